/*
 * Feeds a RecyclerView with the subject entries of a HomeDataEntity. Each row is built from a
 * layout, its image is loaded at a size measured when the holder was built, and taps are reported
 * to a HomeItemClickListener. setData supplies the parent entity and the list, while setChannelId
 * and setClickListener supply what each click carries. Holder constructors write pixel sizes into
 * adapter fields that onBindViewHolder reads; RecyclerView creates a holder before binding it, so
 * these are set in time. Every position is reported as TYPE_NORMAL, so binding takes the normal
 * branch.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class TemplateTenContentAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final static int TYPE_BIG = 1;//大图类型
    public final static int TYPE_NORMAL = 2;//普通元素类型

    private Context context;
    private HomeDataEntity homeData;
    /**
     * The rows in display order. This is null until setData, and getItemCount treats null as zero
     * rows.
     */
    private List<HomeDataEntity.subject> subjects;
    private final ResolutionUtil resolution;
    private final LayoutInflater inflater;

    private int channelId;

    private HomeItemClickListener clickListener;

    /**
     * Corner radius for label views, converted once in the constructor from a 28-unit design value
     * through ResolutionUtil.
     */
    private int radius;

    /**
     * Image request size for normal rows. TemplateTenNormalItemHolder's constructor writes it, and
     * every bind passes it to the image loader.
     */
    private int normalImageWidth, normalImageHeight;
    /**
     * The same size for large rows, written by TemplateTenBigItemHolder's constructor.
     */
    private int bigImageWidth, bigImageHeight;

    /**
     * Reports the position plus one, so the row at adapter position 0 is sent as 1. Nothing
     * happens when no listener is set.
     */
    private void onBigItemClick(HomeDataEntity.subject subject, int position, View view) {
        if (clickListener != null)
            clickListener.onBannerClick(channelId, homeData, subject, position + 1);
    }

    /**
     * Reports the position plus two, so adapter position 0 is sent as 2 and position 3 as 5.
     */
    private void onNormalItemClick(HomeDataEntity.subject subject, int position, View view) {
        if (clickListener != null)
            clickListener.onBannerClick(channelId, homeData, subject, position + 2);
    }

    /**
     * Data and listener arrive later through the setters; until setData is called the adapter
     * shows no rows.
     */
    TemplateTenContentAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        radius = resolution.px2dp2pxWidth(28f);
    }

    /**
     * Picks the label graphic from the subject's tag text by the first matching keyword. The
     * keyword priority depends on whether VIP is active. With no match, including null tags read
     * as an empty string, the label is hidden.
     */
    private void bindLabel(final HomeDataEntity.subject subject, LabelTypeImageView labelTypeImageView){
        String label = (subject.getModelTags() == null ? "" : subject.getModelTags());
        // With VIP active, "NEW" is checked first. For the tags "VIP限免" this branch sets type 20,
        // because "VIP" is checked before "限免".
        if (VipManager.getInstance().isVipActive()) {
            labelTypeImageView.setVisibility(View.VISIBLE);
            labelTypeImageView.setRadius(radius);
            if(label.contains("NEW"))
                labelTypeImageView.setType(4);
            else if(label.contains("更新"))
                labelTypeImageView.setType(28);
            else if(label.contains("独播"))
                labelTypeImageView.setType(10);
            else if(label.contains("推荐"))
                labelTypeImageView.setType(9);
            else if(label.contains("VIP"))
                labelTypeImageView.setType(20);
            else if(label.contains("限免"))
                labelTypeImageView.setType(6);
            else if(label.contains("免费"))
                labelTypeImageView.setType(11);
            else if(label.contains("预告"))
                labelTypeImageView.setType(34);
            else
                labelTypeImageView.setVisibility(View.GONE);
        } else {
            // Without VIP, "限免" and "免费" come first, so the same "VIP限免" tags give type 6 here.
            labelTypeImageView.setVisibility(View.VISIBLE);
            labelTypeImageView.setRadius(radius);
            if(label.contains("限免"))
                labelTypeImageView.setType(6);
            else if(label.contains("免费"))
                labelTypeImageView.setType(11);
            else if(label.contains("VIP"))
                labelTypeImageView.setType(20);
            else if(label.contains("NEW"))
                labelTypeImageView.setType(4);
            else if(label.contains("更新"))
                labelTypeImageView.setType(28);
            else if(label.contains("独播"))
                labelTypeImageView.setType(10);
            else if(label.contains("推荐"))
                labelTypeImageView.setType(9);
            else if(label.contains("预告"))
                labelTypeImageView.setType(34);
            else
                labelTypeImageView.setVisibility(View.GONE);
        }
    }




    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_BIG gets the normal layout.
        if (viewType == TYPE_BIG){
            View view = inflater.inflate(R.layout.module_template_ten_big_item, parent, false);
            return new TemplateTenBigItemHolder(view);
        } else {
            View view = inflater.inflate(R.layout.module_template_ten_normal_item, parent, false);
            return new TemplateTenNormalItemHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItemCount returns 0 for a null list, so subjects is non-null here. A null entry
        // hides the row and returns early.
        final HomeDataEntity.subject subject = subjects.get(position);
        if (subject == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        // Visibility is restored explicitly because a reused holder may have been hidden for a
        // null entry at another position.
        holder.itemView.setVisibility(View.VISIBLE);
        // getItemViewType returns TYPE_NORMAL for every position, so this test picks the normal
        // branch. The cast below matches the holder onCreateViewHolder built for the same type.
        if (getItemViewType(position) == TYPE_BIG) {
            TemplateTenBigItemHolder bigItemHolder = (TemplateTenBigItemHolder) holder;
            bigItemHolder.mIvBig.setCustomPlaceholderImg(context, subject.getSubModelImg(), bigImageWidth, bigImageHeight, R.drawable.place_rank, R.drawable.place_rank);
            // The lambda captures this bind's position and subject, so a tap reports them until
            // the row is bound again.
            bigItemHolder.itemView.setOnClickListener(view -> onBigItemClick(subject, position, view));
        } else {
            TemplateTenNormalItemHolder normalItemHolder = (TemplateTenNormalItemHolder) holder;
            normalItemHolder.mIvNormal.setCustomPlaceholderImg(context,subject.getSubModelImg(), normalImageWidth, normalImageHeight, R.drawable.place_choice, R.drawable.place_choice);
            normalItemHolder.mIvName.setText(subject.getName());
            bindLabel(subject, normalItemHolder.mLabelType);
            // In normal rows only the cover image takes taps, whereas in large rows the whole item
            // view does.
            normalItemHolder.mIvNormal.setOnClickListener(view -> onNormalItemClick(subject, position, view));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        return subjects == null ? 0 : subjects.size();
    }

    /**
     * Replaces both the parent entity and the list, then redraws every row. The list is kept by
     * reference, not copied.
     */
    public void setData(HomeDataEntity data, List<HomeDataEntity.subject> datas) {
        this.homeData = data;
        this.subjects = datas;
        notifyDataSetChanged();
    }

    public void setClickListener(HomeItemClickListener listener) {
        this.clickListener = listener;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }


    class TemplateTenBigItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.template_ten_big_iv)
        ImageLoadView mIvBig;
        @BindView(R.id.template_ten_item_normal_labelType)
        LabelTypeImageView mLabelType;

        TemplateTenBigItemHolder(View itemView) {
            super(itemView);
            // Binding must come first, because the layout-parameter code below reads the bound
            // fields.
            ButterKnife.bind(this, itemView);
            // The cast assumes the image's parent is a FrameLayout. The sizes computed here are
            // also stored in the adapter for image requests.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mIvBig.getLayoutParams();
            bigImageWidth = layoutParams.width = resolution.px2dp2pxWidth(934.84f);
            bigImageHeight = layoutParams.height = resolution.px2dp2pxHeight(619.2f);
            mLabelType.setVisibility(View.GONE);
        }
    }

    class TemplateTenNormalItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.template_ten_item_cardView)
        CardView mCardViewNormal;
        @BindView(R.id.template_ten_item_ivCover)
        ImageLoadView mIvNormal;
        @BindView(R.id.template_ten_item_name)
        TextView mIvName;
        @BindView(R.id.template_ten_item_normal_labelType)
        LabelTypeImageView mLabelType;

        TemplateTenNormalItemHolder(View itemView) {
            super(itemView);
            // Binding must precede the casts below, which read the bound card and cover fields.
            ButterKnife.bind(this, itemView);
            // 布局参数初始化
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mCardViewNormal.getLayoutParams();
            layoutParams.width = resolution.px2dp2pxWidth(391.68f);
            layoutParams.height = resolution.px2dp2pxHeight(294f);
            layoutParams.bottomMargin = resolution.px2dp2pxHeight(3f);
            // The cover's width and height become the adapter's image request size. Its parent
            // must be a RelativeLayout for this cast.
            RelativeLayout.LayoutParams normalParams = (RelativeLayout.LayoutParams) mIvNormal.getLayoutParams();
            normalImageWidth = normalParams.width = resolution.px2dp2pxWidth(391.68f);
            normalImageHeight = normalParams.height = resolution.px2dp2pxHeight(220f);
            mIvName.setTextSize(resolution.px2sp2px(34.56f));
            // The label starts hidden; bindLabel sets its visibility on each bind.
            mLabelType.setVisibility(View.GONE);
        }
    }

}
