// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode.zxing.ZXingView), not served by the registry.
// The ZXing decoding view; see QRCodeView.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {
    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
