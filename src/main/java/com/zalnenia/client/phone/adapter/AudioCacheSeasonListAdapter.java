/*
 * Shows downloaded audio entries, with an optional header row first. getItemViewType returns the
 * header type only for position 0 while headerShown is true, and onBindViewHolder subtracts one
 * from every later position to index entities. Clicks on rows, on delete buttons and on the header
 * go to a single OnSeasonActionListener. Row callbacks carry entity indexes, which match the
 * indexes removeItem takes. Every data, header or mode setter calls notifyDataSetChanged, so the
 * next bind reads the new state.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.entity.GreenDownloadMusicEntity;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

public class AudioCacheSeasonListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;

    /**
     * View types: TYPE_TOP for the header row and TYPE_LIST for entity rows.
     */
    private static final int TYPE_TOP = 0x01;
    private static final int TYPE_LIST = 0x02;
    private boolean headerShown;
    private boolean editMode;
    /**
     * Starts as an empty list. setData may replace it with the caller's own list, which clear and
     * removeItem then modify in place.
     */
    private List<GreenDownloadMusicEntity> entities;
    private OnSeasonActionListener listener;
    /**
     * Pixel sizes computed once through resolutionUtil and shared by every holder.
     * imageParentWidth is the square image side and name width; cornerRadius rounds images and
     * backgrounds.
     */
    private int imageParentWidth;
    private int cornerRadius;

    public AudioCacheSeasonListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.resolutionUtil = ResolutionUtil.getInstance(context);
        this.entities = new ArrayList<GreenDownloadMusicEntity>();

        imageParentWidth = resolutionUtil.px2dp2pxWidth(391.68f);
        cornerRadius = resolutionUtil.px2dp2pxWidth(14.4f);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than TYPE_TOP gets a list row.
        if (viewType == TYPE_TOP) {
            View view = inflater.inflate(R.layout.module_activity_audio_downloading_item, parent, false);
            return new TopHolder(view);
        } else {
            View view = inflater.inflate(R.layout.module_activity_audio_list_item, parent, false);
            return new ListHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        int type = getItemViewType(position);
        if (type == TYPE_TOP) {
            TopHolder topHolder = (TopHolder) holder;
            // Listeners are set again on every bind. Edit mode only changes the visibility of the
            // header's state frame, and INVISIBLE keeps the header's layout space.
            topHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onHeaderClick();
                    }
                }
            });

            if (editMode) {
                topHolder.cartoonItemStateFl.setVisibility(View.VISIBLE);
            } else {
                topHolder.cartoonItemStateFl.setVisibility(View.INVISIBLE);
            }
            topHolder.cartoonItemDeleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onHeaderDelete();
                    }
                }
            });
            return;
        }

        ListHolder listHolder = (ListHolder) holder;
        // Converts the adapter position to an entity index. With the header shown, adapter
        // position 3 reads entities.get(2).
        if (headerShown) {
            position -= 1;
        }
        // The shadow frame is visible only in edit mode; INVISIBLE keeps the row's size unchanged.
        if (!editMode) {
            listHolder.cartoonItemShadow.setVisibility(View.INVISIBLE);
        } else {
            listHolder.cartoonItemShadow.setVisibility(View.VISIBLE);
        }
        GreenDownloadMusicEntity entity = entities.get(position);
        listHolder.episodeItemName.setText(entity.getAudioName());
        // The cover URL last requested is kept as a tag on the image view, so a rebind with the
        // same URL skips reloading, while a recycled holder showing another URL reloads. A null
        // URL against a null tag counts as equal, so nothing is loaded.
        if (!TextUtils.equals(entity.getAudioCoverUrl(),
                (String) listHolder.episodeItemImage.getTag(R.id.episode_item_image))) {
            listHolder.episodeItemImage.setTag(R.id.episode_item_image, entity.getAudioCoverUrl());
            listHolder.episodeItemImage.setAudioListImg(context, entity.getAudioCoverUrl(), cornerRadius, imageParentWidth);
        }
        // The captured value is the entity index, not the adapter position, so onItemDelete and
        // onItemClick values can go straight to removeItem or into entity lookups. Because each
        // setter rebinds all rows, the captured values are refreshed after a removal.
        final int itemPos = position;
        listHolder.cartoonItemDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemDelete(itemPos);
                }
            }
        });
        listHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(itemPos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The header adds one row. With the header shown, 4 entities give 5 and null entities give
        // 1. With it hidden, the result is the entity count, or 0 for null.
        return headerShown ? (entities == null ? 1 : (entities.size() + 1)) : (entities == null ? 0 : entities.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (headerShown && position == 0) {
            return TYPE_TOP;
        } else {
            return TYPE_LIST;
        }
    }

    /**
     * Replaces the list and the header flag together, so the position offset and the item count
     * change in a single rebind.
     */
    public void setData(List<GreenDownloadMusicEntity> entities, boolean headerVisible) {
        this.entities = entities;
        this.headerShown = headerVisible;
        notifyDataSetChanged();
    }

    public void setHeaderVisible(boolean shown) {
        this.headerShown = shown;
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * Empties the current list in place and hides the header, which gives a count of 0.
     */
    public void clear() {
        this.entities.clear();
        this.headerShown = false;
        notifyDataSetChanged();
    }

    /**
     * pos is an entity index, such as the one passed to onItemDelete, not an adapter position. The
     * whole list rebinds, so the captured indexes shift down.
     */
    public void removeItem(int pos) {
        this.entities.remove(pos);
        notifyDataSetChanged();
    }

    public void setOnActionListener(OnSeasonActionListener listener) {
        this.listener = listener;
    }

    /**
     * Also extends onItemClickListener, whose onItemClick receives entity indexes from list rows.
     */
    public interface OnSeasonActionListener extends onItemClickListener {
        void onHeaderClick();

        void onItemDelete(int itemPos);

        void onHeaderDelete();
    }

    /**
     * Holder for one entity row. Its constructor makes the image frame a square of
     * imageParentWidth and gives the name the same width.
     */
    public class ListHolder extends RecyclerView.ViewHolder {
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

        public ListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            RelativeLayout.LayoutParams imageParentLayoutParams = (RelativeLayout.LayoutParams) imageParent.getLayoutParams();
            imageParentLayoutParams.height = imageParentLayoutParams.width = imageParentWidth;

            RelativeLayout.LayoutParams episodeItemNameLayoutParams = (RelativeLayout.LayoutParams) episodeItemName.getLayoutParams();
            episodeItemNameLayoutParams.width = imageParentWidth;
            episodeItemNameLayoutParams.height = resolutionUtil.px2dp2pxHeight(69.12f);
            episodeItemName.setGravity(Gravity.BOTTOM);
            episodeItemName.setTextSize(resolutionUtil.px2sp2px(34.56f));

            // The cast requires the shadow view's background to be a GradientDrawable; its corners
            // get the shared radius.
            GradientDrawable drawable = (GradientDrawable) shadowView.getBackground();
            drawable.setCornerRadius(cornerRadius);
        }
    }

    /**
     * Holder for the header row. It gets a fixed width and height from resolutionUtil, has its
     * size text hidden, and uses a rounded local drawable as its background image.
     */
    public class TopHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cartoon_item_title)
        TextView cartoonItemTitle;
        @BindView(R.id.cartoon_item_size)
        TextView cartoonItemsize;
        @BindView(R.id.cartoon_item_title_view)
        LinearLayout cartoonItemTitleView;
        @BindView(R.id.cartoon_item_delete_btn)
        ImageView cartoonItemDeleteBtn;
        @BindView(R.id.cartoon_item_state_fl)
        FrameLayout cartoonItemStateFl;
        @BindView(R.id.item_bg_img)
        ImageLoadView itemBgImg;
        @BindView(R.id.item_parent)
        FrameLayout itemParent;

        public TopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            RelativeLayout.LayoutParams itemParentLayoutParam = (RelativeLayout.LayoutParams) itemParent.getLayoutParams();
            itemParentLayoutParam.width = imageParentWidth;
            itemParentLayoutParam.height = resolutionUtil.px2dp2pxWidth(460.8f);

            cartoonItemTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));

            LinearLayout.LayoutParams titleViewLayoutParam = (LinearLayout.LayoutParams) cartoonItemTitleView.getLayoutParams();
            titleViewLayoutParam.bottomMargin = resolutionUtil.px2dp2pxHeight(72f);

            cartoonItemsize.setVisibility(View.GONE);

            GradientDrawable drawable = (GradientDrawable) cartoonItemStateFl.getBackground();
            drawable.setCornerRadius(cornerRadius);

            // The background comes from a local drawable rather than a URL, rounded with the same
            // radius as the list covers.
            itemBgImg.setLocalCornersImg(context, context.getResources()
                    .getDrawable(R.drawable.audio_cache_item_downloading_bg_image), cornerRadius);
        }
    }
}
