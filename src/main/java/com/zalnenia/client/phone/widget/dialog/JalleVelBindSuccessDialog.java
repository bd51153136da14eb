/*
 * Shows a full-screen dialog after a binding succeeds, with a title chosen by the entity's type,
 * the entity's title and description, its QR code image, and buttons to save the code, confirm, or
 * exit. A caller builds it through getInstance, which stores the context, entity and listener.
 * onCreateView then sets up the window, binds the views and runs initView, which scales every view
 * and fills in the texts and image. Clicks reach onClickAction, which either saves the QR code
 * through Glide and the media store, or reports to the listener and dismisses. dismiss clears the
 * disposables and passes bindState to the listener's onDismiss.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalnenia.client.phone.ImageLoader;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.bindBusCodeEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

public class JalleVelBindSuccessDialog extends BaseDialogFragment {

    @BindView(R.id.scan_topTitle_layout)
    LinearLayout scanTopTitleLayout;
    @BindView(R.id.scanCode_img)
    ImageLoadView scanCodeImg;
    @BindView(R.id.scan_title)
    TextView scanTitle;
    @BindView(R.id.tv_save_qrCode)
    TextView tvSaveQrCode;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    @BindView(R.id.scan_bottom_layout)
    LinearLayout scanBottomLayout;
    @BindView(R.id.progressLoading)
    ProgressBar progressLoading;
    @BindView(R.id.scan_cardview)
    CardView scanCardview;
    @BindView(R.id.scan_qrcode_layout)
    RelativeLayout scanQrcodeLayout;
    @BindView(R.id.title_lock)
    TextView titleLock;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.qrscan_subtitle)
    TextView qrscanSubtitle;
    @BindView(R.id.exit_image)
    ImageView exitImage;
    @BindView(R.id.scanCode_img_layout)
    RelativeLayout scanCodeImgLayout;

    /**
     * Set only by getInstance; used for the Glide loads and the gallery save.
     */
    private Context mContext;
    private ResolutionUtil resolutionUtil;


    /**
     * cleanAllRequest clears this and then sets it to null, so after dismiss or detach it no
     * longer refers to a container.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Copied from entity.getType() in initView and handed to onDismiss. It stays 0 when initView
     * returns early because the entity or its VO is null.
     */
    private int bindState;

    /**
     * onConfirm receives the entity's type from the bind button, or 1 from the exit button.
     * onDismiss then receives bindState, because both buttons also call dismiss. onCancel is not
     * called anywhere in this class.
     */
    public interface OnDialogListener {
        void onCancel();

        void onConfirm(int type);

        void onDismiss(int bindState);
    }

    private bindBusCodeEntity entity;
    private JalleVelBindSuccessDialog.OnDialogListener onDialogListener;


    /**
     * Fetches the QR code URL again through Glide into a CustomTarget instead of reading the image
     * from scanCodeImg, then writes the resulting bitmap to the gallery. Callers must first check
     * that entity and its VO are non-null, as onClickAction does.
     */
    private void SaveQrCodeBitmap() {

        Glide.with(mContext).load(entity.getJalleVelBusCodeVO().getJalleVelQrCode()).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                Bitmap bitmap = bitmapDrawable.getBitmap();
                // saveImageToGallery shows the success toast only once the image has been written.
                saveImageToGallery(mContext, bitmap);
            }

            // Left empty because the bitmap goes straight to saveImageToGallery and no view keeps
            // the drawable.
            @Override
            public void onLoadCleared(@Nullable Drawable drawable) {

            }
        });

    }


    /**
     * Repeated calls do nothing. After the first call disposables is null, so when dismiss is
     * followed by onDetach the container is cleared only once.
     */
    private void cleanAllRequest() {
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
    }


    /**
     * Kept public and without arguments so the fragment framework can create the dialog; use
     * getInstance to get a dialog with its data set.
     */
    public JalleVelBindSuccessDialog() {

    }

    /**
     * Sets the context, entity and listener directly on the fields. The entity or the listener may
     * be null; initView, onClickAction and dismiss each check for that before use.
     */
    public static JalleVelBindSuccessDialog getInstance(Context context, bindBusCodeEntity jalleVelBusCodeEntity, JalleVelBindSuccessDialog.OnDialogListener mOnDialogListener) {

        JalleVelBindSuccessDialog dialog = new JalleVelBindSuccessDialog();
        dialog.mContext = context;
        dialog.entity = jalleVelBusCodeEntity;
        dialog.onDialogListener = mOnDialogListener;
        return dialog;
    }


    /**
     * Must run after ButterKnife.bind and after resolutionUtil is set, because every line reads a
     * bound view or scales a design value through resolutionUtil. Sizes and margins go through
     * px2dp2pxWidth or px2dp2pxHeight, and text sizes through px2sp2px.
     */
    private void initView() {
        RelativeLayout.LayoutParams scanCardviewLayoutParams = (RelativeLayout.LayoutParams) scanCardview.getLayoutParams();
        scanCardviewLayoutParams.width = resolutionUtil.px2dp2pxWidth(936.00006f);

        RelativeLayout.LayoutParams exitImageLayoutParams = (RelativeLayout.LayoutParams) exitImage.getLayoutParams();
        exitImageLayoutParams.width = resolutionUtil.px2dp2pxWidth(43.2f);
        exitImageLayoutParams.height = resolutionUtil.px2dp2pxWidth(43.2f);
        exitImageLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(100.8f);
        exitImageLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(100.8f);
        RelativeLayout.LayoutParams scanTopTitleLayoutLayoutParams = (RelativeLayout.LayoutParams) scanTopTitleLayout.getLayoutParams();
        scanTopTitleLayoutLayoutParams.height = resolutionUtil.px2dp2pxHeight(236.16f);
        LinearLayout.LayoutParams titleLockLayoutParams = (LinearLayout.LayoutParams) titleLock.getLayoutParams();
        titleLockLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
        LinearLayout.LayoutParams subTilteLayoutTitleParams = (LinearLayout.LayoutParams) subtitle.getLayoutParams();
        subTilteLayoutTitleParams.topMargin = resolutionUtil.px2dp2pxHeight(2.88f);
        titleLock.setTextSize(resolutionUtil.px2sp2px(43.2f));
        subtitle.setTextSize(resolutionUtil.px2sp2px(51.840004f));

        RelativeLayout.LayoutParams scan_qrcode_LayoutTitleParams = (RelativeLayout.LayoutParams) scanQrcodeLayout.getLayoutParams();
        scan_qrcode_LayoutTitleParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);

        RelativeLayout.LayoutParams scanCode_img_Params = (RelativeLayout.LayoutParams) scanCodeImg.getLayoutParams();
        RelativeLayout.LayoutParams scanCode_img_LayoutrParams = (RelativeLayout.LayoutParams) scanCodeImgLayout.getLayoutParams();
        scanCode_img_LayoutrParams.leftMargin = resolutionUtil.px2dp2pxWidth(89.28001f);
        scanCode_img_Params.width = resolutionUtil.px2dp2pxWidth(259.2f);
        scanCode_img_Params.height = resolutionUtil.px2dp2pxHeight(259.2f);

        RelativeLayout.LayoutParams scanTitleLayoutParams = (RelativeLayout.LayoutParams) scanTitle.getLayoutParams();
        scanTitleLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(43.2f);
        scanTitleLayoutParams.topMargin = resolutionUtil.px2dp2pxWidth(43.2f);

        RelativeLayout.LayoutParams qrscanSubtitlLayoutParams = (RelativeLayout.LayoutParams) qrscanSubtitle.getLayoutParams();
        qrscanSubtitlLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(43.2f);
        qrscanSubtitlLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(72.0f);
        qrscanSubtitlLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(28.800001f);

        scanTitle.setTextSize(resolutionUtil.px2sp2px(43.2f));
        qrscanSubtitle.setTextSize(resolutionUtil.px2sp2px(31.680f));

        RelativeLayout.LayoutParams scanBottomLayoutParams = (RelativeLayout.LayoutParams) scanBottomLayout.getLayoutParams();
        scanBottomLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(72.0f);
        scanBottomLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(72.0f);
        scanBottomLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(72.0f);
        scanBottomLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);

        LinearLayout.LayoutParams tvBindLayoutParams = (LinearLayout.LayoutParams) tvBind.getLayoutParams();
        tvBindLayoutParams.width = resolutionUtil.px2dp2pxWidth(360.0f);
        tvBindLayoutParams.height = resolutionUtil.px2dp2pxHeight(103.68001f);
        tvBindLayoutParams.leftMargin = resolutionUtil.px2dp2pxHeight(72.0f);

        LinearLayout.LayoutParams tvQrcodeLayoutParams = (LinearLayout.LayoutParams) tvSaveQrCode.getLayoutParams();
        tvQrcodeLayoutParams.width = resolutionUtil.px2dp2pxWidth(360.0f);
        tvQrcodeLayoutParams.height = resolutionUtil.px2dp2pxHeight(103.68001f);

        // The layout scaling above runs in every case. Only the texts, the image and bindState
        // need the entity, so they are skipped when it or its VO is null.
        if (entity == null || entity.getJalleVelBusCodeVO() == null) return;

        bindState = entity.getType();
        saveLocalLog("----bindState: "+ bindState);
        // Type 103 picks the first congratulation title and any other type picks the second. The
        // bind button later passes this same type to onConfirm.
        if (bindState == 103){
            titleLock.setText("恭喜你，已开通体验版");
        }else {
            titleLock.setText("恭喜你：已成功开通完整版");
        }


        subtitle.setText(entity.getJalleVelBusCodeVO().getJalleVelTitle());
        qrscanSubtitle.setText(entity.getJalleVelBusCodeVO().getJalleVelDescp());

        // Loads the QR code at high priority, using the default episode image as placeholder and
        // on error, and caches the decoded resource on disk. override asks for the view's current
        // width and height.
        ImageLoader.with(mContext).load(entity.getJalleVelBusCodeVO().getJalleVelQrCode())
                .priority(Priority.HIGH)
                .placeholder(R.drawable.video_episode_default_img)
                .error(R.drawable.video_episode_default_img)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(scanCodeImg.getWidth(), scanCodeImg.getHeight())
                .into(scanCodeImg);

    }


    /**
     * Clears the disposables first, then reports bindState to the listener before the fragment
     * goes away, so the listener sees the value set in initView.
     */
    @Override
    public void dismiss() {
        cleanAllRequest();
        if (onDialogListener != null) {
            onDialogListener.onDismiss(bindState);
        }
        super.dismiss();
    }


    /**
     * The generated ViewBinding calls this through debounced listeners. Save keeps the dialog
     * open. Bind and exit call onConfirm and then dismiss, so the listener gets onConfirm followed
     * by onDismiss. For example, with entity type 103 and a non-null VO, tapping bind gives
     * onConfirm(103) and then onDismiss(103).
     */
    @OnClick({R.id.tv_save_qrCode, R.id.tv_bind, R.id.exit_image})
    void onClickAction(View view) {
        switch (view.getId()) {
            case R.id.tv_save_qrCode:
                //保存二维码
                if (entity == null || entity.getJalleVelBusCodeVO() == null) {
                    return;
                }
                SaveQrCodeBitmap();

                break;
            case R.id.tv_bind:
                if (onDialogListener != null && entity != null) {
                    onDialogListener.onConfirm(entity.getType());
                }
                dismiss();
                break;
            case R.id.exit_image:
                if (onDialogListener != null) {
                    // The exit button passes a fixed 1 instead of the entity's type.
                    onDialogListener.onConfirm(1);
                }
                dismiss();
                break;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created, for the no-title full-screen
        // style to apply.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen);

    }

    /**
     * Consumes, and logs, a back key event whose repeat count is 0, so the back key does not
     * cancel the dialog. Repeats from a held key return false and go on to the default handling.
     */
    DialogInterface.OnKeyListener keyListener = (dialog, keyCode, event) -> {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            saveLocalLog("JalleVelBindCodeDialog监听keyBack--Event-->" );
            return true;
        }
        return false;
    };

    /**
     * Returns the base dialog unchanged; the window is set up in onCreateView.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // The window is set up before inflation: no title, no decor padding, full width and
        // height, no cancel on outside touch, the back key listener, and display cutout handling.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(lp);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(keyListener);
        ScreenUtils.enableDisplayCutout(Objects.requireNonNull(getDialog().getWindow()));
        // The layout is inflated without a parent. Binding and fetching resolutionUtil must both
        // come before initView, which needs them.
        View view = inflater.inflate(R.layout.dialog_jallevel_bind_success_view, null);
        ButterKnife.bind(this, view);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        initView();
        return view;
    }


    /**
     * Clears the disposables in case the fragment detaches without dismiss being called; after
     * dismiss this call does nothing.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        cleanAllRequest();
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into a folder named SSS under external storage.
     * It then inserts the file path into MediaStore and broadcasts a media scan for the returned
     * URI. The file name uses the current time in milliseconds, so a time of 12345 gives
     * SSS_12345.jpg. Any exception from writing, inserting or broadcasting is logged and printed,
     * and no toast is shown.
     */
    public void saveImageToGallery(Context context, Bitmap bitmap) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "SSS");
        // mkdir creates only this one folder and its result is not checked; if the folder is
        // absent, the FileOutputStream below throws.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = "SSS_" + System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);


        // try-with-resources also closes the stream if compress or flush throws.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            // 其次把文件插入到系统图库
            String path = file.getAbsolutePath();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, path);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            //最后通知图库更新
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(uri);
            context.sendBroadcast(intent);
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "保存成功");
        } catch (Exception e) {
            saveLocalLog("绑定SSS课程保存图片失败--："+e.getMessage());
            e.printStackTrace();
        }

    }
    /**
     * 日志记录
     *
     * @param content content
     */
    protected void saveLocalLog(String content) {
        // Writes through FeedBackUtil on the application instance, so logging does not depend on
        // mContext.
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(content);
    }
}
