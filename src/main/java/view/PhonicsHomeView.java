package view;

import com.zalnenia.library.bean.obteno.LessonHomeEntity;
import com.zalnenia.library.bean.obteno.ObtenoUserInfoEntity;

/**
 * 自然拼读课程首页。
 */
public interface PhonicsHomeView {
    void showLoading();

    void hideLoading();

    void showLessonHome(LessonHomeEntity entity);

    void onLoadError();

    void showUserInfo(ObtenoUserInfoEntity entity);
}
