/*
 * Callback contract between the course model and EnCoursePresenter: the model reports each kind of
 * result through one show method. Errors arrive through error, which is inherited from
 * onHttpErrorListener, and release lets the implementer drop pending work.
 */
package app.classroom.course;

import com.zalnenia.client.phone.widget.listener.onHttpErrorListener;
import com.zalnenia.library.bean.classroom.en.course.EnCourseDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseIdDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseStarEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseTypeEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseTypeIdDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseWeekEntity;
import com.zalnenia.library.bean.http.HttpListResult;

public interface EnCourseView extends onHttpErrorListener {
    void showCourseTypes(HttpListResult<EnCourseTypeEntity> data);
    void showCourseDetails(EnCourseDetailsEntity data);
    void showCourseTypeDetail(EnCourseTypeIdDetailsEntity data);
    void showCourseIdDetail(EnCourseIdDetailsEntity data);
    void showCourseStar(EnCourseStarEntity data);
    void showCourseWeeks(HttpListResult<EnCourseWeekEntity> weeks);
    void release();
}
