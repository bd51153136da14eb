/*
 * Shows a row of tabs and tracks which one is selected. currentIndex, starting at 0, marks the
 * selected tab: onBindViewHolder disables it and shows its indicator, and re-enables every other
 * tab and hides its indicator. A tap goes through onClick, which moves the selection with
 * setCurrentIndex before notifying the optional listener. Callers can also call setCurrentIndex
 * directly to change the selection without any listener callback.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * 设置界面顶部导航条目
 */
public class SettingTabListAdapter extends RecyclerView.Adapter<SettingTabListAdapter.MyViewHolder> implements View.OnClickListener {
    private Context context;
    private final ResolutionUtil resolutionUtil;
    private final LayoutInflater inflater;
    private onItemClickListener clickListener;
    private String[] tabNames;
    /**
     * Defaults to 0, so the first tab is selected until setCurrentIndex is called. A value outside
     * the tab range leaves no tab selected.
     */
    private int currentIndex;
    /**
     * This width is read only in the holder constructor, so each tab gets it once, when its holder
     * is created.
     */
    private int tabWidth;//一个item自适应的宽度

    public SettingTabListAdapter(Context context, String[] tabNames, int tabWidth) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        this.tabNames = tabNames;
        this.tabWidth = tabWidth;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.setting_top_tab_item, parent, false);
        return new MyViewHolder(view);
    }

    public void setOnItemClickListener(onItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tabText.setText(tabNames[position]);
        if (position == currentIndex) {
            // A disabled view does not run its click listener, so tapping the tab that is already
            // selected triggers no callback.
            holder.tabItem.setEnabled(false);
            holder.tabIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.tabItem.setEnabled(true);
            holder.tabIndicator.setVisibility(View.GONE);
        }
        // The position tag is refreshed on every bind, so a recycled tab reports the position it
        // currently shows.
        holder.tabItem.setTag(position);
        holder.tabItem.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return tabNames.length;
    }

    @Override
    public void onClick(View v) {
        int index = (int) v.getTag();
        // The selection is updated before the listener runs. If the listener calls setCurrentIndex
        // itself, its value replaces the tapped index.
        setCurrentIndex(index);
        if (clickListener != null) {
            clickListener.onItemClick(index);
        }
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        // All rows are rebound because two of them change state: the previous selection must be
        // re-enabled and the new one disabled.
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tab_text)
        TextView tabText;
        @BindView(R.id.tab_indicator)
        View tabIndicator;
        @BindView(R.id.tab_item)
        RelativeLayout tabItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each tab takes the width passed to the constructor rather than a value computed
            // here. The cast requires the tab container's parent in setting_top_tab_item to be a
            // FrameLayout.
            FrameLayout.LayoutParams tabItemParams = (FrameLayout.LayoutParams) tabItem.getLayoutParams();
            tabItemParams.width = tabWidth;
            tabItemParams.height = resolutionUtil.px2dp2pxHeight(129.6f);

            ((RelativeLayout.LayoutParams) tabIndicator.getLayoutParams()).width = resolutionUtil.px2dp2pxWidth(115.2f);
            tabText.setTextSize(resolutionUtil.px2sp2px(41.0f));
        }
    }
}
