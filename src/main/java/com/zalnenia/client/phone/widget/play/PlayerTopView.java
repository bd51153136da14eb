/*
 * Top bar of the player: a back button, a title, TV and menu buttons, and a sing button hidden by
 * default. Taps do not call into the player directly. Each one posts an EventPlayMessage on the
 * default EventBus carrying CLASS_NAME and one of the action codes, so subscribers can tell this
 * bar's events apart by sender and code. Public setters change the enabled state and visibility of
 * button groups from outside.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.MarqueeTextView;
import com.zalnenia.client.phone.widget.popup.SettingEnModelPopupWindow;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import org.greenrobot.eventbus.EventBus;

public class PlayerTopView extends RelativeLayout {
    /**
     * Sender tag placed in every EventPlayMessage this bar posts.
     */
    public static String CLASS_NAME = PlayerTopView.class.getName();
    /**
     * Action codes passed as the second EventPlayMessage argument, one per button.
     */
    public static final int BACK_ACTION = 0x1;
    public static final int MENU_ACTION = 0x2;
    public static final int TV_ACTION = 0x3;
    public static final int SING_ACTION = 0x4;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.menu_btn)
    ImageView menuBtn;
    @BindView(R.id.video_name)
    MarqueeTextView videoName;
    @BindView(R.id.tv_btn)
    ImageView tvBtn;
    @BindView(R.id.sing_btn)
    ImageView singBtn;
    private ResolutionUtil resolutionUtil;

    private SettingEnModelPopupWindow subtitleGuidePop;

    public PlayerTopView(Context context) {
        super(context);
        initView();
    }

    public PlayerTopView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public PlayerTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Inflates the layout into this view, binds the button fields, then rescales each child's size
     * and margins through ResolutionUtil. The back button, for example, gets 36 * 2.4 = 86.4 for
     * both width and height before conversion. The layout params are edited in place rather than
     * replaced.
     */
    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.module_activity_player_top_controller_view1, this));
        float padding = 36f;

        RelativeLayout.LayoutParams backBtnParams = (LayoutParams) backBtn.getLayoutParams();
        backBtnParams.width = backBtnParams.height = resolutionUtil.px2dp2pxWidth(padding * 2.4f);
        RelativeLayout.LayoutParams menuBtnParams = (LayoutParams) menuBtn.getLayoutParams();
        menuBtnParams.width = resolutionUtil.px2dp2pxWidth(77.76f);
        menuBtnParams.height = resolutionUtil.px2dp2pxWidth(77.76f);
        RelativeLayout.LayoutParams singParams = (LayoutParams) singBtn.getLayoutParams();
        singParams.width = resolutionUtil.px2dp2pxWidth(77.76f);
        singParams.height = resolutionUtil.px2dp2pxWidth(77.76f);
        singParams.rightMargin = resolutionUtil.px2dp2pxWidth(74.88f);

        RelativeLayout.LayoutParams tvBtnParams = (LayoutParams) tvBtn.getLayoutParams();
        tvBtnParams.width = resolutionUtil.px2dp2pxWidth(77.76f);
        tvBtnParams.height = resolutionUtil.px2dp2pxWidth(77.76f);
        tvBtnParams.rightMargin = resolutionUtil.px2dp2pxWidth(63.36f);

        LinearLayout.LayoutParams videoParams = (LinearLayout.LayoutParams) videoName.getLayoutParams();
        videoParams.leftMargin = resolutionUtil.px2dp2pxWidth(11.52f);
        videoParams.rightMargin = resolutionUtil.px2dp2pxWidth(14.375f * 2.4f);

        videoName.setTextSize(resolutionUtil.px2sp2px(48.96f));
        singBtn.setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @OnClick({
            R.id.back_btn, R.id.tv_btn,
            R.id.menu_btn, R.id.sing_btn
    })
    void onAction(final View view) {
        switch (view.getId()) {
            case R.id.back_btn: {
                // Back posts only after the bounce animation stops, so the animation plays before
                // subscribers react; the other buttons post at once.
                ViewAnimHelper.bounceWithStop(backBtn, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, BACK_ACTION));
                    }
                });
                break;
            }
            case R.id.tv_btn: {
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, TV_ACTION));
                break;
            }
            case R.id.menu_btn: {
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MENU_ACTION));
                break;
            }
            case R.id.sing_btn: {
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, SING_ACTION));
                break;
            }
            default:
                break;
        }
    }

    public void setVideoName(String name) {
        videoName.setText(name);
    }

    /**
     * The TV and menu buttons are enabled or disabled together, with their backgrounds swapped to
     * the matching disabled or normal drawables.
     */
    public void setTvBtnState(boolean enable) {
        if (!enable) {
            tvBtn.setEnabled(false);
            menuBtn.setEnabled(false);
            tvBtn.setBackgroundResource(R.drawable.play_top_tv_btn_disable_img);
            menuBtn.setBackgroundResource(R.drawable.play_top_view_btn_more_disable_img);
        } else {
            tvBtn.setEnabled(true);
            menuBtn.setEnabled(true);
            tvBtn.setBackgroundResource(R.drawable.play_top_tv_btn_img);
            menuBtn.setBackgroundResource(R.drawable.play_top_view_btn_more_normal);
        }
    }

    public void setSingBtnVisibility(int visibility) {
        // 0 is View.VISIBLE; any other value, INVISIBLE included, hides the button with GONE.
        if (0 == visibility) {
            singBtn.setVisibility(VISIBLE);
        } else {
            singBtn.setVisibility(GONE);
        }
    }

    public void setMenuBtnVisibility(int visibility) {
        // Same rule as setSingBtnVisibility, applied to the title, TV and menu buttons together;
        // the back and sing buttons are left as they are.
        if (0 == visibility) {
            videoName.setVisibility(VISIBLE);
            tvBtn.setVisibility(VISIBLE);
            menuBtn.setVisibility(VISIBLE);
        } else {
            videoName.setVisibility(GONE);
            tvBtn.setVisibility(GONE);
            menuBtn.setVisibility(GONE);
        }
    }

    protected void saveLocalLog(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }

    public void hideSubtitleGuide() {
        // Dismisses only when a popup exists and is showing, so a call with none open does
        // nothing.
        if (subtitleGuidePop != null && subtitleGuidePop.isShowing()) {
            saveLocalLog("hideSubtitleGuide");
            subtitleGuidePop.dismiss();
        }
    }

    /**
     * Hides the back, TV and menu buttons and recolors the title. The sing button and the title's
     * visibility are left as they are, so a later setMenuBtnVisibility(0) brings the TV and menu
     * buttons back.
     */
    public void setJustShowVideoName() {
        backBtn.setVisibility(GONE);
        tvBtn.setVisibility(GONE);
        menuBtn.setVisibility(GONE);
        videoName.setTextColor(Color.parseColor("#fffbf4"));
    }
}
