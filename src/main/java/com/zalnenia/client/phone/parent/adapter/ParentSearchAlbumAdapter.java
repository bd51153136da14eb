/*
 * Shows song search results in a RecyclerView, one row per song with cover, highlighted title,
 * subtitle, optional score and first tag. Callers fill the list through addData and clearData.
 * Binding stores each row's position as its tag and makes the adapter itself the click listener
 * for every row. A click passes the network and fast-click checks and is reported to the
 * search-result listener. It then either hands the position to the blacklist listener when the
 * item is restricted or opens the audio player.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.parent.callback.IndexActionListener;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.OnSearchResultListener;
import com.zalnenia.library.bean.search.ParentSearchAllEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ParentSearchAlbumAdapter extends RecyclerView.Adapter<ParentSearchAlbumAdapter.MyViewHolder> implements View.OnClickListener {

    private Context context;
    private final LayoutInflater inflater;
    /**
     * Created empty in the constructor and only mutated, never replaced; getData hands out this
     * same list, so outside changes need a matching notify call.
     */
    private List<ParentSearchAllEntity.Song> songs;
    /**
     * Receives onSelect with the clicked position for restricted songs; if left null, such clicks
     * do nothing further.
     */
    private IndexActionListener blacklistListener;
    private OnSearchResultListener searchResultListener;

    public ParentSearchAlbumAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        songs = new ArrayList<>();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivCover)
        ImageLoadView ivCover;
        @BindView(R.id.label)
        TypefaceTextView label;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.subtitle)
        TextView subtitle;
        @BindView(R.id.evgScoreLayout)
        LinearLayout evgScoreLayout;
        @BindView(R.id.evgScore)
        TextView evgScore;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void addData(List<ParentSearchAllEntity.Song> songs) {
        this.songs.addAll(songs);
        // The range starts at the old end: with 4 songs held and 3 added the size becomes 7, so
        // the start is 7 - 3 = 4 and the count 3. The argument must not be null, since addAll
        // would throw before any notify.
        notifyItemRangeInserted(this.songs.size() - songs.size(), songs.size());
    }

    public void clearData() {
        songs.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.parent_search_audio_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int i) {
        final ParentSearchAllEntity.Song song = songs.get(i);
        holder.title.setText(Html.fromHtml(TextUtil.renderString(song.getTitleRed())));

        holder.subtitle.setText(TextUtil.renderString(song.getSubtitle()));
        // Visibility is set on both branches because a recycled holder keeps the previous song's
        // state.
        if (TextUtil.isEmpty(song.getEvgScore())) {
            holder.evgScoreLayout.setVisibility(View.GONE);
        } else {
            holder.evgScoreLayout.setVisibility(View.VISIBLE);
            holder.evgScore.setText(song.getEvgScore());
        }

        // Posting defers the load until the view has been laid out, so getWidth and getHeight give
        // real sizes instead of 0 on a new row; the corner radius comes from the sw_12dp
        // dimension.
        holder.ivCover.post(new Runnable() {
            @Override
            public void run() {
                holder.ivCover.setCommonCornersImg(context,
                        song.getCoverUrl(),
                        context.getResources().getDimensionPixelOffset(R.dimen.sw_12dp),
                        holder.ivCover.getWidth(),
                        holder.ivCover.getHeight());
            }
        });

        // onClick reads this position back to find the song; one adapter instance is the listener
        // for all rows.
        holder.itemView.setTag(i);

        holder.itemView.setOnClickListener(this);

        // Only the first tag is shown: "pop,kids" shows "pop", and a tag with no comma is shown
        // whole.
        if (!TextUtil.isEmpty(song.getTags())) {
            String[] arr = splitTags(song.getTags());
            if (arr !=null && arr.length > 0) {
                holder.label.setVisibility(View.VISIBLE);
                holder.label.setText(arr[0]);
            } else {
                holder.label.setVisibility(View.GONE);
            }
        } else {
            holder.label.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        if (songs == null) {
            return 0;
        }
        return songs.size();
    }

    @Override
    public void onClick(View v) {
        // Checks run in order: without a connection a toast is shown and nothing else happens, a
        // click that ScreenUtils.isFastClick flags is dropped silently, and only then is the row
        // resolved from its tag.
        if (!NetworkUtil.isConnected(context)) {
            ToastUtil.showShortToast(context, context.getString(R.string.net_error_not_data_tip));
            return;
        }
        if (ScreenUtils.isFastClick()) {
            return;
        }
        int pos = (int) v.getTag();
        if (searchResultListener != null) {
            searchResultListener.onClick(pos, songs.get(pos));
        }
        // The search-result listener has already been told about this click, even when the song
        // then turns out to be restricted.
        if (isRestrictedItem(songs.get(pos).getLang())) {
            if (blacklistListener != null) {
                blacklistListener.onSelect(pos);
            }
        } else {
            ParentRouter.openAudioPlayer(songs.get(pos).getId(), 0, songs.get(pos).getLang());
        }
    }

    /**
     * 分离标签
     */
    private String[] splitTags(String tags) {
        String[] arr = null;
        if(!TextUtil.isEmpty(tags)) {
            // String.split drops trailing empty parts, so "a,b," yields ["a", "b"]; empty input
            // returns null, which the caller treats as no label.
            if(tags.contains(",")) {
                arr = tags.split(",");
            } else {
                arr = new String[] {tags};
            }
        }
        return arr;
    }

    public void setOnBlacklistListener(IndexActionListener listener) {
        this.blacklistListener = listener;
    }

    public void setonSearchResultListener(OnSearchResultListener searchResultListener) {
        this.searchResultListener = searchResultListener;
    }

    /**
     * True only when the stored content-model selection equals 2 and the item's lang value equals
     * 1; the preference is queried on each call.
     */
    private boolean isRestrictedItem(int type) {
        return ((LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect() == 2) && type == 1);
    }

    public List<ParentSearchAllEntity.Song> getData() {
        return songs;
    }
}
