/*
 * Holds one constant per gateway short command word, each carrying three values: an opcode string,
 * a requester string and a push processor. Request entries name a requester such as HJ_Server or
 * HJ_Config, and most of them hold the processor from PushProcessors.nullPushProcessor().
 * Push-only entries, grouped near the end, use an empty requester and a dedicated processor. Both
 * constructors funnel into the three-argument form, which falls back to the constant's name when
 * no opcode is given. isCanBePush compares the stored processor against nullPushProcessor(), and
 * setPushProcessor can swap that processor at run time on the enum singleton.
 */
package com.lansabex.sdk.android.sh.internal;

import com.lansabex.sdk.android.sh.model.PushEvent;

/**
 * 短命令字定义
 */
public enum OpcodeAndRequester {

    /**
     * Built with the two-argument constructor, so its opcode is the constant name "REBOOT". It
     * holds the nullPushProcessor() result, which is the value isCanBePush tests against. Most
     * request entries below follow this same shape.
     */
    REBOOT("HJ_Manager", PushProcessors.nullPushProcessor()),
    LOGIN("HJ_Server", PushProcessors.nullPushProcessor()),
    /**
     * The only constant with requester EH_Server. Its opcode is still its own name, "LC_LOGIN", so
     * it does not share an opcode with LOGIN above.
     */
    LC_LOGIN("EH_Server", PushProcessors.nullPushProcessor()),
    /**
     * This request entry pairs with LOGIN_ACCESSKEY_RESP two lines down. The code comment on that
     * entry says that a long-connection login is answered with opcode LOGIN.
     */
    LOGIN_ACCESSKEY("HJ_Server", PushProcessors.nullPushProcessor()),
    /**
     * Like most request entries, it keeps the null processor, so isCanBePush reports false for it
     * unless setPushProcessor later replaces the processor.
     */
    GET_DEV_INFO("HJ_Server", PushProcessors.nullPushProcessor()),
    /**
     * 获取zigbee设备硬件信息
     */
    GET_ZIGBEE_DEVS_HW_INFO("HJ_Config", new PushProcessors.GET_ZIGBEE_DEVS_HW_INFO_PushProcessor()),
    /**
     * Uses the three-argument constructor with opcode "LOGIN" and an empty requester. Its opcode
     * therefore equals that of the LOGIN constant, and only the requester tells them apart.
     * Enum.valueOf("LOGIN") resolves by constant name, so it returns LOGIN, never this entry.
     */
    LOGIN_ACCESSKEY_RESP("LOGIN", "", PushProcessors.nullPushProcessor()), // 长连接登录，将有opcode为LOGIN的响应
    SYNC_INFO("HJ_Config", PushProcessors.nullPushProcessor()),
    /**
     * Opcode "SWITCH" is also given explicitly to SCENE_SWITCH, which has requester HJ_Profile.
     * Matching by opcode alone yields both constants: this one (HJ_Server, own processor) and
     * SCENE_SWITCH (null processor). The requester is what separates them.
     */
    SWITCH("HJ_Server", new PushProcessors.SWITCH_PushProcessor()),
    SET_TEXT_INDICATOR_ARGS("HJ_Server", PushProcessors.nullPushProcessor()),
    GET_TEXT_INDICATOR_STATUS("HJ_Server", PushProcessors.nullPushProcessor()),
    ADJUST_LUMINANCE("HJ_Server", PushProcessors.nullPushProcessor()),
    ADJUST_WHITE_LUMINANCE("HJ_Server", PushProcessors.nullPushProcessor()),
    ADJUST_REAL_LUMINANCE("HJ_Server", PushProcessors.nullPushProcessor()),
    GET_DIMMABLE_LIGHT_CONFIG("HJ_Server", PushProcessors.nullPushProcessor()),
    SET_DIMMABLE_LIGHT_CONFIG("HJ_Server", PushProcessors.nullPushProcessor()),
    SET_PICKED_COLOR_MODEL("HJ_Server", PushProcessors.nullPushProcessor()),
    SET_DYNAMIC_COLOR_MODEL("HJ_Server", PushProcessors.nullPushProcessor()),
    ADJUST_COLOR("HJ_Server", PushProcessors.nullPushProcessor()),
    MOVE_TO_POS("HJ_Server", PushProcessors.nullPushProcessor()),
    DOOYA_CONFIG("HJ_Server", PushProcessors.nullPushProcessor()),
    MOTOR_SMART_CONFIG("HJ_Server", PushProcessors.nullPushProcessor()),

    /**
     * Its push counterpart is IDENTIFY_DEV_PUSH in the push-only block. That entry has its own
     * opcode and processor, so this request entry can keep the null one.
     */
    IDENTIFY_DEV("HJ_Server", PushProcessors.nullPushProcessor()), // 设备识别接口
    /**
     * One of the few request commands built with its own processor via new. isCanBePush therefore
     * returns true for it, unlike its neighbours.
     */
    SEND_INFRARED_CODE("HJ_Server", new PushProcessors.SEND_INFRARED_CODE_PushProcessor()), // 发送红外码
    SEND_433RF_CODE("HJ_Server", PushProcessors.nullPushProcessor()), // 发送433无线码
    OPEN_NET_CHANNEL("HJ_Server", PushProcessors.nullPushProcessor()), // gw打开组网
    CLOSE_NET_CHANNEL("HJ_Server", PushProcessors.nullPushProcessor()), // gw关闭组网

    /**
     * Requester HJ_Hue, shared with ACTIVE_HUE_GW, OPEN_HUE_GW_NET and DEL_HUE_LIGHT.
     * SET_HUE_LIGHT uses HJ_Config instead. Only this Hue entry carries a non-null processor.
     */
    OPT_HUE_LIGHT("HJ_Hue", new PushProcessors.OPT_HUE_LIGHT_PushProcessor()), // 操作hue灯

    // konke设备的命令字，requester为HJ_KonKe

    SOCKET_SWITCH("HJ_KonKe", PushProcessors.nullPushProcessor()), // 通过APP控制konke的插座
    USB_SWITCH("HJ_KonKe", PushProcessors.nullPushProcessor()), // 通过APP控制konke插座上的USB开关
    LIGHT_SWITCH("HJ_KonKe", PushProcessors.nullPushProcessor()), // 通过APP控制konke插座上的灯开关
    /**
     * Sits in the HJ_KonKe block but uses requester HJ_Server, so it cannot be found by filtering
     * on the block's requester.
     */
    ZB_LIGHT_SWITCH("HJ_Server", PushProcessors.nullPushProcessor()), // 开关Zigbee插座上的灯

    /**
     * This entry and the next keep requester HJ_KonKe. They differ from SET_KONKE_LIGHT further
     * down, which uses HJ_Config and the config-changed processor.
     */
    SET_KONKE_LIGHT_PARAMS("HJ_KonKe", PushProcessors.nullPushProcessor()), // KonKe灯通用设置
    SET_KONKE_LIGHT_MODEL("HJ_KonKe", PushProcessors.nullPushProcessor()), // KonKe灯模式设置

    /**
     * 场景面板按下，opcode为SWITCH，requester为HJ_Profile
     */
    SCENE_SWITCH("SWITCH", "HJ_Profile", PushProcessors.nullPushProcessor()), // 场景面板按下
    /**
     * Requester HJ_Server. It differs from DO_SCENE on the next line, which has an empty requester
     * like the push-only entries.
     */
    DO_SCENE_ACTION_NO_DELAY("HJ_Server", PushProcessors.nullPushProcessor()), // 运行场景动作，不要延时（执行立即执行的场景）。
    /**
     * Despite its place among request commands, the requester is "" and the processor is
     * dedicated. That matches the shape of the push-only entries at the end of the list.
     */
    DO_SCENE("", new PushProcessors.DO_SCENE_PushProcessor()), // 执行场景

    // 以下opcode的requester都是HJ_Server
    ALL_LIGHTS_ON("HJ_Server", PushProcessors.nullPushProcessor()), // 打开所有灯
    ALL_LIGHTS_OFF("HJ_Server", PushProcessors.nullPushProcessor()), // 关闭所有灯
    /**
     * ALL_DND_ON and ALL_DND_OFF both take their processor from the static
     * ALL_DND_ON_OFF_PushProcessor.getPushProcessor() rather than from new. Whether they end up
     * sharing one instance depends on that getter.
     */
    ALL_DND_ON("HJ_Server", PushProcessors.ALL_DND_ON_OFF_PushProcessor.getPushProcessor()), // 全网进入勿扰模式
    ALL_DND_OFF("HJ_Server", PushProcessors.ALL_DND_ON_OFF_PushProcessor.getPushProcessor()), // 全网解除勿扰模式
    ALL_CURTAINS_OPEN("HJ_Server", PushProcessors.nullPushProcessor()), // 打开所有窗帘
    ALL_CURTAINS_CLOSE("HJ_Server", PushProcessors.nullPushProcessor()), // 关闭所有窗帘
    ALL_CURTAINS_STOP("HJ_Server", PushProcessors.nullPushProcessor()), // 停止所有窗帘
    ALL_CENTRAL_AC_ON("HJ_Server", PushProcessors.nullPushProcessor()), // 打开所有中央空调
    ALL_CENTRAL_AC_OFF("HJ_Server", PushProcessors.nullPushProcessor()), // 关闭所有中央空调
    /**
     * Last of the whole-network batch commands. All of them use requester HJ_Server and, apart
     * from the two do-not-disturb entries, the null processor.
     */
    DO_DEV_BATCH_OPERATION("HJ_Server", PushProcessors.nullPushProcessor()), // 执行设备批量操作

    /**
     * Requester HJ_Config, while the two arming-with-delay entries that follow use HJ_Server.
     */
    SET_CUSTOM_GUARD_ZONE("HJ_Config", PushProcessors.nullPushProcessor()), // 设置自定义布防区域
    ARMING_LEAVE_HOME_WITH_DELAY("HJ_Server", PushProcessors.nullPushProcessor()), // 离家布防(延时)
    GET_ARMING_LEAVE_HOME_WITH_DELAY_TASK("HJ_Server", PushProcessors.nullPushProcessor()), // 查询离家布防(延时)任务

    /**
     * 以下布防/撤防命令共用同一个push处理器
     */
    ARMING_CUSTOM_GUARD_ZONE("HJ_Server", PushProcessors.ARMING_STATE_PushProcessor.getPushProcessor()), // 自定义布防
    /**
     * The four arming and disarming entries each call
     * ARMING_STATE_PushProcessor.getPushProcessor(). A push for any of these opcodes is handled by
     * what that getter returns.
     */
    ARMING_LEAVE_HOME("HJ_Server", PushProcessors.ARMING_STATE_PushProcessor.getPushProcessor()), // 离家布防
    ARMING_IN_HOME("HJ_Server", PushProcessors.ARMING_STATE_PushProcessor.getPushProcessor()), // 在家布防
    DISARMING("HJ_Server", PushProcessors.ARMING_STATE_PushProcessor.getPushProcessor()), // 撤防

    /**
     * Both alarm-clearing commands are plain requests with the null processor.
     */
    CANCEL_WARNING("HJ_Server", PushProcessors.nullPushProcessor()), // 解除警报
    CLEAR_SOS_ALARM("HJ_Server", PushProcessors.nullPushProcessor()), // 解除紧急求助报警提示音
    /**
     * Configuration-changing commands such as SETUP_NODE, ADD_ROOM, UPDATE_ROOM, DEL_ROOM and the
     * scene add, update and delete entries all obtain
     * CCU_CONFIG_CHANGED_PushProcessor.getPushProcessor(). They share one handling path for their
     * pushes.
     */
    SETUP_NODE("HJ_Config", PushProcessors.CCU_CONFIG_CHANGED_PushProcessor.getPushProcessor()),
    /**
     * Deleting a device uses a fresh ZIGBEE_NODE_DELETE processor instance rather than the
     * config-changed getter that the neighbouring room entries use.
     */
    DEL_DEVICE("HJ_Server", new PushProcessors.ZIGBEE_NODE_DELETE_PushProcessor()),
    ADD_ROOM("HJ_Config", PushProcessors.CCU_CONFIG_CHANGED_PushProcessor.getPushProcessor()),
    /**
     * SET_FLOORS has requester HJ_Config like the room commands around it, but it holds the null
     * processor rather than the config-changed one.
     */
    SET_FLOORS("HJ_Config", PushProcessors.nullPushProcessor()),
    UPDATE_ROOM("HJ_Config", PushProcessors.CCU_CONFIG_CHANGED_PushProcessor.getPushProcessor()),
    DEL_ROOM("HJ_Config", PushProcessors.CCU_CONFIG_CHANGED_PushProcessor.getPushProcessor()),
    /**
     * The only HJ_LiveMedia requester in the list.
     */
    SEARCH_NEW_IPC("HJ_LiveMedia", PushProcessors.nullPushProcessor()), // IPC 搜索消息

    UPDATE_IPC_EX("HJ_Config", PushProcessors.nullPushProcessor()), // 修改IPC昵称,密码
    DEL_IPC("HJ_Config", PushProcessors.nullPushProcessor()), // 删除IPC
    GET_CCU_INFO("HJ_Server", PushProcessors.nullPushProcessor()), // 获取主机信息
    /**
     * CCU_HB keeps the null processor, so isCanBePush returns false for it.
     */
    CCU_HB("HJ_Server", PushProcessors.nullPushProcessor()), // ccu心跳
    BACKUP_CCU_MANUAL("HJ_Config", PushProcessors.nullPushProcessor()), // 备份CCU
    RESTORE_CCU("HJ_Config", PushProcessors.nullPushProcessor()), // 还原CCU
    /**
     * The two HJ_Firmware entries sit next to KK_INSTALL_NEW, which uses HJ_Server.
     * KK_INSTALL_NEW's progress arrives through the separate push entry KK_INSTALL_STATUS.
     */
    GET_VERSION_INFO("HJ_Firmware", PushProcessors.nullPushProcessor()), // 获取最新版本信息
    INSTALL_NEW("HJ_Firmware", PushProcessors.nullPushProcessor()), // 安装新版本
    KK_INSTALL_NEW("HJ_Server", PushProcessors.nullPushProcessor()), // FOTA安装新版本
    /**
     * UPGRADE_GW and UPGRADE_9531_GW report back through the push-only entries UPGRADE_GW_RESULT
     * and UPGRADE_9531_GW_STATUS, not through processors held here.
     */
    UPGRADE_GW("HJ_Server", PushProcessors.nullPushProcessor()),
    UPGRADE_9531_GW("HJ_Server", PushProcessors.nullPushProcessor()),
    ACTIVE_HUE_GW("HJ_Hue", PushProcessors.nullPushProcessor()), // 激活hue网关
    OPEN_HUE_GW_NET("HJ_Hue", PushProcessors.nullPushProcessor()),
    SET_HUE_LIGHT("HJ_Config", PushProcessors.nullPushProcessor()),
    DEL_HUE_LIGHT("HJ_Hue", PushProcessors.nullPushProcessor()),
    SET_KONKE_SOCKET("HJ_Config", PushProcessors.nullPushProcessor()),
    DEL_KONKE_SOCKET("HJ_KonKe", PushProcessors.nullPushProcessor()),
    /**
     * Here the SET entry of a device type uses HJ_Config with the config-changed processor. The
     * matching DEL entry uses the device-family requester with its own delete processor. The
     * humidifier, air cleaner, central AC gateway and CnWise groups repeat this pairing.
     */
    SET_KONKE_LIGHT("HJ_Config", PushProcessors.CCU_CONFIG_CHANGED_PushProcessor.getPushProcessor()),
    /**
     * A new KLight_DELETE processor instance is built for this constant alone.
     */
    DEL_KONKE_LIGHT("HJ_KonKe", new PushProcessors.KLight_DELETE_PushProcessor()),

    /**
     * konke加湿器
     */
    KONKE_HUMIDIFIER_SWITCH("HJ_KonKe", PushProcessors.nullPushProcessor()), // 打开/关闭加湿器
    ADJUST_KONKE_HUMIDIFIER_FOGVOL("HJ_KonKe", PushProcessors.nullPushProcessor()), // 调整加湿器雾量
    SET_KONKE_HUMIDIFIER_CONSTANDWET("HJ_KonKe", PushProcessors.nullPushProcessor()), // 调整加湿器恒湿
    /**
     * Unlike the other humidifier entries, which use HJ_KonKe, this one uses HJ_Config together
     * with the config-changed processor.
     */
    SET_KONKE_HUMIDIFIER("HJ_Config", PushProcessors.CCU_CONFIG_CHANGED_PushProcessor.getPushProcessor()), // 设置加湿器
    DEL_KONKE_HUMIDIFIER("HJ_KonKe", new PushProcessors.KHumidifier_DELETE_PushProcessor()), // 删除加湿器

    /**
     * konke空气净化器
     */
    KONKE_AIRCLEANER_SWITCH("HJ_KonKe", PushProcessors.nullPushProcessor()), // 打开/关闭空气净化器
    SET_KONKE_AIRCLEANER_MODEL("HJ_KonKe", PushProcessors.nullPushProcessor()), // 设置模式：手动/自动模式
    KONKE_AIRCLEANER_ANION_SWITCH("HJ_KonKe", PushProcessors.nullPushProcessor()), // 设置负离子
    SET_KONKE_AIRCLEANER_WIND_VOL("HJ_KonKe", PushProcessors.nullPushProcessor()), // 设置风量
    SET_KONKE_AIRCLEANER("HJ_Config", PushProcessors.CCU_CONFIG_CHANGED_PushProcessor.getPushProcessor()), // 设置空气净化器
    /**
     * Delete entry for the air cleaner, holding its own KAircleaner_DELETE instance.
     */
    DEL_KONKE_AIRCLEANER("HJ_KonKe", new PushProcessors.KAircleaner_DELETE_PushProcessor()), // 删除空气净化器

    ADD_SCENE("HJ_Config", PushProcessors.CCU_CONFIG_CHANGED_PushProcessor.getPushProcessor()),
    UPDATE_SCENE("HJ_Config", PushProcessors.CCU_CONFIG_CHANGED_PushProcessor.getPushProcessor()),
    DELETE_SCENE("HJ_Config", PushProcessors.CCU_CONFIG_CHANGED_PushProcessor.getPushProcessor()),
    /**
     * One of the request entries with requester HJ_Profile. SCENE_SWITCH is the other, reached
     * through opcode SWITCH.
     */
    SET_TIMER("HJ_Profile", PushProcessors.nullPushProcessor()), // 设置定时器
    SET_SCENE_ACTIONS("HJ_Config", PushProcessors.nullPushProcessor()), // 设置场景面板场景动作映射
    /**
     * BIND_SCENE_PANEL and SET_SCENE_ACTIONS both go to HJ_Config and hold the null processor.
     */
    BIND_SCENE_PANEL("HJ_Config", PushProcessors.nullPushProcessor()), // 绑定场景面板到场景

    /**
     * 以下为红外/433RF遥控相关的短命令字定义
     */
    START_INFRARED_LEARN("HJ_Server", PushProcessors.nullPushProcessor()), // 进入红外学习
    /**
     * The learn-then-save flow splits across requesters. Starting a learn and saving a code use
     * HJ_Server, while saving the virtual remote itself uses HJ_Config.
     */
    SAVE_INFRARED_CODE("HJ_Server", PushProcessors.nullPushProcessor()), // (学习后)保存红外码
    SAVE_INFRARED_RC("HJ_Config", PushProcessors.nullPushProcessor()), // 保存虚拟红外遥控
    START_433RF_LEARN("HJ_Server", PushProcessors.nullPushProcessor()), // 进入433RF学习
    SAVE_433RF_CODE("HJ_Server", PushProcessors.nullPushProcessor()), // (学习后)保存433射频码
    SAVE_433RF_RC("HJ_Config", PushProcessors.nullPushProcessor()), // 保存虚拟433RF遥控
    /**
     * The opcode is taken verbatim from the constant name, spelling included, because no explicit
     * opcode is passed.
     */
    SET_INFRARED_RC_BIND_SOCCKET("HJ_Config", PushProcessors.nullPushProcessor()), // 设置遥控绑定的socket

    /**
     * All rule and group commands go to HJ_Config with the null processor. Rule activations come
     * back through the separate RULE_ACTIVE and EX_RULE_LIMIT_CONDS_CHANGED_PUSH entries.
     */
    ADD_RULE("HJ_Config", PushProcessors.nullPushProcessor()),
    UPDATE_RULE("HJ_Config", PushProcessors.nullPushProcessor()),
    ADD_EX_RULE("HJ_Config", PushProcessors.nullPushProcessor()),
    UPDATE_EX_RULE("HJ_Config", PushProcessors.nullPushProcessor()),
    DELETE_RULE("HJ_Config", PushProcessors.nullPushProcessor()),
    ENABLE_RULE("HJ_Config", PushProcessors.nullPushProcessor()),
    DISABLE_RULE("HJ_Config", PushProcessors.nullPushProcessor()),
    SET_GROUP("HJ_Config", PushProcessors.nullPushProcessor()),
    DELETE_GROUP("HJ_Config", PushProcessors.nullPushProcessor()),
    GET_HISTORY_ALARM_LOG("HJ_Config", PushProcessors.nullPushProcessor()), // 获取历史警报日志
    GET_HISTORY_ALARM_LOG_STATISTICS("HJ_Config", PushProcessors.nullPushProcessor()), // 获取警报日志统计信息

    /**
     * 获取设备的历史状态
     */
    GET_HISTORY_DEV_STATUS_LOG("HJ_Config", PushProcessors.nullPushProcessor()),

    /**
     * Requester HJ_Server, while renaming a gateway (SET_GW_NAME) goes to HJ_Config.
     */
    DEL_GW("HJ_Server", PushProcessors.nullPushProcessor()), // 删除gw，包括zigbee gw，infrared gw等
    ADD_MANUAL_ZIGBEE_GW("HJ_Server", PushProcessors.nullPushProcessor()), // 手动添加zigbee网关
    SET_GW_NAME("HJ_Config", PushProcessors.nullPushProcessor()), // 修改网关昵称
    GET_DEV_POWER("HJ_Server", PushProcessors.nullPushProcessor()), // 获取设备功率
    GET_POWER_V2("HJ_Server", PushProcessors.nullPushProcessor()), // 获取设备功率(新版)
    LOCK_USER("HJ_Config", PushProcessors.nullPushProcessor()), // 添加或删除锁用户
    /**
     * LOCK_OPEN_LOG_EX is a separate constant with its own opcode "LOCK_OPEN_LOG_EX". Callers
     * choose between the two explicitly.
     */
    LOCK_OPEN_LOG("HJ_Config", PushProcessors.nullPushProcessor()), // 获取锁的解锁记录
    LOCK_OPEN_LOG_EX("HJ_Config", PushProcessors.nullPushProcessor()), // 获取锁的解锁记录(扩展)
    LOCK_BIND_DOORCONTACT("HJ_Config", PushProcessors.nullPushProcessor()), // 通过锁绑定门磁设备
    LOCK_USER_NICKNAME("HJ_Config", PushProcessors.nullPushProcessor()), // 设置锁用户昵称
    CHANGE_REMOTE_PASSWORD("HJ_Server", PushProcessors.nullPushProcessor()), // 修改远程开锁密码

    /**
     * The request that queries general lock status is built with its own GENERAL_LOCK_STATUS_PUSH
     * processor, so isCanBePush is true for it.
     */
    GENERAL_LOCK_STATUS("HJ_Server", new PushProcessors.GENERAL_LOCK_STATUS_PUSH_PushProcessor()), // 通用锁状态列表查询
    GENERAL_LOCK_GET_TIME("HJ_Server", PushProcessors.nullPushProcessor()), // 通用锁获取门锁时间
    GENERAL_LOCK_SET_TIME("HJ_Server", PushProcessors.nullPushProcessor()), // 通用锁设置门锁时间

    /**
     * Sensor node setup shares the config-changed processor getter with SETUP_NODE.
     */
    SETUP_GUARD_SENSOR_NODE("HJ_Config", PushProcessors.CCU_CONFIG_CHANGED_PushProcessor.getPushProcessor()),

    /**
     * modbus设备协议处理
     */
    SET_MODBUS_DEV("HJ_Config", PushProcessors.nullPushProcessor()), // 添加/修改ModBus设备
    /**
     * Adding a Modbus device uses HJ_Config, but deleting it uses HJ_ModBus. The Daikin indoor
     * unit entries below follow the same split.
     */
    DEL_MODBUS_DEV("HJ_ModBus", PushProcessors.nullPushProcessor()), // 删除modbus设备

    /**
     * 大金设备协议处理
     */
    SET_DAIKIN_INDOOR_UNIT("HJ_Config", PushProcessors.nullPushProcessor()), // 添加大金室内机
    /**
     * Daikin commands reuse requester HJ_ModBus rather than a requester of their own.
     */
    DEL_DAIKIN_INDOOR_UNIT("HJ_ModBus", PushProcessors.nullPushProcessor()), // 删除大金室内机
    DAIKIN_INDOOR_UNIT_SETTING("HJ_ModBus", PushProcessors.nullPushProcessor()), // 大金室内机设置

    SET_CENTRAL_AC_GW("HJ_Config", PushProcessors.CCU_CONFIG_CHANGED_PushProcessor.getPushProcessor()),
    /**
     * Requester HJ_CentralAC, with a dedicated CentralAcGw_DELETE instance.
     */
    DEL_CENTRAL_AC_GW("HJ_CentralAC", new PushProcessors.CentralAcGw_DELETE_PushProcessor()),
    /**
     * Indoor unit setup shares the config-changed getter. The setting command on the next line
     * keeps the null processor.
     */
    SET_CENTRAL_AC_INDOOR_UNIT("HJ_Config", PushProcessors.CCU_CONFIG_CHANGED_PushProcessor.getPushProcessor()),
    CENTRAL_AC_INDOOR_UNIT_SETTING("HJ_CentralAC", PushProcessors.nullPushProcessor()), // 中央空调室内机设置
    SET_SHORTCUT_PANEL_ACTIONS("HJ_Config", PushProcessors.nullPushProcessor()), // 设置快捷键面板动作

    /**
     * CnWise音乐控制器设备协议处理
     */
    SET_CNWISE_MUSIC_CONTROLLER("HJ_Config", PushProcessors.CCU_CONFIG_CHANGED_PushProcessor.getPushProcessor()),
    /**
     * Requester HJ_CnWise; the delete entry carries its own processor instance.
     */
    DEL_CNWISE_MUSIC_CONTROLLER("HJ_CnWise", new PushProcessors.CnwiseMusicController_DELETE_PushProcessor()),
    SET_CNWISE_MUSIC_CONTROLLER_ZONE_NICKNAME("HJ_CnWise", PushProcessors.nullPushProcessor()),
    GET_CNWISE_MUSIC_STATUS("HJ_CnWise", PushProcessors.nullPushProcessor()),
    GET_CNWISE_MUSIC_LIST("HJ_CnWise", PushProcessors.nullPushProcessor()),

    PLAY_CNWISE_MUSIC_PRE("HJ_CnWise", PushProcessors.nullPushProcessor()),
    PLAY_CNWISE_MUSIC_NEXT("HJ_CnWise", PushProcessors.nullPushProcessor()),
    PLAY_CNWISE_MUSIC_BY_INDEX("HJ_CnWise", PushProcessors.nullPushProcessor()),
    /**
     * The only request opcode supplied explicitly to differ from the name:
     * "SET_CNWISE_MUSIC_PLAY-PAUSE" contains a hyphen. getOpcode returns the hyphenated form,
     * while name() returns the underscore form. Passing the opcode to Enum.valueOf would throw
     * IllegalArgumentException.
     */
    SET_CNWISE_MUSIC_PLAY_PAUSE("SET_CNWISE_MUSIC_PLAY-PAUSE", "HJ_CnWise", PushProcessors.nullPushProcessor()), // opcode中使用连字符，与枚举名不同
    SET_CNWISE_MUSIC_PLAY_POS("HJ_CnWise", PushProcessors.nullPushProcessor()),
    SET_CNWISE_MUSIC_VOLUME("HJ_CnWise", PushProcessors.nullPushProcessor()),
    SET_CNWISE_MUSIC_ZONE_VOLUME("HJ_CnWise", PushProcessors.nullPushProcessor()),
    CHANGE_CNWISE_MUSIC_LOOP_MODEL("HJ_CnWise", PushProcessors.nullPushProcessor()),
    SWITCH_CNWISE_MUSIC_EQ("HJ_CnWise", PushProcessors.nullPushProcessor()),
    SET_CNWISE_MUSIC_EQ("HJ_CnWise", PushProcessors.nullPushProcessor()),

    /**
     * 有传音音乐控制器设备协议处理
     */
    GET_YOUZHUAN_MUSIC_STATUS("HJ_YouZhuan", PushProcessors.nullPushProcessor()),
    GET_YOUZHUAN_MUSIC_LIST("HJ_YouZhuan", PushProcessors.nullPushProcessor()),
    SET_YOUZHUAN_MUSIC_PLAY("HJ_YouZhuan", PushProcessors.nullPushProcessor()),
    SET_YOUZHUAN_MUSIC_PAUSE("HJ_YouZhuan", PushProcessors.nullPushProcessor()),
    PLAY_YOUZHUAN_MUSIC_PRE("HJ_YouZhuan", PushProcessors.nullPushProcessor()),
    PLAY_YOUZHUAN_MUSIC_NEXT("HJ_YouZhuan", PushProcessors.nullPushProcessor()),
    PLAY_YOUZHUAN_MUSIC_BY_INDEX("HJ_YouZhuan", PushProcessors.nullPushProcessor()),
    SET_YOUZHUAN_MUSIC_PLAY_POS("HJ_YouZhuan", PushProcessors.nullPushProcessor()),
    SET_YOUZHUAN_MUSIC_VOLUME("HJ_YouZhuan", PushProcessors.nullPushProcessor()),
    SET_YOUZHUAN_MUSIC_LOOP_MODEL("HJ_YouZhuan", PushProcessors.nullPushProcessor()),
    SET_YOUZHUAN_MUSIC_EQ("HJ_YouZhuan", PushProcessors.nullPushProcessor()),
    SET_YOUZHUAN_MUSIC_SOURCE("HJ_YouZhuan", PushProcessors.nullPushProcessor()),
    /**
     * The declaration is wrapped over two lines only for length; the values follow the usual
     * two-argument form.
     */
    START_SEARCH_YOUZHUAN_MUSIC_CONTROLLER("HJ_YouZhuan",
        PushProcessors.nullPushProcessor()), // 开始扫描附近的有传音音乐控制器设备
    STOP_SEARCH_YOUZHUAN_MUSIC_CONTROLLER("HJ_YouZhuan",
        PushProcessors.nullPushProcessor()), // 停止扫描附近的有传音音乐控制器设备
    SET_YOUZHUAN_MUSIC_CONTROLLER("HJ_Config", PushProcessors.nullPushProcessor()), // 添加有传音音乐控制器

    DEL_YOUZHUAN_MUSIC_CONTROLLER("HJ_YouZhuan", new PushProcessors.YouzhuanMusicController_DELETE_PushProcessor()),

    /**
     * 空气盒子设备命令字
     */
    ADD_AIR_BOX_DEVICE("HJ_AirBox", PushProcessors.nullPushProcessor()), // 添加空气盒子设备
    /**
     * Modifying an air box goes to HJ_Config, while adding, deleting and querying go to HJ_AirBox.
     */
    SET_AIR_BOX_DEVICE("HJ_Config", PushProcessors.nullPushProcessor()), // 修改空气盒子设备
    DEL_AIR_BOX_DEVICE("HJ_AirBox", PushProcessors.nullPushProcessor()), // 删除空气盒子设备
    GET_AIR_BOX_STATE("HJ_AirBox", PushProcessors.nullPushProcessor()), // 获取盒子指定设备的开关状态
    GET_AIR_BOX_DAY_STATISITC("HJ_AirBox", PushProcessors.nullPushProcessor()), // 获取空气盒子指定设备的统计数据

    /**
     * The push that follows a simulated activation is SHORTCUT_PANEL_ACTIVE_PUSH, listed
     * separately with its own processor.
     */
    SHORTCUT_PANEL_ACTIVE("HJ_Server", PushProcessors.nullPushProcessor()), // 模拟激活快捷面板

    /**
     * 历史通知日志相关命令
     */
    DEL_ALARM_NOTIFY("HJ_Config", PushProcessors.nullPushProcessor()), // 删除实时通知
    READ_ALARM_NOTIFY("HJ_Config", PushProcessors.nullPushProcessor()), // 标记为已读
    DEL_HISTORY_ALARM_LOG("HJ_Config", PushProcessors.nullPushProcessor()), // 删除历史通知

    /**
     * 报警器相关命令
     */
    OPEN_ALERTOR("HJ_Server", PushProcessors.nullPushProcessor()), // 紧急求助报警
    CLOSE_ALERTOR("HJ_Server", PushProcessors.nullPushProcessor()), // 解除紧急求助报警
    ADJUST_VOLUME("HJ_Server", PushProcessors.nullPushProcessor()), // 调整报警器音量

    /**
     * 云端代码库操作相关命令
     */
    INFRARED_TRANSCEIVER_BIND_CODE_LIB("HJ_Config", PushProcessors.nullPushProcessor()), // 红外转发器绑定代码库
    GET_LOCAL_CODE_LIB("HJ_Config", PushProcessors.nullPushProcessor()), // 获取设备本地代码库
    GET_CODE_LIB_UI_TEMPLATE("HJ_Config", PushProcessors.nullPushProcessor()), // 获取UI模板列表
    MATCH_CLOUD_CODE_LIB("HJ_Server", new PushProcessors.MATCH_CLOUD_CODE_LIB_RESULT_PushProcessor()), // 匹配云端代码库

    MATCH_CODE_LIB_PUSH_INFO("HJ_Server", new PushProcessors.MATCH_CODE_LIB_RESULT_PushProcessor()), // 匹配码库
    TEST_CODE_LIB("HJ_Server", PushProcessors.nullPushProcessor()), // 测试码库
    TEST_CLOUD_CODE_LIB("HJ_Server", PushProcessors.nullPushProcessor()), // APP测试云端代码库
    PREPARE_TEST_CLOUD_CODE_LIB("HJ_Server", PushProcessors.nullPushProcessor()), // APP准备测试云端代码库
    UPLOAD_CODE_LIB_TO_CLOUD("HJ_Server", PushProcessors.nullPushProcessor()), // 上传代码库
    RENAME_LOCAL_CODE_LIB("HJ_Config", PushProcessors.nullPushProcessor()), // 重命名本地代码库
    DOWNLOAD_CODE_LIB_FROM_CLOUD("HJ_Config", PushProcessors.nullPushProcessor()), // 从云端下载代码库到本地
    /**
     * This upload request carries a CODE_LIB_UPLOAD_RESULT processor. Progress during the upload
     * is a separate push-only constant, UPLOAD_CODE_LIB_TO_INFRARED_TRANSCEIVER_PROGRESS_PUSH,
     * whose opcode is its own name.
     */
    UPLOAD_CODE_LIB_TO_INFRARED_TRANSCEIVER("HJ_Server", new PushProcessors.CODE_LIB_UPLOAD_RESULT_PushProcessor()),
    // 上传码数据到转发器
    RESET_INFRARED_TRANSCEIVER_CODE_LIB_BIND("HJ_Server", PushProcessors.nullPushProcessor()), // 重置红外转发器代码库绑定
    DEL_LOCAL_CODE_LIB("HJ_Server", PushProcessors.nullPushProcessor()), // 删除本地代码库
    /**
     * Creating a code library is one of the HJ_Server request entries that has a non-null
     * processor.
     */
    CREATE_NEW_CODE_LIB("HJ_Server", new PushProcessors.CREATE_NEW_CODE_LIB_PushProcessor()), // 创建新的代码库
    GET_CODE_LIB_BIND_INFRARED_TRANSCEIVERS("HJ_Config", PushProcessors.nullPushProcessor()), // 搜索代码库绑定的红外转发器
    GET_CODE_LIB_WORKING_TASK("HJ_Server", PushProcessors.nullPushProcessor()), // 获取代码库工作任务

    /**
     * 功率探测智能插座相关命令
     */
    GET_DEV_DETECTED_POWER("HJ_Server", PushProcessors.nullPushProcessor()), // 获取智能插座待机功率和运行功率
    /**
     * The ON and OFF entries each construct their own CONTROLLER_SMART_SWITCH_ON_OFF instance, so
     * each constant holds a separate object of that class.
     */
    CONTROLLER_SMART_SWITCH_ON("HJ_Server", new PushProcessors.CONTROLLER_SMART_SWITCH_ON_OFF_PushProcessor()), // 打开智能插座智能控制
    CONTROLLER_SMART_SWITCH_OFF("HJ_Server", new PushProcessors.CONTROLLER_SMART_SWITCH_ON_OFF_PushProcessor()), // 关闭智能插座智能控制
    /**
     * Standby and running power detection likewise construct separate instances of the same
     * processor class. Replacing one through setPushProcessor does not affect the other.
     */
    DETECT_DEV_STANDBY_POWER("HJ_Server", new PushProcessors.DETECT_DEV_STANDBY_RUNNING_POWER_PushProcessor()), // 自动探测智能插座待机功率
    DETECT_DEV_RUNNING_POWER("HJ_Server", new PushProcessors.DETECT_DEV_STANDBY_RUNNING_POWER_PushProcessor()), // 自动探测智能插座运行功率
    /**
     * Confirming detected values and setting them by hand both keep the null processor.
     */
    ACTIVE_DEV_DETECTED_POWER("HJ_Server", PushProcessors.nullPushProcessor()), // 确认智能插座自动探测的待机功率和运行功率
    SET_ACTIVE_DEV_POWER_BY_HAND("HJ_Server", PushProcessors.nullPushProcessor()), // 智能插座手动设置待机功率和运行功率

    /**
     * 晾衣架相关命令字
     */
    HANGER_LIGHT_ON("HJ_Server", PushProcessors.nullPushProcessor()), HANGER_LIGHT_OFF("HJ_Server",
        PushProcessors.nullPushProcessor()), HANGER_MOTOR_UP("HJ_Server",
        PushProcessors.nullPushProcessor()), HANGER_MOTOR_DOWN("HJ_Server",
        PushProcessors.nullPushProcessor()), HANGER_MOTOR_STOP("HJ_Server",
        PushProcessors.nullPushProcessor()), HANGER_STERILIZE_ON("HJ_Server",
        PushProcessors.nullPushProcessor()), HANGER_STERILIZE_OFF("HJ_Server",
        PushProcessors.nullPushProcessor()), HANGER_AIRDRY_ON("HJ_Server",
        PushProcessors.nullPushProcessor()), HANGER_AIRDRY_OFF("HJ_Server",
        PushProcessors.nullPushProcessor()), HANGER_STOVING_ON("HJ_Server",
        PushProcessors.nullPushProcessor()), HANGER_STOVING_OFF("HJ_Server", PushProcessors.nullPushProcessor()),

    /**
     * 传感器短命令
     */
    SET_SENSOR_BOOL_RUN_MODEL("HJ_Server", PushProcessors.nullPushProcessor()), // 设置运行模式

    /**
     * 设备参数及运行模式短命令
     */
    SET_NODE_APP_ARGS("HJ_Config", new PushProcessors.DEVICE_APP_ARGS_CHANGED_PushProcessor()), // 修改设备应用配置参数
    /**
     * Only SET_NODE_APP_ARGS, just above, carries the DEVICE_APP_ARGS_CHANGED processor. The get
     * and CCU-argument entries keep the null one.
     */
    GET_NODE_APP_ARGS("HJ_Config", PushProcessors.nullPushProcessor()), // 获取设备应用配置参数
    SET_NODE_CCU_ARGS("HJ_Config", PushProcessors.nullPushProcessor()), // 修改设备主机配置参数
    GET_NODE_CCU_ARGS("HJ_Config", PushProcessors.nullPushProcessor()), // 获取设备主机配置参数
    /**
     * SET_WORK_MODEL and SET_SENSOR_BOOL_RUN_MODEL carry the same code comment but are distinct
     * constants with distinct opcodes.
     */
    SET_WORK_MODEL("HJ_Server", PushProcessors.nullPushProcessor()), // 设置运行模式
    SET_WORK_TEMPERATURE("HJ_Server", PushProcessors.nullPushProcessor()), // 设置运行温度
    SET_AUTO_MODEL_WORK_PLAN("HJ_Server", PushProcessors.nullPushProcessor()), // 设置自动模式运行计划
    /**
     * Wrapped declaration, ordinary two-argument form.
     */
    GET_FLOOR_HEATING_DEV_SYS_ARGS("HJ_Server",
        PushProcessors.nullPushProcessor()), // 获取无线地暖设备系统参数

    /**
     * 插座运行参数
     */
    SET_SOCKET_RUNNING_ARGS("HJ_Server", PushProcessors.nullPushProcessor()), // 设置插座工作参数
    /**
     * Socket running arguments are plain HJ_Server requests.
     */
    GET_SOCKET_RUNNING_ARGS("HJ_Server", PushProcessors.nullPushProcessor()), // 获取插座工作参数

    /**
     * 中央走线设备
     */
    SOCKET_BATCH_SWITCH("HJ_Server", PushProcessors.nullPushProcessor()), // 批量开关中央走线插板插座

    /**
     * 新风系统
     */
    FRESH_AIR_SWITCH("HJ_Server", PushProcessors.nullPushProcessor()), // 开关新风机
    /**
     * The FRESH_AIR_ prefixed requests here are distinct constants from the SET_FRESH_AIR_ and
     * GET_FRESH_AIR_STATUS group further down. Each carries its own opcode.
     */
    FRESH_AIR_RUN_MODEL("HJ_Server", PushProcessors.nullPushProcessor()), // 设置新风机运行模式
    FRESH_AIR_WORK_MODEL("HJ_Server", PushProcessors.nullPushProcessor()), // 设置新风机工作模式
    FRESH_AIR_SPEED_SET("HJ_Server", PushProcessors.nullPushProcessor()), // 设置新风机风速
    FRESH_AIR_GET_CO2("HJ_Server", PushProcessors.nullPushProcessor()), // 获取新风机co2
    FRESH_AIR_GET_PM2DOT5("HJ_Server", PushProcessors.nullPushProcessor()), // 获取新风机pm2.5
    FRESH_AIR_SET_FILTER_SCREEN_WORK_TIME("HJ_Server", PushProcessors.nullPushProcessor()), // 设置滤网工作时间
    FRESH_AIR_RESET_FILTER_SCREEN("HJ_Server", PushProcessors.nullPushProcessor()), // 重置滤网工作时间
    FRESH_AIR_SET_LOCK_STATUS("HJ_Server", PushProcessors.nullPushProcessor()), // 设置锁定状态
    FRESH_AIR_SET_TIME_OFF("HJ_Server", PushProcessors.nullPushProcessor()), // 设置新风机定时关机
    FRESH_AIR_GET_CONFIG_ARGS("HJ_Server", PushProcessors.nullPushProcessor()), // 获取新风机设备配置参数
    FRESH_AIR_SET_FILTER_SCREEN_TIME("HJ_Server", PushProcessors.nullPushProcessor()), // 设置滤网时间

    /**
     * 风机盘管
     */
    FAN_COIL_SET_RUN_MODEL("HJ_Server", PushProcessors.nullPushProcessor()), // 设置风机盘管运行模式
    /**
     * Every fan coil request is HJ_Server with the null processor. Fan coil status and config
     * pushes arrive through FAN_COIL_STATUS and the two FAN_COIL_*_PUSH entries.
     */
    FAN_COIL_SET_TEMPERATURE("HJ_Server", PushProcessors.nullPushProcessor()), // 设置风机盘管温度
    FAN_COIL_SET_FUN_SPEED("HJ_Server", PushProcessors.nullPushProcessor()), // 设置风机盘管风速
    FAN_COIL_SET_DELAY_SWITCH_TASK("HJ_Server", PushProcessors.nullPushProcessor()), // 设置风机盘管延时开关
    FAN_COIL_SET_SMART_MODEL("HJ_Server", PushProcessors.nullPushProcessor()), // 设置风机盘管智能模式
    FAN_COIL_GET_SMART_MODEL("HJ_Server", PushProcessors.nullPushProcessor()), // 获取风机盘管智能模式
    FAN_COIL_GET_SYSTEM_STATUS("HJ_Server", PushProcessors.nullPushProcessor()), // 风机盘管 系统开关机状态
    FAN_COIL_SET_LOCKING("HJ_Server", PushProcessors.nullPushProcessor()), // 设置风机盘管锁定状态
    FAN_COIL_SET_LOCK_STATUS("HJ_Server", PushProcessors.nullPushProcessor()), // 风机盘管修改锁定状态
    FAN_COIL_GET_CONFIG_ARGS("HJ_Server", PushProcessors.nullPushProcessor()), // 风机盘管获取设备配置参数
    FAN_COIL_ADJUST_TEMPERATURE("HJ_Server", PushProcessors.nullPushProcessor()), // 风机盘管 + - 温度调节
    FAN_COIL_GET_TEMPERATURE_THRESHOLD("HJ_Server", PushProcessors.nullPushProcessor()), // 风机盘管获取温度阀值

    /**
     * 计量插座
     */
    GET_ELECTRICAL_ENERGY_VALUE("HJ_Server", PushProcessors.nullPushProcessor()), // 查询电能值
    /**
     * The metering socket entries are all HJ_Server requests with no push handling of their own.
     */
    GET_ELECTRICAL_ENERGY_ARGS("HJ_Server", PushProcessors.nullPushProcessor()), // 读取计量电参
    GET_ELECTRICAL_METER_CLEARING_ARGS("HJ_Server", PushProcessors.nullPushProcessor()), // 获取电表清零参数
    GET_ELECTRICAL_METER_CLEARING_DATES("HJ_Server", PushProcessors.nullPushProcessor()), // 获取电表清零日期
    SET_ELECTRICAL_METER_CLEARING_DATES("HJ_Server", PushProcessors.nullPushProcessor()), // 设置电表清零
    GET_ELECTRICAL_SWITCH_STATUS("HJ_Server", PushProcessors.nullPushProcessor()), // 获取智能开关开关状态
    SET_ELECTRICAL_SWITCH("HJ_Server", PushProcessors.nullPushProcessor()), // 设置智能开关开关状态
    CLEAR_ELECTRICAL_METER("HJ_Server", PushProcessors.nullPushProcessor()), // 电表复位

    /**
     * 电子密码锁短命令
     */
    CODE_LOCK_GET_USER_INFO("HJ_Server", PushProcessors.nullPushProcessor()), // 获取电子密码锁用户信息
    /**
     * Card reads triggered by CODE_LOCK_ENTER_CARD_MODE come back as CODE_LOCK_READ_CARD_PUSH, a
     * separate push-only constant.
     */
    CODE_LOCK_ADD_USER("HJ_Server", PushProcessors.nullPushProcessor()), // 添加电子密码锁用户
    CODE_LOCK_EDIT_USER_PERMISSIONS("HJ_Server", PushProcessors.nullPushProcessor()), // 编辑电子密码锁用户权限
    CODE_LOCK_DELETE_USER("HJ_Server", PushProcessors.nullPushProcessor()), // 删除电子密码锁用户
    CODE_LOCK_ENTER_CARD_MODE("HJ_Server", PushProcessors.nullPushProcessor()), // 进入电子密码锁读卡模式

    /**
     * General lock user changes have matching push entries, GENERAL_LOCK_ADD_USER_EVENT and
     * GENERAL_LOCK_DELETE_USER_EVENT, which carry the processors.
     */
    GENERAL_LOCK_ADD_USER("HJ_Server", PushProcessors.nullPushProcessor()), // 添加通用门锁用户
    GENERAL_LOCK_UPDATE_USER("HJ_Server", PushProcessors.nullPushProcessor()), // 修改通用门锁用户信息
    GENERAL_LOCK_DELETE_USER("HJ_Server", PushProcessors.nullPushProcessor()), // 删除通用门锁用户
    GENERAL_LOCK_OPEN("HJ_Server", PushProcessors.nullPushProcessor()), // 设备开锁

    GENERAL_LOCK_GET_USER_INFO("HJ_Server", PushProcessors.nullPushProcessor()), // 查询通用门锁用户信息

    /**
     * 设备在线状态短命令字
     */
    EXECUTE_QUERY_DEV_ONLINE_STATUS("HJ_Server", PushProcessors.nullPushProcessor()), // 更新设备在线状态
    /**
     * Both online-status queries keep the null processor.
     */
    ZB_DEV_PING("HJ_Server", PushProcessors.nullPushProcessor()), // 查询指定设备在线状态

    GET_ZB_DEV_ONLINE_SWITCH("HJ_Server", PushProcessors.nullPushProcessor()), // 查询Zigbee设备在线检测开关
    SET_ZB_DEV_ONLINE_SWITCH("HJ_Server", PushProcessors.nullPushProcessor()), // 设置Zigbee设备在线检测开关

    /**
     * 网关短命令
     */
    GET_GW_WORK_MODE("HJ_Server", PushProcessors.nullPushProcessor()), // 查询公母网关工作模式
    /**
     * Gateway work mode get and set use HJ_Server, while the white list commands that follow use
     * HJ_Config.
     */
    SET_GW_WORK_MODE("HJ_Server", PushProcessors.nullPushProcessor()), // 设置公母网关工作模式

    GET_GW_WHITE_LIST("HJ_Config", PushProcessors.nullPushProcessor()), // zigbee网关白名单获取接口
    ADD_DEVS_TO_GW_WHITE_LIST("HJ_Config", PushProcessors.nullPushProcessor()), // zigbee网关白名单添加接口
    DEL_DEVS_FROM_GW_WHITE_LIST("HJ_Config", PushProcessors.nullPushProcessor()), // zigbee网关白名单删除接口

    SET_HOMEBRIDGE_STATUS("HJ_Config", PushProcessors.nullPushProcessor()), // 设置homebridge开关状态
    GET_HOMEBRIDGE_STATUS("HJ_Config", PushProcessors.nullPushProcessor()), // 获取homebridge开关状态
    /**
     * The homebridge set and get commands go to HJ_Config, while this switch command goes to
     * HJ_Server.
     */
    HOMEBRIDGE_SWITCH("HJ_Server", PushProcessors.nullPushProcessor()), // 网关配置homebridge开关状态

    /**
     * 智能空气开关
     */
    DEL_AIR_SWITCH("HJ_Config", PushProcessors.nullPushProcessor()), // 删除智能开关
    /**
     * Deleting an air switch goes to HJ_Config. Status, configuration and batch commands go to
     * HJ_Server.
     */
    GET_AIR_SWITCH_STATUS("HJ_Server", PushProcessors.nullPushProcessor()), // 获取指定单个开关的开关状态及相关参数
    SET_AIR_SWITCH_CONFIG_ARG("HJ_Server", PushProcessors.nullPushProcessor()), // 设置开关参数
    GET_AIR_SWITCH_CONFIG_ARG("HJ_Server", PushProcessors.nullPushProcessor()), // 查询开关配置参数
    AIR_SWITCH_MANAGER_BATCH_ON("HJ_Server", PushProcessors.nullPushProcessor()), // 开关管理器批量开
    AIR_SWITCH_MANAGER_BATCH_OFF("HJ_Server", PushProcessors.nullPushProcessor()), // 开关管理器批量关
    CLEAR_AIR_SWITCH_ALARM("HJ_Server", PushProcessors.nullPushProcessor()), // 解除开关告警信号
    /**
     * Its completion notice is ZB_NODE_REPLACE_PUSH in the push-only block.
     */
    ZB_NODE_REPLACE("HJ_Server", PushProcessors.nullPushProcessor()), // zb设备替换

    SSH_TUNNEL("HJ_Server", PushProcessors.nullPushProcessor()), // 远程ssh

    GET_SCENE_PANEL_BIND_SCENE("HJ_Config", PushProcessors.nullPushProcessor()), // 获取场景面板当前绑定的场景ID

    /**
     * 无线地暖设备
     */
    GET_FLOOR_HEATING_STATUS("HJ_Server", PushProcessors.nullPushProcessor()), // 获取无线地暖状态
    /**
     * Floor heating requests mostly use HJ_Server. DEL_FLOOR_HEATING_DEV is the HJ_Config
     * exception.
     */
    SET_FLOOR_HEATING_DEV_LOCK("HJ_Server", PushProcessors.nullPushProcessor()), // 设置无线地暖锁定
    SET_FLOOR_HEATING_DEV_TEMPERATURE("HJ_Server",
        PushProcessors.nullPushProcessor()), // 无线地暖设备设置温度
    FLOOR_HEATING_MANAGER_BATCH_ON("HJ_Server",
        PushProcessors.nullPushProcessor()), // 地暖管理器批量开
    FLOOR_HEATING_MANAGER_BATCH_OFF("HJ_Server",
        PushProcessors.nullPushProcessor()), // 地暖管理器批量关
    DEL_FLOOR_HEATING_DEV("HJ_Config", PushProcessors.nullPushProcessor()), // 删除地暖设备
    /**
     * Resetting a gateway to factory mode sits among floor heating entries but is an ordinary
     * HJ_Server request.
     */
    RESET_GW_FACTORY_MODE("HJ_Server", PushProcessors.nullPushProcessor()), // 网关恢复出厂设置
    FLOOR_HEATING_SET_TIME_OFF("HJ_Server", PushProcessors.nullPushProcessor()), // 设置无线地暖设备定时关机
    FLOOR_HEATING_SET_LOCK_STATUS("HJ_Server", PushProcessors.nullPushProcessor()), // 修改锁定状态
    FLOOR_HEATING_GET_CONFIG_ARGS("HJ_Server",
        PushProcessors.nullPushProcessor()), // 获取设备配置参数

    /**
     * 新风设备
     */
    GET_FRESH_AIR_STATUS("HJ_Server", PushProcessors.nullPushProcessor()), // 获取新风设备的状态(新)
    /**
     * Newer fresh-air entries. Status pushes for them come through FRESH_AIR_STATUS_PUSH and
     * FRESH_AIR_MANAGER_STATUS.
     */
    SET_FRESH_AIR_SPEED("HJ_Server", PushProcessors.nullPushProcessor()), // 设置新风设备的风速
    SET_FRESH_AIR_MODE("HJ_Server", PushProcessors.nullPushProcessor()), // 设置新风设备的运行模式
    RESET_FRESH_AIR_FILTER_TIME("HJ_Server", PushProcessors.nullPushProcessor()), // 重置新风设备滤网使用时间
    SET_FRESH_AIR_FILTER_ALARM_TIME("HJ_Server", PushProcessors.nullPushProcessor()), // 设置新风设备滤网报警时间
    /**
     * Deletion uses HJ_Config, as DEL_FLOOR_HEATING_DEV does.
     */
    DEL_FRESH_AIR_DEV("HJ_Config", PushProcessors.nullPushProcessor()), // 删除新风设备

    /**
     * 以下只做推送响应，故按照短命令字本身进行定义
     */
    ZB_NODE_REPLACE_PUSH("", new PushProcessors.ZB_NODE_REPLACE_NOTIFY_PushProcessor()), // zb设备替换通知
    /**
     * From here on, entries pass "" as requester and build their own processor with new. Each of
     * these constants therefore holds a distinct processor object, and isCanBePush is true for
     * them.
     */
    CODE_LOCK_ALARM_NOTIFY("", new PushProcessors.CODE_LOCK_ALARM_NOTIFY_PushProcessor()), // 电子密码锁报警通知
    CODE_LOCK_READ_CARD_PUSH("", new PushProcessors.CODE_LOCK_READ_CARD_PushProcessor()), // 电子密码锁读卡
    ZIGBEE_DEV_JOIN_NOTIFY("", new PushProcessors.ZIGBEE_DEV_JOIN_NOTIFY_PushProcessor()), // zigbee设备加入通知
    ZIGBEE_DEV_HW_INFO_PUSH("", new PushProcessors.ZIGBEE_DEVS_HW_INFO_PUSH_PushProcessor()), // 上传zigbee设备硬件信息
    NEW_DEVICES_NOTIFY("", new PushProcessors.NEW_DEVICES_NOTIFY_PushProcessor()), // socket有新的notify上报，通知APP刷新设备
    ROBOT_SPEAK("", new PushProcessors.ROBOT_SPEAK_PushProcessor()), // 机器人语音通知
    /**
     * SYNC_INFO_PUSH differs from the SYNC_INFO request near the top, which has requester
     * HJ_Config and the null processor.
     */
    SYNC_INFO_PUSH("", new PushProcessors.SYNC_INFO_PUSH_PushProcessor()), // 设备配置修改推送
    NEW_DEVICES("", new PushProcessors.NEW_DEVICES_PushProcessor()), // socket有新的notify上报，通知APP刷新设备
    HANGER_STATUS("", new PushProcessors.HANGER_STATUS_PushProcessor()), // 晾衣杆设备状态
    SOS_STATUS("", new PushProcessors.ZIGBEE_SOS_BUTTON_STATUS_PushProcessor()), // 紧急求助按钮状态
    FRESH_AIR_STATUS("", new PushProcessors.FRESH_AIR_STATUS_PushProcessor()), // 新风设备状态
    CHOPIN_FRESH_AIR_STATUS("", new PushProcessors.CHOPIN_FRESH_AIR_STATUS_PushProcessor()), // CHOPIN新风设备状态
    FAN_COIL_STATUS("", new PushProcessors.FAN_COIL_STATUS_PushProcessor()), // 风机盘管设备状态
    /**
     * The processor class name here ends in PUSHProcessor rather than _PushProcessor. It must be
     * written exactly as declared in PushProcessors.
     */
    FAN_COIL_CONFIG_ARGS_PUSH("", new PushProcessors.FAN_COIL_CONFIG_ARGS_PUSHProcessor()), // 风机盘管 主动上报设备配置参数
    FAN_COIL_TEMPERATURE_THRESHOLD_PUSH("",
        new PushProcessors.FAN_COIL_TEMPERATURE_THRESHOLD_PUSHProcessor()), // 风机盘管 主动上报温度阀值
    FLOOR_HEATING_DEV_STATUS("", new PushProcessors.FLOOR_HEATING_DEV_STATUS_PushProcessor()), // 无线地暖设备状态
    FRESH_AIR_CONFIG_ARGS_PUSH("", new PushProcessors.FRESH_AIR_CONFIG_ARGS_PUSHProcessor()), // 新风设备主动上报配置参数
    FLOOR_HEATING_CONFIG_ARGS_PUSH("",
        new PushProcessors.FLOOR_HEATING_CONFIG_ARGS_PUSHProcessor()), // 地暖设备主动上报配置参数
    EX_RULE_LIMIT_CONDS_CHANGED_PUSH("",
        new PushProcessors.EX_RULE_LIMIT_CONDS_CHANGED_PushProcessor()), // 增强型rule中触发条件或限制条件发生变化的通知
    /**
     * ZIGBEE_ALERTOR_STATUS and SOS_STATUS are separate push opcodes with separate processor
     * classes.
     */
    ZIGBEE_ALERTOR_STATUS("", new PushProcessors.ZIGBEE_ALERTOR_STATUS_PushProcessor()), // 紧急求助报警器状态
    DOOR_CONTACT_STATUS("", new PushProcessors.ZIGBEE_DOOR_CONTACT_STATUS_PushProcessor()), // 门磁状态
    DIMMABLE_LIGHT_STATUS("", new PushProcessors.DIMMABLE_LIGHT_STATUS_PushProcessor()), // 可调灯状态
    SENSOR_BOOL_STATUS("", new PushProcessors.SENSOR_BOOL_STATUS_PushProcessor()), // 传感器Bool状态
    SENSOR_BOOL("", new PushProcessors.SENSOR_BOOL_PushProcessor()), // 状态上报
    /**
     * ALARM_ACTIVATED and ALARM_DEACTIVATED construct two instances of the same
     * SENSOR_BOOL_ALARM_ACTIVATED class. Activation and deactivation pushes go through identical
     * handling code.
     */
    ALARM_ACTIVATED("", new PushProcessors.SENSOR_BOOL_ALARM_ACTIVATED_PushProcessor()), // 报警消息
    ALARM_DEACTIVATED("", new PushProcessors.SENSOR_BOOL_ALARM_ACTIVATED_PushProcessor()), // 撤销报警信息
    SHORTCUT_PANEL_ACTIVE_PUSH("",
        new PushProcessors.SHORTCUT_PANEL_ACTIVE_PUSH_PushProcessor()), // 模拟激活快捷面板的通知
    ALARM_NOTIFY("", new PushProcessors.ALARM_NOTIFY_PushProcessor()), // 报警通知
    DOOR_CONTACT_NOTIFY("", new PushProcessors.DOOR_CONTACT_NOTIFY_PushProcessor()), // 门磁开关变化通知
    POWER_NOTIFY("", new PushProcessors.POWER_NOTIFY_PushProcessor()), // 功率通知
    IDENTIFY_DEV_PUSH("", new PushProcessors.IDENTIFY_DEV_PUSH_PushProcessor()), // 设备识别通知
    RECV_INFRARED_CODE("", new PushProcessors.INFRARED_CODE_PushProcessor()), // 红外状态变化消息
    RECV_433RF_CODE("", new PushProcessors.RECV_433RF_CODE_PushProcessor()), // 433无线状态变化消息
    IPC_STATUS("", new PushProcessors.IPC_STATUS_PushProcessor()), // 摄像头状态变化消息
    /**
     * konke设备推送
     */
    KONKE_SOCKET_ONLINE_STATUS("", new PushProcessors.KONKE_SOCKET_ONLINE_STATUS_PushProcessor()), // konke socket 上下线消息
    KONKE_SOCKET_STATUS("", new PushProcessors.KONKE_SOCKET_STATUS_PushProcessor()), // konke socket 状态消息
    KONKE_LIGHT_ONLINE_STATUS("", new PushProcessors.KONKE_LIGHT_ONLINE_STATUS_PushProcessor()), // konke light 上下线消息
    KONKE_LIGHT_STATUS("", new PushProcessors.KONKE_LIGHT_STATUS_PushProcessor()), // konke light 状态消息

    KONKE_HUMIDIFIER_ONLINE_STATUS("", new PushProcessors.KONKE_HUMIDIFIER_ONLINE_STATUS_PushProcessor()), // konke 加湿器上下线消息
    KONKE_HUMIDIFIER_STATUS("", new PushProcessors.KONKE_HUMIDIFIER_STATUS_PushProcessor()), // konke 加湿器状态更改

    KONKE_AIRCLEANER_ONLINE_STATUS("", new PushProcessors.KONKE_AIRCLEANER_ONLINE_STATUS_PushProcessor()), // konke 空气净化器上下线消息
    /**
     * The processor class name is written entirely in capitals and must match that declaration
     * exactly.
     */
    KONKE_AIRCLEANER_STATUS("", new PushProcessors.KONKE_AIRCLEANER_STATUS_PUSHPROCESSOR()), // konke 空气净化器状态更改

    LOCK_STATUS("", new PushProcessors.LOCK_STATUS_PushProcessor()), // 智能锁状态
    LOCK_STATUS_NOTIFY("", new PushProcessors.LOCK_STATUS_NOTIFY_PushProcessor()), // 锁状态通知
    CODE_LOCK_STATUS("", new PushProcessors.CODE_LOCK_STATUS_PushProcessor()), // 电子密码锁状态
    LOCK_SWITCH_PUSH("", new PushProcessors.LOCK_SWITCH_PUSH_PushProcessor()), // 锁开关推送
    SOS_ACTIVED("", new PushProcessors.SOS_ACTIVED_PushProcessor()), // 紧急求助报警消息
    SOS_DEACTIVED("", new PushProcessors.SOS_DEACTIVED_PushProcessor()), // 紧急求助撤销报警通知
    /**
     * The online-status and status opcodes for CnWise each build a CNWISE_MUSICCONTROLLER_STATUS
     * instance. Both kinds of push therefore go through the same class.
     */
    CNWISE_MUSIC_CONTROLLER_ONLINE_STATUS("",
        new PushProcessors.CNWISE_MUSICCONTROLLER_STATUS_PushProcessor()), // CnWise音乐控制器上下线通知
    CNWISE_MUSIC_CONTROLLER_STATUS("",
        new PushProcessors.CNWISE_MUSICCONTROLLER_STATUS_PushProcessor()), // 音乐控制器状态推送
    /**
     * The YouZhuan pair mirrors the CnWise pair, with two instances of
     * YOUZHUAN_MUSICCONTROLLER_STATUS.
     */
    YOUZHUAN_MUSIC_CONTROLLER_ONLINE_STATUS("",
        new PushProcessors.YOUZHUAN_MUSICCONTROLLER_STATUS_PushProcessor()), // 有传音音乐控制器上下线通知
    YOUZHUAN_MUSIC_CONTROLLER_STATUS("",
        new PushProcessors.YOUZHUAN_MUSICCONTROLLER_STATUS_PushProcessor()), // 音乐控制器状态推送

    DAIKIN_INDOOR_UNIT_STATUS("", new PushProcessors.DAIKIN_INDOOR_UNIT_STATUS_PushProcessor()), // 大金中央空调设备推送

    KONKE_LOCK_REMOTE_OPEN_DISABLE("",
        new PushProcessors.KONKE_LOCK_REMOTE_OPEN_DISABLE_PushProcessor()), // 云端开锁失效
    YALE_LOCK_INDOOR_FORCE_LOCK_ACTIVATED("",
        new PushProcessors.YALE_LOCK_INDOOR_FORCE_LOCK_ACTIVATED_PushProcessor()), // 强制关锁激活
    /**
     * The opcode is the short, generic name "STATUS", handled by SOCKET_STATUS_PushProcessor.
     */
    STATUS("", new PushProcessors.SOCKET_STATUS_PushProcessor()), // 插座状态变化通知
    /**
     * SENSOR_NUMERICAL and KIT_SENSOR_NUMERICAL carry the same code comment but have different
     * opcodes and processor classes.
     */
    SENSOR_NUMERICAL("", new PushProcessors.SENSOR_NUMERICAL_PushProcessor()), // 传感器数值状态
    KIT_SENSOR_NUMERICAL("", new PushProcessors.KIT_SENSOR_NUMERICAL_PushProcessor()), // 传感器数值状态
    ILLUMINOMETER_NUMERICAL("", new PushProcessors.ILLUMINOMETER_NUMERICAL_PushProcessor()), // 光照传感器数值状态
    DOOYA_STATUS("", new PushProcessors.DOOYA_STATUS_PushProcessor()), // 卷帘电机等状态
    OPEN_LOCK_USER_NOTIFY("", new PushProcessors.OPEN_LOCK_USER_NOTIFY_PushProcessor()), // 开锁用户推送信息
    /**
     * Push-side counterparts of the UPGRADE_GW, UPGRADE_9531_GW and KK_INSTALL_NEW requests.
     */
    UPGRADE_GW_RESULT("", new PushProcessors.UPGRADE_GW_RESULT_PushProcessor()), // 升级网关结果通知
    UPGRADE_9531_GW_STATUS("", new PushProcessors.UPGRADE_9531_GW_STATUS_PushProcessor()), // 9531网关升级进度通知
    KK_INSTALL_STATUS("", new PushProcessors.KK_INSTALL_STATUS_PushProcessor()), // FOTA安装状态通知
    /**
     * The spelling SWTICH appears in both the constant and the processor class. The opcode sent or
     * matched is exactly "SMART_SWTICH_OPERATION_STATUS".
     */
    SMART_SWTICH_OPERATION_STATUS("",
        new PushProcessors.SMART_SWTICH_OPERATION_STATUS_PushProcessor()), // 智能开关操作状态

    CENTRAL_AC_GW_STATUS("", new PushProcessors.CENTRAL_AC_GW_STATUS_PushProcessor()), // 中央空调网关状态
    CENTRAL_AC_INDOOR_UNIT_STATUS("", new PushProcessors.CENTRAL_AC_INDOOR_UNIT_STATUS_PushProcessor()), // 中央空调室内机状态

    AIR_SWITCH_MANAGER_STATUS("", new PushProcessors.AIR_SWITCH_MANAGER_STATUS_PushProcessor()), // 开关管理器通知信息
    FLOOR_HEATING_MANAGER_STATUS("", new PushProcessors.FLOOR_HEATING_MANAGER_STATUS_PushProcessor()), // 地暖管理器通知
    FLOOR_HEATING_STATUS_PUSH("",
        new PushProcessors.FLOOR_HEATING_STATUS_PUSH_PushProcessor()), // 无线地暖设备状态上报
    FRESH_AIR_MANAGER_STATUS("", new PushProcessors.FRESH_AIR_MANAGER_STATUS_PushProcessor()), // 新风设备管理器通知
    FRESH_AIR_STATUS_PUSH("",
        new PushProcessors.FRESH_AIR_STATUS_PUSH_PushProcessor()), // 新风设备状态上报

    /**
     * 传感器设备
     */
    PROXIMITY_SENSOR_STATUS("", new PushProcessors.PROXIMITY_SENSOR_STATUS_PushProcessor()), // 接近传感器状态
    TEMPER_HUMIDITY_SENSOR_STATUS("",
        new PushProcessors.TEMPER_HUMIDITY_SENSOR_STATUS_PushProcessor()), // 温湿度传感器状态
    AMMONIA_SENSOR_STATUS("", new PushProcessors.AMMONIA_SENSOR_STATUS_PushProcessor()), // 氨气传感器状态
    AMMON_SULPHIDE_SENSOR_STATUS("",
        new PushProcessors.AMMON_SULPHIDE_SENSOR_STATUS_PushProcessor()), // 硫化铵传感器状态
    PM25_SENSOR_STATUS("", new PushProcessors.PM25_SENSOR_STATUS_PushProcessor()), // PM2.5传感器状态
    CO2_SENSOR_STATUS("", new PushProcessors.CO2_SENSOR_STATUS_PushProcessor()), // CO2传感器状态

    /**
     * A request entry placed among push-only ones. It uses requester HJ_Server and the null
     * processor, while its status comes back through DOOR_LAMP_STATUS.
     */
    SET_DOOR_LAMP("HJ_Server", PushProcessors.nullPushProcessor()), // 设置门灯
    DOOR_LAMP_STATUS("", new PushProcessors.DOOR_LAMP_STATUS_PushProcessor()), // 门灯状态

    /**
     * Rule activation push. Rule commands themselves are HJ_Config requests with no processor.
     */
    RULE_ACTIVE("", new PushProcessors.RULE_ACTIVE_PushProcessor()), // 规则激活

    /**
     * 通用门锁推送处理
     */
    GENERAL_LOCK_EMERGENCY_EVENT("", new PushProcessors.GENERAL_LOCK_EMERGENCY_EVENT_PushProcessor()), // 通用门锁紧急事件通知
    GENERAL_LOCK_ADD_USER_EVENT("", new PushProcessors.GENERAL_LOCK_ADD_USER_EVENT_PushProcessor()), // 通用门锁新增用户通知
    GENERAL_LOCK_DELETE_USER_EVENT("", new PushProcessors.GENERAL_LOCK_DELETE_USER_EVENT_PushProcessor()), // 通用门锁删除用户通知
    GENERAL_LOCK_SYNC_USER_FINISH("", new PushProcessors.GENERAL_LOCK_SYNC_USER_FINISH_PushProcessor()), // 通用门锁同步用户完成通知

    /**
     * 代码库处理
     */
    UPLOAD_CODE_LIB_TO_INFRARED_TRANSCEIVER_PROGRESS_PUSH("",
        new PushProcessors.UPLOAD_CODE_LIB_TO_INFRARED_TRANSCEIVER_PROGRESS_PushProcessor()),

    /**
     * The last constant is a request entry, not a push one. The trailing semicolon on the next
     * line closes the constant list.
     */
    SYNC_ALL_DEV("HJ_Server", PushProcessors.nullPushProcessor()), // 同步所有设备
    /**
     * Java requires this semicolon before the fields and constructors that follow. New constants
     * must be added above it.
     */
    ;

    /**
     * opcode，未指定时与枚举名一致
     */
    private String opcode;
    /**
     * requester
     */
    private String requester;
    /**
     * 网关短命令字对应push响应处理器
     */
    private PushProcessor<? extends PushEvent> pushProcessor;

    /**
     * Used by every constant that passes only a requester and a processor. It delegates with a
     * null opcode, so the three-argument constructor substitutes the constant name.
     */
    private OpcodeAndRequester(final String requester, final PushProcessor<? extends PushEvent> pushProcessor) {
        this(null, requester, pushProcessor);
    }

    /**
     * Called directly only by LOGIN_ACCESSKEY_RESP, SCENE_SWITCH and SET_CNWISE_MUSIC_PLAY_PAUSE.
     * Every other constant reaches it through the two-argument form.
     */
    private OpcodeAndRequester(final String opcode, final String requester,
        final PushProcessor<? extends PushEvent> pushProcessor) {
        // Only null triggers the fallback. An empty string would be kept as the opcode, since the
        // test is a null check. For example, SWITCH arrives with null and stores "SWITCH", while
        // SCENE_SWITCH arrives with "SWITCH" and stores it unchanged.
        this.opcode = opcode == null ? name() : opcode;
        // The requester is stored as given. The push-only entries and DO_SCENE store the empty
        // string.
        this.requester = requester;
        this.pushProcessor = pushProcessor;
    }

    /**
     * Returns the stored opcode, which differs from name() for the three explicitly built
     * constants. Two constants can return the same value, such as "LOGIN" or "SWITCH".
     */
    public String getOpcode() {
        return opcode;
    }

    public String getRequester() {
        return requester;
    }

    /**
     * Returns whichever processor is currently stored, including one installed through
     * setPushProcessor.
     */
    public PushProcessor<? extends PushEvent> getPushProcessor() {
        return pushProcessor;
    }

    /**
     * Enum constants exist once per class loader, so replacing the processor here changes it for
     * every user of the constant. It also changes what isCanBePush reports.
     */
    public void setPushProcessor(final PushProcessor<? extends PushEvent> pushProcessor) {
        this.pushProcessor = pushProcessor;
    }

    /**
     * Compares by reference (!=), not equals. An entry reports false only when its stored
     * processor is the same object that nullPushProcessor() returns at the time of this call.
     * Every entry built with new reports true.
     */
    public boolean isCanBePush() {
        return pushProcessor != PushProcessors.nullPushProcessor();
    }
}
