/*
 * Through these callbacks the sing model hands back episode, package and record lists, a single
 * episode or a message, and signals completion; HTTP errors come through the inherited error
 * listener.
 */
package app.sing;

import com.zalnenia.client.phone.widget.listener.onHttpErrorListener;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.sing.SingEpisodeEntity;
import com.zalnenia.library.bean.sing.SingPkgEntity;
import com.zalnenia.library.bean.sing.SingRecordEntity;

import java.util.List;

public interface SingCallback extends onHttpErrorListener {

    void onComplete();

    void onEpisodeListLoaded(List<SingEpisodeEntity> singEpisodeEntities);

    void onEpisodeLoaded(SingEpisodeEntity entity);

    void onPkgListLoaded(List<SingPkgEntity> singPkgs);

    void onRecordsLoaded(List<SingRecordEntity> singPkgs);

    void onMessage(MsgInfo obj);
}
