/*
 * Holds hardware information for a list of devices, where each entry has a MAC, a version string,
 * a production id and an online status code. The list is returned directly as the extra data.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.List;

public class GetDevHwInfoResult extends SHResult{

	private List<DevHwInfo> devsHwInfo;

	public List<DevHwInfo> getDevsHwInfo() {
		return devsHwInfo;
	}

	public void setDevsHwInfo(List<DevHwInfo> devsHwInfo) {
		this.devsHwInfo = devsHwInfo;
	}

	/**
	 * Returns the devsHwInfo list reference itself rather than a map, so it is null until
	 * setDevsHwInfo has been called.
	 */
	@Override
	public Object getExtraData() {
		return devsHwInfo;
	}

	/**
	 * Describes one device's hardware: MAC and version as strings, with productionId and
	 * onlineStatus as integer codes. It has both a no-argument constructor and one that takes all
	 * four values.
	 */
	public static class DevHwInfo{

		private String mac;
		private String version;
		private int productionId;
		/**
		 * onlineStatus is an integer code rather than a boolean, so it is passed on as a number
		 * and its values are not interpreted here.
		 */
		private int onlineStatus;

		public DevHwInfo() {
		}

		public DevHwInfo(String mac, String version, int productionId, int onlineStatus) {
			this.mac = mac;
			this.version = version;
			this.productionId = productionId;
			this.onlineStatus = onlineStatus;
		}

		public String getMac() {
			return mac;
		}

		public void setMac(String mac) {
			this.mac = mac;
		}

		public String getVersion() {
			return version;
		}

		public void setVersion(String version) {
			this.version = version;
		}

		public int getProductionId() {
			return productionId;
		}

		public void setProductionId(int productionId) {
			this.productionId = productionId;
		}

		public int getOnlineStatus() {
			return onlineStatus;
		}

		public void setOnlineStatus(int onlineStatus) {
			this.onlineStatus = onlineStatus;
		}
	}
}
