/*
 * Builds a vertical home list of up to three horizontal sections, for grades, semesters and
 * courses, each held in items as a Pair of a TYPE_ key and a bean list. updateItems merges new
 * sections by key, and onCreateViewHolder picks a section holder that owns its own child adapter
 * and item spacing. onBindViewHolder passes the list to that holder, which scrolls its row so the
 * stored selected index is centred and highlights it. Clicks inside a section re-centre and
 * re-highlight that row and are then reported to the single OnPlaylistClickListener.
 * setSelectedPositions changes the stored indexes and rebinds every section.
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
import com.zalnenia.library.bean.playlist.PlaylistCourseVOS;
import com.zalnenia.library.bean.playlist.SemesterVOS;
import com.zalnenia.library.utils.FeedBackUtil;

import java.util.ArrayList;
import java.util.List;

import app.binding.ItemPlaylistConRecyclerviewLayoutBinding;

public class PlaylistCourseHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type keys. Each one also serves as the Pair key in items, and indexOfItemType assumes
     * there is at most one section per key.
     */
    public static final int TYPE_GRADE = 0;
    public static final int TYPE_SEMESTER = 1;
    public static final int TYPE_COURSE = 2;

    private final Context context;
    /**
     * Each Pair's second value must be a List of the bean matching its key (GradeCourseVOS for
     * TYPE_GRADE, SemesterVOS for TYPE_SEMESTER, PlaylistCourseVOS for TYPE_COURSE).
     * onBindViewHolder casts it accordingly, and a mismatch fails with a ClassCastException inside
     * the section holder.
     */
    private List<Pair<Integer, Object>> items;
    private PlaylistCourseHomeAdapter.OnPlaylistClickListener itemClickListener;
    /**
     * Indexes applied when a section binds. Clicks inside a section update only the child
     * adapter's highlight, not these fields, so a later rebind re-applies the values last passed
     * to setSelectedPositions.
     */
    private int gradePosition = 0;
    private int semesterPosition = 0;
    private int coursePosition = 0;


    public PlaylistCourseHomeAdapter(Context context) {
        this.context = context;
    }

    /**
     * 判断某个类型是否存在于items中
     */
    private int indexOfItemType(int type) {
        // Linear scan that returns the first section with the key, or -1. items must already be
        // non-null, which updateItems makes sure of before it calls this.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).first == type) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Second, posted step of scrollToCenter. If the item is still not laid out when this runs, the
     * row stays where the first jump left it.
     */
    private static void centerViewAtPosition(LinearLayoutManager layoutManager, int position, RecyclerView recyclerView) {
        View view = layoutManager.findViewByPosition(position);
        if (view != null) {
            int itemWidth = view.getWidth();
            int recyclerViewWidth = recyclerView.getWidth();
            // Offset that puts the item's left edge halfway into the free space. For example, a
            // 1080 px row and a 300 px item give (1080 - 300) / 2 = 390, so the item spans 390 to
            // 690 and is centred.
            int padding = (recyclerViewWidth - itemWidth) / 2;
            layoutManager.scrollToPositionWithOffset(position, padding);
        }
    }

    /**
     * Centres the item at position within a horizontal row. If the item is on screen this takes
     * one step; otherwise it first jumps the item to the start edge so it gets laid out, then
     * centres it on the next message loop once its width is known.
     */
    private void scrollToCenter(int position, RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Any other kind of layout manager leaves the row unscrolled.
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            View targetView = linearLayoutManager.findViewByPosition(position);
            if (targetView != null) {
                // 如果目标 ItemView 已经在屏幕上，则直接计算居中位置
                int itemWidth = targetView.getWidth();
                int recyclerViewWidth = recyclerView.getWidth();
                int padding = (recyclerViewWidth - itemWidth) / 2;
                linearLayoutManager.scrollToPositionWithOffset(position, padding);
            } else {
                // 如果目标 ItemView 不在屏幕上，则先跳转到大致位置
                linearLayoutManager.scrollToPositionWithOffset(position, 0);
                // 待布局完成后再居中
                recyclerView.post(() -> centerViewAtPosition(linearLayoutManager, position, recyclerView));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Before the first updateItems call the list is null, which shows nothing.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).first;
    }

    protected void saveFeedback(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The second value is cast to the list type that matches the key, following the rule on
        // items.
        Object listObj = items.get(position).second;
        switch (getItemViewType(position)) {
            case TYPE_GRADE:
                ((GradeSectionViewHolder) holder).bindGrades((List<GradeCourseVOS>) listObj);
                break;
            case TYPE_SEMESTER:
                ((SemesterSectionViewHolder) holder).bindSemesters((List<SemesterVOS>) listObj);
                break;
            case TYPE_COURSE:
                ((CourseSectionViewHolder) holder).bindCourses((List<PlaylistCourseVOS>) listObj);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A key other than the three constants fails here with IllegalStateException, so any new
        // section type needs a case in both switches.
        switch (viewType) {
            case TYPE_GRADE:
                return new GradeSectionViewHolder(parent);
            case TYPE_SEMESTER:
                return new SemesterSectionViewHolder(parent);
            case TYPE_COURSE:
                return new CourseSectionViewHolder(parent);
            default:
                throw new IllegalStateException("Unexpected value: " + viewType);
        }
    }

    /**
     * notifyDataSetChanged rebinds every section, and each bind method reads its own field, so all
     * three rows re-centre and re-highlight together.
     */
    public void setSelectedPositions(int gradePosition, int semesterPosition, int coursePosition) {
        this.gradePosition = gradePosition;
        this.semesterPosition = semesterPosition;
        this.coursePosition = coursePosition;
        notifyDataSetChanged();
    }

    /**
     * 更新items,如果items是全新的，则刷新一次
     *
     * @param newItems 首页的年级 学期和课程（3个Item）
     */
    public void updateItems(List<Pair<Integer, Object>> newItems) {
        // A null or empty list changes nothing; it never clears sections already shown.
        if (newItems != null && !newItems.isEmpty()) {
            // Computed before any section is added, so an adapter that started empty gets one full
            // refresh after the per-item notifications below.
            boolean needFullRefresh = this.items == null || this.items.isEmpty();

            if (this.items == null) {
                this.items = new ArrayList<>();
            }

            // Sections are matched by key, so existing ones keep their place. With items [GRADE,
            // SEMESTER] and newItems [SEMESTER, COURSE], SEMESTER replaces index 1 with
            // notifyItemChanged(1) and COURSE is appended with notifyItemInserted(2). A key
            // repeated in newItems is appended the first time and replaced the second.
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

    public void setOnItemClickListener(PlaylistCourseHomeAdapter.OnPlaylistClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnPlaylistClickListener {
        void onGradeClick(int position, GradeCourseVOS gradeCourse);

        void onSemesterClick(int position, SemesterVOS semester);

        void onCourseClick(int position, PlaylistCourseVOS course);
    }

    /**
     * Created once per holder, so the child adapter, decoration and click routing are set up once
     * here rather than on every bind; adding the decoration during bind would stack one more set
     * of offsets on each rebind.
     */
    private class GradeSectionViewHolder extends BindingViewHolder<ItemPlaylistConRecyclerviewLayoutBinding> {
        GradeCourseAdapter adapter;

        public GradeSectionViewHolder(ViewGroup parent) {
            super(ItemPlaylistConRecyclerviewLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            adapter = new GradeCourseAdapter(context);
            binding.itemPlaylistConRecyclerView.setAdapter(adapter);
            // Horizontal gaps between chips. If the dimension resolves to 18 px, the first item
            // gets 36 left and 9 right, middle items get 9 on each side, and the last item gets 9
            // left and 36 right. An odd size is truncated, so 15 px gives halves of 7.
            binding.itemPlaylistConRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final int spacing = context.getResources().getDimensionPixelSize(R.dimen.nor_6dp); // 设置左右两边任意一边的间距

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // A view whose adapter position is no longer known reports -1, which falls
                    // into the middle branch unless the list is empty.
                    int position = parent.getChildAdapterPosition(view);
                    int itemCount = parent.getAdapter().getItemCount();
                    // With a single item, position 0 is also the last one, but this branch wins,
                    // so it gets 2× spacing on the left and only half on the right.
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

            // Clicks from the child adapter go through this holder so the row can scroll and
            // highlight before the outer listener hears of them.
            adapter.setOnItemClickListener((position, gradeCourseVOS) -> dispatchGradeClick(position, gradeCourseVOS));
        }

        private void dispatchGradeClick(int position, GradeCourseVOS gradeVO) {
            // Without an outer listener the click is dropped entirely, including the scroll and
            // the highlight.
            if (itemClickListener != null) {
                // 滚动到选中的位置
                scrollToCenter(position,binding.itemPlaylistConRecyclerView);
                adapter.setSelectedPosition(position);
                itemClickListener.onGradeClick(position, gradeVO);
            }
        }

        public void bindGrades(List<GradeCourseVOS> list) {
            // Centring uses the children already laid out in the row, which come from the data
            // before setDataList; if the target is not found, the posted second step runs after
            // the new data is in place.
            scrollToCenter(gradePosition,binding.itemPlaylistConRecyclerView);
            adapter.setDataList(list);
            adapter.setSelectedPosition(gradePosition);
        }
    }

    private class SemesterSectionViewHolder extends BindingViewHolder<ItemPlaylistConRecyclerviewLayoutBinding> {
        SemesterAdapter adapter;

        public SemesterSectionViewHolder(ViewGroup parent) {
            super(ItemPlaylistConRecyclerviewLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            adapter = new SemesterAdapter(context);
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

            adapter.setOnItemClickListener((position, semesterVOS) -> dispatchSemesterClick(position, semesterVOS));
        }

        private void dispatchSemesterClick(int position, SemesterVOS semesterVOS) {
            // Same scroll, highlight and report order as the grade section, for semesters.
            if (itemClickListener != null) {
                // 滚动到选中的位置
                scrollToCenter(position,binding.itemPlaylistConRecyclerView);
                adapter.setSelectedPosition(position);
                itemClickListener.onSemesterClick(position, semesterVOS);
            }
        }

        public void bindSemesters(List<SemesterVOS> list) {
            // Same order as bindGrades, driven by semesterPosition.
            scrollToCenter(semesterPosition,binding.itemPlaylistConRecyclerView);
            adapter.setDataList(list);
            adapter.setSelectedPosition(semesterPosition);
        }

    }

    private class CourseSectionViewHolder extends BindingViewHolder<ItemPlaylistConRecyclerviewLayoutBinding> {
        PlaylistCourseAdapter adapter;

        public CourseSectionViewHolder(ViewGroup parent) {
            super(ItemPlaylistConRecyclerviewLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            adapter = new PlaylistCourseAdapter(context);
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

            adapter.setOnItemClickListener((position, vos) -> dispatchCourseClick(position, vos));
        }

        private void dispatchCourseClick(int position, PlaylistCourseVOS course) {
            if (itemClickListener != null) {
                // Same scroll, highlight and report order as the other sections, for courses.
                scrollToCenter(position,binding.itemPlaylistConRecyclerView);
                adapter.setSelectedPosition(position);
                itemClickListener.onCourseClick(position, course);
            }
        }

        public void bindCourses(List<PlaylistCourseVOS> list) {
            // Same order as bindGrades, driven by coursePosition.
            scrollToCenter(coursePosition,binding.itemPlaylistConRecyclerView);
            adapter.setDataList(list);
            adapter.setSelectedPosition(coursePosition);
        }
    }
}
