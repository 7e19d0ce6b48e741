/*
 * Holds a device's control unit arguments as a raw Gson JsonArray, kept unparsed.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonArray;

public class GetDevCcuArgsResult extends SHResult{

	private JsonArray args;

	public void setArgs(JsonArray args){
		this.args = args;
	}

	public JsonArray getArgs(){
		return args;
	}
}
