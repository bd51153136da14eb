/*
 * Callback through which word data loads hand back the core-word and this-word entities.
 */
package app.word.presenter;

import com.zalnenia.library.bean.CoreWordEntity;
import com.zalnenia.library.bean.WordThisEntity;

public interface WordView {
    void onCoreWordLoaded(CoreWordEntity coreWord);

    void onThisWordLoaded(WordThisEntity wordThis);
}
