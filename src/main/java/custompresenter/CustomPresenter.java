package custompresenter;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.playlist.utils.PlaylistConfig;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.telbenix.HomeCustomEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import java.util.List;

import customview.HomeCustomView;
import io.reactivex.disposables.Disposable;

/**
 * 儿童模式“我的播单”：同步播单、锁定/解锁播单首页、切换家长模式。
 */
public class CustomPresenter {
    private HomeCustomView view;
    /**
     * 作为首页打开（非从首页进入）时，锁定状态下首次同步后提示一次锁定按钮。
     */
    private boolean showLockTip;
    private boolean locked;
    /**
     * 最近一次同步成功的时间，0 表示还未同步成功。
     */
    private long lastUpdateTime;
    private Disposable disposable;

    public CustomPresenter(HomeCustomView view, boolean showLockTip) {
        this.view = view;
        this.showLockTip = showLockTip;
        // 未记录过本地锁定时，以播单是否被设为儿童首页为准；否则 1 为锁定
        PlaylistConfig config = PlaylistConfig.getInstance(ZalneNiaApplication.getApp());
        if (!config.isChildrenLocked()) {
            locked = "play_sheet".equals(TokenPrefs.getInstance(ZalneNiaApplication.getApp()).getCustomHpLock());
        } else {
            locked = config.getChildrenLock() == 1;
        }
    }

    /**
     * 锁定立即生效并记录（1 锁定，2 解锁）。
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
        PlaylistConfig.getInstance(ZalneNiaApplication.getApp()).setChildrenLock(locked ? 1 : 2);
        if (locked) {
            view.showLocked();
        } else {
            view.showUnlocked();
        }
    }

    public void toParentModel() {
        view.onSwitchParent(1);
    }

    /**
     * 未锁定时直接锁定；已锁定时需先通过家长验证才解锁。
     */
    public void onLockClick() {
        if (locked) {
            view.onSwitchParent(0);
        } else {
            setLocked(true);
        }
    }

    public void openEdit(boolean isEmptyData) {
        view.openPlayCustomEdit(isEmptyData);
    }

    public void reload() {
        sync();
    }

    /**
     * 拉取播单。结束时都会 resetRefresh，页面才允许再次点击同步。
     */
    public void sync() {
        if (locked) {
            view.showLocked();
            if (showLockTip) {
                showLockTip = false;
                view.delayShowLock();
            }
        } else {
            view.showUnlocked();
        }
        if (disposable != null) {
            disposable.dispose();
        }
        view.showLoading();
        view.startLoading();
        RetrofitManager.getInstance().getHomeCustom(TokenPrefs.getInstance(ZalneNiaApplication.getApp()).getToken(), String.valueOf(1),
                String.valueOf(LanguagePrefs.getInstance(ZalneNiaApplication.getApp()).getContentModelSelect()), new ZalneniaObserver<HttpResult<HomeCustomEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<HomeCustomEntity> result) {
                        view.stopLoading();
                        view.resetRefresh();
                        view.showNetOk();
                        lastUpdateTime = System.currentTimeMillis();
                        List<HomeCustomEntity.ListBean> list = result.getData() == null ? null : result.getData().getList();
                        if (list == null || list.isEmpty()) {
                            view.showNotData();
                        } else {
                            view.hideNotData();
                            view.showCustomList(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.stopLoading();
                        view.resetRefresh();
                        view.showNetError();
                    }
                });
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void destroy() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
