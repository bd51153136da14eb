/*
 * A full-screen hint panel that starts hidden, appears with an audio clip when show() is called,
 * and is dismissed either by the close icon or cancel button or by the start button. initView runs
 * from every constructor: it inflates and binds the layout once, then scales each child's size and
 * margins through ResolutionUtil. Both dismissal paths hide the view and stop the shared
 * MediaPlayerUtil2 player before notifying the registered OnStartAdvanceListener, which may be
 * null. The listener is the only way a caller learns which choice the user made.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

public class AdvanceFirstHintView extends RelativeLayout {

    public AdvanceFirstHintView(@NonNull Context context) {
        super(context);
        initView();
    }

    public AdvanceFirstHintView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AdvanceFirstHintView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.btnLayout)
    LinearLayout btnLayout;
    @BindView(R.id.cancelBtn)
    TextView cancelBtn;
    @BindView(R.id.startBtn)
    TextView startBtn;

    private OnStartAdvanceListener listener;

    /**
     * Inflating with this as the root attaches the layout's children directly to this view, and
     * ButterKnife.bind must run before any field below is read, or the layout-param lookups would
     * hit null fields.
     */
    private void initView() {

        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        setBackgroundColor(Color.parseColor("#fff1d7"));

        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.layout_advance_first_hint_view, this));


        // The result is a quarter of the vertical space left after the scaled 1080 height, with
        // integer division truncating: if getHeight returns 2340 and the scaled value is 2160,
        // then 180 / 2 / 2 gives 45. Only the close icon uses this offset.
        int top = (resolutionUtil.getHeight() - resolutionUtil.px2dp2pxHeight(1080f)) / 2 / 2;

        RelativeLayout.LayoutParams lpClose = (LayoutParams) ivClose.getLayoutParams();
        // Both dimensions use the width scale, so the icon stays square whatever the screen's
        // aspect ratio.
        lpClose.width = lpClose.height = resolutionUtil.px2dp2pxWidth(86.4f);
        lpClose.topMargin = top + resolutionUtil.px2dp2pxHeight(66.240005f);
        lpClose.rightMargin = resolutionUtil.px2dp2pxWidth(126.72f);

        RelativeLayout.LayoutParams lpIamge = (LayoutParams) imageView.getLayoutParams();
        lpIamge.width = lpIamge.height = resolutionUtil.px2dp2pxWidth(576f);
        lpIamge.topMargin = resolutionUtil.px2dp2pxHeight(115.200005f);


        tvHint.setTextSize(resolutionUtil.px2sp2px(46.08f));

        RelativeLayout.LayoutParams lpBtnLayout = (RelativeLayout.LayoutParams) btnLayout.getLayoutParams();
        lpBtnLayout.topMargin = resolutionUtil.px2dp2pxHeight(97.920006f);

        LinearLayout.LayoutParams lpCancel = (LinearLayout.LayoutParams) cancelBtn.getLayoutParams();
        LinearLayout.LayoutParams lpStart = (LinearLayout.LayoutParams) startBtn.getLayoutParams();
        // Both buttons share one width, and only the start button gets a left margin, which forms
        // the gap between the pair.
        lpStart.width = lpCancel.width = resolutionUtil.px2dp2pxWidth(460.80002f);

        lpStart.leftMargin = resolutionUtil.px2dp2pxWidth(57.600002f);
        lpStart.height = lpCancel.height = resolutionUtil.px2dp2pxHeight(115.200005f);

        cancelBtn.setTextSize(resolutionUtil.px2sp2px(46.08f));
        startBtn.setTextSize(resolutionUtil.px2sp2px(46.08f));

        //指定按钮颜色
        startBtn.setBackgroundResource(TodayRecommendUtil.getBgResource(GrowthPlanUtil.getPlanPhase(TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getPhaseNo())));

        // The panel starts hidden, and show() is the only method here that makes it visible.
        setVisibility(GONE);

    }


    /**
     * Both ivClose and cancelBtn go through close(), so the listener receives close(). The start
     * button hides the view and stops audio the same way but calls startAdvanceTest() instead.
     * Taps inside the ScreenUtils fast-click window are dropped before any of this runs.
     */
    @OnClick({R.id.ivClose, R.id.cancelBtn, R.id.startBtn})
    void onClick(View view) {

        if (ScreenUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.ivClose:
            case R.id.cancelBtn:
                close();
                break;
            case R.id.startBtn:
                setVisibility(GONE);
                MediaPlayerUtil2.getInstance().stop();
                if (null != listener) {
                    listener.startAdvanceTest();
                }
                break;
        }
    }

    /**
     * This method is public so callers can dismiss the panel from code, and that still fires
     * listener.close().
     */
    public void close() {
        setVisibility(GONE);
        MediaPlayerUtil2.getInstance().stop();
        if (null != listener) {
            listener.close();
        }
    }

    /**
     * The content is passed to the FeedBackUtil singleton's save method.
     */
    protected void saveLocalLog(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }

    public void setOnStartAdvanceListener(OnStartAdvanceListener listener) {
        this.listener = listener;
    }

    public void show() {
        setVisibility(VISIBLE);
        // The clip is loaded from the app's assets with no completion listener. It keeps playing
        // until either dismissal path stops the player.
        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getAppContext(), false, "growth_audio_28.mp3", null);
    }


    /**
     * Each dismissal through onClick or close() triggers exactly one of these two callbacks.
     */
    public interface OnStartAdvanceListener {

        void startAdvanceTest();

        void close();

    }
}
