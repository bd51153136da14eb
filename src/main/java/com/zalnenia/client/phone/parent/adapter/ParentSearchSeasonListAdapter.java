/*
 * Shows season search results in a RecyclerView, optionally capped to a short preview, and routes
 * taps. Data arrives through setData (replace, and choose the compact cap), addData (append,
 * notified as a range insert) or clear. getItemCount applies the cap unless limited is false or
 * setShowAll(true) was called. Binding fills the plain or highlighted title, score, cover and
 * first tag, and stores the position as the row tag. onClick checks the network and fast clicks
 * and notifies the search listener. It then does one of three things: sends blacklisted seasons to
 * the IndexActionListener for removal, opens the animation player, or hands language-filtered
 * seasons to that listener's onSelect.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.OnSearchResultListener;
import com.zalnenia.library.bean.search.ParentSearchAllEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.parent.callback.IndexActionListener;

public class ParentSearchSeasonListAdapter extends RecyclerView.Adapter<ParentSearchSeasonListAdapter.MyViewHolder> implements View.OnClickListener {
    private Context context;
    private final LayoutInflater inflater;
    /**
     * Starts as an empty list. After setData it is the caller's own list, so later addData and
     * clear calls change that list too.
     */
    private List<ParentSearchAllEntity.Season> seasons;
    private OnSearchResultListener searchResultListener;
    /**
     * Set by setShowAll. It only matters while limited is true.
     */
    private boolean showAll = false;
    private IndexActionListener blacklistListener;
    /**
     * Picks highlighted HTML titles over plain ones in onBindViewHolder. When false, the holder
     * constructor also makes the title white.
     */
    private boolean highlightMatch = false;
    /**
     * Set from the landscape flag in setData. It lowers the cap from 6 to 4.
     */
    private boolean compact = false;
    /**
     * Fixed at construction. When false, every season is shown whatever showAll is.
     */
    private boolean limited = true;

    public ParentSearchSeasonListAdapter(Context context, boolean highlightMatch, boolean limited) {
        this.context = context;
        this.highlightMatch = highlightMatch;
        this.limited = limited;
        inflater = LayoutInflater.from(context);
        seasons = new ArrayList<>();
    }

    /**
     * True only when the content model setting is 2 and the season's language code is 1. onClick
     * does not open such seasons but passes them to onSelect.
     */
    private boolean isLangFiltered(int srcLang) {
        return LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getContentModelSelect() == 2
                && srcLang == 1;
    }

    /**
     * Returns null for empty input and a one-element array when there is no comma. With commas it
     * splits, e.g. "a,b" gives ["a","b"]. String.split drops trailing empty parts, so "a," gives
     * ["a"], while ",a" gives ["", "a"].
     */
    private String[] splitTags(String tags) {
        if (!TextUtil.isEmpty(tags)) {
            if (tags.contains(",")) {
                return tags.split(",");
            } else {
                return new String[]{tags};
            }
        } else {
            return null;
        }
    }

    /**
     * Only the newly shown range is notified. Unlimited, with 6 existing and 3 added, positions 6
     * to 8 are inserted.
     */
    public void addData(List<ParentSearchAllEntity.Season> newSeasons) {
        int start = getItemCount();
        seasons.addAll(newSeasons);
        // The range is measured with the capped count. With limited set, showAll off, 6 existing
        // and 5 added, both counts are 6, so a zero-length range is notified even though the list
        // grew.
        notifyItemRangeInserted(start, getItemCount() - start);
    }

    public void clear() {
        seasons.clear();
        notifyDataSetChanged();
    }

    public List<ParentSearchAllEntity.Season> getData() {
        // Returns the live list, so a caller's edits show up at the next redraw.
        return seasons;
    }

    @Override
    public int getItemCount() {
        // Example with limited set and showAll off: 10 seasons show 4 when compact and 6
        // otherwise; 3 seasons show 3. With showAll on, or limited off, all 10 show.
        return seasons == null ? 0 : (limited && !showAll ? Math.min(seasons.size(), compact ? 4 : 6) : seasons.size());
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        final ParentSearchAllEntity.Season season = seasons.get(position);
        MyViewHolder item = holder;
        if (!highlightMatch) {
            holder.seasonName.setText(season.getTitle());
        } else {
            // The title with highlight markup goes through TextUtil.renderString and is then
            // parsed as HTML, so its markup styles the text.
            holder.seasonName.setText(Html.fromHtml(TextUtil.renderString(season.getTitleRed())));
        }

        //处理分值
        if (!TextUtil.isEmpty(season.getEvgScore())) {
            holder.evgScoreLayout.setVisibility(View.VISIBLE);
            holder.evgScore.setText(season.getEvgScore());
        } else {
            holder.evgScoreLayout.setVisibility(View.GONE);
        }

        // Waits until ivCover has its laid-out size before loading the cover. The listener removes
        // itself first, so it runs once per bind. Returning true lets the frame draw.
        holder.ivCover.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                holder.ivCover.getViewTreeObserver().removeOnPreDrawListener(this);
                final int width = holder.ivCover.getWidth();
                final int height = holder.ivCover.getHeight();
                holder.ivCover.setCommonImg(context, season.getCoverUrl(), width, height);
                return true;
            }
        });

        // Bind-time position, read back in onClick to find the season.
        item.itemView.setTag(position);
        item.itemView.setOnClickListener(this);

        //处理Labels
        if (!TextUtil.isEmpty(season.getTags())) {
            String[] tags = splitTags(season.getTags());
            if (tags != null && tags.length > 0) {
                item.label.setVisibility(View.VISIBLE);
                item.label.setText(tags[0]);
            }
        } else {
            item.label.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.parent_search_season_item, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Replaces the list and the compact flag together, then redraws everything, since the cap may
     * have changed as well as the data.
     */
    public void setData(List<ParentSearchAllEntity.Season> newSeasons, boolean landscape) {
        this.seasons = newSeasons;
        this.compact = landscape;
        notifyDataSetChanged();
    }

    /**
     * Lifts or restores the cap for a limited adapter. For example, with 20 seasons the visible
     * count goes from 6 to 20, so every row is redrawn.
     */
    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
        notifyDataSetChanged();
    }


    @Override
    public void onClick(View view) {
        // Without a network connection it shows a toast and stops, and no listener hears of the
        // tap.
        if (!NetworkUtil.isNetworkConnected(context)) {
            ToastUtil.showShortToast(context, context.getString(R.string.net_error_not_data_tip));
            return;
        }
        // A tap that ScreenUtils.isFastClick reports as too fast is dropped.
        if (ScreenUtils.isFastClick()) return;
        int position = (int) view.getTag();
        // The search listener hears of every tap that gets this far, before the blacklist and
        // language checks, including taps on seasons that are then removed.
        if (searchResultListener != null) {
            searchResultListener.onClick(position, seasons.get(position));
        }

        // 处理黑名单
        boolean inIpBlackSeason = BlackListFilter2.getInstance().isIpInBlackList(seasons.get(position).getIpId()) || BlackListFilter2.getInstance().isSeasonInBlackList(seasons.get(position).getId());
        if (inIpBlackSeason) {
            if (blacklistListener != null) {
                blacklistListener.onRemove(position);
            }
            return;
        }

        // Seasons that pass the language test open the animation player with "search_after", the
        // IP id, the season id, 0 and null. Filtered seasons go to onSelect instead, and nothing
        // happens if no listener is set.
        if (!isLangFiltered(seasons.get(position).getLang())) {
            ParentRouter.openAnimationPlayerExtra("search_after", seasons.get(position).getIpId(), seasons.get(position).getId(), 0, null);
        } else {
            if(blacklistListener != null){
                blacklistListener.onSelect(position);
            }
        }

    }

    public void setOnBlacklistListener(IndexActionListener listener){
        this.blacklistListener = listener;
    }

    public void setonSearchResultListener(OnSearchResultListener listener){
        searchResultListener = listener;
    }

    /**
     * An inner class, so it reads the outer context and highlightMatch.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.ivCover)
        ImageLoadView ivCover;
        @BindView(R.id.label)
        TypefaceTextView label;
        @BindView(R.id.evgScoreLayout)
        LinearLayout evgScoreLayout;
        @BindView(R.id.evgScore)
        TextView evgScore;
        @BindView(R.id.seasonName)
        TextView seasonName;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Plain titles are set to white once, when the holder is created. In highlight mode
            // the layout's color stays and the HTML markup styles parts of the text.
            if(!highlightMatch) {
                seasonName.setTextColor(ContextCompat.getColor(context, R.color.color_white));
            }
        }
    }
}
