/*
 * Checks a room and channel before a transfer and returns the extra locations to upload with it.
 */
package com.dradelio.rasoft;

import com.dradelio.raapi.RoomChannel;
import com.dradelio.raapi.TransferLocation;

import java.util.List;

public interface TransferService {
    boolean alertInvalid(RoomChannel rc);

    List<TransferLocation> checkUploadExtras(RoomChannel export, List<TransferLocation> uploadExtra);
}
