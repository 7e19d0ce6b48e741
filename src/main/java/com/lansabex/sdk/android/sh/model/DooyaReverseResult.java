/*
 * SHResult holding a single reverseOn flag, which getExtraData exposes as a map.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class DooyaReverseResult extends SHResult {

    private boolean reverseOn;

    public boolean isReverseOn() {
        return reverseOn;
    }

    public void setReverseOn(boolean reverseOn) {
        this.reverseOn = reverseOn;
    }

    @Override
    public Object getExtraData() {
        // A new insertion-ordered map is built on each call, giving for example {reverseOn=true},
        // so changing the map leaves the stored flag untouched.
        Map<String, Object> extraData = new LinkedHashMap<String, Object>();
        extraData.put("reverseOn", reverseOn);
        return extraData;
    }
}
