/*
 * Shows a section's items as cover cards with a title, a subtitle and an optional tag badge.
 * setData stores the home entity, the section and its item list, then refreshes. Each holder sizes
 * its views through ResolutionUtil and writes the cover size into the adapter's coverWidth and
 * coverHeight, which onBindViewHolder passes to the image loader. Binding picks the badge from the
 * item's tag text and newType number, with a different priority order when the VIP state is
 * active. It also attaches exposure data and a click handler that reports to the listener.
 */
package com.zalnenia.client.phone.parent.adapter.template;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import app.parent.callback.ParentHomeListener;

import java.util.HashMap;
import java.util.List;

public class ParentTemplateEnglishGradeAdapter extends RecyclerView.Adapter<ParentTemplateEnglishGradeAdapter.ParentTemplateEnglishGradeViewHolder> {

    private final LayoutInflater inflater;
    private final Context context;
    private final ResolutionUtil resolution;

    /**
     * Null until setData runs, and getItemCount reports zero in that case.
     */
    private List<SectionSubListEntity> entities;
    private ParentHomeListener listener;
    private int sectionIndex;
    /**
     * homeEntity and section are only stored here and passed on in exposure data and click
     * callbacks.
     */
    private ParentHomeEntity homeEntity;
    /**
     * Cover size in pixels. Each holder's constructor sets it to the same 163 by 93 scaled size,
     * and onBindViewHolder reads it.
     */
    private int coverWidth;
    private int coverHeight;
    /**
     * Badge corner radius, computed once from 28 through px2dp2pxWidth, unlike the holder sizes,
     * which use the New variants.
     */
    private final int cornerRadius;

    private SectionSubListEntity section;

    public ParentTemplateEnglishGradeAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        this.cornerRadius = resolution.px2dp2pxWidth(28.0F);

    }

    /**
     * Writes the one-based position into the item itself, then returns a map holding the item
     * under its rendered id and the home entity under the fixed key homeEntity.
     */
    private HashMap<String, Object> buildExposureData(SectionSubListEntity subListEntity, int subPosition, ParentHomeEntity entity) {
        subListEntity.setPosition(subPosition);
        HashMap<String, Object> map = new HashMap<>();
        map.put(TextUtil.renderString(subListEntity.getId()), subListEntity);
        map.put("homeEntity", entity);

        return map;
    }

    /**
     * Picks a badge type from the rendered tag text and newType by testing substrings in a fixed
     * order, so the first match wins, and hides the badge when nothing matches. With VIP active,
     * NEW or newType 1 is tested first. Otherwise three labels, ending with VIP, are tested before
     * it. For example, a tag containing both VIP and NEW gives type 4 for an active VIP but type
     * 20 otherwise. A tag with none of the listed substrings and newType 1 gives type 4 in both
     * branches.
     */
    private void setLabelType(int newType, String taglib, LabelTypeImageView labelType) {
        String label = TextUtil.renderString(taglib);
        Log.e("标签", "setType: " + label + "       " + newType);
        //判断会员身份，展示不同的标签
        if (VipManager.getInstance().isVipActive()) {
            // Visibility and radius are set before matching because a recycled badge may have been
            // hidden. The final else hides it again when no label matches.
            labelType.setVisibility(View.VISIBLE);
            labelType.setRadius(cornerRadius);
            if (label.contains("NEW") || 1 == newType) {
                labelType.setType(4);
            } else if (label.contains("更新") || 2 == newType) {
                labelType.setType(28);
            } else if (label.contains("独播")) {
                labelType.setType(10);
            } else if (label.contains("推荐")) {
                labelType.setType(9);
            } else if (label.contains("VIP")) {
                labelType.setType(20);
            } else if (label.contains("限免")) {
                labelType.setType(6);
            } else if (label.contains("免费")) {
                labelType.setType(11);
            } else if (label.contains("预告")) {
                labelType.setType(34);
            } else {
                labelType.setVisibility(View.GONE);
            }
        } else {
            labelType.setVisibility(View.VISIBLE);
            labelType.setRadius(cornerRadius);
            if (label.contains("限免")) {
                labelType.setType(6);
            } else if (label.contains("免费")) {
                labelType.setType(11);
            } else if (label.contains("VIP")) {
                labelType.setType(20);
            } else if (label.contains("NEW") || 1 == newType) {
                labelType.setType(4);
            } else if (label.contains("更新") || 2 == newType) {
                labelType.setType(28);
            } else if (label.contains("独播")) {
                labelType.setType(10);
            } else if (label.contains("推荐")) {
                labelType.setType(9);
            } else if (label.contains("预告")) {
                labelType.setType(34);
            } else {
                labelType.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ParentTemplateEnglishGradeViewHolder holder, int position) {

        final SectionSubListEntity entity = entities.get(position);

        // position + 1 makes the exposure position one-based, so the first card reports 1.
        holder.exposureLinearLayout.setExposureBindData(buildExposureData(entity, position + 1, homeEntity));
        holder.ivCover.setCommonImg(context, TextUtil.renderString(entity.getCoverUrl()), coverWidth, coverHeight);
        // Title and subtitle are hidden when empty and shown otherwise. Both branches set
        // visibility, so a recycled holder does not keep an earlier state.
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

        setLabelType(entity.getNewType(), entity.getTaglib(), holder.labelType);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Passes the one-based section index, the stored section and the tapped item.
                    // sectionIndex, homeEntity and section are read at click time, not bind time,
                    // and the position is getAdapterPosition plus one.
                    listener.onSectionPairClick(sectionIndex + 1, homeEntity, section, entity, holder.getAdapterPosition() + 1);
                }
            }
        });
    }

    @NonNull
    @Override
    public ParentTemplateEnglishGradeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.parent_home_template_three_item_layout, parent, false);

        return new ParentTemplateEnglishGradeViewHolder(view);
    }

    /**
     * Replaces the home entity, section and list together, then rebinds all rows. setSectionIndex
     * and setListener must be called separately.
     */
    public void setData(ParentHomeEntity homeEntity, SectionSubListEntity section, List<SectionSubListEntity> entities) {
        this.homeEntity = homeEntity;

        this.section = section;

        this.entities = entities;

        notifyDataSetChanged();
    }

    public void setListener(ParentHomeListener listener) {
        this.listener = listener;
    }

    public void setSectionIndex(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

    class ParentTemplateEnglishGradeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.exposureRoot)
        ExposureLinearLayout exposureLinearLayout;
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

        public ParentTemplateEnglishGradeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Container and card share the 163-unit scaled width, and the cover matches the card's
            // 163 by 93 size, so the image fills the card.
            LinearLayout.LayoutParams linearContainerParent = (LinearLayout.LayoutParams) linearContainer.getLayoutParams();
            linearContainerParent.width = resolution.px2dp2pxWidthNew(163.0F);

            LinearLayout.LayoutParams cardParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            cardParams.width = resolution.px2dp2pxWidthNew(163.0F);
            cardParams.height = resolution.px2dp2pxHeightNew(93.0F);

            FrameLayout.LayoutParams coverParams = (FrameLayout.LayoutParams) ivCover.getLayoutParams();
            // The chained assignment also stores the cover size in the adapter fields that
            // onBindViewHolder passes to setCommonImg.
            coverParams.width = coverWidth = resolution.px2dp2pxWidthNew(163.0F);
            coverParams.height = coverHeight = resolution.px2dp2pxHeightNew(93.0F);

            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            titleParams.height = resolution.px2dp2pxHeightNew(20.0F);
            titleParams.leftMargin = resolution.px2dp2pxWidthNew(6.0F);
            titleParams.topMargin = resolution.px2dp2pxHeightNew(5.0F);
            tvTitle.setTextSize(resolution.px2sp2pxNew(14.0F));

            LinearLayout.LayoutParams describeParams = (LinearLayout.LayoutParams) tvDescribe.getLayoutParams();
            describeParams.height = resolution.px2dp2pxHeightNew(17.0F);
            describeParams.leftMargin = resolution.px2dp2pxWidthNew(5.0F);
            tvDescribe.setTextSize(resolution.px2sp2pxNew(12.0F));

            // The badge starts hidden. setLabelType shows it on bind when a type matches.
            labelType.setVisibility(View.GONE);

        }
    }


}
