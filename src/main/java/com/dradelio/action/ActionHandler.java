package com.dradelio.action;

import com.dradelio.raapi.CanIdx;

import java.util.concurrent.atomic.AtomicBoolean;

public class ActionHandler {

	/**
	 * Takes the whole array as received; a short array makes this return null rather than throw.
	 */
	public static RAction handleData(byte[] addressPart, byte[] dataPartIncCmd, ActionSource actionSource) {
		return handleData(addressPart, dataPartIncCmd.length, dataPartIncCmd, actionSource);
	}

	/**
	 * Builds an action addressed by room and channel only;
	 * the unique id is set to -1
	 *
	 * @param room
	 * @param channel
	 * @param dataPartIncCmd
	 * @param actionSource
	 * @return the decoded action
	 */
	public static RAction handleData(int room, int channel, byte[] dataPartIncCmd, ActionSource actionSource) {

		// Lets handleDataInteral report that a legacy command byte already filled the action's
		// fields.
		AtomicBoolean dataSetAb = new AtomicBoolean(false);

		RAction rAct = handleDataInteral(dataPartIncCmd, dataSetAb);

		rAct.setRcvUniqueId(-1);
		rAct.setRcvRoom(room);
		rAct.setRcvChannel(channel);
		rAct.setRcvSource(actionSource);

		// Legacy commands are complete once decoded. setData would reread the later bytes and
		// overwrite the values just set. Unlike the address overload, this path does no length
		// check; the whole array sets the byte count.
		if ( !dataSetAb.get() ) {
			if ( rAct instanceof RActionArbitraryByteCount ) {
				( (RActionArbitraryByteCount) rAct ).setByteCount(dataPartIncCmd.length);
			}
			rAct.setData(dataPartIncCmd);
		}

		return rAct;
	}

	public static RAction handleData(byte[] addressPart, int length, byte[] dataPartIncCmd, ActionSource actionSource) {

		CanIdx idx = new CanIdx(addressPart);

		AtomicBoolean dataSetAb = new AtomicBoolean(false);

		RAction rAct = handleDataInteral(dataPartIncCmd, dataSetAb);

		rAct.setIdx(idx);
		rAct.setRcvSource(actionSource);

		if ( !dataSetAb.get() ) {
			// The received length becomes the byte count, so the check below passes for any array
			// at least that long.
			if ( rAct instanceof RActionArbitraryByteCount ) {
				( (RActionArbitraryByteCount) rAct ).setByteCount(length);
			}

			// Too-short data gives null here instead of the IllegalArgumentException that
			// RActionCan would throw.
			if ( dataPartIncCmd.length < rAct.getByteCount() ) {
				return null;
			}

			rAct.setData(dataPartIncCmd);
		}

		return rAct;
	}

	private static RAction handleDataInteral(byte[] dataPartIncCmd, AtomicBoolean dataSetAb) {
		boolean dataSet = false;

		// An empty array throws ArrayIndexOutOfBoundsException here. Masking gives 0 to 255, so
		// the 0xf8 to 0xfd cases can match.
		int cmd = dataPartIncCmd[0] & 0xFF;

		RActionImpl rAct;
		switch ( cmd ) {
			case 0x00: { // off
				RActionScene offAct = new RActionScene();
				offAct.setSceneNumber(0);
				offAct.setRecievedAsLegacy(true);

				rAct = offAct;
				dataSet = true;
				break;
			}

			case 0x01: // fade up
			case 0x02: { // fade down
				RActionFade fadeAct = new RActionFade();
				fadeAct.setDown(cmd == 0x02);
				fadeAct.setRecievedAsLegacy(true);

				rAct = fadeAct;
				dataSet = true;
				break;
			}

			case 0x03: // scene 1
			case 0x04: // scene 2
			case 0x05: // scene 3
			case 0x06: { // scene 4
				RActionScene sceneAct = new RActionScene();

				// 0x03 gives scene 1 and 0x06 gives scene 4; legacy off (0x00) is scene 0.
				sceneAct.setSceneNumber(cmd - 0x02);
				sceneAct.setRecievedAsLegacy(true);

				rAct = sceneAct;
				dataSet = true;
				break;
			}

			case 0x07: {
				rAct = new RActionProgramMode();
				break;
			}

			case 0x08: {
				rAct = new RActionIdent();
				break;
			}

			case 0x09: {
				rAct = new RActionSubCmd();
				break;
			}

			case 0x0B: {
				rAct = new RActionWriteChannelData();
				break;
			}

			case 0x0C: {
				RActionLevel levelAct = new RActionLevel();
				// The legacy form carries the level in byte 1. Without it the action is left to the
				// length check, which gives null on the address forms.
				dataSet = dataPartIncCmd.length > 1;
				levelAct.setLevel(dataSet ? dataPartIncCmd[1] & 0xFF : 0);
				levelAct.setRecievedAsLegacy(true);

				rAct = levelAct;
				break;
			}

			case 0x0D: {
				rAct = new RActionStore();
				break;
			}

			case 0x0E: {
				rAct = new RActionExit();
				break;
			}

			case 0x0F: {
				rAct = new RActionStop();
				break;
			}

			case 0x20: {
				rAct = new RActionSetupEntered();
				break;
			}

			case 0x21: {
				rAct = new RActionSetup();
				break;
			}

			case 0x2a: {
				rAct = new RActionMapControl();
				break;
			}

			case 0x2b: {
				rAct = new RActionBeep();
				break;
			}

			case 0x2c: {
				rAct = new RActionMacroControl();
				break;
			}

			case 0x2d: {
				rAct = new RActionCustomString();
				break;
			}

			case 0x2E: {
				rAct = new RActionEventControl();
				break;
			}

			case 0x2f: {
				rAct = new RActionHoliday();
				break;
			}

			case 0x30: {
				rAct = new RActionMacro();
				break;
			}

			case 0x31: {
				rAct = new RActionScene();
				break;
			}

			case 0x32: {
				rAct = new RActionFade();
				break;
			}

			case 0x33: {
				rAct = new RActionToggle();
				break;
			}

			case 0x34: {
				rAct = new RActionLevel();
				break;
			}

			case 0x36: {
				rAct = new RActionSetChannels();
				break;
			}

			case 0xfa: {
				rAct = new RActionReplyData();
				break;
			}

			case 0xfd: {
				rAct = new RActionAk();
				break;
			}

			case 0xf8: {
				rAct = new RActionWhoAmI();
				break;
			}

			// Any unlisted command still yields an action rather than null, carrying the received
			// command and length.
			default: {
				RActionUnknown unknownAct = new RActionUnknown();
				unknownAct.setCommand(cmd);
				unknownAct.setByteCount(dataPartIncCmd.length);
				rAct = unknownAct;
				break;
			}

		}

		dataSetAb.set(dataSet);
		return rAct;
	}

}
