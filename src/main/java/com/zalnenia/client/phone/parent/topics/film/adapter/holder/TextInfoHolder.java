/*
 * Fills a title and subtitle row from a DescEntity, using its description as the title and its
 * expand topic as the subtitle; other entity types are ignored.
 */
package com.zalnenia.client.phone.parent.topics.film.adapter.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalnenia.client.phone.parent.topics.film.entity.DescEntity;
import com.zalnenia.client.phone.parent.topics.film.entity.FilmEntity;

import app.binding.ParentItemIpDetailTitleBinding;

public class TextInfoHolder extends BaseFilmHolder<ParentItemIpDetailTitleBinding> {
    public TextInfoHolder(ViewGroup parent) {
        super(ParentItemIpDetailTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void bindData(FilmEntity entity) {
        if (entity instanceof DescEntity) {
            // The entity is passed to the root view through setExposureBindData before the text is
            // set.
            binding.getRoot().setExposureBindData(entity);
            DescEntity desc = (DescEntity) entity;
            binding.itemTitle.setText(desc.getDescp());
            binding.itemSubtitle.setText(desc.getExpandTopic());
        }
    }
}
