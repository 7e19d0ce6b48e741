/*
 * Maps integer device type ids and constant names to device categories. Each constant carries the
 * class used for its status, the class used for its extra info, and a flag for whether it has a
 * second-level type. A static block runs after every constant is built and fills two read-only
 * lookup maps, one keyed by constant name and one by integer id. parseValue and parseDevice
 * resolve input through these maps and never return null: they fall back to UNKOWN, or to
 * ZIGBEE_UNKOWN for unmapped positive ids. Callers then read the classes and the flag from the
 * returned constant, and isZigbeeDevice classifies a constant by its name prefix.
 */
package com.lansabex.sdk.android.sh.common;

import com.lansabex.sdk.android.sh.model.AirBoxExtralInfo;
import com.lansabex.sdk.android.sh.model.AirBoxStatus;
import com.lansabex.sdk.android.sh.model.CentralAcGwDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.CentralAcGwStatus;
import com.lansabex.sdk.android.sh.model.CentralAcIndoorunitExtralInfo;
import com.lansabex.sdk.android.sh.model.CentralAcIndoorunitStatus;
import com.lansabex.sdk.android.sh.model.CnwiseMusicControllerExtralInfo;
import com.lansabex.sdk.android.sh.model.CnwiseMusicControllerStatus;
import com.lansabex.sdk.android.sh.model.DaikinIndoorunitExtralInfo;
import com.lansabex.sdk.android.sh.model.DaikinIndoorunitStatus;
import com.lansabex.sdk.android.sh.model.DeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.DeviceStatus;
import com.lansabex.sdk.android.sh.model.HueLightDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.HueLightStatus;
import com.lansabex.sdk.android.sh.model.JuFengDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.JuFengIpcStatus;
import com.lansabex.sdk.android.sh.model.KonkeAircleanerDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.KonkeAircleanerStatus;
import com.lansabex.sdk.android.sh.model.KonkeHumidifierDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.KonkeHumidifierStatus;
import com.lansabex.sdk.android.sh.model.KonkeLightDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.KonkeLightStatus;
import com.lansabex.sdk.android.sh.model.KonkeSocketDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.KonkeSocketStatus;
import com.lansabex.sdk.android.sh.model.ModbusDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.YouzhuanMusicControllerExtralInfo;
import com.lansabex.sdk.android.sh.model.YouzhuanMusicControllerStatus;
import com.lansabex.sdk.android.sh.model.Zigbee433GuardSensorBoolStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeAirSwitchStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeAlertorStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeBoolSensorExtraInfo;
import com.lansabex.sdk.android.sh.model.ZigbeeBoolSensorStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeChopinFreshAirStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeCodeLockStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeCommonLockStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.ZigbeeDeviceStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeDimmerStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeDoorContactStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeDriveAirerStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeFanCoilStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeFloorHeatingDevStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeFloorHeatingStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeFreshAirDevStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeFreshAirStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeInfraredStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeKonkeLockStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeLock800Status;
import com.lansabex.sdk.android.sh.model.ZigbeeLockExtraInfo;
import com.lansabex.sdk.android.sh.model.ZigbeeMotorStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeNumSensorStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeOutletStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeShortcutPanelExtraInfo;
import com.lansabex.sdk.android.sh.model.ZigbeeShortcutPanelStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeSosButtonStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeSosPanelStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeSwitchStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeWaterValueStatus;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/* 设备类型定义 */
public enum SHDeviceType {
	/* 第一个参数：该设备对应的状态类；第二个参数：该设备对应的信息类；第三个参数：该设备是否带有二级类别 */
    UNKOWN(null, null),
    /**
     * Only parseDevice's fallback produces this constant, for a positive id missing from typeMap.
     * Unknown ids in that range still get the generic Zigbee info class, but a null status class.
     */
    ZIGBEE_UNKOWN(null, ZigbeeDeviceExtralInfo.class),
    /**
     * Uses the three-argument constructor with true. Only six constants do this: Switch, Dimmer,
     * Motor, Outlet, BoolSensor and NumSensor. Every other constant goes through the two-argument
     * constructor and gets false.
     */
    ZIGBEE_Switch(ZigbeeSwitchStatus.class, ZigbeeDeviceExtralInfo.class, true),
    ZIGBEE_Dimmer(ZigbeeDimmerStatus.class, ZigbeeDeviceExtralInfo.class, true),
    ZIGBEE_Motor(ZigbeeMotorStatus.class, ZigbeeDeviceExtralInfo.class, true),
    ZIGBEE_Infrared(ZigbeeInfraredStatus.class, ZigbeeDeviceExtralInfo.class),
	/**
	 * Shares ZigbeeInfraredStatus and the info class with ZIGBEE_Infrared, so the two differ only
	 * as constants. Id 1502 is the only id that maps here.
	 */
	ZIGBEE_InfraredCodeLib(ZigbeeInfraredStatus.class, ZigbeeDeviceExtralInfo.class),	
    ZIGBEE_Outlet(ZigbeeOutletStatus.class, ZigbeeDeviceExtralInfo.class, true),
    /**
     * A null status class means getDeviceStatusClass returns null for this constant. Any caller
     * that instantiates or reflects on the status class must check for null first.
     */
    ZIGBEE_Gateway(null, ZigbeeDeviceExtralInfo.class),
    ZIGBEE_BoolSensor(ZigbeeBoolSensorStatus.class, ZigbeeBoolSensorExtraInfo.class, true),
    /**
     * Uses the same extra info class as ZIGBEE_BoolSensor but its own status class. Unlike
     * ZIGBEE_BoolSensor, it has no sub-type flag.
     */
    ZIGBEE_DoorContact(ZigbeeDoorContactStatus.class, ZigbeeBoolSensorExtraInfo.class),
    ZIGBEE_NumSensor(ZigbeeNumSensorStatus.class, ZigbeeDeviceExtralInfo.class, true),
    /**
     * Maps to the base ZigbeeDeviceStatus class rather than a dedicated subclass.
     * ZIGBEE_RFTransmitter, ZIGBEE_ElectricalEnergyMeter and the three manager constants below do
     * the same.
     */
    ZIGBEE_ScenePanel(ZigbeeDeviceStatus.class, ZigbeeDeviceExtralInfo.class),
    ZIGBEE_SOSPanel(ZigbeeSosPanelStatus.class, ZigbeeDeviceExtralInfo.class),
    ZIGBEE_SOSButton(ZigbeeSosButtonStatus.class, ZigbeeDeviceExtralInfo.class),
    ZIGBEE_ShortcutPanel(ZigbeeShortcutPanelStatus.class, ZigbeeShortcutPanelExtraInfo.class),
    ZIGBEE_Lock800(ZigbeeLock800Status.class, ZigbeeDeviceExtralInfo.class),
    /**
     * All four lock constants from here on share ZigbeeLockExtraInfo. ZIGBEE_Lock800 above uses
     * the generic Zigbee info class instead.
     */
    ZIGBEE_KonkeLock(ZigbeeKonkeLockStatus.class, ZigbeeLockExtraInfo.class),
    ZIGBEE_CodedLock(ZigbeeCodeLockStatus.class, ZigbeeLockExtraInfo.class),
    /**
     * ZIGBEE_Lock_B1 and ZIGBEE_Lock_M5 carry identical classes and flags. Only the constant
     * itself, reached through ids 4505 and 4506, tells them apart.
     */
    ZIGBEE_Lock_B1(ZigbeeCommonLockStatus.class,ZigbeeLockExtraInfo.class),
    ZIGBEE_Lock_M5(ZigbeeCommonLockStatus.class,ZigbeeLockExtraInfo.class),
    ZIGBEE_433GuardSensorBool(Zigbee433GuardSensorBoolStatus.class, ZigbeeDeviceExtralInfo.class),
    ZIGBEE_433GuardAlertor(null, ZigbeeDeviceExtralInfo.class),
    ZIGBEE_433GuardRemoteController(null, ZigbeeDeviceExtralInfo.class),
    ZIGBEE_Alertor(ZigbeeAlertorStatus.class, ZigbeeDeviceExtralInfo.class),
    ZIGBEE_Daikin_Modbus_Gateway(null, ZigbeeDeviceExtralInfo.class),
	ZIGBEE_CentralAC_Gateway(null,ZigbeeDeviceExtralInfo.class),
	ZIGBEE_RFTransmitter(ZigbeeDeviceStatus.class,ZigbeeDeviceExtralInfo.class),
	ZIGBEE_DriveAirer(ZigbeeDriveAirerStatus.class,ZigbeeDeviceExtralInfo.class),
	ZIGBEE_FloorHeating(ZigbeeFloorHeatingStatus.class,ZigbeeDeviceExtralInfo.class),
	ZIGBEE_FreshAir(ZigbeeFreshAirStatus.class,ZigbeeDeviceExtralInfo.class),
	ZIGBEE_ChopinFreshAir(ZigbeeChopinFreshAirStatus.class,ZigbeeDeviceExtralInfo.class),
	ZIGBEE_FanCoil(ZigbeeFanCoilStatus.class,ZigbeeDeviceExtralInfo.class),
	ZIGBEE_ElectricalEnergyMeter(ZigbeeDeviceStatus.class, ZigbeeDeviceExtralInfo.class),
	/**
	 * Each manager constant pairs with a device constant that has its own status class. The pairs
	 * are 15501 with 15502, 16501 with 16502, and 17001 with 17002 in typeMap.
	 */
	ZIGBEE_AirSwitchManager(ZigbeeDeviceStatus.class, ZigbeeDeviceExtralInfo.class),
	ZIGBEE_AirSwitch(ZigbeeAirSwitchStatus.class, ZigbeeDeviceExtralInfo.class),
	ZIGBEE_WaterValueSwitch(ZigbeeWaterValueStatus.class, ZigbeeDeviceExtralInfo.class),
	ZIGBEE_FloorHeatingManager(ZigbeeDeviceStatus.class,ZigbeeDeviceExtralInfo.class),
	ZIGBEE_FloorHeatingDev(ZigbeeFloorHeatingDevStatus.class,ZigbeeDeviceExtralInfo.class),
	ZIGBEE_FreshAirManager(ZigbeeDeviceStatus.class,ZigbeeDeviceExtralInfo.class),
	ZIGBEE_FreshAirDev(ZigbeeFreshAirDevStatus.class,ZigbeeDeviceExtralInfo.class),
	
	/**
	 * The NET_ prefix makes isZigbeeDevice return false for these constants. Those that appear in
	 * typeMap are keyed by negative ids.
	 */
	NET_JuFengIpc(JuFengIpcStatus.class, JuFengDeviceExtralInfo.class),
	NET_HueLight(HueLightStatus.class, HueLightDeviceExtralInfo.class),
    /**
     * Both classes are null here, so both getters return null for this constant.
     */
    NET_HueGateway(null,null),
    
    NET_KonkeSocket(KonkeSocketStatus.class,KonkeSocketDeviceExtralInfo.class),
    NET_KonkeLight(KonkeLightStatus.class,KonkeLightDeviceExtralInfo.class),
    NET_KonkeHumidifier(KonkeHumidifierStatus.class,KonkeHumidifierDeviceExtralInfo.class),
    NET_KonkeAircleaner(KonkeAircleanerStatus.class,KonkeAircleanerDeviceExtralInfo.class),
    NET_CnwiseMusicController(CnwiseMusicControllerStatus.class, CnwiseMusicControllerExtralInfo.class),
    NET_YouzhuanMusicController(YouzhuanMusicControllerStatus.class,YouzhuanMusicControllerExtralInfo.class),
	/**
	 * Has an extra info class but no status class, so getDeviceStatusClass returns null.
	 */
	NET_ModBusDevice(null,ModbusDeviceExtralInfo.class),
	NET_DaikinIndoorUnit(DaikinIndoorunitStatus.class,DaikinIndoorunitExtralInfo.class),
	NET_CENTRAL_AC_Gateway(CentralAcGwStatus.class,CentralAcGwDeviceExtralInfo.class),
	NET_CENTRAL_AC_IndoorUnit(CentralAcIndoorunitStatus.class,CentralAcIndoorunitExtralInfo.class),
	NET_AIR_BOX(AirBoxStatus.class,AirBoxExtralInfo.class),

    /**
     * Virtual constants carry no classes and no sub-type flag. Both getters return null, and
     * hasSubType returns false.
     */
    VIRTUAL_BATCH_LIGHT(null, null),
    VIRTUAL_ROBOT_VOICE(null, null),
    VIRTUAL_ZONE_AC(null, null),
    VIRTUAL_ZONE_LIGHT(null, null),
    VIRTUAL_ZONE_CURTAIN(null, null),
    VIRTUAL_SCENE(null, null),
    VIRTUAL_IFTTT_RULE(null, null),
    VIRTUAL_GUARD_SYSTEM(null, null),
    /**
     * The semicolon ends the constant list and must come before any field or method declaration in
     * the enum.
     */
    VIRTUAL_SOS_SYSTEM(null, null);

	/**
	 * Keyed by name(), which is unique per constant and case-sensitive. It is written only in the
	 * static block, so after class initialisation it is only read by parseValue.
	 */
	private static final Map<String, SHDeviceType> lookup	= new HashMap<String, SHDeviceType>();
	/**
	 * Many ids map to one constant, so this map is not one-to-one. If the same id were put twice,
	 * the later put would silently replace the earlier one.
	 */
	private static final Map<Integer, SHDeviceType> typeMap	= new HashMap<Integer, SHDeviceType>();

	static {

		// EnumSet.allOf yields every constant in declaration order, so each constant gets exactly
		// one name entry. This loop can run here because the static block executes only after all
		// enum constants are constructed.
		for (SHDeviceType value : EnumSet.allOf(SHDeviceType.class)) {
			lookup.put(value.name(), value);
		}
		
		// 联网设备及虚拟设备
		typeMap.put(-24, SHDeviceType.NET_AIR_BOX);

		typeMap.put(-23, SHDeviceType.NET_YouzhuanMusicController);
		
		typeMap.put(-15, SHDeviceType.VIRTUAL_ROBOT_VOICE);
		typeMap.put(-14, SHDeviceType.VIRTUAL_ZONE_AC);
		// Insertion order does not matter in a HashMap. The -16 entry placed after -14 behaves
		// exactly as if it were listed in numeric order.
		typeMap.put(-16, SHDeviceType.VIRTUAL_BATCH_LIGHT);
		typeMap.put(-13, SHDeviceType.NET_CENTRAL_AC_IndoorUnit);
		typeMap.put(-11, SHDeviceType.NET_KonkeAircleaner);
		typeMap.put(-10, SHDeviceType.NET_KonkeHumidifier);
		typeMap.put(-9, SHDeviceType.VIRTUAL_ZONE_CURTAIN);
		typeMap.put(-8, SHDeviceType.NET_CnwiseMusicController);
		typeMap.put(-7, SHDeviceType.VIRTUAL_SOS_SYSTEM);
		typeMap.put(-6, SHDeviceType.NET_KonkeLight);
		typeMap.put(-5, SHDeviceType.NET_KonkeSocket);
		typeMap.put(-4, SHDeviceType.NET_HueLight);
		typeMap.put(-3, SHDeviceType.VIRTUAL_GUARD_SYSTEM);
		typeMap.put(-2, SHDeviceType.VIRTUAL_SCENE);
		typeMap.put(-1, SHDeviceType.VIRTUAL_IFTTT_RULE);
		// Because 0 is mapped, parseDevice(0) returns VIRTUAL_ZONE_LIGHT before reaching its
		// fallback. Without this entry it would return UNKOWN, since 0 is not greater than 0.
		typeMap.put( 0, SHDeviceType.VIRTUAL_ZONE_LIGHT);

		// 门磁
		typeMap.put(3499, SHDeviceType.ZIGBEE_DoorContact);
		// Three separate ids resolve to the same door contact constant, so code that needs the raw
		// id must keep it alongside the constant.
		typeMap.put(3498, SHDeviceType.ZIGBEE_DoorContact);
		typeMap.put(3497, SHDeviceType.ZIGBEE_DoorContact);

        // 开关
        typeMap.put(1, SHDeviceType.ZIGBEE_Switch);
        // Each id in a group resolves to the same constant. Which specific id was received is not
        // recoverable from the returned constant.
        typeMap.put(3, SHDeviceType.ZIGBEE_Switch);
        typeMap.put(4, SHDeviceType.ZIGBEE_Switch);
        typeMap.put(5, SHDeviceType.ZIGBEE_Switch);
        typeMap.put(7, SHDeviceType.ZIGBEE_Switch);
        typeMap.put(101, SHDeviceType.ZIGBEE_Switch);
        typeMap.put(102, SHDeviceType.ZIGBEE_Switch);
        typeMap.put(103, SHDeviceType.ZIGBEE_Switch);
        typeMap.put(510, SHDeviceType.ZIGBEE_Switch);
		
        // 调光灯
        typeMap.put(501, SHDeviceType.ZIGBEE_Dimmer);
        typeMap.put(502, SHDeviceType.ZIGBEE_Dimmer);
        typeMap.put(503, SHDeviceType.ZIGBEE_Dimmer);
        typeMap.put(504, SHDeviceType.ZIGBEE_Dimmer);
        typeMap.put(505, SHDeviceType.ZIGBEE_Dimmer);
        typeMap.put(506, SHDeviceType.ZIGBEE_Dimmer);
        typeMap.put(507, SHDeviceType.ZIGBEE_Dimmer);
        typeMap.put(509, SHDeviceType.ZIGBEE_Dimmer);
        typeMap.put(601, SHDeviceType.ZIGBEE_Dimmer);
        
        // 窗帘
        typeMap.put(1001, SHDeviceType.ZIGBEE_Motor);
        typeMap.put(1101, SHDeviceType.ZIGBEE_Motor);
        typeMap.put(1002, SHDeviceType.ZIGBEE_Motor);
        typeMap.put(1003, SHDeviceType.ZIGBEE_Motor);
        typeMap.put(1004, SHDeviceType.ZIGBEE_Motor);
        typeMap.put(1005, SHDeviceType.ZIGBEE_Motor);
        typeMap.put(1006, SHDeviceType.ZIGBEE_Motor);
        typeMap.put(1007, SHDeviceType.ZIGBEE_Motor);
		typeMap.put(1008, SHDeviceType.ZIGBEE_Motor);
		typeMap.put(1009, SHDeviceType.ZIGBEE_Motor);
		typeMap.put(1010, SHDeviceType.ZIGBEE_Motor);
		typeMap.put(1011, SHDeviceType.ZIGBEE_Motor);
		
        // 红外转发器
        typeMap.put(1501, SHDeviceType.ZIGBEE_Infrared);
        typeMap.put(1601, SHDeviceType.ZIGBEE_Infrared);
		typeMap.put(1502, SHDeviceType.ZIGBEE_InfraredCodeLib);
        
        // 插座
        typeMap.put(2001, SHDeviceType.ZIGBEE_Outlet);
        typeMap.put(2002, SHDeviceType.ZIGBEE_Outlet);
        typeMap.put(2103, SHDeviceType.ZIGBEE_Outlet);
        typeMap.put(2003, SHDeviceType.ZIGBEE_Outlet);
        typeMap.put(2101, SHDeviceType.ZIGBEE_Outlet);
        typeMap.put(2004, SHDeviceType.ZIGBEE_Outlet);
        typeMap.put(2102, SHDeviceType.ZIGBEE_Outlet);
        typeMap.put(2005, SHDeviceType.ZIGBEE_Outlet);
        typeMap.put(2006, SHDeviceType.ZIGBEE_Outlet);
        typeMap.put(2007, SHDeviceType.ZIGBEE_Outlet);
        
        // gateway
		typeMap.put(0x9c5, SHDeviceType.ZIGBEE_Gateway);
        typeMap.put(2601, SHDeviceType.ZIGBEE_Gateway);

        // 报警灯
        typeMap.put(11001, SHDeviceType.ZIGBEE_Alertor);
        
        // bool传感器
        typeMap.put(3001, SHDeviceType.ZIGBEE_BoolSensor);
        typeMap.put(3101, SHDeviceType.ZIGBEE_BoolSensor);
        typeMap.put(3002, SHDeviceType.ZIGBEE_BoolSensor);
        typeMap.put(3003, SHDeviceType.ZIGBEE_BoolSensor);
        typeMap.put(3004, SHDeviceType.ZIGBEE_BoolSensor);
        typeMap.put(3005, SHDeviceType.ZIGBEE_BoolSensor);
        typeMap.put(3006, SHDeviceType.ZIGBEE_BoolSensor);
        typeMap.put(3007, SHDeviceType.ZIGBEE_BoolSensor);
		typeMap.put(3008, SHDeviceType.ZIGBEE_BoolSensor);
		typeMap.put(3009, SHDeviceType.ZIGBEE_BoolSensor);
		typeMap.put(3010, SHDeviceType.ZIGBEE_BoolSensor);

        // 场景面板
        typeMap.put(3501, SHDeviceType.ZIGBEE_ScenePanel);
        typeMap.put(3601, SHDeviceType.ZIGBEE_ScenePanel);
        
        // SOS面板
        typeMap.put(3502, SHDeviceType.ZIGBEE_SOSPanel);
        
        // SOS按钮
        typeMap.put(3504, SHDeviceType.ZIGBEE_SOSButton);

		
		// The lock ids 4501 to 4506 plus 4601 fan out to five different lock constants. Changing
		// one entry affects only that id.
		typeMap.put(4501, SHDeviceType.ZIGBEE_Lock800);
		
        typeMap.put(4502, SHDeviceType.ZIGBEE_KonkeLock);
        typeMap.put(4503, SHDeviceType.ZIGBEE_KonkeLock);
        typeMap.put(4601, SHDeviceType.ZIGBEE_KonkeLock);
        typeMap.put(4504, SHDeviceType.ZIGBEE_CodedLock);
		typeMap.put(4505, SHDeviceType.ZIGBEE_Lock_B1);
		typeMap.put(4506, SHDeviceType.ZIGBEE_Lock_M5);
        
        // 数字传感器
        typeMap.put(10001, SHDeviceType.ZIGBEE_NumSensor);
        typeMap.put(10101, SHDeviceType.ZIGBEE_NumSensor);
        typeMap.put(10002, SHDeviceType.ZIGBEE_NumSensor);
        typeMap.put(10102, SHDeviceType.ZIGBEE_NumSensor);
        typeMap.put(10003, SHDeviceType.ZIGBEE_NumSensor);
        typeMap.put(10004, SHDeviceType.ZIGBEE_NumSensor);
		typeMap.put(10005, SHDeviceType.ZIGBEE_NumSensor);
		typeMap.put(10006, SHDeviceType.ZIGBEE_NumSensor);
		typeMap.put(10007, SHDeviceType.ZIGBEE_NumSensor);
        typeMap.put(10008, SHDeviceType.ZIGBEE_NumSensor);

        // 面板
        typeMap.put(11501, SHDeviceType.ZIGBEE_ShortcutPanel);
        typeMap.put(11601, SHDeviceType.ZIGBEE_ShortcutPanel);
		typeMap.put(11502, SHDeviceType.ZIGBEE_ShortcutPanel);
		typeMap.put(11503, SHDeviceType.ZIGBEE_ShortcutPanel);
		typeMap.put(11504, SHDeviceType.ZIGBEE_ShortcutPanel);
		typeMap.put(11505, SHDeviceType.ZIGBEE_ShortcutPanel);
		typeMap.put(11506, SHDeviceType.ZIGBEE_ShortcutPanel);
		typeMap.put(11507, SHDeviceType.ZIGBEE_ShortcutPanel);
		typeMap.put(11508, SHDeviceType.ZIGBEE_ShortcutPanel);
        typeMap.put(11509, SHDeviceType.ZIGBEE_ShortcutPanel);
        typeMap.put(11510, SHDeviceType.ZIGBEE_ShortcutPanel);
		
		typeMap.put(10501, SHDeviceType.ZIGBEE_Daikin_Modbus_Gateway);
		
		// All eight ids from 12001 to 12008 resolve to the single gateway constant.
		typeMap.put(12001, SHDeviceType.ZIGBEE_CentralAC_Gateway);
		typeMap.put(12002, SHDeviceType.ZIGBEE_CentralAC_Gateway);
		typeMap.put(12003, SHDeviceType.ZIGBEE_CentralAC_Gateway);
		typeMap.put(12004, SHDeviceType.ZIGBEE_CentralAC_Gateway);
		typeMap.put(12005, SHDeviceType.ZIGBEE_CentralAC_Gateway);
		typeMap.put(12006, SHDeviceType.ZIGBEE_CentralAC_Gateway);
		typeMap.put(12007, SHDeviceType.ZIGBEE_CentralAC_Gateway);
		typeMap.put(12008, SHDeviceType.ZIGBEE_CentralAC_Gateway);
		
		typeMap.put(12501, SHDeviceType.ZIGBEE_FloorHeating);
		typeMap.put(12502, SHDeviceType.ZIGBEE_FloorHeating);
		typeMap.put(12503, SHDeviceType.ZIGBEE_FloorHeating);
		typeMap.put(12504, SHDeviceType.ZIGBEE_FloorHeating);
		
		typeMap.put(13001, SHDeviceType.ZIGBEE_DriveAirer);
		
		typeMap.put(13601, SHDeviceType.ZIGBEE_RFTransmitter);
		typeMap.put(13501, SHDeviceType.ZIGBEE_RFTransmitter);
		
		typeMap.put(14001, SHDeviceType.ZIGBEE_FreshAir);
		// Adjacent ids 14001 and 14002 resolve to different constants with different status
		// classes, so they are not interchangeable.
		typeMap.put(14002, SHDeviceType.ZIGBEE_ChopinFreshAir);
		
		typeMap.put(14501, SHDeviceType.ZIGBEE_ElectricalEnergyMeter);
		
		typeMap.put(15001, SHDeviceType.ZIGBEE_FanCoil);
		typeMap.put(15002, SHDeviceType.ZIGBEE_FanCoil);
		typeMap.put(15003, SHDeviceType.ZIGBEE_FanCoil);
		typeMap.put(15004, SHDeviceType.ZIGBEE_FanCoil);
		
		typeMap.put(15501, SHDeviceType.ZIGBEE_AirSwitchManager);
		typeMap.put(15502, SHDeviceType.ZIGBEE_AirSwitch);
		typeMap.put(16001, SHDeviceType.ZIGBEE_WaterValueSwitch);
		
		typeMap.put(16501, SHDeviceType.ZIGBEE_FloorHeatingManager);
		typeMap.put(16502, SHDeviceType.ZIGBEE_FloorHeatingDev);
		
		typeMap.put(17001, SHDeviceType.ZIGBEE_FreshAirManager);
		typeMap.put(17002, SHDeviceType.ZIGBEE_FreshAirDev);
	}
	
	/* 根据类型名称(字符串)获取类型 */
	public static SHDeviceType parseValue(String name) {
		// HashMap.get returns null for an absent key, including a null name here, and that null
		// becomes UNKOWN. For example, "ZIGBEE_Switch" yields ZIGBEE_Switch, while "zigbee_switch"
		// yields UNKOWN because matching is case-sensitive.
		SHDeviceType value = lookup.get(name);
		return (null == value) ? UNKOWN : value;
	}
	
	/* 根据类型ID(一级，整型)获得设备类型 */
	public static SHDeviceType parseDevice(int type) {
		// The int is autoboxed to an Integer key. For example, parseDevice(1001) finds
		// ZIGBEE_Motor directly.
		SHDeviceType deviceType = typeMap.get(type);
		if (null == deviceType) {
			// Unmapped ids are split by sign. parseDevice(9999) returns ZIGBEE_UNKOWN, while
			// parseDevice(-12) returns UNKOWN, so callers always receive a non-null constant.
			if (type > 0) {
				deviceType = ZIGBEE_UNKOWN;
			} else {
				deviceType = UNKOWN;
			}
		}
		return deviceType;
	}
	
	public static boolean isZigbeeDevice(SHDeviceType deviceType) {
		// The result depends only on the constant name. ZIGBEE_UNKOWN counts as Zigbee and UNKOWN
		// does not, so renaming a constant changes this result. A null argument throws
		// NullPointerException.
		return deviceType.name().startsWith("ZIGBEE_");
	}
	
	/**
	 * The three fields below are set only by the constructor, and no method here writes them
	 * afterwards. Each constant is a shared singleton, so every caller sees the same values.
	 */
	private Class<? extends DeviceStatus> deviceStatusClass; /* 设备对应的状态类 */
	private Class<? extends DeviceExtralInfo> deviceExtralInfoClass; /* 设备对应的信息类 */
	private boolean hasSubType; /* 此设备是否带有二级类别 */

	SHDeviceType(Class<? extends DeviceStatus> deviceStatusClass, Class<? extends DeviceExtralInfo> deviceExtralInfoClass) {
		// Delegates to the three-argument constructor with hasSubType set to false.
		this(deviceStatusClass, deviceExtralInfoClass, false);
	}
	SHDeviceType(Class<? extends DeviceStatus> deviceStatusClass, Class<? extends DeviceExtralInfo> deviceExtralInfoClass, boolean hasSubType) {
		this.deviceStatusClass = deviceStatusClass;
		this.deviceExtralInfoClass = deviceExtralInfoClass;
		this.hasSubType = hasSubType;
	}

	/* 判断设备是否有二级类别 */
	public boolean hasSubType() {
		// Returns true only for the six constants declared with the flag set. Every other
		// constant, including both fallback constants, returns false.
		return hasSubType;
	}

	/* 获取类型对应的状态类 */
	public Class<? extends DeviceStatus> getDeviceStatusClass() {
		// May return null, as for UNKOWN, ZIGBEE_UNKOWN, the gateway constants and every virtual
		// constant.
		return deviceStatusClass;
	}

	/* 获取类型对应的信息类 */
	public Class<? extends DeviceExtralInfo> getDeviceExtralInfoClass() {
		// Returns null for UNKOWN, NET_HueGateway and every VIRTUAL_ constant, so callers must
		// check before using the class.
		return deviceExtralInfoClass;
	}
}
