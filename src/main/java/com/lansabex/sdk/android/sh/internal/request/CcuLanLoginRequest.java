package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

import java.util.concurrent.atomic.AtomicInteger;

public class CcuLanLoginRequest extends SHRequest {
    public CcuLanLoginRequest(String device, String zkId) {
        super(OpcodeAndRequester.LOGIN);
        JsonObject obj = new JsonObject();
        obj.addProperty("device", device);
        // seq comes from a counter shared by all LAN logins in this process, so each login sends a
        // new value starting at 1; the credentials are the settings sh.lanUsername and
        // sh.lanPassword, admin by default.
        obj.addProperty("seq", loginSeq.incrementAndGet() + "");
        obj.addProperty("zkid", zkId);
        obj.addProperty("version", "1.0.7");
        obj.addProperty("username", System.getProperty("sh.lanUsername", "admin"));
        obj.addProperty("password", System.getProperty("sh.lanPassword", "admin"));
        setArg(obj);
    }

    private static AtomicInteger loginSeq = new AtomicInteger();
}
