// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter.widget), not served by
// the registry. Wraps a RecyclerView and keeps the header of the group at the top pinned above it.
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;

import viewholder.BaseViewHolder2;

public class StickyHeaderLayout extends FrameLayout {
    private BaseViewHolder2 stickyHolder;
    private int stickyGroup = -1;

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    updateStickyView(recyclerView);
                }
            });
        }
    }

    private void updateStickyView(RecyclerView recyclerView) {
        if (!(recyclerView.getAdapter() instanceof GroupedRecyclerViewAdapter) || recyclerView.getChildCount() == 0) {
            return;
        }
        GroupedRecyclerViewAdapter adapter = (GroupedRecyclerViewAdapter) recyclerView.getAdapter();
        int position = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
        int group = position == RecyclerView.NO_POSITION ? -1 : adapter.getGroupPositionForPosition(position);
        if (group < 0 || !adapter.hasHeader(group)) {
            if (stickyHolder != null) {
                stickyHolder.itemView.setVisibility(GONE);
            }
            stickyGroup = -1;
            return;
        }
        if (stickyHolder == null) {
            stickyHolder = adapter.onCreateViewHolder(this, GroupedRecyclerViewAdapter.TYPE_HEADER);
            addView(stickyHolder.itemView);
        }
        stickyHolder.itemView.setVisibility(VISIBLE);
        if (group != stickyGroup) {
            stickyGroup = group;
            adapter.onBindHeaderViewHolder(stickyHolder, group);
        }
    }
}
