/*
 * Contract for the word-card detail screen: the presenter loads a detail entity, queries a record
 * state and toggles a word's collected flag, and reports back through the view's show, error and
 * toggle callbacks.
 */
package app.wordcard;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.word_card.WordCardDetailEntity;

public interface WordCardDetailContract {

    /**
     * Codes 1 to 3, available for the int type parameters of this contract.
     */
    int TYPE_FIRST = 1;
    int TYPE_SECOND = 2;
    int TYPE_THIRD = 3;

    interface WordCardDetailView extends LifecycleOwner{

        void showDetail(WordCardDetailEntity wordCardDetail);

        void hideLoading();

        void showLoading();

        void showError(int type);

        void onCollectToggled(int position, boolean collected);

        /**
         * Default no-op, so views that show no record state need not implement it.
         */
        default void updateRecordState(int type, boolean processing){}
    }

    interface WordCardDetailPresenter{

        void loadDetail(String id);

        void queryRecordState(int type, String id, int phaseNo);

        void toggleCollection(int position, String wordId, boolean isColl);
    }
}
