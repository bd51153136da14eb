/*
 * Results the package model hands back: class-screen conditions and a page of packages, plus the
 * inherited HTTP error callback.
 */
package pkg.presenter;

import com.zalnenia.client.phone.widget.listener.onHttpErrorListener;
import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.video.PkgEntity;

public interface PkgListView extends onHttpErrorListener {

    void showClassScreen(HttpListResult<ClassScreenEntity> entity);

    void showPkgList(HttpListResult<PkgEntity> entity);
}
