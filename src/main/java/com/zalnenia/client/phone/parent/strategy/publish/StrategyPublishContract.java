/*
 * Pairs a view with a presenter. The view is a lifecycle owner that receives loading, state,
 * failure and success callbacks. The presenter's single publish call takes an activity, a title,
 * the ordered content entities and a lifecycle owner.
 */
package com.zalnenia.client.phone.parent.strategy.publish;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.parent.strategy_publish.PublishContentEntity;
import com.zalnenia.library.bean.parent.strategy_publish.PublishResultEntity;

import java.util.List;

/**
 * 管理家长攻略发布mvp契约
 *
 */
public interface StrategyPublishContract {

    interface View extends LifecycleOwner {

        void onPublishFailed(String errorMessage);

        void onPublishStateChanged(int loadingState);

        void onPublishSuccess(PublishResultEntity entity, boolean isModify); //发布成功

        void showLoading();

        void hideLoading();

    }

    interface Presenter {

        void publish(Activity ac, String title, List<PublishContentEntity> contents, LifecycleOwner lifecycleOwner);

    }

}
