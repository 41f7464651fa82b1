package com.dradelio.nfc;

/**
 * Status codes of an NFC-V answer.
 */
public enum NFCVErrorCode {
    ANSWER_OK(0);

    private final byte code;

    NFCVErrorCode(int code) {
        this.code = (byte) code;
    }

    /**
     * The constant with this code, or null when none has it.
     */
    public static NFCVErrorCode findCode(byte code) {
        for (NFCVErrorCode errorCode : values()) {
            if (errorCode.code == code) {
                return errorCode;
            }
        }
        return null;
    }
}
