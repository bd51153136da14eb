package com.zalnenia.client.phone.parent.topics.comments.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.zalnenia.client.phone.R;

/**
 * 评论列表加载更多的底部样式
 */
public class CommentsLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.brvah_quick_view_load_more_comment;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
