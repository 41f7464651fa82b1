/*
 * Checks that BridgeDataProcess turns 16-byte room, channel and scene blocks into addRoom,
 * addChannel and addScene calls. The blocks come either from a Device read by location or from an
 * iterator. Each callback appends a tagged string to log, so the assertions check both what was
 * reported and in what order.
 */
package com.dradelio.raapi;

import static org.junit.jupiter.api.Assertions.*;

import com.dradelio.raapi.structures.*;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.*;
import org.junit.jupiter.api.Test;

class BridgeDataProcessTest {
    final List<String> log = new ArrayList<>();
    /**
     * The subclass overrides only the three callbacks. The room type prints by its enum name,
     * while channel and scene types print as plain numbers.
     */
    final BridgeDataProcess p = new BridgeDataProcess() {
        public void addRoom(int r, String n, RoomType t) {
            log.add("R" + r + n + t);
        }

        public void addChannel(int r, int c, String n, int t) {
            log.add("C" + r + "/" + c + n + t);
        }

        public void addScene(int r, int s, String n, int t) {
            log.add("S" + r + "/" + s + n + t);
        }
    };

    // f: 0x80 active, 0x40 deleted; num < 0 for a room block
    static byte[] b(int f, int type, int room, int num, String name) {
        // Byte 0 holds the flags, the type from bit 2 up, and the high room bits; byte 1 holds the
        // low room byte. For example, room 300 = 0x12C with type 1 and flag 0x80 gives 0x85, 0x2C.
        byte[] d = new byte[16];
        d[0] = (byte) (f | type << 2 | room >> 8);
        d[1] = (byte) room;
        // A room's name starts at byte 2; channels and scenes keep their number in byte 2, so
        // their name starts at byte 3. A name too long for the 16 bytes would make arraycopy
        // throw.
        int s = num < 0 ? 2 : 3;
        d[2] = (byte) num;
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(n, 0, d, s, n.length);
        return d;
    }

    @Test
    void readsBlocksFromDevice() {
        Map<TransferLocation, byte[][]> mem = new HashMap<>();
        // Each location gives a start address, a block class and a block count. The proxy answers
        // every Device call by copying the stored block picked by the location (a[0]) and index
        // (a[1]) into a new 16-byte structure.
        EEPROMloc rl = new EEPROMloc(0, "r", RAPacketRoomBlock.class, 2);
        EEPROMloc cl = new EEPROMloc(100, "c", RAPacketChannelBlock.class, 1);
        EEPROMloc sl = new EEPROMloc(200, "s", RAPacketSceneBlock.class, 2);
        mem.put(rl, new byte[][] {b(0x80, 1, 300, -1, "Hall"), b(0x80, 0, 2, -1, "Den")});
        mem.put(cl, new byte[][] {b(0x80, 3, 300, 4, "Lamp")});
        mem.put(sl, new byte[][] {b(0x80, 0, 2, 1, "Eve"), b(0x80, 2, 300, 7, "Party")});
        Device dev = (Device) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Device.class},
                (o, m, a) -> {
                    RaStructure s = RaStructureImpl.alloc(16);
                    s.setData(mem.get(a[0])[(Integer) a[1]]);
                    return s;
                });
        p.process(dev, rl, cl, sl);
        // Output follows the locations in argument order, then the block index within each
        // location.
        assertEquals(List.of("R300HallBLIND", "R2DenLIGHT", "C300/4Lamp3", "S2/1Eve0", "S300/7Party2"), log);
    }

    static RaStructure blk(RaStructureImpl s, byte[] d) {
        s.setData(d);
        return s;
    }

    static RaStructure r(int f, int room, String n) {
        return blk(new RAPacketRoomBlock(), b(f, 0, room, -1, n));
    }

    @Test
    void skipsInactiveDeletedAndMarker() {
        // The deleted room 255 named ENC=UTF8 is not reported but makes later names decode as
        // UTF-8. The inactive channel (flag 0), the deleted scene and the deleted room 2 are all
        // skipped.
        p.process(List.of(r(0xC0, 255, "ENC=UTF8"), r(0x80, 1, "Küche"), r(0xC0, 2, "X"),
                blk(new RAPacketChannelBlock(), b(0x00, 0, 1, 3, "Y")),
                blk(new RAPacketSceneBlock(), b(0xC0, 0, 1, 3, "Z")), r(0x80, 4, "Büro")).iterator());
        assertEquals(List.of("R1KücheLIGHT", "R4BüroLIGHT"), log);
        log.clear();
        // Without the marker in this call, the two UTF-8 bytes of é are read one character per
        // byte as Ã©, so the encoding does not carry over from the earlier process call.
        p.process(List.of(r(0x80, 1, "é")).iterator());
        assertEquals(List.of("R1Ã©LIGHT"), log);
    }
}
