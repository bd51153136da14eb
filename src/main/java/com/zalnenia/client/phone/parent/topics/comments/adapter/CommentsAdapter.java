/*
 * Binds each comment to a row with avatar, nickname and text, and shows edit and delete actions
 * only for comments whose getOptBool is true. Clicking an action changes no data here. Edit posts
 * a CommentEditEvent with the text and id to the default EventBus, and delete posts a
 * CommentDeleteEvent with the id and row position, for some subscriber to handle.
 */
package com.zalnenia.client.phone.parent.topics.comments.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.event.CommentDeleteEvent;
import com.zalnenia.client.phone.parent.event.CommentEditEvent;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.topics.comment.AppCommentListVO;

import org.greenrobot.eventbus.EventBus;

public class CommentsAdapter extends BaseQuickAdapter<AppCommentListVO, BaseViewHolder> {
    public CommentsAdapter() {
        super(R.layout.parent_item_topics_comment);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AppCommentListVO item) {
        ImageLoadView headImage = holder.getView(R.id.commentHead);
        TextView nameText = (AppCompatTextView) holder.getView(R.id.commentName);
        TextView contentText = (AppCompatTextView) holder.getView(R.id.commentContent);
        TextView editText = (AppCompatTextView) holder.getView(R.id.commentEdit);
        TextView deleteText = (AppCompatTextView) holder.getView(R.id.commentDelete);
        Group myCommentGroup = holder.getView(R.id.myCommentGroup);

        // Posted so the avatar loads after layout, when getWidth returns the measured size rather
        // than 0 on a freshly inflated row.
        headImage.post(new Runnable() {
            @Override
            public void run() {
                headImage.setHeadImg(headImage.getContext(), item.getAvatar(), headImage.getWidth(), new CircleCropTransformation());
            }
        });
        nameText.setText(item.getNickname());
        contentText.setText(item.getContent());

        // Rows are recycled, so both branches set the group's visibility. Without the else branch,
        // a row reused for a comment with getOptBool false would still show the edit and delete
        // actions.
        if(item.getOptBool()) {
            myCommentGroup.setVisibility(View.VISIBLE);
            editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new CommentEditEvent(item.getContent(), item.getId()));
                }
            });
            deleteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the button is clicked, not when the row is bound,
                    // so it stays correct after earlier rows have been removed.
                    EventBus.getDefault().post(new CommentDeleteEvent(item.getId(), holder.getBindingAdapterPosition()));
                }
            });
        } else {
            myCommentGroup.setVisibility(View.GONE);
        }
    }
}
