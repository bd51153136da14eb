/*
 * Drives a RecyclerView list of song download rows that can switch into a multi-select mode for
 * deletion. setData gives a full refresh and setSongs a payload refresh. A full bind lays out a
 * row in album or plain style, while a payload bind redraws only the checkbox, margins and status.
 * In select mode, clicks fill selectedIds and selectedPositions, which deleteSelected then uses
 * up; otherwise clicks go to the listener. cachedPosition marks one tracked row whose progress
 * setPercent redraws, and clicks, status binds and deletions move it.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.HistoryItemListener;
import com.zalnenia.library.bean.collect.AudioCollectEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ParentAudioDownloadListAdapter extends RecyclerView.Adapter<ParentAudioDownloadListAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Row indexes picked in select mode; onClick toggles entries, setAllSelected fills it, and
     * deleteSelected reads it and then empties it.
     */
    protected final List<Integer> selectedPositions;
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Song ids of picked rows as strings; isAllSelected compares only its size with the row count.
     */
    private final List<String> selectedIds;
    /**
     * Kept by reference as given, so deleteSelected removes from and clears the caller's own list.
     */
    private List<AudioCollectEntity.AudioSongVOSBean> songs;
    /**
     * Index of the tracked row, or -1 when none; deletions shift it down so it keeps naming the
     * same song.
     */
    private int cachedPosition = -1;
    /**
     * Fixed at construction; true gives rows with cover, status view and the larger height, false
     * gives rows with a divider line and the smaller height.
     */
    private final boolean albumLayout;
    /**
     * This is the last value given to setPercent. Only payload binds of the tracked row show it;
     * other binds show the bean's own percent.
     */
    private int percent;

    /**
     * When true, rows show checkboxes and clicks toggle selection instead of reaching the
     * listener.
     */
    private boolean selectMode;
    private ItemSelectListener selectListener;

    /**
     * Adds a song-id callback; onSelect and onItemClick, also called by this adapter, come from
     * HistoryItemListener.
     */
    public interface ItemSelectListener extends HistoryItemListener {
        void onSongClick(String songsId);
    }

    public ParentAudioDownloadListAdapter(Context context, boolean albumLayout) {
        this.context = context;
        this.albumLayout = albumLayout;
        this.inflater = LayoutInflater.from(context);
        this.selectedIds = new ArrayList<>();
        this.selectedPositions = new ArrayList<>();
    }

    /**
     * Removes the picked rows and always clears both selection lists, even when there are no
     * songs. When every row is picked, it clears the whole list at once.
     */
    public void deleteSelected() {
        if (songs != null && !songs.isEmpty()) {
            if (!isAllSelected()) {
                Collections.sort(selectedPositions);
                // Walks from the end so indexes not yet visited stay valid after each removal.
                // Example: with rows 1 and 3 picked and cachedPosition 4, removing 3 makes it 3
                // and removing 1 makes it 2, so it still points at the same song.
                for (int i = songs.size() - 1; i >= 0; i--) {
                    if (selectedPositions.contains(i)) {
                        songs.remove(i);
                        notifyItemRemoved(i);
                        if (i < cachedPosition) {
                            cachedPosition--;
                        } else if (i == cachedPosition) {
                            cachedPosition = -1;
                        }
                    }
                }
                // Remaining rows may have new indexes, and the position tag that onClick reads is
                // set only by a full bind, so every row is rebound without a payload.
                notifyItemRangeChanged(0,getItemCount());
            } else {
                songs.clear();
                cachedPosition = -1;
                notifyDataSetChanged();
            }
        }
        selectedIds.clear();
        selectedPositions.clear();
    }

    /**
     * Returns the live list rather than a copy, so deleteSelected, setAllSelected and
     * setSelectMode empty it under the caller.
     */
    public List<String> getSelectedIds() {
        return selectedIds;
    }

    /**
     * Compares counts only, so with no rows it returns true.
     */
    public boolean isAllSelected() {
        return selectedIds.size() == getItemCount();
    }

    /**
     * 返回Item的数量
     * @return int
     */
    @Override
    public int getItemCount() {
        return null == songs ? 0 : songs.size();
    }

    /**
     * 将数据和view绑定
     * @param holder ViewHolder
     * @param position 位置
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final AudioCollectEntity.AudioSongVOSBean bean = songs.get(position);
        applyItemLayout(holder, bean, position);
        holder.songName.setText(bean.getSiName());
        if (albumLayout) {
            holder.albumImage.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.GONE);
            holder.rootLayoutParams.height = context.getResources().getDimensionPixelOffset(R.dimen.sw_80dp);
            // The cover URL is kept as a tag on the image, so a recycled row reloads only when its
            // song's cover differs; on a fresh holder the tag is null and the load happens.
            if (!TextUtils.equals(bean.getSiCoverUrl(), (String) holder.albumImage.getTag(R.id.album_image))) {
                holder.albumImage.setTag(R.id.album_image, bean.getSiCoverUrl());
                // The load is posted to the view's queue so the width and height are read after
                // this bind returns, when the view may already be measured.
                holder.albumImage.post(new Runnable() {
                    @Override
                    public void run() {
                        holder.albumImage.setCommonCornersImg(context, bean.getSiCoverUrl(), context.getResources().getDimensionPixelOffset(R.dimen.sw_12dp),
                                holder.albumImage.getWidth(), holder.albumImage.getHeight());
                    }
                });
            }
            // Only album rows show status here, always with the bean's own percent; a status of 1
            // or 2 makes this row the tracked one.
            bindStatus(holder, bean.getDownloadStatus(), bean.getPercent(), position);
        } else {
            holder.albumImage.setVisibility(View.GONE);
            holder.line.setVisibility(View.VISIBLE);
            holder.rootLayoutParams.height = context.getResources().getDimensionPixelOffset(R.dimen.sw_56dp);
        }
        // The position stored as the tag is what onClick reads back, and one adapter-level
        // listener serves every row.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(ParentAudioDownloadListAdapter.this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Any payload takes this path. It rebinds only the checkbox, margins and status, and it
        // shows the adapter-wide percent only for the tracked row.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // partial refresh: only selection state and progress
            final AudioCollectEntity.AudioSongVOSBean bean = songs.get(position);
            applyItemLayout(holder, bean, position);
            // Example: with cachedPosition 2 after setPercent(40), a payload bind of row 2 shows
            // 40%, while row 3 shows its bean's percent.
            bindStatus(holder, bean.getDownloadStatus(), position == cachedPosition ? percent : bean.getPercent(), position);
        }
    }

    /**
     * 创建ViewHolder
     * @param parent ViewGroup
     * @param viewType 布局类型
     * @return ViewHolder
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both styles inflate the same item layout and differ only in visibility, margins and
        // height set by the holder and the binds.
        View itemView = inflater.inflate(R.layout.parent_audio_caching_item, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Empties both selection lists, sets every bean's flag to the given value and, when it is
     * true, records each id and index. The payload refresh redraws only checkboxes, margins and
     * status.
     */
    public void setAllSelected(boolean all) {
        selectedIds.clear();
        selectedPositions.clear();
        if (songs != null && !songs.isEmpty()) {
            for (int i = 0; i < songs.size(); i++) {
                songs.get(i).setSelect(all);
                if (all) {
                    selectedIds.add(String.valueOf(songs.get(i).getSiId()));
                    selectedPositions.add(i);
                }
            }
        }
        notifyItemRangeChanged(0, getItemCount(), "1000");
    }

    /**
     * Entering or leaving select mode always drops any selection and redraws the checkboxes.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        setAllSelected(false);
    }

    @Override
    public void onClick(View view) {
        // The tag holds the position from this row's last full bind.
        int position = (int) view.getTag();
        int siId = songs.get(position).getSiId();
        if (selectMode) {
            boolean select = songs.get(position).isSelect();
            songs.get(position).setSelect(!select);
            // select holds the state before the toggle, so false means the row is now picked, and
            // the contains check keeps each id listed once.
            if (!select) {
                if (!selectedIds.contains(String.valueOf(siId))) {
                    selectedIds.add(String.valueOf(siId));
                }
            } else {
                selectedIds.remove(String.valueOf(siId));
            }
            // Positions toggle by presence in the list rather than by the bean flag, and the
            // Integer cast removes by value, not by index.
            if (!selectedPositions.contains(position)) {
                selectedPositions.add(position);
            } else {
                selectedPositions.remove((Integer) position);
            }
            notifyItemChanged(position, "1002");
            if (selectListener != null) {
                // onSelect receives whether every row is now picked and the clicked index.
                selectListener.onSelect(isAllSelected(),position);
            }
        } else {
            if (selectListener != null) {
                // Album rows report the song id and make the clicked row the tracked one for
                // setPercent, while plain rows report only the index; with no listener set, a
                // click here does nothing.
                if (albumLayout) {
                    selectListener.onSongClick(String.valueOf(siId));
                    if (cachedPosition != position) {
                        cachedPosition = position;
                    }
                } else {
                    selectListener.onItemClick(position);
                }
            }
        }
    }

    /**
     * The value is stored even when no row is tracked; it then shows on the next payload bind of
     * the tracked row.
     */
    public void setPercent(int percent) {
        this.percent = percent;
        if (cachedPosition != -1) {
            // Only the tracked row is redrawn, through the payload path that shows this stored
            // percent.
            notifyItemChanged(cachedPosition, "1003");
        }
    }

    /**
     * Picks the state label from the status code and writes the percent with a sign, so 40 shows
     * as 40%. A status of 1 or 2 moves cachedPosition to this row, so when several rows have such
     * a status, the last one bound stays tracked.
     */
    private void bindStatus(ViewHolder holder, int status, int percent, int position) {
        if (status == 2 || status == 1) {
            holder.stateText.setText("已缓存至");
            cachedPosition = position;
        } else if (status == 6) {
            holder.stateText.setText("已暂停至");
        } else {
            holder.stateText.setText("等待中");
        }
        holder.progressText.setText(percent + "%");
    }

    /**
     * Shared by full and payload binds. It hides the checkbox outside select mode; in select mode
     * it shows the checked or unchecked drawable from the bean's flag and uses the larger left
     * margins for the name and, in album style, the cover.
     */
    private void applyItemLayout(ViewHolder holder, final AudioCollectEntity.AudioSongVOSBean bean,
                                 int position) {
        if (!selectMode) {
            holder.checkBox.setVisibility(View.GONE);
            if (albumLayout) {
                holder.songNameLayoutParams.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.sw_80dp);
                holder.albumLayoutParams.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.sw_20dp);
            } else {
                holder.songNameLayoutParams.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.sw_20dp);
            }
        } else {
            holder.checkBox.setVisibility(View.VISIBLE);
            if (bean.isSelect()) {
                holder.checkBox.setBackgroundResource(R.drawable.parent_center_checkbox_checked);
            } else {
                holder.checkBox.setBackgroundResource(R.drawable.parent_center_checkbox_collect_uncheck);
            }
            if (albumLayout) {
                holder.songNameLayoutParams.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.sw_114dp);
                holder.albumLayoutParams.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.sw_54dp);
            } else {
                holder.songNameLayoutParams.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.sw_54dp);
            }
        }
    }

    /**
     * Inner, non-static class so the constructor can read albumLayout; the cached layout params
     * let binds change height and margins on the same objects.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.state_text)
        TextView stateText;
        @BindView(R.id.progress_text)
        TextView progressText;
        @BindView(R.id.state_view)
        LinearLayout stateView;
        @BindView(R.id.check_box)
        ImageView checkBox;
        @BindView(R.id.album_image)
        ImageLoadView albumImage;
        @BindView(R.id.song_name)
        TextView songName;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.rootLayout)
        RelativeLayout rootLayout;
        private final ViewGroup.LayoutParams rootLayoutParams;
        private final RelativeLayout.LayoutParams albumLayoutParams;
        private final RelativeLayout.LayoutParams songNameLayoutParams;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rootLayoutParams = rootLayout.getLayoutParams();
            // Both casts need the cover and name to sit directly inside a RelativeLayout, or
            // construction throws ClassCastException.
            albumLayoutParams = (RelativeLayout.LayoutParams) albumImage.getLayoutParams();
            songNameLayoutParams = (RelativeLayout.LayoutParams) songName.getLayoutParams();
            // Set once per holder, since albumLayout cannot change after construction.
            if (albumLayout) {
                stateView.setVisibility(View.VISIBLE);
            } else {
                stateView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces the list and refreshes rows 0 up to the new count through the payload path,
     * redrawing selection and status but not names, covers or click tags; setData below does a
     * full refresh.
     */
    public void setSongs(List<AudioCollectEntity.AudioSongVOSBean> songs) {
        this.songs = songs;
        notifyItemRangeChanged(0, getItemCount(), "1002");
    }

    public void setData(List<AudioCollectEntity.AudioSongVOSBean> songs) {
        this.songs = songs;
        notifyDataSetChanged();
    }

    public void setOnSelectListener(ItemSelectListener listener) {
        this.selectListener = listener;
    }

}
