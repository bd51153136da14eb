/*
 * A popup lets the user queue episodes of a season for offline download, pick a clarity, or
 * download every eligible episode. The caller must pass the data through setEpisodeData, as two
 * parallel lists matched by index, and then show the popup with showAtBottom. A tapped episode, or
 * each status-0 entry during download all, gets one of two outcomes. If DownloadRepository has no
 * downloading or paused entry, a play-auth request goes out through FenbeDorPresenter and the
 * entry gets status 1. Otherwise the entry is marked 2 with the current clarity. Either way the
 * entry is saved. The presenter answers through getDownloadPlayAuthCallBack, which hands the auth
 * data to CachePopupListener.startDownload and may start a subtitle download.
 */
package com.zalnenia.client.phone.parent.popwindown;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.parent.adapter.EpisodeAdapter;
import com.zalnenia.client.phone.parent.player.normal.popup.ClarityListPopupWindow;
import com.zalnenia.client.phone.parent.playertool.BehaviorUtil;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.SubtitleDownloader;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.alidownload.DownloadRepository;
import com.zalnenia.client.phone.utils.mixrecorder.ScreenUtil;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.parent.PopCacheEpisodeListener;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.binding.PopViewPlayerDownloadVerticalBinding;
import fenbedor.FenbeDorPresenter;
import app.listener.DownloadPlayAuthCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 剧集缓存弹窗：剧集列表、清晰度选择与全部下载。
 */
public class VideoEpisodeCachePopup2 extends PopupWindow implements DownloadPlayAuthCallback {

    private final Context context;
    private final CachePopupListener listener;
	private final PopViewPlayerDownloadVerticalBinding binding;
	    private EpisodeAdapter adapter;
    /**
     * Clarity code sent with every play-auth request and stored on queued entries. The default
     * goes with the label set in initViews, and a choice in the clarity popup replaces it with the
     * second value of the chosen pair.
     */
    private String clarity = "FD";
    private boolean selectAll = false; // true: 只显示状态为 3 的剧集
    /**
     * A value of -1 means no scroll. setSelectAllMode scrolls the list only when this is 0 or
     * more.
     */
    private int scrollPosition = -1;
    /**
     * Comes from setEpisodeData and is passed unchanged into every play-auth request.
     */
    private int pure;
    /**
     * Position of the episode whose play-auth request was sent last. The callback reads it, so it
     * always reports the most recent request's position.
     */
    private int pendingIndex;
    /**
     * Read in step with episodes by the same index in addAllToDownloadList, so it must hold at
     * least as many entries as episodes.
     */
    private List<GreenDownLoad> downloads;
    private List<EpisodeEntity> episodes;
    private String seasonTitle;
    private boolean showLocked;
    private FenbeDorPresenter presenter;
    /**
     * Companion view made visible by showAtBottom and hidden again by dismiss.
     */
    private View bottomView;

    public interface CachePopupListener {
        void startDownload(String videoId, int ep, String playAuth, int ipId, String subtitleUrl, boolean pure, String pureDesc, int lang, String clarity, int position, String dramaIcon);

        void onNetDisconnected();

        void setOnClaritySwitchListeners(String clarity);
    }

    public VideoEpisodeCachePopup2(Context context, CachePopupListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;

        // 1. 加载布局
		binding = PopViewPlayerDownloadVerticalBinding.inflate(LayoutInflater.from(context));
		setContentView(binding.getRoot());

        // 2. 基础配置
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        int y = StatusBarUtil.getStatusBarHeight(context);
        int bottom = ScreenUtil.getNavigationBarHeight(context);

        // 高度：屏幕高度减去状态栏、导航栏及屏幕高度的一定比例
        int standardH = context.getResources().getDisplayMetrics().heightPixels;
        // The popup height is the screen height minus the status bar, the navigation bar and a
        // fixed fraction of the screen. For example, with heightPixels 2340, a 80 px status bar
        // and a 130 px navigation bar, the fraction gives (int)161.38 = 161, so the height is
        // 2340-80-130-161 = 1969 px.
        int popupHeight = standardH - y - bottom - (int)(0.068965 * standardH);
        setHeight(popupHeight);

        setAnimationStyle(R.style.bottom_in_anim_style);

        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());

        // 3. 初始化 Presenter 和 View
        initPresenter();
        // The two listener fields are instance initializers and run right after super(context), so
        // they already exist when initViews wires them up. initPresenter comes first so that
        // cacheListener has a presenter before any tap.
        initViews();
    }

    private void initPresenter() {
        // The presenter receives this popup as its DownloadPlayAuthCallback, so play-auth results
        // arrive in the two callback methods below.
        presenter = new FenbeDorPresenter(this);
    }

    private void initViews() {
		// 剧集列表
		binding.contentList.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
				// Every item gets 4dp of space on the left and right and 15dp on top. The
				// dimensions are looked up again each time an item is laid out.
				super.getItemOffsets(outRect, view, parent, state);
				// 左右间距
				int horizontalMargin = context.getResources().getDimensionPixelSize(R.dimen.sw_4dp);
				outRect.left = horizontalMargin;
				outRect.right = horizontalMargin;

				// 顶部间距
				outRect.top = context.getResources().getDimensionPixelSize(R.dimen.sw_15dp);
			}
		});
        adapter = new EpisodeAdapter(context);
		binding.contentList.setAdapter(adapter);
        // cacheListener receives the adapter's per-episode events: start download, play, already
        // queued and item click.
        adapter.setPopCacheListener(cacheListener);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;

		// This starting label goes with the default clarity code, so the text and the field agree
		// until the user picks again.
		binding.clarityText.setText("标清");
		binding.tabSelectEpisode.setOnClickListener(clickListener);
		binding.selectClarity.setOnClickListener(clickListener);
		binding.downloadAll.setOnClickListener(clickListener);
		binding.checkAll.setOnClickListener(clickListener);
    }

    /**
     * Returns true when VipManager restricts the given paid type. addAllToDownloadList uses it to
     * skip restricted episodes.
     */
    private boolean isPaidLimited(int paid) {
        return VipManager.getInstance().isVipRestrictedForType(paid);
    }

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The clicked view's id picks the action. Ids other than these four do nothing.
            int id = v.getId();
            if (id == R.id.tab_select_episode) {
                setSelectAllMode(false);
            } else if (id == R.id.selectClarity) {
                showClarityPopup(v);
            } else if (id == R.id.downloadAll) {
                downloadAll();
            } else if (id == R.id.checkAll) {
                // 跳转到家长中心
                ARouter.getInstance()
                        .build("/activity/parent/parent_center")
                        .withInt("entrance", 3)
                        .navigation();

                // 清除关闭回调
                setOnDismissListener(null);

                // 关闭弹窗
                dismiss();
            }
        }
    };

    private final PopCacheEpisodeListener<GreenDownLoad> cacheListener = new PopCacheEpisodeListener<GreenDownLoad>() {
        @Override
        public void startDownload(GreenDownLoad episode, int position) {
            // 检查网络状态
            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                if (listener!=null) listener.onNetDisconnected();
                return;
            }
            // At most one entry starts right away. A request is sent only when the repository
            // reports nothing downloading or paused, and every other tap queues the entry with
            // status 2.
            GreenDownLoad grenten = DownloadRepository.getInstance().getFirstDownloadingOrPaused();
            if (grenten == null) {
                saveLog("DownloadUtils---------->没有下载或者等待中，开始下载");
                VideoEpisodeCachePopup2.this.pendingIndex = position;
                presenter.requestPlayAuth(episode.getIpId(), episode.getEpisodeId(), episode.getPlayAuthType(), clarity, episode.getPlayAuthSType(), pure);
                episode.setMStatus(1);
            } else {
                saveLog("DownloadUtils---------->有下载或者等待中，加入缓存队列");
                // The clarity is stored only on queued entries. Entries that start right away pass
                // it in the request instead.
                episode.setMStatus(2);
                episode.setClarity(clarity);
            }
            BehaviorUtil.sendDownloadBehavior(episode.getEpisodeId(), episode.getEpisodeTitle(), clarity);
            // The entry is saved in both branches, and its row is refreshed afterwards so the new
            // status shows.
            DownloadRepository.getInstance().saveDownload(episode);

            adapter.notifyItemChanged(position);
        }

        @Override
        public void startPlay(int position) {
            ToastUtil.showShortToast(context, "本集已完成下载");
        }

        @Override
        public void alreadyTip() {
            ToastUtil.showShortToast(context, "已添加至下载列表");
        }

        @Override
        public void onItemClickListener(GreenDownLoad episodeEntity, int position) {
        }
    };

    private void showClarityPopup(View v) {
		// Marks the clarity button selected and turns the triangle to -180 degrees over 300 ms.
		// The dismiss listener below undoes both.
		v.setSelected(true);
		binding.ivTriangle.setRotation(0);
		binding.ivTriangle.animate().rotation(-180).setDuration(300).start();
        ClarityListPopupWindow popupWindow = new ClarityListPopupWindow(context);
        popupWindow.setData(clarity);
        popupWindow.setOnClarityItemClickListener(new ClarityListPopupWindow.OnClarityItemClickListener() {
            @Override
            public void onClarityItemClick(Pair<String, String> clarityInfo, int position) {
                // 更新UI
				binding.clarityText.setText(clarityInfo.first);

                // 保存用户选择
                clarity = clarityInfo.second;
            }
        });
        popupWindow.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                v.setSelected(false);
				binding.ivTriangle.animate().rotation(0).setDuration(300).start();
            }
        });
        // 显示在点击的 view 下方
        View popView = popupWindow.getContentView();
        // The content is measured before showing so its width is known. The x offset then centers
        // the popup under v. For example, with v 300 px wide and the popup 200 px wide, x =
        // (300-200)/2 = 50. A popup wider than v gets a negative x and shifts left.
        popView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int offsetY =context.getResources().getDimensionPixelSize(R.dimen.sw_4dp);
        int x = (v.getWidth() - popView.getMeasuredWidth()) / 2;
        popupWindow.showAsDropDown(v, x, offsetY);
    }

    private void updateSelectAllStyle() {
        // The tab is drawn bold and dark when the full list is showing, and normal and grey in the
        // filtered mode.
        if (!selectAll) {
			binding.tabSelectEpisode.setTextColor(ContextCompat.getColor(context, R.color.color_222222));
			binding.tabSelectEpisode.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
			binding.tabSelectEpisode.setTextColor(ContextCompat.getColor(context, R.color.color_706a6a));
			binding.tabSelectEpisode.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * 设置列表显示模式
     * @param isSelectAll true: 只显示状态为 3 的剧集, false: 显示所有剧集列表
     */
    private void setSelectAllMode(boolean isSelectAll) {
        this.selectAll = isSelectAll;
        updateSelectAllStyle();

        if (adapter != null) {
            if (isSelectAll) {
                // 筛选状态为 3 的剧集
                List<GreenDownLoad> selectedDownloads = new ArrayList<>();
                // The filter builds a new list of only status-3 entries, so the adapter never sees
                // entries in any other status in this mode.
                for (GreenDownLoad download : downloads) {
                    if (download.getMStatus() == 3) {
                        selectedDownloads.add(download);
                    }
                }
                adapter.setEpisodes(true, selectedDownloads, episodes, showLocked);
            } else {
                // 显示所有剧集列表
                adapter.setEpisodes(false, downloads, episodes, showLocked);
                // 滚动到指定位置
                if (scrollPosition >= 0) {
                    binding.contentList.scrollToPosition(scrollPosition);
                }
            }
        }
    }

    private void addAllToDownloadList() {
        saveLog("DownloadLog -->全部下载 开始添加到下载列表");
        // The bound is episodes.size(), and each index reads the matching entry from downloads.
        for (int position = 0; position < episodes.size(); ++position) {
            EpisodeEntity episodeEntity = episodes.get(position);
            GreenDownLoad episodeTen = downloads.get(position);
            if (!episodeEntity.isDownload()) {
                saveLog("DownloadLog --> T0 列表中有不可下载的剧集title：" + episodeEntity.getTitle() + " enTitle:" + episodeEntity.getEnTitle());
                continue;
            }
            // A restricted paid type skips the episode only when limitImmunit is 1. Any other
            // value lets it go on to the status check.
            if (isPaidLimited(episodeTen.getPaid())) {
                if (episodeEntity.getLimitImmunit() == 1) {
                    saveLog("DownloadLog --> T1 列表中有不可下载的剧集title：" + episodeEntity.getTitle() + " enTitle:" + episodeEntity.getEnTitle());
                    continue;
                }
            }
            // Only status-0 entries are handled. Entries already in status 1, 2 or 3 are left
            // alone, so pressing download all again does not queue them twice.
            if (episodeTen.getMStatus() == 0) {
                ImageLoadView.preloadImg(context, episodeTen.getSeasonCoverUrl());
                ImageLoadView.preloadImg(context, episodeTen.getEpisodeCoverUrl());
                // The repository is checked again for every eligible episode, not once before the
                // loop.
                GreenDownLoad grenten = DownloadRepository.getInstance().getFirstDownloadingOrPaused();
                if (grenten == null) {
                    saveLog("DownloadLog---------->没有下载或者等待中，开始下载");
                    pendingIndex = position;
                    // Unlike a single-episode tap, this path sends the entry's language along with
                    // the request.
                    presenter.requestPlayAuthWithDefinition(
                        episodeTen.getIpId(),
                        episodeTen.getEpisodeId(),
                        episodeTen.getPlayAuthType(),
                        clarity,
                        episodeTen.getPlayAuthSType(),
                        episodeTen.getLang(),
                        pure
                    );
                    episodeTen.setMStatus(1);

                } else {
                    saveLog("DownloadLog---------->有下载或者等待中，加入缓存队列");
                    episodeTen.setMStatus(2);
                    episodeTen.setClarity(clarity);
                }
                DownloadRepository.getInstance().saveDownload(episodeTen);
            }
        }
        // One full refresh runs after the loop instead of one per changed row.
        adapter.notifyDataSetChanged();
    }

    private void downloadAll() {
        // The checks run in order (network, then episodes, then downloads), and each one returns
        // before any entry is changed.
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
            if (listener!=null) {
                listener.onNetDisconnected();
            }
            return;
        }
        if ( episodes == null || episodes.isEmpty()) {
            saveLog("DownloadLog --> mEpisodeEntityList is null or empty");
            return;
        }
        if (downloads == null || downloads.isEmpty()) {
            saveLog("DownloadLog --> mGreenDownLoads is null or empty");
            return;
        }
        addAllToDownloadList();
    }

    @Override
    public void getDownloadPlayAuthCallBack(HttpResult<PlayAuthEntity> result, int episodeIndex, int lang) {
        // A null result or an error result only shows a toast. The listener is not called, and the
        // entry keeps the status it was given when the request was sent.
        if (result == null) {
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "下载失败！");
            return;
        }
        if (result.getError() != null) {
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), result.getError().getMsg());
            return;
        }
        PlayAuthEntity data = result.getData();
        if (listener!=null && data!=null) {
            // The listener receives episodeIndex and lang from the presenter, together with this
            // popup's current clarity and pendingIndex as the position.
            listener.startDownload(data.getVideoId(), episodeIndex, data.getPlayAuth(), data.getDramaAttr().getIpId(), data.getSubtitleUrl(), data.isPure(),
                TextUtil.renderString(data.getPureDesc()), lang,clarity, pendingIndex,data.getDramaAttr().getEdifyImg());
            saveLog("--getDownloadPlayAuthCallBack--getSysConfPlayerPure: " +
                SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).getSysConfPlayerPure());
            ImageLoadView.preloadImg(context, data.getDramaAttr().getEdifyImg());
            // 下载字幕
            if (SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).getSysConfPlayerPure() != 2){
                SubtitleDownloader.getInstance().cancel();
                SubtitleDownloader.getInstance().download(data.getSubtitleUrl(), String.valueOf(data.getDramaAttr().getIpId()));
            }
        }
    }

    @Override
    public void getDownloadPlayAuthErrorCallBack(Throwable error) {
        // A failed request only shows a toast. The status set before the request is left as it is.
        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "下载失败！");
    }

    public void refreshItems(){
        if (adapter!=null){
            // Every row is marked as changed but the lists stay the same, so rows redraw from the
            // current entry objects.
            adapter.notifyItemRangeChanged(0,adapter.getItemCount());
        }
    }

    /**
     * Writes the message through FeedBackUtil's save, using the application context.
     */
    protected void saveLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

    /**
     * 设置剧集数据
     */
    public void setEpisodeData(int pure, List<GreenDownLoad> downloads, List<EpisodeEntity> episodes, boolean showLocked, String seasonTitle, int scrollPosition) {
        this.pure = pure;
        // The caller's lists are stored by reference, so the setMStatus calls in this popup change
        // the same GreenDownLoad objects the caller holds.
        this.downloads = downloads;
        this.episodes = episodes;
        this.seasonTitle = seasonTitle;
        this.showLocked = showLocked;
        this.scrollPosition = scrollPosition;
        // Re-applying the current mode rebuilds the adapter's list from the new data and scrolls
        // to scrollPosition when in full-list mode.
        setSelectAllMode(this.selectAll); // 应用当前的显示模式

        saveLog("---VideoEpisodeCachePopup--setEpisodeData--mPure:" +this.pure);
    }

    public void showAtBottom(View parent, View bottomView) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        this.bottomView = bottomView;
        // bottomView is stored here so the overridden dismiss can hide it again.
        bottomView.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        // All ways of closing the popup go through this override, including outside touches and
        // the parent-center click, so bottomView is always hidden when the popup closes.
        super.dismiss();
        if (bottomView != null) {
            bottomView.setVisibility(View.GONE);
        }
    }
}
