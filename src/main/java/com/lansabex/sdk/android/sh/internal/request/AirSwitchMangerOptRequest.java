/*
 * Builds the same batch on or off request, with bOpen choosing the opcode, but lowers each id by
 * one before it goes into the JSON array argument.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class AirSwitchMangerOptRequest extends SHRequest {
    public AirSwitchMangerOptRequest(int productId,int[] airSwitchIds,boolean bOpen) {
        super(productId, bOpen?OpcodeAndRequester.AIR_SWITCH_MANAGER_BATCH_ON:OpcodeAndRequester.AIR_SWITCH_MANAGER_BATCH_OFF);
        JsonArray array = new JsonArray();
        if (airSwitchIds!=null){
            for (int id:airSwitchIds){
                // Each id is shifted down by one, so {1,2,3} is sent as [0,1,2]; a null array
                // sends [].
                array.add(id-1);
            }
        }
        setArg(array);
    }
}
