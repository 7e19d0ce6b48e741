/*
 * Removes a set of MACs from one gateway's white list and sends them as a JSON array of strings.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

/**
 * 删除白名单
 */
public class DelWhiteListRequest extends SHRequest {

    public DelWhiteListRequest(int gatewayId, String[] macs) {
        super(gatewayId, OpcodeAndRequester.DEL_DEVS_FROM_GW_WHITE_LIST);
        JsonArray content = new JsonArray();
        // A null array produces an empty JSON array instead of an exception, and entries keep
        // their given order.
        if(macs != null) {
            for (String addr : macs) {
                content.add(addr);
            }
        }
        setArg(content);
    }
}
