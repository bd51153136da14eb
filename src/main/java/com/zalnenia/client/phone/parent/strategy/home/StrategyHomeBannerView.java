/*
 * Shows a section's topic list as a horizontally swiping carousel that appears to loop without
 * end. setBannerData stores the section and its topics, then buildLoopList pads the list,
 * inflateItemViews builds one card per padded entry with click and exposure data, and setupAdapter
 * binds those cards to the pager. When there are at least two topics, the last topic is copied to
 * the front and the first topic to the back. onPageSelected records the landed page, and
 * onPageScrollStateChanged swaps a padding page for its real twin once scrolling stops. Clicks are
 * mapped back to indices in the unpadded list before they reach the listener.
 */
package com.zalnenia.client.phone.parent.strategy.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureConstraintLayout;
import com.zalnenia.client.phone.utils.ViewPagerScroller;
import com.zalnenia.client.phone.widget.NoScrollViewPager;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.strategy_home.StrategyHomeEntity;
import com.zalnenia.library.bean.parent.strategy_home.StrategySectionListEntity;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.TextUtil;
import app.listener.StrategyItemListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 首页横向滚动组件，目前展示主题内容
 */
public class StrategyHomeBannerView extends RelativeLayout implements ViewPager.OnPageChangeListener {

    /** 日志 Tag。 */
    private static final String TAG = "StrategyHomeBannerView";
    /** 初始页下标，用于 loop 时跳转到真实数据起点。 */
    private static final int INITIAL_PAGE_INDEX = 1;
    private static final long AUTO_SCROLL_DELAY = 4000;

    /** 主题点击监听。 */
    private StrategyItemListener itemClickListener;
    /** 所属首页板块数据。 */
    private StrategyHomeEntity homeEntity;
    /** 所属首页板块下标。 */
    private int plateIndex;
    /** 首页加载出来的原始主题列表。 */
    private List<StrategySectionListEntity> sections;

    /** 当前 loop 后使用的主题列表。 */
    private List<StrategySectionListEntity> loopSections;

    private NoScrollViewPager viewPager;
    private Context context;
    /**
     * Size of the padded list, for example 5 for three topics. Only buildLoopList sets it, and
     * only when the topic list is non-empty.
     */
    private int itemCount = 0;
    /**
     * Index into the padded list, not the original topics. onPageSelected updates it and
     * setupAdapter resets it.
     */
    private int currentPosition = INITIAL_PAGE_INDEX;
    /**
     * One card view per loopSections entry, in the same order. The adapter reads this list
     * directly, so the page count and page positions always match it.
     */
    private final List<View> itemViews = new ArrayList<>();
    private PagerAdapter adapter;
    private boolean autoScrolling = false;
    private boolean wrapEnabled = false;

    public StrategyHomeBannerView(Context context) {
        super(context);
        this.initView(context);
    }

    public StrategyHomeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }

    public StrategyHomeBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context);
    }

    /**
     * 根据主题列表构建可无限循环滚动的显示列表。
     * <p>
     * 列表首尾会各补充一个当前首尾主题，以便 ViewPager 在边界滚动时也可平滑过渡。
     * </p>
     */
    private void buildLoopList() {
        // A new list is made on each call, so padding from an earlier data set never piles up.
        loopSections = new ArrayList<>();
        if (sections == null || sections.isEmpty()) {
            return;
        }
        if (sections.size() > 1) {
            // With topics A, B, C the result is C, A, B, C, A. Pages 1 to 3 hold the real topics,
            // and pages 0 and 4 are copies.
            loopSections.add(sections.get(sections.size() - 1));
            loopSections.addAll(sections);
            loopSections.add(sections.get(0));
        } else {
            // A single topic gets no padding, so itemCount is 1 and the wrap jumps in
            // onPageScrollStateChanged never fire.
            loopSections.addAll(sections);
        }
        itemCount = loopSections.size();
    }

    private boolean isValidIndex(int index) {
        return sections != null && index >= 0 && index < sections.size();
    }

    private boolean isUgcTopicType(String type) {
        return TextUtils.equals(type, "topic_ugc_moment")
                || TextUtils.equals(type, "topic_ugc_guide")
                || TextUtils.equals(type, "topic_ugc_qa");
    }

    /** 点击主题时回调监听，position 为原始主题列表下标。 */
    private void onItemClick(int position, View view) {
        // Ignores the click when no listener is set or the index falls outside the original topic
        // list.
        if (itemClickListener == null || !isValidIndex(position)) {
            return;
        }
        // The plate index and the topic position are both passed one-based, for example topic 0 in
        // plate 2 is reported as (3, …, 1).
        itemClickListener.onActionClick(plateIndex + 1, homeEntity, sections.get(position), position + 1);
    }

    /** 以板块 id 为键构建曝光数据。 */
    private HashMap<String, Object> buildEntityMap(StrategyHomeEntity homeEntity, int position) {
        homeEntity.setPlateIndex(position + 1);
        HashMap<String, Object> map = new HashMap<>();
        map.put(TextUtil.renderString(homeEntity.getId()), homeEntity);
        return map;
    }

    /** 主题件仍补充所属板块信息，因此这里额外带上 homeEntity 用于曝光上报。 */
    private HashMap<String, Object> buildExposureData(StrategySectionListEntity entity, int position, StrategyHomeEntity homeEntity) {
        LogUtil.LogI(TAG, "---renderPost--position: " + position);
        // This changes the shared section entity itself, so the exposure map of every card refers
        // to the same object carrying this view's one-based plate index.
        homeEntity.setPlateIndex(this.plateIndex + 1);
        HashMap<String, Object> map = new HashMap<>();
        map.put(TextUtil.renderString(entity.getId()), entity);
        // Besides the entry keyed by topic id, a fixed "homeEntity" key carries the section.
        map.put("homeEntity", homeEntity);
        return map;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // 当ViewPager当前界面移动时的回调监听
    }

    /**
     * 当ViewPager当前界面改变时的回调监听，记录当前位置。
     * position=0,position=集合长度+1，这里对应的虚拟的界面，
     *
     * @param position 当前显示的界面位置
     */
    @Override
    public void onPageSelected(int position) {
        // Pages 0 and itemCount - 1 are padding copies; the idle handler below moves off them.
        currentPosition = position;
    }

    /**
     * 主题件滑动时的监听，这里处理滑动停止的时候，对虚拟页面的处理，
     * 我们需要让相邻页面无缝循序滚动，需要在滑到最后一张时直接跳到第一张，这样用户就看到无缝连接滚动的效果了。
     *
     * @param state 滑动的状态
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                if (itemCount > 1) {
                    // With C, A, B, C, A (itemCount 5), landing on page 0 jumps to page 3, the
                    // real C, and landing on page 4 jumps to page 1, the real A. Passing false
                    // skips the animation, and because both pages show the same topic the jump
                    // can't be seen. Waiting for the idle state keeps the jump from cutting into a
                    // running scroll.
                    if (currentPosition == 0) {
                        viewPager.setCurrentItem(itemCount - 2, false);
                    } else if (currentPosition == itemCount - 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                break;
            default:
                break;
        }
    }

    /**
     * 设置主题点击监听。
     *
     * @param listener 主题点击回调。
     */
    public void setOnItemClickListener(StrategyItemListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 设置横向板块自己的原始板块下标，方便上报和跳转时与首页真实顺序对齐。
     *
     * @param plateIndex 当前横向板块下标。
     */
    public void setPlateIndex(int plateIndex){
        this.plateIndex = plateIndex;
    }

    private int toRealPosition(int position) {
        // With no topics, every page maps to 0.
        if (sections == null || sections.isEmpty()) {
            return 0;
        }
        // Subtracts the one front padding page and wraps around the topic count. For three topics,
        // page 0 gives 2, page 2 gives 1 and page 4 gives 0. For a single topic, page 0 gives 0.
        int realPosition = (position - 1) % sections.size();
        // Java's remainder keeps the sign of the dividend, so -1 % 3 is -1; adding the size turns
        // it into 2.
        if (realPosition < 0) {
            realPosition += sections.size();
        }
        return realPosition;
    }

    private int getTopicIconRes(String type) {
        if (TextUtils.equals(type, "topic_ugc_moment")) {
            return R.drawable.iv_tag_topic_moment;
        }
        if (TextUtils.equals(type, "topic_ugc_guide")) {
            return R.drawable.iv_tag_topic_strategy;
        }
        // Any type other than moment or guide gets the QA icon. Here it is only called for the
        // three UGC types.
        return R.drawable.iv_tag_topic_qa;
    }

    /** 初始化布局和 ViewPager。 */
    private void initView(Context context) {
        this.context = context;
        // The inflated layout is attached to this view, and it must contain the bannerView pager
        // that the next line looks up.
        RelativeLayout.inflate(context, R.layout.strategy_home_banner_item_layout, this);
        viewPager = (NoScrollViewPager) findViewById(R.id.bannerView);
        viewPager.setNoScroll(false);
        int pageWidth = context.getResources().getDimensionPixelOffset(R.dimen.sw_16dp);
        int pageMarginPx = context.getResources().getDimensionPixelOffset(R.dimen.sw_8dp);
        viewPager.setPageMargin(pageMarginPx);
        // Padding both sides while clipToPadding is off lets the neighbouring cards peek in at the
        // edges, and the page margin keeps a gap between them.
        viewPager.setPadding(pageWidth, 0, pageWidth, 0);
        viewPager.setClipToPadding(false);
        viewPager.setOffscreenPageLimit(3);
        ViewPagerScroller mScroller = new ViewPagerScroller(context);
        mScroller.setDuration(1000);
        mScroller.install(viewPager);
        // Registers this view for the page callbacks that drive the wrap-around logic.
        viewPager.addOnPageChangeListener(this);
    }

    private void setupAdapter() {
        // The adapter is created once; later data sets only notify it, because it reads the
        // rebuilt itemViews list directly.
        if (adapter == null) {
            adapter = new PagerAdapter() {
                @Override
                public int getCount() {
                    return itemViews.size();
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                    return view == object;
                }

                @Override
                public int getItemPosition(@NonNull Object object) {
                    // Returning POSITION_NONE makes the pager drop every existing page on
                    // notifyDataSetChanged and rebuild it from the new itemViews.
                    return POSITION_NONE;
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    // The view itself is the page key, which matches the identity test in
                    // isViewFromObject.
                    View itemView = itemViews.get(position);
                    container.addView(itemView);
                    return itemView;
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                    container.removeView((View) object);
                }
            };
            viewPager.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Starts on page 1, the first real topic, when the list is padded; a single topic or an
        // empty list uses page 0.
        currentPosition = itemCount > 1 ? INITIAL_PAGE_INDEX : 0;
        viewPager.setCurrentItem(currentPosition, false);
    }

    /**
     * 设置横向主题件数据并刷新显示。
     *
     * @param entity     所属首页板块数据。
     * @param index      所属首页板块下标。
     * @param bannerData 横向主题件原始数据。
     */
    public void setBannerData(StrategyHomeEntity entity, List<StrategySectionListEntity> bannerData, int index) {
        homeEntity = entity;
        sections = bannerData;
        // Order matters: buildLoopList sets loopSections and itemCount, which inflateItemViews and
        // setupAdapter both read.
        buildLoopList();
        inflateItemViews();
        setupAdapter();
    }

    private void inflateItemViews() {
        // Views from the previous data set are discarded before the new cards are built.
        itemViews.clear();
        for (int index = 0; index < loopSections.size(); index++) {
            // Passing this as parent with attachToRoot false gives the card proper layout params
            // without attaching it; the adapter attaches it later.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_strategy_home_banner_topic, this, false);
            ExposureConstraintLayout exposeConstraintLayout = itemView.findViewById(R.id.exposeConstraintLayout);
            ConstraintLayout constraintTopic = itemView.findViewById(R.id.constraintTopic);
            ImageLoadView ivCover = itemView.findViewById(R.id.ivCover);
            TextView tvContent = itemView.findViewById(R.id.tvContent);
            TextView tvTagContent = itemView.findViewById(R.id.tvTagContent);
            ImageView ivQaType = itemView.findViewById(R.id.ivQaType);
            ImageLoadView ivCoverMoment = itemView.findViewById(R.id.ivCoverMoment);
            int position = index;
            StrategySectionListEntity sectionListEntity = loopSections.get(index);
            String typeDesc = TextUtil.renderString(sectionListEntity.getType());
            LogUtil.LogI(TAG, "---initBannerItems---type: " + typeDesc);
            // UGC topics show the title block with a rounded cover, title, description and type
            // icon. All other types show only the full-size cover.
            if (isUgcTopicType(typeDesc)) {
                constraintTopic.setVisibility(VISIBLE);
                ivCoverMoment.setVisibility(GONE);
                // Posting defers the load until after layout, so getWidth and getHeight return the
                // measured size instead of 0.
                ivCover.post(new Runnable() {
                    @Override
                    public void run() {
                        ivCover.setCommonCornersImg(context, TextUtil.renderString(sectionListEntity.getCoverUrl()),
                                context.getResources().getDimensionPixelOffset(R.dimen.sw_8dp), ivCover.getWidth(), ivCover.getHeight());
                    }
                });
                tvContent.setText(TextUtil.renderString(sectionListEntity.getTitle()));
                tvTagContent.setText(TextUtil.renderString(sectionListEntity.getChdDescp()));
                ivQaType.setImageResource(getTopicIconRes(sectionListEntity.getType()));
            } else {
                constraintTopic.setVisibility(GONE);
                ivCoverMoment.setVisibility(VISIBLE);
                ivCoverMoment.post(new Runnable() {
                    @Override
                    public void run() {
                        ivCoverMoment.setCommonImg(context, TextUtil.renderString(sectionListEntity.getCoverUrl()),
                                ivCoverMoment.getWidth(), ivCoverMoment.getHeight());
                    }
                });
            }
            // Mapping to the real index makes a padding copy report the same topic as its twin;
            // for three topics, page 4 reports topic 0.
            int realPosition = toRealPosition(position);
            itemView.setOnClickListener(v -> {
                onItemClick(realPosition, v);
            });
            // The padded position passed here only shows up in the log line of buildExposureData.
            exposeConstraintLayout.setExposureBindData(buildExposureData(sectionListEntity, position, homeEntity));
            itemViews.add(itemView);
        }
    }
}
