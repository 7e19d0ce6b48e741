/*
 * Builds a batch on or off request addressed to a managing device. Its argument is the list of
 * chosen child devices.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class FloorheatingMangerOptRequest extends SHRequest {

    public FloorheatingMangerOptRequest(int mangerDevId, int[] childDevIds, boolean opt) {

        // The opt flag picks the opcode: true uses the batch-on opcode and false the batch-off
        // one.
        super(mangerDevId, (opt ? OpcodeAndRequester.FLOOR_HEATING_MANAGER_BATCH_ON : OpcodeAndRequester.FLOOR_HEATING_MANAGER_BATCH_OFF));

        JsonArray truelyDevIds = new JsonArray();
        // A null childDevIds array skips the loop, so an empty JSON list is sent.
        if (childDevIds != null)
            for (int devId : childDevIds) {
                // Each child id is shifted down by one before sending. For example, ids {1, 3} go
                // out as [0, 2].
                truelyDevIds.add(devId - 1);
            }

        setArg(truelyDevIds);
    }
}
