/*
 * Shows search playlists with a highlighted title, a word-count subtitle and a cover, optionally
 * capped at four rows. Data arrives either through setData, which replaces the list and redraws
 * everything, or through addData, which appends and notifies only the new range. clearData empties
 * the list. A tap is ignored when there is no network or when it comes too soon after the last
 * one; otherwise the listener receives the tapped position and playlist.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.OnSearchResultListener;
import com.zalnenia.library.bean.search.ParentSearchAllEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索内容列表适配器
 */
public class ParentSearchPlayListAdapter extends RecyclerView.Adapter<ParentSearchPlayListAdapter.MyViewHolder>
        implements View.OnClickListener {
    private final LayoutInflater inflater;
    private Context context;
    private List<ParentSearchAllEntity.Playlist> playlists;
    private OnSearchResultListener searchResultListener;
    /**
     * When true, getItemCount shows at most 4 rows, however many playlists are stored.
     */
    private boolean hasLimit = false;
    /**
     * Picks the subtitle label in onBindViewHolder; 6 selects the theme label.
     */
    private int type;

    public ParentSearchPlayListAdapter(Context context, boolean hasLimit, int type) {
        this.context = context;
        this.hasLimit = hasLimit;
        this.type = type;
        inflater = LayoutInflater.from(context);
        playlists = new ArrayList<>();
    }

    private boolean isSpecialLang(int lang) {
        return (LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getContentModelSelect() == 2 && lang == 1);
    }

    /**
     * Appends to the stored list in place, so that list must be non-null and growable. Example:
     * with 3 stored and 2 added, the size becomes 5, and rows 3 and 4 are reported as inserted.
     */
    public void addData(List<ParentSearchAllEntity.Playlist> playlists) {
        this.playlists.addAll(playlists);
        notifyItemRangeInserted(this.playlists.size() - playlists.size(), playlists.size());
    }

    /**
     * No change notification is sent here, so rows already on screen stay until a later notify.
     */
    public void clearData() {
        this.playlists.clear();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ParentSearchAllEntity.Playlist playlist = playlists.get(position);
        // The highlighted title goes through TextUtil.renderString and is then parsed as HTML, so
        // its markup shows as styled text.
        holder.title.setText(Html.fromHtml(TextUtil.renderString(playlist.getTitleRed())));
        // A word count of 0 clears the subtitle text. Type 6 uses the theme label, so 30
        // words show "主题词汇：30个". Other types use the textbook label.
        if (playlist.getWordNum() != 0) {
            holder.subtitle.setText((type == 6 ? "主题词汇：" : "教材对标词汇：") + playlist.getWordNum() + "个");
        } else {
            holder.subtitle.setText("");
        }
        // Posted so that it runs after layout, when the cover's measured width and height are
        // available for the loader.
        holder.ivCover.post(new Runnable() {
            @Override
            public void run() {
                holder.ivCover.setCommonImg(context, playlist.getCoverUrl(), holder.ivCover.getWidth(), holder.ivCover.getHeight());
            }
        });

        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.parent_search_playlist_item, parent, false);
        return new MyViewHolder(inflate);
    }

    /**
     * Returns the stored list itself, so changes made by the caller also change what this adapter
     * holds.
     */
    public List<ParentSearchAllEntity.Playlist> getData() {
        return playlists;
    }

    @Override
    public int getItemCount() {
        if (playlists == null) {
            return 0;
        } else {
            // Example: with hasLimit and 7 playlists there are 4 rows; without it, 7 rows.
            return hasLimit ? Math.min(playlists.size(), 4) : playlists.size();
        }
    }

    @Override
    public void onClick(View view) {
        // The network check runs first, so an offline tap shows a toast and never reaches the
        // fast-click check or the listener.
        if (!NetworkUtil.isNetworkConnected(context)) {
            ToastUtil.showShortToast(context, context.getString(R.string.net_error_not_data_tip));
            return;
        }
        //防止多次点击
        if (ScreenUtils.isFastClick()) {
            return;
        }
        // The tag holds the position set in onBindViewHolder.
        int position = (int) view.getTag();
        if (searchResultListener != null) {
            searchResultListener.onClick(position, playlists.get(position));
        }
    }

    /**
     * Keeps the given list itself and redraws all rows. addData appends to this same list
     * afterwards.
     */
    public void setData(List<ParentSearchAllEntity.Playlist> playlists) {
        this.playlists = playlists;
        notifyDataSetChanged();
    }

    public void setonSearchResultListener(OnSearchResultListener listener) {
        this.searchResultListener = listener;
    }

    /**
     * View holder whose fields ButterKnife fills from the playlist card layout when it is created.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivCover)
        ImageLoadView ivCover;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.subtitle)
        TextView subtitle;
        @BindView(R.id.cardView)
        CardView cardView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
