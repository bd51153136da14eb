package com.zalnenia.client.phone.utils;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.eventlog.ZalneniaEventManager;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 埋点上报：点击、曝光、异常事件交给 ZalneniaEventManager 排队发送
 */
public class EventLogReporter {

    private static final int TYPE_CLICK = 1;
    private static final int TYPE_EXPOSE = 2;

    private static volatile EventLogReporter instance;

    private EventLogReporter() {
    }

    public static EventLogReporter getInstance() {
        if (instance == null) {
            synchronized (EventLogReporter.class) {
                if (instance == null) {
                    instance = new EventLogReporter();
                }
            }
        }
        return instance;
    }

    // ====== 组装与发送 ======

    /** 键值交替排列的参数转成 map：key1, value1, key2, value2 ... */
    private static Map<String, Object> toMap(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        if (keyValues != null) {
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                map.put(String.valueOf(keyValues[i]), keyValues[i + 1]);
            }
        }
        return map;
    }

    private static void send(int type, String sourcePage, String pageName, Map<String, ?> map) {
        try {
            JSONObject params = new JSONObject();
            if (map != null) {
                for (Map.Entry<String, ?> entry : map.entrySet()) {
                    Object value = entry.getValue();
                    params.put(entry.getKey(), value == null ? "" : String.valueOf(value));
                }
            }
            JSONObject event = new JSONObject();
            event.put("source_page", sourcePage == null ? "" : sourcePage);
            event.put("page_name", pageName == null ? "" : pageName);
            event.put("event_time", String.valueOf(System.currentTimeMillis()));
            event.put("map", params);
            if (type == TYPE_CLICK) {
                ZalneniaEventManager.addClickEvent(event.toString());
            } else {
                ZalneniaEventManager.addExposeEvent(event.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** 前端传来的 json 串作为事件参数 */
    private static void sendJson(int type, String sourcePage, String pageName, String data) {
        Map<String, Object> map = new HashMap<>();
        try {
            JSONObject json = new JSONObject(data);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, json.opt(key));
            }
        } catch (JSONException e) {
            map.put("data", data);
        }
        send(type, sourcePage, pageName, map);
    }

    private static void click(String sourcePage, String pageName, Object... keyValues) {
        send(TYPE_CLICK, sourcePage, pageName, toMap(keyValues));
    }

    private static void expose(String sourcePage, String pageName, Object... keyValues) {
        send(TYPE_EXPOSE, sourcePage, pageName, toMap(keyValues));
    }

    /** 异常事件：场景、业务、错误码、错误信息 */
    private static void exception(Map<String, ?> map) {
        try {
            JSONObject event = new JSONObject();
            event.put("exc_time", String.valueOf(System.currentTimeMillis()));
            event.put("netenv", NetworkUtil.getNetworkType(ZalneNiaApplication.getAppContext()));
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                Object value = entry.getValue();
                event.put(entry.getKey(), value == null ? "" : String.valueOf(value));
            }
            ZalneniaEventManager.addExceptionEvent(event.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void exception(String scn, String bid, String errCode, String msg) {
        exception(toMap("scn", scn, "bid", bid, "err_code", errCode, "msg", msg));
    }

    // ====== map 构造 ======

    public Map<String, String> buildSingleMap(String key, String value) {
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public Map<String, String> buildPairMap(String key1, String value1, String key2, String value2) {
        Map<String, String> map = buildSingleMap(key1, value1);
        map.put(key2, value2);
        return map;
    }

    public Map<String, String> buildTripleMap(String key1, String value1, String key2, String value2,
                                              String key3, String value3) {
        Map<String, String> map = buildPairMap(key1, value1, key2, value2);
        map.put(key3, value3);
        return map;
    }

    /** 影片步骤：爆米花 */
    public Map<String, String> buildMovieStepMap() {
        return buildSingleMap("step", "popcorn");
    }

    // ====== 点击事件 ======

    public void sendClick(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void sendClickEvent(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void sendClickFields(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void sendClickFields1(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void sendClickFields2(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void sendClickFields3(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void sendClickFields4(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void sendClickFields5(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void sendClickFields6(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void sendClickFields7(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void sendClickFields8(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void sendClickFields9(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void sendClickFields10(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void sendClickFields11(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void sendClickFields12(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void sendClickFields13(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void reportEvent(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void reportClick(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void reportButtonClick(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void reportContentClick(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void reportDramaClick(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void reportFilmClick(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void reportMoreClick(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void reportSeasonClick(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void reportCollectionMoreClick(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void reportSearchResultClick(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void reportSearchMoreClick(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void reportSearchLikeClick(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void reportSearchButtonClick(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void reportPromoCardClick(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void reportPromoCardAndVipClick(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void reportCouponClick(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void trackButtonClick(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void logClick(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void logClick(String sourcePage, String pageName, Map<String, ?> map) {
        send(TYPE_CLICK, sourcePage, pageName, map);
    }

    public void logClickEvent(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void logBannerClick(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void logStepOneClick(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void logStepTwoClick(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void logSeasonClick(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void logDramaClick(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void sendClickFields20(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void trackSearchAction(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void trackItemClick(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void sendPopClick(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void onEvent(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void trackClick(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void reportClick(String sourcePage, String pageName, Map<String, ?> map) {
        send(TYPE_CLICK, sourcePage, pageName, map);
    }

    public void reportAppClick(String sourcePage, String pageName, Map<String, ?> map) {
        send(TYPE_CLICK, sourcePage, pageName, map);
    }

    public void trackClick(String sourcePage, String pageName, Map<String, ?> map) {
        send(TYPE_CLICK, sourcePage, pageName, map);
    }

    public void onButtonClick(String sourcePage, String pageName, Map<String, ?> map) {
        send(TYPE_CLICK, sourcePage, pageName, map);
    }

    public void sendClickWithMap(String sourcePage, String pageName, Map<String, ?> map) {
        send(TYPE_CLICK, sourcePage, pageName, map);
    }

    public void reportClickWithParams(String sourcePage, String pageName, Map<String, ?> map) {
        send(TYPE_CLICK, sourcePage, pageName, map);
    }

    public void sendAppEventLogClick(String pageName, Map<String, ?> map) {
        send(TYPE_CLICK, "", pageName, map);
    }

    public void sendClickSingle(String pageName, String value) {
        click("", pageName, "content", value);
    }

    public void sendClickEventType(String type) {
        click("", "", "type", type);
    }

    public void sendClickPageButton(String type, String phaseId, String button) {
        click("", "", "type", type, "phase_id", phaseId, "button", button);
    }

    /** 自动签到 */
    public void signIn(String type) {
        click("", "sign_in", "type", type);
    }

    public void reportReviewClick(String type, String phaseId, String button) {
        sendClickPageButton(type, phaseId, button);
    }

    public void sendClickJsonPage(String sourcePage, String pageName, String data) {
        sendJson(TYPE_CLICK, sourcePage, pageName, data);
    }

    public void reportGameAction(String sourcePage, String pageName, String data) {
        sendJson(TYPE_CLICK, sourcePage, pageName, data);
    }

    public void reportGamePage(String sourcePage, String pageName, String data) {
        sendJson(TYPE_CLICK, sourcePage, pageName, data);
    }

    public void reportH5Event(String sourcePage, String pageName, String data) {
        sendJson(TYPE_CLICK, sourcePage, pageName, data);
    }

    // ====== 曝光事件 ======

    public void trackEvent(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void reportClickEvent(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void reportPageClickEvent(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void trackAudioAlbumClick(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void trackAudioSongClick(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void trackFilmClick(String sourcePage, String pageName, Object... keyValues) {
        click(sourcePage, pageName, keyValues);
    }

    public void event(String sourcePage, String pageName, Object... keyValues) {
        expose(sourcePage, pageName, keyValues);
    }

    public void trackResultShow(String sourcePage, String pageName, Object... keyValues) {
        expose(sourcePage, pageName, keyValues);
    }

    public void reportSearchResult(String sourcePage, String pageName, Object... keyValues) {
        expose(sourcePage, pageName, keyValues);
    }

    public void trackShow(String sourcePage, String pageName, Object... keyValues) {
        expose(sourcePage, pageName, keyValues);
    }

    public void trackExposure(String sourcePage, String pageName, Object... keyValues) {
        expose(sourcePage, pageName, keyValues);
    }

    public void reportDialogShow(String sourcePage, String pageName) {
        expose(sourcePage, pageName);
    }

    public void reportExposure(String sourcePage, String pageName, Map<String, ?> map) {
        send(TYPE_EXPOSE, sourcePage, pageName, map);
    }

    public void sendExposePage(String sourcePage, String pageName) {
        expose(sourcePage, pageName);
    }

    public void sendExposeCurrentPage(String pageName) {
        expose("", pageName);
    }

    public void reportPage(String sourcePage, String pageName) {
        expose(sourcePage, pageName);
    }

    public void reportExpose(String sourcePage, String pageName) {
        expose(sourcePage, pageName);
    }

    public void sendExposePhase(String type, String phaseId) {
        expose("", "", "type", type, "phase_id", phaseId);
    }

    public void sendExposeFields1(String sourcePage, String pageName, Object... keyValues) {
        expose(sourcePage, pageName, keyValues);
    }

    public void sendExposeFields2(String sourcePage, String pageName, Object... keyValues) {
        expose(sourcePage, pageName, keyValues);
    }

    public void sendExposeFields3(String sourcePage, String pageName, Object... keyValues) {
        expose(sourcePage, pageName, keyValues);
    }

    public void sendExposeFields4(String sourcePage, String pageName, Object... keyValues) {
        expose(sourcePage, pageName, keyValues);
    }

    public void sendExposeFields5(String sourcePage, String pageName, Object... keyValues) {
        expose(sourcePage, pageName, keyValues);
    }

    public void sendExposeFields6(String sourcePage, String pageName, Object... keyValues) {
        expose(sourcePage, pageName, keyValues);
    }

    public void sendExposeFields7(String sourcePage, String pageName, Object... keyValues) {
        expose(sourcePage, pageName, keyValues);
    }

    public void sendExposeFields8(String sourcePage, String pageName, Object... keyValues) {
        expose(sourcePage, pageName, keyValues);
    }

    public void sendExposeFields9(String sourcePage, String pageName, Object... keyValues) {
        expose(sourcePage, pageName, keyValues);
    }

    public void sendExposeFields10(String sourcePage, String pageName, Object... keyValues) {
        expose(sourcePage, pageName, keyValues);
    }

    public void reportPageView(String sourcePage, String pageName, Object... keyValues) {
        expose(sourcePage, pageName, keyValues);
    }

    public void reportPageShow(String sourcePage, String pageName, Object... keyValues) {
        expose(sourcePage, pageName, keyValues);
    }

    public void reportPageEvent(String sourcePage, String pageName, Object... keyValues) {
        expose(sourcePage, pageName, keyValues);
    }

    public void reportPromoCardShow(String sourcePage, String pageName, Object... keyValues) {
        expose(sourcePage, pageName, keyValues);
    }

    public void reportPromoCardAndVipShow(String sourcePage, String pageName, Object... keyValues) {
        expose(sourcePage, pageName, keyValues);
    }

    public void reportCouponShow(String sourcePage, String pageName, Object... keyValues) {
        expose(sourcePage, pageName, keyValues);
    }

    public void trackPageShow(String sourcePage, String pageName, Object... keyValues) {
        expose(sourcePage, pageName, keyValues);
    }

    public void logExposureEvent(String sourcePage, String pageName, Object... keyValues) {
        expose(sourcePage, pageName, keyValues);
    }

    public void logPopupExposure(String sourcePage, String pageName, Object... keyValues) {
        expose(sourcePage, pageName, keyValues);
    }

    public void logPageShow(String sourcePage, String pageName, Object... keyValues) {
        expose(sourcePage, pageName, keyValues);
    }

    public void logPageEvent(String sourcePage, String pageName, Object... keyValues) {
        expose(sourcePage, pageName, keyValues);
    }

    public void logSearchResult(String sourcePage, String pageName, Object... keyValues) {
        expose(sourcePage, pageName, keyValues);
    }

    public void sendPopExpose(String sourcePage, String pageName, Object... keyValues) {
        expose(sourcePage, pageName, keyValues);
    }

    public void sendExposureFields(String sourcePage, String pageName, Object... keyValues) {
        expose(sourcePage, pageName, keyValues);
    }

    public void reportExpose(String sourcePage, String pageName, Map<String, ?> map) {
        send(TYPE_EXPOSE, sourcePage, pageName, map);
    }

    public void reportPageView(String sourcePage, String pageName, Map<String, ?> map) {
        send(TYPE_EXPOSE, sourcePage, pageName, map);
    }

    public void trackPageShow(String sourcePage, String pageName, Map<String, ?> map) {
        send(TYPE_EXPOSE, sourcePage, pageName, map);
    }

    public void onPageShow(String sourcePage, String pageName, Map<String, ?> map) {
        send(TYPE_EXPOSE, sourcePage, pageName, map);
    }

    public void sendAppEventLogShow(String pageName, Map<String, ?> map) {
        send(TYPE_EXPOSE, "", pageName, map);
    }

    public void logExposure(String sourcePage, String pageName, Map<String, ?> map) {
        send(TYPE_EXPOSE, sourcePage, pageName, map);
    }

    public void sendExposeWithMap(String sourcePage, String pageName, Map<String, ?> map) {
        send(TYPE_EXPOSE, sourcePage, pageName, map);
    }

    public void reportExposeWithParams(String sourcePage, String pageName, Map<String, ?> map) {
        send(TYPE_EXPOSE, sourcePage, pageName, map);
    }

    public void sendExposeJsonPage(String sourcePage, String pageName, String data) {
        sendJson(TYPE_EXPOSE, sourcePage, pageName, data);
    }

    public void reportGameEvent(String sourcePage, String pageName, String data) {
        sendJson(TYPE_EXPOSE, sourcePage, pageName, data);
    }

    // ====== 异常事件 ======

    public void sendExceptionEvent(String scn, String bid, String errCode, String msg) {
        exception(scn, bid, errCode, msg);
    }

    public void reportError(String scn, String bid, String errCode, String msg) {
        exception(scn, bid, errCode, msg);
    }

    public void sendErrorEvent(String scn, String bid, String errCode, String msg) {
        exception(scn, bid, errCode, msg);
    }

    public void reportIssue(String scn, String bid, String errCode, String msg) {
        exception(scn, bid, errCode, msg);
    }

    public void report(String scn, String bid, String errCode, String msg) {
        exception(scn, bid, errCode, msg);
    }

    public void reportLoadError(String scn, String bid, String errCode, String msg) {
        exception(scn, bid, errCode, msg);
    }

    public void reportOperate(String scn, String bid, String errCode, String msg) {
        exception(scn, bid, errCode, msg);
    }

    /** 错误日志上报：前端传来的 json 串 */
    public void reportH5Error(String sourcePage, String scn, String data) {
        exception(toMap("scn", scn, "bid", sourcePage, "msg", data));
    }

    public void sendExceptionMap(Map<String, ?> map) {
        exception(map);
    }

    // ====== 用户行为上报 ======

    /** udid 全局埋点，直接交给服务端 */
    public void reportUdAct2(Map<String, Object> params) {
        RetrofitManager.getInstance().reportUdAct(params, new ZalneniaObserver<MsgInfo>());
    }
}
