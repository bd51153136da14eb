/*
 * Shows one playlist drama in a bottom sheet, with its cover, names, a VIP tag for non-VIP users
 * and two action buttons. The drama travels in the arguments bundle, while the context and
 * listener are plain fields set by the caller. Either button closes the sheet and hands the drama
 * to DramaOperateListener.
 */
package com.zalnenia.client.phone.parent.playlist.dialog;

import android.app.Dialog;
import android.content.Context;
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
import com.zalnenia.library.bean.playlist.PlaylistDramaVO;
import com.zalnenia.library.utils.LogUtil;

import app.binding.DramaSingleOperateBinding;

public class PlaylistDramaOperateDialog extends DialogFragment {

    /**
     * Set through setOnDramaSingleOperateListener; while it is null, both buttons do nothing and
     * the sheet stays open.
     */
    private DramaOperateListener listener;
    private PlaylistDramaVO drama;
    /**
     * Set only by newInstance and not saved in the arguments; loadCover falls back to the view's
     * own context when it is null.
     */
    private Context context;

    public static PlaylistDramaOperateDialog newInstance(Context context, PlaylistDramaVO dramaVO) {
        PlaylistDramaOperateDialog dialog = new PlaylistDramaOperateDialog();
        dialog.context = context;
        Bundle bundle = new Bundle();
        bundle.putSerializable("drama", dramaVO);
        dialog.setArguments(bundle);
        return dialog;
    }

    private DramaSingleOperateBinding binding;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DramaSingleOperateBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            // The window is made full width and transparent, then changed to wrap-content height
            // at the bottom with a slide-up animation.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // 底部
            params.gravity = Gravity.BOTTOM;

            window.setAttributes(params);
            window.setWindowAnimations(R.style.BottomUpDialogAnimation);
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            drama = (PlaylistDramaVO) getArguments().getSerializable("drama");
        }

        // Without a drama in the arguments, the views keep their layout defaults but the buttons
        // are still wired.
        if (drama != null) {
            LogUtil.e("DramaSingleOperateDialog", drama.toString());
            // 页面加载完成再获取宽高，否则是0
            binding.dramaCoverUrl.post(this::loadCover);

            // The VIP tag shows only for users who are not VIP.
            binding.dramaCreatePlaylistVipTag.setVisibility(UserConfigHelper.isVip() ? View.GONE : View.VISIBLE);
            binding.dramaName.setText(drama.getDramaName());
            binding.dramaIpName.setText(drama.getIpName());

            binding.dramaViewMoreText.setText(drama.getIpName() + " " + drama.getSeasonName());

        }

        binding.dramaCreatePlaylist.setOnClickListener(this::onPrimaryClick);

        binding.dramaViewMore.setOnClickListener(this::onSecondaryClick);
    }

    // 加载封面图
    private void loadCover() {
        Context ctx = context != null ? context : binding.dramaCoverUrl.getContext();
        // Corner radius comes from the nor_12dp dimension, and the measured view size is passed so
        // the image can be sized to fit.
        binding.dramaCoverUrl.setCommonCornersImg(ctx, drama.getCoverUrl(), ctx.getResources().getDimensionPixelOffset(R.dimen.nor_12dp), binding.dramaCoverUrl.getWidth(), binding.dramaCoverUrl.getHeight());
    }

    private void onPrimaryClick(View view) {
        if (listener != null) {
            // Dismisses first, then calls the listener with the drama, which may be null if no
            // argument was set.
            dismiss();
            listener.onPrimaryAction(drama);
        }
    }

    private void onSecondaryClick(View view) {
        if (listener != null) {
            dismiss();
            listener.onSecondaryAction(drama);
        }
    }

    public void setOnDramaSingleOperateListener(DramaOperateListener listener) {
        this.listener = listener;
    }

    public interface DramaOperateListener {
        void onPrimaryAction(PlaylistDramaVO drama);

        void onSecondaryAction(PlaylistDramaVO drama);

    }
}
