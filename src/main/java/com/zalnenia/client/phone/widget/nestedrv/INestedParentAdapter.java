/*
 * Lets a caller ask an adapter for its current ChildRecyclerView.
 */
package com.zalnenia.client.phone.widget.nestedrv;

public interface INestedParentAdapter {
    ChildRecyclerView getCurrentChildRecyclerView();
}
