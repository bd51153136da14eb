/*
 * Shows an image carousel that loops endlessly by padding the data with copies of its ends:
 * imageViews holds a copy of the last item, then the real items, then a copy of the first. A
 * Handler message with what 0 advances mCurrentPos every five seconds without wrapping. When a
 * scroll settles on a padding copy, onPageScrollStateChanged jumps without animation to the
 * matching real page, and onPageSelected then resyncs mCurrentPos. toRealPosition maps pager
 * positions back to data indices for the click and page-change callbacks. Images and labels load
 * through the optional loader interfaces while the pages are built.
 */
package com.zalnenia.client.phone.widget.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalnenia.client.phone.utils.ViewPagerScroller;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.NoScrollViewPager;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerView extends FrameLayout implements ViewPager.OnPageChangeListener {

    private Context mContext;
    private NoScrollViewPager mViewPager;
    private boolean mIsScrollingByUser;
    /**
     * Set on detach when a tick was pending, so onAttachedToWindow resumes the rotation once.
     */
    private boolean mResumeOnAttach;
    public final int BANNER_DELAY_TIME = 1000;
    public final int BANNER_DEF_TIME = 5000;
    private List<String> mUrls;
    /**
     * Label tags are read at the same indices as mUrls, so this list needs at least as many
     * entries when pages are built.
     */
    private List<String> mTags;
    private PagerAdapter mAdapter;
    private ResolutionUtil resolutionUtil;
    private int mCount;
    private OnClickPosition onClickPosition;
    private BannerChangeListener bannerChangeListener;

    /**
     * A pager position, not a data index; it runs from 0 to mCount+1 because of the two padding
     * pages.
     */
    private int mCurrentPos = 0;
    private List<View> imageViews = new ArrayList<>();
    private ImageLoaderInterface loaderInterface;
    private HomeBannerView.ImageLoaderLabelInterface labelLoaderInterface;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    removeMessages(0);
                    if (mViewPager != null) {
                        if (!mIsScrollingByUser) {
                            // There is no wrap here. With mCount 3, a tick from page 3 moves to
                            // page 4, the copy of the first item, and the idle jump then brings
                            // the pager back to page 1.
                            mCurrentPos++;
                        }
                        mViewPager.setCurrentItem(mCurrentPos);
                        mHandler.sendEmptyMessageDelayed(0, BANNER_DEF_TIME);
                    }
                    break;
            }
        }
    };


    public HomeBannerView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public HomeBannerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeBannerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(@NonNull Context context){
        mContext = context;
        resolutionUtil = ResolutionUtil.getInstance(context);
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        mViewPager = new NoScrollViewPager(mContext);
        // Starts with no-scroll on; the two-argument setData turns it off only when there is more
        // than one item.
        mViewPager.setNoScroll(true);
        mViewPager.setLayoutParams(layoutParams);
        this.addView(mViewPager);

        ViewPagerScroller scroller = new ViewPagerScroller(context);
        scroller.setDuration(1500);
        scroller.install(mViewPager);


    }

    private void initImages(){
        // Builds mCount+2 pages: with items a, b, c the pages are c, a, b, c, a, so the pager can
        // scroll into an end before the silent jump.
        for (int i = 0; i <= mCount + 1; i++) {
            FrameLayout layout = new FrameLayout(mContext);
            ImageLoadView imageView = new ImageLoadView(mContext);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            imageParams.gravity = Gravity.CENTER;

            layout.addView(imageView,imageParams);

            LabelTypeImageView labelImageView = new LabelTypeImageView(mContext);
            FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            labelParams.gravity = Gravity.TOP | Gravity.END;

            layout.addView(labelImageView,labelParams);

            String imageUrl = "";
            String labelTag = "";
            // Index 0 copies the last item, index mCount+1 copies the first, and any other index i
            // shows item i-1.
            if(i==0){
                imageUrl = mUrls.get(mCount-1);
                labelTag = mTags.get(mCount-1);
            }else if(i==mCount+1){
                imageUrl = mUrls.get(0);
                labelTag = mTags.get(0);
            }else{
                imageUrl = mUrls.get(i-1);
                labelTag = mTags.get(i-1);
            }

            // Loaders are called only here, so one set after setData has no effect until the next
            // setData.
            imageViews.add(layout);
            if(loaderInterface != null) {
                loaderInterface.displayImage(mContext, imageUrl, imageView);
            }
            if(labelLoaderInterface!=null){
                labelLoaderInterface.displayImageLabel(mContext, labelTag, labelImageView);
            }
        }
    }

    /**
     * Shifts by one to skip the leading copy, then wraps into 0..size-1. With 3 items, position 0
     * gives -1 % 3 = -1, which is corrected to 2; position 4 gives 3 % 3 = 0; position 2 gives 1.
     */
    private int toRealPosition(int position) {
        int realPosition =
                mUrls.size() != 0 ? (position - 1) % mUrls.size() : 0;
        if (realPosition < 0)
            realPosition += mUrls.size();
        return realPosition;
    }

    public int getCurrentPosition(){
        return mViewPager.getCurrentItem();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mResumeOnAttach) {
            mResumeOnAttach = false;
            startBannerScrollTask();
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        // Checked before removeMessages, so a running rotation is remembered and a stopped one
        // stays stopped after reattach.
        mResumeOnAttach = mHandler.hasMessages(0);
        mHandler.removeMessages(0);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                mIsScrollingByUser = false;
                // The jump waits until scrolling is idle, so the slide into the copy finishes
                // before the pager swaps to the real page with the same content.
                int currentItem = mViewPager.getCurrentItem();
                // count is the number of real items; with 3 items the adapter has 5 pages, so
                // position 0 jumps to 3 and position 4 jumps to 1.
                int count = mViewPager.getAdapter().getCount() - 2;
                if (currentItem == 0) {
                    // 跳转到倒数第二个
                    mViewPager.setCurrentItem(count, false);
                }else if(currentItem == count + 1){
                    //跳转到第一个
                    mViewPager.setCurrentItem(1, false);
                }
                break;
            default:
                mIsScrollingByUser = true;
                break;
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The silent jump also fires this, so after landing on page 1 from the trailing copy the
        // timer continues from 1.
        mCurrentPos = position%(mUrls.size() + 2);
        if(bannerChangeListener != null) {
            // Listeners receive data indices, not pager positions.
            bannerChangeListener.Change(toRealPosition(mCurrentPos));
        }
    }

    public void setBannerChangeListener(BannerChangeListener bannerChangeListener) {
        this.bannerChangeListener = bannerChangeListener;
    }

    public interface BannerChangeListener {
        void Change(int position);
    }

    /**
     * mTags is not replaced here, so it must already hold tags from an earlier two-argument call,
     * because initImages reads a tag for every page.
     */
    public void setData(List<String> mData) {
        mHandler.removeMessages(0);
        mViewPager.removeAllViewsInLayout();
        if(mData== null || mData.isEmpty()){
            return;
        }

        mUrls = mData;
        mCount = mData.size();
        imageViews.clear();

        initImages();

        if(mAdapter == null) {
            mAdapter = new MyAdapter();
            mViewPager.addOnPageChangeListener(this);
        }
        mViewPager.setAdapter(mAdapter);
        // A single item gets no timer, though its two copies still make three pages.
        if(mData.size()!=1){
            mHandler.sendEmptyMessageDelayed(0, BANNER_DEF_TIME);
        }
        // Position 1 is the first real item; position 0 is the padding copy of the last.
        mViewPager.setCurrentItem(1, false);
    }

    public void setData(List<String> mData, List<String> mTags) {
        mHandler.removeMessages(0);
        mViewPager.removeAllViewsInLayout();
        if(mData== null || mData.isEmpty()){
            return;
        }

        mUrls = mData;
        this.mTags = mTags;
        mCount = mData.size();
        imageViews.clear();
        initImages();

        if(mAdapter == null) {
            mAdapter = new MyAdapter();
            mViewPager.addOnPageChangeListener(this);
        }
        mViewPager.setAdapter(mAdapter);
        if(mData.size()!=1){
            mHandler.sendEmptyMessageDelayed(0, BANNER_DEF_TIME);
            mViewPager.setNoScroll(false);
        }
        mViewPager.setCurrentItem(1, false);
    }

    /**
     * Hands out the prebuilt views from imageViews, padding copies included, and adds and removes
     * those same objects instead of creating new ones.
     */
    class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = imageViews.get(position);
            container.addView(view);

            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onClickPosition!= null){
                        // Clicks on either copy of an item report the same data index through
                        // toRealPosition.
                        onClickPosition.onClick(toRealPosition(position));
                    }
                }
            });

            return view;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }

    class MyPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(@NonNull View page, float position) {
            float alpha = Math.abs(Math.abs(position) - 1);
            page.setAlpha(alpha);
        }
    }

    public void setOnClickPosition(OnClickPosition onClickPosition) {
        this.onClickPosition = onClickPosition;
    }

    public interface OnClickPosition{
        void onClick(int position);
    }

    /**
     * Must be set before setData, since images are requested only while the pages are built.
     */
    public void setImageLoaderInterface(ImageLoaderInterface loaderInterface){
        this.loaderInterface = loaderInterface;
    }

    public interface ImageLoaderInterface {
        void displayImage(Context context, String path, ImageLoadView imageView);
    }

    public void setImageLoaderLabelInterface(ImageLoaderLabelInterface loaderLabelInterface){
        this.labelLoaderInterface = loaderLabelInterface;
    }

    public interface ImageLoaderLabelInterface {
        void displayImageLabel(Context context, String tag, LabelTypeImageView imageView);
    }

    /**
     * Replaces any pending tick and schedules the next one a full five seconds out.
     */
    public void startBannerScrollTask() {
        mHandler.removeMessages(0);//去掉消息队列中已经存在的消息 防止出现2条消息队列的话,2条延时消息
        mHandler.sendEmptyMessageDelayed(0, BANNER_DEF_TIME);
    }

    public void stopBannerTask() {
        mHandler.removeMessages(0);
    }

}
