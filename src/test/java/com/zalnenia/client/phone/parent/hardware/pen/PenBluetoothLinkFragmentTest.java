package com.zalnenia.client.phone.parent.hardware.pen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.fenbetia.wifipenlib.BleStatusData;
import com.fenbetia.wifipenlib.ble.bean.BleConnStatusEnum;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.PenBluetoothLinkFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/**
 * Binding a pen: the Bluetooth link page scans, lists the pens that the stand-in (Robolectric's Bluetooth shadows)
 * advertises with the pen's service, connects to the pen and sends it the Wi-Fi details the user gives
 */
@RunWith(RobolectricTestRunner.class)
public class PenBluetoothLinkFragmentTest {
    private static final UUID SERVICE = UUID.fromString(System.getProperty("zalnenia.pen_service_uuid"));
    private static final UUID WRITE = UUID.fromString(System.getProperty("zalnenia.pen_write_uuid"));
    private static final UUID NOTIFY = UUID.fromString(System.getProperty("zalnenia.pen_notify_uuid"));
    private static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The pen's advertisement: flags, its service UUID and its name */
    private static ScanRecord advertisement(String name) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{2, 0x01, 0x06, 17, 0x07});
        ByteBuffer uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        uuid.putLong(SERVICE.getLeastSignificantBits()).putLong(SERVICE.getMostSignificantBits());
        out.writeBytes(uuid.array());
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        out.write(nameBytes.length + 1);
        out.write(0x09);
        out.writeBytes(nameBytes);
        return ScanRecord.parseFromBytes(out.toByteArray());
    }

    /** A pen in range: answers a GATT connection with its service, whose characteristics take writes and notify */
    private static BluetoothDevice penInRange(BluetoothAdapter adapter, String address, String name) {
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            for (UUID uuid : new UUID[]{WRITE, NOTIFY}) {
                BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid,
                        BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                        BluetoothGattCharacteristic.PERMISSION_WRITE);
                characteristic.addDescriptor(new BluetoothGattDescriptor(CCC, BluetoothGattDescriptor.PERMISSION_WRITE));
                service.addCharacteristic(characteristic);
                shadowOf(gatt).allowCharacteristicNotification(characteristic);
            }
            shadowOf(gatt).addDiscoverableService(service);
        });
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, advertisement(name), -50, 0));
        return device;
    }

    @Test
    public void linkPageListsThePensAndConnectsToTheFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.NEARBY_WIFI_DEVICES);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        List<BluetoothDevice> pens = List.of(penInRange(adapter, "00:11:22:AA:BB:01", "ZALNENIA-P1"),
                penInRange(adapter, "00:11:22:AA:BB:02", "ZALNENIA-P2"));

        // The pens that the link page's list holds
        Set<String> listed = new TreeSet<>();
        BleStatusData.INSTANCE.getBleDeviceList().observeForever(list -> list.forEach(info -> listed.add(info.getBluetoothDevice().getName())));

        ActivityController<PenMainActivity> screen = PenMainActivityTest.openPenMain();
        PenMainActivity main = screen.get();
        main.findViewById(R.id.penFeatureTipsBindingBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.penStartUpBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainerView) instanceof PenBluetoothLinkFragment);

        waitFor(() -> listed.size() == 2 && pens.stream().anyMatch(pen -> !shadowOf(pen).getBluetoothGatts().isEmpty()));
        assertEquals("[ZALNENIA-P1, ZALNENIA-P2]", listed.toString());
        // The page connects to the first pen listed; the pen accepts
        BluetoothDevice pen = pens.stream().filter(device -> !shadowOf(device).getBluetoothGatts().isEmpty()).findFirst().get();
        shadowOf(pen).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        waitFor(() -> BleStatusData.INSTANCE.getBleConnStatus().getValue() == BleConnStatusEnum.CONNECT_SUCCESS);
        assertEquals(BleConnStatusEnum.CONNECT_SUCCESS, BleStatusData.INSTANCE.getBleConnStatus().getValue());
        assertEquals("下一步", ((TextView) main.findViewById(R.id.penBluetoothLinkNextBtn)).getText().toString());
        screen.destroy();
    }
}
