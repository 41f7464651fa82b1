/*
 * Decodes command 0x2f into one of four holiday modes, held in a two-bit field at the start of
 * byte 1 of a two-byte payload.
 */
package com.dradelio.action;

import com.dradelio.raapi.structures.HolidayAction;
import com.dradelio.util.Raw;

public class RActionHoliday extends RActionCan {

    private HolidayAction action;

    @Override
    public int getCommand() {
        return 0x2f;
    }

    @Override
    public int getByteCount() {
        return 2;
    }

    @Override
    protected void putPayloadCan(byte[] data) {
        // Codes 1 to 3 pick a mode; any other value, 0 included, is read as STOP_PLAYBACK.
        switch (Raw.getIntStartingAt(data, 1, 0, 2)) {
            case 1:
                action = HolidayAction.START_PLAYBACK;
                break;
            case 2:
                action = HolidayAction.START_RECORD;
                break;
            case 3:
                action = HolidayAction.STOP_RECORD;
                break;
            default:
                action = HolidayAction.STOP_PLAYBACK;
                break;
        }
    }

    @Override
    protected byte[] pullPayloadCan(byte[] data) {
        // Writes the mode's getVal into the same two-bit field that putPayloadCan reads.
        Raw.setIntStartingAt(data, 1, 0, action.getVal(), 2);
        return data;
    }

}
