/*
 * Turns one home section's list of SectionSubListEntity items into RecyclerView cards that show a
 * cover image, a title, a subtitle, an optional popcorn count and a corner label. setData stores
 * the section entity and the list, and derives subType, which decides whether the popcorn row
 * appears. setSectionPosition and setOnItemClickListener supply what the click callback reports.
 * Each view holder sizes its views through ResolutionUtil when it is created, and in doing so
 * stores the cover size in adapter fields that onBindViewHolder later passes to the image loader.
 */
package com.zalnenia.client.phone.parent.adapter.template;

import android.content.Context;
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
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.HashMap;
import java.util.List;

import app.parent.callback.ParentHomeListener;

public class ParentTemplateThreeAdapter extends RecyclerView.Adapter<ParentTemplateThreeAdapter.ParentTemplateThreeViewHolder> {

    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Items to show; getItemCount treats null as an empty list.
     */
    private List<SectionSubListEntity> entities;
    /**
     * Rendered from the section's subType in setData; only the value film_cloud shows the popcorn
     * row.
     */
    private String subType;
    /**
     * Cover size in pixels. Each ViewHolder constructor writes it, not this class, and
     * onBindViewHolder reads it, so it stays 0 until the first holder is built.
     */
    private int coverWidth;
    private int coverHeight;
    /**
     * Label corner radius: 10 converted once through ResolutionUtil at construction and reused on
     * every bind.
     */
    private final int cornerRadius;
    /**
     * Index of this section in the enclosing list; clicks report it one-based.
     */
    private int sectionPosition;
    private ParentHomeEntity homeEntity;
    private final ResolutionUtil resolutionUtil;
    private ParentHomeListener clickListener;

    public ParentTemplateThreeAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        cornerRadius = resolutionUtil.px2dp2pxWidthNew(10);
    }

    /**
     * Sets the one-based position on the entity itself, then returns a new map that holds the
     * entity under its rendered id and the section under the key homeEntity, for the exposure
     * layout to read.
     */
    private HashMap<String, Object> createExposureData(final SectionSubListEntity entity, int position, ParentHomeEntity homeEntity) {
        entity.setPosition(position);
        HashMap<String, Object> map = new HashMap<>();
        map.put(TextUtil.renderString(entity.getId()), entity);
        map.put("homeEntity", homeEntity);
        return map;
    }

    /**
     * Chooses the label type from substrings of the entity's tag text. The first substring that
     * matches in the current order wins, and no match hides the label. The order depends on VIP
     * state, so a tag containing both VIP and 限免 gives type 20 for an active VIP but type 6
     * otherwise. A null tag is treated as an empty string, so it matches nothing and hides the
     * label.
     */
    private void bindLabelType(SectionSubListEntity data, LabelTypeImageView mLabelType) {
        String labelValueNew = data.getTaglib();
        String labelValue = "";
        if (labelValueNew != null) {
            labelValue = data.getTaglib();
        }
        // Label priority differs depending on the VIP state
        if (VipManager.getInstance().isVipActive()) {
            // Shown and rounded before matching; the final else hides it again when no substring
            // matches.
            mLabelType.setVisibility(View.VISIBLE);
            mLabelType.setRadius(cornerRadius);
            if (labelValue.contains("NEW")) {
                mLabelType.setType(4);
            } else if (labelValue.contains("云影院")) {
                mLabelType.setType(41);
            } else if (labelValue.contains("更新")) {
                mLabelType.setType(28);
            } else if (labelValue.contains("独播")) {
                mLabelType.setType(10);
            } else if (labelValue.contains("推荐")) {
                mLabelType.setType(9);
            } else if (labelValue.contains("VIP")) {
                mLabelType.setType(20);
            } else if (labelValue.contains("限免")) {
                mLabelType.setType(6);
            } else if (labelValue.contains("免费")) {
                mLabelType.setType(11);
            } else if (labelValue.contains("预告")) {
                mLabelType.setType(34);
            } else {
                mLabelType.setVisibility(View.GONE);
            }
        } else {
            mLabelType.setVisibility(View.VISIBLE);
            mLabelType.setRadius(cornerRadius);
            if (labelValue.contains("限免")) {
                mLabelType.setType(6);
            } else if (labelValue.contains("免费")) {
                mLabelType.setType(11);
            } else if (labelValue.contains("VIP")) {
                mLabelType.setType(20);
            } else if (labelValue.contains("NEW")) {
                mLabelType.setType(4);
            } else if (labelValue.contains("云影院")) {
                mLabelType.setType(41);
            } else if (labelValue.contains("更新")) {
                mLabelType.setType(28);
            } else if (labelValue.contains("独播")) {
                mLabelType.setType(10);
            } else if (labelValue.contains("推荐")) {
                mLabelType.setType(9);
            } else if (labelValue.contains("预告")) {
                mLabelType.setType(34);
            } else {
                mLabelType.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Count is read from the current list reference, so a list replaced through setData is
        // picked up at the next layout.
        return entities == null ? 0 : entities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ParentTemplateThreeViewHolder holder, int position) {
        // Null entries return early, and the holder keeps whatever content its previous binding
        // set.
        final SectionSubListEntity entity = entities.get(position);
        if (entity == null) {
            return;
        }
        // Exposure positions are one-based; for example, adapter position 0 is reported as 1.
        holder.exposureLinearLayout.setExposureBindData(createExposureData(entity, position + 1, homeEntity));
        // Requests the image at the coverWidth and coverHeight recorded by the holder constructor.
        holder.ivCover.setCommonImg(context, TextUtil.renderString(entity.getCoverUrl()), coverWidth, coverHeight);
        // An empty title collapses the view with GONE instead of showing blank text. The VISIBLE
        // branch is needed because a recycled holder may still be hidden from an earlier item.
        if (TextUtil.isEmpty(entity.getTitle())) {
            holder.tvTitle.setVisibility(View.GONE);
        } else {
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(TextUtil.renderString(entity.getTitle()));
        }
        if (TextUtil.isEmpty(entity.getSubtitle())) {
            holder.tvDescribe.setVisibility(View.GONE);
        } else {
            holder.tvDescribe.setVisibility(View.VISIBLE);
            holder.tvDescribe.setText(TextUtil.renderString(entity.getSubtitle()));
        }
        // Counts above 9999 show the entity's description text instead of the number. For example,
        // 9999 prints as 9999, but 10000 shows getFilmPopcornDesc.
        if (TextUtil.renderString(subType).equals("film_cloud")) {
            holder.lineaFilmPopcorn.setVisibility(View.VISIBLE);
            holder.popcornCount.setText(entity.getFilmPopcorn() > 9999 ? TextUtil.renderString(entity.getFilmPopcornDesc()) : String.valueOf(entity.getFilmPopcorn()));
        } else {
            holder.lineaFilmPopcorn.setVisibility(View.GONE);
        }
        // Runs on every bind so that a recycled holder's label reflects this entity's tag, not the
        // previous one's.
        bindLabelType(entity, holder.mLabelType);
        // A new listener is set on each bind so that it captures the current entity.
        // getAdapterPosition is read at click time, so the reported position follows later moves,
        // and it is one-based like the section index. A click with no listener registered does
        // nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onSectionItemClick(sectionPosition + 1, homeEntity, entity, holder.getAdapterPosition() + 1);
                }
            }
        });
    }

    @NonNull
    @Override
    public ParentTemplateThreeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item itself; parent is still
        // passed so that the root's layout attributes produce layout params.
        View view = inflater.inflate(R.layout.parent_home_template_three_item_layout, parent, false);
        return new ParentTemplateThreeViewHolder(view);
    }

    /**
     * homeEntity must be non-null, because getSubType is called on it. The list is kept by
     * reference, and notifyDataSetChanged rebinds every visible item.
     */
    public void setData(ParentHomeEntity homeEntity, List<SectionSubListEntity> entities) {
        this.homeEntity = homeEntity;
        this.entities = entities;
        subType = TextUtil.renderString(homeEntity.getSubType());
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ParentHomeListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Read only when an item is clicked, so a new value affects later clicks without a rebind.
     */
    public void setSectionPosition(int sectionPosition) {
        this.sectionPosition = sectionPosition;
    }

    /**
     * Non-static inner class: it reads the adapter's resolutionUtil and writes the adapter's
     * coverWidth and coverHeight.
     */
    class ParentTemplateThreeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivFilmPopcorn)
        ImageView ivFilmPopcorn;

        @BindView(R.id.tvDescribe)
        TextView tvDescribe;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.ivCover)
        ImageLoadView ivCover;

        @BindView(R.id.card_parent)
        CardView cardView;

        @BindView(R.id.labelType)
        LabelTypeImageView mLabelType;

        @BindView(R.id.linea_container)
        LinearLayout linearContainer;

        @BindView(R.id.linea_filmPopcorn)
        LinearLayout lineaFilmPopcorn;

        @BindView(R.id.tvPopcornCount)
        TextView popcornCount;

        @BindView(R.id.exposureRoot)
        ExposureLinearLayout exposureLinearLayout;

        public ParentTemplateThreeViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views must be bound before the layout params below can be read from them.
            ButterKnife.bind(this, itemView);
            //  最外层
            int itemWidth = resolutionUtil.px2dp2pxWidthNew(140);
            // Each cast assumes a particular parent in the item layout: a LinearLayout for these
            // views, and a FrameLayout for the cover and the popcorn row. A different parent would
            // throw ClassCastException.
            LinearLayout.LayoutParams rootLayoutParams = (LinearLayout.LayoutParams) linearContainer.getLayoutParams();
            rootLayoutParams.width = itemWidth;

            //  卡片
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidthNew(140);
            layoutParams.height = resolutionUtil.px2dp2pxHeightNew(191);

            //  卡片图片
            FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) ivCover.getLayoutParams();
            // Chained assignment: sizes the image view and records the same pixel values in the
            // adapter for the image loader.
            frameLayoutParams.width = coverWidth = resolutionUtil.px2dp2pxWidthNew(140);
            frameLayoutParams.height = coverHeight = resolutionUtil.px2dp2pxHeightNew(191);

            //  标题
            LinearLayout.LayoutParams tvTitleParams = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            tvTitleParams.height = resolutionUtil.px2dp2pxHeightNew(20);
            tvTitleParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(4);
            tvTitleParams.topMargin = resolutionUtil.px2dp2pxHeightNew(7);
            // The single-argument setTextSize interprets the converted value as sp.
            tvTitle.setTextSize(resolutionUtil.px2sp2pxNew(14));

            //  二级标题
            LinearLayout.LayoutParams tvDescribeParams = (LinearLayout.LayoutParams) tvDescribe.getLayoutParams();
            tvDescribeParams.height = resolutionUtil.px2dp2pxHeightNew(17);
            tvDescribeParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(4);
            tvDescribe.setTextSize(resolutionUtil.px2sp2pxNew(12));

            //  角标
            mLabelType.setVisibility(View.GONE);

            //  爆米花
            FrameLayout.LayoutParams linearFilmPopcornParams = (FrameLayout.LayoutParams) lineaFilmPopcorn.getLayoutParams();
            linearFilmPopcornParams.height = resolutionUtil.px2dp2pxHeightNew(23);
            linearFilmPopcornParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(5);
            linearFilmPopcornParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(5);

            //  爆米花图片
            LinearLayout.LayoutParams ivFilmPopcornParams = (LinearLayout.LayoutParams) ivFilmPopcorn.getLayoutParams();
            ivFilmPopcornParams.width = resolutionUtil.px2dp2pxWidthNew(16);
            ivFilmPopcornParams.height = resolutionUtil.px2dp2pxHeightNew(16);
            ivFilmPopcornParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(4);

            //  爆米花数量
            LinearLayout.LayoutParams popcornCountParams = (LinearLayout.LayoutParams) popcornCount.getLayoutParams();
            popcornCountParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(1);
            popcornCountParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(7);
            popcornCount.setTextSize(resolutionUtil.px2sp2pxNew(11));

            // Hidden until onBindViewHolder finds subType equal to film_cloud.
            lineaFilmPopcorn.setVisibility(View.GONE);
        }
    }
}
