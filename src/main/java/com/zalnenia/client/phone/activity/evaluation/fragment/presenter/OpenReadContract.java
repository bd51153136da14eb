/*
 * Pairs the open-reading presenter, which takes an auth request, an audio file path and a report,
 * with a lifecycle-owning view that receives either a type-and-code error or the final play URL.
 */
package com.zalnenia.client.phone.activity.evaluation.fragment.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.evaluation.OpenReadAuthEntity;
import com.zalnenia.library.bean.evaluation.OpenReadReportEntity;

public interface OpenReadContract {
    interface OpenReadPresenter {
        void submitAuth(final OpenReadAuthEntity authEntity, final String filePath, final OpenReadReportEntity reportEntity, LifecycleOwner owner);

    }

    interface OpenReadView extends LifecycleOwner {
        void showError(int type, int errorType);

        void onReportSuccess(String playUrl);
    }
}
