/*
 * Shows a skeleton placeholder row. The constructor inflates SkeletonParagraphTopBinding without
 * attaching it to the parent, which leaves the RecyclerView to add the view, and startShimmer
 * animates it.
 */
package app.shimmer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;

import io.supercharge.shimmerlayout.ShimmerLayout;

import app.binding.SkeletonParagraphTopBinding;

/**
 * View holder for a shimmering skeleton placeholder.
 */
public class ParagraphTopShimmerHolder extends BindingViewHolder<SkeletonParagraphTopBinding> {

    public ParagraphTopShimmerHolder(@NonNull ViewGroup parent) {
        super(SkeletonParagraphTopBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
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
