package app.listener.jallevel;

import com.zalnenia.library.bean.JalleVelReceiveEntity;
import com.zalnenia.library.bean.jallevel.CourseProgramsEntity;
import com.zalnenia.library.bean.jallevel.home.JalleVelClassPlanEntity;
import com.zalnenia.library.bean.jallevel.home.JalleVelHomeEntity;
import com.zalnenia.library.bean.user.GlobalUserInfo;

/**
 * jalleVel
 */
public interface JalleVelListener {

 /**
  * 显示加载中
  */
 void showLoading();

 /**
  * 隐藏加载
  */
 void hideLoading();

 /**
  * 接受
  */
 void onReceiveLoaded(JalleVelReceiveEntity result);

 /**
  * 用户信息
  */
 void onUserInfoLoaded(GlobalUserInfo result);

 /**
  * 恩盒响应
  */
 void onCoursesLoaded(CourseProgramsEntity result);

 /**
  * 获取enBox首页
  */
 void onHomeLoaded(JalleVelHomeEntity result);

 /**
  * 上课计划
  */
 void onClassPlanLoaded(JalleVelClassPlanEntity result);

}
