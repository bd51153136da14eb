/*
 * Shows a list of uploaded images as full-size zoomable pages, one PhotoView per item, and loads
 * each item's URL when it is bound. Holders go into a cache as they attach to the window and leave
 * it as they detach. This lets getPhotoViewAt find the view now showing a given position, and it
 * returns null for any position whose page is not attached.
 */
package com.zalnenia.client.phone.parent.family.qa.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalnenia.client.phone.ImageLoader;
import com.zalnenia.library.bean.family.UploadDTOS;

import java.util.List;

public class PhotoViewAdapter extends RecyclerView.Adapter<PhotoViewAdapter.PhotoViewHolder> {
    /**
     * Backing list, read by position on bind and for the item count; the adapter keeps the
     * reference the caller passed in.
     */
    private final List<UploadDTOS> uploads;
    /**
     * Holds the holders currently attached, each under its own key. Only pages on screen or attached
     * are present.
     */
    private final SparseArray<PhotoViewHolder> holderCache = new SparseArray<>();
    /**
     * Each new holder that attaches takes the next value. Keys have no link to adapter positions,
     * so lookups go through the holders rather than the keys.
     */
    private int nextCacheKey = 0;

    public PhotoViewAdapter(List<UploadDTOS> uploads) {
        this.uploads = uploads;
    }

    /**
     * Scans the attached holders for the one whose current adapter position equals index. With
     * pages at positions 4, 5 and 6 attached, asking for 7 finds none and returns null. A holder
     * whose position is not yet known reports -1 and never matches a valid index.
     */
    public PhotoView getPhotoViewAt(int index) {
        for (int i = 0; i < holderCache.size(); i++) {
            PhotoViewHolder holder = holderCache.valueAt(i);
            if (holder.getAdapterPosition() == index)
                return holder.photoView;
        }
        return null;
    }

    @Override
    @NonNull
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each page fills its parent and fits the whole image, centred, inside it.
        PhotoView view = new PhotoView(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setAdjustViewBounds(true);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        ImageLoader.with(holder.photoView.getContext())
                .load(uploads.get(position).getUrl())
                .into(holder.photoView);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull PhotoViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Each holder gets its own key. Detach removes the entry holding that holder.
        if (holderCache.indexOfValue(holder) < 0)
            holderCache.put(nextCacheKey++, holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull PhotoViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Finds the holder by identity rather than by key, because the key it was stored under is
        // not kept anywhere else.
        int cacheIndex = holderCache.indexOfValue(holder);
        if (cacheIndex >= 0)
            holderCache.removeAt(cacheIndex);
    }

    @Override
    public int getItemCount() {
        return uploads.size();
    }

    static class PhotoViewHolder extends RecyclerView.ViewHolder {
        PhotoView photoView;

        PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            photoView = (PhotoView) itemView;
        }
    }
}
