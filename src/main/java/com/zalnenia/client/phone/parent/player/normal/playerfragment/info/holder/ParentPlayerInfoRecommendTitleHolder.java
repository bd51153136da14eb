/*
 * Shows the heading above the recommendation rows: the constructor inflates a title layout, and
 * onUpdateInfo copies the bean's recommendation title into its text view.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoBean;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoRecommendTitleBean;

import app.binding.PlayerInfoRecommendTitleBinding;

public class ParentPlayerInfoRecommendTitleHolder
        extends BindingViewHolder<PlayerInfoRecommendTitleBinding>
        implements ParentPlayerInfoHolder {
    public ParentPlayerInfoRecommendTitleHolder(
            ViewGroup parent) {
        super(
                PlayerInfoRecommendTitleBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
    }

    @Override
    public void onUpdateInfo(ParentPlayerInfoBean bean) {
        // Any other bean type is ignored, so a reused holder keeps the text from its last matching
        // bind.
        if (bean instanceof ParentPlayerInfoRecommendTitleBean) {
            ParentPlayerInfoRecommendTitleBean titleBean =
                    (ParentPlayerInfoRecommendTitleBean) bean;
            binding.title.setText(
                    titleBean.getRecommendTitle()
            );
        }
    }
}
