/*
 * Holds a list of local infrared code libraries, null until setCodelibs runs, and reports it
 * through getExtraData.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取本地指令集列表结果。<br/>
 * 该类包含接口调用成功返回的错误码以及错误提示，和该本地指令集列表
 */
public class GetLocalCodelibsResult extends CodeLibBaseResult {

    /**
     * 本地指令集列表
     */
    private List<InfraredCodelib> mCodelibs;

    /**
     * 获取本地指令集列表
     */
    public List<InfraredCodelib> getCodelibs() {
        return mCodelibs;
    }

    public void setCodelibs(List<InfraredCodelib> codelibs) {
        mCodelibs = codelibs;
    }

    @Override
    public Object getExtraData() {
        Map<String, Object> extraData = new LinkedHashMap<>();
        // The key keeps the field's m prefix, so consumers must look the list up as mCodelibs, not
        // codelibs.
        extraData.put("mCodelibs", mCodelibs);
        return extraData;
    }
}
