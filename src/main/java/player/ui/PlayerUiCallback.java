/*
 * Declares the calls a player screen answers: error and loading display, fragment display,
 * progress and playback queries, and the reading-evaluation flow with its results, details and
 * recording info. It has no default methods, so every implementer must supply all of them.
 */
package player.ui;

import androidx.fragment.app.Fragment;

import com.zalnenia.library.bean.evaluation.ReadingEntity;

public interface PlayerUiCallback {
    void showErrorMessage(String errorMessage, boolean isNeedPop);
    void showLoading();
    void hideLoading();
    void showFragment(Fragment fragment);
    int getCurrentIndex();
    void updateProgress(int position, int duration);
    boolean isRecording();
    void setTransportVisible(boolean visible);
    boolean isPlaying();
    void showReadingResult(ReadingEntity readingResult, int retryCountValue, int lastReadingTimeValue,  int lastTotalScoreValue);
    void onReadingFinished();
    void resetReading();
    void setRecordInfo(String lastTextContentValue, String audioFileNameValue, String audioUrlValue, String imageUrlValue, int lastSeekProgress, boolean readingComplete, int maxRetryCount);
    void showReadingDetail(ReadingEntity entity, int retryCount, int serverMaxRetryCount, int lastScrollProgressSec, boolean readingComplete, int maxRetryCount);
}
