/*
 * Horizontally scrolling RecyclerView that shows a footer view after the data and calls an
 * OnLoadListener once the last position becomes visible. setAdapter wraps the caller's adapter in
 * WrapperAdapter. The wrapper reports one extra item for the footer while load-more is enabled and
 * the data is non-empty, and passes all other work to the inner adapter. The scroll listener and
 * the adapter share isLoadMoreEnable, isLoadingMore and mFootView. After onLoadMore fires, nothing
 * triggers again until stopLoadingMore or setLoadMoreEnable(false) clears the loading flag, and
 * footer states are pushed through onError, onNetChange and onNoMore.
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

/**
 * 横向滚动支持上拉加载更多的recycleview
 *
 */
public class TransversePagingRecyclerView extends RecyclerView {

    private boolean isLoadingMore;//是否正在加载更多

    private boolean isLoadMoreEnable;//是否允许加载更多

    private GridLayoutManager.SpanSizeLookup mSpanSizeLookup;

    private OnLoadListener mListener;

    private WrapperAdapter mWrapperAdapter;

    private LayoutManager mLayoutManager;

    /**
     * Last visible adapter position from the most recent scroll event; if the layout manager is
     * none of the three handled types, the previous value is reused.
     */
    private int lastVisiblePosition = 0;

    private PagingRecyclerView.DataObserver mDataObserver;

    private BaseFooterView mFootView;

    public TransversePagingRecyclerView(Context context) {
        this(context, null);
    }

    public TransversePagingRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransversePagingRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setupSwipeRecyclerView();
    }

    /**
     * Returns the largest entry, one entry per staggered span; for example {7, 9, 8} gives 9.
     * Expects a non-empty array, which a span count of at least one provides.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    private void setupSwipeRecyclerView() {

        isLoadingMore = false;
        isLoadMoreEnable = true;
        mFootView = new SimpleFooterView(getContext());
        // Only an initial value: onScrolled re-reads the layout manager on every event, so a
        // manager set after construction is still used.
        mLayoutManager = getLayoutManager();

        addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Skips all work while a load is pending, so reaching the end fires onLoadMore
                // only once until the flag is cleared.
                if (!isLoadMoreEnable || isLoadingMore) return;
                mLayoutManager = recyclerView.getLayoutManager();
                // GridLayoutManager is a subclass of LinearLayoutManager, so it must be tested
                // first; grids wait for the last item to be completely visible, while plain lists
                // accept a partly visible one.
                if (mLayoutManager instanceof GridLayoutManager) {
                    int spanCount = ((GridLayoutManager) mLayoutManager).getSpanCount();
                    lastVisiblePosition
                            = ((GridLayoutManager) mLayoutManager).findLastCompletelyVisibleItemPosition();
                } else if (mLayoutManager instanceof LinearLayoutManager) {
                    lastVisiblePosition
                            = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
                } else if (mLayoutManager instanceof StaggeredGridLayoutManager) {
                    int[] lastPositions = new int[((StaggeredGridLayoutManager) mLayoutManager).getSpanCount()];
                    ((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(lastPositions);
                    lastVisiblePosition = findMax(lastPositions);
                }

                int itemCount = mWrapperAdapter == null ? 0 : mWrapperAdapter.getItemCount();
                // Positions count the footer: with 10 data items, itemCount is 11 and the trigger
                // fires when position 10, the footer, is visible. While load-more is on the count
                // is either 0 or data plus footer, so itemCount > 1 rules out the empty list,
                // where a missing position (-1) would equal itemCount - 1.
                if (itemCount > 1  && lastVisiblePosition == itemCount - 1) {
                    if (mListener != null) {
                        // The flag is set only when a listener exists, so without one the check
                        // repeats on every scroll.
                        isLoadingMore = true;
                        mListener.onLoadMore();
                    }
                }
            }
        });

    }

    public boolean getLoadMoreEnable() {
        return isLoadMoreEnable;
    }

    public boolean isLoadingMore() {
        return isLoadingMore;
    }

    /**
     * 结束加载更多,所有数据已经加载完毕,
     */
    public void noNoMore() {
        // Disabling also removes the footer item through setLoadMoreEnable.
        setLoadMoreEnable(false);
    }

    /**
     * mFootView starts as a SimpleFooterView and setFooterView ignores null, so these calls always
     * reach a footer.
     */
    public void onError(CharSequence content) {
        if (mFootView != null) {
            mFootView.onError(content);
        }
    }

    public void onNetChange(boolean netConnected) {
        if (mFootView != null) {
            mFootView.onNetChange(netConnected);
        }
    }

    public void onNoMore(CharSequence content) {
        if (mFootView != null) {
            mFootView.onNoMore(content);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // A null adapter is ignored, leaving any earlier wrapper and adapter in place.
        if (adapter != null) {
            mWrapperAdapter = new WrapperAdapter(adapter);
            super.setAdapter(mWrapperAdapter);
        }
    }

    public void setFooterView(BaseFooterView footView) {
        if (footView != null) {
            // Only footer holders created afterwards use the new view, since onCreateViewHolder
            // reads mFootView when it creates a holder.
            this.mFootView = footView;
        }
    }

    public void setLoadMoreEnable(boolean enable) {
        // Disabling also clears a pending load, so re-enabling later allows a new trigger.
        if (!enable) {
            stopLoadingMore();
        }

        boolean changed = isLoadMoreEnable != enable;
        isLoadMoreEnable = enable;
        // Notifies only on a real change and only with data present, because the footer exists
        // only when the inner adapter has items; with 8 items the footer sits at position 8, which
        // is the position inserted or removed.
        if (changed && mWrapperAdapter != null && mWrapperAdapter.mInnerAdapter != null) {
            int dataCount = mWrapperAdapter.mInnerAdapter.getItemCount();
            if (dataCount > 0) {
                // Observers are registered on the inner adapter, so the footer change goes through it.
                if (enable) {
                    mWrapperAdapter.mInnerAdapter.notifyItemInserted(dataCount);
                } else {
                    mWrapperAdapter.mInnerAdapter.notifyItemRemoved(dataCount);
                }
            }
        }
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.mListener = listener;
    }

    public void setSpanSizeLookup(GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        // Read on every span query, so it may be set after attachment; it never applies to the
        // footer, and it is used only if a GridLayoutManager was present when the adapter
        // attached.
        this.mSpanSizeLookup = spanSizeLookup;
    }

    public void stopLoadingMore() {
        // Must be called (or load-more disabled) after handling onLoadMore, or no further load is
        // triggered.
        isLoadingMore = false;
    }

    /**
     * Presents the inner adapter's items at unchanged positions, plus one footer at the end while
     * load-more is on and data exists.
     */
    private class WrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Reserved footer view type; the inner adapter must not use Integer.MAX_VALUE for its own
         * types.
         */
        final static public int TYPE_FOOTER = Integer.MAX_VALUE;

        RecyclerView.Adapter<ViewHolder> mInnerAdapter;

        public WrapperAdapter( Adapter<ViewHolder> adapter) {
            mInnerAdapter = adapter;
        }

        @Override
        public int getItemCount() {
            // Empty data shows no footer; for example 5 items give 6 with load-more on and 5 with
            // it off.
            int dataCount = mInnerAdapter == null ? 0 : mInnerAdapter.getItemCount();
            if (dataCount == 0) {
                return 0;
            } else {
                return isLoadMoreEnable ? dataCount + 1 : dataCount;
            }
        }

        @Override
        public long getItemId(int position) {
            return mInnerAdapter.getItemId(position);
        }

        @Override
        public int getItemViewType(int position) {
            if (isLoadMoreItem(position)) {
                return TYPE_FOOTER;
            } else {
                return mInnerAdapter.getItemViewType(position);
            }
        }

        public boolean isLoadMoreItem(int position) {
            // With no data getItemCount is 0, so no position matches.
            return isLoadMoreEnable && position == getItemCount() - 1;
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            mInnerAdapter.onAttachedToRecyclerView(recyclerView);
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            // Only a GridLayoutManager set before the adapter attaches gets this lookup; the
            // footer takes the whole span count (3 with spanCount 3), and other items default to 1
            // without a custom lookup.
            if (manager instanceof GridLayoutManager) {
                final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        boolean isLoadMoreItem = isLoadMoreItem(position);
                        if (mSpanSizeLookup == null || isLoadMoreItem) {
                            return isLoadMoreItem ? gridLayoutManager.getSpanCount() : 1;
                        } else {
                            return mSpanSizeLookup.getSpanSize(position);
                        }
                    }

                });
            }

        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The footer is not bound; its content changes through the BaseFooterView callbacks
            // instead.
            if (isLoadMoreItem(position)) return;
            mInnerAdapter.onBindViewHolder(holder, position);
        }

        @Override
        public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
            if (TYPE_FOOTER == viewType) {
                // Every footer holder wraps the same mFootView instance.
                return new FooterViewHolder(mFootView);
            } else {
                return mInnerAdapter.onCreateViewHolder(parent, viewType);
            }
        }

        @Override
        public void onDetachedFromRecyclerView( RecyclerView recyclerView) {
            mInnerAdapter.onDetachedFromRecyclerView(recyclerView);
        }

        @Override
        public boolean onFailedToRecycleView( ViewHolder holder) {
            return mInnerAdapter.onFailedToRecycleView(holder);
        }

        @Override
        public void onViewAttachedToWindow( ViewHolder holder) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // Staggered grids have no span lookup, so the footer is made full-span here when it
            // attaches.
            if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams
                    && isLoadMoreItem(holder.getLayoutPosition())) {
                ((StaggeredGridLayoutManager.LayoutParams)lp).setFullSpan(true);
            }
            // The inner adapter never created footer holders, so callbacks for them are not passed
            // on.
            if (!(holder instanceof FooterViewHolder)) {
                mInnerAdapter.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewDetachedFromWindow( ViewHolder holder) {
            if (!(holder instanceof FooterViewHolder)) {
                mInnerAdapter.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onViewRecycled( ViewHolder holder) {
            if (!(holder instanceof FooterViewHolder)) {
                mInnerAdapter.onViewRecycled(holder);
            }
        }

        @Override
        public void registerAdapterDataObserver( AdapterDataObserver observer) {
            // RecyclerView's own observer lands on the inner adapter, so inner notifications reach
            // the view directly with data positions, which still match because the footer is last.
            mInnerAdapter.registerAdapterDataObserver(observer);
        }

        @Override
        public void unregisterAdapterDataObserver( AdapterDataObserver observer) {
            mInnerAdapter.unregisterAdapterDataObserver(observer);
        }

        @Override
        public void onBindViewHolder( ViewHolder holder, int position,  List<Object> payloads) {
            if (isLoadMoreItem(position)) return;
            mInnerAdapter.onBindViewHolder(holder, position, payloads);
        }
    }

    private class FooterViewHolder extends ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Forwards inner adapter events to the wrapper using the same positions.
     */
    class DataObserver extends AdapterDataObserver {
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
        public void onItemRangeChanged(int positionStart, int itemCount,  Object payload) {
            super.onItemRangeChanged(positionStart, itemCount, payload);
            mWrapperAdapter.notifyItemRangeChanged(positionStart, itemCount, payload);
        }
    }

    /**
     * onLoadMore runs inside onScrolled, once per reach of the end until the loading flag is
     * cleared.
     */
    public interface OnLoadListener {
        void onLoadMore();
    }
}
