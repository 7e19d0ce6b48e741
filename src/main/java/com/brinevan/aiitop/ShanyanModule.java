/*
 * Bridges a one-key phone login SDK to React Native under the JS name "ShanyanMethod". JS calls
 * getPhoneInfo to pre-fetch the number and openLoginAuth to show the authorization page. Results
 * come back as device events, not return values. Any code other than 1000 from either callback
 * closes the auth page and emits "loginFail" with the raw result string. A 1000 login result is
 * parsed as JSON, and its token is emitted as "getPhone".
 */
package com.brinevan.aiitop;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import org.json.JSONException;
import org.json.JSONObject;

public class ShanyanModule extends ReactContextBaseJavaModule {

  private static ReactApplicationContext reactContext;

  public ShanyanModule(ReactApplicationContext context) {
    super(context);
  }

  @Override
  public String getName() {
    // JS reaches this module through NativeModules under this name, not under the class name.
    return "ShanyanMethod";
  }

  /**
   * 发射事件
   */
  private void sendEvent(ReactContext reactContext, String eventName, WritableMap params) {
    // Events go to the JS DeviceEventEmitter, so JS listeners must subscribe to the exact names
    // "loginFail" and "getPhone".
    reactContext
            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
            .emit(eventName, params);
  }
  /**
   * 预取号，结果不做处理
   */
  @ReactMethod
  public void getPhoneInfo() {
    // The callback body is empty, so neither success nor failure of the pre-fetch reaches JS.
    OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
      @Override
      public void getPhoneInfoStatus(int code, String result) {
      }
    });

  }

  /**
   * 拉取授权页
   */
  @ReactMethod
  public void openLoginAuth() {
    OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
      @Override
      public void getOpenLoginAuthStatus(int code, String result) {
        // Only code 1000 counts as success here, and that path emits nothing; the login listener
        // below reports the outcome.
        if (1000 != code) {
          OneKeyLoginManager.getInstance().finishAuthActivity();//关闭授权页面
          WritableMap map = Arguments.createMap();
          map.putString("failMessage",result);
          sendEvent(getReactApplicationContext(), "loginFail", map);
        }
      }
    }, new OneKeyLoginListener() {
      @Override
      public void getOneKeyLoginStatus(int code, String result) {
        if (1000 != code) {
          OneKeyLoginManager.getInstance().finishAuthActivity();//关闭授权页面
          WritableMap map = Arguments.createMap();
          map.putString("failMessage",result);
          sendEvent(getReactApplicationContext(), "loginFail", map);
        } else {
          try {
            JSONObject jsonObj = new JSONObject(result);
            WritableMap map = Arguments.createMap();
            // A missing "token" key throws JSONException before finishAuthActivity runs, so the
            // catch path leaves the page open and sends no event.
            map.putString("token",(String)jsonObj.get("token"));
            OneKeyLoginManager.getInstance().finishAuthActivity();//关闭授权页面
            sendEvent(getReactApplicationContext(), "getPhone", map);
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
      }
    });
  }
}
