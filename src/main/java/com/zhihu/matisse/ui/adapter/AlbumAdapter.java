/*
 * RecyclerView adapter that shows one row per album read from a Cursor. Each bind moves the cursor
 * to the row's position, builds an Album from it, and fills the name, the media count and a
 * thumbnail loaded through SelectionSpec's image engine. The adapter closes the cursor it holds
 * when swapCursor installs a different one, and a null or closed cursor counts as zero items. A
 * click rebuilds the Album at the bound position and passes it to an optional listener.
 */
package com.zhihu.matisse.ui.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zhihu.matisse.R;
import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.entity.SelectionSpec;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {

    private final Context context;
    private Cursor cursor;
    private final Drawable placeholder;
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, Album album);
    }

    public AlbumAdapter(Context context) {
        this.context = context;
        // Resolves the placeholder from the current theme attribute once. The TypedArray must be
        // recycled after reading.
        TypedArray ta = context.getTheme().obtainStyledAttributes(
                new int[]{R.attr.album_thumbnail_placeholder});
        placeholder = ta.getDrawable(0);
        ta.recycle();
    }

    @NonNull
    @Override
    public AlbumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.album_list_item, parent, false);
        return new AlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumViewHolder holder, int position) {
        if (cursor == null || cursor.isClosed()) {
            return;
        }

        // If the move fails the holder keeps its previous contents, though the click listener
        // below is still replaced.
        if (cursor.moveToPosition(position)) {
            Album album = Album.valueOf(cursor);
            holder.nameView.setText(album.getDisplayName(context));
            holder.countView.setText(String.valueOf(album.getCount()));

            SelectionSpec.getInstance().imageEngine.loadThumbnail(
                    context,
                    context.getResources().getDimensionPixelSize(R.dimen.media_img_size),
                    placeholder,
                    holder.thumbnail,
                    album.getCoverUri()
            );
        }


        // The position is captured at bind time, but getAlbum reads the cursor again when clicked,
        // so the click yields whatever row that position holds then.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                Album album = getAlbum(position);
                if (album != null) {
                    itemClickListener.onItemClick(position, album);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (cursor == null || cursor.isClosed()) return 0;
        return cursor.getCount();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public Album getAlbum(int position) {
        // Gives null for a null or closed cursor and for any position where moveToPosition fails,
        // such as -1 or a position at or beyond the count.
        if (cursor != null && !cursor.isClosed() && cursor.moveToPosition(position)) {
            return Album.valueOf(cursor);
        }
        return null;
    }

    public void swapCursor(Cursor newCursor) {
        // Passing the same cursor does nothing, which avoids closing the cursor being kept.
        // Otherwise the old cursor is closed and must not be used by callers afterwards. Passing
        // null empties the list.
        if (cursor != newCursor) {
            if (cursor != null) {
                cursor.close();
            }
            cursor = newCursor;
            notifyDataSetChanged();
        }
    }


    public static class AlbumViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView nameView;
        TextView countView;

        public AlbumViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.album_cover);
            nameView = itemView.findViewById(R.id.album_name);
            countView = itemView.findViewById(R.id.album_media_count);
        }
    }
}
