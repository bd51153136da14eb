/*
 * Shows one home page section as a RecyclerView list where position 0 is a wide big card and every
 * later position is a normal card. setData stores the section entity and its item list, then
 * redraws everything. onCreateViewHolder picks a layout by getItemViewType, and each holder
 * constructor sizes its views through ResolutionUtil and records its cover size in adapter fields.
 * onBindViewHolder then fills covers, texts, colors and corner labels, and attaches exposure data
 * and a click callback. Under a GridLayoutManager, the big card spans two columns.
 */
package com.zalnenia.client.phone.parent.adapter.template;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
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
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.exposure.view.ExposureFrameLayout;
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
import java.util.Objects;

import app.parent.callback.ParentHomeListener;

/**
 * 第十三套模板适配器
 */
public class ParentTemplateThirteenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The two view type values shared by getItemViewType, onCreateViewHolder, onBindViewHolder and
     * the span lookup.
     */
    private static final int TYPE_NORMAL = 2;
    public static final int TYPE_BIG = 1;
    private final LayoutInflater inflater;
    /**
     * Null until setData runs; getItemCount treats null as an empty list, so no bind happens
     * before data arrives.
     */
    private List<SectionSubListEntity> entities;
    private ParentHomeListener clickListener;
    private ParentHomeEntity homeEntity;
    /**
     * The zero-based section index; the click callback reports it plus one.
     */
    private int sectionIndex;
    private final ResolutionUtil resolutionUtil;
    private int labelRadius;
    private final Context context;
    private final boolean useLightTheme;
    /**
     * Written by the holder constructors and used as the image load size in onBindViewHolder. A
     * holder of a type always exists before an item of that type is bound, so the values are set
     * by then.
     */
    private int normalCoverWidth, normalCoverHeight;
    private int bigCoverWidth, bigCoverHeight;

    public ParentTemplateThirteenAdapter(Context context, boolean useLightTheme) {
        this.context = context;
        this.useLightTheme = useLightTheme;
        this.inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // The label corner radius, scaled from a base of 28 by ResolutionUtil, and applied in
        // bindLabel.
        labelRadius = resolutionUtil.px2dp2pxWidth(28);
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 items.
        return entities == null ? 0 : entities.size();
    }

    public void setData(ParentHomeEntity homeEntity, List<SectionSubListEntity> entities) {
        this.homeEntity = homeEntity;
        this.entities = entities;
        // Refreshes every row, so the span lookup and view types are recomputed against the new
        // list.
        notifyDataSetChanged();
    }

    public void setClickListener(ParentHomeListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets the span lookup; any other layout manager lays the big
        // card out like the rest.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int pos) {
                    // Position 0 takes 2 spans and every other position takes 1. With a two-column
                    // grid, this puts the big card on its own row and the rest two per row.
                    if (getItemViewType(pos) == TYPE_BIG) {
                        //第一项显示两列
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Safe only because getItemCount is 0 while entities is null.
        SectionSubListEntity entity = entities.get(position);
        // A null entry returns before anything is set, so a recycled holder keeps the views and
        // click listener from its previous bind.
        if (entity == null) {
            return;
        }
        // The cast below relies on getItemViewType giving the same type that onCreateViewHolder
        // used. The exposure position is 1-based, so item 0 is reported as 1.
        if (getItemViewType(position) == TYPE_BIG) {
            //第一个大图模板
            TemplateThirteenBigItemHolder bigHolder = (TemplateThirteenBigItemHolder) viewHolder;
            //曝光事件
            bigHolder.exposureFrameLayout.setExposureBindData(
                    buildExposureMap(entity, position + 1, homeEntity));
            //大图专辑封面铺满
            bigHolder.ivCover.setCommonImg(context, TextUtil.renderString(entity.getCoverUrl()), bigCoverWidth,
                    bigCoverHeight);
            // An empty title hides the whole title container, including its background and right
            // flag.
            if (TextUtil.isEmpty(entity.getTitle())) {
                bigHolder.lineaTitleContainer.setVisibility(View.GONE);
            } else {
                bigHolder.lineaTitleContainer.setVisibility(View.VISIBLE);
                bigHolder.tvTitle.setText(TextUtil.renderString(entity.getTitle()));
            }
            // The subtitle is set even when empty, unlike the normal card, which hides an empty
            // description.
            bigHolder.tvSubtitle.setText(TextUtil.renderString(entity.getSubtitle()));
            // The entity's text color goes through renderColors with #CC000000 (black with alpha
            // CC) as the fallback argument. Color.parseColor below throws IllegalArgumentException
            // if the result is not a parsable color string.
            String color = TextUtil.renderColors(entity.getTextColor(), "#CC000000");
            // Logs the resolved color on every bind of the big card.
            Log.d("TextColor", "---TextColor: " + color);
            // The title strip background is the rounded drawable tinted with that color.
            // requireNonNull turns a missing drawable into a NullPointerException here, not later
            // in setBackground.
            bigHolder.lineaTitleContainer.setBackground(
                    tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context,
                            R.drawable.conner_parent_template_thirteen_title_bg)),
                            Color.parseColor(color)));
            //角标信息
            bindLabel(entity, bigHolder.mLabelType);
        } else {
            //第二个正常滚动的模板
            TemplateThirteenNormalItemHolder normalHolder = (TemplateThirteenNormalItemHolder) viewHolder;
            //曝光事件
            normalHolder.exposureLinearLayout
                    .setExposureBindData(
                            buildExposureMap(entity, position + 1, homeEntity));
            // Normal covers load at the size the normal holder constructor stored.
            normalHolder.ivCover.setCommonImg(context, TextUtil.renderString(entity.getCoverUrl()), normalCoverWidth,
                    normalCoverHeight);
            //添加字体颜色
            normalHolder.tvTitle.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(),
                    useLightTheme ? R.color.white : R.color.text_color_33));
            // Light theme uses white for both lines. Otherwise, the title uses text_color_33 and
            // the description uses color_999999. The negated test here picks the same pairing as
            // the title line above.
            normalHolder.tvDescribe.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(),
                    !useLightTheme ? R.color.color_999999 : R.color.white));
            // Title and description hide independently when empty, so a card can show only the
            // cover.
            if (TextUtil.isEmpty(entity.getTitle())) {
                normalHolder.tvTitle.setVisibility(View.GONE);
            } else {
                normalHolder.tvTitle.setVisibility(View.VISIBLE);
                normalHolder.tvTitle.setText(TextUtil.renderString(entity.getTitle()));
            }
            // The subtitle is shown here as the description line.
            if (TextUtil.isEmpty(entity.getSubtitle())) {
                normalHolder.tvDescribe.setVisibility(View.GONE);
            } else {
                normalHolder.tvDescribe.setVisibility(View.VISIBLE);
                normalHolder.tvDescribe.setText(TextUtil.renderString(entity.getSubtitle()));
            }
            //角标信息
            bindLabel(entity, normalHolder.mLabelType);
        }

        // A new listener is set on each bind, replacing the one from the holder's previous item.
        // The entity is captured now, but the position is read at click time. Example: section 2
        // (index 1), item at adapter position 3 reports 2 and 4. getAdapterPosition returns -1
        // when the holder has no position, which would be reported as 0.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until setClickListener supplies a listener.
                if (clickListener != null) {
                    clickListener.onSectionItemClick(sectionIndex + 1, homeEntity, entity,
                            viewHolder.getAdapterPosition() + 1);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than TYPE_BIG gets the normal layout. Inflating with attachToRoot false
        // leaves adding the view to RecyclerView, while still using the parent's layout params.
        if (viewType == TYPE_BIG) {
            //大图显示
            View bigLayoutView = inflater.inflate(R.layout
                            .parent_home_template_thirtteen_big_item_layout,
                    parent, false);
            return new TemplateThirteenBigItemHolder(bigLayoutView);
        } else {
            //普通图片滚动显示
            View normalView = inflater.inflate(R.layout
                            .parent_home_template_three_item_layout,
                    parent, false);
            return new TemplateThirteenNormalItemHolder(normalView);
        }
    }

    /**
     * 绑定标注信息 根据VIP是否生效有两套逻辑
     *
     * @param entity    专辑实体类
     * @param labelView 标注视图
     */
    private void bindLabel(SectionSubListEntity entity, LabelTypeImageView labelView) {
        // A null taglib is treated as empty, which matches no tag and hides the label.
        String taglib = entity.getTaglib() == null ? ""
                : entity.getTaglib();
        // The same tags are tested in two priority orders, and the first substring match wins.
        // Example: a taglib containing both VIP and 限免 gives type 20 while VIP is active, because
        // VIP is tested first. Otherwise it gives type 6, because 限免 is tested first.
        if (VipManager.getInstance().isVipActive()) {
            //vip生效
            labelView.setVisibility(View.VISIBLE);
            labelView.setRadius(labelRadius);
            if (taglib.contains("NEW")) {
                labelView.setType(4);
            } else if (taglib.contains("云影院")) {
                labelView.setType(41);
            } else if (taglib.contains("更新")) {
                labelView.setType(28);
            } else if (taglib.contains("独播")) {
                labelView.setType(10);
            } else if (taglib.contains("推荐")) {
                labelView.setType(9);
            } else if (taglib.contains("VIP")) {
                labelView.setType(20);
            } else if (taglib.contains("限免")) {
                labelView.setType(6);
            } else if (taglib.contains("免费")) {
                labelView.setType(11);
            } else if (taglib.contains("预告")) {
                labelView.setType(34);
            } else {
                // The label was made visible above, so it must be hidden again when no tag
                // matches; otherwise a recycled label would stay shown.
                labelView.setVisibility(View.GONE);
            }
        } else {
            //vip未生效
            labelView.setVisibility(View.VISIBLE);
            labelView.setRadius(labelRadius);
            if (taglib.contains("限免")) {
                labelView.setType(6);
            } else if (taglib.contains("免费")) {
                labelView.setType(11);
            } else if (taglib.contains("VIP")) {
                labelView.setType(20);
            } else if (taglib.contains("NEW")) {
                labelView.setType(4);
            } else if (taglib.contains("云影院")) {
                labelView.setType(41);
            } else if (taglib.contains("更新")) {
                labelView.setType(28);
            } else if (taglib.contains("独播")) {
                labelView.setType(10);
            } else if (taglib.contains("推荐")) {
                labelView.setType(9);
            } else if (taglib.contains("预告")) {
                labelView.setType(34);
            } else {
                // Same fallback as the VIP branch: no matching tag hides the label.
                labelView.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is big; every other index, including negative ones, is normal.
        if (position == 0) {
            return TYPE_BIG;
        } else {
            return TYPE_NORMAL;
        }
    }


    /**
     * A non-static inner holder, so its constructor can read resolutionUtil and write the
     * adapter's normal cover size fields.
     */
    class TemplateThirteenNormalItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_parent)
        CardView cardView;
        @BindView(R.id.labelType)
        LabelTypeImageView mLabelType;
        @BindView(R.id.linea_container)
        LinearLayout linearContainer;
        @BindView(R.id.ivCover)
        ImageLoadView ivCover;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescribe)
        TextView tvDescribe;
        @BindView(R.id.exposureRoot)
        ExposureLinearLayout exposureLinearLayout;

        public TemplateThirteenNormalItemHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must come first, because the layout param edits below read the bound fields.
            ButterKnife.bind(this, itemView);
            // Each cast assumes the view's parent in the item layout is a LinearLayout; any other
            // parent makes this a ClassCastException when the holder is created.
            LinearLayout.LayoutParams linearLayoutParams =
                    (LinearLayout.LayoutParams) linearContainer.getLayoutParams();
            // The container and the card share the same 163-unit scaled width, so the text below
            // lines up with the cover.
            linearLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(163);

            //位置调整
            LinearLayout.LayoutParams cardLayoutParans = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            cardLayoutParans.width = resolutionUtil.px2dp2pxWidthNew(163);
            cardLayoutParans.height = resolutionUtil.px2dp2pxHeightNew(93);

            //图片调整
            FrameLayout.LayoutParams coverParans = (FrameLayout.LayoutParams) ivCover.getLayoutParams();
            // The chained assignment sizes the cover view and also stores that size for image
            // loading in onBindViewHolder.
            coverParans.width = normalCoverWidth = resolutionUtil.px2dp2pxWidthNew(163);
            coverParans.height = normalCoverHeight = resolutionUtil.px2dp2pxHeightNew(93);

            //标题调整
            LinearLayout.LayoutParams titleLayoutParam = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            titleLayoutParam.height = resolutionUtil.px2dp2pxHeightNew(20);
            titleLayoutParam.leftMargin = resolutionUtil.px2dp2pxWidthNew(6);
            titleLayoutParam.topMargin = resolutionUtil.px2dp2pxHeightNew(5);
            // Text sizes are scaled through px2sp2pxNew, so they change with the screen like the
            // margins.
            tvTitle.setTextSize(resolutionUtil.px2sp2pxNew(14));

            //描述调整
            LinearLayout.LayoutParams describeLayoutParam = (LinearLayout.LayoutParams) tvDescribe.getLayoutParams();
            describeLayoutParam.height = resolutionUtil.px2dp2pxHeightNew(17);
            describeLayoutParam.leftMargin = resolutionUtil.px2dp2pxWidthNew(5);
            tvDescribe.setTextSize(resolutionUtil.px2sp2pxNew(12));

            // The label starts hidden; bindLabel decides visibility on each bind.
            mLabelType.setVisibility(View.GONE);

        }
    }

    /**
     * A non-static inner holder for position 0, which writes the adapter's big cover size fields
     * in its constructor.
     */
    class TemplateThirteenBigItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_parent)
        CardView cardView;
        @BindView(R.id.exposureRoot)
        ExposureFrameLayout exposureFrameLayout;
        @BindView(R.id.labelType)
        LabelTypeImageView mLabelType;
        @BindView(R.id.relate_container)
        RelativeLayout relateContainer;
        @BindView(R.id.ivCover)
        ImageLoadView ivCover;
        @BindView(R.id.lineaTitleContainer)
        LinearLayout lineaTitleContainer;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivRightFlag)
        ImageView ivRightFlag;
        @BindView(R.id.tvSubtitle)
        TextView tvSubtitle;

        public TemplateThirteenBigItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //设置尺寸
            ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
            // This cast assumes the card's parent in the big layout is a FrameLayout.
            FrameLayout.LayoutParams frameLayout = (FrameLayout.LayoutParams) layoutParams;
            frameLayout.width = resolutionUtil.px2dp2pxWidthNew(335);
            frameLayout.height = resolutionUtil.px2dp2pxHeightNew(139);

            // The container inside the card gets the same 335-unit scaled width as the card.
            FrameLayout.LayoutParams paint = (FrameLayout.LayoutParams) relateContainer.getLayoutParams();
            paint.width = resolutionUtil.px2dp2pxWidthNew(335);

            RelativeLayout.LayoutParams coverParans = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
            // The cover fills the card at 335 by 139 scaled units, and this size is stored for
            // image loading in onBindViewHolder.
            coverParans.width = bigCoverWidth = resolutionUtil.px2dp2pxWidthNew(335);
            coverParans.height = bigCoverHeight = resolutionUtil.px2dp2pxHeightNew(139);

            RelativeLayout.LayoutParams titleParans = (RelativeLayout.LayoutParams) lineaTitleContainer.getLayoutParams();
            titleParans.height = resolutionUtil.px2dp2pxHeightNew(30);
            // The title strip is placed over the cover, 74 scaled units from the top of the
            // relative container.
            titleParans.topMargin = resolutionUtil.px2dp2pxHeightNew(74);
            titleParans.leftMargin = resolutionUtil.px2dp2pxWidthNew(14);

            LinearLayout.LayoutParams titleInparans = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            titleInparans.leftMargin = resolutionUtil.px2dp2pxWidthNew(10);
            tvTitle.setTextSize(resolutionUtil.px2sp2pxNew(14));

            // The right flag is a 16 by 16 scaled square with a 16-unit right margin.
            LinearLayout.LayoutParams rightParans = (LinearLayout.LayoutParams) ivRightFlag.getLayoutParams();
            rightParans.width = resolutionUtil.px2dp2pxWidthNew(16);
            rightParans.height = resolutionUtil.px2dp2pxHeightNew(16);
            rightParans.rightMargin = resolutionUtil.px2dp2pxWidthNew(16);

            // These subtitle margins place it inside the relative container holding the cover.
            RelativeLayout.LayoutParams subTitleParans = (RelativeLayout.LayoutParams) tvSubtitle.getLayoutParams();
            subTitleParans.height = resolutionUtil.px2dp2pxHeightNew(18);
            subTitleParans.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
            subTitleParans.bottomMargin = resolutionUtil.px2dp2pxWidthNew(10);
            tvSubtitle.setTextSize(resolutionUtil.px2sp2pxNew(12));
            // As in the normal holder, bindLabel controls label visibility.
            mLabelType.setVisibility(View.GONE);
        }
    }

    /**
     * This does not trigger a redraw; the value is read when an item is clicked, so it also
     * applies to items that are already bound.
     */
    public void setSectionIndex(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

    /**
     * Writes the 1-based position into the entity as a side effect, then builds a two-entry map.
     * The entity is keyed by its rendered id, and the section entity is keyed by the literal
     * homeEntity. Example: the item at adapter index 3 gets position 4.
     */
    private HashMap<String, Object> buildExposureMap(SectionSubListEntity mData, int position,
                                                    ParentHomeEntity homeEntity) {
        mData.setPosition(position);
        //曝光事件
        HashMap<String, Object> exposureMap = new HashMap<>();
        exposureMap.put(TextUtil.renderString(mData.getId()), mData);
        exposureMap.put("homeEntity", homeEntity);
        return exposureMap;
    }

    /**
     * Tints through DrawableCompat's wrapper and returns that wrapper. Callers must use the
     * returned drawable, as onBindViewHolder does, not the argument.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int colors) {
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, colors);
        return wrappedDrawable;
    }
}
