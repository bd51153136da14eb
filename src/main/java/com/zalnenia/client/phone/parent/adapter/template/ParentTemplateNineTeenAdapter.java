/*
 * Binds up to four entries of one home-page section into fixed-size cards, each with a cover
 * image, an optional history flag, a title, a subtitle and a corner label. setData supplies the
 * section's entity and list and refreshes the row, while setSectionIndex and setItemListener
 * decide where clicks are reported, with 1-based section and item numbers. Each view holder scales
 * its views through ResolutionUtil when it is created and writes the cover size into the adapter's
 * coverWidth and coverHeight, which onBindViewHolder then passes to the image loader. History
 * entries get a flag and a language-tagged title. Other entries get a label chosen by
 * setLabelType, whose priority depends on the user's VIP status.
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

import java.util.HashMap;
import java.util.List;

import app.parent.callback.ParentHomeListener;

public class ParentTemplateNineTeenAdapter extends RecyclerView.Adapter<ParentTemplateNineTeenAdapter.TemplateNineTeenViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Null until setData is called; getItemCount reports zero in that case.
     */
    private List<SectionSubListEntity> items;
    private ParentHomeEntity homeEntity;
    private ParentHomeListener itemListener;
    /**
     * When true, the title and subtitle are drawn white instead of their default colours.
     */
    private boolean selected = false;

    //圆角
    private final int cornerRadius;
    private final ResolutionUtil resolutionUtil;
    /**
     * Cover size in pixels. Each view holder's constructor writes it and every bind reads it; it
     * stays zero until the first holder is created.
     */
    private int coverWidth;
    private int coverHeight;
    private final Context context;
    /**
     * Zero-based position of this section on the home page; listeners receive it plus one.
     */
    private int sectionIndex;

    public ParentTemplateNineTeenAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Corner radius for labels: the design value 10 converted by ResolutionUtil's width
        // scaling.
        cornerRadius = resolutionUtil.px2dp2pxWidthNew(10.0F);
    }

    @Override
    public int getItemCount() {
        // Caps the row at four cards: a list of seven shows four, a list of three shows three, and
        // a null list shows none.
        return items == null ? 0 : (Math.min(items.size(), 4));

    }

    @Override
    public void onBindViewHolder(@NonNull TemplateNineTeenViewHolder holder, int position) {
        // A null entry returns early, leaving a recycled card showing whatever it was last bound
        // to.
        SectionSubListEntity entity = items.get(position);
        if (null == entity) {
            return;
        }
        // getAdapterPosition() + 1 is the 1-based position that buildExposureData stores in the
        // entity and the exposure map.
        holder.exposureLinearLayout.setExposureBindData(buildExposureData(entity, holder.getAdapterPosition() + 1, homeEntity));
        // Requests the cover at the size recorded by the view holders, so it matches the scaled
        // image view.
        holder.ivCover.setCommonImg(context, TextUtil.renderString(entity.getCoverUrl()), coverWidth, coverHeight);
        // Colours are resolved through the application context, not through the adapter's context.
        holder.tvTitle.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), selected ? R.color.white : R.color.text_color_33));
        holder.tvDescribe.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), selected ? R.color.white : R.color.color_999999));

        if (entity.isHistory()) {
            holder.ivFlag.setVisibility(View.VISIBLE);
            holder.tvTitle.setVisibility(View.VISIBLE);
            // A null getType() counts as neither "10" nor "12". Types "10" and "12" keep their
            // title unchanged. Other history titles get a language suffix unless the title already
            // contains it: lang "2" gets the English one, everything else the Chinese one.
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
            // Types "10" and "12" get fixed labels 38 and 37. Every other history type hides the
            // label, and a null type does too.
            if (String.valueOf(10).equals(entity.getType())) {
                holder.labelType.setVisibility(View.VISIBLE);
                holder.labelType.setRadius(cornerRadius);
                holder.labelType.setType(38);
            } else if (String.valueOf(12).equals(entity.getType())) {
                holder.labelType.setVisibility(View.VISIBLE);
                holder.labelType.setRadius(cornerRadius);
                holder.labelType.setType(37);
            } else {
                holder.labelType.setVisibility(View.GONE);
            }
        } else {
            // Hides the flag that a recycled history card may have left visible.
            holder.ivFlag.setVisibility(View.GONE);
            // An empty title collapses the title view. Its old text is left in place because the
            // view is gone.
            if (TextUtil.isEmpty(entity.getTitle())) {
                holder.tvTitle.setVisibility(View.GONE);
            } else {
                holder.tvTitle.setVisibility(View.VISIBLE);
                holder.tvTitle.setText(TextUtil.renderString(entity.getTitle()));
            }
            // Non-history cards take their label from the numeric newType and the tag text.
            setLabelType(entity.getNewType(), entity.getTaglib(), holder.labelType);
        }
        // Applies to history and other entries alike: an empty subtitle hides the description
        // line.
        if (TextUtil.isEmpty(entity.getSubtitle())) {
            holder.tvDescribe.setVisibility(View.GONE);
        } else {
            holder.tvDescribe.setVisibility(View.VISIBLE);
            holder.tvDescribe.setText(TextUtil.renderString(entity.getSubtitle()));
        }
        // A new listener is set on each bind so it captures the entity now shown. The position is
        // read at click time, so it follows later moves.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null) {
                    // History cards report through onSectionExpose and all others through
                    // onSectionItemClick. For example, the third card of the first section is
                    // reported as section 1, item 3.
                    if (entity.isHistory()) {
                        itemListener.onSectionExpose(sectionIndex + 1, homeEntity, entity, holder.getAdapterPosition() + 1);
                    } else {
                        itemListener.onSectionItemClick(sectionIndex + 1, homeEntity, entity, holder.getAdapterPosition() + 1);
                    }
                }
            }
        });

    }

    /**
     * 组装曝光数据
     *
     * @param sectionDataDTO 当前数据类
     * @param position       当前数据index
     * @param homeEntity     首页模版数据
     */
    private HashMap<String, Object> buildExposureData(SectionSubListEntity sectionDataDTO, int position,
                                                      ParentHomeEntity homeEntity) {
        // Writes the 1-based position into the entity object itself, so every holder of that
        // object sees it.
        sectionDataDTO.setPosition(position);

        HashMap<String, Object> sectionMap = new HashMap<>();
        // The entity is keyed by its rendered id, next to the section's home entity under the key
        // "homeEntity".
        sectionMap.put(TextUtil.renderString(sectionDataDTO.getId()), sectionDataDTO);
        sectionMap.put("homeEntity", homeEntity);
        return sectionMap;
    }

    @NonNull
    @Override
    public TemplateNineTeenViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false sizes the view with the parent's layout params without adding it;
        // RecyclerView attaches it later.
        View view = inflater.inflate(R.layout.parent_home_template_nine_teen_item_layout, viewGroup, false);
        return new TemplateNineTeenViewHolder(view);
    }

    public void setData(ParentHomeEntity homeEntity, List<SectionSubListEntity> items) {
        this.homeEntity = homeEntity;
        this.items = items;
        // Full refresh: every visible card is rebound, and getItemCount caps the count at four
        // again.
        notifyDataSetChanged();
    }

    public void setItemListener(ParentHomeListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setSectionIndex(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

    /**
     * Non-static so its constructor can use the adapter's resolutionUtil and set the adapter's
     * cover size fields.
     */
    class TemplateNineTeenViewHolder extends RecyclerView.ViewHolder {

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

        public TemplateNineTeenViewHolder(@NonNull View itemView) {
            super(itemView);
            // The fields must be bound before the layout params below are read.
            ButterKnife.bind(this, itemView);

            // Each cast assumes the view's parent type in the layout: LinearLayout here and for
            // the card, title row, flag and texts, and FrameLayout for the cover. A different
            // parent throws ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearContainer.getLayoutParams();
            // Design sizes of 163 wide by 93 high are scaled on width and height separately, so
            // the card's proportions follow the screen.
            layoutParams.width = resolutionUtil.px2dp2pxWidthNew(163.0F);

            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            layoutParams2.width = resolutionUtil.px2dp2pxWidthNew(163.0F);
            layoutParams2.height = resolutionUtil.px2dp2pxHeightNew(93.0F);

            FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) ivCover.getLayoutParams();
            layoutParams3.width = resolutionUtil.px2dp2pxWidthNew(163.0F);
            layoutParams3.height = resolutionUtil.px2dp2pxHeightNew(93.0F);
            // Records the final cover size in the adapter, so images are requested at the size at
            // which they are shown.
            coverWidth = layoutParams3.width;
            coverHeight = layoutParams3.height;

            LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) lineaTitle.getLayoutParams();
            layoutParams4.leftMargin = resolutionUtil.px2dp2pxWidthNew(5.0F);
            layoutParams4.topMargin = resolutionUtil.px2dp2pxHeightNew(6.0F);

            LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) ivFlag.getLayoutParams();
            layoutParams5.width = resolutionUtil.px2dp2pxWidthNew(11.0F);
            // Both sides use width scaling, so the flag stays square on any screen.
            layoutParams5.height = resolutionUtil.px2dp2pxWidthNew(11.0F);
            layoutParams5.rightMargin = resolutionUtil.px2dp2pxWidthNew(3.0F);

            LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            layoutParams6.height = resolutionUtil.px2dp2pxHeightNew(20.0F);

            // setTextSize(float) reads its argument in sp units.
            tvTitle.setTextSize(resolutionUtil.px2sp2pxNew(14.0F));
            LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams) tvDescribe.getLayoutParams();
            layoutParams7.height = resolutionUtil.px2dp2pxHeightNew(17.0F);
            layoutParams7.leftMargin = resolutionUtil.px2dp2pxWidthNew(5.0F);
            tvDescribe.setTextSize(resolutionUtil.px2sp2pxNew(12.0F));

        }


    }


    /**
     * Chooses a label for a non-history card from the tag text and newType, or hides the label
     * when nothing matches. Matching is by substring and the first hit wins, so the order of the
     * branches sets the priority. VIP users see "NEW" or newType 1, and "更新" or newType 2, first.
     * Other users see "限免", "免费" and "VIP" first. For example, the tag "VIP 更新" gives type 28 for
     * a VIP user but type 20 for anyone else.
     */
    private void setLabelType(int newType, String taglib, LabelTypeImageView labelType) {
        String content = TextUtil.renderString(taglib);
        Log.e("标签", "setType: " + content + "       " + newType);
        //是VIP
        if (VipManager.getInstance().isVipActive()) {
            // The label is made visible up front; the final else hides it again when no rule
            // matches.
            labelType.setVisibility(View.VISIBLE);
            labelType.setRadius(cornerRadius);
            if (content.contains("NEW") || 1 == newType) {
                labelType.setType(4);
            } else if (content.contains("更新") || 2 == newType) {
                labelType.setType(28);
            } else if (content.contains("独播")) {
                labelType.setType(10);
            } else if (content.contains("推荐")) {
                labelType.setType(9);
            } else if (content.contains("VIP")) {
                labelType.setType(20);
            } else if (content.contains("限免")) {
                labelType.setType(6);
            } else if (content.contains("免费")) {
                labelType.setType(11);
            } else if (content.contains("预告")) {
                labelType.setType(34);
            } else {
                labelType.setVisibility(View.GONE);
            }
        } else {
            // Non-VIP ordering: the free and VIP tags outrank the new and updated ones.
            labelType.setVisibility(View.VISIBLE);
            labelType.setRadius(cornerRadius);
            if (content.contains("限免")) {
                labelType.setType(6);
            } else if (content.contains("免费")) {
                labelType.setType(11);
            } else if (content.contains("VIP")) {
                labelType.setType(20);
            } else if (content.contains("NEW") || 1 == newType) {
                labelType.setType(4);
            } else if (content.contains("更新") || 2 == newType) {
                labelType.setType(28);
            } else if (content.contains("独播")) {
                labelType.setType(10);
            } else if (content.contains("推荐")) {
                labelType.setType(9);
            } else if (content.contains("预告")) {
                labelType.setType(34);
            } else {
                labelType.setVisibility(View.GONE);
            }
        }
    }

}
