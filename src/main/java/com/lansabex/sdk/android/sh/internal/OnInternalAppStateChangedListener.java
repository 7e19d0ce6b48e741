/*
 * Callback for internal app state changes, carrying an error code and a working flag.
 */
package com.lansabex.sdk.android.sh.internal;

import com.lansabex.sdk.android.sh.common.SHErrorCode;

public interface OnInternalAppStateChangedListener {
    void onOnInternalAppStateChanged(InternalAppState state, SHErrorCode code, boolean appWorking);
}
