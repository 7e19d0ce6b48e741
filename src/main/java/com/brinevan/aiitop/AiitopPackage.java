package com.brinevan.aiitop;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.List;

/**
 * The app's start: React Native asks this package for the native modules and view managers that
 * JavaScript reaches as NativeModules.SHClientMethod, ShanyanMethod, LLVideo and the LLVideo and
 * LLEZvizVIew views.
 */
public class AiitopPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Fixed-size list from Arrays.asList; adding or removing modules here changes which
        // NativeModules names JavaScript can reach.
        return Arrays.<NativeModule>asList(new SHClientModule(reactContext), new ShanyanModule(reactContext),
                new LLVideoModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // This LLVideoModule is a second, separate instance from the one made in
        // createNativeModules; the two share no fields through this package.
        return Arrays.<ViewManager>asList(new LLVideoModule(reactContext), new LLEZvizVIewManager(reactContext));
    }
}
