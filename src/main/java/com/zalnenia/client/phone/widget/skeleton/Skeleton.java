/*
 * Static entry points that start a skeleton builder, either for a RecyclerView or for a single
 * view.
 */
package com.zalnenia.client.phone.widget.skeleton;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class Skeleton {

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }

    public static ViewSkeletonScreen.Builder bindView(View itemView) {
        return new ViewSkeletonScreen.Builder(itemView);
    }
}
