/*
 * Shows a list of cached songs, each with its sort index and name, and supports two modes. In
 * normal mode a row can be swiped to reveal a delete button, and a tap is reported as an item
 * click. In select mode checkboxes appear, swiping is off, and a tap toggles the song's own select
 * flag. Selection lives on the song beans themselves, so getSelectedPositions and getSelectedIds
 * read back whatever taps and deletes have marked. The caller learns of each event only through
 * the OnSelectListener.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.SwipeItemLayout;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

public class CacheSongsListAdapter extends RecyclerView.Adapter<CacheSongsListAdapter.ViewHolder> {

    private Context context;

    private final LayoutInflater inflater;

    private final ResolutionUtil resolutionUtil;

    /**
     * Kept by reference, not copied, so the caller's later edits show after a notify; null is
     * treated as an empty list by getItemCount.
     */
    private List<AudioCollectEntity.AudioSongVOSBean> songs;

    /**
     * Read on every bind and by both click handlers; change it only through setSelectMode so rows
     * are redrawn.
     */
    private boolean selectMode;

    private OnSelectListener selectListener;

    public CacheSongsListAdapter(Context context, List<AudioCollectEntity.AudioSongVOSBean> songs) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Used by each ViewHolder constructor to scale fixed design sizes to the device.
        this.resolutionUtil = ResolutionUtil.getInstance(context);
        this.songs = songs;
    }

    @NonNull
    @Override
    public CacheSongsListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.audio_collect_song_item, parent, false);
        return new CacheSongsListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AudioCollectEntity.AudioSongVOSBean entity = songs.get(position);
        // Shows the song's stored sort value, not its adapter position.
        holder.songIndex.setText(String.valueOf(entity.getSiSortby()));
        holder.songName.setText(entity.getSiName());
        holder.songCheckbox.setVisibility(selectMode ? View.VISIBLE : View.GONE); // 控制选择框的可见性
        holder.songCheckbox.setChecked(entity.isSelect());
        // Swiping is turned off while selecting, so the delete button cannot be revealed during a
        // multi-select.
        holder.swipeRootLayout.setSupportSwipe(!selectMode);
        // The bind-time position is stored on the view and read back on click, so a recycled row
        // always reports the position it was last bound to.
        holder.deleteBtn.setTag(position);
        holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tag = (int)v.getTag();
                if (!selectMode) {
                    // A delete marks the song selected before calling back, so the listener can
                    // find it through getSelectedIds or getSelectedPositions. Delete taps are
                    // ignored in select mode.
                    songs.get(tag).setSelect(true);
                    if (selectListener != null) {
                        selectListener.onDeleteClick(tag);
                    }
                }

            }
        });
        holder.itemRootLayout.setTag(position);
        holder.itemRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tag = (int) v.getTag();
                if (selectMode) {
                    // Flips the song's flag and redraws only that row, so its checkbox matches the
                    // new state before the listener is told.
                    songs.get(tag).setSelect(!songs.get(tag).isSelect());
                    notifyItemChanged(tag);
                    if (selectListener != null) {
                        selectListener.onSelectionChanged();
                    }
                } else {
                    if (selectListener != null) {
                        selectListener.onItemClick(tag);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of failing.
        return songs == null ? 0 : songs.size();
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        // Every row's checkbox visibility and swipe support depend on the mode, so all rows are
        // rebound. Leaving select mode does not clear existing flags.
        notifyDataSetChanged();
    }

    /**
     * Scans in list order; for example, flags [true, false, true] give [0, 2]. It returns an empty
     * list for a null or empty song list.
     */
    public List<Integer> getSelectedPositions() {
        List<Integer> selectedPositions = new ArrayList<>();
        if (songs != null && !songs.isEmpty()) {
            for (int i = 0; i < songs.size(); i++) {
                if (songs.get(i).isSelect()) {
                    selectedPositions.add(i);
                }
            }
        }
        return selectedPositions;
    }

    // 获取被选择id的拼串方法
    public String getSelectedIds() {
        // Each selected id is followed by a comma, so ids 5 and 9 give "5,9," with a trailing
        // comma. No selection gives an empty string.
        StringBuilder builder = new StringBuilder();
        if (songs != null && !songs.isEmpty()) {
            for (AudioCollectEntity.AudioSongVOSBean song : songs) {
                if (song.isSelect()) {
                    builder.append(song.getSiId()).append(",");
                }
            }
        }
        return builder.toString();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * An inner class, so its constructor can use the adapter's resolutionUtil.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.song_checkbox)
        CheckBox songCheckbox;
        @BindView(R.id.song_index)
        TextView songIndex;
        @BindView(R.id.song_name)
        TextView songName;
        @BindView(R.id.control_view_parent)
        RelativeLayout controlViewParent;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.delete)
        Button deleteBtn;
        @BindView(R.id.item_root_layout)
        RelativeLayout itemRootLayout;
        @BindView(R.id.swipe_root_layout)
        SwipeItemLayout swipeRootLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            // After binding, the row's heights, paddings, margins, widths and text sizes are
            // replaced with values scaled through resolutionUtil, overriding the layout file's
            // values.
            ButterKnife.bind(this, itemView);

            ((RelativeLayout.LayoutParams) controlViewParent.getLayoutParams()).height = resolutionUtil.px2dp2pxHeight(48 * 3f);
            controlViewParent.setPadding(resolutionUtil.px2dp2pxWidth(48 * 3f), 0,
                    resolutionUtil.px2dp2pxWidth(48 * 3f), 0);

            ((RelativeLayout.LayoutParams)songCheckbox.getLayoutParams()).rightMargin = resolutionUtil.px2dp2pxWidth(46.08f);
            ((RelativeLayout.LayoutParams)songIndex.getLayoutParams()).width = resolutionUtil.px2dp2pxWidth(64.8f);
            RelativeLayout.LayoutParams dividerLP = (RelativeLayout.LayoutParams) divider.getLayoutParams();
            dividerLP.leftMargin = resolutionUtil.px2dp2pxWidth(48 * 3f);
            dividerLP.rightMargin = resolutionUtil.px2dp2pxWidth(48 * 3f);

            songIndex.setTextSize(resolutionUtil.px2sp2px(42 * 0.96f));
            songName.setTextSize(resolutionUtil.px2sp2px(42 * 0.96f));
            // Every row gets the same fixed opaque background colour for its control area.
            controlViewParent.setBackground(new ColorDrawable(0xfffefdf5));

            // The delete button gets a scaled width and text size of its own.
            deleteBtn.getLayoutParams().width = resolutionUtil.px2dp2pxWidth(96 * 3f);
            deleteBtn.setTextSize(resolutionUtil.px2sp2px(45 * 0.96f));
        }
    }

    /**
     * Events reported to the screen that owns the list; positions are the bind-time positions
     * stored in view tags.
     */
    public interface OnSelectListener{

        void onSelectionChanged();
        void onItemClick(int position);
        void onDeleteClick(int position);
    }
}
