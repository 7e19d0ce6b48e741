/*
 * Runs a scene: the scene id fills the id slot of the base request, and the argument is always the
 * string "ON".
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SceneExecuteRequest extends SHRequest {

    public SceneExecuteRequest(int sceneId) {
        super(sceneId, OpcodeAndRequester.SCENE_SWITCH);
        setArg(new JsonPrimitive("ON"));
    }
}
