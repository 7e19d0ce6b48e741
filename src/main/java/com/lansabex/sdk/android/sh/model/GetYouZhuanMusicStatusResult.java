/*
 * Wraps a music controller status passed in at construction; getMusicControllerStatus and
 * getExtraData both return that same object, and no setter replaces it.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 优转音乐设备状态响应
 */
public class GetYouZhuanMusicStatusResult extends SHResult {

    private YouzhuanMusicControllerStatus mStatus;

    public GetYouZhuanMusicStatusResult(YouzhuanMusicControllerStatus status) {
        this.mStatus = status;
    }

    public YouzhuanMusicControllerStatus getMusicControllerStatus() {
        return mStatus;
    }

    @Override
    public Object getExtraData() {
        return mStatus;
    }
}
