/*
 * Tests how ActionHandler.handleData turns raw frames into typed actions. The first byte picks the
 * action and the following bytes fill its fields. The sender comes either from four CAN address
 * bytes, giving unique id, room and channel, or from a separate room and channel, which leave the
 * unique id at -1.
 */
package com.dradelio.action;

import static com.dradelio.util.TestBytes.bytes;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ActionHandlerTest {

    // uid 5, room 300, channel 7: 5<<18 | 300<<8 | 7 = 0x00152C07
    static final byte[] ADDR = {0x00, 0x15, 0x2C, 0x07};

    /**
     * Decodes a frame as received from ADDR, so every result carries uid 5, room 300 and channel 7
     * with source WIRED.
     */
    static RAction wired(int... f) {
        return ActionHandler.handleData(ADDR, bytes(f), ActionSource.WIRED);
    }

    @Test
    void decodesFramesWithCanAddress() {
        // Scene 12 is read from the third byte, and because 0x31 is not a legacy command the
        // legacy flag stays false.
        RActionScene scene = (RActionScene) wired(0x31, 0x08, 12);
        assertEquals(12, scene.getSceneNumber());
        assertTrue(scene.isNotAPlate());
        assertFalse(scene.isRecievedAsLegacy());
        assertEquals(5, scene.getRcvUniqueId());
        assertEquals(300, scene.getRcvRoom());
        assertEquals(7, scene.getRcvChannel());
        assertEquals(ActionSource.WIRED, scene.getRcvSource());

        // Channels are packed two per byte, low nibble first: 0x21 gives A=1 and B=2, and 0x43
        // gives C=3 and D=4.
        RActionSetChannels ch = (RActionSetChannels) wired(0x36, 0x21, 0x43, 0);
        assertEquals(1, ch.getChannelA());
        assertEquals(2, ch.getChannelB());
        assertEquals(3, ch.getChannelC());
        assertEquals(4, ch.getChannelD());

        // For acknowledgement 0xfd the second byte is the device type and the sixth byte is the
        // version revision.
        RActionAk ak = (RActionAk) wired(0xfd, 0x11, 2, 3, 4, 5);
        assertEquals(0x11, ak.getDevType());
        assertEquals(5, ak.getVerRev());

        RActionToggle t = (RActionToggle) wired(0x33, 0x50, 0x80, 0x01);
        assertTrue(t.isNativeToggle());
        assertTrue(t.isFade());
        assertFalse(t.isLocal());
        assertEquals(0x80, t.getSceneOrLevel());
        assertTrue(t.isOnState());
    }

    @Test
    void legacyCommandsStandForSceneFadeAndLevel() {
        // Legacy commands map onto newer actions: 0x00 is scene 0, 0x01 and 0x02 are fades up and
        // down, 0x03 is scene 1, 0x05 scene 3, 0x06 scene 4, and 0x0C a level taken from the next
        // byte.
        RActionScene off = (RActionScene) wired(0x00);
        assertEquals(0, off.getSceneNumber());
        assertTrue(off.isRecievedAsLegacy());
        assertFalse(((RActionFade) wired(0x01)).isDown());
        RActionFade down = (RActionFade) wired(0x02);
        assertTrue(down.isDown());
        assertTrue(down.isRecievedAsLegacy());
        assertEquals(1, ((RActionScene) wired(0x03)).getSceneNumber());
        RActionScene s4 = (RActionScene) wired(0x06, 0, 9);
        assertEquals(4, s4.getSceneNumber());
        assertTrue(s4.isRecievedAsLegacy());
        RActionLevel lvl = (RActionLevel) wired(0x0C, 200);
        assertEquals(200, lvl.getLevel());
        assertTrue(lvl.isRecievedAsLegacy());
        assertEquals(5, lvl.getRcvUniqueId());
        RAction rc = ActionHandler.handleData(1, 2, new byte[] {0x05, 0, 9}, ActionSource.BRIDGE);
        assertEquals(3, ((RActionScene) rc).getSceneNumber());
    }

    @Test
    void shortDataUnknownCommandAndRoomChannelForm() {
        assertNull(wired(0x34, 1, 2));
        assertNull(wired(0x21, 0, 0, 0));
        // 0x0C without the level byte it reads gives null, whereas 0x99, an unassigned command,
        // still gives an RActionUnknown below.
        assertNull(wired(0x0C));
        assertNull(ActionHandler.handleData(ADDR, 5, new byte[] {0x0D, 1}, ActionSource.WIRED));
        // With two data bytes the same 0x0D frame decodes, and its byte count of 3 includes the
        // command byte.
        assertEquals(3, wired(0x0D, 1, 2).getByteCount());

        RAction u = wired(0x99, 1, 2);
        assertInstanceOf(RActionUnknown.class, u);
        assertEquals(0x99, u.getCommand());
        assertEquals(3, u.getByteCount());
        assertEquals(300, u.getRcvRoom());

        // In room and channel form there are no CAN address bytes, so the unique id reads -1 while
        // room 12 and channel 34 come straight from the arguments; flag byte 0x02 gives the
        // exponential fade rate.
        RAction rc = ActionHandler.handleData(12, 34, new byte[] {0x31, 0x02, 3}, ActionSource.WIRELESS);
        assertEquals(3, ((RActionScene) rc).getSceneNumber());
        assertTrue(((RActionScene) rc).isExpFadeRate());
        assertEquals(-1, rc.getRcvUniqueId());
        assertEquals(12, rc.getRcvRoom());
        assertEquals(34, rc.getRcvChannel());
        assertEquals(ActionSource.WIRELESS, rc.getRcvSource());
        // Reply 0xfa hands back the bytes after the command unchanged as its reply data.
        RAction reply = ActionHandler.handleData(12, 34, new byte[] {(byte) 0xfa, 1, 2}, ActionSource.WIRELESS);
        assertArrayEquals(new byte[] {1, 2}, ((RActionReplyData) reply).getReplyData());
    }
}
