/*
 * Opens InternalDB on the Robolectric application under SDK 35 and checks that it chose the
 * AndroidSqlite backend. It queries every table in TABLES, so a missing one fails the test, then
 * round-trips the guard sensor DAO.
 */
package com.lansabex.sdk.android.sh.internal.db.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lansabex.sdk.android.sh.internal.InternalDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AndroidSqliteTest {

    private static final String[] TABLES = {"ccuInfo", "controller", "devAppArgs", "devHwInfo", "device", "gateway", "groups",
            "guardSensor", "ifttt", "iftttex", "floor", "room", "lockBindDoorcontactConfig", "scene", "shortcutPanelConfig"};

    @Test
    public void schemaLoadsAndDaoReadsBack() {
        InternalDB internalDB = new InternalDB(RuntimeEnvironment.getApplication(), "test");
        assertTrue(internalDB.getDb() instanceof AndroidSqlite);
        for (String table : TABLES) {
            // The select alone is the check; each cursor is closed straight away.
            internalDB.getDb().rawQuery("select * from " + table, null).close();
        }
        internalDB.getGuardSensorDao().insertOrUpdate(104, 1);
        internalDB.getGuardSensorDao().insertOrUpdate(104, 2);
        // The second insertOrUpdate for 104 replaces the first, so 2 is read back; an id never
        // stored gives -1.
        assertEquals(2, internalDB.getGuardSensorDao().findSensorType(104));
        assertEquals(-1, internalDB.getGuardSensorDao().findSensorType(105));
        internalDB.getDb().close();
    }
}
