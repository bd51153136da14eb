/*
 * Builds a queued request that pads a byte array and writes it to one characteristic of a
 * connected device, completing with true when a matching confirmation reports success and echoes
 * the padded bytes. The constructor fills the inner task, and the fluent setters adjust its
 * callback and timeout factor. onStart sets the timeout and replaces value with its padded form.
 * execute then checks the connection, registers the listener, and issues the write with its future
 * stored. Cancelling removes the listener.
 */
package app.ble.request;

import android.bluetooth.BluetoothGatt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ble.GattUtils;
import app.task.BleRequestBuilder;
import app.task.NamedTask;

import ble.BleScanConfig;

import com.fenbetia.wifipenlib.ble.core.callback.abs.IChacWriteCallback;

import java.util.Arrays;
import java.util.Queue;
import java.util.UUID;

public final class ChacWriteOperation extends BleRequestBuilder {

	@NonNull public ChacWriteTask task;

	public ChacWriteOperation(String macAddress,
					   @NonNull UUID serviceUuid,
					   @NonNull UUID charUuid,
					   @NonNull byte[] value,
					   @NonNull Queue<BleRequestBuilder> queue) {
		super(macAddress, queue);
		task = new ChacWriteTask(this.macAddress);
		task.serviceUuid = serviceUuid;
		task.charUuid = charUuid;
		task.value = value;
	}

	@Override
	public NamedTask getOptions() {
		return task;
	}

	public ChacWriteOperation setWriteCallback(IChacWriteCallback callback) {
		task.writeCallback = callback;
		return this;
	}

	/**
	 * The factor set here drives both the default timeout and the last argument of
	 * writeCharacteristic.
	 */
	public ChacWriteOperation setTimeout(int retry) {
		task.timeoutFactor = retry;
		return this;
	}

	public ChacWriteTask getWriteTask() {
		return task;
	}

	@Override
	public NamedTask toTask() {
		return task;
	}

	public class ChacWriteTask extends NamedTask<Boolean> {

		@NonNull public UUID serviceUuid;
		@NonNull public UUID charUuid;
		@NonNull public byte[] value;
		@Nullable
		public IChacWriteCallback writeCallback;
		public IChacWriteCallback internalCallback;
		public int timeoutFactor = BleScanConfig.CONNECT_RETRIES;

		public ChacWriteTask(String macAddress) {
			super(macAddress);
		}

		@Override
		public void onStart() {
			// Keeps any explicit timeout; otherwise 200 times the factor, so factor 2 gives 400,
			// and factor 0 is treated as 1.
			if (getTimeout() == 0) {
				setTimeout(200 * (timeoutFactor == 0 ? 1 : timeoutFactor));
			}
			// value is replaced by the result of padding with zero bytes against the client's MTU.
			// Both the write and the equality check in the listener therefore use this padded
			// array, not the caller's original.
			value = GattUtils.padBytes(value, (byte) 0x00, executor().client.getMtu());
		}

		@Override
		public void execute() {
			if (!executor().client.isConnected(getName())) {
				fail(new IllegalStateException(String.format("%s device not connect", getName())));
				return;
			}
			internalCallback = (device, characteristic, singleValue, status) -> {
				if (!GattUtils.matchesCharacteristic(characteristic, serviceUuid, charUuid)) {
					return;
				}
				// The user callback is read at confirmation time, and only for the matching
				// characteristic.
				IChacWriteCallback userCallback = ChacWriteTask.this.writeCallback;
				if (userCallback != null) {
					userCallback.onCharacteristicWrite(device, characteristic, singleValue, status);
				}

				// only succeed once the confirmed bytes match what was written
				if (status == BluetoothGatt.GATT_SUCCESS&&Arrays.equals(singleValue,value)) {
					succeed(true);
				}

			};
			executor().addCharWriteListener(getName(), internalCallback);
			setFuture(executor().client.writeCharacteristic(getName(), serviceUuid, charUuid, value, timeoutFactor));

		}

		@Override
		public void onCancel() {
			super.onCancel();
			executor().removeCharWriteListener(getName(), internalCallback);
		}
	}
}
