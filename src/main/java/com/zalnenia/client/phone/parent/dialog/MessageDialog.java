/*
 * Shows a centered dialog with one message and a single control that closes it. Builder.setMessage
 * stores the text both on the instance and in the fragment arguments. onCreateView prefers the
 * argument copy, renders it through TextUtil.renderString into the title view and wires the close
 * control. onStart sizes and centers the window.
 */
package com.zalnenia.client.phone.parent.dialog;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.graphics.Color;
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.binding.ImgLimitHintDialogBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.library.utils.TextUtil;

public class MessageDialog extends DialogFragment {
    public ImgLimitHintDialogBinding binding;
    /**
     * Key under which Builder stores the message and onCreateView reads it back.
     */
    private static final String ARG_MESSAGE = "message";
    /**
     * Set by Builder on the instance and kept in arguments so it survives recreation.
     */
    private String message;

    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    private void initViews() {
        // The message is passed through TextUtil.renderString before display; dialogBack only
        // dismisses.
        binding.dialogTitle.setText(TextUtil.renderString(message));
        binding.dialogBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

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
        binding = ImgLimitHintDialogBinding.inflate(inflater, container, false);
        // When present, the argument value overwrites the field, so the shown text always comes
        // from arguments if Builder set them.
        if (getArguments() != null && getArguments().containsKey(ARG_MESSAGE)) {
            message = getArguments().getString(ARG_MESSAGE);
        }
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Overrides the outside-touch cancel set in onCreateDialog; back still cancels because
            // the dialog is cancelable.
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (getView() != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Width from sw_295dp, wrapped height, centered; applied only when a view exists.
                params.width = getResources().getDimensionPixelSize(R.dimen.sw_295dp);
                params.height = WRAP_CONTENT;
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);
            }
        }
    }

    public static class Builder {
        private final MessageDialog dialog = new MessageDialog();
        public Builder setMessage(String message) {
            dialog.message = message;
            // Each call replaces the arguments with a fresh Bundle, so the last message set wins.
            Bundle args = new Bundle();
            args.putString(ARG_MESSAGE, message);
            dialog.setArguments(args);
            return this;
        }
        /**
         * The message is read later, in onCreateView, once the FragmentManager creates the view.
         */
        public void showDialog(FragmentManager fragmentManager, String tag) {
            dialog.show(fragmentManager, tag);
        }
    }


}
