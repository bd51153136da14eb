/*
 * Shows a centred upgrade dialog with scrollable release notes and two buttons. The left button
 * reports onCancel and dismisses; the right one starts a file download through DownLoadService.
 * Download callbacks become handler messages, so the view changes they cause run on the handler's
 * thread. Start swaps the buttons for progress views and progress updates the bar. Completion
 * restores the buttons and calls onDownloadFinished, and a denied install permission calls
 * onPermissionRequired. The forced type, notes, url and md5 travel in the arguments bundle and are
 * read in onCreate, while newInstance sets the context and listener directly.
 */
package com.zalnenia.client.phone.parent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.services.DownLoadService;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.TextViewLinesUtil;

import app.binding.ParentUpgradeDialogBinding;

public class UpgradeDialog extends SafeDialogFragment {
    /**
     * Message codes for the handler; MSG_PROGRESS carries the percentage in obj.
     */
    private static final int MSG_START = 1;
    private static final int MSG_PROGRESS = 2;
    private static final int MSG_FINISHED = 3;
    private static final int MSG_NEED_PERMISSION = 4;

    /**
     * Used to start the download, falling back to getContext when null.
     */
    private Context context;
    private int progress;
    private String url, md5, message;
    /**
     * In the code shown it only picks the left button label; both cancel paths call onCancel
     * whatever its value.
     */
    private int forcedType;//1 强制升级 0 普通升级
    private boolean downloadFinished = false;
    /**
     * Null before onCreateView and after onDestroyView. Every view helper returns early then, so
     * late handler messages touch no views.
     */
    public ParentUpgradeDialogBinding binding;
    private UpgradeListener listener;

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_START:
                    // Drops any duplicate start messages still queued.
                    handler.removeMessages(MSG_START);
                    // 开始下载
                    hideFunctionArea();//隐藏左右按钮
                    showDownloadArea();//显示下载进度布局相关
                    break;
                case MSG_PROGRESS:
                    // Skips this value while newer progress messages are still queued, so the bar
                    // shows the latest value.
                    if (handler.hasMessages(MSG_PROGRESS)) {
                        break;
                    }
                    // obj holds the Integer boxed in onProgress; the cast unboxes it.
                    progress = (int) msg.obj;
                    setProgressData();
                    break;
                case MSG_FINISHED:
                    handler.removeMessages(MSG_FINISHED);
                    hideDownloadArea();
                    showFunctionArea();
                    // The listener is told only after the download views are hidden and the
                    // buttons shown again.
                    if (listener != null) {
                        listener.onDownloadFinished();
                    }
                    break;
                case MSG_NEED_PERMISSION:
                    if (listener != null) {
                        listener.onPermissionRequired();
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * isForcedType 1 marks a forced upgrade. The four values go into the arguments bundle under
     * the keys onCreate reads, while context and listener are stored on the instance.
     */
    public static UpgradeDialog newInstance(Context context,int isForcedType, String subtitle, String url, String md5, UpgradeListener listener) {
        UpgradeDialog upgradeDialog = new UpgradeDialog();
        upgradeDialog.context = context;
        upgradeDialog.listener = listener;
        Bundle bundle = new Bundle();
        bundle.putInt("isForcedType", isForcedType);
        bundle.putString("message", subtitle);
        bundle.putString("url", url);
        bundle.putString("md5", md5);
        upgradeDialog.setArguments(bundle);
        return upgradeDialog;
    }

    //隐藏下载布局相关View
    private void hideDownloadArea() {
        if (binding == null) return;
        saveLocalLog("---hideDownloadArea---");
        binding.tvDownFileHint.setVisibility(View.GONE);
        binding.progressbar.setVisibility(View.GONE);
        // Resetting the bar to 0 and the text to 0% here means a later download starts from a
        // clean display.
        binding.progressbar.setProgress(0);
        binding.tvDownProgress.setVisibility(View.GONE);
        binding.tvDownProgress.setText("0%");
    }

    private void hideFunctionArea() {
        if (binding == null) return;
        saveLocalLog("---hideFunctionArea---");
        // INVISIBLE keeps the buttons' space in the layout while the progress views are shown.
        binding.diaLogParentFunctionLeftBtn.setVisibility(View.INVISIBLE);
        binding.diaLogParentFunctionRightBtn.setVisibility(View.INVISIBLE);
    }

    //重置进度数据
    private void resetProgressData() {
        if (binding == null) return;
        saveLocalLog("---resetProgressData---");
        binding.progressbar.setProgress(0);
        binding.tvDownProgress.setText("0%");
    }

    //设置进度条数据
    private void setProgressData() {
        if (binding == null) return;
        saveLocalLog("---setProgressData---progress: " + progress);
        binding.progressbar.setProgress(progress);
        binding.tvDownProgress.setText(progress + "%");
    }

    //开始下载时显示布局相关View
    private void showDownloadArea() {
        if (binding == null) return;
        saveLocalLog("---showDownloadArea---");
        binding.tvDownFileHint.setVisibility(View.VISIBLE);
        binding.tvDownProgress.setVisibility(View.VISIBLE);
        binding.progressbar.setVisibility(View.VISIBLE);
    }

    private void showFunctionArea() {
        saveLocalLog("---showFunctionArea---");
        if (binding == null) return;
        binding.diaLogParentFunctionLeftBtn.setVisibility(View.VISIBLE);
        binding.diaLogParentFunctionRightBtn.setVisibility(View.VISIBLE);
    }

    //点击升级按钮，开始下载升级文件
    private void startDownloadUpgradeFile() {
        saveLocalLog("---startDownLoadUpgradeFile---");
        // Each call starts a new download with the url and md5 from the arguments; the buttons
        // stay visible until the service reports onStart.
        DownLoadService.startDownload(context != null ? context : getContext(), url, md5, new DownLoadService.DownloadListener() {

            @Override
            public void onStart() {
                handler.sendEmptyMessage(MSG_START);
            }

            @Override
            public void onProgress(int progress) {
                saveLocalLog("---onProgress--progress: " + progress);
                // obtainMessage takes a pooled Message bound to this handler. Every progress value
                // is queued, and the handler applies only the newest.
                Message message = handler.obtainMessage();
                message.what = MSG_PROGRESS;
                message.obj = progress;
                handler.sendMessage(message);
            }

            @Override
            public void onDownloadComplete() {
                //下载完成
                saveLocalLog("---onFinished---");
                handler.sendEmptyMessage(MSG_FINISHED);
                downloadFinished = true;
            }

            @Override
            public void onInstallPermissionDenied() {
                //需要开启安装权限
                saveLocalLog("---needPermission---");
                handler.sendEmptyMessage(MSG_NEED_PERMISSION);
                downloadFinished = true;
            }
        });

    }

    private void initViews() {
        binding.diaLogParentFunctionSubTitle.setText(TextUtil.renderString(message));
        binding.diaLogParentFunctionSubTitle.setMovementMethod(ScrollingMovementMethod.getInstance());//支持滚动
        // The cast assumes the subtitle sits in a ConstraintLayout; the params object is edited in
        // place before the first layout pass.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.diaLogParentFunctionSubTitle.getLayoutParams();
        int subtitleLines = TextViewLinesUtil.getTextViewLines(TextUtil.renderString(message), binding.diaLogParentFunctionSubTitle, getResources().getDimensionPixelSize(R.dimen.sw_255dp));
        saveLocalLog("---subtitleLines: " + subtitleLines);
        // Notes that wrap to more than 5 lines at the sw_255dp width get a fixed sw_130dp height
        // and scroll. For example, 8 lines become a 130dp scrolling box, while 3 lines simply wrap
        // the text.
        if (subtitleLines > 5) {
            layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.sw_130dp);
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (forcedType == 1){
            binding.diaLogParentFunctionLeftBtn.setText("退出");
        }else {
            binding.diaLogParentFunctionLeftBtn.setText("取消");
        }
        binding.diaLogParentFunctionLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               cancelAndDismiss();
            }
        });

        binding.diaLogParentFunctionRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDownloadUpgradeFile();

            }
        });
    }
    /**
     * The listener gets onCancel first; dismiss then leads to onDismiss, which calls
     * listener.onDismiss.
     */
    public void cancelAndDismiss(){
        if (listener != null) {
            if (forcedType == 1) {
                listener.onCancel();//取消强制升级
            } else {
                listener.onCancel();//取消普通升级
            }
        }
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Missing arguments fall back to 0, a normal upgrade, and to empty strings.
        forcedType = arguments != null ? arguments.getInt("isForcedType", 0) : 0;
        message = arguments == null ? "" : arguments.getString("message", "");
        url = arguments == null ? "" : arguments.getString("url", "");
        md5 = arguments == null ? "" : arguments.getString("md5", "");

        saveLocalLog("---isForcedType: " + forcedType);
        saveLocalLog("---message: " + message);
        saveLocalLog("---url: " + url);
        saveLocalLog("---md5: " + md5);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back key is handled instead by the key listener set in onStart, which reports
        // onCancel before dismissing.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ParentUpgradeDialogBinding.inflate(inflater, container, false);
        // initViews reads the binding and the message loaded in onCreate, so it must run after
        // inflate.
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Listeners are cleared before the binding is dropped; afterwards the helpers see a null
        // binding and skip their work.
        binding.diaLogParentFunctionLeftBtn.setOnClickListener(null);
        binding.diaLogParentFunctionRightBtn.setOnClickListener(null);
        binding = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        saveLocalLog("---onDismiss()----");
        // resetProgressData is skipped if the view is already gone. Clearing queued messages stops
        // a pending finish or permission message from reaching the listener after dismissal.
        // listener.onDismiss is called last, after the base class.
        resetProgressData();
        handler.removeCallbacksAndMessages(null);
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Outside touches stay disabled; this is reapplied on each start along with the key
            // listener.
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            View view = getView();
            if (view != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // The window is given the sw_295dp width and centred only once the view exists.
                params.width = getResources().getDimensionPixelSize(R.dimen.sw_295dp);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);
            }
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Back calls onCancel and dismisses for forced and normal upgrades alike, and
                    // returns true so the key goes no further. Other keys return false and keep
                    // their default handling.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (forcedType == 1) {
                            if (listener != null){
                                listener.onCancel();
                            }
                            dismiss();
                        } else {
                            if (listener != null){
                                listener.onCancel();
                            }
                            dismiss();//点击取消，消失
                        }
                        return true;
                    }
                    return false;
                }
            });

        }
    }

    /**
     * onCancel comes from the left button and the back key, and onDismiss after each dismissal.
     * onDownloadFinished and onPermissionRequired come from the handler.
     */
    public interface UpgradeListener {

        void onCancel();

        void onDismiss();

        void onConfirm();

        void onPermissionRequired();

        void onDownloadFinished();

    }
}
