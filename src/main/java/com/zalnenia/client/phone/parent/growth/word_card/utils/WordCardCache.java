/*
 * Holds word-card and reading lists in static fields so different screens can share them for the
 * life of the process. Each setter stores the reference it is given, except setReadings, which
 * keeps the first list object and refills it.
 */
package com.zalnenia.client.phone.parent.growth.word_card.utils;

import com.zalnenia.library.bean.evaluation.ReadingEntity;
import com.zalnenia.library.bean.word_card.WordCardAllListEntity;
import com.zalnenia.library.bean.word_card.WordCardEntity;

import java.util.List;

/**
 * describe：词卡缓存数据
 */
public class WordCardCache {
    private static List<WordCardEntity> wordCards;

    private static List<ReadingEntity> readings;

    private static List<WordCardEntity> wordCardsSecondary;
    private static List<WordCardAllListEntity> allWordCardLists;

    /**
     * readings is not reset here and keeps its contents across clearCache().
     */
    public static void clearCache() {
        wordCards = null;
        wordCardsSecondary = null;
        allWordCardLists = null;
    }

    public static List<WordCardAllListEntity> getAllWordCardLists() {
        return allWordCardLists;
    }

    public static List<WordCardEntity> getWordCardsSecondary() {
        return wordCardsSecondary;
    }

    public static List<ReadingEntity> getReadings() {
        return readings;
    }

    public static List<WordCardEntity> getWordCards() {
        return wordCards;
    }

    public static void setAllWordCardLists(List<WordCardAllListEntity> allWordCardLists) {
        WordCardCache.allWordCardLists = allWordCardLists;
    }

    public static void setWordCardsSecondary(List<WordCardEntity> wordCardsSecondary) {
        WordCardCache.wordCardsSecondary = wordCardsSecondary;
    }

    public static void setReadings(List<ReadingEntity> readings) {
        // Later calls copy into this first stored list, so that object is changed in place and
        // anyone holding it sees the new items. The list passed in the first call is the one that
        // gets mutated.
        if (WordCardCache.readings == null) {
            WordCardCache.readings = readings;
        } else if (WordCardCache.readings != readings) {
            WordCardCache.readings.clear();
            WordCardCache.readings.addAll(readings);
        }
    }

    public static void setWordCards(List<WordCardEntity> wordCards) {
        WordCardCache.wordCards = wordCards;
    }

}
