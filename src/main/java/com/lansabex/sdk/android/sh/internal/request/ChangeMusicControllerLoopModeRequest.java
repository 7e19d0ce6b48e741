/*
 * Builds a CHANGE_CNWISE_MUSIC_LOOP_MODEL request that carries only the product id; no argument
 * names a mode.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class ChangeMusicControllerLoopModeRequest extends SHRequest {
    public ChangeMusicControllerLoopModeRequest(int productId) {
        super(productId, OpcodeAndRequester.CHANGE_CNWISE_MUSIC_LOOP_MODEL);
    }
}
