/*
 * Direction of a transfer; isUpload is true only for UPLOAD.
 */
package com.dradelio.raapi;

public enum TransferType {
    UPLOAD,
    DOWNLOAD;

    public boolean isUpload() {
        return this == UPLOAD;
    }
}
