package view;

import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.dub.DubRecordDramaEntity;
import com.zalnenia.library.bean.http.HttpListResult;

/**
 * 配音作品列表页。
 */
public interface DubListView {
    void showLoading();

    void hideLoading();

    void showDubDramaList(HttpListResult<DubRecordDramaEntity> result);

    void onDubDramaListError();

    void onDubsDeleted(MsgInfo msgInfo);
}
