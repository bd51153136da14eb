/*
 * Static helpers that turn content entities and ids into ARouter navigations to the class, detail,
 * player and baby-profile screens, putting each needed value into the route's extras. Callers hold
 * no instance and no state is shared: each method builds one route and calls navigation() at once.
 * The destination is chosen from fields such as resourceId, resourceType, ipId, type and
 * contentId. navigateHomeSubject logs its choice through saveLog before delegating to the
 * English-class openers below.
 */
package com.zalnenia.client.phone.activity.classChildren;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.cn_en_class.CnClassEntity;
import com.zalnenia.library.bean.cn_en_class.EnClassEntity;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.bean.video.BigMovieEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.TextUtil;

/**
 * 课堂模块的导航工具类。
 */
public class ClassNavigator {

    /**
     * 主板块导航。
     *
     * @param contentType 主版块类型，仅用于日志
     * @param homeSubject 主版块对象
     */
    public static void navigateHomeSubject(int contentType, HomeDataEntity.subject homeSubject) {
        // A null subject is dropped silently, before anything is logged.
        if (homeSubject == null) {
            return;
        }
        saveLog("---主板块contentType: " + contentType);

        // resourceId takes precedence over resourceType. A subject with resourceId 5 and
        // resourceType 3 opens the course detail for 5. Only when resourceId is 0 and resourceType
        // is 3 does the theme detail for 3 open, and with both 0 the theme list opens.
        if (homeSubject.getResourceId() != 0) {
            saveLog("---英文课堂详情页---");
            openEnCourseDetail(homeSubject.getResourceId());
        } else if (homeSubject.getResourceType() != 0) {
            saveLog("---英文课堂分类详情列表页---");
            openEnThemeDetail(homeSubject.getResourceType());
        } else {
            saveLog("---英文课堂分类列表页---");
            openEnThemeList();
        }
    }

    /**
     * 下潜到系列子选集播放页。
     *
     * @param bigMovieEntity 剧集大合集
     * @param pageCode       唯一页面code
     */
    public static void openMoviePlayer(BigMovieEntity bigMovieEntity, int index, String pageCode) {
        // index must be a valid position in the entity's getSubVOS() list. That element's id
        // becomes dramaId while the entity's own id is seasonId, and viewSourceType is fixed at
        // 10.
        ARouter.getInstance().build("/activity/playerV2")
                .withInt("seasonId", bigMovieEntity.getId())
                .withInt("dramaId", bigMovieEntity.getSubVOS().get(index).getId())
                .withInt("viewSourceType", 10)
                .withString("pageCode", pageCode)
                .withInt("ipId", bigMovieEntity.getIpId())
                .navigation();
    }

    /**
     * 下潜到中文动画详情页。
     *
     * @param cnClassEntity 中文动画实体
     * @param pageCode      唯一页面code
     */
    public static void openCnClassDetail(CnClassEntity cnClassEntity, int currentInitiationNo, String pageCode, String fromPage) {
        // ipId 为 44 时进入 sss 详情页
        if (cnClassEntity.getIpId() == 44) {
            // This branch puts neither currentInitiationNo nor filterLang into the extras, so the
            // caller's currentInitiationNo is not used for ipId 44.
            ARouter.getInstance().build("/activity/subject/sss/detail")
                    .withInt("ipId", cnClassEntity.getIpId())
                    .withString("viewSource", "d|a")
                    .withString("pageCode", pageCode)
                    .withString("fromPage", fromPage)
                    .navigation();
        } else {
            // currentInitiationNo is put as a String extra, so 3 travels as "3", while filterLang
            // is fixed at 0.
            ARouter.getInstance().build("/activity/subject/normal/detail")
                    .withInt("ipId", cnClassEntity.getIpId())
                    .withString("viewSource", "d|a")
                    .withString("currentInitiationNo", String.valueOf(currentInitiationNo))
                    .withString("pageCode", pageCode)
                    .withInt("filterLang", 0)
                    .withString("fromPage", fromPage)
                    .navigation();
        }
    }

    /**
     * 下潜到英文动画详情页。
     *
     * @param enClassEntity 英文动画实体
     * @param pageCode      唯一页面code
     */
    public static void openEnClassDetail(EnClassEntity enClassEntity, String pageCode, String fromPage) {
        LogUtil.LogD("555", "entity.getType()==" + enClassEntity.getType());
        // Types 3 and 4 go to the sss page with ipId fixed at 44 and sssClassifyType 15 or 18
        // respectively. Types 1 and 2 go to the normal detail page with filterLang 2. Any other
        // type matches no branch, and the method returns without navigating.
        if (enClassEntity.getType() == 3 || enClassEntity.getType() == 4) {
            // 类型 3、4 进入 sss 详情页
            ARouter.getInstance().build("/activity/subject/sss/detail")
                    .withInt("ipId", 44)
                    .withInt("sssClassifyType", enClassEntity.getType() == 3 ? 15 : 18)
                    .withInt("customId", enClassEntity.getVdId())
                    .withString("pageCode", pageCode)
                    .withString("viewSource", "d|a")
                    .withString("fromPage", fromPage)
                    .navigation();
        } else if (enClassEntity.getType() == 1) {
            // Within type 1, a contentId of 44 is sent to the sss page instead, without
            // filterLang.
            if (enClassEntity.getContentId() == 44) {
                // contentId 为 44 时进入 sss 详情页
                ARouter.getInstance().build("/activity/subject/sss/detail")
                        .withInt("ipId", 44)
                        .withString("pageCode", pageCode)
                        .withString("viewSource", "d|a")
                        .withString("fromPage", fromPage)
                        .navigation();
            } else {
                ARouter.getInstance().build("/activity/subject/normal/detail")
                        .withInt("ipId", enClassEntity.getContentId())
                        .withString("viewSource", "d|a")
                        .withString("pageCode", pageCode)
                        .withInt("filterLang", 2)
                        .withString("fromPage", fromPage)
                        .navigation();
            }
        } else if (enClassEntity.getType() == 2) {
            // Type 2 differs from the type 1 normal route by also carrying vdId as seasonId.
            ARouter.getInstance().build("/activity/subject/normal/detail")
                    .withInt("ipId", enClassEntity.getContentId())
                    .withInt("seasonId", enClassEntity.getVdId())
                    .withString("pageCode", pageCode)
                    .withString("viewSource", "d|a")
                    .withInt("filterLang", 2)
                    .withString("fromPage", fromPage)
                    .navigation();
        }

    }

    /**
     * 宝贝详情编辑。
     */
    public static void openBabyInfoDetails(int position, ChildInfo childInfo, int editState, boolean isShowDelete, Activity activity) {
        // Starts the screen for a result with request code 10015, so the answer comes back to the
        // given activity's onActivityResult. Each child field is passed through TextUtil, with
        // renderStringByDefault supplying a fallback nickname.
        ARouter.getInstance().build("/activity/baby_info_details")
                .withBoolean("isFromSetting", false)
                .withInt("originPosition", position)
                .withString("chdId", TextUtil.renderString(childInfo.getChdId()))
                .withString("avatarUrl", TextUtil.renderString(childInfo.getAvatarUrl()))
                .withString("nickName", TextUtil.renderStringByDefault(childInfo.getNickName(), "宝贝"))
                .withString("birthday", TextUtil.renderString(childInfo.getBirthday()))
                .withInt("gender", childInfo.getGender())
                .withInt("editState", editState)
                .withBoolean("isShowDelete", isShowDelete)
                .navigation(activity, 10015);
    }

    /**
     * 打开宝贝资料页。
     */
    public static void openBabyInfoEdit(boolean isFromSetting, int editState, boolean isShowDelete, Activity activity) {
        // Uses the same route and request code 10015 as openBabyInfoDetails, but puts no child
        // fields or originPosition into the extras.
        ARouter.getInstance().build("/activity/baby_info_details")
                .withBoolean("isFromSetting", isFromSetting)
                .withInt("editState", editState)
                .withBoolean("isShowDelete", isShowDelete)
                .navigation(activity, 10015);
    }

    /**
     * 宝贝资料管理。
     */
    public static void openBabyManage() {
        ARouter.getInstance().build("/activity/parent/user/baby_info/main").navigation();
    }

    /**
     * 下潜至英文课堂详情页。
     */
    public static void openEnCourseDetail(int ipId) {
        // The id extra carries the ipId argument, and isFromHome is always true here.
        ARouter.getInstance().build("/activity/classroom/encourse/en_details")
                .withInt("id", ipId).withBoolean("isFromHome", true).navigation();
    }

    /**
     * 下潜至英文课堂列表页。
     */
    public static void openEnThemeList() {
        ARouter.getInstance().build("/activity/classroom/course/en_theme").navigation();
    }

    /**
     * 下潜至英文课堂专题页。
     */
    public static void openEnThemeDetail(int subjectId) {
        ARouter.getInstance().build("/activity/classroom/course/en_theme_details")
                .withInt("id", subjectId)
                .withBoolean("isFromHome", true)
                .navigation();
    }

    /**
     * 保存日志。
     *
     * @param str 日志内容
     */
    protected static void saveLog(String str) {
        // Writes through the FeedBackUtil instance obtained with the application context, so the
        // static methods above can log without an Activity.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(str);
    }

}
