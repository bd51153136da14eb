package app.ble.request;

import android.bluetooth.BluetoothGatt;

import app.ble.GattUtils;
import app.task.BleRequestBuilder;
import app.task.NamedTask;

import ble.BleUuids;

import com.fenbetia.wifipenlib.ble.core.callback.abs.IDescReadCallback;

import java.util.Queue;
import java.util.UUID;

/**
 * 读一个特征值的通知配置描述符 (0x2902)
 */
public final class ReadDescriptorRequest extends BleRequestBuilder {

    public ReadDescriptorTask task;

    public ReadDescriptorRequest(String macAddress, UUID serviceUuid, UUID charUuid, Queue<BleRequestBuilder> queue) {
        super(macAddress, queue);
        task = new ReadDescriptorTask(this.macAddress);
        task.serviceUuid = serviceUuid;
        task.charUuid = charUuid;
    }

    @Override
    public NamedTask getOptions() {
        return task;
    }

    @Override
    public NamedTask toTask() {
        return task;
    }

    public static class ReadDescriptorTask extends NamedTask<byte[]> {
        public UUID serviceUuid;
        public UUID charUuid;
        public IDescReadCallback internalCallback;

        public ReadDescriptorTask(String macAddress) {
            super(macAddress);
        }

        @Override
        public void execute() {
            if (!executor().client.isConnected(getName())) {
                fail(new IllegalStateException(String.format("%s device not connect", getName())));
                return;
            }
            internalCallback = (device, descriptor, status, value) -> {
                if (!GattUtils.matchesDescriptor(descriptor, serviceUuid, charUuid, BleUuids.CLIENT_CHARACTERISTIC_CONFIG)) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    succeed(value);
                } else {
                    fail(new IllegalStateException(String.format("%s read desc %s fail,status=%d", device.getAddress(),
                            descriptor.getUuid(), status)));
                }
            };
            executor().addDescReadListener(getName(), internalCallback);
            setFuture(executor().client.readDescriptor(getName(), serviceUuid, charUuid, BleUuids.CLIENT_CHARACTERISTIC_CONFIG));
        }

        @Override
        public void onCancel() {
            super.onCancel();
            executor().removeDescReadListener(getName(), internalCallback);
        }
    }
}
