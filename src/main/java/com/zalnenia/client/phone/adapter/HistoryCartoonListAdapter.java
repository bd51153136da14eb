/*
 * Shows play-history records in a RecyclerView as either cartoon cards or song tiles, never both
 * at once: setRecords picks the mode for the whole list, and getItemViewType returns that mode for
 * every position. onCreateViewHolder inflates the matching layout. Each holder's constructor sizes
 * its views through resolutionUtil and writes the measured sizes into adapter fields, which
 * onBindViewHolder then reads when loading cover images. Binding also applies the shared shadow
 * flag and sends row and delete-button clicks, by position, to one HistoryCartoonItemListener. The
 * records change only through setRecords, clearRecords and removeItem, and each of these notifies
 * the view.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenPlayRecord;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.HistoryCartoonItemListener;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

public class HistoryCartoonListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_CARTOON = 1;
    private static final int VIEW_TYPE_SONG = 2;
    private final LayoutInflater layoutInflater;
    private final ResolutionUtil resolutionUtil;
    private Context context;
    /**
     * Owned by the adapter and never null after construction; setRecords copies into it rather
     * than keeping the caller's list.
     */
    private List<GreenPlayRecord> records;
    /**
     * When true every row's shadow overlay is VISIBLE; otherwise it is INVISIBLE, so it still
     * keeps its space in the layout.
     */
    private boolean shadowVisible;
    private HistoryCartoonItemListener itemListener;
    /**
     * Written by ViewHolder's constructor along with cartoonItemHeight, so both hold the card
     * image size only after a cartoon row has been created. The height is the card height minus
     * the title strip.
     */
    private int cartoonItemWidth;
    private int cartoonItemHeight;
    /**
     * Set per list in setRecords: true gives cartoon cards, false gives song tiles.
     */
    private boolean cartoonMode;
    /**
     * Set by SongHolder's constructor, together with episodeCornerRadius, and used when loading
     * song covers. Both stay 0 until the first song row is created.
     */
    private int episodeImageSize;
    private int episodeCornerRadius;

    public HistoryCartoonListAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        this.records = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored, so every row takes the type of the current mode. Switching
        // modes therefore goes through setRecords and its full refresh.
        if (cartoonMode) {
            return VIEW_TYPE_CARTOON;
        } else {
            return VIEW_TYPE_SONG;
        }
    }

    public boolean isCartoonMode() {
        return cartoonMode;
    }

    public void clearRecords() {
        records.clear();
        notifyDataSetChanged();
    }

    /**
     * Expects a valid index; List.remove throws for any other.
     */
    public void removeItem(int position) {
        records.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows that shifted up, so that their click listeners, which capture the
        // position at bind time, report the new index. For example, removing index 1 of 5 leaves 4
        // rows and rebinds positions 1 to 3. Removing index 4 also leaves 4 rows, so the check
        // fails and the call is skipped.
        if (position != records.size()) { // 如果移除的是最后一个，忽略
            notifyItemRangeChanged(position, records.size() - position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type comes from cartoonMode, and the holder was created for the same mode, so the
        // casts below match as long as the mode changes only through setRecords.
        int itemViewType = getItemViewType(position);
        if (itemViewType == VIEW_TYPE_CARTOON) {
            ViewHolder viewHolder = (ViewHolder) holder;
            if (!shadowVisible) {
                viewHolder.cartoonItemShadow.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.cartoonItemShadow.setVisibility(View.VISIBLE);
            }
            final GreenPlayRecord record = records.get(position);
            // Loads the cover at the card image size that ViewHolder's constructor recorded; that
            // constructor has run before any cartoon holder is bound.
            viewHolder.cartoonItemImage.setPlayEpisodeImg(context, record.getCoverUrl(), cartoonItemWidth, cartoonItemHeight);
            viewHolder.cartoonItemTitle.setText(record.getIpName() + " " + record.getSeasonName());
            viewHolder.cartoonItemDeleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        // Reports the position captured at this bind; removeItem keeps it current
                        // by rebinding the rows that shift.
                        itemListener.onItemDelete(position);
                    }
                }
            });
        } else {
            SongHolder viewHolder = (SongHolder) holder;
            if (!shadowVisible) {
                viewHolder.cartoonItemShadow.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.cartoonItemShadow.setVisibility(View.VISIBLE);
            }
            final GreenPlayRecord record = records.get(position);
            viewHolder.episodeItemName.setText(record.getSeasonName());
            // 封面地址未变时不重复加载图片
            if (!TextUtils.equals(record.getCoverUrl(), (String) viewHolder.episodeItemImage.getTag(R.id.episode_item_image))) {
                viewHolder.episodeItemImage.setTag(R.id.episode_item_image, record.getCoverUrl());
                viewHolder.episodeItemImage.setAudioListImg(context, record.getCoverUrl(), episodeCornerRadius, episodeImageSize);
            }
            viewHolder.cartoonItemDeleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onItemDelete(position);
                    }
                }
            });
        }
        // Set for both row types: a tap on the whole row reports onItemClick, while the delete
        // button reports onItemDelete.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_CARTOON) {
            View view = layoutInflater.inflate(R.layout.module_activity_history_cartoon_item, parent, false);
            return new ViewHolder(view);
        } else {
            View view = layoutInflater.inflate(R.layout.module_activity_audio_list_item, parent, false);
            return new SongHolder(view);
        }
    }

    /**
     * Sets the mode before refreshing so that the view types read during the refresh already use
     * it; a null list just empties the adapter.
     */
    public void setRecords(List<GreenPlayRecord> records, boolean cartoonMode) {
        this.cartoonMode = cartoonMode;
        this.records.clear();
        if (records != null) {
            this.records.addAll(records);
        }
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row, because shadow visibility is applied only in onBindViewHolder.
     */
    public void setShadowVisible(boolean shadowVisible) {
        this.shadowVisible = shadowVisible;
        notifyDataSetChanged();
    }

    public void setItemListener(HistoryCartoonItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Holds one cartoon card. Its constructor scales the card and title strip, then stores the
     * image area in the adapter for binding: the card width, and the card height minus the title
     * height.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cartoon_item_image)
        ImageLoadView cartoonItemImage;
        @BindView(R.id.cartoon_item_delete_btn)
        ImageView cartoonItemDeleteBtn;
        @BindView(R.id.cartoon_item_shadow)
        FrameLayout cartoonItemShadow;
        @BindView(R.id.cartoon_item_title)
        TextView cartoonItemTitle;
        @BindView(R.id.cartoon_item_parent)
        CardView cartoonItemParent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            cartoonItemTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));
            FrameLayout.LayoutParams itemLp = (FrameLayout.LayoutParams) cartoonItemParent.getLayoutParams();
            itemLp.width = resolutionUtil.px2dp2pxWidth(414.72f);
            itemLp.height = resolutionUtil.px2dp2pxWidth(302.4f);
            LinearLayout.LayoutParams titleLp = (LinearLayout.LayoutParams) cartoonItemTitle.getLayoutParams();
            titleLp.height = resolutionUtil.px2dp2pxWidth(69.12f);
            cartoonItemWidth = itemLp.width;
            cartoonItemHeight = itemLp.height - titleLp.height;
        }
    }

    /**
     * Holds one square song tile. Its constructor gives the image box and the title the same
     * scaled width, and sets the corner radius shared by cover loading and the shadow view.
     */
    public class SongHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.episode_item_image)
        ImageLoadView episodeItemImage;
        @BindView(R.id.cartoon_item_delete_btn)
        ImageView cartoonItemDeleteBtn;
        @BindView(R.id.cartoon_item_shadow)
        FrameLayout cartoonItemShadow;
        @BindView(R.id.image_parent)
        FrameLayout imageParent;
        @BindView(R.id.episode_item_name)
        TextView episodeItemName;
        @BindView(R.id.shadow_view)
        View shadowView;

        public SongHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // 图片区域
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageParent.getLayoutParams();
            // One scaled value becomes the box height, the box width and episodeImageSize, so the
            // cover is loaded at the box's own size.
            lp.height = lp.width = episodeImageSize = resolutionUtil.px2dp2pxWidth(391.68f);
            // 标题部分
            RelativeLayout.LayoutParams tl = (RelativeLayout.LayoutParams) episodeItemName.getLayoutParams();
            tl.width = episodeImageSize;
            tl.topMargin = resolutionUtil.px2dp2pxHeight(34.56f);
            episodeItemName.setTextSize(resolutionUtil.px2sp2px(34.56f));
            // This cast requires shadow_view to have a GradientDrawable background, which is then
            // rounded to the same radius as the cover.
            episodeCornerRadius = resolutionUtil.px2dp2pxWidth(14.4f);
            ((GradientDrawable) shadowView.getBackground()).setCornerRadius(episodeCornerRadius);
        }

    }

}
