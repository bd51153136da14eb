package view;

import com.zalnenia.library.bean.jallevel.YouZanAuthEntity;

/**
 * 有赞商城授权的显示
 */
public interface YouZanAuthView {
    void showLoading();

    void hideLoading();

    void onYouzanAuthFailed();

    void syncYouzanToken(YouZanAuthEntity entity);
}
