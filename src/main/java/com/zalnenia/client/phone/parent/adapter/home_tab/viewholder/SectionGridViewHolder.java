/*
 * Shows a titled home section as one horizontal row filled by SingleTypeSectionAdapter. The
 * constructor sets up sizing, a leading inset derived from the screen, a sideways layout manager
 * and exposure checks on scroll. bindSection then sets the title and installs a new adapter that
 * carries the section, its items and singleNum.
 */
package com.zalnenia.client.phone.parent.adapter.home_tab.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.RecyclerViewExposureHelper;
import com.zalnenia.client.phone.parent.adapter.home_tab.SingleTypeSectionAdapter;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.widget.CommonLineaManagerJustLeftDecoration;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;
import java.util.Map;

import app.binding.ParentHomeTitleListBinding;
import app.listener.HomeActionListener;

public class SectionGridViewHolder extends BindingViewHolder<ParentHomeTitleListBinding> {
    public SectionGridViewHolder(ViewGroup viewGroup, final RecyclerViewExposureHelper<Map<String, Object>> exposureHelper) {
        super(ParentHomeTitleListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        // A fixed size lets RecyclerView skip measuring itself again when the adapter content
        // changes, and the list is kept from taking focus.
        binding.templateList.setHasFixedSize(true);
        binding.templateList.setFocusable(false);
        // Taking the shorter screen side makes the inset the same in portrait and landscape.
        int min = Math.min(viewGroup.getContext().getResources().getDisplayMetrics().widthPixels,
                viewGroup.getContext().getResources().getDisplayMetrics().heightPixels);
        // The spare width is that side minus the sw_335dp dimension: a 1080 px side and a 1005 px
        // dimension leave 75, which integer division halves to 37 for the decoration's first
        // value.
        int width = min - viewGroup.getContext().getResources().getDimensionPixelOffset(R.dimen.sw_335dp);
        binding.templateList.addItemDecoration(new CommonLineaManagerJustLeftDecoration(width / 2,
                viewGroup.getContext().getResources().getDimensionPixelOffset(R.dimen.sw_10dp),
                viewGroup.getContext().getResources().getDimensionPixelOffset(R.dimen.sw_20dp)
        ));
        // The anonymous manager reports to RecyclerView that it cannot scroll vertically.
        binding.templateList.setLayoutManager(new LinearLayoutManager(viewGroup.getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.templateList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each scroll step triggers an exposure check when a helper was supplied.
                if (exposureHelper != null) {
                    exposureHelper.checkExposure();
                }
            }
        });
    }

    public void bindSection(final HomeActionListener actionListener, final int index, final ParentHomeEntity parentHomeEntity, List<SectionSubListEntity> templateLists, final int singleNum) {
        // The title is set without an emptiness check, unlike the header in the horizontal list
        // holder.
        binding.templateTitle.setText(TextUtil.renderString(parentHomeEntity.getTitle()));
        // A new adapter on each bind replaces a recycled holder's earlier items.
        SingleTypeSectionAdapter listAdapter = new SingleTypeSectionAdapter(parentHomeEntity, templateLists, singleNum);
        listAdapter.setActionListener(actionListener);
        listAdapter.setSectionIndex(index);
        binding.templateList.setAdapter(listAdapter);
    }
}
