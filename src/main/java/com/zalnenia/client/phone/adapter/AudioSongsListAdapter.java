/*
 * Lists the songs of an audio item with their ordinal, title and a cache button, and marks the
 * selected song with a looping Lottie animation. setSongs swaps in the caller's list and play
 * state and redraws everything, and clearSelection unmarks one song. Row taps go through one
 * shared listener that reads the position from the view tag set during binding. Both row taps and
 * cache taps reach the SongActionListener only if one has been registered.
 */
package com.zalnenia.client.phone.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.download.DownloadDbManager;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class AudioSongsListAdapter extends RecyclerView.Adapter<AudioSongsListAdapter.ViewHolder> {
    private final LayoutInflater inflater;
    private List<AudioSongEntity> songs;
    private final ResolutionUtil resolutionUtil;
    private Context context;

    private SongActionListener actionListener;
    private final DownloadDbManager downloadManager;
    /**
     * Whether the selected row should animate; it changes only through setSongs.
     */
    private boolean playing = false;

    /**
     * Shared by every row, so it cannot capture a position and instead reads the tag written in
     * onBindViewHolder.
     */
    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            final AudioSongEntity entity = songs.get(position);
            // Only a song that is not already selected and whose isLock is true reaches the
            // listener; any other tap is dropped.
            if (entity.isSelect()) {
                return;
            }
            if (!entity.isLock()) {
                return;
            }
            if (actionListener != null) {
                actionListener.onItemClick(entity, position);
            }
        }
    };

    public AudioSongsListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        this.downloadManager = DownloadDbManager.getInstance();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final AudioSongEntity entity = songs.get(position);
        // The tag must be set before any tap, since it is the only way the shared listener learns
        // which row was tapped.
        holder.itemView.setTag(position);
        // Ordinals start at 1: position 0 shows "1".
        holder.sort.setText(String.valueOf(position + 1));
        holder.songName.setText(entity.getTitle());
        holder.itemView.setOnClickListener(itemClickListener);
        // Both branches set visibility, colour and animation explicitly, because a holder can be
        // recycled between selected and unselected songs.
        if (!entity.isSelect()) {
            holder.sort.setVisibility(View.VISIBLE);
            holder.songName.setTextColor(ContextCompat.getColor(context, R.color.color_222222));
            holder.playLottie.setVisibility(View.GONE);
            if (holder.playLottie.isAnimating()) {
                holder.playLottie.cancelAnimation();
            }
        } else {
            holder.sort.setVisibility(View.GONE);
            holder.songName.setTextColor(ContextCompat.getColor(context, R.color.color_ff4344));
            holder.playLottie.setVisibility(View.VISIBLE);
            if (playing) {
                // Starting after 50 ms and checking again means a setSongs call with playing
                // false, or a rebind that hides the view in the meantime, stops the animation from
                // starting.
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

        holder.songCacheBtn.setTag(position);
        // The icon shows whether a download task exists for this song id when the row is bound; it
        // changes only when the row is bound again.
        holder.songCacheBtn.setImageResource(downloadManager.hasDownloadTask(entity.getId()) ? R.drawable.audio_song_has_cache_btn_img : R.drawable.audio_song_cache_btn_img);
        holder.songCacheBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onCacheClick(entity);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.audio_song_popup_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return songs == null ? 0 : songs.size();
    }

    /**
     * Clears only the first selected song and stops, so at most one row is redrawn; an empty or
     * missing list does nothing.
     */
    public void clearSelection() {
        if (songs == null || songs.isEmpty()) {
            return;
        }
        for (int i = 0; i < songs.size(); i++) {
            if (songs.get(i).isSelect()) {
                songs.get(i).setSelect(false);
                notifyItemChanged(i);
                break;
            }
        }
    }

    public void setOnSongActionListener(SongActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Keeps a reference to the caller's list, so later changes to that list show after the next
     * notification.
     */
    public void setSongs(List<AudioSongEntity> songs, boolean playing) {
        this.songs = songs;
        this.playing = playing;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rootLayout)
        RelativeLayout rootLayout;
        @BindView(R.id.sort)
        TextView sort;
        @BindView(R.id.playLottie)
        LottieAnimationView playLottie;
        @BindView(R.id.songName)
        TextView songName;
        @BindView(R.id.song_cache_btn)
        ImageView songCacheBtn;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Sizes are pixel values from ResolutionUtil's New methods. The casts require sort and
            // playLottie to sit in a FrameLayout and songName and songCacheBtn in a
            // RelativeLayout.
            rootLayout.getLayoutParams().height = resolutionUtil.px2dp2pxHeightNew(56);
            sort.setTextSize(resolutionUtil.px2sp2pxNew(14f));
            FrameLayout.LayoutParams sortWidth = (FrameLayout.LayoutParams) sort.getLayoutParams();
            sortWidth.width = resolutionUtil.px2dp2pxWidthNew(50);

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) playLottie.getLayoutParams();
            params.width = params.height = resolutionUtil.px2dp2pxWidthNew(16);
            params.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);

            RelativeLayout.LayoutParams songNameParams = (RelativeLayout.LayoutParams) songName.getLayoutParams();
            songNameParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(48);
            songName.setTextSize(resolutionUtil.px2sp2pxNew(14));

            // The animation is loaded and set to repeat once per holder, so binding only has to
            // play, pause or cancel it.
            playLottie.setAnimation("av_list_playing.json");
            playLottie.setRepeatCount(ValueAnimator.INFINITE);

            RelativeLayout.LayoutParams songCacheBtnParams = (RelativeLayout.LayoutParams) songCacheBtn.getLayoutParams();
            songCacheBtnParams.width = songCacheBtnParams.height = resolutionUtil.px2dp2pxHeightNew(23);
            songCacheBtnParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(12);
        }
    }

    /**
     * Callbacks for row taps and cache-button taps; neither is called while no listener is set.
     */
    public interface SongActionListener {

        void onItemClick(AudioSongEntity entity, int position);

        void onCacheClick(AudioSongEntity entity);
    }
}
