/*
 * Builds the general-lock open request and overrides its timeout.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GeneralLockSwitchRequest extends SHRequest {

    public GeneralLockSwitchRequest(int devId, String password) {

        super(devId, OpcodeAndRequester.GENERAL_LOCK_OPEN);

        // The password is wrapped in an object under the key "password" rather than sent as a bare
        // string.
        JsonObject object = new JsonObject();
        object.addProperty("password", password);

        setArg(object);
    }

    // 普通门锁开锁请求超时时间为18s
    @Override
    public int getRequestTimeout() {
        return 18000;
    }

}
