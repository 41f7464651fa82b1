package com.dradelio.rasoft;

import com.dradelio.raapi.structures.BasicNfcDeviceAddressTxCountPir;

public class DefaultConfig
{
    private static final int DEFAULT_PIR_DELAY_SECONDS = 28;

    /**
     * Sets every flag shown to its default: transmit on detect, with LED, light sensor and PIR
     * enabled and no custom command.
     */
    public static void rkpirDefaults(BasicNfcDeviceAddressTxCountPir resultData)
    {
        // NB this leads to very frequent transmissions
        resultData.setTxOnDetect(true);
        resultData.setDisableLED(false);
        resultData.setDisableLightSensor(false);
        resultData.setDisablePIR(false);
        resultData.setCustomCmd(false);

        // 15 = 2 minutes
        // 25 = 4 minutes (default)
        // 28 = 5 minutes
        // max values 255 = 16 hours 49 minutes!
        resultData.setTxInterval(25);

        resultData.setAlsGain(1);
        resultData.setAlsIt(0);
    }
}
