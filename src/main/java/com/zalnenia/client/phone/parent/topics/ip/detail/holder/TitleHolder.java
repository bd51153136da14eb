/*
 * Fills a title row's two text views from a TitleDetailEntity, after handing the entity to the
 * root view's setExposureBindData. An item of any other type leaves the row as it was.
 */
package com.zalnenia.client.phone.parent.topics.ip.detail.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.ParentItemIpDetailTitleBinding;

import com.zalnenia.client.phone.parent.topics.ip.detail.entity.DetailEntity;
import com.zalnenia.client.phone.parent.topics.ip.detail.entity.TitleDetailEntity;

public class TitleHolder extends DetailHolder<ParentItemIpDetailTitleBinding> {

    public TitleHolder(ViewGroup parent) {
        super(ParentItemIpDetailTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void bind(DetailEntity item) {
        if (item instanceof TitleDetailEntity) {
            binding.getRoot().setExposureBindData(item);
            TitleDetailEntity detailEntity = (TitleDetailEntity) item;
            // Title and subtitle are both set on every matching bind, so a recycled row does not
            // keep the previous row's text.
            binding.itemTitle.setText(detailEntity.getTitle());
            binding.itemSubtitle.setText(detailEntity.getSubtitle());
        }

    }
}
