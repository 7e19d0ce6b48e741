-- Schema of the SDK's in-memory database. The loader joins lines and strips every ';', so each statement stays on one line.
CREATE TABLE ccuInfo (key TEXT, value TEXT);
CREATE TABLE controller (id INTEGER PRIMARY KEY, button_list TEXT, bind_socket INTEGER);
CREATE TABLE devAppArgs (devId INTEGER, devType INTEGER, args TEXT, PRIMARY KEY (devId, devType));
CREATE TABLE devHwInfo (mac TEXT PRIMARY KEY, version TEXT, productId INTEGER, onlineStatus INTEGER, optFailCount INTEGER DEFAULT 0);
CREATE TABLE device (id INTEGER, name TEXT, type TEXT, subtype TEXT, realtype INTEGER, room_id INTEGER, status TEXT, extral_info TEXT, gw_mac TEXT, mac_last_four TEXT, PRIMARY KEY (id, type));
CREATE TABLE gateway (id INTEGER PRIMARY KEY, type INTEGER, link INTEGER, name TEXT, mac TEXT, ip TEXT, run_version TEXT, download_version TEXT);
CREATE TABLE groups (id INTEGER PRIMARY KEY, name TEXT, node_list TEXT);
CREATE TABLE guardSensor (id INTEGER PRIMARY KEY, type INTEGER);
CREATE TABLE ifttt (id INTEGER PRIMARY KEY, name TEXT, room_id INTEGER, type TEXT, notification INTEGER, enable INTEGER, condtion_list TEXT, result_list TEXT);
CREATE TABLE iftttex (id INTEGER PRIMARY KEY, name TEXT, room_id INTEGER, type TEXT, notification INTEGER, enable INTEGER, condtion_list TEXT, limit_list TEXT, result_list TEXT);
CREATE TABLE floor (id INTEGER PRIMARY KEY, name TEXT);
CREATE TABLE room (id INTEGER PRIMARY KEY, name TEXT, floor_id INTEGER, room_icon TEXT, room_pos TEXT, all_dnd TEXT);
CREATE TABLE lockBindDoorcontactConfig (id INTEGER PRIMARY KEY, bindId INTEGER);
CREATE TABLE scene (id INTEGER PRIMARY KEY, name TEXT, room_id INTEGER, scene_image TEXT, scene_type INTEGER, timer_enable INTEGER, timer_time TEXT, timer_week_list TEXT, pannel_id_list TEXT, action_list TEXT);
CREATE TABLE shortcutPanelConfig (id INTEGER PRIMARY KEY, config TEXT);
