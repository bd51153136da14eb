package app.valnedor;

import com.zalnenia.library.bean.parent.valnedor.CommonEntity;

import java.util.List;

/**
 * Declares the same four methods as ValnedorView but is unrelated to it.
 */
public interface CommonListView {
    void showLoading();
    void hideLoading();
    void onRefreshDone();
    void onCommonListLoaded(boolean isRefresh, List<CommonEntity> commonEntityList);
}
