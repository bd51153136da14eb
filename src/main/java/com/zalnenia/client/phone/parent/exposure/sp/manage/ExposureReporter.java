/*
 * Collects exposure analytics for items bound in the parent home feed and sends them through
 * EventLogReporter, with ad items also reported through AnalyticsEvents. dispatchExposures hands
 * each entry of an item map to dispatchEntry, which picks a path from the scroll state and the
 * panel's subType. While the list is idle, items gather in stateList and a delayed Handler message
 * sends them as one event. Otherwise banner and feed-video items are sent at once, and other items
 * are grouped in pendingList by subType and sent when the subType changes. A shared key map stops
 * any key from being handled twice, and setChannelInfo should be called before dispatching because
 * every event reads the page and channel fields at send time.
 */
package com.zalnenia.client.phone.parent.exposure.sp.manage;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.AnalyticsEvents;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.prefs.SysConfigPrefs;
import com.zalnenia.library.bean.log.AppLogChildEntity;
import com.zalnenia.library.bean.log.AppLogPassEntity;
import com.zalnenia.library.bean.parent.FeedVideoEntity;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 *  - 埋点统一 上报 管理类 -
 */
public class ExposureReporter {
	/**
	 * Shared instance created by the first getInstance call; the public constructor can still make
	 * separate instances, each with its own lists and key map.
	 */
	private static ExposureReporter instance;

	private       String        pageName;         // "page_name" 页面名称
	private       String        pageId;           // "page_id" 页面id
	private       String        channelId;        // "channel_id" 频道ID
	private       String        channelName;      // "channel_name" 频道名称
	private       String        channelPosition;  // "channel_position" 频道位置
	private       String        subType;          // 当前面板的 subType

	/**
	 * SubType of the panel whose items are currently gathered in pendingList; it stays empty until
	 * the first grouped item arrives, and only the grouped path in dispatchEntry updates it.
	 */
	private String            lastSubType;
	/**
	 * Starts as dragging, so items bound before the first scroll callback take the non-idle
	 * paths. It is shared by every RecyclerView passed to addScrollListener, and the
	 * last state reported wins.
	 */
	private int               scrollState = RecyclerView.SCROLL_STATE_DRAGGING;
	/**
	 * Items gathered while scrolling for one panel; they are flushed as a single event when the
	 * panel subType changes or when a banner or feed-video item arrives.
	 */
	private final List<AppLogChildEntity> pendingList;
	/**
	 * Items gathered while the list is idle; the delayed check message sends them as one event and
	 * then clears the list.
	 */
	private       List<AppLogChildEntity> stateList;
	/**
	 * Keys are only ever added in this class, so each key is handled once for the life of the
	 * instance, by whichever path sees it first.
	 */
	private final Map<String, String>     exposedKeys;  // 使用key防止重复上报

	/**
	 * Message code for the delayed send check that dispatchEntry posts.
	 */
	private final int           sendCheckMsg        = 2;

	/**
	 * Set by addToStateList to say whether the latest idle item was stored or already known; the
	 * check message sends only when it is true, and resets it afterwards.
	 */
	private       boolean       handlerComplete     = false;
	/**
	 * Built with no Looper argument, so the Handler takes the constructing thread's looper and
	 * that thread must have one; every check then runs on that thread.
	 */
	@SuppressLint("HandlerLeak")
	private final Handler       handler             = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(@NonNull Message msg) {
			if (msg.what == sendCheckMsg) {
				// The first check to fire drops all later queued checks and sends the whole batch.
				// Example: idle binds at 0, 100 and 200 ms queue checks due at 800, 900 and 1000
				// ms; the 800 ms check removes the other two and sends all three items as one
				// event.
				if (handler.hasMessages(sendCheckMsg)) {  // drop queued duplicate checks
					Log.e("sendLog", "---handleMessage---removeMessages--MSG_WHAT_CHECK_SEND---");
					handler.removeMessages(sendCheckMsg);
				}

				Log.e("sendLog", "---handleMessage---isHandlerComplete: " + handlerComplete);
				// Clearing right after sending starts a fresh batch, so items bound after this
				// point wait for a new check.
				if (handlerComplete) {
					sendStateList(1);
					clearStateList();

					handlerComplete = false;
				}
			}
			// Returning false lets the Handler's own handleMessage run as well, which adds nothing
			// here.
			return false;
		}
	});

	public ExposureReporter() {
		pendingList = new ArrayList<>();
		stateList = new ArrayList<>();
		exposedKeys = new HashMap<>();
	}

	/**
	 * Forwards one click event, pairing each argument with its parameter name in the order
	 * logClickEvent receives them; values are passed on as given.
	 */
	private void reportClick(String page_name, String page_id,
							 // 频道板块信息
							 String channel_id, String channel_name, String channel_position,
							 String button,
							 // 内容
							 String content_position, String content_name, String content_id, String content_level,
							 String content_age, String content_show, String content_show_position,
							 // bannner list
							 String banner_position, String banner_name, String banner_name2, String banner_type,
							 String banner_id,
							 String banner_image, String banner_lang, String banner_card,
							 String mode_tips) {
		EventLogReporter.getInstance()
				.logClickEvent(page_name, page_id,
						"channel_id", channel_id, "channel_name", channel_name, "channel_position", channel_position,
						"button", button,
						"content_position", content_position, "content_name", content_name, "content_id", content_id,
						"content_level", content_level, "content_age", content_age, "content_show", content_show,
						"content_show_position", content_show_position,
						"banner_position", banner_position, "banner_name", banner_name, "banner_name2", banner_name2,
						"banner_type", banner_type,
						"banner_id", banner_id, "banner_image", banner_image, "banner_lang", banner_lang,
						"banner_card", banner_card,
						"mode_tips", mode_tips);
	}

	// ------- 1.数据分发入口 -------
	private void dispatchEntry(String key, Object item, Object homeEntityObj, int pos,
							   ParentHomeEntity subHomeEntity, int pPos) {
		Log.e("sendLog", "----------------------**************************------------------------");
		Log.e("sendLog", "scrollState: " + scrollState);
		// Entries are ignored unless the map's homeEntity value is a ParentHomeEntity. The branch
		// order matters: the idle state is checked before subType, so banner and feed-video items
		// bound while idle are batched in stateList instead of being sent at once.
		if (homeEntityObj instanceof ParentHomeEntity) {
			ParentHomeEntity homeEntity = (ParentHomeEntity) homeEntityObj;
			// subType is refreshed on every dispatch, while lastSubType moves only when a new
			// pending group starts.
			subType = TextUtil.renderString(homeEntity.getSubType());
			Log.e("sendLog", "SubType: " + subType);
			Log.e("sendLog", "CompareSubTypeKey: " + lastSubType);

			if (scrollState == RecyclerView.SCROLL_STATE_IDLE) { // 滚动停止时
				// 滚动停止时 每次进来先把数据放入待检测列表 800毫秒后上报待检测列表
				addToStateList(key, item, homeEntity, pos);
				// Each idle item posts its own check; the handler collapses them, so one event
				// covers every item bound before the first check fires.
				handler.sendEmptyMessageDelayed(sendCheckMsg, 800);
			} else if (homeEntity.getSubType().equals("banner")) {
				// 列表里有数据 则上报列表数据
				if (pendingList.size() > 0) {
					Log.e("sendLog", "--FEED_VIDEO--has--data---");
					// Any open pending group is sent first, so its event goes out ahead of the
					// banner's own event.
					sendPendingList(2);
					clearPendingList();
				}
				// 处理新的数据
				exposeBannerData(key, item, homeEntity, pos);
			} else if ((homeEntity.getSubType().equals("video_play_animation") || homeEntity.getSubType().equals("ip_info_animation"))) {       // feedVideo

				// 列表里有数据 则上报列表数据
				if (pendingList.size() > 0) {
					Log.e("sendLog", "--FEED_VIDEO--has--data---");
					// Same flush as on the banner path, keeping pending items ahead of the
					// feed-video event; lastSubType is left unchanged.
					sendPendingList(2);
					clearPendingList();
				}
				// 处理新的数据
				exposeFeedVideoData(key, item, pos, subHomeEntity, pPos);
			} else {
				// Grouped path: items stay in pendingList while the subType matches. Example:
				// items from panels A, A and B arrive in turn; the two A items are kept, then the
				// B item sends them as one event, clears the list and starts a B group.
				if (subType.equals(lastSubType)) {
					// 同一个面板下的子级放入同一个列表
					addToPendingList(key, item, homeEntity, pos);
					Log.e("sendLog", "homeEntity.getId() : " + homeEntity.getId() + "--position: " + pos + "--add--to--List---");
				} else {
					// 不同面板下的子级放入不同的列表
					if (TextUtil.isEmpty(lastSubType)) {                          // first in, not need to send
						Log.e("sendLog", "plateId--isEmpty()----add--to--List---");
						addToPendingList(key, item, homeEntity, pos);
						lastSubType = subType;
					} else {
						// 上报前一个面板列表数据 处理新面板数据
						Log.e("sendLog", "--handlerListToSend--11--mCurrentSubTypeKey: " + subType);
						// Send and clear before switching lastSubType and adding, so the new item
						// goes into the fresh group rather than into the old event.
						sendPendingList(1);
						clearPendingList();
						lastSubType = subType;
						addToPendingList(key, item, homeEntity, pos);
						Log.e("sendLog", "--handlerListToSend--22---mCurrentSubTypeKey: " + subType);
					}
				}
			}
			Log.e("sendLog", "----------------------**************************------------------------");
		}
	}

	// ------- 2.清空列表 -------
	private void clearPendingList() {
		if (pendingList.size() > 0) {
			Log.e("sendLog", "-----------cleanListAction----------");
			pendingList.clear();
		}
	}

	private void clearStateList() {
		if (stateList.size() > 0) {
			Log.e("sendLog", "-----------cleanStaticListAction----------");
			stateList.clear();
		}
	}

	// ------- 3.数据处理 -------
	/**
	 * 转换bannerType 到文本
	 */
	private String bannerTypeToText(String bannerType) {
		// Maps a raw banner type to the label sent in banner lists; ad gives a single space and
		// any unknown type gives an empty string, so raw type values are never sent as labels.
		Log.e("sendLog", "-----------getBannerTypeStr--bannerType: " + TextUtil.renderString(bannerType));
		String bt = TextUtil.renderString(bannerType);
		String result;
		switch (bt) {
			case "film_cloud":              // 云电影
				result = "电影-云电影";
				break;
			case "audio_song":              // 音频
				result = "听听";
				break;
			case "video_url":               // 视频播放地址
				result = "视频播放地址";
				break;
			case "film_type":               // 影片
				result = "电影";
				break;
			case "ip_vd_dm":                // 动画
				result = "动画";
				break;
			case "ip_vd_dm_listen":         // 动画只听
				result = "动画只听模式";
				break;
			case "content_package":         // 内容包
				result = "内容包";
				break;
			case "ad":                      // 广告
				result = " ";
				break;
			case "page_h5":                 // h5地址
				result = "跳转H5";
				break;
			case "page_origin":             // 原生页面
				result = "跳转原生";
				break;
			case "page_youzan":            // 有赞
				result = "跳转有赞";
				break;
			case "parent_more_history":    // 更多历史
				result = "更多历史";
				break;
			default: // nothing, not valid type
				result = "";
				break;
		}
		return result;
	}

	/**
	 * 创建bannerPassList
	 */
	private List<AppLogPassEntity> buildBannerPassList(SectionSubListEntity subListEntity) {
		// Returns null rather than an empty list when there is no sub-list entity; otherwise it
		// returns one entry with the title, position and type label.
		List<AppLogPassEntity> passList = null;
		if (subListEntity != null) {
			passList = new ArrayList<>();
			AppLogPassEntity passEntity = new AppLogPassEntity(
					TextUtil.renderString(subListEntity.getTitle()),
					String.valueOf(subListEntity.getPosition()),
					bannerTypeToText(subListEntity.getType()));
			passList.add(passEntity);
		}
		return passList;
	}

	/**
	 * Feed-video items always get the fixed label also used for ip_vd_dm, not a mapped type, and
	 * pos is the in-row position computed by exposeFeedVideoData; a null entity gives null.
	 */
	private List<AppLogPassEntity> buildFeedVideoPassList(FeedVideoEntity feedEntity, int pos) {
		List<AppLogPassEntity> passList = null;
		if (feedEntity != null) {
			passList = new ArrayList<>();
			AppLogPassEntity passEntity = new AppLogPassEntity(
				TextUtil.renderString(feedEntity.getName()),
				TextUtil.renderString(String.valueOf(pos)),
				TextUtil.renderString("动画")
			);
			passList.add(passEntity);
		}
		return passList;
	}

	/**
	 * Builds one entry per gathered item, in list order; the raw banner_type stored by the add
	 * methods is mapped to its label only here. Null or empty input gives null.
	 */
	private List<AppLogPassEntity> buildChildPassList(List<AppLogChildEntity> childList) {
		List<AppLogPassEntity> passList = null;
		if (childList != null && childList.size() > 0) {
			passList = new ArrayList<>();
			for (AppLogChildEntity child : childList) {
				AppLogPassEntity passEntity = new AppLogPassEntity(
					TextUtil.renderString(child.getBanner_name()),
					TextUtil.renderString(child.getBanner_position()),
					TextUtil.renderString(bannerTypeToText(child.getBanner_type()))
					);
				passList.add(passEntity);
			}
		}
		return passList;
	}

	/**
	 * Lazily creates the shared instance on the first call; that call must come from a thread with
	 * a Looper, because construction builds the Handler.
	 */
	public static ExposureReporter getInstance () {
		if (instance == null) {
			synchronized (ExposureReporter.class) {
				instance = new ExposureReporter();
			}
		}
		return instance;
	}

	/**
	 * Treats a null entity, an empty lang and the value "0" alike, returning an empty string for
	 * each.
	 */
	private String getEntityLang (SectionSubListEntity subListEntity) {
		if (subListEntity == null) return "";
		else if (TextUtil.isEmpty(subListEntity.getLang()) || subListEntity.getLang().equals("0")) return "";
		else return subListEntity.getLang();
	}

	private String getModeTips () {
		// Gives Y when the stored app model count is exactly 3 and N otherwise; preferences are
		// read again for every event.
		return SysConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getAppModelCount() == 3 ? "Y" : "N";
	}

	/**
	 * Each of these readers returns an empty string for a null argument instead of dereferencing
	 * it.
	 */
	private String getHomeId (ParentHomeEntity homeEntity) {
		if (homeEntity == null) return "";
		return TextUtil.renderString(homeEntity.getId());
	}

	private String getHomeTitle (ParentHomeEntity homeEntity) {
		if (homeEntity == null) return "";
		return TextUtil.renderString(homeEntity.getTitle());
	}
	private String getContentName (AppLogChildEntity childEntity) {
		if (childEntity == null) return "";
		return TextUtil.renderString(childEntity.getContent_name());
	}

	private String getContentPosition (AppLogChildEntity childEntity) {
		if (childEntity == null) return "";
		return TextUtil.renderString(childEntity.getContent_position());
	}

	private String getSectionSubtitle (SectionSubListEntity subListEntity) {
		if (subListEntity == null) return "";
		return TextUtil.renderString(subListEntity.getSubtitle());
	}

	private String getSectionTitle (SectionSubListEntity subListEntity) {
		if (subListEntity == null) return "";
		return TextUtil.renderString(subListEntity.getTitle());
	}

	// ------- 4.数据收集与曝光 -------
	private void addToPendingList(String key, Object item, ParentHomeEntity homeEntity,
								  int pos) {
		// The key is recorded before the type check, so a key whose item is not a
		// SectionSubListEntity is still marked as seen and is never retried.
		if (!exposedKeys.containsKey(key)) {                                      // 防止重复上报
			exposedKeys.put(key, key);

			if (item instanceof SectionSubListEntity) {
				SectionSubListEntity subListEntity = (SectionSubListEntity) item;

				// ----- 广告上报, 点击不上报, 曝光需要 -----
				reportAdRecord(pageId, homeEntity, subListEntity);

				// The ad exposure above is sent at once, while this item's own entry waits in
				// pendingList until its group is flushed.
				AppLogChildEntity childEntity = new AppLogChildEntity();
				childEntity.setContent_name(TextUtil.renderString(homeEntity.getTitle()));
				// Positions are stored 1-based: row pos 0 is reported as "1". The banner type is
				// kept raw and mapped later in buildChildPassList.
				childEntity.setContent_position(String.valueOf(pos + 1));

				childEntity.setBanner_name(TextUtil.renderString(subListEntity.getTitle()));
				childEntity.setBanner_position(String.valueOf(subListEntity.getPosition()));
				childEntity.setBanner_type(TextUtil.renderString(subListEntity.getType()));
				pendingList.add(childEntity);

				Log.e("sendLog", "---handlerData--content_name: " + TextUtil.renderString(homeEntity.getTitle()));
				Log.e("sendLog", "---handlerData--content_position: " + pos);
				Log.e("sendLog", "---handlerData--bannerId: " + TextUtil.renderString(subListEntity.getId()));
				Log.e("sendLog", "---handlerData--banner_name: " + TextUtil.renderString(subListEntity.getTitle()));
				Log.e("sendLog", "---handlerData--banner_position: " + subListEntity.getPosition());
			} else {
				Log.e("sendLog", "-----------handlerData----error------");
			}
		} else {
			Log.e("sendLog", "-----------handlerData-------.containsKey(key)----");
		}
	}

	private void addToStateList(String key, Object item, ParentHomeEntity homeEntity, int pos) {
		// Reset first and set again only when the item is stored or its key was already seen; a
		// new key whose item is not a SectionSubListEntity leaves it false, and a check firing
		// then leaves stateList in place for a later check.
		handlerComplete = false;
		if (!exposedKeys.containsKey(key)) {                                      // 防止重复上报
			exposedKeys.put(key, key);

			if (item instanceof SectionSubListEntity) {
				SectionSubListEntity subListEntity = (SectionSubListEntity) item;

				reportAdRecord(pageId, homeEntity, subListEntity);
				AppLogChildEntity childEntity = new AppLogChildEntity();
				childEntity.setContent_name(TextUtil.renderString(homeEntity.getTitle()));
				childEntity.setContent_position(String.valueOf(pos + 1));

				childEntity.setBanner_name(TextUtil.renderString(subListEntity.getTitle()));
				childEntity.setBanner_position(String.valueOf(subListEntity.getPosition()));
				childEntity.setBanner_type(TextUtil.renderString(subListEntity.getType()));
				stateList.add(childEntity);

				Log.e("sendLog", "---handlerDataInStateList--content_name: " + TextUtil.renderString(homeEntity.getTitle()));
				Log.e("sendLog", "---handlerDataInStateList--content_position: " + pos);
				Log.e("sendLog", "---handlerDataInStateList--bannerId: " + TextUtil.renderString(subListEntity.getId()));
				Log.e("sendLog", "---handlerDataInStateList--banner_name: " + TextUtil.renderString(subListEntity.getTitle()));
				Log.e("sendLog", "---handlerDataInStateList--banner_position: " + subListEntity.getPosition());

				handlerComplete = true;
			} else {
				Log.e("sendLog", "-----------handlerDataInStateList----error------");
			}
		} else {
			Log.e("sendLog", "-----------handlerDataInStateList-------.containsKey(key)----");
			// An already-seen key still marks the batch ready, so the check it posts can send
			// items gathered earlier.
			handlerComplete = true;
		}
	}

	/**
	 * Banner items are sent right away as one event per item, with content fields from the panel
	 * and a one-entry banner list; items of any other type are only marked as seen.
	 */
	private void exposeBannerData(String key, Object item, ParentHomeEntity homeEntity, int pos) {
		if (!exposedKeys.containsKey(key)) {                                      // 防止重复上报
			exposedKeys.put(key, key);

			if (item instanceof SectionSubListEntity) {
				SectionSubListEntity subListEntity = (SectionSubListEntity) item;

				EventLogReporter.getInstance()
						.logExposureEvent(
								TextUtil.renderString(pageName),
								TextUtil.renderString(pageId),

								"channel_id", TextUtil.renderString(channelId),
								"channel_name", TextUtil.renderString(channelName),
								"channel_position", TextUtil.renderString(channelPosition),

								"content_name", getHomeTitle(homeEntity),
								"content_position", String.valueOf(pos + 1),

								"mode_tips", getModeTips(),

								"banner_list", buildBannerPassList(subListEntity)
						);
			}
		} else {
			Log.e("sendLog", "-----------handlerExposureData-------.containsKey(key)----");
		}
	}

	/**
	 * Content fields come from subHomeEntity and pPos, not from the map's panel. Example: pos 7
	 * and pPos 4 give content_position "5" and an in-row position of 3 in the banner list.
	 */
	private void exposeFeedVideoData(String key, Object item, int pos, ParentHomeEntity homeEntity, int pPos) {
		if (!exposedKeys.containsKey(key)) {
			exposedKeys.put(key, key);

			if (item instanceof FeedVideoEntity) {
				FeedVideoEntity feedEntity = (FeedVideoEntity) item;

				EventLogReporter.getInstance()
						.logExposureEvent(
								TextUtil.renderString(pageName),
								TextUtil.renderString(pageId),

								"channel_id", TextUtil.renderString(channelId),
								"channel_name", TextUtil.renderString(channelName),
								"channel_position", TextUtil.renderString(channelPosition),

								"content_name", getHomeTitle(homeEntity),
								"content_position", String.valueOf(pPos + 1),

								"mode_tips", getModeTips(),

								"banner_list", buildFeedVideoPassList(feedEntity, pos - pPos)
						);
			}
		} else {
			Log.e("sendLog", "-----------handlerExposureData-------.containsKey(key)----");
		}
	}

	// ------- 5.列表上报 -------

	public void sendPendingList(int type) {
		// Sends all pending items as one event, taking the content name and position from the
		// first item only; it does not clear the list, so each caller in this class clears it
		// right after. type is only logged.
		Log.e("sendLog", "-----------handlerListToSend----------type: " + type);
		if (pendingList.size() > 0) {
			Log.e("sendLog", "-----------handlerListToSend----------list.size() > 0---");
			AppLogChildEntity first = pendingList.get(0);

			EventLogReporter.getInstance()
					.logExposureEvent(
							TextUtil.renderString(pageName),
							TextUtil.renderString(pageId),

							"channel_id", TextUtil.renderString(channelId),
							"channel_name", TextUtil.renderString(channelName),
							"channel_position", TextUtil.renderString(channelPosition),

							"content_name", getContentName(first),
							"content_position", getContentPosition(first),

							"mode_tips", getModeTips(),

							"banner_list", buildChildPassList(pendingList)
					);
		}
	}

	public void sendStateList(int type) {
		// Same as sendPendingList but for the idle batch; the check message calls it and then
		// clears stateList. type is only logged.
		Log.e("sendLog", "-----------handlerStaticListToSend----------type: " + type);
		if (stateList.size() > 0) {
			Log.e("sendLog", "-----------handlerStaticListToSend----------list.size() > 0---");
			AppLogChildEntity first = stateList.get(0);

			EventLogReporter.getInstance()
					.logExposureEvent(
							TextUtil.renderString(pageName),
							TextUtil.renderString(pageId),

							"channel_id", TextUtil.renderString(channelId),
							"channel_name", TextUtil.renderString(channelName),
							"channel_position", TextUtil.renderString(channelPosition),

							"content_name", getContentName(first),
							"content_position", getContentPosition(first),

							"mode_tips", getModeTips(),

							"banner_list", buildChildPassList(stateList)
					);
		}
	}

	// ------- 6.interface function -------

	/**
	 * 数据分发入口 用于数据上报
	 */
	public void dispatchExposures(Map<String, Object> itemMap, int pos, ParentHomeEntity subHomeEntity, int pPos) {
		// Every entry is dispatched, including the homeEntity entry itself, and the map's
		// homeEntity value serves as the panel for all of them; the map's iteration order decides
		// the order of handling.
		Iterator<Map.Entry<String, Object>> iterator = itemMap.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<String, Object> next = iterator.next();
			// The homeEntity key is recorded as seen on its first pass, so on later calls it takes
			// the duplicate branch, which on the idle path sets handlerComplete to true.
			dispatchEntry(next.getKey(), itemMap.get(next.getKey()), itemMap.get("homeEntity"), pos, subHomeEntity, pPos);
		}
	}


	/**
	 * Values are read at send time, so a batch sent after a change carries the new page and
	 * channel even for items gathered before it; pageId also goes into each ad exposure.
	 */
	public void setChannelInfo(String pageName, String pageId,
							   String channelId, String channelName, String channelPosition) {
		this.pageName = pageName;
		this.pageId = pageId;
		this.channelId = channelId;
		this.channelName = channelName;
		this.channelPosition = channelPosition;
	}

	public void addScrollListener(RecyclerView rv) {
		if (rv != null) {
			// Each call adds another listener and none is removed here, so calling this twice on
			// one RecyclerView registers two listeners.
			rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
				@Override
				public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
					super.onScrollStateChanged(recyclerView, newState);
					scrollState = newState;
					Log.e("sendLog", "---onScrollStateChanged---newState: " + newState);
				}

				@Override
				public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
					super.onScrolled(recyclerView, dx, dy);
				}
			});
		}
	}

	// 广告上报 [click]
	public void reportAdShow(String pageId, ParentHomeEntity homeEntity, SectionSubListEntity subListEntity) {
		// Sends an ad click through AnalyticsEvents.reportAdClick. Only two cases send anything: a
		// seat_diamond_v2 panel with an ad item, and a banner_ad panel with an ad or introduce_ad
		// item; any other case, including null arguments, sends nothing.
		if (homeEntity != null
				&& TextUtil.renderString(homeEntity.getSubType()).equals("seat_diamond_v2")
				&& subListEntity != null
				&& TextUtil.renderString(subListEntity.getType()).equals("ad")) {
			AnalyticsEvents.reportAdClick(pageId,        // 页面ID
					"ad",                           // 位置类型
					subListEntity.getAdBannerId() + "",               // 广告ID
					TextUtil.renderString(subListEntity.getTitle()),        // ad_name 广告名称
					"首页金刚位",                    // ad_position 广告位名称
					TextUtil.renderString(subListEntity.getAdCoverUrl()), // ad_image 广告资源地址
					"点击",                         // 点击形式
					TextUtil.renderString(subListEntity.getAdLinkTyName()),  // ad_redirect_type 跳转类型
					TextUtil.renderString(subListEntity.getAdLink())         // ad_url 跳转链接
			);
		} else if (homeEntity != null
				&& TextUtil.renderString(homeEntity.getSubType()).equals("banner_ad")
				&& subListEntity != null
				&& (TextUtil.renderString(subListEntity.getType()).equals("ad")
				|| TextUtil.renderString(subListEntity.getType()).equals("introduce_ad"))) {
			AnalyticsEvents.reportAdClick(pageId,        // 页面ID
					"ad",                           // 位置类型
					subListEntity.getAdBannerId() + "",               // 广告ID
					TextUtil.renderString(subListEntity.getTitle()),        // ad_name 广告名称
					"首页banner",                    // ad_position 广告位名称
					TextUtil.renderString(subListEntity.getAdCoverUrl()), // ad_image 广告资源地址
					"点击",                         // 点击形式
					TextUtil.renderString(subListEntity.getAdLinkTyName()),  // ad_redirect_type 跳转类型
					TextUtil.renderString(subListEntity.getAdLink())         // ad_url 跳转链接
			);
		}
	}

	public void reportAdRecord(String pageId, ParentHomeEntity homeEntity, SectionSubListEntity subListEntity) {
		// Exposure counterpart of reportAdShow, with the same two panel and type cases and the
		// same fields except the click form; addToPendingList and addToStateList call it once for
		// each new key.
		if (homeEntity != null
				&& homeEntity.getSubType().equals("seat_diamond_v2")
				&& subListEntity != null
				&& TextUtil.renderString(subListEntity.getType()).equals("ad")) {
			AnalyticsEvents.reportAdExposure(pageId,        // 页面ID
					"ad",                           // 位置类型
					subListEntity.getAdBannerId() + "",               // 广告ID
					TextUtil.renderString(subListEntity.getTitle()),        // ad_name 广告名称
					"首页金刚位",                    // ad_position 广告位名称
					TextUtil.renderString(subListEntity.getAdCoverUrl()), // ad_image 广告资源地址
					TextUtil.renderString(subListEntity.getAdLinkTyName()),  // ad_redirect_type 跳转类型
					TextUtil.renderString(subListEntity.getAdLink())         // ad_url 跳转链接
			);
		} else if (homeEntity != null
				&& homeEntity.getSubType().equals("banner_ad")
				&& subListEntity != null
				&& (TextUtil.renderString(subListEntity.getType()).equals("ad")
				|| TextUtil.renderString(subListEntity.getType()).equals("introduce_ad"))) {
			AnalyticsEvents.reportAdExposure(pageId,        // 页面ID
					"ad",                           // 位置类型
					subListEntity.getAdBannerId() + "",               // 广告ID
					TextUtil.renderString(subListEntity.getTitle()),        // ad_name 广告名称
					"首页banner",                    // ad_position 广告位名称
					TextUtil.renderString(subListEntity.getAdCoverUrl()), // ad_image 广告资源地址
					TextUtil.renderString(subListEntity.getAdLinkTyName()),  // ad_redirect_type 跳转类型
					TextUtil.renderString(subListEntity.getAdLink())         // ad_url 跳转链接
			);
		}
	}
}
