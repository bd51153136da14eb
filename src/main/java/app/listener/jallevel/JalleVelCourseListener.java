package app.listener.jallevel;

import com.zalnenia.library.bean.jallevel.ClassStepEntity;
import com.zalnenia.library.bean.jallevel.CourseDetailEntity;
import com.zalnenia.library.bean.jallevel.CourseStageEntity;
import com.zalnenia.library.bean.jallevel.JalleVelSettingEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.user.GlobalUserInfo;

/**
 * EnBox课程相关请求
 */
public interface JalleVelCourseListener {

 /**
  * 显示加载中
  */
 void showLoading();

 /**
  * 隐藏加载
  */
 void hideLoading();

 /**
  * 公共返回
  */
 void onStringResult(HttpResult<String> result);

 /**
  * 公共返回
  */
 void onUserInfoLoaded(GlobalUserInfo result);

 /**
  * 阶段
  */
 void onStageLoaded(CourseStageEntity result);

 /**
  * 独立课程详情
  */
 void onCourseDetailLoaded(CourseDetailEntity result);

 /**
  * 课程列表
  */
 void onStagesPageLoaded(HttpListResult<CourseStageEntity> result, JalleVelSettingEntity setting);

 /**
  * 课程关键帧
  */
 void onClassStepLoaded(ClassStepEntity result);
}
