// Stands in for React Native's ViewManager.
package com.facebook.react.uimanager;

import android.view.View;

import com.facebook.react.bridge.BaseJavaModule;

public abstract class ViewManager<T extends View, C> extends BaseJavaModule {
    public final T createView(ThemedReactContext reactContext) {
        // React Native also adds the event emitters to the new view here; this stub does not.
        return createViewInstance(reactContext);
    }

    protected abstract T createViewInstance(ThemedReactContext reactContext);
}
