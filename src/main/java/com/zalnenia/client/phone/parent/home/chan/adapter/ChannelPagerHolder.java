/*
 * Hosts a ViewPager whose pages are vertical ChildRecyclerView lists, one per inner list passed to
 * bindData, and tracks which page's list is showing. bindData rebuilds every page view and a fresh
 * PagerAdapter over them, then restores the page index. The page-change listener keeps
 * currentChildView in step with the selected page, and getCurrentChildView exposes it.
 * applyPlaybackLimits edits the trial, lock and last-watched flags on the entities of page 0's
 * adapter in place, then asks that adapter to refresh only the rows it changed.
 */
package com.zalnenia.client.phone.parent.home.chan.adapter;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.nestedrv.ChildRecyclerView;
import com.zalnenia.library.bean.parent.ParentClassroomChildItemEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

public class ChannelPagerHolder extends RecyclerView.ViewHolder {

    private final ViewPager viewPager;

    /**
     * Holds one list per page, indexed by page position. Each bindData rebuilds it, and both the
     * pager adapter and the page listener read it.
     */
    private final List<ChildRecyclerView> childViews = new ArrayList<>();

    /**
     * The list on the selected page, or null before the first bind. applyPlaybackLimits does
     * nothing while it is null.
     */
    private ChildRecyclerView currentChildView;

    public ChannelPagerHolder(@NonNull View itemView) {
        super(itemView);
        viewPager = (ViewPager) itemView.findViewById(R.id.view_pager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Before the first bindData there are no pages to map the position to, so the
                // current view is left unchanged.
                if (childViews.isEmpty()) {
                    return;
                }
                currentChildView = childViews.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    public void bindData(List<String> tabList, List<List<ParentClassroomChildItemEntity>> list, final ChildItemClickListener childItemClickListener) {
        // Old page views are dropped so the indices match the new list, because the adapter set
        // below reads childViews by position.
        childViews.clear();
        final ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        logMessage("---bindData---tabList.size==: " + list.size());
        // Each inner list becomes its own RecyclerView page, with a vertical LinearLayoutManager
        // and an adapter over that list.
        for (int i = 0; i < list.size(); i++) {
            ChildRecyclerView mRecyclerView = new ChildRecyclerView(viewPager.getContext());
            LinearLayoutManager manager = new LinearLayoutManager(viewPager.getContext());
            mRecyclerView.setLayoutManager(manager);
            final ParentClassRoomChildAdapter mRecyclerAdapter = new ParentClassRoomChildAdapter(viewPager.getContext(), list.get(i), childItemClickListener);
            mRecyclerView.setAdapter(mRecyclerAdapter);
            mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Only the row at the adapter's last position gets a bottom gap of 20 design
                    // units, scaled by ResolutionUtil. For a 5-item page that is position 4, and
                    // the other rows keep the default offsets.
                    int childLayoutPosition = parent.getChildAdapterPosition(view);
                    if ((ParentClassRoomChildAdapter) parent.getAdapter() != null && childLayoutPosition == parent.getAdapter().getItemCount() - 1) {
                        outRect.bottom = resolutionUtil.px2dp2pxHeightNew(20f);
                    }
                }
            });
            childViews.add(mRecyclerView);
        }
        // This reads the pager's index from before the new adapter is set. list must therefore
        // hold at least currentItem + 1 entries, or this get throws.
        currentChildView = childViews.get(viewPager.getCurrentItem());
        // Saved because replacing the adapter can move the pager back to page 0; it is reapplied
        // after setAdapter.
        final int lastItem = viewPager.getCurrentItem();
        logMessage("---bindData---mViewList.size==: " + childViews.size() + "---lastItem: " + lastItem);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // childViews was filled with exactly list.size() entries above, so the count
                // matches the views served by instantiateItem.
                return list.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
                return view == obj;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ChildRecyclerView child = childViews.get(position);
                // A page view still attached to this container is detached first, because addView
                // rejects a child that already has a parent.
                if (container == child.getParent()) {
                    container.removeView(child);
                }
                container.addView(child);
                // The view itself is the page key, which isViewFromObject matches by identity.
                return child;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // This only detaches the view. It stays in childViews and is re-added when the
                // page is instantiated again.
                container.removeView((View) object);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Every page has an empty title.
                return "";
            }


        });
        // Restores the page index saved above, so the same tab stays selected across rebinds.
        viewPager.setCurrentItem(lastItem);
    }

    public ChildRecyclerView getCurrentChildView() {
        return currentChildView;
    }

    /**
     * Log lines are handed to FeedBackUtil's save method, using the application context.
     */
    protected void logMessage(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);
    }

    public void switchToCatalogPage() {
        logMessage("---switchIntroducePage---11--");
        // With a single page there is nothing to switch to, so page 0 is only selected when two or
        // more pages exist.
        if (childViews.size() > 1) {
            logMessage("---switchCatalogPage---22--");
            viewPager.setCurrentItem(0);
        }
    }

    public void switchToIntroducePage() {
        logMessage("---switchIntroducePage---11--");
        // Page 1 exists only when there are at least two pages, which this check ensures.
        if (childViews.size() > 1) {
            logMessage("---switchIntroducePage---22--");
            viewPager.setCurrentItem(1);
        }
    }

    private boolean isPlayableType(int type) {
        // Only item types 1 to 4 take part in the flag updates below; rows of any other type are
        // skipped.
        return type == 2 || type == 3 || type == 4 || type == 1;
    }

    private boolean containsVideoId(int needVideoId, List<Integer> videoIds) {
        // The int is boxed, so the match uses Integer value equality.
        return videoIds.contains(needVideoId);
    }

    private boolean notContains(int needVideoId, List<Integer> videoIds) {
        // Returns the negation of containsVideoId.
        return !videoIds.contains(needVideoId);
    }

    /**
     * @param videoIds       视频id集合
     * @param unlockStrategy 处理方式：0 标记试看，1 标记试看或锁定，其他 更新上次观看
     */
    public void applyPlaybackLimits(List<Integer> videoIds, int unlockStrategy) {
        // Null or empty ids change nothing. Otherwise the method acts only when page 0 is selected
        // and its list uses ParentClassRoomChildAdapter. It updates entity flags directly on the
        // adapter's list and refreshes each changed row.
        if (videoIds == null || videoIds.isEmpty()) return;

        // 仅针对第一个 view pager page（目录页）
        if (viewPager.getCurrentItem() != 0 || currentChildView == null) return;
        RecyclerView rv = currentChildView;
        if (rv.getAdapter() == null) return;
        RecyclerView.Adapter adapter = currentChildView.getAdapter();
        if (!(adapter instanceof ParentClassRoomChildAdapter)) return;

        ParentClassRoomChildAdapter adapter1 = (ParentClassRoomChildAdapter) adapter;
        List<ParentClassroomChildItemEntity> list = adapter1.getList();
        if (list == null || list.isEmpty()) return;

        // Rows already last-watched or already in trial are skipped. Repeated calls therefore
        // refresh no row twice and never mark the last-watched row as trial.
        if (unlockStrategy == 0) {
            // 在videoIds中的视频标记为 试看
            for (int i = 0; i < list.size(); i++) {
                ParentClassroomChildItemEntity item = list.get(i);
                if (!isPlayableType(item.getType())) continue;
                if (item.isLast()) continue;
                if (item.isTrySee()) continue;
                if (containsVideoId(item.getVideoId(), videoIds)) {
                    item.setTrySee(true);
                    adapter1.refreshTrySee(i);
                }
            }

        } else if (unlockStrategy == 1) {
            // 在videoIds中的视频标记为 试看，不在其中的标记为 锁定
            for (int i = 0; i < list.size(); i++) {
                ParentClassroomChildItemEntity item = list.get(i);
                if (!isPlayableType(item.getType())) continue;
                // A row in the ids becomes trial unless it is last-watched or already trial. A row
                // outside the ids becomes locked unless it is already locked or trial, so a trial
                // row is never locked.
                if (containsVideoId(item.getVideoId(), videoIds)) {
                    if (item.isLast()) continue;
                    if (item.isTrySee()) continue;
                    item.setTrySee(true);
                    adapter1.refreshTrySee(i);
                } else {
                    if (item.isLock()) continue;
                    if (item.isTrySee()) continue;
                    item.setLock(true);
                    adapter1.refreshCourseLock(i);
                }
            }

        } else {
            // 最后一个元素的videoId标记为"上次观看"
            int targetVideoId = videoIds.get(videoIds.size() - 1);
            // Either index stays -1 when no row matches, which skips the corresponding refresh.
            int oldLastIndex = -1;
            int newLastIndex = -1;
            // Example: ids [5, 9] give target 9. If row 2 was last and row 4 holds video 9, row 2
            // is cleared and row 4 is set, then refreshNotLast(2) and refreshLastWatched(4) run.
            // If several rows hold video 9, all are flagged, but only the highest index is
            // refreshed.
            for (int i = 0; i < list.size(); i++) {
                ParentClassroomChildItemEntity item = list.get(i);
                if (isPlayableType(item.getType())) {
                    if (item.isLast()) {
                        item.setLast(false);
                        oldLastIndex = i;
                    }
                    if (item.getVideoId() == targetVideoId) {
                        item.setLast(true);
                        newLastIndex = i;
                    }
                }
            }

            // In the loop, clearing runs before setting. A row that was last and is also the
            // target therefore ends up flagged last, and both refreshes hit that row in this
            // order.
            if (oldLastIndex >= 0) {
                adapter1.refreshNotLast(oldLastIndex);
            }
            if (newLastIndex >= 0) {
                adapter1.refreshLastWatched(newLastIndex);
            }
        }
    }

}
