/*
 * Result of adding a scene, carrying the id assigned to the new scene.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 添加情景结果类
 */
public class AddSceneResult extends SHResult {

    private int sceneId;

    public AddSceneResult(int sceneId) {
        this.sceneId = sceneId;
    }

    public int getSceneId() {
        return sceneId;
    }
}
