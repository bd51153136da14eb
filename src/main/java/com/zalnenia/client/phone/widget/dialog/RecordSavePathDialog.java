/*
 * Shows a fixed-size dialog with a looping GIF, a title and a confirm button, sizing each view
 * from the app type through resolutionUtil. onCreateDialog inflates the layout, binds the views
 * and obtains resolutionUtil, and only then runs initView, since initView reads all of them. The
 * confirm button goes through dismiss(), which releases the GIF and calls onConfirm. The key
 * listener calls onConfirm on Back. onDismiss releases the GIF if it is still held and forwards to
 * any listener set with setOnDismissListener.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class RecordSavePathDialog extends BaseDialogFragment {

    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;
    @BindView(R.id.gifImage)
    GifImageView gifImage;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.confirmBtn)
    TextView confirmBtn;
    private Context mContext;
    private ResolutionUtil resolutionUtil;
    private OnDialogListener onDialogListener;
    private DialogInterface.OnDismissListener OnDismissListener;

    /**
     * The context and confirm listener are stored directly in fields; a null listener makes every
     * onConfirm call below a no-op.
     */
    public static RecordSavePathDialog getInstance(Context mContext, OnDialogListener onDialogListener) {
        RecordSavePathDialog recordSavePathDialog = new RecordSavePathDialog();
        recordSavePathDialog.mContext = mContext;
        recordSavePathDialog.onDialogListener = onDialogListener;
        return recordSavePathDialog;
    }

    /**
     * Each size is a base value doubled by a left shift, multiplied by 1.44 and then converted.
     * For the parents app type the root width is 358 << 1 = 716, so 1.44 * 716 = 1031.04 is
     * passed; otherwise 344 gives 688 and 990.72. appType must be non-null, because equals is
     * called on it.
     */
    private void initView() {
        // The cast requires rootLayout's parent to be a FrameLayout; any other parent makes it
        // throw ClassCastException.
        FrameLayout.LayoutParams rootLayoutParam = (FrameLayout.LayoutParams) rootLayout.getLayoutParams();
        int rootLayoutWidth = ZalneNiaApplication.appType.equals("parents") ? 358 : 344;
        rootLayoutWidth = rootLayoutWidth << 1;
        rootLayoutParam.width = resolutionUtil.px2dp2pxWidth(1.44f * rootLayoutWidth);

        RelativeLayout.LayoutParams gifParam = (RelativeLayout.LayoutParams) gifImage.getLayoutParams();
        gifParam.topMargin = resolutionUtil.px2dp2pxHeight(40.32f);
        // For parents the GIF is 128 << 1 = 256 wide (368.64 after scaling) and 336 high (483.84);
        // otherwise it is 674 wide (970.56) and 308 high (443.52).
        int gifWidth = ZalneNiaApplication.appType.equals("parents") ? 128 : 337;
        gifWidth = gifWidth << 1;
        gifParam.width = resolutionUtil.px2dp2pxWidth(1.44f * gifWidth);
        int gifHeight = ZalneNiaApplication.appType.equals("parents") ? 168 : 154;
        gifHeight = gifHeight << 1;
        gifParam.height = resolutionUtil.px2dp2pxHeight(1.44f * gifHeight);

        RelativeLayout.LayoutParams titleParam = (RelativeLayout.LayoutParams) title.getLayoutParams();
        titleParam.topMargin = resolutionUtil.px2dp2pxHeight(54.72f);

        RelativeLayout.LayoutParams confirmBtnParam = (RelativeLayout.LayoutParams) confirmBtn.getLayoutParams();
        confirmBtnParam.topMargin = resolutionUtil.px2dp2pxHeight(28.800001f);
        confirmBtnParam.bottomMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
        confirmBtnParam.width = resolutionUtil.px2dp2pxWidth(305.28f);
        confirmBtnParam.height = resolutionUtil.px2dp2pxHeight(86.4f);

        title.setTextSize(resolutionUtil.px2sp2px(46.08f));
        confirmBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));
        // If the resource cannot be decoded, the IOException is only printed, backGifDrawable
        // keeps its earlier value and gifImage keeps whatever the layout gave it.
        try {
            backGifDrawable = new GifDrawable(ZalneNiaApplication.getInstance().getResources(), ZalneNiaApplication.appType.equals("parents") ? R.drawable.parent_record_save_path : R.drawable.guide_sing_img);
            backGifDrawable.start();
            backGifDrawable.setLoopCount(65535);
            gifImage.setImageDrawable(backGifDrawable);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.confirmBtn)
    public void onViewClicked() {
        this.dismiss();
    }

    /**
     * Created in initView and released in dismiss() or, if the dialog is cancelled, in onDismiss().
     */
    private GifDrawable backGifDrawable;

    /**
     * The dialog is dismissed first, then the GIF is recycled and onConfirm is called, so the
     * listener runs while the dialog is already closing.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        // onDismiss makes the same null-checked release, so whichever of the two runs second finds
        // null and skips it.
        if (backGifDrawable != null) {
            backGifDrawable.recycle();
            backGifDrawable = null;
        }
        if (onDialogListener != null) {
            onDialogListener.onConfirm();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View layout = getActivity().getLayoutInflater().inflate(R.layout.dialog_record_save_path_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // Outside touches cannot close the dialog, so the button and Back are the only ways out.
        dialog.setCanceledOnTouchOutside(false);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());

        // ButterKnife.bind fills the @BindView fields and wires the confirm click through the
        // matching binding class. It must run before initView, which dereferences those fields as
        // well as resolutionUtil.
        ButterKnife.bind(this, layout);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());

        initView();
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Checking ACTION_UP limits this to one call per press, since each press also
                // delivers an ACTION_DOWN.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    //此处可执行OK按钮的动作
                    if (onDialogListener != null)
                        onDialogListener.onConfirm();
                }
                // Returning false leaves Back to the dialog's default handling, so the listener
                // only adds the onConfirm call.
                return false;
            }
        });
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (backGifDrawable != null) {
            backGifDrawable.recycle();
            backGifDrawable = null;
        }
        // The extra listener is optional and runs after the fragment's own onDismiss and the GIF
        // release.
        if (OnDismissListener != null) {
            OnDismissListener.onDismiss(dialog);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener OnDismissListener) {
        this.OnDismissListener = OnDismissListener;
    }

    public interface OnDialogListener {

        void onConfirm();
    }

}
