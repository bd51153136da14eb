/*
 * Builds the top bar of a player screen. It inflates a layout into itself, binds a back button, a
 * title, a menu button and a TV button, then resizes them through ResolutionUtil so their sizes
 * scale with the screen. Clicks on the three buttons become EventPlayMessage events on the default
 * EventBus, tagged with this class name and an action code, and subscribers elsewhere handle the
 * response. show, dismiss and isOnlyShowBackBtn only toggle the visibility of the bar and its
 * buttons, and setVideoName updates the title text.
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
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import org.greenrobot.eventbus.EventBus;

public class PlayerTreeTopView extends RelativeLayout {
    @BindView(R.id.btn_back)
    ImageView backBtn;
    @BindView(R.id.top_name)
    TextView videoName;
    @BindView(R.id.menu_btn)
    ImageView menuBtn;
    @BindView(R.id.tv_btn)
    ImageView tvBtn;

    /**
     * Action codes sent as the second argument of EventPlayMessage. Subscribers must check them
     * together with CLASS_NAME, because PlayerTrySeeHintView posts the same message type with
     * overlapping codes 1 and 2.
     */
    public static final int BACK_ACTION = 1;
    public static final int MENU_ACTION = 2;
    public static final int TV_ACTION = 3;
    public static String CLASS_NAME = PlayerTreeTopView.class.getName();
    public PlayerTreeTopView(Context context) {
        super(context);
        initView();
    }

    public PlayerTreeTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerTreeTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * All three constructors end here, so the bar is built the same way whether it is created in
     * code or from XML.
     */
    private void initView() {

            ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.tree_player_top_bar, this);
            // Binding must come before the layout-parameter changes below, which dereference the
            // bound fields.
            ButterKnife.bind(this, inflate);

        // The cast requires each of these views to be a direct child of a RelativeLayout in
        // tree_player_top_bar, or it throws ClassCastException. The params object is changed in
        // place before the first layout pass.
        LayoutParams params = (LayoutParams) backBtn.getLayoutParams();
        params.width = params.height = resolutionUtil.px2dp2pxWidth(86.40f);
        params.leftMargin = resolutionUtil.px2dp2pxWidth(86.40f);

        params = (LayoutParams) menuBtn.getLayoutParams();
        params.width = params.height = resolutionUtil.px2dp2pxWidth(86.40f);
        params.rightMargin = resolutionUtil.px2dp2pxWidth(115.200005f);

        params = (LayoutParams) tvBtn.getLayoutParams();
        params.width = params.height = resolutionUtil.px2dp2pxWidth(86.40f);
        params.rightMargin = resolutionUtil.px2dp2pxWidth(69.12f);

        params = (LayoutParams) videoName.getLayoutParams();
        params.leftMargin = resolutionUtil.px2dp2pxWidth(34.56f);
        // setTextSize(float) reads its argument as sp, so the value from px2sp2px is applied in sp
        // units.
        videoName.setTextSize(resolutionUtil.px2sp2px(51.840004f));
    }

    public void dismiss() {
        setVisibility(View.GONE);
    }

    /**
     * Despite its name, this sets state rather than returning it. It always shows the bar, then
     * hides the menu and TV buttons for true and shows them for false. The back button stays
     * visible in both cases.
     */
    public void isOnlyShowBackBtn(boolean isOnlyShowBackBtn) {
        setVisibility(View.VISIBLE);
        if (isOnlyShowBackBtn) {
            menuBtn.setVisibility(View.GONE);
            tvBtn.setVisibility(View.GONE);
        } else {
            menuBtn.setVisibility(View.VISIBLE);
            tvBtn.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.btn_back, R.id.menu_btn, R.id.tv_btn})
    void onAction(View view) {
        // Only the back action waits for the click animation; the menu and TV events are posted at
        // once.
        switch (view.getId()) {
            case R.id.btn_back:
                // the back action is posted once the click animation has stopped
                ViewAnimHelper.playClickAnimation(backBtn, new AnimationListener.Stop() {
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

    /**
     * Appends msg through the FeedBackUtil instance obtained with the application context.
     */
    protected void saveLocalLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(msg);
    }


    public void setVideoName(String videoName) {
        this.videoName.setText(videoName);
    }

    public void show() {
        setVisibility(View.VISIBLE);

    }
}
