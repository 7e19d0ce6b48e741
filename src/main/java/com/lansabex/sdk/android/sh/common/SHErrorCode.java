package com.lansabex.sdk.android.sh.common;

/**
 * 
 * 函数错误码
 * 
 */
public enum SHErrorCode {
	
	/* 成功 */
	OK,
	/* 参数无效 */
	INVAILD_PARAMS,
	/* 重复请求 */
	REPEAT_REQEUST,
	/* 未连接到CCU */
	NO_LINK,
	/* 客户端状态无效 */
	CLIENT_STATE_INVAILD,
	/* 发送数据失败 */
	SEND_MSG_FAILED,
	/* 回包等待超时 */
	WAIT_RESPOND_TIMEOUT,
	/* 用户名、密码错误 */
	USERNAME_PASSWORD_ERROR,
	/* CCU离线 */
	CCU_OFFLINE,
	/* 数据库查询空结果 */
	DB_EMPTY_RESULT,
	/* 数据库查询结果多于一条 */
	DB_MORE_RESULTS,
	/* 不支持的操作 */
	UNSUPPORTED_OPERATION;

}
