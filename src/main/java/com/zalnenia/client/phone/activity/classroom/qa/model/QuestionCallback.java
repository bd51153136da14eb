/*
 * Receives the results of question-screen loads: a loaded question, a learn day, and failures
 * through the inherited error listener.
 */
package com.zalnenia.client.phone.activity.classroom.qa.model;

import com.zalnenia.client.phone.widget.listener.onHttpErrorListener;
import com.zalnenia.library.bean.question.LearnDay;
import com.zalnenia.library.bean.question.QuestionEntity;

public interface QuestionCallback extends onHttpErrorListener{
    void onQuestionLoaded(QuestionEntity entity);
    void onLearnDayLoaded(LearnDay entity);
}
