/*
 * Screen contract for a lesson flow: lesson detail with its part types, user info and lesson end,
 * plus the inherited loading toggle.
 */
package obteno;

import com.zalnenia.library.bean.obteno.LessonDetailEntity;
import com.zalnenia.library.bean.obteno.LessonPartTypeEntity;
import com.zalnenia.library.bean.obteno.ObtenoUserInfoEntity;

import java.util.List;

public interface ObtenoView extends LoadingView2 {
    void showLessonDetail(LessonDetailEntity entity, List<LessonPartTypeEntity> list, boolean change);

    void showUserInfo(ObtenoUserInfoEntity entity);

    void showLessonEnd();
}
