/*
 * Shows a trial-viewing hint over the player: the remaining trial time in minutes and seconds, a
 * tappable action text and a close icon. show decides the click outcome from whether a login token
 * is stored. It may also schedule an automatic hide after TIME_OUT milliseconds through a Handler
 * message, which hide, the close icon and detachment all cancel. Tapping the action text posts an
 * EventPlayMessage with this class name and either LOGIN_ACTION or PAYMENT_ACTION on the default
 * EventBus, and subscribers handle the response. Sizes and text sizes are scaled through
 * ResolutionUtil once the layout has been inflated.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import io.reactivex.annotations.NonNull;

import org.greenrobot.eventbus.EventBus;

public class PlayerTrySeeHintView extends RelativeLayout {

    public static final String CLASS_NAME = PlayerTrySeeHintView.class.getName();
    public static final int LOGIN_ACTION = 1;  //请登录
    public static final int PAYMENT_ACTION = 2;//续费
    /**
     * Ten seconds, passed as the delay of the hide message.
     */
    private static final int TIME_OUT = 10 * 1000;
    private static final int MSG_TYPE_HIDE_VIEW = 1;
    @BindView(R.id.linea_content)
    LinearLayout linearContainer;
    @BindView(R.id.tvHintOne)
    TextView tvHintOne;
    @BindView(R.id.tvHintTime)
    TextView tvHintTime;
    @BindView(R.id.tvHintTwo)
    TextView tvHintTwo;
    @BindView(R.id.tvAction)
    TextView tvAction;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    private ResolutionUtil resolution;
    private boolean isLogin;
    private boolean isShow;
    /**
     * The handler uses the looper of the thread that creates the view. Each MSG_TYPE_HIDE_VIEW
     * message hides the hint only while isShow is still true.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_TYPE_HIDE_VIEW) {
                handler.removeMessages(MSG_TYPE_HIDE_VIEW);
                if (isShowing()) {
                    hide();
                }
            }
            return false;
        }
    });

    /**
     * Turns a count of seconds into the text shown after the trial label. Above 60, it splits the
     * count into minutes and seconds and drops the seconds part when it is zero: 125 gives 2
     * minutes 5 seconds, and 120 gives 2 minutes. At 60 or below it stays in seconds, so 60 gives
     * 60 seconds.
     */
    private String getMinus(int num) {
        String minuteText = "";
        if (num > 60) {
            int minuteTime = num % 60;
            if (minuteTime > 0) {
                minuteText = (num / 60) + "分钟" + minuteTime + "秒";
            } else {
                minuteText = num / 60 + "分钟";
            }
        } else {
            minuteText = num + "秒";
        }
        return minuteText;

    }

    public interface OnClickAction {
        void onClickAction();
    }

    public PlayerTrySeeHintView(Context context) {
        super(context);
        initView();
    }

    public PlayerTrySeeHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerTrySeeHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The hint starts hidden and only appears through show.
        setVisibility(View.GONE);
        setClipChildren(false);
        setClickable(true);
        setFocusable(true);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        setBackgroundResource(R.drawable.corners_bg_for_breakpoint_shoot_hint_view);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Inflating into this view adds the layout's children here. bind then fills the annotated
        // fields, which onFinishInflate relies on.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_play_preview_hint, this);
        ButterKnife.bind(this, inflate);
        setVisibility(View.GONE);
    }

    private boolean isNotVip() {
        return VipManager.getInstance().isFreeUser();
    }

    private boolean isValidVip() {
        return VipManager.getInstance().isVipActive();
    }


    /**
     * The four texts are the same in both login states. isLogin is kept only so the action click
     * can choose which event to post.
     */
    private void showTip(boolean isLogin, int time) {
        saveLocalLog("--PlayerTrySeeToastView--showTip--isLogin: " + isLogin + "--time: " + time);
        this.isLogin = isLogin;
        tvHintOne.setText("试看");
        tvHintTime.setText(getMinus(time) + "，");
        tvAction.setText("开通会员");
        tvHintTwo.setText("观看完整版");
    }

    public void hide() {
        saveLocalLog("--PlayerTrySeeToastView--hide---");
        // The hide message checks isShow, not the view's visibility, so both are reset here.
        isShow = false;
        setVisibility(GONE);
        if (handler != null) handler.removeMessages(MSG_TYPE_HIDE_VIEW);
    }

    public boolean isShowing() {
        return isShow;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping every pending message keeps the delayed hide from running on a detached view.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        RelativeLayout.LayoutParams containerLayoutParams = (RelativeLayout.LayoutParams) linearContainer.getLayoutParams();
        containerLayoutParams.height = resolution.px2dp2pxHeight(86.4f);
        int textSize = resolution.px2sp2px(34.56f);
        LinearLayout.LayoutParams tvHintOneLayoutParams = (LinearLayout.LayoutParams) tvHintOne.getLayoutParams();
        tvHintOneLayoutParams.leftMargin = resolution.px2dp2pxWidth(57.600002f);
        LinearLayout.LayoutParams tvHintTwoLayoutParams = (LinearLayout.LayoutParams) tvHintTwo.getLayoutParams();
        tvHintTwoLayoutParams.rightMargin = resolution.px2dp2pxWidth(57.600002f);
        tvHintOne.setTextSize(textSize);
        tvHintTime.setTextSize(textSize);
        tvHintTwo.setTextSize(textSize);
        tvAction.setTextSize(textSize);
        RelativeLayout.LayoutParams ivCloseLayout = (RelativeLayout.LayoutParams) ivClose.getLayoutParams();
        ivCloseLayout.height = ivCloseLayout.width = resolution.px2dp2pxWidth(46.08f);
        // Negative margins shift the close icon up and to the left of its laid-out position.
        ivCloseLayout.leftMargin = -resolution.px2dp2pxWidth(11.52f);
        ivCloseLayout.topMargin = -resolution.px2dp2pxHeight(5.76f);
        // Posts PAYMENT_ACTION when a token was present at the last show, and LOGIN_ACTION
        // otherwise.
        tvAction.setOnClickListener(v -> {
            saveLocalLog("---PlayerTrySeeHintView---OnClick---isLogin: " + isLogin);
            if (isLogin) {
                saveLocalLog("PlayerTrySeeHintView，续费");
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, PAYMENT_ACTION));
            } else {
                saveLocalLog("PlayerTrySeeHintView，登录");
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, LOGIN_ACTION));
            }
        });
        ivClose.setOnClickListener(v -> {
            saveLocalLog("---PlayerTrySeeHintView---OnClick---ivClose--");
            hide();
        });
    }

    protected void saveLocalLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(msg);
    }

    /**
     * time is the trial length in seconds handed to getMinus, and a non-empty stored token counts
     * as logged in. When isCanHind is true, any earlier hide message is replaced, so each such
     * call restarts the ten-second countdown. When it is false, a hide already scheduled by an
     * earlier call stays pending.
     */
    public void show(int time, boolean isCanHind) {
        saveLocalLog("PlayerTrySeeHintView--show---isCanHind: " + isCanHind);
        String token = TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken();
        showTip(!TextUtil.isEmpty(token), time);
        isShow = true;
        setVisibility(VISIBLE);
        if (isCanHind) {
            handler.removeMessages(MSG_TYPE_HIDE_VIEW);
            handler.sendEmptyMessageDelayed(MSG_TYPE_HIDE_VIEW, TIME_OUT);
        }
    }
}
