/*
 * Keeps one shared record of the active player: activating a different player pauses the previous
 * one, and releasing clears the record only for the player it holds.
 */
package com.zalnenia.client.phone.activity.evaluation.utils;

import com.zalnenia.client.phone.parent.playertool.ZalneniaPlayerManager;

public class ActivePlayerTracker {
    private static volatile ActivePlayerTracker instance;
    private ZalneniaPlayerManager currentPlayer;

    private ActivePlayerTracker() {}

    public static ActivePlayerTracker getInstance() {
        if (instance == null) {
            synchronized (ActivePlayerTracker.class) {
                if (instance == null) {
                    instance = new ActivePlayerTracker();
                }
            }
        }
        return instance;
    }


    public void release(ZalneniaPlayerManager player) {
        // Compared by reference, so releasing a player that is no longer current leaves the newer
        // one in place.
        if (currentPlayer == player) {
            currentPlayer = null;
        }
    }

    /**
     * 设置当前活跃播放器，并暂停其他播放器
     */
    public void setActivePlayer(ZalneniaPlayerManager player) {
        if (currentPlayer != null && currentPlayer != player) {
            currentPlayer.pause();
        }
        currentPlayer=player;
    }
}
