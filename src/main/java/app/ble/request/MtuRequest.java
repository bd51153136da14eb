/*
 * Wraps an MTU change for a connected device as a queued task. The builder creates one MtuTask
 * named by the device address and holding the wanted MTU; setForce makes the task ask again even
 * when the MTU already matches. Running the task checks the connection and may finish at once.
 * Otherwise it registers an MTU listener and stores the client's request as the task's future, and
 * cancelling removes the listener.
 */
package app.ble.request;

import android.bluetooth.BluetoothGatt;

import app.task.BleManager;
import app.task.BleRequestBuilder;
import app.task.NamedTask;

import com.fenbetia.wifipenlib.ble.core.callback.abs.IMtuChangeCallback;

import java.util.Queue;

public final class MtuRequest extends BleRequestBuilder {
    public MtuTask task;

    public MtuRequest(String mac, int mtu, Queue<BleRequestBuilder> requestQueue) {
        super(mac, requestQueue);
        task = new MtuTask(macAddress);
        MtuTask.setMtu(task, mtu);
    }

    @Override
    public NamedTask getOptions() {
        return task;
    }

    public MtuRequest setMtuChangeCallback(IMtuChangeCallback callback) {
        this.task.callback = callback;
        return this;
    }

    public MtuTask getTask() {
        return task;
    }

    /**
     * Forcing sends the request even if the client's current MTU already equals the target.
     */
    public MtuRequest setForce() {
        task.force = true;
        return this;
    }

    @Override
    public NamedTask toTask() {
        return task;
    }

    public static class MtuTask extends NamedTask<Integer> {

        public int mtu;

        public IMtuChangeCallback callback;
        public IMtuChangeCallback listener;
        public boolean force = false;

        public MtuTask(String name) {
            super(name);
        }

        public static int setMtu(MtuTask task, int mtu) {
            task.mtu = mtu;
            return mtu;
        }

        public static IMtuChangeCallback setCallback(MtuTask task, IMtuChangeCallback callback) {
            task.callback = callback;
            return callback;
        }

        public static boolean setForce(MtuTask task, boolean force) {
            task.force = force;
            return force;
        }

        @Override
        public void execute() {
            BleManager ble = executor();
            if (!ble.client.isConnected(getName())) {
                fail(new IllegalStateException(String.format("%s device not connect", getName())));
                return;
            }

            // Without force, an already matching MTU completes immediately
            if (!force && executor().client.getMtu() == this.mtu) {
                succeed(mtu);
                return;
            }
            // The lambda's mtu parameter shadows the field, so success reports the MTU from the
            // callback, not the requested one; if 247 was asked and 185 reported, the task
            // succeeds with 185.
            this.listener = (device, mtu, status) -> {
                // The optional user callback hears every change first, failed ones included.
                if (callback != null) {
                    callback.onMtuChanged(device, mtu, status);
                }
                if (BluetoothGatt.GATT_SUCCESS == status) {
                    succeed(mtu);
                } else fail(new IllegalStateException(String.format("%s request mtu fail,status=%d", device.getAddress(), status)));
            };
            executor().registerMtuCallback(getName(), listener);
            setFuture(executor().client.requestMtu(getName(),mtu));
        }

        @Override
        public void onCancel() {
            super.onCancel();
            executor().unregisterMtuCallback(getName(), listener);
        }
    }
}
