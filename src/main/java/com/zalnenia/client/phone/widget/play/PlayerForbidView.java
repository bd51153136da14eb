/*
 * Shows a full-size overlay that blocks playback, made of a cover image, a tip text and a button
 * below them. It starts hidden; show() makes it visible and drives a frame animation on the cover,
 * while show(int) sets a static cover instead. dismiss() hides the overlay and pauses the
 * animation. The three inner views are bound through ButterKnife in initView, and tapping the
 * button posts an EventPlayMessage on the default EventBus for subscribers to act on. Each show
 * and dismiss is written to the FeedBackUtil log.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.FrameAnimator;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import org.greenrobot.eventbus.EventBus;

public class PlayerForbidView extends FrameLayout {
    public static final int ARITHMETIC_CHECK = 1;//算数验证
    public static final int TYPE_GROWING_TREE = 2;
    /**
     * Used as the sender tag in the EventPlayMessage posted from onAction.
     */
    public static String CLASS_NAME = PlayerForbidView.class.getName();
    /**
     * Fetched once in initView and used only there to compute sizes.
     */
    private ResolutionUtil resolutionUtil;
    @BindView(R.id.play_forbid_bg)
    ImageView playForbidBg;
    @BindView(R.id.play_forbid_tip_text)
    TextView playForbidTipText;
    @BindView(R.id.play_forbid_to_setting)
    TextView playForbidToSetting;
    /**
     * Created lazily on the first show() and reused afterwards; it stays null until then, so
     * dismiss and onDetachedFromWindow check for it.
     */
    private FrameAnimator forbidAnimation;

    public PlayerForbidView(@NonNull Context context) {
        super(context);
        initView();
    }

    public PlayerForbidView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerForbidView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Starts as GONE so the view stays hidden until show is called, and so the visibility
        // guard in show does not return early.
        setVisibility(View.GONE);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Inflating with this as root attaches the layout to this view and returns this view, so
        // the bind call below searches the view's own tree.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.play_forbid_view_layout1, this);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Binding must come before the layout parameter changes below, which read the bound
        // fields. The casts also require the three views to sit directly inside a LinearLayout in
        // the layout, or a ClassCastException follows.
        ButterKnife.bind(this, view);
        setBackgroundColor(Color.parseColor("#281834"));
        LinearLayout.LayoutParams playForbidBgParams = (LinearLayout.LayoutParams) playForbidBg.getLayoutParams();
        // Sizes, margins and text sizes are computed through resolutionUtil from fixed values, so
        // they follow its width and height scaling rather than the values in the layout file.
        playForbidBgParams.width = resolutionUtil.px2dp2pxWidth(554.4f);
        playForbidBgParams.height = resolutionUtil.px2dp2pxHeight(332.64F);
        LinearLayout.LayoutParams playForbidTextParams = (LinearLayout.LayoutParams) playForbidTipText.getLayoutParams();
        playForbidTextParams.topMargin = resolutionUtil.px2dp2pxHeight(28.800001f);
        playForbidTipText.setTextSize(resolutionUtil.px2sp2px(40.32f));
        LinearLayout.LayoutParams playForbidToSettingParams = (LinearLayout.LayoutParams) playForbidToSetting.getLayoutParams();
        playForbidToSettingParams.width = resolutionUtil.px2dp2pxWidth(345f);
        playForbidToSettingParams.height = resolutionUtil.px2dp2pxHeight(103.68001f);
        playForbidToSettingParams.topMargin = resolutionUtil.px2dp2pxHeight(43.2f);
        playForbidTipText.setTextSize(resolutionUtil.px2sp2px(40.32f));
        playForbidToSetting.setTextSize(resolutionUtil.px2sp2px(40.32f));
        // The button label is set here in code, replacing whatever text the layout gives it.
        playForbidToSetting.setText("再次定时");
    }

    /**
     * Shows the view and starts the forbid animation, creating it on first use.
     */
    public void show() {
        // Returning early on a visible view keeps a repeated show from logging again or creating a
        // second animator.
        if (getViewVisibility() == VISIBLE) {
            return;
        }
        saveLocalLog("PlayerForbidView--------->show()");
        setVisibility(VISIBLE);
        if (forbidAnimation == null) {
            // Later calls resume this same animator rather than building a new one, which pairs
            // with dismiss pausing it.
            forbidAnimation = new FrameAnimator(ZalneNiaApplication.getAppContext(), playForbidBg, R.array.play_forbid_anim_array, 42, true);
        } else {
            forbidAnimation.resume();
        }

    }

    /**
     * Shows the view with the growing tree cover; the type is only logged.
     */
    public void show(int type) {
        // This path leaves forbidAnimation untouched, so an animator paused by an earlier dismiss
        // stays paused while the static cover is shown.
        if (getViewVisibility() == VISIBLE) {
            return;
        }
        saveLocalLog("------->PlayerForbidView---show--type: " + type);
        setVisibility(VISIBLE);
        playForbidBg.setImageResource(R.drawable.image_cover_player_forbid_growing_tree);
    }

    public void dismiss() {
        // Works before any show: hiding is unconditional, and the pause only happens once an
        // animator exists.
        setVisibility(GONE);
        saveLocalLog("----------->hidePlayForbidView");
        if (forbidAnimation != null) {
            forbidAnimation.pause();
        }
    }

    public int getViewVisibility() {
        return getVisibility();
    }


    /**
     * Hides only the button and leaves the image and tip visible; nothing in this class shows the
     * button again.
     */
    public void hideSetting() {
        playForbidToSetting.setVisibility(GONE);
    }

    @OnClick(R.id.play_forbid_to_setting)
    void onAction(View v) {
        // Only the button id is handled; clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.play_forbid_to_setting:
                saveLocalLog("PlayerForbidView--------->再次定时");
                // The message carries this class name and the value 1, and the EventBus
                // subscribers decide what it triggers. The overlay itself stays visible after the
                // click.
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, 1));
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pausing here keeps a removed view from leaving its animator running; a later show()
        // resumes it.
        if (forbidAnimation != null) {
            forbidAnimation.pause();
        }
    }

    /**
     * Routes every log line of this view through FeedBackUtil's shared instance; subclasses may
     * override it.
     */
    protected void saveLocalLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }
}
