/*
 * Builds a queued request that writes a byte array to one descriptor, identified by service,
 * characteristic and descriptor UUIDs, on a connected device. The inner task holds these targets.
 * When executed, it fails at once if the device is not connected. Otherwise it registers a
 * descriptor-write listener with the executor and then issues the write, storing the returned
 * future. The listener settles the task from the confirmation status, and cancelling unregisters
 * it.
 */
package app.ble.request;

import android.bluetooth.BluetoothGatt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ble.GattUtils;
import app.task.BleRequestBuilder;
import app.task.NamedTask;

import com.fenbetia.wifipenlib.ble.core.callback.abs.IDescWriteCallback;

import java.util.Queue;
import java.util.UUID;

public final class DescWriteOperation extends BleRequestBuilder {

	@NonNull public DescWriteTask task;

	public DescWriteOperation(String macAddress,
					   @NonNull UUID serviceUuid,
					   @NonNull UUID charUuid,
					   @NonNull UUID descUuid,
					   @NonNull byte[] value,
					   @NonNull Queue<BleRequestBuilder> queue) {
		super(macAddress, queue);
		task = new DescWriteTask(this.macAddress);
		task.serviceUuid = serviceUuid;
		task.charUuid = charUuid;
		task.descUuid = descUuid;
		task.value = value;
	}

	@Override
	public NamedTask getOptions() {
		return task;
	}

	public DescWriteOperation setWriteCallback(IDescWriteCallback callback) {
		task.writeCallback = callback;
		return this;
	}

	public DescWriteTask getWriteTask() {
		return task;
	}

	@Override
	public NamedTask toTask() {
		return task;
	}

	/**
	 * Unlike the characteristic tasks, this task has no onStart override, so it sets no default
	 * timeout of its own.
	 */
	public static class DescWriteTask extends NamedTask<Boolean> {

		@NonNull public UUID serviceUuid;
		@NonNull public UUID charUuid;
		@NonNull public UUID descUuid;
		@NonNull public byte[] value;
		@Nullable
		public IDescWriteCallback writeCallback;
		public IDescWriteCallback internalCallback;

		public DescWriteTask(String macAddress) {
			super(macAddress);
		}

		@Override
		public void execute() {
			if (!executor().client.isConnected(getName())) {
				fail(new IllegalStateException(String.format("%s device not connect", getName())));
				return;
			}
			internalCallback = (device, descriptor, singleValue, status) -> {
				// All three UUIDs must match; confirmations for other descriptors are ignored and
				// are not forwarded to the user callback.
				if (!GattUtils.matchesDescriptor(descriptor, serviceUuid, charUuid, descUuid)) {
					return;
				}
				// The user callback is read at confirmation time and runs before the task is
				// settled, for both success and failure.
				IDescWriteCallback userCallback = DescWriteTask.this.writeCallback;
				if (userCallback != null) {
					userCallback.onDescriptorWrite(device, descriptor, singleValue, status);
				}

				// Success completes the task with null, not true. Any other status fails it with
				// an exception naming the device address, descriptor UUID and status.
				if (status == BluetoothGatt.GATT_SUCCESS) {
					succeed(null);
				} else {
					fail(new IllegalStateException(String.format("%s write desc %s fail,status=%d", device.getAddress(),
							descriptor.getUuid(), status)));
				}

			};
			// The listener is registered before the write is issued so a confirmation that arrives
			// immediately is still handled.
			executor().addDescWriteListener(getName(), internalCallback);
			setFuture(executor().client.writeDescriptor(getName(), serviceUuid, charUuid, descUuid, value));

		}

		@Override
		public void onCancel() {
			super.onCancel();
			executor().removeDescWriteListener(getName(), internalCallback);
		}
	}
}
