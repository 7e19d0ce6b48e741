/*
 * Builds a GET_HISTORY_ALARM_LOG_STATISTICS request with node "*" and the default "*" argument.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class QueryAlarmLogCountRequest extends SHRequest {
    public QueryAlarmLogCountRequest(){
        super(OpcodeAndRequester.GET_HISTORY_ALARM_LOG_STATISTICS);
    }
}
