/*
 * Groups real device codes into a smaller set of subtypes. Each subtype is tied to a parent
 * SHDeviceType and, for some, to a DeviceStatus subclass used for status updates. The static block
 * builds two lookups: one from constant name to subtype, read by parseValue, and one from real
 * device code to subtype, read by parseDevice. Both return UNKOWN rather than null on a miss.
 * parseDevice does not match on a subtype's own value: typeMap is filled by hand, and many codes
 * share one subtype.
 */
package com.lansabex.sdk.android.sh.common;

import com.lansabex.sdk.android.sh.model.DeviceStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeDooYaStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeExtensionSocketStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeIllumSensorStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeKonkeSocketStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeUniversalBoosSensorStatus;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Each constant pairs a code with a parent group. For example, ZIGBEE_DimmerRGB(502) belongs to
 * SHDeviceType.ZIGBEE_Dimmer, which getParentType returns.
 */
public enum SHDeviceSubType {
    /**
     * 未知类型
     */
    UNKOWN(-99999, SHDeviceType.UNKOWN),
    /*
     * ZIGBEE灯
	 */
    ZIGBEE_LIGHT(1, SHDeviceType.ZIGBEE_Switch),
    ZIGBEE_DimmerLight(501, SHDeviceType.ZIGBEE_Dimmer),
    ZIGBEE_DimmerRGB(502, SHDeviceType.ZIGBEE_Dimmer),
    ZIGBEE_DimmerZerofireWire(503, SHDeviceType.ZIGBEE_Dimmer),
    ZIGBEE_DimmerSinglefireWire(504, SHDeviceType.ZIGBEE_Dimmer),
    ZIGBEE_DimmerRGBW(505, SHDeviceType.ZIGBEE_Dimmer),
    ZIGBEE_DimmerZerofireWire_2G(506, SHDeviceType.ZIGBEE_Dimmer),
    /**
     * KK调光RGB灯带
     */
    ZIGBEE_DimmerKKRGB(601, SHDeviceType.ZIGBEE_Dimmer),

    /*
     * ZIGBEE窗帘类型
	 */
    ZIGBEE_CURTAIN(1001, SHDeviceType.ZIGBEE_Motor),
    ZIGBEE_RollingGate(1002, SHDeviceType.ZIGBEE_Motor),
    /*
     * ZIGBEE_DooYa窗帘类型
	 */
    ZIGBEE_DooYa(1003, SHDeviceType.ZIGBEE_Motor, ZigbeeDooYaStatus.class),
    /*
     * 窗户推杆
	 */
    ZIGBEE_WindowPusher(1004, SHDeviceType.ZIGBEE_Motor),

    /*
     * ZIGBEE_SOCKET类型
	 */
    ZIGBEE_SOCKET(2001, SHDeviceType.ZIGBEE_Outlet),
    ZIGBEE_KonkeSocket(2002, SHDeviceType.ZIGBEE_Outlet, ZigbeeKonkeSocketStatus.class),
    /**
     * 肖邦10安插座
     */
    ZIGBEE_Socket10A(2003, SHDeviceType.ZIGBEE_Outlet),
    /**
     * 肖邦16安插座
     */
    ZIGBEE_Socket16A(2004, SHDeviceType.ZIGBEE_Outlet),
    /**
     * 别墅精工定制扩展插座
     */
    ZIGBEE_ExtensionSocket(2005, SHDeviceType.ZIGBEE_Outlet, ZigbeeExtensionSocketStatus.class),

	/*
     * ZIGBEE人体红外传感器
	 */
    ZIGBEE_HumanbodyInfraredSensor(3001, SHDeviceType.ZIGBEE_BoolSensor),
    ZIGBEE_SmokeSensor(3002, SHDeviceType.ZIGBEE_BoolSensor),
    /*
     * ZIGBEE燃气传感器
	 */
    ZIGBEE_GasSensor(3003, SHDeviceType.ZIGBEE_BoolSensor),
    /*
     * ZIGBEE水浸传感器
	 */
    ZIGBEE_WaterSensor(3004, SHDeviceType.ZIGBEE_BoolSensor),


    /*
     * ZIGBEE万用型传感器
	 */
    ZIGBEE_UniversalSensor(3005, SHDeviceType.ZIGBEE_BoolSensor, ZigbeeUniversalBoosSensorStatus.class),

    /*
     * 仙鹤烟雾报警器
     */
    ZIGBEE_Horn_SmokeSensor(3009, SHDeviceType.ZIGBEE_BoolSensor),
    /*
     * 仙鹤燃气报警器
     */
    ZIGBEE_Horn_GasSensor(3010, SHDeviceType.ZIGBEE_BoolSensor),

    /*
     * ZIGBEE温度传感器
	 */
    ZIGBEE_TempSensor(10001, SHDeviceType.ZIGBEE_NumSensor),
    /*
     * ZIGBEE湿度传感器
	 */
    ZIGBEE_HumiSensor(10002, SHDeviceType.ZIGBEE_NumSensor),

    /*
     * ZIGBEE光照传感器
	 */
    ZIGBEE_IllumSensor(10003, SHDeviceType.ZIGBEE_NumSensor, ZigbeeIllumSensorStatus.class),
    ZIGBEE_CO2Sensor(10004, SHDeviceType.ZIGBEE_NumSensor),
    ZIGBEE_FormalSensor(10005, SHDeviceType.ZIGBEE_NumSensor),
    ZIGBEE_PM25Sensor(10006, SHDeviceType.ZIGBEE_NumSensor);

    /**
     * Keyed by name(), filled for every constant, and read only by parseValue.
     */
    private static final Map<String, SHDeviceSubType> lookup = new HashMap<String, SHDeviceSubType>();
    /**
     * Keyed by real device code and filled only by the explicit put calls below. A code without a
     * put, such as 1501, is absent, so parseDevice returns UNKOWN for it.
     */
    private static final Map<Integer, SHDeviceSubType> typeMap = new HashMap<Integer, SHDeviceSubType>();

    static {
        for (SHDeviceSubType d : EnumSet.allOf(SHDeviceSubType.class)) {
            lookup.put(d.name(), d);
        }
        // 真实类型到子类型的对应
        typeMap.put(1, ZIGBEE_LIGHT);
        // Each put replaces any earlier entry with the same key, so a code listed twice would keep
        // only its last subtype.
        typeMap.put(3, ZIGBEE_LIGHT);
        typeMap.put(4, ZIGBEE_LIGHT);
        typeMap.put(5, ZIGBEE_LIGHT);
        typeMap.put(7, ZIGBEE_LIGHT);
        typeMap.put(101, ZIGBEE_LIGHT);
        typeMap.put(102, ZIGBEE_LIGHT);
        typeMap.put(103, ZIGBEE_LIGHT);
        typeMap.put(510, ZIGBEE_LIGHT);

        // 调光灯
        typeMap.put(501, ZIGBEE_DimmerLight);
        typeMap.put(502, ZIGBEE_DimmerRGB);
        typeMap.put(503, ZIGBEE_DimmerZerofireWire);
        typeMap.put(504, ZIGBEE_DimmerSinglefireWire);
        typeMap.put(505, ZIGBEE_DimmerRGBW);
        typeMap.put(506, ZIGBEE_DimmerZerofireWire_2G);
        // 507 and 509 have no subtype of their own and reuse ZIGBEE_DimmerZerofireWire_2G, whose
        // value is 506.
        typeMap.put(507, ZIGBEE_DimmerZerofireWire_2G);
        typeMap.put(509, ZIGBEE_DimmerZerofireWire_2G);
        typeMap.put(601, ZIGBEE_DimmerKKRGB);

        // 窗帘
        typeMap.put(1001, ZIGBEE_CURTAIN);
        // 1101 and 1005 through 1011 all fold into ZIGBEE_CURTAIN, so parseDevice(1101) returns a
        // constant whose getValue is 1001.
        typeMap.put(1101, ZIGBEE_CURTAIN);
        typeMap.put(1005, ZIGBEE_CURTAIN);
        typeMap.put(1006, ZIGBEE_CURTAIN);
        typeMap.put(1007, ZIGBEE_CURTAIN);
        typeMap.put(1008, ZIGBEE_CURTAIN);
        typeMap.put(1009, ZIGBEE_CURTAIN);
        typeMap.put(1010, ZIGBEE_CURTAIN);
        typeMap.put(1011, ZIGBEE_CURTAIN);
        typeMap.put(1002, ZIGBEE_RollingGate);
        typeMap.put(1003, ZIGBEE_DooYa);
        typeMap.put(1004, ZIGBEE_WindowPusher);

        // 插座
        typeMap.put(2001, ZIGBEE_SOCKET);
        typeMap.put(2002, ZIGBEE_KonkeSocket);
        // 2103 shares ZIGBEE_KonkeSocket with 2002, so it also gets ZigbeeKonkeSocketStatus as its
        // status class.
        typeMap.put(2103, ZIGBEE_KonkeSocket);
        typeMap.put(2003, ZIGBEE_Socket10A);
        typeMap.put(2101, ZIGBEE_Socket10A);
        typeMap.put(2006, ZIGBEE_Socket10A);
        typeMap.put(2004, ZIGBEE_Socket16A);
        typeMap.put(2102, ZIGBEE_Socket16A);
        typeMap.put(2007, ZIGBEE_Socket16A);
        typeMap.put(2005, ZIGBEE_ExtensionSocket);

        // 人体感应
        typeMap.put(3001, ZIGBEE_HumanbodyInfraredSensor);
        typeMap.put(3006, ZIGBEE_HumanbodyInfraredSensor);
        typeMap.put(3007, ZIGBEE_HumanbodyInfraredSensor);
        typeMap.put(3008, ZIGBEE_HumanbodyInfraredSensor);
        typeMap.put(3101, ZIGBEE_HumanbodyInfraredSensor);

        typeMap.put(3002, ZIGBEE_SmokeSensor);
        typeMap.put(3003, ZIGBEE_GasSensor);
        typeMap.put(3004, ZIGBEE_WaterSensor);
        typeMap.put(3005, ZIGBEE_UniversalSensor);
        typeMap.put(3009, ZIGBEE_Horn_SmokeSensor); // 仙鹤烟雾报警器
        typeMap.put(3010, ZIGBEE_Horn_GasSensor);// 仙鹤燃气报警器

        // 温度传感器
        typeMap.put(10001, ZIGBEE_TempSensor);
        // 10107 here, and 10108 below, are mapped even though no constant of this enum declares
        // either as its value.
        typeMap.put(10107, ZIGBEE_TempSensor);
        // 湿度传感器
        typeMap.put(10002, ZIGBEE_HumiSensor);
        typeMap.put(10108, ZIGBEE_HumiSensor);

        typeMap.put(10003, ZIGBEE_IllumSensor);
        typeMap.put(10004, ZIGBEE_CO2Sensor);
        typeMap.put(10005, ZIGBEE_FormalSensor);
        typeMap.put(10006, ZIGBEE_PM25Sensor);
        // ZigBee 一体化zigbee温度传感器、湿度传感器
        typeMap.put(10007, ZIGBEE_TempSensor);
        typeMap.put(10008, ZIGBEE_HumiSensor);

    }

    private int value;
    private SHDeviceType parent;
    // 对应的状态更新类
    private Class<? extends DeviceStatus> deviceStatusClass;

    SHDeviceSubType(int value, SHDeviceType t) {
        this.value = value;
        this.parent = t;
    }

    SHDeviceSubType(int value, SHDeviceType t, Class<? extends DeviceStatus> deviceStatusClass) {
        this.value = value;
        this.parent = t;
        this.deviceStatusClass = deviceStatusClass;
    }

    /**
     * Matches the exact, case-sensitive name. HashMap accepts a null key, so a null name simply
     * misses and returns UNKOWN rather than throwing.
     */
    public static SHDeviceSubType parseValue(String name) {
        SHDeviceSubType d = lookup.get(name);
        if (null == d) {
            return SHDeviceSubType.UNKOWN;
        } else {
            return d;
        }
    }

    public int getValue() {
        return this.value;
    }

    public SHDeviceType getParentType() {
        return this.parent;
    }

    /**
     * Returns null for every constant built with the two-argument constructor. Only ZIGBEE_DooYa,
     * ZIGBEE_KonkeSocket, ZIGBEE_ExtensionSocket, ZIGBEE_UniversalSensor and ZIGBEE_IllumSensor
     * return a class, so callers must handle null.
     */
    public Class<? extends DeviceStatus> getDeviceStatusClass() {
        return deviceStatusClass;
    }

    /**
     * Translates a real device code through typeMap. parseDevice(2101) gives ZIGBEE_Socket10A and
     * parseDevice(3006) gives ZIGBEE_HumanbodyInfraredSensor. Any unmapped code, including
     * UNKOWN's own -99999, gives UNKOWN.
     */
    public static SHDeviceSubType parseDevice(final int type) {
        SHDeviceSubType subType = typeMap.get(type);
        if (null == subType) {
            return SHDeviceSubType.UNKOWN;
        }
        return subType;
    }
}
