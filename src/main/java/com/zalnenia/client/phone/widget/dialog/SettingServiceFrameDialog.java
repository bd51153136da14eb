/*
 * Shows a customer-service dialog that sizes its views from fixed design values, asks
 * SettingPresenter for service info, and fills in the contact title, number and QR image when
 * getServiceInfoCallBack receives it. onCreateDialog inflates and binds the layout, then runs
 * initView and initData in that order, so the bound views and resolutionUtil exist before either
 * method uses them. initView sets qrCodeSize and the QR image load reads it. The callback sets
 * wechatQrCode and the save button reads it. The buttons copy the number, save the QR image to a
 * file or open a speed-test page, and dismissal resets the presenter before passing the event on.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.SettingDetailView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.setting.presenter.SettingPresenter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ImageSaveUtils;
import com.zalnenia.client.phone.utils.FeedbackLogUploader;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.StoragePaths;
import com.zalnenia.client.phone.utils.prefs.UserConfigPrefs;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.custom.CustomAttrsEntity;
import com.zalnenia.library.bean.setting.CouponsEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.setting.SettingServiceInfo;
import com.zalnenia.library.bean.update.UpdateEntity;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.bean.user.UserDeviceEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.io.File;

/**
 * Implements SettingDetailView so the presenter can report results back; among those methods,
 * getServiceInfoCallBack is the one that reads its argument and changes the views.
 */
public class SettingServiceFrameDialog extends BaseDialogFragment implements SettingDetailView {


    @BindView(R.id.title_view)
    TextView titleView;
    @BindView(R.id.desc_view)
    TextView descView;
    @BindView(R.id.contact_title)
    TextView contactTitle;
    @BindView(R.id.contact_number)
    TextView contactNumber;
    @BindView(R.id.contact_view)
    LinearLayout contactView;
    @BindView(R.id.copy_contact_btn)
    TextView copyContactBtn;
    @BindView(R.id.send_log)
    TextView sendLogBtn;
    @BindView(R.id.net_test_text)
    TextView netTestText;

    @BindView(R.id.qr_code_img)
    ImageLoadView qrCodeImg;

    @BindView(R.id.save_qr_btn)
    TextView saveQrBtn;

    @BindView(R.id.qr_code_view)
    LinearLayout qrCodeView;
    @BindView(R.id.layout_root_view)
    RelativeLayout layoutRootView;


    private boolean isFullScreen = true;

    private SettingPresenter settingPresenter;

    private ResolutionUtil resolutionUtil;
    /**
     * Context from the caller; getServiceInfoCallBack leaves the views alone when this is null or
     * a destroyed activity.
     */
    private Context mContext;
    /**
     * Optional outside listener, called from onDismiss after the presenter is reset.
     */
    private DialogInterface.OnDismissListener OnDismissListener;

    /**
     * QR image address from the latest service-info response; it stays null until that response
     * arrives, and onSaveQrBtnClicked downloads from it.
     */
    private String wechatQrCode;
    /**
     * Pixel edge of the square QR view, computed in initView and reused as the requested load
     * size.
     */
    private int qrCodeSize;


    /**
     * Full-screen variant, the same as getInstance(mContext, true).
     */
    public static SettingServiceFrameDialog getInstance(Context mContext) {
        return getInstance(mContext, true);
    }

    /**
     * Values go into plain fields, not fragment arguments. A fragment the system re-creates
     * therefore gets the defaults: isFullScreen true, and mContext is then taken from the host
     * activity in onCreateDialog.
     */
    public static SettingServiceFrameDialog getInstance(Context mContext, boolean isFullScreen) {
        SettingServiceFrameDialog commonSettingDialog = new SettingServiceFrameDialog();
        commonSettingDialog.mContext = mContext;
        commonSettingDialog.isFullScreen = isFullScreen;
        return commonSettingDialog;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_setting_service_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(true);

        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        // Binding must come before initView, which uses every bound field without a null check.
        ButterKnife.bind(this, v);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Falls back to the host activity so that the destroyed-activity check in
        // getServiceInfoCallBack has a context to test when none was passed.
        if (mContext == null) {
            mContext = getActivity();
        }
        initView();
        initData();
        return dialog;
    }

    /**
     * Each size is a design value passed through resolutionUtil's width or height conversion
     * according to its axis. The layout-parameter casts depend on each view's parent type in the
     * layout, and both button backgrounds must be GradientDrawable shapes; any other parent or
     * background throws ClassCastException here.
     */
    private void initView() {

        ((FrameLayout.LayoutParams) layoutRootView.getLayoutParams()).width = resolutionUtil.px2dp2pxWidth(916.8f + 5.2f);
        int mealMargin = resolutionUtil.px2dp2pxWidth(115f);
        layoutRootView.setPadding(mealMargin, resolutionUtil.px2dp2pxHeight(115f - 11.32f), mealMargin, mealMargin);

        RelativeLayout.LayoutParams qrCodeViewLp = (RelativeLayout.LayoutParams) qrCodeView.getLayoutParams();
        qrCodeViewLp.topMargin = resolutionUtil.px2dp2pxHeight(67.2f + 4.8f);
        qrCodeViewLp.leftMargin = resolutionUtil.px2dp2pxWidth(28.8f);

        LinearLayout.LayoutParams qrCodeLp = (LinearLayout.LayoutParams) qrCodeImg.getLayoutParams();
        int qrCodeDefWith = resolutionUtil.px2dp2pxWidth(270.72f);
        // Kept so that getServiceInfoCallBack asks the image loader for exactly the size the view
        // shows.
        qrCodeSize = qrCodeDefWith;
        qrCodeLp.height = qrCodeLp.width = qrCodeDefWith;
        qrCodeLp.bottomMargin = resolutionUtil.px2dp2pxHeight(15.12f + 2.16f);

        LinearLayout.LayoutParams descViewLp = (LinearLayout.LayoutParams) descView.getLayoutParams();
        descViewLp.topMargin = resolutionUtil.px2dp2pxHeight(75f);


        LinearLayout.LayoutParams contactViewLp = (LinearLayout.LayoutParams) contactView.getLayoutParams();
        contactViewLp.topMargin = resolutionUtil.px2dp2pxHeight(28f);

        LinearLayout.LayoutParams copyContactBtnLp = (LinearLayout.LayoutParams) copyContactBtn.getLayoutParams();
        copyContactBtnLp.topMargin = resolutionUtil.px2dp2pxHeight(37.8f + 5.4f);
        copyContactBtnLp.width = resolutionUtil.px2dp2pxWidth(288f);
        copyContactBtnLp.height = resolutionUtil.px2dp2pxHeight(86.4f);

        GradientDrawable drawable = (GradientDrawable) copyContactBtn.getBackground();
        // A radius of half the converted height rounds the short ends into full semicircles; for
        // example, a height of 86 px gives a 43 px radius. This line reads the height, so it must
        // follow the height assignment above.
        drawable.setCornerRadius((float) (copyContactBtnLp.height / 2.0));

        LinearLayout.LayoutParams sendLogBtnLp = (LinearLayout.LayoutParams) sendLogBtn.getLayoutParams();
        sendLogBtnLp.topMargin = resolutionUtil.px2dp2pxHeight(37.8f + 5.4f);
        sendLogBtnLp.width = resolutionUtil.px2dp2pxWidth(288f);
        sendLogBtnLp.height = resolutionUtil.px2dp2pxHeight(86.4f);

        GradientDrawable sendLogBtnDrawable = (GradientDrawable) sendLogBtn.getBackground();
        sendLogBtnDrawable.setCornerRadius((float) (sendLogBtnLp.height / 2.0));


        // TextView.setTextSize(float) takes scaled-pixel units, so text sizes go through the sp
        // conversion rather than the dp one used for layout sizes.
        titleView.setTextSize(resolutionUtil.px2sp2px(50.4f));
        descView.setTextSize(resolutionUtil.px2sp2px(35.4f + 2.04f));
        contactTitle.setTextSize(resolutionUtil.px2sp2px(40f));
        contactNumber.setTextSize(resolutionUtil.px2sp2px(40f));
        copyContactBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
        sendLogBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));

        saveQrBtn.setTextSize(resolutionUtil.px2sp2px(34.56f));


        FrameLayout.LayoutParams netTestTextLP = (FrameLayout.LayoutParams) netTestText.getLayoutParams();
        netTestTextLP.rightMargin = resolutionUtil.px2dp2pxWidth(25f);
        netTestTextLP.bottomMargin = resolutionUtil.px2dp2pxHeight(25f);
        netTestText.setTextSize(resolutionUtil.px2sp2px(26f));
        // Paint.setFlags replaces every paint flag with underline alone, so the next line has to
        // turn anti-aliasing back on.
        netTestText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        netTestText.getPaint().setAntiAlias(true);
    }

    /**
     * The presenter reports back through the SettingDetailView methods, here
     * getServiceInfoCallBack. A feedback log upload is started each time the dialog is created.
     * The net-test link is made visible only when the stored feedback setting equals 1; any other
     * value keeps the visibility set by the layout.
     */
    private void initData() {
        settingPresenter = new SettingPresenter(this);
        settingPresenter.loadServiceInfo();
        FeedbackLogUploader.getInstance().uploadFeedbackLog();
        if (UserConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getFeedBack() == 1) {
            netTestText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies whatever number the view shows, which getServiceInfoCallBack sets; before that, or
     * when the number is empty, only a short toast appears and the clipboard stays as it was.
     */
    @OnClick(R.id.copy_contact_btn)
    public void onCopyContactBtnClicked() {
        String number =  contactNumber.getText().toString() ;
        if(TextUtils.isEmpty(number)){
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(),"号码为空");
            return;
        }
        ScreenUtils.copyToClipboard(ZalneNiaApplication.getAppContext(),number);
        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(),"已复制");
    }


    @OnClick(R.id.send_log)
    public void onSendLogBtnClicked() {
    }


    /**
     * Super runs first, then the presenter is reset if initData created it, and the outside
     * listener is told last.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (settingPresenter != null) {
            settingPresenter.reset();
        }
        if (OnDismissListener != null) {
            OnDismissListener.onDismiss(dialog);
        }
    }


    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        OnDismissListener = onDismissListener;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getSettingCallBack(SettingEntity entity) {


    }

    @Override
    public void saveSettingCallBack(MsgInfo info) {

    }

    @Override
    public void getAppUpdateInfoCallBack(UpdateEntity entity) {

    }

    @Override
    public void saveAnonSettingCallBack(MsgInfo info) {

    }

    @Override
    public void queryUdInfoCallBack(UserDeviceEntity entity) {

    }

    @Override
    public void udLogoutCallBack(MsgInfo info, String msg) {

    }

    @Override
    public void getCouponCallBack(CouponsEntity couponsEntity) {

    }

    @Override
    public void getCustomAttrsCallBack(CustomAttrsEntity attrsEntity) {

    }

    @Override
    public void getSendLogOssCallBack(LogOssEntity logOssEntity) {

    }

    /**
     * A null response is ignored. The views change only when mContext is set and, if it is an
     * activity, not destroyed; Activity.isDestroyed exists from API 17, so older versions skip
     * that part of the test. The copy and save buttons are made visible only after the number and
     * QR address have been filled in.
     */
    @Override
    public void getServiceInfoCallBack(SettingServiceInfo info) {
        if(info != null){
            if(mContext != null && (!(mContext instanceof Activity) || Build.VERSION.SDK_INT < 17 || !((Activity) mContext).isDestroyed())){
                contactTitle.setText(info.getTitle());
                contactNumber.setText(info.getWechatNumber());

                wechatQrCode = info.getWechatQrCode();
                qrCodeImg.setFragmentImg(this,wechatQrCode,qrCodeSize,qrCodeSize);
                copyContactBtn.setVisibility(View.VISIBLE);
                saveQrBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Without a network only a toast appears; otherwise ARouter opens the route and passes the
     * speed-test address as its "url" string extra.
     */
    @OnClick(R.id.net_test_text)
    public void onNetTestBtnClicked() {
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
            return;
        }
        ARouter.getInstance().build("/activity/active2.0").withString("url", AppUrls.speedTestUrl).navigation();
    }

    /**
     * A file already at the destination counts as saved, so the same toast appears and nothing is
     * downloaded. Otherwise wechatQrCode, which getServiceInfoCallBack sets, is downloaded into
     * that file, and the toast appears only on success.
     */
    @OnClick(R.id.save_qr_btn)
    public void onSaveQrBtnClicked() {
        File destFile = StoragePaths.getWechatCodeFile(ZalneNiaApplication.getAppContext());
        if (!destFile.exists()) {
            ImageSaveUtils.downloadAndSaveFile(ZalneNiaApplication.getAppContext(), wechatQrCode, destFile, new ImageSaveUtils.SaveCallback() {
                @Override
                public void onSavedSuccess() {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getResources().getString(R.string.setting_service_qr_code_saved_tip));
                }

                @Override
                public void onSavedFailed() {

                }
            });
        }else {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getResources().getString(R.string.setting_service_qr_code_saved_tip));
        }
    }


}
