/*
 * Tests the text that CanFriendlyNamer builds for action payloads, room and channel names, and
 * value lists, and the percent text from LevelString. Rooms, scenes and channels are dynamic
 * proxies that answer by method name, so only the methods the namer calls need answers.
 */
package com.dradelio.raapi;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.function.BiFunction;
import org.junit.jupiter.api.Test;

class CanFriendlyNamerTest {

    @SuppressWarnings("unchecked")
    static <T> T fake(Class<T> c, BiFunction<String, Object[], Object> f) {
        // Every interface method is routed to f. Returning null for a method with a primitive
        // return type would make the proxy throw, so f must answer those methods itself.
        return (T) Proxy.newProxyInstance(c.getClassLoader(), new Class<?>[] {c}, (p, m, a) -> f.apply(m.getName(), a));
    }

    /**
     * The room is titled Kitchen, scene 2 is Dinner and channel 3 is Spots. Channel 6 exists with
     * a null title, and every other id has no object. Each scene or channel fake answers every
     * method with the same value.
     */
    static Room room() {
        Scene dinner = fake(Scene.class, (n, a) -> "Dinner");
        Channel spots = fake(Channel.class, (n, a) -> "Spots");
        Channel untitled = fake(Channel.class, (n, a) -> null);
        return fake(Room.class, (n, a) -> switch (n) {
            case "getTitle" -> "Kitchen";
            case "getSceneByID" -> (int) a[0] == 2 ? dinner : null;
            case "getChannelByID" -> (int) a[0] == 3 ? spots : (int) a[0] == 6 ? untitled : null;
            default -> null;
        });
    }

    /**
     * The ints are cut to bytes, so values such as 0x99 and 255 can be written unsigned.
     */
    static String text(Room r, int... v) {
        byte[] b = new byte[v.length];
        for (int i = 0; i < v.length; i++) {
            b[i] = (byte) v[i];
        }
        return CanFriendlyNamer.actionPayloadToString(b, r);
    }

    static String name(int room, int channel, Room r) {
        StringBuilder sb = new StringBuilder();
        CanFriendlyNamer.getFriendlyRoomChannel(sb, room, channel, r);
        return sb.toString();
    }

    @Test
    void describesActionBlocksWithTheRoomsTitles() {
        Room r = room();
        // Three address bytes come first, then the action byte; the scene number sits two bytes
        // later. Scene 2 takes the room's name, while scene 7 has none and falls back to "Scene
        // 7".
        assertEquals("Dinner", text(r, 0, 5, 3, 0x31, 0, 2, 0, 0));
        assertEquals("Scene 7", text(r, 0, 5, 3, 0x31, 0, 7, 0, 0));
        // legacy OFF (4) stands for scene 2
        assertEquals("Dinner", text(r, 0, 5, 3, 4, 0, 0, 0, 0));
        // Action 0 gives Off whatever the following bytes hold.
        assertEquals("Off", text(r, 0, 5, 3, 0, 0, 2, 0, 0));
        // 128 of 255 is 50.2%, shown as 50%.
        assertEquals("Level: 50%", text(r, 0, 5, 3, 0x34, 0, 128, 0));
        assertEquals("Macro 3: Start", text(r, 0, 5, 3, 0x30, 1, 2, 0));
        // Macro control numbers are shown one higher than the bytes (0 to 1, 3 to 4, 4 to 5, 15 to
        // 16).
        assertEquals("Macro Control Enable 1->4 Step: 5->16", text(r, 0, 5, 3, 0x2C, 1, 0, 3, 4, 15));
        // Unlike macro control, the map numbers 3 and 9 are shown as stored.
        assertEquals("Map Control Disable 3->9", text(r, 0, 5, 3, 0x2A, 0, 3, 9));
        // Reply data prints each byte as two uppercase hex digits.
        assertEquals("Reply Data 0A0BFF", text(r, 0, 5, 3, 0xFA, 10, 11, 255));
        // An unknown action byte prints as its unsigned decimal value.
        assertEquals("Action ID: 153", text(r, 0, 5, 3, 0x99, 0, 0));
        assertEquals("Kitchen Spots", name(5, 3, r));
    }

    @Test
    void roomChannelNames() {
        // Rooms 0, 1022 and 1023 get fixed names, and room 1000 with channel 0 is the bridge.
        // Other rooms without a Room object print as r:N ch:M.
        assertEquals("House Master ch:1", name(0, 1, null));
        assertEquals("Local ch:2", name(1023, 2, null));
        assertEquals("Bridge", name(1000, 0, null));
        assertEquals("Previous ch:7", name(1022, 7, null));
        assertEquals("r:12 ch:3", name(12, 3, null));
        // Channel 0 gives the room title alone, and a channel with a null title keeps the ch:N
        // form after the title.
        assertEquals("Kitchen", name(99, 0, room()));
        assertEquals("Kitchen ch:6", name(99, 6, room()));
    }

    @Test
    void valueLists() {
        // Off plus Scenes 1 to 16 makes 17 entries, with names taken from the room where it has
        // them; a null room gives every default name.
        List<String> s = CanFriendlyNamer.sceneValues(room());
        assertEquals(17, s.size());
        assertEquals(List.of("Off", "Scene 1", "Dinner", "Scene 3"), s.subList(0, 4));
        assertEquals("Scene 2", CanFriendlyNamer.sceneValues(null).get(2));
        List<String> t = CanFriendlyNamer.toggleValues(room());
        assertEquals(18, t.size());
        assertEquals("Level", t.get(17));
        List<String> m = CanFriendlyNamer.macroValues();
        assertEquals(32, m.size());
        assertEquals("Macro 32", m.get(31));
    }

    @Test
    void levelsTogglesAudioAndErrors() {
        assertEquals("Level: 0%", LevelString.byteAsString((byte) 0));
        assertEquals("Level ~1%", LevelString.byteAsString((byte) 2));
        assertEquals("Level: 1%", LevelString.byteAsString((byte) 3));
        assertEquals("Level: 100%", LevelString.byteAsString((byte) 255));
        // The use-levels setting is static and shared, so the finally block resets it for other
        // tests that expect percent text.
        LevelString.setUseLevels(true);
        try {
            assertEquals("Real Level 200", LevelString.intAsString(200));
        } finally {
            LevelString.setUseLevels(false);
        }
        // For toggle 0x33, the flags byte 0x80 gives Level and 0xC0 gives LevelFades. Otherwise
        // the next byte indexes the 17-entry scene list.
        assertEquals("Toggle: Level", text(null, 0, 0, 0, 0x33, 0x80, 5));
        assertEquals("Toggle: LevelFades", text(null, 0, 0, 0, 0x33, 0xC0, 5));
        assertEquals("Toggle: Scene 5", text(null, 0, 0, 0, 0x33, 0, 5));
        // Index 20 is past that list, and the exception's message is returned as part of the text
        // instead of being thrown.
        assertEquals("Toggle: Index 20 out of bounds for length 17", text(null, 0, 0, 0, 0x33, 0, 20));
        // Payload byte 9, when nonzero, picks an audio command such as 3 for Play; when it is 0,
        // byte 10 sets or clears mute.
        assertEquals("Audio: Set Mute", text(null, 0, 0, 0, 0x40, 0, 0, 0, 0, 0, 0, 1));
        assertEquals("Audio: Clear Mute", text(null, 0, 0, 0, 0x40, 0, 0, 0, 0, 0, 0, 0));
        assertEquals("Audio: Play", text(null, 0, 0, 0, 0x40, 0, 0, 0, 0, 0, 3, 0));
        // A payload of only the three address bytes gives an error text, not an exception.
        assertEquals("ERROR: Data Length", text(null, 0, 0, 0));
    }
}
