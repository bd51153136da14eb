/*
 * Shows a vertical list of screening groups, and each row holds its own four-column grid of
 * conditions. setData stores the list and refreshes the rows. Each bind builds a new
 * GridTypeScreenAdapter from the entry's data list, row position and location, and sets it on the
 * row's inner RecyclerView. A tap in a grid first marks that cell selected in its own grid. It
 * then passes the condition, location and array index to the listener given through
 * setOnItemClickListener, if one is set.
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
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

import app.listener.ItemClickCallback;

public class EnScreenHeadViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ScreenEntity> screenList;
    private Context context;
    private ItemClickCallback<ConditionsBean> conditionsListener;
    private LayoutInflater inflater;
    private ResolutionUtil resolutionUtil;

    public EnScreenHeadViewAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // The row holders read this when they work out grid spacing, so it is set here before any
        // holder can be created.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public int getItemCount() {
        // This is zero until setData is called with a list, so onBindViewHolder never reads from a
        // null list.
        return (screenList != null) ? screenList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull  RecyclerView.ViewHolder holder, int position) {
        ScreenEntity screenEntity = screenList.get(position);
        // A null entry leaves the row as it was last bound, still showing its earlier grid.
        if (screenEntity == null) {
            return;
        }

        if (holder instanceof EnScreenHeadViewHolder) {
            final EnScreenHeadViewHolder viewHolder = (EnScreenHeadViewHolder) holder;
            viewHolder.gridAdapter = new GridTypeScreenAdapter(
                    context, screenEntity.getDataList(), position, screenEntity.getLocation(),
                    new ItemClickCallback<ConditionsBean>() {
                        @Override
                        public void onItemClick(ConditionsBean bean, int location, int arrayLocation) {
                            // This reads the holder's gridAdapter at click time, not the one built
                            // in this bind, so after a rebind the tap marks the holder's current
                            // grid.
                            viewHolder.gridAdapter.setSelectedPosition(arrayLocation);

                            if (conditionsListener != null) {
                                conditionsListener.onItemClick(bean, location, arrayLocation);
                            }
                        }
                    }
            );
            viewHolder.recyclerView.setAdapter(viewHolder.gridAdapter);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_en_screen_head, null);
        return new EnScreenHeadViewHolder(view);
    }

    class EnScreenHeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rvList)
        RecyclerView recyclerView;
        private GridTypeScreenAdapter gridAdapter;

        EnScreenHeadViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Layout setup and the spacing decoration run once per holder. Adding the decoration
            // on each bind would stack extra spacing every time the row is reused.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);

            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setFocusable(false);
            recyclerView.addItemDecoration(new ScreenHeadRvSpaceItemDecoration(4, resolutionUtil.px2dp2pxWidth(43.2f), resolutionUtil.px2dp2pxWidth(43.2f)));
        }
    }

    public void setData(List<ScreenEntity> screenList) {
        this.screenList = screenList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickCallback<ConditionsBean> conditionsListener) {
        this.conditionsListener = conditionsListener;
    }
}
