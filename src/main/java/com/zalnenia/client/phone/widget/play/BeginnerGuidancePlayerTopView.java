/*
 * Builds the title bar shown over the beginner-guidance player. It inflates its layout into
 * itself, sizes the back button and video title from scaled pixel values, and hides the menu, sing
 * and TV buttons. ButterKnife.bind fills the view fields and routes back-button clicks to
 * onAction. onAction plays a bounce animation and, once it stops, calls the back listener if one
 * is set. The owning screen supplies that listener through setBackListener and the title text
 * through setVideoName.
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
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.MarqueeTextView;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

public class BeginnerGuidancePlayerTopView extends RelativeLayout {

    public static final int BACK_ACTION = 1;

    public static String CLASS_NAME = MoviePlayerTopView.class.getName();
    public static final int MENU_ACTION = 2;
    public static final int TV_ACTION = 3;

    public static final int SING_ACTION = 4;

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.video_name)
    MarqueeTextView videoName;
    @BindView(R.id.menu_btn)
    ImageView menuBtn;
    @BindView(R.id.sing_btn)
    ImageView singBtn;
    @BindView(R.id.tv_btn)
    ImageView tvBtn;
    /**
     * Scales design-pixel sizes to the device screen; it is fetched from the application context
     * in initView.
     */
    private ResolutionUtil resolutionUtil;

    public BeginnerGuidancePlayerTopView(Context context) {
        super(context);

        initView();
    }

    public BeginnerGuidancePlayerTopView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public BeginnerGuidancePlayerTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    /**
     * Shared by all three constructors. The order matters: the layout must be inflated into this
     * view before ButterKnife.bind, and bind must run before backBtn or videoName is touched, or
     * those fields are still null.
     */
    private void initView() {

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.module_beginner_guidance_player_top_controller_view, this);
        // Asks for full width and content height, centred vertically when the parent is a
        // RelativeLayout.
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rl.addRule(CENTER_VERTICAL);
        setLayoutParams(rl);

        ButterKnife.bind(this, rootView);

        // The casts assume that backBtn sits in a RelativeLayout and videoName in a LinearLayout
        // in the inflated layout; any other parent there throws ClassCastException.
        RelativeLayout.LayoutParams params = (LayoutParams) backBtn.getLayoutParams();
        // Width and height both take the one value scaled from 86.4 design pixels, so the button
        // stays square.
        params.height = params.width = resolutionUtil.px2dp2pxWidth(86.4f);
        params.setMarginEnd(resolutionUtil.px2dp2pxWidth(115.200005f));
        backBtn.setBackgroundResource(R.drawable.beginner_guidance_player_top_view);
        LinearLayout.LayoutParams videoNameParams = (LinearLayout.LayoutParams) videoName.getLayoutParams();
        videoNameParams.leftMargin = resolutionUtil.px2dp2pxWidth(34.56f);

        videoName.setTextSize(resolutionUtil.px2sp2px(51.840004f));
        videoName.setTextColor(Color.WHITE);

        // Only the back button and the title stay visible; GONE keeps the other three buttons in
        // the layout but gives them no space.
        singBtn.setVisibility(GONE);
        tvBtn.setVisibility(GONE);
        menuBtn.setVisibility(GONE);
    }

    /**
     * The back button is the only view bound to this handler, so bound clicks always take the
     * first case. The listener is called from the animation's stop callback, so back() runs after
     * the bounce ends rather than at the tap. With no listener set, a tap only animates.
     */
    @OnClick(R.id.back_btn)
    void onAction(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                ViewAnimHelper.bounceWithStop(backBtn,
                        new AnimationListener.Stop() {
                            @Override
                            public void onStop() {
                                if (listener != null) {
                                    listener.back();
                                }
                            }
                        });

                break;
            default:
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    /**
     * 保存日志到本地
     */
    protected void saveLocalLog(String log) {
        // Writes through the shared FeedBackUtil instance built on the application context, not on
        // this view's context.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext())
                .save(log);
    }

    /**
     * Stays null until setBackListener is called, and is held for as long as this view holds it.
     */
    private backListener listener;

    public void setBackListener(backListener listener) {
        this.listener = listener;
    }

    public interface backListener {
        void back();
    }

    /**
     * videoName is bound during construction, so this works at any time after the constructor
     * returns.
     */
    public void setVideoName(String name) {
        videoName.setText(name);
    }
}
