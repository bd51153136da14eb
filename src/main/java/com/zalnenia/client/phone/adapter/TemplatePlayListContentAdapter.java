/*
 * Feeds a RecyclerView with one module's subject entries using a single card layout that shows an
 * image, a title, a description and an optional label. The holder constructor scales every size,
 * margin and text size from design-pixel values through ResolutionUtil. It also stores the card
 * size in adapter fields that onBindViewHolder uses to load the image. setData replaces the list
 * and refreshes all rows. Clicks go to the HomeItemClickListener with the module id, the module
 * data and a 1-based slot number.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.HomeItemClickListener;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

class TemplatePlayListContentAdapter
        extends RecyclerView.Adapter<TemplatePlayListContentAdapter.TemplatePlayListContentItemHolder> {
    private LayoutInflater inflater;
    private Context context;
    private List<HomeDataEntity.subject> subjects;
    private HomeItemClickListener clickListener;
    private HomeDataEntity homeData;
    private int moduleId;
    private ResolutionUtil resolution;
    /**
     * Set by the holder constructor. imageWidth is also used as the image's height, so the image
     * is square at the card's width.
     */
    private int imageWidth;
    private int itemWidth;
    /**
     * Card height, applied only to the card's layout params.
     */
    private int itemHeight;

    TemplatePlayListContentAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    @NonNull
    public TemplatePlayListContentItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.template_play_list_item, viewGroup, false);
        return new TemplatePlayListContentItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TemplatePlayListContentItemHolder holder, int position) {
        // getItemCount returns 0 until setData supplies a list, so subjects is non-null whenever a
        // bind happens.
        HomeDataEntity.subject homeContent = subjects.get(position);
        // A null entry leaves an invisible slot that keeps its space. The VISIBLE call below
        // undoes this when the holder is reused for a real entry.
        if (null == homeContent) {
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        // 加载图片
        holder.episodeItemImage.setCustomPlaceholderImg(context, homeContent.getSubModelImg(), itemWidth, imageWidth, R.drawable.place_rank, R.drawable.place_rank);

        holder.itemView.setTag(position);

        holder.tvTitle.setText(TextUtil.renderString(homeContent.getName()));
        holder.tvContent.setText(TextUtil.renderString(homeContent.getDescp()));
        // The label shows only when the rendered tag string equals "0" exactly; any other value
        // hides it, even one that merely contains 0.
        if (TextUtils.equals("0", TextUtil.renderString(homeContent.getModelTags()))) {
            holder.tvLabel.setVisibility(View.VISIBLE);
            holder.tvLabel.setText("最近");
        } else {
            // Hidden explicitly so a recycled holder does not keep the label from an earlier row.
            holder.tvLabel.setVisibility(View.GONE);
        }

        // Captures position at bind time. setData rebinds all rows, so the index follows the current
        // list.
        holder.itemView
                .setOnClickListener(view -> {
                    onItemClick(homeContent, position, view);
                });
    }

    @Override
    public int getItemCount() {
        if (subjects == null) {
            return 0;
        }
        return subjects.size();
    }

    public void setData(HomeDataEntity homeData, List<HomeDataEntity.subject> list) {
        this.homeData = homeData;
        this.subjects = list;
        notifyDataSetChanged();
    }

    public void setItemClickListener(HomeItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private void onItemClick(HomeDataEntity.subject subject, int position, View view) {
        if (clickListener != null) {
            // position + 1 makes the row at position 0 slot 1.
            clickListener.onBannerClick(moduleId, homeData, subject, position + 1);
        }
    }

    /**
     * moduleId is read only when a click happens, so it may be set before or after setData.
     */
    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    /**
     * As an inner class, its constructor writes itemWidth, imageWidth and itemHeight on the
     * adapter. These hold values once the first holder exists, which is before any bind.
     */
    class TemplatePlayListContentItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lineaTitle)
        LinearLayout lineaTitle;
        @BindView(R.id.tvLabel)
        TextView tvLabel;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.episode_item_image)
        ImageLoadView episodeItemImage;
        @BindView(R.id.episode_item_parent)
        CardView episodeItemParent;

        TemplatePlayListContentItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This cast requires the card's parent to be a FrameLayout. The image, title row and
            // texts are cast to LinearLayout params, so their parent must be a LinearLayout.
            FrameLayout.LayoutParams parentParams = (FrameLayout.LayoutParams) episodeItemParent.getLayoutParams();
            // The card width and the image width both come from the 452.16 design width.
            itemWidth = imageWidth = resolution.px2dp2pxWidth(452.16f);
            itemHeight = resolution.px2dp2pxHeight(619.2f);
            parentParams.width = itemWidth;
            parentParams.height = itemHeight;
            parentParams.bottomMargin = resolution.px2dp2pxHeight(3.0f);

            LinearLayout.LayoutParams imageLp = (LinearLayout.LayoutParams) episodeItemImage.getLayoutParams();
            imageLp.width = itemWidth;
            imageLp.height = imageWidth;

            LinearLayout.LayoutParams lineaTitleLp = (LinearLayout.LayoutParams) lineaTitle.getLayoutParams();
            lineaTitleLp.leftMargin = resolution.px2dp2pxWidth(23.04f);
            lineaTitleLp.rightMargin = resolution.px2dp2pxWidth(57.600002f);
            lineaTitleLp.topMargin = resolution.px2dp2pxHeight(28.800001f);

            LinearLayout.LayoutParams tvLabelLp = (LinearLayout.LayoutParams) tvLabel.getLayoutParams();
            tvLabelLp.width = resolution.px2dp2pxWidth(80.64f);
            tvLabelLp.height = resolution.px2dp2pxHeight(46.08f);
            // Text sizes are scaled with px2sp2px, while the dimensions use the width or height
            // scaling.
            tvLabel.setTextSize(resolution.px2sp2px(28.800001f));

            LinearLayout.LayoutParams tvTitleLp = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            tvTitleLp.height = resolution.px2dp2pxHeight(57.600002f);
            tvTitle.setTextSize(resolution.px2sp2px(40.32f));

            LinearLayout.LayoutParams tvContentLp = (LinearLayout.LayoutParams) tvContent.getLayoutParams();
            tvContentLp.topMargin = resolution.px2dp2pxHeight(11.52f);
            tvContentLp.leftMargin = resolution.px2dp2pxWidth(23.04f);
            tvContentLp.rightMargin = resolution.px2dp2pxWidth(57.600002f);
            tvContent.setTextSize(resolution.px2sp2px(34.56f));
        }
    }
}
