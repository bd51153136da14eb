/*
 * Shows a list of AppListenVO rows in two modes. In normal mode the row being listened to shows a
 * looping Lottie animation and a highlighted name. In edit mode every row shows a checkbox for
 * picking several rows. A full bind goes through convert. Later changes reach visible rows as
 * string payloads such as "edit", "normal", "select", "unselect" and "listenSelected", which
 * convertPayloads hands to applyPayload. selectedPositions, each item's selected flag,
 * currentIndex, editMode and isPlaying are shared state that the public methods keep in step. Rows
 * whose collBool flag is set can never be picked: they show a fixed icon, and a click on them only
 * shows a toast.
 */
package com.zalnenia.client.phone.parent.valnedor_list.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.listener.OnItemClickListener;

public class AVCommonListAdapter extends BaseQuickAdapter<AppListenVO, AVCommonListAdapter.CommendListViewHolder> {

    /**
     * Row holder. The constructor loads the Lottie asset once and sets it to loop forever, so
     * later code only starts, pauses or cancels it.
     */
    public class CommendListViewHolder extends BaseViewHolder {
        @BindView(R.id.checkBox)
        ImageView checkBox;
        @BindView(R.id.sort)
        TextView sort;
        @BindView(R.id.playLottie)
        LottieAnimationView playLottie;
        @BindView(R.id.nameText)
        TextView nameText;
        @BindView(R.id.menuBtn)
        ImageView menuBtn;

        public CommendListViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before playLottie is used here, because binding is what fills the annotated
            // fields.
            ButterKnife.bind(this, itemView);
            /* lottie 加载本地图片json 方式*/
            playLottie.setAnimation("av_list_playing.json");
            playLottie.setRepeatCount(LottieDrawable.INFINITE);
        }
    }

    private final Context context;
    /**
     * Adapter positions of the ticked rows in edit mode, kept in step with each item's selected
     * flag. Entries are in click order until getSelectedPositions sorts them.
     */
    private final List<Integer> selectedPositions;
    /**
     * Position of the row marked as being listened to. It starts at 0, and setCurrentIndex stores
     * it without a range check.
     */
    private int currentIndex;
    private boolean editMode = false;
    private CheckClickListener checkClickListener;
    private app.listener.OnItemClickListener<AppListenVO> itemClickListener;
    private app.listener.OnItemClickListener<AppListenVO> moreActionClickListener;
    /**
     * Read both when the playing icon is shown and again inside the delayed start in
     * showPlayingIcon.
     */
    private boolean isPlaying = false;

    public interface CheckClickListener {
        void onSelectionChanged();
    }

    public AVCommonListAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
        this.selectedPositions = new ArrayList<>();
    }

    /**
     * Full bind: sets the number and the name, then lays the row out for the current mode. Click
     * handlers are rebound on every bind.
     */
    @Override
    protected void convert(@NonNull final CommendListViewHolder holder, AppListenVO item) {
        // 安全性检查 - 确保数据不为空
        if (item == null) {
            return;
        }

        final AppListenVO entity = item;

        // 设置排序文本
        holder.sort.setText(String.valueOf(holder.getAdapterPosition() + 1));

        // 设置名称文本
        holder.nameText.setText(TextUtil.renderString(entity.getName()));

        // 根据 mode 状态设置 UI
        if (editMode) {
            // 编辑状态
            holder.playLottie.setVisibility(View.GONE);
            holder.playLottie.cancelAnimation();
            holder.sort.setVisibility(View.INVISIBLE);
            holder.menuBtn.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.VISIBLE);

            // A collected row always shows the fixed icon, whether or not its position is in
            // selectedPositions.
            if (entity.isCollBool()) {
                holder.checkBox.setBackgroundResource(R.drawable.icon_not_select_valnedor_list_item);
            } else {
                // 是否选中
                setCheckBoxImage(holder.checkBox, selectedPositions.contains(holder.getAdapterPosition()));
            }

            // 设置点击事件
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, whereas bindItemClick below
                    // keeps the position from bind time.
                    handleItemClick(entity, holder.getAdapterPosition(), v);
                }
            });

        } else {
            // 普通状态
            updateItemState(entity, holder);
            holder.sort.setVisibility(View.VISIBLE);
            holder.menuBtn.setVisibility(View.VISIBLE);
            holder.checkBox.setVisibility(View.GONE);
        }

        // 绑定事件
        bindItemClick(holder.itemView, entity, holder.getAdapterPosition());
        bindMoreClick(holder.menuBtn, entity, holder.getAdapterPosition());

    }

    /**
     * Every payload posted to this adapter must be a String. The raw cast means a payload of
     * another type fails with ClassCastException inside the loop.
     */
    @Override
    protected void convertPayloads(@NonNull CommendListViewHolder holder, AppListenVO item, @NonNull List<Object> payloads) {
        super.convertPayloads(holder, item, payloads);

        for(String newData : (List<String>) (List) payloads){
            this.applyPayload(holder,item,newData);
        }
    }

    private void applyPayload(@NonNull final CommendListViewHolder holder, AppListenVO item, String data){
        if (item == null){
            return;
        }
        // A string that matches no case leaves the row unchanged.
        switch (data){
            case "listenSelected":
                AppListenVO entity = (AppListenVO)item;
                // In edit mode this payload is ignored, so the checkbox layout is not replaced by
                // the playing icon.
                if(!editMode){
                    // 普通模式
                    updateItemState(entity, holder);
                }
                break;
            // Changes only the icon. Visibility stays as it is, so the row must already be showing
            // its checkbox for this to be seen.
            case "isCollBool":
                // 设置收藏状态
                holder.checkBox.setBackgroundResource(R.drawable.icon_not_select_valnedor_list_item);
                break;
            case "select":
                // 选中
                setCheckBoxState(holder.checkBox, item, true);

                break;
            case "unselect":
                // 取消选中
                setCheckBoxState(holder.checkBox, item, false);

                break;
            case "edit":
                // 编辑状态
                holder.playLottie.setVisibility(View.GONE);
                holder.playLottie.cancelAnimation();
                holder.sort.setVisibility(View.INVISIBLE);
                holder.menuBtn.setVisibility(View.GONE);
                holder.checkBox.setVisibility(View.VISIBLE);
                // Every row starts unticked. enterEditMode clears selectedPositions and the selected
                // flags before posting this payload.
                setCheckBoxState(holder.checkBox, item, false);
                // Resets the name to the default color, which removes the highlight of the row
                // being listened to while editing.
                holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.color_231815));

                break;
            case "normal":
                // 普通模式
                holder.checkBox.setVisibility(View.GONE);
                holder.sort.setVisibility(View.VISIBLE);
                holder.menuBtn.setVisibility(View.VISIBLE);
                // updateItemState decides whether the Lottie view or the number is shown.
                updateItemState(item, holder);
                break;

        }
    }

    /**
     * 获取选中的位置
     */
    public List<Integer> getSelectedPositions() {
        Collections.sort(selectedPositions);
        return selectedPositions;
    }

    /**
     * Returns false for an empty list. Otherwise it returns true only when every item has collBool
     * set.
     */
    public boolean isAllCollected() {
        if (!hasData()) {
            return false;
        }

        for (AppListenVO item : getData()) {
            if (!item.isCollBool()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Collected items are skipped. For example, [collected, selected] gives true, and a non-empty
     * list where every item is collected also gives true.
     */
    public boolean isAllSelected() {
        if (!hasData()) {
            return false;
        }

        for (AppListenVO item : getData()) {
            if (item.isCollBool()) {
                continue;
            }
            if (!item.isSelected()) {
                return false;
            }
        }
        return true;
    }

    // 离开编辑模式
    public void exitEditMode() {
        saveLog("---setComplete---");
        editMode = false;
        selectedPositions.clear();
        // The "normal" payload restores the number, the menu and the playing state on every row.
        notifyItemRangeChanged(0, getItemCount(), "normal");
        // The range check keeps a stale currentIndex from being notified after the list has
        // shrunk.
        if (currentIndex >= 0 && currentIndex < getData().size()) {
            notifyItemChanged(currentIndex, "listenSelected");
        }
    }

    // 更新收藏状态
    public void setCollected(int position,boolean isCollBool) {
        saveLog("---setCurrentEpisodeIsCollBool--22--position: "+position+"--isCollBool: "+isCollBool);
        if (!isValidPosition(position)) {
            return;
        }

        getData().get(position).setCollBool(isCollBool);
    }

    // 进入编辑模式
    public void enterEditMode() {
        saveLog("---setEditState---");
        editMode = true;
        selectedPositions.clear();
        if (hasData()) {
            for (AppListenVO item : getData()) {
                // Collected items are reset here as well, unlike in deselectAll.
                item.setSelected(false);
            }
        }
        notifyItemRangeChanged(0, getItemCount(), "edit");
    }

    /**
     * Only the current row is rebound. Through the "listenSelected" payload, showPlayingIcon reads
     * isPlaying to start or pause the animation.
     */
    public void setPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
        notifyItemChanged(currentIndex, "listenSelected");
    }

    /**
     * Ticks only the items that are not collected, and adds their positions in ascending order.
     * With item 0 collected and items 1 and 2 not, selectedPositions becomes [1, 2].
     * checkClickListener is not called.
     */
    public void selectAll() {
        selectedPositions.clear();
        if (hasData()) {
            for (int i = 0; i < getData().size(); i++) {
                if (!getData().get(i).isCollBool()) {
                    getData().get(i).setSelected(true);
                    selectedPositions.add(i);
                }
            }
        }
        notifyItemRangeChanged(0, getItemCount(), "select");
    }

    /**
     * The selected flag of collected items is left unchanged.
     */
    public void deselectAll() {

        if (hasData()) {
            for (AppListenVO item : getData()) {
                if (item.isCollBool()) {
                    continue;
                }
                item.setSelected(false);
            }
        }
        selectedPositions.clear();
        notifyItemRangeChanged(0, getItemCount(), "unselect");
    }

    /**
     * Only stores the index for later calls; nothing is redrawn.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setOnCheckClickItemListener(CheckClickListener listener) {
        this.checkClickListener = listener;
    }

    public void setOnItemClickListener(app.listener.OnItemClickListener<AppListenVO> listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemMoreActionClickListener(app.listener.OnItemClickListener<AppListenVO> listener) {
        this.moreActionClickListener = listener;
    }

    /**
     * Moves the listen highlight from currentIndex to listenPosition. It returns early when
     * listenPosition is already current and flagged. currentIndex must be a valid position when
     * this runs, because the item at that index is read without a check. For example, currentIndex
     * 2 and listenPosition 5: item 2 is cleared and rebound, item 5 is flagged and rebound, and
     * currentIndex becomes 5.
     */
    public void setSelectedIndex(int listenPosition) {
        if (!hasData()) {
            return;
        }
        if (listenPosition == currentIndex && isValidPosition(currentIndex)
                && getData().get(currentIndex).isListenSelected()) {
            return;
        }
        if (!isValidPosition(listenPosition)) {
            return;
        }
        // 执行逻辑
        getData().get(currentIndex).setListenSelected(false);
        notifyItemChanged(currentIndex, "listenSelected");
        getData().get(listenPosition).setListenSelected(true);
        notifyItemChanged(listenPosition, "listenSelected");
        currentIndex = listenPosition;
    }

    /**
     * currentIndex is kept. Because its flag is now false, a later setSelectedIndex call with the
     * same position does not return early.
     */
    public void clearListenSelected() {
        if (!hasData()) {
            return;
        }
        if (!isValidPosition(currentIndex)) {
            return;
        }
        // 执行逻辑
        getData().get(currentIndex).setListenSelected(false);
        notifyItemChanged(currentIndex, "listenSelected");
    }

    private void bindItemClick(View view, AppListenVO item, int position) {
        view.setOnClickListener(v -> handleItemClick(item, position, v));
    }

    private void bindMoreClick(ImageView menuBtn, AppListenVO item, int position) {
        menuBtn.setOnClickListener(v -> handleMoreClick(item, position, v));
    }

    /**
     * Used both by the full bind and by the "listenSelected" and "normal" payloads, so the two
     * paths show the same state.
     */
    private void updateItemState(AppListenVO item, CommendListViewHolder holder) {
        // 根据 isListenSelected 状态更新播放图标
        if (item.isListenSelected()) {
            showPlayingIcon(holder);
        } else {
            resetPlayingIcon(holder);
            holder.sort.setVisibility(View.VISIBLE);
        }

        // 更新文字颜色
        holder.nameText.setTextColor(ContextCompat.getColor(context, item.isListenSelected() ? R.color.color_ff5000 : R.color.color_231815));
    }

    private void showPlayingIcon(CommendListViewHolder holder) {
        holder.playLottie.setVisibility(View.VISIBLE);
        holder.sort.setVisibility(View.INVISIBLE);

        if (isPlaying) {
            // The start is posted 50 ms later on the view, and runs only if the row is still
            // shown and playing. A pause always runs at once.
            holder.playLottie.postDelayed(() -> {
                if (isPlaying && holder.playLottie.getVisibility() == View.VISIBLE) {
                    playLottieAnimation(holder);
                }
            }, 50);
        } else {
            holder.playLottie.pauseAnimation();
        }
    }

    /**
     * Cancelling, rather than pausing, stops the looping animation on rows that are no longer
     * current.
     */
    private void resetPlayingIcon(CommendListViewHolder holder) {
        holder.playLottie.setVisibility(View.GONE);
        holder.playLottie.cancelAnimation();
        holder.sort.setVisibility(View.VISIBLE);
    }

    private boolean hasData() {
        return getData() != null && !getData().isEmpty();
    }

    private boolean isValidPosition(int position) {
        return position >= 0 && position < getData().size();
    }

    /**
     * The view argument is not read. In normal mode the click goes to itemClickListener, if one is
     * set.
     */
    private void handleItemClick(AppListenVO item, int position, View view) {
        if (editMode) {
            if (item.isCollBool()){
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "已经添加过了");
            }else {
                toggleItemSelected(item, position);
            }
        } else if (itemClickListener != null) {
            itemClickListener.onItemClickListener(item, position);
        }
    }

    private void handleMoreClick(AppListenVO item, int position, View view) {
        // 处理更多操作点击
        if (moreActionClickListener != null) {
            moreActionClickListener.onItemClickListener(item, position);
        }
    }

    private static void playLottieAnimation(CommendListViewHolder holder) {
        holder.playLottie.playAnimation();
    }

    /**
     * Collected items keep the fixed icon, whatever isSelected says.
     */
    private void setCheckBoxState(ImageView checkBox, AppListenVO item, boolean isSelected) {
        if (item.isCollBool()) {
            checkBox.setBackgroundResource(R.drawable.icon_not_select_valnedor_list_item);
        } else {
            setCheckBoxImage(checkBox, isSelected);
        }


    }

    private void setCheckBoxImage(ImageView checkBox, boolean isSelected) {
        int resId = isSelected ?
                R.drawable.icon_selected_valnedor_list_item :
                R.drawable.icon_default_valnedor_list_item;
        checkBox.setBackgroundResource(resId);
    }

    /**
     * Whether a row is in selectedPositions decides which way it toggles; the item's own flag does
     * not. The selection listener is called after each toggle.
     */
    private void toggleItemSelected(AppListenVO item, int position) {
        saveLog("--setCheckBoxState---index: "+position);
        if (editMode) {
            if (!selectedPositions.contains(position)) {
                selectedPositions.add(position);
                item.setSelected(true);
                notifyItemChanged(position, "select");
            } else {
                // Integer.valueOf selects remove(Object), which removes the value. Passing an int
                // would call remove(int) and remove by index instead.
                selectedPositions.remove(Integer.valueOf(position));
                item.setSelected(false);
                notifyItemChanged(position, "unselect");
            }
            if (checkClickListener != null) {
                checkClickListener.onSelectionChanged();
            }
        }
    }

    /**
     * Appends the text to the FeedBackUtil store of the application context.
     */
    protected void saveLog(String log){
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }


}
