/*
 * Full-screen notice that inflates a layout with a back icon, a logo, tip text and two text
 * buttons. It binds them with ButterKnife, resizes each through ResolutionUtil and then starts
 * hidden. showWithTip replaces the tip only when given non-empty text and returns early if the
 * view is already visible, so a second call while shown leaves the text unchanged. hide likewise
 * returns early when the view is already gone.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class TreeGameLimitView extends FrameLayout {
    @BindView(R.id.limit_btn_back)
    ImageView backBtn;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.btn_layout)
    LinearLayout btnLayout;
    @BindView(R.id.exit_btn)
    TextView exitBtn;
    @BindView(R.id.time_btn)
    TextView timeBtn;

    private ResolutionUtil resolutionUtil;

    public TreeGameLimitView(Context context) {
        super(context);
        initView();
    }

    public TreeGameLimitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TreeGameLimitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Takes a color resource id and applies it as the background drawable resource.
        setBackgroundResource(R.color.color_281834);

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_tree_game_limit_view, this);
        // Must run before any params below are read, since the bound fields are null until then.
        ButterKnife.bind(this, v);

        // The back icon uses FrameLayout params, so it must sit directly in this frame. The logo,
        // tip, button row and buttons are cast to LinearLayout params, so each must have a
        // LinearLayout parent.
        FrameLayout.LayoutParams backParams = (LayoutParams) backBtn.getLayoutParams();
        backParams.width = backParams.height = resolutionUtil.px2dp2pxWidth(86.4f);
        backParams.topMargin = resolutionUtil.px2dp2pxHeight(72f);
        backParams.leftMargin = resolutionUtil.px2dp2pxWidth(86.4f);


        LinearLayout.LayoutParams logoParams = (LinearLayout.LayoutParams) logo.getLayoutParams();
        logoParams.width = resolutionUtil.px2dp2pxWidth(472.32f);
        logoParams.height = resolutionUtil.px2dp2pxHeight(345.6f);

        LinearLayout.LayoutParams tipParams = (LinearLayout.LayoutParams) tip.getLayoutParams();
        tipParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);

        LinearLayout.LayoutParams btnLayoutParams = (LinearLayout.LayoutParams) btnLayout.getLayoutParams();
        btnLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);

        LinearLayout.LayoutParams exitParams = (LinearLayout.LayoutParams) exitBtn.getLayoutParams();
        LinearLayout.LayoutParams timeParams = (LinearLayout.LayoutParams) timeBtn.getLayoutParams();
        timeParams.leftMargin = resolutionUtil.px2dp2pxWidth(57.600002f);

        // Both buttons get the same width and height; only the time button gets a left margin.
        exitParams.width = timeParams.width = resolutionUtil.px2dp2pxWidth(276.48f);
        exitParams.height = timeParams.height = resolutionUtil.px2dp2pxHeight(92.16f);


        // The tip and both buttons share one scaled text size.
        tip.setTextSize(resolutionUtil.px2sp2px(40.32f));
        exitBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));
        timeBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));

        setVisibility(GONE);
    }


    public void hide() {
        if (getVisibility() == GONE) {
            return;
        }
        setVisibility(GONE);
    }

    /**
     * A null or empty tipStr keeps whatever text the tip already shows, such as the layout's
     * default text.
     */
    public void showWithTip(String tipStr) {
        if (getVisibility() == VISIBLE) {
            return;
        }
        if (tipStr != null && !tipStr.isEmpty()) {
            tip.setText(tipStr);
        }
        setVisibility(VISIBLE);
    }

}
