/*
 * Reads live values from one room channel, each call returning one typed CanReq structure. The
 * values cover aux and CAN bus status, aux, CAN and CAN2 voltages, temperature and general status.
 * Every method takes a shared AtomicBoolean and declares TransferFailException for a failed read.
 */
package com.dradelio.raapi;

import com.dradelio.raapi.structures.CanReqAuxCanStatus;
import com.dradelio.raapi.structures.CanReqAuxVoltage;
import com.dradelio.raapi.structures.CanReqCan2Voltage;
import com.dradelio.raapi.structures.CanReqCanStatus;
import com.dradelio.raapi.structures.CanReqCanVoltage;
import com.dradelio.raapi.structures.CanReqStatus;
import com.dradelio.raapi.structures.CanReqTemperature;
import com.dradelio.raapi.structures.CanReqVoltage;

import java.util.concurrent.atomic.AtomicBoolean;

public interface ReadReqHelper {
    CanReqAuxCanStatus getAuxCanStatus(RoomChannel channel, AtomicBoolean cancelled) throws TransferFailException;
    CanReqAuxVoltage getAuxVoltage(RoomChannel channel, AtomicBoolean cancelled) throws TransferFailException;
    CanReqCan2Voltage getCan2Voltage(RoomChannel channel, AtomicBoolean cancelled) throws TransferFailException;
    CanReqCanStatus getCanStatus(RoomChannel channel, AtomicBoolean cancelled) throws TransferFailException;
    CanReqCanVoltage getCanVoltage(RoomChannel channel, AtomicBoolean cancelled) throws TransferFailException;
    CanReqTemperature getTemperature(RoomChannel channel, AtomicBoolean cancelled) throws TransferFailException;
    CanReqVoltage getVoltage(RoomChannel channel, AtomicBoolean cancelled) throws TransferFailException;
    CanReqStatus getStatus(RoomChannel channel, AtomicBoolean cancelled) throws TransferFailException;
}
