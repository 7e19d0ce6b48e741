/*
 * Stores controller-unit settings as key/value rows in the ccuInfo table: current and downloaded
 * versions, arming status, link-status JSON and a guard-zone JSON array. Writers insert raw
 * strings under fixed keys, and readers fetch one row by key through query and parse it into ints,
 * enums or a CCULinkStatus. query expects at most one row per key, because a second matching row
 * makes loadUniqueAndCloseCursor throw. updateGuardZones deletes before it inserts, and
 * updateArmingStatus rewrites the existing row in place.
 */
package com.lansabex.sdk.android.sh.internal.dao;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.SHCCURepository;
import com.lansabex.sdk.android.sh.common.util.JsonUtils;
import com.lansabex.sdk.android.sh.common.util.TextUtils;
import com.lansabex.sdk.android.sh.internal.db.ContentValues;
import com.lansabex.sdk.android.sh.internal.db.Cursor;
import com.lansabex.sdk.android.sh.internal.db.MemDatabase;
import com.lansabex.sdk.android.sh.model.ArmingState;
import com.lansabex.sdk.android.sh.model.CCULinkStatus;
import com.lansabex.sdk.android.sh.model.CcuInfoBean;

public class CcuInfoDao extends AbstractDao<CcuInfoBean> implements SHCCURepository {

    private static final String TAG = "[CcuInfoDao]";

    private static final String KEY_CUR_CCU_VERSION = "cur_ccu_version";
    private static final String KEY_DOWNLOADED_CCU_VERSION = "downloaded_ccu_version";
    private static final String KEY_ARMING_STATUS = "arming_status";
    private static final String CCU_LINK_STATUS = "ccu_link_status";
    private static final String KEY_GUARD_ZONE = "custom_guard_zone";

    private MemDatabase db;

    private String dbName;

    public CcuInfoDao(String dbname, MemDatabase db) {
        this.dbName = dbname;
        this.db = db;
    }

    public void insertCurCcuVersion(String version) {
        insert(KEY_CUR_CCU_VERSION, version);
    }

    public void insertDownloadCcuVersion(String version) {
        insert(KEY_DOWNLOADED_CCU_VERSION, version);
    }

    public void insertArmingStatus(String armingStatus) {
        insert(KEY_ARMING_STATUS, armingStatus);
    }

    public void updateGuardZones(JsonArray ja) {
        // Deleting first keeps a single guard-zone row, so query's unique lookup never sees two
        // rows for this key.
        delete(KEY_GUARD_ZONE);
        insert(KEY_GUARD_ZONE, ja.toString());
    }

    @Override
    public int[] getGuardZones() {
        // query returns "" when no row exists, which fails the isEmpty check and yields null.
        String result = query(KEY_GUARD_ZONE);
        if (!TextUtils.isEmpty(result)) {
            try {
                // Example: the stored text "[1,3]" gives {1, 3}. A parse failure, such as a
                // non-integer element, also ends in null.
                JsonArray ja = JsonUtils.fromJson(result, JsonArray.class);
                int[] zones = new int[ja.size()];
                for (int i = 0; i < ja.size(); i++) {
                    zones[i] = ja.get(i).getAsInt();
                }
                return zones;
            } catch (Exception e) {
            }
        }
        return null;
    }

    @Override
    public String getCurCcuVersion() {
        return query(KEY_CUR_CCU_VERSION);
    }

    @Override
    public String getDownloadCcuVersion() {
        return query(KEY_DOWNLOADED_CCU_VERSION);
    }


    @Override
    public ArmingState getArmingStatus() {
        String result = query(KEY_ARMING_STATUS);
        // Only digit strings reach parseInt; anything else returns null.
        if (!TextUtils.isEmpty(result) && TextUtils.isDigitsOnly(result)) {
            return ArmingState.valueOf(Integer.parseInt(result));
        } else {
            return null;
        }
    }

    public void updateArmingStatus(ArmingState armingStatus) {
        ContentValues values = new ContentValues();
        // Stores the enum's numeric value as text, the form that getArmingStatus parses back.
        values.put("value", armingStatus.value() + "");
        db.update("ccuInfo", values, "key = ?", new String[]{KEY_ARMING_STATUS});
    }

    @Override
    public CCULinkStatus getCcuLinkStatus() {
        // Starts as UNKOWN, so a missing row, unparsable JSON or an unknown link_type returns this
        // default.
        CCULinkStatus status = new CCULinkStatus();
        status.setLinkType(CCULinkStatus.LinkType.UNKOWN);
        String result = query(CCU_LINK_STATUS);
        try {
            JsonObject object = JsonUtils.fromJson(result, JsonObject.class);
            if (result != null && object.has("link_type")) {
                String type = object.get("link_type").getAsString();
                // Example: {"link_type":"mobile_net","link_arg":{"signal_quality":3}} gives
                // MobileNet with quality 3, while broadband_net sets only the type. If link_arg is
                // missing, the type is already MobileNet when the exception is caught.
                if (type.equals("broadband_net")) {
                    status.setLinkType(CCULinkStatus.LinkType.BroadbandNet);
                } else if (type.equals("mobile_net")) {
                    status.setLinkType(CCULinkStatus.LinkType.MobileNet);
                    JsonObject linkArg = object.get("link_arg").getAsJsonObject();
                    status.setMobileNetSignalQuality(linkArg.get("signal_quality").getAsInt());
                }
            }
        } catch (Exception e) {

        }
        return status;
    }

    public void insertCcuLinkStatus(String linkStatus) {
        insert(CCU_LINK_STATUS, linkStatus);
    }

    private String query(String key) {
        // Synchronizes on the database object so the query and cursor read run as one unit.
        synchronized (db) {
            CcuInfoBean ciBasicEntity = loadUniqueAndCloseCursor(db.rawQuery("select * from ccuInfo where key=?", new String[]{key}));
            if (ciBasicEntity == null) {
                // A missing key returns "" rather than null, and callers test for it with isEmpty.
                return "";
            }
            return ciBasicEntity.getValue();
        }
    }

    private void delete(String key) {
        synchronized (db) {
            db.delete("ccuInfo", "key=?", new String[]{key});
        }
    }

    private void insert(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", value);
        db.insert("ccuInfo", null, values);
    }

    /**
     * Clears every key, including the version, arming and guard-zone rows.
     */
    public void deleteAll() {
        db.delete("ccuInfo", null, null);
    }

    @Override
    protected CcuInfoBean mapper(Cursor cursor) {
        String key = cursor.getString(cursor.getColumnIndex("key"));
        String value = cursor.getString(cursor.getColumnIndex("value"));

        return new CcuInfoBean(key, value);
    }
}
