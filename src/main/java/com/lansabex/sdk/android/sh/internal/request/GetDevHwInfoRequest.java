/*
 * Builds a request for the hardware info of a list of devices. The request has no device id, and
 * the wanted ids are sent as a single dev_list condition inside the body.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetDevHwInfoRequest extends SHRequest {

    public GetDevHwInfoRequest(String[] devIds) {

        super(OpcodeAndRequester.GET_ZIGBEE_DEVS_HW_INFO);

        // The body has the shape
        // {"conditions":[{"condition_type":"dev_list","condition_arg":[...]}]}, so ids {"a","b"}
        // give condition_arg ["a","b"].
        JsonArray conditions = new JsonArray();
        JsonObject condition1Object = new JsonObject();
        condition1Object.addProperty("condition_type", "dev_list");
        JsonArray condition1Array = new JsonArray();
        // A null devIds array skips the loop and still sends the condition, with an empty
        // condition_arg list.
        if (devIds != null)
            for (String devId : devIds) {
                condition1Array.add(devId);
            }
        condition1Object.add("condition_arg", condition1Array);
        conditions.add(condition1Object);

        JsonObject ob1 = new JsonObject();
        ob1.add("conditions", conditions);
        setArg(ob1);
    }

}
