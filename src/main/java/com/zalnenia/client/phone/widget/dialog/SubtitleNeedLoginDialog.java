/*
 * Asks a user who is not a member to open membership for subtitle switching, or to log in, and
 * reports the choice to an OnDialogListener. getInstance stores the listener. onCreateDialog
 * inflates and binds the layout, then initView scales the views through ResolutionUtil and
 * initData sets the texts. A button click calls the matching listener method and then dismisses.
 * Every dismissal, including one from an outside touch, also reports onDismiss.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;

public class SubtitleNeedLoginDialog extends BaseDialogFragment {

    private Context mContext;

    @BindView(R.id.relate_container)
    RelativeLayout relateContainer;

    @BindView(R.id.desc_view)
    TextView descView;

    @BindView(R.id.confirm_btn)
    TextView confirmBtn;

    @BindView(R.id.cancel_btn)
    TextView cancelBtn;

    @BindView(R.id.layout_root_view)
    RelativeLayout layoutRootView;

    @BindView(R.id.top_tip_img)
    ImageView topTipImg;


    private ResolutionUtil resolutionUtil;
    private OnDialogListener onDialogListener;

    /**
     * The listener may be null, and each callback site checks for that.
     */
    public static SubtitleNeedLoginDialog getInstance(Context mContext, OnDialogListener onDialogListener) {
        SubtitleNeedLoginDialog dialog = new SubtitleNeedLoginDialog();
        dialog.mContext = mContext;
        dialog.onDialogListener = onDialogListener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View layoutView = getActivity().getLayoutInflater().inflate(R.layout.dialog_model_need_login_view, null);

        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutView);
        // An outside touch closes this dialog, and that still runs onDismiss below.
        dialog.setCanceledOnTouchOutside(true);
        //全面屏
        ScreenUtils.enableDisplayCutout(dialog.getWindow());

        // Binding comes before initView and initData because both read the bound fields.
        ButterKnife.bind(this, layoutView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());

        initView();

        initData();

        return dialog;
    }

    private void initData() {

        // These texts are set in code and replace whatever the layout holds; the description
        // breaks onto two lines.
        descView.setText("字幕切换功能仅限会员使用，\n你还不是会员，快去开通吧。");

        confirmBtn.setText("立即开通");

        cancelBtn.setText("是会员，去登录");

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // super runs first and the listener is told afterwards. When a button caused the close,
        // onClickAction has already called onConfirm or onCancel, so onDismiss arrives last.
        super.onDismiss(dialog);
        if (onDialogListener != null) {
            onDialogListener.onDismiss();
        }
    }

    private void initView() {

        // The outer container takes the full height from ResolutionUtil, while its width is the
        // 864 reference width, scaled.
        FrameLayout.LayoutParams relateParams = (FrameLayout.LayoutParams) relateContainer.getLayoutParams();
        relateParams.width = resolutionUtil.px2dp2pxWidth(864);
        relateParams.height = resolutionUtil.getHeight();

        RelativeLayout.LayoutParams rootViewParams = (RelativeLayout.LayoutParams) layoutRootView.getLayoutParams();
        rootViewParams.width = resolutionUtil.px2dp2pxWidth(864);

        RelativeLayout.LayoutParams descViewParams = (RelativeLayout.LayoutParams) descView.getLayoutParams();
        descViewParams.topMargin = resolutionUtil.px2dp2pxHeight(198.72f);
        descView.setTextSize(resolutionUtil.px2sp2px(43.2f));

        RelativeLayout.LayoutParams confirmParams = (RelativeLayout.LayoutParams) confirmBtn.getLayoutParams();
        confirmParams.width = resolutionUtil.px2dp2pxWidth(432);
        // The height is scaled with the width function, so it keeps its ratio to the 432 width
        // instead of following screen height.
        confirmParams.height = resolutionUtil.px2dp2pxWidth(103.68f);
        confirmParams.topMargin = resolutionUtil.px2dp2pxHeight(57.6f);
        confirmBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));

        RelativeLayout.LayoutParams cancelParams = (RelativeLayout.LayoutParams) cancelBtn.getLayoutParams();
        cancelParams.topMargin = resolutionUtil.px2dp2pxHeight(34.56f);
        cancelParams.bottomMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        cancelBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));

        RelativeLayout.LayoutParams topTipParams = (RelativeLayout.LayoutParams) topTipImg.getLayoutParams();
        topTipParams.width = resolutionUtil.px2dp2pxWidth(864);
        topTipParams.height = resolutionUtil.px2dp2pxHeight(259.2f);
        // The negative margin is half the image height (129.6 of 259.2), which pulls the tip image
        // up by half of itself.
        topTipParams.topMargin = -resolutionUtil.px2dp2pxHeight(129.6f);


        topTipImg.setImageDrawable(getResources().getDrawable(R.drawable.dialog_top_tip_not_vip_img));
    }

    /**
     * Both buttons arrive here. The listener is called before dismiss, so its onDismiss follows
     * onConfirm or onCancel.
     */
    @OnClick({R.id.confirm_btn, R.id.cancel_btn})
    void onClickAction(View view) {
        switch (view.getId()) {
            case R.id.confirm_btn:
                if (onDialogListener != null) {
                    onDialogListener.onConfirm();
                }
                dismiss();
                break;
            case R.id.cancel_btn:
                if (onDialogListener != null) {
                    onDialogListener.onCancel();
                }
                dismiss();
                break;
        }
    }

    /**
     * onDismiss has an empty default, so an implementer only has to handle the two buttons.
     */
    public interface OnDialogListener {
        void onConfirm();

        void onCancel();

        default void onDismiss() {
        }
    }
}
