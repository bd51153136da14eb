/*
 * Presenter that forwards family-section loads to FamilyModelImpl, passing itself as the
 * FamilyListView callback, and relays each list result to HomeDataView. cancelRequest clears the
 * model's disposables.
 */
package episode2;

import app.home.HomeDataView;

import com.zalnenia.client.phone.activity.jallevel.family.model.FamilyModelImpl;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.jallevel.FamilyTypeEntity;
import com.zalnenia.library.bean.jallevel.QuickVideoEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.utils.FeedBackUtil;

public class FamilyPresenter implements FamilyListView {
    private HomeDataView view;
    private final FamilyModelImpl model;

    public FamilyPresenter(HomeDataView familyView) {
        this.view = familyView;
        model = new FamilyModelImpl();
    }

    @Override
    public void cancelRequest() {
        model.clearDisposables();
    }

    /**
     * This is the only method that shows loading. The indicator is hidden in onFamilyTypesLoaded
     * rather than onQuickVideosLoaded, so it stays up until the family types result arrives.
     */
    public void loadQuickVideos(int stageId) {
        view.showLoading();
        model.loadCourseTypes(stageId, this);
    }

    public void loadFamilyTypes() {
        model.loadQuickVideos(this);
    }

    /**
     * The class-name prefix marks which presenter saved each feedback entry.
     */
    public void saveLog(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save("FamilyPresenter: " + message);
    }

    @Override
    public void onQuickVideosLoaded(HttpListResult<QuickVideoEntity> quickVideos) {
        view.showQuickVideos(quickVideos);
    }

    @Override
    public void onFamilyTypesLoaded(HttpListResult<FamilyTypeEntity> familyTypes) {
        view.hideLoading();
        view.showFamilyTypes(familyTypes);
    }
}
