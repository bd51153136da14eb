/*
 * Shows the own-playlist dramas split into groups through GroupedRecyclerViewAdapter. Each group
 * is a header followed by its dramas, with no footer. Flat adapter positions are found by walking
 * the groups in order and counting one slot per header, per child and per footer. getDramaAt,
 * getSelectionJsonAt and selectAll all repeat this walk, so each must stay in line with hasHeader
 * and hasFooter. Selection is held as marked adapter positions for drawing check boxes, plus
 * contentId/type JSON objects passed to PlaylistOwnDramaListener after each change.
 */
package com.zalnenia.client.phone.parent.playlist.feature.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.entity.GreenPlayListRecord;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.playRecord.PlayRecordManager;
import com.zalnenia.library.bean.playlist.PlaylistDramaContentVO;
import com.zalnenia.library.bean.playlist.PlaylistDramaVO;

import app.binding.PlaylistOwnDramaGroupHeaderBinding;
import app.binding.PlaylistOwnDramaItemBinding;
import viewholder.BaseViewHolder2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class PlaylistOwnDramaGroupedAdapter extends GroupedRecyclerViewAdapter {
    private boolean editMode = false;
    /**
     * Null until something is selected, and null again after clearSelection. The listener receives
     * this same list object.
     */
    private List<JSONObject> selectedJsons;
    /**
     * Keyed by flat adapter position, which counts header slots, not by group and child index.
     */
    private final SparseBooleanArray selectedPositions = new SparseBooleanArray();
    private List<PlaylistDramaContentVO> dramaContents;
    private PlaylistOwnDramaListener listener;
    /**
     * Maps a flat position to its group/child pair and is filled by buildPositionMap.
     */
    private Map<Integer, ItemPosition> positionMap = new HashMap<>();
    private String infoId;

    /**
     * Holds the group index and the child index within that group for one flat position.
     */
    private static class ItemPosition {
        int groupPosition;
        int childPosition;

        ItemPosition(int groupPosition, int childPosition) {
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }
    }

    public PlaylistOwnDramaGroupedAdapter(Context mContext, String infoId) {
        super(mContext);
        this.infoId = infoId;
        // Runs before setDataList can have been called, so getGroupCount is 0 here and the map
        // stays empty.
        buildPositionMap();
    }

    /**
     * Walks groups in the same header-then-children order as the other position walks. Header
     * slots advance the counter without getting an entry, so only child positions are stored.
     */
    private void buildPositionMap() {
        positionMap.clear();
        int adapterPosition = 0;

        for (int groupPosition = 0; groupPosition < getGroupCount(); groupPosition++) {
            // 头部
            if (hasHeader(groupPosition)) {
                adapterPosition++;
            }
            // 内容
            int itemCount = getChildrenCount(groupPosition);
            for (int childPosition = 0; childPosition < itemCount; childPosition++) {
                ItemPosition pos = new ItemPosition(groupPosition, childPosition);
                positionMap.put(adapterPosition, pos);
                adapterPosition++;
            }
        }
    }

    @Override
    public int getGroupCount() {
        return dramaContents == null ? 0 : dramaContents.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Expects each group's drama list to be non-null. An empty list gives a group with only a
        // header.
        return dramaContents == null ? 0 : dramaContents.get(groupPosition).getDramaList().size();
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group has a header, so each group adds one slot before its children in every
        // position walk.
        return true;
    }

    @Override
    public int getChildLayout(int groupPosition) {
        return R.layout.item_playlist_own_drama_layout;
    }

    @Override
    public int getHeaderLayout(int groupPosition) {
        return R.layout.item_playlist_own_drama_group_header_layout;
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return 0;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder2 holder, int groupPosition, int childPosition) {
        PlaylistOwnDramaItemBinding itemBinding = PlaylistOwnDramaItemBinding.bind(holder.itemView);
        PlaylistDramaVO drama = dramaContents.get(groupPosition).getDramaList().get(childPosition);
        // Captured once at bind time and used both for the check state and for the click handler.
        int adapterPosition = holder.getAdapterPosition();
        itemBinding.check.setVisibility(editMode ? View.VISIBLE : View.GONE);
        itemBinding.moreAction.setVisibility(editMode ? View.GONE : View.VISIBLE);
        int episodeId = drama.getContentType() == 1 ? drama.getDramaId() : drama.getFilmId();
        // 观看最近的剧集
        GreenPlayListRecord playRecord = PlayRecordManager.getInstance().getPlayListRecord(infoId);
        // Every row is compared with the one play record stored under the playlist's infoId.
        boolean isRecent = playRecord != null && Objects.equals(episodeId, playRecord.getEpisodeId());
        if (isRecent) {
            itemBinding.recent.setVisibility(View.VISIBLE);
            itemBinding.free.setVisibility(View.GONE);
        } else {
            // The free icon is hidden while the row is recent or for logged-in VIP users.
            // Otherwise it is shown only when getPaid() returns 2.
            if (UserConfigHelper.isVip() && UserConfigHelper.isLoggedIn()) {
                itemBinding.free.setVisibility(View.GONE);
            } else {
                itemBinding.free.setVisibility(drama.getPaid() == 2 ? View.VISIBLE : View.GONE);
            }
            itemBinding.recent.setVisibility(View.GONE);
        }
        boolean isSelected = selectedPositions.get(adapterPosition);
        itemBinding.check.setBackgroundResource(
                isSelected ? R.drawable.ic_own_drama_check_true
                        : R.drawable.ic_own_drama_check_false);
        String cover = drama.getContentType() == 1 ? drama.getDramaCoverUrl() : drama.getFilmCoverUrl();
        // Titles for content type 1 are prefixed with the sort number; for example, sortby 3 and
        // name "Pilot" give "3.Pilot". Other types show the film name alone.
        String name = drama.getContentType() == 1 ? drama.getSortby() + "." + drama.getDramaName() : drama.getFilmName();
        itemBinding.cover.post(() -> loadCover(itemBinding, cover));
        // Non-breaking spaces stop TextView from wrapping the title at its spaces.
        itemBinding.title.setText(name.replace(" ", "\u00a0"));
        itemBinding.head.setVisibility(drama.getContentType() == 1 ? View.GONE : View.GONE);
        itemBinding.ipName.setVisibility(drama.getContentType() == 1 ? View.GONE : View.GONE);
        if (drama.getContentType() == 1) {
            itemBinding.head.post(() -> loadHeadImage(itemBinding, drama));
            itemBinding.ipName.setText(drama.getIpName() + "·" + drama.getSeasonName());
        }
        holder.itemView.setOnClickListener(v -> onItemClickInternal(adapterPosition, drama, v));
        itemBinding.moreAction.setOnClickListener(v -> onPlayButtonClick(drama, v));
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder2 holder, int groupPosition) {

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder2 holder, int groupPosition) {
        PlaylistOwnDramaGroupHeaderBinding headerBinding =
                PlaylistOwnDramaGroupHeaderBinding.bind(holder.itemView);
        PlaylistDramaContentVO drama = dramaContents.get(groupPosition);
        ConstraintLayout.LayoutParams titleLayoutParams =
                (ConstraintLayout.LayoutParams) headerBinding.groupTitleLayout.getLayoutParams();
        // Only the first group's header sits flush at the top. Later headers get an sw_8dp top
        // margin to separate the groups.
        titleLayoutParams.topMargin =
                groupPosition != 0 ? mContext.getResources().getDimensionPixelSize(R.dimen.sw_8dp) : 0;
        headerBinding.groupTitleName.setText(drama.getTitle());
        headerBinding.groupTitleIcon.setCommonCircleImg(mContext, drama.getCoverUrl(),
                headerBinding.groupTitleIcon.getWidth(), headerBinding.groupTitleIcon.getHeight());

    }

    /**
     * Joins every group's list, in group order, into a new list without changing the groups' own
     * lists.
     */
    public List<PlaylistDramaVO> getAllDramas() {
        List<PlaylistDramaVO> allDramas = new ArrayList<>();
        for (int i = 0; i < getGroupCount(); i++) {
            allDramas.addAll(dramaContents.get(i).getDramaList());
        }
        return allDramas;
    }

    /**
     * Maps a flat position back to a drama by replaying the header/child/footer walk. Header
     * positions and positions past the end return null. For example, with groups of 3 and 2
     * children, position 4 is the second group's header and gives null, while 5 gives that group's
     * first drama.
     */
    private PlaylistDramaVO getDramaAt(int adapterPosition) {
        int currentPosition = 0;

        for (int i = 0; i < getGroupCount(); i++) {
            // 跳过头部
            if (hasHeader(i)) {
                currentPosition++;
            }

            // 检查内容中的项目
            int itemCount = getChildrenCount(i);
            for (int j = 0; j < itemCount; j++) {
                if (currentPosition == adapterPosition) {
                    return dramaContents.get(i).getDramaList().get(j);
                }
                currentPosition++;
            }

            // 跳过底部
            if (hasFooter(i)) {
                currentPosition++;
            }
        }
        return null;
    }

    /**
     * 全选
     */
    public void selectAll() {
        // With no groups there is nothing to select, so the listener is not called.
        if (dramaContents == null || dramaContents.isEmpty()) return;

        selectedPositions.clear();
        selectedJsons = new ArrayList<>();

        // Counts headers so the stored keys match the adapter positions seen in onBindChildViewHolder. For groups of
        // 2 and 1 children, it marks 1, 2 and 4.
        int currentPosition = 0;
        for (int groupPosition = 0; groupPosition < getGroupCount(); groupPosition++) {
            // 跳过头部
            if (hasHeader(groupPosition)) {
                currentPosition++;
            }

            // 处理内容中的项目
            int itemCount = getChildrenCount(groupPosition);
            for (int childPosition = 0; childPosition < itemCount; childPosition++) {
                selectedPositions.put(currentPosition, true);
                JSONObject item = buildContentJson(groupPosition, childPosition);
                // buildContentJson returns null only for a null drama. That slot is still marked
                // but gets no JSON entry.
                if (item != null) {
                    selectedJsons.add(item);
                }
                currentPosition++;
            }

            // 跳过底部
            if (hasFooter(groupPosition)) {
                currentPosition++;
            }
        }

        notifyDataSetChanged();
        if (listener != null) {
            listener.onSelectionChanged(selectedJsons);
        }
    }

    /**
     * 清除所有选择
     */
    public void clearSelection() {
        // When nothing is marked it returns at once, so the listener is not told and selectedJsons
        // keeps its current value.
        if (selectedPositions.size() == 0) return;

        selectedPositions.clear();
        selectedJsons = null;
        notifyDataSetChanged();
        if (listener != null) {
            listener.onSelectionChanged(null);
        }
    }

    /**
     * 设置编辑模式
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Leaving edit mode drops all selections first, so rows redraw without checks. Entering
        // edit mode leaves the selection untouched.
        if (!editMode) {
            clearSelection();
        }
        notifyDataSetChanged();
    }

    /**
     * 切换选中状态
     */
    private void toggleSelection(int position) {
        // Deselecting removes the first stored JSON whose type and contentId match the drama at
        // this position. Selecting appends a JSON found by the same position walk.
        if (selectedPositions.get(position, false)) {
            selectedPositions.delete(position);
            if (selectedJsons != null) {
                Iterator<JSONObject> iterator = selectedJsons.iterator();
                while (iterator.hasNext()) {
                    JSONObject item = iterator.next();
                    PlaylistDramaVO drama = getDramaAt(position);
                    if (drama != null) {
                        int contentId = item.getInteger("contentId");
                        int type = item.getInteger("type");

                        if (drama.getContentType() == type) {
                            int id = drama.getContentType() == 1
                                    ? drama.getDramaId() : drama.getFilmId();
                            if (id == contentId) {
                                iterator.remove();
                                break;
                            }
                        }
                    }
                }
            }
        } else {
            selectedPositions.put(position, true);
            if (selectedJsons == null) {
                selectedJsons = new ArrayList<>();
            }
            // A null result, for a position that is not a child, marks the slot without adding any
            // JSON.
            JSONObject item = getSelectionJsonAt(position);
            if (item != null) {
                selectedJsons.add(item);
            }
        }

        // Redraws just this row to update its check box, then reports the whole current list.
        notifyItemChanged(position);
        if (listener != null) {
            listener.onSelectionChanged(selectedJsons);
        }
    }

    public void setDataList(List<PlaylistDramaContentVO> dramaContents) {
        // Keeps the caller's list reference and redraws everything. Selection marks and stored
        // JSON are left as they are.
        this.dramaContents = dramaContents;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(PlaylistOwnDramaListener listener) {
        this.listener = listener;
    }

    private void onItemClickInternal(int adapterPosition, PlaylistDramaVO drama, View view) {
        if (editMode) {
            // 编辑模式，切换选中状态
            toggleSelection(adapterPosition);
        } else {
            // 正常模式，触发点击事件
            if (listener != null) {
                listener.onItemClick(drama);
            }
        }
    }

    private void onPlayButtonClick(PlaylistDramaVO drama, View view) {
        if (listener != null) {
            listener.onMoreClick(drama);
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
    private JSONObject buildContentJson(int groupPosition, int childPosition) {
        // Throws if the group or child index is out of range. A null element in the list gives
        // null.
        PlaylistDramaVO drama = dramaContents.get(groupPosition).getDramaList().get(childPosition);
        if (drama != null) {
            JSONObject item = new JSONObject();
            try {
                int id = drama.getContentType() == 1 ? drama.getDramaId() : drama.getFilmId();
                item.put("contentId", id);
                item.put("type", drama.getContentType());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return item;
        }
        return null;
    }

    /**
     * Uses the same walk as getDramaAt but returns the contentId/type JSON for the child at that
     * flat position. It returns null for headers and for positions past the end.
     */
    private JSONObject getSelectionJsonAt(int adapterPosition) {
        int currentPosition = 0;

        for (int groupPosition = 0; groupPosition < getGroupCount(); groupPosition++) {
            // 跳过头部
            if (hasHeader(groupPosition)) {
                currentPosition++;
            }

            // 检查内容中的项目
            int itemCount = getChildrenCount(groupPosition);
            for (int childPosition = 0; childPosition < itemCount; childPosition++) {
                if (currentPosition == adapterPosition) {
                    return buildContentJson(groupPosition, childPosition);
                }
                currentPosition++;
            }

            // 跳过底部
            if (hasFooter(groupPosition)) {
                currentPosition++;
            }
        }
        return null;
    }
}
