/*
 * Turns the more-dub row into a loading placeholder. After the parent constructor has built and
 * scaled the views, it gives the title, count and arrow shimmer drawables at fixed widths, freezes
 * the list, and feeds the adapter three empty records in skeleton mode. The shimmer starts when
 * the root view is a ShimmerLayout.
 */
package com.zalnenia.client.phone.parent.player.dub.holder;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.library.bean.parent.PlayerBcWkRecVO;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.List;

public class DubPlayerInfoMoreSkeletonHolder extends DubPlayerInfoMoreHolder {

    public DubPlayerInfoMoreSkeletonHolder(@NonNull ViewGroup parent) {
        super(parent);
        itemMoreTitle.setText(" ");
        itemMoreTitle.setBackground(ContextCompat.getDrawable(parent.getContext(), R.drawable.shimmer_bg));
        // The fixed width gives the blank title a placeholder size, since its text is a single
        // space.
        itemMoreTitle.getLayoutParams().width = resolutionUtil.px2dp2pxWidthNew(72);

        itemRightArrow.setImageDrawable(ContextCompat.getDrawable(parent.getContext(), R.drawable.shimmer_bg));

        itemMoreRightTitle.setText(" ");
        itemMoreRightTitle.setBackground(ContextCompat.getDrawable(parent.getContext(), R.drawable.shimmer_bg));
        itemMoreRightTitle.getLayoutParams().width = resolutionUtil.px2dp2pxWidthNew(44);

        // Suppressing layout keeps the placeholder list from being laid out or scrolled while it
        // shows.
        itemMoreList.suppressLayout(true);

        // The skeleton flag is set before setData, so the three empty records reach an adapter
        // already in skeleton mode.
        mMoreBabyDubAdapter.setSkeleton(true);
        List<PlayerBcWkRecVO> list = new ArrayList<>();
        list.add(new PlayerBcWkRecVO());
        list.add(new PlayerBcWkRecVO());
        list.add(new PlayerBcWkRecVO());
        mMoreBabyDubAdapter.setData(list);

        // Without a ShimmerLayout root the placeholders still show but do not animate.
        if (itemView instanceof ShimmerLayout) {
            ((ShimmerLayout) itemView).startShimmerAnimation();
        }
    }
}
