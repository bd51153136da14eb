/*
 * Loads the songs of one album and builds the JSON command that asks the pen to play one of them.
 * getPenSongs records the album id and the fetched list. buildCmdData relies on both, so it only
 * yields a command after a successful load. The view moves through loading, error, empty or data
 * states as the request finishes.
 */
package com.zalnenia.client.phone.parent.hardware.pen.fragment.audiolib.presenter;

import com.zalnenia.client.phone.parent.hardware.pen.fragment.audiolib.PenSongsContract;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.bean.hardware.AppPenSongVO;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.GsonUtils;

import java.util.List;

public class PenSongsPresenter implements PenSongsContract.Presenter {
    private final PenSongsContract.View mView;
    /**
     * Set at the start of getPenSongs, before the response, and used as superior_id in each later
     * command.
     */
    private String audioId;
    /**
     * Replaced on every response, including a null one, which makes buildCmdData return ""
     * afterwards.
     */
    private List<AppPenSongVO> data;

    public PenSongsPresenter(PenSongsContract.View mView) {
        this.mView = mView;
    }

    @Override
    public String buildCmdData(int order) {
        // Returns "" when songs have not been loaded or the album has none.
        if (data == null || data.isEmpty()) {
            return "";
        }
        PlaySongCmd playSongCmd = new PlaySongCmd();
        playSongCmd.superior_id = audioId;
        playSongCmd.file_title = "专辑测试";
        // The order is sent as given, e.g. order 3 in a 10-song album sends resource_index 3 and
        // resource_count 10.
        playSongCmd.resource_index = order;
        playSongCmd.resource_count = data.size();
        playSongCmd.resource_type = "cycle";
        playSongCmd.udid = UserConfigHelper.getCurrentChildUid();
        return GsonUtils.toJson(playSongCmd);
    }

    @Override
    public void getPenSongs(String audioId) {
        this.audioId = audioId;
        mView.showLoading();
        RetrofitManager
                .getInstance()
                .getPenSongs(audioId, new ZalneniaObserver<HttpListResult<AppPenSongVO>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.showErrorView();
                    }

                    @Override
                    public void onNext(HttpListResult<AppPenSongVO> httpListResult) {
                        mView.hideLoading();
                        // Stored before the empty check, so buildCmdData always works on the
                        // latest response.
                        data = httpListResult.getData();
                        if (data == null || data.isEmpty()) {
                            mView.showEmptyView();
                        } else {
                            mView.onGetPenSongs(data);
                        }
                    }
                }, mView);
    }

    /**
     * The play command that buildCmdData turns into JSON through GsonUtils.toJson.
     */
    static class PlaySongCmd {
        String superior_id;
        /**
         * 播放第几首
         */
        int resource_index;
        /**
         * 专辑有多少首
         */
        int resource_count;
        /**
         * Defaults to "cycle", the same value buildCmdData assigns.
         */
        String resource_type = "cycle";
        String file_title;
        String udid;
    }
}
