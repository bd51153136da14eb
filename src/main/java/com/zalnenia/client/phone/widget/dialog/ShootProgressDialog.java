/*
 * Shows a modal progress dialog with a looping Lottie animation and a title chosen by one of three
 * type constants. getInstance stores the context, the type and a close listener in plain fields.
 * onCreateDialog binds the layout, blocks outside touches and the back key, and runs initView,
 * which wires the close button and starts the animation. setProgress rewrites the title with a
 * percentage, and onDismiss stops the animation before the normal dismissal.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;

public class ShootProgressDialog extends BaseDialogFragment {

    /**
     * Type codes passed to getInstance; they choose the title, and only TYPE_DOWNLOAD makes the
     * close button visible.
     */
    public static final int TYPE_DOWNLOAD = 1;
    public static final int TYPE_PREVIEW = 2;
    public static final int TYPE_SAVE = 3;

    @BindView(R.id.loadingLottie)
    LottieAnimationView loadingLottie;
    @BindView(R.id.tip_title)
    TextView tipTitle;
    @BindView(R.id.closeBtn)
    ImageView closeBtn;

    private Context mContext;
    private int type;
    private onDialogListener listener;
    /**
     * Callback for the close button, called after the dialog is dismissed.
     */
    public interface onDialogListener {
        void close();
    }

    public static ShootProgressDialog getInstance(Context context,int type,onDialogListener listener) {
        ShootProgressDialog dialog = new ShootProgressDialog();
        dialog.mContext = context;
        dialog.type = type;
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_shoot_progress_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);

        dialog.setCanceledOnTouchOutside(false);

        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        ButterKnife.bind(this, v);

        initView();
        // Returning true for KEYCODE_BACK consumes the key, so back neither cancels nor dismisses
        // the dialog; every other key passes through.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        return dialog;
    }


    /**
     * getDialog is null before onCreateDialog, so this returns false then instead of throwing.
     */
    @Override
    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    private void initView(){
        if(type == TYPE_DOWNLOAD){
            closeBtn.setVisibility(View.VISIBLE);
        }

        // dismiss runs before the listener, so the dialog is already going away when close is
        // called; a null listener is skipped.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(listener != null){
                    listener.close();
                }
            }
        });
        showInfo();
    }

    private void showInfo(){
        switch (type){
            case TYPE_DOWNLOAD:
                tipTitle.setText("加载中");
                break;
            case TYPE_PREVIEW:
                tipTitle.setText("作品生成中");
                break;
            case TYPE_SAVE:
                tipTitle.setText("保存中");
                break;
             // An unknown type leaves the title as the layout sets it, but the animation still
             // starts.
             default:
                    break;
        }
        loadingLottie.setAnimation("public_loading.json");
        loadingLottie.setRepeatCount(LottieDrawable.INFINITE);
        start();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        stop();
        super.onDismiss(dialog);
    }

    /**
     * Only values from 0 to 100 inclusive are applied. For example, 42 with TYPE_DOWNLOAD gives
     * the download label followed by " 42%", while 101 or -1 leaves the text unchanged. Every type
     * other than TYPE_DOWNLOAD gets the TYPE_PREVIEW label.
     */
    public void setProgress(int progress){
        if(progress >= 0 && progress <= 100){
            tipTitle.setText((type == TYPE_DOWNLOAD ? "加载中 " : "作品生成中 ") + progress + "%");
        }
    }

    public void start(){
        if(loadingLottie != null){
            loadingLottie.playAnimation();
        }
    }

    /**
     * cancelAnimation is called only while the animation runs; the null check covers calls made
     * before binding or after the fields are cleared.
     */
    public void stop(){
        if(loadingLottie != null && loadingLottie.isAnimating()){
            loadingLottie.cancelAnimation();
        }
    }
}
