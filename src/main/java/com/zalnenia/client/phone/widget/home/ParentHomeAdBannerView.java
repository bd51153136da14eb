/*
 * Shows a swipeable ad banner. setData copies the section items, inflates one card page per item
 * and hands the pages to a pager whose animated page changes run through a custom scroller. Each
 * page is sized through ResolutionUtil, gets its image from the ImageLoaderInterface and carries
 * exposure data for its exposure layout. Selecting a page notifies the BannerChangeListener and
 * asks the exposure helper to recheck. A tap reports the plate index, home entity and item to the
 * ParentHomeListener with 1-based numbers. The image loader must be set before setData, while the
 * click listener and plate index are read at tap time.
 */
package com.zalnenia.client.phone.widget.home;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.RecyclerViewExposureHelper;
import com.zalnenia.client.phone.exposure.view.ExposureRelativeLayout;
import com.zalnenia.client.phone.utils.ViewPagerScroller;
import com.zalnenia.client.phone.widget.NoScrollViewPager;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.parent.callback.ParentHomeListener;

public class ParentHomeAdBannerView extends FrameLayout implements ViewPager.OnPageChangeListener {

    private NoScrollViewPager mViewPager;
    private Context mContext;
    private ImageLoaderInterface loaderInterface;
    private int mCount;
    /**
     * Last selected page, updated in onPageSelected.
     */
    private int mCurrentPos = 0;
    /**
     * Zero-based plate index, sent as mPlateIndex + 1 in the click callback.
     */
    private int mPlateIndex;
    /**
     * Optional helper set through setOnChildScrollListener and asked to recheck exposure on each
     * page selection.
     */
    private RecyclerViewExposureHelper<Map<String, Object>> mExposureHelper;
    /**
     * Prebuilt page views, one per item of mListData and in the same order; the adapter reads its
     * count and pages from here.
     */
    private final List<View> imageViews = new ArrayList<>();
    private RecyclerView mPointRv;
    private ParentHomeEntity mParentHomeEntity;
    /**
     * Own copy of the items from the last non-empty setData, so later changes to the caller's list
     * do not shift the pages.
     */
    private List<SectionSubListEntity> mListData;
    private ResolutionUtil mResolutionUtil;
    public interface BannerChangeListener {
        void Change(int index);
    }

    private ParentHomeListener mItemClickListener;

    private BannerChangeListener bannerChangeListener;

    public void setBannerChangeListener(BannerChangeListener bannerChangeListener) {
        this.bannerChangeListener = bannerChangeListener;
    }

    public ParentHomeAdBannerView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ParentHomeAdBannerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ParentHomeAdBannerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(@NonNull Context context) {
        mContext = context;
        // Lets page content draw outside this view's bounds, together with setClipToPadding(false)
        // on the pager.
        setClipChildren(false);
        mResolutionUtil = ResolutionUtil.getInstance(mContext);
        mViewPager = new NoScrollViewPager(mContext);
        mViewPager.setNoScroll(false);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        mViewPager.setLayoutParams(layoutParams);
        mViewPager.setClipToPadding(false);
        // Keeps two pages on each side of the current one attached, so at most five pages are live
        // at once; showIntroduceBanner depends on how many are attached.
        mViewPager.setOffscreenPageLimit(2);
        addView(mViewPager);

        // The custom scroller is given a duration of 800 and installed on the pager, so animated
        // page changes use it.
        ViewPagerScroller scroller = new ViewPagerScroller(context);
        scroller.setDuration(800);
        scroller.install(mViewPager);
    }

    public int getCurrentPosition() {
        return mViewPager.getCurrentItem();
    }

    public void setData(ParentHomeEntity parentHomeEntity, List<SectionSubListEntity> list) {
        mParentHomeEntity = parentHomeEntity;
        // Both calls detach the old pages before rebuilding; on null or empty input the method
        // returns after this, leaving the previous mListData and pages in place.
        mViewPager.removeAllViews();
        mViewPager.removeAllViewsInLayout();
        if (list == null || list.isEmpty()) {
            Log.e("ParentHomeAdBannerView","list == null || list.isEmpty(): ");
            return;
        }
        // The list object is created once and then reused, so the click handlers always read
        // whatever items the last setData stored.
        if(mListData == null){
            mListData = new ArrayList<>();
        }else{
            mListData.clear();
        }
        Log.e("ParentHomeAdBannerView","list.size(): " + list.size());
        mListData.addAll(list);
        Log.e("ParentHomeAdBannerView","mListData.size(): " + mListData.size());
        mCount = mListData.size();
        LogUtil.LogI("ParentHomeAdBannerView", "---setData---mCount: " + mCount);
        imageViews.clear();
        initBannerItems();

        // Removing first keeps this view registered only once, however often setData is called.
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);

        // A fresh adapter per call makes the pager rebuild all pages from the new imageViews; the
        // first item is then shown without animation.
        PagerAdapter adapter = new MyAdapter();
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0,false);
    }

    private void initBannerItems() {
        LogUtil.LogI("ParentHomeAdBannerView", "---initBannerItems---mCount: " + mCount);
        for (int i = 0; i < mCount; i++) {
            // Inflated without a parent so the pager can attach it later; the card and image
            // layout parameters come from the inflated layout and are resized below.
            View childView = LayoutInflater.from(mContext).inflate(R.layout.module_parent_common_template_eighteen_layout, null, false);
            ExposureRelativeLayout rootLayout = childView.findViewById(R.id.exposureRoot);
            CardView cardView= childView.findViewById(R.id.common_parent_bg_template_eighteen);
            ImageLoadView imageView = childView.findViewById(R.id.common_content_bg_template_eighteen);
            // Card and image share one size, scaled through ResolutionUtil from design values of
            // 335 (370 minus 35) wide by 80 high.
            int width = mResolutionUtil.px2dp2pxWidthNew(370f-35f);
            int height = mResolutionUtil.px2dp2pxHeightNew(80f);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cardView.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            layoutParams.bottomMargin = mResolutionUtil.px2dp2pxHeightNew(1f);
            FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
            imageParams.width = width;
            imageParams.height = height;
            LogUtil.LogI("ParentHomeAdBannerView", "---initBannerItems---i: " + i);
            SectionSubListEntity subListEntity = mListData.get(i);
            if (loaderInterface != null) {
                String url = "";
                // Items of type ad or introduce_ad show their ad cover; every other type shows its
                // normal cover.
                if("ad".equals(TextUtil.renderString(subListEntity.getType())) || "introduce_ad".equals(TextUtil.renderString(subListEntity.getType()))){
                    //广告
                    url = TextUtil.renderString(subListEntity.getAdCoverUrl());
                }else{
                    //其他
                    url = TextUtil.renderString(subListEntity.getCoverUrl());
                }
                loaderInterface.displayImage(mContext, url, imageView);
            }
            // Exposure data is bound per page with a 1-based position, so the first item gets 1.
            rootLayout.setExposureBindData(renderPost(subListEntity, i+1, mParentHomeEntity));
            imageViews.add(childView);
        }
    }

    /**
     * Writes the 1-based position back into the item itself, then returns a map holding the item
     * under its id and the home entity under homeEntity; for an item with id 42 at index 0, the
     * position becomes 1 and the map holds 42 mapped to the item plus homeEntity mapped to the
     * entity.
     */
    private HashMap<String, Object> renderPost(SectionSubListEntity subListEntity, int subPosition, ParentHomeEntity entity) {
        subListEntity.setPosition(subPosition);
        HashMap<String ,Object> mapParams = new HashMap<>();
        mapParams.put(TextUtil.renderString(subListEntity.getId()),subListEntity);
        mapParams.put("homeEntity",entity);
        return mapParams;
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Runs for swipes and for setCurrentItem calls that change the page; it forwards the new index
     * and triggers an exposure check because a different page is now visible.
     */
    @Override
    public void onPageSelected(int position) {
        mCurrentPos = position;
        if (bannerChangeListener != null) {
            bannerChangeListener.Change(position);
        }
        if (mExposureHelper != null) {
            mExposureHelper.checkExposure();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = imageViews.get(position);
            container.addView(view);
            // The listener is set each time the page is attached and uses the captured position to
            // pick the item from mListData; both indices go out 1-based, so plate 0 and page 2
            // arrive as 1 and 3.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.LogI("ParentHomeAdBannerView", "--------------onClick-----------------");
                    if (mItemClickListener != null) {
                        mItemClickListener.onSectionItemClick(mPlateIndex+1,mParentHomeEntity,mListData.get(position),position+1);
                    }
                }
            });
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {

            // POSITION_NONE makes the pager discard and re-create all pages whenever the data
            // changes.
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

    public interface ImageLoaderInterface {
        void displayImage(Context context, String url, ImageLoadView imageView);
    }

    /**
     * Stores the exposure helper that onPageSelected asks to recheck.
     */
    public void setOnChildScrollListener(RecyclerViewExposureHelper<Map<String, Object>> exposureHelper) {
        mExposureHelper = exposureHelper;
    }


    public void setOnItemClickListener(ParentHomeListener listener) {
        this.mItemClickListener = listener;
    }

    public void setPlateIndex(int position) {
        this.mPlateIndex = position;
    }

    /**
     * Moves to the introduce_ad page only when data is set and the pager has exactly one attached
     * child per item, that is, when every page is currently instantiated; with the offscreen limit
     * of 2 this can happen only for five items or fewer.
     */
    public void showIntroduceBanner() {
            if (mListData == null || mListData.isEmpty()) {
                return;
            }
            int count = mViewPager.getChildCount();
            if(count == 0){
                return;
            }
            if(count != mListData.size()){
                return;
            }
            int introduceIndex = -1;
            // The loop has no break, so the last introduce_ad item wins; for types ad,
            // introduce_ad, x, introduce_ad the index is 3.
            for(int i=0;i<mListData.size();i++){
                SectionSubListEntity data = mListData.get(i);
                if (data != null && "introduce_ad".equals(TextUtil.renderString(data.getType()))) {
                    introduceIndex = i;
                }
            }
        Log.e("ParentHomeAdBannerView","--showIntroduceBanner--introduceIndex: " + introduceIndex);
            if (introduceIndex >= 0) {
                // Uses the one-argument overload, which animates once the pager has been laid out,
                // so the move runs through the installed scroller.
                mViewPager.setCurrentItem(introduceIndex);
            }
    }

}
