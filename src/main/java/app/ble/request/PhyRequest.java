/*
 * Wraps a preferred-PHY change for a connected device as a queued task. The builder stores
 * transmit PHY, receive PHY and a PHY option on one PhyTask named by the device address, and
 * returns that same task from getOptions, getTask and toTask. Running the task checks the
 * connection, registers a PHY-update listener, then calls setPreferredPhy and keeps its result as
 * the future. The listener settles the task from the reported status, and cancelling removes it.
 */
package app.ble.request;

import android.bluetooth.BluetoothGatt;
import android.os.Build;

import androidx.annotation.RequiresApi;

import app.task.BleManager;
import app.task.BleRequestBuilder;
import app.task.NamedTask;

import com.fenbetia.wifipenlib.ble.core.callback.abs.IPhyUpdateCallback;

import java.util.Queue;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public final class PhyRequest extends BleRequestBuilder {

    public PhyTask task;

    /**
     * The three integers go unchanged to the client's setPreferredPhy; no range check is made
     * here.
     */
    public PhyRequest(String mac, int txPhy, int rxPhy, int phyOption, Queue<BleRequestBuilder> requestQueue) {
        super(mac, requestQueue);
        this.task = new PhyTask(macAddress);
        PhyTask.setTxPhy(task, txPhy);
        PhyTask.setRxPhy(task, rxPhy);
        PhyTask.setPhyOption(task, phyOption);
    }

    @Override
    public NamedTask getOptions() {
        return task;
    }

    public PhyRequest setPhyCallback(IPhyUpdateCallback callback) {
        this.task.callback = callback;
        return this;
    }

    public PhyTask getTask() {
        return task;
    }

    @Override
    public NamedTask toTask() {
        return task;
    }

    public static class PhyTask extends NamedTask<int[]> {

        public int txPhy;
        public int rxPhy;
        public int phyOption;

        public IPhyUpdateCallback listener;
        public IPhyUpdateCallback callback;

        public PhyTask(String name) {
            super(name);
        }

        public static int setTxPhy(PhyTask task, int txPhy) {
            task.txPhy = txPhy;
            return txPhy;
        }

        public static IPhyUpdateCallback setCallback(PhyTask task, IPhyUpdateCallback callback) {
            task.callback = callback;
            return callback;
        }

        public static int setRxPhy(PhyTask task, int rxPhy) {
            task.rxPhy = rxPhy;
            return rxPhy;
        }

        public static int setPhyOption(PhyTask task, int phyOption) {
            task.phyOption = phyOption;
            return phyOption;
        }

        @Override
        public void execute() {
            BleManager ble = executor();
            if (!ble.client.isConnected(getName())) {
                fail(new IllegalStateException(String.format("%s device not connect", getName())));
                return;
            }

            // The lambda parameters shadow the txPhy and rxPhy fields, so the result is what the
            // update reports; e.g. a report of tx 2 and rx 1 yields {2, 1}, whatever was
            // requested.
            this.listener = (device, txPhy, rxPhy, status) -> {
                // The optional user callback is told of every update first, failures included.
                if (callback != null) {
                    callback.onPhyUpdate(device, txPhy, rxPhy, status);
                }
                if (BluetoothGatt.GATT_SUCCESS == status) {
                    int[] result = new int[]{txPhy, rxPhy};
                    succeed(result);
                } else fail(new IllegalStateException(String.format("%s read phy fail,statu=%d", device.getAddress(), status)));
            };
            executor().registerPhyUpdateCallback(getName(), listener);
            setFuture(executor().client.setPreferredPhy(getName(), txPhy, rxPhy, phyOption));
        }

        @Override
        public void onCancel() {
            super.onCancel();
            // Only the listener from execute is removed; the user callback field stays set.
            executor().unregisterPhyUpdateCallback(getName(), listener);
        }
    }
}
