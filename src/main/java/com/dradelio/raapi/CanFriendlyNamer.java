/*
 * Turns CAN-related numbers and raw action payloads into display strings. The list builders
 * produce labels for macro, scene and toggle choices, using scene titles from a room when one is
 * given. actionPayloadToString reads the command byte at offset 3 of a payload and appends a label
 * chosen by that command, and some commands also read parameter bytes at offsets 4 to 10.
 * getFriendlyRoomChannel builds a room and channel label, either from a room object or from fixed
 * names for certain room numbers.
 */
package com.dradelio.raapi;

import com.dradelio.raapi.structures.ActionStructure;
import com.dradelio.util.Raw;

import java.util.ArrayList;
import java.util.List;

public class CanFriendlyNamer {


    
    /**
     * Returns 32 labels, Macro 1 to Macro 32, so each label's number is one more than its
     * zero-based list position.
     */
    public static List<String> macroValues() {
        List<String> macros = new ArrayList<String>();
        for(int i = 1; i <= 32; i++){
            macros.add(String.format("Macro %d", i));
        }
        return macros;
    }

   

    /**
     * Returns 17 entries whose index equals the scene number: index 0 is Off, and 1 to 16 are the
     * room's scene titles. When the room is null or lacks that scene, the entry falls back to
     * Scene n.
     */
    public static List<String> sceneValues(Room currentRoom) {
        List<String> scenes = new ArrayList<String>();
        for(int i = 0; i <= 16; i++){
            if(i == 0) {
                scenes.add("Off");
            }
            else{
                Scene s = null;
                if(currentRoom != null)
                  s = currentRoom.getSceneByID(i);
                if(s == null){
                    scenes.add(String.format("Scene %d", i));    
                }
                else{
                    scenes.add(s.getTitle());
                }
                    
            }
        }
        return scenes;
    }



    /**
     * Level is appended at index 17, after the 17 scene entries, so positions 0 to 16 still match
     * scene numbers.
     */
    public static List<String> toggleValues(Room currentRoom) {
        List<String> toggles = new ArrayList<String>();
        toggles.addAll(sceneValues(currentRoom));
        toggles.add("Level");
        return toggles;
    }



    /**
     * Payloads shorter than 4 bytes get an error string, because the command sits at index 3.
     * Longer payloads are labelled by the overload starting at offset 0.
     */
    public static String actionPayloadToString(byte[] byteData, Room relatedRoom) {
        if (byteData.length < 4) {return "ERROR: Data Length";}
        StringBuilder sb = new StringBuilder();
        actionPayloadToString(sb, byteData, 0, relatedRoom);
        return sb.toString();
    }
    
    /**
     * Appends to sb instead of returning, so a caller can label a payload embedded at offset start
     * of a larger buffer. Any exception while reading, such as an index past the array end, is
     * caught, and its message is appended in place of a label.
     */
    public static void actionPayloadToString(StringBuilder sb, byte[] byteData, int start, Room relatedRoom) {
        try {
            int command = byteData[start+3] & 0xff;
            int sceneId;

            switch ((byteData[start+3] & 0xff))
            {
                case 0:
                case 49:
                    // normal action commands
                    sceneId = byteData[start+5] & 0xff;
                    // In this case the label needs command 49 and a nonzero scene byte at start+5:
                    // command 49 with byte 3 shows scene 3's title or Scene 3, while command 0
                    // always shows Off.
                    if (command != 0 && sceneId != 0) {
                        if (command != 51) {
                            if (command == 0) {sceneId = 0;}
                            Scene s = null;
                            if(relatedRoom != null) 
                                s=relatedRoom.getSceneByID(sceneId);
                            if(s==null){
                                sb.append(String.format("Scene %d", sceneId));    
                            }
                            else{
                                sb.append(s.getTitle());
                            }
                        } else {
                            sb.append(String.format("Toggle Scene %d", sceneId));
                        }
                    } else {
                        sb.append("Off");
                    }
                    break;
                case 1: // legacy DIM
                case 2: // legacy BRI
                    sb.append("Legacy Fade");
                    break;
                case 3: // ON
                case 4: // OFF
                case 5: // DIM
                case 6: // BRI
                    // The scene number is the command minus 2, so 3 (ON) labels scene 1 and 6
                    // (BRI) labels scene 4, using the title when the room has that scene.
                    sceneId = (byteData[start+3] & 0xff) - 2;
                    if ((command != 0) && (sceneId != 0)) {
                        if (command != 51){
                            if (command == 0) {sceneId = 0;}
                            Scene s = null;
                            if(relatedRoom != null)
                                s=relatedRoom.getSceneByID(sceneId);
                            if(s==null){sb.append(String.format("Scene %d", sceneId));}
                            else{
                            sb.append(s.getTitle());
                            }
                        } else {
                            sb.append(String.format("Toggle Scene %d", sceneId));
                        }
                    } else {
                        sb.append("Off");
                    }
                    break;
                case 8:
                    sb.append("Ident");
                    break;
                case 13: 
                    sb.append("Store");
                    break;
                case 15:
                    sb.append("Stop");
                    break;
                case 250:
                    // The hex dump covers every byte from start+4 to the end of the array.
                    sb.append("Reply Data " + Raw.ByteArrayTohexString(byteData, start + 4, byteData.length - start - 4));
                    break;
                case 80: // motor action commands
                    sb.append("Motor Command");
                    break;
                case 81: // set the speed scale of the motors
                    sb.append("Motor Speed");
                    break;
                case 82:
                    sb.append("Motor Louvre");
                    break;
                case 43:
                    sb.append("Beep");
                    break;
                case 52:
                    // Only byte start+5 is passed, and the displayed text comes from LevelString.
                    sb.append(LevelString.byteAsString(byteData[start+5]));
                    break;
                case 245:
                    sb.append("Set House ID");
                    break;
                case 244:
                    sb.append("Reset");
                    break;
                case 47: // Holiday Action
                    // The low two bits of byte start+4 index holidayActions, so a byte of 6
                    // (binary 110) picks entry 2.
                    sb.append("Holiday " + ActionStructure.holidayActions[(byteData[start+4] & 3)]);
                    break;
                case 53: // READ CLICK BRIDGE ONLY
                    sb.append("Read Channel");
                    break;
                case 48: // MACRO Action
                    // Byte start+5 picks the macro name and byte start+4 the macro action, each
                    // used directly as an array index.
                    sb.append(ActionStructure.macroIDs[(byteData[start+5])] + ": " + ActionStructure.macroActions[(byteData[start+4])]);
                    break;
                case 64:
                    sb.append("Audio: ");
                    // If byte start+9 is zero, entry 0 or entry 1 is chosen by whether byte
                    // start+10 is 1. Any other value v picks entry v+1, so 1 gives entry 2.
                    if (byteData[start+9] == 0) {
                        if (byteData[start+10] == 1) {
                            sb.append(ActionStructure.audioActions[0]);
                        } else {
                            sb.append(ActionStructure.audioActions[1]);
                        }
                    } else {
                        sb.append(ActionStructure.audioActions[(byteData[start+9] & 0xff) + 1]);
                    }
                    break;
                case 45:
                    // Custom string numbers are shown one-based, so a byte of 0 displays as 1.
                    sb.append("Custom String: " + ((byteData[start+5] & 0xff) + 1));
                    break;
                case 51:
                    // Bits 7 and 6 of start+4 are read as level and fade, and both may append
                    // text. Only when neither bit is set does byte start+5 index toggleBetween.
                    boolean level = Raw.getBit(byteData[start+4], 7);
                    boolean fade = Raw.getBit(byteData[start+4], 6);

                    sb.append("Toggle: ");
                    if (level) {sb.append(ActionStructure.toggleBetween[0]);}
                    if (fade) {sb.append("Fades");}
                    if (((!level) && (!fade))) {sb.append(ActionStructure.toggleBetween[(byteData[start+5] & 0xff)]);}
                   
                    break;
                case 42:
                        sb.append("Map Control");
                        // Bit 0 of start+4 chooses Enable or Disable; bytes start+5 and start+6
                        // print as a range, so 2 and 7 give 2->7.
                        if ((byteData[start+4] & 1) == 1) {sb.append(" Enable ");}
                        else {sb.append(" Disable ");}
                      
                        sb.append((byteData[start+5] & 0xff));
                        sb.append("->");
                        sb.append((byteData[start+6] & 0xff));
                        break;
                case 44:
                        sb.append("Macro Control");
                        if ((byteData[start+4] & 1) == 1) {sb.append(" Enable ");}
                        else {sb.append(" Disable ");}

                        // Macro and step bounds print one-based: bytes 0, 3, 1, 2 give 1->4 Step:
                        // 2->3.
                        sb.append(((byteData[start+5] & 0xff) + 1));
                        sb.append("->");
                        sb.append(((byteData[start+6] & 0xff) + 1));
                        sb.append(" Step: ");

                        sb.append(((byteData[start+7] & 0xff) + 1));
                        sb.append("->");
                        sb.append(((byteData[start+8] & 0xff) + 1));
                        break;
                case 46:
                        sb.append("Event Control");
                        if ((byteData[start+4] & 1) == 1) {sb.append(" Enable");}
                        else {sb.append( " Disable");}

                        sb.append(" First:");
                        sb.append((byteData[start+5] & 0xff));
                        sb.append(" Last:");
                        sb.append((byteData[start+6] & 0xff));

                        break;
                case 50:
                    // Bit 0 of start+4 set means Fade Down; clear means Fade Up.
                    if (Raw.getBit(byteData[start+4], 0)) {
                        sb.append("Fade Down");
                    } else {
                        sb.append("Fade Up");
                    }
                    break;
                case 249:
                    sb.append("Firmware Upgrade");
                    break;
                case 246:
                    sb.append("RakLink Raw");
                    break;
                case 255:
                    sb.append("No Action");
                    break;
                default:
                    // Commands not listed above print their number, for example Action ID: 7.
                    sb.append("Action ID: " + (byteData[start+3] & 0xff));
                    break;
            }
        } catch (Throwable e) {
            sb.append(e.getMessage());
        }
    }

    /**
     * When a room object is given, it supplies both the room title and the channel lookup.
     * Otherwise rooms 0, 1000, 1022 and 1023 get fixed names, and the channel always shows as
     * ch:n.
     */
    public static void getFriendlyRoomChannel(StringBuilder sb, Integer room, Integer channel, Room currentRoomOptional) {
        String roomName = null;
        Channel foundChannel = null;
        boolean forceHideChannel = false;
        if(currentRoomOptional!=null){
            roomName = currentRoomOptional.getTitle();
            foundChannel = currentRoomOptional.getChannelByID(channel);
        }else{
            switch(room){
                case 0:
                    roomName = "House Master";
                    break;
                case 1023:
                    roomName = "Local";
                    break;
                case 1000:
                    roomName = "Bridge";
                    break;
                case 1022:
                    roomName = "Previous";
                    break;
            } 
        }
        // Any other room number, or a room object whose title is null, falls back to r:n, for
        // example r:12.
        if(roomName==null){
            roomName = String.format("r:%d", room);
        }
        String channelName;
        if(foundChannel!=null && foundChannel.getTitle()!=null){
            channelName = foundChannel.getTitle();
        }else{
            channelName = String.format("ch:%d", channel);
        }
 
        // Channel 0 prints the room name alone, for example House Master. Otherwise the room and
        // channel are joined by a space, as in r:12 ch:3.
        if(channel == 0 || forceHideChannel){ 
            sb.append(roomName); 
        } else {
            sb.append(roomName).append(" ").append(channelName);
        }   
    }
}
