/*
 * Shows a card with a title, text, an image and one button that closes it, inside a dialog window
 * that fills the screen. onCreateDialog builds the Dialog, binds the views through ButterKnife,
 * sizes them in initView and shrinks the whole card on tablets. initView reads resolutionUtil, the
 * bound view fields and context, so onCreateDialog sets all three before calling it.
 */
package com.zalnenia.client.phone.parent.widget.growthplan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.parent.ParentClassroomEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import java.util.Objects;

public class CustomPlanLearnFirstHintDialog extends SafeDialogFragment {

    @BindView(R.id.introduce_card_bg)
    CardView bgIntroduce;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvKnow)
    TextView tvKnow;
    @BindView(R.id.ivIntroduce)
    ImageView ivIntroduce;

    /**
     * Set in onCreateDialog and read by initView, which runs after it.
     */
    private ResolutionUtil resolutionUtil;
    private ConfirmListener confirmListener;
    private ParentClassroomEntity classroom;

    /**
     * Holds the Context passed to newInstance, or the hosting Activity when none was passed;
     * initView does nothing while it is null.
     */
    private Context context;
    /**
     * The Context lives only in a field, not in the arguments Bundle. A fragment rebuilt by the
     * system through the no-arg constructor has it null, and onCreateDialog then uses the hosting
     * Activity instead.
     */
    public static CustomPlanLearnFirstHintDialog newInstance(Context context) {
        CustomPlanLearnFirstHintDialog dialog = new CustomPlanLearnFirstHintDialog();
        dialog.context = context;
        return dialog;
    }

    /**
     * Replaces the XML sizes with ResolutionUtil-scaled design values (card 295 by 360, image 255
     * by 144, button 120 by 36) and wires the button. The casts depend on each view's parent in
     * the layout: the card sits in a ConstraintLayout and the others in a LinearLayout, so giving
     * a view another parent type makes its cast throw ClassCastException.
     */
    private void initView() {
        if (context == null){
            return;
        }
        // The version check keeps the isDestroyed call off older platforms. Returning early leaves
        // the XML sizes in place and also skips the click listener, so the button then does
        // nothing.
        if (context instanceof Activity && Build.VERSION.SDK_INT >= 18 && ((Activity) context).isDestroyed()){
            return;
        }
        //整个布局的宽高
        ConstraintLayout.LayoutParams bgLayoutParams = (ConstraintLayout.LayoutParams) bgIntroduce.getLayoutParams();
        bgLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(295);
        bgLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(360);

        LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
        titleLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(24);
        titleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(24);
        tvTitle.setTextSize(resolutionUtil.px2sp2pxNew(16));

        LinearLayout.LayoutParams contentLayoutParams = (LinearLayout.LayoutParams) tvContent.getLayoutParams();
        contentLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(5);
        tvContent.setTextSize(resolutionUtil.px2sp2pxNew(12));

        LinearLayout.LayoutParams ivLayoutParams = (LinearLayout.LayoutParams) ivIntroduce.getLayoutParams();
        ivLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(255);
        ivLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(144);
        ivLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(12);

        LinearLayout.LayoutParams knowLayoutParams = (LinearLayout.LayoutParams) tvKnow.getLayoutParams();
        knowLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(120);
        knowLayoutParams.height =  resolutionUtil.px2dp2pxHeightNew(36);
        knowLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(24);
        tvKnow.setTextSize(resolutionUtil.px2sp2pxNew(14));
        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing through the fragment, not the Dialog, also removes the fragment from
                // its manager.
                CustomPlanLearnFirstHintDialog.this.dismiss();
            }
        });

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's XML layout attributes are ignored; the window
        // set to MATCH_PARENT below decides the size.
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_growth_plan_custon_plan_hint, null);
        Dialog dialog = new Dialog(requireActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Only outside touches are blocked; the key listener returns false for every key, leaving
        // them all, back included, to the dialog's default handling.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                switch (event.getAction()) {
                    case KeyEvent.ACTION_UP:
                        break;
                }
                return false;
            }
        });
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        // Must run before initView, which uses it for every size.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Binding has to come before initView, which dereferences the bound fields.
        ButterKnife.bind(this, view);
        if (context == null) {
            context = requireActivity();
        }
        initView();

        if (SysUtil.isPad(requireActivity())) {
            // Scaling to 0.8 changes only drawing, around the view's pivot, not its measured size
            // or touch layout.
            view.setScaleX(((float) 4) / 5);
            view.setScaleY(((float) 4) / 5);
        }
        initData();
        return dialog;
    }

    private void initData() {

    }

    public interface ConfirmListener {
        void onConfirm();
    }

}
