/*
 * Shows a dismissible hint that playback resumed at a saved position, with a restart action and a
 * close button, and can hide itself after a timeout. show() makes the view visible, fills the
 * texts from the play time and can schedule a delayed hide message on the handler. hide() resets
 * visibility and the flag and removes any pending message. The restart action posts an EventBus
 * message and then hides. Hides caused by a tap or the timeout also notify the dismiss listener,
 * but a direct hide() call does not. Sizing and click handlers are set in onFinishInflate.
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
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import io.reactivex.annotations.NonNull;

import org.greenrobot.eventbus.EventBus;

/**
 * desc: 断点播放提示
 */

public class PlayerBreakpointShootHintView extends RelativeLayout {
    /**
     * Sent as the source tag, together with START_PLAYING, in the EventBus message.
     */
    public static final String CLASS_NAME = PlayerBreakpointShootHintView.class.getName();

    //开始播放
    public static final int START_PLAYING = 2;
    /**
     * The what code of the delayed auto-hide message.
     */
    private static final int MSG_TYPE_HIDE_VIEW = 1;
    /**
     * Auto-hide delay in milliseconds.
     */
    private static final int TIME_OUT = 5000;

    @BindView(R.id.linea_content)
    LinearLayout linearContainer;

    @BindView(R.id.tvHintOne)
    TextView tvHintOne;
    @BindView(R.id.tvHintTime)
    TextView tvHintTime;
    @BindView(R.id.tvHintTwo)
    TextView tvHintTwo;
    @BindView(R.id.tvHintReStart)
    TextView tvHintReStart;
    @BindView(R.id.ivClose)
    ImageView ivClose;


    /**
     * Tracked apart from visibility. The timeout handler checks it so that a view already hidden
     * is not hidden or reported a second time.
     */
    private boolean isShow;
    private OnViewDismissListener mOnViewDismissListener;
    private ResolutionUtil resolution;


    public interface OnViewDismissListener {
        void onHide();
    }

    public void setOnViewDismissListener(OnViewDismissListener onViewDismissListener) {
        mOnViewDismissListener = onViewDismissListener;
    }

    public PlayerBreakpointShootHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerBreakpointShootHintView(Context context) {
        super(context);
        initView();
    }

    public PlayerBreakpointShootHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Starts hidden; within this class, show() is the only method that makes the view visible.
        setVisibility(GONE);
        // Lets children draw outside this view's bounds, which the close icon needs because of its
        // negative margins.
        setClipChildren(false);
        setClickable(true);
        setFocusable(true);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        setBackgroundResource(R.drawable.corners_bg_for_breakpoint_shoot_hint_view);
        setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // The layout's views become children of this view and are bound at once, so
        // onFinishInflate can use them.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_play_break_point_hint, this);
        ButterKnife.bind(this, view);
        setVisibility(View.GONE);
    }

    public void show(int playTime, boolean isNeedSendMsg) {
        saveLocalLog("--PlayerBreakpointShootHintView---show---");
        isShow = true;
        setVisibility(View.VISIBLE);
        showTipContent(playTime);

        // Removing the message first means repeated shows restart the 5000 ms countdown instead of
        // queueing several hides. Without isNeedSendMsg, the view stays until it is closed,
        // restarted or hidden by the caller.
        if (isNeedSendMsg) {
            handler.removeMessages(MSG_TYPE_HIDE_VIEW);
            handler.sendEmptyMessageDelayed(MSG_TYPE_HIDE_VIEW, TIME_OUT);
        }
    }

    public void hide() {
        saveLocalLog("---PlayerBreakpointShootHintView--hide---");
        isShow = false;
        setVisibility(View.GONE);
        if (handler != null) {
            handler.removeMessages(MSG_TYPE_HIDE_VIEW);
        }
    }

    public boolean isShowing() {
        return isShow;
    }

    private void showTipContent(int playTime) {
        saveLocalLog("---showTipContent---");
        // playTime is treated as milliseconds: 125000 becomes 125 seconds before SysUtil formats
        // it, and integer division drops leftover milliseconds.
        String timeTemp = SysUtil.getFormatTimeVideo(playTime / 1000);
        saveLocalLog("---showTipContent---finalTime: " + timeTemp + "--timeSize: " + timeTemp.length());

        // The sentence is split over four views so the restart segment can have its own click
        // handler.
        tvHintOne.setText("已为你自动定位至");
        tvHintTime.setText(timeTemp);
        tvHintTwo.setText(", 是否需要");
        tvHintReStart.setText(" 重新播放");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        RelativeLayout.LayoutParams llParams = (LayoutParams) linearContainer.getLayoutParams();
        llParams.height = resolution.px2dp2pxHeight(86.4f);

        // One converted font size is shared by all four text segments.
        final int fontSize = resolution.px2sp2px(34.56f);

        LinearLayout.LayoutParams tvHintOnetParams = (LinearLayout.LayoutParams) tvHintOne.getLayoutParams();
        tvHintOnetParams.leftMargin = resolution.px2dp2pxWidth(57.600002f);

        LinearLayout.LayoutParams tvHintReStartParams = (LinearLayout.LayoutParams) tvHintReStart.getLayoutParams();
        tvHintReStartParams.leftMargin = resolution.px2dp2pxWidth(14.400001f);
        tvHintReStartParams.rightMargin = resolution.px2dp2pxWidth(57.600002f);

        tvHintOne.setTextSize(fontSize);
        tvHintTime.setTextSize(fontSize);
        tvHintTwo.setTextSize(fontSize);
        tvHintReStart.setTextSize(fontSize);

        tvHintReStart.setOnClickListener(v -> {
                    // Drops rapid repeat taps so the restart event is not posted twice.
                    if (ScreenUtils.isFastClick()) {
                        return;
                    }
                    saveLocalLog("---showTipContent---START_PLAYING---");
                    // Subscribers on the default EventBus receive this class name together with
                    // START_PLAYING.
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, START_PLAYING));
                    hide();
                    onHideCallBack();
                }
        );
        RelativeLayout.LayoutParams mParams = (LayoutParams) ivClose.getLayoutParams();
        // Makes the icon square; the negative left and top margins move it up and left past the
        // view's edge.
        mParams.width = mParams.height = resolution.px2dp2pxWidth(46.08f);
        mParams.leftMargin = -resolution.px2dp2pxWidth(11.52f);
        mParams.topMargin = -resolution.px2dp2pxHeight(5.76f);
        ivClose.setOnClickListener(v -> {
            saveLocalLog("---showTipContent---ivClose---");
            hide();
            onHideCallBack();
        });
    }

    /**
     * The listener is optional; when none is set, nothing is logged or called.
     */
    private void onHideCallBack() {
        if (mOnViewDismissListener == null) {
            return;
        }
        saveLocalLog("---onHideCallBack---");
        mOnViewDismissListener.onHide();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the pending auto-hide so it cannot fire after the view has left the window.
        handler.removeCallbacksAndMessages(null);
    }

    protected void saveLocalLog(String errMsg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(errMsg);
    }

    /**
     * Handler(Callback) binds to the looper of the thread that constructs the view, so the timed
     * hide runs on that thread.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_TYPE_HIDE_VIEW) {
                handler.removeMessages(MSG_TYPE_HIDE_VIEW);
                // If a tap has already hidden the view, the timeout does nothing more.
                if (isShowing()) {
                    hide();
                    onHideCallBack();
                }
            }
            // Returning false lets Handler.handleMessage run as well, which does nothing for a
            // plain Handler.
            return false;
        }
    });
}
