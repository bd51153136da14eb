/*
 * Connects a ContentView to a CategoryModelImpl that the constructor builds itself. Each load
 * method shows the loading state and passes this presenter to the model as its callback. Every
 * callback, error included, hides loading again, and the two success callbacks then pass their
 * data on to the view.
 */
package app.category;

import app.video.view.ContentView;
import com.zalnenia.client.phone.activity.category.model.CategoryModelImpl;
import com.zalnenia.library.bean.category.DocuTypeEntity;
import com.zalnenia.library.bean.video.IpContentEntity;

import java.util.List;

public class CategoryPresenter implements CategoryCallback {
    private ContentView view;
    private final CategoryModelImpl model;

    public CategoryPresenter(ContentView view) {
        this.view = view;
        model = new CategoryModelImpl();
    }

    @Override
    public void error() {
        view.hideLoading();
    }

    @Override
    public void onDocuTypesLoaded(List<DocuTypeEntity> typeEntities) {
        view.hideLoading();
        view.showDocuTypes(typeEntities);
    }

    @Override
    public void onVideoTypesLoaded(IpContentEntity.VideoTypes types) {
        view.hideLoading();
        view.showVideoTypes(types);
    }

    public void loadDocuTypes() {
        view.showLoading();
        model.loadDocuTypes(this);
    }

    /**
     * pageIndex and typeId go to the model unchanged, and this presenter is the callback for the
     * result.
     */
    public void loadVideos(int pageIndex, int typeId) {
        view.showLoading();
        model.loadDocuVideos(pageIndex, typeId, this);
    }
}
