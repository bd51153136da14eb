/*
 * Declares the contract between a list screen and its presenter: the presenter loads the first
 * page, later pages of a section, and clap submissions, while the view receives list data and
 * switches its loading, error and load-more states.
 */
package com.zalnenia.client.phone.parent.strategy.home;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.parent.adapter.strategy.StrategyHomeAdapter;
import com.zalnenia.library.bean.parent.strategy_home.StrategyHomeEntity;

import java.util.List;

public interface StrategyHomeContract {

    /**
     * The view must also be a LifecycleOwner, so an implementation can pass itself wherever a
     * presenter method asks for an owner.
     */
    interface View2 extends LifecycleOwner {

        /**
         * 渲染首页数据
         */
        void renderHomeListData(List<StrategyHomeEntity> homeList);

        /**
         * 加载更多成功
         * @param hasMore 是否还有更多
         */
        void onLoadMoreSuccess(List<StrategyHomeEntity> homeList, boolean hasMore);

        /**
         * 移除异常页面
         */
        void hideErrorView();

        /**
         * 隐藏加载条
         */
        void hideLoading();

        /**
         * 加载更多错误
         */
        void onLoadMoreError(int type);

        /**
         * 展示异常页面
         */
        void showErrorView();

        /**
         * 显示加载条
         */
        void showLoading();

        /***
         * 加载更多失败
         */
        void onLoadMoreErrorWithMore(int type, boolean hasMore);
    }

    /**
     * Each request method takes a LifecycleOwner; loadPage pages within one section, given its id,
     * a page number and a page size.
     */
    interface Presenter {

        /***
         * 加载首页列表
         */
        void loadFirstPage(LifecycleOwner owner);


        /***
         * 加载更多首页列表
         */
        void loadPage(String sectionId, int page, int pageSize, LifecycleOwner owner);

        /***
         * 提交点赞
         */
        void submitClap(StrategyHomeAdapter adapter, int position, boolean isClapLike, String articleId, LifecycleOwner owner);

    }


}
