/*
 * Checks one group of client calls per test against a single CcuHub and a single client, both
 * created in @BeforeClass. Setup returns only once the client reports CLIENT_WORKING. Every call
 * yields a Netty Future: ok blocks on it for up to 20 s and asserts success, and echo also checks
 * the opcode the hub answered with. Most tests either read a value fixed by the home data, or set
 * a value and read it back through the matching getter. The hub and client persist across tests,
 * so changes such as a whitelist edit or switching device 101 on stay in place for later tests.
 */
package com.lansabex.sdk.android.sh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.lansabex.sdk.android.sh.common.SHClientState;
import com.lansabex.sdk.android.sh.common.SHDeviceType;
import com.lansabex.sdk.android.sh.model.GetLockTimeResult;
import com.lansabex.sdk.android.sh.model.MotorOpt;
import com.lansabex.sdk.android.sh.model.SHResult;
import com.lansabex.sdk.android.sh.model.SceneAction;
import com.lansabex.sdk.android.sh.model.ShortcutPanelConfig;
import com.lansabex.sdk.android.sh.model.SshTunnelResult;
import com.lansabex.sdk.android.sh.model.VoidResult;
import com.lansabex.sdk.android.sh.model.WhiteDev;
import com.lansabex.sdk.android.sh.model.ZigbeeSwitchStatus;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import hub.CcuHub;
import io.netty.util.concurrent.Future;

/**
 * The SDK's public calls that the app does not reach, one purpose group a test, made by the plain
 * Java client (no Context, JdbcSqlite store) against the stand-in hub on loopback.
 */
public class SHPublicCallsTest {

    private static CcuHub hub;
    /**
     * One client for the whole class, with no Context; every test reuses it.
     */
    private static SH client;

    @BeforeClass
    public static void connect() throws Exception {
        System.setProperty("sh.findHostAddr", "127.0.0.1");
        hub = new CcuHub("stubs/hub/home.json", 5000);
        hub.start();
        // The connection listener ignores states; waitFor polls getCurrentState instead.
        client = SHClient.newInstance("CCU_24485", "key-1", "admin", "phone", null, (id, state, error, connected) -> { });
        client.setCcuLanIp("127.0.0.1");
        client.start();
        // Every test assumes a working client, so setup fails here if CLIENT_WORKING never comes.
        waitFor(() -> client.getCurrentState() == SHClientState.CLIENT_WORKING);
    }

    @AfterClass
    public static void disconnect() throws Exception {
        client.destory();
        hub.close();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 300 times at 100 ms, about 30 s in all. The final assert checks the
        // condition once more, so it fails only if the condition is still false.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * The result of a call, asserted successful.
     */
    private static <T extends SHResult> T ok(Future<T> future) throws Exception {
        // Blocks for up to 20 s; a timeout throws instead of returning.
        T result = future.get(20, TimeUnit.SECONDS);
        assertTrue(result.isSuccess());
        return result;
    }

    /**
     * A call without data answered by the hub under the given opcode.
     */
    private static void echo(String opcode, Future<VoidResult> future) throws Exception {
        // ok is applied first, so a failed call fails the test before the opcode is compared.
        assertEquals(opcode, ok(future).getOpcode());
    }

    @Test
    public void musicControllers() throws Exception {
        assertEquals("Morning", ok(client.asyncGetMusicControllerStatus(201)).getMusicControllerStatus().getMusicName());
        assertEquals("Quartet", ok(client.asyncGetCnwiseMusicList(201)).getMusicList().get(0).getMusic_artist());
        echo("SET_YOUZHUAN_MUSIC_VOLUME", client.asyncSetYouzhuanMusicControllerVolume(202, 12));
        assertEquals(30, ok(client.asyncGetYouzhuanMusicStatus(202)).getMusicControllerStatus().getVolumeMax());
        assertEquals(180, ok(client.asyncGetYouzhuanMusicList(202, "")).getMusicList().get(0).getMusic_duration());
    }

    @Test
    public void generalAndCodedLockUsers() throws Exception {
        // The new user's id is read from the extra data under "userid" and passed to the lookup
        // that follows.
        Object userId = ((Map<?, ?>) ok(client.asyncAddGeneralLockUser(106, 2, 1, null, "4321", 0, "", "")).getExtraData()).get("userid");
        // The open type read back equals the 2 passed when the user was added.
        assertEquals(2, ok(client.asyncGetGeneralUserInfo(106, (Integer) userId, 2)).getOpenType());
        assertEquals(3, ok(client.asyncLockUserList(106)).getUserList().size());
        // The coded user's id from the add call must come back unchanged from the lookup.
        int codedId = ok(client.asyncAddCodedLockUser(106, 1, true, false, "123456")).getUserId();
        assertEquals(codedId, ok(client.asyncGetCodedLockUser(106, codedId)).getUserId());
    }

    @Test
    public void lockRecordsAndTime() throws Exception {
        assertEquals("Dad", ok(client.asyncLockOpenRecord(106, 1, 20, "2024-01-01 00:00:00", "2024-01-31 00:00:00")).getOpenRecords().get(0).getUser_nickname());
        echo("GENERAL_LOCK_SET_TIME", client.asyncGeneralLockSetTime(106, "2024-02-03 10:00:00", 7));
        GetLockTimeResult time = ok(client.asyncGeneralLockGetTime(106));
        // Date and weekday are joined into one string, so a single assert checks that both were
        // stored by the set call above.
        assertEquals("2024-02-03 10:00:00 7", time.getDatetime() + " " + time.getWeekday());
    }

    @Test
    public void hueLightsAndGateway() throws Exception {
        echo("ACTIVE_HUE_GW", client.asyncActiveHueGw(2));
        echo("OPEN_HUE_GW_NET", client.asyncOpenHueGwChannel(2));
        echo("SET_HUE_LIGHT", client.asyncEditHueLight(211, "Hue lamp", "001788FFFE000001", 1));
        echo("OPT_HUE_LIGHT", client.asyncHueLightOpt(211, true, new double[]{0.45, 0.41}, 100));
        // A one-element colour array makes the call itself throw ClientException before any Future
        // exists; the two-element form above is accepted.
        assertThrows(ClientException.class, () -> client.asyncHueLightOpt(211, true, new double[]{0.45}, 100));
    }

    @Test
    public void konkeDevices() throws Exception {
        echo("SOCKET_SWITCH", client.asyncKonkeSocketSwitch(221, true));
        echo("SET_KONKE_LIGHT_MODEL", client.asyncSetKLightNormalMode(222, "normal", new int[]{255, 128, 0}, 80, true));
        echo("KONKE_HUMIDIFIER_SWITCH", client.asyncKonkeHumidifierSwitch(223, true));
        echo("SET_KONKE_AIRCLEANER_MODEL", client.asyncKonkeAircleanerModeSet(224, "AUTO"));
    }

    @Test
    public void homebridge() throws Exception {
        echo("SET_HOMEBRIDGE_STATUS", client.asyncSetHomebridgeStatus("HB-24485", "1.0.1", "123-45-678", true));
        echo("HOMEBRIDGE_SWITCH", client.asyncSwitchHomebridge("HB-24485", true));
        assertEquals("123-45-678", ok(client.asyncGetHomebridgeStatus("HB-24485")).getPinCode());
    }

    @Test
    public void airSwitches() throws Exception {
        // The three-argument assertEquals compares as doubles with zero tolerance, so the value
        // must match exactly.
        assertEquals(264, ok(client.asyncGetAirSwitchStatus(231)).getPower(), 0);
        echo("SET_AIR_SWITCH_CONFIG_ARG", client.asyncSetAirSwitchConfig(231, 40, 75, true, 3));
        // Reads back the 40 set by the call above.
        assertEquals(40, ok(client.asyncGetAirSwitchConfig(231)).getOverloadCurrent(), 0);
        echo("AIR_SWITCH_MANAGER_BATCH_ON", client.asyncAirSwitchBatchOpt(232, new int[]{231}, true));
    }

    @Test
    public void airBox() throws Exception {
        assertEquals(450, ok(client.asyncGetAirBoxState(241, 1)).getCo2(), 0);
        // Walks into the first statistics entry and its first hourly value, which must be 12.
        assertEquals(12, ok(client.asyncGetAirBoxDatStatis(241, "pm25", "2024-01-02", "2024-01-02")).getList().get(0).getHours_data().get(0).getDate(), 0);
        assertEquals(75, ok(client.asyncGetAirBoxNodeArg(241)).getPm25(), 0);
    }

    @Test
    public void electricalMeter() throws Exception {
        // These meter readings come back as strings, so "86.40" keeps its trailing zero.
        assertEquals("86.40", ok(client.asyncGetElectricalEnergyValue(251)).getTotalElectrical());
        assertEquals("220.1", ok(client.asyncGetElectricalEnergyArgs(251)).getVoltage());
        assertEquals("79.20", ok(client.asyncGetElectricalClearingInfo(251)).getHistoryContent().get(0).getElectricalEnergy());
        assertTrue(ok(client.asyncGetElectricalSwitchStatus(251)).isOn());
        echo("SET_ELECTRICAL_METER_CLEARING_DATES", client.asyncSetElectricalClearingDate(251, 15, 3));
        // Reads back the day 15 set just above.
        assertEquals(15, ok(client.asyncGetElectricalClearingDate(251)).getDay());
    }

    @Test
    public void gatewayWhiteListAndWorkMode() throws Exception {
        echo("ADD_DEVS_TO_GW_WHITE_LIST", client.asyncAddGwWhiteList(1, List.of(new WhiteDev("00124B0001A1B102", 501))));
        echo("DEL_DEVS_FROM_GW_WHITE_LIST", client.asyncDelGwWhiteList(1, new String[]{"00124B0001A1B101"}));
        // After B102 is added and B101 removed, B102 is the first entry of the whitelist.
        assertEquals("00124B0001A1B102", ok(client.asyncGetGwWhitelist(1)).getDevList().get(0).getMac());
        echo("SET_GW_WORK_MODE", client.asyncSetGwWorkmode(1, 1));
        // Reads back the work mode 1 set just above.
        assertEquals(1, ok(client.asyncGetGwWorkmode(1)).getWorkMode());
    }

    @Test
    public void zigbeeOnlineSwitchAndPing() throws Exception {
        echo("SET_ZB_DEV_ONLINE_SWITCH", client.asyncSetZbDevOnlineSwitch(1, "OFF"));
        // Reads back the "OFF" set above; the ping list then holds one entry per MAC sent.
        assertEquals("OFF", ok(client.asyncGetZbDevOnlineSwitch(1)).getSwitchArg());
        assertEquals(1, ok(client.asyncPingZigbeeDev(1, new String[]{"00124B0001A1B101"})).getPingList().get(0).getPing());
    }

    @Test
    public void dimmableLightConfig() throws Exception {
        echo("SET_DIMMABLE_LIGHT_CONFIG", client.asyncSetDimmableLightConfig(102, 2, 20, 90));
        // The high value 90 is the last argument given to the set call above.
        assertEquals(90, ok(client.asyncGetDimmableLightConfig(102)).getIlumHighValue());
    }

    @Test
    public void textIndicator() throws Exception {
        echo("SET_TEXT_INDICATOR_ARGS", client.asyncSetTextIndicatorArgs(261, 45));
        // Reads back the 45 set just above.
        assertEquals(45, ok(client.asyncGetTextIndicatorStatus(261)).getTriggerOfftime());
    }

    @Test
    public void deviceAppAndCcuArgs() throws Exception {
        // Args is a raw JSON array; its first element's arg_type is read as a string.
        assertEquals("icon_style", ok(client.asyncGetDevAppArgs(101, SHDeviceType.ZIGBEE_Switch)).getArgs().get(0).getAsJsonObject().get("arg_type").getAsString());
        JsonArray args = JsonParser.parseString("[{\"arg_type\":\"inversion_switch\",\"arg\":true}]").getAsJsonArray();
        echo("SET_NODE_CCU_ARGS", client.asyncSetDevCCUArgs(104, SHDeviceType.ZIGBEE_Motor, args));
        // After inversion_switch is set true on device 104, the reverse query for the same device
        // reports it on.
        assertTrue(ok(client.asyncDooyaGetReverse(104)).isReverseOn());
    }

    @Test
    @SuppressWarnings("deprecation")
    public void deviceHardwareAndInfo() throws Exception {
        assertEquals(1, ok(client.asyncGetDevicesHwInfo(new String[]{"00124B0001A1B101"})).getDevsHwInfo().get(0).getProductionId());
        assertEquals("2.0", ok(client.asyncGetDeviceInfo(106)).getVersion());
    }

    @Test
    public void powerDetection() throws Exception {
        echo("ACTIVE_DEV_DETECTED_POWER", client.asyncActiveDetectDevPower(103));
        echo("DETECT_DEV_RUNNING_POWER", client.asyncDetectDevRunningPower(103));
        assertEquals("1800", ok(client.asyncGetDevDetectPowerResult(103)).getRunningPower());
    }

    @Test
    public void backup() throws Exception {
        echo("BACKUP_CCU_MANUAL", client.asyncBackupCcu());
    }

    @Test
    public void restore() throws Exception {
        echo("RESTORE_CCU", client.asyncRestoreCcu("mirror-1", "/backup/ccu.tar"));
    }

    @Test
    public void upgrades() throws Exception {
        echo("INSTALL_NEW", client.asyncCcuInstall());
        echo("KK_INSTALL_NEW", client.asyncKitCcuInstall("/upgrade/kit.tar"));
        echo("UPGRADE_GW", client.asyncUpgradGw(1));
        echo("UPGRADE_9531_GW", client.asyncUpgradGw9531(1, "2.6.2"));
    }

    @Test
    public void sshTunnel() throws Exception {
        SshTunnelResult tunnel = ok(client.asyncSwitchSshTunnel(true, "127.0.0.1", "22"));
        // The on flag and the port are joined, so one assert checks both.
        assertEquals("true 20022", tunnel.isOn() + " " + tunnel.getPort());
    }

    @Test
    public void reboot() throws Exception {
        echo("REBOOT", client.reboot());
    }

    @Test
    public void shortcutPanel() throws Exception {
        ShortcutPanelConfig config = new ShortcutPanelConfig();
        config.setButtonId(1);
        // Button 1 of panel 271 is bound to the given SceneAction; the list is then sent whole by
        // the set call.
        config.setAction(new SceneAction(1, 0, "Good night", 3));
        echo("SET_SHORTCUT_PANEL_ACTIONS", client.asyncSetShortcutPanelAction(271, List.of(config)));
        echo("SHORTCUT_PANEL_ACTIVE", client.asyncActiveShortcutPanel(271, 1));
    }

    @Test
    public void driveAirer() throws Exception {
        echo("HANGER_LIGHT_ON", client.asyncDriveAirerLightOpt(281, true));
        echo("HANGER_MOTOR_DOWN", client.asyncDriveAirerMotorOpt(281, MotorOpt.OPEN));
        echo("HANGER_AIRDRY_ON", client.asyncDriveAirerAirDryOpt(281, true, 3600));
    }

    @Test
    public void plainJavaClientControlsDeviceAndReadsRepositories() throws Exception {
        // Device 101 stays on for any test that runs after this one, since the hub and client are
        // shared.
        ok(client.asyncSwitchOpt(101, true));
        SHRepositoryFactory repositories = client.getRepositoryFactory();
        // Waits until the store reflects the switch, then checks that the repositories still hold
        // the three rooms.
        waitFor(() -> ((ZigbeeSwitchStatus) repositories.getDeviceRepository().findZigbeeDevice(101).getStatus()).isOn());
        assertEquals(3, repositories.getLocationRepository().findAllRooms().size());
    }
}
