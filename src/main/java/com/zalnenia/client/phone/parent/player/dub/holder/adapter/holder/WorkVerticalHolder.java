/*
 * Shows one episode as a row in a vertical list, with a cover card, a title in an IndentedTextView
 * and a looping Lottie playing marker. The constructor inflates the row and binds views with
 * ButterKnife. It then scales sizes, margins and text size through ResolutionUtil and prepares the
 * marker hidden. setItemInfo loads the cover and title, applies updatePlayState, and posts an
 * EpisodeEvent on the default EventBus when an unselected episode is tapped. Unlike the horizontal
 * card, the selected state here indents the title's first line instead of changing its margin.
 */
package com.zalnenia.client.phone.parent.player.dub.holder.adapter.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.zalnenia.client.phone.parent.player.normal.view.IndentedTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 作品详情 Holder (垂直)
 *
 */
public class WorkVerticalHolder extends BaseViewHolder {
    @BindView(R.id.itemWkCardView)
    CardView itemWkCardView;
    @BindView(R.id.itemWkCover)
    ImageLoadView itemWkCover;
    @BindView(R.id.itemWkTitle)
    IndentedTextView itemWkTitle;
    @BindView(R.id.playIngLottie)
    LottieAnimationView playIngLottie;


    private final ResolutionUtil resolutionUtil;

    private final Context mContext;

    public WorkVerticalHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dub_work_vertical, parent, false));
        mContext = parent.getContext();
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());

        ButterKnife.bind(this, itemView);
        // 选集布局调整
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) itemWkCardView.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidthNew(128);
        layoutParams.height = resolutionUtil.px2dp2pxHeightNew(72);
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
        ConstraintLayout.LayoutParams lottieLayoutParam = (ConstraintLayout.LayoutParams) playIngLottie.getLayoutParams();
        // Square marker, using 18 on the height scale for both sides. The selected title's
        // first-line indent uses the same value.
        lottieLayoutParam.width = lottieLayoutParam.height = resolutionUtil.px2dp2pxHeightNew(18);
        playIngLottie.setAnimation("video_playing_flag.json");
        playIngLottie.setImageAssetsFolder("data/");
        // -1 loops without end until cancelAnimation() in updatePlayState.
        playIngLottie.setRepeatCount(-1);
        playIngLottie.setVisibility(View.GONE);
        itemWkTitle.setTextSize(resolutionUtil.px2sp2pxNew(14));
        // Reused variable, now holding the title's params. The margins of 10 left and 20 right
        // stay fixed, since updatePlayState only changes the indent.
        lottieLayoutParam = (ConstraintLayout.LayoutParams) itemWkTitle.getLayoutParams();
        lottieLayoutParam.leftMargin = resolutionUtil.px2dp2pxWidthNew(10);
        lottieLayoutParam.rightMargin = resolutionUtil.px2dp2pxWidthNew(20);
    }

    public void setItemInfo(final EpisodeEntity vo) {

        itemWkCover.setCommonImg(mContext, vo.getCoverUrl(), resolutionUtil.px2dp2pxWidthNew(128), resolutionUtil.px2dp2pxHeightNew(72));
        itemWkTitle.setText(vo.getTitle());
        // Applied on each bind, so a recycled row drops the selected look of its previous episode.
        updatePlayState(vo);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the episode that is already selected does nothing.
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

    public void updatePlayState(final EpisodeEntity vo) {
        if (vo.isSelectedEpisode()) {
            // 增加首行边距
            itemWkTitle.setFirstLineIndent(resolutionUtil.px2dp2pxHeightNew(18));
            itemWkTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff4344));
            // 设置加粗
            itemWkTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            playIngLottie.setVisibility(View.VISIBLE);
            // Starts the loop 100 ms later through the view's message queue, after the marker is
            // visible.
            playIngLottie.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playIngLottie.playAnimation();
                }
            }, 100);
        } else {
            // A zero indent lets the first line start at the title's left edge again.
            itemWkTitle.setFirstLineIndent(0);
            itemWkTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_706a6a));
            // 取消加粗
            itemWkTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // Stop the loop before hiding the marker.
            playIngLottie.cancelAnimation();
            playIngLottie.setVisibility(View.GONE);
        }
    }
}
