package view;

import com.zalnenia.library.bean.classroom.course.MonthClassEntity;
import com.zalnenia.library.bean.classroom.course.WeekClassEntity;

import java.util.List;

/**
 * 课表页，显示月课表和周课表。
 */
public interface CourseWeekView {
    void showLoading();

    void hideLoading();

    void showMonthClasses(List<MonthClassEntity> entities);

    void showWeekClass(WeekClassEntity entity);

    void showWeekClasses(List<WeekClassEntity> entities);
}
