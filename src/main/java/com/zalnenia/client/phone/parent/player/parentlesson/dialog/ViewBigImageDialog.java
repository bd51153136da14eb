/*
 * Full-screen dialog fragment that shows one image from a URL in a zoomable
 * SubsamplingScaleImageView. getInstance stores the URL in the arguments bundle under "imgUrl",
 * and onCreateDialog reads it back. onCreateDialog then inflates the layout, binds the view, sizes
 * the window and starts the bitmap load, whose callback pushes the result into the view. Dismissal
 * is passed on to an optional listener set through setOnDismissListener.
 */
package com.zalnenia.client.phone.parent.player.parentlesson.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.zalnenia.client.phone.ImageLoader;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;

import java.util.Objects;

public class ViewBigImageDialog extends SafeDialogFragment {

    @BindView(R.id.bigImgView)
    SubsamplingScaleImageView bigImgView;

    /**
     * Optional listener; when it is null, dismissal is not passed on.
     */
    private DialogInterface.OnDismissListener OnDismissListener;

    public static ViewBigImageDialog getInstance(String imgUrl) {
        ViewBigImageDialog viewBigImageDialog = new ViewBigImageDialog();
        Bundle args = new Bundle();
        // The URL goes into the fragment arguments, which are kept with the fragment's saved
        // state, so it is still there if the system recreates the dialog.
        args.putString("imgUrl", imgUrl);
        viewBigImageDialog.setArguments(args);
        return viewBigImageDialog;
    }

    /**
     * The load callback uses bigImgView, so this must run only after the views are bound.
     */
    private void initView(String imgUrl) {
        ImageLoader.with(this).asBitmap()
                .load(imgUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        bigImgView.setImage(ImageSource.bitmap(resource));
                    }

                    // Nothing is released here; the view keeps the last bitmap it was given.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireNonNull throws if the fragment has no activity, so this needs the fragment to be
        // attached.
        View view = Objects.requireNonNull(getActivity()).getLayoutInflater().inflate(R.layout.dialog_view_big_img, null);
        Bundle arguments = getArguments();
        // Missing arguments or a missing key give an empty string, and the load is still started
        // with it.
        String imgUrl = arguments != null ? arguments.getString("imgUrl", "") : "";

        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        ScreenUtils.setupWindow(dialog.getWindow());
        ButterKnife.bind(this, view);

        // The window is stretched to the full screen after ScreenUtils.setupWindow, so this size
        // is the last one applied.
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAlphaAnimStyle;
        ButterKnife.bind(this, view);

        // The image load starts only after binding, so bigImgView is set by the time
        // onResourceReady runs.
        initView(imgUrl);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The fragment's own dismiss handling runs first, then the outside listener is called with
        // the same dialog.
        super.onDismiss(dialog);
        if (OnDismissListener != null) {
            OnDismissListener.onDismiss(dialog);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        OnDismissListener = listener;
    }
}
