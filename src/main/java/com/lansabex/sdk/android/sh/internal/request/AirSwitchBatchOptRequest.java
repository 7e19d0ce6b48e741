/*
 * Builds a batch request for air switches: bOpen picks the AIR_SWITCH_MANAGER_BATCH_ON or
 * BATCH_OFF opcode, and the argument is a JSON array of the ids exactly as given.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class AirSwitchBatchOptRequest extends SHRequest {
    public AirSwitchBatchOptRequest(int productId,int[] airSwitchIds,boolean bOpen) {
        super(productId, bOpen?OpcodeAndRequester.AIR_SWITCH_MANAGER_BATCH_ON:OpcodeAndRequester.AIR_SWITCH_MANAGER_BATCH_OFF);
        JsonArray array = new JsonArray();
        // A null id array sends an empty array.
        if (airSwitchIds!=null){
            for (int id:airSwitchIds){
                array.add(id);
            }
        }
        setArg(array);
    }
}
