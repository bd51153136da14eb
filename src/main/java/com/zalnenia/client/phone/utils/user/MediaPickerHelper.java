/*
 * Opens an image-only gallery whose crop step goes to ParentRouter.openAvatarEdit instead of a
 * cropper inside the picker. The input and output URIs, the request code, the host, the output
 * type and the child info are all passed on to that screen. pickMedia opens the gallery at once.
 * onPermissionResult opens it only for request code 2001 when the first grant result is granted,
 * and shows a toast otherwise. The fragment that started the crop is kept in a static field so
 * that finishPickerActivity can later close its activity; before any crop has started, that call
 * does nothing. The picker's own result and cancel callbacks do nothing.
 */
package com.zalnenia.client.phone.utils.user;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.library.bean.child.ChildInfo;

import java.util.ArrayList;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import com.luck.picture.lib.style.TitleBarStyle;

/**
 * 图片选择与裁剪辅助类
 * <p>
 * 封装图片选择并转入裁剪的流程
 */
public class MediaPickerHelper {

    private static final int REQUEST_CODE_STORAGE = 2001;
    /**
     * Set only in onStartCrop and never cleared here, so it keeps referring to the most recent
     * picker fragment.
     */
    private static Fragment pickerFragment;

    /**
     * 关闭图片选择器所在的 Activity
     */
    public static void finishPickerActivity() {
        if (pickerFragment != null) {
            // requireActivity throws IllegalStateException if the stored fragment is no longer
            // attached to an activity.
            pickerFragment.requireActivity().finish();
        }
    }

    /**
     * 处理权限请求结果，权限通过后自动打开图片选择器
     *
     * @param host        用于路由传递的宿主标识
     * @param activity    宿主 Activity
     * @param requestCode 权限请求码
     * @param grantResults 授权结果
     * @param outputType  输出类型
     * @param childInfo   孩子信息
     */
    public static void onPermissionResult(String host, Activity activity, int requestCode,
                                          @NonNull int[] grantResults, int outputType, ChildInfo childInfo) {
        if (requestCode == REQUEST_CODE_STORAGE) {
            // Android may pass an empty results array when the request is interrupted. The length
            // check treats that case as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openPicker(host, activity, outputType, childInfo);
            } else {
                Toast.makeText(activity, "请开启读取存储权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // ==================== 私有：选择流程 ====================

    /**
     * 打开图片选择器
     */
    private static void openPicker(String host, Activity activity, int outputType, ChildInfo childInfo) {
        TitleBarStyle startIcon = new TitleBarStyle();
        // The value -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        startIcon.setTitleTextColor(-1);
        startIcon.setTitleTextSize(16);
        startIcon.setHideCancelButton(true);
        startIcon.setTitleCancelTextColor(R.color.transparent);
        // Converts the dimension resource to whole pixels, because the title bar height is set in
        // pixels.
        int dimension = activity.getResources().getDimensionPixelSize(R.dimen.sw_56dp);
        startIcon.setTitleBarHeight(dimension);
        startIcon.setTitleLeftBackResource(R.drawable.qa_preview_close_img);
        com.luck.picture.lib.style.PictureSelectorStyle cropImageEngine = new com.luck.picture.lib.style.PictureSelectorStyle();
        cropImageEngine.setTitleBarStyle(startIcon);

        // Images only, no camera tile and no preview. With direct single return, one tap ends the
        // selection and goes straight to the crop engine below.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(1)
                .setImageEngine(GlideImageEngine.getInstance())
                .setSelectorUIStyle(cropImageEngine)
                .isPreviewImage(false)
                .isDisplayCamera(false)
                .isDirectReturnSingle(true)
                .setCropEngine(new com.luck.picture.lib.engine.CropFileEngine() {
                    @Override
                    public void onStartCrop(Fragment fragment, Uri inputUri, Uri outputUri,
                                  ArrayList<String> dataSource, int requestCode) {
                        // Stored before routing, so that a later finishPickerActivity call can
                        // close the activity hosting this picker.
                        pickerFragment = fragment;
                        // getActivity returns null if the fragment has already been detached. The
                        // request code is passed through so the caller can match the result.
                        ParentRouter.openAvatarEdit(fragment.getActivity(), host, outputType, childInfo, inputUri, outputUri, requestCode);
                    }
                }).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> arrayList) {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Opens the gallery immediately and does no permission check of its own.
     */
    public static void pickMedia(String host, Activity activity, int outputType, ChildInfo childInfo) {
        openPicker(host, activity, outputType, childInfo);
    }
}
