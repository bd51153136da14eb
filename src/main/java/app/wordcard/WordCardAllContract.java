/*
 * Pairs a view and a presenter for the full word-card screen. The presenter loads card lists,
 * drama lists and filter conditions, and the view receives them through showAllWords,
 * showAllDramas and showAllCon, with showLoadError taking a boolean flag.
 */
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
     * in one showAllCon call, together with the current selection and the card id.
     */
    interface WordCardAllView extends LifecycleOwner {
        //全部卡集合
        void showAllWords(List<WordCardAllListEntity> listData);

        //条件
        void showAllCon(List<WordCardAllConEntity.PhaseListBean> phases,
                            List<ConditionsShowBean> tenses,
                            int tensesSelected,
                            List<ConditionsShowBean> orders,
                            int orderSelected,
                            List<WordCardAllConEntity.LevelListBean> levels,
                            Map<String, String> selected, final String wordCardId);

        void hideLoading();

        void showLoading();

        void showAllDramas(List<WordCardWordsEntity> wordCardList);

        void showLoadError(boolean conError);
    }

    /**
     * loadAllCon takes no arguments, yet showAllCon delivers a selection map and a card id, so
     * those values come from state the implementation holds rather than from the call.
     */
    interface WordCardAllPresenter {

        void loadAllWords(String id, String seasonId, int type, String time);

        void loadAllDramas(String id, String seasonId, int type, String time);

        void loadAllCon();
    }

}
