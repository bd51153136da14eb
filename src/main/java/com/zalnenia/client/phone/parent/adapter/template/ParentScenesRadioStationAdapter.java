/*
 * Binds a row of radio-station cards, each with a title, a cover, and a play control that swaps to
 * a looping Lottie animation while its entry is selected. Sizes are computed once in the
 * constructor and applied by every StationViewHolder as it is created, so the inner holder reads
 * the adapter's fields. A full bind in convert sets title, cover and play state. A payload bind in
 * convertPayloads updates only the play state. Taps on the play button and cover go to the
 * adapter's child click listener.
 */
package com.zalnenia.client.phone.parent.adapter.template;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 场景模板->电台
 * 列表
 */
public class ParentScenesRadioStationAdapter extends BaseQuickAdapter<SectionSubListEntity, ParentScenesRadioStationAdapter.StationViewHolder> {
    private final ResolutionUtil resolutionUtil;
    /**
     * Kept from the constructor and used for every image load and colour lookup in this adapter.
     */
    private final Context context;
    /**
     * Card width and height in pixels, scaled from 140 and 180 design units.
     */
    private final int itemWidth;
    private final int itemHeight;
    /**
     * The cover fills the top 140 of the card's 180 units. That leaves 40 units, which is the
     * height the holder gives the button row.
     */
    private final int coverHeight;

    public ParentScenesRadioStationAdapter(int resId, Context ctx) {
        super(resId);
        this.context = ctx;
        this.resolutionUtil = ResolutionUtil.getInstance(ctx);
        itemWidth = resolutionUtil.px2dp2pxWidthNew(140f);
        itemHeight = resolutionUtil.px2dp2pxHeightNew(180f);
        coverHeight = resolutionUtil.px2dp2pxHeightNew(140f);
    }


    @Override
    protected void convert(@NonNull final StationViewHolder holder, SectionSubListEntity item) {
        // A null entry binds nothing, so a recycled holder keeps showing whatever it showed
        // before.
        if (item == null) return;
        holder.title.setText(item.getTitle());
        // Only the first three positions get a cover and card colour. Position 0 uses the item's
        // cover URL over a blurred copy of itself; positions 1 and 2 ignore the URL, drop any
        // blurred copy a recycled holder still shows, and use fixed drawables and colours.
        if (holder.getLayoutPosition() == 0) {
            // BlurTransformation(14, 12) gives a blur radius of 14 and a sampling factor of 12.
            // The blurred copy covers the whole card, while the sharp cover covers only the top
            // part.
            holder.ivBlurBg.setBlurTypeImg(context, item.getCoverUrl(), itemWidth, itemHeight, new BlurTransformation(14, 12));
            holder.coverImg.setCommonImg(context, item.getCoverUrl(), itemWidth, coverHeight);
            holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } else if (holder.getLayoutPosition() == 1) {
            holder.ivBlurBg.clear(context);
            holder.coverImg.setDrawableImg(context, context.getResources().getDrawable(R.drawable.scense_radio_morning_cover), itemWidth, coverHeight);
            holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_f5cc59));
        } else if (holder.getLayoutPosition() == 2) {
            holder.ivBlurBg.clear(context);
            holder.coverImg.setDrawableImg(context, context.getResources().getDrawable(R.drawable.scense_radio_night_cover), itemWidth, coverHeight);
            holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_6c63af));
        }

        // Selected entries hide the static play button and show the animation. Unselected ones do
        // the reverse.
        if (item.isSelected()) {
            holder.playBtn.setVisibility(View.GONE);
            holder.playJson.setVisibility(View.VISIBLE);
            // Playback starts on a runnable posted 20 ms later, not within the bind call itself.
            holder.playJson.postDelayed(new Runnable() {
                @Override
                public void run() {
                    holder.playJson.playAnimation();
                }
            }, 20);
        } else {
            holder.playBtn.setVisibility(View.VISIBLE);
            holder.playJson.setVisibility(View.GONE);
            // Cancelling only a running animation leaves a stopped one as it is.
            if (holder.playJson.isAnimating()) {
                holder.playJson.cancelAnimation();
            }
        }

        // Registering both ids on every bind lets taps on either view reach the child click
        // listener with this row's position.
        holder.addOnClickListener(R.id.playBtn, R.id.coverImg);
    }

    @Override
    protected void convertPayloads(@NonNull StationViewHolder helper, SectionSubListEntity item, @NonNull List<Object> payloads) {
        // The parent method runs first. After that, only the string payload compared below changes
        // anything, and other payloads are ignored.
        super.convertPayloads(helper, item, payloads);
        if (!payloads.isEmpty()) {
            for (Object o : payloads) {
                // The payload object's own equals is used, so payloads that are not strings never
                // match.
                if (o.equals("9527")) {
                    if (item.isSelected()) {
                        helper.playBtn.setVisibility(View.GONE);
                        helper.playJson.setVisibility(View.VISIBLE);

                        // This repeats the play-state logic from convert, so the two paths must be
                        // kept in step when either changes.
                        helper.playJson.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                helper.playJson.playAnimation();
                            }
                        }, 20);
                    } else {
                        helper.playBtn.setVisibility(View.VISIBLE);
                        helper.playJson.setVisibility(View.GONE);
                        if (helper.playJson.isAnimating()) {
                            helper.playJson.cancelAnimation();
                        }
                    }
                }
            }
        }
    }

    /**
     * It is an inner class rather than static, because it reads resolutionUtil and the size fields
     * of the enclosing adapter.
     */
    public class StationViewHolder extends BaseViewHolder {

        @BindView(R.id.cardView)
        CardView cardView;

        @BindView(R.id.ivBlurBg)
        ImageLoadView ivBlurBg;

        @BindView(R.id.coverImg)
        ImageLoadView coverImg;

        @BindView(R.id.btnLayout)
        RelativeLayout btnLayout;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.playBtn)
        ImageView playBtn;

        @BindView(R.id.playJson)
        LottieAnimationView playJson;

        public StationViewHolder(View view) {
            super(view);
            // This must run before the sizing below, because every annotated field is null until
            // bind fills it.
            ButterKnife.bind(this, view);
            title.setTextSize(resolutionUtil.px2sp2pxNew(14f));

            //卡片
            ViewGroup.LayoutParams cp = cardView.getLayoutParams();
            // The card and the blurred background share the 140 by 180 size, and the cover keeps
            // the full width but only coverHeight.
            cp.width = itemWidth;
            cp.height = itemHeight;

            //背景
            FrameLayout.LayoutParams blp = (FrameLayout.LayoutParams) ivBlurBg.getLayoutParams();
            blp.width = itemWidth;
            blp.height = itemHeight;

            //封面
            FrameLayout.LayoutParams fp = (FrameLayout.LayoutParams) coverImg.getLayoutParams();
            fp.width = itemWidth;
            fp.height = coverHeight;

            //按钮
            FrameLayout.LayoutParams bp = (FrameLayout.LayoutParams) btnLayout.getLayoutParams();
            // 40 units, which matches the gap below the 140-unit cover in the 180-unit card.
            bp.height = resolutionUtil.px2dp2pxHeightNew(40f);

            //文本
            RelativeLayout.LayoutParams tp = (RelativeLayout.LayoutParams) title.getLayoutParams();
            tp.leftMargin = resolutionUtil.px2dp2pxWidthNew(12f);

            //播放
            RelativeLayout.LayoutParams pp = (RelativeLayout.LayoutParams) playBtn.getLayoutParams();
            pp.rightMargin = resolutionUtil.px2dp2pxWidthNew(5f);
            // The play button and the animation are both 40-unit squares with a 5-unit right
            // margin. So swapping their visibility keeps the control in the same spot.
            pp.width = resolutionUtil.px2dp2pxWidthNew(40f);
            pp.height = resolutionUtil.px2dp2pxWidthNew(40f);

            //播放json
            RelativeLayout.LayoutParams bpp = (RelativeLayout.LayoutParams) playJson.getLayoutParams();
            bpp.rightMargin = resolutionUtil.px2dp2pxWidthNew(5f);
            bpp.width = resolutionUtil.px2dp2pxWidthNew(40f);
            bpp.height = resolutionUtil.px2dp2pxWidthNew(40f);
            //播放 lottie 图片
            playJson.setAnimation("radio_station_playing.json");
            // -1 repeats forever, so the animation loops until the unselected branch cancels it.
            playJson.setRepeatCount(-1);
        }
    }
}
