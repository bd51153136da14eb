/*
 * Feeds a list of recommended films into a RecyclerView: setFilms stores the list and triggers a
 * rebind, getItemCount reports its size (zero while no list is set), and each row is created and
 * filled by FilmRcmdViewHolder.
 */
package com.zalnenia.client.phone.parent.topics.film.adapter.holder.sub.rcmd;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.library.bean.parent.topics.rcmd.AppRcmdFilmV5VO;

import java.util.List;

public class FilmRcmdAdapter extends RecyclerView.Adapter<FilmRcmdViewHolder> {

    private List<AppRcmdFilmV5VO> films;

    @Override
    public void onBindViewHolder(@NonNull FilmRcmdViewHolder holder, int position) {
        holder.bindData(films.get(position));
    }

    @NonNull
    @Override
    public FilmRcmdViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilmRcmdViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return films == null ? 0 : films.size();
    }

    public void setFilms(List<AppRcmdFilmV5VO> films) {
        this.films = films;
        // Every visible row is rebound, since no per-item change is computed for the new list.
        notifyDataSetChanged();
    }
}
