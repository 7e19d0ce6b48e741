/*
 * Builds a ZB_NODE_REPLACE request with node "*" whose argument names the new device MAC, the old
 * device MAC and the gateway MAC; it reports a timeout of 90000, the longest of these requests.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class ReplaceDeviceRequest extends SHRequest{
    public ReplaceDeviceRequest(String newDev, String oldDev, String gwMac){
        super(OpcodeAndRequester.ZB_NODE_REPLACE);

        JsonObject arg = new JsonObject();
        arg.addProperty("new_dev_mac", newDev);
        arg.addProperty("old_dev_mac", oldDev);
        arg.addProperty("gw_mac", gwMac);
        setArg(arg);
    }

    @Override
    public int getRequestTimeout() {
        return 90000;
    }
}
