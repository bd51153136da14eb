/*
 * Shows a popup at the bottom of the screen that listens for a spoken search query and passes the
 * recognized text to an OnDialogListener. The constructor inflates and sizes the content, creates
 * an AsrRecognizer with this class as its callback, and scales the views. Recognizer callbacks
 * become Handler messages, so all view updates happen in handleMessage: START begins recording,
 * while IN_PROGRESS and ACCOMPLISH update the prompt. A usable final result is shown, sent to
 * onSearch one second later, and followed by dismiss. dismiss always calls release, which frees
 * the player and recognizer, stops the animation and drops pending messages.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.AsrRecognizer;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.prefs.SysConfigPrefs;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.listener.AutomaticSpeechRecognitionListener;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.jetbrains.annotations.NotNull;

public class ParentVoiceSearchDialog extends PopupWindow implements AutomaticSpeechRecognitionListener {

    @BindView(R.id.close_btn)
    ImageView closeBtn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.search_name)
    TextView searchName;
    @BindView(R.id.result)
    TextView result;
    @BindView(R.id.animation)
    LottieAnimationView animation;

    /**
     * Receives the recognized text through onSearch. It may be null, in which case the popup just
     * closes after showing the result.
     */
    private OnDialogListener mOnDismissListener;
    private View mContentView;
    private Context mContext;
    private ResolutionUtil resolutionUtil;

    public ParentVoiceSearchDialog(Context context, OnDialogListener onDismissListener) {
        super(context);
        mContext = context;
        mOnDismissListener = onDismissListener;
        init(context);
    }

    private void init(Context context) {
        mContentView = LayoutInflater.from(context).inflate(R.layout.dialog_parent_voice_search, null);
        setContentView(mContentView);
        ButterKnife.bind(this, mContentView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The width follows the parent, while the height is a fixed design value of 300 converted
        // by the Height variant.
        setHeight(resolutionUtil.px2dp2pxHeightNew(300));
        setFocusable(true);
        setAnimationStyle(R.style.bottom_in_anim_style);
        setTouchable(true); // 设置PopupWindow可触摸
        setOutsideTouchable(false);
        setBackgroundDrawable(new BitmapDrawable());

        // The recognizer is started only later, through START. Even if initSucceed fires during
        // init, it just queues START 500 ms ahead, so initView has finished before any view is
        // touched.
        automaticSpeechRecognitionUtils = new AsrRecognizer();
        automaticSpeechRecognitionUtils.init(context, this);
        initView();
    }

    private void initView() {
        RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) closeBtn.getLayoutParams();
        closeParams.width = closeParams.height = resolutionUtil.px2dp2pxWidthNew(30);
        closeParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10);
        closeParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(10);

        title.setTextSize(resolutionUtil.px2sp2pxNew(21));
        result.setTextSize(resolutionUtil.px2sp2pxNew(21));
        subtitle.setTextSize(resolutionUtil.px2sp2pxNew(16));
        searchName.setTextSize(resolutionUtil.px2sp2pxNew(14));

        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
        titleParams.topMargin = resolutionUtil.px2dp2pxHeightNew(13);

        RelativeLayout.LayoutParams subtitleParams = (RelativeLayout.LayoutParams) subtitle.getLayoutParams();
        subtitleParams.topMargin = resolutionUtil.px2dp2pxHeightNew(34);

        RelativeLayout.LayoutParams searchNameParams = (RelativeLayout.LayoutParams) searchName.getLayoutParams();
        searchNameParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10);

        RelativeLayout.LayoutParams resultParams = (RelativeLayout.LayoutParams) result.getLayoutParams();
        resultParams.topMargin = resolutionUtil.px2dp2pxHeightNew(60);

        RelativeLayout.LayoutParams animationParams = (RelativeLayout.LayoutParams) animation.getLayoutParams();
        animationParams.width = resolutionUtil.px2dp2pxWidthNew(375);
        animationParams.height = resolutionUtil.px2dp2pxHeightNew(60);
        // Unlike the other values here, this margin uses px2dp2pxWidth with a float argument.
        animationParams.bottomMargin = resolutionUtil.px2dp2pxWidth(86.4f);

        // 配置动画
        animation.setAnimation("parent_search_audio_animation.json");
        // A repeat count of -1 makes Lottie loop the animation until release cancels it.
        animation.setRepeatCount(-1);

        title.setText("请说，我在听…");

        // TextUtils.isEmpty also treats a null pref as empty, which selects the fixed example. A
        // stored tip has commas turned into line breaks, so "a,b" shows on two lines.
        if (TextUtils.isEmpty(SysConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getSearchTipVoice())) {
            searchName.setText("\"神奇校车\"");
        } else {
            searchName.setText(SysConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getSearchTipVoice().replace(",","\n"));
        }

    }


    /**
     * Created in init before initView and never replaced, so start() and release() can use it
     * without a null check after construction.
     */
    private AsrRecognizer automaticSpeechRecognitionUtils;

    public void Show(View view) {

        // Anchors the popup to the given view's window at the bottom edge with no offset.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);

    }

    @Override
    public void accomplish(String result) {
        // Carries the final text to handleMessage in msg.obj instead of touching views here.
        Message msg = handler.obtainMessage();
        msg.what = ACCOMPLISH;
        msg.obj = result;
        handler.sendMessage(msg);
    }

    @Override
    public void dismiss() {
        // Both the close button and a finished search come through here, so release runs on every
        // dismissal.
        super.dismiss();
        release();
    }

    @Override
    public void inProgress(String temp) {
        Message msg = handler.obtainMessage();
        msg.what = IN_PROGRESS;
        msg.obj = temp;
        handler.sendMessage(msg);
    }

    @Override
    public void initError(String error) {
        // An init failure is only reported. No START message is queued, so recording never begins
        // for this popup.
        EventLogReporter.getInstance().sendExceptionEvent("operate", "search", error,
                "语音搜索SDK初始化失败");
    }

    @Override
    public void initSucceed() {
        // The 500 ms delay gives the popup time to appear before start() begins recording.
        handler.sendEmptyMessageDelayed(START, 500);
    }

    /**
     * Built during field initialization, before the constructor body, so the recognizer callbacks
     * can post to it from init onward. It uses the Looper of the thread that creates the popup.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NotNull Message msg) {
            switch (msg.what) {
                case IN_PROGRESS:
                    // Each case first drops any queued messages of its own type, so a backlog
                    // collapses to the one being handled.
                    handler.removeMessages(IN_PROGRESS);
                    String temp = (String) msg.obj;
                    // Only an empty partial result changes the view, by prompting the user to
                    // speak. Non-empty partial text is not displayed.
                    if (TextUtils.isEmpty(temp)) {
                        title.setText("你还没有说话哦～");
                    }
                    break;
                case ACCOMPLISH:
                    handler.removeMessages(ACCOMPLISH);
                    String recognized = (String) msg.obj;
                    // An empty final result prompts again and queues a new START after 500 ms,
                    // which restarts listening automatically.
                    if (TextUtil.isEmpty(recognized)) {
                        title.setText("你还没有说话哦～");
                        handler.sendEmptyMessageDelayed(START, 500);
                    } else {
                        // The literal "error" counts as a failed recognition: a sound plays and
                        // the prompt asks again, but no START is queued, so listening does not
                        // restart here.
                        if (recognized.equals("error")) {
                            MediaPlayerUtil2.getInstance().playFromAssets(mContext, "not_to_search_music.mp3");
                            title.setText("抱歉没听清，请再说一遍");
                        } else {
                            // Hides the prompts and shows the text. After 1000 ms, onSearch runs
                            // and the popup closes; if the user closes it first, release removes
                            // this runnable, so onSearch is never called.
                            title.setVisibility(View.INVISIBLE);
                            subtitle.setVisibility(View.INVISIBLE);
                            searchName.setVisibility(View.INVISIBLE);
                            result.setText(recognized);
                            handler.postDelayed(() -> {
                                if (mOnDismissListener != null) {
                                    mOnDismissListener.onSearch(recognized);
                                }
                                dismiss();
                            }, 1000);
                        }
                    }
                    break;
                case START:
                    handler.removeMessages(START);
                    start();
                    break;
            }
            return false;
        }
    });

    /**
     * 开始录制
     */
    public void start() {
        // If the recognizer is not ready, a toast is shown and nothing else happens. Recording
        // starts only on a later START.
        if (automaticSpeechRecognitionUtils.isInitialized()) {
            automaticSpeechRecognitionUtils.initAudioRecorder();
            animation.playAnimation();
            automaticSpeechRecognitionUtils.cancelRecognition();
            automaticSpeechRecognitionUtils.startRecognition();
            MediaPlayerUtil2.getInstance().stop();
        } else {
            ToastUtil.showShortToast(mContext, "初始化中请稍后");
        }
    }

    public void release() {
        // Can run more than once, for example after repeated dismiss calls, so the recognizer and
        // animation calls are guarded.
        MediaPlayerUtil2.getInstance().release();
        if (automaticSpeechRecognitionUtils != null){
            automaticSpeechRecognitionUtils.release();
        }
        if (animation.isAnimating()) {
            animation.cancelAnimation();
        }
        if (handler != null) {
            // A null token removes every pending message and runnable, including a queued START
            // and the delayed onSearch call.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @OnClick({R.id.close_btn})
    void onClickAction(View v) {
        switch (v.getId()) {
            case R.id.close_btn:
                dismiss();
                break;
        }
    }

    /**
     * The three codes must stay distinct, since handleMessage switches on msg.what alone.
     */
    private static final int IN_PROGRESS = 1;
    public static final int ACCOMPLISH = 2;
    public static final int START = 3;

    public interface OnDialogListener {
        void onSearch(String searchText);
    }
}
