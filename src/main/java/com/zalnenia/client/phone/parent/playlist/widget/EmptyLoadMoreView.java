/*
 * Points the quick-adapter load-more footer at a custom layout, mapping its loading, failed and
 * end states to view ids inside that layout.
 */
package com.zalnenia.client.phone.parent.playlist.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.zalnenia.client.phone.R;

/**
 * Each getter returns a resource id that the adapter base class looks up to show one footer state
 * at a time.
 */
public class EmptyLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.view_load_more_empty;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_end_view;
    }
}
