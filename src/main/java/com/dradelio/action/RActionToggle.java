/*
 * A CAN toggle action with command 51 and a 4-byte frame. Byte 1 packs five flags in bits 3 to 7,
 * byte 2 holds a value stored as scene or level, and bit 0 of byte 3 holds the on state.
 * putPayloadCan and pullPayloadCan use the same positions, so a decoded frame encodes back to the
 * same bits.
 */
package com.dradelio.action;

import com.dradelio.util.Raw;

public class RActionToggle extends RActionCan {

    private static final long serialVersionUID = 6362833799320847583L;

    private boolean notAPlate;
    private boolean nativeToggle;
    private boolean local;
    private boolean fade;
    private boolean level;
    private int sceneOrLevel;
    private boolean onState;

    public int getCommand() {
        return 51;
    }

    @Override
    public int getByteCount() {
        return 4;
    }

    @Override
    protected void putPayloadCan(byte[] data) {
        notAPlate = Raw.getBit(data, 1, 3);
        nativeToggle = Raw.getBit(data, 1, 4);
        local = Raw.getBit(data, 1, 5);
        fade = Raw.getBit(data, 1, 6);
        level = Raw.getBit(data, 1, 7);
        // Byte 2 is kept as a plain int whatever the level flag says; this class does not
        // interpret it.
        sceneOrLevel = Raw.getInt(data, 2);
        onState = Raw.getBit(data, 3, 0);
    }

    /**
     * Only the named bits are written, so bits 0 to 2 of byte 1 and bits 1 to 7 of byte 3 keep
     * whatever the incoming array already holds.
     */
    @Override
    protected byte[] pullPayloadCan(byte[] data) {
        Raw.setBit(data, 1, 3, notAPlate);
        Raw.setBit(data, 1, 4, nativeToggle);
        Raw.setBit(data, 1, 5, local);
        Raw.setBit(data, 1, 6, fade);
        Raw.setBit(data, 1, 7, level);

        Raw.setInt(data, 2, sceneOrLevel);

        Raw.setBit(data, 3, 0, onState);

        return data;
    }

    public boolean isNotAPlate() {
        return notAPlate;
    }

    public void setNotAPlate(boolean notAPlate) {
        this.notAPlate = notAPlate;
    }

    public boolean isNativeToggle() {
        return nativeToggle;
    }

    public void setNativeToggle(boolean nativeToggle) {
        this.nativeToggle = nativeToggle;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public boolean isFade() {
        return fade;
    }

    public void setFade(boolean fade) {
        this.fade = fade;
    }

    public boolean isLevel() {
        return level;
    }

    public void setLevel(boolean level) {
        this.level = level;
    }

    public int getSceneOrLevel() {
        return sceneOrLevel;
    }

    public void setSceneOrLevel(int sceneOrLevel) {
        this.sceneOrLevel = sceneOrLevel;
    }

    public boolean isOnState() {
        return onState;
    }

    public void setOnState(boolean onState) {
        this.onState = onState;
    }
}
