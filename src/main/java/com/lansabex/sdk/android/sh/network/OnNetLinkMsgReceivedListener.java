package com.lansabex.sdk.android.sh.network;

/**
 * Receives each message read from the link, without its frame.
 */
public interface OnNetLinkMsgReceivedListener {
    void onNetLinkMsgReceived(String msg);
}
