/*
 * Shows EpisodeEntity items as cards in a RecyclerView. Each card has a cover, a numbered title, a
 * selected look, a label badge, and lock, cache and recent indicators. setData, refreshData and
 * addMoreData fill the shared episodes list and redraw every row, and setData also stores the
 * display flags that buildEpisodeTitle reads. A full bind draws every part of a card.
 * setSelectPosition moves the selection and notifies the old and new rows with a payload, which
 * sends them to a partial bind that only redraws the selected look. Each new ViewHolder computes
 * the card size and copies it into adapter fields that are used when loading covers.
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
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.LabelTypeUtil;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PlayBottomEpisodeListAdapter extends RecyclerView.Adapter<PlayBottomEpisodeListAdapter.ViewHolder>
        implements View.OnClickListener {

    private Context context;
    /**
     * This list is never reassigned, only cleared and refilled, so the contents of the callers'
     * lists are copied in and the lists themselves are not kept.
     */
    private List<EpisodeEntity> episodes = new ArrayList<EpisodeEntity>();
    private LayoutInflater inflater;
    private onItemClickListener itemClickListener;
    /**
     * Cover width and height in pixels. Every new ViewHolder writes them, and onBindViewHolder
     * reads them; all holders compute the same values.
     */
    private int itemWidth;
    private int itemHeight;
    private ResolutionUtil resolution;
    /**
     * Index of the selected card. It starts at 0, so the first card shows as selected until
     * setSelectPosition moves the selection.
     */
    private int selectedPosition;

    private boolean showLabel;
    private int language;
    private int groupType;
    private boolean fromSpanIp = false;
    private boolean showSeasonFlag = false;
    private boolean isCollectionByAll = false;
    private boolean hasRecentFlag = false;

    public PlayBottomEpisodeListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    // 构建标题文本
    private String buildEpisodeTitle(boolean showSeasonFlag, boolean fromSpanIp, int language,
                                     EpisodeEntity episode, int position) {
        // When isCollectionByAll, fromSpanIp or hasRecentFlag is set, each episode's own lang
        // picks the language; otherwise the adapter-wide language does. A value of 1 prefers title
        // and falls back to enTitle when title is empty, and any other value does the reverse.
        String title = (isCollectionByAll | fromSpanIp | hasRecentFlag) ?
                (episode.getLang() == 1 ?
                        TextUtil.renderString(!TextUtil.isEmpty(episode.getTitle()) ?
                                episode.getTitle() : episode.getEnTitle()) :
                        TextUtil.renderString(!TextUtil.isEmpty(episode.getEnTitle()) ?
                                episode.getEnTitle() : episode.getTitle())) :
                (language == 1 ?
                        TextUtil.renderString(!TextUtil.isEmpty(episode.getTitle()) ?
                                episode.getTitle() : episode.getEnTitle()) :
                        TextUtil.renderString(!TextUtil.isEmpty(episode.getEnTitle()) ?
                                episode.getEnTitle() : episode.getTitle()));

        // Numbering counts from one using the adapter position. For example, position 0 with the
        // title "Pilot" gives "1 Pilot". The number follows list order, not any number stored on
        // the episode.
        return (position + 1) + " " + title;
    }

    // 仅更新该变的UI部分
    private void rebindPartial(ViewHolder holder, int position) {
        // A payload bind touches only the selected look, so the title, cover and badge keep
        // whatever the last full bind drew.
        updateSelection(holder, position);
    }

    // 更新选中状态相关UI
    private void updateSelection(ViewHolder holder, int position) {
        EpisodeEntity episodeEntity = episodes.get(position);
        // The selected card hides the dim cover, shows the selected overlay and uses the light
        // text colour; every other card gets the reverse. Both branches set all three views, so a
        // recycled holder never keeps a stale state.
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

    // 处理标签显示逻辑
    private void updateLabel(ViewHolder holder, EpisodeEntity episode, boolean showLabel) {
        int newType = episode.getNewType();
        // With VIP active, the NEW check comes before the paid check; otherwise paid value 2 is
        // checked first. So an episode that is both new and paid 2 shows NEW in the first case. In
        // the second case it shows the "免费" (free) badge, or no badge when
        // UserConfigHelper.isVip() is true.
        if (VipManager.getInstance().isVipActive()) {
            if (1 == newType) {
                // A season-level new flag of 1 hides the per-episode NEW badge.
                if (episode.getSeasonNewType() == 1) {
                    holder.labelImage.setVisibility(View.GONE);
                } else {
                    // The badge width is 28 design pixels scaled by ResolutionUtil. This branch
                    // does not set visibility itself, so showing the badge is left to
                    // applyLabelType.
                    LabelTypeUtil.applyLabelType(
                            holder.labelImage,
                            -1,
                            "NEW",
                            resolution.px2dp2pxWidth(28.0f),
                            false);
                }
            } else {
                if (episode.getPaid() == 2) {
                    if (UserConfigHelper.isVip()){
                        holder.labelImage.setVisibility(View.GONE);
                    }else {
                        LabelTypeUtil.applyLabelType(
                                holder.labelImage,
                                -1,
                                "免费",
                                resolution.px2dp2pxWidth(28.0f),
                                false);
                    }

                } else {
                    holder.labelImage.setVisibility(View.GONE);
                }
            }
        } else {
            if (episode.getPaid() == 2) {
                if (UserConfigHelper.isVip()){
                    holder.labelImage.setVisibility(View.GONE);
                }else {
                    LabelTypeUtil.applyLabelType(
                            holder.labelImage,
                            -1,
                            "免费",
                            resolution.px2dp2pxWidth(28.0f),
                            false);
                }

            } else {
                if (1 == newType) {
                    if (episode.getSeasonNewType() == 1) {
                        holder.labelImage.setVisibility(View.GONE);
                    } else {
                        LabelTypeUtil.applyLabelType(
                                holder.labelImage,
                                -1,
                                "NEW",
                                resolution.px2dp2pxWidth(28.0f),
                                false);
                    }
                } else {
                    holder.labelImage.setVisibility(View.GONE);
                }
            }
        }
    }

    public void addMoreData(List<EpisodeEntity> list) {
        saveLog("---addMoreData--");
        // Appends to the current list without clearing it, then redraws the whole list rather than
        // only the added range.
        this.episodes.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Guards against a null list so RecyclerView always gets a count, 0 when there is nothing
        // to show.
        return episodes == null ? 0 : episodes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,
                                 @SuppressLint("RecyclerView") final int position) {
        final EpisodeEntity episodeEntity = episodes.get(position);
        // The recent tag is shown only on the episode flagged as last played.
        boolean isLastPlay = episodeEntity.isLastPlay();

        holder.episodeItemRecent.setVisibility(isLastPlay ? View.VISIBLE : View.GONE);
        Log.i("onBindViewHolder", "episodeEntity.isHasFinished() =  " + episodeEntity.isHasFinished());
        // The cache tip is set on every full bind, both shown and hidden, because holders are
        // reused.
        if (episodeEntity.isHasFinished()) {
            holder.episodeItemCacheTip.setVisibility(View.VISIBLE);
        } else {
            holder.episodeItemCacheTip.setVisibility(View.GONE);
        }

        // When offline, the cover is loaded through setCommonCachedImg; when online, through
        // setCommonImg. Both use the size computed in ViewHolder.
        if (!NetworkUtil.isNetworkConnected(context)) {
            holder.episodeItemImage.setCommonCachedImg(context, episodeEntity.getCoverUrl(),
                    itemWidth, itemHeight);
        } else {
            holder.episodeItemImage.setCommonImg(context, episodeEntity.getCoverUrl(),
                    itemWidth, itemHeight);
        }

        // The layer and the lock icon are shown when isLock() is false and hidden when it is true.
        // The click handler below reads the same flag and passes only isLock() true episodes on to
        // the listener.
        holder.mLayerView.setVisibility(episodeEntity.isLock() ? View.GONE : View.VISIBLE);
        holder.mIvLock.setVisibility(episodeEntity.isLock() ? View.GONE : View.VISIBLE);

        // 设置标题
        holder.episodeItemName.setText(buildEpisodeTitle(showSeasonFlag, fromSpanIp, language, episodeEntity, position));

        // 设置选中状态
        updateSelection(holder, position);

        // 处理标签显示
        updateLabel(holder, episodeEntity, showLabel);

        // A new listener is attached on every full bind and captures this bind's position and
        // entity; partial binds keep the one from the last full bind. For episodes with isLock()
        // false, a toast asks the user to finish the earlier episodes first, and the listener is
        // not called.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (episodeEntity.isLock()) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                } else {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请先看完前面的动画吧！");
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,
                                 int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind. Any payload, such as the 0 that
        // setSelectPosition sends, runs only the selection update.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            rebindPartial(holder, position);
        }
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // The item is inflated without being attached, so RecyclerView can add it itself; the
        // parent is still passed so the layout parameters resolve against it.
        View view = inflater.inflate(R.layout.module_activity_play_bottom_episode_item,
                parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onClick(View v) {
        // Expects an Integer position tagged under the episode_item_image key. If no tag is there,
        // the unboxing to int throws.
        int position = (int) v.getTag(R.id.episode_item_image);
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    public void refreshData(List<EpisodeEntity> list) {
        // Replaces the contents with list. selectedPosition and the display flags stay as they
        // were.
        saveLog("---refreshBrateRioListData---");
        episodes.clear();
        episodes.addAll(list);
        notifyDataSetChanged();
    }

    protected void saveLog(String log) {
        // Passes log text to FeedBackUtil's save using the application context. The method is
        // protected, so a subclass may override it.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

    public void setData(List<EpisodeEntity> list, boolean showLabel,
                        int language, boolean isFromSpanIp, boolean isShowSeasonFlag, int groupType,
                        boolean isCollectionByAll, boolean hasRecentFlag) {
        // The caller's list is copied into the adapter's own list, so later changes to the
        // caller's list do not show up here.
        this.episodes.clear();
        this.episodes.addAll(list);
        this.showLabel = showLabel;
        this.language = language;
        this.fromSpanIp = isFromSpanIp;
        this.showSeasonFlag = isShowSeasonFlag;
        this.groupType = groupType;
        this.isCollectionByAll = isCollectionByAll;
        this.hasRecentFlag = hasRecentFlag;

        // The redraw comes after every flag is assigned, so titles and labels are built from the
        // new values.
        notifyDataSetChanged();
        saveLog("---setData--language: " + language + "--isFromSpanIp: " +
                isFromSpanIp + "--isCollectionByAll: " + isCollectionByAll);
    }

    public void setItemClickListener(onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSelectPosition(int selectPosition) {
        // Negative indexes are ignored before anything is logged.
        if (selectPosition < 0) {
            return;
        }
        saveLog("---setSelectPosition:");
        // Only a valid index whose episode reports isLock() true can become selected. Any other
        // index leaves the current selection unchanged.
        if (episodes == null || episodes.isEmpty()
                || selectPosition >= episodes.size()
                || !episodes.get(selectPosition).isLock()) {
            return;
        }

        int prePosition = selectedPosition;
        this.selectedPosition = selectPosition;

        // Both rows are notified with payload 0 so they take the partial path. For example, moving
        // from 2 to 5 redraws only rows 2 and 5; when both indexes are equal, that row is notified
        // twice.
        notifyItemChanged(prePosition, 0);
        notifyItemChanged(selectedPosition, 0);
    }

    public void setShowLabel(boolean showLabel) {
        // Every row is redrawn so each label is recomputed.
        this.showLabel = showLabel;
        notifyDataSetChanged();
    }

    /**
     * An inner, non-static class, so its constructor can use the adapter's resolution field and
     * write itemWidth and itemHeight.
     */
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
            // Binding must happen first, because every size adjustment below works through the
            // bound fields.
            ButterKnife.bind(this, itemView);

            // The casts expect cardView and episodeItemName inside a LinearLayout, and the cache,
            // lock and recent views inside FrameLayouts. Any other parent type throws
            // ClassCastException.
            LinearLayout.LayoutParams layoutParams =
                    (LinearLayout.LayoutParams) cardView.getLayoutParams();
            // The card is 374.4 by 210.24 design pixels, each converted with px2dp2pxWidth so both
            // sides scale from the screen width.
            layoutParams.width = resolution.px2dp2pxWidth(374.40002f);
            layoutParams.height = resolution.px2dp2pxWidth(210.24f);
            // Copied into the adapter so onBindViewHolder loads covers at the card's scaled size.
            itemWidth = layoutParams.width;
            itemHeight = layoutParams.height;

            FrameLayout.LayoutParams cacheIconParams =
                    (FrameLayout.LayoutParams) episodeItemCacheTip.getLayoutParams();
            cacheIconParams.width = cacheIconParams.height = resolution.px2dp2pxWidth(69.12f);
            cacheIconParams.rightMargin = cacheIconParams.bottomMargin =
                    resolution.px2dp2pxWidth(14.4f);

            // The badge starts hidden, and updateLabel decides it again on every full bind.
            labelImage.setVisibility(View.GONE);

            FrameLayout.LayoutParams lockImageParams =
                    (FrameLayout.LayoutParams) mIvLock.getLayoutParams();
            lockImageParams.width = resolution.px2dp2pxWidth(92.16f);
            lockImageParams.height = resolution.px2dp2pxWidth(92.16f);

            LinearLayout.LayoutParams textParams =
                    (LinearLayout.LayoutParams) episodeItemName.getLayoutParams();
            textParams.leftMargin = resolution.px2dp2pxWidth(17.28f);
            textParams.rightMargin = resolution.px2dp2pxWidth(11.52f);
            textParams.topMargin = resolution.px2dp2pxWidth(11.52f);
            // The text size is converted with px2sp2px, not px2dp2pxWidth, so it follows the sp
            // scale.
            episodeItemName.setTextSize(resolution.px2sp2px(34.56f));

            FrameLayout.LayoutParams recentParams =
                    (FrameLayout.LayoutParams) episodeItemRecent.getLayoutParams();
            recentParams.rightMargin = recentParams.topMargin= resolution.px2dp2pxWidth(17.28f);
            int top = resolution.px2dp2pxWidth(5.76f);
            int left = resolution.px2dp2pxWidth(11.52f);
            // The same horizontal and vertical padding values are used on both sides, which keeps
            // the text centred in the recent tag.
            episodeItemRecent.setPadding(left, top, left, top);
        }
    }
}
