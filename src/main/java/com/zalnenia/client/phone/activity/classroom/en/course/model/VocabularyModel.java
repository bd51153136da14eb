/*
 * Defines the two vocabulary loads whose results are sent to a VocabularyView.
 */
package com.zalnenia.client.phone.activity.classroom.en.course.model;

import app.classroom.course.VocabularyView;

public interface VocabularyModel {
    void loadVocabulary(int page, int pageSize, int courseId, VocabularyView view);
    void loadDetails(int id, VocabularyView view);
}
