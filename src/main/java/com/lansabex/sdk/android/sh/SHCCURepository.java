package com.lansabex.sdk.android.sh;

import com.lansabex.sdk.android.sh.model.ArmingState;
import com.lansabex.sdk.android.sh.model.CCULinkStatus;

/**
 * 存储管理ccu相关信息的接口类
 */
public interface SHCCURepository {

    /**
     * 获取当前ccu固件版本号
     *
     * @return
     */
    String getCurCcuVersion();

    /**
     * 获取当前在下载中的ccu固件版本号
     *
     * @return
     */
    String getDownloadCcuVersion();

    /**
     * 获取防区信息
     *
     * @return
     */
    int[] getGuardZones();

    /**
     * 获取安防状态
     *
     * @return
     */
    ArmingState getArmingStatus();

    /**
     * 获取Ccu连接主机状态
     *
     * @return
     */
    CCULinkStatus getCcuLinkStatus();
}
