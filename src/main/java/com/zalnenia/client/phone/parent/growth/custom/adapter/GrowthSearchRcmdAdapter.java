/*
 * Shows recommended growth search entries in a RecyclerView as a ranked list. The first three rows
 * show a rank image, later rows show the rank number as text, and every row shows the entry's
 * circular cover, name, sub name, score and an optional tag label. setData swaps the list and
 * redraws it, and setOnItemClickListener registers the receiver of taps. Each bind stores the
 * row's position as the view tag and makes the adapter the click handler, so onClick reads that
 * tag back to find the entry it reports. Sizes, margins and fonts are set once per holder, scaled
 * through ResolutionUtil.
 */
package com.zalnenia.client.phone.parent.growth.custom.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.braterio.GrowthSearchEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

import app.listener.OnItemClickListener;

/**
 * 推荐适配器
 *
 */
public class GrowthSearchRcmdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private final Context context;
    private final LayoutInflater inflater;

    private final ResolutionUtil resolution;
    /**
     * Held as the reference passed to setData; it is null until then, and getItemCount treats null
     * as an empty list.
     */
    private List<GrowthSearchEntity> entities;
    /**
     * Optional; while it is null, taps are ignored.
     */
    OnItemClickListener itemClickListener;

    public GrowthSearchRcmdAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }


    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        GrowthSearchEntity entity = entities.get(position);

        ViewHolder viewHolder = (ViewHolder) holder;
        // onClick looks up the entity through this tag, so it must be rewritten on every bind
        // because holders are reused for other positions.
        viewHolder.itemView.setTag(position);
        // Ranks 1 to 3 use the three drawables in numImage; numText is set INVISIBLE, not GONE, so
        // it keeps its place in the layout.
        if (position == 0) {
            viewHolder.numText.setVisibility(View.INVISIBLE);
            viewHolder.numImage.setVisibility(View.VISIBLE);
            viewHolder.numImage.setBackgroundResource(R.drawable.search_rcmd_one);
        } else if (position == 1) {
            viewHolder.numText.setVisibility(View.INVISIBLE);
            viewHolder.numImage.setVisibility(View.VISIBLE);
            viewHolder.numImage.setBackgroundResource(R.drawable.search_rcmd_two);
        } else if (position == 2) {
            viewHolder.numText.setVisibility(View.INVISIBLE);
            viewHolder.numImage.setVisibility(View.VISIBLE);
            viewHolder.numImage.setBackgroundResource(R.drawable.search_rcmd_three);
        } else {
            // From the fourth row on, the rank is written as text: position 3 shows "4" and
            // position 9 shows "10". Every branch sets the visibility of both views because a
            // recycled holder may still carry the other state.
            viewHolder.numText.setVisibility(View.VISIBLE);
            viewHolder.numImage.setVisibility(View.INVISIBLE);
            viewHolder.numText.setText(String.valueOf(position + 1));
        }

        // The cover is requested at the same scaled 50 square that the constructor gives ipHeader.
        viewHolder.ipHeader.setCommonCircleImg(context, entity.getCoverUrl(), resolution.px2dp2pxWidthNew(50f), resolution.px2dp2pxWidthNew(50f));
        viewHolder.title.setText(entity.getName());
        viewHolder.subtitle.setText(entity.getSubName());
        viewHolder.uText.setText(entity.getEvgScore());
        viewHolder.itemView.setOnClickListener(this);

        // The label is shown only when tags has text; otherwise it is GONE and takes no space.
        // Both branches set visibility so a recycled holder does not keep an earlier row's label.
        if (!TextUtil.isEmpty(entity.getTags())) {
            viewHolder.labelText.setText(entity.getTags());
            viewHolder.labelText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.labelText.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {
        // Reads back the position stored at bind time; onBindViewHolder sets the tag before
        // registering this listener, so the cast finds an Integer.
        int position = (int) view.getTag();
        if (itemClickListener != null) {
            itemClickListener.onItemClickListener(entities.get(position), position);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.growth_search_rcmd_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root_layout)
        RelativeLayout rootLayout;
        @BindView(R.id.numImage)
        ImageView numImage;
        @BindView(R.id.numText)
        TextView numText;
        @BindView(R.id.ipHeader)
        ImageLoadView ipHeader;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.labelText)
        TextView labelText;
        @BindView(R.id.subtitle)
        TextView subtitle;
        @BindView(R.id.uImg)
        ImageView uImg;
        @BindView(R.id.uText)
        TextView uText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Text sizes and geometry do not depend on the row, so they are set here once per
            // holder instead of on each bind.
            numText.setTextSize(resolution.px2sp2pxNew(16f));
            title.setTextSize(resolution.px2sp2pxNew(14f));
            subtitle.setTextSize(resolution.px2sp2pxNew(12f));
            RelativeLayout.LayoutParams numImageLyParams = (RelativeLayout.LayoutParams) numImage.getLayoutParams();
            numImageLyParams.height = resolution.px2dp2pxWidthNew(22f);
            // numImage and numText get the same scaled 22 square and 19 left margin, so a rank
            // image and a rank number sit in the same spot.
            numImageLyParams.width = numImageLyParams.height;
            numImageLyParams.leftMargin = resolution.px2dp2pxWidthNew(19f);

            RelativeLayout.LayoutParams numTextLyParams = (RelativeLayout.LayoutParams) numText.getLayoutParams();
            numTextLyParams.height = resolution.px2dp2pxWidthNew(22f);
            numTextLyParams.width = numTextLyParams.height;
            numTextLyParams.leftMargin = resolution.px2dp2pxWidthNew(19f);
            // The rank number uses the bold font, while the label below uses the light font.
            Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
            numText.setTypeface(typeface);

            RelativeLayout.LayoutParams ipHeaderLyParams = (RelativeLayout.LayoutParams) ipHeader.getLayoutParams();
            ipHeaderLyParams.height = resolution.px2dp2pxWidthNew(50f);
            ipHeaderLyParams.width = ipHeaderLyParams.height;
            ipHeaderLyParams.leftMargin = resolution.px2dp2pxWidthNew(50f);
            ipHeaderLyParams.rightMargin = resolution.px2dp2pxWidthNew(10f);

            RelativeLayout.LayoutParams labelTextLyParams = (RelativeLayout.LayoutParams) labelText.getLayoutParams();
            labelTextLyParams.leftMargin = resolution.px2dp2pxWidthNew(5f);
            labelTextLyParams.width = resolution.px2dp2pxWidthNew(30f);
            labelTextLyParams.height = resolution.px2dp2pxHeightNew(16f);

            // uImg's params are cast to LinearLayout.LayoutParams, which only works while its
            // parent in the item layout is a LinearLayout.
            LinearLayout.LayoutParams uImgLyParams = (LinearLayout.LayoutParams) uImg.getLayoutParams();
            uImgLyParams.width = resolution.px2dp2pxWidthNew(10f);
            uImgLyParams.height = resolution.px2dp2pxWidthNew(10f);

            Typeface labeltypeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_light_typeface);
            labelText.setTextSize(resolution.px2sp2pxNew(10f));
            labelText.setTypeface(labeltypeface);

            uText.setTextSize(resolution.px2sp2pxNew(10f));
        }
    }

    /**
     * Replaces the list and redraws every row; passing null makes the list empty.
     */
    public void setData(List<GrowthSearchEntity> entities) {
        this.entities = entities;
        notifyDataSetChanged();
    }

    /**
     * Replaces any earlier listener; passing null stops click reports.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }
}
