/*
 * Builds a request with no argument that runs the no-delay scene addressed by the gateway id.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

/**
 * 执行无延时情景
 */
public class DoSceneActionNoDelayRequest extends SHRequest {

    public DoSceneActionNoDelayRequest(int gatewayId) {
        super(gatewayId, OpcodeAndRequester.DO_SCENE_ACTION_NO_DELAY);
    }
}
