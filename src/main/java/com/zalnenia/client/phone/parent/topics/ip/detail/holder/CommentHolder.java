/*
 * Shows the comments section of a detail list row: the constructor builds a nested list with a
 * CommentAdapter and a spacing decoration once per holder, and bind fills that list from a
 * CommentDetailEntity. Clicks are turned into SwitchEvent posts on the default EventBus: the arrow
 * and the content group post index 0, and the edit entry posts index 1. An item of any other type
 * leaves the row as it was.
 */
package com.zalnenia.client.phone.parent.topics.ip.detail.holder;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemIpDetailCommentsBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.event.SwitchEvent;
import com.zalnenia.client.phone.parent.topics.ip.detail.entity.CommentDetailEntity;
import com.zalnenia.client.phone.parent.topics.ip.detail.entity.DetailEntity;
import com.zalnenia.client.phone.parent.topics.ip.detail.holder.sub.comment.CommentAdapter;
import com.zalnenia.library.bean.parent.topics.comment.AppCommentListVO;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommentHolder extends DetailHolder<ItemIpDetailCommentsBinding> {

    private final CommentAdapter commentAdapter;

    /**
     * A single listener instance is shared by the arrow and the content group, so both post the
     * same event. It is created once per holder, not on each bind.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EventBus.getDefault().post(new SwitchEvent(0));
        }
    };

    public CommentHolder(ViewGroup parent) {
        super(ItemIpDetailCommentsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // The inner list does not take part in nested scrolling, so scroll gestures are not routed
        // through it.
        binding.commentList.setNestedScrollingEnabled(false);
        commentAdapter = new CommentAdapter();
        // The decoration is added only in the constructor because adding it in bind would stack
        // another offset on every rebind.
        binding.commentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // space above every comment except the first
                if (parent.getChildAdapterPosition(view) != 0) {
                    // getChildAdapterPosition returns -1 for a view it cannot place, and that view
                    // also gets the top space because the check is only != 0.
                    outRect.top = itemView.getResources().getDimensionPixelSize(R.dimen.sw_8dp);
                }
            }
        });
        binding.commentList.setAdapter(commentAdapter);
    }

    @Override
    public void bind(DetailEntity item) {
        // The entity is also handed to the root view's setExposureBindData before the list is
        // filled.
        if (item instanceof CommentDetailEntity) {
            binding.getRoot().setExposureBindData(item);
            List<AppCommentListVO> comments = ((CommentDetailEntity) item).getComments();
            // A null list is shown as an empty list so a recycled holder drops its previous
            // items.
            commentAdapter.setItems(comments != null ? comments : new ArrayList<AppCommentListVO>());
            // A view holds one click listener, so setting these again on each bind replaces the
            // old ones rather than adding to them.
            binding.commentArrow.setOnClickListener(clickListener);
            binding.contentGroup.setOnClickListener(clickListener);
            binding.toEditComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new SwitchEvent(1));

                }
            });
        }
    }
}
