/*
 * Converts positions between a ConcatAdapter and its child adapters. Both directions walk the
 * children in order and sum their current item counts, so a result holds only until those counts
 * change.
 */
package com.zalnenia.client.phone.parent.comment_common.utils;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

public class ConcatAdapterUtils {

    public static int getGlobalPosition(ConcatAdapter concatAdapter, RecyclerView.Adapter<?> targetAdapter, int positionInTarget) {

        int globalPosition = 0;
        // Example: with children of 3 and 5 items, position 2 in the second child is 3 + 2 = 5.
        // Children are matched by identity, and a target that is not among them throws.
        for (RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter : concatAdapter.getAdapters()) {
            if (adapter == targetAdapter) {
                return globalPosition + positionInTarget;
            }
            globalPosition += adapter.getItemCount();
        }
        throw new IllegalArgumentException("Target adapter not found in ConcatAdapter");
    }

    public static Pair<RecyclerView.Adapter<?>, Integer> findAdapterForPosition(
            ConcatAdapter concatAdapter, int position) {
        int previousEndPosition = 0;

        for (RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter : concatAdapter.getAdapters()) {
            int currentEndPosition = previousEndPosition + adapter.getItemCount();

            // Position 4 with children of 3 and 5 items: the first end, 3, fails and the second
            // end, 8, passes, giving the second child and 4 - 3 = 1. A position at or past the
            // total throws.
            if (position < currentEndPosition) {
                return new Pair<>(adapter, position - previousEndPosition);
            }

            previousEndPosition = currentEndPosition;
        }

        throw new IndexOutOfBoundsException("Global position out of range");
    }
}
