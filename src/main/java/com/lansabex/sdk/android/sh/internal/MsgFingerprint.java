/*
 * Pairs a request id with a fingerprint string so that a reply can be matched to its pending
 * request. Equality prefers the request id and falls back to the fingerprint when either side
 * lacks one.
 */
package com.lansabex.sdk.android.sh.internal;

import com.lansabex.sdk.android.sh.common.util.TextUtils;

public class MsgFingerprint {
    private String reqId;
    private String fingerPrint;

    public MsgFingerprint(String reqId, String fingerPrint) {
        this.reqId = reqId;
        this.fingerPrint = fingerPrint;
    }

    public String getReqId() {
        return reqId;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public String getFingerPrint() {
        return fingerPrint;
    }

    public void setFingerPrint(String fingerPrint) {
        this.fingerPrint = fingerPrint;
    }

    @Override
    public String toString() {
        return "<" + reqId + " " + fingerPrint + ">";
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MsgFingerprint)) {
            return false;
        }
        MsgFingerprint another = (MsgFingerprint) obj;

        // Example: <"" 4:on> equals <"7" 4:on> because one id is empty, while <"7" 4:on> and <"8"
        // 4:on> differ despite equal fingerprints.
        if ((TextUtils.isEmpty(this.reqId) || TextUtils.isEmpty(another.reqId))) {
            return TextUtils.equals(this.fingerPrint, another.fingerPrint);
        }

        return TextUtils.equals(this.reqId, another.reqId);
    }

    @Override
    public int hashCode() {
        //constant hash, so matching is always decided by equals()
        return 1;
    }
}
