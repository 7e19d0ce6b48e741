/*
 * Maps each device model to the integer code that identifies it, and turns codes or constant names
 * back into constants, falling back to UNKOWN. Codes of zero and below belong to the network and
 * virtual devices and to UNKOWN, and positive codes to the ZigBee, KK and HORN hardware.
 * isZigbeeDevice relies on that split. A static block runs after every constant exists and indexes
 * them by code in a HashMap, which parseValue(int) reads. parseValue(String) skips the map and
 * uses the enum's own valueOf on the constant name.
 */
package com.lansabex.sdk.android.sh.common;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Each constant gets its code from the integer passed to it. UNKOWN's -99999 is also stored in the
 * map, so parseValue(-99999) returns UNKOWN through an ordinary hit rather than through the
 * fallback.
 */
public enum SHDeviceRealType {
    /**
     * 未知类型
     */
    UNKOWN(-99999),
    /**
     * 新风系统
     */
    NET_AIR_BOX(-24),
    /**
     * 友专音乐
     */
    KONKE_NET_YouzhuanMusicController(-23),
    /**
     * 网络ModBus
     */
    KONKE_NET_ModBusDevice(-22),
    /**
     * 网络大金空调
     */
    KONKE_NET_DaikinIndoorUnit(-21),
    /**
     * 中央空调网关
     */
    KONKE_NET_CENTRAL_AC_Gateway(-20),
    /**
     * 虚拟多区空调
     */
    VIRTUAL_ZONE_AC(-14),
    /**
     * 中央空调室内机
     */
    KONKE_NET_CENTRAL_AC_IndoorUnit(-13),
    /**
     * 虚拟多联灯
     */
    BATCH_LIGHT(-16),
    /**
     * 空气净化器
     */
    KONKE_NET_KonkeAircleaner(-11),
    /**
     * 加湿器
     */
    KONKE_NET_KonkeHumidifier(-10),
    /**
     * 虚拟多联窗帘
     */
    VIRTUAL_ZONE_CURTAIN(-9),
    /**
     * 宸舞音乐
     */
    KONKE_NET_CnwiseMusicController(-8),
    /**
     * 网络灯
     */
    KONKE_NET_KonkeLight(-6),
    /**
     * 飞利浦灯
     */
    KONKE_NET_HueLight(-4),
    /**
     * 虚拟多联灯
     */
    VIRTUAL_ZONE_LIGHT(0),
    /*
     * ZIGBEE灯类型
     */
    KONKE_ZIGBEE_LIGHT(1),
    /**
     * 肖邦精装项目灯
     */
    KONKE_ZIGBEE_CHOPIN_LIGHT_PROJECT(3),
    /**
     * 肖邦个性定制灯
     */
    KONKE_ZIGBEE_CHOPIN_LIGHT_CUSTOM(4),
    /**
     * 别墅精装定制灯
     */
    KONKE_ZIGBEE_STAR_LIGHT(5),
    /**
     * 酒店门牌灯
     */
    KONKE_ZIGBEE_HOTEL_DOOR_PLATE(7),
    /**
     * KK灯
     */
    KONKE_KK_LIGHT(101),
    /**
     * KK单火线灯
     */
    KONKE_KK_SINGLEFIREWIRE_LIGHT(102),
    /**
     * KK mini智能开关
     */
    KONKE_KK_MINI_KSOCKET(103),
    /**
     * 单色调光灯
     */
    KONKE_ZIGBEE_DIMMER_LIGHT(501),
    /**
     * rgb灯带
     */
    KONKE_ZIGBEE_RGB_LIGHTSTRIP(502),
    /**
     * 零火线调光灯
     */
    KONKE_ZIGBEE_ZEROFIREWIRE_DIMMER(503),
    /**
     * 单火线调光灯
     */
    KONKE_ZIGBEE_SINGLEFIREWIRE_DIMMER(504),
    /**
     * rgbw灯带
     */
    KONKE_ZIGBEE_RGBW_LIGHTSTRIP(505),
    /**
     * 零火线调光灯2G
     */
    KONKE_ZIGBEE_ZEROFIREWIRE_DIMMER_2G(506),
    /**
     * 肖邦调光灯
     */
    KONKE_ZIGBEE_CHOPIN_DIMMER_LIGHT(507),
    /**
     * 四路调光灯
     */
    KONKE_ZIGBEE_FOUR_CHANNEL_DIMMER(509),
    /**
     * 灯控模块-6位
     */
    KONKE_ZIGBEE_LIGHT_MODEL(510),
    /**
     * KK调光RGB灯带
     */
    KONKE_KK_RGB_LIGHTSTRIP(601),
    /**
     * ZIGBEE窗帘类型
     */
    KONKE_ZIGBEE_CURTAIN(1001),
    /**
     * ZIGBEE卷闸类型
     */
    KONKE_ZIGBEE_RollingGate(1002),
    /**
     * ZIGBEE DOOYA窗帘
     */
    KONKE_ZIGBEE_DooYa(1003),
    /**
     * 窗户推杆
     */
    KONKE_ZIGBEE_WindowPusher(1004),
    /*
     * ZIGBEE_玮斯达电窗帘
     */
    KONKE_ZIGBEE_WISTARMOTOR(1005),
    /*
     * 肖邦精装窗帘
     */
    KONKE_ZIGBEE_CHOPIN_CURTAIN_PROJECT(1006),
    /*
     * 肖邦个性定制窗帘
     */
    KONKE_ZIGBEE_CHOPIN_CURTAIN_CUSTOM(1007),
    /**
     * 别墅精装定制窗帘
     */
    KONKE_ZIGBEE_STAR_CURTAIN(1008),
    /**
     * 肖邦精装项目干结点窗帘
     */
    KONKE_ZIGBEE_CHOPIN_DRY_CONTACT_CURTAIN_PROJECT(1009),
    /**
     * 肖邦个性定制干结点窗帘
     */
    KONKE_ZIGBEE_CHOPIN_DRY_CONTACT_CURTAIN_CUSTOM(1010),
    /**
     * 别墅精装定制干结点窗帘
     */
    KONKE_ZIGBEE_STAR_DRY_CONTACT_CURTAIN(1011),
    /**
     * KK窗帘类型
     */
    KONKE_KK_CURTAIN(1101),
    /**
     * 基于ZIGBEE协议，利用红外替代后的虚拟红外设备
     */
    KONKE_ZIGBEE_INFRARED(1501),
    /**
     * ZigBee 一体化红外模块
     */
    KONKE_ZIGBEE_INFRARED_CODELIB(1502),
    /**
     * KK红外替代设备
     */
    KONKE_KK_INFRARED(1601),
    /*
     * ZIGBEE_SOCKET类型
     */
    KONKE_ZIGBEE_SOCKET(2001),
    /*
     * ZIGBEE_KSOCKET类型
     */
    KONKE_ZIGBEE_K2PRO_SOCKET(2002),
    /**
     * 肖邦10安插座
     */
    KONKE_ZIGBEE_10A_SOCKET(2003),
    /**
     * 肖邦16安插座
     */
    KONKE_ZIGBEE_16A_SOCKET(2004),
    /**
     * 别墅精工定制扩展插座
     */
    KONKE_ZIGBEE_Extension_SOCKET(2005),
    /**
     * 肖邦精装10A插座
     */
    KONKE_ZIGBEE_CHOPIN_10A_SOCKET(2006),
    /**
     * 肖邦精装16A插座
     */
    KONKE_ZIGBEE_CHOPIN_16A_SOCKET(2007),
    /**
     * KK 10A插座
     */
    KONKE_KK_10A_SOCKET(2101),
    /**
     * KK 16A插座
     */
    KONKE_KK_16A_SOCKET(2102),
    /**
     * KK K2PRO智能插座
     */
    KONKE_KK_K2PRO_SOCKET(2103),
    /**
     * ZIGBEE网关
     */
    KONKE_ZIGBEE_GATEWAY(2501),
    /**
     * KK网关
     */
    KONKE_KK_GATEWAY(2601),
    /**
     * ZIGBEE人体红外传感器
     */
    KONKE_ZIGBEE_HUMANBODYINFRAREDSENSOR(3001),
    /**
     * ZIGBEE烟雾传感器
     */
    KONKE_ZIGBEE_SMOKESENSOR(3002),
    /**
     * ZIGBEE燃气传感器
     */
    KONKE_ZIGBEE_GASSENSOR(3003),
    /**
     * ZIGBEE水浸传感器
     */
    KONKE_ZIGBEE_WATERSENSOR(3004),
    /**
     * ZIGBEE万用型传感器
     */
    KONKE_ZIGBEE_UNIVERSALSENSOR(3005),
    /**
     * ZIGBEE智慧体人体红外传感器
     */
    KONKE_ZIGBEE_SMARTBODYSENSOR(3006),
    /**
     * ZigBee智慧体人体红外传感器-开关型
     */
    KONKE_ZIGBEE_KIT_SMARTBODYSENSOR(3007),
    /**
     * 肖邦帘控
     */
    KONKE_ZIGBEE_INFRAREDCURTAIL(3008),
    /**
     * 基于ZigBee协议的仙鹤烟雾报警器
     */
    HORN_ZIGBEE_SMOKESENSOR(3009),
    /**
     * 基于ZigBee协议的仙鹤燃气报警器
     */
    HORN_ZIGBEE_GASSENSOR(3010),
    /**
     * ZIGBEE门磁传感器
     */
    KONKE_ZIGBEE_DOORCONTACT(3499),
    /**
     * 基于红外替代
     */
    KONKE_KK_HumanbodyInfraredSensor(3101),
    /**
     * KK net门磁
     */
    KONKE_KK_DoorContact(3498),
    /**
     * zigbee门磁
     */
    KONKE_ZIGBEE_KIT_DoorContact(3497),
    /**
     * zigbee场景面板
     */
    KONKE_ZIGBEE_SCENEPANEL(3501),
    /**
     * zigbee SOS面板
     */
    KONKE_ZIGBEE_SOSPANEL(3502),
    /**
     * SOS按键（无线）
     */
    KONKE_ZIGBEE_SOSBUTTON(3504),
    /**
     * kk 红外替代
     */
    KONKE_KK_SCENEPANEL(3601),
    /**
     * ZIGBEE智能门锁（LOCK_800）
     */
    KONKE_ZIGBEE_LOCK800(4501),
    /**
     * KONKE_LOCK智能门锁
     */
    KONKE_ZIGBEE_KONKELOCK(4502),
    /**
     * YALE_LOCK智能门锁
     */
    KONKE_ZIGBEE_YALE_LOCK(4503),
    /**
     * 密码锁
     */
    KONKE_ZIGBEE_CODEDLOCK(4504),
    /**
     * B1智能锁
     */
    KONKE_ZIGBEE_LOCK_B1(4505),
    /**
     * M5智能锁
     */
    KONKE_ZIGBEE_LOCK_M5(4506),
    /**
     * KK智能锁底层 net
     */
    KONKE_KK_KONKELOCK(4601),
    /**
     * ZIGBEE温度传感器
     */
    KONKE_ZIGBEE_TEMPSENSOR(10001),
    /**
     * ZIGBEE湿度传感器
     */
    KONKE_ZIGBEE_HUMISENSOR(10002),
    /**
     * ZIGBEE光照传感器
     */
    KONKE_ZIGBEE_ILLUMSENSOR(10003),
    /**
     * ZIGBEE二氧化碳传感器
     */
    KONKE_ZIGBEE_CO2SENSOR(10004),
    /**
     * ZIGBEE甲醛传感器
     */
    KONKE_ZIGBEE_FORMALSENSOR(10005),
    /**
     * 一体化zigbee温度传感器
     */
    KONKE_ZIGBEE_KIT_TEMPSENSOR(10007),
    /**
     * 一体化zigbee湿度传感器
     */
    KONKE_ZIGBEE_KIT_HUMISENSOR(10008),
    /**
     * KK温度传感器
     */
    KONKE_KK_TEMPSENSOR(10101),
    /**
     * KK湿度传感器
     */
    KONKE_KK_HUMISENSOR(10102),
    /**
     * ModBus设备类型
     */
    KONKE_ZIGBEE_MODBUS(10501),
    /**
     * ZIGBEE报警器
     */
    KONKE_ZIGBEE_ALERTOR(11001),
    /*
     * ZIGBEE场景面板
     */
    KONKE_ZIGBEE_SHORTCUTPANEL(11501),
    /**
     * 电源面板
     */
    KONKE_ZIGBEE_SHORTCUTPANEL_PowerSupply(11502),
    /**
     * 肖邦精装四键面板
     */
    KONKE_ZIGBEE_CHOPIN_SHORTCUTPANEL_PROJECT(11503),
    /**
     * 肖邦个性定制面板
     */
    KONKE_ZIGBEE_CHOPIN_SHORTCUTPANEL_CUSTOM(11504),
    /**
     * 别墅精装定制面板
     */
    KONKE_ZIGBEE_STAR_SHORTCUTPANEL(11505),
    /**
     * 六键面板
     */
    KONKE_ZIGBEE_SHORTCUTPANEL_SIX_KET(11506),
    /**
     * 八键面板
     */
    KONKE_ZIGBEE_SHORTCUTPANEL_EIGHT_KET(11507),
    /**
     * 场景控制器（无线）
     */
    KONKE_ZIGBEE_KIT_SHORTCUTPANEL(11508),
    /**
     * 八键安居佳面板
     */
    KONKE_ZIGBEE_ANJUJIA_SHORTCUTPANEL_EIGHT_KET(11509),
    /**
     * 门禁面板
     */
    KONKE_ZIGBEE_DOOR_ACCESS_SHORTCUTPANEL(11510),
    /**
     * KK场景面板
     */
    KONKE_KK_SHORTCUTPANEL(11601),
    /**
     * 大金irzigbee协议转换
     */
    KONKE_ZIGBEE_CentralAC_GW_DAIKIN(12001),
    /**
     * 东芝irzigbee协议转换
     */
    KONKE_ZIGBEE_CentralAC_GW_DONGZHI(12002),
    /**
     * 日立irzigbee协议转换
     */
    KONKE_ZIGBEE_CentralAC_GW_RILI(12003),
    /**
     * 三菱电机irzigbee协议转换
     */
    KONKE_ZIGBEE_CentralAC_GW_SANLINGDIANJI(12004),
    /**
     * 三菱中工irzigbee协议转换
     */
    KONKE_ZIGBEE_CentralAC_GW_SANLINGZHONGGONG(12005),
    /**
     * 三菱电机单机irzigbee协议转换
     */
    KONKE_ZIGBEE_CentralAC_GW_SANLINGDIANJI_DANJI(12006),
    /**
     * 格力irzigbee协议转换
     */
    KONKE_ZIGBEE_CentralAC_GW_GELI(12007),
    /**
     * 美的irzigbee协议转换
     */
    KONKE_ZIGBEE_CentralAC_GW_MEIDI(12008),
    /**
     * ZIGBEE两拔驱动器
     */
    KONKE_ZIGBEE_LIANGBA_DriveAirer(13001),

    /**
     * Declaration order is not sorted by code: 12501 follows 13001 here, and -16 follows -14
     * above. ordinal() and values() follow this order, but lookups by code go through the map and
     * do not depend on it.
     */
    KONKE_ZIGBEE_WATER_FloorHeating(12501),
    /**
     * 电锅炉控制模块-zigbee模块
     */
    KONKE_ZIGBEE_ELECTRIC_FloorHeating(12502),
    /**
     * 肖邦地暖-电气板
     */
    KONGE_ZIGBEE_CHOPIN_ELECTRIC_FloorHeating(12503),
    /**
     * 肖邦地暖-冷热板
     */
    KONKE_ZIGBEE_CHOPIN_WATER_FloorHeating(12504),
    /*
     * KK 433 rf
	 */
    KONKE_KK_433RF(13601),
    /*
     * x86缺省 rf
	 */
    KONKE_X86_RF(13501),

    /**
     * These three entries have no description, but like the rest they carry distinct positive
     * codes, so parseValue(int) finds them and isZigbeeDevice returns true for them.
     */
    KONKE_ZIGBEE_KELIN_FreshAir(14001),
    KONKE_ZIGBEE_CHOPIN_FreshAir(14002),
    KONKE_ZIGBEE_ELECTRIC_METER(14501),
    /**
     * 风机盘管
     */
    KONKE_ZIGBEE_FanCoil(15001),
    /**
     * 肖邦风机盘管
     */
    KONKE_ZIGBEE_CHOPIN_Fancoil(15002),
    /**
     * 肖邦有线风机盘管控制器
     */
    KONKE_ZIGBEE_CHOPIN_WireController(15003),
    /**
     * 美的有线风机盘管控制器
     */
    KONKE_ZIGBEE_MIDEA_KKA_WireController(15004),
    /**
     * 嘉兰数字空开管理器
     */
    KONKE_ZIGBEE_JIALAN_AIRSWITCHMANAGER(15501),
    /**
     * 嘉兰数字空开
     */
    KONKE_ZIGBEE_JIALAN_AIRSWITCH(15502),
    /*
     * 水阀控制器
     */
    KONKE_ZIGBEE_WATER_VALVE_CONTROLLER(16001),
    /*
     * 嘉兰 地暖—管理器
     */
    KONKE_ZIGBEE_FLOORHEATING_MANAGER(16501),
    /*
     * 嘉兰 地暖—回路设备
     */
    KONKE_ZIGBEE_FLOORHEATING_DEV(16502),
    /*
     * 嘉兰 新风—管理器
     */
    KONKE_ZIGBEE_FreshAir_MANAGER(17001),
    /*
     * 嘉兰 新风—设备
     */
    KONKE_ZIGBEE_FreshAir_DEV(17002);

    /**
     * Keys are codes and values are constants. The map is filled once during class initialisation
     * and after that only parseValue(int) reads it.
     */
    private static final Map<Integer, SHDeviceRealType> lookup = new HashMap<Integer, SHDeviceRealType>();

    static {
        // EnumSet.allOf yields the constants in declaration order, so if two constants shared a
        // code, the later one would overwrite the earlier one and the earlier one could not be
        // reached by code. The filling must stay in this static block, because an enum constructor
        // may not refer to this static map; the constants are built before the map is initialised.
        for (SHDeviceRealType d : EnumSet.allOf(SHDeviceRealType.class)) {
            // Calling getValue is fine here because every constant's constructor has already run
            // and set its value.
            lookup.put(d.getValue(), d);
        }
    }

    /**
     * Holds the code given at construction. Only the constructor assigns it, so it does not change
     * after the class is loaded.
     */
    private int value;

    /**
     * Enum constructors are implicitly private. Each constant passes its code here once, when the
     * enum class is initialised.
     */
    SHDeviceRealType(int value) {
        this.value = value;
    }

    /**
     * Returns the code the constant was declared with, for example 1001 for KONKE_ZIGBEE_CURTAIN.
     * This is the same key the lookup map uses.
     */
    public int getValue() {
        return this.value;
    }

    /**
     * Decides purely by the sign of the code. Any code above zero counts, including KK and HORN
     * entries such as KONKE_KK_LIGHT (101) or HORN_ZIGBEE_SMOKESENSOR (3009). VIRTUAL_ZONE_LIGHT
     * (0), every negative code and UNKOWN give false.
     */
    public boolean isZigbeeDevice() {
        return (value > 0);
    }

    /**
     * Looks the code up in the map and returns UNKOWN instead of null on a miss, so callers never
     * get null. For example, parseValue(1002) gives KONKE_ZIGBEE_RollingGate, while parseValue(2),
     * a code no constant declares, gives UNKOWN.
     */
    public static SHDeviceRealType parseValue(int value) {
        SHDeviceRealType d = lookup.get(value);
        if (d == null) {
            return SHDeviceRealType.UNKOWN;
        } else {
            return d;
        }
    }

    /**
     * Matches the exact, case-sensitive constant name, not the numeric code.
     * "KONKE_ZIGBEE_CURTAIN" gives that constant, but "1001" or a lower-case name gives UNKOWN.
     */
    public static SHDeviceRealType parseValue(String v) {
        try {
            return valueOf(v);
        } catch (Exception e) {
            return SHDeviceRealType.UNKOWN;
        }
    }
}
