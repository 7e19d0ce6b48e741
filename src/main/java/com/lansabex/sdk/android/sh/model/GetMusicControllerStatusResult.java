/*
 * Wraps one music controller status object, fixed at construction and returned as the same object
 * by both the getter and getExtraData.
 */
package com.lansabex.sdk.android.sh.model;

public class GetMusicControllerStatusResult extends SHResult {

    private CnwiseMusicControllerStatus mStatus;

    public GetMusicControllerStatusResult(CnwiseMusicControllerStatus mStatus) {
        this.mStatus = mStatus;
    }

    // 获取音乐控制器状态
    public CnwiseMusicControllerStatus getMusicControllerStatus() {
        return mStatus;
    }

    @Override
    public Object getExtraData() {
        return mStatus;
    }
}
