/*
 * Displays one row of a player info list: a header with a child's name, a segment-count label and
 * a horizontal RecyclerView of that child's works backed by WorksHorizontalAdapter. The
 * constructor inflates the row, scales every view's size and margins through resolutionUtil, adds
 * edge-aware item spacing and creates the adapter. onUpdateInfo replaces the list data, shows or
 * removes a load-more footer and scrolls to the selected episode. addWorks only signals an
 * inserted range and refreshes the footer after paging, and updateWorksState marks one work and
 * scrolls to it. Taps on the arrow, the right label or the footer post a MoreClickEvent to the
 * default EventBus.
 */
package com.zalnenia.client.phone.parent.player.dub.holder;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.event.MoreClickEvent;
import com.zalnenia.client.phone.parent.player.dub.bean.DubPlayerInfoBean;
import com.zalnenia.client.phone.parent.player.dub.bean.DubPlayerInfoChildWkBean;
import com.zalnenia.client.phone.parent.player.dub.holder.adapter.WorksHorizontalAdapter;
import com.zalnenia.client.phone.parent.player.dub.view.LoadMoreFooterView;
import com.zalnenia.library.bean.video.EpisodeEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DubPlayerInfoChildsWkHolder extends BaseDubPlayerInfoHolder {

    @BindView(R.id.itemChildWkIcon)
    AppCompatImageView itemChildWkIcon;
    @BindView(R.id.itemChildWkTitle)
    AppCompatTextView itemChildWkTitle;
    @BindView(R.id.itemRightArrow)
    AppCompatImageView itemRightArrow;
    @BindView(R.id.itemRightTitle)
    AppCompatTextView itemRightTitle;
    @BindView(R.id.itemChildWkList)
    RecyclerView itemChildWkList;
    @BindView(R.id.itemLine)
    View itemLine;

    /**
     * One footer instance is reused for the holder's whole life; the footer-count checks keep it
     * from being attached twice.
     */
    private LoadMoreFooterView loadMoreFooterView;
    protected WorksHorizontalAdapter worksAdapter;

    /**
     * Bound to the looper of the thread that builds the holder; used only to defer footer removal
     * in addWorks.
     */
    private Handler mainHandler = new Handler(Looper.myLooper());

    public DubPlayerInfoChildsWkHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dub_player_child_wk, parent, false));

        loadMoreFooterView = new LoadMoreFooterView(parent.getContext());

        // Params are edited in place before the first layout pass, so the scaled design values
        // take effect without an explicit requestLayout.
        ConstraintLayout.LayoutParams icLp = (ConstraintLayout.LayoutParams) itemChildWkIcon.getLayoutParams();
        icLp.width = resolutionUtil.px2dp2pxWidthNew(15f);
        icLp.height = resolutionUtil.px2dp2pxHeightNew(18f);
        icLp.leftMargin = resolutionUtil.px2dp2pxWidthNew(20f);

        ConstraintLayout.LayoutParams titleLp = (ConstraintLayout.LayoutParams) itemChildWkTitle.getLayoutParams();
        titleLp.height = resolutionUtil.px2dp2pxHeightNew(30f);
        titleLp.leftMargin = resolutionUtil.px2dp2pxWidthNew(6f);
        titleLp.topMargin = resolutionUtil.px2dp2pxHeightNew(25f);
        itemChildWkTitle.setTextSize(resolutionUtil.px2sp2pxNew(18f));

        ConstraintLayout.LayoutParams rightArrowLp = (ConstraintLayout.LayoutParams) itemRightArrow.getLayoutParams();
        // Width and height both use the height scale so the arrow stays square on any screen
        // ratio.
        rightArrowLp.width = rightArrowLp.height = resolutionUtil.px2dp2pxHeightNew(16f);
        rightArrowLp.rightMargin = resolutionUtil.px2dp2pxWidthNew(14f);
        itemRightTitle.setTextSize(resolutionUtil.px2sp2pxNew(12f));

        ConstraintLayout.LayoutParams listLp = (ConstraintLayout.LayoutParams) itemChildWkList.getLayoutParams();
        listLp.topMargin = resolutionUtil.px2dp2pxHeightNew(10f);

        itemChildWkList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Spacing is 20 on the outer edges and 10 between items; with 3 items, position 0
                // gets left 20, position 1 left 10, position 2 left 10 and right 20. A single item
                // takes only the first branch and gets no right margin; a footer counts in
                // getItemCount, so it becomes the last item.
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // With no adapter attached, no offsets are added.
                if (parent.getAdapter() != null) {
                    int itemCount = parent.getAdapter().getItemCount();
                    if (childAdapterPosition == 0) {
                        outRect.left = resolutionUtil.px2dp2pxWidthNew(20f);
                    } else if (childAdapterPosition == itemCount - 1) {
                        outRect.left = resolutionUtil.px2dp2pxWidthNew(10f);
                        outRect.right = resolutionUtil.px2dp2pxWidthNew(20f);
                    } else {
                        outRect.left = resolutionUtil.px2dp2pxWidthNew(10f);
                    }
                }
            }
        });
        worksAdapter = new WorksHorizontalAdapter();
        itemChildWkList.setAdapter(worksAdapter);
        ConstraintLayout.LayoutParams lineLp = (ConstraintLayout.LayoutParams) itemLine.getLayoutParams();
        lineLp.topMargin = resolutionUtil.px2dp2pxHeightNew(26f);
    }

    /**
     * The adapter's data must already hold the new items: this only calls notifyItemRangeInserted
     * for fromPosition..fromPosition+size and updates the footer and click listeners.
     */
    public void addWorks(String nickname, int fromPosition, int size, boolean isHasMore, int total) {
        if (worksAdapter == null) {
            return;
        }
        if (isHasMore) {
            // The footer is added only when absent, so repeated pages with more data do not stack
            // footers.
            if (worksAdapter.getFooterLayoutCount() == 0) {
                worksAdapter.setFooterView(loadMoreFooterView, 0, 0);
            }
        } else {
            // Removal is posted 100 ms later, so it always runs after the insertion notified below
            // has been dispatched.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    worksAdapter.removeFooterView(loadMoreFooterView);
                }
            }, 100);
        }
        // A fresh listener captures the latest has-more flag and total, replacing the older one on
        // all three clickable views.
        View.OnClickListener onClickListener = new OnItemClick(nickname, isHasMore, total);
        worksAdapter.notifyItemRangeInserted(fromPosition, size);
        if (loadMoreFooterView != null) {
            loadMoreFooterView.setOnClickListener(onClickListener);
        }
        itemRightArrow.setOnClickListener(onClickListener);
        itemRightTitle.setOnClickListener(onClickListener);
    }

    @Override
    public void onUpdateInfo(DubPlayerInfoBean bean) {
        // Beans of any other type leave the row unchanged.
        if (bean instanceof DubPlayerInfoChildWkBean) {
            DubPlayerInfoChildWkBean itemBean = (DubPlayerInfoChildWkBean) bean;
            List<EpisodeEntity> playList = itemBean.getPlayList();
            // The name is refreshed even when the list is null or empty; the early return then
            // keeps the previous count, data and listeners.
            updateChildName(bean);
            if (playList == null || playList.isEmpty()) {
                return;
            }
            // Built from the total, not the list size; a total of 12 shows "共12段".
            itemRightTitle.setText("共" + itemBean.getTotal() + "段");
            // The first entity flagged as selected wins; with none flagged, selectPos stays 0.
            int selectPos = 0;
            for (int i = 0; i < playList.size(); i++) {
                EpisodeEntity entity = playList.get(i);
                if (entity.isSelectedEpisode()) {
                    selectPos = i;
                    break;
                }
            }
            worksAdapter.setNewData(playList);
            if (itemBean.isHasMore()) {
                if (worksAdapter.getFooterLayoutCount() == 0) {
                    worksAdapter.setFooterView(loadMoreFooterView, 0, 0);
                }
            } else {
                // When nothing more can load, every footer is removed, not just
                // loadMoreFooterView.
                if (worksAdapter.getFooterLayoutCount() > 0) {
                    worksAdapter.removeAllFooterView();
                }
            }
            View.OnClickListener onClickListener = new OnItemClick(itemBean.getChildNickName(), itemBean.isHasMore(), itemBean.getTotal());
            if (loadMoreFooterView != null) {
                loadMoreFooterView.setOnClickListener(onClickListener);
            }
            itemRightArrow.setOnClickListener(onClickListener);
            itemRightTitle.setOnClickListener(onClickListener);
            // Position 0 triggers no scroll, so the list keeps its current offset.
            if (selectPos > 0) {
                itemChildWkList.scrollToPosition(selectPos);
            }
        }
    }

    /**
     * A null or empty nickname falls back to "匿名宝贝"; the title is the name followed by "的全部作品".
     */
    public void updateChildName(DubPlayerInfoBean bean) {
        if (bean instanceof DubPlayerInfoChildWkBean) {
            DubPlayerInfoChildWkBean item = (DubPlayerInfoChildWkBean) bean;
            String name = TextUtils.isEmpty(item.getChildNickName()) ? "匿名宝贝" : item.getChildNickName();
            itemChildWkTitle.setText(name + "的全部作品");
        }
    }

    /**
     * Smooth-scrolls only when the target is within 5 of the first visible item, otherwise jumps:
     * with first visible 2, position 6 (distance 4) animates and position 10 (distance 8) jumps. A
     * first-visible value of -1 also jumps. The layout manager must be a LinearLayoutManager for
     * the cast to succeed.
     */
    public void updateWorksState(int position) {
        worksAdapter.updateWorks(position);
        LinearLayoutManager layoutManager = (LinearLayoutManager) itemChildWkList.getLayoutManager();
        if (layoutManager != null) {
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            if (firstVisibleItemPosition >= 0 && Math.abs(firstVisibleItemPosition - position) <= 5) {
                itemChildWkList.smoothScrollToPosition(position);
            } else {
                itemChildWkList.scrollToPosition(position);
            }
        }
    }

    /**
     * Static, so it keeps no reference to the holder; it holds only the values passed at
     * construction.
     */
    private static class OnItemClick implements View.OnClickListener {

        private final String childNickname;
        private final boolean isHasMore;
        private final int total;

        public OnItemClick(String childNickname, boolean isHasMore, int total) {
            this.childNickname = childNickname;
            this.isHasMore = isHasMore;
            this.total = total;
        }

        @Override
        public void onClick(View v) {
            // Subscribers receive the nickname, has-more flag and total captured when this
            // listener was created, not the holder's current state.
            MoreClickEvent moreClickEvent = new MoreClickEvent(2, childNickname, isHasMore, total);
            EventBus.getDefault().post(moreClickEvent);
        }
    }
}
