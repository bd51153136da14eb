package com.zalnenia.client.phone.parent.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.adapter.template.ParentTemplateDubRowAdapter;
import com.zalnenia.client.phone.parent.adapter.template.ParentTemplateRowSlidingAdapter;
import com.zalnenia.client.phone.parent.adapter.template.ParentTemplateSiteCircleAdapter;
import com.zalnenia.client.phone.parent.adapter.template.ParentTemplateUgcAdapter;
import com.zalnenia.client.phone.parent.adapter.template.TempSeatContentAdapter;
import com.zalnenia.client.phone.parent.widget.CustomParentPlateRecyclerView;
import com.zalnenia.client.phone.widget.ParentSortItemDecoration;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.ResolutionUtil;

import app.parent.callback.ParentHomeListener;

/**
 * Adapter for the parent home channel list. Each holder sizes its views once, in its constructor,
 * through resolutionUtil, so rebinding a recycled row never repeats that work. Holders are inner
 * classes that read context, resolutionUtil, compact and plateTopMargin, so these fields must be
 * set before the first holder is created.
 */
public class ParentEnlightenmentChanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ParentHomeListener homeListener;
    private int currentPosition;
    private final int horizontalPadding;
    private final int verticalPadding;
    private int scrollOffset;
    private final Context context;
    private final boolean compact;
    private final ResolutionUtil resolutionUtil;
    private final int plateTopMargin;
    private final int plateBottomMargin;

    static class BindHolder extends RecyclerView.ViewHolder{
		BindHolder(View itemView){
			super(itemView);
            ButterKnife.bind(this,itemView);
		}
	}

    class TempListenHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.title_listen_template)
        TextView title;
        @BindView(R.id.content_listen_template)
        TextView content;
        @BindView(R.id.card_listen_template)
        CardView ivCoverCard;
        RelativeLayout.LayoutParams coverCardParams;
        @BindView(R.id.ivCover_listen_template)
        ImageLoadView ivCover;
        @BindView(R.id.ivBgCover_listen_template)
        ImageView ivBgCover;
        @BindView(R.id.ivFlag_listen_template)
        ImageView ivFlag;
        @BindView(R.id.rootView_listen_template)
        RelativeLayout relateParent;
        @BindView(R.id.playLottie)
        LottieAnimationView playLottie;
        @BindView(R.id.fl_calendar)
        FrameLayout flCalendar;
        @BindView(R.id.iv_calendar)
        AppCompatImageView ivCalendar;
        @BindView(R.id.tv_calendar)
        AppCompatTextView tvCalendar;

        public TempListenHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);


            // The casts expect fixed parent types from the layout: a LinearLayout here and
            // RelativeLayouts below. Changing a parent type in the XML makes this throw
            // ClassCastException. The params are edited before attach, so the new sizes apply at
            // the first layout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) relateParent.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidthNew(335);
            layoutParams.height = resolutionUtil.px2dp2pxHeightNew(80);

            RelativeLayout.LayoutParams contentLayoutParams  = (RelativeLayout.LayoutParams) ivCoverCard.getLayoutParams();
            // Holds the card's live LayoutParams object, not a copy. Later edits through this
            // field resize the card without fetching the params again.
            coverCardParams = contentLayoutParams;
            contentLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(70);
            contentLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(60);
            contentLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(10);

            RelativeLayout.LayoutParams bgCoverLayoutParams  = (RelativeLayout.LayoutParams) ivBgCover.getLayoutParams();
            // Both sides come from the width scale, so the image stays square on any screen ratio.
            bgCoverLayoutParams.width = bgCoverLayoutParams.height = resolutionUtil.px2dp2pxWidthNew(50);
            bgCoverLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(30);
            // Hidden by default but already sized, so showing it later needs no extra layout
            // setup.
            ivBgCover.setVisibility(View.GONE);

            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) title.getLayoutParams();
            layoutParams1.height = resolutionUtil.px2dp2pxHeightNew(20);
            layoutParams1.leftMargin = resolutionUtil.px2dp2pxWidthNew(95);
            layoutParams1.topMargin = resolutionUtil.px2dp2pxHeightNew(10);
            title.setTextSize(resolutionUtil.px2sp2pxNew(14f));

            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) content.getLayoutParams();
            layoutParams2.height = resolutionUtil.px2dp2pxHeightNew(17);
            layoutParams2.leftMargin = resolutionUtil.px2dp2pxWidthNew(95);
            layoutParams2.topMargin = resolutionUtil.px2dp2pxHeightNew(2);
            content.setTextSize(resolutionUtil.px2sp2pxNew(11f));

            RelativeLayout.LayoutParams ivFlagParams = (RelativeLayout.LayoutParams) ivFlag.getLayoutParams();
            ivFlagParams.width = ivFlagParams.height = resolutionUtil.px2dp2pxWidthNew(32);
            ivFlagParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(24);

            RelativeLayout.LayoutParams playLottieParams = (RelativeLayout.LayoutParams) playLottie.getLayoutParams();
            playLottieParams.width = playLottieParams.height = resolutionUtil.px2dp2pxWidthNew(32);
            playLottieParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(24);
            // Loaded by file name from the app assets; the file must be there when the holder is
            // built.
            playLottie.setAnimation("valnedor_plate_playing.json");
            // Loops until stopped; it does not end by itself.
            playLottie.setRepeatCount(ValueAnimator.INFINITE);

            ViewGroup.LayoutParams calendarParams = ivCalendar.getLayoutParams();
            // Square icon whose sides both come from the height scale.
            calendarParams.width = calendarParams.height = resolutionUtil.px2dp2pxHeightNew(36);
            FrameLayout.LayoutParams tvCalendarParams = (FrameLayout.LayoutParams) tvCalendar.getLayoutParams();
            tvCalendarParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(18);
            tvCalendar.setTextSize(resolutionUtil.px2sp2pxNew(14f));
        }
    }

    class TempUgcViewHolder extends RecyclerView.ViewHolder{

        /**
         * textview大标题
         */
        @BindView(R.id.plate_title)
        TextView plateTitle;

        /**
         * textview小标题
         */
        @BindView(R.id.plate_desc)
        TextView plateDesc;

        /**
         * imgview标识
         */
        @BindView(R.id.plate_taglib)
        ImageView plateTaglib;

        /**
         * imgview箭头
         */
        @BindView(R.id.plate_arrow)
        ImageView plateArrow;

        /**
         * rlContainer大标题和箭头的容器
         */
        @BindView(R.id.plate_title_container)
        RelativeLayout plateTopContainer;

        /**
         * recyclerview_two
         */
        @BindView(R.id.common_content_recycler_template_two)
        RecyclerView mRvContent;

        /**
         * Created once per holder and reused for every row bound to this holder. Update its data
         * on bind instead of replacing it.
         */
        ParentTemplateUgcAdapter ugcAdapter;

        public TempUgcViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            adjustTitleLayout(plateTopContainer, plateTitle, plateArrow, plateTopMargin);
            adjustArrowIcon(plateTaglib);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRvContent.getLayoutParams();
            layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10);

            // 初始化recycleview
            setupUgcRecycler(mRvContent);

            ugcAdapter = new ParentTemplateUgcAdapter(context);
            mRvContent.setAdapter(ugcAdapter);
        }
    }

    class TempSeatDiamondViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.common_content_recycler)
        RecyclerView mRvContent;

        TempSeatContentAdapter seatContentAdapter;

        public TempSeatDiamondViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            // Five-column grid with scrolling off in both directions. All cells lay out at full
            // size inside the row, and drags go to the outer list.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 5){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };

            // Keeps at most one decoration from this code on the grid. Spacing would add up if
            // decorations stacked.
            if(mRvContent.getItemDecorationCount() != 0)
                mRvContent.removeItemDecorationAt(0);
            // Column gap is the space left after the side padding and five 61-wide cells, shared
            // among the 4 gaps between five columns. Unscaled, a getHeight() of 375 gives (375 -
            // 30 - 305) / 4 = 10. A negative result means the five cells do not fit.
            mRvContent.addItemDecoration(new ParentSortItemDecoration(resolutionUtil.px2dp2pxWidthNew(15),
                    (resolutionUtil.getHeight() - resolutionUtil.px2dp2pxWidthNew(30) - resolutionUtil.px2dp2pxWidthNew(61) * 5)/4,
                    resolutionUtil.px2dp2pxHeightNew(15), 5));
            mRvContent.setLayoutManager(layoutManager);

            seatContentAdapter = new TempSeatContentAdapter(context);
            mRvContent.setAdapter(seatContentAdapter);

        }
    }

    class TempDubRowSlidingViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.plate_title_one)
        TextView plateTitle;
        @BindView(R.id.plate_taglib_one)
        ImageView plateTaglib;
        @BindView(R.id.plate_arrow_one)
        ImageView plateArrow;
        @BindView(R.id.plate_title_container_one)
        RelativeLayout plateTopContainer;
        /**
         * recyclerview
         */
        @BindView(R.id.common_content_recycler_template_two)
        CustomParentPlateRecyclerView mRvContent;

        /**
         * One child adapter per holder, reused across binds.
         */
        ParentTemplateDubRowAdapter dubRowAdapter;

        public TempDubRowSlidingViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            adjustTitleLayout(plateTopContainer, plateTitle, plateArrow, plateTopMargin);
            adjustArrowIcon(plateTaglib);

            setupSlidingRecycler(mRvContent);

            dubRowAdapter = new ParentTemplateDubRowAdapter(context);
            mRvContent.setAdapter(dubRowAdapter);

        }
    }

    class TempRowSlidingViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.plate_title_one)
        TextView plateTitle;
        @BindView(R.id.plate_taglib_one)
        ImageView plateTaglib;
        @BindView(R.id.plate_arrow_one)
        ImageView plateArrow;
        @BindView(R.id.plate_title_container_one)
        RelativeLayout plateTopContainer;
        /**
         * recyclerview
         */
        @BindView(R.id.common_content_recycler_template_two)
        CustomParentPlateRecyclerView mRvContent;

        /**
         * One child adapter per holder, reused across binds.
         */
        ParentTemplateRowSlidingAdapter rowSlidingAdapter;

        public TempRowSlidingViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            adjustTitleLayout(plateTopContainer, plateTitle, plateArrow, plateTopMargin);
            adjustArrowIcon(plateTaglib);

            setupSlidingRecycler(mRvContent);

            rowSlidingAdapter = new ParentTemplateRowSlidingAdapter(context);
            mRvContent.setAdapter(rowSlidingAdapter);
        }
    }

    class TempTwentySixViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.plate_title_one)
        TextView plateTitle;
        @BindView(R.id.plate_taglib_one)
        ImageView plateTaglib;
        @BindView(R.id.plate_arrow_one)
        ImageView plateArrow;
        @BindView(R.id.plate_title_container_one)
        RelativeLayout plateTopContainer;
        /**
         * recyclerview
         */
        @BindView(R.id.common_content_recycler_template_nineteen)
        RecyclerView mRvContent;


        /**
         * One child adapter per holder, reused across binds.
         */
        ParentTemplateSiteCircleAdapter siteCircleAdapter;

        public TempTwentySixViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            adjustTitleLayout(plateTopContainer, plateTitle, plateArrow, plateTopMargin);
            adjustArrowIcon(plateTaglib);

            // Compact mode shows a white title and adds bottom space under the list.
            if (compact) {
                plateTitle.setTextColor(ContextCompat.getColor(context, R.color.white));

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRvContent.getLayoutParams();
                layoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(15);
            }

            setupSiteCircleRecycler(mRvContent);
            setupRecyclerPadding(mRvContent, false);
            // Horizontal list with vertical scrolling off, so vertical drags pass to the outer
            // list.
            mRvContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            siteCircleAdapter = new ParentTemplateSiteCircleAdapter(context);
            mRvContent.setAdapter(siteCircleAdapter);

        }
    }

    class TempFeedHintViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.plate_title_one)
        TextView plateTitle;
        @BindView(R.id.plate_arrow_one)
        ImageView plateArrow;
        @BindView(R.id.plate_title_container_one)
        RelativeLayout plateTopContainer;

        public TempFeedHintViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            // Makes the header row take touches and focus on its own.
            plateTopContainer.setClickable(true);
            plateTopContainer.setFocusable(true);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) plateTopContainer.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidthNew(335);
            layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(15);

            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) plateTitle.getLayoutParams();
            layoutParams2.height = resolutionUtil.px2dp2pxHeightNew(25);
            layoutParams2.topMargin = resolutionUtil.px2dp2pxHeightNew(5);
            plateTitle.setTextSize(resolutionUtil.px2sp2pxNew(18));

            RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) plateArrow.getLayoutParams();
            // Arrow width and height come from different scales, so its shape follows the screen
            // ratio.
            layoutParams3.width = resolutionUtil.px2dp2pxWidthNew(5);
            layoutParams3.height = resolutionUtil.px2dp2pxHeightNew(9);
            layoutParams3.leftMargin = resolutionUtil.px2dp2pxWidthNew(6);
        }
    }

}
