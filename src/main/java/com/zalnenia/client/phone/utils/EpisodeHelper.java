/*
 * Finds, for the episode at a given position, its counterpart in the other language within the
 * same list. A language-1 entry pairs with a language-2 entry that has the same enId, and a
 * language-2 entry pairs with a language-1 entry that has the same id. Three methods run this same
 * search and return a flag, the matched value or the matched index. getEpisodeId reads a single id
 * with a bounds check.
 */
package com.zalnenia.client.phone.utils;

import com.zalnenia.library.bean.video.EpisodeEntity;

import java.util.List;

public class EpisodeHelper {
    private static EpisodeHelper instance;

    public static EpisodeHelper getInstance() {
        if (instance == null) {
            synchronized (EpisodeHelper.class) {
                instance = new EpisodeHelper();
            }
        }
        return instance;
    }

    /**
     * An episode counts as valid only when both its enId and its id are non-zero.
     */
    public boolean isValidEpisode(EpisodeEntity episodeEntity) {
        return episodeEntity.getEnId() != 0 && episodeEntity.getId() != 0;
    }

    public boolean hasPairedEpisode(List<EpisodeEntity> episodes, int index) {
        if (episodes != null && episodes.size() > 0) {
            // index is not range-checked here, so callers must pass a position inside the list.
            EpisodeEntity selectedItem = episodes.get(index);
            // Any language value other than 1 or 2 falls to default and gives false.
            switch (selectedItem.getLang()) {
                case 1:
                    for (int i = 0; i < episodes.size(); i++) {
                        if (episodes.get(i).getLang() == 2
                                && episodes.get(i).getEnId() == selectedItem.getEnId()) {
                            return true;
                        }
                    }
                    break;
                case 2:
                    for (int i = 0; i < episodes.size(); i++) {
                        if (episodes.get(i).getLang() == 1
                                && episodes.get(i).getId() == selectedItem.getId()) {
                            return true;
                        }
                    }
                    break;
                default:
            }
        }
        return false;
    }

    public int getPairedEnId(List<EpisodeEntity> episodes, int index) {
        if (episodes != null && episodes.size() > 0) {
            EpisodeEntity selectedItem = episodes.get(index);
            switch (selectedItem.getLang()) {
                case 1:
                    for (int i = 0; i < episodes.size(); i++) {
                        if (episodes.get(i).getLang() == 2
                                && episodes.get(i).getEnId() == selectedItem.getEnId()) {
                            // The match requires an equal enId, so the returned value equals the
                            // selected item's own enId; in the language-2 branch the returned id
                            // likewise equals the selected id.
                            return episodes.get(i).getEnId();
                        }
                    }
                    break;
                case 2:
                    for (int i = 0; i < episodes.size(); i++) {
                        if (episodes.get(i).getLang() == 1
                                && episodes.get(i).getId() == selectedItem.getId()) {
                            return episodes.get(i).getId();
                        }
                    }
                    break;
                default:
            }
        }
        // 0 means no counterpart was found, or the list is null or empty.
        return 0;
    }

    public int getPairedIndex(List<EpisodeEntity> episodes, int index) {
        if (episodes != null && episodes.size() > 0) {
            EpisodeEntity selectedItem = episodes.get(index);
            switch (selectedItem.getLang()) {
                case 1:
                    for (int i = 0; i < episodes.size(); i++) {
                        if (episodes.get(i).getLang() == 2
                                && episodes.get(i).getEnId() == selectedItem.getEnId()) {
                            return i;
                        }
                    }
                    break;
                case 2:
                    for (int i = 0; i < episodes.size(); i++) {
                        if (episodes.get(i).getLang() == 1
                                && episodes.get(i).getId() == selectedItem.getId()) {
                            return i;
                        }
                    }
                    break;
                default:
            }
        }
        // 0 is returned when nothing matches, but 0 is also a valid position. With [lang 1, lang
        // 2] sharing an enId, index 0 returns 1; a lone language-1 entry at index 0 also returns
        // 0, so check hasPairedEpisode first.
        return 0;
    }

    public int getEpisodeId(List<EpisodeEntity> episodes, int index) {
        // Only the upper bound is checked: index 5 on a three-item list returns 0.
        if (episodes != null && episodes.size() > 0 && index < episodes.size()) {
            return episodes.get(index).getId();
        }
        return 0;
    }
}
