/*
 * Shows song search results in a RecyclerView, capped at 10 when limited, and opens the audio
 * player on tap. addData appends with a range insert, setData replaces the list and clear empties
 * it. Binding fills highlighted song and album titles and a rounded cover sized after layout, and
 * stores the position as the row tag. onClick checks the network and fast clicks and notifies the
 * search listener. It then either opens the album player or passes language-filtered songs to the
 * IndexActionListener's onSelect.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.OnSearchResultListener;
import com.zalnenia.library.bean.search.ParentSearchAllEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.parent.callback.IndexActionListener;

public class ParentSearchSongListAdapter extends RecyclerView.Adapter<ParentSearchSongListAdapter.MyViewHolder> implements View.OnClickListener {

    private Context context;
    private final LayoutInflater inflater;
    /**
     * Starts empty. setData swaps in the caller's list, which addData and clear then modify.
     */
    private List<ParentSearchAllEntity.Song> songs;
    private OnSearchResultListener searchResultListener;
    private IndexActionListener blacklistListener;
    /**
     * Fixed at construction. It caps the count at 10 and, in the holder, chooses the larger cover
     * margin.
     */
    private boolean limited = true;

    public ParentSearchSongListAdapter(Context context, boolean limited) {
        this.context = context;
        this.limited = limited;
        inflater = LayoutInflater.from(context);
        songs = new ArrayList<>();
    }

    /**
     * True only when the content model setting is 2 and the song's language code is 1.
     */
    private boolean isLangFiltered(int srcLang) {
        return LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getContentModelSelect() == 2
                && srcLang == 1;
    }

    /**
     * Only the newly shown range is notified. Unlimited, with 10 existing and 5 added, positions
     * 10 to 14 are inserted.
     */
    public void addData(List<ParentSearchAllEntity.Song> newSongs) {
        int start = getItemCount();
        songs.addAll(newSongs);
        // With limited set, 10 existing and 5 added, the count is 10 both before and after, so a
        // zero-length range is notified.
        notifyItemRangeInserted(start, getItemCount() - start);
    }

    public void clear() {
        songs.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        final ParentSearchAllEntity.Song song = songs.get(position);

        // Song and album titles are always rendered from their highlight fields as HTML; this
        // adapter has no plain-title mode.
        holder.songName.setText(Html.fromHtml(TextUtil.renderString(song.getTitleRed())));
        holder.albumName.setText(Html.fromHtml(TextUtil.renderString(song.getAlbumTitleRed())));

        // Loads the cover once ivCover has its real size, with a corner radius taken from the
        // sw_8dp dimension. The listener removes itself so it fires once per bind.
        holder.ivCover.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                holder.ivCover.getViewTreeObserver().removeOnPreDrawListener(this);
                final int width = holder.ivCover.getWidth();
                final int height = holder.ivCover.getHeight();
                holder.ivCover.setCommonCornersImg(context, song.getCoverUrl(), context.getResources().getDimensionPixelOffset(R.dimen.sw_8dp), width, height);
                return true;
            }
        });

        // Bind-time position for onClick. The adapter is the one listener for every row.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    public List<ParentSearchAllEntity.Song> getData() {
        return songs;
    }

    @Override
    public int getItemCount() {
        // With limited set, 25 songs show 10 and 7 show 7; without it, 25 show 25.
        return songs == null ? 0 : (limited ? Math.min(songs.size(), 10) : songs.size());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.parent_search_song_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onClick(View view) {
        // Offline taps show a toast and stop before any listener or player is involved.
        if (!NetworkUtil.isNetworkConnected(context)) {
            ToastUtil.showShortToast(context, context.getString(R.string.net_error_not_data_tip));
            return;
        }
        if (ScreenUtils.isFastClick()) return;
        int position = (int) view.getTag();
        // The search listener is told of the tap before the language check, so it also sees
        // filtered songs.
        if (searchResultListener != null) {
            searchResultListener.onClick(position, songs.get(position));
        }
        //按语言过滤
        if (!isLangFiltered(songs.get(position).getLang())) {
            ParentRouter.openAudioPlayerAlbum(songs.get(position).getAlbumId(), songs.get(position).getId(), songs.get(position).getLang());
        } else {
            if(blacklistListener != null){
                blacklistListener.onSelect(position);
            }
        }
    }

    /**
     * Keeps the caller's list by reference and redraws every row.
     */
    public void setData(List<ParentSearchAllEntity.Song> newSongs) {
        this.songs = newSongs;
        notifyDataSetChanged();
    }

    public void setOnBlacklistListener(IndexActionListener listener){
        this.blacklistListener = listener;
    }

    public void setOnSearchResultListener(OnSearchResultListener listener){
        searchResultListener = listener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rootLayout)
        RelativeLayout rootLayout;
        @BindView(R.id.ivCover)
        ImageLoadView ivCover;
        @BindView(R.id.songName)
        TextView songName;
        @BindView(R.id.albumName)
        TextView albumName;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The cast requires ivCover to sit in a RelativeLayout. Its left margin is sw_12dp
            // when limited and sw_6dp otherwise, set once per holder because limited never changes
            // after construction.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)ivCover.getLayoutParams();
            params.leftMargin = context.getResources().getDimensionPixelOffset(!limited ? R.dimen.sw_6dp : R.dimen.sw_12dp);
        }
    }
}
