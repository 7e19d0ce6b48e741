/*
 * Immutable progress event for one transceiver: devId and an int progress are fixed at
 * construction with no bounds applied, so the value is whatever the sender gave.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 码库上传到红外转发器的进度推送
 */
public class UploadCodeLibToInfraredTransceiverProgressEvent extends PushEvent {

    private int devId;
    private int progress;

    public UploadCodeLibToInfraredTransceiverProgressEvent(int devId, int progress) {
        this.devId = devId;
        this.progress = progress;
    }

    public int getDevId() {
        return devId;
    }

    public int getProgress() {
        return progress;
    }
}
