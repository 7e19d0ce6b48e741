/*
 * Registers a bare Android SurfaceView with React Native under the view name returned by getName.
 * No holder callback or player is attached, so this class never draws anything into the view it
 * creates.
 */
package com.brinevan.aiitop;

import android.view.SurfaceView;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class LLEZvizVIewManager extends SimpleViewManager<SurfaceView> {
    private ThemedReactContext mContext;

    ReactApplicationContext reactContext;

    public SurfaceView surfaceView;

    public LLEZvizVIewManager(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return "LLEZvizVIew";
    }

    @Override
    protected SurfaceView createViewInstance(ThemedReactContext reactContext) {
        return  new SurfaceView(reactContext);
    }
}
