package com.zalnenia.client.phone.parent.adapter;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureRelativeLayout;
import com.zalnenia.client.phone.parent.adapter.template.ParentBannerPointsAdapter;
import com.zalnenia.client.phone.parent.adapter.template.ParentTemplateBannerAdapter;
import com.zalnenia.client.phone.parent.adapter.template.ParentTemplateNineAdapter;
import com.zalnenia.client.phone.parent.adapter.template.ParentTemplateSevenAdapter;
import com.zalnenia.client.phone.parent.adapter.template.ParentTemplateThirteenAdapter;
import com.zalnenia.client.phone.parent.adapter.template.ParentTemplateTwelveAdapter;
import com.zalnenia.client.phone.parent.home.utils.FeedPlayController;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.home.FilmCommentBannerView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.ResolutionUtil;

import app.parent.callback.ParentHomeListener;

/**
 * Adapter that builds one holder type per template. Every size passes through resolutionUtil, so
 * the fixed numbers scale with the screen instead of being raw pixels.
 */
public class ParentEnlightenmentChanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private ParentHomeListener parentHomeListener;
    private FeedPlayController feedPlayController;
    private LifecycleOwner lifecycleOwner;
    private final int cardMarginPx;
    private final int itemSpacing;
    private int currentPosition2;
    private final Context context;
    private final boolean compact;
    private final ResolutionUtil resolutionUtil;
    private final int plateTopMargin;
    private final int extraMargin;

    /**
     * The holders are inner classes because their constructors read context, compact and
     * resolutionUtil from the adapter, so those fields must be set before any holder is created.
     */
    class TempTwelveViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.plate_title_container_three)
        RelativeLayout plateTopContainer;
        @BindView(R.id.plate_left_title_three)
        TextView plateLeftTitle;
        @BindView(R.id.plate_right_title_three)
        TextView plateRightTitle;
        @BindView(R.id.plate_arrow_three)
        ImageView plateArrow;
        @BindView(R.id.common_content_recycler_template_twelve)
        RecyclerView mRvContent;

        ParentTemplateTwelveAdapter contentAdapter;

        public TempTwelveViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            adjustTitleWithIcon(plateTopContainer,plateLeftTitle,plateRightTitle,plateArrow);
            configureContentRecycler(mRvContent);
            // Each holder creates its content adapter once and reuses it every time the holder is
            // bound again.
            contentAdapter = new ParentTemplateTwelveAdapter(context);
            mRvContent.setAdapter(contentAdapter);
        }
    }

    class TempThirteenViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.plate_title_container)
        RelativeLayout plateTopContainer;
        @BindView(R.id.plate_title)
        TextView plateTitle;
        @BindView(R.id.plate_desc)
        TextView plateDesc;
        @BindView(R.id.plate_arrow)
        ImageView plateArrow;
        @BindView(R.id.common_content_recycler_template_two)
        RecyclerView mRvContent;
        ParentTemplateThirteenAdapter contentAdapter;

        public TempThirteenViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            adjustTitleWithSubtitle(plateTopContainer,plateTitle,plateArrow,plateDesc);
            ((RelativeLayout.LayoutParams)mRvContent.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeightNew(10);
            configureThirteenRecycler(mRvContent);
            contentAdapter = new ParentTemplateThirteenAdapter(context,compact);
            mRvContent.setAdapter(contentAdapter);
        }
    }

    class TempFourteenViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.plate_title_container)
        RelativeLayout plateTopContainer;
        @BindView(R.id.plate_title)
        TextView plateTitle;
        @BindView(R.id.plate_desc)
        TextView plateDesc;
        @BindView(R.id.plate_arrow)
        ImageView plateArrow;
        @BindView(R.id.exposureRoot)
        ExposureRelativeLayout exposureRelativeLayout;
        @BindView(R.id.relate_container)
        RelativeLayout relateContainer;
        @BindView(R.id.card_parent_template_fourteen)
        CardView cardView;
        @BindView(R.id.ivCover)
        ImageLoadView ivCover;
        @BindView(R.id.labelType)
        LabelTypeImageView mLabelType;
        @BindView(R.id.tvTitle)
        TextView title;
        @BindView(R.id.tvUser)
        TextView tvUser;
        @BindView(R.id.ivUser)
        ImageLoadView ivUser;
        @BindView(R.id.film_banner_list)
        FilmCommentBannerView filmBanner;
        @BindView(R.id.film_banner_points)
        RecyclerView filmPoints;
        ParentBannerPointsAdapter pointsAdapter;


        public TempFourteenViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            adjustTitleWithSubtitle(plateTopContainer,plateTitle,plateArrow,plateDesc);
            // This holder and TempFifteenViewHolder bind the same view ids and differ only in this
            // first argument.
            adjustCardLayout(2,cardView,ivCover,title,tvUser,ivUser,filmBanner,filmPoints);
            pointsAdapter = new ParentBannerPointsAdapter(R.layout.home_banner_point_item);
            filmPoints.setAdapter(pointsAdapter);
            // The label is hidden once, when the holder is built, and nothing in this class shows
            // it again.
            mLabelType.setVisibility(View.GONE);
        }
    }

    class TempFifteenViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.plate_title_container)
        RelativeLayout plateTopContainer;
        @BindView(R.id.plate_title)
        TextView plateTitle;
        @BindView(R.id.plate_desc)
        TextView plateDesc;
        @BindView(R.id.plate_arrow)
        ImageView plateArrow;
        @BindView(R.id.exposureRoot)
        ExposureRelativeLayout exposureRelativeLayout;
        @BindView(R.id.relate_container)
        RelativeLayout relateContainer;
        @BindView(R.id.card_parent_template_fourteen)
        CardView cardView;
        @BindView(R.id.ivCover)
        ImageLoadView ivCover;
        @BindView(R.id.labelType)
        LabelTypeImageView mLabelType;
        @BindView(R.id.tvTitle)
        TextView title;
        @BindView(R.id.tvUser)
        TextView tvUser;
        @BindView(R.id.ivUser)
        ImageLoadView ivUser;
        @BindView(R.id.film_banner_list)
        FilmCommentBannerView filmBanner;
        @BindView(R.id.film_banner_points)
        RecyclerView filmPoints;
        ParentBannerPointsAdapter pointsAdapter;


        public TempFifteenViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            adjustTitleWithSubtitle(plateTopContainer,plateTitle,plateArrow,plateDesc);
            adjustCardLayout(1,cardView,ivCover,title,tvUser,ivUser,filmBanner,filmPoints);
            pointsAdapter = new ParentBannerPointsAdapter(R.layout.home_banner_point_item);
            filmPoints.setAdapter(pointsAdapter);
            mLabelType.setVisibility(View.GONE);
        }
    }
    class TempBannerViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.banner_viewpager)
        ViewPager2 mBannerViewPage;
        ParentTemplateBannerAdapter bannerAdapter;
        /**
         * Page direction, padding and transformer are all set before the adapter is attached, so
         * the first pages are laid out with them.
         */
        public TempBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            mBannerViewPage.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            // Using the shorter screen side keeps the banner padding the same in portrait and
            // landscape. For example, with a shorter side of 1080 and a scaled page width of 1005,
            // the padding is (1080 - 1005) / 2 = 37, because integer division drops the half
            // pixel.
            int size = Math.min(resolutionUtil.getWidth(), resolutionUtil.getHeight());
            int padding = (size - resolutionUtil.px2dp2pxWidthNew(335)) / 2;
            // ViewPager2 keeps its pages in an internal RecyclerView that is its first child, so
            // this cast depends on that child order.
            RecyclerView childAt = (RecyclerView) mBannerViewPage.getChildAt(0);
            childAt.setPadding(padding, 0, padding, 0);
            // Turning off clipping lets the pages next to the current one draw inside the side
            // padding, so they show at the edges of the banner.
            childAt.setClipToPadding(false);
            // The transformer puts a fixed gap between pages. Setting another transformer later
            // would replace it instead of adding to it.
            MarginPageTransformer marginPageTransformer = new MarginPageTransformer(resolutionUtil.px2dp2pxWidthNew(10));
            mBannerViewPage.setPageTransformer(marginPageTransformer);
            bannerAdapter = new ParentTemplateBannerAdapter(context);
            mBannerViewPage.setAdapter(bannerAdapter);
        }
    }
    class TempNineViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.plate_title_container)
        RelativeLayout plateTopContainer;
        @BindView(R.id.plate_title)
        TextView plateTitle;
        @BindView(R.id.plate_desc)
        TextView plateDesc;
        @BindView(R.id.plate_arrow)
        ImageView plateArrow;
        @BindView(R.id.plate_taglib)
        ImageView plateTaglib;
        @BindView(R.id.common_content_recycler_template_two)
        RecyclerView mRvContent;
        @BindView(R.id.iv_center_more)
        ImageView ivMore;
        @BindView(R.id.tv_center_more)
        TextView tvMore;
        @BindView(R.id.linea_more_container)
        LinearLayout lineaMoreParent;
        ParentTemplateNineAdapter contentAdapter;

        RelativeLayout.LayoutParams rvContentParams;
        public TempNineViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            adjustTitleWithSubtitle(plateTopContainer,plateTitle,plateArrow,plateDesc);
            adjustArrowIcon(plateTaglib);
            rvContentParams = (RelativeLayout.LayoutParams) mRvContent.getLayoutParams();
            // The params are kept as a field so later code can change this margin without casting
            // again.
            rvContentParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10);
            configureContentRecycler(mRvContent);
            contentAdapter = new ParentTemplateNineAdapter(context,compact);
            mRvContent.setAdapter(contentAdapter);

            if(compact){
                //分组下适配
                LinearLayout.LayoutParams LPparams = (LinearLayout.LayoutParams) plateTopContainer.getLayoutParams();
                LPparams.topMargin = resolutionUtil.px2dp2pxHeightNew(30);
            }

            RelativeLayout.LayoutParams rlLPparams = (RelativeLayout.LayoutParams)lineaMoreParent.getLayoutParams();
            // The "more" row heights and margins use the height scale, while the text and icon
            // sizes below use the width scale.
            rlLPparams.height = resolutionUtil.px2dp2pxHeightNew(32);
            rlLPparams.topMargin = resolutionUtil.px2dp2pxHeightNew(20);
            rlLPparams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(30);

            LinearLayout.LayoutParams tvLPparams = (LinearLayout.LayoutParams) tvMore.getLayoutParams();
            tvLPparams.height = resolutionUtil.px2dp2pxWidthNew(17);
            tvLPparams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
            // With a single argument, setTextSize treats the value as sp.
            tvMore.setTextSize(resolutionUtil.px2sp2pxNew(12));

            LinearLayout.LayoutParams IvLPparams = (LinearLayout.LayoutParams) ivMore.getLayoutParams();
            IvLPparams.width = resolutionUtil.px2dp2pxWidthNew(16);
            IvLPparams.height = resolutionUtil.px2dp2pxWidthNew(16);
            IvLPparams.rightMargin = resolutionUtil.px2dp2pxWidthNew(11);

            // The "more" row is measured above but always starts hidden. Its sizes are already set
            // if it is shown later.
            lineaMoreParent.setVisibility(View.GONE);
        }
    }

    class TempEightViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.plate_title_container_one)
        RelativeLayout plateTopContainer;
        @BindView(R.id.linea_card_template_eight)
        LinearLayout lineaCard;
        @BindView(R.id.relate_upper_half_container)
        ExposureRelativeLayout exposureRelativeLayout;
        @BindView(R.id.card_parent_template_eight)
        CardView cardView;
        @BindView(R.id.ivBgCover)
        ImageLoadView ivCover;

        @BindView(R.id.lineaTitleContainer)
        LinearLayout lineaTitleContainer;
        @BindView(R.id.plate_title_one)
        TextView plateTitle;
        @BindView(R.id.ivRightFlag)
        ImageView ivRightFlag;
        @BindView(R.id.plate_arrow_one)
        ImageView plateArrow;
        @BindView(R.id.plate_taglib_one)
        ImageView plateTaglib;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubtitle)
        TextView tvSubtitle;
        @BindView(R.id.ivRightCover)
        ImageLoadView ivRightCover;

        @BindView(R.id.rvContent)
        RecyclerView mRvContent;

        ParentTemplateSevenAdapter contentAdapter;

        public TempEightViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            // These flags let the title bar take clicks and focus even when the layout does not
            // declare them.
            plateTopContainer.setClickable(true);
            plateTopContainer.setFocusable(true);

            adjustTitleLayout(plateTopContainer,plateTitle,plateArrow,plateTopMargin);
            adjustArrowIcon(plateTaglib);

            RelativeLayout.LayoutParams rlLPparlams = (RelativeLayout.LayoutParams) lineaCard.getLayoutParams();
            // The row, the card and both cover images use the same scaled width of 335, so
            // changing one means changing them all.
            rlLPparlams.width = resolutionUtil.px2dp2pxWidthNew(335);

            LinearLayout.LayoutParams LPparlams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            LPparlams.width = resolutionUtil.px2dp2pxWidthNew(335);
            LPparlams.height = resolutionUtil.px2dp2pxHeightNew(283);
            LPparlams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(1);

//       大图
            RelativeLayout.LayoutParams rlLPparlams1 = (RelativeLayout.LayoutParams)ivCover.getLayoutParams();
            rlLPparlams1.width = resolutionUtil.px2dp2pxWidthNew(335);
            rlLPparlams1.height = resolutionUtil.px2dp2pxHeightNew(140);

            RelativeLayout.LayoutParams RVparlams = (RelativeLayout.LayoutParams) mRvContent.getLayoutParams();
            RVparlams.topMargin = resolutionUtil.px2dp2pxHeightNew(20);

//       右图
            RelativeLayout.LayoutParams RLparlams1 = (RelativeLayout.LayoutParams)ivRightCover.getLayoutParams();
            RLparlams1.width = resolutionUtil.px2dp2pxWidthNew(335);
            RLparlams1.height = resolutionUtil.px2dp2pxHeightNew(170);
            RLparlams1.topMargin = resolutionUtil.px2dp2pxHeightNew(17);

            RelativeLayout.LayoutParams RLparlams2 = (RelativeLayout.LayoutParams)lineaTitleContainer.getLayoutParams();
            RLparlams2.height = resolutionUtil.px2dp2pxHeightNew(30);
            RLparlams2.topMargin = resolutionUtil.px2dp2pxHeightNew(74);
            RLparlams2.leftMargin = resolutionUtil.px2dp2pxWidthNew(14);

            LinearLayout.LayoutParams LPparlams1 = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            LPparlams1.leftMargin = resolutionUtil.px2dp2pxWidthNew(10);
            tvTitle.setTextSize(resolutionUtil.px2sp2pxNew(14));

            LinearLayout.LayoutParams LPparlams2 = (LinearLayout.LayoutParams) ivRightFlag.getLayoutParams();
            LPparlams2.width = resolutionUtil.px2dp2pxWidthNew(16);
            LPparlams2.height = resolutionUtil.px2dp2pxHeightNew(16);
            LPparlams2.rightMargin = resolutionUtil.px2dp2pxWidthNew(16);

            RelativeLayout.LayoutParams RlLPparlams2 = (RelativeLayout.LayoutParams) tvSubtitle.getLayoutParams();
            RlLPparlams2.height = resolutionUtil.px2dp2pxHeightNew(18);
            RlLPparlams2.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
            RlLPparlams2.topMargin = resolutionUtil.px2dp2pxHeightNew(110);
            tvSubtitle.setTextSize(resolutionUtil.px2sp2pxNew(12));

            // The layout manager set below comes after these two calls, so it replaces any manager
            // they may have installed.
            configureEightRecycler(mRvContent);
            applyRecyclerOption(mRvContent, true);

            // horizontal list that never scrolls vertically
            mRvContent.setLayoutManager(new LinearLayoutManager(context,LinearLayout.HORIZONTAL,false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            contentAdapter = new ParentTemplateSevenAdapter(context);
            mRvContent.setAdapter(contentAdapter);
        }
    }
}
