/*
 * Shows a horizontally paged card carousel with indicator dots under a background image, with its
 * sizes taken from the shorter screen side. bindHomeData passes the items to setData, which pads
 * them into loopList, builds one card view per loopList entry into itemViews and installs a fresh
 * BannerPagerAdapter over those views. The page-change callbacks keep currentPosition and the
 * selected dot in step, and jump silently off the padding pages. A Handler message loop advances
 * the page every SCROLL_INTERVAL_MS; attach and window focus start it, detach and focus loss stop
 * it, and a touch pauses it. setImageLoaderInterface must be called before bindHomeData, because
 * covers are only requested while the cards are built.
 */
package com.zalnenia.client.phone.parent.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.template.ParentSssBannerPointsAdapter;
import com.zalnenia.client.phone.utils.ViewPagerScroller;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.NoScrollViewPager;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

import app.parent.callback.ImageDisplayer;
import app.parent.callback.ParentHomeListener;

/**
 * 主页部分模板型View
 */
public class TemplateSssBannerView extends RelativeLayout implements ViewPager.OnPageChangeListener {
    private static final String TAG = "TemplateSssBannerView";
    private Context mContext;
    private NoScrollViewPager bannerViewPager;
    private RecyclerView pointsRecyclerView;
    private ParentSssBannerPointsAdapter pointsAdapter;
    private ResolutionUtil resolutionUtil;
    private ParentHomeEntity homeEntity;
    private ImageDisplayer imageLoader;
    private ParentHomeListener onItemClickListener;
    /**
     * Passed to the click listener plus one, so the listener gets a one-based plate number.
     */
    private int plateIndex;
    private int bannerWidth;
    /**
     * Page index in the padded pager that each auto-scroll tick increments; onPageSelected
     * overwrites it with the page actually selected.
     */
    private int currentPosition;
    /**
     * 条目个数
     */
    private int count;
    /**
     * Set by a touch DOWN or MOVE and cleared by UP or CANCEL; while it is set, a pending tick
     * neither moves the page nor reschedules itself.
     */
    private boolean isScrollingByUser;
    /**
     * Holds one prebuilt card per loopList entry, in the same order. Its size is the adapter's
     * page count, and the adapter re-adds these same view objects instead of inflating new ones.
     */
    private final List<View> itemViews = new ArrayList<>();
    /**
     * The real, unpadded items; clicks and indicator dots index into this list.
     */
    private List<SectionSubListEntity> sourceList;
    /**
     * For n > 1 real items this is [last, item0..item(n-1), first], so three items A, B, C give
     * [C, A, B, C, A]; a single item is stored alone.
     */
    private List<SectionSubListEntity> loopList;
    /**
     * Delay in milliseconds used both for the first posted tick and for every repost.
     */
    public final int SCROLL_INTERVAL_MS = 4000;


    public TemplateSssBannerView(Context context) {
        super(context);
        currentPosition = 0;
        initView(context);
    }

    public TemplateSssBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        currentPosition = 0;
        initView(context);
    }

    public TemplateSssBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        currentPosition = 0;
        initView(context);
    }

    //region 初始化
    private void initView(Context context) {
        mContext = context;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        View rootView = inflate(context, R.layout.parent_home_template_sss_banner_item_layout, this);
        ImageView ivBg = rootView.findViewById(R.id.ivBannerBg);
        bannerViewPager = rootView.findViewById(R.id.bannerView);
        pointsRecyclerView = rootView.findViewById(R.id.rv_point_list);
        RelativeLayout.LayoutParams bgLayoutParams = (RelativeLayout.LayoutParams) ivBg.getLayoutParams();
        // The banner width follows the shorter screen side, so rotating the screen does not change
        // it. The background keeps a 375:200 ratio, so a 1080 side gives a 576-high background.
        int shorterSide = Math.min(resolutionUtil.getWidth(), resolutionUtil.getHeight());
        bgLayoutParams.width = shorterSide;
        bannerWidth = shorterSide;
        bgLayoutParams.height = shorterSide * 200 / 375;
        RelativeLayout.LayoutParams bannerLayoutParams = (RelativeLayout.LayoutParams) bannerViewPager.getLayoutParams();
        bannerLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(188);
        bannerLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(145);
        bannerViewPager.setNoScroll(false);
        // Each side's padding is half the space left beside one scaled 335-wide card; a 1080 side
        // with a 964 card width gives 58. With clipToPadding off, that padding shows the edges of
        // the neighbouring cards, and using the same value as page margin spaces them apart.
        int ivExposed = (shorterSide - resolutionUtil.px2dp2pxWidthNew(335)) / 2;
        bannerViewPager.setPageMargin(ivExposed);
        bannerViewPager.setPadding(ivExposed, 0, ivExposed, 0);
        bannerViewPager.setClipToPadding(false);
        // Keeps three pages on each side alive, so the peeking neighbours stay laid out.
        bannerViewPager.setOffscreenPageLimit(3);
        ViewPagerScroller viewPagerScroller = new ViewPagerScroller(context);
        viewPagerScroller.setDuration(1000);
        viewPagerScroller.install(bannerViewPager);
        pointsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        RelativeLayout.LayoutParams pointsLayoutParams = (RelativeLayout.LayoutParams) pointsRecyclerView.getLayoutParams();
        pointsLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(35);
        pointsLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(15);
        // The dot list is filled with the real items in setData, giving one dot per item.
        pointsAdapter = new ParentSssBannerPointsAdapter(R.layout.home_banner_point_item);
        pointsRecyclerView.setAdapter(pointsAdapter);
    }

    //endregion 初始化

    private void setData(List<SectionSubListEntity> list) {
        // Nothing can be filled before initView has found the pager.
        if (bannerViewPager == null) {
            return;
        }
        // Drops the old page views from the pager before a new adapter replaces them, because
        // itemViews is about to be rebuilt.
        bannerViewPager.removeAllViewsInLayout();

        // For null or empty input, the timer is stopped while count still holds the old size,
        // since stopBannerTask skips when count <= 1. Pages and dots are then cleared and the old
        // adapter is told it now has zero pages; loopList keeps its previous contents.
        if (list == null || list.isEmpty()) {
            LogUtil.LogI(TAG, "---setData---list == null || list.isEmpty()---");
            stopBannerTask();
            count = 0;
            itemViews.clear();
            pointsAdapter.setNewData(new ArrayList<>());
            if (pagerAdapter != null) {
                pagerAdapter.notifyDataSetChanged();
            }
            return;
        }
        if (loopList == null) {
            loopList = new ArrayList<>();
        } else {
            loopList.clear();
        }

        sourceList = list;
        int imagesSize = list.size();
        LogUtil.LogI(TAG, "---setData---list.size(): " + imagesSize);
        // A copy of the last item in front and of the first item behind lets a swipe pass either
        // end. onPageScrollStateChanged then moves to the matching real page without animation.
        if (imagesSize > 1) {
            // Indicator dots are only shown when there is more than one item.
            pointsAdapter.setNewData(list);
            loopList.add(list.get(imagesSize - 1));
            loopList.addAll(list);
            loopList.add(list.get(0));
        } else {
            pointsAdapter.setNewData(new ArrayList<>());
            loopList.addAll(list);
        }
        // count is the padded size, n + 2 when n > 1, and it is the value the timer methods test.
        count = loopList.size();
        LogUtil.LogI(TAG, "---setData---mCount: " + count);
        itemViews.clear();
        initBannerItems();
        // Removing the listener first keeps repeated setData calls from registering this view
        // twice.
        bannerViewPager.removeOnPageChangeListener(this);
        bannerViewPager.addOnPageChangeListener(this);
        // Pauses auto-scroll on DOWN and restarts it on UP or CANCEL, so a tick never fights a drag.
        bannerViewPager.setOnTouchListener(new OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        LogUtil.LogI(TAG, "---event.getAction()--DOWN---");
                        isScrollingByUser = true;
                        stopBannerTask();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        LogUtil.LogI(TAG, "---event.getAction()--MOVE---");
                        isScrollingByUser = true;
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        LogUtil.LogI(TAG, "---event.getAction()--UP---");
                        isScrollingByUser = false;
                        startBannerTask();
                        break;

                }
                // Returning false lets the pager still receive the event and drag normally.
                return false;
            }
        });
        // A new adapter on each call, so page views from the previous data are not mixed in.
        pagerAdapter = new BannerPagerAdapter();
        bannerViewPager.setAdapter(pagerAdapter);
        currentPosition = 0;
        // Opens on page 1, the first real item, when padding exists, without animation so no
        // scroll is seen; a single item stays on page 0.
        bannerViewPager.setCurrentItem(count > 1 ? 1 : 0, false);
    }

    /**
     * Pages are the prebuilt views in itemViews; the adapter only attaches and detaches them, and
     * uses the view itself as the page key.
     */
    class BannerPagerAdapter extends PagerAdapter {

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
            // POSITION_NONE makes every page be destroyed and rebuilt on notifyDataSetChanged,
            // which is what empties the pager in the empty-data path.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A position maps to the same view object every time, so destroyItem has to remove it
            // before it can be added again.
            View view = itemViews.get(position);
            container.addView(view);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    LogUtil.LogI(TAG, "-------------------------------");
                    LogUtil.LogI(TAG, "--view--onClick----");
                    // The padding pages map to the real items they copy, so the callback
                    // fires for every valid index.
                    int index = toRealPosition2(position);
                    LogUtil.LogI(TAG, "--view--onClick----index: " + index);
                    if (isValidIndex(index)) {
                        LogUtil.LogI(TAG, "--view--onClick----isValidIndex==true--");
                        if (onItemClickListener != null) {
                            // The plate and item numbers are passed one-based, and the item is
                            // taken from sourceList rather than loopList.
                            onItemClickListener.onSectionItemClick(plateIndex + 1, homeEntity, sourceList.get(index), index + 1);
                        }
                    }
                    LogUtil.LogI(TAG, "-------------------------------");
                }
            });
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    private void initBannerItems() {
        // For each loopList entry, padding copies included, inflates a card, scales its size,
        // margins and title text through resolutionUtil, and fills in the title, subtitle and
        // cover.
        LogUtil.LogI(TAG, "---initBannerItems---mCount: " + count);
        for (int i = 0; i < count; i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.parent_home_sss_banner_item_layout, null, false);
            CardView cardView = view.findViewById(R.id.item_cardView);
            ImageLoadView ivCover = view.findViewById(R.id.item_ivCover);
            View layerView = view.findViewById(R.id.bottom_layer_view);
            LabelTypeImageView ivLabelType = view.findViewById(R.id.item_labelType);
            TypefaceTextView tvTitle = view.findViewById(R.id.item_title);
            TypefaceTextView tvContent = view.findViewById(R.id.item_content);
            LinearLayout.LayoutParams cardViewLayoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            cardViewLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(335);
            cardViewLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(188);
            FrameLayout.LayoutParams layerLayoutParams = (FrameLayout.LayoutParams) layerView.getLayoutParams();
            layerLayoutParams.height = resolutionUtil.px2dp2pxWidthNew(60);
            FrameLayout.LayoutParams ivCoverLayoutParams = (FrameLayout.LayoutParams) ivCover.getLayoutParams();
            ivCoverLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(335);
            ivCoverLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(188);
            FrameLayout.LayoutParams tvTitleLayoutParams = (FrameLayout.LayoutParams) tvTitle.getLayoutParams();
            tvTitleLayoutParams.height = resolutionUtil.px2dp2pxWidthNew(19);
            tvTitleLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(9);
            tvTitleLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(30);
            tvTitle.setTextSize(resolutionUtil.px2sp2pxNew(16));
            FrameLayout.LayoutParams tvContentLayoutParams = (FrameLayout.LayoutParams) tvContent.getLayoutParams();
            tvContentLayoutParams.height = resolutionUtil.px2dp2pxWidthNew(14);
            tvContentLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(11);
            tvContentLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(11);
            LogUtil.LogI(TAG, "---initBannerItems---i: " + i);
            // i runs over loopList, so a padding page shows the same content as the item it
            // copies.
            SectionSubListEntity item = loopList.get(i);
            tvTitle.setText(TextUtil.renderString(item.getTitle()));
            tvContent.setText(TextUtil.renderString(item.getSubtitle()));
            if (imageLoader != null) {
                // The cover is only requested when an image loader was set before the data was
                // bound.
                imageLoader.displayImage(mContext, TextUtil.renderString(item.getCoverUrl()), ivCover);
            }
            itemViews.add(view);
        }
    }
    //region 自动轮播banner任务

    @SuppressLint("HandlerLeak")
    private final Handler scrollHandler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Each tick clears any other pending tick, so only one chain runs at a time. It then
            // moves one page forward with animation and posts the next tick. While the user is
            // touching, the tick neither moves nor reposts, and the touch UP restarts the chain.
            if (msg.what == 0) {
                LogUtil.LogI(TAG, "---handleMessage---mIsScrollingByUser: " + isScrollingByUser + "--mCurrentPos: " + currentPosition);
                scrollHandler.removeMessages(0);
                if (bannerViewPager != null && !isScrollingByUser) {
                    // Moving onto the trailing padding page is allowed: once that scroll settles,
                    // onPageScrollStateChanged moves back to page 1.
                    currentPosition++;
                    LogUtil.LogI(TAG, "---handleMessage--mCurrentPos: " + currentPosition);
                    bannerViewPager.setCurrentItem(currentPosition);
                    scrollHandler.sendEmptyMessageDelayed(0, SCROLL_INTERVAL_MS);
                }
            }
        }
    };
    /**
     * Kept as a field so the empty-data path and onPageScrollStateChanged can reach the current
     * adapter.
     */
    private PagerAdapter pagerAdapter;

    /**
     * 开始自动轮播任务
     */
    public void startBannerTask() {
        LogUtil.LogI(TAG, "---startBannerScrollTask---mCount: " + count);
        // With zero or one page there is nothing to rotate.
        if (count <= 1) {
            return;
        }
        // Clearing first means repeated starts from attach, focus and touch UP reset the 4000 ms
        // wait instead of stacking ticks.
        scrollHandler.removeMessages(0);
        scrollHandler.sendEmptyMessageDelayed(0, SCROLL_INTERVAL_MS);
    }

    /**
     * 停止自动轮播任务
     */
    public void stopBannerTask() {
        LogUtil.LogI(TAG, "---stopBannerTask---");
        // Uses the same count guard as startBannerTask, so with one page or none the queued
        // messages are left alone.
        if (count <= 1) {
            return;
        }
        scrollHandler.removeMessages(0);
    }
    //endregion 自动轮播banner任务

    private boolean isValidIndex(int index) {
        // True only when index lies inside a non-empty sourceList.
        return sourceList != null && !sourceList.isEmpty() && index < sourceList.size() && index >= 0;
    }

    /**
     * 轮播虚假位置与实际正确位置的转换
     *
     * @param position mViewPager的当前位置
     */
    private int toRealPosition2(int position) {
        int realPosition = 0;

        if (sourceList != null && !sourceList.isEmpty()) {
            // Shifts back one page and wraps. With three items, page 0 gives -1 % 3 = -1, plus 3 =
            // 2; page 1 gives 0; page 4 gives 3 % 3 = 0. With one item, page 0 gives -1 % 1 = 0.
            // With no items the result is 0.
            realPosition = (position - 1) % sourceList.size();

            if (realPosition < 0) {
                realPosition += sourceList.size();
            }
        }
        return realPosition;
    }

    public int getCurrentPosition() {
        // Returns the pager's padded page index, not the sourceList index.
        return bannerViewPager.getCurrentItem();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtil.LogI(TAG, "---onAttachedToWindow---");
        startBannerTask();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtil.LogI(TAG, "---onDetachedFromWindow---");
        stopBannerTask();
        if (scrollHandler != null) {
            // Drops every queued message regardless of count, including the case where
            // stopBannerTask skipped because count was 1.
            scrollHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Pages stay below loopList.size(), so the remainder leaves position unchanged. The
        // selected dot then follows the mapped real index.
        currentPosition = position % (loopList.size() + 2);
        LogUtil.LogI(TAG, "--onPageSelected--mCurrentPos: " + currentPosition);
        LogUtil.LogI(TAG, "--onPageSelected--toRealPosition(mCurrentPos): " + toRealPosition2(currentPosition));
        pointsAdapter.setSelectedPosition(toRealPosition2(currentPosition));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        LogUtil.LogI(TAG, "--onPageScrollStateChanged--mCurrentPos: " + currentPosition);
        // Acts only after the scroll has settled. On the leading copy it jumps to the last real
        // page (getCount() - 2), and on the trailing copy it jumps to page 1, both without
        // animation. With pages [C, A, B, C, A], page 0 becomes 3 and page 4 becomes 1.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            if (currentPosition == 0) {
                bannerViewPager.setCurrentItem(pagerAdapter.getCount() - 2, false);
            } else if (currentPosition == pagerAdapter.getCount() - 1) {
                bannerViewPager.setCurrentItem(1, false);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        LogUtil.LogI(TAG, "---onWindowFocusChanged---hasWindowFocus: " + hasWindowFocus + "--mCurrentPos: " + currentPosition);
        if (hasWindowFocus) {
            // On regaining focus, caps currentPosition at count before restarting the timer.
            if (currentPosition > count) {
                currentPosition = count;
            }
            startBannerTask();
        } else {
            stopBannerTask();
        }
    }

    public void bindHomeData(ParentHomeEntity homeEntity, List<SectionSubListEntity> rollingAds) {
        this.homeEntity = homeEntity;
        // setData also stores the list when it is non-empty; storing it here covers the empty case
        // as well.
        sourceList = rollingAds;
        setData(rollingAds);
    }

    //region 设置监听

    public void setImageLoaderInterface(ImageDisplayer imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setOnItemClickListener(ParentHomeListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    //endregion 设置监听

    public void setPlateIndex(int plateIndex) {
        this.plateIndex = plateIndex;
    }
}
