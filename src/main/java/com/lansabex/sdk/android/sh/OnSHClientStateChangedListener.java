package com.lansabex.sdk.android.sh;

import com.lansabex.sdk.android.sh.common.SHClientState;
import com.lansabex.sdk.android.sh.common.SHErrorCode;

/**
 * 客户端状态监听者
 */
public interface OnSHClientStateChangedListener {

	/**
	 * 客户端状态变化回调
	 *
	 * @param configId      切换的配置id
	 * @param clientState   客户端状态
	 * @param errorCode     出错误状态时的具体错误码
	 * @param isconnected   是否网络连接成功
	 */
	void onSHClientStateChanged(String configId, SHClientState clientState, SHErrorCode errorCode, boolean isconnected);
}
