/*
 * Defines an action for a Zigbee fresh-air manager; it passes ZIGBEE_FreshAirManager to the base
 * Action and turns the single on flag into the operation it reports.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class FreshAirManagerAction extends Action {

	private boolean on;
	
	public FreshAirManagerAction(int nodeId, boolean on, int delay, String roadCode, int deviceId) {
		super(nodeId, SHDeviceType.ZIGBEE_FreshAirManager, delay, roadCode, deviceId);
		this.on = on;
	}

	public boolean isOn() {
		return on;
	}

	/**
	 * Returns "全开" (all on) when on is true, or "全关" (all off) otherwise, wrapped as a JSON string
	 * primitive.
	 */
	@Override
	public JsonElement getOperation() {
		return new JsonPrimitive(on ? "全开" : "全关");
	}

}
