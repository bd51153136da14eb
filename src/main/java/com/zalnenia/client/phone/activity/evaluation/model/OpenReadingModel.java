/*
 * Loads the words to read aloud and publishes them through readingList; currentIndex and
 * allWordsLoaded describe that list. loadOpenReadingList fetches drama entries, then either takes
 * one drama's words when a drama id is given or gathers words from the finished dramas (all dramas
 * in lesson mode). It then rotates the list so that the requested word comes first.
 * loadGrowthReadingList fetches words directly and only locates the requested word. Both loaders
 * reset state, show the loading view, hide it on every outcome, and publish null on failure, and
 * the drama path also publishes null on an empty result.
 */
package com.zalnenia.client.phone.activity.evaluation.model;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.zalnenia.client.phone.common.BaseViewModel;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.evaluation.OpenReadingEntity;
import com.zalnenia.library.bean.evaluation.ReadingEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OpenReadingModel extends BaseViewModel {
    /**
     * Position of the requested word in the last published list. It is 0 when no word id was given
     * or nothing matched, and also 0 after the drama path's rotation, because the word has moved
     * to the front.
     */
    public int currentIndex = 0;
    /**
     * True when the number of received words equals the word count the server declared for the
     * dramas used; reset to true before each load and changed only by the drama path.
     */
    public boolean allWordsLoaded = true;
    /**
     * Null signals a failed load, or an empty result in the drama path, so observers must handle
     * null as well as a list.
     */
    private final MutableLiveData<List<ReadingEntity>> readingList = new MutableLiveData<>();
    public MutableLiveData<List<ReadingEntity>> getReadingList() {
        return readingList;
    }

    /**
     * Implemented by screens that show their own loading indicator; it is also passed to the
     * request call along with the observer.
     */
    public interface LoadingView2 extends LifecycleOwner {
        void showViewLoading();

        void hideViewLoading();
    }

    //处理单词跳转逻辑
    private List<ReadingEntity> handlerCurrentWord(List<ReadingEntity> tempList, String currentWordId) {
        // Returns a one-element list holding the first entry whose rendered word id equals
        // currentWordId, or the whole list when the id is empty or matches nothing.
        logMessage("----handlerCurrentWord---currentWordId: " + currentWordId);
        if (TextUtil.isEmpty(currentWordId)) {
            return tempList;
        }
        List<ReadingEntity> finalList = new ArrayList<>();
        for (int i = 0; i < tempList.size(); i++) {
            ReadingEntity readingEntity = tempList.get(i);
            if (TextUtils.equals(currentWordId, TextUtil.renderString(readingEntity.getWordId()))) {
                finalList.add(readingEntity);
                break;
            }
        }
        return finalList.isEmpty() ? tempList : finalList;
    }

    //处理单词跳转逻辑
    private int handlerCurrentIndex(List<ReadingEntity> tempList, String currentWordId) {
        // Linear search for the first entry whose rendered word id equals currentWordId; returns 0
        // both for an empty id and for no match, so 0 does not distinguish a miss from a hit at
        // the front. Example: ids [a, b, c] searched for "c" give 2.
        logMessage("----handlerCurrentWord---currentWordId: " + currentWordId);
        if (TextUtil.isEmpty(currentWordId)) {
            return 0;
        }
        int currentIndex = 0;
        for (int i = 0; i < tempList.size(); i++) {
            ReadingEntity readingEntity = tempList.get(i);
            logMessage("----handlerCurrentWord---getWordId(): " + readingEntity.getWordId());
            if (TextUtils.equals(currentWordId, TextUtil.renderString(readingEntity.getWordId()))) {
                currentIndex = i;
                break;
            }
        }
        return currentIndex;
    }

    /**
     * Concatenates, in server order, the word lists of the included dramas while summing each
     * one's declared word count and received list size; a drama with a null or empty list still
     * adds its declared count. Example: counts 10 and 5 with lists of 10 and 3 give 15 against 13,
     * so allWordsLoaded becomes false.
     */
    private List<ReadingEntity> renderFinishDramReadingList(List<OpenReadingEntity> dataList, boolean isLesson) {
        logMessage("----renderFinishDramReadingList---isLesson: " + isLesson);
        int tempWordTotal = 0;
        int tempListSize = 0;
        List<ReadingEntity> list = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            OpenReadingEntity videoDramaEntity = dataList.get(i);
            //非课程模式下，已完成的才可以背词
            boolean isAddWords = isLesson || videoDramaEntity.isDramaFinish();
            if (isAddWords) {
                tempWordTotal = tempWordTotal + videoDramaEntity.getWordCount();
                if (null != videoDramaEntity.getWordList() && !videoDramaEntity.getWordList().isEmpty()) {
                    tempListSize = tempListSize + videoDramaEntity.getWordList().size();
                    list.addAll(videoDramaEntity.getWordList());
                }
            }
        }
        logMessage("----renderFinishDramReadingList---tempWordTotal: " + tempWordTotal + "---tempListSize: " + tempListSize);
        allWordsLoaded = (tempWordTotal == tempListSize);
        return list;
    }

    /**
     * Returns the index of the first entry whose video id, as a string, equals dramaId; it falls
     * back to 0 when nothing matches, so an unknown id selects the first drama.
     */
    private int renderIndexByDramaId(String dramaId, List<OpenReadingEntity> dataList) {
        logMessage("----renderIndexByDramaId---dramaId: " + dramaId);
        int dramIdIndex = 0;
        for (int i = 0; i < dataList.size(); i++) {
            OpenReadingEntity videoDramaEntity = dataList.get(i);
            logMessage("----renderIndexByDramaId---getDramaId(): " + videoDramaEntity.getDramaId());
            if (TextUtils.equals(dramaId, String.valueOf(videoDramaEntity.getVideoId()))) {
                dramIdIndex = i;
                break;
            }
        }
        return dramIdIndex;
    }

    private List<ReadingEntity> renderReadingListByDramId(List<OpenReadingEntity> dataList, String dramaId) {
        logMessage("----renderReadingListByDramId---dramaId: " + dramaId);
        int wordTotal = 0;
        int dramIdIndex = renderIndexByDramaId(dramaId, dataList);
        logMessage("----renderReadingListByDramId---dramIdIndex: " + dramIdIndex);
        if (dramIdIndex > -1) {
            OpenReadingEntity videoDramaEntity = dataList.get(dramIdIndex);
            wordTotal = wordTotal + videoDramaEntity.getWordCount();
            // Words are taken only from a finished drama with a non-empty list; otherwise an empty
            // list is returned and allWordsLoaded keeps its reset value of true. Example: a
            // declared count of 12 with 12 received words leaves it true, while 12 with 8 sets it
            // false.
            if (videoDramaEntity.isDramaFinish() && null != videoDramaEntity.getWordList() && !videoDramaEntity.getWordList().isEmpty()) {
                allWordsLoaded = (wordTotal == videoDramaEntity.getWordList().size());
                return videoDramaEntity.getWordList();
            }
        }
        logMessage("----renderReadingListByDramId---isAllWord: " + allWordsLoaded);
        return new ArrayList<>();
    }

    /**
     * Sets the userBool flag on every entry of the given list in place; a null or empty list is
     * ignored.
     */
    public void changeListUserBool(List<ReadingEntity> readingEntityList, boolean isUserBool) {
        if (null == readingEntityList || readingEntityList.isEmpty()) return;
        logMessage("----changeListUserBool---isUserBool: " + isUserBool);
        for (ReadingEntity readingEntity : readingEntityList) {
            readingEntity.setUserBool(isUserBool);
        }
    }

    /**
     * Clears the user audio URL and the local-record and has-record flags on each entry in place,
     * so lesson-mode words are published with no recording state.
     */
    private void changeLocalRecordReadingEntity(List<ReadingEntity> readingEntityList) {
        for (ReadingEntity readingEntity : readingEntityList) {
            readingEntity.setUserAudioUrl("");
            readingEntity.setLocalRecord(false);
            readingEntity.setHasRecord(false);
        }
    }

    /**
     * clerkType, growKey and studyMode go to the request unchanged; isH5Status is only logged.
     */
    public void loadOpenReadingList(String dramaId, String currentWordId, int clerkType, String growKey, String studyMode, boolean isLesson, boolean isH5Status, LoadingView2 loadingView) {
        logMessage("----OpenReadingList---dramaId: " + dramaId);
        logMessage("----OpenReadingList---isLesson: " + isLesson);
        logMessage("----OpenReadingList---isH5Status: " + isH5Status);
        logMessage("----OpenReadingList---currentWordId: " + currentWordId);
        if (null != loadingView) {
            loadingView.showViewLoading();
        }
        // State is reset before the request, so a failed load leaves currentIndex at 0 and
        // allWordsLoaded true instead of the previous list's values.
        currentIndex = 0;
        allWordsLoaded = true;
        RetrofitManager.getInstance().getOpenReadingDataList(clerkType, growKey, studyMode,
                String.valueOf(1), TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken(), UserConfigHelper.getCurrentChildId(),
                new ZalneniaObserver<HttpListResult<OpenReadingEntity>>() {
                    @Override
                    public void onNext(HttpListResult<OpenReadingEntity> httpListResult) {
                        super.onNext(httpListResult);
                        logMessage("----OpenReadingList---");
                        if (HttpUtils.isCheckHttpListResultOk(httpListResult)) {
                            List<OpenReadingEntity> dataList = httpListResult.getData();
                            logMessage("----OpenReadingList---list.size==: " + dataList.size());
                            List<ReadingEntity> list = new ArrayList<>();
                            // A non-empty dramaId narrows the result to one drama; otherwise words
                            // are gathered across dramas.
                            if (!TextUtil.isEmpty(dramaId)) {
                                list = renderReadingListByDramId(dataList, dramaId);
                            } else {
                                list = renderFinishDramReadingList(dataList, isLesson);
                            }
                            // An empty result is treated like a failure and publishes null.
                            if (!list.isEmpty()) {
                                logMessage("----OpenReadingList---setValue()---");
                                //取消自定义loadview
                                if (null != loadingView) {
                                    loadingView.hideViewLoading();
                                }
                                currentIndex = handlerCurrentIndex(list, currentWordId);
                                logMessage("----OpenReadingList---currentIndex: " + currentIndex);
                                // Recording state is cleared before rotating and publishing, and
                                // only in lesson mode.
                                if (isLesson) changeLocalRecordReadingEntity(list);
                                // Rotation happens only when the word was found past the front,
                                // and the bounds check keeps the shift inside the list. Example:
                                // 10 words with the target at 3; rotating by -3 gives the order
                                // 3..9 then 0..2, and the second lookup returns 0.
                                if (currentIndex > 0 && currentIndex < list.size()) {
                                    Collections.rotate(list, -currentIndex);
                                    currentIndex = handlerCurrentIndex(list, currentWordId);
                                }
                                // LiveData.setValue must be called on the main thread.
                                readingList.setValue(list);
                            } else {
                                logMessage("----OpenReadingList---statingIndex--entity--onError---");
                                if (null != loadingView) {
                                    loadingView.hideViewLoading();
                                }
                                readingList.setValue(null);
                            }
                        } else {
                            logMessage("----OpenReadingList---httpListResult--onError---");
                            if (null != loadingView) {
                                loadingView.hideViewLoading();
                            }
                            readingList.setValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        logMessage("----OpenReadingList---onError(Throwable)---");
                        if (null != loadingView) {
                            loadingView.hideViewLoading();
                        }
                        readingList.setValue(null);
                    }
                }, loadingView);
    }

    /**
     * 按 scn、sid 加载跟读单词列表
     */
    public void loadGrowthReadingList(String scn, String sid, String part, String studyMode, String currentWordId, LoadingView2 loadingView) {
        // Fetches reading words directly for the given scn, sid, part and studyMode, with no drama
        // filtering, rotation or recording reset; unlike the drama path, it publishes an empty
        // list as it is.
        logMessage("----loadOpenReadingListByScnSid---scn: " + scn);
        logMessage("----loadOpenReadingListByScnSid---sid: " + sid);
        if (null != loadingView) {
            loadingView.showViewLoading();
        }
        // Same reset as the drama path; allWordsLoaded is not changed again here, so it stays
        // true.
        currentIndex = 0;
        allWordsLoaded = true;
        RetrofitManager.getInstance().getGrowthPlayReadingWords(scn, sid, part, studyMode,
                new ZalneniaObserver<HttpListResult<ReadingEntity>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        logMessage("----OpenReadingList---onError(Throwable)---");
                        if (null != loadingView) {
                            loadingView.hideViewLoading();
                        }
                        readingList.setValue(null);
                    }

                    @Override
                    public void onNext(HttpListResult<ReadingEntity> httpListResult) {
                        super.onNext(httpListResult);
                        logMessage("----loadOpenReadingListByScnSid---");
                        if (HttpUtils.isCheckHttpListResultOk(httpListResult)) {
                            List<ReadingEntity> list = httpListResult.getData();
                            logMessage("----loadOpenReadingListByScnSid---list.size==: " + list.size());
                            //取消自定义loadview
                            if (null != loadingView) {
                                loadingView.hideViewLoading();
                            }
                            // Only the requested word's index is found and the list keeps the
                            // server's order, so currentIndex can be past 0 here.
                            currentIndex = handlerCurrentIndex(list, currentWordId);
                            readingList.setValue(list);
                        } else {
                            logMessage("----OpenReadingList---httpListResult--onError---");
                            if (null != loadingView) {
                                loadingView.hideViewLoading();
                            }
                            readingList.setValue(null);
                        }
                    }
                }, loadingView);
    }

    /**
     * Same FeedBackUtil-backed logging as the presenter's logMessage.
     */
    protected void logMessage(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);
    }
}
