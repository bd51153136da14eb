/*
 * A full-screen dialog fragment showing one of two growth images, chosen by the showUpdate flag
 * given to newInstance, with an experience button and a close button. onCreateDialog builds the
 * dialog, binds and sizes the views through ButterKnife and ResolutionUtil, then applies the
 * image. Both buttons dismiss it. The experience button also calls onExperience, and every
 * dismissal calls the listener's onDismiss.
 */
package com.zalnenia.client.phone.parent.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

public class GrowthUpdateDialog extends SafeDialogFragment {

    private GrowthUpdateListener listener;
    private Context context;
    /**
     * Read once, in onCreateDialog: true picks the update image and false the experience image.
     */
    private boolean showUpdate;
    private ResolutionUtil resolution;

    @BindView(R.id.rootLayout)
    public ConstraintLayout rootLayout;
    @BindView(R.id.tipImage)
    public ImageView tipImage;
    @BindView(R.id.btnLayout)
    FrameLayout btnLayout;
    @BindView(R.id.dismissBtn)
    ImageView dismissBtn;
    @BindView(R.id.experienceBtn)
    TypefaceTextView experienceBtn;

    /**
     * Values go into fields, not fragment arguments, so they are not restored if the system
     * recreates the fragment.
     */
    public static GrowthUpdateDialog newInstance(Context context, boolean showUpdate, GrowthUpdateListener listener) {
        GrowthUpdateDialog dialog = new GrowthUpdateDialog();
        dialog.context = context;
        dialog.showUpdate = showUpdate;
        dialog.listener = listener;
        return dialog;
    }

    private void initView(){
        ConstraintLayout.LayoutParams tipImageLayoutParams = (ConstraintLayout.LayoutParams)tipImage.getLayoutParams();
        tipImageLayoutParams.width = resolution.px2dp2pxWidthNew(262);
        tipImageLayoutParams.height = resolution.px2dp2pxHeightNew(325);

        // The button area is 295 by 353 base units, larger than the 262 by 325 image, and sits 58
        // units down.
        ConstraintLayout.LayoutParams btnLayoutParams = (ConstraintLayout.LayoutParams)btnLayout.getLayoutParams();
        btnLayoutParams.width = resolution.px2dp2pxWidthNew(295);
        btnLayoutParams.height = resolution.px2dp2pxHeightNew(353);
        btnLayoutParams.topMargin = resolution.px2dp2pxHeightNew(58);

        experienceBtn.setTextSize(resolution.px2sp2pxNew(16));

        FrameLayout.LayoutParams experienceBtnLayoutParams = (FrameLayout.LayoutParams)experienceBtn.getLayoutParams();
        experienceBtnLayoutParams.width = resolution.px2dp2pxWidthNew(214);
        experienceBtnLayoutParams.height = resolution.px2dp2pxHeightNew(44);
        experienceBtnLayoutParams.bottomMargin = resolution.px2dp2pxHeightNew(20);

        ConstraintLayout.LayoutParams dismissBtnLayoutParams = (ConstraintLayout.LayoutParams)dismissBtn.getLayoutParams();
        // Both sides come from the width scale, so the close button stays square at 28 base units
        // whatever the height scale.
        dismissBtnLayoutParams.width = dismissBtnLayoutParams.height = resolution.px2dp2pxWidthNew(28);
        dismissBtnLayoutParams.topMargin = resolution.px2dp2pxHeightNew(20);
    }

    private void setTipImage(boolean showUpdate){
        tipImage.setBackgroundResource(showUpdate ? R.drawable.growth_update_img : R.drawable.growth_experience_img);
    }

    @OnClick({R.id.experienceBtn, R.id.dismissBtn})
    public void onConfirmBtnClicked(View view){
        // Dismisses first for either button; only the experience button adds onExperience, so a
        // close tap reports only through onDismiss.
        dismiss();
        if(view.getId() == R.id.experienceBtn){
            if(listener != null)listener.onExperience();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        @SuppressLint("InflateParams")
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_growth_update,null);
        Dialog dialog = new Dialog(getActivity(),R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Only outside taps are blocked; with no key listener here, back can still cancel the
        // dialog, which also ends in onDismiss.
        dialog.setCanceledOnTouchOutside(false);

        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ButterKnife.bind(this, view);

        initView();

        if(SysUtil.isPad(getActivity())){
            view.setScaleX(0.8f);
            view.setScaleY(0.8f);
        }

        // Runs after binding because tipImage is a bound field; the image is set as the view's
        // background.
        setTipImage(showUpdate);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Called alike for dismissals from the buttons, from back and from outside code.
        super.onDismiss(dialog);
        if(listener != null)listener.onDismiss();
    }

    public interface GrowthUpdateListener{
        void onExperience();
        void onDismiss();
    }
}
