/*
 * Collects exposure events for strategy home rows and sends them through EventLogReporter, each
 * tagged with the entry id and name from setPageInfo. Callers pass a map of visible items to
 * handleExposureMap, and each item takes one of three paths. Carousel sub-entries are sent at
 * once. Rows seen while the list is idle go into staticExposureList, which a delayed Handler
 * message flushes. Rows seen while scrolling go into pendingExposureList, which is flushed
 * whenever the row type changes. loggedKeys is shared by all paths and never cleared, so each key
 * is reported at most once per tracker. scrollState comes from the listener that addScrollListener
 * installs and stays 0 until one is added.
 */
package com.zalnenia.client.phone.parent.strategy.home.utils;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.library.bean.log.AppLogHomeTabEntity;
import com.zalnenia.library.bean.parent.strategy_home.StrategyHomeEntity;
import com.zalnenia.library.bean.parent.strategy_home.StrategySectionListEntity;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 攻略首页曝光上报
 */
public class StrategyExposureTracker {
    /**
     * Shared instance created lazily by getInstance; the public constructor also allows separate
     * instances.
     */
    private static StrategyExposureTracker instance;
    private String entryId;
    private String entryName;
    /**
     * currentSubType is the type of the row being handled; lastSubType is the type of the rows now
     * queued in pendingExposureList and is only updated while scrolling.
     */
    private String currentSubType;
    private String lastSubType;
    /**
     * Last RecyclerView scroll state reported by the listener; 0 is
     * RecyclerView.SCROLL_STATE_IDLE.
     */
    private int scrollState = 0;
    private final int checkMessageWhat = 2;
    /**
     * Set after a row has been handled on the idle path, or a placeholder banner skipped, and
     * tells the delayed message that staticExposureList may be sent.
     */
    private boolean handlerComplete = false;

    /**
     * Handle messages.
     */
    @SuppressLint("HandlerLeak")
    private final Handler exposureHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Each idle row posts a delayed check, and the first check to arrive drops the rest,
            // so a burst of rows gives one flush. For example, three rows handled while idle add
            // three entries and three messages; the first message removes the other two, sends the
            // three events, clears the list and resets the flag.
            if (msg.what == checkMessageWhat) {
                if (exposureHandler.hasMessages(checkMessageWhat)) {
                    Log.e("StrategyExposure", "---handleMessage---removeMessages--MSG_WHAT_CHECK_SEND---");
                    exposureHandler.removeMessages(checkMessageWhat);
                }
                Log.e("StrategyExposure", "---handleMessage---isHandlerComplete: " + handlerComplete);
                if (handlerComplete) {
                    sendStaticExposureList(1);
                    clearStaticExposureList();
                    handlerComplete = false;
                }
            }
            return false;
        }
    });

    private static boolean isBannerCarousel(StrategyHomeEntity entity) {
        return entity != null && "banner_carousel".equals(TextUtil.renderString(entity.getType()));
    }

    private static boolean isCarousel(StrategyHomeEntity entity) {
        return entity != null && "carousel".equals(TextUtil.renderString(entity.getType()));
    }

    private static boolean isQaRcmd(StrategyHomeEntity entity) {
        return entity != null && "qa_rcmd".equals(TextUtil.renderString(entity.getType()));
    }

    private static boolean isArticleIp(StrategyHomeEntity entity) {
        return entity != null && "article_ip".equals(TextUtil.renderString(entity.getType()));
    }

    /**
     * These getters return "" for a null entity instead of reading from it.
     */
    private String getContentName(AppLogHomeTabEntity tabEntity) {
        return tabEntity == null ? "" : TextUtil.renderString(tabEntity.getContent_name());
    }

    private String getContentPosition(AppLogHomeTabEntity tabEntity) {
        return tabEntity == null ? "" : TextUtil.renderString(tabEntity.getContent_position());
    }

    private String getEntityId(StrategySectionListEntity entity) {
        return entity == null ? "" : TextUtil.renderString(entity.getId());
    }

    private String getEntityTitle(StrategySectionListEntity entity) {
        return entity == null ? "" : TextUtil.renderString(entity.getTitle());
    }

    /**
     * 待发送的曝光数组
     */
    private final List<AppLogHomeTabEntity> pendingExposureList = new ArrayList<>();

    /**
     * Rows seen while idle, waiting for the delayed check message to send them.
     */
    private final List<AppLogHomeTabEntity> staticExposureList = new ArrayList<>();

    /**
     * Keys already reported on any path; the value repeats the key, and nothing removes entries.
     */
    private final Map<String, String> loggedKeys = new HashMap<>();

    public StrategyExposureTracker() {
    }

    public static StrategyExposureTracker getInstance() {
        // Returns the shared tracker, creating it on the first call.
        if (instance == null) {
            synchronized (StrategyExposureTracker.class) {
                instance = new StrategyExposureTracker();
            }
        }
        return instance;
    }

    /**
     * 清空待发送的曝光列表
     */
    private void clearExposureList() {
        // Empties the scroll-time list once its entries have been sent.
        if (!pendingExposureList.isEmpty()) {
            Log.e("StrategyExposure", "-----------cleanListAction----------");
            pendingExposureList.clear();
        }
    }

    private void clearStaticExposureList() {
        if (!staticExposureList.isEmpty()) {
            Log.e("StrategyExposure", "-----------cleanStaticListAction----------");
            staticExposureList.clear();
        }
    }

    /**
     * Maps a row type to the reported content name: banner_carousel to banner_recommend, qa_rcmd
     * to AQ, carousel to banner, and every other type, a null row included, to IP.
     */
    private String resolveContentName(StrategyHomeEntity homeEntity) {
        if (isBannerCarousel(homeEntity)) {
            return "banner_recommend";
        }
        if (isQaRcmd(homeEntity)) {
            return "AQ";
        }
        if (isCarousel(homeEntity)) {
            return "banner";
        }
        isArticleIp(homeEntity);
        return "IP";
    }

    private void handlerData(String key, StrategyHomeEntity homeEntity) {
        // Scroll-time path: records a row once per key and stores only its content name and plate
        // index; the event itself is sent later by sendExposureList.
        if (loggedKeys.containsKey(key)) {
            Log.e("StrategyExposure", "-----------handlerData-------.containsKey(key)----");
            return;
        }
        loggedKeys.put(key, key);
        AppLogHomeTabEntity tabEntity = new AppLogHomeTabEntity();
        tabEntity.setContent_name(resolveContentName(homeEntity));
        tabEntity.setContent_position(String.valueOf(homeEntity.getPlateIndex()));
        pendingExposureList.add(tabEntity);
        Log.e("StrategyExposure", "---handlerData--content_name: " + TextUtil.renderString(homeEntity.getTitle()));
        Log.e("StrategyExposure", "---handlerData--content_position: " + homeEntity.getPlateIndex());
    }

    private void handlerDataInStateList(String key, StrategyHomeEntity homeEntity) {
        Log.e("StrategyExposure", "-----------handlerDataInStateList-------homeEntity.getType(): "
                + TextUtil.renderString(homeEntity.getType()));
        Log.e("StrategyExposure", "-----------handlerDataInStateList-------key: "
                + TextUtil.renderString(key));
        // The flag ends true whether the key is new or already logged, so the delayed check still
        // flushes whatever is queued.
        handlerComplete = false;
        if (loggedKeys.containsKey(key)) {
            Log.e("StrategyExposure", "-----------handlerDataInStateList-------.containsKey(key)----");
            handlerComplete = true;
            return;
        }
        loggedKeys.put(key, key);
        AppLogHomeTabEntity tabEntity = new AppLogHomeTabEntity();
        tabEntity.setContent_name(resolveContentName(homeEntity));
        tabEntity.setContent_position(String.valueOf(homeEntity.getPlateIndex()));
        staticExposureList.add(tabEntity);
        Log.e("StrategyExposure", "---handlerDataInStateList--content_name: " + TextUtil.renderString(homeEntity.getTitle()));
        Log.e("StrategyExposure", "---handlerDataInStateList--content_position: " + homeEntity.getPlateIndex());
        handlerComplete = true;
    }

    /**
     * Routes one visible item. A StrategyHomeEntity row is queued on the idle path or the
     * scrolling path according to scrollState. A StrategySectionListEntity is a carousel sub-entry
     * and is reported at once with its banner fields.
     */
    private void handleExposureItem(String key, Object entity, Object homeEntity, int plateIndex) {
        Log.e("sendLog", "----------------------**************************------------------------");
        Log.e("sendLog", "scrollState: " + scrollState);
        Log.e("sendLog", "key: " + key);
        if (entity instanceof StrategyHomeEntity) {
            StrategyHomeEntity mHomeEntity = (StrategyHomeEntity) entity;
            currentSubType = TextUtil.renderString(mHomeEntity.getType());
            Log.e("StrategyExposure", "SubType: " + currentSubType);
            Log.e("StrategyExposure", "CompareSubTypeKey: " + lastSubType);
            // While the list is idle, every row goes to staticExposureList and a check is posted
            // 500 ms later.
            if (scrollState == 0) {
                handlerDataInStateList(key, mHomeEntity);
                exposureHandler.sendEmptyMessageDelayed(checkMessageWhat, 500);
            } else {
                // While scrolling, rows are grouped by type: when the type changes, the queued
                // group is sent and cleared before the new row is added. For example, carousel,
                // carousel, qa_rcmd first queue two carousel entries; the qa_rcmd row then sends
                // those two and starts a new group with itself.
                if (!currentSubType.equals(lastSubType)) {
                    if (TextUtil.isEmpty(lastSubType)) {
                        Log.e("StrategyExposure", "plateId--isEmpty()----add--to--List---");
                        handlerData(key, mHomeEntity);
                        lastSubType = currentSubType;
                    } else {
                        Log.e("StrategyExposure", "--handlerListToSend--11--mCurrentSubTypeKey: " + currentSubType);
                        sendExposureList(1);
                        clearExposureList();
                        lastSubType = currentSubType;
                        handlerData(key, mHomeEntity);
                        Log.e("StrategyExposure", "--handlerListToSend--22---mCurrentSubTypeKey: " + currentSubType);
                    }
                } else {
                    handlerData(key, mHomeEntity);
                    Log.e("StrategyExposure", "homeEntity.getId() : " + mHomeEntity.getId() + "--add--to--List---");
                }
            }
            Log.e("StrategyExposure", "----------------------**************************------------------------");
        } else if (entity instanceof StrategySectionListEntity) {
            StrategySectionListEntity bannerEntity = (StrategySectionListEntity) entity;
            // Placeholder sub-entries are skipped without recording their key, but they still mark
            // the idle path as complete.
            if (bannerEntity.isFalseData()) {
                Log.e("StrategyExposure", "-----------handlerDataInStateList-------HOME_BANNER--isFalseData--return--");
                handlerComplete = true;
                return;
            }
            if (loggedKeys.containsKey(key)) {
                Log.e("StrategyExposure", "-----------handlerData-------.containsKey(key)----");
                return;
            }
            loggedKeys.put(key, key);
            // Without a StrategyHomeEntity under the map's homeEntity key, position 0 and content
            // name IP are reported.
            int plateIndex1 = 0;
            StrategyHomeEntity mHomeEntity = null;
            if (homeEntity instanceof StrategyHomeEntity) {
                mHomeEntity = (StrategyHomeEntity) homeEntity;
                plateIndex1 = mHomeEntity.getPlateIndex();
            }
            Log.e("StrategyExposure", "-----------postAppExposeLog--banner--");
            EventLogReporter.getInstance().sendExposeFields5(TextUtil.renderString(entryId),
                    TextUtil.renderString(entryName),
                    "content_name", resolveContentName(mHomeEntity),
                    "content_position", String.valueOf(plateIndex1),
                    "content_id", getEntityId(bannerEntity),
                    "banner_name", getEntityTitle(bannerEntity),
                    "banner_position", bannerEntity.getPosition());
        }
    }

    /**
     * 上报单个轮播图的曝光，同一个id只上报一次
     */
    public void exposeBannerData(StrategySectionListEntity subListEntity, StrategyHomeEntity homeEntity, int plateIndex) {
        Log.e("StrategyExposure", "-----------handlerExposureBannerData-----");
        // Reports one carousel sub-entry keyed by its id, at most once. homeEntity must be
        // non-null because its plate index is read directly.
        if (subListEntity == null) {
            return;
        }
        String key = TextUtil.renderString(subListEntity.getId());
        Log.e("StrategyExposure", "-----------handlerExposureBannerData-----key: " + key);
        if (loggedKeys.containsKey(key)) {
            Log.e("StrategyExposure", "-----------handlerExposureBannerData-------.containsKey(key)----plateIndex: " + plateIndex);
            return;
        }
        loggedKeys.put(key, key);
        Log.e("StrategyExposure", "-----------handlerExposureBannerData-------22---subListEntity.getPosition(): " + subListEntity.getPosition());
        EventLogReporter.getInstance().sendExposeFields5(TextUtil.renderString(entryId),
                TextUtil.renderString(entryName),
                "content_name", resolveContentName(homeEntity),
                "content_position", String.valueOf(homeEntity.getPlateIndex()),
                "content_id", getEntityId(subListEntity),
                "banner_name", getEntityTitle(subListEntity),
                "banner_position", subListEntity.getPosition());
    }

    /**
     * 把待发送列表发送到数据端
     */
    public void sendExposureList(int type) {
        // Sends one event per queued entry without clearing the list; callers clear it afterwards.
        // The type argument is only logged.
        Log.e("StrategyExposure", "-----------handlerListToSend----------type: " + type);
        if (!pendingExposureList.isEmpty()) {
            Log.e("StrategyExposure", "-----------handlerListToSend----------list.size(): " + pendingExposureList.size());
            AppLogHomeTabEntity entity;
            for (int i = 0; i < pendingExposureList.size(); i++) {
                entity = pendingExposureList.get(i);
                EventLogReporter.getInstance().sendExposeFields2(TextUtil.renderString(entryId),
                        TextUtil.renderString(entryName),
                        "content_name", getContentName(entity),
                        "content_position", getContentPosition(entity));
            }
        }
    }

    /**
     * Works like sendExposureList but for the idle list; the Handler clears that list after
     * sending.
     */
    public void sendStaticExposureList(int type) {
        Log.e("StrategyExposure", "-----------handlerStaticListToSend----------type: " + type);
        if (!staticExposureList.isEmpty()) {
            Log.e("StrategyExposure", "-----------handlerStaticListToSend----------staticList.size():" + staticExposureList.size());
            AppLogHomeTabEntity entity;
            for (int i = 0; i < staticExposureList.size(); i++) {
                entity = staticExposureList.get(i);
                EventLogReporter.getInstance().sendExposeFields2(TextUtil.renderString(entryId),
                        TextUtil.renderString(entryName),
                        "content_name", getContentName(entity),
                        "content_position", getContentPosition(entity));
            }
        }
    }

    public void handleExposureMap(Map<String, Object> exposureMap, int plateIndex) {
        // Each entry key serves as the exposure key. The value under homeEntity is looked up for
        // every entry and is also processed as an item in its own right.
        for (Map.Entry<String, Object> entry : exposureMap.entrySet()) {
            Object entity = exposureMap.get(entry.getKey());
            Object homeEntity = exposureMap.get("homeEntity");
            handleExposureItem(entry.getKey(), entity, homeEntity, plateIndex);
        }
    }

    /**
     * Call this before any reporting, since every event carries these values; unset values are
     * sent after renderString.
     */
    public void setPageInfo(String entryId, String entryName) {
        this.entryId = entryId;
        this.entryName = entryName;
    }

    /**
     * Only scroll state changes are tracked; a null view leaves scrollState as it is. Each call
     * adds another listener.
     */
    public void addScrollListener(RecyclerView recyclerView) {
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    scrollState = newState;
                    Log.e("StrategyExposure", "---onScrollStateChanged---newState: " + newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }
    }
}
