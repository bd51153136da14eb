/*
 * Supplies the header rows of an expanded growth plan list and picks each row's layout from the
 * item's type: a banner pager, a growth recommendation block with a horizontal list, one of three
 * entry test cards, or a level hint. Each view holder scales its views with ResolutionUtil in its
 * constructor and builds any nested adapter once. onBindViewHolder then fills that holder from the
 * item and routes clicks to the shared GrowthPlanItemListener. Entry test holders write the cover
 * size into adapter fields that later binds read when loading images. Item types outside the six
 * known ones get an empty default row.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.parent.callback.GrowthPlanItemListener;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.parent.widget.CustomParentPlateRecyclerView;
import com.zalnenia.client.phone.utils.AnalyticsEvents;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.CommonLineaManagerJustLeftDecoration;
import com.zalnenia.client.phone.widget.ParentGrowthPhaseView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.EntryTestEntity;
import com.zalnenia.library.bean.parent.ExpandGrowthPlanHeadOrFootItemEntity;
import com.zalnenia.library.bean.parent.GrowthRecommendEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

/**
 * Rows are keyed by the int item type from each entity. The six type fields below are finals with
 * constant initializers, which lets them serve as switch labels.
 */
public class ExpandGrowthPlanHeadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Held by reference from the constructor, so changes the caller makes to this list show up
     * here and need a notify call to redraw.
     */
    private List<ExpandGrowthPlanHeadOrFootItemEntity> items;
    private final LayoutInflater inflater;
    /**
     * May be null, and every click handler checks it before calling.
     */
    private GrowthPlanItemListener listener;
    private final ResolutionUtil resolutionUtil;
    private final int typeBanner = 1;
    private final int typeGrowthRecommend = 2;
    private final int typeEntryTest = 3;
    private final int typeEntryTestSecond = 4;
    private final int typeEntryTestThird = 5;
    private final int typeLevelHint = 6;
    /**
     * Scaled pixel size of the entry test cover. Each EntryTestViewHolder constructor writes it,
     * and entry test binds read it. Both stay 0 until the first such holder has been created.
     */
    private int coverWidth;
    private int coverHeight;

    public ExpandGrowthPlanHeadAdapter(Context context, List<ExpandGrowthPlanHeadOrFootItemEntity> dataList, GrowthPlanItemListener listener) {
        this.context = context;
        this.items = dataList;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    /**
     * Removes at most one decoration, the one at index 0. setupPlateRecycler calls this so that
     * repeating its setup does not stack spacing decorations, but any further decorations remain.
     */
    private void removeFirstItemDecoration(RecyclerView recyclerView) {
        if (recyclerView.getItemDecorationCount() != 0) {
            recyclerView.removeItemDecorationAt(0);
        }
    }

    /**
     * Builds the recommendation title from the active child found by the stored user tag. It
     * returns the nickname with a fixed suffix, or a fixed default title when no child is found or
     * the nickname is empty. The lookup runs on every call, so it runs on every bind.
     */
    private String getGrowthPlanTitle() {
        ChildInfoDbManager mChildInfoDbManager = ChildInfoDbManager.getInstance();
        GreenChildEntity newChildInfo = mChildInfoDbManager.findActiveChild(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag());
        if (newChildInfo != null && !TextUtil.isEmpty(newChildInfo.getNickName())) {
            return TextUtil.renderString(newChildInfo.getNickName() + "的成长计划");
        }
        return "我的成长计划";
    }

    /**
     * Sets up the nested list inside a recommendation row. The list is horizontal and never
     * scrolls vertically, has nested scrolling on, and gets a left-edge spacing decoration built
     * from scaled widths of 20, 10 and 20. A null list is ignored.
     */
    private void setupPlateRecycler(RecyclerView playPath) {
        if (playPath == null)
            return;
        playPath.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The old decoration has to go before the new one is added, or each call would add another
        // spacing layer.
        removeFirstItemDecoration(playPath);
        configureRecyclerView(playPath, true);
        playPath.addItemDecoration(new CommonLineaManagerJustLeftDecoration(resolutionUtil.px2dp2pxWidthNew(20), resolutionUtil.px2dp2pxWidthNew(10), resolutionUtil.px2dp2pxWidthNew(20)));
    }

    /**
     * Resizes a plate header. The container width is 335 and the title height 25, with top and
     * bottom margins of 10 and 12 and a text size of 18. The side image is 5 by 9 with a left
     * margin of 6. All values are scaled. The casts need the container to sit in a LinearLayout
     * and the title and image in a RelativeLayout, or they throw ClassCastException.
     */
    private void adjustTitleLayout(RelativeLayout title_container, TextView title, ImageView topImage) {
        LinearLayout.LayoutParams plateLayoutParams = (LinearLayout.LayoutParams) title_container.getLayoutParams();
        plateLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(335);
        RelativeLayout.LayoutParams plateTitleLayoutParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
        plateTitleLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(25);
        plateTitleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10);
        plateTitleLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(12);
        title.setTextSize(resolutionUtil.px2sp2pxNew(18));
        RelativeLayout.LayoutParams topImageViewLayoutParams = (RelativeLayout.LayoutParams) topImage.getLayoutParams();
        topImageViewLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(5);
        topImageViewLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(9);
        topImageViewLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(6);
    }

    /**
     * Fills a recommendation header: shows the title and arrow, hides the label, and passes the
     * phase number, current count, total count and percent to the progress view. A click on the
     * container tells the listener the row position and phase, then logs an analytics event with
     * the title text read at click time. The position is the one captured at bind time, not the
     * holder's current adapter position.
     */
    private void bindRecommendHeader(RelativeLayout relMore, TextView plate_title, ImageView plateArrow, ImageView plateLabel, ParentGrowthPhaseView plateGrowthProgress, GrowthRecommendEntity growthRecommendVO, int position) {
        plate_title.setVisibility(View.VISIBLE);
        plateArrow.setVisibility(View.VISIBLE);
        plateLabel.setVisibility(View.GONE);
        plateGrowthProgress.setLearnData(growthRecommendVO.getGrowthPhaseNo(), growthRecommendVO.getGrowthCurCount(), growthRecommendVO.getGrowthTotalCount(), growthRecommendVO.getPercent());
        relMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    int growthPhase = growthRecommendVO.getGrowthPhaseNo();
                    listener.onPositionChanged(position, growthPhase);
                    AnalyticsEvents.reportTreeTestEvent("home_parent", "expand", "tree", "Y", String.valueOf(growthPhase), "title", plate_title.getText().toString(), "", "-1", "");
                }
            }
        });
    }

    /**
     * Applies the shared title sizing with the arrow as the side image, then sizes the label icon
     * to a scaled 44 by 17 with a left margin of 5.
     */
    private void adjustPlateTitleLayout(RelativeLayout headcontainer, TextView plate_title, ImageView plateLabel, ImageView plate_arrow) {
        adjustTitleLayout(headcontainer, plate_title, plate_arrow);
        RelativeLayout.LayoutParams iconNewLayoutParams = (RelativeLayout.LayoutParams) plateLabel.getLayoutParams();
        iconNewLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(44);
        iconNewLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(17);
        iconNewLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(5);
    }

    /**
     * Applies list settings shared by the nested lists. Each call gives the list its own new
     * RecycledViewPool, so its item views are not shared with other lists, and keeps up to 50
     * offscreen item views cached.
     */
    private void configureRecyclerView(RecyclerView mRvContent, boolean isNest) {
        mRvContent.setHasFixedSize(true);
        mRvContent.setFocusable(false);
        mRvContent.setNestedScrollingEnabled(isNest);
        mRvContent.setItemViewCacheSize(50);
        mRvContent.setRecycledViewPool(new RecyclerView.RecycledViewPool());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never asks for a view type or a bind in
        // that case.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The entity's own type drives both holder creation and binding.
        return items.get(position).getItemType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads the full bind runs. Otherwise only the first payload is read and cast
        // to String, so a non-String payload throws ClassCastException and any later payloads are
        // ignored.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            String changeStr = (String) payloads.get(0);
            bindPayload(holder, position, changeStr);
        }
    }

    private void bindPayload(RecyclerView.ViewHolder holder, int position, String payload) {

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder refreshHolder = null;
        View refreshView;
        switch (viewType) {

            case typeBanner:
                refreshView = inflater.inflate(R.layout.module_parent_expand_growth_plan_head_banner_layout, parent, false);
                refreshHolder = new BannerViewHolder(refreshView);
                break;
            case typeGrowthRecommend:
                refreshView = inflater.inflate(R.layout.module_parent_common_template_five_layout, parent, false);
                refreshHolder = new GrowthRecommendViewHolder(refreshView);
                break;
            // All three entry test types share one layout and holder, and the bind step tells them
            // apart by item type.
            case typeEntryTest:
            case typeEntryTestSecond:
            case typeEntryTestThird:
                refreshView = inflater.inflate(R.layout.module_parent_expand_growth_plan_head_entrs_layout, parent, false);
                refreshHolder = new EntryTestViewHolder(refreshView);
                break;
            case typeLevelHint:
                refreshView = inflater.inflate(R.layout.module_parent_expand_growth_plan_head_level_hint_layout, parent, false);
                refreshHolder = new LevelHintViewHolder(refreshView);
                break;
            // Any unknown type gets an empty holder, which onBindViewHolder leaves untouched.
            default:
                refreshView = inflater.inflate(R.layout.module_parent_common_default_layout, parent, false);
                refreshHolder = new DefaultViewHolder(refreshView);
        }
        return refreshHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // A null entity returns before any view is set, so a recycled holder keeps whatever it
        // showed before.
        ExpandGrowthPlanHeadOrFootItemEntity bean = items.get(position);
        if (bean == null) {
            return;
        }
        holder.itemView.setTag(position);
        switch (getItemViewType(position)) {
            case typeBanner:
                BannerViewHolder mHolder = (BannerViewHolder) holder;
                // On every bind, the nested banner adapter receives the holder's adapter position,
                // the listener, and the entity with its banner list.
                mHolder.bannerAdapter.setHeadPosition(mHolder.getAdapterPosition());
                mHolder.bannerAdapter.setClickListener(listener);
                mHolder.bannerAdapter.setHeadAndBanners(bean, bean.getBanners());
                break;
            case typeGrowthRecommend:
                GrowthRecommendViewHolder growthRecommendViewHolder = (GrowthRecommendViewHolder) holder;
                // The title is worked out again from the active child on every bind.
                growthRecommendViewHolder.plateTitle.setText(getGrowthPlanTitle());
                // getGrowthRecommendVO must be non-null here; a recommendation item without one
                // throws NullPointerException during this bind.
                bindRecommendHeader(growthRecommendViewHolder.plateTopContainer, growthRecommendViewHolder.plateTitle, growthRecommendViewHolder.plateArrow, growthRecommendViewHolder.plateLabel, growthRecommendViewHolder.plateSVipPhaseProgress, bean.getGrowthRecommendVO(), position);
                growthRecommendViewHolder.recommendAdapter.setHeadPosition(growthRecommendViewHolder.getAdapterPosition());
                growthRecommendViewHolder.recommendAdapter.setOnDramaClickListener(listener);
                growthRecommendViewHolder.recommendAdapter.setRecommendData(bean.getGrowthRecommendVO(), bean.getGrowthRecommendVO().getDramaList());
                break;
            case typeEntryTest:
            case typeEntryTestSecond:
            case typeEntryTestThird:
                final EntryTestViewHolder entryTestViewHolder = (EntryTestViewHolder) holder;
                final EntryTestEntity entryTest = bean.getEntryTestEntity();
                if (entryTest == null) {
                    return;
                }
                // Only the third entry test type shows the level-and-phase text and uses the VIP
                // stage cover. For example, stage 2 and phase 3 put L2-P3 into the text. The other
                // two types hide the text, which a recycled holder may have shown, and use the
                // plain entry cover.
                if (bean.getItemType() == typeEntryTestThird) {
                    entryTestViewHolder.mLevelAndPhase.setVisibility(View.VISIBLE);
                    entryTestViewHolder.mLevelAndPhase.setText("开启 L" + entryTest.getGrowthStage() + "-P" + entryTest.getGrowthphaseNo() + " 成长计划");
                    // Cover images load at the size the holder constructor saved, a scaled 335 by
                    // 80.
                    entryTestViewHolder.ivEntryTestCover.setCommonImg(context, TextUtil.renderString(entryTest.getEntryTestVipStageCoverUrl()), coverWidth, coverHeight);
                } else {
                    entryTestViewHolder.mLevelAndPhase.setVisibility(View.GONE);
                    entryTestViewHolder.ivEntryTestCover.setCommonImg(context, TextUtil.renderString(entryTest.getEntryCoverUrl()), coverWidth, coverHeight);
                }
                entryTestViewHolder.ivEntryTestCover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // The adapter position is read at click time, so it stays correct
                            // after items move. The trailing 1 is passed through unchanged.
                            listener.onEntryTestClick(entryTestViewHolder.getAdapterPosition(), bean.getItemType(), entryTest, 1);
                        }
                    }
                });
                break;
            case typeLevelHint:
                final LevelHintViewHolder levelHintViewHolder = (LevelHintViewHolder) holder;
                // Only the description text is clickable, and it reports the holder's position at
                // click time.
                levelHintViewHolder.tightDescribe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onHeadFootClick(levelHintViewHolder.getAdapterPosition());
                        }
                    }
                });
                break;

        }
    }

    /**
     * Fallback for unknown types; it holds the inflated view and binds nothing.
     */
    static class DefaultViewHolder extends RecyclerView.ViewHolder {
        public DefaultViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Inner rather than static, so the constructor can use the adapter's scaling helper.
     */
    class LevelHintViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.relate_hint_container)
        RelativeLayout relateContainer;

        @BindView(R.id.level_title)
        TextView leftTitle;

        @BindView(R.id.level_describe)
        TextView tightDescribe;

        @BindView(R.id.icon_level_hint)
        ImageView iconHint;

        /**
         * Scales once at creation: container width 335, title height 25 with text size 18,
         * description height 17 with size 12, and a 16 by 16 icon. The container must sit in a
         * FrameLayout for the cast to succeed.
         */
        public LevelHintViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            FrameLayout.LayoutParams relateLayoutParams = (FrameLayout.LayoutParams) relateContainer.getLayoutParams();
            relateLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(335);

            RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) leftTitle.getLayoutParams();
            titleLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(25);
            leftTitle.setTextSize(resolutionUtil.px2sp2pxNew(18));

            RelativeLayout.LayoutParams describeLayoutParams = (RelativeLayout.LayoutParams) tightDescribe.getLayoutParams();
            describeLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(17);
            tightDescribe.setTextSize(resolutionUtil.px2sp2pxNew(12));

            RelativeLayout.LayoutParams imageLayoutParams = (RelativeLayout.LayoutParams) iconHint.getLayoutParams();
            imageLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(16);
            imageLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(16);

        }
    }

    class EntryTestViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_EntryTest)
        CardView cardView;

        @BindView(R.id.ivEntryTestCover)
        ImageLoadView ivEntryTestCover;

        @BindView(R.id.tvLevelAndPhase)
        TypefaceTextView mLevelAndPhase;

        public EntryTestViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Card and cover both get the scaled 335 by 80 size. The cover's values are saved in
            // the adapter, so every entry test bind loads images at that size.
            RelativeLayout.LayoutParams cardLayoutParams = (RelativeLayout.LayoutParams) cardView.getLayoutParams();
            cardLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(335);
            cardLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(80);
            FrameLayout.LayoutParams ivLayoutParams = (FrameLayout.LayoutParams) ivEntryTestCover.getLayoutParams();
            ivLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(335);
            ivLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(80);
            coverWidth = ivLayoutParams.width;
            coverHeight = ivLayoutParams.height;

            FrameLayout.LayoutParams textLayoutParams = (FrameLayout.LayoutParams) mLevelAndPhase.getLayoutParams();
            textLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(25);
            textLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(22);
            mLevelAndPhase.setTextSize(resolutionUtil.px2sp2pxNew(16));
            // Hidden by default; only the third entry test type makes it visible when bound.
            mLevelAndPhase.setVisibility(View.GONE);

        }
    }

    class GrowthRecommendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.plate_title_container_two)
        RelativeLayout plateTopContainer;

        @BindView(R.id.plate_title_two)
        TextView plateTitle;

        @BindView(R.id.plate_Label_two)
        ImageView plateLabel;

        @BindView(R.id.plate_arrow_two)
        ImageView plateArrow;

        @BindView(R.id.plate_growth_progress)
        ParentGrowthPhaseView plateSVipPhaseProgress;

        @BindView(R.id.common_content_recycler_template_five)
        CustomParentPlateRecyclerView mRvContent;
        /**
         * Created once per holder and reused across binds; onBindViewHolder only swaps its data.
         */
        ExpandGrowthPlanHeadRecommendListAdapter recommendAdapter;

        /**
         * The views have to be bound before the layout adjustment and list setup read them.
         */
        public GrowthRecommendViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            adjustPlateTitleLayout(plateTopContainer, plateTitle, plateLabel, plateArrow);
            setupPlateRecycler(mRvContent);
            recommendAdapter = new ExpandGrowthPlanHeadRecommendListAdapter(context);
            mRvContent.setAdapter(recommendAdapter);
        }
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner_viewpager)
        ViewPager2 mBannerViewPage;
        /**
         * Created once per holder; each bind passes it the current entity and banners.
         */
        ParentGrowthPlanHeadBannerListAdapter bannerAdapter;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            mBannerViewPage.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            // Side padding keeps the 335-wide page centered on the screen
            int screenMixL = Math.min(resolutionUtil.getWidth(), resolutionUtil.getHeight());
            // The shorter screen side is used as the width. For example, a 1080 side and a scaled
            // page width of 1000 give (1080 - 1000) / 2 = 40 px of padding on each side.
            int screenPaddingX = (screenMixL - resolutionUtil.px2dp2pxWidthNew(335)) / 2;
            // ViewPager2 hosts its pages in a RecyclerView that is its first child. The padding
            // goes there, and turning clipToPadding off lets the neighbouring pages show in the
            // padded edges.
            RecyclerView recyclerView = (RecyclerView) mBannerViewPage.getChildAt(0);
            recyclerView.setPadding(screenPaddingX, 0, screenPaddingX, 0);
            recyclerView.setClipToPadding(false);
            // Adds a scaled gap of 10 between adjacent pages.
            MarginPageTransformer marginPageTransformer = new MarginPageTransformer(resolutionUtil.px2dp2pxWidthNew(10));
            mBannerViewPage.setPageTransformer(marginPageTransformer);
            bannerAdapter = new ParentGrowthPlanHeadBannerListAdapter(context);
            mBannerViewPage.setAdapter(bannerAdapter);
        }
    }
}
