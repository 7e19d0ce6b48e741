/*
 * Marks a sync push event; it adds no data to PushEvent.
 */
package com.lansabex.sdk.android.sh.model;

public class SycnPushEvent extends PushEvent {
}
