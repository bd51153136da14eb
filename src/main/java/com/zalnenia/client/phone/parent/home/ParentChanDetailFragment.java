/*
 * Shows one channel of the parent home screen as a vertical RecyclerView of plates, loading its
 * cards through ParentHomePresenter and drawing them with ParentEnlightenmentChanListAdapter. The
 * presenter answers through the ParentHomeView methods: showHomeCards delivers the first page,
 * showHomeList delivers each later page and showEmptyView reports a failed page, while
 * onHomeItemAdded and onHomeItemChanged report the feed and valnedor plates. Plate indexes, paging
 * and scroll state live in fields that resetScrollState clears before every load. Adapter clicks
 * send a channel analytics event and then jump through ParentHomeJumpUtils or the host's
 * CardGiftView callbacks. Ad, history and banner refreshes are queued on a weak handler that calls
 * back into the private notify methods.
 */
package com.zalnenia.client.phone.parent.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenPlayRecord;
import com.zalnenia.client.phone.exposure.ExposureCallback;
import com.zalnenia.client.phone.exposure.RecyclerViewExposureHelper;
import com.zalnenia.client.phone.parent.ParentEnlightenmentFragment;
import com.zalnenia.client.phone.parent.adapter.ParentEnlightenmentChanListAdapter;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.exposure.sp.manage.ExposureReporter;
import com.zalnenia.client.phone.parent.home.persenter.ParentHomePresenter;
import com.zalnenia.client.phone.parent.home.utils.ParentHomeJumpUtils;
import com.zalnenia.client.phone.utils.AnalyticsEvents;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.widget.CenterLayoutManager;
import com.zalnenia.client.phone.widget.CommonLineaManagerVerDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.popup.ParentLevelSwitchPopupWindow;
import com.zalnenia.library.bean.ParentCardGiftEntity;
import com.zalnenia.library.bean.active.ad.AdConfigEntity;
import com.zalnenia.library.bean.active.ad.AdListConfigEntity;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.parent.CardPackageInfoEntity;
import com.zalnenia.library.bean.parent.EnlightenmentChanEntity;
import com.zalnenia.library.bean.parent.FeedMovieEntity;
import com.zalnenia.library.bean.parent.FeedVideoEntity;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.parent.callback.CardGiftView;
import app.parent.callback.ParentHomeListener;
import app.parent.callback.SwitchCallback;
import app.parent.ParentHomeView;
import app.binding.EnlightChildBinding;

public class ParentChanDetailFragment extends ParentBaseFragment<EnlightChildBinding> implements
        ParentHomeView {


    /**
     * Handled by ChanMessageHandler, which calls refreshHistory; onResume posts it 800 ms after
     * resuming when a history plate is known.
     */
    private static final int MSG_REFRESH_HISTORY = 1;

    /**
     * Sent when the accumulated scroll offset falls below compareScrollOffset and at the end of
     * scrollToTopAction; the handler turns it into showOrHideQuickTop(0).
     */
    public static final int MSG_HIDE_QUICK_TOP = 2;

    /**
     * Sent once when the scroll offset first reaches compareScrollOffset; the handler turns it
     * into showOrHideQuickTop(1).
     */
    public static final int MSG_SHOW_QUICK_TOP = 3;

    /**
     * The handler only clears pending copies of this code and takes no other action.
     */
    public static final int MSG_NO_ACTION = 4;

    /**
     * arg1 carries the plate index; used after key-zone, invite, gift and linkage ad plates are
     * inserted, and leads to notifyDiamondAd.
     */
    public static final int MSG_NOTIFY_DIAMOND_AD = 5;

    /**
     * arg1 carries the banner plate index found by showNewUserIntroBanner; leads to
     * notifyIntroBanner.
     */
    public static final int MSG_NOTIFY_INTRO_BANNER = 6;

    /**
     * arg1 carries the index returned by fillBannerPlate; leads to notifyBannerAdShown.
     */
    public static final int MSG_NOTIFY_BANNER_AD = 7;

    /**
     * Posted from onResume when a valnedor plate is known; leads to notifyValnedorPlaying, which
     * reads the playing state from the host.
     */
    public static final int MSG_NOTIFY_VALNEDOR = 8;

    /**
     * Created and added to contentLayout in initViews; showLoading and hideLoading do nothing
     * while it is still null.
     */
    private LoadingView loadingView;

    /**
     * Also used by updateSeatDiamondLocation to turn an adapter position into an on-screen child
     * view.
     */
    private CenterLayoutManager layoutManager;

    /**
     * Restored from the "entity" argument in onCreate and may be null; then chanType is "", chanId
     * is "0" and title and id in reports are "".
     */
    private EnlightenmentChanEntity chanEntity;

    private ParentEnlightenmentChanListAdapter adapter;

    private String fromPage;

    /**
     * Zero-based position of the channel among its siblings; every report sends it as chanPosition
     * + 1.
     */
    private int chanPosition;

    /**
     * Deferred-reload flag set by refreshData for types other than 1 and 2 and by
     * changeCloudMoviePopcornData; onResume reloads and clears it.
     */
    private boolean needRefresh = false;

    /**
     * Adapter position of the history plate, or -1 when none; recomputed by checkHistoryPlate and
     * used as an index into the plate list by handlePlayRecordData.
     */
    private int historyIndex = -1;

    /**
     * Position of the seat diamond plate from findGoldIndex, or -1 when none or not yet searched.
     */
    private int seatDiamondIndex = -1;

    /**
     * Position reported by onHomeItemChanged, or -1; every valnedor method returns early while it
     * is negative.
     */
    private int valnedorIndex = -1;

    /**
     * Screen y in pixels of the seat diamond plate's top edge, from getLocationOnScreen; keeps its
     * last value when the plate has no visible view.
     */
    private int seatTopMargin = 0;

    /**
     * Set with feedEntity by onHomeItemAdded; film banner clicks report item indexes relative to
     * it and exposures pass it to ExposureReporter.
     */
    private int feedPosition = 0;

    /**
     * Whether the server has another page; once false, checkLoadMore stops requesting and a bottom
     * hint is appended.
     */
    private boolean hasMore = true;

    /**
     * Sum of every dy seen by onScrolled since the last reset; loadChanData and scrollToTopAction
     * set it back to 0.
     */
    private int verticalScrollOffset;

    /**
     * Threshold for the quick-top button, computed once in onCreate from the screen size.
     */
    private int compareScrollOffset;

    /**
     * Last requested page number; 0 for the first load, raised before each more-request and
     * lowered again by showEmptyView if that request fails.
     */
    private int page = 0;

    /**
     * True while a more-page request is in flight, so scrolling to the end again does not start a
     * second one.
     */
    private boolean loadingMore = false;

    /**
     * showQuickTop is the state computed on the latest scroll; needQuickTop is the state last sent
     * to the host, so a message goes out only when the two differ.
     */
    private boolean showQuickTop = false;

    private boolean needQuickTop = false;

    /**
     * Jump URL saved by handlePageOriginPath; onResume hands it to the parent fragment again for
     * en-level and video channels.
     */
    private String pendingPassUrl = "";

    /**
     * Gates setAdDataInPlate, which returns early while this is false; handleAdBannerData and
     * markAdDataReady set it, and resetScrollState clears it for every load.
     */
    private boolean adDataReady = false;

    /**
     * Remembers a type 1 toShrinkInGoldSteen call that arrived before the list had data;
     * handleAdBannerData consumes and clears it on the next first page.
     */
    private boolean shrinkInGoldSteen = false;

    private ParentHomePresenter presenter;

    /**
     * Plate reported by onHomeItemAdded; film banner reports use its title and id, and exposures
     * pass it along.
     */
    private ParentHomeEntity feedEntity;

    /**
     * Set in initViews and passed to every presenter request; "0" when there is no channel entity.
     */
    private String chanId;

    private String chanType;

    /**
     * The hosting activity, captured in onAttach; many branches skip their host notification when
     * it is null.
     */
    private CardGiftView homeCallback;

    /**
     * First-page list given to adapter.setData; history, banner and diamond notifications pass
     * this list to the adapter.
     */
    private List<ParentHomeEntity> dataList;

    /**
     * Created only for the recommend channel, so other channels never report item exposures.
     */
    private RecyclerViewExposureHelper<Map<String, Object>> exposureHelper;

    /**
     * handleMessage drops a message when getWeakReference returns null, so delayed posts that
     * outlive the fragment do nothing.
     */
    private final ChanMessageHandler handler = new ChanMessageHandler(this);

    /**
     * Receives every plate interaction from the adapter; each handler records an analytics event
     * and, for most clicks, performs a jump.
     */
    private final ParentHomeListener itemClickListener = new ParentHomeListener() {

        @Override
        public void onSectionItemClick(int position, ParentHomeEntity recommendEntity, SectionSubListEntity subsEntity, int subsPosition) {
            // Logged before the fast-click check, so rejected repeat taps still leave a log line.
            saveLocalLog("---onItemClick---position: " + subsPosition);
            if (ScreenUtils.isFastClick()) {
                return;
            }
            // Feature-film feed items open the player and report a "banner" click with content
            // type "32"; item index is relative to the feed plate, e.g. subsPosition 7 with
            // feedPosition 5 reports item "2" under plate "6". The method returns even when no
            // movie is attached.
            if (recommendEntity != null && TextUtil.renderString(recommendEntity.getSubType()).equals("video_play_film")) {
                FeedMovieEntity feedMovie = recommendEntity.getFeedMovie();
                if (feedMovie != null) {
                    ParentRouter.openAnimationPlayerWithParams(fromPage, feedMovie.getId(), null);
                    reportClickEvent(fromPage, getHomePageName(), getChanId(), getChanTitle(),
                            getChanPositionText(), "banner", String.valueOf(feedPosition + 1),
                            feedEntity == null ? "" : TextUtil.renderString(feedEntity.getTitle()),
                            feedEntity == null ? "" : TextUtil.renderString(feedEntity.getId()),
                            "", "", "", "", String.valueOf(subsPosition - feedPosition),
                            TextUtil.renderString(feedMovie.getCnName()), "", "32",
                            String.valueOf(feedMovie.getId()), "", String.valueOf(feedMovie.getLang()), "A");
                }
                return;
            }
            // Animation and IP feed items open the animation player by IP id and report content
            // type "2" with the video's style; the item index is computed as for films.
            if (recommendEntity != null && (TextUtil.renderString(recommendEntity.getSubType()).equals("video_play_animation") || TextUtil.renderString(
                    recommendEntity.getSubType()).equals("ip_info_animation"))) {
                FeedVideoEntity feedVideo = recommendEntity.getFeedVideo();
                if (feedVideo != null) {
                    ParentRouter.openAnimationPlayerExtra(getHomePageName(), feedVideo.getIpId(), 0, 0, null);
                    reportClickEvent(fromPage, getHomePageName(), getChanId(), getChanTitle(),
                            getChanPositionText(), "banner", String.valueOf(feedPosition + 1),
                            feedEntity == null ? "" : TextUtil.renderString(feedEntity.getTitle()),
                            feedEntity == null ? "" : TextUtil.renderString(feedEntity.getId()),
                            "", "", "", "", String.valueOf(subsPosition - feedPosition),
                            TextUtil.renderString(feedVideo.getName()), "", "2",
                            String.valueOf(feedVideo.getIpId()), "", String.valueOf(feedVideo.getLang()), TextUtil.renderString(feedVideo.getStyle()));
                }
                return;
            }
            // Set when a menu click has already been reported, so the generic report near the end
            // does not send a second event.
            boolean menuReported = false;
            // Age plates need a login; a logged-out tap starts the login flow and nothing else
            // happens.
            if (recommendEntity != null && TextUtil.renderString(recommendEntity.getSubType()).equals("perfect_age")) {
                if (!activity.isLogin()) {
                    activity.loginProAction("");
                    return;
                }
            } else if (recommendEntity != null && TextUtil.renderString(recommendEntity.getSubType()).equals("seat_diamond_v2")) {
                // Menu entries of type page_origin: growth_plan links are reported and only hide
                // the host's card loading, while seeding_order links are reported and switch the
                // host to tab 1.
                if (subsEntity != null && subsEntity.getType().equals("page_origin")) {
                    if (!TextUtil.isEmpty(subsEntity.getJumpUrl())) {
                        String url = TextUtil.renderString(subsEntity.getJumpUrl());
                        if (url.startsWith("ukidsapp://page/parent/growth_plan")) {
                            reportClickEvent(fromPage, getHomePageName(),
                                    getChanId(), getChanTitle(), getChanPositionText(),
                                    "menu", String.valueOf(position),
                                    TextUtil.renderString(recommendEntity.getTitle()),
                                    recommendEntity.getId(), "", "", "", "",
                                    String.valueOf(subsPosition), TextUtil.renderString(subsEntity.getTitle()),
                                    "", "", "", "", "", "");
                            if (homeCallback != null) {
                                homeCallback.hideCardLoading();
                            }
                            return;
                        } else if (url.startsWith("ukidsapp://page/parent/seeding_order")) {
                            reportClickEvent(fromPage, getHomePageName(),
                                    getChanId(), getChanTitle(), getChanPositionText(),
                                    "menu", String.valueOf(position),
                                    TextUtil.renderString(recommendEntity.getTitle()),
                                    recommendEntity.getId(), "", "", "", "",
                                    String.valueOf(subsPosition), TextUtil.renderString(subsEntity.getTitle()),
                                    "", "", "", "", "", "");
                            menuReported = true;
                            // The tab switch happens only with a host callback. Without one,
                            // handling falls through to the blacklist check and the normal jump.
                            if (homeCallback != null) {
                                homeCallback.onCardTab(1);
                                return;
                            }
                        }
                    }
                } else if (subsEntity != null && subsEntity.getType().equals("page_h5")) {
                    reportClickEvent(fromPage, getHomePageName(),
                            getChanId(), getChanTitle(), getChanPositionText(),
                            "menu", String.valueOf(position),
                            TextUtil.renderString(recommendEntity.getTitle()),
                            recommendEntity.getId(), "", "", "", "",
                            String.valueOf(subsPosition), TextUtil.renderString(subsEntity.getTitle()),
                            "", "", "", "", "", "");
                    menuReported = true;
                    String jumpUrl = TextUtil.renderString(subsEntity.getJumpUrl());
                    if (activity != null && !activity.isLogin() && checkBlackListUrl(jumpUrl)) {
                        if (homeCallback != null) {
                            homeCallback.onCardClear();
                        }
                        return;
                    }
                }
            } else if (recommendEntity != null && "listen_valnedor".equals(TextUtil.renderString(recommendEntity.getSubType()))) {
                if (activity != null && !activity.isLogin()) {
                    if (homeCallback != null) {
                        homeCallback.onCardClear();
                    }
                    return;
                }
            }
            // A blocked item makes checkBlackListAction notify the host with onCardGiftClick, and
            // the click ends unreported and without a jump.
            if (subsEntity != null && checkBlackListAction(subsEntity.getType(), subsEntity.getIpId(),
                    subsEntity.getSeasonId(), subsEntity.getVideoId(), subsEntity.getFilmId())) {
                return;
            }
            // Generic report for every path not already reported; the language slot is left empty
            // for growth_not_svip plates.
            if (!menuReported) {
                reportClickEvent(fromPage, getHomePageName(),
                        getChanId(), getChanTitle(), getChanPositionText(), getClickType(recommendEntity, subsEntity),
                        String.valueOf(position), recommendEntity == null ? "" : TextUtil.renderString(recommendEntity.getTitle()),
                        recommendEntity == null ? "" : recommendEntity.getId(), "", "", "", "",
                        String.valueOf(subsPosition), subsEntity == null ? "" : TextUtil.renderString(subsEntity.getTitle()),
                        subsEntity == null ? "" : TextUtil.renderString(subsEntity.getSubtitle()),
                        getExtraPayload(recommendEntity, subsEntity),
                        getEntityPayload(recommendEntity, subsEntity), "",
                        (recommendEntity != null && TextUtil.renderString(recommendEntity.getSubType()).equals("growth_not_svip")) ? "" :
                                subsEntity == null ? "" : TextUtil.renderString
                                        (subsEntity.getLang()), "");
            }
            // Every path that did not return above ends here, with chanType and the host callback
            // passed so the jump can branch on them.
            ParentHomeJumpUtils.onItemPlateClick(activity, getHomePageName(), position, recommendEntity, subsEntity, subsPosition, chanType, homeCallback);
        }

        @Override
        public void onSectionTitleClick(int position, ParentHomeEntity recommendEntity, int itemPosition, String action) {
            // The plate entity is dereferenced without a null check, so the adapter must always
            // pass one here.
            saveLocalLog("---onMoreClick---plateIndex: " + position);
            if (ScreenUtils.isFastClick()) {
                return;
            }
            // Conditional age plates need a login; logged-out taps only start the login flow.
            if (TextUtil.renderString(recommendEntity.getSubType()).equals("condition_video_age") && !activity.isLogin()) {
                activity.loginProAction("");
                return;
            }
            // The click type is the adapter-supplied action, or "title" when that is empty;
            // contentType carries the growth type code.
            reportClickEvent(fromPage, getHomePageName(),
                    getChanId(), getChanTitle(), getChanPositionText(),
                    TextUtil.isEmpty(action) ? "title" : TextUtil.renderString(action),
                    String.valueOf(position), TextUtil.renderString(recommendEntity.getTitle()),
                    recommendEntity.getId(), "", "", "", "",
                    "", "", "", getMoreTrackPayload(recommendEntity),
                    "", "", "", "");
            ParentHomeJumpUtils.onItemPlateMoreClick(activity, getHomePageName(), position, recommendEntity, itemPosition);
        }

        @Override
        public void onSectionMoreClick(int state, ParentHomeEntity recommendEntity, int itemPosition) {
            // Reports a "recommend_relisten_play" click before checking the network, so offline
            // taps are still counted while the action itself is refused with a toast.
            saveLocalLog("---playOrCancelValnedorAudio--state=" + state);
            reportClickEvent(fromPage, getHomePageName(),
                    getChanId(), getChanTitle(), getChanPositionText(),
                    "recommend_relisten_play",
                    String.valueOf(itemPosition), TextUtil.renderString(recommendEntity.getTitle()),
                    recommendEntity.getId(), "", "", "", "",
                    "", "", "", "", "",
                    "", "", "");
            if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                return;
            }
            // State -1 clears the host card; any other state is forwarded unchanged to
            // onCardCount.
            if (homeCallback != null) {
                if (state == -1) {
                    homeCallback.onCardClear();
                } else {
                    homeCallback.onCardCount(state);
                }
            }
        }

        @Override
        public void onSectionPairClick(int position, ParentHomeEntity entity, SectionSubListEntity subEntity, SectionSubListEntity subsSubEntity, int subsPosition) {
            saveLocalLog("---onItemClick---position: " + subsPosition);
            if (ScreenUtils.isFastClick()) {
                return;
            }
            // Checks the innermost entity, so a blocked item is neither reported nor opened.
            if (checkBlackListAction(subsSubEntity.getType(), subsSubEntity.getIpId(), subsSubEntity.getSeasonId(),
                    subsSubEntity.getVideoId(), subsSubEntity.getFilmId())) {
                saveLocalLog("---onItemClick---SubsEntity---checkIsBlackListAction---");
                return;
            }
            // The middle entity fills the tab title and tab id slots through getTrackPayload and
            // getSubtitlePayload; content type is fixed at "2".
            reportClickEvent(fromPage, getHomePageName(),
                    getChanId(), getChanTitle(), getChanPositionText(), getClickType(entity, subsSubEntity),
                    String.valueOf(position), TextUtil.renderString(entity.getTitle()),
                    entity.getId(), getTrackPayload(entity, subEntity),
                    getSubtitlePayload(entity, subEntity), "", "",
                    String.valueOf(subsPosition), TextUtil.renderString(subsSubEntity.getTitle()),
                    TextUtil.renderString(subsSubEntity.getSubtitle()), "2", getSubEntityPayload(subsSubEntity), "",
                    TextUtil.renderString(subsSubEntity.getLang()), "");
            ParentHomeJumpUtils.onItemPlateSubsClick(activity, getHomePageName(), position, entity, subsSubEntity, subsPosition, chanType);
        }

        @Override
        public void onSectionTab(int position) {
            // Tab switching is handled entirely by the adapter; nothing is reported.
            if (adapter != null) {
                adapter.onSectionTab(position);
            }
        }

        @Override
        public void onSectionLike(int position, ParentHomeEntity recommendEntity, SectionSubListEntity subsEntity, int pairPos) {
            // Reports a "slide" event with the sub entity as slide title and pairPos as slide
            // index; there is no navigation.
            reportClickEvent(fromPage, getHomePageName(),
                    getChanId(), getChanTitle(), getChanPositionText(), "slide",
                    String.valueOf(position), TextUtil.renderString(recommendEntity.getTitle()),
                    recommendEntity.getId(), "", "",
                    TextUtil.renderString(subsEntity.getTitle()), String.valueOf(pairPos), "",
                    "", "", "", subsEntity.getId(), "", TextUtil.renderString(subsEntity.getLang()), "");
        }

        @Override
        public void onSectionShare(int position, ParentHomeEntity recommendEntity, SectionSubListEntity subsEntity, int pairPos) {
            if (ScreenUtils.isFastClick()) {
                return;
            }
            // Runs before the report so a video_screen URL reaches the parent fragment first;
            // indexes here are 1-based, unlike onSectionItemClick.
            handlePageOriginPath(recommendEntity, subsEntity);
            reportClickEvent(fromPage, getHomePageName(),
                    getChanId(), getChanTitle(), getChanPositionText(), "label",
                    String.valueOf(position + 1), TextUtil.renderString(recommendEntity.getTitle()),
                    recommendEntity.getId(), getTrackPayload(recommendEntity, subsEntity),
                    getSubtitlePayload(recommendEntity, subsEntity), "", "",
                    String.valueOf(pairPos + 1), TextUtil.renderString(subsEntity.getTitle()), TextUtil.renderString(subsEntity.getSubtitle()), "",
                    subsEntity.getId(), "", "", "");
        }

        @Override
        public void onSectionAction(int position, ParentHomeEntity recommendEntity, SectionSubListEntity subsEntity, int pairPos, String action) {
            if (ScreenUtils.isFastClick()) {
                return;
            }
            // The jump runs before the report; the adapter's action string becomes the click type.
            ParentHomeJumpUtils.onItemSubMoreClick(activity, getHomePageName(), position, recommendEntity, subsEntity, pairPos);
            reportClickEvent(fromPage, getHomePageName(),
                    getChanId(), getChanTitle(), getChanPositionText(), action,
                    String.valueOf(position + 1), TextUtil.renderString(recommendEntity.getTitle()),
                    recommendEntity.getId(), getTrackPayload(recommendEntity, subsEntity),
                    getSubtitlePayload(recommendEntity, subsEntity), "", "",
                    "", "", "", "", "", "", "", "");
        }

        @Override
        public void onSectionExpose(int position, ParentHomeEntity recommendEntity, SectionSubListEntity subsEntity, int pairPos) {
            if (ScreenUtils.isFastClick()) {
                return;
            }
            // Opens playback through ParentHomeJumpUtils and then reports the click with the same
            // payload helpers as the generic item click.
            ParentHomeJumpUtils.openItemPlay(activity, getHomePageName(), position, recommendEntity, subsEntity, pairPos);
            reportClickEvent(fromPage, getHomePageName(),
                    getChanId(), getChanTitle(), getChanPositionText(), getClickType(recommendEntity, subsEntity),
                    String.valueOf(position), TextUtil.renderString(recommendEntity.getTitle()),
                    recommendEntity.getId(), "", "", "", "",
                    String.valueOf(pairPos), TextUtil.renderString(subsEntity.getTitle()),
                    TextUtil.renderString(subsEntity.getSubtitle()), getExtraPayload(recommendEntity, subsEntity),
                    getEntityPayload(recommendEntity, subsEntity), "", TextUtil.renderString(subsEntity.getLang()), "");
        }

        @Override
        public void onSectionListClick(int platePosition, View view, List<SectionSubListEntity> subEntityList, int itemPosition) {
            saveLocalLog("---showLevelSwitchPopupWindow--platePosition==" + platePosition + "--selectedIndex==" + itemPosition);
            saveLocalLog("---showLevelSwitchPopupWindow--view.width()==" + view.getWidth());
            // The popup takes the anchor view's width; dismissing it restores the switch state,
            // and picking an entry rewrites the selection of the plate captured as platePosition.
            ParentLevelSwitchPopupWindow levelSwitchPopupWindow = new ParentLevelSwitchPopupWindow(mContext, view.getWidth(), subEntityList);
            levelSwitchPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    recoverLevelSwitchState(platePosition);
                }
            });
            levelSwitchPopupWindow.setOnClickPositionListener(new ParentLevelSwitchPopupWindow.OnClickPositionListener() {
                @Override
                public void onClickPosition(int position, List<SectionSubListEntity> subEntityList) {
                    saveLocalLog("---showLevelSwitchPopupWindow--onClickPosition--position=" + position);
                    changeEnglishLevelData(platePosition, position, subEntityList);
                }
            });
            levelSwitchPopupWindow.show(view);
        }
    };

    /**
     * Retry button of the empty-state widget; reloads the whole channel from page 0.
     */
    private final NotContentWidget.OnRefreshListener refreshListener = new NotContentWidget.OnRefreshListener() {

        @Override
        public void onRefresh() {
            saveLocalLog("---onRefresh---");
            loadChanData();
        }
    };

    /**
     * Given to the adapter by bindRecyclerView for recommend and film channels; both methods
     * forward straight to the host and do nothing without it.
     */
    private final SwitchCallback audioFloatListener = new SwitchCallback() {

        @Override
        public void onPick(int status) {
            if (homeCallback != null) {
                homeCallback.onCardPackageClick(status);
            }

        }

        @Override
        public void onToggle(boolean isShow) {
            saveLocalLog("---showOrHideAudioFloatView---isShow: " + isShow);
            if (homeCallback != null) {
                homeCallback.setAdVisible(isShow);
            }
        }
    };

    /**
     * The argument keys here must match the ones onCreate reads; fromPage is normalised with
     * renderString before it is stored, and the entity travels as a Serializable.
     */
    public static ParentChanDetailFragment newInstance(EnlightenmentChanEntity chanEntity, String fromPage, int chanPosition) {
        ParentChanDetailFragment chanDetailFragment = new ParentChanDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fromPage", TextUtil.renderString(fromPage));
        bundle.putInt("position", chanPosition);
        bundle.putSerializable("entity", chanEntity);
        chanDetailFragment.setArguments(bundle);
        return chanDetailFragment;
    }

    private String getHomePageName() {
        return "home_parent";
    }

    /**
     * These channel checks all compare the chanType field set in onCreate; before that, or with no
     * channel entity, every one of them returns false.
     */
    private boolean isVideoChan() {
        return "chan_video".equals(TextUtil.renderString(chanType));
    }

    private boolean isRecommendChan() {
        return "chan_recommend".equals(TextUtil.renderString(chanType));
    }

    private boolean isListenChan() {
        return "chan_listen".equals(TextUtil.renderString(chanType));
    }

    private boolean isFilmChan() {
        return "chan_film".equals(TextUtil.renderString(chanType));
    }

    private boolean isSssChan() {
        return "chan_sss".equals(TextUtil.renderString(chanType));
    }

    private boolean isEnLevelChan() {
        return "chan_en_level".equals(TextUtil.renderString(chanType));
    }

    /**
     * Only a ParentEnlightenmentFragment parent receives the URL; with any other parent, or none,
     * it is dropped without a log line.
     */
    private void passDataToParentFragment(String url) {
        Fragment targetFragment = getParentFragment();
        if (targetFragment == null) return;

        if (targetFragment instanceof ParentEnlightenmentFragment) {
            ParentEnlightenmentFragment homeFragment = (ParentEnlightenmentFragment) targetFragment;
            homeFragment.onResult(url);
            saveLocalLog("---onPassDataToParentFragment---onDataPass---");
        }
    }

    /**
     * 上报频道页点击事件
     */
    private void reportClickEvent(String fromPage, String pageName, String chanId,
                                  String chanTitle, String chanPosition, String clickType,
                                  String plateIndex, String plateTitle, String plateId,
                                  String tabTitle, String tabId, String slideTitle,
                                  String slideIndex, String itemIndex, String itemTitle,
                                  String itemSubtitle, String contentType, String contentId,
                                  String extra, String lang, String style) {
        // Arguments are forwarded in the same order with getNodeTips() appended; callers pass ""
        // for every slot that does not apply to their click.
        AnalyticsEvents.reportChannelEvent(fromPage, pageName, chanId, chanTitle, chanPosition,
                clickType, plateIndex, plateTitle, plateId, tabTitle, tabId, slideTitle, slideIndex,
                itemIndex, itemTitle, itemSubtitle, contentType, contentId, extra, lang, style,
                getNodeTips());
    }

    /**
     * The parameter is only tested for emptiness; the channel checks read the field. An empty
     * pendingPassUrl is still passed on as "".
     */
    private void checkPassDataOnResume(String chanType) {
        if (TextUtil.isEmpty(chanType)) return;

        boolean canPassDate = (isEnLevelChan() || isVideoChan());

        if (canPassDate) {
            saveLocalLog("---onResume--checkIsNeedPassData---");
            passDataToParentFragment(TextUtil.renderString(pendingPassUrl));
        }
    }

    private void recoverLevelSwitchState(int platePosition) {
        saveLocalLog("---recoverLevelSwitchNormalState--platePosition=" + platePosition);
        if (adapter != null) {
            adapter.recoverLevelSwitchState(platePosition);
        }
    }

    /**
     * Same presenter image-ad test as hasKeyZoneAd; also applied to the bottom banner list.
     * Returns false before the presenter exists.
     */
    private boolean hasSliderAd(List<AdListConfigEntity> adList) {
        return presenter != null && presenter.hasValidImgAds(adList);
    }

    /**
     * Runs from the handler after resume: it recomputes the history index against the adapter's
     * current list, merges the newest play record in mode 2, then redraws the plate.
     */
    private void refreshHistory() {
        saveLocalLog("---refreshHistory---");
        if (adapter != null && adapter.getList() != null && !adapter.getList().isEmpty()) {
            checkHistoryPlate(adapter.getList());
            handlePlayRecordData(2);
            notifyHistoryPlate();
        }
    }

    /**
     * Fills the contentId slot of item reports; the neighbouring helpers fill the contentType,
     * clickType and tab slots.
     */
    private String getEntityPayload(ParentHomeEntity recommendEntity, SectionSubListEntity subsEntity) {
        return ParentHomeJumpUtils.buildItemKey(recommendEntity, subsEntity);
    }

    private String getSubEntityPayload(SectionSubListEntity subsEntity) {
        return ParentHomeJumpUtils.buildSectionKey(subsEntity);
    }

    private boolean hasKeyZoneAd(List<AdListConfigEntity> adList) {
        return presenter != null && presenter.hasValidImgAds(adList);
    }

    private String getExtraPayload(ParentHomeEntity recommendEntity, SectionSubListEntity subsEntity) {
        return ParentHomeJumpUtils.getBannerType(recommendEntity, subsEntity);
    }

    private String getClickType(ParentHomeEntity recommendEntity, SectionSubListEntity subsEntity) {
        return ParentHomeJumpUtils.getPlateType(recommendEntity, subsEntity);
    }

    private String getMoreTrackPayload(ParentHomeEntity recommendEntity) {
        return ParentHomeJumpUtils.getGrowthTypeCode(recommendEntity);
    }

    /**
     * 移除列表中所有历史记录项
     *
     * @param subsEntityList
     */
    private void removeHistoryItems(List<SectionSubListEntity> subsEntityList) {
        if (subsEntityList == null || subsEntityList.isEmpty()) return;
        // Removing through the iterator deletes entries while walking without skipping neighbours;
        // the list is changed in place, so it must be mutable.
        Iterator<SectionSubListEntity> iterator = subsEntityList.iterator();
        while (iterator.hasNext()) {
            SectionSubListEntity entity = iterator.next();
            if (entity.isHistory()) {
                iterator.remove();
            }
        }
    }

    /**
     * Returns null when no host is attached; handleAdBannerData then skips the gift insertion.
     */
    private CardPackageInfoEntity getCardPackageInfo() {
        if (homeCallback != null) {
            return homeCallback.getCardPackageInfo();
        }
        return null;
    }

    /**
     * Clears per-load state before a reload. loadingMore, feedEntity, feedPosition and
     * pendingPassUrl are not touched.
     */
    private void resetScrollState() {
        // With the indexes back at -1, the resume-time history and valnedor refreshes are skipped
        // until the new data sets them again.
        historyIndex = -1;
        hasMore = true;
        seatDiamondIndex = -1;
        verticalScrollOffset = 0;
        needQuickTop = false;
        page = 0;
        adDataReady = false;
        shrinkInGoldSteen = false;
        seatTopMargin = 0;
        valnedorIndex = -1;
    }

    private String getSubtitlePayload(ParentHomeEntity recommendEntity, SectionSubListEntity subsSubEntity) {
        return ParentHomeJumpUtils.getAgeRecommendTitle(recommendEntity, subsSubEntity);
    }

    private String getTrackPayload(ParentHomeEntity recommendEntity, SectionSubListEntity subsSubEntity) {
        return ParentHomeJumpUtils.getEnglishLevelTitle(recommendEntity, subsSubEntity);
    }

    /**
     * Reads the VIP state from the VipManager singleton at call time.
     */
    private boolean isVipUser() {
        return VipManager.getInstance().isVip();
    }

    /**
     * The position rides in arg1. When the handler runs a message it removes any still-queued
     * message with the same code, so of two diamond notifications queued close together only the
     * first is delivered.
     */
    private void sendNotifyItemAnimMessage(int position, int msgWht, long delayMillis) {
        saveLocalLog("---sendNotifyItemAnimMessage--index: " + position + "--msgWht: " + msgWht);
        Message message = handler.obtainMessage();
        message.what = msgWht;
        message.arg1 = position;
        handler.sendMessageDelayed(message, delayMillis);
    }

    /**
     * Called when a page request fails; a failed more-load rolls the page counter back so the next
     * scroll asks for the same page, e.g. page 3 fails, page returns to 2 and the retry requests 3
     * again.
     */
    @Override
    public void showEmptyView() {
        saveLocalLog("--renderChanMoreListDataError-----mPage: " + page);
        if (loadingMore) {
            page--;
        }
        loadingMore = false;
    }

    /**
     * The host activity must implement CardGiftView; any other context makes attachment fail with
     * a RuntimeException.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof CardGiftView) {
            homeCallback = (CardGiftView) context;
        } else {
            RuntimeException runtimeException = new RuntimeException(context + " must implement " +
                    "ParentHomeChildFragmentCallBack");
            throw runtimeException;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created here; loadChanData returns without loading while it is still
        // null.
        presenter = new ParentHomePresenter(this);
        int itemTypeHeight = resolutionUtil.px2dp2pxHeightNew(140.0F);
        int mScreenWidth = resolutionUtil.getWidth();
        int mScreenHeight = resolutionUtil.getHeight();
        // Threshold is twice the longer screen side minus itemTypeHeight; e.g. a 2000 px side and
        // a 280 px itemTypeHeight give 2 × 1720 = 3440 px of scrolling before the quick-top button
        // appears.
        int tempOffset = Math.max(mScreenWidth, mScreenHeight) - itemTypeHeight;
        compareScrollOffset = 2 * tempOffset;
        saveLocalLog("---onCreate--mCompareScrollOffset: " + compareScrollOffset);
        Bundle bundle = getArguments();
        if (bundle != null) {
            fromPage = bundle.getString("fromPage");
            chanPosition = bundle.getInt("position");
            chanEntity = (EnlightenmentChanEntity) bundle.getSerializable("entity");
            chanType = chanEntity == null ? "" : TextUtil.renderString(chanEntity.getType());
            saveLocalLog("---onCreate--getArguments()--mType: " + chanType);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        saveLocalLog("---onResume--mIsNeedRefresh: " + needRefresh);
        saveLocalLog("---onResume--mIsNeedRefreshHistory: " + hasHistoryPlate());
        // A deferred reload wins. Otherwise the recommend channel refreshes its history and
        // valnedor plates 800 ms after resuming, and only if a load found those plates.
        if (needRefresh) {
            loadChanData();
            needRefresh = false;
        } else if (isRecommendChan()) {
            if (hasHistoryPlate()) {
                handler.sendEmptyMessageDelayed(MSG_REFRESH_HISTORY, 800L);
            }
            if (hasValnedorPlate()) {
                handler.sendEmptyMessageDelayed(MSG_NOTIFY_VALNEDOR, 800L);
            }
        }
        // Runs after either branch on every resume, so the saved URL is handed to the parent again
        // each time.
        checkPassDataOnResume(chanType);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only adapter resources are released; the adapter object stays referenced by the field.
        if (adapter != null) {
            adapter.release();
        }
    }

    @Override
    protected void initData() {
        saveLocalLog("---initData---mType: " + chanType);
        // Hides the host's quick-top button before loading; reloading through reinitData also
        // sends a new channel exposure event.
        showOrHideQuickTop(0);
        loadChanData();
        reportChanExposure();
    }

    private void reportChanExposure() {
        if (chanEntity != null) {
            // Channel position is reported 1-based, matching the click events.
            EventLogReporter.getInstance().reportPageEvent(fromPage, "home_parent", "channel_id",
                    chanEntity.getId(), "channel_name", TextUtil.renderString(chanEntity.getTitle()),
                    "channel_position", String.valueOf(chanPosition + 1), "mode_tips", getNodeTips());
        }
    }

    @Override
    public void showHomeCards(List<ParentHomeEntity> homeCards) {
        // A null or empty first page falls through to the error view with its retry button.
        if (homeCards != null && homeCards.size() > 0) {
            saveLocalLog("--renderChanDetailListData--handler--data.size==" + homeCards.size());
            if (isRecommendChan()) {
                // Ads are merged into the raw list before the bottom hint is added and before any
                // plate index is computed, so the indexes already count inserted ad plates.
                handleAdBannerData(homeCards);
            }
            removeErrorView();
            // Channels other than recommend and film get their bottom hint here; those two page
            // through showHomeList and add it there.
            if (!isRecommendChan() && !isFilmChan()) {
                ParentHomeEntity noMoreDataEntity = buildNoMoreDataEntity();
                homeCards.add(noMoreDataEntity);
            }
            this.dataList = homeCards;
            if (isRecommendChan()) {
                saveLocalLog("--renderChanDetailListData--handler");
                // Plate indexes are taken from the list the adapter is about to show, and the
                // newest play record is merged in mode 1 before setData.
                checkSeatDiamondPlate(dataList);
                checkHistoryPlate(dataList);
                handlePlayRecordData(1);
            }
            updateItemDecoration(true);
            adapter.setData(dataList);
            adapter.setChanPosition(chanPosition);
            if (isRecommendChan() || isFilmChan()) {
                // Runs only after the adapter has the list, so any positions the presenter finds
                // match adapter positions.
                presenter.dispatchFeedItem(dataList);
            }
            if (isRecommendChan()) {
                presenter.dispatchValnedorItem(homeCards);
            }
            hideLoading();
        } else {
            hideLoading();
            showErrorView();
        }
    }

    /**
     * Types 1 and 2 reload at once; any other type, e.g. 3, only sets needRefresh so the reload
     * happens on the next onResume.
     */
    public void refreshData(int type) {
        saveLocalLog("---refreshData----type: " + type);
        if (type == 1 || type == 2) {
            loadChanData();
        } else {
            needRefresh = true;
        }
    }

    public void markAdDataReady() {
        adDataReady = true;
    }

    public boolean hasValnedorPlate() {
        return valnedorIndex >= 0;
    }

    public boolean hasHistoryPlate() {
        return historyIndex >= 0;
    }

    /**
     * Clears the deferred flag first so the following onResume does not load the channel a second
     * time.
     */
    public void reinitData() {
        saveLocalLog("---initiativeRefreshData----");
        needRefresh = false;
        initData();
    }

    public String getChanType() {
        return TextUtil.renderString(this.chanType);
    }

    /**
     * 滑动到顶部
     */
    public void scrollToTop() {
        // Jumps without resetting verticalScrollOffset or the quick-top state, unlike
        // scrollToTopAction.
        saveLocalLog("---scrollToTop---");
        if (binding != null) {
            saveLocalLog("---scrollToTop---222---");
            binding.commonList.scrollToPosition(0);
        }
    }

    /**
     * 一键回到顶部动作执行..
     */
    public void scrollToTopAction() {
        saveLocalLog("---scrollToTopAction---");
        // Offset and state are reset before the jump so the hide message sent after it matches the
        // tracked state.
        needQuickTop = false;
        verticalScrollOffset = 0;
        // 停止轮播图
        if (adapter != null) {
            adapter.stopCarousel();
        }
        if (binding != null) {
            // The jump waits 500 ms after the carousel is stopped; the hide message is only sent
            // once the list is at the top.
            binding.commonList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.commonList.scrollToPosition(0);
                    //一键回到顶部
                    handler.sendEmptyMessage(MSG_HIDE_QUICK_TOP);
                }
            }, 500);
        }
    }

    public void setAdDataInPlate(AdConfigEntity adConfigEntity, ParentCardGiftEntity cardGiftEntity) {
        saveLocalLog("---setAdDataIsShowInPlate----33---mRecommendChanDataSuccess: " + adDataReady);
        // Returns unless the list has data, the config exists and a first-page ad merge has
        // already marked adDataReady.
        if (adapter == null || adapter.getList() == null || adapter.getList().isEmpty()) {
            return;
        }
        if (adConfigEntity == null) {
            return;
        }
        if (!adDataReady) return;
        List<ParentHomeEntity> dataList = adapter.getList();
        saveLocalLog("---setAdDataIsShowInPlate----44---mDataList.size==" + dataList.size());
        List<AdListConfigEntity> sliderAdList = adConfigEntity.getParentHomeSlider();
        List<AdListConfigEntity> keyZoneAdList = adConfigEntity.getParentHomeKeyZone();
        List<AdListConfigEntity> bannerAdList = adConfigEntity.getParentHomeBanner();
        List<AdListConfigEntity> giftPackList = adConfigEntity.getAndNoviceGiftPack();
        // Slider and key-zone ads are redrawn through delayed handler messages, while the bottom
        // ad plate is redrawn at once by notifyInsertAdBanner.
        if (sliderAdList != null && hasSliderAd(sliderAdList)) {
            saveLocalLog("--setAdDataIsShowInPlate--handlerTopBanner----11--");
            //广告位通知适配器
            int bannerIndex = presenter.fillBannerPlate(dataList, sliderAdList);
            if (bannerIndex > -1 && adapter != null) {
                saveLocalLog("---setAdDataIsShowInPlate----55---notifyBannerHasAd---");
                sendNotifyItemAnimMessage(bannerIndex, MSG_NOTIFY_BANNER_AD, 500);
            }
        }
        if (keyZoneAdList != null && hasKeyZoneAd(keyZoneAdList)) {
            int keyZoneIndex = presenter.insertAdItem(dataList, keyZoneAdList);
            //通知适配器
            if (keyZoneIndex > -1 && adapter != null) {
                saveLocalLog("---setAdDataIsShowInPlate----55---notifyDiamondAd---");
                sendNotifyItemAnimMessage(keyZoneIndex, MSG_NOTIFY_DIAMOND_AD, 500);
            }
        }
        // The bottom plate uses the image test for banner ads and the link test for gift packs;
        // either one being valid is enough for an insertion.
        if (hasSliderAd(bannerAdList) || hasGiftPackAd(giftPackList)) {
            int insertAdIndex = presenter.insertAdPlate(dataList, bannerAdList, giftPackList);
            if (insertAdIndex > -1 && adapter != null) {
                saveLocalLog("---setAdDataIsShowInPlate----66---notifyInsertPlateAdBanner---plateBannerIndex: " + insertAdIndex);
                notifyInsertAdBanner(insertAdIndex);
                saveLocalLog("---setAdDataIsShowInPlate----66---mDataList.size==" + dataList.size());
            }
        }
        adDataReady = true;
    }

    /**
     * A null cover is stored as "". The index is checked against the adapter's current list before
     * the entity is changed.
     */
    public void setValnedorCover(String cover) {
        saveLocalLog("---setValnedorRecommendFirstEntity---22----mValnedorListenPlateIndex: "
                + valnedorIndex);
        if (adapter == null) return;
        if (valnedorIndex < 0) return;
        if (adapter.getList() == null || adapter.getList().isEmpty()) {
            return;
        }
        List<ParentHomeEntity> dataList = adapter.getList();
        if (valnedorIndex < 0 || valnedorIndex >= dataList.size()) {
            return;
        }
        ParentHomeEntity itemEntity = dataList.get(valnedorIndex);
        if (itemEntity == null) return;
        saveLocalLog("---setValnedorRecommendFirstEntity---22----getValnedorCover: " +
                TextUtil.renderString(itemEntity.getValnedorCover()));
        saveLocalLog("---entity.setValnedorCover---22---");
        itemEntity.setValnedorCover(cover == null ? "" : TextUtil.renderString(cover));
        adapter.notifyValnedorCover(valnedorIndex);
    }

    public void setInviteDataInPlate() {
        saveLocalLog("---setInviteDataShowInPlate()---");
        if (adapter == null || adapter.getList() == null || adapter.getList().isEmpty()) {
            return;
        }
        List<ParentHomeEntity> dataList = adapter.getList();
        saveLocalLog("---setInviteDataShowInPlate----11---");
        // The invite plate is redrawn through the same diamond-ad message as the other inserted
        // ads.
        int plateIndex = presenter.insertInviteAd(dataList);
        //通知适配器
        if (plateIndex > -1 && adapter != null) {
            saveLocalLog("---setInviteDataShowInPlate----22---notifyDiamondAd---");
            sendNotifyItemAnimMessage(plateIndex, MSG_NOTIFY_DIAMOND_AD, 500);
        }
    }

    @Override
    public void onHomeItemChanged(ParentHomeEntity chanEntity, int f5ItemPosition) {
        saveLocalLog("--renderValnedorEntityOrIndex-----position: " + f5ItemPosition
                + "--isLogin(): " + isLogin());
        this.valnedorIndex = f5ItemPosition;
        // The valnedor index is kept even when logged out. Only the card refresh needs a login.
        if (!isLogin()) return;
        if (homeCallback != null) {
            homeCallback.refreshCards();
        }
    }

    /**
     * 暂停轮播图
     */
    public void stopItemCarousel() {
        // Stops the adapter's carousel; nothing restarts it here.
        saveLocalLog("---stopItemCarousel---111---");
        if (adapter != null) {
            adapter.stopCarousel();
        }
    }

    public void showNewUserIntroBanner() {
        saveLocalLog("---toShowNerUserIntroduceBanner----33---");
        if (presenter == null || binding == null) return;
        if (adapter == null || adapter.getList() == null || adapter.getList().isEmpty()) return;
        List<ParentHomeEntity> dataList = adapter.getList();
        int bannerIndex = presenter.findBannerAdIndex(dataList);
        saveLocalLog("---toShowNerUserIntroduceBanner----bannerIndex：" + bannerIndex);
        saveLocalLog("---toShowNerUserIntroduceBanner----mDataList.size==：" + dataList.size());
        final int finalBannerIndex = bannerIndex;
        int newUserPlateBannerIndex = -1;
        saveLocalLog("---toShowNerUserIntroduceBanner----33---newUserBannerIndex: " +
                bannerIndex);
        // Targets two plates past the banner unless that would be the last item or beyond: banner
        // 3 with 10 plates gives target 5 (5 < 9), while with 6 plates 5 < 5 fails, the target is
        // -1 and Math.max falls back to the banner itself.
        if (bannerIndex >= 0) {
            int tempIndex = bannerIndex + 2;
            newUserPlateBannerIndex = tempIndex < dataList.size() - 1 ? tempIndex : -1;
            saveLocalLog("---toShowNerUserIntroduceBanner----33---tempIndex: " + newUserPlateBannerIndex);
            saveLocalLog("---toShowNerUserIntroduceBanner----33---finalNewUserBannerIndex: " +
                    newUserPlateBannerIndex);
            final int finalIndex = newUserPlateBannerIndex;
            // Scrolls 400 ms later and asks for the banner redraw another 200 ms after that.
            binding.commonList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final int index = Math.max(finalIndex, finalBannerIndex);
                    binding.commonList.scrollToPosition(index);
                    sendNotifyItemAnimMessage(finalBannerIndex, MSG_NOTIFY_INTRO_BANNER, 200);
                }
            }, 400);
        }
    }

    public void toShrinkInGoldSteen(String url, ParentCardGiftEntity giftEntity, CardPackageInfoEntity cardPackageInfoEntity, int type) {
        saveLocalLog("---toShrinkInGoldSteen----33---type: " + type);
        // With no data yet, a type 1 request is remembered in shrinkInGoldSteen and applied by
        // handleAdBannerData on the next first page; other types are dropped.
        if (adapter == null || adapter.getList() == null || adapter.getList().isEmpty()) {
            if (type == 1) {
                shrinkInGoldSteen = true;
            }
            return;
        }
        if (giftEntity == null || presenter == null) return;
        List<ParentHomeEntity> dataList = adapter.getList();
        int plateIndex = presenter.insertGiftAd(dataList, giftEntity, cardPackageInfoEntity);
        //通知适配器
        if (plateIndex > -1 && adapter != null) {
            saveLocalLog("---toShrinkInGoldSteen----33---notifyDiamondAd---");
            sendNotifyItemAnimMessage(plateIndex, MSG_NOTIFY_DIAMOND_AD, 500);
        }

    }

    public void getDubSeatDiamondData() {
        saveLocalLog("---getDubSeatDiamondData---");
        // The plate is searched for on first use only; afterwards the known index is reused and
        // its on-screen top recorded in seatTopMargin.
        if (seatDiamondIndex == -1) {
            checkSeatDiamondPlate(dataList);
            if (seatDiamondIndex >= 0) {
                updateSeatDiamondLocation();
            }
        }
        updateSeatDiamondLocation();
    }

    public void toShrinkInGoldSteenByLinkage(AdListConfigEntity adConfigEntity, int type) {
        saveLocalLog("---toShrinkInGoldSteenByLinkage---22----");
        if (adapter == null || adapter.getList() == null || adapter.getList().isEmpty()) return;
        if (adConfigEntity == null || presenter == null) return;
        List<ParentHomeEntity> dataList = adapter.getList();
        int plateIndex = presenter.insertLinkageAd(dataList, adConfigEntity);
        //通知适配器
        if (plateIndex > -1 && adapter != null) {
            saveLocalLog("---toShrinkInGoldSteenByLinkage----33---notifyDiamondAd---");
            // Type 1 waits 500 ms; any other type posts with no delay, so the redraw still runs
            // after the current message finishes.
            sendNotifyItemAnimMessage(plateIndex, MSG_NOTIFY_DIAMOND_AD, (type == 1 ? 500 : 0));
        }
    }

    @Override
    public void onHomeItemAdded(ParentHomeEntity itemEntity, int currentPosition) {
        saveLocalLog("--renderFeedParentHomeEntityOrIndex-----position: " + currentPosition);
        // Stores the feed plate used by film banner reports and by exposure reporting.
        this.feedEntity = itemEntity;
        this.feedPosition = currentPosition;
    }

    @Override
    protected void initViews() {
        saveLocalLog("---initViews---mType: " + chanType);
        // "0" stands in for the id when the fragment has no channel entity.
        chanId = chanEntity == null ? "0" : TextUtil.renderString(chanEntity.getId());
        saveLocalLog("---mChan: " + chanId);
        loadingView = new LoadingView(mContext);
        loadingView.hindBackgroundColor();
        binding.contentLayout.addView(loadingView);
        binding.notContentWidget.setRefreshListener(refreshListener);
        layoutManager = new CenterLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.commonList.setLayoutManager(layoutManager);
        // The decoration is added before the adapter so the first layout already has its spacing.
        updateItemDecoration(true);
        adapter = new ParentEnlightenmentChanListAdapter(mContext, isSssLayout());
        binding.commonList.setAdapter(adapter);
        adapter.setParentHomeListener(itemClickListener);
        adapter.setChanEntity(chanEntity);
        binding.commonList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (homeCallback != null) {
                    // The host sees every scroll-state change before the load-more check runs.
                    homeCallback.onCardPosition(newState);
                }
                checkLoadMore(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d("--onScrolled--", "---dy: " + dy);
                //刷新滑动距离
                verticalScrollOffset = verticalScrollOffset + dy;
                Log.d("--onScrolled--", "---mVerticalScrollOffset: " + verticalScrollOffset);

                //控制一键回到顶部显示与否
                showQuickTop = verticalScrollOffset >= compareScrollOffset;
                Log.d("--onScrolled--", "---mFlag: " + showQuickTop + "--mIsNeedQuickTop: " + needQuickTop);
                // Only state changes are sent: with a 3440 px threshold, scrolling from 3400 to
                // 3450 sends one show message and further scrolling sends nothing until the offset
                // drops below 3440.
                if (showQuickTop != needQuickTop) {
                    handler.sendEmptyMessage(showQuickTop ? MSG_SHOW_QUICK_TOP : MSG_HIDE_QUICK_TOP);
                    needQuickTop = showQuickTop;
                }
            }
        });
        // Only recommend and film channels get the adapter's list binding and the audio float
        // listener.
        if (isRecommendChan() || isFilmChan()) {
            adapter.bindRecyclerView(binding.commonList, layoutManager, lifecycleOwner, audioFloatListener);
        }
        if (isSssChan()) {
            binding.contentLayout.setBackgroundColor(getResources().getColor(R.color.color_114384));
        }
        if (isRecommendChan()) {
            // The callback reads feedEntity and feedPosition when each exposure fires, so it uses
            // the latest feed plate reported by the presenter.
            exposureHelper = new RecyclerViewExposureHelper<>(binding.commonList,
                    50,
                    lifecycleOwner, null, new ExposureCallback<Map<String, Object>>() {
                @Override
                public void onExposure(Map<String, Object> exposuredObjects, int position, boolean inExposure) {
                    Log.d("onExposure", "---ExposureHelper--str: 22" + "---position: " +
                            position + "--inExposure: " + inExposure);
                    ExposureReporter.getInstance().dispatchExposures(exposuredObjects,
                            position, feedEntity, feedPosition);
                }
            });
            adapter.setExposureHelper(exposureHelper);
            ExposureReporter.getInstance().addScrollListener(binding.commonList);
            // chanEntity is dereferenced here; a recommend channel implies a non-null entity
            // because chanType is "" without one.
            ExposureReporter.getInstance().setChannelInfo(fromPage, getHomePageName(),
                    chanEntity.getId(), TextUtil.renderString(chanEntity.getTitle()),
                    String.valueOf(chanPosition + 1));
        }
    }

    private void updateItemDecoration(boolean firstPage) {
        if (binding == null) return;
        int decoCount = binding.commonList.getItemDecorationCount();
        // Removes only the decoration at index 0, so this must remain the only decoration on the
        // list to avoid stacking spacing.
        if (decoCount != 0) {
            binding.commonList.removeItemDecorationAt(0);
        }

        int verticalSpace = 0;
        // Resulting spacing: sss channels get 0 everywhere; listen channels get no top space; film
        // channels get a top of px2dp2pxHeightNew(0); other channels get 20. Items are 10 apart on
        // the first page and 20 apart after a more-page.
        int topSpace = (isListenChan() || isSssChan()) ? 0 : resolutionUtil.px2dp2pxHeightNew
                (isFilmChan() ? 0 : 20);
        int verticalSpaceValue = isSssChan() ? 0 : resolutionUtil.px2dp2pxHeightNew(20);
        if (firstPage && !isSssLayout()) {
            verticalSpace = resolutionUtil.px2dp2pxHeightNew(10);
        } else {
            if (!isSssChan()) {
                verticalSpace = resolutionUtil.px2dp2pxHeightNew(20);
            }
        }
        binding.commonList.addItemDecoration(new CommonLineaManagerVerDecoration
                (topSpace, verticalSpaceValue, verticalSpace));
    }

    private String getChanTitle() {
        return chanEntity != null ? TextUtil.renderString(chanEntity.getTitle()) : "";
    }

    private String getChanId() {
        return chanEntity != null ? chanEntity.getId() : "";
    }

    private String getChanPositionText() {
        // Converts the zero-based channel position to the 1-based value every event uses.
        return String.valueOf(chanPosition + 1);
    }

    private boolean isSssLayout() {
        return isSssChan();
    }

    private void showOrHideQuickTop(int type) {
        saveLocalLog("---showOrHideQuickTop---type: " + type);
        if (homeCallback != null) {
            // Type 1 shows and 0 hides the host's quick-top button; the channel type is sent with
            // it.
            homeCallback.onCardAction(type, TextUtil.renderString(chanType));
        }
    }

    private void removeErrorView() {
        if (binding == null) return;
        saveLocalLog("---removeErrorView---");
        binding.notContentWidget.setVisibility(View.GONE);
    }

    private void showErrorView() {
        if (binding == null) return;
        saveLocalLog("---showErrorView---");
        binding.notContentWidget.setVisibility(View.VISIBLE);
        // Shows the widget in its refresh style, whose button calls refreshListener.
        binding.notContentWidget.showParentRefreshStyle();
    }

    @Override
    public void showLoading() {
        if (loadingView == null) {
            return;
        }
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        if (loadingView == null) {
            return;
        }
        loadingView.stop();
    }

    @Override
    @Nullable
    public EnlightChildBinding getViewBindingInflater() {
        return EnlightChildBinding.inflate(getLayoutInflater());
    }

    private void notifyInsertAdBanner(int plateBannerIndex) {
        saveLocalLog("---notifyInsertPlateAdBanner----plateBannerIndex：" + plateBannerIndex);
        if (adapter == null) {
            return;
        }
        // Passes the first-page list together with the index returned by insertAdPlate.
        adapter.notifyInsertPlateAdBanner(dataList, plateBannerIndex);
    }

    private void checkLoadMore(@NonNull RecyclerView recyclerView, int newState) {
        // Only film and recommend channels page; the others show everything from the first load.
        if (isFilmChan() || isRecommendChan()) {
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int itemCount = Objects.requireNonNull(recyclerView.getAdapter()).getItemCount() - 1;
            int lastIndex = Objects.requireNonNull(manager).findLastVisibleItemPosition();
            int childCount = recyclerView.getChildCount();
            // Loads only when scrolling stops with the last adapter item visible: with 20 items,
            // itemCount here is 19 and findLastVisibleItemPosition must return 19.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastIndex == itemCount && childCount > 0) {
                // 滑动停止恰好停在最后一条数据
                saveLocalLog("---checkIsLoadMoreData--到底了--mIsLoadMoreIng: " +
                        loadingMore + "--mHasMore: " + hasMore);
                if (loadingMore) {
                    return;
                }
                // 是否还有更多数据
                if (hasMore) {
                    getMoreData();
                }
            }
        }
    }

    private void getMoreData() {
        // Offline requests return before the page counter moves, so no rollback is needed.
        if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络链接");
            saveLocalLog("---getMoreData---noNet--");
            return;
        }
        // The counter rises before the request; showEmptyView lowers it again if the request
        // fails. Each page asks for 16 items.
        this.page++;
        loadingMore = true;
        if (isFilmChan()) {
            saveLocalLog("---getMoreData---isFilmChan--mPage: " + page);
            presenter.loadFileChanMoreFeed(chanId, getFilterLang(), page, 16, lifecycleOwner);
        } else if (isRecommendChan()) {
            saveLocalLog("---getMoreData---isRecommendChan--mPage: " + page);
            presenter.loadRecommendChanMoreFeed(chanId, getFilterLang(), page, 16, lifecycleOwner);
        }
    }

    private void loadChanData() {
        // State is reset even when offline, so plate indexes stay at -1 while the error view is
        // shown.
        resetScrollState();
        if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
            if (presenter == null) {
                return;
            }
            // The spinner is shown only when a request is actually sent; hideLoading runs in
            // showHomeCards or showHomeList.
            showLoading();
            presenter.loadEnlightenmentDetail(chanId, getFilterLang(), getVipType(), getVipState(), lifecycleOwner);
        } else {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络链接");
            showErrorView();
        }
    }

    @Override
    public void showHomeList(List<ParentHomeEntity> itemList, boolean hasMore) {
        saveLocalLog("--renderChanMoreListData---hasMore: " + hasMore + "--mPage: " + page);
        hideLoading();
        loadingMore = false;
        this.hasMore = hasMore;
        if (itemList != null && itemList.size() > 0) {
            // The last page gets a "bottom_hint" entity appended after its items.
            if (!this.hasMore) {
                itemList.add(this.buildNoMoreDataEntity());
            }
            updateItemDecoration(false);
            adapter.addData(itemList);
        } else {
            saveLocalLog("--renderChanMoreListData---more--no--data--");
            //当不能够再加载更多时候 在已经展示的数据之后展示到底了的item
            if (!this.hasMore) {
                updateItemDecoration(false);
                List<ParentHomeEntity> list = new ArrayList<>();
                list.add(buildNoMoreDataEntity());
                adapter.addData(list);
            }
        }
    }

    public void changeValnedorData(AppListenVO appListenVO, int type, boolean isPlaying) {
        saveLocalLog("---changeValnedorPlateData---33----mValnedorListenPlateIndex: " +
                valnedorIndex);
        saveLocalLog("---changeValnedorPlateData---33----type: " + type + "--isPlaying: " + isPlaying);
        if (adapter == null) {
            return;
        }
        if (valnedorIndex < 0) return;
        // Forwards to the adapter only while a valnedor plate position is known.
        adapter.changeValnedorData(valnedorIndex, appListenVO, type, isPlaying);
    }

    public void changeCloudMoviePopcornData() {
        // Only the film channel schedules a reload, which happens on the next onResume.
        if (isFilmChan()) {
            saveLocalLog("---changeCloudMoviePopcornData---");
            needRefresh = true;
        }
    }

    private ParentHomeEntity buildNoMoreDataEntity() {
        saveLocalLog("--noMoreDataHintEntity----");
        ParentHomeEntity entity = new ParentHomeEntity();
        // Only the subtype is set; the adapter draws this entity as the end-of-list hint.
        entity.setSubType("bottom_hint");
        return entity;
    }

    private boolean checkBlackListUrl(String url) {
        // True only when the presenter reports an auth parameter in the URL; false before the
        // presenter exists.
        return presenter != null && presenter.hasAuthParam(url);
    }

    public boolean checkBlackListAction(String type, int ipId, int seasonId, int videoId, int filmId) {
        // Without a host nothing is ever blocked. A blackType above 0 is forwarded to
        // onCardGiftClick and stops the caller's jump.
        if (homeCallback != null) {
            int blackType = ParentHomeJumpUtils.checkIsInBlackList(type, ipId, seasonId, videoId, filmId);
            saveLocalLog("---checkIsBlackListAction--blackType: " + blackType);
            if (blackType > 0) {
                homeCallback.onCardGiftClick(blackType);
                return true;
            }
        }
        return false;
    }

    private AdConfigEntity getAdConfig() {
        if (homeCallback != null) {
            return homeCallback.getAdConfig();
        }
        return null;
    }

    private ParentCardGiftEntity getCardGiftInfo() {
        if (homeCallback != null) {
            return homeCallback.getCardGift();
        }
        return null;
    }

    /**
     * Mutates the first-page list before it reaches the adapter. Each valid ad list sets
     * adDataReady; a missing config clears it so later setAdDataInPlate calls return early.
     */
    private void handleAdBannerData(List<ParentHomeEntity> data) {
        AdConfigEntity adConfigEntity = getAdConfig();
        saveLocalLog("--handlerAdBannerData--handler--11--data.size(): " + ((data == null || data.isEmpty()) ? " data is null " : data.size()));
        if (adConfigEntity != null) {
            List<AdListConfigEntity> sliderAdList = adConfigEntity.getParentHomeSlider();
            List<AdListConfigEntity> keyZoneAdList = adConfigEntity.getParentHomeKeyZone();
            List<AdListConfigEntity> bannerAdList = adConfigEntity.getParentHomeBanner();
            List<AdListConfigEntity> giftPackList = adConfigEntity.getAndNoviceGiftPack();
            if (sliderAdList != null && hasSliderAd(sliderAdList)) {
                saveLocalLog("--handlerAdBannerData--handlerTopBanner----11--");
                adDataReady = true;
                presenter.fillBannerPlate(data, sliderAdList);
            }
            if (keyZoneAdList != null && hasKeyZoneAd(keyZoneAdList)) {
                saveLocalLog("--handlerAdBannerData--handlerGoldSteen----11--");
                adDataReady = true;
                presenter.insertAdItem(data, keyZoneAdList);
            } else {
                saveLocalLog("--handlerAdBannerData--handlerGoldSteen----22--mIsShowShrinkInGoldSteen: " + shrinkInGoldSteen);
                if (shrinkInGoldSteen) {
                    shrinkInGoldSteen = false;
                    if (getCardGiftInfo() != null && getCardPackageInfo() != null) {
                        saveLocalLog("--handlerAdBannerData--handlerGoldSteen----22--IsShowShrink---");
                        presenter.insertGiftAd(data, getCardGiftInfo(), getCardPackageInfo());
                    } else {
                        saveLocalLog("--handlerAdBannerData--handlerGoldSteen----22--11---");
                    }
                } else {
                    saveLocalLog("--handlerAdBannerData--handlerGoldSteen----22--22---");
                }
            }
            if (hasSliderAd(bannerAdList) || hasGiftPackAd(giftPackList)) {
                adDataReady = true;
                presenter.insertAdPlate(data, bannerAdList, giftPackList);
                saveLocalLog("--handlerAdBannerData--handlerAdPlate-----");
            }
        } else {
            saveLocalLog("--handlerAdBannerData--handlerGoldSteen----33--");
            adDataReady = false;
        }
        saveLocalLog("--handlerAdBannerData--handler--22--data.size(): " + ((data == null || data
                .isEmpty()) ? " data is null " : data.size()));
        saveLocalLog("--handlerAdBannerData--handler--22--mRecommendChanDataSuccess: " +
                adDataReady);
    }

    private void changeEnglishLevelData(int position, int selectedIndex, List<SectionSubListEntity> subEntityList) {
        saveLocalLog("---changeEnglishLevelAnimationData--platePosition=" + position + "--selectedIndex=" + selectedIndex);
        if (adapter == null || adapter.getList() == null || adapter.getList().isEmpty()) return;
        List<ParentHomeEntity> dataList = adapter.getList();
        if (position < 0 || position >= dataList.size()) return;
        if (subEntityList == null || subEntityList.isEmpty()) return;
        ParentHomeEntity entity = dataList.get(position);
        if (entity == null) return;
        // Reports the pick 1-based, e.g. index 0 as item "1", before the sub list is rewritten and
        // the plate redrawn.
        SectionSubListEntity subEntity = subEntityList.get(selectedIndex);
        reportClickEvent(fromPage, getHomePageName(),
                getChanId(), getChanTitle(), getChanPositionText(), "label",
                String.valueOf(position + 1), TextUtil.renderString(entity.getTitle()),
                entity.getId(), "", "", "", "",
                String.valueOf(selectedIndex + 1), subEntity != null ? TextUtil.renderString(subEntity.getTitle()) : "",
                "", "", subEntity != null ? subEntity.getId() : "", "", "", "");
        List<SectionSubListEntity> subsList = updateSelectedSubList(selectedIndex, subEntityList);
        entity.setSectionSubList(subsList);
        if (adapter != null) {
            saveLocalLog("---notifyEnglishLevelAnimation---");
            adapter.notifyEnglishLevel(dataList, position);
        }
    }

    private void handlePageOriginPath(ParentHomeEntity parentHomeEntity, SectionSubListEntity subsEntity) {
        if (parentHomeEntity == null) return;
        // Only English-level and age-recommend plates save their jump URL; video_screen URLs go to
        // the parent at once, others wait for the next onResume.
        if (TextUtil.renderString(parentHomeEntity.getSubType()).equals("video_english_level") ||
                TextUtil.renderString(parentHomeEntity.getSubType()).equals("video_age_recommend")
        ) {
            saveLocalLog("---handlerPageOriginRouthPath---");
            if (TextUtil.isEmpty(subsEntity.getJumpUrl())) return;
            pendingPassUrl = TextUtil.renderString(subsEntity.getJumpUrl());
            if (pendingPassUrl.startsWith("ukidsapp://page/parent/video_screen")) {
                passDataToParentFragment(pendingPassUrl);
            }
        }
    }

    private List<SectionSubListEntity> updateSelectedSubList(int selectedIndex, List<SectionSubListEntity> subsList) {
        // Out-of-range picks return the list unchanged; otherwise exactly one entry is selected,
        // e.g. index 2 of 4 marks only the third entry.
        if (selectedIndex < 0 || selectedIndex >= subsList.size()) return subsList;
        for (int i = 0; i < subsList.size(); i++) {
            SectionSubListEntity entity = subsList.get(i);
            entity.setSelected(i == selectedIndex);
        }
        return subsList;
    }

    private boolean hasGiftPackAd(List<AdListConfigEntity> adList) {
        // Gift packs are tested with the link-ad check rather than the image-ad check used for the
        // other lists.
        return presenter != null && presenter.hasValidLinkAds(adList);
    }

    private void notifyDiamondAd(int plateBannerIndex) {
        saveLocalLog("---notifyDiamondAd----plateBannerIndex：" + plateBannerIndex);
        if (adapter == null) {
            return;
        }
        adapter.notifyDiamondAd(dataList, plateBannerIndex);
    }

    private void notifyValnedorPlaying() {
        saveLocalLog("---notifyValnedorPlatePlaying----mValnedorListenPlateIndex: " +
                valnedorIndex);
        // The playing flag comes from the host's isCardAvailable and is false without a host.
        saveLocalLog("---notifyValnedorPlatePlaying----getPlaying(): " + isAudioPlaying());
        if (adapter == null) {
            return;
        }
        if (valnedorIndex < 0) return;
        adapter.notifyValnedorPlaying(valnedorIndex, isAudioPlaying());
    }

    private boolean isAudioPlaying() {
        return homeCallback != null && homeCallback.isCardAvailable();
    }

    private void checkHistoryPlate(List<ParentHomeEntity> data) {
        //判断是否含有“历史记录区块”
        if (presenter == null) return;
        // The history plate is the one findGuessYouLikeIndex returns; -1 disables all history
        // handling.
        historyIndex = presenter.findGuessYouLikeIndex(data);
        saveLocalLog("---checkIsHasHistoryPlate---mHistoryIndex: " + historyIndex);
    }

    /**
     * 将最近一条播放记录放入历史记录区块
     *
     * @param type
     */
    private void handlePlayRecordData(int type) {
        saveLocalLog("---handlerPlayRecordData----type: " + type);
        if (!hasHistoryPlate()) return;
        if (activity == null) return;
        // Only the single newest play record for the current content model is merged.
        List<GreenPlayRecord> playRecordList = activity.queryPlayRecordLimitByUtag
                (getContentModel(), 1);
        if (playRecordList == null || playRecordList.isEmpty()) {
            saveLocalLog("---handlerPlayRecordData----not--hasHistoryData-----");
            return;
        }
        saveLocalLog("---handlerPlayRecordData----mDataList.size(): " + adapter.getList().size());
        saveLocalLog("---handlerPlayRecordData----has--hasHistoryData-----");
        GreenPlayRecord playRecordEntity = playRecordList.get(0);
        SectionSubListEntity historyEntity = presenter.buildHistorySection(playRecordEntity);
        // Mode 1 edits the first-page list before setData, mode 2 the adapter's current list;
        // historyIndex was computed against that same list just before.
        List<ParentHomeEntity> targetList = (type == 1) ? dataList : adapter.getList();
        if (targetList == null || targetList.isEmpty()) return;
        ParentHomeEntity plateEntity = targetList.get(historyIndex);
        List<SectionSubListEntity> tempList = plateEntity.getSectionSubList();
        if (tempList != null && tempList.size() > 0) {
            int tempListSize = tempList.size();
            saveLocalLog("---handlerPlayRecordData----hasHistory--tempListSize: " + tempListSize);
            // Mode 1 with no same-IP entry prepends the record; with a match the matched item
            // moves to the end, old history items are dropped and the record goes first, e.g. [A,
            // B, C] matching B becomes [H, A, C, B].
            if (type == 1) {
                int foundIndex = presenter.indexOfSameIp(tempList, historyEntity);
                saveLocalLog("---handlerPlayRecordData----hasHistory--111---matchIndex: " + foundIndex);
                if (foundIndex < 0) {
                    saveLocalLog("---handlerPlayRecordData----hasHistory--111--111---");
                    tempList.add(0, historyEntity);
                } else if (foundIndex <= tempListSize - 1) {
                    saveLocalLog("---handlerPlayRecordData----hasHistory--111--222---");
                    SectionSubListEntity historyModel = tempList.get(foundIndex);
                    tempList.remove(historyModel);
                    removeHistoryItems(tempList);
                    List<SectionSubListEntity> realHistoryList = new ArrayList<>(tempList);
                    realHistoryList.add(0, historyEntity);
                    realHistoryList.add(historyModel);
                    plateEntity.setSectionSubList(realHistoryList);
                }
            } else {
                // Mode 2: a matching history item is replaced by the new record at the front; a
                // non-history match strictly inside the list is moved as in mode 1; a match at the
                // first or last place leaves the list unchanged.
                int foundIndex = presenter.indexOfSameIp(tempList, historyEntity);
                saveLocalLog("---handlerPlayRecordData----hasHistory--222---matchIndex: " + foundIndex);
                if (foundIndex >= 0) {
                    saveLocalLog("---handlerPlayRecordData----hasHistory--222---111---");
                    if (tempList.get(foundIndex).isHistory()) {
                        removeHistoryItems(tempList);
                        tempList.add(0, historyEntity);
                    } else {
                        if (foundIndex > 0 && foundIndex < tempListSize - 1) {
                            saveLocalLog("---handlerPlayRecordData----hasHistory--222---111---111---");
                            SectionSubListEntity historyModel = tempList.get(foundIndex);
                            tempList.remove(historyModel);
                            removeHistoryItems(tempList);
                            List<SectionSubListEntity> realHistoryList = new ArrayList<>(tempList);
                            realHistoryList.add(0, historyEntity);
                            realHistoryList.add(historyModel);
                            plateEntity.setSectionSubList(realHistoryList);
                        }
                    }
                } else {
                    // No match: every old history item is removed and the new record is prepended
                    // in place.
                    saveLocalLog("---handlerPlayRecordData----hasHistory--222---222---");
                    removeHistoryItems(tempList);
                    tempList.add(0, historyEntity);
                }
            }
        } else {
            saveLocalLog("---handlerPlayRecordData----hasHistory--333---");
            // A plate with no items gets a new list holding only the record.
            if (tempList == null) {
                tempList = new ArrayList<>();
            }
            tempList.add(historyEntity);
            plateEntity.setSectionSubList(tempList);
        }
    }

    private void notifyBannerAdShown(int position) {
        saveLocalLog("---notifyBannerPlateShowAd----plateBannerIndex：" + position);
        if (adapter == null) {
            return;
        }
        // Redraws only the banner position; unlike the diamond and intro notifications, no list is
        // passed.
        adapter.notifyBannerAd(position);
    }

    private void notifyIntroBanner(int position) {
        saveLocalLog("---notifyBannerPlateShowIntroduceBanner----bannerIndex：" + position);
        if (adapter == null) {
            return;
        }
        // Passes the first-page list with the banner index found by findBannerAdIndex.
        adapter.notifyIntroduceBanner(dataList, position);

    }

    private void checkSeatDiamondPlate(List<ParentHomeEntity> data) {
        //判断是否含有坐垫区块
        if (presenter == null) return;
        // The presenter's findGoldIndex result becomes the seat diamond index, -1 when there is no
        // such plate.
        seatDiamondIndex = presenter.findGoldIndex(data);
        saveLocalLog("---checkIsHasSeatDiamondPlate---mDubSeatPlateIndex: "
                + seatDiamondIndex);
    }

    /**
     * 计算坐垫区块距屏幕顶部的位置
     */
    private void updateSeatDiamondLocation() {
        saveLocalLog("---getSeatDiamondLocation---mDubSeatPlateIndex: "
                + seatDiamondIndex);
        if (seatDiamondIndex > -1 && layoutManager != null) {
            int firstPosition = layoutManager.findFirstVisibleItemPosition();
            //获取当前屏幕中含有的item布局
            View itemView = layoutManager.getChildAt(seatDiamondIndex - firstPosition);
            saveLocalLog("---getSeatDiamondLocation---itemView==: " + itemView);
            if (itemView != null) {
                int[] location = new int[2];
                itemView.getLocationOnScreen(location);
                seatTopMargin = location[1];
            }
            saveLocalLog("---getSeatDiamondLocation---mDubSeatTopMargin: "
                    + seatTopMargin);
        }
    }

    private void notifyHistoryPlate() {
        saveLocalLog("---notifyHistoryPlateData----mHistoryIndex: " + historyIndex);
        if (adapter == null) return;
        if (historyIndex >= 0) {
            final String TAG = "刷新历史记录数据";
            saveLocalLog(TAG);
            // Passes the first-page list with the index last computed by checkHistoryPlate.
            adapter.notifyHistoryPlate(dataList, historyIndex);
        }
    }

    /**
     * Runs each message on the fragment held through WeakHandler; every case first removes queued
     * messages with the same code, so a burst of one code triggers a single action.
     */
    private static class ChanMessageHandler extends WeakHandler<ParentChanDetailFragment> {

        ChanMessageHandler(ParentChanDetailFragment fragment) {
            super(fragment);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            final ParentChanDetailFragment enlightenmentFragment = getWeakReference();
            if (enlightenmentFragment == null) return;
            switch (msg.what) {
                case MSG_REFRESH_HISTORY:
                    //刷新历史记录plate
                    removeMessages(MSG_REFRESH_HISTORY);
                    enlightenmentFragment.refreshHistory();
                    break;
                case MSG_NOTIFY_BANNER_AD:
                    removeMessages(MSG_NOTIFY_BANNER_AD);
                    enlightenmentFragment.notifyBannerAdShown(msg.arg1);
                    break;
                case MSG_NOTIFY_DIAMOND_AD:
                    removeMessages(MSG_NOTIFY_DIAMOND_AD);
                    enlightenmentFragment.notifyDiamondAd(msg.arg1);
                    break;
                case MSG_HIDE_QUICK_TOP:
                    removeMessages(MSG_HIDE_QUICK_TOP);
                    //隐藏一键回到顶部
                    enlightenmentFragment.showOrHideQuickTop(0);
                    break;
                case MSG_SHOW_QUICK_TOP:
                    removeMessages(MSG_SHOW_QUICK_TOP);
                    //显示一键回到顶部
                    enlightenmentFragment.showOrHideQuickTop(1);
                    break;
                // Exists only to clear queued copies of this code; no fragment method is called.
                case MSG_NO_ACTION:
                    removeMessages(MSG_NO_ACTION);
                    break;
                case MSG_NOTIFY_INTRO_BANNER:
                    removeMessages(MSG_NOTIFY_INTRO_BANNER);
                    enlightenmentFragment.notifyIntroBanner(msg.arg1);
                    break;
                case MSG_NOTIFY_VALNEDOR:
                    removeMessages(MSG_NOTIFY_VALNEDOR);
                    enlightenmentFragment.notifyValnedorPlaying();
                    break;
                default:
                    break;
            }
        }
    }

}
