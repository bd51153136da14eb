/*
 * Defines the view/presenter pair for the quotes book screen. The view is a LifecycleOwner that is
 * driven through render, remove, loading and error callbacks. The presenter offers three load
 * operations, and each one takes a LifecycleOwner.
 */
package com.zalnenia.client.phone.parent.channel_detail.script;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.entity.GreenPlayRecord;
import com.zalnenia.library.bean.parent.Conditions;
import com.zalnenia.library.bean.parent.ParentAnimationEntity;

import java.util.List;

public interface QuotesBookContract {
    // ========== V层接口 ==========

    interface QuotesBookView extends LifecycleOwner {
        void renderCurrentLevel(List<ParentAnimationEntity> result);

        /**
         * 列表 notifyItemRemoved
         */
        void removeItemAt(int index);

        /**
         * The activity implementation returns null when the user is not logged in, so callers must
         * handle a null list.
         */
        List<GreenPlayRecord> getPlayRecordList();

        void hideEmptyView();

        /**
         * In the activity, size is passed on to the grid item decoration as the item count,
         * separately from the list itself.
         */
        void renderFirstPage(List<ParentAnimationEntity> filteredItems, int size);

        void hideLoading();

        void showErrorView();

        void showLoading();

        void renderCurrentLevelError();

    }

    // ========== P层接口 ==========

    interface Presenter {

        void loadLevel(int display, int currentPage, LifecycleOwner owner);

        void loadByCondition(int display, int clickPosition, LifecycleOwner owner);

        void loadWithConditions(int contentModelArg, int contentModelWatchArg, List<Conditions> lists, LifecycleOwner lifecycleOwner);
    }
}
