/*
 * Shows a comment hint line built from the reply count text and a remark. Before that, the whole
 * entity is logged as JSON to the feedback log.
 */
package com.zalnenia.client.phone.parent.adapter.strategy.viewholder.guide;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.binding.ItemGuideTimeLocationBinding;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.strategy.detail.ParagraphClickListener;
import com.zalnenia.library.bean.parent.article.ParagraphContentEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;

/**
 * 评论提示
 */
public class CommentHintViewHolder extends BindingViewHolder<ItemGuideTimeLocationBinding> {


    private ParagraphClickListener listener;

    public CommentHintViewHolder(@NonNull ViewGroup parent) {
        super(ItemGuideTimeLocationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void bindHint(ParagraphContentEntity entity) {
        if (entity == null) {
            return;
        }
        // The entity is serialized on every bind, so log volume grows with scrolling.
        saveLog("---commentHint--entity: " + GsonUtils.toJson(entity));
        // Both getters must return non-null strings, because String.concat throws
        // NullPointerException on null. For example, "12" and "replies" give "12 replies".
        binding.tvTimeLocation.setText(entity.getReplyNumStr().concat(" ").concat(entity.getRemark()));
    }

    protected void saveLog(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);
    }


    public void setListener(ParagraphClickListener listener) {
        this.listener = listener;
    }
}
