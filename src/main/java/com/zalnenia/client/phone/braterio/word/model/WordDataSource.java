/*
 * Contract for fetching a phase's core-word and word data, delivering the results to a WordView.
 */
package com.zalnenia.client.phone.braterio.word.model;

import app.word.presenter.WordView;

public interface WordDataSource {
    void loadCoreWord(int phaseNo, WordView view);

    void loadWordThis(int id, WordView view);
}
