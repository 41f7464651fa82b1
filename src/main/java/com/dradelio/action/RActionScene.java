/*
 * A CAN scene action with command 49 and a 3-byte frame: bit 1 of byte 1 holds the
 * exponential-fade flag, bit 3 of byte 1 the not-a-plate flag, and byte 2 the scene number, while
 * rate bit position 0 is reported to the rateable base. putPayloadCan and pullPayloadCan use the
 * same positions, so a decoded frame encodes back to the same bits. It also keeps a legacy-arrival
 * flag outside the frame and maps scenes onto a legacy command number.
 */
package com.dradelio.action;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.dradelio.util.Raw;

public class RActionScene extends RActionRateable implements RecievedLegacy {

    private boolean expFadeRate;
    private boolean notAPlate;
    private int sceneNumber;
    private boolean recievedAsLegacy;

    public int getCommand() {
        return 49;
    }

    @Override
    public int getByteCount() {
        return 3;
    }

    @Override
    protected int getRateBitPos() {
        return 0;
    }

    @Override
    protected void putPayloadCan(byte[] data) {
        expFadeRate = Raw.getBit(data, 1, 1);
        notAPlate = Raw.getBit(data, 1, 3);
        sceneNumber = Raw.getInt(data, 2);
    }

    @Override
    protected byte[] pullPayloadCan(byte[] data) {
        Raw.setBit(data, 1, 1, expFadeRate);
        Raw.setBit(data, 1, 3, notAPlate);
        Raw.setInt(data, 2, sceneNumber);

        return data;
    }

    public boolean isExpFadeRate() {
        return expFadeRate;
    }

    public void setExpFadeRate(boolean expFadeRate) {
        this.expFadeRate = expFadeRate;
    }

    public boolean isNotAPlate() {
        return notAPlate;
    }

    public void setNotAPlate(boolean notAPlate) {
        this.notAPlate = notAPlate;
    }

    public int getSceneNumber() {
        return sceneNumber;
    }

    public void setSceneNumber(int sceneNumber) {
        this.sceneNumber = sceneNumber;
    }

    public boolean isRecievedAsLegacy() {
        return recievedAsLegacy;
    }

    public void setRecievedAsLegacy(boolean recievedAsLegacy) {
        this.recievedAsLegacy = recievedAsLegacy;
    }

    @JsonIgnore
    public int getLegacyCommandNumber() {
        // Scenes outside 0 to 4 have no legacy number and give -1; scene 0 gives 0, and scenes 1
        // to 4 are shifted up by two, so scene 3 gives 5.
        if ((sceneNumber < 0) || (sceneNumber > 4)) {
            return -1;
        } else if (sceneNumber == 0) {
            return 0;
        } else {
            return sceneNumber + 2;
        }
    }

}
