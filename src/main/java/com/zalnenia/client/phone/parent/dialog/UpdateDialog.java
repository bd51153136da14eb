/*
 * Shows an update prompt whose right button starts a download through DownLoadService and whose
 * left button cancels or exits, depending on the forced type. onCreate reads the arguments from
 * newInstance, while the context and UpdateListener are held only in fields. Download callbacks
 * post messages to handler, whose callback swaps the buttons for progress views and back, and
 * forwards failure to the listener. Outside touch and default back handling cannot cancel it. A
 * key listener from onStart routes back to the listener, and onDismiss drops every queued message.
 */
package com.zalnenia.client.phone.parent.dialog;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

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

import app.binding.UpgradeDialogBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.services.DownLoadService;
import com.zalnenia.library.utils.TextUtil;

/**
 * 升级弹窗
 */
public class UpdateDialog extends SafeDialogFragment {

    /**
     * Null outside the view's lifetime; each view helper checks it first, because handler messages
     * can arrive after onDestroyView.
     */
    public UpgradeDialogBinding binding;
    private Context context;
    /**
     * 1 means forced: the left button and the back key call onExit. Any other value calls
     * onCancel.
     */
    private int forcedType;
    private String message;
    private String url;
    private String md5;
    /**
     * Last percentage shown; written only when a MSG_PROGRESS message is handled.
     */
    private int progress;

    /**
     * Only isForced, message, url and md5 go into arguments; context and listener are stored
     * directly on the instance.
     */
    public static UpdateDialog newInstance(Context context,int isForced, String message, String url, String md5, UpdateListener listener) {
        UpdateDialog dialog = new UpdateDialog();
        dialog.context = context;
        dialog.listener = listener;
        Bundle bundle = new Bundle();
        bundle.putInt("isForcedType", isForced);
        bundle.putString("message", message);
        bundle.putString("url", url);
        bundle.putString("md5", md5);
        dialog.setArguments(bundle);
        return dialog;
    }

    private UpdateListener listener;
    private boolean isComplete = false;

    private static final int MSG_START = 1;
    private static final int MSG_PROGRESS = 2;
    private static final int MSG_FINISH = 3;
    private static final int MSG_FAILED = 4;

    /**
     * Built without an explicit Looper, so it uses the looper of the thread that creates the
     * dialog. The download callbacks post here so that view updates run on that thread, whichever
     * thread the service calls back on.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_START:
                    // Drops any further queued MSG_START, so repeated start events switch the
                    // views once.
                    handler.removeMessages(MSG_START);
                    hideButtons();
                    showProgressViews();
                    break;

                case MSG_PROGRESS:
                    // This value is skipped while newer progress messages are still queued, so a
                    // burst of updates is collapsed into the latest one.
                    if (handler.hasMessages(MSG_PROGRESS)) {
                        break;
                    }
                    // obj holds the Integer boxed in onProgress; for example 42 sets the bar to 42
                    // and the text to "42%".
                    progress = ((Integer) msg.obj);
                    updateProgress();
                    break;

                case MSG_FINISH:
                    // Same de-duplication as MSG_START, applied to finish events.
                    handler.removeMessages(MSG_FINISH);
                    // After a finish, progress resets and only the right button returns, so
                    // another click on it runs startDownload again.
                    hideProgressViews();
                    showDownloadButton();
                    break;
                case MSG_FAILED:
                    // MSG_FAILED is sent only from onInstallPermissionDenied; here it reaches the
                    // listener and no view is changed.
                    if (listener != null)
                        listener.onDownloadFailed();
                    break;
            }
            // Returning false lets the Handler go on to its own handleMessage.
            return false;
        }
    });

    private void hideProgressViews() {
        if (binding == null) return;
        binding.downloadHint.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.progressBar.setProgress(0);
        binding.downloadProgress.setVisibility(View.GONE);
        binding.downloadProgress.setText("0%");
    }

    private void hideButtons() {
        if (binding == null) return;
        // INVISIBLE keeps the buttons' space, so the dialog keeps its size while the progress
        // views appear.
        binding.leftButton.setVisibility(View.INVISIBLE);
        binding.rightButton.setVisibility(View.INVISIBLE);
    }

    /**
     * The left button calls this; the back-key listener in onStart makes the same onExit or
     * onCancel choice inline.
     */
    public void handleCancel() {
        if (listener != null) {
            if (forcedType == 1) {
                listener.onExit();
            } else {
                listener.onCancel();
            }
        }
        dismiss();
    }

    private void resetProgressData() {
        if (binding == null) return;
        saveLocalLog("---resetProgressData---");
        binding.progressBar.setProgress(0);
        binding.downloadProgress.setText("0%");
    }

    private void updateProgress() {
        if (binding == null) return;
        binding.progressBar.setProgress(progress);
        binding.downloadProgress.setText(progress + "%");
    }

    private void showProgressViews() {
        if (binding == null) return;
        binding.downloadHint.setVisibility(View.VISIBLE);
        binding.downloadProgress.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private void showDownloadButton() {
        if (binding == null) return;
        binding.leftButton.setVisibility(View.INVISIBLE);
        binding.rightButton.setVisibility(View.VISIBLE);
    }

    //开启下载安装
    private void startDownload() {
        // The context given to newInstance takes priority; getContext is used only when it was
        // null.
        DownLoadService.startDownload(context != null ? context : getContext(), url, md5, new DownLoadService.DownloadListener() {
            @Override
            public void onInstallPermissionDenied() {
                handler.sendEmptyMessage(MSG_FAILED);
            }

            @Override
            public void onDownloadComplete() {
                handler.sendEmptyMessage(MSG_FINISH);
            }

            @Override
            public void onProgress(int progress) {
                // obtainMessage takes a pooled Message already targeted at handler.
                Message msg = handler.obtainMessage();
                msg.what = MSG_PROGRESS;
                msg.obj = progress;
                handler.sendMessage(msg);
            }

            @Override
            public void onStart() {
                handler.sendEmptyMessage(MSG_START);
            }
        });
    }

    private void initViews() {
        binding.subtitle.setText(TextUtil.renderString(message));
        // The movement method lets long message text scroll inside the subtitle.
        binding.subtitle.setMovementMethod(ScrollingMovementMethod.getInstance());
        // forcedType also picks between the two left-button labels.
        if (forcedType == 1) {
            binding.leftButton.setText("退出");
        } else {
            binding.leftButton.setText("取消");
        }
        binding.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleCancel();
            }
        });

        // Each click starts a new download call; the buttons hide only once MSG_START is handled.
        binding.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDownload();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Missing arguments give forcedType 0 and empty strings. getString with a default also
        // returns "" when the stored value is null, so message, url and md5 are never null.
        forcedType = bundle != null ? bundle.getInt("isForcedType", 0) : 0;
        message = bundle == null ? "" : bundle.getString("message", "");
        url = bundle == null ? "" : bundle.getString("url", "");
        md5 = bundle != null ? bundle.getString("md5", "") : "";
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
        // Not cancelable at all, so back does nothing unless the key listener from onStart handles
        // it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = UpgradeDialogBinding.inflate(inflater, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.leftButton.setOnClickListener(null);
        binding.rightButton.setOnClickListener(null);
        binding = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        saveLocalLog("---onDismiss()----isComplete: " + isComplete);
        // The binding may already be null by now; resetProgressData then returns early.
        resetProgressData();
        // Clearing every pending message ensures that no queued progress or finish message touches
        // the views after dismissal.
        handler.removeCallbacksAndMessages(null);
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (getView() != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = getResources().getDimensionPixelSize(R.dimen.sw_295dp);
                params.height = WRAP_CONTENT;
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);
            }

            // The back key calls onExit or onCancel by forcedType, dismisses, and returns true to
            // consume the event. Other keys return false and are processed normally.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (forcedType == 1) {
                            if (listener != null)
                                listener.onExit();   // 退出
                            dismiss();
                        } else {
                            if (listener != null)
                                listener.onCancel();    // 取消
                            dismiss();
                        }
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Receives the dialog's outcomes: onExit for a forced update, onCancel otherwise, and
     * onDownloadFailed when install permission is denied.
     */
    public interface UpdateListener {

        void onConfirm();

        void onCancel();

        void onDownloadFailed();

        void onExit();
    }

}
