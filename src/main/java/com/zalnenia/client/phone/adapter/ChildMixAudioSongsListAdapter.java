/*
 * Shows songs as numbered rows and marks the selected song with a red title and a Lottie playing
 * icon in place of its number. setData replaces the list and the play flag and rebinds every row.
 * updateItem moves the selection flag from one AppListenVO to another and refreshes only those two
 * rows. Both bind paths read that flag back from each entry. A tap on an unselected row passes the
 * song and its index to the SongClickListener, and the adapter does not change the selection
 * itself. Each bind also caps the title width to the room the album label leaves.
 */
package com.zalnenia.client.phone.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import java.util.List;

public class ChildMixAudioSongsListAdapter extends RecyclerView.Adapter<ChildMixAudioSongsListAdapter.ViewHolder> {
    private final LayoutInflater inflater;
    private List<AppListenVO> songs;
    private Context context;
    private ChildMixAudioSongsListAdapter.SongClickListener clickListener;
    private final ResolutionUtil resolutionUtil;
    /**
     * Position of the selected row, or -1 if none. Set by setData, updateItem and binding. updateItem uses it to
     * clear the old selection without scanning the list.
     */
    private int selectedPosition = -1;
    /**
     * Only setData changes this flag. The bind paths use it to play or pause the selected row's
     * animation.
     */
    private boolean playing = false;

    public ChildMixAudioSongsListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Kept for holder construction, which sizes every row from it.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    }

    @Override
    public void onBindViewHolder(@NonNull ChildMixAudioSongsListAdapter.ViewHolder holder, int position) {
        // 获取当前对象
        AppListenVO songItem = songs.get(holder.getAdapterPosition());
        // 加标记，便于点击事件获取data
        holder.itemView.setTag(holder.getAdapterPosition());
        // The shown number is one-based: the row at index 2 shows "3".
        holder.sort.setText(String.valueOf(holder.getAdapterPosition() + 1));
        holder.songName.setText(songItem.getName());
        // An empty string is set explicitly for "LISTEN_FILM" items so that a recycled row does
        // not keep the previous song's album name.
        if (!songItem.getRssType().equals("LISTEN_FILM")) {// 专辑对应IP
            holder.albumName.setText(songItem.getIpName());
        } else {
            holder.albumName.setText("");
        }
        // All rows share one listener, which finds the row through the tag set above.
        holder.itemView.setOnClickListener(itemClickListener);
        // Both branches set number visibility, title colour and icon state, so a recycled holder
        // never keeps styling from the other state.
        if (!songItem.isListenSelected()) {
            holder.sort.setVisibility(View.VISIBLE);
            holder.songName.setTextColor(ContextCompat.getColor(context, R.color.color_222222));
            holder.playLottie.setVisibility(View.GONE);
            holder.playLottie.cancelAnimation();
        } else {
            // Binding a flagged row records its index, so selectedPosition follows the entry that
            // currently carries the flag.
            selectedPosition = holder.getAdapterPosition();
            holder.sort.setVisibility(View.GONE);
            holder.songName.setTextColor(ContextCompat.getColor(context, R.color.color_ff4344));
            holder.playLottie.setVisibility(View.VISIBLE);
            if (playing) {
                // Playback starts after a 50 ms delay. The runnable checks playing and visibility
                // again because setData or a rebind may have changed them before it runs.
                holder.playLottie.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (playing && holder.playLottie.getVisibility() == View.VISIBLE) {
                            holder.playLottie.playAnimation();
                        }
                    }
                }, 50);
            } else {
                // When not playing, the icon stays visible but paused on its current frame.
                holder.playLottie.pauseAnimation();
            }
        }
        // Deferred until layout; see limitSongNameWidth.
        holder.limitSongNameWidth();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return songs == null ? 0 : songs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ChildMixAudioSongsListAdapter.ViewHolder holderOld, int position, @NonNull List<Object> payloads) {
        // RecyclerView's default three-argument bind calls the two-argument bind. The full row is
        // therefore rebound first, and the selection styling below is applied again whatever the
        // payloads are.
        super.onBindViewHolder(holderOld, position, payloads);
        ChildMixAudioSongsListAdapter.ViewHolder holder = holderOld;
        if (!songs.get(holder.getAdapterPosition()).isListenSelected()) {
            holder.sort.setVisibility(View.VISIBLE);
            holder.songName.setTextColor(ContextCompat.getColor(context, R.color.color_222222));
            holder.playLottie.setVisibility(View.GONE);
            holder.playLottie.cancelAnimation();
        } else {
            selectedPosition = holder.getAdapterPosition();
            holder.sort.setVisibility(View.GONE);
            holder.songName.setTextColor(ContextCompat.getColor(context, R.color.color_ff4344));
            holder.playLottie.setVisibility(View.VISIBLE);
            if (playing) {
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
        holder.limitSongNameWidth();
    }

    @NonNull
    @Override
    public ChildMixAudioSongsListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false gives the row the parent's layout params without adding it;
        // RecyclerView attaches the row itself.
        View itemView = inflater.inflate(R.layout.child_audio_mix_song_popup_item, parent, false);
        return new ChildMixAudioSongsListAdapter.ViewHolder(itemView);
    }

    /**
     * Non-static, so the constructor can reach the adapter's resolutionUtil and context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rootLayout)
        RelativeLayout rootLayout;
        @BindView(R.id.sort)
        TextView sort;
        @BindView(R.id.playLottie)
        LottieAnimationView playLottie;
        @BindView(R.id.songName)
        TextView songName;
        @BindView(R.id.albumName)
        TextView albumName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Sizes are set once per holder, so binds never resize. The casts below expect sort
            // and playLottie inside a FrameLayout and the two labels inside a RelativeLayout;
            // moving them to other parents throws ClassCastException here.
            rootLayout.getLayoutParams().height = resolutionUtil.px2dp2pxHeightNew(56f);
            sort.setTextSize(resolutionUtil.px2sp2pxNew(14f));
            FrameLayout.LayoutParams layoutParams =
                    (FrameLayout.LayoutParams) sort.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidthNew(50f);
            layoutParams = (FrameLayout.LayoutParams) playLottie.getLayoutParams();
            // Width and height take the same value, so the icon box is square.
            layoutParams.width = layoutParams.height = resolutionUtil.px2dp2pxWidthNew(16f);
            layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20f);
            RelativeLayout.LayoutParams layoutParams1 =
                    (RelativeLayout.LayoutParams) songName.getLayoutParams();
            layoutParams1.leftMargin = resolutionUtil.px2dp2pxWidthNew(48f);
            // Starting cap on the title: the value ResolutionUtil gives for 250 on a tablet and
            // for 290 otherwise. It holds until limitSongNameWidth computes a positive width.
            songName.setMaxWidth(resolutionUtil.px2dp2pxWidthNew(SysUtil.isPad(context) ? 250f : 290f));
            layoutParams1 =
                    (RelativeLayout.LayoutParams) albumName.getLayoutParams();
            layoutParams1.leftMargin = resolutionUtil.px2dp2pxWidthNew(12f);
            layoutParams1.rightMargin = resolutionUtil.px2dp2pxWidthNew(20f);

            songName.setTextSize(resolutionUtil.px2sp2pxNew(14f));
            albumName.setTextSize(resolutionUtil.px2sp2pxNew(12f));
            playLottie.setAnimation("av_list_playing.json");
            // The animation is loaded once per holder and loops without end; binds only play,
            // pause or cancel it.
            playLottie.setRepeatCount(ValueAnimator.INFINITE);
            // 应用省略号到TextView
            songName.setEllipsize(TextUtils.TruncateAt.END);
        }

        // 计算文本宽度的方法
        private float measureTextWidth(TextView textView) {
            String text = textView.getText().toString();
            // Pixel width of the whole text as drawn with the view's current paint, without any
            // ellipsis.
            return textView.getPaint().measureText(text);
        }

        // 设置歌曲名的最大宽度
        private void limitSongNameWidth() {
            // Posted so that the row has been laid out and getWidth returns its real width instead
            // of 0 on the first bind.
            rootLayout.post(() -> {
                float viewWidth = rootLayout.getWidth();
                // The title may use the row width minus the album text width minus the scaled 80
                // reserve. For example, a 1080 px row, 300 px of album text and an 80 px reserve
                // give a 700 px cap. A result of zero or less keeps the previous cap.
                float s3Width =
                        viewWidth - measureTextWidth(albumName) - resolutionUtil.px2dp2pxWidthNew(80f);
                if (s3Width > 0) {
                    songName.setMaxWidth((int) s3Width);
                }
            });
        }
    }

    public void setClickListener(ChildMixAudioSongsListAdapter.SongClickListener listener) {
        clickListener = listener;
    }

    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag holds the row index from the last bind, so the song looked up is the one the
            // row shows.
            Integer tag = (Integer) v.getTag();
            AppListenVO appListenVO = songs.get(tag);
            if (appListenVO.isListenSelected()) {// 同一个不再重新播放
                return;
            }
            // Without a listener the tap does nothing.
            if (null != clickListener) {
                clickListener.onSongClick(appListenVO, tag);
            }
        }
    };

    public void setData(List<AppListenVO> songList, boolean playing) {
        // The list is kept by reference, so later changes the caller makes to songList appear on
        // the next bind.
        this.songs = songList;
        this.playing = playing;
        selectedPosition = -1;
        if (songList != null) {
            // If several entries are flagged, selectedPosition ends at the last one; with a null
            // or unflagged list it stays -1.
            for (int i = 0; i < songList.size(); i++) {
                if (songList.get(i).isListenSelected()) selectedPosition = i;
            }
        }
        // Rebinds every row, which also applies the new playing flag to the selected row's icon.
        notifyDataSetChanged();
    }

    // 更新选中项
    public void updateItem(int position) {
        Log.i("updateItem", "preIndex: " + selectedPosition);
        Log.i("updateItem", "updateItem: " + position);
        // With no songs, both the flags and the rows stay as they are.
        if (songs == null || songs.isEmpty()) return;
        // selectedPosition can exceed the list if the caller shrinks it, hence the size check.
        if (selectedPosition != -1 && selectedPosition < songs.size()) {
            songs.get(selectedPosition).setListenSelected(false);// 设置原有选择false
            notifyItemChanged(selectedPosition);
        }
        // Example with six songs and index 2 selected: updateItem(5) clears 2, flags 5 and
        // refreshes both rows. updateItem(9) clears 2 and returns, and selectedPosition keeps the
        // value 2.
        if (position >= songs.size()) return;
        songs.get(position).setListenSelected(true);// 设置当前选择true
        selectedPosition = position;
        notifyItemChanged(position);
    }

    // 定义一个接口，让外部实现该功能
    public interface SongClickListener {
        /**
         * Called by the row listener only for a song that is not already selected, with its list
         * index.
         */
        void onSongClick(AppListenVO songItem, int position);
    }
}
