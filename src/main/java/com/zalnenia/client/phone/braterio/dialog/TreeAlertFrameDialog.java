/*
 * Shows a full-screen dialog whose text, buttons, sounds and animations depend on an integer type.
 * Leave prompts show cancel and confirm buttons. Reward prompts show a replay button and a confirm
 * button that presses itself after a three-second countdown. The static factories store the type,
 * flags, context and listener in fields; onCreateDialog then inflates and binds the layout, gets
 * the resolution helper and calls initView, which sizes the views and applies the type. Each
 * button, and the countdown when it ends, reports to the ActionListener and dismisses the dialog;
 * pending countdown ticks are cleared on every click and when the view is destroyed.
 */
package com.zalnenia.client.phone.braterio.dialog;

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
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.utils.ResolutionUtil;

@SuppressLint("ValidFragment")
public class TreeAlertFrameDialog extends BaseDialogFragment {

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

    /**
     * Values accepted as the type argument; initView has one branch per value, and a value that
     * matches none of them leaves the title and button texts unset by code.
     */
    public static final int TYPE_FINISH_STAR = 1;
    /**
     * 领取成长币提示框
     */
    public static final int TYPE_GET_COIN = 2;
    public static final int TYPE_CONTINUE = 3;
    public static final int TYPE_PREVIOUS = 4;
    public static final int TYPE_EXIT = 5;
    public static final int TYPE_STAR_FINISH = 7;
    /**
     * Has the same value as TYPE_FINISH_STAR, so a dialog created with it takes exactly the
     * star-finished branch, including the visible top title.
     */
    public static final int TYPE_DEFAULT = 1;
    @BindView(R.id.btn_layout)
    LinearLayout btnLayout;

    /**
     * Receives which control ended the dialog; onConfirm is also called when the countdown runs
     * out.
     */
    public interface ActionListener {
        void onCancel();

        void onConfirm();

        void replay();
    }

    @BindView(R.id.lottie)
    LottieAnimationView lottie;
    @BindView(R.id.koalaGuideLottie)
    LottieAnimationView koalaGuideLottie;

    private ActionListener callback;
    /**
     * Set only by create; it selects the branch in initView and the countdown string in the
     * handler.
     */
    private int type;
    /**
     * For the star types, switches both the initial confirm label and the format string the
     * countdown uses.
     */
    private boolean fromStar = false;
    /**
     * Context passed by the caller; the countdown handler reads its format strings from it.
     */
    private Context context;
    /**
     * For leave prompts it picks the cancel label; for star types with fromStar it picks which
     * countdown string is used.
     */
    private boolean completed;
    private ResolutionUtil resolutionUtil;
    /**
     * Seconds shown on the confirm button; it starts at 3 to match the initial "(3秒)" labels and
     * is put back to 3 when it expires.
     */
    private int countdown = 3;
    /**
     * Bound to the looper of the thread that constructs the dialog; message 1 is one countdown
     * tick, sent every 1000 ms.
     */
    @SuppressLint("HandlerLeak")
    private Handler countdownHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                // dismissAllowingStateLoss lets this timed dismissal go ahead even if the host has
                // already saved its state, and the listener is told only after the dialog is
                // dismissed.
                if (countdown == 1) { // 倒计时结束，点击确认
                    countdown = 3;
                    dismissAllowingStateLoss();
                    if (callback != null) {
                        callback.onConfirm();
                    }
                } else if (countdown > 1) {
                    countdown--;
                    // The format strings receive the remaining seconds; only the star and coin
                    // types start the countdown, so other types never reach this text update.
                    if (type == TYPE_FINISH_STAR || type == TYPE_STAR_FINISH) {
                        if (fromStar && !completed) {
                            confirmBtn.setText(String.format(context.getString(R.string.tree_get_star_com_btn_text), countdown));
                        } else {
                            confirmBtn.setText(String.format(context.getString(R.string.tree_get_star_btn_text), countdown));
                        }
                    } else if (type == TYPE_GET_COIN) {
                        confirmBtn.setText(String.format(context.getString(R.string.tree_get_coin_btn_text), countdown));
                    }
                }
                // Queues the next tick after every tick, so the chain ends only when a click
                // handler or onDestroyView removes message 1.
                countdownHandler.sendEmptyMessageDelayed(1, 1000);
            }
            return false;
        }
    });

    /**
     * Needs the bound views and resolutionUtil, so it may run only after ButterKnife.bind and the
     * helper lookup in onCreateDialog. Sizes are fixed pixel design values converted through
     * resolutionUtil before the per-type branch runs.
     */
    private void initView() {
        //标题dp
        title.setTextSize(resolutionUtil.px2sp2px(46.08f));
        cancelBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));
        confirmBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));

        /**
         * 背景根布局
         */
        RelativeLayout.LayoutParams rootLayoutParams = (RelativeLayout.LayoutParams) rootLayout.getLayoutParams();
        rootLayoutParams.width = resolutionUtil.px2dp2pxWidth(820.80005f);
        rootLayoutParams.height = resolutionUtil.px2dp2pxHeight(512.64f);
        rootLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(360f);
        /**
         * 标题位置
         */
        RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
        titleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(201.6f);
        /**
         * 按钮根布局
         */
        RelativeLayout.LayoutParams btnlayoutParams = (RelativeLayout.LayoutParams) btnLayout.getLayoutParams();
        btnlayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(89.28001f);

        //按钮宽高以及位置，边距
        LinearLayout.LayoutParams rePlayParams = (LinearLayout.LayoutParams) rePlay.getLayoutParams();
        rePlayParams.width = rePlayParams.height = resolutionUtil.px2dp2pxHeight(115.200005f);
        LinearLayout.LayoutParams cancelBtnParams = (LinearLayout.LayoutParams) cancelBtn.getLayoutParams();
        cancelBtnParams.width = resolutionUtil.px2dp2pxWidth(276.48f);
        cancelBtnParams.height = resolutionUtil.px2dp2pxHeight(115.200005f);
        confirmParams = (LinearLayout.LayoutParams) confirmBtn.getLayoutParams();
        confirmParams.leftMargin = resolutionUtil.px2dp2pxWidth(69.12f);
        confirmParams.width = resolutionUtil.px2dp2pxWidth(391.68002f);
        confirmParams.height = resolutionUtil.px2dp2pxHeight(115.200005f);

        RelativeLayout.LayoutParams lottieParams = (RelativeLayout.LayoutParams) lottie.getLayoutParams();
        lottieParams.width = resolutionUtil.px2dp2pxWidth(820.80005f);
        lottieParams.height = resolutionUtil.px2dp2pxHeight(541.44f);
        lottieParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);

        // Half of the height left over once a 1080-unit-high design is scaled, then halved again;
        // for example, a height of 1200 with a scaled 1080 of 1000 gives maxHeightBottom 100 and
        // realBottom 50.
        int maxHeightBottom = (resolutionUtil.getHeight() - resolutionUtil.px2dp2pxHeight(1080f)) / 2;
        int realBottom = maxHeightBottom / 2;
        FrameLayout.LayoutParams guideLottieParams = (FrameLayout.LayoutParams) koalaGuideLottie.getLayoutParams();
        guideLottieParams.width = resolutionUtil.px2dp2pxWidth(339.84003f);
        guideLottieParams.height = resolutionUtil.px2dp2pxHeight(305.28f);
        // The guide animation sits realBottom up from the bottom edge, less the scaled 63.36, so
        // it follows the spare space below the content.
        guideLottieParams.bottomMargin = realBottom - resolutionUtil.px2dp2pxHeight(63.36f);
        guideLottieParams.leftMargin = resolutionUtil.px2dp2pxWidth(126.72f);

        FrameLayout.LayoutParams mRootTopTitleParams = (FrameLayout.LayoutParams) mRootTopTitle.getLayoutParams();
        // Offsets the top title by the same realBottom so it stays level with the scaled content
        // area.
        mRootTopTitleParams.topMargin = resolutionUtil.px2dp2pxHeight(77.76f) + realBottom;
        mRootTopTitle.setTextSize(resolutionUtil.px2sp2px(57.600002f));

        // Shown for TYPE_GET_COIN and TYPE_FINISH_STAR (and TYPE_DEFAULT) but hidden for
        // TYPE_STAR_FINISH.
        mRootTopTitle.setVisibility(type == TYPE_GET_COIN || type == TYPE_FINISH_STAR ? View.VISIBLE : View.GONE);
        // Loaded for every type but started only in the reward branches.
        lottie.setAnimation("tree/tree_get_star.json");
        // Leave prompt for next or previous step: the sad guide animation, cancel shown and replay
        // hidden.
        if (type == TYPE_CONTINUE || type == TYPE_PREVIOUS) {
            MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getAppContext(), "growing_tree_audio_63.mp3");
            rePlay.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.VISIBLE);
            title.setText("还没结束哦，真的要离开吗？");
            if (completed) {
                cancelBtn.setText("继续播放");
            } else {
                cancelBtn.setText("继续玩");
            }
            // Confirm narrowed to the cancel width because both buttons share the row here.
            confirmParams.width = resolutionUtil.px2dp2pxWidth(276.48f);
            if (type == TYPE_CONTINUE) {
                confirmBtn.setText("下一步");
            } else if (type == TYPE_PREVIOUS) {
                confirmBtn.setText("上一步");
            }
            playKola(true);
        } else if (type == TYPE_FINISH_STAR || type == TYPE_STAR_FINISH) {
            confirmParams.width = resolutionUtil.px2dp2pxWidth(391.68002f);
            title.setTextSize(resolutionUtil.px2sp2px(57.600002f));
            MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getAppContext(), "tree_yeah.mp3");
            cancelBtn.setVisibility(View.GONE);
            rePlay.setVisibility(View.VISIBLE);
            title.setText("你太棒了！");
            lottie.playAnimation();
            if (fromStar) {
                confirmBtn.setText("完成 (3秒)");
            } else {
                confirmBtn.setText("下一步 (3秒)");
            }
            // The first tick comes one second after display; the label goes 3, 2, 1 and the third
            // tick confirms, about three seconds in all.
            countdownHandler.sendEmptyMessageDelayed(1, 1000);
            playKola(false);
        } else if (type == TYPE_GET_COIN) {
            confirmParams.width = resolutionUtil.px2dp2pxWidth(391.68002f);
            title.setTextSize(resolutionUtil.px2sp2px(57.600002f));
            MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getAppContext(), "tree_yeah.mp3");
            cancelBtn.setVisibility(View.GONE);
            rePlay.setVisibility(View.VISIBLE);
            title.setText("你太棒了！");
            lottie.playAnimation();
            confirmBtn.setText("领取成长币 (3秒)");
            countdownHandler.sendEmptyMessageDelayed(1, 1000);
            playKola(false);
        } else if (type == TYPE_EXIT) {
            confirmParams.width = resolutionUtil.px2dp2pxWidth(276.48f);
            MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getAppContext(), "growing_tree_audio_61.mp3");
            rePlay.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.VISIBLE);
            title.setText("还没完成哦，真的要离开吗？");
            cancelBtn.setText("继续播放");
            confirmBtn.setText("退出");
            playKola(true);
        }
    }

    /**
     * Assigned in initView, where each type branch sets its own width.
     */
    private LinearLayout.LayoutParams confirmParams;

    /**
     * Same as create with showSkipTag false.
     */
    public static TreeAlertFrameDialog newInstance(Context context, boolean fromStar, int type, boolean completed, ActionListener callback) {
        return create(context, fromStar, type, completed, false, callback);
    }

    /**
     * Copies the arguments into fields that onCreateDialog and the countdown read later, so they
     * are in place before the dialog is shown.
     */
    public static TreeAlertFrameDialog create(Context context, boolean fromStar, int type, boolean completed, boolean showSkipTag, ActionListener callback) {
        TreeAlertFrameDialog fragment = new TreeAlertFrameDialog();
        fragment.type = type;
        fragment.completed = completed;
        fragment.context = context;
        fragment.fromStar = fromStar;
        fragment.callback = callback;
        return fragment;
    }

    /**
     * Shows the guide animation looping without end; leave prompts pass true for the sad variant.
     */
    private void playKola(boolean isSad) {
        koalaGuideLottie.setVisibility(View.VISIBLE);
        if (isSad) {
            koalaGuideLottie.setAnimation("guide_eddie_sad.json");
        } else {
            koalaGuideLottie.setAnimation("guide_eddie.json");
        }
        koalaGuideLottie.setRepeatCount(LottieDrawable.INFINITE);
        koalaGuideLottie.playAnimation();
    }

    /**
     * Notifies the listener, dismisses, then removes any pending tick so the countdown cannot call
     * onConfirm after a cancel.
     */
    @OnClick(R.id.cancel_btn)
    public void onCancelBtnClicked() {
        if (callback != null) {
            callback.onCancel();
        }
        dismiss();
        if (countdownHandler.hasMessages(1)) {
            countdownHandler.removeMessages(1);
        }
    }

    @OnClick(R.id.confirm_btn)
    public void onConfirmBtnClicked() {
        if (callback != null) {
            callback.onConfirm();
        }
        dismiss();
        if (countdownHandler.hasMessages(1)) {
            countdownHandler.removeMessages(1);
        }
    }

    /**
     * Order matters: the content view must be set and the views bound before initView reads them,
     * and resolutionUtil must be fetched first because initView sizes everything with it.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View inflate = getActivity().getLayoutInflater().inflate(R.layout.dialog_tree_alert_view, null);

        Dialog alertDialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(inflate);
        alertDialog.setCanceledOnTouchOutside(false);
        ScreenUtils.enableDisplayCutout(alertDialog.getWindow());
        ButterKnife.bind(this, inflate);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // The window takes the full width and height reported by resolutionUtil.
        alertDialog.getWindow().setLayout(resolutionUtil.getWidth(), resolutionUtil.getHeight());
        initView();
        // Returning true consumes every key event, so the back key cannot close the dialog;
        // together with setCanceledOnTouchOutside(false), only the buttons or the countdown end
        // it.
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });
        return alertDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes every pending message so no later tick updates destroyed views or calls
        // onConfirm.
        if (null != countdownHandler) {
            countdownHandler.removeCallbacksAndMessages(null);
        }
        if (koalaGuideLottie != null)
            koalaGuideLottie.cancelAnimation();
    }

    /**
     * Same order as the other buttons: listener, dismiss, then the pending tick removed.
     */
    @OnClick(R.id.rePlay)
    public void onRePlayBtnClicked() {
        if (callback != null) {
            callback.replay();
        }
        dismiss();
        if (countdownHandler.hasMessages(1)) {
            countdownHandler.removeMessages(1);
        }
    }
}
