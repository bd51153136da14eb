/*
 * A centered vertical panel shown when playback ends, built from a shared tip layout. Every
 * constructor runs initView, which leaves the view GONE, inflates and binds the children, rescales
 * the header image and title through ResolutionUtil, and hides the button row. show fills in the
 * title and makes the panel visible, and dismiss hides it again.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

public class PlayerEndView extends LinearLayout {
    public static String CLASS_NAME = PlayerEndView.class.getName();
    @BindView(R.id.headerImg)
    ImageView headerImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btnLayout)
    LinearLayout btnLayout;

    public PlayerEndView(@NonNull Context context) {
        super(context);
        initView();
    }

    public PlayerEndView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerEndView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(getContext());
        // Starts hidden; in this class only show makes it visible.
        setVisibility(View.GONE);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_231815));
        // Inflating with this as root attaches the children to this view and returns this view, so
        // the bind call below searches this view's own hierarchy.
        View containerView = LayoutInflater.from(getContext()).inflate(R.layout.child_player_common_tip_layout, this);
        ButterKnife.bind(this, containerView);

        // The cast requires headerImg's parent in the inflated layout to be a LinearLayout; any
        // other parent throws ClassCastException here.
        LinearLayout.LayoutParams optHeaderImgParams = (LinearLayout.LayoutParams) headerImg.getLayoutParams();
        optHeaderImgParams.width = resolutionUtil.px2dp2pxWidth(288f);
        optHeaderImgParams.height = resolutionUtil.px2dp2pxHeight(216.00002f);
        optHeaderImgParams.topMargin = resolutionUtil.px2dp2pxHeight(40.32f);

        title.setTextSize(resolutionUtil.px2sp2px(40.32f));
        headerImg.setImageResource(R.drawable.player_video_end_img);
        // This class shows no buttons, so the shared layout's button row stays hidden.
        btnLayout.setVisibility(View.GONE);
    }

    protected void saveLocalLog(String content) {
        // Writes through the FeedBackUtil instance obtained with the application context rather
        // than this view's context.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }

    public int getViewVisibility() {
        return getVisibility();
    }

    public void show() {
        // Logged on every call, even when the panel is already visible.
        saveLocalLog("----->PlayerEndView");
        // The title is set here rather than in initView, so it is read from resources each time
        // the panel is shown.
        title.setText(getContext().getString(R.string.play_season_end_tip_text));
        setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        setVisibility(View.GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}
