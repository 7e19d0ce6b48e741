/*
 * Read-only room lookups, listing all rooms or finding one by id.
 */
package com.lansabex.sdk.android.sh;

import com.lansabex.sdk.android.sh.model.Room;

import java.util.List;

/**
 * 存储管理房间信息的接口类
 */
public interface SHLocationRepository {
	List<Room> findAllRooms();
	Room findRoomById(int roomId);
}
