package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import app.parent.callback.ParentHomeListener;
import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.TextSegmentAdapter;
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;
import com.zalnenia.client.phone.parent.adapter.template.ParentBannerAdPointsAdapter;
import com.zalnenia.client.phone.parent.adapter.template.ParentTemplateEnglishGradeAdapter;
import com.zalnenia.client.phone.parent.adapter.template.ParentTemplateNineTeenAdapter;
import com.zalnenia.client.phone.parent.widget.ParentEnglishGradeLevelSwitchView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.home.ParentHomeAdBannerView;
import com.zalnenia.client.phone.widget.home.ParentSortView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.MoviePreviewPlayLoadingView;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * Feed adapter for the parent enlightenment channel. Every holder below is an inner class, so it
 * reads resolutionUtil, context, compact and the plate margins from the adapter instance. Those
 * fields must be set before any holder is built.
 */
public class ParentEnlightenmentChanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final boolean compact;

    private final int feedPlayType;
    private final int sortType;
    private final int ipInfoType;

    private final int itemSpacing;

    private final int templateDescHeight;

    private int currentIndex;

    private ParentHomeListener itemClickListener;

    private final ResolutionUtil resolutionUtil;

    private final int plateTopMarginOne;
    private final int plateTopMargin;


    class TempIpInfoVideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cvBg)
        CardView cvBg;
        @BindView(R.id.relate_top_half)
        RelativeLayout relateTopHalf;
        @BindView(R.id.linea_container)
        LinearLayout lineaContainer;
        @BindView(R.id.linea_lower_half)
        LinearLayout lineaLowerHalf;

        @BindView(R.id.ivIpAvatar)
        ImageLoadView ivIpAvatar;
        @BindView(R.id.tvIpName)
        TextView tvIpName;
        @BindView(R.id.tvIpLabelList)
        TextView tvIpLabelStr;
        @BindView(R.id.tvTitle)
        TypefaceTextView tvTitle;
        @BindView(R.id.tvContent)
        TypefaceTextView tvContent;
        @BindView(R.id.ivMarks)
        ImageView ivMarks;
        @BindView(R.id.exposureRoot)
        ExposureLinearLayout exposureLinearLayout;// 曝光数据埋点

        public TempIpInfoVideoViewHolder(@NonNull View view) {
            super(view);
            // bind must run first. Until it does, every @BindView field is null and the
            // layout-param code below fails.
            ButterKnife.bind(this, view);

            // The 335x250 card splits into a top half of 86 and a lower half of 164, which add up
            // to 250. A change to either half must keep that sum or the card will clip or leave a
            // gap.
            LinearLayout.LayoutParams llpClip = (LinearLayout.LayoutParams) cvBg.getLayoutParams();
            // Each cast has to match the parent view group in the item XML. If the parent type
            // changes there, these casts throw ClassCastException when the holder is created.
            llpClip.width = resolutionUtil.px2dp2pxWidthNew(335);
            llpClip.height = resolutionUtil.px2dp2pxHeightNew(250);

            LinearLayout.LayoutParams llpTopHalf =
                    (LinearLayout.LayoutParams) relateTopHalf.getLayoutParams();
            llpTopHalf.height = resolutionUtil.px2dp2pxHeightNew(86);

            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) ivIpAvatar.getLayoutParams();
            // The avatar is square, and both sides come from the width scale so it stays square on
            // any screen ratio.
            rlp.width = rlp.height = resolutionUtil.px2dp2pxWidthNew(52);
            rlp.topMargin = resolutionUtil.px2dp2pxHeightNew(20);
            rlp.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);

            RelativeLayout.LayoutParams rlpName =
                    (RelativeLayout.LayoutParams) tvIpName.getLayoutParams();
            rlpName.height = resolutionUtil.px2dp2pxWidthNew(22);
            rlpName.topMargin = resolutionUtil.px2dp2pxHeightNew(24);
            rlpName.leftMargin = resolutionUtil.px2dp2pxWidthNew(15);
            tvIpName.setTextSize(resolutionUtil.px2sp2pxNew(16));

            RelativeLayout.LayoutParams rlpLabel =
                    (RelativeLayout.LayoutParams) tvIpLabelStr.getLayoutParams();
            rlpLabel.height = resolutionUtil.px2dp2pxWidthNew(17);
            rlpLabel.topMargin = resolutionUtil.px2dp2pxHeightNew(49);
            rlpLabel.leftMargin = resolutionUtil.px2dp2pxWidthNew(15);
            tvIpLabelStr.setTextSize(resolutionUtil.px2sp2pxNew(12));

            LinearLayout.LayoutParams llpLowerHalf =
                    (LinearLayout.LayoutParams) lineaLowerHalf.getLayoutParams();
            llpLowerHalf.height = resolutionUtil.px2dp2pxHeightNew(164);

            LinearLayout.LayoutParams llpTitle = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            llpTitle.topMargin = resolutionUtil.px2dp2pxHeightNew(22);
            llpTitle.leftMargin = llpTitle.rightMargin = resolutionUtil.px2dp2pxWidthNew(20);
            tvTitle.setTextSize(resolutionUtil.px2sp2pxNew(14));

            LinearLayout.LayoutParams llpContent =
                    (LinearLayout.LayoutParams) tvContent.getLayoutParams();
            llpContent.topMargin = resolutionUtil.px2dp2pxHeightNew(14);
            llpContent.bottomMargin = resolutionUtil.px2dp2pxHeightNew(24);
            llpContent.leftMargin = llpContent.rightMargin = resolutionUtil.px2dp2pxWidthNew(20);
            // The first argument adds that many extra pixels between lines. The multiplier 1f
            // keeps the font's own line height unchanged.
            tvContent.setLineSpacing(resolutionUtil.px2dp2pxHeightNew(10), 1f);
            tvContent.setTextSize(resolutionUtil.px2sp2pxNew(12));

            FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) ivMarks.getLayoutParams();
            // This mark is square, and both sides come from the height scale.
            flp.width = flp.height = resolutionUtil.px2dp2pxHeightNew(16);
            flp.topMargin = resolutionUtil.px2dp2pxHeightNew(98);
            flp.leftMargin = resolutionUtil.px2dp2pxWidthNew(34);
        }

    }


    // 视频展示
    public class TempFeedPlayViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cvBg)
        public CardView cvBg;
        @BindView(R.id.ilvPoster)
        ImageLoadView ilvPoster;
        @BindView(R.id.videoArea)
        public FrameLayout videoArea;
        @BindView(R.id.videoProgress)
        public ProgressBar videoProgress;
        @BindView(R.id.ivMute)
        public ImageView ivMute;
        @BindView(R.id.loadingView)
        public MoviePreviewPlayLoadingView loadingView;
        @BindView(R.id.vToDetail)
        public View vToDetail;
        @BindView(R.id.tvMovieName)
        TextView tvMovieName;
        @BindView(R.id.tvLabelStr)
        TextView tvLabelList;
        @BindView(R.id.tvPlayCount)
        TextView tvPlayCount;
        @BindView(R.id.exposureRoot)
        ExposureLinearLayout exposureLinearLayout;// 曝光数据埋点

        TextSegmentAdapter playAdapter;

        public TempFeedPlayViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The params are edited in place with no setLayoutParams call. The holder is built
            // before the row is first laid out, so the new sizes apply on that first pass.
            LinearLayout.LayoutParams llpCvBg = (LinearLayout.LayoutParams) cvBg.getLayoutParams();
            llpCvBg.width = resolutionUtil.px2dp2pxWidthNew(335);
            llpCvBg.height = resolutionUtil.px2dp2pxHeightNew(250);

            // Of the 250-high card, 188 goes to the video area and the remaining 62 goes to the
            // name, label and play-count row.
            ConstraintLayout.LayoutParams clpVideoArea = (ConstraintLayout.LayoutParams) videoArea.getLayoutParams();
            clpVideoArea.height = resolutionUtil.px2dp2pxHeightNew(188);

            ConstraintLayout.LayoutParams clpPoster = (ConstraintLayout.LayoutParams) ilvPoster.getLayoutParams();
            // The poster is 335x188, the same as the card width and the video area height, so it
            // covers the whole video area until hidePoster is called.
            clpPoster.width = resolutionUtil.px2dp2pxWidthNew(335);
            clpPoster.height = resolutionUtil.px2dp2pxHeightNew(188);

            ConstraintLayout.LayoutParams clpVideoProgress =
                    (ConstraintLayout.LayoutParams) videoProgress.getLayoutParams();
            clpVideoProgress.height = resolutionUtil.px2dp2pxHeightNew(3);

            ConstraintLayout.LayoutParams clpIvMute = (ConstraintLayout.LayoutParams) ivMute.getLayoutParams();
            clpIvMute.width = resolutionUtil.px2dp2pxWidthNew(34);
            clpIvMute.height = resolutionUtil.px2dp2pxWidthNew(34);
            clpIvMute.rightMargin = resolutionUtil.px2dp2pxWidthNew(14);
            clpIvMute.bottomMargin = resolutionUtil.px2dp2pxWidthNew(4);

            ConstraintLayout.LayoutParams clpTvMovieName =
                    (ConstraintLayout.LayoutParams) tvMovieName.getLayoutParams();
            clpTvMovieName.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
            clpTvMovieName.topMargin = resolutionUtil.px2dp2pxWidthNew(13);
            tvMovieName.setTextSize(resolutionUtil.px2sp2pxNew(16));
            // The name's width is capped so that a long title stays within the left side of the
            // row, next to the play count.
            tvMovieName.setMaxWidth(resolutionUtil.px2dp2pxWidthNew(192));

            ConstraintLayout.LayoutParams clpLabelStr = (ConstraintLayout.LayoutParams) tvLabelList.getLayoutParams();
            clpLabelStr.height = resolutionUtil.px2dp2pxHeightNew(17);
            clpLabelStr.topMargin = resolutionUtil.px2dp2pxHeightNew(2);
            tvLabelList.setTextSize(resolutionUtil.px2sp2pxNew(12));

            ConstraintLayout.LayoutParams clpPlayCount =
                    (ConstraintLayout.LayoutParams) tvPlayCount.getLayoutParams();
            clpPlayCount.rightMargin = resolutionUtil.px2dp2pxWidthNew(20);
            clpPlayCount.topMargin = resolutionUtil.px2dp2pxWidthNew(12);
            tvPlayCount.setTextSize(resolutionUtil.px2sp2pxNew(12));
        }

        public void reset() {
        }

        /**
         * GONE removes the poster from layout instead of only hiding it, so whatever is in the
         * video area behind it shows through.
         */
        public void hidePoster() {
            ilvPoster.setVisibility(View.GONE);
        }

        public void hideMute() {
            ivMute.setVisibility(View.GONE);
        }

        public void showPoster() {
            ilvPoster.setVisibility(View.VISIBLE);
        }

        public void showMute() {
            ivMute.setVisibility(View.VISIBLE);
        }
    }

    // tabLayout排序
    class TempSortViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linea_sort)
        LinearLayout lineaSort;
        @BindView(R.id.parent_sortView)
        ParentSortView parentSortView;
        @BindView(R.id.tab_sort)
        TabLayout parentSortTab;

        LinearLayout.LayoutParams sortLayoutParams;

        public TempSortViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            // This holds a reference to the same params object the sort view uses. Changing it
            // later affects the view only after a new layout pass.
            this.sortLayoutParams = (LinearLayout.LayoutParams) parentSortView.getLayoutParams();
            this.sortLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(70);

            LinearLayout.LayoutParams llpTab = (LinearLayout.LayoutParams) parentSortTab.getLayoutParams();
            llpTab.topMargin = resolutionUtil.px2dp2pxHeightNew(12);

            // The tab row always starts hidden. Only the sort view is visible when the holder is
            // new.
            parentSortTab.setVisibility(View.GONE);
        }
    }

    class TempTwentyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.plate_title_four)
        TextView plateTitle;
        @BindView(R.id.plate_title_container_four)
        RelativeLayout plateTopContainer;
        @BindView(R.id.plate_arrow_four)
        ImageView plateArrow;
        @BindView(R.id.common_content_recycler_template_twenty)
        RecyclerView mRvContent;
        @BindView(R.id.plate_level_switch)
        ParentEnglishGradeLevelSwitchView levelSwitchView;

        ParentTemplateEnglishGradeAdapter gradeAdapter;

        public TempTwentyViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            // This holder takes the title margin from plateTopMargin, while the nineteen template
            // uses plateTopMarginOne.
            adjustTitleLayout(plateTopContainer, plateTitle, plateArrow, plateTopMargin);
            RelativeLayout.LayoutParams rlpContent = (RelativeLayout.LayoutParams) mRvContent.getLayoutParams();
            rlpContent.topMargin = resolutionUtil.px2dp2pxHeightNew(10);

            // Each holder gets its own child adapter, created once here and reused on every rebind
            // of this row.
            setupRecycler(mRvContent);
            gradeAdapter = new ParentTemplateEnglishGradeAdapter(context);
            mRvContent.setAdapter(gradeAdapter);
        }
    }

	class TempNineTeenViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.plate_title_one)
        TextView plateTitle;
        @BindView(R.id.plate_taglib_one)
        ImageView plateTaglib;
        @BindView(R.id.plate_arrow_one)
        ImageView plateArrow;
        @BindView(R.id.common_content_recycler_template_nineteen)
        RecyclerView mRvContent;
        @BindView(R.id.plate_title_container_one)
        RelativeLayout plateTopContainer;

        ParentTemplateNineTeenAdapter nineteenAdapter;

        public TempNineTeenViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);

            // This template has a tag icon next to the arrow, so it gets adjustArrowIcon on top of
            // the shared title layout.
            adjustTitleLayout(plateTopContainer, plateTitle, plateArrow, plateTopMarginOne);
            adjustArrowIcon(plateTaglib);

            RelativeLayout.LayoutParams rlpContent = (RelativeLayout.LayoutParams) mRvContent.getLayoutParams();
            rlpContent.topMargin = resolutionUtil.px2dp2pxHeightNew(5);

            setupRecycler(mRvContent);
            nineteenAdapter = new ParentTemplateNineTeenAdapter(context);
            mRvContent.setAdapter(nineteenAdapter);

        }
    }

    // Banner
    class TempBannerAdViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner_list)
        ParentHomeAdBannerView mBanner;
        @BindView(R.id.banner_points)
        RecyclerView bannerAdPoints;

        ParentBannerAdPointsAdapter pointsAdapter;

        public TempBannerAdViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);

            LinearLayout.LayoutParams llpBanner = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
            llpBanner.height = resolutionUtil.px2dp2pxHeightNew(80);

            LinearLayout.LayoutParams llpAdPoints =
                    (LinearLayout.LayoutParams) bannerAdPoints.getLayoutParams();
            llpAdPoints.topMargin = resolutionUtil.px2dp2pxHeightNew(8);

            // The points are laid out as a horizontal row of indicators under the banner.
            // Scrolling is turned off, so the row only moves when the code changes it.
            bannerAdPoints.setLayoutManager(new LinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL, false));
            setRecyclerScrollable(bannerAdPoints, false);
            pointsAdapter = new ParentBannerAdPointsAdapter(R.layout.home_banner_point_item);
            bannerAdPoints.setAdapter(pointsAdapter);
        }
    }

    // 底部hint提示
    class TempBottomHintViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.frame_bottom_container)
        FrameLayout frameBottomLayout;
        @BindView(R.id.linea_bottom_hint)
        LinearLayout linearBottomHint;
        @BindView(R.id.ivHintFlag)
        ImageView imageView;
        @BindView(R.id.tvHintContent)
        TextView textView;

        public TempBottomHintViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);

            LinearLayout.LayoutParams llpFrameContainer =
                    (LinearLayout.LayoutParams) frameBottomLayout.getLayoutParams();
            llpFrameContainer.width = resolutionUtil.px2dp2pxWidthNew(335);
            llpFrameContainer.height = resolutionUtil.px2dp2pxHeightNew(47);

            FrameLayout.LayoutParams layoutParamHint =
                    (FrameLayout.LayoutParams) linearBottomHint.getLayoutParams();
            // In compact mode the hint sits at the top of its 47-high frame. Otherwise it is
            // pushed down 20 inside that frame.
            layoutParamHint.topMargin = resolutionUtil.px2dp2pxHeightNew(compact ? 0 : 20);

            LinearLayout.LayoutParams layoutParamFlag = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            layoutParamFlag.width = resolutionUtil.px2dp2pxWidthNew(18);
            layoutParamFlag.height = resolutionUtil.px2dp2pxHeightNew(16);

            LinearLayout.LayoutParams layoutParamContent = (LinearLayout.LayoutParams) textView.getLayoutParams();
            layoutParamContent.leftMargin = resolutionUtil.px2dp2pxWidthNew(5);

            // The single-argument setTextSize reads the value as sp, so the user's font scale
            // still applies on top of the resolution scaling.
            textView.setTextSize(resolutionUtil.px2sp2pxNew(12));
        }

    }

}
