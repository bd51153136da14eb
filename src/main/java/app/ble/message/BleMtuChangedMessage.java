/*
 * Applies and reports a negotiated MTU for one device on the sender thread. On GATT success, if
 * the value differs from the one the manager holds for this address, any pending SetMtuTask or
 * RequestMtuTask for the same device is removed from the queue. The MTU is then stored both as the
 * current MTU and under this address. The global and per-device MTU callbacks are told afterwards,
 * for success and failure alike.
 */
package app.ble.message;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import com.fenbetia.wifipenlib.ble.core.callback.GlobalBleCallback;
import com.fenbetia.wifipenlib.ble.core.callback.abs.IMtuChangeCallback;

import app.ble.BleLogger;
import messenger.BaseMessage;
import messenger.DeviceMessage;
import task.RequestMtuTask;
import task.SetMtuTask;

import java.util.List;

public class BleMtuChangedMessage extends DeviceMessage implements BleCallbackMessage {
    public BluetoothDevice device;
    public int mtu;
    public int status;


    public BleMtuChangedMessage(BluetoothDevice device, int mtu, int status) {
        super(device.getAddress());
        this.device = device;
        this.mtu = mtu;
        this.status = status;
    }

    /**
     * True only for a queued message keyed to this same device address that is one of the two MTU
     * task types; messages for other devices, or of other kinds, stay queued.
     */
    private boolean isSameDeviceMessage(BaseMessage message){
        return   (message instanceof DeviceMessage) && (((DeviceMessage)message).getKey().equals(this.getKey()))
                && (message instanceof SetMtuTask || message instanceof RequestMtuTask);
    }
    @Override
    public final void onHandlerMessage() {
        assertCurrentIsSenderThread();
        if (ble.BleConfig.debugEnabled) {
            BleLogger.debug(String.format("BleCallback OnMtuChangedMessage:mac=%s,status=%d,mtu=%d",
                    device.getAddress(),
                    status ,
                    mtu));

        }

        // A failed status leaves the stored MTU values and queued tasks as they were, but it is
        // still reported below.
        if(status == BluetoothGatt.GATT_SUCCESS){

            //如果没有变化就不处理了
            if(getManager().getMtu(getKey()) != mtu){
                //取消掉和该设备有关的设置Mtu的任务
                removeMessages((m)->{
                    return isSameDeviceMessage(m);
                });
            }
            //将MTU保存下来
            getManager().setCurrentMtu(mtu);
            getManager().putDeviceMtu(getKey(),mtu);
        }


        GlobalBleCallback globalBle = getManager().getGlobalBleCallback();
        if (null != globalBle){
            globalBle.onMtuChanged(device.getAddress(),mtu,status);
        }

        List<IMtuChangeCallback> iMtuChangeCallbacks =  getManager().getCallbackRegistry().getMtuChangeCallbacks(getKey());
        // A null or empty list ends handling after the global callback has run.
        if (null == iMtuChangeCallbacks || iMtuChangeCallbacks.isEmpty()) return;
        for (IMtuChangeCallback mtuChangeCallback : iMtuChangeCallbacks){
            mtuChangeCallback.onMtuChanged(device,mtu,status);
        }


    }


}
