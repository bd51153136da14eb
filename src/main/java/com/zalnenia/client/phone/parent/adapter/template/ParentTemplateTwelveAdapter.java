/*
 * Shows a section's SectionSubListEntity items as fixed-size cards, each with an icon picked by
 * the entity's id and the entity's title as text. setData supplies the section entity and the
 * list. setSectionPosition and setOnItemClickListener feed the click callback, and each bind
 * attaches exposure data carrying the item's one-based position. The view holder sizes its card,
 * icon and text through ResolutionUtil once, when it is created, so binding only changes content.
 */
package com.zalnenia.client.phone.parent.adapter.template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.HashMap;
import java.util.List;

import app.parent.callback.ParentHomeListener;

public class ParentTemplateTwelveAdapter extends RecyclerView.Adapter<ParentTemplateTwelveAdapter.ParentTemplateTwoViewHolder> {

    /**
     * Items to show; getItemCount treats null as empty.
     */
    private List<SectionSubListEntity> entities;
    private final LayoutInflater inflater;
    private ParentHomeListener clickListener;
    private int sectionPosition;
    private ParentHomeEntity homeEntity;
    private final ResolutionUtil resolutionUtil;

    public ParentTemplateTwelveAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    /**
     * Sets the one-based position on the entity itself, then returns a new map holding the entity
     * under its rendered id and the section under the key homeEntity.
     */
    private HashMap<String, Object> createExposureData(final SectionSubListEntity entity, int position, ParentHomeEntity homeEntity) {
        entity.setPosition(position);
        HashMap<String, Object> map = new HashMap<>();
        map.put(TextUtil.renderString(entity.getId()), entity);
        map.put("homeEntity", homeEntity);
        return map;
    }

    @Override
    public void onBindViewHolder(@NonNull final ParentTemplateTwoViewHolder holder, int position) {

        // Null entries return early, and the holder keeps its previous content.
        final SectionSubListEntity entity = entities.get(position);
        if (entity == null) {
            return;
        }
        // Position is passed one-based; for example, the first item is reported as 1.
        holder.exposureLinearLayout.setExposureBindData(createExposureData(entity, position + 1, homeEntity));
        // Only ids 2, 3 and 4 have icons of their own. Any other id, such as 1 or 7, falls to the
        // default drawable.
        switch (entity.getId()) {
            case "2":
                holder.ivPrefix.setImageResource(R.drawable.icon_parent_filter_age_two);
                break;
            case "3":
                holder.ivPrefix.setImageResource(R.drawable.icon_parent_filter_age_three);
                break;
            case "4":
                holder.ivPrefix.setImageResource(R.drawable.icon_parent_filter_age_four);
                break;
            default:
                holder.ivPrefix.setImageResource(R.drawable.icon_parent_filter_age_one);
                break;
        }
        // The title goes through renderString before being set as the card text.
        holder.tvAge.setText(TextUtil.renderString(entity.getTitle()));
        // The click reports the one-based section index and the holder's one-based position, read
        // at click time. If no listener was set, the click does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onSectionItemClick(sectionPosition + 1, homeEntity, entity, holder.getAdapterPosition() + 1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    @NonNull
    @Override
    public ParentTemplateTwoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = inflater.inflate(R.layout.parent_home_template_twelve_item_layout, parent, false);
        return new ParentTemplateTwoViewHolder(view);
    }

    /**
     * The list is kept by reference, and every visible item is rebound. homeEntity is only stored
     * and passed on here, never read.
     */
    public void setData(ParentHomeEntity homeEntity, List<SectionSubListEntity> entities) {
        this.homeEntity = homeEntity;
        this.entities = entities;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ParentHomeListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Read only when a click happens, so no rebind is needed after changing it.
     */
    public void setSectionPosition(int sectionPosition) {
        this.sectionPosition = sectionPosition;
    }

    /**
     * Inner class so that it can use the adapter's resolutionUtil for sizing.
     */
    class ParentTemplateTwoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_parent_plate_twelve)
        CardView cardView;

        @BindView(R.id.iv_age_prefix_plate_twelve)
        ImageView ivPrefix;

        @BindView(R.id.tv_age_content_plate_twelve)
        TypefaceTextView tvAge;

        @BindView(R.id.exposureRoot)
        ExposureLinearLayout exposureLinearLayout;

        public ParentTemplateTwoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // These casts assume each view's parent in the layout is a LinearLayout. Sizes are set
            // once per holder, not once per bind.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidthNew(163);
            layoutParams.height = resolutionUtil.px2dp2pxHeightNew(48);
            layoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(1);

            LinearLayout.LayoutParams ivPrefixParams = (LinearLayout.LayoutParams) ivPrefix.getLayoutParams();
            ivPrefixParams.width = resolutionUtil.px2dp2pxWidthNew(36);
            ivPrefixParams.height = resolutionUtil.px2dp2pxHeightNew(36);

            LinearLayout.LayoutParams tvAgeParams = (LinearLayout.LayoutParams) tvAge.getLayoutParams();
            tvAgeParams.height = resolutionUtil.px2dp2pxHeightNew(16);
            tvAgeParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(5);
            // The single-argument setTextSize interprets the converted value as sp.
            tvAge.setTextSize(resolutionUtil.px2sp2pxNew(14));
        }
    }
}
