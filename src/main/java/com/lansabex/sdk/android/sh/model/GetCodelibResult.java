/*
 * Wraps one InfraredCodelib and returns it through getExtraData under the single key "codelib".
 */
package com.lansabex.sdk.android.sh.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class GetCodelibResult extends CodeLibBaseResult {
	
	private InfraredCodelib mCodelib;

	public InfraredCodelib getCodelib() {
		return mCodelib;
	}

	public void setCodelib(InfraredCodelib codelib) {
		this.mCodelib = codelib;
	}

	@Override
	public Object getExtraData() {
		Map<String, Object> map = new LinkedHashMap<>();
		map.put("codelib", mCodelib);
		return map;
	}
	
}
