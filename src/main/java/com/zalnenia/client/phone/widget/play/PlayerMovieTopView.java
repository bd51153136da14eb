/*
 * Builds the movie player's top bar from the movie_player_top_bar layout, resizes its back, menu
 * and TV buttons and its title through ResolutionUtil, and turns taps into EventPlayMessage posts
 * on the default EventBus. initView inflates the layout into this view and binds the four fields
 * through ButterKnife, so every size change has to come after that bind. Clicks reach onAction
 * through the binding's listeners. Callers show the bar with isOnlyShowBackBtn and set its title
 * with setVideoName.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.popup.SettingEnModelPopupWindow;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import org.greenrobot.eventbus.EventBus;

public class PlayerMovieTopView extends RelativeLayout {

    /**
     * Sender tag placed in every EventPlayMessage this bar posts, so subscribers can tell its
     * events from those of other views that reuse the same action numbers.
     */
    public static String CLASS_NAME = PlayerMovieTopView.class.getName();
    @BindView(R.id.btn_back)
    ImageView backBtn;
    @BindView(R.id.top_name)
    TextView videoName;
    @BindView(R.id.menu_btn)
    ImageView menuBtn;
    @BindView(R.id.tv_btn)
    ImageView tvBtn;

    private ResolutionUtil resolutionUtil;
    private SettingEnModelPopupWindow subtitleGuidePop;
    /**
     * Action codes for the three buttons; onAction posts exactly one of them per tap.
     */
    public static final int BACK_ACTION = 1;
    public static final int MENU_ACTION = 2;
    public static final int TV_ACTION = 3;

    public PlayerMovieTopView(Context context) {
        super(context);
        initView();
    }

    public PlayerMovieTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerMovieTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        // Inflating with this as root attaches the layout's views to this bar and returns this, so
        // ButterKnife finds the fields among this view's own children; before this line all four
        // fields are null.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.movie_player_top_bar, this));

        // The casts assume each view is laid out by a RelativeLayout, or they throw
        // ClassCastException. The params are edited in place, and this takes effect because the
        // first layout pass has not run yet. Both back button dimensions go through px2dp2pxWidth.
        LayoutParams params = (LayoutParams) backBtn.getLayoutParams();
        params.width = resolutionUtil.px2dp2pxWidth(28.800001F);
        params.height = resolutionUtil.px2dp2pxWidth(43.2F);
        params.leftMargin = resolutionUtil.px2dp2pxWidth(115.200005F);
        params.topMargin = resolutionUtil.px2dp2pxWidth(89.28001F);

        // Menu and TV buttons get the same 77.76 by 77.76 design size, with height through
        // px2dp2pxHeight, but different right margins: 115.2 for menu and 86.4 for TV.
        params = (LayoutParams) menuBtn.getLayoutParams();
        params.width = resolutionUtil.px2dp2pxWidth(77.76F);
        params.height = resolutionUtil.px2dp2pxHeight(77.76F);
        params.rightMargin = resolutionUtil.px2dp2pxWidth(115.2F);

        params = (LayoutParams) tvBtn.getLayoutParams();
        params.width = resolutionUtil.px2dp2pxWidth(77.76F);
        params.height = resolutionUtil.px2dp2pxHeight(77.76F);
        params.rightMargin = resolutionUtil.px2dp2pxWidth(86.4F);

        params = (LayoutParams) videoName.getLayoutParams();
        params.leftMargin = resolutionUtil.px2dp2pxWidth(28.8F);
        videoName.setTextSize(resolutionUtil.px2sp2px(48.96F));
    }

    public void hideSubtitleGuide() {
        if (subtitleGuidePop != null && subtitleGuidePop.isShowing()) {
            saveLocalLog("hideSubtitleGuide");
            subtitleGuidePop.dismiss();
        }
    }

    /**
     * 是否只显示返回按钮
     * @param isShow true 只显示返回按钮
     */
    public void isOnlyShowBackBtn(boolean isShow) {
        // The whole bar becomes visible on either branch. The flag only toggles menu and TV, so
        // true leaves the back button and the title showing.
        setVisibility(VISIBLE);
        if (isShow) {
            menuBtn.setVisibility(GONE);
            tvBtn.setVisibility(GONE);
        }else {
            menuBtn.setVisibility(VISIBLE);
            tvBtn.setVisibility(VISIBLE);
        }
    }

    @OnClick({R.id.btn_back, R.id.menu_btn, R.id.tv_btn})
    void onAction(View view){
        // All three buttons share this handler, and the view id chooses which action code is
        // posted.
        switch (view.getId()) {
            case R.id.btn_back:
                // Back posts only when the click animation reports it has stopped, so subscribers
                // react after the feedback ends; menu and TV post at once.
                ViewAnimHelper.startClickAnimation(backBtn, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, BACK_ACTION));
                    }
                });
                break;
            case R.id.menu_btn:
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MENU_ACTION));
                break;
            case R.id.tv_btn:
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, TV_ACTION));
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    protected void saveLocalLog(String message) {
        // Writes the message through the app-wide FeedBackUtil instance obtained from the
        // application context.
        FeedBackUtil.getInstance(ZalneNiaApplication.getContext()).save(message);
    }

    public void setVideoName(String name) {
        // Uses the bound field, so it works only between bind and unbind.
        videoName.setText(name);
    }
}
