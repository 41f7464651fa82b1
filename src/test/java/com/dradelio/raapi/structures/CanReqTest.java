/*
 * Tests the CanReq readings that diagnose supply, CAN-line, bus-status, auxiliary and temperature
 * values. getWarnState returns a CanReqState holding a GOOD, WARN or ERROR level and the HTML text
 * of every problem found, in check order.
 */
package com.dradelio.raapi.structures;

import static com.dradelio.raapi.CanReqStateType.*;
import static com.dradelio.util.TestBytes.filled;
import static org.junit.jupiter.api.Assertions.*;

import com.dradelio.raapi.CanReqState;
import com.dradelio.raapi.EEPROMSource;
import org.junit.jupiter.api.Test;

class CanReqTest {
    /**
     * Compares both the level and the exact HTML, so even a change in wording or order fails.
     */
    static void check(CanReq r, Object type, String text) {
        CanReqState s = r.getWarnState();
        assertEquals(type, s.getType());
        assertEquals(text, s.getHtmlText());
    }

    static final String LOW = "The Wired supply voltage is too low. It should be 15V but is 9V<br />";

    @Test
    void voltageDiagnosis() {
        // Each reading is two bytes, high byte first; 0xE854, 0x346E and 0xBB80 show as 15V, 5V
        // and 3V.
        CanReqVoltage v = filled(new CanReqVoltage(), 0xE8, 0x54, 0x34, 0x6E, 0xBB, 0x80);
        assertEquals("15V 5V 3V", v.getSupplyString() + " " + v.getVddString() + " " + v.getVCoreString());
        check(v, GOOD, "");
        // Supply 0x8B66 reads as 9V, low enough to warn.
        check(filled(new CanReqVoltage(), 0x8B, 0x66, 0x34, 0x6E, 0xBB, 0x80), WARN, LOW);
        // A zero microcontroller reading prints as "-", raises the level to ERROR, and adds its
        // message after the supply message.
        check(filled(new CanReqVoltage(), 0x8B, 0x66, 0, 0, 0xBB, 0x80), ERROR, LOW
                + "The Microcontrollers supply voltage is too low. It should be 5V but is -<br />");
    }

    @Test
    void canLineVoltages() {
        // Matching readings on both lines are GOOD, and the Can2 variant reports a different
        // source.
        check(filled(new CanReqCanVoltage(), 0x26, 0xB9, 0x26, 0xB9), GOOD, "");
        CanReq c2 = filled(new CanReqCan2Voltage(), 0x1B, 0xE1, 0x12, 0x96);
        assertEquals(EEPROMSource.Can2Voltage, c2.getSource());
        CanReqState s = c2.getWarnState();
        assertEquals(WARN, s.getType());
        assertTrue(s.getHtmlText().startsWith("Data L voltage is too low: 1.2V should"));
        // A Data H reading of 0x0319 counts as shorted to ground and gives an ERROR.
        s = filled(new CanReqCanVoltage(), 0x03, 0x19, 0x26, 0xB9).getWarnState();
        assertEquals(ERROR, s.getType());
        assertTrue(s.getHtmlText().startsWith("Data H is shorted to ground"));
    }

    @Test
    void canStatusBits() {
        // bits 5 tx bus off, 2 tx warn, 1 rx warn
        CanReqState s = filled(new CanReqCanStatus(), 0x26, 5, 200).getWarnState();
        String t = s.getHtmlText();
        // The bus-off paragraph with count 200 (byte 2) leads straight into Rx Warn with count 5
        // (byte 1), so the set Tx Warn bit gets no paragraph of its own.
        assertTrue(t.startsWith("<p>Tx Bus Off: ") && t.contains("(200)</p><br /><p>Rx Warn: ") && t.endsWith("(5)</p><br />"));
        assertEquals(ERROR, s.getType());
        // The aux variant reads the same layout but reports the AuxStatus source; the Rx Warn bit
        // alone gives a WARN.
        CanReq aux = filled(new CanReqAuxCanStatus(), 0x02, 9, 0);
        assertEquals(EEPROMSource.AuxStatus, aux.getSource());
        check(aux, WARN, "<p>Rx Warn: The receiver is processing some invalid messages. (9)</p><br />");
    }

    @Test
    void auxVoltage() {
        // With no arguments, a 9V remote supply is checked against 10V and a 25V external input is
        // too high.
        check(filled(new CanReqAuxVoltage(), 0x8B, 0x66, 0x7E, 0x41, 0, 0), WARN,
                "The Remote supply voltage is too low: 9V is below 10V<br />The external input is too high: 25V");
        // With these arguments, the 15V supply passes but the 25V input still warns.
        assertEquals(WARN, filled(new CanReqAuxVoltage(), 0xE8, 0x54, 0x7E, 0x41, 0, 0).getWarnState(true, 15, 5).getType());
        // An external reading of 0V is below 0.5V and counts as not connected, which is an ERROR.
        CanReqState s = filled(new CanReqAuxVoltage(), 0xE8, 0x54, 0, 0, 0, 0).getWarnState(true, 15, 5);
        assertEquals(ERROR, s.getType());
        assertEquals("The external input is not connected: 0V is below 0.5V<br />", s.getHtmlText());
    }

    @Test
    void temperature() {
        CanReqTemperature t = filled(new CanReqTemperature(), 0x6F, 0x54, 0x80, 0x00);
        assertEquals(20.0, t.getTemp(), 1e-9);
        check(t, GOOD, "");
        // half scale: the NTC matches the 22k series resistor
        assertEquals(1 / (1 / 298.15 + Math.log(22000 / 100000.0) / 4190) - 273.15, t.getExTemp(), 0.01);
        assertEquals("61.0\u00B0C", t.getExTempString());
        // A raw 0x7DC8 counts as too cold and warns, while 0x4650 also warns.
        check(filled(new CanReqTemperature(), 0x7D, 0xC8, 0, 0), WARN, "The device is too cold.<br />");
        assertEquals(WARN, filled(new CanReqTemperature(), 0x46, 0x50).getWarnState().getType());
        // Without external bytes, the external temperature prints as N/A.
        assertEquals("N/A", filled(new CanReqTemperature(), 0, 0).getExTempString());
    }

    @Test
    void dimmerOverCurrent() {
        CanReqStatusDimmer d = new CanReqStatusDimmer();
        d.allocate();
        // Bits 0 and 2 of byte 4 report shorts on inputs A and C, each with the same advice.
        d.getData()[4] = 0x05;
        String s = " and Common. It is recommended to check your wiring.";
        check(d, ERROR, "Short between input A" + s + "Short between input C" + s);
    }

    @Test
    void stateNeverLowers() {
        CanReqState s = new CanReqState();
        // The type only ever goes up, so a later GOOD cannot undo an earlier WARN.
        s.setTypeIncreaseOnly(WARN);
        s.setTypeIncreaseOnly(GOOD);
        assertEquals(WARN, s.getType());
    }
}
