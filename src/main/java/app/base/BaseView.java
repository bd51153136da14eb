package app.base;

/**
 * 页面的加载状态
 */
public interface BaseView {
    void showLoading();

    void hideLoading();
}
