/*
 * Shows a row of comments in a nested list inside the film detail list. The constructor sets up
 * the inner list once, adding spacing and a CommentAdapter that is reused across binds. bindData
 * then fills that adapter from a CommentEntity and wires the header and edit controls to post
 * ViewModeEvent messages on the default EventBus.
 */
package com.zalnenia.client.phone.parent.topics.film.adapter.holder;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.event.ViewModeEvent;
import com.zalnenia.client.phone.parent.topics.film.entity.CommentEntity;
import com.zalnenia.client.phone.parent.topics.film.entity.FilmEntity;
import com.zalnenia.client.phone.parent.topics.ip.detail.holder.sub.comment.CommentAdapter;
import com.zalnenia.library.bean.parent.topics.comment.AppCommentListVO;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.binding.ItemIpDetailCommentsBinding;

public class CommentListHolder extends BaseFilmHolder<ItemIpDetailCommentsBinding> {
    /**
     * Created once per holder, so a recycled holder replaces the adapter's items rather than
     * creating a new adapter.
     */
    private final CommentAdapter commentAdapter;

    public CommentListHolder(ViewGroup parent) {
        super(ItemIpDetailCommentsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // Turned off so the outer list does the scrolling rather than this nested list.
        binding.commentList.setNestedScrollingEnabled(false);
        commentAdapter = new CommentAdapter();
        binding.commentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Space between comments, none above the first one
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.top = itemView.getResources().getDimensionPixelSize(R.dimen.sw_8dp);
                }
            }
        });
        binding.commentList.setAdapter(commentAdapter);
    }

    /**
     * Shared by the title and the arrow, so both post the same mode 0 event.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            EventBus.getDefault().post(new ViewModeEvent(0));
        }
    };

    @Override
    public void bindData(FilmEntity entity) {
        if (entity instanceof CommentEntity) {
            binding.getRoot().setExposureBindData(entity);
            List<AppCommentListVO> list = ((CommentEntity) entity).getComments();
            // A null or empty list leaves whatever items the adapter already holds.
            if (list != null && !list.isEmpty()) {
                commentAdapter.setItems(list);
            }
            binding.commentTitle.setOnClickListener(clickListener);
            binding.commentArrow.setOnClickListener(clickListener);
            // The edit control posts mode 1; all three listeners are set on every bind, replacing
            // earlier ones.
            binding.toEditComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new ViewModeEvent(1));
                }
            });
        }
    }
}
