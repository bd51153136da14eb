/*
 * Builds a queued request that writes a byte array to one characteristic of a connected device and
 * completes with true when a write confirmation for that characteristic reports success and
 * carries the same bytes. The constructor fills the inner task, and the fluent setters change it.
 * getOptions, toTask and getNotifyTask all return that one task. When run, the task checks the
 * connection, registers its listener with the executor, then starts the write and stores the
 * returned future; cancelling unregisters the listener.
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

public final class ChacNotifyOperation extends BleRequestBuilder {

	@NonNull public ChacNotifyTask task;

	public ChacNotifyOperation(String macAddress,
					   @NonNull UUID serviceUuid,
					   @NonNull UUID charUuid,
					   @NonNull byte[] value,
					   @NonNull Queue<BleRequestBuilder> queue) {
		super(macAddress, queue);
		task = new ChacNotifyTask(this.macAddress);
		task.serviceUuid = serviceUuid;
		task.charUuid = charUuid;
		task.value = value;
	}

	@Override
	public NamedTask getOptions() {
		return task;
	}

	public ChacNotifyOperation setWriteCallback(IChacWriteCallback callback) {
		task.writeCallback = callback;
		return this;
	}

	/**
	 * The number set here scales the default timeout in onStart and is also passed to
	 * writeCharacteristic.
	 */
	public ChacNotifyOperation setTimeout(int retry) {
		task.timeoutFactor = retry;
		return this;
	}

	public ChacNotifyTask getNotifyTask() {
		return task;
	}

	@Override
	public NamedTask toTask() {
		return task;
	}

	public class ChacNotifyTask extends NamedTask<Boolean> {

		@NonNull public UUID serviceUuid;
		@NonNull public UUID charUuid;
		@NonNull public byte[] value;
		@Nullable
		public IChacWriteCallback writeCallback;
		public IChacWriteCallback internalCallback;
		public int timeoutFactor = BleScanConfig.CONNECT_RETRIES;

		public ChacNotifyTask(String macAddress) {
			super(macAddress);
		}

		@Override
		public void onStart() {
			// An explicit timeout is kept. Otherwise the timeout is 200 per factor unit: factor 3
			// gives 600, and a factor of 0 counts as 1, giving 200.
			if (getTimeout() == 0) {
				setTimeout(200 * (timeoutFactor == 0 ? 1 : timeoutFactor));
			}
		}

		@Override
		public void execute() {
			if (!executor().client.isConnected(getName())) {
				fail(new IllegalStateException(String.format("%s device not connect", getName())));
				return;
			}
			internalCallback = (device, characteristic, singleValue, status) -> {
				// Confirmations for any other service or characteristic return here, before the
				// user callback sees them.
				if (!GattUtils.matchesCharacteristic(characteristic, serviceUuid, charUuid)) {
					return;
				}
				// The user callback is read when each confirmation arrives, so one set after
				// execute started still receives it.
				IChacWriteCallback userCallback = ChacNotifyTask.this.writeCallback;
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
