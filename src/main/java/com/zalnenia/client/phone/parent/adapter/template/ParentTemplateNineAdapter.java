/*
 * Shows a section's sub-items as cards with a cover image, a title, an optional subtitle and a
 * label badge, in a light or dark color scheme. Callers pass the list with setData, plus the
 * section index and a listener. onBindViewHolder then fills each holder from its entity, attaches
 * exposure data and installs a click handler that reports to the listener. Each holder constructor
 * scales the card and text sizes, and also records the cover size in adapter fields that binding
 * passes to the image loader.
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
import androidx.core.content.ContextCompat;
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

/**
 * 其他模板
 */
public class ParentTemplateNineAdapter extends RecyclerView.Adapter<ParentTemplateNineAdapter.ParentTemplateNineViewHolder> {

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Null until setData is called, and getItemCount reports zero until then.
     */
    private List<SectionSubListEntity> entities;
    private ParentHomeEntity homeEntity;
    private ParentHomeListener listener;
    /**
     * Index of this section, reported one-based to the listener, so the first section is reported
     * as 1.
     */
    private int sectionPosition;

    /**
     * 图片大小
     */
    private int coverWidth, coverHeight;

    /**
     * 是否显示全部数据
     */
    private boolean showAll = true;

    /**
     * 不显示全部时的条目数
     */
    private int visibleCount = 0;

    /**
     * 圆角
     */
    private final int cornerRadius;

    /**
     * 适配
     */
    private final ResolutionUtil resolution;

    /**
     * When true, text uses white and translucent white colors; otherwise it uses dark gray colors.
     */
    private final boolean isDark;

    public ParentTemplateNineAdapter(Context context, boolean isDark) {
        this.context = context;
        this.isDark = isDark;
        this.inflater = LayoutInflater.from(context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // The badge corner radius is derived once from 10 design units through the scaling helper
        // and reused for every label.
        cornerRadius = resolution.px2dp2pxWidthNew(10);
    }

    @Override
    public int getItemCount() {
        // When showAll is false the count is visibleCount as given, not capped by the list size;
        // for example, 8 entities with visibleCount 4 show only the first 4 rows.
        return entities == null ? 0 : (showAll ? entities.size() : visibleCount);
    }

    @NonNull
    @Override
    public ParentTemplateNineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.parent_home_template_three_item_layout, parent, false);
        return new ParentTemplateNineViewHolder(inflate);
    }

    /**
     * 为条目绑定数据
     */
    @Override
    public void onBindViewHolder(@NonNull ParentTemplateNineViewHolder holder, int position) {
        final SectionSubListEntity entity = entities.get(position);
        if (entity == null) return;
        // Exposure data uses a one-based position, so the row at adapter index 0 is reported as
        // position 1.
        holder.exposureLinearLayout.setExposureBindData(buildExposureParams(entity, position + 1, homeEntity));
        holder.ivCover.setCommonImg(context, TextUtil.renderString(entity.getCoverUrl()), coverWidth, coverHeight);
        holder.tvTitle.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), isDark ? R.color.white : R.color.text_color_33));
        holder.tvDescribe.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), isDark ? R.color.trans_white_80 : R.color.color_999999));
        //为条目中的控件绑定数据
        if (entity.isHistory()) {
            // Visibility is set explicitly in both branches, so a holder reused from the other
            // kind of entry does not keep stale views.
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvDescribe.setVisibility(View.GONE);
            holder.labelType.setVisibility(View.GONE);
            // Entries of type 10 or 12 keep their title unchanged. Other history entries get a
            // language suffix, English when lang is 2 and Chinese otherwise, added only if the
            // title does not already contain it; for example, a title Story with lang 1 becomes
            // Story 中文版.
            if (String.valueOf(10).equals(entity.getType()) || String.valueOf(12).equals(entity.getType())) {
                holder.tvTitle.setText(TextUtil.renderString(entity.getTitle()));
            } else if (String.valueOf(2).equals(TextUtil.renderString(entity.getLang()))) {
                String title = TextUtil.renderString(entity.getTitle());
                if (!title.contains("英文版")) {
                    title += " 英文版";
                }
                holder.tvTitle.setText(title);
            } else {
                String title = TextUtil.renderString(entity.getTitle());
                if (!title.contains("中文版")) {
                    title += " 中文版";
                }
                holder.tvTitle.setText(title);
            }
        } else {
            // An empty title or subtitle hides its view rather than leaving a blank line.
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
            bindLabel(entity.getNewType(), entity.getTaglib(), holder.labelType);
        }

        //设置条目的点击侦听
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if (entity.isHistory()) {
                        // History entries call onSectionExpose on click, and other entries call
                        // onSectionItemClick. Both receive the one-based section index and the
                        // holder's current adapter position plus one, read at click time rather
                        // than at bind time.
                        listener.onSectionExpose(sectionPosition + 1, homeEntity, entity, holder.getAdapterPosition() + 1);
                    } else {
                        listener.onSectionItemClick(sectionPosition + 1, homeEntity, entity, holder.getAdapterPosition() + 1);
                    }
                }
            }
        });

    }

    /**
     * An inner (non-static) class, so its constructor can use the adapter's scaling helper and
     * write the shared cover size fields.
     */
    class ParentTemplateNineViewHolder extends RecyclerView.ViewHolder {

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


        public ParentTemplateNineViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before the layout params below are read, because it fills the view fields
            // these lines use.
            ButterKnife.bind(this, itemView);


            // The casts require the parents in the row layout to be LinearLayout, or FrameLayout
            // for the cover; any other parent type throws ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearContainer.getLayoutParams();
            layoutParams.width = resolution.px2dp2pxWidthNew(163);

            LinearLayout.LayoutParams cardLayoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            cardLayoutParams.width = resolution.px2dp2pxWidthNew(163);
            cardLayoutParams.height = resolution.px2dp2pxHeightNew(93);


            //图片
            FrameLayout.LayoutParams imgParams = (FrameLayout.LayoutParams) ivCover.getLayoutParams();
            // Each holder writes the same scaled values into the adapter's cover fields.
            // onBindViewHolder passes these to the image loader, and since a holder exists before
            // any bind, the fields are set by then.
            coverWidth = imgParams.width = resolution.px2dp2pxWidthNew(163);
            coverHeight = imgParams.height = resolution.px2dp2pxHeightNew(93);

            //标题
            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            titleParams.height = resolution.px2dp2pxHeightNew(20);
            titleParams.leftMargin = resolution.px2dp2pxWidthNew(6);
            titleParams.topMargin = resolution.px2dp2pxHeightNew(5);

            // Text sizes also go through the scaling helper, from 14 for the title and 12 for the
            // subtitle.
            tvTitle.setTextSize(resolution.px2sp2pxNew(14));


            //副标题
            LinearLayout.LayoutParams describeParam = (LinearLayout.LayoutParams) tvDescribe.getLayoutParams();
            describeParam.height = resolution.px2dp2pxHeightNew(17);
            describeParam.leftMargin = resolution.px2dp2pxWidthNew(5);
            tvDescribe.setTextSize(resolution.px2sp2pxNew(12));
        }
    }

    /**
     * Replaces the whole list and display mode, then refreshes every row; visibleCount matters
     * only when showAll is false.
     */
    public void setData(ParentHomeEntity homeEntity, List<SectionSubListEntity> entities, boolean showAll, int visibleCount) {
        this.homeEntity = homeEntity;
        this.entities = entities;
        this.showAll = showAll;
        this.visibleCount = visibleCount;
        notifyDataSetChanged();
    }

    public void setListener(ParentHomeListener listener) {
        this.listener = listener;
    }

    /**
     * The click handler reads this when a row is clicked, so a change applies to later clicks
     * without rebinding.
     */
    public void setSectionPosition(int sectionPosition) {
        this.sectionPosition = sectionPosition;
    }

    /**
     * Stores the one-based position on the entity itself, then builds a map with the entity under
     * its id string and the home entity under homeEntity.
     */
    private HashMap<String, Object> buildExposureParams(SectionSubListEntity entity, int position, ParentHomeEntity homeEntity) {
        entity.setPosition(position);
        HashMap<String, Object> params = new HashMap<>();
        params.put(TextUtil.renderString(entity.getId()), entity);
        params.put("homeEntity", homeEntity);
        return params;
    }

    private void bindLabel(int newType, String taglib, LabelTypeImageView labelType) {
        taglib = TextUtil.renderString(taglib);
        Log.e("标签", "setType: " + taglib + "       " + newType);
        // For active VIP users, the NEW, 更新, 独播 and 推荐 checks come before VIP, 限免 and 免费; for
        // others, 限免, 免费 and VIP come first. For example, a taglib containing both VIP and 限免
        // gives type 20 for an active VIP and type 6 otherwise.
        if (VipManager.getInstance().isVipActive()) {
            labelType.setVisibility(View.VISIBLE);
            labelType.setRadius(cornerRadius);
            // Checks run in order and the first match wins. newType 1 or 2 selects the same badges
            // as the NEW and 更新 tags, and no match hides the label.
            if (taglib.contains("NEW") || 1 == newType) {
                labelType.setType(4);
            } else if (taglib.contains("更新") || 2 == newType) {
                labelType.setType(28);
            } else if (taglib.contains("独播")) {
                labelType.setType(10);
            } else if (taglib.contains("推荐")) {
                labelType.setType(9);
            } else if (taglib.contains("VIP")) {
                labelType.setType(20);
            } else if (taglib.contains("限免")) {
                labelType.setType(6);
            } else if (taglib.contains("免费")) {
                labelType.setType(11);
            } else if (taglib.contains("预告")) {
                labelType.setType(34);
            } else {
                labelType.setVisibility(View.GONE);
            }
        } else {
            labelType.setVisibility(View.VISIBLE);
            labelType.setRadius(cornerRadius);
            if (taglib.contains("限免")) {
                labelType.setType(6);
            } else if (taglib.contains("免费")) {
                labelType.setType(11);
            } else if (taglib.contains("VIP")) {
                labelType.setType(20);
            } else if (taglib.contains("NEW") || 1 == newType) {
                labelType.setType(4);
            } else if (taglib.contains("更新") || 2 == newType) {
                labelType.setType(28);
            } else if (taglib.contains("独播")) {
                labelType.setType(10);
            } else if (taglib.contains("推荐")) {
                labelType.setType(9);
            } else if (taglib.contains("预告")) {
                labelType.setType(34);
            } else {
                labelType.setVisibility(View.GONE);
            }
        }
    }
}
