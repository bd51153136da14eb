/*
 * Lists the sections of one home entity as answer rows, using QaAnswerViewHolder at every
 * position. The constructor and updateData copy the given sections and keep the home entity. Each
 * row receives that home entity alongside its own section, the plate index and the shared
 * listener. A bind with payloads only logs each flag, and a full bind happens only when the
 * payload list is empty.
 */
package com.zalnenia.client.phone.parent.adapter.strategy;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.strategy.viewholder.qa.QaAnswerViewHolder;
import com.zalnenia.library.bean.parent.strategy_home.StrategyHomeEntity;
import com.zalnenia.library.bean.parent.strategy_home.StrategySectionListEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import app.listener.StrategyItemListener;

import java.util.ArrayList;
import java.util.List;

public class StrategyQaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private StrategyItemListener listener;
    private final List<StrategySectionListEntity> sections = new ArrayList<>();
    private int plateIndex;
    private StrategyHomeEntity homeEntity;

    /**
     * Copies sectionList, so later changes to the caller's list do not reach the adapter. A null
     * list throws in addAll.
     */
    public StrategyQaAdapter(StrategyHomeEntity homeEntity, List<StrategySectionListEntity> sectionList) {
        this.homeEntity = homeEntity;
        sections.clear();
        sections.addAll(sectionList);
    }

    /**
     * Swaps the entity and the sections together, then forces a full rebind of every row.
     */
    public void updateData(StrategyHomeEntity homeEntity, List<StrategySectionListEntity> sectionList) {
        this.homeEntity = homeEntity;
        sections.clear();
        sections.addAll(sectionList);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(StrategyItemListener listener) {
        this.listener = listener;
    }

    /**
     * plateIndex is read at bind time, so rows that are already bound keep the old value until
     * they are rebound.
     */
    public void setPlateIndex(int index) {
        this.plateIndex = index;
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
          if (payloads.isEmpty()) {
              log("---onBindViewHolder---payloads.isEmpty()---");
              onBindViewHolder(holder, position);
          } else {
              log("---onBindViewHolder---payloads()---");
              for (Object payload : payloads) {
                  // Payloads must be Strings; any other type throws ClassCastException here.
                  String strFlag = (String) payload;
                  logPayloadUpdate(holder, position, strFlag);
              }
          }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         // There is one view type only, since getItemViewType is not overridden.
         return new QaAnswerViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Null entries can come in through addAll. Their rows are hidden and left unbound.
        final StrategySectionListEntity entity = sections.get(position);
        log("---onBindViewHolder---position: "+position);
        if (entity == null) {
            holder.itemView.setTag(null);
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        // Visibility and tag are reset on every non-null bind, because a holder that was hidden
        // for a null entry may be reused for a real one.
        holder.itemView.setVisibility(View.VISIBLE);
        holder.itemView.setTag(position);
        ((QaAnswerViewHolder) holder).setListener(listener);
        ((QaAnswerViewHolder) holder).bind(homeEntity,entity, plateIndex,holder.getAdapterPosition());
    }


    /**
     * Only logs the flag, so a row that receives a payload keeps its current content.
     */
    private void logPayloadUpdate(RecyclerView.ViewHolder holder, int position, String strFlag) {
        log("————upDateView————strFlag: "+strFlag+"--position: "+position);

    }

    protected void log(String str) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(str);
    }
}
