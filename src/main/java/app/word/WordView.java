/*
 * View contract for word screens: loading indicator control plus display of a WordThisEntity and a
 * CoreWordEntity.
 */
package app.word;

import com.zalnenia.library.bean.CoreWordEntity;
import com.zalnenia.library.bean.WordThisEntity;

public interface WordView {

    void showLoading();

    void hideLoading();

    void showWordThis(WordThisEntity wordThis);

    void showCoreWord(CoreWordEntity wordThis);

}
