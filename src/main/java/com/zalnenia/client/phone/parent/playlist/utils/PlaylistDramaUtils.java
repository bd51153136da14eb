/*
 * Decides whether playlist dramas are locked by checking each drama's ip, film, season and drama
 * ids against the BlackListFilter2 singleton. A match on any one of the four locks the drama.
 * isLocked tests a single item, indexOfFirstUnlocked finds the first item that is not locked, and
 * areAllLocked reports whether the whole list is blocked.
 */
package com.zalnenia.client.phone.parent.playlist.utils;

import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.library.bean.playlist.PlaylistDramaVO;

import java.util.List;

/**
 *  播单中剧集的锁定判断工具类
 */
public class PlaylistDramaUtils {

    public static boolean isLocked(PlaylistDramaVO vO) {
        if (vO == null) {
            return false;
        }
        // || short-circuits, so a later blacklist is consulted only when the earlier ones find no
        // match.
        return BlackListFilter2.getInstance().isIpInBlackList(vO.getIpId())
                || BlackListFilter2.getInstance().isFilmInBlackList(vO.getFilmId())
                || BlackListFilter2.getInstance().isSeasonInBlackList(vO.getSeasonId())
                || BlackListFilter2.getInstance().isDramaInBlackList(vO.getDramaId());
    }

    public static int indexOfFirstUnlocked(List<PlaylistDramaVO> list) {
        if (list == null || list.isEmpty()) {
            // -1 means there is no unlocked item, both for an empty or null list and for a list
            // whose items are all locked.
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            PlaylistDramaVO vO = list.get(i);
            // This is the same four-way test as isLocked, so a change to the locking rule has to
            // be made in all three methods.
            boolean locked = BlackListFilter2.getInstance().isIpInBlackList(vO.getIpId())
                    || BlackListFilter2.getInstance().isFilmInBlackList(vO.getFilmId())
                    || BlackListFilter2.getInstance().isSeasonInBlackList(vO.getSeasonId())
                    || BlackListFilter2.getInstance().isDramaInBlackList(vO.getDramaId());
            if (!locked) {
                return i;
            }
        }
        return -1;
    }

    public static boolean areAllLocked(List<PlaylistDramaVO> list) {
        if (list == null || list.isEmpty()) {
            // An empty or null list gives false here while indexOfFirstUnlocked gives -1 for it,
            // so for that list "no unlocked item" and "not all locked" both hold at once.
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            PlaylistDramaVO vO = list.get(i);
            boolean locked = BlackListFilter2.getInstance().isIpInBlackList(vO.getIpId())
                    || BlackListFilter2.getInstance().isFilmInBlackList(vO.getFilmId())
                    || BlackListFilter2.getInstance().isSeasonInBlackList(vO.getSeasonId())
                    || BlackListFilter2.getInstance().isDramaInBlackList(vO.getDramaId());
            if (!locked) {
                return false;
            }
        }
        // 走到这里表示都是锁了
        return true;
    }

}
