/*
 * Tests the byte accessors and text of DaliCommand, and how DaliStatus turns six status bytes into
 * a swap result and one text line per set condition.
 */
package com.dradelio.raapi;

import static com.dradelio.raapi.DaliCommand.*;
import static com.dradelio.util.TestBytes.filled;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import org.junit.jupiter.api.Test;

class DaliTest {
    @Test
    void commandBytesAndText() {
        assertEquals((byte) 0x90, DALI_QUERY_STATUS.getGeneralDataByte());
        assertEquals((byte) 0xA1, DALI_TERMINATE.getExtendedAddressByte());
        assertEquals((byte) 0xC7, DALI_WRITE_MEMORY_LOCATION.getExtendedAddressByte());
        // A command without a general data byte throws instead of returning a default.
        assertThrows(IllegalArgumentException.class, DALI_WITHDRAW::getGeneralDataByte);
        // The text uses a readable name where there is one, otherwise the constant name, followed
        // by the command code in hex; 10B shows that codes can be wider than one byte.
        assertEquals("Reset (20)", DALI_RESET.toString());
        assertEquals("DALI_ADD_TO_GROUP (60)", DALI_ADD_TO_GROUP.toString());
        assertEquals("DALI_PROGRAM_SHORT_ADDRESS (10B)", DALI_PROGRAM_SHORT_ADDRESS.toString());
    }

    /**
     * Arrays.copyOf pads with zeros to six values, so shorter calls leave the trailing bytes zero.
     */
    static DaliStatus st(int... v) {
        return filled(new DaliStatus(), Arrays.copyOf(v, 6));
    }

    @Test
    void statusFlagsAndText() {
        DaliStatus s = st(0x03, 0x21, 0x0A, 0x42, 0x80, 7);
        assertEquals(DaliStatus.SwapResult.CHANGE_SHORT_SUCCESS, s.getSwapResult());
        // Each condition is its own newline-ended line in a fixed order, and BackFrm prints byte 3
        // in decimal (0x42 = 66).
        assertEquals("Commissioning\nChanging Device Address\nTransmit Mode\nTx Error\nRx Start\nRx Valid\n"
                + "BackFrm: 66\n", s.toString());
        assertEquals("Invalid Destination", st(0, 0, 0, 0, 2).getSwapResult().getDescription());
        // A swap code with no matching constant gives null.
        assertNull(st(0, 0, 0, 0, 9).getSwapResult());
        // With every byte zero, the text is a single "No Dali Reply" line.
        assertEquals("No Dali Reply\n", st().toString());
        assertEquals("Rx Start\nRx Invalid\nBackFrm: 200\n", st(0, 0, 2, 200).toString());
    }
}
