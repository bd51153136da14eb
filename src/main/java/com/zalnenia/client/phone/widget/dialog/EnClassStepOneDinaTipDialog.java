/*
 * Shows a confirmation dialog for a screen-cast session. An integer type passed to getInstance
 * picks the message and the buttons. onCreateDialog inflates the layout, binds the views, sizes
 * the window and its children through ResolutionUtil, then sets the text. Each button click, and
 * the back key for type 1, reports to OnDialogListener and dismisses the dialog. Types 0, 2 and 3
 * show Quit and Continue; any other type shows only Know.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.Objects;

public class EnClassStepOneDinaTipDialog extends BaseDialogFragment {
    @BindView(R.id.root_container)
    RelativeLayout reContainer;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.linea_area)
    LinearLayout lineaArea;
    @BindView(R.id.tvQuit)
    TextView tvQuit;
    @BindView(R.id.tvContinue)
    TextView tvContinue;
    @BindView(R.id.tvKnow)
    TextView tvKnow;


    /**
     * May be null; every callback site checks it, so the dialog still dismisses without reporting
     * anything.
     */
    private OnDialogListener onDialogListener;
    private ResolutionUtil resolutionUtil;
    private Context mContext;
    /**
     * Values 0 to 3 each have a message in initData; any other value leaves the title empty and,
     * like 1, shows only the Know button.
     */
    private int type;
    /**
     * Only decides whether onCreateDialog enables the display cutout on the dialog window.
     */
    private boolean isFullScreen;

    /**
     * Copies the parameters straight into fields on the new instance; nothing is placed in the
     * fragment arguments.
     */
    public static EnClassStepOneDinaTipDialog getInstance(Context mContext, int type, boolean isFullScreen,
                                                          OnDialogListener onDialogListener) {
        EnClassStepOneDinaTipDialog alertDialogFragment = new EnClassStepOneDinaTipDialog();
        alertDialogFragment.mContext = mContext;
        alertDialogFragment.type = type;
        alertDialogFragment.isFullScreen = isFullScreen;
        alertDialogFragment.onDialogListener = onDialogListener;
        return alertDialogFragment;
    }

    private void initData() {
        // Starts empty so an unmatched type yields a blank title rather than a leftover message.
        String desc = "";
        if (type == 0) {
            desc = "本课还未播放完，是否退出投屏";
        } else if (type == 1) {
            desc = "投屏已经播放结束";
        } else if (type == 2) {
            desc = "返回将退出投屏且无法保存学习进度，\n真的要退出吗？";
        } else if (type == 3) {
            desc = "正在投屏中，真的要退出吗？";
        }
        tvTitle.setText(desc);
    }

    private void initView() {

        // The cast needs root_container's parent to be a FrameLayout, such as the dialog content
        // frame that setContentView adds it to; any other parent throws ClassCastException.
        FrameLayout.LayoutParams reContainerLp = (FrameLayout.LayoutParams) reContainer.getLayoutParams();
        reContainerLp.width = resolutionUtil.px2dp2pxWidth(864f);


        RelativeLayout.LayoutParams tvTitleLp = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
        tvTitleLp.topMargin = resolutionUtil.px2dp2pxHeight(115.2f);
        tvTitleLp.bottomMargin = resolutionUtil.px2dp2pxHeight(72f);


        RelativeLayout.LayoutParams lineaAreaLp = (RelativeLayout.LayoutParams) lineaArea.getLayoutParams();
        lineaAreaLp.bottomMargin = resolutionUtil.px2dp2pxHeight(86.4f);


        LinearLayout.LayoutParams tvQuitLp = (LinearLayout.LayoutParams) tvQuit.getLayoutParams();
        tvQuitLp.width = resolutionUtil.px2dp2pxWidth(288f);
        tvQuitLp.height = resolutionUtil.px2dp2pxHeight(103.68f);

        LinearLayout.LayoutParams tvContinueLp = (LinearLayout.LayoutParams) tvContinue.getLayoutParams();
        tvContinueLp.width = resolutionUtil.px2dp2pxWidth(288f);
        tvContinueLp.height = resolutionUtil.px2dp2pxHeight(103.68f);
        tvContinueLp.leftMargin = resolutionUtil.px2dp2pxWidth(57.6f);

        // Know is wider than the 288 used for Quit and Continue because it is shown alone in place
        // of that pair.
        LinearLayout.LayoutParams tvKnowLp = (LinearLayout.LayoutParams) tvKnow.getLayoutParams();
        tvKnowLp.width = resolutionUtil.px2dp2pxWidth(432f);
        tvKnowLp.height = resolutionUtil.px2dp2pxHeight(103.68f);


        // setTextSize(float) treats its argument as sp, so the converted value is applied in sp
        // units.
        tvQuit.setTextSize(resolutionUtil.px2sp2px(43.2f));
        tvContinue.setTextSize(resolutionUtil.px2sp2px(43.2f));
        tvKnow.setTextSize(resolutionUtil.px2sp2px(43.2f));


        // Example: type 1 gives Quit GONE, Continue GONE, Know VISIBLE; type 2 gives the reverse.
        // The three conditions must stay in step so exactly one button set shows.
        tvQuit.setVisibility(type == 0 || type == 2 || type == 3 ? View.VISIBLE : View.GONE);
        tvContinue.setVisibility(type == 0 || type == 2 || type == 3 ? View.VISIBLE : View.GONE);
        tvKnow.setVisibility(type == 0 || type == 2 || type == 3 ? View.GONE : View.VISIBLE);

    }

    @OnClick(R.id.tvContinue)
    public void onContinueBtnClicked() {
        // Drops the click when ScreenUtils.isFastClick() reports one too close to the last.
        if (ScreenUtils.isFastClick()) {
            return;
        }
        if (onDialogListener != null) {
            onDialogListener.onContinue();
        }
        // The listener runs before dismiss, so it sees the dialog still attached.
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent, the root has no layout params until setContentView adds it, so
        // setContentView must run before initView casts them.
        final View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_en_class_step_tips_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        // Must come before setContentView; Android throws if a window feature is requested after
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Outside touches do nothing; only the buttons and the back-key handling can close the
        // dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(keyListener);
        if (isFullScreen) {
            ScreenUtils.enableDisplayCutout(Objects.requireNonNull(dialog.getWindow()));
        }

        // Binding fills the view fields, so it has to precede initView and initData, which
        // dereference them.
        ButterKnife.bind(this, view);

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Window width uses the same converted 864 as the root container so the two match; height
        // comes from resolutionUtil.getHeight().
        Objects.requireNonNull(dialog.getWindow()).setLayout(resolutionUtil.px2dp2pxWidth(864), resolutionUtil.getHeight());
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAlphaAnimStyle;

        initView();
        initData();
        return dialog;
    }

    @OnClick(R.id.tvKnow)
    public void onKnowBtnClicked() {
        if (ScreenUtils.isFastClick()) {
            return;
        }
        if (onDialogListener != null) {
            onDialogListener.onKnow();
        }
        dismiss();
    }

    @OnClick(R.id.tvQuit)
    public void onQuitBtnClicked() {
        if (ScreenUtils.isFastClick()) return;
        if (onDialogListener != null) {
            onDialogListener.onQuit();
        }
        dismiss();
    }


    /**
     * Set when the fragment is built, so it already exists when onCreateDialog registers it.
     */
    DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // A repeat count of 0 skips auto-repeated presses of a held back key.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                saveLocalLog("step1Dialog监听keyBack--Event-->");
                // For type 1 back acts like Know. The event is consumed only when a listener
                // exists; otherwise the dialog is dismissed and false is returned. Other types
                // return false and leave the key to the dialog's default handling.
                if (type == 1) {
                    dismiss();
                    if (onDialogListener != null) {
                        saveLocalLog("step1Dialog监听keyBack--Event-->type==1");
                        onDialogListener.onKnow();
                        return true;
                    }
                }
            }
            return false;
        }
    };


    /**
     * One callback per button; onKnow is also fired by the back key when type is 1.
     */
    public interface OnDialogListener {
        void onContinue();

        void onKnow();

        void onQuit();
    }


    /**
     * Appends the text to the feedback log kept by FeedBackUtil for the application context.
     */
    protected void saveLocalLog(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }
}
