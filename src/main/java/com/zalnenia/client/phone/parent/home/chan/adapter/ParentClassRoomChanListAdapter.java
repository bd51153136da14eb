/*
 * Shows a classroom page as a RecyclerView list of ParentClassroomEntity rows. Each entity's
 * getType() value selects both the holder built in onCreateViewHolder and the branch that fills it
 * in onBindViewHolder. The top-image, video-play and bottom-hint rows use holders declared here,
 * which inflate adapter layouts and size their views through ResolutionUtil. The other rows use
 * holder classes that build their own views from the parent. setData replaces the rows and
 * addEntities appends to them. Click listeners and a shared ClassRoomVideoPlayController provide
 * click handling and the mute state; each use of the controller here is guarded against null,
 * except when it is passed to the feed-play holder.
 */
package com.zalnenia.client.phone.parent.home.chan.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.home.chan.adapter.holder.TempChannelBigInfoViewHolder;
import com.zalnenia.client.phone.parent.home.chan.adapter.holder.TempChannelInfoViewHolder;
import com.zalnenia.client.phone.parent.home.chan.adapter.holder.TempClassRoomDescViewHolder;
import com.zalnenia.client.phone.parent.home.chan.adapter.holder.TempClassRoomFeedPlayViewHolder;
import com.zalnenia.client.phone.parent.home.chan.adapter.holder.TempTitleViewHolder;
import com.zalnenia.client.phone.parent.home.utils.ClassRoomVideoPlayController;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.MoviePreviewPlayLoadingView;
import com.zalnenia.library.bean.parent.ParentClassroomEntity;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

import app.parent.callback.SwitchCallback;

public class ParentClassRoomChanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;
    private final int itemSpanSmall = 3;
    private final int itemSpanLarge = 4;
    /**
     * The list is public and mutable, so any caller that changes it directly must also send the
     * matching notify call to the adapter.
     */
    public List<ParentClassroomEntity> entities = new ArrayList<>();
    private ClassRoomVideoPlayController videoPlayController;
    private int playPosition;
    /**
     * The type values must match what the entities return from getType(). Any other value,
     * including 3 and 4, which are not defined here, gets a DefaultViewHolder with the common
     * default layout and no data bound.
     */
    public final static int VIEW_TYPE_TOP_IMAGE = 1;
    public final static int VIEW_TYPE_VIDEO_PLAY = 2;
    public final static int VIEW_TYPE_BOTTOM_HINT = 5;

    public final static int VIEW_TYPE_CHANNEL_INFO = 6;
    public final static int VIEW_TYPE_TITLE = 7;
    public final static int VIEW_TYPE_CLASS_ROOM_DESC = 8;
    public final static int VIEW_TYPE_FEED_PLAY = 9;
    public final static int VIEW_TYPE_CHANNEL_BIG_INFO = 10;

    /**
     * The inflater uses the given context, while ResolutionUtil is fetched with the application
     * context.
     */
    public ParentClassRoomChanListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    /**
     * Called after addEntities. The counts are equal only when the list was empty before the
     * append, and in that case a full refresh follows the range insert. Example: an empty list
     * plus 5 items gives 5 == 5, so the whole list refreshes. A list of 3 plus 5 gives 8 != 5, so
     * only the range insert applies. Adding an empty batch to an empty list also gives 0 == 0 and
     * refreshes.
     */
    private void compatibilityDataSizeChanged(int size) {
        // Refresh the whole list when it holds exactly the batch just added
        int count = entities == null ? 0 : entities.size();
        if (count == size) {
            notifyDataSetChanged();
        }
    }

    /**
     * Falls back to 0 without a controller; the value is passed as the position to the top-video
     * click listener.
     */
    private int getCurrentPosition() {
        return videoPlayController != null ? videoPlayController.getCurrentPlayPosition() : 0;
    }


    /**
     * Reads the controller's shared isMuted flag and reports false when there is no controller, so
     * rows then show the unmuted icon.
     */
    private boolean isMuted() {
        return videoPlayController != null ? videoPlayController.isMuted : false;
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row type comes directly from the entity, so a null entry throws here before
        // onBindViewHolder can skip it.
        ParentClassroomEntity entity = entities.get(position);
        return entity.getType();
    }

    /**
     * The parameter shadows the field. After addAll, the insert start is the old size: with 3 rows
     * and a batch of 2, the size becomes 5 and rows 3 to 4 are reported as inserted. A null batch
     * throws before anything changes.
     */
    public void addEntities(List<ParentClassroomEntity> entities) {
        this.entities.addAll(entities);
        notifyItemRangeInserted(this.entities.size() - entities.size(), entities.size());
        compatibilityDataSizeChanged(entities.size());
    }

    /**
     * Does nothing when no controller is present.
     */
    public void releasePlayer() {
        if (videoPlayController != null) {
            videoPlayController.releaseVideo();
        }
    }

    /**
     * Stores the message through the FeedBackUtil singleton for the application context.
     */
    protected void saveFeedBack(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (String payload : (List<String>) (List) payloads) {
                bindPayload(holder, position, payload);
            }
        }
    }

    private void bindPayload(RecyclerView.ViewHolder holder, int position, String payload) {

    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View itemView;
        switch (viewType) {
            case VIEW_TYPE_TOP_IMAGE:
                itemView = inflater.inflate(R.layout.parent_class_room_top_cover_layout, parent, false);
                holder = new TempTopImageViewHolder(itemView);
                break;
            case VIEW_TYPE_BOTTOM_HINT:
                itemView = inflater.inflate(R.layout.module_parent_bottom_hint_layout, parent, false);
                holder = new TempBottomHintViewHolder(itemView);
                break;
            case VIEW_TYPE_VIDEO_PLAY:
                itemView = inflater.inflate(R.layout.parent_class_room_video_play_layout, parent, false);
                holder = new TempVideoPlayViewHolder(itemView);
                break;
            case VIEW_TYPE_CHANNEL_INFO:
                holder = new TempChannelInfoViewHolder(parent);
                break;
            case VIEW_TYPE_TITLE:
                holder = new TempTitleViewHolder(parent);
                break;
            case VIEW_TYPE_FEED_PLAY:
                holder = new TempClassRoomFeedPlayViewHolder(parent, videoPlayController);
                break;
            case VIEW_TYPE_CLASS_ROOM_DESC:
                holder = new TempClassRoomDescViewHolder(parent);
                break;
            case VIEW_TYPE_CHANNEL_BIG_INFO:
                holder = new TempChannelBigInfoViewHolder(parent);
                break;
            default:
                itemView = inflater.inflate(R.layout.module_parent_common_default_layout, parent, false);
                holder = new DefaultViewHolder(itemView);

        }
        return holder;
    }

    /**
     * Records a fixed marker through saveFeedBack before asking the controller, if there is one,
     * to stop with false.
     */
    public void stopCarousel() {
        saveFeedBack("---stopItemCarousel---22---");
        if (videoPlayController != null) {
            videoPlayController.stopCarousel(false);
        }
    }

    /**
     * The list is cleared before copying, so null data throws and leaves the adapter empty. A full
     * refresh follows because both the row count and the row types may change.
     */
    public void setData(List<ParentClassroomEntity> data) {
        this.entities.clear();
        this.entities.addAll(data);
        notifyDataSetChanged();

    }

    /**
     * These listeners are read when a row is bound, so setting them after rows are on screen
     * affects only rows bound later. The exception is topVideoClickListener, which is read at
     * click time.
     */
    private SectionSubItemListener channelItemClickListener;
    private ClassroomActionListener classRoomButtonClickListener;
    private ClassroomClickListener topVideoClickListener;
    private TempClassRoomFeedPlayViewHolder.OnFeedVideoClickListener feedVideoClickListener;

    public void setOnChannelItemClickListener(SectionSubItemListener channelItemClickListener) {
        this.channelItemClickListener = channelItemClickListener;
    }

    public void setOnClassRoomButtonClickListener(ClassroomActionListener classRoomButtonClickListener) {
        this.classRoomButtonClickListener = classRoomButtonClickListener;
    }

    public void setOnClassRoomTopVideoClickListener(ClassroomClickListener classRoomTopVideoClickListener) {
        this.topVideoClickListener = classRoomTopVideoClickListener;
    }

    public void setOnFeedVideoClickListener(TempClassRoomFeedPlayViewHolder.OnFeedVideoClickListener feedVideoClickListener) {
        this.feedVideoClickListener = feedVideoClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ParentClassroomEntity entity = entities.get(position);
        if (entity == null) {
            return;
        }
        holder.itemView.setTag(position);
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_TOP_IMAGE:
                TempTopImageViewHolder topImageViewHolder = (TempTopImageViewHolder) holder;
                topImageViewHolder.ivCover.setCommonImg(context, TextUtil.renderString(entity.getTopImgV2()),
                        resolutionUtil.px2dp2pxWidthNew(375), resolutionUtil.px2dp2pxHeightNew(233));

                break;
            case VIEW_TYPE_CHANNEL_INFO:
                TempChannelInfoViewHolder channelInfoViewHolder = (TempChannelInfoViewHolder) holder;
                ParentHomeEntity channelData = entity.getChannelData();
                // When there are no sections, the return skips both the section binding and the
                // listener, leaving any previous content in a recycled holder.
                if (channelData == null || channelData.getSectionSubList() == null || channelData.getSectionSubList().isEmpty()) {
                    return;
                }
                channelInfoViewHolder.bindSections(channelData.getSectionSubList());
                // The click listener is attached only if it was set before this bind.
                if (channelItemClickListener != null) {
                    channelInfoViewHolder.bindClassRoomEntity(channelItemClickListener, entity);
                }
                break;
            case VIEW_TYPE_CHANNEL_BIG_INFO:
                TempChannelBigInfoViewHolder channelBigInfoViewHolder = (TempChannelBigInfoViewHolder) holder;
                ParentHomeEntity channelBigData = entity.getChannelData();
                // Same rule as the channel-info row: no sections means nothing is bound.
                if (channelBigData == null || channelBigData.getSectionSubList() == null || channelBigData.getSectionSubList().isEmpty()) {
                    return;
                }
                channelBigInfoViewHolder.bindSections(channelBigData.getSectionSubList());
                if (channelItemClickListener != null) {
                    channelBigInfoViewHolder.bindClassRoomEntity(channelItemClickListener, entity);
                }
                break;
            case VIEW_TYPE_TITLE:
                TempTitleViewHolder titleViewHolder = (TempTitleViewHolder) holder;
                String title = entity.getItemTitle();
                // An empty or null title is bound as an empty string.
                if (TextUtils.isEmpty(title)) {
                    title = "";
                }
                titleViewHolder.bindTitle(title, null);
                break;
            case VIEW_TYPE_CLASS_ROOM_DESC:
                TempClassRoomDescViewHolder descViewHolder = (TempClassRoomDescViewHolder) holder;
                // Without a button listener the holder is left unbound for clicks.
                if (classRoomButtonClickListener != null) {
                    descViewHolder.bindClickListeners(classRoomButtonClickListener, entity);
                }
                break;
            case VIEW_TYPE_FEED_PLAY:
                TempClassRoomFeedPlayViewHolder feedPlayViewHolder = (TempClassRoomFeedPlayViewHolder) holder;
                // The feed holder gets the mute state and listener as they are at bind time.
                feedPlayViewHolder.bind(entity, isMuted(), feedVideoClickListener);
                break;
            // This row shows no per-item data; all its sizing is done in the holder constructor.
            case VIEW_TYPE_BOTTOM_HINT:
                break;
            case VIEW_TYPE_VIDEO_PLAY:
                TempVideoPlayViewHolder videoPlayViewHolder = (TempVideoPlayViewHolder) holder;
                // The poster loads at 335 by 188 scaled, the same size the holder constructor
                // gives the card and the poster view.
                videoPlayViewHolder.ilvPoster.setPlayEpisodeImg(context, TextUtil.renderString(entity.getVideoImg()),
                        resolutionUtil.px2dp2pxWidthNew(335), resolutionUtil.px2dp2pxHeightNew(188));
                // The icon shows the controller's shared mute flag at bind time.
                if (isMuted()) {
                    videoPlayViewHolder.ivMute.setImageResource(R.drawable.voice_close);
                } else {
                    videoPlayViewHolder.ivMute.setImageResource(R.drawable.voice_normal);
                }
                // The click flips the shared flag on the controller, so the mute state applies to
                // all rows, and then sets both volume channels to 0 or 1. Other rows that are
                // already bound keep their old icon until they are rebound.
                videoPlayViewHolder.ivMute.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (videoPlayController == null) {
                            return;
                        }
                        videoPlayController.isMuted = !videoPlayController.isMuted;

                        if (videoPlayController.isMuted) {
                            videoPlayViewHolder.ivMute.setImageResource(R.drawable.voice_close);
                            videoPlayController.setVolume(0f, 0f);
                        } else {
                            videoPlayViewHolder.ivMute.setImageResource(R.drawable.voice_normal);
                            videoPlayController.setVolume(1f, 1f);
                        }
                    }
                });

                // Both the listener and the play position are read at click time, while entity is
                // the one captured when this row was bound.
                videoPlayViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (topVideoClickListener != null) {
                            topVideoClickListener.onClassroomClick(entity, getCurrentPosition());
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    public void attachToLayout(RecyclerView recyclerView, LinearLayoutManager layoutManager, LifecycleOwner lifecycleOwner, int playPosition, SwitchCallback switchCallback) {
    }

    /**
     * This is an inner class, so its constructor can use the adapter's resolutionUtil.
     * ButterKnife.bind must run first because the view fields are null until it fills them.
     */
    public class TempVideoPlayViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cvBg)
        public CardView cvBg;
        @BindView(R.id.videoArea)
        public FrameLayout videoArea;
        @BindView(R.id.ilvPoster)
        ImageLoadView ilvPoster;
        @BindView(R.id.ivMute)
        public ImageView ivMute;
        @BindView(R.id.ivBottomOverlay)
        public ImageView ivBottomOverlay;
        @BindView(R.id.loadingView)
        public MoviePreviewPlayLoadingView loadingView;
        @BindView(R.id.vToDetail)
        public View vToDetail;

        public TempVideoPlayViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The casts assume the layout places cvBg in a LinearLayout and the other views in a
            // ConstraintLayout. A different parent throws ClassCastException here.
            LinearLayout.LayoutParams clParams = (LinearLayout.LayoutParams) cvBg.getLayoutParams();
            clParams.width = resolutionUtil.px2dp2pxWidthNew(335);
            clParams.height = resolutionUtil.px2dp2pxHeightNew(188);
            ConstraintLayout.LayoutParams postParams = (ConstraintLayout.LayoutParams) ilvPoster.getLayoutParams();
            postParams.width = resolutionUtil.px2dp2pxWidthNew(335);
            postParams.height = resolutionUtil.px2dp2pxHeightNew(188);
            ConstraintLayout.LayoutParams ivMuteParams = (ConstraintLayout.LayoutParams) ivMute.getLayoutParams();
            ivMuteParams.width = resolutionUtil.px2dp2pxWidthNew(34);
            // The height is scaled from the width, so the mute button stays square on any screen
            // ratio.
            ivMuteParams.height = resolutionUtil.px2dp2pxWidthNew(34);
            ivMuteParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(10);
            ivMuteParams.bottomMargin = resolutionUtil.px2dp2pxWidthNew(5);

            ConstraintLayout.LayoutParams ivBottomParams = (ConstraintLayout.LayoutParams) ivBottomOverlay.getLayoutParams();
            ivBottomParams.height = resolutionUtil.px2dp2pxHeightNew(38);
            // The bottom overlay starts hidden in every video-play row.
            ivBottomOverlay.setVisibility(View.GONE);
        }

        public void reset() {
        }

        /**
         * GONE also removes the poster from layout, while showPoster restores it.
         */
        public void hidePoster() {
            ilvPoster.setVisibility(View.GONE);
        }

        public void hideMuteButton() {
            ivMute.setVisibility(View.GONE);
        }

        public void showPoster() {
            ilvPoster.setVisibility(View.VISIBLE);
        }

        public void showMuteButton() {
            ivMute.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Sizes the hint container, its top margin, the icon and the text spacing once when the row is
     * created, because the bind step writes nothing to this row.
     */
    class TempBottomHintViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.frame_bottom_container)
        FrameLayout frameBottomLayout;
        @BindView(R.id.linea_bottom_hint)
        LinearLayout linearBottomHint;
        @BindView(R.id.ivHintFlag)
        ImageView imageView;
        @BindView(R.id.tvHintContent)
        TextView textView;


        public TempBottomHintViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            LinearLayout.LayoutParams bottomHintParams = (LinearLayout.LayoutParams) frameBottomLayout.getLayoutParams();
            bottomHintParams.width = resolutionUtil.px2dp2pxWidthNew(335);
            bottomHintParams.height = resolutionUtil.px2dp2pxHeightNew(47);
            FrameLayout.LayoutParams hintParams = (FrameLayout.LayoutParams) linearBottomHint.getLayoutParams();
            hintParams.topMargin = resolutionUtil.px2dp2pxHeightNew(20);

            LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            imageParams.width = resolutionUtil.px2dp2pxWidthNew(18);
            imageParams.height = resolutionUtil.px2dp2pxHeightNew(16);
            LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            textParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(5);
            // TextView.setTextSize(float) reads its value as sp, so the scaled size is applied in
            // sp units.
            textView.setTextSize(resolutionUtil.px2sp2pxNew(12f));
        }

    }

    /**
     * The cover is sized 375 by 233 scaled, the same dimensions used when its image is loaded in
     * onBindViewHolder.
     */
    class TempTopImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover_image)
        ImageLoadView ivCover;

        public TempTopImageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The cast requires the cover's parent in the layout to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivCover.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidthNew(375);
            layoutParams.height = resolutionUtil.px2dp2pxHeightNew(233);
        }
    }

    /**
     * This class is static because it uses no adapter state; it only shows the default layout for
     * unknown row types.
     */
    static class DefaultViewHolder extends RecyclerView.ViewHolder {

        public DefaultViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
