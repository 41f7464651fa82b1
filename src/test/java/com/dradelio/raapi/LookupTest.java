/*
 * Checks lookups that turn numbers and devices into types and names. It also checks defaults on
 * HubRasoftDevice and GroupMasterRoom, colour conversion, and the PIR default bytes written into a
 * structure.
 */
package com.dradelio.raapi;

import static org.junit.jupiter.api.Assertions.*;

import com.dradelio.raapi.structures.BasicNfcDeviceAddressTxCountPir;
import com.dradelio.rasoft.*;
import com.dradelio.util.RgbColor;
import java.awt.Color;
import java.lang.reflect.Proxy;
import java.util.List;
import org.junit.jupiter.api.Test;

class LookupTest {
    @Test
    void typeAndNameLookups() {
        // The proxy also implements DeviceVersionType and answers getCanType, and CAN.getType
        // reads its result from there.
        Device d = (Device) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{Device.class, DeviceVersionType.class},
                (p, m, a) -> m.getName().equals("getCanType") ? CanType.WCM2B : null);
        assertEquals(CanType.WCM2B, CAN.getType(d));
        // A device whose every method answers null gives a null type.
        assertNull(CAN.getType((Device) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{Device.class}, (p, m, a) -> null)));
        // The type string is looked up by type and subtype; a pair with no match names both
        // numbers.
        assertEquals("WCM2B", CAN.translateTypeString(2, 11));
        assertEquals("Bridge", CAN.translateTypeString(1, 5));
        assertEquals("WIRED_DMX", CAN.translateTypeString(5, 0));
        assertEquals("Unknown type 2 sub type 3", CAN.translateTypeString(2, 3));
        // findByVal returns null for a value with no constant, rather than throwing.
        assertEquals(ChannelType.FADEUPDOWN, ChannelType.findByVal(5));
        assertNull(ChannelType.findByVal(6));
        assertEquals(RoomMode.SNAMEDOFF, RoomMode.findByVal(15));
        assertNull(RoomMode.findByVal(3));
        assertEquals("PROPPIR", Ability.PIR.getPropertyChangeName());
    }

    @Test
    void hubDeviceAndGroupMasterRoomThroughInterfaces() throws Exception {
        DeviceBasic d = new HubRasoftDevice();
        d.setRoom(12);
        d.setChannel(3);
        d.setTitle("Hall");
        // The clone keeps the title, and changing its room leaves the original's room at 12.
        DeviceBasic c = d.clone();
        c.setRoom(13);
        assertEquals(List.of(12, 3, 13, "Hall"), List.of(d.getRoom(), d.getChannel(), c.getRoom(), c.getTitle()));
        assertFalse(d.isCapable(Ability.WIRED));
        // The title is built from the room id, and with no scene names set the value list uses the
        // defaults.
        Room r = new GroupMasterRoom();
        r.setRoomId(5);
        assertEquals("Group Master 5", r.getTitle());
        assertEquals(RoomType.LIGHT, r.getType());
        List<String> s = CanFriendlyNamer.sceneValues(r);
        assertEquals(17, s.size());
        assertEquals(List.of("Off", "Scene 1"), s.subList(0, 2));
        assertEquals("Scene 16", s.get(16));
    }

    @Test
    void rgbColourAndPirDefaults() {
        assertEquals(new Color(10, 200, 255), RgbColorAdapter.getColor(new RgbColor(10, 200, 255)));
        // The alpha value 4 is dropped, and only red, green and blue carry over.
        RgbColor back = RgbColorAdapter.getRgbcolor(new Color(1, 2, 3, 4));
        assertEquals(List.of(1, 2, 3), List.of(back.getRed(), back.getGreen(), back.getBlue()));
        BasicNfcDeviceAddressTxCountPir p = new BasicNfcDeviceAddressTxCountPir();
        p.allocate();
        byte[] b = p.getData();
        // Marker values 1 to 9 make it visible which bytes rkpirDefaults overwrites.
        for (int i = 0; i < 9; i++) {
            b[i] = (byte) (i + 1);
        }
        b[5] = (byte) 0xFE;
        DefaultConfig.rkpirDefaults(p);
        // byte 5: bits 1-4 cleared, bit 0 set, bits 5-7 kept
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5, (byte) 0xE1, 25, 1, 0}, p.getData());
    }
}
