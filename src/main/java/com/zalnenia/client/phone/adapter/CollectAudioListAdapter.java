/*
 * Shows a list of collected songs in a RecyclerView, with an edit mode in which each row shows a
 * check box and rows can be selected and deleted. setSongs supplies the list and whether album
 * covers and names are shown. setEditMode, selectAll, deselectAll and check-box clicks change the
 * selection, which is kept both as row indexes in selectedPositions and as the selected flag on
 * each song bean. A full bind draws the whole row, while a bind with any payload redraws only the
 * check box, so selection changes are notified with a payload. Clicks reach onClick with the row
 * position stored as each view's tag, and onClick passes them to the item listener.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.BabyCenterItemListener;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CollectAudioListAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Indexes into songs of the checked rows; isAllSelected compares its size with the row count,
     * so each index should appear once.
     */
    private final List<Integer> selectedPositions;
    private final ResolutionUtil resolutionUtil;
    private LayoutInflater inflater;
    private Context context;
    private List<AudioCollectEntity.AudioSongVOSBean> songs;
    private BabyCenterItemListener itemListener;
    /**
     * Computed once in the constructor and passed to the image loader on every bind that loads a
     * cover.
     */
    private final int albumImageSize;

    private final int cornerRadius;
    private boolean showAlbum;
    private boolean editMode = false;

    /**
     * Rebuilds the selection from scratch, so 3 songs end with indexes [0, 1, 2] and every bean
     * flagged selected; the payload makes each row redraw only its check box.
     */
    public void selectAll() {
        selectedPositions.clear();
        if (songs != null && songs.size() > 0) {
            for (int i = 0; i < songs.size(); i++) {
                songs.get(i).setSelected(true);
                selectedPositions.add(i);
            }
        }
        notifyItemRangeChanged(0, getItemCount(), "9528");
    }

    /**
     * Clears the bean flags as well as the index list so the two selection records agree; with a
     * null or empty list, only the index list is cleared.
     */
    public void deselectAll() {
        if (songs != null && songs.size() > 0) {
            for (int i = 0; i < songs.size(); i++) {
                songs.get(i).setSelected(false);
            }
        }
        selectedPositions.clear();
        notifyItemRangeChanged(0, getItemCount(), "9528");
    }

    /**
     * 删除选中的选项
     */
    public void deleteSelected() {
        // If every row is selected, the whole list is emptied; otherwise only the rows at the
        // selected indexes are removed.
        if (!isAllSelected()) {
            // 根据选中的位置删除条目
            Collections.sort(selectedPositions);
            // Walking from the last index down keeps the indexes still to be checked valid:
            // removing index 2 from [a, b, c, d] shifts only d, so the later check of index 1
            // still finds b.
            for (int i = songs.size() - 1; i >= 0; i--) {
                if (selectedPositions.contains(i)) {
                    songs.remove(i);
                    notifyItemRemoved(i);
                }
            }
            // 更新剩余条目的位置
            notifyItemRangeChanged(0, getItemCount());
        } else {
            // 删除所有条目
            if (songs != null) {
                // The list is emptied in place, so it is also the list that getData returned and
                // the caller passed in.
                songs.clear();
            }
            // 主动刷新数据
            notifyDataSetChanged();
        }
        // 清空列表
        selectedPositions.clear();
    }


    /**
     * Returns the adapter's own list rather than a copy, so changes made through it change what
     * the adapter treats as selected.
     */
    public List<Integer> getSelectedPositions() {
        return selectedPositions;
    }


    /**
     * This is the same list object that was passed to setSongs, so deletions made here show up in
     * the caller's list.
     */
    public List<AudioCollectEntity.AudioSongVOSBean> getData() {
        return songs;
    }

    public CollectAudioListAdapter(Context context) {
        this.context = context;
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Scaled through ResolutionUtil once, then reused for every cover load instead of being
        // recomputed on each bind.
        albumImageSize = resolutionUtil.px2dp2pxWidth(97.920006F);
        cornerRadius = resolutionUtil.px2dp2pxWidth(14.0F);
        this.selectedPositions = new ArrayList<>();

        inflater = LayoutInflater.from(context);
    }

    /**
     * 获取条目总数
     *
     * @return 条目总数
     */
    @Override
    public int getItemCount() {
        // Before setSongs is called, songs is null and the list shows zero rows.
        return songs == null ? 0 : songs.size();
    }

    /**
     * 当前条目是否全选
     *
     * @return true or false
     */

    public boolean isAllSelected() {
        // With no rows and nothing selected this returns true (0 == 0), which sends deleteSelected
        // down its clear-all branch.
        return selectedPositions.size() == getItemCount();
    }

    public void setSongs(List<AudioCollectEntity.AudioSongVOSBean> songs, boolean showAlbum) {
        this.showAlbum = showAlbum;
        // The list held before, unless it is passed in again, is emptied in place, so a caller
        // still holding it will see it empty.
        if (this.songs != null && this.songs != songs) {
            this.songs.clear();
        }
        // The caller's list is kept itself, not copied.
        this.songs = songs;
        // Old indexes mean nothing for the new list, so the index list is reset; selected flags
        // already on the new beans are left as they come.
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    /**
     * Sets the edit flag on every bean and empties the index list, so each row starts unchecked in
     * its check-box image.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (songs != null && songs.size() > 0) {
            for (int i = 0; i < songs.size(); i++) {
                songs.get(i).setEdit(editMode);
            }
        }

        selectedPositions.clear();
        // The payload makes rows show or hide their check box without a full rebind.
        notifyItemRangeChanged(0, getItemCount(), "9527");
    }

    public void setItemListener(BabyCenterItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // With no payloads the full bind runs; with any payload, only check-box visibility and
        // image are refreshed, and the cover and texts are left alone.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
            if (!editMode) {
                viewHolder.checkBox.setVisibility(View.GONE);
            } else {
                viewHolder.checkBox.setVisibility(View.VISIBLE);
                // The checked image follows the index list, not the bean's selected flag.
                if (selectedPositions.contains(position)) {
                    viewHolder.checkBox.setBackgroundResource(R.drawable.baby_center_checkbox_checked);
                } else {
                    viewHolder.checkBox.setBackgroundResource(R.drawable.baby_center_checkbox_uncheck);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The position is read from the tag set in the full bind, so a view without that tag would
        // fail this cast.
        int position = (int) v.getTag();
        if (v.getId() == R.id.root_layout) {
            // 条目点击事件
            if (!editMode) {
                if (itemListener != null) {
                    itemListener.onItemClick(position);
                }
            }
        } else if (v.getId() == R.id.check_box) {
            // 多选框点击事件
            if (editMode) {
                // Updating both the index list and the bean flag keeps the two selection records
                // in step; casting to Integer makes remove delete the value rather than the
                // element at that index.
                if (selectedPositions.contains(position)) {
                    selectedPositions.remove((Integer) position);
                    songs.get(position).setSelected(false);
                } else {
                    selectedPositions.add(position);
                    songs.get(position).setSelected(true);
                }
                // 更新条目界面
                notifyItemChanged(position, 9530);
                // The listener is told whether every row is now selected; for example, checking
                // the last unchecked row of 3 passes true.
                if (itemListener != null) {
                    itemListener.onSelect(isAllSelected(), position);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row the parent's layout
        // params, and RecyclerView attaches the view itself.
        View viewAlone = inflater.inflate(R.layout.module_activity_baby_center_collect_audio_item, parent, false);
        return new HistoryViewHolder(viewAlone);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
        AudioCollectEntity.AudioSongVOSBean bean = songs.get(position);
        // 多选框
        if (!editMode) {
            viewHolder.checkBox.setVisibility(View.GONE);
        } else {
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            if (selectedPositions.contains(position)) {
                viewHolder.checkBox.setBackgroundResource(R.drawable.baby_center_checkbox_checked);
            } else {
                viewHolder.checkBox.setBackgroundResource(R.drawable.baby_center_checkbox_uncheck);
            }
        }
        // Holders are reused, so the song name's RIGHT_OF anchor is set again on every bind to
        // follow the current showAlbum value.
        RelativeLayout.LayoutParams songNameLayoutParams = (RelativeLayout.LayoutParams) viewHolder.songName.getLayoutParams();
        // 专辑图
        if (!showAlbum) {
            viewHolder.albumImage.setVisibility(View.GONE);
            songNameLayoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.check_box);
        } else {
            viewHolder.albumImage.setVisibility(View.VISIBLE);
            songNameLayoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.album_image);
            // The URL of the last loaded cover is stored as a keyed tag on the image view, so a
            // reused holder reloads only when the URL differs; TextUtils.equals treats two nulls
            // as equal.
            if (!TextUtils.equals(bean.getSiCoverUrl(), (String) viewHolder.albumImage.getTag(R.id.album_image))) {
                viewHolder.albumImage.setTag(R.id.album_image, bean.getSiCoverUrl());
                viewHolder.albumImage.setCommonCornersImg(context, bean.getSiCoverUrl(), cornerRadius, albumImageSize, albumImageSize);
            }
        }
        // 歌曲名
        viewHolder.songName.setText(bean.getSiName());
        // 显示专辑名
        if (showAlbum) {
            viewHolder.albumName.setText("专辑：" + bean.getAsName());
        }
        // 设置tag
        viewHolder.checkBox.setTag(position);
        viewHolder.rootLayout.setTag(position);
        // 设置点击监听事件
        viewHolder.rootLayout.setOnClickListener(this);
        viewHolder.checkBox.setOnClickListener(this);
    }

    /**
     * Holds one row's views, bound by Butter Knife, and sizes them once when the holder is
     * created.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.check_box)
        ImageView checkBox;
        @BindView(R.id.album_image)
        ImageLoadView albumImage;
        @BindView(R.id.song_name)
        TextView songName;
        @BindView(R.id.album_name)
        TextView albumName;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.root_layout)
        RelativeLayout rootLayout;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // These sizes stay fixed for the holder's life, because a bind changes only
            // visibility, images, texts and the song name's anchor rule.
            rootLayout.getLayoutParams().height = resolutionUtil.px2dp2pxHeight(144F);
            RelativeLayout.LayoutParams checkBoxLayoutParams = (RelativeLayout.LayoutParams) checkBox.getLayoutParams();
            RelativeLayout.LayoutParams albumLayoutParams = (RelativeLayout.LayoutParams) albumImage.getLayoutParams();
            RelativeLayout.LayoutParams lineLayoutParams = (RelativeLayout.LayoutParams) line.getLayoutParams();
            checkBoxLayoutParams.width = checkBoxLayoutParams.height = resolutionUtil.px2dp2pxWidth(57.600002F);
            albumLayoutParams.width = albumLayoutParams.height = resolutionUtil.px2dp2pxWidth(97.920006F);
            albumLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(46.08F);
            lineLayoutParams.height = resolutionUtil.px2dp2pxHeight(2.88F);
            lineLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(115.200005F);
            RelativeLayout.LayoutParams songNameLayoutParams = (RelativeLayout.LayoutParams) songName.getLayoutParams();
            RelativeLayout.LayoutParams albumNameLayoutParams = (RelativeLayout.LayoutParams) albumName.getLayoutParams();
            songNameLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(48.960003F);
            albumNameLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(149.76001F);
            songName.setTextSize(resolutionUtil.px2sp2px(37.440002F));
            albumName.setTextSize(resolutionUtil.px2sp2px(34.56F));
        }
    }
}
