/*
 * Contract for the new word-card screen: the presenter refreshes, loads filtered cards and loads
 * pages, and the view gets card lists, word lists, filter conditions and whether more pages
 * remain. showConditions adds a third option group with its own selected index beyond tenses and
 * orders. Its phases come from WordCardNewConEntity while its levels come from
 * WordCardAllConEntity.
 */
package app.wordcard;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.parent.growth.word_card.bean.ConditionsShowBean;
import com.zalnenia.library.bean.word_card.WordCardAllConEntity;
import com.zalnenia.library.bean.word_card.WordCardAllListEntity;
import com.zalnenia.library.bean.word_card.WordCardNewConEntity;
import com.zalnenia.library.bean.word_card.WordCardWordsEntity;

import java.util.List;
import java.util.Map;

public interface WordCardNewContract {

    interface WordCardNewView extends LifecycleOwner{
        //全部卡集合
        void showCardList(List<WordCardAllListEntity> listData );

        void showConditions(List<WordCardNewConEntity.PhaseListBean> phases,
                            List<ConditionsShowBean> tenses, int tensesSelected,
                            List<ConditionsShowBean> orders, int orderSelected,
                            List<ConditionsShowBean> plus, int plusSelected,
                            List<WordCardAllConEntity.LevelListBean> levels,
                            Map<String, String> selected, String wordCardId);
        void hideLoading();

        void showLoading();

        void setHasMore(boolean hasMore);

        void showWords(List<WordCardWordsEntity> wordCardWordsEntities);
    }

    interface WordCardNewPresenter{

        void refresh();

        /**
         * loadCards filters by phase and level, while loadCardsByPage takes a page number and sort
         * key instead; both take the card id and keyword.
         */
        void loadCards(String cardID,String keyword,  int phase, String level);

        void loadCardsByPage(String cardID, String keyword, int loadPage, String sort);
    }


}
