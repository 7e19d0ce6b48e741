/*
 * Extends CodeLibBaseResult to hold an infrared code library id together with its list of
 * Controller.Button entries, and returns both through getExtraData.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GetCodelibButtonsResult extends CodeLibBaseResult {
	
	private int libId;
	private List<Controller.Button> mButtons;
	
	public int getLibId() {
		return libId;
	}

	public void setLibId(int libId) {
		this.libId = libId;
	}

	public List<Controller.Button> getButtons() {
		return mButtons;
	}

	public void setButtons(List<Controller.Button> buttons) {
		this.mButtons = buttons;
	}

	/**
	 * Returns an ordered map of libId followed by buttons; the list reference is placed in the map
	 * as it is, so it is null if setButtons was never called.
	 */
	@Override
	public Object getExtraData() {
		Map<String, Object> map = new LinkedHashMap<>();
		map.put("libId", libId);
		map.put("buttons", mButtons);
		return map;
	}
	
}
