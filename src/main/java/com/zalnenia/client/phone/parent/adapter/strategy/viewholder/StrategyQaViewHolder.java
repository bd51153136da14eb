/*
 * Binds the hot Q&A block: a header that opens the full list, and a nested RecyclerView showing
 * one group of questions chosen by the app's launch count, so the group shown can change between
 * launches. The chosen group's items are numbered in place before going to a new
 * StrategyQaAdapter, which gets the same listener and the adapter position. The whole block
 * registers one exposure payload keyed by the entity id.
 */
package com.zalnenia.client.phone.parent.adapter.strategy.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.strategy.StrategyQaAdapter;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.util.LaunchCounterUtil;
import com.zalnenia.client.phone.parent.util.NonRepeatRandom;
import com.zalnenia.client.phone.widget.parent.StrategyQaListItemDecoration;
import com.zalnenia.library.bean.parent.strategy_home.StrategyHomeEntity;
import com.zalnenia.library.bean.parent.strategy_home.StrategySectionListEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.HashMap;
import java.util.List;

import app.binding.StrategyFragmentQaListBinding;
import app.listener.StrategyItemListener;

public class StrategyQaViewHolder extends BindingViewHolder<StrategyFragmentQaListBinding> {

    private StrategyItemListener listener;
    private int selectedIndex = 0;
    private int position;

    public StrategyQaViewHolder(@NonNull ViewGroup parent) {
        super(StrategyFragmentQaListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        // Clears a decoration already in slot 0 before adding the spacing decoration, so the list
        // does not end up with two stacked spacings.
        if (binding.rvQaList.getItemDecorationCount() != 0) {
            binding.rvQaList.removeItemDecorationAt(0);
        }
        binding.rvQaList.addItemDecoration(new StrategyQaListItemDecoration(getDimenPX(R.dimen.sw_15dp), getDimenPX(R.dimen.sw_16dp), 0));
    }

    /**
     * 为每条问答分配编号
     */
    private List<StrategySectionListEntity> assignQaNumbers(List<StrategySectionListEntity> numSet) {
        // Writes a number from a fresh NonRepeatRandom onto each entity in order and returns the
        // same list, so the numbers live on the entity objects and are reassigned on every bind.
        NonRepeatRandom nonRepeatRandom = new NonRepeatRandom();
        for (int j = 0; j < numSet.size(); j++) {
            int nextInt = nonRepeatRandom.next();
            log("---number: " + nextInt);
            numSet.get(j).setQaNumber(nextInt);
        }
        return numSet;
    }

    /**
     * 曝光上报对象
     */
    private HashMap<String, Object> buildExposureData(StrategyHomeEntity entity, int index) {
        entity.setPlateIndex(index + 1);
        HashMap<String, Object> map = new HashMap<>();
        map.put(TextUtil.renderString(entity.getId()), entity);
        return map;
    }

    public void bind(final StrategyHomeEntity entity, int index) {

        // Launch count from LaunchCounterUtil; it is turned into a zero-based group index below.
        selectedIndex = LaunchCounterUtil.getCount(ZalneNiaApplication.getAppContext());
        log("--111---mIndex: " + selectedIndex);

        binding.tvQaHint.setText(TextUtil.renderString(entity.getTitle()));
        binding.tvQaHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMoreClick(position, entity);
                }
            }
        });
        // With no groups, the list drops whatever adapter it already had.
        if (entity.getHotQaEntityList() == null || entity.getHotQaEntityList().isEmpty()) {
            binding.rvQaList.setAdapter(null);
        } else {
            List<List<StrategySectionListEntity>> hotQALArr = entity.getHotQaEntityList();
            int size = hotQALArr.size();
            log("ItemQaListViewHolder--qaList.size===" + size);
            // Maps the count to a group: a count from 1 to size selects group count-1, zero or
            // less selects group 0, and anything above size falls back to group 0. Example with 3
            // groups: count 2 shows group 1, count 3 shows group 2, count 4 shows group 0.
            if (selectedIndex > size) {//边界值
                selectedIndex = 0;
            } else {
                selectedIndex = selectedIndex > 0 ? (selectedIndex - 1) : 0;
            }
            log("--222---mIndex: " + selectedIndex);

            List<StrategySectionListEntity> tmpList = hotQALArr.get(selectedIndex);
            List<StrategySectionListEntity> assignedList = assignQaNumbers(tmpList);
            // A new adapter is built on every bind; it receives the listener and position after
            // being attached to the list.
            StrategyQaAdapter mAdapter = new StrategyQaAdapter(entity, assignedList);
            binding.rvQaList.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(listener);
            mAdapter.setPlateIndex(position);
        }

        binding.container.setExposureBindData(buildExposureData(entity, index));
    }

    protected void log(String s) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(s);
    }

    public void setListener(StrategyItemListener listener) {
        this.listener = listener;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
