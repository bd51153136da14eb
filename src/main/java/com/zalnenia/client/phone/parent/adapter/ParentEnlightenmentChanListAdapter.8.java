package com.zalnenia.client.phone.parent.adapter;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureRelativeLayout;
import com.zalnenia.client.phone.parent.adapter.template.ParentTemplateFourAdapter;
import com.zalnenia.client.phone.parent.adapter.template.ParentTemplateOneAdapter;
import com.zalnenia.client.phone.parent.adapter.template.ParentTemplateSevenAdapter;
import com.zalnenia.client.phone.parent.adapter.template.ParentTemplateThreeAdapter;
import com.zalnenia.client.phone.parent.adapter.template.ParentTemplateTwoAdapter;
import com.zalnenia.client.phone.parent.widget.CustomParentPlateRecyclerView;
import com.zalnenia.client.phone.widget.ParentGrowthPhaseView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * 家长端-启蒙频道
 */
public class ParentEnlightenmentChanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int cardIndex;
    private final int cardMarginPx;
    private final int itemSpacing;
    private int currentPosition;
    private final Context context;
    /**
     * Every size in the holders passes through this before it reaches layout params, so numbers
     * like 335 are not used as raw pixels.
     */
    private final ResolutionUtil resolutionUtil;
    private final int plateTopMargin;
    private final int cardBottomMargin;

    /**
     * Inner, not static, because the constructor reads the adapter's context, resolutionUtil and
     * plateTopMargin. It can only be created from an adapter instance.
     */
    class TempSevenViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_parent_template_seven)
        CardView cardView;
        @BindView(R.id.plate_title_container)
        RelativeLayout plateTopContainer;
        @BindView(R.id.plate_title)
        TextView plateTitle;
        @BindView(R.id.plate_arrow)
        ImageView plateArrow;
        @BindView(R.id.plate_desc)
        TextView plateDesc;
        @BindView(R.id.ivBgCover)
        ImageLoadView ivCover;
        @BindView(R.id.lineaTitleContainer)
        LinearLayout lineaTitleContainer;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivRightFlag)
        ImageView ivRightFlag;
        @BindView(R.id.tvSubtitle)
        TextView tvSubtitle;
        @BindView(R.id.rvContent)
        RecyclerView mRvContent;
        @BindView(R.id.relate_upper_half_container)
        ExposureRelativeLayout exposureRelativeLayout;
        ParentTemplateSevenAdapter contentAdapter;

        public TempSevenViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            adjustTitleWithSubtitle(plateTopContainer, plateTitle, plateArrow, plateDesc);
            // Each cast must match the parent layout type in the item XML. If a view is moved
            // under another parent type, this throws ClassCastException when the holder is
            // created.
            RelativeLayout.LayoutParams cardLay = (RelativeLayout.LayoutParams) cardView.getLayoutParams();
            cardLay.width = resolutionUtil.px2dp2pxWidthNew(335);
            cardLay.height = resolutionUtil.px2dp2pxHeightNew(283);
            // A 1-unit bottom margin keeps the card's lower edge and shadow from touching the next
            // item.
            cardLay.bottomMargin = resolutionUtil.px2dp2pxHeightNew(1);
            cardLay.topMargin = resolutionUtil.px2dp2pxHeightNew(12);

            // Same 335 width as the card, so the cover fills the card across and covers its top
            // 140 of 283 units.
            RelativeLayout.LayoutParams coverLay = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
            coverLay.width = resolutionUtil.px2dp2pxWidthNew(335);
            coverLay.height = resolutionUtil.px2dp2pxHeightNew(140);

            RelativeLayout.LayoutParams comLay = (RelativeLayout.LayoutParams) mRvContent.getLayoutParams();
            comLay.topMargin = resolutionUtil.px2dp2pxHeightNew(20);

            // Offsets are measured from the parent's top, in the same units as the cover. The
            // title spans 74 to 104 and the subtitle 110 to 128, so both sit inside the 140-tall
            // cover with a 6-unit gap between them.
            RelativeLayout.LayoutParams titleLay = (RelativeLayout.LayoutParams) lineaTitleContainer.getLayoutParams();
            titleLay.height = resolutionUtil.px2dp2pxHeightNew(30);
            titleLay.topMargin = resolutionUtil.px2dp2pxHeightNew(74);
            titleLay.leftMargin = resolutionUtil.px2dp2pxWidthNew(14);


            // LinearLayout params because tvTitle and ivRightFlag are children of
            // lineaTitleContainer.
            LinearLayout.LayoutParams textTitleLay = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            textTitleLay.leftMargin = resolutionUtil.px2dp2pxWidthNew(10);
            tvTitle.setTextSize(resolutionUtil.px2sp2pxNew(14));

            LinearLayout.LayoutParams flagLay = (LinearLayout.LayoutParams) ivRightFlag.getLayoutParams();
            flagLay.width = resolutionUtil.px2dp2pxWidthNew(16);
            flagLay.height = resolutionUtil.px2dp2pxHeightNew(16);
            flagLay.rightMargin = resolutionUtil.px2dp2pxWidthNew(16);

            RelativeLayout.LayoutParams subTitleLay = (RelativeLayout.LayoutParams) tvSubtitle.getLayoutParams();
            subTitleLay.height = resolutionUtil.px2dp2pxHeightNew(18);
            subTitleLay.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
            subTitleLay.topMargin = resolutionUtil.px2dp2pxHeightNew(110);
            tvSubtitle.setTextSize(resolutionUtil.px2sp2pxNew(12));

            setupRecyclerView(mRvContent);
            setupHorizontalRecyclerView(mRvContent, true);
            // This replaces any layout manager set in the two setup calls above, so it must stay
            // last. Items run left to right, not reversed, and vertical scrolling is refused so
            // vertical drags stay with the outer list.
            mRvContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            contentAdapter = new ParentTemplateSevenAdapter(context);
            mRvContent.setAdapter(contentAdapter);
        }

    }

    class TempSixViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.plate_title_container_two)
        RelativeLayout plateTopContainer;
        @BindView(R.id.plate_title_two)
        TextView plateTitle;
        @BindView(R.id.plate_Label_two)
        ImageView plateLabel;
        @BindView(R.id.plate_growth_progress)
        ParentGrowthPhaseView plateSVipPhaseProgress;
        @BindView(R.id.plate_arrow_two)
        ImageView plateArrow;
        @BindView(R.id.common_parent_bg_template_six)
        CardView mCardView;
        @BindView(R.id.common_content_bg_template_six)
        ImageLoadView mContentBg;
        @BindView(R.id.tvLevelAndPhase)
        TypefaceTextView mLevelAndPhase;
        @BindView(R.id.exposureRoot)
        ExposureRelativeLayout exposureRelativeLayout;

        public TempSixViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            adjustTitleWithSmallIcon(plateTopContainer, plateTitle, plateLabel, plateArrow, plateTopMargin);
            // Hidden once at creation. Any later change to its visibility has to happen during
            // binding, because this constructor runs only once per holder.
            plateSVipPhaseProgress.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) mCardView.getLayoutParams();
            layoutParams2.width = resolutionUtil.px2dp2pxWidthNew(335);
            layoutParams2.height = resolutionUtil.px2dp2pxHeightNew(80);
            // FrameLayout params because CardView is a FrameLayout subclass. The background is
            // sized 335 by 80 to fill the card exactly.
            FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) mContentBg.getLayoutParams();
            layoutParams3.width = resolutionUtil.px2dp2pxWidthNew(335);
            layoutParams3.height = resolutionUtil.px2dp2pxHeightNew(80);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLevelAndPhase.getLayoutParams();
            layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(25);
            layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(22);
            mLevelAndPhase.setTextSize(resolutionUtil.px2sp2pxNew(16));
            // Laid out and sized even though it starts hidden, so it is ready if binding makes it
            // visible.
            mLevelAndPhase.setVisibility(View.GONE);
        }
    }

    class TempFiveViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.plate_title_container_two)
        RelativeLayout plateTopContainer;
        @BindView(R.id.plate_title_two)
        TextView plateTitle;
        @BindView(R.id.plate_Label_two)
        ImageView plateLabel;
        @BindView(R.id.plate_growth_progress)
        ParentGrowthPhaseView plateSVipPhaseProgress;
        @BindView(R.id.plate_arrow_two)
        ImageView plateArrow;
        @BindView(R.id.common_content_recycler_template_five)
        CustomParentPlateRecyclerView mRvContent;
        /**
         * Shares the template-two item adapter with TempTwoOrHistoryViewHolder, so a change to
         * that adapter affects both view types.
         */
        ParentTemplateTwoAdapter adapter;

        public TempFiveViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            adjustTitleWithSmallIcon(plateTopContainer, plateTitle, plateLabel, plateArrow, plateTopMargin);
            setupPlateRecyclerView(mRvContent);
            adapter = new ParentTemplateTwoAdapter(context);
            mRvContent.setAdapter(adapter);
        }
    }

    class TempFourViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.plate_title_container)
        RelativeLayout plateTopContainer;
        @BindView(R.id.plate_title)
        TextView plateTitle;
        @BindView(R.id.plate_arrow)
        ImageView plateArrow;
        @BindView(R.id.plate_desc)
        TextView plateDesc;
        @BindView(R.id.common_content_recycler_template_two)
        CustomParentPlateRecyclerView mRvContent;
        ParentTemplateFourAdapter adapter;

        public TempFourViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            adjustTitleLayout(plateTopContainer, plateTitle, plateArrow, plateTopMargin);
            // Both title adjustments run on the same views in this order. Anything the subtitle
            // call sets on a shared view overrides the first call. TempThree skips the first call
            // and so never applies plateTopMargin.
            adjustTitleWithSubtitle(plateTopContainer, plateTitle, plateArrow, plateDesc);

            // The list gap below the header is 8 units here against 10 in TempThree. Keep the two
            // values in step if both templates should look the same.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRvContent.getLayoutParams();
            layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(8);
            setupPlateRecyclerView(mRvContent);
            adapter = new ParentTemplateFourAdapter(context);
            mRvContent.setAdapter(adapter);
        }
    }

    class TempThreeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.plate_title_container)
        RelativeLayout plateTopContainer;
        @BindView(R.id.plate_title)
        TextView plateTitle;
        @BindView(R.id.plate_arrow)
        ImageView plateArrow;
        @BindView(R.id.plate_desc)
        TextView plateDesc;
        @BindView(R.id.common_content_recycler_template_two)
        CustomParentPlateRecyclerView mRvContent;
        ParentTemplateThreeAdapter adapter;

        public TempThreeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            adjustTitleWithSubtitle(plateTopContainer, plateTitle, plateArrow, plateDesc);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRvContent.getLayoutParams();
            layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10);

            setupPlateRecyclerView(mRvContent);
            adapter = new ParentTemplateThreeAdapter(context);
            mRvContent.setAdapter(adapter);
        }
    }

    class TempTwoOrHistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.plate_title_container_one)
        RelativeLayout plateTopContainer;
        @BindView(R.id.plate_title_one)
        TextView plateTitle;
        @BindView(R.id.plate_taglib_one)
        ImageView plateTaglib;
        @BindView(R.id.plate_arrow_one)
        ImageView plateArrow;
        @BindView(R.id.common_content_recycler_template_two)
        CustomParentPlateRecyclerView mRvContent;
        ParentTemplateTwoAdapter adapter;

        public TempTwoOrHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            adjustTitleLayout(plateTopContainer, plateTitle, plateArrow, plateTopMargin);
            adjustTaglibIcon(plateTaglib);
            setupPlateRecyclerView(mRvContent);
            adapter = new ParentTemplateTwoAdapter(context);
            mRvContent.setAdapter(adapter);
        }
    }

    /**
     * No header views are bound or adjusted here, so plateTopMargin never applies to this type.
     */
    class TempOneViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.common_content_recycler_template_one)
        RecyclerView mRvContent;
        ParentTemplateOneAdapter adapter;

        public TempOneViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            setupPlateRecyclerView(mRvContent);
            adapter = new ParentTemplateOneAdapter(context);
            mRvContent.setAdapter(adapter);
        }
    }

    /**
     * 空白占位 view
     */
    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
