/*
 * Checks the one-line summaries that structures build from their bytes. Each structure is filled
 * through its setters and then getQuickText, or getStatus for the wireless input frame, is
 * compared with an exact string. Three helpers build the inputs: pins pads a pin list, local
 * allocates an action structure and gives it a room and action code, and status wraps a command
 * and data byte in a wireless frame. The expected strings fix spacing, padding and punctuation, so
 * any change to the text format fails here.
 */
package com.dradelio.raapi.structures;

import static com.dradelio.raapi.TriStatePin.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dradelio.raapi.TriStatePin;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

class QuickTextTest {

    /**
     * Returns a new ten-entry array with the given pins first and IGNORE after them; pins(INVERT,
     * NORMAL) gives INVERT, NORMAL and eight IGNORE. Passing more than ten pins makes Arrays.fill
     * throw, because its start would then lie past its end.
     */
    static TriStatePin[] pins(TriStatePin... first) {
        TriStatePin[] p = Arrays.copyOf(first, 10);
        Arrays.fill(p, first.length, 10, IGNORE);
        return p;
    }

    /**
     * Allocates before any setter, as every test here does. Room 1023 stays unless a test sets
     * another room afterwards, as the first test does with room 5.
     */
    static <T extends ActionStructure> T local(T s, int action) {
        s.allocate();
        s.setActionRoom(1023);
        s.setAction(action);
        return s;
    }

    static String status(int cmd, int data) {
        RacomWirelessIn in = new RacomWirelessIn();
        // Room 5 and channel 2 sit at indexes 2 and 3, the command at 4 and the data at 5, which
        // is why every expected status begins "Room 5 Channel 2".
        in.setData(new byte[] {0, 0, 5, 2, (byte) cmd, (byte) data, 0, 0, 0, 0, 0});
        return in.getStatus();
    }

    @Test
    void quickTextsFollowTheBytes() {
        // Action 0x31 with 3 in byteD2 reads as a scene recall, with the room and channel in
        // front.
        BridgeEvent e = local(new BridgeEvent(), 0x31);
        e.setActionRoom(5);
        e.setActionChannel(2);
        e.setByteD2(3);
        assertEquals("r:5 ch:2 Scene 3", e.getQuickText());
        HolidayBlock h = local(new HolidayBlock(), 0x2F);
        h.setByteD1(1);
        assertEquals("Holiday Start Playback", h.getQuickText());
        WiredPlateStructure w = local(new WiredPlateStructure(), 0x32);
        w.setByteD1(1);
        w.setRequireds(new boolean[] {true, false, true, false, false, false, false, false, false, false});
        // 2.5 s reads back as 2.48 s, so the stored length is coarser than a float. Inputs A and C
        // come from required flags 0 and 2.
        w.setInputLength(2.5f);
        w.setLedOff(true);
        assertEquals("A,C > Dly 2.48s -> Fade Down+NO STOP!+LedOff", w.getQuickText());
        NfcPillStructure p = new NfcPillStructure();
        p.allocate();
        // With use-logic set, NORMAL A and INVERT B join as "A&!B", and the high trigger prints "-
        // 1". Instruction 49 is 0x31, and with data0 3 it prints the same "Scene 3" text as the
        // event above.
        p.setOutputs(new TriStatePin[] {NORMAL, INVERT, IGNORE, IGNORE});
        p.setUseLogic(true);
        p.setHigh(true);
        p.setChannel(2);
        p.setInstruction(49);
        p.setData0((byte) 3);
        assertEquals("A&!B - 1 -> R:All C:2 :: Scene 3", p.getQuickText());
        // After the room and channel come a "P" marker and the frame in hex twice: bytes 2 to 8
        // (seven bytes), then bytes 2 to 10 (nine bytes). The action text follows the last space.
        assertEquals("Room 5 Channel 2 - P 05023201000000 050232010000000000 Fade Down", status(0x32, 1));
    }

    @Test
    void platesSaturateAtTenSecondsAndListInputs() {
        WiredPlateStructure w = local(new WiredPlateStructure(), 8);
        // Twelve seconds is held at 10, the top of the range. WAVFRStructure2 below behaves the
        // same way.
        w.setInputLength(12);
        assertEquals(10f, w.getInputLength());
        boolean[] all = new boolean[10];
        Arrays.fill(all, true);
        w.setRequireds(all);
        w.setSendStopOnRelease(true);
        // All ten required inputs print as "All", and stop-on-release adds "+Stop" where the
        // earlier case printed "NO STOP!".
        assertEquals("All > Dly 10.00s -> Ident+Stop", w.getQuickText());
        WAVFRStructure2 v = local(new WAVFRStructure2(), 8);
        v.setInputLength(12);
        assertEquals(10f, v.getInputLength());
        // The IGNORE on B drops B from the list, OR mode joins the pins with "|", shorter-than
        // prints "<", and only-on-if-off adds "ONLY OFF".
        v.setOutputs(pins(NORMAL, IGNORE, INVERT));
        v.setOrMode(true);
        v.setInputShorterThan(true);
        v.setOnlyOnIfOff(true);
        assertEquals("A|!C OR < Dly 10.00s -> Ident ONLY OFF", v.getQuickText());
        WAVFRStructure f = local(new WAVFRStructure(), 8);
        f.setOutputs(pins(INVERT, NORMAL));
        f.setSendStopOnRelease(true);
        assertEquals("!A,B -> Ident+Stop", f.getQuickText());
    }

    @Test
    void wirelessInFadeDirectionAndScene() {
        // The prefix is a fixed 55 characters for room 5 and channel 2, so substring(55) is the
        // action text alone. Command 0x32 picks Fade Up with data 0 and, as the first test shows,
        // Fade Down with data 1.
        assertEquals("Fade Up", status(0x32, 0).substring(55));
        assertEquals("Fade Up", status(0x01, 0).substring(55));
        assertEquals("Fade Down", status(0x02, 0).substring(55));
        assertEquals("Scene 5", status(0x01, 5).substring(55));
    }

    @Test
    void macroStepTexts() {
        BridgeMacroStep s = new BridgeMacroStep();
        s.allocate();
        // Flags are added to one step without clearing the earlier ones. Each assertion shows that
        // the text follows the kind of step set most recently.
        s.setGoto(true);
        s.setLocal(true);
        s.setMacroStep(4);
        assertEquals("Goto Step 4", s.getQuickText());
        // With local cleared, the macro number is printed before the step.
        s.setLocal(false);
        s.setMacroNumber(3);
        assertEquals("Goto Macro 3 Step 4", s.getQuickText());
        s.setGoto(false);
        s.setDelay(true);
        s.setRawSeconds(300);
        assertEquals("Delay:300s", s.getQuickText());
        s.setPause(true);
        assertEquals("Pause", s.getQuickText());
        s.setTimeout(true);
        assertEquals("Timeout :300 secs", s.getQuickText());
        // In comment mode with command forced on, setData supplies a raw command. Room 5, channel
        // 2, action 0x31 and 9 at index 6 print like a bridge event scene.
        s.setComment(true);
        s.forceCommand();
        assertTrue(s.isCommand());
        s.setData(new byte[] {1, 0, 5, 2, 0x31, 0, 9, 0, 0, 0, 0, 0});
        assertEquals("r:5 ch:2 Scene 9", s.getQuickText());
    }

    @Test
    void wirelessInputTexts() {
        NfcPillStructure p = new NfcPillStructure();
        p.allocate();
        p.setUseLocal(true);
        p.setInstruction(255);
        // With no outputs the text starts with a space, and instruction 255 prints "No Action".
        assertEquals(" NO INPUTS -> No Action", p.getQuickText());
        p.setOutputs(new TriStatePin[] {NORMAL, INVERT, NORMAL, IGNORE});
        assertEquals(" NO TRIGGER -> No Action", p.getQuickText());
        // Outputs alone still print "NO TRIGGER" until a low or high trigger is set; low prints "-
        // 2".
        p.setLow(true);
        assertEquals("A|C - 2 -> No Action", p.getQuickText());
        NfcRcmStructure r = new NfcRcmStructure();
        r.allocate();
        // Required flags 0 and 9 print as A and J, trigger-on-release prints "RLS", and 1.5 s
        // reads back as 1.48 s.
        r.setRequireds(new boolean[] {true, false, false, false, false, false, false, false, false, true});
        r.setTriggerOnRelease(true);
        r.setInputLength(1.5f);
        r.setRoom(3);
        r.setChannel(1);
        r.setInstruction(51);
        r.setData1((byte) 0x41);
        assertEquals("A,J RLS > Dly 1.48s -> R:3 C:1 :: Toggle Remote Fading +NO STOP!", r.getQuickText());
        NfcPillStructure7m m = new NfcPillStructure7m();
        m.allocate();
        // This structure has seven inputs, so flags 5 and 6 print as F and G. With useLocal and
        // previousRoom both set, the room prints as "Local".
        m.setRequireds(new boolean[] {false, false, false, false, false, true, true});
        m.setUseLocal(true);
        m.setPreviousRoom(true);
        m.setChannel(4);
        m.setInstruction(48);
        m.setData1((byte) 0x23);
        assertEquals("F,G -> R:Local C:4 :: Macro ID:1 Step:4 Start", m.getQuickText());
        m.setInputLength(8f);
        assertEquals(8f, m.getInputLength(), 0.01);
        NfcMacroStep n = new NfcMacroStep();
        n.allocate();
        n.setRoom(7);
        n.setPreviousChannel(true);
        n.setInstruction(12);
        n.setData0((byte) 255);
        n.setData1((byte) 5);
        // The expected text ends with a space after "Fade Rate".
        assertEquals("R:7 C:Prev :: Level: 100% + Fade Rate ", n.getQuickText());
    }

    @Test
    void mapTriggerTexts() {
        BridgeMap m = local(new BridgeMap(), 255);
        m.setMapCommand(15);
        // All seven day bits, 0x7F, print no day text at all, and zero prints "NO DAYS!".
        String[] days = {"MS", "MWF", "", "NO DAYS!"};
        byte[] bits = {0x03, 0x2A, 0x7F, 0};
        for (int i = 0; i < 4; i++) {
            m.setDays(bits[i]);
            assertEquals("House Master " + days[i] + " Stop -> No Action", m.getQuickText());
        }
        m.setTime(true);
        m.setHours(7);
        m.setMinutes(5);
        assertEquals("House Master 07:05 Stop -> No Action", m.getQuickText());
        m.setNegOffset(true);
        // The time is zero-padded as 07:05, but a negative offset prints without padding as -7:5.
        assertEquals("House Master -7:5 Stop -> No Action", m.getQuickText());
        m.setNight(true);
        m.setMapCommand(50);
        m.setSubCommand(1);
        assertEquals("House Master Night Fade Down -> No Action", m.getQuickText());
        m.setMapCommand(10);
        // A map command with no name of its own prints as "Command" followed by its number.
        assertEquals("House Master Night Command 10 -> No Action", m.getQuickText());
    }

    @Test
    void rs485Texts() {
        RS485RAKPacket r = new RS485RAKPacket();
        // When byte 2 is 49, the scene number comes from byte 4. Otherwise the command comes from
        // byte 6, the address from byte 3 and the data from byte 4.
        r.setData(new byte[] {1, 2, 49, 0, 3, 0, 0});
        assertEquals("Scene 3", r.getQuickText());
        r.setData(new byte[] {1, 2, 0, 9, (byte) 200, 5, 7});
        assertEquals("Room Command: 7 Add: 9 Data: 200", r.getQuickText());
        r.allocate();
        // After allocate every field reads 0 and the prefix changes from Room to House.
        assertEquals("House Command: 0 Add: 0 Data: 0", r.getQuickText());
    }
}
