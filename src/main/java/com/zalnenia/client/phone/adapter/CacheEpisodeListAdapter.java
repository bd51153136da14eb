/*
 * Feeds a RecyclerView with cached episodes: an optional leading "add episode" tile, then one row
 * per GreenDownLoad. When the tile is shown, the item index is the adapter position minus one.
 * Each row stores that index in view tags, and its click handlers read it back. A row's icons come
 * from the item's status code together with the edit-mode and network-restriction flags, and each
 * setter for those flags rebinds all rows. Clicks go to a CacheEpisodeItemListener: status 1
 * pauses, 2 or 4 starts the download, and 3 plays. Cover sizes used while binding are written by
 * each row holder's constructor.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.CacheEpisodeItemListener;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CacheEpisodeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids. TYPE_TOP is returned only for position 0 while showTopItem is true.
     */
    private static final int TYPE_TOP = 0;
    private static final int TYPE_ITEM = 1;
    private final LayoutInflater inflater;
    private Context context;
    /**
     * When true, each row shows only its delete button and taps on the row itself are ignored.
     */
    private boolean editMode;
    private final ResolutionUtil resolutionUtil;
    /**
     * The setters store the caller's list itself, not a copy, so removeItem and clearItems change
     * that same list. It may be null after setItems(null), which getItemCount tolerates.
     */
    private List<GreenDownLoad> items;
    private CacheEpisodeItemListener listener;
    /**
     * When true, unfinished items are drawn as paused, and tapping them shows a toast instead of
     * reaching the listener.
     */
    private boolean networkRestricted;
    /**
     * Prefixes titles with the sort number, e.g. sortby 3 and title "Pilot" give "3.Pilot".
     * setItemsWithTopItem can switch it off, and no code turns it back on.
     */
    private boolean showSortPrefix;
    /**
     * Cover size in pixels, written by each ListHolder constructor: the card width, and the card
     * height minus the title height. Both stay 0 until a row holder exists.
     */
    private int coverWidth, coverHeight;
    private boolean showTopItem = true;

    /**
     * Starts with an empty list, the top tile shown, and edit mode and network restriction off.
     */
    public CacheEpisodeListAdapter(Context context, boolean showSortPrefix) {
        this.context = context;
        this.showSortPrefix = showSortPrefix;
        inflater = LayoutInflater.from(this.context);
        resolutionUtil = ResolutionUtil.getInstance(context);
        items = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_TOP is inflated as an episode row.
        if (viewType == TYPE_TOP) {
            View topHolder = inflater.inflate(R.layout.module_activity_cache_episode_add_item, parent, false);
            return new TopHolder(topHolder);
        } else {
            View listHolder = inflater.inflate(R.layout.module_activity_cache_episode_item, parent, false);
            return new ListHolder(listHolder);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_TOP) {
            TopHolder topHolder = (TopHolder) holder;
            topHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read when the tile is tapped, so a listener set after
                    // binding still receives the tap.
                    if (listener != null) {
                        listener.onItemAddEpisode();
                    }
                }
            });
        } else {
            final ListHolder listHolder = (ListHolder) holder;
            // Converts adapter position to item index, e.g. with the tile shown, position 3 maps
            // to item 2.
            int dataPosition = position;
            if (showTopItem) {
                dataPosition -= 1;
            }
            GreenDownLoad info = items.get(dataPosition);
            // The index goes into tags because holders are reused. The click handlers read the tag
            // set by the latest bind instead of a value captured earlier.
            listHolder.cartoonItemDeleteBtn.setTag(dataPosition);
            listHolder.itemView.setTag(dataPosition);
            listHolder.cartoonItemDownloadingPb.setProgress(info.getMProgress());
            // Visible only mid-download, e.g. progress 45 shows the bar while 0 or 100 hides it.
            listHolder.cartoonItemDownloadingPb.setVisibility(
                    (info.getMProgress() != 0 && info.getMProgress() != 100) ? View.VISIBLE : View.INVISIBLE);

            // Resets to the downloading look on every bind, because a reused holder may still
            // carry the pause drawable that updateStateView sets for states 2 and 4.
            listHolder.cartoonItemDownloadingPb.setProgressDrawable(
                    context.getResources().getDrawable(R.drawable.episode_pop_downloading_progressbar_bg));


            String showTitle = showSortPrefix ? (info.getSortby() + "." + info.getEpisodeTitle()) : info.getEpisodeTitle();
            listHolder.cartoonItemTitle.setText(showTitle);

            listHolder.cartoonItemImage.setPlayEpisodeImg(context, info.getEpisodeCoverUrl(), coverWidth, coverHeight);
            // Outside edit mode the delete button is hidden and the status decides which state
            // icons show. Edit mode instead hides every state icon and the progress bar.
            if (!editMode) {
                listHolder.cartoonItemDeleteBtn.setVisibility(View.INVISIBLE);
                updateStateView(listHolder, info.getMStatus());
            } else {
                // 编辑状态，全部显示删除按钮
                listHolder.cartoonItemStateFl.setVisibility(View.VISIBLE);
                listHolder.cartoonItemDeleteBtn.setVisibility(View.VISIBLE);
                listHolder.cartoonItemDownloadingBtn.setVisibility(View.INVISIBLE);
                listHolder.cartoonItemPauseBtn.setVisibility(View.INVISIBLE);
                listHolder.cartoonItemDownloadingPb.setVisibility(View.INVISIBLE);
                listHolder.cartoonItemWaitState.setVisibility(View.INVISIBLE);
            }
            // Applied again here because setProgressDrawable, both above and in updateStateView,
            // replaces the drawable whose alpha the constructor set.
            listHolder.cartoonItemDownloadingPb.getProgressDrawable().setAlpha(217);
            listHolder.cartoonItemDeleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Reads the tag at click time, so the index passed is the one from this
                        // holder's current binding.
                        listener.onItemDelete((Integer) listHolder.cartoonItemDeleteBtn.getTag());
                    }
                }
            });
            listHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In edit mode only the delete button reacts. Taps on the row are dropped.
                    if (editMode) {
                        return;
                    }
                    int dataPosition = (int) listHolder.itemView.getTag();
                    GreenDownLoad greenDownLoad = items.get(dataPosition);
                    // Under restriction only status 3 items get past this check. The toast text
                    // depends on whether the device is on a mobile network.
                    if (networkRestricted && greenDownLoad.getMStatus() != 3) {
                        if (NetworkUtil.isMobileNetwork(context)) {
                            ToastUtil.showShortToast(context.getApplicationContext(), context.getResources().getString(R.string.cache_network_tip_to_allow_cache));
                        } else {
                            ToastUtil.showShortToast(context.getApplicationContext(), context.getResources().getString(R.string.cache_network_tip_not_net));
                        }
                        return;
                    }
                    if (listener != null) {
                        // Status codes other than 1 to 4 fall through with no listener call.
                        switch (greenDownLoad.getMStatus()) {
                            case 1:
                                listener.pauseDownload(greenDownLoad);
                                break;
                            case 2:
                            case 4:
                                // startDownload receives the item index, while pauseDownload
                                // receives the item itself.
                                listener.startDownload(dataPosition);
                                break;
                            case 3:
                                listener.startPlay(greenDownLoad.getVid());
                                break;
                        }
                    }
                }
            });
        }
    }

    /**
     * Sets the visibility of the state frame and its three icons from a status code. Status 1
     * shows the downloading icon, 2 the wait icon, 4 the pause icon, and 3 or any other value
     * hides the frame. States 2 and 4 also swap in the pause progress drawable. The progress bar's
     * visibility and the delete button are left as the caller set them.
     */
    private void updateStateView(ListHolder listHolder, int state) {
        // a restricted network shows every unfinished item as paused
        if (networkRestricted && state != 3) {
            // Example: with restriction on, status 2 becomes 4, so the row shows the pause icon
            // instead of the wait icon.
            state = 4;
        }
        switch (state) {
            case 1:
                listHolder.cartoonItemStateFl.setVisibility(View.VISIBLE);
                listHolder.cartoonItemDownloadingBtn.setVisibility(View.VISIBLE);
                listHolder.cartoonItemWaitState.setVisibility(View.INVISIBLE);
                listHolder.cartoonItemPauseBtn.setVisibility(View.INVISIBLE);
                break;
            case 2:
                listHolder.cartoonItemStateFl.setVisibility(View.VISIBLE);
                listHolder.cartoonItemDownloadingBtn.setVisibility(View.INVISIBLE);
                listHolder.cartoonItemDownloadingPb.setProgressDrawable(context.getResources().getDrawable(R.drawable.episode_pop_down_pause_progressbar_bg));
                listHolder.cartoonItemWaitState.setVisibility(View.VISIBLE);
                listHolder.cartoonItemPauseBtn.setVisibility(View.INVISIBLE);
                break;
            case 3:
                listHolder.cartoonItemStateFl.setVisibility(View.INVISIBLE);
                listHolder.cartoonItemDownloadingBtn.setVisibility(View.INVISIBLE);
                listHolder.cartoonItemWaitState.setVisibility(View.INVISIBLE);
                listHolder.cartoonItemPauseBtn.setVisibility(View.INVISIBLE);
                break;
            case 4:
                listHolder.cartoonItemStateFl.setVisibility(View.VISIBLE);
                listHolder.cartoonItemDownloadingBtn.setVisibility(View.INVISIBLE);
                listHolder.cartoonItemDownloadingPb.setProgressDrawable(context.getResources().getDrawable(R.drawable.episode_pop_down_pause_progressbar_bg));
                listHolder.cartoonItemWaitState.setVisibility(View.INVISIBLE);
                listHolder.cartoonItemPauseBtn.setVisibility(View.VISIBLE);
                break;
            // Unknown codes hide the whole state frame, the same as a finished item.
            default:
                listHolder.cartoonItemStateFl.setVisibility(View.INVISIBLE);
                listHolder.cartoonItemDownloadingBtn.setVisibility(View.INVISIBLE);
                listHolder.cartoonItemWaitState.setVisibility(View.INVISIBLE);
                listHolder.cartoonItemPauseBtn.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Example: tile shown with 5 items gives 6. A null list counts as 0 items.
        int count = showTopItem ? 1 : 0;
        return count + (items == null ? 0 : items.size());
    }

    @Override
    public int getItemViewType(int position) {
        return (showTopItem && position == 0) ? TYPE_TOP : TYPE_ITEM;
    }

    public void setListener(CacheEpisodeItemListener listener) {
        this.listener = listener;
    }

    /**
     * Rebinds every row, because each visible row's icons and delete button depend on this flag.
     */
    public void setEditMode(boolean edit) {
        editMode = edit;
        notifyDataSetChanged();
    }

    /**
     * position is an item index, not an adapter position. An out-of-range index throws from
     * List.remove before anything is notified.
     */
    public void removeItem(int position) {
        items.remove(position);
        int offset = showTopItem ? 1 : 0;
        notifyItemRemoved(position + offset);
        // When the last item was removed, no rows follow it, so only the removal is notified.
        if (position != items.size()) {
            // Rebinds the following rows so their stored indices shift down. Example: top row
            // shown, 5 items, remove index 1, leaving 4, so the range starts at 2 with count 3.
            notifyItemRangeChanged(position + offset, items.size() - position);
        }
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setItems(List<GreenDownLoad> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * If the first item has video type 2, sort-number prefixes are turned off for the whole list.
     * An empty or null list leaves the prefix setting unchanged.
     */
    public void setItemsWithTopItem(List<GreenDownLoad> items, boolean showTopItem) {
        this.items = items;
        this.showTopItem = showTopItem;
        if (items != null && !items.isEmpty() && items.get(0).getVideoType() == 2) {
            showSortPrefix = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Rebinds all rows because both the drawn state and the click behaviour depend on this flag.
     */
    public void setNetworkRestricted(boolean restricted) {
        this.networkRestricted = restricted;
        notifyDataSetChanged();
    }

    public class ListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cartoon_item_image)
        ImageLoadView cartoonItemImage;
        @BindView(R.id.cartoon_item_shadow_view)
        View cartoonItemShadowView;
        @BindView(R.id.cartoon_item_delete_btn)
        ImageView cartoonItemDeleteBtn;
        @BindView(R.id.cartoon_item_wait_state)
        ImageView cartoonItemWaitState;
        @BindView(R.id.cartoon_item_downloading_btn)
        ImageView cartoonItemDownloadingBtn;
        @BindView(R.id.cartoon_item_pause_btn)
        ImageView cartoonItemPauseBtn;
        @BindView(R.id.cartoon_item_downloading_pb)
        ProgressBar cartoonItemDownloadingPb;
        @BindView(R.id.cartoon_item_state_fl)
        FrameLayout cartoonItemStateFl;
        @BindView(R.id.cartoon_item_title)
        TextView cartoonItemTitle;
        @BindView(R.id.cartoon_item_parent)
        CardView cartoonItemParent;

        /**
         * Sizes the card and title through resolutionUtil, then derives the cover size from them.
         * As an inner class, the holder can reach the adapter's resolutionUtil and write its
         * coverWidth and coverHeight.
         */
        public ListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // These casts assume the card sits in a FrameLayout and the title in a LinearLayout.
            // Any other parent layout throws ClassCastException.
            FrameLayout.LayoutParams cartoonItemParentParams = (FrameLayout.LayoutParams) cartoonItemParent.getLayoutParams();
            cartoonItemParentParams.width = resolutionUtil.px2dp2pxWidth(414.72f);
            cartoonItemParentParams.height = resolutionUtil.px2dp2pxWidth(302.40f);

            cartoonItemTitle.setTextSize(resolutionUtil.px2sp2px(34.50f));
            LinearLayout.LayoutParams cartoonItemTitleParams = (LinearLayout.LayoutParams) cartoonItemTitle.getLayoutParams();
            cartoonItemTitleParams.height = resolutionUtil.px2dp2pxWidth(69.12f);
            cartoonItemDownloadingPb.getProgressDrawable().setAlpha(217);
            cartoonItemTitle.getBackground().setAlpha(204);

            // Shared by all rows: each new row holder overwrites these, and bind reads whatever
            // the latest holder wrote.
            coverWidth = cartoonItemParentParams.width;
            coverHeight = cartoonItemParentParams.height - cartoonItemTitleParams.height;
        }
    }

    public class TopHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.episode_item_add_btn)
        ImageView episodeItemAddBtn;
        @BindView(R.id.episode_item_title)
        TextView episodeItemTitle;
        @BindView(R.id.cartoon_item_parent)
        CardView cartoonItemParent;

        /**
         * Gives the add tile the same card size, title text size and title height as an episode
         * row, so it lines up with them. It sets no cover size and has no progress bar.
         */
        public TopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            FrameLayout.LayoutParams cartoonItemParentParams = (FrameLayout.LayoutParams) cartoonItemParent.getLayoutParams();
            cartoonItemParentParams.width = resolutionUtil.px2dp2pxWidth(414.72f);
            cartoonItemParentParams.height = resolutionUtil.px2dp2pxWidth(302.40f);

            episodeItemTitle.setTextSize(resolutionUtil.px2sp2px(34.50f));
            LinearLayout.LayoutParams episodeItemTitleParams = (LinearLayout.LayoutParams) episodeItemTitle.getLayoutParams();
            episodeItemTitleParams.height = resolutionUtil.px2dp2pxWidth(69.12f);
            episodeItemTitle.getBackground().setAlpha(204);
        }
    }

}
