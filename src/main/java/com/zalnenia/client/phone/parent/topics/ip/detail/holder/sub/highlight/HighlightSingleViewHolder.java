/*
 * Binds a highlight row made of a title, a description and one image with rounded corners, all
 * taken from a text entity.
 */
package com.zalnenia.client.phone.parent.topics.ip.detail.holder.sub.highlight;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.topics.ip.detail.entity.HighlightEntity;
import com.zalnenia.client.phone.parent.topics.ip.detail.entity.HighlightTextEntity;

import app.binding.ParentItemIpDetailHighlightsBinding;

public class HighlightSingleViewHolder extends HighlightViewHolder<ParentItemIpDetailHighlightsBinding> {

    public HighlightSingleViewHolder(ViewGroup parent) {
        super(ParentItemIpDetailHighlightsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void bindItem(HighlightEntity entity) {
        // Any entity that is not a text entity is skipped, and the row keeps what it showed
        // before.
        if (entity instanceof HighlightTextEntity) {
            HighlightTextEntity text = (HighlightTextEntity) entity;
            binding.title.setText(text.getTopTitle());
            binding.description.setText(text.getDesc());
            binding.image.post(new Runnable() {
                @Override
                public void run() {
                    // The corner radius is a dimension resource converted to pixels, read when the
                    // runnable runs. The image is sized to the view's laid-out width and height.
                    binding.image.setCommonCornersImg(itemView.getContext(), text.getImg(), itemView.getResources().getDimensionPixelSize(R.dimen.sw_12dp), binding.image.getWidth(), binding.image.getHeight());
                }
            });

        }
    }
}
