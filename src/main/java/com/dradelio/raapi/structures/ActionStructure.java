/*
 * Reads and writes an action record held in fData at an offset each subclass supplies through
 * getActionStart, and renders it as short text. The accessors add a fixed offset to that start:
 * the byte count at start+0, a 10-bit room from start+1, the channel at start+2, the command at
 * start+3 and data bytes at start+4 to start+7. The quick-text methods all end in
 * getQuickTextWithRoom, which passes the room, channel and raw bytes to CanFriendlyNamer.
 */
package com.dradelio.raapi.structures;

import com.dradelio.raapi.CanFriendlyNamer;
import com.dradelio.raapi.Room;

public abstract class ActionStructure extends RaStructureImpl
{
    /**
     * Offset of the action record in fData. Subclasses must leave at least eight bytes after it,
     * as BridgeEvent does by returning 5 in a 16-byte record.
     */
    public abstract int getActionStart();
    

    public int getActionRoom()
    {
        return getLEndIntStartingAt( getActionStart() + 1,0,10 );
    }


    public void setActionRoom(int room)
    {
        setLEndIntStartingAt( getActionStart() + 1, 0, room, 10 );
    }


    /**
     * Writes only the command byte. The byte-count bits at start+0 are left untouched, so
     * setByteCount must be called separately.
     */
    public void setActionNoByteCount(int command)
    {
        setInt(  getActionStart()+3, command );
    }


    public void setByteCount(int byteCount)
    {
        // The byte count is four bits starting at bit 2 of start+0, so it holds 0 to 15.
        setIntStartingAt( getActionStart()+0, 2, byteCount, 4 );
    }


    public int getAction()
    {
        return getInt( getActionStart()+3 );
    }


    public void setAction(int action)
    {
        setInt( getActionStart()+3, action );
    }


    public int getActionChannel()
    {
        return getInt( getActionStart()+2 );
    }


    public void setActionChannel(int c)
    {
        setInt( getActionStart()+2, c );
    }


    public int getByteD1()
    {
        return getInt( getActionStart()+4 );
    }


    public void setByteD1(int val)
    {
        setInt( getActionStart()+4, val );
    }


    public int getByteD2()
    {
        return getInt( getActionStart()+5 );
    }


    public void setByteD2(int val)
    {
        setInt( getActionStart()+5, val );
    }


    public int getByteD3()
    {
        return getInt( getActionStart()+6 );
    }


    public void setByteD3(int val)
    {
        setInt( getActionStart()+6, val );
    }


    public int getByteD4()
    {
        return getInt( getActionStart()+7 );
    }


    public void setByteD4(int val)
    {
        setInt( getActionStart()+7, val );
    }

    
    public final static String [] holidayActions = {"Stop Playback",
                            "Start Playback",
                            "Start Record",
                            "Stop Record"};
    
    public final static String[] macroActions = {"Stop", "Start", "Pause","Continue"};


    /**
     * Index c-1 holds "Macro c", so index 0 is "Macro 1" and index 59 is "Macro 60".
     */
    public final static String[] macroIDs = new String[60];
    static{
        for( int c = 1;c<61;c++){
            macroIDs[c-1] = "Macro "+c;
        }
    }


    /**
     * Index 0 is "Off" and index n is "Scene n". toggleBetween uses the same layout, with "Level"
     * at index 0.
     */
    public final static String[] sceneList = new String[] {
        "Off",
        "Scene 1",  "Scene 2",  "Scene 3",  "Scene 4",
        "Scene 5",  "Scene 6",  "Scene 7",  "Scene 8",
        "Scene 9",  "Scene 10",  "Scene 11",  "Scene 12",
        "Scene 13",  "Scene 14",  "Scene 15",  "Scene 16"
    };


    public final static String[] toggleBetween = new String[] {
        "Level",
        "Scene 1",  "Scene 2",  "Scene 3",  "Scene 4",
        "Scene 5",  "Scene 6",  "Scene 7",  "Scene 8",
        "Scene 9",  "Scene 10",  "Scene 11",  "Scene 12",
        "Scene 13",  "Scene 14",  "Scene 15",  "Scene 16"
    };


    public final static String[] audioActions = new String[] {
        "Set Mute",
        "Clear Mute",
        "Toggle Mute",
        "Pause",
        "Play",
        "Previous Track",
        "Next Track",
        "Set Volume",
        "Volume Step Up",
        "Volume Step Down",
        "Toggle Play/Pause"
    };
    
    
    
    public String getQuickText(){
        StringBuilder sb = new StringBuilder();
        getQuickText(sb);
        return sb.toString();
    }
    
    
    public void getQuickText(StringBuilder sb){
        getQuickTextWithRoom(sb, null);
    }
    

    public void getQuickTextWithRoom( StringBuilder sb, Room currentRoomOptional )
    {
        try{
            int start = getActionStart();
                    
            // Room 1023 with channel 0 gets no room/channel prefix. Any other pair is named first
            // and followed by a space.
            if( getActionRoom()!=1023 || getActionChannel()!=0 ){
                CanFriendlyNamer.getFriendlyRoomChannel(sb, getActionRoom(), getActionChannel(), currentRoomOptional);
                sb.append(" ");
            }

            CanFriendlyNamer.actionPayloadToString(sb,fData, start, null);

        }catch(Throwable e ){
            // A failure ends the text with the exception message instead of propagating. Anything
            // already appended to sb stays there.
            sb.append(e.getMessage());
        }
    }
    
}
