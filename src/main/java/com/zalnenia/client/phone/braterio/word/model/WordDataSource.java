package com.zalnenia.client.phone.braterio.word.model;

import wordpresenter.WordDataCallback;

/**
 * Loads are asynchronous; results reach the given callback, not a return value.
 */
public interface WordDataSource {
    void loadCoreWord(int phaseNo, WordDataCallback view);

    void loadWordThis(int id, WordDataCallback view);
}
