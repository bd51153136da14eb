package com.zalnenia.client.phone.utils.user;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.UCrop;

public class ImageCropHelper {

    /**
     * 启动图片裁剪
     * @param fragment 宿主 Fragment
     * @param sourceUri 源图片 URI
     * @param destinationUri 目标裁剪后保存的 URI
     * @param requestCode 请求码，回调时使用
     */
    public static void startCrop(Fragment fragment, Uri sourceUri, Uri destinationUri, int requestCode) {
        // requireContext throws if the fragment is not attached, so call this only while the
        // fragment is added.
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(true);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        // 设置裁剪窗口的宽高比为1:1
        // ucrop 2.2.0 的 start 只收 support Fragment，这里按 start 的做法用 Intent 启动
        fragment.startActivityForResult(UCrop.of(sourceUri, destinationUri)
                .withAspectRatio(1.0F, 1.0F) // 宽高比为1:1
                .withOptions(options)
                .getIntent(fragment.requireContext()), requestCode);
    }

}
