/*
 * Drives the Bluetooth step of pen binding: it checks location and Bluetooth permissions, scans
 * for BLE pens, connects to the first unbound one, and then either moves on to the Wi-Fi step or
 * returns to the binding-state step. The flags isBluetoothSearch and isBluetoothLink and the
 * chosen bluetoothDevice are shared by the scan observers, the Bluetooth receiver callbacks, the
 * 20 s timer and the next button. The permission launcher is registered in onCreate, initData runs
 * the first permission check and starts the timer, onStart registers the Bluetooth receiver, and
 * onStop stops scanning, unregisters the receiver and cancels the timer.
 */
package com.zalnenia.client.phone.parent.hardware.pen.fragment;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Pair;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.fenbetia.wifipenlib.BleStatusData;
import com.fenbetia.wifipenlib.ConfigureNetManager;
import com.fenbetia.wifipenlib.WifiPenLibManager;
import com.fenbetia.wifipenlib.net.chat.ChatService;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.hardware.pen.PenDataStateShare;
import com.zalnenia.client.phone.parent.hardware.utils.PenMarkerInterface;
import com.zalnenia.client.phone.parent.hardware.utils.SpanUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.binding.FragmentPenBluetoothLinkBinding;

public class PenBluetoothLinkFragment extends BasePenFragment<FragmentPenBluetoothLinkBinding> implements PenMarkerInterface {

    /**
     * Set only when a connection attempt starts. The timeout and disconnect handlers use a
     * non-null value to tell a failed connection apart from a search that never found a device.
     */
    private BluetoothDevice bluetoothDevice;
    /**
     * Stops onBluetoothPermissionsGranted from starting a second scan while one is running. It is
     * cleared on connect success or failure, Bluetooth off or disconnect, a search timeout, and in
     * onStop.
     */
    private boolean isBluetoothSearch = false;
    /**
     * True only after CONNECT_SUCCESS. The next button uses it to choose between moving to the
     * Wi-Fi step and retrying the search.
     */
    private boolean isBluetoothLink = false;

    /**
     * The device sign is set before scanning starts. The search flag is raised before the
     * observers are attached, so a permission callback during this call cannot start a second
     * scan.
     */
    private void autoBluetoothLink() {
        ConfigureNetManager.setDeviceSign("ZALNENIA");
        ConfigureNetManager.scanBle(true);
        isBluetoothSearch = true;
        saveFeedback("蓝牙搜索状态开启");
        // Both observers are tied to this fragment's lifecycle. Only the first device in the list
        // is tried. The timer is cancelled and restarted only when a connection is attempted,
        // so the 20 s timeout counts from the latest connBle call.
        BleStatusData.INSTANCE.getBleDeviceList().removeObservers(this);
        // Each call passes new lambda observers. Without this removal, repeated calls would stack
        // observers, and one list update could start several connBle calls.
        BleStatusData.INSTANCE.getBleConnStatus().removeObservers(this);
        BleStatusData.INSTANCE.getBleDeviceList().observe(this, bleDeviceInfoList -> {
            saveFeedback(bleDeviceInfoList.toString());
            saveFeedback(ConfigureNetManager.getDeviceSign());
            if (!bleDeviceInfoList.isEmpty()) {
                // A first device that is already bound is skipped and nothing else in the list is
                // tried. The timer then keeps running from its last start.
                if (!bleDeviceInfoList.get(0).isBind()) {
                    loadingDialogShow();
                    cancelTimer();
                    startTimer();
                    bluetoothDevice = bleDeviceInfoList.get(0).getBluetoothDevice();
                    ConfigureNetManager.connBle(bluetoothDevice, false, null, null);
                }
            }
        });
        BleStatusData.INSTANCE.getBleConnStatus().observe(this, bleConnStatusEnum -> {
            // The status is pushed to the shared view model before the switch. Any status not
            // listed below only updates the view model.
            PenDataStateShare.getCurrentViewModel().setConnStatus(bleConnStatusEnum);
            switch (bleConnStatusEnum) {
                // The timer is cancelled so the timeout cannot fire after a link. Scanning is
                // stopped so no further device list can trigger another connBle.
                case CONNECT_SUCCESS:
                    isBluetoothLink = true;
                    isBluetoothSearch = false;
                    loadingDialogHide();
                    cancelTimer();
                    binding.nextButton.setText("下一步");
                    binding.nextButton.setBackgroundResource(R.drawable.corners_bg_180_ff4344);
                    binding.nextButton.setTextColor(getResources().getColor(R.color.color_ffffff));
                    if (bluetoothDevice != null) {
                        String address = bluetoothDevice.getAddress();
                    }
                    ConfigureNetManager.stopScanBle();
                    break;
                // The button turns grey, the flow returns to the binding-state step through the
                // shared state, and an exception event is logged.
                case CONNECT_FAIL:
                    ToastUtil.showToast("设备连接失败");
                    isBluetoothLink = false;
                    isBluetoothSearch = false;
                    loadingDialogHide();
                    binding.nextButton.setText("下一步");
                    binding.nextButton.setBackgroundResource(R.drawable.corners_bg_180_f7f7f7);
                    binding.nextButton.setTextColor(getResources().getColor(R.color.color_706a6a));
                    PenDataStateShare.postStringPair(PenBindingStateFragment.class.getSimpleName());
                    sendPenTrackingError();
                    break;
                // Resets only the link flag and the button. The search flag is left as it is.
                case DEFAULT:
                    isBluetoothLink = false;
                    binding.nextButton.setText("下一步");
                    binding.nextButton.setBackgroundResource(R.drawable.corners_bg_180_f7f7f7);
                    binding.nextButton.setTextColor(getResources().getColor(R.color.color_706a6a));
                    break;
            }

        });
    }

    /**
     * Installs the callbacks before registering the receiver. It is called from onStart and paired
     * with unregisterBluetoothReceiver in onStop and in the next-button path.
     */
    private void bluetoothStatus() {
        setOnBluetoothOffListener(new BluetoothCallback() {
            @Override
            public void onBluetoothDisconnectListener() {
                // Only acts once a device has been picked, that is, after a connection attempt. A
                // disconnect event before that is ignored.
                if (bluetoothDevice != null) {
                    LogUtil.e("蓝牙断开信息", bluetoothDevice.toString());
                    loadingDialogHide();
                    ToastUtil.showToast("蓝牙已断开");
                    // BLE state is reset and the flow returns to the binding-state step, so the
                    // user starts the search again from there.
                    ConfigureNetManager.resetBle();
                    isBluetoothSearch = false;
                    PenDataStateShare.postStringPair(PenBindingStateFragment.class.getSimpleName());
                    sendPenTrackingError();
                }
            }

            @Override
            public void onBluetoothOffListener() {
                loadingDialogHide();
                ToastUtil.showToast("蓝牙已关闭");
                ConfigureNetManager.stopScanBle();
                isBluetoothSearch = false;
            }

            @Override
            public void onBluetoothOnListener() {
                // The permission check runs again. If everything is granted it reaches
                // onBluetoothPermissionsGranted, which scans again because the off callback
                // cleared the search flag.
                ToastUtil.showToast("蓝牙已开启");
                checkAndRequestPermissions();
            }
        });
        registerBluetoothReceiver();
    }

    @Override
    protected void initData() {
        // The permission check comes before the timer is set, and the timer is started at the end.
        // The first 20 s window therefore covers both the permission dialogs and the search.
        checkAndRequestPermissions();
        setTimer(new onCountDownTimerListener() {
            @Override
            public void onFinish() {
                // A device that was picked but never reported success counts as a connection
                // timeout. With no device found within 20000 ms, the button becomes a red retry
                // button instead.
                if (bluetoothDevice != null) {
                    loadingDialogHide();
                    ToastUtil.showShortToast(activity, "蓝牙连接超时，请重新连接蓝牙设备");
                    PenDataStateShare.postStringPair(PenBindingStateFragment.class.getSimpleName());
                } else {
                    ToastUtil.showToast("蓝牙连接失败");
                    isBluetoothSearch = false;
                    binding.nextButton.setText("重新链接");
                    binding.nextButton.setBackgroundResource(R.drawable.corners_bg_180_ff4344);
                    binding.nextButton.setTextColor(getResources().getColor(R.color.color_ffffff));
                }
                sendPenTrackingError();
            }
        }, 20000);
        // Starts the timer created by setTimer just above, so this call must follow setTimer.
        startTimer();
    }

    @Override
    protected void initViews() {
        //头部布局内容
        ViewGroup.MarginLayoutParams headText = (ConstraintLayout.LayoutParams) binding.title.getLayoutParams();
        // Sizes here are design units that resolutionUtil scales against designWidth. For example,
        // 48 becomes the title's top margin on the current screen.
        headText.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 48);
        headText.bottomMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 8);
        binding.title.setTextSize(resolutionUtil.px2sp2pxNew(21));
        // Colours the character range 0 to 1 of the title text from the layout resource.
        binding.title.setText(SpanUtils.applyColorSpan(binding.title.getText().toString(), 0, 1, getResources().getColor(R.color.color_ff4344)));
        //下方的提示
        ViewGroup.MarginLayoutParams bottomHeadTip = (ConstraintLayout.LayoutParams) binding.scriptText.getLayoutParams();
        bottomHeadTip.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 8);
        binding.scriptText.setTextSize(resolutionUtil.px2sp2pxNew(12));
        //中间显示的图片
        ViewGroup.MarginLayoutParams bodyImg = (ConstraintLayout.LayoutParams) binding.penImage.getLayoutParams();
        bodyImg.height = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 315.0f);
        bodyImg.leftMargin = bodyImg.rightMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 30);
        bodyImg.topMargin = resolutionUtil.px2dp2pxHeightNew(11);
        //中间图片下方显示的文字内容
        ViewGroup.MarginLayoutParams bodyImgBottomTextParams = (ConstraintLayout.LayoutParams) binding.tipsText.getLayoutParams();
        bodyImgBottomTextParams.leftMargin = bodyImgBottomTextParams.rightMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 40);
        List<Pair<int[], Integer>> colorSpans = new ArrayList<>();
        // The ranges {4, 9} and {10, 15} index into the tipsText string from the resource, so a
        // change to that text requires new indices.
        colorSpans.add(new Pair<>(new int[]{4, 9}, getResources().getColor(R.color.color_ff4344)));
        colorSpans.add(new Pair<>(new int[]{10, 15}, getResources().getColor(R.color.color_ff4344)));
        binding.tipsText.setText(SpanUtils.applyColorSpans(binding.tipsText.getText().toString(), colorSpans));
        binding.tipsText.setTextSize(resolutionUtil.px2sp2pxNew(14));
        //底部显示的文字内容
        ViewGroup.MarginLayoutParams bodyBottomTextTip = (ConstraintLayout.LayoutParams) binding.tipsTextTwo.getLayoutParams();
        bodyBottomTextTip.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 8);
        binding.tipsTextTwo.setTextSize(resolutionUtil.px2sp2pxNew(14));
        //底部按钮
        ViewGroup.MarginLayoutParams next = (ConstraintLayout.LayoutParams) binding.nextButton.getLayoutParams();
        next.leftMargin = next.rightMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 20);
        next.height = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 45);
        next.bottomMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 46);
        binding.nextButton.setOnClickListener(view -> {
            // No action of the button runs without a network connection.
            if (!NetworkUtil.isNetworkAvailable(activity)) {
                ToastUtil.showShortToast(activity, getString(R.string.net_error_toast_tip_text));
                return;
            }
            if (isBluetoothLink) {
                // The next step is posted first. The shared view model is then released, the
                // receiver unregistered and the timer cancelled, so no late toast or navigation
                // back fires after leaving.
                PenDataStateShare.postStringPair(PenWifiFragment.class.getSimpleName());
                PenDataStateShare.releaseViewModel();
                unregisterBluetoothReceiver();
                cancelTimer();

                infoMap.put("button", "next");
                sendClickLogsEvent("", TALKING_PEN_BIND, infoMap);
                // The DRefresh flag is set on the manager before ChatService is started.
                WifiPenLibManager.getInstance().DRefresh = true;
                activity.startService(new Intent(activity, ChatService.class));
            } else {
                // Retry path: the permission and scan flow runs again and the 20 s window
                // restarts.
                checkAndRequestPermissions();
                resetTimer();
            }
        });

        // The map is created here and reused by the click event, which adds "button" to it. The
        // click log therefore also carries bind_step "2".
        infoMap = new HashMap<>();
        infoMap.put("bind_step", "2");
        sendExposeLogsEvent("", TALKING_PEN_BIND, infoMap);
    }

    private void sendPenTrackingError() {
        // The same exception event is sent for connection failure, Bluetooth disconnect and
        // timeout.
        EventLogReporter.getInstance().sendExceptionEvent("operate", "OID_Pen", "107", "设备连接蓝牙异常");
    }


    /**
     * Registered in onCreate because registerForActivityResult must be called before the fragment
     * is started. It is launched only from the explanation dialog's right button.
     */
    private ActivityResultLauncher<String[]> requestPermissionLauncher;
    /**
     * Stored before either handler runs, because onBluetoothPermissionsDenied reads it rather than
     * taking the map as an argument.
     */
    private Map<String, Boolean> permissionResult;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //权限申请

        requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), //请求一组独立的权限
                (Map<String, Boolean> result) -> {
                    permissionResult = result;
                    boolean allGranted = true;
                    // Stops at the first denied entry, so only that permission is logged.
                    for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                        if (!entry.getValue()) {
                            allGranted = false;
                            LogUtil.e("权限申请失败", entry.getKey());
                            break;
                        }
                    }
                    if (allGranted) {
                        onBluetoothPermissionsGranted();
                    } else {
                        onBluetoothPermissionsDenied();
                    }
                });
    }

    /**
     * Collects the missing permissions by API level: location on every level, Bluetooth on 31 and
     * later, and nearby Wi-Fi devices on 33 and later. If none are missing it goes straight to
     * onBluetoothPermissionsGranted.
     */
    private void checkAndRequestPermissions() {
        List<String> permissionsNeeded = new ArrayList<>();

        // 检查位置权限
        String[] locationPermissions = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        for (String permission : locationPermissions) {
            if (!checkPermissionGranted(permission)) {
                permissionsNeeded.add(permission);
            }
        }

        // Android 12+ 蓝牙权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            String[] bleLocationPermissions = {
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.ACCESS_FINE_LOCATION,
            };
            for (String permission : bleLocationPermissions) {
                if (!checkPermissionGranted(permission)) {
                    permissionsNeeded.add(permission);
                }
            }
        }
        // Android 13+ 附近 Wi-Fi 设备权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] notificationPermission = {
                    Manifest.permission.NEARBY_WIFI_DEVICES,
            };
            for (String permission : notificationPermission) {
                if (!checkPermissionGranted(permission)) {
                    permissionsNeeded.add(permission);
                }
            }
        }
        // Location services are a device setting separate from the permission. The dialog does not
        // stop the method, so the permission dialog can follow it.
        if (!isLocationEnabled(mContext)) {
            showEnableLocationDialog();
        }
        // 如果有缺失的权限，先弹窗说明再请求
        if (!permissionsNeeded.isEmpty()) {
            // The array is captured by the dialog listener and used only when the right button is
            // pressed. The left button or closing the dialog leaves the link flag false.
            String[] permissionsArray = permissionsNeeded.toArray(new String[0]);
            ParentCommonAlertFrameDialog.getInstance(
                    ZalneNiaApplication.getAppContext(),
                    31,
                    false,
                    getResources().getString(R.string.permission_bluetooth),
                    new ParentCommonAlertFrameDialog.OnDialogListener() {
                        @Override
                        public void onFinish() {
                            isBluetoothLink = false;
                        }

                        @Override
                        public void onLeft() {
                            isBluetoothLink = false;
                        }

                        @Override
                        public void onRight() {
                            requestPermissionLauncher.launch(permissionsArray);
                        }

                    }).show(getChildFragmentManager(), "CommonAlertFrameDialog");

        } else {
            // 所有权限已授予
            onBluetoothPermissionsGranted();
        }
    }

    /**
     * 检查单个权限是否已授予
     */
    private boolean checkPermissionGranted(String permission) {
        // Checked against the hosting activity. The result is true only for PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    //检查位置信息
    private boolean isAnyProviderEnabled(Context context) {
        // Returns true when the location manager lists at least one enabled provider, and false
        // when the service or list is absent or empty.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            List<String> providers = locationManager.getProviders(true);
            return providers != null && !providers.isEmpty();
        }
        return false;
    }

    private boolean isLocationEnabled(Context context) {
        // From API 28 the manager reports the setting directly. Older versions read LOCATION_MODE
        // with OFF as the default, so a missing setting counts as disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LocationManager locationManager =
                    (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return locationManager != null && locationManager.isLocationEnabled();
        } else {
            return android.provider.Settings.Secure.getInt(context.getContentResolver(),
                    Settings.Secure.LOCATION_MODE,
                    Settings.Secure.LOCATION_MODE_OFF) != Settings.Secure.LOCATION_MODE_OFF;
        }
    }

    /**
     * 处理权限被拒绝的情况
     */
    private void onBluetoothPermissionsDenied() {
        // Each denied permission is checked. False after a denial means the user chose not to be
        // asked again.
        boolean neverAskAgain = false;
        // permissionResult is non-null here because this method runs only from the launcher
        // callback, after the assignment. One denied entry with no rationale left is enough to set
        // the flag.
        for (Map.Entry<String, Boolean> entry : permissionResult.entrySet()) {
            if (!entry.getValue() && !this.shouldShowRequestPermissionRationale(entry.getKey())) {
                neverAskAgain = true;
            }
        }
        // When rationale is still allowed, nothing is shown and the user can retry with the next
        // button.
        if (neverAskAgain) {
            //用户选择了"不再询问" - 引导去设置页
            ParentCommonAlertFrameDialog.getInstance(
                    ZalneNiaApplication.getAppContext(),
                    31,
                    false,
                    "蓝牙权限已被禁用\n请前往系统设置开启权限",
                    new ParentCommonAlertFrameDialog.OnDialogListener() {
                        @Override
                        public void onFinish() {
                            isBluetoothLink = false;
                        }

                        @Override
                        public void onLeft() {
                            isBluetoothLink = false;
                        }

                        @Override
                        public void onRight() {
                            // Opens this app's details page in system settings, where the
                            // permissions can be switched on.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", requireContext().getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    }).show(activity.getSupportFragmentManager(), "CommonAlertFrameDialog");
            //引导去设置页申请
        }
    }

    /**
     * 处理权限被授予的情况 - 搜索蓝牙设备
     */
    private void onBluetoothPermissionsGranted() {
        // 权限已授予，可以开始扫描蓝牙设备
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A null adapter means the phone has no Bluetooth. If Bluetooth is off, only a toast
        // appears, and scanning waits for the on callback. If a search is already running, nothing
        // happens.
        if (mBluetoothAdapter == null) {
            ToastUtil.showToast("设备不支持蓝牙");
        } else if (!mBluetoothAdapter.isEnabled()) {
            ToastUtil.showToast("请打开手机蓝牙");
        } else if (!isBluetoothSearch) {
            autoBluetoothLink();
        }
    }

    private void showEnableLocationDialog() {
        ParentCommonAlertFrameDialog.getInstance(
                ZalneNiaApplication.getAppContext(),
                31,
                false,
                "本服务需要开启位置「信息权限」",
                new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onFinish() {
                        isBluetoothLink = false;
                    }

                    @Override
                    public void onLeft() {
                        isBluetoothLink = false;
                    }

                    @Override
                    public void onRight() {
                        // Opens the system location settings. The result is not observed; the next
                        // check happens on retry or when Bluetooth turns on.
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                }).show(getChildFragmentManager(), "CommonAlertFrameDialog");
    }

    @Override
    protected String currentTitle() {
        return null;
    }

    @Override
    public void onStart() {
        // The receiver is registered on every start, and the matching unregister runs in onStop.
        super.onStart();
        bluetoothStatus();
        saveFeedback("蓝牙广播接收器注册");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the search flag lets the next permission-granted path scan again. Cancelling
        // the timer stops it firing while the fragment is stopped.
        ConfigureNetManager.stopScanBle();
        isBluetoothSearch = false;
        unregisterBluetoothReceiver();
        cancelTimer();
        saveFeedback("蓝牙广播接收器关闭");
    }

    @Nullable
    @Override
    public FragmentPenBluetoothLinkBinding getViewBindingInflater() {
        return FragmentPenBluetoothLinkBinding.inflate(getLayoutInflater());
    }
}
