/*
 * Binds one playlist card for a BaseQuickAdapter list and picks the cover, title and id by content
 * type. On each bind it looks up this playlist's last play record in PlayRecordManager to decide
 * whether the card is marked as playing. The sort-mode flag adds a number to the title and changes
 * how the IP line is hidden.
 */
package com.zalnenia.client.phone.parent.playlist.child.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.entity.GreenPlayListRecord;
import com.zalnenia.client.phone.utils.playRecord.PlayRecordManager;
import com.zalnenia.library.bean.playlist.PlaylistDramaVO;

import java.util.Objects;

import app.binding.ItemChildrenPlaylistOwnDramaLayoutBinding;

public class ChildrenPlaylistOwnDramaAdapter extends BaseQuickAdapter<PlaylistDramaVO, BaseViewHolder> {

    private String playlistId;

    private boolean sortMode = false;


    public ChildrenPlaylistOwnDramaAdapter( String playlistId) {
        super(R.layout.item_children_playlist_own_drama_layout);
        this.playlistId = playlistId;

    }

    private void loadCover(ItemChildrenPlaylistOwnDramaLayoutBinding binding, String cover){
        binding.dramaCoverUrl.setCommonCornersImg(mContext, cover, mContext.getResources().getDimensionPixelSize(R.dimen.sw_8dp), binding.dramaCoverUrl.getWidth(), binding.dramaCoverUrl.getHeight());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PlaylistDramaVO item) {
        ItemChildrenPlaylistOwnDramaLayoutBinding binding = ItemChildrenPlaylistOwnDramaLayoutBinding.bind(helper.itemView);

        // Content type 1 uses the drama fields; any other value uses the film fields. The title
        // and id below follow the same rule.
        String cover = item.getContentType() == 1 ? item.getDramaCoverUrl() : item.getFilmCoverUrl();

        // In sort mode the sort index becomes a prefix: sortby 3 and name "Tom" give "3.Tom". Only
        // type 1 cards use this string.
        String dramaName = sortMode ? item.getSortby() + "." + item.getDramaName() : item.getDramaName();
        String epName = item.getContentType() == 1 ? dramaName : item.getFilmName();

        // Posted so the view has been laid out and getWidth/getHeight are not zero when the image
        // is requested.
        binding.dramaCoverUrl.post(() -> loadCover(binding, cover));

        binding.dramaName.setText(epName);

        int epId = item.getContentType() == 1 ? item.getDramaId() : item.getFilmId();

        GreenPlayListRecord record = PlayRecordManager.getInstance().getPlayListRecord(playlistId);

        // The recent badge shows only when a record exists and its episode id equals this card's
        // id.
        boolean isPlaying = record != null && Objects.equals(epId, record.getEpisodeId());
        binding.dramaRecent.setVisibility(isPlaying ? View.VISIBLE : View.GONE);
        if (!sortMode) {
            //电影单独的显示处理
            if (item.getContentType() == 2) {
                // INVISIBLE keeps the line's space for films. In sort mode the line is GONE
                // instead.
                binding.dramaIp.setVisibility(View.INVISIBLE);
            } else {
                binding.dramaIp.setVisibility(View.VISIBLE);
                binding.dramaIp.setText(item.getIpName() + "·" + item.getSeasonName());
            }
        } else {
            binding.dramaIp.setVisibility(View.GONE);
        }

    }


    /**
     * Only read inside convert, so existing rows change only after they are bound again.
     */
    public void setSortMode(boolean isSortMode) {
        this.sortMode = isSortMode;
    }

    /**
     * @return 获取最后一条数据的cursor值
     */
    public String getCursorValue() {
        // The data must be non-empty: with an empty list the index is -1 and get throws.
        int lastPosition = getData().size() - 1;

        return getData().get(lastPosition).getCursor();
    }


}
