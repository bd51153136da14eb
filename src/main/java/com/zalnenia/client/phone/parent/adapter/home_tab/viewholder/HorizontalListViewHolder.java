/*
 * Renders one home section as an optional header and a horizontally scrolling strip of items. The
 * constructor fixes the layout manager, the spacing decoration and the exposure checks once per
 * holder. bindSection then sets up the header and installs a fresh SectionListAdapter built from
 * the section and its item list. Scrolling the strip drives the shared exposure helper.
 */
package com.zalnenia.client.phone.parent.adapter.home_tab.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.RecyclerViewExposureHelper;
import com.zalnenia.client.phone.parent.adapter.home_tab.SectionListAdapter;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.widget.CommonLineaManagerJustLeftDecoration;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;
import java.util.Map;

import app.binding.HomeSingleListBinding;
import app.listener.HomeActionListener;

public class HorizontalListViewHolder extends BindingViewHolder<HomeSingleListBinding> {
    public HorizontalListViewHolder(ViewGroup viewGroup, final RecyclerViewExposureHelper<Map<String, Object>> exposureHelper) {
        super(HomeSingleListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        // Horizontal and not reversed, so items run from the start edge and the strip scrolls
        // sideways.
        binding.plateList.setLayoutManager(new LinearLayoutManager(viewGroup.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Added in the constructor rather than in bindSection, because each addItemDecoration call
        // adds another decoration and rebinding would stack them.
        binding.plateList.addItemDecoration(new CommonLineaManagerJustLeftDecoration(
                viewGroup.getContext().getResources().getDimensionPixelOffset(R.dimen.sw_16dp),
                viewGroup.getContext().getResources().getDimensionPixelOffset(R.dimen.sw_8dp),
                viewGroup.getContext().getResources().getDimensionPixelOffset(R.dimen.sw_16dp)
        ));
        binding.plateList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each scroll step asks the helper to check exposure again, and a null helper
                // turns this off.
                if (exposureHelper != null) {
                    exposureHelper.checkExposure();
                }
            }
        });
    }

    public void bindSection(final HomeActionListener actionListener, final int index, final ParentHomeEntity parentHomeEntity, List<SectionSubListEntity> templateLists) {
        // An empty title hides the whole header, including the more flag and its click target.
        if (TextUtil.isEmpty(parentHomeEntity.getTitle())) {
            binding.lineaTitleLayout.setVisibility(View.GONE);
        } else {
            binding.lineaTitleLayout.setVisibility(View.VISIBLE);
            // The more arrow follows isOpenMore, but the header stays clickable either way.
            binding.moreFlagImage.setVisibility(parentHomeEntity.isOpenMore() ? View.VISIBLE : View.GONE);
            binding.templateTitleText.setText(TextUtil.renderString(parentHomeEntity.getTitle()));
            binding.lineaTitleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        // Passes the section index as given, unlike item clicks, which add one,
                        // together with a fixed 0 and an empty string.
                        actionListener.onMoreClick(index, parentHomeEntity, 0, "");
                    }
                }
            });
        }
        // A new adapter on each bind replaces any items a recycled holder still showed.
        SectionListAdapter plateListAdapter = new SectionListAdapter(parentHomeEntity, templateLists);
        plateListAdapter.setActionListener(actionListener);
        plateListAdapter.setSectionIndex(index);
        binding.plateList.setAdapter(plateListAdapter);
    }
}
