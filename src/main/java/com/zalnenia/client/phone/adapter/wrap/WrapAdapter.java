/*
 * Wraps another RecyclerView adapter and adds header views before its rows and footer views after
 * them. Positions run as headers first, then inner rows, then footers. Each header and footer gets
 * a negative view type counted up from -1024 or -2048; onCreateViewHolder turns that type back
 * into a list index and wraps the stored view in a holder that is never recycled. Only inner rows
 * are passed on for binding, with the header count taken off their position.
 * configureLayoutManager should be called once the RecyclerView has its layout manager, so headers
 * and footers span the full width in grid and staggered layouts.
 */
package com.zalnenia.client.phone.adapter.wrap;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class WrapAdapter<T extends RecyclerView.Adapter> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header types run upward from -1024 and footer types upward from -2048, so up to 1024 footers
     * fit before the two ranges meet; inner view types must stay outside both ranges or they would
     * be taken for headers or footers.
     */
    private static final int BASE_HEADER_TYPE = -1024;
    private static final int BASE_FOOTER_TYPE = -(1024 * 2);

    private final T innerAdapter;
    /**
     * Set by configureLayoutManager; when true, each new header or footer holder gets full-span
     * staggered layout params.
     */
    private boolean staggered;
    private ArrayList<ViewInfo> headerViews = new ArrayList<ViewInfo>();
    private ArrayList<ViewInfo> footerViews = new ArrayList<ViewInfo>();

    public WrapAdapter(T adapter) {
        innerAdapter = adapter;
    }

    private RecyclerView.ViewHolder createViewHolderForView(View view) {
        if (this.staggered) {
            StaggeredGridLayoutManager.LayoutParams lp = new StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setFullSpan(true);
            view.setLayoutParams(lp);
        }
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        // Header and footer types are renumbered when one is removed, so these holders are never
        // kept in the pool for reuse.
        holder.setIsRecyclable(false);
        return holder;
    }

    private boolean isFooterType(int type) {
        // Example: with 2 footers, types -2048 and -2047 are footer types.
        return type >= BASE_FOOTER_TYPE && type < (footerViews.size() + BASE_FOOTER_TYPE);
    }

    public boolean isFooterPosition(int position) {
        // Assumes position is not a header; any index past the headers plus the inner rows counts
        // as a footer.
        return position >= headerViews.size() + innerAdapter.getItemCount();
    }

    private boolean isHeaderType(int type) {
        return type >= BASE_HEADER_TYPE && type < headerViews.size() + BASE_HEADER_TYPE;
    }

    public boolean isHeaderPosition(int position) {
        return position < headerViews.size();
    }

    public void addFooterView(View view) {
        addFooterView(view, false);
    }

    public void addFooterView(View view, boolean toIndex) {
        if (view == null) {
            throw new IllegalArgumentException("the view to add must not be null!");
        } else {
            ViewInfo fix = new ViewInfo();
            fix.view = view;
            fix.itemViewType = BASE_FOOTER_TYPE + footerViews.size();
            footerViews.add(fix);
            if (toIndex) {
                // With toIndex, types are given in reverse list order, and onCreateViewHolder
                // picks the view by type, so footers show newest first. Example with A, B, C
                // added: A gets -2046, B -2047, C -2048, and the first footer position shows C. A
                // later removeFooterView renumbers in list order and restores the order in which
                // they were added.
                for (int i = 0; i < footerViews.size(); i++) {
                    ViewInfo info = footerViews.get(i);
                    info.itemViewType = BASE_FOOTER_TYPE + footerViews.size() - i - 1;
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 移除尾部view，其余尾部按顺序重新编号
     */
    public void removeFooterView(View view) {
        for (int i = 0; i < footerViews.size(); i++) {
            // Views are matched by identity; if the view is not in the list, nothing is removed,
            // but the renumbering and refresh still run.
            if (footerViews.get(i).view == view) {
                footerViews.remove(i);
                break;
            }
        }
        for (int i = 0; i < footerViews.size(); i++) {
            // Resetting each type to BASE_FOOTER_TYPE plus the list index keeps the type-to-index
            // mapping that onCreateViewHolder relies on.
            footerViews.get(i).itemViewType = BASE_FOOTER_TYPE + i;
        }
        notifyDataSetChanged();
    }

    /**
     * 移除头部view，其余头部按顺序重新编号
     */
    public void removeHeaderView(View view) {
        for (int i = 0; i < headerViews.size(); i++) {
            if (headerViews.get(i).view == view) {
                headerViews.remove(i);
                break;
            }
        }
        for (int i = 0; i < headerViews.size(); i++) {
            // Headers are renumbered the same way, to BASE_HEADER_TYPE plus the list index.
            headerViews.get(i).itemViewType = BASE_HEADER_TYPE + i;
        }
        notifyDataSetChanged();
    }

    public void addHeaderView(View view) {
        if (view == null) {
            throw new IllegalArgumentException("the view to add must not be null!");
        } else {
            ViewInfo info = new ViewInfo();
            info.view = view;
            info.itemViewType = BASE_HEADER_TYPE + headerViews.size();
            headerViews.add(info);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + innerAdapter.getItemCount() + footerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            // Header position i maps straight to headerViews index i.
            return headerViews.get(position).itemViewType;
        } else if (isFooterPosition(position)) {
            // Example: with 2 headers and 5 inner rows, position 8 gives footer index 1.
            return footerViews.get(position
                    - headerViews.size()
                    - innerAdapter.getItemCount()).itemViewType;
        } else {
            // Example: with 2 headers, position 3 asks the inner adapter for its row 1.
            return innerAdapter.getItemViewType(position - headerViews.size());
        }
    }

    public void configureLayoutManager(RecyclerView rv) {
        if (rv.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager layoutManager = (GridLayoutManager) rv.getLayoutManager();
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {
                    boolean isHeaderOrFooter = isHeaderPosition(position) || isFooterPosition(position);
                    // In a grid, headers and footers take every span and inner rows take one each;
                    // this lookup replaces any lookup set on the layout manager before.
                    return isHeaderOrFooter ? layoutManager.getSpanCount() : 1;
                }
            });
        }

        if (rv.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            // Only holders created after this call get full-span params.
            this.staggered = true;
        }
    }

    public int getFooterViewsCount() {
        return footerViews.size();
    }

    public List<View> getFooterViews() {
        List<View> views = new ArrayList<>(getHeaderViewsCount());
        for (ViewInfo info : footerViews) {
            views.add(info.view);
        }
        return views;
    }

    public int getHeaderViewsCount() {
        return headerViews.size();
    }

    public List<View> getHeaderViews() {
        List<View> views = new ArrayList<>(getHeaderViewsCount());
        for (ViewInfo info : headerViews) {
            views.add(info.view);
        }
        return views;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        innerAdapter.onAttachedToRecyclerView(recyclerView);
    }

    public class ViewInfo {
        public View view;
        public int itemViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer holders already hold their views, so only inner rows are bound, at
        // their shifted position.
        if (position >= headerViews.size()
                && position < headerViews.size() + innerAdapter.getItemCount()) {
            innerAdapter.onBindViewHolder(holder, position - headerViews.size());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isHeaderType(viewType)) {
            // The offset from the base type is the list index; for example, type -1023 gives
            // header index 1.
            int index = Math.abs(viewType - BASE_HEADER_TYPE);
            return createViewHolderForView(headerViews.get(index).view);
        } else if (isFooterType(viewType)) {
            int index = Math.abs(viewType - BASE_FOOTER_TYPE);
            return createViewHolderForView(footerViews.get(index).view);
        }
        // Types outside both ranges belong to the inner adapter.
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        innerAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    public T getInnerAdapter() {
        return innerAdapter;
    }

    public void setFooterViewsVisible(boolean visible) {
        for (ViewInfo info : footerViews) {
            // Rows keep their positions; GONE only hides the views so that they take no space.
            info.view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        notifyDataSetChanged();
    }

    public void setHeaderViewsVisible(boolean visible) {
        for (ViewInfo info : headerViews) {
            info.view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        notifyDataSetChanged();
    }
}
