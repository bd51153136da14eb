/*
 * Feeds a RecyclerView with the cards of one growth plan and picks one of three card layouts
 * (video, game, listen) from each entry's type. The owner supplies the list, the home data and a
 * title through updateData, and sets up clicks with setPlanPosition and setItemClickListener.
 * RecyclerView then calls getItemViewType, onCreateViewHolder and onBindViewHolder. Each holder
 * constructor binds its views and resizes them through ResolutionUtil. The video and game holders
 * also store the cover size in adapter fields that binding reads. A click goes to the listener
 * with the plan position, the home data, the content part, a shifted position and the entry's
 * getLearNode value.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.HomeGrowthPlanItemClickListener;
import com.zalnenia.library.bean.home.GrowthCommonEntity;
import com.zalnenia.library.bean.home.GrowthGameEntity;
import com.zalnenia.library.bean.home.GrowthListenEntity;
import com.zalnenia.library.bean.home.GrowthVideoEntity;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

/**
 * Package-private, like its constructor, so only code in this package can create it. It holds no
 * entries until updateData runs.
 */
class GrowthPlanVipContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These constants are the entry types read from GrowthCommonEntity.getType and also the
     * RecyclerView view types. getItemViewType maps any other entry type to TYPE_VIDEO.
     */
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_GAME = 2;
    public static final int TYPE_LISTEN = 3;
    /**
     * Screen scaler obtained from the application context. Every holder constructor uses it to
     * turn design pixel values into the sizes applied to its views.
     */
    private final ResolutionUtil resolution;
    private final LayoutInflater inflater;
    /**
     * Within the adapter, this field is read only by the cover image loads in onBindViewHolder.
     */
    private Context context;
    /**
     * Holds the very list passed to updateData, not a copy. So clearItems also empties the
     * caller's list, and changes made elsewhere appear after the next notify.
     */
    private List<GrowthCommonEntity> items;
    /**
     * Written by each video or game holder constructor with the scaled cover size, and both write
     * the same values. The listen holder leaves them alone. They stay zero until the first video
     * or game holder is built, which happens before such a holder is bound.
     */
    private int coverWidth, coverHeight;
    /**
     * Passed unchanged to every click callback.
     */
    private HomeDataEntity homeData;
    private HomeGrowthPlanItemClickListener itemClickListener;
    private String planTitle;
    /**
     * Sent as the first argument of every click callback, and zero until setPlanPosition runs.
     */
    private int planPosition;

    GrowthPlanVipContentAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    /**
     * 上报埋点信息
     */
    private void reportGrowthTreeInfo(String planName, String unitId, String unitName, String coverUrl, String contentId, String contentName) {

        // Forwards all six values unchanged to the listener, and does nothing when no listener is
        // set.
        if (itemClickListener != null) {
            itemClickListener.toReportGrowthTreeInfo(planName, unitId, unitName, coverUrl, contentId, contentName);
        }
    }

    @Override
    public int getItemCount() {
        // Zero before updateData, when updateData was given null, and after clearItems, which
        // empties the stored list.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When there is no list, or the list is empty, the type falls back to TYPE_VIDEO.
        if (items == null) {
            return TYPE_VIDEO;
        } else if (items.isEmpty()) {
            return TYPE_VIDEO;
        } else {
            int returnViewType;
            // Unknown type values, such as 0 or 4, fall to the default branch and get the video
            // layout. There, a null video part leaves the card hidden.
            int type = items.get(position).getType();
            switch (type) {
                case TYPE_VIDEO:
                    returnViewType = TYPE_VIDEO;
                    break;
                case TYPE_GAME:
                    returnViewType = TYPE_GAME;
                    break;
                case TYPE_LISTEN:
                    returnViewType = TYPE_LISTEN;
                    break;
                default:
                    returnViewType = TYPE_VIDEO;
                    break;
            }
            return returnViewType;
        }
    }

    /**
     * Empties, in place, the list last given to updateData and then redraws. With no list yet, it
     * only triggers the redraw.
     */
    public void clearItems() {
        if (items != null) {
            items.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Hands the id to the FeedBackUtil instance built on the application context.
     */
    protected void saveFeedback(String fromId) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(fromId);
    }

    /**
     * Stores all three values by reference and triggers a full rebind through
     * notifyDataSetChanged.
     */
    public void updateData(HomeDataEntity homeDataEntity, List<GrowthCommonEntity> entityList, String title) {
        homeData = homeDataEntity;
        items = entityList;
        planTitle = title;
        notifyDataSetChanged();
    }

    /**
     * The listener may be null; every click and report path checks for it before calling.
     */
    public void setItemClickListener(HomeGrowthPlanItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null entry, or a null video, game or listen part below, is skipped: no text, image or
        // click listener is set for it, and the card is hidden.
        holder.itemView.setOnClickListener(null);
        // Holders are reused, so the old click listener and visibility must be reset first.
        // Otherwise a card whose data is now missing would still show and react with the previous
        // entry. INVISIBLE, unlike GONE, keeps the card's space in the grid.
        holder.itemView.setVisibility(View.INVISIBLE);
        final GrowthCommonEntity growthCommonEntity = items.get(position);
        if (growthCommonEntity == null) {
            return;
        }
        // The type is recomputed from the same entry, so it matches the holder class
        // onCreateViewHolder built for this position and the casts below succeed.
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_VIDEO:
                final VideoItemViewHolder videoItemViewHolder = (VideoItemViewHolder) holder;
                final GrowthVideoEntity videoEntity = growthCommonEntity.getVideoEntity();
                if (videoEntity == null) {
                    return;
                }
                holder.itemView.setVisibility(View.VISIBLE);
                // Loads the cover at coverWidth by coverHeight, the size the holder constructor
                // gave the cover view.
                videoItemViewHolder.mIvCover.setCacheEpisodeImg(context, TextUtil.renderString(videoEntity.getDramaCoverUrl()), coverWidth, coverHeight);
                videoItemViewHolder.mIvFlag.setImageResource(R.drawable.icon_home_growth_video);
                videoItemViewHolder.mTvName.setText(TextUtil.renderString(videoEntity.getDramaName()));
                videoItemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            // The listener receives the bound position plus two, so position 0
                            // reports 2 and position 2 reports 4. The entry and its part are
                            // captured as they were at bind time, while planPosition is read when
                            // the click happens.
                            itemClickListener.toTodayVideoPage(planPosition, homeData, videoEntity, position + 2, growthCommonEntity.getLearNode());
                        }
                    }
                });
                break;
            case TYPE_GAME:
                final GameItemViewHolder gameItemViewHolder = (GameItemViewHolder) holder;
                final GrowthGameEntity gameEntity = growthCommonEntity.getGameEntity();
                if (gameEntity == null) {
                    return;
                }
                holder.itemView.setVisibility(View.VISIBLE);
                // Same cover size as the video card. Only the flag icon, the title source and the
                // click callback differ.
                gameItemViewHolder.mIvCover.setCacheEpisodeImg(context, TextUtil.renderString(gameEntity.getInteractCoverUrl()), coverWidth, coverHeight);
                gameItemViewHolder.mIvFlag.setImageResource(R.drawable.icon_home_growth_game);
                gameItemViewHolder.mTvName.setText(TextUtil.renderString(gameEntity.getTitle()));
                gameItemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            // Same shift as the video card: position 1 is reported as 3.
                            itemClickListener.toTodayGamePage(planPosition, homeData, gameEntity, position + 2, growthCommonEntity.getLearNode());
                        }
                    }
                });
                break;
            case TYPE_LISTEN:
                final ListenItemViewHolder listenItemViewHolder = (ListenItemViewHolder) holder;
                final GrowthListenEntity listenEntity = growthCommonEntity.getListenEntity();
                if (listenEntity == null) {
                    return;
                }
                holder.itemView.setVisibility(View.VISIBLE);

                // Both side images and both text colors depend only on the entry's stage, looked
                // up through TodayRecommendUtil.
                listenItemViewHolder.mIvLeft.setImageResource(TodayRecommendUtil.getLeftImageRes(listenEntity.getStage()));
                listenItemViewHolder.mIvRight.setImageResource(TodayRecommendUtil.getRightImageRes(listenEntity.getStage()));
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so the stage lookup must yield a valid color string.
                listenItemViewHolder.mTitle.setTextColor(Color.parseColor(TodayRecommendUtil.getTitleColor(listenEntity.getStage())));
                // A name that TextUtil.isEmpty reports as empty is replaced by a fixed default
                // title.
                listenItemViewHolder.mTitle.setText(!((TextUtil.isEmpty(listenEntity.getListenName()))) ? TextUtil.renderString(listenEntity.getListenName()) : "听听播单");
                listenItemViewHolder.mTvContent.setTextColor(Color.parseColor(TodayRecommendUtil.getContentColor(listenEntity.getStage())));
                // A count of 5 shows "已解锁5集". A count of zero or below shows a single space
                // instead.
                if (listenEntity.getListenCount() > 0) {
                    listenItemViewHolder.mTvContent.setText("已解锁" + listenEntity.getListenCount() + "集");
                } else {
                    listenItemViewHolder.mTvContent.setText(" ");
                }
                // Phase number 3 is shown as "P3".
                listenItemViewHolder.mTvPhaseNum.setText("P" + listenEntity.getPhaseNo());

                listenItemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            // Opens the listen unit page with the same argument pattern as the
                            // other cards, including the shift by two.
                            itemClickListener.toTodayListUnitPage(planPosition, homeData, listenEntity, position + 2, growthCommonEntity.getLearNode());
                        }
                    }
                });
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // getItemViewType returns only the three constants, so the else branch serves TYPE_LISTEN.
        // Inflating with attachToRoot false leaves attaching the view to RecyclerView.
        if (viewType == TYPE_VIDEO) {
            View view = inflater.inflate(R.layout.growth_plan_video_item, parent, false);
            holder = new VideoItemViewHolder(view);
        } else if (viewType == TYPE_GAME) {
            View view = inflater.inflate(R.layout.growth_plan_game_item, parent, false);
            holder = new GameItemViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.growth_plan_listen_item, parent, false);
            holder = new ListenItemViewHolder(view);
        }
        return holder;
    }

    /**
     * Click handlers read this field when clicked, not when bound, so a later change also affects
     * cards already shown.
     */
    public void setPlanPosition(int planPosition) {
        this.planPosition = planPosition;
    }

    /**
     * Holder for a video card: a cover image, a type flag and a name inside a card view, all sized
     * in the constructor.
     */
    class VideoItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.growth_plan_video_relate)
        RelativeLayout mRelateParent;
        @BindView(R.id.growth_plan_video_item_cardView)
        CardView mCardViewParent;
        @BindView(R.id.growth_plan_video_item_ivCover)
        ImageLoadView mIvCover;
        @BindView(R.id.growth_plan_video_item_type_image)
        ImageView mIvFlag;
        @BindView(R.id.growth_plan_video_item_name)
        TextView mTvName;


        VideoItemViewHolder(View itemView) {
            super(itemView);
            // Must run before the resizing below, because the bound fields are null until
            // ButterKnife.bind fills them.
            ButterKnife.bind(this, itemView);
            // The card's parent in the layout must be a FrameLayout, or this cast throws
            // ClassCastException. The later casts likewise depend on their own parent types.
            FrameLayout.LayoutParams cvPrLp = (FrameLayout.LayoutParams) mCardViewParent.getLayoutParams();
            cvPrLp.width = resolution.px2dp2pxWidth(391.68f);
            cvPrLp.height = resolution.px2dp2pxHeight(294f);
            cvPrLp.bottomMargin = resolution.px2dp2pxHeight(3.0f);
            // the cover size is kept for image loading in onBindViewHolder
            RelativeLayout.LayoutParams rlLp = (RelativeLayout.LayoutParams) mIvCover.getLayoutParams();
            rlLp.width = coverWidth = resolution.px2dp2pxWidth(391.68f);
            rlLp.height = coverHeight = resolution.px2dp2pxHeight(220.0f);
            LinearLayout.LayoutParams llLp = (LinearLayout.LayoutParams) mIvFlag.getLayoutParams();
            llLp.width = resolution.px2dp2pxWidth(51.840004f);
            // The height also uses the width scaling, which keeps the flag square on any screen.
            llLp.height = resolution.px2dp2pxWidth(51.840004f);
            llLp.rightMargin = resolution.px2dp2pxWidth(14.4f);
            // The px2sp2px result goes to setTextSize, which reads a bare float as sp.
            mTvName.setTextSize(resolution.px2sp2px(37.44f));
        }

    }

    /**
     * Holder for a game card, with the same views and sizes as the video card except a smaller
     * name text.
     */
    class GameItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.growth_plan_game_relate)
        RelativeLayout mRelateParent;
        @BindView(R.id.growth_plan_game_item_cardView)
        CardView mCardViewParent;
        @BindView(R.id.growth_plan_game_item_ivCover)
        ImageLoadView mIvCover;
        @BindView(R.id.growth_plan_game_item_type_image)
        ImageView mIvFlag;
        @BindView(R.id.growth_plan_game_item_name)
        TextView mTvName;


        GameItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            FrameLayout.LayoutParams cvPrLp = (FrameLayout.LayoutParams) mCardViewParent.getLayoutParams();
            cvPrLp.width = resolution.px2dp2pxWidth(391.68f);
            cvPrLp.height = resolution.px2dp2pxHeight(294f);
            cvPrLp.bottomMargin = resolution.px2dp2pxHeight(3.0f);
            // the cover size is kept for image loading in onBindViewHolder
            RelativeLayout.LayoutParams rlLp = (RelativeLayout.LayoutParams) mIvCover.getLayoutParams();
            rlLp.width = coverWidth = resolution.px2dp2pxWidth(391.68f);
            rlLp.height = coverHeight = resolution.px2dp2pxHeight(220.0f);
            LinearLayout.LayoutParams llLp = (LinearLayout.LayoutParams) mIvFlag.getLayoutParams();
            llLp.width = resolution.px2dp2pxWidth(51.840004f);
            llLp.height = resolution.px2dp2pxWidth(51.840004f);
            llLp.rightMargin = resolution.px2dp2pxWidth(14.4f);
            // 34.56 here, against 37.44 for the video name, is the only size difference from
            // VideoItemViewHolder.
            mTvName.setTextSize(resolution.px2sp2px(34.56f));
        }

    }

    /**
     * Holder for a listen card: stage artwork on both sides, a title, an unlock count line, a
     * phase label and a play flag.
     */
    class ListenItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.relate_bottom)
        RelativeLayout relate_bottom;
        @BindView(R.id.growth_plan_listen_relate)
        RelativeLayout mRelateParent;
        @BindView(R.id.growth_plan_listen_item_right_image)
        ImageView mIvRight;
        @BindView(R.id.growth_plan_listen_item_left_image)
        ImageView mIvLeft;
        @BindView(R.id.growth_plan_listen_item_title)
        TypefaceTextView mTitle;
        @BindView(R.id.growth_plan_listen_item_content)
        TypefaceTextView mTvContent;
        @BindView(R.id.growth_plan_listen_item_phase)
        TypefaceTextView mTvPhaseNum;
        @BindView(R.id.growth_plan_listen_item_playFlag)
        ImageView mIvPlayFlag;


        ListenItemViewHolder(View itemView) {
            super(itemView);
            // Binding comes first, as in the other holders, so the fields are set before they are
            // resized.
            ButterKnife.bind(this, itemView);

            // Unlike the video and game cards, this holder leaves coverWidth and coverHeight
            // untouched and sizes its outer RelativeLayout directly.
            FrameLayout.LayoutParams rLps = (FrameLayout.LayoutParams) mRelateParent.getLayoutParams();
            rLps.width = resolution.px2dp2pxWidth(391.68f);
            rLps.height = resolution.px2dp2pxHeight(294.0f);
            RelativeLayout.LayoutParams rlLps = (RelativeLayout.LayoutParams) mIvRight.getLayoutParams();
            rlLps.width = resolution.px2dp2pxWidth(239.04001f);
            // Both sides use the width scaling, so the right image stays square; the play flag
            // below does the same.
            rlLps.height = resolution.px2dp2pxWidth(239.04001f);

            RelativeLayout.LayoutParams rllLps = (RelativeLayout.LayoutParams) mIvLeft.getLayoutParams();
            rllLps.width = resolution.px2dp2pxWidth(302.40002f);
            rllLps.height = resolution.px2dp2pxHeight(294.0f);
            RelativeLayout.LayoutParams mTitleParams = (RelativeLayout.LayoutParams) mTitle.getLayoutParams();
            mTitleParams.topMargin = resolution.px2dp2pxHeight(23.04f);
            mTitleParams.leftMargin = resolution.px2dp2pxWidth(34.56f);
            mTitle.setTextSize(resolution.px2sp2px(34.56f));

            RelativeLayout.LayoutParams mTvContentParams = (RelativeLayout.LayoutParams) mTvContent.getLayoutParams();
            mTvContentParams.topMargin = resolution.px2dp2pxHeight(14.400001f);
            mTvContentParams.leftMargin = resolution.px2dp2pxWidth(34.56f);
            mTvContent.setTextSize(resolution.px2sp2px(25.920002f));

            RelativeLayout.LayoutParams relateBottomParams = (RelativeLayout.LayoutParams) relate_bottom.getLayoutParams();
            // Only the bottom margin of the lower row is set here.
            relateBottomParams.bottomMargin = resolution.px2dp2pxHeight(28.800001f);

            RelativeLayout.LayoutParams mTvPhaseNumParams = (RelativeLayout.LayoutParams) mTvPhaseNum.getLayoutParams();
            mTvPhaseNumParams.leftMargin = resolution.px2dp2pxWidth(34.56f);
            // The phase label gets the largest text size in any of the three cards.
            mTvPhaseNum.setTextSize(resolution.px2sp2px(74.880005f));

            RelativeLayout.LayoutParams rLps1 = (RelativeLayout.LayoutParams) mIvPlayFlag.getLayoutParams();
            rLps1.width = resolution.px2dp2pxWidth(92.16f);
            rLps1.height = resolution.px2dp2pxWidth(92.16f);
            rLps1.rightMargin = resolution.px2dp2pxWidth(46.08f);

        }

    }

}
