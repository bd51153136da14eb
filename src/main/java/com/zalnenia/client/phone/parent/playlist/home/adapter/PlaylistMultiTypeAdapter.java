/*
 * Renders a vertical list of at most three rows, each picked by a type constant: a horizontal age
 * strip, a horizontal theme strip, and a course card list. Rows live in items as (type, payload)
 * pairs. submitItems replaces a row whose type is already present, or appends it, and
 * getItemViewType feeds that type to onCreateViewHolder and onBindViewHolder. setPositions stores
 * the selected age and theme, and rebinding every row makes the strips highlight and center those
 * entries. Clicks in any row go to one PlaylistItemClickListener, and strip clicks also re-center
 * and reselect the tapped entry locally.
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
import com.zalnenia.library.bean.playlist.PlaylistAgeThemeOrGradeCourseListVO;
import com.zalnenia.library.bean.playlist.PlaylistThemeVOS;
import com.zalnenia.library.utils.FeedBackUtil;

import java.util.ArrayList;
import java.util.List;

import app.binding.ItemPlaylistConRecyclerviewLayoutBinding;
import app.binding.PlaylistContentListBinding;

public class PlaylistMultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_AGE = 0;
    public static final int TYPE_THEME = 1;
    public static final int TYPE_COURSE = 2;
    private final Context context;
    /**
     * In each pair, first is a TYPE_ constant and second is the list that row shows. Null until
     * the first submitItems, and because only submitItems changes it, each type occurs at most
     * once.
     */
    private List<Pair<Integer, Object>> items;
    private PlaylistItemClickListener itemClickListener;
    /**
     * Selected indexes inside the age and theme strips, applied each time those rows are bound.
     */
    private int agePosition, themePosition;

    public PlaylistMultiTypeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Linear scan for the row holding the given type, returning -1 when absent. Assumes items is
     * non-null, which submitItems ensures before calling it.
     */
    private int findItemIndex(int type) {
        for (int i = 0; i < items.size(); i++) {
            if ((items.get(i).first) == type) {
                return i; // 找到返回索引
            }
        }
        return -1; // 没有找到
    }

    /**
     * Acts only if the item view already exists. The offset puts the item's start halfway into the
     * spare width: a 1080px list and a 200px item give (1080-200)/2 = 440, leaving 440px on each
     * side.
     */
    private static void centerItemInView(LinearLayoutManager layoutManager, int position, RecyclerView recyclerView) {
        View view = layoutManager.findViewByPosition(position);
        if (view != null) {
            int itemWidth = view.getWidth();
            int offset = (recyclerView.getWidth() - itemWidth) / 2;
            layoutManager.scrollToPositionWithOffset(position, offset);
        }
    }

    /**
     * Works only with a LinearLayoutManager; any other manager is ignored.
     */
    private void centerItem(int position, RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            View view = linearLayoutManager.findViewByPosition(position);
            if (view != null) {
                int itemWidth = view.getWidth();
                int offset = (recyclerView.getWidth() - itemWidth) / 2;
                linearLayoutManager.scrollToPositionWithOffset(position, offset);
            } else {
                // 如果 View 还未创建，则使用 scrollToPositionWithOffset 进行大致定位
                linearLayoutManager.scrollToPositionWithOffset(position, 0);
                recyclerView.post(() -> {
                    centerItemInView(linearLayoutManager, position, recyclerView);
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Null items counts as empty, so the adapter can be attached before any data arrives.
        return (items == null) ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The pair's type is the view type, so it must be one of the three TYPE_ constants or
        // onCreateViewHolder throws.
        return items.get(position).first;
    }

    protected void saveFeedback(String feedbackInfo) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(feedbackInfo);
    }

    /**
     * notifyDataSetChanged rebinds every row, which is how bindAges and bindThemes pick up the new
     * indexes.
     */
    public void setPositions(int agePosition, int themePosition) {
        this.agePosition = agePosition;
        this.themePosition = themePosition;
        saveFeedback("当前年龄的位置：" + agePosition + "当前主题的位置：" + themePosition);
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each payload is cast to the list type of its row, so a payload of any other type fails
        // here with ClassCastException.
        Object data = items.get(position).second;
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_AGE:
                ((AgeViewHolder) holder).bindAges((List<PlaylistAgeThemeConVO>) data);
                break;
            case TYPE_THEME:
                ((ThemeViewHolder) holder).bindThemes((List<PlaylistThemeVOS>) data);
                break;
            case TYPE_COURSE:
                ((CourseListViewHolder) holder).bindCourses((List<PlaylistAgeThemeOrGradeCourseListVO>) data);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_AGE:
                return new AgeViewHolder(parent);
            case TYPE_THEME:
                return new ThemeViewHolder(parent);
            case TYPE_COURSE:
                return new CourseListViewHolder(parent);
            default:
                throw new IllegalStateException("Unexpected value: " + viewType);
        }
    }

    public void submitItems(List<Pair<Integer, Object>> newItems) {
        // Read before items is created, so the first call, or a call on an emptied list, also gets
        // a full refresh after the per-row notifications.
        boolean isNotify = items == null || items.isEmpty();
        if (items == null) {
            items = new ArrayList<>();
        }
        // Existing rows keep their place, and new types are appended in the order given. With
        // items [AGE, THEME] and newItems [THEME, COURSE], THEME is replaced at index 1 (changed)
        // and COURSE is inserted at index 2.
        for (int i = 0; i < newItems.size(); i++) {
            int index = findItemIndex(newItems.get(i).first);
            if (index != -1) {
                items.set(index, newItems.get(i));
                notifyItemChanged(index);
            } else {
                items.add(newItems.get(i));
                notifyItemInserted(items.size() - 1);
            }
        }
        if (isNotify) {
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(PlaylistItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private class AgeViewHolder extends BindingViewHolder<ItemPlaylistConRecyclerviewLayoutBinding> {
        PlaylistAgeThemeAdapter ageAdapter;

        public AgeViewHolder(@NonNull ViewGroup parent) {
            super(ItemPlaylistConRecyclerviewLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            ageAdapter = new PlaylistAgeThemeAdapter(context);
            binding.itemPlaylistConRecyclerView.setAdapter(ageAdapter);
            // 开启禁用父类水平滑动
            binding.itemPlaylistConRecyclerView.setDisableParentHorizontalMove(true);
            // Gives the first entry double spacing on its left and the last entry double spacing
            // on its right, with half spacing on each side in between, so neighbours end up a full
            // spacing apart. For example, spacing 18px gives 36|9 for the first, 9+9=18 between
            // entries, and 9|36 for the last.
            binding.itemPlaylistConRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final int spacing = context.getResources().getDimensionPixelSize(R.dimen.nor_6dp);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (parent.getAdapter() == null) {
                        return;
                    }
                    // Views being removed can report NO_POSITION, and they get no offsets.
                    int position = parent.getChildAdapterPosition(view);
                    int count = parent.getAdapter().getItemCount();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (position == 0) {
                        outRect.left = spacing * 2;
                        outRect.right = spacing / 2;
                    } else if (position == count - 1) {
                        outRect.left = spacing / 2;
                        outRect.right = spacing * 2;
                    } else {
                        outRect.left = spacing / 2;
                        outRect.right = spacing / 2;
                    }


                }
            });
            // Strip clicks are handled by this holder before they reach the outer listener.
            ageAdapter.setOnItemClickListener((position, data) -> onAgeItemClick(position, data));
        }

        private void onAgeItemClick(int position, PlaylistAgeThemeConVO data) {
            // With no outer listener set, the click is ignored entirely, including the local
            // centering and highlight.
            if (itemClickListener != null) {
                // 滚动到中间
                centerItem(position, binding.itemPlaylistConRecyclerView);
                ageAdapter.setSelectedPosition(position);
                itemClickListener.onAgeClick(position, data);
            }
        }

        public void bindAges(List<PlaylistAgeThemeConVO> ages) {
            // Reapplies the adapter-level agePosition on every bind, so setPositions controls
            // which age is centered and highlighted.
            centerItem(agePosition, binding.itemPlaylistConRecyclerView);
            ageAdapter.setDataList(ages);
            ageAdapter.setSelectedPosition(agePosition);
        }

    }

    // 定义第二级 Adapter 的 ViewHolder
    private class ThemeViewHolder extends BindingViewHolder<ItemPlaylistConRecyclerviewLayoutBinding> {
        PlaylistThemeAdapter themeAdapter;

        public ThemeViewHolder(@NonNull ViewGroup parent) {
            super(ItemPlaylistConRecyclerviewLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            themeAdapter = new PlaylistThemeAdapter(context);
            binding.itemPlaylistConRecyclerView.setAdapter(themeAdapter);
            binding.itemPlaylistConRecyclerView.setDisableParentHorizontalMove(true);
            // Same edge-weighted spacing as the age strip.
            binding.itemPlaylistConRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final int spacing = context.getResources().getDimensionPixelSize(R.dimen.nor_6dp);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (parent.getAdapter() == null) {
                        return;
                    }
                    int position = parent.getChildAdapterPosition(view);
                    int count = parent.getAdapter().getItemCount();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (position == 0) {
                        outRect.left = spacing * 2;
                        outRect.right = spacing / 2;
                    } else if (position == count - 1) {
                        outRect.left = spacing / 2;
                        outRect.right = spacing * 2;
                    } else {
                        outRect.left = spacing / 2;
                        outRect.right = spacing / 2;
                    }
                }
            });
            themeAdapter.setOnItemClickListener((position, data) -> onThemeItemClick(position, data));
        }

        private void onThemeItemClick(int position, PlaylistThemeVOS data) {
            // Same handling as age clicks: only with a listener set, center and highlight locally
            // first, then notify.
            if (itemClickListener != null) {
                centerItem(position, binding.itemPlaylistConRecyclerView);
                themeAdapter.setSelectedPosition(position);
                itemClickListener.onThemeClick(position, data);
            }
        }

        /**
         * Uses themePosition from setPositions, the same way bindAges uses agePosition.
         */
        public void bindThemes(List<PlaylistThemeVOS> themes) {
            // 滚动到中间
            centerItem(themePosition, binding.itemPlaylistConRecyclerView);
            themeAdapter.setDataList(themes);
            themeAdapter.setSelectedPosition(themePosition);
        }
    }

    private class CourseListViewHolder extends BindingViewHolder<PlaylistContentListBinding> {
        PlaylistCardAdapter courseAdapter;

        public CourseListViewHolder(@NonNull ViewGroup parent) {
            super(PlaylistContentListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            courseAdapter = new PlaylistCardAdapter(context);
            binding.dataRecyclerView.setAdapter(courseAdapter);
            // Every card gets 12dp above and 8dp on each side, read from resources on each call.
            binding.dataRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top = context.getResources().getDimensionPixelSize(R.dimen.nor_12dp);
                    outRect.left = context.getResources().getDimensionPixelSize(R.dimen.nor_8dp);
                    outRect.right = context.getResources().getDimensionPixelSize(R.dimen.nor_8dp);
                }
            });
            courseAdapter.setOnItemClickListener(this::notifyCourseClick);
        }

        /**
         * Forwards a card click to the outer listener when one is set.
         */
        private void notifyCourseClick(PlaylistAgeThemeOrGradeCourseListVO item) {
            if (itemClickListener != null) {
                itemClickListener.onCourseClick(item);
            }
        }

        public void bindCourses(List<PlaylistAgeThemeOrGradeCourseListVO> courses) {
            // A null or empty list swaps the list for the no-data view and also hides the feedback
            // layout.
            if (courses == null || courses.isEmpty()) {
                binding.noDataView.setVisibility(View.VISIBLE);
                binding.feedbackLayout.getRoot().setVisibility(View.GONE);
                binding.dataRecyclerView.setVisibility(View.GONE);
            } else {
                binding.noDataView.setVisibility(View.GONE);
                binding.dataRecyclerView.setVisibility(View.VISIBLE);
                courseAdapter.setDataList(courses);
            }
        }
    }

    /**
     * Receives the clicks from all three row types.
     */
    public interface PlaylistItemClickListener {
        // 第一级点击事件
        void onAgeClick(int position, PlaylistAgeThemeConVO ageVo);

        // 第二级点击事件
        void onThemeClick(int position, PlaylistThemeVOS themeVo);

        // 课程点击事件
        void onCourseClick(PlaylistAgeThemeOrGradeCourseListVO item);
    }
}
