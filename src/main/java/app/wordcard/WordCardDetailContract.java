package app.wordcard;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.word_card.WordCardDetailEntity;

public interface WordCardDetailContract {

    int TYPE_FIRST = 1;
    int TYPE_SECOND = 2;
    int TYPE_THIRD = 3;

    interface WordCardDetailView extends LifecycleOwner{

        void showSaveResult(int type,boolean success);

        void showDetail(WordCardDetailEntity wordCardDetail);

        void hideLoading();

        void showLoading();

        void showTotal(int total);

        /**
         * This is a no-op by default, so views that don't show record progress need not implement
         * it.
         */
        default void updateRecordState(int type, boolean processing){}
    }

    interface WordCardDetailPresenter{

        void loadDetail(String id);

        void saveRecord(int type, String id, boolean state);

        void saveRecordCount(int typeId, String cardID, int addFactor);
    }
}
