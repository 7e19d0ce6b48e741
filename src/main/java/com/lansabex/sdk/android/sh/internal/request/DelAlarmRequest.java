/*
 * Wraps one alarm log id as a bare JSON string and uses it as the argument of a history-alarm
 * deletion request that carries no gateway id.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

/**
 * 删除告警记录
 */
public class DelAlarmRequest extends SHRequest {

    //logId
    public DelAlarmRequest(String mid) {
        super(OpcodeAndRequester.DEL_HISTORY_ALARM_LOG);
        setArg(new JsonPrimitive(mid));
    }

}
