/*
 * Pairs the presenter and view interfaces for the add-animation screen: the activity implements
 * View2 and forwards user actions to Presenter, which replies with list and single-row refresh
 * calls.
 */
package com.zalnenia.client.phone.parent.parentCenter.telbenix;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.parent.AppIpESVO;
import com.zalnenia.library.bean.telbenix.IPCustomEntity;

import java.util.List;

/**
 * 新增动画MVP interface
 *
 */
public interface TelbeNixContract {

    /**
     * The position arguments of both add methods are row indexes in the matching adapter, the same
     * kind of index the view's notify methods take.
     */
    interface Presenter {
        // 加载IP列表
        void loadIpList();

        // 添加到播单（IP列表）
        void addIpToPlayList(int type, int srd, int position);

        // 搜索IP（联想词 ip 或 关键词）
        void searchIps(String input, String word);

        // 搜索关键词改变
        void onKeywordChanged(String keyword);

        // 添加到播单（搜索列表）
        void addSearchIpToPlayList(int type, int id, int position);

        void setFromPage(String fromPage);

        void onDestroy();
    }

    /**
     * Extending LifecycleOwner lets a presenter pass the view itself wherever a request needs a
     * lifecycle, as DubPresenter's calls require one.
     */
    interface View2 extends LifecycleOwner {
        // 展示IP列表
        void showIpList(List<IPCustomEntity> list);

        // 展示关键词联列表
        void showKeywordResults(List<AppIpESVO> list);

        // 展示搜索列表
        void showSearchResults(List<AppIpESVO> list);

        // 刷新IP列表某一项
        void notifyIpItemChanged(int position);

        // 刷新搜索列表某一项
        void notifySearchItemChanged(int position);

        void showLoading();

        void hideLoading();
    }
}
