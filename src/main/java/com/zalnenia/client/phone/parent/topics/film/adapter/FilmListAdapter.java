/*
 * Turns a list of FilmEntity rows into a mixed RecyclerView. Each entity's getType() becomes the
 * view type, onCreateViewHolder maps that type to a holder class, and onBindViewHolder hands the
 * entity to that holder's bindData. The list is replaced as a whole through setDatas, which
 * triggers a full rebind, and subclasses work on the same list through the protected items field.
 */
package com.zalnenia.client.phone.parent.topics.film.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.topics.film.adapter.holder.BaseFilmHolder;
import com.zalnenia.client.phone.parent.topics.film.adapter.holder.CommentListHolder;
import com.zalnenia.client.phone.parent.topics.film.adapter.holder.EpisodeHolder;
import com.zalnenia.client.phone.parent.topics.film.adapter.holder.ImageHolder;
import com.zalnenia.client.phone.parent.topics.film.adapter.holder.LevelInfoHolder;
import com.zalnenia.client.phone.parent.topics.film.adapter.holder.RcmdFilmHolder;
import com.zalnenia.client.phone.parent.topics.film.adapter.holder.TextInfoHolder;
import com.zalnenia.client.phone.parent.topics.film.adapter.holder.TrailerHolder;
import com.zalnenia.client.phone.parent.topics.film.entity.FilmEntity;

import java.util.List;

public class FilmListAdapter extends RecyclerView.Adapter<BaseFilmHolder<?>> {

    /**
     * Null until setDatas is first called; getItemCount reports that as zero rows.
     */
    protected List<FilmEntity> items;

    @NonNull
    @Override
    public BaseFilmHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 1 to 6 pick a specific holder; any other value, including 0 or a negative, falls
        // back to TextInfoHolder, so an unknown type still renders as a text row.
        switch (viewType){
            case 1:
                return new LevelInfoHolder(parent);
            case 2:
                return new ImageHolder(parent);
            case 3:
                return new EpisodeHolder(parent);
            case 4:
                return new CommentListHolder(parent);
            case 5:
                return new RcmdFilmHolder(parent);
            case 6:
                return new TrailerHolder(parent);
            default:
                return new TextInfoHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseFilmHolder<?> holder, int position) {
        holder.bindData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    public void setDatas(List<FilmEntity> data){
        // Keeps the caller's list reference rather than a copy, so later edits to that list only
        // show after another notify call.
        this.items = data;
        notifyDataSetChanged();
    }

}
