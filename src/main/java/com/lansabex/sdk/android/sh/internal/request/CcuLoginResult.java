/*
 * Adds no fields or methods to SHResult; it only gives this result its own type.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.model.SHResult;

public class CcuLoginResult extends SHResult {

}
