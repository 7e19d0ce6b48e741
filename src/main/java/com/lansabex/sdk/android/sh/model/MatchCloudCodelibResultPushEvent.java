/*
 * A push event with a device id and type, a list of InfraredCodelib entries and an error code; the
 * constructor sets only the id and type.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.List;

public class MatchCloudCodelibResultPushEvent extends PushEvent {

    private int devId;
    private String devType;
    private List<InfraredCodelib> codelibs;
    private int errorCode;

    /**
     * codelibs stays null and errorCode 0 until their setters are called.
     */
    public MatchCloudCodelibResultPushEvent(int devId, String devType) {
        this.devId = devId;
        this.devType = devType;
    }

    public int getDevId() {
        return devId;
    }

    public String getDevType() {
        return devType;
    }

    public List<InfraredCodelib> getCodelibs() {
        return codelibs;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setDevId(int devId) {
        this.devId = devId;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public void setCodelibs(List<InfraredCodelib> codelibs) {
        this.codelibs = codelibs;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
