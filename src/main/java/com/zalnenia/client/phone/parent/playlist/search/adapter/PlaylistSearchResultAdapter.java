/*
 * Shows playlist search results in a grid and tracks which rows the user has ticked for adding,
 * with each tick stored by adapter position. Rows already added show an added label instead of a
 * checkbox, and they cannot be ticked. Taps, selectAllUnadded and deselectUnaddedItems change the
 * checked set and refresh only the checkbox through the CHECKED payload. Every change to the
 * checked set or the data is reported through OnSelectChangedListener, which receives the selected
 * items, a count, and the all-selected and all-added flags. setNewData clears the selection, while
 * addData leaves it untouched.
 */
package com.zalnenia.client.phone.parent.playlist.search.adapter;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.playlist.PlaylistSearchResultListVO;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 *  播单搜索结果adapter
 */
public class PlaylistSearchResultAdapter
        extends BaseQuickAdapter<PlaylistSearchResultListVO, BaseViewHolder> {

    /**
     * Payload tokens matched with equals in convertPayloads. CHECKED redraws only the checkbox
     * background, and HAS_ADD redraws only the added label and the checkbox visibility.
     */
    public String checkedPayload = "CHECKED";

    public String hasAddPayload = "HAS_ADD";

    /**
     * Only true entries are ever stored, because unchecking deletes the key. Entries are tied to
     * positions, not to items, and setNewData clears them whenever the list is replaced.
     */
    private final SparseBooleanArray checkedPositions = new SparseBooleanArray();

    private PlaylistSearchResultAdapter.OnSelectChangedListener selectChangedListener;

    public PlaylistSearchResultAdapter() {
        super(R.layout.item_playlist_search_content_grid_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder,
                           @NonNull PlaylistSearchResultListVO item) {
        int position = holder.getAdapterPosition();
        // A holder that is not yet at an adapter position reports NO_POSITION (-1). Binding stops
        // there because both the checkbox lookup and the click handler need a real position.
        if (position < 0) {
            return;
        }
        ImageLoadView imgView = holder.getView(R.id.searchCoverUrlImg);
        TextView nameText = holder.getView(R.id.searchNameText);
        imgView.setCommonCornersImg(mContext, item.getCoverUrl(),
                mContext.getResources().getDimensionPixelOffset(R.dimen.nor_12dp),
                imgView.getWidth(), imgView.getHeight());
        nameText.setText(item.getTitle());
        bindHasAddState(holder, item);
        bindCheckBox(holder, position);
        // The position is captured at bind time, and toggleChecked checks it again against the
        // current data size before using it.
        holder.itemView.setOnClickListener(v -> onItemClick(item, position, v));
    }

    @Override
    protected void convertPayloads(@NonNull BaseViewHolder holder,
                                 PlaylistSearchResultListVO item,
                                 @NonNull List<Object> payloads) {
        super.convertPayloads(holder, item, payloads);
        if (payloads.isEmpty()) {
            return;
        }
        int position = holder.getAdapterPosition();
        List<PlaylistSearchResultListVO> data = getData();
        if (position < 0 || position >= data.size()) {
            return;
        }
        // Each payload is handled on its own, so a holder that gets both CHECKED and HAS_ADD in
        // one pass has both parts refreshed. Other payload objects are ignored.
        for (Object payload : payloads) {
            if (checkedPayload.equals(payload)) {
                bindCheckBox(holder, position);
            }  else if (hasAddPayload.equals(payload)){
                bindHasAddState(holder, item);
            }

        }
    }

    private void onItemClick(PlaylistSearchResultListVO item, int position,
                             View view) {
        // Rows already added ignore taps. toggleChecked repeats this check, so it holds even when
        // toggleChecked is reached another way.
        if (item.getHasAdd()) {
            return;
        }
        toggleChecked(position);
    }

    private boolean isChecked(int position) {
        // A missing key defaults to false, so positions never touched count as unchecked.
        return checkedPositions.get(position, false);
    }

    private void toggleChecked(int position) {
        List<PlaylistSearchResultListVO> data = getData();
        if (position < 0 || position >= data.size()) {
            return;
        }
        PlaylistSearchResultListVO vO = data.get(position);
        if (vO == null || vO.getHasAdd()) {
            return;
        }
        if (isChecked(position)) {
            checkedPositions.delete(position);
        } else {
            checkedPositions.put(position, true);
        }
        // The CHECKED payload sends the row through convertPayloads, which redraws only the
        // checkbox rather than the whole row with its cover image.
        notifyItemChanged(position, checkedPayload);
        notifySelectChanged();
    }

    private void bindHasAddState(BaseViewHolder holder, PlaylistSearchResultListVO item) {
        boolean hasAdd = item.getHasAdd();
        TextView txt = holder.getView(R.id.searchHasAddText);
        ImageView iv = holder.getView(R.id.searchCheckBoxImg);
        txt.setVisibility(hasAdd ? View.VISIBLE : View.GONE);
        iv.setVisibility(hasAdd ? View.GONE : View.VISIBLE);
        // This runs on every full bind and every HAS_ADD refresh, so the listener is also called
        // once per bound row, not only on real selection changes. It has to tolerate repeated
        // identical reports.
        notifySelectChanged();
    }

    private void bindCheckBox(BaseViewHolder holder, int position) {
        ImageView iv = holder.getView(R.id.searchCheckBoxImg);
        iv.setBackgroundResource(isChecked(position)
                ? R.drawable.ic_download_done_true
                : R.drawable.ic_download_done_false);
    }

    private void notifySelectChanged() {
        if (selectChangedListener == null) {
            return;
        }
        Set<PlaylistSearchResultListVO> items = getSelectedItems();
        // 如果全部都是已添加的数量传0
        int finalCount = isAllHasAdd() ? 0 : items.size();
        selectChangedListener.onSelectChanged(items, finalCount, isAllSelected(), isAllHasAdd());
    }

    @Override
    public void setNewData(List<PlaylistSearchResultListVO> data) {
        // Cleared before the base call, so the report below and any binds the new data triggers
        // see no leftover ticks from the old list.
        checkedPositions.clear();
        super.setNewData(data);
        notifySelectChanged();
    }

    @Override
    public void addData(@NonNull Collection<? extends PlaylistSearchResultListVO>
                                        newData) {
        super.addData(newData);
        notifySelectChanged();
    }

    /**
     * Null rows are skipped, so a non-empty list that holds only nulls counts as all added, while
     * an empty or null list does not.
     */
    public boolean isAllHasAdd() {
        List<PlaylistSearchResultListVO> schemeList = getData();
        if (schemeList == null || schemeList.isEmpty()) {
            return false;
        }
        for (PlaylistSearchResultListVO item : schemeList) {
            if (item == null) {
                continue;
            }
            if (!item.getHasAdd()) {
                return false;
            }
        }
        return true;
    }

    public boolean isAllSelected() {
        List<PlaylistSearchResultListVO> allData = getData();
        if (allData == null || allData.isEmpty()) {
            return false;
        }
        int selectableCount = 0;
        int checkedCount = 0;
        for (int i = 0; i < allData.size(); i++) {
            PlaylistSearchResultListVO item = allData.get(i);
            if (item == null || item.getHasAdd()) {
                continue;
            }
            selectableCount++;
            if (isChecked(i)) {
                checkedCount++;
            }
        }
        // Example: rows [added, unchecked, checked] give selectable 2 and checked 1, so the result
        // is false. After the middle row is checked both counts are 2 and the result is true. With
        // no selectable rows the result is always false.
        return selectableCount > 0 && checkedCount == selectableCount;
    }

    public void selectAllUnadded() {
        List<PlaylistSearchResultListVO> data = getData();
        if (data == null || data.isEmpty()) {
            return;
        }
        boolean changed = false;
        for (int i = 0; i < data.size(); i++) {
            PlaylistSearchResultListVO item = data.get(i);
            if (item == null || item.getHasAdd()) {
                continue;
            }
            if (!isChecked(i)) {
                checkedPositions.put(i, true);
                // Each newly checked row gets its own payload refresh, and the listener is told
                // only once, after the loop.
                notifyItemChanged(i, checkedPayload);
                changed = true;
            }
        }
        if (changed) {
            notifySelectChanged();
        }
    }

    public void deselectUnaddedItems() {
        List<PlaylistSearchResultListVO> data = getData();
        if (data == null || data.isEmpty()) {
            return;
        }
        boolean changed = false;
        for (int i = 0; i < data.size(); i++) {
            PlaylistSearchResultListVO item = data.get(i);
            // 仅处理未添加的
            if (item == null || item.getHasAdd()) {
                continue;
            }
            // 已勾选才需要取消选中
            if (isChecked(i)) {
                checkedPositions.delete(i);
                notifyItemChanged(i, checkedPayload);
                changed = true;
            }
        }
        // 通知监听者选择状态发生了变化
        if (changed) {
            notifySelectChanged();
        }
    }

    public Set<PlaylistSearchResultListVO> getSelectedItems() {
        List<PlaylistSearchResultListVO> data = getData();
        if (data == null || data.isEmpty()) {
            return Collections.emptySet();
        }
        // Maps checked positions back to row objects, so a checked position beyond the current
        // data size falls outside the range and is dropped. Rows that compare equal appear only
        // once in the resulting Set.
        return IntStream.range(0, data.size())
                .filter(i -> isChecked(i))
                .mapToObj(data::get)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
    }

    public void setOnSelectChangedListener(PlaylistSearchResultAdapter.OnSelectChangedListener listener) {
        this.selectChangedListener = listener;
    }

    /**
     * When isAllHasAdd is true, finalCount is always 0, whatever selectedItems holds.
     */
    public interface OnSelectChangedListener {
        void onSelectChanged(Set<PlaylistSearchResultListVO> selectedItems
                , int finalCount, boolean isAllSelected, boolean isAllHasAdd);
    }

}
