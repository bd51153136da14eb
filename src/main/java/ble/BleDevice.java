/*
 * Mutable record of one Bluetooth LE peer: address, connected flag, optional tag, integer handles,
 * a timestamp and an integer state. Each is a public field that also has a getter and setter.
 */
package ble;

public class BleDevice {
    public long timestamp = 0;

    public String address;
    public boolean connected;
    public String tag;
    public int[] handles;
    /**
     * Read from the static BleScanConfig.flags once, when the instance is created, so changing
     * that static later only affects devices created afterwards.
     */
    public int state = BleScanConfig.flags;

    public BleDevice(String address, boolean connected) {
        this.address = address;
        this.connected = connected;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Auto-unboxing means a null argument throws NullPointerException instead of clearing the
     * flag.
     */
    public void setConnectedBoxed(Boolean connected) {
        this.connected = connected;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public void setHandles(int[] handles) {
        this.handles = handles;
    }

    /**
     * Boxes the primitive flag, so the result is never null.
     */
    public Boolean getConnected() {
        return connected;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Returns the same array reference that setHandles stored, so changes made by the caller are
     * visible here.
     */
    public int[] getHandles() {
        return handles;
    }

    public String getAddress() {
        return address;
    }

    public boolean isConnected() {
        return connected;
    }
}
