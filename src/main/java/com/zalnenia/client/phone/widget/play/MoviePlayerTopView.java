/*
 * Provides the top bar of a video player: it inflates a layout with a back button, a scrolling
 * title and three more buttons. The other three buttons are hidden at start. Sizes come from
 * resolutionUtil. Every button click is turned into an EventPlayMessage tagged with CLASS_NAME and
 * an action code and posted on the default EventBus, so the bar holds no reference to whoever
 * reacts. The back action is posted only once its bounce animation stops.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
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

public class MoviePlayerTopView extends RelativeLayout {

    /**
     * Action codes carried in EventPlayMessage so subscribers can tell which button fired.
     */
    public static final int BACK_ACTION = 1;
    public static final int MENU_ACTION = 2;
    public static final int TV_ACTION = 3;
    public static final int SING_ACTION = 4;
    /**
     * Sender tag put into every posted message so subscribers can filter for this bar.
     */
    public static String CLASS_NAME = MoviePlayerTopView.class.getName();

    @BindView(R.id.menu_btn)
    ImageView menuBtn;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.sing_btn)
    ImageView singBtn;
    @BindView(R.id.tv_btn)
    ImageView tvBtn;
    @BindView(R.id.video_name)
    MarqueeTextView videoName;

    private SettingEnModelPopupWindow subtitleGuidePop;
    private ResolutionUtil resolutionUtil;

    public MoviePlayerTopView(Context context) {
        super(context);
        initView();
    }

    public MoviePlayerTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MoviePlayerTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_activity_player_top_controller_view1, this);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        setLayoutParams(layoutParams);
        ButterKnife.bind(this, view);
        // The same variable is reused for the back button. Inside this RelativeLayout subclass,
        // LayoutParams means RelativeLayout.LayoutParams, so the back button's parent must be a
        // RelativeLayout.
        layoutParams = (LayoutParams) backBtn.getLayoutParams();
        // The back button is square, with width and height given the same scaled value.
        layoutParams.width = layoutParams.height = resolutionUtil.px2dp2pxWidth(86.4f);
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
        backBtn.setBackgroundResource(R.drawable.okido_play_top_back);

        // The title's parent is a LinearLayout, so its params need the LinearLayout type.
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) videoName.getLayoutParams();
        linearLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(34.56f);
        videoName.setTextSize(resolutionUtil.px2sp2px(51.840004f));
        // Opaque white in ARGB form.
        videoName.setTextColor(0xFFFFFFFF);

        // The sing, TV and menu buttons start hidden, so only back is tappable until something
        // else shows them.
        singBtn.setVisibility(GONE);
        tvBtn.setVisibility(GONE);
        menuBtn.setVisibility(GONE);
    }

    public void setVideoName(String name) {
        videoName.setText(name);
    }

    @OnClick({R.id.menu_btn, R.id.back_btn, R.id.tv_btn, R.id.sing_btn})
    void onAction(View view) {
        switch (view.getId()) {
            case R.id.menu_btn:
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MENU_ACTION));
                break;
            case R.id.back_btn:
                // For back, the event is posted from the animation's stop callback, so receivers
                // react after the bounce finishes rather than on touch.
                ViewAnimHelper.bounceWithStop(backBtn, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, BACK_ACTION));
                    }
                });
                break;
            case R.id.tv_btn:
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, TV_ACTION));
                break;
            case R.id.sing_btn:
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, SING_ACTION));
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
    /**
     * 保存到本地日志
     */
    protected void saveLocalLog(String msg) {
        // Hands msg to FeedBackUtil's save on the instance obtained from the application context.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }
}
