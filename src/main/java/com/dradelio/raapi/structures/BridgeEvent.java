/*
 * Maps a 16-byte scheduled bridge event: flags in byte 0, minutes and two offset flags in byte 1,
 * the hour in byte 2 and a day byte in byte 3. From byte 5 on sits the action record handled by
 * ActionStructure. Packed fields share bytes, so the minute and hour setters mask to keep
 * neighbouring bits. Only setActive and setOneTime fire property changes.
 */
package com.dradelio.raapi.structures;

import com.dradelio.util.Raw;

@StructureAnnotation( dataLength = 16 )
public class BridgeEvent extends ActionStructure
        implements MultiDataInterface
{

    public static final String PROP_Active_PROPERTY = "ActiveProperty";
    public static final String PROP_Deleted_PROPERTY = "DeletedProperty";
    public static final String PROP_Dawn_PROPERTY = "DawnProperty";
    public static final String PROP_Dusk_PROPERTY = "DuskProperty";
    public static final String PROP_Hour_PROPERTY = "HourProperty";
    public static final String PROP_Minutes_PROPERTY = "MinutesProperty";
    public static final String PROP_NegOffset_PROPERTY = "NegOffsetProperty";
    public static final String PROP_OffsetEn_PROPERTY = "OffsetEnProperty";
    public static final String PROP_ONETIME = "PROP_ONETIME";

    @Override
    public void setActive(boolean val)
    {
        boolean oldVal = isActive();
        setBit( 0, 0, val );
        propertyChangeSupport.firePropertyChange( PROP_Active_PROPERTY, oldVal, val );
    }


    @Override
    public boolean isActive()
    {
        return getBit( 0, 0 );
    }


    @Override
    public boolean isDeleted()
    {
        return getBit( 0, 1 );
    }


    @Override
    public void setDeleted(boolean val)
    {
        setBit( 0, 1, val );
    }


    public void setDawn(boolean val)
    {
        setBit( 0, 2, val );
    }


    public boolean isDawn()
    {
        return getBit( 0, 2 );
    }


    public void setDusk(boolean val)
    {
        setBit( 0, 3, val );
    }


    public boolean isDusk()
    {
        return getBit( 0, 3 );
    }


    public boolean isTime()
    {
        // True only when both the dawn and dusk bits are clear.
        return ! ( isDusk() || isDawn() );
    }
    
    
    public boolean isOneTime(){
        return getBit( 0, 7 );
    }
    
    public void setOneTime( boolean oneTime ){
        boolean oldVal = isOneTime();
        setBit( 0, 7, oneTime );
        propertyChangeSupport.firePropertyChange( PROP_ONETIME, oldVal, oneTime );
    }


    public int getMinutes()
    {
        return fData[ 1 ] & 0x3f;
    }


    public void setMinutes( int mins )
    {
        // Keeps bits 6 and 7, the offset flags, and stores the low six bits of mins, so 75 is
        // stored as 11.
        fData[ 1 ] = (byte) ( fData[ 1 ] & 0xc0 | mins & 0x3f );
    }


    public void setOffsetEn(boolean val)
    {
        setBit( 1, 6, val );
    }


    public boolean isOffsetEn()
    {
        // Returns false instead of throwing when no data has been set; isNegOffset does the same.
        if ( fData == null )
        {
            return false;
        }
        return Raw.getBit( fData[ 1 ], 6 );
    }


    public void setNegOffset(boolean val)
    {
        setBit( 1, 7, val );
    }


    public boolean isNegOffset()
    {
        if ( fData == null )
        {
            return false;
        }
        return Raw.getBit( fData[ 1 ], 7 );
    }


    public int getHour()
    {
        // Only the low five bits are read, giving 0 to 31.
        return fData[ 2 ] & 0x1F;
    }


    public void setHour( int hour )
    {
        // Keeps the top three bits of byte 2 and ORs in the hour.
        fData[ 2 ] = (byte) ( fData[ 2 ] & 0xE0 | hour & 0xff ); 
    }


    public Byte getDays()
    {
        if ( fData == null )
        {
            return null;
        }
        // Boxed so that it can be null when no data is set.
        return fData[ 3 ];
    }


    public void setDays(Byte days)
    {
        // A null days value throws NullPointerException on unboxing.
        fData[ 3 ] = days;
    }

    @Override
    public int getActionStart()
    {
        // The action record occupies bytes 5 to 12.
        return 5;
    }

    @Override
    public int getActiveByte()
    {
        // The active flag is bit 0 of byte 0.
        return 0;
    }
}
