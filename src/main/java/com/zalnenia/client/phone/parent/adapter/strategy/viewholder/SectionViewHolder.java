/*
 * Shows one StrategyHomeEntity as a titled inner list. The title reports a "more" click, a
 * StrategySectionAdapter fills the list from the section sub-list, and the container gets exposure
 * data keyed by the entity id. The inner adapter receives the listener and the position field at
 * bind time, so setListener and setPosition should come before bind.
 */
package com.zalnenia.client.phone.parent.adapter.strategy.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.strategy.StrategySectionAdapter;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.widget.CommonLineaManagerJustLeftDecoration;
import com.zalnenia.library.bean.parent.strategy_home.StrategyHomeEntity;
import com.zalnenia.library.bean.parent.strategy_home.StrategySectionListEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.HashMap;
import java.util.List;

import app.binding.IpListBinding;
import app.listener.StrategyItemListener;

public class SectionViewHolder extends BindingViewHolder<IpListBinding> {
    private StrategyItemListener listener;
    private int position;
    public SectionViewHolder(@NonNull ViewGroup container) {
        super(IpListBinding.inflate(
                LayoutInflater.from(container.getContext()),
                container,
                false
        ));
        // Removes the decoration at index 0, if there is one, before adding the left-spacing
        // decoration built from sw_27dp, sw_16dp and sw_27dp.
        if(binding.ipList.getItemDecorationCount() != 0){
            binding.ipList.removeItemDecorationAt(0);
        }
        binding.ipList.addItemDecoration(new CommonLineaManagerJustLeftDecoration(getDimenPX(R.dimen.sw_27dp),getDimenPX(R.dimen.sw_16dp),getDimenPX(R.dimen.sw_27dp)));
    }

    /**
     * Writes the 1-based plate index into the entity (pos 2 becomes 3) and wraps it in a one-entry
     * map keyed by its id.
     */
    private HashMap<String, Object> buildExposureMap(final StrategyHomeEntity homeEntity, int pos) {
        homeEntity.setPlateIndex(pos+ 1);
        final HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put(TextUtil.renderString(homeEntity.getId()), homeEntity);
        return hashMap;
    }

    public void bind(final StrategyHomeEntity homeEntity,int pos) {
        binding.hint.setText(TextUtil.renderString(homeEntity.getTitle()));
        binding.hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    // Reads the position field when the click happens.
                    listener.onMoreClick(position,homeEntity);
                }
            }
        });
        // With a null or empty sub-list no adapter is set, so a recycled holder keeps its previous
        // inner list.
        if (homeEntity.getSectionSubList() != null && !homeEntity.getSectionSubList().isEmpty()) {
            List<StrategySectionListEntity> ipList = homeEntity.getSectionSubList();
            StrategySectionAdapter strategySectionAdapter = new StrategySectionAdapter(homeEntity,ipList);
            binding.ipList.setAdapter(strategySectionAdapter);
            strategySectionAdapter.setOnItemClickListener(listener);
            // The plate index here comes from the position field, while the exposure map below
            // uses the pos argument plus one.
            strategySectionAdapter.setPlateIndex(position);
        }

        // Called on every bind, including when the sub-list is empty.
        binding.ipListLayout.setExposureBindData(buildExposureMap(homeEntity, pos));
    }

    protected void logFeedback(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }

    public void setListener(StrategyItemListener listener) {
        this.listener = listener;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
