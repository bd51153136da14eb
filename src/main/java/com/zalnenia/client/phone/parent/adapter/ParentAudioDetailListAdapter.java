/*
 * Lists the songs of an audio detail page and drives per-row play, select and menu actions. In
 * normal mode a row tap clears the previously highlighted song and calls
 * SongActionListener.onPlay. In select mode, set through setSelectMode, a tap toggles the song's
 * cache checkbox and reports the new count through onSelectChange. Row state lives on each
 * AudioSongEntity: isSelect marks the highlighted song and isSelectCache the checkbox. The
 * adapter-wide playing flag decides whether the highlighted row animates. The DOWNLOAD_STATE and
 * PLAY_STATE payloads redraw only the checkbox or only the play indicator.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 音频详情中Adapter
 */
public class ParentAudioDetailListAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Payload keys passed to notifyItemChanged; the payload onBindViewHolder compares only the
     * first payload against them.
     */
    public static final String DOWNLOAD_STATE = "downloadState";

    public static final String COLLECT_STATE = "collectState";

    public static final String PLAY_STATE = "playState";

    private Context context;

    /**
     * Held by reference from setData, not copied, so flags toggled here are visible to whoever
     * passed the list, and getData returns that same list.
     */
    private List<AudioSongEntity> songs;

    private boolean showIndex;

    private final LayoutInflater inflater;

    private SongActionListener listener;

    private final ResolutionUtil resolutionUtil;


    /**
     * selectMode swaps rows between the play view and the checkbox view, downloadMode changes
     * which rules apply when a checkbox is toggled, and playing decides whether the highlighted
     * row animates.
     */
    private boolean selectMode = false;
    private boolean downloadMode = false;
    private boolean playing = false;

    public ParentAudioDetailListAdapter(Context context, boolean showIndex) {
        this.context = context;
        this.showIndex = showIndex;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    /**
     * Clears isSelect on the first other song found highlighted, then asks the listener to play
     * selectIndex. The early break relies on at most one song being highlighted. This method
     * leaves isSelect of selectIndex unchanged; selectSongById is the method here that sets it.
     */
    private void selectItem(int selectIndex) {
        for (int i = 0; i < songs.size(); i++) {
            if (i != selectIndex) {
                if (songs.get(i).isSelect()) {
                    songs.get(i).setSelect(false);
                    notifyItemChanged(i, PLAY_STATE);
                    break;
                }
            }
        }

        if (listener != null) {
            listener.onPlay(selectIndex);
        }
    }

    /**
     * Rejects a disabled song with a toast whose text depends on downloadMode. In download mode
     * only, it also rejects a song that VipManager restricts for its getLimitImmunit value.
     * Otherwise it flips isSelectCache, redraws just the checkbox and reports the new total. For
     * example, with three enabled unrestricted songs and one already checked, tapping another
     * gives onSelectChange(2).
     */
    private void toggleDownloadSelect(AudioSongEntity entity, int position) {
        if (!entity.getEnable()) {
            ToastUtil.showShortToast(
                    ZalneNiaApplication.getAppContext(), !downloadMode ? "所选音频已经添加啦" : "所选音频已经下载啦");
            return;
        }
        if (downloadMode && isVipRestricted(entity.getLimitImmunit())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), context.getString(R.string.cache_reject_for_vip));
            return;
        }
        entity.setSelectCache(!entity.isSelectCache());
        notifyItemChanged(position, DOWNLOAD_STATE);
        if (listener != null) {
            listener.onSelectChange(countSelectedCache());
        }
    }

    private boolean isVipRestricted(int limitImmunit) {
        return VipManager.getInstance().isRestrictedForType(limitImmunit);
    }

    public List<AudioSongEntity> getData() {
        return this.songs;
    }

    @Override
    public int getItemCount() {
        if (songs == null || songs.isEmpty()) {
            return 0;
        }
        return songs.size();
    }


    /**
     * Counts the checked songs that are also enabled and not VIP-restricted, so a song checked
     * earlier that has since become disabled or restricted drops out of the count.
     */
    public int countSelectedCache() {
        if (songs == null || songs.isEmpty()) {
            return 0;
        }
        int count = 0;
        for (AudioSongEntity song : songs) {
            if (song.getEnable() && !isVipRestricted(song.getLimitImmunit()) && song.isSelectCache()) {
                count += 1;
            }
        }
        return count;
    }


    /**
     * Uses the same filter as countSelectedCache, so for the same state its size matches that
     * count; the capacity of at most 10 is only an initial size and does not cap the result.
     */
    public List<AudioSongEntity> getSelectedCacheSongs() {
        if (songs == null || songs.isEmpty()) {
            return new ArrayList<>(0);
        }

        int len = Math.min(songs.size(), 10);
        List<AudioSongEntity> result = new ArrayList<>(len);
        for (AudioSongEntity song : songs) {
            if (song.getEnable() && !isVipRestricted(song.getLimitImmunit()) && song.isSelectCache()) {
                result.add(song);
            }
        }

        return result;
    }


    /**
     * Removes the highlight from the first highlighted row and redraws only its play state; unset
     * or empty data does nothing.
     */
    public void clearSelect() {
        if (songs == null || songs.isEmpty()) {
            return;
        }

        for (int i = 0; i < songs.size(); i++) {
            if (songs.get(i).isSelect()) {
                songs.get(i).setSelect(false);
                notifyItemChanged(i, PLAY_STATE);
                break;
            }
        }


    }

    /**
     * Full bind: sets the text, label and click handlers, then shows either the select-mode
     * checkbox or the play-state view; a null entry in the list is skipped.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        AudioSongEntity song = songs.get(position);
        if (song == null) {
            return;
        }
        // The position tag is read by itemClickListener and onClick and must be refreshed on each
        // bind, because holders are reused across positions.
        holder.itemView.setTag(position);
        viewHolder.tvSort.setText(String.valueOf(position + 1));
        viewHolder.songName.setText(song.getTitle());
        bindLabel(viewHolder.labelImage, song);
        holder.itemView.setOnClickListener(itemClickListener);
        viewHolder.songMenuBtn.setTag(position);
        viewHolder.songMenuBtn.setOnClickListener(this);
        // Only the last row gets a scaled bottom padding of 100; every other row is reset to 0, so
        // a recycled former last row drops the extra space.
        boolean islastView = position != getItemCount() - 1 ? false : true;
        if (islastView) {
            int padding = resolutionUtil.px2dp2pxHeightNew(100);
            holder.itemView.setPadding(holder.itemView.getPaddingLeft(), holder.itemView.getPaddingTop(), holder.itemView.getPaddingRight(), padding);
        } else {
            holder.itemView.setPadding(holder.itemView.getPaddingLeft(), holder.itemView.getPaddingTop(), holder.itemView.getPaddingRight(), 0);
        }
        // Select mode hides the sort number, animation, label and menu and resets the title color;
        // normal mode leaves the visibility of tvSort and playLottie to bindPlayState.
        if (selectMode) {
            viewHolder.tvSort.setVisibility(View.GONE);
            viewHolder.playLottie.setVisibility(View.GONE);
            viewHolder.labelImage.setVisibility(View.GONE);
            viewHolder.songMenuBtn.setVisibility(View.GONE);
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            viewHolder.songName.setTextColor(ContextCompat.getColor(context, R.color.color_231815));
            bindCheckBox(viewHolder, song);
        } else {
            viewHolder.checkBox.setVisibility(View.GONE);
            viewHolder.songMenuBtn.setVisibility(View.VISIBLE);
            bindPlayState(viewHolder, song);
        }
    }

    /**
     * Handles the menu button: the tag set at bind time picks the song, rapid repeat taps are
     * dropped through ScreenUtils.isFastClick, and only clicks on song_menu_btn reach onMenuClick.
     */
    @Override
    public void onClick(View view) {
        // A view without a tag falls back to row 0.
        Integer tag = view.getTag() != null ? (Integer) view.getTag() : 0;
        AudioSongEntity song = songs.get(tag);

        if (ScreenUtils.isFastClick()) {
            return;
        }

        int i = view.getId();
        if (i == R.id.song_menu_btn) {
            if (listener != null) {
                listener.onMenuClick(song, tag);
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.parent_audio_song_item, parent, false);
        return new ViewHolder(view);
    }

    public void setListener(SongActionListener listener) {
        this.listener = listener;
    }

    /**
     * Stores playState as the playing flag even when the list is empty. It then highlights the
     * first song whose id equals songId and redraws only that row's play state. When playState is
     * false, no row is marked. This method does not clear other rows; selectItem and clearSelect
     * do that.
     */
    public void selectSongById(int songId, boolean playState) {
        playing = playState;
        if (this.songs == null || this.songs.isEmpty()) {
            return;
        }

        for (int i = 0; i < this.songs.size(); i++) {
            if (this.songs.get(i).getId() == songId && playState) {
                this.songs.get(i).setSelect(true);
                notifyItemChanged(i, PLAY_STATE);
                break;
            }
        }
    }

    /**
     * Only stores the flag; rows use it on their next bind, for example after refreshPlayingItem.
     */
    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    /**
     * 刷新各行的播放状态
     */
    public void refreshPlayingItem() {
        // Sends PLAY_STATE to every row, so each one reruns bindPlayState with the current playing
        // flag.
        notifyItemRangeChanged(0, getItemCount(), PLAY_STATE);
    }


    /**
     * Row holder; the constructor scales sizes, margins and text through ResolutionUtil once per
     * inflated row, so binds don't repeat that work.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.control_view_parent)
        RelativeLayout controlViewParent;
        @BindView(R.id.index_view)
        FrameLayout indexView;
        @BindView(R.id.song_tv_sort)
        TextView tvSort;
        @BindView(R.id.playLottie)
        LottieAnimationView playLottie;
        @BindView(R.id.checkbox)
        ImageView checkBox;
        @BindView(R.id.linea_container)
        LinearLayout lineaContainer;
        @BindView(R.id.song_name)
        TextView songName;
        @BindView(R.id.label_image)
        LabelTypeImageView labelImage;
        @BindView(R.id.song_menu_btn)
        ImageView songMenuBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The casts assume the row layout's parent types: LinearLayout for controlViewParent,
            // FrameLayout for tvSort, playLottie and checkBox, and RelativeLayout for
            // lineaContainer; any other parent type throws ClassCastException here.
            LinearLayout.LayoutParams controlParams = (LinearLayout.LayoutParams) controlViewParent.getLayoutParams();
            controlParams.height = resolutionUtil.px2dp2pxHeightNew(56);

            tvSort.setTextSize(resolutionUtil.px2sp2pxNew(14));
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tvSort.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidthNew(48);
            layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(5);

            FrameLayout.LayoutParams lottieParams = (FrameLayout.LayoutParams) playLottie.getLayoutParams();
            lottieParams.width = lottieParams.height = resolutionUtil.px2dp2pxWidthNew(22);
            lottieParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);

            FrameLayout.LayoutParams checkloyoutParams = (FrameLayout.LayoutParams) checkBox.getLayoutParams();
            checkloyoutParams.width = checkloyoutParams.height = resolutionUtil.px2dp2pxWidthNew(36);
            checkloyoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(11);

            RelativeLayout.LayoutParams lineaParams = (RelativeLayout.LayoutParams) lineaContainer.getLayoutParams();
            lineaParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(53);
            lineaParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(58);

            songName.setTextSize(resolutionUtil.px2sp2pxNew(14));
            LinearLayout.LayoutParams labelParams = (LinearLayout.LayoutParams) labelImage.getLayoutParams();
            labelParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(4);

            // Hidden by default; bindLabel shows it for flagged songs.
            labelImage.setVisibility(View.GONE);

            // Once started the animation loops without end; bindPlayState starts, pauses or
            // cancels it.
            playLottie.setAnimation("av_list_playing.json");
            playLottie.setRepeatCount(LottieDrawable.INFINITE);


        }
    }


    /**
     * Shared row click handler: ignores positions outside the list, then toggles the cache
     * checkbox in select mode or asks to play the row otherwise.
     */
    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            if (position < 0 || position >= songs.size()) {
                return;
            }
            AudioSongEntity song = songs.get(position);
            if (song == null) {
                return;
            }

            if (selectMode) {
                toggleDownloadSelect(song, position);
            } else {
                selectItem(position);
            }

        }
    };


    /**
     * Keeps the caller's list and redraws every row; passing null makes getItemCount return 0.
     */
    public void setData(List<AudioSongEntity> songs) {
        this.songs = songs;
        notifyDataSetChanged();
    }

    /**
     * Redraws every row, since each one swaps between the checkbox view and the play view.
     */
    public void setSelectMode(boolean selectMode, boolean downloadMode) {
        this.selectMode = selectMode;
        this.downloadMode = downloadMode;
        notifyDataSetChanged();
    }

    /**
     * Returns early in select mode, so a PLAY_STATE payload there changes nothing.
     */
    private void bindPlayState(ViewHolder holder, AudioSongEntity audio) {
        if (selectMode) {
            return;
        }
        if (!audio.isSelect()) {
            //未选中
            holder.tvSort.setVisibility(View.VISIBLE);
            holder.songName.setTextColor(ContextCompat.getColor(context, R.color.color_231815));
            holder.playLottie.setVisibility(View.GONE);
            holder.playLottie.cancelAnimation();
        } else {
            //选中
            holder.tvSort.setVisibility(View.GONE);

            holder.songName.setTextColor(ContextCompat.getColor(context, R.color.color_ff5000));
            holder.playLottie.setVisibility(View.VISIBLE);
            if (playing) {
                // The 50 ms delay and the re-check inside run let a later pause or rebind win: if
                // playing was cleared or the row was hidden in the meantime, the animation does
                // not start.
                holder.playLottie.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (playing && holder.playLottie.getVisibility() == View.VISIBLE) {
                            holder.playLottie.playAnimation();
                        }
                    }
                }, 50);
            } else {
                holder.playLottie.pauseAnimation();
            }
        }
    }

    /**
     * Picks the label from the VIP state. For an active VIP, a newType of 1 takes precedence over
     * a paid value of 2; otherwise a paid value of 2 wins. Each case sets a LabelTypeImageView
     * type, and no match hides the label. For example, a song with newType 1 and paid 2 gets type
     * 14 for an active VIP and 17 otherwise.
     */
    private void bindLabel(LabelTypeImageView labelView, AudioSongEntity audio) {
        int audioNewFlag = audio.getNewType();
        if (VipManager.getInstance().isVipActive()) {
            if (1 == audioNewFlag) {
                labelView.setVisibility(View.VISIBLE);
                labelView.setType(14);
            } else {
                if (audio.getPaid() == 2) {
                    labelView.setVisibility(View.VISIBLE);
                    labelView.setType(17);
                } else {
                    labelView.setVisibility(View.GONE);
                }
            }
        } else {
            if (audio.getPaid() == 2) {
                labelView.setVisibility(View.VISIBLE);
                labelView.setType(17);
            } else if (1 == audioNewFlag) {
                labelView.setVisibility(View.VISIBLE);
                labelView.setType(14);
            } else {
                labelView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A disabled song always shows the cached icon whatever its isSelectCache value; an enabled
     * song shows the checked or the default icon.
     */
    private void bindCheckBox(ViewHolder holder, AudioSongEntity song) {
        if (song.getEnable()) {
            int check_id = R.drawable.checkbox_36_default;
            if (song.isSelectCache()) {
                check_id = R.drawable.audio_download_checkbox_checked;
            }
            holder.checkBox.setImageDrawable(ContextCompat.getDrawable(context, check_id));
        } else {
            holder.checkBox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.audio_download_checkbox_cached));
        }
    }

    /**
     * Redraws only when the value actually changes.
     */
    public void setShowIndex(boolean isShow) {
        if (this.showIndex != isShow) {
            this.showIndex = isShow;
            notifyDataSetChanged();
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The base implementation calls the full onBindViewHolder, so every payload bind first
        // runs the full bind; the first payload then triggers a checkbox or play-state rebind on
        // top.
        super.onBindViewHolder(holder, position, payloads);
        ViewHolder viewHolder = (ViewHolder) holder;
        AudioSongEntity song = songs.get(position);

        if (!payloads.isEmpty()) {
            if (payloads.get(0).equals(DOWNLOAD_STATE)) {
                bindCheckBox(viewHolder, song);
            } else if (payloads.get(0).equals(PLAY_STATE)) {
                bindPlayState(viewHolder, song);
            }
        }
    }

    /**
     * Callbacks to the screen that hosts the list; onSelectChange receives the countSelectedCache
     * result after each successful toggle.
     */
    public interface SongActionListener {
        void onPlay(int position);

        void onMenuClick(AudioSongEntity Audio, int position);

        void onSelectChange(int selectCount);
    }
}
