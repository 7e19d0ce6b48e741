/*
 * A ClientException that always carries the DB_MORE_RESULTS error code and takes no message, cause
 * or other argument.
 */
package com.lansabex.sdk.android.sh.internal.dao;

import com.lansabex.sdk.android.sh.ClientException;
import com.lansabex.sdk.android.sh.common.SHErrorCode;

public class MoreResultsDataAccessException extends ClientException {
   private static final long serialVersionUID = -4408254050881470802L;

   public MoreResultsDataAccessException() {
      super(SHErrorCode.DB_MORE_RESULTS);
   }
}
