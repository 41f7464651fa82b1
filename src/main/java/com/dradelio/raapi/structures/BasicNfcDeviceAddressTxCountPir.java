package com.dradelio.raapi.structures;

/**
 * The basic NFC device address followed by the PIR settings: flags in byte 5 (bit 0 transmit on
 * detect, 1 disable LED, 2 disable light sensor, 3 disable PIR, 4 custom command), the transmit
 * interval in byte 6, the light sensor gain in byte 7 and its integration time in byte 8.
 */
@StructureAnnotation(dataLength = 9)
public class BasicNfcDeviceAddressTxCountPir extends BasicNfcDeviceAddress {

    public void setTxOnDetect(boolean txOnDetect) {
        setBit(5, 0, txOnDetect);
    }

    public void setDisableLED(boolean disableLED) {
        setBit(5, 1, disableLED);
    }

    public void setDisableLightSensor(boolean disableLightSensor) {
        setBit(5, 2, disableLightSensor);
    }

    public void setDisablePIR(boolean disablePIR) {
        setBit(5, 3, disablePIR);
    }

    public void setCustomCmd(boolean customCmd) {
        setBit(5, 4, customCmd);
    }

    public void setTxInterval(int txInterval) {
        setInt(6, txInterval);
    }

    public void setAlsGain(int alsGain) {
        setInt(7, alsGain);
    }

    public void setAlsIt(int alsIt) {
        setInt(8, alsIt);
    }
}
