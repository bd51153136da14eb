/*
 * Feeds a RecyclerView with one card per subject of a HomeDataEntity. Each card shows a cover
 * image and, depending on the subject's tags, its newType and the VIP state, a corner label.
 * setData takes the list from getSubs() and refreshes. onCreateViewHolder inflates a card and
 * sizes it, and onBindViewHolder loads the cover at the size the holder recorded and picks the
 * label. Clicks go to the HomeItemClickListener with the module id, the entity, the subject and a
 * 1-based position. moduleId and the listener are read only at click time.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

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

class TemplateSevenContentAdapter extends RecyclerView.Adapter<TemplateSevenContentAdapter.TemplateSevenContentItemHolder> {

    private Context context;

    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;
    private HomeItemClickListener itemClickListener;
    private List<HomeDataEntity.subject> subjects;
    private HomeDataEntity homeData;

    private int moduleId;
    /**
     * Label corner radius: 28.0 is scaled once by the width rule of ResolutionUtil, and
     * setLabelType hands this value to every label.
     */
    private int radius;

    TemplateSevenContentAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The scaling helper comes from the application context, while the inflater uses the
        // context passed in.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        radius = resolutionUtil.px2dp2pxWidth(28.0f);
    }

    @NonNull
    @Override
    public TemplateSevenContentAdapter.TemplateSevenContentItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the view to the RecyclerView.
        View v = inflater.inflate(R.layout.module_template_seven_item, parent, false);
        return new TemplateSevenContentAdapter.TemplateSevenContentItemHolder(v);
    }

    /**
     * Each holder resizes its card and cover in the constructor, so every card gets the same fixed
     * size whatever the layout file says.
     */
    class TemplateSevenContentItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.template_seven_item_cardView)
        CardView mCardViewParent;

        @BindView(R.id.template_seven_item_cover)
        ImageLoadView mIvCover;

        @BindView(R.id.template_seven_item_Label)
        LabelTypeImageView mLabelType;

        TemplateSevenContentItemHolder(View itemView) {
            super(itemView);
            // Binding has to come first, because the sizing code below reads the bound fields.
            ButterKnife.bind(this, itemView);
            //FrameLayout卡片大小
            FrameLayout.LayoutParams cardLayoutParams = (FrameLayout.LayoutParams) mCardViewParent.getLayoutParams();
            cardLayoutParams.width = resolutionUtil.px2dp2pxWidth(518.4f);
            cardLayoutParams.height = resolutionUtil.px2dp2pxHeight(292.0f);
            cardLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(3.0f);

            //图片大小
            RelativeLayout.LayoutParams cardRlLayoutParams = (RelativeLayout.LayoutParams) mIvCover.getLayoutParams();
            // The chained assignment writes the scaled size into the cover's layout params and
            // into the adapter's coverWidth and coverHeight. onBindViewHolder passes these to the
            // image loader. Each new holder overwrites them with the same values.
            coverWidth = cardRlLayoutParams.width = resolutionUtil.px2dp2pxWidth(518.4f);
            coverHeight = cardRlLayoutParams.height = resolutionUtil.px2dp2pxHeight(292.0f);
        }
    }

    /**
     * Only holder construction sets these. They stay 0 until the first holder exists, and
     * RecyclerView always creates a holder before binding it.
     */
    private int coverWidth;
    private int coverHeight;

    @Override
    public void onBindViewHolder(@NonNull TemplateSevenContentItemHolder holder, int position) {
        // A null entry clears the recycled holder's image, label and click listener, then returns
        // early.
        HomeDataEntity.subject bean = subjects.get(position);
        if (bean == null) {
            holder.mIvCover.setVisibility(View.INVISIBLE);
            holder.mLabelType.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            return;
        }
        // This is shown again because a recycled holder may have been hidden earlier by a null
        // entry.
        holder.mIvCover.setVisibility(View.VISIBLE);
        // The same default drawable is passed for both drawable arguments.
        holder.mIvCover.setCustomPlaceholderImg(context, bean.getSubModelImg(), coverWidth, coverHeight,
                R.drawable.video_episode_default_img, R.drawable.video_episode_default_img);
        bindLabel(holder.mLabelType, bean);
        // The lambda captures the position at bind time, and onItemClicked reports it one higher.
        holder.itemView.setOnClickListener(view -> onItemClicked(bean, position, view));
    }

    @Override
    public int getItemCount() {
        // The count is zero until setData supplies a non-null list.
        return subjects == null ? 0 : subjects.size();
    }

    private void bindLabel(LabelTypeImageView mLabelType, HomeDataEntity.subject bean) {
        setLabelType(bean, mLabelType);
    }

    /**
     * Takes the label type from the first check that matches, in an order that depends on VIP
     * state. With VIP active, NEW and 更新 come first. Without VIP, 限免, 免费 and VIP come first.
     * Example: tags "VIP NEW" give type 4 with VIP active and type 20 without it. A null tag
     * string counts as empty, so only newType can still match.
     */
    private void setLabelType(HomeDataEntity.subject bean, LabelTypeImageView imageView) {
        String modelTags;
        if (bean.getModelTags() == null) {
            modelTags = "";
        } else {
            modelTags = bean.getModelTags();
        }
        // Logs the raw tag string, which may be null, together with newType on every label bind.
        Log.e("标签", "setType: " + bean.getModelTags() + "       " + bean.getNewType());
        if (VipManager.getInstance().isVipActive()) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setRadius(radius);
            // newType 1 counts as NEW and newType 2 as 更新, even with no matching tag.
            if (modelTags.contains("NEW") || 1 == bean.getNewType()) {
                imageView.setType(4);
            } else if (modelTags.contains("更新") || 2 == bean.getNewType()) {
                imageView.setType(28);
            } else if (modelTags.contains("独播")) {
                imageView.setType(10);
            } else if (modelTags.contains("推荐")) {
                imageView.setType(9);
            } else if (modelTags.contains("VIP")) {
                imageView.setType(20);
            } else if (modelTags.contains("限免")) {
                imageView.setType(6);
            } else if (modelTags.contains("免费")) {
                imageView.setType(11);
            } else if (modelTags.contains("预告")) {
                imageView.setType(34);
            } else {
                // When nothing matches, the label is hidden again after being made visible above.
                imageView.setVisibility(View.GONE);
            }
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setRadius(radius);
            if (modelTags.contains("限免")) {
                imageView.setType(6);
            } else if (modelTags.contains("免费")) {
                imageView.setType(11);
            } else if (modelTags.contains("VIP")) {
                imageView.setType(20);
            } else if (modelTags.contains("NEW") || 1 == bean.getNewType()) {
                imageView.setType(4);
            } else if (modelTags.contains("更新") || 2 == bean.getNewType()) {
                imageView.setType(28);
            } else if (modelTags.contains("独播")) {
                imageView.setType(10);
            } else if (modelTags.contains("推荐")) {
                imageView.setType(9);
            } else if (modelTags.contains("预告")) {
                imageView.setType(34);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends position + 1, so the first card reports 1. Nothing is sent while no listener is set.
     */
    private void onItemClicked(HomeDataEntity.subject subject, int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onBannerClick(moduleId, homeData, subject, position + 1);
        }
    }

    /**
     * Saves pageTag through a FeedBackUtil instance obtained with the application context.
     */
    protected void saveFeedback(String pageTag) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(pageTag);
    }

    /**
     * homeData must be non-null. getSubs() may return null, which shows as an empty list. Null
     * entries inside the list are bound as blank cards.
     */
    public void setData(HomeDataEntity homeData) {
        this.homeData = homeData;
        this.subjects = homeData.getSubs();
        notifyDataSetChanged();
    }

    public void setItemClickListener(HomeItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Read only when a click is dispatched, so changing it needs no refresh.
     */
    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }
}
