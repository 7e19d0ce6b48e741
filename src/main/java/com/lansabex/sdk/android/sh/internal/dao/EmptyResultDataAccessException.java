/*
 * A ClientException whose error code is always SHErrorCode.DB_EMPTY_RESULT, built only through its
 * no-argument constructor.
 */
package com.lansabex.sdk.android.sh.internal.dao;

import com.lansabex.sdk.android.sh.ClientException;
import com.lansabex.sdk.android.sh.common.SHErrorCode;

public class EmptyResultDataAccessException extends ClientException {
    private static final long serialVersionUID = -145386841688061159L;

    public EmptyResultDataAccessException() {
        super(SHErrorCode.DB_EMPTY_RESULT);
    }
}
