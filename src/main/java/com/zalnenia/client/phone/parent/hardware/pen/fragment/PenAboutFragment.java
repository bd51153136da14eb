/*
 * Shows the pen's about screen. It sizes eight info rows plus a factory-reset row against the 812
 * design width, then fills them from the PenInfo LiveData while a loading dialog is visible.
 * Tapping the version row starts an upgrade only when the shared pen info says one is available,
 * the device is online and the battery is above maxBattery; tapping reset asks for confirmation
 * first and then posts a restore request to PenDataStateShare. MAC text is cut down to a short
 * Bluetooth name, and storage figures are rounded to whole gigabyte strings.
 */
package com.zalnenia.client.phone.parent.hardware.pen.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.hardware.pen.bean.PenInfo;
import com.zalnenia.client.phone.parent.hardware.pen.PenDataStateShare;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.library.utils.ToastUtil;

import app.binding.PenAboutBinding;

public class PenAboutFragment extends BasePenFragment<PenAboutBinding> implements View.OnClickListener {

    /**
     * The latest battery level seen from the LiveData; it stays 0 until the first non-null PenInfo
     * arrives, so a version tap before that time counts as low battery.
     */
    private int battery;

    /**
     * For example, 3145728 gives 3.0 and returns "3G", and 0 returns "0G"; the result is rounded,
     * not truncated.
     */
    public static String convertToGB(long mb) {
        // 除以 1048576 (1024 * 1024)
        double gb = (double) mb / 1.048576e6;
        // 使用 %.0f 不保留小数
        return String.format("%.0fG", gb);
    }

    @Override
    protected String currentTitle() {
        return "关于点读笔";
    }

    @Override
    protected void initData() {
        // The loading dialog is hidden on every emission, including a null one, so it never stays
        // visible after the first value arrives.
        loadingDialogShow();
        // Uses the fragment as the lifecycle owner, so updates stop when it is destroyed and the
        // rows refresh on each new PenInfo.
        penViewModel.getPenInfo().observe(this, penInfo -> {
            loadingDialogHide();
            if (penInfo != null){
                battery = penInfo.getBattery();
                // The arrow and the red dot follow the same flag as the version text, so all three
                // change together.
                binding.versionItem.setRightArrowVisible(penInfo.isUpgradable());
                binding.versionItem.setRedDotVisible(penInfo.isUpgradable());
                if (penInfo.isUpgradable()){
                    binding.versionItem.setRightText("可升级至 v"+penInfo.getLatestVersion());
                    binding.versionItem.setRightTextColor(R.color.color_706a6a); // 使用 setRightTextColor 方法
                }else {
                    binding.versionItem.setRightText("已是最新版本 v"+penInfo.getCurrentVersion());
                    binding.versionItem.setRightTextColor(R.color.color_706a6a_40); // 使用 setRightTextColor 方法
                }
                binding.deviceTypeItem.setRightText(penInfo.getSerialNumber());
                binding.serialNumberItem.setRightText(penInfo.getFirmwareName());
                binding.macAddressItem.setRightText(penInfo.getMac());
                // For example, "AA:BB:CC:DD:EE:FF" becomes "DDEEFF", so the row reads
                // "DEMOPENDDEEFF"; a null MAC adds the text "null".
                binding.bluetoothItem.setRightText("DEMOPEN"+removeMacSeparator(penInfo.getMac(),6));
                binding.ipAddressItem.setRightText(penInfo.getDeviceName());
                int totalMB = penInfo.getTotalStorage();
                int freeMB = penInfo.getFreeStorage();
                // For example, a free value of 1048576 and a total of 4194304 display as 1G of 4G
                // available.
                binding.storageItem.setRightText("可用 "+convertToGB(freeMB) +"/"+convertToGB(totalMB));
            }
        });
    }

    /**
     * Gives each info row a height of 56 and top and bottom margins of 6, all in design units
     * scaled from designWidth.
     */
    private void setContentLayoutParams(View contentView){
        LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        contentParams.height = resolutionUtil.getChildrenViewWidthOrHeight(designWidth,56);
        contentParams.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth,6);
        contentParams.bottomMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth,6);
    }

    @Override
    protected void initViews() {
        ConstraintLayout.LayoutParams contextLayoutParams = (ConstraintLayout.LayoutParams) binding.contextLayout.getLayoutParams();
        contextLayoutParams.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth,20);
        contextLayoutParams.leftMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth,20);
        contextLayoutParams.rightMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth,20);

        setContentLayoutParams(binding.deviceNameItem);
        binding.deviceNameItem.setLeftTextSize(resolutionUtil.px2sp2pxNew(14));
        binding.deviceNameItem.setRightText(penName);

        setContentLayoutParams(binding.versionItem);
        binding.versionItem.setLeftTextSize(resolutionUtil.px2sp2pxNew(14));

        setContentLayoutParams(binding.deviceTypeItem);
        binding.deviceTypeItem.setLeftTextSize(resolutionUtil.px2sp2pxNew(14));

        setContentLayoutParams(binding.serialNumberItem);
        binding.serialNumberItem.setLeftTextSize(resolutionUtil.px2sp2pxNew(14));

        setContentLayoutParams(binding.macAddressItem);
        binding.macAddressItem.setLeftTextSize(resolutionUtil.px2sp2pxNew(14));

        setContentLayoutParams(binding.bluetoothItem);
        binding.bluetoothItem.setLeftTextSize(resolutionUtil.px2sp2pxNew(14));

        setContentLayoutParams(binding.ipAddressItem);
        binding.ipAddressItem.setLeftTextSize(resolutionUtil.px2sp2pxNew(14));

        setContentLayoutParams(binding.storageItem);
        binding.storageItem.setLeftTextSize(resolutionUtil.px2sp2pxNew(14));

        // Only the version row and the reset row get click handlers; the other rows only display
        // values.
        binding.versionItem.setOnClickListener(this);

        ConstraintLayout.LayoutParams resetFactoryLayoutParams = (ConstraintLayout.LayoutParams) binding.resetFactoryItem.getLayoutParams();
        resetFactoryLayoutParams.height = resolutionUtil.getChildrenViewWidthOrHeight(designWidth,68);
        resetFactoryLayoutParams.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth,20);
        resetFactoryLayoutParams.leftMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth,20);
        resetFactoryLayoutParams.rightMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth,20);

        binding.resetFactoryItem.setOnClickListener(this);
    }

    @Nullable
    @Override
    public PenAboutBinding getViewBindingInflater() {
        return PenAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        // The cases match R.id.penAboutResetFactory and R.id.penAboutVersion, so these must be the
        // ids of resetFactoryItem and versionItem in the layout.
        switch (v.getId()) {
            case R.id.penAboutResetFactory:
                // Only the right button acts: it posts the restore request string to
                // PenDataStateShare.
                ParentCommonAlertFrameDialog blindngPinDialog = ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(), 34, false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onFinish() {

                    }
                    @Override
                    public void onLeft() {

                    }
                    @Override
                    public void onRight() {
                        PenDataStateShare.postPairString("DeviceRestoreSettingsByProjectID");
                    }
                });
                blindngPinDialog.show(activity.getSupportFragmentManager(), "FactorySettingsFrameDialog");

                break;
            case R.id.penAboutVersion:
                // Reads the shared PenDataStateShare.penInfo, not the observed copy, then checks
                // online state before battery; for example, with the pen online, battery 30 shows
                // the toast and 31 posts PenUpgradeFragment's name.
                if (PenDataStateShare.penInfo.isUpgradable()){
                    if (!PenDataStateShare.isDeviceOnline){
                        deviceOfflineDialog();
                    }else {
                        if (battery <= maxBattery){
                            ToastUtil.showToast("电量过低，请充至30%后重试");
                        }else {
                            PenDataStateShare.postStringPair(PenUpgradeFragment.class.getSimpleName());
                        }
                    }
                }
                break;
        }
    }

    /**
     * 去掉MAC地址中的冒号（:），并截取末尾指定位数
     *
     * @param mac MAC地址，格式为 "xx:xx:xx:xx:xx:xx"
     * @param filterLength 保留的末尾位数
     * @return 处理后的MAC地址字符串，如果输入为null则返回null
     */
    public String removeMacSeparator(String mac,int filterLength) {
        // Removes every colon before trimming, so for example "AA:BB" becomes "AABB", which is
        // shorter than 6 and is returned whole.
        if (mac != null) {
            // 1. 去掉所有冒号
            String cleanedMac = mac.replace(":", "");

            // 2. 检查去掉冒号后的长度
            if (cleanedMac.length() >= filterLength) {
                // 3. 截取末尾 filterLength 位
                return cleanedMac.substring(cleanedMac.length() - filterLength);
            }

            // 如果不足 filterLength 位，直接返回处理后的MAC地址
            return cleanedMac;
        }

        return null;  // 如果传入的MAC为null，返回null
    }
}
