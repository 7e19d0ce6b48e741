/*
 * Runs the SDK client against a CcuHub started once for the class from stubs/hub/home.json, with
 * sh.findHostAddr set to 127.0.0.1. Each test builds its own client, mostly through
 * startAndroidClient. That client's listeners append connection states as "STATE:ERRORCODE" and
 * push events to lists, which the tests poll with await. @After destroys whichever client the test
 * left in the field.
 */
package com.lansabex.sdk.android.sh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lansabex.sdk.android.sh.model.DeviceStatusChangedPushEvent;
import com.lansabex.sdk.android.sh.model.PushEvent;
import com.lansabex.sdk.android.sh.model.VoidResult;
import com.lansabex.sdk.android.sh.model.ZigbeeSwitchStatus;
import com.lansabex.sdk.android.sh.network.FindHostService;
import com.lansabex.sdk.android.sh.network.LocalHost;

import hub.CcuHub;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The SDK as the app drives it (SHClientModule.initClient), against the stand-in hub on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class SHClientTest {

    /**
     * Shared by every test in the class; it is started before all of them and closed after.
     */
    private static CcuHub hub;

    /**
     * Copy-on-write lists let the client's listeners append entries while await scans them from
     * the test thread.
     */
    private final List<String> states = new CopyOnWriteArrayList<>();
    private final List<PushEvent> pushes = new CopyOnWriteArrayList<>();
    private SH client;

    @BeforeClass
    public static void startHub() throws Exception {
        // Set before the hub starts; discoveryFindsTheHub expects the hub to be found at
        // 127.0.0.1.
        System.setProperty("sh.findHostAddr", "127.0.0.1");
        hub = new CcuHub("stubs/hub/home.json", 5000);
        hub.start();
    }

    @AfterClass
    public static void closeHub() throws Exception {
        hub.close();
    }

    @After
    public void destroyClient() {
        // Null only when a test built no client, as in discoveryFindsTheHub.
        if (client != null) {
            client.destory();
        }
    }

    /**
     * As initClient does: newInstance with the app context, the LAN IP, then start.
     */
    private SH startAndroidClient(String accessKey) {
        client = SHClient.newInstance(RuntimeEnvironment.getApplication(), "CCU_24485", accessKey, "admin", "phone", null,
                (configId, state, errorCode, connected) -> states.add(state + ":" + errorCode));
        client.setOnPushEventReceivedListener((apiName, event) -> pushes.add(event));
        client.setCcuLanIp("127.0.0.1");
        client.start();
        return client;
    }

    private static void await(BooleanSupplier condition, int seconds) throws InterruptedException {
        // Multiplying by 1000L keeps the deadline in long arithmetic. The condition is checked
        // before the deadline, so one that is already true passes at once; otherwise it is polled
        // every 100 ms.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(100);
        }
    }

    @Test
    public void androidClientWorksWithTheHubHome() throws Exception {
        SHRepositoryFactory repositories = startAndroidClient("key-1").getRepositoryFactory();
        // WORKING follows the first heartbeat, sent 15 s after the sync
        await(() -> states.contains("CLIENT_WORKING:OK"), 25);
        // These counts and names match the home data the hub was started with.
        assertEquals(3, repositories.getLocationRepository().findAllRooms().size());
        assertEquals("Kitchen", repositories.getLocationRepository().findRoomById(2).getName());
        assertEquals(7, repositories.getDeviceRepository().findAllDevices().size());
        assertEquals("Ceiling light", repositories.getDeviceRepository().findZigbeeDevice(101).getName());
        // group 1 holds 101 and 102, not 10
        assertTrue(repositories.getVirtualDeviceRepository().findGroupsByDeviceId(10).isEmpty());
    }

    @Test
    public void wrongAccessKeyFailsTheLogin() throws Exception {
        startAndroidClient("key-2");
        // key-2 is refused where key-1 is accepted elsewhere, and the refusal shows up only as a
        // state change.
        await(() -> states.contains("CLIENT_LONIN_FINISH_FAILED:USERNAME_PASSWORD_ERROR"), 10);
    }

    @Test
    public void switchCompletesAndItsPushUpdatesTheStore() throws Exception {
        SHDeviceRepository devices = startAndroidClient("key-1").getRepositoryFactory().getDeviceRepository();
        // Device 101 must be in the store before switching, or the status cast below would be made
        // on a null lookup.
        await(() -> devices.findZigbeeDevice(101) != null, 10);
        // Blocks on the Future for up to 5 s, and the result must report success.
        assertTrue(client.asyncSwitchOpt(101, true).get(5, TimeUnit.SECONDS).isSuccess());
        // Polls the stored status until it shows on; after that, a status-changed push for 101
        // must also have arrived.
        await(() -> ((ZigbeeSwitchStatus) devices.findZigbeeDevice(101).getStatus()).isOn(), 5);
        await(() -> pushes.stream().anyMatch(e -> e instanceof DeviceStatusChangedPushEvent
                && ((DeviceStatusChangedPushEvent) e).getId() == 101), 5);
        // the home has no room 9, so the hub refuses the scene
        assertFalse(client.asyncAddScene("Attic", 1, "sun", 9).get(5, TimeUnit.SECONDS).isSuccess());
    }

    @Test
    public void discoveryFindsTheHub() {
        // Both discovery calls run without any client; exactly one host answers, and it is this
        // class's hub.
        LocalHost host = new FindHostService().doFindHost("CCU_24485");
        assertEquals("127.0.0.1", host.getIp());
        List<LocalHost> hosts = new FindHostService().doFindHosts();
        assertEquals(1, hosts.size());
        assertEquals("CCU_24485", hosts.get(0).getCcuId());
    }

    /**
     * Without an access key the plain-Java client logs in locally to 127.0.0.1 by itself.
     */
    @Test
    public void plainJavaClientSyncs() throws Exception {
        // This overload takes no Context, and its listener argument is null, so no states are
        // recorded and the test watches the room repository instead.
        client = SHClient.newInstance("CCU_24485", null, "admin", "java", null, null);
        client.start();
        SHLocationRepository rooms = client.getRepositoryFactory().getLocationRepository();
        await(() -> rooms.findAllRooms().size() == 3, 10);
    }
}
