/*
 * Binds the main-points block of an article: a title and a nested vertical list of point strings
 * taken from the entity's ParagraphTopEntity. If the entity or its top part is null, nothing is
 * bound, so the views keep whatever an earlier bind left. A new StringListAdapter is set on every
 * bind.
 */
package com.zalnenia.client.phone.parent.adapter.strategy.viewholder.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.strategy.detail.StringListAdapter;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.widget.CommonLineaManagerVerDecoration;
import com.zalnenia.library.bean.parent.article.ParagraphContentEntity;
import com.zalnenia.library.bean.parent.article.ParagraphTopEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import app.binding.ItemArticleDetailMainPointBinding;

public class MainPointHolder extends BindingViewHolder<ItemArticleDetailMainPointBinding> {
    public MainPointHolder(@NonNull ViewGroup parent) {
        super(ItemArticleDetailMainPointBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void bind(ParagraphContentEntity entity) {
        if (entity == null) return;
        ParagraphTopEntity paragraph = entity.getParagraphTop();
        if (paragraph == null) return;

        log("---getMainPointTitle: " + paragraph.getMainPointTitle());
        binding.pointTitle.setText(TextUtil.renderString(paragraph.getMainPointTitle()));

        // Each bind adds one decoration. Removing index 0 first keeps the count at one when the
        // holder is recycled; without it, the spacing would stack on every rebind.
        if (binding.pointList.getItemDecorationCount() != 0) {
            binding.pointList.removeItemDecorationAt(0);
        }

        binding.pointList.setHasFixedSize(true);
        binding.pointList.addItemDecoration(new CommonLineaManagerVerDecoration(
                getDimenPX(R.dimen.sw_20dp),
                getDimenPX(R.dimen.sw_20dp),
                getDimenPX(R.dimen.sw_20dp)));

        StringListAdapter adapter = new StringListAdapter(paragraph.getMainPointList());
        binding.pointList.setAdapter(adapter);

        // Passes the current adapter position to the container's exposure binding.
        binding.container.setExposureBindData(getAdapterPosition());
    }

    protected void log(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }
}
