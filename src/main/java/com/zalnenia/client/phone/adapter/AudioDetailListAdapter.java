/*
 * Shows a list of AudioSongEntity rows in a RecyclerView, each with a one-based number, title,
 * label badge, menu button and a looping play animation for the selected song. The caller hands
 * over the list with setData and keeps sharing it, because selection and pop flags are written
 * straight onto the entities in that list. The adapter's isPlaying field decides whether the
 * selected row animates. The select methods change the entity flags and then call
 * notifyItemChanged with a payload string, and the payload bind path re-runs only the selection
 * styling for such rows. Row and menu clicks read the row position back from view tags and pass it
 * to a SongActionListener. Each ViewHolder resizes its child views through ResolutionUtil once,
 * when the row is inflated.
 */
package com.zalnenia.client.phone.adapter;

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
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

/**
 * Acts as its own click listener, so one instance handles menu button clicks for every row and
 * tells rows apart by the position stored in the view tag.
 */
public class AudioDetailListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {

    public static final String playStateKey = "playState";
    public static final String collectStateKey = "collectState";
    private Context context;
    private final LayoutInflater inflater;
    private List<AudioSongEntity> songs;
    private SongActionListener listener;
    /**
     * Index into songs of the row whose pop state is tracked; -1 means none, and clearShowPop and
     * the share click reset it to -1.
     */
    private int selectedIndex = -1;
    /**
     * Read by bindSelectState and by its delayed runnable to choose between starting and pausing
     * the selected row's animation.
     */
    private boolean isPlaying = false;
    //当前列表类型
    private int listType = 2;

    /**
     * Fetched with the application context and used only by the ViewHolder constructor to scale
     * sizes and margins.
     */
    private final ResolutionUtil resolutionUtil;

    public AudioDetailListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }


    /**
     * Does nothing unless selectedIndex is set and within the list. It clears the song's pop flag
     * and notifies only if that flag was set, but it resets selectedIndex whenever the index was
     * in range.
     */
    public void clearShowPop() {
        if (selectedIndex != -1 && songs != null && songs.size() > selectedIndex) {
            AudioSongEntity song = songs.get(selectedIndex);
            if (song.isShowPop()) {
                song.setShowPop(false);
                notifyItemChanged(selectedIndex + 2);
            }
            selectedIndex = -1;
        }
    }


    /**
     * Unselects only the first selected song it finds and then stops, so any later songs that are
     * also selected keep their flag.
     */
    public void clearSelection() {
        if (songs == null || songs.isEmpty()) {
            return;
        }
        for (int i = 0; i < songs.size(); i++) {
            if (songs.get(i).isSelect()) {
                songs.get(i).setSelect(false);
                notifyItemChanged(i, AudioDetailListAdapter.playStateKey);
                break;
            }
        }
    }


    /**
     * Does the same work as clearSelection but uses the "listenSelected" payload, which
     * applyPayload handles by re-running bindSelectState on that row.
     */
    public void resetData2() {
        log("---resetData()----");
        if (songs == null) {
            return;
        }
        if (songs.isEmpty()) {
            return;
        }
        for (int i = 0; i < songs.size(); i++) {
            if (songs.get(i).isSelect()) {
                songs.get(i).setSelect(false);
                notifyItemChanged(i, "listenSelected");
                break;
            }
        }
    }


    @Override
    public int getItemCount() {
        // A null or empty list both give zero rows, so onBindViewHolder never indexes into a
        // missing list.
        return songs != null && !songs.isEmpty() ? songs.size() : 0;
    }


    /**
     * Log lines are stored through FeedBackUtil rather than printed.
     */
    protected void log(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }


    public void setOnSongActionListener(SongActionListener listener) {
        this.listener = listener;
    }

    /**
     * 正在播放时选中指定id的歌曲
     */
    public void selectSongById(int songId, boolean isPlay) {

        // isPlaying is stored even when the list is empty. A song is marked only when isPlay is
        // true, and other songs keep their flags: with song 5 selected, selectSongById(7, true)
        // leaves both 5 and 7 selected, while setSelectedSong clears the others.
        this.isPlaying = isPlay;
        if (songs == null || songs.isEmpty()) {
            return;
        }
        for (int i = 0; i < songs.size(); i++) {
            if (songs.get(i).getId() == songId && isPlay) {
                songs.get(i).setSelect(true);
                notifyItemChanged(i, AudioDetailListAdapter.playStateKey);
                break;
            }
        }
    }


    /**
     * Only stores the flag without notifying; rows show the new state on their next bind.
     */
    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    /**
     * Sets every song's select flag from an id match and notifies each row with "listenSelected".
     * With ids [3, 7, 9] and songId 7, only the second row becomes selected and all three rows
     * re-run bindSelectState. Duplicate ids would all be selected.
     */
    public void setSelectedSong(int songId, boolean isPlay) {
        log("---setSelectedIndex--id: " + songId + "---isPlaying: " + isPlay);
        this.isPlaying = isPlay;
        if (songs == null) {
            return;
        }
        if (songs.isEmpty()) {
            return;
        }

        for (int i = 0; i < songs.size(); i++) {
            AudioSongEntity song = songs.get(i);
            if (songId == song.getId()) {
                song.setSelect(true);
            } else {
                song.setSelect(false);
            }
            notifyItemChanged(i, "listenSelected");
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder returns only this adapter's ViewHolder, so the cast holds.
        ViewHolder holder = (ViewHolder) viewHolder;
        // A null entry returns early, and the recycled row keeps whatever it showed last.
        AudioSongEntity songEntity = songs.get(position);
        if (songEntity == null) {
            return;
        }
        // The bind-time position is stored as the tag that itemClickListener reads back.
        viewHolder.itemView.setTag(position);

        // Display numbering starts at 1, so position 0 shows "1".
        holder.tvSort.setText(String.valueOf(position + 1));

        holder.songName.setText(songEntity.getTitle());

        updateLabel(holder.labelImage, songEntity);

        viewHolder.itemView.setOnClickListener(itemClickListener);

        holder.songMenuBtn.setTag(position);

        holder.songMenuBtn.setOnClickListener(this);

        bindSelectState(holder, songEntity);


        bindControlView(holder, songEntity);
    }

    /**
     * Picks the badge. With VIP active, newType 1 takes precedence over paid 2; without VIP, paid
     * 2 takes precedence. For example, a song with newType 1 and paid 2 gets type 14 for an active
     * VIP and type 17 otherwise. Any other song hides the badge.
     */
    private void updateLabel(LabelTypeImageView labelImage, AudioSongEntity songEntity) {

        int newType = songEntity.getNewType();
        if (VipManager.getInstance().isVipActive()) {
            if (1 == newType) {
                labelImage.setVisibility(View.VISIBLE);
                labelImage.setType(14);
            } else {
                if (songEntity.getPaid() == 2) {
                    labelImage.setVisibility(View.VISIBLE);
                    labelImage.setType(17);
                } else {
                    labelImage.setVisibility(View.GONE);
                }
            }
        } else {
            if (songEntity.getPaid() == 2) {
                labelImage.setVisibility(View.VISIBLE);
                labelImage.setType(17);
            } else if (1 == newType) {
                labelImage.setVisibility(View.VISIBLE);
                labelImage.setType(14);
            } else {
                labelImage.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Shared by all rows; it unboxes the Integer tag that onBindViewHolder set before attaching
     * this listener.
     */
    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = (int) v.getTag();
            if (listener != null) {
                listener.onItemClick(index);
            }
        }
    };

    @Override
    public void onClick(View v) {

        // Falls back to row 0 when the view has no tag. The song is fetched before the fast-click
        // check, so the index must be valid even for clicks that are then dropped.
        int index = 0;
        if (v.getTag() != null) {
            index = (int) v.getTag();
        }
        AudioSongEntity currentSong = songs.get(index);
        // When ScreenUtils reports a fast click, the click is ignored and no listener is called.
        if (ScreenUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.song_menu_btn:
                if (listener != null) {
                    listener.onMenuClick(currentSong, index);
                }
                break;
            case R.id.song_collect_view:
                if (listener != null) {
                    listener.onCollectClick(index);
                }
                break;
            // After the listener has run, the song's pop flag and selectedIndex are reset and the
            // row is fully rebound.
            case R.id.song_share_view:
                if (listener != null) {
                    listener.onShareClick(index);
                }
                //恢复原状.
                currentSong.setShowPop(false);
                selectedIndex = -1;
                notifyItemChanged(index);
                break;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = inflater.inflate(R.layout.audio_song_item, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later flag changes land on the
     * caller's entities. Every row is redrawn.
     */
    public void setData(List<AudioSongEntity> songs, int listType) {
        this.songs = songs;
        this.listType = listType;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(viewHolder, position, payloads);
        ViewHolder holder = (ViewHolder) viewHolder;
        if (payloads.isEmpty()) {
            onBindViewHolder(viewHolder, position);
        } else {

            for (Object payload : payloads) {
                applyPayload(holder, songs.get(position), (String) payload);
            }
        }
    }

    /**
     * Only "listenSelected" changes the row, by re-running bindSelectState; any other string
     * leaves the row as it is, and a null entity is skipped.
     */
    private void applyPayload(final ViewHolder holder, AudioSongEntity songEntity, String payload) {

        if (songEntity == null) {
            return;
        }
        switch (payload) {
            case "listenSelected":
                bindSelectState(holder, songEntity);
                break;
            default:
                break;
        }
    }


    /**
     * The entity's collect flag drives three views at once: the marker's visibility, the button
     * icon and the liked/like text.
     */
    private void bindCollectState(ViewHolder holder, AudioSongEntity songEntity) {

        holder.songHasCollect.setVisibility(songEntity.isCollect() ? View.VISIBLE : View.INVISIBLE);
        holder.songCollectBtn.setImageResource(songEntity.isCollect() ? R.drawable.parent_audio_pop_collected : R.drawable.parent_audio_pop_collect_default);
        holder.songCollectText.setText(songEntity.isCollect() ? context.getString(R.string.liked) : context.getString(R.string.like));
    }


    /**
     * An unselected row shows its number in the normal color and stops the animation. A selected
     * row hides the number, turns the title to the highlight color and shows the animation, which
     * starts after a delay when playing and is paused otherwise.
     */
    private void bindSelectState(final ViewHolder holder, AudioSongEntity songEntity) {

        if (!songEntity.isSelect()) {
            holder.tvSort.setVisibility(View.VISIBLE);
            holder.songName.setTextColor(ContextCompat.getColor(context, R.color.color_494446));
            holder.playLottie.setVisibility(View.GONE);
            holder.playLottie.cancelAnimation();
        } else {

            holder.tvSort.setVisibility(View.GONE);
            holder.songName.setTextColor(ContextCompat.getColor(context, R.color.color_ff4344));
            holder.playLottie.setVisibility(View.VISIBLE);
            if (isPlaying) {
                // The 50 ms delay re-checks isPlaying and visibility when it fires, because a stop
                // or a rebind in the meantime may have hidden the animation.
                holder.playLottie.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isPlaying && holder.playLottie.getVisibility() == View.VISIBLE) {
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
     * The control panel is made invisible on every bind whatever the entity holds.
     */
    private void bindControlView(ViewHolder holder, AudioSongEntity songEntity) {
        holder.songControlView.setVisibility(View.INVISIBLE);
    }


    /**
     * Declared as an inner class so its constructor can reach the adapter's resolutionUtil.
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
        @BindView(R.id.linea_container)
        LinearLayout lineaContainer;
        @BindView(R.id.song_name)
        TextView songName;
        @BindView(R.id.label_image)
        LabelTypeImageView labelImage;
        @BindView(R.id.song_menu_btn)
        ImageView songMenuBtn;
        @BindView(R.id.song_control_right_view)
        RelativeLayout songControlView;
        @BindView(R.id.song_collect_view)
        LinearLayout songCollectView;
        @BindView(R.id.song_has_collect)
        ImageView songHasCollect;
        @BindView(R.id.song_collect_btn)
        ImageView songCollectBtn;
        @BindView(R.id.song_collect_text)
        TextView songCollectText;
        @BindView(R.id.song_share_view)
        LinearLayout songShareView;
        @BindView(R.id.song_share_btn)
        ImageView songShareBtn;
        @BindView(R.id.song_share_text)
        TextView songShareText;
        @BindView(R.id.divider)
        View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because the layout code below reads the bound fields, which
            // stay null until then.
            ButterKnife.bind(this, itemView);


            // Each layout params cast depends on the parent layout type in audio_song_item; a
            // different parent would throw ClassCastException here.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) controlViewParent.getLayoutParams();
            params.height = resolutionUtil.px2dp2pxHeight(135.36f);

            tvSort.setTextSize(resolutionUtil.px2sp2px(40.32f));
            FrameLayout.LayoutParams sortParams = (FrameLayout.LayoutParams) tvSort.getLayoutParams();
            sortParams.width = resolutionUtil.px2dp2pxWidth(138.24f);
            sortParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(10f);

            FrameLayout.LayoutParams playLottieParam = (FrameLayout.LayoutParams) playLottie.getLayoutParams();

            // Width and height share one value, so the animation stays square.
            playLottieParam.width = playLottieParam.height = resolutionUtil.px2dp2pxWidth(63.36f);
            playLottieParam.leftMargin = resolutionUtil.px2dp2pxWidth(86.4f);


            RelativeLayout.LayoutParams lineaContainerParam = (RelativeLayout.LayoutParams) lineaContainer.getLayoutParams();
            lineaContainerParam.leftMargin = resolutionUtil.px2dp2pxWidth(172.8f);

            songName.setTextSize(resolutionUtil.px2sp2px(40.32f));

            LinearLayout.LayoutParams labelParam = (LinearLayout.LayoutParams) labelImage.getLayoutParams();
            labelParam.leftMargin = resolutionUtil.px2dp2pxWidth(23.04f);

            labelImage.setVisibility(View.GONE);

            RelativeLayout.LayoutParams hasCollectParam = (RelativeLayout.LayoutParams) songHasCollect.getLayoutParams();
            hasCollectParam.width = hasCollectParam.height = resolutionUtil.px2dp2pxWidth(51.84f);

            RelativeLayout.LayoutParams menuParam = (RelativeLayout.LayoutParams) songMenuBtn.getLayoutParams();
            menuParam.width = menuParam.height = resolutionUtil.px2dp2pxHeight(86.4f);
            menuParam.rightMargin = resolutionUtil.px2dp2pxWidth(115.200005f);

            RelativeLayout.LayoutParams dividerParam = (RelativeLayout.LayoutParams) divider.getLayoutParams();
            dividerParam.leftMargin = resolutionUtil.px2dp2pxWidth(172.8f);

            RelativeLayout.LayoutParams controlViewParam = (RelativeLayout.LayoutParams) songControlView.getLayoutParams();


            controlViewParam.width = resolutionUtil.px2dp2pxWidth(403.2f);
            controlViewParam.height = resolutionUtil.px2dp2pxHeight(86.4f);
            controlViewParam.rightMargin = resolutionUtil.px2dp2pxWidth(28.800001f);


            RelativeLayout.LayoutParams collectViewParam = (RelativeLayout.LayoutParams) songCollectView.getLayoutParams();
            collectViewParam.leftMargin = resolutionUtil.px2dp2pxWidth(51.840004f);

            LinearLayout.LayoutParams collectBtnParam = (LinearLayout.LayoutParams) songCollectBtn.getLayoutParams();

            collectBtnParam.width = collectBtnParam.height = resolutionUtil.px2dp2pxWidth(40.32f);


            LinearLayout.LayoutParams colletTextParam = (LinearLayout.LayoutParams) songCollectText.getLayoutParams();
            colletTextParam.leftMargin = resolutionUtil.px2dp2pxWidth(5.76f);

            songCollectText.setTextSize(resolutionUtil.px2sp2px(34.56f));


            RelativeLayout.LayoutParams shareViewParam = (RelativeLayout.LayoutParams) songShareView.getLayoutParams();
            shareViewParam.rightMargin = resolutionUtil.px2dp2pxWidth(51.840004f);

            LinearLayout.LayoutParams shareBtnParam = (LinearLayout.LayoutParams) songShareBtn.getLayoutParams();

            shareBtnParam.width = shareBtnParam.height = resolutionUtil.px2dp2pxWidth(40.32f);


            LinearLayout.LayoutParams shareTextParam = (LinearLayout.LayoutParams) songShareText.getLayoutParams();
            shareTextParam.leftMargin = resolutionUtil.px2dp2pxWidth(5.76f);

            songShareText.setTextSize(resolutionUtil.px2sp2px(34.56f));

            // The animation asset is loaded once per holder; a repeat count of -1 loops until
            // bindSelectState cancels or pauses it.
            playLottie.setAnimation("av_list_playing.json");
            playLottie.setRepeatCount(-1);

            // The panel starts as GONE, and bindControlView switches it to INVISIBLE on each bind,
            // so it still takes up space afterwards.
            songControlView.setVisibility(View.GONE);
        }
    }


    /**
     * Each index passed to these callbacks is the row position read from a view tag at bind time.
     */
    public interface SongActionListener {


        public void onCollectClick(int position);


        public void onItemClick(int index);


        public void onMenuClick(AudioSongEntity song, int index);


        public void onShareClick(int position);
    }

}
