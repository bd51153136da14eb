/*
 * Bottom sheet for one item in a user-built playlist. It reads a PlaylistDramaVO from its
 * arguments and shows its cover and name, plus the IP and season line when the content type is 1.
 * Tapping the delete view or the "view more" row dismisses the sheet, then passes the item to
 * FeatureListener.onRemove or onAdd. The listener must be set with
 * setOnPlaylistOwnDramaFeatureListener; without one, taps do nothing and the sheet stays open.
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
import com.zalnenia.library.bean.playlist.PlaylistDramaVO;
import com.zalnenia.library.utils.LogUtil;

import app.binding.DialogPlaylistOwnDramaFeatureBinding;

/**
 * @Description 自建播单剧集操作弹窗
 */
public class PlaylistOwnDramaFeatureDialog extends DialogFragment {
    private DialogPlaylistOwnDramaFeatureBinding binding;
    private PlaylistDramaVO drama;
    /**
     * May be null, including after the fragment is recreated, since only the drama is stored in
     * the arguments; updateCover then falls back to the image view's own context.
     */
    private Context context;
    private FeatureListener listener;

    public static PlaylistOwnDramaFeatureDialog newInstance(Context context, PlaylistDramaVO drama) {
        PlaylistOwnDramaFeatureDialog dialog = new PlaylistOwnDramaFeatureDialog();
        dialog.context = context;
        Bundle args = new Bundle();
        // The drama goes into the arguments Bundle so that it survives recreation. onViewCreated
        // reads it back under the same "ownDrama" key.
        args.putSerializable("ownDrama", drama);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Content type 1 uses the drama cover and any other type uses the film cover, with 12dp
     * corners and the view's measured size. It is posted from onViewCreated so that width and
     * height are known, since before layout they are 0.
     */
    private void updateCover() {
        Context ctx = context != null ? context : binding.ownDramaCoverUrl.getContext();
        binding.ownDramaCoverUrl.setCommonCornersImg(ctx, drama.getContentType() == 1 ? drama.getDramaCoverUrl() : drama.getFilmCoverUrl(),
                ctx.getResources().getDimensionPixelSize(R.dimen.nor_12dp),
                binding.ownDramaCoverUrl.getWidth(),
                binding.ownDramaCoverUrl.getHeight());
    }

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
        binding = DialogPlaylistOwnDramaFeatureBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only after super.onStart. The sheet is made full width and
        // bottom-aligned with a transparent background, and its height from setLayout is then
        // replaced by WRAP_CONTENT through the attributes.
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

    private void onRemoveClick(View view) {
        if (listener != null) {
            // The sheet is dismissed before the listener is called, and only when a listener is
            // set.
            dismiss();
            listener.onRemove(drama);
        }
    }

    private void onAddClick(View view) {
        if (listener != null) {
            dismiss();
            listener.onAdd(drama);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            drama = (PlaylistDramaVO) getArguments().getSerializable("ownDrama");
        }
        if (drama != null) {
            LogUtil.e("PlaylistOwnDramaFeatureDialog", drama.toString());
            binding.ownDramaCoverUrl.post(this::updateCover);
            // Content type 1 shows the drama name, the IP and season line and the "view more" row;
            // any other type shows the film name and hides both.
            binding.ownDramaName.setText(drama.getContentType() == 1 ? drama.getDramaName() : drama.getFilmName());
            binding.ownDramaIpName.setVisibility(drama.getContentType() == 1 ? View.VISIBLE : View.GONE);
            if (drama.getContentType() == 1) {
                binding.ownDramaViewMore.setVisibility(View.VISIBLE);
                // Both texts join the IP name and season name with one space; a null part appears
                // as the text "null".
                binding.ownDramaIpName.setText(drama.getIpName() + " " + drama.getSeasonName());
                binding.ownDramaViewMoreText.setText(drama.getIpName() + " " + drama.getSeasonName());
            } else {
                binding.ownDramaViewMore.setVisibility(View.GONE);
            }
        }

        // The click handlers are attached even when drama is null, in which case the listener
        // receives null.
        binding.ownDramaDelPlaylist.setOnClickListener(this::onRemoveClick);
        // The "view more" row reports onAdd; it is visible only for content type 1.
        binding.ownDramaViewMore.setOnClickListener(this::onAddClick);
    }

    // 剧集操作回调
    public interface FeatureListener {
        /**
         * Receives the drama shown in the sheet, after the sheet has been dismissed.
         */
        void onAdd(PlaylistDramaVO drama);

        // 移除
        void onRemove(PlaylistDramaVO drama);
    }

    public void setOnPlaylistOwnDramaFeatureListener(FeatureListener listener) {
        this.listener = listener;
    }
}
