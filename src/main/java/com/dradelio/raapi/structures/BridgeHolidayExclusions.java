package com.dradelio.raapi.structures;

@StructureAnnotation(dataLength = 128)
public class BridgeHolidayExclusions extends RoomExclusions
{
    
     private static final long serialVersionUID = 1L;
     

    @Override
    public int getLength()
    {
        // 128 bytes × 8 bits give one bit per room for 1024 rooms.
        return 1024;
    }


    /**
     *  The settings here behave in the inverse way to the other exclusions.
     *  This is returning whether the room WILL be operating in holiday mode.
     * 
     */
    @Override
    public boolean isRoomExcluded( int room )
    {
        return ! super.isRoomExcluded( room );
    }



    /**
     *  If holiday is false ( === ! to be active in Holiday mode ) then
     *  the backend logic is actually "exclude" in HolidayMode is true.
     * 
     */
    @Override
    public void setRoomExcluded( int room, boolean holiday )
    {
      
        // The stored bit is the inverse of the holiday flag, so isRoomExcluded returns the same
        // value that was set here.
        super.setRoomExcluded( room, ! holiday );
    }


}
