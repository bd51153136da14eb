/*
 * Drives a vertical list whose rows come from (type, data) pairs: grade, semester and course rows
 * each hold a horizontal nested list with one selected entry, and a theme row shows a list of
 * themes or an empty view. setItems merges incoming pairs by type, and setPositions stores the
 * selected index of each selector row and rebinds everything. The inner view holders read the
 * adapter's context, stored positions and listener, and forward taps from their nested adapters to
 * that single OnPlaylistClickListener. When a theme pair is present, one extra slot after the last
 * pair shows a feedback row.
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
import com.zalnenia.library.bean.playlist.GradeCourseVOS;
import com.zalnenia.library.bean.playlist.PlaylistAgeThemeOrGradeCourseListVO;
import com.zalnenia.library.bean.playlist.PlaylistCourseVOS;
import com.zalnenia.library.bean.playlist.SemesterVOS;
import com.zalnenia.library.utils.FeedBackUtil;

import java.util.ArrayList;
import java.util.List;

import app.binding.ItemPlaylistConRecyclerviewLayoutBinding;
import app.binding.PlaylistBottomFeedbackBinding;
import app.binding.PlaylistContentListBinding;

public class PlaylistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row tags stored as the first value of each pair; onCreateViewHolder accepts only these five.
     * TYPE_MORE is also returned for the position just past the end of items.
     */
    public static final int TYPE_GRADE = 0;
    public static final int TYPE_SEMESTER = 1;
    public static final int TYPE_COURSE = 2;
    public static final int TYPE_THEME = 3;
    public static final int TYPE_MORE = 4;

    private final Context context;
    /**
     * Null until the first setItems call. Because setItems replaces pairs by type, it holds at
     * most one pair per type, kept in order of first arrival rather than by tag value.
     */
    private List<Pair<Integer, Object>> items;
    /**
     * Selected indexes for the three selector rows, applied on every bind. They stay 0 until
     * setPositions is called.
     */
    private int gradePosition = 0;
    private int semesterPosition = 0;
    private int coursePosition = 0;

    /**
     * When this is null, row taps do nothing: no centering, no selection change and no callback.
     */
    private PlaylistAdapter.OnPlaylistClickListener listener;

    public interface OnPlaylistClickListener {
        void onGradeClick(int position, GradeCourseVOS data);

        void onSemesterClick(int position, SemesterVOS data);

        void onCourseClick(int position, PlaylistCourseVOS data);
        void onThemeClick(PlaylistAgeThemeOrGradeCourseListVO data);

        void onMoreClick();

    }

    public PlaylistAdapter(Context context) {
        super();
        this.context = context;

    }

    /**
     * Depth-first search that returns the view itself if it is a RecyclerView, otherwise the first
     * match among its descendants in child order, or null if there is none.
     */
    private RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView recyclerView = findRecyclerView(group.getChildAt(i));
                if (recyclerView != null) {
                    return recyclerView;
                }
            }
        }
        return null;
    }

    /**
     * Returns the index of the first pair with the given tag, or -1. The Integer key is unboxed
     * before ==, so values are compared, not references. Callers must ensure items is non-null.
     */
    private int indexOfType(int type) {
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).first == type) {
                index = i;
                break;
            }
        }
        return index;
    }


    /**
     * Scrolls a horizontal row so the item at position sits in the middle. For example, with a
     * 1080px row and a 300px item, offset = (1080 - 300) / 2 = 390, so the item's left edge lands
     * at 390px. Layout managers other than LinearLayoutManager are left untouched.
     */
    private void centerPosition(int position, RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            View view = linearLayoutManager.findViewByPosition(position);
            if (view != null) {
                // View 已经绘制，直接偏移
                int width = view.getWidth();
                int offset = (recyclerView.getWidth() - width) / 2;
                linearLayoutManager.scrollToPositionWithOffset(position, offset);
            } else {
                // View 未绘制，先跳转到指定位置，再偏移
                linearLayoutManager.scrollToPositionWithOffset(position, 0);
                // 等待布局完成后再居中
                recyclerView.post(() -> centerItemAfterLayout(linearLayoutManager, position, recyclerView));
            }
        }
    }

    /**
     * Second pass of centerPosition, run after layout. If the item still has no view, it stays at
     * offset 0.
     */
    private static void centerItemAfterLayout(LinearLayoutManager layoutManager, int position, RecyclerView recyclerView) {
        View view = layoutManager.findViewByPosition(position);
        if (view != null) {
            int width = view.getWidth();
            int offset = (recyclerView.getWidth() - width) / 2;
            layoutManager.scrollToPositionWithOffset(position, offset);
        }
    }

    /**
     * Size of items, plus one when any pair is tagged TYPE_THEME. For example, [grade, semester,
     * theme] gives 4, and position 3 is the feedback slot. Returns 0 while items is null or empty,
     * so the other methods are not called before setItems.
     */
    @Override
    public int getItemCount() {
        boolean isFind = false;
        int count = 0;
        if (null != items && !items.isEmpty()) {
            try {
                for (Pair<Integer, Object> item : items) {
                    if (item.first == TYPE_THEME) {
                        isFind = true;
                        break;
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isFind) {
                count = items.size() + 1;
            } else {
                count = items.size();
            }

        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the extra slot counted by getItemCount can reach this branch.
        if (position >= items.size()) {
            return TYPE_MORE;
        }
        Pair<Integer, Object> item = items.get(position);
        return item.first;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The feedback slot has no pair and no data to bind.
        if (position >= items.size()) {
            return;
        }

        Pair<Integer, Object> item = items.get(position);
        Object data = item.second;

        // The casts are unchecked, so the second value of each pair must be a list of the element
        // type matching its tag. A mismatch surfaces only when the nested adapter reads the
        // elements.
        switch (getItemViewType(position)) {
            case TYPE_GRADE:
                ((GradeViewHolder) holder).bindGrades((List<GradeCourseVOS>) data);
                break;
            case TYPE_SEMESTER:
                ((SemesterViewHolder) holder).bindSemesters((List<SemesterVOS>) data);
                break;
            case TYPE_COURSE:
                ((CourseViewHolder) holder).bindCourses((List<PlaylistCourseVOS>) data);
                break;
            case TYPE_THEME:
                ((ThemeViewHolder) holder).bindThemes((List<PlaylistAgeThemeOrGradeCourseListVO>) data);
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any tag outside 0–4 makes creation throw, so setItems must not receive other tags.
        switch (viewType) {
            case TYPE_GRADE:
                return new GradeViewHolder(parent);
            case TYPE_SEMESTER:
                return new SemesterViewHolder(parent);
            case TYPE_COURSE:
                return new CourseViewHolder(parent);

            case TYPE_THEME:
                return new ThemeViewHolder(parent);
            case TYPE_MORE:
                return new MoreViewHolder(parent);
            default:
                throw new IllegalStateException("Unexpected value: " + viewType);
        }
    }

    /**
     * Each holder creates its own nested adapter and decoration once, and later binds only swap
     * data and selection.
     */
    private class GradeViewHolder extends BindingViewHolder<ItemPlaylistConRecyclerviewLayoutBinding> {

        GradeCourseAdapter gradeAdapter;

        public GradeViewHolder(ViewGroup parent) {
            super(ItemPlaylistConRecyclerviewLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            gradeAdapter = new GradeCourseAdapter(context);
            binding.itemPlaylistConRecyclerView.setAdapter(gradeAdapter);
            binding.itemPlaylistConRecyclerView.setDisableParentHorizontalMove(true);

            binding.itemPlaylistConRecyclerView.addItemDecoration(new SpaceItemDecoration());
            gradeAdapter.setOnItemClickListener((position, data) -> {
                onGradeItemClick(position, data);
            });

        }

        /**
         * Centers and highlights the tapped entry before reporting it. The adapter's gradePosition
         * is not updated, so a later rebind selects whatever setPositions last stored.
         */
        private void onGradeItemClick(int position, GradeCourseVOS data) {
            if (listener != null) {
                centerPosition(position, binding.itemPlaylistConRecyclerView);
                gradeAdapter.setSelectedPosition(position);
                listener.onGradeClick(position, data);
            }
        }

        /**
         * Centering runs before the new data is set. On a first bind there is no laid-out child
         * yet, so the posted second pass measures after the new list is laid out.
         */
        public void bindGrades(List<GradeCourseVOS> datas) {
            centerPosition(gradePosition, binding.itemPlaylistConRecyclerView);
            gradeAdapter.setDataList(datas);
            gradeAdapter.setSelectedPosition(gradePosition);
        }

        /**
         * With m taken from the nor_6dp dimension, the first item gets 2m on the left and m/2 on
         * the right, and the last gets the mirror, so neighbours are m apart. For m = 18px that is
         * 36px at the ends and an 18px gap. Integer division drops odd halves: m = 15 gives 7 + 7
         * = 14. A single item matches the first branch, so its right inset is m/2.
         */
        private class SpaceItemDecoration extends RecyclerView.ItemDecoration {
            private final int margin = context.getResources().getDimensionPixelSize(R.dimen.nor_6dp);

            public SpaceItemDecoration() {
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                if (parent.getAdapter() == null) {
                    return;
                }
                int position = parent.getChildAdapterPosition(view);
                int count = parent.getAdapter().getItemCount();

                // Views being removed or not yet bound report NO_POSITION and keep the default
                // zero insets.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                if (position == 0) {
                    outRect.left = margin * 2;
                    outRect.right = margin / 2;
                } else if (position == count - 1) {
                    outRect.left = margin / 2;
                    outRect.right = margin * 2;
                } else {
                    outRect.left = margin / 2;
                    outRect.right = margin / 2;
                }
            }
        }
    }

    /**
     * Same structure as the grade row, driven by semesterPosition and onSemesterClick.
     */
    private class SemesterViewHolder extends BindingViewHolder<ItemPlaylistConRecyclerviewLayoutBinding> {

        SemesterAdapter semesterAdapter;

        public SemesterViewHolder(ViewGroup parent) {
            super(ItemPlaylistConRecyclerviewLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            semesterAdapter = new SemesterAdapter(context);
            binding.itemPlaylistConRecyclerView.setAdapter(semesterAdapter);
            binding.itemPlaylistConRecyclerView.setDisableParentHorizontalMove(true);
            binding.itemPlaylistConRecyclerView.addItemDecoration(new SpaceItemDecoration());
            semesterAdapter.setOnItemClickListener((position, data) -> {
                onSemesterItemClick(position, data);
            });

        }

        /**
         * semesterPosition is not changed here, so a full rebind restores the stored selection.
         */
        private void onSemesterItemClick(int position, SemesterVOS data) {
            if (listener != null) {
                centerPosition(position, binding.itemPlaylistConRecyclerView);
                semesterAdapter.setSelectedPosition(position);
                listener.onSemesterClick(position, data);
            }
        }

        /**
         * Centers against the current layout first, then swaps data and reselects
         * semesterPosition.
         */
        public void bindSemesters(List<SemesterVOS> datas) {
            centerPosition(semesterPosition, binding.itemPlaylistConRecyclerView);
            semesterAdapter.setDataList(datas);
            semesterAdapter.setSelectedPosition(semesterPosition);
        }

        /**
         * Same end and gap insets as the grade row's decoration.
         */
        private class SpaceItemDecoration extends RecyclerView.ItemDecoration {
            private final int margin = context.getResources().getDimensionPixelSize(R.dimen.nor_6dp);

            public SpaceItemDecoration() {
            }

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
                    outRect.left = margin * 2;
                    outRect.right = margin / 2;
                } else if (position == count - 1) {
                    outRect.left = margin / 2;
                    outRect.right = margin * 2;
                } else {
                    outRect.left = margin / 2;
                    outRect.right = margin / 2;
                }
            }
        }
    }

    /**
     * Same structure as the grade row, driven by coursePosition and onCourseClick.
     */
    private class CourseViewHolder extends BindingViewHolder<ItemPlaylistConRecyclerviewLayoutBinding> {

        PlaylistCourseAdapter courseAdapter;

        public CourseViewHolder(ViewGroup parent) {
            super(ItemPlaylistConRecyclerviewLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            courseAdapter = new PlaylistCourseAdapter(context);
            binding.itemPlaylistConRecyclerView.setAdapter(courseAdapter);
            binding.itemPlaylistConRecyclerView.setDisableParentHorizontalMove(true);
            binding.itemPlaylistConRecyclerView.addItemDecoration(new SpaceItemDecoration());
            courseAdapter.setOnItemClickListener((position, data) -> {
                onCourseItemClick(position, data);
            });

        }

        /**
         * coursePosition is not changed here, so a full rebind restores the stored selection.
         */
        private void onCourseItemClick(int position, PlaylistCourseVOS data) {
            if (listener != null) {
                centerPosition(position, binding.itemPlaylistConRecyclerView);
                courseAdapter.setSelectedPosition(position);
                listener.onCourseClick(position, data);
            }
        }


        /**
         * Centers against the current layout first, then swaps data and reselects coursePosition.
         */
        public void bindCourses(List<PlaylistCourseVOS> datas) {
            centerPosition(coursePosition, binding.itemPlaylistConRecyclerView);

            courseAdapter.setDataList(datas);
            courseAdapter.setSelectedPosition(coursePosition);
        }


        /**
         * Same end and gap insets as the grade row's decoration.
         */
        private class SpaceItemDecoration extends RecyclerView.ItemDecoration {
            private final int margin = context.getResources().getDimensionPixelSize(R.dimen.nor_6dp);

            public SpaceItemDecoration() {
            }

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
                    outRect.left = margin * 2;
                    outRect.right = margin / 2;
                } else if (position == count - 1) {
                    outRect.left = margin / 2;
                    outRect.right = margin * 2;
                } else {
                    outRect.left = margin / 2;
                    outRect.right = margin / 2;
                }
            }
        }
    }


    /**
     * Theme row. Besides the list, its embedded feedbackLayout has its own hint that reports
     * onMoreClick, just like the separate feedback slot.
     */
    private class ThemeViewHolder extends BindingViewHolder<PlaylistContentListBinding> {
        PlaylistTextbookAdapter themeAdapter;

        public ThemeViewHolder(ViewGroup parent) {
            super(PlaylistContentListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            themeAdapter = new PlaylistTextbookAdapter(context);
            binding.dataRecyclerView.setAdapter(themeAdapter);
            // Every item gets nor_12dp above it and nor_7dp on each side, with no special case for
            // edges.
            binding.dataRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top = context.getResources().getDimensionPixelSize(R.dimen.nor_12dp);
                    outRect.left = context.getResources().getDimensionPixelSize(R.dimen.nor_7dp);
                    outRect.right = context.getResources().getDimensionPixelSize(R.dimen.nor_7dp);
                }
            });

            themeAdapter.setOnItemClickListener(data -> {
                onThemeItemClick(data);
            });
            binding.feedbackLayout.playlistBottomHintFeedback.setOnClickListener(v -> {
                onThemeMoreClick(v);
            });

        }

        private void onThemeItemClick(PlaylistAgeThemeOrGradeCourseListVO data) {

            if (listener != null) {
                listener.onThemeClick(data);
            }
        }

        private void onThemeMoreClick(View view) {
            if (listener != null) {
                listener.onMoreClick();
            }
        }

        /**
         * A null or empty list shows noDataView and hides the list without clearing themeAdapter,
         * so earlier entries remain in it while hidden.
         */
        public void bindThemes(List<PlaylistAgeThemeOrGradeCourseListVO> datas) {
            if (null == datas || datas.isEmpty()) {
                binding.noDataView.setVisibility(View.VISIBLE);
                binding.dataRecyclerView.setVisibility(View.GONE);
            } else {
                binding.dataRecyclerView.setVisibility(View.VISIBLE);
                binding.noDataView.setVisibility(View.GONE);
                themeAdapter.setDataList(datas);
            }
        }

    }

    /**
     * Holder for the extra slot counted by getItemCount, which never receives data from
     * onBindViewHolder.
     */
    private class MoreViewHolder extends BindingViewHolder<PlaylistBottomFeedbackBinding> {

        public MoreViewHolder(ViewGroup parent) {
            super(PlaylistBottomFeedbackBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            binding.playlistBottomHintFeedback.setOnClickListener(v -> {
                onMoreViewClick(v);
            });

        }


        /**
         * The tapped view loses focus and focusability even when no listener is set.
         */
        private void onMoreViewClick(View v) {
            // 清除焦点
            v.clearFocus();
            v.setFocusable(false);
            v.setFocusableInTouchMode(false);

            if (listener != null) {
                // 查找 RecyclerView 并禁止其获取焦点
                RecyclerView recyclerView = findRecyclerView(binding.getRoot());
                if (recyclerView != null) {
                    recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                    recyclerView.setFocusable(false);
                    recyclerView.setFocusableInTouchMode(false);
                }
                listener.onMoreClick();
            }
        }

    }

    /**
     * Passes the feedback type to the FeedBackUtil singleton, using the application instance as
     * its context.
     */
    protected void saveFeedback(String type) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(type);
    }

    /**
     * Stores all three selections and rebinds every row, so each selector row re-centers and
     * reselects. The theme row also rebinds.
     */
    public void setPositions(int gradePosition, int semesterPosition, int coursePosition) {
        this.gradePosition = gradePosition;
        this.semesterPosition = semesterPosition;
        this.coursePosition = coursePosition;
        notifyDataSetChanged();

    }

    /**
     * Merges by tag: a pair whose tag already exists replaces the old pair in place with
     * notifyItemChanged, and a new tag is appended with notifyItemInserted. Tags missing from the
     * argument are kept. For example, [grade, semester] merged with [semester', theme] becomes
     * [grade, semester', theme], with a change at 1 and an insert at 2. The argument must be
     * non-null.
     */
    public void setItems(List<Pair<Integer, Object>> items) {
        boolean isDirty = false;
        // On the first fill, the per-item notifications are followed by a full refresh, which also
        // covers the feedback slot that a theme pair adds.
        if (null == this.items || this.items.isEmpty()) {
            isDirty = true;
        }
        if (null == this.items) {
            this.items = new ArrayList<>();
        }
        for (Pair<Integer, Object> item : items) {
            int index = indexOfType(item.first);
            if (index != -1) {
                this.items.set(index, item);
                notifyItemChanged(index);
            } else {
                this.items.add(item);
                notifyItemInserted(this.items.size() - 1);
            }
        }
        if (isDirty) {
            notifyDataSetChanged();
        }
    }

    /**
     * Passing null turns all row taps into no-ops.
     */
    public void setOnItemClickListener(OnPlaylistClickListener listener) {
        this.listener = listener;
    }
}
