/*
 * Builds a shimmering skeleton row for a paragraph. The constructor inflates the layout, and
 * bindParagraph starts the shimmer and sets the text placeholder's right margin from the
 * paragraph's position.
 */
package app.shimmer;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.parent.article.ParagraphContentEntity;
import com.zhihu.matisse.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

import app.binding.StrategyInfoSkeletonParagraphBinding;

/**
 * View holder for a shimmering paragraph placeholder whose right margin depends on the paragraph position.
 */
public class ParagraphShimmerHolder extends BindingViewHolder<StrategyInfoSkeletonParagraphBinding> {

    public ParagraphShimmerHolder(@NonNull ViewGroup parent) {
        super(StrategyInfoSkeletonParagraphBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Maps positions 1, 2 and 3 to nor_20dp, nor_58dp and nor_119dp; any other value, such as 0 or
     * 4, gets nor_30dp.
     */
    private int getParagraphMargin(int paragraphPosition) {

        int marginRight;

        if (paragraphPosition == 1) {
            marginRight = getDimenPX(R.dimen.nor_20dp);
        } else if (paragraphPosition == 2) {
            marginRight = getDimenPX(R.dimen.nor_58dp);
        } else if (paragraphPosition == 3) {
            marginRight = getDimenPX(R.dimen.nor_119dp);
        } else {
            marginRight = getDimenPX(R.dimen.nor_30dp);
        }

        return marginRight;
    }

    public void bindParagraph(ParagraphContentEntity paragraph) {
        // When the root view is not a ShimmerLayout, neither the animation nor the margin is
        // applied.
        if (itemView instanceof ShimmerLayout) {
            ((ShimmerLayout)itemView).startShimmerAnimation();
            // The cast requires tvParagraph to sit in a FrameLayout; any other parent type throws
            // ClassCastException.
            FrameLayout.LayoutParams layoutParam = (FrameLayout.LayoutParams) binding.tvParagraph.getLayoutParams();

            layoutParam.rightMargin = getParagraphMargin(paragraph.getParagraphPosition());
        }
    }
}
