/*
 * Keeps gateways as rows of the gateway table in the in-memory database and rebuilds them as
 * Gateway objects. insertOrUpdateGateway writes all eight columns through db.replace. The two
 * findGatewayInfo lookups, by MAC or by id, query under a lock on db and use AbstractDao's
 * loadUniqueAndCloseCursor, which calls mapper to build the Gateway. deleteAll clears the whole
 * table.
 */
package com.lansabex.sdk.android.sh.internal.dao;

import com.lansabex.sdk.android.sh.internal.db.ContentValues;
import com.lansabex.sdk.android.sh.internal.db.Cursor;
import com.lansabex.sdk.android.sh.internal.db.MemDatabase;
import com.lansabex.sdk.android.sh.model.Gateway;

public class GatewayDao extends AbstractDao<Gateway> {

	private MemDatabase db;

	public GatewayDao(String userName,MemDatabase db) {
		this.db = db;
	}

	/**
	 * 添加或更新网关
	 * @param id 网关id
	 * @param type 网关类型
	 * @param link 网关连接方式
	 * @param name 网关名称
	 * @param mac 网关mac
	 * @param ip 网关ip
	 * @param runVer 网关当前运行版本
	 * @param downloadVer 网关当前下载版本
	 */
	public void insertOrUpdateGateway(int id, int type, int link, String name, String mac, String ip, String runVer, String downloadVer) {

		ContentValues cv = new ContentValues();
		cv.put("id", id);
		cv.put("type", type);
		cv.put("link", link);
		cv.put("name", name);
		cv.put("mac", mac);
		cv.put("ip", ip);
		cv.put("run_version", runVer);
		cv.put("download_version", downloadVer);
		
		db.replace("gateway", null, cv);

	}


    public void deleteAll() {
        // A null where clause with no arguments targets every gateway row.
        db.delete("gateway", null, null);
    }

	public Gateway findGatewayInfo(String mac) {

		synchronized (db) {
            // Exact match on mac, unlike the substring MAC lookups in DeviceDao.
            Cursor c = db.rawQuery("select * from gateway where mac=?", new String[]{mac});

            return super.loadUniqueAndCloseCursor(c);
        }

	}


	public Gateway findGatewayInfo(int id) {

		synchronized (db) {
            // The id is turned into decimal text to match the stored id column.
            Cursor c = db.rawQuery("select * from gateway where id=?", new String[]{id + ""});

            return super.loadUniqueAndCloseCursor(c);
        }

	}

	@Override
	protected Gateway mapper(Cursor c) {
		// Reads the same column names that insertOrUpdateGateway writes. The order of the
		// constructor arguments must match Gateway's constructor.
		int id = c.getInt(c.getColumnIndex("id"));
		int type = c.getInt(c.getColumnIndex("type"));
		int link = c.getInt(c.getColumnIndex("link"));
		String name = c.getString(c.getColumnIndex("name"));
		String mac = c.getString(c.getColumnIndex("mac"));
		String ip = c.getString(c.getColumnIndex("ip"));
		String runVer = c.getString(c.getColumnIndex("run_version"));
		String downVer = c.getString(c.getColumnIndex("download_version"));
		return new Gateway(id, type, link, name, mac, ip, runVer, downVer);
	}

}
