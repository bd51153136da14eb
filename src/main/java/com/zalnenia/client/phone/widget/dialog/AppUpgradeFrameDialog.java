/*
 * Update prompt shown as a dialog fragment. getInstance fills in the fields and the arguments.
 * onCreateDialog builds the Dialog, binds the views with ButterKnife and sizes them through
 * ResolutionUtil. The confirm button starts DownLoadService; its callbacks post messages to a
 * Handler, which switches between the button row and the progress area and passes permission
 * requests on to the listener. Type 1 hides the cancel and close buttons and turns back into
 * exit(), while other types can be cancelled. The listener is not stored in the arguments, so a
 * recreated dialog has no listener and every call to it is skipped.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.services.DownLoadService;
import com.zalnenia.client.phone.utils.WindowUtils;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * APP更新提示框
 */
@SuppressLint("ValidFragment")
public class AppUpgradeFrameDialog extends BaseDialogFragment {

    /**
     * Filled in by AppUpgradeFrameDialog_ViewBinding during ButterKnife.bind; package-private so
     * that class can assign it.
     */
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.logout_root_view)
    RelativeLayout logoutRootView;
    @BindView(R.id.btn_parent_view)
    LinearLayout btnParentView;
    @BindView(R.id.top_tip_img)
    ImageView topTipImg;
    @BindView(R.id.title_text_id)
    TextView titleTextId;
    @BindView(R.id.message_text_id)
    TextView messageTextId;
    @BindView(R.id.dialog_dismiss_btn)
    ImageView dialogDismissBtn;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.progress_info_title)
    TextView progressInfoTitle;
    @BindView(R.id.progress_info_num_text)
    TextView progressInfoNumText;
    @BindView(R.id.progress_info_view)
    RelativeLayout progressInfoView;
    @BindView(R.id.download_info_view)
    LinearLayout downloadInfoView;
    /**
     * Set by getInstance, or set to the activity on recreation; its application context starts the
     * download.
     */
    private Context mContext;
    /**
     * May be null, and every call site checks it first.
     */
    private OnDialogListener onDialogListener;
    //弹框类型：1 强制更新 2可以取消更新
    private int type;
    private String message;
    /**
     * Also marks recreation: onCreateDialog treats null here as a sign to restore the fields from
     * the arguments.
     */
    private ResolutionUtil resolutionUtil;
    /**
     * Download location and checksum, passed unchanged to DownLoadService.
     */
    private String url;
    private String md5;

    /**
     * @param context
     * @param type    弹框类型：1 强制更新 2可以取消更新
     */
    public static AppUpgradeFrameDialog getInstance(Context context, int type, String message, String url, String md5, OnDialogListener onDialogListener) {
        // These fields are assigned directly on the new instance and also kept in arguments, so
        // onCreateDialog can restore them when the system recreates the dialog.
        AppUpgradeFrameDialog appUpgradeFrameDialog = new AppUpgradeFrameDialog();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("message", message);
        args.putString("url", url);
        args.putString("md5", md5);
        appUpgradeFrameDialog.setArguments(args);

        appUpgradeFrameDialog.message = message;
        appUpgradeFrameDialog.mContext = context;
        appUpgradeFrameDialog.type = type;
        appUpgradeFrameDialog.url = url;
        appUpgradeFrameDialog.md5 = md5;
        appUpgradeFrameDialog.resolutionUtil = ResolutionUtil.getInstance(context);
        appUpgradeFrameDialog.onDialogListener = onDialogListener;
        return appUpgradeFrameDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Null means getInstance did not fill this instance, as when the system recreates the
        // fragment, so the values are read back from the arguments. The listener can't be restored
        // this way.
        if (null == resolutionUtil) {
            mContext = getActivity();
            resolutionUtil = ResolutionUtil.getInstance(mContext);
            Bundle args = getArguments();
            if (null != args) {
                type = args.getInt("type");
                message = args.getString("message");
                url = args.getString("url");
                md5 = args.getString("md5");
            }
        }
        View alertView = getActivity().getLayoutInflater().inflate(R.layout.dialog_app_upgrade_alert_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(alertView);
        // Touches outside the dialog never close it; the back key is handled in the key listener
        // below.
        dialog.setCanceledOnTouchOutside(false);

        WindowUtils.setupDecorView(dialog.getWindow().getDecorView());

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                // For type 1, back is consumed (returns true), so the dialog stays open and only
                // exit() reacts, once per press on the key's release. For any other type,
                // returning false lets the dialog cancel normally.
                if (keyCode == KeyEvent.KEYCODE_BACK && type == 1) {//强制更新需要退出才能关闭弹框
                    if (event.getAction() == KeyEvent.ACTION_UP && null != onDialogListener)
                        onDialogListener.exit();

                    return true;
                }
                return false;
            }
        });


        // Must run before initView, which reads the bound fields.
        ButterKnife.bind(this, alertView);

        initView();
        return dialog;
    }

    /**
     * Needs the views bound and resolutionUtil set. The params are changed before the dialog is
     * shown, so they take effect on its first layout.
     */
    private void initView() {
        int MarginDimen = resolutionUtil.px2dp2pxWidth(92.2f);
        int itemDimen = resolutionUtil.px2sp2px(43.2f);
        int info_item_dimen = resolutionUtil.px2sp2px(28.80f);

        // Each cast must match the view's parent type in the layout, or it throws
        // ClassCastException.
        FrameLayout.LayoutParams rootLayoutParams = (FrameLayout.LayoutParams) logoutRootView.getLayoutParams();
        rootLayoutParams.width = resolutionUtil.px2dp2pxWidth(880f);
        rootLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(106.56F);
        logoutRootView.setPadding(0, 0, 0, resolutionUtil.px2dp2pxHeight(66.24F));

        FrameLayout.LayoutParams topImgLarams = (FrameLayout.LayoutParams) topTipImg.getLayoutParams();
        topImgLarams.width = resolutionUtil.px2dp2pxWidth(329.76f);
        topImgLarams.height = resolutionUtil.px2dp2pxHeight(270.72f);


        RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) titleTextId.getLayoutParams();
        titleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(184.32f);


        RelativeLayout.LayoutParams messageLayoutParams = (RelativeLayout.LayoutParams) messageTextId.getLayoutParams();
        messageLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(40);
        messageLayoutParams.rightMargin = MarginDimen;
        messageLayoutParams.leftMargin = MarginDimen;


        //下载提示
        RelativeLayout.LayoutParams progressLayoutParams = (RelativeLayout.LayoutParams) downloadInfoView.getLayoutParams();
        progressLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(77.76f);
        progressLayoutParams.rightMargin = MarginDimen;
        progressLayoutParams.leftMargin = MarginDimen;


        LinearLayout.LayoutParams progressBarParams = (LinearLayout.LayoutParams) progressBar.getLayoutParams();
        progressBarParams.topMargin = resolutionUtil.px2dp2pxHeight(14.4f);


        RelativeLayout.LayoutParams btnLayoutParams = (RelativeLayout.LayoutParams) btnParentView.getLayoutParams();
        btnLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(83.52F);

        LinearLayout.LayoutParams cancelBtnLayoutParams = (LinearLayout.LayoutParams) cancelBtn.getLayoutParams();
        cancelBtnLayoutParams.width = resolutionUtil.px2dp2pxHeight(311f);
        cancelBtnLayoutParams.height = resolutionUtil.px2dp2pxHeight(81f);


        LinearLayout.LayoutParams confirmBtnLayoutParams = (LinearLayout.LayoutParams) confirmBtn.getLayoutParams();
        confirmBtnLayoutParams.width = resolutionUtil.px2dp2pxHeight(311f);
        confirmBtnLayoutParams.height = resolutionUtil.px2dp2pxHeight(81f);
        confirmBtnLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(57.6f);

        RelativeLayout.LayoutParams dismissBtnLayoutParams = (RelativeLayout.LayoutParams) dialogDismissBtn.getLayoutParams();
        dismissBtnLayoutParams.width = resolutionUtil.px2dp2pxWidth(95);
        dismissBtnLayoutParams.height = resolutionUtil.px2dp2pxWidth(95);

        int dismissDimen = resolutionUtil.px2dp2pxWidth(34.5f);
        dialogDismissBtn.setPadding(dismissDimen, dismissDimen, dismissDimen, dismissDimen);

        titleTextId.setTextSize(resolutionUtil.px2sp2px(51.84f));//中间标题
        messageTextId.setTextSize(resolutionUtil.px2sp2px(40.32f));
        cancelBtn.setTextSize(itemDimen);
        confirmBtn.setTextSize(itemDimen);
        //下载相关属性
        progressInfoTitle.setTextSize(info_item_dimen);
        progressInfoNumText.setTextSize(info_item_dimen);



        // Forced update: the UI offers no way to dismiss the dialog, only to confirm.
        if (type == 1) {//强制更新
            cancelBtn.setVisibility(View.GONE);
            dialogDismissBtn.setVisibility(View.GONE);
        }

        messageTextId.setText(message);

    }


    @OnClick(R.id.confirm_btn)
    public void onConfirmBtnClicked() {
        // The callbacks only post messages to handler, so views are touched on the handler's
        // thread whichever thread the service calls from.
        DownLoadService.startDownload(mContext.getApplicationContext(), url, md5, new DownLoadService.DownloadListener() {

            @Override
            public void onStart() {
                handler.sendEmptyMessage(MSG_DOWNLOAD_START);
            }

            @Override
            public void onProgress(int progress) {
                //下载进度
                Message message = handler.obtainMessage();
                message.what = MSG_DOWNLOAD_PROGRESS;
                // The progress int is boxed into an Integer here and unboxed in handleMessage.
                message.obj = progress;
                handler.sendMessage(message);
            }


            @Override
            public void onDownloadComplete() {
                handler.sendEmptyMessage(MSG_DOWNLOAD_SUCCESS);
            }


            @Override
            public void onInstallPermissionDenied() {
                handler.sendEmptyMessage(MSG_DOWNLOAD_REQUEST_PERMISSION);
            }
        });
        // onConfirm runs as soon as the download is requested, not when it finishes, and the
        // dialog stays open to show progress.
        if (null != onDialogListener)
            onDialogListener.onConfirm();
    }


    @OnClick(R.id.cancel_btn)
    public void onCancelBtnClicked() {
        if (null != onDialogListener)
            onDialogListener.onCancel();

        dismiss();
    }


    @OnClick(R.id.dialog_dismiss_btn)
    public void onViewClicked() {
        // The close icon does the same as cancel.
        if (null != onDialogListener)
            onDialogListener.onCancel();

        dismiss();
    }

    /**
     * Host callbacks. exit is sent only for type 1, when the back key is released; needPermission
     * is sent when install permission is denied.
     */
    public interface OnDialogListener {
        void onCancel();

        void onConfirm();

        void exit();


        void needPermission();
    }




    /**
     * Message codes that only need to differ from each other within this handler.
     */
    private static final int MSG_DOWNLOAD_START = 1;
    private static final int MSG_DOWNLOAD_PROGRESS = 2;
    private static final int MSG_DOWNLOAD_SUCCESS = 3;
    private static final int MSG_DOWNLOAD_REQUEST_PERMISSION = 4;
    /**
     * Created at construction on the constructing thread's Looper, so the fragment must be built
     * on a thread that has one; Handler throws otherwise.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case MSG_DOWNLOAD_START:
                    // Drops duplicate start messages still in the queue.
                    handler.removeMessages(MSG_DOWNLOAD_START);
                    downloadInfoView.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps the button row's space, so the dialog
                    // height doesn't jump.
                    btnParentView.setVisibility(View.INVISIBLE);

                    break;
                case MSG_DOWNLOAD_PROGRESS:
                    // Skips this value while newer progress messages are still queued, so a
                    // backlog collapses to the latest value.
                    if (handler.hasMessages(MSG_DOWNLOAD_PROGRESS)) {
                        break;
                    }
                    // Example: the value 42 sets the bar to 42 and the label to "42%".
                    int progress = (int) message.obj;
                    progressBar.setProgress(progress);
                    progressInfoNumText.setText(progress + "%");
                    break;
                case MSG_DOWNLOAD_SUCCESS:
                    // Hides the progress area and brings back the button row.
                    handler.removeMessages(MSG_DOWNLOAD_SUCCESS);
                    downloadInfoView.setVisibility(View.GONE);
                    btnParentView.setVisibility(View.VISIBLE);
                    break;
                case MSG_DOWNLOAD_REQUEST_PERMISSION:
                    if (null != onDialogListener)
                        onDialogListener.needPermission();
                    break;
            }
            // Returning false lets Handler go on to its own handleMessage, which does nothing in
            // the base class.
            return false;
        }
    });


}
