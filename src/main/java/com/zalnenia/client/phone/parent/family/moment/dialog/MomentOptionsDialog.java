/*
 * Shows a bottom-anchored sheet with share, edit and delete options, each forwarding to
 * OptionsListener. onClick maps a clicked view's id to one callback. If a listener is set, it
 * calls that callback and then closes the sheet if it is still visible. The window layout in
 * onStart matches the other moment dialogs: full width, content height, transparent background,
 * slide-up animation.
 */
package com.zalnenia.client.phone.parent.family.moment.dialog;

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

import com.zalnenia.client.phone.R;

import app.binding.GrowthMomentDetailsMoreBinding;

public class MomentOptionsDialog extends DialogFragment implements View.OnClickListener {
    GrowthMomentDetailsMoreBinding binding;
    /**
     * Set only by newInstance and not kept in arguments, so a recreated dialog has none. In that
     * case clicks neither call back nor dismiss.
     */
    private OptionsListener listener;

    // 三个选项的回调接口
    public interface OptionsListener {
        void onShareClick();
        void onEditClick();
        void onDeleteClick();
    }

    public static MomentOptionsDialog newInstance(OptionsListener listener) {
        MomentOptionsDialog dialog = new MomentOptionsDialog();
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public void onClick(View v) {
        // The sheet is dismissed only after the callback returns and only if the fragment is still
        // visible. If the callback already closed or hid it, dismiss is skipped.
        switch (v.getId()) {
            case R.id.dialogGmDetailsShareLayout:
                if (listener != null) {
                    listener.onShareClick();
                    if (isVisible()) {
                        dismiss();
                    }
                }
                break;
            case R.id.dialogGmDetailsEditLayout:
                if (listener != null) {
                    listener.onEditClick();
                    if (isVisible()) {
                        dismiss();
                    }
                }
                break;
            case R.id.dialogGmDetailsDelLayout:
                if (listener != null) {
                    listener.onDeleteClick();
                    if (isVisible()) {
                        dismiss();
                    }
                }
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requested before DialogFragment installs the content view, as the window feature API
        // requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = GrowthMomentDetailsMoreBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // 设置软键盘模式
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);


            WindowManager.LayoutParams params = window.getAttributes();
            // Overrides the MATCH_PARENT height from setLayout so the sheet wraps its content at
            // the bottom.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度自适应内容，不占满全屏
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.BottomUpDialogAnimation); // 底部动画
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All three rows share this fragment's onClick, which tells them apart by view id.
        binding.shareLayout.setOnClickListener(this);
        binding.editLayout.setOnClickListener(this);
        binding.delLayout.setOnClickListener(this);
    }

}
