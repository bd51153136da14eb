/*
 * Shows a centered confirm dialog with an optional animated image, title, message and up to two
 * buttons. Builder setters fill the fields of one ImageConfirmDialog, and showDialog passes it to
 * a FragmentManager. onCreateView then inflates the layout and calls initViews to apply the
 * fields. Button visibility depends on the texts, but both click handlers are always installed;
 * each runs its listener if one is set and then dismisses. onStart sets the window's size,
 * position and transparent background.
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

import app.binding.ParentGuideDialogBinding;

import com.zalnenia.client.phone.R;

public class ImageConfirmDialog extends DialogFragment {
    /**
     * Valid from onCreateView until onDestroyView, which sets it back to null.
     */
    public ParentGuideDialogBinding binding;
    private String title;
    private String message;

    /**
     * Resource id handed to setGif; 0 hides the image view.
     */
    private int icon = 0;

    private String positiveText;
    /**
     * Color resource id resolved with ContextCompat.getColor, not a color value; 0 falls back to
     * color_706a6a.
     */
    private int positiveTextColor = 0;
    private int positiveBackground = R.drawable.corners_bg_12_f5f5f5;
    private View.OnClickListener positiveListener;

    private String negativeText;
    /**
     * Color resource id like positiveTextColor; 0 falls back to color_ffffff.
     */
    private int negativeTextColor = 0;
    private int negativeBackground = R.drawable.corners_bg_12_627aef;
    /**
     * Style for the right button's typeface; 0 is Typeface.NORMAL.
     */
    private int negativeTextStyle = 0;
    private View.OnClickListener negativeListener;

    /**
     * Runs during onCreateView, so requireContext and binding are available here. The left button
     * mirrors the positive fields and the right button the negative ones.
     */
    private void initViews() {
        int positiveColor = positiveTextColor != 0 ? ContextCompat.getColor(requireContext(), positiveTextColor) :
                ContextCompat.getColor(requireContext(), R.color.color_706a6a);
        // For example, negativeTextColor 0 gives the color_ffffff value, while a set id is
        // resolved as given.
        int negativeColor = negativeTextColor != 0 ? ContextCompat.getColor(requireContext(), negativeTextColor) :
                ContextCompat.getColor(requireContext(), R.color.color_ffffff);


        // A null or empty title or message hides its view instead of showing blank text.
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

        // A non-zero icon goes to setGif with the current context; with 0, any view animation on
        // the image is cleared before it is hidden.
        if (icon != 0) {
            binding.guideImg.setGif(getContext(), icon, null);
            binding.guideImg.setVisibility(View.VISIBLE);
        } else {
            binding.guideImg.clearAnimation();
            binding.guideImg.setVisibility(View.GONE);
        }

        // Text, color and background are applied only when positiveText is non-empty; otherwise
        // the button is GONE.
        if (!TextUtils.isEmpty(positiveText)) {
            binding.leftBtn.setText(positiveText);
            binding.leftBtn.setTextColor(positiveColor);
            binding.leftBtn.setBackgroundResource(positiveBackground);
            binding.leftBtn.setVisibility(View.VISIBLE);
        } else {
            binding.leftBtn.setVisibility(View.GONE);
        }
        // Installed whatever the visibility; a GONE button gets no clicks, so it matters only when
        // shown. A null listener still dismisses.
        binding.leftBtn.setOnClickListener(v -> {
            if (positiveListener != null) {
                positiveListener.onClick(v);
            }
            dismiss();
        });

        if (!TextUtils.isEmpty(negativeText)) {
            binding.rightBtn.setText(negativeText);
            binding.rightBtn.setTextColor(negativeColor);
            binding.rightBtn.setBackgroundResource(negativeBackground);
            // Passing null keeps the current font family and changes only the style.
            binding.rightBtn.setTypeface(null, negativeTextStyle);
            binding.rightBtn.setVisibility(View.VISIBLE);
        } else {
            binding.rightBtn.setVisibility(View.GONE);
        }
        binding.rightBtn.setOnClickListener(v -> {
            if (negativeListener != null) {
                negativeListener.onClick(v);
            }
            dismiss();
        });
    }

    /**
     * Title-less and cancelable; onStart later turns off cancel on outside touch.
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
        binding = ParentGuideDialogBinding.inflate(inflater, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears both lambdas, which capture this fragment, before the binding is released.
        binding.leftBtn.setOnClickListener(null);
        binding.rightBtn.setOnClickListener(null);
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Replaces the true from onCreateDialog; the back key still cancels because the dialog
            // remains cancelable.
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (getView() != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Width is the sw_300dp dimension, height wraps content and gravity centers,
                // applied only when a view was created.
                params.width = getResources().getDimensionPixelSize(R.dimen.sw_300dp);
                params.height = WRAP_CONTENT;
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);
            }
        }
    }

    /**
     * Each Builder owns one dialog and writes its fields directly; values set after the view is
     * built do not show, since initViews has already run.
     */
    public static class Builder {
        private final ImageConfirmDialog dialog = new ImageConfirmDialog();

        public Builder setIcon(int icon) {
            dialog.icon = icon;
            return this;
        }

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

        /**
         * Shows under the given tag; view creation and initViews follow later in the fragment
         * lifecycle.
         */
        public void showDialog(FragmentManager fragmentManager, String tag) {
            dialog.show(fragmentManager, tag);
        }
    }
}
