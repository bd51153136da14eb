/*
 * Displays a dialog that the user cannot cancel and that shows image-generation or download
 * percentages, or runs its own counter from 0 to 100 that dismisses it and fires a callback.
 * Updates requested before onCreateDialog builds the binding are queued in pendingTasks and posted
 * through the main-thread handler once the view is ready. dismiss and onDestroyView clear that
 * queue and cancel posted work.
 */
package com.zalnenia.client.phone.parent.topics.ip.pdf.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;

import app.binding.PdfProgressViewBinding;

import java.util.ArrayList;
import java.util.List;

public class PdfProgressDialog extends SafeDialogFragment {

    private PdfProgressViewBinding binding;
    /**
     * True only between onCreateDialog inflating the binding and onDestroyView, and the show
     * methods queue work while it is false.
     */
    private boolean viewReady = false;
    private List<Runnable> pendingTasks = new ArrayList<>();
    private Runnable progressRunnable;
    private int progress;
    private Handler handler;

    private void runImageProgress(int progress) {
        showImageProgress(progress);
    }

    private void runDownloadProgress(int progress) {
        showDownloadProgress(progress);
    }

    /**
     * Posts each task rather than running it inline, so it runs after onCreateDialog returns. The
     * handler is created only by showWithProgress, and while it is null the queued tasks are
     * dropped when the list is cleared.
     */
    private void executePendingTasks() {
        for (Runnable task : pendingTasks) {
            if (null != handler) handler.post(task);
        }
        pendingTasks.clear();
    }

    public static PdfProgressDialog newInstance() {
        return new PdfProgressDialog();
    }

    public void showImageProgress(int progress) {
        // Before the view exists the call is recorded for replay, but only while the fragment is
        // added and not being removed. Once the view is ready, values outside 0 to 100 are
        // ignored.
        if (!viewReady || binding == null || binding.tvProgress == null) {
            if (isAdded() && !isRemoving()) {
                pendingTasks.add(() -> runImageProgress(progress));
            }
            return;
        }
        if (progress >= 0 && progress <= 100)
            binding.tvProgress.setText("图片生成中 " + progress + "%");
    }

    public void showDownloadProgress(int progress) {
        if (!viewReady || binding == null || binding.tvProgress == null) {
            if (isAdded() && !isRemoving()) {
                pendingTasks.add(() -> runDownloadProgress(progress));
            }
            return;
        }
        if (progress >= 0 && progress <= 100)
            binding.tvProgress.setText("下载中 " + progress + "%");
    }

    /**
     * Each tick shows the value, increments it and reposts itself after dismissDelay milliseconds.
     * 101 delays pass before the value exceeds 100 and the dialog dismisses, so a dismissDelay of
     * 30 gives about 3030 ms.
     */
    public PdfProgressDialog showWithProgress(DismissCallback callback, int dismissDelay) {
        progress = 0;
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        progressRunnable = new Runnable() {
            @Override
            public void run() {
                if (progress <= 100) {
                    showImageProgress(progress);
                    progress++;
                    handler.postDelayed(this, dismissDelay);
                } else {
                    dismiss();
                    if (null != callback) callback.onDismiss();
                }
            }
        };

        if (viewReady && binding != null) {
            handler.post(progressRunnable);
        } else {
            // Without a view, the start is deferred to executePendingTasks, which posts it once
            // the binding exists.
            pendingTasks.add(this::startProgressTimer);
        }
        return this;
    }

    private void startProgressTimer() {
        handler.post(progressRunnable);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (binding != null && binding.lottieView != null && binding.lottieView.isAnimating()) {
            binding.lottieView.cancelAnimation();
        }
        // Removing progressRunnable stops the counter from reposting itself after the dialog has
        // closed.
        if (null != handler && null != progressRunnable)
            handler.removeCallbacks(progressRunnable);
        pendingTasks.clear();
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        binding = PdfProgressViewBinding.inflate(LayoutInflater.from(activity));

        Dialog dialog = new Dialog(activity, R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);

        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        initView();
        viewReady = true;
        executePendingTasks();

        // Consuming the back key, together with the disabled outside-touch cancel, leaves the
        // dialog to be closed from code.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
        pendingTasks.clear();

        if (handler != null) {
            // Drops every posted message, including the counter and replayed tasks, so nothing
            // touches the binding after it is set to null.
            handler.removeCallbacksAndMessages(null);
        }

        binding = null;
    }


    private void initView() {
    }

    public interface DismissCallback {
        void onDismiss();
    }
}
