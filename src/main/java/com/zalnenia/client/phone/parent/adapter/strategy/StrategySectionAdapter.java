/*
 * Shows one home entity's sections as a list of avatar rows, each with a name and an optional
 * label. The sections are copied once in the constructor, and the adapter never replaces them.
 * Each bind installs a fresh click handler on the row. That handler reports the plate index, the
 * home entity and the tapped section to the listener.
 */
package com.zalnenia.client.phone.parent.adapter.strategy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemStrategyHomeIpListBinding;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.parent.strategy_home.StrategyHomeEntity;
import com.zalnenia.library.bean.parent.strategy_home.StrategySectionListEntity;
import com.zalnenia.library.utils.TextUtil;
import app.listener.StrategyItemListener;

import java.util.ArrayList;
import java.util.List;

public class StrategySectionAdapter extends RecyclerView.Adapter<StrategySectionAdapter.SectionViewHolder> {
    private StrategyItemListener listener;
    private int plateIndex;
    private final List<StrategySectionListEntity> sections = new ArrayList<>();
    /**
     * Fixed at construction, so every tap reports this same entity.
     */
    private final StrategyHomeEntity homeEntity;

    public StrategySectionAdapter(StrategyHomeEntity homeEntity, List<StrategySectionListEntity> sectionList) {
        this.homeEntity = homeEntity;
        sections.clear();
        sections.addAll(sectionList);
    }

    /**
     * listener and plateIndex are read at tap time, so setting either after binding still takes
     * effect on rows already shown.
     */
    private void onItemClick(StrategySectionListEntity section, int position, View view) {
        if (listener != null) {
            listener.onSectionClick(plateIndex, homeEntity, section);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder sectionViewHolder, int i) {

        // Entries are not null-checked, so a null section throws inside bind.
        final StrategySectionListEntity section = sections.get(i);

        sectionViewHolder.bind(section);
        // The handler is replaced on every bind, so a recycled row reports the section it now
        // shows.
        sectionViewHolder.itemView.setOnClickListener(v -> onItemClick(section, i, v));
    }


    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new SectionViewHolder(viewGroup);
    }


    public void setOnItemClickListener(StrategyItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    public void setPlateIndex(int index) {
        this.plateIndex = index;
    }


    public static class SectionViewHolder extends BindingViewHolder<ItemStrategyHomeIpListBinding> {


        public SectionViewHolder(ViewGroup container) {
            super(ItemStrategyHomeIpListBinding.inflate(
                    LayoutInflater.from(container.getContext()),
                    container, false));
        }

        private void bindCover(StrategySectionListEntity section){
            // Falls back to the default header drawable when the cover URL is empty. The
            // conditional passes either a drawable id or a URL string to the same call.
            binding.ipAvatar.setCommonAvatarBorderImg(
                    itemView.getContext(),
                    TextUtil.isEmpty(section.getCoverUrl()) ?
                            R.drawable.login_default_header :
                            TextUtil.renderString(section.getCoverUrl()),
                            binding.ipAvatar.getWidth(),
                            binding.ipAvatar.getHeight()
                           );

        }
        public void bind(StrategySectionListEntity section) {
            // The cover load is posted so it runs after layout, when ipAvatar has a measured width
            // and height.
            binding.ipAvatar.post(()->{
                bindCover(section);
               });

            int currentId = R.drawable.icon_gm_avatar_update_img;
            // Every row gets the same background drawable behind the avatar.
            binding.ipAvatarBg.setBackgroundResource(currentId);
            binding.ipName.setText(TextUtil.renderString(section.getTitle()));
            // The label is hidden when tags are empty and shown with the rendered tags otherwise.
            // Both branches set visibility because holders are recycled.
            if (TextUtil.isEmpty(section.getTags())) {
                binding.labelTv.setVisibility(View.GONE);
            } else {
                binding.labelTv.setVisibility(View.VISIBLE);
                binding.labelTv.setText(TextUtil.renderString(section.getTags()));
            }

        }


    }

}
