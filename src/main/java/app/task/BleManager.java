package app.task;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.ble.BleLogger;
import app.ble.callback.BleCallbackRegistry;
import app.ble.message.BleBlueStatusMessage;
import app.ble.message.BleCharacteristicChangedMessage;
import app.ble.message.BleCharacteristicReadMessage;
import app.ble.message.BleCharacteristicWriteMessage;
import app.ble.message.BleConnectionUpdatedMessage;
import app.ble.message.BleDescriptorReadMessage;
import app.ble.message.BleDescriptorWriteMessage;
import app.ble.message.BleMtuChangedMessage;
import app.ble.message.BlePhyReadMessage;
import app.ble.message.BlePhyUpdateMessage;
import app.ble.message.BleReadRemoteRssiMessage;
import app.ble.message.BleServicesDiscoveredMessage;

import ble2.DefaultPacketReceiver;
import ble2.PacketReceiver;

import callback.TriCallback;

import com.fenbetia.wifipenlib.ble.core.callback.GlobalBleCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IChacChangeCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IChacReadCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IChacWriteCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IConnectStatusChangeCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IConnectionUpdatedCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IDescReadCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IDescWriteCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IMtuChangeCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IPhyReadCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IPhyUpdateCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IReadRssiCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IScanCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IScanErrorCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IScanStatusCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IServicesDiscoveredCallback;
import com.fenbetia.wifipenlib.ble.core.callback.scan.SimpleScanConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.function.Predicate;

import message.front.FrontMessage;
import messenger.BaseMessage;
import request.PriorityRequest;

/**
 * 蓝牙管理：系统回调转成消息，在发送线程上按顺序处理；连接、扫描和读写都经由这里
 */
@SuppressLint("MissingPermission")
public class BleManager {

    public static final BleManager instance = new BleManager();

    /**
     * 默认MTU
     */
    public static final int DEFAULT_MTU = 23;

    public Context context;
    public GlobalBleCallback globalBleCallback;
    public final BleCallbackRegistry callbackRegistry = new BleCallbackRegistry();
    public final GattClient client = new GattClient(this);
    public final BleScanner scanner = new BleScanner(this);
    public final CompletionExecutor completionExecutor = new CompletionExecutor();

    public final Map<String, BluetoothGatt> gatts = new HashMap<>();
    public final Map<String, Boolean> connectedStates = new ConcurrentHashMap<>();
    public final Map<String, Integer> deviceMtus = new HashMap<>();
    public final Map<String, PacketReceiver> packetReceivers = new HashMap<>();
    public final Map<String, ConnectAttempt> connectAttempts = new HashMap<>();
    public final LinkedList<BaseMessage> messages = new LinkedList<>();
    public int currentMtu = DEFAULT_MTU;
    public boolean scanning = false;
    public boolean busy = false;

    public HandlerThread senderThread;
    public Handler sender;

    private BleManager() {
        senderThread = new HandlerThread("ble-sender");
        senderThread.start();
        sender = new Handler(senderThread.getLooper());
    }

    public static BleManager getInstance() {
        return instance;
    }

    /**
     * 初始化，监听蓝牙开关
     */
    public void init(Context context, GlobalBleCallback globalBleCallback) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.globalBleCallback = globalBleCallback;
        this.context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
                    sendMessage(new BleBlueStatusMessage(state == BluetoothAdapter.STATE_ON));
                }
            }
        }, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    public BluetoothAdapter getAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    public boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = getAdapter();
        return adapter != null && adapter.isEnabled();
    }

    // ---------------- 消息队列 ----------------

    public boolean isSenderThread() {
        return Looper.myLooper() == senderThread.getLooper();
    }

    public void post(Runnable runnable) {
        sender.post(runnable);
    }

    public void postDelayed(Runnable runnable, long delay) {
        sender.postDelayed(runnable, delay);
    }

    public void removeCallbacks(Runnable runnable) {
        sender.removeCallbacks(runnable);
    }

    /**
     * 把消息放进发送线程的队列；FrontMessage 插到最前面
     */
    public <M extends BaseMessage> M sendMessage(M message) {
        synchronized (messages) {
            messages.add(message);
        }
        Runnable runnable = () -> handleMessage(message);
        if (message instanceof FrontMessage) {
            sender.postAtFrontOfQueue(runnable);
        } else {
            sender.post(runnable);
        }
        return message;
    }

    public void handleMessage(BaseMessage message) {
        synchronized (messages) {
            // 已被移除的消息不再处理
            if (!messages.remove(message)) return;
        }
        message.verifyMessage();
        if (ble.BleConfig.debugEnabled) {
            BleLogger.debug(message.printLog());
        }
        message.onHandlerMessage();
    }

    /**
     * 移除还未处理的消息，onRemoved 不为空时对每个被移除的消息回调
     */
    public void removeTasks(Predicate<BaseMessage> filter, Consumer<BaseMessage> onRemoved) {
        List<BaseMessage> removed = new LinkedList<>();
        synchronized (messages) {
            Iterator<BaseMessage> iterator = messages.iterator();
            while (iterator.hasNext()) {
                BaseMessage message = iterator.next();
                if (filter.test(message)) {
                    iterator.remove();
                    removed.add(message);
                }
            }
        }
        if (onRemoved != null) {
            for (BaseMessage message : removed) {
                onRemoved.accept(message);
            }
        }
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    /**
     * 蓝牙关闭后清空连接、MTU和扫描状态
     */
    public void resetState() {
        for (BluetoothGatt gatt : gatts.values()) {
            gatt.close();
        }
        for (ConnectAttempt attempt : connectAttempts.values()) {
            removeCallbacks(attempt.timeoutAction);
        }
        gatts.clear();
        connectedStates.clear();
        connectAttempts.clear();
        deviceMtus.clear();
        packetReceivers.clear();
        currentMtu = DEFAULT_MTU;
        scanning = false;
    }

    // ---------------- 状态 ----------------

    public GlobalBleCallback getGlobalBleCallback() {
        return globalBleCallback;
    }

    public BleCallbackRegistry getCallbackRegistry() {
        return callbackRegistry;
    }

    public BleScanner getScanner() {
        return scanner;
    }

    public void setScanning(boolean scanning) {
        this.scanning = scanning;
    }

    public int getMtu(String address) {
        Integer mtu = deviceMtus.get(address);
        return mtu == null ? DEFAULT_MTU : mtu;
    }

    public void putDeviceMtu(String address, int mtu) {
        deviceMtus.put(address, mtu);
    }

    public void setCurrentMtu(int mtu) {
        this.currentMtu = mtu;
    }

    /**
     * 设备的分包接收器
     */
    public PacketReceiver getPacketReceiver(String address) {
        PacketReceiver receiver = packetReceivers.get(address);
        if (receiver == null) {
            receiver = new DefaultPacketReceiver();
            packetReceivers.put(address, receiver);
        }
        return receiver;
    }

    /**
     * 蓝牙未打开时不能读
     */
    public void checkReadable() {
        if (!isBluetoothEnabled()) {
            throw new IllegalStateException("bluetooth not enabled");
        }
    }

    /**
     * 蓝牙未打开时不能写
     */
    public void checkWritable() {
        if (!isBluetoothEnabled()) {
            throw new IllegalStateException("bluetooth not enabled");
        }
    }

    // ---------------- 连接 ----------------

    /**
     * 连接设备；超时或断开时重试，重试用完后回调失败 (false, status, 已尝试次数)
     */
    public PriorityRequest connect(String address, long timeout, int retryCount, TriCallback<Boolean, Integer, Integer> callback) {
        return sendMessage(new PriorityRequest(address, () -> {
            ConnectAttempt attempt = new ConnectAttempt(address, timeout, retryCount == 0 ? 1 : retryCount, callback);
            ConnectAttempt old = connectAttempts.put(address, attempt);
            if (old != null) {
                removeCallbacks(old.timeoutAction);
            }
            attempt.next();
        }));
    }

    /**
     * 新建一个设备的请求入口，之后添加的请求共用一个队列
     */
    public DeviceRequestBuilder newRequestBuilder(String address) {
        return new DeviceRequestBuilder(address);
    }

    public PriorityRequest disconnect(String address) {
        return sendMessage(new PriorityRequest(address, () -> {
            BluetoothGatt gatt = gatts.get(address);
            if (gatt != null) {
                gatt.disconnect();
            }
        }));
    }

    public BluetoothGatt getGatt(String address) {
        return gatts.get(address);
    }

    /**
     * 一次连接及其重试
     */
    public class ConnectAttempt {
        public String address;
        public long timeout;
        public int maxCount;
        public int count = 0;
        public TriCallback<Boolean, Integer, Integer> callback;
        public Runnable timeoutAction = () -> onAttemptFailed(-1);

        public ConnectAttempt(String address, long timeout, int maxCount, TriCallback<Boolean, Integer, Integer> callback) {
            this.address = address;
            this.timeout = timeout;
            this.maxCount = maxCount;
            this.callback = callback;
        }

        public void next() {
            count++;
            BluetoothAdapter adapter = getAdapter();
            if (adapter == null || !adapter.isEnabled() || context == null) {
                finish(false, BluetoothGatt.GATT_FAILURE);
                return;
            }
            BluetoothDevice device = adapter.getRemoteDevice(address);
            BluetoothGatt gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
            if (gatt == null) {
                onAttemptFailed(BluetoothGatt.GATT_FAILURE);
                return;
            }
            gatts.put(address, gatt);
            postDelayed(timeoutAction, timeout);
        }

        public void onAttemptFailed(int status) {
            removeCallbacks(timeoutAction);
            BluetoothGatt gatt = gatts.remove(address);
            if (gatt != null) {
                gatt.disconnect();
                gatt.close();
            }
            if (count < maxCount) {
                next();
            } else {
                finish(false, status);
            }
        }

        public void finish(boolean success, int status) {
            removeCallbacks(timeoutAction);
            connectAttempts.remove(address);
            if (!success && callback != null) {
                callback.call(false, status, count);
            }
        }
    }

    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            post(() -> onConnectionState(gatt, status, newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            sendMessage(new BleServicesDiscoveredMessage(gatt.getDevice(), gatt.getServices(), status));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            sendMessage(new BleCharacteristicReadMessage(gatt.getDevice(), characteristic, status, characteristic.getValue()));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            sendMessage(new BleCharacteristicWriteMessage(gatt.getDevice(), characteristic, characteristic.getValue(), status));
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            sendMessage(new BleCharacteristicChangedMessage(gatt.getDevice(), characteristic, characteristic.getValue()));
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            sendMessage(new BleDescriptorReadMessage(gatt.getDevice(), descriptor, status, descriptor.getValue()));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            sendMessage(new BleDescriptorWriteMessage(gatt.getDevice(), descriptor, descriptor.getValue(), status));
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            sendMessage(new BleReadRemoteRssiMessage(gatt.getDevice(), rssi, status));
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            sendMessage(new BleMtuChangedMessage(gatt.getDevice(), mtu, status));
        }

        @Override
        public void onPhyRead(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            sendMessage(new BlePhyReadMessage(gatt.getDevice(), txPhy, rxPhy, status));
        }

        @Override
        public void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            sendMessage(new BlePhyUpdateMessage(gatt.getDevice(), txPhy, rxPhy, status));
        }

        @Override
        public void onConnectionUpdated(BluetoothGatt gatt, int interval, int latency, int timeout, int status) {
            sendMessage(new BleConnectionUpdatedMessage(gatt.getDevice(), interval, latency, timeout, status));
        }
    };

    /**
     * 连接状态变化：连上后发现服务，断开后关闭 gatt；连接中断开则按重试处理
     */
    public void onConnectionState(BluetoothGatt gatt, int status, int newState) {
        BluetoothDevice device = gatt.getDevice();
        String address = device.getAddress();
        boolean connected = status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED;
        ConnectAttempt attempt = connectAttempts.get(address);
        if (connected) {
            connectedStates.put(address, true);
            if (attempt != null) {
                attempt.finish(true, status);
            }
            gatt.discoverServices();
        } else {
            connectedStates.remove(address);
            deviceMtus.remove(address);
            packetReceivers.remove(address);
            if (attempt != null) {
                attempt.onAttemptFailed(status);
                return;
            }
            if (gatts.get(address) == gatt) {
                gatts.remove(address);
            }
            gatt.close();
        }
        List<IConnectStatusChangeCallback> callbacks = callbackRegistry.getConnectStatusChangeCallbacks(address);
        if (callbacks == null) return;
        for (IConnectStatusChangeCallback callback : new LinkedList<>(callbacks)) {
            callback.onConnectStatusChanged(device, connected, status, newState);
        }
    }

    // ---------------- 扫描 ----------------

    public PriorityRequest startScan(long scanTime, IScanCallback callback, SimpleScanConfig config) {
        return sendMessage(new PriorityRequest("", () -> scanner.startScan(scanTime, callback, config)));
    }

    // ---------------- 回调注册 ----------------
    // 注册表不加锁，增删都放到发送线程上，在两条消息之间执行

    public void addConnectStatusCallback(String address, IConnectStatusChangeCallback callback) {
        post(() -> callbackRegistry.addConnectStatusChangeCallback(address, callback));
    }

    public void removeConnectStatusCallback(String address, IConnectStatusChangeCallback callback) {
        post(() -> callbackRegistry.removeConnectStatusChangeCallback(address, callback));
    }

    public void addConnectStatusChangeCallback(String address, IConnectStatusChangeCallback callback) {
        post(() -> callbackRegistry.addConnectStatusChangeCallback(address, callback));
    }

    public void removeConnectStatusChangeCallback(String address, IConnectStatusChangeCallback callback) {
        post(() -> callbackRegistry.removeConnectStatusChangeCallback(address, callback));
    }

    public void addChacChangeCallback(String address, IChacChangeCallback callback) {
        post(() -> callbackRegistry.addChacChangeCallback(address, callback));
    }

    public void removeChacChangeCallback(String address, IChacChangeCallback callback) {
        post(() -> callbackRegistry.removeChacChangeCallback(address, callback));
    }

    public void setConnectionUpdatedCallback(String address, IConnectionUpdatedCallback callback) {
        post(() -> callbackRegistry.removeConnectionUpdatedCallback(address, callback));
        post(() -> callbackRegistry.addConnectionUpdatedCallback(address, callback));
    }

    public void addServicesDiscoveredCallback(String address, IServicesDiscoveredCallback callback) {
        post(() -> callbackRegistry.addServicesDiscoveredCallback(address, callback));
    }

    public void removeServicesDiscoveredCallback(String address, IServicesDiscoveredCallback callback) {
        post(() -> callbackRegistry.removeServicesDiscoveredCallback(address, callback));
    }

    public void addScanCallback(IScanCallback callback) {
        post(() -> callbackRegistry.addScanCallback(callback));
    }

    public void removeScanCallback(IScanCallback callback) {
        post(() -> callbackRegistry.removeScanCallback(callback));
    }

    public void addScanStatusCallback(IScanStatusCallback callback) {
        // 扫描任务可能传入空回调
        if (callback == null) return;
        post(() -> callbackRegistry.addScanStatusCallback(callback));
    }

    public void removeScanStatusCallback(IScanStatusCallback callback) {
        post(() -> callbackRegistry.removeScanStatusCallback(callback));
    }

    public void addScanErrorCallback(IScanErrorCallback callback) {
        post(() -> callbackRegistry.addScanErrorCallback(callback));
    }

    public void removeScanErrorCallback(IScanErrorCallback callback) {
        post(() -> callbackRegistry.removeScanErrorCallback(callback));
    }

    public void registerMtuCallback(String address, IMtuChangeCallback callback) {
        post(() -> callbackRegistry.addMtuChangeCallback(address, callback));
    }

    public void unregisterMtuCallback(String address, IMtuChangeCallback callback) {
        post(() -> callbackRegistry.removeMtuChangeCallback(address, callback));
    }

    public void registerConnectionUpdatedCallback(String address, IConnectionUpdatedCallback callback) {
        post(() -> callbackRegistry.addConnectionUpdatedCallback(address, callback));
    }

    public void unregisterConnectionUpdatedCallback(String address, IConnectionUpdatedCallback callback) {
        post(() -> callbackRegistry.removeConnectionUpdatedCallback(address, callback));
    }

    public void registerPhyUpdateCallback(String address, IPhyUpdateCallback callback) {
        post(() -> callbackRegistry.addPhyUpdateCallback(address, callback));
    }

    public void unregisterPhyUpdateCallback(String address, IPhyUpdateCallback callback) {
        post(() -> callbackRegistry.removePhyUpdateCallback(address, callback));
    }

    public void addCharWriteListener(String address, IChacWriteCallback callback) {
        post(() -> callbackRegistry.addChacWriteCallback(address, callback));
    }

    public void removeCharWriteListener(String address, IChacWriteCallback callback) {
        post(() -> callbackRegistry.removeChacWriteCallback(address, callback));
    }

    public void addChacReadListener(String address, IChacReadCallback callback) {
        post(() -> callbackRegistry.addChacReadCallback(address, callback));
    }

    public void removeChacReadListener(String address, IChacReadCallback callback) {
        post(() -> callbackRegistry.removeChacReadCallback(address, callback));
    }

    public void addDescReadListener(String address, IDescReadCallback callback) {
        post(() -> callbackRegistry.addDescReadCallback(address, callback));
    }

    public void removeDescReadListener(String address, IDescReadCallback callback) {
        post(() -> callbackRegistry.removeDescReadCallback(address, callback));
    }

    public void addDescWriteListener(String address, IDescWriteCallback callback) {
        post(() -> callbackRegistry.addDescWriteCallback(address, callback));
    }

    public void removeDescWriteListener(String address, IDescWriteCallback callback) {
        post(() -> callbackRegistry.removeDescWriteCallback(address, callback));
    }

    public void addPhyReadListener(String address, IPhyReadCallback callback) {
        post(() -> callbackRegistry.addPhyReadCallback(address, callback));
    }

    public void removePhyReadListener(String address, IPhyReadCallback callback) {
        post(() -> callbackRegistry.removePhyReadCallback(address, callback));
    }

    public void addRssiListener(String address, IReadRssiCallback callback) {
        post(() -> callbackRegistry.addReadRssiCallback(address, callback));
    }

    public void removeRssiListener(String address, IReadRssiCallback callback) {
        post(() -> callbackRegistry.removeReadRssiCallback(address, callback));
    }
}
