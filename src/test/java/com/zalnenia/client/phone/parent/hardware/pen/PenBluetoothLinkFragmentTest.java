package com.zalnenia.client.phone.parent.hardware.pen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.task.BleManager;

import com.fenbetia.wifipenlib.BleStatusData;
import com.fenbetia.wifipenlib.ble.bean.BleConnStatusEnum;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.PenBluetoothLinkFragment;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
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
        Waits.waitFor(done, Duration.ofMillis(50), "the pen's answer");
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

    /** The Wi-Fi details as the pen reads them from the written packets: 0xA0, field, packets, packet, length, 14 data bytes */
    private static Map<Integer, String> sent(List<byte[]> written) {
        Map<Integer, StringBuilder> fields = new TreeMap<>();
        for (byte[] packet : new ArrayList<>(written)) {
            if (packet.length > 5 && packet[0] == (byte) 0xA0) {
                fields.computeIfAbsent((int) packet[1], field -> new StringBuilder()).append(new String(packet, 5, packet[4], StandardCharsets.UTF_8));
            }
        }
        Map<Integer, String> details = new TreeMap<>();
        fields.forEach((field, text) -> details.put(field, text.toString()));
        return details;
    }

    @Test
    public void linkPageListsThePensConnectsToTheFirstAndSendsItTheWifiDetails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.NEARBY_WIFI_DEVICES);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // The phone is on its home Wi-Fi
        WifiInfo home = ShadowWifiInfo.newInstance();
        shadowOf(home).setSSID("Home-5G");
        shadowOf(home).setBSSID("aa:bb:cc:dd:ee:ff");
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(home);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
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

        // Next: the Wi-Fi page offers the phone's own network; the user gives its password and the details go to the pen
        List<byte[]> written = new ArrayList<>();
        BleManager.getInstance().addCharWriteListener(pen.getAddress(), (device, characteristic, value, status) -> written.add(value));
        main.findViewById(R.id.penBluetoothLinkNextBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.penWifiLinkPhoneWifiLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ((DialogFragment) main.getFragmentManager().findFragmentByTag("input_wifi_password")).getDialog();
        ((EditText) dialog.findViewById(R.id.dialogWifiPasswordEdit)).setText("secret-pass");
        dialog.findViewById(R.id.dialogWifiPassword).performClick();
        waitFor(() -> sent(written).containsKey(5));
        assertEquals(Map.of(1, "Home-5G", 2, "secret-pass", 3, "pen-user-7", 4, "aabbccddeeff", 5, "aabbccddeeff"), sent(written));
        screen.destroy();
    }

    @Test
    public void locationRefusedOnceLeavesTheUserOnTheLinkPageRatherThanSendingThemToTheSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.NEARBY_WIFI_DEVICES);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        ActivityController<PenMainActivity> screen = PenMainActivityTest.openPenMain();
        PenMainActivity main = screen.get();
        main.findViewById(R.id.penFeatureTipsBindingBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.penStartUpBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PenBluetoothLinkFragment link = (PenBluetoothLinkFragment) main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainerView);
        ParentCommonAlertFrameDialog explain = (ParentCommonAlertFrameDialog) link.getChildFragmentManager().findFragmentByTag("CommonAlertFrameDialog");
        explain.getDialog().findViewById(R.id.rightBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Only location is asked for; the user refuses it this once, so Android would ask again
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        int[] refused = new int[request.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        for (String permission : request.requestedPermissions) {
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("CommonAlertFrameDialog"));
        screen.destroy();
    }

    /** A phone without the pen's UUID settings: the pen manager still loads, with no UUIDs set */
    @Test
    public void penManagerLoadsWithoutTheUuidSettings() throws Exception {
        // the manager loads once per class loader: this one loads it (and the settings it writes) anew
        ClassLoader parent = getClass().getClassLoader();
        ClassLoader fresh = new ClassLoader(parent) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (!name.startsWith("app.wifi.BlePenManager") && !name.equals("ble.BleScanConfig")) {
                    return super.loadClass(name, resolve);
                }
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    if (loaded == null) {
                        try (InputStream in = parent.getResourceAsStream(name.replace('.', '/') + ".class")) {
                            byte[] bytes = in.readAllBytes();
                            loaded = defineClass(name, bytes, 0, bytes.length);
                        } catch (IOException e) {
                            throw new ClassNotFoundException(name, e);
                        }
                    }
                    return loaded;
                }
            }
        };
        Map<String, String> settings = new HashMap<>();
        for (String key : new String[]{"zalnenia.pen_service_uuid", "zalnenia.pen_write_uuid", "zalnenia.pen_notify_uuid"}) {
            settings.put(key, System.clearProperty(key));
        }
        try {
            Class.forName("app.wifi.BlePenManager", true, fresh);
            assertNull(Class.forName("ble.BleScanConfig", true, fresh).getField("SERVICE_UUID").get(null));
        } finally {
            settings.forEach(System::setProperty);
        }
    }
}
