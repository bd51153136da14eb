/*
 * Shows a looping, auto-advancing carousel of home-page items in a ViewPager whose side padding
 * leaves the neighbouring pages partly visible. setData pads a list of two or more items with a
 * copy of the last item in front and a copy of the first at the end. It then inflates one sized
 * and bound view per padded entry and hands the views to MyAdapter. toRealPosition maps any padded
 * index back to the caller's list for clicks, exposure data and selection callbacks. When
 * scrolling settles on an end copy, the pager jumps without animation to the real item it copies,
 * so the loop seems endless. Autoplay runs through mHandler, which reposts itself every
 * BANNER_DEF_TIME ms; touches, window focus, attach and detach, and the lifecycle owner given to
 * setData stop and restart it.
 */
package com.zalnenia.client.phone.widget.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.exposure.RecyclerViewExposureHelper;
import com.zalnenia.client.phone.exposure.view.ExposureFrameLayout;
import com.zalnenia.client.phone.utils.ViewPagerScroller;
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

import app.parent.callback.ParentHomeListener;

/**
 * 家长端广告场景 v1 轮播图
 */
public class ParentBannerView extends LinearLayout implements ViewPager.OnPageChangeListener {


    public final int BANNER_DELAY_TIME = 1000;
    /**
     * Delay in milliseconds between automatic advances, used by both startBannerScrollTask and the
     * handler's repost.
     */
    public final int BANNER_DEF_TIME = 5 * 1000;

    //需要显示的图片宽和高
    private int mImageWidth = 0;
    private int mImageHeight = 0;
    /**
     * Pager index in the padded list, not the caller's index. The handler increments it and
     * onPageSelected overwrites it, so it follows both autoplay and swipes.
     */
    private int mCurrentPos = 0;
    //轮播图片数据源
    private final List<View> imageViews = new ArrayList<>();
    private Context mContext;
    /**
     * Size of mFinalDataList after padding, e.g. 5 for three items and 1 for a single item.
     */
    private int mCount;
    /**
     * Zero-based index of this banner's section, reported 1-based to the click listener.
     */
    private int mPlateIndex = 0;

    /**
     * True from touch down or move until up or cancel; while it is set, a handler tick neither
     * advances nor reposts.
     */
    private boolean mIsScrollingByUser;

    private OnClickPosition onClickPosition;
    private BannerChangeListener bannerChangeListener;
    private ResolutionUtil mResolutionUtil;

    // banner 标签类型资源
    private ImageLoaderLabelInterface labelLoaderInterface;

    // banner 封面资源
    private ImageLoaderInterface loaderInterface;

    private NoScrollViewPager mViewPager;
    private PagerAdapter mAdapter;
    /**
     * mOriginList is the caller's list; mFinalDataList is that list padded with end copies and
     * holds the same element objects, not copies of them.
     */
    private List<SectionSubListEntity> mOriginList;
    private List<SectionSubListEntity> mFinalDataList;
    private ParentHomeListener mItemClickListener;

    private ParentHomeEntity mParentHomeEntity;

    /**
     * Optional; asked to recheck exposure each time a page is selected.
     */
    private RecyclerViewExposureHelper<Map<String, Object>> mExposureHelper;
    private LifecycleOwner mLifecycleOwner;
    /**
     * Kept so setData can detach it from the previous owner before observing a new one; otherwise
     * each setData call would add another observer.
     */
    private LifecycleEventObserver mLifecycleObserver;

    public ParentBannerView(@NonNull Context context) {
        super(context);
        init(context);

    }

    public ParentBannerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ParentBannerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(@NonNull Context context) {
        mContext = context;

        // Together with setClipToPadding(false) below, keeps the partly visible side pages from
        // being cut off.
        setClipChildren(false);

        mResolutionUtil = ResolutionUtil.getInstance(mContext);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        mViewPager = new NoScrollViewPager(mContext);
        mViewPager.setNoScroll(false);

        mViewPager.setLayoutParams(layoutParams);


        // Uses the shorter screen side, so the centering is the same in either orientation. The
        // padding ww below is half of what remains after the scaled 335-unit card: a 1000 px card
        // on a 1080 px side gives 40 px on each side, which centers the current card.
        int display = Math.min(mResolutionUtil.getWidth(), mResolutionUtil.getHeight());

        //屏幕宽度减去item 图片的宽度，取一半
        int ww = (display - mResolutionUtil.px2dp2pxWidthNew(335f)) / 2;

        //ViewPager每个bannerItem之间的 间距
        mViewPager.setPageMargin(mResolutionUtil.px2dp2pxWidthNew(10f));

        //左右padding
        mViewPager.setPadding(ww, 0, ww, 0);

        // Without this the padding would clip the neighbour pages and only the centered card would
        // show.
        mViewPager.setClipToPadding(false);

        // 两侧各预加载3个页面
        mViewPager.setOffscreenPageLimit(3);

        addView(mViewPager);

        //variable duration change
        ViewPagerScroller scroller = new ViewPagerScroller(mContext);
        // Animated page changes take 800 ms, through the custom scroller installed into the pager.
        scroller.setDuration(800);
        scroller.install(mViewPager);
    }

    /**
     * 初始化图片
     */
    private void initBannerItems() {

        LogUtil.LogI("ParentBannerView", "---initBannerItems---mCount: " + mCount);

        // Builds one view per padded entry, so index i here equals the pager position later passed
        // to instantiateItem. The casts below depend on each view's parent type in the item
        // layout.
        for (int i = 0; i < mCount; i++) {
            // Inflated without a parent, so only the children's layout params are adjusted below;
            // those params come from their parents inside the layout.
            View view = LayoutInflater.from(mContext).inflate(
                    R.layout.parent_home_template_banner_item_v1_layout, null, false);

            //整个item root view
            ExposureFrameLayout exposureHelperRoot = view.findViewById(R.id.exposureRoot);

            //banner item container，主体内容
            LinearLayout lineaItemContainer = view.findViewById(R.id.lineaBannerContainer);

            //banner item container 外部CardView
            CardView item_cardView = view.findViewById(R.id.item_cardView);

            //banner item container 封面
            ImageLoadView item_ivCover = view.findViewById(R.id.item_ivCover);

            //banner item container 标签
            LabelTypeImageView item_labelType = view.findViewById(R.id.item_labelType);

            //banner item container 底部标题栏
            LinearLayout lineaBottomTtile = view.findViewById(R.id.linea_bottom_title);

            //banner item container 底部标题 与 描述 的间隔View
            ImageView item_space = view.findViewById(R.id.item_space);

            //banner item container 底部标题
            TextView item_title = view.findViewById(R.id.item_title);

            //banner item container 底部 描述
            TextView item_content = view.findViewById(R.id.item_content);


            // The container, card, cover and title bar share the scaled 335-unit width, so each
            // page fits the centered slot computed in init.
            FrameLayout.LayoutParams lineaBannerContainerParams = (FrameLayout.LayoutParams) lineaItemContainer.getLayoutParams();
            lineaBannerContainerParams.width = mResolutionUtil.px2dp2pxWidthNew(335f);


            LinearLayout.LayoutParams cardViewParams = (LinearLayout.LayoutParams) item_cardView.getLayoutParams();
            cardViewParams.width = mResolutionUtil.px2dp2pxWidthNew(335f);
            cardViewParams.height = mResolutionUtil.px2dp2pxHeightNew(188f);
            cardViewParams.bottomMargin = mResolutionUtil.px2dp2pxHeightNew(1f);

            FrameLayout.LayoutParams imgParam = (FrameLayout.LayoutParams) item_ivCover.getLayoutParams();
            imgParam.width = mResolutionUtil.px2dp2pxWidthNew(335f);
            mImageWidth = imgParam.width;
            imgParam.height = mResolutionUtil.px2dp2pxHeightNew(188f);
            mImageHeight = imgParam.height;


            FrameLayout.LayoutParams linearLayoutParams = (FrameLayout.LayoutParams) lineaBottomTtile.getLayoutParams();
            linearLayoutParams.width = mResolutionUtil.px2dp2pxWidthNew(335f);
            linearLayoutParams.height = mResolutionUtil.px2dp2pxHeightNew(48f);


            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) item_title.getLayoutParams();
            titleParams.height = mResolutionUtil.px2dp2pxHeightNew(20f);
            titleParams.topMargin = mResolutionUtil.px2dp2pxHeightNew(17f);
            titleParams.leftMargin = mResolutionUtil.px2dp2pxWidthNew(10f);
            // Text sizes pass through the same resolution scaling as the dimensions.
            float titleSize = mResolutionUtil.px2sp2pxNew(14f);
            item_title.setTextSize(titleSize);

            LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) item_content.getLayoutParams();
            contentParams.height = mResolutionUtil.px2dp2pxHeightNew(20f);
            contentParams.leftMargin = mResolutionUtil.px2dp2pxWidthNew(2f);
            contentParams.topMargin = mResolutionUtil.px2dp2pxHeightNew(17f);
            contentParams.leftMargin = mResolutionUtil.px2dp2pxWidthNew(5f);
            float contentSize = mResolutionUtil.px2sp2pxNew(14f);
            item_content.setTextSize(contentSize);


            LinearLayout.LayoutParams spaceParams = (LinearLayout.LayoutParams) item_space.getLayoutParams();
            spaceParams.width = mResolutionUtil.px2dp2pxWidthNew(1f);
            spaceParams.height = mResolutionUtil.px2dp2pxHeightNew(16f);
            spaceParams.topMargin = mResolutionUtil.px2dp2pxHeightNew(19f);
            spaceParams.leftMargin = mResolutionUtil.px2dp2pxWidthNew(5f);

            LogUtil.LogI("ParentBannerView", "---initBannerItems---i: " + i);

            // Each entry is bound from the padded list, so the two end copies show the same
            // content as the last and first items.
            SectionSubListEntity entify = mFinalDataList.get(i);

            // Ad items hide the divider between title and subtitle; every other type shows it.
            if ("banner_ad".equals(TextUtil.renderString(entify.getType()))) {
                item_space.setVisibility(View.GONE);
            } else {
                item_space.setVisibility(View.VISIBLE);
            }

            String sTitle = TextUtil.renderString(entify.getTitle());
            item_title.setText(sTitle);

            String sContent = TextUtil.renderString(entify.getSubtitle());
            item_content.setText(sContent);


            String CoverUrl = TextUtil.renderString(entify.getCoverUrl());
            // Covers are requested only here, so a loader set after setData does not reach the
            // pages already built.
            if (loaderInterface != null) {
                loaderInterface.displayImage(mContext, CoverUrl, item_ivCover);
            }

            if (labelLoaderInterface != null) {
                labelLoaderInterface.displayImageLabel(mContext, entify, item_labelType);
            }


            // The 1-based index in the original list, so an end copy reports the item it copies.
            exposureHelperRoot.setExposureBindData(renderPost(entify, toRealPosition(i) + 1, mParentHomeEntity));

            // Kept and reused by MyAdapter, which only adds the view to the pager and removes it.
            imageViews.add(view);
        }
    }


    /**
     * True only for a non-empty original list and 0 <= index < its size.
     */
    private boolean isValidIndex(int index) {
        return mOriginList != null && !(mOriginList.isEmpty()) && index < mOriginList.size() && index >= 0;
    }

    /**
     * Does nothing without an owner. Otherwise pause and destroy stop autoplay and resume restarts
     * it, while stop leaves autoplay as it is.
     */
    private void onAttachLifecycleWithFragment() {

        if (mLifecycleOwner == null) {
            return;
        }

        mLifecycleObserver = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {

                switch (event) {

                    case ON_DESTROY:
                        Log.d("ParentBannerView", "---Lifecycle().addObserver---ON_DESTROY---");
                        stopBannerTask();
                        break;
                    case ON_PAUSE:
                        Log.d("ParentBannerView", "---Lifecycle().addObserver---ON_PAUSE---");
                        stopBannerTask();
                        break;
                    case ON_RESUME:
                        Log.d("ParentBannerView", "---Lifecycle().addObserver---ON_RESUME---");
                        startBannerScrollTask();
                        break;
                    case ON_STOP:
                        Log.d("ParentBannerView", "---Lifecycle().addObserver---ON_STOP---");

                        break;
                    default:
                        break;
                }


            }
        };
        mLifecycleOwner.getLifecycle().addObserver(mLifecycleObserver);


    }


    /**
     * 包装 模板中的SectionSubListEntity数据对象，以便曝光埋点统计
     *
     * @return 返回 曝光统计的 Map 数据结构
     */
    @NonNull
    private HashMap<String, Object> renderPost(SectionSubListEntity data, int position, ParentHomeEntity entity) {
        // Writes the 1-based position into the entity itself; because end copies are the same
        // objects as the originals, both writes carry the same value. The map is keyed by the item
        // id, with the home entity under "homeEntity".
        data.setPosition(position);
        HashMap<String, Object> map = new HashMap<>();
        map.put(TextUtil.renderString(data.getId()), data);
        map.put("homeEntity", entity);
        return map;
    }

    /**
     * 将ViewPager传入的position转换成正确的position
     */
    private int toRealPosition(int position) {

        // Guards an empty padded list; the division below uses the original list's size.
        if (mFinalDataList.size() == 0)
            return 0;

        // Subtracts 1 because padded index 0 holds the copy of the last item. With 3 items in
        // 5 padded entries, 1 maps to 0, 4 maps to 0, and 0 gives -1, which is wrapped to 2.
        int realPosition = (position - 1) % mOriginList.size();
        // Java's % keeps the sign of the dividend, hence this fix-up. With one unpadded item, (0 -
        // 1) % 1 is already 0, so the lone item maps to 0.
        if (realPosition < 0)
            realPosition += mOriginList.size();
        return realPosition;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Returns the padded pager index, which is one ahead of the caller's index when padding was
     * added.
     */
    public int getCurrentPosition() {
        return mViewPager.getCurrentItem();
    }

    @Override
    public void onPageSelected(int position) {

        mCurrentPos = position % (mFinalDataList.size() + 2);

        // The listener gets the caller's index: with three items, selecting padded page 4 reports
        // 0.
        if (bannerChangeListener != null)
            bannerChangeListener.Change(toRealPosition(mCurrentPos));

        LogUtil.LogI("ParentBannerView", "--onPageSelected--mCurrentPos: " + mCurrentPos);
        LogUtil.LogI("ParentBannerView", "--onPageSelected--toRealPosition(mCurrentPos): " + toRealPosition(mCurrentPos));
        // Lets the exposure helper report the newly shown card.
        if (mExposureHelper != null) {
            mExposureHelper.checkExposure();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

        LogUtil.LogI("ParentBannerView", "--onPageScrollStateChanged--mCurrentPos: " + mCurrentPos);

        // State 0 is idle, and jumping only then leaves a running scroll untouched. With three
        // items and five pages, settling on 0 jumps to 3 and settling on 4 jumps to 1; each target
        // is the real item the end copy stands for.
        if (state == 0) {
            /**
             *   判断两端图片
             */
            if (mCurrentPos == 0) {
                //不使用动画跳转
                mViewPager.setCurrentItem(mAdapter.getCount() - 2, false);
            } else if (mCurrentPos == mAdapter.getCount() - 1) {
                mViewPager.setCurrentItem(1, false);
            }
        }
    }


    /**
     * 轮播任务
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 0) {

                LogUtil.LogI("ParentBannerView", "---handleMessage---mIsScrollingByUser: " + mIsScrollingByUser + "--mCurrentPos: " + mCurrentPos);
                //不管如何重置，只发送最新一个
                mHandler.removeMessages(0);

                if (mViewPager != null) {
                    // While the user touches, the chain ends here; the touch listener's up or
                    // cancel restarts it.
                    if (!mIsScrollingByUser) {
                        // Advances from the last selected page. Reaching the first item's copy at
                        // the end, onPageScrollStateChanged then jumps back to page 1.
                        mCurrentPos++;
                        LogUtil.LogI("ParentBannerView", "---handleMessage--mCurrentPos: " + mCurrentPos);
                        mViewPager.setCurrentItem(mCurrentPos);
                        mHandler.sendEmptyMessageDelayed(0, BANNER_DEF_TIME);
                    }
                }
            }
        }
    };

    /**
     * ViewPager 适配器
     */
    class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // One page per padded entry.
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                @NonNull Object object) {
            // Only detaches the page; the view stays in imageViews and is added again when needed.
            container.removeView((View) object);
        }

        @Override
        @NonNull
        public Object instantiateItem(ViewGroup container, final int position) {
            // Returns the prebuilt view instead of inflating one, so binding happens once per
            // setData.
            View view = imageViews.get(position);
            container.addView(view);

            /*
              点击回调
             */
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.LogI("ParentBannerView", "-------------------------------");
                    LogUtil.LogI("ParentBannerView", "--view--onClick----");
                    // position is captured per instantiation, so a click on an end copy resolves
                    // to the item it copies.
                    int newPosition = toRealPosition(position);
                    LogUtil.LogI("ParentBannerView", "--view--onClick----index: " + newPosition);

                    if (isValidIndex(newPosition)) {
                        LogUtil.LogI("ParentBannerView", "--view--onClick----isValidIndex==true--");

                        if (mItemClickListener != null) {
                            // Both the plate index and the item index are passed 1-based.
                            mItemClickListener.onSectionItemClick(mPlateIndex + 1, mParentHomeEntity, mOriginList.get(newPosition), newPosition + 1);
                        }
                    }

                    LogUtil.LogI("ParentBannerView", "-------------------------------");
                }
            });
            return view;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Makes every page be rebuilt when the pager re-checks positions, instead of keeping
            // views from older data.
            return POSITION_NONE;
        }


    }

    /**
     * 开始轮播播放
     */
    public void startBannerScrollTask() {

        LogUtil.LogI("ParentBannerView", "---startBannerScrollTask---");
        // Clears a queued tick first, so repeated starts do not run parallel chains.
        mHandler.removeMessages(0);
        mHandler.sendEmptyMessageDelayed(0, BANNER_DEF_TIME);
    }

    /**
     * 停止轮播播放
     */
    public void stopBannerTask() {

        LogUtil.LogI("ParentBannerView", "---stopBannerTask---");
        // Only cancels the pending tick; the current page stays where it is.
        mHandler.removeMessages(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtil.LogI("ParentBannerView", "---onAttachedToWindow---");
        // Starts ticking on attach, whether or not setData has run.
        startBannerScrollTask();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        LogUtil.LogI("ParentBannerView", "---onDetachedFromWindow---");

        stopBannerTask();
        if (mHandler != null) {
            // A null token removes every callback and message on this handler, not only the queued
            // tick.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

    }


    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        LogUtil.LogI("ParentBannerView", "---onWindowFocusChanged---hasWindowFocus: " + hasWindowFocus + "--mCurrentPos: " + mCurrentPos);
        if (hasWindowFocus) {
            // Caps the padded index at mCount before autoplay resumes and increments it.
            if (mCurrentPos > mCount) {
                mCurrentPos = mCount;
            }
            startBannerScrollTask();
        } else {
            stopBannerTask();
        }
    }

    protected void saveLocalLog(String log) {
        // Saves through the feedback utility bound to the application instance rather than this
        // view's context.
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(log);
    }


    /**
     * banner选中回调
     *
     * @param click BannerChangeListener
     */
    public void setBannerChangeListener(BannerChangeListener click) {
        this.bannerChangeListener = click;
    }

    public void setData(ParentHomeEntity parentHomeEntity, List<SectionSubListEntity> list, LifecycleOwner lifecycleOwner) {

        // Detaches the observer from the previous owner before switching, so repeated setData
        // calls leave one observer.
        if (mLifecycleOwner != null && mLifecycleObserver != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mLifecycleObserver);
        }
        this.mLifecycleOwner = lifecycleOwner;

        this.mParentHomeEntity = parentHomeEntity;

        // Cancels autoplay while the pages are rebuilt.
        mHandler.removeMessages(0);

        // Removes the old page views from the pager without requesting a layout pass.
        mViewPager.removeAllViewsInLayout();

        // A null or empty list stops here: the new owner is stored but not observed, and autoplay
        // is not restarted by this call.
        if (list == null || list.isEmpty()) {
            LogUtil.LogI("ParentBannerView", "---setData---list == null || list.isEmpty()---");
            return;
        }

        onAttachLifecycleWithFragment();

        if (mFinalDataList == null) {
            mFinalDataList = new ArrayList<>();
        } else {
            mFinalDataList.clear();
        }

        mOriginList = list;

        int size = list.size();

        LogUtil.LogI("ParentBannerView", "---setData---list.size(): " + size);

        // Two or more items get end copies so the pager can wrap: [A, B, C] becomes [C, A, B, C,
        // A]. A single item is shown alone, without looping copies.
        if (size > 1) {
            mFinalDataList.add(list.get(size - 1));
            mFinalDataList.addAll(list);
            mFinalDataList.add(list.get(0));
        } else {
            mFinalDataList.addAll(list);
        }

        mCount = mFinalDataList.size();

        LogUtil.LogI("ParentBannerView", "---setData---mCount: " + mCount);

        // Must be cleared before initBannerItems appends the new views, or old pages would stay at
        // the front.
        imageViews.clear();

        initBannerItems();

        // Removing first keeps this listener registered once across repeated setData calls.
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Down and move stop autoplay and block ticks; up or cancel resume it after a full
                // BANNER_DEF_TIME.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        LogUtil.LogI("ParentBannerView", "---event.getAction()--DOWN---");
                        mIsScrollingByUser = true;
                        stopBannerTask();

                        break;
                    case MotionEvent.ACTION_MOVE:
                        LogUtil.LogI("ParentBannerView", "---event.getAction()--MOVE---");
                        mIsScrollingByUser = true;
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        LogUtil.LogI("ParentBannerView", "---event.getAction()--UP---");
                        mIsScrollingByUser = false;
                        startBannerScrollTask();
                        break;
                }

                // Returning false leaves the touch to the pager, so swipes and clicks still work.
                return false;
            }
        });

        // A fresh adapter on each call, since the view list it reads has been rebuilt.
        mAdapter = new MyAdapter();
        mViewPager.setAdapter(mAdapter);

        mCurrentPos = 0;
        // Page 1 is the first real item when padding was added; the jump is not animated.
        mViewPager.setCurrentItem(1, false);
    }


    /**
     * item点击回调接口
     *
     * @param click OnClickPosition
     */
    public void setOnClickPosition(OnClickPosition click) {
        this.onClickPosition = click;
    }

    public void setImageLoaderInterface(ImageLoaderInterface loaderInterface) {
        this.loaderInterface = loaderInterface;
    }

    public void setImageLoaderLabelInterface(ImageLoaderLabelInterface loaderLabelInterface) {
        labelLoaderInterface = loaderLabelInterface;
    }

    /**
     * Receives the caller's zero-based index of each selected page.
     */
    public interface BannerChangeListener {
        void Change(int position);
    }

    public interface OnClickPosition {
        void onClick(int position);
    }

    public void setPlateIndex(int plateIndex) {
        mPlateIndex = plateIndex;
    }

    public void setOnItemClickListener(ParentHomeListener onItemClickListener) {
        mItemClickListener = onItemClickListener;
    }

    /**
     * Loads the cover at path into the given view; called once per page while pages are built.
     */
    public interface ImageLoaderInterface {
        void displayImage(Context context, String path, ImageLoadView imageView);
    }

    /**
     * Draws the item's label from the whole entity rather than from a single field.
     */
    public interface ImageLoaderLabelInterface {
        void displayImageLabel(Context context, SectionSubListEntity data, LabelTypeImageView imageView);
    }

    /**
     * Stores the exposure helper that onPageSelected asks to recheck; it may stay null.
     */
    public void setOnChildScrollListener(RecyclerViewExposureHelper<Map<String, Object>> exposureHelper) {
        mExposureHelper = exposureHelper;
    }
}
