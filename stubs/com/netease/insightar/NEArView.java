// Stand-in for NetEase Insight AR (com.netease.insightar.NEArView), not served by the registry.
// The AR camera view; there is no AR engine here, so nothing is tracked or rendered and no
// result is reported.
package com.netease.insightar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.netease.insightar.callback.OnArInsightResultListener;
import com.netease.insightar.callback.OnArInsightVerificationListener;
import com.netease.insightar.exception.ArResourceNotFoundException;

import java.io.File;

public class NEArView extends FrameLayout {
    private OnArInsightResultListener resultListener;
    private OnArInsightVerificationListener verificationListener;

    public NEArView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void registerArInsightResultListener(OnArInsightResultListener listener) {
        this.resultListener = listener;
    }

    public void unregisterArInsightResultListener(OnArInsightResultListener listener) {
        if (resultListener == listener) {
            resultListener = null;
        }
    }

    public void registerArInsightVerificationListener(OnArInsightVerificationListener listener) {
        this.verificationListener = listener;
    }

    public void create(boolean openLog) {
    }

    public void start() {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void destroy() {
        resultListener = null;
        verificationListener = null;
    }

    public void onBackPressed() {
    }

    public void onRequestPermissionsResult(boolean granted) {
    }

    public void doArShowView(String eventId, String resourcePath, boolean isLocal) throws ArResourceNotFoundException {
        if (resourcePath == null || !new File(resourcePath).exists()) {
            throw new ArResourceNotFoundException("AR resource not found: " + resourcePath);
        }
    }
}
