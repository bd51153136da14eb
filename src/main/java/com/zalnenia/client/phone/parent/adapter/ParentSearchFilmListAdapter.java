/*
 * Shows film search results, either capped at three rows or unlimited, each with a cover,
 * highlighted title, subtitle, optional score and first tag. The limited flag set at construction
 * drives the row count and each holder's title layout, and addData picks its notify call by it.
 * Binding tags each row with its position and makes the adapter the click listener for all rows. A
 * click passes the network and fast-click checks and is reported to the search-result listener. It
 * then goes to onRemove if the film is blacklisted, to onSelect if restricted, or opens the
 * animation player.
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
import com.zalnenia.client.phone.utils.BlackListFilter2;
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

public class ParentSearchFilmListAdapter extends RecyclerView.Adapter<ParentSearchFilmListAdapter.MyViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Fixed by the constructor; read by holder construction, getItemCount and addData.
     */
    private boolean limited = true;
    private final LayoutInflater inflater;
    /**
     * Replaced by setData, possibly with null; getItemCount then returns 0, while addData needs a
     * non-null list.
     */
    private List<ParentSearchAllEntity.Film> films;
    private IndexActionListener blacklistListener;
    private OnSearchResultListener searchResultListener;

    public ParentSearchFilmListAdapter(Context context, boolean limited) {
        this.context = context;
        this.limited = limited;
        inflater = LayoutInflater.from(this.context);
        films = new ArrayList<>();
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
            // The inner holder reads the adapter's limited flag: unlimited rows get a one-line
            // title and a shown subtitle, while limited rows allow two title lines and leave the
            // subtitle as the layout sets it.
            if (!limited) {
                title.setMaxLines(1);
                subtitle.setVisibility(View.VISIBLE);
            } else {
                title.setMaxLines(2);
            }
        }
    }

    /**
     * Appends the new films. In unlimited mode only the added range is reported. For example, with
     * 3 held and 4 added, the range starts at 7 - 4 = 3 with a count of 4.
     */
    public void addData(List<ParentSearchAllEntity.Film> films) {
        this.films.addAll(films);
        if (limited) {
            // Capped lists get a full refresh instead: with 2 held and 4 added, only one new row
            // at position 2 becomes visible, not the four an inserted range would report.
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(this.films.size() - films.size(), films.size());
        }
    }

    public void clearData() {
        films.clear();
        notifyDataSetChanged();
    }

    public List<ParentSearchAllEntity.Film> getData() {
        return films;
    }

    @Override
    public int getItemCount() {
        if (films == null) {
            return 0;
        }
        // For example, 5 films show as 3 rows when limited and as 5 otherwise.
        return limited ? Math.min(films.size(), 3) : films.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.parent_search_film_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int i) {
        final ParentSearchAllEntity.Film film = films.get(i);
        // The title is parsed as HTML so its highlight markup renders, while the subtitle is set
        // as plain text.
        holder.title.setText(Html.fromHtml(TextUtil.renderString(film.getTitleRed())));
        holder.subtitle.setText(TextUtil.renderString(film.getSubtitle()));

        // Visibility is set on both branches because recycled holders keep the previous film's
        // state.
        if (!TextUtil.isEmpty(film.getEvgScore())) {
            holder.evgScoreLayout.setVisibility(View.VISIBLE);
            holder.evgScore.setText(film.getEvgScore());
        } else {
            holder.evgScoreLayout.setVisibility(View.GONE);
        }

        // Posted so the rounded-corner load, using the sw_12dp radius, runs after layout, when the
        // cover's width and height are known.
        holder.ivCover.post(new Runnable() {
            @Override
            public void run() {
                holder.ivCover.setCommonCornersImg(context, film.getCoverUrl(), context.getResources().getDimensionPixelOffset(R.dimen.sw_12dp), holder.ivCover.getWidth(), holder.ivCover.getHeight());
            }
        });

        // Read back in onClick to find the film; the adapter is the single listener shared by
        // every row.
        holder.itemView.setTag(i);

        holder.itemView.setOnClickListener(this);

        // Only the first tag is shown: "drama,comedy" shows "drama", and a tag with no comma is
        // shown whole.
        if (!TextUtil.isEmpty(film.getTags())) {
            String[] arr = splitTags(film.getTags());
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

    /**
     * 分离标签
     */
    private String[] splitTags(String tags) {
        String[] arr = null;
        if(!TextUtil.isEmpty(tags)) {
            if(tags.contains(",")) {
                // A trailing comma adds nothing, since String.split drops trailing empty strings:
                // "a," gives ["a"]. Empty input returns null.
                arr = tags.split(",");
            } else {
                arr = new String[] {tags};
            }
        }
        return arr;
    }

    @Override
    public void onClick(View v) {
        if (!NetworkUtil.isConnected(context)) {
            ToastUtil.showShortToast(context, context.getString(R.string.net_error_not_data_tip));
            return;
        }
        if (ScreenUtils.isFastClick()) {
            return;
        }
        int pos = (int) v.getTag();
        if (searchResultListener != null) {
            // Reported before the blacklist check, so blocked films are still passed to this
            // listener.
            searchResultListener.onClick(pos, films.get(pos));
        }
        // A blacklisted film id takes precedence over the restriction check and sends the position
        // to onRemove.
        if (BlackListFilter2.getInstance().isFilmInBlackList(films.get(pos).getId())) {
            if (blacklistListener != null) {
                blacklistListener.onRemove(pos);
            }
        } else {
            if (isRestrictedItem(films.get(pos).getLang())) {
                if (blacklistListener != null) {
                    blacklistListener.onSelect(pos);
                }
            } else {
                // Opens the player with the "search_after" source label and the film id.
                ParentRouter.openAnimationPlayerWithParams("search_after", films.get(pos).getId(), null);
            }
        }
    }

    public void setData(List<ParentSearchAllEntity.Film> list) {
        this.films = list;
        notifyDataSetChanged();
    }


    public void setOnBlacklistListener(IndexActionListener listener) {
        this.blacklistListener = listener;
    }

    public void setonSearchResultListener(OnSearchResultListener searchResultListener) {
        this.searchResultListener = searchResultListener;
    }

    /**
     * True only when the stored content-model selection is 2 and the film's lang value is 1.
     */
    private boolean isRestrictedItem(int type) {
        return ((LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect() == 2) && type == 1);
    }
}
