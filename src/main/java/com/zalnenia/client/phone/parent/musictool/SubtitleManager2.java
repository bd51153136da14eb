/*
 * Loads a .srt or .lrc subtitle file for a PlayInfoEntity and tracks which entry matches the
 * playback position, reporting each step to one listener set by setOnSubtitleInfoListener and to a
 * list of added listeners. loadSubtitles resets the per-load fields and either reports that no
 * subtitles exist or goes through loadSubtitleUrl to loadSubtitleFile, which picks a downloader by
 * file suffix. The download callbacks parse the file into subtitleList and report success or an
 * error code. Afterwards onPlayProgress scans forward from currentIndex and onSeekTo relocates by
 * binary search, while state lets notifyListenersState replay the current phase to the listener
 * list.
 */
package com.zalnenia.client.phone.parent.musictool;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.zalnenia.client.phone.utils.SubtitleDownloader;
import com.zalnenia.client.phone.utils.audioRecordUtils.SubtitleParser;
import com.zalnenia.client.phone.utils.download.LrcDownloader;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.playerkit.bean.PlayInfoEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SubtitleManager2 {
    /**
     * 初始状态
     * 1.未调用loadSubtitles方法
     * 2.reset（重置）
     */
    public static final int STATE_IDLE = 0;
    /**
     * Set by loadSubtitles right after onLoading is sent; loadSubtitleUrl moves it on to
     * STATE_SUPPORTED once a subtitle URL is present.
     */
    public static final int STATE_LOADING = 1;
    /**
     * 无字幕文件
     */
    public static final int STATE_NO_SUBTITLE = 2;
    /**
     * 支持字幕
     */
    public static final int STATE_SUPPORTED = 3;
    /**
     * Entered on null play info, an unsupported suffix, a failed download, a parse exception or an
     * empty parse result; errorCode says which.
     */
    public static final int STATE_ERROR = 4;
    /**
     * 字幕加载完成
     */
    public static final int STATE_LOADED = 5;

    //不支持的格式 ，仅支持srt,lrc
    public static final int ERROR_UNSUPPORTED_FORMAT = 1;
    public static final int ERROR_DOWNLOAD = 2;
    public static final int ERROR_PARSE = 3;
    /**
     * The file parsed, but the result was null or held no entries.
     */
    public static final int ERROR_EMPTY = 5;
    /**
     * loadSubtitles was given null play info.
     */
    public static final int ERROR_NO_INFO = 4;

    /**
     * Read only by notifyListenersState, which uses it to choose which callbacks to replay.
     */
    private int state;
    /**
     * Last ERROR_* reason; loadSubtitles clears it to 0.
     */
    private int errorCode;
    /**
     * 字幕
     */
    private List<SubtitleEntity> subtitleList;
    /**
     * Kept so reload can rerun the load and the callbacks can derive the two ids they pass to
     * onSubtitlesLoaded.
     */
    private PlayInfoEntity playInfo;


    /**
     * The single listener; every event except notifyListenersState reaches it before the list, and
     * it may be null, which each call site checks.
     */
    private SubtitleInfoListener listener;
    private final List<SubtitleInfoListener> listeners;
    /**
     * Start of the forward scan in advanceSubtitle; loadSubtitles, reset and resetCurrentIndex set
     * it back to 0.
     */
    private int currentIndex;
    /**
     * Gate for onSeekTo and onPlayProgress: true once a subtitle URL exists, false when the play
     * info has none.
     */
    private boolean hasSubtitle = false;
    /**
     * Set when relocation finds no entry for the position, so the next progress tick searches
     * again instead of scanning forward.
     */
    private boolean searchFailed = false;
    /**
     * Chooses the matching rule: lrc matching ignores end times and lets each entry last until the
     * next one begins, while srt matching uses each entry's own begin and end.
     */
    private boolean isLrc = false;
    /**
     * Bound to the main looper; the lrc callbacks post their results and state changes through it.
     */
    private final Handler handler;




    public SubtitleManager2() {
        this.state = STATE_IDLE;
        this.listeners = new ArrayList<>();
        this.errorCode = 0;
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * 二分查找时间所在的字幕索引，未找到返回-1
     */
    private int findSubtitleIndex(List<SubtitleEntity> subTitles, long milSec) {
        int index = -1;
        int left = 0;
        int mid;
        int right = subTitles.size() - 1;
        if (isLrc) {
            while (left <= right) {
                mid = (right + left) / 2;
                // The last entry has no successor to bound it, so reaching it counts as a match;
                // this also keeps the next check from reading index size.
                if (mid == subTitles.size() - 1) {
                    index = mid;
                    break;
                }
                if (milSec >= subTitles.get(mid).getBeginTime() &&
                        milSec < subTitles.get(mid + 1).getBeginTime()) {
                    index = mid;
                    break;
                }
                if (milSec < subTitles.get(mid).getBeginTime()) {
                    right = mid - 1;
                } else {
                    left = mid + 1;
                }
            }
        } else {
            // Srt matching uses [begin, end); a time in a gap between two entries, or past the
            // last end, yields -1.
            while (left <= right) {
                mid = (left + right) / 2;
                if (milSec >= subTitles.get(mid).getBeginTime() &&
                        milSec < subTitles.get(mid).getEndTime()) {
                    index = mid;
                    break;
                } else if (milSec < subTitles.get(mid).getBeginTime()) {
                    right = mid - 1;
                } else {
                    left = mid + 1;
                }
            }
        }
        return index;
    }

    /**
     * An empty URL returns without any callback, leaving state at STATE_SUPPORTED and subtitleList
     * null.
     */
    private void loadSubtitleFile(String subTitleUrl, String productId) {
        if (TextUtil.isEmpty(subTitleUrl)) {
            return;
        }
        if (subTitleUrl.endsWith(".srt")) {
            SubtitleDownloader.getInstance().download(subTitleUrl, productId);
            SubtitleDownloader.getInstance().setOnDownloadListener(srtCallback);
        } else if (subTitleUrl.endsWith(".lrc")) {
            // Only this branch sets isLrc; loadSubtitles clears it, so each load starts with srt
            // matching.
            isLrc = true;
            LrcDownloader.getInstance().download(subTitleUrl, lrcCallback);
        } else {
            errorCode = ERROR_UNSUPPORTED_FORMAT;
            if (listener != null) {
                listener.onLoadError(ERROR_UNSUPPORTED_FORMAT);
            }
            for (SubtitleInfoListener listener : listeners) {
                listener.onLoadError(errorCode);
            }
            state = STATE_ERROR;
        }
    }




    /**
     * Reports support as true before any download result arrives, then starts the download only
     * when getDramaAttr is non-null; otherwise the state stays STATE_SUPPORTED with no list.
     */
    private void loadSubtitleUrl() {
        if (playInfo == null) {
            return;
        }
        // Dropping the old list makes progress ticks between this point and the end of parsing do
        // nothing, since advanceSubtitle returns on a null list.
        subtitleList = null;
        hasSubtitle = true;
        state = STATE_SUPPORTED;
        if (listener != null) {
            listener.onSupportForSubtitles(true, playInfo);
        }
        for (SubtitleInfoListener listener : listeners) {
            listener.onSupportForSubtitles(true, playInfo);
        }
        if (playInfo != null && playInfo.getDramaAttr() != null) {
            loadSubtitleFile(playInfo.getSubtitleUrl(), String.valueOf(playInfo.getDramaAttr().getIpId()));
        }
    }

    /**
     * Used after a seek, or when the forward scan lost its place; it sets currentIndex directly
     * from the binary search instead of stepping forward.
     */
    private void relocateByBinarySearch(int currentPos) {
        if (subtitleList != null && subtitleList.size() > 0) {
            Log.i("SRT", "重新定位currentSrtListIndex，当前currentPos--> " + currentPos);
            long startTime = System.currentTimeMillis();
            int resultIndex = findSubtitleIndex(subtitleList, currentPos);
            if (resultIndex != -1) {
                long timeConsume = System.currentTimeMillis() - startTime;
                Log.i("SRT", "binarySearch1，耗时 -----> " + timeConsume);
                currentIndex = resultIndex;
                Log.i("SRT", "localte 当前en字幕：" + subtitleList.get(currentIndex).getEnSubtitle());
                Log.i("SRT", "localte 当前cn字幕：" + subtitleList.get(currentIndex).getCnSubtitle());
                searchFailed = false;
                Log.i("SRT", "重新定位当前字幕，当前播放的是：" + (currentIndex + 1));
                if (listener != null) {
                    listener.onStrIndexUpdate(currentIndex, currentPos);
                }
                for (SubtitleInfoListener listener : listeners) {
                    listener.onStrIndexUpdate(currentIndex, currentPos);
                }
            } else {
                // Listeners are not told, and currentIndex keeps its old value; advanceSubtitle
                // keeps coming back here until a search succeeds.
                searchFailed = true;
                Log.i("SRT", "重新定位当前字幕---->失败");
            }
        }
    }

    /**
     * Linear scan forward from currentIndex, so it only follows playback that moves forward; a
     * position earlier than the current entry finds nothing and reports nothing. Listeners get
     * onStrIndexUpdate on every matching tick, even when the index has not changed.
     */
    private void advanceSubtitle(int currentPos) {
        if (subtitleList == null || subtitleList.isEmpty()) {
            return;
        }
        if (searchFailed) {
            //查找失败应进行定位
            relocateByBinarySearch(currentPos);
            return;
        }
        // Lrc example with begins 0, 5000, 9000, currentIndex 0 and position 6000: i = 0 fails
        // because 6000 is not below 5000, and i = 1 matches, so the index becomes 1.
        if (isLrc) {
            for (int i = currentIndex; i <= subtitleList.size() - 1; i++) {
                // The last entry has no next begin time, so any position at or after its start
                // matches; the loop ends there, because i is already the last index.
                if (i == subtitleList.size() - 1 && currentPos >= subtitleList.get(i).getBeginTime()) {
                    Log.i("SRT", "最后当前en字幕：" + subtitleList.get(i).getEnSubtitle());
                    Log.i("SRT", "最后当前cn字幕：" + subtitleList.get(i).getCnSubtitle());
                    currentIndex = i;
                    Log.i("SRT", "当前播放的是：" + (currentIndex + 1));
                    if (listener != null) {
                        listener.onStrIndexUpdate(currentIndex, currentPos);
                    }
                    for (SubtitleInfoListener listener : listeners) {
                        listener.onStrIndexUpdate(currentIndex, currentPos);
                    }
                } else if (currentPos >= subtitleList.get(i).getBeginTime() &&
                        currentPos < subtitleList.get(i + 1).getBeginTime()) {
                    Log.i("SRT", "当前en字幕：" + subtitleList.get(i).getEnSubtitle());
                    Log.i("SRT", "当前cn字幕：" + subtitleList.get(i).getCnSubtitle());
                    currentIndex = i;
                    Log.i("SRT", "当前播放的是：" + (currentIndex + 1));
                    if (listener != null) {
                        listener.onStrIndexUpdate(currentIndex, currentPos);
                    }
                    for (SubtitleInfoListener listener : listeners) {
                        listener.onStrIndexUpdate(currentIndex, currentPos);
                    }
                    break;
                }
            }
        } else {
            // Srt example with entries [0, 2000) and [3000, 5000), currentIndex 0 and position
            // 2500: entry 0 does not match but has ended, so currentIndex becomes 1 with no
            // callback; a later tick at 3100 matches entry 1. Past the last end, currentIndex
            // reaches the list size and the loop stops running until a seek or reset moves it
            // back.
            for (int i = currentIndex; i <= subtitleList.size() - 1; i++) {
                if (currentPos >= subtitleList.get(i).getBeginTime() &&
                        currentPos < subtitleList.get(i).getEndTime()) {
                    Log.i("SRT", "当前en字幕：" + subtitleList.get(i).getEnSubtitle());
                    Log.i("SRT", "当前cn字幕：" + subtitleList.get(i).getCnSubtitle());
                    currentIndex = i;
                    Log.i("SRT", "当前播放的是：" + (currentIndex + 1));
                    if (listener != null) {
                        listener.onStrIndexUpdate(currentIndex, currentPos);
                    }
                    for (SubtitleInfoListener listener : listeners) {
                        listener.onStrIndexUpdate(currentIndex, currentPos);
                    }
                    break;
                } else if (currentPos >= subtitleList.get(currentIndex).getEndTime()) {
                    //超出本句应当进行后一位的指针切换
                    Log.i("SRT", "本句结束准备进入下一句");
                    // Moves one step per tick and stops, so the next tick tests the new entry;
                    // crossing a gap between entries emits nothing.
                    currentIndex++;
                    break;
                }
            }
        }
    }

    /**
     * Duplicates are detected with equals and skipped. A newly added listener hears nothing about
     * the current state until notifyListenersState runs.
     */
    public void addSubtitleInfoListener(SubtitleInfoListener listener) {
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    /**
     * 目的是获取当前时间字幕索引
     */
    public int indexAtTime(long currentTime) {
        if (subtitleList == null) {
            return -1;
        }
        if (subtitleList.isEmpty()) {
            return -1;
        }
        // Time 0 maps to entry 0 even when the first entry begins later.
        if (currentTime == 0) {
            return 0;
        }
        int size = subtitleList.size();
        int start = 0;
        if (isLrc) {
            int high = subtitleList.size() - 1;
            while (start <= high) {
                int mid = (start + high) / 2;
                long st = subtitleList.get(mid).getBeginTime();
                if (st == currentTime) {
                    return mid;
                } else if (st < currentTime) {
                    start = mid + 1;
                } else {
                    high = mid - 1;
                }
            }
            if (high < 0) {
                return -1;
            } else {
                return high;
            }
        }
        for (int i = start; i < size; i++) {
            SubtitleEntity entity = subtitleList.get(i);
            if (currentTime >= entity.getBeginTime() && currentTime <= entity.getEndTime()) {
                return i;
            } else if (currentTime < entity.getBeginTime()) {
                return i - 1;
            }
        }
        return size - 1;
    }

    /**
     * Returns the field itself, which is null until a parse finishes and after reset.
     */
    public List<SubtitleEntity> getSubtitleList() {
        return subtitleList;
    }

    /**
     * Clears the per-load fields, then always sends onLoading before deciding the outcome. With no
     * URL, hasSubtitle = false stops onSeekTo and onPlayProgress from acting.
     */
    public void loadSubtitles(PlayInfoEntity infoEntity) {
        state = STATE_IDLE;
        errorCode = 0;
        currentIndex = 0;
        playInfo = infoEntity;
        isLrc = false;
        if (listener != null) {
            listener.onLoading();
        }
        for (SubtitleInfoListener listener : listeners) {
            listener.onLoading();
        }
        state = STATE_LOADING;
        if (playInfo == null) {
            errorCode = ERROR_NO_INFO;
            if (listener != null) {
                listener.onLoadError(ERROR_NO_INFO);
            }
            for (SubtitleInfoListener listener : listeners) {
                listener.onLoadError(errorCode);
            }
            state = STATE_ERROR;
            return;
        }
        if (TextUtils.isEmpty(infoEntity.getSubtitleUrl())) {
            hasSubtitle = false;
            if (listener != null) {
                listener.onSupportForSubtitles(false, playInfo);
            }
            for (SubtitleInfoListener listener : listeners) {
                listener.onSupportForSubtitles(false, playInfo);
            }
            state = STATE_NO_SUBTITLE;
        } else {
            loadSubtitleUrl();
        }
    }

    /**
     * Runs two different searches: onSeek gets the indexAtTime result (possibly -1 or a previous
     * entry when the position is in a srt gap), and the relocation that follows sends
     * onStrIndexUpdate only if the strict search matches, otherwise setting searchFailed.
     */
    public void onSeekTo(int position) {
        if (playInfo == null) {
            return;
        }
        if (!hasSubtitle) {
            return;
        }
        int index = indexAtTime(position);

        if (listener != null) {
            listener.onSeek(index);
        }

        for (SubtitleInfoListener listener : listeners) {
            listener.onSeek(index);
        }
        relocateByBinarySearch(position);
    }

    /**
     * Called with each playback position; it does nothing until play info exists and subtitles are
     * supported.
     */
    public void onPlayProgress(int progress) {
        if (playInfo == null) {
            return;
        }
        if (!hasSubtitle) {
            return;
        }
        advanceSubtitle(progress);
    }

    /**
     * Replays the current phase to the listener list only; the single listener is left out, and an
     * empty list or STATE_IDLE sends nothing.
     */
    public void notifyListenersState() {
        if (listeners.isEmpty()) {
            return;
        }
        switch (state) {
            case STATE_IDLE:
                break;
            case STATE_LOADING:
                for (SubtitleInfoListener listener : listeners) {
                    listener.onLoading();
                }
                break;
            case STATE_NO_SUBTITLE:
                for (SubtitleInfoListener listener : listeners) {
                    listener.onSupportForSubtitles(false, playInfo);
                }
                break;
            case STATE_SUPPORTED:
                for (SubtitleInfoListener listener : listeners) {
                    listener.onSupportForSubtitles(true, playInfo);
                }
                break;
            case STATE_ERROR:
                for (SubtitleInfoListener listener : listeners) {
                    // An error state still reports support first when play info exists, matching the
                    // order listeners saw when a URL existed.
                    if (playInfo != null) {
                        listener.onSupportForSubtitles(true, playInfo);
                    }
                    listener.onLoadError(errorCode);
                }
                break;
            // Sends support as true, then the full list again with the same ids the load callbacks
            // compute.
            case STATE_LOADED:
                for (SubtitleInfoListener listener : listeners) {
                    listener.onSupportForSubtitles(true, playInfo);
                    listener.onSubtitlesLoaded(subtitleList, playInfo != null && playInfo.getDramaAttr() != null ?
                            String.valueOf(playInfo.getDramaAttr().getIpId()) : null,
                            playInfo != null && playInfo.getDramaAttr() != null ?
                                    String.valueOf(playInfo.getDramaAttr().getDramaId()) : null);
                }
                break;
        }
    }

    /**
     * Leaves playInfo, hasSubtitle, isLrc and the listeners untouched; afterwards progress ticks
     * do nothing, and a seek still sends onSeek(-1) because indexAtTime returns -1 on a null list.
     */
    public void reset() {
        state = STATE_IDLE;
        subtitleList = null;
        currentIndex = 0;
    }

    public void removeSubtitleInfoListener(SubtitleInfoListener listener) {
        listeners.remove(listener);
    }

    /**
     * Reruns the whole load with the stored play info; nothing happens if loadSubtitles was never
     * given one.
     */
    public void reload() {
        if (playInfo != null) {
            loadSubtitles(playInfo);
        }
    }

    /**
     * Replaces any earlier single listener; null is allowed.
     */
    public void setOnSubtitleInfoListener(SubtitleInfoListener listener) {
        this.listener = listener;
    }

    /**
     * 将当前索引重置为0并通知监听器
     */
    public void resetCurrentIndex() {
        currentIndex = 0;
        if (listener != null) {
            listener.onStrIndexUpdate(0, 0);
        }
        for (SubtitleInfoListener l : listeners) {
            l.onStrIndexUpdate(currentIndex, 0);
        }
    }

    /**
     * Expected order per load: onLoading, then one of onLoadError(ERROR_NO_INFO),
     * onSupportForSubtitles(false, …), or onSupportForSubtitles(true, …) followed by
     * onSubtitlesLoaded or onLoadError.
     */
    public interface SubtitleInfoListener {
        void onSupportForSubtitles(boolean isSupportSubtitle, PlayInfoEntity info);

        /**
         * courseId is the drama attribute's ipId and subtitleId its dramaId, both as strings; both
         * are null when play info or its drama attribute is null.
         */
        void onSubtitlesLoaded(List<SubtitleEntity> subtitles, String courseId, String subtitleId);

        void onLoadError(int errorCode);

        void onSeek(int index);

        /**
         * progress is the playback position that produced the index, or 0 when resetCurrentIndex
         * sends it.
         */
        void onStrIndexUpdate(int strIndex, long progress);

        void onLoading();
    }


    /**
     * Lrc results are parsed with loadAudioSubtitles on the thread the downloader calls from, and
     * the listener calls and state change are posted to the main looper. onFileExists and
     * onDownLoadSuccess do the same work, one taking a path and the other a File.
     */
    private final LrcDownloader.DownloadListener lrcCallback = new LrcDownloader.DownloadListener() {
        @Override
        public void onFileExists(String filePath) {
            try {
                // subtitleList is assigned here, before the posted runnable runs, so
                // advanceSubtitle may start using the list before listeners hear
                // onSubtitlesLoaded.
                subtitleList = SubtitleParser.loadAudioSubtitles(filePath);
            } catch (Exception e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        errorCode = ERROR_PARSE;
                        if (listener != null) {
                            listener.onLoadError(ERROR_PARSE);
                        }
                        for (SubtitleInfoListener listener : listeners) {
                            listener.onLoadError(errorCode);
                        }
                        state = STATE_ERROR;
                    }
                });
                return;
            }
            // A parse that returns null or no entries is reported as ERROR_EMPTY, not as a parse
            // error.
            if (subtitleList == null || subtitleList.isEmpty()) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        errorCode = ERROR_EMPTY;
                        if (listener != null) {
                            listener.onLoadError(ERROR_EMPTY);
                        }
                        for (SubtitleInfoListener listener : listeners) {
                            listener.onLoadError(errorCode);
                        }
                        state = STATE_ERROR;
                    }
                });
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The ids are read when the runnable runs, from whatever playInfo holds at
                        // that moment.
                        String courseId = null;
                        String subtitleId = null;
                        if (playInfo != null && playInfo.getDramaAttr() != null) {
                            courseId = String.valueOf(playInfo.getDramaAttr().getIpId());
                            subtitleId = String.valueOf(playInfo.getDramaAttr().getDramaId());
                        }
                        if (listener != null) {
                            listener.onSubtitlesLoaded(subtitleList, courseId, subtitleId);
                        }
                        for (SubtitleInfoListener listener : listeners) {
                            listener.onSubtitlesLoaded(subtitleList, courseId, subtitleId);
                        }
                        state = STATE_LOADED;
                    }
                });
            }

        }

        @Override
        public void onDownLoadSuccess(File file) {
            //解析字幕文件
            try {
                subtitleList = SubtitleParser.loadAudioSubtitles(file.getPath());
            } catch (Exception e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        errorCode = ERROR_PARSE;
                        if (listener != null) {
                            listener.onLoadError(ERROR_PARSE);
                        }
                        for (SubtitleInfoListener listener : listeners) {
                            listener.onLoadError(errorCode);
                        }
                        state = STATE_ERROR;
                    }
                });
                return;
            }
            if (subtitleList == null || subtitleList.isEmpty()) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        errorCode = ERROR_EMPTY;
                        if (listener != null) {
                            listener.onLoadError(ERROR_EMPTY);
                        }
                        for (SubtitleInfoListener listener : listeners) {
                            listener.onLoadError(errorCode);
                        }
                        state = STATE_ERROR;
                    }
                });
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        String courseId = null;
                        String subtitleId = null;
                        if (playInfo != null && playInfo.getDramaAttr() != null) {
                            courseId = String.valueOf(playInfo.getDramaAttr().getIpId());
                            subtitleId = String.valueOf(playInfo.getDramaAttr().getDramaId());
                        }
                        if (listener != null) {
                            listener.onSubtitlesLoaded(subtitleList, courseId, subtitleId);
                        }
                        for (SubtitleInfoListener listener : listeners) {
                            listener.onSubtitlesLoaded(subtitleList, courseId, subtitleId);
                        }
                        state = STATE_LOADED;
                    }
                });
            }
        }

        // The throwable is not passed on; listeners only receive ERROR_DOWNLOAD.
        @Override
        public void onError(final Throwable throwable) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    errorCode = ERROR_DOWNLOAD;
                    if (listener != null) {
                        listener.onLoadError(ERROR_DOWNLOAD);
                    }
                    for (SubtitleInfoListener listener : listeners) {
                        listener.onLoadError(errorCode);
                    }
                    state = STATE_ERROR;
                }
            });
        }
    };


    /**
     * Srt results are parsed with loadVideoSubtitles, and, unlike the lrc callbacks, listeners are
     * called directly on the downloader's calling thread with no handler post. hadDownLoad and
     * onDownLoadSuccess run identical code.
     */
    private final SubtitleDownloader.SubtitleDownloadListener srtCallback = new SubtitleDownloader.SubtitleDownloadListener() {
        @Override
        public void hadDownLoad(File file) {
            //开启解析功能
            try {
                // A throw here or from a listener in this block lands in the catch and is reported
                // as ERROR_PARSE.
                subtitleList = SubtitleParser.loadVideoSubtitles(file.getPath());
                String courseId = null;
                String subtitleId = null;
                if (playInfo != null && playInfo.getDramaAttr() != null) {
                    courseId = String.valueOf(playInfo.getDramaAttr().getIpId());
                    subtitleId = String.valueOf(playInfo.getDramaAttr().getDramaId());
                }
                if (subtitleList == null || subtitleList.isEmpty()) {
                    errorCode = ERROR_EMPTY;
                    if (listener != null) {
                        listener.onLoadError(ERROR_EMPTY);
                    }
                    for (SubtitleInfoListener listener : listeners) {
                        listener.onLoadError(errorCode);
                    }
                    state = STATE_ERROR;
                } else {
                    if (listener != null) {
                        listener.onSubtitlesLoaded(subtitleList, courseId, subtitleId);
                    }
                    for (SubtitleInfoListener listener : listeners) {
                        listener.onSubtitlesLoaded(subtitleList, courseId, subtitleId);
                    }
                    state = STATE_LOADED;
                }
            } catch (Exception e) {
                errorCode = ERROR_PARSE;
                if (listener != null) {
                    listener.onLoadError(ERROR_PARSE);
                }
                for (SubtitleInfoListener listener : listeners) {
                    listener.onLoadError(errorCode);
                }
                state = STATE_ERROR;
            }
        }


        @Override
        public void onDownLoadSuccess(File file) {
            try {
                subtitleList = SubtitleParser.loadVideoSubtitles(file.getPath());
                String courseId = null;
                String subtitleId = null;
                if (playInfo != null && playInfo.getDramaAttr() != null) {
                    courseId = String.valueOf(playInfo.getDramaAttr().getIpId());
                    subtitleId = String.valueOf(playInfo.getDramaAttr().getDramaId());
                }
                if (subtitleList == null || subtitleList.isEmpty()) {
                    errorCode = ERROR_EMPTY;
                    if (listener != null) {
                        listener.onLoadError(ERROR_EMPTY);
                    }
                    for (SubtitleInfoListener listener : listeners) {
                        listener.onLoadError(errorCode);
                    }
                    state = STATE_ERROR;
                } else {
                    if (listener != null) {
                        listener.onSubtitlesLoaded(subtitleList, courseId, subtitleId);
                    }
                    for (SubtitleInfoListener listener : listeners) {
                        listener.onSubtitlesLoaded(subtitleList, courseId, subtitleId);
                    }
                    state = STATE_LOADED;
                }
            } catch (Exception e) {
                errorCode = ERROR_PARSE;
                if (listener != null) {
                    listener.onLoadError(ERROR_PARSE);
                }
                for (SubtitleInfoListener listener : listeners) {
                    listener.onLoadError(errorCode);
                }
                state = STATE_ERROR;
            }
        }

        // The reason text is dropped; listeners receive ERROR_DOWNLOAD only.
        @Override
        public void onDownLoadFail(String reason) {
            errorCode = ERROR_DOWNLOAD;
            if (listener != null) {
                listener.onLoadError(ERROR_DOWNLOAD);
            }
            for (SubtitleInfoListener listener : listeners) {
                listener.onLoadError(errorCode);
            }
            state = STATE_ERROR;
        }

        // Download progress and start are not forwarded, so listeners see only onLoading and the
        // final outcome.
        @Override
        public void onProgress(int progress) {

        }

        @Override
        public void onDownloadStart() {

        }
    };


}
