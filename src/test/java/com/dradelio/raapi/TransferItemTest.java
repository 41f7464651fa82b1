/*
 * Tests TransferItem's stage changes, change events and status text, and the cached result of
 * asking a transfer helper which options each location allows. It also checks how
 * TransferItemAdapater, EEPROMloc and TransferFailException derive their values.
 */
package com.dradelio.raapi;

import static org.junit.jupiter.api.Assertions.*;

import com.dradelio.raapi.structures.BasicNfcDeviceAddressTxCountPir;
import com.dradelio.raapi.structures.RaStructureImpl;
import java.io.IOException;
import java.util.*;
import org.junit.jupiter.api.Test;

class TransferItemTest {
    @Test
    void stagesAndStatusTextFollowTheCalls() throws Exception {
        TransferItem t = new TransferItem();
        List<Object> stages = new ArrayList<>();
        // The listener records each event's new value. Only the five setStage, userCancelled and
        // setFailed changes appear at the end, so the repeat-count, pause and failure-reason calls
        // add no entries, and neither does the clone.
        t.addPropertyChangeListener(e -> stages.add(e.getNewValue()));
        assertEquals("Waiting", t.getStatusText());
        t.increaseRepeatCount();
        assertEquals(1, t.getRepeatCount());
        t.setStage(TransferStage.VERIFYING_WAITING);
        // Changing the stage resets the repeat count to zero.
        assertEquals(0, t.getRepeatCount());
        t.setStage(TransferStage.SUCCESS);
        assertEquals(100, t.getProgress());
        assertTrue(t.isSuccess() && t.isComplete());
        assertEquals("Complete", t.getStatusText());
        // The failure reason and its cause's message replace "Complete" even though the stage is
        // still SUCCESS.
        t.setFailureReason("Write failed", new IOException("timeout"));
        assertEquals("Write failed: timeout", t.getStatusText());
        t.setPaused(true);
        // Pausing overrides every other status text until it is cleared.
        assertEquals("Paused", t.getStatusText());
        t.setPaused(false);
        t.setStage(null);
        assertEquals("Unknown", t.getStatusText());
        assertFalse(t.isComplete());
        t.userCancelled();
        assertEquals(TransferStage.CANCELLED, t.getStage());
        assertTrue(t.isUserCancelled());
        assertEquals("User Cancelled", t.getStatusText());
        // With a null cause, the text is only the reason.
        t.setFailed("Bad", null);
        assertEquals(TransferStage.FAILURE, t.getStage());
        assertEquals("Bad", t.getStatusText());
        ((TransferItem) t.clone()).setStage(TransferStage.SUCCESS);
        assertEquals(Arrays.asList(TransferStage.VERIFYING_WAITING, TransferStage.SUCCESS, null,
                TransferStage.CANCELLED, TransferStage.FAILURE), stages);
    }

    @Test
    void optionsAskedOncePerLocationAndCached() throws Exception {
        EEPROMloc a = new EEPROMloc(10, "a");
        EEPROMloc b = new EEPROMloc(20, "b");
        EEPROMloc c = new EEPROMloc(30, "c");
        List<List<Object>> asked = new ArrayList<>();
        // The helper gets the upload flag, the room channels, the location and an option. For
        // location c it throws the skip exception, which adds no option but does not stop the
        // loop.
        RacomTransfer helper = (up, rcs, tl, opt) -> {
            asked.add(List.of(up, rcs, tl, opt));
            if (tl == c) {
                throw new SkippedTranferException("skip");
            }
            return tl == a ? TransferOption.WIRED : TransferOption.NFC;
        };
        TransferItem t = new TransferItem();
        t.setLocations(List.of(a, b, c));
        t.setTransferType(TransferType.UPLOAD);
        List<RoomChannel> rcs = List.of(new RoomChannelBasic(3, 4));
        t.setRoomChannels(rcs);
        Set<TransferOption> got = t.getPossibleTransferOptions(helper);
        assertEquals(Set.of(TransferOption.WIRED, TransferOption.NFC), got);
        // The second call returns the same set object, and asked still holds just three calls, so
        // the result is cached after the first pass.
        assertSame(got, t.getPossibleTransferOptions(helper));
        assertEquals(List.of(List.of(true, rcs, a, TransferOption.AUTO), List.of(true, rcs, b, TransferOption.AUTO),
                List.of(true, rcs, c, TransferOption.AUTO)), asked);
    }

    @Test
    void adapterLocationAndFailureMessage() throws Exception {
        RoomChanneList in = new RoomChanneList(List.of(new RoomChannelBasic(7, 8) { }));
        // Marshalling turns the anonymous subclass into a plain RoomChannelBasic that keeps the
        // room and channel.
        RoomChannel rc = new TransferItemAdapater().marshal(in).getRoomChannels().get(0);
        assertEquals(RoomChannelBasic.class, rc.getClass());
        assertEquals(List.of(7, 8), List.of(rc.getRoom(), rc.getChannel()));
        EEPROMloc s = new EEPROMloc(100, "pir", BasicNfcDeviceAddressTxCountPir.class, 3);
        // The length 9 comes from the structure class; 3 blocks from address 100 end at 100 + 3 *
        // 9 = 127, while toString shows the last used address, 126.
        assertEquals(9, s.getLength());
        assertEquals(127, s.getEndAddress());
        assertEquals("PIR (Address: 100 -> 126)", s.toString());
        // A structure class without a fixed size gives no length; with an explicit length, 100 + 4
        // * 3 = 112.
        assertNull(new EEPROMloc(0, "x", RaStructureImpl.class, 1).getLength());
        assertEquals(112, new EEPROMloc(100, "f", 4, 3).getEndAddress());
        assertTrue(s.isDescriptionType("pir", BasicNfcDeviceAddressTxCountPir.class));
        // A matching description with the wrong class throws instead of returning false.
        assertThrows(IllegalArgumentException.class, () -> s.isDescriptionType("pir", RaStructureImpl.class));
        EEPROMloc noSource = new EEPROMloc(5, "x", 1, 1, null);
        EEPROMloc internal = new EEPROMloc(5, "x", 1, 1, EEPROMSource.Internal);
        // A null source and Internal are unequal in both directions.
        assertFalse(noSource.equals(internal) || internal.equals(noSource));
        IOException timeout = new IOException("timeout");
        // The message is the cause's message plus ", " and the note, unless the note is null or
        // equals the cause's message. With no cause message, it is the note alone.
        assertEquals("timeout, write", new TransferFailException(s, "write", timeout).getMessage());
        assertEquals("timeout", new TransferFailException(s, "timeout", timeout).getMessage());
        assertEquals("timeout", new TransferFailException(s, null, timeout).getMessage());
        assertEquals("write", new TransferFailException(s, "write", new IOException()).getMessage());
    }
}
