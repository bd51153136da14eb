/*
 * Callbacks that the home page's personalized growth plan section raises toward its host. They
 * cover rendering with a banner and changing the English grade level. They also open the day's
 * video, listening unit, IP playback, game or all-animation pages, and they report growth tree
 * info or run a growth action. Most navigation callbacks pass the reading grade, the section's
 * HomeDataEntity and the item position, so the host can locate the clicked item.
 */
package com.zalnenia.client.phone.widget.listener;

import com.zalnenia.library.bean.home.GrowthGameEntity;
import com.zalnenia.library.bean.home.GrowthListenEntity;
import com.zalnenia.library.bean.home.GrowthTreeVOBean;
import com.zalnenia.library.bean.home.GrowthVideoEntity;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.bean.home.HomeEnGradeEntity;

/**
 * 描述：首页个性化点击
 */
public interface HomeGrowthPlanItemClickListener {
    void renderGrowthPlateHasBanner();

    void onChangeEnglishGradeLevel(int gradeID);

    /**
     * orderNum travels as a String next to the integer position; the video, listening and game
     * callbacks all take it.
     */
    void toTodayVideoPage(int todayReadGrade, HomeDataEntity mHomeDataEntity, GrowthVideoEntity growthVideoEntity, int position, String orderNum);

    void toTodayListUnitPage(int todayReadGrade, HomeDataEntity mHomeDataEntity, GrowthListenEntity growthListenEntity, int position, String orderNum);

    void toIpPlay(int todayReadGrade, HomeDataEntity mHomeDataEntity, HomeEnGradeEntity homeEnGradeEntity, int position);

    void toTodayGamePage(int todayReadGrade, HomeDataEntity result, GrowthGameEntity growthGameEntity, int position, String orderNum);

    //全部动画
    void toAllAnimationPage(int position, HomeDataEntity mHomeDataEntity);

    void toReportGrowthTreeInfo(String id, String cnname, String lastTreeId, String address, String source, String pageTitle);

    /**
     * 执行成长动作
     * @param grade
     * @param mHomeDataEntity
     * @param source
     * @param bean
     * @param position
     * @param level
     */
    void toGrowthAction(int grade, HomeDataEntity mHomeDataEntity, String source, GrowthTreeVOBean bean, int position, int level);
}
