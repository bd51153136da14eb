/*
 * Shows sort entries as pages of a pager, each page a five-column grid RecyclerView filled by a
 * SeatContentAdapter from one ParentSortEntity's sub-list. setData copies the entities, builds all
 * grids up front into imageViews, attaches a new adapter and moves to the page index passed by the
 * caller. When a page is selected, its index is stored, written to the FeedBackUtil log and passed
 * to the OnClickPosition registered through setOnPageChangeCountHeight. The plate index and item
 * click listener are read while the grids are built, so they must be set before setData.
 */
package com.zalnenia.client.phone.widget.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.exposure.RecyclerViewExposureHelper;
import com.zalnenia.client.phone.parent.adapter.SeatContentAdapter;
import com.zalnenia.client.phone.widget.NoScrollViewPager;
import com.zalnenia.client.phone.widget.ParentSortItemDecoration;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.ParentSortEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.parent.callback.ParentHomeListener;

public class ParentSortView extends LinearLayout implements ViewPager.OnPageChangeListener {

    private Context mContext;
    private NoScrollViewPager mViewPager;
    /**
     * Prebuilt grid pages, one per entry of mDataList and in the same order; the pager adapter
     * serves these views directly.
     */
    private final List<View> imageViews = new ArrayList<>();
    /**
     * Own copy of the entities, cleared and refilled on each non-empty setData.
     */
    private final List<ParentSortEntity> mDataList = new ArrayList<>();
    private int mCount;
    private PagerAdapter mAdapter;
    public interface OnClickPosition {
        void onClick(int position);
    }
    /**
     * Called with the new index on every page selection.
     */
    private OnClickPosition onClickPosition;
    public interface BannerChangeListener {
        void Change(int index);
    }
    /**
     * Passed in through setData and asked to recheck exposure whenever a grid reports a scroll.
     */
    private RecyclerViewExposureHelper<Map<String, Object>> mExposureHelper;
    private BannerChangeListener bannerChangeListener;
    private ParentHomeListener mItemClickListener;
    private ParentHomeEntity mParentHomeEntity;
    private int mPlateIndex;
    private ResolutionUtil mResolutionUtil;
    /**
     * Set from curIndex in setData and overwritten on each page selection.
     */
    private int mCurrentPos = 0;
    public void setBannerChangeListener(BannerChangeListener bannerChangeListener) {
        this.bannerChangeListener = bannerChangeListener;
    }

    public ParentSortView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ParentSortView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ParentSortView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(@NonNull Context context) {
        mContext = context;
        setClipChildren(false);
        mResolutionUtil = ResolutionUtil.getInstance(mContext);
        mViewPager = new NoScrollViewPager(mContext);
        mViewPager.setNoScroll(false);

        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mViewPager.setLayoutParams(layoutParams);
        // Only the neighbouring page on each side stays attached.
        mViewPager.setOffscreenPageLimit(1);
        addView(mViewPager);
    }

    public int getCurrentPosition() {
        return mViewPager.getCurrentItem();
    }

    /**
     * curIndex, the entity and the exposure helper are stored before the empty check, so they are
     * kept even when the list is null or empty; in that case the old pages are still detached.
     */
    public void setData(ParentHomeEntity entity, final List<ParentSortEntity> urls, int curIndex, RecyclerViewExposureHelper<Map<String, Object>> exposureHelper) {
        mParentHomeEntity = entity;
        mCurrentPos = curIndex;
        mExposureHelper = exposureHelper;
        mViewPager.removeAllViews();
        mViewPager.removeAllViewsInLayout();
        if (urls == null || urls.isEmpty()) {
            LogUtil.LogI("ParentSortView", "---setData---list == null || list.isEmpty()---");
            return;
        }
        int size = urls.size();
        LogUtil.LogI("ParentSortView", "---setData---mCurrentPos: " + mCurrentPos);
        LogUtil.LogI("ParentSortView", "---setData---list.size(): " + size);
        mDataList.clear();
        mDataList.addAll(urls);
        LogUtil.LogI("ParentSortView", "---setData---mCount: " + mDataList.size());
        imageViews.clear();
        initBannerItems();
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);

        mAdapter = new MyAdapter();
        mViewPager.setAdapter(mAdapter);
        // Uses the one-argument overload, which animates only after the pager's first layout;
        // ViewPager clamps an out-of-range curIndex to the first or last page.
        mViewPager.setCurrentItem(mCurrentPos);
    }

    private void initBannerItems() {
        LogUtil.LogI("ParentSortView", "---initBannerItems---mCount: " + mCount);
        for (int i = 0; i < mDataList.size(); i++) {
            ParentSortEntity entity = mDataList.get(i);
            // getColumn() sets the grid height below, with 70 design units per unit; for example,
            // 2 gives a height scaled from 140.
            int size = entity.getColumn();
            LogUtil.LogI("ParentSortView", "---initBannerItems---size: " + size);
            RecyclerView recyclerView = new RecyclerView(mContext);
            LinearLayout.LayoutParams recycParams = new LinearLayout.LayoutParams(mResolutionUtil.px2dp2pxWidthNew((float) (375)),
                    mResolutionUtil.px2dp2pxHeightNew(size * 70));
            recyclerView.setLayoutParams(recycParams);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setClipChildren(false);


            // Five columns with scrolling switched off in both directions, so the grid itself
            // never scrolls and lays out all of its items at a fixed size.
            final GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            if(recyclerView.getItemDecorationCount() != 0 ){
                recyclerView.removeItemDecorationAt(0);
            }
            // The second value spreads the room left after a 30 margin and five 61-wide cells
            // across the four gaps between columns; if getHeight() returned 375 at 1:1 scaling,
            // that is (375 − 30 − 305) / 4 = 10.
            recyclerView.addItemDecoration(new ParentSortItemDecoration(
                    mResolutionUtil.px2dp2pxWidthNew((float) (15)),
                    (mResolutionUtil.getHeight() - mResolutionUtil.px2dp2pxWidthNew((float) (30)) - mResolutionUtil.px2dp2pxWidthNew((float) (61)) * 5)/(5-1),
                    mResolutionUtil.px2dp2pxHeightNew((float) (0)), 5));
            recyclerView.setLayoutManager(layoutManager);

            // Each grid gets its own entity's sub-list, plus the plate index and click listener as
            // they stand at this moment.
            SeatContentAdapter adapter = new SeatContentAdapter(mContext, mParentHomeEntity, entity.getSectionSubList());
            adapter.setSeatIndex(mPlateIndex);
            adapter.setClickListener(mItemClickListener);
            recyclerView.setAdapter(adapter);
            // Any scroll reported by the grid triggers an exposure check through the helper given
            // to setData.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (mExposureHelper != null) {
                        mExposureHelper.checkExposure();
                    }
                }
            });
            imageViews.add(recyclerView);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtil.LogI("ParentSortView", "---onAttachedToWindow---");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtil.LogI("ParentSortView", "---onDetachedFromWindow---");
    }


    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        LogUtil.LogI("ParentSortView", "---onWindowFocusChanged---hasWindowFocus: " + hasWindowFocus + "--mCurrentPos: " + mCurrentPos);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Runs for swipes and for setCurrentItem calls that change the page.
     */
    @Override
    public void onPageSelected(int position) {
        mCurrentPos = position;
        saveLocalLog("ParentSortView--onPageSelected--mCurrentPos: " + mCurrentPos);
        if (onClickPosition != null) {
            onClickPosition.onClick(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Appends the text to the local feedback log kept by FeedBackUtil, which is obtained through
     * the application context rather than this view's context.
     */
    protected void saveLocalLog(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getContext()).save(content);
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
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {

            // POSITION_NONE makes the pager discard and re-create all grid pages whenever the data
            // changes.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    public void setOnItemClickListener(ParentHomeListener listener) {
        this.mItemClickListener = listener;
    }

    public void setPlateIndex(int position) {
        this.mPlateIndex = position;
    }

    /**
     * Registers the callback that onPageSelected fires with the new page index.
     */
    public void setOnPageChangeCountHeight(OnClickPosition onClickPosition) {
        this.onClickPosition = onClickPosition;
    }

    public interface ImageLoaderInterface {
        void displayImage(Context context, String url, ImageLoadView imageView);
    }
}
