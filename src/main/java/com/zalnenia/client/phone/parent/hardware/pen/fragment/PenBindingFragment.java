/*
 * Drives the pen-binding progress step. initViews sizes the views, starts a progress bar on a
 * 0–100 scale and sends an exposure log tagged bind_step 4. initData attaches a listener that, at
 * progress 50, 80 and 100, reads the shared static flags PenDataStateShare.isPenBindState and
 * isPenBindReportState. When a checkpoint decides the outcome, the listener posts
 * PenBindingStateFragment's simple name to move on. This file reads those flags but never assigns
 * them, and onStop records their values for feedback.
 */
package com.zalnenia.client.phone.parent.hardware.pen.fragment;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.PenBindingFragmentBinding;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.hardware.pen.PenDataStateShare;
import com.zalnenia.client.phone.parent.hardware.utils.PenMarkerInterface;
import com.zalnenia.client.phone.parent.hardware.utils.SpanUtils;
import com.zalnenia.library.utils.ToastUtil;

import java.util.HashMap;

public class PenBindingFragment extends BasePenFragment<PenBindingFragmentBinding> implements PenMarkerInterface {
    @Override
    protected String currentTitle() {
        return null;
    }

    @Override
    protected void initData() {
        // Each checkpoint uses exact equality, so it acts only when the listener reports that
        // exact value. Because initViews calls setMax(100), the checkpoints fall at half,
        // four-fifths and the end of the bar.
        binding.progressBar.setOnProgressListener(progress -> {
            // At 50 only the bind flag is checked. If it is still false, the step fails early: a
            // toast, navigation to the state page, a paused bar and a click log.
            if (progress == 50) {
                if (!PenDataStateShare.isPenBindState) {
                    ToastUtil.showToast("点读笔绑定失败");
                    // One target serves both outcomes, because PenBindingStateFragment reads
                    // isPenBindReportState itself to choose its success or fail layout.
                    PenDataStateShare.postStringPair(PenBindingStateFragment.class.getSimpleName());
                    // Pausing stops the bar from reaching a later checkpoint, where a false flag
                    // would post the same navigation again.
                    binding.progressBar.pauseAnimation();
                    // infoMap already holds bind_step=4 from initViews, so this click log carries
                    // bind_step=4 and button=next.
                    infoMap.put("button", "next");
                    sendClickLogsEvent("", TALKING_PEN_BIND, infoMap);
                }
            }
            if (progress == 80) {
                // At 80 the report flag is checked the same way, so a bind that passed at 50 can
                // still fail here.
                if (!PenDataStateShare.isPenBindReportState) {
                    ToastUtil.showToast("点读笔绑定失败");
                    PenDataStateShare.postStringPair(PenBindingStateFragment.class.getSimpleName());
                    binding.progressBar.pauseAnimation();
                    infoMap.put("button", "next");
                    sendClickLogsEvent("", TALKING_PEN_BIND, infoMap);
                }
            }
            if (progress == 100) {
                // At 100, navigation needs both flags true; a false flag would normally have
                // posted already at 50 or 80.
                if (PenDataStateShare.isPenBindState && PenDataStateShare.isPenBindReportState) {
                    PenDataStateShare.postStringPair(PenBindingStateFragment.class.getSimpleName());
                    binding.progressBar.pauseAnimation();
                    infoMap.put("button", "next");
                    sendClickLogsEvent("", TALKING_PEN_BIND, infoMap);
                }
            }
        });
    }

    @Override
    protected void initViews() {
        // Each margin, height and width below is computed by passing a design-size number and
        // designWidth through resolutionUtil.
        ConstraintLayout.LayoutParams titleParams = (ConstraintLayout.LayoutParams) binding.title.getLayoutParams();
        titleParams.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 48f);
        titleParams.bottomMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 8);
        binding.title.setTextSize(resolutionUtil.px2sp2pxNew(21f));
        // Rebuilds the title from its layout text and colors the range from 0 to 1, the first
        // character, with color_ff4344.
        binding.title.setText(SpanUtils.applyColorSpan(binding.title.getText().toString(), 0, 1, getResources().getColor(R.color.color_ff4344)));

        ConstraintLayout.LayoutParams penImageParams = (ConstraintLayout.LayoutParams) binding.penImage.getLayoutParams();
        penImageParams.height = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 315f);
        penImageParams.leftMargin = penImageParams.rightMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 30);
        penImageParams.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 36);
        penImageParams.bottomMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 8);

        binding.tipsText.setTextSize(resolutionUtil.px2sp2pxNew(14f));

        ConstraintLayout.LayoutParams progressParams = (ConstraintLayout.LayoutParams) binding.progressBar.getLayoutParams();
        progressParams.width = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 250f);
        progressParams.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 8);

        // The checkpoints in initData depend on this max of 100. The duration is 60 * 1000 =
        // 60000, and the animation starts during view setup.
        binding.progressBar.setMax(100);
        binding.progressBar.setDurationTime(60 * 1000);
        binding.progressBar.startAnimation();

        ConstraintLayout.LayoutParams wifiTipsImageParams = (ConstraintLayout.LayoutParams) binding.wifiLinkTipsImage.getLayoutParams();
        wifiTipsImageParams.height = wifiTipsImageParams.width = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 14);
        wifiTipsImageParams.rightMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 2);
        binding.wifiLinkTipsText.setTextSize(resolutionUtil.px2sp2pxNew(12f));

        ConstraintLayout.LayoutParams buttonParams = (ConstraintLayout.LayoutParams) binding.bindingButton.getLayoutParams();
        buttonParams.leftMargin = buttonParams.rightMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 20);
        buttonParams.height = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 45f);
        buttonParams.bottomMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 46f);
        binding.bindingButton.setTextSize(resolutionUtil.px2sp2pxNew(14f));

        // infoMap is created after startAnimation. The progress listener adds button=next to this
        // same map, so the exposure and click logs share its entries.
        infoMap = new HashMap<>();
        infoMap.put("bind_step", "4");
        sendExposeLogsEvent("", TALKING_PEN_BIND, infoMap);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pauses the bar on destroy, so the animation is not left running past the fragment.
        binding.progressBar.pauseAnimation();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Records both flags at stop time, e.g. "isPenBindState:true,isPenBindReportState=false".
        saveFeedback("isPenBindState:"+PenDataStateShare.isPenBindState+",isPenBindReportState="+PenDataStateShare.isPenBindReportState);
    }

    @Override
    @Nullable
    public PenBindingFragmentBinding getViewBindingInflater() {
        return PenBindingFragmentBinding.inflate(getLayoutInflater());
    }
}
