/*
 * Contract for a paged word-card list: the presenter loads cards and filter conditions, and the
 * view receives the cards, a count and the filter options with their current selection. As a
 * LifecycleOwner the view exposes its Lifecycle to the presenter.
 */
package app.wordcard;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.parent.growth.word_card.bean.ConditionsShowBean;
import com.zalnenia.library.bean.word_card.WordCardAllConEntity;
import com.zalnenia.library.bean.word_card.WordCardEntity;

import java.util.List;
import java.util.Map;

public interface WordCardListContract {

    interface WordCardListView extends LifecycleOwner{
        void showCards(List<WordCardEntity> cards);

        void hideLoading();

        void showCount(int count);

        void showLoading();

        /**
         * Each option list comes with the index of its selected entry, while selected and
         * wordCardId carry the current filter state.
         */
        void showConditions(List<WordCardAllConEntity.PhaseListBean> phases, List<ConditionsShowBean> tenses, int tensesSelected, List<ConditionsShowBean> limit, int limitSelected, List<WordCardAllConEntity.LevelListBean> levels, Map<String, String> selected, String wordCardId);
    }

    interface WordCardListPresenter{

        void loadCards();

        void loadCardsByPage(String phaseId, String levelId, String wordCardId);
    }
}
