package app.ble.request;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;

import app.ble.GattUtils;
import app.task.BleRequestBuilder;
import app.task.NamedTask;

import com.fenbetia.wifipenlib.ble.core.callback.abs.IDescWriteCallback;

import java.util.Queue;
import java.util.UUID;

/**
 * 经给定的描述符打开特征值的通知，写成功即完成 (true)
 */
public final class ChangeNotificationRequest extends BleRequestBuilder {

    public ChangeNotificationTask task;

    public ChangeNotificationRequest(String macAddress, UUID serviceUuid, UUID charUuid, UUID descUuid, Queue<BleRequestBuilder> queue) {
        super(macAddress, queue);
        task = new ChangeNotificationTask(this.macAddress);
        task.serviceUuid = serviceUuid;
        task.charUuid = charUuid;
        task.descUuid = descUuid;
    }

    @Override
    public NamedTask getOptions() {
        return task;
    }

    @Override
    public NamedTask toTask() {
        return task;
    }

    public static class ChangeNotificationTask extends NamedTask<Boolean> {
        public UUID serviceUuid;
        public UUID charUuid;
        public UUID descUuid;
        public IDescWriteCallback internalCallback;

        public ChangeNotificationTask(String macAddress) {
            super(macAddress);
        }

        @Override
        public void execute() {
            if (!executor().client.isConnected(getName())) {
                fail(new IllegalStateException(String.format("%s device not connect", getName())));
                return;
            }
            internalCallback = (device, descriptor, singleValue, status) -> {
                if (!GattUtils.matchesDescriptor(descriptor, serviceUuid, charUuid, descUuid)) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    succeed(true);
                } else {
                    fail(new IllegalStateException(String.format("%s change notification fail,status=%d", device.getAddress(), status)));
                }
            };
            executor().addDescWriteListener(getName(), internalCallback);
            setFuture(executor().client.setNotification(getName(), serviceUuid, charUuid, descUuid,
                    BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE));
        }

        @Override
        public void onCancel() {
            super.onCancel();
            executor().removeDescWriteListener(getName(), internalCallback);
        }
    }
}
