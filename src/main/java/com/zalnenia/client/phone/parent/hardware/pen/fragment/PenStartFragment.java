/*
 * Shows the first step of pen binding, also reached from the feature screen's bind button and
 * Wi-Fi row. initViews scales the title, image and button, colours the title's first character,
 * and logs an exposure event with bind_step 1. initData wires the next button to post the
 * Bluetooth-link fragment's simple name and log a click. That click reuses the map created in
 * initViews, so it carries both "bind_step" 1 and "button" next.
 */
package com.zalnenia.client.phone.parent.hardware.pen.fragment;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.hardware.pen.PenDataStateShare;
import com.zalnenia.client.phone.parent.hardware.utils.SpanUtils;

import java.util.HashMap;

import app.binding.FragmentPenStartBinding;

public class PenStartFragment extends BasePenFragment<FragmentPenStartBinding> {


    @Override
    protected void initData() {

        binding.upButton.setOnClickListener(v -> {
            PenDataStateShare.postStringPair(PenBluetoothLinkFragment.class.getSimpleName());
            infoMap.put("button", "next");
            sendClickLogsEvent("", TALKING_PEN_BIND, infoMap);
        });

    }

    @Override
    protected void initViews() {
        ConstraintLayout.LayoutParams titleLP = (ConstraintLayout.LayoutParams) binding.title.getLayoutParams();
        titleLP.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 48);
        binding.title.setTextSize(resolutionUtil.px2sp2pxNew(21));
        // Replaces the layout text with a span that recolours only the character range 0 to 1. An
        // empty title string would leave that range out of bounds for the span.
        binding.title.setText(SpanUtils.applyColorSpan(binding.title.getText().toString(), 0, 1, getResources().getColor(R.color.color_ff4344)));

        ConstraintLayout.LayoutParams penImageLP = (ConstraintLayout.LayoutParams) binding.penImage.getLayoutParams();
        penImageLP.height = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 315);
        penImageLP.rightMargin = penImageLP.leftMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 30);
        penImageLP.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 38);

        ConstraintLayout.LayoutParams upButtonLP = (ConstraintLayout.LayoutParams) binding.upButton.getLayoutParams();
        upButtonLP.rightMargin = upButtonLP.leftMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 20);
        upButtonLP.height = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 45);
        upButtonLP.bottomMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 46);

        // The map is created here and filled later by the click listener set in initData, so a
        // click depends on initViews having run first.
        infoMap = new HashMap<>();
        infoMap.put("bind_step", "1");
        sendExposeLogsEvent("", TALKING_PEN_BIND, infoMap);
    }

    @Nullable
    @Override
    public FragmentPenStartBinding getViewBindingInflater() {
        return FragmentPenStartBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String currentTitle() {
        // Returns no title text, unlike the feature and upgrade screens.
        return null;
    }

}
