/*
 * Shows a horizontal list of sung-record cards whose pixel sizes come from ResolutionUtil scaling.
 * Each card gets a rounded cover image and a name. An optional shadow overlay is switched on or
 * off for every card at once. Taps on a card and on its delete button go to a
 * HistoryCartoonItemListener as an adapter position. Each holder's constructor writes the
 * adapter-wide itemWidth and itemHeight, and onBindViewHolder reads them, so sizing depends on
 * RecyclerView creating a holder before binding it.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.MyRatingBar;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.HistoryCartoonItemListener;
import com.zalnenia.library.bean.sing.SingRecordEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

public class MySingListAdapter extends RecyclerView.Adapter<MySingListAdapter.MyViewHolder> {
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Set once in the constructor and never replaced; setData and clear change its contents
     * instead, so the list the caller passed in is not kept.
     */
    private List<SingRecordEntity> data;
    private final ResolutionUtil resolution;
    private HistoryCartoonItemListener listener;
    private boolean showShadow;
    /**
     * Corner radius for the cover image and the shadow background, scaled once in the constructor.
     */
    private final int cornerRadius;
    /**
     * Zero until the first MyViewHolder is built; every holder then writes the same scaled values.
     */
    private int itemWidth;
    private int itemHeight;

    public MySingListAdapter(Context context) {
        this.context = context;
        this.data = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        cornerRadius = resolution.px2dp2pxWidth(23.04f);
    }


    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The local name hides the list field; this.data is the list, and data is the single
        // record.
        SingRecordEntity data = this.data.get(position);
        holder.episodeItemName.setText(data.getAccompanyName());
        // The cover URL is cached as a tag keyed by the image's id, so a rebind with the same URL
        // skips reloading. Example: a fresh holder has a null tag, so URL "a" loads and is stored;
        // rebinding "a" is skipped; a recycled holder showing "b" reloads. A null URL on a fresh
        // holder matches the null tag and loads nothing.
        if (!TextUtils.equals(data.getCoverUrl(), (String) holder.episodeItemImage.getTag(R.id.episode_item_image))) {
            holder.episodeItemImage.setTag(R.id.episode_item_image, data.getCoverUrl());
            holder.episodeItemImage.setCommonCornersImg(context, data.getCoverUrl(), cornerRadius, itemWidth, itemHeight);
        }

        if (!showShadow) {
            // INVISIBLE rather than GONE keeps the overlay's space in the layout.
            holder.cartoonItemShadow.setVisibility(View.INVISIBLE);
        } else {
            holder.cartoonItemShadow.setVisibility(View.VISIBLE);
        }

        // Both listeners capture the position at bind time, which is why removeItem rebinds the
        // items after a removal.
        holder.cartoonItemDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemDelete(position);
                }
            }
        });


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // passed only so layout params are resolved.
        View view = inflater.inflate(R.layout.module_activity_sing_list_item, viewGroup, false);

        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.episode_item_image)
        ImageLoadView episodeItemImage;
        @BindView(R.id.label_image)
        LabelTypeImageView labelImage;
        @BindView(R.id.episode_item_name)
        TextView episodeItemName;
        @BindView(R.id.episode_item_stu)
        TextView episodeItemStu;
        @BindView(R.id.class_title)
        TextView classTitle;
        @BindView(R.id.ratingBar)
        MyRatingBar ratingBar;
        @BindView(R.id.class_view)
        RelativeLayout classView;
        @BindView(R.id.item_root_layout)
        RelativeLayout itemRootLayout;
        @BindView(R.id.cartoon_item_delete_btn)
        ImageView cartoonItemDeleteBtn;
        @BindView(R.id.image_parent)
        FrameLayout imageParent;
        @BindView(R.id.cartoon_item_shadow)
        FrameLayout cartoonItemShadow;
        @BindView(R.id.shadow_view)
        View shadowView;
        @BindView(R.id.tv_duration)
        TextView tvDuration;


        /**
         * Sets sizes in code rather than in the layout. Each cast assumes the parent type in the
         * item layout, and a different parent would throw ClassCastException.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // These writes go to the enclosing adapter's fields, which onBindViewHolder later
            // passes to the image loader.
            itemWidth = resolution.px2dp2pxWidth(414.72f);
            itemHeight = resolution.px2dp2pxHeight(233.28f);
            FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) itemRootLayout.getLayoutParams();
            frameLayoutParams.width = itemWidth;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageParent.getLayoutParams();
            layoutParams.width = itemWidth;
            layoutParams.height = itemHeight;
            layoutParams.bottomMargin = resolution.px2dp2pxHeight(20.16f);
            RelativeLayout.LayoutParams stuParams = (RelativeLayout.LayoutParams) episodeItemStu.getLayoutParams();
            stuParams.height = resolution.px2dp2pxHeight(20f);
            episodeItemName.setTextSize(resolution.px2sp2px(43.2f));
            // The shadow's background must be a GradientDrawable so its corners can match the
            // cover's radius.
            GradientDrawable shadowDrawable = (GradientDrawable) shadowView.getBackground();
            shadowDrawable.setCornerRadius(cornerRadius);

            // These two views are always hidden in this list, whatever is bound later.
            classView.setVisibility(View.GONE);
            labelImage.setVisibility(View.GONE);
        }
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * 清除指定元素
     */
    public void removeItem(int position) {
        // An out-of-range position makes List.remove throw before any notify call.
        this.data.remove(position);
        this.notifyItemRemoved(position);
        // Later items shift down one place, and their click listeners still hold old positions, so
        // they are rebound. Example: with 5 items, removing 1 leaves 4 and rebinds positions 1 to
        // 3; removing 4 leaves 4, position equals size, and nothing is rebound.
        if (position != data.size()) { // 如果移除的是最后一个，忽略
            notifyItemRangeChanged(position, data.size() - position);
        }
    }

    public void setShowShadow(boolean showShadow) {
        // Rebinds everything because the flag applies to every visible card.
        this.showShadow = showShadow;
        notifyDataSetChanged();
    }

    public void setListener(HistoryCartoonItemListener listener) {
        this.listener = listener;
    }

    /**
     * A null list leaves the adapter empty, and the elements are copied into the adapter's own
     * list.
     */
    public void setData(List<SingRecordEntity> dataList) {
        this.data.clear();
        if (dataList != null) {
            this.data.addAll(dataList);
        }
        this.notifyDataSetChanged();
    }
}
