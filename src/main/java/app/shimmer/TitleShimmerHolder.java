/*
 * Shows a title-style skeleton row. The constructor inflates StrategyInfoSkeletonTitleBinding
 * unattached so the RecyclerView can add it, and startShimmer animates it.
 */
package app.shimmer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;

import io.supercharge.shimmerlayout.ShimmerLayout;

import app.binding.StrategyInfoSkeletonTitleBinding;

/**
 * View holder for a shimmering skeleton placeholder.
 */
public class TitleShimmerHolder extends BindingViewHolder<StrategyInfoSkeletonTitleBinding> {

    public TitleShimmerHolder(@NonNull ViewGroup parent) {
        super(StrategyInfoSkeletonTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Does nothing when the inflated root is not a ShimmerLayout.
     */
    public void startShimmer() {
        if (itemView instanceof ShimmerLayout) {
            ((ShimmerLayout)itemView).startShimmerAnimation();
        }
    }
}
