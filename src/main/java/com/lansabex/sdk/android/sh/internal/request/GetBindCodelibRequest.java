/*
 * Builds a request, addressed to an infrared transceiver by id, for the code library bound to it.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetBindCodelibRequest extends SHRequest {
    public GetBindCodelibRequest(int infraredId) {
        super(infraredId, OpcodeAndRequester.INFRARED_TRANSCEIVER_BIND_CODE_LIB);
    }

    /**
     * The timeout is raised to 10000, which is 10 s on the scale where 18000 stands for 18 s.
     */
    @Override
    public int getRequestTimeout() {
        return 10000;
    }
}
