/*
 * Exposes a DALI status record as named flags and values read from the inherited structure. Offset
 * 0x00 holds the Cf flags, 0x01 the Tx flags and 0x02 the Rx flags, while offsets 0x03 to 0x05
 * hold the back frame, the swap result code and the commission count. getSwapResult maps its code
 * onto the nested SwapResult enum, and toString joins the set flags into a newline-separated
 * report.
 */
package com.dradelio.raapi;

import com.dradelio.action.RActionBase;
import com.dradelio.raapi.structures.RaStructureImpl;

/**
 * The DaliStatus represents the status of the communication relating to the 
 * Dali devices.
 */
public class DaliStatus extends RaStructureImpl implements RActionBase{
	/**
	 * Returns the fixed code 0x60 whatever the record contents are.
	 */
	public int getCommand() {
		return 0x60;
	}

	public static enum SwapResult{
		CHANGE_SHORT_INVALID_SOURCE(1,"Invalid Source"),
		CHANGE_SHORT_INVALID_DEST(2,"Invalid Destination"),
		CHANGE_SHORT_NO_FREE_ADDRESS(3,"No Free Address"),
		CHANGE_SHORT_SUCCESS(128,"Success");
		
		private final byte val;
		private final String description;
		
		SwapResult(int val, String description){
			// Codes are stored as signed bytes, so 128 becomes -128; findResult masks with 0xff
			// before comparing, which lets find=128 match CHANGE_SHORT_SUCCESS.
			this.val=(byte)(val&0xff);
			this.description=description;
		}
		
		 public String getDescription(){
			 return description;
		 }
		
		 public static SwapResult findResult(int find){
			 for(SwapResult sr:values()){
				 if((sr.val&0xff)==find){
					 return sr;
				 }
			 }
			 // Codes with no matching constant, such as 0 or 4, return null, so getSwapResult can
			 // return null.
			 return null;
		 }
	}
	
	public boolean isCfCommission(){
		return getBit(0x00,0);
	}
	
	public boolean isCfChangeShortAddress(){
		return getBit(0x00,1);
	}
	
	public boolean isCfUpdateGroups(){
		return getBit(0x00,2);
	}
	
	public boolean isCfGetData(){
		return getBit(0x00,3);
	}
	
	public boolean isCfCheckMissing(){
		return getBit(0x00,4);
	}
	
	public boolean isTxTransmitMode(){
		return getBit(0x01,0);
	}	
	
	public boolean isTxIsBusy(){
		return getBit(0x01,1);
	}
	
	public boolean isTxRepeat(){
		return getBit(0x01,2);
	}
	
	public boolean isTxPktReady(){
		return getBit(0x01,3);
	}
	
	public boolean isTxTransmitDone(){
		return getBit(0x01,4);
	}
	
	public boolean isTxError(){
		return getBit(0x01,5);
	}
	
	public boolean isRxIsBusy(){
		return getBit(0x02,0);
	}
	
	public boolean isRxStart(){
		return getBit(0x02,1);
	}
	
	public boolean isRxCollision(){
		return getBit(0x02,2);
	}
	
	public boolean isRxValid(){
		return getBit(0x02,3);
	}
	
	public int getBckFrame(){
		return getInt(0x03);
	}

	public SwapResult getSwapResult(){
		return SwapResult.findResult(getInt(0x04));
	}
	
	public int getComissionCount(){
		return getInt(0x05);
	}
	
	/**
	 * Returns a string describing the DALI status, one flag per line.
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString(){
		// Lines follow a fixed order of Cf, then Tx, then Rx flags, and each line ends with a
		// newline.
		StringBuilder sb=new StringBuilder();
		if(isCfCommission()){
			sb.append("Commissioning");
			sb.append('\n');
		}
		if(isCfChangeShortAddress()){
			sb.append("Changing Device Address");
			sb.append('\n');
		}
		if(isCfUpdateGroups()){
			sb.append("Updating Groups");
			sb.append('\n');
		}
		if(isCfGetData()){
			sb.append("Get Data");
			sb.append('\n');
		}
		if(isCfCheckMissing()){
			sb.append("Self Healing");
			sb.append('\n');
		}
		if(isTxTransmitMode()){
			sb.append("Transmit Mode");
			sb.append('\n');
		}
		if(isTxIsBusy()){
			sb.append("Tx Busy");
			sb.append('\n');
		}
		if(isTxRepeat()){
			sb.append("Tx Repeat");
			sb.append('\n');
		}
		if(isTxPktReady()){
			sb.append("Tx Packet Ready");
			sb.append('\n');
		}
		if(isTxTransmitDone()){
			sb.append("Tx Transmit Done");
			sb.append('\n');
		}
		if(isTxError()){
			sb.append("Tx Error");
			sb.append('\n');
		}
		if(isRxIsBusy()){
			sb.append("Rx Busy");
			sb.append('\n');
		}
		if(isRxStart()){
			sb.append("Rx Start");
			sb.append('\n');
		}
		if(isRxCollision()){
			sb.append("Rx Collision");
			sb.append('\n');
		}
		// Exactly one of these two branches always runs, so the report is never empty. When Rx
		// start is set, its line is also printed above; for example, with start and valid both set
		// the report gives "Rx Start", "Rx Valid" and "BackFrm: " followed by the value at offset
		// 0x03.
		if(!isRxStart()){
			sb.append("No Dali Reply");
			sb.append('\n');
		}else{
			if(isRxValid())
				sb.append("Rx Valid");
			else
				sb.append("Rx Invalid");
			sb.append('\n');
			sb.append("BackFrm: ");
			sb.append(getBckFrame());
			sb.append('\n');
		}
		return sb.toString();
	}
}
