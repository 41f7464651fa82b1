/*
 * Controls a macro for command 0x30, with a two-bit action code at the start of byte 1, the macro
 * id in byte 2 and the step in byte 3 of a four-byte payload.
 */
package com.dradelio.action;

import com.dradelio.raapi.structures.MacroAction;
import com.dradelio.util.Raw;

public class RActionMacro extends RActionCan {

	private MacroAction action;

	private int macroId;

	private int macroStep;

	@Override
	public int getCommand() {
		return 0x30;
	}

	@Override
	public int getByteCount() {
		return 4;
	}

	@Override
	protected void putPayloadCan(byte[] data) {
		// Codes 1 to 3 map to START, PAUSE and CONTINUE; 0 and every other value fall to STOP.
		switch ( Raw.getIntStartingAt(data, 1, 0, 2) ) {
			case 1: {
				this.action = MacroAction.START;
				break;
			}
			case 2: {
				this.action = MacroAction.PAUSE;
				break;
			}
			case 3: {
				this.action = MacroAction.CONTINUE;
				break;
			}
			default: {
				this.action = MacroAction.STOP;
			}
		}
		macroId = Raw.getInt(data, 2);
		macroStep = Raw.getInt(data, 3);
	}

	@Override
	protected byte[] pullPayloadCan(byte[] data) {
		Raw.setIntStartingAt(data, 1, 0, this.action.getVal(), 2);
		Raw.setInt(data, 2, macroId);
		Raw.setInt(data, 3, macroStep);
		return data;
	}
}
