/*
 * Declares what a singing screen must do with loaded results: song lists and details, song
 * packages, recording records, a message result, and the loading indicator.
 */
package app.sing.view;

import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.sing.SingEpisodeEntity;
import com.zalnenia.library.bean.sing.SingPkgEntity;
import com.zalnenia.library.bean.sing.SingRecordEntity;

import java.util.List;

public interface SingView {
    /**
     * 展示歌曲列表
     */
    void showEpisodes(List<SingEpisodeEntity> result);

    /**
     * 显示歌曲详情
     */
    void showEpisode(SingEpisodeEntity result);

    /**
     * 展示歌曲包
     */
    void showSingPackages(List<SingPkgEntity> result);

    /**
     * Receives a single MsgInfo result message.
     */
    void showMessage(MsgInfo result);

    /**
     * 显示录唱记录
     */
    void showSingRecords(List<SingRecordEntity> result);

    void showLoading();

    void hideLoading();
}
