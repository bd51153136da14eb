/*
 * Shows a list of strings as text pages in a ViewPager and moves through them on a timer. A
 * Handler message with what 0 drives the timer: each delivery moves mCurrentPos one page forward,
 * wraps to the first page after the last, and posts the next tick five seconds later.
 * onPageSelected writes the page the pager lands on back into mCurrentPos, so swipes and the timer
 * share one position. setData rebuilds the page views and binds the adapter, and the two-argument
 * form also restarts the timer. Detaching pauses the timer, and reattaching resumes it only if it
 * was running.
 */
package com.zalnenia.client.phone.widget.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.utils.ViewPagerScroller;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.NoScrollViewPager;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class FilmCommentBannerView extends FrameLayout implements ViewPager.OnPageChangeListener {

    private Context mContext;
    private NoScrollViewPager mViewPager;
    /**
     * True while the pager is dragging or settling; a tick in that state keeps the current page
     * instead of advancing.
     */
    private boolean mIsScrollingByUser;
    /**
     * Set on detach when a tick was pending, so onAttachedToWindow restarts the rotation exactly
     * once.
     */
    private boolean mResumeOnAttach;
    public final int BANNER_DELAY_TIME = 1000;
    /**
     * Delay in milliseconds between automatic page changes, used by every sendEmptyMessageDelayed
     * call.
     */
    public final int BANNER_DEF_TIME = 5000;
    private List<String> mUrls;
    private PagerAdapter mAdapter;
    private ResolutionUtil resolutionUtil;
    private int mCount;
    private OnClickPosition onClickPosition;
    private FilmCommentBannerView.BannerChangeListener bannerChangeListener;

    /**
     * Index the timer advances from; the wrap in the handler and onPageSelected keep it in
     * 0..mCount-1.
     */
    private int mCurrentPos = 0;
    /**
     * Prebuilt page views, one per string, which MyAdapter hands out by position instead of
     * creating pages on demand.
     */
    private List<View> imageViews = new ArrayList<>();
    private ImageLoaderInterface loaderInterface;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Drops any other queued tick, so only one timer chain exists even if a tick
                    // was posted twice.
                    removeMessages(0);
                    if (mViewPager != null) {
                        if (!mIsScrollingByUser) {
                            // mCurrentPos wraps back to the first page after the last one.
                            mCurrentPos++;
                            // With mCount 3, a tick from page 2 raises mCurrentPos to 3, which
                            // resets it to 0, so the pager scrolls back to the first page.
                            if (mCurrentPos >= mCount) {
                                mCurrentPos = 0;
                            }
                        }
                        // While the user is scrolling this requests the unchanged page, and the
                        // tick is still rescheduled so the rotation resumes afterwards.
                        mViewPager.setCurrentItem(mCurrentPos);
                        mHandler.sendEmptyMessageDelayed(0, BANNER_DEF_TIME);
                    }
                    break;
            }
        }
    };


    public FilmCommentBannerView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public FilmCommentBannerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FilmCommentBannerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Builds the pager once per view; the first setData attaches the adapter and page listener
     * later.
     */
    private void init(@NonNull Context context){
        mContext = context;
        resolutionUtil = ResolutionUtil.getInstance(context);
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        mViewPager = new NoScrollViewPager(mContext);
        mViewPager.setNoScroll(false);
        mViewPager.setLayoutParams(layoutParams);
        this.addView(mViewPager);

        // Installed once here, so every animated page change of this pager uses the scroller's
        // duration of 1500.
        ViewPagerScroller scroller = new ViewPagerScroller(context);
        scroller.setDuration(1500);
        scroller.install(mViewPager);


    }

    /**
     * Creates a FrameLayout holding a two-line, end-ellipsized TextView for each entry of mUrls,
     * in order, and appends it to imageViews. It needs mUrls set and imageViews cleared first, as
     * setData does.
     */
    private void initImages(){
        for (int i = 0; i < mCount ; i++) {
            FrameLayout layout = new FrameLayout(mContext);
            TextView textView = new TextView(mContext);
            textView.setTextSize(resolutionUtil.px2sp2pxNew(14));
            textView.setMaxLines(2);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(ContextCompat.getColor(mContext , R.color.color_706a6a));
            textView.setGravity(Gravity.LEFT);
            FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            imageParams.gravity = Gravity.CENTER_HORIZONTAL;

            layout.addView(textView,imageParams);

            textView.setText(TextUtil.renderString(mUrls.get(i)));

            imageViews.add(layout);
        }
    }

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
        // hasMessages is read before removeMessages; otherwise the pending tick would already be
        // gone and the rotation would never resume.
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

    /**
     * Any state other than idle counts as user scrolling, including settling after a smooth
     * setCurrentItem from the timer.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                mIsScrollingByUser = false;
                break;
            default:
                mIsScrollingByUser = true;
                break;
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the timer in step with swipes: after the user moves to page 2, the next tick goes
        // from 2 to 3 rather than from the old position.
        mCurrentPos = position;
        if(bannerChangeListener != null) {
            bannerChangeListener.Change(mCurrentPos);
        }
    }

    public void setBannerChangeListener(FilmCommentBannerView.BannerChangeListener bannerChangeListener) {
        this.bannerChangeListener = bannerChangeListener;
    }

    public interface BannerChangeListener {
        void Change(int position);
    }

    /**
     * Replaces the pages but does not reset mCurrentPos or start the timer. Null or empty input
     * only stops the timer and clears the pager's child views, leaving the old data and adapter in
     * place.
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

        // The adapter and page listener are created once and reused, so repeated setData calls do
        // not register the listener twice.
        if(mAdapter == null) {
            mAdapter = new MyAdapter();
            mViewPager.addOnPageChangeListener(this);
        }
        mViewPager.setAdapter(mAdapter);

        mViewPager.setCurrentItem(0, false);
    }

    public void setData(List<String> mData, List<String> mTags) {
        mHandler.removeMessages(0);
        mViewPager.removeAllViewsInLayout();
        if(mData== null || mData.isEmpty()){
            return;
        }

        mUrls = mData;
        mCount = mData.size();
        // Restarting from 0 keeps the first tick inside the new list even if the old list was
        // longer.
        mCurrentPos = 0;
        imageViews.clear();
        initImages();

        if(mAdapter == null) {
            mAdapter = new MyAdapter();
            mViewPager.addOnPageChangeListener(this);
        }
        mViewPager.setAdapter(mAdapter);
        // A single item gets no timer, so it never rotates.
        if(mData.size()!=1){
            mHandler.sendEmptyMessageDelayed(0, BANNER_DEF_TIME);
            mViewPager.setNoScroll(false);
        }
        mViewPager.setCurrentItem(0, false);
    }

    /**
     * Serves the prebuilt views in imageViews: instantiateItem adds the cached view to the pager
     * and destroyItem removes it, so each view is reused rather than recreated.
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
                        // Reports the adapter position, which here is the index in the data list
                        // because no pages are padded.
                        onClickPosition.onClick(position);
                    }
                }
            });

            return view;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged,
            // so all pages are rebuilt.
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

    public interface ImageLoaderInterface {
        void displayImage(Context context, String path, ImageLoadView imageView);
    }

    public interface ImageLoaderLabelInterface {
        void displayImageLabel(Context context, String tag, LabelTypeImageView imageView);
    }


    /**
     * Restarts the rotation with a full five-second delay; onAttachedToWindow also uses it to
     * resume after reattach.
     */
    public void startBannerScrollTask() {
        mHandler.removeMessages(0);//去掉消息队列中已经存在的消息 防止出现2条消息队列的话,2条延时消息
        mHandler.sendEmptyMessageDelayed(0, BANNER_DEF_TIME);
    }

    public void stopBannerTask() {
        mHandler.removeMessages(0);
    }

}
