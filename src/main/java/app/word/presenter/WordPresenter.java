/*
 * Presenter between the word view and WordDataRepository. Each load method shows loading and
 * passes this object to the repository as its callback, and each callback hides loading before
 * handing the entity to the view. It implements this package's WordView, while the view field
 * holds app.word.WordView.
 */
package app.word.presenter;

import com.zalnenia.client.phone.braterio.word.model.WordDataRepository;
import com.zalnenia.library.bean.CoreWordEntity;
import com.zalnenia.library.bean.WordThisEntity;

public class WordPresenter implements WordView {
    private app.word.WordView view;
    private WordDataRepository model;

    public WordPresenter(app.word.WordView wordView) {
        this.view = wordView;
        model = new WordDataRepository();
    }

    @Override
    public void onCoreWordLoaded(CoreWordEntity coreWord) {
        view.hideLoading();
        view.showCoreWord(coreWord);
    }

    public void loadCoreWord(int listenId) {
        view.showLoading();
        model.loadWordThis(listenId, this);
    }

    public void loadThisWord(int i) {
        view.showLoading();
        model.loadCoreWord(i, this);
    }

    @Override
    public void onThisWordLoaded(WordThisEntity wordThis) {
        view.hideLoading();
        view.showWordThis(wordThis);
    }
}
