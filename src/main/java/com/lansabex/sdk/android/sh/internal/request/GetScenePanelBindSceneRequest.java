/*
 * Builds an argument-free SHRequest pairing an id with the GET_SCENE_PANEL_BIND_SCENE opcode.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetScenePanelBindSceneRequest extends SHRequest {

    public GetScenePanelBindSceneRequest(int id) {
        super(id, OpcodeAndRequester.GET_SCENE_PANEL_BIND_SCENE);
    }
}
