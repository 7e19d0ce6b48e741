/*
 * Scans an SH interface once by reflection and caches, per Method, either the minimum protocol
 * version or the required client state declared by annotations, so later lookups are plain map
 * reads. Call init before the getters; until then, and for unannotated methods, the getters return
 * the sentinel constants.
 */
package com.lansabex.sdk.android.sh.internal;

import com.lansabex.sdk.android.sh.SH;
import com.lansabex.sdk.android.sh.SHLog;
import com.lansabex.sdk.android.sh.common.SHClientState;

import java.lang.reflect.Method;
import java.util.HashMap;

public class ApiAnnotationUtils {
  private static ApiAnnotationUtils instance = null;
  private ApiAnnotationUtils() {}
  public static final ProtocolVersion NO_VERSION_CONTROL = ProtocolVersion.VERSION_NONE;
  public static final SHClientState NO_ACQUIRE_CLIENT_STATE = null;

  /**
   * Double-checked lazy singleton: the unsynchronized first check skips the lock once an instance
   * exists.
   */
  public static ApiAnnotationUtils getInstance() {
    if (instance != null) {
      return instance;
    }
    synchronized (ApiAnnotationUtils.class) {
      if (instance == null) {
        instance = new ApiAnnotationUtils();
      }
    }
    return instance;
  }

  private HashMap<Method, ProtocolVersion> versionControlMethods = new HashMap<>();
  private HashMap<Method, SHClientState> clientStateCheckMethods = new HashMap<>();

  /**
   * 使用配置了注解的目标类中的method进行初始化
   * @param shCls SHSdk定义的接口
   */
  public void init(Class<? extends SH> shCls) {
    //所有method均是public声明
    Method[] methods = shCls.getMethods();
    // getMethods returns public methods including inherited ones, so annotations on methods of
    // superinterfaces are collected too.
    for (Method method : methods) {
      // Checked first, so a method carrying both annotations is recorded only under its version.
      if (method.isAnnotationPresent(ApiMiniProtocolVersion.class)) {
        ProtocolVersion v = method.getAnnotation(ApiMiniProtocolVersion.class).value();
        versionControlMethods.put(method, v);
        SHLog.logD(method + " miniVersion: " + v);

      } else if (method.isAnnotationPresent(ApiAcquireClientState.class)) {
        SHClientState s = method.getAnnotation(ApiAcquireClientState.class).value();
        clientStateCheckMethods.put(method, s);
        SHLog.logD(method+ " acquireClientState: " + s);
      }
    }
  }

  public ProtocolVersion getMiniVersion(Method method) {
    ProtocolVersion v = versionControlMethods.get(method);
    if (v != null) {
      return v;
    }
    return NO_VERSION_CONTROL;
  }

  public SHClientState getSHClientState(Method method) {
    SHClientState s = clientStateCheckMethods.get(method);
    if (s != null) {
      return s;
    }
    // This sentinel is null, so callers must handle a null state for methods with no recorded
    // requirement.
    return NO_ACQUIRE_CLIENT_STATE;
  }
}
