/*
 * Loading placeholder for the title row. It reuses the parent's inflation and sizing, then fixes
 * the title width, blanks its text and gives it the shimmer background. It starts the shimmer
 * animation if the row root is a ShimmerLayout.
 */
package com.zalnenia.client.phone.parent.player.dub.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class DubPlayerInfoTitleSkeletonHolder extends DubPlayerInfoTitleHolder {

    public DubPlayerInfoTitleSkeletonHolder(@NonNull ViewGroup parent) {
        super(parent);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) itemTitle.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidthNew(150);
        itemTitle.setText(" ");
        itemTitle.setBackground(ContextCompat.getDrawable(parent.getContext(), R.drawable.shimmer_bg));
        View itemView = this.itemView;
        // Any other root type shows the static placeholder without animation.
        if (itemView instanceof ShimmerLayout) {
            ((ShimmerLayout) itemView).startShimmerAnimation();
        }
    }
}
