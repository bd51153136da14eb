/*
 * Shows a one-button notice whose top image, title and body all come from the layout; this class
 * only sets sizes and the button's behavior. getInstance stores the confirm listener on the new
 * instance, and onCreateDialog inflates and binds the layout and then runs initView. The button
 * calls onConfirm and dismisses only when a confirm listener is set. A separate dismiss listener,
 * given through setOnDismissListener, is forwarded from onDismiss after the base class has handled
 * the dismissal.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogV2Fragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.Objects;

/**
 * One-button notice that tapping outside cannot close. Shares its layout with
 * JalleVelUpgradeNoticeDialog.
 */
public class JalleVelTrailsHintDialog extends BaseDialogV2Fragment {

    /**
     * Held only as a field, not in the arguments, so it is null after the framework recreates the
     * fragment.
     */
    private OnDialogListener onDialogListener;
    @BindView(R.id.linea_contain)
    LinearLayout mLineaContain;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.tvContent)
    TextView mTvContent;
    @BindView(R.id.tvKnow)
    TextView mTvKnow;
    @BindView(R.id.top_photo_img)
    ImageView topImage;

    /**
     * Optional; when null, onDismiss does only the base class's work.
     */
    private DialogInterface.OnDismissListener OnDismissListener;

    public static JalleVelTrailsHintDialog getInstance(OnDialogListener onDialogListener) {
        JalleVelTrailsHintDialog dialog = new JalleVelTrailsHintDialog();
        dialog.onDialogListener = onDialogListener;
        return dialog;
    }

    /**
     * Scales design-pixel sizes to the screen. The casts assume the container and top image sit in
     * a FrameLayout and the texts and button in a LinearLayout; any other parent throws
     * ClassCastException.
     */
    private void initView() {
        ResolutionUtil mResolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mLineaContain.getLayoutParams();
        lp.width = mResolutionUtil.px2dp2pxWidth(864.00006f);
        lp.height = mResolutionUtil.px2dp2pxHeight(576f);
        lp.topMargin = mResolutionUtil.px2dp2pxHeight(129.6f);

        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) mTvTitle.getLayoutParams();
        titleParams.topMargin = mResolutionUtil.px2dp2pxHeight(187.20001f);
        mTvTitle.setTextSize(mResolutionUtil.px2sp2px(51.840004f));

        LinearLayout.LayoutParams titleContentParams = (LinearLayout.LayoutParams) mTvContent.getLayoutParams();
        titleContentParams.topMargin = mResolutionUtil.px2dp2pxHeight(28.800001f);
        mTvContent.setTextSize(mResolutionUtil.px2sp2px(34.56f));

        LinearLayout.LayoutParams cancelBtnLayoutParams = (LinearLayout.LayoutParams) mTvKnow.getLayoutParams();
        cancelBtnLayoutParams.width = mResolutionUtil.px2dp2pxWidth(432.00003f);
        cancelBtnLayoutParams.height = mResolutionUtil.px2dp2pxHeight(103.68001f);
        cancelBtnLayoutParams.topMargin = mResolutionUtil.px2dp2pxHeight(86.4f);
        mTvKnow.setTextSize(mResolutionUtil.px2sp2px(43.2f));
        // The button background must be a GradientDrawable, such as a shape drawable, or this cast
        // throws.
        GradientDrawable drawable = (GradientDrawable) mTvKnow.getBackground();
        // Half the height gives fully round ends. Dividing by 2.0 keeps the fraction, so a height
        // of 103 px gives a radius of 51.5.
        drawable.setCornerRadius((float) (cancelBtnLayoutParams.height / 2.0));


        FrameLayout.LayoutParams topLp = (FrameLayout.LayoutParams) topImage.getLayoutParams();
        // Matches the container's width so the top image spans it.
        topLp.width = mResolutionUtil.px2dp2pxWidth(864.00006f);
        topLp.height = mResolutionUtil.px2dp2pxHeight(259.2f);


        // dismiss sits inside the null check, so with no confirm listener a tap leaves the dialog
        // open.
        mTvKnow.setOnClickListener(view -> {
            if (this.onDialogListener != null) {
                onDialogListener.onConfirm();
                dismiss();
            }
        });
    }

    /**
     * Binding must come before initView, which reads the bound views' layout params.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_en_box_upgrade_notice, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        ScreenUtils.enableDisplayCutout(Objects.requireNonNull(dialog.getWindow()));
        ButterKnife.bind(this, view);
        initView();
        return dialog;
    }


    public interface OnDialogListener {
        /**
         * 点击确认按钮回调
         */
        void onConfirm();
    }

    /**
     * The base class runs first, then the extra listener receives the same dialog.
     */
    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        if (OnDismissListener != null) {
            OnDismissListener.onDismiss(dialog);
        }
    }

    /**
     * Passing null removes a listener set earlier.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener OnDismissListener) {
        this.OnDismissListener = OnDismissListener;
    }
}
