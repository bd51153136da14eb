/*
 * Lists collected songs as swipeable rows that show a sort number and a name, with a selection
 * checkbox in edit mode. Selection is stored as a flag on each song bean in the list the adapter
 * was given, and getSelectedIds and getSelectedPositions read those flags back. Outside edit mode
 * a row can be swiped to reveal a delete button and tapped to open. In edit mode swiping is
 * disabled and a tap toggles the row's flag. Each action is reported to the SongSelectListener by
 * position.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.SwipeItemLayout;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

public class CollectSongsListAdapter extends RecyclerView.Adapter<CollectSongsListAdapter.ViewHolder> {

    /**
     * Inner class so the constructor can use the adapter's resolutionUtil, which the adapter
     * constructor sets before any holder can be created.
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
            ButterKnife.bind(this, itemView);

            RelativeLayout.LayoutParams controlParams = (RelativeLayout.LayoutParams) controlViewParent.getLayoutParams();
            // The row height and the side padding of 144 design units are scaled to the screen;
            // the divider below uses the same 144 insets, so it lines up with the content.
            controlParams.height = resolutionUtil.px2dp2pxHeight(144);
            controlViewParent.setPadding(resolutionUtil.px2dp2pxWidth(144), 0, resolutionUtil.px2dp2pxWidth(144), 0);

            RelativeLayout.LayoutParams checkBoxParams = (RelativeLayout.LayoutParams) songCheckbox.getLayoutParams();
            checkBoxParams.rightMargin = resolutionUtil.px2dp2pxWidth(46.08f);
            RelativeLayout.LayoutParams songIndexParams = (RelativeLayout.LayoutParams) songIndex.getLayoutParams();
            songIndexParams.width = 0;

            RelativeLayout.LayoutParams dividerParams = (RelativeLayout.LayoutParams) divider.getLayoutParams();
            dividerParams.leftMargin = resolutionUtil.px2dp2pxWidth(144);
            dividerParams.rightMargin = resolutionUtil.px2dp2pxWidth(144);

            songIndex.setTextSize(resolutionUtil.px2sp2px(40.32f));
            songName.setTextSize(resolutionUtil.px2sp2px(40.32f));
            controlViewParent.setBackground(new ColorDrawable(0xFFFEFDF5));
            ViewGroup.LayoutParams layoutParams =  deleteBtn.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidth(288);
            deleteBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));

        }
    }

    private final ResolutionUtil resolutionUtil;
    private boolean editMode;

    private Context context;
    private final LayoutInflater inflater;
    /**
     * Held by reference, not copied, so the selection flags set here also change the caller's
     * beans.
     */
    private List<AudioCollectEntity.AudioSongVOSBean> songs;
    private SongSelectListener selectListener;

    public CollectSongsListAdapter(Context context, List<AudioCollectEntity.AudioSongVOSBean> songs) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        this.songs = songs;
    }

    public String getSelectedIds() {
        StringBuilder stringBuilder = new StringBuilder();
        // Returns the empty string when there are no songs, and also when none is selected.
        if (songs == null || songs.isEmpty()) return stringBuilder.toString();
        for (AudioCollectEntity.AudioSongVOSBean song : songs) {
            if (song.isSelect()) {
                // Each selected id is followed by a comma, so with ids 7 and 9 selected the result
                // is "7,9," with a trailing comma.
                stringBuilder.append(song.getSiId()).append(",");
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public int getItemCount() {
        return songs == null ? 0 : songs.size();
    }

    public List<Integer> getSelectedPositions() {
        List<Integer> selectedPositions = new ArrayList<>();
        if (songs == null || songs.isEmpty()) return selectedPositions;
        // Indices are collected in ascending list order.
        for (int i = 0; i < songs.size(); i++) {
            if (songs.get(i).isSelect()) {
                selectedPositions.add(i);
            }
        }
        return selectedPositions;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AudioCollectEntity.AudioSongVOSBean audioSong = songs.get(position);
        holder.songIndex.setText(String.valueOf(audioSong.getSiSortby()));
        holder.songName.setText(audioSong.getSiName());
        holder.songCheckbox.setVisibility(editMode ? View.VISIBLE : View.GONE);
        holder.songCheckbox.setChecked(audioSong.isSelect());
        holder.swipeRootLayout.setSupportSwipe(!editMode);
        // The position is kept in the tag and read back at click time; editMode is also read at
        // click time, not at bind time.
        holder.deleteBtn.setTag(position);
        holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();
                if (!editMode) {
                    // The song is flagged as selected before the callback, so the listener can
                    // find it through getSelectedIds or getSelectedPositions; in edit mode the
                    // button does nothing.
                    songs.get(pos).setSelect(true);
                    if (selectListener != null) {
                        selectListener.onItemDelete(pos);
                    }
                }
            }
        });

        holder.itemRootLayout.setTag(position);
        holder.itemRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();
                if (editMode) {
                    songs.get(pos).setSelect(!songs.get(pos).isSelect());
                    // Rebinds just this row so its checkbox shows the toggled flag.
                    notifyItemChanged(pos);
                    if (selectListener != null) {
                        selectListener.onSelectionChanged();
                    }
                } else {
                    if (selectListener != null) {
                        selectListener.onItemClick(pos);
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.audio_collect_song_item, parent, false);
        return new ViewHolder(root);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Rebinds every row to show or hide the checkboxes and to switch swiping on or off.
        notifyDataSetChanged();
    }

    public void setData(List<AudioCollectEntity.AudioSongVOSBean> songs) {
        // Replaces the reference without copying; null is allowed and shows an empty list.
        this.songs = songs;
        notifyDataSetChanged();
    }

    public void setOnSelectListener(SongSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Callbacks: onSelectionChanged after an edit-mode tap toggles a row, onItemDelete with the
     * position whose delete button was pressed, and onItemClick for a tap outside edit mode.
     */
    public interface SongSelectListener {
        void onSelectionChanged();

        void onItemDelete(int pos);

        void onItemClick(int pos);
    }
}
