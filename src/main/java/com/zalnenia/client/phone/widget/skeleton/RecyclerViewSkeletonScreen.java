package com.zalnenia.client.phone.widget.skeleton;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表骨架屏
 */
public class RecyclerViewSkeletonScreen {

    public static class Builder {
        private final RecyclerView mRecyclerView;

        public Builder(RecyclerView recyclerView) {
            this.mRecyclerView = recyclerView;
        }
    }
}
