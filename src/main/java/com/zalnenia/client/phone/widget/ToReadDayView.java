/*
 * A dialogue card with an avatar, a text bubble and three controls: play the original audio,
 * record, and replay the recording. Audio is not handled here; clicks post EventMediaMessage
 * events on the default EventBus. The view's look and mState change through the public methods
 * playOrigin, audioComplete, startRecorder, stopRecorder, playRecord, pausePlayRecord and
 * isSelect, which swap visible buttons and Lottie animations. setData must run before playback,
 * because playOrigin and audioComplete read gameEntity.
 */
package com.zalnenia.client.phone.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventMediaMessage;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.jallevel.DialogueEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

public class ToReadDayView extends FrameLayout implements View.OnClickListener {


    private static final String TAG = "ToReadDayView";
    /**
     * Only isSelect compares against TOP_VIDEO; any other string, including NO_VIDEO, takes the
     * reset branch.
     */
    private static final String TOP_VIDEO = "TOP_VIDEO";
    public static final String NO_VIDEO = "NO_VIDEO";
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.head_image_left)
    ImageLoadView headImageLeft;
    @BindView(R.id.bubbles_layout_left)
    RelativeLayout bubblesLayoutLeft;
    @BindView(R.id.dynamic_left)
    ImageView dynamicLeft;
    @BindView(R.id.content_left)
    TextView contentLeft;
    @BindView(R.id.dynamic_left_animation)
    LottieAnimationView dynamicLeftAnimation;
    @BindView(R.id.but_layout)
    LinearLayout butLayout;

    @BindView(R.id.play_but)
    ImageView playBut;
    @BindView(R.id.recording_but)
    ImageView recordingBut;
    @BindView(R.id.recording_but_play)
    ImageView recordingButPlay;

    @BindView(R.id.origin_lottie)
    LottieAnimationView originLottie;
    @BindView(R.id.record_lottie)
    LottieAnimationView recordLottie;
    @BindView(R.id.play_anim)
    ImageLoadView playAnim;

    private RelativeLayout.LayoutParams contentLeftLayoutParams;
    /**
     * Kept so that setData can change the bubble's width and height for each text length after
     * initView has fetched it.
     */
    private RelativeLayout.LayoutParams bubblesLayoutLeftLayoutParams;
    private ResolutionUtil resolutionUtil;
    /**
     * Set by setData and read by playOrigin, audioComplete and the record click; only the record
     * click handles a null value.
     */
    private DialogueEntity gameEntity;
    /**
     * Set by setRequestInfoWithReport and passed to the recording report in stopRecorder.
     */
    private String originId;
    private String week;
    /**
     * True only after stopRecorder finishes a recording; startRecorder clears it, and replay
     * clicks are ignored while it is false.
     */
    private boolean hasRecord = false;
    /**
     * 等待数据播放
     */
    private final int STATE_PREPARE = 1;
    /**
     * 原音播放
     */
    private final int STATE_ORIGIN_PLAY = 2;
    /**
     * 录音中
     */
    private final int STATE_RECORDING = 3;
    /**
     * 录音播放
     */
    private final int STATE_RECORD_PLAY = 4;
    /**
     * 录音暂停
     */
    private final int STATE_RECORD_PAUSE = 5;
    /**
     * 空闲
     */
    private final int STATE_IDLE = 6;
    /**
     * Starts at STATE_PREPARE. Every click action needs STATE_IDLE, STATE_RECORDING or
     * STATE_RECORD_PLAY, so taps do nothing until audioComplete, isSelect with a non-TOP_VIDEO
     * value, pausePlayRecord or stopRecorder sets it to idle.
     */
    private int mState;
    /**
     * Static, so one value is shared by every instance. Record clicks post events only while it is
     * true, and nothing in this class writes it.
     */
    public static boolean isRecording;

    /**
     * All three constructors end in initView, so every inflation path builds the same layout.
     */
    public ToReadDayView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        mState = STATE_PREPARE;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getApp());
        // Inflating with this as root attaches the layout inside the FrameLayout; ButterKnife.bind
        // must follow, because the @BindView fields are null until then.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.to_read_day_view, this);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setLayoutParams(layoutParams);
        ButterKnife.bind(this, view);

        // The sizes below change LayoutParams objects in place from the constructor, and each
        // value goes through resolutionUtil's conversion methods.
        RelativeLayout.LayoutParams headImageLeftParams = (RelativeLayout.LayoutParams) headImageLeft.getLayoutParams();
        headImageLeftParams.width = resolutionUtil.px2dp2pxWidth(184.32f);
        headImageLeftParams.height = resolutionUtil.px2dp2pxWidth(184.32f);

        bubblesLayoutLeftLayoutParams = (RelativeLayout.LayoutParams) bubblesLayoutLeft.getLayoutParams();
        bubblesLayoutLeftLayoutParams.setMarginStart(resolutionUtil.px2dp2pxWidth(57.600002f));


        RelativeLayout.LayoutParams dynamicLeftParams = (RelativeLayout.LayoutParams) dynamicLeft.getLayoutParams();
        dynamicLeftParams.width = resolutionUtil.px2dp2pxWidth(43.2f);
        dynamicLeftParams.height = resolutionUtil.px2dp2pxHeight(57.600002f);
        dynamicLeftParams.setMarginStart(resolutionUtil.px2dp2pxWidth(57.600002f));
        dynamicLeftParams.topMargin = resolutionUtil.px2dp2pxHeight(63.36f);

        contentLeftLayoutParams = (RelativeLayout.LayoutParams) contentLeft.getLayoutParams();
        contentLeftLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
        contentLeftLayoutParams.setMarginEnd(resolutionUtil.px2dp2pxHeight(28.800001f));
        contentLeftLayoutParams.setMarginStart(resolutionUtil.px2dp2pxHeight(187.20001f));
        contentLeft.setTextSize(resolutionUtil.px2sp2px(51.840004f));
        RelativeLayout.LayoutParams dynamicLeftAnimationParams = (RelativeLayout.LayoutParams) dynamicLeftAnimation.getLayoutParams();
        dynamicLeftAnimationParams.width = resolutionUtil.px2dp2pxWidth(43.2f);
        dynamicLeftAnimationParams.height = resolutionUtil.px2dp2pxHeight(57.600002f);
        dynamicLeftAnimationParams.topMargin = resolutionUtil.px2dp2pxHeight(63.36f);


        dynamicLeftAnimationParams.setMarginEnd(resolutionUtil.px2dp2pxHeight(57.600002f));
        dynamicLeftAnimation.setAnimation("play_json_animation.json");
        // Infinite repeat means these Lottie animations stop only through cancelAnimation in
        // isSelect, audioComplete or stopRecorder.
        dynamicLeftAnimation.setRepeatCount(ValueAnimator.INFINITE);
        RelativeLayout.LayoutParams butLayoutLayoutParams = (RelativeLayout.LayoutParams) butLayout.getLayoutParams();
        butLayoutLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(322.56f);

        LinearLayout.LayoutParams playButParams = (LinearLayout.LayoutParams) playBut.getLayoutParams();
        playButParams.height = resolutionUtil.px2dp2pxHeight(115.200005f);
        playButParams.width = resolutionUtil.px2dp2pxHeight(115.200005f);

        LinearLayout.LayoutParams originLottieParams = (LinearLayout.LayoutParams) originLottie.getLayoutParams();
        originLottieParams.height = resolutionUtil.px2dp2pxHeight(115.200005f);
        originLottieParams.width = resolutionUtil.px2dp2pxHeight(115.200005f);

        originLottie.setAnimation("white_ round_play.json");
        originLottie.setRepeatCount(ValueAnimator.INFINITE);
        LinearLayout.LayoutParams recordingButParams = (LinearLayout.LayoutParams) recordingBut.getLayoutParams();
        recordingButParams.height = resolutionUtil.px2dp2pxHeight(149.76001f);
        recordingButParams.width = resolutionUtil.px2dp2pxHeight(149.76001f);
        recordingButParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(115.200005f));
        recordingButParams.setMarginStart(resolutionUtil.px2dp2pxWidth(115.200005f));

        LinearLayout.LayoutParams recordLottieParams = (LinearLayout.LayoutParams) recordLottie.getLayoutParams();
        recordLottieParams.height = resolutionUtil.px2dp2pxHeight(149.76001f);
        recordLottieParams.width = resolutionUtil.px2dp2pxHeight(149.76001f);
        recordLottieParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(115.200005f));
        recordLottieParams.setMarginStart(resolutionUtil.px2dp2pxWidth(115.200005f));
        recordLottie.setAnimation("white_ round_ recording.json");
        recordLottie.setRepeatCount(ValueAnimator.INFINITE);

        LinearLayout.LayoutParams recordingButPlayParams = (LinearLayout.LayoutParams) recordingButPlay.getLayoutParams();
        recordingButPlayParams.height = resolutionUtil.px2dp2pxHeight(115.200005f);
        recordingButPlayParams.width = resolutionUtil.px2dp2pxHeight(115.200005f);
        LinearLayout.LayoutParams playAnimParams = (LinearLayout.LayoutParams) playAnim.getLayoutParams();
        playAnimParams.height = resolutionUtil.px2dp2pxHeight(115.200005f);
        playAnimParams.width = resolutionUtil.px2dp2pxHeight(115.200005f);
        // All seven listeners route to onClick, which dispatches on the view id.
        topLayout.setOnClickListener(this);
        playBut.setOnClickListener(this);
        recordingBut.setOnClickListener(this);
        recordingButPlay.setOnClickListener(this);
        recordLottie.setOnClickListener(this);
        originLottie.setOnClickListener(this);
        playAnim.setOnClickListener(this);


    }

    private void showPlayBtnGif() {
        playAnim.setImageResource(R.drawable.suspended_image);
    }

    /**
     * In STATE_ORIGIN_PLAY it stops the original-audio animation and restores the play and record
     * buttons. In STATE_RECORD_PLAY it swaps the replay animation back to the replay button. In
     * every state it ends idle and marks gameEntity complete.
     */
    public void audioComplete() {

        if (mState == STATE_ORIGIN_PLAY) {
            if (originLottie.isAnimating()) {

                originLottie.cancelAnimation();
            }

            originLottie.setVisibility(GONE);
            playBut.setVisibility(VISIBLE);
            // isSelect with NO_VIDEO already sets mState to idle and hides originLottie, so the
            // assignment below matters only for the other paths.
            isSelect(NO_VIDEO);
            recordingBut.setVisibility(VISIBLE);
            recordingBut.setBackgroundResource(R.drawable.recording_but_image);
        } else if (mState == STATE_RECORD_PLAY) {
            recordingButPlay.setImageResource(R.drawable.recording_but_play_image);
            playAnim.setVisibility(GONE);
            recordingButPlay.setVisibility(VISIBLE);
        }
        mState = STATE_IDLE;
        gameEntity.setComplete(true);
    }

    /**
     * TOP_VIDEO highlights the text and starts the animated indicator. Any other value restores
     * the text colour, the static indicator and the play button, stops both animations it touches,
     * and forces STATE_IDLE.
     */
    public void isSelect(String selectType) {
        if (TOP_VIDEO.equals(selectType)) {
            contentLeft.setTextColor(getResources().getColor(R.color.color_ffa548));
            dynamicLeft.setVisibility(GONE);
            dynamicLeftAnimation.setVisibility(VISIBLE);
            dynamicLeftAnimation.playAnimation();
        } else {
            contentLeft.setTextColor(getResources().getColor(R.color.color_494446));
            dynamicLeftAnimation.setVisibility(GONE);
            if (dynamicLeftAnimation.isAnimating()) {

                dynamicLeftAnimation.cancelAnimation();
            }
            dynamicLeft.setVisibility(VISIBLE);
            originLottie.cancelAnimation();
            originLottie.setVisibility(GONE);
            playBut.setVisibility(VISIBLE);
            mState = STATE_IDLE;
        }
    }

    @Override
    public void onClick(View v) {
        // Only playOrigin changes the view here. The record and replay cases just post events, and
        // the view changes when startRecorder, stopRecorder, playRecord or pausePlayRecord is
        // called.
        switch (v.getId()) {
            case R.id.top_layout: //上半部分
                if (mState == STATE_IDLE) {
                    playOrigin();
                }
                break;
            case R.id.play_but:
                if (mState == STATE_IDLE) {
                    playOrigin();
                }
                break;
            case R.id.recording_but:
            case R.id.record_lottie:
                Log.i(TAG, "onClick: " + mState);
                Log.i(TAG, "isRecording: " + isRecording);
                if (isRecording) {

                    if (mState == STATE_IDLE) {
                        // Event 2 carries the dialogue text, or an empty string before setData,
                        // and is posted only when idle; a tap while recording posts event 3
                        // instead.
                        EventBus.getDefault().post(new EventMediaMessage(2,gameEntity!=null? gameEntity.getConnect():""));
                    } else if (mState == STATE_RECORDING) {
                        EventBus.getDefault().post(new EventMediaMessage(3));
                    }
                }
                break;
            case R.id.recording_but_play:
            case R.id.play_anim:
                // Replay needs a finished recording: it posts event 4 when idle and event 5 while
                // the recording plays. In any other state the tap does nothing.
                if (hasRecord) {
                    // 有录音文件，并且不在录音中，可以进行播放和停止
                    if (mState == STATE_IDLE) {//点击播放录音
                        EventBus.getDefault().post(new EventMediaMessage(4));
                    } else if (mState == STATE_RECORD_PLAY) {//点击结束播放录音
                        EventBus.getDefault().post(new EventMediaMessage(5));
                    }
                }
                break;
        }
    }

    /**
     * 暂停播放录音
     */
    public void pausePlayRecord() {
        playAnim.setVisibility(GONE);
        recordingButPlay.setVisibility(VISIBLE);
        mState = STATE_IDLE;
    }

    /**
     * Sets STATE_ORIGIN_PLAY before isSelect(TOP_VIDEO), which leaves mState alone. Event 1
     * carries gameEntity's URL after TextUtil.renderString.
     */
    public void playOrigin() {
        mState = STATE_ORIGIN_PLAY;
        originLottie.setVisibility(VISIBLE);
        playBut.setVisibility(GONE);
        originLottie.playAnimation();
        isSelect(TOP_VIDEO);
        EventBus.getDefault().post(new EventMediaMessage(1, TextUtil.renderString(gameEntity.getUrl())));
    }

    /**
     * Mirrors pausePlayRecord: it shows the replay animation, hides the replay button and enters
     * STATE_RECORD_PLAY, which onClick needs in order to post event 5.
     */
    public void playRecord() {
        showPlayBtnGif();
        playAnim.setVisibility(VISIBLE);
        recordingButPlay.setVisibility(GONE);
        mState = STATE_RECORD_PLAY;
    }

    /**
     * Binds the entity, then sizes the bubble from the text length. Up to 13 characters, 14 to 18,
     * 19 to 23, and exactly 24 each get a wider fixed width at one height. Longer text gets the
     * widest width and may be split onto two lines.
     */
    public void setData(DialogueEntity gameEntity) {
        this.gameEntity = gameEntity;
        headImageLeft.setHeadImg(getContext(), gameEntity.getImage(), resolutionUtil.px2dp2pxWidth(184.32f), new CircleCropTransformation());
        contentLeft.setText(gameEntity.getConnect());
        int length = contentLeft.getText().toString().length();
        if (length <= 13) {
            bubblesLayoutLeftLayoutParams.width = resolutionUtil.px2dp2pxWidth(696.96f);
            bubblesLayoutLeftLayoutParams.height = resolutionUtil.px2dp2pxHeight(201.6f);

        } else if (length == 24) {
            bubblesLayoutLeftLayoutParams.width = resolutionUtil.px2dp2pxWidth(1077.12f);
            bubblesLayoutLeftLayoutParams.height = resolutionUtil.px2dp2pxHeight(201.6f);

        } else if (length > 24) {

            bubblesLayoutLeftLayoutParams.width = resolutionUtil.px2dp2pxWidth(1180.8f);
            bubblesLayoutLeftLayoutParams.height = resolutionUtil.px2dp2pxHeight(276.48f);

            // Keeps the first 23 characters and turns the first space after them into a line
            // break. For example, 30 characters with spaces at indices 10 and 26 break at index 26
            // and keep the taller height; with no space in the remainder, the text is unchanged
            // and the smaller height is used.
            String startSubStr = contentLeft.getText().toString().substring(0, 23);
            String endSubStr = contentLeft.getText().toString().substring(23, length);
            String endStr = endSubStr.replaceFirst(" ", "\n");
            boolean contains = endSubStr.contains(" ");

            String finalStr = startSubStr + endStr;
            Log.i("MMMMMMM", "finalStr = " + finalStr);

            bubblesLayoutLeftLayoutParams.width = resolutionUtil.px2dp2pxWidth(1180.8f);
            if (contains) {
                bubblesLayoutLeftLayoutParams.height = resolutionUtil.px2dp2pxHeight(276.48f);
            } else {
                bubblesLayoutLeftLayoutParams.height = resolutionUtil.px2dp2pxHeight(201.6f);
            }

            contentLeft.setText(finalStr);


        } else {

            // Reached only for lengths 14 to 23, since the branches above take 13 or less, 24, and
            // more than 24.
            if (length <= 18 && length > 13) {

                bubblesLayoutLeftLayoutParams.width = resolutionUtil.px2dp2pxWidth(864.00006f);
                bubblesLayoutLeftLayoutParams.height = resolutionUtil.px2dp2pxHeight(201.6f);
            } else {

                bubblesLayoutLeftLayoutParams.width = resolutionUtil.px2dp2pxWidth(979.2f);
                bubblesLayoutLeftLayoutParams.height = resolutionUtil.px2dp2pxHeight(201.6f);
            }


        }

    }

    /**
     * String.valueOf turns a null argument into the text null, so the report in stopRecorder never
     * receives a null id or week.
     */
    public void setRequestInfoWithReport(String originId, String week) {
        this.originId = String.valueOf(originId);
        this.week = String.valueOf(week);
    }

    /**
     * 开始录音
     */
    public void startRecorder() {
        // Clears hasRecord first so that replay clicks are ignored while a new recording is in
        // progress.
        hasRecord = false;
        mState = STATE_RECORDING;
        recordingBut.setVisibility(GONE);
        recordLottie.setVisibility(VISIBLE);
        recordLottie.playAnimation();
    }

    public void stopRecorder() {
        // Acts only in STATE_RECORDING, so repeated calls report once. It shows the record and
        // replay buttons, enables replay, and reports with the values from
        // setRequestInfoWithReport and type 3.
        if (mState == STATE_RECORDING) {
            if (recordLottie.isAnimating()) {
                recordLottie.cancelAnimation();
            }
            recordLottie.setVisibility(GONE);
            recordingBut.setVisibility(VISIBLE);
            recordingButPlay.setVisibility(VISIBLE);
            mState = STATE_IDLE;
            hasRecord = true;
            //上报录音
            PlayRecordUtils.getInstance().reportCoursePlay(originId, week, "", 3);
        }
    }

    public ToReadDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ToReadDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
