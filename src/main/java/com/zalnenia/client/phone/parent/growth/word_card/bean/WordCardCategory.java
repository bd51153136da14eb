/*
 * Three category constants; declaration order fixes their ordinals at 0, 1 and 2.
 */
package com.zalnenia.client.phone.parent.growth.word_card.bean;

public enum WordCardCategory {
    PHAHSE,IP,SEASON
}
