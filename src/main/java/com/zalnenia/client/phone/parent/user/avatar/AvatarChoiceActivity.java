/*
 * Lets the user crop a picked image to a square avatar, upload it and record it as the parent's or
 * a child's avatar. Confirming writes the crop as a JPEG and asks AvatarViewModel for an upload
 * URL. The entity that comes back starts a PUT of the cropped file on a background pool. Its
 * success reaches AvatarHandler, which either saves the parent profile through the view model or,
 * for a child, broadcasts the new URL and closes. The steps share localFilePath and visitUrl, so
 * the crop must finish before the upload and the upload before any save.
 */
package com.zalnenia.client.phone.parent.user.avatar;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivityV2;
import com.zalnenia.client.phone.parent.event.MessageEvent2;
import com.zalnenia.client.phone.parent.user.avatar.model.AvatarViewModel;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.user.UserAvatarEntity;
import com.zalnenia.library.http.OkHttpPutFileManage;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;

import org.greenrobot.eventbus.EventBus;

import app.binding.CropBinding;

@Route(path = "/activity/parent/user/user_info/avatar")
public class AvatarChoiceActivity extends BaseParentClientActivityV2<CropBinding> implements AvatarViewModel.LoadingOwner {

    /**
     * Values for type: the handler and cropImage test only for TYPE_PARENT, so any other value
     * takes the child path and needs a non-null childInfo.
     */
    private static final int TYPE_PARENT = 1;
    private static final int TYPE_CHILD = 2;

    /**
     * 父母信息类型
     */
    @Autowired(name = "type")
    int type;//1:家长 2:宝贝

    /**
     * Read only on the child path, where cropImage sends its chdId with the upload-URL request.
     */
    @Autowired(name = "childInfo")
    ChildInfo childInfo;

    /**
     * Source image and crop destination as URI strings; if either is null the crop view gets no
     * image at all.
     */
    @Autowired(name = "inputUri")
    String inputUri;

    @Autowired(name = "outputUri")
    String outputUri;

    @Autowired(name = "fromPage")
    String fromPage;

    private GestureCropImageView cropImageView;

    private OverlayView overlayView;

    private AvatarViewModel viewModel;

    /**
     * Path of the cropped JPEG, set in onBitmapCropped and read by uploadFile; it stays null until
     * a crop succeeds.
     */
    private String localFilePath;
    /**
     * Address of the uploaded avatar, stored by uploadFile and later posted in MessageEvent2 or
     * sent as the parent's avatar.
     */
    private String visitUrl;

    private LoadingView loadingView;

    /**
     * Receives the upload outcome sent from the pool task in uploadFile; handleMessage does
     * nothing when getWeakReference returns null.
     */
    private final AvatarChoiceActivity.AvatarHandler handler = new AvatarChoiceActivity.AvatarHandler(this);

    private static class AvatarHandler extends WeakHandler<AvatarChoiceActivity> {

        public AvatarHandler(AvatarChoiceActivity reference) {
            super(reference);
        }

        /**
         * what 1 means the PUT succeeded: parents go on to a profile save whose result arrives in
         * handleUpdateResult, while the child path posts MessageEvent2(2, visitUrl) and closes at
         * once. what 2 only shows the failure toast.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            AvatarChoiceActivity reference = this.getWeakReference();
            if (reference != null) {
                switch (msg.what) {
                    case 1://PUT成功
                        if (reference.type == TYPE_PARENT) {
                            // Reached only when type is TYPE_PARENT, so saveInfo takes its parent
                            // branch here.
                            reference.saveInfo();
                        } else {
                            // 通知头像更新
                            EventBus.getDefault().post(new MessageEvent2(2, reference.visitUrl));
                            reference.finish();
                        }
                        break;
                    case 2://失败
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "上传失败");
                        break;

                }
            }
            super.handleMessage(msg);

        }
    }

    /**
     * LoadingOwner callbacks that AvatarViewModel calls around its requests; loadingView is
     * created in initView, so they must not run before it.
     */
    @Override
    public void showViewLoading() {
        loadingView.start();
    }

    @Override
    public void hideViewLoading() {
        loadingView.stop();
    }

    @Override
    protected void initData() {
    }

    /**
     * addView appends the loading overlay as the last child of the content root, so it draws above
     * the layout. cropImageView and overlayView must be read from the binding before setupCropView
     * uses them.
     */
    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColor(this, R.color.color_black);
        StatusBarUtil.setLightStatusBar(this, false);

        loadingView = new LoadingView(this);
        ViewGroup rootView = findViewById(android.R.id.content);
        rootView.addView(loadingView);

        cropImageView = binding.cropView.getCropImageView();
        overlayView = binding.cropView.getOverlayView();

        setupCropView();

        binding.confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cropImage();
            }
        });

        binding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        observeViewModel();
    }

    /**
     * viewModel is created next to the binding; observeViewModel and every request depend on it
     * being set.
     */
    @Override
    protected CropBinding bindParentView() {
        viewModel = new ViewModelProvider(this).get(AvatarViewModel.class);
        return CropBinding.inflate(getLayoutInflater());
    }

    /**
     * Each LiveData drives one step: the upload-URL entity starts the upload, the Boolean ends the
     * parent save and the ChildInfo ends the child save. All observers follow this activity's
     * lifecycle.
     */
    private void observeViewModel() {
        viewModel.getAvatarEntity().observe(this, this::handleAvatarEntity);
        viewModel.getUpdateResultLiveData().observe(this, this::handleUpdateResult);
        viewModel.getChildInfoLiveData().observe(this, this::handleChildInfoResult);
    }

    private void setupCropView() {
        // uCrop setup: freestyle crop off disables free resizing. Aspect ratio 1 gives a square
        // frame, the dimmed circle shows the avatar shape, and rotation is off.
        overlayView.setFreestyleCropEnabled(false);
        overlayView.setShowCropGrid(false);
        overlayView.setShowCropFrame(false);
        overlayView.setCircleDimmedLayer(true);
        overlayView.setTargetAspectRatio(1f);
        cropImageView.setRotateEnabled(false);
        // Without both URIs the view stays empty and the activity stays open; any exception while
        // parsing or loading closes it.
        if (inputUri != null && outputUri != null) {
            try {
                cropImageView.setImageUri(Uri.parse(inputUri), Uri.parse(outputUri));
            } catch (Exception e) {
                finish();
            }
        }
    }

    /**
     * A null entity comes from the error path of saveAvatar2, which has already hidden the loader,
     * so nothing is uploaded.
     */
    private void handleAvatarEntity(UserAvatarEntity userAvatarEntity) {
        if (userAvatarEntity == null) return;
        uploadFile(userAvatarEntity.getUploaUrl(), userAvatarEntity.getVisitUrl());
    }

    /**
     * Result of the parent profile save; modifyParentInfo2 only posts true or false, so unboxing
     * is safe. On success MessageEvent2(1, visitUrl) announces the new avatar and the screen
     * closes; on failure it stays open.
     */
    private void handleUpdateResult(Boolean success) {
        if (success) {
            EventBus.getDefault().post(new MessageEvent2(1, visitUrl));
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "审核通过后显示新头像");
            finish();
        } else {
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "修改失败");
        }
    }

    /**
     * Non-null means saveChildInfo2 returned data; null covers both a request error and a response
     * without data.
     */
    private void handleChildInfoResult(ChildInfo childInfo) {
        if (childInfo != null) {
            EventBus.getDefault().post(new MessageEvent2(2));
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "审核通过后显示新头像");
            finish();
        } else {
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "修改失败");
        }
    }

    /**
     * 保存个人信息
     */
    private void saveInfo() {
        if (type == TYPE_PARENT) {//父母信息
            viewModel.modifyParentInfo2(null, null, null, visitUrl, this);

        } else {//宝贝信息
            // The child branch writes the URL into the injected childInfo and sends the whole
            // object, so childInfo must be non-null here.
            childInfo.setAvatarUrl(visitUrl);
            viewModel.saveChildInfo2(childInfo, this);
        }
    }

    /**
     * 上传图片至指定URL
     *
     * @param uploadUrl 上传方地址
     * @param visitUrl  被访问方地址
     */
    private void uploadFile(String uploadUrl, final String visitUrl) {
        saveLocalLog("---localFilePath--->" + localFilePath);
        saveLocalLog("---上传本地录音至指定uploadUrl--->" + uploadUrl);
        // Stored before the upload starts so the handler and the result handlers can read it
        // later.
        this.visitUrl = visitUrl;

        // The PUT runs on the shared scheduled pool, off the caller's thread. Success goes through
        // handler as message 1, while fail calls ToastUtil straight from the callback without any
        // handler message.
        SysUtil.getScheduledThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                OkHttpPutFileManage.getInstance().putFile(OkHttpPutFileManage.FILE, uploadUrl, localFilePath, new OkHttpPutFileManage.OKHttpCallBack() {
                    @Override
                    public void success() {
                        handler.sendEmptyMessage(1);
                    }

                    @Override
                    public void fail(String errorMsg) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "上传失败");
                    }
                });
            }
        });
    }

    /**
     * setImageToWrapCropBounds(true) first fits the image to cover the square frame. uCrop then
     * writes the crop as JPEG at quality 90 to the output URI given in setupCropView.
     */
    private void cropImage() {
        cropImageView.setImageToWrapCropBounds(true);
        cropImageView.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 90, new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(@NonNull Uri resultUri, int imageWidth, int imageHeight) {
                // Keeps the crop's path for uploadFile, then asks for an upload URL. Parents send
                // an empty chdId and children their chdId, and the file type is fixed to jpg to
                // match the JPEG output.
                localFilePath = resultUri.getPath();
                // 获取上传URL 上传图片
                viewModel.saveAvatar2(type, (type == TYPE_PARENT ? "" : childInfo.getChdId()),
                        "jpg", AvatarChoiceActivity.this);
            }

            @Override
            public void onCropFailure(@NonNull Throwable t) {
                finish();
            }
        });
    }
}
