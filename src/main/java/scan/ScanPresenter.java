/*
 * Runs a scan-code request. scan shows loading on the ScanView and then asks its own
 * ScanCodeModelImpl, with itself as the listener. onScanResult hides loading before passing the
 * result on, so the view sees the spinner cleared first.
 */
package scan;

import com.zalnenia.client.phone.activity.jallevel.scan.model.ScanCodeModelImpl;
import com.zalnenia.library.bean.jallevel.ScanResultEntity;
import com.zalnenia.library.bean.http.HttpResult;
import view.ScanView;

public class ScanPresenter implements ScanCallback {
    private ScanView presenter;
    private final ScanCodeModelImpl model;

    public ScanPresenter(ScanView presenter) {
        this.presenter = presenter;
        this.model = new ScanCodeModelImpl();
    }

    @Override
    public void onScanResult(HttpResult<ScanResultEntity> result) {
        presenter.hideLoading();
        presenter.onScanResult(result);
    }

    @Override
    public void stop() {
        // Only clears the model's disposables; the loading state is left as it is.
        model.clearDisposables();
    }

    public void scan(int sn, String cmd, String browseId) {
        presenter.showLoading();
        model.requestScanCode(sn, cmd, browseId, this);
    }
}
