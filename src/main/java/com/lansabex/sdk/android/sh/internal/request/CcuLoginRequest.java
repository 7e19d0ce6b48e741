/*
 * Builds a LOGIN_ACCESSKEY request whose argument object carries the device, a sequence number,
 * the device id, the access key, a token, a version and userId sent as username.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

import java.util.concurrent.atomic.AtomicInteger;

public class CcuLoginRequest extends SHRequest {
    public CcuLoginRequest(String device, String deviceid, String accesskey, String userId) {
        super(OpcodeAndRequester.LOGIN_ACCESSKEY);
        JsonObject obj = new JsonObject();
        obj.addProperty("device", device);
        // loginSeq is static and atomic, so every CcuLoginRequest in the process takes a new
        // value, starting at 1 because the counter starts at 0.
        obj.addProperty("seq", loginSeq.incrementAndGet() + "");
        obj.addProperty("device_id", deviceid);
        obj.addProperty("access_key", accesskey);
        obj.addProperty("token", "");
        obj.addProperty("version", "1.0.7");
        obj.addProperty("username", userId);
        setArg(obj);
    }

    private static AtomicInteger loginSeq = new AtomicInteger();
}
