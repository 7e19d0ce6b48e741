/*
 * Runtime exception for service-side errors that carries an optional Gson JSON element of error
 * arguments and sets no message.
 */
package com.lansabex.sdk.android.sh;

import com.google.gson.JsonElement;

public class ServiceException extends RuntimeException {

	private static final long serialVersionUID = 290915517296251873L;
	private JsonElement errorArg;

	public ServiceException() {
	}
	
	public ServiceException(JsonElement errorArg) {
		super();
		this.errorArg = errorArg;
	}
	
	/**
	 * Null when built with the no-argument constructor.
	 */
	public JsonElement getErrorArg() {
		return errorArg;
	}
}
