package view;

import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.jallevel.ScanResultEntity;

/**
 * 扫码页，显示扫码结果。
 */
public interface ScanView {
    void showLoading();

    void hideLoading();

    void onScanResult(HttpResult<ScanResultEntity> result);
}
