/*
 * Holds the application arguments for a device as a raw Gson JsonArray, which is passed on without
 * any parsing.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonArray;

public class GetDevAppArgsResult extends SHResult {

	private JsonArray args;

	public void setArgs(JsonArray args) {
		this.args = args;
	}

	public JsonArray getArgs() {
		return args;
	}
}
