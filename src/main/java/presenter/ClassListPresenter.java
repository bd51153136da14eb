package presenter;

import com.zalnenia.client.phone.activity.classChildren.model.ClassChildrenModelImpl;
import com.zalnenia.client.phone.activity.classChildren.model.ClassDataCallback;
import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.cn_en_class.CnClassEntity;
import com.zalnenia.library.bean.cn_en_class.EnClassEntity;
import com.zalnenia.library.bean.http.HttpListResult;

import classlist.ClassListView;

/**
 * 儿童中英文课程列表及筛选条件的presenter
 */
public class ClassListPresenter implements ClassDataCallback {

    private ClassListView view;
    private final ClassChildrenModelImpl model;

    public ClassListPresenter(ClassListView view) {
        this.view = view;
        model = new ClassChildrenModelImpl();
    }

    /**
     * 英文课程筛选条件
     */
    public void requestScreenData() {
        view.showLoading();
        model.loadEnScreenConditions(this);
    }

    /**
     * 中文课程筛选条件
     */
    public void loadScreenConditions() {
        view.showLoading();
        model.loadCnScreenConditions(this);
    }

    /**
     * 英文课程列表
     */
    public void requestEnClassList(int page, int pageSize, int type, int diff, int vip, int filterLang) {
        view.showLoading();
        model.loadEnClassList(page, pageSize, type, diff, vip, filterLang, this);
    }

    /**
     * 中文课程列表
     */
    public void loadCnClassList(int page, int pageSize, int applyAge, int initiationId, int vip) {
        view.showLoading();
        model.loadCnClassList(page, pageSize, applyAge, initiationId, vip, this);
    }

    @Override
    public void onEnScreenConditions(HttpListResult<ClassScreenEntity> result) {
        view.hideLoading();
        view.showClassScreens(result);
    }

    @Override
    public void onEnClassList(HttpListResult<EnClassEntity> result) {
        view.hideLoading();
        view.showEnClasses(result);
    }

    @Override
    public void onCnClassList(HttpListResult<CnClassEntity> result) {
        view.hideLoading();
        view.showCnClasses(result);
    }

    @Override
    public void onCnScreenConditions(HttpListResult<ClassScreenEntity> result) {
        view.hideLoading();
        view.showClassScreens(result);
    }

    @Override
    public void error() {
        view.hideLoading();
    }

    /**
     * 页面销毁时取消请求
     */
    public void detachView() {
        model.clearDisposables();
    }
}
