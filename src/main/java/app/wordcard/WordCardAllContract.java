package app.wordcard;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.parent.growth.word_card.bean.ConditionsShowBean;
import com.zalnenia.library.bean.word_card.WordCardAllConEntity;
import com.zalnenia.library.bean.word_card.WordCardAllListEntity;
import com.zalnenia.library.bean.word_card.WordCardWordsEntity;

import java.util.List;
import java.util.Map;

public interface WordCardAllContract {

    /**
     * As a LifecycleOwner, the view exposes its Lifecycle to the presenter. Filter options arrive
     * in one showConditions call, together with the current selection and the card id.
     */
    interface WordCardAllView extends LifecycleOwner {
        //全部卡集合
        void showCardList(List<WordCardAllListEntity> listData);

        //条件
        void showConditions(List<WordCardAllConEntity.PhaseListBean> phases,
                            List<ConditionsShowBean> tenses,
                            int tensesSelected,
                            List<ConditionsShowBean> orders,
                            int orderSelected,
                            List<WordCardAllConEntity.LevelListBean> levels,
                            Map<String, String> selected, final String wordCardId);

        void hideLoading();

        void showLoading();

        /**
         * This tells the view whether loadCardsByPage may still fetch another page.
         */
        void setHasMore(boolean hasMore);

        void showWords(List<WordCardWordsEntity> wordCardList);
    }

    interface WordCardAllPresenter {

        void refresh();

        /**
         * Phase is passed as an int and level as a String; the paged variant takes a page number
         * and sort key instead.
         */
        void loadCards(String cardID,String keyword,  int phase, String level);

        void loadCardsByPage(String cardID, String keyword, int loadPage, String sort);
    }

}
