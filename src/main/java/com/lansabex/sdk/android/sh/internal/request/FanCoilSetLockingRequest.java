/*
 * Builds a fan coil locking request, sending the lock text unchanged as a bare JSON string.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class FanCoilSetLockingRequest extends SHRequest {

    public FanCoilSetLockingRequest(int id, String lock){
        super(id, OpcodeAndRequester.FAN_COIL_SET_LOCKING);
        setArg(new JsonPrimitive(lock));
    }
}
