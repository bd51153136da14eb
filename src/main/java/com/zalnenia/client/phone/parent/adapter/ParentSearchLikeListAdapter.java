/*
 * Shows search "like" entries as cards with a name, an optional score, a cover image and the first
 * of their tags, and handles taps on them. Each bound card stores its position as its tag. onClick
 * reads the tag and reports the tap to the search result listener. It then either asks the
 * blacklist listener to remove an entry whose ip id is blacklisted, or opens the player through
 * ParentRouter, or hands the entry to the listener's onSelect when the language check matches.
 * setData swaps in a new list and redraws.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.OnSearchResultListener;
import com.zalnenia.library.bean.search.ParentSearchAllEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

import app.parent.callback.IndexActionListener;

public class ParentSearchLikeListAdapter extends RecyclerView.Adapter<ParentSearchLikeListAdapter.MyViewHolder>
        implements View.OnClickListener {
    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;
    private Context context;
    /**
     * Starts as an empty list. setData may replace it with null, which getItemCount counts as zero
     * rows.
     */
    private List<ParentSearchAllEntity.like> likes;
    private OnSearchResultListener searchResultListener;
    private IndexActionListener blacklistListener;

    public ParentSearchLikeListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        likes = new ArrayList<>();

    }

    /**
     * True only when the content model setting is 2 and the entry's lang is 1. onClick sends such
     * entries to onSelect instead of opening the player.
     */
    private boolean isSpecialLang(int lang) {
        return (LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getContentModelSelect() == 2 && lang == 1);
    }

    /**
     * Returns null for empty input. "A,B" gives {"A","B"} and "A" gives {"A"}; String.split drops
     * trailing empty parts, so "A," gives {"A"}.
     */
    private String[] splitTags(String tag) {
        String[] tagArr = null;
        if (!TextUtil.isEmpty(tag)) {
            if (tag.contains(",")) {
                tagArr = tag.split(",");
            } else {
                tagArr = new String[]{tag};
            }
        }
        return tagArr;
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ParentSearchAllEntity.like like = likes.get(position);
        holder.seasonName.setText(like.getName());
        if (!TextUtil.isEmpty(like.getEvgScore())) {
            holder.evgScoreLayout.setVisibility(View.VISIBLE);
            holder.evgScore.setText(like.getEvgScore());
        } else {
            holder.evgScoreLayout.setVisibility(View.GONE);
        }
        // Posted so that it runs after layout, when the cover's measured size is known and can be
        // passed to the loader.
        holder.ivCover.post(new Runnable() {
            @Override
            public void run() {
                holder.ivCover.setCommonImg(context, like.getCoverUrl(), holder.ivCover.getWidth(), holder.ivCover.getHeight());
            }
        });
        // The tap handler uses this tag as the index into likes.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);

        //标签
        if (!TextUtil.isEmpty(like.getTags())) {
            // Only the first tag is shown: "A,B" displays "A".
            String[] tags = splitTags(like.getTags());
            if (tags != null && tags.length > 0) {
                holder.label.setVisibility(View.VISIBLE);
                holder.label.setText(tags[0]);
            }
        } else {
            holder.label.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.parent_search_season_item, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return likes == null ? 0 : likes.size();
    }

    @Override
    public void onClick(View view) {
        //防止多次点击
        if (ScreenUtils.isFastClick()) {
            return;
        }
        // The tag holds the position set when the card was bound.
        int position = (int) view.getTag();
        if (searchResultListener != null) {
            // The listener hears about every tap that passes the fast-click check, before the
            // blacklist and language checks run.
            searchResultListener.onClick(position, likes.get(position));
        }
        // A blacklisted ip id stops the tap here. The player is not opened, and the blacklist
        // listener, if any, is asked to remove that position.
        if (BlackListFilter2.getInstance().isIpInBlackList(likes.get(position).getIpId())) {
            if (null != blacklistListener) {
                blacklistListener.onRemove(position);
            }
            return;
        }
        if (!isSpecialLang(likes.get(position).getLang())) {
            // Opens the player with source "search_after" and the entry's ip id; the other three
            // arguments are fixed at 0, 0 and null.
            ParentRouter.openAnimationPlayerExtra("search_after", likes.get(position).getIpId(), 0, 0, null);
        } else {
            if (null != blacklistListener) {
                blacklistListener.onSelect(position);
            }
        }
    }

    /**
     * Keeps the given list itself and redraws all cards. A null list shows nothing.
     */
    public void setData(List<ParentSearchAllEntity.like> list) {
        this.likes = list;
        notifyDataSetChanged();
    }

    public void setonSearchResultListener(OnSearchResultListener listener) {
        this.searchResultListener = listener;
    }

    /**
     * Receives both the remove request for blacklisted entries and the select request for entries
     * that match the language check.
     */
    public void setOnBlacklistListener(IndexActionListener blacklistListener) {
        this.blacklistListener = blacklistListener;

    }

    /**
     * View holder whose fields ButterKnife fills from the card layout when it is created.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivCover)
        ImageLoadView ivCover;
        @BindView(R.id.evgScoreLayout)
        LinearLayout evgScoreLayout;
        @BindView(R.id.evgScore)
        TextView evgScore;
        @BindView(R.id.label)
        TypefaceTextView label;
        @BindView(R.id.seasonName)
        TextView seasonName;
        @BindView(R.id.cardView)
        CardView cardView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
