/*
 * Placeholder variant of the excerpts holder. It builds the normal layout with color style 0, then
 * covers the title, count label and arrow with the shimmer_bg drawable, giving the title and count
 * label fixed widths. It fills the season and excerpt rows with three empty items each in skeleton
 * mode and suppresses layout on both rows.
 */
package com.zalnenia.client.phone.parent.player.dub.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.library.bean.parent.AppBcDramaVO;
import com.zalnenia.library.bean.parent.AppBcSeasonVO;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.List;

public class DubPlayerInfoExcerptsSkeletonHolderV2 extends DubPlayerInfoExcerptsHolderV2 {

    public DubPlayerInfoExcerptsSkeletonHolderV2(@NonNull ViewGroup parent) {
        // Color style 0 selects the title's top margin of 27 instead of 12.
        super(parent,0);

        itemExcerptsTitle.setText(" ");
        itemExcerptsTitle.setBackground(ContextCompat.getDrawable(parent.getContext(), R.drawable.shimmer_bg));
        itemExcerptsTitle.getLayoutParams().width = resolutionUtil.px2dp2pxWidthNew(72f);

        itemRightArrow.setImageDrawable(ContextCompat.getDrawable(parent.getContext(), R.drawable.shimmer_bg));

        itemMoreTitle.setText(" ");
        itemMoreTitle.setBackground(ContextCompat.getDrawable(parent.getContext(), R.drawable.shimmer_bg));
        itemMoreTitle.getLayoutParams().width = resolutionUtil.px2dp2pxWidthNew(44f);

        itemExcerptsSeasonList.suppressLayout(true);
        mExcerptsSeasonTabAdapter.setSkeleton(true);
        List<AppBcSeasonVO> appBcSeasonVOS = new ArrayList<>();
        appBcSeasonVOS.add(new AppBcSeasonVO());
        appBcSeasonVOS.add(new AppBcSeasonVO());
        appBcSeasonVOS.add(new AppBcSeasonVO());
        mExcerptsSeasonTabAdapter.setNewData(appBcSeasonVOS);

        itemExcerptsList.suppressLayout(true);
        mExcerptsAdapter.setSkeleton(true);
        List<AppBcDramaVO> appBcDramaVOS = new ArrayList<>();
        appBcDramaVOS.add(new AppBcDramaVO());
        appBcDramaVOS.add(new AppBcDramaVO());
        appBcDramaVOS.add(new AppBcDramaVO());
        mExcerptsAdapter.setData(appBcDramaVOS);

        View root = itemView;
        // Starts a whole-item shimmer only if the inflated root is a ShimmerLayout; otherwise
        // nothing animates here.
        if (root instanceof ShimmerLayout) {
            ((ShimmerLayout) root).startShimmerAnimation();
        }
    }

}
