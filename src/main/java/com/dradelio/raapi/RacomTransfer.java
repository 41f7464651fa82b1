package com.dradelio.raapi;

import java.util.List;

/**
 * Implemented by the caller: tells which route a transfer of one location can take.
 */
public interface RacomTransfer {

    TransferOption getPossibleOptions(boolean upload, List<RoomChannel> roomChannels, TransferLocation tl, TransferOption option) throws SkippedTranferException;
}
