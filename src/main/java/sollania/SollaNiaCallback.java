/*
 * Declares the results a child-data model reports back: an avatar list, a child list, a single
 * child and a load-finished signal. It also inherits error from onHttpErrorListener, which
 * SollaNiaPresenter implements.
 */
package sollania;

import com.zalnenia.client.phone.widget.listener.onHttpErrorListener;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.user.BabyAvatarListEntity;

import java.util.List;

public interface SollaNiaCallback extends onHttpErrorListener {


    void onAvatarsLoaded(List<BabyAvatarListEntity> list);

    void onLoadFinished();

    void onChildListLoaded(HttpListResult<ChildInfo> result);

    void onChildLoaded(HttpResult<ChildInfo> result);
}
