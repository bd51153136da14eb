// Stand-in for NetEase Insight AR (com.netease.insightar.entity.message.Share3dEventMessage), not served
// by the registry. The scene asks to share a screenshot.
package com.netease.insightar.entity.message;

import android.graphics.Bitmap;

public class Share3dEventMessage implements IAr3dEventMessage {
    private int type;
    private Bitmap screenshot;

    @Override
    public int type() {
        return type;
    }

    public Bitmap getScreenshot() {
        return screenshot;
    }
}
