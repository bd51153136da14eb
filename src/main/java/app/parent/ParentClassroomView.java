/*
 * View contract on BaseView for parent classrooms: it shows the classroom list, one classroom's
 * details with its items, an empty state, and an update to a single classroom.
 */
package app.parent;

import com.zalnenia.library.bean.parent.AppParentClassV3VO;
import com.zalnenia.library.bean.parent.ParentClassroomEntity;
import com.zalnenia.library.bean.parent.ParentClassroomItemEntity;

import java.util.List;

import app.base.BaseView;

public interface ParentClassroomView extends BaseView {

    void showClassrooms(List<ParentClassroomEntity> classroomEntities);

    void showClassroomDetail(AppParentClassV3VO classroom, List<ParentClassroomItemEntity> items);

    void showEmptyClassroom();

    void showClassroomUpdate(ParentClassroomEntity classroom);
}
