/*
 * Adds nothing to WordCardAllConEntity; it has the same category tree, levels, cursor and tag map.
 */
package com.zalnenia.library.bean.word_card;

public class WordCardCollEntity extends WordCardAllConEntity {
}
