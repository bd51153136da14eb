/*
 * Lists the songs of a mixed audio playlist, numbering each row and marking the row whose item
 * reports isListenSelected. That row hides its number, switches the title to the selected colour
 * and shows a looping Lottie playing animation. The selection lives in the AppListenVO items
 * themselves, and selectedPosition mirrors the last selected row seen while binding or set by
 * updateItem. A tap on an unselected row is only passed to OnSongSelectListener. The marked row
 * moves when updateItem clears the previous item's flag, sets the new one and notifies both rows.
 * setSongs replaces the list and the autoPlay flag and redraws everything.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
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
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

public class ParentMixAudioSongsListAdapter extends RecyclerView.Adapter<ParentMixAudioSongsListAdapter.ViewHolder> {

    private List<AppListenVO> songs;
    private Context context;
    private OnSongSelectListener songSelectListener;
    /**
     * -1 means no selected row has been recorded yet; updateItem skips clearing a previous item
     * while it is -1.
     */
    private int selectedPosition = -1;
    /**
     * When true, the selected row starts its animation shortly after binding; when false, the
     * animation is paused where it is.
     */
    private boolean autoPlay = false;

    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;

    public interface OnSongSelectListener {
        void onSongSelected(AppListenVO currentIpInfo, int position);
    }

    /**
     * 定义事件
     */
    public void setOnSongSelectListener(OnSongSelectListener listener) {
        this.songSelectListener = listener;
    }

    View.OnClickListener rowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is set to the adapter position on every bind, so it indexes songs directly.
            // Taps on the already selected song return early and never reach the listener.
            int position = (int) v.getTag();
            AppListenVO item = songs.get(position);
            if (item.isListenSelected()) {
                return;
            }
            if (songSelectListener != null) {
                songSelectListener.onSongSelected(item, position);
            }
        }
    };

    public ParentMixAudioSongsListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @NonNull
    @Override
    public ParentMixAudioSongsListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                        int viewType) {
        View view = inflater.inflate(R.layout.parent_audio_mix_song_popup_item, parent, false);
        return new ParentMixAudioSongsListAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return songs == null ? 0 : songs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ParentMixAudioSongsListAdapter.ViewHolder holder,
                                 int position) {
        // Data, tag and the shown number all use getAdapterPosition rather than the position
        // argument; the number is that index plus one, so index 0 shows "1".
        final AppListenVO currentIpInfo = songs.get(holder.getAdapterPosition());
        holder.itemView.setTag(holder.getAdapterPosition());

        holder.sort.setText(String.valueOf(holder.getAdapterPosition() + 1));
        holder.songName.setText(currentIpInfo.getName());

        // Film items get an empty album line. Others show ipName, plus "·" and the season name
        // when one is present. For example, ipName "A" with season "S2" gives "A·S2", and with no
        // season it gives just "A".
        if (!currentIpInfo.getRssType().equals("LISTEN_FILM")) {
            holder.albumName.setText(currentIpInfo.getIpName() + (!TextUtil.isEmpty(currentIpInfo.getSeasonName()) ? "·" + currentIpInfo.getSeasonName() : ""));
        } else {
            holder.albumName.setText("");
        }
        holder.itemView.setOnClickListener(rowClickListener);
        if (currentIpInfo.isListenSelected()) {
            // Binding a selected item records its index, so selectedPosition follows whichever
            // selected row was bound most recently.
            selectedPosition = holder.getAdapterPosition();
            holder.sort.setVisibility(View.GONE);
            holder.songName.setTextColor(ContextCompat.getColor(context, R.color.color_ff5000));
            holder.playLottie.setVisibility(View.VISIBLE);
            if (autoPlay) {
                // By the time the 50 ms delay ends, the view may have been rebound or hidden, so
                // autoPlay and visibility are checked again before playing.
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
        } else {
            holder.sort.setVisibility(View.VISIBLE);
            holder.songName.setTextColor(ContextCompat.getColor(context, R.color.color_231815));
            holder.playLottie.setVisibility(View.GONE);
            // Unselected rows cancel rather than pause the animation, so a recycled holder does
            // not carry a running animation into another song.
            holder.playLottie.cancelAnimation();
        }
        // Runs on every bind because the album text, and so the room left for the song name,
        // changes per row.
        holder.limitSongNameWidth();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The base method forwards to the full two-argument bind, so text, tag and click listener
        // are redone before the selection styling below is applied.
        super.onBindViewHolder(holder, position, payloads);
        final AppListenVO currentIpInfo = songs.get(holder.getAdapterPosition());
        if (currentIpInfo.isListenSelected()) {
            selectedPosition = holder.getAdapterPosition();
            holder.sort.setVisibility(View.GONE);
            holder.songName.setTextColor(ContextCompat.getColor(context, R.color.color_ff5000));
            holder.playLottie.setVisibility(View.VISIBLE);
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
        } else {
            holder.sort.setVisibility(View.VISIBLE);
            holder.songName.setTextColor(ContextCompat.getColor(context, R.color.color_231815));
            holder.playLottie.setVisibility(View.GONE);
            holder.playLottie.cancelAnimation();
        }
        holder.limitSongNameWidth();
    }

    /**
     * 更新列表数据
     */
    public void setSongs(List<AppListenVO> songs, boolean autoPlay) {
        // The list is kept by reference, and updateItem later writes listen-selected flags into
        // these same items.
        this.songs = songs;
        this.autoPlay = autoPlay;
        notifyDataSetChanged();
    }

    public void updateItem(int index) {

        Log.i("updateItem", "preIndex: " + selectedPosition);
        Log.i("updateItem", "updateItem: " + index);

        if (songs == null || songs.isEmpty()) return;

        int preIndex = selectedPosition;
        // The previous index is cleared only when it still fits the current list, since setSongs
        // may have swapped in a shorter list.
        if (preIndex != -1 && preIndex < songs.size()) {
            AppListenVO preItem = songs.get(preIndex);
            preItem.setListenSelected(false);
            notifyItemChanged(preIndex);
        }

        // An index past the end returns after the old row has been cleared, which leaves no row
        // selected. Example: with 4 songs, updateItem(4) deselects the previous song and stops.
        if (index >= songs.size()) return;

        AppListenVO item = songs.get(index);
        item.setListenSelected(true);
        selectedPosition = index;
        notifyItemChanged(index);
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
        @BindView(R.id.albumName)
        TextView albumName;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
            // Row height, widths, margins and text sizes are set once per holder from fixed design
            // numbers converted by ResolutionUtil, so recycled holders keep them.
            rootLayout.getLayoutParams().height = resolutionUtil.px2dp2pxHeightNew(56f);
            sort.setTextSize(resolutionUtil.px2sp2pxNew(14f));
            // The casts require sort and playLottie to sit in a FrameLayout, and songName and
            // albumName in a RelativeLayout, in the row layout.
            FrameLayout.LayoutParams sortParams = (FrameLayout.LayoutParams) sort.getLayoutParams();
            sortParams.width = resolutionUtil.px2dp2pxWidthNew(50.0f);

            FrameLayout.LayoutParams playParams =
                    (FrameLayout.LayoutParams) playLottie.getLayoutParams();
            playParams.width = playParams.height = resolutionUtil.px2dp2pxWidthNew(16f);
            playParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20f);

            RelativeLayout.LayoutParams songNameParams =
                    (RelativeLayout.LayoutParams) songName.getLayoutParams();
            songNameParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(48f);

            RelativeLayout.LayoutParams albumNameParams =
                    (RelativeLayout.LayoutParams) albumName.getLayoutParams();
            albumNameParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(12f);
            albumNameParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(20f);

            songName.setTextSize(resolutionUtil.px2sp2pxNew(14f));
            albumName.setTextSize(resolutionUtil.px2sp2pxNew(12f));

            playLottie.setAnimation("av_list_playing.json");
            playLottie.setRepeatCount(LottieDrawable.INFINITE);
        }


        private float measureTextWidth(TextView albumName) {
            return albumName.getPaint().measureText(albumName.getText().toString());
        }

        /**
         * 限制歌名最大长度
         */
        private void limitSongNameWidth() {
            // Posting waits until the row has been laid out, so getWidth returns a real width.
            // Example: root 360 px, album text 100 px and padding converted to 80 px give a
            // song-name maximum of 180 px. A result of zero or less leaves the previous maximum in
            // place.
            rootLayout.post(new Runnable() {
                @Override
                public void run() {
                    float rootWidth = rootLayout.getWidth();
                    float albumNameWidth = measureTextWidth(albumName);
                    float albumPadding = resolutionUtil.px2dp2pxWidthNew(80f);
                    float songNameMaxWidth = rootWidth - albumNameWidth - albumPadding;
                    if(songNameMaxWidth > 0) {
                        songName.setMaxWidth((int) songNameMaxWidth);
                    }
                }
            });
        }
    }
}
