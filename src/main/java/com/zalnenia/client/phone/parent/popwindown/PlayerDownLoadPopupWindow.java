/*
 * Shows a drama's episodes in a two-column grid inside a popup, lets the user pick a download
 * clarity and start or queue episode downloads, and switches to a tab of finished downloads. The
 * host feeds data through setEpisodeData, and switchDownloadMode hands it to the adapter. Row
 * events come back through popCacheListener: a download either starts at once through the
 * presenter's play-auth request or is saved as queued. The presenter answers through
 * getDownloadPlayAuthCallBack, which passes the auth, the clarity and the remembered row to the
 * host and starts the subtitle download. The clarity, the current tab and downloadPosition are
 * shared across these paths.
 */
package com.zalnenia.client.phone.parent.popwindown;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.parent.adapter.EpisodeAdapter;
import com.zalnenia.client.phone.parent.playertool.BehaviorUtil;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.SubtitleDownloader;
import com.zalnenia.client.phone.utils.alidownload.DownloadRepository;
import com.zalnenia.client.phone.utils.mixrecorder.ScreenUtil;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.parent.PopCacheEpisodeListener;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.video.CacheRecordEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.zalnenia.client.phone.parent.event.PlayNextEvent;

import fenbedor.FenbeDorPresenter;

import app.listener.DownloadPlayAuthCallback;

/**
 * Popup shown on the player screen: lists the episodes of the current
 * drama (portrait + fullscreen modes) and kicks off episode downloads as well
 * as switching to the "my downloads" list.
 *
 * <p>
 *   Owns its own {@link FenbeDorPresenter}. All UI callbacks to the host
 *   go through the nested {@link DownloadPopupListener}.
 * </p>
 */
public class PlayerDownLoadPopupWindow extends PopupWindow implements DownloadPlayAuthCallback {

	/**
	 * Used for colors, strings, drawables and the toast in alreadyTip; most other toasts and
	 * preferences use the application context.
	 */
	private final Context context;
	/**
	 * Shared instance through which every size, margin, padding and text size in this popup is
	 * computed.
	 */
	private final ResolutionUtil resolutionUtil;
	/**
	 * May be null; every use checks it first.
	 */
	private final DownloadPopupListener callback;
	/**
	 * Given to the adapter in initViews; each episode row's download, play and already-added
	 * events arrive here.
	 */
	private final PopCacheEpisodeListener<GreenDownLoad> popCacheListener = new PopCacheEpisodeListener<GreenDownLoad>() {
		@Override
		public void startDownload(GreenDownLoad greenDownLoad, int position) {
			// The network check comes first, so when offline nothing is posted, saved or redrawn;
			// only the host is told.
			if (!NetworkUtil.isConnected(ZalneNiaApplication.getAppContext())) {
				if (callback != null) {
					callback.onNetDisconnected();
				}
				return;
			}
			// The cache record is posted on both the immediate and the queued path, before the
			// download status is decided.
			CacheRecordEntity entity = new CacheRecordEntity(greenDownLoad.getEpisodeId(), greenDownLoad.getIpId(),
					greenDownLoad.getSeasonId(), greenDownLoad.getVid(), 0);
			RetrofitManager.getInstance().postCacheRecord(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUserId(), entity, new ZalneniaObserver<>());
			// Only one download runs at a time: a new one starts now only when the repository has
			// no entry downloading or paused, and otherwise it is queued.
			if (DownloadRepository.getInstance().getFirstDownloadingOrPaused() == null) {
				saveLog("DownloadUtils---------->没有下载或者等待中，开始下载");
				// Remembered so the play-auth callback can hand the host the row that started the
				// download; a queued start makes no request and leaves it alone.
				downloadPosition = position;
				// Uses the popup's current clarity and pure values; the answer arrives later in
				// getDownloadPlayAuthCallBack or getDownloadPlayAuthErrorCallBack.
				presenter.requestPlayAuth(greenDownLoad.getIpId(), greenDownLoad.getEpisodeId(), greenDownLoad.getPlayAuthType(), clarity, greenDownLoad.getPlayAuthSType(), pure);
				// Status 1 is set before saveDownload below, so the saved record carries it; the
				// queued branch saves status 2 instead.
				greenDownLoad.setMStatus(1);
			} else {
				saveLog("DownloadUtils---------->有下载或者等待中，加入缓存队列");
				greenDownLoad.setMStatus(2);
				// Only a queued record stores the clarity, so it keeps the value chosen now; an
				// immediate start carries clarity through the request and the callback instead.
				greenDownLoad.setClarity(clarity);
			}
			BehaviorUtil.sendDownloadBehavior(greenDownLoad.getEpisodeId(), greenDownLoad.getEpisodeTitle(), clarity);
			// Saving and the row redraw happen after the status is set, so the row shows the new
			// state.
			DownloadRepository.getInstance().saveDownload(greenDownLoad);
			adapter.notifyItemChanged(position);
			ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "已添加至正在下载");
		}

		@Override
		public void alreadyTip() {
			ToastUtil.showShortToast(context, "已添加至下载列表");
		}

		@Override
		public void startPlay(int episodeId) {
			// The popup closes before the search, even when no episode matches or callback is
			// null.
			dismiss();
			if (callback != null) {
				for (int i = 0; i <= episodeList.size() - 1; i++) {
					EpisodeEntity episodeEntity = episodeList.get(i);

					// Episodes with lang 2 are matched by enId and others by id; for lang 2, id 10
					// and enId 55, startPlay(55) matches and startPlay(10) does not.
					int id = episodeEntity.getLang() == 2 ? episodeEntity.getEnId() : episodeEntity.getId();

					if (id == episodeId) {
						// Playback is switched through an EventBus event carrying the matched
						// episode, the full list and its index, not through callback; only the
						// first match is posted.
						EventBus.getDefault()
								.post(new PlayNextEvent(episodeList.get(i), episodeList, i, dramaId));
						break;
					}
				}
			}
		}

		// Row clicks are ignored here.
		@Override
		public void onItemClickListener(GreenDownLoad greenDownLoad, int position) {

		}
	};
	/**
	 * Kept across setEpisodeData calls, so refreshed data stays on the tab the user picked.
	 */
	private boolean isMyDownload = false;
	/**
	 * Host-supplied download records; must be set through setEpisodeData before switchDownloadMode
	 * iterates them.
	 */
	private List<GreenDownLoad> downLoadList;
	private List<EpisodeEntity> episodeList;
	private String dramaId;
	private boolean hasMore = false;
	/**
	 * Starts as "FD", matching the label set at the end of initViews and the sdTab highlight.
	 */
	private String clarity = "FD";
	/**
	 * Passed unchanged into each play-auth request.
	 */
	private int pure;
	/**
	 * Mirrors the picker's visibility; only toggleClarityPullDown changes it.
	 */
	private boolean clarityPullDownShown = false;
	/**
	 * Written only when a play-auth request is made, and read back when its callback runs.
	 */
	private int downloadPosition;
	/**
	 * Set only by portrait showPopup; stays null in full screen, so dismiss checks it.
	 */
	private View mMask;
	private FenbeDorPresenter presenter;

	private EpisodeAdapter adapter;
	private boolean fullScreen = false;
	/**
	 * Row restored on the episode tab; -1 means no scroll.
	 */
	private int scrollPosition = -1;

	/**
	 * Empty-state view shown only on the download tab when it has no entries.
	 */
	private NotContentWidget emptyWgt;
	@BindView(R.id.tab_select_episode)
	TextView selectEpisode;
	@BindView(R.id.tab_my_download)
	TextView myDownLoad;
	@BindView(R.id.frame_container)
	FrameLayout frameContainer;
	@BindView(R.id.topSpaceLine)
	View topSpaceLine;
	@BindView(R.id.rvContent)
	RecyclerView resultRv;
	@BindView(R.id.clarityPullDown)
	LinearLayout clarityPullDown;

	@BindView(R.id.spd_tab)
	TextView ssdTab;
	@BindView(R.id.hd_tab)
	TextView hdTab;
	@BindView(R.id.sd_tab)
	TextView sdTab;
	@BindView(R.id.clarity_Content)
	TextView clarityContent;
	@BindView(R.id.clarity_flag)
	ImageView clarityFlag;
	@BindView(R.id.clarity_Hint)
	TextView clarityHint;

	@BindView(R.id.root_layout)
	RelativeLayout rootLayout;
	@BindView(R.id.relateTopParent)
	RelativeLayout topParent;

	/**
	 * Sends a line to the feedback log through the application context.
	 */
	protected void saveLog(String var) {
		FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(var);
	}

	private int lastPosition = -1;
	private boolean flag = false;

	/**
	 * Bolds the active tab; colors depend on both the tab and full-screen mode, dark and grey in
	 * portrait and white and faded white in full screen.
	 */
	private void updateEpisodeTabs() {
		if (!isMyDownload) {
			if (!fullScreen) {
				selectEpisode.setTextColor(ContextCompat.getColor(context, R.color.color_222222));
				myDownLoad.setTextColor(ContextCompat.getColor(context, R.color.color_706a6a));
			} else {
				selectEpisode.setTextColor(ContextCompat.getColor(context, R.color.white));
				myDownLoad.setTextColor(ContextCompat.getColor(context, R.color.trans_white_30));
			}
			selectEpisode.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			myDownLoad.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
		} else {
			if (!fullScreen) {
				myDownLoad.setTextColor(ContextCompat.getColor(context, R.color.color_222222));
				selectEpisode.setTextColor(ContextCompat.getColor(context, R.color.color_706a6a));
			} else {
				myDownLoad.setTextColor(ContextCompat.getColor(context, R.color.white));
				selectEpisode.setTextColor(ContextCompat.getColor(context, R.color.trans_white_30));
			}
			myDownLoad.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			selectEpisode.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
		}
	}

	/**
	 * Rebuilds the adapter's list on every call. The download tab shows only records with status
	 * 3: records with statuses 1, 3, 3 and 2 show two rows. The empty widget becomes visible only
	 * when that filtered list is empty. The episode tab gets the full record list with the
	 * episodes, hides the empty widget and restores scrollPosition when it is at least 0.
	 */
	private void switchDownloadMode(boolean isMyDownload) {
		this.isMyDownload = isMyDownload;
		updateEpisodeTabs();
		if (adapter != null) {
			if (this.isMyDownload) {
				List<GreenDownLoad> downLoadingList = new ArrayList<>();
				for (GreenDownLoad greenDownLoad : downLoadList) {
					if (greenDownLoad.getMStatus() == 3) {
						downLoadingList.add(greenDownLoad);
					}
				}
				adapter.setEpisodes(true, downLoadingList, episodeList, hasMore);
				emptyWgt.setVisibility(downLoadingList.isEmpty() ? View.VISIBLE : View.GONE);
			} else {
				adapter.setEpisodes(false, downLoadList, episodeList, hasMore);
				emptyWgt.setVisibility(View.GONE);
				if (scrollPosition >= 0) {
					resultRv.scrollToPosition(scrollPosition);
				}
			}
		}
	}

	@Override
	public void dismiss() {
		// The mask is hidden after the window closes; in full screen no mask was stored.
		super.dismiss();
		if (mMask != null) {
			mMask.setVisibility(View.GONE);
		}
	}

	private void initPresenter() {
		// The presenter reports play-auth results back through this popup's
		// DownloadPlayAuthCallback methods.
		presenter = new FenbeDorPresenter(this);
	}

	/**
	 * Lays out the popup's view tree and wires the sub components (episode adapter,
	 * download presenter, empty-state widget).
	 *
	 * @param context playback host context
	 * @param fullScreen whether this popup is shown in landscape full screen mode
	 * @param callback callback to communicate download events with the host
	 */
	public PlayerDownLoadPopupWindow(Context context, boolean fullScreen, DownloadPopupListener callback) {
		super(context);
		this.context = context;
		this.fullScreen = fullScreen;
		this.callback = callback;
		View view;
		// Inflated with no parent; the window's own width and height, set below, size the content.
		view = LayoutInflater.from(context).inflate(R.layout.pop_view_player_download_vertical, null);
		setContentView(view);
		// Binding must come before initViews and any click handler, because both use the bound
		// views.
		ButterKnife.bind(this, view);
		resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
		if (!fullScreen) {
			setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			// Portrait height is the longer screen side minus the status bar, the navigation bar
			// and a 52-unit gap, so it does not depend on orientation. With a 2400 long side, an
			// 80 status bar, a 120 navigation bar and 52 scaled to 156, the height is 2044.
			int statusBarHeight = StatusBarUtil.getStatusBarHeight(context),
					navigationHeight = ScreenUtil.getNavigationBarHeight(context);
			int height = resolutionUtil.px2dp2pxHeightNew(52);
			setHeight(Math.max(resolutionUtil.getWidth(), resolutionUtil.getHeight()) - statusBarHeight - navigationHeight - height);
			setAnimationStyle(R.style.bottom_in_anim_style);
		} else {
			// Full screen uses a fixed 406-unit-wide panel at full height, anchored to the right
			// in showPopup.
			setWidth(resolutionUtil.px2dp2pxWidthNew(406));
			setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
			setAnimationStyle(R.style.cache_episode_popwindow_anim_style);
		}
		this.setTouchable(true);
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		// A background is set alongside outside-touchable so taps outside the popup can dismiss
		// it.
		this.setBackgroundDrawable(new BitmapDrawable());
		// The presenter must exist before any download can start; initViews relies on
		// resolutionUtil, which is assigned above.
		initPresenter();
		initViews();
	}


	/**
	 * Restyles the three clarity tabs (standard, high, super) for the current selection.
	 */
	private void bindClarityTabs() {
		// Tab-to-code mapping: sdTab is "FD", hdTab is "LD" and ssdTab is "SD", matching the click
		// handler.
		styleClarityTab(sdTab, "FD");
		styleClarityTab(hdTab, "LD");
		styleClarityTab(ssdTab, "SD");
	}


	@OnClick({R.id.tab_select_episode,
			R.id.tab_my_download,
			R.id.clarity_Content,
			R.id.clarity_Hint,
			R.id.sd_tab,
			R.id.hd_tab,
			R.id.spd_tab})
	public void onViewClicked(View v) {
		// A clarity choice updates the label, the field and the tab styles, then toggles the
		// picker, which closes it because it was open. The new clarity applies to later downloads
		// and to any play-auth callback still pending.
		switch (v.getId()) {
			case R.id.tab_select_episode:// 选集
				switchDownloadMode(false);
				break;
			case R.id.tab_my_download:// 已下载
				switchDownloadMode(true);
				break;
			// The hint and the current clarity label both open or close the picker.
			case R.id.clarity_Hint:
			case R.id.clarity_Content:
				toggleClarityPullDown();
				break;
			case R.id.sd_tab:
				clarityContent.setText("标清");
				clarity = "FD";
				bindClarityTabs();
				toggleClarityPullDown();
				break;
			case R.id.hd_tab:
				clarityContent.setText("高清");
				clarity = "LD";
				bindClarityTabs();
				toggleClarityPullDown();
				break;
			case R.id.spd_tab:
				clarityContent.setText("超清");
				clarity = "SD";
				bindClarityTabs();
				toggleClarityPullDown();
				break;
			default:
				break;
		}
	}

	/**
	 * Paints a clarity-tab TextView with the "selected" color & background when
	 * the provided {@code tabClarity} matches the current selection.
	 *
	 * @param tab TextView representing the clarity option
	 * @param tabClarity clarity code that this tab represents (e.g. "FD", "LD", "SD")
	 */
	private void styleClarityTab(TextView tab, String tabClarity) {
		// A selected tab gets red text; other tabs get white text in full screen and grey text in
		// portrait.
		tab.setTextColor(ContextCompat.getColor(context, clarity.equals(tabClarity) ?
				R.color.color_ff4334 : fullScreen ? R.color.white : R.color.color_706a6a));
		// Only the selected tab gets a pill background, which differs by mode; 0 clears the
		// background from the others.
		tab.setBackgroundResource(clarity.equals(tabClarity) ? fullScreen ?
				R.drawable.corners_bg_180_ffffff_tran_15 : R.drawable.corners_bg_180_f9f9f9 : 0);
	}


	/**
	 * Shows or hides the clarity picker below the clarity label and
	 * swaps the chevron icon between up/down variants depending on target state.
	 */
	private void toggleClarityPullDown() {
		// When opening, the tabs are restyled first so the highlight matches the current clarity;
		// the chevron icon follows the picker state in the color of the current mode.
		if (clarityPullDownShown) {
			clarityPullDownShown = false;
			clarityPullDown.setVisibility(View.GONE);
			if (!fullScreen) {
				clarityFlag.setBackgroundResource(R.drawable.clarity_button_image_down);
			} else {
				clarityFlag.setBackgroundResource(R.drawable.clarity_button_image_down_white);
			}
		} else {
			bindClarityTabs();
			clarityPullDownShown = true;
			clarityPullDown.setVisibility(View.VISIBLE);
			if (!fullScreen) {
				clarityFlag.setBackgroundResource(R.drawable.clarity_button_image_up);
			} else {
				clarityFlag.setBackgroundResource(R.drawable.clarity_button_image_up_white);
			}
		}
	}

	private void initViews() {
		// The casts assume these views sit in RelativeLayouts. The params are edited in place
		// before the popup is first shown, so the first layout picks them up.
		RelativeLayout.LayoutParams frameLPs = (RelativeLayout.LayoutParams) frameContainer.getLayoutParams();
		RelativeLayout.LayoutParams topRLPs = (RelativeLayout.LayoutParams) topParent.getLayoutParams();
		RelativeLayout.LayoutParams clarityRLPs = (RelativeLayout.LayoutParams) clarityPullDown.getLayoutParams();
		RelativeLayout.LayoutParams spaceLineRLPs = (RelativeLayout.LayoutParams) topSpaceLine.getLayoutParams();
		// The top bar and the clarity picker share the same 44-unit height in both modes.
		topRLPs.height = resolutionUtil.px2dp2pxHeightNew(44);
		clarityRLPs.height = resolutionUtil.px2dp2pxHeightNew(44);
		if (!fullScreen) {
			rootLayout.setBackgroundResource(R.drawable.corners_bg_top_20_ffffff);
			frameContainer.setBackgroundResource(R.color.color_e8e8e8);
			selectEpisode.setTextColor(ContextCompat.getColor(context, R.color.color_222222));
			clarityContent.setTextColor(ContextCompat.getColor(context, R.color.color_222222));
			myDownLoad.setTextColor(ContextCompat.getColor(context, R.color.color_706a6a));
			clarityHint.setTextColor(ContextCompat.getColor(context, R.color.color_706a6a));
			clarityFlag.setBackgroundResource(R.drawable.clarity_button_image_down);
			topSpaceLine.setBackgroundResource(R.color.color_e8e8e8);
			clarityPullDown.setBackgroundResource(R.color.white);
			sdTab.setTextColor(ContextCompat.getColor(context, R.color.color_706a6a));
			hdTab.setTextColor(ContextCompat.getColor(context, R.color.color_706a6a));
			ssdTab.setTextColor(ContextCompat.getColor(context, R.color.color_706a6a));
			// Portrait stretches the content across the full width and drops horizontal centering.
			frameLPs.width = ViewGroup.LayoutParams.MATCH_PARENT;
			frameLPs.removeRule(RelativeLayout.CENTER_HORIZONTAL);
			topRLPs.topMargin = 0;
			topRLPs.width = ViewGroup.LayoutParams.MATCH_PARENT;
			topParent.setPadding(resolutionUtil.px2dp2pxWidthNew(20), 0, resolutionUtil.px2dp2pxWidthNew(20), 0);
			clarityRLPs.width = ViewGroup.LayoutParams.MATCH_PARENT;
			spaceLineRLPs.width = ViewGroup.LayoutParams.MATCH_PARENT;
		} else {
			rootLayout.setBackgroundResource(R.drawable.corners_bg_33000000_to_000000_type1);
			frameContainer.setBackgroundResource(0);
			selectEpisode.setTextColor(ContextCompat.getColor(context, R.color.white));
			clarityContent.setTextColor(ContextCompat.getColor(context, R.color.white));
			myDownLoad.setTextColor(ContextCompat.getColor(context, R.color.trans_white_70));
			clarityHint.setTextColor(ContextCompat.getColor(context, R.color.trans_white_70));
			clarityFlag.setBackgroundResource(R.drawable.clarity_button_image_down_white);
			topSpaceLine.setBackgroundResource(R.color.color_979797_30);
			clarityPullDown.setBackgroundResource(R.drawable.parent_fullscreen_select_clarity_round_bg);
			sdTab.setTextColor(ContextCompat.getColor(context, R.color.white));
			hdTab.setTextColor(ContextCompat.getColor(context, R.color.white));
			ssdTab.setTextColor(ContextCompat.getColor(context, R.color.white));
			// Full screen uses a 353-unit panel with the top bar at the same width, and a 304-unit
			// picker and divider inset 25 from the right.
			frameLPs.width = resolutionUtil.px2dp2pxWidthNew(353);
			topRLPs.topMargin = resolutionUtil.px2dp2pxHeightNew(13);
			topRLPs.width = frameLPs.width;
			topParent.setPadding(resolutionUtil.px2dp2pxWidthNew(25), 0, resolutionUtil.px2dp2pxWidthNew(25), 0);
			clarityRLPs.width = resolutionUtil.px2dp2pxWidthNew(304);
			clarityRLPs.rightMargin = resolutionUtil.px2dp2pxWidthNew(25);
			spaceLineRLPs.width = resolutionUtil.px2dp2pxWidthNew(304);
			spaceLineRLPs.rightMargin = resolutionUtil.px2dp2pxWidthNew(25);
		}
		// Everything from here on applies to both modes.
		RelativeLayout.LayoutParams tabSelectLPs = (RelativeLayout.LayoutParams) selectEpisode.getLayoutParams();
		RelativeLayout.LayoutParams myDLLPs = (RelativeLayout.LayoutParams) myDownLoad.getLayoutParams();
		myDLLPs.leftMargin = resolutionUtil.px2dp2pxWidthNew(25);
		RelativeLayout.LayoutParams clarityContentHintLPs = (RelativeLayout.LayoutParams) clarityFlag.getLayoutParams();
		clarityContentHintLPs.width = clarityContentHintLPs.height = resolutionUtil.px2dp2pxWidthNew(14);
		clarityContent.setTextSize(resolutionUtil.px2sp2pxNew(13));
		RelativeLayout.LayoutParams clarityTextHintLPs = (RelativeLayout.LayoutParams) clarityHint.getLayoutParams();
		clarityTextHintLPs.rightMargin = resolutionUtil.px2dp2pxWidthNew(6);
		clarityHint.setTextSize(resolutionUtil.px2sp2pxNew(12));
		resultRv.setPadding(0, resolutionUtil.px2dp2pxHeightNew(5), 0, resolutionUtil.px2dp2pxHeightNew(15));
		// The grid has two columns, scrolling vertically.
		resultRv.setLayoutManager(new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false));
		resultRv.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
				super.getItemOffsets(outRect, view, parent, state);
				// Position parity picks the column: even positions are in the left column and odd
				// ones in the right. The outer edge gets 25 in full screen or 20 in portrait, and
				// the inner edge gets 4.5, which leaves a 9-unit gap. For example, position 4 gets
				// left 25 and right 4.5 in full screen. Every item gets a top offset of 15.
				int mod = parent.getChildLayoutPosition(view);
				if (fullScreen) {
					if (mod % 2 == 0) {
						outRect.left = resolutionUtil.px2dp2pxWidthNew(25);
						outRect.right = resolutionUtil.px2dp2pxWidthNew(4.5f);
					} else {
						outRect.left = resolutionUtil.px2dp2pxWidthNew(4.5f);
						outRect.right = resolutionUtil.px2dp2pxWidthNew(25);
					}
				} else {
					if (mod % 2 == 0) {
						outRect.left = resolutionUtil.px2dp2pxWidthNew(20);
						outRect.right = resolutionUtil.px2dp2pxWidthNew(4.5f);
					} else {
						outRect.left = resolutionUtil.px2dp2pxWidthNew(4.5f);
						outRect.right = resolutionUtil.px2dp2pxWidthNew(20);
					}
				}
				outRect.top = resolutionUtil.px2dp2pxWidthNew(15);
			}
		});
		// The listener is attached right after the adapter is created, so no row exists without
		// it.
		adapter = new EpisodeAdapter(context);
		resultRv.setAdapter(adapter);
		adapter.setPopCacheListener(popCacheListener);
		LinearLayout.LayoutParams spdTabLPs = (LinearLayout.LayoutParams) ssdTab.getLayoutParams();
		LinearLayout.LayoutParams hdTabLPs = (LinearLayout.LayoutParams) hdTab.getLayoutParams();
		LinearLayout.LayoutParams sdTabLPs = (LinearLayout.LayoutParams) sdTab.getLayoutParams();
		// Only the standard and high tabs get a 40-unit left margin; ssdTab keeps the margin from
		// its layout.
		hdTabLPs.leftMargin = sdTabLPs.leftMargin = resolutionUtil.px2dp2pxWidthNew(40);
		int width = resolutionUtil.px2dp2pxWidthNew(66);
		sdTabLPs.width = width;
		hdTabLPs.width = width;
		spdTabLPs.width = width;
		int height = resolutionUtil.px2dp2pxHeightNew(34);
		sdTabLPs.height = height;
		hdTabLPs.height = height;
		spdTabLPs.height = height;
		ssdTab.setTextSize(resolutionUtil.px2sp2pxNew(14));
		hdTab.setTextSize(resolutionUtil.px2sp2pxNew(14));
		sdTab.setTextSize(resolutionUtil.px2sp2pxNew(14));
		//初始化空布局
		emptyWgt = new NotContentWidget(context);
		emptyWgt.setImg(context.getResources().getDrawable(R.drawable.icon_empty));
		emptyWgt.setImgSize(resolutionUtil.px2dp2pxWidthNew(140), resolutionUtil.px2dp2pxWidthNew(140));
		emptyWgt.setDescText(context.getString(R.string.cache_not_content_tip_text));
		emptyWgt.setVisibility(View.INVISIBLE);
		FrameLayout.LayoutParams emptyWgtLPs = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		emptyWgtLPs.gravity = Gravity.CENTER;
		frameContainer.addView(emptyWgt, emptyWgtLPs);
		// The initial label matches the default clarity "FD".
		clarityContent.setText("标清");
	}

	/**
	 * Full screen anchors the popup to the right edge and ignores the mask; portrait anchors it to
	 * the bottom, shows the mask and keeps it for dismiss to hide.
	 */
	public void showPopup(View parentView, View mask) {
		if (fullScreen) {
			showAtLocation(parentView, Gravity.RIGHT, 0, 0);
		} else {
			showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
			this.mMask = mask;
			mask.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Empty; nothing here reacts to episode data.
	 */
	public void getEpisodeDataCallBack(List<EpisodeEntity> mEpisodeEntities) {
	}

	/**
	 * Empty.
	 */
	public void getEpisodeDataErrorCallBack(List<EpisodeEntity> mEpisodeEntities) {

	}

	@Override
	public void getDownloadPlayAuthCallBack(HttpResult<PlayAuthEntity> data, int episodeId, int ipId) {
		if (data == null) {
			ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "下载失败！");
		} else {
			PlayAuthEntity entity = data.getData();
			if (callback != null && entity != null) {
				// clarity is read when the callback runs, so it reflects the latest value rather
				// than the one at request time.
				callback.startDownload(entity.getVideoId(),
						episodeId,
						entity.getPlayAuth(),
						entity.getDramaAttr().getIpId(),
						entity.getSubtitleUrl(),
						entity.isPure(),
						TextUtil.renderString(entity.getPureDesc()),
						ipId, clarity, downloadPosition);

				// Logged before the check so the preference value is recorded even when subtitles
				// are skipped.
				saveLog("--getDownloadPlayAuthCallBack--getSysConfPlayerPure: " + SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).getConfSubtitlePure());
				// For any preference value other than 2, the running subtitle download is
				// cancelled, then a new one starts, keyed by the drama's ipId.
				if (SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).getConfSubtitlePure() != 2) {
					SubtitleDownloader.getInstance().cancel();
					SubtitleDownloader.getInstance().download(entity.getSubtitleUrl(), String.valueOf(entity.getDramaAttr().getIpId()));
				}
			}
		}
	}

	@Override
	public void getDownloadPlayAuthErrorCallBack(Throwable e) {
		// Request errors show the same toast as a null result.
		ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "下载失败！");
	}

	/**
	 * Forces the episode grid to re-draw so that download-status chips stay in sync.
	 */
	public void refreshItems() {
		// Redraws every row so download-state changes made elsewhere show up.
		if (adapter != null) {
			adapter.notifyItemRangeChanged(0, adapter.getItemCount());
		}
	}

	/**
	 * Stores the lists as given, then redraws the tab the user is already on; the download tab
	 * filters the stored records again on each switch.
	 */
	public void setEpisodeData(
			int pure,
			List<GreenDownLoad> downList,
			List<EpisodeEntity> episodes,
			boolean hasMore,
			String dramaId,
			int scrollPosition) {
		this.pure = pure;
		this.downLoadList = downList;
		this.episodeList = episodes;
		this.dramaId = dramaId;
		this.hasMore = hasMore;
		this.scrollPosition = scrollPosition;
		switchDownloadMode(isMyDownload);
		saveLog("---VideoEpisodeCachePopup--setEpisodeData--mPure:" + pure);
	}


	/**
	 * Host callback for all interactions owned by the popup.
	 */
	public interface DownloadPopupListener {
		/**
		 * Notifies the host of a clarity switch.
		 */
		void setOnClaritySwitchListeners(String clarity);

		/**
		 * Kick off a cache download with the resolved playback auth.
		 */
		void startDownload(
				String videoId,
				int episodeId,
				String credentials,
				int ipId,
				String subtitle,
				boolean pure,
				String pureDesc,
				int dramaId,
				String clarity,
				int position);

		/**
		 * Called when a download is requested while the device is offline.
		 */
		void onNetDisconnected();
	}
}
