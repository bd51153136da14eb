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
import com.zalnenia.library.bean.sing.SingPkgEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

/**
 * 学唱专辑标签栏
 */
public class SingTabListAdapter extends RecyclerView.Adapter<SingTabListAdapter.ViewHolder> implements View.OnClickListener {
    private final LayoutInflater inflater;
    private OnTabSelectListener tabSelectListener;
    private final List<SingPkgEntity> tabs;
    private final ResolutionUtil resolutionUtil;
    private int selectedIndex;

    public SingTabListAdapter(Context context, List<SingPkgEntity> tabs) {
        this.tabs = tabs;
        this.inflater = LayoutInflater.from(context);
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).isSelect()) {
                selectedIndex = i;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SingPkgEntity entity = tabs.get(position);
        holder.tabItem.setText(entity.getName());
        // 选中的标签不可再点
        holder.tabItem.setEnabled(!entity.isSelect());
        holder.tabItem.setTag(position);
        holder.tabItem.setOnClickListener(this);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.module_activity_subject_tab_item, parent, false);
        return new ViewHolder(view);
    }

    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
        this.tabSelectListener = onTabSelectListener;
    }

    /**
     * 翻页后同步选中的标签
     */
    public void setSelectedIndex(int index) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelect(i == index);
        }
        selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        int preIndex = selectedIndex;
        setSelectedIndex(position);
        if (tabSelectListener != null) {
            tabSelectListener.onSelect(position, preIndex);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tab_item)
        TextView tabItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabItem.getLayoutParams();
            layoutParams.height = resolutionUtil.px2dp2pxHeight(24 * 3.6f);
            layoutParams.width = resolutionUtil.px2dp2pxWidth(72 * 3.6f);
            tabItem.setTextSize(resolutionUtil.px2sp2px(10.4f * 3.6f));
        }
    }

    public interface OnTabSelectListener {

        void onSelect(int index, int preIndex);
    }
}
