/*
 * Shows a list of HobbyTypeEntity items as clickable text tabs. A tap marks only the tapped entity
 * as selected in the shared list and rebinds every row, so the selected tab is drawn disabled. It
 * then reports the index and the entity's getInitiationNo value to an optional OnSelectListener.
 * Each ViewHolder fixes the tab size and text size once, through the application-wide
 * ResolutionUtil.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.custom.HobbyTypeEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class SubjectTabListAdapter extends RecyclerView.Adapter<SubjectTabListAdapter.ViewHolder> implements View.OnClickListener {

    private List<HobbyTypeEntity> entities;
    private Context context;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolution;
    private OnSelectListener listener;

    public SubjectTabListAdapter(@NonNull Context context, List<HobbyTypeEntity> entities) {
        this.context = context;
        this.entities = entities;
        this.inflater = LayoutInflater.from(context);
        this.resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HobbyTypeEntity entity = entities.get(position);
        holder.tabItem.setText(entity.getName());
        // The selected tab is disabled, which styles it and also keeps a repeat tap on it from
        // reaching onClick.
        holder.tabItem.setEnabled(!entity.isSelect());
        // The row index is stored as the tag on every bind, because a recycled view would
        // otherwise still carry the index of the row it showed before. onClick reads the index
        // back from this tag.
        holder.tabItem.setTag(position);
        // One adapter-wide listener serves all rows, and the tag tells the rows apart.
        holder.tabItem.setOnClickListener(this);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.module_activity_subject_tab_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_item:
                int position = (int) v.getTag();
                // Selection is rewritten for the whole list, so after a tap exactly one entity is
                // selected. For example, tapping index 2 of four tabs leaves select true only at
                // 2.
                for (int i = 0; i < entities.size(); i++) {
                    HobbyTypeEntity entity = entities.get(i);
                    entity.setSelect(i == position);
                }
                // A full rebind re-enables the previously selected tab and disables the new one.
                notifyDataSetChanged();
                if (listener != null) {
                    HobbyTypeEntity entity = entities.get(position);
                    listener.onSelect(position, entity.getInitiationNo());
                }
                break;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tab_item)
        TextView tabItem;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // The casts require the tab's parent in the item layout to be a RelativeLayout, or
            // they throw ClassCastException. Sizes are set once per holder here, not on each bind.
            ViewGroup.LayoutParams params = tabItem.getLayoutParams();
            ((RelativeLayout.LayoutParams) params).height = resolution.px2dp2pxHeight(86.4f);
            ((RelativeLayout.LayoutParams) params).width = resolution.px2dp2pxWidth(259.2f);

            tabItem.setTextSize(resolution.px2sp2px(37.44f));
        }
    }

    /**
     * Receives the tapped index first and that entity's getInitiationNo value second.
     */
    public interface OnSelectListener {
        void onSelect(int rowIndex, int lineIndex);
    }
}
