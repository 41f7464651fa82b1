/*
 * Assigns a room, a unique ID and a channel to a device being added, filling only values that are
 * still unset. calculateRoomChannel works in a fixed order: it computes a room for hidden-room
 * devices, then picks an unused unique ID for wired devices, then asks findChannel for a free
 * channel, then uploads the name to a wired controller that supports it, and finally finds a
 * channel offset that is stored in the device data. findChannel may lower the device's own room
 * when the room was chosen automatically. Subclasses supply showWarning, which findChannel calls
 * when no channel fits.
 */
package com.dradelio.rasoft;

import com.dradelio.action.RActionAk;
import com.dradelio.raapi.Ability;
import com.dradelio.raapi.CAN;
import com.dradelio.raapi.CanType;
import com.dradelio.raapi.ControlDeviceException;
import com.dradelio.raapi.ControlDeviceWired;
import com.dradelio.raapi.DBAccess;
import com.dradelio.raapi.Device;
import com.dradelio.raapi.RacomInterfaceExtra;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class to assign a room and channel depending on the type of device being added.
 */
public abstract class CalculateRoomChannel {
    private static final Logger LOG = LoggerFactory.getLogger(CalculateRoomChannel.class);

    /**
     * Called by findChannel with a message when no usable channel was found; the subclass decides
     * how to show it.
     */
    public abstract void showWarning(String warning);

    /**
     * Calculate room and channel. Used when creating new devices.
     * @param dtp device to be calculated
     * @param wiredCD device used to check existing wired devices for clashes
     * @param dba house devices
     * @throws IOException if there's a problem reading existing devices
     */
    public void calculateRoomChannel(final Device dtp, ControlDeviceWired wiredCD, DBAccess dba) throws IOException {
        // Captured before the block below fills in a room; findChannel uses it to decide whether
        // it may move the device to lower rooms when its room is full.
        final boolean autoRoom = dtp.getRoom() == null;
        // Virtual devices and devices without HIDDEN_ROOM keep a null room here, so the channel
        // search further down is skipped for them.
        if (dtp.getRoom() == null && dtp.isCapable(Ability.HIDDEN_ROOM) && !dtp.isVirtual()) {
            if (dtp.isCapable(Ability.TCP_TRANSFER)) {
                dtp.setRoom(1000);
            } else {
                int room = 255;
                // Wired rooms are 900 plus the CAN type minus any subtype, pulled back by 200
                // above 999: type 50 with subtype 3 gives 947, and type 150 with no subtype gives
                // 1050, then 850.
                if (dtp.isCapable(Ability.WIRED)) {
                    room = 900;
                    CanType type = CAN.getType(dtp);
                    if (type != null) {
                        room += type.getType();
                        if (type.getSubType() != null) {
                            room -= type.getSubType();
                        }
                        if (room > 999) {
                            room -= 200;
                        }
                    }
                }
                dtp.setRoom(room);
            }
        }
        // A null dba or a null device list becomes an empty list, so the scans below need no null
        // checks.
        final List<Device> dbaDevices;
        if (dba != null && dba.getDevices() != null) {
            dbaDevices = dba.getDevices();
        } else {
            dbaDevices = new ArrayList<>();
        }
        if (dtp.isCapable(Ability.WIRED)) {
            // Candidates run from 100 to 1022, skipping 1000 and 232, and the labelled continue
            // drops a candidate at its first clash with any known device; if every candidate
            // clashes, the ID stays unset and gets the default below.
            if (dtp.getUniqueID() == null || dtp.getUniqueID() < 0) { // get unique ID for wired units
                searchID:
                for (int uid = 100; uid < 1023; uid++) {
                    if (uid == 1000 || uid == 232) {
                        continue;
                    }
                    for (Device d : dbaDevices) {
                        if ((d.getUniqueID() != null) && (uid == d.getUniqueID())) {
                            continue searchID;
                        }
                    }
                    if (uid >= 1) {
                        dtp.setUniqueID(uid);
                        break searchID;
                    }
                }
            }
        }
        // Devices that reach here with no ID get 100, whether or not another device already uses
        // it.
        if (dtp.getUniqueID() == null) {
            dtp.setUniqueID(100);
        }

        // A null result leaves the channel unset; findChannel has already shown a warning by then.
        if (dtp.getChannel() == null && !dtp.isVirtual() && dtp.getRoom() != null) {
            Integer chan = findChannel(dtp, autoRoom, dtp.isCapable(Ability.WIRED), dtp.isCapable(Ability.WIRELESS), dtp.isCapable(Ability.NFC), dbaDevices, wiredCD, dba);
            if (chan != null) {
                dtp.setChannel(chan);
            }
        }

        // Runs after the channel is assigned because the upload sends the new room and channel.
        // Any failure is logged, and the channel-offset step still runs.
        if (dtp.getRealTitle() != null) {
            String deviceName = dtp.getRealTitle();
            try {
                if (wiredCD instanceof RacomInterfaceExtra) {
                    RacomInterfaceExtra racomExtra = (RacomInterfaceExtra) wiredCD;
                    String label = null;
                    if (dtp.isType("RKPIR") || dtp.isType("WIRED_PIR_MINI")) {
                        label = "PIRSENSOR";
                    }
                    racomExtra.uploadDeviceName(dtp.getRoom(), dtp.getChannel(), deviceName, label);
                }
            } catch (Throwable e) {
                LOG.error("uploadDeviceName", e);
            }
        }
        boolean needChanOffset = false;
        // An offset is set only when the CHANNEL_OFFSET location holds no data yet, so running
        // this again keeps an existing offset.
        if (dtp.isCapable(Ability.CHANNEL_OFFSET) && dtp.getDataRaw(dtp.getEPROMloc("CHANNEL_OFFSET"), -1, false) == null) {
            needChanOffset = true;
        }
        if (needChanOffset) {
            // need to set channel offset
            if (!dtp.isVirtual() && dtp.getRoom() != null) {
                // Searched as wireless whatever the device's abilities, so the result falls in 1
                // to 15 and fits the single byte written below.
                Integer chan = findChannel(dtp, autoRoom, false, true, false, dbaDevices, wiredCD, dba);
                if (chan != null) {
                    dtp.setData(dtp.getEPROMloc("CHANNEL_OFFSET"), new byte[]{(byte)(int)chan});
                }
            }
        }
    }

    /**
     * Returns the first acceptable channel in dtp's room, or null after showWarning. Wired devices
     * use 100 to 255, NFC-only devices use 50 to 255, and all others use 1 to 15. A candidate is
     * rejected if dba has a device at that room and channel, if it is in channelsInRoom, or if a
     * wired probe gets a reply; the first survivor ends both loops.
     */
    private Integer findChannel(Device dtp, boolean autoRoom, boolean wired, boolean wireless, boolean nfc, final List<Device> dbaDevices, ControlDeviceWired wiredCD, DBAccess dba) throws IOException {
        List<Integer> channelsInRoom = new ArrayList<>();
        int minChan;
        int maxChan;
        boolean reverse = false;
        if (wired) {
            minChan = 100;
            maxChan = 255;
        } else if (!wireless && nfc) {
            minChan =  50;
            maxChan = 255;
        } else {
            minChan = 1;
            maxChan = 15;
            // NOT_ON_SMARTPHONE devices take the 1 to 15 range from the top down.
            if (dtp.isCapable(Ability.NOT_ON_SMARTPHONE)) {
                reverse = true;
            }
        }
        // After the loops this holds the chosen candidate, or -1 once the automatic room search
        // has run below room 1.
        int testChan = -1;
        // Limits areYouThere probes to 50; after 50 probes, the next candidate that reaches the
        // check below throws instead of probing.
        int maxCheck = 50;
        roomLoop:
        for (int room = dtp.getRoom(); room > 0; room--) { // loop over rooms
            chanLoop:
            for (int chan = minChan; chan <= maxChan + 1; chan++) { // loop over channels, up to max+1 if switching room
                if (chan > maxChan) { // checked them all, try next room.
                    if (autoRoom) {
                        if (!dtp.isCapable(Ability.VISIBLE_CHANNEL)) { // need new room. use room-1. do not continue from this
                            // dtp.
                            dtp.setRoom(dtp.getRoom() - 1); // reduce room for next search
                            if (dtp.getRoom() < 1) { // no more rooms left
                                testChan = -1;
                                break roomLoop;
                            }
                            // create list of channels in new room; the loop's increment then starts it at minChan
                            chan = minChan - 1;
                            // Rebuilt only when the room changes, so in the starting room the list
                            // is empty and only dba and the probe reject channels.
                            channelsInRoom.clear();
                            for (Device d : dbaDevices) {
                                if ((d.getRoom() != null) && (d.getRoom().equals(dtp.getRoom()))) {
                                    channelsInRoom.add(d.getChannel());
                                }
                            }
                            continue chanLoop;
                        } else {
                            continue roomLoop; // to decrement room number
                        }
                    }
                    // without an automatic room, maxChan + 1 is tested and later rejected as out of range
                }
                if (reverse) {
                    // With 1 to 15, chan 1 tests 15 and chan 15 tests 1, while the extra pass at
                    // chan 16 tests 0, which the final range check rejects.
                    testChan = maxChan - (chan - 1); // try highest numbers first
                } else {
                    testChan = chan;
                }
                if (dba != null && dba.checkLoaded() && dba.findDevice(dtp.getRoom(), testChan, true) != null) {
                    // already exists in DBA, don't use it
                    continue chanLoop;
                }
                if (maxCheck == 0) {
                    throw new IOException("Exceeded maximum checks");
                }
                if (!channelsInRoom.isEmpty() && channelsInRoom.contains(testChan)) {
                    continue chanLoop; // already used in this room
                }
                // Non-wired devices, TCP-transfer devices and calls without a controller take the
                // candidate with no probe.
                if (!dtp.isCapable(Ability.WIRED) || dtp.isCapable(Ability.TCP_TRANSFER) || wiredCD == null) { // nothing to probe, use this
                    break roomLoop;
                }
                if (wiredCD == null) {
                    throw new IOException("No Wired Device to check for conflicts");
                } else {
                    List<RActionAk> reply;
                    try {
                        maxCheck--;
                        reply = wiredCD.areYouThere(dtp.getRoom(), testChan);
                    } catch (ControlDeviceException ex) {
                        throw new IOException(ex);
                    }
                    // A null or empty reply means nothing answered at that room and channel.
                    if (reply == null || reply.isEmpty()) { // no clash on probe, use this
                        break roomLoop;
                    } else {
                        System.err.println("Found device on channel " + testChan);
                    }
                }
            }
        }
        int chan = testChan;
        // TCP-transfer devices always get channel 1, whatever the search produced.
        if (dtp.isCapable(Ability.TCP_TRANSFER)) {
            chan = 1;
        }
        // Rejects -1 from running out of rooms, and maxChan + 1 or 0 from the extra pass without
        // an automatic room; the callers then leave the channel or offset unset.
        if ((chan > maxChan) || (chan <= 0)) {
            showWarning("No Spare Channels Available.\nFailed to add.");
            return null;
        }
        return chan;
    }

}
