/*
 * Updates one floor's id, name and in-use flag without a gateway id. The data is wrapped as a
 * one-element JSON array.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

/**
 * 编辑楼层
 */
public class EditFloorRequest extends SHRequest {


    public EditFloorRequest(int id, String name, boolean inUse) {
        super(OpcodeAndRequester.SET_FLOORS);
        JsonArray floors = new JsonArray();
        JsonObject content = new JsonObject();
        // The id and flag are sent as strings under the keys as written, including in_user. For
        // example, id 2 becomes "2", inUse true becomes "1" and false becomes "0".
        content.addProperty("floor_id", "" + id);
        content.addProperty("floor_pos", name);
        content.addProperty("in_user", inUse ? "1" : "0");
        floors.add(content);
        setArg(floors);
    }
}
