/*
 * Immutable push event that pairs a device id with a code-library id and a success flag, all fixed
 * by the constructor with no setters.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 描述：上传红外码库结果推送
 */

public class CodeLibUploadResultPushEvent extends PushEvent {

    private int devId;
    private int codeLibId;
    private boolean success;

    public CodeLibUploadResultPushEvent(int devId, int codeLibId, boolean success) {
        this.devId = devId;
        this.codeLibId = codeLibId;
        this.success = success;
    }

    public int getDevId() {
        return devId;
    }

    public int getCodeLibId() {
        return codeLibId;
    }

    public boolean isSuccess() {
        return success;
    }
}
