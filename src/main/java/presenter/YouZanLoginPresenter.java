package presenter;

import com.zalnenia.library.bean.jallevel.YouZanAuthEntity;

/**
 * 有赞登录请求的结果回调
 */
public interface YouZanLoginPresenter {
    void onLoginSuccess(YouZanAuthEntity entity);

    void onLoginFailed();
}
