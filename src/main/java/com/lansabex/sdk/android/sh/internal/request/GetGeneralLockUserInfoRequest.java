/*
 * Builds a GENERAL_LOCK_GET_USER_INFO request for one lock user, optionally with an open type, and
 * gives it a 20 second timeout.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetGeneralLockUserInfoRequest extends SHRequest {
    public GetGeneralLockUserInfoRequest(int devId, int userId, int openType) {
        super(devId, OpcodeAndRequester.GENERAL_LOCK_GET_USER_INFO);
        JsonObject objUserId = new JsonObject();
        objUserId.addProperty("userid", userId);  //门锁用户ID
        objUserId.addProperty("open_type", openType); //通用锁开锁方式
        setArg(objUserId);
    }

    /**
     * Same request without open_type, so the argument object holds only userid.
     */
    public GetGeneralLockUserInfoRequest(int devId, int userId) {
        super(devId, OpcodeAndRequester.GENERAL_LOCK_GET_USER_INFO);
        JsonObject objUserId = new JsonObject();
        objUserId.addProperty("userid", userId);  //门锁用户ID
        setArg(objUserId);
    }

    /**
     * Milliseconds: 20 * 1000 is 20 seconds.
     */
    @Override
    public int getRequestTimeout() {
        return 20 * 1000;
    }
}
