/*
 * Shows growth search results in a RecyclerView, one row per entity. Each row has an HTML-rendered
 * title, a score, and a circular cover that is left out when the entity has no cover URL, in which
 * case the title block moves to the left edge. setData replaces the list and redraws it. Taps go
 * through the adapter as the click handler, which reads the position stored in the view tag and
 * passes that entity to the registered listener. Row height, sizes and margins are set once per
 * holder when it is created.
 */
package com.zalnenia.client.phone.parent.growth.custom.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
 * 搜索结果适配器
 *
 */
public class GrowthSearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private final Context context;
    private final LayoutInflater inflater;

    private final ResolutionUtil resolution;
    /**
     * Null until setData is called; getItemCount and onClick both treat null as having no items.
     */
    private List<GrowthSearchEntity> entities;
    /**
     * Optional; taps are ignored while it is null.
     */
    OnItemClickListener itemClickListener;

    public GrowthSearchResultAdapter(Context context) {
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

        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.itemView.setTag(position);

        GrowthSearchEntity entity = entities.get(position);
        // Html.fromHtml turns markup in the rendered text into styled spans, so tags in the title
        // and score appear as formatting rather than as literal text.
        viewHolder.keyText.setText(Html.fromHtml(TextUtil.renderString(entity.getTitleRed())));
        viewHolder.uText.setText(Html.fromHtml(TextUtil.renderString(entity.getEvgScore())));
        viewHolder.titleLayout.setVisibility(View.VISIBLE);
        viewHolder.searchHeadImg.setVisibility(View.VISIBLE);
        // With no cover, the image is hidden and the title block's left margin drops to 0; with a
        // cover, the image is shown and the margin becomes the scaled 58. Both branches set the
        // margin because a recycled holder keeps whatever value the last bind left.
        if (TextUtil.isEmpty(entity.getCoverUrl())) {
            viewHolder.ipHeader.setVisibility(View.GONE);
            viewHolder.layoutParams.leftMargin = 0;
        } else {
            viewHolder.ipHeader.setVisibility(View.VISIBLE);
            viewHolder.ipHeader.setCommonCircleImg(context, entity.getCoverUrl(), resolution.px2dp2pxWidthNew(50f), resolution.px2dp2pxWidthNew(50f));
            viewHolder.layoutParams.leftMargin = resolution.px2dp2pxWidthNew(58f);
        }
        viewHolder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int position = (int) view.getTag();
        // The tag was set at bind time; if setData has since supplied a shorter or null list, that
        // stale position is dropped instead of indexing past the end.
        if (entities == null || position >= entities.size()) {
            return;
        }
        if (itemClickListener != null) {
            itemClickListener.onItemClickListener(entities.get(position), position);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.growth_search_result_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root_layout)
        RelativeLayout rootLayout;
        @BindView(R.id.searchHeadImg)
        ImageView searchHeadImg;
        @BindView(R.id.ipHeader)
        ImageLoadView ipHeader;
        @BindView(R.id.titleLayout)
        RelativeLayout titleLayout;
        @BindView(R.id.keyText)
        TextView keyText;
        @BindView(R.id.uImg)
        ImageView uImg;
        @BindView(R.id.uText)
        TextView uText;
        /**
         * The title block's params, cached at creation so onBindViewHolder can change the left
         * margin for each row.
         */
        RelativeLayout.LayoutParams layoutParams;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            ViewGroup.LayoutParams rootLayoutParams = rootLayout.getLayoutParams();
            // The row height is fixed at a scaled 56 using the height variant of the scaling,
            // unlike the width-scaled sizes below.
            rootLayoutParams.height = resolution.px2dp2pxHeightNew(56f);

            keyText.setTextSize(resolution.px2sp2pxNew(14f));
            uText.setTextSize(resolution.px2sp2pxNew(10f));

            // The search icon and the cover get square sizes, 30 and 50, each with a scaled left
            // margin.
            RelativeLayout.LayoutParams loLyParams = (RelativeLayout.LayoutParams) searchHeadImg.getLayoutParams();
            loLyParams.width = resolution.px2dp2pxWidthNew(30f);
            loLyParams.height = loLyParams.width;
            loLyParams.leftMargin = resolution.px2dp2pxWidthNew(20f);

            RelativeLayout.LayoutParams ipHeaderLyParams = (RelativeLayout.LayoutParams) ipHeader.getLayoutParams();
            ipHeaderLyParams.width = resolution.px2dp2pxWidthNew(50f);
            ipHeaderLyParams.height = ipHeaderLyParams.width;
            ipHeaderLyParams.leftMargin = resolution.px2dp2pxWidthNew(50f);

            layoutParams = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();

            // Long titles stop growing once they reach a scaled 270 width.
            keyText.setMaxWidth(resolution.px2dp2pxWidthNew(270f));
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
