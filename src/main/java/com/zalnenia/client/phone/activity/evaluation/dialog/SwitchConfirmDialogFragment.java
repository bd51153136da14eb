/*
 * Shows a confirm dialog with a title, a message and cancel and confirm buttons. The three factory
 * methods write the texts and the listener straight into fields rather than into the arguments
 * bundle, and any text not given keeps its default. onCreateView inflates the layout, and
 * initViews scales every size against a design height of 812 through ResolutionUtil. Each button
 * calls its listener method and then dismisses. onDismiss then reports every dismissal, whichever
 * way it happened. onStart makes the window transparent, as wide as its content, full height and
 * centered.
 */
package com.zalnenia.client.phone.activity.evaluation.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.binding.DialogDubbingSwitchBinding;

import com.zalnenia.library.utils.ResolutionUtil;

public class SwitchConfirmDialogFragment extends DialogFragment {
    private DialogDubbingSwitchBinding binding;
    /**
     * This is the reference height passed as the first argument to every size computation, so all
     * sizes are given in units of an 812-high design.
     */
    private float designHeight = 812;
    /**
     * This stays null until onCreateView, so initViews must run after it is created there.
     */
    protected ResolutionUtil resolutionUtil = null;

    /**
     * The four texts below are defaults. newInstance keeps all four, and
     * newInstanceWithTitleAndMessage replaces only the title and the message.
     */
    private String titleText = "确定切换为挑战读句子？";
    private String messageText = "切换后将无法保存现有记录，仍要切换吗？";
    private String cancelText = "再想想";
    private String confirmText = "确定切换";
    private OnSwitchDialogListener listener = null;

    /**
     * For a button tap the order is onConfirm or onCancel first, then dismiss, which comes from
     * onDismiss. A dismissal by other means calls only dismiss.
     */
    public interface OnSwitchDialogListener {
        void onConfirm();
        void onCancel();
        void dismiss();
    }

    /**
     * Only the listener is set, so the dialog shows the default Chinese texts.
     */
    public static SwitchConfirmDialogFragment newInstance(OnSwitchDialogListener listener) {
        SwitchConfirmDialogFragment fragment = new SwitchConfirmDialogFragment();

        fragment.listener = listener;
        return fragment;
    }
    public static SwitchConfirmDialogFragment newInstanceWithTitleAndMessage(
            String titleText,
            String messageText, OnSwitchDialogListener listener) {
        SwitchConfirmDialogFragment fragment = new SwitchConfirmDialogFragment();

        fragment.titleText = titleText;
        fragment.messageText = messageText;
        fragment.listener = listener;
        return fragment;
    }

    /**
     * Every text is replaced, including with null if null is passed.
     */
    public static SwitchConfirmDialogFragment newInstanceWithButtons(
            String titleText,
            String messageText,
            String cancelText,
            String confirmText, OnSwitchDialogListener listener) {
        SwitchConfirmDialogFragment fragment = new SwitchConfirmDialogFragment();

        fragment.titleText = titleText;
        fragment.messageText = messageText;
        fragment.cancelText = cancelText;
        fragment.confirmText = confirmText;
        fragment.listener = listener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogDubbingSwitchBinding.inflate(inflater, container, false);
        // ResolutionUtil needs the activity, so it is built here rather than in a factory method,
        // before initViews reads it.
        resolutionUtil = new ResolutionUtil(requireActivity());

        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        ConstraintLayout.LayoutParams contentParams =
                (ConstraintLayout.LayoutParams) binding.dubbingLayout.getLayoutParams();
        // The card is 300 by 197 design units. Both sides are scaled with the same height-based
        // reference.
        contentParams.width = resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 300);
        contentParams.height = resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 197);
        binding.dubbingLayout.setLayoutParams(contentParams);

        ConstraintLayout.LayoutParams contentParams2 =
                (ConstraintLayout.LayoutParams) binding.topImage.getLayoutParams();
        // Passing -40 design units gives a negative top margin for the top image.
        contentParams2.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designHeight, -40);

        ConstraintLayout.LayoutParams messageLayoutParams =
                (ConstraintLayout.LayoutParams) binding.titleText.getLayoutParams();
        messageLayoutParams.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 20);
        binding.titleText.setTextSize(resolutionUtil.px2sp2pxNew(16));
        binding.titleText.setText(titleText);

        ConstraintLayout.LayoutParams messageLayoutParams2 =
                (ConstraintLayout.LayoutParams) binding.subTitleText.getLayoutParams();
        messageLayoutParams2.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 5);
        binding.subTitleText.setTextSize(resolutionUtil.px2sp2pxNew(12));
        binding.subTitleText.setText(messageText);

        // 设置取消按钮布局参数
        ConstraintLayout.LayoutParams cancelButtonParams =
                (ConstraintLayout.LayoutParams) binding.dubbingCancelText.getLayoutParams();
        cancelButtonParams.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 23);
        cancelButtonParams.width = resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 96);
        cancelButtonParams.height = resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 36);
        binding.dubbingCancelText.setTextSize(resolutionUtil.px2sp2pxNew(14));
        binding.dubbingCancelText.setText(cancelText);

        // 设置确认按钮布局参数
        ConstraintLayout.LayoutParams confirmButtonParams =
                (ConstraintLayout.LayoutParams) binding.dubbingConfirmText.getLayoutParams();
        confirmButtonParams.width = resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 96);
        confirmButtonParams.height = resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 36);
        binding.dubbingConfirmText.setTextSize(resolutionUtil.px2sp2pxNew(14));
        binding.dubbingConfirmText.setText(confirmText);

        // 设置点击事件
        binding.dubbingCancelText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        });

        // Confirm follows the same order as cancel: onConfirm, then dismiss, then the listener's
        // dismiss from onDismiss.
        binding.dubbingConfirmText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });

    }
    /**
     * This runs for every dismissal, including a back press or a tap outside, so listener.dismiss
     * also fires when neither button was pressed.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // setLayout first fills the screen, then the attributes below change the width to
            // WRAP_CONTENT. The result is a content-wide, full-height, centered window.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(0x00000000)); // 透明背景

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }
    }
}
