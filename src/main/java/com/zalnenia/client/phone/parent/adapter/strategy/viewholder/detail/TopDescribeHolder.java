/*
 * Binds the article's top description text from the entity's ParagraphTopEntity and passes the
 * adapter position to the root's exposure binding.
 */
package com.zalnenia.client.phone.parent.adapter.strategy.viewholder.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.parent.article.ParagraphContentEntity;
import com.zalnenia.library.bean.parent.article.ParagraphTopEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import app.binding.ItemArticleDetailTopDescribeBinding;

public class TopDescribeHolder extends BindingViewHolder<ItemArticleDetailTopDescribeBinding> {
    public TopDescribeHolder(@NonNull ViewGroup parent) {
        super(ItemArticleDetailTopDescribeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void bind(ParagraphContentEntity entity) {
        // A null entity or top part returns early, leaving any text from an earlier bind in place.
        if (entity == null) return;
        ParagraphTopEntity paragraph = entity.getParagraphTop();
        if (paragraph == null) return;

        log("---getTopDescp: " + paragraph.getTopDescp());
        binding.tvTopTitle.setText(TextUtil.renderString(paragraph.getTopDescp()));

        binding.rootAlias.setExposureBindData(getAdapterPosition());
    }

    protected void log(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }
}
