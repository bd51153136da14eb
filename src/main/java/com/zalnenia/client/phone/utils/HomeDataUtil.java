/*
 * Static helpers for the home screen that turn server query maps, ad configuration and child lists
 * into app state. Bind-box states come from which keys in a query map hold non-empty values;
 * resolveBindBoxState and getBindBoxTrialState reduce them to small ints. buildTestCourseList
 * takes a login flag and two such ints and returns a fixed 21-entry course grid whose lock state
 * depends on them. handleAdConfig and handleChildDataList write their results into shared
 * singletons (preference stores, AppUrls static fields and RetrofitManager), so later requests and
 * screens see the chosen banner and child. Many steps also append a line to the feedback log
 * through FeedBackUtil.
 */
package com.zalnenia.client.phone.utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.utils.homedialog.sp.child.ChildActiveConfig;
import com.zalnenia.client.phone.utils.homedialog.sp.child.ChildBottomFloatConfig;
import com.zalnenia.client.phone.utils.homedialog.sp.child.ChildSettingConfig;
import com.zalnenia.client.phone.utils.homedialog.sp.parent.ParentActiveConfig;
import com.zalnenia.client.phone.utils.homedialog.sp.parent.ParentLinkageConfig;
import com.zalnenia.client.phone.utils.homedialog.sp.parent.ParentMineConfig;
import com.zalnenia.client.phone.utils.prefs.ActiveFloatPrefs;
import com.zalnenia.client.phone.utils.prefs.ParentConfirmPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.TopFloatAdPrefs;
import com.zalnenia.library.bean.active.ad.AdConfigEntity;
import com.zalnenia.library.bean.active.ad.AdListConfigEntity;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.jallevel.JalleVelTestCourseEntity;
import com.zalnenia.library.bean.user.CouponsInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.config.ActiveConfigStore;
import app.config.BeginDialogConfigStore;

public class HomeDataUtil {


    /**
     * Loaded once, when the class is first used, so ZalneNiaApplication.getInstance() must already
     * return the running application by then; a failure here surfaces as a class-initialization
     * error on the first call to any method of this class.
     */
    private static String[] avatarContents = ZalneNiaApplication.getInstance().getResources().getStringArray(R.array.avatarContentArray);


    /**
     * 启蒙盒子绑定商品
     */
    public static int resolveBindBoxState(Map<String, String> queryMap) {

        // A key only counts when its value is non-empty; valueIfNotEmpty then turns presence into
        // a fixed flag (1, 2 or 3) and absence into 0, so the values themselves are never parsed.
        int bindBoxBefore = valueIfNotEmpty(queryMap.get("BUSCODE_BOX_CODE_101"), 1);

        int bindBoxAfter = valueIfNotEmpty(queryMap.get("BUSCODE_BOX_CODE_102"), 2);
        //绑定启蒙盒子——全部
        int bindBoxAll = valueIfNotEmpty(queryMap.get("BUSCODE_BOX_CODE"), 3);

        // With only the 101 key set, this logs bindBoxBefore==1==bindBoxAfter==0==bindBoxAll==0.
        saveFeedbackLog("bindBoxBefore==" + bindBoxBefore + "==bindBoxAfter==" + bindBoxAfter + "==bindBoxAll==" + bindBoxAll);

        // Every key of the map, not just the three above, is joined with a trailing comma in the
        // map's own iteration order and stored before the state is computed; keys A and B give
        // "A,B,".
        Set<String> keySet = queryMap.keySet();
        StringBuilder keySetBuilder = new StringBuilder();
        for (String key : keySet) {
            keySetBuilder.append(key).append(",");
        }
        TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).setBuscodeBoxCode(keySetBuilder.toString());

        // The flags reduce to 0–3: the combined key alone gives 3; otherwise 101 and 102 together
        // also give 3, only 101 gives 1, only 102 gives 2, and none gives 0. A map holding just a
        // non-empty BUSCODE_BOX_CODE_102 returns 2.
        if (bindBoxAll > 0) {
            return 3;
        } else {
            if (bindBoxBefore > 0) {
                if (bindBoxAfter > 0) {
                    return 3;
                } else {
                    return 1;
                }
            } else {
                if (bindBoxAfter > 0) {
                    return 2;
                } else {
                    return 0;
                }
            }
        }

    }


    /**
     * 获取启蒙盒子绑定状态
     */
    public static int getBindBoxTrialState(Map<String, String> queryMap) {

        //启蒙盒子试用
        int bindBoxTrialState = valueIfNotEmpty(queryMap.get("BUSCODE_BOX_CODE_103"), 1);

        // Returns 1 when BUSCODE_BOX_CODE_103 has a non-empty value and 0 otherwise, including
        // when the key is missing.
        saveFeedbackLog("bindBoxTrialState==" + bindBoxTrialState);
        return bindBoxTrialState;
    }

    /**
     * 创建试用课程数据
     */
    public static List<JalleVelTestCourseEntity> buildTestCourseList(boolean isLogin, int bindBoxTrialState, int bindBoxAllState) {

        // Every branch builds the same 3 × 7 grid, 21 entries in week-then-day order; the branches
        // differ only in week names, pid and lock state.
        List<JalleVelTestCourseEntity> testDataList = new ArrayList<>();
        if (!isLogin) {
            // 如果没有登陆，默认显示试用版
            for (int i = 0; i < 3; i++) {
                // Within a week, index 0 gets type 1, indices 1–5 get type 0 with titles course1
                // to course5, and index 6 gets type 2 with an empty title. The first two weeks get
                // the (体验版) suffix and pid 0; the third gets neither the suffix nor pid 0 and uses
                // pid 1.
                for (int j = 0; j < 7; j++) {
                    JalleVelTestCourseEntity testCourse = new JalleVelTestCourseEntity();
                    testCourse.setWeekNum(i);
                    testCourse.setWeekName(i < 2 ? "启蒙规划 第" + (i + 1) + "周(体验版)" : "启蒙规划 第" + (i + 1) + "周");
                    testCourse.setPid(i < 2 ? 0 : 1);
                    testCourse.setComplete(false);
                    // Logged out, every one of the 21 entries is locked.
                    testCourse.setLock(true);
                    testCourse.setIndex(j);
                    testCourse.setType(j > 0 && j < 6 ? 0 : (j == 0 ? 1 : 2));
                    testCourse.setCourseTitle(j > 0 && j < 6 ? "course" + j : "");
                    testCourse.setLearnProgress(0);
                    testDataList.add(testCourse);
                }
            }

        } else {
            // Only an exact 0 leads into the trial check; any other value, such as 1, 2 or 3, goes
            // to the all-unlocked branch.
            if (bindBoxAllState == 0) {

                if (bindBoxTrialState > 0) {
                    //试用版
                    for (int i = 0; i < 3; i++) {

                        for (int j = 0; j < 7; j++) {

                            JalleVelTestCourseEntity testCourse = new JalleVelTestCourseEntity();
                            testCourse.setWeekNum(i);
                            testCourse.setWeekName(i < 2 ? "启蒙规划 第" + (i + 1) + "周(体验版)" : "启蒙规划 第" + (i + 1) + "周");
                            testCourse.setPid(i < 2 ? 0 : 1);
                            testCourse.setComplete(false);
                            // Weeks 0 and 1 open and week 2 stays locked, so 14 of the 21 entries
                            // are unlocked.
                            testCourse.setLock(i >= 2);
                            testCourse.setIndex(j);
                            testCourse.setType(j > 0 && j < 6 ? 0 : (j == 0 ? 1 : 2));
                            testCourse.setCourseTitle(j > 0 && j < 6 ? "course" + j : "");
                            testCourse.setLearnProgress(0);
                            testDataList.add(testCourse);
                        }
                    }

                } else {
                    //非试用版
                    for (int i = 0; i < 3; i++) {
                        for (int j = 0; j < 7; j++) {
                            JalleVelTestCourseEntity testCourse = new JalleVelTestCourseEntity();
                            testCourse.setWeekNum(i);
                            testCourse.setWeekName(i < 2 ? "启蒙规划 第" + (i + 1) + "周(体验版)" : "启蒙规划 第" + (i + 1) + "周");
                            testCourse.setPid(i < 2 ? 0 : 1);
                            testCourse.setComplete(false);
                            // Without trial access, the list is identical to the logged-out one,
                            // fully locked.
                            testCourse.setLock(true);
                            testCourse.setIndex(j);
                            testCourse.setType(j > 0 && j < 6 ? 0 : (j == 0 ? 1 : 2));
                            testCourse.setCourseTitle(j > 0 && j < 6 ? "course" + j : "");
                            testCourse.setLearnProgress(0);
                            testDataList.add(testCourse);
                        }
                    }
                }

            } else {
                //配置全部——正式版
                for (int i = 0; i < 3; i++) {
                    for (int j = 0; j < 7; j++) {
                        JalleVelTestCourseEntity testCourse = new JalleVelTestCourseEntity();
                        testCourse.setWeekNum(i);
                        testCourse.setWeekName("启蒙规划 第" + (i + 1) + "周");
                        // Here all three weeks share pid 1 and plain names without the suffix, and
                        // no entry is locked.
                        testCourse.setPid(1);
                        testCourse.setComplete(false);
                        testCourse.setLock(false);
                        testCourse.setIndex(j);
                        testCourse.setType(j > 0 && j < 6 ? 0 : (j == 0 ? 1 : 2));
                        testCourse.setCourseTitle(j > 0 && j < 6 ? "course" + j : "");
                        testCourse.setLearnProgress(0);
                        testDataList.add(testCourse);
                    }
                }
            }
        }

        return testDataList;
    }


    /**
     * Maps a null or empty string to 0 and anything else to the given flag i, whatever its
     * content.
     */
    private static int valueIfNotEmpty(String s, int i) {
        return TextUtil.isEmpty(s) ? 0 : i;
    }


    /**
     * 处理广告配置
     */
    public static void handleAdConfig(AdConfigEntity data) {

        // A non-null config only touches the verify-banner prefs and the new-user AppUrls fields;
        // a null one wipes every store listed in the else branch.
        if (data != null) {
            // Only the first banner is used, and the top cover and parent top cover both receive its image string.
            // An empty list or a null first item clears ParentConfirmPrefs.
            List<AdListConfigEntity> verifyBanner = data.getVerifyBanner();
            if (verifyBanner != null && !verifyBanner.isEmpty()) {
                AdListConfigEntity adConfig = verifyBanner.get(0);
                if (adConfig != null) {
                    ParentConfirmPrefs.getInstance(ZalneNiaApplication.getInstance()).setTopCover(TextUtil.renderString(adConfig.getImgs()));

                    ParentConfirmPrefs.getInstance(ZalneNiaApplication.getInstance()).setParentTopCover(TextUtil.renderString(adConfig.getImgs()));

                    // The whole first entry is also serialized with GsonUtils, so the top config
                    // holds all of its fields, not just the image string.
                    ParentConfirmPrefs.getInstance(ZalneNiaApplication.getInstance()).setTopConfig(GsonUtils.toJson(adConfig));
                } else {
                    ParentConfirmPrefs.getInstance(ZalneNiaApplication.getInstance()).clear();
                }
            } else {
                ParentConfirmPrefs.getInstance(ZalneNiaApplication.getInstance()).clear();
            }


            // If this list is null or empty, the three AppUrls fields keep their previous values;
            // only a null first item resets them to empty strings.
            List<AdListConfigEntity> ANP_ParentMode_NewUser_7Days = data.getANP_ParentMode_NewUser_7Days();
            if (ANP_ParentMode_NewUser_7Days != null && !ANP_ParentMode_NewUser_7Days.isEmpty()) {
                AdListConfigEntity adListEntity = ANP_ParentMode_NewUser_7Days.get(0);
                if (adListEntity != null) {
                    saveFeedbackLog("--handlerAdConfigData---NewUser_7Days--link: " + adListEntity.getLink());
                    //新用户7天配置数据处理
                    AppUrls.newUser7DaysLink = adListEntity.getLink();
                    AppUrls.newUser7DaysId = adListEntity.getId();
                    AppUrls.newUser7DaysName = adListEntity.getName();
                } else {
                    saveFeedbackLog("--handlerAdConfigData---NewUser_7Days--clean---111--");
                    AppUrls.newUser7DaysLink = "";
                    AppUrls.newUser7DaysId = "";
                    AppUrls.newUser7DaysName = "";
                }
            }

        } else {
            // Eleven stores are cleared one after another, and then the new-user AppUrls fields
            // are blanked, matching the reset done for a null first item above.
            ParentActiveConfig.getInstance(ZalneNiaApplication.getInstance()).clear();
            ChildActiveConfig.getInstance(ZalneNiaApplication.getInstance()).clear();
            ParentMineConfig.getInstance(ZalneNiaApplication.getInstance()).clear();
            ParentLinkageConfig.getInstance(ZalneNiaApplication.getInstance()).clear();
            ChildSettingConfig.getInstance(ZalneNiaApplication.getInstance()).clear();
            ChildBottomFloatConfig.getInstance(ZalneNiaApplication.getInstance()).clear();
            ActiveConfigStore.getInstance(ZalneNiaApplication.getInstance()).clearConfig();
            BeginDialogConfigStore.getInstance(ZalneNiaApplication.getInstance()).clearConfig();
            ActiveFloatPrefs.getInstance(ZalneNiaApplication.getInstance()).clearAll();
            TopFloatAdPrefs.getInstance(ZalneNiaApplication.getInstance()).clear();
            ParentConfirmPrefs.getInstance(ZalneNiaApplication.getInstance()).clear();

            AppUrls.newUser7DaysLink = "";
            AppUrls.newUser7DaysId = "";
            AppUrls.newUser7DaysName = "";
            saveFeedbackLog("--handlerAdConfigData---NewUser_7Days--clean---222--");
        }

    }


    /**
     * 儿童信息集合处理
     */
    public static List<ChildInfo> handleChildDataList(List<ChildInfo> nameList, String uTag_chdId) {
        saveFeedbackLog("handlerDataList==uTag_chdId: " + uTag_chdId);
        // With no saved id, the first child becomes current; nameList must then hold at least one
        // entry, because setDefaultChild reads index 0.
        if (TextUtil.isEmpty(uTag_chdId)) {
            saveFeedbackLog("handlerDataList==setDefaultChildInfo----111---");
            setDefaultChild(nameList);
        } else {
            int index = -1;
            // The scan does not stop at a match. Every entry whose id equals uTag_chdId gets state
            // 1, and the last match's id and age days are the values left in TokenPrefs and
            // RetrofitManager. Entries that do not match keep their existing state.
            for (int i = 0; i < nameList.size(); i++) {
                ChildInfo childInfo = nameList.get(i);
                String chdId = TextUtil.renderString(childInfo.getChdId());
                if (chdId.equals(uTag_chdId)) {
                    index = i;
                    childInfo.setState(1);
                    TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).setUTagChdId(TextUtil.renderString(chdId));


                    RetrofitManager.getInstance().setChildId(TextUtil.renderString(chdId));

                    TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).setUTagChdAgeDays(childInfo.getChdAgeDays());

                    RetrofitManager.getInstance().setChdAgeDays(childInfo.getChdAgeDays());


                }
            }
            saveFeedbackLog("handlerDataList==index: " + index);
            // No match falls back to the first child; as above, an empty list throws
            // IndexOutOfBoundsException here.
            if (index < 0) {
                saveFeedbackLog("handlerDataList==setDefaultChildInfo---222--");
                setDefaultChild(nameList);
            }
        }
        // The same list instance is returned, changed in place.
        return nameList;
    }

    /**
     * 头像数组处理
     */
    private static String resolveAvatarFromArray(String avatarUrl, String[] avatarContents, int gender) {
        // A null or empty array returns avatarUrl unchanged. Otherwise a URL found in the array is
        // kept, and an unknown one is replaced according to gender: 1 takes entry 0, 2 takes entry
        // 1, and anything else takes entry 2, so the array needs at least three entries.
        if (avatarContents != null && avatarContents.length > 0) {
            int index = -1;
            for (int i = 0; i < avatarContents.length; i++) {
                // avatarUrl is dereferenced here, so it must be non-null; resolveAvatarUrl only
                // calls this with a non-empty value.
                if (avatarUrl.equals(avatarContents[i])) {
                    index = i;
                }
            }
            saveFeedbackLog("---handlerIndexInStringArray---11---index: " + index);
            if (index < 0) {
                if (gender == 1) {
                    avatarUrl = avatarContents[0];
                } else if (gender == 2) {
                    avatarUrl = avatarContents[1];
                } else {
                    avatarUrl = avatarContents[2];
                }
            }

        }
        return avatarUrl;
    }


    /**
     * 新增线上卡券数据变更
     */
    public static boolean hasNewCoupon(CouponsInfo couponsInfo) {
        // A null argument means nothing new. Otherwise either flag equal to exactly 1 returns
        // true; any other values, such as 0 or 2, give false.
        if (couponsInfo == null) {
            return false;
        }

        //优惠券
        if (couponsInfo.getCouponsHasNew() == 1) {
            return true;
        }
        //礼品卡券
        if (couponsInfo.getGiftCardHasNew() == 1) {
            return true;
        }

        return false;
    }

    public static List<ChildInfo> toChildInfoList(List<GreenChildEntity> list) {
        // Copies id, avatar, nickname, birthday, gender, month count and state field by field into
        // new ChildInfo objects, keeping size and order; a null list throws on size().
        List<ChildInfo> childInfoList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            GreenChildEntity greenChildEntity = list.get(i);
            ChildInfo childInfo = new ChildInfo();
            childInfo.setChdId(greenChildEntity.getChdId());
            childInfo.setAvatarUrl(greenChildEntity.getAvatarUrl());
            childInfo.setNickName(greenChildEntity.getNickName());
            childInfo.setBirthday(greenChildEntity.getBirthday());
            childInfo.setGender(greenChildEntity.getGender());
            childInfo.setNowMonths(greenChildEntity.getNowMonths());
            childInfo.setState(greenChildEntity.getState());
            childInfoList.add(childInfo);
        }
        return childInfoList;
    }

    public static GreenChildEntity toGreenChildEntity(ChildInfo childInfo, String token) {
        GreenChildEntity greenChildEntity = new GreenChildEntity();
        // The id is set to null explicitly and the token comes from the argument; the other seven
        // fields are copied from childInfo.
        greenChildEntity.setId(null);
        greenChildEntity.setChdId(childInfo.getChdId());
        greenChildEntity.setAvatarUrl(childInfo.getAvatarUrl());
        greenChildEntity.setNickName(childInfo.getNickName());
        greenChildEntity.setBirthday(childInfo.getBirthday());
        greenChildEntity.setGender(childInfo.getGender());
        greenChildEntity.setNowMonths(childInfo.getNowMonths());
        greenChildEntity.setState(childInfo.getState());
        greenChildEntity.setToken(token);
        return greenChildEntity;
    }


    private static void saveFeedbackLog(String body) {
        // Every log line in this class goes through here to FeedBackUtil's save, using the
        // application instance.
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(body);
    }


    /**
     * 默认儿童信息设置
     */
    private static void setDefaultChild(List<ChildInfo> nameList) {

        // Throws IndexOutOfBoundsException on an empty list. Otherwise it marks the first child
        // current and pushes its id and age days to the same two places that handleChildDataList
        // uses for a match.
        ChildInfo firstChildInfo = nameList.get(0);

        firstChildInfo.setState(1);
        TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).setUTagChdId(TextUtil.renderString(firstChildInfo.getChdId()));

        RetrofitManager.getInstance().setChildId(TextUtil.renderString(firstChildInfo.getChdId()));

        TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).setUTagChdAgeDays(firstChildInfo.getChdAgeDays());

        RetrofitManager.getInstance().setChdAgeDays(firstChildInfo.getChdAgeDays());
    }


    /**
     * 头像链接处理
     */
    private static String resolveAvatarUrl(String avatarUrl, int gender, String[] avatarDefaults) {
        saveFeedbackLog("---setNewAvatarUrl---avatarUrl: " + avatarUrl + "---gender: " + gender);


        // An empty URL takes entry 2 of avatarDefaults whatever the gender; a non-empty one is
        // checked against the same array, with gender deciding the fallback.
        if (TextUtil.isEmpty(avatarUrl)) {
            avatarUrl = avatarDefaults[2];
        } else {
            avatarUrl = resolveAvatarFromArray(avatarUrl, avatarDefaults, gender);
        }
        return avatarUrl;
    }

    /**
     * 性别索引
     */
    public static int getGenderIndex(int gender) {

        // 1 maps to 0 and 2 maps to 1; every other value, including 0, also maps to 0.
        switch (gender) {
            case 1:
                return 0;
            case 2:
                return 1;
            default:
                return 0;
        }

    }


    /**
     * 性别头像
     */
    public static String getDefaultAvatarUrl(int gender) {

        // Gender 2 gets its own image address; 1 and every other value share the first one.
        switch (gender) {
            case 1:
                return "https://static.app-cdn.example/userphoto/20250624/avatarBoy%403x.png";
            case 2:
                return "https://static.app-cdn.example/userphoto/20250624/avatarGirl%403x.png";
            default:
                return "https://static.app-cdn.example/userphoto/20250624/avatarBoy%403x.png";
        }

    }
}
