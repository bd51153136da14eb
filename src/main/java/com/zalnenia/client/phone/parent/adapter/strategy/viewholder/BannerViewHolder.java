/*
 * Fills a carousel from one StrategyHomeEntity's section sub-list through a new
 * SectionBannerAdapter on each bind, then starts it. A click on a banner page passes the home
 * entity's template index, the home entity and the clicked section to the StrategyItemListener.
 * The listener is read at click time.
 */
package com.zalnenia.client.phone.parent.adapter.strategy.viewholder;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.parent.adapter.strategy.SectionBannerAdapter;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.parent.strategy_home.StrategyHomeEntity;
import com.zalnenia.library.bean.parent.strategy_home.StrategySectionListEntity;

import java.util.List;

import app.listener.OnItemClickListener;
import app.binding.StrategyBannerBinding;
import app.listener.StrategyItemListener;

public class BannerViewHolder extends BindingViewHolder<StrategyBannerBinding> {
    private StrategyItemListener listener;

    public BannerViewHolder(@NonNull ViewGroup container) {
        super(StrategyBannerBinding.inflate(
                LayoutInflater.from(container.getContext()),
                container,
                false
        ));
    }

    public void bindBanner(final StrategyHomeEntity homeEntity) {
        // A null or empty sub-list returns before the banner is touched, so the view keeps
        // whatever it showed before.
        if (homeEntity.getSectionSubList() == null || homeEntity.getSectionSubList().isEmpty()) {
            return;
        }
        List<StrategySectionListEntity> bannerList = homeEntity.getSectionSubList();
        Log.d("ItemBannerViewHolder", "bannerList.size===" + bannerList.size());
        binding.banner.setStartPosition(1);
        SectionBannerAdapter adapter = new SectionBannerAdapter(bannerList);
        binding.banner.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<StrategySectionListEntity>() {
            @Override
            public void onItemClickListener(StrategySectionListEntity entity, int position) {
                if (listener != null) {
                    // The clicked page's own position is not passed on; the home entity's template
                    // index takes its place.
                    listener.onSectionClick(homeEntity.getTemplateIndex(), homeEntity,  entity);
                }
            }
        });
        // Started only once the adapter and its click listener are in place.
        binding.banner.start();
    }

    public void setListener(StrategyItemListener listener) {
        this.listener = listener;
    }
}
