/*
 * Bottom sheet offering three actions on a user-built playlist: add, edit and delete. Each action
 * dismisses the sheet and calls the matching ManagementListener method. The sheet keeps no data of
 * its own; the only state it reads is the user's VIP status, which decides whether a VIP tag shows
 * on the add row. The listener is held only in a field set after newInstance, so if none is set,
 * taps leave the sheet open and do nothing.
 */
package com.zalnenia.client.phone.parent.playlist.dialog;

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
import com.zalnenia.client.phone.utils.UserConfigHelper;

import app.binding.OwnDramaManagementDialogBinding;

/**
 * @Description 自建播单剧集管理
 */
public class PlaylistOwnDramaManagementDialog extends DialogFragment {
    private OwnDramaManagementDialogBinding binding;
    private ManagementListener listener;

    /**
     * Takes no arguments, so nothing is stored in a Bundle for recreation.
     */
    public static PlaylistOwnDramaManagementDialog newInstance() {
        PlaylistOwnDramaManagementDialog dialog = new PlaylistOwnDramaManagementDialog();
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @io.reactivex.annotations.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @io.reactivex.annotations.Nullable ViewGroup container, @io.reactivex.annotations.Nullable Bundle savedInstanceState) {
        binding = OwnDramaManagementDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart has created the window: the sheet becomes full width with
        // content height, aligned to the bottom, on a transparent background, and slides up with
        // the bottom-up animation.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.BottomUpDialogAnimation);
        }
    }

    /**
     * Every handler checks for a listener first, then dismisses before calling it, so a tap
     * reaches the listener once.
     */
    private void onAddButtonClick(View v) {
        if (listener != null) {
            dismiss();
            listener.onAddClick();
        }
    }

    private void onDeleteButtonClick(View v) {
        if (listener != null) {
            dismiss();
            listener.onDeleteClick();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The VIP tag shows only to users who are not VIP. It is set once when the view is created
        // and does not change while the sheet is open.
        binding.addVipTag.setVisibility(UserConfigHelper.isVip() ? View.GONE:View.VISIBLE);

        // addAnimation leads to onAddClick, updateLayout to onEdit, and deleteLayout to
        // onDeleteClick.
        binding.addAnimation.setOnClickListener(this::onAddButtonClick);
        binding.updateLayout.setOnClickListener(this::onEditClick);
        binding.deleteLayout.setOnClickListener(this::onDeleteButtonClick);
    }

    private void onEditClick(View v) {
        if (listener != null) {
            dismiss();
            listener.onEdit();
        }
    }

    /**
     * Implemented by the screen that opens this sheet; each method runs after the sheet is
     * dismissed.
     */
    public interface ManagementListener {
        // 添加动画
        void onAddClick();

        // 管理
        void onEdit();

        // 删除
        void onDeleteClick();
    }

    public void setOnPlaylistOwnDramaManagementListener(ManagementListener listener) {
        this.listener = listener;
    }
}
