/*
 * Lists the episodes of a listening unit. The playing episode gets a red title and an animated
 * GIF, and locked episodes show a lock icon. setEpisodes supplies the list and the playing index
 * together, then redraws. Each bind picks one of three looks (playing, unlocked idle, locked) and
 * attaches a click handler. Clicks on an unlocked row that is not playing go to the registered
 * listener with the episode and its position; a click on a locked row shows a toast asking the
 * user to finish the animation first; a click on the playing row is ignored.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.braterio.GrowTreeListenEpisodeEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.listener.OnItemClickListener;

import java.io.IOException;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class ListenUnitPlayerListAdapter extends RecyclerView.Adapter<ListenUnitPlayerListAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    private final ResolutionUtil resolution;

    /**
     * Null until setEpisodes runs; getItemCount treats null as zero rows.
     */
    private List<GrowTreeListenEpisodeEntity> episodes;
    private int pendingPosition;
    /**
     * Index of the row shown as playing, changed only through setEpisodes.
     */
    private int playingPosition;
    private Context context;

    private OnItemClickListener<GrowTreeListenEpisodeEntity> itemClickListener;

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list appear
     * on the next rebind. If nowPosition is outside the list, no row is highlighted.
     */
    public void setEpisodes(List<GrowTreeListenEpisodeEntity> episodes, int nowPosition) {
        this.playingPosition = nowPosition;
        this.episodes = episodes;
        notifyDataSetChanged();
    }

    public ListenUnitPlayerListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The scaling helper is obtained for the application context, not for the context passed
        // in.
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.listen_unit_player_list_popup_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        GrowTreeListenEpisodeEntity episode = episodes.get(position);
        if (episode == null) return;

        holder.videoName.setText(TextUtil.renderString(episode.getName()));
        // Duration arrives as a numeric string; it is parsed as a double and truncated before
        // formatting, so "125.7" becomes 125.
        holder.videoTime.setText(SysUtil.getFormatTimeV3((int) Double.parseDouble(episode.getDuration())));
        if (episode.isUnlock()) {
            holder.lockBtn.setVisibility(View.GONE);
            // For the playing row, playGif decodes and sets a new looping GIF on every bind rather
            // than reusing the old drawable.
            if (position == playingPosition) {
                holder.videoName.setTextColor(Color.parseColor("#FF4344"));
                holder.playingGif.setVisibility(View.VISIBLE);
                playGif(holder.playingGif);
            } else {
                holder.videoName.setTextColor(Color.parseColor("#494446"));
                // Any GIF drawable the holder still carries from an earlier bind is started again,
                // and then the view is hidden.
                restartGif(holder.playingGif);
                holder.playingGif.setVisibility(View.GONE);
            }
        } else {
            holder.lockBtn.setVisibility(View.VISIBLE);
            holder.videoName.setTextColor(Color.parseColor("#494446"));
            restartGif(holder.playingGif);
            holder.playingGif.setVisibility(View.GONE);
        }

        // A new listener is created on every bind and captures this bind's episode and position,
        // which is why the parameter carries the lint suppression. playingPosition is read at
        // click time, so a click on the row playing at that moment does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (episode.isUnlock()) {
                    if (playingPosition == position) {
                        return;
                    }
                    if (itemClickListener != null) {
                        itemClickListener.onItemClickListener(episode, position);
                    }
                } else {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请先看完动画，再来听听吧！");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return episodes == null ? 0 : episodes.size();
    }

    /**
     * Inner class so it can read the adapter's resolution helper. After binding its seven views,
     * the constructor sets row height, margins, icon sizes and text sizes to scaled values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.control_view_parent)
        RelativeLayout controlViewParent;
        @BindView(R.id.index_view)
        FrameLayout indexView;
        @BindView(R.id.playing_gif)
        GifImageView playingGif;
        @BindView(R.id.lock_btn)
        ImageView lockBtn;
        @BindView(R.id.song_name)
        TextView videoName;
        @BindView(R.id.video_time)
        TextView videoTime;
        @BindView(R.id.divider)
        View divider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            LinearLayout.LayoutParams parentParams = (LinearLayout.LayoutParams) controlViewParent.getLayoutParams();
            parentParams.height = resolution.px2dp2pxHeight(135.36f);

            RelativeLayout.LayoutParams indexParams = (RelativeLayout.LayoutParams) indexView.getLayoutParams();
            indexParams.leftMargin = resolution.px2dp2pxWidth(51.840004f);

            FrameLayout.LayoutParams playGifParams = (FrameLayout.LayoutParams) playingGif.getLayoutParams();
            int playGifSize = resolution.px2dp2pxHeight(40.32f);
            playGifParams.width = playGifSize;
            playGifParams.height = playGifSize;

            FrameLayout.LayoutParams lockBtnParams = (FrameLayout.LayoutParams) lockBtn.getLayoutParams();
            int lockBtnSize = resolution.px2dp2pxWidth(40.32f);
            lockBtnParams.width = lockBtnSize;
            lockBtnParams.height = lockBtnSize;

            RelativeLayout.LayoutParams songNameParams = (RelativeLayout.LayoutParams) videoName.getLayoutParams();
            songNameParams.leftMargin = resolution.px2dp2pxWidth(129.60f);
            songNameParams.rightMargin = resolution.px2dp2pxWidth(244.80f);

            videoName.setTextSize((float) resolution.px2sp2px(40.32f));

            RelativeLayout.LayoutParams videoTimeParams = (RelativeLayout.LayoutParams) videoTime.getLayoutParams();
            videoTimeParams.rightMargin = resolution.px2dp2pxWidth(129.6f);

            videoTime.setTextSize((float) resolution.px2sp2px(34.56f));

            RelativeLayout.LayoutParams dividerParams = (RelativeLayout.LayoutParams) divider.getLayoutParams();
            dividerParams.leftMargin = resolution.px2dp2pxWidth(129.6f);
        }
    }

    /**
     * 开始播放动画
     */
    private void playGif(GifImageView gifImageView) {
        // Decodes a new GifDrawable from the resource, starts it and sets it on the view. If
        // decoding throws IOException, the stack trace is printed and the view keeps its previous
        // drawable.
        try {
            GifDrawable gifDrawable = new GifDrawable(context.getResources(), R.drawable.audio_song_play_tag_img);
            gifDrawable.start();
            gifDrawable.setLoopCount(65535);
            gifImageView.setImageDrawable(gifDrawable);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 重启动画
     */
    private void restartGif(GifImageView gifImageView) {
        // Does nothing for a null view or for a drawable that is not a GifDrawable. Otherwise it
        // calls start on the existing drawable without replacing it.
        if (gifImageView == null) {
            return;
        }
        if (gifImageView.getDrawable() != null) {
            Drawable gifImg = gifImageView.getDrawable();
            if (gifImg instanceof GifDrawable) {
                GifDrawable gifDrawable = (GifDrawable) gifImg;
                gifDrawable.start();
            }
        }
    }

    /**
     * Only clicks on unlocked rows that are not playing reach this callback; passing null discards
     * them.
     */
    public void setOnItemClickListener(OnItemClickListener<GrowTreeListenEpisodeEntity> callback) {
        this.itemClickListener = callback;
    }
}
