/*
 * Shows a grid of dramas with a cover, a title and a forbidden icon, and manages a selection mode
 * in which non-forbidden dramas can be ticked, up to 100. Selection lives in two places kept in
 * step: the selectedPositions index list and each entity's selected flag. Every change to
 * selection ends in notifySelectionChanged, which reports the count and the all-selected state to
 * the listener. Selection-only changes are sent with a payload, so the lighter onBindViewHolder
 * redraws just the checkbox and forbidden icon. Clicks call toggleSelection in select mode and are
 * forwarded to the listener otherwise.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.search.SearchDramaEntity;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddForbidLookListAdapter extends RecyclerView.Adapter {

    private final List<SearchDramaEntity> dramas = new ArrayList<>(); // 存储剧集数据的集合
    private Context context;
    private final LayoutInflater inflater;
    private boolean selectMode = false; // 标记当前是否处于选择模式
    /**
     * Indices into dramas, kept in click order until getSelectedPositions sorts them. appendData
     * leaves them as they are, which holds because new items go at the end. clearData, setData and
     * setSelectMode empty them.
     */
    private final List<Integer> selectedPositions; // 存储被选中的剧集位置
    private SelectionListener selectionListener; // 用于监听选中剧集数量的变化

    // 构造函数，初始化适配器
    public AddForbidLookListAdapter(Context context) {
        this.context = context;
        this.selectedPositions = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        // selectionListener is still null at this point, so this call returns at once. A listener
        // set later hears about selection only from the next change.
        notifySelectionChanged(); // 通知选中状态变化
    }

    // 兼容性处理数据集大小变化的回调
    private void compatibilityDataSizeChanged(int size) {
        // Fires a full refresh only when the list now holds exactly the items just appended, that
        // is, when it was empty before. For example, appending 10 to an empty list gives 10 == 10,
        // while appending 10 to 20 items gives 30 and is skipped.
        if (dramas.size() == size) {
            notifyDataSetChanged();
        }
    }

    // 当选中剧集发生变化时，通知选中状态的回调
    private void notifySelectionChanged() {
        if (selectionListener == null)
            return;
        selectionListener.onSelectionChanged(selectedPositions.size(), isAllSelected());
    }

    // 切换剧集的选中状态
    private void toggleSelection(int position) {
        // Outside select mode a click never changes the selection.
        if (!selectMode) {
            return;
        }

        if (!selectedPositions.contains(position)) {
            selectedPositions.add(position); // 选中剧集
            dramas.get(position).setSelected(true); // 设置剧集为选中状态
        } else {
            // The cast selects remove(Object), which deletes the value position. Without it,
            // remove(int) would delete by index and could throw or drop the wrong entry.
            selectedPositions.remove((Integer) position); // 取消选中
            dramas.get(position).setSelected(false); // 设置剧集为未选中状态
        }

        // A non-empty payload routes the rebind to the partial onBindViewHolder, so only the
        // checkbox and forbidden icon are redrawn and the cover is not reloaded.
        notifyItemChanged(position, 9530);

        notifySelectionChanged(); // 通知选中状态变化
    }
    public List<SearchDramaEntity> getData() {
        return dramas;
    }

    @Override
    public int getItemCount() {
        return dramas.size(); // 返回列表中的剧集数量
    }

    // 添加更多剧集到适配器中
    public void appendData(List<SearchDramaEntity> list) {
        dramas.addAll(list);
        // The start index is the old size. With 20 items and 10 appended, the inserted range
        // starts at 20 with a count of 10.
        notifyItemRangeInserted(dramas.size() - list.size(), list.size());
        compatibilityDataSizeChanged(list.size());
        notifySelectionChanged();
    }

    // 清空适配器中的数据
    public void clearData() {
        dramas.clear();
        selectedPositions.clear();
        notifyDataSetChanged();
        notifySelectionChanged();
    }

    // 清空剧集选中状态
    public void clearSelection() {
        if (!selectMode) {
            return;
        }

        // Positions beyond the current list length are skipped. Entity flags are reset before the
        // position list is emptied, because the loop reads that list.
        for (Integer position : selectedPositions) {
            if (position < dramas.size()) {
                dramas.get(position).setSelected(false);
            }
        }

        selectedPositions.clear();
        // Every row is refreshed through the partial path, since the cleared positions may be
        // anywhere in the list.
        notifyItemRangeChanged(0, getItemCount(), 9530);
        notifySelectionChanged();
    }

    // 获取所有选中剧集的位置
    public List<Integer> getSelectedPositions() {
        // Sorts the adapter's own list in place and returns that same list, so any change a caller
        // makes to it changes the selection.
        Collections.sort(selectedPositions); // 排序选中位置
        return selectedPositions;
    }

    // 判断是否全选中剧集
    public boolean isAllSelected() {
        if (!selectMode)
            return false;
        // Forbidden dramas can never be selected, so they are left out of the target count. For
        // example, 5 items with 2 forbidden need 3 selected. An empty or all-forbidden list gives
        // size 0 and returns false.
        int size = 0;
        for (SearchDramaEntity drama : dramas) {
            if(!drama.isForbiddenToSee()) { // 剔除禁看剧集
                size++;
            }
        }
        return size > 0 && selectedPositions.size() == size;
    }


    // 判断是否处于选择模式
    public boolean isSelectMode() {
        return selectMode;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // An empty payload list means a full bind. Any payload, whether 9530 or "9527" as sent
        // here, takes the lighter path below, which skips the cover, the title and the click
        // handler.
        if(payloads.isEmpty()){
            onBindViewHolder(holder, position);
        }else {

            MyViewHolder holderView = (MyViewHolder) holder;

            if (!selectMode) {
                // 如果不是选择模式，隐藏CheckBox
                holderView.checkBox.setVisibility(View.GONE);
            } else {
                // 如果是选择模式，显示CheckBox并设置其选中状态
                holderView.checkBox.setVisibility(View.VISIBLE);
                if (selectedPositions.contains(position)) {
                    holderView.checkBox.setBackgroundResource(R.drawable.parent_center_checkbox_checked); // 选中状态的背景
                } else {
                    holderView.checkBox.setBackgroundResource(R.drawable.parent_center_checkbox_uncheck); // 取消选中状态的背景
                }
            }

            // 显示或隐藏禁看图标
            if (dramas.get(position).isForbiddenToSee()) {
                holderView.forbiddenImg.setVisibility(View.VISIBLE); // 显示禁看标识
                holderView.checkBox.setVisibility(View.GONE); // 隐藏选中框
            } else {
                holderView.forbiddenImg.setVisibility(View.GONE); // 隐藏禁看标识
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.parent_add_forbid_look_video_item, parent, false);
        return new MyViewHolder(view); // 创建自定义的ViewHolder
    }

    // 全选功能：选择所有没有禁看标识的剧集
    public void selectAll() {
        if (!selectMode) {
            return;
        }

        // Clearing first prevents duplicate positions when selectAll runs over an existing
        // selection.
        selectedPositions.clear(); // 清空当前选中的剧集
        for (int i = 0; i < dramas.size(); i++) {
            SearchDramaEntity drama = dramas.get(i);
            if (!drama.isForbiddenToSee()) {
                selectedPositions.add(i); // 只选择没有禁看标识的剧集
                drama.setSelected(true); // 设置为选中状态
            }
        }

        notifyItemRangeChanged(0, getItemCount(), 9530); // 更新所有项目
        notifySelectionChanged(); // 通知选中状态变化
    }

    // 设置是否处于选择模式
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;

        if (!dramas.isEmpty()) {
            // Entity flags are reset only when leaving select mode; entering it keeps them.
            // Positions are cleared either way, so every mode switch starts with an empty
            // selectedPositions.
            if (!selectMode) {
                for (int i = 0; i < dramas.size(); i++) {
                    dramas.get(i).setSelected(selectMode);
                }
            }
        }
        selectedPositions.clear();

        // 更新所有剧集的显示
        notifyItemRangeChanged(0, getItemCount(), "9527");
        notifySelectionChanged();
    }

    // 设置适配器数据
    public void setData(List<SearchDramaEntity> list) {
        // Unlike appendData and clearData, this does not call notifySelectionChanged, so the
        // listener keeps its last count until the next selection change.
        this.dramas.clear();
        this.dramas.addAll(list);
        selectedPositions.clear(); // 清空已选中剧集
        notifyDataSetChanged(); // 数据发生变化，刷新适配器
    }

    // 设置选中监听器
    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        MyViewHolder holder = (MyViewHolder) viewHolder;
        SearchDramaEntity dataBean = this.dramas.get(position);

        if (!selectMode) {
            // 如果不是选择模式，隐藏CheckBox
            holder.checkBox.setVisibility(View.GONE);
        } else {
            // 如果是选择模式，显示CheckBox并设置其选中状态
            holder.checkBox.setVisibility(View.VISIBLE);
            if (selectedPositions.contains(position)) {
                holder.checkBox.setBackgroundResource(R.drawable.parent_center_checkbox_checked); // 选中状态的背景
            } else {
                holder.checkBox.setBackgroundResource(R.drawable.parent_center_checkbox_uncheck); // 取消选中状态的背景
            }
        }

        // 显示或隐藏禁看图标
        if (dramas.get(position).isForbiddenToSee()) {
            holder.forbiddenImg.setVisibility(View.VISIBLE); // 显示禁看标识
            holder.checkBox.setVisibility(View.GONE); // 隐藏选中框
        } else {
            holder.forbiddenImg.setVisibility(View.GONE); // 隐藏禁看标识
        }

        // 加载图片
        if (!TextUtils.equals(dataBean.getCoverUrl(), (String) holder.itemImage.getTag(R.id.item_image))) {
            holder.itemImage.post(new Runnable() {
                @Override
                public void run() {
                    holder.itemImage.setCommonImg(context, dataBean.getCoverUrl(), holder.itemImage.getWidth(), holder.itemImage.getHeight());
                }
            });
        }

        // 根据剧集类型显示不同的标题
        if (dataBean.getType() == 2 || dataBean.getType() == 4) {
            holder.itemTitle.setText(dataBean.getTitle());
        } else {
            holder.itemTitle.setText(new StringBuilder().append(dataBean.getTitle()).append(dataBean.getLang() == 2 ? " 英文版" : " 中文版").toString());
        }

        // 设置点击事件
        holder.cardView.setTag(position);
        holder.cardView.setOnClickListener(v -> {
            if (selectMode) {
                if (dataBean.isForbiddenToSee()) {
                    return; // 禁看剧集不可选中
                }
                int pos = (int) v.getTag();
                // Caps the selection at 100. With 100 already chosen, a new drama is refused with
                // a toast, while an already-selected one can still be deselected.
                if (!selectedPositions.contains(pos) && selectedPositions.size() > 99) {
                    ToastUtil.showToast("最多选择100个");
                    return;
                }
                toggleSelection(pos); // 切换选中状态
            } else {
                // Outside select mode, forbidden dramas go to onForbiddenDramaClick and others to
                // onDramaClick along with the whole list. Nothing happens if no listener is set.
                if (selectionListener != null) {
                    if (getSelectedPositions().size() > 99) {
                        ToastUtil.showToast("最多选择100个");
                        return;
                    }
                    if (dataBean.isForbiddenToSee()) {
                        selectionListener.onForbiddenDramaClick(dataBean, position); // 禁看剧集点击回调
                    } else {
                        selectionListener.onDramaClick(dramas, position);
                    }
                }

            }

        });
    }


    // 自定义的ViewHolder类，用于绑定剧集条目的各个视图
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_image)
        ImageLoadView itemImage; // 显示剧集封面图
        @BindView(R.id.checkBox)
        ImageView checkBox; // 选择框
        @BindView(R.id.cardView)
        CardView cardView; // 卡片视图
        @BindView(R.id.item_title)
        TextView itemTitle; // 剧集标题
        @BindView(R.id.forbiddenImg)
        ImageView forbiddenImg; // 禁看标识图标

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // 选择监听器接口，监听选中剧集的变化
    public interface SelectionListener {
        /**
         * size is the number of selected positions. allSelected is true only in select mode, when
         * every non-forbidden drama is selected.
         */
        void onSelectionChanged(int size, boolean allSelected); // 被选中剧集数量变化回调
        void onForbiddenDramaClick(SearchDramaEntity drama, int position); // 禁看剧集点击回调
        void onDramaClick(List<SearchDramaEntity> dramaList, int position); // 可选择的剧集点击回调
    }
}
