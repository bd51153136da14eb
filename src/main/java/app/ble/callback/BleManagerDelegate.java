/*
 * Forwards every connection call to one BleClient and adds no logic of its own, so its behaviour
 * is that client's.
 */
package app.ble.callback;

import ble2.BleClient;
import blecore.BleStatusCallback;

import ble2.BleDeviceClient;

import promise.PromiseExec;

public class BleManagerDelegate implements BleDeviceClient {

    /**
     * This field is public and set once by the constructor. Every method dereferences it, so
     * passing null to the first constructor makes any later call throw NullPointerException.
     */
    public BleClient manager;

    public BleManagerDelegate(BleClient manager) {
        this.manager = manager;
    }

    /**
     * Builds a new BleClient of its own rather than sharing an existing one.
     */
    public BleManagerDelegate() {
        this(new BleClient());
    }

    @Override
    public void connect(BleStatusCallback statusCallback, final long autoConnectDelay) {
        this.manager.connect(statusCallback, autoConnectDelay);
    }

    @Override
    public void disconnect(String addr) {
        this.manager.disconnect(addr);
    }

    @Override
    public boolean isConnected() {
        return this.manager.isConnected();
    }

    @Override
    public void addStatusCallback(BleStatusCallback statusCallback) {
        this.manager.addStatusCallback(statusCallback);
    }

    @Override
    public void removeStatusCallback(BleStatusCallback statusCallback) {
        this.manager.removeStatusCallback(statusCallback);
    }

    /**
     * Both arguments pass through unchanged; when finallyExec runs is up to BleClient.runOnDevice.
     */
    @Override
    public void runOnDevice(PromiseExec<BleStatusCallback> devicePromiseExec, final Runnable finallyExec) {
        this.manager.runOnDevice(devicePromiseExec, finallyExec);
    }

    @Override
    public void close(String address) {
        this.manager.close(address);
    }
}
