/*
 * Shows one numbered item of a sequence: its index out of a total, an English line, a Chinese line
 * and a clip length in seconds, plus controls to record, play back, redo or play an original. Each
 * control click posts an EventMediaMessage code through EventBus. The host drives the visible
 * state back through public methods: onRecordingStarted and onRecordingFinished flip isRecording
 * and swap the start, play and replay panels, while setDuration and updateProgress feed the
 * progress bar. onCreateView fills in the text, then initView sizes it, then adjustTopMargin sets
 * its top margin after layout, and that order matters. The state methods the host calls null-check
 * their views because onDestroyView clears the bound fields.
 */
package com.zalnenia.client.phone.activity.media;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventMediaMessage;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * Argument values are set by newInstance in fields and in getArguments(), which onCreate reads
 * back; create instances only through that factory.
 */
@SuppressLint("ValidFragment")
public class AudioFragmentSingle extends Fragment {

    /**
     * Handle returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, which
     * sets the bound view fields below back to null.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_singnumber)
    TextView tvSingnumber;
    @BindView(R.id.tv_singnumber_two)
    TextView tvSingnumberTwo;
    @BindView(R.id.tv_singtoself)
    TextView tvSingtoself;
    @BindView(R.id.tv_englist_text)
    TextView tvEnglistText;
    @BindView(R.id.tv_chinese_text)
    TextView tvChineseText;
    @BindView(R.id.pg_record)
    ProgressBar pgRecord;
    private String chineseText;
    private String englishText;
    /**
     * Clip length in milliseconds taken from the arguments and only shown as text; progress is
     * computed from durationInt instead.
     */
    private int durationMs;
    @BindView(R.id.tv_time)
    TextView tvTime;
    private int currentNumber;
    private int totalCount;
    /**
     * Set by setDuration and used as the divisor in updateProgress; while it stays 0, progress
     * updates are ignored.
     */
    private int durationInt;
    @BindView(R.id.iv_play)
    ImageLoadView ivPlay;
    @BindView(R.id.rl_play)
    RelativeLayout rlPlay;
    @BindView(R.id.iv_replay)
    ImageView ivReplay;
    @BindView(R.id.rl_replay)
    RelativeLayout rlReplay;
    @BindView(R.id.iv_start)
    ImageLoadView ivStart;
    @BindView(R.id.rl_startRop)
    RelativeLayout rlStartRop;
    @BindView(R.id.rl_single)
    RelativeLayout rlSingle;
    @BindView(R.id.icon_singtoself)
    ImageLoadView iconSingtoself;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.linear_singtoself)
    LinearLayout linearSingtoself;
    @BindView(R.id.ll_progress)
    LinearLayout llProgress;
    /**
     * Fetched in onCreate, before onCreateView and initView use it for every px-to-dp and px-to-sp
     * conversion.
     */
    private ResolutionUtil resolutionUtil;
    /**
     * The English TextView's own layout params, captured in initView and then changed in place by
     * adjustTopMargin's posted runnable, so initView must run first.
     */
    private RelativeLayout.LayoutParams layoutParams;

    /**
     * True from onRecordingStarted until onRecordingFinished or resetToIdle; while set, the
     * replay, start and original-play clicks are ignored or answered with a toast.
     */
    private boolean isRecording = false;

    /**
     * The keys written here must match those onCreate reads back; a mismatched key would read back
     * as 0 or null there.
     */
    public static AudioFragmentSingle newInstance(int totalCount, int currentNumber, String chineseText, String englishText, int durationMs) {
        AudioFragmentSingle single = new AudioFragmentSingle();
        single.totalCount = totalCount;
        single.currentNumber = currentNumber;
        single.chineseText = chineseText;
        single.englishText = englishText;
        single.durationMs = durationMs;
        Bundle args = new Bundle();
        args.putInt("totalCount", totalCount);
        args.putInt("currentNumber", currentNumber);
        args.putString("chineseText", chineseText);
        args.putString("englishText", englishText);
        args.putInt("durationMs", durationMs);
        single.setArguments(args);
        return single;
    }

    /**
     * 文本只有一行时，增加距离顶部的距离，否则减少距离顶部的距离
     */
    private void adjustTopMargin() {
        if (tvEnglistText != null) {
            // Posting defers the check until after layout, because getLineCount returns 0 before
            // layout and every text would then take the multi-line branch.
            tvEnglistText.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.LogI("AudioFragmentSingle", "TextView 行数：" + tvEnglistText.getLineCount());
                    if (tvEnglistText.getLineCount() == 1) {
                        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(100.0f);
                    } else {
                        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(60.2f);
                    }
                    // The params object is mutated in place, so requestLayout is needed for the
                    // new margin to take effect.
                    tvEnglistText.requestLayout();
                }
            });
        }
    }

    private void initView() {
        layoutParams = (RelativeLayout.LayoutParams) tvEnglistText.getLayoutParams();
        layoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(13.2f);
        // The English font size is chosen from the Chinese text length: 50 characters gives 46.8
        // and 30 gives 51.8, and a null text also takes 51.8.
        if (chineseText != null && chineseText.length() > 45) {
            tvEnglistText.setTextSize(resolutionUtil.px2sp2px(46.8f));
        } else {
            tvEnglistText.setTextSize(resolutionUtil.px2sp2px(51.8f));
        }
        tvChineseText.setTextSize(resolutionUtil.px2sp2px(34.56f));
        tvEnglistText.setLineSpacing(resolutionUtil.px2dp2pxHeight(10.0f), 1.0f);
        // This reads the TextView's text, which onCreateView sets before calling initView, and it
        // overrides the size chosen above: a 30-character English line ends at 44 whatever the
        // Chinese length.
        if (!TextUtils.isEmpty(englishText) && tvEnglistText.length() > 25) {
            tvEnglistText.setTextSize(resolutionUtil.px2sp2px(44f));
        }
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) llProgress.getLayoutParams();
        layoutParams1.bottomMargin = resolutionUtil.px2dp2pxHeight(10.0f);
        RelativeLayout.LayoutParams layoutParamsPlay = (RelativeLayout.LayoutParams) rlPlay.getLayoutParams();
        RelativeLayout.LayoutParams layoutParamsReplay = (RelativeLayout.LayoutParams) rlReplay.getLayoutParams();
        RelativeLayout.LayoutParams layoutParamsStartRop = (RelativeLayout.LayoutParams) rlStartRop.getLayoutParams();
        RelativeLayout.LayoutParams layoutParamsStart = (RelativeLayout.LayoutParams) ivStart.getLayoutParams();
        RelativeLayout.LayoutParams layoutParamsPlayImg = (RelativeLayout.LayoutParams) ivPlay.getLayoutParams();
        RelativeLayout.LayoutParams layoutParamsReplayImg = (RelativeLayout.LayoutParams) ivReplay.getLayoutParams();

        // The horn icon is made square at 45.8 per side, with width and height converted
        // separately for each axis.
        LinearLayout.LayoutParams layoutParamsIconSingtoself = (LinearLayout.LayoutParams) iconSingtoself.getLayoutParams();
        layoutParamsIconSingtoself.width = resolutionUtil.px2dp2pxWidth(45.8f);
        layoutParamsIconSingtoself.height = resolutionUtil.px2dp2pxHeight(45.8f);
    }

    /**
     * 重置为录音未开始时的状态
     */
    public void resetToStartState() {
        // A non-null rlStartRop serves as the check for the whole view, because binding sets
        // rlPlay, rlReplay and pgRecord together with it and unbinding clears them together.
        if (rlStartRop != null) {
            rlStartRop.setVisibility(View.VISIBLE);
            rlPlay.setVisibility(View.INVISIBLE);
            rlReplay.setVisibility(View.INVISIBLE);
            if (pgRecord != null) {
                pgRecord.setProgress(0);
            }
        }
    }

    /**
     * 当rlStartRop 不显示的时候，返回true.
     */
    public boolean isStartRopHidden() {
        // Once the view is destroyed this returns false, the same answer it gives while the start
        // panel is showing.
        if (rlStartRop != null) {
            return rlStartRop.getVisibility() != View.VISIBLE;
        }
        return false;
    }

    /**
     * 播放本人演唱时，显示静态图;
     */
    public void showHornIcon() {
        if (iconSingtoself != null) {
            iconSingtoself.setImageResource(R.drawable.learnsong_horn); // 本人演唱时，显示的静态图
        }
    }

    /**
     * 显示原音播放的 GIF
     */
    public void showOriginalSingGif() {
        if (iconSingtoself != null) {
            iconSingtoself.setGif(getActivity(), R.drawable.original_sing, new RequestListener<GifDrawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Glide 回调里做防御
                    if (isDetached()) return false;
                    if (getActivity() == null) return false;
                    // Each check returns false early so that Glide keeps its default handling;
                    // isDestroyed is only queried on API 17 and above, where it exists.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && getActivity().isDestroyed()) return false;
                    if (iconSingtoself == null) return false;
                    resource.setLoopCount(0);
                    // Stores the drawable under the view's own id as the tag key, so code holding
                    // the view can fetch it with getTag(R.id.icon_singtoself).
                    iconSingtoself.setTag(R.id.icon_singtoself, resource); // 把gifDrawable 放到 Tag 中
                    iconSingtoself.setImageDrawable(resource); // 显示 GIF
                    resource.start(); // 开始GIF 播放
                    // Returning false lets Glide still deliver the resource to its target as
                    // usual.
                    return false;
                }
            });
        }
    }

    /**
     * 显示播放按钮的 GIF
     */
    public void showStartPlayGif() {
        if (ivPlay != null) {
            // Uses the same guarded ready callback as the original-sing GIF, keyed under
            // R.id.iv_play.
            ivPlay.setGif(getActivity(), R.drawable.start_play_orange, new RequestListener<GifDrawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (isDetached()) return false;
                    if (getActivity() == null) return false;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && getActivity().isDestroyed()) return false;
                    if (ivPlay == null) return false;
                    resource.setLoopCount(0);
                    ivPlay.setTag(R.id.iv_play, resource);
                    ivPlay.setImageDrawable(resource);
                    resource.start();
                    return false;
                }
            });
        }
    }

    /**
     * 停止播放按钮的 GIF动画,显示静止图标
     */
    public void showPlayIcon() {
        if (ivPlay != null) {
            // Setting a static resource replaces the drawable, which is what stops the play GIF
            // from showing.
            ivPlay.setImageResource(R.drawable.learnsong_play);
        }
    }

    /**
     * 恢复到未录音状态的图标显示
     */
    public void resetToIdle() {
        isRecording = false;

        // The null check is on ivStart but the text goes to tvStart; both are bound and cleared
        // together, so one check covers both.
        if (ivStart != null) {
            tvStart.setText("开始录音");
            ivStart.setImageResource(R.drawable.radio_start);
        }

        if (iconSingtoself != null) {
            iconSingtoself.setImageResource(R.drawable.learnsong_horn);
        }
        if (tvSingtoself != null) {
            // Restores the label colour that showRecordingState replaces.
            tvSingtoself.setTextColor(Color.parseColor("#FF4344"));
        }
    }

    /**
     * 显示 录音中的动态图标显示
     */
    public void showRecordingState() {
        if (ivStart != null) {
            // The recording GIF loads through the same guarded callback as the other GIFs, while
            // the icon and label below change at once.
            ivStart.setGif(getActivity(), R.drawable.radio_start_g, new RequestListener<GifDrawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (isDetached()) return false;
                    if (getActivity() == null) return false;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && getActivity().isDestroyed()) return false;
                    if (ivStart == null) return false;
                    resource.setLoopCount(0);
                    ivStart.setTag(R.id.iv_start, resource);
                    ivStart.setImageDrawable(resource);
                    resource.start();
                    return false;
                }
            });
        }
        if (iconSingtoself != null) {
            iconSingtoself.setImageResource(R.drawable.learn_song_c);
        }
        if (tvSingtoself != null) {
            tvSingtoself.setTextColor(Color.parseColor("#CCCCCC"));
        }
    }

    /**
     * 设置音频时长
     */
    public void setDuration(long duration) {
        // Narrows the value to int; it must be set before updateProgress calls have any effect.
        this.durationInt = (int) duration;
        new StringBuilder().append("mDuration === ").append(durationInt);
    }

    /**
     * 更新进度条
     */
    public void updateProgress(long current) {
        new StringBuilder().append("current === ").append(current);
        if (durationInt != 0 && pgRecord != null) {
            // The cast applies to current before the multiply, followed by integer division: with
            // durationInt 4000 and current 1000, 1000*100/4000 gives 25.
            pgRecord.setProgress((int) current * 100 / durationInt);
        }
    }

    /**
     * 录制完成的标记
     */
    public void markProgressFull() {
        if (pgRecord != null) {
            pgRecord.setProgress(100); // 录制结束时，直接标记为 100%
        }
    }


    /**
     * 发送开始录音的事件
     */
    public void postRecordingEvent() {
        // Code 3 is the same request that both the start click and the replay click send.
        EventBus.getDefault().post(new EventMediaMessage(3));
    }

    /**
     * 录音开始时的操作
     */
    public void onRecordingStarted() {
        isRecording = true;

        if (ivStart != null) {
            // The label changes here, and showRecordingState then swaps in the GIF and greys out
            // the horn state.
            tvStart.setText("录制中");
        }
        // 显示录音中的状态
        showRecordingState();
    }

    /**
     * 录音录制完成
     */
    public void onRecordingFinished() {
        isRecording = false;

        // Hides the start panel and shows the play and replay panels, the reverse of
        // resetToStartState.
        if (rlStartRop != null) {
            rlStartRop.setVisibility(View.INVISIBLE);
            rlPlay.setVisibility(View.VISIBLE);
            rlReplay.setVisibility(View.VISIBLE);
        }

        // Posts code 1, the same event the play click sends, so finishing a recording produces the
        // same event and icons as tapping play.
        EventBus.getDefault().post(new EventMediaMessage(1));
        // 显示播放GIF
        showStartPlayGif();
        // 切换图标显示
        showHornIcon();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        Bundle args = getArguments();
        // The fields are reassigned from the arguments on every creation, including recreation,
        // where only the arguments carry the values.
        if (args != null) {
            totalCount = args.getInt("totalCount");
            currentNumber = args.getInt("currentNumber");
            chineseText = args.getString("chineseText");
            englishText = args.getString("englishText");
            durationMs = args.getInt("durationMs");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.single_song_text, container, false);
        // The pattern '0.0' keeps one decimal: 2500 ms shows as '2.5s', 1234 ms as '1.2s' and 3000
        // ms as '3.0s'.
        DecimalFormat df = new DecimalFormat("0.0"); // 强制显示一位小数
        // 绑定 ButterKnife
        unbinder = ButterKnife.bind(this, view);
        tvSingnumber.setText("" + currentNumber);
        tvSingnumberTwo.setText(" / " + totalCount);
        if (pgRecord != null) {
            pgRecord.setProgress(0);
        }
        // Float division keeps the fraction; int division of 2500 by 1000 would give 2.
        float ttotal = (float) durationMs / 1000;
        tvTime.setText(df.format(ttotal) + "s");
        tvEnglistText.setText(TextUtil.renderString(englishText));
        tvChineseText.setText(TextUtil.renderString(chineseText));
        // initView must follow the setText calls because it reads the English TextView's length,
        // and it must precede adjustTopMargin because the runnable posted there uses layoutParams.
        initView();
        adjustTopMargin();
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound view field to null, after which the state methods find null and do
        // nothing; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    /**
     * The binding class attaches this handler to the four clickable containers, and the case ids
     * below match them.
     */
    @OnClick({R.id.rl_play, R.id.rl_replay, R.id.rl_startRop, R.id.linear_singtoself})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_play: // 点击 播放
                // 发送播放录音的事件
                EventBus.getDefault().post(new EventMediaMessage(1));
                // 显示播放GIF
                showStartPlayGif();
                // 切换图标显示
                showHornIcon();
                break;
            case R.id.rl_replay:
                if (isRecording) return; // 录音中不响应
                // 重置进度显示，回到开始录音的状态
                EventBus.getDefault().post(new EventMediaMessage(2));
                // rlStartRop is used without a null check here, since clicks only arrive while the
                // views are bound.
                rlStartRop.setVisibility(View.VISIBLE);
                rlPlay.setVisibility(View.INVISIBLE);
                rlReplay.setVisibility(View.INVISIBLE);
                if (pgRecord != null) {
                    pgRecord.setProgress(0);
                }
                postRecordingEvent(); // 发送录音请求
                LogUtil.LogI("MYM", "startRecord()1");
                // 切换图标显示
                showHornIcon();
                break;
            case R.id.rl_startRop:
                if (isRecording) return; // 录音中不响应
                // 开始录音
                LogUtil.LogI("MYM", "mTime 1 : " + durationMs);
                LogUtil.LogI("MYM", "startRecord()2");
                postRecordingEvent(); // 发送录音请求
                // 切换图标显示
                showHornIcon();
                break;
            case R.id.linear_singtoself: // 点击 显示原音播放的 GIF
                // Unlike replay and start, a click during recording gets a toast instead of being
                // silently dropped.
                if (isRecording) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "当前正在录制中");
                    return;
                }
                // Posts code 0, then starts the original-play GIF and drops the play button to its
                // static icon.
                EventBus.getDefault().post(new EventMediaMessage(0)); // 原音播放的事件
                // 显示原音播放 GIF
                showOriginalSingGif();
                // 切换动图显示
                showPlayIcon();// 停止播放按钮的 GIF动画
                break;

        }
    }

}
