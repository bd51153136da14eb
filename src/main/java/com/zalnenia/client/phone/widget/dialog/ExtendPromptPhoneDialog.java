/*
 * Shows a full-screen dialog with a title, a description, a hint, cancel and confirm buttons and a
 * close icon, all sized at runtime through ResolutionUtil. onCreate sets the no-title full-screen
 * style. onCreateView then stretches the dialog window over the screen, inflates the layout, binds
 * the views with ButterKnife and resizes them in initView. Cancel and confirm clicks arrive in
 * onClick, which dismisses and then calls the OnDialogListener given to getInstance. Every
 * dismissal is passed on to the optional listener set through setOnDismissListener.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogV2Fragment;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.video.ConPackageByIdEntity;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * 过期提醒弹窗
 */
public class ExtendPromptPhoneDialog extends BaseDialogV2Fragment implements View.OnClickListener {

    @BindView(R.id.linea_contain)
    LinearLayout mLineaContain;
    @BindView(R.id.linea_content)
    LinearLayout mLineaContent;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvDescribe)
    TextView tvDescribe;
    @BindView(R.id.tvHintPhone)
    TextView tvHintPhone;
    @BindView(R.id.btn_parent_view)
    LinearLayout btnParentView;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.ivClose)
    ImageView ivClose;

    private OnDialogListener onDialogListener;
    private Context mContext;

    /**
     * Callback for the two buttons; both methods run after dismiss has been requested, so the
     * dialog is already closing when they are called.
     */
    public interface OnDialogListener {
        void onCancel();

        void onConfirm();

    }
    /**
     * Extra dismiss hook that onDismiss calls however the dialog closes, including through the
     * close icon.
     */
    private DialogInterface.OnDismissListener OnDismissListener;
    private ConPackageByIdEntity entity;
    /**
     * Context and listener are kept in plain fields rather than fragment arguments, so a fragment
     * recreated by the system has both set to null. onClick then only dismisses.
     */
    public static ExtendPromptPhoneDialog getInstance(Context mContext, OnDialogListener onDialogListener) {
        ExtendPromptPhoneDialog dialog = new ExtendPromptPhoneDialog();
        dialog.mContext = mContext;
        dialog.onDialogListener = onDialogListener;
        return dialog;
    }

    /**
     * Reads the views bound by ButterKnife, so it must run after bind. Each size is a fixed value
     * passed through ResolutionUtil, and the params are changed in place before the view is
     * attached, so the first layout pass uses them.
     */
    private void initView() {
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        // The cast requires the parent of linea_contain in the layout to be a FrameLayout; any
        // other parent throws ClassCastException here.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLineaContain.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(921.60004f);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(576f);

        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) title.getLayoutParams();
        titleParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        title.setTextSize(resolutionUtil.px2sp2px(46.08f));

        FrameLayout.LayoutParams ivCloseParams = (FrameLayout.LayoutParams) ivClose.getLayoutParams();
        // Width, height and both margins of the close icon all go through px2dp2pxWidth, so
        // 57.600002f yields the same value for width and height and the icon stays square.
        ivCloseParams.width = resolutionUtil.px2dp2pxWidth(57.600002f);
        ivCloseParams.height = resolutionUtil.px2dp2pxWidth(57.600002f);
        ivCloseParams.topMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
        ivCloseParams.rightMargin = resolutionUtil.px2dp2pxWidth(115.200005f);

        LinearLayout.LayoutParams tvDescribeParams = (LinearLayout.LayoutParams) tvDescribe.getLayoutParams();
        tvDescribeParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        tvDescribe.setTextSize(resolutionUtil.px2sp2px(43.2f));

        LinearLayout.LayoutParams tvHintPhoneParams = (LinearLayout.LayoutParams) tvHintPhone.getLayoutParams();
        tvHintPhoneParams.topMargin = resolutionUtil.px2dp2pxHeight(20.16f);
        tvHintPhone.setTextSize(resolutionUtil.px2sp2px(34.56f));

        LinearLayout.LayoutParams btnParentViewParams = (LinearLayout.LayoutParams) btnParentView.getLayoutParams();
        btnParentViewParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);

        // Both buttons get the same size; only confirm has a left margin, which spaces it from
        // cancel.
        LinearLayout.LayoutParams layoutParamsCan = (LinearLayout.LayoutParams) cancelBtn.getLayoutParams();
        layoutParamsCan.width = resolutionUtil.px2dp2pxWidth(345.6f);
        layoutParamsCan.height = resolutionUtil.px2dp2pxHeight(103.68001f);
        cancelBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));

        LinearLayout.LayoutParams layoutParamsCon = (LinearLayout.LayoutParams) confirmBtn.getLayoutParams();
        layoutParamsCon.width = resolutionUtil.px2dp2pxWidth(345.6f);
        layoutParamsCon.height = resolutionUtil.px2dp2pxHeight(103.68001f);
        layoutParamsCon.leftMargin = resolutionUtil.px2dp2pxWidth(57.600002f);
        confirmBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
        cancelBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        // Clicking the close icon runs this lambda, which dismisses without notifying
        // onDialogListener.
        ivClose.setOnClickListener(v -> dismiss());
    }

    /**
     * Cancel and confirm dismiss first and then notify the listener, when there is one.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.cancel_btn: {
            dismiss();
            if (onDialogListener != null) {
                onDialogListener.onCancel();
            }
        }
        break;
        case R.id.confirm_btn: {
            dismiss();
            if (onDialogListener != null) {
                onDialogListener.onConfirm();
            }


        }
        break;
        case R.id.ivClose: {
            dismiss();

        }
        break;
        default:
            break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setStyle has to be called here, before onCreateDialog builds the dialog, because
        // DialogFragment applies the style only when it creates the dialog.
        super.onCreate(savedInstanceState);
        // 设置全屏主题
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // getDialog is non-null here because DialogFragment creates the dialog before asking for
        // its view, and the title feature must be requested before the returned view becomes the
        // dialog's content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        // Dropping the decor padding and setting MATCH_PARENT width and height let the layout
        // cover the whole screen instead of the default dialog frame.
        window.getDecorView().setPadding(0, 0, 0, 0);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为充满全屏
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        //将属性设置给窗口
        window.setAttributes(lp);
        // Touches outside the content do not cancel the dialog.
        getDialog().setCanceledOnTouchOutside(false);

        ScreenUtils.enableDisplayCutout(getDialog().getWindow());
        // Inflating with a null parent means the root's own layout_ attributes are not applied.
        View dialogView = inflater.inflate(R.layout.dialog_extend_prompt_phone, null);

        // Binding has to come before initView, which dereferences the bound fields.
        ButterKnife.bind(this, dialogView);
        initView();
        return dialogView;
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // The base dismissal handling runs before the external listener is called.
        super.onDismiss(dialog);

        if (OnDismissListener != null) {
            OnDismissListener.onDismiss(dialog);
        }
    }

    /**
     * Holds a single listener; a later call replaces the earlier one and null removes it.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        OnDismissListener = listener;
    }
}
