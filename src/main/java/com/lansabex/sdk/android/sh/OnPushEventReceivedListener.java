package com.lansabex.sdk.android.sh;

import com.lansabex.sdk.android.sh.model.PushEvent;

/**
 * 客户端收到推送监听
 */
public interface OnPushEventReceivedListener {

	/**
	 * 客户端收到推送回调
	 * 
	 * @param apiName    推送服务名字
	 * @param pushEvent  推送内容
	 */
	void onPushEventReceived(String apiName, PushEvent pushEvent);
}
