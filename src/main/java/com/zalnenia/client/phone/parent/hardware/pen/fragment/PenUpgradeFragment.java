/*
 * Shows the firmware upgrade screen and starts an OTA from it. The pen-info observer copies the
 * current version, latest version, upgradable flag and battery into fields and styles the button
 * as active or "already latest". The button handler checks network and battery, posts the OTA
 * command once, and turns the button into a grey in-progress state. While
 * PenDataStateShare.isUpgrading is set, observer updates are ignored so that in-progress state is
 * not repainted.
 */
package com.zalnenia.client.phone.parent.hardware.pen.fragment;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.hardware.pen.PenDataStateShare;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.HashMap;

import app.binding.PenUpgradeBinding;

public class PenUpgradeFragment extends BasePenFragment<PenUpgradeBinding> {


    private String version;
    private String newVersion;
    /**
     * Stays 0 until an info value arrives while no upgrade is running, so an early tap fails the
     * battery check.
     */
    private int battery;
    /**
     * Set from each accepted pen-info update and cleared after the OTA command is posted. A second
     * tap therefore sends nothing until a later update sets it again.
     */
    boolean updateVersion;


    @Override
    protected void initData() {

        // Observes with the fragment as lifecycle owner, whereas the feature screen uses the
        // activity.
        penViewModel.getPenInfo().observe(this, penInfo -> {

            // Skipping updates mid-upgrade keeps the version texts and the "升级中" button as they
            // were when the upgrade began.
            if (PenDataStateShare.isUpgrading) {
                return;
            }
            if (penInfo != null) {
                version = penInfo.getCurrentVersion();
                newVersion = penInfo.getLatestVersion();
                updateVersion = penInfo.isUpgradable();
                battery = penInfo.getBattery();

                binding.penUpgradeVersionText.setText("当前固件版本 v" + version);
                binding.penUpgradeFirmwareVersionText.setText("固件版本 v" + newVersion);

                // Only the text, background and text colour change. The button stays clickable in
                // both states, and the click handler decides what happens.
                if (updateVersion) {
                    binding.penUpgradeBtn.setText("立即更新");
                    binding.penUpgradeBtn.setBackgroundResource(R.drawable.corners_bg_180_ff4344);
                    binding.penUpgradeBtn.setTextColor(getResources().getColor(R.color.color_ffffff));
                } else {
                    binding.penUpgradeBtn.setText("当前已是最新版");
                    binding.penUpgradeBtn.setBackgroundResource(R.drawable.corners_bg_180_f2f2f2);
                    binding.penUpgradeBtn.setTextColor(getResources().getColor(R.color.color_999999));
                }
            }
        });


    }


    @Override
    protected void initViews() {
        ConstraintLayout.LayoutParams penUpgradeTipsImgLP = (ConstraintLayout.LayoutParams) binding.penUpgradeTipsImg.getLayoutParams();
        // The tips image is square, 180 design units on each side after scaling.
        penUpgradeTipsImgLP.width = penUpgradeTipsImgLP.height = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 180);
        penUpgradeTipsImgLP.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 38);

        binding.penUpgradeVersionText.setTextSize(resolutionUtil.px2sp2pxNew(14));

        ConstraintLayout.LayoutParams penUpgradeFirmwareLayoutLP = (ConstraintLayout.LayoutParams) binding.penUpgradeFirmwareLayout.getLayoutParams();
        penUpgradeFirmwareLayoutLP.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 37);

        ConstraintLayout.LayoutParams penUpgradeFirmwareVersionTextLP = (ConstraintLayout.LayoutParams) binding.penUpgradeFirmwareVersionText.getLayoutParams();
        penUpgradeFirmwareVersionTextLP.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 28);
        penUpgradeFirmwareVersionTextLP.leftMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 20);
        binding.penUpgradeFirmwareVersionText.setTextSize(resolutionUtil.px2sp2pxNew(16));


        ConstraintLayout.LayoutParams penUpgradeFirmwareContentTextLP = (ConstraintLayout.LayoutParams) binding.penUpgradeFirmwareContentText.getLayoutParams();
        penUpgradeFirmwareContentTextLP.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 16);
        binding.penUpgradeFirmwareContentText.setTextSize(resolutionUtil.px2sp2pxNew(14));


        ConstraintLayout.LayoutParams penUpgradeBtnLP = (ConstraintLayout.LayoutParams) binding.penUpgradeBtn.getLayoutParams();
        penUpgradeBtnLP.leftMargin = penUpgradeBtnLP.rightMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 62);
        penUpgradeBtnLP.height = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 45);
        penUpgradeBtnLP.bottomMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 46);
        binding.penUpgradeBtn.setTextSize(resolutionUtil.px2sp2pxNew(14));

        // The checks run in order: network, then battery, then the upgradable flag. A pen that is
        // already current still gets a network or low-battery toast if either check fails.
        binding.penUpgradeBtn.setOnClickListener(v -> {
            if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
                ToastUtil.showToast(getResources().getString(R.string.net_error_toast_tip_text));
                return;
            }
            if (battery <= maxBattery) {
                ToastUtil.showToast("电量过低，请充至30%后重试");
                return;
            }
            if (updateVersion) {
                // The command name is the only argument; the target pen is not passed with it.
                PenDataStateShare.postPairString("DeviceOTAByProjectID");
                updateVersion = false;

                binding.penUpgradeBtn.setText("升级中");
                binding.penUpgradeBtn.setBackgroundResource(R.drawable.corners_bg_180_f2f2f2);
                binding.penUpgradeBtn.setTextColor(getResources().getColor(R.color.color_999999));
                // A fresh map is created per click, so the update event carries only "button"
                // update.
                infoMap = new HashMap<>();
                infoMap.put("button", "update");
                sendClickLogsEvent("", TALKING_PEN_UPDATE, infoMap);
            }
        });

        // The exposure event for this screen is sent with no extra info map.
        sendExposeLogsEvent("", TALKING_PEN_UPDATE, null);
    }

    @Nullable
    @Override
    public PenUpgradeBinding getViewBindingInflater() {
        return PenUpgradeBinding.inflate(getLayoutInflater());
    }


    @Override
    protected String currentTitle() {
        return "固件升级";
    }
}
