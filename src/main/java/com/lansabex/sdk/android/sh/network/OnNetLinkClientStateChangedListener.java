package com.lansabex.sdk.android.sh.network;

import com.lansabex.sdk.android.sh.common.SHErrorCode;
import com.lansabex.sdk.android.sh.internal.NetLinkClientState;

/**
 * Reports link state changes with an error code and whether the link is a LAN one.
 */
public interface OnNetLinkClientStateChangedListener {
    /**
     * isLanConn is true for a LAN link, which lets one listener serve both kinds of link.
     */
    void onNetLinkClientStateChanged(NetLinkClientState state, SHErrorCode errorCode, boolean isLanConn);
}
