/*
 * Drives the "my pen" screen, switching between a bind/buy prompt and the bound pen's details. It
 * also routes taps to the bind flow, the content pages, Wi-Fi, firmware upgrade, unbinding and
 * customer service. initViews scales every view from design units through resolutionUtil and
 * registers this fragment as the click listener. initData subscribes to the view model's
 * bind-status and pen-info LiveData and repaints the screen on each emission. onClick reads state
 * shared through PenDataStateShare (isUpgrading, isDeviceOnline, penInfo). It asks for navigation
 * by posting the target fragment's simple class name, or sends a device command string.
 */
package com.zalnenia.client.phone.parent.hardware.pen.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.model.Information;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.home.utils.ParentHomeJumpUtils;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.audiolib.PenAudioLibFragment;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.books.BooksSkuManageListFragment;
import com.zalnenia.client.phone.parent.hardware.pen.PenDataStateShare;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.library.utils.ToastUtil;

import java.util.HashMap;

import app.binding.FragmentPenFeatureBinding;

public class PenFeatureFragment extends BasePenFragment<FragmentPenFeatureBinding> implements View.OnClickListener {

    /**
     * Mirrors the last value from the bind-status observer in initData. It is false until that
     * observer delivers a value.
     */
    private boolean isPenBind;

    /**
     * Only written while the pen reports online, so it keeps its default 0 until an online update
     * arrives. The OTA click check reads it.
     */
    private int battery;

    @Override
    @Nullable
    public FragmentPenFeatureBinding getViewBindingInflater() {
        return FragmentPenFeatureBinding.inflate(getLayoutInflater());
    }

    /**
     * Gives one settings row a scaled height of 56 design units and equal top and bottom margins
     * of 6. The cast requires the row's parent to be a LinearLayout; any other parent throws
     * ClassCastException.
     */
    private void setContentLayoutParams(View view) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
        lp.height = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 56);
        lp.topMargin = lp.bottomMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 6);
    }

    @Override
    protected void initViews() {
        // The unbound prompt gets a 20-unit horizontal margin from px2dp2pxWidthNew, not from the
        // designWidth-based scaling used for most other views.
        ConstraintLayout.LayoutParams tipsLayoutLP = (ConstraintLayout.LayoutParams) binding.tipsLayout.getLayoutParams();
        tipsLayoutLP.rightMargin = tipsLayoutLP.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);


        ConstraintLayout.LayoutParams tipsImageLP = (ConstraintLayout.LayoutParams) binding.tipsImage.getLayoutParams();
        tipsImageLP.width = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 315);
        tipsImageLP.height = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 458);
        tipsImageLP.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 60);
        tipsImageLP.leftMargin = tipsImageLP.rightMargin = resolutionUtil.px2dp2pxWidthNew(10);


        ConstraintLayout.LayoutParams tipsBindingButtonLP = (ConstraintLayout.LayoutParams) binding.tipsBindingButton.getLayoutParams();
        tipsBindingButtonLP.height = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 45);
        tipsBindingButtonLP.bottomMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 12);
        // The bind and buy buttons are handled in onClick by their view ids, together with the
        // rows and the unbind button registered below.
        binding.tipsBindingButton.setOnClickListener(this);


        ConstraintLayout.LayoutParams tipsBuyButtonLP = (ConstraintLayout.LayoutParams) binding.tipsBuyButton.getLayoutParams();
        tipsBuyButtonLP.height = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 45);
        tipsBuyButtonLP.bottomMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 46);
        binding.tipsBuyButton.setOnClickListener(this);


        LinearLayout.LayoutParams penNameLP = (LinearLayout.LayoutParams) binding.penName.getLayoutParams();
        penNameLP.bottomMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 12);

        binding.onlineStateButton.setTextSize(resolutionUtil.px2sp2pxNew(12));

        //batteryView
        LinearLayout.LayoutParams batteryViewLP = (LinearLayout.LayoutParams) binding.batteryView.getLayoutParams();
        batteryViewLP.width = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 80);

        LinearLayout.LayoutParams penBooksLayoutLP = (LinearLayout.LayoutParams) binding.penBooksLayout.getLayoutParams();
        penBooksLayoutLP.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 40);
        penBooksLayoutLP.rightMargin = penBooksLayoutLP.leftMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 20);

        LinearLayout.LayoutParams penImageLP = (LinearLayout.LayoutParams) binding.penImage.getLayoutParams();
        penImageLP.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 45);

        penImageLP.width = penImageLP.height = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 228);


        // The settings rows all share the same height, margins and 14-size left text, so a new row
        // needs both calls plus a click registration below.
        setContentLayoutParams(binding.booksManageItem);
        binding.booksManageItem.setLeftTextSize(resolutionUtil.px2sp2pxNew(14));

        setContentLayoutParams(binding.dubItem);
        binding.dubItem.setLeftTextSize(resolutionUtil.px2sp2pxNew(14));


        LinearLayout.LayoutParams penContentLayoutLP = (LinearLayout.LayoutParams) binding.penContentLayout.getLayoutParams();
        penContentLayoutLP.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 20);
        penContentLayoutLP.rightMargin = penContentLayoutLP.leftMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 20);


        setContentLayoutParams(binding.wifiItem);
        binding.wifiItem.setLeftTextSize(resolutionUtil.px2sp2pxNew(14));


        setContentLayoutParams(binding.otaItem);
        binding.otaItem.setLeftTextSize(resolutionUtil.px2sp2pxNew(14));


        setContentLayoutParams(binding.aboutItem);
        binding.aboutItem.setLeftTextSize(resolutionUtil.px2sp2pxNew(14));

        setContentLayoutParams(binding.feedbackItem);
        binding.feedbackItem.setLeftTextSize(resolutionUtil.px2sp2pxNew(14));


        LinearLayout.LayoutParams tipsUnbindButtonLP = (LinearLayout.LayoutParams) binding.tipsUnbindButton.getLayoutParams();
        tipsUnbindButtonLP.height = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 68);
        tipsUnbindButtonLP.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 20);
        tipsUnbindButtonLP.bottomMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 68);
        tipsUnbindButtonLP.rightMargin = tipsUnbindButtonLP.leftMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 20);
        binding.tipsUnbindButton.setTextSize(resolutionUtil.px2sp2pxNew(14));


        binding.dubItem.setOnClickListener(this);
        binding.booksManageItem.setOnClickListener(this);
        binding.wifiItem.setOnClickListener(this);
        binding.otaItem.setOnClickListener(this);
        binding.aboutItem.setOnClickListener(this);
        binding.feedbackItem.setOnClickListener(this);
        binding.tipsUnbindButton.setOnClickListener(this);

        PenDataStateShare.sendLog("我的点读笔");
        // penName comes from the base class and is shown as-is; this screen does not later refresh
        // it from pen-info updates.
        binding.penName.setText(penName);
    }


    @Override
    protected String currentTitle() {
        return "我的点读笔";
    }

    @Override
    protected void initData() {
        // The two containers are exclusive: bound shows the scroll content and hides the tips,
        // unbound does the reverse. On unbound the loading dialog is also hidden, because no
        // pen-info update may come to dismiss it.
        penViewModel.getBindStatus().observe(activity, isBind -> {
            isPenBind = isBind;
            if (isPenBind) {
                binding.contentScrollView.setVisibility(View.VISIBLE);
                binding.tipsLayout.setVisibility(View.GONE);
            } else {
                loadingDialogHide();
                binding.tipsLayout.setVisibility(View.VISIBLE);
                binding.contentScrollView.setVisibility(View.GONE);
            }
        });
        // onClick adds a "button" key to this same map. For bind and buy clicks the map therefore
        // also carries "bind_step" 0 when it was set below, and each click overwrites the previous
        // "button" value.
        infoMap = new HashMap<>();

        if (!isPenBind) {
            infoMap.put("bind_step", "0");
            sendExposeLogsEvent("", TALKING_PEN_BIND, infoMap);
        }

        // The dialog stays up until the pen-info observer below fires, whether the value is null
        // or not.
        if (isPenBind) {
            loadingDialogShow();
        }
        penViewModel.getPenInfo().observe(activity, penInfo -> {
            loadingDialogHide();
            if (penInfo != null) {
                // An online state of 0 means offline and any other value means online. Offline
                // hides the battery view and blanks the Wi-Fi text; online records the battery
                // level for the OTA check and shows the Wi-Fi name.
                if (penInfo.getOnlineState() == 0) {
                    binding.onlineStateButton.setText("离线");
                    binding.onlineStateButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.offline_circle, 0, 0, 0);
                    binding.batteryView.setVisibility(View.GONE);
                    binding.wifiItem.setRightText("");
                } else {
                    binding.onlineStateButton.setText("在线");
                    binding.onlineStateButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.online_circle, 0, 0, 0);
                    binding.batteryView.setVisibility(View.VISIBLE);
                    battery = penInfo.getBattery();
                    binding.batteryView.setBatteryLevel(battery);
                    binding.wifiItem.setRightText(penInfo.getWifiName());
                }
                // The red dot and the arrow follow isUpgradable whether or not an upgrade is
                // running. Only the label and its colour below are overridden by the global
                // upgrading flag.
                binding.otaItem.setRedDotVisible(penInfo.isUpgradable());
                binding.otaItem.setRightArrowVisible(penInfo.isUpgradable());
                if (PenDataStateShare.isUpgrading) {
                    binding.otaItem.setRightText("正在升级中");
                    binding.otaItem.setRightTextColor(R.color.color_706a6a_40);
                } else {
                    // For example, an upgradable pen whose latest version is "1.2.3" shows "可升级至
                    // v1.2.3" in the darker colour. A current pen shows its own version in the
                    // faded colour.
                    if (penInfo.isUpgradable()) {
                        binding.otaItem.setRightText("可升级至 v" + penInfo.getLatestVersion());
                        binding.otaItem.setRightTextColor(R.color.color_706a6a);
                    } else {
                        binding.otaItem.setRightText("已是最新版本 v" + penInfo.getCurrentVersion());
                        binding.otaItem.setRightTextColor(R.color.color_706a6a_40);
                    }
                }

            } else {
                loadingDialogHide();
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Each case matches a view id from the layout. The ids differ from the binding field
        // names, so renaming a view requires updating both.
        switch (v.getId()) {
            case R.id.penFeatureTipsBindingBtn:
                // The simple class name is the navigation key, so renaming the target fragment
                // class changes the string that is posted.
                PenDataStateShare.postStringPair(PenStartFragment.class.getSimpleName());
                infoMap.put("button", "bind");
                // Relies on infoMap already created in initData; the same applies to the buy case.
                sendClickLogsEvent("", TALKING_PEN_BIND, infoMap);
                break;
            case R.id.penFeatureTipsBuyBtn:
                // The Bluetooth device name is forwarded to the purchase page opened for a result.
                String penIdentifier = PenDataStateShare.bleDeviceName;
                ParentHomeJumpUtils.openActivePageWithResult(activity, activity.currentPage, penIdentifier, false, 10027);
                infoMap.put("button", "buy");
                sendClickLogsEvent("", TALKING_PEN_BIND, infoMap);
                break;
            case R.id.penFeatureUnbindBtn:
                // Only the right-hand button acts: it posts the remove-binding command. Left and
                // finish do nothing, so dismissing the dialog leaves the binding intact.
                ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(), 32, false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {

                    @Override
                    public void onLeft() {

                    }

                    @Override
                    public void onRight() {
                        PenDataStateShare.postPairString("RemoveBindDeviceByProjectID");
                    }

                    @Override
                    public void onFinish() {

                    }
                }).show(activity.getSupportFragmentManager(), "UnbindFrameDialog");
                break;
            case R.id.penFeatureContentDub:
                // Every content row except feedback is blocked with a toast while an upgrade is
                // running. Feedback only needs a network connection.
                if (PenDataStateShare.isUpgrading) {
                    ToastUtil.showToast("设备正在升级中");
                    return;
                }
                PenDataStateShare.postStringPair(PenAudioLibFragment.class.getSimpleName());
                break;
            case R.id.penFeatureContentBooksManage:
                if (PenDataStateShare.isUpgrading) {
                    ToastUtil.showToast("设备正在升级中");
                    return;
                }
                PenDataStateShare.postStringPair(BooksSkuManageListFragment.class.getSimpleName());
                break;
            case R.id.penFeatureContentWifi:
                if (PenDataStateShare.isUpgrading) {
                    ToastUtil.showToast("设备正在升级中");
                    return;
                }
                // Wi-Fi setup also needs the pen online, and it re-enters the binding flow at its
                // start screen.
                if (!PenDataStateShare.isDeviceOnline) {
                    deviceOfflineDialog();
                    return;
                }
                PenDataStateShare.postStringPair(PenStartFragment.class.getSimpleName());

                break;
            case R.id.penFeatureContentOTA:
                if (PenDataStateShare.isUpgrading) {
                    ToastUtil.showToast("设备正在升级中");
                    return;
                }
                // A tap on a pen that is not upgradable falls through with no feedback. Otherwise
                // it must be online and above the inherited maxBattery level before the upgrade
                // screen opens.
                if (PenDataStateShare.penInfo.isUpgradable()) {
                    if (!PenDataStateShare.isDeviceOnline) {
                        deviceOfflineDialog();
                        return;
                    }
                    // The battery value is the one cached by the pen-info observer, so a pen never
                    // seen online has 0 here.
                    if (battery <= maxBattery) {
                        ToastUtil.showToast("电量过低，请充至30%后重试");
                        return;
                    }
                    PenDataStateShare.postStringPair(PenUpgradeFragment.class.getSimpleName());
                }
                break;
            case R.id.penFeatureContentAbout:
                if (PenDataStateShare.isUpgrading) {
                    ToastUtil.showToast("设备正在升级中");
                    return;
                }
                PenDataStateShare.postStringPair(PenAboutFragment.class.getSimpleName());
                break;
            case R.id.penFeatureContentFeedback:

                // No network means a short toast and no navigation to either support target.
                if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                    return;
                }

                // Only whether the stored URL is empty decides the route; the URL itself is not
                // passed on.
                String csUrl = SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getCsUrl();
                if (!TextUtils.isEmpty(csUrl)) {
                    // open the in-app customer service chat
                    Information info = new Information();
                    // The chat session is keyed by the application's app key and the user tag from
                    // getUTag().
                    info.setApp_key(ZalneNiaApplication.appKey);
                    info.setPartnerid(getUTag());
                    ZCSobotApi.openZCChat(ZalneNiaApplication.getAppContext(), info);
                } else {
                    // With no stored URL, the customer page opens through its router path instead.
                    ARouter.getInstance().build("/activity/setting/customer").navigation();
                }
                break;
        }
    }

}
