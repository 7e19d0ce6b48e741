package com.lansabex.sdk.android.sh.model;

/**
 * 上传红外码库或码库创建控制指令结果。
 */

public class CodeLibBaseResult extends SHResult {

}
