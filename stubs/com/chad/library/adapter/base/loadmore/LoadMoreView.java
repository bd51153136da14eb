// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.loadmore.LoadMoreView), not served by the registry.
package com.chad.library.adapter.base.loadmore;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int mLoadMoreStatus = STATUS_DEFAULT;
    private boolean mLoadMoreEndGone = false;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.mLoadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    public void convert(BaseViewHolder holder) {
        switch (mLoadMoreStatus) {
            case STATUS_LOADING:
                show(holder, getLoadingViewId(), true);
                show(holder, getLoadFailViewId(), false);
                show(holder, getLoadEndViewId(), false);
                break;
            case STATUS_FAIL:
                show(holder, getLoadingViewId(), false);
                show(holder, getLoadFailViewId(), true);
                show(holder, getLoadEndViewId(), false);
                break;
            case STATUS_END:
                show(holder, getLoadingViewId(), false);
                show(holder, getLoadFailViewId(), false);
                show(holder, getLoadEndViewId(), !mLoadMoreEndGone);
                break;
            default:
                show(holder, getLoadingViewId(), false);
                show(holder, getLoadFailViewId(), false);
                show(holder, getLoadEndViewId(), false);
                break;
        }
    }

    private void show(BaseViewHolder holder, int viewId, boolean visible) {
        android.view.View view = holder.getView(viewId);
        if (view != null) {
            view.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    public final void setLoadMoreEndGone(boolean loadMoreEndGone) {
        this.mLoadMoreEndGone = loadMoreEndGone;
    }

    public final boolean isLoadEndGone() {
        return mLoadMoreEndGone;
    }

    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();
}
