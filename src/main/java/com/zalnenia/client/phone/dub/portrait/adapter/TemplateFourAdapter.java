/*
 * Feeds a RecyclerView with at most four cards from a section's sub-list. Each card shows a cover,
 * a flag icon, a title, a subtitle and a label view. setData stores the home entity and the list.
 * Each holder constructor scales its views and writes the cover size into adapter fields that
 * binding uses for the image request. Binding fills the texts, styles the label through
 * LabelTypeUtil, records 1-based exposure data and sets a click listener that reports the section
 * index and the position.
 */
package com.zalnenia.client.phone.dub.portrait.adapter;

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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;
import com.zalnenia.client.phone.utils.LabelTypeUtil;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import parent.feed.ParentFeedListener;

import java.util.HashMap;
import java.util.List;

public class TemplateFourAdapter extends RecyclerView.Adapter<TemplateFourAdapter.TemplateFourViewHolder> {
    private final LayoutInflater inflater;
    private final Context context;
    private final ResolutionUtil resolutionUtil;
    /**
     * The scaled 10-unit spacing passed to LabelTypeUtil.applyLabelStyle on each bind.
     */
    private final int spacing;
    private List<SectionSubListEntity> sectionList;
    private ParentHomeEntity homeEntity;
    /**
     * Set from the 163×93 scaled cover size in each holder constructor and read when the cover
     * image is requested.
     */
    private int coverWidth, coverHeight;
    private ParentFeedListener itemClickListener;
    /**
     * The 0-based section index, reported on click as sectionIndex + 1.
     */
    private int sectionIndex;

    public TemplateFourAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        this.spacing = resolutionUtil.px2dp2pxWidthNew(10);
    }

    @NonNull
    @Override
    public TemplateFourViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = inflater.inflate(R.layout.parent_home_template_nine_teen_item_layout, parent, false);
        return new TemplateFourViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TemplateFourViewHolder holder, int position) {
        // sectionList is non-null here because getItemCount returns 0 for a null list. A null
        // entry hides the row, so a recycled row does not show its previous content.
        final SectionSubListEntity section = sectionList.get(position);
        if (section == null) {
            holder.itemView.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(null);
            return;
        }
        // Undoes a hide from an earlier null entry. Exposure data then records
        // holder.getAdapterPosition() + 1, which is 1 for the first row.
        holder.itemView.setVisibility(View.VISIBLE);

        // 数据曝光
        holder.exposureLinearLayout.setExposureBindData(
                buildExposureData(section, holder.getAdapterPosition() + 1, homeEntity));

        // The cover is loaded at the pixel size that the holder constructor stored in coverWidth
        // and coverHeight.
        holder.ivCover.setCommonImg(context, TextUtil.renderString(section.getCoverUrl()), coverWidth, coverHeight);
        holder.tvTitle.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getContext(), R.color.color_231815));
        holder.tvDescribe.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getContext(), R.color.color_999999));
        // The flag is made visible with the same drawable on every bind, whatever the entry.
        holder.ivFlag.setVisibility(View.VISIBLE);
        holder.ivFlag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_dub_item_flag));

        holder.tvTitle.setText(TextUtil.renderString(section.getTitle()));
        // The subtitle goes into the description line under the title.
        holder.tvDescribe.setText(TextUtil.renderString(section.getSubtitle()));

        // 标签样式
        LabelTypeUtil.applyLabelStyle(section.getNewType(), section.getTaglib(), spacing, holder.labelType);

        // The listener is replaced on every bind and captures this bind's section, so a recycled
        // row reports its current entry.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is read at click time, so a holder with no adapter position
                    // reports 0, since -1 + 1 is 0.
                    itemClickListener.onSectionSubList(sectionIndex + 1, homeEntity, section, holder.getAdapterPosition() + 1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the row count at four, so a list of 6 shows 4 rows and a list of 3 shows 3. Entries
        // after the fourth are never bound.
        return sectionList == null ? 0 : Math.min(sectionList.size(), 4);
    }

    public void setData(ParentHomeEntity parentHomeEntity, List<SectionSubListEntity> subLists) {
        this.homeEntity = parentHomeEntity;
        this.sectionList = subLists;
        // Redraws all rows. The list is held by reference, not copied.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ParentFeedListener listener) {
        this.itemClickListener = listener;
    }

    public void setSectionIndex(int sectionIndex) {
        // This does not redraw. Existing click listeners pick up the new value on their next
        // click.
        this.sectionIndex = sectionIndex;
    }

    /**
     * 构造曝光绑定数据
     */
    private HashMap<String, Object> buildExposureData(SectionSubListEntity item, int position,
                                                      ParentHomeEntity homeEntity) {
        // Stores the 1-based position on the entity itself before the entity is put into the
        // exposure map under its rendered id.
        item.setPosition(position);
        HashMap<String, Object> map = new HashMap<>();
        map.put(TextUtil.renderString(item.getId()), item);
        map.put("homeEntity", homeEntity);
        return map;
    }

    /**
     * An inner class, so its constructor can reach resolutionUtil and set the adapter's coverWidth
     * and coverHeight.
     */
    class TemplateFourViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.exposureRoot)
        ExposureLinearLayout exposureLinearLayout;
        @BindView(R.id.linea_container)
        LinearLayout linearContainer;
        @BindView(R.id.card_parent)
        CardView cardView;
        @BindView(R.id.ivCover)
        ImageLoadView ivCover;
        @BindView(R.id.linea_title)
        LinearLayout lineaTitle;
        @BindView(R.id.ivFlag)
        ImageView ivFlag;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescribe)
        TextView tvDescribe;
        @BindView(R.id.labelType)
        LabelTypeImageView labelType;

        public TemplateFourViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fields are null until this bind, so it must come before the layout-param changes
            // below.
            ButterKnife.bind(this, itemView);

            // The casts assume each view's parent layout type in the inflated layout, and a
            // mismatch throws ClassCastException.
            LinearLayout.LayoutParams linearParam = (LinearLayout.LayoutParams) linearContainer.getLayoutParams();
            linearParam.width = resolutionUtil.px2dp2pxWidthNew(163);

            LinearLayout.LayoutParams cardParam = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            cardParam.width = resolutionUtil.px2dp2pxWidthNew(163);
            // The card and the cover share the same 163×93 scaled size, so the cover fills the
            // card.
            cardParam.height = resolutionUtil.px2dp2pxHeightNew(93);

            FrameLayout.LayoutParams ivCoverParam = (FrameLayout.LayoutParams) ivCover.getLayoutParams();
            coverWidth = ivCoverParam.width = resolutionUtil.px2dp2pxWidthNew(163);
            coverHeight = ivCoverParam.height = resolutionUtil.px2dp2pxHeightNew(93);

            LinearLayout.LayoutParams containerParam = (LinearLayout.LayoutParams) lineaTitle.getLayoutParams();
            containerParam.leftMargin = resolutionUtil.px2dp2pxWidthNew(5);
            containerParam.topMargin = resolutionUtil.px2dp2pxHeightNew(6);

            // The flag width uses the width scale and its height uses the height scale.
            LinearLayout.LayoutParams flagParam = (LinearLayout.LayoutParams) ivFlag.getLayoutParams();
            flagParam.width = resolutionUtil.px2dp2pxWidthNew(15);
            flagParam.height = resolutionUtil.px2dp2pxHeightNew(18);
            flagParam.rightMargin = resolutionUtil.px2dp2pxWidthNew(3);

            LinearLayout.LayoutParams titleParam = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            titleParam.height = resolutionUtil.px2dp2pxHeightNew(20);
            // setTextSize with a single argument reads the value as sp. The title is scaled from
            // 14 units and the description from 12.
            tvTitle.setTextSize(resolutionUtil.px2sp2pxNew(14));

            LinearLayout.LayoutParams descParam = (LinearLayout.LayoutParams) tvDescribe.getLayoutParams();
            descParam.height = resolutionUtil.px2dp2pxHeightNew(17);
            descParam.leftMargin = resolutionUtil.px2dp2pxWidthNew(5);
            tvDescribe.setTextSize(resolutionUtil.px2sp2pxNew(12));

            // The label view is hidden when the holder is created, and each bind then passes it to
            // LabelTypeUtil.applyLabelStyle.
            labelType.setVisibility(View.GONE);
        }
    }
}
