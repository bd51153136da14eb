/*
 * Shows AppBcDramaVO entries as cards with a cover image, a count badge, an optional label and a
 * numbered title. onCreateDefViewHolder inflates the item layout for each new row, and the
 * holder's constructor binds its views and resizes them once through ResolutionUtil. convert then
 * passes each item and its adapter position to bind, which fills in the texts, image and label, so
 * rebinding a recycled holder changes only content, not sizes.
 */
package com.zalnenia.client.phone.dub.landscape.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.LabelTypeUtil;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.AppBcDramaVO;
import com.zalnenia.library.utils.ResolutionUtil;

public class AppBcDramaVOAdapter extends BaseQuickAdapter<AppBcDramaVO, AppBcDramaVOAdapter.AppBcDramaVOHolder> {

    public AppBcDramaVOAdapter() {
        // Null starts the adapter with an empty list; data is supplied later.
        super(null);
    }

    @Override
    protected void convert(@NonNull AppBcDramaVOHolder helper, AppBcDramaVO item) {
        // The position numbers the title, so the row at position 0 shows "1. " followed by the
        // title.
        helper.bind(item, helper.getAdapterPosition());
    }

    @Override
    protected AppBcDramaVOHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row's root layout parameters
        // from the parent and leaves adding it to the list.
        return new AppBcDramaVOHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_bc_drama, parent, false));
    }

    public static class AppBcDramaVOHolder extends BaseViewHolder {
        @BindView(R.id.itemExcerptCardView)
        CardView itemExcerptCardView;
        @BindView(R.id.itemExcerptImg)
        ImageLoadView itemExcerptImg;
        @BindView(R.id.labelType)
        LabelTypeImageView labelType;
        @BindView(R.id.itemExcerptTopLeftLayout)
        LinearLayout itemExcerptTopLeftLayout;
        @BindView(R.id.itemExcerptIcon)
        AppCompatImageView itemExcerptIcon;
        @BindView(R.id.itemExcerptNum)
        AppCompatTextView itemExcerptNum;
        @BindView(R.id.playerInfoEpisodeTitle)
        AppCompatTextView playerInfoEpisodeTitle;

        private final ResolutionUtil resolutionUtil;
        public AppBcDramaVOHolder(View view) {
            super(view);
            // Views must be bound before the lines below touch their layout parameters, because
            // until then those fields are still null.
            ButterKnife.bind(this, view);
            resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

            // The cast requires the card's parent in the item layout to be a ConstraintLayout; the
            // card gets the scaled 155 by 87 size, and bind requests the cover at that same size.
            ViewGroup.MarginLayoutParams imgParams = (ConstraintLayout.LayoutParams) itemExcerptCardView.getLayoutParams();
            imgParams.width = resolutionUtil.px2dp2pxWidthNew(155);
            imgParams.height = resolutionUtil.px2dp2pxHeightNew(87);

            FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) itemExcerptTopLeftLayout.getLayoutParams();
            frameLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(24);
            // One scaled value sets both the left and the top margin of the badge.
            frameLayoutParams.leftMargin = frameLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(5);

            LinearLayout.LayoutParams imgParams1 = (LinearLayout.LayoutParams) itemExcerptIcon.getLayoutParams();
            // The icon is square: its width and height share one scaled value.
            imgParams1.width = imgParams1.height = resolutionUtil.px2dp2pxHeightNew(20);
            imgParams1.leftMargin = resolutionUtil.px2dp2pxHeightNew(2);

            itemExcerptNum.setTextSize(resolutionUtil.px2sp2pxNew(12));
            ((LinearLayout.LayoutParams)itemExcerptNum.getLayoutParams()).rightMargin = resolutionUtil.px2dp2pxWidthNew(4);
            // Keeps the count text at least the scaled 20 wide, even for a single digit.
            itemExcerptNum.setMinWidth(resolutionUtil.px2dp2pxWidthNew(20));

            playerInfoEpisodeTitle.setTextSize(resolutionUtil.px2sp2pxNew(12));
            ViewGroup.MarginLayoutParams itemExcerptTitleParams = (ConstraintLayout.LayoutParams) playerInfoEpisodeTitle.getLayoutParams();
            itemExcerptTitleParams.topMargin = resolutionUtil.px2dp2pxHeightNew(5);
            itemExcerptTitleParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(9);
        }

        public void bind(AppBcDramaVO vo, int index) {
            // The count is followed by the suffix 段, so a count of 3 shows as "3段".
            itemExcerptNum.setText(vo.getDubNum() + "段");
            playerInfoEpisodeTitle.setText((index + 1) + ". " + vo.getTitle());
            itemExcerptImg.setCommonImg(itemExcerptImg.getContext(), vo.getCoverUrl(), resolutionUtil.px2dp2pxWidthNew(155), resolutionUtil.px2dp2pxHeightNew(87));
            // newType 1 shows the NEW label and 2 shows 更新, both at scaled width 28; any other
            // value hides the label.
            if (vo.getNewType() == 1) {
                LabelTypeUtil.applyLabelType(labelType, -1, "NEW", resolutionUtil.px2dp2pxWidth(28), false);
            } else if (vo.getNewType() == 2) {
                LabelTypeUtil.applyLabelType(labelType, -1, "更新", resolutionUtil.px2dp2pxWidth(28), false);
            } else {
                labelType.setVisibility(View.GONE);
            }
        }
    }
}
