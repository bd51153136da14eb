/*
 * Adds bottom spacing beneath the last adapter item of a RecyclerView and leaves the offsets of
 * every other item as they are.
 */
package com.zalnenia.client.phone.parent.growth.word_card.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

    /**
     * 特定item的空间控制
     */
    public class LastItemSpaceDecoration extends RecyclerView.ItemDecoration {

        private int bottomSpacing;

        public LastItemSpaceDecoration(int bottomSpacing) {
            this.bottomSpacing = bottomSpacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // The count comes from RecyclerView.State, so it is the item count at layout time.
            // With 5 items, only position 4 gets bottomSpacing pixels below it.
            int itemCount = state.getItemCount();

            if (position == itemCount - 1) {
                // 最后一个 item 加底部距离
                outRect.bottom = bottomSpacing;
            }
        }
    }
