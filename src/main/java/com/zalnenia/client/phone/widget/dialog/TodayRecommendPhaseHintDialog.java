/*
 * Shows a full-window informational prompt with a title, a hint text and a close button. onCreate
 * selects a full-screen style. onCreateView makes the window untitled, unpadded, full size and not
 * cancelable by outside taps. It then inflates and binds the layout, keeping the Unbinder, and
 * calls initView to scale sizes, text and line spacing through ResolutionUtil. onDestroyView
 * releases the bindings through the kept Unbinder. onDismiss forwards to an optional
 * caller-supplied listener.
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
import butterknife.Unbinder;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogV2Fragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.jallevel.home.ClassVOsBean;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.Objects;

/**
 * 今日推荐阶段提示弹窗
 */
public class TodayRecommendPhaseHintDialog extends BaseDialogV2Fragment {
    @BindView(R.id.linea_contain)
    LinearLayout mLineaContain;
    @BindView(R.id.linea_content)
    LinearLayout mLineaContent;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tvHintOne)
    TextView tvHintOne;
    @BindView(R.id.tvHintTwo)
    TextView tvHintTwo;
    @BindView(R.id.ivClose)
    ImageView ivClose;

    private OnDialogListener onDialogListener;
    private Context mContext;

    private ClassVOsBean entity;

    private DialogInterface.OnDismissListener OnDismissListener;

    /**
     * Holds the result of ButterKnife.bind from onCreateView until onDestroyView, which uses it to
     * null the view fields once the view is torn down.
     */
    private Unbinder unbinder;

    public static TodayRecommendPhaseHintDialog getInstance(Context context) {
        TodayRecommendPhaseHintDialog recommendPhaseHintDialog = new TodayRecommendPhaseHintDialog();
        recommendPhaseHintDialog.mContext = context;
        return recommendPhaseHintDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {

        // Must run before the dialog's content is set, so it comes first, ahead of any window or
        // layout work.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        Objects.requireNonNull(window).getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // Outside taps do not dismiss the dialog; ivClose is the view wired to dismiss it.
        getDialog().setCanceledOnTouchOutside(false);
        ScreenUtils.enableDisplayCutout(Objects.requireNonNull(getDialog().getWindow()));
        // With a null root, the top view of the layout gets no layout params from its XML
        // attributes.
        View view = inflater.inflate(R.layout.dialog_today_recommend_phase_hint, null);
        // Saved so that onDestroyView can undo this binding later.
        unbinder = ButterKnife.bind(this, view);
        // Called only after binding, because initView reads the bound fields.
        initView();
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }


    private void initView(){
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Requires mLineaContain's parent to be a FrameLayout. The design values are 1785*0.576f =
        // 1028.16 by 1205*0.576f = 694.08 before conversion.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)mLineaContain.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(1785*0.576f);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(1205*0.576f);
        LinearLayout.LayoutParams linearLayout = (LinearLayout.LayoutParams)mLineaContent.getLayoutParams();
        linearLayout.leftMargin = resolutionUtil.px2dp2pxWidth(150*0.576f);
        linearLayout.rightMargin = resolutionUtil.px2dp2pxWidth(150*0.576f);
        //界面title
        LinearLayout.LayoutParams layoutParamsTitle = (LinearLayout.LayoutParams)title.getLayoutParams();
        layoutParamsTitle.topMargin = resolutionUtil.px2dp2pxHeight(100*0.576f);
        title.setTextSize(resolutionUtil.px2sp2px(80*0.576f));
        //界面tvHingOne
        LinearLayout.LayoutParams layoutParamsTvHintOne = (LinearLayout.LayoutParams)tvHintOne.getLayoutParams();
        layoutParamsTvHintOne.topMargin = resolutionUtil.px2dp2pxHeight(100*0.576f);
        tvHintOne.setTextSize(resolutionUtil.px2sp2px(60*0.576f));
        // Adds the converted value of 50*0.576f = 28.8 as extra space between lines, with a
        // multiplier of 1f, so normal line height is kept.
        tvHintOne.setLineSpacing(resolutionUtil.px2dp2pxHeight(50*0.576f), 1f);
        //界面关闭按钮
        FrameLayout.LayoutParams layoutParamsClose = (FrameLayout.LayoutParams)ivClose.getLayoutParams();
        layoutParamsClose.width = resolutionUtil.px2dp2pxWidth(100*0.576f);
        // px2dp2pxWidth is used for the height as well, so both sides come from 100*0.576f = 57.6
        // and the button stays square.
        layoutParamsClose.height = resolutionUtil.px2dp2pxWidth(100*0.576f);
        layoutParamsClose.topMargin = resolutionUtil.px2dp2pxWidth(200*0.576f);
        layoutParamsClose.rightMargin = resolutionUtil.px2dp2pxWidth(200*0.576f);
        ivClose.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the dialog is created; this dialog uses DialogFullScreen instead of
        // MyFrameDialogStyle.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make repeated calls harmless, since unbinding the same binder
        // twice would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after super.onDismiss, so the listener learns of the dismissal after the fragment
        // has handled it.
        if(OnDismissListener != null){
            OnDismissListener.onDismiss(dialog);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener OnDismissListener) {
        this.OnDismissListener = OnDismissListener;
    }
    /**
     * Callback type with a single onConfirm method.
     */
    public interface OnDialogListener{
        void onConfirm();
    }
}
