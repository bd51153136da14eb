/*
 * Asks the server, through the shared RetrofitManager, whether the given id has KOL status and
 * hands a boolean to a KolStateCallback, logging each outcome to FeedBackUtil. A request error is
 * reported as false rather than passed on.
 */
package com.zalnenia.client.phone.activity.splash.help;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;

/**
 * 查询用户 KOL 状态
 */
public class KolStateChecker {

    /**
     * Returns at once; the callback fires later from the observer, once the request succeeds or
     * fails.
     */
    public static void checkKolState(String id, KolStateCallback callback) {
        RetrofitManager.getInstance().getPlaylistKolQuery(id, new ZalneniaObserver<Boolean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                saveLog("---checkUserKolState--onError--");
                // Any failure collapses to false, so callers cannot tell an error apart from a
                // negative answer.
                callback.onResult(false);
            }

            @Override
            public void onNext(Boolean data) {
                super.onNext(data);
                saveLog( "---checkUserKolState--onNext--");
                callback.onResult(data);
            }
        }, null);
    }

    public interface KolStateCallback {
        void onResult(boolean isCollaborator);
    }

    protected static void saveLog(String result) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(result);
    }
}
