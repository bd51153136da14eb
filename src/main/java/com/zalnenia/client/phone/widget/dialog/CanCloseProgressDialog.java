/*
 * Shows a full-screen loading dialog with an animated GIF, a title, a percentage and a close icon.
 * getInstance creates it with a listener, and onCreate picks a full-screen style. onCreateView
 * sizes the window, inflates and binds the layout, and calls initView, which scales the views,
 * wires the close icon and starts the animation through showInfo. Callers then push percentages
 * through setProgress. On dismissal the GIF is stopped and recycled before the event reaches any
 * listener set with setOnDismissListener.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogV2Fragment;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;

import java.io.IOException;
import java.util.Objects;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class CanCloseProgressDialog extends BaseDialogV2Fragment {

    @BindView(R.id.loading_img)
    GifImageView loadingImg;
    @BindView(R.id.tip_title)
    TextView tipTitle;
    @BindView(R.id.progress_title)
    TextView progressTitle;
    @BindView(R.id.layout_root_view)
    RelativeLayout layoutRootView;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    private Context mContext;

    private OnDialogListener onDialogListener;

    /**
     * Created in showInfo and released in onDismiss; stays null if decoding the GIF resource
     * failed.
     */
    private GifDrawable loadingGif;

    /**
     * Extra dismiss callback, called after the GIF is released and the base class has handled the
     * dismissal.
     */
    private DialogInterface.OnDismissListener OnDismissListener;

    /**
     * The fields are assigned directly on the new instance; no arguments Bundle is used.
     */
    public static CanCloseProgressDialog getInstance(Context context, OnDialogListener onDialogListener) {
        CanCloseProgressDialog progressDialog = new CanCloseProgressDialog();
        progressDialog.mContext = context;
        progressDialog.onDialogListener = onDialogListener;
        return progressDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run in onCreate, before the dialog is built, for the style to apply.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The decor padding is cleared and the attributes set to MATCH_PARENT so the window fills
        // the screen.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        Objects.requireNonNull(window).getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        getDialog().setCanceledOnTouchOutside(false);
        ScreenUtils.enableDisplayCutout(Objects.requireNonNull(getDialog().getWindow()));
        View content = inflater.inflate(R.layout.dialog_can_close_progress, null);
        // Binding comes before initView, which dereferences every bound view.
        ButterKnife.bind(this, content);
        initView();

        return content;
    }

    private void initView() {
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layoutRootView.getLayoutParams();
        // Widths go through px2dp2pxWidth and heights through px2dp2pxHeight, except the close
        // icon, whose size and margins all use the width form.
        layoutParams.width = resolutionUtil.px2dp2pxWidth(512.64f);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(423.36f);

        RelativeLayout.LayoutParams gifParams = (RelativeLayout.LayoutParams) loadingImg.getLayoutParams();
        gifParams.width = resolutionUtil.px2dp2pxWidth(512.64f);
        gifParams.height = resolutionUtil.px2dp2pxHeight(221.76f);
        gifParams.topMargin = resolutionUtil.px2dp2pxHeight(27.36f);

        RelativeLayout.LayoutParams tipParams = (RelativeLayout.LayoutParams) tipTitle.getLayoutParams();
        tipParams.topMargin = resolutionUtil.px2dp2pxHeight(7f);
        tipParams.bottomMargin = resolutionUtil.px2dp2pxHeight(14.4f);
        tipTitle.setTextSize(resolutionUtil.px2sp2px(51.84f));
        progressTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));

        FrameLayout.LayoutParams closeParams = (FrameLayout.LayoutParams) ivClose.getLayoutParams();
        closeParams.width = resolutionUtil.px2dp2pxWidth(57.6f);
        closeParams.height = resolutionUtil.px2dp2pxWidth(57.6f);
        closeParams.topMargin = resolutionUtil.px2dp2pxWidth(115.2f);
        closeParams.rightMargin = resolutionUtil.px2dp2pxWidth(115.2f);

        // The close icon acts only when a listener exists: it dismisses first and then calls
        // onClose; otherwise a tap does nothing.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogListener != null) {
                    dismiss();
                    onDialogListener.onClose();
                }
            }
        });
        showInfo();
    }

    private void showInfo() {
        // The percentage shows 0% until the first setProgress call.
        tipTitle.setText("\u52a0\u8f7d\u4e2d");
        progressTitle.setText("0%");
        try {
            // An IOException is only logged, leaving loadingGif null and the image empty.
            loadingGif = new GifDrawable(ZalneNiaApplication.getContext().getResources(), R.drawable.sing_downloading_img);
            loadingGif.start();
            loadingGif.setLoopCount(65535);
            loadingImg.setImageDrawable(loadingGif);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.OnDismissListener = listener;
    }

    @Override
    public boolean isShowing() {
        // False before the dialog exists, and after it is hidden or dismissed.
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The null check covers a GIF that failed to load; stop and recycle release the animation
        // before dismissal goes on.
        if (loadingGif != null) {
            loadingGif.stop();
            loadingGif.recycle();
        }
        super.onDismiss(dialog);
        if (OnDismissListener != null) {
            OnDismissListener.onDismiss(dialog);
        }
    }

    /**
     * 对话框回调接口
     */
    public interface OnDialogListener {

        void onClose();

    }

    /**
     * Values outside 0 to 100 are ignored, so 150 leaves the text unchanged while 42 shows "42%";
     * progressTitle must already be bound by onCreateView.
     */
    public void setProgress(int progress) {
        if (progress < 0 || progress > 100) {
            return;
        }
        progressTitle.setText(progress + "%");
    }
}
