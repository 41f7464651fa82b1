/*
 * Exercises the setters and getters of packed structures, checking both the values read back and
 * the raw bytes they leave. Each case allocates before writing and then asserts round trips, flags
 * that must survive a neighbouring write, index bounds, independence of clones, and the
 * property-change events sent to listeners.
 */
package com.dradelio.raapi.structures;

import static com.dradelio.raapi.TriStatePin.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dradelio.raapi.RoomType;
import com.dradelio.raapi.TriStatePin;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

class StructureEditTest {

    @Test
    void editsAnEventAndCopiesIt() throws Exception {
        BridgeEvent e = new BridgeEvent();
        e.allocate();
        // A bridge event allocates 16 bytes.
        assertEquals(16, e.getData().length);
        List<PropertyChangeEvent> seen = new ArrayList<>();
        e.addPropertyChangeListener(seen::add);
        e.setActive(true);
        e.setOffsetEn(true);
        e.setMinutes(45);
        e.setHour(13);
        e.setDusk(true);
        e.setDays((byte) 0x41);
        // Room 700 is above 255, so the room field spans more than one byte.
        e.setActionRoom(700);
        e.setActionChannel(9);
        e.setAction(0x31);
        assertTrue(e.isActive() && e.isOffsetEn() && e.isDusk());
        assertFalse(e.isDawn() || e.isDeleted() || e.isNegOffset());
        assertArrayEquals(new int[] {45, 13, 0x41, 700, 9, 0x31}, new int[] {e.getMinutes(), e.getHour(),
            e.getDays(), e.getActionRoom(), e.getActionChannel(), e.getAction()});
        // Nine setters ran, yet only one event arrived, so most of these setters notify no
        // listener.
        assertEquals(1, seen.size());
        // The clone starts equal. Changing its hour leaves the original at 13, so the two do not
        // share bytes, and the clone does not inherit the original's listeners.
        BridgeEvent c = (BridgeEvent) e.clone();
        assertEquals(e, c);
        c.setHour(2);
        assertEquals(13, e.getHour());
        assertNotEquals(e, c);
        c.setActive(false);
        assertEquals(1, seen.size(), "a clone fires to its own listeners only");
    }

    @Test
    void holidayAndMapFieldsKeepTheirFlags() {
        HolidayBlock h = new HolidayBlock();
        h.allocate();
        h.setActive(true);
        h.setDeleted(true);
        h.setSource(5);
        h.setMinutes(59);
        h.setHours(23);
        h.setDow(0x7F);
        h.setSeconds(30);
        // Byte 0 holds both flags and the source together as 0x17, and minutes, hours, day of week
        // and seconds follow one byte each.
        assertArrayEquals(new byte[] {0x17, 59, 23, 0x7F, 30}, Arrays.copyOf(h.getData(), 5));
        assertArrayEquals(new int[] {5, 59, 23, 0x7F, 30},
            new int[] {h.getSource(), h.getMinutes(), h.getHours(), h.getDow(), h.getSeconds()});
        assertTrue(h.isActive() && h.isDeleted());
        BridgeMap m = new BridgeMap();
        m.allocate();
        m.setMacro(true);
        m.setSpecial(true);
        // The ten-bit room is set to its maximum, 1023, while both flags are on.
        m.setMapRoom(1023);
        assertTrue(m.isMacro() && m.isSpecial());
        assertEquals(1023, m.getMapRoom());
        m.setMapRoom(517);
        assertEquals(517, m.getMapRoom());
        m.setMacro(false);
        assertFalse(m.isMacro());
    }

    @Test
    void multiRoomMapPacksTenBitRooms() {
        MultiRoomMap m = new MultiRoomMap();
        m.allocate();
        m.setChannelOffset(0, (byte) 7);
        // Channel offsets are signed, so -3 reads back as -3, while the channel map holds 200,
        // above the signed byte range.
        m.setChannelOffset(1, (byte) -3);
        m.setChannelMap(0, 200);
        // 341 and 682 are the alternating bit patterns 0101010101 and 1010101010, and 0 and 1023
        // are the extremes. A packing error in any neighbouring slot therefore shows on read-back.
        int[] rooms = {5, 1000, 341, 682, 0, 1023, 17, 600};
        for (int i = 0; i < 8; i++) {
            m.setRoomMap(i, rooms[i]);
        }
        for (int i = 0; i < 8; i++) {
            assertEquals(rooms[i], m.getRoomMap(i));
        }
        assertEquals(7, m.getChannelOffset(0));
        assertEquals(-3, m.getChannelOffset(1));
        assertEquals(200, m.getChannelMap(0));
        // Index 8 throws, so there are exactly eight room slots.
        assertThrows(IllegalArgumentException.class, () -> m.setRoomMap(8, 1));
    }

    @Test
    void blocksAndMacrosRoundTrip() {
        RAHSmartRoomBlock s = new RAHSmartRoomBlock();
        s.allocate();
        s.setName("Conservatory 2");
        s.setType(2);
        assertEquals("Conservatory 2", s.getName());
        assertEquals(RoomType.AUDIO, s.getType());
        RAPacketRoomBlock r = new RAPacketRoomBlock();
        r.allocate();
        r.setRoom(700);
        r.setType(3);
        r.setActive(true);
        // Room 700, type 3 and the active flag together leave 0x8E in byte 0.
        assertEquals((byte) 0x8E, r.getData()[0]);
        assertEquals(700, r.getRoom());
        assertEquals(RoomType.OTHER, r.getType());
        BridgeMacro m = new BridgeMacro();
        m.allocate();
        List<PropertyChangeEvent> seen = new ArrayList<>();
        m.addPropertyChangeListener(seen::add);
        // The returned step is detached: editing it changes nothing in the macro until setStep,
        // yet its events still reach the macro's listeners.
        BridgeMacroStep step = m.getBridgeMacroStep(3);
        step.setDelay(true);
        step.setRawSeconds(90);
        assertEquals("PROP_RAWSECONDS", seen.get(seen.size() - 1).getPropertyName());
        assertFalse(m.getBridgeMacroStep(3).isDelay());
        m.setStep(3, step);
        assertEquals(90, m.getBridgeMacroStep(3).getRawSeconds());
        // Writing step 3 sets byte 36 to 0x20 and leaves bytes 35 and 48 at zero.
        assertEquals(0x20, m.getData()[36]);
        assertEquals(0, m.getData()[35] | m.getData()[48]);
        step.setMacroNumber(5);
        step.setMacroNumber(6);
        // After two writes the last event carries the newer value, 6.
        assertEquals(6, seen.get(seen.size() - 1).getNewValue());
        MB1MacroStep mb1 = new MB1MacroStep();
        mb1.setData(new byte[] {0, 5, 0, 0});
        mb1.setSpecialCommand(MB1SpecialCommand.NONE);
        assertEquals(MB1SpecialCommand.NONE, mb1.getSpecialCommand());
    }

    @Test
    void bitsCachesTimesAndInputs() {
        BridgeHolidayExclusions x = new BridgeHolidayExclusions();
        x.allocate();
        // After allocate, room 999 reads as excluded. Clearing room 1000 leaves byte 125 equal to
        // 1, and 1000 / 8 is 125, so room 1000 is bit 0 of that byte.
        x.setRoomExcluded(1000, false);
        assertEquals(1, x.getData()[125]);
        assertFalse(x.isRoomExcluded(1000));
        assertTrue(x.isRoomExcluded(999));
        RAPacketSceneCache c = new RAPacketSceneCache();
        c.allocate();
        // An empty cache answers -1 for a room with no scene.
        assertEquals(-1, c.getSceneForRoom(5));
        c.setSceneForRoom(5, 3);
        c.setSceneForRoom(600, 15);
        c.setSceneForRoom(5, 7);
        // Room 5 is written twice and room 600 once, and the first four bytes are checked exactly.
        assertArrayEquals(new byte[] {28, 5, 62, 0x58}, Arrays.copyOf(c.getData(), 4));
        assertEquals(15, c.getSceneForRoom(600));
        ShortHHMMSS t = new ShortHHMMSS();
        t.setHour(2);
        t.setMin(30);
        t.setSec(15);
        t.setMin(0);
        // setMin(0) replaces 30, so 2 h 0 min 15 s gives 2*3600 + 15 = 7215.
        assertEquals(7215, t.getRawSeconds());
        WiredPlateStructure w = new WiredPlateStructure();
        w.allocate();
        byte[] leds = {0, 1, 2, 0, 1, 2, 0, 1, 2, 1};
        w.setLEDs(leds);
        assertArrayEquals(leds, w.getLEDs());
        leds[2] = 0;
        leds[5] = 1;
        // The second write changes two LEDs to new values, so setLEDs must clear the old bits
        // rather than only set new ones.
        w.setLEDs(leds);
        assertArrayEquals(leds, w.getLEDs());
        NfcPillStructure p = new NfcPillStructure();
        p.allocate();
        TriStatePin[] pins = {NORMAL, INVERT, IGNORE, NORMAL};
        p.setOutputs(pins);
        assertArrayEquals(pins, p.getOutputs());
        // The pins NORMAL, INVERT, IGNORE and NORMAL pack into the two bytes 0x09 and 0x0B.
        assertArrayEquals(new byte[] {0x09, 0x0B}, Arrays.copyOf(p.getData(), 2));
    }
}
