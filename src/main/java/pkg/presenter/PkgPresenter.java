/*
 * Connects a PkgScreen to a PkgListModelImpl and passes itself as the PkgListView callback. Each
 * load shows the screen's loading indicator before calling the model. A package-list result or an
 * error hides that indicator, and results go to the screen's display methods.
 */
package pkg.presenter;

import com.zalnenia.client.phone.activity.pkg.model.PkgListModelImpl;
import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.video.PkgEntity;
import view.PkgScreen;

public class PkgPresenter implements PkgListView {

    private final PkgListModelImpl model;

    private PkgScreen view;

    public PkgPresenter(PkgScreen view) {
        this.view = view;
        this.model = new PkgListModelImpl();
    }

    @Override
    public void showClassScreen(HttpListResult<ClassScreenEntity> entity) {
        this.view.displayClassScreen(entity);
    }

    @Override
    public void error() {
        view.hideLoading();
    }

    @Override
    public void showPkgList(HttpListResult<PkgEntity> entity) {
        view.hideLoading();
        this.view.displayPkgList(entity);
    }

    /**
     * Only clears the model's disposables; it does not reload anything.
     */
    public void refresh(){
        model.clearDisposables();
    }

    public void loadPkgPage(int type,int index){
        view.showLoading();
        this.model.loadPkgList(type,index,this);
    }

    public void loadClassScreen() {
        view.showLoading();
        this.model.loadThemeScreenConditions(this);
    }
}
