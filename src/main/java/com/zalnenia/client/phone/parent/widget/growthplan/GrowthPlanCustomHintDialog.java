/*
 * Shows a full-screen hint card with detail, try-it and close actions, each routed to a
 * CustomHintListener. newInstance stores the context and listener. onCreateDialog inflates and
 * binds the layout, falls back to the host activity when context is null, and then runs initView
 * to size the card, buttons and close icon. The detail and experience buttons are wired through
 * @OnClick. The close icon is wired in initView and also counts the close in
 * GrowthPlanCustomHintStore for the current child. Every action dismisses the dialog before
 * calling the listener.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.growth.prefs.GrowthPlanCustomHintStore;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.Objects;

/****
 * 引导用户到个性化功能里面学习
 */
public class GrowthPlanCustomHintDialog extends SafeDialogFragment{

    /**
     * Set by newInstance, or from the host activity after recreation. When it is null, initView
     * leaves the layout sizes as they are and never sets the close button listener.
     */
    private Context context;

    /**
     * May be null; every callback checks it first.
     */
    private CustomHintListener listener;
    /**
     * Set in onCreateDialog before initView uses it.
     */
    private ResolutionUtil resolutionUtil;

    /**
     * card_cover and ivCover are given the same size, so the image matches the card exactly.
     */
    @BindView(R.id.card_cover)
    CardView cardCover;

    @BindView(R.id.ivCover)
    ImageView ivCover;

    /**
     * The button row is sized to hold both 122-wide buttons plus the 10 gap between them: 122 + 10
     * + 122 = 254.
     */
    @BindView(R.id.lineaBtnParent)
    LinearLayout lineaBtnParent;
    @BindView(R.id.detailBt)
    TypefaceTextView detailBt;
    @BindView(R.id.toExperienceBt)
    TypefaceTextView toExperienceBt;

    @BindView(R.id.closeBtn)
    ImageView closeBtn;


    /**
     * Writes converted design sizes straight into each view's existing params. Each cast assumes
     * the parent type the layout gives that view (ConstraintLayout, FrameLayout or LinearLayout)
     * and throws ClassCastException otherwise.
     */
    private void initView(){

        if( context == null ||
                (context instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2&& ((Activity) context).isDestroyed())){
            return;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) cardCover.getLayoutParams();
        // The chained assignment keeps the converted card size, so the cover image below gets
        // exactly the same pixels.
        int width  = layoutParams.width = resolutionUtil.px2dp2pxWidthNew(295f);
        int height  = layoutParams.height = resolutionUtil.px2dp2pxHeightNew(360f);

        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) ivCover.getLayoutParams();
        layoutParams1.width = width;
        layoutParams1.height = height;

        // The variable is reused for another view of the same parent type.
        layoutParams = (ConstraintLayout.LayoutParams) lineaBtnParent.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidthNew(254f);
        layoutParams.height = resolutionUtil.px2dp2pxHeightNew(40f);
        layoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(20f);

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) detailBt.getLayoutParams();
        layoutParams2.width = resolutionUtil.px2dp2pxWidthNew(122f);
        layoutParams2.height = resolutionUtil.px2dp2pxHeightNew(40f);
        detailBt.setTextSize(resolutionUtil.px2sp2pxNew(16f));

        layoutParams2 = (LinearLayout.LayoutParams) toExperienceBt.getLayoutParams();
        layoutParams2.width = resolutionUtil.px2dp2pxWidthNew(122f);
        layoutParams2.height = resolutionUtil.px2dp2pxHeightNew(40f);
        // This left margin is the 10-unit gap between the two buttons.
        layoutParams2.leftMargin = resolutionUtil.px2dp2pxWidthNew(10f);
        toExperienceBt.setTextSize(resolutionUtil.px2sp2pxNew(16f));

        layoutParams = (ConstraintLayout.LayoutParams) closeBtn.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidthNew(24f);
        layoutParams.height = resolutionUtil.px2dp2pxHeightNew(24f);
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(20f);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close is recorded against the current child id before dismissing, so the
                // count is stored before the listener runs.
                GrowthPlanCustomHintStore.getInstance(ZalneNiaApplication.getAppContext()).increaseCloseNum(UserConfigHelper.getCurrentChildId());
                dismiss();
                if(listener != null){
                    listener.close();
                }
            }
        });
    }
    /**
     * Context and listener are plain fields, not Bundle arguments, so a fragment rebuilt by the
     * system starts with both null. onCreateDialog then restores only the context.
     */
    public static GrowthPlanCustomHintDialog newInstance(Context context,CustomHintListener listener){
        GrowthPlanCustomHintDialog fragment = new GrowthPlanCustomHintDialog();
        fragment.context = context;
        fragment.listener = listener;
        return fragment;
    }


    private void initData(){



    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // resolutionUtil, the bound views and the context fallback must all be in place before
        // initView runs.
        View root = requireActivity().getLayoutInflater().inflate(R.layout.layout_growth_plan_custom_hint, null);
        Dialog dialog =  new Dialog(requireActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);

        dialog.setCanceledOnTouchOutside(false);
        // Returns false for every key, so Back is left to the dialog's default handling, unlike
        // outside taps.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {

                event.getAction();
                return false;
            }
        });

        ScreenUtils.enableDisplayCutout(dialog.getWindow());

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, root);
        // Falls back to the host activity, so initView still sizes the views when no context was
        // stored.
        if (context == null) {
            context = requireActivity();
        }
        initView();
        initData();
        return dialog;
    }



    public interface CustomHintListener{

        void onExperience();

        void onDetail();
        void close();


    }

    /**
     * Both buttons dismiss first and then call the matching listener method; any other id does
     * nothing.
     */
    @OnClick({R.id.detailBt, R.id.toExperienceBt})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.detailBt: {
                dismiss();
                if(listener != null){
                    listener.onDetail();
                }
                break;
            }

            case R.id.toExperienceBt: {
                dismiss();
                if(listener != null){
                    listener.onExperience();
                }
                break;
            }
        }

    }
}
