/*
 * Shows a voice-search popup that wraps an AsrRecognizer and redraws itself as recognition runs.
 * The recognizer reports back through the listener methods, and each report becomes a Handler
 * message, so view changes run on the thread that built the dialog. A successful init queues START
 * after 200 ms, which starts recording and the animations. Progress messages show the partial
 * text. A final result either shows a retry hint when it is empty or, unless it equals "error",
 * goes to OnDialogListener.onSearch 500 ms later. Dismiss and the close button release the
 * recognizer and drop every queued message.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.AsrRecognizer;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.listener.AutomaticSpeechRecognitionListener;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.jetbrains.annotations.NotNull;

public class AutomaticSpeechRecognitionDialog extends PopupWindow implements AutomaticSpeechRecognitionListener {
    @BindView(R.id.head_animation)
    LottieAnimationView headAnimation;
    @BindView(R.id.animation)
    LottieAnimationView animation;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.main_heading)
    TextView main_heading;
    @BindView(R.id.top_image)
    ImageView top_image;
    @BindView(R.id.dismiss)
    ImageView dismiss;
    @BindView(R.id.context_layout)
    CardView context_layout;
    @BindView(R.id.title_layout)
    RelativeLayout title_layout;
    @BindView(R.id.headline_layout)
    RelativeLayout headline_layout;

    /**
     * Shared by initView, the ACCOMPLISH branch, searchError and setTextTop; only setTextTop calls
     * setLayoutParams with it.
     */
    private RelativeLayout.LayoutParams mainHeadingParams;
    private View mPopView;
    private Context mContext;
    private Typeface hanFace;
    private Typeface scoreTypeFace;
    private OnDialogListener mOnDismissListener;
    private ResolutionUtil resolutionUtil;
    /**
     * Message codes for the handler; ACCOMPLISH and START are public while IN_PROGRESS is not.
     */
    private static final int IN_PROGRESS = 1;
    public static final int ACCOMPLISH = 2;
    public static final int START = 3;
    private int mSearchType;
    /**
     * Set only by Show, so startButtonImageBg and stopButtonImageBg do nothing until the popup has
     * been shown once.
     */
    private ImageView buttonImage;
    private AsrRecognizer automaticSpeechRecognitionUtils;
    /**
     * Built without a Looper, so it runs on the looper of the thread that constructs the dialog,
     * which must have one.
     */
    private Handler handler =  new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NotNull Message msg) {

            switch (msg.what) {
                case IN_PROGRESS:
                    // Drops any other queued message of the same kind, so this one is the last
                    // partial text applied from that batch.
                    handler.removeMessages(IN_PROGRESS);
                    String inProgress = (String) msg.obj;
                    headline_layout.setVisibility(View.VISIBLE);
                    animation.setVisibility(View.VISIBLE);
                    title.setText("努力识别中");
                    main_heading.setText(inProgress);
                    setTextTop();

                    break;
                case ACCOMPLISH:
                    handler.removeMessages(ACCOMPLISH);
                    String resultText = (String) msg.obj;
                    headline_layout.setVisibility(View.VISIBLE);
                    animation.setVisibility(View.VISIBLE);
                    title.setText("努力识别中");
                    main_heading.setText(resultText);
                    //没有识别到内容
                    if(TextUtils.isEmpty(resultText)){
                        headline_layout.setVisibility(View.VISIBLE);
                        animation.setVisibility(View.GONE);
                        headAnimation.cancelAnimation();
                        animation.pauseAnimation();
                        stopButtonImageBg();
                        MediaPlayerUtil2.getInstance().playFromAssets(mContext, "not_to_search_music.mp3");
                        title.setText("抱歉，未识别到内容");
                        main_heading.setText("可尝试这样说：\n神奇校车");
                        mainHeadingParams.topMargin = resolutionUtil.px2dp2pxWidth(28.800001f);
                    }else if(!resultText.equals("error")){
                        handler.postDelayed(() -> {
                            if (mOnDismissListener != null) {
                                mOnDismissListener.onSearch(resultText);
                            }

                        }, 500);
                    }
                    setTextTop();
                    break;
                case START:
                    handler.removeMessages(START);
                    start();
                    break;
                default:
                    break;
            }

            // Returning false lets the Handler's own handleMessage run as well, which does nothing
            // for a plain Handler.
            return false;
        }
    });


    /**
     * init must run before setPopupWindow because setContentView needs the inflated mPopView.
     */
    public AutomaticSpeechRecognitionDialog(Context context, int searchType, OnDialogListener listener) {
        super(context);
        mContext = context;
        mSearchType = searchType;
        mOnDismissListener = listener;
        init(context);
        setPopupWindow();
    }

    /**
     * Views must be bound before initView reads their layout params; the recognizer gets this
     * dialog as listener, so initSucceed or initError may arrive after the constructor returns.
     */
    private void init(Context context) {
        mPopView = LayoutInflater.from(context).inflate(R.layout.dialog_automatic_speech_recognition, null);
        ButterKnife.bind(this, mPopView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        scoreTypeFace = ResourcesCompat.getFont(ZalneNiaApplication.getContext(), R.font.fz_bold_typeface);
        hanFace = ResourcesCompat.getFont(ZalneNiaApplication.getContext(), R.font.fz_light_typeface);

        automaticSpeechRecognitionUtils = new AsrRecognizer();
        automaticSpeechRecognitionUtils.init(context,this);


        initView();
    }

    /**
     * Scales each view to the screen through resolutionUtil: the card, title bar and headline
     * widths use the height-based conversion, while margins and icon sizes use the width-based
     * one.
     */
    private void initView() {

        RelativeLayout.LayoutParams context_layoutParams = (RelativeLayout.LayoutParams) context_layout.getLayoutParams();
        context_layoutParams.width = resolutionUtil.px2dp2pxHeight(645.12f);

        RelativeLayout.LayoutParams title_layoutParams = (RelativeLayout.LayoutParams) title_layout.getLayoutParams();
        title_layoutParams.width = resolutionUtil.px2dp2pxHeight(645.12f);


        RelativeLayout.LayoutParams headAnimationParams = (RelativeLayout.LayoutParams) headAnimation.getLayoutParams();
        headAnimationParams.setMarginStart(resolutionUtil.px2dp2pxWidth(25.920002f));
        headAnimationParams.width =resolutionUtil.px2dp2pxWidth(109.44f);
        // Keeps the head animation square.
        headAnimationParams.height = headAnimationParams.width;

        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
        titleParams.setMarginStart(resolutionUtil.px2dp2pxWidth(149.76001f));

        RelativeLayout.LayoutParams animationParams = (RelativeLayout.LayoutParams) animation.getLayoutParams();
        animationParams.setMarginStart(resolutionUtil.px2dp2pxWidth(391.68002f));
        animationParams.width =resolutionUtil.px2dp2pxWidth(158.40001f);
        animationParams.height =resolutionUtil.px2dp2pxWidth(63.36f);

        RelativeLayout.LayoutParams dismissParams = (RelativeLayout.LayoutParams) dismiss.getLayoutParams();
        dismissParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(25.920002f));
        dismissParams.width = resolutionUtil.px2dp2pxWidth(57.600002f);
        dismissParams.height = resolutionUtil.px2dp2pxWidth(57.600002f);

        RelativeLayout.LayoutParams headline_layoutParams = (RelativeLayout.LayoutParams) headline_layout.getLayoutParams();
        headline_layoutParams.width = resolutionUtil.px2dp2pxHeight(645.12f);
        headline_layoutParams.height = resolutionUtil.px2dp2pxHeight(190.08f);


        RelativeLayout.LayoutParams top_imageParams = (RelativeLayout.LayoutParams) top_image.getLayoutParams();
        top_imageParams.width = resolutionUtil.px2dp2pxHeight(28.800001f);
        top_imageParams.height = resolutionUtil.px2dp2pxHeight(20.16f);
        top_imageParams.setMarginStart(resolutionUtil.px2dp2pxWidth(446.40002f));

        mainHeadingParams = (RelativeLayout.LayoutParams) main_heading.getLayoutParams();
        mainHeadingParams.topMargin = resolutionUtil.px2dp2pxWidth(51.840004f);

        title.setTextSize(resolutionUtil.px2sp2px(40.32f));
        main_heading.setTextSize(resolutionUtil.px2sp2px(40.32f));
        main_heading.setPadding(resolutionUtil.px2dp2pxWidth(60.480003f),0, resolutionUtil.px2dp2pxWidth(60.480003f),0);
        // The headline area stays hidden until the recognizer reports text.
        headline_layout.setVisibility(View.GONE);
        headAnimation.setAnimation("head_animation.json");
        headAnimation.setRepeatCount(LottieDrawable.INFINITE);//设置重复次数
        animation.setAnimation("search_audio_animation.json");
        animation.setRepeatCount(LottieDrawable.INFINITE);//设置重复次数
    }

    /**
     * The popup is non-focusable and gets a fully transparent colour as its background.
     */
    @SuppressLint("InlinedApi")
    private void setPopupWindow() {
        this.setContentView(mPopView);
        this.setWidth(resolutionUtil.px2dp2pxWidth(645.12f));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(false);
        this.setBackgroundDrawable(new ColorDrawable(0x0000));
    }
    /**
     * Posted so the check runs after the new text is laid out and getLineCount is current; exactly
     * two lines gives the 28.8 margin, and any other count gives 51.84.
     */
    private void setTextTop(){
        main_heading.post(new Runnable() {
            @Override
            public void run() {
                Log.i("setTextTop","setTextTop: "+main_heading.getLineCount());
                if(main_heading.getLineCount() == 2){
                    mainHeadingParams.topMargin = resolutionUtil.px2dp2pxWidth(28.800001f);
                }else{
                    mainHeadingParams.topMargin = resolutionUtil.px2dp2pxWidth(51.840004f);
                }
                main_heading.setLayoutParams(mainHeadingParams);
            }
        });

    }
    /**
     * Does nothing but show a toast until the recognizer reports itself initialized.
     */
    private void start() {
        if (automaticSpeechRecognitionUtils.isInitialized()) {
            startButtonImageBg();
            automaticSpeechRecognitionUtils.initAudioRecorder();
            title_layout.setVisibility(View.VISIBLE);
            headline_layout.setVisibility(View.GONE);
            animation.setVisibility(View.VISIBLE);
            title.setText("努力识别中:");
            animation.playAnimation();
            headAnimation.playAnimation();
            // Cancels any running session before starting a new one, so repeated starts never
            // overlap.
            automaticSpeechRecognitionUtils.cancelRecognition();
            automaticSpeechRecognitionUtils.startRecognition();
            // Stops any prompt sound, such as the no-result sound played on an empty result.
            MediaPlayerUtil2.getInstance().stop();
        }else{
            ToastUtil.showShortToast(mContext, "初始化中请稍后");
        }
    }
    /**
     * @Title: searchError
     * @Description: 未找到结果
     */
    public void searchError(){
        // Leaves the popup open in an error state; startAgain can then restart listening from the
        // same instance.
        stopButtonImageBg();
        headline_layout.setVisibility(View.VISIBLE);
        animation.setVisibility(View.GONE);
        headAnimation.cancelAnimation();
        title.setText("抱歉，没有找到结果");
        main_heading.setText("换个内容试试吧");
        // Only the stored params change here; no setLayoutParams call follows.
        mainHeadingParams.topMargin = resolutionUtil.px2dp2pxWidth(51.840004f);
        animation.pauseAnimation();
    }
    /**
     * @Title: startAgain
     * @Description: 再次开启语音
     */
    public void startAgain(){
        start();
    }

    /**
     * Puts the views back into their listening state so a later Show begins clean, then releases
     * the recognizer, notifies the listener and cancels queued messages, including a pending
     * onSearch.
     */
    public void Dismiss() {
        title_layout.setVisibility(View.VISIBLE);
        headline_layout.setVisibility(View.GONE);
        animation.setVisibility(View.VISIBLE);
        title.setText("努力识别中:");
        main_heading.setText("");
        stopButtonImageBg();
        automaticSpeechRecognitionUtils.release();
        if(headAnimation.isAnimating()){
            headAnimation.pauseAnimation();
            headAnimation.cancelAnimation();
        }
        if(animation.isAnimating()){
            animation.cancelAnimation();
        }
        if(mOnDismissListener != null){
            mOnDismissListener.onDismiss();
        }
        if(handler != null){
            handler.removeCallbacksAndMessages(null);
        }
        // Detaches the media player's completion listener before the window closes.
        MediaPlayerUtil2.getInstance().clearCompletionListener();

        this.dismiss();
    }

    /**
     * The close button notifies, releases the recognizer, clears queued messages and dismisses.
     */
    @OnClick(R.id.dismiss) void onClickAction(View view){
        switch (view.getId()){
            case R.id.dismiss:
                if(mOnDismissListener != null){
                    mOnDismissListener.onDismiss();
                }
                automaticSpeechRecognitionUtils.release();
                handler.removeCallbacksAndMessages(null);
                AutomaticSpeechRecognitionDialog.this.dismiss();
                break;
        }
    }

    /**
     * The anchor must be an ImageView or the cast throws; it becomes the button whose icon changes
     * while listening.
     */
    public void Show(View anchor) {
        buttonImage = (ImageView)anchor;
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int offset = resolutionUtil.px2dp2pxWidth(120.96001f) / 2;
        // The two location[0] terms cancel, so the shift is half the scaled 120.96 width minus the
        // scaled 460.8 width; for example, if they scale to 120 and 460, xoff is 60 - 460 = -400.
        int xoff = location[0] - resolutionUtil.px2dp2pxWidth(460.80002f) + offset - location[0];
        showAsDropDown(anchor,xoff,0);

    }

    private void startButtonImageBg() {
        if (buttonImage != null){
                buttonImage.setImageResource(R.drawable.start_button_image);
        }
    }

    private void stopButtonImageBg() {
        if (buttonImage != null) {
            buttonImage.setImageResource(R.drawable.ic_voice_search);
        }
    }

    /**
     * The recognizer may call back from any thread, so the text travels as a message instead of
     * touching views here.
     */
    @Override
    public void inProgress(String message) {
        Message msg = new Message();
        msg.what = IN_PROGRESS;
        msg.obj = message;
        handler.sendMessage(msg);
    }

    @Override
    public void accomplish(String result) {
        Message msg = new Message();
        msg.what = ACCOMPLISH;
        msg.obj = result;
        handler.sendMessage(msg);
    }

    @Override
    public void initError(String error) {
        // Only reports the failure; START is never queued, so recording does not begin.
        EventLogReporter.getInstance().sendExceptionEvent("operate", "search",error,"语音搜索SDK初始化失败");
    }

    @Override
    public void initSucceed() {
        // The 200 ms delay queues START rather than calling start directly, and
        // removeMessages(START) in the handler collapses repeats.
        handler.sendEmptyMessageDelayed(START,200);
    }


    public interface OnDialogListener {
        void onDismiss();
        void onSearch(String searchText);
        void onConfirm();
    }
}
