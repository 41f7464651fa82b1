/*
 * Drives CalculateRoomChannel against Device, DBAccess and ControlDeviceWired objects made by
 * java.lang.reflect.Proxy over a plain map. Setters store into the map, getters read from it, and
 * a Function value is called with the arguments. This lets findDevice and areYouThere answer for
 * each room and channel and record what was asked. Warnings are caught by overriding showWarning.
 * The tests check the assigned room, channel and ID, how many lookups or bus probes ran, and the
 * warning text when no channel is free.
 */
package com.dradelio.rasoft;

import static org.junit.jupiter.api.Assertions.*;

import com.dradelio.action.RActionAk;
import com.dradelio.raapi.*;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.function.*;
import org.junit.jupiter.api.Test;

class CalculateRoomChannelTest {
    /**
     * JUnit creates a new instance for each test by default, so this list starts empty in every
     * test.
     */
    final List<String> warnings = new ArrayList<>();
    final CalculateRoomChannel calc = new CalculateRoomChannel() {
        @Override
        public void showWarning(String w) {
            warnings.add(w);
        }
    };

    @SuppressWarnings("unchecked")
    static Object fake(Map<String, Object> st, Class<?>... types) {
        return Proxy.newProxyInstance(Device.class.getClassLoader(), types, (p, m, a) -> {
            String n = m.getName();
            if (n.startsWith("set")) {
                st.put(n.substring(3), a[0]);
                return null;
            }
            Object v = st.get(n.replaceFirst("^get", ""));
            if (v instanceof Function) {
                v = ((Function<Object[], Object>) v).apply(a);
            }
            Class<?> r = m.getReturnType();
            return v == null && (r == boolean.class || r == Boolean.class) ? false : v;
        });
    }

    static Device dev(Integer room, Integer chan, Integer uid, CanType t, Ability... abs) {
        Map<String, Object> st = new HashMap<>();
        st.put("Room", room);
        st.put("Channel", chan);
        st.put("UniqueID", uid);
        st.put("CanType", t);
        // The device reports only the abilities passed in.
        st.put("isCapable", (Function<Object[], Object>) a -> Arrays.asList(abs).contains(a[0]));
        return (Device) fake(st, Device.class, DeviceVersionType.class);
    }

    static DBAccess dba(List<Device> devices, BiPredicate<Integer, Integer> taken) {
        Device any = dev(1, 1, 1, null);
        // Map.of is immutable, so it is copied into a HashMap before findDevice is added. A
        // non-null device from findDevice marks that room and channel as taken.
        Map<String, Object> st = new HashMap<>(Map.of("checkLoaded", true, "Devices", devices));
        st.put("findDevice", (Function<Object[], Object>) a -> taken.test((Integer) a[0], (Integer) a[1]) ? any : null);
        return (DBAccess) fake(st, DBAccess.class);
    }

    static ControlDeviceWired bus(List<Integer> probed, IntPredicate answers) {
        Map<String, Object> st = new HashMap<>();
        st.put("areYouThere", (Function<Object[], Object>) a -> {
            // The second argument is the channel. A non-empty list of acknowledgements means a
            // device answered on it.
            probed.add((Integer) a[1]);
            return answers.test((Integer) a[1]) ? List.of(new RActionAk()) : List.of();
        });
        return (ControlDeviceWired) fake(st, ControlDeviceWired.class);
    }

    @Test
    void wirelessDeviceGetsRoomIdAndChannelSkippingThoseInUse() throws Exception {
        Device d = dev(null, null, null, null, Ability.HIDDEN_ROOM, Ability.WIRELESS);
        List<Integer> looked = new ArrayList<>();
        // add always returns true, so the predicate records every channel looked up and reports a
        // channel taken only in room 255.
        calc.calculateRoomChannel(d, null, dba(List.of(), (r, c) -> looked.add(c) && r == 255));
        assertEquals(List.of(254, 1, 100), List.of(d.getRoom(), d.getChannel(), d.getUniqueID()));
        // 15 in the full room 255, then the search ends at the first channel of 254
        assertEquals(16, looked.size());
        assertTrue(warnings.isEmpty());
    }

    @Test
    void wiredDeviceTakesFirstChannelNoOneAnswersOn() throws Exception {
        List<Integer> probed = new ArrayList<>();
        Device d = dev(900, null, null, null, Ability.WIRED);
        // Only channel 100 answers, so the device gets 101. The expected ID is 100.
        calc.calculateRoomChannel(d, bus(probed, c -> c == 100), dba(List.of(), (r, c) -> false));
        assertEquals(List.of(900, 101, 100), List.of(d.getRoom(), d.getChannel(), d.getUniqueID()));
        assertEquals(List.of(100, 101), probed);
        probed.clear();
        Device busy = dev(900, null, null, null, Ability.WIRED);
        assertThrows(IOException.class, () -> calc.calculateRoomChannel(busy, bus(probed, c -> true), dba(List.of(), (r, c) -> false)));
        // When every channel answers, the search gives up after 50 probes and throws IOException.
        assertEquals(50, probed.size());
    }

    @Test
    void wiredUniqueIdSkipsIdsInUseAnd232And1000() throws Exception {
        // IDs 100 to 231 are in use, and the expected ID 233 shows that 232 is skipped.
        List<Device> used = new ArrayList<>(List.of(dev(1, 1, null, null)));
        for (int i = 100; i < 232; i++) {
            used.add(dev(1, 1, i, null));
        }
        Device d = dev(null, 9, -1, CanType.RAMPI, Ability.HIDDEN_ROOM, Ability.WIRED);
        calc.calculateRoomChannel(d, null, dba(used, (r, c) -> true));
        // 900 + 128 - 1 = 1027, over 999 so less 200
        assertEquals(List.of(827, 9, 233), List.of(d.getRoom(), d.getChannel(), d.getUniqueID()));
        for (int i = 233; i < 1023; i++) {
            used.add(dev(1, 1, i, null));
            if (i == 999) {
                d = dev(null, 9, null, CanType.WIRED_WIVFR, Ability.HIDDEN_ROOM, Ability.WIRED);
                calc.calculateRoomChannel(d, null, dba(used, (r, c) -> true));
                // With IDs up to 999 taken, the next ID is 1001, so 1000 is skipped too.
                assertEquals(List.of(899, 1001), List.of(d.getRoom(), d.getUniqueID()));
            }
        }
        d = dev(3, 9, -1, null, Ability.WIRED);
        calc.calculateRoomChannel(d, null, dba(used, (r, c) -> true));
        // With every ID up to 1022 in use and a room already set, the ID stays at -1.
        assertEquals(-1, d.getUniqueID());
    }

    @Test
    void channelSearchRulesAndNoSpareChannels() throws Exception {
        Device d = dev(null, null, null, null, Ability.HIDDEN_ROOM, Ability.WIRELESS);
        calc.calculateRoomChannel(d, null, dba(List.of(dev(254, 1, 5, null)), (r, c) -> r == 255));
        // An existing device on room 254, channel 1 pushes the new device to channel 2.
        assertEquals(List.of(254, 2), List.of(d.getRoom(), d.getChannel()));
        d = dev(5, null, null, null, Ability.WIRELESS, Ability.NOT_ON_SMARTPHONE);
        calc.calculateRoomChannel(d, null, dba(List.of(), (r, c) -> c == 15));
        // With NOT_ON_SMARTPHONE, only channel 15 taken gives 14 rather than 1.
        assertEquals(14, d.getChannel());
        d = dev(5, null, null, null, Ability.WIRELESS);
        // With no database, channel 1 is chosen and no warning is raised.
        calc.calculateRoomChannel(d, null, null);
        assertEquals(1, d.getChannel());
        assertTrue(warnings.isEmpty());
        d = dev(5, null, null, null, Ability.WIRELESS);
        calc.calculateRoomChannel(d, null, dba(List.of(), (r, c) -> true));
        assertNull(d.getChannel());
        d = dev(null, null, null, null, Ability.HIDDEN_ROOM, Ability.WIRELESS);
        calc.calculateRoomChannel(d, null, dba(List.of(), (r, c) -> true));
        assertNull(d.getChannel());
        // A set room and a hidden room each leave the channel null and add one warning when every
        // channel is taken.
        assertEquals(List.of("No Spare Channels Available.\nFailed to add.", "No Spare Channels Available.\nFailed to add."), warnings);
    }
}
