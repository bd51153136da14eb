package app.task;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.zalnenia.client.phone.Waits;

import app.ble.request.ConnectTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BleManagerTest {

    private static final UUID SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    private static final UUID CHARACTERISTIC = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");

    /** Result of a request, handed over from the BLE sender thread. */
    static class Outcome implements CompletionHandler.RequestCallback {
        final CountDownLatch latch = new CountDownLatch(1);
        boolean success;
        Exception error;

        @Override
        public void onComplete(boolean success, Exception error) {
            this.success = success;
            this.error = error;
            latch.countDown();
        }

        boolean await() throws InterruptedException {
            return latch.await(20, TimeUnit.SECONDS);
        }
    }

    @Before
    public void setUp() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BleManager.getInstance().init(RuntimeEnvironment.getApplication(), null);
    }

    @Test
    public void connectDiscoverAndWrite() throws Exception {
        String mac = "00:11:22:AA:BB:CC";
        DeviceRequestBuilder device = BleManager.getInstance().newRequestBuilder(mac);
        Outcome connected = new Outcome();
        device.connect().setCharacteristicUuids(SERVICE).setConnectTimeout(3000).startWithCallback(connected);

        BluetoothGatt gatt = Waits.waitForValue(() -> BleManager.getInstance().getGatt(mac), Duration.ZERO, "connectGatt");
        assertNotNull("connectGatt was not called", gatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(CHARACTERISTIC,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).setWriteCharacteristicResult(BluetoothGatt.GATT_SUCCESS);
        shadowOf(gatt).notifyConnection(mac);

        assertTrue("connect did not finish", connected.await());
        assertTrue(String.valueOf(connected.error), connected.success);
        assertTrue(BleManager.getInstance().client.isConnected(mac));

        Outcome written = new Outcome();
        device.newWriteRequest(SERVICE, CHARACTERISTIC, new byte[]{1, 2, 3}).setTimeout(2000).startWithCallback(written);
        assertTrue("write did not finish", written.await());
        assertTrue(String.valueOf(written.error), written.success);
        assertArrayEquals(new byte[]{1, 2, 3}, shadowOf(gatt).getLatestWrittenBytes());
    }

    @Test
    public void connectTimesOutAndFails() throws Exception {
        Outcome outcome = new Outcome();
        BleManager.getInstance().newRequestBuilder("00:11:22:AA:BB:DD").connect().setConnectTimeout(200)
                .startWithCallback(outcome);
        // the device never answers: let the clock run past the timeout
        Waits.waitFor(() -> outcome.latch.getCount() == 0, Duration.ofMillis(100), "the connect's timeout");
        assertTrue("no result after the timeout", outcome.await());
        assertFalse(outcome.success);
        assertEquals("device connect fail", outcome.error.getMessage());
    }

    @Test
    public void aFinishedConnectNoLongerListensForServiceDiscovery() throws Exception {
        String mac = "00:11:22:AA:BB:EE";
        Outcome connected = new Outcome();
        ConnectTask connect = BleManager.getInstance().newRequestBuilder(mac).connect()
                .setCharacteristicUuids(SERVICE).setConnectTimeout(3000);
        connect.startWithCallback(connected);

        BluetoothGatt gatt = Waits.waitForValue(() -> BleManager.getInstance().getGatt(mac), Duration.ZERO, "connectGatt");
        shadowOf(gatt).addDiscoverableService(new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY));
        shadowOf(gatt).notifyConnection(mac);
        assertTrue("connect did not finish", connected.await());
        assertTrue(String.valueOf(connected.error), connected.success);

        // a later discovery of the device must not reach the finished task
        Waits.waitFor(() -> !BleManager.getInstance().callbackRegistry.servicesDiscoveredCallbacks.get(mac)
                .contains(connect.getOperation().servicesListener), "the task's services listener removed");
    }
}
