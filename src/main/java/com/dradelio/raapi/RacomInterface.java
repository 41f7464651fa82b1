/*
 * Contract for talking to the installation through control devices: finding and connecting them,
 * choosing a primary device and picking a connected device by ability. Through those devices it
 * sends commands, scenes and levels and moves EEPROM data to and from devices by TransferLocation.
 * Long operations take an AtomicBoolean shared between caller and implementation. Transfers report
 * failure with TransferFailException and skips with SkippedTranferException.
 */
package com.dradelio.raapi;

import com.dradelio.action.CAN_AK_WITH_ROOMCHAN;
import com.dradelio.action.RActionAk;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public interface RacomInterface {

    boolean connect(ControlDevice controlDevice);

    boolean deviceset();

    void disconnect(ControlDevice controlDevice);

    List<ControlDevice> findControlDevices();

    List<CAN_AK_WITH_ROOMCHAN> findNewDevices(AtomicBoolean cancelled) throws ControlDeviceException;

    ControlDevice findRealDevice(Device device);

    List<RActionAk> getCanAK(ControlDeviceWired comport, Device device) throws ControlDeviceException;

    /**
     * Deprecated overload without the wired port; the other getCanAK takes the port explicitly.
     */
    @Deprecated
    List<RActionAk> getCanAK(Device device) throws ControlDeviceException;

    List<ControlDevice> getControlDevices();

    byte[] getCommDeviceVersion() throws IOException;

    Object getLookupAsObject();

    ControlDevice getPrimaryDevice();

    // Abilities
    ControlDevice getCapableDevice(ControlDeviceAbility ability);
    ControlDevice getCapableConnectedDevice(ControlDeviceAbility ability);
    ControlDeviceCommands getConnectedCommandsDevice();
    ControlDeviceWired getConnectedWiredDevice();
    ControlDeviceNfc getConnectedNfcDevice();
    boolean notConnected(ControlDeviceAbility ability);
    // Helper
    boolean notConnectedToDevice(Device device);

    void setPrimaryDevice(ControlDevice controlDevice);

    int totalSize(Device device);

    void setProgressMonitor(Object monitor);

    void findTCPControlDevice(List<ControlDevice> list) throws IOException;
    void checkControlDevice(ControlDevice controlDevice) throws IOException;

    /**
     * sendCommand can throw IOException, while sendScene and sendLevel report their outcome only
     * through the boolean.
     */
    boolean sendCommand(int room, int channel, int scene) throws IOException;
    boolean sendScene(int room, int channel, int sceneID);

    boolean sendLevel(int room, int channel, int sceneID, Integer level);

    DeviceStatus getDeviceOnline(Device device) throws IOException;

    void restartDevice(List<? extends RoomChannel> channels) throws IOException;

    void updateHouseNumber(Integer oldHouseId, Integer newHouseId) throws IOException;

    String getCurrentNfcId() throws IOException;

    /**
     * The device forms take a whole Device, and the data forms take a RoomChannel destination with
     * raw bytes. Downloads can also throw IOException.
     */
    void uploadDevice(Device device, TransferLocation tl, TransferOption to, AtomicBoolean cancelled) throws TransferFailException, SkippedTranferException;
    void uploadData(RoomChannel dest, TransferLocation tl, byte[] data, TransferOption to, AtomicBoolean cancelled) throws TransferFailException, SkippedTranferException;

    void downloadDevice(Device device, TransferLocation tl, TransferOption to, AtomicBoolean cancelled) throws TransferFailException, IOException, SkippedTranferException;
    byte[] downloadData(RoomChannel dest, final TransferLocation tl, TransferOption to, AtomicBoolean cancelled) throws TransferFailException, IOException, SkippedTranferException;

    List<AudioDiscover> discoverSonosDevices() throws IOException;
    List<InetAddress> getCustomBridges();
}
