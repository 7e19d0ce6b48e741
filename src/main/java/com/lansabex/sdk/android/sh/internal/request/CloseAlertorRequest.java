/*
 * Builds a CLOSE_ALERTOR request with only the product id and no argument.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class CloseAlertorRequest extends SHRequest {
    public CloseAlertorRequest(int productId){
        super(productId, OpcodeAndRequester.CLOSE_ALERTOR);
    }
}
