/*
 * Shows a list of Conditions rows with a single selection, tracked by selectedIndex and
 * lastSelectedIndex. A tap reaches the private clickListener, which ignores the row that is
 * already selected, calls selectItem and then forwards to the outside ConditionCallback.
 * selectItem writes the new index into the ParentAnimationEntity's type and sends payload
 * notifications for the old and new rows. Those return through the payload onBindViewHolder to
 * updateItemPayload, which restyles just those rows, while full binds give each holder the
 * selected index.
 */
package com.zalnenia.client.phone.parent.channel_detail.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.channel_detail.adapter.holder.ConditionHolder;
import com.zalnenia.library.bean.parent.Conditions;
import com.zalnenia.library.bean.parent.ParentAnimationEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

import parent.ConditionCallback;

public class ConditionAdapter extends RecyclerView.Adapter<com.zalnenia.client.phone.parent.channel_detail.adapter.holder.ConditionHolder> {

    private int channelType;
    /**
     * The row that currently shows the selection style and must be reset on the next change.
     */
    private int lastSelectedIndex;
    private int selectedIndex;
    /**
     * Receives the selected index through setType on every selectItem call.
     */
    private ParentAnimationEntity animationEntity;
    private final List<Conditions> conditions;
    private ConditionCallback listener;

    public ConditionAdapter(ParentAnimationEntity entity, List<Conditions> levels, int selectedIndex) {
        this.conditions = levels;
        this.animationEntity = entity;
        this.selectedIndex = selectedIndex;
        this.lastSelectedIndex = selectedIndex;
    }


    /**
     * Each known payload string picks one of the holder's two style methods; any other string, or
     * a null entry in conditions, changes nothing.
     */
    private void updateItemPayload(ConditionHolder holder, int position, @NonNull String payload) {
        saveLog("---upDateView--payload: " + TextUtil.renderString(payload));
        final Conditions item = conditions.get(position);
        if (item == null) {
            return;
        }
        switch (payload) {
            case "selectedState":
                lastSelectedIndex = selectedIndex;
                holder.applyDefaultStyle(item);
                break;
            case "defaultState":
                holder.applySelectedStyle(item);
                break;
        }

    }

    public void selectItem(int position) {
        selectedIndex = position;
        animationEntity.setType(position);
        saveLog("---notifyChangeItemState--position: " + position);
        // The old row is notified first, then the new one. notifyItemChanged only queues the
        // update, so updateItemPayload runs on a later layout pass. E.g. with 2 selected,
        // selectItem(4) sends "defaultState" to row 2 and "selectedState" to row 4, and
        // lastSelectedIndex becomes 4.
        notifyItemChanged(lastSelectedIndex, "defaultState");
        notifyItemChanged(selectedIndex, "selectedState");
        // Moved here as well, so it is right even when the new row is not bound.
        lastSelectedIndex = selectedIndex;

    }

    /**
     * Tapping the selected row again returns early, so neither selectItem nor the outside listener
     * runs. A tap on another row updates the selection first and then notifies the outside
     * listener.
     */
    private final ConditionCallback clickListener = new ConditionCallback() {

        @Override
        public void onConditions(int type, Conditions entity, int position) {
            saveLog("---onItemClick--mCurrentIndex: " + selectedIndex);
            saveLog("---onItemClick--position: " + position);
            if (selectedIndex == position) {
                return;
            }
            selectItem(position);
            if (listener != null) {
                listener.onConditions(type, entity, position);
            }

        }
    };

    @Override
    public void onBindViewHolder(@NonNull com.zalnenia.client.phone.parent.channel_detail.adapter.holder.ConditionHolder holder, int position) {
        final Conditions item = conditions.get(position);
        holder.setCurrentPosition(selectedIndex);
        holder.bindCondition(clickListener, channelType, item, holder.getBindingAdapterPosition());
    }

    @Override
    public void onBindViewHolder(@NonNull com.zalnenia.client.phone.parent.channel_detail.adapter.holder.ConditionHolder holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads mean a full rebind; otherwise every payload is treated as a String.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (String payload : (List<String>) (List) payloads) {
                updateItemPayload(holder, position, payload);
            }
        }
    }

    @Override
    public int getItemCount() {
        return conditions == null ? 0 : conditions.size();
    }

    @NonNull
    @Override
    public com.zalnenia.client.phone.parent.channel_detail.adapter.holder.ConditionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new com.zalnenia.client.phone.parent.channel_detail.adapter.holder.ConditionHolder(parent);
    }

    /**
     * Debug lines go to FeedBackUtil using the application context.
     */
    protected void saveLog(String data) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(data);
    }

    public void setItemClickListener(ConditionCallback itemGroupListener) {
        listener = itemGroupListener;
    }

    /**
     * Read only at bind time, so rows already on screen keep the old value until they are rebound.
     */
    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

}
