/*
 * Builds a vertical home list with two horizontal sections, one for age themes and one for themes,
 * each stored in items as a Pair of a TYPE_ key and a bean list. updateItems merges sections by
 * key, and each section holder owns a child adapter whose row is centred on, and highlights, the
 * stored index when bound. Clicks in a row re-centre and re-highlight it and are then passed to
 * the one OnThemeClickListener. setSelectedPositions logs the new indexes through FeedBackUtil and
 * rebinds both sections.
 */
package com.zalnenia.client.phone.parent.playlist.home.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.playlist.PlaylistAgeThemeConVO;
import com.zalnenia.library.bean.playlist.PlaylistThemeVOS;
import com.zalnenia.library.utils.FeedBackUtil;

import java.util.ArrayList;
import java.util.List;

import app.binding.ItemPlaylistConRecyclerviewLayoutBinding;

/**
 * <p>
 * 首页Adapter
 */
public class PlaylistHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Section keys, used both as view types and as Pair keys in items; indexOfItemType assumes
     * each key appears at most once.
     */
    public static final int TYPE_AGE_THEME = 0;
    public static final int TYPE_THEME = 1;

    private final Context context;
    /**
     * Each second value must be a List of PlaylistAgeThemeConVO for TYPE_AGE_THEME or of
     * PlaylistThemeVOS for TYPE_THEME, matching the casts in onBindViewHolder.
     */
    private List<Pair<Integer, Object>> items;
    private OnThemeClickListener itemClickListener;
    /**
     * Both start at 0. Clicks in a row change only the child adapter's highlight, so a rebind
     * restores whatever was last passed to setSelectedPositions.
     */
    private int agePosition;
    private int themePosition;

    public PlaylistHomeAdapter(Context context) {
        this.context = context;
    }

    /**
     * 判断某个类型是否存在于items中
     */
    private int indexOfItemType(int type) {
        // Returns the first index whose key matches, or -1; it is only reached after updateItems
        // has made items non-null.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).first == type) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Posted second step of scrollToCenter; it does nothing if the item still has no view after
     * layout.
     */
    private static void centerViewAtPosition(LinearLayoutManager layoutManager, int position, RecyclerView recyclerView) {
        View view = layoutManager.findViewByPosition(position);
        if (view != null) {
            int itemWidth = view.getWidth();
            int recyclerViewWidth = recyclerView.getWidth();
            // For example, an 800 px row with a 200 px item gives an offset of 300, leaving 300 px
            // free on each side.
            int padding = (recyclerViewWidth - itemWidth) / 2;
            layoutManager.scrollToPositionWithOffset(position, padding);
        }
    }

    /**
     * Centres the chip at position in a horizontal row. An off-screen item is first jumped to the
     * start edge so it gets a view and width, then centred after the next layout pass. A layout
     * manager that is not a LinearLayoutManager gets no scrolling.
     */
    private void scrollToCenter(int position, RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            View targetView = linearLayoutManager.findViewByPosition(position);
            if (targetView != null) {
                int itemWidth = targetView.getWidth();
                int recyclerViewWidth = recyclerView.getWidth();
                int padding = (recyclerViewWidth - itemWidth) / 2;
                linearLayoutManager.scrollToPositionWithOffset(position, padding);
            } else {
                linearLayoutManager.scrollToPositionWithOffset(position, 0);
                recyclerView.post(() -> centerViewAtPosition(linearLayoutManager, position, recyclerView));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Zero until updateItems has supplied at least one section.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).first;
    }

    protected void saveFeedback(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }

    public void setSelectedPositions(int ageSelectedPosition, int themeSelectedPosition) {
        this.agePosition = ageSelectedPosition;
        this.themePosition = themeSelectedPosition;
        // Each call writes both indexes through FeedBackUtil before the full rebind.
        saveFeedback("当前年龄的位置：" + agePosition + "当前主题的位置：" + themeSelectedPosition);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Casts to the bean list that matches the key; if the key and the list do not match, the
        // bind throws.
        Object listObj = items.get(position).second;
        switch (getItemViewType(position)) {
            case TYPE_AGE_THEME:
                ((AgeThemeSectionViewHolder) holder).bindAgeThemes((List<PlaylistAgeThemeConVO>) listObj);
                break;
            case TYPE_THEME:
                ((ThemeSectionViewHolder) holder).bindThemes((List<PlaylistThemeVOS>) listObj);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_AGE_THEME:
                return new AgeThemeSectionViewHolder(parent);
            case TYPE_THEME:
                return new ThemeSectionViewHolder(parent);
        }
        throw null;
    }

    /**
     * 更新items,如果items是全新的，则刷新一次
     *
     * @param newItems 首页的年龄和主题（年龄主题在一起）
     */
    public void updateItems(List<Pair<Integer, Object>> newItems) {
        // Null or empty input is ignored and leaves the current sections in place.
        if (newItems != null && !newItems.isEmpty()) {
            // Taken before the merge so that filling an empty adapter ends with one full refresh.
            boolean needFullRefresh = this.items == null || this.items.isEmpty();

            if (this.items == null) {
                this.items = new ArrayList<>();
            }

            // Matching by key keeps section order stable. An update holding only TYPE_THEME
            // replaces that section where it stands and leaves the age section untouched; a key
            // not yet present is appended at the end.
            for (Pair<Integer, Object> newItem : newItems) {
                int index = indexOfItemType(newItem.first);
                if (index != -1) {
                    items.set(index, newItem);
                    notifyItemChanged(index);
                } else {
                    items.add(newItem);
                    notifyItemInserted(items.size() - 1);
                }
            }

            if (needFullRefresh) {
                notifyDataSetChanged();
            }
        }
    }

    public void setOnItemClickListener(OnThemeClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Built once per holder, so the decoration is added a single time and is not stacked on
     * rebinds.
     */
    private class AgeThemeSectionViewHolder extends BindingViewHolder<ItemPlaylistConRecyclerviewLayoutBinding> {
        PlaylistAgeThemeAdapter adapter;

        public AgeThemeSectionViewHolder(ViewGroup parent) {
            super(ItemPlaylistConRecyclerviewLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            adapter = new PlaylistAgeThemeAdapter(context);
            binding.itemPlaylistConRecyclerView.setAdapter(adapter);
            // Gives the row 2× spacing at its outer ends and half spacing between chips; with 18
            // px that is 36/9 for the first chip, 9/9 for middle chips and 9/36 for the last.
            binding.itemPlaylistConRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final int spacing = context.getResources().getDimensionPixelSize(R.dimen.nor_6dp); // 设置左右两边任意一边的间距
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = parent.getChildAdapterPosition(view);
                    int itemCount = parent.getAdapter().getItemCount();
                    // A one-item row matches this branch first, so it is not treated as the last
                    // item.
                    if (position == 0) { // 第一项：左边距为两倍间距
                        outRect.left = spacing * 2;
                        outRect.right = spacing / 2;
                    } else if (position == itemCount - 1) { // 最后一项：右边距为两倍间距
                        outRect.left = spacing / 2;
                        outRect.right = spacing * 2;
                    } else { // 中间项：左右边距各为半个间距
                        outRect.left = spacing / 2;
                        outRect.right = spacing / 2;
                    }
                }
            });

            adapter.setOnItemClickListener((position, item) -> dispatchAgeThemeClick(position, item));
        }

        private void dispatchAgeThemeClick(int position, PlaylistAgeThemeConVO ageVO) {
            // Without an outer listener the click has no effect at all, not even the scroll or the
            // highlight.
            if (itemClickListener != null) {
                // 滚动到选中的位置
                scrollToCenter(position,binding.itemPlaylistConRecyclerView);
                adapter.setSelectedPosition(position);
                itemClickListener.onAgeThemeClick(position, ageVO);
            }
        }

        public void bindAgeThemes(List<PlaylistAgeThemeConVO> list) {
            // Centres using the row's current children before the new list is set; a target that
            // is not found is centred by the posted step after layout.
            scrollToCenter(agePosition,binding.itemPlaylistConRecyclerView);
            adapter.setDataList(list);
            adapter.setSelectedPosition(agePosition);
        }

    }

    private class ThemeSectionViewHolder extends BindingViewHolder<ItemPlaylistConRecyclerviewLayoutBinding> {
        PlaylistThemeAdapter adapter;

        public ThemeSectionViewHolder(ViewGroup parent) {
            super(ItemPlaylistConRecyclerviewLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            adapter = new PlaylistThemeAdapter(context);
            binding.itemPlaylistConRecyclerView.setAdapter(adapter);
            binding.itemPlaylistConRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final int spacing = context.getResources().getDimensionPixelSize(R.dimen.nor_6dp); // 设置左右两边任意一边的间距

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = parent.getChildAdapterPosition(view);
                    int itemCount = parent.getAdapter().getItemCount();
                    if (position == 0) {// 第一项：左边距为两倍间距
                        outRect.left = spacing * 2;
                        outRect.right = spacing / 2;
                    } else if (position == itemCount - 1) { // 最后一项：右边距为两倍间距
                        outRect.left = spacing / 2;
                        outRect.right = spacing * 2;
                    } else { // 中间项：左右边距各为半个间距
                        outRect.left = spacing / 2;
                        outRect.right = spacing / 2;
                    }
                }
            });

            adapter.setOnItemClickListener((position, vos) -> dispatchThemeClick(position, vos));
        }

        private void dispatchThemeClick(int position, PlaylistThemeVOS vos) {
            // Same scroll, highlight and report order as the age theme section, for themes.
            if (itemClickListener != null) {
                // 滚动到选中的位置
                scrollToCenter(position,binding.itemPlaylistConRecyclerView);
                adapter.setSelectedPosition(position);
                itemClickListener.onThemeClick(position, vos);
            }
        }

        public void bindThemes(List<PlaylistThemeVOS> list) {
            // Same steps as bindAgeThemes, driven by themePosition.
            scrollToCenter(themePosition,binding.itemPlaylistConRecyclerView);
            adapter.setDataList(list);
            adapter.setSelectedPosition(themePosition);
        }
    }


    /**
     * 点击项监听
     */
    public interface OnThemeClickListener {
        void onAgeThemeClick(int position, PlaylistAgeThemeConVO ageVO);

        void onThemeClick(int position, PlaylistThemeVOS themeVO);
    }
}
