/*
 * Shows a row of episode covers for caching. Each position pairs one GreenDownLoad with the
 * EpisodeEntity at the same index in a second list. setData replaces both lists and the edit and
 * lock flags. A full bind then draws, for each row, the playing highlight, the status buttons, a
 * label and a shadow overlay, and installs a click handler. The click handler checks lock mode,
 * paid type, the Wi-Fi-only flag and the item status, in that order, before calling the listener.
 * updatePlayingIndex moves the highlight with string payloads that onBindViewHolder's payload
 * overload routes to a partial update. The item count comes from the download list alone, so the
 * episode list must be set, and be at least as long, before rows are bound.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.PopCacheEpisodeListener;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选集适配器
 */
public class PopCacheEpisodeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's context, used for cover loading, network checks and some toasts; inflation and
     * colours use the application context instead.
     */
    private Context context;
    /**
     * Position drawn as playing. It starts at 0, so the first row is highlighted until
     * updatePlayingIndex is called.
     */
    private int playingIndex = 0;

    /**
     * Decides getItemCount. Both lists are read with the same position, in the bind and in the
     * click handler.
     */
    private List<GreenDownLoad> downloadList;
    private List<EpisodeEntity> episodeList;

    /**
     * True hides the status buttons and the playing highlight, and changes when status 3 gets a
     * shadow or a toast.
     */
    private boolean editMode;
    /**
     * Switches both the shadow rules and the click gating to the episode lock checks.
     */
    private boolean lockMode;
    /**
     * Read when a row is clicked. While it is set, a click on any item whose status isn't 3 only
     * shows a network toast.
     */
    private boolean wifiOnly;
    /**
     * Set in setData to the inverse of the VIP state, so a later VIP change is only seen after the
     * next setData.
     */
    private boolean showLabel;

    /**
     * Holds the item of the most recent bind and is only read inside that bind; the click handler
     * looks its item up again by tag.
     */
    private GreenDownLoad currentItem;
    private final LayoutInflater inflater;
    private PopCacheEpisodeListener listener;

    /**
     * Cover size in pixels, computed once and used both for the card's layout params and for the
     * image load request.
     */
    private final int itemWidth;
    private final int itemHeight;
    private final ResolutionUtil resolutionUtil;


    /**
     * downloadList starts empty, so the list shows nothing. episodeList stays null until setData.
     */
    public PopCacheEpisodeListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(ZalneNiaApplication.getAppContext());
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // 420.48 and 236.16 equal 292 × 1.44 and 164 × 1.44, the same scale factor the holder
        // applies to its other sizes.
        itemWidth = resolutionUtil.px2dp2pxWidth(420.48f);
        itemHeight = resolutionUtil.px2dp2pxWidth(236.16f);
        downloadList = new ArrayList<>();
    }

    /**
     * Rebinds every row after the flag changes.
     */
    public void setWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
        notifyDataSetChanged();
    }

    public void setListener(PopCacheEpisodeListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the given list objects themselves, so clearList and removeItem later change the
     * caller's download list. showLabel is recomputed here and nowhere else.
     */
    public void setData(boolean editMode, boolean lockMode, List<GreenDownLoad> downloadList, List<EpisodeEntity> episodeList) {
        this.editMode = editMode;
        this.lockMode = lockMode;
        this.downloadList = downloadList;
        this.episodeList = episodeList;
        this.showLabel = !VipManager.getInstance().isVipActive();
        notifyDataSetChanged();
    }

    /**
     * Asks VipManager on each call, so the answer follows the current VIP state rather than the
     * state at setData time.
     */
    private boolean isPaidType(int paid) {
        return VipManager.getInstance().isVipRestrictedForType(paid);
    }

    @Override
    public int getItemCount() {
        // Null-safe, although this class only sets the list to null if setData is given null.
        return null == downloadList ? 0 : downloadList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates PopCacheViewHolder, so this guard passes for every
        // holder this adapter makes.
        if (holder instanceof PopCacheViewHolder) {

            // Stored in the shared field, which the rest of this bind reads.
            currentItem = this.downloadList.get(position);
            // Throws if episodeList is null or shorter than downloadList.
            EpisodeEntity episodeEntity = this.episodeList.get(position);
            // The status value picks the state buttons, the shadow and the click action below.
            int mStatus = currentItem.getMStatus();
            // Holders are reused, so the else branches must clear a highlight left over from
            // another position. Without them a recycled row could keep the animation and the red
            // title.
            if (!editMode) {
                if (position == playingIndex) {
                    ((PopCacheViewHolder) holder).playIngLottieView.setVisibility(View.VISIBLE);
                    ((PopCacheViewHolder) holder).playIngLottieView.playAnimation();
                    ((PopCacheViewHolder) holder).cartoonItemTitle.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_ff4334));
                    ((PopCacheViewHolder) holder).mPlayingCover.setVisibility(View.VISIBLE);
                } else {
                    ((PopCacheViewHolder) holder).playIngLottieView.setVisibility(View.GONE);
                    ((PopCacheViewHolder) holder).playIngLottieView.cancelAnimation();
                    ((PopCacheViewHolder) holder).cartoonItemTitle.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_494446));
                    ((PopCacheViewHolder) holder).mPlayingCover.setVisibility(View.GONE);
                }
            } else {
                ((PopCacheViewHolder) holder).playIngLottieView.setVisibility(View.GONE);
                ((PopCacheViewHolder) holder).playIngLottieView.cancelAnimation();
                ((PopCacheViewHolder) holder).cartoonItemTitle.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_494446));
                ((PopCacheViewHolder) holder).mPlayingCover.setVisibility(View.GONE);
            }

            //显示相应的Button
            if (!editMode) {
                // Also sets the shadow, but the lock and paid rules further down run later and
                // decide the final shadow state.
                updateStateViews(holder, mStatus);
            } else {
                ((PopCacheViewHolder) holder).cartoonItemStateFl.setVisibility(View.INVISIBLE);
                ((PopCacheViewHolder) holder).cartoonItemDownloadSelectBtn.setVisibility(View.INVISIBLE);
            }

            //标签
            if (showLabel && currentItem.getPaid() == 2) {
                // Label type 6 is shown only when all three hold: labels are on, paid is 2, and
                // limitImmunit is 1.
                if (episodeEntity.getLimitImmunit() == 1) {
                    ((PopCacheViewHolder) holder).labelImage.setVisibility(View.VISIBLE);
                    ((PopCacheViewHolder) holder).labelImage.setType(6);
                } else {
                    ((PopCacheViewHolder) holder).labelImage.setVisibility(View.GONE);
                }
            } else {
                ((PopCacheViewHolder) holder).labelImage.setVisibility(View.GONE);
            }

            // In lock mode, paid 1 is always shadowed. Any other paid value is shadowed only for
            // status 1, 2 or 4.
            if (lockMode) {
                if (currentItem.getPaid() == 1) {
                    ((PopCacheViewHolder) holder).cartoonItemShadowView.setVisibility(View.VISIBLE);
                } else {
                    // Example: lockMode true, paid 0, status 2 gives a visible shadow; the same
                    // row with status 3 gives none.
                    if (mStatus == 1
                            || mStatus == 2
                            || mStatus == 4) {
                        ((PopCacheViewHolder) holder).cartoonItemShadowView.setVisibility(View.VISIBLE);
                    } else {
                        ((PopCacheViewHolder) holder).cartoonItemShadowView.setVisibility(View.GONE);
                    }
                }
            } else {
                // Restricted items with limitImmunit 2 follow the status 1/2/4 rule. Other
                // restricted items are shadowed only at status 3 outside edit mode.
                if (isPaidType(currentItem.getPaid())) {
                    if (episodeEntity.getLimitImmunit() == 2) {
                        if (mStatus == 1
                                || mStatus == 2
                                || mStatus == 4) {
                            ((PopCacheViewHolder) holder).cartoonItemShadowView.setVisibility(View.VISIBLE);
                        } else {
                            ((PopCacheViewHolder) holder).cartoonItemShadowView.setVisibility(View.GONE);
                        }
                    } else {
                        // Example: restricted, limitImmunit 1, status 2 gives no shadow here, even
                        // though updateStateViews had just shown it.
                        if (mStatus == 3 && !editMode) {
                            ((PopCacheViewHolder) holder).cartoonItemShadowView.setVisibility(View.VISIBLE);
                        } else {
                            ((PopCacheViewHolder) holder).cartoonItemShadowView.setVisibility(View.GONE);
                        }
                    }

                } else {
                    // Unrestricted items are shadowed for status 1, 2 or 4, and for status 3 only
                    // outside edit mode.
                    if (mStatus == 1
                            || mStatus == 2
                            || mStatus == 4) {
                        ((PopCacheViewHolder) holder).cartoonItemShadowView.setVisibility(View.VISIBLE);
                    } else if (mStatus == 3 && !editMode) {
                        ((PopCacheViewHolder) holder).cartoonItemShadowView.setVisibility(View.VISIBLE);
                    } else {
                        ((PopCacheViewHolder) holder).cartoonItemShadowView.setVisibility(View.GONE);
                    }
                }
            }

            ((PopCacheViewHolder) holder).cartoonItemTitle.setText(currentItem.getEpisodeTitle());
            ((PopCacheViewHolder) holder).cartoonItemImage.setCommonImg(context, currentItem.getEpisodeCoverUrl(), itemWidth, itemHeight);
            ((PopCacheViewHolder) holder).itemView.setTag(position);
            ((PopCacheViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                // Installed anew on each full bind, replacing the previous listener on this item
                // view.
                @Override
                public void onClick(View view) {
                    // Reads the position from the tag instead of capturing the bind-time position.
                    // This is why removeItem rebinds the rows after the removed one.
                    int pos = (int) holder.itemView.getTag();
                    GreenDownLoad item = downloadList.get(pos);
                    EpisodeEntity episodeEntity = episodeList.get(pos);

                    // The season cover is preloaded on every click, before any of the checks below
                    // can return.
                    ImageLoadView.preloadImg(context, item.getSeasonCoverUrl());

                    // In lock mode, an episode that isn't locked only gets a short toast. A locked
                    // episode with paid 1 is ignored silently.
                    if(lockMode){
                        if(!episodeEntity.isLock()) {
                            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(),"还没到时间哦");
                            return;
                        }else{
                            if(item.getPaid() == 1){
                                return;
                            }
                        }
                    }

                    // Outside lock mode, a restricted item with limitImmunit 1 does nothing on
                    // click.
                    if (isPaidType(item.getPaid()) && !lockMode) {
                        if(episodeEntity.getLimitImmunit() == 1){
                            return;
                        }
                    }

                    // Example: wifiOnly set and status 0. The user sees one of two tips, depending
                    // on whether any network is connected, and no download starts.
                    if (wifiOnly && item.getMStatus() != 3) {
                            if (NetworkUtil.isNetworkConnected(context)) {
                                ToastUtil.showShortToast(context.getApplicationContext(), context.getResources().getString(R.string.cache_network_tip_to_allow_cache));
                            } else {
                                ToastUtil.showShortToast(context.getApplicationContext(), context.getResources().getString(R.string.cache_network_tip_not_net));
                            }
                        return;
                    }
                    // Without a listener, statuses 0, 1, 2 and 4 have no action, so the click
                    // stops here.
                    if (listener == null) {
                        return;
                    }
                    int status = item.getMStatus();
                    // Status 1, 2 or 4 asks the listener for a tip. Status 3 toasts unless in edit
                    // mode. Status 0 starts a download of this item at this position. Any other
                    // status does nothing.
                    switch (status) {
                        case 1:
                        case 2:
                        case 4:
                            listener.alreadyTip();
                            break;
                        case 3:
                            if (!editMode) {
                                ToastUtil.showShortToast(context, "已经下载了哦");
                            }
                            break;
                        case 0:
                            listener.startDownload(item, pos);
                            break;
                    }
                }
            });

        }
    }

    /**
     * With no payloads this does a full bind. Otherwise only the first payload is used, and it
     * must be a String. "9527" redraws only the state views from the item's current status. Any
     * other string goes to applyPayloadState, which ignores strings it doesn't know.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            String type = (String) payloads.get(0);
            if (type.equals("9527")) {
                updateStateViews(holder, downloadList.get(position).getMStatus());
            } else {
                applyPayloadState(holder, position, type);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = inflater.inflate(R.layout.play_video_episode_cache_pop_item, parent, false);
        return new PopCacheViewHolder(view);
    }

    /**
     * Clears the cover image when a holder is recycled, before the holder is reused for another
     * position.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof PopCacheViewHolder) {
            if (((PopCacheViewHolder) holder).cartoonItemImage != null) {
                ((PopCacheViewHolder) holder).cartoonItemImage.clear(context);
            }
        }
    }

    /**
     * Example: status 3 shows the state frame, the select button and the shadow, and hides the
     * downloading button. Status 1, 2 or 4 shows the shadow, the downloading button and the frame,
     * and hides the select button. Any other status, 0 included, sets the frame and the select
     * button to INVISIBLE so they keep their layout space, and hides the shadow and the
     * downloading button.
     */
    private void updateStateViews(RecyclerView.ViewHolder holder, int mStatus) {
        if (mStatus == 3) {
            ((PopCacheViewHolder) holder).cartoonItemStateFl.setVisibility(View.VISIBLE);
            ((PopCacheViewHolder) holder).cartoonItemDownloadSelectBtn.setVisibility(View.VISIBLE);
            ((PopCacheViewHolder) holder).cartoonItemShadowView.setVisibility(View.VISIBLE);
            ((PopCacheViewHolder) holder).cartoonItemDownloadingBtn.setVisibility(View.GONE);
        } else if (mStatus == 1 || mStatus == 2 || mStatus == 4) {
            ((PopCacheViewHolder) holder).cartoonItemShadowView.setVisibility(View.VISIBLE);
            ((PopCacheViewHolder) holder).cartoonItemDownloadingBtn.setVisibility(View.VISIBLE);
            ((PopCacheViewHolder) holder).cartoonItemStateFl.setVisibility(View.VISIBLE);
            ((PopCacheViewHolder) holder).cartoonItemDownloadSelectBtn.setVisibility(View.GONE);
        } else {
            ((PopCacheViewHolder) holder).cartoonItemStateFl.setVisibility(View.INVISIBLE);
            ((PopCacheViewHolder) holder).cartoonItemDownloadSelectBtn.setVisibility(View.INVISIBLE);
            ((PopCacheViewHolder) holder).cartoonItemShadowView.setVisibility(View.GONE);
            ((PopCacheViewHolder) holder).cartoonItemDownloadingBtn.setVisibility(View.GONE);
        }
    }

    /**
     * The old position is notified before playingIndex is overwritten, because the old value is
     * needed for that call. Example: playingIndex 2, index 5. Row 2 gets "defaultState", row 5
     * gets "selectedState", and playingIndex becomes 5. Later full binds then draw the highlight
     * at 5.
     */
    public void updatePlayingIndex(int index) {
        logFeedback("---notifyPlayingState--index: " + index);

        notifyItemChanged(playingIndex,
                "defaultState");

        notifyItemChanged(index,
                "selectedState");

        playingIndex = index;

    }

    /**
     * Repeats only the highlight part of a full bind. The shadow, the buttons and the click
     * handler stay as they were.
     */
    private void applyPayloadState(RecyclerView.ViewHolder holder, int position, String type) {

        logFeedback("--upDateView---type: " + TextUtil.renderString(type));
        if (holder instanceof PopCacheViewHolder) {
            switch (type) {
                case "defaultState":

                    // Cancelling the animation before hiding it means a hidden row leaves no
                    // endless animation running.
                    if (((PopCacheViewHolder) holder).playIngLottieView.isAnimating()) {
                        ((PopCacheViewHolder) holder).playIngLottieView.cancelAnimation();
                    }
                    ((PopCacheViewHolder) holder).playIngLottieView.setVisibility(View.GONE);
                    ((PopCacheViewHolder) holder).cartoonItemTitle.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_494446));
                    ((PopCacheViewHolder) holder).mPlayingCover.setVisibility(View.GONE);

                    break;
                case "selectedState":

                    ((PopCacheViewHolder) holder).playIngLottieView.setVisibility(View.VISIBLE);
                    ((PopCacheViewHolder) holder).playIngLottieView.playAnimation();
                    ((PopCacheViewHolder) holder).cartoonItemTitle.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_ff4334));
                    ((PopCacheViewHolder) holder).mPlayingCover.setVisibility(View.VISIBLE);

                    break;
            }
        }
    }


    /**
     * Clears the list object in place, so if it came from setData the caller sees it emptied too.
     */
    public void clearList() {
        downloadList.clear();
        notifyDataSetChanged();
    }

    /**
     * Example: 5 items, remove index 1. Four remain, and rows 1 to 3 are rebound so their position
     * tags match again. Removing the last item makes index equal to the new size, so no range
     * update is sent.
     */
    public void removeItem(int index) {
        downloadList.remove(index);
        notifyItemRemoved(index);
        if (index != downloadList.size()) {
            notifyItemRangeChanged(index, downloadList.size() - index);
        }
    }

    /**
     * Saves the message through FeedBackUtil; it is not shown to the user.
     */
    protected void logFeedback(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);
    }

    /**
     * An inner class, so its constructor can read the adapter's itemWidth and resolutionUtil.
     */
    public class PopCacheViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cartoon_item_image)
        ImageLoadView cartoonItemImage;
        @BindView(R.id.cartoon_item_shadow_view)
        View cartoonItemShadowView;
        @BindView(R.id.cartoon_item_delete_btn)
        ImageView cartoonItemDeleteBtn;
        @BindView(R.id.cartoon_item_wait_btn)
        ImageView cartoonItemWaitBtn;
        @BindView(R.id.cartoon_item_downloading_btn)
        ImageView cartoonItemDownloadingBtn;
        @BindView(R.id.cartoon_item_pause_btn)
        ImageView cartoonItemPauseBtn;
        @BindView(R.id.cartoon_item_download_finish_btn)
        ImageView cartoonItemDownloadFinishBtn;
        @BindView(R.id.cartoon_item_download_select_btn)
        ImageView cartoonItemDownloadSelectBtn;
        @BindView(R.id.cartoon_item_downloading_pb)
        ProgressBar cartoonItemDownloadingPb;
        @BindView(R.id.cartoon_item_state_fl)
        FrameLayout cartoonItemStateFl;
        @BindView(R.id.cartoon_item_title)
        TextView cartoonItemTitle;
        @BindView(R.id.cartoon_item_parent)
        CardView cartoonItemParent;
        @BindView(R.id.label_image)
        LabelTypeImageView labelImage;
        @BindView(R.id.item_layer_view)
        View mLayerView;
        @BindView(R.id.item_lock_image)
        ImageView mIvLock;

        @BindView(R.id.playIngLottie)
        LottieAnimationView playIngLottieView;
        @BindView(R.id.playing_item_Cover)
        ImageView mPlayingCover;


        /**
         * Binding must come first, because all the sizing below reads the bound fields.
         */
        public PopCacheViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The casts require each sized view's parent in the layout to be a RelativeLayout or a
            // FrameLayout, matching the params class used; another parent type would throw here.
            RelativeLayout.LayoutParams parentCardViewLp = (RelativeLayout.LayoutParams) cartoonItemParent.getLayoutParams();
            parentCardViewLp.width = itemWidth;
            parentCardViewLp.height = itemHeight;

            // The playing flag is a square, 30 × 1.44 wide and high.
            RelativeLayout.LayoutParams ingLp = (RelativeLayout.LayoutParams) playIngLottieView.getLayoutParams();
            int flagWidht = resolutionUtil.px2dp2pxWidth(30 * 1.44f);
            ingLp.width = flagWidht;
            ingLp.height = flagWidht;
            ingLp.topMargin = resolutionUtil.px2dp2pxHeight(8 * 1.44f);
            // The animation loops without end and starts hidden; only a bind or a "selectedState"
            // payload shows it.
            playIngLottieView.setAnimation("video_playing_flag.json");
            playIngLottieView.setImageAssetsFolder("data/");
            playIngLottieView.setRepeatCount(LottieDrawable.INFINITE);
            playIngLottieView.setVisibility(View.GONE);


            RelativeLayout.LayoutParams titleLp = (RelativeLayout.LayoutParams) cartoonItemTitle.getLayoutParams();
            titleLp.topMargin = resolutionUtil.px2dp2pxHeight(8 * 1.44f);
            titleLp.width = resolutionUtil.px2dp2pxWidth(232 * 1.44f);
            titleLp.leftMargin = resolutionUtil.px2dp2pxWidth(30 * 1.44f);
            // The value is passed to setTextSize, which reads it in sp.
            cartoonItemTitle.setTextSize(resolutionUtil.px2sp2px(24 * 1.44f));


            // 217 of 255 leaves the progress drawable about 85% opaque.
            cartoonItemDownloadingPb.getProgressDrawable().setAlpha(217);

            // Despite its name, this value sets both the width and the height of the delete
            // button.
            int btnHeight = resolutionUtil.px2dp2pxWidth(44 * 1.44f);
            FrameLayout.LayoutParams deleteBtnLp = (FrameLayout.LayoutParams) cartoonItemDeleteBtn.getLayoutParams();
            deleteBtnLp.width = btnHeight;
            deleteBtnLp.height = btnHeight;
            cartoonItemDeleteBtn.setVisibility(View.INVISIBLE);


            // The downloading button and the progress bar both start invisible; the bind shows the
            // button when needed.
            FrameLayout.LayoutParams downLoadingBtnLp = (FrameLayout.LayoutParams) cartoonItemDownloadingBtn.getLayoutParams();
            cartoonItemDownloadingBtn.setVisibility(View.INVISIBLE);
            cartoonItemDownloadingPb.setVisibility(View.INVISIBLE);

            FrameLayout.LayoutParams waitBtnLp = (FrameLayout.LayoutParams) cartoonItemWaitBtn.getLayoutParams();
            waitBtnLp.width = resolutionUtil.px2dp2pxWidth(44 * 1.44f);
            waitBtnLp.height = resolutionUtil.px2dp2pxWidth(44 * 1.44f);
            cartoonItemWaitBtn.setVisibility(View.INVISIBLE);

            FrameLayout.LayoutParams pauseBtnLp = (FrameLayout.LayoutParams) cartoonItemPauseBtn.getLayoutParams();
            pauseBtnLp.width = resolutionUtil.px2dp2pxWidth(44 * 1.44f);
            pauseBtnLp.height = resolutionUtil.px2dp2pxWidth(44 * 1.44f);
            cartoonItemPauseBtn.setVisibility(View.INVISIBLE);

            FrameLayout.LayoutParams selectBtnLp = (FrameLayout.LayoutParams) cartoonItemDownloadFinishBtn.getLayoutParams();
            selectBtnLp.width = resolutionUtil.px2dp2pxWidth(44 * 1.44f);
            // Only this height is a fixed 22.0 rather than a multiple of 1.44, so this button is
            // half the height of a 22 × 1.44 button.
            selectBtnLp.height = resolutionUtil.px2dp2pxWidth(22.0f);
            cartoonItemDownloadFinishBtn.setVisibility(View.INVISIBLE);

            // The label starts hidden, and the bind shows it only in the type 6 case.
            labelImage.setVisibility(View.GONE);
            // The lock image is sized 60 × 1.44 wide by 65 × 1.44 high, with the height scaled by
            // the height factor.
            FrameLayout.LayoutParams lockLayoutParams = (FrameLayout.LayoutParams) mIvLock.getLayoutParams();
            lockLayoutParams.width = resolutionUtil.px2dp2pxWidth(60 * 1.44f);
            lockLayoutParams.height = resolutionUtil.px2dp2pxHeight(65 * 1.44f);
        }
    }
}
