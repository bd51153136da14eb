package app.ble.request;

import android.bluetooth.BluetoothGatt;

import app.ble.GattUtils;
import app.task.BleRequestBuilder;
import app.task.NamedTask;

import com.fenbetia.wifipenlib.ble.core.callback.abs.IChacReadCallback;

import java.nio.charset.StandardCharsets;
import java.util.Queue;
import java.util.UUID;

/**
 * 读一个特征值，结果按 UTF-8 转成文本
 */
public final class ReadCharacteristicRequest extends BleRequestBuilder {

    public ReadCharacteristicTask task;

    public ReadCharacteristicRequest(String macAddress, UUID serviceUuid, UUID charUuid, Queue<BleRequestBuilder> queue) {
        super(macAddress, queue);
        task = new ReadCharacteristicTask(this.macAddress);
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

    public static class ReadCharacteristicTask extends NamedTask<String> {
        public UUID serviceUuid;
        public UUID charUuid;
        public IChacReadCallback internalCallback;

        public ReadCharacteristicTask(String macAddress) {
            super(macAddress);
        }

        @Override
        public void execute() {
            if (!executor().client.isConnected(getName())) {
                fail(new IllegalStateException(String.format("%s device not connect", getName())));
                return;
            }
            internalCallback = (device, characteristic, status, value) -> {
                if (!GattUtils.matchesCharacteristic(characteristic, serviceUuid, charUuid)) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    succeed(value == null ? null : new String(value, StandardCharsets.UTF_8));
                } else {
                    fail(new IllegalStateException(String.format("%s read chac %s fail,status=%d", device.getAddress(),
                            charUuid, status)));
                }
            };
            executor().addChacReadListener(getName(), internalCallback);
            setFuture(executor().client.readCharacteristic(getName(), serviceUuid, charUuid));
        }

        @Override
        public void onCancel() {
            super.onCancel();
            executor().removeChacReadListener(getName(), internalCallback);
        }
    }
}
