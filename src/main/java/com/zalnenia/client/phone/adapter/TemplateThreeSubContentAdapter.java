/*
 * Adapter for a horizontal strip of subject cards that shows a cover image, a name, an optional
 * content-type flag and a promotional label for each subject. Holder construction sizes every
 * child view through ResolutionUtil and writes the cover size into adapter fields, which bind then
 * passes to the image loader. Binding chooses the label from the subject's tag string and new-type
 * value, and the priority order depends on whether a VIP membership is active. Clicks go to the
 * HomeItemClickListener with the banner id, the shared home data and a one-based position that
 * setPositionOffset can shift by one more.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.HomeItemClickListener;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

/**
 * Package-private; the holder is an inner class because its constructor reads resolutionUtil and
 * writes coverWidth and coverHeight on this adapter.
 */
class TemplateThreeSubContentAdapter extends RecyclerView.Adapter<TemplateThreeSubContentAdapter.TemplateThreeContentItemViewHolder> {
    private final ResolutionUtil resolutionUtil;
    private final LayoutInflater inflater;
    /**
     * Set by each holder constructor, not here; bind only receives holders made by
     * onCreateViewHolder, so the value is in place before the first image load.
     */
    private int coverHeight;
    private int coverWidth;
    private List<HomeDataEntity.subject> subjects;
    private Context context;
    private HomeItemClickListener clickListener;
    private HomeDataEntity homeData;
    private int bannerId;
    private boolean enabled = true;
    /**
     * When true, click positions are reported two-based instead of one-based, for example index 0
     * is reported as 2.
     */
    private boolean isNeedAddUp = false;
    private int radius;
    
    TemplateThreeSubContentAdapter(Context context, HomeDataEntity homeData, List<HomeDataEntity.subject> subjects, HomeItemClickListener clickListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        this.homeData = homeData;
        this.subjects = subjects;
        this.clickListener = clickListener;
        // Corner radius for the label view, scaled from a base value of 28 and applied on every
        // label update.
        radius = resolutionUtil.px2dp2pxWidth(28);
    }
    
    
    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind runs before setData or a non-null constructor
        // list.
        return subjects == null ? 0 : subjects.size();
    }
    
    @Override
    public void onBindViewHolder(@NonNull TemplateThreeContentItemViewHolder holder, int position) {
        // A null entry shows an empty slot.
        HomeDataEntity.subject item = subjects.get(position);
        // Hidden with INVISIBLE rather than GONE so the slot keeps its width and the other cards
        // do not shift.
        if (item == null) {
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        // Reset to visible because a recycled holder may have been hidden by an earlier null
        // entry.
        holder.itemView.setVisibility(View.VISIBLE);
        // Uses the cover size that the holder constructor stored on the adapter.
        holder.mIvCover.setCacheEpisodeImg(context, item.getSubModelImg(), coverWidth,coverHeight);
        holder.mTvName.setText(item.getName());

        updateLabel(item,holder.mLabelType);
        int contentType = item.getContentType();
        // Only these two content types show the flag icon; every other type hides it so a recycled
        // holder never keeps a stale icon.
        if (contentType == 36 || contentType == 37){
            holder.mIvHistoryFlag.setVisibility(View.VISIBLE);
            holder.mIvHistoryFlag.setImageResource(R.drawable.ic_duc_child_home);
        }else {
            holder.mIvHistoryFlag.setVisibility(View.GONE);
        }
        // The lambda captures the position at bind time, and that value is the one reported on
        // click.
        holder.itemView.setOnClickListener(view -> onItemClick(item, position, view));
    }
    
    @NonNull
    @Override
    public TemplateThreeContentItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.module_template_three_item, parent, false);
        return new TemplateThreeContentItemViewHolder(itemView);
    }
    
    private void onItemClick(HomeDataEntity.subject item, int position, View itemView) {
        if (clickListener != null) {
            // Example: for index 3 the listener receives 4, or 5 when the position offset is on.
            clickListener.onBannerClick(bannerId, homeData, item, isNeedAddUp?position+2:position+1);
        }
    }
    
    /**
     * Records a recommendation id through the FeedBackUtil singleton; nothing in these adapters
     * calls it.
     */
    protected void saveFeedback(String recommendId) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(recommendId);
    }
    
    /**
     * Picks one label type from the first matching rule and hides the view when no rule matches,
     * so each bind fully resets a recycled label.
     */
    private void updateLabel(HomeDataEntity.subject item, LabelTypeImageView labelTypeImageView) {
        String subLabelTag = null;
        // A null tag string is replaced with an empty one so the contains checks below cannot
        // throw; an empty string then matches no tag.
        if (item.getModelTags() == null) {
            subLabelTag = "";
        } else {
            subLabelTag = item.getModelTags();
        }

        // For members, the new and update states come before exclusive, recommended, VIP,
        // limited-free, free and preview. Example: tags "VIP更新" give type 28 for a member, because
        // the update check runs before the VIP check.
        if (VipManager.getInstance().isVipActive()) {
            labelTypeImageView.setVisibility(View.VISIBLE);
            labelTypeImageView.setRadius(radius);
            //会员状态
            if (subLabelTag.contains("NEW") || 1 == item.getNewType()) {
                // The newType field alone can select this type even when the tag string lacks the
                // marker.
                labelTypeImageView.setType(4);
            } else if (subLabelTag.contains("更新") || 2 == item.getNewType()) {
                labelTypeImageView.setType(28);
            } else if (subLabelTag.contains("独播")) {
                labelTypeImageView.setType(10);
            } else if (subLabelTag.contains("推荐")) {
                labelTypeImageView.setType(9);
            }else if (subLabelTag.contains("VIP")){
                labelTypeImageView.setType(20);
            }else if (subLabelTag.contains("限免")){
                labelTypeImageView.setType(6);
            }else if (subLabelTag.contains("免费")){
                labelTypeImageView.setType(11);
            } else if (subLabelTag.contains("预告")){
                labelTypeImageView.setType(34);
            }else {
                labelTypeImageView.setVisibility(View.GONE);
            }
        } else {
            // For the same "VIP更新" tags a non-member gets type 20, because the VIP check runs
            // before the update check.
            labelTypeImageView.setVisibility(View.VISIBLE);
            labelTypeImageView.setRadius(radius);
                //非会员状态或者未登录状态,未激活会员时标签优先级为:限免/免费/VIP/NEW/更新/独播/推荐
            if (subLabelTag.contains("限免")){
                labelTypeImageView.setType(6);
            }else if (subLabelTag.contains("免费")){
                labelTypeImageView.setType(11);
            }else if (subLabelTag.contains("VIP")){
                labelTypeImageView.setType(20);
            }else if (subLabelTag.contains("NEW") || 1 == item.getNewType()) {
                labelTypeImageView.setType(4);
            } else if (subLabelTag.contains("更新") || 2 == item.getNewType()) {
                labelTypeImageView.setType(28);
            } else if (subLabelTag.contains("独播")) {
                labelTypeImageView.setType(10);
            } else if (subLabelTag.contains("推荐")) {
                labelTypeImageView.setType(9);
            } else if (subLabelTag.contains("预告")){
                labelTypeImageView.setType(34);
            }else{
                labelTypeImageView.setVisibility(View.GONE);
            }
        }
    }
    
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    
    /**
     * Only changes what onItemClick reports and does not rebind anything, so it can be set at any
     * time before clicks.
     */
    public void setPositionOffset(boolean enabled) {
        this.isNeedAddUp = enabled;
    }
    
    public void setClickListener(HomeItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
    
    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }
    
    /**
     * Replaces the list reference and redraws every row, and it does not copy the list.
     */
    public void setData(List<HomeDataEntity.subject> subjects) {
        this.subjects = subjects;
        notifyDataSetChanged();
    }
    
    /**
     * Inner, not static, because its constructor works through the outer adapter's scaling helper
     * and cover-size fields.
     */
    class TemplateThreeContentItemViewHolder extends RecyclerView.ViewHolder {
        
        @BindView(R.id.template_three_item_cardView)
        CardView mCardViewParent;
        @BindView(R.id.template_three_item_relate)
        RelativeLayout mRelateParent;
        @BindView(R.id.template_three_item_ivCover)
        ImageLoadView mIvCover;
        @BindView(R.id.template_three_item_type_image)
        ImageView mIvHistoryFlag;
        @BindView(R.id.template_three_item_name)
        TextView mTvName;
        @BindView(R.id.template_three_item_labelType)
        LabelTypeImageView mLabelType;
        
        TemplateThreeContentItemViewHolder(View itemView) {
            super(itemView);
            // The casts below assume each view's parent in the layout is a FrameLayout,
            // RelativeLayout or LinearLayout in turn; a different parent would throw
            // ClassCastException.
            ButterKnife.bind(this, itemView);
            FrameLayout.LayoutParams cardViewlp = (FrameLayout.LayoutParams) mCardViewParent.getLayoutParams();
            cardViewlp.width = resolutionUtil.px2dp2pxWidth(391.68f);
            cardViewlp.height = resolutionUtil.px2dp2pxHeight(292.324f);
            cardViewlp.bottomMargin = resolutionUtil.px2dp2pxHeight(3);
            
            RelativeLayout.LayoutParams ivCoverLp = (RelativeLayout.LayoutParams) mIvCover.getLayoutParams();
            // Each holder overwrites the shared cover size with the same scaled values, so
            // repeated creation leaves it unchanged.
            ivCoverLp.width = coverWidth = resolutionUtil.px2dp2pxWidth(391.68f);
            ivCoverLp.height = coverHeight = resolutionUtil.px2dp2pxHeight(220);
            
            LinearLayout.LayoutParams ivHistoryFlagLp = (LinearLayout.LayoutParams) mIvHistoryFlag.getLayoutParams();
            ivHistoryFlagLp.width = resolutionUtil.px2dp2pxWidth(34.56f);
            // Both sides use the width scale, which keeps the flag icon square on any screen
            // shape.
            ivHistoryFlagLp.height = resolutionUtil.px2dp2pxWidth(34.56f);
            ivHistoryFlagLp.rightMargin = resolutionUtil.px2dp2pxWidth(11.52f);
            // Starts hidden; bind shows it only for the two flagged content types.
            mIvHistoryFlag.setVisibility(View.GONE);
            
            mTvName.setTextSize(resolutionUtil.px2sp2px(37.44f));
            mLabelType.setVisibility(View.GONE);
        }
    }
    
}
