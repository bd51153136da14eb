/*
 * Shows a horizontally paged banner of section items that advances on its own, with a row of
 * indicator points at the bottom, and loops without end by padding the data with a copy of the
 * last item in front and a copy of the first item behind. setData builds that padded list,
 * inflates one view per entry and gives the views to an inner pager adapter. A Handler message
 * then moves the pager forward every BANNER_DEF_TIME; touch, window focus, attach/detach and the
 * lifecycle of the given owner stop and restart it. The page callbacks keep mCurrentPos in step,
 * jump silently from a padded copy to its real twin, and map pager positions back to indexes of
 * the caller's list.
 */
package com.zalnenia.client.phone.widget.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.exposure.RecyclerViewExposureHelper;
import com.zalnenia.client.phone.exposure.view.ExposureFrameLayout;
import com.zalnenia.client.phone.parent.adapter.home_tab.BannerPointsAdapter;
import com.zalnenia.client.phone.utils.ViewPagerScroller;
import com.zalnenia.client.phone.widget.CommonLineaLeftLayoutItemDecoration;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.NoScrollViewPager;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.listener.HomeActionListener;

/**
 * 家庭 homeFragment 轮播
 */
public class ParentHomeSWBannerView extends FrameLayout implements ViewPager.OnPageChangeListener {

    private ResolutionUtil mResolutionUtil;
    private NoScrollViewPager mViewPager;
    private RecyclerView mPointRv;
    /**
     * The list passed to setData, without padding; click callbacks and toRealPosition index into
     * it.
     */
    private List<SectionSubListEntity> mOriginList;
    /**
     * The padded list: with n > 1 items it holds n + 2 entries, a copy of the last item, the n
     * items, and a copy of the first item. With one item it holds just that item.
     */
    private List<SectionSubListEntity> mFinalDataList;
    private RecyclerViewExposureHelper<Map<String, Object>> mExposureHelper;
    private BannerPointsAdapter mPointAdapter;

    private OnClickPosition onClickPosition;
    private ParentHomeEntity mParentHomeEntity;
    private HomeActionListener mItemClickListener;    // item 点击回调接口

    private ImageLoaderInterface loaderInterface;  // ImageLoader 封面
    private ImageLoaderLabelInterface labelLoaderInterface;  // ImageLoader 显示Label
    private int mCoverWidth;
    private int mCoverHeight;
    private int mPlateIndex;   // 描述在第几板块位置

    /**
     * Passed to sendEmptyMessageDelayed, so it is read as 5000 milliseconds between automatic page
     * changes.
     */
    public final int BANNER_DEF_TIME = 5000;  // banner 轮播时间间隔
    private Context mContext;
    private PagerAdapter mAdapter;
    /**
     * Size of mFinalDataList and so of imageViews and of the adapter count, padded copies
     * included.
     */
    private int mCount;
    private static final int MSG_WHAT = 0;
    /**
     * Pager position, padded slots included, so with n > 1 items it runs from 0 to n + 1; it is
     * not an index into mOriginList.
     */
    private int mCurrentPos = 0;
    /**
     * One inflated view per entry of mFinalDataList, in the same order; the adapter reuses these
     * views instead of inflating new ones.
     */
    private final List<View> imageViews = new ArrayList<>();
    private boolean mIsScrollingByUser;   // 是否是手动滑动
    /**
     * Set by the lifecycle observer; while true, a message that arrives ends the loop without
     * scheduling the next one.
     */
    public boolean isPause = false;   // 记录Fragment 是否onPause
    private BannerChangeListener bannerChangeListener;
    private LifecycleOwner mLifecycleOwner;   // 生命周期
    /**
     * The owner that currently holds mLifecycleObserver, kept so the observer can be removed from
     * it before another owner is observed.
     */
    private LifecycleOwner mObservedOwner;
    private LifecycleEventObserver mLifecycleObserver;

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(){
        public void handleMessage(Message msg) {
            if (msg.what == MSG_WHAT) {
                LogUtil.LogI("ParentHomeSWBannerView","---handleMessage---isPause: " + isPause);
                LogUtil.LogI("ParentHomeSWBannerView","---handleMessage---mIsScrollingByUser: " + mIsScrollingByUser + "--mCurrentPos: " + mCurrentPos);
                // Drops any other queued tick so that only one message is ever pending, even if
                // start was also called meanwhile.
                mHandler.removeMessages(MSG_WHAT);
                if (isPause) {
                    return;
                }
                // During a user drag no new message is queued here; the ACTION_UP/ACTION_CANCEL
                // branch of the touch listener restarts the loop.
                if(mViewPager != null && !mIsScrollingByUser){
                    // Moving to the next slot may land on the trailing copy;
                    // onPageScrollStateChanged then jumps back to slot 1 once scrolling stops.
                    mCurrentPos ++;	//位置累加,指向下一张图片的位置
                    LogUtil.LogI("ParentHomeSWBannerView","---handleMessage--mCurrentPos: " + mCurrentPos);
                    mViewPager.setCurrentItem(mCurrentPos);
                    mHandler.sendEmptyMessageDelayed(MSG_WHAT, BANNER_DEF_TIME);
                }
            }
        };
    };

    public ParentHomeSWBannerView(@NonNull Context context){
        super(context);
        init(context);
    }

    public ParentHomeSWBannerView(@NonNull Context context, AttributeSet attrs){
        super(context,attrs);
        init(context);
    }

    public ParentHomeSWBannerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        init(context);
    }

    private void init(@NonNull Context context){
        mContext = context;
        // Lets the pager and its neighbouring pages draw outside their own bounds inside this
        // frame.
        setClipChildren(false);
        mResolutionUtil = ResolutionUtil.getInstance(context);
        {
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelOffset(R.dimen.sw_100dp));
            mViewPager = new NoScrollViewPager(mContext);
            mViewPager.setNoScroll(false);
            mViewPager.setLayoutParams(params);
            // The smaller display side is used, so the value is the portrait width even when the
            // screen is held sideways.
            int screenWidth = Math.min(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels);
            int dotWidthCover = context.getResources().getDimensionPixelOffset(R.dimen.sw_343dp);
            // Equal side padding centres a page of sw_343dp. For example, with a screen 1080 px
            // wide and a page 1000 px wide, each side gets 40 px, and the neighbouring pages show
            // in that padding because clipToPadding is turned off below.
            int pagePadding = (screenWidth - dotWidthCover) / 2;
            mViewPager.setPageMargin(context.getResources().getDimensionPixelOffset(R.dimen.sw_8dp));
            mViewPager.setPadding(pagePadding, 0, pagePadding, 0);
            mViewPager.setClipToPadding(false);
            // Keeps three pages on each side of the current one alive, so the peeking neighbours
            // stay drawn.
            mViewPager.setOffscreenPageLimit(3);
            addView(mViewPager);
            ViewPagerScroller viewPagerScroller = new ViewPagerScroller(context);
            viewPagerScroller.setDuration(800);
            // Installs a scroller with a duration of 800 on the pager, in place of its default
            // page change scroll.
            viewPagerScroller.install(mViewPager);
        }
        mCoverWidth = context.getResources().getDimensionPixelOffset(R.dimen.sw_343dp);
        mCoverHeight = context.getResources().getDimensionPixelOffset(R.dimen.sw_100dp);
        {
            mPointRv = new RecyclerView(mContext);
            mPointRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            mPointRv.addItemDecoration(new CommonLineaLeftLayoutItemDecoration(context.getResources().getDimensionPixelOffset(R.dimen.sw_4dp)));
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            layoutParams.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.sw_8dp);
            // The point row sits centred at the bottom of the frame, on top of the pager, because
            // it is added after the pager.
            addView(mPointRv, layoutParams);
            mPointAdapter = new BannerPointsAdapter(R.layout.parent_home_banner_point_item);
            mPointRv.setAdapter(mPointAdapter);
        }
    }

    private void initBannerItems(){
        LogUtil.LogI("ParentHomeSWBannerView","---initBannerItems---mCount: " + mCount);
        // Relies on mFinalDataList holding at least mCount entries, which setData ensures by
        // setting mCount from its size just before this call.
        for (int i = 0; i < mCount; i++) {
            View inflateView = LayoutInflater.from(mContext).inflate(R.layout.parent_home_banner_item_layout, null, false);
            ExposureFrameLayout exposureRoot = inflateView.findViewById(R.id.exposureRoot);
            ImageLoadView itemIvCover = inflateView.findViewById(R.id.item_ivCover);
            LabelTypeImageView item_labelType = inflateView.findViewById(R.id.item_labelType);
            LogUtil.LogI("ParentHomeSWBannerView","---initBannerItems---i: " + i);
            SectionSubListEntity subListEntity = mFinalDataList.get(i);
            if (loaderInterface != null) {
                // Padded copies hold their image in the ad cover field (renderFalseData copies the
                // source cover URL there), so they are read from that field instead of the cover
                // URL.
                loaderInterface.displayImage(mContext, TextUtil.renderString(subListEntity.isFalseData()?subListEntity.getAdCoverUrl() : subListEntity.getCoverUrl()), itemIvCover, mCoverWidth, mCoverHeight);
            }
            if (labelLoaderInterface != null) {
                labelLoaderInterface.displayImageLabel(mContext, subListEntity, item_labelType);
            }
            // Each view carries a map with the entity and the home entity, for the exposure helper
            // to report when the view becomes visible.
            exposureRoot.setExposureBindData(renderPost(subListEntity, subListEntity.getPosition(), mParentHomeEntity));
            imageViews.add(inflateView);
        }
    }

    private void initBannerPointItems(List<SectionSubListEntity> list){
        List<String> pointLists = new ArrayList<>();
        for (SectionSubListEntity subListEntity : list){
            pointLists.add(TextUtil.renderString(subListEntity.getSubtitle()));
        }
        // Clears the old highlight before the new subtitles arrive, so no stale selection carries
        // over between data sets.
        mPointAdapter.clearSelection();
        mPointAdapter.setNewData(pointLists);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtil.LogI("ParentHomeSWBannerView","---onAttachedToWindow---");
        // Queues the first tick whenever the view joins a window; if the owner is paused, the tick
        // does nothing and stops the loop.
        startBannerScrollTask();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtil.LogI("ParentHomeSWBannerView","---onDetachedFromWindow---");
        stopBannerTask();
        if (mHandler != null) {
            // Clears every pending message and callback, so no tick runs against a detached view.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void onPageScrollStateChanged(int state) {
        LogUtil.LogI("ParentHomeSWBannerView","--onPageScrollStateChanged--mCurrentPos: " + mCurrentPos);

        // When scrolling stops on a padded copy, the pager jumps without animation to the real
        // twin. With 3 items the slots are [C', A, B, C, A']: idle at 0 jumps to slot 3 (C), and
        // idle at 4 jumps to slot 1 (A).
        if (state == ViewPager.SCROLL_STATE_IDLE){
            if (mCurrentPos == 0){
                mViewPager.setCurrentItem(mAdapter.getCount() - 2, false);
            } else if (mCurrentPos == mAdapter.getCount() - 1){
                mViewPager.setCurrentItem(1, false);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Adapter positions run from 0 to mFinalDataList.size() - 1, so the remainder is position
        // itself.
        mCurrentPos = position % (mFinalDataList.size() + 2);
        int realPosition = toRealPosition(mCurrentPos);
        if (bannerChangeListener != null) {
            bannerChangeListener.Change(realPosition);
        }
        LogUtil.LogI("ParentHomeSWBannerView","--onPageSelected--mCurrentPos: " + mCurrentPos);
        LogUtil.LogI("ParentHomeSWBannerView","--onPageSelected--mRealPosition: " + realPosition);
        // Highlights the point of the real item. A padded slot maps to its twin, so the point is
        // already correct before the silent jump.
        mPointAdapter.setSelectedPosition(realPosition);
        if (mExposureHelper != null){
            // Exposure is checked again after each page change, so newly visible banner views can
            // be reported.
            mExposureHelper.checkExposure();
        }
    }

    public int getCurrentPosition() {
        // Returns the raw pager slot, padded slots included; pass it through the same mapping as
        // toRealPosition to get an index into the caller's list.
        return mViewPager.getCurrentItem();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        LogUtil.LogI("ParentHomeSWBannerView","---onWindowFocusChanged---hasWindowFocus: " + hasWindowFocus + "--mCurrentPos: " + mCurrentPos);

        if (hasWindowFocus){
            // Caps a position that has grown past the padded count before auto-scroll starts
            // again.
            if (mCurrentPos > mCount) {
                mCurrentPos = mCount;
            }
            startBannerScrollTask();
        }else {
            stopBannerTask();
        }
    }

    /**
     * 开始轮播
     */
    public void startBannerScrollTask() {
        LogUtil.LogI("ParentHomeSWBannerView","---startBannerScrollTask---");
        // Removing first keeps a single pending tick, so repeated calls restart the timer instead
        // of speeding up the loop.
        mHandler.removeMessages(MSG_WHAT);
        mHandler.sendEmptyMessageDelayed(MSG_WHAT, BANNER_DEF_TIME);//延迟时间后发送handler信息
    }

    /**
     * 停止轮播
     * 移除轮播消息
     */
    public void stopBannerTask() {
        LogUtil.LogI("ParentHomeSWBannerView","---stopBannerTask---");
        mHandler.removeMessages(MSG_WHAT);//移除handler消息
    }

    /**
     * Serves the views in imageViews, so its count equals mCount and every slot, padded ones
     * included, is a real page.
     */
    class MyAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            // A view must leave the container here, because instantiateItem adds the same reused
            // view again later.
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = imageViews.get(position);
            container.addView(view);
            // The listener is set again on every instantiation and keeps the slot position it was
            // created for.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.LogI("ParentHomeSWBannerView","-------------------------------");
                    LogUtil.LogI("ParentHomeSWBannerView","--view--onClick----");
                    
                    int index = toRealPosition(position);
                    LogUtil.LogI("ParentHomeSWBannerView","--view--onClick----index: " + index);
                    if (isValidIndex(index)){
                        LogUtil.LogI("ParentHomeSWBannerView","--view--onClick----isValidIndex==true--");
                        if (mItemClickListener != null){
                            // The plate index and the item index are passed as 1-based values; the
                            // clicked entity comes from the unpadded list, so a padded copy
                            // reports its real twin.
                            mItemClickListener.onItemClick(mPlateIndex + 1, mParentHomeEntity, mOriginList.get(index), index + 1);
                        }
                    }
                    LogUtil.LogI("ParentHomeSWBannerView","-------------------------------");
                }
            });
            return view;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting every page as gone makes the pager rebuild all pages whenever the adapter
            // reports a data change.
            return POSITION_NONE;
        }
    }

    public void setData(ParentHomeEntity parentHomeEntity, List<SectionSubListEntity> list, LifecycleOwner lifecycleOwner){
        mLifecycleOwner = lifecycleOwner;
        mParentHomeEntity = parentHomeEntity;
        // Stops auto-scroll before anything else, so no tick fires while the pages are rebuilt.
        mHandler.removeMessages(MSG_WHAT);
        mViewPager.removeAllViewsInLayout();

        if (list == null || list.isEmpty()) {
            LogUtil.LogI("ParentHomeSWBannerView","---setData---list == null || list.isEmpty()---");
            // An empty or null list returns here after the pager's children are removed; the
            // lists, the adapter and the observer stay as they were, and auto-scroll stays
            // stopped.
            return;
        }
        onAttachLifecycleWithFragment();

        if (mFinalDataList == null) {
            mFinalDataList = new ArrayList<>();
        } else {
            mFinalDataList.clear();
        }
        // The caller's list is kept by reference, and handlerOriginList below writes positions
        // 1..n into its entities.
        mOriginList = list;
        int count = list.size();
        LogUtil.LogI("ParentHomeSWBannerView","---setData---list.size(): " + count);
        if (count > 1) {
            // The leading copy of the last item gets position 0 and the trailing copy of the first
            // item gets position n + 1. With 3 items, the positions run 0, 1, 2, 3, 4.
            mFinalDataList.add(renderFalseData(list.get(count - 1), 0));
            mFinalDataList.addAll(handlerOriginList(list));
            mFinalDataList.add(renderFalseData(list.get(0), count + 1));
            mPointRv.setVisibility(VISIBLE);
            initBannerPointItems(list);
        }else {
            mFinalDataList.addAll(list);
            // A single item needs no looping copies and no points.
            mPointRv.setVisibility(GONE);
        }

        //存在两个重复引用的，在头尾
        mCount = mFinalDataList.size();
        LogUtil.LogI("ParentHomeSWBannerView","---setData---mCount: " + mCount);
        imageViews.clear();
        initBannerItems();

        // Removing first keeps the view from being registered twice when setData runs more than
        // once.
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setOnTouchListener(new OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        LogUtil.LogI("ParentHomeSWBannerView","---event.getAction()--DOWN---");
                        // Marks the drag so the handler stops advancing, and removes the pending
                        // tick at once.
                        mIsScrollingByUser = true;
                        stopBannerTask();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        LogUtil.LogI("ParentHomeSWBannerView","---event.getAction()--MOVE---");
                        mIsScrollingByUser = true;
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        LogUtil.LogI("ParentHomeSWBannerView","---event.getAction()--UP---");
                        mIsScrollingByUser = false;
                        startBannerScrollTask();
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event to the pager, so swiping still works.
                return false;
            }
        });
        mAdapter = new MyAdapter();
        mViewPager.setAdapter(mAdapter);
        mCurrentPos = 0;
        // Opens on slot 1, the first real item, so a copy sits on both sides of it. With one item
        // the pager limits this to slot 0.
        mViewPager.setCurrentItem(1, false);
    }

    private void onAttachLifecycleWithFragment() {
        // Without an owner, pause and resume are not tracked, and isPause keeps its last value.
        if (mLifecycleOwner == null) return;
        if (mObservedOwner != null && mLifecycleObserver != null) {
            // Detaching from the previous owner means repeated setData calls never stack
            // observers.
            mObservedOwner.getLifecycle().removeObserver(mLifecycleObserver);
        }
        mObservedOwner = mLifecycleOwner;
        mLifecycleObserver = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                switch (event) {
                    case ON_RESUME:
                        Log.d("ParentHomeSWBannerView", "---Lifecycle().addObserver---ON_RESUME---");
                        isPause = false;
                        startBannerScrollTask();
                        break;
                    case ON_PAUSE:
                        Log.d("ParentHomeSWBannerView", "---Lifecycle().addObserver---ON_PAUSE---");
                        isPause = true;
                        stopBannerTask();
                        break;
                    case ON_STOP:
                        Log.d("ParentHomeSWBannerView", "---Lifecycle().addObserver---ON_STOP---");
                        // ON_STOP only sets the flag; the next queued tick sees it and ends the
                        // loop.
                        isPause = true;
                        break;
                    case ON_DESTROY:
                        Log.d("ParentHomeSWBannerView", "---Lifecycle().addObserver---ON_DESTROY---");
                        isPause = true;
                        stopBannerTask();
                        break;
                    default:
                        break;
                }
            }
        };
        // A newly added observer is brought up to the owner's current state, so an owner that is
        // already resumed delivers ON_RESUME right away and starts the loop.
        mLifecycleOwner.getLifecycle().addObserver(mLifecycleObserver);
    }

    private List<SectionSubListEntity> handlerOriginList(List<SectionSubListEntity> list){
        // Writes 1-based positions into the entities of the caller's list and returns that same
        // list.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            SectionSubListEntity entity = list.get(i);
            entity.setPosition(i + 1);
        }
        return list;
    }

    /**
     * Builds a padded entry from a source item: its cover URL goes into the ad cover field, along
     * with the ad link fields. No position is set.
     */
    private SectionSubListEntity renderFalseData(SectionSubListEntity entity){
        SectionSubListEntity subListEntity = new SectionSubListEntity();
        subListEntity.setFalseData(true);
        subListEntity.setAdLinkSubType(entity.getAdLinkSubType());
        subListEntity.setAdCoverUrl(entity.getCoverUrl());
        subListEntity.setAdLink(entity.getAdLink());
        subListEntity.setAdLinkTyName(entity.getAdLinkTyName());
        return subListEntity;
    }

    /**
     * Same copy as the overload above, plus the slot position the padded entry stands for.
     */
    private SectionSubListEntity renderFalseData(SectionSubListEntity entity, int position){
        SectionSubListEntity subListEntity = new SectionSubListEntity();
        subListEntity.setFalseData(true);
        subListEntity.setAdLinkSubType(entity.getAdLinkSubType());
        subListEntity.setAdCoverUrl(entity.getCoverUrl());
        subListEntity.setAdLink(entity.getAdLink());
        subListEntity.setAdLinkTyName(entity.getAdLinkTyName());
        subListEntity.setPosition(position);
        return subListEntity;
    }

    /**
     * 转换成真插入位置
     */
    private int toRealPosition(int position){
        int realPosition;
        if (!mFinalDataList.isEmpty()){
            // Shifts past the leading copy and wraps around. With 3 items, slot 0 gives (-1 % 3) =
            // -1, plus 3, so 2 (the last item); slot 4 gives 3 % 3 = 0 (the first item); slot 2
            // gives 1.
            realPosition = (position - 1) % mOriginList.size();//实际位置
            if (realPosition < 0) {
                realPosition += mOriginList.size();
            }
        }else {
            realPosition = 0;
        }
        return realPosition;
    }


    /**
     *  检查轮播角标是否有效
     * @param index :角标
     * @return boolean
     */
    private boolean isValidIndex(int index) {
        // Guards the click path against a list that is missing or empty and against any index
        // outside its bounds.
        return mOriginList != null && !mOriginList.isEmpty() && index < mOriginList.size() && index >= 0;
    }

    public void setOnClickPosition(OnClickPosition onClickPosition) {
        this.onClickPosition = onClickPosition;
    }

    public void setOnItemClickListener(HomeActionListener clickListener){
        mItemClickListener = clickListener;
    }

    /**
     * 设置曝光处理类
     * @param exposureHelper : 曝光处理类
     */
    public void setOnChildScrollListener(RecyclerViewExposureHelper<Map<String, Object>> exposureHelper){
        mExposureHelper = exposureHelper;
    }

    /**
     * Records the plate index on the shared home entity and keys the entity by its id. The
     * position argument appears only in the log.
     */
    private HashMap<String,Object> renderPost(SectionSubListEntity subListEntity,int position, ParentHomeEntity homeEntity){
        Log.d("ParentHomeSWBannerView","---renderPost--position: " + position);
        homeEntity.setPlateIndex(mPlateIndex);
        HashMap<String,Object> post = new HashMap<>();
        post.put(TextUtil.renderString(subListEntity.getId()),subListEntity);
        post.put("homeEntity",homeEntity);
        return post;
    }

    /**
     * 保存反馈日志
     */
    protected void saveLocalLog(String text) {
        // Passes the text to the feedback log singleton of the application.
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(text);
    }

    /**
     * 自定义加载图片
     */
    public interface ImageLoaderInterface{

        /**
         * Called once per banner view while the views are built, with the cover size taken from
         * the sw_343dp and sw_100dp dimensions.
         */
        void displayImage(Context context, String url, ImageLoadView imageView,int width, int height);
    }

    public interface ImageLoaderLabelInterface{

        /**
         * Called once per banner view to draw the label of the given entity.
         */
        void displayImageLabel(Context context, SectionSubListEntity entity, LabelTypeImageView view);
    }

    /**
     * 获取当前第几个图片
     */
    public interface OnClickPosition{
        void onClick(int position);
    }

    /**
     * 获取当前第几个图片
     */
    public void setBannerChangeListener(BannerChangeListener bannerChangeListener) {
        this.bannerChangeListener = bannerChangeListener;
    }

    public interface BannerChangeListener {
        /**
         * Receives the real index in the caller's list on each page selection, never a padded
         * slot.
         */
        void Change(int position);
    }

    public void setPlateIndex(int plateIndex) {
        // Used 0-based in the exposure data and passed on as plateIndex + 1 in click callbacks; it
        // must be set before setData to appear in the exposure maps.
        mPlateIndex = plateIndex;
    }

    public void setImageLoaderInterface(ImageLoaderInterface loaderInterface) {
        // Must be set before setData, because covers are loaded only while the views are built.
        this.loaderInterface = loaderInterface;
    }

    public void setImageLoaderLabelInterface(ImageLoaderLabelInterface labelInterface) {
        // Like the cover loader, it must be set before setData, because labels are applied only
        // while the views are built.
        this.labelLoaderInterface = labelInterface;
    }
}
