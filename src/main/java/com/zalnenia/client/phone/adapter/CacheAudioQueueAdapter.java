/*
 * Feeds a RecyclerView with one row per cached audio song, showing its sort index or a selection
 * checkbox, its name, a download state label and a percent. The adapter owns a song list and a
 * list of selected song ids held as strings. setData replaces the songs. Edit mode turns taps into
 * selection toggles that update both each song's select flag and the id list, and deleteSelected
 * drops the songs whose ids are in that list. Outside edit mode, taps go to the listener as a song
 * id or as a position, depending on the expanded flag fixed at construction.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.listener.HistoryItemListener;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

public class CacheAudioQueueAdapter extends RecyclerView.Adapter<CacheAudioQueueAdapter.ViewHolder> implements View.OnClickListener {
    protected final Context            context;
    protected final ResolutionUtil     resolution;
    protected final LayoutInflater     inflater;
    /**
     * Backing list owned by the adapter. setData copies into it instead of keeping the caller's
     * list.
     */
    protected final List<AudioCollectEntity.AudioSongVOSBean> songs;
    /**
     * Ids of selected songs as String.valueOf(getSiId()). It is kept alongside each song's own
     * select flag, and selectAll and onClick update the two together.
     */
    protected final List<String>       selectedIds;
    private         CacheAudioQueueAdapter.ItemActionListener selectListener;
    private         boolean            editMode;
    /**
     * Fixed for the adapter's life. It sets row height and which views are visible in ViewHolder,
     * and which listener method a tap calls.
     */
    private         boolean            expanded;

    public CacheAudioQueueAdapter(Context context, boolean expanded) {
        super();
        this.context = context;
        this.expanded = expanded;
        this.inflater = LayoutInflater.from(context);
        this.resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        this.songs = new ArrayList<>();
        this.selectedIds = new ArrayList<>();
    }

    /**
     * Filters by selectedIds, not by the songs' select flags, and clears the whole list when
     * isAllSelected holds. Example: songs with ids 1, 2, 3 and selectedIds ["2"] leave songs 1 and
     * 3.
     */
    public void deleteSelected() {
        if (!isAllSelected()) {
            List<AudioCollectEntity.AudioSongVOSBean> songs = new ArrayList<AudioCollectEntity.AudioSongVOSBean>();
            for (int i = 0; i < this.songs.size(); i++) {
                if (!selectedIds.contains(String.valueOf(this.songs.get(i).getSiId())))
                    songs.add(this.songs.get(i));
            }
            this.songs.clear();
            this.songs.addAll(songs);
        } else {
            this.songs.clear();
        }

        // The id list is emptied in both branches, but the select flags on the songs that remain
        // are left as they were.
        this.selectedIds.clear();
        notifyDataSetChanged();
    }

    public List<String> getSelectedIds() {
        return this.selectedIds;
    }

    /**
     * Counts songs whose select flag is set, so the result follows the flags rather than the size
     * of selectedIds.
     */
    public int getSelectedCount() {
        int counter = 0;
        for (AudioCollectEntity.AudioSongVOSBean song : songs) {
            if (song.isSelect()) {
                counter++;
            }
        }
        return counter;
    }

    /**
     * Returns true for an empty list, since no song fails the check.
     */
    public boolean isAllSelected() {
        for (AudioCollectEntity.AudioSongVOSBean song : songs) {
            if (!song.isSelect()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return songs == null ? 0 : songs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CacheAudioQueueAdapter.ViewHolder holder, int position) {
        AudioCollectEntity.AudioSongVOSBean song = songs.get(position);
        // The index text and the checkbox take turns in one slot. INVISIBLE rather than GONE keeps
        // the hidden view's space in the layout.
        if (!editMode) {
            holder.itemCheckbox.setVisibility(View.INVISIBLE);
            holder.indexText.setVisibility(View.VISIBLE);
            holder.indexText.setText(String.valueOf(song.getSiSortby()));

        } else {
            holder.indexText.setVisibility(View.INVISIBLE);
            holder.itemCheckbox.setVisibility(View.VISIBLE);
            holder.itemCheckbox.setChecked(song.isSelect());
        }

        holder.itemTitle.setText(song.getSiName());

        // Maps the song's download status code to the state label. Only 6, 2 and 5 are
        // special-cased, and every other value shows the waiting label. The colour is the same in
        // every branch.
        switch (song.getDownloadStatus()) {
            case 6:
                holder.stateText.setTextColor(Color.parseColor("#706A6A"));
                holder.stateText.setText("已暂停至");
                break;
            case 2:
                holder.stateText.setTextColor(Color.parseColor("#706A6A"));
                holder.stateText.setText("已缓存至");
                break;
            case 5:
                // status 5 shows no state text
                holder.stateText.setTextColor(Color.parseColor("#706A6A"));
                holder.stateText.setText("");
                break;
            default:
                holder.stateText.setTextColor(Color.parseColor("#706A6A"));
                holder.stateText.setText("等待中");
                break;
        }
        // The percent feeds both the text and the bar. The holder sets the bar GONE in either
        // mode, so the value shows only through the text.
        holder.progressText.setText(song.getPercent() + "%");
        holder.progressBar.setProgress(song.getPercent());
        // Stores the adapter position as the tag so the shared onClick can find the song. It is
        // reset on each bind because holders are recycled.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @NonNull
    @Override
    public CacheAudioQueueAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.module_activity_collect_song_item, parent, false);
        CacheAudioQueueAdapter.ViewHolder holder = new CacheAudioQueueAdapter.ViewHolder(view);
        return holder;
    }

    /**
     * Sets every song's flag and rebuilds selectedIds from scratch, so ids cannot pile up as
     * duplicates. The listener gets the item count when selecting all and 0 otherwise.
     */
    public void selectAll(boolean selectAll) {
        selectedIds.clear();
        for (AudioCollectEntity.AudioSongVOSBean song : songs) {
            song.setSelect(selectAll);
            if (selectAll) {
                selectedIds.add(String.valueOf(song.getSiId()));
            }
        }
        notifyDataSetChanged();
        if (null != selectListener) {
            selectListener.onSelect(selectAll, selectAll ? getItemCount() : 0);
        }
    }

    /**
     * Entering or leaving edit mode always clears the selection and rebinds all rows through
     * selectAll(false).
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        selectAll(false);
    }

    @Override
    public void onClick(View v) {
        // The tag is the position stored at bind time. The cast unboxes it, so a view without a
        // tag would fail here.
        int index = (int) v.getTag();
        int currentSongId = songs.get(index).getSiId();
        if (editMode) {
            boolean isSelect = songs.get(index).isSelect();
            songs.get(index).setSelect(!isSelect);
            notifyItemChanged(index);
            // isSelect is the state before the toggle. A song becoming selected adds its id once,
            // with the contains check preventing duplicates, and a song becoming unselected has
            // its id removed.
            if (!isSelect) {
                if (!selectedIds.contains(String.valueOf(currentSongId))) {
                    selectedIds.add(String.valueOf(currentSongId));
                }
            } else {
                selectedIds.remove(String.valueOf(currentSongId));
            }

            if (null != selectListener) {
                // Reports totals read from the flags after the toggle. Example: with three songs,
                // one already selected, tapping a second gives onSelect(false, 2).
                selectListener.onSelect(isAllSelected(), getSelectedCount());
            }

        } else {
            if (null != selectListener) {
                // In expanded mode the listener gets the song id; otherwise it gets the row
                // position.
                if (expanded) {
                    selectListener.onSongIdClick(String.valueOf(currentSongId));
                } else {
                    selectListener.onItemClick(index);
                }
            }
        }
    }

    /**
     * A null list leaves the adapter empty rather than failing.
     */
    public void setData(List<AudioCollectEntity.AudioSongVOSBean> songs) {
        this.songs.clear();
        if (null != songs) {
            this.songs.addAll(songs);
        }
        notifyDataSetChanged();
    }

    public void setOnSelectListener(CacheAudioQueueAdapter.ItemActionListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Non-static inner class, so it can read the adapter's resolution, expanded flag and context
     * while sizing its views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_checkbox)
        CheckBox itemCheckbox;
        @BindView(R.id.index_text)
        TextView indexText;
        @BindView(R.id.index_view)
        FrameLayout indexView;
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.state_text)
        TextView stateText;
        @BindView(R.id.progress_text)
        TextView progressText;
        @BindView(R.id.state_view)
        RelativeLayout stateView;
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;
        @BindView(R.id.item_root_layout)
        RelativeLayout itemRootLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Sizes below are fixed values converted through resolution. Each layout-params cast
            // assumes the view's parent type in the item layout and throws ClassCastException if
            // that parent changes.
            itemRootLayout.setPadding(resolution.px2dp2pxWidth(66.24f), 0, resolution.px2dp2pxWidth(66.24f), 0);

            FrameLayout.LayoutParams rootLayoutPrams = (FrameLayout.LayoutParams) itemRootLayout.getLayoutParams();
            // Expanded rows are taller, matching the state line they show below.
            if (expanded) {
                rootLayoutPrams.height = resolution.px2dp2pxHeight(201f);
            } else {
                rootLayoutPrams.height = resolution.px2dp2pxHeight(142f);
            }

            RelativeLayout.LayoutParams indexViewPrams = (RelativeLayout.LayoutParams) indexView.getLayoutParams();
            indexViewPrams.rightMargin = resolution.px2dp2pxWidth(20.16f);

            int padding = resolution.px2dp2pxWidth(14.4f);
            itemCheckbox.setPadding(padding, padding, padding, padding);

            // setCompoundDrawables uses the drawable's own bounds, so the bounds must be set
            // first, here as a 57.6 square converted through resolution.
            Drawable drawable = context.getResources().getDrawable(R.drawable.selector_history_item_checkbox);
            drawable.setBounds(0, 0, resolution.px2dp2pxHeight(57.6f), resolution.px2dp2pxHeight(57.6f));
            itemCheckbox.setCompoundDrawables(drawable, null, null, null);

            LinearLayout.LayoutParams stateViewPrams = (LinearLayout.LayoutParams) stateView.getLayoutParams();
            stateViewPrams.topMargin = resolution.px2dp2pxHeight(11.52f);

            LinearLayout.LayoutParams progressBarPrams = (LinearLayout.LayoutParams) progressBar.getLayoutParams();
            progressBarPrams.topMargin = resolution.px2dp2pxHeight(20f);

            itemTitle.setTextSize(resolution.px2sp2px(37.44f));
            indexText.setTextSize(resolution.px2sp2px(43.2f));

            // Only expanded rows set the state line and percent text visible. The progress bar is
            // hidden in both modes.
            if (expanded) {
                stateView.setVisibility(View.VISIBLE);
                progressText.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            } else {
                stateView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adds the song-id callback used in expanded mode. onSelect and onItemClick come from the
     * inherited interface.
     */
    public interface ItemActionListener extends HistoryItemListener {
        void onSongIdClick(String songId);
    }
}
