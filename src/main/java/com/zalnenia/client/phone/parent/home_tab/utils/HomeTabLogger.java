/*
 * Collects exposure analytics for the parent home feed and sends them through EventLogReporter.
 * Items enter through handleEntries, and dispatchHomeEntry routes each one by the current scroll
 * state. While the list is idle, records go to a static list that a delayed Handler message
 * flushes after about 500 ms. While the list scrolls, records are grouped in a content list by
 * section sub-type and flushed when the sub-type changes or scrolling stops; home_banner items are
 * instead exposed at once. A shared reportedKeys map lets each key be reported only once per
 * instance on every path, so setPageInfo and bindScrollListener should run before entries arrive.
 */
package com.zalnenia.client.phone.parent.home_tab.utils;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.utils.AnalyticsEvents;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.library.bean.log.AppLogHomeTabEntity;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.bean.parent.home.HomeRecommendEntity;
import com.zalnenia.library.bean.parent.home.HomeReportEntity;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HomeTabLogger {
    /**
     * Shared instance, created on the first getInstance call and returned by every later call.
     */
    private static HomeTabLogger instance;

    /**
     * Updated only by the scroll listener, and it starts as idle, so entries that arrive before
     * any scroll event take the static, delayed-flush path.
     */
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    private String pageName;
    private String pageId;

    private String currentSubType;//当前需要加入列表的首页版块子类型，负责记录新的
    /**
     * Starts null, so the first scrolling entry takes the TextUtil.isEmpty branch in
     * dispatchHomeEntry and starts a new group instead of flushing.
     */
    private String compareSubType; //用于比较的首页版块子类型，负责记录老的

    /**
     * The message code used by the delayed check that flushes the static list.
     */
    private final int checkSendWhat = 2;
    /**
     * addToStaticList sets this false on entry and true once the entry has been handled. An
     * unsupported data type leaves it false, and the pending check then skips the flush.
     */
    private boolean handlerComplete = false;


    /**
     * Handler(Callback) binds to the Looper of the thread that creates the instance, so this class
     * must be constructed on a thread that has one, normally the main thread.
     */
    @SuppressLint("HandlerLeak")
    private final Handler sendHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Each idle entry posts its own delayed check message. The first one to fire removes
            // the rest, so a burst of entries ends in one flush: three entries within 500 ms queue
            // three messages, the first sends all three records and the other two are dropped.
            if (msg.what == checkSendWhat) {
                if (sendHandler.hasMessages(checkSendWhat)) {
                    Log.e("sendLog", "---handleMessage---removeMessages--MSG_WHAT_CHECK_SEND---");
                    sendHandler.removeMessages(checkSendWhat);
                }
                Log.e("sendLog", "---handleMessage---isHandlerComplete: " + handlerComplete);
                // The list is cleared after the flush so that a later check message does not send
                // the same records again.
                if (handlerComplete) {
                    flushStaticList(1);
                    clearStaticList();
                    handlerComplete = false;
                }
            }
            // Returning false passes the message on to Handler.handleMessage, which does nothing
            // in the base class.
            return false;
        }
    });

    /**
     * Records gathered while scrolling; they are sent by flushContentList and only removed by
     * clearContentList.
     */
    private final List<AppLogHomeTabEntity> contentLogList = new ArrayList<>();
    /**
     * Records gathered while idle; the Handler check flushes them.
     */
    private final List<AppLogHomeTabEntity> staticLogList = new ArrayList<>();

    /**
     * Used as a set, with each key stored as its own value. All three recording paths share it, so
     * a key seen while idle is never reported again while scrolling, and nothing in this class
     * ever clears it.
     */
    private final Map<String, String> reportedKeys = new HashMap<>();


    //----------清空暂存数据List----------

    private void clearContentList() {
        if (!contentLogList.isEmpty()) {
            Log.e("sendLog", "-----------cleanListAction----------");
            contentLogList.clear();
        }
    }

    private void clearStaticList() {
        if (!staticLogList.isEmpty()) {
            Log.e("sendLog", "-----------cleanStaticListAction----------");
            staticLogList.clear();
        }
    }

    public HomeTabLogger() {
    }

    /**
     * Returns the same shared instance after the first call; the null test is repeated inside the
     * class lock before the instance is created.
     */
    public static HomeTabLogger getInstance() {
        if (instance == null) {
            synchronized (HomeTabLogger.class) {
                if (instance == null) {
                    instance = new HomeTabLogger();
                }
            }
        }

        return instance;
    }


    //****************埋点上报部分****************


    private String getContentName(AppLogHomeTabEntity entity) {
        // A null record gives an empty string, so the flush still sends the event with a blank
        // field.
        if (entity == null) {
            return "";
        }
        return TextUtil.renderString(entity.getContent_name());
    }

    private String getContentPosition(AppLogHomeTabEntity entity) {
        if (entity == null) {
            return "";
        }

        return TextUtil.renderString(entity.getContent_position());
    }

    private String getBannerTitle(SectionSubListEntity subListEntity) {
        if (subListEntity == null) {
            return "";
        }

        return TextUtil.renderString(subListEntity.getTitle());
    }

    /**
     * Maps a section sub-type to a fixed plate label, testing the cases in order so the first
     * match wins. For example, home_level_rcmd gives "Level" and any unknown sub-type or null
     * entity gives "". This label is the content_name for static sub-list records and immediate
     * banner exposures.
     */
    private String getPlateType(ParentHomeEntity homeEntity) {
        String plateTypeName;
        if (isWeekGainEntity(homeEntity)) {
            plateTypeName = "report";
        } else if (isDayRecommendEntity(homeEntity)) {
            plateTypeName = "plan";

        } else if (isChannelEntity(homeEntity)) {
            plateTypeName = "channel";

        } else if (isBannerEntity(homeEntity)) {
            plateTypeName = "banner";

        } else if (isLevelEntity(homeEntity)) {
            plateTypeName = "Level";

        } else if (isPlaylistEntity(homeEntity)) {
            plateTypeName = "playlist";
        } else {
            plateTypeName = "";
        }
        return plateTypeName;
    }

    //----------添加事件数据List----------

    private void addToContentList(String key, Object dataObj, ParentHomeEntity homeEntity, int position) {
        // Only sub-list items are recorded here; any other data is logged and dropped without
        // using up its key.
        if (dataObj instanceof SectionSubListEntity) {
            SectionSubListEntity entity = (SectionSubListEntity) dataObj;
            // Placeholder items are rejected before the key is stored, so they never block a real
            // item that has the same key.
            if (entity.isFalseData()) {
                Log.e("sendLog", "-----------handlerData-------isFalseData()----");
                return;
            }

            if (reportedKeys.containsKey(key)) {
                Log.e("sendLog", "-----------handlerData-------.containsKey(key)----");
                return;
            }

            reportedKeys.put(key, key);

            // Sends an ad event with pageId as the page argument, once per key; reportBannerAd
            // itself limits this to home_banner sections.
            reportBannerAd(pageId, homeEntity, entity);

            AppLogHomeTabEntity appLogHomeTab = new AppLogHomeTabEntity();
            appLogHomeTab.setContent_name(TextUtil.renderString(homeEntity.getTitle()));
            // The position is taken from the section's plate index, not from the position
            // argument, which is only logged below.
            appLogHomeTab.setContent_position(String.valueOf(homeEntity.getPlateIndex()));
            appLogHomeTab.setBanner_name(TextUtil.renderString(entity.getTitle()));
            appLogHomeTab.setBanner_position(String.valueOf(entity.getPosition()));

            contentLogList.add(appLogHomeTab);

            Log.e("sendLog", "---handlerData--content_name: " + TextUtil.renderString(homeEntity.getTitle()));
            Log.e("sendLog", "---handlerData--content_position: " + position);

            Log.e("sendLog", "---handlerData--bannerId: " + TextUtil.renderString(entity.getId()));
            Log.e("sendLog", "---handlerData--banner_name: " + TextUtil.renderString(entity.getTitle()));
            Log.e("sendLog", "---handlerData--banner_position: " + entity.getPosition());
        } else {
            Log.e("sendLog", "-----------handlerData----error------");
        }
    }

    /**
     * Records idle-time items of three kinds: sub-list items, report entities and recommend
     * entities. A duplicate key or placeholder data still marks the work as complete, so records
     * already pending are flushed by the check message.
     */
    private void addToStaticList(String key, Object dataObj, ParentHomeEntity homeEntity, int position) {
        Log.e("sendLog", "-----------handlerDataInStateList-------homeEntity.getType(): " + TextUtil.renderString(homeEntity.getSubType()));
        Log.e("sendLog", "-----------handlerDataInStateList-------key: " + TextUtil.renderString(key));

        handlerComplete = false;

        boolean isSubList = dataObj instanceof SectionSubListEntity;
        if (isSubList && ((SectionSubListEntity) dataObj).isFalseData()) {
            Log.e("sendLog", "-----------handlerDataInStateList-------HOME_BANNER--isFalseData--return--");
            handlerComplete = true;
            return;
        }

        if (reportedKeys.containsKey(key)) {
            Log.e("sendLog", "-----------handlerDataInStateList-------.containsKey(key)----");
            handlerComplete = true;
            return;
        }
        // The key is stored before the type checks, so an unsupported data type still uses up its
        // key even though nothing is recorded for it.
        reportedKeys.put(key, key);

        // In this branch content_name is the plate label, not the section title. For example, a
        // home_banner section with plate index 0 and an item at position 2 gives "banner", "0" and
        // "2".
        if (isSubList) {
            SectionSubListEntity subListEntity = (SectionSubListEntity) dataObj;

            AppLogHomeTabEntity appLogHomeTab = new AppLogHomeTabEntity();
            appLogHomeTab.setContent_name(getPlateType(homeEntity));
            appLogHomeTab.setContent_position(String.valueOf(homeEntity.getPlateIndex()));
            appLogHomeTab.setBanner_name(TextUtil.renderString(subListEntity.getTitle()));
            appLogHomeTab.setBanner_position(String.valueOf(subListEntity.getPosition()));

            staticLogList.add(appLogHomeTab);

            Log.e("sendLog", "---handlerDataInStateList--content_name: " + TextUtil.renderString(homeEntity.getTitle()));
            Log.e("sendLog", "---handlerDataInStateList--content_position: " + homeEntity.getPlateIndex());

            Log.e("sendLog", "---handlerDataInStateList--bannerId: " + TextUtil.renderString(subListEntity.getId()));
            Log.e("sendLog", "---handlerDataInStateList--banner_name: " + TextUtil.renderString(subListEntity.getTitle()));
            Log.e("sendLog", "---handlerDataInStateList--banner_position: " + subListEntity.getPosition());

            handlerComplete = true;
        } else if (dataObj instanceof HomeReportEntity) {
            HomeReportEntity reportEntity = (HomeReportEntity) dataObj;

            AppLogHomeTabEntity appLogHomeTab = new AppLogHomeTabEntity();
            appLogHomeTab.setContent_name(TextUtil.renderString(homeEntity.getTitle()));
            appLogHomeTab.setContent_position(String.valueOf(homeEntity.getPlateIndex()));
            appLogHomeTab.setBanner_name("report");
            appLogHomeTab.setBanner_position(String.valueOf(1));
            staticLogList.add(appLogHomeTab);

            Log.e("sendLog", "---handlerDataInStateList--content_name: " + TextUtil.renderString(homeEntity.getTitle()));
            Log.e("sendLog", "---handlerDataInStateList--content_position: " + homeEntity.getPlateIndex());

            handlerComplete = true;
        } else if (dataObj instanceof HomeRecommendEntity) {
            HomeRecommendEntity recommendEntity = (HomeRecommendEntity) dataObj;

            AppLogHomeTabEntity appLogHomeTab = new AppLogHomeTabEntity();
            appLogHomeTab.setContent_name(TextUtil.renderString(homeEntity.getTitle()));
            appLogHomeTab.setContent_position(String.valueOf(homeEntity.getPlateIndex()));
            appLogHomeTab.setBanner_name("plan");
            appLogHomeTab.setBanner_position(String.valueOf(1));
            staticLogList.add(appLogHomeTab);

            Log.e("sendLog", "---handlerDataInStateList--content_name: " + TextUtil.renderString(homeEntity.getTitle()));
            Log.e("sendLog", "---handlerDataInStateList--content_position: " + homeEntity.getPlateIndex());

            handlerComplete = true;
        } else {
            Log.e("sendLog", "-----------handlerDataInStateList----error------");
        }
    }

    //----------是否drag状态下发送曝光点击事件----------

    private void exposeBannerData(String key, Object o, ParentHomeEntity homeEntity, int position) {
        // Sends one exposure event straight away instead of batching it. The key is stored before
        // the type test, so data that is not a sub-list item uses up its key without sending
        // anything.
        Log.e("sendLog", "-----------handlerExposureBannerData-------11---");

        if (reportedKeys.containsKey(key)) {
            Log.e("sendLog", "-----------handlerExposureBannerData-------.containsKey(key)----position: " + position);
            return;
        }
        reportedKeys.put(key, key);

        if (o instanceof SectionSubListEntity) {
            SectionSubListEntity subListEntity = (SectionSubListEntity) o;
            Log.e("sendLog", "-----------handlerExposureBannerData-------22---subListEntity.getPosition(): " + subListEntity.getPosition());

            EventLogReporter.getInstance().sendExposeFields4(TextUtil.renderString(pageName), TextUtil.renderString(pageId), "content_name", getPlateType(homeEntity),
                    "content_position", String.valueOf(homeEntity.getPlateIndex()),
                    "banner_name", getBannerTitle(subListEntity), "banner_position", subListEntity.getPosition());
        }
    }

    //----------判断是否是特殊Item类型----------

    private static boolean isChannelEntity(ParentHomeEntity homeEntity) {
        // Each of these tests compares the section sub-type with one fixed code; a null entity
        // gives false.
        return homeEntity != null && "home_chan_site".equals(TextUtil.renderString(homeEntity.getSubType()));
    }

    private static boolean isBannerEntity(ParentHomeEntity homeEntity) {
        return homeEntity != null && "home_banner".equals(TextUtil.renderString(homeEntity.getSubType()));
    }

    private static boolean isLevelEntity(ParentHomeEntity homeEntity) {
        return homeEntity != null && "home_level_rcmd".equals(TextUtil.renderString(homeEntity.getSubType()));
    }

    private static boolean isPlaylistEntity(ParentHomeEntity homeEntity) {
        return homeEntity != null && "home_playlist_rcmd".equals(TextUtil.renderString(homeEntity.getSubType()));
    }

    private static boolean isWeekGainEntity(ParentHomeEntity homeEntity) {
        return homeEntity != null && "home_week_gain".equals(TextUtil.renderString(homeEntity.getSubType()));
    }

    private static boolean isDayRecommendEntity(ParentHomeEntity homeEntity) {
        return homeEntity != null && "home_day_rcmd".equals(TextUtil.renderString(homeEntity.getSubType()));
    }

    //****************数据处理部分****************


    private void dispatchHomeEntry(String key, Object dataObj, Object homeObj, int position) {
        // Home objects that are not ParentHomeEntity are ignored without any log output.
        Log.e("sendLog", "----------------------**************************------------------------");
        Log.e("sendLog", "scrollState: " + scrollState);
        if (homeObj instanceof ParentHomeEntity) {
            ParentHomeEntity homeEntity = (ParentHomeEntity) homeObj;
            currentSubType = TextUtil.renderString(homeEntity.getSubType());
            Log.e("sendLog", "SubType: " + currentSubType);
            Log.e("sendLog", "CompareSubTypeKey: " + compareSubType);

            // While idle, every entry schedules a check 500 ms later, so the static flush waits
            // until entries stop arriving.
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                //默认暂存头图等固定模块
                addToStaticList(key, dataObj, homeEntity, position);
                sendHandler.sendEmptyMessageDelayed(checkSendWhat, 500L);
            } else {
                // A banner seen during a scroll first flushes the records already grouped, so they
                // are sent ahead of the banner's own exposure.
                if (homeEntity.getSubType().equals("home_banner")) {
                    if (dataObj instanceof SectionSubListEntity) {
                        if (((SectionSubListEntity) dataObj).isFalseData()) {
                            //瀑布流收尾异常数据不处理
                            Log.e("sendLog", "--HOME_BANNER--isFalseData--return--");
                            return;
                        }
                    }

                    if (!contentLogList.isEmpty()) {
                        Log.e("sendLog", "--FEED_VIDEO--has--data---");
                        flushContentList(2);
                        clearContentList();//发送list里面之前的数据
                    }
                    exposeBannerData(key, dataObj, homeEntity, position);
                } else if (!currentSubType.equals(compareSubType)) {
                    if (TextUtil.isEmpty(compareSubType)) {
                        Log.e("sendLog", "plateId--isEmpty()----add--to--List---");
                        addToContentList(key, dataObj, homeEntity, position);
                        compareSubType = currentSubType;
                    } else {
                        Log.e("sendLog", "--handlerListToSend--11--mCurrentSubTypeKey: " + currentSubType);
                        flushContentList(1);
                        clearContentList();

                        // compareSubType is updated before the add so that the next item of the
                        // same section falls into the else branch and joins this group.
                        compareSubType = currentSubType;
                        addToContentList(key, dataObj, homeEntity, position);
                        Log.e("sendLog", "--handlerListToSend--22---mCurrentSubTypeKey: " + currentSubType);
                    }
                } else {
                    //相同放入列表暂存
                    addToContentList(key, dataObj, homeEntity, position);
                    Log.e("sendLog", "homeEntity.getId() : " + homeEntity.getId() + "--position: " + position + "--add--to--List---");
                }
            }
            Log.e("sendLog", "----------------------**************************------------------------");
        }
    }

    /**
     * Every map entry is dispatched as one item, with the map's "homeEntity" value as its section.
     * The map keys act as the deduplication keys, so a caller must give each item its own key.
     */
    public void handleEntries(Map<String, Object> entries, int position) {
        Iterator<Map.Entry<String, Object>> iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            String key = entry.getKey();
            Object value = entries.get(entry.getKey());
            Object homeEntity = entries.get("homeEntity");
            dispatchHomeEntry(key, value, homeEntity, position);
        }
    }

    //****************构造外部方法部分****************

    public void setPageInfo(String pageName, String pageId){
        // Page fields are read when a flush runs, not when a record is added, so changing them
        // also changes the page fields of records already pending.
        this.pageName = pageName;
        this.pageId = pageId;
    }

    /**
     * Each call adds one more listener to the RecyclerView. A null view is ignored, and
     * scrollState then stays at whatever value it last had.
     */
    public void bindScrollListener(RecyclerView recyclerView) {
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    scrollState = newState;
                    Log.e("sendLog", "---onScrollStateChanged---newState: " + newState);
                    // Once scrolling stops, grouped records are flushed and cleared; the static
                    // list is left to its Handler check.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !contentLogList.isEmpty()) {
                        flushContentList(1);
                        clearContentList();
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }
    }

    //右上角
    public void reportTopRightAd(String pageName, SectionSubListEntity entity) {
        // Sends a click-type content event for the top-right ad; a null entity sends nothing.
        if (entity == null) {
            return;
        }

        AnalyticsEvents.reportContentSkip(pageName, "ad",
                String.valueOf(entity.getAdBannerId()), TextUtil.renderString(entity.getTitle()), "首页右上角", TextUtil.renderString(entity.getAdCoverUrl()), "点击" ,
                TextUtil.renderString(entity.getAdLinkTyName()), TextUtil.renderString(entity.getAdLink()));
    }

    //首页banner
    public void reportBannerAd(String pageName, ParentHomeEntity homeEntity, SectionSubListEntity detailEntity) {
        // Only home_banner sections send the ad event, and for those detailEntity must not be null
        // because its fields are read directly.
        if (homeEntity == null) {
            return;
        }
        if (homeEntity.getSubType().equals("home_banner")) {
            AnalyticsEvents.reportContentEvent(pageName, "ad",
                    String.valueOf(detailEntity.getAdBannerId()), TextUtil.renderString(detailEntity.getTitle()), "首页banner", TextUtil.renderString(detailEntity.getAdCoverUrl())
                    , TextUtil.renderString(detailEntity.getAdLinkTyName()), TextUtil.renderString(detailEntity.getAdLink()));
        }

    }


    //****************发送处理部分****************

    public void flushContentList(int type) {
        // Sends every pending record in list order but does not clear the list, so a caller that
        // skips clearContentList would send the same records again next time. The type value is
        // only logged.
        Log.e("sendLog", "-----------handlerListToSend----------type: " + type);

        if (contentLogList.isEmpty()) {
            return;
        }
        Log.e("sendLog", "-----------handlerListToSend----------list.size(): " + contentLogList.size());


        for (int i = 0; i < contentLogList.size(); i++) {
            AppLogHomeTabEntity entity = contentLogList.get(i);

            EventLogReporter.getInstance().sendExposeFields4(TextUtil.renderString(pageName), TextUtil.renderString(pageId), "content_name", getContentName(entity),
                    "content_position", getContentPosition(entity), "banner_name", entity.getBanner_name(), "banner_position", entity.getBanner_position());
        }
    }


    /**
     * Works the same way as flushContentList but on the static list; the Handler callback clears
     * that list after calling this.
     */
    public void flushStaticList(int type) {
        Log.e("sendLog", "-----------handlerStaticListToSend----------type: " + type);

        if (staticLogList.isEmpty()) {
            return;
        }
        Log.e("sendLog", "-----------handlerStaticListToSend----------staticList.size():" + staticLogList.size());

        for (int i = 0; i < staticLogList.size(); i++) {
            AppLogHomeTabEntity staticEntity = staticLogList.get(i);

            EventLogReporter.getInstance().sendExposeFields4(TextUtil.renderString(pageName), TextUtil.renderString(pageId), "content_name", getContentName(staticEntity),
                    "content_position", getContentPosition(staticEntity), "banner_name", staticEntity.getBanner_name(), "banner_position", staticEntity.getBanner_position());
        }
    }


}
