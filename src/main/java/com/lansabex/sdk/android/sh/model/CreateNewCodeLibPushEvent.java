/*
 * Reports the outcome of creating a code library for one device: the constructor sets devId, then
 * the sender sets codelibId or errorCode.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 新建码库结果推送；成功时只设置 codelibId，失败时只设置 errorCode
 */
public class CreateNewCodeLibPushEvent extends PushEvent {

    private int devId;
    /**
     * Whichever of codelibId and errorCode is not set stays 0.
     */
    private int codelibId;
    private int errorCode;

    public CreateNewCodeLibPushEvent(int devId) {
        this.devId = devId;
    }

    public int getDevId() {
        return devId;
    }

    public int getCodelibId() {
        return codelibId;
    }

    public void setCodelibId(int codelibId) {
        this.codelibId = codelibId;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
