/*
 * Shows a ranked list of search results, one row per entity, where each row's rank comes from its
 * adapter position. The caller supplies rows through setData and a tap handler through
 * setOnItemClickListener. onBindViewHolder takes the entity at the position, lets the view holder
 * fill the row and the rank badge, and wires a tap that hands the same entity and position back to
 * the listener. The view holder resizes its child views once, when it is created, using the
 * inherited mResolutionUtil, so binding only changes content.
 */
package com.zalnenia.client.phone.parent.growth.word_card.child.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.braterio.GrowthSearchEntity;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

import app.binding.ChildrenSearchItemBinding;
import app.listener.OnItemClickListener;

/**
 * 搜索结果排行列表适配器
 */
public class GrowthSearchAdapter extends RecyclerView.Adapter<GrowthSearchAdapter.GrowthSearchViewHolder> {

    /**
     * Kept by reference, not copied, and null until setData runs; getItemCount counts null as zero
     * rows.
     */
    private List<GrowthSearchEntity> entities;
    /**
     * Passed to the image loader each time a cover is drawn in bind.
     */
    private final Context context;
    private OnItemClickListener clickListener;

    public GrowthSearchAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public GrowthSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GrowthSearchViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull GrowthSearchViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The position is captured in the click lambda; setData redraws all rows through
        // notifyDataSetChanged, which rebinds visible rows with fresh positions.
        GrowthSearchEntity growthSearchEntity = entities.get(position);
        holder.bind(growthSearchEntity, position);
        holder.itemView.setOnClickListener(view -> handleItemClick(growthSearchEntity, position, view));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be attached before any data arrives.
        return entities == null ? 0 : entities.size();
    }

    /**
     * Replaces the whole list and redraws every row, so the ranks shown, which come from
     * positions, are recomputed too.
     */
    public void setData(List<GrowthSearchEntity> entities) {
        this.entities = entities;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Precondition: setOnItemClickListener must have been called before a row can be tapped,
     * because the listener is called here without a null check.
     */
    private void handleItemClick(GrowthSearchEntity item, int index, View view) {
        clickListener.onItemClickListener(item, index);
    }

    public class GrowthSearchViewHolder extends BindingViewHolder<ChildrenSearchItemBinding> {

        /**
         * Inflates the row without attaching it, because RecyclerView attaches it later. It then
         * overwrites layout sizes with scaled design-pixel values. The badge and level tag use
         * width-based scaling, and the image and text rows use height-based scaling.
         */
        public GrowthSearchViewHolder(ViewGroup parent) {
            super(ChildrenSearchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            ConstraintLayout.LayoutParams sortTextLp = (ConstraintLayout.LayoutParams) binding.sortText.getLayoutParams();
            // The rank badge is a 36-unit square with small top and right margins that separate it
            // from the cover.
            sortTextLp.height = mResolutionUtil.px2dp2pxWidthNew(36);
            sortTextLp.width = mResolutionUtil.px2dp2pxWidthNew(36);
            sortTextLp.topMargin = mResolutionUtil.px2dp2pxWidthNew(4);
            sortTextLp.rightMargin = mResolutionUtil.px2dp2pxWidthNew(16);

            ConstraintLayout.LayoutParams imageLp = (ConstraintLayout.LayoutParams) binding.image.getLayoutParams();
            imageLp.width = mResolutionUtil.px2dp2pxHeightNew(150);
            imageLp.height = mResolutionUtil.px2dp2pxHeightNew(150);

            ConstraintLayout.LayoutParams ipNameLp = (ConstraintLayout.LayoutParams) binding.ipNameText.getLayoutParams();
            ipNameLp.height = mResolutionUtil.px2dp2pxHeightNew(20);
            // Text sizes go through px2sp2pxNew so fonts scale together with the resized views.
            binding.ipNameText.setTextSize(mResolutionUtil.px2sp2pxNew(14));

            ConstraintLayout.LayoutParams levelTextLp = (ConstraintLayout.LayoutParams) binding.levelText.getLayoutParams();
            levelTextLp.height = mResolutionUtil.px2dp2pxWidthNew(16);
            levelTextLp.width = mResolutionUtil.px2dp2pxWidthNew(30);
            levelTextLp.leftMargin = mResolutionUtil.px2dp2pxWidthNew(6);
            binding.levelText.setTextSize(mResolutionUtil.px2sp2pxNew(10));

            ConstraintLayout.LayoutParams ipSubtitleTextLp = (ConstraintLayout.LayoutParams) binding.ipSubtitleText.getLayoutParams();
            ipSubtitleTextLp.height = mResolutionUtil.px2dp2pxHeightNew(17);
            binding.ipSubtitleText.setTextSize(mResolutionUtil.px2sp2pxNew(12));

            ConstraintLayout.LayoutParams hardImageLp = (ConstraintLayout.LayoutParams) binding.hardImage.getLayoutParams();
            hardImageLp.width = mResolutionUtil.px2dp2pxHeightNew(13);
            hardImageLp.height = mResolutionUtil.px2dp2pxHeightNew(13);

            ConstraintLayout.LayoutParams hardTextLp = (ConstraintLayout.LayoutParams) binding.hardText.getLayoutParams();
            hardTextLp.height = mResolutionUtil.px2dp2pxHeightNew(16);
            binding.hardText.setTextSize(mResolutionUtil.px2sp2pxNew(12));
        }

        /**
         * Chooses the badge background by position: rows 0, 1 and 2 each get their own drawable,
         * and every later row shares one. For example, position 4 gets the shared drawable and
         * shows "5".
         */
        public void bind(GrowthSearchEntity item, int position) {
            if (position == 0) {
                binding.sortText.setBackgroundResource(R.drawable.children_search_item_level_one);
            } else if (position == 1) {
                binding.sortText.setBackgroundResource(R.drawable.children_search_item_level_two);
            } else if (position == 2) {
                binding.sortText.setBackgroundResource(R.drawable.children_search_item_level_three);
            } else {
                binding.sortText.setBackgroundResource(R.drawable.children_search_item_level);
            }

            // Positions start at zero, so one is added to show ranks starting from 1.
            binding.sortText.setText(String.valueOf(position + 1));
            binding.image.setCommonCircleImg(context, item.getCoverUrl(), mResolutionUtil.px2dp2pxWidthNew(150), mResolutionUtil.px2dp2pxWidthNew(150));
            binding.ipNameText.setText(item.getName());
            binding.ipSubtitleText.setText(item.getSubName());
            binding.hardText.setText(item.getEvgScore());
            // The tag is shown only when it is not empty. GONE removes its space entirely. Both
            // branches set the visibility because holders are recycled, and a row that once had a
            // tag would otherwise keep showing it.
            if (!TextUtil.isEmpty(item.getTags())) {
                binding.levelText.setText(item.getTags());
                binding.levelText.setVisibility(View.VISIBLE);
            } else {
                binding.levelText.setVisibility(View.GONE);
            }
        }
    }
}
