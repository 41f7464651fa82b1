package com.dradelio.action;

/**
 * An acknowledgement from a newly found device, addressed by its room and channel.
 */
public class CAN_AK_WITH_ROOMCHAN extends RActionAk {
}
