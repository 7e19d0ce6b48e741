/*
 * Builds a coded-lock request for one user's information.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetCodedLockUserInfoRequest extends SHRequest {

    public GetCodedLockUserInfoRequest(int devId, int userSerial) {

        super(devId, OpcodeAndRequester.CODE_LOCK_GET_USER_INFO);
        // The userSerial value is sent as a JSON number.
        setArg(new JsonPrimitive(userSerial));
    }

    /**
     * The timeout is raised to 20000, which is 20 s on the scale where 18000 means 18 s.
     */
    @Override
    public int getRequestTimeout() {
        return 20000;
    }
}
