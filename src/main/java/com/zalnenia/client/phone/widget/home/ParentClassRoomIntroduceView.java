/*
 * Shows a list of image URLs as full-size pages of a pager with swiping turned off, so pages
 * change only through setCurrent. setData builds one FrameLayout-wrapped ImageLoadView per URL up
 * front and stores them in imageViews. The inner adapter only attaches and detaches those prebuilt
 * views. Images are requested through the ImageLoaderInterface while pages are built, so
 * setImageLoaderInterface has to be called before setData for any image to load.
 */
package com.zalnenia.client.phone.widget.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.NoScrollViewPager;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import java.util.ArrayList;
import java.util.List;

public class ParentClassRoomIntroduceView extends FrameLayout  {

    /**
     * Read only while pages are built in initImages; a loader set later does not reach pages that
     * already exist.
     */
    private ImageLoaderInterface loaderInterface;
    private Context mContext;
    private NoScrollViewPager mViewPager;
    private List<String> mUrls;
    /**
     * Number of URLs from the last non-empty setData; it bounds the loop in initImages.
     */
    private int mCount;
    /**
     * Prebuilt page views in URL order; the adapter takes both its count and its pages straight
     * from this list.
     */
    private final List<View> imageViews = new ArrayList<>();
    private PagerAdapter mAdapter;

    public interface ImageLoaderInterface {
        void displayImage(Context context, String path, ImageLoadView imageView);
    }

    public interface ImageLoaderLabelInterface {
        void displayImageLabel(Context context, String path, LabelTypeImageView  imageView);
    }

    public interface BannerChangeListener {
        void Change(int index);
    }

    public interface OnClickPosition {
        void onClick(int position);
    }
    public ParentClassRoomIntroduceView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ParentClassRoomIntroduceView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ParentClassRoomIntroduceView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    private void init(@NonNull Context context) {
        mContext = context;
        mViewPager = new NoScrollViewPager(mContext);
        mViewPager.setNoScroll(true);//ViewPager禁止左右滑动

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mViewPager.setLayoutParams(layoutParams);
        addView(mViewPager);

    }

    public int getCurrentPosition() {
        return mViewPager.getCurrentItem();
    }

     /**
      * Jumps without animation, and is ignored for negative positions and when no data has been
      * set; for example, with three URLs setCurrent(-1) does nothing while setCurrent(2) shows the
      * third image at once.
      */
     public void setCurrent(int position) {
        if(position<0){
            return;
        }
        if(mUrls == null || mUrls.isEmpty()){
            return;
        }
        if(position > mUrls.size()){
            return;
        }
        mViewPager.setCurrentItem(position,false);
    }

    public void setData(List<String> urls) {
        // Clears the pager's current children first; on null or empty input the method returns
        // here, leaving mUrls, mCount and imageViews as they were.
        mViewPager.removeAllViewsInLayout();
        if (urls == null || urls.isEmpty()) {
            return;
        }
        mUrls = urls;
        mCount = mUrls.size();
        imageViews.clear();
        initImages();

        // One adapter instance is kept across calls, but setAdapter below still runs each time so
        // the pager rebinds to the rebuilt imageViews.
        if(mAdapter == null){
            mAdapter = new MyAdapter();
        }

        mViewPager.setAdapter(mAdapter);
        // Every new data set starts on the first image without animation.
        mViewPager.setCurrentItem(0,false);
    }

    private void initImages() {
        for (int i = 0; i < mCount; i++) {
            FrameLayout frame = new FrameLayout(mContext);
            ImageLoadView imageView = new ImageLoadView(mContext);
            // FIT_XY stretches each image to fill the page, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            imageParams.gravity = Gravity.CENTER;
            frame.addView(imageView, imageParams);
            String url = mUrls.get(i);
            // Added regardless of the loader, so the page list stays in URL order even when no
            // image is requested.
            imageViews.add(frame);
            if (loaderInterface != null) {
                loaderInterface.displayImage(mContext, url, imageView);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Serves the prebuilt views; because a view can have only one parent, destroyItem must remove
     * a page before instantiateItem can add it again.
     */
    class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = imageViews.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {

            // POSITION_NONE makes the pager drop and re-create every page on a data change instead
            // of keeping the old views.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    public void setImageLoaderInterface(ImageLoaderInterface loaderInterface) {
        this.loaderInterface = loaderInterface;
    }

}
