/*
 * Shows a framed dialog whose background picture is loaded from a given image source, with a close
 * icon over it. getInstance stores the context, image source and listener; onCreateDialog inflates
 * the layout, binds the views, sets their sizes and starts the image load. Tapping the picture
 * reports onConfirm and tapping the close icon reports onCancel. Either path then dismisses, which
 * in turn reports onDismiss.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.WindowUtil;
import com.zalnenia.library.utils.ResolutionUtil;

public class YoukeVipTipFrameDialog extends BaseDialogFragment {
    /**
     * Set only through getInstance; when it is null, initView loads no image into image_bj.
     */
    private Context mContext;
    private String beginConfig;
    private ResolutionUtil resolutionUtil;

    @BindView(R.id.image_bj)
    ImageView image_bj;
    @BindView(R.id.image_close)
    ImageView image_close;
    @BindView(R.id.layout_root_view)
    RelativeLayout layoutRootView;
    public interface OnDialogListener {
        void onCancel();
        void onConfirm();
        void onDismiss();
    }

    private OnDialogListener onDialogListener;

    /**
     * Fields are assigned directly rather than through fragment arguments, so they exist only on
     * this instance.
     */
    public static YoukeVipTipFrameDialog getInstance(Context context,String beginConfig, OnDialogListener onDialogListener) {
        YoukeVipTipFrameDialog dialog = new YoukeVipTipFrameDialog();
        dialog.mContext = context;
        dialog.beginConfig = beginConfig;
        dialog.onDialogListener = onDialogListener;
        return dialog;
    }

    private void initView(){
        // Layout params are changed in place; the dialog has not been laid out yet, so the new
        // sizes apply on its first layout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutRootView.getLayoutParams();
        params.width = resolutionUtil.px2dp2pxWidth(990.72f);
        params.height = resolutionUtil.px2dp2pxHeight(694.08f);

        RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams)image_bj.getLayoutParams();
        imgParams.width = resolutionUtil.px2dp2pxWidth(921.60f);
        imgParams.height = resolutionUtil.px2dp2pxHeight(624.96f);

        RelativeLayout.LayoutParams closeViewParams = (RelativeLayout.LayoutParams) image_close.getLayoutParams();
        closeViewParams.width = resolutionUtil.px2dp2pxWidth(86.40f);
        // Height is scaled by the width rule too, so the close icon stays square.
        closeViewParams.height = resolutionUtil.px2dp2pxWidth(86.40f);


        if (mContext != null){
            // Decoding is sized to the same scaled dimensions given to image_bj above, and the
            // local drawable shows while loading and on failure; the memory cache is skipped and
            // only the decoded result is kept on disk.
            Glide.with(mContext)
                    .load(beginConfig)
                    .placeholder(R.drawable.ic_youke_bj)
                    .error(R.drawable.ic_youke_bj)
                    .priority(Priority.HIGH)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .override(resolutionUtil.px2dp2pxWidth(921.60f),resolutionUtil.px2dp2pxHeight(624.96f))
                    .into(image_bj);
        }

    }

    @OnClick(R.id.image_bj)
    public void onConfirmBtnClicked() {
        if (onDialogListener != null) {
            onDialogListener.onConfirm();
        }
        // dismiss() leads to onDismiss below, so the listener gets onConfirm followed by
        // onDismiss.
        dismiss();
    }

    @OnClick(R.id.image_close)
    public void onCancelBtnClicked() {
        if (onDialogListener != null) {
            onDialogListener.onCancel();
        }
        dismiss();
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_youke_vip_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        WindowUtil.setDialogWindow(dialog.getWindow());
        // Binding must come before initView, which reads the bound views, and resolutionUtil must
        // also be set before initView runs.
        ButterKnife.bind(this, view);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        initView();
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDialogListener != null) {
            onDialogListener.onDismiss();
        }

    }
}
