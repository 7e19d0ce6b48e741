/*
 * Builds an argument-free request for the code library task currently being worked on, with no
 * device id attached.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetCodelibTaskInfoRequest extends SHRequest {

    public GetCodelibTaskInfoRequest() {

        super(OpcodeAndRequester.GET_CODE_LIB_WORKING_TASK);
    }
}
