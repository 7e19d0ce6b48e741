/*
 * Immutable push event carrying one text string fixed by the constructor, which does not reject
 * null.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 机器人播报文本推送
 */
public class RobotSpeakEvent extends PushEvent {

    private String content;

    public RobotSpeakEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
