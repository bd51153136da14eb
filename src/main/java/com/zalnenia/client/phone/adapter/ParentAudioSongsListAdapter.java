/*
 * Shows a numbered song list in which the selected song shows a red title and a playing animation
 * in place of its number. Each row's cache button shows either a download icon, chosen by the
 * download database, or a lock image, depending on the song's isLock flag. Row taps and
 * cache-button taps go to OnSongActionListener, which decides what happens next. setSongs supplies
 * the list together with an autoPlay flag. That flag decides whether the selected row's animation
 * runs or stays paused.
 */
package com.zalnenia.client.phone.adapter;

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
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.download.DownloadDbManager;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class ParentAudioSongsListAdapter extends RecyclerView.Adapter<ParentAudioSongsListAdapter.ViewHolder> {
    /**
     * Queried on every bind to choose between the downloaded and download icons.
     */
    private final DownloadDbManager downloadManager;
    private Context context;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolution;
    private List<AudioSongEntity> songs;
    /**
     * Changed only by setSongs; read at bind time and again inside the delayed animation start.
     */
    private boolean autoPlay = false;

    public ParentAudioSongsListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());

        this.downloadManager = DownloadDbManager.getInstance();
    }

    /**
     * Clears the first selected song and refreshes only that row; for example, with index 4
     * selected only row 4 is rebound. It stops after one match, and a null or empty list is a
     * no-op.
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

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // No null check is needed here: with songs null, getItemCount is 0 and RecyclerView never
        // binds.
        AudioSongEntity entity = songs.get(position);
        // The tag holds this row's position and is how itemClickListener finds the song; it is
        // rewritten on every bind.
        holder.itemView.setTag(position);

        // The number is 1-based, so position 0 shows "1".
        holder.sort.setText(String.valueOf(position + 1));
        holder.songName.setText(entity.getTitle());

        holder.itemView.setOnClickListener(itemClickListener);

        // A recycled holder may still be animating from a selected song, so the animation is
        // hidden and cancelled when the row is not selected.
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
            // The start waits 50 ms and then checks autoPlay and visibility again, because within
            // that delay setSongs may turn autoPlay off or the holder may be rebound to an
            // unselected song. Without autoPlay the animation is paused and keeps its current
            // frame.
            if (autoPlay) {
                holder.playLottie.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (autoPlay && holder.playLottie.getVisibility() == View.VISIBLE) {
                            holder.playLottie.playAnimation();
                        }
                    }
                }, 50);
            } else {
                holder.playLottie.pauseAnimation();
            }
        }

        // When isLock() is true the icon shows whether a download task exists for the song id;
        // when false the lock image is shown.
        if (entity.isLock()) {
            holder.songCacheBtn.setImageResource(downloadManager.hasDownloadTask(entity.getId()) ? R.drawable.parent_audio_player_list_downloaded :
                    R.drawable.parent_audio_player_list_download);
        } else {
            holder.songCacheBtn.setImageResource(R.drawable.audio_song_lock_btn_img);
        }

        holder.songCacheBtn.setTag(position);
        // The handler captures this bind's entity, so the callback gets the song now shown even
        // though the position tag is also set.
        holder.songCacheBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCacheClick(entity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return songs == null ? 0 : songs.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.parent_audio_song_popup_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Null until setListener; taps on rows and cache buttons are ignored while it is null.
     */
    private OnSongActionListener listener;

    public void setListener(OnSongActionListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list and the autoPlay flag together, then rebinds every row so both take
     * effect.
     */
    public void setSongs(List<AudioSongEntity> songs, boolean autoPlay) {
        this.songs = songs;
        this.autoPlay = autoPlay;
        this.notifyDataSetChanged();
    }

    /**
     * Shared by all rows. Taps on the already selected song and on songs whose isLock() is false
     * are ignored; others report the song and its position. Selection flags are not changed here.
     */
    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int index = (int) view.getTag();
            AudioSongEntity bean = songs.get(index);
            if (bean.isSelect()) return;
            if (!bean.isLock()) {
                return;
            }
            if (listener != null) {
                listener.onSongClick(bean, index);
            }
        }
    };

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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // All sizes use the New scaling methods of ResolutionUtil, while the word adapters use
            // the older ones.
            rootLayout.getLayoutParams().height = resolution.px2dp2pxHeightNew(56);
            sort.setTextSize(resolution.px2sp2pxNew(14));
            FrameLayout.LayoutParams sortParams = (FrameLayout.LayoutParams) sort.getLayoutParams();
            sortParams.width = resolution.px2dp2pxWidthNew(50);

            FrameLayout.LayoutParams lottieParams = (FrameLayout.LayoutParams) playLottie.getLayoutParams();
            // Width and height get the same value, so the animation view is square.
            lottieParams.width = lottieParams.height = resolution.px2dp2pxWidthNew(16);
            lottieParams.leftMargin = resolution.px2dp2pxWidthNew(20);

            RelativeLayout.LayoutParams songParams = (RelativeLayout.LayoutParams) songName.getLayoutParams();
            songParams.leftMargin = resolution.px2dp2pxWidthNew(48);
            songName.setMaxWidth(resolution.px2dp2pxWidthNew(280));
            songName.setTextSize(resolution.px2sp2pxNew(14));

            // The looping animation starts only in onBindViewHolder, for the selected row while
            // autoPlay is on.
            playLottie.setAnimation("av_list_playing.json");
            playLottie.setRepeatCount(LottieDrawable.INFINITE);

            RelativeLayout.LayoutParams cacheParams = (RelativeLayout.LayoutParams) songCacheBtn.getLayoutParams();
            cacheParams.width = cacheParams.height = resolution.px2dp2pxHeightNew(36);
            cacheParams.rightMargin = resolution.px2dp2pxWidthNew(12);
        }
    }

    /**
     * onSongClick fires for a tap on an unselected song whose isLock() is true; onCacheClick fires
     * for any tap on the cache button.
     */
    public interface OnSongActionListener {
        void onSongClick(AudioSongEntity currentSong, int position);

        void onCacheClick(AudioSongEntity currentSong);
    }

}
