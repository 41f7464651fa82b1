/*
 * Walks a device's stored room, channel and scene records in that order and hands each active,
 * undeleted one to abstract callbacks that a subclass implements. The four-argument process builds
 * a lazy iterator over three transfer locations, reading one record per next call through
 * device.getData, and passes it to the iterator form. The iterator form keeps one record of
 * lookahead, so each reported record is given its successor before its callback runs. A first room
 * record that is active, deleted, numbered 255 and named ENC=UTF8 switches all later records to
 * Unicode decoding and is itself not reported.
 */
package com.dradelio.raapi;

import com.dradelio.raapi.structures.RAPacketChannelBlock;
import com.dradelio.raapi.structures.RAPacketRoomBlock;
import com.dradelio.raapi.structures.RAPacketSceneBlock;
import com.dradelio.raapi.structures.RaStructure;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class BridgeDataProcess {
    public abstract void addRoom(int room, String title, RoomType rType);
    public abstract void addChannel(int room, int channel, String channelName, int channelType);
    public abstract void addScene(int room, int scene, String scenename, int skey);
    
    public void process(final Device device, final TransferLocation roomEEPROM, final TransferLocation channelEEPROM, final TransferLocation sceneEEPROM){
        final Class<? extends RaStructure> roomClass = roomEEPROM.getDataClass();
        final Class<? extends RaStructure> channelClass = channelEEPROM.getDataClass();
        final Class<? extends RaStructure> sceneClass = sceneEEPROM.getDataClass();
        // stage selects the location being read (0 rooms, 1 channels, 2 scenes) and pos is the
        // index within it. They are atomics because the anonymous iterator can only capture
        // effectively final variables, yet it must change both.
        final AtomicInteger stage = new AtomicInteger(0);
        final AtomicInteger pos = new AtomicInteger(0);
        process(new Iterator<RaStructure>() {

            @Override
            public boolean hasNext() {
                       // Returns false only once stage has reached 2 or more and pos has reached
                       // the scene count; with 3 scenes, it turns false after the scene at index 2
                       // is returned and pos becomes 3.
                       if(!(stage.get()<2 
                            || pos.get()<sceneEEPROM.getCount())){
                    return false;
                }
                return true;
            }

            @Override
            public RaStructure next() {
                final int currPos = pos.get();
                // pos is advanced before the read, so currPos is the index read now and nextPos
                // decides whether this is the stage's last record. With 4 rooms, the read at index
                // 3 gives nextPos 4, which resets pos to 0 and moves on to channels.
                final int nextPos = pos.addAndGet(1);
                try { 
                    if (stage.get() == 0) {
                        // The location's data class needs an accessible no-argument constructor
                        // and must be a RAPacketRoomBlock subtype. Reflection failures go to the
                        // catch blocks below, but a failed cast is not caught there.
                        RAPacketRoomBlock roomBlock = (RAPacketRoomBlock) roomClass.newInstance();
                        roomBlock.setData(device.getData(roomEEPROM, currPos, false).getData());
                        if (nextPos >= roomEEPROM.getCount()) {
                            pos.set(0);
                            stage.addAndGet(1);
                        }
                        return roomBlock;
                    } else if (stage.get() == 1) {
                        RAPacketChannelBlock channelBlock = (RAPacketChannelBlock) channelClass.newInstance();
                        channelBlock.setData(device.getData(channelEEPROM, currPos, false).getData());
                        if (nextPos >= channelEEPROM.getCount()) {
                            pos.set(0);
                            stage.addAndGet(1);
                        }
                        return channelBlock;
                    } else if (stage.get() == 2) {
                        RAPacketSceneBlock sceneBlock = (RAPacketSceneBlock) sceneClass.newInstance();
                        sceneBlock.setData(device.getData(sceneEEPROM, currPos, false).getData());
                        // The scene stage never advances stage; iteration ends when hasNext sees
                        // pos reach the scene count.
                        return sceneBlock;
                    }
                } catch (InstantiationException ex) {
                    Logger.getLogger(BridgeDataProcess.class.getName()).log(Level.SEVERE, null, ex);
                } catch (IllegalAccessException ex) {
                    Logger.getLogger(BridgeDataProcess.class.getName()).log(Level.SEVERE, null, ex);
                } 
                // Reached after a reflection failure or an out-of-range stage. Setting stage to
                // 1000 keeps any later next call out of all three branches, so those calls also
                // return null.
                stage.set(1000); // safety net
                return null;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("remove");
            }
        });
    }
    
    /**
     * This function will take an Iterator of different data blocks, and will 
     * call addRoom, addChannel, addScene. You can override if you need methods
     * called in a different order !
     * @param bridgeDataIterator 
     */
    public void process(Iterator<RaStructure> bridgeDataIterator){
        // firstRoom limits the encoding marker check to the first room record seen; once set,
        // utf8Encoding holds for every record after it.
        boolean firstRoom = true;
        boolean utf8Encoding = false;
        RaStructure futureBlock = null;
        // The loop keeps going while the lookahead slot is filled, even after the iterator is
        // exhausted, so the last record is still processed.
        while(bridgeDataIterator.hasNext() || futureBlock!=null){
            RaStructure ras;
            if(futureBlock!=null){ // we use this logic to provide a lookahead to the next element
                ras = futureBlock;
                futureBlock = bridgeDataIterator.hasNext() ? bridgeDataIterator.next() : null;
            }else{
                // The first pass fills both ras and futureBlock; later passes shift the lookahead
                // into ras and pull one more. For records A, B, C the pairs are A/B, B/C, then
                // C/null.
                ras = bridgeDataIterator.next();
                if(bridgeDataIterator.hasNext()){
                    futureBlock = bridgeDataIterator.next();
                }else {
                    futureBlock = null;
                }
            }
            if(ras instanceof RAPacketRoomBlock){
                RAPacketRoomBlock roomBlock = (RAPacketRoomBlock) ras;
                // The encoding flag is applied to the block before any of its fields are read
                // below.
                roomBlock.setUnicode(utf8Encoding);
                if(firstRoom){
                    firstRoom=false;
                    // All four conditions must hold. Otherwise the first room is treated like any
                    // other room, and a marker that appears later is skipped only because it is
                    // deleted.
                    if(roomBlock.isActive() && roomBlock.isDeleted() && roomBlock.getRoom()==255 && roomBlock.getName().equals("ENC=UTF8")){
                        utf8Encoding = true;
                        continue;
                    }
                }
                // Inactive or deleted records are skipped before setFutureBlock, so only records
                // passed to a callback get their successor attached.
                if(!roomBlock.isActive()||roomBlock.isDeleted()) continue;
                roomBlock.setFutureBlock(futureBlock);
                addRoom(roomBlock.getRoom(), roomBlock.getName(), roomBlock.getType());
            }
            if(ras instanceof RAPacketChannelBlock){
                RAPacketChannelBlock cras = (RAPacketChannelBlock) ras;
                cras.setUnicode(utf8Encoding);
                // Channels follow the same skip rule as rooms; the room number passed to the
                // callback comes from the channel record itself.
                if(!cras.isActive()||cras.isDeleted()) continue;
                cras.setFutureBlock(futureBlock);
                addChannel(cras.getRoom(), cras.getChannel(), cras.getName(), cras.getType());
            }
            if(ras instanceof RAPacketSceneBlock){
                RAPacketSceneBlock sras = (RAPacketSceneBlock) ras;
                sras.setUnicode(utf8Encoding);
                if(!sras.isActive()||sras.isDeleted()) continue;
                sras.setFutureBlock(futureBlock);
                addScene(sras.getRoom(), sras.getScene(), sras.getName(), sras.getType());
            }
        }

    }
}
