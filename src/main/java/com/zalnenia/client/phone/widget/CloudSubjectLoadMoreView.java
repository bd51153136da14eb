package com.zalnenia.client.phone.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.zalnenia.client.phone.R;

/**
 * 列表加载更多的底部样式，给出布局与各状态 view 的 id
 */
public class CloudSubjectLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more_cloud_subject;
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
