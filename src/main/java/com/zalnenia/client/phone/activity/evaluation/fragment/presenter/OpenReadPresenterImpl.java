/*
 * Runs one open-reading submission in three network steps and also reshapes scored word units for
 * display. submitAuth posts the auth request; on success it stores the returned play URL in the
 * report and queues an UploadAudioTask on a shared thread pool, which PUTs the recording to the
 * returned upload URL. UploadCallback then posts back through mainHandler, and after a successful
 * upload reportOpenRead sends the report and passes the play URL to the view. Errors reach the
 * view as showError(type, code): type 1 or 2 for auth, 3 for upload, 4 or 5 for report, with code
 * 1001 for timeouts, 1002 for connection failures and 1000 otherwise.
 */
package com.zalnenia.client.phone.activity.evaluation.fragment.presenter;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.evaluation.OpenReadAuthEntity;
import com.zalnenia.library.bean.evaluation.OpenReadAuthResultEntity;
import com.zalnenia.library.bean.evaluation.OpenReadReportEntity;
import com.zalnenia.library.bean.evaluation.WordDataEntity;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.SysUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

public class OpenReadPresenterImpl implements OpenReadContract.OpenReadPresenter {
    final OpenReadContract.OpenReadView view;
    /**
     * Bound to the main looper, so any runnable posted here runs on the UI thread; the upload
     * helper classes post their view callbacks through it.
     */
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    public OpenReadPresenterImpl(OpenReadContract.OpenReadView openReadView) {
        view = openReadView;
    }

    /**
     * 合并连续的灰色单字
     */
    public static List<WordDataEntity> mergeGrayWords(List<WordDataEntity> words) {
        // Joins each run of consecutive gray-flagged words into one text unit, with single spaces
        // between the words; a non-gray word passes through unchanged and closes any open run. The
        // merged unit keeps the first word's start time, takes the last word's end time and
        // mark-suffix flag, and is highlighted if any member is. Example: gray "a" 0–1, gray "b"
        // 1–2, plain "c" gives ["a b" 0–2, "c"]. Null or empty input yields a new empty list.
        if (words == null || words.isEmpty()) return new ArrayList<>();
        List<WordDataEntity> result = new ArrayList<>();
        WordDataEntity buffer = null;
        for (WordDataEntity word : words) {
            if (!word.isGrayFlag()) {
                if (buffer != null) {
                    result.add(buffer);
                    buffer = null;
                }
                result.add(word);
                continue;
            }
            if (buffer == null) {
                // 开始一个新的灰色词组
                buffer = new WordDataEntity(
                        word.getWord(),
                        word.isHighLight(),
                        true,
                        word.getStart_time(),
                        word.getEnd_time(),
                        "text"
                );
                buffer.setHasMarkSuffix(word.isHasMarkSuffix());
            } else {
                // 合并逻辑
                buffer.setHasMarkSuffix(word.isHasMarkSuffix());
                // 添加空格 + 当前词
                String newWord = buffer.getWord() + " " + word.getWord();
                buffer.setWord(newWord);
                buffer.setEnd_time(word.getEnd_time());
                if (word.isHighLight()) buffer.setHighLight(true);
            }
        }
        if (buffer != null) {
            result.add(buffer);
        }
        return result;
    }

    /**
     * 合并 word-unit（含标点）
     */
    public static List<WordDataEntity> mergeMarkUnits(List<WordDataEntity> words) {
        // Attaches each "mark" unit to the text unit before it, appending its text with no space,
        // extending the end time and setting the mark-suffix flag. A new "text" unit flushes the
        // previous buffer; any other unit type flushes it and is added as is. A mark that comes
        // before any text unit, or right after an other-type unit, is dropped. Type matching
        // ignores case. Example: text "Hi", mark ",", text "you" gives ["Hi,", "you"].
        if (words == null || words.isEmpty()) return new ArrayList<>();
        List<WordDataEntity> result = new ArrayList<>();
        WordDataEntity buffer = null;
        for (WordDataEntity word : words) {
            String type = word.getUnit_type();
            if ("text".equalsIgnoreCase(type)) {
                if (buffer != null) {
                    result.add(buffer);
                }
                buffer = new WordDataEntity(
                        word.getWord(),
                        word.isHighLight(),
                        word.isGrayFlag(),
                        word.getStart_time(),
                        word.getEnd_time(),
                        "text"
                );
            } else if ("mark".equalsIgnoreCase(type)) {
                if (buffer != null) {
                    String newWord = buffer.getWord() + word.getWord();
                    buffer.setWord(newWord);
                    buffer.setEnd_time(word.getEnd_time());
                    buffer.setHasMarkSuffix(true);
                }
            } else {
                // 其他类型，如果有 buffer 则先收尾
                if (buffer != null) {
                    result.add(buffer);
                    buffer = null;
                }
                result.add(word); // 不处理也添加
            }
        }
        if (buffer != null) {
            result.add(buffer);
        }
        return result;
    }

    private void uploadAudio(final OpenReadAuthResultEntity authResultEntity, final String filePath, final OpenReadReportEntity reportEntity, LifecycleOwner owner) {
        // The upload runs off the calling thread; the task captures the auth result, file and
        // report so the callback chain can send the report afterwards.
        SysUtil.getScheduledThreadPool().submit(new UploadAudioTask(this, authResultEntity, filePath, reportEntity, owner));
    }

    @Override
    public void submitAuth(OpenReadAuthEntity entity, final String filePath, final OpenReadReportEntity reportEntity, LifecycleOwner owner) {
        RetrofitManager.getInstance().postOpenReadUploadAuth(entity, new ZalneniaObserver<HttpResult<OpenReadAuthResultEntity>>() {
            @Override
            public void onError(Throwable throwable) {
                logMessage("--postRecordAuth--onError--errorMessage:" + throwable.getMessage());
                logMessage("--postRecordAuth--onError--error---22---");
                // Timeouts and connection failures reach the view with their own codes; any other
                // throwable is reported as a rejected response.
                if (throwable instanceof SocketTimeoutException) {
                    //请求超时
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            view.showError(2, 1001);
                        }
                    });
                } else if (throwable instanceof ConnectException) {
                    //请求错误
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            view.showError(2, 1002);
                        }
                    });
                } else {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            view.showError(1, 1000);
                        }
                    });
                }
            }

            @Override
            public void onNext(HttpResult<OpenReadAuthResultEntity> httpResult) {
                logMessage("--postRecordAuth--onNext--");
                if (httpResult.isSuccess()) {
                    logMessage("--postRecordAuth--onNext--isSuccess---");
                    final OpenReadAuthResultEntity record = httpResult.getData();
                    // A successful response with no data stops the chain here: no upload starts
                    // and the view is not called.
                    if (null != record) {
                        // The play URL is written into the report before uploading, so the report
                        // sent after a successful upload already carries it.
                        reportEntity.setAudioUrl(record.getPlayUrl());
                        uploadAudio(record, filePath, reportEntity, owner);
                    }
                } else {
                    logMessage("--postRecordAuth--onNext--error---11---");
                    // A response flagged unsuccessful gets the same pair as an unexpected
                    // exception, type 1 and code 1000.
                    view.showError(1, 1000);
                }
            }
        }, owner);
    }

    /**
     * Marks are merged first, so punctuation is already attached to its word when gray runs are
     * joined. Example: gray text "Hi", mark ",", gray text "there" becomes "Hi," (which keeps the
     * gray flag) and "there", and then the single unit "Hi, there".
     */
    public List<WordDataEntity> mergeWords(List<WordDataEntity> words) {
        List<WordDataEntity> markList = mergeMarkUnits(words);
        return mergeGrayWords(markList);
    }

    /**
     * Last step of the chain, reached from ReportAfterUploadTask on the main thread; playUrl is
     * passed unchanged to onReportSuccess, and both callbacks call the view directly.
     */
    public void reportOpenRead(OpenReadReportEntity entity, final String playUrl, LifecycleOwner owner) {
        RetrofitManager.getInstance().postReportOpenRead(entity, new ZalneniaObserver<HttpResult<MsgInfo>>() {
            @Override
            public void onError(Throwable throwable) {
                logMessage("--reportRecordAuth--onError--errorMessage:" + throwable.getMessage());
                logMessage("--reportRecordAuth--onError--error---22---");
                // Report failures use type 5 for network errors and 4 for a rejected response;
                // other throwables are reported as a rejected response.
                if (throwable instanceof SocketTimeoutException) {
                    //请求超时
                    view.showError(5, 1001);
                } else if (throwable instanceof ConnectException) {
                    //请求错误
                    view.showError(5, 1002);
                } else {
                    view.showError(4, 1000);
                }
            }

            @Override
            public void onNext(HttpResult<MsgInfo> httpResult) {
                logMessage("--reportRecordAuth--onNext--");
                if (httpResult.isSuccess()) {
                    logMessage("--reportRecordAuth--onNext--isSuccess---");
                    view.onReportSuccess(playUrl);
                } else {
                    logMessage("--reportRecordAuth--onNext--error---11---");
                    view.showError(4, 1000);
                }
            }
        }, owner);
    }

    /**
     * Saves each message through FeedBackUtil using the application context; UploadCallback logs
     * through this method as well.
     */
    protected void logMessage(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);
    }
}
