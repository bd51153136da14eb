/*
 * Shows a list of ConditionEntity choices as text cells of a single view type, and reports a click
 * on a different, enabled choice to an ItemClickCallback. The callback also receives the type
 * given at construction and the position. The highlight is only selectedIndex. Binding colors and
 * selects the cell whose position matches it, but a click never changes it. The caller must push
 * the new index back through setSelectedIndex or setData to move the highlight. setData, clearData
 * and setSelectedIndex each replace state, log it through saveLog and rebind every row.
 */
package com.zalnenia.client.phone.parent.valnedor_list.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.library.bean.parent.valnedor.ConditionEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import app.parent.callback.ActionCallback;

import app.listener.ItemClickCallback;

public class ScreenTypeItemAdapter extends RecyclerView.Adapter<ScreenTypeItemAdapter.GridTypeViewHolder> {

    private static final int ITEM_VIEW_TYPE = 1;
    private Context context;
    private LayoutInflater inflater;
    private List<ConditionEntity> dataList;
    /**
     * Position of the highlighted entry. It is never range-checked, so a value outside the list,
     * such as -1, highlights nothing.
     */
    private int selectedIndex;
    /**
     * Handed back unchanged with every click, so one listener can tell which group of conditions
     * the choice came from.
     */
    private int type;
    private int screenWidth;
    private ActionCallback headChildClickListener;
    private ItemClickCallback<ConditionEntity> itemClickListener;

    public ScreenTypeItemAdapter(Context context, List<ConditionEntity> dataList, int type, int selectedIndex, ItemClickCallback<ConditionEntity> itemClickListener) {
        this.context = context;
        this.dataList = dataList;
        this.type = type;
        this.selectedIndex = selectedIndex;
        this.inflater = LayoutInflater.from(context);
        screenWidth = LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getContentModelSelect();
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull GridTypeViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // dataList is only read here when non-null, since getItemCount returns 0 for a null list
        // and no row is bound then.
        final ConditionEntity condition = dataList.get(position);
        // Three text colors apply. An enabled, selected entry uses color_231815, an enabled,
        // unselected entry uses color_706a6a, and a disabled entry uses color_706a6a_30 whether
        // selected or not.
        if (condition.isEnable()) {
            holder.mTvType.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getInstance(),
                    position == selectedIndex ? R.color.color_231815 : R.color.color_706a6a));
        } else {
            holder.mTvType.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getInstance(),
                    R.color.color_706a6a_30));
        }
        // Selected state is set even on a disabled entry, so any state-based drawable on the text
        // view still follows selectedIndex.
        holder.mTvType.setSelected(position == selectedIndex);
        holder.mTvType.setText(TextUtil.renderString(condition.getName()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, nothing happens. A disabled entry is only logged. Tapping the
                // already selected position does nothing. Offline, a short toast is shown and the
                // listener is skipped. Example: with selectedIndex 2, tapping an enabled position
                // 4 while online calls onItemClick(condition, type, 4).
                if (itemClickListener != null) {
                    saveLog("当前index==" + selectedIndex + "==position==" + position);
                    if (!condition.isEnable()) {
                        saveLog("当前index==" + selectedIndex + "==position==" + position);
                        return;
                    }
                    if (position != selectedIndex) {
                        if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getInstance())) {
                            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "请检查网络连接");
                            return;
                        }
                        itemClickListener.onItemClick(condition, type, position);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @NonNull
    @Override
    public GridTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = inflater.inflate(R.layout.item_parent_video_screen_type_item, parent, false);
        return new GridTypeViewHolder(view);
    }

    protected void saveLog(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(content);
    }

    public void setData(int selectedIndex, List<ConditionEntity> infoList) {
        saveLog("---setData----");
        this.selectedIndex = selectedIndex;
        this.dataList = infoList;
        notifyDataSetChanged();
    }

    /**
     * A null list makes getItemCount report zero, so the list shows empty while the index is kept
     * for later binding.
     */
    public void clearData(int selectedIndex) {
        saveLog("---setData--empty--");
        this.selectedIndex = selectedIndex;
        this.dataList = null;
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        saveLog("---setIndex--index: " + this.selectedIndex);
        // Rebinds every row so both the old and the new highlighted cells are redrawn.
        notifyDataSetChanged();
    }

    public void setOnHeadChildClickListener(ActionCallback onHeadChildClickListener) {
        this.headChildClickListener = onHeadChildClickListener;
    }

    public void setOnItemClickListener(ItemClickCallback<ConditionEntity> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class GridTypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTypeHint)
        TextView mTvType;

        GridTypeViewHolder(View view) {
            super(view);
            // Must come first, because mTvType stays null until ButterKnife fills it and the next
            // lines use it.
            ButterKnife.bind(this, view);
            int padding = context.getResources().getDimensionPixelOffset(R.dimen.sw_16dp);
            // Only horizontal padding comes from sw_16dp; top and bottom are forced to 0,
            // replacing any vertical padding from the layout.
            mTvType.setPadding(padding, 0, padding, 0);
        }
    }
}
