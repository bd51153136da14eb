/*
 * Backs a RecyclerView that shows one album: a header row with cover, title and description, a
 * control row with play-all, collect-all and cache-all buttons, then one row per song. Adapter
 * positions 0 and 1 are the two fixed rows, so a song at list index i sits at position i + 2, and
 * every notify call adds 2. Selection, collect and popup state live on the AudioSongEntity objects
 * themselves, and the adapter reads them on each bind. Clicks from all rows go through the single
 * onClick, which updates that state, refreshes the touched rows and forwards the action to the
 * OnAudioActionListener.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.io.IOException;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Acts as its own click listener for every clickable view. Views in song rows carry their list
 * index as a tag so onClick can find the song.
 */
public class AudioDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {

    /**
     * View-type ids returned by getItemViewType. Positions 0 and 1 map to the first two, and every
     * later position maps to TYPE_SONG.
     */
    private static final int TYPE_TOP = 1;
    private static final int TYPE_CONTROL = 2;
    private static final int TYPE_SONG = 3;

    private final LayoutInflater inflater;

    /**
     * Holds the list passed to setSongs as that same object. onClick changes flags on its entries,
     * so whoever passed the list sees the same changes.
     */
    private List<AudioSongEntity> songs;

    private Context context;

    private final ResolutionUtil resolution;

    /**
     * Cover edge length in pixels. The TopHolder constructor writes it and the header bind reads
     * it. It stays zero until a header holder exists, and RecyclerView always creates a holder
     * before binding it.
     */
    private int imageSize;

    /**
     * Song whose cover, title and description fill the header row.
     */
    private AudioSongEntity headSong;

    /**
     * List index of the song whose action popup is open, or -1 when none is open. It is used to
     * close that popup when another row is tapped or another popup opens.
     */
    private int popupPosition = -1;

    /**
     * show_vip enables the VIP corner label. When mode is 1, the NEW label is suppressed and the
     * index is shown instead.
     */
    private boolean show_vip;
    private int mode;


    /**
     * Replaces the whole list and redraws everything. The popup index is reset because indices
     * from the old list no longer apply. headSong changes only when the new list has items, so a
     * null or empty list leaves the previous header entity in place, though getItemCount then
     * shows no rows at all.
     */
    public void setSongs(List<AudioSongEntity> songs, int mode) {
        this.songs = songs;
        this.mode = mode;
        popupPosition = -1;
        if (songs != null && !songs.isEmpty()) {
            //获取专辑头部数据
            headSong = songs.get(0);
        }
        notifyDataSetChanged();

    }

    /**
     * Redraws all rows because the label choice in onBindViewHolder depends on this flag.
     */
    public void setVipMode(boolean show_vip) {
        this.show_vip = show_vip;
        notifyDataSetChanged();
    }

    /**
     * ResolutionUtil is fetched once here and shared by all three holder types for their scaled
     * sizes.
     */
    public AudioDetailAdapter(Context context, boolean show_vip) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolution = ResolutionUtil.getInstance(context);
        this.show_vip = show_vip;
    }

    /**
     * Inflates a layout for each view type. Any type other than top or control falls through to
     * the song row layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TYPE_TOP) {
            View view = inflater.inflate(R.layout.audio_top_desc_item, parent, false);
            return new TopHolder(view);
        } else if (viewType == TYPE_CONTROL) {
            View view = inflater.inflate(R.layout.audio_control_view, parent, false);
            return new ControlHolder(view);
        }
        View view = inflater.inflate(R.layout.audio_song_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position rather than read from the holder, so the casts
        // below rely on getItemViewType and onCreateViewHolder agreeing.
        int itemType = getItemViewType(position);
        if (itemType == TYPE_TOP) {

            TopHolder topHolder = (TopHolder) holder;
            // Skipped when no non-empty list has been set, which leaves the inflated layout's
            // defaults.
            if (headSong != null) {
                // The TopHolder constructor already set imageSize, so the requested image size
                // matches the cover view's width and height.
                topHolder.audioImage.setAudioListImg(context, headSong.getAudioCoverUrl(), resolution.px2dp2pxHeight(14.4f), imageSize);
                topHolder.audioName.setText(headSong.getAudioTitle());
                topHolder.audioDesc.setText(headSong.getAudioDescp());

                //夜间模式
                if (!TextUtil.isNightMode(headSong.getAudioType())) {
                    topHolder.topRootLayout.setBackgroundColor(Color.parseColor("#f7f5ec"));
                    topHolder.audioName.setTextColor(Color.parseColor("#333333"));
                    topHolder.audioDesc.setTextColor(Color.parseColor("#999999"));
                    // Alpha is set back to 1 because a recycled header may have been bound in
                    // night style before.
                    topHolder.audioDesc.setAlpha(1.0f);
                } else {
                    // Night styling uses white text and dims the description to 70% opacity.
                    topHolder.topRootLayout.setBackgroundColor(Color.parseColor("#5051a5"));
                    topHolder.audioName.setTextColor(Color.WHITE);
                    topHolder.audioDesc.setTextColor(Color.WHITE);
                    topHolder.audioDesc.setAlpha(0.7f);
                }

            }
        } else if (itemType == TYPE_CONTROL) {
            ControlHolder controlHolder = (ControlHolder) holder;
            // The count is the full list size, independent of selection or VIP state.
            controlHolder.audioNumText.setText(String.format("（共%d首）", songs.size()));
            // allCollected comes from setAllCollected, which refreshes only this row.
            controlHolder.audioCollectAllBtn.setImageResource(allCollected ? R.drawable.audio_collect_all_done_img : R.drawable.audio_collect_all_default_img);

            // These three views carry no tag, so onClick reads index 0 for them and dispatches
            // only on the view id.
            controlHolder.audioPlayAllView.setOnClickListener(this);
            controlHolder.audioCollectAllView.setOnClickListener(this);
            controlHolder.audioCacheAllView.setOnClickListener(this);

        } else {
            ViewHolder viewHolder = (ViewHolder) holder;

            // Subtracts the two fixed rows to get the list index. For example, adapter position 5
            // binds songs.get(3).
            int realPosition = position - 2;
            AudioSongEntity song = songs.get(realPosition);

            // Shows the entity's own sort number, not its list index.
            viewHolder.songIndex.setText(String.valueOf(song.getSortby()));

            //歌名
            viewHolder.songName.setText(song.getTitle());

            //选中状态
            if (!song.isSelect()) {
                //角标
                if (show_vip && song.getPaid() == 2) {
                    // The VIP label takes priority when show_vip is on and getPaid() is 2. It
                    // hides both the NEW tag and the index.
                    viewHolder.labelImage.setVisibility(View.VISIBLE);
                    viewHolder.labelImage.setText(song.getVipTag());
                    viewHolder.labelText.setVisibility(View.GONE);
                    viewHolder.songIndex.setVisibility(View.GONE);
                } else {
                    viewHolder.labelImage.setVisibility(View.GONE);
                    // When mode is 1, the NEW tag is never shown. Otherwise a getNewType() of 1
                    // shows NEW in place of the index. Each branch sets every visibility
                    // explicitly because a recycled holder may still carry another song's state.
                    if (mode != 1) {
                        if (song.getNewType() == 1) {
                            viewHolder.labelText.setText("NEW");
                            viewHolder.labelText.setVisibility(View.VISIBLE);
                            viewHolder.songIndex.setVisibility(View.GONE);
                        } else {
                            viewHolder.labelText.setVisibility(View.GONE);
                            viewHolder.songIndex.setVisibility(View.VISIBLE);
                        }
                    }else {
                        viewHolder.labelText.setVisibility(View.GONE);
                        viewHolder.songIndex.setVisibility(View.VISIBLE);
                    }
                }


                //颜色
                viewHolder.songName.setTextColor(Color.parseColor("#333333"));
                //定位图标
                viewHolder.tipImage.setVisibility(View.GONE);
            } else {
                // A selected song hides the labels and the index and shows the animated play
                // marker in their place.
                viewHolder.labelImage.setVisibility(View.GONE);
                viewHolder.labelText.setVisibility(View.GONE);
                viewHolder.songIndex.setVisibility(View.GONE);
                //定位图标
                viewHolder.tipImage.setVisibility(View.VISIBLE);
                //颜色
                viewHolder.songName.setTextColor(Color.parseColor("#FF4344"));

                try {
                    // A new GifDrawable is decoded from resources on every bind of a selected row.
                    GifDrawable drawable = new GifDrawable(context.getResources(), R.drawable.audio_song_play_tag_img);
                    drawable.start();
                    drawable.setLoopCount(65535);
                    viewHolder.tipImage.setImageDrawable(drawable);

                } catch (IOException e) {
                    // If decoding fails, the stack trace is printed and the marker stays visible
                    // with whatever drawable it already had.
                    e.printStackTrace();
                }
            }

            //设置操作弹窗
            if (!song.isShowPop()) {
                // A song shows either its action popup or the click view in the same area, never
                // both. INVISIBLE is used so the hidden view still takes up space in the row.
                viewHolder.songControlView.setVisibility(View.INVISIBLE);
                viewHolder.clickView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.songControlView.setVisibility(View.VISIBLE);
                viewHolder.clickView.setVisibility(View.INVISIBLE);
            }
            // The collected marker in the row and the collect button icon inside the popup both
            // follow isCollect().
            if (!song.isCollect()) {
                viewHolder.songHasCollect.setVisibility(View.INVISIBLE);
                viewHolder.songCollectBtn.setImageResource(R.drawable.song_collect_default_img);
            } else {
                viewHolder.songHasCollect.setVisibility(View.VISIBLE);
                viewHolder.songCollectBtn.setImageResource(R.drawable.song_collect_done_img);
            }

            // Tags store the list index, not the adapter position, so onClick and the listener
            // both work with indices into songs.
            viewHolder.controlViewParent.setTag(realPosition);
            viewHolder.controlViewParent.setOnClickListener(this);

            viewHolder.songMenuBtn.setTag(realPosition);
            viewHolder.songMenuBtn.setOnClickListener(this);

            viewHolder.songCollectView.setTag(realPosition);
            viewHolder.songCollectView.setOnClickListener(this);

            viewHolder.songShareView.setTag(realPosition);
            viewHolder.songShareView.setOnClickListener(this);

        }
    }

    @Override
    public int getItemCount() {
        // Shows no rows at all, header included, when the list is null or empty. Otherwise it
        // shows two fixed rows plus one per song, so 10 songs give 12 items.
        return songs != null && !songs.isEmpty() ? songs.size() + 2 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Types depend only on position, never on data.
        if (position == 0) {
            return TYPE_TOP;
        } else if (position == 1) {
            return TYPE_CONTROL;
        } else {
            return TYPE_SONG;
        }


    }

    /**
     * Reads the list index from the view tag. Views without a tag, which are the control-row
     * buttons, default to index 0. songs.get(position) runs before the switch on every click, so
     * the list must be non-empty; that holds whenever the control row is on screen.
     */
    @Override
    public void onClick(View v) {
        AudioSongEntity selectSong;
        int position = 0;
        if (v.getTag() != null) {
            position = (Integer) v.getTag();
        }
        selectSong = songs.get(position);
        switch (v.getId()) {
            // Row tap marks this song selected and clears every other selected song, so at most
            // one stays selected. It then notifies the listener and closes any open popup.
            case R.id.control_view_parent:
                selectSong.setSelect(true);
                notifyItemChanged(position + 2);
                // Only rows whose selected flag actually changed are refreshed.
                for (int i = 0; i < songs.size(); i++) {
                    if (i != position) {
                        if (songs.get(i).isSelect()) {
                            songs.get(i).setSelect(false);
                            notifyItemChanged(i + 2);
                        }
                    }
                }
                if (listener != null) {
                    listener.onSongSelected(position);
                }

                // Closes the popup but leaves popupPosition unchanged. The menu branch checks
                // isShowPop() before closing, so the old index has no effect there.
                if (popupPosition != -1) {
                    AudioSongEntity lastSong = songs.get(popupPosition);
                    if (lastSong.isShowPop()) {
                        lastSong.setShowPop(false);
                        notifyItemChanged(popupPosition + 2);
                    }
                }

                break;
            // The menu button first closes a different song's popup, then toggles this song's
            // popup. Example: with index 2's popup open, tapping the menu on index 5 closes index
            // 2, opens index 5 and sets popupPosition to 5. Tapping 5 again closes it and sets -1.
            case R.id.song_menu_btn:
                if (popupPosition != -1) {
                    if (popupPosition != position) {
                        AudioSongEntity lastSong = songs.get(popupPosition);
                        if (lastSong.isShowPop()) {
                            lastSong.setShowPop(false);
                            notifyItemChanged(popupPosition + 2);
                        }
                    }
                }
                boolean showPop = selectSong.isShowPop();
                selectSong.setShowPop(!showPop);
                popupPosition = selectSong.isShowPop() ? position : -1;
                notifyItemChanged(position + 2);
                break;
            // The adapter changes no state here. The collect icons change only after the entity's
            // collect flag changes and the row is bound again.
            case R.id.song_collect_view:
                if (listener != null) {
                    listener.onCollectSong(position);
                }
                break;
            // Share notifies the listener and then always closes this song's popup, whether or not
            // it was open.
            case R.id.song_share_view:
                if (listener != null) {
                    listener.onShareSong(position);
                }
                //关闭弹窗
                selectSong.setShowPop(false);
                popupPosition = -1;
                notifyItemChanged(position + 2);
                break;
            // Play-all closes any open popup after notifying, the same way a row tap does.
            case R.id.audio_play_all_view:
                if (listener != null) {
                    listener.onPlayAll();
                }
                if (popupPosition != -1) {
                    AudioSongEntity lastSong = songs.get(popupPosition);
                    if (lastSong.isShowPop()) {
                        lastSong.setShowPop(false);
                        notifyItemChanged(popupPosition + 2);
                    }
                }

                break;
            // Collect-all and cache-all only forward to the listener. The collect-all icon changes
            // through setAllCollected.
            case R.id.audio_collect_all_view:
                if (listener != null) {
                    listener.onCollectAll();
                }
                break;
            case R.id.audio_cache_all_view:
                if (listener != null) {
                    listener.onCacheAll();
                }
                break;
        }
    }

    /**
     * Selects the collect-all icon when the control row is bound.
     */
    private boolean allCollected;

    public void setAllCollected(boolean allCollected) {
        this.allCollected = allCollected;
        // Position 1 is the control row, the only row that reads this flag.
        notifyItemChanged(1);
    }

    /**
     * Takes a list index, not an adapter position. It only sets this song's flag and redraws its
     * row. Unlike a row tap, it neither clears other selected songs nor calls onSongSelected.
     */
    public void selectSong(int realPosition) {
        songs.get(realPosition).setSelect(true);
        notifyItemChanged(realPosition + 2);
    }

    /**
     * Header holder. Its constructor scales the layout once per inflated view and, as an inner
     * class, records the cover size in the adapter's imageSize.
     */
    public class TopHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.audio_image)
        ImageLoadView audioImage;
        @BindView(R.id.audio_name)
        TextView audioName;
        @BindView(R.id.audio_desc)
        TextView audioDesc;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.top_item)
        RelativeLayout topItem;
        @BindView(R.id.top_root_layout)
        LinearLayout topRootLayout;

        public TopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //布局处理
            LinearLayout.LayoutParams topLayoutParams = (LinearLayout.LayoutParams) topItem.getLayoutParams();
            // Sizes are fixed design values converted by ResolutionUtil, with separate width and
            // height conversions.
            topLayoutParams.height = resolution.px2dp2pxHeight(475.20f);
            topItem.setPadding(resolution.px2dp2pxWidth(172.8f), 0, resolution.px2dp2pxWidth(172.8f), 0);

            RelativeLayout.LayoutParams imageLayoutParams = (RelativeLayout.LayoutParams) audioImage.getLayoutParams();
            // The chained assignment makes the cover square and also publishes its size to
            // imageSize for binding.
            imageLayoutParams.width = imageLayoutParams.height = imageSize = resolution.px2dp2pxHeight(273.6f);
            imageLayoutParams.topMargin = resolution.px2dp2pxHeight(129.6f);

            RelativeLayout.LayoutParams audioNameLayout = (RelativeLayout.LayoutParams) audioName.getLayoutParams();
            audioNameLayout.topMargin = resolution.px2dp2pxHeight(144f);
            audioNameLayout.leftMargin = resolution.px2dp2pxWidth(72.00f);

            RelativeLayout.LayoutParams audioDescLayout = (RelativeLayout.LayoutParams) audioDesc.getLayoutParams();
            audioDescLayout.topMargin = resolution.px2dp2pxHeight(51.84f);
            audioDescLayout.leftMargin = resolution.px2dp2pxWidth(72.00f);

            LinearLayout.LayoutParams dividerLayout = (LinearLayout.LayoutParams) divider.getLayoutParams();
            dividerLayout.height = resolution.px2dp2pxHeight(1.44f);
            //字体大小
            audioName.setTextSize(resolution.px2sp2px(51.84f));
            audioDesc.setTextSize(resolution.px2sp2px(34.56f));
        }
    }

    /**
     * Control-row holder. It scales the three action buttons, their labels, the count text and the
     * divider once at creation.
     */
    public class ControlHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.audio_play_all_btn)
        ImageView audioPlayAllBtn;
        @BindView(R.id.audio_play_all_text)
        TextView audioPlayAllText;
        @BindView(R.id.audio_play_all_view)
        LinearLayout audioPlayAllView;
        @BindView(R.id.audio_num_text)
        TextView audioNumText;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.audio_collect_all_btn)
        ImageView audioCollectAllBtn;
        @BindView(R.id.audio_collect_text)
        TextView audioCollectText;
        @BindView(R.id.audio_collect_all_view)
        LinearLayout audioCollectAllView;
        @BindView(R.id.audio_cache_all_btn)
        ImageView audioCacheAllBtn;
        @BindView(R.id.audio_cache_text)
        TextView audioCacheText;
        @BindView(R.id.audio_cache_all_view)
        LinearLayout audioCacheAllView;
        @BindView(R.id.control_view)
        RelativeLayout controlView;

        public ControlHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            //布局处理
            LinearLayout.LayoutParams controlLayoutParams = (LinearLayout.LayoutParams) controlView.getLayoutParams();
            // Gives the control row the same height and horizontal padding used for the song rows
            // and the header.
            controlLayoutParams.height = resolution.px2dp2pxHeight(144);
            controlView.setPadding(resolution.px2dp2pxWidth(172.8f), 0, resolution.px2dp2pxWidth(172.8f), 0);

            LinearLayout.LayoutParams playAllLayoutParams = (LinearLayout.LayoutParams) audioPlayAllBtn.getLayoutParams();
            playAllLayoutParams.width = playAllLayoutParams.height = resolution.px2dp2pxHeight(66.24f);

            LinearLayout.LayoutParams playAllTextLayoutParams = (LinearLayout.LayoutParams) audioPlayAllText.getLayoutParams();
            playAllTextLayoutParams.leftMargin = resolution.px2dp2pxWidth(34.56f);

            LinearLayout.LayoutParams collectAllLayoutParams = (LinearLayout.LayoutParams) audioCollectAllBtn.getLayoutParams();
            collectAllLayoutParams.width = collectAllLayoutParams.height = resolution.px2dp2pxHeight(63.36f);

            LinearLayout.LayoutParams collectAllTextLayoutParams = (LinearLayout.LayoutParams) audioCollectText.getLayoutParams();
            collectAllTextLayoutParams.leftMargin = resolution.px2dp2pxWidth(17.28f);

            LinearLayout.LayoutParams cacheAllLayoutParams = (LinearLayout.LayoutParams) audioCacheAllBtn.getLayoutParams();
            cacheAllLayoutParams.leftMargin = resolution.px2dp2pxWidth(80.64f);
            cacheAllLayoutParams.width = cacheAllLayoutParams.height = resolution.px2dp2pxHeight(63.36f);

            LinearLayout.LayoutParams cacheAllTextLayoutParams = (LinearLayout.LayoutParams) audioCacheText.getLayoutParams();
            cacheAllTextLayoutParams.leftMargin = resolution.px2dp2pxHeight(17.28f);

            LinearLayout.LayoutParams dividerLayoutParams = (LinearLayout.LayoutParams) divider.getLayoutParams();
            dividerLayoutParams.leftMargin = resolution.px2dp2pxWidth(273.6f);
            dividerLayoutParams.rightMargin = resolution.px2dp2pxWidth(158.4f);

            //字体大小
            audioPlayAllText.setTextSize(resolution.px2sp2px(40.32f));
            audioNumText.setTextSize(resolution.px2sp2px(34.56f));
            audioCollectText.setTextSize(resolution.px2sp2px(40.32f));
            audioCacheText.setTextSize(resolution.px2sp2px(40.32f));

        }
    }

    /**
     * Song-row holder. Its fields cover the row itself, the popup with collect and share actions,
     * and the stacked index, label and play-marker views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.index_view)
        FrameLayout indexView;
        @BindView(R.id.song_index)
        TextView songIndex;
        @BindView(R.id.song_name)
        TextView songName;
        @BindView(R.id.song_menu_btn)
        ImageView songMenuBtn;
        @BindView(R.id.song_has_collect)
        ImageView songHasCollect;
        @BindView(R.id.control_view_parent)
        RelativeLayout controlViewParent;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.click_view)
        View clickView;
        @BindView(R.id.song_collect_btn)
        ImageView songCollectBtn;
        @BindView(R.id.song_collect_text)
        TextView songCollectText;
        @BindView(R.id.song_collect_view)
        LinearLayout songCollectView;
        @BindView(R.id.song_share_btn)
        ImageView songShareBtn;
        @BindView(R.id.song_share_text)
        TextView songShareText;
        @BindView(R.id.song_share_view)
        LinearLayout songShareView;
        @BindView(R.id.song_control_view)
        LinearLayout songControlView;
        @BindView(R.id.tip_image)
        GifImageView tipImage;
        @BindView(R.id.label_image)
        LabelTypeView labelImage;
        @BindView(R.id.label_text)
        TextView labelText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            //布局处理

            LinearLayout.LayoutParams controlParentLayoutParams = (LinearLayout.LayoutParams) controlViewParent.getLayoutParams();
            // Height and side margins below are set on the same LayoutParams object of
            // controlViewParent.
            controlParentLayoutParams.height = resolution.px2dp2pxHeight(144);
            //左右边距
            LinearLayout.LayoutParams parentLayoutParams = (LinearLayout.LayoutParams) controlViewParent.getLayoutParams();
            parentLayoutParams.leftMargin = resolution.px2dp2pxWidth(172.8f);
            parentLayoutParams.rightMargin = resolution.px2dp2pxWidth(172.8f);

            RelativeLayout.LayoutParams indexLayout = (RelativeLayout.LayoutParams) indexView.getLayoutParams();
            indexLayout.width = resolution.px2dp2pxHeight(80.64f);
            //定位图标
            FrameLayout.LayoutParams tipImageLayoutParams = (FrameLayout.LayoutParams) tipImage.getLayoutParams();
            // Keeps the play marker square.
            tipImageLayoutParams.width = tipImageLayoutParams.height = resolution.px2dp2pxHeight(40.32f);

            RelativeLayout.LayoutParams songNameLayout = (RelativeLayout.LayoutParams) songName.getLayoutParams();
            songNameLayout.leftMargin = resolution.px2dp2pxWidth(34.56f);

            RelativeLayout.LayoutParams menuBtnLayout = (RelativeLayout.LayoutParams) songMenuBtn.getLayoutParams();
            menuBtnLayout.width = resolution.px2dp2pxHeight(66.24f);

            RelativeLayout.LayoutParams hasCollectLayout = (RelativeLayout.LayoutParams) songHasCollect.getLayoutParams();
            hasCollectLayout.width = hasCollectLayout.height = resolution.px2dp2pxHeight(51.84f);
            hasCollectLayout.rightMargin = resolution.px2dp2pxWidth(28.80f);

            RelativeLayout.LayoutParams controlViewLayout = (RelativeLayout.LayoutParams) songControlView.getLayoutParams();
            controlViewLayout.rightMargin = resolution.px2dp2pxWidth(28.8f);
            // The popup and the click view get the same right margin and width, so they fill the
            // same area and swap through visibility.
            controlViewLayout.width = resolution.px2dp2pxWidth(417.60f);
            controlViewLayout.height = resolution.px2dp2pxHeight(86.4f);

            RelativeLayout.LayoutParams clickLayout = (RelativeLayout.LayoutParams) clickView.getLayoutParams();
            clickLayout.rightMargin = resolution.px2dp2pxWidth(28.8f);
            clickLayout.width = resolution.px2dp2pxWidth(417.60f);

            LinearLayout.LayoutParams collectBtnLayout = (LinearLayout.LayoutParams) songCollectBtn.getLayoutParams();
            collectBtnLayout.width = collectBtnLayout.height = resolution.px2dp2pxHeight(51.84f);

            LinearLayout.LayoutParams shareBtnLayout = (LinearLayout.LayoutParams) songShareBtn.getLayoutParams();
            shareBtnLayout.width = shareBtnLayout.height = resolution.px2dp2pxHeight(51.84f);

            LinearLayout.LayoutParams controlDividerLayout = (LinearLayout.LayoutParams) divider.getLayoutParams();
            controlDividerLayout.leftMargin = resolution.px2dp2pxWidth(273.6f);
            controlDividerLayout.rightMargin = resolution.px2dp2pxWidth(158.4f);

            //字体大小
            songIndex.setTextSize(resolution.px2sp2px(40.32f));
            songName.setTextSize(resolution.px2sp2px(40.32f));
            songCollectText.setTextSize(resolution.px2sp2px(34.56f));
            songShareText.setTextSize(resolution.px2sp2px(34.56f));

            //角标的处理
            FrameLayout.LayoutParams texlLp = (FrameLayout.LayoutParams) labelText.getLayoutParams();
            // The NEW tag has a fixed scaled box so it takes the index's place without shifting
            // the song name.
            texlLp.width = resolution.px2dp2pxWidth(80.64f);
            texlLp.height = resolution.px2dp2pxHeight(43.20f);
            labelText.setTextSize(resolution.px2sp2px(25.92f));

            // The label view starts hidden. onBindViewHolder shows it only for VIP songs.
            labelImage.setType(6);
            labelImage.setVisibility(View.GONE);

        }
    }

    private OnAudioActionListener listener;

    /**
     * The listener may be left unset. Every call site checks for null, so without a listener the
     * click events are dropped.
     */
    public void setListener(OnAudioActionListener listener) {
        this.listener = listener;
    }

    /**
     * Called from onClick. The int arguments are indices into the list passed to setSongs, not
     * adapter positions.
     */
    public interface OnAudioActionListener {
        void onSongSelected(int realPosition);

        void onCollectSong(int realPosition);

        void onShareSong(int realPosition);

        void onCollectAll();

        void onPlayAll();

        void onCacheAll();
    }
}
