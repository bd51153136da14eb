/*
 * Shows a loading placeholder that reuses the parent row's inflation, scaling and adapter, then
 * replaces real content with shimmer backgrounds. Header views get fixed widths and blank text.
 * The works list gets three empty entries in skeleton mode. The shimmer animation starts only when
 * the root view is a ShimmerLayout.
 */
package com.zalnenia.client.phone.parent.player.dub.holder;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.library.bean.video.EpisodeEntity;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.List;

public class DubPlayerInfoChildsWkSkeletonHolder extends DubPlayerInfoChildsWkHolder {

    public DubPlayerInfoChildsWkSkeletonHolder(@NonNull ViewGroup parent) {
        super(parent);

        itemChildWkIcon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.shimmer_bg));
        // A single space instead of real text leaves the view content-free while the shimmer
        // background and fixed width define its look.
        itemChildWkTitle.setText(" ");
        itemChildWkTitle.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.shimmer_bg));
        itemChildWkTitle.getLayoutParams().width = resolutionUtil.px2dp2pxWidthNew(154f);
        itemRightArrow.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.shimmer_bg));
        itemRightTitle.setText(" ");
        itemRightTitle.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.shimmer_bg));
        itemRightTitle.getLayoutParams().width = resolutionUtil.px2dp2pxWidthNew(32f);

        // Clears any suppressed layout state so the placeholder items are laid out.
        itemChildWkList.suppressLayout(false);
        // Skeleton mode is set before the data, so the first bind of the three entries already
        // draws placeholders.
        worksAdapter.setSkeleton(true);
        List<EpisodeEntity> data = new ArrayList<>();
        data.add(new EpisodeEntity());
        data.add(new EpisodeEntity());
        data.add(new EpisodeEntity());
        worksAdapter.setNewData(data);
        // Load-more is disabled because placeholder data has no further pages.
        worksAdapter.setEnableLoadMore(false);
        if (itemView instanceof ShimmerLayout) {
            ((ShimmerLayout) itemView).startShimmerAnimation();
        }
    }
}
