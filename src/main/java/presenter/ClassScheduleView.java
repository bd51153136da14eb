/*
 * Callback interface for schedule results (a week list, a single week and a month list) plus
 * cancelRequest; error comes from onHttpErrorListener.
 */
package presenter;

import com.zalnenia.client.phone.widget.listener.onHttpErrorListener;
import com.zalnenia.library.bean.classroom.course.MonthClassEntity;
import com.zalnenia.library.bean.classroom.course.WeekClassEntity;

import java.util.List;

public interface ClassScheduleView extends onHttpErrorListener {
    void onWeekClassesLoaded(List<WeekClassEntity> entities);
    void onWeekClassLoaded(WeekClassEntity entity);
    void onMonthClassesLoaded(List<MonthClassEntity> entities);
    void cancelRequest();
}
