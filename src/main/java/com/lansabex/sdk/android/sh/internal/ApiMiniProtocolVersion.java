/*
 * Runtime-retained method annotation giving the lowest ProtocolVersion an SH method needs;
 * ApiAnnotationUtils.init caches it per method.
 */
package com.lansabex.sdk.android.sh.internal;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 注解
 * 标记SH接口的方法所需的最低协议版本
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface ApiMiniProtocolVersion {
  // There is no default, so every use must name a version.
  ProtocolVersion value();
}
