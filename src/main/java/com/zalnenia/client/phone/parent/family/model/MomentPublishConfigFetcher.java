/*
 * Asks the server whether publishing a moment is enabled and hands back that answer together with
 * the config data, unless a MomentPublisher upload is already in progress. fetch and
 * fetchWithTopic differ only in whether a topic id is sent; fetch sends null.
 */
package com.zalnenia.client.phone.parent.family.model;

import android.util.Pair;

import com.zalnenia.library.bean.family.PublishMomentConfigInfoVO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;

import java.util.Objects;

public class MomentPublishConfigFetcher {

    public interface ConfigCallback {
        void onResult(Pair<Boolean, PublishMomentConfigInfoVO> result);
    }

    public static void fetch(String growthType, String parentChildId, ConfigCallback callback) {
        requestConfig(growthType, parentChildId, null, callback);
    }

    public static void fetchWithTopic(String growthType, String parentChildId, String topicId, ConfigCallback callback) {
        requestConfig(growthType, parentChildId, topicId, callback);
    }

    private static void requestConfig(String growthType, String parentChildId, String topicId, ConfigCallback callback) {
        // When the publisher exists and is busy, only a toast is shown and the callback is never
        // called, so callers must not wait on it.
        if (MomentPublisher.getInstanceIfExists() != null && MomentPublisher.getInstanceIfExists().isBusy()) {
            ToastUtil.showToast("当前瞬间上传中，请稍后发布");
        } else {
            RetrofitManager.getInstance().getPublishMomentConfigInfo(growthType, parentChildId, topicId, new ZalneniaObserver<PublishMomentConfigInfoVO>() {
                @Override
                public void onNext(PublishMomentConfigInfoVO data) {
                    super.onNext(data);
                    // 根据 dataStatus == 0 判断
                    boolean isEnabled = Objects.equals(data.getDataStatus(), 0);
                    callback.onResult(new Pair<>(isEnabled, data));
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // On failure the callback gets (false, null), so consumers must null-check the
                    // config before using it.
                    callback.onResult(new Pair<>(false, null));
                    ToastUtil.showToast("成长瞬间-发布功能异常");
                }
            }, null);
        }
    }
}
