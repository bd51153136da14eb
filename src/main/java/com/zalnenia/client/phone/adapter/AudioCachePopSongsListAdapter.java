/*
 * Lists songs in a cache popup, letting the user tick which ones to cache and reporting the
 * running count. The adapter keeps the caller's list by reference and stores each choice in the
 * song entity's own selectCache flag, so the caller sees selections directly. Songs that are not
 * enabled show a cached icon instead of a checkbox and ignore taps. Enabled songs that VipManager
 * restricts keep an invisible checkbox and answer taps with a toast. getSelectedCount and
 * getSelectedSongs apply the same filter, and setData fixes the label mode from the VIP state at
 * that moment.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.LabelTypeUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AudioCachePopSongsListAdapter extends RecyclerView.Adapter<AudioCachePopSongsListAdapter.ViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Held by reference and may be null; taps write selection flags into these entities.
     */
    private List<AudioSongEntity> songs;
    private OnSelectCacheListener selectCacheListener;
    private final ResolutionUtil resolutionUtil;
    /**
     * True when VIP was inactive at the last setData; later VIP changes take effect only on the
     * next setData.
     */
    private boolean showLabel;
    private Context context;

    public AudioCachePopSongsListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    }

    /**
     * 是否受VIP等级限制
     */
    private boolean isVipLimited(int type) {
        return VipManager.getInstance().isRestrictedForType(type);
    }

    /**
     * With labels shown, a new song with paid value 2 gets the 试听 label and any other new song
     * gets NEW; with labels off, paid is ignored and only NEW appears. For example, newType 1 and
     * paid 2 yields 试听 in the first mode and NEW in the second. Rows with other newType values are
     * hidden with GONE, which also clears a label left on a recycled row.
     */
    private void bindLabel(LabelTypeImageView labelImage, AudioSongEntity audioSongEntity, boolean showLabel) {
        if (showLabel) {
            if (audioSongEntity.getPaid() == 2 && audioSongEntity.getNewType() == 1) {
                LabelTypeUtil.applyLabelType(labelImage, -1, "试听", 0F, true);
            } else if (audioSongEntity.getNewType() == 1) {
                LabelTypeUtil.applyLabelType(labelImage, -1, "NEW", 0F, true);
            } else {
                labelImage.setVisibility(View.GONE);
            }
        } else {
            if (audioSongEntity.getNewType() == 1) {
                LabelTypeUtil.applyLabelType(labelImage, -1, "NEW", 0F, true);
            } else {
                labelImage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return songs == null ? 0 : songs.size();
    }

    /**
     * Counts songs that are enabled, not VIP restricted and ticked; for a disabled ticked song, a
     * restricted ticked song and a free ticked song, the result is 1. Keep this filter in step
     * with getSelectedSongs.
     */
    public int getSelectedCount() {
        int selectedCount = 0;
        if (songs == null || songs.isEmpty()) return selectedCount;
        for (AudioSongEntity audioSongEntity : songs) {
            // 不能点击了就跳过
            if (!audioSongEntity.getEnable()) continue;
            if (!isVipLimited(audioSongEntity.getLimitImmunit())) {
                if (!audioSongEntity.isSelectCache()) continue;
                selectedCount++;
            }
        }
        return selectedCount;
    }

    public List<AudioSongEntity> getSelectedSongs() {
        List<AudioSongEntity> selectedSongs = new ArrayList<>();
        if (songs == null || songs.isEmpty()) return selectedSongs;
        for (AudioSongEntity audioSongEntity : songs) {
            // 不能点击了就跳过
            if (!audioSongEntity.getEnable()) continue;
            if (!isVipLimited(audioSongEntity.getLimitImmunit())) {
                if (!audioSongEntity.isSelectCache()) continue;
                selectedSongs.add(audioSongEntity);
            }
        }
        return selectedSongs;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The index text shows the song's sortby value, not its adapter position.
        AudioSongEntity audioSongEntity = songs.get(position);
        holder.songIndex.setText(String.valueOf(audioSongEntity.getSortby()));
        holder.songName.setText(audioSongEntity.getTitle());
        if (audioSongEntity.getEnable()) {
            holder.songHasCache.setVisibility(View.GONE);
            // Shown here, then hidden with INVISIBLE further down when the song is VIP restricted;
            // INVISIBLE keeps its layout space, unlike GONE.
            holder.songCheckbox.setVisibility(View.VISIBLE);
            boolean selectCache = audioSongEntity.isSelectCache();
            holder.songCheckbox.setChecked(selectCache);
            holder.songCheckbox.setEnabled(true);
            holder.songCheckbox.setVisibility(isVipLimited(audioSongEntity.getLimitImmunit()) ? View.INVISIBLE : View.VISIBLE);
        } else {
            // Every property is reset for disabled songs because the row may be recycled from an
            // enabled one.
            holder.songCheckbox.setChecked(false);
            holder.songCheckbox.setEnabled(false);
            holder.songCheckbox.setVisibility(View.GONE);
            holder.songHasCache.setVisibility(View.VISIBLE);
        }
        bindLabel(holder.labelImage, audioSongEntity, showLabel);
        // The position is stored on the view, so the click handler looks the song up from the list
        // rather than relying only on the bound entity.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int realPosition = (int) v.getTag();
                AudioSongEntity realItem = songs.get(realPosition);
                if (!realItem.getEnable()) return;
                if (isVipLimited(audioSongEntity.getLimitImmunit())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), context.getString(R.string.cache_reject_for_vip));
                    return;
                }
                // Flip the entity's flag, redraw only this row, then send the listener a freshly
                // computed count over the whole list.
                realItem.setSelectCache(!realItem.isSelectCache());
                notifyItemChanged(realPosition);
                if (selectCacheListener != null) {
                    selectCacheListener.onSelectChange(getSelectedCount());
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.audio_cache_song_popup_item, parent, false);
        return new ViewHolder(rootView);
    }

    public void setData(List<AudioSongEntity> songs) {
        // Labels show only for non-VIP users; the flag is fixed here for every later bind.
        this.showLabel = !VipManager.getInstance().isVipActive();
        this.songs = songs;
        notifyDataSetChanged();
    }

    public void setOnSelectCacheListener(OnSelectCacheListener selectCacheListener) {
        this.selectCacheListener = selectCacheListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.frame_right_container)
        FrameLayout frameRightContainer;
        @BindView(R.id.song_checkbox)
        CheckBox songCheckbox;
        @BindView(R.id.song_has_cache)
        ImageView songHasCache;
        @BindView(R.id.song_index)
        TextView songIndex;
        @BindView(R.id.song_name)
        TextView songName;
        @BindView(R.id.control_view_parent)
        RelativeLayout controlViewParent;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.item_root_layout)
        RelativeLayout itemRootLayout;
        @BindView(R.id.label_image)
        LabelTypeImageView labelImage;
        @BindView(R.id.index_view)
        FrameLayout indexView;

        /**
         * Scales the row's heights, widths, margins and text sizes through resolutionUtil; each
         * cast assumes the view's parent in the layout is the matching RelativeLayout or
         * FrameLayout. The label starts hidden until bindLabel decides.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            RelativeLayout.LayoutParams controlViewParentLp = (RelativeLayout.LayoutParams) controlViewParent.getLayoutParams();
            controlViewParentLp.height = resolutionUtil.px2dp2pxHeight(135.36F);
            RelativeLayout.LayoutParams indexViewLP = (RelativeLayout.LayoutParams) indexView.getLayoutParams();
            indexViewLP.width = resolutionUtil.px2dp2pxHeight(72.0f);
            indexViewLP.leftMargin = resolutionUtil.px2dp2pxWidth(23.04f);
            RelativeLayout.LayoutParams songNameLP = (RelativeLayout.LayoutParams) songName.getLayoutParams();
            songNameLP.leftMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
            songName.setTextSize(resolutionUtil.px2sp2px(40.32f));
            RelativeLayout.LayoutParams labelImageLP = (RelativeLayout.LayoutParams) labelImage.getLayoutParams();
            labelImageLP.leftMargin = resolutionUtil.px2dp2pxWidth(23.04f);
            RelativeLayout.LayoutParams dividerLP = (RelativeLayout.LayoutParams) divider.getLayoutParams();
            dividerLP.leftMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
            songIndex.setTextSize(resolutionUtil.px2sp2px(40.32f));
            labelImage.setVisibility(View.GONE);

            RelativeLayout.LayoutParams checkboxLP = (RelativeLayout.LayoutParams) frameRightContainer.getLayoutParams();
            // Chained assignment makes the right container square, and the checkbox and cached
            // icon below get the same edge length.
            checkboxLP.width = checkboxLP.height = resolutionUtil.px2dp2pxWidth(63.36f);
            checkboxLP.rightMargin = resolutionUtil.px2dp2pxWidth(126.72f);
            FrameLayout.LayoutParams songCheckboxLP = (FrameLayout.LayoutParams) songCheckbox.getLayoutParams();
            songCheckboxLP.width = songCheckboxLP.height = resolutionUtil.px2dp2pxWidth(63.36f);
            FrameLayout.LayoutParams songHasCacheLP = (FrameLayout.LayoutParams) songHasCache.getLayoutParams();
            songHasCacheLP.width = songHasCacheLP.height = resolutionUtil.px2dp2pxWidth(63.36f);
        }
    }

    /**
     * Receives the selected count after each tap that toggles a song.
     */
    public interface OnSelectCacheListener {
        void onSelectChange(int selectCount);
    }
}
