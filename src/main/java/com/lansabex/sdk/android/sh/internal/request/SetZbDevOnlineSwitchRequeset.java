/*
 * Builds a Zb device online-switch request whose argument is the caller's string, wrapped
 * unchanged as a JSON string primitive.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SetZbDevOnlineSwitchRequeset extends SHRequest {

    public SetZbDevOnlineSwitchRequeset(int resId,String args) {
        super(resId,OpcodeAndRequester.SET_ZB_DEV_ONLINE_SWITCH);
        setArg(new JsonPrimitive(args));
    }
}
