/*
 * Shows a full-screen dialog with a QR code for a share URL. getInstance stores the URL both in a
 * field and in the argument Bundle, and onCreateDialog restores the context and URL when the
 * fragment was recreated, then inflates and binds the layout and calls initView. initView sizes
 * the views, asks the server through RetrofitManager for a short form of the URL and, once it
 * arrives, renders it into qrImg. The back button dismisses the dialog, as does a tap outside it.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.parent.family.moment.utils.QrCodeUtils;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.ar.ShortUrlEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.Objects;

public class GrowthRecordQRShareDialog extends SafeDialogFragment {

    /**
     * Comes from getInstance or, after recreation, falls back to the hosting activity in
     * onCreateDialog.
     */
    private Context mContext;

    @BindView(R.id.qrLayout)
    FrameLayout qrLayout;
    @BindView(R.id.qrImg)
    ImageView qrImg;
    @BindView(R.id.tipText)
    TextView tipText;
    @BindView(R.id.backBtn)
    ImageView backBtn;

    private String shareUrl;

    /**
     * Bundle key that lets shareUrl survive fragment recreation.
     */
    private static final String ARG_SHARE_URL = "share_url";

    public static GrowthRecordQRShareDialog getInstance(Context context, String url) {
        GrowthRecordQRShareDialog dialog = new GrowthRecordQRShareDialog();
        dialog.mContext = context;
        dialog.shareUrl = url;
        Bundle args = new Bundle();
        args.putString(ARG_SHARE_URL, url);
        dialog.setArguments(args);
        return dialog;
    }

    private void initView() {
        // Requires mContext to be set, which onCreateDialog ensures before calling initView.
        ResolutionUtil resolution = ResolutionUtil.getInstance(mContext);

        ConstraintLayout.LayoutParams backBtnParams = (ConstraintLayout.LayoutParams) backBtn.getLayoutParams();
        // Width and height both come from px2dp2pxWidth, so the button stays square on any screen
        // shape.
        backBtnParams.width = resolution.px2dp2pxWidth(103.68001f);
        backBtnParams.height = resolution.px2dp2pxWidth(103.68001f);
        backBtnParams.leftMargin = resolution.px2dp2pxWidth(86.4f);
        backBtnParams.topMargin = resolution.px2dp2pxHeight(57.600002f);

        // The casts assume qrLayout sits in a LinearLayout and qrImg in a FrameLayout.
        LinearLayout.LayoutParams qrParams = (LinearLayout.LayoutParams) qrLayout.getLayoutParams();
        qrParams.width = resolution.px2dp2pxWidth(475.2f);
        qrParams.height = resolution.px2dp2pxWidth(475.2f);

        FrameLayout.LayoutParams img = (FrameLayout.LayoutParams) qrImg.getLayoutParams();
        img.width = resolution.px2dp2pxWidth(460.80002f);
        img.height = resolution.px2dp2pxWidth(460.80002f);

        tipText.setTextSize(resolution.px2sp2px(46.08f));

        // Shorten the share url, then render it as a QR code
        RetrofitManager.getInstance().getShortUrl(shareUrl, new ZalneniaObserver<ShortUrlEntity>() {
            @Override
            public void onNext(ShortUrlEntity shortUrlEntity) {
                super.onNext(shortUrlEntity);
                // A null entity leaves qrImg empty; the bitmap is requested at the same 460.8 size
                // as qrImg so it fills the view.
                if (shortUrlEntity != null) {
                    QrCodeUtils.createQrCode(shortUrlEntity.getShortUrl(),
                            resolution.px2dp2pxWidth(460.80002f),
                            20)
                            .subscribe(bitmap -> qrImg.setImageBitmap(bitmap),
                                    e -> {
                                        // A failed QR render is only written to the local log; the
                                        // dialog stays open with an empty image.
                                        saveLocalLog("二维码生成失败");
                                    });
                }
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();
        // After recreation getInstance was not called, so the activity stands in as the context.
        if (mContext == null) {
            mContext = activity;
        }
        // The field is null after recreation, so the URL is read back from the Bundle written in
        // getInstance.
        if (shareUrl == null && getArguments() != null) {
            shareUrl = getArguments().getString(ARG_SHARE_URL);
        }
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_record_qr_share_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // Both -1 values are MATCH_PARENT, so the window fills the screen; requireNonNull throws
        // if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setLayout(-1, -1);

        ScreenUtils.enableDisplayCutout(dialog.getWindow());

        // Binding must come before initView, which reads the bound views.
        ButterKnife.bind(this, view);

        initView();
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }


}
