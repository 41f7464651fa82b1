package com.dradelio.raapi;

/**
 * Extra base station memory operations. Only uploadRoomData declares TransferFailException, so
 * name uploads and refresh cannot report a checked transfer failure to callers.
 */
public interface RacomInterfaceExtra {

    /**
     * Upload Room Data to RF base station memory.
     *
     * @param device device
     * @param house house
     * @throws TransferFailException if failed to complete memory transfer
     */
    void uploadRoomData(Device device, House house) throws TransferFailException;

    /**
     * Changing label for device in RF base station memory.
     *
     * @param deviceIndex  index of device
     * @param deviceNumber number of device
     * @param name         new name of device
     * @param label        new label of device
     */
    void uploadDeviceName(int deviceIndex, int deviceNumber, String name, String label);

    /**
     * Refreshes extra data. This function should perform reading the RF base station house, floor and device information.
     */
    void refreshExtraInformation();
}
