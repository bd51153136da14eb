// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode.core.QRCodeView), not served by the registry.
// There is no camera here: startCamera() reports onScanQRCodeOpenCameraError and nothing is
// scanned.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    private Delegate delegate;

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        if (delegate != null) {
            delegate.onScanQRCodeOpenCameraError();
        }
    }

    public void stopCamera() {
    }

    public void startSpot() {
    }

    public void startSpotAndShowRect() {
    }

    public void stopSpot() {
    }

    public void onDestroy() {
        delegate = null;
    }
}
