/*
 * View holder for the empty-comment placeholder row. It inflates the empty layout and leaves it as
 * inflated. bind takes the entity but does not read it, and the stored listener is only assigned.
 */
package com.zalnenia.client.phone.parent.comment_common.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.parent.comment.UgcEmptyEntity;
import com.zalnenia.library.utils.FeedBackUtil;

import com.zalnenia.client.phone.parent.comment_common.CommentItemListener;
import app.binding.CommentEmptyBinding;

/**
 * 空评论条目Holder
 */
public class EmptyCommentHolder extends BindingViewHolder<CommentEmptyBinding> {
    private CommentItemListener listener;

    public EmptyCommentHolder(@NonNull ViewGroup viewGroup) {
        super(CommentEmptyBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()), viewGroup,false));
    }

    /**
     * Shows nothing entity-specific, so the row always looks the same.
     */
    public void bind(UgcEmptyEntity entity) {


    }

        /**
         * Passes the message to the shared FeedBackUtil instance, built with the application
         * context.
         */
        public void saveFeedback(String msg){
            FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    public void setOnItemClickListener(CommentItemListener listener){
        this.listener = listener;
    }
}
