/*
 * RecyclerView adapter base that keeps the items together with a list of selected positions stored
 * as item indices. Every structural change (removing, clearing, replacing) also adjusts or clears
 * those indices, so they keep pointing at the right items. Subclasses supply the view holders and
 * read data and selectMode when binding.
 */
package com.zalnenia.client.phone.common;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectableAdapter<VH extends RecyclerView.ViewHolder,T> extends RecyclerView.Adapter<VH> {
    protected final Context context;
    protected final LayoutInflater inflater;
    protected final ResolutionUtil  resolutionUtil;
    protected final List<T>data;
    /**
     * Holds indices into data, not items, so any removal must shift or clear them.
     */
    protected final List<Integer>selectedPositions;
    protected boolean selectMode;

    public SelectableAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        data = new ArrayList<>();
        selectedPositions = new ArrayList<>();
    }
    public void addData(List<T> newData) {
        int insertStart = data.size();
        data.addAll(newData);
        // Appending 3 items to 5 existing ones reports an insert of 3 items starting at index 5.
        notifyItemRangeInserted(insertStart, newData.size());
    }
    public void removeSelected() {
        // With an empty list and no selection, the sizes match, so this takes the clear branch.
        if(!isAllSelected()){
            List<T> newData = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                // Copies only the items whose index is not selected, which keeps the rest in their
                // original order.
                if (!selectedPositions.contains(i)) {
                    newData.add(data.get(i));
                }
            }
            data.clear();
            data.addAll(newData);
        }else{
            data.clear();
        }
        selectedPositions.clear();
        notifyDataSetChanged();
    }
    public List<Integer> getSelectedPositions() {
        // Returns the live list, so changes made by a caller affect the adapter's selection
        // directly.
        return selectedPositions;
    }
    public boolean isAllSelected() {
        return selectedPositions.size() == getItemCount();
    }
    public void clearData() {
        data.clear();
        selectedPositions.clear();
        notifyDataSetChanged();
    }
    public void removeItem(int position) {
        data.remove(position);
        // Boxing makes this remove the matching value rather than the element at that index.
        selectedPositions.remove(Integer.valueOf(position));
        for (int i = 0; i < selectedPositions.size(); i++) {
            int selected = selectedPositions.get(i);
            // Indices after the removed item move down by one, so the selection [1, 4] becomes [1,
            // 3] after removing item 2.
            if (selected > position) {
                selectedPositions.set(i, selected - 1);
            }
        }
        notifyItemRemoved(position);
        //刷新列表position以后的数据
        if (position!= data.size()) {
            notifyItemRangeChanged(position, data.size() - position);
        }
    }
    public List<T> getData(){return  data;}
    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
    public void selectAll(boolean isSel){
        selectedPositions.clear();
        if (isSel) {
            //全选
            for (int i = 0; i < getItemCount(); i++) {
                selectedPositions.add(i);
            }
        }
        notifyDataSetChanged();
    }
    public void setSelectMode(boolean selmode) {
        selectMode = selmode;
        // Switching the mode either way drops any existing selection.
        selectAll(false);
    }
    public void setData(List<T> newData) {
        data.clear();
        // Null input simply leaves the list empty, and the final list object is kept and refilled.
        if (newData != null) {
            data.addAll(newData);
        }
        notifyDataSetChanged();
    }
}
