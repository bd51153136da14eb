/*
 * Callbacks for a question screen, which shows loading state, a learn-day record and a question.
 */
package question;

import com.zalnenia.library.bean.question.LearnDay;
import com.zalnenia.library.bean.question.QuestionEntity;

public interface QuestionView {

    void showLoading();

    void showLearnDay(LearnDay learnDay);

    void hideLoading();

    void showQuestion(QuestionEntity entity);


}
