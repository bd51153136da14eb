/*
 * Shows a right-side popup that lists a series' episodes for offline download, with two tabs:
 * every episode, or only those whose status is 3. The caller supplies data through
 * setEpisodeDatas, the current episode through setPlayingIndex, and opens the popup with show,
 * which always starts on the full tab. A tap on an episode's download control either asks
 * FenbeDorPresenter for play authorization or queues the entity in DownloadRepository. The
 * authorization result comes back through the DownloadPlayAuthCallback methods and is forwarded to
 * IPopuWindowListener.startDownload, together with a subtitle fetch. The clarity picked in a
 * nested popup sets the code that later requests send.
 */
package com.zalnenia.client.phone.widget.popup;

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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.PopCacheEpisodeListAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.utils.GridSpacingItemDecoration2;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.StoragePaths;
import com.zalnenia.client.phone.utils.SubtitleDownloader;
import com.zalnenia.client.phone.utils.alidownload.DownloadRepository;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.widget.ChildTextView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.PopCacheEpisodeListener;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import fenbedor.FenbeDorPresenter;
import app.listener.DownloadPlayAuthCallback;

import java.util.ArrayList;
import java.util.List;

public class VideoEpisodeCachePopup extends PopupWindow implements DownloadPlayAuthCallback {

	private final View mContentView;
	/**
	 * Turns the layout's pixel values into sizes for this screen; the holder uses it during
	 * construction, so it must be assigned before mHolder.
	 */
	private final ResolutionUtil resolutionUtil;
	private final ViewHolder mHolder;

	private IPopuWindowListener mListener;
	private PopCacheEpisodeListAdapter episodeListAdapter;

	/**
	 * Survives setEpisodeDatas, so reloading the data keeps the current tab, while show resets it
	 * to false.
	 */
	private boolean isShowFinished;  // true while the downloaded tab is shown

	private Context mContext;
	/**
	 * -1 means nothing is playing; it is reapplied to the adapter each time the tab contents are
	 * rebuilt.
	 */
	private int mCurrentPlayingIndex = -1;
	private int mSeasonId;
	private boolean isJalleVel;
	private int mPure;
	/**
	 * Clarity code sent with the next authorization request or stored on a queued entity; changed
	 * only through the clarity picker.
	 */
	private String clarity = "FD";
	private List<GreenDownLoad> mEpisodeDatas;
	private List<EpisodeEntity> episodeEntities;
	/**
	 * Adapter position of the latest download that went straight to an authorization request; the
	 * asynchronous callback hands it to the listener as the position.
	 */
	private int downloadIndex;
	private FenbeDorPresenter authPresenter;
	private int language;
	/**
	* Switch clarity*/
	private claritySwitchListeners mClaritySwitchListeners;
	private NotContentWidget notContentWidget;

	public VideoEpisodeCachePopup(Context context, IPopuWindowListener listener) {
		super(context);
		this.mContext = context;
		this.mListener = listener;
		// Inflated with a null parent, because the PopupWindow supplies its own container.
		mContentView = LayoutInflater.from(context).inflate(R.layout.play_video_episode_cache_pop_view, null);
		setContentView(mContentView);
		resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
		// Width is a scaled 1800 px; height is the whole screen height minus a scaled 86.4 px
		// strip.
		final int width = resolutionUtil.px2dp2pxWidth(1800.0f);
		final int height = resolutionUtil.getHeight()-resolutionUtil.px2dp2pxHeight(86.4f);
		setWidth(width);
		setHeight(height);
		setFocusable(true);
		setAnimationStyle(R.style.cache_episode_popwindow_anim_style);
		setTouchable(true);
		setOutsideTouchable(true);
		// A non-null background lets outside touches dismiss the popup on older platform versions.
		setBackgroundDrawable(new BitmapDrawable());
		// The holder must exist before initData and initUI, because both reach views through it.
		mHolder = new ViewHolder(mContentView);
		initData();
		initUI();
	}

	/**
	 * 初始化界面
	 */
	private void initData(){
		authPresenter = new FenbeDorPresenter(this);
		episodeListAdapter = new PopCacheEpisodeListAdapter(mContext);
		mHolder.ipPopEpisodeList.setAdapter(episodeListAdapter);
		episodeListAdapter.setListener(new PopCacheEpisodeListener() {
			@Override
			public void alreadyTip() {
				ToastUtil.showShortToast(mContext, "已添加至下载列表");
			}

			@Override
			public void startDownload(GreenDownLoad entity, int index) {
				// Without a network nothing is saved or changed, and the listener is only told
				// that the connection is missing.
				if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
					if (mListener != null) {
						mListener.onNetDisconnected();
					}
					return;
				}
				// Only one download is requested at a time: if the repository already has one
				// downloading or paused, this entity is stored with status 2 and its clarity so it
				// can start later; otherwise authorization is requested now and the status becomes
				// 1.
				if(DownloadRepository.getInstance().getFirstDownloadingOrPaused()==null){
					downloadIndex = index;
					saveLocalLog("DownloadUtils---------->没有下载或者等待中，开始下载 vid: "+entity.getVid());
					authPresenter.requestPlayAuth(entity.getIpId(), entity.getEpisodeId(), entity.getPlayAuthType(), clarity, entity.getPlayAuthSType(), mPure);
					entity.setMStatus(1);
				}else{
					saveLocalLog("DownloadUtils---------->有下载或者等待中，加入缓存队列 vid: "+entity.getVid());
					entity.setMStatus(2);
					entity.setClarity(clarity);
				}
				// Saved in both branches, so the repository holds the entity before authorization
				// returns.
				DownloadRepository.getInstance().saveDownload(entity);
				episodeListAdapter.notifyItemChanged(index, "9527");
				ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "已添加至正在下载");
			}

			@Override
			public void onItemClick(int pos) {
			}
		});
	}

	private void initEpisodeList(){
		// With horizontal orientation the span count of 2 sets rows, so episodes fill two rows and
		// scroll sideways.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
		gridLayoutManager.setOrientation( GridLayoutManager.HORIZONTAL);
		mHolder.ipPopEpisodeList.setLayoutManager(gridLayoutManager);
		mHolder.ipPopEpisodeList.addItemDecoration(new GridSpacingItemDecoration2(resolutionUtil.px2dp2pxWidth(43.2f), resolutionUtil.px2dp2pxHeight(43.2f),4));
	}

	private void initUI(){
		notContentWidget = new NotContentWidget(mContext);
		notContentWidget.setImg(mContext.getResources().getDrawable(R.drawable.history_not_data_image));
		notContentWidget.setDescText(mContext.getString(R.string.cache_not_content_tip_text));
		// Starts hidden; toShowFinished shows it only when the finished tab has no entries.
		notContentWidget.setVisibility(View.INVISIBLE);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		// Added to the content container centred, so it overlays the list area.
		mHolder.ipPopContentRl.addView(notContentWidget, params);
		// Applies the tab styling for the initial isShowFinished value of false.
		switchState();
		initEpisodeList();
	}

	/**
	 * True only when the view's visible part begins at its own top edge; the clarity picker opens
	 * only in that case.
	 */
	public static boolean isVisibleLocal(View view) {
		Rect rect = new Rect();
		view.getLocalVisibleRect(rect);
		return rect.top == 0;
	}

	public class ViewHolder {
		@BindView(R.id.ip_pop_up_btn)
		ImageView ipPopUpBtn;
		@BindView(R.id.title_name)
		ChildTextView titleName;
		@BindView(R.id.ip_pop_cache_select_btn)
		TextView ipPopCacheSelectBtn;
		@BindView(R.id.ip_pop_cache_finish_btn)
		TextView ipPopCacheFinishBtn;
		@BindView(R.id.ip_pop_cache_btn_view)
		LinearLayout ipPopCacheBtnView;
		@BindView(R.id.ip_pop_top_controller_view)
		RelativeLayout ipPopTopControllerView;
		@BindView(R.id.ip_pop_episode_list)
		RecyclerView ipPopEpisodeList;
		@BindView(R.id.memory_usage_title_tv)
		TextView memoryUsageTitleTv;
		@BindView(R.id.memory_usage_tv)
		TextView memoryUsageTv;
		@BindView(R.id.memory_free_title_tv)
		TextView memoryFreeTitleTv;
		@BindView(R.id.memory_free_tv)
		TextView memoryFreeTv;
		@BindView(R.id.memory_usage_pb)
		ProgressBar memoryUsagePb;
		@BindView(R.id.memory_usage_left_iv)
		ImageView memoryUsageLeftIv;
		@BindView(R.id.memory_usage_right_iv)
		ImageView memoryUsageRightIv;
		@BindView(R.id.memory_usage_view)
		FrameLayout memoryUsageView;
		@BindView(R.id.cache_memory_usage_view)
		LinearLayout cacheMemoryUsageView;
		@BindView(R.id.ip_pop_content_rl)
		RelativeLayout ipPopContentRl;
		@BindView(R.id.series_select_text)
		TextView seriesSelectText;
		@BindView(R.id.my_select_text)
		TextView mySelectText;
		@BindView(R.id.clarity_layout)
		LinearLayout clarityLayout;
		@BindView(R.id.clarity_button)
		LinearLayout clarityButton;
		@BindView(R.id.clarity_connect)
		TextView clarityConnect;
		@BindView(R.id.clarity_image)
		ImageView clarityImage;
		@BindView(R.id.download_title)
		TextView downloadTitle;

		ViewHolder(View itemView) {
			// Binding must run first, because every line below dereferences a bound field, and a
			// missing view throws here.
			ButterKnife.bind(this, itemView);

			//主要部分
			ipPopContentRl.setPadding(resolutionUtil.px2dp2pxWidth(115.200005f), resolutionUtil.px2dp2pxHeight(57.6f), resolutionUtil.px2dp2pxWidth(30), 0);
			// title
			titleName.setTextSize(resolutionUtil.px2sp2px(40.3f));
			// 内存
			memoryUsageTitleTv.setText(String.format("%s：", mContext.getResources().getString(R.string.app_name)));
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ipPopCacheFinishBtn.getLayoutParams();
			layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(69.12f);
			RelativeLayout.LayoutParams playparams = (RelativeLayout.LayoutParams) ipPopEpisodeList.getLayoutParams();
			playparams.topMargin = resolutionUtil.px2dp2pxHeight(43.2f);
			LinearLayout.LayoutParams memoryUsageViewParams= (LinearLayout.LayoutParams) memoryUsageView.getLayoutParams();
			memoryUsageViewParams.rightMargin = resolutionUtil.px2dp2pxWidth(80);
			LinearLayout.LayoutParams seriesSelectTextparams = (LinearLayout.LayoutParams) seriesSelectText.getLayoutParams();
			seriesSelectTextparams.weight = resolutionUtil.px2dp2pxWidth(69.12f);
			seriesSelectTextparams.height = resolutionUtil.px2dp2pxHeight(5.76f);
			LinearLayout.LayoutParams mySelectparams = (LinearLayout.LayoutParams) mySelectText.getLayoutParams();
			mySelectparams.weight = resolutionUtil.px2dp2pxWidth(69.12f);
			mySelectparams.height = resolutionUtil.px2dp2pxHeight(5.76f);
			mySelectparams.leftMargin = resolutionUtil.px2dp2pxWidth(37.440002f);
			RelativeLayout.LayoutParams clarityLayoutparams = (RelativeLayout.LayoutParams) clarityLayout.getLayoutParams();
			clarityLayoutparams.setMarginEnd(resolutionUtil.px2dp2pxWidth(135.36f));
			clarityLayout.setVisibility(View.VISIBLE);
			LinearLayout.LayoutParams clarityButtonparams = (LinearLayout.LayoutParams) clarityButton.getLayoutParams();
			downloadTitle.setTextSize(resolutionUtil.px2sp2px(40.32f));
			clarityConnect.setTextSize(resolutionUtil.px2sp2px(40.32f));
			LinearLayout.LayoutParams clarityImageparams = (LinearLayout.LayoutParams) clarityImage.getLayoutParams();
			clarityImageparams.setMarginStart(resolutionUtil.px2dp2pxWidth(28.800001f));
			ipPopCacheSelectBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
			ipPopCacheFinishBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));

			clarityButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					try{
						ClarityPopupWindow clarityPopupWindow = new ClarityPopupWindow(mContext);
						// Passes the current label so the picker can mark the current choice.
						clarityPopupWindow.setData(clarityConnect.getText().toString().trim() );
						clarityPopupWindow.setOnChooseContentListener(new ClarityPopupWindow.onChooseContentListener() {
							@Override
							public void contentListener(String string) {
								// Each of three labels maps to FD, SD or LD, and any other label
								// to HD; the new code is also reported to the switch listener when
								// one is set.
								if(string != null){
									clarityConnect.setText(string);
									switch (string){
										case "标清":
											clarity = "FD";
											break;
										case "超清":
											clarity = "SD";
											break;
										case "高清":
											clarity = "LD";
											break;
										default:
											clarity = "HD";
											break;
									}
									if (mClaritySwitchListeners != null) {
										mClaritySwitchListeners.setOnClaritySwitchListeners(clarity);
									}
								}
							}
						});
						// The arrow is shown open before the picker appears and is reset by the
						// dismiss listener.
						clarityImage.setImageResource(R.drawable.clarity_button_image_open);
						if (isVisibleLocal(clarityLayout)) {
							clarityPopupWindow.show(clarityLayout);
						}
						clarityPopupWindow.setOnDismissListener(new OnDismissListener() {
							@Override
							public void onDismiss() {
								clarityImage.setImageResource(R.drawable.clarity_button_image_closed);
							}
						});
					}catch (Exception e){

					}

				}
			});
		}

		@OnClick(R.id.ip_pop_cache_finish_btn)
		public void onIpPopCacheFinishBtnClicked() {
			toShowFinished(true);
		}

		@OnClick(R.id.ip_pop_cache_select_btn)
		public void onIpPopCacheSelectBtnClicked() {
			toShowFinished(false);
		}
	}

	public interface claritySwitchListeners {
		void setOnClaritySwitchListeners(String clarity);
	}

	/**
	 * Shows the size of the video download directory as the amount used, and the free external
	 * storage as the amount free. For example, 200 MB used with 800 MB free gives a rate of 0.25:
	 * progress 25, left icon disabled, right icon enabled. Both icons are enabled when the rate is
	 * 0 and both are disabled once it reaches 1.
	 */
	private void showMemoryUsage() {
		long totalMemorySize = FileUtil.getAvailableExternalMemorySize();
		long usageMemorySize = FileUtil.getFileOrFilesSize(StoragePaths.getVodDir(mContext).getAbsolutePath());
		mHolder.memoryUsageTv.setText(FileUtil.getFormatFileSize(usageMemorySize));
		mHolder.memoryFreeTv.setText(FileUtil.getFormatFileSize(totalMemorySize));
		// With 0 free space, NaN goes to the else branch and casts to progress 0. Infinity counts
		// as full.
		double useRate = ((double) usageMemorySize / (double) totalMemorySize);

		if (useRate == 0) {
			mHolder.memoryUsageLeftIv.setEnabled(true);
			mHolder.memoryUsageRightIv.setEnabled(true);
			mHolder.memoryUsagePb.setProgress(0);
		} else if (useRate >= 1) {
			mHolder.memoryUsageLeftIv.setEnabled(false);
			mHolder.memoryUsageRightIv.setEnabled(false);
			mHolder.memoryUsagePb.setProgress(100);
		} else {
			mHolder.memoryUsageLeftIv.setEnabled(false);
			mHolder.memoryUsageRightIv.setEnabled(true);
			mHolder.memoryUsagePb.setProgress((int) (useRate * 100));
		}
	}

	public interface IPopuWindowListener {

		void startDownload(String vid, int episodeId, String playAuth, int albumId,
						   String subTitleUrl, boolean playPure, String text, int language, int position, String imgPath);

		void onNetDisconnected();
	}

	/**
	 * Stores the data, refreshes the storage bar and rebuilds the list for the current tab, so it
	 * must run again whenever the download statuses change the grouping.
	 */
	public void setEpisodeDatas(boolean isJalleVel, int pure, int seasonId, List<GreenDownLoad> episodeDatas, List<EpisodeEntity> entities) {
		mSeasonId = seasonId;
		this.isJalleVel = isJalleVel;
		this.mPure = pure;
		mEpisodeDatas = episodeDatas;
		episodeEntities = entities;
		showMemoryUsage();
		toShowFinished(isShowFinished);
		saveLocalLog("---VideoEpisodeCachePopup--setEpisodeDatas--mPure:"+mPure);
	}

	public void setPlayingIndex(int newIndex) {
		saveLocalLog("---setPlayingIndex--mCurrentPlayingIndex:"+mCurrentPlayingIndex);
		saveLocalLog("---setPlayingIndex--index:"+newIndex);
		mCurrentPlayingIndex = newIndex;
		// Positions 0 and -1 are not scrolled to, but the adapter is still told the new index.
		if (newIndex>0) {
			mHolder.ipPopEpisodeList.scrollToPosition(newIndex);
		}
		if (episodeListAdapter != null) {
			episodeListAdapter.updatePlayingIndex(newIndex);
		}
	}

	/**
	 * Updates the tab styling first, even when no data is set yet. The finished tab keeps only
	 * entries with status 3 and shows the empty widget when there are none. The full tab copies
	 * every entry into a new list, so the adapter never holds the caller's list.
	 */
	private void toShowFinished(boolean isShowFinished) {
		this.isShowFinished = isShowFinished;
		switchState();
		if (mEpisodeDatas != null && episodeListAdapter != null) {
			if (isShowFinished) {
				List<GreenDownLoad> datas = new ArrayList<>();
				for (GreenDownLoad entity : mEpisodeDatas) {
					if (entity.getMStatus() == 3) {
						datas.add(entity);
					}
				}
				episodeListAdapter.setData(true, isJalleVel, datas, episodeEntities);
				episodeListAdapter.updatePlayingIndex(mCurrentPlayingIndex);
				notContentWidget.setVisibility(datas.isEmpty()?View.VISIBLE:View.GONE);
			} else {
				List<GreenDownLoad> cacheDatas = new ArrayList<>();
				for (GreenDownLoad entity : mEpisodeDatas) {
					cacheDatas.add(entity);
				}
				episodeListAdapter.setData(false, isJalleVel, cacheDatas, episodeEntities);
				episodeListAdapter.updatePlayingIndex(mCurrentPlayingIndex);
				notContentWidget.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * The active tab's button is disabled and bold so it can't be selected again; the other tab's
	 * button stays enabled in normal weight. The clarity picker appears only on the full tab.
	 */
	private void switchState() {
		if (isShowFinished) {
			mHolder.ipPopCacheSelectBtn.setEnabled(true);
			mHolder.ipPopCacheFinishBtn.setEnabled(false);

			mHolder.mySelectText.setVisibility(View.VISIBLE);
			mHolder.seriesSelectText.setVisibility(View.GONE);
			mHolder.clarityLayout.setVisibility(View.GONE);

			mHolder.ipPopCacheFinishBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			mHolder.ipPopCacheSelectBtn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
		} else {
			mHolder.ipPopCacheSelectBtn.setEnabled(false);
			mHolder.ipPopCacheFinishBtn.setEnabled(true);

			mHolder.mySelectText.setVisibility(View.GONE);
			mHolder.seriesSelectText.setVisibility(View.VISIBLE);
			mHolder.clarityLayout.setVisibility(View.VISIBLE);

			mHolder.ipPopCacheFinishBtn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
			mHolder.ipPopCacheSelectBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		}
	}

	public void show(View parentView) {
		showAtLocation(parentView, Gravity.CENTER_VERTICAL | Gravity.RIGHT, 0, 0);
		ScreenUtils.applyImmersiveMode(getContentView());
		// Each opening returns to the full tab, whatever tab was shown last.
		toShowFinished(false);
	}

	@Override
	public void dismiss() {
		super.dismiss();
		if (authPresenter != null) {
			// The presenter is released after the window closes, so no authorization callback
			// arrives while the popup is gone.
			authPresenter.release();
		}
	}

	public void setAutoPause(boolean wifiOnly) {
		if (episodeListAdapter != null) {
			episodeListAdapter.setWifiOnly(wifiOnly);
		}
	}

	@Override
	public void getDownloadPlayAuthCallBack(HttpResult<PlayAuthEntity> result, int episodeId, int language) {
		if (result == null){
			ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(),"下载失败！");
		}else{
			if (result.getError() != null) {
				ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(),result.getError().getMsg());
			}else{
				PlayAuthEntity entity = result.getData();
				if (mListener != null && entity!=null) {
					mListener.startDownload(entity.getVideoId(),episodeId,entity.getPlayAuth(),
							entity.getDramaAttr().getIpId(),entity.getSubtitleUrl(),
							entity.isPure(),TextUtil.renderString(entity.getPureDesc()),language, downloadIndex, entity.getDramaAttr().getEdifyImg()) ;
					saveLocalLog("--getDownloadPlayAuthCallBack--getSysConfPlayerPure: "+ SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).getConfSubtitlePure());
					ImageLoadView.preloadImg(mContext,entity.getDramaAttr().getEdifyImg());
					if (SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).getConfSubtitlePure() != 2) {
						SubtitleDownloader.getInstance().cancel();
						SubtitleDownloader.getInstance().download(entity.getSubtitleUrl(), String.valueOf(entity.getDramaAttr().getIpId()));
					}
				}

			}
		}
	}

	@Override
	public void getDownloadPlayAuthErrorCallBack(Throwable e) {
		ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(),"下载失败！");
	}


	public void notifyChanged() {
		if (episodeListAdapter != null) {
			// Rebinds every current item, for example after download statuses change elsewhere.
			episodeListAdapter.notifyItemRangeChanged(0,episodeListAdapter.getItemCount());
		}
	}
	protected void saveLocalLog(String msg){
		FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
	}

	public void setClaritySwitchListeners(claritySwitchListeners mClaritySwitchListeners) {
		this.mClaritySwitchListeners = mClaritySwitchListeners;
	}
}
