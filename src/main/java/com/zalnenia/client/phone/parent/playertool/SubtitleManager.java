/*
 * Loads and displays timed subtitles for a video. initSubtitleConfig takes the play info and
 * decides whether subtitles apply. If they do, it sizes the SubtitleView and downloads an .srt
 * through the shared SubtitleDownloader. The download callbacks parse the file into mSrtList and
 * report readiness, and only after that do progress and seek calls have an effect. On each tick
 * the player position is shifted by beginTime, matched against entry time ranges, and the matching
 * entry's English and Chinese text goes to the view while the index goes to
 * OnSubtitleInfoListener. mSrtList, beginTime, endTime, currentSrtListIndex and isNeedLocate are
 * shared between the download callbacks, the progress path and the seek path.
 */
package com.zalnenia.client.phone.parent.playertool;

import android.util.Log;
import android.view.View;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.playertool.general.NormalSubtitle;
import com.zalnenia.client.phone.parent.playertool.view.SubtitleView;
import com.zalnenia.client.phone.utils.audioRecordUtils.SubtitleParser;
import com.zalnenia.client.phone.utils.IpIdChecker;
import com.zalnenia.client.phone.utils.SubtitleDownloader;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.playerkit.bean.PlayInfoEntity;

import java.io.File;
import java.util.List;

/**
 * 字幕管理类
 */

public class SubtitleManager implements NormalSubtitle {
    /**
     * Error codes sent to both listeners: 1 when the subtitle URL does not end in ".srt", 2 when
     * the downloader reports failure, 3 when parsing the downloaded file or a ready callback
     * throws.
     */
    public final static int LOAD_ERROR_FILE = 1;      //字幕文件错误（如字幕文件不是srt）
    public final static int LOAD_ERROR_DOWNLOAD = 2;  //字幕下载失败
    public final static int LOAD_ERROR_PARSE = 3;     //字幕文件解析错误

    /**
     * Stays null until the first initSubtitleConfig, and most public entry points return early
     * while it is null.
     */
    private PlayInfoEntity playInfoEntity;
    private SubtitleConfigHelper subtitleConfigHelper;
    private int currentPlayerType;
    /**
     * Parsed entries, which must be ordered by begin time because binarySearch2 and the forward
     * scan depend on it. Null before a download completes, after startDownloadSubtitle begins a
     * new load, and after releaseData.
     */
    private List<SubtitleEntity> mSrtList;
    /**
     * Added to every player position before it is compared with entry times. Parsed from the play
     * info's begin point, otherwise 0.
     */
    private int beginTime;
    /**
     * Shifted position at which matching stops; 0 means there is no upper limit.
     */
    private int endTime;
    /**
     * Entry where syncPlayerProgress starts its forward scan; init, reset and release set it back
     * to 0.
     */
    private int currentSrtListIndex;
    //定位失败时，下次进度更新时在srt队列中重新定位
    private boolean isNeedLocate = false;
    private final SubtitleView subtitleView;
    private OnSubtitleListener onSubtitleListener;
    private OnSubtitleInfoListener onSubtitleInfoListener;
    private boolean isFullScreen = false;
    /**
     * Receives loading state, support, readiness, current-index, type-change and seek
     * notifications. Every call site null-checks it, so it is optional.
     */
    public interface OnSubtitleInfoListener {
        /**
         * 正在加载
         */
        void onLoading();
        /**
         * @param isLangOfIpNeedSubtitle 是否支持字幕，pure or ...
         */
        void onSupportForSubtitles(boolean isLangOfIpNeedSubtitle, PlayInfoEntity playInfoEntity);

        /**
         * 加载字幕失败
         */
        void onLoadError(int errorType);

        /**
         * 字幕资源准备就绪
         *
         */
        void onStrReady(boolean isUnicom,List<SubtitleEntity> mCurrentSrtList, String ipId, String dramaId,
                        long beginPoint, long endPoint);

        /**
         * 当前字幕序号更新
         *
         */
        void onStrIndexUpdate(int currentSrtListIndex, long currentPos);

        /**
         * 当切换字幕
         *
         */
        void onSubtitleChange(int subtitleType);

        /**
         * 当seek的时候
         *
         */
        void onSeek(int index);
    }
        /**
         * Receives download outcomes and requests to reload the video source when a subtitle
         * switch needs one.
         */
        public interface OnSubtitleListener {
            void onNeedReloadVideoSource();

            void onDownloadSubtitleSuccess();

            void onDownloadSubtitleError(int errorType);

            void hadDownLoadSubtitle();

        }

    /**
     * The view is fixed for the manager's lifetime, while play info and config are replaced by
     * each initSubtitleConfig.
     */
    public SubtitleManager(SubtitleView subtitleView) {
        this.subtitleView = subtitleView;
    }

    /**
     * Set the listeners before calling this, or onLoading is missed. Player types 2 and 4 get
     * English-only sizing and type 5 hides the view. Any other type sizes by whether the drama's
     * IP id is in IpIdChecker's list, using the last full-screen flag from onScreenChange. When
     * isPure is false, the view is hidden, support is reported as false and nothing is downloaded.
     */
    @Override
    public void initSubtitleConfig(PlayInfoEntity playInfoEntity, SubtitleConfigHelper subtitleConfigHelper, int currentPlayerType) {
        currentSrtListIndex = 0;
        this.playInfoEntity = playInfoEntity;
        this.subtitleConfigHelper = subtitleConfigHelper;
        this.currentPlayerType = currentPlayerType;

        if (onSubtitleInfoListener != null) {
            onSubtitleInfoListener.onLoading();  //正在加载
        }
        if (playInfoEntity.isPure()) {
            subtitleView.setVisibility(View.VISIBLE);
            if (currentPlayerType == 2 || currentPlayerType == 4) {
                subtitleView.changeOnlyEnSubtitleSize(isFullScreen);
            } else if(currentPlayerType == 5){
                subtitleView.setVisibility(View.GONE);
            }else {
                boolean isNewSubtitle = false;
                if (playInfoEntity.getDramaAttr() != null) {
                    isNewSubtitle = IpIdChecker.getInstance().isIpIdInList(playInfoEntity.getDramaAttr().getIpId());
                }
                subtitleView.changeSubtitleSize(isFullScreen, isNewSubtitle);
            }

            // Runs after sizing; startDownloadSubtitle may hide the view again for some subtitle
            // and player types.
            startDownloadSubtitle();
        } else {
            subtitleView.setVisibility(View.GONE);
            if (onSubtitleInfoListener != null) {
                if (playInfoEntity.getDramaAttr() != null) {
                    playInfoEntity.getDramaAttr().getLang();
                }
                onSubtitleInfoListener.onSupportForSubtitles(false, playInfoEntity);
            }
        }
    }

    /**
     * 重新加载字幕
     */
    @Override
    public void reloadSubtitle() {
        // Replays initSubtitleConfig with the stored arguments, so it does nothing until a first
        // init has stored both.
        if (playInfoEntity == null) {
            return;
        }
        if (subtitleConfigHelper == null) {
            return;
        }
        initSubtitleConfig(playInfoEntity, subtitleConfigHelper, currentPlayerType);
    }

    /**
     * Returns the live list reference, which is null until parsing succeeds.
     */
    public List<SubtitleEntity> getSrtList(){
        return mSrtList;
    }

    public int getBeginTime() {
        return beginTime;
    }

    public int getEndTime(){
        return endTime;
    }

    @Override
    public void initFailed(int errorType) {
        if (onSubtitleInfoListener != null) {
            onSubtitleInfoListener.onLoadError(errorType);
        }
    }

    /**
     * Keeps the parsed list, so the next progress tick scans from entry 0 again.
     */
    @Override
    public void resetSubtitle() {
        currentSrtListIndex = 0;
        subtitleView.setEnSubtitleText("");
        subtitleView.setCnSubtitleText("");
        if (onSubtitleInfoListener != null) {
            onSubtitleInfoListener.onStrIndexUpdate(currentSrtListIndex, 0);
        }
    }

    @Override
    public void onScreenChange(boolean isFullScreen) {
        // Stored before the null check so that an initSubtitleConfig arriving later still sizes
        // for the right mode.
        this.isFullScreen = isFullScreen;
        /**
         * 此时各model未初始化时，字幕改变
         */
        if (playInfoEntity == null) {
            return;
        }

        /**
         * 各model初始化后，字幕改变
         */
        if (playInfoEntity.isPure()) {
            if (currentPlayerType == 2 || currentPlayerType == 4) {
                subtitleView.changeOnlyEnSubtitleSize(isFullScreen);
            } else if(currentPlayerType == 5){//双语相关
                subtitleView.changeBilingualSubtitleSize(isFullScreen);
            } else {
                boolean isNewSubtitle = false;
                if (playInfoEntity.getDramaAttr() != null) {
                    isNewSubtitle = IpIdChecker.getInstance().isIpIdInList(playInfoEntity.getDramaAttr().getIpId());
                }
                subtitleView.changeSubtitleSize(isFullScreen, isNewSubtitle);
            }
        }
    }


    @Override
    public void changeSubtitle(int subtitleType, boolean isWait) {
        if (playInfoEntity == null) {
            return;
        }
        if (playInfoEntity.getDramaAttr() == null) {
            return;
        }

        if(!isWait){
        PlayInfoEntity.DramAttrEntity dramAttrEntity = playInfoEntity.getDramaAttr();
        // The old type must be read before the write below, because without a config helper it
        // comes from the same preference being overwritten.
        int oldSubtitleType;
        if (subtitleConfigHelper != null) {
            oldSubtitleType = subtitleConfigHelper.getConfigSubtitleType();
        } else {
            oldSubtitleType = SubtitlePrefs.getInstance(ZalneNiaApplication.getContext()).getSubtitleType();
        }
        SubtitlePrefs.getInstance(ZalneNiaApplication.getContext()).setSubtitleType(subtitleType);
        if (IpIdChecker.getInstance().isIpIdInList(dramAttrEntity.getIpId())) {
            // For listed IP ids, moving between types 2 and 4 only swaps the view. Any other pair,
            // for example old 1 to new 2, first asks the listener to reload the video source.
            if ((oldSubtitleType == 2 || oldSubtitleType == 4) && (subtitleType == 2 || subtitleType == 4)) {
                subtitleView.changeSssSubtitle(subtitleType);
            } else {
                if (onSubtitleListener != null) {
                    onSubtitleListener.onNeedReloadVideoSource();
                }
                subtitleView.changeSssSubtitle(subtitleType);
            }
        } else {
            subtitleView.changeSubtitle(subtitleType);
        }
        }
        if (onSubtitleInfoListener != null) {
            onSubtitleInfoListener.onSubtitleChange(subtitleType);
        }
    }

    @Override
    public void onSeekCompleted(int seekPos) {
        if (playInfoEntity == null) {
            return;
        }

        /**
         * 各model初始化后，字幕改变
         */
        if (playInfoEntity.isPure()) {
            if (onSubtitleInfoListener != null) {
                onSubtitleInfoListener.onSeek(getCurrentOrLastIndex(seekPos));
            }
            subtitleLocate(seekPos);
        }
    }

    @Override
    public void onUpdateVideoProgress(int currentPos) {
        if (playInfoEntity == null) {
            return;
        }

        /**
         * 各model初始化后，字幕改变
         */
        if (playInfoEntity.isPure()) {
            syncPlayerProgress(currentPos);
        }
    }


    /**
     * An empty URL returns without any callback, so listeners stay in the loading state.
     */
    private void downLoadSubtitle(String url, String ipID) {
        if (!TextUtil.isEmpty(url)) {
            if (url.endsWith(".srt")) {
                SubtitleDownloader.getInstance().download(url, ipID);
                // The listener is registered on the shared downloader instance right after the
                // request; the results come back through mDownloadListener.
                SubtitleDownloader.getInstance().setOnDownloadListener(mDownloadListener);
            } else {
                if (onSubtitleListener != null) {
                    onSubtitleListener.onDownloadSubtitleError(LOAD_ERROR_FILE);
                }
                if (onSubtitleInfoListener != null) {
                    onSubtitleInfoListener.onLoadError(LOAD_ERROR_FILE);
                }
            }
        }
    }

    private void startDownloadSubtitle() {
        if (playInfoEntity == null) {
            return;
        }
        // Clears the previous parse results so that progress ticks do nothing until the new file
        // is parsed.
        mSrtList = null;
        beginTime = 0;
        endTime = 0;
        boolean isNewSubtitle = false;
        if (playInfoEntity.getDramaAttr() != null) {
            isNewSubtitle = IpIdChecker.getInstance().isIpIdInList(playInfoEntity.getDramaAttr().getIpId());
        }
        // For listed IP ids, subtitle type 1 or 3, or player type 4, hides the view. The download
        // below still runs, and its callbacks fill mSrtList again.
        if (isNewSubtitle) {

            int currentSubtitle;
            if (subtitleConfigHelper != null) {
                currentSubtitle = subtitleConfigHelper.getConfigSubtitleType();
                if (currentSubtitle == 1
                        || subtitleConfigHelper.getConfigSubtitleType() == 3) {
                    subtitleView.setVisibility(View.GONE);
                    mSrtList = null;
                }
            } else {
                if (SubtitlePrefs.getInstance(ZalneNiaApplication.getContext()).getSubtitleType() == 1
                        || SubtitlePrefs.getInstance(ZalneNiaApplication.getContext()).getSubtitleType() == 3) {
                    subtitleView.setVisibility(View.GONE);
                    mSrtList = null;
                }
            }
            if (currentPlayerType == 4){
                subtitleView.setVisibility(View.GONE);
                mSrtList = null;
            }
        }
        if (onSubtitleInfoListener != null) {
            if (playInfoEntity != null && playInfoEntity.getDramaAttr() != null) {
                playInfoEntity.getDramaAttr().getLang();
            }
            // Support is reported before the download even when the view was just hidden.
            onSubtitleInfoListener.onSupportForSubtitles(true, playInfoEntity);
        }
        if (playInfoEntity != null) {
            if (!TextUtil.isEmpty(playInfoEntity.getBeginPoint())) {
                // Both points use the same parser; unparsable text is handled inside
                // parseStartTimeSafe.
                beginTime = SubtitleParser.parseStartTimeSafe(playInfoEntity.getBeginPoint());
            }
            if (!TextUtil.isEmpty(playInfoEntity.getEndPoint())) {
                endTime = SubtitleParser.parseStartTimeSafe(playInfoEntity.getEndPoint());
            }
            // "0" is sent as the IP id when there is no drama attribute.
            downLoadSubtitle(playInfoEntity.getSubtitleUrl(), playInfoEntity.getDramaAttr() == null ? "0" : playInfoEntity.getDramaAttr().getIpId());
        }
    }

    /***
     * 同步或重新定位当前播放进度
     */
    private void syncPlayerProgress(int currentPos) {
        // Ticks arriving before parsing finishes are ignored.
        if (mSrtList == null || mSrtList.size() <= 0) {
            return;
        }
        //重新定位
        if (isNeedLocate) {
            // After a failed locate, each tick retries the binary search instead of scanning
            // forward, until the position falls inside an entry or passes endTime.
            subtitleLocate(currentPos);
            return;
        }
        currentPos = currentPos + beginTime;
        // Past the end limit the view keeps whatever text it last showed.
        if (endTime != 0 && currentPos >= endTime) return;
        // Scans from the current index. With entries 0 at [1000,2000) and 1 at [2500,3000) and
        // index 0, a position of 2200 clears the text and moves the index to 1. A later position
        // of 2600 matches entry 1 and shows it. A single call advances the index by at most one.
        for (int i = currentSrtListIndex; i <= mSrtList.size() - 1; i++) {
            if (currentPos >= mSrtList.get(i).getBeginTime() && currentPos < mSrtList.get(i).getEndTime()) {

                subtitleView.setEnSubtitleText(mSrtList.get(i).getEnSubtitle());
                subtitleView.setCnSubtitleText(mSrtList.get(i).getCnSubtitle());
                currentSrtListIndex = i;
                Log.i("SRT", "当前播放的是：" + (currentSrtListIndex + 1));
                if (onSubtitleInfoListener != null) {
                    onSubtitleInfoListener.onStrIndexUpdate(currentSrtListIndex, currentPos);
                }
                return;
            } else if (currentPos >= mSrtList.get(currentSrtListIndex).getEndTime()) {
                Log.i("SRT", "本句结束准备进入下一句");
                subtitleView.setEnSubtitleText("");
                subtitleView.setCnSubtitleText("");
                currentSrtListIndex++;
                return;
            }
        }
    }

    /**
     * 重新定位当前字幕
     *
     * @param currentPos
     */
    private void subtitleLocate(int currentPos) {
        // Uses binary search instead of the forward scan so that a jump in either direction lands
        // directly on the right entry.
        if (mSrtList == null || mSrtList.size() <= 0) {
            return;
        }
        currentPos = currentPos + beginTime;
        // Beyond the end limit there is nothing left to find, so the retry flag is dropped.
        if (endTime != 0 && currentPos >= endTime) {
            isNeedLocate = false;
            return;
        }

        Log.i("SRT", "重新定位currentSrtListIndex，当前currentPos--> " + currentPos);
        long binarySearchStartTime = System.currentTimeMillis();
        // The times taken before and after the search only feed the log line.
        int newCurrentSrtListIndex = binarySearch2(mSrtList, currentPos);
        if (newCurrentSrtListIndex != -1) {
            long binarySearchEndTime = System.currentTimeMillis();
            Log.i("SRT", "binarySearch1，耗时 -----> " + (binarySearchEndTime - binarySearchStartTime));

            currentSrtListIndex = newCurrentSrtListIndex;
            subtitleView.setEnSubtitleText(mSrtList.get(newCurrentSrtListIndex).getEnSubtitle());
            subtitleView.setCnSubtitleText(mSrtList.get(newCurrentSrtListIndex).getCnSubtitle());
            isNeedLocate = false;
            Log.i("SRT", "重新定位当前字幕，当前播放的是：" + (currentSrtListIndex + 1));

            if (onSubtitleInfoListener != null) {
                onSubtitleInfoListener.onStrIndexUpdate(currentSrtListIndex, currentPos);
            }
            return;
        } else {
            // A gap between entries or a position before the first entry fails the search; the
            // text is cleared and syncPlayerProgress retries on every tick.
            isNeedLocate = true;
            subtitleView.setEnSubtitleText("");
            subtitleView.setCnSubtitleText("");
            Log.i("SRT", "重新定位当前字幕---->失败");
        }
    }

    /**
     * 返回当前字幕序号，不在任何字幕内时返回上一条字幕的序号（没有则为-1）
     */
    public int getCurrentOrLastIndex(long currentPos) {
        // A null or empty list gives -1.
        if (mSrtList == null) {
            return -1;
        }
        if (mSrtList.isEmpty()) {
            return -1;
        }
        int mSrtListLength = mSrtList.size();
        SubtitleEntity subtitleEntity;
        // The position is shifted by beginTime, the same as in the progress path.
        currentPos = currentPos + beginTime;

        // Linear scan. With entries [1000,2000) and [2500,3000), position 2200 hits entry 1's
        // begin first and returns 0, position 500 returns -1, and position 5000 falls through and
        // returns the last index, 1.
        for (int s = 0; s < mSrtListLength; s++) {
            subtitleEntity = mSrtList.get(s);
            if (currentPos >= subtitleEntity.getBeginTime() && currentPos < subtitleEntity.getEndTime()) {
                return s;
            } else if (currentPos < subtitleEntity.getBeginTime()) {
                return s - 1;
            }
        }
        return mSrtListLength - 1;
    }


    // 二分查找
    private int binarySearch2(List<SubtitleEntity> sortedList, long currentPos) {
        // Ranges are half-open, so a position equal to an entry's end belongs to the next entry.
        // For [0,1000), [1000,2000) and [2500,3000), position 2200 checks mid 1 and moves right,
        // then checks mid 2 and moves left, then exits with -1.
        int start = 0;
        int end = sortedList.size() - 1;
        int mid;
        while (start <= end) {
            mid = (start + end) / 2;
            if (currentPos >= sortedList.get(mid).getBeginTime() && currentPos < sortedList.get(mid).getEndTime()) {
                return mid;
            } else if (currentPos < sortedList.get(mid).getBeginTime()) {
                end = mid - 1;
            } else {
                start = mid + 1;
            }
        }
        return -1;
    }

    //加载字幕的回调----------------------------------------
    private final SubtitleDownloader.SubtitleDownloadListener mDownloadListener
            = new SubtitleDownloader.SubtitleDownloadListener() {
        // Start and progress events are ignored; only the outcomes change state.
        @Override
        public void onDownloadStart() {

        }

        @Override
        public void onProgress(int progress) {

        }

        @Override
        public void onDownLoadFail(String msg) {
            // A failed download leaves mSrtList null, as startDownloadSubtitle set it.
            if (onSubtitleListener != null) {
                onSubtitleListener.onDownloadSubtitleError(LOAD_ERROR_DOWNLOAD);
            }
            if (onSubtitleInfoListener != null) {
                onSubtitleInfoListener.onLoadError(LOAD_ERROR_DOWNLOAD);
            }
        }

        @Override
        public void onDownLoadSuccess(File file) {
            // Any exception, whether from parsing or from the listener calls inside this block, is
            // reported as code 3. ipId and dramaId stay null and isUnicom stays false when there
            // is no drama attribute; otherwise isUnicom comes from isPreview.
            try {
                mSrtList = SubtitleParser.loadVideoSubtitles(file.getPath());
                if (onSubtitleListener != null) {
                    onSubtitleListener.onDownloadSubtitleSuccess();
                }
                if (onSubtitleInfoListener != null) {
                    String ipId = null;
                    String dramaId = null;
                    boolean isUnicom=false;
                    if (playInfoEntity != null &&playInfoEntity.getDramaAttr() != null) {
                        ipId = playInfoEntity.getDramaAttr().getIpId();
                        dramaId = playInfoEntity.getDramaAttr().getDramaId();
                        isUnicom=playInfoEntity.isPreview();
                    }
                    onSubtitleInfoListener.onStrReady(isUnicom,mSrtList, ipId, dramaId,beginTime,endTime);
                }
            } catch (Exception e) {
                if (onSubtitleListener != null) {
                    onSubtitleListener.onDownloadSubtitleError(LOAD_ERROR_PARSE);
                }
                if (onSubtitleInfoListener != null) {
                    onSubtitleInfoListener.onLoadError(LOAD_ERROR_PARSE);
                }
            }
        }

        @Override
        public void hadDownLoad(File file) {
            // Same parsing and readiness report as onDownLoadSuccess; the only difference is that
            // the first listener gets hadDownLoadSubtitle.
            try {
                mSrtList = SubtitleParser.loadVideoSubtitles(file.getPath());
                if (onSubtitleListener != null) {
                    onSubtitleListener.hadDownLoadSubtitle();
                }
                if (onSubtitleInfoListener != null) {
                    String ipId = null;
                    String dramaId = null;
                    boolean isUnicom=false;
                    if (playInfoEntity != null && playInfoEntity.getDramaAttr() != null) {
                        ipId = playInfoEntity.getDramaAttr().getIpId();
                        dramaId = playInfoEntity.getDramaAttr().getDramaId();
                        isUnicom=playInfoEntity.isPreview();
                    }
                    onSubtitleInfoListener.onStrReady(isUnicom,mSrtList, ipId, dramaId,beginTime,endTime);
                }
            } catch (Exception e) {
                if (onSubtitleListener != null) {
                    onSubtitleListener.onDownloadSubtitleError(LOAD_ERROR_PARSE);
                }
                if (onSubtitleInfoListener != null) {
                    onSubtitleInfoListener.onLoadError(LOAD_ERROR_PARSE);
                }
            }
        }
    };


    /**
     * Can be null; every call site checks it before use.
     */
    public void setOnSubtitleListener(OnSubtitleListener onSubtitleListener) {
        this.onSubtitleListener = onSubtitleListener;
    }

    public void setOnSubtitleInfoListener(OnSubtitleInfoListener onSubtitleInfoListener) {
        this.onSubtitleInfoListener = onSubtitleInfoListener;
    }

    /**
     * Clears only the parse state. playInfoEntity, the config helper and the listeners stay, so
     * reloadSubtitle still works afterwards, and isNeedLocate keeps its value.
     */
    public void releaseData() {
        mSrtList = null;
        currentSrtListIndex = 0;
        beginTime = 0;
        endTime = 0;
    }
}
