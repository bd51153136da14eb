/*
 * Lists song search results, each row showing a title and an album line, and reports row clicks to
 * an OnSearchResultListener with the position and the entity. The list starts empty. setSongs
 * replaces it, appendSongs extends it, and clear empties it, and each of the three notifies the
 * RecyclerView so the rows stay in step with the data. Every row uses one layout and one holder
 * type, whose height and text sizes are scaled through ResolutionUtil.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.listener.OnSearchResultListener;
import com.zalnenia.library.bean.search.SearchDramaEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchSongListAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private Context context;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;
    private List<SearchDramaEntity> songs;
    private int itemHeight,itemWidth;
    private OnSearchResultListener searchResultListener;

    public SearchSongListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(context);
        // Starting with an empty list lets appendSongs and clear run before any setSongs call.
        songs = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // createItemViewHolder builds only MyViewHolder, so this cast holds for every row.
        bindItemViewHolder((MyViewHolder) holder, position);
    }

    @NonNull
    public MyViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.module_activity_song_list_item, parent, false);
        return new MyViewHolder(view);
    }

    public void bindItemViewHolder(@NonNull MyViewHolder holder, int position) {
        SearchDramaEntity item = songs.get(position);
        holder.songName.setText(item.getTitle());
        // The album title is shown after a fixed label prefix.
        holder.audioName.setText("专辑：" + item.getAlbumTitle());

        // The position tag is rewritten on each bind, so onClick reads the row the view currently
        // shows.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return songs == null ? 0 : songs.size();
    }

    public void setSongs(List<SearchDramaEntity> songs) {
        // The given list is stored as is, so later appendSongs and clear calls change that same
        // list object.
        this.songs = songs;
        notifyDataSetChanged();
    }

    public void appendSongs(List<SearchDramaEntity> songs) {
        // The index of the first new row is taken before adding: with 10 songs and 5 appended,
        // rows 10 to 14 are announced as inserted and the existing rows are not redrawn.
        int start = this.songs.size();
        this.songs.addAll(songs);
        notifyItemRangeInserted(start, songs.size());
    }

    public void clear() {
        // The stored list is emptied in place rather than dropped, so appending afterwards still
        // works.
        songs.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        // The listener receives both the index and the entity at that index.
        if (searchResultListener != null) searchResultListener.onClick(position, songs.get(position));
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.song_name)
        TextView songName;
        @BindView(R.id.audio_name)
        TextView audioName;
        @BindView(R.id.item_parent)
        RelativeLayout itemParent;
        @BindView(R.id.divider)
        View divider;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //根据比例设置间距及字体大小
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) itemParent.getLayoutParams();
            layoutParams.height = resolutionUtil.px2dp2pxHeight(144f);

            songName.setTextSize(resolutionUtil.px2sp2px(40.32f));
            audioName.setTextSize(resolutionUtil.px2sp2px(34.56f));
        }
    }

    public void setOnSearchResultListener(OnSearchResultListener userActionListener) {
        this.searchResultListener = userActionListener;
    }
}
