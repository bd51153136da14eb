/*
 * One row of a comment's action menu. The constructor inflates the row layout. bind shows the
 * entity's icon and name, and a tap on the row passes that entity and the holder's current adapter
 * position to the listener set through setOnItemClickListener. The listener is read when the tap
 * happens, so it can be set before or after bind.
 */
package com.zalnenia.client.phone.parent.comment_common.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.parent.comment.CommentMoreActionEntity;
import com.zalnenia.library.utils.FeedBackUtil;

import app.binding.ItemCommentMoreActionListBinding;
import app.listener.OnItemClickListener;

/**
 * 评论更多操作条目Holder
 */
public class CommentMoreActionHolder extends BindingViewHolder<ItemCommentMoreActionListBinding> {

    private OnItemClickListener<CommentMoreActionEntity> listener;

    public CommentMoreActionHolder(@NonNull ViewGroup viewGroup) {
        // Inflates with attachToRoot false because RecyclerView attaches holder views itself.
        super(ItemCommentMoreActionListBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    public void bind(CommentMoreActionEntity entity) {
        binding.typeIcon.setImageResource(entity.getResId());
        binding.typeText.setText(entity.getName());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    // The position is read at tap time rather than bind time, so it reflects any
                    // shifts in the list since binding.
                    listener.onItemClickListener(entity,getAdapterPosition());
                }
            }
        });
    }

    /**
     * Passes the message to the shared FeedBackUtil instance, built with the application context.
     */
    public void saveFeedback(String msg){
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }


    public void setOnItemClickListener(OnItemClickListener<CommentMoreActionEntity> listener){
        this.listener = listener;
    }
}
