/*
 * Lifecycle states that InternalApp reports: init, login, synch outcomes, then working.
 */
package com.lansabex.sdk.android.sh.internal;

public enum InternalAppState {
    APP_INIT,
    APP_LOGINING,
    APP_LOGIN_FINISH_OK,
    APP_LOGIN_FINISH_FAILED,
    APP_SYNCHING,
    APP_SYNCH_FINISH_OK,
    APP_SYNCH_FINISH_FAILED,
    APP_WORKING
}
