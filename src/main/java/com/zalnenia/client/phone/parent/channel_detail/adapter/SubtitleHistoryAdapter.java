/*
 * Lists subtitle history entries in SubtitleTabHolder rows and keeps one of them marked as
 * selected. A tap reaches the shared click handler, which ignores the row that is already
 * selected. Otherwise it moves the selection through changeSelectedItem and then forwards the
 * entry and its position to the listener set by the host. Selection changes go out as
 * "defaultState" and "selectedState" payloads, so only the two affected rows change their look. A
 * full bind passes selectedIndex to the holder.
 */
package com.zalnenia.client.phone.parent.channel_detail.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.channel_detail.adapter.holder.quotes.SubtitleTabHolder;
import com.zalnenia.library.bean.parent.SubtitleHistoryVO;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for subtitle history entries.
 *
 * <p>The selected index is tracked locally; selection changes are pushed
 * as payload updates to the previous and the new item.</p>
 */
public class SubtitleHistoryAdapter extends RecyclerView.Adapter<SubtitleTabHolder> {

    public List<SubtitleHistoryVO> items = new ArrayList<>();

    /**
     * selectedIndex is the row shown as selected, and previousIndex is the row to reset on the
     * next change. changeSelectedItem moves previousIndex along with selectedIndex.
     */
    private int selectedIndex;
    private int previousIndex;

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(SubtitleHistoryVO item, int position);
    }

    /**
     * Every holder gets this handler instead of the host listener, so the selection is updated
     * before the host hears of the click; the host listener may be null.
     */
    private final OnItemClickListener itemClickHandler = new OnItemClickListener() {
        @Override
        public void onItemClick(SubtitleHistoryVO item, int clickIndex) {
            logDebug("---onItemClick--mCurrentIndex: " + selectedIndex);
            logDebug("---onItemClick--position: " + clickIndex);
            //point position already selected, return
            if (selectedIndex == clickIndex) {
                return;
            }

            //change subtitle state
            changeSelectedItem(clickIndex);

            if (listener != null) {
                listener.onItemClick(item, clickIndex);
            }
        }
    };

    private void applyPayload(SubtitleTabHolder holder, int position, String payload) {
        logDebug("---upDateView--payload: " + TextUtil.renderString(payload));
        SubtitleHistoryVO subtitleEntity = items.get(position);
        if (subtitleEntity == null) {
            return;
        }
        // A payload other than the two state names changes nothing. "selectedState" also copies
        // selectedIndex into previousIndex, which is the same value changeSelectedItem stores
        // after notifying.
        switch (payload) {
            case "defaultState":
                holder.changeDefaultState();
                break;
            case "selectedState":
                previousIndex = selectedIndex;
                holder.changeSelectedState();
                break;

        }
    }


    public void clearItems() {
        // Returns without a refresh when the list is already empty; selectedIndex and
        // previousIndex keep their values.
        if (items != null && !items.isEmpty()) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    public List<SubtitleHistoryVO> getItems() {
        return items;
    }


    public void changeSelectedItem(int index) {
        selectedIndex = index;
        logDebug("---notifyChangeItemState--position: " + index);
        // Example: with row 2 selected, changeSelectedItem(5) sends "defaultState" to row 2 and
        // "selectedState" to row 5, then stores 5 as previousIndex, so the next change resets row
        // 5.
        notifyItemChanged(previousIndex, "defaultState");
        notifyItemChanged(selectedIndex, "selectedState");
        previousIndex = selectedIndex;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SubtitleTabHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Each payload is cast to String, so a payload of any other type throws
            // ClassCastException.
            for (Object payload : payloads) {
                applyPayload(holder, position, (String) payload);
            }
        }
    }

    @NonNull
    @Override
    public SubtitleTabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubtitleTabHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull SubtitleTabHolder holder, int position) {
        SubtitleHistoryVO entity = items.get(position);
        if (entity == null) {
            return;
        }
        // selectedIndex is handed over before bindSubtitle runs, so a full rebind after scrolling
        // or after setData shows the holder the current selection.
        holder.setSelectedPosition(selectedIndex);
        holder.bindSubtitle(entity, itemClickHandler, holder.getAdapterPosition());
    }

    protected void logDebug(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<SubtitleHistoryVO> list, int position) {
        items.clear();
        // Both indices start at position, so the first change resets that row; for example,
        // setData(list, 0) followed by a tap on row 3 clears row 0 and selects row 3.
        selectedIndex = position;
        previousIndex = position;
        items.addAll(list);
        notifyDataSetChanged();
    }
}
