/*
 * Fills the width and height placeholders of a URL template with the pixel size requested by
 * SizedUrlModelLoader, which calls buildUrl once per load through the SizedUrlProvider interface.
 */
package com.zalnenia.client.phone.services.glide;

import android.text.TextUtils;

import com.zalnenia.library.utils.LogUtil;

/**
 * 将图片地址中的&lt;width&gt;、&lt;height&gt;占位符替换为实际尺寸
 */

public class SizedImageUrl implements SizedUrlProvider {
    String baseUrl;
    public SizedImageUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public String buildUrl(int width, int height) {
        // A null or empty template yields an empty string rather than a URL.
        if (TextUtils.isEmpty(baseUrl)) {
            return "";
        }

        String url = baseUrl;
        // Every occurrence is replaced; e.g. "img_<width>x<height>.jpg" with 300 and 200 gives
        // "img_300x200.jpg", and a template without placeholders comes back unchanged.
        if (url.contains("<width>")) {
            url = url.replace("<width>", String.valueOf(width));
        }

        if (url.contains("<height>")) {
            url = url.replace("<height>", String.valueOf(height));
        }
        LogUtil.LogD("CustomImageSizeModelFutureStudio", "baseImgUrl : " + url);
        return url;
    }
}
