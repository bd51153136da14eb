package app.jallevel;

import com.zalnenia.library.bean.jallevel.CourseDetailEntity;
import com.zalnenia.library.bean.jallevel.CourseStageEntity;
import com.zalnenia.library.bean.jallevel.JalleVelSettingEntity;
import com.zalnenia.library.bean.http.HttpResult;

/**
 * Defines the callbacks of a view showing JalleVel courses.
 */
public interface JalleVelView {

    /**
     * Shows the stages of a course.
     */
    void showCourseStage(CourseStageEntity courseStageEntity);

    /**
     * Shows the details of a course.
     */
    void showCourseDetail(CourseDetailEntity courseDetailEntity);

    /**
     * Shows the JalleVel settings.
     */
    void showJalleVelSetting(JalleVelSettingEntity settingEntity);

    /**
     * Hides the progress bar, or any other loading related component.
     */
    void hideLoading();

    /**
     * Shows the progress bar, or any other loading related component.
     */
    void showLoading();

    /**
     * Receives a raw HTTP result whose payload is a String. The parameter name is the same as its
     * type.
     */
    void showResult(HttpResult<String> HttpResult);
}
