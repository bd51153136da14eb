/*
 * Drives an animation player screen by choosing which season tab and episode to start from,
 * loading episode lists, and handling playback completion, language switches and season changes.
 * requestPlayerDetail fetches the IP detail, turns seasons and topics into tabs, splits them by
 * language into the setting model and positions currentSeasonVO, then selectSeason loads that
 * tab's episodes through requestEpisodeList. justPlay either starts an episode straight from a
 * local play record or sets needGetSeasonFirstEpisode, so that playback starts once the next
 * episode list has been installed. State is shared through the id fields, currentSeasonVO,
 * settingModel's season lists and episode cache, and the play list manager, whose player list key
 * decides which tab's list putPlayList accepts.
 */
package com.zalnenia.client.phone.parent.player.normal.presenter;

import android.text.TextUtils;

import com.tencent.mm.opensdk.utils.Log;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenPlayRecord;
import com.zalnenia.client.phone.parent.event.PlayNextEvent;
import com.zalnenia.client.phone.parent.player.normal.ParentPlayerContract;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoBean;
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.client.phone.parent.playertool.ParentPlayerBehaviorHelper;
import com.zalnenia.client.phone.parent.playertool.ParentPlayerExposeHelper;
import com.zalnenia.client.phone.parent.playertool.setting.PlayerSettingModel;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.lecast.DlnaCastManager;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.library.bean.collect.CollectPassEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.parent.PlayerIpAreaVO;
import com.zalnenia.library.bean.parent.PlayerIpRcmdAreaVO;
import com.zalnenia.library.bean.parent.PlayerIpRcmdVO;
import com.zalnenia.library.bean.parent.PlayerSeasonVO;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Each presenter instance builds its own AnimationPlayListManager and hands it to the base
 * constructor.
 */
public class ParentAnimationPlayerPresenter extends BaseParentPlayerPresenter implements
		ParentPlayerContract.Presenter {
	/**
	 * Receives every result; it is also passed as the last argument of each network call.
	 */
	protected final ParentPlayerContract.View view;
	/**
	 * The three ids use 0 to mean "not given": justPlay picks its strategy from which ones are
	 * non-zero, and requestPlayerDetail does nothing while currentIpId is 0. Record-based
	 * positioning overwrites the season and episode ids.
	 */
	protected int currentIpId;
	protected int currentSeasonId;
	protected int currentEpisodeId;
	/**
	 * A non-zero level makes positioningSeasonTab filter tabs by level, and makes positionWithIp
	 * return early so the level path alone handles the play record.
	 */
	protected int targetLevel;
	/**
	 * 0 means no target language; otherwise seasons are matched on getLang() == targetLang, and
	 * getSearchLang returns it as is.
	 */
	private int targetLang;
	protected String bcIpid;
	protected boolean isSupportDub;
	/**
	 * Set when no usable play record exists. requestEpisodeList reads it after installing a list,
	 * starts the manager's current episode at position 0, then clears it.
	 */
	protected boolean needGetSeasonFirstEpisode = false;
	/**
	 * Selected season tab; its selected flag is cleared before another tab takes its place.
	 * positioningSeasonTab resets it to null before searching.
	 */
	private PlayerSeasonVO currentSeasonVO;
	/**
	 * Captured in onSubscribe so that a new network episode request can dispose of the previous
	 * one, leaving only the latest request to reach onNext.
	 */
	private Disposable newEpisodeDisposable;
	/**
	 * Description from the last successful player detail; it stays null until then and is copied
	 * out by addDescp.
	 */
	private String descp;
	private boolean fromHistory = false;

	public ParentAnimationPlayerPresenter(ParentPlayerContract.View view,
										  PlayerSettingModel settingModel) {
		super(new AnimationPlayListManager(), view, settingModel);
		this.view = view;
	}

	/**
	 * Stores the ids and level that justPlay and requestPlayerDetail read later. Ids passed as 0
	 * count as missing.
	 */
	@Override
	public void setAnimationConfig(int ipId, int seasonId, int episodeId,
								   List<CollectPassEntity> collectPassEntities, int level) {
		currentIpId = ipId;
		currentSeasonId = seasonId;
		currentEpisodeId = episodeId;
		targetLevel = level;
		saveFeedBack("setAnimationConfig currentIpId:" + ipId +
				" currentSeasonId:" + seasonId + " currentEpisodeId:" + episodeId);
	}

	@Override
	public void setFormHistory(boolean isFromHistory) {
		fromHistory = isFromHistory;
	}

	@Override
	public String getBcIpId() {
		return bcIpid;
	}

	@Override
	public void setTargetLanguage(int language) {
		this.targetLang = language;
	}

	@Override
	public int getLanguage() {
		return animationPlayListManager.getCurrentLanguage();
	}

	/**
	 * Replaces both helpers. putBehaviorParams and putExposeParams skip their work while a helper
	 * is null.
	 */
	@Override
	public void setSource(String source) {
		this.exposeHelper = new ParentPlayerExposeHelper(source, 1);
		this.behaviorHelper = new ParentPlayerBehaviorHelper(source, 1);
	}

	@Override
	public String getSourceTag() {
		return "parent_video_player";
	}

	@Override
	public List<EpisodeEntity> getEpisodeList() {
		return null;
	}

	/**
	 * The recommend title is sent at most once per presenter, guarded by isAddRecommedTitle. Items
	 * are blacklist-filtered and then numbered from 1, so three surviving items get positions 1, 2
	 * and 3. A null list sends no list callback. onError only delegates to the base observer, so
	 * the view receives no failure call.
	 */
	@Override
	public void requestRecommendList(int ip) {
		RetrofitManager.getInstance().getRecommendListData(ip,
				LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect(),
				new ZalneniaObserver<PlayerIpRcmdAreaVO>() {
					@Override
					public void onError(Throwable e) {
						super.onError(e);
					}

					@Override
					public void onNext(PlayerIpRcmdAreaVO playerIpRcmdAreaVO) {
						if (view != null) {
							if (playerIpRcmdAreaVO.getTitle() != null
									&& !isAddRecommedTitle) {
								view.onGetRecommendTitleSuccess(
										ParentPlayerInfoBean
												.createRecommendTitleBean(playerIpRcmdAreaVO
														.getTitle()));
								isAddRecommedTitle = true;
							}
							if (playerIpRcmdAreaVO.getList() != null) {
								List<ParentPlayerInfoBean> beans = new ArrayList<>();
								List<PlayerIpRcmdVO> filteredList = 
									BlackListFilter2.getInstance().filterParentRecommendIps(playerIpRcmdAreaVO.getList());
								for (int i = 0; i < filteredList.size(); i++) {
									beans.add(ParentPlayerInfoBean.createRecommendContentBean(
											filteredList.get(i), i + 1));
								}
								view.onGetRecommendListSuccess(beans);
							}
						}
					}
				}, view);
	}

	/**
	 * Returns a tip only while the last episode is playing, mirroring onPlayerComplete. Mode 2
	 * announces a wrap to the first episode. Mode 3 announces the next season only if the current
	 * tab key is not the last one in the current season list. Every other case returns null.
	 */
	@Override
	public String getCompleteTip() {
		if (animationPlayListManager.isLastEpisode()) {
			if (animationPlayListManager.getPlayMode() == 2) {
				return "即将播放：第一集";
			} else if (animationPlayListManager.getPlayMode() == 3
					&& hasNextSeason(animationPlayListManager.getPlayerListKey())) {
				return "即将播放：下一季";
			}
		}
		return null;
	}

	/**
	 * 获取过滤语言
	 */
	protected int getFilterLang() {
		LanguagePrefs languagePrefs = LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext());
		return languagePrefs.getContentModelSelect();
	}

	/**
	 * 请求封装播放器头数据
	 */
	@Override
	public void requestPlayerDetail() {
		if (currentIpId == 0) {
			return;
		}
		RetrofitManager.getInstance().getPlayerDetailByIP(currentIpId, getFilterLang(),
				new ZalneniaObserver<HttpResult<PlayerIpAreaVO>>() {
					@Override
					public void onError(Throwable e) {
						super.onError(e);
						view.onGetPlayerDetailFail();
					}

					@Override
					public void onNext(HttpResult<PlayerIpAreaVO> playerIpAreaVOHttpResult) {
						Log.i("zyn-->", "onNext: " + playerIpAreaVOHttpResult.toString());
						PlayerIpAreaVO rep = playerIpAreaVOHttpResult.getData();
						if (rep != null) {
							// Records whether the server sent no seasons at all. This separates
							// "nothing to show" from "everything was removed by the blacklist".
							boolean original = rep.getSeasons() == null || rep.getSeasons().isEmpty();
							handleTabData(rep);
							handleSeasonLang(rep);
							positioningSeasonTab(rep);
							// Example: the server sends two seasons, both blacklisted, and no
							// topics. original is false and the list is now empty, so the alert is
							// shown and nothing else from this response is applied.
							if (!original && (rep.getSeasons() == null || rep.getSeasons().isEmpty())) {
								view.onShowBlackListAlert();
								return;
							}
							bcIpid = rep.getBcIpId();
							descp = rep.getDescp();
							isSupportDub = Boolean.TRUE.equals(rep.getSupportDub());
							if (view != null) {
								view.onGetPlayerDetailSuccess(rep);
								// selectSeason works here because positioning has just set
								// currentSeasonVO: it unselects the tab, reselects it and requests
								// its episodes. Setting the player list key lets putPlayList
								// accept that tab's list.
								if (currentSeasonVO != null) {
									saveFeedBack("parent-TAG-当前季不为空，执行选中");
									selectSeason(currentSeasonVO);
									requestEpisodeCollectState(5, currentSeasonVO
											.getId());
									animationPlayListManager.setPlayerListKey(currentSeasonVO.getTabKey());
								} else {
									// No tab could be positioned, so no episode list is requested.
									// Recommendations are still loaded below.
									final String tip = "未定位到剧集季，请检查语言配置模式是否正确";
									ToastUtil.showToast(tip);
									saveFeedBack("parent-TAG-" + tip);
								}
								requestRecommendList(rep.getIpId());
							}
						}
						// The error is checked even when data was present. Code 103003 is
						// additionally routed to displayPlayerError, and every error message is
						// shown as a toast.
						if (playerIpAreaVOHttpResult.getError() != null) {
							HttpListResult.ResponseError error = playerIpAreaVOHttpResult.getError();
							if (error.getCode() == 103003) {
								if (view != null) {
									view.displayPlayerError(error.getCode(), error.getMsg());
								}
							}
							ToastUtil.showToast(error.getMsg());
						}
					}
				}, view);
	}

	/**
	 * Must only be called after currentSeasonVO is set, because the old tab is unselected first.
	 * Episodes are requested only when a current season list exists. The index sent to the view is
	 * -1 if the season is not in that list.
	 */
	@Override
	public void selectSeason(PlayerSeasonVO vo) {
		if (vo == null) {
			return;
		}
		currentSeasonVO.setSelectedTab(false);
		currentSeasonVO = vo;
		currentSeasonVO.setSelectedTab(true);
		List<PlayerSeasonVO> seasonVOS = settingModel.getCurrentSeasonList();
		if (seasonVOS != null) {
			saveFeedBack("parent-TAG-执行获取集列表");
			view.onUpdateSeasonState(seasonVOS.indexOf(currentSeasonVO));
			requestEpisodeList(currentSeasonVO.getId(),
					currentSeasonVO.getLang(),
					currentSeasonVO.getType(),
					currentSeasonVO.getTabKey(),
					currentSeasonVO.getDescp(),
					currentSeasonVO.getNewType() == 1);
		}
	}

	/**
	 * The most specific set of ids wins. Example: ip 10, season 0, episode 0 leads to
	 * positionWithIp(getSearchLang()).
	 */
	@Override
	public void justPlay() {
		if (currentIpId != 0 && currentSeasonId != 0 && currentEpisodeId != 0) {
			saveFeedBack("parent-TAG: positionWithEpisode");
			positionWithEpisode();
		} else if (currentIpId != 0 && currentSeasonId != 0) {
			saveFeedBack("parent-TAG: positionWithSeason");
			positionWithSeason();
		} else if (currentIpId != 0) {
			saveFeedBack("parent-TAG: positionWithIp");
			positionWithIp(getSearchLang());
		}

	}

	/**
	 * 根据ipId、seasonId、episodeId直接播放
	 */
	private void positionWithEpisode() {
		GreenPlayRecord record = getPlayRecordEntityByEpisodeId(currentEpisodeId);
		if (record != null) {
			animationPlayListManager.setCurrentPlayEpisodeId(currentEpisodeId);
			playOnNetOrLocal("1", currentEpisodeId, getFinalBreakTime((int) record.getBreakTime()), true);
		} else {
			animationPlayListManager.setCurrentPlayEpisodeId(currentEpisodeId);
			playOnNetOrLocal("1", currentEpisodeId, 0, false);
		}
	}

	/**
	 * 根据ipId、seasonId直接播放
	 */
	private void positionWithSeason() {
		GreenPlayRecord record = getPlayRecordEntityByIpIdAndSeasonId(currentIpId, currentSeasonId);
		if (record != null) {
			saveFeedBack("justPlay season record != null");
			// 检查季集是否在黑名单中
			if (BlackListFilter2.getInstance().isSeasonInBlackList(record.getSeasonId())
					|| BlackListFilter2.getInstance().isDramaInBlackList(record.getEpisodeId())) {
				saveFeedBack("justPlay season record == is in black list");
				needGetSeasonFirstEpisode = true;
				return;
			}
			saveFeedBack("justPlay season record == 正常");
			currentEpisodeId = record.getEpisodeId();
			animationPlayListManager.setCurrentPlayEpisodeId(currentEpisodeId);
			playOnNetOrLocal("1", record.getEpisodeId(), getFinalBreakTime((int) record.getBreakTime()), true);
		} else {
			saveFeedBack("justPlay season record == null");
			needGetSeasonFirstEpisode = true;
		}
	}

	/**
	 * 根据ipId直接播放
	 */
	protected void positionWithIp(int lang) {
		if (targetLevel != 0) {
			saveFeedBack("parent-TAG-需要根据level定位季tab");
			return;
		}
		GreenPlayRecord record = getPlayRecordEntityByIpId(currentIpId, lang);
		if (record != null) {
			saveFeedBack("justPlay ip record != null");
			if (BlackListFilter2.getInstance().isIpInBlackList(record.getIpId())
					|| BlackListFilter2.getInstance().isSeasonInBlackList(record.getSeasonId())
					|| BlackListFilter2.getInstance().isDramaInBlackList(record.getEpisodeId())) {
				saveFeedBack("justPlay ip record == is in black list");
				needGetSeasonFirstEpisode = true;
				return;
			}
			saveFeedBack("justPlay ip record == 正常");
			currentSeasonId = record.getSeasonId();
			currentEpisodeId = record.getEpisodeId();
			animationPlayListManager.setCurrentPlayEpisodeId(currentEpisodeId);
			playOnNetOrLocal("1",
					record.getEpisodeId(),
					getFinalBreakTime((int) record.getBreakTime()),
					true);
		} else {
			saveFeedBack("justPlay ip record == null");
			needGetSeasonFirstEpisode = true;
		}

	}

	/**
	 * 网络播放和本地播放判断逻辑
	 *
	 * @param episodeId 集id
	 * @param currentPosition 当前位置
	 */
	protected void playOnNetOrLocal(String playType, int episodeId, int currentPosition, boolean mallow) {
		saveFeedBack("onPlayViode--> in playOnNetOrLocal");
		view.onPlayVideo(playType, 1, episodeId, currentPosition, mallow);
	}

	/**
	 * A stored break time is honoured only for a non-free user who is not casting. Example: a
	 * break time of 120 gives 120 for such a user, and 0 while DLNA casting is ready or for a free
	 * user.
	 */
	protected int getFinalBreakTime(int breakTime) {
		Log.i("zyn-->", "isFromHistory: " + isFromHistory());
		if (isDLNA()) {
			return 0;
		}

		if (notVip()) {
			return 0;
		}
		Log.i("zyn-->", "getFinalBreakTime2: " + breakTime);
		return breakTime;
	}

	private boolean isFromHistory() {
		return fromHistory;
	}

	private boolean notVip() {
		return VipManager.getInstance().isFreeUser();
	}

	private boolean isDLNA() {
		return DlnaCastManager.getInstance().castReady;
	}

	/**
	 * 重新播放
	 *
	 * @param isFavor 是否重新请求收藏状态
	 */
	@Override
	public void replay(boolean isFavor) {
		if (isFavor) {
			requestEpisodeCollectState(5,
					animationPlayListManager.getCurrentPlaySeasonId());
		}
		saveFeedBack("onPlayViode--> in replay");
		view.onPlayVideo("1", 1,
				animationPlayListManager.getCurrentPlayEpisodeId(), 0, false);
	}

	/**
	 * Same as replay but resumes at the given break time, and never refreshes the collect state.
	 */
	@Override
	public void replayWithExitDLNA(int breaktime) {
		view.onPlayVideo("1", 1,
				animationPlayListManager.getCurrentPlayEpisodeId(), breaktime, false);
	}

	/**
	 * The settingModel cache, keyed by season id, is tried first. A cached non-empty list is
	 * marked, installed and reported without any network call. The lang parameter is used only for
	 * the network request.
	 */
	@Override
	public void requestEpisodeList(final int id,
								   int lang,
								   final int type,
								   final String tabKey,
								   final String descp,
								   final boolean isNewEntrance) {
		saveFeedBack("parent-TAG-请求集列表");
		final int lastPlayId = queryEpisodeBySeasonId(id);
		List<EpisodeEntity> list = getLocalEpisodeList(id);

		if (list != null && !list.isEmpty()) {
			saveFeedBack("parent-TAG-从本地获取集列表");
			// The last-played match uses getId for lang 1 episodes and getEnId for the rest.
			// Example: with lastPlayId 55, a lang 1 episode with id 55 and a lang 2 episode with
			// enId 55 are both marked.
			for (EpisodeEntity episodeEntity : list) {
				episodeEntity.setLastPlay(lastPlayId == (episodeEntity.getLang() == 1
						? episodeEntity.getId() : episodeEntity.getEnId()));
			}
			putPlayList(list, tabKey);
			if (needGetSeasonFirstEpisode) {
				playOnNetOrLocal("1",
						animationPlayListManager.getCurrentPlayEpisodeId(),
						0, false);
				needGetSeasonFirstEpisode = false;
			}
			view.onGetEpisodeListSuccess(list, tabKey, descp, isNewEntrance);
			return;
		}
		// Disposing the earlier request stops a slower reply for a previously selected tab from
		// arriving after this one.
		if (newEpisodeDisposable != null && !newEpisodeDisposable.isDisposed()) {
			newEpisodeDisposable.dispose();
		}
		saveFeedBack("parent-TAG-从网络获取集列表");
		view.onStartRefreshEpisodeList();
		RetrofitManager.getInstance().getEpisodeData(id, VipManager.getInstance().getVip(),
				lang, type, new ZalneniaObserver<List<EpisodeEntity>>() {
					@Override
					public void onError(Throwable e) {
						super.onError(e);
						view.onGetEpisodeListFail();
					}

					@Override
					public void onSubscribe(Disposable d) {
						newEpisodeDisposable = d;
					}

					@Override
					public void onNext(List<EpisodeEntity> list) {
						// Blacklisted episodes are removed before marking and caching. Only
						// non-empty results are cached, so an empty season is fetched again next
						// time.
						List<EpisodeEntity> filtered = BlackListFilter2.getInstance().filterEpisodes(list);
						BlackListFilter2.getInstance().markOppositeLanguageBan(filtered);
						if (!filtered.isEmpty()) {
							for (EpisodeEntity episodeEntity : filtered) {
								episodeEntity.setLastPlay(lastPlayId == (episodeEntity.getLang() == 1 ?
										episodeEntity.getId() : episodeEntity.getEnId()));
							}
							putLocalEpisodeList(id, filtered);
							saveFeedBack("parent-TAG-从网络获取集列表成功");
							putPlayList(filtered, tabKey);
							if (needGetSeasonFirstEpisode) {
								playOnNetOrLocal("1",
										animationPlayListManager.getCurrentPlayEpisodeId(),
										0, false);
								needGetSeasonFirstEpisode = false;
							}
							putExposeParams(animationPlayListManager.getCurrentPlayEpisode());
						} else {
							ToastUtil.showToast("暂无可播放的内容");
							// Clearing the key lets putPlayList accept the next list under any tab
							// key, instead of rejecting it as belonging to another tab.
							animationPlayListManager.setPlayerListKey(null);
						}
						view.onGetEpisodeListSuccess(filtered, tabKey, descp, isNewEntrance);
					}
				}, view);
	}

	/**
	 * Seasons are blacklist-filtered for the current IP, then every tab gets a type and a prefixed
	 * key. Season 7 becomes "S7" and topic 7 becomes "T7", so equal ids never share a tab key.
	 * Topics are appended after seasons.
	 */
	protected void handleTabData(PlayerIpAreaVO rep) {
		if (rep == null) {
			return;
		}
		// 应用黑名单过滤
		List<PlayerSeasonVO> filteredSeasons = BlackListFilter2.getInstance()
			.filterPlayerSeasons(rep.getSeasons(), currentIpId);
		rep.setSeasons(filteredSeasons);

		List<PlayerSeasonVO> seasons = rep.getSeasons();
		List<PlayerSeasonVO> topics = rep.getTopics();
		if (seasons != null && !seasons.isEmpty()) {
			for (PlayerSeasonVO seasonVO : seasons) {
				seasonVO.setType(0);
				seasonVO.setTabKey("S" + seasonVO.getId());
			}
		}
		if (topics != null && !topics.isEmpty()) {
			saveFeedBack("parent-TAG-SSS剧集，处理tab数据");
			for (PlayerSeasonVO topic : topics) {
				topic.setType(2);
				topic.setTabKey("T" + topic.getId());
			}
			if (seasons != null) {
				seasons.addAll(topics);
			} else {
				rep.setSeasons(topics);
			}
		}
	}

	/**
	 * Lang 2 goes to the English list and every other value to the Cn list; topics are included.
	 * The original order is kept in both lists.
	 */
	private void handleSeasonLang(PlayerIpAreaVO rep) {
		if (rep == null) {
			return;
		}
		List<PlayerSeasonVO> rawSeasons = rep.getSeasons();
		if (rawSeasons == null) {
			return;
		}
		List<PlayerSeasonVO> seasonListEn = new ArrayList<>();
		List<PlayerSeasonVO> seasonListCn = new ArrayList<>();
		for (PlayerSeasonVO raw : rawSeasons) {
			if (raw.getLang() == 2) {
				seasonListEn.add(raw);
			} else {
				seasonListCn.add(raw);
			}
		}
		settingModel.setSeasonListEn(seasonListEn);
		settingModel.setSeasonListCn(seasonListCn);
	}

	/**
	 * 定位当前季tab：按季id、level或默认语言定位，失败时按播放记录兜底
	 */
	private void positioningSeasonTab(PlayerIpAreaVO rep) {
		saveFeedBack("parent-TAG-需要定位的季tab seasonId = " + currentSeasonId);
		saveFeedBack("parent-TAG-剧集id episodeId = " + currentEpisodeId);
		if (rep.getSeasons() != null && !rep.getSeasons().isEmpty()) {
			saveFeedBack("parent-TAG-季tab列表不为空 开始定位");
			currentSeasonVO = null;
			if (currentSeasonId != 0) {
				positioningSeasonTabWithId(rep);
			} else if (targetLevel != 0) {
				positioningSeasonTabWithLevel(rep);
			} else {
				positioningSeasonTabWithDefault(rep);
			}
			if (currentSeasonVO == null) {
				positioningSeasonTabWithFallback(rep);
			}
			saveFeedBack("parent-TAG-更新季数据到对应位置。");
			// The response's seasons are narrowed to the positioned tab's language list. That list
			// becomes the current season list that hasNextSeason and playNextSeason walk.
			if (currentSeasonVO != null) {
				if (currentSeasonVO.getLang() == 2) {
					rep.setSeasons(settingModel.getSeasonListEn());
				} else {
					rep.setSeasons(settingModel.getSeasonListCn());
				}
				saveFeedBack("parent-TAG-设置当前剧集列表");
				settingModel.setCurrentSeasonList(rep.getSeasons());
			}
		}
	}

	/**
	 * 按目标语言定位季tab，未指定语言时优先英文版，都没有时取第一个
	 */
	private void positioningSeasonTabWithDefault(PlayerIpAreaVO rep) {
		List<PlayerSeasonVO> seasons = rep.getSeasons();
		if (seasons == null) {
			return;
		}
		if (targetLang != 0) {
			saveFeedBack("parent-TAG-有语言id，开始查询对应语言的季tab");
			PlayerSeasonVO langSeason = seasons.stream()
					.filter(season -> season.getLang() == targetLang)
					.findFirst().orElse(null);
			if (langSeason != null) {
				currentSeasonVO = langSeason;
				saveFeedBack("parent-TAG-定位到的季tab seasonId = " + currentSeasonVO.getId());
			}
			if (currentSeasonVO == null) {
				PlayerSeasonVO firstSeason = seasons.stream().findFirst().orElse(null);
				if (firstSeason != null) {
					currentSeasonVO = firstSeason;
					saveFeedBack("parent-TAG-定位到的季tab（第一个） seasonId = "
							+ currentSeasonVO.getId());
				}
			}
		} else {
			saveFeedBack("parent-TAG-定位到第一个季tab，优先英文版");
			PlayerSeasonVO enSeason = seasons.stream()
					.filter(season -> season.getLang() == 2)
					.findFirst().orElse(null);
			if (enSeason != null) {
				currentSeasonVO = enSeason;
				saveFeedBack("parent-TAG-定位到的季tab 默认英文（第一个） seasonId = "
						+ currentSeasonVO.getId());
			}
			saveFeedBack("parent-TAG-啥都没定位到，准备取第一个");
			if (currentSeasonVO == null) {
				PlayerSeasonVO firstSeason = seasons.stream().findFirst().orElse(null);
				if (firstSeason != null) {
					currentSeasonVO = firstSeason;
					saveFeedBack("parent-TAG-定位到的季tab 非默认（第一个） seasonId = "
							+ currentSeasonVO.getId());
				}
			}
		}
	}

	/**
	 * 兜底定位：按ip播放记录定位季tab，仍失败时走默认定位并从第一集播放
	 */
	private void positioningSeasonTabWithFallback(PlayerIpAreaVO rep) {
		if (rep.getSeasons() == null) {
			return;
		}
		saveFeedBack("parent-TAG-定位季tab失败，使用兜底方案再次定位");
		GreenPlayRecord record = getPlayRecordEntityByIpId(currentIpId, getSearchLang());
		if (record != null && !BlackListFilter2.getInstance().isSeasonInBlackList(record.getSeasonId())
				&& !BlackListFilter2.getInstance().isDramaInBlackList(record.getEpisodeId())) {
			PlayerSeasonVO recordSeason = rep.getSeasons().stream()
					.filter(season -> season.getId() == record.getSeasonId())
					.findFirst().orElse(null);
			if (recordSeason != null) {
				currentSeasonVO = recordSeason;
				currentSeasonId = record.getSeasonId();
				currentEpisodeId = record.getEpisodeId();
				animationPlayListManager.setCurrentPlayEpisodeId(currentEpisodeId);
				playOnNetOrLocal("1", record.getEpisodeId(),
						getFinalBreakTime((int) record.getBreakTime()), true);
			}
		}
		if (currentSeasonVO == null) {
			needGetSeasonFirstEpisode = true;
			positioningSeasonTabWithDefault(rep);
		}
	}

	/**
	 * Seasons come before topics in the combined list, so a season id equal to a topic id resolves
	 * to the season.
	 */
	private void positioningSeasonTabWithId(PlayerIpAreaVO rep) {
		if (rep.getSeasons() == null) {
			return;
		}
		saveFeedBack("parent-TAG-有季id，开始查询季");
		PlayerSeasonVO idSeason = rep.getSeasons().stream()
				.filter(season -> season.getId() == currentSeasonId)
				.findFirst().orElse(null);
		if (idSeason != null) {
			currentSeasonVO = idSeason;
			saveFeedBack("parent-TAG-定位到的季tab seasonId = " + currentSeasonVO.getId());
		}
	}

	/**
	 * 按level（及语言）过滤季tab，优先播放记录所在季，否则取排序最靠前的季
	 */
	private void positioningSeasonTabWithLevel(PlayerIpAreaVO rep) {
		saveFeedBack("parent-TAG-需要定位的季tab level = " + targetLevel);
		saveFeedBack("parent-TAG-需要定位的季tab lang = " + targetLang);
		List<PlayerSeasonVO> seasons = rep.getSeasons();
		if (seasons != null && !seasons.isEmpty()) {
			List<PlayerSeasonVO> levelSeasons;
			if (targetLang != 0) {
				levelSeasons = seasons.stream()
						.filter(season -> season.getLang() == targetLang && season.getLevel() == targetLevel)
						.collect(Collectors.toList());
			} else {
				levelSeasons = seasons.stream()
						.filter(season -> season.getLevel() == targetLevel)
						.collect(Collectors.toList());
			}
			if (!levelSeasons.isEmpty()) {
				GreenPlayRecord record = getPlayRecordEntityByIpId(currentIpId, getSearchLang());
				if (record != null && !BlackListFilter2.getInstance().isSeasonInBlackList(record.getSeasonId())
						&& !BlackListFilter2.getInstance().isDramaInBlackList(record.getEpisodeId())) {
					PlayerSeasonVO recordSeason = levelSeasons.stream()
							.filter(season -> season.getId() == record.getSeasonId())
							.findFirst().orElse(null);
					if (recordSeason != null) {
						currentSeasonVO = recordSeason;
						currentSeasonId = record.getSeasonId();
						currentEpisodeId = record.getEpisodeId();
						animationPlayListManager.setCurrentPlayEpisodeId(currentEpisodeId);
						playOnNetOrLocal("1", record.getEpisodeId(),
								getFinalBreakTime((int) record.getBreakTime()), true);
					}
				}
				// Reached only with a non-empty levelSeasons, so min always yields a tab. Example:
				// level 3 tabs with sortby 5 and 2 pick the one with sortby 2.
				if (currentSeasonVO == null) {
					currentSeasonVO = levelSeasons.stream()
							.min(Comparator.comparing(PlayerSeasonVO::getSortby)).orElse(null);
					needGetSeasonFirstEpisode = true;
					saveFeedBack("parent-TAG-成功根据level顶到到了seasonItem = "
							+ currentSeasonVO.getId());
				}
			} else {
				saveFeedBack("parent-TAG-季tab过滤完成后，无符合条件的item");
			}
		}
	}

	/**
	 * Returns null for a season that has never been cached.
	 */
	protected List<EpisodeEntity> getLocalEpisodeList(int seasonId) {
		return settingModel.getEpisodeEntityList().get(seasonId);
	}

	protected void putLocalEpisodeList(int seasonId, List<EpisodeEntity> episodeEntityList) {
		settingModel.getEpisodeEntityList().put(seasonId, episodeEntityList);
	}

	@Override
	protected void onGetCollectState(boolean isCollected) {
		view.onGetCollectState(isCollected);
	}

	@Override
	public void onDestoryPresenter() {
		return;
	}

	/**
	 * Resolves the language for play record lookups. An explicit target language wins, then 2 for
	 * a special user, then 0.
	 */
	private int getSearchLang() {
		if (targetLang != 0) {
			return targetLang;
		}
		if (UserConfigHelper.isSpecialUser()) {
			saveFeedBack("parent-TAG: positionWithIp - 仅英文模式 true");
			return 2;
		} else {
			saveFeedBack("parent-TAG: positionWithIp - 仅英文模式 false");
			return 0;
		}
	}

	@Override
	public boolean isSupportDub() {
		return isSupportDub;
	}

	/**
	 * The reported position is one-based: the first episode in the list reports 1.
	 */
	@Override
	public void putBehaviorParams() {
		EpisodeEntity entity = animationPlayListManager.getCurrentPlayEpisode();
		if (entity != null) {
			if (behaviorHelper != null) {
				behaviorHelper.setIP_id(entity.getIpId());
				behaviorHelper.setIP_name(entity.getIpName());
				behaviorHelper.setSeason_id(animationPlayListManager.getCurrentPlaySeasonId());
				behaviorHelper.setSeason_name(animationPlayListManager.getCurrentPlaySeasonName());
				behaviorHelper.setDrama_id(animationPlayListManager.getCurrentPlayEpisodeId());
				behaviorHelper.setDrama_name(animationPlayListManager.getCurrentPlayName());
				behaviorHelper.setDrama_position(animationPlayListManager.getCurrentPlayIndex() + 1);
				behaviorHelper.setLanguage(animationPlayListManager.getCurrentLanguage());
				behaviorHelper.setCollect_status(getIsCollect());
			}
		}
	}

	/**
	 * Same fields as putBehaviorParams except collect status, and the caller chooses the episode.
	 */
	protected void putExposeParams(EpisodeEntity entity) {
		if (entity != null) {
			if (exposeHelper != null) {
				exposeHelper.setIP_id(entity.getIpId());
				exposeHelper.setIP_name(entity.getIpName());
				exposeHelper.setSeason_id(animationPlayListManager.getCurrentPlaySeasonId());
				exposeHelper.setSeason_name(animationPlayListManager.getCurrentPlaySeasonName());
				exposeHelper.setDrama_id(animationPlayListManager.getCurrentPlayEpisodeId());
				exposeHelper.setDrama_name(animationPlayListManager.getCurrentPlayName());
				exposeHelper.setDrama_position(animationPlayListManager.getCurrentPlayIndex() + 1);
				exposeHelper.setLanguage(animationPlayListManager.getCurrentLanguage());
			}
		}
	}

	/*========================== 播放器自动换集 ==========================*/
	@Override
	public void onPlayerComplete() {
		if (animationPlayListManager.nextPlayEpisode()) {
			view.onPlayNextEpisode(new
					PlayNextEvent(animationPlayListManager.getCurrentPlayEpisode(),
					animationPlayListManager.getPlayEpisodeList(),
					animationPlayListManager.getCurrentPlayIndex(),
					animationPlayListManager.getPlayerListKey()));
		} else {
			if (animationPlayListManager.isLastEpisode()) {
				if (animationPlayListManager.getPlayMode() == 2) {
					onPlayerReplay();
				} else if (animationPlayListManager.getPlayMode() == 3) {
					if (hasNextSeason(animationPlayListManager.getPlayerListKey())) {
						playNextSeason();
					} else {
						view.onPlayEnd(false);
					}
				}
			}
		}
	}

	@Override
	public void onPlayerReplay() {
		animationPlayListManager.setPlayEpisodeListFromFirst();
		view.onPlayNextEpisode(new PlayNextEvent(animationPlayListManager.getCurrentPlayEpisode(),
				animationPlayListManager.getPlayEpisodeList(),
				animationPlayListManager.getCurrentPlayIndex(),
				animationPlayListManager.getPlayerListKey()));
	}

	/**
	 * Language 2 maps the current episode to its getSeasonId and getId counterparts, and language
	 * 1 to its getEnSeasonId and getEnId counterparts. Any other language leaves both at -1. For 1
	 * or 2, a current episode must exist.
	 */
	@Override
	public void onSwitchLanguage(int offset) {
		int language = animationPlayListManager.getCurrentLanguage();
		int seasonId = -1;
		int episodeId = -1;
		if (language == 2) {
			EpisodeEntity entity = animationPlayListManager.getCurrentPlayEpisode();
			entity.setSelectedEpisode(false);
			seasonId = entity.getSeasonId();
			episodeId = entity.getId();
		} else if (language == 1) {
			EpisodeEntity entity = animationPlayListManager.getCurrentPlayEpisode();
			entity.setSelectedEpisode(false);
			seasonId = entity.getEnSeasonId();
			episodeId = entity.getEnId();
		}
		animationPlayListManager.reset();
		// Uses the same "S" + id format that handleTabData gives season tabs, so putPlayList
		// accepts the list requested below.
		animationPlayListManager.setPlayerListKey("S" + seasonId);
		animationPlayListManager.setCurrentPlayEpisodeId(episodeId);
		view.onGetPlayingName(animationPlayListManager.getCurrentPlayName());
		if (seasonId != -1) {
			requestEpisodeCollectState(5, seasonId);
		}
		if (currentSeasonVO != null) {
			currentSeasonVO.setSelectedTab(false);
		}
		List<PlayerSeasonVO> seasonVOS;
		// Searches the opposite language list: the Cn list when leaving language 2, the English
		// list otherwise.
		if (language == 2) {
			seasonVOS = settingModel.getSeasonListCn();
		} else {
			seasonVOS = settingModel.getSeasonListEn();
		}

		if (seasonVOS != null) {
			for (int i = 0; i < seasonVOS.size(); i++) {
				if (seasonVOS.get(i).getId() == seasonId) {
					currentSeasonVO = seasonVOS.get(i);
					currentSeasonVO.setSelectedTab(true);
					settingModel.setCurrentSeasonList(seasonVOS);
					view.onUpdateSeasonList(seasonVOS);
					requestEpisodeList(currentSeasonVO.getId(),
							currentSeasonVO.getLang(),
							currentSeasonVO.getType(),
							currentSeasonVO.getTabKey(),
							currentSeasonVO.getDescp(),
							currentSeasonVO.getNewType() == 1);
					break;
				}
			}
		}
		// Playback starts at offset whether or not a matching season was found, and even before a
		// network episode list arrives.
		playOnNetOrLocal("1", episodeId, offset, false);
	}

	/**
	 * True as soon as any episode is downloadable; false for a null or empty list.
	 */
	protected boolean isCanDownload(List<EpisodeEntity> list) {
		if (list == null || list.isEmpty()) {
			return false;
		}
		for (EpisodeEntity entity : list) {
			if (entity.isDownload()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True only if tabKey is found and is not the final entry. Example: with [S1, S2, T9], "S2"
	 * gives true, while "T9" and unknown keys give false.
	 */
	@Override
	public boolean hasNextSeason(String tabKey) {
		List<PlayerSeasonVO> seasonVOs = settingModel.getCurrentSeasonList();
		if (seasonVOs != null && seasonVOs.size() > 0) {
			for (int i = 0; i < seasonVOs.size(); i++) {
				if (TextUtils.equals(tabKey, seasonVOs.get(i).getTabKey()) && i < seasonVOs.size() - 1) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Example: key "S1" at index 0 of [S1, S2] selects S2, tells the view index 1 and loads S2's
	 * episodes, which start through needGetSeasonFirstEpisode. With no next tab, the current
	 * season is returned.
	 */
	@Override
	public PlayerSeasonVO playNextSeason() {
		if (currentSeasonVO != null) {
			currentSeasonVO.setSelectedTab(false);
		}

		List<PlayerSeasonVO> seasonVOs = settingModel.getCurrentSeasonList();
		if (seasonVOs != null) {
			String currentTabKey = animationPlayListManager.getPlayerListKey();
			saveFeedBack("parent-TAG-playNextSeason--> currentPlayingTabKey: " + currentTabKey);
			animationPlayListManager.reset();
			for (int i = 0; i < seasonVOs.size(); i++) {
				if (TextUtils.equals(currentTabKey, seasonVOs.get(i).getTabKey())) {
					final int next = i + 1;
					if (next < seasonVOs.size()) {
						currentSeasonVO = seasonVOs.get(next);
						currentSeasonVO.setSelectedTab(true);
						needGetSeasonFirstEpisode = true;
						animationPlayListManager.setPlayerListKey(currentSeasonVO.getTabKey());
						view.onUpdateSeasonState(next);
						requestEpisodeList(currentSeasonVO.getId(),
								currentSeasonVO.getLang(),
								currentSeasonVO.getType(),
								currentSeasonVO.getTabKey(),
								currentSeasonVO.getDescp(),
								currentSeasonVO.getNewType() == 1);
					}
					break;
				}
			}
		}
		return currentSeasonVO;
	}

	/**
	 * Lists are compared by reference, so passing the manager's own list object keeps its state
	 * and only moves the current episode. Type "2" playback is skipped when skipPlay is true.
	 */
	@Override
	public void updateEpisodeList(List<EpisodeEntity> list, int episodeId, String tabKey, boolean skipPlay) {
		if (list != animationPlayListManager.getPlayEpisodeList()) {
			animationPlayListManager.reset();
			animationPlayListManager.setPlayerListKey(tabKey);
			animationPlayListManager.setPlayEpisodeList(list);
		}
		animationPlayListManager.setCurrentPlayEpisodeId(episodeId);
		isDownload = false;
		isCanDownload = isCanDownload(animationPlayListManager.getPlayEpisodeList());
		view.onGetVideoDownloadState(false, isCanDownload);
		view.onGetPlayingName(animationPlayListManager.getCurrentPlayName());
		if (!skipPlay) {
			playOnNetOrLocal("2", episodeId, 0, false);
		}
		// -1 means the manager has no current season, so no collect state is requested.
		if (animationPlayListManager.getCurrentPlaySeasonId() != -1) {
			requestEpisodeCollectState(5, animationPlayListManager.getCurrentPlaySeasonId());
		}
	}

	@Override
	public AnimationPlayListManager getAnimationPlayListManager() {
		return animationPlayListManager;
	}

	@Override
	public List<PlayerSeasonVO> getSeasonList() {
		return settingModel.getCurrentSeasonList();
	}

	@Override
	public String getAddCollectStr() {
		return "已收藏本季";
	}

	@Override
	public String getCancelCollectStr() {
		return "已取消收藏本季";
	}

	@Override
	public PlayerSeasonVO getCurrentSeason() {
		return currentSeasonVO;
	}

	/**
	 * Copies the description from the last player detail, or null if none has arrived yet.
	 */
	@Override
	protected void addDescp(AppListenVO listenVO) {
		listenVO.setDescp(descp);
	}

    /**
     * A list for another tab is ignored while the manager holds a different non-empty key.
     * Example: while "S3" is playing, a late "S4" list is dropped, but after the key has been
     * cleared to null it is accepted.
     */
    private void putPlayList(List<EpisodeEntity> list, String tabKey) {
        saveFeedBack("parent-TAG-positioningEpisodeItem--> set play list tab key: " + tabKey);
        saveFeedBack("parent-TAG-positioningEpisodeItem--> set play list tab key2: " + animationPlayListManager.getPlayerListKey());
        if (!TextUtils.isEmpty(animationPlayListManager.getPlayerListKey())
                && !TextUtils.equals(tabKey, animationPlayListManager.getPlayerListKey())) {
            return;
        }
        // Only an empty manager is filled. With no current episode id (-1), playback is positioned
        // at the first episode.
        if (animationPlayListManager.isPlayListEmpty()) {
            saveFeedBack("parent-TAG-positioningEpisodeItem--> set play list");
            animationPlayListManager.setPlayEpisodeList(list);
            animationPlayListManager.setPlayerListKey(tabKey);
            if (animationPlayListManager.getCurrentPlayEpisodeId() == -1) {
                animationPlayListManager.setPlayEpisodeListFromFirst();
            }
            isDownload = false;
            isCanDownload = isCanDownload(list);
            view.onGetVideoDownloadState(false, isCanDownload);
            view.onGetPlayingName(animationPlayListManager.getCurrentPlayName());
        }
    }
}
