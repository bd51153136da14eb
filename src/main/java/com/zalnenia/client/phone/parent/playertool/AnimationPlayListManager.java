/*
 * Keeps the player's episode list, tracks which entry is playing, and copies that entry's ids,
 * names and language into fields. It also moves through the list by play mode or by the user's
 * next/previous taps. Callers set the movie flag and sheet id, then supply the list and a target
 * episode id in either order. Each of those two calls scans the list, marks the matching entry
 * selected, unmarks the rest and copies the match's fields. Whenever the current entry changes,
 * its fields are copied and the optional position listener is notified. The list is held by
 * reference, so selected flags and appends reach the caller's list.
 */
package com.zalnenia.client.phone.parent.playertool;

import android.text.TextUtils;
import android.util.Log;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.FeedBackUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;

public class AnimationPlayListManager implements Serializable {
    /**
     * Static switch for log(); when it is false, every log call in this class is skipped.
     */
    private static boolean needLog = true;

    private static void log(String s) {
        if (needLog) {
            Log.i("AnimationPlayListUtil", s);
        }
    }

    /**
     * 列表
     **/
    private List<EpisodeEntity> playEpisodeList = null;

    /**
     * -1 means no entry is current; otherwise it is a position in playEpisodeList, set by
     * positioning, setCurrentEpisode or the next/previous methods.
     */
    private int currentPlayIndex = -1;
    private int currentPlaySeasonId = -1;
    private int currentLanguage = -1;// 语言
    private int currentPlayIpId = -1;
    /**
     * Target id for positioning. After a match it holds the matched entry's id, which is the En id
     * for entries whose lang is 2.
     */
    private int currentPlayEpisodeId = -1;
    private String currentPlayName = null;
    private String currentPlaySeasonName = null;
    private String playerListKey;
    /**
     * Modes read by nextPlayEpisode: single keeps the index, order-loop wraps to 0, order stops at
     * the end and no-loop never advances. Any other value makes nextPlayEpisode return false.
     */
    public static final int PLAY_MODE_SINGLE = 1;
    public static final int PLAY_MODE_ORDER_LOOP = 2;
    public static final int PLAY_MODE_ORDER = 3;
    public static final int PLAY_MODE_NO_LOOP = 11;

    /**
     * 播放模式 默认顺序播放
     */
    private int playMode = PLAY_MODE_ORDER;

    /**
     * Only stored and returned; nothing in this class reads it.
     */
    private BaseEntity.Page page = null;


    /**
     * 播放模式
     **/
    public int getPlayMode() {
        return playMode;
    }

    /**
     * 播放模式
     **/
    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    /**
     * 是否是电影类型
     **/
    private boolean isMovieType = false;

    public List<EpisodeEntity> getPlayEpisodeList() {
        if (playEpisodeList != null) {
            log("getPlayEpisodeList : list size" + playEpisodeList.size());
        }
        return playEpisodeList;
    }

    /**
     * 设置全部收藏的页面信息
     **/
    public void setAllCollectPage(BaseEntity.Page page) {
        this.page = page;
    }

    public BaseEntity.Page getAllCollectPage() {
        return this.page;
    }

    /**
     * Stores the list itself, not a copy, then repositions on currentPlayEpisodeId. Positioning
     * does nothing while that id is -1 or the list is empty, and a list without a match keeps the
     * old index.
     */
    public void setPlayEpisodeList(List<EpisodeEntity> list) {
        log("setPlayEpisodeList : episodeId " + currentPlayEpisodeId);
        if (list != null) {
            log("setPlayEpisodeList : list size" + list.size());
        }
        this.playEpisodeList = list;
        positionPlayEpisodeInfo();
    }

    /**
     * Appending to a non-empty list changes the stored list in place and does not reposition, so
     * the current index and flags stay as they were. A null list is ignored in that case.
     */
    public void addPlayEpisodeList(List<EpisodeEntity> list) {
        if (isPlayListEmpty()) {
            setPlayEpisodeList(list);
        } else {
            log("addPlayEpisodeList : episodeId " + currentPlayEpisodeId);
            if (list != null) {
                log("addPlayEpisodeList : list size" + list.size());
                playEpisodeList.addAll(list);
            }

        }

    }

    /**
     * Returns null when nothing is current or the index is past the end of the list, e.g. after a
     * shorter list without a match replaced the old one.
     */
    public EpisodeEntity getCurrentPlayEpisode() {
        log("currentPlayEpisode : " + currentPlayIndex);
        if (currentPlayIndex == -1) return null;
        else if (playEpisodeList != null && currentPlayIndex < playEpisodeList.size())
            return playEpisodeList.get(currentPlayIndex);
        return null;
    }

    /**
     * Copies the current entry's ids, names and language again and notifies the listener; does
     * nothing when no entry is current.
     */
    public void refreshCurrentEpisode() {
        if (getCurrentPlayEpisode() != null) updateCurrentEpisode(getCurrentPlayEpisode());
    }

    public int getCurrentPlaySeasonId() {
        log("getCurrentPlaySeasonId : " + currentPlaySeasonId);
        return currentPlaySeasonId;
    }


    public int getCurrentPlayEpisodeId() {
        log("getCurrentPlayEpisodeId : " + currentPlayEpisodeId);
        return currentPlayEpisodeId;
    }

    /**
     * 根据id来定位到播放的集
     */
    public void setCurrentPlayEpisodeId(int currentPlayEpisodeId) {
        log("setCurrentPlayEpisodeId : " + currentPlayEpisodeId);
        this.currentPlayEpisodeId = currentPlayEpisodeId;
        positionPlayEpisodeInfo();
        log("定位后 : seasonId" + currentPlaySeasonId);
    }

    private String sheetId;

    public void setSheetId(String sheetId) {
        this.sheetId = sheetId;
    }

    public String getSheetId() {
        return sheetId;
    }


    /**
     * 定位到当前播放的集的信息
     */
    private void positionPlayEpisodeInfo() {
        if (isPlayListEmpty() || currentPlayEpisodeId == -1) return;
        log("positionPlayEpisodeInfo start");
        for (int i = 0; i < playEpisodeList.size(); i++) {
            EpisodeEntity episodeEntity = playEpisodeList.get(i);
            if (isMovieType) {
                log("开始定位->电影类型");
                positionMovieType(episodeEntity, i);
            } else {
                if (TextUtils.isEmpty(sheetId)) {
                    log("开始定位->剧集类型");
                    positionAnimationType(episodeEntity, i);
                } else {
                    log("开始定位->播单类型");
                    positionSheetType(episodeEntity, i);
                }
            }
        }
    }

    private void positionAnimationType(EpisodeEntity episodeEntity, int index) {
        // Entries with lang 2 match on the En id and take the En season, title and season name;
        // all other entries match on getId.
        if (episodeEntity.getLang() == 2) {
            if (episodeEntity.getEnId() == currentPlayEpisodeId) {
                log("定位到的英文id " + currentPlayEpisodeId);
                currentPlayIndex = index;
                currentPlayEpisodeId = episodeEntity.getEnId();
                currentPlaySeasonId = episodeEntity.getEnSeasonId();
                currentPlayIpId = episodeEntity.getIpId();
                currentLanguage = episodeEntity.getLang();
                currentPlayName = episodeEntity.getEnTitle();
                currentPlaySeasonName = episodeEntity.getEnSeasonName();
                episodeEntity.setSelectedEpisode(true);
                if (positionItemListener != null) positionItemListener.onPositionItem();
            } else {
                episodeEntity.setSelectedEpisode(false);
            }

        } else if (episodeEntity.getId() == currentPlayEpisodeId) {
            log("定位到的中文id " + currentPlayEpisodeId);
            currentPlayIndex = index;
            currentPlayEpisodeId = episodeEntity.getId();
            currentPlaySeasonId = episodeEntity.getSeasonId();
            currentPlayIpId = episodeEntity.getIpId();
            currentLanguage = episodeEntity.getLang();
            currentPlayName = episodeEntity.getTitle();
            currentPlaySeasonName = episodeEntity.getSeasonName();
            episodeEntity.setSelectedEpisode(true);
            if (positionItemListener != null) positionItemListener.onPositionItem();
        } else {
            episodeEntity.setSelectedEpisode(false);
        }
    }

    private void positionSheetType(EpisodeEntity episodeEntity, int index) {
        if (episodeEntity.getLang() == 2) {
            // Compares absolute values, so a target of -42 matches an entry whose En id is 42 or
            // -42. currentPlayEpisodeId then takes the entry's own sign.
            if (Math.abs(episodeEntity.getEnId()) == Math.abs(currentPlayEpisodeId)) {
                log("定位到的英文id " + currentPlayEpisodeId);
                currentPlayIndex = index;
                currentPlayEpisodeId = episodeEntity.getEnId();
                currentPlaySeasonId = episodeEntity.getEnSeasonId();
                currentPlayIpId = episodeEntity.getIpId();
                currentLanguage = episodeEntity.getLang();

                // For ip id 300000 the name comes from getTitle instead of getEnTitle; the season
                // name is the En one in both cases.
                if (episodeEntity.getIpId() == 300000) {
                    currentPlayName = episodeEntity.getTitle();
                } else {
                    currentPlayName = episodeEntity.getEnTitle();
                }
                currentPlaySeasonName = episodeEntity.getEnSeasonName();
                episodeEntity.setSelectedEpisode(true);
                if (positionItemListener != null) positionItemListener.onPositionItem();
            } else {
                episodeEntity.setSelectedEpisode(false);
            }

        } else if (episodeEntity.getId() == currentPlayEpisodeId) {
            log("定位到的中文id " + currentPlayEpisodeId);
            currentPlayIndex = index;
            currentPlayEpisodeId = episodeEntity.getId();
            currentPlaySeasonId = episodeEntity.getSeasonId();
            currentPlayIpId = episodeEntity.getIpId();
            currentLanguage = episodeEntity.getLang();
            currentPlayName = episodeEntity.getTitle();
            currentPlaySeasonName = episodeEntity.getSeasonName();
            episodeEntity.setSelectedEpisode(true);
            if (positionItemListener != null) positionItemListener.onPositionItem();
        } else {
            episodeEntity.setSelectedEpisode(false);
        }
    }

    /**
     * 电影类型
     */
    private void positionMovieType(EpisodeEntity episodeEntity, int index) {
        if (episodeEntity.getId() == currentPlayEpisodeId) {
            log("定位到的电影id " + currentPlayEpisodeId);
            currentPlayIndex = index;
            currentPlayEpisodeId = episodeEntity.getId();
            currentPlaySeasonId = episodeEntity.getSeasonId();
            currentPlayIpId = episodeEntity.getIpId();
            currentLanguage = episodeEntity.getLang();
            currentPlayName = episodeEntity.getTitle();
            currentPlaySeasonName = episodeEntity.getSeasonName();
            episodeEntity.setSelectedEpisode(true);
            if (positionItemListener != null) positionItemListener.onPositionItem();
        } else {
            episodeEntity.setSelectedEpisode(false);
        }

    }

    /**
     * 初始化当前播放的集（动画）
     */
    public void setCurrentEpisode(EpisodeEntity episodeEntity) {
        if (!isPlayListEmpty()) {
            // 取消原来的激活项
            EpisodeEntity previousEpisode = getCurrentPlayEpisode();
            if (previousEpisode != null) {
                previousEpisode.setSelectedEpisode(false);
            }

            if (playEpisodeList.contains(episodeEntity)) {
                currentPlayIndex = playEpisodeList.indexOf(episodeEntity);
                updateCurrentEpisode(episodeEntity);
                episodeEntity.setSelectedEpisode(true);
            }

        }
    }

    /**
     * 初始化：设置默认播放列表
     */
    public void setPlayEpisodeListFromFirst() {
        log("setPlayEpisodeListFromFirst");
        if (!isPlayListEmpty()) {
            // 取消原来的激活项
            EpisodeEntity previousEpisode = getCurrentPlayEpisode();
            if (previousEpisode != null) {
                previousEpisode.setSelectedEpisode(false);
            }

            currentPlayIndex = 0;
            EpisodeEntity episodeEntity = playEpisodeList.get(0);
            updateCurrentEpisode(episodeEntity);
            episodeEntity.setSelectedEpisode(true);

        }
    }

    public int getCurrentPlayIndex() {
        log("getCurrentPlayIndex : " + currentPlayIndex);
        return currentPlayIndex;
    }

    public int getCurrentPlayIpId() {
        log("getCurrentPlayIpId : " + currentPlayIpId);
        return currentPlayIpId;
    }

    public int getCurrentLanguage() {
        return currentLanguage;
    }

    public String getCurrentPlayName() {
        return currentPlayName;
    }

    public String getCurrentPlaySeasonName() {
        return currentPlaySeasonName;
    }

    public boolean isPlayListEmpty() {
        return playEpisodeList == null || playEpisodeList.isEmpty();
    }

    /**
     * 设置播放列表key
     **/
    public void setPlayerListKey(String key) {
        saveFeedback("parent-TAG-AnimationPlayList-listKey->>> " + key);
        this.playerListKey = key;
    }

    /**
     * 返回列表key
     */
    public String getPlayerListKey() {
        return playerListKey;
    }

    private List<Integer> randomList;

    /**
     * 随机播放模式
     */
    public void createRandomList() {
        if (playEpisodeList == null) return;
        if (currentPlayIndex == -1) return;
        Random random = new Random();
        //使用了LinkedHashSet能保证添加顺序
        LinkedHashSet<Integer> shuffledIndexes = new LinkedHashSet<>();
        shuffledIndexes.add(currentPlayIndex);
        int i = 0;
        while (i < playEpisodeList.size()) {
            int num = random.nextInt(playEpisodeList.size()) - 1;
            num++;
            i = shuffledIndexes.size();
            shuffledIndexes.add(num);
        }

        randomList = new ArrayList<>(shuffledIndexes);


    }

    /**
     * 是否是电影类型
     **/
    public void setMovieType(boolean movieType) {
        isMovieType = movieType;
    }

    /**
     * 更新当前集数信息
     */
    private void updateCurrentEpisode(EpisodeEntity episodeEntity) {
        if (episodeEntity.getLang() == 2) {
            currentPlayEpisodeId = episodeEntity.getEnId();
            currentPlaySeasonId = episodeEntity.getEnSeasonId();
            currentPlayIpId = episodeEntity.getIpId();
            currentPlayName = episodeEntity.getEnTitle();
            currentPlaySeasonName = episodeEntity.getEnSeasonName();
        } else {
            currentPlayEpisodeId = episodeEntity.getId();
            currentPlaySeasonId = episodeEntity.getSeasonId();
            currentPlayIpId = episodeEntity.getIpId();
            currentPlayName = episodeEntity.getTitle();
            currentPlaySeasonName = episodeEntity.getSeasonName();
        }

        currentPlayIpId = episodeEntity.getIpId();
        currentLanguage = episodeEntity.getLang();
        if (positionItemListener != null) positionItemListener.onPositionItem();

    }

    /**
     * Saves the text through FeedBackUtil using the application context.
     */
    private void saveFeedback(String feedbackInfo) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(feedbackInfo);
    }

    /**
     * 播放下一集
     *
     * @return 是否成功切换播放集
     */
    public boolean nextPlayEpisode() {

        if (currentPlayIndex == -1) {
            log("nextPlayEpisode : currentPlayIndex == -1");
            return false;
        } else if (playEpisodeList == null || playEpisodeList.isEmpty()) {
            log("nextPlayEpisode : playEpisodeList == null || playEpisodeList.isEmpty()");
            return false;
        }
        if (playMode == PLAY_MODE_NO_LOOP) {
            log("nextPlayEpisode : playMode == PLAY_MODE_NO_LOOP");
            return false;

        } else if (playMode == PLAY_MODE_SINGLE) {
            log("nextPlayEpisode : playMode == PLAY_MODE_SINGLE");
            return true;
        }

        EpisodeEntity oldEpisode = getCurrentPlayEpisode();
        EpisodeEntity episodeEntity = null;
        switch (playMode) {

            case PLAY_MODE_ORDER_LOOP:
                log("nextPlayEpisode : playMode == PLAY_MODE_ORDER_LOOP");
                if (currentPlayIndex < playEpisodeList.size() - 1) currentPlayIndex++;
                else currentPlayIndex = 0;
                episodeEntity = playEpisodeList.get(currentPlayIndex);

                break;

            case PLAY_MODE_ORDER:

                if (currentPlayIndex < playEpisodeList.size() - 1) {
                    currentPlayIndex++;
                    episodeEntity = playEpisodeList.get(currentPlayIndex);
                }
                break;
        }

        if (episodeEntity != null) {
            if (oldEpisode != null) oldEpisode.setSelectedEpisode(false);
            episodeEntity.setSelectedEpisode(true);
            updateCurrentEpisode(episodeEntity);
            return true;
        }
        return false;

    }

    /**
     * 用户点击上一集（循环到最后一集）
     */
    public void userPre() {
        // Requires a non-empty list, since get would throw otherwise, and ignores play mode. Index
        // 0 or -1 wraps to the last entry: with 5 entries, 0 becomes 4.
        EpisodeEntity oldEpisode = getCurrentPlayEpisode();
        if (currentPlayIndex > 0 && currentPlayIndex <= playEpisodeList.size()) currentPlayIndex--;
        else currentPlayIndex = playEpisodeList.size() - 1;
        if (oldEpisode != null) oldEpisode.setSelectedEpisode(false);
        EpisodeEntity episodeEntity = playEpisodeList.get(currentPlayIndex);
        episodeEntity.setSelectedEpisode(true);
        updateCurrentEpisode(episodeEntity);
    }

    /**
     * 用户点击下一集（循环到第一集）
     */
    public void userNext() {
        // Requires a non-empty list and ignores play mode. Index -1 moves to 0, and the last index
        // wraps back to 0.
        EpisodeEntity oldEpisode = getCurrentPlayEpisode();
        if (currentPlayIndex < playEpisodeList.size() - 1) currentPlayIndex++;
        else currentPlayIndex = 0;
        if (oldEpisode != null) oldEpisode.setSelectedEpisode(false);
        EpisodeEntity episodeEntity = playEpisodeList.get(currentPlayIndex);
        episodeEntity.setSelectedEpisode(true);
        updateCurrentEpisode(episodeEntity);
    }

    //  是否是最后一集
    public boolean isLastEpisode() {
        // Requires a non-null list. With nothing current (-1), it is true only for an empty list.
        return currentPlayIndex == playEpisodeList.size() - 1;
    }

    public boolean isEpisodeInPlayList(EpisodeEntity currentEpisode) {
        if (currentEpisode != null && playEpisodeList != null && !playEpisodeList.isEmpty()) {
            return playEpisodeList.contains(currentEpisode);
        }
        return false;
    }

    /**
     * 在播放 清掉当前播放的集信息
     **/
    public void resetPlayingCurrentEpisodeState() {
        // Only unselects the current entry; the index, ids and names are kept, so next/previous
        // still move from it.
        if (currentPlayIndex == -1) {
            log("resetPlayingCurrentEpisodeState : currentPlayIndex == -1");
            return;
        } else if (playEpisodeList == null || playEpisodeList.isEmpty()) {
            log("resetPlayingCurrentEpisodeState : playEpisodeList == null || playEpisodeList.isEmpty()");
            return;
        }
        EpisodeEntity oldEpisode = getCurrentPlayEpisode();
        if (oldEpisode != null) {
            log("resetPlayingCurrentEpisodeState : setSelectedEpisode--");
            oldEpisode.setSelectedEpisode(false);
        }

    }

    public interface OnPositionItemListener extends Serializable {
        void onPositionItem();
    }

    /**
     * Transient, so a deserialized manager has no listener until one is set again. It fires on
     * every positioning match and on every updateCurrentEpisode.
     */
    private transient OnPositionItemListener positionItemListener = null;

    public void setOnPositionItemListener(OnPositionItemListener l) {
        positionItemListener = l;
    }

    /**
     * Unselects every entry and drops the list reference without clearing the list's contents,
     * then clears the current state and the list key. Play mode, movie flag, sheet id, page and
     * listener are kept.
     */
    public void reset() {
        log("reset");
        if (!isPlayListEmpty()) {
            for (EpisodeEntity e : playEpisodeList) {
                e.setSelectedEpisode(false);
            }
        }
        playEpisodeList = null;

        currentPlayIndex = -1;
        currentPlaySeasonId = -1;
        currentPlayIpId = -1;
        currentPlayEpisodeId = -1;
        currentLanguage = -1;
        currentPlayName = null;
        currentPlaySeasonName = null;
        playerListKey = null;
    }

    public void release() {
        log("release");
        if (playEpisodeList != null) {
            // Empties the held list, which is also the caller's list, before reset runs, so reset
            // finds no entries to unselect.
            playEpisodeList.clear();
        }
        reset();
        // Restores order mode and drops the listener, which reset alone keeps.
        setPlayMode(AnimationPlayListManager.PLAY_MODE_ORDER);

        positionItemListener = null;

    }

    /**
     * 清除数据
     */
    public void cleanOrReset() {
        // Clears the same state as reset() but empties the held list's contents instead of
        // unselecting entries. Play mode and listener are kept.
        log("cleanOrReset");
        if (!isPlayListEmpty() && playEpisodeList != null) {
            playEpisodeList.clear();
        }
        playEpisodeList = null;
        currentPlayIndex = -1;
        currentPlaySeasonId = -1;
        currentPlayIpId = -1;
        currentPlayEpisodeId = -1;
        currentLanguage = -1;
        currentPlayName = null;
        currentPlaySeasonName = null;
        playerListKey = null;
    }

}
