/*
 * Declares an empty record type that is both a raw structure and an action base.
 */
package com.dradelio.nfc;

import com.dradelio.action.RActionBase;
import com.dradelio.raapi.structures.RaStructureImpl;

public class NFCVLostDevice extends RaStructureImpl implements RActionBase{	
}
