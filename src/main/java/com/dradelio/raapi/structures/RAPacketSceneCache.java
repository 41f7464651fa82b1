/*
 * Treats the first 64 bytes of a 128-byte buffer as 32 two-byte slots, each pairing a 4-bit scene
 * at bit 2 of its first byte with a 10-bit room read from the next byte; room 0 marks a free slot.
 */
package com.dradelio.raapi.structures;

@StructureAnnotation(dataLength = 128)
public class RAPacketSceneCache extends RaStructureImpl {

    private static final int SCENECACHELEN = 64;

    private int getCacheRoom(int pos) {
        return getLEndIntStartingAt(pos + 1, 0, 10);
    }

    private void setCacheRoom(int room, int pos) {
        setLEndIntStartingAt(pos + 1, 0, room, 10);
    }

    public int getSceneForRoom(int room) {
        for (int i = 0; i < SCENECACHELEN; i += 2) {
            int cacheRoom = getCacheRoom(i);
            if (cacheRoom == room) {
                return getIntStartingAt(0+i, 2, 4);
            }
        }
        return -1;
    }

    /**
     * Updates a matching slot in place; otherwise claims the first free slot, and when all 32 are
     * taken the call changes nothing.
     */
    public void setSceneForRoom(int room, int scene) {
        for (int i = 0; i < SCENECACHELEN; i += 2) {
            int cacheRoom = getCacheRoom(i);
            if (cacheRoom == room) {
                setIntStartingAt(0+i, 2, scene, 4);
                return;
            }
        }
        // not cached yet: take the first free slot
        for (int i = 0; i < SCENECACHELEN; i += 2) {
            int cacheRoom = getCacheRoom(i);
            if (cacheRoom == 0) {
                setCacheRoom(room, i);
                setIntStartingAt(0+i, 2, scene, 4);
                return;
            }
        }
    }

}
