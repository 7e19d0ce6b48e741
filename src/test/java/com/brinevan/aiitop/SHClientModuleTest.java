/*
 * Tests each SHClientMethod job by calling it through JsHost and comparing the lines the host logs
 * for it: callback, resolve, reject or event lines, each with its JSON payload. Setup points
 * discovery, ping and probe at loopback, starts a CcuHub that serves stubs/hub/home.json on port
 * 5000, initialises the client, and waits until the synced store lists rooms. js() picks the
 * newest log line for one method. assertSoon() polls the store until a hub reply or push has been
 * applied. states() rebuilds the order of reported client states from the log. Teardown destroys
 * the client before closing the hub.
 */
package com.brinevan.aiitop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import com.google.gson.JsonParser;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import hub.CcuHub;

/**
 * The jobs of NativeModules.SHClientMethod, called through {@link JsHost} as the host example calls
 * them, against the stand-in hub on 127.0.0.1:5000. Each test starts from a client that has synced.
 */
@RunWith(RobolectricTestRunner.class)
public class SHClientModuleTest {

    /**
     * Hub the client connects to; each test gets a fresh one, started in connect() and closed in
     * destroy().
     */
    private CcuHub hub;
    /**
     * Host the module is driven through; its log accumulates every answer and event since setup
     * unless a test clears it.
     */
    private JsHost host;

    @Before
    public void connect() throws Exception {
        // These properties are set before the hub starts and the client is created, so host
        // discovery, the ping check and the probe check all target loopback.
        System.setProperty("sh.findHostAddr", "127.0.0.1");
        System.setProperty("aiitop.pingAddr", "127.0.0.1");
        System.setProperty("aiitop.probeAddr", "127.0.0.1");
        hub = new CcuHub("stubs/hub/home.json", 5000);
        hub.start();
        host = new JsHost();
        // The hub id and key-1 are accepted by this hub; wrongKeyGivesLoginFailed shows that key-2
        // is refused.
        host.call("SHClientMethod", "initClient", "CCU_24485", "key-1", "admin", "phone", "127.0.0.1");
        // the sync has filled the store once the rooms are there
        assertSoon(true, "Living room", "findAllRooms");
    }

    @After
    public void destroy() throws Exception {
        // The client is destroyed while the hub still answers, and only then is the hub closed.
        host.call("SHClientMethod", "destory");
        hub.close();
    }

    /** Calls SHClientMethod.method; returns what reached JS for it (it answers at once), with the escapes of nested JSON strings dropped. */
    private String js(String method, Object... args) throws Exception {
        // The method must log its own line before call returns, because nothing is pumped here;
        // otherwise the backward search passes index 0 and get throws.
        host.call("SHClientMethod", method, args);
        List<String> log = host.log();
        int last = log.size() - 1;
        // The search runs backwards, so it returns the newest answer when the same method was
        // called earlier. The trailing space keeps findDevice from matching a findDeviceRealtype
        // line.
        while (!log.get(last).contains("SHClientMethod." + method + " ")) {
            last--;
        }
        // Stripping every backslash unescapes JSON nested as strings. For example
        // {"list":"[{\"ip\":... becomes {"list":"[{"ip":..., which is why the expected strings
        // below show inner quotes bare.
        return log.get(last).replace("\\", "");
    }

    /**
     * Reads the store until its answer contains the text (or, with false, lacks it), as the store
     * changes when the hub's reply or push is processed; asserts that it did within 10 s.
     */
    private String assertSoon(boolean contains, String text, String method, Object... args) throws Exception {
        // The deadline is absolute: if the first read already matches, no pumping happens at all.
        long end = System.currentTimeMillis() + 10000;
        String line = js(method, args);
        while (line.contains(text) != contains && System.currentTimeMillis() < end) {
            // Pumping 50 ms at a time lets the host process hub replies and pushes between reads.
            host.pump(50);
            line = js(method, args);
        }
        // The last answer is the failure message, so a timeout shows what the store held.
        assertEquals(line, contains, line.contains(text));
        return line;
    }

    private List<String> states() {
        List<String> states = new ArrayList<>();
        for (String line : host.log()) {
            if (line.startsWith("event onSHClientStateChanged")) {
                // The JSON payload starts at the first brace after the event name; only its
                // shClientState value is kept, in log order.
                states.add(JsonParser.parseString(line.substring(line.indexOf('{'))).getAsJsonObject().get("shClientState").getAsString());
            }
        }
        return states;
    }

    @Test
    public void connectReportsStatesUpToWorking() throws Exception {
        // Waits up to 20 s for the working state. The log is not cleared after setup, so states()
        // covers the whole connect from initClient on.
        host.await("CLIENT_WORKING", 20000);
        // Compares the complete sequence: any missing, extra or reordered state fails, including a
        // repeated one.
        assertEquals(List.of("LINK_BUILDING", "LINK_BUILD_FINISH_OK", "CLIENT_LOGINING", "CLIENT_LONIN_FINISH_OK", "CLIENT_SYNCHING", "CLIENT_WORKING"), states());
        assertEquals("callback SHClientMethod.getCurrentState [\"CLIENT_WORKING\"]", js("getCurrentState"));
        assertEquals("callback SHClientMethod.hasClient [\"1\"]", js("hasClient"));
    }

    @Test
    public void stopAndLanRetryLogInAgain() throws Exception {
        js("stop");
        js("setCcuLanIp", "127.0.0.1");
        // Clearing drops the login states from setup, so the await below can only be satisfied by
        // the login that tryLanCon triggers.
        host.clearLog();
        js("tryLanCon");
        host.await("CLIENT_LONIN_FINISH_OK", 10000);
    }

    @Test
    public void wrongKeyGivesLoginFailed() throws Exception {
        // After destory, hasClient answers "0" instead of the "1" seen once connected.
        js("destory");
        assertEquals("callback SHClientMethod.hasClient [\"0\"]", js("hasClient"));
        // With the log cleared, states() below sees only the attempt made with key-2.
        host.clearLog();
        js("initClient", "CCU_24485", "key-2", "admin", "phone", "127.0.0.1");
        host.await("\"shClientState\":\"CLIENT_LONIN_FINISH_FAILED\"", 10000);
        // A failed login must not be followed by a sync.
        assertFalse(states().contains("CLIENT_SYNCHING"));
    }

    @Test
    public void findsHubsOnLan() throws Exception {
        assertEquals("callback SHClientMethod.doFindHost [\"127.0.0.1\",\"CCU_24485\"]", js("doFindHost"));
        // The list is a JSON array nested as a string inside the object; the single loopback hub
        // is reported with ssl false.
        assertEquals("callback SHClientMethod.doFindHosts [{\"list\":\"[{\"ip\":\"127.0.0.1\",\"ccuId\":\"CCU_24485\",\"ssl\":false}]\"}]", js("doFindHosts"));
    }

    @Test
    public void readsHomeFromStore() throws Exception {
        assertTrue(js("findAllRooms").contains("\"roomId\":3,\"name\":\"Bedroom\",\"floorId\":4,\"icon\":\"bedroom\""));
        // Splitting on the key yields one more piece than there are occurrences, so 8 pieces minus
        // 1 gives 7 devices.
        assertEquals(7, js("findAllDevices").split("\"realType\":").length - 1);
        String bedroom = js("findDevicesByRoom", 3);
        // Room 3 must hold devices 102 and 104 but not 101, which shows that findDevicesByRoom
        // filters by room.
        assertTrue(bedroom, bedroom.contains("\"id\":102") && bedroom.contains("\"id\":104") && !bedroom.contains("\"id\":101"));
        assertTrue(js("findZigbeeDevice", 106).contains("\"name\":\"Front door lock\""));
        assertTrue(js("findDevice", 104, 1001).contains("\"name\":\"Curtain\",\"roomId\":3,\"type\":\"ZIGBEE_Motor\""));
        // The real type comes back as the string "1001", the same value findDevice was given
        // above.
        assertEquals("callback SHClientMethod.findDeviceRealtype [{\"deviceRealType\":\"1001\"}]", js("findDeviceRealtype", 104, "ZIGBEE_Motor"));
        assertEquals("callback SHClientMethod.findAllGroups [{\"groups\":\"[{\"id\":1,\"name\":\"Lights\",\"nodeLists\":\"[\"101\",\"102\"]\"}]\"}]", js("findAllGroups"));
        assertTrue(js("findAllScenes").contains("\"name\":\"Good night\""));
        assertTrue(js("findSceneByRoom", 3).contains("\"actorId\":104,\"actorType\":\"ZIGBEE_Motor\",\"actorSubType\":\"ZIGBEE_CURTAIN\""));
        // Controller buttons are a JSON array nested as a string, each button itself a JSON
        // string.
        assertTrue(js("findAllControllers").contains("\"id\":107,\"bind_socket\":-1,\"buttons\":\"[\"{\"icon\":\"power\",\"id\":1,\"name\":\"Power\""));
        assertEquals("callback SHClientMethod.getArmingStatus [{\"armingState\":\"DISARMING\"}]", js("getArmingStatus"));
        assertEquals("callback SHClientMethod.getCcuLinkStatus [{\"linkType\":\"BroadbandNet\",\"mobileNetSignalQuality\":0}]", js("getCcuLinkStatus"));
    }

    @Test
    public void controlsDevices() throws Exception {
        // Control calls resolve null once sent; the device state reaches the store only later,
        // hence the polling read after each one.
        assertEquals("resolve SHClientMethod.asyncSwitchOpt null", js("asyncSwitchOpt", 101, true));
        assertSoon(true, "\"on\":true", "findZigbeeDevice", 101);

        assertEquals("resolve SHClientMethod.asyncMotorOpt null", js("asyncMotorOpt", 104, "OPEN"));
        assertSoon(true, "\"switchStatus\":\"OPEN\"", "findZigbeeDevice", 104);

        assertEquals("resolve SHClientMethod.asyncDimmerAdjustLuminance null", js("asyncDimmerAdjustLuminance", 102, 80));
        // Setting brightness 80 must also leave the dimmer reported as on.
        assertTrue(assertSoon(true, "\"brightness\":80", "findZigbeeDevice", 102).contains("\"on\":true"));
    }

    @Test
    public void hubPushOfSceneRunReachesJsAndStore() throws Exception {
        assertEquals("resolve SHClientMethod.asyncSceneExecute null", js("asyncSceneExecute", 1));
        // await returns the matching line; the push carries the hub id under "s", and the scene's
        // effect on device 104 then shows in the store.
        assertEquals("event onPushEventReceived {\"s\":\"CCU_24485\"}", host.await("event onPushEventReceived", 5000));
        assertSoon(true, "\"switchStatus\":\"CLOSE\"", "findZigbeeDevice", 104);
    }

    @Test
    public void addsEditsAndDeletesRoom() throws Exception {
        // asyncAddRoom answers with an event rather than a promise, so the call is made directly
        // and its event awaited.
        host.call("SHClientMethod", "asyncAddRoom", "Study", "study", 3, "3");
        assertEquals("event asyncAddRoom {\"roomId\":4}", host.await("event asyncAddRoom", 1000));
        assertSoon(true, "\"name\":\"Study\",\"floorId\":3", "findRoomById", 4);

        assertEquals("resolve SHClientMethod.asyncEditRoom null", js("asyncEditRoom", 4, "Office", "office", 3, "3"));
        assertSoon(true, "\"name\":\"Office\",\"floorId\":3,\"icon\":\"office\"", "findRoomById", 4);

        assertEquals("resolve SHClientMethod.asyncDelRoom null", js("asyncDelRoom", 4));
        // Only the deleted room disappears; Kitchen is still listed.
        assertTrue(assertSoon(false, "Office", "findAllRooms").contains("Kitchen"));

        assertEquals("resolve SHClientMethod.asyncEditFloor null", js("asyncEditFloor", 4, "Upstairs", true));

        // the home has no floor 5; the SDK gives no result for a refused room, so no error info either
        host.clearLog();
        // The log was cleared first, so the await cannot match the earlier asyncAddRoom event for
        // room 4.
        host.call("SHClientMethod", "asyncAddRoom", "Attic", "attic", 5, "5");
        assertEquals("event asyncAddRoom {\"error\":{}}", host.await("event asyncAddRoom", 1000));
    }

    @Test
    public void editsAndDeletesDevice() throws Exception {
        assertEquals("resolve SHClientMethod.asyncEditDevice null", js("asyncEditDevice", 103, "Tea kettle", "kettle", 1));
        assertSoon(true, "\"name\":\"Tea kettle\",\"roomId\":1", "findZigbeeDevice", 103);

        // Deletion takes the node's hex address string, not its numeric id 103.
        assertEquals("resolve SHClientMethod.asyncDelNode null", js("asyncDelNode", "00124B0001A1B103"));
        // Device 103 vanishes while 102 stays, so only the addressed node was removed.
        assertTrue(assertSoon(false, "\"id\":103", "findAllDevices").contains("\"id\":102"));
    }

    @Test
    public void addsSceneWithTimerAndActions() throws Exception {
        // Adding a scene resolves with the id the hub gave it, here 2.
        assertEquals("resolve SHClientMethod.asyncAddScene {\"sceneId\":2}", js("asyncAddScene", "Morning", 1, "sun", 2));
        assertSoon(true, "\"name\":\"Morning\",\"roomId\":2", "findSceneByRoom", 2);

        assertEquals("resolve SHClientMethod.asyncSetSceneTimer null", js("asyncSetSceneTimer", 2, true, "07:30", List.of("1", "5")));
        assertEquals("resolve SHClientMethod.asyncSetSceneAction null", js("asyncSetSceneAction", 2,
                List.of(Map.of("nodeid", "103", "operate_type", "2001", "operation", "开", "delay", "0", "name", "Kettle socket", "room_id", "2"))));
        String scene = assertSoon(true, "\"actorId\":103,\"actorType\":\"ZIGBEE_Outlet\"", "findSceneByRoom", 2);
        // The week days come back as a JSON array nested as a string.
        assertTrue(scene, scene.contains("\"timerEnable\":true,\"timerTime\":\"07:30\",\"timerWeeks\":\"[\"1\",\"5\"]\""));

        assertEquals("resolve SHClientMethod.asyncEditScene null", js("asyncEditScene", 2, "Wake up", 1, "sun", 2));
        assertSoon(true, "\"name\":\"Wake up\"", "findSceneByRoom", 2);
        assertEquals("resolve SHClientMethod.asyncDelScene null", js("asyncDelScene", 2));
        // An empty scene list is reported as the string "[]".
        assertSoon(true, "\"scenes\":\"[]\"", "findSceneByRoom", 2);
    }

    @Test
    public void addsEditsEnablesAndDeletesRule() throws Exception {
        // in the shape of the rules in stubs/hub/home.json
        Map<String, String> condition = Map.of("area", "", "name", "Front door sensor", "room_id", "1", "nodeid", "105", "device_icon", "door",
                "operate_type", "3499", "compare_type", "1", "left_base_value", "", "right_base_value", "开");
        // The window 18:00 to 06:00 ends on the next day, which is why cross_day is 1.
        Map<String, Object> limit = Map.of("limit_type", "time_fragments", "limit_cond",
                List.of(Map.of("start_time", "18:00", "end_time", "06:00", "cross_day", 1, "repeat_days", List.of("1", "2", "3", "4", "5"), "in_use", 1)));
        Map<String, String> action = Map.of("area", "", "name", "Ceiling light", "room_id", "1", "nodeid", "101", "delay", "0", "operate_type", "1", "operation", "开");
        host.call("SHClientMethod", "asyncAddIftttEx", "Door opens at night", 1, true, true, List.of(condition), List.of(limit), List.of(action));
        assertEquals("event asyncAddIftttEx {\"ruleId\":3}", host.await("event asyncAddIftttEx", 1000));

        // The edit sends an empty limit list, dropping the time window added above.
        host.call("SHClientMethod", "asyncEditIftttEx", 3, "Door opens in the evening", 1, false, true, List.of(condition), List.of(), List.of(action));
        assertEquals("event asyncEditIftttEx null", host.await("event asyncEditIftttEx", 1000));
        host.call("SHClientMethod", "asyncEnableIfttt", 3, false);
        assertEquals("event asyncEnableIfttt null", host.await("event asyncEnableIfttt", 1000));
        host.call("SHClientMethod", "asyncDelIfttt", 3);
        assertEquals("event asyncDelIfttt null", host.await("event asyncDelIfttt", 1000));
        host.clearLog();
        // The log was cleared, so the await sees only this second delete of rule 3, which the hub
        // refuses with error_code 1.
        host.call("SHClientMethod", "asyncDelIfttt", 3);
        assertEquals("event asyncDelIfttt {\"error\":{\"error_code\":1}}", host.await("event asyncDelIfttt", 1000));
        // the hub gives a new rule the lowest id above its rules, so 3 again shows that the delete reached it
        host.call("SHClientMethod", "asyncAddIftttEx", "Door opens", 1, false, true, List.of(condition), List.of(), List.of(action));
        assertEquals("event asyncAddIftttEx {\"ruleId\":3}", host.await("event asyncAddIftttEx", 1000));
    }

    @Test
    public void readsAndClearsAlarmLog() throws Exception {
        String log = js("asyncGetAlarmLog", 1, 20);
        // Here total_elements is a string ("2"), while the device status log below reports it as a
        // number.
        assertTrue(log, log.contains("\"total_elements\":\"2\"") && log.contains("\"alarm_key\":\"a-0002\",\"alarm_msg\":\"Front door opened\""));
        assertEquals("resolve SHClientMethod.asyncGetUnreadAlarmLogCount {\"unreadAlarmLogCount\":1}", js("asyncGetUnreadAlarmLogCount"));
        // Marking a-0002 as read takes the unread count from 1 to 0; deleting a-0001 then leaves a
        // total of 1.
        assertEquals("resolve SHClientMethod.asyncReadAlarmMsg null", js("asyncReadAlarmMsg", "a-0002"));
        assertEquals("resolve SHClientMethod.asyncGetUnreadAlarmLogCount {\"unreadAlarmLogCount\":0}", js("asyncGetUnreadAlarmLogCount"));
        assertEquals("resolve SHClientMethod.asyncDeleteAlarmMsg null", js("asyncDeleteAlarmMsg", "a-0001"));
        log = js("asyncGetAlarmLog", 1, 20);
        assertTrue(log, log.contains("\"total_elements\":\"1\"") && log.contains("\"alarm_key\":\"a-0002\"") && !log.contains("a-0001"));

        String statusLog = js("asyncGetDevStatusLog", 1, 20, 105, "2024-01-02 00:00:00", "2024-01-03 00:00:00");
        assertTrue(statusLog, statusLog.contains("\"total_elements\":2") && statusLog.contains("\"id\":105,\"devType\":\"ZIGBEE_DoorContact\""));
    }

    @Test
    public void armsTheHome() throws Exception {
        assertEquals("resolve SHClientMethod.asyncSecurityUpdateArmingState null", js("asyncSecurityUpdateArmingState", 1));
        // Arming state 1 shows in the store as ARMING_LEAVE_HOME.
        assertSoon(true, "\"armingState\":\"ARMING_LEAVE_HOME\"", "getArmingStatus");
    }

    @Test
    public void readsPowerAndSocketArgs() throws Exception {
        String day = js("asyncGetPowerByDay", 103, "2024-01-01", "2024-01-01");
        assertTrue(day, day.contains("\"day_date\":\"2024-01-01\"") && day.contains("\"hour\":\"8\",\"price\":\"0.07\",\"quantity\":\"0.14\""));

        assertEquals("resolve SHClientMethod.asyncSetSocketRunArgs null", js("asyncSetSocketRunArgs", 103, true, false, "2000", "3"));
        // Only the two booleans just set are checked; the fields that follow them are not.
        assertTrue(js("asyncGetSocketRunArgs", 103).startsWith("resolve SHClientMethod.asyncGetSocketRunArgs {\"powerOnResume\":true,\"overloadAutoOff\":false,"));
    }

    @Test
    public void learnsAndSendsInfrared() throws Exception {
        assertEquals("resolve SHClientMethod.asyncLearnInfrared null", js("asyncLearnInfrared", 107, 2));
        assertEquals("resolve SHClientMethod.asyncInfraredTransmitterSendCode null", js("asyncInfraredTransmitterSendCode", 107, 1));
        // Sending code 1 is reflected in the store as the transmitter's infraredCodeId.
        assertSoon(true, "\"infraredCodeId\":1", "findZigbeeDevice", 107);
        assertTrue(js("asyncGetLocalCodelibs", "TV").contains("\"id\":1,\"name\":\"Living room TV\""));
        assertTrue(js("asyncGetCodelibButtons", 1).contains("\"name\":\"Volume up\""));

        assertEquals("resolve SHClientMethod.asyncSaveInfraredRC null", js("asyncSaveInfraredRC", 107, List.of(
                Map.of("id", 1, "name", "Power", "icon", "power", "status", "1"), Map.of("id", 2, "name", "Mute", "icon", "mute", "status", "1"))));
        // Both saved buttons, Mute and Power, must appear on controller 107.
        String controller = assertSoon(true, "\"name\":\"Mute\"", "findController", 107);
        assertTrue(controller, controller.contains("\"name\":\"Power\""));
    }

    @Test
    public void readsCcuInfoAndVersion() throws Exception {
        String info = js("asyncGetCcuInfo");
        assertTrue(info, info.startsWith("resolve SHClientMethod.asyncGetCcuInfo {\"local_ip\":\"127.0.0.1\"") && info.contains("\"gw_name\":\"Zigbee gateway\""));
        assertTrue(js("aasyncGetCcuVersion").contains("\"current_version\":\"2.28.9\""));
    }

    @Test
    public void setsAndReadsFreshAir() throws Exception {
        assertEquals("resolve SHClientMethod.asyncFreshAirSetLockStatus null", js("asyncFreshAirSetLockStatus", 108, true));
        // The exact string pins key order and number format, such as temp_adjust written as 0.0.
        assertEquals("resolve SHClientMethod.asyncGetChopinFreshAirConfigArgs {\"temp_adjust\":0.0,\"model_lock\":false,\"child_lock\":false,\"time_lock\":false,\"switch_lock\":false,\"rotate_lock\":false}",
                js("asyncGetChopinFreshAirConfigArgs", 108));
        assertEquals("resolve SHClientMethod.asyncFreshAirGetCo2 {\"value\":\"450\"}", js("asyncFreshAirGetCo2", 108));
    }

    @Test
    public void checksNetworkOnLoopback() throws Exception {
        // The ping goes to aiitop.pingAddr, which setup set to loopback.
        assertEquals("callback SHClientMethod.isNetPingUsable [{\"isNet\":true}]", js("isNetPingUsable"));

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Wi-Fi is on (available) but joined to no network
        assertEquals("callback SHClientMethod.isWifiConnected [{\"isNet\":false}]", js("isWifiConnected"));
        // Registers a connected Wi-Fi NetworkInfo in Robolectric's connectivity shadow, which
        // turns isWifiConnected true.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals("callback SHClientMethod.isWifiConnected [{\"isNet\":true}]", js("isWifiConnected"));

        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Marks the active network as validated, which isNetSystemUsable reports as usable.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), validated);
        assertEquals("callback SHClientMethod.isNetSystemUsable [{\"isNet\":true}]", js("isNetSystemUsable"));

        // Port 0 lets the OS pick a free loopback port. The property makes hasNetworkConnection
        // probe that port, and try-with-resources closes the socket after the first check.
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            System.setProperty("aiitop.probePort", String.valueOf(probe.getLocalPort()));
            assertEquals("callback SHClientMethod.hasNetworkConnection [{\"isNet\":true}]", js("hasNetworkConnection"));
        }
        // the probe port is closed now
        assertEquals("callback SHClientMethod.hasNetworkConnection [{\"isNet\":false}]", js("hasNetworkConnection"));
    }

    @Test
    public void hubRefusalRejectsPromiseWithItsError() throws Exception {
        // the hub refuses to switch a device it does not have
        assertEquals("reject SHClientMethod.asyncSwitchOpt error {\"error_code\":1}", js("asyncSwitchOpt", 999, true));
    }
}
