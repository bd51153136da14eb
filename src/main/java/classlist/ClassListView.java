/*
 * Callback interface for class-list screens, which receive paged results wrapped in HttpListResult
 * for several class and movie lists, plus settings. Every callback except showLoading and
 * hideLoading has an empty default, so an implementer overrides only the results it handles.
 */
package classlist;

import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.cn_en_class.CnClassEntity;
import com.zalnenia.library.bean.cn_en_class.EnClassEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.video.BigMovieEntity;

public interface ClassListView {

    /**
     * showLoading and hideLoading have no default and must be implemented.
     */
    void showLoading();

    void hideLoading();

    /**
     * Empty by default: a result whose callback is not overridden is dropped without notice.
     */
    default void showCnClasses(HttpListResult<CnClassEntity> cnClassEntityHttpResult) {
    }

    default void showEnClasses(HttpListResult<EnClassEntity> enClassEntityHttpResult) {

    }

    default void showClassScreens(HttpListResult<ClassScreenEntity> classScreenEntityHttpResult) {

    }

    default void showBigMovies(HttpListResult<BigMovieEntity> bigMovieEntityHttpResult) {

    }

    default void updateClassScreens(HttpListResult<ClassScreenEntity> classScreenEntityHttpResult) {

    }

    default void getSettingCallBack(SettingEntity settingEntity) {
    }
}
