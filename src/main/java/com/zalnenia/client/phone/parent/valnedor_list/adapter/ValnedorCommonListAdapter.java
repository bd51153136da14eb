/*
 * Shows a list of listen items in a RecyclerView, using one row layout for every entry. It also
 * runs an edit mode in which rows can be picked by index. A choice is kept in two places: the
 * selectedPositions index list and each item's own selected flag. Rows flagged by isCollBool
 * cannot be picked and show their own checkbox icon. Most changes are sent with a string payload
 * such as "edit", "select" or "listenSelected"; the payload bind passes it to handlePayload, which
 * redraws only part of the row, and an empty payload gives a full bind. The playing flag and each
 * item's listen-selected flag drive a looping animation on the current item, and three listeners
 * receive row clicks, more-action clicks and selection changes.
 */
package com.zalnenia.client.phone.parent.valnedor_list.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.listener.OnItemClickListener;

public class ValnedorCommonListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    private final Context context;
    private final int viewTypeHint = 1;
    /**
     * getItemViewType returns this value for every row, and the full bind tests for the literal 2
     * to pick the row layout branch.
     */
    private final int viewTypeItem = 2;
    /**
     * True from setEditState until setComplete or setData. In edit mode, clicks toggle a row's
     * selection instead of reaching itemClickListener.
     */
    private boolean editMode = false;
    private final ResolutionUtil resolutionUtil;

    public OnCheckChangeListener checkChangeListener;
    private final List<AppListenVO> dataList = new ArrayList<>();
    private OnItemClickListener<AppListenVO> itemClickListener;

    private OnItemClickListener<AppListenVO> itemMoreActionClickListener;
    /**
     * Read when a row is bound and again inside the delayed start of the animation, so it decides
     * whether the listen-selected row animates or stays paused.
     */
    private boolean playing = false;
    private boolean allSelected = false;
    /**
     * Holds adapter indexes, not item ids, so entries only match rows while the list keeps its
     * order; deleteItems and clearData empty it.
     */
    private final List<Integer> selectedPositions;

    /**
     * resolutionUtil is taken from the application context; each holder uses it to size the top
     * hint banner.
     */
    public ValnedorCommonListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        this.selectedPositions = new ArrayList<>();
    }

    public interface OnCheckChangeListener {
        /**
         * isAllSelect is computeAllSelected's result; position is the row that changed, or 0 when
         * the change came from setCollBoolByPositions.
         */
        void onSelect(boolean isAllSelect, int position);
    }

    /**
     * Does nothing outside edit mode. Otherwise it flips the row's membership in both the index
     * list and the item flag, then sends a "select" or "unselect" payload so that only the
     * checkbox image is redrawn.
     */
    private void toggleSelect(int position) {
        saveLog("--setCheckBoxState---index: " + position);
        if (this.editMode) {
            //选中或取消选中
            if (!selectedPositions.contains(position)) {
                selectedPositions.add(position);
                dataList.get(position).setSelected(true);
                notifyItemChanged(position, "select");
            } else {
                // The cast makes List.remove(Object) drop the value rather than the element at
                // that index; with [5, 2] and position 2, this leaves [5], while remove(2) would
                // be out of bounds.
                selectedPositions.remove((Integer) position);
                dataList.get(position).setSelected(false);
                notifyItemChanged(position, "unselect");
            }

            allSelected = computeAllSelected();
            if (checkChangeListener != null) {
                checkChangeListener.onSelect(computeAllSelected(), position);
            }
        }
    }

    /**
     * A listen-selected row shows the animation and orange accents; every other row hides and
     * cancels the animation and goes back to the grey styles.
     */
    private void updateListenedState(AppListenVO info, CommendListViewHolder holder) {
        if (!info.isListenSelected()) {
            holder.playLottie.setVisibility(View.GONE);
            holder.playLottie.cancelAnimation();
        } else {
            holder.playLottie.setVisibility(View.VISIBLE);
            if (playing) {
                // The start is delayed by 50 ms and re-checks playing and visibility when it runs,
                // so a pause or a hide within that window keeps the animation from starting.
                holder.playLottie.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (playing && holder.playLottie.getVisibility() == View.VISIBLE) {
                            holder.playLottie.playAnimation();
                        }
                    }
                }, 50);
            } else {
                holder.playLottie.pauseAnimation();
            }
        }
        // Every color and background below is picked by the same flag, so changing listenSelected
        // restyles the whole row together.
        holder.mTvName.setTextColor(ContextCompat.getColor(context, info.isListenSelected() ? R.color.color_ff5000 : R.color.color_231815));
        holder.mLinerListened.setBackground(ContextCompat.getDrawable(context, info.isListenSelected() ? R.drawable.corners_bg_4_white_stoke_ff5000 : R.drawable.corners_bg_4_white_stoke_999999));
        holder.mIvListened.setImageResource(info.isListenSelected() ? R.drawable.icon_listened_selected_valnedor_list_item : R.drawable.icon_listened_default_valnedor_list_item);
        holder.mTvListened.setTextColor(ContextCompat.getColor(context, info.isListenSelected() ? R.color.color_ff5000 : R.color.color_999999));
        holder.mTvSeaSonName.setTextColor(ContextCompat.getColor(context, info.isListenSelected() ? R.color.color_ff5000 : R.color.color_706a6a));
        holder.mTvLevel.setTextColor(ContextCompat.getColor(context, info.isListenSelected() ? R.color.color_ff5000 : R.color.color_706a6a));
        holder.mTvLevel.setBackground(ContextCompat.getDrawable(context, info.isListenSelected() ? R.drawable.corners_bg_4_ffd8d8_trance_65 : R.drawable.corners_bg_4_e6e6e6));
    }

    /**
     * Applies one partial update to a bound row; get throws if position is out of range, and null
     * items are skipped.
     */
    private void handlePayload(RecyclerView.ViewHolder holder, int position, String payload) {
        AppListenVO vo = dataList.get(position);

        if (vo == null) return;
        switch (payload) {
            // Matches the edit branch of the full bind, except that it draws the checkbox as
            // unselected, or not selectable for a flagged item, and attaches no click listener.
            case "edit":
                if (holder instanceof CommendListViewHolder) {
                    CommendListViewHolder viewHolder = (CommendListViewHolder) holder;
                    viewHolder.mIvSpace.setVisibility(View.VISIBLE);
                    viewHolder.mIvMoreAction.setVisibility(View.GONE);
                    viewHolder.mIvCheckBox.setVisibility(View.VISIBLE);
                    updateCheckBoxImage(viewHolder.mIvCheckBox, vo, false);
                }
                break;
            case "normal":
                if (holder instanceof CommendListViewHolder) {
                    CommendListViewHolder viewHolder = (CommendListViewHolder) holder;
                    viewHolder.mIvCheckBox.setVisibility(View.GONE);
                    viewHolder.mIvSpace.setVisibility(View.GONE);
                    viewHolder.mIvMoreAction.setVisibility(View.VISIBLE);
                }
                break;
            case "select":
                if (holder instanceof CommendListViewHolder) {
                    CommendListViewHolder viewHolder = (CommendListViewHolder) holder;
                    updateCheckBoxImage(viewHolder.mIvCheckBox, vo, true);
                }
                break;
            case "unselect":
                if (holder instanceof CommendListViewHolder) {
                    CommendListViewHolder viewHolder = (CommendListViewHolder) holder;
                    updateCheckBoxImage(viewHolder.mIvCheckBox, vo, false);
                }
                break;
            // Sent by updateCollBoolAction after the chosen rows were flagged, so they switch to
            // the not-selectable icon.
            case "isCollBool":
                if (holder instanceof CommendListViewHolder) {
                    CommendListViewHolder viewHolder = (CommendListViewHolder) holder;
                    viewHolder.mIvCheckBox.setImageResource(R.drawable.icon_not_select_valnedor_list_item);
                }
                break;
            // Sent by notifyCollBoolStateInList in edit mode. A flagged row that was selected is
            // dropped from selectedPositions here and redrawn with the default icon; an unflagged
            // row always gets the default icon.
            case "collBoolState":
                if (holder instanceof CommendListViewHolder) {
                    CommendListViewHolder viewHolder = (CommendListViewHolder) holder;
                    if (vo.isCollBool()) {
                        if (!selectedPositions.isEmpty() && selectedPositions.contains(position)) {
                            selectedPositions.remove((Integer) position);
                            viewHolder.mIvCheckBox.setImageResource(R.drawable.icon_default_valnedor_list_item);
                        }
                    } else {//非开收藏，设置没选中的样式
                        viewHolder.mIvCheckBox.setImageResource(R.drawable.icon_default_valnedor_list_item);
                    }
                }
                break;
            case "listenSelected":
                if (holder instanceof CommendListViewHolder) {
                    CommendListViewHolder viewHolder = (CommendListViewHolder) holder;
                    updateListenedState(vo, viewHolder);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets the flag on the item at index episodeState; an index outside 0..size-1 is ignored. No
     * notify is sent, so the row shows the change only at its next bind.
     */
    public void setCurrentEpisodeCollBool(int episodeState, boolean isCollBoolValue) {
        saveLog("---setCurrentEpisodeIsCollBool--22--position: " + episodeState + "--isCollBool: " + isCollBoolValue);

        if (dataList.isEmpty()) return;

        if (episodeState >= 0 && episodeState <= dataList.size() - 1) {
            dataList.get(episodeState).setCollBool(isCollBoolValue);
        }
    }

    /**
     * Forces a full refresh only when the appended count equals the new total, meaning the list
     * was empty before: 0 + 10 gives 10 == 10 and a full refresh, while 10 + 5 gives 15 != 5 and
     * only the insert notify.
     */
    private void compatibilityDataSizeChanged(int itemCount) {
        if (dataList.size() == itemCount) {
            notifyDataSetChanged();
        }
    }

    /**
     * collCount is compared against item ids, so every item with that id is updated. The row is
     * redrawn only in edit mode; otherwise it picks up the change at its next bind.
     */
    private void notifyCollBoolStateInList(int collCount, List<AppListenVO> existList, boolean isCollBoolValue) {
        for (int i = 0; i < existList.size(); i++) {
            if (existList.get(i).getId() == collCount) {
                existList.get(i).setCollBool(isCollBoolValue);
                saveLog("---notifyCollBoolStateInList---i: " + i);

                if (editMode) {
                    notifyItemChanged(i, "collBoolState");
                }
            }
        }
    }

    /**
     * A flagged item always shows the not-selectable icon, whatever isSelect says.
     */
    private void updateCheckBoxImage(ImageView mIvCheckBox, AppListenVO vo, boolean isSelect) {
        if (vo.isCollBool()) {
            mIvCheckBox.setImageResource(R.drawable.icon_not_select_valnedor_list_item);
        } else {
            setCheckBoxImage(mIvCheckBox, isSelect);
        }
    }

    private void setCheckBoxImage(ImageView mIvCheckBox, boolean isSelect) {
        int checkBoxImg = isSelect ? R.drawable.icon_selected_valnedor_list_item : R.drawable.icon_default_valnedor_list_item;
        mIvCheckBox.setImageResource(checkBoxImg);
    }

    /**
     * Leaves edit mode and empties the selection; the "normal" payload hides the checkbox and
     * shows the more button on every row.
     */
    public void setComplete() {
        saveLog("---setComplete---");
        editMode = false;
        this.selectedPositions.clear();
        allSelected = false;
        notifyItemRangeChanged(0, getItemCount(), "normal");
    }

    /**
     * Enters edit mode with an empty selection, so the "edit" payload draws every checkbox as
     * unselected.
     */
    public void setEditState() {
        saveLog("---setEditState---");
        editMode = true;
        this.selectedPositions.clear();
        allSelected = false;
        notifyItemRangeChanged(0, getItemCount(), "edit");
    }

    @Override
    public int getItemViewType(int position) {
        return viewTypeItem;
    }

    /**
     * Only stores the flag; rows apply it at their next full bind or "listenSelected" payload.
     */
    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    /**
     * Marks as listen-selected each item whose id equals id, and clears all others. It notifies
     * every row so the previously marked row is restyled too; playing is stored even when the list
     * is empty.
     */
    public void setListenSelected2(int id, boolean playing) {
        this.playing = playing;
        if (dataList.isEmpty()) return;
        for (int i = 0; i < dataList.size(); i++) {
            AppListenVO info = dataList.get(i);
            info.setListenSelected(id == info.getId());
            notifyItemChanged(i, "listenSelected");
        }
    }

    /**
     * Turns every selected index into a flagged item, redraws those rows with the "isCollBool"
     * payload, and then empties the selection.
     */
    public void updateCollBoolAction() {
        saveLog("---updateCollBoolAction---");
        if (!dataList.isEmpty()) {
            Collections.sort(this.selectedPositions);
            for (int i = 0; i < dataList.size(); i++) {
                if (this.selectedPositions.contains(i)) {
                    dataList.get(i).setCollBool(true);
                    notifyItemChanged(i, "isCollBool");
                }
            }
        }
        allSelected = false;
        this.selectedPositions.clear();
    }

    /**
     * Notifies an insert at the old end: 10 items plus 5 gives a range starting at 10 with a count
     * of 5.
     */
    public void addData(List<AppListenVO> list) {
        this.dataList.addAll(list);
        notifyItemRangeInserted(dataList.size() - list.size(), list.size());
        compatibilityDataSizeChanged(list.size());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Rebuilds the selection from every unflagged index. allSelected becomes true whenever the
     * list is non-empty, and the "select" payload leaves flagged rows on the not-selectable icon
     * through updateCheckBoxImage.
     */
    public void selectAll() {
        this.selectedPositions.clear();
        if (!dataList.isEmpty()) {
            for (int i = 0; i < dataList.size(); i++) {
                if (!dataList.get(i).isCollBool()) {
                    dataList.get(i).setSelected(true);
                    this.selectedPositions.add(i);
                }
            }
            allSelected = true;
        }
        notifyItemRangeChanged(0, getItemCount(), "select");
    }

    /**
     * Clears the selected flag only on unflagged items, then empties the index list and redraws
     * every checkbox as unselected.
     */
    public void unselectAll() {
        if (!dataList.isEmpty()) {
            for (int i = 0; i < dataList.size(); i++) {
                if (!dataList.get(i).isCollBool()) {
                    dataList.get(i).setSelected(false);
                }
            }
        }
        allSelected = false;
        this.selectedPositions.clear();
        notifyItemRangeChanged(0, getItemCount(), "unselect");
    }

    public void clearData() {
        saveLog("---updateCollBoolAction---");
        this.dataList.clear();
        allSelected = false;
        this.selectedPositions.clear();
        notifyDataSetChanged();
    }

    /**
     * With isDeleteAll false, removes each item whose index is selected; otherwise clears the
     * whole list. The selection is emptied in both cases.
     */
    public void deleteItems(boolean isDeleteAll) {
        saveLog("---isDeleteAll: " + isDeleteAll);
        if (!dataList.isEmpty()) {
            if (!isDeleteAll) {
                Collections.sort(this.selectedPositions);
                // Walking from the end keeps the indexes still to be checked valid after each
                // removal: with selection [1, 3] in 5 items, 3 is removed and then 1.
                for (int i = dataList.size() - 1; i >= 0; i--) {
                    if (this.selectedPositions.contains(i)) {
                        dataList.remove(i);
                        notifyItemRemoved(i);
                    }
                }
                // With no payload, this fully rebinds the remaining rows, so their stored tag and
                // click closures match the new positions.
                notifyItemRangeChanged(0, getItemCount());
            } else {
                dataList.clear();
                notifyDataSetChanged();
            }
        }
        allSelected = false;
        this.selectedPositions.clear();
    }

    /**
     * Returns the live list, so any change made through it skips the notify calls.
     */
    public List<AppListenVO> getDataList() {
        return dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_valnedor_type_list_data, parent, false);
        return new CommendListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        } else {
            for (Object object : payloads) {
                handlePayload(holder, position, (String) object);
            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final AppListenVO item = dataList.get(position);
        if (item == null) return;

        // The tag holds the index at bind time and goes stale after inserts or removals until the
        // row is rebound.
        holder.itemView.setTag(position);
        //为了区分渲染类型
        if (getItemViewType(position) == 2) {
            final CommendListViewHolder viewHolder = (CommendListViewHolder) holder;
            // The hint banner appears only on the first row, and only when its recommend tip is
            // non-empty.
            if (position == 0 && !TextUtil.isEmpty(item.getRecommendTip())) {
                viewHolder.mLineaTopHint.setVisibility(View.VISIBLE);
                viewHolder.mTvHint.setText(TextUtil.renderString(item.getRecommendTip()));
            } else {
                viewHolder.mLineaTopHint.setVisibility(View.GONE);
            }

            // Posting reads the cover's width and height after the current pass, rather than
            // during binding, when a freshly inflated view may not be measured yet.
            viewHolder.mIvCover.post(new Runnable() {
                @Override
                public void run() {
                    viewHolder.mIvCover.setCommonCornersImg(context, TextUtil.renderString(item.getImg()), context.getResources().getDimensionPixelOffset(R.dimen.sw_6dp), viewHolder.mIvCover.getWidth(), viewHolder.mIvCover.getHeight());
                }
            });
            viewHolder.mTvName.setText(TextUtil.renderString(item.getName()));
            // The growth badge needs explicit bounds for setCompoundDrawables; the else branch
            // clears it because holders are reused across items.
            if (!item.isFilm() && !TextUtil.isEmpty(item.getTagGrowth())) {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.valnedor_grow_plan);
                Objects.requireNonNull(drawable).setBounds(0, 0, context.getResources().getDimensionPixelOffset(R.dimen.sw_42dp), context.getResources().getDimensionPixelOffset(R.dimen.sw_16dp));
                viewHolder.mTvName.setCompoundDrawables(null, null, drawable, null);
                viewHolder.mTvName.setCompoundDrawablePadding(context.getResources().getDimensionPixelOffset(R.dimen.sw_4dp));
            } else {
                viewHolder.mTvName.setCompoundDrawables(null, null, null, null);
            }
            viewHolder.mTvListened.setText(String.valueOf(item.getListenNum()));

            if (!TextUtil.isEmpty(item.getTagLevel())) {
                viewHolder.mTvLevel.setVisibility(View.VISIBLE);
                viewHolder.mTvLevel.setText(TextUtil.renderString(item.getTagLevel()));
            } else {
                viewHolder.mTvLevel.setVisibility(View.GONE);
            }
            // Videos show "ipName · seasonName", or just ipName when there is no season; films
            // show nothing; every other item shows the season name.
            if (item.isVideo()) {
                if (!TextUtil.isEmpty(TextUtil.renderString(item.getSeasonName()))) {
                    viewHolder.mTvSeaSonName.setText(TextUtil.renderString(item.getIpName()).concat(" \u00b7 ").concat(TextUtil.renderString(item.getSeasonName())));
                } else {
                    viewHolder.mTvSeaSonName.setText(TextUtil.renderString(item.getIpName()));
                }
            } else if (item.isFilm()) {
                viewHolder.mTvSeaSonName.setText("");
            } else {
                viewHolder.mTvSeaSonName.setText(TextUtil.renderString(item.getSeasonName()));
            }
            //设置游标已选样式
            updateListenedState(item, viewHolder);

            //设置复选框和more状态
            if (editMode) {
                viewHolder.mIvSpace.setVisibility(View.VISIBLE);
                viewHolder.mIvMoreAction.setVisibility(View.GONE);
                viewHolder.mIvCheckBox.setVisibility(View.VISIBLE);

                // The checkbox state comes from selectedPositions, not from the item's selected
                // flag.
                if (selectedPositions.contains(position)) {
                    setCheckBoxImage(viewHolder.mIvCheckBox, true);
                } else {//未选中
                    if (item.isCollBool()) { //已开收藏
                        viewHolder.mIvCheckBox.setImageResource(R.drawable.icon_not_select_valnedor_list_item);
                    } else {
                        setCheckBoxImage(viewHolder.mIvCheckBox, false);
                    }
                }
                // getAdapterPosition gives the row's current index even if rows moved after this
                // bind; flagged items ignore the click.
                viewHolder.mIvCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.isCollBool()) return;
                        toggleSelect(viewHolder.getAdapterPosition());
                    }
                });
            } else {
                viewHolder.mIvSpace.setVisibility(View.GONE);
                viewHolder.mIvMoreAction.setVisibility(View.VISIBLE);
                viewHolder.mIvCheckBox.setVisibility(View.GONE);
            }
            // In edit mode, a row click toggles the selection, or shows a toast for a flagged
            // item; otherwise it goes to itemClickListener.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (editMode) {
                        if (item.isCollBool()) {
                            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "已经添加过了");
                            return;
                        }
                        toggleSelect(viewHolder.getAdapterPosition());
                    } else {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClickListener(item, viewHolder.getAdapterPosition());
                        }
                    }
                }
            });
            viewHolder.mIvMoreAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemMoreActionClickListener != null) {
                        itemMoreActionClickListener.onItemClickListener(item, viewHolder.getAdapterPosition());
                    }
                }
            });
        }
    }

    public int getDataCount() {
        return dataList.size();
    }

    /**
     * Sorts in place and returns the live list, so callers get ascending indexes that share state
     * with the adapter.
     */
    public List<Integer> getSelectedPositions() {
        Collections.sort(this.selectedPositions);
        return this.selectedPositions;
    }

    public boolean isAllSelected() {
        return allSelected;
    }

    /**
     * Counts a row as covered if it is selected, flagged, or type 1 and unselected. For 5 items
     * with one unselected type-1 row, one flagged row and 3 selected rows, 3 + 1 + 1 = 5 gives
     * true; an empty list gives 0 == 0, which is also true.
     */
    public boolean computeAllSelected() {
        int collBoolCount = 0;
        int selectSize = 0;
        int hintTypeCount = 0;
        if (!dataList.isEmpty()) {
            for (int i = 0; i < dataList.size(); i++) {
                AppListenVO vo = dataList.get(i);
                // Type-1 rows are counted here even if collected, unless already selected, so they
                // are not counted twice.
                if (vo.getItemType() == 1) {
                    if (!this.selectedPositions.contains(i)) {
                        hintTypeCount++;
                    }
                } else if (vo.isCollBool()) {
                    collBoolCount++;
                }
            }
            selectSize = getItemCount();
        }
        saveLog("---isSelectAll()--collBoolCount: " + collBoolCount + "--selectSize: " + selectSize + "--selectList.size(): " + this.selectedPositions.size() + "--hintTypeCount: " + hintTypeCount);
        return (this.selectedPositions.size() + collBoolCount + hintTypeCount) == selectSize;
    }

    public void setOnCheckChaneListener(OnCheckChangeListener listener) {
        this.checkChangeListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener<AppListenVO> l) {
        this.itemClickListener = l;
    }

    public void setOnItemMoreActionClickListener(OnItemClickListener<AppListenVO> l) {
        this.itemMoreActionClickListener = l;
    }

    /**
     * The values in positions are matched against item ids, not indexes; null or empty input and
     * an empty list return early. In edit mode, the listener then gets a fresh all-selected result
     * with position 0.
     */
    public void setCollBoolByPositions(List<Integer> positions, boolean isCollBoolValue) {
        if (positions == null || positions.isEmpty()) {
            saveLog("---notifyCollBoolState---list==null--isEmpty---");
            return;
        }
        if (dataList.isEmpty()) return;
        for (Integer collCount : positions) {
            notifyCollBoolStateInList(collCount, dataList, isCollBoolValue);
        }

        if (editMode && checkChangeListener != null) {
            checkChangeListener.onSelect(computeAllSelected(), 0);
        }
    }

    /**
     * Replaces every item and turns off edit mode, followed by a full refresh.
     */
    public void setData(List<AppListenVO> list) {
        editMode = false;
        this.dataList.clear();
        this.dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Clears only the first listen-selected item it finds and stops there.
     */
    public void clearListenSelected() {
        if (dataList.isEmpty()) return;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isListenSelected()) {
                dataList.get(i).setListenSelected(false);
                notifyItemChanged(i, "listenSelected");
                break;
            }
        }
    }

    public class CommendListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.linea_top_hint)
        LinearLayout mLineaTopHint;
        @BindView(R.id.tv_hint_content)
        TextView mTvHint;
        @BindView(R.id.item_parent_container)
        RelativeLayout mRelateContainer;

        @BindView(R.id.mIvCheckBox)
        ImageView mIvCheckBox;
        @BindView(R.id.linea_space_cover)
        LinearLayout mLineaSpaceCover;
        @BindView(R.id.ivSpace_valnedor_list_item)
        ImageView mIvSpace;
        @BindView(R.id.ivCover_valnedor_list_item)
        ImageLoadView mIvCover;
        @BindView(R.id.linea_info_one)
        LinearLayout mLinerContainerOne;
        @BindView(R.id.ivPlaying_valnedor_list_item)
        LottieAnimationView playLottie;
        @BindView(R.id.tvName_valnedor_list_item)
        TextView mTvName;

        @BindView(R.id.linea_info_two)
        LinearLayout mLinerContainerTwo;
        @BindView(R.id.linea_has_listened)
        LinearLayout mLinerListened;
        @BindView(R.id.ivListened_valnedor_list_item)
        ImageView mIvListened;

        @BindView(R.id.tvListenedCount_valnedor_list_item)
        TextView mTvListened;
        @BindView(R.id.tvLevel_valnedor_list_item)
        TextView mTvLevel;
        @BindView(R.id.tvSeaSonName_valnedor_list_item)
        TextView mTvSeaSonName;
        @BindView(R.id.ivMoreAction_valnedor_list_item)
        ImageView mIvMoreAction;

        public CommendListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The banner width is the shorter screen side minus the sw_40dp dimension, and its
            // height keeps a 40:335 ratio with integer division, so a width of 670 gives a height
            // of 80.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLineaTopHint.getLayoutParams();

            int childWidth = Math.min(resolutionUtil.getWidth(), resolutionUtil.getHeight()) - context.getResources().getDimensionPixelOffset(R.dimen.sw_40dp);
            int childHeight = 40 * childWidth / 335;

            layoutParams.width = childWidth;
            layoutParams.height = childHeight;

            // The animation loops forever once started; updateListenedState starts, pauses or
            // cancels it.
            playLottie.setAnimation("av_list_playing.json");
            playLottie.setRepeatCount(LottieDrawable.INFINITE);
        }
    }

    /**
     * Every message is passed to FeedBackUtil's save through the application context.
     */
    protected void saveLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }
}
