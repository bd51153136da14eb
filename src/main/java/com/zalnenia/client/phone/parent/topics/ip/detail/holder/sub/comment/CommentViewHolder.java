/*
 * Inflates one comment row and fills it with the commenter's avatar, nickname and comment text.
 */
package com.zalnenia.client.phone.parent.topics.ip.detail.holder.sub.comment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.library.bean.parent.topics.comment.AppCommentListVO;

import app.binding.ParentItemIpDetailCommentBinding;

public class CommentViewHolder extends BindingViewHolder<ParentItemIpDetailCommentBinding> {

    public CommentViewHolder(ViewGroup parent) {
        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches it itself.
        super(ParentItemIpDetailCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void bindComment(AppCommentListVO comment) {
        // Load the avatar once the view has been measured
        binding.commentHead.post(new Runnable() {
            public void run() {
                // The avatar is cropped to a circle and sized to the head view's laid-out width,
                // which is only known once this posted runnable runs.
                binding.commentHead.setHeadImg(itemView.getContext(), comment.getAvatar(), binding.commentHead.getWidth(), new CircleCropTransformation());
            }
        });
        binding.commentName.setText(comment.getNickname());
        binding.commentContent.setText(comment.getContent());
    }
}
