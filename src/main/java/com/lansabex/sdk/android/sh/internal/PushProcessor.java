/*
 * Turns one push result, together with its opcode and the internal database, into a list of typed
 * push events.
 */
package com.lansabex.sdk.android.sh.internal;

import com.lansabex.sdk.android.sh.model.PushEvent;
import com.lansabex.sdk.android.sh.model.SHResult;

import java.util.List;

public interface PushProcessor<T extends PushEvent> {
    List<T> process(String opcode, InternalDB internalDB, SHResult shResult);
}
