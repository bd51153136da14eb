/*
 * Loads a question by id or a learn day, and reports back through QuestionCallback.
 */
package com.zalnenia.client.phone.activity.classroom.qa.model;

public interface QuestionModel {
    void loadQuestion(int questionId, QuestionCallback callback);
    void loadLearnDay(String courseId, String learnTermId, QuestionCallback callback);
}
