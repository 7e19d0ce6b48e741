/*
 * Runtime-retained method annotation naming the SHClientState an SH interface method requires;
 * ApiAnnotationUtils reads it by reflection during init.
 */
package com.lansabex.sdk.android.sh.internal;

import com.lansabex.sdk.android.sh.common.SHClientState;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 注解
 * 标记SH接口的方法所要求的SHClientState状态
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface ApiAcquireClientState {
  // A use without a value requires CLIENT_WORKING.
  SHClientState value() default SHClientState.CLIENT_WORKING;
}
