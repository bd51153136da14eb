/*
 * Adapter for a home-page section shown as one horizontally sliding row of square cover cards.
 * setData stores the section's parent entity and item list and redraws the row. Each bind loads
 * the cover, title and subtitle, picks a corner label from the item's new-type code and tag text,
 * shows a play overlay for one item type, and sets a click handler that checks the network before
 * reporting through the ParentHomeListener. The holder constructor scales every child view with
 * ResolutionUtil and writes the cover size into adapter fields that binding reads, which works
 * because RecyclerView creates a holder before it binds one.
 */
package com.zalnenia.client.phone.parent.adapter.template;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import app.parent.callback.ParentHomeListener;

/**
 * @desc 首页标准单行滑动RecyclerView适配器
 */
public class ParentTemplateRowSlidingAdapter extends RecyclerView.Adapter<ParentTemplateRowSlidingAdapter.ParentRowSlidingViewHolder> {

    private final Context context;
    /**
     * Held by reference, not copied; changes made to it elsewhere appear only after another
     * setData or notify call.
     */
    private List<SectionSubListEntity> sectionList;
    private final LayoutInflater inflater;
    /**
     * Index of this row's section in the home list, reported 1-based on click; the default 0
     * reports section 1.
     */
    private int sectionPosition;
    private ParentHomeListener itemClickListener;
    private ParentHomeEntity homeEntity;
    private final int cornerRadius;
    private final ResolutionUtil resolutionUtil;
    /**
     * Cover size in pixels, written by each holder's constructor and read when loading covers;
     * every holder writes the same values.
     */
    private int coverWidth;
    private int coverHeight;

    public ParentTemplateRowSlidingAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Label corner radius, scaled once from a base width of 10 by ResolutionUtil.
        cornerRadius = resolutionUtil.px2dp2pxWidth(10);
    }

    /**
     * Shows the label view and sets a label type code from the first matching check, hiding the
     * view when nothing matches. Active VIP members get the new and updated labels ahead of the
     * VIP and free ones, while others see the free and VIP labels first. For example a tag of "VIP
     * NEW" with type 0 gives code 4 for an active VIP and 20 otherwise; type 1 or 2 matches even
     * when the tag text is empty.
     */
    private void bindLabelType(int type, String typeName, LabelTypeImageView newLabelImage) {
        typeName = TextUtil.renderString(typeName);
        Log.e("标签", "setType: " + typeName + "       " + type);
        if (VipManager.getInstance().isVipActive()) {
            newLabelImage.setVisibility(View.VISIBLE);
            newLabelImage.setRadius(cornerRadius);
            if (typeName.contains("NEW") || 1 == type) {
                newLabelImage.setType(4);
            } else if (typeName.contains("更新") || 2 == type) {
                newLabelImage.setType(28);
            } else if (typeName.contains("独播")) {
                newLabelImage.setType(10);
            } else if (typeName.contains("推荐")) {
                newLabelImage.setType(9);
            } else if (typeName.contains("VIP")) {
                newLabelImage.setType(20);
            } else if (typeName.contains("限免")) {
                newLabelImage.setType(6);
            } else if (typeName.contains("免费")) {
                newLabelImage.setType(11);
            } else if (typeName.contains("预告")) {
                newLabelImage.setType(34);
            } else {
                newLabelImage.setVisibility(View.GONE);
            }
        } else {
            newLabelImage.setVisibility(View.VISIBLE);
            newLabelImage.setRadius(cornerRadius);
            if (typeName.contains("限免")) {
                newLabelImage.setType(6);
            } else if (typeName.contains("免费")) {
                newLabelImage.setType(11);
            } else if (typeName.contains("VIP")) {
                newLabelImage.setType(20);
            } else if (typeName.contains("NEW") || 1 == type) {
                newLabelImage.setType(4);
            } else if (typeName.contains("更新") || 2 == type) {
                newLabelImage.setType(28);
            } else if (typeName.contains("独播")) {
                newLabelImage.setType(10);
            } else if (typeName.contains("推荐")) {
                newLabelImage.setType(9);
            } else if (typeName.contains("预告")) {
                newLabelImage.setType(34);
            } else {
                newLabelImage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Zero before the first setData, so binding never reads a null list.
        return sectionList == null ? 0 : sectionList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ParentRowSlidingViewHolder holder, int position) {
        // A null entry hides the holder and drops its click listener, so a recycled holder shows
        // nothing from what it last displayed.
        SectionSubListEntity entity = sectionList.get(position);
        if (entity == null) {
            holder.itemView.setOnClickListener(null);
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);

        // Uses the cover size stored by the holder constructor.
        holder.ivCover.setCommonImg(context, TextUtil.renderString(entity.getCoverUrl()), coverWidth, coverHeight);
        holder.tvTitle.setText(TextUtil.renderString(entity.getTitle()));
        holder.tvDescribe.setText(TextUtil.renderString(entity.getSubtitle()));
        bindLabelType(entity.getNewType(), TextUtil.renderString(entity.getTaglib()),holder.labelType);

        // Only types containing "ip_vd_dm" get the dark layer and play flag; both are set to GONE
        // otherwise so a recycled holder drops them.
        if (!TextUtil.isEmpty(entity.getType()) && TextUtil.renderString(entity.getType()).contains("ip_vd_dm")) {
            holder.mLayerView.setVisibility(View.VISIBLE);
            holder.mIvBottomPlayFlag.setVisibility(View.VISIBLE);
        } else {
            holder.mLayerView.setVisibility(View.GONE);
            holder.mIvBottomPlayFlag.setVisibility(View.GONE);
        }

        // A new listener is set on each bind so it captures this position's entity and holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no network only a short toast is shown and the listener is not called.
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络连接");
                    return;
                }

                if (itemClickListener != null) {
                    // Both indexes are reported 1-based. If the holder has no adapter position at
                    // click time, getAdapterPosition returns NO_POSITION (-1) and the item index
                    // arrives as 0.
                    itemClickListener.onSectionItemClick(sectionPosition + 1, homeEntity, entity, holder.getAdapterPosition() + 1);
                }
            }
        });
    }

    @NonNull
    @Override
    public ParentRowSlidingViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = inflater.inflate(R.layout.parent_home_template_row_sliding_item_layout, parent, false);
        return new ParentRowSlidingViewHolder(view);
    }

    /**
     * 保存反馈内容
     */
    protected void saveFeedback(String feedback) {
        // Delegates to the FeedBackUtil instance for the application context.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(feedback);
    }


    public void setData(ParentHomeEntity homeEntity, List<SectionSubListEntity> sectionList) {
        this.homeEntity = homeEntity;
        this.sectionList = sectionList;
        // Redraws every item, since no item-level change is computed.
        notifyDataSetChanged();
    }

    public void setItemClickListener(ParentHomeListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSectionPosition(int sectionPosition) {
        this.sectionPosition = sectionPosition;
    }

    /**
     * Inner rather than static, so it can read resolutionUtil and write coverWidth and coverHeight
     * on the adapter.
     */
    class ParentRowSlidingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.linea_container)
        LinearLayout linearContainer;
        @BindView(R.id.card_parent)
        CardView cardView;
        @BindView(R.id.ivCover)
        ImageLoadView ivCover;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescribe)
        TextView tvDescribe;
        @BindView(R.id.labelType)
        LabelTypeImageView labelType;
        @BindView(R.id.ivBottomFlag)
        ImageView mIvBottomPlayFlag;
        @BindView(R.id.layer_view)
        View mLayerView;

        public ParentRowSlidingViewHolder(@NonNull View rootView) {
            super(rootView);
            // ButterKnife fills the @BindView fields first. Every layout-param cast below depends
            // on those views and on the parent types in the item layout (LinearLayout or
            // FrameLayout), and a mismatch throws ClassCastException.
            ButterKnife.bind(this, rootView);

            ((LinearLayout.LayoutParams) linearContainer.getLayoutParams()).width = resolutionUtil.px2dp2pxWidthNew(140f);
            LinearLayout.LayoutParams cardViewLayoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            cardViewLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(140f);
            cardViewLayoutParams.height = resolutionUtil.px2dp2pxWidthNew(140f);

            FrameLayout.LayoutParams ivCoverLayoutParams = (FrameLayout.LayoutParams) ivCover.getLayoutParams();
            // The chained assignment gives the cover's layout size and the adapter's cover fields
            // the same scaled value.
            coverWidth = ivCoverLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(140f);
            coverHeight = ivCoverLayoutParams.height = resolutionUtil.px2dp2pxWidthNew(140f);

            LinearLayout.LayoutParams tvTitleLayoutParams = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            tvTitleLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(20f);
            tvTitleLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(6f);
            tvTitleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(5);
            // setTextSize(float) reads the value as sp.
            tvTitle.setTextSize(resolutionUtil.px2sp2pxNew(14));

            LinearLayout.LayoutParams tvLayoutParams = (LinearLayout.LayoutParams) tvDescribe.getLayoutParams();
            tvLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(17f);
            tvLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(5);
            tvDescribe.setTextSize(resolutionUtil.px2sp2pxNew(12));

            FrameLayout.LayoutParams viewLayoutParams = (FrameLayout.LayoutParams) mLayerView.getLayoutParams();
            viewLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(140f);
            viewLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(41f);

            FrameLayout.LayoutParams imageViewLayoutParams = (FrameLayout.LayoutParams) mIvBottomPlayFlag.getLayoutParams();
            // The play flag is a square whose width and height both come from the same scaled
            // value.
            imageViewLayoutParams.height = imageViewLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(30f);
            imageViewLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(8);
            imageViewLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(8);
        }
    }
}
