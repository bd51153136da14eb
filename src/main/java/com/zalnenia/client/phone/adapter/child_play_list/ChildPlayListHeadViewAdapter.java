/*
 * Builds a play list's filter header. Each row holds one ChildPlayListCondition and shows its
 * options in a nested three-column grid driven by ChildPlayListHeadGridTypeScreenAdapter. A full
 * bind creates a fresh grid adapter for the row, seeded with the condition's options and with its
 * location as the selected index. A partial bind with an integer payload reuses that grid to clear
 * it, reload it or move its selection. A tap in a grid first moves that grid's highlight and is
 * then forwarded to this adapter's listener with the row number and the tapped index.
 */
package com.zalnenia.client.phone.adapter.child_play_list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.listener.ItemClickCallback;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.ScreenHeadRvSpaceItemDecoration;
import com.zalnenia.library.bean.playlist.ChildPlayListCondition;
import com.zalnenia.library.bean.playlist.ChildPlayListConditionEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

/**
 * <p>Description:赛道头部筛选</p>
 */

public class ChildPlayListHeadViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getConditions returns this same list, and setData replaces the reference without copying.
     */
    private List<ChildPlayListCondition> conditions;
    private ItemClickCallback<ChildPlayListConditionEntity> onItemClickListener;

    private Context context;
    private LayoutInflater inflater;

    private ResolutionUtil resolutionUtil;

    public ChildPlayListHeadViewAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
    }

    /**
     * Keeps the row's nested grid adapter so that payload binds can reach the adapter made at full
     * bind.
     */
    class EnScreenHeadViewHolder extends RecyclerView.ViewHolder {

        private ChildPlayListHeadGridTypeScreenAdapter gridAdapter;

        @BindView(R.id.rvList)
        RecyclerView recyclerView;

        EnScreenHeadViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Three spans per row; with the grid adapter's spacer rule, positions 0, 1 and 2 fill
            // the first row and spacer 3 starts the second.
            GridLayoutManager mLayoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setHasFixedSize(true);
            // The inner grid takes no part in nested scrolling and takes no focus, so the outer
            // list handles both.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setFocusable(false);
            recyclerView.addItemDecoration(new ScreenHeadRvSpaceItemDecoration(3, resolutionUtil.px2dp2pxWidth(23.04f), resolutionUtil.px2dp2pxHeight(5.76f)));
        }

    }

    /**
     * Does nothing for a row not yet fully bound, since it has no grid adapter.
     */
    private void cleanHolderData(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EnScreenHeadViewHolder) {
            EnScreenHeadViewHolder enScreenHeadViewHolder = (EnScreenHeadViewHolder) holder;
            if (enScreenHeadViewHolder.gridAdapter != null) {
                enScreenHeadViewHolder.gridAdapter.cleanData();
            }
        }
    }

    private void refreshHolderCondition(RecyclerView.ViewHolder holder, int position) {
        // A null entry ends the refresh, and the row keeps its current grid contents.
        ChildPlayListCondition condition = conditions.get(position);
        if (condition == null) {
            return;
        }
        if (holder instanceof EnScreenHeadViewHolder) {
            EnScreenHeadViewHolder enScreenHeadViewHolder = (EnScreenHeadViewHolder) holder;
            if (enScreenHeadViewHolder.gridAdapter != null) {
                // The location becomes the grid's selected index, as it does in a full bind.
                enScreenHeadViewHolder.gridAdapter.updateConditions(condition.getLocation(), condition.getConditions());
            }
        }
    }

    private void updateHolderSelection(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EnScreenHeadViewHolder) {
            EnScreenHeadViewHolder enScreenHeadViewHolder = (EnScreenHeadViewHolder) holder;
            if (enScreenHeadViewHolder.gridAdapter != null) {
                // Here position is the option index taken from the payload, not the row.
                enScreenHeadViewHolder.gridAdapter.selectIndex(position);
            }
        }
    }

    public List<ChildPlayListCondition> getConditions() {
        return conditions;
    }

    @Override
    public int getItemCount() {
        return conditions != null ? conditions.size() : 0;
    }

    public void notifyCleanItem(int position) {
        // Payload 100 reaches cleanHolderData through the payload-aware bind.
        notifyItemChanged(position, 100);
    }

    public void notifyScreenTypeChanged(int position) {
        logMessage("---notifyScreenTypeData---");
        // Payload 101 makes the row reload its grid from its condition without building a new grid
        // adapter.
        notifyItemChanged(position, 101);
    }

    protected void logMessage(String logString) {
        FeedBackUtil mFeedBack = FeedBackUtil.getInstance(ZalneNiaApplication.getContext());
        mFeedBack.save(logString);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // 100 clears the grid, 101/102 reload its conditions, any other value is the index to select
            int payload = (int) payloads.get(0);
            logMessage("---payload: "+payload);
            if (payload == 101) {
                refreshHolderCondition(holder, position);
            } else if (payload == 102) {
                refreshHolderCondition(holder, position);
            } else if (payload == 100) {
                cleanHolderData(holder, position);
            } else {
                updateHolderSelection(holder, payload);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_en_screen_head, null);
        return new EnScreenHeadViewHolder(itemView);
    }

    public void setData(List<ChildPlayListCondition> conditions) {
        this.conditions = conditions;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickCallback<ChildPlayListConditionEntity> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // A null condition leaves the holder as it was, including any grid adapter from an earlier
        // row.
        final ChildPlayListCondition condition = conditions.get(position);
        if (condition == null) {
            return;
        }
        if (holder instanceof EnScreenHeadViewHolder) {
            final EnScreenHeadViewHolder enScreenHeadViewHolder = (EnScreenHeadViewHolder) holder;
            // A new grid adapter on every full bind drops the previous selection and rebuilds it
            // from getLocation.
            enScreenHeadViewHolder.gridAdapter = new ChildPlayListHeadGridTypeScreenAdapter(context, condition.getConditions(), position, condition.getLocation(), new ItemClickCallback<ChildPlayListConditionEntity>() {
                @Override
                public void onItemClick(ChildPlayListConditionEntity entity, int position, final int finalPosition) {
                    logMessage("---finalPosition: "+finalPosition);
                    // The highlight moves before the outer listener runs, so it changes even when
                    // no listener is set.
                    enScreenHeadViewHolder.gridAdapter.selectIndex(finalPosition);

                    // The listener is read at tap time, so one set after binding is still used.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(entity, position, finalPosition);
                    }
                }
            });
            enScreenHeadViewHolder.recyclerView.setAdapter(enScreenHeadViewHolder.gridAdapter);
        }
    }

}
