/*
 * View holder for a growth drama course card. The constructor inflates the binding and scales the
 * card, the corner badge, the icon, the count text and the title to the screen through the
 * inherited mResolutionUtil. bindData fills the card from an AppGrowthPhaseBcDramaVO each time the
 * holder is bound.
 */
package holder2;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ItemAppBcDramaGrowthBinding;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.utils.LabelTypeUtil;
import com.zalnenia.library.bean.parent.AppGrowthPhaseBcDramaVO;

public class GrowthCourseHolder extends BindingViewHolder<ItemAppBcDramaGrowthBinding> {
    public GrowthCourseHolder(@NonNull ViewGroup parent) {
        super(ItemAppBcDramaGrowthBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // The cast needs the card's parent to be a ConstraintLayout. The parameters are changed in
        // place in the constructor, before the view is first laid out.
        ViewGroup.MarginLayoutParams lp = (ConstraintLayout.LayoutParams) binding.excerptCardView.getLayoutParams();
        lp.width = mResolutionUtil.px2dp2pxWidthNew(155);
        lp.height = mResolutionUtil.px2dp2pxHeightNew(87);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.excerptTopLeftLayout.getLayoutParams();
        params.height = mResolutionUtil.px2dp2pxHeightNew(24);
        // Both badge margins use the height-based scale, so the left and top offsets are equal.
        params.leftMargin = params.topMargin = mResolutionUtil.px2dp2pxHeightNew(5);

        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) binding.excerptIcon.getLayoutParams();
        params2.width = params2.height = mResolutionUtil.px2dp2pxHeightNew(20);
        params2.leftMargin = mResolutionUtil.px2dp2pxHeightNew(2);

        binding.excerptNum.setTextSize(mResolutionUtil.px2sp2pxNew(12));
        // params2 is reused for the count text, whose parent must also be a LinearLayout for this
        // cast.
        params2 = (LinearLayout.LayoutParams) binding.excerptNum.getLayoutParams();
        params2.rightMargin = mResolutionUtil.px2dp2pxWidthNew(4);
        binding.excerptNum.setMinWidth(mResolutionUtil.px2dp2pxWidthNew(20));

        binding.episodeTitle.setTextSize(mResolutionUtil.px2sp2pxNew(12));
        ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) binding.episodeTitle.getLayoutParams();
        params3.topMargin = mResolutionUtil.px2dp2pxHeightNew(5);
        params3.leftMargin = mResolutionUtil.px2dp2pxWidthNew(9);
    }

    public void bindData(AppGrowthPhaseBcDramaVO data, int pos) {
        // Shows the dub count followed by the 段 suffix.
        binding.excerptNum.setText(data.getDubNum() + "段");
        // pos is zero-based, so position 0 shows as "1. " followed by the name.
        binding.episodeTitle.setText((pos + 1) + ". " + data.getName());
        // Loads the cover at the same scaled 155 by 87 size that the constructor set on the card.
        binding.excerptImage.setCommonImg(binding.excerptImage.getContext(), data.getCoverUrl(), mResolutionUtil.px2dp2pxWidthNew(155), mResolutionUtil.px2dp2pxHeightNew(87));
        // newType 1 gives a NEW label, 2 gives the 更新 label, and any other value hides the label
        // view.
        if (data.getNewType() == 1) {
            LabelTypeUtil.applyLabelType(binding.labelTypeImage, Color.WHITE, "NEW", mResolutionUtil.px2dp2pxWidth(28), false);
        } else if (data.getNewType() == 2) {
            LabelTypeUtil.applyLabelType(binding.labelTypeImage, Color.WHITE, "更新", mResolutionUtil.px2dp2pxWidth(28), false);
        } else {
            binding.labelTypeImage.setVisibility(View.GONE);
        }

        // Both branches set both the mask and the lock icon, so a reused holder does not keep the
        // previous item's lock state.
        if (data.getUnlock()) {
            binding.maskView.setVisibility(View.GONE);
            binding.lockIcon.setVisibility(View.GONE);
        } else {
            binding.maskView.setVisibility(View.VISIBLE);
            binding.lockIcon.setVisibility(View.VISIBLE);
        }
    }
}
