/*
 * A RecyclerView adapter base that owns its item list and an edit-mode selection of indexes, and
 * issues the matching notify call on each mutation. Subclasses supply view holders and binding,
 * read editMode, and fill the list returned by getSelectedPositions, which is the adapter's own
 * live list.
 */
package com.zalnenia.client.phone.common;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter keeping its own item list and a list of selected item indexes. The selection is stored
 * as positions, so it must be cleared or adjusted whenever positions shift.
 */
public abstract class BaseListAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {

    protected boolean editMode;
    protected final Context context;
    protected final LayoutInflater inflater;
    protected final ResolutionUtil resolutionUtil;
    protected final List<T> data;
    protected final List<Integer> selectedPositions;

    public BaseListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        this.data = new ArrayList<>();
        this.selectedPositions = new ArrayList<>();
    }

    public void addData(List<T> item) {
        data.addAll(item);
        // The inserted range starts at the old size, e.g. 5 items plus 3 new ones gives
        // notifyItemRangeInserted(5, 3).
        notifyItemRangeInserted(data.size() - item.size(), item.size());
    }

        public void setCheckable(boolean check) {
    }

    /**
     * Keeps only items whose index is not selected, e.g. [a,b,c,d] with selection [1,3] becomes
     * [a,c]; when every item is selected the list is simply cleared.
     */
    public void removeSelected() {
        List<T> temp = new ArrayList<>();
        if (!isAllSelected()) {
            for (int i = 0; i < data.size(); i++) {
                if (!selectedPositions.contains(i)) {
                    temp.add(data.get(i));
                }
            }
            data.clear();
            data.addAll(temp);
        } else {
            data.clear();
        }

        selectedPositions.clear();
        notifyDataSetChanged();
    }

    public List<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    public boolean isAllSelected() {
        // Compares counts only, so an empty adapter with no selection counts as all selected.
        return selectedPositions.size() == getItemCount();
    }

    public void clearData() {
        data.clear();
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        data.remove(position);
        // The Integer cast picks List.remove(Object), removing the stored index value rather than
        // the entry at that position; the loop then shifts later indexes down, e.g. selection
        // [1,4] after removing 2 becomes [1,3].
        selectedPositions.remove((Integer) position);
        for (int i = 0; i < selectedPositions.size(); i++) {
            int selected = selectedPositions.get(i);
            if (selected > position) {
                selectedPositions.set(i, selected - 1);
            }
        }
        notifyItemRemoved(position);
        // Items after the removed one are rebound so position-based content refreshes; skipped
        // when the last item was removed.
        if (position != data.size()) {
            notifyItemRangeChanged(position, data.size() - position);
        }
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * A null argument just empties the list; items are copied into the adapter's own list, so
     * later changes to the caller's list do not reach it.
     */
    public void setData(List<T> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }
}
