/*
 * Shows a full-screen alert with a title, an optional subtitle, a rounded-corner GIF and one or
 * two buttons, then reports the user's choice through OnDialogListener. getInstance fills plain
 * fields and also copies the texts and type into fragment arguments. onCreateDialog inflates and
 * binds the layout, reads those arguments back and calls initView, which uses the type to pick the
 * GIF, the hidden views and the confirm button's margin. Each button and the back key end in the
 * overridden dismiss, which also calls the listener's dismiss callback.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Dialog built only through getInstance, which stores the context, texts, type and listener in
 * plain fields, and also keeps the texts and type in fragment arguments.
 */
@SuppressLint("ValidFragment")
public class GrowthSetGifFrameDialog extends BaseDialogFragment {

    /**
     * initView handles only these two values; any other type keeps the texts and both buttons but
     * shows no GIF.
     */
    public static final int TYPE_SET_GROWTH_TO_HOME = 0;
    public static final int TYPE_SET_GROWTH_TO_HOME_SURE = TYPE_SET_GROWTH_TO_HOME + 1;

    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.gifImageView)
    ImageLoadView gifImageView;
    @BindView(R.id.btnLayout)
    LinearLayout btnLayout;
    @BindView(R.id.cancelBtn)
    TextView cancelBtn;
    @BindView(R.id.confirmBtn)
    TextView confirmBtn;

    /**
     * Set only by getInstance and not saved in the arguments, so a recreated instance has no
     * listener, and the null checks below skip every callback.
     */
    private OnDialogListener onDialogListener;
    /**
     * When null, onCreateDialog falls back to the host activity, because initView reads resources
     * through this field.
     */
    private Context mContext;
    private String titleText;
    private String subtitleText;
    private String okString;
    private String cancelString;
    private int type;

    /**
     * Accepts any type value; a null text leaves its TextView empty.
     */
    public static GrowthSetGifFrameDialog getInstance(Context context, String titleText, String subtitleText,
                                                      String okString, String cancelString, int type, OnDialogListener listener) {
        GrowthSetGifFrameDialog dialog = new GrowthSetGifFrameDialog();
        dialog.mContext = context;
        dialog.titleText = titleText;
        dialog.subtitleText = subtitleText;
        dialog.okString = okString;
        dialog.cancelString = cancelString;
        dialog.type = type;
        dialog.onDialogListener = listener;
        // Arguments survive recreation of the fragment, unlike the fields set above, and
        // onCreateDialog reads them back.
        Bundle args = new Bundle();
        args.putString("titleText", titleText);
        args.putString("subtitleText", subtitleText);
        args.putString("okString", okString);
        args.putString("cancelString", cancelString);
        args.putInt("type", type);
        dialog.setArguments(args);
        return dialog;
    }

    private void initView() {
        // The cast assumes confirmBtn sits in a LinearLayout; the switch below sets its left
        // margin according to the type.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) confirmBtn.getLayoutParams();
        title.setText(titleText);
        subtitle.setText(subtitleText);
        confirmBtn.setText(okString);
        cancelBtn.setText(cancelString);

        // drawable of the gif to show, 0 when the type is unknown
        int imageRes = 0;
        // Example: type 1 hides the cancel button, sets the margin to 0 so confirm stands alone,
        // and loads the lock GIF; type 0 hides the subtitle and takes the margin from sw_11dp.
        switch (type) {
            case TYPE_SET_GROWTH_TO_HOME:
                imageRes = R.drawable.set_growth_as_child_home;
                subtitle.setVisibility(View.GONE);
                layoutParams.leftMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.sw_11dp);
                break;
            case TYPE_SET_GROWTH_TO_HOME_SURE:
                cancelBtn.setVisibility(View.GONE);
                layoutParams.leftMargin = 0;
                imageRes = R.drawable.set_growth_as_child_home_lock;
                break;
        }
        // An unknown type stops here, after the texts are already set.
        if (imageRes == 0) {
            return;
        }
        // The corner radius comes from the sw_12dp dimension.
        gifImageView.setCornersGif(mContext, imageRes,
                mContext.getResources().getDimensionPixelOffset(R.dimen.sw_12dp),
                new RequestListener<GifDrawable>() {
                    // Both callbacks return false, so Glide goes on with its default handling of
                    // the result.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object o, @NonNull Target<GifDrawable> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(@NonNull GifDrawable gifDrawable, @NonNull Object o, Target<GifDrawable> target, @NonNull DataSource dataSource, boolean b) {
                        return false;
                    }
                });
    }

    /**
     * onCancel is reported before dismiss, so the listener sees onCancel and then its own dismiss
     * callback.
     */
    @OnClick(R.id.cancelBtn)
    public void onCancelBtnClicked() {
        if (onDialogListener != null) {
            onDialogListener.onCancel();
        }
        dismiss();
    }

    @OnClick(R.id.confirmBtn)
    public void onConfirmBtnClicked() {
        if (onDialogListener != null) {
            onDialogListener.onConfirm();
        }
        dismiss();
    }

    /**
     * ButterKnife.bind has to run before initView, which writes to the bound views. The arguments
     * are read again so that a recreated instance shows the same texts and type.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_growth_set_gif_alert_view, null);
        Dialog gifFrameDialog = new Dialog(getActivity(), R.style.DialogFullScreen);
        gifFrameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        gifFrameDialog.setContentView(view);
        gifFrameDialog.setCanceledOnTouchOutside(false);
        ScreenUtils.enableDisplayCutout(gifFrameDialog.getWindow());
        ButterKnife.bind(this, view);
        Bundle args = getArguments();
        if (args != null) {
            titleText = args.getString("titleText");
            subtitleText = args.getString("subtitleText");
            okString = args.getString("okString");
            cancelString = args.getString("cancelString");
            // The current field value is the default, so it stays when the key is absent.
            type = args.getInt("type", type);
        }
        if (mContext == null) {
            mContext = getActivity();
        }

        initView();

        // A back press on key-down dismisses first, so the listener gets dismiss before onCancel,
        // the reverse of the cancel button's order. Returning true for every key keeps the
        // Dialog's own key handling from running.
        gifFrameDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    if (onDialogListener != null) {
                        onDialogListener.onCancel();
                    }
                }
                return true;
            }
        });
        return gifFrameDialog;
    }

    /**
     * Every exit path passes through here, so the listener's dismiss fires once each time this
     * method is called.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (onDialogListener != null) {
            onDialogListener.dismiss();
        }
    }

    public interface OnDialogListener {
        void dismiss();

        void onConfirm();

        void onCancel();
    }

}
