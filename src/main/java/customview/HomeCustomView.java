package customview;

import com.zalnenia.library.bean.telbenix.HomeCustomEntity;

import java.util.List;

/**
 * 儿童模式“我的播单”页面：播单、同步状态与锁定状态的显示。
 */
public interface HomeCustomView {
    void showToast(String msg);

    void showLocked();

    void showUnlocked();

    void showCustomList(List<HomeCustomEntity.ListBean> list);

    void showNotLogin();

    void showVipExpired();

    void showNotData();

    void showNetError();

    void showNetOk();

    void showNotVip();

    void hideNotData();

    void showLoading();

    void hideLoading();

    void resetRefresh();

    void showWhiteTitle();

    void startLoading();

    void stopLoading();

    void delayShowLock();

    void openPlayCustomEdit(boolean isEmptyData);

    /**
     * state 1 直接进入家长模式，其他值先做家长验证（0 为解锁）。
     */
    void onSwitchParent(int state);

    void resetParentModel();
}
