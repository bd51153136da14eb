/*
 * Shows a list of filter rows, each holding its own three-column grid of options run by an
 * AnimationGridTypeScreenAdapter. setData leads to full binds, which build a new nested adapter
 * for each row. notifyScreenTypeChanged and notifyEnglishOnlyChanged instead post Integer
 * payloads, so the existing nested adapter is refreshed in place. Payloads 101 and 102 reload a
 * row's options, and any other integer becomes that row's selected option index. Option taps
 * travel from the nested grid back through this adapter, which moves the grid's selection and then
 * forwards the tap to its own listener.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.ScreenHeadRvSpaceItemDecoration;
import com.zalnenia.library.bean.cn_en_class.ConditionsBean;
import com.zalnenia.library.bean.cn_en_class.ScreenEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

import app.listener.ItemClickCallback;

/**
 * 条件筛选，头部视图适配器
 */
public class AnimationHeadViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * One entry per row; each entry's getDataList feeds that row's nested grid.
     */
    private List<ScreenEntity> screenEntities;
    private Context context;
    private LayoutInflater inflater;
    private ResolutionUtil resolution;
    /**
     * Receives every option tap forwarded from the nested grids.
     */
    private ItemClickCallback<ConditionsBean> itemClickListener;

    public AnimationHeadViewAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    /**
     * Keeps the existing nested adapter and hands it the entity's current list, with getLocation
     * as the selected index; it does nothing until a full bind has created that adapter.
     */
    private void bindScreenData(RecyclerView.ViewHolder viewHolder, int position) {
        ScreenEntity entity = screenEntities.get(position);
        if (entity == null) {
            return;
        }
        if (viewHolder instanceof EnScreenHeadViewHolder) {
            EnScreenHeadViewHolder holder = (EnScreenHeadViewHolder) viewHolder;
            if (holder.adapter != null) {
                holder.adapter.updateData(entity.getLocation(), entity.getDataList());
            }
        }
    }

    /**
     * Here position is the option index carried in the payload, not the row position, and it
     * becomes the nested grid's selection.
     */
    private void bindSelection(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof EnScreenHeadViewHolder) {
            EnScreenHeadViewHolder holder = (EnScreenHeadViewHolder) viewHolder;
            if (holder.adapter != null) {
                holder.adapter.setSelectedIndex(position);
            }
        }
    }

    /**
     * Replaces the list but rebinds only row location, with index as the payload; the payload bind
     * treats it as a selection index unless it is 101 or 102.
     */
    public void notifyScreenTypeChanged(List<ScreenEntity> entities, int location, int index) {
        log("---notifyScreenTypeData---");
        this.screenEntities = entities;
        notifyItemChanged(location, index);
    }

    protected void log(String error) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(error);
    }

    @Override
    public int getItemCount() {
        return screenEntities != null ? screenEntities.size() : 0;
    }

    public void notifyEnglishOnlyChanged(int languageMode) {
        log("---setJustOnlyEnglishModel: " + languageMode);
        if (screenEntities != null && screenEntities.size() > 0) {
            int tempIndex = -1;
            ScreenEntity tempEntity = null;
            // The loop does not stop at a match, so if several entities have conType 6 the last
            // one is used.
            for (int i = 0; i < screenEntities.size(); i++) {
                ScreenEntity entity = screenEntities.get(i);
                if (entity.getConType() == 6) {
                    tempIndex = i;
                    tempEntity = entity;
                }
            }
            log("---tempIndex: " + tempIndex);
            if (tempIndex > -1 && tempEntity.getDataList() != null && tempEntity.getDataList().size() > 0) {
                List<ConditionsBean> dataList = tempEntity.getDataList();
                // Each option whose type equals languageMode becomes a payload on that row; for
                // example, a conType 6 row at index 2 with option types 1, 2, 3 and languageMode 2
                // gives notifyItemChanged(2, 1), which selects option 1 in that grid.
                for (int i = 0; i < dataList.size(); i++) {
                    ConditionsBean screenBean = dataList.get(i);
                    if (screenBean.getType() == languageMode) {
                        log("---tempIndex--: " + i);
                        notifyItemChanged(tempIndex, i);
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind, which replaces the nested adapter.
        if (payloads.isEmpty()) {
            onBindViewHolder(viewHolder, position);
        } else {
            // Each pending payload is applied in order, and each must be an Integer; any other type
            // throws a ClassCastException.
            for (Object payload : payloads) {
                int payLoadType = (int) payload;
                log("---payload: " + payLoadType);
                if (payLoadType == 101) {
                    bindScreenData(viewHolder, position);
                } else if (payLoadType == 102) {
                    bindScreenData(viewHolder, position);
                } else {
                    // Any other value is used as the option index to select; when several arrive
                    // together the last one is left selected.
                    bindSelection(viewHolder, payLoadType);
                }
            }
        }
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // There is only one row type, so the view type argument is ignored.
        View view = inflater.inflate(R.layout.item_en_screen_head, null);
        return new EnScreenHeadViewHolder(view);
    }

    public void setData(List<ScreenEntity> mList) {
        this.screenEntities = mList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickCallback<ConditionsBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        final ScreenEntity entity = screenEntities.get(position);
        if (entity == null) {
            return;
        }
        if (viewHolder instanceof EnScreenHeadViewHolder) {
            final EnScreenHeadViewHolder holder = (EnScreenHeadViewHolder) viewHolder;
            // A new nested adapter is built on every full bind and replaces the old one on a
            // recycled holder; its location is this row's position and its starting selection is
            // entity.getLocation().
            holder.adapter = new AnimationGridTypeScreenAdapter(context, entity.getDataList(), position, entity.getLocation(), new ItemClickCallback<ConditionsBean>() {
                @Override
                public void onItemClick(ConditionsBean bean, int type, int index) {
                    log("---finalPosition: " + index);
                    // The nested grid does not select on a tap by itself, so the selection is
                    // moved here before the outer listener hears of it; type is this row's
                    // position, passed in as location above.
                    holder.adapter.setSelectedIndex(index);

                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(bean, type, index);
                    }
                }
            });

            holder.recyclerView.setAdapter(holder.adapter);
        }
    }

    class EnScreenHeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rvList)
        RecyclerView recyclerView;
        private AnimationGridTypeScreenAdapter adapter;

        EnScreenHeadViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Three columns, matching the column count given to the spacing decoration below.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            // Nested scrolling is turned off, so the inner grid does not take part in nested
            // scrolling with the outer list.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setFocusable(false);
            recyclerView.addItemDecoration(new ScreenHeadRvSpaceItemDecoration(3, resolution.px2dp2pxWidth(23.04F), resolution.px2dp2pxWidth(14.400001F)));
        }
    }
}
