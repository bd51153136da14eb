/*
 * Builds a queued request that reads a connected device's transmit and receive PHY. It completes
 * with both values, or fails on a non-success status. The task fails at once if the device is not
 * connected. Otherwise it registers a PHY-read listener with the executor, starts the read, and
 * stores the returned future. Cancelling removes the listener.
 */
package app.ble.request;

import android.bluetooth.BluetoothGatt;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.task.BleRequestBuilder;
import app.task.NamedTask;

import com.fenbetia.wifipenlib.ble.core.callback.abs.IPhyReadCallback;

import java.util.Queue;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public final class PhyReadOperation extends BleRequestBuilder {

	@NonNull public PhyReadTask task;

	public PhyReadOperation(String macAddress, @NonNull Queue queue) {
		super(macAddress, queue);
		task = new PhyReadTask(this.macAddress);
	}

	@Override
	public NamedTask getOptions() {
		return task;
	}

	public PhyReadOperation setCallback(@Nullable IPhyReadCallback callback) {
		task.callback = callback;
		return this;
	}

	public PhyReadTask getReadTask() {
		return task;
	}

	@Override
	public NamedTask toTask() {
		return task;
	}

	public static class PhyReadTask extends NamedTask<int[]> {


		@Nullable
		public IPhyReadCallback callback;
		public IPhyReadCallback internalCallback;

		public PhyReadTask(String macAddress) {
			super(macAddress);
		}

		@Override
		public void execute() {
			if (!executor().client.isConnected(getName())) {
				fail(new IllegalStateException(String.format("%s device not connect", getName())));
				return;
			}
			// The listener does no matching beyond the device name it was registered under, so any
			// PHY-read result delivered for that name settles this task.
			internalCallback = (device, txPhy, rxPhy, status) -> {
				IPhyReadCallback userCallback = PhyReadTask.this.callback;
				if (userCallback != null) {
					userCallback.onPhyRead(device, txPhy, rxPhy, status);
				}

				if (status == BluetoothGatt.GATT_SUCCESS) {
					// Index 0 holds the transmit PHY and index 1 the receive PHY, in the order the
					// callback supplies them.
					succeed(new int[]{txPhy, rxPhy});
				} else {
					// A failed status still reaches the user callback first, then fails the task
					// with the address and status.
					fail(new IllegalStateException(String.format("%s read phy fail,status=%d", device.getAddress(),
							status)));
				}

			};
			executor().addPhyReadListener(getName(), internalCallback);
			setFuture(executor().client.readPhy(getName()));

		}

		@Override
		public void onCancel() {
			super.onCancel();
			executor().removePhyReadListener(getName(), internalCallback);
		}
	}
}
