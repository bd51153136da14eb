/*
 * Shows dub excerpts as a row of fixed-size items in the player. For each EpisodeEntity,
 * BaseQuickAdapter calls convert, which passes the item and the adapter-wide loading flag to
 * ExcerptHolder.bind. convert also records the position of the row marked as the selected episode.
 * Each holder sizes its views once from ResolutionUtil scales when it is created; bind then
 * switches between a shimmering skeleton and real content, and between the playing animation and
 * the dub icon. setShowLoading does not notify the adapter, so it takes effect only when rows are
 * next bound.
 */
package com.zalnenia.client.phone.dub.player.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.skeleton.SkeletonItemView;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.ResolutionUtil;

public class ExcerptAdapter extends BaseQuickAdapter<EpisodeEntity, ExcerptAdapter.ExcerptHolder> {

    /**
     * Position of the last bound row whose entity is selected, and -1 until one is bound. It is
     * set only in convert, so it reflects rows as last drawn rather than the current data.
     */
    private int playingPosition = -1;
    /**
     * Applies to every row at once and is read only in convert.
     */
    private boolean showLoading;

    public ExcerptAdapter() {
        // Starts with no items; data arrives later through the base adapter.
        super(null);
    }

    @Override
    protected void convert(@NonNull ExcerptHolder holder, EpisodeEntity item) {
        holder.bind(item, showLoading);
        // Unselected rows leave playingPosition alone, so if no row is selected the previous value
        // stays.
        if (item.isSelectedEpisode()) {
            playingPosition = holder.getAdapterPosition();
        }
    }

    @Override
    protected ExcerptHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new ExcerptHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_excerpt_in_player, parent, false));
    }
    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    /**
     * Redraws the old and new playing rows; the caller must already have moved the selected flag
     * in the data. Example: with 5 items, playingPosition 2 and position 4, rows 2 and 4 are
     * notified, and rebinding row 4 sets playingPosition to 4. An empty list or an out-of-range
     * position does nothing.
     */
    public void updatePlayingExcerpt(int position) {
        if (getData().isEmpty()) {
            return;
        }
        if (position < 0 || position >= getData().size()) {
            return;
        }
        // refresh the previously playing item and the new one
        if (playingPosition >= 0 && playingPosition < getData().size()) {
            // The range check skips the initial -1 and a stale index beyond a list that has since
            // shrunk.
            notifyItemChanged(playingPosition);
        }
        notifyItemChanged(position);
    }

    /**
     * Holds one row's views; the annotated fields are filled by ButterKnife in the constructor,
     * before any resizing.
     */
    public static class ExcerptHolder extends BaseViewHolder {
        @BindView(R.id.itemPlaying)
        LottieAnimationView itemPlaying;
        @BindView(R.id.itemRcmd)
        AppCompatTextView itemRcmd;
        @BindView(R.id.itemDubIcon)
        AppCompatImageView itemDubIcon;
        @BindView(R.id.skeletonLayout)
        SkeletonItemView skeletonLayout;
        @BindView(R.id.itemDubTime)
        AppCompatTextView itemDubTime;
        @BindView(R.id.itemName)
        AppCompatTextView itemName;
        @BindView(R.id.itemLayout)
        ConstraintLayout itemLayout;
        @BindView(R.id.itemLoading)
        View itemLoading;

        private final Context context;
        private final ResolutionUtil resolutionUtil;

        public ExcerptHolder(View view) {
            super(view);
            // Must run before the sizing below, which dereferences the bound fields.
            ButterKnife.bind(this, view);
            context = view.getContext();
            this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());

            // scale the item and its children to the screen resolution
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            // Each size is a design value passed through ResolutionUtil and then multiplied by the
            // aspect-ratio scale. For example, if the conversion returns 160 and the scale is 1.5,
            // the row is 240 px wide; the int cast truncates fractions.
            params.width = (int) (resolutionUtil.px2dp2pxWidthNew(160f) * resolutionUtil.getScaleWithAspectRatio());
            params.height = (int) (resolutionUtil.px2dp2pxHeightNew(44f) * resolutionUtil.getScaleWithAspectRatio());


            // This cast and the similar ones below assume each child sits directly in a
            // ConstraintLayout.
            ConstraintLayout.LayoutParams rcmdLayout = (ConstraintLayout.LayoutParams) itemRcmd.getLayoutParams();
            rcmdLayout.width = (int) (resolutionUtil.px2dp2pxWidthNew(30f) * resolutionUtil.getScaleWithAspectRatio());
            rcmdLayout.height = (int) (resolutionUtil.px2dp2pxHeightNew(18f) * resolutionUtil.getScaleWithAspectRatio());
            rcmdLayout.leftMargin = (int) (resolutionUtil.px2dp2pxWidthNew(12f) * resolutionUtil.getScaleWithAspectRatio());
            // setTextSize with a bare float interprets the value as sp.
            itemRcmd.setTextSize(resolutionUtil.px2sp2pxNew(10f) * resolutionUtil.getScaleWithAspectRatio());

            ViewGroup.LayoutParams layoutParams = itemPlaying.getLayoutParams();
            // The playing animation and the dub icon get the same square size, so swapping one for
            // the other in bind keeps the row's geometry.
            layoutParams.width = layoutParams.height = (int) (resolutionUtil.px2dp2pxHeightNew(18f) * resolutionUtil.getScaleWithAspectRatio());

            ConstraintLayout.LayoutParams dubIconLayout = (ConstraintLayout.LayoutParams) itemDubIcon.getLayoutParams();
            dubIconLayout.width = dubIconLayout.height = (int) (resolutionUtil.px2dp2pxHeightNew(18f) * resolutionUtil.getScaleWithAspectRatio());
            // Set to the tag-shown value here, but every non-loading bind overwrites it.
            dubIconLayout.leftMargin = (int) (resolutionUtil.px2dp2pxWidthNew(2f) * resolutionUtil.getScaleWithAspectRatio());

            ConstraintLayout.LayoutParams dubTimeLayout = (ConstraintLayout.LayoutParams) itemDubTime.getLayoutParams();
            dubTimeLayout.rightMargin = (int) (resolutionUtil.px2dp2pxWidthNew(10f) * resolutionUtil.getScaleWithAspectRatio());
            itemDubTime.setTextSize(resolutionUtil.px2sp2pxNew(12f) * resolutionUtil.getScaleWithAspectRatio());

            ConstraintLayout.LayoutParams itemNameLayout = (ConstraintLayout.LayoutParams) itemName.getLayoutParams();
            itemNameLayout.leftMargin =
                    itemNameLayout.rightMargin =
                            (int) (resolutionUtil.px2dp2pxWidthNew(2f) * resolutionUtil.getScaleWithAspectRatio());
            itemName.setTextSize(resolutionUtil.px2sp2pxNew(14f) * resolutionUtil.getScaleWithAspectRatio());
        }

        public void bind(EpisodeEntity item, boolean showLoading) {
            // While loading, the item's fields are not read; only the skeleton is shown.
            if (showLoading) {
                itemLayout.setVisibility(View.GONE);
                itemLoading.setVisibility(View.VISIBLE);
                // Starting and stopping the shimmer are posted, so they run later on the UI thread
                // rather than during binding.
                skeletonLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        skeletonLayout.startShimmerAnimation();
                    }
                });
            } else {
                itemLayout.setVisibility(View.VISIBLE);
                itemLoading.setVisibility(View.GONE);
                skeletonLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        skeletonLayout.stopShimmerAnimation();
                    }
                });
                itemName.setText(item.getTitle());
                itemDubTime.setText(item.getStrTime());
                ViewGroup.MarginLayoutParams dubIconLayoutParams = (ConstraintLayout.LayoutParams) itemDubIcon.getLayoutParams();
                // With the recommendation tag shown, the icon sits 2 units after it. Without the
                // tag, the icon takes the tag's own 12-unit offset from the start.
                if (item.isShowRcmd()) {
                    itemRcmd.setVisibility(View.VISIBLE);
                    dubIconLayoutParams.leftMargin = (int) (resolutionUtil.px2dp2pxWidthNew(2f) * resolutionUtil.getScaleWithAspectRatio());
                } else {
                    itemRcmd.setVisibility(View.GONE);
                    dubIconLayoutParams.leftMargin = (int) (resolutionUtil.px2dp2pxWidthNew(12f) * resolutionUtil.getScaleWithAspectRatio());
                }

                // The selected row shows the animation in place of the icon; INVISIBLE keeps the
                // icon's space in the layout.
                if (item.isSelectedEpisode()) {
                    itemPlaying.setVisibility(View.VISIBLE);
                    itemDubIcon.setVisibility(View.INVISIBLE);
                    itemName.setTextColor(ContextCompat.getColor(context, R.color.color_ff4344));
                    itemPlaying.post(new Runnable() {
                        @Override
                        public void run() {
                            itemPlaying.playAnimation();
                        }
                    });

                } else {
                    // Holders are reused, so a row that loses selection must cancel any animation
                    // left running from an earlier bind.
                    itemPlaying.setVisibility(View.GONE);
                    itemDubIcon.setVisibility(View.VISIBLE);
                    itemName.setTextColor(ContextCompat.getColor(context, R.color.white));
                    itemPlaying.cancelAnimation();
                }
            }
        }
    }
}
