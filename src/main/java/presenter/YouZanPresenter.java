package presenter;

import com.zalnenia.client.phone.activity.youzan.modle.YouZanModelImpl;
import com.zalnenia.library.bean.jallevel.YouZanAuthEntity;

import view.YouZanAuthView;

/**
 * 有赞商城授权的presenter
 */
public class YouZanPresenter implements YouZanLoginPresenter {

    private YouZanAuthView view;
    private final YouZanModelImpl model;

    public YouZanPresenter(YouZanAuthView view) {
        this.view = view;
        model = new YouZanModelImpl();
    }

    public boolean isLoggedIn() {
        return model.isLoggedIn();
    }

    /**
     * 请求有赞授权token
     */
    public void requestYouZanAuth() {
        view.showLoading();
        model.login(this);
    }

    @Override
    public void onLoginSuccess(YouZanAuthEntity entity) {
        view.hideLoading();
        view.syncYouzanToken(entity);
    }

    @Override
    public void onLoginFailed() {
        view.hideLoading();
        view.onYouzanAuthFailed();
    }

    /**
     * 页面销毁时取消请求
     */
    public void detachView() {
        model.clearDisposables();
    }
}
