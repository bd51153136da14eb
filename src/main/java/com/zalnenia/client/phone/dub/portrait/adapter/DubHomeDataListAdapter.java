/*
 * Feeds a RecyclerView from a list of ParentHomeEntity sections, choosing a row type from each
 * entity's subType and inflating a matching holder. Section rows (types one, four and hot rank)
 * own a nested RecyclerView whose adapter is created once in the holder constructor and refilled
 * with the entity's section sub list on each bind. Feed items are single cards, and hint rows show
 * a header or the bottom end marker. All sizes come from ResolutionUtil and are applied once, when
 * a holder is built. Header and card clicks read clickListener at click time, nested adapters get
 * it at bind time, and nested scrolls call the exposure helper only if one is set.
 */
package com.zalnenia.client.phone.dub.portrait.adapter;

import android.annotation.SuppressLint;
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
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.exposure.RecyclerViewExposureHelper;
import com.zalnenia.client.phone.parent.widget.CustomParentPlateRecyclerView;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.TopLabelUtils;
import com.zalnenia.client.phone.widget.CommonLineaManagerJustLeftDecoration;
import com.zalnenia.client.phone.widget.ParentSiteNTwoItemDecoration;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.dub.DubFeedEntity;
import com.zalnenia.library.bean.parent.FeedVideoEntity;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import parent.feed.ParentFeedListener;

/**
 * 配音首页适配器
 */
public class DubHomeDataListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared ResolutionUtil taken from the application context; every scaled size in this adapter
     * comes from its px2dp2px methods.
     */
    private final ResolutionUtil resolutionUtil;

    private final Context context;

    /**
     * Null until setClickListener is called. Header and feed card clicks check it for null, and
     * nested adapters receive whatever value it holds at bind time, null included.
     */
    private ParentFeedListener clickListener;

    /**
     * Null until setExposureHelper is called; the nested list scroll listeners skip exposure
     * checks while it is null.
     */
    private RecyclerViewExposureHelper<Map<String, Object>> exposureHelper;
    /**
     * Built from the constructor's context and used for every row layout in onCreateViewHolder.
     */
    private final LayoutInflater inflater;

    /**
     * type_one
     */
    public final int viewTypeOne = 1;
    /**
     * type_hot_rank
     */
    public final int viewTypeHotRank = 2;
    /**
     * type_feed_hint
     */
    public final int viewTypeFeedHint = 3;
    /**
     * type_four
     */
    public final int viewTypeFour = 4;
    /**
     * feed_item
     */
    public final int viewTypeFeedItem = 5;
    /**
     * bottom_hint
     */
    public final int viewTypeBottomHint = 6;

    /**
     * view生命周期监听者
     */
    private LifecycleOwner lifecycleOwner;


    /**
     * Writes msg through the FeedBackUtil instance for the application context; used to trace
     * taglib values and content-list setup.
     */
    protected void saveLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }


    private void setupLinearDecoration(RecyclerView recyclerView) {
        // Centers a block of the scaled 335 width on the shorter screen side. For example, if the
        // smaller of width and height is 1080 and px2dp2pxWidthNew(335) returns 1005, spaceStart
        // is (1080 - 1005) / 2 = 37 after integer division. Taking the minimum makes the result
        // independent of which of getWidth and getHeight is larger.
        int spaceStart =
                (Math.min(resolutionUtil.getWidth(),resolutionUtil.getHeight())
                        - resolutionUtil.px2dp2pxWidthNew(335)) / 2;
        recyclerView.addItemDecoration(new CommonLineaManagerJustLeftDecoration(spaceStart, resolutionUtil.px2dp2pxWidthNew(10), resolutionUtil.px2dp2pxWidthNew(20)));
    }

    /**
     * Called from appendData with the batch size. The counts match only when the list was empty
     * before the append, and then a full notifyDataSetChanged follows the range insert. For
     * example, 0 + 5 items gives 5 == 5 and a full refresh, while 4 + 3 gives 7 != 3 and only the
     * range insert.
     */
    private void compatibilityDataSizeChanged(int size) {
        if ((items == null ? 0 : items.size()) == size) {
            // 自己添加的数据大小和 实际rv的item size相同
            notifyDataSetChanged();
        }
    }

    /**
     * Removes at most one decoration, the one at index 0. Each init method below adds exactly one
     * afterwards, so a list set up only through them keeps a single decoration.
     */
    private void clearItemDecorations(RecyclerView rv) {
        if (rv.getItemDecorationCount() != 0) {
            rv.removeItemDecorationAt(0);
        }
    }

    /**
     * Sets up the two-column vertical grid used by type one and four rows. It clears a prior
     * decoration, adds ParentSiteNTwoItemDecoration, applies the shared settings with nested
     * scrolling off, and registers an exposure check on scroll. A null rv is ignored.
     */
    private void initContentRecyclerView(RecyclerView rv) {
        if (rv == null) {
            return;
        }
        clearItemDecorations(rv);
        rv.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false));
        saveLog("---initContentRecyclerView--width: " + resolutionUtil.getHeight());
        // Takes the screen height minus two scaled 163 cells and a scaled 9 gap, then halves it.
        // With height 1920, scaled 163 = 489 and scaled 9 = 27, this gives (1920 - 489 - 489 - 27)
        // / 2 = 915 / 2 = 457.
        int spaceTop =
                (resolutionUtil.getHeight() - resolutionUtil.px2dp2pxWidthNew(163)
                        - resolutionUtil.px2dp2pxWidthNew(163)
                        - resolutionUtil.px2dp2pxWidthNew(9)) / 2;
        rv.addItemDecoration(new ParentSiteNTwoItemDecoration(spaceTop,
                resolutionUtil.px2dp2pxWidthNew(5), resolutionUtil.px2dp2pxHeightNew(15), 2));
        setupRecyclerView(rv, false);
        // Scrolling inside the nested list can change which items are visible, so each onScrolled
        // asks the helper to recheck; with no helper set it does nothing.
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (exposureHelper != null) {
                    exposureHelper.checkExposure();
                }
            }
        });
    }


    /**
     * Horizontal single-row setup used by hot rank rows. It sets the layout manager first, then
     * resets the decoration, applies the shared settings with nested scrolling on, and adds the
     * left-start decoration from setupLinearDecoration; a null rv is ignored.
     */
    private void initHorizontalRecyclerView(RecyclerView rv) {
        if (rv == null) {
            return;
        }
        rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        clearItemDecorations(rv);
        setupRecyclerView(rv, true);
        setupLinearDecoration(rv);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (exposureHelper != null) {
                    exposureHelper.checkExposure();
                }
            }
        });
    }

    /**
     * Binds a section header: title and arrow visibility come from the entity, then a click
     * handler on the container reports index, which every caller passes as position + 1.
     */
    private void bindPlateTop(RelativeLayout topContainer, TextView topTitle, ImageView topArrow, ParentHomeEntity entity, int index) {
        bindPlateTitle(topTitle, topArrow, entity);
        setPlateClickListener(topContainer, entity, index);
    }

    /**
     * Sizes a section header once, when the holder is built. The casts assume the container sits
     * in a LinearLayout and the title and arrow in a RelativeLayout, and throw ClassCastException
     * otherwise.
     */
    private void layoutPlateTop(RelativeLayout topContainer, TextView topTitle, ImageView topArrow) {
        ((LinearLayout.LayoutParams) topContainer.getLayoutParams()).width = resolutionUtil.px2dp2pxWidthNew(335);
        ((RelativeLayout.LayoutParams) topTitle.getLayoutParams()).height = resolutionUtil.px2dp2pxHeightNew(25);
        topTitle.setTextSize(resolutionUtil.px2sp2pxNew(18));
        topTitle.setTypeface(ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface));
        RelativeLayout.LayoutParams arrowLp = (RelativeLayout.LayoutParams) topArrow.getLayoutParams();
        arrowLp.width = resolutionUtil.px2dp2pxWidthNew(5);
        arrowLp.height = resolutionUtil.px2dp2pxHeightNew(9);
        arrowLp.leftMargin = resolutionUtil.px2dp2pxWidthNew(6);
    }


    /**
     * A null topTaglib is ignored; otherwise the tag image gets the scaled 32 by 17 size with a
     * scaled 6 left margin.
     */
    private void layoutPlateTaglib(ImageView topTaglib) {
        if (topTaglib == null) {
            return;
        }
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) topTaglib.getLayoutParams();
        params2.width = resolutionUtil.px2dp2pxWidthNew(32);
        params2.height = resolutionUtil.px2dp2pxHeightNew(17);
        params2.leftMargin = resolutionUtil.px2dp2pxWidthNew(6);
    }

    /**
     * Shows only the first comma-separated tag. For a taglib of "a,b", only "a" is looked up in
     * TopLabelUtils, and the image is shown only when the returned drawable id is positive. An
     * empty taglib, an empty first tag such as in ",b", or a non-positive id hide the image. A
     * taglib made only of commas splits to an empty array and leaves the visibility as it was.
     */
    private void initPlateTaglib(ParentHomeEntity entity, ImageView topTaglib) {
        if (!TextUtil.isEmpty(entity.getTaglib())) {
            String taglibList = TextUtil.renderString(entity.getTaglib());
            saveLog("---initPlateTopOneTagLibData--taglib: " + taglibList);
            String[] split = taglibList.split(",");
            if (split != null && split.length > 0) {
                if (!TextUtil.isEmpty(split[0])) {
                    int labelDrawable = TopLabelUtils.getLabelDrawable(split[0]);
                    if (labelDrawable > 0) {
                        topTaglib.setVisibility(View.VISIBLE);
                        topTaglib.setImageResource(TopLabelUtils.getLabelDrawable(split[0]));
                    } else {
                        topTaglib.setVisibility(View.GONE);
                    }
                } else {
                    topTaglib.setVisibility(View.GONE);
                }
            }
        } else {
            topTaglib.setVisibility(View.GONE);
        }
    }

    /**
     * The listener field is read at click time, so a listener set after binding still receives the
     * click; the trailing 0 and empty string are the same for every header click.
     */
    private void setPlateClickListener(RelativeLayout topContainer, ParentHomeEntity entity, int i) {
        topContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onSectionChanged(i, entity, 0, "");
                }
            }
        });
    }

    /**
     * With no title, the text view turns INVISIBLE rather than GONE, so it keeps its space in the
     * header, and the arrow is hidden. With a title, the arrow shows only when isOpenMore is true.
     */
    private void bindPlateTitle(TextView topTitle, ImageView topArrow, ParentHomeEntity entity) {
        boolean hasTitle = !TextUtil.isEmpty(entity.getTitle());
        if (hasTitle) {
            topTitle.setVisibility(View.VISIBLE);
            topArrow.setVisibility(entity.isOpenMore() ? View.VISIBLE : View.GONE);
            topTitle.setText(TextUtil.renderString(entity.getTitle()));
        } else {
            topTitle.setVisibility(View.INVISIBLE);
            topArrow.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a map of the Map<String, Object> shape the exposure helper is typed for: the sub
     * entry keyed by its rendered id, plus the parent section under "homeEntity". It also writes i
     * into sub as its position, so the argument itself is changed.
     */
    private HashMap<String, Object> buildSectionParams(SectionSubListEntity sub, int i, ParentHomeEntity entity) {
        sub.setPosition(i);
        HashMap<String, Object> sectionMap = new HashMap<>();
        sectionMap.put(TextUtil.renderString(sub.getId()), sub);
        sectionMap.put("homeEntity", entity);
        return sectionMap;
    }

    /**
     * Feed variant: the key joins i and the ip id with a dash, so i = 3 and an ip id of 42 give
     * "3-42"; the section goes under "homeEntity" as in buildSectionParams.
     */
    private HashMap<String, Object> buildFeedParams(FeedVideoEntity feedDataBean, int i, ParentHomeEntity entity) {
        HashMap<String, Object> feedMap = new HashMap<>();
        feedMap.put(i + "-" + feedDataBean.getIpId(), feedDataBean);
        feedMap.put("homeEntity", entity);
        return feedMap;
    }

    /**
     * Shared nested-list settings: fixed size, no focus, nested scrolling only when scrolling is
     * true, a 50-item view cache, and a fresh RecycledViewPool, so this list does not share
     * recycled views with other lists.
     */
    private void setupRecyclerView(RecyclerView rv, boolean scrolling) {
        rv.setHasFixedSize(true);
        rv.setFocusable(false);
        rv.setNestedScrollingEnabled(scrolling);
        rv.setItemViewCacheSize(50);

        rv.setRecycledViewPool(new RecyclerView.RecycledViewPool());
    }

    public void setExposureHelper(RecyclerViewExposureHelper<Map<String, Object>> exposureHelper) {
        this.exposureHelper = exposureHelper;
    }

    public void setClickListener(ParentFeedListener parentFeedListener) {
        this.clickListener = parentFeedListener;
    }

    /**
     * Keeps the given context for inflation, nested adapters and colours, while ResolutionUtil is
     * taken from the application context.
     */
    public DubHomeDataListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    // 首页list
    public List<ParentHomeEntity> items = new ArrayList<>();

    /**
     * The type is SubTypeMapper's result for the rendered subType string; any result other than
     * the six codes falls to DefaultViewHolder in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return SubTypeMapper.toViewType(TextUtil.renderString(items.get(position).getSubType()));
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : items.size();
    }


    /**
     * Appends in place and reports the new range. With 4 items and 3 new ones, the list grows to 7
     * and notifyItemRangeInserted(4, 3) fires. newData must not be null.
     */
    public void appendData(List<ParentHomeEntity> newData) {
        items.addAll(newData);
        notifyItemRangeInserted(items.size() - newData.size(), newData.size());
        compatibilityDataSizeChanged(newData.size());
    }

    /**
     * Acts only when the outer list already has a GridLayoutManager at attach time; a manager set
     * later gets no lookup. Feed items take one span each so they sit side by side, two per row
     * with a span count of 2. Every other type, unknown ones included, fills the whole row.
     */
    @Override
    public void onAttachedToRecyclerView(@androidx.annotation.NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) lm;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    final int viewType = getItemViewType(position);
                    switch (viewType) {
                        case viewTypeOne:
                            return gridLayoutManager.getSpanCount();
                        case viewTypeHotRank:
                            return gridLayoutManager.getSpanCount();
                        case viewTypeFeedHint:
                            return gridLayoutManager.getSpanCount();
                        case viewTypeFour:
                            return gridLayoutManager.getSpanCount();
                        case viewTypeBottomHint:
                            return gridLayoutManager.getSpanCount();
                        case viewTypeFeedItem:
                            return 1;
                        default:
                            return gridLayoutManager.getSpanCount();
                    }
                }
            });
        }
    }

    /**
     * A bind without payloads goes to the full bind; otherwise each payload is treated as a String
     * and passed to bindPartial in order.
     */
    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position, @androidx.annotation.NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (String payload : (List<String>) (List) payloads) {
                bindPartial(holder, position, payload);
            }
        }
    }

    private void bindPartial(RecyclerView.ViewHolder holder, int position, String payload) {

    }

    /**
     * Types one and four inflate the same layout and differ only in the holder and its nested
     * adapter. Unknown types get DefaultViewHolder, which onBindViewHolder leaves untouched.
     */
    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case viewTypeOne: {
                View view = inflater.inflate(R.layout.module_dub_common_template_layout, parent, false);
                return new TempOneViewHolder(view);
            }
            case viewTypeHotRank: {
                View view = inflater.inflate(R.layout.module_dub_common_template_hot_rank_layout, parent, false);
                return new TempHotRankViewHolder(view);
            }
            case viewTypeFeedHint: {
                View view = inflater.inflate(R.layout.parent_temp_feed_hint_layout, parent, false);
                return new TempFeedHintViewHolder(view);
            }
            case viewTypeFour: {
                View view = inflater.inflate(R.layout.module_dub_common_template_layout, parent, false);
                return new TempFourViewHolder(view);
            }
            case viewTypeBottomHint: {
                View view = inflater.inflate(R.layout.module_parent_bottom_hint_layout, parent, false);
                return new TempBottomHintViewHolder(view);
            }
            case viewTypeFeedItem: {
                View view = inflater.inflate(R.layout.template_dub_row_sliding_item_layout, parent, false);
                return new TempFeedItemViewHolder(view);
            }
            default: {
                View view = inflater.inflate(R.layout.module_parent_common_default_layout, parent, false);
                return new DefaultViewHolder(view);
            }
        }
    }

    /**
     * Replaces the content by copying the given entries into the adapter's own list and refreshing
     * every row, so later changes to the caller's list are not seen here.
     */
    public void setData(List<ParentHomeEntity> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Full bind. A null entity leaves the holder as it was last bound. The position is stored as
     * the item view's tag, and the cast in each case relies on onCreateViewHolder having built the
     * matching holder for the same type.
     */
    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final ParentHomeEntity entity = items.get(position);
        if(entity==null){
            return;
        }
        holder.itemView.setTag(position);
        switch (getItemViewType(position)) {
            case viewTypeOne:
                TempOneViewHolder holderOne = (TempOneViewHolder) holder;
                // The header receives position + 1, while the nested adapter receives the 0-based
                // position.
                bindPlateTop(holderOne.plateTopContainer, holderOne.plateTitle, holderOne.plateArrow, entity, position + 1);
                //taglib
                initPlateTaglib(entity,holderOne.plateTaglib);
                //绑定数据
                holderOne.adapter.setSectionIndex(position);
                holderOne.adapter.setOnItemClickListener(clickListener);
                holderOne.adapter.setData(entity, entity.getSectionSubList());
                break;
            case viewTypeHotRank:
                TempHotRankViewHolder holderHot = (TempHotRankViewHolder) holder;
                // The subtitle is written first. bindPlateTop then replaces it with the title when
                // the title is non-empty; otherwise it makes the view INVISIBLE, so the subtitle
                // is not seen.
                holderHot.plateTitle.setText(TextUtil.renderString(entity.getSubtitle()));
                bindPlateTop(holderHot.plateTopContainer, holderHot.plateTitle, holderHot.plateArrow, entity, position + 1);
                //taglib
                initPlateTaglib(entity,holderHot.plateTaglib);
                //绑定数据
                holderHot.adapter.setPageNo(position);
                holderHot.adapter.setItemClickListener(clickListener);
                holderHot.adapter.bindData(entity, entity.getSectionSubList());
                break;
            case viewTypeFeedHint:
                TempFeedHintViewHolder holderFeedHint = (TempFeedHintViewHolder) holder;
                // Feed hint rows only have a header: there is no taglib or nested list to fill.
                bindPlateTop(holderFeedHint.plateTopContainer, holderFeedHint.plateTitle, holderFeedHint.plateArrow, entity, position + 1);
                break;
            case viewTypeFour:
                TempFourViewHolder holderFour = (TempFourViewHolder) holder;
                bindPlateTop(holderFour.plateTopContainer, holderFour.plateTitle, holderFour.plateArrow, entity, position + 1);
                //taglib
                initPlateTaglib(entity, holderFour.plateTaglib);
                //绑定数据
                holderFour.adapter.setSectionIndex(position);
                holderFour.adapter.setOnItemClickListener(clickListener);
                holderFour.adapter.setData(entity, entity.getSectionSubList());
                break;
            case viewTypeFeedItem:
                TempFeedItemViewHolder holderFeed = (TempFeedItemViewHolder) holder;
                // A feed item without feed data returns before setting text or a click handler, so
                // a recycled holder keeps the previous card's content and listener.
                final DubFeedEntity feed = entity.getFeedDub();
                if (feed == null) {
                    return;
                }
                // 封面图
                holderFeed.ivCover.setCommonImg(context,
                        TextUtil.renderString(feed.getRoundImg()),
                        resolutionUtil.px2dp2pxWidthNew(156), resolutionUtil.px2dp2pxWidthNew(156));
                holderFeed.tvTitle.setText(TextUtil.renderString(feed.getTitle()));
                holderFeed.tvDescribe.setText(TextUtil.renderString(feed.getSubTitle()));

                // The click first checks connectivity and, when offline, shows a short toast and
                // stops. The position passed on is the one captured at bind time.
                holderFeed.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络连接");
                            return;
                        }
                        if (clickListener != null) {
                            clickListener.onDubFeedItem(entity, feed, position);
                        }
                    }
                });
                break;
            case viewTypeBottomHint:
                // The end marker gets its fixed image and grey text colour on every bind; its
                // sizes were set in the constructor.
                TempBottomHintViewHolder holderBtm = (TempBottomHintViewHolder) holder;
                //bottom hint
                holderBtm.imageView.setImageResource(R.drawable.search_no_more_img);
                holderBtm.textView.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                break;
            default:

                break;
        }
    }

    /**
     * Placeholder for unrecognised types; it binds nothing.
     */
    static class DefaultViewHolder extends RecyclerView.ViewHolder {

        public DefaultViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * 底部bottom
     */
    class TempBottomHintViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linea_bottom_hint)
        LinearLayout linearBottomHint;
        @BindView(R.id.ivHintFlag)
        ImageView imageView;
        @BindView(R.id.tvHintContent)
        TextView textView;
        @BindView(R.id.frame_bottom_container)
        FrameLayout frameBottomLayout;

        /**
         * ButterKnife.bind must run first, because the fields are null until it assigns them and
         * the sizing below reads each one. The casts assume the parent layouts in the XML, and a
         * different parent type throws ClassCastException.
         */
        public TempBottomHintViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            LinearLayout.LayoutParams frameLayoutLp = (LinearLayout.LayoutParams) frameBottomLayout.getLayoutParams();
            frameLayoutLp.width = resolutionUtil.px2dp2pxWidthNew(335);
            frameLayoutLp.height = resolutionUtil.px2dp2pxHeightNew(17);
            frameLayoutLp.bottomMargin = resolutionUtil.px2dp2pxHeightNew(12);
            frameLayoutLp.bottomMargin = resolutionUtil.px2dp2pxHeightNew(40);
            LinearLayout.LayoutParams imageLp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            imageLp.width = resolutionUtil.px2dp2pxWidthNew(18);
            imageLp.height = resolutionUtil.px2dp2pxHeightNew(16);
            LinearLayout.LayoutParams textViewLp = (LinearLayout.LayoutParams) textView.getLayoutParams();
            textViewLp.leftMargin = resolutionUtil.px2dp2pxWidthNew(5);
            textView.setTextSize(resolutionUtil.px2sp2pxNew(12));

        }
    }

    /**
     * One dub feed card, taking one span of the grid per the span lookup; the binding class fills
     * its fields before the constructor sizes them.
     */
    class TempFeedItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linea_container)
        LinearLayout linearContainer;
        @BindView(R.id.ivCover)
        ImageLoadView ivCover;

        @BindView(R.id.ivDubFlag)
        ImageView mIvDubFlag;

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescribe)
        TextView tvDescribe;

        public TempFeedItemViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            RelativeLayout.LayoutParams lp =
                    (RelativeLayout.LayoutParams) linearContainer.getLayoutParams();
            // Container and cover share the scaled 156 width, and the cover is square because the
            // width scale is used for both sides. onBindViewHolder requests the cover image at the
            // same 156 by 156 size.
            lp.width = resolutionUtil.px2dp2pxWidthNew(156);

            LinearLayout.LayoutParams imageViewLp = (LinearLayout.LayoutParams) ivCover.getLayoutParams();
            imageViewLp.width = resolutionUtil.px2dp2pxWidthNew(156);
            imageViewLp.height = resolutionUtil.px2dp2pxWidthNew(156);

            LinearLayout.LayoutParams titleLp = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            titleLp.height = resolutionUtil.px2dp2pxHeightNew(20);
            titleLp.topMargin = resolutionUtil.px2dp2pxHeightNew(17);
            tvTitle.setTextSize(resolutionUtil.px2sp2pxNew(14));

            LinearLayout.LayoutParams desLp = (LinearLayout.LayoutParams) tvDescribe.getLayoutParams();
            desLp.height = resolutionUtil.px2dp2pxHeightNew(17);
            tvDescribe.setTextSize(resolutionUtil.px2sp2pxNew(12));


            RelativeLayout.LayoutParams ivDubFlagLp = (RelativeLayout.LayoutParams) mIvDubFlag.getLayoutParams();
            // The flag is square, scaled 44 on each side, with a topMargin of scaled 127 from the
            // height scale.
            ivDubFlagLp.width = ivDubFlagLp.height = resolutionUtil.px2dp2pxWidthNew(44);
            ivDubFlagLp.topMargin = resolutionUtil.px2dp2pxHeightNew(127);
        }
    }

    /**
     * 单行模版
     */
    class TempHotRankViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created once in the constructor and kept for the holder's life; onBindViewHolder only
         * refills it through setPageNo, setItemClickListener and bindData.
         */
        TemplateSingleRowAdapter adapter;
        @BindView(R.id.plate_title_container_one)
        RelativeLayout plateTopContainer;
        @BindView(R.id.plate_title_one)
        TextView plateTitle;
        @BindView(R.id.plate_taglib_one)
        ImageView plateTaglib;
        @BindView(R.id.plate_arrow_one)
        ImageView plateArrow;
        @BindView(R.id.common_content_recycler)
        CustomParentPlateRecyclerView mRvContent;

        public TempHotRankViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layoutPlateTop(plateTopContainer, plateTitle, plateArrow);
            layoutPlateTaglib(plateTaglib);
            ((RelativeLayout.LayoutParams) mRvContent.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeightNew(10);
            // The content list scrolls horizontally and gets its own exposure check on scroll.
            initHorizontalRecyclerView(mRvContent);
            adapter = new TemplateSingleRowAdapter(context);
            mRvContent.setAdapter(adapter);

        }

    }

    /**
     * 1
     */
    class TempOneViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created once per holder; each bind resets its section index, listener and data rather
         * than building a new adapter.
         */
        TempOneAdapter adapter;
        @BindView(R.id.plate_title_container_one)
        RelativeLayout plateTopContainer;

        @BindView(R.id.plate_title_one)
        TextView plateTitle;

        @BindView(R.id.plate_taglib_one)
        ImageView plateTaglib;

        @BindView(R.id.plate_arrow_one)
        ImageView plateArrow;

        @BindView(R.id.common_content_recycler)
        RecyclerView mRvContent;

        public TempOneViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layoutPlateTop(plateTopContainer, plateTitle, plateArrow);
            layoutPlateTaglib(plateTaglib);
            RelativeLayout.LayoutParams rvLayoutParams = (RelativeLayout.LayoutParams) mRvContent.getLayoutParams();
            rvLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10);
            // Grid setup runs only here, once per holder, so rebinding never adds more decorations
            // or scroll listeners.
            initContentRecyclerView(mRvContent);

            //init adapter
            adapter = new TempOneAdapter(context);
            mRvContent.setAdapter(adapter);
        }
    }



    /**
     * 3
     */
    class TempFeedHintViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.plate_title_container_one)
        RelativeLayout plateTopContainer;

        @BindView(R.id.plate_title_one)
        TextView plateTitle;

        @BindView(R.id.plate_arrow_one)
        ImageView plateArrow;

        /**
         * Marks the header clickable and focusable for the handler that bindPlateTop attaches. It
         * sizes the header as layoutPlateTop does, except that no typeface is set and there is no
         * taglib view.
         */
        public TempFeedHintViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            plateTopContainer.setClickable(true);
            plateTopContainer.setFocusable(true);
            ((LinearLayout.LayoutParams) plateTopContainer.getLayoutParams()).width = resolutionUtil.px2dp2pxWidthNew(335);
            ((RelativeLayout.LayoutParams) plateTitle.getLayoutParams()).height = resolutionUtil.px2dp2pxHeightNew(25);
            plateTitle.setTextSize(resolutionUtil.px2sp2pxNew(18));
            RelativeLayout.LayoutParams arrowLp = (RelativeLayout.LayoutParams) plateArrow.getLayoutParams();
            arrowLp.width = resolutionUtil.px2dp2pxWidthNew(5);
            arrowLp.height = resolutionUtil.px2dp2pxHeightNew(9);
            arrowLp.leftMargin = resolutionUtil.px2dp2pxWidthNew(6);
        }

    }

    /**
     * 4
     */
    class TempFourViewHolder extends RecyclerView.ViewHolder {
        /**
         * Built once in the constructor and refilled on each bind with the entity's section sub
         * list.
         */
        TemplateFourAdapter adapter;
        @BindView(R.id.plate_title_container_one)
        RelativeLayout plateTopContainer;

        @BindView(R.id.plate_title_one)
        TextView plateTitle;

        @BindView(R.id.plate_taglib_one)
        ImageView plateTaglib;

        @BindView(R.id.plate_arrow_one)
        ImageView plateArrow;

        @BindView(R.id.common_content_recycler)
        RecyclerView mRvContent;

        public TempFourViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layoutPlateTop(plateTopContainer, plateTitle, plateArrow);
            layoutPlateTaglib(plateTaglib);
            ((RelativeLayout.LayoutParams) mRvContent.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeightNew(10);
            // Uses the same two-column grid setup as type one rows, with its exposure scroll
            // check.
            initContentRecyclerView(mRvContent);
            adapter = new TemplateFourAdapter(context);
            mRvContent.setAdapter(adapter);
        }
    }

}
