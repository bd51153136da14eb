/*
 * Shows a centered confirm dialog with an optional icon, title, message and up to two buttons. A
 * caller chains Builder setters, which write straight into the private fields of one
 * ConfirmDialog, then calls showDialog. When the fragment creates its view, onCreateView inflates
 * the binding and initViews turns those fields into view state. A button click runs the caller's
 * listener, then dismisses. onStart sizes and centers the window, and onDestroyView releases the
 * listeners and the binding.
 */
package com.zalnenia.client.phone.parent.dialog;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.binding.ParentFunctionDialogBinding;

import com.zalnenia.client.phone.R;

public class ConfirmDialog extends DialogFragment {
    /**
     * Set in onCreateView and nulled in onDestroyView; initViews relies on it being non-null.
     */
    public ParentFunctionDialogBinding binding;
    private String title;
    private String message;

    /**
     * Drawable resource id; 0 means no icon, and initViews then shows topView in its place.
     */
    private int icon = 0;

    private String positiveText;
    /**
     * A color resource id, not a color value, since it is resolved through ContextCompat.getColor;
     * 0 selects color_706a6a. negativeTextColor works the same way, with color_ffffff as its
     * fallback.
     */
    private int positiveTextColor = 0;
    private int positiveBackground = R.drawable.corners_bg_12_f5f5f5;
    private View.OnClickListener positiveListener;

    private String negativeText;
    private int negativeTextColor = 0;
    private int negativeBackground = R.drawable.corners_bg_12_627aef;
    private View.OnClickListener negativeListener;
    /**
     * Style passed to setTypeface; 0 is Typeface.NORMAL, so the right button stays regular unless
     * a style such as Typeface.BOLD is set.
     */
    private int negativeTextStyle = 0;

    /**
     * Runs inside onCreateView, so binding and requireContext are available. Positive fields drive
     * leftButton and negative fields drive rightButton.
     */
    private void initViews() {
        int positiveColor = positiveTextColor != 0 ? ContextCompat.getColor(requireContext(), positiveTextColor) :
                ContextCompat.getColor(requireContext(), R.color.color_706a6a);
        int negativeColor = negativeTextColor != 0 ? ContextCompat.getColor(requireContext(), negativeTextColor) :
                ContextCompat.getColor(requireContext(), R.color.color_ffffff);
        // Exactly one of the icon image and topView is visible.
        if (icon != 0) {
            binding.functionImg.setImageResource(icon);
            binding.functionImg.setVisibility(View.VISIBLE);
            binding.topView.setVisibility(View.GONE);
        } else {
            binding.functionImg.setVisibility(View.GONE);
            binding.topView.setVisibility(View.VISIBLE);
        }

        // TextUtils.isEmpty treats null and "" alike, so an unset title or message hides its view.
        if (!TextUtils.isEmpty(title)) {
            binding.title.setText(title);
            binding.title.setVisibility(View.VISIBLE);
        } else {
            binding.title.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(message)) {
            binding.subTitle.setText(message);
            binding.subTitle.setVisibility(View.VISIBLE);
        } else {
            binding.subTitle.setVisibility(View.GONE);
        }

        // A button appears only when its text is non-empty; with neither text set, both buttons
        // are GONE.
        if (!TextUtils.isEmpty(positiveText)) {
            binding.leftButton.setText(positiveText);
            binding.leftButton.setTextColor(positiveColor);
            binding.leftButton.setBackgroundResource(positiveBackground);
            binding.leftButton.setVisibility(View.VISIBLE);
            // The listener runs before dismiss, and with no listener the click still closes the
            // dialog.
            binding.leftButton.setOnClickListener(v -> {
                if (positiveListener != null) {
                    positiveListener.onClick(v);
                }
                dismiss();
            });
        } else {
            binding.leftButton.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(negativeText)) {
            binding.rightButton.setText(negativeText);
            binding.rightButton.setTextColor(negativeColor);
            binding.rightButton.setBackgroundResource(negativeBackground);
            binding.rightButton.setTypeface(null, negativeTextStyle);
            binding.rightButton.setVisibility(View.VISIBLE);
            binding.rightButton.setOnClickListener(v -> {
                if (negativeListener != null) {
                    negativeListener.onClick(v);
                }
                dismiss();
            });
        } else {
            binding.rightButton.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the window title and makes the dialog cancelable; onStart later turns the
     * outside-touch cancel off again.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ParentFunctionDialogBinding.inflate(inflater, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches both click lambdas, which capture this fragment, before the binding is dropped.
        binding.leftButton.setOnClickListener(null);
        binding.rightButton.setOnClickListener(null);
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Overrides the true from onCreateDialog: outside touches no longer cancel, but back
            // still does because the dialog stays cancelable.
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Width comes from the sw_295dp dimension, height wraps content, and the window is
            // centered; this is applied only when onCreateView produced a view.
            if (getView() != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = getResources().getDimensionPixelSize(R.dimen.sw_295dp);
                params.height = WRAP_CONTENT;
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);
            }
        }
    }

    /**
     * Each Builder owns one dialog, and its setters write directly into that dialog's fields.
     * initViews reads them once, while the view is created, so a setter called after that changes
     * nothing on screen.
     */
    public static class Builder {
        private final ConfirmDialog dialog = new ConfirmDialog();

        public Builder setPositiveBackground(int positiveBackground) {
            dialog.positiveBackground = positiveBackground;
            return this;
        }

        public Builder setPositiveListener(View.OnClickListener positiveListener) {
            dialog.positiveListener = positiveListener;
            return this;
        }

        public Builder setPositiveText(String positiveText) {
            dialog.positiveText = positiveText;
            return this;
        }

        public Builder setPositiveTextColor(int color) {
            dialog.positiveTextColor = color;
            return this;
        }

        public Builder setNegativeBackground(int negativeBackground) {
            dialog.negativeBackground = negativeBackground;
            return this;
        }

        public Builder setNegativeListener(View.OnClickListener negativeListener) {
            dialog.negativeListener = negativeListener;
            return this;
        }

        public Builder setNegativeText(String negativeText) {
            dialog.negativeText = negativeText;
            return this;
        }

        public Builder setNegativeTextColor(int color) {
            dialog.negativeTextColor = color;
            return this;
        }

        public Builder setNegativeTextStyle(int style) {
            dialog.negativeTextStyle = style;
            return this;
        }

        public Builder setMessage(String message) {
            dialog.message = message;
            return this;
        }

        public Builder setTitle(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setIcon(int icon) {
            dialog.icon = icon;
            return this;
        }

        /**
         * Hands the dialog to the FragmentManager under the tag; the view and initViews come later
         * in the fragment lifecycle.
         */
        public void showDialog(FragmentManager fragmentManager, String tag) {
            dialog.show(fragmentManager, tag);
        }
    }
}
