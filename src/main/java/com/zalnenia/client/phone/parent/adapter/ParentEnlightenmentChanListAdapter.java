/*
 * Renders a vertical feed of plates, one ParentHomeEntity per position, and picks a template
 * number for each from TemplateTypes.typeOf. onCreateViewHolder inflates a layout, or builds a
 * custom view, for that number. Each holder constructor sizes its views once through
 * resolutionUtil and wires any nested RecyclerView, then onBindViewHolder fills the views and
 * sends every click to the ParentHomeListener. Partial refreshes take a separate path: the public
 * notify methods post a string payload with notifyItemChanged, and the payload onBindViewHolder
 * passes each tag to upDateView, which touches only the matching holder type. Callers set the
 * listener and the exposure helper and call bindRecyclerView before rows bind, because binding
 * reads those fields at that moment.
 */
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
import android.util.Log;
import android.view.MotionEvent;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import com.zalnenia.client.phone.utils.TopLabelUtils;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.ParentGrowthPhaseView;
import com.zalnenia.client.phone.widget.home.FilmCommentBannerView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.LogUtil;
import android.annotation.SuppressLint;
import com.zalnenia.client.phone.parent.adapter.template.ParentTemplateOneAdapter;
import com.zalnenia.client.phone.parent.home.utils.ParentHomeJumpUtils;
import com.zalnenia.client.phone.parent.widget.ParentHomeEnglishGradeView;
import com.zalnenia.client.phone.parent.widget.TemplateSssBannerView;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.home.ParentHomeAdBannerView;
import com.zalnenia.client.phone.widget.play.ParentScenesRadioStationView;
import com.zalnenia.library.bean.parent.FeedMovieEntity;
import com.zalnenia.library.bean.parent.FeedVideoEntity;
import java.util.Objects;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import app.parent.callback.SwitchCallback;
import com.zalnenia.client.phone.parent.adapter.template.TemplateTypes;
import com.zalnenia.client.phone.widget.CenterLayoutManager;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.utils.FeedBackUtil;
import java.util.Arrays;
import java.util.HashMap;
import android.animation.ValueAnimator;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.zalnenia.client.phone.parent.adapter.template.ParentTemplateDubRowAdapter;
import com.zalnenia.client.phone.parent.adapter.template.ParentTemplateRowSlidingAdapter;
import com.zalnenia.client.phone.parent.adapter.template.ParentTemplateSiteCircleAdapter;
import com.zalnenia.client.phone.parent.adapter.template.ParentTemplateUgcAdapter;
import com.zalnenia.client.phone.parent.adapter.template.TempSeatContentAdapter;
import com.zalnenia.client.phone.parent.widget.CustomParentPlateRecyclerView;
import com.zalnenia.client.phone.widget.ParentSortItemDecoration;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.zalnenia.client.phone.adapter.TextSegmentAdapter;
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;
import com.zalnenia.client.phone.parent.adapter.template.ParentBannerAdPointsAdapter;
import com.zalnenia.client.phone.parent.adapter.template.ParentTemplateEnglishGradeAdapter;
import com.zalnenia.client.phone.parent.adapter.template.ParentTemplateNineTeenAdapter;
import com.zalnenia.client.phone.parent.widget.ParentEnglishGradeLevelSwitchView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.play.MoviePreviewPlayLoadingView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;
import com.zalnenia.client.phone.exposure.view.ExposureRelativeLayout;
import com.zalnenia.client.phone.parent.adapter.template.ParentBannerPointsAdapter;
import com.zalnenia.client.phone.parent.adapter.template.ParentTemplateBannerAdapter;
import com.zalnenia.client.phone.parent.adapter.template.ParentTemplateNineAdapter;
import com.zalnenia.client.phone.parent.adapter.template.ParentTemplateSevenAdapter;
import com.zalnenia.client.phone.parent.adapter.template.ParentTemplateThirteenAdapter;
import com.zalnenia.client.phone.parent.adapter.template.ParentTemplateTwelveAdapter;
import com.zalnenia.client.phone.parent.adapter.template.ParentTemplateFourAdapter;
import com.zalnenia.client.phone.parent.adapter.template.ParentTemplateThreeAdapter;
import com.zalnenia.client.phone.parent.adapter.template.ParentTemplateTwoAdapter;

/**
 * Feed adapter for the parent channel page. Partial refreshes go through upDateView, keyed by a
 * string flag, so a cell updates without being fully rebound.
 *
 * 家长端-启蒙频道
 *
 * Adapter for the vertical list of plates. Each position is one ParentHomeEntity, and its view
 * type (1 to 31) picks the template used to draw it, with 17 as the bottom hint row.
 *
 * Adapter for the parent home channel list. Each holder sizes its views once, in its constructor,
 * through resolutionUtil, so rebinding a recycled row never repeats that work. Holders are inner
 * classes that read context, resolutionUtil, compact and plateTopMargin, so these fields must be
 * set before the first holder is created.
 *
 * Feed adapter for the parent enlightenment channel. Every holder below is an inner class, so it
 * reads resolutionUtil, context, compact and the plate margins from the adapter instance. Those
 * fields must be set before any holder is built.
 *
 * Adapter that builds one holder type per template. Every size passes through resolutionUtil, so
 * the fixed numbers scale with the screen instead of being raw pixels.
 */
public class ParentEnlightenmentChanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holder for the sort cell. sortLayoutParams is kept because the "big" and "small" refreshes
     * resize this same params object.
     */
    // 模板(金刚区拖拽排序)
    // tabLayout排序
    class TempSortViewHolder extends RecyclerView.ViewHolder {
        /**
         * The sort cell is built for view type 21. ButterKnife fills these fields from the
         * inflated twenty_one layout, so the ids must exist in that layout, or bind fails when the
         * holder is created.
         */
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
            // getLayoutParams returns the live params object, so later writes to sortLayoutParams
            // change this view's own params. The "big" and "small" payloads and bindSortView then
            // call setLayoutParams to request a new layout.
            sortLayoutParams = (LinearLayout.LayoutParams) parentSortView.getLayoutParams();
            // One row of the sort view is 70 design units high, scaled by height. No
            // setLayoutParams call is needed here, because the holder has not been laid out yet
            // and the first layout pass reads the changed object.
            sortLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(70f);

            LinearLayout.LayoutParams LayoutParamsTabLayout = (LinearLayout.LayoutParams) parentSortTab.getLayoutParams();
            LayoutParamsTabLayout.topMargin = resolutionUtil.px2dp2pxHeightNew(12f);
            // The tab strip starts hidden. bindSortView shows it and rebuilds its tabs only when
            // the plate has two or more sort pages, and hides it again otherwise.
            parentSortTab.setVisibility(View.GONE);
        }
    }

    /**
     * This listener receives every title, item, like, tab and more callback from rows and nested
     * adapters. Each call site in this class checks it for null, so while it is unset, taps do
     * nothing. Nested adapters and custom views get the value current at bind time, so set it
     * before the list binds.
     */
    private ParentHomeListener itemClickListener;
    private int cardIndex;
    /**
     * May be null. The mute and click handlers of feed cards then do nothing.
     *
     * *************************
     * feed_play 相关
     **************************
     */
    private FeedPlayController feedPlayController;
    /**
     * Only its title is read, when a type 10 radio station row binds, where a null channel becomes
     * an empty string. Set through setChanEntity.
     */
    private EnlightenmentChanEntity enlightenmentChan;
    /**
     * Set by bindRecyclerView and handed to ParentBannerView.setData for type 11 rows and for the
     * showBannerAd payload. Until bindRecyclerView runs it is null and is passed on as null.
     */
    private LifecycleOwner lifecycleOwner;
    /**
     * Shared with the nested lists. Their scroll listeners call checkExposure on it after a null
     * check, and the banner, sort and ad views receive it at bind time. Rows bound before
     * setExposureHelper keep what they were given until they bind again.
     */
    private RecyclerViewExposureHelper<Map<String, Object>> exposureHelper;

    /**
     * These values 1 to 31 are the numbers used by the case labels in onCreateViewHolder and
     * onBindViewHolder. Those switches use the literal numbers, so editing a constant here changes
     * neither switch.
     */
    private final int templateOne = 1;
    private final int templateTwo = 2;
    private final int templateThree = 3;
    private final int templateFour = 4;
    private final int templateFive = 5;
    private final int templateSix = 6;
    private final int templateSeven = 7;
    private final int templateEight = 8;
    private final int templateNine = 9;
    private final int templateTen = 10;
    private final int templateEleven = 11;
    private final int templateTwelve = 12;
    private final int templateThirteen = 13;
    private final int templateFourteen = 14;
    private final int templateFifteen = 15;
    private final int templateSixteen = 16;
    private final int templateSeventeen = 17;
    private final int templateEighteen = 18;
    private final int templateNineteen = 19;
    private final int templateTwenty = 20;
    private final int templateTwentyOne = 21;
    private final int templateTwentyTwo = 22;
    private final int templateTwentyThree = 23;
    private final int templateTwentyFour = 24;
    private final int templateTwentyFive = 25;
    private final int templateTwentySix = 26;
    private final int templateTwentySeven = 27;
    private final int templateTwentyEight = 28;
    private final int templateTwentyNine = 29;
    private final int templateThirty = 30;
    private final int templateThirtyOne = 31;

    /**
     * The data source: one entry per row. setData swaps in the caller's list itself, addData
     * appends to whatever list is current, and getList hands out the same instance. A change made
     * to it from outside needs a matching notify call.
     */
    private List<ParentHomeEntity> entities = new ArrayList<>(); //数据源 所有版块数据
    /**
     * Scratch values shared by all listen rows. setValnedorCoverImage overwrites both on each call
     * before copying them into the holder's cover params, so they only hold the size computed
     * last.
     */
    private int coverWidth = 0;
    private int coverHeight = 0;

    private final Context context;
    private final boolean isNotFromAllChannel;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;
    /**
     * 15 design units scaled by height. The constructor copies it into plateTopMargin and
     * plateTopMarginOne, so every title block that passes either of those starts with this top
     * offset.
     */
    private final int planeTopMargin;
    private final int plateBottomMargin;

    /**
     * Everything the holders read (context, inflater, resolutionUtil, margins and compact) is
     * assigned here. That is why the inner holder constructors, which run later from
     * onCreateViewHolder, can use them.
     */
    public ParentEnlightenmentChanListAdapter(Context context, boolean isNotFromAllChannel) {
        this.context = context;
        this.isNotFromAllChannel = isNotFromAllChannel;
        inflater = LayoutInflater.from(context);
        // The scaling helper comes from the application instance, not the passed context. All size
        // arithmetic in this class is therefore the same whatever Activity context the adapter was
        // given.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        planeTopMargin = resolutionUtil.px2dp2pxHeightNew(15.0F);
        plateBottomMargin = resolutionUtil.px2dp2pxHeightNew(5.0F);
        // Callers pass isSssLayout() here, the layout that the compact colours belong to.
        compact = isNotFromAllChannel;
        // Both title margins equal planeTopMargin. plateTopMargin goes to most title holders, and
        // plateTopMarginOne only to TempNineTeenViewHolder, so changing one moves just those rows.
        plateTopMargin = planeTopMargin;
        plateTopMarginOne = planeTopMargin;
    }

    // Shared setup for the nested lists of the cells
    private void configureRecycler(RecyclerView recyclerView, boolean nestedScrollingEnabled) {
        // Each call gives the list its own new RecycledViewPool, so nested lists in different
        // plates never share recycled item views. The item view cache of 50 keeps up to 50
        // off-screen children bound for reuse. A second call on the same list replaces the pool
        // and the nested-scrolling flag set by the first.
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(nestedScrollingEnabled);
        recyclerView.setItemViewCacheSize(50);
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(pool);
    }

    // Without a cover image a placeholder size is used and the calendar badge is hidden
    private void setValnedorCoverImage(TempListenHolder holder, ParentHomeEntity entity) {
        // With no cover URL, the card takes a 70 by 60 placeholder size, the badge and background
        // cover are hidden, and no image is loaded. With a URL, the card is a 60 by 60 square
        // whose two sides both use width scaling, so it stays square on any screen, and the date
        // badge is shown.
        if (TextUtil.isEmpty(entity.getValnedorCover())) {
            saveLog("---setValnedorCoverIma---placeIma---");
            coverWidth = resolutionUtil.px2dp2pxWidthNew(70.0F);
            coverHeight = resolutionUtil.px2dp2pxHeightNew(60.0F);
            holder.ivBgCover.setVisibility(View.GONE);
            holder.flCalendar.setVisibility(View.GONE);
        } else {
            saveLog("---setValnedorCoverIma---netImage---");
            coverWidth = resolutionUtil.px2dp2pxWidthNew(60.0F);
            coverHeight = resolutionUtil.px2dp2pxWidthNew(60.0F);
            holder.ivBgCover.setVisibility(View.VISIBLE);
            holder.flCalendar.setVisibility(View.VISIBLE);
            // The badge shows today's day number from DateUtils, refreshed each time the cover is
            // bound, including through the updateValnedorCover payload.
            holder.tvCalendar.setText(DateUtils.getTodayNum());
        }
        // coverCardParams is the cover card's params object captured in the TempListenHolder
        // constructor. Writing the new size into it takes effect the next time the card is laid
        // out.
        RelativeLayout.LayoutParams coverParams = holder.coverCardParams;
        coverParams.width = coverWidth;
        coverParams.height = coverHeight;
        if (!TextUtils.isEmpty(entity.getValnedorCover())) {
            holder.ivCover.setCommonImg(context, entity.getValnedorCover(), coverWidth, coverHeight);
        }
    }

    // While playing, the flag icon gives way to the running animation
    private void setValnedorListPlayState(ParentHomeEntity entity, ImageView flagView, LottieAnimationView lottieView) {
        // Swaps the flag icon for the Lottie animation while the entity is playing. The animation
        // is started only when it is not already running, so repeated playIngState payloads do not
        // restart it. When playback stops, the flag returns, the animation is hidden and a running
        // one is cancelled.
        saveLog("---setValnedorListPlayState--isValnedorPlaying: " + entity.isValnedorPlaying());
        if (entity.isValnedorPlaying()) {
            flagView.setVisibility(View.GONE);
            if (lottieView.getVisibility() == View.GONE) {
                lottieView.setVisibility(View.VISIBLE);
            }
            if (!lottieView.isAnimating()) {
                // The start is posted with a 50 ms delay on the Lottie view, after the visibility
                // change has been queued. The runnable does not check the playing flag again when
                // it runs.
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
     * Only the decoration at index 0 is removed. The init methods call this before adding their
     * single decoration, so running one of them again on the same list still leaves one
     * decoration, but a second decoration added elsewhere would survive.
     */
    private void removeFirstItemDecoration(RecyclerView recyclerView) {
        if (recyclerView.getItemDecorationCount() != 0) {
            recyclerView.removeItemDecorationAt(0);
        }
    }

    /**
     * renderColors picks the given colour string or the default; for example type 23 passes
     * "#72C7E9" as the default. Color.parseColor throws IllegalArgumentException on a malformed
     * value, which is caught and logged, and the view then keeps whatever background it had.
     */
    private void setRenderedBackgroundColor(String color, String defaultColor, View view) {
        String bgColor = TextUtil.renderColors(color, defaultColor);
        saveLog("---bgColor: " + bgColor);
        try {
            view.setBackgroundColor(Color.parseColor(bgColor));
        } catch (Exception e) {
            saveLog("---bgColor----error---");
            e.printStackTrace();
        }
    }

    /**
     * A recycled sort holder still carries the tabs of its previous bind. bindSortView calls this
     * before adding new tabs, so the strip never holds two sets.
     */
    private void cleanTabLayoutTabs(TabLayout tabLayout) {
        if (tabLayout != null && tabLayout.getTabCount() > 0) {
            saveLog("---cleanTabLayoutTabs---");
            tabLayout.removeAllTabs();
        }
    }

    // Title built from the current child's nickname, falling back to the entity title
    private String getGrowthPlanTitle(ParentHomeEntity entity) {
        // The current child id comes from TokenPrefs and is looked up in the child database. A
        // found child with a nickname gives the nickname joined to a fixed suffix. A found child
        // without a nickname gives the entity title, or a fixed default when the title is empty.
        // With no child, the rendered entity title is returned as is, which bindSubTypeTitle
        // treats as hidden when empty.
        GreenChildEntity child = ChildInfoDbManager.getInstance()
                .getChildById(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUTagChdId());
        if (child != null) {
            return TextUtil.isEmpty(child.getNickName())
                    ? TextUtil.isEmpty(entity.getTitle()) ? "\u6211\u7684\u6210\u957f\u8ba1\u5212"
                    : TextUtil.renderString(entity.getTitle())
                    : TextUtil.renderString(child.getNickName() + "\u7684\u6210\u957f\u8ba1\u5212");
        }
        return TextUtil.renderString(entity.getTitle());
    }

    /**
     * A linear scan that returns the first entry flagged as selected. With none selected, or an
     * empty list, it returns 0, so callers must first check that the list is non-empty before
     * get(index), as both call sites do.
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
        // Centres a 335 unit wide column. The left inset is half of what the shorter screen side
        // leaves after 335 width units. Example: a short side of 1080 px where 335 units scale to
        // 1005 px gives (1080 - 1005) / 2 = 37 px.
        int leftMargin = (Math.min(resolutionUtil.getWidth(), resolutionUtil.getHeight()) - resolutionUtil.px2dp2pxWidthNew(335.0F)) / 2;
        recyclerView.addItemDecoration(new CommonLineaManagerJustLeftDecoration(leftMargin, resolutionUtil.px2dp2pxWidthNew(10.0F),
                resolutionUtil.px2dp2pxWidthNew(20.0F)));
    }

    // Joins the items with a middle dot
    private String joinWithDot(List<String> list) {
        // Null or empty input returns an empty string, and a single element is returned unchanged.
        // Otherwise every element except the last is followed by the separator, so the list x, y,
        // z becomes x, separator, y, separator, z with no trailing separator.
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
        // A null tag string is treated as empty, which matches nothing and hides the label.
        // Matches are substring tests in a fixed order and the first hit wins, so a tag holding
        // several keywords shows one label. For example, "VIP,NEW" gives type 4 for a VIP user,
        // who is checked for NEW first, but type 20 for others, who reach VIP before NEW.
        String taglib;
        if (entity.getTaglib() == null) {
            taglib = "";
        } else {
            taglib = entity.getTaglib();
        }
        // Visibility and the 10 unit corner radius are set before matching, so the radius is
        // applied even when the final else hides the label.
        if (VipManager.getInstance().isVip()) {
            labelView.setVisibility(View.VISIBLE);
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

    /**
     * A two-column vertical grid. The side inset is half of what remains of
     * resolutionUtil.getHeight() after two 163 unit cells and a 9 unit gap. Example: 1080 with 163
     * units at 489 px and 9 units at 27 px gives (1080 - 489 - 489 - 27) / 2 = 37 px.
     */
    private void initGridRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        removeFirstItemDecoration(recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false));
        saveLog("---initContentRecyclerView--width: " + resolutionUtil.getHeight());
        int sideMargin = (resolutionUtil.getHeight() - resolutionUtil.px2dp2pxWidthNew(163.0F) - resolutionUtil.px2dp2pxWidthNew(163.0F) - resolutionUtil.px2dp2pxWidthNew(9.0F))
                / 2;
        recyclerView.addItemDecoration(new ParentSiteNTwoItemDecoration(sideMargin, resolutionUtil.px2dp2pxWidthNew(5.0F),
                resolutionUtil.px2dp2pxHeightNew(15.0F), 2));
        // Nested scrolling is off for the grid, so it does not take part in the outer feed's
        // nested scroll. configureRecycler must run after the layout manager is set, as it does
        // here.
        configureRecycler(recyclerView, false);
        // A new scroll listener is added on every call. Each grid holder calls this once from its
        // constructor, so every grid ends up with exactly one listener that asks the exposure
        // helper to check what became visible.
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
     * A horizontal row whose layout manager refuses vertical scrolling, so vertical drags are left
     * to the outer feed. Nested scrolling stays on, and the left decoration lines the first item
     * up with the 335 unit column. Holders that call configureRecycler again afterwards override
     * the nested-scrolling flag set here.
     */
    private void initHorizontalRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        removeFirstItemDecoration(recyclerView);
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
     * Wraps the drawable for DrawableCompat and applies the tint to the wrapper. Callers must use
     * the returned drawable, not the argument, as the background.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        Drawable wrapped = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    /**
     * The same two-column setup and inset arithmetic as initGridRecyclerView, but with
     * ParentSiteOneNTwoItemDecoration. Only TempThirteenViewHolder calls it.
     */
    private void initOneNTwoGridRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        removeFirstItemDecoration(recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false));
        saveLog("---initContentRecyclerView--width: " + resolutionUtil.getHeight());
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
        // Applies one payload tag to an already bound holder. Every case checks the holder type
        // first, so a tag sent to a row of a different template is ignored, and an unknown tag
        // falls to default and does nothing. The entity is read again from entities at this
        // position, so data changed before notifyItemChanged is what gets drawn.
        saveLog("\u2014\u2014\u2014\u2014upDateView\u2014\u2014\u2014\u2014strFlag: " + flag + "--position: " + position);
        // entities.get throws IndexOutOfBoundsException for a position outside the list. The null
        // check below only covers null entries.
        ParentHomeEntity entity = entities.get(position);
        if (entity == null) {
            saveLog("\u2014\u2014\u2014\u2014upDateView\u2014\u2014\u2014\u2014entity == null---");
            return;
        }
        switch (flag) {
            case "showIntroduceBanner":
                saveLog("\u2014\u2014\u2014\u2014showIntroduceBanner\u2014\u2014\u2014\u2014");
                // Only the type 27 ad row is affected. notifyIntroduceBanner posts this tag, and
                // the banner view decides what showIntroduceBanner draws.
                if (viewHolder instanceof TempBannerAdViewHolder) {
                    ((TempBannerAdViewHolder) viewHolder).mBanner.showIntroduceBanner();
                }
                break;
            case "playIngState":
                // Redraws the flag or animation for type 31 rows from the entity's playing flag,
                // which changeValnedorData and notifyValnedorPlaying set just before posting this
                // tag.
                if (viewHolder instanceof TempListenHolder) {
                    saveLog("\u2014\u2014\u2014\u2014upDateView\u2014\u2014\u2014\u2014playIngState---");
                    TempListenHolder holder = (TempListenHolder) viewHolder;
                    setValnedorListPlayState(entity, holder.ivFlag, holder.playLottie);
                }
                break;
            case "updateValnedorCover":
                if (viewHolder instanceof TempListenHolder) {
                    saveLog("\u2014\u2014\u2014\u2014upDateView\u2014\u2014\u2014\u2014updateValnedorCover---");
                    setValnedorCoverImage((TempListenHolder) viewHolder, entity);
                }
                break;
            case "big":
                saveLog("\u2014\u2014\u2014\u2014big\u2014\u2014\u2014\u2014");
                // Grows the sort view to the column count of the second sort page times 70 units.
                // Example: column 3 gives px2dp2pxHeightNew(210). A column of 1 or less leaves the
                // height unchanged. get(1) needs at least two pages, and bindSortView's page
                // callback only posts "big" for a page index above 0.
                if (viewHolder instanceof TempSortViewHolder) {
                    TempSortViewHolder holder = (TempSortViewHolder) viewHolder;
                    int column = ((ParentSortEntity) entity.getSortEntityList().get(1)).getColumn();
                    if (column > 1) {
                        holder.sortLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(column * 70);
                        holder.parentSortView.setLayoutParams(holder.sortLayoutParams);
                    }
                }
                break;
            case "open":
                saveLog("\u2014\u2014\u2014\u2014open\u2014\u2014\u2014\u2014");
                // Rebinds the type 9 theme grid after its show-all flag changed. The full list,
                // the flag and getSubViewCount all go to the adapter, which uses them to decide
                // how many items to show.
                if (viewHolder instanceof TempNineViewHolder) {
                    TempNineViewHolder holder = (TempNineViewHolder) viewHolder;
                    holder.mRvContent.setHasFixedSize(true);
                    holder.contentAdapter.setData(entity, entity.getSectionSubList(), entity.isShowAllData(), entity.getSubViewCount());
                }
                break;
            case "small":
                saveLog("\u2014\u2014\u2014\u2014small\u2014\u2014\u2014\u2014");
                // Puts the sort view back to one 70 unit row. bindSortView's page callback posts
                // this when page 0 is selected.
                if (viewHolder instanceof TempSortViewHolder) {
                    TempSortViewHolder holder = (TempSortViewHolder) viewHolder;
                    holder.sortLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(70.0F);
                    holder.parentSortView.setLayoutParams(holder.sortLayoutParams);
                }
                break;
            case "history":
                saveLog("\u2014\u2014\u2014\u2014\u5237\u65b0\u5386\u53f2\u53ca\u63a8\u8350\u2014\u2014\u2014\u2014");
                // Refreshes the title, title click and grid data of a type 19 plate without
                // running the full bind.
                if (viewHolder instanceof TempNineTeenViewHolder) {
                    TempNineTeenViewHolder holder = (TempNineTeenViewHolder) viewHolder;
                    bindTitleWithIcon(holder.plateTopContainer, holder.plateTitle, holder.plateArrow, entity, position);
                    holder.nineteenAdapter.setSectionIndex(position);
                    holder.nineteenAdapter.setItemListener(itemClickListener);
                    holder.nineteenAdapter.setData(entity, entity.getSectionSubList());
                }
                break;
            case "diamondAd":
                saveLog("\u2014\u2014\u2014\u2014diamondAd\u2014\u2014\u2014\u2014");
                // Re-sends the plate's items to the type 29 seat adapter. The section index and
                // click listener stay as the last full bind set them.
                if (viewHolder instanceof TempSeatDiamondViewHolder) {
                    bindSeatDiamondAd((TempSeatDiamondViewHolder) viewHolder, entity, exposureHelper);
                }
                break;
            case "showBannerAd": {
                saveLog("\u2014\u2014\u2014\u2014showBannerAd\u2014\u2014\u2014\u2014");
                View itemView = viewHolder.itemView;
                // Only rows whose item view is a ParentBannerView, that is type 11, pass this
                // check. This path loads images through loadHomeImage rather than the
                // loadGridImage used by the full bind, but both load at 335 by 188 with the same
                // placeholder.
                if (itemView instanceof ParentBannerView) {
                    ParentBannerView bannerView = (ParentBannerView) itemView;
                    bannerView.setImageLoaderInterface((ctx, imageUrl, imageView) -> loadHomeImage(ctx, imageUrl, imageView));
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
                saveLog("\u2014\u2014\u2014\u2014levelSwitchNormal\u2014\u2014\u2014\u2014");
                // Undoes what the level switch's click handler sets, state 1 and the open
                // background. recoverLevelSwitchState posts this tag. The background is cleared
                // before the resource is set again.
                if (viewHolder instanceof TempTwentyViewHolder) {
                    TempTwentyViewHolder holder = (TempTwentyViewHolder) viewHolder;
                    holder.levelSwitchView.setBackground(null);
                    holder.levelSwitchView.setBackgroundResource(R.drawable.corners_bg_8_white_line_ebebeb_1);
                    holder.levelSwitchView.setState(0);
                }
                break;
            case "switchLevel":
                saveLog("\u2014\u2014\u2014\u2014switchLevel\u2014\u2014\u2014\u2014");
                // After the selection flags in getSectionSubList change, this rebinds the switch
                // label and the grid to the selected entry's subs. A null or empty list leaves the
                // row unchanged.
                if (viewHolder instanceof TempTwentyViewHolder) {
                    TempTwentyViewHolder holder = (TempTwentyViewHolder) viewHolder;
                    if (entity.getSectionSubList() != null && entity.getSectionSubList().size() > 0) {
                        int selectedIndex = getSelectedIndex(entity.getSectionSubList());
                        saveLog("---switchLevel---selectedIndex: " + selectedIndex);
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

    /**
     * Sets the indicator text to 12 width units. It writes into the params in place, which works
     * because bindSortView calls it before the tab view is attached. The params must be
     * RelativeLayout params, or the cast throws.
     */
    private void setViewWidth(TextView mBanner) {
        RelativeLayout.LayoutParams tipsParams = (RelativeLayout.LayoutParams) mBanner.getLayoutParams();
        tipsParams.width = resolutionUtil.px2dp2pxWidthNew(12);
    }


    private int currentPosition2;
    private int currentPosition;
    private int cardPaddingPx;
    private int cardRadiusPx;
    /**
     * A copy of isNotFromAllChannel. When true, types 9, 13, 17 and 26 switch to white or
     * translucent text, the color_114384 and color_1f569c backgrounds, and larger margins, and the
     * nine and thirteen adapters receive the same flag.
     */
    private final boolean compact;
    /**
     * The top margin handed to adjustTitleLayout by most title holders.
     */
    private final int plateTopMargin;

    /**
     * Sizes the card of types 14 and 15. pageType 2 makes the card 302 units high with a 188 unit
     * image, and any other value makes it 252 with a 138 image. Both leave 114 units under the
     * image, since 302 - 188 = 252 - 138 = 114. The parameters are the card's title, user name,
     * user avatar, comment banner and the points list.
     */
    private void adjustCardLayout(int pageType,
                                  CardView cardLayout,
                                  ImageLoadView cardImg,
                                  TextView cardTitle,
                                  TextView titleTip,
                                  ImageLoadView titleTipIcon,
                                  FilmCommentBannerView filmBanner,
                                  RecyclerView seatRecycler) {

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cardLayout.getLayoutParams();
        params.width = resolutionUtil.px2dp2pxWidthNew(335.0F);
        params.height = resolutionUtil.px2dp2pxHeightNew(pageType == 2 ? 302.0F : 252.0F);

        params.bottomMargin = resolutionUtil.px2dp2pxHeightNew(1.0F);
        params.topMargin = resolutionUtil.px2dp2pxHeightNew(12.0F);


        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) cardImg.getLayoutParams();
        params2.width = resolutionUtil.px2dp2pxWidthNew(335.0F);
        params2.height = resolutionUtil.px2dp2pxHeightNew(pageType == 2 ? 188.0F : 138.0F);

        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) cardTitle.getLayoutParams();
        params3.height = resolutionUtil.px2dp2pxHeightNew(20.0F);
        params3.leftMargin = resolutionUtil.px2dp2pxWidthNew(15.0F);
        params3.topMargin = resolutionUtil.px2dp2pxHeightNew(15.0F);

        // Text sizes pass through px2sp2pxNew so they scale with the same helper as the layout
        // sizes.
        cardTitle.setTextSize(resolutionUtil.px2sp2pxNew(14.0F));

        RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) titleTip.getLayoutParams();
        params4.height = resolutionUtil.px2dp2pxHeightNew(20.0F);
        params4.rightMargin = resolutionUtil.px2dp2pxWidthNew(10.0F);
        params4.topMargin = resolutionUtil.px2dp2pxHeightNew(15.0F);

        titleTip.setTextSize(resolutionUtil.px2sp2pxNew(14.0F));

        RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) titleTipIcon.getLayoutParams();
        params5.width = resolutionUtil.px2dp2pxWidthNew(20.0F);
        params5.height = resolutionUtil.px2dp2pxWidthNew(20.0F);
        params5.rightMargin = resolutionUtil.px2dp2pxWidthNew(7.0F);
        params5.topMargin = resolutionUtil.px2dp2pxHeightNew(15.0F);


        RelativeLayout.LayoutParams params6 = (RelativeLayout.LayoutParams) filmBanner.getLayoutParams();
        params6.width = resolutionUtil.px2dp2pxWidthNew(305.0F);
        params6.height = resolutionUtil.px2dp2pxHeightNew(44.0F);
        params6.topMargin = resolutionUtil.px2dp2pxHeightNew(40.0F);


        RelativeLayout.LayoutParams params7 = (RelativeLayout.LayoutParams) seatRecycler.getLayoutParams();
        params7.topMargin = resolutionUtil.px2dp2pxHeightNew(10.0F);

        // A horizontal layout manager is attached before configureRecycler configures the list.
        seatRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The points list gets its horizontal layout manager above, before this shared setup, so
        // configureRecycler's settings apply to the already configured list.
        configureRecycler(seatRecycler, false);
    }


    /**
     * The caller passes the entries after the first, which is drawn as the cover. Their subtitles
     * become the banner texts, and the points are hidden when only one text remains. The first
     * text is drawn with templateType 1, which sends no like callback. Every page change redraws
     * with templateType 2, which also reports onSectionLike for that page.
     */
    private void bindBigBannerHolder(TempFourteenViewHolder holder, ParentHomeEntity entity, List<SectionSubListEntity> bannerList, int plateIndex) {
        List<String> filmData = new ArrayList<>();
        if (bannerList != null && bannerList.size() > 0) {
            for (SectionSubListEntity bannerEntity : bannerList) {
                filmData.add(TextUtil.renderString(bannerEntity.getSubtitle()));
            }

            // An empty bannerList skips the whole block, leaving the banner and points exactly as
            // the previous bind left them.
            int size = filmData.size();

            if (filmData.size() == 1) {
                holder.filmPoints.setVisibility(View.GONE);
            } else {
                holder.filmPoints.setVisibility(View.VISIBLE);
            }
            holder.pointsAdapter.resetSelection();
            holder.pointsAdapter.setNewData(filmData);

            holder.filmBanner.setData(filmData);
            saveLog("---BannerBigViewData---");
            bindSectionItem(holder.title, holder.ivUser, holder.tvUser, bannerList, 0, plateIndex, entity, 1);
            // A new change listener is set on every bind. It captures this bind's bannerList,
            // plateIndex and entity, so page changes report the plate currently shown.
            holder.filmBanner.setBannerChangeListener(new FilmCommentBannerView.BannerChangeListener() {
                @Override
                public void Change(int currentPosition) {
                    saveLog("---BannerBigViewData---CurrentPosition: " + currentPosition);
                    holder.pointsAdapter.setSelectedPosition(currentPosition);
                    bindSectionItem(holder.title, holder.ivUser, holder.tvUser, bannerList, currentPosition, plateIndex, entity, 2);
                }
            });
        }
    }

    /**
     * The same flow as bindBigBannerHolder, for type 15 holders. Type 15 passes fifteenIndex,
     * which is section + 1, as plateIndex, while type 14 passes section itself, and that value is
     * what onSectionLike receives.
     */
    private void bindNormalBannerHolder(TempFifteenViewHolder holder, ParentHomeEntity entity, List<SectionSubListEntity> bannerList, int plateIndex) {
        List<String> filmData = new ArrayList<>();
        if (bannerList != null && bannerList.size() > 0) {
            for (SectionSubListEntity bannerEntity : bannerList) {
                filmData.add(TextUtil.renderString(bannerEntity.getSubtitle()));
            }

            int size = filmData.size();

            if (filmData.size() == 1) {
                holder.filmPoints.setVisibility(View.GONE);
            } else {
                holder.filmPoints.setVisibility(View.VISIBLE);
            }
            holder.pointsAdapter.resetSelection();
            holder.pointsAdapter.setNewData(filmData);
            holder.filmBanner.setData(filmData);

            saveLog("---BannerNormalViewData---");
            bindSectionItem(holder.title, holder.ivUser, holder.tvUser, bannerList, 0, plateIndex, entity, 1);
            holder.filmBanner.setBannerChangeListener(new FilmCommentBannerView.BannerChangeListener() {
                @Override
                public void Change(int currentPosition) {
                    saveLog("---BannerNormalViewData---CurrentPosition: " + currentPosition);
                    holder.pointsAdapter.setSelectedPosition(currentPosition);
                    bindSectionItem(holder.title, holder.ivUser, holder.tvUser, bannerList, currentPosition, plateIndex, entity, 2);
                }
            });
        }
    }

    /**
     * Like bindTitleWithIcon, but the text comes from bindSubTypeTitle, so subtypes such as
     * history or growth_svip decide the title and arrow visibility.
     */
    private void bindTitleWithClick(RelativeLayout rootLayout, TextView cardTitle, ImageView cardIcon, ParentHomeEntity entity, int plateIndex) {
        bindSubTypeTitle(cardTitle, cardIcon, entity);
        bindItemClick(rootLayout, entity, plateIndex);
    }

    /**
     * Draws the plain title and arrow through bindTitle, then sets a root click that reports
     * plateIndex, item index 0 and an empty tag to onSectionTitleClick. Most bind cases pass
     * section + 1 as plateIndex.
     */
    private void bindTitleWithIcon(RelativeLayout rootLayout, TextView cardTitle, ImageView cardIcon, ParentHomeEntity entity, int plateIndex) {
        bindTitle(cardTitle, cardIcon, entity);
        bindItemClick(rootLayout, entity, plateIndex);
    }

    /**
     * Fixed title row geometry: 335 units wide with the given top margin, a 25 unit title with 10
     * unit top and bottom margins and size 18 text, and a 5 by 9 arrow 6 units from the title. The
     * root must sit in a LinearLayout and the title and icon in a RelativeLayout, or the casts
     * throw ClassCastException.
     */
    private void adjustTitleLayout(RelativeLayout rootLayout,
                                   TextView cardTitle,
                                   ImageView cardIcon,
                                   int marginTop) {

        LinearLayout.LayoutParams rootParams = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
        rootParams.width = resolutionUtil.px2dp2pxWidthNew(335.0F);
        rootParams.topMargin = marginTop;

        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) cardTitle.getLayoutParams();
        titleParams.height = resolutionUtil.px2dp2pxHeightNew(25.0F);
        titleParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10.0F);
        titleParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(10.0F);
        cardTitle.setTextSize(resolutionUtil.px2sp2pxNew(18.0F));

        RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) cardIcon.getLayoutParams();
        iconParams.width = resolutionUtil.px2dp2pxWidthNew(5.0F);
        iconParams.height = resolutionUtil.px2dp2pxHeightNew(9.0F);
        iconParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(6.0F);
    }

    /**
     * Unlike the other sizing helpers, this one accepts null. It gives the tag icon a 32 by 17
     * slot 6 units from its left neighbour.
     */
    private void adjustArrowIcon(ImageView imgView) {
        if (imgView == null) {
            return;
        }
        RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) imgView.getLayoutParams();
        iconParams.width = resolutionUtil.px2dp2pxWidthNew(32.0F);
        iconParams.height = resolutionUtil.px2dp2pxHeightNew(17.0F);
        iconParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(6.0F);
    }

    /**
     * Only the first comma-separated tag picks the icon, so "a,b" is looked up as "a" alone. The
     * icon is hidden when the tag string is empty, or when the first tag is empty or has no
     * drawable. A tag string made only of commas splits into an empty array and leaves the icon's
     * visibility as it was.
     */
    private void bindTagIcon(ParentHomeEntity entity, ImageView titleIconImageView) {
        if (!TextUtil.isEmpty(entity.getTaglib())) {
            String taglib = TextUtil.renderString(entity.getTaglib());
            saveLog("---initPlateTopOneTagLibData--taglib: " + taglib);

            String[] taglibs = taglib.split(",");
            if (taglibs != null && taglibs.length > 0) {
                // getLabelDrawable returns a drawable resource id, and a value of zero or below means
                // the tag has no icon.
                if (!TextUtil.isEmpty(taglibs[0]) && TopLabelUtils.getLabelDrawable(taglibs[0]) > 0) {

                    // A drawable id above 0 is required before showing, so a tag unknown to
                    // TopLabelUtils hides the icon instead of setting resource 0.
                    titleIconImageView.setVisibility(View.VISIBLE);
                    titleIconImageView.setImageResource(TopLabelUtils.getLabelDrawable(taglibs[0]));

                } else {
                    titleIconImageView.setVisibility(View.GONE);
                }
            }
        } else {
            titleIconImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the title and a fixed call-to-action text on the right. Tapping that text reports
     * onSectionTitleClick with item index 0 and the tag "more", which is how the listener tells it
     * apart from a plain title click.
     */
    private void bindMoreLink(RelativeLayout rootLayout, TextView cardTitle, TextView cardMore, ImageView cardIcon, ParentHomeEntity entity, int plateIndex) {
        String title = TextUtil.renderString(entity.getTitle());
        cardTitle.setText(title);

        String more = "完善宝贝信息";
        cardMore.setText(more);
        cardMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onSectionTitleClick(plateIndex, entity, 0, "more");
                }
            }
        });

    }

    private void adjustTitleWithIcon(RelativeLayout rootLayout,
                                     TextView cardTitle,
                                     TextView cardTitle2,
                                     ImageView cardIcon) {

        LinearLayout.LayoutParams rootParams = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
        rootParams.width = resolutionUtil.px2dp2pxWidthNew(335.0F);
        rootParams.topMargin = resolutionUtil.px2dp2pxHeightNew(15.0F);

        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) cardTitle.getLayoutParams();
        titleParams.height = resolutionUtil.px2dp2pxHeightNew(25.0F);
        titleParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10.0F);
        titleParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(10.0F);
        cardTitle.setTextSize(resolutionUtil.px2sp2pxNew(18.0F));

        RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) cardIcon.getLayoutParams();
        iconParams.width = resolutionUtil.px2dp2pxWidthNew(16.0F);
        iconParams.height = resolutionUtil.px2dp2pxHeightNew(16.0F);


        RelativeLayout.LayoutParams titleParams2 = (RelativeLayout.LayoutParams) cardTitle2.getLayoutParams();
        titleParams2.height = resolutionUtil.px2dp2pxHeightNew(20.0F);
        cardTitle2.setTextSize(resolutionUtil.px2sp2pxNew(12.0F));

    }


    /**
     * Used by types 5 and 6. The title comes from bindSubTypeTitle, the VIP flag image is always
     * shown, the growth phase view receives the whole entity, and the root click reports
     * plateIndex.
     */
    private void bindGrowthVipTitle(RelativeLayout rootLayout,
                                    TextView cardTitle,
                                    ImageView cardIcon,
                                    ImageView cardTip,
                                    ParentGrowthPhaseView growthPhaseView,
                                    ParentHomeEntity entity,
                                    int plateIndex) {
        bindSubTypeTitle(cardTitle, cardIcon, entity);

        cardTip.setVisibility(View.VISIBLE);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.icon_growth_plan_vip_flag);
        cardTip.setImageDrawable(drawable);

        growthPhaseView.setLearnData(entity);
        bindItemClick(rootLayout, entity, plateIndex);
    }

    /**
     * The two icons are handled differently. cardIcon2, the arrow, goes through adjustTitleLayout
     * as the arrow. cardIcon, the label, gets a 44 by 17 slot 5 units from its neighbour.
     */
    private void adjustTitleWithSmallIcon(RelativeLayout rootLayout,
                                          TextView cardTitle,
                                          ImageView cardIcon,
                                          ImageView cardIcon2,
                                          int marginTop) {
        adjustTitleLayout(rootLayout, cardTitle, cardIcon2, marginTop);

        RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) cardIcon.getLayoutParams();
        iconParams.width = resolutionUtil.px2dp2pxWidthNew(44.0F);
        iconParams.height = resolutionUtil.px2dp2pxHeightNew(17.0F);
        iconParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(5.0F);
    }

    private void adjustTitleWithSubtitle(RelativeLayout rootLayout,
                                         TextView cardTitle,
                                         ImageView cardIcon,
                                         TextView cardTip) {
        LinearLayout.LayoutParams rootParams = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
        rootParams.width = resolutionUtil.px2dp2pxWidthNew(335.0F);
        rootParams.topMargin = resolutionUtil.px2dp2pxHeightNew(15.0F);

        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) cardTitle.getLayoutParams();
        titleParams.height = resolutionUtil.px2dp2pxHeightNew(25.0F);
        titleParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10.0F);
        cardTitle.setTextSize(resolutionUtil.px2sp2pxNew(18.0F));

        RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) cardIcon.getLayoutParams();
        iconParams.width = resolutionUtil.px2dp2pxWidthNew(5.0F);
        iconParams.height = resolutionUtil.px2dp2pxHeightNew(9.0F);
        iconParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(6.0F);


        LinearLayout.LayoutParams tipParams = (LinearLayout.LayoutParams) cardTip.getLayoutParams();
        tipParams.width = resolutionUtil.px2dp2pxWidthNew(335.0F);
        tipParams.height = resolutionUtil.px2dp2pxHeightNew(18.0F);
        tipParams.topMargin = resolutionUtil.px2dp2pxHeightNew(4.0F);

        cardTip.setTextSize(resolutionUtil.px2sp2pxNew(13.0F));

    }


    /**
     * Only re-sends the item list to the seat adapter. The section index and listener stay as
     * onBindViewHolder set them.
     */
    private void bindSeatDiamondAd(TempSeatDiamondViewHolder holder, ParentHomeEntity entity, RecyclerViewExposureHelper<Map<String, Object>> exposureHelper1) {
        saveLog("---initSeatDiamondAd---11--");
        holder.seatContentAdapter.setData(entity, entity.getSectionSubList());
    }

    /**
     * On every full bind the sort view goes back to one 70 unit row and starts on page 0, with the
     * first tab selected. The tab strip is rebuilt only when there are two or more pages, one
     * indicator with empty text per page, and is hidden otherwise.
     */
    private void bindSortView(ParentHomeEntity entity, TempSortViewHolder holder, int plateIndex,
                              ParentHomeListener itemPopupClickListener,
                              RecyclerViewExposureHelper<Map<String, Object>> exposureHelper2) {
        holder.parentSortView.setPlateIndex(plateIndex);

        holder.parentSortView.setOnItemClickListener(itemPopupClickListener);
        holder.sortLayoutParams.height =
                resolutionUtil.px2dp2pxHeightNew(70.0F);
        holder.parentSortView.setLayoutParams(holder.sortLayoutParams);
        // A page change posts a payload rebind of this same row: page 0 posts "small" and any
        // other page "big". The matching tab is then selected, so the strip follows the pages.
        // Swallowing touches on the tabs leaves the sort view as the only way to change page.
        holder.parentSortView.setOnPageChangeCountHeight(new ParentSortView.OnClickPosition() {
            @Override
            public void onClick(int pixNummber) {
                LogUtil.LogI("ParentSortView", "--onPageSelected--onClick: " + plateIndex);
                if (pixNummber == 0) {
                    notifyItemChanged(plateIndex, "small");
                    holder.parentSortTab.getTabAt(0).select();
                } else {
                    notifyItemChanged(plateIndex, "big");
                    holder.parentSortTab.getTabAt(pixNummber).select();
                    Log.e("sendLog", "---onScrollStateChanged---initSortData---handlerListToSend----");
                }

            }
        });

        // The start page 0 passed here matches the first tab, which is added already selected
        // below.
        holder.parentSortView.setData(entity, entity.getSortEntityList(), 0, exposureHelper2);

        if (entity.getSortEntityList() != null && entity.getSortEntityList().size() > 1) {
            holder.parentSortTab.setVisibility(View.VISIBLE);
            cleanTabLayoutTabs(holder.parentSortTab);
            for (int tabIndex = 0; tabIndex < entity.getSortEntityList().size(); tabIndex++) {
                View customIndicator = LayoutInflater.from(context).inflate(R.layout.tab_indicator_item_englis_grade, null);
                TabLayout.Tab tab = holder.parentSortTab.newTab();
                TextView textView = customIndicator.findViewById(R.id.tab_indicator_item_name);
                setViewWidth(textView);
                textView.setText("");
                tab.setCustomView(customIndicator);

                // addTab takes the position and a selected flag, so only tab 0 starts selected,
                // and tabs are appended in page order.
                holder.parentSortTab.addTab(tab, tabIndex, tabIndex == 0);
            }
            // The tabs only mirror the sort view's page; touches on them are swallowed
            for (int i = 0; i < holder.parentSortTab.getTabCount(); i++) {
                holder.parentSortTab.getTabAt(i).getCustomView().setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        return true;
                    }
                });
            }
            holder.parentSortTab.getTabAt(0).select();

        } else {
            holder.parentSortTab.setVisibility(View.GONE);
        }

    }

    /**
     * After an append, a full notifyDataSetChanged follows only when the list size equals the
     * appended count, which means the list was empty before. Example: empty list, addData of 5
     * gives size 5 == 5 and a full refresh. Appending 3 to 10 only keeps the range insert.
     */
    private void compatibilityDataSizeChanged(int size) {
        List<ParentHomeEntity> list = entities;
        if ((list == null ? 0 : list.size()) == size) {
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces any earlier click listener on the root, so a recycled row reports the plate and
     * index of its latest bind. With no listener set, the tap is consumed and ignored.
     */
    private void bindItemClick(RelativeLayout rootLayout, ParentHomeEntity entity, int plateIndex) {
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onSectionTitleClick(plateIndex, entity, 0, "");
                }
            }
        });
    }

    /**
     * Four branches by subType. child_age_recommend shows the child's nickname, a fixed joining
     * character and the title, and does not touch visibility when no child is stored. history
     * shows the title only when there are items. growth_svip uses getGrowthPlanTitle and hides it
     * when empty. Any other subtype hides an empty title and shows the arrow only when isOpenMore.
     */
    private void bindSubTypeTitle(TextView cardTitle, ImageView cardIcon, ParentHomeEntity entity) {
        if (TextUtil.renderString(entity.getSubType()).equals("child_age_recommend")) {
            GreenChildEntity child = ChildInfoDbManager.getInstance()
                    .queryChild(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUTagChdId());
            if (child != null) {
                cardTitle.setVisibility(View.VISIBLE);
                cardIcon.setVisibility(View.VISIBLE);
                // Example: the nickname N and the title T give N, then the fixed character, then
                // T. An empty nickname falls back to the rendered title alone.
                cardTitle.setText(TextUtil.isEmpty(child.getNickName()) ? TextUtil.renderString(entity.getTitle())
                        : TextUtil.renderString(child.getNickName()).concat("的")
                        .concat(TextUtil.renderString(entity.getTitle())));
            }
        } else if (TextUtil.renderString(entity.getSubType()).equals("history")) {
            List<SectionSubListEntity> sectionSubList = entity.getSectionSubList();
            if (sectionSubList != null && sectionSubList.size() > 0) {
                cardTitle.setVisibility(View.VISIBLE);
                cardIcon.setVisibility(View.VISIBLE);
                cardTitle.setText(TextUtil.renderString(entity.getTitle()));
            } else {
                cardTitle.setVisibility(View.GONE);
                cardIcon.setVisibility(View.GONE);
            }
        } else if (TextUtil.renderString(entity.getSubType()).equals("growth_svip")) {
            String growthTitle = getGrowthPlanTitle(entity);
            if (!TextUtil.isEmpty(growthTitle)) {
                cardTitle.setVisibility(View.VISIBLE);
                cardIcon.setVisibility(View.VISIBLE);
                cardTitle.setText(growthTitle);
            } else {
                cardTitle.setVisibility(View.GONE);
                cardIcon.setVisibility(View.GONE);
            }
        } else if (TextUtil.isEmpty(entity.getTitle())) {
            cardTitle.setVisibility(View.GONE);
            cardIcon.setVisibility(View.GONE);
        } else {
            cardTitle.setVisibility(View.VISIBLE);
            cardIcon.setVisibility(entity.isOpenMore() ? View.VISIBLE : View.GONE);
            cardTitle.setText(TextUtil.renderString(entity.getTitle()));
        }
    }

    private int channelIndex;
    private int itemSpacePx;
    /**
     * These fields are not set anywhere in this class, so they keep 0.
     */
    private int itemWidthPx;
    private int itemHeightPx;
    private int smallItemWidthPx;
    private int smallItemHeightPx;
    private int titleMarginTopPx;
    private int titleMarginBottomPx;
    private int descMarginTopPx;
    private int sideMarginPx;
    private int coverWidthPx;
    private int coverHeightPx;
    private int iconSizePx;
    private int cornerRadiusPx;

    private int screenWidthPx;
    private int screenHeightPx;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Lint's RecyclerView warning is suppressed because position is captured in click
        // listeners as section. After rows are inserted or removed above, a tap reports the
        // bind-time position until the row is bound again.
        final int section = position;
        final ParentHomeEntity plate = entities.get(section);
        // A null entry returns before any view is touched, so a recycled holder keeps showing its
        // previous plate's content.
        if (plate == null) {
            return;
        }
        // The item view carries its position as a tag, so code that only holds the view can read
        // the plate index.
        holder.itemView.setTag(section);
        int type = getItemViewType(section);
        // Each case casts to the holder class that onCreateViewHolder builds for the same number.
        // The two switches must stay in step, or the cast throws ClassCastException.
        switch (type) {
            case 1://模板一
                TempOneViewHolder oneHolder = (TempOneViewHolder) holder;
                // Type 1 has no title row here. The nested adapter receives the raw section index,
                // the listener and the items.
                oneHolder.adapter.setSectionIndex(section);
                oneHolder.adapter.setItemListener(itemClickListener);
                List<SectionSubListEntity> oneSubList = plate.getSectionSubList();
                oneHolder.adapter.setData(plate, oneSubList);
                break;
            case 2://模板二
                TempRowSlidingViewHolder rowSlidingViewHolder = (TempRowSlidingViewHolder) holder;
                String twoTitle = TextUtil.renderString(plate.getSubtitle());
                // The subtitle set here is replaced by bindTitleWithIcon when the title is
                // non-empty. With an empty title the view turns invisible, keeping the subtitle
                // text.
                rowSlidingViewHolder.plateTitle.setText(twoTitle);
                bindTitleWithIcon(rowSlidingViewHolder.plateTopContainer, rowSlidingViewHolder.plateTitle, rowSlidingViewHolder.plateArrow, plate, section + 1);
                bindTagIcon(plate,rowSlidingViewHolder.plateTaglib);
                List<SectionSubListEntity> twoSubList = plate.getSectionSubList();
                rowSlidingViewHolder.rowSlidingAdapter.setSectionPosition(section);
                rowSlidingViewHolder.rowSlidingAdapter.setItemClickListener(itemClickListener);
                rowSlidingViewHolder.rowSlidingAdapter.setData(plate, twoSubList);
                break;
            case 3: //模板三
                TempThreeViewHolder threeViewHolder = (TempThreeViewHolder) holder;
                bindTitleWithIcon(threeViewHolder.plateTopContainer, threeViewHolder.plateTitle, threeViewHolder.plateArrow, plate, section + 1);
                String threeDesc = plate.getSubtitle();
                // The description line is shown only for a non-empty subtitle, so a recycled row
                // whose new plate has none hides it again.
                if (TextUtil.isEmpty(threeDesc)) {
                    threeViewHolder.plateDesc.setVisibility(View.GONE);
                } else {
                    threeViewHolder.plateDesc.setVisibility(View.VISIBLE);
                    threeViewHolder.plateDesc.setText(TextUtil.renderString(plate.getSubtitle()));
                }
                List<SectionSubListEntity> threeSubList = plate.getSectionSubList();
                threeViewHolder.adapter.setSectionPosition(section);
                threeViewHolder.adapter.setOnItemClickListener(itemClickListener);
                threeViewHolder.adapter.setData(plate, threeSubList);

                break;
            case 4: //模板四
                TempFourViewHolder fourViewHolder = (TempFourViewHolder) holder;
                bindTitleWithIcon(fourViewHolder.plateTopContainer, fourViewHolder.plateTitle, fourViewHolder.plateArrow, plate, section + 1);
                String fourDesc = plate.getSubtitle();
                if (TextUtil.isEmpty(fourDesc)) {
                    fourViewHolder.plateDesc.setVisibility(View.GONE);
                } else {
                    fourViewHolder.plateDesc.setVisibility(View.VISIBLE);
                    fourViewHolder.plateDesc.setText(TextUtil.renderString(plate.getSubtitle()));
                }
                List<SectionSubListEntity> fourSubList = plate.getSectionSubList();
                fourViewHolder.adapter.setSectionIndex(section);
                fourViewHolder.adapter.setListener(itemClickListener);
                fourViewHolder.adapter.setData(plate, fourSubList);
                break;
            case 5: //模板五
                TempFiveViewHolder fiveViewHolder = (TempFiveViewHolder) holder;
                bindGrowthVipTitle(fiveViewHolder.plateTopContainer, fiveViewHolder.plateTitle, fiveViewHolder.plateArrow, fiveViewHolder.plateLabel, fiveViewHolder.plateSVipPhaseProgress, plate, section + 1);
                fiveViewHolder.adapter.setPage(section);
                fiveViewHolder.adapter.setListener(itemClickListener);
                List<SectionSubListEntity> fiveSubList = plate.getSectionSubList();
                fiveViewHolder.adapter.setData(plate, fiveSubList);

                break;
            case 6: //模板六
                TempSixViewHolder sixViewHolder = (TempSixViewHolder) holder;
                // Only the growth_not_svip_test subtype shows the level and phase line, built as L
                // plus stage, a dash, and P plus phase number between fixed words. For example,
                // stage 2 and phase 3 give "L2-P3". Other subtypes hide it.
                if (TextUtil.renderString(plate.getSubType()).equals("growth_not_svip_test")) {
                    sixViewHolder.mLevelAndPhase.setVisibility(View.VISIBLE);
                    sixViewHolder.mLevelAndPhase.setText("开启 L" + plate.getGrowthStage() + "-P" + plate.getGrowthPhaseNo() + " 成长计划");
                } else {
                    sixViewHolder.mLevelAndPhase.setVisibility(View.GONE);
                }
                bindGrowthVipTitle(sixViewHolder.plateTopContainer, sixViewHolder.plateTitle, sixViewHolder.plateArrow, sixViewHolder.plateLabel, sixViewHolder.plateSVipPhaseProgress, plate, section + 1);
                List<SectionSubListEntity> subList = plate.getSectionSubList();
                if (subList != null && subList.size() > 0) {
                    SectionSubListEntity sixEntity = subList.get(0);
                    if (sixEntity != null) {
                        // buildSectionParams also stores position 1 on the item, so the exposure
                        // map and the entity agree on its index.
                        sixViewHolder.exposureRelativeLayout.setExposureBindData(buildSectionParams(sixEntity,1,plate));

                        sixViewHolder.mContentBg.setCommonImg(context, TextUtil.renderString(sixEntity.getCoverUrl()),
                                resolutionUtil.px2dp2pxWidthNew(335), resolutionUtil.px2dp2pxHeightNew(80));

                        // The whole row becomes the tap target for the first item, reporting index
                        // section + 1 and sort value 1. With no first item this listener is not
                        // set, so a recycled row keeps its earlier one.
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (itemClickListener != null) {
                                    itemClickListener.onSectionItemClick(section + 1,
                                            plate, sixEntity, 1);
                                }
                            }
                        });
                    }
                }
                break;
            case 7: //模板七
                // Type 7: the first item becomes the large cover with a tinted title bar, and the
                // remaining items feed the horizontal list.
                TempSevenViewHolder sevenViewHolder = (TempSevenViewHolder) holder;
                bindTitleWithIcon(sevenViewHolder.plateTopContainer, sevenViewHolder.plateTitle, sevenViewHolder.plateArrow, plate, section + 1);
                sevenViewHolder.plateDesc.setText(TextUtil.renderString(plate.getSubtitle()));
                List<SectionSubListEntity> sevenSubList = plate.getSectionSubList();
                if (sevenSubList != null && sevenSubList.size() > 0) {
                    saveLog("---subList.size(): " + sevenSubList.size());
                    SectionSubListEntity entity = sevenSubList.get(0);
                    sevenViewHolder.exposureRelativeLayout.setExposureBindData(buildSectionParams(entity,1,plate));

                    sevenViewHolder.ivCover.setCommonImg(context, TextUtil.renderString(entity.getCoverUrl()),
                            resolutionUtil.px2dp2pxWidthNew(335), resolutionUtil.px2dp2pxHeightNew(140));

                    if (TextUtil.isEmpty(entity.getTitle())) {
                        sevenViewHolder.lineaTitleContainer.setVisibility(View.GONE);
                    } else {
                        sevenViewHolder.lineaTitleContainer.setVisibility(View.VISIBLE);
                        sevenViewHolder.tvTitle.setText(TextUtil.renderString(entity.getTitle()));
                    }
                    sevenViewHolder.tvSubtitle.setText(TextUtil.renderString(entity.getSubtitle()));

                    // renderColors falls back to "#CC000000", black at CC alpha, when the item has
                    // no colour. A value Color.parseColor cannot read makes it throw
                    // IllegalArgumentException out of this bind.
                    String titleColor = TextUtil.renderColors(entity.getTextColor(), "#CC000000");//标题背景颜色
                    Log.d("TextColor", "---TextColor: " + titleColor);
                    Drawable sevenTitleBg = ContextCompat.getDrawable(context, R.drawable.conner_parent_template_thirteen_title_bg);
                    Objects.requireNonNull(sevenTitleBg);
                    sevenViewHolder.lineaTitleContainer.setBackground(tintDrawable(sevenTitleBg, Color.parseColor(titleColor)));

                    sevenViewHolder.ivCover.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickListener != null) {
                                itemClickListener.onSectionItemClick(section + 1,
                                        plate, entity, entity.getSortby());
                            }
                        }
                    });

                    // The nested list only gets items when there are at least two, and the
                    // exposure listener is added once per holder, tracked by
                    // exposureScrollListenerAdded. A listener added on every bind would stack
                    // copies on recycled holders.
                    if (sevenSubList.size() > 1) {
                        if (!sevenViewHolder.exposureScrollListenerAdded) {
                            sevenViewHolder.exposureScrollListenerAdded = true;
                            sevenViewHolder.mRvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                    super.onScrolled(recyclerView, dx, dy);
                                    if (exposureHelper != null) {
                                        exposureHelper.checkExposure();
                                    }
                                }
                            });
                        }
                        sevenViewHolder.contentAdapter.setSectionPosition(section);
                        sevenViewHolder.contentAdapter.setItemClickListener(itemClickListener);
                        // subList is a view of the plate's list from index 1, so the adapter sees
                        // later changes to the underlying items.
                        sevenViewHolder.contentAdapter.setData(plate, sevenSubList.subList(1, sevenSubList.size()));
                        sevenViewHolder.mRvContent.scrollTo(1, 0);
                    }
                }
                break;
            case 8: //模板八
                // Type 8 repeats the type 7 structure and adds the tag icon and an optional right
                // image from getCoverSubUrl, hidden when that URL is empty.
                TempEightViewHolder eightViewHolder = (TempEightViewHolder) holder;
                bindTitleWithIcon(eightViewHolder.plateTopContainer, eightViewHolder.plateTitle, eightViewHolder.plateArrow, plate, section + 1);
                bindTagIcon(plate,eightViewHolder.plateTaglib);
                List<SectionSubListEntity> eightSubList = plate.getSectionSubList();
                if (eightSubList != null && eightSubList.size() > 0) {
                    saveLog("---subList.size(): " + eightSubList.size());
                    SectionSubListEntity entity = eightSubList.get(0);
                    eightViewHolder.exposureRelativeLayout.setExposureBindData(buildSectionParams(entity,1,plate));

                    eightViewHolder.ivCover.setCommonImg(context, TextUtil.renderString(entity.getCoverUrl()),
                            resolutionUtil.px2dp2pxWidthNew(335), resolutionUtil.px2dp2pxHeightNew(140));
                    if (TextUtil.isEmpty(entity.getTitle())) {
                        eightViewHolder.lineaTitleContainer.setVisibility(View.GONE);
                    } else {
                        eightViewHolder.lineaTitleContainer.setVisibility(View.VISIBLE);
                        eightViewHolder.tvTitle.setText(TextUtil.renderString(entity.getTitle()));
                    }

                    eightViewHolder.tvSubtitle.setText(TextUtil.renderString(entity.getSubtitle()));

                    String titleColor = TextUtil.renderColors(entity.getTextColor(), "#CC000000");//标题背景颜色
                    Log.d("TextColor", "---TextColor: " + titleColor);
                    Drawable eightTitleBg = ContextCompat.getDrawable(context, R.drawable.conner_parent_template_thirteen_title_bg);
                    Objects.requireNonNull(eightTitleBg);
                    eightViewHolder.lineaTitleContainer.setBackground(tintDrawable(eightTitleBg, Color.parseColor(titleColor)));

                    eightViewHolder.ivCover.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickListener != null) {
                                itemClickListener.onSectionItemClick(section + 1,
                                        plate, entity, entity.getSortby());
                            }
                        }
                    });

                    // The right image loads at 335 by 170, the size its view gets in
                    // TempEightViewHolder.
                    if (TextUtil.isEmpty(entity.getCoverSubUrl())) {
                        eightViewHolder.ivRightCover.setVisibility(View.GONE);
                    } else {
                        eightViewHolder.ivRightCover.setVisibility(View.VISIBLE);
                        eightViewHolder.ivRightCover.setCommonImg(context, TextUtil.renderString(entity.getCoverSubUrl()),
                                resolutionUtil.px2dp2pxWidthNew(335), resolutionUtil.px2dp2pxHeightNew(170));
                    }
                    if (eightSubList.size() > 1) {

                        if (!eightViewHolder.exposureScrollListenerAdded) {
                            eightViewHolder.exposureScrollListenerAdded = true;
                            eightViewHolder.mRvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                    super.onScrolled(recyclerView, dx, dy);
                                    if (exposureHelper != null) {
                                        exposureHelper.checkExposure();
                                    }
                                }
                            });
                        }
                        eightViewHolder.contentAdapter.setSectionPosition(section);
                        eightViewHolder.contentAdapter.setItemClickListener(itemClickListener);
                        eightViewHolder.contentAdapter.setData(plate, eightSubList.subList(1, eightSubList.size()));

                        eightViewHolder.mRvContent.scrollTo(1, 0);
                    }
                }
                break;
            case 9:// 主题活动区
                TempNineViewHolder nineViewHolder = (TempNineViewHolder) holder;

                // In compact mode, rows at positions 0 to 2 use color_114384 for both the row and
                // its list, and later rows use color_1f569c. For example, section 2 takes
                // color_114384 and section 3 takes color_1f569c. Title and description colours
                // follow compact for every row.
                if (compact) {
                    nineViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, section > 2 ? R.color.color_1f569c : R.color.color_114384));//整个item背景
                    nineViewHolder.mRvContent.setBackgroundColor(ContextCompat.getColor(context, section <= 2 ? R.color.color_114384 : R.color.color_1f569c));//rv列表背景
                }
                nineViewHolder.plateTitle.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), compact ? R.color.white : R.color.color_494446));
                nineViewHolder.plateDesc.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), compact ? R.color.white : R.color.color_706a6a));
                bindTitleWithIcon(nineViewHolder.plateTopContainer, nineViewHolder.plateTitle, nineViewHolder.plateArrow, plate, section + 1);
                bindTagIcon(plate,nineViewHolder.plateTaglib);
                String nineDesc = plate.getSubtitle();
                if (TextUtil.isEmpty(nineDesc)) {
                    nineViewHolder.plateDesc.setVisibility(View.GONE);
                } else {
                    nineViewHolder.plateDesc.setVisibility(View.VISIBLE);
                    nineViewHolder.plateDesc.setText(TextUtil.renderString(plate.getSubtitle()));
                }

                List<SectionSubListEntity> nineSubList = plate.getSectionSubList();
                nineViewHolder.contentAdapter.setSectionPosition(section);
                nineViewHolder.contentAdapter.setListener(itemClickListener);
                // The section position and listener are set before the empty check, so they are
                // current even when no items arrive.
                if (nineSubList != null && nineSubList.size() > 0) {

                    // The more/less toggle appears only when a positive limit is smaller than the
                    // item count. Example: a limit of 4 with 6 items shows it, while a limit of 0,
                    // or of 6 with 6 items, hides it and forces showAllData to true.
                    if (plate.getSubViewCount() > 0 && plate.getSubViewCount() < nineSubList.size()) {
                        //显示更多
                        nineViewHolder.rvContentParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(0);
                        nineViewHolder.lineaMoreParent.setVisibility(View.VISIBLE);
                        nineViewHolder.tvMore.setText(plate.isShowAllData() ? "收起主题" : "更多主题");
                        nineViewHolder.ivMore.setImageResource(plate.isShowAllData() ? R.drawable.parent_theme_more_flag_close : R.drawable.parent_theme_more_flag_open);
                        nineViewHolder.contentAdapter.setData(plate, nineSubList, plate.isShowAllData(), plate.getSubViewCount());
                        // The click flips showAllData on the entity, tells the listener through
                        // onSectionTab, and updates the label and icon. The grid itself is redrawn
                        // by the "open" payload, which this adapter's onSectionTab posts.
                        nineViewHolder.lineaMoreParent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                plate.setShowAllData(!plate.isShowAllData());
                                if (itemClickListener != null) {
                                    itemClickListener.onSectionTab(section);
                                }
                                nineViewHolder.tvMore.setText(plate.isShowAllData() ? "收起主题" : "更多主题");
                                nineViewHolder.ivMore.setImageResource(plate.isShowAllData() ? R.drawable.parent_theme_more_flag_close : R.drawable.parent_theme_more_flag_open);

                            }
                        });

                    } else {
                        nineViewHolder.rvContentParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(compact ? 30 : 0);
                        nineViewHolder.lineaMoreParent.setVisibility(View.GONE);
                        plate.setShowAllData(true);
                        nineViewHolder.contentAdapter.setData(plate, nineSubList, true, plate.getSubViewCount());
                    }
                } else {
                    // With no items the flag is forced to true and the toggle is hidden. The grid
                    // adapter receives no data call on this path.
                    plate.setShowAllData(true);
                    nineViewHolder.lineaMoreParent.setVisibility(View.GONE);
                    nineViewHolder.rvContentParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(compact ? 30 : 0);
                }

                break;
            case 10: //模板十
                // The row view is the custom view itself, created in code in onCreateViewHolder,
                // so binding goes straight to its setParams with the section, plate, channelIndex
                // and channel title.
                ParentScenesRadioStationView radioStationView = (ParentScenesRadioStationView) holder.itemView;
                radioStationView.setParams(section, plate, channelIndex,
                        enlightenmentChan == null ? "" : TextUtil.renderString(enlightenmentChan.getTitle()));
                break;
            case 11: //模板十一 轮播
                ParentBannerView bannerView = (ParentBannerView) holder.itemView;
                // Images load at 335 by 188 through loadGridImage, and labels go through
                // setLabelType, so the VIP state decides label priority here too.
                bannerView.setImageLoaderInterface((ctx, url, imageView) -> loadGridImage(ctx, url, imageView));
                bannerView.setImageLoaderLabelInterface(new ParentBannerView.ImageLoaderLabelInterface() {
                    @Override
                    public void displayImageLabel(Context context, SectionSubListEntity entity,
                            LabelTypeImageView view) {
                        setLabelType(entity, view);
                    }
                });
                bannerView.setOnItemClickListener(itemClickListener);
                bannerView.setPlateIndex(section);
                bannerView.setData(plate, plate.getSectionSubList(), lifecycleOwner);
                bannerView.setOnChildScrollListener(exposureHelper);
                break;
            case 12: //模板十二
                TempTwelveViewHolder twelveViewHolder = (TempTwelveViewHolder) holder;
                // Type 12 uses the fixed call-to-action title row, and the grid adapter gets the
                // section, listener and items.
                bindMoreLink(twelveViewHolder.plateTopContainer, twelveViewHolder.plateLeftTitle, twelveViewHolder.plateRightTitle, twelveViewHolder.plateArrow, plate, section + 1);
                twelveViewHolder.contentAdapter.setSectionPosition(section);
                twelveViewHolder.contentAdapter.setOnItemClickListener(itemClickListener);
                twelveViewHolder.contentAdapter.setData(plate, plate.getSectionSubList());
                break;
            case 13: //模板十三
                TempThirteenViewHolder thirteenViewHolder = (TempThirteenViewHolder) holder;
                // Type 13 colours both title lines by compact, then binds the optional description
                // and the one-and-two grid.
                thirteenViewHolder.plateTitle.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), compact ? R.color.white : R.color.color_494446));
                thirteenViewHolder.plateDesc.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), compact ? R.color.white : R.color.color_706a6a));
                bindTitleWithIcon(thirteenViewHolder.plateTopContainer, thirteenViewHolder.plateTitle, thirteenViewHolder.plateArrow, plate, section + 1);
                if (TextUtil.isEmpty(plate.getSubtitle())) {
                    thirteenViewHolder.plateDesc.setVisibility(View.GONE);
                } else {
                    thirteenViewHolder.plateDesc.setVisibility(View.VISIBLE);
                    thirteenViewHolder.plateDesc.setText(TextUtil.renderString(plate.getSubtitle()));
                }
                thirteenViewHolder.contentAdapter.setSectionIndex(section);
                thirteenViewHolder.contentAdapter.setClickListener(itemClickListener);
                thirteenViewHolder.contentAdapter.setData(plate, plate.getSectionSubList());
                break;
            case 14: //模板十四
                TempFourteenViewHolder fourteenViewHolder = (TempFourteenViewHolder) holder;
                bindTitleWithIcon(fourteenViewHolder.plateTopContainer, fourteenViewHolder.plateTitle, fourteenViewHolder.plateArrow, plate, section + 1);
                if (TextUtil.isEmpty(plate.getSubtitle())) {
                    fourteenViewHolder.plateDesc.setVisibility(View.GONE);
                } else {
                    fourteenViewHolder.plateDesc.setVisibility(View.VISIBLE);
                    fourteenViewHolder.plateDesc.setText(TextUtil.renderString(plate.getSubtitle()));
                }
                List<SectionSubListEntity> fourteenSubList = plate.getSectionSubList();
                // Type 14: the first item is the cover with its label. The comment banner is fed
                // only when there are at least two items.
                if (fourteenSubList != null && fourteenSubList.size() > 0) {
                    SectionSubListEntity fourteenEntity = fourteenSubList.get(0);
                    fourteenViewHolder.exposureRelativeLayout.setExposureBindData(buildSectionParams(fourteenEntity, 1, plate));
                    fourteenViewHolder.ivCover.setCommonImg(context, TextUtil.renderString(fourteenEntity.getCoverUrl()),
                            resolutionUtil.px2dp2pxWidthNew(335), resolutionUtil.px2dp2pxHeightNew(188));
                    fourteenViewHolder.ivCover.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickListener != null) {
                                itemClickListener.onSectionItemClick(section + 1,
                                        plate, fourteenEntity, fourteenEntity.getSortby());
                            }
                        }
                    });
                    setLabelType(fourteenEntity, fourteenViewHolder.mLabelType);
                    if (fourteenSubList.size() > 1) {
                        bindBigBannerHolder(fourteenViewHolder, plate, fourteenSubList.subList(1, fourteenSubList.size()), section);
                    }
                }
                break;
            case 15: //模板十五
                TempFifteenViewHolder fifteenViewHolder = (TempFifteenViewHolder) holder;
                // This index is used both for the title click and as the plate index handed to
                // bindNormalBannerHolder.
                int fifteenIndex = section + 1;
                bindTitleWithIcon(fifteenViewHolder.plateTopContainer, fifteenViewHolder.plateTitle, fifteenViewHolder.plateArrow, plate, fifteenIndex);
                if (TextUtil.isEmpty(plate.getSubtitle())) {
                    fifteenViewHolder.plateDesc.setVisibility(View.GONE);
                } else {
                    fifteenViewHolder.plateDesc.setVisibility(View.VISIBLE);
                    fifteenViewHolder.plateDesc.setText(TextUtil.renderString(plate.getSubtitle()));
                }
                List<SectionSubListEntity> fifteenSubList = plate.getSectionSubList();
                if (fifteenSubList != null && fifteenSubList.size() > 0) {
                    SectionSubListEntity fifteenEntity = fifteenSubList.get(0);
                    fifteenViewHolder.exposureRelativeLayout.setExposureBindData(buildSectionParams(fifteenEntity, 1, plate));
                    fifteenViewHolder.ivCover.setCommonImg(context, TextUtil.renderString(fifteenEntity.getCoverUrl()),
                            resolutionUtil.px2dp2pxWidthNew(335), resolutionUtil.px2dp2pxHeightNew(138));
                    fifteenViewHolder.ivCover.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickListener != null) {
                                itemClickListener.onSectionItemClick(section + 1,
                                        plate, fifteenEntity, fifteenEntity.getSortby());
                            }
                        }
                    });
                    setLabelType(fifteenEntity, fifteenViewHolder.mLabelType);
                    if (fifteenSubList.size() > 1) {
                        bindNormalBannerHolder(fifteenViewHolder, plate, fifteenSubList.subList(1, fifteenSubList.size()), fifteenIndex);
                    }
                }
                break;
            case 16: //模板十六
                ParentHomeEnglishGradeView gradeView = (ParentHomeEnglishGradeView) holder.itemView;
                gradeView.setOnItemClickListener(itemClickListener);
                // Unlike most cases, getSubType is dereferenced directly here, so this case needs
                // a non-null subtype. Missing titles get fixed defaults for two subtypes, and
                // these are written into the entity, so they persist for later binds.
                if (plate.getSubType().equals("video_english_level")) {
                    if (TextUtil.isEmpty(plate.getTitle())) {
                        plate.setTitle("英文分级版块");
                    }
                } else if (plate.getSubType().equals("video_age_recommend") && TextUtil.isEmpty(plate.getTitle())) {
                    plate.setTitle("分龄动画版块");
                }
                gradeView.bindData(section, plate);
                break;
            case 17: //底部提示
                TempBottomHintViewHolder bottomHintViewHolder = (TempBottomHintViewHolder) holder;
                // Only compact rows past position 2 get the colored background. Text colour
                // follows compact everywhere.
                if (compact && section > 2) {
                    bottomHintViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_1f569c));
                }
                bottomHintViewHolder.imageView.setImageResource(R.drawable.search_no_more_img);
                bottomHintViewHolder.textView.setTextColor(ContextCompat.getColor(context, compact ? R.color.trans_white_40 : R.color.color_999999));
                break;
            case 18: //模板十八
                // Missing titles are filled with fixed defaults and written back into the entity.
                // Ad images load at 335 by 80 with one placeholder for both loading and failure.
                if (TextUtil.renderString(plate.getSubType()).equals("perfect_age")) {
                    if (TextUtil.isEmpty(plate.getTitle())) {
                        plate.setTitle("完善信息");
                    }
                } else if (ParentHomeJumpUtils.isGrowthTestPlate(plate) && TextUtil.isEmpty(plate.getTitle())) {
                    plate.setTitle("成长计划入门测");
                }
                ParentHomeAdBannerView adBannerView = (ParentHomeAdBannerView) holder.itemView;
                adBannerView.setImageLoaderInterface(new ParentHomeAdBannerView.ImageLoaderInterface() {
                    @Override
                    public void displayImage(Context context, String url, ImageLoadView view) {
                        view.setCustomPlaceholderImg(context, url,
                                resolutionUtil.px2dp2pxWidthNew(335), resolutionUtil.px2dp2pxHeightNew(80),
                                R.drawable.place_choice, R.drawable.place_choice);
                    }
                });
                adBannerView.setOnItemClickListener(itemClickListener);
                adBannerView.setPlateIndex(section);
                adBannerView.setOnChildScrollListener(exposureHelper);
                adBannerView.setData(plate, plate.getSectionSubList());
                break;
            case 19: //模板十九
                TempNineTeenViewHolder nineTeenViewHolder = (TempNineTeenViewHolder) holder;
                // Type 19: title, tag icon and grid. The "history" payload refreshes the same
                // parts.
                bindTitleWithIcon(nineTeenViewHolder.plateTopContainer, nineTeenViewHolder.plateTitle, nineTeenViewHolder.plateArrow, plate, section + 1);
                bindTagIcon(plate, nineTeenViewHolder.plateTaglib);
                nineTeenViewHolder.nineteenAdapter.setSectionIndex(section);
                nineTeenViewHolder.nineteenAdapter.setItemListener(itemClickListener);
                nineTeenViewHolder.nineteenAdapter.setData(plate, plate.getSectionSubList());
                break;
            case 20: //模板二十
                TempTwentyViewHolder twentyViewHolder = (TempTwentyViewHolder) holder;
                bindTitleWithIcon(twentyViewHolder.plateTopContainer, twentyViewHolder.plateTitle, twentyViewHolder.plateArrow, plate, section + 1);
                twentyViewHolder.gradeAdapter.setSectionIndex(section);
                twentyViewHolder.gradeAdapter.setListener(itemClickListener);
                // The switch is reset to state 0 and the closed background on every bind, so a
                // recycled row never shows a stale open state. The selected entry's subs feed the
                // grid.
                if (plate.getSectionSubList() != null && plate.getSectionSubList().size() > 0) {
                    twentyViewHolder.levelSwitchView.setState(0);
                    twentyViewHolder.levelSwitchView.setVisibility(View.VISIBLE);
                    twentyViewHolder.levelSwitchView.setBackground(null);
                    twentyViewHolder.levelSwitchView.setBackgroundResource(R.drawable.corners_bg_8_white_line_ebebeb_1);
                    int selectedIndex = getSelectedIndex(plate.getSectionSubList());
                    saveLog("---TempTwentyViewHolder---selectedIndex: " + selectedIndex);
                    SectionSubListEntity selectedEntity = plate.getSectionSubList().get(selectedIndex);
                    twentyViewHolder.levelSwitchView.setData(selectedEntity);
                    twentyViewHolder.gradeAdapter.setData(plate, selectedEntity, selectedEntity.getSubs());
                    // The tap changes the switch to state 1 and the open background only when a
                    // listener is set. It reports the list and the index selected at bind time to
                    // onSectionListClick.
                    twentyViewHolder.levelSwitchView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickListener != null) {
                                twentyViewHolder.levelSwitchView.setState(1);
                                twentyViewHolder.levelSwitchView.setBackground(null);
                                twentyViewHolder.levelSwitchView.setBackgroundResource(R.drawable.corners_bg_8_open);
                                itemClickListener.onSectionListClick(section, v, plate.getSectionSubList(), selectedIndex);
                            }
                        }
                    });
                } else {
                    twentyViewHolder.levelSwitchView.setVisibility(View.GONE);
                }
                break;
            case 21: //模板二十一 金刚区
                // An empty title is filled with a fixed default and written into the entity before
                // bindSortView runs.
                if (TextUtil.isEmpty(plate.getTitle())) {
                    plate.setTitle("金刚区");
                }
                bindSortView(plate, (TempSortViewHolder) holder, section, itemClickListener, exposureHelper);
                break;
            case 22: //模板二十二 视频/影视
                // Two subtypes fill the same card from different entities. A missing entity
                // returns from onBindViewHolder before the mute and click wiring. The mute icon
                // reflects the controller's shared isMute flag, so every feed row starts in the
                // same mute state.
                TempFeedPlayViewHolder feedPlayViewHolder = (TempFeedPlayViewHolder) holder;
                if (plate.getSubType().equals("video_play_animation")) {
                    FeedVideoEntity feedVideo = plate.getFeedVideo();
                    if (feedVideo == null) {
                        return;
                    }
                    feedPlayViewHolder.exposureLinearLayout.setExposureBindData(buildFeedVideoParams(feedVideo, section, plate));
                    feedPlayViewHolder.tvMovieName.setText(TextUtil.renderString(feedVideo.getName()));
                    feedPlayViewHolder.tvPlayCount.setText(TextUtil.renderString(feedVideo.getPlayCtStr()));
                    feedPlayViewHolder.ilvPoster.setPlayEpisodeImg(context, feedVideo.getCoverUrl(), resolutionUtil.px2dp2pxWidthNew(335),
                            resolutionUtil.px2dp2pxHeightNew(188));
                    // Tags arrive as one comma-separated string, are split, and are shown joined
                    // by the separator. Empty tags give empty text.
                    feedPlayViewHolder.tvLabelList.setText(joinWithDot(splitIds(TextUtil.renderString(feedVideo.getTags()))));
                } else if (plate.getSubType().equals("video_play_film")) {
                    FeedMovieEntity feedMovie = plate.getFeedMovie();
                    if (feedMovie == null) {
                        return;
                    }
                    feedPlayViewHolder.tvMovieName.setText(TextUtil.renderString(feedMovie.getCnName()));
                    feedPlayViewHolder.tvPlayCount.setText(TextUtil.renderString(feedMovie.getPlayCtStr()));
                    feedPlayViewHolder.ilvPoster.setPlayEpisodeImg(context, feedMovie.getHistoryImg(), resolutionUtil.px2dp2pxWidthNew(335),
                            resolutionUtil.px2dp2pxHeightNew(188));
                    feedPlayViewHolder.tvLabelList.setText(joinWithDot(feedMovie.getLabels()));
                }
                if (isFeedMuted()) {
                    feedPlayViewHolder.ivMute.setImageResource(R.drawable.voice_close);
                } else {
                    feedPlayViewHolder.ivMute.setImageResource(R.drawable.voice_normal);
                }
                feedPlayViewHolder.ivMute.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles the shared mute flag, then sets volume 0 or 1 on both channels.
                        // Without a controller, which means bindRecyclerView has not run, the tap
                        // is ignored.
                        if (feedPlayController == null) {
                            return;
                        }
                        feedPlayController.isMute = !feedPlayController.isMute;
                        if (feedPlayController.isMute) {
                            feedPlayViewHolder.ivMute.setImageResource(R.drawable.voice_close);
                            feedPlayController.setVolume(0.0F, 0.0F);
                        } else {
                            feedPlayViewHolder.ivMute.setImageResource(R.drawable.voice_normal);
                            feedPlayController.setVolume(1.0F, 1.0F);
                        }
                    }
                });
                feedPlayViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (feedPlayController == null) {
                            return;
                        }
                        feedPlayViewHolder.getAdapterPosition();
                        int playPosition = feedPlayController.currentCarouselPosition;
                        if (itemClickListener != null) {
                            // Feed rows report section as both the plate index and the last
                            // argument, with no sub item.
                            itemClickListener.onSectionItemClick(section, plate, null, section);
                        }
                    }
                });
                break;
            case 23: //模板二十三 IP形象
                TempIpInfoVideoViewHolder ipInfoViewHolder = (TempIpInfoVideoViewHolder) holder;
                FeedVideoEntity ipFeedVideo = plate.getFeedVideo();
                // A missing feed video returns before the click is wired, so a recycled row keeps
                // its previous listener.
                if (ipFeedVideo == null) {
                    return;
                }
                ipInfoViewHolder.exposureLinearLayout.setExposureBindData(buildFeedVideoParams(ipFeedVideo, section, plate));
                // Unreadable or empty colours fall back to the default inside
                // setRenderedBackgroundColor, and a parse failure leaves the old background.
                setRenderedBackgroundColor(TextUtil.renderString(ipFeedVideo.getbColor()), "#72C7E9", ipInfoViewHolder.lineaContainer);
                ipInfoViewHolder.tvIpName.setText(TextUtil.renderString(ipFeedVideo.getName()));
                ipInfoViewHolder.tvIpLabelStr.setText(joinWithDot(splitIds(TextUtil.renderString(ipFeedVideo.getTags()))));
                ipInfoViewHolder.tvTitle.setText(TextUtil.renderString(ipFeedVideo.getSubName()));
                ipInfoViewHolder.tvContent.setText(TextUtil.renderString(ipFeedVideo.getDescp()));
                // The avatar loads 52 units square with a circle crop, matching the size set in
                // TempIpInfoVideoViewHolder.
                ipInfoViewHolder.ivIpAvatar.setHeadImg(context, TextUtil.renderString(ipFeedVideo.getHeadImg()),
                        resolutionUtil.px2dp2pxWidthNew(52), new CircleCropTransformation());
                ipInfoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onSectionItemClick(section, plate, null, section);
                        }
                    }
                });
                break;
            case 24: //模板二十四
                TempFeedHintViewHolder feedHintViewHolder = (TempFeedHintViewHolder) holder;
                // Type 24 is only a title row with its click.
                bindTitleWithIcon(feedHintViewHolder.plateTopContainer, feedHintViewHolder.plateTitle, feedHintViewHolder.plateArrow, plate, section + 1);
                break;
            case 25: //模板二十五 轮播
                TemplateSssBannerView sssBannerView = (TemplateSssBannerView) holder.itemView;
                // The banner loads images through loadFeedImage at 335 by 188 and gets the section
                // as its plate index.
                sssBannerView.setImageLoaderInterface((ctx, url, imageView) -> loadFeedImage(ctx, url, imageView));
                sssBannerView.setOnItemClickListener(itemClickListener);
                sssBannerView.setPlateIndex(section);
                sssBannerView.bindHomeData(plate, plate.getSectionSubList());
                break;
            case 26: //模板二十六
                TempTwentySixViewHolder twentySixViewHolder = (TempTwentySixViewHolder) holder;
                bindTitleWithIcon(twentySixViewHolder.plateTopContainer, twentySixViewHolder.plateTitle, twentySixViewHolder.plateArrow, plate, section + 1);
                bindTagIcon(plate, twentySixViewHolder.plateTaglib);
                twentySixViewHolder.siteCircleAdapter.setSectionIndex(section);
                twentySixViewHolder.siteCircleAdapter.setListener(itemClickListener);
                // This adapter is fed through updateData rather than setData.
                twentySixViewHolder.siteCircleAdapter.updateData(plate, plate.getSectionSubList());
                break;
            case 27: //模板二十七 广告
                TempBannerAdViewHolder bannerAdViewHolder = (TempBannerAdViewHolder) holder;
                bannerAdViewHolder.mBanner.setImageLoaderInterface(new ParentHomeAdBannerView.ImageLoaderInterface() {
                    @Override
                    public void displayImage(Context context, String url, ImageLoadView view) {
                        view.setCustomPlaceholderImg(context, url,
                                resolutionUtil.px2dp2pxWidthNew(335), resolutionUtil.px2dp2pxHeightNew(80),
                                R.drawable.place_choice, R.drawable.place_choice);
                    }
                });
                bannerAdViewHolder.mBanner.setOnItemClickListener(itemClickListener);
                bannerAdViewHolder.mBanner.setPlateIndex(section);
                bannerAdViewHolder.mBanner.setOnChildScrollListener(exposureHelper);
                bannerAdViewHolder.mBanner.setData(plate, plate.getSectionSubList());
                // The points list is shown and reset only for more than one ad, and the change
                // listener moves the selected point as the banner pages. With one or no ad the
                // points are hidden.
                if (plate.getSectionSubList() != null && plate.getSectionSubList().size() > 1) {
                    bannerAdViewHolder.bannerAdPoints.setVisibility(View.VISIBLE);
                    bannerAdViewHolder.pointsAdapter.resetSelection();
                    bannerAdViewHolder.pointsAdapter.setNewData(plate.getSectionSubList());
                    bannerAdViewHolder.mBanner.setBannerChangeListener(new ParentHomeAdBannerView.BannerChangeListener() {
                        @Override
                        public void Change(int index) {
                            bannerAdViewHolder.pointsAdapter.setSelectedPosition(index);
                        }
                    });
                } else {
                    bannerAdViewHolder.bannerAdPoints.setVisibility(View.GONE);
                }
                break;
            case 28: //模板二十八 横向滚动
                TempDubRowSlidingViewHolder dubRowSlidingViewHolder = (TempDubRowSlidingViewHolder) holder;
                // Type 28 repeats type 2's title handling, with the dub row adapter and a one-time
                // exposure scroll listener.
                dubRowSlidingViewHolder.plateTitle.setText(TextUtil.renderString(plate.getSubtitle()));
                bindTitleWithIcon(dubRowSlidingViewHolder.plateTopContainer, dubRowSlidingViewHolder.plateTitle, dubRowSlidingViewHolder.plateArrow, plate, section + 1);
                bindTagIcon(plate, dubRowSlidingViewHolder.plateTaglib);
                dubRowSlidingViewHolder.dubRowAdapter.setSectionIndex(section);
                dubRowSlidingViewHolder.dubRowAdapter.setOnItemClickListener(itemClickListener);
                dubRowSlidingViewHolder.dubRowAdapter.setData(plate, plate.getSectionSubList());
                if (!dubRowSlidingViewHolder.exposureScrollListenerAdded) {
                    dubRowSlidingViewHolder.exposureScrollListenerAdded = true;
                    dubRowSlidingViewHolder.mRvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            if (exposureHelper != null) {
                                exposureHelper.checkExposure();
                            }
                        }
                    });
                }
                break;
            case 29: //模板二十九
                // Type 29 has no title row. The seat grid gets its data, and the exposure listener
                // is added once per holder.
                TempSeatDiamondViewHolder seatDiamondViewHolder = (TempSeatDiamondViewHolder) holder;
                seatDiamondViewHolder.seatContentAdapter.setSectionIndex(section);
                seatDiamondViewHolder.seatContentAdapter.setOnItemClickListener(itemClickListener);
                seatDiamondViewHolder.seatContentAdapter.setData(plate, plate.getSectionSubList());
                if (!seatDiamondViewHolder.exposureScrollListenerAdded) {
                    seatDiamondViewHolder.exposureScrollListenerAdded = true;
                    seatDiamondViewHolder.mRvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            if (exposureHelper != null) {
                                exposureHelper.checkExposure();
                            }
                        }
                    });
                }
                break;
            case 30: //模板三十 UGC
                TempUgcViewHolder ugcViewHolder = (TempUgcViewHolder) holder;
                bindTitleWithIcon(ugcViewHolder.plateTopContainer, ugcViewHolder.plateTitle, ugcViewHolder.plateArrow, plate, section + 1);
                bindTagIcon(plate, ugcViewHolder.plateTaglib);
                // Type 30 shows the description line only for a non-empty subtitle.
                if (TextUtil.isEmpty(plate.getSubtitle())) {
                    ugcViewHolder.plateDesc.setVisibility(View.GONE);
                } else {
                    ugcViewHolder.plateDesc.setVisibility(View.VISIBLE);
                    ugcViewHolder.plateDesc.setText(TextUtil.renderString(plate.getSubtitle()));
                }
                ugcViewHolder.ugcAdapter.setSectionIndex(section);
                ugcViewHolder.ugcAdapter.setOnItemClickListener(itemClickListener);
                ugcViewHolder.ugcAdapter.setData(plate, plate.getSectionSubList());
                break;
            case 31: // 模板三十一
                TempListenHolder listenHolder = (TempListenHolder) holder;
                saveLog("---onBindViewHolder--TempListenHolder---setCommonCornersImg---" + TextUtil.renderString(plate.getValnedorCover()));
                // Cover size and badge are chosen from the cover URL before the texts are set, and
                // the play state is applied on every full bind.
                setValnedorCoverImage(listenHolder, plate);
                listenHolder.title.setText(TextUtil.renderString(plate.getTitle()));

                listenHolder.content.setText(TextUtil.renderString(plate.getSubtitle()));
                setValnedorListPlayState(plate, listenHolder.ivFlag,listenHolder.playLottie);

                listenHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onSectionItemClick(section, plate, null, section);
                        }
                    }
                });
                //点击标签
                listenHolder.ivFlag.setOnClickListener(new View.OnClickListener() {
                    // Fast repeated taps are dropped. A logged-out user makes the flag report -1
                    // to onSectionMoreClick and a logged-in user reports 0, so the listener can
                    // tell the two apart.
                    @Override
                    public void onClick(View v) {
                        if (ScreenUtils.isFastClick()) {
                            return;
                        }
                        if (!UserConfigHelper.isLoggedIn()) {
                            if (itemClickListener != null) {
                                itemClickListener.onSectionMoreClick(-1, plate, section);
                            }
                        } else {
                            if (itemClickListener != null) {
                                itemClickListener.onSectionMoreClick(0, plate, section);
                            }
                        }
                    }
                });
                //播放动画
                listenHolder.playLottie.setOnClickListener(new View.OnClickListener() {
                    // Tapping the running animation only logs while playing. It reports nothing to
                    // the listener.
                    @Override
                    public void onClick(View v) {
                        if (plate.isValnedorPlaying()) {
                            saveLog("---isValnedorPlaying--click---return---");
                        }
                    }
                });
                break;
            default:
                break;
        }

    }

    //模板1

    class TempOneViewHolder extends RecyclerView.ViewHolder {
        /**
         * Type 1: a single horizontal list with no title row.
         */
        @BindView(R.id.common_content_recycler_template_one)
        RecyclerView mRvContent;

        ParentTemplateOneAdapter adapter;

        public TempOneViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // initHorizontalRecyclerView runs before the adapter is attached, so the list is configured
            // before it first lays out.
            initHorizontalRecyclerView(mRvContent);
            // The adapter is attached after initHorizontalRecyclerView, so the layout manager and
            // decoration are in place before the first layout.
            adapter = new ParentTemplateOneAdapter(context);
            mRvContent.setAdapter(adapter);
        }
    }


    /**
     * This holder is used for any view type without a matching case.
     *
     * 空白占位 view
     */
    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for rows whose item view is the custom view itself (types 10, 11, 16, 18 and 25).
     * Binding goes through that view's own methods.
     */
    static class BindHolder extends RecyclerView.ViewHolder {

        BindHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 设置title的UI
     */
    private void bindTitle(TextView textView, ImageView category, ParentHomeEntity entity) {
        // An empty title makes the text INVISIBLE, keeping its space, rather than GONE, so the row
        // height does not change. The arrow shows only when isOpenMore is true.
        if (TextUtil.isEmpty(entity.getTitle())) {
            textView.setVisibility(View.INVISIBLE);
            category.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            category.setVisibility(entity.isOpenMore() ? View.VISIBLE : View.GONE);

            textView.setText(TextUtil.renderString(entity.getTitle()));
        }
    }

    /**
     * This returns false when bindRecyclerView was never called.
     */
    private boolean isFeedMuted() {
        return feedPlayController != null && feedPlayController.isMute;
    }


    /**
     * This loader and the two below load at 335 by 188 and use place_choice both while loading and
     * on failure.
     */
    private void loadHomeImage(Context context, String imgUrl, ImageLoadView imgView) {
        imgView.setCustomPlaceholderImg(context, imgUrl, resolutionUtil.px2dp2pxWidthNew(335.0F), resolutionUtil.px2dp2pxHeightNew(188.0F), com.zalnenia.client.phone.R.drawable.place_choice, com.zalnenia.client.phone.R.drawable.place_choice);
    }

    private void loadGridImage(Context context, String imgUrl, ImageLoadView imgView) {
        imgView.setCustomPlaceholderImg(context, imgUrl,
                resolutionUtil.px2dp2pxWidthNew(335.0F),
                resolutionUtil.px2dp2pxHeightNew(188.0F),
                com.zalnenia.client.phone.R.drawable.place_choice, com.zalnenia.client.phone.R.drawable.place_choice);
    }

    private void loadFeedImage(Context context, String imgUrl, ImageLoadView imgView) {
        imgView.setCustomPlaceholderImg(context, imgUrl, resolutionUtil.px2dp2pxWidthNew(335.0F), resolutionUtil.px2dp2pxHeightNew(188.0F), com.zalnenia.client.phone.R.drawable.place_choice, com.zalnenia.client.phone.R.drawable.place_choice);
    }

    /**
     * Keys the exposure map by the item's rendered id, with the plate under "homeEntity". It also
     * writes position into the item itself, so the entity passed in is changed. Every caller
     * passes 1.
     */
    private HashMap<String, Object> buildSectionParams(SectionSubListEntity entity, int position, ParentHomeEntity parentHomeEntity) {
        entity.setPosition(position);
        HashMap<String, Object> params = new HashMap<>();
        params.put(TextUtil.renderString(entity.getId()), entity);
        params.put("homeEntity", parentHomeEntity);
        return params;
    }

    /**
     * The key is the index, a dash and the ipId. Example: section 4 and ipId 77 give "4-77", so
     * one video shown in two plates gets two keys.
     */
    private HashMap<String, Object> buildFeedVideoParams(FeedVideoEntity feedVideoEntity, int notifyIndex, ParentHomeEntity parentHomeEntity) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(notifyIndex + "-" + feedVideoEntity.getIpId(), feedVideoEntity);
        params.put("homeEntity", parentHomeEntity);
        return params;
    }

    /**
     * Returns null for empty input, which joinWithDot turns into empty text. Otherwise it returns
     * the fixed-size list from Arrays.asList.
     */
    private List<String> splitIds(String str) {
        if (TextUtil.isEmpty(str)) {
            return null;
        } else {
            return Arrays.asList(str.split(","));
        }
    }

    /**
     * A position outside the list returns without drawing. The cover avatar is hidden when the
     * item has no cover URL. With templateType 2, every draw also reports onSectionLike with the
     * 1-based item index, for example position 0 reports 1.
     */
    private void bindSectionItem(TextView tv_title, ImageLoadView img_cover, TextView tv_remark, List<SectionSubListEntity> sectionGoodListEntities, int position , int platePosition ,ParentHomeEntity parentHomeEntity , int templateType) {
        if (position < 0) return;
        if (position > sectionGoodListEntities.size() - 1) return;

        SectionSubListEntity goodListEntity = sectionGoodListEntities.get(position);
        tv_title.setText(TextUtil.renderString(goodListEntity.getTitle()));
        if (TextUtil.isEmpty(goodListEntity.getCoverUrl())) {
            img_cover.setVisibility(View.GONE);
        } else {
            img_cover.setVisibility(View.VISIBLE);
            img_cover.setHeadImg(context, goodListEntity.getCoverUrl(), resolutionUtil.px2dp2pxWidthNew(20.0F), new CircleCropTransformation());
        }

        tv_remark.setText(TextUtil.renderString(goodListEntity.getRemark()));

        if (templateType == 2 ){
            if (itemClickListener != null) {
                itemClickListener.onSectionLike(platePosition, parentHomeEntity, goodListEntity, position + 1);
            }
        }

    }

    public void setChanEntity(EnlightenmentChanEntity enlightenmentChan) {
        this.enlightenmentChan = enlightenmentChan;
    }

    public void setChanPosition(int cardIndex) {
        this.cardIndex = cardIndex;
    }

    /**
     * Creates a new FeedPlayController on each call and hands it this adapter and the list. Until
     * it runs, the feed mute and click handlers, stopCarousel, release and addData's play flag all
     * do nothing, and banners receive a null lifecycle owner.
     */
    public void bindRecyclerView(RecyclerView recyclerView, CenterLayoutManager centerLayoutManager, LifecycleOwner lifecycleOwner, SwitchCallback audioStatusChangeListener) {
        this.lifecycleOwner = lifecycleOwner;
        this.feedPlayController = new FeedPlayController(context, recyclerView, centerLayoutManager, this, lifecycleOwner, audioStatusChangeListener);
    }

    /***************************
     * 插入数据的方法
     ***************************/


    public void addData(List<ParentHomeEntity> data) {
        // The controller is allowed to play again before the new rows are announced. The insert
        // range starts at the old size, so appending 3 items to 10 inserts positions 10 to 12.
        if (feedPlayController != null) feedPlayController.setCanPlay(true);
        this.entities.addAll(data);
        notifyItemRangeInserted(this.entities.size() - data.size(), data.size());
        compatibilityDataSizeChanged(data.size());
    }

    public void changeValnedorData(int platePosition , AppListenVO appListenVO, int type , boolean playing) {
        // type 0 sets playing, type 1 clears it, type 3 copies the playing argument, and any other
        // type leaves the flag unchanged. The row gets the playIngState payload in every case.
        saveLog("---changeValnedorPlateData---type: " + type + "--isPlaying: " + playing);
        if (entities == null || entities.isEmpty()) return;

        // A position past the end returns without posting anything.
        if (platePosition > entities.size() - 1) return;

        ParentHomeEntity homeEntity = entities.get(platePosition);
        saveLog("---entity.isValnedorPlaying: " + homeEntity.isValnedorPlaying() );
        if (type == 0){
            homeEntity.setValnedorPlaying(true);
        }else if (type == 1){
            homeEntity.setValnedorPlaying(false);
        }else if (type == 3){
            homeEntity.setValnedorPlaying(playing);
        }

        // The tag "playIngState" must match the exact spelling handled by bindPayloadChange, or
        // the update is ignored. notifyValnedorPlaying sends the same tag.
        notifyItemChanged(platePosition, "playIngState");
    }


    /**
     * Views bound before this call received the old helper and pick up the new one only on their
     * next bind. The nested scroll listeners read the field on each scroll, so they see it at
     * once.
     */
    public void setExposureHelper(RecyclerViewExposureHelper<Map<String, Object>> exposureHelper) {
        this.exposureHelper = exposureHelper;
    }

    public void setParentHomeListener(ParentHomeListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * Without a controller this only logs.
     */
    public void stopCarousel() {
        saveLog("---stopItemCarousel---22---");
        if (feedPlayController != null) feedPlayController.stopItemCarousel();
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty here.
        return entities == null ? 0 : entities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The rendered subType and subtitle both go to typeOf. Numbers without a case get
        // EmptyViewHolder. This assumes entities is non-null.
        ParentHomeEntity entity = entities.get(position);
        return TemplateTypes.typeOf(TextUtil.renderString(entity.getSubType()), TextUtil.renderString(entity.getSubtitle()));
    }

    /**
     * Returns the live list, not a copy, so changes made through it need a matching notify call.
     */
    public List<ParentHomeEntity> getList() {
        return entities;
    }



    /**
     * 广告banner
     *
     * @param bannerPosition
     */

    public void notifyBannerAd(int bannerPosition) {
        saveLog("---notifyBannerPlateShowIntroduceBanner---platePosition: " + bannerPosition);
        // Only a type 11 row reacts, because upDateView checks that the item view is a
        // ParentBannerView.
        notifyItemChanged(bannerPosition, "showBannerAd");
    }

    /**
     * banner
     *
     * @param plateList
     */

    public void notifyIntroduceBanner(List<ParentHomeEntity> plateList, int plate) {
        saveLog("---notifyBannerPlateShowIntroduceBanner---platePosition: " + plate);
        // Acts only on type 27 ad rows. The passed list is not read.
        notifyItemChanged(plate, "showIntroduceBanner");
    }


    /**
     * diamondAd
     */

    public void notifyDiamondAd(List<ParentHomeEntity> plateList, int positon) {
        saveLog("---notifyDiamondAd---platePosition: aacca" + positon);
        // Acts only on type 29 seat rows.
        notifyItemChanged(positon, "diamondAd");
    }

    /**
     * switchLevel
     */

    public void notifyEnglishLevel(List<ParentHomeEntity> plateList, int posotion) {
        saveLog("---notifyEnglishLevelAnimation---platePosition: " + posotion);
        // Acts only on type 20 rows, which redraw from the selection flags in their item list.
        notifyItemChanged(posotion, "switchLevel");
    }


    /**
     * 刷新封面
     *
     * @param index
     */
    public void notifyValnedorCover(int index) {
        saveLog("---notifyValnedorPlate---index: " + index);
        // Acts only on type 31 listen rows, which pick their size and badge from the current cover
        // URL.
        notifyItemChanged(index, "updateValnedorCover");
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView may merge several notifyItemChanged calls before the next layout, so the
        // list can hold several tags, applied in order. An empty list means a full rebind, which
        // is also what RecyclerView sends when payloads cannot be applied.
        if (payloads.isEmpty()) {
            saveLog("---onBindViewHolder---payloads.isEmpty()---");
            onBindViewHolder(holder, position);
        } else {
            saveLog("---onBindViewHolder---payloads()---");
            // Every payload this adapter posts is a String. An object of another kind in the list
            // would fail the loop with ClassCastException.
            for (String payloadTag : (List<String>) (List<?>) payloads) {
                upDateView(holder, position, payloadTag);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Several numbers share a layout: 3 and 4, 2 and 28, 13 and 30, 14 and 15, 19 and 26. The
        // holder class then decides how that layout is sized.
        RecyclerView.ViewHolder viewHolder;
        View convertView;
        switch (viewType) {
            case 1:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_one_layout, parent, false);
                viewHolder = new TempOneViewHolder(convertView);
                break;
            case 2:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_history_layout, parent, false);
                viewHolder = new TempRowSlidingViewHolder(convertView);
                break;
            case 3:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_three_layout, parent, false);
                viewHolder = new TempThreeViewHolder(convertView);
                break;
            case 4:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_three_layout, parent, false);
                viewHolder = new TempFourViewHolder(convertView);
                break;
            case 5:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_five_layout, parent, false);
                viewHolder = new TempFiveViewHolder(convertView);
                break;
            case 6:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_six_layout, parent, false);
                viewHolder = new TempSixViewHolder(convertView);
                break;
            case 7:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_seven_layout, parent, false);
                viewHolder = new TempSevenViewHolder(convertView);
                break;
            case 8:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_eight_layout, parent, false);
                viewHolder = new TempEightViewHolder(convertView);
                break;
            case 9:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_two_layout, parent, false);
                viewHolder = new TempNineViewHolder(convertView);
                break;
            case 10:
                viewHolder = new BindHolder(new ParentScenesRadioStationView(context));
                break;
            case 11:
                LinearLayout parentBannerView = new ParentBannerView(context);
                // The height is 189 design pixels scaled by resolutionUtil.
                parentBannerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resolutionUtil.px2dp2pxHeightNew(189.0F)));
                // The banner is 189 height units tall, close to its 188 unit images.
                viewHolder = new BindHolder(parentBannerView);
                break;
            case 12:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_twelve_layout, parent, false);
                viewHolder = new TempTwelveViewHolder(convertView);
                break;
            case 13:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_thirteen_layout, parent, false);
                viewHolder = new TempThirteenViewHolder(convertView);
                break;
            case 14:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_fourteen_layout, parent, false);
                viewHolder = new TempFourteenViewHolder(convertView);
                break;
            case 15:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_fourteen_layout, parent, false);
                viewHolder = new TempFifteenViewHolder(convertView);
                break;
            case 16:
                viewHolder = new BindHolder(new ParentHomeEnglishGradeView(context));
                break;
            case 17:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_bottom_hint_layout, parent, false);
                viewHolder = new TempBottomHintViewHolder(convertView);
                break;
            case 18:
                FrameLayout homeAdBannerView = new ParentHomeAdBannerView(context);
                // 80 units high, matching the 335 by 80 ad images loaded by type 18.
                homeAdBannerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resolutionUtil.px2dp2pxHeightNew(80.0F)));
                viewHolder = new BindHolder(homeAdBannerView);
                break;
            case 19:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_nineteen_layout, parent, false);
                viewHolder = new TempNineTeenViewHolder(convertView);
                break;
            case 20:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_twenty_layout, parent, false);
                viewHolder = new TempTwentyViewHolder(convertView);
                break;
            case 21:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_twenty_one_layout, parent, false);
                viewHolder = new TempSortViewHolder(convertView);
                break;
            case 22:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.parent_template_feed_play_item, parent, false);
                viewHolder = new TempFeedPlayViewHolder(convertView);
                break;
            case 23:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.parent_template_ip_info_item, parent, false);
                viewHolder = new TempIpInfoVideoViewHolder(convertView);
                break;
            case 24:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.parent_temp_feed_hint_layout, parent, false);
                viewHolder = new TempFeedHintViewHolder(convertView);
                break;
            case 25:
                RelativeLayout bannerView = new TemplateSssBannerView(context);
                // The promo banner row is 368 height units tall.
                bannerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resolutionUtil.px2dp2pxHeightNew(368.0F)));
                viewHolder = new BindHolder(bannerView);
                break;

            case 26:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_nineteen_layout, parent, false);
                viewHolder = new TempTwentySixViewHolder(convertView);
                break;

            case 27: /* 广告*/
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_banner_ad_layout, parent, false);
                viewHolder = new TempBannerAdViewHolder(convertView);
                break;

            case 28:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_history_layout, parent, false);
                viewHolder = new TempDubRowSlidingViewHolder(convertView);
                break;

            case 29:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_template_seat_diamona_v2_layout, parent, false);
                viewHolder = new TempSeatDiamondViewHolder(convertView);
                break;
            case 30:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_thirteen_layout, parent, false);
                viewHolder = new TempUgcViewHolder(convertView);
                break;
            case 31:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_listen_layout, parent, false);
                viewHolder = new TempListenHolder(convertView);
                break;

            default:
                // Any number outside 1 to 31 gets a placeholder row, and onBindViewHolder's
                // default case binds nothing into it.
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_default_layout, parent, false);
                viewHolder = new EmptyViewHolder(convertView);
                break;
        }
        return viewHolder;
    }

    public void notifyValnedorPlaying(int platePosition, boolean playing) {
        // Sets the playing flag directly and posts playIngState. The guards against an empty list
        // or a position past the end match changeValnedorData.
        saveLog("---notifyValnedorPlatePlaying---index: " + platePosition + "--playing: " + playing);
        if (entities == null || entities.isEmpty()) return;
        if (platePosition > entities.size() - 1) return;
        ParentHomeEntity parentHomeEntity = entities.get(platePosition);
        parentHomeEntity.setValnedorPlaying(playing);
        notifyItemChanged(platePosition, "playIngState");
    }

    public void notifyHistoryPlate(List<ParentHomeEntity> hisList, int position) {
        saveLog("---notifyHistory---platePosition: " + position);
        // Acts only on type 19 rows. The passed list is not read.
        notifyItemChanged(position, "history");
    }

    /**
     * 添加广告位
     *
     * @param adPosition
     */
    public void notifyInsertPlateAdBanner(List<ParentHomeEntity> plateList, int adPosition) {
        saveLog("---notifyInsertPlateAdBanner---adPosition: " + adPosition);
        // Only announces the insert. The caller must already have put the plate into the list at
        // adPosition, or RecyclerView's counts no longer match the data.
        notifyItemInserted(adPosition);
    }

    /**
     * 展开/收缩
     *
     * @param plate
     */
    public void onSectionTab(int plate) {
        saveLog("---notifyOpenOrCloseItemList---");
        // Posts "open" so only the type 9 grid is rebound after its show-all flag changed.
        notifyItemChanged(plate, "open");
    }

    public void setData(List<ParentHomeEntity> data) {
        // Keeps the caller's list instance, so later edits through either reference share one
        // list. The full notifyDataSetChanged rebinds every row.
        this.entities = data;
        notifyDataSetChanged();
    }

    public void recoverLevelSwitchState(int position) {
        saveLog("---recoverLevelSwitchNormalState---");
        // Sends "levelSwitchNormal", which puts a type 20 switch back to its closed look.
        notifyItemChanged(position, "levelSwitchNormal");
    }
    private int itemCornerPx;

    public void release() {
        // Without a controller this does nothing.
        if (feedPlayController != null) {
            feedPlayController.releaseVideo();
        }
    }

    protected void saveLog(String string) {
        // Every trace in this adapter goes to FeedBackUtil's store as well as its callers' logs,
        // so frequent payloads add entries there.
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(string);
    }

    private ParentHomeListener homeListener;
    private int horizontalPadding;
    private int verticalPadding;
    private int scrollOffset;

    /**
     * Type 31 row, 335 by 80 units. The cover card starts at 70 by 60, the same placeholder size
     * setValnedorCoverImage uses, and its params are kept as coverCardParams for later resizing.
     * The Lottie file is loaded once here and repeats until cancelled.
     */
    class TempListenHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.title_listen_template)
        TextView title;
        @BindView(R.id.content_listen_template)
        TextView content;
        @BindView(R.id.card_listen_template)
        CardView ivCoverCard;
        RelativeLayout.LayoutParams coverCardParams;
        @BindView(R.id.ivCover_listen_template)
        ImageLoadView ivCover;
        @BindView(R.id.ivBgCover_listen_template)
        ImageView ivBgCover;
        @BindView(R.id.ivFlag_listen_template)
        ImageView ivFlag;
        @BindView(R.id.rootView_listen_template)
        RelativeLayout relateParent;
        @BindView(R.id.playLottie)
        LottieAnimationView playLottie;
        @BindView(R.id.fl_calendar)
        FrameLayout flCalendar;
        @BindView(R.id.iv_calendar)
        AppCompatImageView ivCalendar;
        @BindView(R.id.tv_calendar)
        AppCompatTextView tvCalendar;

        public TempListenHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);


            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) relateParent.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidthNew(335);
            layoutParams.height = resolutionUtil.px2dp2pxHeightNew(80);

            RelativeLayout.LayoutParams contentLayoutParams  = (RelativeLayout.LayoutParams) ivCoverCard.getLayoutParams();
            coverCardParams = contentLayoutParams;
            contentLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(70);
            contentLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(60);
            contentLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(10);

            RelativeLayout.LayoutParams bgCoverLayoutParams  = (RelativeLayout.LayoutParams) ivBgCover.getLayoutParams();
            // The background cover is a 50 unit square, both sides width-scaled, 30 units from the
            // left, and starts hidden until a cover URL shows it.
            bgCoverLayoutParams.width = bgCoverLayoutParams.height = resolutionUtil.px2dp2pxWidthNew(50);
            bgCoverLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(30);
            ivBgCover.setVisibility(View.GONE);

            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) title.getLayoutParams();
            layoutParams1.height = resolutionUtil.px2dp2pxHeightNew(20);
            layoutParams1.leftMargin = resolutionUtil.px2dp2pxWidthNew(95);
            layoutParams1.topMargin = resolutionUtil.px2dp2pxHeightNew(10);
            title.setTextSize(resolutionUtil.px2sp2pxNew(14f));

            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) content.getLayoutParams();
            layoutParams2.height = resolutionUtil.px2dp2pxHeightNew(17);
            layoutParams2.leftMargin = resolutionUtil.px2dp2pxWidthNew(95);
            layoutParams2.topMargin = resolutionUtil.px2dp2pxHeightNew(2);
            content.setTextSize(resolutionUtil.px2sp2pxNew(11f));

            RelativeLayout.LayoutParams ivFlagParams = (RelativeLayout.LayoutParams) ivFlag.getLayoutParams();
            // The flag and the animation share a 32 unit square and a 24 unit right margin, so one
            // takes the other's place exactly.
            ivFlagParams.width = ivFlagParams.height = resolutionUtil.px2dp2pxWidthNew(32);
            ivFlagParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(24);

            RelativeLayout.LayoutParams playLottieParams = (RelativeLayout.LayoutParams) playLottie.getLayoutParams();
            playLottieParams.width = playLottieParams.height = resolutionUtil.px2dp2pxWidthNew(32);
            playLottieParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(24);
            playLottie.setAnimation("valnedor_plate_playing.json");
            playLottie.setRepeatCount(ValueAnimator.INFINITE);

            ViewGroup.LayoutParams calendarParams = ivCalendar.getLayoutParams();
            // The calendar icon uses height scaling for both sides, so it stays square, with its
            // day number raised 18 units from the bottom.
            calendarParams.width = calendarParams.height = resolutionUtil.px2dp2pxHeightNew(36);
            FrameLayout.LayoutParams tvCalendarParams = (FrameLayout.LayoutParams) tvCalendar.getLayoutParams();
            tvCalendarParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(18);
            tvCalendar.setTextSize(resolutionUtil.px2sp2pxNew(14f));
        }
    }

    /**
     * Type 30: a title row with tag icon and description, above a horizontal UGC list placed 10
     * units lower.
     */
    class TempUgcViewHolder extends RecyclerView.ViewHolder{

        /**
         * textview大标题
         */
        @BindView(R.id.plate_title)
        TextView plateTitle;

        /**
         * textview小标题
         */
        @BindView(R.id.plate_desc)
        TextView plateDesc;

        /**
         * imgview标识
         */
        @BindView(R.id.plate_taglib)
        ImageView plateTaglib;

        /**
         * imgview箭头
         */
        @BindView(R.id.plate_arrow)
        ImageView plateArrow;

        /**
         * rlContainer大标题和箭头的容器
         */
        @BindView(R.id.plate_title_container)
        RelativeLayout plateTopContainer;

        /**
         * recyclerview_two
         */
        @BindView(R.id.common_content_recycler_template_two)
        RecyclerView mRvContent;

        ParentTemplateUgcAdapter ugcAdapter;

        public TempUgcViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            adjustTitleLayout(plateTopContainer, plateTitle, plateArrow, plateTopMargin);
            adjustArrowIcon(plateTaglib);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRvContent.getLayoutParams();
            layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10);

            // 初始化recycleview
            initHorizontalRecyclerView(mRvContent);

            ugcAdapter = new ParentTemplateUgcAdapter(context);
            mRvContent.setAdapter(ugcAdapter);
        }
    }

    /**
     * Type 29: a five-column grid that scrolls in neither direction. The column gap is what
     * remains of the screen height value after two 15 unit edges and five 61 unit cells, split
     * over four gaps. Example: 1080 with 30 units at 90 px and 61 units at 183 px gives (1080 - 90
     * - 915) / 4 = 18 px.
     */
    class TempSeatDiamondViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.common_content_recycler)
        RecyclerView mRvContent;

        TempSeatContentAdapter seatContentAdapter;
        boolean exposureScrollListenerAdded;

        public TempSeatDiamondViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            GridLayoutManager layoutManager = new GridLayoutManager(context, 5){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };

            // Only the first decoration is removed before this holder adds its own, the same rule
            // as removeFirstItemDecoration.
            if(mRvContent.getItemDecorationCount() != 0)
                mRvContent.removeItemDecorationAt(0);
            mRvContent.addItemDecoration(new ParentSortItemDecoration(resolutionUtil.px2dp2pxWidthNew(15),
                    (resolutionUtil.getHeight() - resolutionUtil.px2dp2pxWidthNew(30) - resolutionUtil.px2dp2pxWidthNew(61) * 5)/4,
                    resolutionUtil.px2dp2pxHeightNew(15), 5));
            mRvContent.setLayoutManager(layoutManager);

            seatContentAdapter = new TempSeatContentAdapter(context);
            mRvContent.setAdapter(seatContentAdapter);

        }
    }

    /**
     * Type 28: the history layout with the dub row adapter. Its flag records whether the exposure
     * scroll listener was added.
     */
    class TempDubRowSlidingViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.plate_title_one)
        TextView plateTitle;
        @BindView(R.id.plate_taglib_one)
        ImageView plateTaglib;
        @BindView(R.id.plate_arrow_one)
        ImageView plateArrow;
        @BindView(R.id.plate_title_container_one)
        RelativeLayout plateTopContainer;
        /**
         * recyclerview
         */
        @BindView(R.id.common_content_recycler_template_two)
        CustomParentPlateRecyclerView mRvContent;

        ParentTemplateDubRowAdapter dubRowAdapter;
        boolean exposureScrollListenerAdded;

        public TempDubRowSlidingViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            adjustTitleLayout(plateTopContainer, plateTitle, plateArrow, plateTopMargin);
            adjustArrowIcon(plateTaglib);

            initHorizontalRecyclerView(mRvContent);

            dubRowAdapter = new ParentTemplateDubRowAdapter(context);
            mRvContent.setAdapter(dubRowAdapter);

        }
    }

    /**
     * Type 2: the history layout with the row sliding adapter and a title that includes the tag
     * icon.
     */
    class TempRowSlidingViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.plate_title_one)
        TextView plateTitle;
        @BindView(R.id.plate_taglib_one)
        ImageView plateTaglib;
        @BindView(R.id.plate_arrow_one)
        ImageView plateArrow;
        @BindView(R.id.plate_title_container_one)
        RelativeLayout plateTopContainer;
        /**
         * recyclerview
         */
        @BindView(R.id.common_content_recycler_template_two)
        CustomParentPlateRecyclerView mRvContent;

        ParentTemplateRowSlidingAdapter rowSlidingAdapter;

        public TempRowSlidingViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            adjustTitleLayout(plateTopContainer, plateTitle, plateArrow, plateTopMargin);
            adjustArrowIcon(plateTaglib);

            initHorizontalRecyclerView(mRvContent);

            rowSlidingAdapter = new ParentTemplateRowSlidingAdapter(context);
            mRvContent.setAdapter(rowSlidingAdapter);
        }
    }

    /**
     * initHorizontalRecyclerView runs first, then configureRecycler turns nested scrolling back
     * off and swaps in a fresh pool, and the second layout manager replaces the first. The left
     * decoration and exposure listener from the first call remain.
     */
    class TempTwentySixViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.plate_title_one)
        TextView plateTitle;
        @BindView(R.id.plate_taglib_one)
        ImageView plateTaglib;
        @BindView(R.id.plate_arrow_one)
        ImageView plateArrow;
        @BindView(R.id.plate_title_container_one)
        RelativeLayout plateTopContainer;
        /**
         * recyclerview
         */
        @BindView(R.id.common_content_recycler_template_nineteen)
        RecyclerView mRvContent;


        ParentTemplateSiteCircleAdapter siteCircleAdapter;

        public TempTwentySixViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            adjustTitleLayout(plateTopContainer, plateTitle, plateArrow, plateTopMargin);
            adjustArrowIcon(plateTaglib);

            // Compact rows get a white title and a 15 unit gap under the list.
            if (compact) {
                plateTitle.setTextColor(ContextCompat.getColor(context, R.color.white));

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRvContent.getLayoutParams();
                layoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(15);
            }

            initHorizontalRecyclerView(mRvContent);
            configureRecycler(mRvContent, false);
            mRvContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            siteCircleAdapter = new ParentTemplateSiteCircleAdapter(context);
            mRvContent.setAdapter(siteCircleAdapter);

        }
    }

    /**
     * Type 24: a title row only. The container is made clickable and focusable here so that the
     * click set by bindTitleWithIcon can fire.
     */
    class TempFeedHintViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.plate_title_one)
        TextView plateTitle;
        @BindView(R.id.plate_arrow_one)
        ImageView plateArrow;
        @BindView(R.id.plate_title_container_one)
        RelativeLayout plateTopContainer;

        public TempFeedHintViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            plateTopContainer.setClickable(true);
            plateTopContainer.setFocusable(true);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) plateTopContainer.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidthNew(335);
            layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(15);

            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) plateTitle.getLayoutParams();
            layoutParams2.height = resolutionUtil.px2dp2pxHeightNew(25);
            layoutParams2.topMargin = resolutionUtil.px2dp2pxHeightNew(5);
            plateTitle.setTextSize(resolutionUtil.px2sp2pxNew(18));

            RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) plateArrow.getLayoutParams();
            layoutParams3.width = resolutionUtil.px2dp2pxWidthNew(5);
            layoutParams3.height = resolutionUtil.px2dp2pxHeightNew(9);
            layoutParams3.leftMargin = resolutionUtil.px2dp2pxWidthNew(6);
        }
    }

    private int currentIndex;

    /**
     * Used only by TempNineTeenViewHolder. It has the same value as plateTopMargin.
     */
    private final int plateTopMarginOne;


    /**
     * Type 23: a 250 unit card split into an 86 unit top half and a 164 unit lower half, since 86
     * + 164 = 250. The sizes below place the avatar, name, tags, title and text inside those
     * halves.
     */
    class TempIpInfoVideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cvBg)
        CardView cvBg;
        @BindView(R.id.relate_top_half)
        RelativeLayout relateTopHalf;
        @BindView(R.id.linea_container)
        LinearLayout lineaContainer;
        @BindView(R.id.linea_lower_half)
        LinearLayout lineaLowerHalf;

        @BindView(R.id.ivIpAvatar)
        ImageLoadView ivIpAvatar;
        @BindView(R.id.tvIpName)
        TextView tvIpName;
        @BindView(R.id.tvIpLabelList)
        TextView tvIpLabelStr;
        @BindView(R.id.tvTitle)
        TypefaceTextView tvTitle;
        @BindView(R.id.tvContent)
        TypefaceTextView tvContent;
        @BindView(R.id.ivMarks)
        ImageView ivMarks;
        @BindView(R.id.exposureRoot)
        ExposureLinearLayout exposureLinearLayout;// 曝光数据埋点

        public TempIpInfoVideoViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);

            LinearLayout.LayoutParams llpClip = (LinearLayout.LayoutParams) cvBg.getLayoutParams();
            llpClip.width = resolutionUtil.px2dp2pxWidthNew(335);
            llpClip.height = resolutionUtil.px2dp2pxHeightNew(250);

            LinearLayout.LayoutParams llpTopHalf =
                    (LinearLayout.LayoutParams) relateTopHalf.getLayoutParams();
            llpTopHalf.height = resolutionUtil.px2dp2pxHeightNew(86);

            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) ivIpAvatar.getLayoutParams();
            rlp.width = rlp.height = resolutionUtil.px2dp2pxWidthNew(52);
            rlp.topMargin = resolutionUtil.px2dp2pxHeightNew(20);
            rlp.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);

            RelativeLayout.LayoutParams rlpName =
                    (RelativeLayout.LayoutParams) tvIpName.getLayoutParams();
            rlpName.height = resolutionUtil.px2dp2pxWidthNew(22);
            rlpName.topMargin = resolutionUtil.px2dp2pxHeightNew(24);
            rlpName.leftMargin = resolutionUtil.px2dp2pxWidthNew(15);
            tvIpName.setTextSize(resolutionUtil.px2sp2pxNew(16));

            RelativeLayout.LayoutParams rlpLabel =
                    (RelativeLayout.LayoutParams) tvIpLabelStr.getLayoutParams();
            rlpLabel.height = resolutionUtil.px2dp2pxWidthNew(17);
            rlpLabel.topMargin = resolutionUtil.px2dp2pxHeightNew(49);
            rlpLabel.leftMargin = resolutionUtil.px2dp2pxWidthNew(15);
            tvIpLabelStr.setTextSize(resolutionUtil.px2sp2pxNew(12));

            LinearLayout.LayoutParams llpLowerHalf =
                    (LinearLayout.LayoutParams) lineaLowerHalf.getLayoutParams();
            llpLowerHalf.height = resolutionUtil.px2dp2pxHeightNew(164);

            LinearLayout.LayoutParams llpTitle = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            llpTitle.topMargin = resolutionUtil.px2dp2pxHeightNew(22);
            llpTitle.leftMargin = llpTitle.rightMargin = resolutionUtil.px2dp2pxWidthNew(20);
            tvTitle.setTextSize(resolutionUtil.px2sp2pxNew(14));

            LinearLayout.LayoutParams llpContent =
                    (LinearLayout.LayoutParams) tvContent.getLayoutParams();
            llpContent.topMargin = resolutionUtil.px2dp2pxHeightNew(14);
            llpContent.bottomMargin = resolutionUtil.px2dp2pxHeightNew(24);
            llpContent.leftMargin = llpContent.rightMargin = resolutionUtil.px2dp2pxWidthNew(20);
            // Extra line spacing of 10 height units with multiplier 1 keeps the description's
            // lines evenly spread.
            tvContent.setLineSpacing(resolutionUtil.px2dp2pxHeightNew(10), 1f);
            tvContent.setTextSize(resolutionUtil.px2sp2pxNew(12));

            FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) ivMarks.getLayoutParams();
            flp.width = flp.height = resolutionUtil.px2dp2pxHeightNew(16);
            flp.topMargin = resolutionUtil.px2dp2pxHeightNew(98);
            flp.leftMargin = resolutionUtil.px2dp2pxWidthNew(34);
        }

    }


    // 视频展示
    public class TempFeedPlayViewHolder extends RecyclerView.ViewHolder {
        /**
         * Type 22: a 250 unit card whose video area and poster take 188 units, leaving 62 units
         * for the name, tags and play count. The show and hide helpers toggle only the poster and
         * mute icon.
         */
        @BindView(R.id.cvBg)
        public CardView cvBg;
        @BindView(R.id.ilvPoster)
        ImageLoadView ilvPoster;
        @BindView(R.id.videoArea)
        public FrameLayout videoArea;
        @BindView(R.id.videoProgress)
        public ProgressBar videoProgress;
        @BindView(R.id.ivMute)
        public ImageView ivMute;
        @BindView(R.id.loadingView)
        public MoviePreviewPlayLoadingView loadingView;
        @BindView(R.id.vToDetail)
        public View vToDetail;
        @BindView(R.id.tvMovieName)
        TextView tvMovieName;
        @BindView(R.id.tvLabelStr)
        TextView tvLabelList;
        @BindView(R.id.tvPlayCount)
        TextView tvPlayCount;
        @BindView(R.id.exposureRoot)
        ExposureLinearLayout exposureLinearLayout;// 曝光数据埋点

        TextSegmentAdapter playAdapter;

        public TempFeedPlayViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);

            LinearLayout.LayoutParams llpCvBg = (LinearLayout.LayoutParams) cvBg.getLayoutParams();
            llpCvBg.width = resolutionUtil.px2dp2pxWidthNew(335);
            llpCvBg.height = resolutionUtil.px2dp2pxHeightNew(250);

            ConstraintLayout.LayoutParams clpVideoArea = (ConstraintLayout.LayoutParams) videoArea.getLayoutParams();
            clpVideoArea.height = resolutionUtil.px2dp2pxHeightNew(188);

            ConstraintLayout.LayoutParams clpPoster = (ConstraintLayout.LayoutParams) ilvPoster.getLayoutParams();
            clpPoster.width = resolutionUtil.px2dp2pxWidthNew(335);
            clpPoster.height = resolutionUtil.px2dp2pxHeightNew(188);

            ConstraintLayout.LayoutParams clpVideoProgress =
                    (ConstraintLayout.LayoutParams) videoProgress.getLayoutParams();
            clpVideoProgress.height = resolutionUtil.px2dp2pxHeightNew(3);

            ConstraintLayout.LayoutParams clpIvMute = (ConstraintLayout.LayoutParams) ivMute.getLayoutParams();
            clpIvMute.width = resolutionUtil.px2dp2pxWidthNew(34);
            clpIvMute.height = resolutionUtil.px2dp2pxWidthNew(34);
            clpIvMute.rightMargin = resolutionUtil.px2dp2pxWidthNew(14);
            clpIvMute.bottomMargin = resolutionUtil.px2dp2pxWidthNew(4);

            ConstraintLayout.LayoutParams clpTvMovieName =
                    (ConstraintLayout.LayoutParams) tvMovieName.getLayoutParams();
            clpTvMovieName.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
            clpTvMovieName.topMargin = resolutionUtil.px2dp2pxWidthNew(13);
            tvMovieName.setTextSize(resolutionUtil.px2sp2pxNew(16));
            // The name is capped at 192 width units, so a long title cannot push into the play
            // count on the right.
            tvMovieName.setMaxWidth(resolutionUtil.px2dp2pxWidthNew(192));

            ConstraintLayout.LayoutParams clpLabelStr = (ConstraintLayout.LayoutParams) tvLabelList.getLayoutParams();
            clpLabelStr.height = resolutionUtil.px2dp2pxHeightNew(17);
            clpLabelStr.topMargin = resolutionUtil.px2dp2pxHeightNew(2);
            tvLabelList.setTextSize(resolutionUtil.px2sp2pxNew(12));

            ConstraintLayout.LayoutParams clpPlayCount =
                    (ConstraintLayout.LayoutParams) tvPlayCount.getLayoutParams();
            clpPlayCount.rightMargin = resolutionUtil.px2dp2pxWidthNew(20);
            clpPlayCount.topMargin = resolutionUtil.px2dp2pxWidthNew(12);
            tvPlayCount.setTextSize(resolutionUtil.px2sp2pxNew(12));
        }

        public void reset() {
        }

        public void hidePoster() {
            ilvPoster.setVisibility(View.GONE);
        }

        public void hideMute() {
            ivMute.setVisibility(View.GONE);
        }

        public void showPoster() {
            ilvPoster.setVisibility(View.VISIBLE);
        }

        public void showMute() {
            ivMute.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Type 20: a title row, the level switch and a two-column grid placed 10 units below.
     */
    class TempTwentyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.plate_title_four)
        TextView plateTitle;
        @BindView(R.id.plate_title_container_four)
        RelativeLayout plateTopContainer;
        @BindView(R.id.plate_arrow_four)
        ImageView plateArrow;
        @BindView(R.id.common_content_recycler_template_twenty)
        RecyclerView mRvContent;
        @BindView(R.id.plate_level_switch)
        ParentEnglishGradeLevelSwitchView levelSwitchView;

        ParentTemplateEnglishGradeAdapter gradeAdapter;

        public TempTwentyViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            adjustTitleLayout(plateTopContainer, plateTitle, plateArrow, plateTopMargin);
            RelativeLayout.LayoutParams rlpContent = (RelativeLayout.LayoutParams) mRvContent.getLayoutParams();
            rlpContent.topMargin = resolutionUtil.px2dp2pxHeightNew(10);

            initGridRecyclerView(mRvContent);
            gradeAdapter = new ParentTemplateEnglishGradeAdapter(context);
            mRvContent.setAdapter(gradeAdapter);
        }
    }

	/**
	 * Type 19: title and tag icon with the plateTopMarginOne offset, above a two-column grid 5
	 * units lower.
	 */
	class TempNineTeenViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.plate_title_one)
        TextView plateTitle;
        @BindView(R.id.plate_taglib_one)
        ImageView plateTaglib;
        @BindView(R.id.plate_arrow_one)
        ImageView plateArrow;
        @BindView(R.id.common_content_recycler_template_nineteen)
        RecyclerView mRvContent;
        @BindView(R.id.plate_title_container_one)
        RelativeLayout plateTopContainer;

        ParentTemplateNineTeenAdapter nineteenAdapter;

        public TempNineTeenViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);

            adjustTitleLayout(plateTopContainer, plateTitle, plateArrow, plateTopMarginOne);
            adjustArrowIcon(plateTaglib);

            RelativeLayout.LayoutParams rlpContent = (RelativeLayout.LayoutParams) mRvContent.getLayoutParams();
            rlpContent.topMargin = resolutionUtil.px2dp2pxHeightNew(5);

            initGridRecyclerView(mRvContent);
            nineteenAdapter = new ParentTemplateNineTeenAdapter(context);
            mRvContent.setAdapter(nineteenAdapter);

        }
    }

    // Banner
    class TempBannerAdViewHolder extends RecyclerView.ViewHolder {
        /**
         * Type 27: an 80 unit ad banner over a horizontal points list 8 units lower.
         */
        @BindView(R.id.banner_list)
        ParentHomeAdBannerView mBanner;
        @BindView(R.id.banner_points)
        RecyclerView bannerAdPoints;

        ParentBannerAdPointsAdapter pointsAdapter;

        public TempBannerAdViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);

            LinearLayout.LayoutParams llpBanner = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
            llpBanner.height = resolutionUtil.px2dp2pxHeightNew(80);

            LinearLayout.LayoutParams llpAdPoints =
                    (LinearLayout.LayoutParams) bannerAdPoints.getLayoutParams();
            llpAdPoints.topMargin = resolutionUtil.px2dp2pxHeightNew(8);

            bannerAdPoints.setLayoutManager(new LinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL, false));
            configureRecycler(bannerAdPoints, false);
            pointsAdapter = new ParentBannerAdPointsAdapter(R.layout.home_banner_point_item);
            bannerAdPoints.setAdapter(pointsAdapter);
        }
    }

    // 底部hint提示
    class TempBottomHintViewHolder extends RecyclerView.ViewHolder {
        /**
         * Type 17: a 335 by 47 unit footer. The hint sits flush in compact mode and 20 units lower
         * otherwise.
         */
        @BindView(R.id.frame_bottom_container)
        FrameLayout frameBottomLayout;
        @BindView(R.id.linea_bottom_hint)
        LinearLayout linearBottomHint;
        @BindView(R.id.ivHintFlag)
        ImageView imageView;
        @BindView(R.id.tvHintContent)
        TextView textView;

        public TempBottomHintViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);

            LinearLayout.LayoutParams llpFrameContainer =
                    (LinearLayout.LayoutParams) frameBottomLayout.getLayoutParams();
            llpFrameContainer.width = resolutionUtil.px2dp2pxWidthNew(335);
            llpFrameContainer.height = resolutionUtil.px2dp2pxHeightNew(47);

            FrameLayout.LayoutParams layoutParamHint =
                    (FrameLayout.LayoutParams) linearBottomHint.getLayoutParams();
            layoutParamHint.topMargin = resolutionUtil.px2dp2pxHeightNew(compact ? 0 : 20);

            LinearLayout.LayoutParams layoutParamFlag = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            layoutParamFlag.width = resolutionUtil.px2dp2pxWidthNew(18);
            layoutParamFlag.height = resolutionUtil.px2dp2pxHeightNew(16);

            LinearLayout.LayoutParams layoutParamContent = (LinearLayout.LayoutParams) textView.getLayoutParams();
            layoutParamContent.leftMargin = resolutionUtil.px2dp2pxWidthNew(5);

            textView.setTextSize(resolutionUtil.px2sp2pxNew(12));
        }

    }
    private ParentHomeListener parentHomeListener;
    private int extraMargin;

    /**
     * Type 12: a title row with a second line and a two-column grid.
     */
    class TempTwelveViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.plate_title_container_three)
        RelativeLayout plateTopContainer;
        @BindView(R.id.plate_left_title_three)
        TextView plateLeftTitle;
        @BindView(R.id.plate_right_title_three)
        TextView plateRightTitle;
        @BindView(R.id.plate_arrow_three)
        ImageView plateArrow;
        @BindView(R.id.common_content_recycler_template_twelve)
        RecyclerView mRvContent;

        ParentTemplateTwelveAdapter contentAdapter;

        public TempTwelveViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            adjustTitleWithIcon(plateTopContainer,plateLeftTitle,plateRightTitle,plateArrow);
            initGridRecyclerView(mRvContent);
            contentAdapter = new ParentTemplateTwelveAdapter(context);
            mRvContent.setAdapter(contentAdapter);
        }
    }

    /**
     * Type 13: a title with description above the one-and-two grid, whose adapter also receives
     * compact.
     */
    class TempThirteenViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.plate_title_container)
        RelativeLayout plateTopContainer;
        @BindView(R.id.plate_title)
        TextView plateTitle;
        @BindView(R.id.plate_desc)
        TextView plateDesc;
        @BindView(R.id.plate_arrow)
        ImageView plateArrow;
        @BindView(R.id.common_content_recycler_template_two)
        RecyclerView mRvContent;
        ParentTemplateThirteenAdapter contentAdapter;

        public TempThirteenViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            adjustTitleWithSubtitle(plateTopContainer,plateTitle,plateArrow,plateDesc);
            ((RelativeLayout.LayoutParams)mRvContent.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeightNew(10);
            initOneNTwoGridRecyclerView(mRvContent);
            contentAdapter = new ParentTemplateThirteenAdapter(context,compact);
            mRvContent.setAdapter(contentAdapter);
        }
    }

    /**
     * Type 14: the title with description above the 302 unit card, since pageType 2 is passed. The
     * label stays hidden until setLabelType shows it, and the points list gets its horizontal
     * layout manager inside adjustCardLayout.
     */
    class TempFourteenViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.plate_title_container)
        RelativeLayout plateTopContainer;
        @BindView(R.id.plate_title)
        TextView plateTitle;
        @BindView(R.id.plate_desc)
        TextView plateDesc;
        @BindView(R.id.plate_arrow)
        ImageView plateArrow;
        @BindView(R.id.exposureRoot)
        ExposureRelativeLayout exposureRelativeLayout;
        @BindView(R.id.relate_container)
        RelativeLayout relateContainer;
        @BindView(R.id.card_parent_template_fourteen)
        CardView cardView;
        @BindView(R.id.ivCover)
        ImageLoadView ivCover;
        @BindView(R.id.labelType)
        LabelTypeImageView mLabelType;
        @BindView(R.id.tvTitle)
        TextView title;
        @BindView(R.id.tvUser)
        TextView tvUser;
        @BindView(R.id.ivUser)
        ImageLoadView ivUser;
        @BindView(R.id.film_banner_list)
        FilmCommentBannerView filmBanner;
        @BindView(R.id.film_banner_points)
        RecyclerView filmPoints;
        ParentBannerPointsAdapter pointsAdapter;


        public TempFourteenViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            adjustTitleWithSubtitle(plateTopContainer,plateTitle,plateArrow,plateDesc);
            adjustCardLayout(2,cardView,ivCover,title,tvUser,ivUser,filmBanner,filmPoints);
            pointsAdapter = new ParentBannerPointsAdapter(R.layout.home_banner_point_item);
            filmPoints.setAdapter(pointsAdapter);
            mLabelType.setVisibility(View.GONE);
        }
    }

    /**
     * Type 15: the same layout and fields as type 14, but pageType 1 gives the 252 unit card and
     * 138 unit image.
     */
    class TempFifteenViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.plate_title_container)
        RelativeLayout plateTopContainer;
        @BindView(R.id.plate_title)
        TextView plateTitle;
        @BindView(R.id.plate_desc)
        TextView plateDesc;
        @BindView(R.id.plate_arrow)
        ImageView plateArrow;
        @BindView(R.id.exposureRoot)
        ExposureRelativeLayout exposureRelativeLayout;
        @BindView(R.id.relate_container)
        RelativeLayout relateContainer;
        @BindView(R.id.card_parent_template_fourteen)
        CardView cardView;
        @BindView(R.id.ivCover)
        ImageLoadView ivCover;
        @BindView(R.id.labelType)
        LabelTypeImageView mLabelType;
        @BindView(R.id.tvTitle)
        TextView title;
        @BindView(R.id.tvUser)
        TextView tvUser;
        @BindView(R.id.ivUser)
        ImageLoadView ivUser;
        @BindView(R.id.film_banner_list)
        FilmCommentBannerView filmBanner;
        @BindView(R.id.film_banner_points)
        RecyclerView filmPoints;
        ParentBannerPointsAdapter pointsAdapter;


        public TempFifteenViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            adjustTitleWithSubtitle(plateTopContainer,plateTitle,plateArrow,plateDesc);
            adjustCardLayout(1,cardView,ivCover,title,tvUser,ivUser,filmBanner,filmPoints);
            pointsAdapter = new ParentBannerPointsAdapter(R.layout.home_banner_point_item);
            filmPoints.setAdapter(pointsAdapter);
            mLabelType.setVisibility(View.GONE);
        }
    }
    /**
     * The ViewPager2's inner RecyclerView is padded by half the space left beside a 335 unit page,
     * and clipToPadding false lets neighbouring pages draw in that padding. Example: a 1080 px
     * short side with 1005 px pages gives 37 px on each side. getChildAt(0) must be that inner
     * RecyclerView for the cast to work.
     */
    class TempBannerViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.banner_viewpager)
        ViewPager2 mBannerViewPage;
        ParentTemplateBannerAdapter bannerAdapter;
        public TempBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            mBannerViewPage.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            int size = Math.min(resolutionUtil.getWidth(), resolutionUtil.getHeight());
            int padding = (size - resolutionUtil.px2dp2pxWidthNew(335)) / 2;
            RecyclerView childAt = (RecyclerView) mBannerViewPage.getChildAt(0);
            childAt.setPadding(padding, 0, padding, 0);
            childAt.setClipToPadding(false);
            MarginPageTransformer marginPageTransformer = new MarginPageTransformer(resolutionUtil.px2dp2pxWidthNew(10));
            mBannerViewPage.setPageTransformer(marginPageTransformer);
            bannerAdapter = new ParentTemplateBannerAdapter(context);
            mBannerViewPage.setAdapter(bannerAdapter);
        }
    }
    /**
     * Type 9: a title with description and tag icon, the theme grid, and the more/less toggle,
     * which starts hidden until bind decides. rvContentParams is kept so bind can change the
     * grid's bottom margin for each plate.
     */
    class TempNineViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.plate_title_container)
        RelativeLayout plateTopContainer;
        @BindView(R.id.plate_title)
        TextView plateTitle;
        @BindView(R.id.plate_desc)
        TextView plateDesc;
        @BindView(R.id.plate_arrow)
        ImageView plateArrow;
        @BindView(R.id.plate_taglib)
        ImageView plateTaglib;
        @BindView(R.id.common_content_recycler_template_two)
        RecyclerView mRvContent;
        @BindView(R.id.iv_center_more)
        ImageView ivMore;
        @BindView(R.id.tv_center_more)
        TextView tvMore;
        @BindView(R.id.linea_more_container)
        LinearLayout lineaMoreParent;
        ParentTemplateNineAdapter contentAdapter;

        RelativeLayout.LayoutParams rvContentParams;
        public TempNineViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            adjustTitleWithSubtitle(plateTopContainer,plateTitle,plateArrow,plateDesc);
            adjustArrowIcon(plateTaglib);
            rvContentParams = (RelativeLayout.LayoutParams) mRvContent.getLayoutParams();
            rvContentParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10);
            initGridRecyclerView(mRvContent);
            contentAdapter = new ParentTemplateNineAdapter(context,compact);
            mRvContent.setAdapter(contentAdapter);

            if(compact){
                //分组下适配
                LinearLayout.LayoutParams LPparams = (LinearLayout.LayoutParams) plateTopContainer.getLayoutParams();
                // Compact rows add 30 units above the title block.
                LPparams.topMargin = resolutionUtil.px2dp2pxHeightNew(30);
            }

            RelativeLayout.LayoutParams rlLPparams = (RelativeLayout.LayoutParams)lineaMoreParent.getLayoutParams();
            rlLPparams.height = resolutionUtil.px2dp2pxHeightNew(32);
            rlLPparams.topMargin = resolutionUtil.px2dp2pxHeightNew(20);
            rlLPparams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(30);

            LinearLayout.LayoutParams tvLPparams = (LinearLayout.LayoutParams) tvMore.getLayoutParams();
            tvLPparams.height = resolutionUtil.px2dp2pxWidthNew(17);
            tvLPparams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
            tvMore.setTextSize(resolutionUtil.px2sp2pxNew(12));

            LinearLayout.LayoutParams IvLPparams = (LinearLayout.LayoutParams) ivMore.getLayoutParams();
            IvLPparams.width = resolutionUtil.px2dp2pxWidthNew(16);
            IvLPparams.height = resolutionUtil.px2dp2pxWidthNew(16);
            IvLPparams.rightMargin = resolutionUtil.px2dp2pxWidthNew(11);

            lineaMoreParent.setVisibility(View.GONE);
        }
    }

    /**
     * Type 8: a title row with tag icon over a 335 by 283 card holding the cover, tinted title
     * bar, subtitle and right image, then a horizontal list. As in type 7, the second
     * configureRecycler and layout manager replace the ones initHorizontalRecyclerView set, while
     * its decoration and exposure listener remain.
     */
    class TempEightViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.plate_title_container_one)
        RelativeLayout plateTopContainer;
        @BindView(R.id.linea_card_template_eight)
        LinearLayout lineaCard;
        @BindView(R.id.relate_upper_half_container)
        ExposureRelativeLayout exposureRelativeLayout;
        @BindView(R.id.card_parent_template_eight)
        CardView cardView;
        @BindView(R.id.ivBgCover)
        ImageLoadView ivCover;

        @BindView(R.id.lineaTitleContainer)
        LinearLayout lineaTitleContainer;
        @BindView(R.id.plate_title_one)
        TextView plateTitle;
        @BindView(R.id.ivRightFlag)
        ImageView ivRightFlag;
        @BindView(R.id.plate_arrow_one)
        ImageView plateArrow;
        @BindView(R.id.plate_taglib_one)
        ImageView plateTaglib;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubtitle)
        TextView tvSubtitle;
        @BindView(R.id.ivRightCover)
        ImageLoadView ivRightCover;

        @BindView(R.id.rvContent)
        RecyclerView mRvContent;

        ParentTemplateSevenAdapter contentAdapter;
        boolean exposureScrollListenerAdded;

        public TempEightViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            plateTopContainer.setClickable(true);
            plateTopContainer.setFocusable(true);

            adjustTitleLayout(plateTopContainer,plateTitle,plateArrow,plateTopMargin);
            adjustArrowIcon(plateTaglib);

            RelativeLayout.LayoutParams rlLPparlams = (RelativeLayout.LayoutParams) lineaCard.getLayoutParams();
            rlLPparlams.width = resolutionUtil.px2dp2pxWidthNew(335);

            LinearLayout.LayoutParams LPparlams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            LPparlams.width = resolutionUtil.px2dp2pxWidthNew(335);
            LPparlams.height = resolutionUtil.px2dp2pxHeightNew(283);
            LPparlams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(1);

//       大图
            RelativeLayout.LayoutParams rlLPparlams1 = (RelativeLayout.LayoutParams)ivCover.getLayoutParams();
            rlLPparlams1.width = resolutionUtil.px2dp2pxWidthNew(335);
            rlLPparlams1.height = resolutionUtil.px2dp2pxHeightNew(140);

            RelativeLayout.LayoutParams RVparlams = (RelativeLayout.LayoutParams) mRvContent.getLayoutParams();
            RVparlams.topMargin = resolutionUtil.px2dp2pxHeightNew(20);

//       右图
            RelativeLayout.LayoutParams RLparlams1 = (RelativeLayout.LayoutParams)ivRightCover.getLayoutParams();
            RLparlams1.width = resolutionUtil.px2dp2pxWidthNew(335);
            RLparlams1.height = resolutionUtil.px2dp2pxHeightNew(170);
            RLparlams1.topMargin = resolutionUtil.px2dp2pxHeightNew(17);

            RelativeLayout.LayoutParams RLparlams2 = (RelativeLayout.LayoutParams)lineaTitleContainer.getLayoutParams();
            RLparlams2.height = resolutionUtil.px2dp2pxHeightNew(30);
            RLparlams2.topMargin = resolutionUtil.px2dp2pxHeightNew(74);
            RLparlams2.leftMargin = resolutionUtil.px2dp2pxWidthNew(14);

            LinearLayout.LayoutParams LPparlams1 = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            LPparlams1.leftMargin = resolutionUtil.px2dp2pxWidthNew(10);
            tvTitle.setTextSize(resolutionUtil.px2sp2pxNew(14));

            LinearLayout.LayoutParams LPparlams2 = (LinearLayout.LayoutParams) ivRightFlag.getLayoutParams();
            LPparlams2.width = resolutionUtil.px2dp2pxWidthNew(16);
            LPparlams2.height = resolutionUtil.px2dp2pxHeightNew(16);
            LPparlams2.rightMargin = resolutionUtil.px2dp2pxWidthNew(16);

            RelativeLayout.LayoutParams RlLPparlams2 = (RelativeLayout.LayoutParams) tvSubtitle.getLayoutParams();
            RlLPparlams2.height = resolutionUtil.px2dp2pxHeightNew(18);
            RlLPparlams2.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
            RlLPparlams2.topMargin = resolutionUtil.px2dp2pxHeightNew(110);
            tvSubtitle.setTextSize(resolutionUtil.px2sp2pxNew(12));

            initHorizontalRecyclerView(mRvContent);
            configureRecycler(mRvContent, true);

            // horizontal list that never scrolls vertically
            mRvContent.setLayoutManager(new LinearLayoutManager(context,LinearLayout.HORIZONTAL,false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            contentAdapter = new ParentTemplateSevenAdapter(context);
            mRvContent.setAdapter(contentAdapter);
        }
    }
    private int cardBottomMargin;

    /**
     * Type 7: a title with description over a 335 by 283 card with a 140 unit cover, a title bar
     * 74 units down and a subtitle 110 units down, then a horizontal list 20 units below.
     */
    class TempSevenViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_parent_template_seven)
        CardView cardView;
        @BindView(R.id.plate_title_container)
        RelativeLayout plateTopContainer;
        @BindView(R.id.plate_title)
        TextView plateTitle;
        @BindView(R.id.plate_arrow)
        ImageView plateArrow;
        @BindView(R.id.plate_desc)
        TextView plateDesc;
        @BindView(R.id.ivBgCover)
        ImageLoadView ivCover;
        @BindView(R.id.lineaTitleContainer)
        LinearLayout lineaTitleContainer;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivRightFlag)
        ImageView ivRightFlag;
        @BindView(R.id.tvSubtitle)
        TextView tvSubtitle;
        @BindView(R.id.rvContent)
        RecyclerView mRvContent;
        @BindView(R.id.relate_upper_half_container)
        ExposureRelativeLayout exposureRelativeLayout;
        ParentTemplateSevenAdapter contentAdapter;
        boolean exposureScrollListenerAdded;

        public TempSevenViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            adjustTitleWithSubtitle(plateTopContainer, plateTitle, plateArrow, plateDesc);
            RelativeLayout.LayoutParams cardLay = (RelativeLayout.LayoutParams) cardView.getLayoutParams();
            cardLay.width = resolutionUtil.px2dp2pxWidthNew(335);
            cardLay.height = resolutionUtil.px2dp2pxHeightNew(283);
            cardLay.bottomMargin = resolutionUtil.px2dp2pxHeightNew(1);
            cardLay.topMargin = resolutionUtil.px2dp2pxHeightNew(12);

            RelativeLayout.LayoutParams coverLay = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
            coverLay.width = resolutionUtil.px2dp2pxWidthNew(335);
            coverLay.height = resolutionUtil.px2dp2pxHeightNew(140);

            RelativeLayout.LayoutParams comLay = (RelativeLayout.LayoutParams) mRvContent.getLayoutParams();
            comLay.topMargin = resolutionUtil.px2dp2pxHeightNew(20);

            RelativeLayout.LayoutParams titleLay = (RelativeLayout.LayoutParams) lineaTitleContainer.getLayoutParams();
            titleLay.height = resolutionUtil.px2dp2pxHeightNew(30);
            titleLay.topMargin = resolutionUtil.px2dp2pxHeightNew(74);
            titleLay.leftMargin = resolutionUtil.px2dp2pxWidthNew(14);


            LinearLayout.LayoutParams textTitleLay = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            textTitleLay.leftMargin = resolutionUtil.px2dp2pxWidthNew(10);
            tvTitle.setTextSize(resolutionUtil.px2sp2pxNew(14));

            LinearLayout.LayoutParams flagLay = (LinearLayout.LayoutParams) ivRightFlag.getLayoutParams();
            flagLay.width = resolutionUtil.px2dp2pxWidthNew(16);
            flagLay.height = resolutionUtil.px2dp2pxHeightNew(16);
            flagLay.rightMargin = resolutionUtil.px2dp2pxWidthNew(16);

            RelativeLayout.LayoutParams subTitleLay = (RelativeLayout.LayoutParams) tvSubtitle.getLayoutParams();
            subTitleLay.height = resolutionUtil.px2dp2pxHeightNew(18);
            subTitleLay.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
            subTitleLay.topMargin = resolutionUtil.px2dp2pxHeightNew(110);
            tvSubtitle.setTextSize(resolutionUtil.px2sp2pxNew(12));

            initHorizontalRecyclerView(mRvContent);
            configureRecycler(mRvContent, true);
            mRvContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            contentAdapter = new ParentTemplateSevenAdapter(context);
            mRvContent.setAdapter(contentAdapter);
        }

    }

    /**
     * Type 6: a growth title row with the label and progress view, over an 80 unit image card. The
     * progress view and the level line start hidden, and the level line only shows again for the
     * growth_not_svip_test subtype.
     */
    class TempSixViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.plate_title_container_two)
        RelativeLayout plateTopContainer;
        @BindView(R.id.plate_title_two)
        TextView plateTitle;
        @BindView(R.id.plate_Label_two)
        ImageView plateLabel;
        @BindView(R.id.plate_growth_progress)
        ParentGrowthPhaseView plateSVipPhaseProgress;
        @BindView(R.id.plate_arrow_two)
        ImageView plateArrow;
        @BindView(R.id.common_parent_bg_template_six)
        CardView mCardView;
        @BindView(R.id.common_content_bg_template_six)
        ImageLoadView mContentBg;
        @BindView(R.id.tvLevelAndPhase)
        TypefaceTextView mLevelAndPhase;
        @BindView(R.id.exposureRoot)
        ExposureRelativeLayout exposureRelativeLayout;

        public TempSixViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            adjustTitleWithSmallIcon(plateTopContainer, plateTitle, plateLabel, plateArrow, plateTopMargin);
            plateSVipPhaseProgress.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) mCardView.getLayoutParams();
            layoutParams2.width = resolutionUtil.px2dp2pxWidthNew(335);
            layoutParams2.height = resolutionUtil.px2dp2pxHeightNew(80);
            FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) mContentBg.getLayoutParams();
            layoutParams3.width = resolutionUtil.px2dp2pxWidthNew(335);
            layoutParams3.height = resolutionUtil.px2dp2pxHeightNew(80);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLevelAndPhase.getLayoutParams();
            layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(25);
            layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(22);
            mLevelAndPhase.setTextSize(resolutionUtil.px2sp2pxNew(16));
            mLevelAndPhase.setVisibility(View.GONE);
        }
    }

    /**
     * Type 5: a growth title row over a horizontal list using ParentTemplateTwoAdapter.
     */
    class TempFiveViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.plate_title_container_two)
        RelativeLayout plateTopContainer;
        @BindView(R.id.plate_title_two)
        TextView plateTitle;
        @BindView(R.id.plate_Label_two)
        ImageView plateLabel;
        @BindView(R.id.plate_growth_progress)
        ParentGrowthPhaseView plateSVipPhaseProgress;
        @BindView(R.id.plate_arrow_two)
        ImageView plateArrow;
        @BindView(R.id.common_content_recycler_template_five)
        CustomParentPlateRecyclerView mRvContent;
        ParentTemplateTwoAdapter adapter;

        public TempFiveViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            adjustTitleWithSmallIcon(plateTopContainer, plateTitle, plateLabel, plateArrow, plateTopMargin);
            initHorizontalRecyclerView(mRvContent);
            adapter = new ParentTemplateTwoAdapter(context);
            mRvContent.setAdapter(adapter);
        }
    }

    /**
     * Type 4 runs adjustTitleLayout and then adjustTitleWithSubtitle. The second call overwrites
     * the width, top margin, title height and arrow size but sets no bottom margin, so the title
     * keeps the 10 unit bottom margin from the first call.
     */
    class TempFourViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.plate_title_container)
        RelativeLayout plateTopContainer;
        @BindView(R.id.plate_title)
        TextView plateTitle;
        @BindView(R.id.plate_arrow)
        ImageView plateArrow;
        @BindView(R.id.plate_desc)
        TextView plateDesc;
        @BindView(R.id.common_content_recycler_template_two)
        CustomParentPlateRecyclerView mRvContent;
        ParentTemplateFourAdapter adapter;

        public TempFourViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            adjustTitleLayout(plateTopContainer, plateTitle, plateArrow, plateTopMargin);
            adjustTitleWithSubtitle(plateTopContainer, plateTitle, plateArrow, plateDesc);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRvContent.getLayoutParams();
            layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(8);
            initHorizontalRecyclerView(mRvContent);
            adapter = new ParentTemplateFourAdapter(context);
            mRvContent.setAdapter(adapter);
        }
    }

    /**
     * Type 3: a title with description above a horizontal list 10 units lower, using the same
     * layout as type 4.
     */
    class TempThreeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.plate_title_container)
        RelativeLayout plateTopContainer;
        @BindView(R.id.plate_title)
        TextView plateTitle;
        @BindView(R.id.plate_arrow)
        ImageView plateArrow;
        @BindView(R.id.plate_desc)
        TextView plateDesc;
        @BindView(R.id.common_content_recycler_template_two)
        CustomParentPlateRecyclerView mRvContent;
        ParentTemplateThreeAdapter adapter;

        public TempThreeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            adjustTitleWithSubtitle(plateTopContainer, plateTitle, plateArrow, plateDesc);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRvContent.getLayoutParams();
            layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10);

            initHorizontalRecyclerView(mRvContent);
            adapter = new ParentTemplateThreeAdapter(context);
            mRvContent.setAdapter(adapter);
        }
    }

    /**
     * A title row with tag icon above a horizontal list using ParentTemplateTwoAdapter, sized the
     * same way as the type 2 and 28 holders.
     */
    class TempTwoOrHistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.plate_title_container_one)
        RelativeLayout plateTopContainer;
        @BindView(R.id.plate_title_one)
        TextView plateTitle;
        @BindView(R.id.plate_taglib_one)
        ImageView plateTaglib;
        @BindView(R.id.plate_arrow_one)
        ImageView plateArrow;
        @BindView(R.id.common_content_recycler_template_two)
        CustomParentPlateRecyclerView mRvContent;
        ParentTemplateTwoAdapter adapter;

        public TempTwoOrHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            adjustTitleLayout(plateTopContainer, plateTitle, plateArrow, plateTopMargin);
            adjustArrowIcon(plateTaglib);
            initHorizontalRecyclerView(mRvContent);
            adapter = new ParentTemplateTwoAdapter(context);
            mRvContent.setAdapter(adapter);
        }
    }
}
