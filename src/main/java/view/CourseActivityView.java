package view;

import com.zalnenia.library.bean.classroom.en.course.EnCourseDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseIdDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseStarEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseTypeEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseTypeIdDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseWeekEntity;
import com.zalnenia.library.bean.http.HttpListResult;

/**
 * 英语课程页，显示课程详情、主题、星星和周列表。
 */
public interface CourseActivityView {
    void showLoading();

    void hideLoading();

    void onCourseDetailsLoaded(EnCourseDetailsEntity data);

    void onCourseTypesLoaded(HttpListResult<EnCourseTypeEntity> data);

    void onCourseStarLoaded(EnCourseStarEntity data);

    void onCourseWeeksLoaded(HttpListResult<EnCourseWeekEntity> weeks);

    void onCourseTypeDetailLoaded(EnCourseTypeIdDetailsEntity data);

    void onCourseIdDetailLoaded(EnCourseIdDetailsEntity data);
}
