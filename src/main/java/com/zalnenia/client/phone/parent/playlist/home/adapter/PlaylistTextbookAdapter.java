/*
 * Shows textbook courses as cards with a cover, an optional tag badge, a name and a word-count
 * line, and passes a tapped card's item to a CourseItemClickListener. setDataList swaps in a new
 * list and redraws all cards. Each bind reattaches a click handler bound to that row's item.
 */
package com.zalnenia.client.phone.parent.playlist.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.playlist.PlaylistAgeThemeOrGradeCourseListVO;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;
import java.util.Objects;

import app.binding.PlaylistAgeThemeItemBinding;

public class PlaylistTextbookAdapter extends RecyclerView.Adapter<PlaylistTextbookAdapter.CourseItemViewHolder> {

    /**
     * Used by loadCover when loading the image.
     */
    public Context context;
    private CourseItemClickListener itemClickListener;
    private List<PlaylistAgeThemeOrGradeCourseListVO> courseList;

    public PlaylistTextbookAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull CourseItemViewHolder holder, int position) {
        PlaylistAgeThemeOrGradeCourseListVO data = courseList.get(position);
        holder.bindData(data);
        // Re-set on every bind so the handler always carries the item the reused view now shows.
        holder.itemView.setOnClickListener(v -> notifyItemClicked(data, v));
    }

    private void notifyItemClicked(PlaylistAgeThemeOrGradeCourseListVO data, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(data);
        }
    }

    @NonNull
    @Override
    public CourseItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CourseItemViewHolder(parent);
    }

    protected void saveFeedback(String feedbackInfo) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(feedbackInfo);
    }

    @Override
    public int getItemCount() {
        return courseList == null ? 0 : courseList.size();
    }

    /**
     * Keeps the given list itself rather than a copy, and redraws every card; a null list shows
     * nothing.
     */
    public void setDataList(List<PlaylistAgeThemeOrGradeCourseListVO> dataList) {
        this.courseList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(CourseItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public class CourseItemViewHolder extends BindingViewHolder<PlaylistAgeThemeItemBinding> {

        public CourseItemViewHolder(@NonNull ViewGroup parent) {
            super(PlaylistAgeThemeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public void bindData(PlaylistAgeThemeOrGradeCourseListVO data) {
            // Posted so the cover view's width and height are read after layout, since before its
            // first layout a view reports 0 for both.
            binding.itemAgeThemeCoverUrl.post(() -> loadCover(data));
            // The badge shows only for a non-empty taglib, and its first comma-separated value
            // decides it: "1" shows "更新", "2" shows "NEW", and anything else hides it. For
            // example, "2,7" gives "NEW".
            binding.itemAgeThemeTagText.setVisibility(TextUtil.isEmpty(data.getTaglib()) ? View.GONE : View.VISIBLE);
            if (!TextUtil.isEmpty(data.getTaglib())) {
                String[] tags = data.getTaglib().split(",");
                if (tags[0].equals("1")) {
                    binding.itemAgeThemeTagText.setText("更新");
                } else if (tags[0].equals("2")) {
                    binding.itemAgeThemeTagText.setText("NEW");
                } else {
                    binding.itemAgeThemeTagText.setVisibility(View.GONE);
                }
            }
            binding.itemAgeThemeName.setText(data.getName());
            // A zero count hides the line with INVISIBLE rather than GONE, so the card keeps the
            // same height.
            if (Objects.equals(data.getWordNum(), 0)) {
                binding.itemAgeThemeWordNum.setVisibility(View.INVISIBLE);
            } else {
                binding.itemAgeThemeWordNum.setVisibility(View.VISIBLE);
            }
            binding.itemAgeThemeWordNum.setText("教材对标词汇：" + data.getWordNum() + "个");
        }

        private void loadCover(PlaylistAgeThemeOrGradeCourseListVO data) {
            binding.itemAgeThemeCoverUrl.setCommonImgNoDefault(context, data.getCoverUrl(),
                    binding.itemAgeThemeCoverUrl.getWidth(), binding.itemAgeThemeCoverUrl.getHeight());
        }

    }

    /**
     * Receives the course item of a tapped card.
     */
    public interface CourseItemClickListener {
        void onItemClick(PlaylistAgeThemeOrGradeCourseListVO item);
    }

}
