/*
 * Declares what a screen must handle to show child avatars, a child list or a single child, and to
 * show or hide a loading indicator.
 */
package belvevo;

import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.user.BabyAvatarListEntity;

import java.util.List;

public interface SollaNiaView {

    void onAvatarsLoaded(List<BabyAvatarListEntity> list);

    void onChildListLoaded(HttpListResult<ChildInfo> result);

    void onChildLoaded(HttpResult<ChildInfo> result);

    void hideLoading();

    void showLoading();

}
