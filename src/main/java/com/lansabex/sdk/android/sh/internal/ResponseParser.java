/*
 * Converts a generic SHResult into a more specific result subtype.
 */
package com.lansabex.sdk.android.sh.internal;

import com.lansabex.sdk.android.sh.model.SHResult;

public interface ResponseParser<T extends SHResult> {
    T parse(SHResult shResult);
}
