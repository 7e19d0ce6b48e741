/*
 * Builds a BIND_SCENE_PANEL request whose argument object carries the scene id as a string under
 * scene_id, and keeps both ids so they can be read back.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class BindSceneRequest extends SHRequest {
    private int id;
    private int sceneId;

    public BindSceneRequest(int productId, int sceneId) {
        super(productId, OpcodeAndRequester.BIND_SCENE_PANEL);
        // id repeats the productId passed to super; for example, productId 7 and sceneId 12 keep 7
        // and 12 and send {scene_id:"12"}.
        this.id = productId;
        this.sceneId = sceneId;
        JsonObject json = new JsonObject();
        json.addProperty("scene_id", sceneId + "");
        setArg(json);
    }

    public int getId() {
        return id;
    }

    public int getSceneId() {
        return sceneId;
    }
}
