/*
 * Shows theme packages as cards with an image, title, count text and optional label, and forwards
 * card taps to a listener with the entity and its position. setData and clearItems change the
 * internal list in place and refresh all rows. Each MyViewHolder, when created, sizes its views
 * and writes the image size into the adapter's itemWidth and itemHeight fields. onBindViewHolder
 * then passes those fields to the image loader, which works because RecyclerView creates a holder
 * before binding it.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.listener.OnItemClickListener;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.bean.video.PkgEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

public class AllThemeListAdapter extends RecyclerView.Adapter<AllThemeListAdapter.MyViewHolder> {
    private final LayoutInflater inflater;
    private final Context context;
    private final ResolutionUtil resolutionUtil;
    /**
     * Owned by the adapter and never replaced. setData copies the caller's elements into it, so
     * later changes to the caller's list do not reach the adapter.
     */
    private List<PkgEntity> pkgList = new ArrayList<>();
    private onItemClickListener itemClickListener;
    private OnItemClickListener<PkgEntity> pkgClickListener;
    /**
     * Shared by all holders: each holder's constructor sets it to the same scaled size, and bind
     * reads it for image loading.
     */
    private int itemWidth;
    private int itemHeight;

    public AllThemeListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    public void clearItems() {
        pkgList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return pkgList == null ? 0 : pkgList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final PkgEntity entity = pkgList.get(position);
        holder.title.setText(entity.getThemeTitle());
        // Builds the count text around getDramaCount(); for example, 12 gives 共12集.
        holder.number.setText("共" + entity.getDramaCount() + "集");
        holder.mImg.setPlayEpisodeImg(context, entity.getMainImg(), itemWidth, itemHeight);
        // The label is shown only when getNewType() is 1. Visibility is set both ways because a
        // recycled holder keeps the previous row's state.
        holder.labelImage.setVisibility(entity.getNewType() == 1 ? View.VISIBLE : View.GONE);
        // The lambda captures this bind's entity and position, and each bind replaces the previous
        // listener on the recycled view.
        holder.itemView.setOnClickListener(v -> dispatchItemClick(entity, position, v));
    }

    private void dispatchItemClick(PkgEntity entity, int position, View v) {
        // Taps are dropped whenever ScreenUtils.isFastClick() returns true, before the listener is
        // consulted.
        if (ScreenUtils.isFastClick()) {
            return;
        }
        if (pkgClickListener != null) {
            pkgClickListener.onItemClickListener(entity, position);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.all_theme_list_item, parent, false);
        return new MyViewHolder(v);
    }

    public void setItemClickListener(onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<PkgEntity> subjects) {
        pkgList.clear();
        // A null argument makes addAll throw NullPointerException after the old items have already
        // been cleared.
        pkgList.addAll(subjects);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<PkgEntity> listener) {
        pkgClickListener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_item)
        ImageLoadView mImg;
        @BindView(R.id.title_item)
        TextView title;
        @BindView(R.id.number_item)
        TextView number;
        @BindView(R.id.card_item_parent)
        CardView cardItemParent;
        @BindView(R.id.label_image_item)
        LabelTypeImageView labelImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cardItemParent.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidth(743.04f);

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mImg.getLayoutParams();
            // The chained assignment sets the image's layout size and records the same pixel
            // values in the adapter fields used by onBindViewHolder.
            itemWidth = lp.width = resolutionUtil.px2dp2pxWidth(743.04f);
            itemHeight = lp.height = resolutionUtil.px2dp2pxWidth(273.6f);

            RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
            RelativeLayout.LayoutParams numberLayoutParams = (RelativeLayout.LayoutParams) number.getLayoutParams();
            // Title and count share one height. The title's left margin and the count's right
            // margin also share one value.
            titleLayoutParams.height = numberLayoutParams.height = resolutionUtil.px2dp2pxHeight(80.64f);
            titleLayoutParams.leftMargin = numberLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(23.04f);
            title.setTextSize(resolutionUtil.px2sp2px(34.56f));
            number.setTextSize(resolutionUtil.px2sp2px(34.56f));
            labelImage.setRadius(resolutionUtil.px2dp2pxWidth(28));
            labelImage.setType(4);
            // Hidden at creation; onBindViewHolder shows it or hides it for each entity.
            labelImage.setVisibility(View.GONE);
        }
    }
}
