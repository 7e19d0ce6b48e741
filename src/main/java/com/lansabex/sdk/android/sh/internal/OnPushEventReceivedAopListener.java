/*
 * A pair of hooks around push event handling, each receiving the event.
 */
package com.lansabex.sdk.android.sh.internal;

import com.lansabex.sdk.android.sh.model.PushEvent;

public interface OnPushEventReceivedAopListener {
    void beforePushEvent(PushEvent pushEvent);

    void afterPushEvent(PushEvent pushEvent);
}
