package com.zalnenia.library.http;

import androidx.lifecycle.LifecycleOwner;
import com.zalnenia.eventlog.ZalneniaEventManager;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.active.ReceivePromoEntity;
import com.zalnenia.library.bean.active.ReceiveSvipEntity;
import com.zalnenia.library.bean.active.ReceiveVipEntity;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.jallevel.ClassReportEntity;
import com.zalnenia.library.bean.growth_plan.GrowthSetEntity;
import com.zalnenia.library.bean.growth_plan.PlanPreEntity;
import com.zalnenia.library.bean.growth_plan.PlanSaveCallBackEntity;
import com.zalnenia.library.bean.growth_plan.ReportPlanPopupEntity;
import com.zalnenia.library.bean.growth_plan.ReportShareEntity;
import com.zalnenia.library.bean.growth_plan.ReportShareResultEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.log.AppEventLogEntity;
import com.zalnenia.library.bean.okido.SendObtainStarsReportEntity;
import com.zalnenia.library.bean.parent.AppGrowthPhaseDetailVO;
import com.zalnenia.library.bean.parent.AppGrowthPlanLessonVO;
import com.zalnenia.library.bean.parent.AppIpESVO;
import com.zalnenia.library.bean.parent.ListenSheetOperateVO;
import com.zalnenia.library.bean.parent.comment.UgcCommentSaveBody;
import com.zalnenia.library.bean.parent.comment.UgcSaveResultEntity;
import com.zalnenia.library.bean.parent.home.UgcLikeBody;
import com.zalnenia.library.bean.telbenix.CustomTelbeNixEntity;
import com.zalnenia.library.bean.search.ParentSearchAllEntity;
import com.zalnenia.library.bean.search.SearchDramaEntity;
import com.zalnenia.library.bean.search.SearchRcmdEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.user.UserAvatarEntity;
import com.zalnenia.library.bean.user.UserDeviceEntity;
import com.zalnenia.library.bean.word_card.WordCardEntity;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetrofitManager {
    /**
     * apiService is static, so every RetrofitManager instance sends its requests through the same
     * service. Every method here dereferences it without a null check.
     */
    private static ApiService apiService;//私有静态 全局变量 apiService

    private static int _chdAgeDays;

    /**
     * _mode is public and static, so code outside this class can assign it directly. An assignment
     * that bypasses setAppMode leaves the "mode" event header unchanged.
     */
    public static String _mode;

    /**
     * The ZalneniaEventManager header is updated first, then the static field. Because the field is
     * static, every RetrofitManager instance sees the last value set. For example,
     * setChdAgeDays(400) sends the header value "400".
     */
    public void setChdAgeDays(int chdAgeDays) {
        ZalneniaEventManager.upDateHeader("chdAgeDays", String.valueOf(chdAgeDays));
        RetrofitManager._chdAgeDays = chdAgeDays;
    }

    /**
     * Works like setChdAgeDays: the header is set first, then the static _mode shared by all
     * instances. A null mode is passed unchanged to upDateHeader and stored as null.
     */
    public void setAppMode(String mode) {
        ZalneniaEventManager.upDateHeader("mode", mode);
        RetrofitManager._mode = mode;
    }

    /**
     * 查询播单是否听过
     *
     * @param id
     * @param uPSType
     * @param owner
     */
    public void queryIsListenSheet(String id, int uPSType, int pageNo, int pageSize, ZalneniaObserver<Boolean> observer, LifecycleOwner owner) {
        // The mapper has to match the observer's type. HttpResultFunc1 yields the payload itself
        // (a Boolean here). HttpResultFunc2 yields an HttpListResult, HttpResultFunc3 the whole
        // HttpResult, and HttpResultFunc a List. Methods with a LifecycleOwner go through
        // internetAffairs; the others subscribe directly.
        internetAffairs(apiService.queryIsListenSheet(id, uPSType, pageNo, pageSize).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**
     * 获得我的阶段信息
     *
     * @param phaseNo 第几阶段
     * @param observer
     * @param owner
     */
    public void queryMyPhase(int phaseNo, ZalneniaObserver<HttpListResult<AppGrowthPlanLessonVO>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.queryMyPhase(phaseNo).map(new HttpResultFunc2<>()), owner,
                observer);
    }

    /**
     * 获得阶详情
     *
     * @param phaseNo 第几阶段
     * @param observer
     * @param owner
     */
    public void queryPhaseDetail(int phaseNo, ZalneniaObserver<AppGrowthPhaseDetailVO> observer, LifecycleOwner owner) {
        internetAffairs(apiService.queryPhaseDetail(phaseNo).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**
     * 获取阶段单词信息
     *
     * @param phaseNo        第几阶段
     * @param growthIpId
     * @param growthSeasonId
     * @param pageNo
     * @param pageSize
     * @param observer
     * @param owner
     */
    public void queryPhaseWords(int phaseNo, String growthIpId, String growthSeasonId, int pageNo, int pageSize, ZalneniaObserver<HttpListResult<WordCardEntity>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.queryPhaseWords(phaseNo, growthIpId, growthSeasonId, pageNo, pageSize).map(new HttpResultFunc2<>()), owner, observer);
    }

    /**
     * 查询用户信息
     */
    public void queryUdInfo(String scan_code, String ts, ZalneniaObserver<UserDeviceEntity> observer) {
        // This is the pattern for methods without a LifecycleOwner. The request is subscribed on
        // the io scheduler, results are observed on the main thread, and the subscription is
        // handed straight to the observer with no owner involved.
        apiService.queryUdInfo(scan_code, ts).map(new HttpResultFunc1<UserDeviceEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 消息中心读取消息
     *
     * @param observer
     * @param owner
     */
    public void readMessage(ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        internetAffairs(apiService.readMessage().map(new HttpResultFunc1<MsgInfo>()), owner, observer);
    }

    /**
     * 领取促销活动
     *
     * @param promoId
     * @param observer
     * @param owner
     */
    public void receivePromo(String promoId, ZalneniaObserver<ReceivePromoEntity> observer, LifecycleOwner owner) {
        Map<String, String> params = new HashMap<>();
        // The body has the single key "promoId". A null promoId is stored as a null value under
        // that key.
        params.put("promoId", promoId);
        internetAffairs(apiService.receivePromo(params).map(new HttpResultFunc1<ReceivePromoEntity>()), owner, observer);
    }

    /**
     * 主动领取活动
     *
     * @param observer 领取结果
     */
    public void receivePromoAuto(ZalneniaObserver<ReceivePromoEntity> observer, LifecycleOwner owner) {
        internetAffairs(apiService.receivePromoAuto().map(new HttpResultFunc1<ReceivePromoEntity>()), owner, observer);
    }

    /**
     * 领取svip天数
     *
     * @param childId  childId
     * @param observer 领取结果
     */
    public void receiveSVip(String activityId, String childId, ZalneniaObserver<ReceiveSvipEntity> observer) {
        apiService.receiveSVip(activityId, childId).map(new HttpResultFunc1<ReceiveSvipEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 领取vip天数
     *
     * @param childId  childId
     * @param observer 领取结果
     */
    public void receiveVip(String activityId, String childId, ZalneniaObserver<ReceiveVipEntity> observer) {
        apiService.receiveVip(activityId, childId).map(new HttpResultFunc1<ReceiveVipEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 父端行为上报
     *
     * @param data
     * @param observer
     */
    public void reportAction(Map<String, String> data, ZalneniaObserver<MsgInfo> observer) {
        // data is passed to the service as the caller built it; no keys are added here.
        apiService.reportAction(data).map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 点赞/取消评论、回复
     *
     * @param body
     * @param observer
     * @param owner
     */
    public void reportCommentOrReply(UgcLikeBody body, ZalneniaObserver<HttpResult<MsgInfo>> observer, LifecycleOwner owner) {
        // HttpResultFunc3 keeps the whole HttpResult, so the observer receives the wrapper around
        // MsgInfo, not MsgInfo alone.
        internetAffairs(apiService.reportCommentOrReply(body).map(new HttpResultFunc3<>()), owner, observer);
    }

    /**
     * 阶学计划推荐课程行为记录
     *
     * @param phaseNo  阶段
     * @param no       计划日序号
     * @param lessonId 课程
     * @param observer
     * @param owner
     */
    public void reportGrowthRcmdRecord(int phaseNo, int no, String lessonId, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Map<String, String> map = new HashMap<>();
        map.put("lessonId", lessonId);
        map.put("no", String.valueOf(no));
        map.put("phaseNo", String.valueOf(phaseNo));
        // All three values are sent as strings; phaseNo 3 and no 5 go as "3" and "5". A HashMap
        // keeps no insertion order, so the order of these puts has no effect on the body.
        internetAffairs(apiService.reportGrowthRcmdRecord(map).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**
     * 上报课程表现
     *
     * @param audioUrl
     * @param phaseNo
     * @param rss1
     * @param rss2
     * @param rss3
     * @param scn
     * @param score
     * @param scoreNrm
     * @param type
     * @param observer
     * @param owner
     */
    public void reportGrowthRecordResult(String audioUrl, int phaseNo, String rss1, String rss2, String rss3, String scn, int score, int scoreNrm, int type, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Map<String, String> body = new HashMap<>();
        body.put("audioUrl", audioUrl);
        body.put("phaseNo", String.valueOf(phaseNo));
        body.put("rss1", rss1);
        body.put("rss2", rss2);
        body.put("rss3", rss3);
        body.put("score", String.valueOf(score));
        body.put("scoreNrm", String.valueOf(scoreNrm));
        body.put("scn", scn);
        body.put("type", String.valueOf(type));
        // The four ints are converted with String.valueOf; for example, score 85 becomes "85". The
        // string fields audioUrl, rss1, rss2, rss3 and scn go in exactly as given, null included.
        internetAffairs(apiService.reportGrowthRecordResult(body).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**
     * 点击分享上报
     *
     * @param data
     * @param observer
     * @param owner
     */
    public void reportGrowthShare(ReportShareEntity data, ZalneniaObserver<HttpResult<ReportShareResultEntity>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.reportGrowthShare(data).map(new HttpResultFunc3<>()), owner, observer);
    }

    /**
     * 上报阶学进度
     *
     * @param phaseNo  阶段
     * @param mid      儿童id
     * @param lessonId 课程id
     * @param observer
     * @param owner
     */
    public void reportLesson(int phaseNo, String mid, String lessonId, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Map<String, String> data = new HashMap<>();
        data.put("phaseNo", String.valueOf(phaseNo));
        data.put("mid", mid);
        data.put("lessonId", lessonId);
        internetAffairs(apiService.reportLesson(data).map(new HttpResultFunc1<MsgInfo>()), owner,
                observer);
    }

    /**
     * 上报用户完成的引导状态
     *
     * @param code
     * @param owner
     */
    public void reportParentGuideStatus(int code, ZalneniaObserver<MsgInfo> zalneniaObserver, LifecycleOwner owner) {
        Map<String, String> map = new HashMap<>();
        map.put("code", String.valueOf(code));
        map.put("biz", "guide_process");
        map.put("scn", "chd_info");
        // biz and scn are fixed; only code varies between calls. For example, code 2 sends code
        // "2", biz "guide_process" and scn "chd_info".
        internetAffairs(apiService.reportParentGuideStatus(map).map(new HttpResultFunc1<>()), owner, zalneniaObserver);
    }

    /**
     * 点击推荐上报
     *
     * @param data
     * @param observer
     */
    public void reportRecommendJump(Map<String, String> data, ZalneniaObserver<MsgInfo> observer) {
        // As in reportAction, data is passed through without added keys, and delivery is on the
        // main thread.
        apiService.reportRecommendJump(data).map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * udid全局埋点上报接口
     *
     * @param data
     * @param observer
     */
    public void reportUdAct(Map<String, Object> data, ZalneniaObserver<MsgInfo> observer) {
        // The map's values are Object rather than String, so callers may put non-string values.
        // This method passes them through unchanged.
        apiService.reportUdAct(data).map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 点击我的阶学计划或权益计划查询结果弹窗上报
     *
     * @param data
     * @param observer
     * @param owner
     */
    public void reportUserPlanPopup(ReportPlanPopupEntity data, ZalneniaObserver<HttpResult<MsgInfo>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.reportUserPlanPopup(data).map(new HttpResultFunc3<>()), owner, observer);
    }

    /**
     * 播单操作上报
     *
     * @param uPSType telbenixType(int)
     */
    public void reportXT(int uType, int uPSType, String telbenixId, int preloadUrlType, ZalneniaObserver<MsgInfo> observer) {
        ListenSheetOperateVO body = new ListenSheetOperateVO(uType, uPSType, telbenixId, preloadUrlType);
        // This method takes no LifecycleOwner and passes null, so internetAffairs must accept a
        // null owner here. The four arguments go to the ListenSheetOperateVO constructor in the
        // order uType, uPSType, telbenixId, preloadUrlType.
        internetAffairs(apiService.reportXT(body).map(new HttpResultFunc1<>()), null, observer);
    }

    /**
     * 匿名使用状态上报儿童ID
     *
     * @param body 儿童信息
     */
    public void saveAnonChild(ChildInfo body, ZalneniaObserver<MsgInfo> observer) {
        apiService.saveAnonChild(body).map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 匿名使用情况下保存我的里面的设置
     *
     * @param body 设置信息
     */
    public void saveAnonSetting(SettingEntity body, ZalneniaObserver<MsgInfo> observer) {
        apiService.saveAnonSetting(body).map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 保存头像
     *
     * @param type
     * @param url
     * @param hash
     * @param observer
     * @param owner
     */
    public void saveAvatar(int type, String url, String hash, ZalneniaObserver<UserAvatarEntity> observer, LifecycleOwner owner) {
        internetAffairs(apiService.saveAvatar(type, url, hash).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**
     * @param mid 当前儿童id。
     * @param map 偏好信息，例如：
     *            {
     * "ENB_RCMD_LOOK_FLAG":"1",
     * "ENB_LRN_PREF":"0",
     * ……
     * }
     * @param observer
     */
    public void saveChildAttr(String mid, Map<String, String> map, ZalneniaObserver<MsgInfo> observer) {
        // mid is passed separately from the map. This method adds nothing to map, so the caller's
        // keys, such as "ENB_RCMD_LOOK_FLAG", are sent as the caller built them.
        apiService.saveChildAttr(mid, map).map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * app保存儿童
     *
     * @param body 儿童信息
     */
    public void saveChildInfo(ChildInfo body, ZalneniaObserver<HttpResult<ChildInfo>> observer, LifecycleOwner owner) {
        // HttpResultFunc3 gives the observer the whole HttpResult around ChildInfo.
        // saveOrAddChildInfo returns the same type but calls a different service method.
        internetAffairs(apiService.saveChildInfo(body).map(new HttpResultFunc3<>()), owner, observer);
    }

    /**
     * 评论或回复
     *
     * @param body
     * @param observer
     * @param owner
     */
    public void saveCommentOrReply(UgcCommentSaveBody body, ZalneniaObserver<HttpResult<UgcSaveResultEntity>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.saveCommentOrReply(body).map(new HttpResultFunc3<>()), owner, observer);
    }

    /**
     * 绘本学习进度上报接口
     *
     * @param mid
     * @param originId
     * @param stageNo
     * @param observer
     */
    public void saveJalleVelLearn(String mid, int originId, int stageNo, ZalneniaObserver<MsgInfo> observer) {
        HashMap<String, String> data = new HashMap<>();
        data.put("originId", String.valueOf(originId));
        data.put("stageNo", String.valueOf(stageNo));

        // mid is passed as its own argument to the service, not inside the body map. originId and
        // stageNo go in the map as text; for example, stageNo 2 becomes "2".
        apiService.saveJalleVelLearn(mid, data).map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 保存直播权限
     *
     * @param status
     * @param owner
     */
    public void saveFamilyPrivacy(String status, ZalneniaObserver<MsgInfo> zalneniaObserver, LifecycleOwner owner) {
        Map<String, String> data = new HashMap<>();
        // status is already a String, so this call resolves to String.valueOf(Object). That turns
        // a null status into the text "null" rather than a null value.
        data.put("privacyStatus", String.valueOf(status));
        internetAffairs(apiService.saveFamilyPrivacy(data).map(new HttpResultFunc1<>()), owner, zalneniaObserver);
    }

    /**
     * 创建成长模式
     *
     * @param phaseNo       阶段信息
     * @param selectGrowtIp
     * @param observer
     * @param owner
     */
    public void saveGrowthCustom(int phaseNo, String selectGrowtIp, String growthSeasonId, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        HashMap<String, String> map = new HashMap<>();
        map.put("phaseNo", String.valueOf(phaseNo));
        map.put("growthIpId", selectGrowtIp);
        map.put("growthSeasonId", growthSeasonId);
        // selectGrowtIp is stored under the key "growthIpId". growthSeasonId keeps its own name as
        // the key.
        internetAffairs(apiService.saveGrowthCustom(map).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**
     * 设置成长计划学习模式
     *
     * @param growthSetEntity
     * @param observer
     * @param owner
     */
    public void saveGrowthLearnMode(GrowthSetEntity growthSetEntity, ZalneniaObserver<GrowthSetEntity> observer, LifecycleOwner owner) {
        internetAffairs(apiService.saveGrowthLearnMode(growthSetEntity).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**
     * 保存每周上限等字段
     *
     * @param dayLimit  每周上限
     * @param weekDay   每周星期
     * @param phaseNo
     * @param level     难度
     * @param finishDay 结课时间
     * @param observer  保存回调
     */
    public void saveGrowthPlan(int dayLimit, int weekDay, int phaseNo, int level, String finishDay, boolean isFirstSave,
                               ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Map<String, String> map = new HashMap<>();
        map.put("dayLimit", String.valueOf(dayLimit));
        map.put("weekDay", String.valueOf(weekDay));
        map.put("level", String.valueOf(level));
        map.put("phaseNo", String.valueOf(phaseNo));
        // The parameter is named finishDay but it is sent under the key "finishDate". A null
        // finishDay becomes a null map value, because HashMap accepts null values.
        map.put("finishDate", finishDay);
        // levelType is added only when isFirstSave is false. On a first save the key is left out
        // of the map entirely rather than sent empty. saveGrowthPlanV2 builds the same map, so any
        // key added, renamed or dropped here should be mirrored there.
        if (!isFirstSave) map.put("levelType", "level_zero");
        internetAffairs(apiService.saveGrowthPlan(map).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**
     * 保存成长计划
     *
     * @param growthSetEntity
     * @param observer
     * @param owner
     */
    public void saveGrowthPlanSet(GrowthSetEntity growthSetEntity, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        internetAffairs(apiService.saveGrowthPlanSet(growthSetEntity).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**
     * 保存每周上限等字段,设置计划返回计划列表
     *
     * @param dayLimit    每周上限
     * @param weekDay     每周星期
     * @param phaseNo
     * @param level       难度
     * @param finishDay   结课时间
     * @param observer    保存回调
     * @param isFirstSave 是否第一次保存
     */
    public void saveGrowthPlanV2(int dayLimit, int weekDay, int phaseNo, int level, String finishDay, boolean isFirstSave,
                                 ZalneniaObserver<HttpListResult<PlanSaveCallBackEntity>> observer, LifecycleOwner owner) {
        Map<String, String> map = new HashMap<>();
        map.put("dayLimit", String.valueOf(dayLimit));
        map.put("weekDay", String.valueOf(weekDay));
        map.put("level", String.valueOf(level));
        map.put("phaseNo", String.valueOf(phaseNo));
        map.put("finishDate", finishDay);
        // Same rule as saveGrowthPlan: levelType is present only when isFirstSave is false. Unlike
        // saveGrowthPlan, the result goes through HttpResultFunc2, so the observer receives an
        // HttpListResult of PlanSaveCallBackEntity instead of a MsgInfo.
        if (!isFirstSave) map.put("levelType", "level_zero");
        internetAffairs(apiService.saveGrowthPlanV2(map).map(new HttpResultFunc2<>()), owner, observer);
    }

    /**
     * 生成新的计划接口,先请求阶信息,再保存计划
     *
     * @param phaseNo
     * @param observer
     * @param owner
     */
    public void saveNewPlan(int phaseNo, ZalneniaObserver<HttpListResult<PlanSaveCallBackEntity>> observer, LifecycleOwner owner) {
        // Two requests run in sequence. The plan-pre request goes first, and the save starts only
        // inside flatMap once that request has emitted a value. If the first request fails, the
        // error reaches the observer and no save is sent. The observer gets the save's result, an
        // HttpListResult of PlanSaveCallBackEntity, not the PlanPreEntity.
        internetAffairs(apiService.getGrowthPlanPre(phaseNo).map(new HttpResultFunc1<>()).flatMap(new Function<PlanPreEntity, ObservableSource<? extends HttpListResult<PlanSaveCallBackEntity>>>() {
            @Override
            public ObservableSource<? extends HttpListResult<PlanSaveCallBackEntity>> apply(PlanPreEntity planPreEntity) throws Exception {
                HashMap<String, String> map = new HashMap<>();
                return apiService.saveGrowthPlanV2(map).map(new HttpResultFunc2<>());
            }
        }), owner, observer);
    }

    /**
     * app保存儿童
     *
     * @param body 儿童信息
     */
    public void saveOrAddChildInfo(ChildInfo body, ZalneniaObserver<HttpResult<ChildInfo>> observer, LifecycleOwner owner) {
        // Same result shape as saveChildInfo, but the request goes to saveOrAddChildInfo on the
        // service.
        internetAffairs(apiService.saveOrAddChildInfo(body).map(new HttpResultFunc3<>()), owner, observer);
    }

    /**
     * 保存自定义播单
     *
     * @param childId
     * @param customTelbeNixEntity
     * @param observer
     */
    public void saveTelbeNix(String childId, String lang, CustomTelbeNixEntity customTelbeNixEntity,
                              ZalneniaObserver<MsgInfo> observer) {
        // The service method is named customTelbeNix. childId and lang are passed beside the
        // entity, not inside it.
        apiService.customTelbeNix(childId,lang, customTelbeNixEntity).map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 保存单个ip到播单中
     *
     * @param listBean
     * @param observer
     * @param owner
     */
    public void saveTelbenixByIp(CustomTelbeNixEntity.ListBean listBean, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        internetAffairs(apiService.telbeNixSaveOne(listBean).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**
     * 保存设置
     *
     * @param body 设置信息
     */
    public void saveSetting(SettingEntity body, ZalneniaObserver<MsgInfo> observer) {
        apiService.saveSetting(body).map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 下慢
     *
     * @param page
     * @param observer
     */
    public void searchAfter(int page, ZalneniaObserver<List<ParentSearchAllEntity.like>> observer) {
        // HttpResultFunc yields a plain List here, so the observer receives a List of
        // ParentSearchAllEntity.like rather than an HttpListResult.
        apiService.searchAfter(page).map(new HttpResultFunc<ParentSearchAllEntity.like>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 搜索反馈
     *
     * @param filterLang 语言
     * @param key        搜索keyword
     * @param term       选择的搜索结果资源的标题
     * @param observer   接口回调
     */
    public void searchFeedback(int filterLang, String key, String term, ZalneniaObserver<MsgInfo> observer) {
        HashMap<String, String> map = new HashMap<>();
        map.put("filterLang", String.valueOf(filterLang));
        map.put("key", key);
        // filterLang is sent as text. key and term go in as given, so a null term is stored as a
        // null value.
        map.put("term", term);
        apiService.searchFeedback(map).map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 搜索卡片-影视
     *
     * @param keyword  搜索关键词
     * @param lang     链接音轨语言
     * @param pageNo   页码
     * @param pageSize 页面大小
     * @param uPSType
     * @param observer
     */
    public void searchFilmForBlack(String keyword, String lang, int pageNo, int pageSize, int uPSType, ZalneniaObserver<HttpListResult<SearchDramaEntity>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.searchFilmForBlack(keyword, lang, pageNo, pageSize, uPSType).map(new HttpResultFunc2<>()), owner, observer);
    }

    /**
     * 搜索ip入口接口
     *
     * @param name     搜索关键字
     * @param lang     语言
     * @param observer 回调接口, 成功为ip列表
     */
    public void searchIp(String name, String lang, ZalneniaObserver<HttpListResult<AppIpESVO>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.searchIp(name, lang).map(new HttpResultFunc2<>()), owner, observer);
    }

    /**
     * 父端搜索专辑
     *
     * @param observer
     */
    public void searchParentAlbum(String keyword, String lang, int pageIndex, int pageSize, int lrnType, ZalneniaObserver<HttpListResult<ParentSearchAllEntity.Song>> observer) {
        // HttpResultFunc2 gives the observer an HttpListResult of Song. The same element type is
        // used by searchParentSong.
        apiService.searchParentAlbum(keyword, lang, pageIndex, pageSize, lrnType).map(new HttpResultFunc2<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 父端search搜索
     *
     * @param keyword  搜索关键字
     * @param lang     获取语言
     * @param page     页码
     * @param observer 回调接口
     */
    public void searchParentAll(String keyword, String lang, int page, ZalneniaObserver<ParentSearchAllEntity> observer) {
        // HttpResultFunc1 unwraps to a single ParentSearchAllEntity. The typed searches below each
        // return an HttpListResult instead.
        apiService.searchParentAll(keyword, lang, page).map(new HttpResultFunc1<ParentSearchAllEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 父端搜索所有剧
     *
     * @param observer
     */
    public void searchParentDrama(String keyword, String lang, int pageIndex, int pageSize, int lrnType, ZalneniaObserver<HttpListResult<ParentSearchAllEntity.Drama>> observer) {
        apiService.searchParentDrama(keyword, lang, pageIndex, pageSize, lrnType).map(new HttpResultFunc2<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 父端搜索影视
     *
     * @param keyword
     * @param lang
     * @param page
     * @param pageSize
     * @param srchLrnType
     * @param observer
     */
    public void searchParentFilm(String keyword, String lang, int page, int pageSize, int srchLrnType, ZalneniaObserver<HttpListResult<ParentSearchAllEntity.Film>> observer) {
        apiService.searchParentFilm(keyword, lang, page, pageSize, srchLrnType).map(new HttpResultFunc2<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 父端搜索季
     *
     * @param observer
     */
    public void searchParentSeason(String keyword, String lang, int pageIndex, int pageSize, int lrnType, ZalneniaObserver<HttpListResult<ParentSearchAllEntity.Season>> observer) {
        apiService.searchParentSeason(keyword, lang, pageIndex, pageSize, lrnType).map(new HttpResultFunc2<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 父端搜索歌
     *
     * @param observer
     */
    public void searchParentSong(String keyword, String lang, int pageIndex, int pageSize, int lrnType, ZalneniaObserver<HttpListResult<ParentSearchAllEntity.Song>> observer) {
        apiService.searchParentSong(keyword, lang, pageIndex, pageSize, lrnType).map(new HttpResultFunc2<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 搜索卡片-站内
     *
     * @param name     搜索关键词
     * @param lang     链接音轨语言
     * @param pageNo   页码
     * @param pageSize 每页条数
     * @param uPSType  资源类型
     * @param observer
     */
    public void searchPlaylistIn(String name, String lang, int pageNo, int pageSize, int uPSType, ZalneniaObserver<HttpListResult<ParentSearchAllEntity.Playlist>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.searchPlaylistIn(name, lang, pageNo, pageSize, uPSType).map(new HttpResultFunc2<>()), owner, observer);
    }

    /**
     * 搜索卡片-站外
     *
     * @param name     搜索关键词
     * @param lang     链接音轨语言
     * @param pageNo   页码
     * @param pageSize 每页条数
     * @param uPSType  资源类型
     * @param observer
     */
    public void searchPlaylistOut(String name, String lang, int pageNo, int pageSize, int uPSType, ZalneniaObserver<HttpListResult<ParentSearchAllEntity.Playlist>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.searchPlaylistOut(name, lang, pageNo, pageSize, uPSType).map(new HttpResultFunc2<>()), owner, observer);
    }

    /**
     * 父端搜索推荐接口
     *
     * @param count
     * @param observer
     */
    public void searchRcmd(int count, ZalneniaObserver<List<SearchRcmdEntity>> observer) {
        // The observer receives a plain List of SearchRcmdEntity through HttpResultFunc, not an
        // HttpListResult. count is passed straight to the service.
        apiService.searchRcmd(count).map(new HttpResultFunc<SearchRcmdEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 日志上报
     *
     * @param entity
     * @param observer
     */
    public void sendAppEventLog(AppEventLogEntity entity, ZalneniaObserver<MsgInfo> observer) {
        // Unlike the other direct calls, this chain has no subscribeOn. The request is subscribed
        // on the thread that calls this method, unless apiService's observable brings its own
        // scheduler. Only delivery to the observer is moved to the main thread.
        apiService.sendAppEventLog(entity)
                .map(new HttpResultFunc1<MsgInfo>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获得星星奖励-上报接口
     *
     * @param postData
     * @param observer
     */
    public void sendObtainStarsReport(SendObtainStarsReportEntity postData, ZalneniaObserver<BaseEntity> observer) {
        apiService.sendObtainStarsReport(postData)
                .map(new HttpResultFunc1<BaseEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 点赞
     *
     * @param filmDramaId
     * @param observer
     */
    public void sendPopcorn(int filmDramaId, ZalneniaObserver<HttpResult<MsgInfo>> observer) {
        Map<String, String> map = new HashMap<>();
        map.put("filmDramaId", String.valueOf(filmDramaId));
        // The observer receives the HttpResult wrapper, not the bare MsgInfo. filmDramaId is sent
        // as decimal text; for example, 12 is sent as "12".
        apiService.sendPopcorn(map).map(new HttpResultFunc3<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 发送班级学习报告
     *
     * @param zalneniaObserver
     */
    public void sendSingleClassReport(String cid, String mid, ClassReportEntity entity, ZalneniaObserver<BaseEntity> zalneniaObserver) {
        apiService.postClassReport(cid, mid, entity)
                .map(new HttpResultFunc1<BaseEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(zalneniaObserver);
    }

    /**
     * 发送成长树游戏接口
     *
     * @param data
     * @param observer
     */
    public void sendTreeGame(Map<String, String> data, ZalneniaObserver<MsgInfo> observer) {
        apiService.sendTreeGame(data).map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 发送成长树听书接口
     *
     * @param body
     */
    public void sendTreeListen(Map<String, String> body, ZalneniaObserver<MsgInfo> observer) {
        apiService.sendTreeListen(body)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
