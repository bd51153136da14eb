/*
 * Contract for a tabbed word-card screen: for a given tab type the presenter loads words and tab
 * conditions, and the view shows them, an error state and a loading indicator.
 */
package app.wordcard;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.parent.growth.word_card.bean.ConditionsShowBean;
import com.zalnenia.library.bean.word_card.WordCardWordsEntity;

import java.util.List;

public interface WordCardTabContract {

    /**
     * Tab codes passed as type to loadWordsByType and loadConByType; the two values must stay
     * distinct.
     */
    int TYPE_FIRST = 1;
    int TYPE_SECOND = 2;

    interface WordCardTabView extends LifecycleOwner{
        void showWords(List<WordCardWordsEntity> words);

        void showConditions(List<ConditionsShowBean> tabs);

        void showError();

        void hideLoading();
        void showLoading();
    }

    interface WordCardTabPresenter{

        /**
         * loadConByType needs only the type, while loadWordsByType also needs the card id.
         */
        void loadWordsByType(String wordCardID, int type);

        void loadConByType(int type);
    }
}
