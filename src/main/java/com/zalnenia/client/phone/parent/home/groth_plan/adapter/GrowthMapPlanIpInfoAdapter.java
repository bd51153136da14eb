/*
 * Shows a row of circular IpEntity cover images, each over a rounded rectangle filled with one
 * colour taken from GrowthPlanUtil. The list and colour index arrive together through setData or
 * setDataAnimated. setDataAnimated can also make the first item pulse and cancel any pulse on
 * every other item. Running animators live in each item view's tag, so a recycled view carries its
 * animator with it.
 */
package com.zalnenia.client.phone.parent.home.groth_plan.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.florent37.viewanimator.ViewAnimator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.growth_plan.IpEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

public class GrowthMapPlanIpInfoAdapter extends RecyclerView.Adapter<GrowthMapPlanIpInfoAdapter.IpInfoViewHolder> {

    private final Context context;
    private final LayoutInflater inflater;
    private List<IpEntity> ipList;
    private final ResolutionUtil resolutionUtil;
    /**
     * Computed once from a base size of 22 through ResolutionUtil; the view holder applies the
     * same size to the image's layout params.
     */
    private final int itemWidth;
    private int colorIndex; // 卡片 色值索引


    public GrowthMapPlanIpInfoAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        itemWidth = resolutionUtil.px2dp2pxWidthNew(22.0F);
    }

    /**
     * Only setDataAnimated changes this flag; setData keeps whatever value was set before.
     */
    private boolean animateFirstItem = false;

    /**
     * Returns early unless the tag holds a ViewAnimator. Clearing the tag after cancelling means a
     * later call on the same recycled view does nothing.
     */
    private void stopAnimation(View view){
        if(view == null){
            return;
        }
        if(view.getTag() == null){
            return;
        }
        if(view.getTag() instanceof ViewAnimator){
            ((ViewAnimator) view.getTag()).cancel();
            view.setTag(null);
            ViewAnimHelper.scaleOnceRepeat(view);
        }
    }

    private void startAnimation(View view){
        if(view == null){
            return;
        }
        // Cancelling the earlier animator first stops a rebound view from running two pulses at
        // once.
        if(view.getTag() instanceof ViewAnimator){
            ((ViewAnimator) view.getTag()).cancel();
        }
        // the running animator is kept in the view's tag so it can be stopped later
        ViewAnimator viewAnimator = ViewAnimHelper.pulseSoft(view);
        view.setTag(viewAnimator);
    }

    /**
     * Clears the list in place, which also empties it for any caller still holding it, and then
     * drops the reference so getItemCount returns 0.
     */
    public void clearData() {
        if (ipList != null) {
            ipList.clear();
        }
        ipList = null;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull IpInfoViewHolder holder, int position) {
        // A null entry returns early, so the holder keeps whatever it showed when it was last
        // bound.
        IpEntity entity = ipList.get(position);
        if (entity == null) {
            return;
        }
        holder.ivIpInfo.setHeadImg(context,
                TextUtil.renderString(entity.getCoverUrl()), itemWidth,
                new CircleCropTransformation()
        );
        holder.ivIpInfo.setBackground(null);
        // Every item shares one colorIndex, so all backgrounds in the list get the same colour.
        int color = GrowthPlanUtil.getColorByIndex(colorIndex);

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(resolutionUtil.px2dp2pxHeightNew(80.0F));
        holder.ivIpInfo.setBackground(gradientDrawable);


        // With the flag off, item views are left alone, so a pulse started on a recycled view
        // during an earlier animated pass keeps running.
        if(animateFirstItem){
            if (position == 0) {
                startAnimation(holder.itemView);
            }else{
                stopAnimation(holder.itemView);
            }
        }

    }


    @NonNull
    @Override
    public IpInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.parent_growth_map_plan_in_info_item, parent, false);
        return new IpInfoViewHolder(view);
    }


    @Override
    public int getItemCount() {
        // A null list, as after clearData, counts as empty.
        return ipList == null ? 0 : ipList.size();
    }

    class IpInfoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivIpInfo)
        ImageLoadView ivIpInfo;

        public IpInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivIpInfo.getLayoutParams();
            // Width and height get the same value, which makes the image square. The cast relies
            // on ivIpInfo sitting inside a FrameLayout in the item layout.
            layoutParams.width = layoutParams.height = resolutionUtil.px2dp2pxWidthNew(22.0F);
        }
    }

    protected void saveFeedback(String feedback) {
        FeedBackUtil feedBackUtil = FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext());
        feedBackUtil.save(feedback);
    }

    /**
     * Replaces the list reference rather than copying it, and redraws every row so the first-item
     * pulse is applied from position 0.
     */
    public void setDataAnimated(List<IpEntity> ipList, int colorIndex, boolean animateFirstItem) {
        this.ipList = ipList;
        this.colorIndex = colorIndex;
        this.animateFirstItem = animateFirstItem;
        notifyDataSetChanged();
    }

    public void setData(List<IpEntity> ipList, int colorIndex) {
        this.ipList = ipList;
        this.colorIndex = colorIndex;
        notifyDataSetChanged();
    }
}
