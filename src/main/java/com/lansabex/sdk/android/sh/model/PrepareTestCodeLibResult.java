/*
 * Result of preparing a code library for testing. getExtraData wraps the code library id in a
 * one-entry map under the key codeLibId.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class PrepareTestCodeLibResult extends CodeLibBaseResult {

    private String codeLibId;

    public String getCodeLibId() {
        return codeLibId;
    }

    public void setCodeLibId(String codeLibId) {
        this.codeLibId = codeLibId;
    }

    @Override
    public Object getExtraData() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("codeLibId", codeLibId);
        return map;
    }
}
