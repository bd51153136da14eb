/*
 * Shows the expand link under a comment's replies. bind sets the text and visibility from the
 * entity's remaining reply count. A tap, unless the network check stops it, reports the entity and
 * current adapter position to the listener through onLoadMoreReplies. collapseReplies only
 * rewrites the label, so visibility stays as bind last left it.
 */
package com.zalnenia.client.phone.parent.comment_common.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.bean.parent.comment.UgcMoreEntity;
import com.zalnenia.library.utils.FeedBackUtil;

import com.zalnenia.client.phone.parent.comment_common.CommentItemListener;
import app.binding.ItemCommentMoreBinding;

public class MoreReplyHolder extends BindingViewHolder<ItemCommentMoreBinding> {
    private CommentItemListener listener;

    public MoreReplyHolder(@NonNull ViewGroup viewGroup) {
        super(ItemCommentMoreBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    public void bind(final UgcMoreEntity entity) {
        // A positive count shows the line and the hint, for example 3 gives "展开3条回复". Zero or a
        // negative count hides both, with the text set to "收起回复" while hidden.
        if(entity.getReplySurplusCount()>0){
            binding.tvMoreHint.setText("展开"+entity.getReplySurplusCount()+"条回复");
            binding.moreSpaceLine.setVisibility(View.VISIBLE);
            binding.tvMoreHint.setVisibility(View.VISIBLE);
        }else{
            binding.tvMoreHint.setText("收起回复");
            binding.moreSpaceLine.setVisibility(View.GONE);
            binding.tvMoreHint.setVisibility(View.GONE);
        }
        binding.tvMoreHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When checkNetworkAndToast returns true, the tap is dropped before the listener
                // is called.
                if(UserConfigHelper.checkNetworkAndToast()) return;
                if(listener!=null){
                    // The remaining count is read again at tap time from the same entity. Both
                    // branches make the same onLoadMoreReplies call.
                    if(entity.getReplySurplusCount()>0){
                        listener.onLoadMoreReplies(entity,getAdapterPosition());
                    }else{
                        listener.onLoadMoreReplies(entity,getAdapterPosition());
                    }
                }
            }
        });
    }

    public void saveFeedback(String msg){
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    /**
     * 将提示文案设为“收起回复”
     */
    public void collapseReplies(){
        // Visibility is not changed here, so after a bind with a zero count the label stays
        // hidden.
        binding.tvMoreHint.setText("收起回复");
    }

    public void setOnItemClickListener(CommentItemListener listener){
        this.listener = listener;
    }



}
