package view;

import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.video.PkgEntity;

/**
 * 主题包列表页，显示筛选条件和主题包列表。
 */
public interface PkgScreen {
    void showLoading();

    void hideLoading();

    void displayClassScreen(HttpListResult<ClassScreenEntity> entity);

    void displayPkgList(HttpListResult<PkgEntity> entity);
}
