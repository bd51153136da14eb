/*
 * Shows a full-screen dialog whose layout, sound, texts and koala mood are chosen from a type
 * code: leave or skip prompts with cancel and confirm buttons and a sad koala, or celebration
 * screens with a star animation, a happy koala and, for some types, a replay button. getInstance
 * stores the options, onCreateDialog inflates and binds the views, and initView then sizes every
 * view and fills it in by type. For four of the celebration types a Handler ticks once a second,
 * rewriting the confirm label until the third tick dismisses the dialog and calls onConfirm. Each
 * button reports to the OnDialogListener, dismisses, and drops any pending tick.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * Options live in plain fields set by getInstance, and the views read them only when the dialog
 * builds itself.
 */
@SuppressLint("ValidFragment")
public class TreeAlertFrameDialog extends BaseDialogFragment {

    /**
     * Caller's context, used for the koala entrance animation and to load the countdown label
     * formats, so it must stay usable while the countdown runs.
     */
    private Context mContext;
    /**
     * Type codes passed to getInstance; initView and the countdown handler branch on them, and a
     * value matching none of them leaves texts, sounds and the koala as the layout has them.
     */
    public static final int TYPE_GET_STAR = 1;
    public static final int TYPE_GET_STAR_COIN = 2;
    public static final int TYPE_JUMP_NEXT = 3;
    public static final int TYPE_JUMP_FRONT = 4;
    public static final int TYPE_EXIT = 5;
    public static final int TYPE_HAD_STAR = 7;
    public static final int TYPE_GET_STAR_BACK = 8;
    public static final int TYPE_JUMP_GAME = 9;
    public static final int TYPE_GET_STAR_COIN_BACK = 10;
    public static final int TYPE_COM_RECORD = 11;

    @BindView(R.id.root_top_Title)
    TypefaceTextView mRootTopTitle;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.title)
    TypefaceTextView title;
    @BindView(R.id.cancel_btn)
    TypefaceTextView cancelBtn;
    @BindView(R.id.confirm_btn)
    TypefaceTextView confirmBtn;
    @BindView(R.id.rePlay)
    ImageView rePlay;
    @BindView(R.id.btn_layout)
    LinearLayout btnLayout;
    @BindView(R.id.lottie)
    LottieAnimationView lottie;
    @BindView(R.id.koalaGuideLottie)
    LottieAnimationView koalaGuideLottie;

    /**
     * Kept as a field so the type branches in initView can resize the confirm button after the
     * shared sizing step.
     */
    private  LinearLayout.LayoutParams confirmBtnParams;
    private ResolutionUtil resolutionUtil;
    private OnDialogListener onDialogListener;
    private int type;
    private boolean isVideo = false;
    private boolean isComplete = false;
    private boolean isLastGame = false;
    /**
     * Seconds left in the auto-confirm countdown; it starts at 3 to match the "(3秒)" labels set in
     * initView and is set back to 3 when the countdown ends.
     */
    private int second = 3;

    /**
     * Builds the dialog and copies each option into its fields; no views exist yet, since they are
     * created in onCreateDialog, and the listener may be null because every caller of it checks
     * first.
     */
    public static TreeAlertFrameDialog getInstance(Context mContext, boolean isComplete, int type,
                                                   boolean isVideo, boolean isLastGame,
                                                   OnDialogListener onDialogListener) {
        TreeAlertFrameDialog dialog = new TreeAlertFrameDialog();
        dialog.type = type;
        dialog.isVideo = isVideo;
        dialog.mContext = mContext;
        dialog.isComplete = isComplete;
        dialog.isLastGame = isLastGame;
        dialog.onDialogListener = onDialogListener;

        return dialog;
    }

    /**
     * Needs the bound views and resolutionUtil, so it must run after ButterKnife.bind and after
     * resolutionUtil is assigned, which is the order onCreateDialog keeps. Every size comes from a
     * fixed design value passed through resolutionUtil, and the type branch then picks audio,
     * texts, button visibility and koala mood.
     */
    private void initView() {
        title.setTextSize(resolutionUtil.px2sp2px(46.08f));
        cancelBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));
        confirmBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));

        // Layout params are changed in place without setLayoutParams; this takes effect because it
        // runs before the dialog's first layout pass.
        RelativeLayout.LayoutParams rootLayoutParams = (RelativeLayout.LayoutParams) rootLayout.getLayoutParams();
        rootLayoutParams.width = resolutionUtil.px2dp2pxWidth(820.80005f);
        rootLayoutParams.height = resolutionUtil.px2dp2pxHeight(512.64f);
        rootLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(360);

        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
        titleParams.topMargin = resolutionUtil.px2dp2pxHeight(201.6f);

        RelativeLayout.LayoutParams btnLayoutParams = (RelativeLayout.LayoutParams) btnLayout.getLayoutParams();
        btnLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(89.28001f);

        LinearLayout.LayoutParams rePlayParams = (LinearLayout.LayoutParams) rePlay.getLayoutParams();
        // The replay button is square, with both sides taken from the height conversion.
        rePlayParams.width = rePlayParams.height = resolutionUtil.px2dp2pxHeight(115.200005f);

        LinearLayout.LayoutParams cancelBtnParams = (LinearLayout.LayoutParams) cancelBtn.getLayoutParams();
        cancelBtnParams.width = resolutionUtil.px2dp2pxWidth(276.48f);
        cancelBtnParams.height = resolutionUtil.px2dp2pxHeight(115.200005f);

        // Default confirm size and left margin; the prompt branches narrow it to the cancel width,
        // and the back types drop the margin.
        confirmBtnParams = (LinearLayout.LayoutParams) confirmBtn.getLayoutParams();
        confirmBtnParams.leftMargin = resolutionUtil.px2dp2pxWidth(69.12f);
        confirmBtnParams.width = resolutionUtil.px2dp2pxWidth(391.68002f);
        confirmBtnParams.height = resolutionUtil.px2dp2pxHeight(115.200005f);

        RelativeLayout.LayoutParams lottieParams = (RelativeLayout.LayoutParams) lottie.getLayoutParams();
        lottieParams.width = resolutionUtil.px2dp2pxWidth(820.80005f);
        lottieParams.height = resolutionUtil.px2dp2pxHeight(541.44f);
        lottieParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);

        // A quarter of the height left over beyond the scaled 1080 design height, in integer
        // pixels; for example a screen height of 1200 with a scaled height of 1000 gives (200)/2/2
        // = 50.
        int distance = (resolutionUtil.getHeight() - resolutionUtil.px2dp2pxHeight(1080)) / 2 / 2;
        //考拉动画
        FrameLayout.LayoutParams koalaParams = (FrameLayout.LayoutParams) koalaGuideLottie.getLayoutParams();
        koalaParams.width = resolutionUtil.px2dp2pxWidth(339.84003f);
        koalaParams.height = resolutionUtil.px2dp2pxHeight(305.28f);
        // Goes negative when the leftover height is small, pushing the koala partly below the
        // bottom edge.
        koalaParams.bottomMargin = distance - resolutionUtil.px2dp2pxHeight(63.36f);
        koalaParams.leftMargin = resolutionUtil.px2dp2pxWidth(126.72f);
        //顶部⬆️
        FrameLayout.LayoutParams topTitleParams = (FrameLayout.LayoutParams) mRootTopTitle.getLayoutParams();
        // The top title moves down by the same distance the koala moves up, keeping both in step
        // with the extra screen height.
        topTitleParams.topMargin = resolutionUtil.px2dp2pxHeight(77.76f) + distance;
        mRootTopTitle.setTextSize(resolutionUtil.px2sp2px(57.600002f));

        // The top title shows only for the two first-time star rewards.
        mRootTopTitle.setVisibility(type == TYPE_GET_STAR_COIN || type == TYPE_GET_STAR ? View.VISIBLE : View.GONE);


        // Every type loads the star animation, but only the celebration branches call
        // playAnimation.
        lottie.setAnimation("tree/tree_get_star.json");
        // Leave prompt: two equal buttons, no replay, and the cancel label depends on whether a
        // video or a game is running.
        if (type == TYPE_JUMP_NEXT || type == TYPE_JUMP_FRONT) {
            MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getAppContext(),
                    "growing_tree_audio_63.mp3");
            rePlay.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.VISIBLE);
            title.setText("还没结束哦，真的要离开吗？");
            if (isVideo) {
                cancelBtn.setText("继续播放");
            } else {
                cancelBtn.setText("继续玩");
            }
            // Narrowed to the cancel width so both buttons fit the row with the left margin
            // between them.
            confirmBtnParams.width = resolutionUtil.px2dp2pxWidth(276.48f);
            if (type == TYPE_JUMP_NEXT) {
                confirmBtn.setText("下一步");
            } else if (type == TYPE_JUMP_FRONT) {
                confirmBtn.setText("上一步");
            }
            playKola(true);
        } else if (type == TYPE_GET_STAR_COIN) {
            confirmBtnParams.width = resolutionUtil.px2dp2pxWidth(391.68002f);
            title.setTextSize(resolutionUtil.px2sp2px(57.600002f));
            MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getAppContext(),
                    "tree_yeah.mp3");
            cancelBtn.setVisibility(View.GONE);
            rePlay.setVisibility(View.VISIBLE);
            title.setText("你太棒了！");
            lottie.playAnimation();
            confirmBtn.setText("领取成长币 (3秒)");
            // Starts the countdown: the first tick comes one second later and moves the label from
            // 3 to 2; 1 is the same value as MSG_SECOND.
            mHandler.sendEmptyMessageDelayed(1, 1000);
            playKola(false);
        } else if (type == TYPE_EXIT) {
            //退出
            confirmBtnParams.width = resolutionUtil.px2dp2pxWidth(276.48f);
            // Unlike the leave prompt, the exit prompt always uses the playback label for cancel,
            // whatever isVideo is.
            MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getAppContext(),
                    "growing_tree_audio_61.mp3");
            rePlay.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.VISIBLE);
            title.setText("还没完成哦，真的要离开吗？");
            cancelBtn.setText("继续播放");
            confirmBtn.setText("退出");
            playKola(true);
        } else if (type == TYPE_GET_STAR) {
            confirmBtnParams.width = resolutionUtil.px2dp2pxWidth(391.68002f);
            title.setTextSize(resolutionUtil.px2sp2px(57.600002f));
            MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getAppContext(),
                    "tree_yeah.mp3");
            cancelBtn.setVisibility(View.GONE);
            rePlay.setVisibility(View.VISIBLE);
            title.setText("你太棒了！");
            lottie.playAnimation();

            // Only a completed, non-video, last game gets the completion label; every other case
            // shows the next-step label, and the handler repeats this test on every tick.
            if (isComplete && !isVideo && isLastGame) {
                confirmBtn.setText("完成 (3秒)");
            } else {
                confirmBtn.setText("下一步 (3秒)");
            }
            mHandler.sendEmptyMessageDelayed(1, 1000);
            playKola(false);
        } else if (type == TYPE_HAD_STAR) {
            confirmBtnParams.width = resolutionUtil.px2dp2pxWidth(391.68002f);
            title.setTextSize(resolutionUtil.px2sp2px(57.600002f));
            MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getAppContext(),
                    "tree_yeah.mp3");
            cancelBtn.setVisibility(View.GONE);
            rePlay.setVisibility(View.VISIBLE);
            title.setText("你太棒了！");
            lottie.playAnimation();

            if (isComplete && !isVideo && isLastGame) {
                confirmBtn.setText("完成 (3秒)");
            } else {
                confirmBtn.setText("下一步 (3秒)");
            }
            mHandler.sendEmptyMessageDelayed(1, 1000);
            playKola(false);
        } else if (type == TYPE_GET_STAR_BACK) {
            confirmBtnParams.width = resolutionUtil.px2dp2pxWidth(391.68002f);
            confirmBtnParams.leftMargin = 0;
            title.setTextSize(resolutionUtil.px2sp2px(57.600002f));
            MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getAppContext(),
                    "tree_yeah.mp3");
            cancelBtn.setVisibility(View.GONE);
            rePlay.setVisibility(View.GONE);
            title.setText("你太棒了！");
            lottie.playAnimation();
            confirmBtn.setText("好的");
            playKola(false);
        } else if (type == TYPE_JUMP_GAME) {
            confirmBtnParams.width = resolutionUtil.px2dp2pxWidth(276.48f);
            rePlay.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.VISIBLE);
            title.setText("游戏还没完成哦，要跳过吗？");
            cancelBtn.setText("继续玩");
            confirmBtn.setText("跳过");
            playKola(true);
        } else if (type == TYPE_GET_STAR_COIN_BACK) {
            confirmBtnParams.width = resolutionUtil.px2dp2pxWidth(391.68002f);
            confirmBtnParams.leftMargin = 0;
            title.setTextSize(resolutionUtil.px2sp2px(57.600002f));
            MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getAppContext(),
                    "tree_yeah.mp3");
            cancelBtn.setVisibility(View.GONE);
            rePlay.setVisibility(View.GONE);
            title.setText("你太棒了！");
            lottie.playAnimation();
            confirmBtn.setText("好的");
            playKola(false);
        } else if (type == TYPE_COM_RECORD) {
            confirmBtnParams.width = resolutionUtil.px2dp2pxWidth(391.68002f);
            title.setTextSize(resolutionUtil.px2sp2px(57.600002f));
            MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getAppContext(),
                    "tree_yeah.mp3");
            cancelBtn.setVisibility(View.GONE);
            title.setText("你太棒了！");
            lottie.playAnimation();
            if (isComplete && !isVideo && isLastGame) {
                confirmBtn.setText("完成 (3秒)");
            } else {
                confirmBtn.setText("下一步 (3秒)");
            }
            mHandler.sendEmptyMessageDelayed(1, 1000);
            playKola(false);
        }
    }

    /**
     * Slides the koala in from the bottom and loops its clip with no end, since a repeat count of
     * -1 means infinite in Lottie; isBad picks the sad clip for prompts. The loop runs until
     * onDestroyView cancels it.
     */
    private void playKola(boolean isBad) {
        ViewAnimHelper.showFromBottom(mContext, koalaGuideLottie);
        if (isBad) {
            koalaGuideLottie.setAnimation("guide_eddie_sad.json");
        } else {
            koalaGuideLottie.setAnimation("guide_eddie.json");
        }
        koalaGuideLottie.setRepeatCount(-1);
        koalaGuideLottie.playAnimation();
    }

    @OnClick(R.id.cancel_btn)
    public void onCancelBtnClicked() {
        // The listener is told before dismissal, and the pending tick is removed afterwards so the
        // countdown cannot later fire onConfirm once the user has chosen.
        if (onDialogListener != null) onDialogListener.onCancel();
        dismiss();
        if (mHandler.hasMessages(1)) {
            mHandler.removeMessages(1);
        }
    }

    @OnClick(R.id.confirm_btn)
    public void onConfirmBtnClicked() {
        // Removing the tick matters most here: a tick left pending would call onConfirm a second
        // time.
        if (onDialogListener != null) onDialogListener.onConfirm();
        dismiss();
        if (mHandler.hasMessages(1)) {
            mHandler.removeMessages(1);
        }
    }

    @OnClick(R.id.rePlay)
    public void onRePlayBtnClicked() {
        // Replay follows the same notify, dismiss, stop-countdown order as the other two buttons.
        if (onDialogListener != null) onDialogListener.replay();
        dismiss();
        if (mHandler.hasMessages(1)) {
            mHandler.removeMessages(1);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because the dialog's window becomes its container through
        // setContentView.
        View contentView = getActivity().getLayoutInflater()
                .inflate(R.layout.dialog_tree_alert_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.DialogFullScreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        // Outside touches never close the dialog; together with the key listener below, only the
        // buttons or the countdown can end it.
        dialog.setCanceledOnTouchOutside(false);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        // Binding must precede initView, which reads every bound view.
        ButterKnife.bind(this, contentView);

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // The window is sized to the full screen dimensions that initView's calculations also
        // assume.
        dialog.getWindow().setLayout(resolutionUtil.getWidth(), resolutionUtil.getHeight());

        initView();
        // Consumes every key, back included, so no key event can dismiss or otherwise reach the
        // dialog.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                return true;
            }
        });
        return dialog;
    }

    @Override
    public void onDestroyView() {
        // Clears all pending messages so no tick touches views or the listener after the view is
        // gone, and stops the endlessly looping koala animation.
        super.onDestroyView();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (koalaGuideLottie != null) {
            koalaGuideLottie.cancelAnimation();
        }
    }

    /**
     * Bound to the looper of the thread that constructs the dialog; MSG_SECOND is the only message
     * it handles.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SECOND: {
                    // Trace from initView: tick one turns 3 into 2, tick two turns 2 into 1, tick
                    // three sees 1, resets to 3, dismisses and calls onConfirm, so the dialog
                    // confirms itself about three seconds after it is built.
                    if (second == 1) {
                        second = 3;
                        // The tick can arrive after the host has saved its state, where a plain
                        // dismiss would throw; this variant dismisses anyway.
                        dismissAllowingStateLoss();
                        if (onDialogListener != null) onDialogListener.onConfirm();
                    } else if (second > 1) {
                        second--;
                        // Each type's label is rebuilt from a string resource format filled with
                        // the new second count, mirroring the texts initView chose.
                        if (type == TYPE_GET_STAR || type == TYPE_HAD_STAR) {
                            if (isComplete && !isVideo && isLastGame) {
                                confirmBtn.setText(String.format(mContext.getString(R.string.tree_get_star_com_btn_text), second));
                            } else {
                                confirmBtn.setText(String.format(mContext.getString(R.string.tree_get_star_btn_text), second));
                            }
                        } else if (type == TYPE_GET_STAR_COIN) {
                            confirmBtn.setText(String.format(mContext.getString(R.string.tree_get_coin_btn_text), second));
                        } else if (type == TYPE_GET_STAR_BACK) {
                            confirmBtn.setText(String.format(mContext.getString(R.string.tree_get_star_com_btn_text), second));
                        } else if (type == TYPE_GET_STAR_COIN_BACK) {
                            confirmBtn.setText(String.format(mContext.getString(R.string.tree_get_coin_btn_text), second));
                        } else if (type == TYPE_COM_RECORD) {
                            if (isComplete && !isVideo && isLastGame) {
                                confirmBtn.setText(String.format(mContext.getString(R.string.tree_get_star_com_btn_text), second));
                            } else {
                                confirmBtn.setText(String.format(mContext.getString(R.string.tree_get_star_btn_text), second));
                            }
                        }
                    }
                    // Each tick schedules the next; the chain stops only when a button handler or
                    // onDestroyView removes the pending message.
                    mHandler.sendEmptyMessageDelayed(MSG_SECOND, 1000);
                    break;
                }
            }
            // Returning false lets Handler also run its own handleMessage, which a plain Handler
            // leaves empty.
            return false;
        }
    });
    /**
     * Equals the literal 1 that initView and the button handlers use to post and remove ticks.
     */
    public static final int MSG_SECOND = 1;

    /**
     * Callbacks from buttons run before the dialog is dismissed, while the countdown's onConfirm
     * runs after dismissAllowingStateLoss; onConfirm is reached from either path.
     */
    public interface OnDialogListener {
        void onCancel();

        void onConfirm();

        void replay();
    }
}
