/*
 * Defines the pairing between the channel-detail screen and its presenter: the presenter fetches
 * condition lists and reports back through the view's loading, error and data callbacks.
 */
package com.zalnenia.client.phone.parent.channel_detail;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.parent.Conditions;
import com.zalnenia.library.bean.parent.ParentAnimationEntity;

import java.util.List;

/**
 * MVP 契约接口
 */
public interface ChannelDetailContract {

    //View接口
    interface ChannelDetailView extends LifecycleOwner {
        /**
         * The view is also a LifecycleOwner, so its lifecycle can be handed to the presenter with
         * each request.
         */
        void hideEmptyView();

        void showLoading();

        void hideLoading();

        //显示错误视图
        void showErrorView();

        //条件数据加载成功
        void onConditionsLoaded(List<Conditions> conditions, int selectedIndex);

        //数据加载成功
        void onAnimationsLoaded(List<ParentAnimationEntity> entities);
    }

    //presenter接口
    interface ChannelDetailPresenterContract {

        /**
         * Each load takes a format, a user type and a lifecycle owner; the cached variants take
         * the same arguments.
         */
        void loadGradedConditions(int format, int userType, LifecycleOwner owner);

        void loadAgeConditions(int format, int userType, LifecycleOwner owner);

        void loadCachedGradedConditions(int format, int userType, LifecycleOwner owner);

        void loadCachedAgeConditions(int format, int userType, LifecycleOwner owner);
    }
}
