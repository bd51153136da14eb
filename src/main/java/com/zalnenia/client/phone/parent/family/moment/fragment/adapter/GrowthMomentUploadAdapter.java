/*
 * Shows the media picked for a moment either as a grid of image tiles plus an add tile, or as one
 * video tile, and reports taps through a single listener. setItems replaces the list and decides
 * the mode: when the first video URL found has type "vd", the adapter switches to single-video
 * mode and picks a wide or tall tile from that item's place value. getItemCount and
 * getItemViewType derive the rows from the item list, maxCount and the mode. onCreateViewHolder
 * and onBindViewHolder then build and fill the matching holder, and deletes and item clicks report
 * adapter positions.
 */
package com.zalnenia.client.phone.parent.family.moment.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.family.moment.utils.MediaUtils;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.family.UploadDTOS;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GrowthMomentUploadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Images and the add tile appear only in grid mode; one of the two video types appears only in
     * single-video mode.
     */
    private static final int TYPE_IMAGE       = 0;
    private static final int TYPE_WIDE_VIDEO  = 1;
    private static final int TYPE_TALL_VIDEO  = 2;
    private static final int TYPE_ADD         = 3;

    private Context        context;
    private List<UploadDTOS> items;
    /**
     * Written only by setItems; while true the list collapses to one video row.
     */
    private boolean singleVideoMode = false;
    /**
     * Chooses the wide or tall video layout. It is read only in single-video mode, and setItems
     * leaves it unchanged when no video is found.
     */
    private boolean isWideVideo     = true;
    /**
     * Cap on the number of grid rows, with the add tile counted.
     */
    private int     maxCount        = 9;

    private UploadActionListener listener;
    public interface UploadActionListener {
        void onItemClick(int position);
        void onAddClick();
        void onDelClick(int position);
    }

    public GrowthMomentUploadAdapter(Context context) {
        this.context = context;
        this.items   = new ArrayList<>();
    }

    private void onAddTapped(View v) {
        if (listener != null) {
            listener.onAddClick();
        }
    }

    private void onWideVideoDeleteClick(int position, View v) {
        if (listener != null) {
            listener.onDelClick(position);
        }
    }

    private void onTallVideoDeleteClick(int position, View v) {
        if (listener != null) {
            listener.onDelClick(position);
        }
    }

    private void onImageDeleteClick(int position, View v) {
        if (listener != null) {
            listener.onDelClick(position);
        }
    }

    /**
     * Fired by a tap anywhere on a row, including the add tile, whose position equals
     * items.size().
     */
    private void onItemTapped(int position, View v) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    @Override
    public int getItemCount() {
        // Single-video mode always shows exactly one row, built from the first item.
        if (singleVideoMode) {
            return 1;
        }
        // For example, 3 items with maxCount 9 give 4 rows, the last being the add tile. Nine or
        // more items give 9 rows and no add tile, so items past the ninth are not shown.
        return (items.size() < maxCount) ? (items.size() + 1) : maxCount;
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile is the last row only while there is room for more items; with a full grid
        // the last row is an ordinary image.
        if (!singleVideoMode && position == getItemCount() - 1 && items.size() < maxCount) {
            return TYPE_ADD;
        }
        if (singleVideoMode) {
            return isWideVideo ? TYPE_WIDE_VIDEO : TYPE_TALL_VIDEO;
        }
        return TYPE_IMAGE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from current state rather than read from the holder. The casts
        // below assume the holder was created for this same state.
        int type = getItemViewType(position);
        if (type == TYPE_ADD) {
            ((AddImageViewHolder) holder).image.setOnClickListener(v -> onAddTapped(v));
        } else if (type == TYPE_WIDE_VIDEO) {
            // In single-video mode the position is 0, so this reads the first item.
            String id = items.get(position).getId();
            WideVideoViewHolder vh = (WideVideoViewHolder) holder;
            // 显示删除按钮并绑定点击
            vh.closeButton.setVisibility(View.VISIBLE);
            vh.closeButton.setOnClickListener(v -> {
                onWideVideoDeleteClick(position,v);
            });
            String uri;
            // An item with an id uses its preview URL as the thumbnail; one without an id shows
            // its own URL.
            if (id != null){
                uri = items.get(position).getPreviewUrl();
            }else {
                uri = items.get(position).getUrl();
            }
            vh.videoView.setCommonCenterCropImg(uri);
        } else if (type == TYPE_TALL_VIDEO) {
            String id = items.get(position).getId();
            TallVideoViewHolder vh = (TallVideoViewHolder) holder;
            // Unlike the wide holder, this close button's visibility comes only from the holder's
            // constructor.
            vh.closeButton.setOnClickListener(v -> {
                onTallVideoDeleteClick(position,v);
            });
            String uri;
            if (id != null){
                uri = items.get(position).getPreviewUrl();
            }else {
                uri = items.get(position).getUrl();
            }

            vh.videoView.setCommonCenterCropImg(uri);
        }

        if (type == TYPE_IMAGE) {
            // Image tiles always load the item URL, even when the item has an id.
            String uri = items.get(position).getUrl();
            ImageViewHolder vh = (ImageViewHolder) holder;

            vh.closeButton.setOnClickListener(v -> {
                onImageDeleteClick(position,v);
            });

            vh.imageView.setCommonCenterCropImg(uri);
        }

        // Every row, whatever its type, also reports a tap on its root view with the position it
        // was bound at.
        holder.itemView.setOnClickListener(v -> {
            onItemTapped(position,v);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false, so each inflated view gets layout params
        // from the parent that the holders then resize.
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_ADD) {
            View v = inflater.inflate(R.layout.item_growth_moment_add_image_layout, parent, false);
            return new AddImageViewHolder(v);
        }
        if (viewType == TYPE_WIDE_VIDEO) {
            View v = inflater.inflate(R.layout.item_growth_moment_video_layout, parent, false);
            return new WideVideoViewHolder(v);
        }
        if (viewType == TYPE_TALL_VIDEO) {
            // Wide and tall videos share one layout and differ only in the size their holders
            // force.
            View v = inflater.inflate(R.layout.item_growth_moment_video_layout, parent, false);
            return new TallVideoViewHolder(v);
        }
        // Any other type, which here means TYPE_IMAGE, gets an image tile.
        View v = inflater.inflate(R.layout.item_growth_moment_grid_img_layout, parent, false);
        return new ImageViewHolder(v);
    }

    public void setItems(List<UploadDTOS> uris) {
        // The adapter keeps its own list, so later changes to the caller's list are not seen until
        // setItems runs again.
        items.clear();
        singleVideoMode = false;
        // A null list leaves no items, which in grid mode shows only the add tile.
        if (uris != null) {
            for (UploadDTOS u : uris) {
                // Only the first video file found decides the mode. For example, a first video
                // with type "vd" and place 1 gives one wide video row, while a video of any other
                // type leaves grid mode on.
                if (MediaUtils.isVideoFile(u.getUrl())) {
                    singleVideoMode = Objects.equals(u.getType(), "vd");
                    isWideVideo = Objects.equals(u.getPlace(), Integer.valueOf(1));
                    break;
                }
            }
            items.addAll(uris);
        }
        // A full refresh is used because the row count and every row's type can change at once.
        notifyDataSetChanged();
    }

    public void setOnActionListener(UploadActionListener l) {
        this.listener = l;
    }

    /**
     * “添加”按钮 ViewHolder
     */
    class AddImageViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public AddImageViewHolder(@NonNull View itemView) {
            super(itemView);
            // Inner holders use the adapter's context to read a dimension resource and force a
            // fixed square size on the row view, overriding the layout file; image tiles get the
            // same size.
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            lp.width  = context.getResources().getDimensionPixelSize(R.dimen.sw_100dp);
            lp.height = context.getResources().getDimensionPixelSize(R.dimen.sw_100dp);
            itemView.setLayoutParams(lp);
            image = itemView.findViewById(R.id.photoAddImage);
        }
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageLoadView imageView;
        ImageView     closeButton;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            lp.width  = context.getResources().getDimensionPixelSize(R.dimen.sw_100dp);
            lp.height = context.getResources().getDimensionPixelSize(R.dimen.sw_100dp);
            itemView.setLayoutParams(lp);
            imageView   = itemView.findViewById(R.id.iv_growth_moment_img);
            closeButton = itemView.findViewById(R.id.iv_close);
            // The close button is made visible once here, and binding never hides it for image
            // tiles.
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 宽视频 ViewHolder
     */
    class WideVideoViewHolder extends RecyclerView.ViewHolder {
        ImageLoadView videoView;
        ImageView     closeButton;

        public WideVideoViewHolder(@NonNull View itemView) {
            super(itemView);
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            lp.width  = context.getResources().getDimensionPixelSize(R.dimen.sw_215dp);
            lp.height = context.getResources().getDimensionPixelSize(R.dimen.sw_162dp);
            itemView.setLayoutParams(lp);
            videoView   = itemView.findViewById(R.id.iv_growth_moment_video);
            closeButton = itemView.findViewById(R.id.iv_close);
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 高视频 ViewHolder
     */
    class TallVideoViewHolder extends RecyclerView.ViewHolder {
        ImageLoadView videoView;
        ImageView     closeButton;

        public TallVideoViewHolder(@NonNull View itemView) {
            super(itemView);
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            // Same layout as the wide holder, but with its own fixed width and height.
            lp.width  = context.getResources().getDimensionPixelSize(R.dimen.sw_160dp);
            lp.height = context.getResources().getDimensionPixelSize(R.dimen.sw_215dp);
            itemView.setLayoutParams(lp);
            videoView   = itemView.findViewById(R.id.iv_growth_moment_video);
            closeButton = itemView.findViewById(R.id.iv_close);
            closeButton.setVisibility(View.VISIBLE);
        }
    }
}
