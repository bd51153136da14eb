/*
 * Guides the user through choosing the Wi-Fi network the pen should join and sending it over
 * Bluetooth through ConfigureNetManager. The choice is either the phone's current network or one
 * row of the list the pen reports through BleStatusData. After a password is confirmed, the
 * network name, password, user id and MAC are sent, and the result arrives on penViewModel's net
 * status. On success the fragment posts PenBindingFragment's name to PenDataStateShare, and on
 * failure it posts PenBindingStateFragment's name. The shared int wifiConnected records the
 * current stage, and the Bluetooth-disconnect callback and the countdown timer both read it to
 * decide what to report.
 */
package com.zalnenia.client.phone.parent.hardware.pen.fragment;

import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenbetia.wifipenlib.BleStatusData;
import com.fenbetia.wifipenlib.ConfigureNetManager;
import com.fenbetia.wifipenlib.ble.bean.MangoWifiInfo;
import com.fenbetia.wifipenlib.ble.bean.MangoWifiList;
import com.fenbetia.wifipenlib.ble.bean.PairNetEnum;
import com.fenbetia.wifipenlib.net.http.PreferenceUtil;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.hardware.pen.PenDataStateShare;
import com.zalnenia.client.phone.parent.hardware.pen.adapter.WifiListAdapter;
import com.zalnenia.client.phone.parent.hardware.pen.bean.WifiInfo2;
import com.zalnenia.client.phone.parent.hardware.utils.PenMarkerInterface;
import com.zalnenia.client.phone.parent.hardware.utils.SpanUtils;
import com.zalnenia.client.phone.parent.hardware.utils.WifiHelper;
import com.zalnenia.client.phone.parent.hardware.widget.WifiPasswordDialog;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.binding.PenWifiLayoutBinding;
import app.binding.WifiMessageItemBinding;

public class PenWifiFragment extends BasePenFragment<PenWifiLayoutBinding> implements WifiListAdapter.OnItemClickListener, View.OnClickListener, PenMarkerInterface {

    /**
     * Created in initViews; the observers check it for null before each use.
     */
    private WifiListAdapter wifiMessageListAdapter;
    /**
     * Null when WifiHelper.buildCurrentWifi returns null; the phone-network row is then hidden, so
     * onClick cannot reach it.
     */
    private WifiInfo2 wifiInfoMessage;//当前手机连接的wifi信息
    /**
     * Mirrors the adapter's rows in the same order, so an adapter position indexes this list. It
     * is refilled on every scan result, and rows are changed under wifiListLock.
     */
    private CopyOnWriteArrayList<WifiInfo2> wifiInfoMessageList;
    /**
     * SSID sent to the pen: either the phone network's SSID or the text shown in the tapped row.
     */
    private String wifiName;
    private String wifiPassword;
    /**
     * Index of the chosen list row; -1 means the phone's own network was chosen.
     */
    private int currentPosition = -1;
    /**
     * Stage code: 0 idle or dialog dismissed, 1 password dialog open, 2 config sent, 3 success, 4
     * failure.
     */
    private int wifiConnected = 0;
    private WifiHelper wifiUtils;
    /**
     * Serialises the get, change and updateItem steps on list rows across the UI-thread tasks that
     * touch them.
     */
    private final Object wifiListLock = new Object();

    /**
     * Called from onStart, so the callback and receiver are set up again on every start and
     * released in onStop.
     */
    private void bluetoothStatus(){
          setOnBluetoothOffListener(new BluetoothCallback() {
              @Override
              public void onBluetoothDisconnectListener() {
                  // A disconnect counts as an error only at stage 0; from stage 1 onward this
                  // callback does nothing, and the timeout or FAIL status handles the outcome.
                  if(wifiConnected == 0){
                      saveFeedback("wifiConnected="+wifiConnected);
                      loadingDialogHide();
                      ToastUtil.showToast("蓝牙已断开");
                      wifiError();
                  }
              }
          });
        registerBluetoothReceiver();
    }

    /**
     * A trigger event restarts the search: it shows the loading dialog, restarts the timer and
     * empties the adapter until the next list arrives.
     */
    private void observeData(){
        penViewModel.getTrigger().observe(this,(isUserSS) -> {
            loadingDialogShow();
            startTimer();
            if(wifiMessageListAdapter != null) {
                activity.runOnUiThread(()->{
                    wifiMessageListAdapter.clearData();
                });
            }
        });
        // Only SUCCESS and FAIL act; any other status is only logged through saveFeedback.
        penViewModel.getNetStatus().observe(this,(penNetEnum) -> {
            saveFeedback("联网状态："+penNetEnum);
            switch (penNetEnum){
                case SUCCESS:
                    wifiConnected = 3;
                    // A chosen row gets its own tick, while the phone-network row swaps its
                    // progress bar for the success image.
                    if(currentPosition >= 0) {
                        activity.runOnUiThread(() -> {
                            synchronized (wifiListLock) {
                                // The index is checked again because a newer scan may have
                                // replaced the list after the row was picked. For example, if row
                                // 5 was chosen and the list now has 3 entries, no row is marked.
                                if (wifiInfoMessageList != null && !wifiInfoMessageList.isEmpty()
                                        && currentPosition < wifiInfoMessageList.size()) {
                                    WifiInfo2 wifiInfo = wifiInfoMessageList.get(currentPosition);
                                    wifiInfo.setLoading(false);
                                    wifiInfo.setSuccess(true);
                                    if(wifiMessageListAdapter !=null)
                                        wifiMessageListAdapter.updateItem(currentPosition,wifiInfo);
                                }
                            }
                        });
                    }else{
                          activity.runOnUiThread(()->{
                              binding.wifiMessage.progressBar.setVisibility(View.GONE);
                              binding.wifiMessage.successImage.setVisibility(View.VISIBLE);
                          });
                    }
                    // Success teardown: resets BLE, stops the timeout so it cannot report
                    // afterwards, unregisters the Bluetooth receiver, then hands over to the
                    // binding step and logs the click.
                    loadingDialogHide();
                    ConfigureNetManager.resetBle();
                    cancelTimer();
                    unregisterBluetoothReceiver();
                    PenDataStateShare.postStringPair(PenBindingFragment.class.getSimpleName());
                    infoMap.put("button","next");
                    sendClickLogsEvent("",TALKING_PEN_BIND,infoMap);
                    break;

                // Stage 4 is outside both of the timer's cases, so a timeout after a failure only
                // hides the loading dialog.
                case FAIL:
                    wifiConnected = 4;
                    activity.runOnUiThread(()->ToastUtil.showToast("网络连接失败,请检查网络"));
                    wifiError();
                    EventLogReporter.getInstance().sendExceptionEvent("operate","OID_Pen","102","连接wifi异常");
                    break;

                default:
                    break;
            }
        });
    }

    /**
     * isWifiType selects the phone's network; otherwise position picks a list row. chosenWifi is
     * captured when the dialog opens, so the MAC sent on confirm belongs to that entry even if a
     * rescan replaces the list. It is null when the index is out of range.
     */
    private void setPasswordDialog(boolean isWifiType,int position){
        String user_id = PreferenceUtil.getString("userId");
        saveFeedback("当前绑定user_id="+user_id);
        wifiConnected = 1;
        currentPosition = position;
        final WifiInfo2 chosenWifi = isWifiType ? wifiInfoMessage
                : (wifiInfoMessageList != null && position >= 0 && position < wifiInfoMessageList.size() ? wifiInfoMessageList.get(position) : null);
        WifiPasswordDialog passwordDialog = new WifiPasswordDialog();
        passwordDialog.setOnDialogListener(new WifiPasswordDialog.WifiPasswordListener() {
            @Override
            public void onConfirm(String password) {
                wifiConnected = 2;
                wifiPassword = password;
                // The phone network, or an index that is no longer valid, shows the spinner on the
                // phone-network row; a valid row index instead shows the loading state on that
                // row.
                if(isWifiType || wifiInfoMessageList == null || position < 0 || position >= wifiInfoMessageList.size()) {
                    activity.runOnUiThread(() -> binding.wifiMessage.progressBar.setVisibility(View.VISIBLE));
                    saveFeedback("连接Wi-Fi信息" + chosenWifi);
                }
                else{
                    activity.runOnUiThread(()->{
                        synchronized (wifiListLock) {
                            WifiInfo2 wifiInfo = wifiInfoMessageList.get(position);
                            wifiInfo.setLoading(true);
                            if(wifiMessageListAdapter !=null)
                                wifiMessageListAdapter.updateItem(position,wifiInfo);
                        }
                    });
                    // This reads the list again outside the lock, after the UI update has only
                    // been queued.
                    saveFeedback("连接Wi-Fi信息" + wifiInfoMessageList.get(position).toString());
                }
                // A null MAC is passed when chosenWifi is null, for example when the picked row
                // index no longer fits the list.
                ConfigureNetManager.setPairNetConfig(wifiName, wifiPassword, user_id, chosenWifi != null ? chosenWifi.getMac() : null);
                ConfigureNetManager.sendWifiConfig();
                // From here the 30-second timer runs at stage 2, so a timeout shows the
                // pairing-timeout toast and moves to the binding-state screen.
                loadingDialogShow();
                startTimer();
            }

            @Override
            public void onDialogDismissedByTouchOutside() {
                // Going back to stage 0 lets a Bluetooth disconnect or a timeout be treated as a
                // scan failure again.
                wifiConnected = 0;
                saveFeedback("wifiConnected="+wifiConnected);
            }
        });
        passwordDialog.show(activity.getFragmentManager(), "input_wifi_password");
    }

    /**
     * Fills the phone-network row once, then subscribes to the pen's scan results, which can
     * arrive many times and each time replace the list.
     */
    private void setWifiMessage(){
        //1.获取当前wifi信息
        wifiUtils = new WifiHelper(activity);
        wifiInfoMessage = wifiUtils.buildCurrentWifi();
        if (wifiInfoMessage != null) {
            binding.penWifiLinkScriptText.setVisibility(View.VISIBLE);
            binding.penWifiLinkPhoneWifiLayout.setVisibility(View.VISIBLE);
            wifiName = wifiInfoMessage.getSsid();
            binding.wifiMessage.nameText.setText(wifiName);
            binding.wifiMessage.lockImage.setVisibility(wifiInfoMessage.isSecured() ? View.VISIBLE : View.GONE);
            // Signal levels 1 to 3 pick matching icons; any other value, such as 0 or 4, falls
            // back to the level-one icon.
            if (wifiInfoMessage.getRssi() == 1) {
                binding.wifiMessage.wifiImage.setBackgroundResource(R.drawable.ic_pen_wifi_one);
            } else if (wifiInfoMessage.getRssi() == 2) {
                binding.wifiMessage.wifiImage.setBackgroundResource(R.drawable.ic_pen_wifi_two);
            } else if (wifiInfoMessage.getRssi() == 3) {
                binding.wifiMessage.wifiImage.setBackgroundResource(R.drawable.ic_pen_wifi_three);
            } else {
                binding.wifiMessage.wifiImage.setBackgroundResource(R.drawable.ic_pen_wifi_one);
            }
        } else {
            binding.penWifiLinkScriptText.setVisibility(View.GONE);
            binding.penWifiLinkPhoneWifiLayout.setVisibility(View.GONE);
        }
        //2.获取已扫描的wifi信息
        BleStatusData.INSTANCE.getDeviceWifiList().observe(this,list->{
            if (list==null) {
                loadingDialogHide();
                return;
            }
            try {
                ArrayList<MangoWifiInfo> wifiInfoList = list.getWifiInfoList();
                if (wifiInfoList == null) {
                    loadingDialogHide();
                    return;
                }

                // 创建安全的副本，避免并发修改
                List<MangoWifiInfo> safeCopy = new ArrayList<>();
                // The copy is taken while holding the source list's own monitor, so it is one
                // consistent snapshot for the steps below.
                synchronized (wifiInfoList) {
                    safeCopy.addAll(wifiInfoList);
                }

                saveFeedback("wifiInfoList---->Wi-Fi数据："+safeCopy.size());

                //对蓝牙传过来的快照数据去重
                ArrayList<MangoWifiInfo> deduplicatedList = wifiUtils.dedupeByName(new ArrayList<>(safeCopy));
                List<WifiInfo2> tempWifiList = new ArrayList<>();

                for (MangoWifiInfo info : deduplicatedList) {
                    // Null entries are skipped, so the number of rows can be smaller than the
                    // snapshot size logged above.
                    if (info != null) { // 添加空检查
                        String wifiMessage = "Name: " + info.getName() + ", Mac: " + info.getMac() + ", Rssi: " + info.getRssi();
                        saveFeedback("---->Wi-Fi数据："+wifiMessage);
                        tempWifiList.add(new WifiInfo2(info.getName(), info.getMac(), info.getRssi(), true, false,false));
                    }
                }

                // The view and the shared list are only changed on the UI thread; the work above
                // runs on whatever thread delivers the observer call.
                activity.runOnUiThread(() -> {
                    try {
                        //默认隐藏loading
                        if (wifiMessageListAdapter == null) {
                            loadingDialogHide();
                            return;
                        }

                        // 创建新的列表副本来避免并发修改
                        ArrayList<WifiInfo2> newList = new ArrayList<>(tempWifiList);
                        // The adapter and wifiInfoMessageList are both filled from tempWifiList,
                        // so positions in the two stay aligned.
                        wifiMessageListAdapter.setDataList(newList);

                        synchronized (wifiListLock) {
                            wifiInfoMessageList.clear();
                            wifiInfoMessageList.addAll(tempWifiList);
                        }

                        // Only a non-empty list ends the wait. An empty result keeps the loading
                        // dialog and timer running, so the timeout at stage 0 shows the refresh
                        // toast.
                        if(wifiMessageListAdapter.getItemCount() > 0){
                            loadingDialogHide();
                            cancelTimer();
                        }
                    } catch (Exception e) {
                        Log.e("PenWifiFragment", "更新Wi-Fi列表时出错", e);
                        loadingDialogHide();
                    }
                });
            } catch (Exception e) {
                Log.e("PenWifiFragment", "处理Wi-Fi数据时出错", e);
                loadingDialogHide();
            }
        });
    }

    /**
     * Shared failure path for a Bluetooth disconnect and for FAIL: it stops loading and the timer,
     * resets BLE, clears the bind status and moves to the binding-state screen.
     */
    private void wifiError(){
        loadingDialogHide();
        PenDataStateShare.postStringPair(PenBindingStateFragment.class.getSimpleName());
        ConfigureNetManager.resetBle();
        penViewModel.setBindStatus(false);
        cancelTimer();
        infoMap.put("button","next");
        sendClickLogsEvent("",TALKING_PEN_BIND,infoMap);
    }

    /**
     * The list is created before setWifiMessage registers its observer, because that observer
     * clears and refills it.
     */
    @Override
    protected void initData() {
        loadingDialogShow();
        wifiInfoMessageList = new CopyOnWriteArrayList<>();
        setWifiMessage();
        observeData();
    }

    /**
     * Each margin and size is scaled from a design-width value through resolutionUtil, so the
     * layout keeps its proportions on any screen.
     */
    @Override
    protected void initViews() {
        //根据布局尺寸动态调整UI
        ConstraintLayout.LayoutParams titleParams = (ConstraintLayout.LayoutParams)binding.penWifiLinkTitle.getLayoutParams();
        titleParams.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth,48);
        titleParams.bottomMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth,8);
        binding.penWifiLinkTitle.setTextSize(resolutionUtil.px2sp2pxNew(21));
        // Applies a colour span from index 0 to 1 of the title's current text.
        binding.penWifiLinkTitle.setText(SpanUtils.applyColorSpan(binding.penWifiLinkTitle.getText().toString(), 0,  1,getResources().getColor(R.color.color_ff4344)));

        ConstraintLayout.LayoutParams contentParams = (ConstraintLayout.LayoutParams)binding.penWifiLinkContentLayout.getLayoutParams();
        contentParams.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth,44);
        contentParams.bottomMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth,15);
        contentParams.leftMargin = contentParams.rightMargin =  resolutionUtil.getChildrenViewWidthOrHeight(designWidth,20);

        binding.penWifiLinkScriptText.setTextSize(resolutionUtil.px2sp2pxNew(12));

        ConstraintLayout.LayoutParams phoneParams = (ConstraintLayout.LayoutParams)binding.penWifiLinkPhoneWifiLayout.getLayoutParams();
        phoneParams.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth,12);
        phoneParams.height = resolutionUtil.getChildrenViewWidthOrHeight(designWidth,68);
        binding.penWifiLinkPhoneWifiLayout.setOnClickListener(this);

        ConstraintLayout.LayoutParams progressParams = (ConstraintLayout.LayoutParams)binding.wifiMessage.progressBar.getLayoutParams();
        progressParams.width = progressParams.height = resolutionUtil.getChildrenViewWidthOrHeight(designWidth,24);
        progressParams.leftMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth,12);

        ConstraintLayout.LayoutParams successParams = (ConstraintLayout.LayoutParams)binding.wifiMessage.successImage.getLayoutParams();
        successParams.width = successParams.height = resolutionUtil.getChildrenViewWidthOrHeight(designWidth,24);
        successParams.leftMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth,12);

        ConstraintLayout.LayoutParams lockParams = (ConstraintLayout.LayoutParams)binding.wifiMessage.nameText.getLayoutParams();
        lockParams.leftMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth,36);
        binding.wifiMessage.nameText.setTextColor(getResources().getColor(R.color.color_222222));

        ConstraintLayout.LayoutParams lockParams2 = (ConstraintLayout.LayoutParams)binding.wifiMessage.lockImage.getLayoutParams();
        lockParams2.width = lockParams2.height =resolutionUtil.getChildrenViewWidthOrHeight(designWidth,24);
        lockParams2.rightMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth,8);

        ConstraintLayout.LayoutParams wifiParams = (ConstraintLayout.LayoutParams)binding.wifiMessage.wifiImage.getLayoutParams();
        wifiParams.width = wifiParams.height = resolutionUtil.getChildrenViewWidthOrHeight(designWidth,24);
        wifiParams.rightMargin  = resolutionUtil.getChildrenViewWidthOrHeight(designWidth,16);

        ConstraintLayout.LayoutParams penWifiParams = (ConstraintLayout.LayoutParams)binding.penWifiLinkOtherText.getLayoutParams();
        penWifiParams.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth,32);
        binding.penWifiLinkOtherText.setTextSize(resolutionUtil.px2sp2pxNew(12));

        ConstraintLayout.LayoutParams listParams = (ConstraintLayout.LayoutParams)binding.penWifiLinkOtherWifiList.getLayoutParams();
        listParams.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth,12);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false);
        binding.penWifiLinkOtherWifiList.setLayoutManager(layoutManager);
        wifiMessageListAdapter = new WifiListAdapter(mContext);
        binding.penWifiLinkOtherWifiList.setAdapter(wifiMessageListAdapter);
        wifiMessageListAdapter.setOnItemClickListener(this);

        //底部按钮适配
        ConstraintLayout.LayoutParams nextParams = (ConstraintLayout.LayoutParams)binding.penWifiLinkNextBtn.getLayoutParams();
        nextParams.leftMargin = nextParams.rightMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth,20);
        nextParams.height = resolutionUtil.getChildrenViewWidthOrHeight(designWidth,45);
        nextParams.bottomMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth,46);

        // The value 30 * 1000 is passed as the countdown length. On finish, stage 0 reports a scan
        // failure, stage 2 reports a pairing timeout and leaves the screen, and the other stages
        // only hide loading.
        setTimer(new onCountDownTimerListener() {
            @Override
            public void onFinish() {
                loadingDialogHide();
                if (wifiConnected == 0) {
                    ToastUtil.showShortToast(activity, "请重新刷网络");
                    EventLogReporter.getInstance().sendExceptionEvent("operate","OID_Pen","101","搜索wifi列表异常");
                }else if(wifiConnected == 2){
                    ToastUtil.showShortToast(activity, "配网超时，请重新连接设备");
                    PenDataStateShare.postStringPair(PenBindingStateFragment.class.getSimpleName());
                }
            }
        } ,30 * 1000);

        // The same map is reused by later click logs, which overwrite its "button" key.
        infoMap = new HashMap<>();
        infoMap.put("bind_step", "3");
        sendExposeLogsEvent("",TALKING_PEN_BIND,infoMap);
    }

    /**
     * Only the phone-network row is handled; its SSID is read again before the dialog opens with
     * position -1.
     */
    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.penWifiLinkPhoneWifiLayout) {
            wifiName = wifiInfoMessage.getSsid();
            setPasswordDialog(true,-1);
        }
    }

    /**
     * The SSID is taken from the row's displayed text, so the name sent is exactly what the user
     * saw.
     */
    @Override
    public void onItemClick(WifiListAdapter.WifiViewHolder holder, int position) {
        wifiName = ((WifiMessageItemBinding) holder.binding).nameText.getText().toString();
        setPasswordDialog(false,position);
    }

    @Override
    public void onStart() {
        super.onStart();
        bluetoothStatus();
    }

    /**
     * Undoes what onStart and any pending pairing set up: BLE state, the receiver, the timer and
     * the loading dialog.
     */
    @Override
    public void onStop() {
        super.onStop();
        ConfigureNetManager.resetBle();
        unregisterBluetoothReceiver();
        cancelTimer();
        loadingDialogHide();
    }

    @Override
    protected String currentTitle() {
        return null;
    }

    @Nullable
    @Override
    public PenWifiLayoutBinding getViewBindingInflater() {
        // The pen's Wi-Fi list is requested, with both arguments null, each time the binding is
        // created, just before inflation.
        ConfigureNetManager.getWifiList(null,null);
        return PenWifiLayoutBinding.inflate(getLayoutInflater());
    }

}
