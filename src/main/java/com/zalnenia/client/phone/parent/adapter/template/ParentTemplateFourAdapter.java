/*
 * Shows a section's items as ranked cover cards, with a rank badge and number on the first ten.
 * setData stores the section's home entity and item list and refreshes the list.
 * onCreateViewHolder inflates a card whose holder sizes its views through ResolutionUtil and
 * stores the cover size in the adapter's coverWidth and coverHeight, which onBindViewHolder then
 * passes to the image loader. Binding also gives each card exposure data and a click handler that
 * reports a one-based section index and position to the listener.
 */
package com.zalnenia.client.phone.parent.adapter.template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.exposure.view.ExposureFrameLayout;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import app.parent.callback.ParentHomeListener;

import java.util.HashMap;
import java.util.List;

public class ParentTemplateFourAdapter extends RecyclerView.Adapter<ParentTemplateFourAdapter.ParentTemplateTwoViewHolder> {

    private final LayoutInflater inflater;
    private final Context context;
    private final ResolutionUtil resolution;

    /**
     * Null until setData runs, and getItemCount treats that as an empty list.
     */
    private List<SectionSubListEntity> entities;
    private ParentHomeEntity homeEntity;
    private int sectionIndex;
    private ParentHomeListener listener;
    /**
     * Cover size in pixels, written by each holder's constructor. Every holder computes the same
     * values, so binding can read them from the adapter.
     */
    private int coverWidth;
    private int coverHeight;

    public ParentTemplateFourAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    /**
     * Writes the one-based position into the item itself, then builds a map keyed by the item's
     * rendered id plus the fixed key homeEntity. The exposure layout receives this map as its bind
     * data.
     */
    private HashMap<String, Object> buildExposureData(SectionSubListEntity subListEntity, int subPosition, ParentHomeEntity entity) {
        subListEntity.setPosition(subPosition);

        HashMap<String, Object> map = new HashMap<>();
        map.put(TextUtil.renderString(subListEntity.getId()), subListEntity);
        map.put("homeEntity", entity);

        return map;
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ParentTemplateTwoViewHolder holder, int position) {

        final SectionSubListEntity entity = entities.get(position);
        // position + 1 makes the exposure position one-based, so the first card reports 1.
        holder.exposureFrameLayout.setExposureBindData(buildExposureData(entity, position + 1, homeEntity));

        holder.ivCover.setCommonImg(context, TextUtil.renderString(entity.getCoverUrl()), coverWidth, coverHeight);

        holder.itemView.setTag(position);

        // Only the first ten cards (positions 0 to 9) show the badge. Later ones hide both views,
        // which matters because a recycled holder may still carry an earlier badge.
        holder.rankingImg.setVisibility(position < 10 ? View.VISIBLE : View.GONE);
        holder.tvPosition.setVisibility(position < 10 ? View.VISIBLE : View.GONE);

        // Positions 0 to 2 each get their own badge image, and positions 3 to 9 share the plain
        // one. For example, position 5 shows the text 6 over the plain badge.
        if (position < 3) {
            holder.tvPosition.setText(String.valueOf(position + 1));
            if (position == 0) {
                holder.rankingImg.setImageResource(R.drawable.parent_week_hot_rank1);
            } else if (position == 1) {
                holder.rankingImg.setImageResource(R.drawable.parent_week_hot_rank2);
            } else if (position == 2) {
                holder.rankingImg.setImageResource(R.drawable.parent_week_hot_rank3);
            }
        } else if (position < 10) {
            holder.tvPosition.setText(String.valueOf(position + 1));
            holder.rankingImg.setImageResource(R.drawable.parent_week_rank_normal);
        } else {
            // The text is cleared because a recycled holder may still hold an earlier rank number,
            // even though the view is hidden.
            holder.tvPosition.setText("");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // sectionIndex and homeEntity are read when the click happens, not when the
                    // card is bound. The position is getAdapterPosition at that moment, plus one.
                    listener.onSectionItemClick(sectionIndex + 1, homeEntity, entity, holder.getAdapterPosition() + 1);
                }
            }
        });

    }

    @NonNull
    @Override
    public ParentTemplateTwoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.parent_home_template_four_item_layout, parent, false);
        return new ParentTemplateTwoViewHolder(view);
    }

    /**
     * Replaces the whole list and rebinds every card. sectionIndex is set separately through
     * setSectionIndex.
     */
    public void setData(ParentHomeEntity homeEntity, List<SectionSubListEntity> entities) {
        this.homeEntity = homeEntity;

        this.entities = entities;

        notifyDataSetChanged();
    }

    public void setListener(ParentHomeListener listener) {
        this.listener = listener;
    }

    public void setSectionIndex(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

    class ParentTemplateTwoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.exposureRoot)
        ExposureFrameLayout exposureFrameLayout;
        @BindView(R.id.linea_container)
        LinearLayout linearContainer;
        @BindView(R.id.card_parent)
        CardView cardView;
        @BindView(R.id.ivCover)
        ImageLoadView ivCover;
        @BindView(R.id.tvPosition)
        TypefaceTextView tvPosition;
        @BindView(R.id.ranking_img)
        ImageView rankingImg;

        public ParentTemplateTwoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            //初始化控件，设置布局的宽高
            FrameLayout.LayoutParams linearContainerParent = (FrameLayout.LayoutParams) linearContainer.getLayoutParams();
            // Container width and bottom margin both scale by width, so the 10-unit gap grows with
            // screen width rather than height.
            linearContainerParent.width = resolution.px2dp2pxWidthNew(140.0F);
            linearContainerParent.bottomMargin = resolution.px2dp2pxWidthNew(10.0F);

            LinearLayout.LayoutParams cardParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            cardParams.width = resolution.px2dp2pxWidthNew(140.0F);
            cardParams.height = resolution.px2dp2pxHeightNew(191.0F);

            // The chained assignment sets the cover's layout size and the adapter fields
            // coverWidth and coverHeight to the same 140 by 191 scaled size that the card uses.
            FrameLayout.LayoutParams coverParams = (FrameLayout.LayoutParams) ivCover.getLayoutParams();
            coverParams.width = coverWidth = resolution.px2dp2pxWidthNew(140.0F);
            coverParams.height = coverHeight = resolution.px2dp2pxHeightNew(191.0F);

            FrameLayout.LayoutParams rankParams = (FrameLayout.LayoutParams) rankingImg.getLayoutParams();
            // A negative top margin lifts the badge 6 scaled units above the card's top edge.
            // tvPosition uses the same offset and right margin, so the number sits over the badge.
            rankParams.topMargin = -resolution.px2dp2pxHeightNew(6.0F);
            rankParams.width = resolution.px2dp2pxWidthNew(32.0F);
            rankParams.height = resolution.px2dp2pxHeightNew(30.0F);
            rankParams.rightMargin = resolution.px2dp2pxWidthNew(8.0F);

            FrameLayout.LayoutParams positionParams = (FrameLayout.LayoutParams) tvPosition.getLayoutParams();
            positionParams.topMargin = -resolution.px2dp2pxHeightNew(6.0F);
            positionParams.width = resolution.px2dp2pxWidthNew(26.0F);
            positionParams.height = resolution.px2dp2pxHeightNew(30.0F);
            positionParams.rightMargin = resolution.px2dp2pxWidthNew(8.0F);
            tvPosition.setTextSize(resolution.px2sp2pxNew(20.0F));
        }
    }


}
