/*
 * Shows a row of search category tabs, each labelled with its name and a result count, and marks
 * one of them as selected. The list passed to the constructor is held, and the select flags of its
 * entities are changed in place by a click or by selectTab. A click is refused with a toast when
 * no network is available. Otherwise the clicked tab becomes the only selected one, all tabs are
 * redrawn and the listener receives the tab's type and count. A selected tab is drawn disabled,
 * which marks it as current and keeps it from firing clicks.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.entity.SearchTypeEntity;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

public class SearchTypeTabAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private Context context;
    private List<SearchTypeEntity> tabs;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;
    private OnTabSelectListener tabSelectListener;

    public SearchTypeTabAdapter(Context context, List<SearchTypeEntity> tabs) {
        this.context = context;
        this.tabs = tabs;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((MyViewHolder) holder, position);
    }

    @NonNull
    public MyViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.search_type_tab_item, parent, false);
        return new MyViewHolder(view);
    }

    public void bindItemViewHolder(@NonNull MyViewHolder holder, int position) {
        SearchTypeEntity item = tabs.get(position);
        // Counts above 99 are capped in the label: 150 shows as the name plus " 99+", while 42
        // shows as the name plus " 42".
        int num = item.num;
        if (num > 99) {
            holder.tabItem.setText(item.name + " 99+");
        } else {
            holder.tabItem.setText(item.name + " " + num);
        }
        // The selected tab is disabled, so its look comes from the disabled state and it cannot
        // fire another click.
        holder.tabItem.setEnabled(!item.select);
        holder.tabItem.setTag(position);
        holder.tabItem.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tab_item) {
            // This check runs before any state change, so without a network the selection and the
            // listener stay untouched.
            if (!NetworkUtil.isNetworkAvailable(context)) {
                ToastUtil.showShortToast(context, context.getResources().getString(R.string.net_error_toast_tip_text));
                return;
            }

            int position = (int) v.getTag();
            //刷新 tab 是否选中状态
            for (int i = 0; i < tabs.size(); i++) {
                tabs.get(i).select = i == position;
            }
            // A full redraw is needed because both the old and the new selected tab change their
            // enabled state.
            notifyDataSetChanged();
            if (tabSelectListener != null) {
                // The listener gets the tab's type code and its full count, not the capped label
                // value.
                tabSelectListener.onTabSelected(tabs.get(position).type, tabs.get(position).num);
            }
        }
    }

    /**
     * This updates the select flags only, and the tabs show the change when they are next bound.
     * An index outside the list leaves every tab unselected.
     */
    public void selectTab(int selectIndex) {
        if(tabs != null) {
            for(int i=0;i<tabs.size();i++) {
                tabs.get(i).select=i==selectIndex;
            }
        }

    }


    /**
     * Holder for one tab; its width and height are fixed through ResolutionUtil, so tabs keep the
     * same size whatever their label.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tab_item)
        TextView tabItem;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabItem.getLayoutParams();
            layoutParams.height = resolutionUtil.px2dp2pxHeight(95.04f);
            layoutParams.width = resolutionUtil.px2dp2pxWidth(292f);
            tabItem.setTextSize(resolutionUtil.px2sp2px(40.32f));
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
    }

    public interface OnTabSelectListener {
        void onTabSelected(int searchType, int total);
    }

}
