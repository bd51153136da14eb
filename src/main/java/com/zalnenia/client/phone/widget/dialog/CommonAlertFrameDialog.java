/*
 * Shows a modal alert with a top image, a message and confirm and cancel buttons, whose padding,
 * image and text colour depend on an integer type. The views must be bound and the ResolutionUtil
 * fetched before initView runs, because it reads both. Confirm and cancel clicks call the listener
 * before dismissing, while the Back key dismisses first and calls onCancel after. The close image
 * calls onClose only on listeners that implement OnKeyCodeBackListener.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * The dialog's state is set by getInstance in plain fields and, except for the listener, in
 * fragment arguments. onCreateDialog restores the fields from the arguments and reads them when it
 * builds the view.
 */
@SuppressLint("ValidFragment")
public class CommonAlertFrameDialog extends BaseDialogFragment {

    /**
     * Type codes passed to getInstance; initView branches on them, and any other value gets the
     * default padding and no top drawable.
     */
    public static final int TYPE_WARN = 1;
    public static final int TYPE_CLEAR = 2;
    public static final int TYPE_COURSE = 6;
    public static final int TYPE_TEXT = 7;

    public static final int TYPE_OKIDO_IMAGE = 9;

    public static final int TYPE_WORD_FOLLOW = 10;

    public static final int TYPE_YOUZAN_HINT = 11;
    /**
     * onCreateDialog reads the values back under these same keys, so renaming a key on only one
     * side loses that value after the fragment is rebuilt.
     */
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_OK_STRING = "okString";
    private static final String KEY_CANCEL_STRING = "cancelString";
    private static final String KEY_TYPE = "type";
    private static final String KEY_FULL_SCREEN = "isFullScreen";
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.logout_root_view)
    RelativeLayout logoutRootView;
    @BindView(R.id.btn_parent_view)
    LinearLayout btnParentView;
    @BindView(R.id.top_tip_img)
    ImageView topTipImg;
    @BindView(R.id.top_close_img)
    ImageView topCloseImg;
    private String message;
    private String okString;
    private String cancelString;
    /**
     * This lives only in the field, not in the arguments, so on a fragment the framework rebuilds
     * it is null and every null-checked callback below is skipped.
     */
    private OnDialogListener onDialogListener;
    private int type;
    private ResolutionUtil resolutionUtil;
    private int btnColor;
    //全屏
    private boolean isFullScreen = true;

    /**
     * Overload that always asks for the full-screen window, with no title and the display cutout
     * enabled.
     */
    public static CommonAlertFrameDialog getInstance(Context context,
                                                     String message,
                                                     String okString,
                                                     String cancelString,
                                                     int type,
                                                     OnDialogListener onDialogListener) {
        return getInstance(context, message, okString, cancelString, type,
                true, onDialogListener);
    }

    /**
     * Every call builds a new instance. The values go into both the fields and the bundle, so they
     * survive when the framework rebuilds the fragment through its no-argument constructor.
     */
    public static CommonAlertFrameDialog getInstance(Context context,
                                                     String message,
                                                     String okString,
                                                     String cancelString,
                                                     int type,
                                                     boolean isFullScreen,
                                                     OnDialogListener onDialogListener) {
        CommonAlertFrameDialog dialog = new CommonAlertFrameDialog();
        dialog.message = message;
        dialog.okString = okString;
        dialog.cancelString = cancelString;
        dialog.type = type;
        dialog.isFullScreen = isFullScreen;
        dialog.onDialogListener = onDialogListener;
        Bundle args = new Bundle();
        args.putString(KEY_MESSAGE, message);
        args.putString(KEY_OK_STRING, okString);
        args.putString(KEY_CANCEL_STRING, cancelString);
        args.putInt(KEY_TYPE, type);
        args.putBoolean(KEY_FULL_SCREEN, isFullScreen);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Sizes each view through ResolutionUtil from fixed design-pixel values, then applies the
     * per-type changes. It casts layout params to RelativeLayout or LinearLayout params, so each
     * view must sit in a parent of that kind in the layout, or a ClassCastException follows.
     */
    private void initView() {
        int topTipPaddingHorizontal = resolutionUtil.px2dp2pxWidth(92.2f);
        int topTipPaddingHorizontalTotal = resolutionUtil.px2dp2pxWidth(57.600002f);
        resolutionUtil.px2sp2px(43.2f);

        // layoutParams and params are the same object, so the width set through one and the
        // topMargin set through the other both apply to the root.
        ViewGroup.LayoutParams layoutParams = logoutRootView.getLayoutParams();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
        layoutParams.width = resolutionUtil.px2dp2pxWidth(864.00006f);
        params.topMargin = resolutionUtil.px2dp2pxHeight(129.6f);

        title.setTextSize(resolutionUtil.px2sp2px(46.08f));
        subtitle.setTextSize(resolutionUtil.px2sp2px(40.32f));
        ViewGroup.LayoutParams tipLayoutParams1 = subtitle.getLayoutParams();
        RelativeLayout.LayoutParams llp1 = (RelativeLayout.LayoutParams) tipLayoutParams1;
        llp1.topMargin = resolutionUtil.px2dp2pxHeight(14.400001f);

        // TYPE_TEXT hides the top image, drops the root's top margin, doubles the subtitle gap
        // from 14.4 to 28.8 design px, and uses a top padding of 86.4 instead of 172.8.
        if (type == TYPE_TEXT) {
            logoutRootView.setPadding(topTipPaddingHorizontal, resolutionUtil.px2dp2pxHeight(86.4f), topTipPaddingHorizontal, 0);
            topTipImg.setVisibility(View.GONE);
            params.topMargin = 0;
            llp1.topMargin = resolutionUtil.px2dp2pxHeight(28.800001f);
        } else if (type == TYPE_WORD_FOLLOW) {
            // The horizontal padding here goes through the height-based conversion, unlike the
            // width-based values in the other branches.
            logoutRootView.setPadding(resolutionUtil.px2dp2pxHeight(57.600002f), resolutionUtil.px2dp2pxHeight(172.8f),
                    resolutionUtil.px2dp2pxHeight(57.600002f), 0);
        } else if (type == TYPE_YOUZAN_HINT) {
            logoutRootView.setPadding(topTipPaddingHorizontalTotal, resolutionUtil.px2dp2pxHeight(172.8f),
                    topTipPaddingHorizontalTotal, 0);
        } else {
            logoutRootView.setPadding(topTipPaddingHorizontal, resolutionUtil.px2dp2pxHeight(172.8f), topTipPaddingHorizontal, 0);
        }
        ViewGroup.LayoutParams tipLayoutParams = topTipImg.getLayoutParams();
        RelativeLayout.LayoutParams tipParams = (RelativeLayout.LayoutParams) tipLayoutParams;
        // The top image takes the root's converted width, so the two line up edge to edge.
        tipParams.width = layoutParams.width;
        tipParams.height = resolutionUtil.px2dp2pxHeight(259.2f);
        ViewGroup.LayoutParams vlpBtnParent = btnParentView.getLayoutParams();
        RelativeLayout.LayoutParams LlpBtnParent = (RelativeLayout.LayoutParams) vlpBtnParent;
        LlpBtnParent.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        LlpBtnParent.bottomMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        ViewGroup.LayoutParams vlpCancel = cancelBtn.getLayoutParams();
        LinearLayout.LayoutParams llpCancel = (LinearLayout.LayoutParams) vlpCancel;
        ViewGroup.LayoutParams vlpConfirm = confirmBtn.getLayoutParams();
        LinearLayout.LayoutParams llpConfirm = (LinearLayout.LayoutParams) vlpConfirm;
        // The cancel button is hidden for this type further down, so the confirm button gets no
        // left gap.
        if (type == TYPE_YOUZAN_HINT) {
            llpConfirm.leftMargin = 0;
        } else {
            llpConfirm.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.sw_11dp);
        }
        ViewGroup.LayoutParams vLpCloseImg = topCloseImg.getLayoutParams();
        RelativeLayout.LayoutParams rLpCloseImg = (RelativeLayout.LayoutParams) vLpCloseImg;
        rLpCloseImg.width = rLpCloseImg.height = resolutionUtil.px2dp2pxWidth(54.72f);
        // The close image is sized but always hidden here.
        topCloseImg.setVisibility(View.GONE);
        rLpCloseImg.leftMargin = 0;
        subtitle.setText(message);
        confirmBtn.setText(okString);
        cancelBtn.setText(cancelString);
        // This replaces the subtitle size set earlier in this method, and for TYPE_YOUZAN_HINT it
        // is replaced again just below.
        subtitle.setTextSize(resolutionUtil.px2sp2pxNew(16.0f));
        title.setVisibility(View.GONE);

        if (type == TYPE_YOUZAN_HINT) {
            cancelBtn.setVisibility(View.GONE);
            subtitle.setTextSize(resolutionUtil.px2dp2pxHeight(46.08f));
        }

        // If getContext returns null, no drawable or colour is applied and the image view keeps
        // what the layout gave it.
        Context context = getContext();
        Drawable drawable = null;
        if (context != null) {
            // Types 1, 2 and 6 share one image. TYPE_TEXT and unknown types fall to default and
            // leave the image unchanged.
            switch (type) {
                case TYPE_WARN:
                case TYPE_CLEAR:
                case TYPE_COURSE:
                    drawable = ContextCompat.getDrawable(context, R.drawable.child_dialog_clear_img);
                    break;
                case TYPE_OKIDO_IMAGE:
                    drawable = ContextCompat.getDrawable(context, R.drawable.dialog_top_tip_okido_img);
                    subtitle.setTextColor(ContextCompat.getColor(context, R.color.color_231815));
                    break;
                case TYPE_WORD_FOLLOW:
                case TYPE_YOUZAN_HINT:
                    drawable = ContextCompat.getDrawable(context, R.drawable.dialog_top_tip_word_follow_image);
                    subtitle.setTextColor(ContextCompat.getColor(context, R.color.color_231815));
                    break;
                default:
                    break;
            }
        }

        if (drawable != null) {
            topTipImg.setImageDrawable(drawable);
        }
    }

    /**
     * The listener runs before dismiss, which is the reverse of the Back-key path in
     * onCreateDialog.
     */
    @OnClick({R.id.cancel_btn})
    public void onCancelBtnClicked() {
        if (onDialogListener != null) {
            onDialogListener.onCancel();
        }
        dismiss();
    }

    @OnClick({R.id.confirm_btn})
    public void onConfirmBtnClicked() {
        if (onDialogListener != null) {
            onDialogListener.onConfirm();
        }
        dismiss();
    }

    /**
     * A plain OnDialogListener gets no call but the dialog still dismisses. With no listener at
     * all, the dialog stays open.
     */
    @OnClick({R.id.top_close_img})
    public void onCloseBtnClicked() {
        if (onDialogListener != null) {
            if (onDialogListener instanceof OnKeyCodeBackListener) {
                OnKeyCodeBackListener listener = (OnKeyCodeBackListener) onDialogListener;
                listener.onClose();
            }
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            message = args.getString(KEY_MESSAGE);
            okString = args.getString(KEY_OK_STRING);
            cancelString = args.getString(KEY_CANCEL_STRING);
            // The defaults fall back to the current field values, so a bundle without these keys
            // keeps what getInstance set.
            type = args.getInt(KEY_TYPE, type);
            isFullScreen = args.getBoolean(KEY_FULL_SCREEN, isFullScreen);
        }
        final View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_common_alert_view, null);
        // The full-screen style is applied whatever isFullScreen is; the flag only controls the
        // title feature and the cutout.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogFullScreen);
        // requestWindowFeature must come before setContentView, which is why the flag is checked
        // twice.
        if (isFullScreen){
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);// 点击周围不消失
        if (isFullScreen) {
            ScreenUtils.enableDisplayCutout(dialog.getWindow());
        }
        // Binding has to come before initView, which dereferences every bound view.
        ButterKnife.bind(this, view);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        initView();
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    CommonAlertFrameDialog.this.dismiss();
                    if (onDialogListener != null) {
                        onDialogListener.onCancel();
                    }
                }
                // Returning true consumes every key event, not only Back, so no key reaches the
                // dialog's default handling. Back on ACTION_DOWN dismisses first and then calls
                // onCancel.
                return true;
            }

        });

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void setBtnColor(int btnColor) {
        this.btnColor = btnColor;
    }

    /**
     * Callbacks for the two buttons; onCancel is also sent when Back is pressed.
     */
    public interface OnDialogListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Adds onClose for the close image, and gives onBack an empty default body.
     */
    public interface OnKeyCodeBackListener extends OnDialogListener {
        void onClose();

        default void onBack() {

        }
    }

}
