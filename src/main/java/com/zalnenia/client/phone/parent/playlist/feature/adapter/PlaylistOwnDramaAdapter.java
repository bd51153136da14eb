/*
 * Backs the own-playlist detail list through BaseQuickAdapter. Each PlaylistDramaVO is bound into
 * a row that is a plain entry normally and a checkable entry in edit mode. Selection is kept in
 * two places: selectedPositions marks adapter positions for drawing the check box, and
 * selectedItems holds contentId/type JSON objects that go to the listener on each change.
 * toggleSelection, selectAll and clearSelection update both and then redraw. setEditMode only
 * changes how rows are drawn and leaves the selection as it is.
 */
package com.zalnenia.client.phone.parent.playlist.feature.adapter;

import android.util.SparseBooleanArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.entity.GreenPlayListRecord;
import com.zalnenia.client.phone.parent.playlist.feature.PlaylistOwnDetailActivity;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.playRecord.PlayRecordManager;
import com.zalnenia.library.bean.playlist.PlaylistDramaVO;

import app.binding.PlaylistOwnDramaItemBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PlaylistOwnDramaAdapter extends BaseQuickAdapter<PlaylistDramaVO, BaseViewHolder> {
    private boolean editMode = false;
    /**
     * Null after clearSelection. toggleSelection rebuilds it when needed and selectAll replaces
     * it. The same list object is passed to the listener.
     */
    private List<JSONObject> selectedItems;
    private String infoId;
    /**
     * Keyed by adapter position. A missing key reads as false, so only selected rows need entries.
     */
    private final SparseBooleanArray selectedPositions = new SparseBooleanArray();
    private PlaylistOwnDramaListener listener;

    public PlaylistOwnDramaAdapter(String infoId) {
        super(R.layout.item_playlist_own_drama_layout);
        this.infoId = infoId;
        selectedItems = new ArrayList<>();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PlaylistDramaVO item) {
        // Binds to the recycled row view on every convert call instead of keeping the binding.
        PlaylistOwnDramaItemBinding itemBinding = PlaylistOwnDramaItemBinding.bind(helper.itemView);
        itemBinding.check.setVisibility(editMode ? View.VISIBLE : View.GONE);
        itemBinding.moreAction.setVisibility(editMode ? View.GONE : View.VISIBLE);
        int episodeId = item.getContentType() == 1 ? item.getDramaId() : item.getFilmId();
        // 观看最近的剧集
        GreenPlayListRecord playRecord = PlayRecordManager.getInstance().getPlayListRecord(infoId);
        // Every row is checked against the one record stored under the adapter's infoId. Only rows
        // whose id equals that record's episode id show the recent label.
        boolean isRecent = playRecord != null && Objects.equals(episodeId, playRecord.getEpisodeId());
        if (isRecent) {
            itemBinding.recent.setVisibility(View.VISIBLE);
            itemBinding.free.setVisibility(View.GONE);
        } else {
            if (UserConfigHelper.isVip() && UserConfigHelper.isLoggedIn()) {
                itemBinding.free.setVisibility(View.GONE);
            } else {
                itemBinding.free.setVisibility(item.getPaid() == 2 ? View.VISIBLE : View.GONE);
            }
            itemBinding.recent.setVisibility(View.GONE);
        }
        // Read by the holder's current adapter position, which is the same key toggleSelection and
        // selectAll write.
        boolean isSelected = selectedPositions.get(helper.getAdapterPosition());
        itemBinding.check.setBackgroundResource(
                isSelected ? R.drawable.ic_own_drama_check_true
                        : R.drawable.ic_own_drama_check_false);
        String cover = item.getContentType() == 1 ? item.getDramaCoverUrl() : item.getFilmCoverUrl();
        String name = item.getContentType() == 1 ? item.getDramaName() : item.getFilmName();
        itemBinding.cover.post(() -> loadCover(itemBinding, cover));
        // Spaces become non-breaking spaces, so TextView does not wrap the title at those spaces.
        itemBinding.title.setText(name.replace(" ", "\u00a0"));
        // The avatar and the ip·season line appear only for content type 1. Other types hide both
        // and skip loading the avatar.
        itemBinding.head.setVisibility(item.getContentType() == 1 ? View.VISIBLE : View.GONE);
        itemBinding.ipName.setVisibility(item.getContentType() == 1 ? View.VISIBLE : View.GONE);
        if (item.getContentType() == 1) {
            itemBinding.head.post(() -> loadHeadImage(itemBinding, item));
            itemBinding.ipName.setText(item.getIpName() + "·" + item.getSeasonName());
        }
        helper.itemView.setOnClickListener(v -> onItemClickInternal(helper, item, v));
        itemBinding.moreAction.setOnClickListener(v -> onPlayButtonClick(item, v));
    }

    /**
     * Takes the paging cursor from the last loaded item. It expects data to be non-empty, because
     * an empty list makes get(-1) throw.
     */
    public String getCursorValue() {
        return getData().get(getData().size() - 1).getCursor();
    }

    public PlaylistDramaVO getDrama(int position) {
        if (getData() != null) {
            return getData().get(position);
        }
        return null;
    }

    private void onItemClickInternal(BaseViewHolder helper, PlaylistDramaVO item, View view) {
        if (editMode) {
            // In edit mode a tap only toggles selection, and the listener's onItemClick is not
            // called.
            toggleSelection(helper.getAdapterPosition());
        } else {
            if (listener != null) {
                listener.onItemClick(item);
            }
        }
    }

    private void onPlayButtonClick(PlaylistDramaVO item, View view) {
        if (listener != null) {
            listener.onMoreClick(item);
        }
    }

    /**
     * 加载封面图
     */
    private void loadCover(PlaylistOwnDramaItemBinding itemBinding, String cover) {
        itemBinding.cover.setCommonCornersImg(mContext, cover,
                mContext.getResources().getDimensionPixelOffset(R.dimen.nor_12dp),
                itemBinding.cover.getWidth(), itemBinding.cover.getHeight());
    }

    /**
     * 加载头像
     */
    private void loadHeadImage(PlaylistOwnDramaItemBinding itemBinding, PlaylistDramaVO item) {
        itemBinding.head.setHeadImg(mContext, item.getHeadImg(), itemBinding.head.getWidth(),
                new CircleCropTransformation());
    }

    /**
     * JSON格式化
     */
    private JSONObject toContentJson(int adapterPosition) {
        // When getItem yields null, this returns null, and that null is what toggleSelection adds
        // or removes.
        PlaylistDramaVO drama = getItem(adapterPosition);
        if (drama != null) {
            JSONObject jsonObject = new JSONObject();
            int id = drama.getContentType() == 1 ? drama.getDramaId() : drama.getFilmId();
            // The id follows the same rule as the row's: dramaId for content type 1, filmId
            // otherwise. For example, a film with filmId 7 becomes contentId 7 with its type.
            jsonObject.put("contentId", id);
            jsonObject.put("type", drama.getContentType());
            return jsonObject;
        }
        return null;
    }

    /**
     * 切换某位置选中状态
     */
    private void toggleSelection(int adapterPosition) {
        if (selectedPositions.get(adapterPosition, false)) {
            selectedPositions.delete(adapterPosition);
            if (selectedItems != null) {
                // Builds a new JSON object for the same position and relies on JSONObject equality
                // to find the one added earlier.
                selectedItems.remove(toContentJson(adapterPosition));
            }
        } else {
            selectedPositions.put(adapterPosition, true);
            if (selectedItems == null) {
                selectedItems = new ArrayList<>();
            }
            selectedItems.add(toContentJson(adapterPosition));
        }
        // Only this row is redrawn. The listener then receives the current list after the change.
        notifyItemChanged(adapterPosition);
        if (listener != null) {
            listener.onSelectionChanged(selectedItems);
        }
    }

    /**
     * 全选
     */
    public void selectAll() {
        if (getData().isEmpty()) return;
        // Starts from an empty selection so earlier marks are not counted twice. Every index from
        // 0 to size-1 is marked, since this list has no header rows.
        selectedPositions.clear();
        selectedItems = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            selectedPositions.put(i, true);
            selectedItems.add(toContentJson(i));
        }
        notifyDataSetChanged();
        if (listener != null) {
            listener.onSelectionChanged(selectedItems);
        }
    }

    /**
     * 清除所有选择
     */
    public void clearSelection() {
        // An empty data list ends the call before the selection is cleared or the listener is
        // told.
        if (getData().isEmpty()) return;
        selectedPositions.clear();
        selectedItems = null;
        notifyDataSetChanged();
        if (listener != null) {
            // The listener gets null, not an empty list, to mean nothing is selected.
            listener.onSelectionChanged(null);
        }
    }

    /**
     * 设置编辑模式
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * Takes the detail activity directly, which compiles only because that activity implements
     * PlaylistOwnDramaListener.
     */
    public void setActionListener(PlaylistOwnDetailActivity listener) {
        this.listener = listener;
    }
}
