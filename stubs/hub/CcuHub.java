// Stand-in for the home hub (CCU) that the SDK logs in to and commands: a plain TCP server on
// 127.0.0.1 holding the home of a data file in memory, plus the UDP FIND_CCU answer on port 8989.
package hub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import static java.nio.charset.StandardCharsets.US_ASCII;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Reads '!' + json + '$' frames, answers each request ('!' + json + "\n$", echoing its reqId),
 * and pushes the status of every device a request changes to all connected clients.
 */
public class CcuHub implements Closeable {

    private static final String HOST = "127.0.0.1";
    private static final int FIND_PORT = 8989;
    /**
     * guard.arming_status is the index of the arming opcode here (the SDK's ArmingState values).
     */
    private static final List<String> ARMING = List.of("DISARMING", "ARMING_LEAVE_HOME", "ARMING_IN_HOME", "ARMING_CUSTOM_GUARD_ZONE");

    private final String ccuName;
    private final String accessKey;
    /**
     * The SYNC_INFO arg: floors, rooms, devices and their status, scenes, groups, rules, guard...
     */
    private final JsonObject home;
    /**
     * The reply args of the typed queries, by opcode.
     */
    private final JsonObject replies;
    private final int port;
    private final List<Socket> clients = new CopyOnWriteArrayList<>();
    private ServerSocket server;
    private DatagramSocket udp;

    public CcuHub(String path, int port) throws IOException {
        JsonObject data;
        try (Reader in = Files.newBufferedReader(Paths.get(path), UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        ccuName = data.get("ccu_name").getAsString();
        accessKey = data.get("access_key").getAsString();
        home = data.getAsJsonObject("home");
        replies = data.getAsJsonObject("replies");
        this.port = port;
    }

    /**
     * Args: data file (default stubs/hub/home.json) and TCP port (default 5000).
     */
    public static void main(String[] args) throws Exception {
        new CcuHub(args.length > 0 ? args[0] : "stubs/hub/home.json", args.length > 1 ? Integer.parseInt(args[1]) : 5000).start();
        Thread.currentThread().join();
    }

    public void start() throws IOException {
        InetAddress host = InetAddress.getByName(HOST);
        server = new ServerSocket(port, 50, host);
        udp = new DatagramSocket(new InetSocketAddress(host, FIND_PORT));
        daemon(this::accept);
        daemon(this::answerFindCcu);
    }

    @Override
    public void close() throws IOException {
        server.close();
        udp.close();
        for (Socket s : clients) {
            s.close();
        }
    }

    private static void daemon(Runnable task) {
        Thread t = new Thread(task, "ccu-hub");
        t.setDaemon(true);
        t.start();
    }

    private void accept() {
        try {
            while (true) {
                Socket s = server.accept();
                clients.add(s);
                daemon(() -> serve(s));
            }
        } catch (IOException closed) {
            // the hub was closed
        }
    }

    private void serve(Socket s) {
        try (s; InputStream in = new BufferedInputStream(s.getInputStream())) {
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            for (int b = in.read(); b != -1; b = in.read()) {
                if (b != '$') {
                    frame.write(b);
                    continue;
                }
                String text = frame.toString(UTF_8);
                frame.reset();
                if (text.indexOf('!') >= 0) {
                    handle(s, JsonParser.parseString(text.substring(text.indexOf('!') + 1)).getAsJsonObject());
                }
            }
        } catch (IOException gone) {
            // the client left
        } finally {
            clients.remove(s);
        }
    }

    private void answerFindCcu() {
        byte[] buffer = new byte[1024];
        try {
            while (true) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                udp.receive(packet);
                if (new String(packet.getData(), 0, packet.getLength(), UTF_8).contains("FIND_CCU")) {
                    JsonObject arg = new JsonObject();
                    arg.addProperty("zkid", ccuName.replaceFirst("^CCU_", ""));
                    arg.addProperty("ip", HOST);
                    byte[] reply = frame(message("*", "FIND_CCU", arg));
                    udp.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
                }
            }
        } catch (IOException closed) {
            // the hub was closed
        }
    }

    private synchronized void handle(Socket from, JsonObject req) {
        String op = req.get("opcode").getAsString();
        String node = req.get("nodeid").getAsString();
        JsonElement arg = req.get("arg");
        JsonObject reply = message(node, op, arg);
        reply.add("reqId", req.get("reqId"));
        List<JsonObject> pushes = new ArrayList<>();
        JsonArray rules = list(home, "rules");
        JsonArray exRules = list(home, "expand_rules");
        JsonArray gateways = list(replies.getAsJsonObject("GET_CCU_INFO"), "gw_list");
        JsonArray users = list(replies, "LOCK_USER");
        JsonArray codeLibs = list(replies, "GET_LOCAL_CODE_LIB");
        JsonArray alarms = list(replies, "GET_HISTORY_ALARM_LOG");
        switch (op) {
            case "LC_LOGIN":
            case "LOGIN":
            case "LOGIN_ACCESSKEY":
                reply.addProperty("opcode", "LOGIN");
                reply.addProperty("arg", "*");
                if (op.equals("LOGIN_ACCESSKEY") && !accessKey.equals(arg.getAsJsonObject().get("access_key").getAsString())) {
                    reply.addProperty("status", "failed");
                    reply.add("arg", JsonParser.parseString("{\"error_code\":1}"));
                }
                break;
            case "SYNC_INFO":
                reply.add("arg", home);
                break;
            // device control
            case "SWITCH":
                if ("HJ_Profile".equals(req.get("requester").getAsString())) {
                    runScene(node, pushes);
                } else if (kind(node).isEmpty()) {
                    refuse(reply);
                } else {
                    operate(node, arg, pushes);
                }
                break;
            case "ADJUST_LUMINANCE":
                dim(node, "bri", new JsonPrimitive(arg.getAsInt()), pushes);
                break;
            case "ADJUST_WHITE_LUMINANCE":
                dim(node, "white_bri", new JsonPrimitive(arg.getAsInt()), pushes);
                break;
            case "ADJUST_COLOR":
                dim(node, "rgb", arg, pushes);
                break;
            case "ALL_LIGHTS_ON":
            case "ALL_LIGHTS_OFF":
            case "ALL_CURTAINS_OPEN":
            case "ALL_CURTAINS_CLOSE":
            case "ALL_CURTAINS_STOP":
                for (JsonElement device : list(home, "devices")) {
                    String id = device.getAsJsonObject().get("nodeid").getAsString();
                    String kind = kind(id);
                    if (device.getAsJsonObject().get("room_id").getAsString().equals(arg.getAsString())
                            && (op.startsWith("ALL_CURTAINS") ? kind.equals("motor") : kind.equals("switch") || kind.equals("dimmer"))) {
                        operate(id, new JsonPrimitive(op.substring(op.lastIndexOf('_') + 1)), pushes);
                    }
                }
                break;
            case "SEND_INFRARED_CODE":
                if (kind(node).equals("infrared")) {
                    JsonObject status = find(list(home, "device_status"), "nodeid", node);
                    status.addProperty("arg", arg.getAsInt());
                    pushes.add(message(node, op, status.get("arg")));
                }
                break;
            // floors and rooms
            case "SET_FLOORS":
                for (JsonElement e : arg.getAsJsonArray()) {
                    JsonObject f = e.getAsJsonObject();
                    remove(list(home, "floors"), "id", f.get("floor_id").getAsString());
                    if (f.get("in_user").getAsString().equals("1")) {
                        JsonObject floor = new JsonObject();
                        floor.addProperty("id", f.get("floor_id").getAsInt());
                        floor.add("name", f.get("floor_pos"));
                        list(home, "floors").add(floor);
                    }
                }
                break;
            case "ADD_ROOM":
                if (find(list(home, "floors"), "id", arg.getAsJsonObject().get("floor_id").getAsString()) == null) {
                    refuse(reply);
                } else {
                    reply.addProperty("arg", add("id", arg.getAsJsonObject().deepCopy(), list(home, "rooms")));
                }
                break;
            case "UPDATE_ROOM":
                merge(find(list(home, "rooms"), "id", arg.getAsJsonObject().get("room_id").getAsString()), arg);
                break;
            case "DEL_ROOM":
                remove(list(home, "rooms"), "id", arg.getAsJsonObject().get("room_id").getAsString());
                break;
            case "ALL_DND_ON":
            case "ALL_DND_OFF": {
                JsonObject room = find(list(home, "rooms"), "id", arg.getAsString());
                if (room != null) {
                    room.add("room_status", JsonParser.parseString("{\"all_DND\":\"" + op.substring(8) + "\"}"));
                }
                break;
            }
            // devices, controllers and security
            case "SETUP_NODE":
                merge(find(list(home, "devices"), "nodeid", node), arg);
                break;
            case "SETUP_GUARD_SENSOR_NODE": {
                merge(find(list(home, "devices"), "nodeid", node), arg);
                JsonArray sensors = list(home.getAsJsonObject("guard"), "guard_sensors");
                remove(sensors, "nodeid", node);
                sensors.add(JsonParser.parseString("{\"nodeid\":" + node + ",\"sensor_type\":" + arg.getAsJsonObject().get("sensor_type").getAsInt() + "}"));
                break;
            }
            case "DEL_DEVICE":
                remove(list(home, "devices"), "mac", arg.getAsJsonObject().get("mac").getAsString());
                list(home, "device_status").asList().removeIf(s -> find(list(home, "devices"), "nodeid", s.getAsJsonObject().get("nodeid").getAsString()) == null);
                break;
            case "SAVE_INFRARED_RC":
            case "SAVE_433RF_RC":
            case "SET_INFRARED_RC_BIND_SOCCKET": {
                JsonArray controllers = list(home, op.equals("SAVE_433RF_RC") ? "rf_controllers" : "controllers");
                JsonObject controller = find(controllers, "nodeid", node);
                if (controller == null) {
                    controller = JsonParser.parseString("{\"nodeid\":" + node + ",\"buttons\":[]}").getAsJsonObject();
                    controllers.add(controller);
                }
                controller.add(op.startsWith("SAVE") ? "buttons" : "bind_socket_nodeid", arg);
                break;
            }
            case "LOCK_BIND_DOORCONTACT":
                remove(list(home, "lock_bind_doorcontact_configs"), "lock_nodeid", node);
                list(home, "lock_bind_doorcontact_configs").add(JsonParser.parseString("{\"lock_nodeid\":" + node + ",\"bind_doorcontact_nodeid\":" + arg.getAsInt() + "}"));
                break;
            case "ARMING_LEAVE_HOME":
            case "ARMING_IN_HOME":
            case "DISARMING":
            case "ARMING_CUSTOM_GUARD_ZONE":
                home.getAsJsonObject("guard").addProperty("arming_status", String.valueOf(ARMING.indexOf(op)));
                break;
            case "SET_CUSTOM_GUARD_ZONE":
                home.getAsJsonObject("guard").add("custom_guard_zone", arg);
                break;
            case "ARMING_LEAVE_HOME_WITH_DELAY":
                replies.addProperty("GET_ARMING_LEAVE_HOME_WITH_DELAY_TASK", arg.getAsInt());
                break;
            // scenes, groups and rules
            case "ADD_SCENE": {
                if (find(list(home, "rooms"), "id", arg.getAsJsonObject().get("room_id").getAsString()) == null) {
                    refuse(reply);
                    break;
                }
                JsonObject scene = JsonParser.parseString("{\"scene_image\":\"\",\"timer_enable\":0,\"time\":\"\",\"week\":\"\",\"pannel_id\":\"\",\"actions\":[]}").getAsJsonObject();
                merge(scene, arg);
                reply.addProperty("arg", add("id", scene, list(home, "scenes")));
                break;
            }
            case "UPDATE_SCENE":
            case "SET_SCENE_ACTIONS":
                merge(find(list(home, "scenes"), "id", node), arg);
                break;
            case "SET_TIMER": {
                JsonObject scene = find(list(home, "scenes"), "id", node);
                JsonObject timer = arg.getAsJsonArray().get(0).getAsJsonObject();
                if (scene != null) {
                    scene.add("timer_enable", timer.get("enable"));
                    scene.add("time", timer.get("time"));
                    scene.add("week", timer.get("week"));
                }
                break;
            }
            case "DELETE_SCENE":
                remove(list(home, "scenes"), "id", node);
                break;
            case "SET_GROUP": {
                JsonObject group = arg.getAsJsonObject().deepCopy();
                if (!group.get("nodes").isJsonArray()) {
                    group.add("nodes", new JsonArray());
                }
                remove(list(home, "group"), "id", group.get("id").getAsString());
                if (group.get("id").getAsInt() > 0) {
                    list(home, "group").add(group);
                } else {
                    add("id", group, list(home, "group"));
                }
                reply.add("arg", group);
                break;
            }
            case "DELETE_GROUP":
                remove(list(home, "group"), "id", arg.getAsString());
                break;
            case "ADD_RULE":
            case "ADD_EX_RULE":
                reply.addProperty("arg", add("rule_id", arg.getAsJsonObject().deepCopy(), op.equals("ADD_RULE") ? rules : exRules, rules, exRules));
                break;
            case "UPDATE_RULE":
            case "UPDATE_EX_RULE":
            case "ENABLE_RULE":
            case "DISABLE_RULE":
            case "DELETE_RULE":
                if (rule(node) == null) {
                    refuse(reply);
                } else if (op.startsWith("UPDATE")) {
                    merge(rule(node), arg);
                } else if (op.startsWith("DELETE")) {
                    remove(rules, "rule_id", node);
                    remove(exRules, "rule_id", node);
                } else {
                    merge(rule(node), JsonParser.parseString("{\"rule_enable\":" + (op.startsWith("ENABLE") ? 1 : 0) + "}"));
                }
                break;
            // gateways
            case "ADD_MANUAL_ZIGBEE_GW": {
                JsonObject gateway = arg.getAsJsonObject().deepCopy();
                gateway.addProperty("gw_link", "1");
                reply.addProperty("arg", add("gw_nodeid", gateway, gateways));
                break;
            }
            case "SET_GW_NAME":
                merge(find(gateways, "gw_nodeid", node), JsonParser.parseString("{\"gw_name\":" + arg + "}"));
                break;
            case "DEL_GW":
                remove(gateways, "gw_nodeid", node);
                break;
            case "GET_DEV_INFO": {
                JsonObject device = find(list(home, "devices"), "nodeid", node);
                if (device == null) {
                    reply.addProperty("status", "failed");
                    break;
                }
                JsonObject hw = find(list(replies, "GET_ZIGBEE_DEVS_HW_INFO"), "mac", device.get("mac").getAsString());
                JsonObject info = new JsonObject();
                info.add("mac", device.get("mac"));
                info.addProperty("channel", device.get("channel").getAsString());
                info.add("gw", device.get("gw_mac"));
                info.add("version", hw == null ? new JsonPrimitive("") : hw.get("version"));
                reply.add("arg", info);
                break;
            }
            // logs and power
            case "GET_HISTORY_ALARM_LOG": {
                JsonObject page = arg.getAsJsonObject().getAsJsonObject("page");
                int index = Math.max(1, page.get("page_index").getAsInt());
                int size = Math.max(1, page.get("page_size").getAsInt());
                JsonObject log = new JsonObject();
                log.addProperty("total_pages", String.valueOf((alarms.size() + size - 1) / size));
                log.addProperty("total_elements", String.valueOf(alarms.size()));
                log.addProperty("current_page", String.valueOf(index));
                log.addProperty("page_size", size);
                JsonArray content = new JsonArray();
                for (int i = (index - 1) * size; i < Math.min(alarms.size(), index * size); i++) {
                    content.add(alarms.get(i));
                }
                log.add("content", content);
                reply.add("arg", log);
                break;
            }
            case "GET_HISTORY_ALARM_LOG_STATISTICS":
                reply.add("arg", JsonParser.parseString("{\"unread\":" + alarms.asList().stream().filter(a -> a.getAsJsonObject().get("alarm_read").getAsString().equals("0")).count() + "}"));
                break;
            case "READ_ALARM_NOTIFY":
            case "DEL_ALARM_NOTIFY":
                // the notification of one alarm (or of all) is read; the log keeps the alarm
                alarms.forEach(a -> {
                    if (op.startsWith("READ") || a.getAsJsonObject().get("alarm_key").getAsString().equals(arg.getAsString())) {
                        a.getAsJsonObject().addProperty("alarm_read", "1");
                    }
                });
                break;
            case "DEL_HISTORY_ALARM_LOG":
                remove(alarms, "alarm_key", arg.getAsString());
                break;
            case "GET_POWER_V2":
                reply.add("arg", replies.getAsJsonObject(op).get(arg.getAsJsonObject().get("type").getAsString()));
                break;
            // lock users
            case "LOCK_USER": {
                JsonArray own = new JsonArray();
                users.forEach(u -> {
                    if (u.getAsJsonObject().get("nodeid").getAsString().equals(node)) {
                        own.add(u);
                    }
                });
                reply.add("arg", own);
                break;
            }
            case "GENERAL_LOCK_ADD_USER":
            case "CODE_LOCK_ADD_USER": {
                JsonObject user = new JsonObject();
                user.addProperty("nodeid", node);
                user.add("open_type", arg.getAsJsonObject().get("open_type"));
                user.addProperty("user_nickname", "");
                user.add("user_permission", arg.getAsJsonObject().get("permissions"));
                int id = add("userid", user, users);
                if (op.startsWith("CODE")) {
                    reply.addProperty("arg", id);
                } else {
                    JsonObject added = new JsonObject();
                    added.addProperty("userid", id);
                    added.add("open_type", user.get("open_type"));
                    added.add("permissions", user.get("user_permission"));
                    reply.add("arg", added);
                }
                break;
            }
            case "GENERAL_LOCK_DELETE_USER":
            case "CODE_LOCK_DELETE_USER": {
                boolean all = arg.getAsJsonObject().get("del_type").getAsString().equals("ALL_USER");
                Set<String> ids = new HashSet<>();
                if (!all) {
                    arg.getAsJsonObject().getAsJsonArray("content").forEach(u -> ids.add((u.isJsonObject() ? u.getAsJsonObject().get("userid") : u).getAsString()));
                }
                users.asList().removeIf(u -> u.getAsJsonObject().get("nodeid").getAsString().equals(node)
                        && (all || ids.contains(u.getAsJsonObject().get("userid").getAsString())));
                break;
            }
            case "LOCK_USER_NICKNAME":
                merge(find(users, "userid", arg.getAsJsonObject().get("userid").getAsString()), arg);
                break;
            case "GENERAL_LOCK_GET_USER_INFO": {
                JsonObject user = find(users, "userid", arg.getAsJsonObject().get("userid").getAsString());
                JsonObject info = new JsonObject();
                if (user != null) {
                    info.add("userid", user.get("userid"));
                    info.add("nickname", user.get("user_nickname"));
                    info.add("open_type", user.get("open_type"));
                    info.add("permissions", user.get("user_permission"));
                }
                reply.add("arg", info);
                break;
            }
            case "CODE_LOCK_GET_USER_INFO":
                reply.add("arg", typed(op, arg));
                reply.getAsJsonObject("arg").add("user_id", arg);
                break;
            // infrared code libraries
            case "GET_LOCAL_CODE_LIB": {
                JsonArray filters = arg.getAsJsonObject().getAsJsonArray("filters");
                String type = filters.size() > 0 ? filters.get(0).getAsJsonObject().get("arg").getAsString() : null;
                JsonArray libs = new JsonArray();
                codeLibs.forEach(l -> {
                    if (type == null || type.equals(l.getAsJsonObject().get("codeLibDevType").getAsString())) {
                        libs.add(l);
                    }
                });
                reply.add("arg", libs);
                break;
            }
            case "CREATE_NEW_CODE_LIB":
            case "DOWNLOAD_CODE_LIB_FROM_CLOUD": {
                JsonObject a = arg.getAsJsonObject();
                boolean created = op.startsWith("CREATE");
                JsonObject lib = new JsonObject();
                lib.add("codeLibName", a.get(created ? "codeLibName" : "name"));
                lib.addProperty("codeLibType", created ? 1 : a.get("type").getAsInt());
                lib.add("codeLibDevType", a.get(created ? "codeLibDevType" : "devType"));
                lib.add("codeLibDevBrand", created ? new JsonPrimitive("") : a.get("devBrand"));
                lib.add("codeLibDevModel", created ? new JsonPrimitive("") : a.get("devModel"));
                reply.add("arg", JsonParser.parseString("{\"codeLibId\":" + add("codeLibId", lib, codeLibs) + "}"));
                break;
            }
            case "RENAME_LOCAL_CODE_LIB":
                merge(find(codeLibs, "codeLibId", arg.getAsJsonObject().get("codeLibId").getAsString()), arg);
                break;
            case "DEL_LOCAL_CODE_LIB":
                remove(codeLibs, "codeLibId", arg.getAsJsonObject().get("codeLibId").getAsString());
                break;
            case "ADD_DEVS_TO_GW_WHITE_LIST":
                list(replies, "GET_GW_WHITE_LIST").addAll(arg.getAsJsonArray());
                break;
            case "DEL_DEVS_FROM_GW_WHITE_LIST":
                arg.getAsJsonArray().forEach(mac -> remove(list(replies, "GET_GW_WHITE_LIST"), "mac", mac.getAsString()));
                break;
            case "SET_TEXT_INDICATOR_ARGS":
                merge(replies.getAsJsonObject("GET_TEXT_INDICATOR_STATUS"), arg);
                break;
            case "SET_NODE_CCU_ARGS": {
                // each arg sent replaces the stored arg of its arg_type; the others stay
                JsonArray stored = list(replies.getAsJsonObject("GET_NODE_CCU_ARGS"), "ccu_args");
                for (JsonElement a : arg.getAsJsonObject().getAsJsonArray("ccu_args")) {
                    remove(stored, "arg_type", a.getAsJsonObject().get("arg_type").getAsString());
                    stored.add(a);
                }
                break;
            }
            default: {
                // a typed query answers its stored reply; a SET_x stores its arg as the reply of GET_x
                String getter = op.replace("SET_", "GET_");
                if (replies.has(op)) {
                    reply.add("arg", typed(op, arg));
                } else if (!getter.equals(op) && replies.has(getter)) {
                    if (replies.get(getter).isJsonObject() && arg.isJsonObject()) {
                        merge(replies.getAsJsonObject(getter), arg);
                    } else if (replies.get(getter).isJsonPrimitive() && arg.isJsonPrimitive()) {
                        replies.add(getter, arg);
                    }
                }
            }
        }
        send(from, reply);
        for (JsonObject push : pushes) {
            for (Socket s : clients) {
                // the requester's own echo already is that push
                if (s != from || !push.get("opcode").equals(reply.get("opcode")) || !push.get("nodeid").equals(reply.get("nodeid"))) {
                    send(s, push);
                }
            }
        }
    }

    /**
     * The kind of a device, read from the shape of its status: switch, motor, dimmer, outlet,
     * lock, infrared or sensor; empty when the device is unknown.
     */
    private String kind(String node) {
        JsonObject entry = find(list(home, "device_status"), "nodeid", node);
        if (entry == null) {
            return "";
        }
        JsonElement status = entry.get("arg");
        if (status.isJsonPrimitive()) {
            return status.getAsJsonPrimitive().isNumber() ? "infrared" : status.getAsString().matches("ON|OFF") ? "switch" : "motor";
        }
        JsonObject o = status.getAsJsonObject();
        return o.has("bri") ? "dimmer" : o.has("switch") ? "outlet" : o.has("lock") ? "lock" : "sensor";
    }

    /**
     * Switches a device: "ON"/"OFF", a motor operation, or a lock's {"status":"ON"|"OFF"}.
     */
    private void operate(String node, JsonElement command, List<JsonObject> pushes) {
        String kind = kind(node);
        JsonObject entry = find(list(home, "device_status"), "nodeid", node);
        String word = command.isJsonObject() ? command.getAsJsonObject().get("status").getAsString() : command.getAsString();
        switch (kind) {
            case "switch":
            case "motor":
                entry.addProperty("arg", word);
                pushes.add(message(node, "SWITCH", entry.get("arg")));
                break;
            case "outlet":
                entry.getAsJsonObject("arg").addProperty("switch", word);
                pushes.add(message(node, "STATUS", entry.get("arg")));
                break;
            case "dimmer":
                entry.getAsJsonObject("arg").addProperty("on", word.equals("ON"));
                pushes.add(message(node, "DIMMABLE_LIGHT_STATUS", entry.get("arg")));
                break;
            case "lock":
                entry.getAsJsonObject("arg").addProperty("lock", word.equals("ON") ? 0 : 1);
                pushes.add(message(node, "LOCK_STATUS", entry.get("arg")));
                break;
            default:
        }
    }

    /**
     * Sets one value of a dimmer's status; a brightness above 0 also turns it on.
     */
    private void dim(String node, String key, JsonElement value, List<JsonObject> pushes) {
        if (kind(node).equals("dimmer")) {
            JsonObject status = find(list(home, "device_status"), "nodeid", node).getAsJsonObject("arg");
            status.add(key, value);
            if (key.equals("bri")) {
                status.addProperty("on", value.getAsInt() > 0);
            }
            pushes.add(message(node, "DIMMABLE_LIGHT_STATUS", status));
        }
    }

    /**
     * Runs the on ("\u5f00"), off ("\u5173") and stop ("\u505c") actions of a scene.
     */
    private void runScene(String id, List<JsonObject> pushes) {
        JsonObject scene = find(list(home, "scenes"), "id", id);
        if (scene == null) {
            return;
        }
        for (JsonElement action : list(scene, "actions")) {
            String node = action.getAsJsonObject().get("nodeid").getAsString();
            JsonElement operation = action.getAsJsonObject().get("operation");
            int word = operation.isJsonPrimitive() ? List.of("\u5f00", "\u5173", "\u505c").indexOf(operation.getAsString()) : -1;
            if (word >= 0) {
                operate(node, new JsonPrimitive((kind(node).equals("motor") ? List.of("OPEN", "CLOSE", "STOP") : List.of("ON", "OFF", "OFF")).get(word)), pushes);
            }
        }
    }

    /**
     * Turns the reply into the hub's refusal of a request for something that it does not have.
     */
    private static void refuse(JsonObject reply) {
        reply.addProperty("status", "failed");
        reply.add("errorinfo", JsonParser.parseString("{\"error_code\":1}"));
    }

    private JsonObject rule(String id) {
        JsonObject rule = find(list(home, "rules"), "rule_id", id);
        return rule != null ? rule : find(list(home, "expand_rules"), "rule_id", id);
    }

    /**
     * The stored reply of a typed query, with the members of an object request arg copied in.
     */
    private JsonElement typed(String op, JsonElement arg) {
        JsonElement reply = replies.get(op).deepCopy();
        if (reply.isJsonObject() && arg.isJsonObject()) {
            merge(reply.getAsJsonObject(), arg);
        }
        return reply;
    }

    private static JsonObject message(String node, String op, JsonElement arg) {
        JsonObject message = new JsonObject();
        message.addProperty("nodeid", node);
        message.addProperty("opcode", op);
        message.addProperty("status", "success");
        message.add("arg", arg);
        return message;
    }

    /**
     * '!' + json + "\n$", with '$' and non-ASCII characters written as \\u escapes.
     */
    private static byte[] frame(JsonObject message) {
        StringBuilder out = new StringBuilder("!");
        for (char c : message.toString().toCharArray()) {
            out.append(c < 128 && c != '$' ? String.valueOf(c) : String.format("\\u%04x", (int) c));
        }
        return out.append("\n$").toString().getBytes(US_ASCII);
    }

    private static void send(Socket s, JsonObject message) {
        synchronized (s) {
            try {
                s.getOutputStream().write(frame(message));
            } catch (IOException gone) {
                // the client left
            }
        }
    }

    private static JsonArray list(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static void remove(JsonArray items, String key, String value) {
        items.asList().removeIf(e -> e.getAsJsonObject().get(key).getAsString().equals(value));
    }

    /**
     * Appends item to its list under the next id free in all the given lists, and returns that id.
     */
    private static int add(String key, JsonObject item, JsonArray to, JsonArray... idSpace) {
        int id = 0;
        for (JsonArray items : idSpace.length > 0 ? idSpace : new JsonArray[]{to}) {
            for (JsonElement e : items) {
                id = Math.max(id, e.getAsJsonObject().get(key).getAsInt());
            }
        }
        item.addProperty(key, ++id);
        to.add(item);
        return id;
    }

    private static void merge(JsonObject into, JsonElement from) {
        if (into != null) {
            for (Map.Entry<String, JsonElement> e : from.getAsJsonObject().entrySet()) {
                into.add(e.getKey(), e.getValue());
            }
        }
    }
}
