/*
 * Shows a looping image carousel. setData stores the URL list and builds mCount + 2 pages: page 0
 * repeats the last image and the final page repeats the first. It also starts a Handler that
 * advances the pager every BANNER_DEF_TIIME ms. When a scroll settles on one of the two edge
 * copies, onPageScrollStateChanged jumps to the matching real page without animation, so the loop
 * looks endless. toRealPosition maps a pager index back to a URL index for the change and click
 * listeners. init builds the indicator dots and must run after setData, because it reads mUrls,
 * mCount and the layouts that initViewPager creates.
 */
package com.zalnenia.client.phone.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.ImageLoader;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

public class LevelBannerView extends FrameLayout implements ViewPager.OnPageChangeListener {
    public final int INDICATOR_LOCATION_CENTER_BUTTON = 1;
    public final int INDICATOR_LOCATION_LEFT_BUTTON = 2;
    public final int INDICATOR_LOCATION_RIGHT_BUTTON = 3;

    public final int BANNER_DELAY_TIME = 1000;
    /**
     * Delay in milliseconds between automatic page advances, also used as the first delay after
     * setData or startBannerScrollTask.
     */
    public final int BANNER_DEF_TIIME = 5000;
    /**
     * Pager index the auto-advance handler moves to next; onPageSelected overwrites it, so after a
     * swipe the timer continues from the page the user chose.
     */
    private int mCurrentPos;
    private int mPrePos;
    /**
     * True while the pager is in any non-idle scroll state; the handler then re-applies the
     * current index instead of stepping forward.
     */
    private boolean mIsScrollingByUser;
    private float mScale; // dp转px用到的系数
    /**
     * Size and left margin of each indicator dot in pixels, set to 6dp by initViewPager.
     */
    private int mIndicatorDotWidth;
    // 默认是居中布局
    private int mIndicatorLocation = 1;
    // 是否需要自定义指示器
    private boolean mChangeIndecatorStyle;
    private Context mContext;
    private NoScrollViewPager mViewPager;
    private LinearLayout mIndecatorLayout;
    private ResolutionUtil resolutionUtil;
    /**
     * The caller's list itself is kept, not a copy, so later changes to it also change what
     * toRealPosition and onPageSelected see.
     */
    private List<String> mUrls;
    private int mCount;
    /**
     * One page view per pager index (mCount + 2 entries), cleared and rebuilt on every setData and
     * served by MyAdapter.
     */
    private List<View> imageViews = new ArrayList<>();
    private BannerView.BannerChangeListener bannerChangeListener;
    private BannerView.OnBannerClickListener onBannerClickListener;


    public LevelBannerView(@NonNull Context context) {
        super(context);
        this.mContext = context;
        resolutionUtil = ResolutionUtil.getInstance(context);
    }

    public LevelBannerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        resolutionUtil = ResolutionUtil.getInstance(context);
    }

    public LevelBannerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        resolutionUtil = ResolutionUtil.getInstance(context);
    }

    /**
     * Created on the first setData and reused afterwards, so the page listener and transformer are
     * registered only once.
     */
    private PagerAdapter mAdapter;


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }


    /**
     * Builds the pages including the two edge copies; for URLs A, B, C the indices 0..4 show C, A,
     * B, C, A. Requires a non-empty mUrls because index 0 reads mCount - 1.
     */
    private void initImages() {
        for (int i = 0; i <= mCount + 1; i++) {
            FrameLayout fl = new FrameLayout(mContext);
            ImageView iv = new ImageView(mContext);
            // These RelativeLayout params are replaced by the FrameLayout params passed to addView
            // below.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            iv.setLayoutParams(layoutParams);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            layoutParams1.gravity = Gravity.CENTER;
            fl.addView(iv, layoutParams1);
            String jsonObject = null;
            // The first page copies the last URL and the final page copies the first, so a swipe
            // past either end shows the expected image before the jump back.
            if (i == 0) {
                jsonObject = mUrls.get(mCount - 1);
            } else if (i == mCount + 1) {
                jsonObject = mUrls.get(0);
            } else {
                jsonObject = mUrls.get(i - 1);
            }
            imageViews.add(fl);
            RequestOptions requestOptions = RequestOptions
                    .bitmapTransform(new RoundedCorners(resolutionUtil.px2dp2pxWidth(46.08f)));
            ImageLoader.with(this.getContext())
                      .load(jsonObject)
                      .apply(requestOptions)
                      .placeholder(R.drawable.video_episode_default_img)
                      .error(R.drawable.video_episode_default_img)
                      .priority(Priority.HIGH)
                      .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                      .into(iv);
        }
    }


    /**
     * Creates the pager and, on top of it at the bottom, the indicator row inside one FrameLayout.
     * setData calls this only while mViewPager is null.
     */
    private void initViewPager() {
        mIndicatorDotWidth = dip2px(6f);
        FrameLayout frameLayout = new FrameLayout(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                     LinearLayout.LayoutParams.MATCH_PARENT);
        mViewPager = new NoScrollViewPager(mContext);
        mViewPager.setLayoutParams(layoutParams);
        frameLayout.addView(mViewPager);
        mIndecatorLayout = new LinearLayout(mContext);
        frameLayout.addView(mIndecatorLayout, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        addView(frameLayout);
    }

    /**
     * Maps a pager index to a URL index. With 3 URLs: 0 gives -1 % 3 = -1, plus 3 = 2; 4 gives 3 %
     * 3 = 0; 2 gives 1. Returns 0 for an empty list.
     */
    private int toRealPosition(int position) {
        int realPosition = 0;
        if (mUrls.size() != 0) {
            realPosition = (position - 1) % mUrls.size();
            if (realPosition < 0)
                realPosition += (mUrls.size());
        }
        return realPosition;
    }

    /**
     * Expects init to have created mCount dot views in the indicator row.
     */
    public void changeIndicator(int res) {
        for (int i = 0; i < mCount; i++) {
            mIndecatorLayout.getChildAt(i).setBackgroundResource(res);
        }
    }

    /**
     * Does nothing unless mChangeIndecatorStyle is true.
     */
    public void customerIndicatorEntry(int res) {
        if (!mChangeIndecatorStyle) {
            return;
        }
        changeIndicator(res);
    }

    public interface BannerChangeListener {
        void Change(int current);
    }

    /**
     * Multiplies by the screen density and adds 0.5 before truncating, so the result rounds to the
     * nearest pixel; at density 3, 6dp gives 18.5, which becomes 18.
     */
    public int dip2px(float dpValue) {
        mScale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * mScale + 0.5f);
    }

    /**
     * Returns the raw pager index, which counts the edge copies, not the URL index.
     */
    public int getCurrentPosition() {
        return this.mViewPager.getCurrentItem();
    }

    /**
     * Rebuilds the dots from scratch. With more than one URL it adds mCount disabled dots, pads
     * the row according to mIndicatorLocation, enables the first dot and moves the pager. With one
     * URL it hides the row.
     */
    public void init() {
        mIndecatorLayout.removeAllViews();
        if (mUrls.size() > 1) {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            int windowWidth = outMetrics.widthPixels;

            for (int i = 0; i < mCount; i++) {
                View views = new View(mContext);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mIndicatorDotWidth, mIndicatorDotWidth);
                layoutParams.setMargins(mIndicatorDotWidth, 0, 0, -dip2px(20f));
                views.setLayoutParams(layoutParams);
                views.setBackgroundResource(R.drawable.red_circle);
                views.setEnabled(false);
                mIndecatorLayout.addView(views);
            }
            switch (mIndicatorLocation) {
                case INDICATOR_LOCATION_CENTER_BUTTON:
                    if (mCount % 2 == 0) {
                        // Each dot takes one margin plus one width, so the row is 2 * mCount * dot
                        // wide and half of it is mCount * dot. For example, 1080 px width, 3 dots
                        // and 18 px dots give 540 - 54 = 486.
                        mIndecatorLayout.setPadding((windowWidth) / 2 - (mCount) * mIndicatorDotWidth, 0, 0, 8);
                    } else {
                        mIndecatorLayout.setPadding((windowWidth) / 2 - (mCount) * mIndicatorDotWidth, 0, 0, 8);
                    }
                    break;
                case INDICATOR_LOCATION_LEFT_BUTTON:
                    mIndecatorLayout.setPadding(0, 0, 0, 8);
                    break;
                case INDICATOR_LOCATION_RIGHT_BUTTON:
                    // Leaves one dot width of space on the right; 1080 - (2 * 3 + 1) * 18 = 954.
                    mIndecatorLayout.setPadding(windowWidth - (2 * mCount + 1) * mIndicatorDotWidth, 0, 0, 8);
                    break;
            }
            // Subtracting the remainder makes the value an exact multiple of mCount.
            mCurrentPos = 1073741823 - 1073741823 % mCount;
            mIndecatorLayout.getChildAt(0).setEnabled(true);
            mViewPager.setCurrentItem(mCurrentPos);
        } else {
            mIndecatorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Each message 0 clears other pending ticks, steps mCurrentPos unless the user is scrolling,
     * shows that page and queues the next tick. The loop runs until a removeMessages call stops
     * it.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                mHandler.removeMessages(0);
                if (mViewPager != null) {
                    if (!mIsScrollingByUser) {
                        ++mCurrentPos;
                    }
                    mViewPager.setCurrentItem(mCurrentPos);
                    mHandler.sendEmptyMessageDelayed(0, BANNER_DEF_TIIME);
                }
            }
        }
    };


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the tick loop once the view leaves the window; startBannerScrollTask or setData
        // restarts it.
        mHandler.removeMessages(0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            // 静止状态
            case ViewPager.SCROLL_STATE_IDLE:
                mIsScrollingByUser = false;
                // 到达首尾位置时跳回对应的真实页
                int current = mViewPager.getCurrentItem();
                // The adapter holds mCount + 2 pages, so lastCount is the index of the last real
                // page. With 3 URLs: at 0 it jumps to 3, and at 4 it jumps to 1.
                int lastCount = mViewPager.getAdapter().getCount() - 2;
                if (current == 0) {
                    // The jump is not animated and the edge copy shows the same image, so the
                    // switch cannot be seen.
                    mViewPager.setCurrentItem(lastCount, false);
                } else if (current == lastCount + 1) {
                    mViewPager.setCurrentItem(1, false);
                }
                break;
            default:
                mIsScrollingByUser = true;
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the index inside the adapter range, then syncs mCurrentPos so the next automatic
        // step starts from this page.
        position = position % (mUrls.size() + 2);
        mCurrentPos = position;
        mPrePos = position;
        if (bannerChangeListener != null) {
            bannerChangeListener.Change(toRealPosition(position));
        }
    }

    /**
     * Only stores the style (1, 2 or 3 from the constants above); it takes effect on the next
     * init, and other values leave the padding unchanged.
     */
    public void relayoutIndicator(int style) {
        this.mIndicatorLocation = style;
    }


    public void setBannerChangeListener(BannerView.BannerChangeListener bannerChangeListener) {
        this.bannerChangeListener = bannerChangeListener;
    }


    /**
     * An empty list returns right after stopping the ticks and keeps the old pages. A single URL
     * calls setNoScroll(true) and schedules no ticks. Every call ends on index 1, the first real
     * image.
     */
    public void setData(List<String> banner) {
        mHandler.removeMessages(0);
        if (banner.isEmpty()) {
            return;
        }
        mUrls = banner;
        mCount = mUrls.size();
        imageViews.clear();
        if (mViewPager == null) {
            initViewPager();
        }
        initImages();
        // Drops the old page views from the pager before the adapter is set again with the new
        // list.
        mViewPager.removeAllViewsInLayout();
        if (mAdapter == null) {
            mAdapter = new MyAdapter();
            mViewPager.addOnPageChangeListener(this);
            mViewPager.setPageTransformer(true, new MyPageTransformer());
        }
        mViewPager.setAdapter(mAdapter);
        if (mUrls.size() != 1) {
            mViewPager.setNoScroll(false);
            mHandler.sendEmptyMessageDelayed(0, BANNER_DEF_TIIME);
        } else {
            mViewPager.setNoScroll(true);
        }
        mViewPager.setCurrentItem(1, false);
    }


    public void setOnClickPosition(BannerView.OnBannerClickListener onBannerClickListener) {
        this.onBannerClickListener = onBannerClickListener;
    }

    /**
     * Clearing first leaves exactly one pending tick even if the method is called repeatedly.
     */
    public void startBannerScrollTask() {
        mHandler.removeMessages(0);
        mHandler.sendEmptyMessageDelayed(0, BANNER_DEF_TIIME);
    }

    public void stopBannerTask() {
        mHandler.removeMessages(0);
    }

    public interface OnBannerClickListener {
        void onClick(int position);
    }

    class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        /**
         * Adds the prebuilt view for this index and reports clicks as URL indices, so a click on
         * page 0 reports the last URL.
         */
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = imageViews.get(position);
            container.addView(view);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onBannerClickListener != null) {
                        onBannerClickListener.onClick(toRealPosition(position));
                    }
                }
            });
            return view;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and recreate every page whenever the data set
            // changes.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    class MyPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View v, float position) {
            // Alpha is the absolute value of |position| - 1: 0 gives 1, ±0.5 gives 0.5 and ±1
            // gives 0, so pages fade as they slide.
            v.setAlpha(Math.abs(Math.abs(position) - 1));
        }
    }
}
