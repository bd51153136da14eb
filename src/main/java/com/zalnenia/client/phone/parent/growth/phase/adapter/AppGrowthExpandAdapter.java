/*
 * Renders a list of AppGrowthExpandVO items as cards, each with a cover image and a title, and
 * forwards taps on a card to a registered listener. The caller supplies the list through
 * setDataList, which redraws every row. onBindViewHolder then fills each GrowthExpandViewHolder
 * through bindData and attaches a click handler that routes through dispatchItemClick. Each holder
 * resizes its child views once, when it is created, using mResolutionUtil, so recycled rows keep
 * those sizes.
 */
package com.zalnenia.client.phone.parent.growth.phase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.parent.AppGrowthExpandVO;

import java.util.List;

import app.binding.ItemChildrenPhaseAnimationMessageLayoutBinding;

public class AppGrowthExpandAdapter extends RecyclerView.Adapter<AppGrowthExpandAdapter.GrowthExpandViewHolder> {

    /**
     * Held by reference exactly as passed to setDataList and null until then, which getItemCount
     * reports as zero rows.
     */
    private List<AppGrowthExpandVO> dataList;
    /**
     * Used only to load cover images in bindData.
     */
    private Context context;
    /**
     * Optional; while null, taps on cards are ignored.
     */
    private OnItemClickListener clickListener;

    public AppGrowthExpandAdapter(Context context) {
        this.context = context;
    }

    /**
     * Passes the position and item captured when the row was bound to the listener, and does
     * nothing when no listener is set.
     */
    private void dispatchItemClick(int position, AppGrowthExpandVO vo, View view) {
        if (clickListener != null) {
            clickListener.onItemClick(position, vo);
        }
    }

    @NonNull
    @Override
    public GrowthExpandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GrowthExpandViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull GrowthExpandViewHolder holder, int position) {
        AppGrowthExpandVO vo = dataList.get(position);
        holder.bindData(vo);
        // The click handler is replaced on every bind, so a recycled holder reports the item it
        // shows now rather than one it showed earlier.
        holder.itemView.setOnClickListener(v -> dispatchItemClick(position, vo, v));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Replaces the whole list and redraws all rows; passing null shows an empty list.
     */
    public void setDataList(
            List<AppGrowthExpandVO> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public class GrowthExpandViewHolder extends BindingViewHolder<ItemChildrenPhaseAnimationMessageLayoutBinding> {

        /**
         * Inflates the row without attaching it to the parent, as RecyclerView requires, then
         * scales fixed sizes and margins through mResolutionUtil. The casts assume the card, image
         * and text views sit in a ConstraintLayout and the two icons sit in a LinearLayout.
         */
        public GrowthExpandViewHolder(ViewGroup parentView) {
            super(ItemChildrenPhaseAnimationMessageLayoutBinding.inflate(LayoutInflater.from(parentView.getContext()), parentView, false));
            ConstraintLayout.LayoutParams layoutParams;

            layoutParams = (ConstraintLayout.LayoutParams) binding.itemChildrenCardView.getLayoutParams();
            layoutParams.width = mResolutionUtil.px2dp2pxWidthNew(152.0F);
            layoutParams.height = mResolutionUtil.px2dp2pxHeightNew(150.0F);
            layoutParams.rightMargin = mResolutionUtil.px2dp2pxHeightNew(8.0F);

            layoutParams = (ConstraintLayout.LayoutParams) binding.itemChildrenPhaseMessageImg.getLayoutParams();
            // This 152 by 86 size matches the target size passed when the cover is loaded in
            // bindData.
            layoutParams.width = mResolutionUtil.px2dp2pxHeightNew(152.0F);
            layoutParams.height = mResolutionUtil.px2dp2pxHeightNew(86.0F);

            layoutParams = (ConstraintLayout.LayoutParams) binding.itemChildrenPhaseMessageName.getLayoutParams();
            layoutParams.topMargin = mResolutionUtil.px2dp2pxWidthNew(5.0F);
            layoutParams.leftMargin = layoutParams.rightMargin = mResolutionUtil.px2dp2pxWidthNew(10.0F);
            binding.itemChildrenPhaseMessageName.setTextSize(mResolutionUtil.px2sp2pxNew(12.0F));

            layoutParams = (ConstraintLayout.LayoutParams) binding.itemChildrenPhaseMessage.getLayoutParams();
            layoutParams.leftMargin = mResolutionUtil.px2dp2pxWidthNew(10.0F);
            layoutParams.bottomMargin = mResolutionUtil.px2dp2pxHeightNew(4.0F);

            LinearLayout.LayoutParams linLayoutParams = (LinearLayout.LayoutParams) binding.itemChildrenPhaseMessageVideo.getLayoutParams();
            linLayoutParams.width = linLayoutParams.height = mResolutionUtil.px2dp2pxHeightNew(20.0F);

            linLayoutParams = (LinearLayout.LayoutParams) binding.itemChildrenPhaseMessageGame.getLayoutParams();
            linLayoutParams.width = linLayoutParams.height = mResolutionUtil.px2dp2pxHeightNew(20.0F);
        }


        /**
         * Loads the cover URL into the image at the same scaled size set in the constructor and
         * shows the drama name as the title.
         */
        public void bindData(AppGrowthExpandVO data) {
            binding.itemChildrenPhaseMessageImg
                    .setFitCenterImg(context, data.getCoverUrl(), mResolutionUtil.px2dp2pxHeightNew(152.0F)
                 , mResolutionUtil.px2dp2pxHeightNew(86.0F));
            binding.itemChildrenPhaseMessageName.setText(data.getDramaName());
        }
    }

    /**
     * Receives the adapter position and the item of a tapped card.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, AppGrowthExpandVO Vo);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }
}
