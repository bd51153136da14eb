/*
 * Shows every subject of one HomeDataEntity as a cover tile with a name and an optional label.
 * setData takes the list from homeData.getSubs(). Holder constructors size the tiles and record
 * the cover size for the image loader. Binding picks a label from the subject's newType and tags,
 * with a priority that depends on VIP state. Taps report the module index, entity, subject and
 * position, and the position is shifted by one when oneBasedIndex is set.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public class SongHomeItemOtherAdapter extends RecyclerView.Adapter<SongHomeItemOtherAdapter.TemplateThreeContentItemViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<HomeDataEntity.subject> subjects;
    private HomeDataEntity homeData;
    private ResolutionUtil resolutionUtil;

    /**
     * Both values are zero until the first holder is constructed. Each holder constructor rewrites
     * them from 311.04 design units, width through the width scale and height through the height
     * scale.
     */
    private int itemWidth, itemHeight;
    private int cornerRadius;
    private boolean showIndex = true;
    /**
     * false reports positions as they are; when true, the item at position 0 is reported as 1.
     */
    private boolean oneBasedIndex = false;
    private HomeItemClickListener itemClickListener;
    private int moduleIndex;

    public SongHomeItemOtherAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        cornerRadius = resolutionUtil.px2dp2pxWidth(28f);
    }

    private void onItemClick(HomeDataEntity.subject subject, int position, View view) {
        if (itemClickListener != null) {
            // For example, with oneBasedIndex set, a tap on the third item (position 2) is
            // reported as 3.
            itemClickListener.onBannerClick(moduleIndex, homeData, subject,  oneBasedIndex ? position + 1 : position);
        }
    }

    @Override
    public int getItemCount() {
        // No cap here: every subject in the list gets an item, and a null list gives 0.
        return subjects == null ? 0 : subjects.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TemplateThreeContentItemViewHolder holder, int position) {
        HomeDataEntity.subject subject = subjects.get(position);
        // A null entry hides the holder's item view, so it shows nothing and takes no taps.
        if (subject == null) {
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        // A recycled holder may have been hidden for an earlier null entry, so it is made visible
        // again.
        holder.itemView.setVisibility(View.VISIBLE);
        // Uses the size recorded by the holder constructor, so the loaded image matches the card
        // size.
        holder.mIvCover.setCacheEpisodeImg(context, subject.getSubModelImg(), itemWidth, itemHeight);
        holder.mTvName.setText(subject.getName());
        // With null tags only newType can produce a label, since the empty string contains none of
        // the tags.
        String labelType = subject.getModelTags() == null ? "" : subject.getModelTags();

        // When VIP is active, newType 1 or 2 is checked before the tags; otherwise the
        // free-related and "VIP" tags come first. For example, newType 1 with a "VIP" tag gives
        // type 4 when VIP is active and type 20 otherwise.
        if(VipManager.getInstance().isVipActive()){
            holder.mLabelType.setVisibility(View.VISIBLE);
            holder.mLabelType.setRadius(cornerRadius);
            if(1 == subject.getNewType()){
                holder.mLabelType.setType(4);
            } else if (2 == subject.getNewType()) {
                holder.mLabelType.setType(28);
            } else if (labelType.contains("独播")) {
                holder.mLabelType.setType(10);
            } else if (labelType.contains("推荐")) {
                holder.mLabelType.setType(9);
            } else if (labelType.contains("VIP")) {
                holder.mLabelType.setType(20);
            } else if (labelType.contains("限免")) {
                holder.mLabelType.setType(6);
            } else if (labelType.contains("免费")) {
                holder.mLabelType.setType(11);
            } else {
                // Nothing matched, so the label made visible above is hidden again.
                holder.mLabelType.setVisibility(View.GONE);
            }
        }else {
            holder.mLabelType.setVisibility(View.VISIBLE);
            holder.mLabelType.setRadius(cornerRadius);
            if (labelType.contains("限免")) {
                holder.mLabelType.setType(6);
            } else if (labelType.contains("免费")) {
                holder.mLabelType.setType(11);
            } else if (labelType.contains("VIP")) {
                holder.mLabelType.setType(20);
            }   else if (1 == subject.getNewType()){
                holder.mLabelType.setType(4);
            } else if (2 == subject.getNewType()) {
                holder.mLabelType.setType(28);
            } else if (labelType.contains("独播")) {
                holder.mLabelType.setType(10);
            } else if (labelType.contains("推荐")) {
                holder.mLabelType.setType(9);
            } else {
                holder.mLabelType.setVisibility(View.GONE);
            }
        }
        // The lambda captures the position at bind time, and onItemClick may shift it by one.
        holder.itemView.setOnClickListener(v -> onItemClick(subject, position, v));
    }

    @Override
    public TemplateThreeContentItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.module_template_three_item_new, parent, false);
        return new TemplateThreeContentItemViewHolder(view);
    }


    /**
     * Hands the string to the FeedBackUtil instance obtained with the application context.
     */
    protected void saveFeedback(String verBean) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(verBean);
    }

    /**
     * homeData is dereferenced, so it must not be null. If getSubs() returns null, the count is 0.
     */
    public void setData(HomeDataEntity homeData) {
        this.homeData = homeData;
        this.subjects = homeData.getSubs();
        notifyDataSetChanged();
    }

    class TemplateThreeContentItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.template_three_item_ivCover)
        ImageLoadView mIvCover;
        @BindView(R.id.template_three_item_name)
        TextView mTvName;
        @BindView(R.id.template_three_item_labelType)
        LabelTypeImageView mLabelType;
        @BindView(R.id.template_three_item_cardView)
        CardView mCardViewParent;

        TemplateThreeContentItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // These sizes are written into adapter fields shared by all holders and used in
            // onBindViewHolder.
            itemWidth = resolutionUtil.px2dp2pxWidth(311.04f);
            itemHeight = resolutionUtil.px2dp2pxHeight(311.04f);

            // The cast requires the card's parent to be a FrameLayout.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mCardViewParent.getLayoutParams();
            layoutParams.width = itemWidth;
            layoutParams.height = itemHeight;


            mTvName.setTextSize(resolutionUtil.px2sp2px(34.56f));
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mTvName.getLayoutParams();
            // The name area is 115.2 design units tall, with 23.04 units of padding on each side,
            // 17.28 units at the bottom and none at the top.
            params.height = resolutionUtil.px2dp2pxHeight(115.200005f);
            int padding = resolutionUtil.px2dp2pxWidth(17.28f);
            int padding2 = resolutionUtil.px2dp2pxWidth(23.04f);
            mTvName.setPadding(padding2, 0, padding2, padding);

            // The label starts hidden; onBindViewHolder shows it when a type applies.
            mLabelType.setVisibility(View.GONE);
        }
    }

    public void setShowIndex(boolean showIndex) {
        this.showIndex = showIndex;
    }

    public void setOneBasedIndex(boolean oneBasedIndex) {
        this.oneBasedIndex = oneBasedIndex;
    }

    public void setItemClickListener(HomeItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setModuleIndex(int moduleIndex) {
        this.moduleIndex = moduleIndex;
    }
}
