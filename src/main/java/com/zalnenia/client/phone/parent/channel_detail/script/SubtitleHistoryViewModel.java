/*
 * Loads the playback history list a single time and publishes it after blacklist filtering.
 * loadHistory sets the load state to 1, then to 2 on a failed or unaccepted response. On success
 * it sets state 0 and then historyItems to the filtered list from processHistory.
 */
package com.zalnenia.client.phone.parent.channel_detail.script;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.zalnenia.client.phone.common.BaseViewModel;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.BlackListFilter;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.SubtitleHistoryVO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.HttpUtils;

import java.util.List;

/**
 * 字幕ip 播放记录界面
 */
public class SubtitleHistoryViewModel extends BaseViewModel {
    /**
     * Stays null until the first successful load, which is what makes loadHistory run only once.
     */
    public MutableLiveData<List<SubtitleHistoryVO>> historyItems = new MutableLiveData<>();
    /**
     * Starts at 0 rather than null.
     */
    public MutableLiveData<Integer> historyCount = new MutableLiveData<>(0);
    public void loadHistory(LifecycleOwner owner) {
        if (historyItems.getValue() != null) {
            return;
        }
        getLoadState().setValue(1);
        RetrofitManager.getInstance().getPlayerSubtitleHistoryListData(new ZalneniaObserver<HttpListResult<SubtitleHistoryVO>>() {
            @Override
            public void onError(Throwable e) {
                getLoadState().setValue(2);
            }

            @Override
            public void onNext(@NonNull HttpListResult<SubtitleHistoryVO> httpListResult) {
                if (HttpUtils.isCheckHttpListResultOk(httpListResult)) {
                    getLoadState().setValue(0);
                    historyItems.setValue(processHistory(httpListResult.getData()));
                } else {
                    getLoadState().setValue(2);
                }
            }
        }, owner);
    }

    /**
     * First filters whole history entries through the blacklist. Then, only when any entries
     * remain, it runs the quotes filter on the same list in place and returns it.
     */
    private List<SubtitleHistoryVO> processHistory(
            List<SubtitleHistoryVO> data) {
        List<SubtitleHistoryVO> Historyitems = BlackListFilter.filterSubtitleHistory(data);
        if (Historyitems.size() > 0) {
            BlackListFilter.filterQuotes(Historyitems);
        }
        return Historyitems;
    }

    protected void saveLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);

    }

}
