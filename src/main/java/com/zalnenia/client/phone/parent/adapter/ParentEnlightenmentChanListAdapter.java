package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.exposure.RecyclerViewExposureHelper;
import com.zalnenia.client.phone.parent.home.utils.FeedPlayController;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.UserPrefs;
import com.zalnenia.client.phone.widget.CommonLineaManagerJustLeftDecoration;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.ParentSiteNTwoItemDecoration;
import com.zalnenia.client.phone.widget.ParentSiteOneNTwoItemDecoration;
import com.zalnenia.client.phone.widget.home.ParentBannerView;
import com.zalnenia.client.phone.widget.home.ParentSortView;
import com.zalnenia.library.bean.parent.EnlightenmentChanEntity;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.ParentSortEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.parent.callback.ParentHomeListener;

/**
 * Feed adapter for the parent channel page. Partial refreshes go through upDateView, keyed by a
 * string flag, so a cell updates without being fully rebound.
 */
public class ParentEnlightenmentChanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holder for the sort cell. sortLayoutParams is kept because the "big" and "small" refreshes
     * resize this same params object.
     */
    class TempSortViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linea_sort)
        LinearLayout lineaSort;
        @BindView(R.id.parent_sortView)
        ParentSortView parentSortView;
        @BindView(R.id.tab_sort)
        TabLayout parentSortTab;
        LinearLayout.LayoutParams sortLayoutParams;

        public TempSortViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            sortLayoutParams = (LinearLayout.LayoutParams) parentSortView.getLayoutParams();
            // The starting height of 70 design units matches the "small" state and is also the
            // height of one sort row.
            sortLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(70f);

            LinearLayout.LayoutParams LayoutParamsTabLayout = (LinearLayout.LayoutParams) parentSortTab.getLayoutParams();
            LayoutParamsTabLayout.topMargin = resolutionUtil.px2dp2pxHeightNew(12f);
            // The tab strip is hidden from creation on.
            parentSortTab.setVisibility(View.GONE);
        }
    }

    private ParentHomeListener itemClickListener;
    private int cardIndex;
    private FeedPlayController feedPlayController;
    private EnlightenmentChanEntity enlightenmentChan;
    private LifecycleOwner lifecycleOwner;
    private RecyclerViewExposureHelper<Map<String, Object>> exposureHelper;

    private final int cardMarginPx = 1;
    private final int ipInfoType = 2;
    private final int feedPlayType = 3;
    private final int sortType = 4;
    private final int templateDescHeight = 5;
    private final int itemSpacing = 6;
    private final int slot7 = 7;
    private final int slot8 = 8;
    private final int templateImageHeight = 9;
    private final int templatePaddingStart = 10;
    private final int templatePaddingEnd = 11;
    private final int templatePaddingTop = 12;
    private final int slot13 = 13;
    private final int templatePaddingBottom = 14;
    private final int templateTextSize = 15;
    private final int templateIconSize = 16;
    private final int templateBadgeSize = 17;
    private final int templateStrokeWidth = 18;
    private final int slot19 = 19;
    private final int slot20 = 20;
    private final int slot21 = 21;
    private final int slot22 = 22;
    private final int slot23 = 23;
    private final int templateShadowSize = 24;
    private final int slot25 = 25;
    private final int slot26 = 26;
    private final int slot27 = 27;
    private final int slot28 = 28;
    private final int slot29 = 29;
    private final int slot30 = 30;
    private final int slot31 = 31;

    private List<ParentHomeEntity> entities = new ArrayList<>();
    private int coverWidth = 0;
    private int coverHeight = 0;

    private final Context context;
    private final boolean isNotFromAllChannel;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;
    private final int planeTopMargin;
    private final int plateBottomMargin;

    /**
     * Both plate margins are scaled once here (15 and 5 design units) and reused for every bind.
     */
    public ParentEnlightenmentChanListAdapter(Context context, boolean isNotFromAllChannel) {
        this.context = context;
        this.isNotFromAllChannel = isNotFromAllChannel;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        planeTopMargin = resolutionUtil.px2dp2pxHeightNew(15.0F);
        plateBottomMargin = resolutionUtil.px2dp2pxHeightNew(5.0F);
    }

    // Shared setup for the nested lists of the cells
    private void configureRecycler(RecyclerView recyclerView, boolean nestedScrollingEnabled) {
        // Fixed size means content changes never resize the nested list itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(nestedScrollingEnabled);
        recyclerView.setItemViewCacheSize(50);
        // Each nested list gets a new pool of its own, so item views are never shared between
        // lists.
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(pool);
    }

    // Without a cover image a placeholder size is used and the calendar badge is hidden
    private void setValnedorCoverImage(TempListenHolder holder, ParentHomeEntity entity) {
        // The cover size goes into fields that all holders share, so each call overwrites the size
        // left by the previous one. The placeholder is 70 by 60 design units and a network cover
        // is 60 by 60.
        if (TextUtil.isEmpty(entity.getValnedorCover())) {
            logMessage("---setValnedorCoverIma---placeIma---");
            coverWidth = resolutionUtil.px2dp2pxWidthNew(70.0F);
            coverHeight = resolutionUtil.px2dp2pxHeightNew(60.0F);
            holder.ivBgCover.setVisibility(View.GONE);
            holder.flCalendar.setVisibility(View.GONE);
        } else {
            logMessage("---setValnedorCoverIma---netImage---");
            coverWidth = resolutionUtil.px2dp2pxWidthNew(60.0F);
            coverHeight = resolutionUtil.px2dp2pxWidthNew(60.0F);
            holder.ivBgCover.setVisibility(View.VISIBLE);
            holder.flCalendar.setVisibility(View.VISIBLE);
            holder.tvCalendar.setText(DateUtils.getTodayNum());
        }
        RelativeLayout.LayoutParams coverParams = holder.coverCardParams;
        coverParams.width = coverWidth;
        coverParams.height = coverHeight;
        // An image is requested only when a cover URL exists. Otherwise the view keeps whatever it
        // showed before.
        if (!TextUtils.isEmpty(entity.getValnedorCover())) {
            holder.ivCover.setCommonImg(context, entity.getValnedorCover(), coverWidth, coverHeight);
        }
    }

    // While playing, the flag icon gives way to the running animation
    private void setValnedorListPlayState(ParentHomeEntity entity, ImageView flagView, LottieAnimationView lottieView) {
        logMessage("---setValnedorListPlayState--isValnedorPlaying: " + entity.isValnedorPlaying());
        if (entity.isValnedorPlaying()) {
            flagView.setVisibility(View.GONE);
            // The checks on visibility and animation make repeated calls while playing cheap, and
            // they do not restart an animation already running.
            if (lottieView.getVisibility() == View.GONE) {
                lottieView.setVisibility(View.VISIBLE);
            }
            if (!lottieView.isAnimating()) {
                // Playback starts 50 ms later instead of right away.
                lottieView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        lottieView.playAnimation();
                    }
                }, 50L);
            }
        } else {
            flagView.setVisibility(View.VISIBLE);
            lottieView.setVisibility(View.GONE);
            if (lottieView.isAnimating()) {
                lottieView.cancelAnimation();
            }
        }
    }

    /**
     * Removes only index 0. The init methods call this before adding their single decoration, so
     * rebinding does not stack spacing.
     */
    private void removeFirstItemDecoration(RecyclerView recyclerView) {
        if (recyclerView.getItemDecorationCount() != 0) {
            recyclerView.removeItemDecorationAt(0);
        }
    }

    /**
     * Color.parseColor throws on a string it cannot parse. In that case the exception is caught
     * and the view keeps its current background.
     */
    private void setRenderedBackgroundColor(String color, String defaultColor, View view) {
        String bgColor = TextUtil.renderColors(color, defaultColor);
        logMessage("---bgColor: " + bgColor);
        try {
            view.setBackgroundColor(Color.parseColor(bgColor));
        } catch (Exception e) {
            logMessage("---bgColor----error---");
            e.printStackTrace();
        }
    }

    /**
     * Does nothing for a null layout or one with no tabs.
     */
    private void cleanTabLayoutTabs(TabLayout tabLayout) {
        if (tabLayout != null && tabLayout.getTabCount() > 0) {
            logMessage("---cleanTabLayoutTabs---");
            tabLayout.removeAllTabs();
        }
    }

    // Title built from the current child's nickname, falling back to the entity title
    private String getGrowthPlanTitle(ParentHomeEntity entity) {
        // There are three outcomes. With no child record, the entity title is used. With a child
        // nickname, the nickname plus a fixed suffix is used. With a child but no nickname, the
        // entity title is used, or a fixed default when that title is also empty.
        GreenChildEntity child = ChildInfoDbManager.getInstance()
                .getChildById(UserPrefs.getInstance(ZalneNiaApplication.getInstance()).getChildId());
        if (child != null) {
            return TextUtil.isEmpty(child.getNickName())
                    ? TextUtil.isEmpty(entity.getTitle()) ? "\u6211\u7684\u6210\u957f\u8ba1\u5212"
                    : TextUtil.renderString(entity.getTitle())
                    : TextUtil.renderString(child.getNickName() + "\u7684\u6210\u957f\u8ba1\u5212");
        }
        return TextUtil.renderString(entity.getTitle());
    }

    /**
     * Returns the first selected index. It returns 0 when nothing is selected or the list is
     * empty, so callers must check for an empty list before calling get(index).
     */
    private int getSelectedIndex(List<SectionSubListEntity> list) {
        for (int index = 0; index < list.size(); index++) {
            if (list.get(index).isSelected()) {
                return index;
            }
        }
        return 0;
    }

    private void addLeftDecoration(RecyclerView recyclerView) {
        // Centres a block 335 units wide on the shorter screen side. For example, a short side of
        // 375 with no scaling gives (375 - 335) / 2 = 20.
        int leftMargin = (Math.min(resolutionUtil.getWidth(), resolutionUtil.getHeight()) - resolutionUtil.px2dp2pxWidthNew(335.0F)) / 2;
        recyclerView.addItemDecoration(new CommonLineaManagerJustLeftDecoration(leftMargin, resolutionUtil.px2dp2pxWidthNew(10.0F),
                resolutionUtil.px2dp2pxWidthNew(20.0F)));
    }

    // Joins the items with a middle dot
    private String joinWithDot(List<String> list) {
        // Null or empty input gives "". A single item is returned unchanged. ["a", "b", "c"] gives
        // "a·b·c", with no dot after the last item.
        if (list != null && !list.isEmpty()) {
            int lastIndex = list.size() - 1;
            int size = list.size();
            int index = 0;
            if (size == 1) {
                return list.get(0);
            }
            StringBuilder builder = new StringBuilder();
            for (; index < list.size(); index++) {
                if (index < lastIndex) {
                    builder.append(list.get(index));
                    builder.append("\u00b7");
                } else {
                    builder.append(list.get(index));
                }
            }
            return builder.toString();
        }
        return "";
    }

    // Picks the label from the tag text; the order of the checks depends on the VIP state
    private void setLabelType(SectionSubListEntity entity, LabelTypeImageView labelView) {
        String taglib;
        // A null tag is treated as empty. Every contains check then fails and the label is hidden.
        if (entity.getTaglib() == null) {
            taglib = "";
        } else {
            taglib = entity.getTaglib();
        }
        // The first substring match wins, so order matters when a tag holds several markers. VIP
        // users test NEW first. Other users first test the tags mapped to types 6, 11 and 20.
        if (VipManager.getInstance().isVip()) {
            labelView.setVisibility(View.VISIBLE);
            // The radius is set in both branches before the type, even when the label ends up
            // hidden.
            labelView.setRadius(resolutionUtil.px2dp2pxWidthNew(10.0F));
            if (taglib.contains("NEW")) {
                labelView.setType(4);
            } else if (taglib.contains("\u4e91\u5f71\u9662")) {
                labelView.setType(41);
            } else if (taglib.contains("\u66f4\u65b0")) {
                labelView.setType(28);
            } else if (taglib.contains("\u72ec\u64ad")) {
                labelView.setType(10);
            } else if (taglib.contains("\u63a8\u8350")) {
                labelView.setType(9);
            } else if (taglib.contains("VIP")) {
                labelView.setType(20);
            } else if (taglib.contains("\u9650\u514d")) {
                labelView.setType(6);
            } else if (taglib.contains("\u514d\u8d39")) {
                labelView.setType(11);
            } else if (taglib.contains("\u9884\u544a")) {
                labelView.setType(34);
            } else {
                labelView.setVisibility(View.GONE);
            }
        } else {
            labelView.setVisibility(View.VISIBLE);
            labelView.setRadius(resolutionUtil.px2dp2pxWidthNew(10.0F));
            if (taglib.contains("\u9650\u514d")) {
                labelView.setType(6);
            } else if (taglib.contains("\u514d\u8d39")) {
                labelView.setType(11);
            } else if (taglib.contains("VIP")) {
                labelView.setType(20);
            } else if (taglib.contains("NEW")) {
                labelView.setType(4);
            } else if (taglib.contains("\u4e91\u5f71\u9662")) {
                labelView.setType(41);
            } else if (taglib.contains("\u66f4\u65b0")) {
                labelView.setType(28);
            } else if (taglib.contains("\u72ec\u64ad")) {
                labelView.setType(10);
            } else if (taglib.contains("\u63a8\u8350")) {
                labelView.setType(9);
            } else if (taglib.contains("\u9884\u544a")) {
                labelView.setType(34);
            } else {
                labelView.setVisibility(View.GONE);
            }
        }
    }

    private void initGridRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        removeFirstItemDecoration(recyclerView);
        // Two columns, vertical, not reversed.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false));
        logMessage("---initContentRecyclerView--width: " + resolutionUtil.getHeight());
        // The side margin is what is left after two 163-wide columns and a 9-wide gap, split
        // evenly. For example, 375 with no scaling gives (375 - 163 - 163 - 9) / 2 = 20.
        int sideMargin = (resolutionUtil.getHeight() - resolutionUtil.px2dp2pxWidthNew(163.0F) - resolutionUtil.px2dp2pxWidthNew(163.0F) - resolutionUtil.px2dp2pxWidthNew(9.0F))
                / 2;
        recyclerView.addItemDecoration(new ParentSiteNTwoItemDecoration(sideMargin, resolutionUtil.px2dp2pxWidthNew(5.0F),
                resolutionUtil.px2dp2pxHeightNew(15.0F), 2));
        // Grids pass false so they do not take part in nested scrolling with the outer feed.
        configureRecycler(recyclerView, false);
        // Exposure is rechecked on every scroll step. A null helper skips the check.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (exposureHelper != null) {
                    exposureHelper.checkExposure();
                }
            }
        });
    }

    private void initHorizontalRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        // Vertical scrolling is refused so vertical drags reach the outer list.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        removeFirstItemDecoration(recyclerView);
        // Unlike the grids, the horizontal row keeps nested scrolling enabled.
        configureRecycler(recyclerView, true);
        addLeftDecoration(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (exposureHelper != null) {
                    exposureHelper.checkExposure();
                }
            }
        });
    }

    /**
     * Callers must use the returned drawable, because the tint is applied to the wrapped one.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        Drawable wrapped = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    private void initOneNTwoGridRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        removeFirstItemDecoration(recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false));
        logMessage("---initContentRecyclerView--width: " + resolutionUtil.getHeight());
        // Uses the same side margin formula as the two-column grid. Only the decoration class
        // differs.
        int sideMargin = (resolutionUtil.getHeight() - resolutionUtil.px2dp2pxWidthNew(163.0F) - resolutionUtil.px2dp2pxWidthNew(163.0F) - resolutionUtil.px2dp2pxWidthNew(9.0F))
                / 2;
        recyclerView.addItemDecoration(new ParentSiteOneNTwoItemDecoration(sideMargin, resolutionUtil.px2dp2pxWidthNew(5.0F),
                resolutionUtil.px2dp2pxHeightNew(15.0F), 2));
        configureRecycler(recyclerView, false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (exposureHelper != null) {
                    exposureHelper.checkExposure();
                }
            }
        });
    }

    // Partial update of a cell, driven by the payload flag
    private void upDateView(RecyclerView.ViewHolder viewHolder, int position, String flag) {
        // A switch on a null flag throws, so callers must always pass a flag. A flag no case
        // matches is ignored.
        logMessage("\u2014\u2014\u2014\u2014upDateView\u2014\u2014\u2014\u2014strFlag: " + flag + "--position: " + position);
        // The position must be within entities, or get throws.
        ParentHomeEntity entity = entities.get(position);
        if (entity == null) {
            logMessage("\u2014\u2014\u2014\u2014upDateView\u2014\u2014\u2014\u2014entity == null---");
            return;
        }
        switch (flag) {
            case "showIntroduceBanner":
                logMessage("\u2014\u2014\u2014\u2014showIntroduceBanner\u2014\u2014\u2014\u2014");
                // Every case checks the holder type, so a flag sent to a cell of another type does
                // nothing.
                if (viewHolder instanceof TempBannerAdViewHolder) {
                    ((TempBannerAdViewHolder) viewHolder).mBanner.showIntroduceBanner();
                }
                break;
            case "playIngState":
                if (viewHolder instanceof TempListenHolder) {
                    logMessage("\u2014\u2014\u2014\u2014upDateView\u2014\u2014\u2014\u2014playIngState---");
                    TempListenHolder holder = (TempListenHolder) viewHolder;
                    setValnedorListPlayState(entity, holder.ivFlag, holder.playLottie);
                }
                break;
            case "updateValnedorCover":
                if (viewHolder instanceof TempListenHolder) {
                    logMessage("\u2014\u2014\u2014\u2014upDateView\u2014\u2014\u2014\u2014updateValnedorCover---");
                    setValnedorCoverImage((TempListenHolder) viewHolder, entity);
                }
                break;
            case "big":
                logMessage("\u2014\u2014\u2014\u2014big\u2014\u2014\u2014\u2014");
                if (viewHolder instanceof TempSortViewHolder) {
                    TempSortViewHolder holder = (TempSortViewHolder) viewHolder;
                    // Needs at least two sort entries, with the second being a ParentSortEntity.
                    // Otherwise get or the cast throws.
                    int column = ((ParentSortEntity) entity.getSortEntityList().get(1)).getColumn();
                    // The height grows by 70 units per column. For example, 3 columns gives 210. A
                    // count of 1 or less leaves the height as it is.
                    if (column > 1) {
                        holder.sortLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(column * 70);
                        holder.parentSortView.setLayoutParams(holder.sortLayoutParams);
                    }
                }
                break;
            case "open":
                logMessage("\u2014\u2014\u2014\u2014open\u2014\u2014\u2014\u2014");
                if (viewHolder instanceof TempNineViewHolder) {
                    TempNineViewHolder holder = (TempNineViewHolder) viewHolder;
                    // Fixed size is set again before new data arrives.
                    holder.mRvContent.setHasFixedSize(true);
                    holder.contentAdapter.setData(entity, entity.getSectionSubList(), entity.isShowAllData(), entity.getSubViewCount());
                }
                break;
            case "small":
                logMessage("\u2014\u2014\u2014\u2014small\u2014\u2014\u2014\u2014");
                if (viewHolder instanceof TempSortViewHolder) {
                    TempSortViewHolder holder = (TempSortViewHolder) viewHolder;
                    holder.sortLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(70.0F);
                    holder.parentSortView.setLayoutParams(holder.sortLayoutParams);
                }
                break;
            case "history":
                logMessage("\u2014\u2014\u2014\u2014\u5237\u65b0\u5386\u53f2\u53ca\u63a8\u8350\u2014\u2014\u2014\u2014");
                if (viewHolder instanceof TempNineTeenViewHolder) {
                    TempNineTeenViewHolder holder = (TempNineTeenViewHolder) viewHolder;
                    bindTitleWithIcon(holder.plateTopContainer, holder.plateTitle, holder.plateArrow, entity, position);
                    holder.nineteenAdapter.setPlateIndex(position);
                    holder.nineteenAdapter.setOnItemClickListener(itemClickListener);
                    holder.nineteenAdapter.setData(entity, entity.getSectionSubList());
                }
                break;
            case "diamondAd":
                logMessage("\u2014\u2014\u2014\u2014diamondAd\u2014\u2014\u2014\u2014");
                if (viewHolder instanceof TempSeatDiamondViewHolder) {
                    bindSeatDiamondAd((TempSeatDiamondViewHolder) viewHolder, entity, exposureHelper);
                }
                break;
            case "showBannerAd": {
                logMessage("\u2014\u2014\u2014\u2014showBannerAd\u2014\u2014\u2014\u2014");
                View itemView = viewHolder.itemView;
                // This checks the item view rather than the holder, because here the banner view
                // is the root of the cell.
                if (itemView instanceof ParentBannerView) {
                    ParentBannerView bannerView = (ParentBannerView) itemView;
                    // The loaders are set before setData.
                    bannerView.setImageLoaderInterface((ctx, imageUrl, imageView) -> loadBannerImage(ctx, imageUrl, imageView));
                    bannerView.setImageLoaderLabelInterface(new ParentBannerView.ImageLoaderLabelInterface() {
                        @Override
                        public void displayImageLabel(Context ctx, SectionSubListEntity labelEntity,
                                LabelTypeImageView labelView) {
                            setLabelType(labelEntity, labelView);
                        }
                    });
                    bannerView.setOnItemClickListener(itemClickListener);
                    bannerView.setPlateIndex(position);
                    bannerView.setData(entity, entity.getSectionSubList(), lifecycleOwner);
                    bannerView.setOnChildScrollListener(exposureHelper);
                }
                break;
            }
            case "levelSwitchNormal":
                logMessage("\u2014\u2014\u2014\u2014levelSwitchNormal\u2014\u2014\u2014\u2014");
                if (viewHolder instanceof TempTwentyViewHolder) {
                    TempTwentyViewHolder holder = (TempTwentyViewHolder) viewHolder;
                    // The old background is cleared before the resource is applied, and the state
                    // is then reset to 0.
                    holder.levelSwitchView.setBackground(null);
                    holder.levelSwitchView.setBackgroundResource(R.drawable.corners_bg_8_white_line_ebebeb_1);
                    holder.levelSwitchView.setState(0);
                }
                break;
            case "switchLevel":
                logMessage("\u2014\u2014\u2014\u2014switchLevel\u2014\u2014\u2014\u2014");
                if (viewHolder instanceof TempTwentyViewHolder) {
                    TempTwentyViewHolder holder = (TempTwentyViewHolder) viewHolder;
                    // An empty or null list is skipped, which keeps getSelectedIndex's fallback of
                    // 0 from causing an out-of-range get.
                    if (entity.getSectionSubList() != null && entity.getSectionSubList().size() > 0) {
                        int selectedIndex = getSelectedIndex(entity.getSectionSubList());
                        logMessage("---switchLevel---selectedIndex: " + selectedIndex);
                        SectionSubListEntity sectionSubListEntity = entity.getSectionSubList().get(selectedIndex);
                        holder.levelSwitchView.setData(sectionSubListEntity);
                        holder.gradeAdapter.setData(entity, sectionSubListEntity, sectionSubListEntity.getSubs());
                    }
                }
                break;
            default:
                break;
        }
    }

    private void setViewWidth(TextView mBanner) {
        RelativeLayout.LayoutParams tipsParams = (RelativeLayout.LayoutParams) mBanner.getLayoutParams();
        tipsParams.width = resolutionUtil.px2dp2pxWidthNew(12);
    }
}
