/*
 * Wraps a CustomRecyclerView in a ShimmerLayout and switches it between two adapters. The skeleton
 * adapter is shown with the shimmer running and layout suppressed. The real adapter is shown with
 * layout enabled and the shimmer stopped. Callers set both adapters, call showSkeleton while
 * loading and call hideSkeleton when the data is ready. Every other public method forwards to the
 * inner list.
 */
package com.zalnenia.client.phone.widget.skeleton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.CustomRecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class SkeletonRecyclerView extends ShimmerLayout {

    /**
     * Created in every constructor and added as a child of this layout before init runs.
     */
    private final CustomRecyclerView mRecyclerView;

    private RecyclerView.Adapter mSkeletonAdapter;
    private RecyclerView.Adapter mAdapter;

    public SkeletonRecyclerView(Context context) {
        super(context);
        mRecyclerView = new CustomRecyclerView(getContext());
        mRecyclerView.setDisableParentHorizontalMove(true);
        addView(mRecyclerView);
        init();
    }

    public SkeletonRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new CustomRecyclerView(getContext());
        mRecyclerView.setDisableParentHorizontalMove(true);
        addView(mRecyclerView);
        init();
    }

    public SkeletonRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRecyclerView = new CustomRecyclerView(getContext());
        mRecyclerView.setDisableParentHorizontalMove(true);
        addView(mRecyclerView);
        init();
    }

    private void init() {
        setShimmerColor(ContextCompat.getColor(getContext(), R.color.text_color_white_50));
        setShimmerAngle(20);
        setShimmerAnimationDuration(2000);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decor) {
        mRecyclerView.addItemDecoration(decor);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Throws if setAdapter was never called. It re-enables the layout that showSkeleton
     * suppressed, then stops the shimmer.
     */
    public void hideSkeleton() {
        if (mAdapter == null) {
            throw new IllegalArgumentException("You must call setAdapter() first.");
        }
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.suppressLayout(false);
        stopShimmerAnimation();
    }

    public void scrollToPosition(int position) {
        mRecyclerView.scrollToPosition(position);
    }

    /**
     * The adapter goes onto the list at once, without changing layout suppression or the shimmer.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        mRecyclerView.setAdapter(mAdapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        mRecyclerView.setLayoutManager(manager);
    }

    /**
     * Also installs the skeleton adapter at once. The layout freeze and the shimmer only start
     * with showSkeleton.
     */
    public void setSkeletonAdapter(RecyclerView.Adapter skeletonAdapter) {
        mSkeletonAdapter = skeletonAdapter;
        mRecyclerView.setAdapter(mSkeletonAdapter);
    }

    public void showSkeleton() {
        if (mSkeletonAdapter == null) {
            throw new IllegalArgumentException("You must call setSkeletonAdapter() first.");
        }
        mRecyclerView.setAdapter(mSkeletonAdapter);
        // Suppressing layout keeps the placeholder rows still while the shimmer runs; hideSkeleton
        // undoes this.
        mRecyclerView.suppressLayout(true);
        startShimmerAnimation();
    }

    public void smoothScrollToPosition(int position) {
        mRecyclerView.smoothScrollToPosition(position);
    }
}
