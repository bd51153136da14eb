/*
 * Shows drama episode search results, optionally capped at six rows, each with a cover, a
 * highlighted episode name and a highlighted series name. Data arrives through addData or setData,
 * and binding tags every row with its position and registers the adapter as the shared click
 * listener. A click passes the network and fast-click checks and is reported to the search-result
 * listener. It is then routed: a blacklisted ip, season or drama goes to the blacklist listener's
 * onRemove, a restricted item goes to onSelect, and anything else opens the animation player.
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

import app.parent.callback.IndexActionListener;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.BlackListFilter2;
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

public class ParentSearchEpisodeListAdapter extends RecyclerView.Adapter<ParentSearchEpisodeListAdapter.MyViewHolder> implements View.OnClickListener{

    private Context context;
    /**
     * When true, getItemCount shows at most six dramas while the list itself may hold more.
     */
    private boolean limited = true;
    private final LayoutInflater inflater;
    /**
     * Replaced wholesale by setData, which may store null; getItemCount guards that case, while
     * addData needs a non-null list.
     */
    private List<ParentSearchAllEntity.Drama> dramas;
    private IndexActionListener blacklistListener;
    private OnSearchResultListener searchResultListener;

    public ParentSearchEpisodeListAdapter(Context context, boolean limited) {
        this.context = context;
        this.limited = limited;
        inflater = LayoutInflater.from(this.context);
        dramas = new ArrayList<>();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.ivCover)
        ImageLoadView ivCover;
        @BindView(R.id.episodeName)
        TextView episodeName;
        @BindView(R.id.ipName)
        TextView ipName;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Appends the new episodes and reports only the newly shown range. For example, unlimited
     * with 2 held and 5 added, the range starts at 2 with a count of 5.
     */
    public void addData(List<ParentSearchAllEntity.Drama> dramas) {
        // With the cap on, 4 held and 5 added gives start 4 and a count of min(9, 6) - 4 = 2; with
        // 6 already shown, the count is 0.
        int start = getItemCount();
        this.dramas.addAll(dramas);
        notifyItemRangeInserted(start, getItemCount() - start);
    }

    public void clearData() {
        dramas.clear();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.parent_search_episode_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int i) {
        final ParentSearchAllEntity.Drama drama = dramas.get(i);
        holder.episodeName.setText(Html.fromHtml(TextUtil.renderString(drama.getTitleRed())));
        // Both names are parsed as HTML so their highlight markup renders as styling.
        holder.ipName.setText(Html.fromHtml(TextUtil.renderString(drama.getIpTitleRed())));

        // Posted so the cover loads after layout, when the view's width and height are known
        // rather than 0.
        holder.ivCover.post(new Runnable() {
            @Override
            public void run() {
                holder.ivCover.setCommonImg(context, drama.getCoverUrl(), holder.ivCover.getWidth(), holder.ivCover.getHeight());
            }
        });

        // onClick reads this position back; the adapter instance is the one listener for every
        // row.
        holder.itemView.setTag(i);
        holder.itemView.setOnClickListener(this);
    }

    public List<ParentSearchAllEntity.Drama> getData() {
        return dramas;
    }

    @Override
    public int getItemCount() {
        if (dramas == null) {
            return 0;
        }
        // For example, 10 dramas show as 6 rows when limited and as 10 otherwise.
        return limited ? Math.min(dramas.size(), 6) : dramas.size();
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
        // Reported before any blacklist or restriction check, so the listener also sees clicks
        // that are then removed or blocked.
        if (searchResultListener != null) {
            searchResultListener.onClick(pos, dramas.get(pos));
        }
        // Any one of the ip, season or drama ids being blacklisted sends the position to onRemove,
        // and the restriction check is then skipped.
        if (BlackListFilter2.getInstance().isIpInBlackList(dramas.get(pos).getIpId()) || BlackListFilter2.getInstance().isSeasonInBlackList(dramas.get(pos).getSeasonId())
                || BlackListFilter2.getInstance().isDramaInBlackList(dramas.get(pos).getId())) {
            if (blacklistListener != null) {
                blacklistListener.onRemove(pos);
            }
        } else {
            if (isRestrictedItem(dramas.get(pos).getLang())) {
                if (blacklistListener != null) {
                    blacklistListener.onSelect(pos);
                }
            } else {
                // Opens the player with the source label "search_after" and the drama's ip, season
                // and own id.
                ParentRouter.openAnimationPlayerExtra("search_after", dramas.get(pos).getIpId(), dramas.get(pos).getSeasonId(), dramas.get(pos).getId(), null);
            }
        }
    }

    public void setData(List<ParentSearchAllEntity.Drama> list) {
        // Keeps the caller's list itself, so later addData calls append into that same list.
        this.dramas = list;
        notifyDataSetChanged();
    }

    public void setOnBlacklistListener(IndexActionListener listener) {
        this.blacklistListener = listener;
    }

    public void setonSearchResultListener(OnSearchResultListener searchResultListener) {
        this.searchResultListener = searchResultListener;
    }

    /**
     * 判断该item是否受限制
     * @return  true: 受限制
     */
    private boolean isRestrictedItem(int type) {
        // True only when the content-model selection stored in preferences is 2 and the item's
        // lang value is 1.
        return ((LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect() == 2) && type == 1);
    }
}
