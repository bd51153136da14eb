/*
 * Shows a list of SectionSubListEntity cards in a RecyclerView, each with a cover image, a title,
 * and the child's nickname, age and round avatar. setData supplies the parent ParentHomeEntity and
 * the list and redraws everything. The holder constructor sizes each view through ResolutionUtil
 * and writes the shared ipHeadSize, coverWidth and coverHeight fields, which binding later passes
 * to the image loader. A holder is always created before it is bound, so those sizes are set by
 * the time they are read. Each bind attaches exposure data and a click handler that reports
 * 1-based section and item positions to ParentHomeListener.
 */
package com.zalnenia.client.phone.parent.adapter.template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.HashMap;
import java.util.List;

import app.parent.callback.ParentHomeListener;

public class ParentTemplateUgcAdapter extends RecyclerView.Adapter<ParentTemplateUgcAdapter.TemplateOneViewHolder> {
    private final Context context;
    private final LayoutInflater inflater;
    private ParentHomeEntity homeEntity;
    private List<SectionSubListEntity> items;
    private ParentHomeListener itemClickListener;
    private final ResolutionUtil resolution;
    private final int spacing;
    /**
     * ipHeadSize, coverWidth and coverHeight are written by every holder constructor with the same
     * scaled values and read in onBindViewHolder. They stay 0 until the first holder exists.
     */
    private int ipHeadSize;
    private int coverWidth;
    private int coverHeight;
    /**
     * Stored 0-based and reported as sectionIndex + 1 on click.
     */
    private int sectionIndex;


    public ParentTemplateUgcAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        spacing = resolution.px2dp2pxWidthNew(10f);
    }

    /**
     * Writes the 1-based position into the entity itself, then builds a two-entry map. The first
     * entry is keyed by the entity's rendered id and maps to the entity; the second maps
     * "homeEntity" to the section. For example, an entity with id "42" at adapter position 0 gets
     * position 1 and the map {"42": entity, "homeEntity": homeEntity}.
     */
    private HashMap<String, Object> buildExposureData(SectionSubListEntity entity, int position, ParentHomeEntity homeEntity) {
        entity.setPosition(position);
        HashMap<String, Object> map = new HashMap<>();
        map.put(TextUtil.renderString(entity.getId()), entity);
        map.put("homeEntity", homeEntity);
        return map;
    }

    @Override
    public int getItemCount() {
        // Returns 0 before setData, so no bind happens while items is null.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final TemplateOneViewHolder holder, final int position) {
        final SectionSubListEntity entity = items.get(position);
        // For a null entry nothing is bound: no exposure data, text, images or click listener are
        // set.
        if (entity == null) return;
        // position + 1 makes the exposure position 1-based, matching what clicks report.
        holder.exposureLinearLayout.setExposureBindData(buildExposureData(entity, position + 1, homeEntity));
        holder.ivCover.setCommonImg(context, TextUtil.renderString(entity.getCoverUrl()), coverWidth, coverHeight);
        // Both text colours are set on every bind, so a recycled holder always ends up with these
        // colours.
        holder.tvTitle.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.text_color_33));
        holder.tvIpName.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_999999));
        holder.tvTitle.setText(TextUtil.renderString(entity.getTitle()));

        // If the child nickname is empty, a fixed placeholder name is used. The name is then
        // joined to the age with one space, so "Mia" with age "5" shows "Mia 5".
        String nickName = TextUtil.isEmpty(entity.getChdNickName()) ? "匿名宝贝" : TextUtil.renderString(entity.getChdNickName());
        holder.tvIpName.setText(nickName.concat(" ").concat(TextUtil.renderString(entity.getChdAge())));

        // With no avatar URL the avatar is set to INVISIBLE rather than GONE, so it keeps its
        // space in the header row.
        if (!TextUtil.isEmpty(entity.getChdAvatarUrl())) {
            holder.ivIpHead.setVisibility(View.VISIBLE);
            holder.ivIpHead.setHeadImg(context, TextUtil.renderString(entity.getChdAvatarUrl()), ipHeadSize, new CircleCropTransformation());
        } else {
            holder.ivIpHead.setVisibility(View.INVISIBLE);
        }

        // The click reads holder.getAdapterPosition() when the click happens, not the position
        // captured at bind time. RecyclerView returns -1 for a holder no longer in the adapter,
        // which would be reported as 0.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null)
                    itemClickListener.onSectionItemClick(sectionIndex + 1, homeEntity, entity, holder.getAdapterPosition() + 1);
            }
        });
    }

    @NonNull
    @Override
    public TemplateOneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; parent only
        // supplies layout params.
        View itemView = inflater.inflate(R.layout.dub_home_template_one_item_layout, parent, false);
        return new TemplateOneViewHolder(itemView);
    }

    /**
     * Replaces both the section and the list, then redraws every cell.
     */
    public void setData(ParentHomeEntity homeEntity, List<SectionSubListEntity> items) {
        this.homeEntity = homeEntity;
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ParentHomeListener listener) {
        this.itemClickListener = listener;
    }

    public void setSectionIndex(int operatedIndex) {
        this.sectionIndex = operatedIndex;
    }

    /**
     * An inner class, so the constructor can use the adapter's resolution and write its size
     * fields.
     */
    class TemplateOneViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.exposureRoot)
        ExposureLinearLayout exposureLinearLayout;

        @BindView(R.id.linea_top)
        LinearLayout lineaTop;
        @BindView(R.id.bgIpHead)
        View bgIpHead;
        @BindView(R.id.ivIpHead)
        ImageLoadView ivIpHead;
        @BindView(R.id.tvIpName)
        TextView tvIpName;

        @BindView(R.id.linea_container)
        LinearLayout linearContainer;
        @BindView(R.id.card_parent)
        CardView cardView;
        @BindView(R.id.ivCover)
        ImageLoadView ivCover;
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public TemplateOneViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before the size code below, because the view fields are null until bound.
            ButterKnife.bind(this, itemView);

            // Each cast assumes the view's parent type in the layout: lineaTop in a LinearLayout,
            // bgIpHead and ivIpHead in a FrameLayout. A different parent would throw
            // ClassCastException here.
            LinearLayout.LayoutParams headLayoutParams = (LinearLayout.LayoutParams) lineaTop.getLayoutParams();
            headLayoutParams.width = resolution.px2dp2pxWidthNew(162f);
            headLayoutParams.height = resolution.px2dp2pxWidthNew(22f);

            FrameLayout.LayoutParams headBgLayoutParams = (FrameLayout.LayoutParams) bgIpHead.getLayoutParams();
            headBgLayoutParams.width = headBgLayoutParams.height = resolution.px2dp2pxWidthNew(22f);

            FrameLayout.LayoutParams headImgLayoutParams = (FrameLayout.LayoutParams) ivIpHead.getLayoutParams();
            // A chained assignment: the avatar gets 20 scaled units on each side, 2 fewer than its
            // 22-unit background. The same value is stored in ipHeadSize for setHeadImg.
            headImgLayoutParams.width = headImgLayoutParams.height = ipHeadSize = resolution.px2dp2pxWidthNew(20f);

            ((LinearLayout.LayoutParams) tvIpName.getLayoutParams()).leftMargin = resolution.px2dp2pxWidthNew(3f);
            tvIpName.setTextSize(resolution.px2sp2pxNew(11f));

            LinearLayout.LayoutParams cardViewLayoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            // Card width scales by screen width, while its height and vertical margins scale by
            // screen height.
            cardViewLayoutParams.width = resolution.px2dp2pxWidthNew(163);
            cardViewLayoutParams.height = resolution.px2dp2pxHeightNew(124f);
            cardViewLayoutParams.topMargin = resolution.px2dp2pxHeightNew(6f);
            cardViewLayoutParams.bottomMargin = resolution.px2dp2pxHeightNew(1f);

            ((FrameLayout.LayoutParams) linearContainer.getLayoutParams()).width = resolution.px2dp2pxWidthNew(162f);
            LinearLayout.LayoutParams imgLayoutParams = (LinearLayout.LayoutParams) ivCover.getLayoutParams();
            // The cover size is stored at the same time as it is applied, so the image request
            // size matches the view.
            imgLayoutParams.width = coverWidth = resolution.px2dp2pxWidthNew(163f);
            imgLayoutParams.height = coverHeight = resolution.px2dp2pxHeightNew(92f);

            LinearLayout.LayoutParams textLayoutParams = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            textLayoutParams.height = resolution.px2dp2pxHeightNew(20f);
            textLayoutParams.leftMargin = textLayoutParams.rightMargin = resolution.px2dp2pxWidthNew(10f);
            textLayoutParams.topMargin = resolution.px2dp2pxHeightNew(6f);
            tvTitle.setTextSize(resolution.px2sp2pxNew(14f));
        }
    }
}
