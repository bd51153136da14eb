/*
 * Shows a video's subtitle lines in a scrolling lyric view that follows playback, and offers a
 * downloadable PDF script of the subtitles. Playback events arrive through the SubtitleManager
 * listener built in onCreate. While the fragment is resumed, each event updates the views at once.
 * While it is paused, the event only records a pending hint state, a progress index and a reload
 * flag, and onResume applies them. Tapping or dragging a line posts a SeekEvent on EventBus. The
 * download bar runs a chain of steps: a login, permission and VIP check, a language choice, a
 * server request for the PDF URL, a download through PdfDownloader driven by PDFHandler messages,
 * and finally an ACTION_SEND share of the file.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.subtitle;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.player.normal.ParentPlayerActivity;
import com.zalnenia.client.phone.parent.player.normal.util.LrcUtils;
import com.zalnenia.client.phone.parent.player.normal.widget.LyricEntry;
import com.zalnenia.client.phone.parent.player.normal.widget.LyricView;
import com.zalnenia.client.phone.parent.player.normal.widget.LyricViewX;
import com.zalnenia.client.phone.parent.player.normal.widget.OnPlayClickListener;
import com.zalnenia.client.phone.parent.player.normal.widget.OnSingleClickListener;
import com.zalnenia.client.phone.parent.playertool.BehaviorUtil;
import com.zalnenia.client.phone.parent.playertool.SubtitleManager;
import com.zalnenia.client.phone.parent.widget.PlaySubtitleErrorView;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.PdfDownloader;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.dialog.SingProgressDialog;
import com.zalnenia.library.bean.PDFUrlEntity;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.parent.lrc.LrcEntry;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import com.zalnenia.client.phone.parent.event.LoginEvent;
import com.zalnenia.client.phone.parent.event.RetryEvent;
import com.zalnenia.client.phone.parent.event.SeekEvent;

/**
 * description: 歌词播放
 */
public class ParentPlayerSubtitleFragment extends ParentBaseFragment implements View.OnClickListener{
    /**
     * What codes for PDFHandler. The start code is posted from the URL response callback; the
     * success and error codes are posted from the PdfDownloader listener.
     */
    private static final int MSG_START_DOWNLOAD = 0;
    private static final int MSG_DOWNLOAD_SUCCESS = 1;
    private static final int MSG_DOWNLOAD_ERROR = 2;
    private RelativeLayout mRootView;
    /**
     * Created in initViews and added to the root layout; showLoading and hideLoading do nothing
     * while it is null.
     */
    public LoadingView loadingView;
    /**
     * Made clickable and focusable in initViews, so it takes taps over the content below until
     * hideCover sets it GONE.
     */
    private View mCover;
    private LyricViewX mLyricViewX;
    private LyricView mLyricView;
    private PlaySubtitleErrorView mHintSubtitleView;
    private LinearLayout mLineaSubtitle;//字幕下载布局
    private ImageView mIvSubtitle;//字幕下载布局图标
    private TypefaceTextView mTvSubtitle;//字幕下载布局文案
    /**
     * Filled from the server response in downloadLrcPdf and read by startDownload when the start
     * message is handled.
     */
    private String pdfUrl;
    /**
     * Built in onCreate before super.onCreate runs, so it is null until then.
     */
    private SubtitleManager.OnSubtitleInfoListener onSubtitleInfoListener;
    private SingProgressDialog loadingDialog;
    private ImageView mVipNeedTag;//vip_need_tag
    /**
     * Holds only the latest non-empty batch from onStrReady, because checkSubtitleList clears it
     * first; initLrcData turns it into lyric lines.
     */
    private List<SubtitleEntity> mSubtitleEntityList = new ArrayList<>();
    /**
     * Result of renderSubtitleLang for the current subtitle type. An empty value hides both the
     * VIP tag and the download bar.
     */
    private String pdfDownloadLang;
    /**
     * Both ids come from the last non-empty onStrReady and are sent with the PDF URL request;
     * mOriginVideoId is also passed to the downloader.
     */
    private String mIpId;
    private String mOriginVideoId;
    /**
     * Set once lines have been loaded, either by initData or by onStrReady while resumed;
     * setCanDownloadSrc uses it to choose between hiding the cover now and deferring it.
     */
    private boolean mIsInitData = false;
    /**
     * True between onResume and onPause. Every listener callback checks it to choose between
     * updating the views now and storing state for onResume.
     */
    private boolean mIsOnResume = false;
    /**
     * Hint state passed to showHintStateView the next time initLrcData runs. If lines exist, 0
     * hides the hint; any value above 0 is shown over them.
     */
    private int mSubtitleState = 0;//UI状态
    /**
     * Set by onSeek and onStrIndexUpdate even while paused, and reset to 0 by onLoading and by
     * unsupported content, so a later reload can jump back to the right line.
     */
    private int mCurrentProgressIndex = 0;//当前播放进度
    /**
     * Set while paused when onResume must rebuild the lines through initLrcData instead of only
     * moving to the current index.
     */
    private boolean mIsNeedResetData = false;//刷新数据
    /**
     * 是否可下载台词本
     */
    private boolean mIsCanDownloadLrc = false;
    /**
     * 隐藏蒙版状态
     */
    private boolean mIsNeedHideCover = false;
    private boolean mIsSupportLrc = false;//是否支持字幕
    /**
     * Media language from onSupportForSubtitles; isCnLang is true only for 1, so the default of 2
     * lets the tag and bar show.
     */
    private int mMediaLang = 2;
    /**
     * For this content, getCurrentSubtitle changes a smaller set of types in DLNA mode, and
     * onStrReady always asks for a reload while paused.
     */
    private boolean isSssContent;
    private boolean isCurrentDlnaMode;
    /**
     * Handles the download messages. Its handleMessage calls the outer fragment's methods
     * directly.
     */
    private PDFHandler mHandler = new PDFHandler(this);

    @Override
    public int getLayoutId() {
        return R.layout.parent_fragment_player_subtitle;
    }

    /**
     * Returns null if called before onCreate, because the listener is only created there.
     */
    public SubtitleManager.OnSubtitleInfoListener getOnSubtitleInfoListener() {
        return onSubtitleInfoListener;
    }

    /**
     * Takes no arguments; all state arrives later through setters and listener callbacks.
     */
    public static ParentPlayerSubtitleFragment newInstance() {
        return new ParentPlayerSubtitleFragment();
    }

    @Override
    protected void initData() {
        // Makes the lyric view visible and resets the hint to 0 before loading lines. After that
        // it applies a cover hide that setCanDownloadSrc deferred because data was not loaded yet.
        saveLocalLog("---initData---mIsNeedHideCover: " + mIsNeedHideCover);
        mLyricView.setVisibility(View.VISIBLE);
        showHintStateView(0);
        initLrcData();
        mIsInitData = true;
        if(mIsNeedHideCover){
            hideCover();
            mIsNeedHideCover = false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        saveLocalLog("Subtitle-info + onCreate--mIsOnResume: "+mIsOnResume);
        // The listener must exist before super.onCreate, since callers fetch it through
        // getOnSubtitleInfoListener.
        onSubtitleInfoListener = new SubtitleManager.OnSubtitleInfoListener() {
            @Override
            public void onStrReady(boolean isPreview,List<SubtitleEntity> subtitles, String currentPlayId,String mediaId,long firstTime,long lastTime) {
                saveLocalLog("Subtitle-info + onStrReady ="+"--mOriginVideoId: "+mOriginVideoId+"--mIsInitData: "+mIsInitData);
                saveLocalLog("Subtitle-info --onStrReady-- isPreview = " + isPreview + " currentMediaId = " + mediaId+
                        "--mIsOnResume: "+mIsOnResume);
                saveLocalLog("Subtitle-info --onStrReady-- mSubtitleState = " + mSubtitleState);
                // The reload flag is cleared first so that only the branches below can request a
                // new reload for this batch.
                mIsNeedResetData = false;
                // Preview playback and non-VIP users get hint state 3 and no lines are stored. The
                // state is shown now, or at the next initLrcData.
                if (isPreview || !UserConfigHelper.isVip()) {
                    if (mIsOnResume) {
                        showHintStateView(3);
                    } else {
                        mSubtitleState = 3;
                    }
                } else {
                    // A null or empty list changes nothing here: the state, the ids and the
                    // current lines keep their earlier values.
                    if (subtitles != null && !subtitles.isEmpty()) {
                        // Resets the view only if old lines were present, then empties the list,
                        // so addAll leaves exactly the new batch.
                        checkSubtitleList();
                        mSubtitleEntityList.addAll(subtitles);
                        if (mIsOnResume) {
                            // On the first delivery the lines are just loaded. Later deliveries
                            // first set the state to 0 so that initLrcData hides any hint over the
                            // new lines.
                            if (!mIsInitData) {
                                initLrcData();
                                mIsInitData = true;
                            } else {
                                mSubtitleState = 0;
                                initLrcData();
                            }
                        } else {
                            // Paused: onResume reloads only if data was loaded before and
                            // something changed. For example, the same mediaId with state 0 and
                            // hint 0 gives false, so onResume only moves to the current index.
                            if (mIsInitData) {
                                if(isSssContent){
                                    mIsNeedResetData = true;
                                }else{
                                    mIsNeedResetData = !TextUtils.equals(mediaId,mOriginVideoId)
                                            || mSubtitleState > 0
                                            || getErrorViewState() > 0;
                                }
                            }
                        }
                        // Runs after the branches, so any stored state from an earlier error or
                        // preview is cleared once real lines arrive.
                        mSubtitleState = 0;
                        mOriginVideoId = mediaId;
                        mIpId = currentPlayId;
                        saveLocalLog("Subtitle-info + onStrReady--mOriginVideoId: "+mOriginVideoId);
                    }
                }
            }

            @Override
            public void onSubtitleChange(int newType) {
                saveLocalLog("Subtitle-info + subtitle change -> " + newType);
                // Recomputed before the null check, so the tag and bar see the new type even
                // before the views exist.
                pdfDownloadLang = renderSubtitleLang(newType);
                if(null == mLyricView){
                    return;
                }
                // The current index is reapplied after the type change so the view stays on the
                // playing line.
                mLyricView.changeSubtitleType(newType);
                mLyricView.updateTime(mCurrentProgressIndex);
                checkNeedVipTagShow();
                checkNeedDownLoadLrcBottomShow();
            }

            @Override
            public void onSeek(int index) {
                saveLocalLog("seek-index-->" + index);
                // The stored index and the view both receive the exact seek index.
                mCurrentProgressIndex = index;
                // The lyric view is null before initViews; the index is still kept for a later
                // load.
                if(null == mLyricView){
                    return;
                }
                mLyricView.updateTime(index);
            }

            @Override
            public void onLoading() {
                saveLocalLog("Subtitle-info + Loading");
                // Starting from 0 means a new load does not jump to the previous video's line.
                mCurrentProgressIndex = 0;
                if (mIsOnResume) {
                    showHintStateView(0);
                } else {
                    mSubtitleState = 0;//返回时初始化UI渲染
                }
            }

            @Override
            public void onLoadError(int errorType) {
                saveLocalLog("Subtitle-info + errorCode = " + errorType+"--mIsOnResume: "+mIsOnResume);
                if (mIsOnResume) {
                    // Resumed: the list and the view are cleared, then errors 1 to 3 show hint 1
                    // and other codes show hint 2.
                    checkSubtitleList();
                    checkIsCleanLrcData();
                    showHintStateView(isLrcLoadError(errorType) ? 1 : 2);
                } else {
                    // Paused: only the state and the reload flag are set, so onResume calls
                    // initLrcData, which shows this state.
                    mSubtitleState = isLrcLoadError(errorType) ? 1 : 2;//返回时初始化UI渲染
                    mIsNeedResetData = true;//请求失败时歌词数据要置空
                }

            }

            @Override
            public void onSupportForSubtitles(boolean isSupport, int currentMediaLang,boolean isSss) {
                saveLocalLog("Subtitle-info + isSupport = " + isSupport+
                        "--mIsOnResume: "+mIsOnResume+"--currentMediaLang: "+currentMediaLang);
                saveLocalLog("Subtitle-info + isSss = " + isSss);
                isSssContent = isSss;
                mIsSupportLrc = isSupport;
                mMediaLang = currentMediaLang;
                // Cleared first, then set again below only when unsupported content arrives while
                // paused.
                mIsNeedResetData = false;//不需要重新加载歌词列表数据
                // Derived from getCurrentSubtitle, which depends on isSssContent, so it is
                // computed after that field is assigned.
                pdfDownloadLang = renderSubtitleLang(getCurrentSubtitle());
                // Unsupported content drops the progress index and the stored lines, whether or
                // not the fragment is visible.
                if (!isSupport) {
                    mCurrentProgressIndex = 0;
                    checkSubtitleList();//清空字幕列表
                }
                if (mIsOnResume) {
                    if (!isSupport) {
                        checkIsCleanLrcData();
                    }
                    checkNeedVipTagShow();
                    checkNeedDownLoadLrcBottomShow();
                    // Supported content shows hint 0 and unsupported content shows hint 2; the tag
                    // and bar are refreshed first because they depend on mIsSupportLrc and
                    // mMediaLang.
                    showHintStateView(isSupport ? 0 : 2);
                } else {
                    mSubtitleState = isSupport ? 0 : 2;//返回时初始化UI渲染
                    if (!isSupport) {
                        mIsNeedResetData = true;//不支持时数据要置空
                    }
                }
            }

            @Override
            public void onStrIndexUpdate(int index,long position) {
                // Stored before the visibility check so that onResume can jump to the latest line.
                mCurrentProgressIndex = index;
                //只在页面可见时联动
                if (!mIsOnResume) {
                    return;
                }
                if(null == mLyricView){
                    return;
                }
                mLyricView.updateTime(index);
            }
        };
        super.onCreate(savedInstanceState);
    }

    private void checkSubtitleList() {
        // Resets the view only when lines were held, then always empties the list, so the caller
        // can add a fresh batch.
        if (null == mSubtitleEntityList) {
            mSubtitleEntityList = new ArrayList<>();
        }
        if (!mSubtitleEntityList.isEmpty()) {
            checkIsCleanLrcData();
        }
        mSubtitleEntityList.clear();
    }


    /**
     * 判断字幕加载错误
     *
     * @param errorCode 错误码
     */
    private boolean isLrcLoadError(int errorCode) {
        // Codes 1, 2 and 3 count as a subtitle load error, which callers show as hint 1; every
        // other code becomes hint 2.
        return errorCode == 1
                || errorCode == 2
                || errorCode == 3;
    }

    @Override
    protected void initViews() {
        // Appended to the root layout, so it is drawn above the children defined in the layout.
        loadingView = new LoadingView(mContext);
        loadingView.hindBackgroundColor();
        mRootView = findView(R.id.root_layout);
        mRootView.addView(loadingView);

        mCover = findView(R.id.frame_cover);
        // onClick has no case for this view, so taps on the cover are consumed and do nothing.
        mCover.setClickable(true);
        mCover.setFocusable(true);
        mCover.setOnClickListener(this);

        mLyricViewX = findView(R.id.lrcViewX_player_subtitle);
        mLyricView = findView(R.id.lrcView_player_subtitle);
        mHintSubtitleView = findView(R.id.hintView_player_subtitle);

        mLineaSubtitle= findView(R.id.linea_subtitle);
        mIvSubtitle= findView(R.id.iv_subtitle_download);
        mTvSubtitle= findView(R.id.tv_subtitle_download);
        mLyricView = findView(R.id.lrcView_player_subtitle);
        mVipNeedTag = findView(R.id.vipNeedTag);

        //动态适配ui
        RelativeLayout.LayoutParams lyricLayoutParams =(RelativeLayout.LayoutParams)  mLyricView.getLayoutParams();
        // Every size and margin below is given as a design value and scaled by resolutionUtil for
        // the screen.
        lyricLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(10.0F);//歌词布局距离目录栏距离间隔

        RelativeLayout.LayoutParams layoutParams_subtitle =(RelativeLayout.LayoutParams)  mLineaSubtitle.getLayoutParams();
        layoutParams_subtitle.height = resolutionUtil.px2dp2pxHeightNew(32.0F);//字幕下载布局高度
        layoutParams_subtitle.bottomMargin = resolutionUtil.px2dp2pxHeightNew(14.0F);//字幕下载布局底部外边距
        mLineaSubtitle.setOnClickListener(this);

        LinearLayout.LayoutParams layoutParams =(LinearLayout.LayoutParams)  mIvSubtitle.getLayoutParams();
        layoutParams.width=layoutParams.height = resolutionUtil.px2dp2pxWidthNew(20.0F);//字幕下载布局图标宽高
        layoutParams.leftMargin=resolutionUtil.px2dp2pxWidthNew(15.0F);//字幕下载布局图标左外边距

        LinearLayout.LayoutParams layoutParams_tv =(LinearLayout.LayoutParams)  mTvSubtitle.getLayoutParams();
        layoutParams_tv.leftMargin=resolutionUtil.px2dp2pxWidthNew(5.0F);//字幕文案左外边距
        layoutParams_tv.rightMargin=resolutionUtil.px2dp2pxWidthNew(15.0F);//字幕文案右外边距
        mTvSubtitle.setTextSize(resolutionUtil.px2sp2pxNew(12.0F));//字体大小

        RelativeLayout.LayoutParams subtitleLayoutParams =(RelativeLayout.LayoutParams)  mHintSubtitleView.getLayoutParams();
        subtitleLayoutParams.bottomMargin=resolutionUtil.px2dp2pxHeightNew(10.0F);

        RelativeLayout.LayoutParams tagLayoutParams =(RelativeLayout.LayoutParams)  mVipNeedTag.getLayoutParams();
        tagLayoutParams.width=resolutionUtil.px2dp2pxWidthNew(26.0F);//vip tag的w
        tagLayoutParams.height=resolutionUtil.px2dp2pxHeightNew(14.0F);//vip tag的h
        tagLayoutParams.topMargin=resolutionUtil.px2dp2pxHeightNew(-7.0F);//vip tag的上外边距

        // Runs after every findView, because the listener setup and both visibility checks
        // dereference these views.
        initLrcListener();
        addPlaySubtitleStateListener();
        checkNeedVipTagShow();
        checkNeedDownLoadLrcBottomShow();
    }


    /**
     * 蒙版遮盖逻辑
     */
    public void setCanDownloadSrc(boolean isLrcAvail) {
        // Before initData has run, hiding the cover is deferred to initData through
        // mIsNeedHideCover. The permission flag is stored and the bar is restyled either way.
        saveLocalLog("---setCanDownloadSrc---isCanDownloadLrc: "+isLrcAvail+"--mIsInitData: "+mIsInitData);
        if (mIsInitData) {
            hideCover();
        } else {
            mIsNeedHideCover = true;
        }
        mIsCanDownloadLrc = isLrcAvail;//用户下载字幕判断
        checkNeedDownLoadLrcBottomShow();
    }

    /**
     * 隐藏蒙版层
     */
    private void hideCover() {
        // Safe to call before initViews, because a null cover is skipped.
        saveLocalLog("---hideCover()---");
        if (null != mCover) {
            mCover.setVisibility(View.GONE);
        }
    }

    /**
     * 处理歌词集合类型
     */
    private List<LrcEntry> handlerLrcEntity(List<SubtitleEntity> subtitleEntityList) {
        // Each entity becomes one LrcEntry: the English text is the first line, the Chinese text
        // is the second, and the begin time is the timestamp, both texts passed through
        // TextUtil.renderString. Order and count match the input list.
        saveLocalLog("---initData---handlerLrcEntity---");
        List<LrcEntry> lrcList = new ArrayList<>();
        for (SubtitleEntity subtitleEntity : subtitleEntityList) {
            LrcEntry lrcEntry = new LrcEntry();
            lrcEntry.setText(TextUtil.renderString(subtitleEntity.getEnSubtitle()));
            lrcEntry.setSecondText(TextUtil.renderString(subtitleEntity.getCnSubtitle()));
            lrcEntry.setTime(subtitleEntity.getBeginTime());
            lrcList.add(lrcEntry);
        }
        return lrcList;
    }

    /**
     * 处理歌词集合类型
     */
    private List<LyricEntry> handlerLrcEntityLyricEntry(List<SubtitleEntity> subtitleEntityList) {
        // Builds LyricEntry objects from the same three fields, passing the raw subtitle strings
        // without renderString.
        saveLocalLog("---initData---handlerLrcEntity---");
        List<LyricEntry> lrcList = new ArrayList<>();
        for (SubtitleEntity subtitleEntity : subtitleEntityList) {
            LyricEntry lrcEntry = new LyricEntry(subtitleEntity.getBeginTime(), subtitleEntity.getEnSubtitle(), subtitleEntity.getCnSubtitle());
            lrcList.add(lrcEntry);
        }
        return lrcList;
    }

    /**
     * 初始化歌词
     */
    private void initLrcData() {
        // With lines, it loads them in the current subtitle type and jumps to the later of the
        // activity's index and the stored one. For example, 12 and 7 give 12, and 0 leaves the
        // view at the start. Then it shows the stored hint, or hides it when the state is 0.
        // Without lines, state 3 also resets the view before the state is shown.
        saveLocalLog("---initLrcData---"+"mSubtitleState："+mSubtitleState);
        if (mSubtitleEntityList != null && !mSubtitleEntityList.isEmpty()) {
            mLyricView.loadLrc(handlerLrcEntity(mSubtitleEntityList),getCurrentSubtitle());
            int tempIndex = Math.max(getLastOrCurrentSubtitleIndex(),mCurrentProgressIndex);
            if (tempIndex > 0){
                if(null == mLyricView){
                    return;
                }
                saveLocalLog("---initLrcData--tempIndex: "+tempIndex);
                mLyricView.updateTime(tempIndex);
            }
            if (mSubtitleState > 0) {
                showHintStateView(mSubtitleState);
            }else{
                hideHintStateView();
            }
        } else {
            if (mSubtitleState == 3) {
                checkIsCleanLrcData();
            }
            showHintStateView(mSubtitleState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before the checks below, so listener callbacks from here on update the views
        // directly.
        mIsOnResume = true;
        checkNeedVipTagShow();
        checkNeedDownLoadLrcBottomShow();
        saveLocalLog("Subtitle-info-- onResume--mIsNeedResetData: "+mIsNeedResetData);
        saveLocalLog("Subtitle-info-- onResume--mSubtitleState: "+mSubtitleState);
        saveLocalLog("Subtitle-info-- onResume--getErrorViewState(): "+getErrorViewState());
        saveLocalLog("Subtitle-info-- onResume--mCurrentProgressIndex: "+mCurrentProgressIndex);
        // A pending reload rebuilds everything; otherwise only the position is moved, using the
        // same later-of-two-indexes rule as initLrcData.
        if (mIsNeedResetData) {
            mIsNeedResetData = false;
            initLrcData();
        }else{
            int tempIndex = Math.max(getLastOrCurrentSubtitleIndex(),mCurrentProgressIndex);
            if (tempIndex > 0){
                if(null == mLyricView){
                    return;
                }
                saveLocalLog("Subtitle-info-- onResume--tempIndex: "+tempIndex);
                mLyricView.updateTime(tempIndex);
            }
        }
        //投屏状态的歌词播放模式
        if (mLyricView != null){
            saveLocalLog("---onResume---setIsDLNAMode: "+isCurrentDlnaMode);
            mLyricView.setIsDLNAMode(isCurrentDlnaMode);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsOnResume = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The downloader is a shared instance, so any running download and its resources are
        // stopped when this fragment is destroyed.
        PdfDownloader.getInstance().cancel();
        PdfDownloader.getInstance().release();
    }

    private int getLastOrCurrentSubtitleIndex() {
        // Returns 0 when not hosted by ParentPlayerActivity, including when detached, because
        // getActivity then fails the instanceof test.
        if (getActivity() instanceof ParentPlayerActivity) {
            int lastTime = ((ParentPlayerActivity) getActivity()).getLastOrCurrentSubtitleIndex();
            saveLocalLog("当前index是" + lastTime);
            return lastTime;
        } else {
            return 0;
        }
    }

    /**
     * 添加重试监听
     */
    private void addPlaySubtitleStateListener() {
        // Connects the retry button on the hint view to stateListener, which posts a RetryEvent.
        if(null != mHintSubtitleView){
            mHintSubtitleView.setStateChangeListener(stateListener);
        }
    }

    /**
     * 清空歌词数据
     */
    private void checkIsCleanLrcData() {
        if (null!=mLyricView) {
            saveLocalLog("---checkIsCleanLrcData()---");
            mLyricView.reset();
        }
    }

    private void initLrcListener() {
        // A tap returns false, so nothing happens, while the activity's block view is showing.
        // Otherwise code 0 and other codes send different behavior events before the seek is
        // posted. Outside ParentPlayerActivity it returns true without seeking.
        mLyricView.setListener(new LyricView.OnPlayClickListener() {
            @Override
            public boolean onPlayClick(int code, long time, String text) {
                saveLocalLog("---onPlayClick---time: "+time+"--type: "+code);
                if (getActivity() instanceof ParentPlayerActivity) {
                    if(((ParentPlayerActivity) getActivity()).isBlockViewShowing()){
                        return false;
                    }
                    if (code == 0 ){
                        BehaviorUtil.sendSubtitleWordsPlayBehavior(LrcUtils.formatTime(time),TextUtil.renderString(text));
                    }else{
                        BehaviorUtil.sendSubtitleWordsBehavior(LrcUtils.formatTime(time), TextUtil.renderString(text));
                    }
                    EventBus.getDefault().post(new SeekEvent(time));
                }
                return true;
            }
        });

        // Dragging to a line seeks the same way, without behavior reporting.
        mLyricViewX.setDraggable(true, new OnPlayClickListener() {
            @Override
            public boolean onPlayClick(long time) {
                saveLocalLog("---onPlayClick---time: "+time);
                if (getActivity() instanceof ParentPlayerActivity) {
                    if(((ParentPlayerActivity) getActivity()).isBlockViewShowing()){
                        return false;
                    }
                    EventBus.getDefault().post(new SeekEvent(time));
                }
                return true;
            }
        });
        mLyricViewX.setOnSingerClickListener(new OnSingleClickListener() {
            @Override
            public void onClick() {
                saveLocalLog("---setOnSingerClickListener---");
            }
        });
    }


    //  处理view的点击事件
    @Override
    public void onClick(View view) {
        // The bar checks the user in order: login, then download permission, then VIP. Both a
        // missing login and a non-VIP user post a LoginEvent, and a missing permission shows a
        // toast and reports the attempt.
        switch (view.getId()) {
            case R.id.linea_subtitle:
                saveLocalLog("---linea_subtitle----");
                if(!UserConfigHelper.isLogin()){
                    EventBus.getDefault().post(new LoginEvent());
                    return;
                }
                if (!mIsCanDownloadLrc) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "抱歉，暂不支持下载该动画的台词本");
                    BehaviorUtil.sendSubtitleDownloadBehavior(String.valueOf(1), "0");
                }else{
                    if(UserConfigHelper.isVip()){
                        FragmentActivity activity = getActivity();
                        if (activity instanceof ParentPlayerActivity){
                            ((ParentPlayerActivity)activity).onDownloadLrcClick(new OnDownloadLrcLangSelectedListener() {
                                @Override
                                public void onDownloadLrcLangSelected(int langType) {
                                    // Language type 2 asks for "EN"; type 1 and any other value
                                    // keep "ALL".
                                    String lang = "ALL";
                                    switch (langType) {
                                        case 1:
                                            break;
                                        case 2:
                                            lang = "EN";
                                            break;
                                    }
                                    downloadLrcPdf(lang);
                                }
                            });
                        }
                    }else{
                        EventBus.getDefault().post(new LoginEvent());
                    }
                }
                break;
        }
    }


    /**
     * 下载台词本
     */
    private void downloadLrcPdf(final String lang) {
        // Without a network only a toast is shown. Otherwise the inline loader runs until the URL
        // request returns, and the PDF download itself is started through mHandler.
        if (NetworkUtil.isNetworkConnected(mContext)) {
            showLoading();
            RetrofitManager.getInstance().getPDFUrl(mIpId, mOriginVideoId,lang, null, new ZalneniaObserver<PDFUrlEntity>() {
                @Override
                public void onError(Throwable ex) {
                    hideLoading();
                    BehaviorUtil.sendSubtitleDownloadBehavior(String.valueOf(0),
                            String.valueOf(0));
                    EventLogReporter.getInstance().sendExceptionEvent("operate","player_srt",null,"台词本下载失败");
                    super.onError(ex);
                }

                @Override
                public void onNext(PDFUrlEntity entity) {
                    super.onNext(entity);
                    hideLoading();
                    // An empty URL ends the flow silently, after the loader has been hidden.
                    if (TextUtil.isEmpty(entity.getSubtitlePdf())) {
                        return;
                    }
                    pdfUrl = entity.getSubtitlePdf();
                    Message message = mHandler.obtainMessage();
                    message.what = MSG_START_DOWNLOAD;
                    // The language travels in message.obj and becomes the pdfLang passed to
                    // startDownload.
                    message.obj = lang;
                    mHandler.sendMessage(message);
                    showLoadingDialog();
                    BehaviorUtil.sendSubtitleDownloadBehavior(String.valueOf(0),
                            String.valueOf(1));

                }
            }, lifecycleOwner);
        } else {
            ToastUtil.showShortToast(ZalneNiaApplication.getContext(), getString(R.string.net_disconnect));
        }
    }

    public void showLoading() {
        if (loadingView == null) {
            return;
        }
        loadingView.start();
    }

    public void hideLoading() {
        if (loadingView == null) {
            return;
        }
        loadingView.stop();
    }


    private void showLoadingDialog() {
        saveLocalLog("------->showLoadingDialog");
        // A new dialog is created for each download. mContext must be an Activity, because its
        // framework FragmentManager hosts the dialog.
        loadingDialog = SingProgressDialog.getInstance(mContext, 5);
        loadingDialog.show(((Activity) mContext).getFragmentManager(), "previewDialog");
    }

    private void hideLoadingDialog() {
        saveLocalLog("------->hideLoadingDialog");
        // Dismisses only a dialog that exists and is showing, so repeated calls do nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The file name comes from the host activity's current video name, or is empty when the
     * fragment is not attached to a ParentPlayerActivity.
     */
    private void startDownload(String pdfLang) {
        String videoName = getCurrentVideoLrcName();
        saveLocalLog("---startDownload--videoName: "+videoName);
        saveLocalLog("---startDownload--pdfLang: "+pdfLang);
        PdfDownloader.getInstance().download(pdfUrl, mOriginVideoId, videoName, pdfLang);
        PdfDownloader.getInstance().setOnDownloadListener(new PdfDownloader.PdfDownloadListener() {
            @Override
            public void onDownloadStart() {

            }

            @Override
            public void onProgress(int progress) {
                // Progress goes straight to the dialog, while success and failure go through
                // mHandler messages.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.setProgress(progress);
                }
            }

            @Override
            public void onDownLoadSuccess(File destFile) {
                Message message = mHandler.obtainMessage();
                message.what = MSG_DOWNLOAD_SUCCESS;
                message.obj = destFile.getPath();
                mHandler.sendMessage(message);
            }

            @Override
            public void onDownLoadFail(String message) {
                mHandler.sendEmptyMessage(MSG_DOWNLOAD_ERROR);
            }

            @Override
            public void hadDownLoad(File destFile) {
                // An already downloaded file takes the same path as a fresh download, so it is
                // shared without being fetched again.
                Message message = mHandler.obtainMessage();
                message.what = MSG_DOWNLOAD_SUCCESS;
                message.obj = destFile.getPath();
                mHandler.sendMessage(message);
            }
        });
    }


    /**
     * Each case first removes pending messages with the same code, so duplicates queued before
     * handling are dropped. Messages are ignored once the weak reference no longer holds the
     * fragment.
     */
    private class PDFHandler extends WeakHandler<ParentPlayerSubtitleFragment> {

        PDFHandler(ParentPlayerSubtitleFragment fragment) {
            super(fragment);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            ParentPlayerSubtitleFragment fragment = (ParentPlayerSubtitleFragment) getWeakReference();
            if (fragment != null) {
                switch (msg.what) {
                    case MSG_START_DOWNLOAD:
                        mHandler.removeMessages(MSG_START_DOWNLOAD);
                        startDownload((String) msg.obj);
                        break;
                    case MSG_DOWNLOAD_SUCCESS:
                        mHandler.removeMessages(MSG_DOWNLOAD_SUCCESS);
                        shareNative((String) msg.obj);
                        break;
                    case MSG_DOWNLOAD_ERROR:
                        mHandler.removeMessages(MSG_DOWNLOAD_ERROR);
                        ToastUtil.showToast("下载失败,请重试");
                        hideLoadingDialog();
                        break;
                }

            }
            super.handleMessage(msg);
        }
    }

    private void shareNative(String path) {
        // Closes the progress dialog, then sends the file as application/pdf through ACTION_SEND
        // with read and write URI grants.
        hideLoadingDialog();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // 添加分享附件
        Uri uri;
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 注意下面的provider地址需要和 manifest中声明的provider中的authorities属性保持一致
            uri = FileProvider.getUriForFile(mContext, "com.zalnenia.client.phone.provider", new File(path));
        } else {
            uri = Uri.fromFile(new File(path));
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setDataAndType(uri, "application/pdf");
        mContext.startActivity(shareIntent);
    }


    /**
     * 获取当前字幕类型
     */
    public int getCurrentSubtitle() {
        // Outside DLNA mode the stored type is returned unchanged. In DLNA mode, this content
        // turns type 2 into 3, and other content turns types 1 and 2 into 3. For example, stored 1
        // becomes 3 for normal content but stays 1 for this content.
        int subtitleFlag = SubtitlePrefs.getInstance(ZalneNiaApplication.getContext()).getSubtitleType();
        if(isCurrentDlnaMode){
            //投屏模式下部分字幕类型改为双语
            saveLocalLog("subtitleCheck + isSssContent:"+isSssContent);
            if(isSssContent){
                if(subtitleFlag == 2){
                    saveLocalLog("subtitleCheck + isSssContent:中文变双语");
                    return 3;
                }
            }else{
                if(subtitleFlag == 1
                        || subtitleFlag == 2){
                    saveLocalLog("subtitleCheck + isSssContent:英语、中文变双语");
                    return 3;
                }
            }
        }
        return subtitleFlag;
    }

    /**
     * 获取字幕生成的视频名
     */
    private String getCurrentVideoLrcName() {
        // Returns an empty string unless the fragment is added and hosted by ParentPlayerActivity.
        String tempName ="";
        if (isAdded()
                && getActivity() instanceof ParentPlayerActivity) {
            tempName = ((ParentPlayerActivity) getActivity()).getCurrentVideoName();
            saveLocalLog("--getCurrentVideoLrcName---当前tempName: "+tempName);
        }
        return tempName;
    }

    /**
     * 获取提示状态
     */
    private int getErrorViewState(){
        // Returns 0 when the hint view does not exist yet, which onStrReady reads as no hint
        // shown.
        int stateType = 0;
        if(null != mHintSubtitleView){
            stateType = mHintSubtitleView.getStateType();
        }
        return stateType;
    }

    /**
     * 刷新UI视图
     */
    private void showHintStateView(int index) {
        saveLocalLog("---showHintStateView---stateType: "+index);
        // State changes made before initViews are dropped here, so callers also keep
        // mSubtitleState for a later initLrcData.
        if(null !=mHintSubtitleView){
            mHintSubtitleView.setState(index);
        }
    }

    /**
     * 隐藏视图
     */
    private void hideHintStateView() {
        saveLocalLog("---hideHintStateView---");
        if (null != mHintSubtitleView) {
            mHintSubtitleView.hide();
        }
    }

    /**
     * The tag shows only for a non-VIP user on supported content whose media language is not 1 and
     * whose mapped download language is non-empty.
     */
    private void checkNeedVipTagShow() {
        //只有可查看歌词时才显示vip_need_tag
        saveLocalLog("---checkNeedVipTagShow()---isVip(): "+UserConfigHelper.isVip()+"--isCnLang():"+ isCnLang());
        if (null != mVipNeedTag) {
            mVipNeedTag.setVisibility((!UserConfigHelper.isVip()) && (!isCnSubtype())&& (!isCnLang()) && mIsSupportLrc
                    ? View.VISIBLE : View.GONE);
        }
    }

    private void checkNeedDownLoadLrcBottomShow() {
        saveLocalLog("---checkNeedDownLoadLrcBottomShow()---mIsCanDownloadLrc: "+mIsCanDownloadLrc
                +"--isCnSubtype(): "+isCnSubtype());
        if (null != mLineaSubtitle) {
            // The bar uses the same rule as the VIP tag without the VIP check. The icon and text
            // color follow mIsCanDownloadLrc whether or not the bar is visible.
            mLineaSubtitle.setVisibility((!isCnSubtype())&& (!isCnLang()) && mIsSupportLrc
                    ? View.VISIBLE : View.GONE);
            //只有可下载字幕时才变换样式,不可下载字幕时保持不可下载字幕样式
            mIvSubtitle.setImageResource(mIsCanDownloadLrc?
                    R.drawable.ic_subtitle_download:R.drawable.ic_subtitle_download_invalid);
            mTvSubtitle.setTextColor(
                    ContextCompat.getColor(mContext,mIsCanDownloadLrc?
                            R.color.color_706a6a:R.color.color_706a6a_30));
        }
    }

    /**
     * 判断是否中文视频
     */
    private boolean isCnLang(){
        saveLocalLog("---isCnLang()---mMediaLang: "+mMediaLang);
        // Only media language 1 counts.
        return 1 == mMediaLang;
    }

    /**
     * 判断是否中文字幕
     */
    private boolean isCnSubtype(){
        saveLocalLog("---isCnSubtype()---pdfDownloadLang: "+ TextUtil.renderString(pdfDownloadLang));
        // True when renderSubtitleLang gave an empty string, which happens for every type other
        // than 1, 3 and 4.
        return TextUtil.isEmpty(pdfDownloadLang);
    }

    /**
     * 字幕生成的映射名称
     */
    private String renderSubtitleLang(int index) {
        // Maps subtitle type to download language: 1 gives "EN", 3 gives "ALL", 4 gives "NO", and
        // any other value, such as 2, gives an empty string.
        String pdfLang = "";
        switch (index) {
            case 1:
                pdfLang = "EN";
                break;
            case 3:
                pdfLang = "ALL";
                break;
            case 4:
                pdfLang = "NO";
                break;

        }
        return pdfLang;
    }

    /**
     * 设置是否是投屏模式
     */
    public void setDLNAMode(boolean isCurrentDlna) {
        saveLocalLog("---setDLNAMode---mSubtitleState: "+mSubtitleState);
        saveLocalLog("---setDLNAMode---isDlna: "+isCurrentDlna);
        // Stored first, because initLrcData and renderSubtitleLang below read it through
        // getCurrentSubtitle.
        isCurrentDlnaMode = isCurrentDlna;
        //有错误界面的话，隐藏
        hideHintStateView();
        if (mLyricView != null){
            saveLocalLog("---setDLNAMode---setIsDLNAMode: "+isCurrentDlna);
            mLyricView.setIsDLNAMode(isCurrentDlna);
        }
        initLrcData();
        // The language is recomputed because DLNA mode can change the subtitle type, and the bar
        // is refreshed from it.
        pdfDownloadLang = renderSubtitleLang(getCurrentSubtitle());
        checkNeedDownLoadLrcBottomShow();

    }

    /**
     * ParentPlayerActivity calls this with the chosen type, and onClick turns 2 into "EN" and
     * anything else into "ALL".
     */
    public interface OnDownloadLrcLangSelectedListener{
        void onDownloadLrcLangSelected(int langType);
    }
    /**
     * Registered on the hint view in initViews; retrying only posts a RetryEvent, and the new data
     * comes back through the subtitle listener.
     */
    private final PlaySubtitleErrorView.OnRetryListener stateListener = new PlaySubtitleErrorView.OnRetryListener() {
        @Override
        public void retry() {
            saveLocalLog("---retry()---");
            EventBus.getDefault().post(new RetryEvent());
        }
    };
}
