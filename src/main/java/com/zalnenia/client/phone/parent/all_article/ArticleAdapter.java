/*
 * Adapts one list of article entries to a RecyclerView in which every row uses the same holder
 * kind, fixed when the adapter is built. Callers replace the rows with setData or append with
 * addData, and both notify the view. onCreateViewHolder picks the holder class from that kind, and
 * onBindViewHolder hands each entry, the shared click listener, and for kind three whether an IP
 * id is bound. Pending work in kind-three holders is cancelled when they are recycled.
 */
package com.zalnenia.client.phone.parent.all_article;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.adapter.strategy.viewholder.FallbackViewHolder;
import com.zalnenia.client.phone.parent.all_article.viewholder.ArticleCardViewHolder;
import com.zalnenia.client.phone.parent.all_article.viewholder.ArticleThreeViewHolder;
import com.zalnenia.client.phone.parent.all_article.viewholder.ArticleTypeTwoViewHolder;
import com.zalnenia.library.bean.parent.all_article.ArticleTypeListEntity;

import java.util.ArrayList;
import java.util.List;

import app.listener.OnItemClickListener;

public class ArticleAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row kind for every position; 1, 2 and 3 map to holders, and any other value gives
     * FallbackViewHolder.
     */
    private final int viewType;
    /**
     * These final fields hold constant values, so Java lets them serve as case labels in
     * onCreateViewHolder.
     */
    public final int typeOne = 1;
    public final int typeTwo = 2;
    public final int typeThree = 3;

    /**
     *当前绑定的 ip Id
     */
    private int ipId = 0;
    private OnItemClickListener<ArticleTypeListEntity> clickListener;

    public List<ArticleTypeListEntity> data = new ArrayList<>();


    public ArticleAdapter(int viewType) {
        this.viewType = viewType;
    }


    /**
     * 数据大小变化补偿：添加前列表为空时整体刷新
     *
     * @param offset 差异值
     */
    private void compatibilityDataSizeChanged(int offset) {
        // After addAll, a size equal to the added count means the list was empty before (for
        // example 0 + 10 gives 10), so a full refresh runs as well as the range insert.
        if (data.size() == offset) {
            notifyDataSetChanged();
        }
    }

    /**
     * 是否有绑定的Ip
     */
    private boolean hasIpId() {
        // Zero, the value from setData when the host has no IP id, counts as unbound, and so do
        // negative ids.
        return ipId > 0;
    }

    public void addData(List<ArticleTypeListEntity> entities) {
        data.addAll(entities);
        // The inserted range starts at the old size: with 20 rows and 10 added, this notifies
        // positions 20 to 29.
        notifyItemRangeInserted(data.size() - entities.size(), entities.size());
        compatibilityDataSizeChanged(entities.size());
    }

    public void clearData() {
        if (data == null || data.isEmpty()) {
            return;
        }
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Ignores the position and returns the constructor value, so one adapter never mixes
        // holder kinds.
        return viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Each payload is cast to String and handled separately; a payload of any other type
            // would fail here.
            for (Object payload : payloads) {
                bindPayload(holder, position, (String) payload);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case typeThree:
                return new ArticleThreeViewHolder(parent);
            case typeOne:
                return new ArticleCardViewHolder(parent);
            case typeTwo:
                return new ArticleTypeTwoViewHolder(parent);
            default:
                return new FallbackViewHolder(parent);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Only kind-three holders have tasks to cancel before reuse.
        if(holder instanceof ArticleThreeViewHolder) {
            ((ArticleThreeViewHolder) holder).cancelPendingTasks();
        }
    }

    public void setData(List<ArticleTypeListEntity> newData, int cacheIpId) {
        data.clear();
        // The IP id is stored before the refresh so the rebinds it triggers see the new hasIpId
        // result.
        ipId = cacheIpId;
        data.addAll(newData);
        notifyDataSetChanged();
    }

    private void bindPayload(RecyclerView.ViewHolder holder, int position, String payload) {
        // not use
    }

    public void setOnItemClickListener(OnItemClickListener<ArticleTypeListEntity> listener) {
        this.clickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ArticleTypeListEntity entity = data.get(position);
        // A null entry leaves the holder showing whatever it bound before.
        if (entity == null) {
            return;
        }
        int hType = getItemViewType(position);
        // The instanceof checks keep a FallbackViewHolder, created for an unknown kind, from being
        // cast; such rows are not bound.
        if (hType == typeOne) {
            if (holder instanceof ArticleCardViewHolder) {
                ArticleCardViewHolder myViewHolder = (ArticleCardViewHolder) holder;
                // Passes the holder's current adapter position, not the position argument, to the
                // click wiring.
                myViewHolder.bindData(entity, clickListener, holder.getAdapterPosition());
            }
        } else if (hType == typeTwo) {
            if (holder instanceof ArticleTypeTwoViewHolder) {
                ArticleTypeTwoViewHolder viewHolder = (ArticleTypeTwoViewHolder) holder;
                viewHolder.bindData(entity, clickListener, holder.getAdapterPosition());
            }
        } else if (hType == typeThree) {
            if (holder instanceof  ArticleThreeViewHolder) {
                ArticleThreeViewHolder viewHolder = (ArticleThreeViewHolder) holder;
                viewHolder.bindData(entity,clickListener,holder.getAdapterPosition(),hasIpId());
            }
        }
    }
}
