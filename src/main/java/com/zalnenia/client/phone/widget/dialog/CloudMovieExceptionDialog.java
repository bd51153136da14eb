/*
 * Shows a playback notice dialog whose int type picks the title style, any extra title text, the
 * top image and what the confirm button does. getInstance stores the type and strings in fields.
 * onCreateDialog inflates and binds the layout, sizes the window, then runs initView, which scales
 * every view and hands off to initViewsData to fill in text and image. Clicks on either button go
 * through onViewClicked to onCancel or onConfirm, which may dismiss and then pass the type to the
 * OnDialogListener. mContext must be set before the dialog is created, because initViewsData reads
 * a string through it.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogV2Fragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

public class CloudMovieExceptionDialog extends BaseDialogV2Fragment {
    /**
     * Code compares these values with mType only for equality; a type outside 0–3 gets a normal
     * title and keeps the layout's own top image.
     */
    public static final int TYPE_NETWORK = 0; //网络错误
    public static final int TYPE_PLAY_ERROR = 1; //播放错误
    public static final int TYPE_FORBID_TIP = 2; //禁止播放提示
    public static final int TYPE_FORBID = 3; //视频禁止播放
    @BindView(R.id.relateContent)
    RelativeLayout relateContent;
    @BindView(R.id.lineaContent)
    LinearLayout lineaContent;
    @BindView(R.id.tvTopTitle)
    TextView tvTopTitle;
    @BindView(R.id.tvHintContent)
    TextView tvHintContent;
    @BindView(R.id.lineaButtonContainer)
    LinearLayout lineaButtonContainer;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.topImage)
    ImageView topImage;

    /**
     * Null until onCreateDialog assigns it, so initView must not run before that point.
     */
    private ResolutionUtil resolutionUtil;
    private Context mContext;
    private int mType;
    private String mMessage;
    private String mMessageTwo;
    private String mCancelStr;
    private String mConfirmStr;
    /**
     * Optional; onDismiss forwards to it after the base class has handled the dismissal.
     */
    private DialogInterface.OnDismissListener OnDismissListener;
    private OnDialogListener onDialogListener;


    /**
     * The arguments are kept in plain fields, not a Bundle, so they exist only on this instance.
     * No listener is set here; setOnClickListen must be called separately.
     */
    public static CloudMovieExceptionDialog getInstance(Context context, int type, String message, String messageTwo, String mCancelStr, String mConfirmStr) {
        CloudMovieExceptionDialog eipDialog = new CloudMovieExceptionDialog();
        eipDialog.mContext = context;
        eipDialog.mType = type;
        eipDialog.mMessage = message;
        eipDialog.mMessageTwo = messageTwo;
        eipDialog.mCancelStr = mCancelStr;
        eipDialog.mConfirmStr = mConfirmStr;
        return eipDialog;
    }

    /**
     * Each size is a design value passed through resolutionUtil so the layout scales with the
     * screen. topImage and relateContent use the same width value as the window set in
     * onCreateDialog, so the content fills the dialog exactly.
     */
    private void initView() {
        saveLocalLog(("--initView---mType: " + mType));
        RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams) topImage.getLayoutParams();
        layoutparams.width = resolutionUtil.px2dp2pxWidth(864.00006f);
        layoutparams.height = resolutionUtil.px2dp2pxHeight(259.2f);

        layoutparams = (RelativeLayout.LayoutParams) relateContent.getLayoutParams();
        layoutparams.width = resolutionUtil.px2dp2pxWidth(864.00006f);
        // The content box starts partway down the top image, so the image overlaps the top of the
        // panel.
        layoutparams.topMargin = resolutionUtil.px2dp2pxHeight(129.6f);

        layoutparams = (RelativeLayout.LayoutParams) lineaContent.getLayoutParams();
        layoutparams.topMargin = resolutionUtil.px2dp2pxHeight(198.72f);

        LinearLayout.LayoutParams layoutparamsLinear = (LinearLayout.LayoutParams) tvTopTitle.getLayoutParams();
        layoutparamsLinear.leftMargin = layoutparamsLinear.rightMargin = resolutionUtil.px2dp2pxWidth(80.64f);
        tvTopTitle.setTextSize(resolutionUtil.px2sp2px(46.08f));

        layoutparamsLinear = (LinearLayout.LayoutParams) tvHintContent.getLayoutParams();
        layoutparamsLinear.topMargin = resolutionUtil.px2dp2pxHeight(14.400001f);
        layoutparamsLinear.leftMargin = layoutparamsLinear.rightMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
        tvHintContent.setTextSize(resolutionUtil.px2sp2px(34.56f));

        layoutparams = (RelativeLayout.LayoutParams) lineaButtonContainer.getLayoutParams();
        layoutparams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        layoutparams.bottomMargin = resolutionUtil.px2dp2pxHeight(69.12f);

        layoutparamsLinear = (LinearLayout.LayoutParams) tvCancel.getLayoutParams();
        layoutparamsLinear.width = resolutionUtil.px2dp2pxWidth(276.48f);
        layoutparamsLinear.height = resolutionUtil.px2dp2pxHeight(103.68001f);
        tvCancel.setTextSize(resolutionUtil.px2sp2px(40.32f));

        layoutparamsLinear = (LinearLayout.LayoutParams) tvConfirm.getLayoutParams();
        layoutparamsLinear.width = resolutionUtil.px2dp2pxWidth(276.48f);
        layoutparamsLinear.height = resolutionUtil.px2dp2pxHeight(103.68001f);
        layoutparamsLinear.leftMargin = resolutionUtil.px2dp2pxWidth(69.12f);
        tvConfirm.setTextSize(resolutionUtil.px2sp2px(40.32f));
        // Text and image are filled in only after the sizes are set.
        initViewsData();
    }

    /**
     * Only TYPE_PLAY_ERROR gets a bold title. TYPE_FORBID_TIP has a fixed resource string added
     * after the message. For example, type 2 with message "X" shows "X" followed by that string.
     * Every other type shows the rendered message alone.
     */
    private void initViewsData() {
        tvTopTitle.setTypeface(Typeface.defaultFromStyle(mType == TYPE_PLAY_ERROR ? Typeface.BOLD : Typeface.NORMAL));
        tvTopTitle.setText(TextUtil.renderString(mMessage) + (mType == TYPE_FORBID_TIP ? mContext.getString(R.string.player_forbid_tip_text_add) : ""));
        // GONE rather than INVISIBLE, so an empty second message takes no space and the buttons
        // move up under the title.
        if (TextUtil.isEmpty(mMessageTwo)) {
            tvHintContent.setVisibility(View.GONE);
        } else {
            tvHintContent.setVisibility(View.VISIBLE);
            tvHintContent.setText(TextUtil.renderString(mMessageTwo));
        }
        tvCancel.setText(TextUtil.renderString(mCancelStr));
        tvConfirm.setText(TextUtil.renderString(mConfirmStr));
        setTopImageResourceData();
    }

    private boolean isSingleBtn() {
        return TYPE_FORBID == mType ? true : false;
    }

    /**
     * Order matters here: the views must be bound and resolutionUtil assigned before initView,
     * because initView reads both. The window width matches the content width, and its height
     * comes from resolutionUtil.getHeight().
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_cloud_movie_excption, null);
        final Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        ButterKnife.bind(this, view);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        dialog.getWindow().setLayout(resolutionUtil.px2dp2pxWidth(864.00006f), resolutionUtil.getHeight());
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAlphaAnimStyle;
        ButterKnife.bind(this, view);
        initView();
        // Returns true for every key and every action, so Back and all other keys are consumed.
        // The dialog closes only through the buttons or a dismiss() call.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    return true;
                }
                return true;
            }
        });
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != OnDismissListener) {
            OnDismissListener.onDismiss(dialog);
        }
    }

    /**
     * Both buttons pass the stored mType on, so the listener can tell which notice was answered.
     */
    @OnClick({R.id.tvCancel, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                onCancel(mType);
                break;
            case R.id.tvConfirm:
                onConfirm(mType);
                break;
        }
    }

    /**
     * Closes first, then notifies; the listener runs after dismiss() has been requested.
     */
    private void onCancel(int type) {
        dismiss();
        if (null != onDialogListener) {
            onDialogListener.onCancel(type);
        }
    }

    /**
     * Each outcome, traced: type 0 with no network shows a toast, stays open and does not notify.
     * Type 0 with a network dismisses and calls onConfirm(0). Type 1 stays open and calls
     * onConfirm(1), leaving the close to the listener. Types 2 and 3 dismiss and notify.
     */
    private void onConfirm(int type) {
        //如果加载网络，则不马上关闭dialog
        if (type == TYPE_NETWORK && !NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (type != TYPE_PLAY_ERROR) {
            dismiss();
        }
        if (null != onDialogListener) {
            onDialogListener.onConfirm(type);
        }
    }

    /**
     * Stored under a field whose name matches the interface type; onDismiss is its only reader.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener l) {
        this.OnDismissListener = l;
    }

    /**
     * Optional; without it the buttons still dismiss as described, but nobody is told.
     */
    public void setOnClickListen(OnDialogListener dialogListener) {
        this.onDialogListener = dialogListener;
    }

    public interface OnDialogListener {
        public void onConfirm(int type);

        public void onCancel(int type);
    }

    /**
     * The two error types share one icon and the two forbid types share another. Any other type
     * leaves drawable null, so the image from the layout stays.
     */
    private void setTopImageResourceData() {
        Drawable drawable = null;
        switch (mType) {
            case TYPE_NETWORK:
            case TYPE_PLAY_ERROR:  //设置网络错误 图标
                drawable = getResources().getDrawable(R.drawable.child_dialog_net_error);
                break;
            case TYPE_FORBID_TIP:
            case TYPE_FORBID: //设置禁止播放图标
                drawable = getResources().getDrawable(R.drawable.child_dialog_forbid_img);
                break;
            default:
                break;
        }
        if (null != drawable) {
            // Clears the current drawable before setting the new one.
            topImage.setImageDrawable(null);
            topImage.setImageDrawable(drawable);
        }
    }
}
