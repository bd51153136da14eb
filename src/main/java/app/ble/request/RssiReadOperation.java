/*
 * Builds a queued request that reads a connected device's RSSI, completing with the reported value
 * or failing on a non-success status. Running the task first checks the connection. It then
 * registers an RSSI listener with the executor and starts the read, storing the returned future.
 * Cancelling unregisters that listener.
 */
package app.ble.request;

import android.bluetooth.BluetoothGatt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.task.BleRequestBuilder;
import app.task.NamedTask;

import com.fenbetia.wifipenlib.ble.core.callback.abs.IReadRssiCallback;

import java.util.Queue;

public final class RssiReadOperation extends BleRequestBuilder {

	@NonNull public RssiReadTask task;

	public RssiReadOperation(String macAddress, @NonNull Queue queue) {
		super(macAddress, queue);
		task = new RssiReadTask(this.macAddress);
	}

	@Override
	public NamedTask getOptions() {
		return task;
	}

	public RssiReadOperation setCallback(@Nullable IReadRssiCallback callback) {
		task.callback = callback;
		return this;
	}

	public RssiReadTask getReadTask() {
		return task;
	}

	@Override
	public NamedTask toTask() {
		return task;
	}

	public static class RssiReadTask extends NamedTask<Integer> {


		@Nullable
		public IReadRssiCallback callback;
		public IReadRssiCallback internalCallback;

		public RssiReadTask(String macAddress) {
			super(macAddress);
		}

		@Override
		public void execute() {
			if (!executor().client.isConnected(getName())) {
				fail(new IllegalStateException(String.format("%s device not connect", getName())));
				return;
			}
			// Any RSSI result delivered for this device name is taken as the answer, since the
			// listener does no further filtering.
			internalCallback = (device, rssi, status) -> {
				// The user callback is read when the result arrives and is always invoked before
				// the task is settled.
				IReadRssiCallback userCallback = RssiReadTask.this.callback;
				if (userCallback != null) {
					userCallback.onReadRssi(device, rssi, status);
				}

				if (status == BluetoothGatt.GATT_SUCCESS) {
					// The boxed RSSI becomes the task's Integer result. On failure the exception
					// message carries the device address and status code.
					succeed(rssi);
				} else {
					fail(new IllegalStateException(String.format("%s read rssi fail,status=%d", device.getAddress(),
							status)));
				}

			};
			executor().addRssiListener(getName(), internalCallback);
			setFuture(executor().client.readRssi(getName()));

		}

		@Override
		public void onCancel() {
			super.onCancel();
			executor().removeRssiListener(getName(), internalCallback);
		}
	}
}
