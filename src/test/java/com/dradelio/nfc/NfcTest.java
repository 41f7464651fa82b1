/*
 * Tests the NFC-V tag reply structures and the path from NfcDeviceInfo through NfcInfo into a
 * DeviceStatus. Each structure is loaded from a list of byte values, and its getters are checked
 * against them.
 */
package com.dradelio.nfc;

import static com.dradelio.util.TestBytes.filled;
import static org.junit.jupiter.api.Assertions.*;

import com.dradelio.raapi.DeviceStatus;
import com.dradelio.raapi.DeviceStatusType;
import com.dradelio.raapi.models.NfcInfo;
import com.dradelio.raapi.structures.NfcDeviceInfo;
import com.dradelio.rasoft.NfcInfoToDeviceStatusAdapter;
import org.junit.jupiter.api.Test;

class NfcTest {
    @Test
    void tagReplies() {
        // Byte 0 is the status (0 means okay) and byte 1 is the length. The uid sits in bytes 4 to
        // 11 and is printed back to front as hex, so 01..07,E0 reads as E007060504030201.
        NFCVSystemInfo s = filled(new NFCVSystemInfo(), 0, 200, 0, 0x0F, 1, 2, 3, 4, 5, 6, 7, 0xE0, 0, 0, 0x20, 0x01, 4, 0);
        assertTrue(s.isOkay());
        assertEquals(200, s.getLength());
        assertEquals("E007060504030201", s.getUid());
        assertEquals(1152, s.getMemorySize());
        // A nonzero first byte makes isOkay false, and getStatus then has no value to report.
        NFCVReturnData bad = filled(new NFCVReturnData(), 1, 0);
        assertFalse(bad.isOkay());
        assertNull(bad.getStatus());
    }

    @Test
    void deviceInfoToStatus() {
        // The version is the first three bytes, getVersionMaj reads byte 7, and type 2 with
        // subtype 10 (bytes 5 and 6) translates to WIRED_WALLPLATE.
        NfcDeviceInfo d = filled(new NfcDeviceInfo(), 1, 2, 3, 0, 0x10, 2, 10, 4, 5, 6);
        assertArrayEquals(new byte[] {1, 2, 3}, d.getVersion());
        assertEquals(4, d.getVersionMaj());
        NfcInfo info = new NfcInfo();
        info.setDeviceVersion("2.10.300");
        info.setTranslatedType(d.getTranslatedType());
        // The adapter splits "2.10.300" into one byte per part; 300 does not fit a byte, and
        // (byte) 300 is 300 - 256 = 44.
        DeviceStatus ds = NfcInfoToDeviceStatusAdapter.fromNfcInfo(info);
        assertEquals(DeviceStatusType.ONLINE, ds.getStatus());
        assertEquals("Online: Version 2.10.300", ds.getStatusMessage());
        assertArrayEquals(new byte[] {2, 10, 44}, ds.getVersion());
        assertEquals("WIRED_WALLPLATE", ds.getType());
        // Type 1 gives Bridge even with subtype 9, while an unmapped pair falls back to a text
        // that names both numbers.
        assertEquals("Bridge", filled(new NfcDeviceInfo(), 0, 0, 0, 0, 0, 1, 9).getTranslatedType());
        assertEquals("Unknown type 2 sub type 8", filled(new NfcDeviceInfo(), 0, 0, 0, 0, 0, 2, 8).getTranslatedType());
    }
}
