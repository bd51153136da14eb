// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter.adapter), not served by
// the registry. A RecyclerView adapter over groups, each an optional header, its children and an
// optional footer; the holders are the app's viewholder.BaseViewHolder2.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import viewholder.BaseViewHolder2;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder2> {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    protected Context mContext;
    private OnChildClickListener mOnChildClickListener;

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder2 holder, int groupPosition, int childPosition);
    }

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder2 holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder2 holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder2 holder, int groupPosition, int childPosition);

    public void setOnChildClickListener(OnChildClickListener listener) {
        mOnChildClickListener = listener;
    }

    /**
     * 通知数据已变化（整体刷新）
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /**
     * 一个组占的条目数：头 + 子项 + 尾
     */
    public int countGroupItem(int groupPosition) {
        return (hasHeader(groupPosition) ? 1 : 0) + getChildrenCount(groupPosition) + (hasFooter(groupPosition) ? 1 : 0);
    }

    /**
     * 条目所在的组
     */
    public int getGroupPositionForPosition(int position) {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += countGroupItem(i);
            if (position < count) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 条目在组内的子项下标，头尾为 -1
     */
    public int getChildPositionForPosition(int groupPosition, int position) {
        int start = 0;
        for (int i = 0; i < groupPosition; i++) {
            start += countGroupItem(i);
        }
        int index = position - start - (hasHeader(groupPosition) ? 1 : 0);
        return index >= 0 && index < getChildrenCount(groupPosition) ? index : -1;
    }

    /**
     * 条目的类型：TYPE_HEADER、TYPE_FOOTER 或 TYPE_CHILD
     */
    public int judgeType(int position) {
        int start = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            int count = countGroupItem(i);
            if (position < start + count) {
                if (hasHeader(i) && position == start) {
                    return TYPE_HEADER;
                }
                if (hasFooter(i) && position == start + count - 1) {
                    return TYPE_FOOTER;
                }
                return TYPE_CHILD;
            }
            start += count;
        }
        return TYPE_CHILD;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += countGroupItem(i);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return judgeType(position);
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout;
        if (viewType == TYPE_HEADER) {
            layout = getHeaderLayout(viewType);
        } else if (viewType == TYPE_FOOTER) {
            layout = getFooterLayout(viewType);
        } else {
            layout = getChildLayout(viewType);
        }
        View view = layout == 0 ? new View(mContext) : LayoutInflater.from(mContext).inflate(layout, parent, false);
        return new BaseViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
        int type = judgeType(position);
        final int groupPosition = getGroupPositionForPosition(position);
        if (type == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, groupPosition);
        } else if (type == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, groupPosition);
        } else {
            final int childPosition = getChildPositionForPosition(groupPosition, position);
            if (mOnChildClickListener != null) {
                holder.itemView.setOnClickListener(v -> mOnChildClickListener.onChildClick(this, holder, groupPosition, childPosition));
            }
            onBindChildViewHolder(holder, groupPosition, childPosition);
        }
    }
}
