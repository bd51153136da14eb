/*
 * Binds the user's own playlists into cards through the BaseQuickAdapter convert callback, for
 * choosing where to add content. Each card shows a cover, title, episode count and an optional
 * background color. A non-zero optStatus greys the card and shows a label, and clicks on such
 * cards show a toast instead of reaching the listener. getCursorValue reads the paging cursor from
 * the last loaded item.
 */
package com.zalnenia.client.phone.parent.playlist.dialog.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.library.bean.playlist.PlaylistOwnListVO;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import app.binding.CreatePlaylistItemBinding;

public class CreatePlaylistAdapter extends BaseQuickAdapter<PlaylistOwnListVO, BaseViewHolder> {
    private OnItemClickListener listener;
    /**
     * Captured once from the first bound card before any override, then used to restore recycled
     * cards whose item has no color.
     */
    private ColorStateList defaultCardColor;

    public interface OnItemClickListener {
        void onItemClick(PlaylistOwnListVO playlistOwnListVO);
    }

    public CreatePlaylistAdapter() {
        super(R.layout.item_create_playlist_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PlaylistOwnListVO playlistOwnListVO) {
        CreatePlaylistItemBinding binding = CreatePlaylistItemBinding.bind(baseViewHolder.itemView);
        // 加载封面
        binding.ivCreateCoverUrl.post(() -> loadCover(binding, playlistOwnListVO));
        // 设置卡片背景色
        if (defaultCardColor == null) {
            defaultCardColor = binding.itemCardView.getCardBackgroundColor();
        }
        if (playlistOwnListVO != null && !TextUtils.isEmpty(playlistOwnListVO.getBgColor())) {
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such
            // as one missing the leading '#'.
            binding.itemCardView.setCardBackgroundColor(Color.parseColor(playlistOwnListVO.getBgColor()));
        } else {
            binding.itemCardView.setCardBackgroundColor(defaultCardColor);
        }
        // 无剧集时显示默认封面
        binding.ivCreateCoverUrlDefaultImg.setVisibility(playlistOwnListVO.getDramaNum() == 0 ? View.VISIBLE : View.GONE);
        // 标题
        binding.tvCreateTitle.setText(playlistOwnListVO.getTitle());
        // 剧集数
        binding.tvCreateDramaNum.setText("共" + playlistOwnListVO.getDramaNum() + "集");
        // 禁用状态
        boolean isDisabled = playlistOwnListVO.getOptStatus() != 0;
        // INVISIBLE keeps the label's space in the layout, while the occlusion view is removed
        // from it entirely.
        binding.tvCreateOptStatus.setVisibility(isDisabled ? View.VISIBLE : View.INVISIBLE);
        binding.viewOcclusion.setVisibility(isDisabled ? View.VISIBLE : View.GONE);
        // 禁用具体类型文字提示
        if (playlistOwnListVO.getOptStatus() == 1) { // 已加入
            binding.tvCreateOptStatus.setText("已加入");
        } else if (playlistOwnListVO.getOptStatus() == 2) {
            binding.tvCreateOptStatus.setText("已满");
        }
        // Item点击
        binding.getRoot().setOnClickListener(v -> onItemClicked(playlistOwnListVO, v));
    }

    private void loadCover(CreatePlaylistItemBinding binding, PlaylistOwnListVO data) {
        binding.ivCreateCoverUrl.setCommonImgNoDefault(mContext, data.getCoverUrl(),
                binding.ivCreateCoverUrl.getWidth(), binding.ivCreateCoverUrl.getHeight());
    }

    private void onItemClicked(PlaylistOwnListVO data, View view) {
        // With no listener set, clicks do nothing, toasts included.
        if (listener != null) {
            // Status 1 and 2 stop here with a toast; 0 and any other value reach the listener.
            if (data.getOptStatus() == 1) {
                ToastUtil.showCustomBlackToast(mContext, "剧集已在该播单");
                return;
            } else if (data.getOptStatus() == 2) {
                ToastUtil.showCustomBlackToast(mContext, "播单已达数量上限(500集)");
                return;
            }
            listener.onItemClick(data);
        }
    }

    public String getCursorValue() {
        // Precondition: the data must be non-empty, otherwise get(-1) throws
        // IndexOutOfBoundsException.
        final List<PlaylistOwnListVO> data = getData();
        return data.get(getData().size()-1).getCursor();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
