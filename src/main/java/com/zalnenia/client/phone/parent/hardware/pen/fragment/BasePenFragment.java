/*
 * Provides the shared base for the pen screens: it logs lifecycle steps, reports the title to
 * PenDataStateShare on resume, and picks up the shared PenOrBooksViewModel when the view is
 * created. It also wraps a Bluetooth broadcast receiver that forwards adapter on/off and
 * device-disconnect events to one BluetoothCallback, an offline dialog, analytics event helpers,
 * and thin calls to the CountdownTimer object. Subclasses should set the callback before they call
 * registerBluetoothReceiver, and should pair each registration with unregisterBluetoothReceiver.
 */
package com.zalnenia.client.phone.parent.hardware.pen.fragment;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.hardware.pen.PenDataStateShare;
import com.zalnenia.client.phone.parent.hardware.pen.model.PenOrBooksViewModel;
import com.zalnenia.client.phone.parent.hardware.utils.CountdownTimer;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.library.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

public abstract class BasePenFragment<VB extends ViewBinding> extends ParentBaseFragment<VB> {

    /**
     * The receiver calls this with no null check, so it must be set through
     * setOnBluetoothOffListener before any broadcast arrives.
     */
    public BluetoothCallback onBluetoothListener;
    public BroadcastReceiver bluetoothReceiver;
    /**
     * Keeps a second register call from adding another receiver, and a second unregister call from
     * running twice.
     */
    private boolean isReceiverRegistered = false;//是否注册广播
    public HashMap<String, String> infoMap;
    /**
     * Filled lazily in onCreateView from PenDataStateShare unless a subclass has already set it.
     */
    public PenOrBooksViewModel penViewModel;
    /**
     * The reference width that the subclasses pass, together with design pixel values, to
     * resolutionUtil to get sizes scaled for the screen.
     */
    public int designWidth = 812;
    /**
     * Used as an inclusive bound: a battery level equal to this value is treated as too low.
     */
    public int maxBattery = 30;                 //限制最低电量
    public String penName = "示例点读笔（示例版）";
    public String TALKING_PEN_BIND = "talking_pen_bind"; //绑定点读笔
    public String TALKING_PEN_UPDATE = "talking_pen_update";//更新点读笔
    public String TALKING_PEN_PACK = "talking_pen_pack";//包体连接
    /**
     * Kept so that dismissDeviceOfflineDialog can close it; each call to deviceOfflineDialog
     * replaces it.
     */
    private ParentCommonAlertFrameDialog offlineDialog;  // 弹窗

    public void deviceOfflineDialog(){
         // Only the right button does anything: it posts PenStartFragment's simple class name to
         // PenDataStateShare.
         offlineDialog = ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(), 33, false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onFinish() {

            }
            @Override
            public void onLeft() {

            }
            @Override
            public void onRight() {
                PenDataStateShare.postStringPair(PenStartFragment.class.getSimpleName());
            }
        });
        // Uses the host activity's fragment manager, so the fragment must still be attached when
        // this is called.
        offlineDialog.show(activity.getSupportFragmentManager(), "FactorySettingsFrameDialog");
    }

    public void dismissDeviceOfflineDialog(){
        // Dismisses the dialog and drops the reference only when it is both added and showing;
        // otherwise the reference is kept.
        if (offlineDialog != null && offlineDialog.isAdded()) {
            Dialog dialog = offlineDialog.getDialog();
            if (dialog != null && dialog.isShowing()) {
                offlineDialog.dismiss();
                offlineDialog = null;
            }
        }
    }


    public interface BluetoothCallback {
        default void onBluetoothOnListener(){}
        default void onBluetoothOffListener(){}
        default void onBluetoothDisconnectListener(){}
    }

    /**
     * The value is sent to PenDataStateShare.sendLog on every onResume.
     */
    protected abstract String currentTitle();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        saveLocalLog("pen_frag_info " + getClass().getSimpleName() + " onCreateView");
        // Keeps a view model that a subclass has already set; otherwise takes the one currently
        // held by PenDataStateShare.
        if (penViewModel ==null){
            penViewModel = PenDataStateShare.getCurrentViewModel();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        saveLocalLog("pen_frag_info " + getClass().getSimpleName() + " onDestroy");
    }

    @Override
    public void onPause() {
        super.onPause();
        saveLocalLog("pen_frag_info " + getClass().getSimpleName() + " onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        saveLocalLog("pen_frag_info " + getClass().getSimpleName() + " onResume");
        PenDataStateShare.sendLog(currentTitle());
    }

    // 设置回调
    public void setOnBluetoothOffListener(BluetoothCallback listener) {
        this.onBluetoothListener = listener;
    }

    // 注册广播
    public void registerBluetoothReceiver() {
        if (!isReceiverRegistered) {
            // A new receiver instance is built on each registration that passes the guard, and the
            // field holds it for unregistering later.
            bluetoothReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    LogUtil.e("Pen", "蓝牙广播");
                    String action = intent.getAction();
                    if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                        // Defaults to ERROR, so a missing extra matches no case and no callback
                        // fires; the turning-on and turning-off states are ignored as well.
                        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                        switch (state) {
                            case BluetoothAdapter.STATE_OFF:
                                LogUtil.e("Pen", "蓝牙关闭");
                                onBluetoothListener.onBluetoothOffListener(); // 触发回调
                                break;
                            case BluetoothAdapter.STATE_ON:
                                LogUtil.e("Pen", "蓝牙开启");
                                onBluetoothListener.onBluetoothOnListener(); // 触发回调
                                break;
                        }
                    } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                        // Any ACL disconnect with a device extra triggers the callback, because
                        // the device itself is not checked beyond being non-null.
                        BluetoothDevice disconnectedDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                        if (disconnectedDevice != null) {
                            LogUtil.e("Pen", "蓝牙设备断开连接");
                            onBluetoothListener.onBluetoothDisconnectListener(); // 触发回调
                        }
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            // Registers on the activity; unregistering uses requireContext(), which is that same
            // host while the fragment is attached and throws once it is detached.
            activity.registerReceiver(bluetoothReceiver, filter);
            isReceiverRegistered = true;
        }
    }

    // 取消注册广播
    public void unregisterBluetoothReceiver() {
        if (isReceiverRegistered) {
            requireContext().unregisterReceiver(bluetoothReceiver);
            isReceiverRegistered = false;
        }
    }

    /**
     * 打印日志到本地日志文件中
     */
    public void saveFeedback(String feedback) {
        super.saveLocalLog("hardware-pen " + feedback);
    }


    /**
     * 用于监听倒计时
     */
    public interface onCountDownTimerListener {

        default void onTick(long millisUntilFinished) {}

        default void onFinish() {}
    }



    /**
     * 发送曝光埋点
     */
    public void sendExposeLogsEvent(String path, String page, Map<String, String> params) {
        // The reporter takes Object values, so the String map is copied into a new map; a null
        // params argument sends an empty map.
        HashMap<String, Object> paramMap = new HashMap<>();
        if (params != null) {
            paramMap.putAll(params);
        }
        EventLogReporter.getInstance().sendExposeWithMap(path, page, paramMap);
    }
    /**
     * 发送点击埋点
     */
    public void sendClickLogsEvent(String event, String elementDesc, Map<String, String> params) {
        HashMap<String, Object> paramMap = new HashMap<>();
        if (params != null) {
            paramMap.putAll(params);
        }
        EventLogReporter.getInstance().sendClickWithMap(event, elementDesc, paramMap);
    }

    /**
     * 重置倒计时
     */
    public void resetTimer() {
        CountdownTimer.getInstance().restart();
    }

    /**
     * 开始倒计时
     */
    public void startTimer() {
        CountdownTimer.getInstance().startCountdown();
    }

    /**
     * 设置倒计时
     */
    public void setTimer(onCountDownTimerListener mListener, long seconds) {
        // Only onFinish is forwarded when the scheduled time ends; onTick is never called from
        // this wrapper.
        CountdownTimer.getInstance().schedule(seconds, () -> {
            if (mListener != null) {
                mListener.onFinish();
            }
        });
    }

    /**
     * 结束倒计时
     */
    public void cancelTimer() {
        CountdownTimer.getInstance().cancel();
    }
}
