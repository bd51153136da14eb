/*
 * Shows a playlist's episodes as cover cards in a RecyclerView, marking one of them as selected.
 * setData replaces the internal list. onBindViewHolder draws the cover (from cache when the device
 * is offline), the title by language, the cache and recent badges, and the selection overlay.
 * setSelectPosition moves the selection and uses notifyItemChanged with a payload, so the payload
 * overload only repaints the selection overlay and title colour. Card width and height are stored
 * on the adapter by each new ViewHolder and then reused to size cover image requests.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PlaylistPlayBottomEpisodeListAdapter extends RecyclerView.Adapter<PlaylistPlayBottomEpisodeListAdapter.ViewHolder> {

    /**
     * The adapter owns this list: setData copies entries into it, so later edits to the caller's
     * list are not seen.
     */
    private List<EpisodeEntity> episodes = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private onItemClickListener itemClickListener;
    private ResolutionUtil resolutionUtil;
    /**
     * It starts at 0, so the first episode is drawn as selected until setSelectPosition changes
     * it.
     */
    private int selectedPosition;
    /**
     * Written by every ViewHolder constructor. Each holder computes the same scaled size, so the
     * last value serves all rows.
     */
    private int itemWidth;
    private int itemHeight;

    public PlaylistPlayBottomEpisodeListAdapter(Context mContext) {
        this.inflater = LayoutInflater.from(mContext);
        this.context = mContext;
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
    }

    private void refreshItemSelection(ViewHolder holder, int position) {
        applySelectionState(holder, position);
    }

    /**
     * For the selected position the dim cover is hidden, the selected frame is shown, and the
     * title uses the light colour. Every other row gets the reverse. Both branches set all three
     * views because rows are recycled.
     */
    private void applySelectionState(ViewHolder holder, int position) {
        EpisodeEntity entity = episodes.get(position);
        if (selectedPosition == position) {
            holder.mViewCover.setVisibility(View.GONE);
            holder.mIvSelectedCover.setVisibility(View.VISIBLE);
            holder.episodeItemName.setTextColor(ContextCompat.getColor(context, R.color.color_FFFBF4));
        } else {
            holder.mViewCover.setVisibility(View.VISIBLE);
            holder.mIvSelectedCover.setVisibility(View.GONE);
            holder.episodeItemName.setTextColor(ContextCompat.getColor(context, R.color.color_706a6a));
        }
    }

    @Override
    public int getItemCount() {
        return episodes == null ? 0 : episodes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        EpisodeEntity entity = episodes.get(position);
        Log.i("onBindViewHolder", "episodeEntity.isHasFinished() =  " + entity.isHasFinished());
        // The recent tag and cache badge are set both ways on every bind so that a recycled row
        // does not keep the last episode's state.
        boolean showRecent = entity.isLastPlay();
        viewHolder.episodeItemRecent.setVisibility(showRecent ? View.VISIBLE : View.GONE);
        if (entity.isHasFinished()) {
            viewHolder.episodeItemCacheTip.setVisibility(View.VISIBLE);
        } else {
            viewHolder.episodeItemCacheTip.setVisibility(View.GONE);
        }
        // With no network the cover is loaded through the cached-image path. Otherwise it is
        // requested normally. Both use the card size recorded by the holders.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            viewHolder.episodeItemImage.setCommonCachedImg(context, entity.getCoverUrl(), itemWidth, itemHeight);
        } else {
            viewHolder.episodeItemImage.setCommonImg(context, entity.getCoverUrl(), itemWidth, itemHeight);
        }

        // A lang value of 2 shows the English title. Any other value shows the default title.
        if (entity.getLang() == 2) {
            viewHolder.episodeItemName.setText(entity.getEnTitle());
        } else {
            viewHolder.episodeItemName.setText(entity.getTitle());
        }
        applySelectionState(viewHolder, position);
        // The listener captures the position given to this bind, and onItemClick reports that
        // value. It is reassigned on each full bind, but not on payload binds.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind. Any payload, such as the 0 sent by
        // setSelectPosition, repaints only the selection.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Payload updates only refresh the selection state
            refreshItemSelection(holder, position);
        }
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.module_activity_play_bottom_episode_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    protected void saveLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getContext()).save(msg);
    }

    public void setOnItemClickListener(onItemClickListener l) {
        this.itemClickListener = l;
    }

    public void setSelectPosition(int position) {
        // Negative positions are ignored before anything is logged.
        if (position < 0) return;
        saveLog("---setSelectPosition:");
        // The selection changes only if the list is non-empty, the position is in range, and the
        // entry at it satisfies isLock(). Otherwise the current selection stays.
        if (episodes == null || episodes.isEmpty() || position >= episodes.size() || !episodes.get(position).isLock()) {
            return;
        }
        int preSelect = selectedPosition;
        selectedPosition = position;
        // The old and new rows are each notified with a payload, so they take the partial
        // selection path in onBindViewHolder instead of a full rebind. Example: moving from 0 to 3
        // repaints rows 0 and 3 only.
        notifyItemChanged(preSelect, 0);
        notifyItemChanged(selectedPosition, 0);
    }

    /**
     * A null argument makes addAll throw after the list has already been cleared. selectedPosition
     * is not reset, so it may point past a shorter new list.
     */
    public void setData(List<EpisodeEntity> entities) {
        episodes.clear();
        episodes.addAll(entities);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.episode_item_image)
        ImageLoadView episodeItemImage;
        @BindView(R.id.episode_item_cache_tip)
        ImageView episodeItemCacheTip;
        @BindView(R.id.episode_item_name)
        TextView episodeItemName;
        @BindView(R.id.episode_item_label_image)
        LabelTypeImageView labelImage;
        @BindView(R.id.item_layer_view)
        View mLayerView;
        @BindView(R.id.item_lock_image)
        ImageView mIvLock;
        @BindView(R.id.cover_view)
        View mViewCover;
        @BindView(R.id.episode_item_Cover)
        ImageView mIvSelectedCover;
        @BindView(R.id.episode_item_Recent)
        TextView episodeItemRecent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            // The card is sized from screen width for both sides, which keeps the same aspect
            // ratio across screens. Its parent must be a LinearLayout for this cast.
            params.width = resolutionUtil.px2dp2pxWidth(374.40002f);
            params.height = resolutionUtil.px2dp2pxWidth(210.24f);

            // The computed card size is written back to the adapter so cover image requests in
            // onBindViewHolder match the card.
            itemWidth = params.width;
            itemHeight = params.height;

            FrameLayout.LayoutParams episodeItemCacheTipParams = (FrameLayout.LayoutParams) episodeItemCacheTip.getLayoutParams();
            // The cache badge is a square pinned with equal right and bottom margins inside a
            // FrameLayout.
            episodeItemCacheTipParams.width = episodeItemCacheTipParams.height = resolutionUtil.px2dp2pxWidth(69.12f);
            episodeItemCacheTipParams.rightMargin = episodeItemCacheTipParams.bottomMargin = resolutionUtil.px2dp2pxWidth(14.4f);

            LinearLayout.LayoutParams labelParams = (LinearLayout.LayoutParams) episodeItemName.getLayoutParams();
            labelParams.leftMargin = resolutionUtil.px2dp2pxWidth(17.28f);
            labelParams.rightMargin = resolutionUtil.px2dp2pxWidth(11.52f);
            labelParams.topMargin = resolutionUtil.px2dp2pxWidth(11.52f);

            episodeItemName.setTextSize(resolutionUtil.px2sp2px(34.56f));

            FrameLayout.LayoutParams recentParams = (FrameLayout.LayoutParams) episodeItemRecent.getLayoutParams();
            recentParams.rightMargin = recentParams.topMargin = resolutionUtil.px2dp2pxWidth(17.28f);
            int paddingTop = resolutionUtil.px2dp2pxWidth(5.76f);
            int paddingStart = resolutionUtil.px2dp2pxWidth(11.52f);
            // The same scaled value is used for the left and right padding, and another for the
            // top and bottom, giving the recent tag even horizontal and vertical padding.
            episodeItemRecent.setPadding(paddingStart, paddingTop, paddingStart, paddingTop);

            // The overlay, lock icon and label are hidden once here. Binding never shows them
            // again, so they stay hidden for the life of the holder.
            mLayerView.setVisibility(View.GONE);
            mIvLock.setVisibility(View.GONE);
            labelImage.setVisibility(View.GONE);
        }

    }

}
