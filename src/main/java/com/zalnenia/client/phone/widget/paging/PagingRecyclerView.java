/*
 * A RecyclerView that drives paged loading: it wraps the adapter it is given so one footer row
 * follows the real items while loading more is enabled, and a scroll listener calls
 * OnLoadListener.onLoadMore once that footer row is the last visible item. The isLoadingMore flag
 * blocks further calls until stopLoadingMore or setLoadMoreEnable(false) clears it, so the caller
 * must clear it after each page. Error, no-more and network state are forwarded to the current
 * footer view, a SimpleFooterView unless setFooterView replaces it. setLoadMoreEnable adds or
 * removes the footer row and notifies the wrapper.
 */
package com.zalnenia.client.phone.widget.paging;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

public class PagingRecyclerView extends RecyclerView {

    private boolean isLoadMoreEnable;
    /**
     * Set when onLoadMore is called; while true, scrolling triggers nothing.
     */
    private boolean isLoadingMore;
    private LayoutManager mLayoutManager;
    private OnLoadListener mListener;
    private GridLayoutManager.SpanSizeLookup mSpanSizeLookup;
    private BaseFooterView mFootView;
    /**
     * Kept between scroll events and updated only for the three layout manager types handled
     * below.
     */
    private int lastVisiblePosition = 0;
    private WrapperAdapter mWrapperAdapter;
    private DataObserver mDataObserver;
    /**
     * Returns the largest entry and needs a non-empty array. Example: {4, 9, 7} gives 9, the
     * furthest last-visible position across staggered spans.
     */
    private int findMax(int[] positions)
    {
        int i = positions[0];
        int j = positions.length;
        int k = 0;
        while (k < j)
        {
            int m = positions[k];
            if (m > i) {
                i = m;
            }
            k += 1;
        }
        return i;
    }

    private void setupSwipeRecyclerView() {
        this.isLoadingMore = false;
        this.isLoadMoreEnable = true;
        this.mFootView = new SimpleFooterView(getContext());
        // Replaced by the current manager on every scroll event, so a manager set after
        // construction is still used.
        this.mLayoutManager = getLayoutManager();
        this.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            public void onScrollStateChanged(RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
            }

            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
                if ((isLoadMoreEnable) && (!isLoadingMore))
                {
                    mLayoutManager = recyclerView.getLayoutManager();
                    // GridLayoutManager is a LinearLayoutManager, so it must be tested first;
                    // grids use the last completely visible item, linear lists the last partly
                    // visible one.
                    if ((mLayoutManager instanceof GridLayoutManager)) {
                        lastVisiblePosition = ((GridLayoutManager)mLayoutManager).findLastCompletelyVisibleItemPosition();
                    } else if ((mLayoutManager instanceof LinearLayoutManager)) {
                        lastVisiblePosition = ((LinearLayoutManager)mLayoutManager).findLastVisibleItemPosition();
                    } else if ((mLayoutManager instanceof StaggeredGridLayoutManager)) {
                        int[] lastPositions = new int[((StaggeredGridLayoutManager)mLayoutManager).getSpanCount()];
                        ((StaggeredGridLayoutManager)mLayoutManager).findLastVisibleItemPositions(lastPositions);
                        lastVisiblePosition = findMax(lastPositions);
                    }
                    // size counts the footer, since loading more is enabled here. Example: 20
                    // inner items give size 21, so onLoadMore fires once position 20, the footer,
                    // is visible; size > 1 requires at least one real item.
                    int size = mWrapperAdapter == null ? 0 : mWrapperAdapter.getItemCount();
                    if ((size > 1) && (lastVisiblePosition == size - 1) && (mListener != null))
                    {
                        // Set before the callback so a scroll event during onLoadMore does not
                        // call it again.
                        isLoadingMore = true;
                        mListener.onLoadMore();
                    }
                }
            }
        });
    }

    public PagingRecyclerView(Context context) {
        this(context, null);
    }

    public PagingRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagingRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupSwipeRecyclerView();
    }

    public boolean getLoadMoreEnable() {
        return isLoadMoreEnable;
    }

    public boolean isLoadingMore() {
        return isLoadingMore;
    }

    /**
     * Same as setLoadMoreEnable(false): removes the footer and clears the loading flag.
     */
    public void noNoMore() {
        setLoadMoreEnable(false);
    }

    public void onError(CharSequence message) {
        if (mFootView != null)
            mFootView.onError(message);
    }

    public void onNetChange(boolean available) {
        if (mFootView != null)
            mFootView.onNetChange(available);
    }

    public void onNoMore(CharSequence message) {
        if (mFootView != null) {
            mFootView.onNoMore(message);
        }
    }

    /**
     * A null adapter is ignored, leaving the previous one in place; a non-null one is wrapped so
     * each position maps to the same inner position, with the footer appended.
     */
    public void setAdapter(Adapter adapter) {
        if (adapter != null) {
            super.setAdapter(mWrapperAdapter = new WrapperAdapter(adapter));
        }

    }

    /**
     * Footer holders take mFootView when they are created, so a new view shows only in holders
     * created after this call; null is ignored.
     */
    public void setFooterView(BaseFooterView view) {
        if (view != null)
            mFootView = view;
    }

    /**
     * The footer sits at the index equal to the inner item count. Example: with 10 inner items,
     * enabling goes from 10 to 11 rows and announces an insert at 10. Nothing is announced when
     * the state is unchanged or the inner adapter is empty, since the wrapper then shows no
     * footer.
     */
    public void setLoadMoreEnable(boolean enable) {
        if (!enable)
            stopLoadingMore();
        int footerPosition = mWrapperAdapter == null ? 0 : mWrapperAdapter.mInnerAdapter.getItemCount();
        boolean changed = isLoadMoreEnable != enable;
        isLoadMoreEnable = enable;
        if (changed && footerPosition > 0) {
            if (enable)
                mWrapperAdapter.notifyItemInserted(footerPosition);
            else
                mWrapperAdapter.notifyItemRemoved(footerPosition);
        }
    }

    public void setOnLoadListener(OnLoadListener loadListener) {
        mListener = loadListener;

    }

    /**
     * Read each time a span size is asked for, so it may be set before or after attaching; it
     * applies to every row except the footer.
     */
    public void setSpanSizeLookup(GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        mSpanSizeLookup = spanSizeLookup;

    }

    /**
     * Must be called after each page finishes, or scrolling never triggers onLoadMore again.
     */
    public void stopLoadingMore() {
        isLoadingMore = false;
    }

    public interface OnLoadListener
    {
        void onLoadMore();
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder
    {
        public FooterViewHolder(View itemView)
        {
            super(itemView);
        }
    }

    /**
     * Relays inner adapter notifications to the wrapper with unchanged positions.
     */
    class DataObserver extends RecyclerView.AdapterDataObserver
    {
        DataObserver()
        {

        }

        @Override
        public void onChanged() {
            super.onChanged();
            mWrapperAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            mWrapperAdapter.notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            mWrapperAdapter.notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            mWrapperAdapter.notifyItemRangeRemoved(fromPosition, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            mWrapperAdapter.notifyItemRangeRemoved(positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            super.onItemRangeChanged(positionStart, itemCount, payload);
            mWrapperAdapter.notifyItemRangeChanged(positionStart, itemCount, payload);
        }
    }


    /**
     * Delegates every real row to the inner adapter and adds one footer row at the end, present
     * only while loading more is enabled and the inner adapter has items.
     */
    private class WrapperAdapter extends Adapter<ViewHolder> {


        RecyclerView.Adapter<ViewHolder> mInnerAdapter;

        /**
         * Same value as the 2147483647 literals below; an inner view type with that value would be
         * treated as the footer.
         */
        public static final int TYPE_FOOTER = Integer.MAX_VALUE;



        public WrapperAdapter(RecyclerView.Adapter<ViewHolder> mInnerAdapter) {
            this.mInnerAdapter = mInnerAdapter;
        }

        /**
         * Example: 5 inner items give 6 with loading enabled and 5 without; 0 inner items give 0
         * either way, so an empty list never shows a footer.
         */
        public int getItemCount() {
            int j;
            if (this.mInnerAdapter == null)
                j = 0;
            else
                j = this.mInnerAdapter.getItemCount();
            if (j == 0)
                return 0;
            if (isLoadMoreEnable)
                j++;
            return j;
        }

        public long getItemId(int position) {
            return mInnerAdapter.getItemId(position);
        }

        public int getItemViewType(int position) {
            if (isLoadMoreItem(position))
                return 2147483647;
            return mInnerAdapter.getItemViewType(position);
        }

        public boolean isLoadMoreItem(int position) {
            // While loading more is disabled, no position counts as the footer.
            return (isLoadMoreEnable) && (position == getItemCount() - 1);
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            mInnerAdapter.onAttachedToRecyclerView(recyclerView);
            LayoutManager layoutManager = recyclerView.getLayoutManager();
            // This replaces any SpanSizeLookup already set on the grid, so custom sizes must go
            // through setSpanSizeLookup; the footer takes every span to fill its own row, and real
            // rows default to one span.
            if ((layoutManager instanceof GridLayoutManager)) {
                final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    public int getSpanSize(int position) {
                        int i = 1;
                        if (!WrapperAdapter.this.isLoadMoreItem(position)) {
                            if (mSpanSizeLookup != null)
                                return mSpanSizeLookup.getSpanSize(position);
                        } else {
                            return gridLayoutManager.getSpanCount();
                        }
                        return i;
                    }
                });
            }
        }

        /**
         * The footer has nothing to bind; its state comes from the footer callbacks.
         */
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (isLoadMoreItem(position))
                return;
            mInnerAdapter.onBindViewHolder(holder, position);
        }

        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (2147483647 == viewType) {
                // Every footer holder wraps the same mFootView instance.
                return new FooterViewHolder(PagingRecyclerView.this.mFootView);
            }
            return mInnerAdapter.onCreateViewHolder(parent, viewType);
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            mInnerAdapter.onDetachedFromRecyclerView(recyclerView);
        }

        public boolean onFailedToRecycleView(ViewHolder holder) {
            return mInnerAdapter.onFailedToRecycleView(holder);
        }

        public void onViewAttachedToWindow(ViewHolder holder) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // In a staggered grid the footer is made full span so it covers every column.
            if ((layoutParams != null) && ((layoutParams instanceof StaggeredGridLayoutManager.LayoutParams))) {
                StaggeredGridLayoutManager.LayoutParams staggeredLayoutParams = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                if (this.isLoadMoreItem(holder.getLayoutPosition()))
                    staggeredLayoutParams.setFullSpan(true);
            }
            // The inner adapter did not create footer holders, so their lifecycle callbacks are
            // not passed on to it.
            if (!(holder instanceof FooterViewHolder))
                this.mInnerAdapter.onViewAttachedToWindow(holder);
        }

        public void onViewDetachedFromWindow(ViewHolder holder) {
            if (!(holder instanceof FooterViewHolder))
                mInnerAdapter.onViewDetachedFromWindow(holder);
        }

        public void onViewRecycled(ViewHolder holder) {
            if (!(holder instanceof FooterViewHolder))
                mInnerAdapter.onViewRecycled(holder);
        }

        /**
         * Observers are registered on the inner adapter and on this wrapper. The inner adapter's
         * notifications reach RecyclerView with inner positions, and the footer's move is not
         * announced separately.
         */
        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            mInnerAdapter.registerAdapterDataObserver(observer);
            super.registerAdapterDataObserver(observer);
        }

        /**
         * Mirrors registration so the observer is removed from both adapters.
         */
        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mInnerAdapter.unregisterAdapterDataObserver(observer);
            super.unregisterAdapterDataObserver(observer);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (this.isLoadMoreItem(position))
                return;
            this.mInnerAdapter.onBindViewHolder(holder, position, payloads);
        }
    }
}
