/*
 * Turns condition JSON from SH into typed Condition models, and maps a condition's device type to
 * an operate id. parseContion reads the shared fields, chooses the Condition subclass from the
 * device type decoded from operate_type, and converts right_base_value into that class's value.
 * When no case yields an object, it falls back to UnsupportCondtion. Both methods are static and
 * keep no state.
 */
package com.lansabex.sdk.android.sh.internal;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.SHLog;
import com.lansabex.sdk.android.sh.common.SHDeviceRealType;
import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;
import com.lansabex.sdk.android.sh.common.util.TextUtils;
import com.lansabex.sdk.android.sh.internal.dao.DeviceDao;
import com.lansabex.sdk.android.sh.model.AirBoxNumSensorCondition;
import com.lansabex.sdk.android.sh.model.BoolSensorCondition;
import com.lansabex.sdk.android.sh.model.ChopinFreshAirCondition;
import com.lansabex.sdk.android.sh.model.Condition;
import com.lansabex.sdk.android.sh.model.DimmerCondition;
import com.lansabex.sdk.android.sh.model.DoorcontactCondition;
import com.lansabex.sdk.android.sh.model.ExtSocketCondition;
import com.lansabex.sdk.android.sh.model.FanCoilCondition;
import com.lansabex.sdk.android.sh.model.FloorHeatingCondition;
import com.lansabex.sdk.android.sh.model.FreshAirCondition;
import com.lansabex.sdk.android.sh.model.GuardSensorCondition;
import com.lansabex.sdk.android.sh.model.IllumSensorCondition;
import com.lansabex.sdk.android.sh.model.InfraredCondition;
import com.lansabex.sdk.android.sh.model.KonkeSocketCondition;
import com.lansabex.sdk.android.sh.model.LockCondition;
import com.lansabex.sdk.android.sh.model.MotorCondition;
import com.lansabex.sdk.android.sh.model.NumericSensorCondition;
import com.lansabex.sdk.android.sh.model.OutletCondition;
import com.lansabex.sdk.android.sh.model.SmartBodySensorCondition;
import com.lansabex.sdk.android.sh.model.SosButtonCondition;
import com.lansabex.sdk.android.sh.model.SosPanelCondition;
import com.lansabex.sdk.android.sh.model.SosSystemCondition;
import com.lansabex.sdk.android.sh.model.SwitchCondition;
import com.lansabex.sdk.android.sh.model.WaterValueSwitchCondition;

/**
 * 用于Internal目录下的代码解析SH返回的condition数据
 */
public final class Conditions {

    /**
     * Zigbee devices get their real-type id from the DeviceDao lookup by device id and type; the
     * three non-Zigbee types below get fixed negative ids, and any other type gets -99999.
     */
    public static int parseCondtionOperateId(Condition condition, DeviceDao deviceDao) {
        SHDeviceType deviceType = condition.getDeviceType();

        if (SHDeviceType.isZigbeeDevice(deviceType)) {
            return deviceDao.findDeviceRealtype(condition.getDeviceId(), deviceType);
        } else {
            switch (deviceType) {
                case VIRTUAL_SOS_SYSTEM:
                    return -7;
                case NET_KonkeSocket:
                    return -5;
                case NET_AIR_BOX:
                    return -24;
                default:
                    return -99999;
            }
        }
    }

    public static Condition parseContion(JsonObject jcondtion) {
        // Gson's get returns null for a missing key, so a condition lacking name, area,
        // compare_type, left_base_value, right_base_value or operate_type throws
        // NullPointerException here instead of producing a Condition.
        String name = jcondtion.get("name").getAsString();
        String area = jcondtion.get("area").getAsString();
        String compareType = jcondtion.get("compare_type").getAsString();
        String leftBaseValue = jcondtion.get("left_base_value").getAsString();
        String rightBaseValue = jcondtion.get("right_base_value").getAsString();
        int roomId;
        // room_id is optional; when it is absent or not a primitive (for example JSON null or an
        // object), roomId becomes -1.
        if (jcondtion.has("room_id") && jcondtion.get("room_id").isJsonPrimitive()) {
            roomId = jcondtion.get("room_id").getAsInt();
        } else {
            roomId = -1;
        }
        int deviceId;
        // nodeid is read as a string and parsed only when TextUtils reports it as digits only;
        // otherwise deviceId is -1, and that value flows into every constructor below.
        if (jcondtion.has("nodeid") && TextUtils.isDigitsOnly(jcondtion.get("nodeid").getAsString())) {
            deviceId = Integer.parseInt(jcondtion.get("nodeid").getAsString());
        } else {
            deviceId = -1;
        }
        int operateId = jcondtion.get("operate_type").getAsInt();
        // The same operate_type value is decoded three ways: to a device type for the switch, to a
        // sub type inside several cases, and to a real type that is set on the result at the end.
        SHDeviceType operateType = SHDeviceType.parseDevice(operateId);
        Condition condition = null;
        switch (operateType) {
            case VIRTUAL_SOS_SYSTEM: {
                // The SOS system condition takes no device id and no value.
                condition = new SosSystemCondition(name, roomId, area);
                break;
            }
            case NET_KonkeSocket: {
                condition = new KonkeSocketCondition(deviceId, name, roomId, area,
                        KonkeSocketCondition.ConditionValue.parseValue(rightBaseValue));
                break;
            }
            case NET_AIR_BOX: {
                condition = new AirBoxNumSensorCondition(deviceId, "", name, roomId,
                        area, SHDeviceSubType.UNKOWN,
                        Condition.CompareType.parseValue(compareType), rightBaseValue);
                break;
            }
            case ZIGBEE_Switch: {
                // Boolean conditions like this one are true only when right_base_value is exactly
                // "开"; any other text yields false.
                condition = new SwitchCondition(deviceId, "", name,
                        SHDeviceSubType.parseDevice(operateId), roomId, area,
                        ("开".equals(rightBaseValue)));
                break;
            }
            case ZIGBEE_WaterValueSwitch: {
                condition = new WaterValueSwitchCondition(deviceId,
                        "", name, roomId, area,
                        ("开".equals(rightBaseValue)));
                break;
            }
            case ZIGBEE_FloorHeating: {
                condition = new FloorHeatingCondition(deviceId, name, roomId, area,
                        ("开".equals(rightBaseValue)));
                break;
            }
            case ZIGBEE_FreshAir: {
                condition = new FreshAirCondition(deviceId, name, roomId, area,
                        ("开".equals(rightBaseValue)));
                break;
            }
            case ZIGBEE_ChopinFreshAir: {
                condition = new ChopinFreshAirCondition(deviceId, name, roomId, area,
                        ("开".equals(rightBaseValue)));
                break;
            }
            case ZIGBEE_FanCoil: {
                condition = new FanCoilCondition(deviceId, name, roomId, area,
                        ("开".equals(rightBaseValue)));
                break;
            }
            case ZIGBEE_Dimmer: {
                condition = new DimmerCondition(deviceId, "", name,
                        SHDeviceSubType.parseDevice(operateId),
                        roomId, area, ("开".equals(rightBaseValue)));
                break;
            }
            case ZIGBEE_Motor: {
                condition = new MotorCondition(deviceId, "", name,
                        SHDeviceSubType.parseDevice(operateId), roomId, area,
                        MotorCondition.ConditionValue.parseValue(rightBaseValue));
                break;
            }
            // Both infrared types share one class, which keeps the raw right_base_value and the
            // decoded operateType.
            case ZIGBEE_Infrared:
            case ZIGBEE_InfraredCodeLib: {
                condition = new InfraredCondition(deviceId, "", name,
                        roomId, area, operateType, rightBaseValue);
                break;
            }
            case ZIGBEE_Outlet: {
                SHDeviceSubType zigbeeSubType = SHDeviceSubType.parseDevice(operateId);
                // Only the extension-socket sub type can carry a per-outlet value; every other
                // outlet sub type goes to OutletCondition.
                if (zigbeeSubType == SHDeviceSubType.ZIGBEE_ExtensionSocket) {
                    // A value of the form "排插_<index>_<state>" targets one outlet. For "排插_2_开"
                    // the split gives index 2 and state "开", so subIndex is 2 and opera is true.
                    // If either part after the prefix is missing, the array indexing throws, and a
                    // non-numeric index makes parseInt throw.
                    if (rightBaseValue.startsWith("排插_")) {
                        int subIndex = Integer.parseInt(rightBaseValue.split("_")[1]);
                        boolean opera = rightBaseValue.split("_")[2].equals("开");
                        condition = new ExtSocketCondition(deviceId, "", name,
                                zigbeeSubType, roomId, area, subIndex, opera);
                    } else {
                        // Without the prefix, the constructor without an index is used, with the
                        // value compared to "开".
                        condition = new ExtSocketCondition(deviceId, "", name,
                                zigbeeSubType, roomId, area, rightBaseValue.equals("开"));
                    }
                } else {
                    condition = new OutletCondition(deviceId, "", name,
                            SHDeviceSubType.parseDevice(operateId), roomId, area,
                            OutletCondition.ConditionValue.parseValue(rightBaseValue));
                }
                break;
            }
            case ZIGBEE_BoolSensor: {
                // Two real types within the bool sensor family get SmartBodySensorCondition and
                // its own value parsing; every other bool sensor compares right_base_value to
                // "触发".
                if (operateId == SHDeviceRealType.KONKE_ZIGBEE_SMARTBODYSENSOR.getValue()
                        || operateId
                        == SHDeviceRealType.KONKE_ZIGBEE_INFRAREDCURTAIL.getValue()) {
                    condition = new SmartBodySensorCondition(deviceId, name, roomId, area,
                            SmartBodySensorCondition.ConditionValue.parseValue(rightBaseValue));
                } else {
                    condition = new BoolSensorCondition(deviceId, name,
                            SHDeviceSubType.parseDevice(operateId), roomId, area,
                            ("触发".equals(rightBaseValue)));
                }
                break;
            }
            case ZIGBEE_DoorContact: {
                condition = new DoorcontactCondition(deviceId, name, roomId, area,
                        ("开".equals(rightBaseValue)));
                break;
            }
            case ZIGBEE_SOSPanel: {
                condition = new SosPanelCondition(deviceId, name, roomId, area);
                break;
            }
            case ZIGBEE_SOSButton: {
                condition = new SosButtonCondition(deviceId, name, roomId, area);
                break;
            }
            case ZIGBEE_CodedLock:
            case ZIGBEE_KonkeLock:
            case ZIGBEE_Lock800:
            case ZIGBEE_Lock_M5:
            case ZIGBEE_Lock_B1: {
                // Locks use the boolean constructor only for "开", so true is the only value passed
                // there; any other value is kept as the raw string.
                if ("开".equals(rightBaseValue)) {
                    condition = new LockCondition(deviceId, "", name, operateType,
                            roomId, area, ("开".equals(rightBaseValue)));
                } else {
                    condition = new LockCondition(deviceId, "", name, operateType,
                            roomId, area, rightBaseValue);
                }

                break;
            }
            case ZIGBEE_433GuardSensorBool: {
                condition = new GuardSensorCondition(deviceId, name, roomId, area,
                        ("触发".equals(rightBaseValue)));
                break;
            }
            case ZIGBEE_NumSensor: {
                SHDeviceSubType zigbeeSubType = SHDeviceSubType.parseDevice(operateId);
                // Only the temperature, humidity and illuminance sub types are built; any other
                // numeric sub type leaves condition null and falls through to UnsupportCondtion.
                switch (zigbeeSubType) {
                    case ZIGBEE_TempSensor:
                    case ZIGBEE_HumiSensor: {
                        condition = new NumericSensorCondition(deviceId, "", name,
                                roomId, area, zigbeeSubType,
                                Condition.CompareType.parseValue(compareType), rightBaseValue);
                        break;
                    }
                    case ZIGBEE_IllumSensor: {
                        condition = new IllumSensorCondition(deviceId, "", name,
                                roomId, area, Condition.CompareType.parseValue(compareType),
                                IllumSensorCondition.ConditionValue.parseValue(rightBaseValue));
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            default: {
                break;
            }
        }
        // Reached for any device type without a case above and for the unhandled numeric sub
        // types; the raw left and right values are kept, and a warning with the full JSON is
        // logged.
        if (condition == null) {
            condition = new UnsupportCondtion(deviceId, "", name, roomId, area,
                    Condition.CompareType.parseValue(compareType), leftBaseValue, rightBaseValue);
            SHLog.logW("sdk now don't support dev:" + operateType + " condtion. arg:" + jcondtion.toString());
        }
        // Applied to the fallback as well, so each returned condition carries the real type parsed
        // from operate_type.
        condition.setRealType(SHDeviceRealType.parseValue(operateId));
        return condition;
    }
}
