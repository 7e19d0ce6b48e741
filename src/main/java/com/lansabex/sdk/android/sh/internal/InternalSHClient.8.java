package com.lansabex.sdk.android.sh.internal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.SHLog;
import com.lansabex.sdk.android.sh.common.SHDeviceRealType;
import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;
import com.lansabex.sdk.android.sh.internal.dao.DeviceDao;
import com.lansabex.sdk.android.sh.model.AirBoxExtralInfo;
import com.lansabex.sdk.android.sh.model.AirBoxStatus;
import com.lansabex.sdk.android.sh.model.CnwiseMusicControllerExtralInfo;
import com.lansabex.sdk.android.sh.model.CnwiseMusicControllerStatus;
import com.lansabex.sdk.android.sh.model.Device;
import com.lansabex.sdk.android.sh.model.KonkeAircleanerDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.KonkeAircleanerStatus;
import com.lansabex.sdk.android.sh.model.YouzhuanMusicControllerStatus;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class InternalSHClient implements OnPushEventReceivedAopListener,
		InternalRequestOperation.OnResponseListener,
		EditCompletedProcessors.DeviceDelCallack {

	private String clientName;


	private InternalDB internalDB;



	private List<Device> newJoinDevies;




	/**
	 * Writes each air cleaner in the array to the device table inside one transaction and adds
	 * those not in localDevices to newJoinDevies.
	 */
	private void processKonkeAircleanerNewDevices(JsonArray airCleanerJsonArray,
			Set<String> localDevices) {
		DeviceDao deviceDao = internalDB.getDeviceDao();
		internalDB.beginTransaction();
		SHLog.logI(clientName + " insert new aircleaner...start");
		try {

			for (JsonElement kAircleanerElement : airCleanerJsonArray) {
				JsonObject kAircleanerJson = kAircleanerElement
						.getAsJsonObject();
				int deviceId = kAircleanerJson.get("konke_aircleaner_id")
						.getAsInt();
				String mac = kAircleanerJson.get("konke_aircleaner_mac")
						.getAsString();
				KonkeAircleanerDeviceExtralInfo kaex = new KonkeAircleanerDeviceExtralInfo(
						mac, "");

				// Without a "konke_aircleaner_status" object the online flag is not read at all
				// and the fallback status below is used instead.
				KonkeAircleanerStatus status = null;
				if (kAircleanerJson.has("konke_aircleaner_status")) {
					int aOnlinen = kAircleanerJson.get("konke_aircleaner_online")
							.getAsInt();
					boolean isOnline = (aOnlinen == 1);
					JsonObject aStatusJson = kAircleanerJson
							.get("konke_aircleaner_status").getAsJsonObject();
					boolean powerOn = aStatusJson.get("on")
							.getAsBoolean();
					boolean airVottageOn = aStatusJson.get("anion_on")
							.getAsBoolean();
					boolean autoModeOn = aStatusJson.get("auto_mode_on")
							.getAsBoolean();
					boolean isSleepModeOn = aStatusJson.get("sleep_mode_on")
							.getAsBoolean();
					String runtime = aStatusJson.get("runtime")
							.getAsString();
					String windLevel = aStatusJson.get("wind")
							.getAsString();
					String airVolLevel = aStatusJson.get("air_vol")
							.getAsString();
					String pm25 = aStatusJson.get("air_quality")
							.getAsString();
					String airIndex = aStatusJson.get("air_index")
							.getAsString();
					status = new KonkeAircleanerStatus(isOnline, powerOn,
								airVottageOn, runtime, windLevel, airVolLevel,
								autoModeOn, isSleepModeOn, pm25, airIndex);
				}

				// Fallback status for a cleaner reported without state: online, powered off, all
				// modes off, runtime "0", the other text fields "1".
				if (status == null) {
					status = new KonkeAircleanerStatus(true,false,false,"0","1","1",false,false,"1","1");

				}
				// Each device type is written with its own fixed negative value in this slot (-11
				// here, -8 for Cnwise, -23 for Youzhuan, -24 for the air box) and -1 in the next.
				deviceDao.insertOrUpdateDevice(deviceId, "",
						SHDeviceType.NET_KonkeAircleaner, SHDeviceSubType.UNKOWN, -11, -1,
						status, kaex, null, null);
				// A null localDevices set means nothing is reported as newly joined; rows are
				// still written to the database.
				if (localDevices != null
						&& !localDevices
						.contains(deviceId + "_" + "NET_KonkeAircleaner")) {
					newJoinDevies.add(new Device(deviceId,
							SHDeviceRealType.KONKE_NET_KonkeAircleaner, status, kaex, null));
					SHLog.logI("join new kaircleaner :" + deviceId);
				}
			}
			internalDB.setTransactionSuccessful();
		} catch (Exception e) {
			SHLog.logE(e);
		} finally {
			internalDB.endTransaction();
			SHLog.logI(clientName + " insert new aircleaner...end");
		}

	}

	/**
	 * Same flow as the air cleaner method for Cnwise music controllers, but nested status sections
	 * are optional and each field is set only when present.
	 */
	private void processMusicControllerNewDevices(
			JsonArray musicControllerJsonArray, Set<String> localDevices) {
		DeviceDao deviceDao = internalDB.getDeviceDao();
		internalDB.beginTransaction();
		SHLog.logI(clientName + " insert new music controller...start");
		try {

			for (JsonElement musicControllerElement : musicControllerJsonArray) {
				JsonObject musicControllerJson = musicControllerElement
						.getAsJsonObject();
				int deviceId = musicControllerJson.get("id").getAsInt();
				String mcMac = musicControllerJson.get("music_controller_mac").getAsString();
				String mcType = musicControllerJson.get("music_controller_type").getAsString();
				CnwiseMusicControllerExtralInfo cmcex = new CnwiseMusicControllerExtralInfo(mcMac,"",mcType);

				CnwiseMusicControllerStatus status = null;
				if (musicControllerJson.has("music_controller_status")) {
					int aOnlinen = musicControllerJson.get(
							"music_controller_online").getAsInt();
					boolean isOnline = (aOnlinen == 1);
					JsonObject aStatusJson = musicControllerJson.get(
							"music_controller_status").getAsJsonObject();

					status = new CnwiseMusicControllerStatus(isOnline);
					// The current track block is optional, but once it is present all four of its
					// fields are required, and a missing one throws and rolls back the whole
					// batch.
					if (aStatusJson.has("current_music_status") &&
							aStatusJson.get("current_music_status").isJsonObject()){
						JsonObject currentMusicStatus = aStatusJson.getAsJsonObject("current_music_status");
						status.setMusicArtist(currentMusicStatus.get("music_artist").getAsString());

						status.setMusicName(currentMusicStatus.get("music_name").getAsString());
						status.setMusicDuration(currentMusicStatus.get("music_duration").getAsInt());
						status.setMusicPosition(currentMusicStatus.get("music_position").getAsInt());
					}

					// This key has the same name as the outer status key but is looked up inside
					// the status object.
					if (aStatusJson.has("music_controller_status") &&
							aStatusJson.get("music_controller_status").isJsonObject()){
						JsonObject contollerStatus = aStatusJson.getAsJsonObject("music_controller_status");
						if(contollerStatus.has("eq")) {
							status.setEq(contollerStatus.get("eq").getAsString());
						}
						if(contollerStatus.has("eq_switch")) {
							// eq_switch and volume_switch come as integers, and only 1 counts as
							// on.
							status.setEqSwitch(contollerStatus.get("eq_switch").getAsInt() == 1);
						}

						if(contollerStatus.has("loop_model")) {
							status.setLoopMode(contollerStatus.get("loop_model").getAsString());
						}

						if(contollerStatus.has("play_status")) {
							status.setPlayStatus(contollerStatus.get("play_status").getAsString());
						}

						if(contollerStatus.has("volume_leave")) {
							status.setVolume(contollerStatus.get("volume_leave").getAsInt());
						}
						if(contollerStatus.has("zone_volume") && contollerStatus.get("zone_volume").isJsonArray()){
							JsonArray zoneVolumeArray = contollerStatus.get("zone_volume").getAsJsonArray();

							List<CnwiseMusicControllerStatus.ZoneVolume> zoneVolumeList
									= new ArrayList<CnwiseMusicControllerStatus.ZoneVolume>();
							// A missing zone field falls back to 0, false or an empty string, so a
							// zone entry is never dropped. An element that is not an object still
							// throws, though.
							for(int i = 0; i < zoneVolumeArray.size(); i++){
								JsonObject zoneVolumeElement = zoneVolumeArray.get(i).getAsJsonObject();
								int volume = 0;
								if(zoneVolumeElement.has("volume_leave")){
									volume = zoneVolumeElement.get("volume_leave").getAsInt();
								}

								boolean volumeSwitch = false;
								if(zoneVolumeElement.has("volume_switch")){
									volumeSwitch = zoneVolumeElement.get("volume_switch").getAsInt() == 1;
								}

								String zoneName = "";
								if(zoneVolumeElement.has("zone_name")){
									zoneName = zoneVolumeElement.get("zone_name").getAsString();
								}

								String zoneNickName = "";
								if(zoneVolumeElement.has("zone_nickname")){
									zoneNickName = zoneVolumeElement.get("zone_nickname").getAsString();
								}

								zoneVolumeList.add(new CnwiseMusicControllerStatus.ZoneVolume(volume,volumeSwitch,zoneName,zoneNickName));
							}

							// The zone list is replaced only when a zone_volume array is present;
							// otherwise the status keeps whatever its constructor set.
							status.setZoneVolumeList(zoneVolumeList);
						}
					}
				}

				// A controller with no status object is stored as online with no other fields set.
				if (status == null) {
					status = new CnwiseMusicControllerStatus(true);
				}
				deviceDao.insertOrUpdateDevice(deviceId, "",
						SHDeviceType.NET_CnwiseMusicController, SHDeviceSubType.UNKOWN,
						-8, -1,
						status, cmcex, null, null);
				if (localDevices != null
						&& !localDevices
								.contains(deviceId + "_" + "NET_CnwiseMusicController")) {
					newJoinDevies.add(new Device(deviceId, SHDeviceRealType.KONKE_NET_CnwiseMusicController,
							status, cmcex, null));
					SHLog.logI("join new musiccontroller :" + deviceId);
				}
			}
			internalDB.setTransactionSuccessful();
		} catch (Exception e) {
			SHLog.logE(e);
		} finally {
			internalDB.endTransaction();
			SHLog.logI(clientName + " insert new music controller...end");
		}

	}

	/**
	 * Youzhuan variant. It reuses the Cnwise extra info type, has no eq switch or zone volumes,
	 * and adds volume_max and source.
	 */
	private void processYouzMusicControllerNewDevices(
			JsonArray musicControllerJsonArray, Set<String> localDevices) {
		DeviceDao deviceDao = internalDB.getDeviceDao();
		internalDB.beginTransaction();
		SHLog.logI(clientName + " insert new music controller...start");
		try {

			for (JsonElement musicControllerElement : musicControllerJsonArray) {
				JsonObject musicControllerJson = musicControllerElement
						.getAsJsonObject();
				int deviceId = musicControllerJson.get("id").getAsInt();
				String mcMac = musicControllerJson.get("music_controller_mac").getAsString();
				String mcType = musicControllerJson.get("music_controller_type").getAsString();
				CnwiseMusicControllerExtralInfo cmcex = new CnwiseMusicControllerExtralInfo(mcMac,"",mcType);

				YouzhuanMusicControllerStatus status = null;
				if (musicControllerJson.has("music_controller_status")) {
					int aOnlinen = musicControllerJson.get(
							"music_controller_online").getAsInt();
					boolean isOnline = (aOnlinen == 1);
					JsonObject aStatusJson = musicControllerJson.get(
							"music_controller_status").getAsJsonObject();

					status = new YouzhuanMusicControllerStatus(isOnline);
					if (aStatusJson.has("current_music_status") &&
							aStatusJson.get("current_music_status").isJsonObject()){
						JsonObject currentMusicStatus = aStatusJson.getAsJsonObject("current_music_status");
						status.setMusicArtist(currentMusicStatus.get("music_artist").getAsString());

						status.setMusicName(currentMusicStatus.get("music_name").getAsString());
						status.setMusicDuration(currentMusicStatus.get("music_duration").getAsInt());
						status.setMusicPosition(currentMusicStatus.get("music_position").getAsInt());
					}

					if (aStatusJson.has("music_controller_status") &&
							aStatusJson.get("music_controller_status").isJsonObject()){
						JsonObject contollerStatus = aStatusJson.getAsJsonObject("music_controller_status");
						if(contollerStatus.has("eq")) {
							status.setEq(contollerStatus.get("eq").getAsString());
						}

						if(contollerStatus.has("loop_model")) {
							status.setLoopMode(contollerStatus.get("loop_model").getAsString());
						}

						if(contollerStatus.has("play_status")) {
							status.setPlayStatus(contollerStatus.get("play_status").getAsString());
						}

						if(contollerStatus.has("volume_leave")) {
							status.setVolume(contollerStatus.get("volume_leave").getAsInt());
						}
					
						if(contollerStatus.has("volume_max")) {
							status.setVolumeMax(contollerStatus.get("volume_max").getAsInt());
						}
						if(contollerStatus.has("source")) {
							status.setSource(contollerStatus.get("source").getAsString());
						}
					 
					}
				}

				if (status == null) {
					status = new YouzhuanMusicControllerStatus(true);
				}
				deviceDao.insertOrUpdateDevice(deviceId, "",
						SHDeviceType.NET_YouzhuanMusicController, SHDeviceSubType.UNKOWN, -23,
						-1,
						status, cmcex, null, null);
				if (localDevices != null
						&& !localDevices
						.contains(deviceId + "_" + "NET_YouzhuanMusicController")) {
					newJoinDevies.add(new Device(deviceId,SHDeviceRealType.KONKE_NET_YouzhuanMusicController,
							status, cmcex, null));
					SHLog.logI("join new musiccontroller :" + deviceId);
				}
			}
			internalDB.setTransactionSuccessful();
		} catch (Exception e) {
			SHLog.logE(e);
		} finally {
			internalDB.endTransaction();
			SHLog.logI(clientName + " insert new music controller...end");
		}

	}

	/**
	 * The air box is parsed differently from the other types: "air_box_online" is always required,
	 * even with no state object, so a missing flag throws and rolls back the batch.
	 */
	private void processAirBoxNewDevices(
			JsonArray airboxJsonArray, Set<String> localDevices) {
		DeviceDao deviceDao = internalDB.getDeviceDao();
		internalDB.beginTransaction();
		SHLog.logI(clientName + " insert new airbox ...start");
		try {

			for (JsonElement musicControllerElement : airboxJsonArray) {
				JsonObject musicControllerJson = musicControllerElement
						.getAsJsonObject();
				int deviceId = musicControllerJson.get("id").getAsInt();
				String mcMac = musicControllerJson.get("air_box_mac").getAsString();
				String mcType = musicControllerJson.get("air_box_type").getAsString();
				AirBoxExtralInfo cmcex = new AirBoxExtralInfo(mcMac,"",mcType);

				// Unlike the other types there is no null fallback, since a status object is
				// always built from the online flag.
				AirBoxStatus status;

					int aOnlinen = musicControllerJson.get(
							"air_box_online").getAsInt();
					boolean isOnline = (aOnlinen == 1);
					status = new AirBoxStatus(isOnline);
					if (musicControllerJson.has("air_box_state") &&
							musicControllerJson.get("air_box_state").isJsonObject()){
						// Each sensor reading is set only when its key is present, and it is read
						// as a double.
						JsonObject currentMusicStatus = musicControllerJson.get("air_box_state").getAsJsonObject();
						if(currentMusicStatus.has("co2")){
							status.setCo2(currentMusicStatus.get("co2").getAsDouble());
						}
						if(currentMusicStatus.has("hcho")){
							status.setHcho(currentMusicStatus.get("hcho").getAsDouble());
						}
						if(currentMusicStatus.has("humi")){
							status.setHumi(currentMusicStatus.get("humi").getAsDouble());
						}
						if(currentMusicStatus.has("lux")){
							status.setLux(currentMusicStatus.get("lux").getAsDouble());
						}
						if(currentMusicStatus.has("pm25")){
							status.setPm25(currentMusicStatus.get("pm25").getAsDouble());
						}if(currentMusicStatus.has("temp")){
							status.setTemp(currentMusicStatus.get("temp").getAsDouble());
						}if(currentMusicStatus.has("tvoc")){
							status.setTvoc(currentMusicStatus.get("tvoc").getAsDouble());
						}

					}

				deviceDao.insertOrUpdateDevice(deviceId, "",
						SHDeviceType.NET_AIR_BOX, SHDeviceSubType.UNKOWN, -24,
						-1,
						status, cmcex, null, null);
				if (localDevices != null
						&& !localDevices
						.contains(deviceId + "_" + "NET_AIR_BOX")) {
					newJoinDevies.add(new Device(deviceId,SHDeviceRealType.NET_AIR_BOX,
							status, cmcex, null));
					SHLog.logI("join new airbox:" + deviceId);
				}
			}
			internalDB.setTransactionSuccessful();
		} catch (Exception e) {
			SHLog.logE(e);
		} finally {
			internalDB.endTransaction();
			SHLog.logI(clientName + " insert new airbox...end");
		}

	}

}
