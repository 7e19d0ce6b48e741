/*
 * Robolectric tests that drive the camera and one-key login modules through a JsHost, which takes
 * calls by module and method name and keeps each event and callback as a string in a log. setUp
 * gives every test a fresh host, and tearDown resets the static login token so one test's token
 * cannot reach the next. Most tests either compare the whole log text or use await to wait, with a
 * 1000 limit, for one expected entry.
 */
package com.brinevan.aiitop;

import android.provider.MediaStore;
import android.provider.Settings;
import android.view.SurfaceView;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Camera (LLVideo, LLEZvizVIew) and one-key login (ShanyanMethod) jobs, called as the host example
 * calls them.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraAndLoginTest {
    private JsHost host;

    @Before
    public void setUp() {
        host = new JsHost();
    }

    @After
    public void tearDown() {
        // setToken is called statically, so without this reset the token from loginGivesToken
        // would still be set when loginWithoutSimCardFails runs.
        OneKeyLoginManager.setToken(null);
    }

    /** Mounts the LLVideo view on a known camera and waits until it plays. */
    private void play() throws Exception {
        // Player data goes in before the view is mounted, so the view starts on serial C00000001;
        // messageCode 1 is the play event the tests wait for.
        host.call("LLVideo", "setPlayerData", "C00000001", 1, "ABCDEF");
        host.view("LLVideo");
        host.await("event startPlay {\"messageCode\":1}", 1000);
        host.clearLog();
    }

    private int count(String text) {
        // Counts entries that contain text as a substring, so startPlay matches every startPlay
        // event whatever its messageCode.
        return (int) host.log().stream().filter(entry -> entry.contains(text)).count();
    }

    @Test
    public void liveViewPlaysAndRestarts() throws Exception {
        play();
        host.call("LLVideo", "stopRealPlay");
        host.call("LLVideo", "createPlayer", "C00000001", 1, "ABCDEF");
        host.await("event startPlay {\"messageCode\":1}", 1000);
        host.call("LLVideo", "destoryPlayer");
        // the released player is gone, so there is nothing to restart
        host.clearLog();
        host.call("LLVideo", "createPlayer", "C00000001", 1, "ABCDEF");
        // No entry may mention startPlay, so the last createPlayer produced no play events.
        assertEquals(0, count("startPlay"));
        assertTrue(host.view("LLEZvizVIew") instanceof SurfaceView);
        // No log entry may contain throws; if one does, the whole log is shown as the failure
        // message.
        assertFalse(host.log().toString(), host.log().toString().contains("throws"));
    }

    @Test
    public void unknownCameraFailsToPlay() throws Exception {
        // C99999999 is a serial the host does not know, so playback reports messageCode -1 rather
        // than 1.
        host.call("LLVideo", "setPlayerData", "C99999999", 1, "ABCDEF");
        host.view("LLVideo");
        host.await("event startPlay {\"messageCode\":-1}", 1000);
    }

    @Test
    public void controlTalkAndVideoLevel() throws Exception {
        play();
        host.call("LLVideo", "controlPTZ", "C00000001", 1, 3, 1);
        host.call("LLVideo", "controlPTZ", "C00000001", 1, 3, 2);
        host.call("LLVideo", "startVoiceTalk");
        host.call("LLVideo", "audioTalkPressed", true);
        host.call("LLVideo", "stopVoiceTalk");
        host.call("LLVideo", "setVideoLevel", "C00000001", 1, 2);
        // Exactly three events must appear, in the order messageCode 4, 5, then 1; any extra event
        // from the PTZ or talk calls breaks the match.
        assertEquals("[event startPlay {\"messageCode\":4}, event startPlay {\"messageCode\":5}, "
                + "event startPlay {\"messageCode\":1}]", host.log().toString());
    }

    @Test
    public void recordingSnapshotAndCover() throws Exception {
        play();
        host.call("LLVideo", "startLocalRecordWithPathExt", "C00000001");
        host.call("LLVideo", "stopLocalRecordExt");
        host.await("event startPlay {\"messageCode\":101,\"msg\":\"保存成功\"}", 1000);
        host.call("LLVideo", "getLocalVideo", "C00000001");
        // await returns the matching entry, which must name an mp4 file recorded for C00000001.
        assertTrue(host.await("callback LLVideo.getLocalVideo", 1000).contains(".mp4"));
        // nothing was recorded for this camera
        host.call("LLVideo", "getLocalVideo", "C00000002");
        host.await("callback LLVideo.getLocalVideo [{\"list\":\"[]\"}]", 1000);

        host.call("LLVideo", "capturePicture");
        host.await("event startPlay {\"messageCode\":101,\"msg\":\"图片保存成功\"}", 1000);
        // The snapshot must be inserted under the external images MediaStore URI; the check uses
        // the first insert the shadow resolver recorded.
        ShadowContentResolver resolver = shadowOf(host.context().getContentResolver());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());
        assertTrue(LLVideoModule.getPhotoFile().length() > 0);

        host.call("LLVideo", "captureCameraCover", "C00000001", 1);
        // The cover URL ends in covers/ plus the serial and .jpg, so C00000001 gives
        // covers/C00000001.jpg.
        host.await("callback LLVideo.captureCameraCover [{\"url\":\"http://127.0.0.1/EZOpenSDK/covers/C00000001.jpg\"}]", 1000);
    }

    @Test
    public void accountAndSetup() throws Exception {
        host.call("LLVideo", "setAccessToken", "at-1");
        host.call("LLVideo", "getEZAccessToken");
        host.await("callback LLVideo.getEZAccessToken [{\"accessToken\":\"at-1\"}]", 1000);
        host.call("LLVideo", "getDeviceInfo", "C00000002");
        host.await("callback LLVideo.getDeviceInfo [{\"status\":1,\"deviceCover\":"
                + "\"http://127.0.0.1/EZOpenSDK/covers/C00000002.jpg\",\"videoLevel\":1}]", 1000);
        host.call("LLVideo", "probeDeviceInfo", "C00000002", "CS-C6");
        host.await("callback LLVideo.probeDeviceInfo [{\"isSuccess\":true}]", 1000);
        host.call("LLVideo", "startAPConfigWifiWithSsid", "C00000002", "home", "pw", "GHIJKL");
        // With the matching code, the AP call logs ok and status 1; the WRONG code case in
        // unknownCameraSetupFails gives 120002 instead.
        host.await("callback LLVideo.startAPConfigWifiWithSsid ok [{\"status\":1}]", 1000);
        host.call("LLVideo", "startConfigWifi", "C00000002", "home", "pw");
        host.await("callback LLVideo.startConfigWifi ok [{\"status\":1}]", 1000);
        host.call("LLVideo", "startLocalSearch");
        // C00000001 must appear in exactly one startLocalSearch callback, and only one such
        // callback may be logged.
        assertEquals(1, count("callback LLVideo.startLocalSearch [{\"deviceSerial\":\"C00000001\""));
        assertEquals(1, count("callback LLVideo.startLocalSearch"));

        // The view is mounted first; the intent is then read from the host's current activity and
        // must carry the airplane mode settings action.
        host.view("LLVideo");
        host.call("LLVideo", "openNetworkSettings");
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS,
                shadowOf(host.context().getCurrentActivity()).getNextStartedActivity().getAction());
    }

    @Test
    public void unknownCameraSetupFails() throws Exception {
        host.call("LLVideo", "probeDeviceInfo", "C99999999", "CS-C6");
        host.await("callback LLVideo.probeDeviceInfo [{\"isSuccess\":false,\"errorCode\":120002}]", 1000);
        // A known serial with the wrong code fails with status 120002, the same number the probe
        // gives.
        host.call("LLVideo", "startAPConfigWifiWithSsid", "C00000001", "home", "pw", "WRONG");
        host.await("callback LLVideo.startAPConfigWifiWithSsid [{\"status\":120002}]", 1000);
        host.call("LLVideo", "startConfigWifi", "C99999999", "home", "pw");
        host.await("callback LLVideo.startConfigWifi [{\"status\":2}]", 1000);
        host.call("LLVideo", "getDeviceInfo", "C99999999");
        host.await("callback LLVideo.getDeviceInfo [{}]", 1000);
    }

    @Test
    public void loginWithoutSimCardFails() throws Exception {
        host.call("ShanyanMethod", "getPhoneInfo");
        host.call("ShanyanMethod", "openLoginAuth");
        // With no token, since tearDown resets it to null, the two calls log a single loginFail
        // event and nothing else.
        assertEquals("[event loginFail {\"failMessage\":\"no SIM card\"}]", host.log().toString());
    }

    @Test
    public void loginGivesToken() throws Exception {
        OneKeyLoginManager.setToken("tk-1");
        host.call("ShanyanMethod", "getPhoneInfo");
        host.call("ShanyanMethod", "openLoginAuth");
        // With a token set, the same two calls log one getPhone event carrying that token.
        assertEquals("[event getPhone {\"token\":\"tk-1\"}]", host.log().toString());
    }
}
