/*
 * Result of adding a code library, carrying the id of the new library.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 添加编码库结果
 */
public class AddCodeLibResult extends CodeLibBaseResult {

    private int libId;

    public int getLibId() {
        return libId;
    }

    public void setLibId(int libId) {
        this.libId = libId;
    }

    @Override
    public Object getExtraData() {
        // The extra data is a one-entry map keyed libId, e.g. {libId=5}.
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("libId", libId);
        return data;
    }
}
