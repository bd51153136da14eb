/*
 * Listener for a scan-code HTTP result, plus a stop method.
 */
package scan;

import com.zalnenia.library.bean.jallevel.ScanResultEntity;
import com.zalnenia.library.bean.http.HttpResult;

public interface ScanCallback {
    void onScanResult(HttpResult<ScanResultEntity> result);

    void stop();
}
