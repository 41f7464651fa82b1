/*
 * Holds 32 macro steps of 12 bytes each in a 384-byte fData, step n occupying bytes n*12 to
 * n*12+11. getStep copies a step's bytes into a new BridgeMacroStep that shares this macro's
 * property change support. Edits to that step therefore reach fData only when passed back through
 * setStep. The macro itself always reports active and not deleted, and its flag setters do
 * nothing.
 */
package com.dradelio.raapi.structures;

@StructureAnnotation( dataLength = 384 )
public class BridgeMacro extends RaStructureImpl implements MacroStructure, MultiDataInterface
{
    
    @Override
    public int getMacroDataSize()
    {
       return 12;
    }


    @Override
    public int getMacroDataCount()
    {
        return 32;
    }

    
    protected RaStructureImpl newStep(){
        BridgeMacroStep bms = new BridgeMacroStep();
        bms.setPropertyChangeSupport( propertyChangeSupport );
        return bms;
    }
    


    @Override
    public boolean isStepMultiDataInterface( int i )
    {
        // Builds and discards a full step copy on each call.
        return getStep( i ) instanceof MultiDataInterface;
    }

    
    @Override
    public MacroStep getStep( int macroStep )
    {
        RaStructureImpl bms = newStep();
        byte[] stepData = new byte[ getMacroDataSize() ];
        // Step 3 copies bytes 36 to 47. An index outside 0 to 31 makes arraycopy throw
        // IndexOutOfBoundsException.
        System.arraycopy( fData, macroStep * getMacroDataSize(), stepData, 0, getMacroDataSize() );
        bms.setData( stepData );
        return (MacroStep) bms;
    }


    public BridgeMacroStep getBridgeMacroStep( int macroStep )
    {
        return (BridgeMacroStep)getStep( macroStep );
    }


    @Override
    public boolean isStepActive( int i )
    {
        // Throws ClassCastException if the step is not a MultiDataInterface.
        return ( (MultiDataInterface) getStep( i ) ).isActive();
    }


    public void setStep( int macroStep, BridgeMacroStep data )
    {
        System.arraycopy( data.getData(), 0, fData, macroStep * getMacroDataSize(), getMacroDataSize() );
    }

    
    @Override
    public boolean isActive()
    {
       return true;
    }

    
    @Override
    public int getActiveByte()
    {
       return 0;
    }
    
    
    @Override
    public void setStep(int selectedIndex, RaStructure data)
    {
       // data must hold at least 12 bytes, and selectedIndex must be within 0 to 31.
       System.arraycopy( data.getData(), 0, fData, selectedIndex*getMacroDataSize(), getMacroDataSize() );
    }

    
    @Override
    public void setActive(boolean isActive)
    {
    
    }
    
    
    @Override
    public void setDeleted(boolean isDeleted)
    {
       
    }
    
    
    @Override
    public boolean isDeleted()
    {
       return false;
    }
    
}
