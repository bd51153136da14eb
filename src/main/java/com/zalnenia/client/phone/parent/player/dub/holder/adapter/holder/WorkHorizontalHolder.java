/*
 * Shows one episode as a card in a horizontal list, with a cover, a title and a looping Lottie
 * playing marker. The constructor inflates the card and binds views with ButterKnife. It then
 * rescales sizes, margins and text through ResolutionUtil and prepares the marker hidden.
 * setItemInfo loads the cover and title, applies updatePlayState, and sets a click handler that
 * posts an EpisodeEvent on the default EventBus unless the episode is already selected.
 * updatePlayState switches between two looks: selected (red bold title, visible playing marker, no
 * title left margin) and normal (grey regular title, marker stopped and hidden, left margin 8
 * scaled).
 */
package com.zalnenia.client.phone.parent.player.dub.holder.adapter.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.event.EpisodeEvent;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 作品详情 Holder (水平)
 *
 */
public class WorkHorizontalHolder extends BaseViewHolder {
    @BindView(R.id.itemWkCardView)
    CardView itemWkCardView;
    @BindView(R.id.itemWkCover)
    ImageLoadView itemWkCover;
    @BindView(R.id.itemWkTitle)
    AppCompatTextView itemWkTitle;
    @BindView(R.id.itemBottomCL)
    ConstraintLayout itemBottomCL;
    @BindView(R.id.playIngLottie)
    LottieAnimationView playIngLottie;


    private final ResolutionUtil resolutionUtil;

    private final Context mContext;

    public WorkHorizontalHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dub_work, parent, false));
        mContext = parent.getContext();
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());

        ButterKnife.bind(this, itemView);
        // 选集布局调整
        ViewGroup.LayoutParams layoutParams = itemWkCardView.getLayoutParams();
        // The card height of 99 equals the cover's 72 plus the bottom strip's 27 set below, all on
        // the same height scale.
        layoutParams.width = resolutionUtil.px2dp2pxWidthNew(128);
        layoutParams.height = resolutionUtil.px2dp2pxHeightNew(99);
        layoutParams = itemWkCover.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidthNew(128);
        layoutParams.height = resolutionUtil.px2dp2pxHeightNew(72);
        layoutParams = itemBottomCL.getLayoutParams();
        layoutParams.height = resolutionUtil.px2dp2pxHeightNew(27);
        ConstraintLayout.LayoutParams lottieLayoutParam = (ConstraintLayout.LayoutParams) playIngLottie.getLayoutParams();
        // Both sides use the height scale, so the marker stays square.
        lottieLayoutParam.width = lottieLayoutParam.height = resolutionUtil.px2dp2pxHeightNew(18);
        lottieLayoutParam.leftMargin = resolutionUtil.px2dp2pxWidthNew(4);
        playIngLottie.setAnimation("video_playing_flag.json");
        playIngLottie.setImageAssetsFolder("data/");
        // -1 is Lottie's infinite repeat count, so the marker loops until cancelAnimation().
        playIngLottie.setRepeatCount(-1);
        // Stays hidden until updatePlayState sees a selected episode.
        playIngLottie.setVisibility(View.GONE);
        itemWkTitle.setTextSize(resolutionUtil.px2sp2pxNew(11));
        // The variable now holds the title's params. The margin of 8 on each side is the
        // unselected state that updatePlayState restores.
        lottieLayoutParam = (ConstraintLayout.LayoutParams) itemWkTitle.getLayoutParams();
        lottieLayoutParam.leftMargin = lottieLayoutParam.rightMargin = resolutionUtil.px2dp2pxWidthNew(8);
    }

    public void setItemInfo(final EpisodeEntity vo) {

        itemWkCover.setCommonImg(mContext, vo.getCoverUrl(), resolutionUtil.px2dp2pxWidthNew(128), resolutionUtil.px2dp2pxHeightNew(72));
        itemWkTitle.setText(vo.getTitle());
        // Styling is applied on every bind, so a recycled card never keeps the selected look of
        // the episode it showed before.
        updatePlayState(vo);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the episode that is already selected are ignored, so no EpisodeEvent is
                // posted for it.
                if (vo.isSelectedEpisode()) {
                    return;
                }
                EventBus.getDefault().post(new EpisodeEvent(vo));
            }
        });
    }

    public void setSkeleton() {
        itemWkCardView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shimmer_bg));
    }

    /**
     * Public, so a card can be restyled on its own when the selection changes, without reloading
     * the cover.
     */
    public void updatePlayState(final EpisodeEntity vo) {
        // Declared as MarginLayoutParams but cast to ConstraintLayout.LayoutParams, so the title
        // must stay inside a ConstraintLayout. The margin below is changed on these params in
        // place.
        ViewGroup.MarginLayoutParams lottieLayoutParam = (ConstraintLayout.LayoutParams) itemWkTitle.getLayoutParams();
        if (vo.isSelectedEpisode()) {
            itemWkTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff4344));
            // 设置加粗
            itemWkTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            playIngLottie.setVisibility(View.VISIBLE);
            // Playback starts 100 ms later from the view's message queue, after the marker has
            // been made visible.
            playIngLottie.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playIngLottie.playAnimation();
                }
            }, 100);
            // When selected, the title's left margin drops from the constructor's 8 to 0.
            lottieLayoutParam.leftMargin = 0;
        } else {
            itemWkTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_706a6a));
            // 取消加粗
            itemWkTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // Stops the loop before hiding, so a hidden marker keeps no running animation.
            playIngLottie.cancelAnimation();
            playIngLottie.setVisibility(View.GONE);
            lottieLayoutParam.leftMargin = resolutionUtil.px2dp2pxWidthNew(8);
        }
    }
}
