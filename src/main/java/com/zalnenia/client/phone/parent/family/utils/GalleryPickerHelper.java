package com.zalnenia.client.phone.parent.family.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalnenia.client.phone.parent.family.moment.utils.PermissionHelper;
import com.zalnenia.client.phone.parent.family.moment.utils.UploadManager;
import com.zalnenia.client.phone.utils.user.GlideImageEngine;
import com.zalnenia.library.bean.family.UploadDTOS;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 相册选择与上传辅助类：权限申请、打开相册、取回选择结果、上传已选文件
 */
public class GalleryPickerHelper {

    private static final int REQUEST_CODE_PICK = 3001;
    private static final int REQUEST_CODE_STORAGE = 3002;

    private final Fragment fragment;
    private final FragmentActivity activity;
    private final int maxCount;
    private final Set<MimeType> mimeTypes;
    private List<UploadDTOS> selected = new ArrayList<>();
    private PermissionHelper permissionHelper;

    /**
     * 选择结果回调
     */
    public interface ResultCallback {
        void onResult(List<UploadDTOS> list);
    }

    /**
     * 上传结果回调
     */
    public interface UploadCallback {
        void onUploadSuccess(List<Map<String, Object>> mapArrayList);

        void onUploadFailed(String message);
    }

    private GalleryPickerHelper(Builder builder) {
        this.fragment = builder.fragment;
        this.activity = builder.activity;
        this.maxCount = builder.maxCount;
        this.mimeTypes = builder.mimeTypes;
        if (builder.selected != null) {
            this.selected = builder.selected;
        }
    }

    /**
     * 读取相册所需权限
     */
    public static String[] getStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /**
     * 已选中的文件，决定本次还能选几个
     */
    public void setSelected(List<UploadDTOS> list) {
        this.selected = list == null ? new ArrayList<>() : list;
    }

    /**
     * 申请权限，授权后打开相册
     */
    public void open() {
        PermissionHelper.PermissionRequestBuilder builder = fragment != null
                ? PermissionHelper.forFragment(fragment) : PermissionHelper.forActivity(activity);
        permissionHelper = builder.setPermissions(getStoragePermissions())
                .setRationale("上传内容需要获取「存储」权限")
                .setRequestCode(REQUEST_CODE_STORAGE)
                .setGrantedCallback(this::openGallery)
                .build();
        permissionHelper.requestPermissions();
    }

    private void openGallery() {
        int remain = maxCount - selected.size();
        if (remain <= 0) {
            return;
        }
        PictureSelector selector = fragment != null ? PictureSelector.create(fragment) : PictureSelector.create(activity);
        selector.openGallery(mimeTypes == null ? SelectMimeType.ofAll() : SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.getInstance())
                .setMaxSelectNum(remain)
                .isDisplayCamera(false)
                .forResult(REQUEST_CODE_PICK);
    }

    /**
     * 宿主的 onRequestPermissionsResult 转发到这里
     */
    public void handlePermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 宿主的 onActivityResult 转发到这里，选中的文件转成 UploadDTOS 回调
     */
    public void handleActivityResult(int requestCode, int resultCode, @Nullable Intent data, ResultCallback callback) {
        if (requestCode != REQUEST_CODE_PICK || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        List<UploadDTOS> list = new ArrayList<>();
        for (LocalMedia media : PictureSelector.obtainSelectorList(data)) {
            String type = PictureMimeType.isHasVideo(media.getMimeType()) ? "vd" : "img";
            int place = media.getHeight() > media.getWidth() ? 1 : 2;
            list.add(new UploadDTOS(null, null, null, place, null, type, media.getAvailablePath(), ""));
        }
        callback.onResult(list);
    }

    /**
     * 上传已选文件
     *
     * @param isMoment 亲子时刻为 true，问答为 false
     */
    public void upload(boolean isMoment, Activity activity, List<UploadDTOS> list, UploadCallback callback) {
        UploadManager.getInstance().start(isMoment, activity.getApplication(), list, new UploadManager.UploadResultListener() {
            @Override
            public void onError(String errorMsg) {
                callback.onUploadFailed(errorMsg);
            }

            @Override
            public void onUploadSuccess(List<Map<String, Object>> uploadedList) {
                callback.onUploadSuccess(uploadedList);
            }
        });
    }

    public static class Builder {
        private Fragment fragment;
        private FragmentActivity activity;
        private int maxCount;
        private Set<MimeType> mimeTypes;
        private List<UploadDTOS> selected;

        public static Builder from(Fragment fragment) {
            Builder builder = new Builder();
            builder.fragment = fragment;
            return builder;
        }

        public static Builder from(FragmentActivity activity) {
            Builder builder = new Builder();
            builder.activity = activity;
            return builder;
        }

        public Builder maxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public Builder selected(List<UploadDTOS> selected) {
            this.selected = selected;
            return this;
        }

        /**
         * 只选图片时传 MimeType.ofImage()，不传则图片视频都可选
         */
        public Builder mimeType(Set<MimeType> mimeTypes) {
            this.mimeTypes = mimeTypes;
            return this;
        }

        public GalleryPickerHelper build() {
            return new GalleryPickerHelper(this);
        }
    }
}
