/*
 * Shows a modal, full-screen hint for a growth plan whose stage is not yet complete. It takes a
 * PlanPopupEntity and a Context from newInstance and builds its view in onCreateDialog. That
 * method inflates the layout, binds the views and sizes and colours them in initView, fills in the
 * text and the stage view in initData, then starts a hint sound. Both init steps return early when
 * the entity is missing, so a fragment rebuilt without newInstance shows the bare layout. Closing
 * through dismiss always stops the shared media player first.
 */
package com.zalnenia.client.phone.parent.widget.growthplan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.bean.growth_plan.PlanPopupEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.Objects;

public class GrowthMapPlanNoCompleteHintDialog extends SafeDialogFragment {
    @BindView(R.id.relateBottom)
    RelativeLayout relateBottom;
    @BindView(R.id.tvHintTitle)
    TypefaceTextView tvHintTitle;
    @BindView(R.id.lineaContentOne)
    LinearLayout lineaContentOne;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.fourLevelView)
    FourLevelView fourLevelView;
    @BindView(R.id.lineaBottom)
    LinearLayout lineaBottom;
    @BindView(R.id.tvAdjustPlan)
    TextView tvAdjustPlan;
    @BindView(R.id.tvOk)
    TextView tvOk;

    /**
     * The plan data drawn in the dialog. It is set only by newInstance, so it is null after the
     * system recreates the fragment.
     */
    private PlanPopupEntity planEntity;

    /**
     * The Context passed to newInstance. initView uses it to resolve colours and drawables; when
     * it is null or a destroyed Activity, the whole view setup is skipped.
     */
    private Context context;

    /**
     * The plan level cached by initView. It selects the level-specific text colour and backgrounds
     * from GrowthPlanUtil.
     */
    private int level;
    private OnDialogListener listener;
    private ResolutionUtil resolution;


    /**
     * Hands the fields to the fragment directly rather than through arguments, so they do not
     * survive recreation of the fragment.
     */
    public static GrowthMapPlanNoCompleteHintDialog newInstance(Context context, PlanPopupEntity planEntity) {
        GrowthMapPlanNoCompleteHintDialog fragment = new GrowthMapPlanNoCompleteHintDialog();
        fragment.context = context;
        fragment.planEntity = planEntity;
        return fragment;
    }

    /**
     * Rescales the bound views from fixed design values through resolution and applies the level
     * colours. It must run after ButterKnife.bind and after resolution is set.
     */
    private void initView() {
        // The isDestroyed check runs only on API 18 and later; on older releases an Activity
        // context always passes.
        if (context == null || ((context instanceof Activity) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && ((Activity) context).isDestroyed())) {
            return;
        }
        if (planEntity == null) {
            return;
        }
        level = planEntity.getLevel();

        // Each LayoutParams object is changed in place with no later setLayoutParams call, so the
        // new sizes take effect on the first layout pass after onCreateDialog.
        RelativeLayout.LayoutParams relateLp = (RelativeLayout.LayoutParams) relateBottom.getLayoutParams();
        relateLp.height = resolution.px2dp2pxHeightNew(364);

        RelativeLayout.LayoutParams tvHintTitleLp = (RelativeLayout.LayoutParams) tvHintTitle.getLayoutParams();
        tvHintTitleLp.topMargin = resolution.px2dp2pxHeightNew(26);
        tvHintTitle.setTextSize(resolution.px2sp2pxNew(18));

        RelativeLayout.LayoutParams line1Lp = (RelativeLayout.LayoutParams) lineaContentOne.getLayoutParams();
        line1Lp.topMargin = resolution.px2dp2pxHeightNew(16);
        line1Lp.width = resolution.px2dp2pxWidthNew(335);
        line1Lp.height = resolution.px2dp2pxHeightNew(77);

        LinearLayout.LayoutParams txt1Lp = (LinearLayout.LayoutParams) title1.getLayoutParams();
        txt1Lp.topMargin = resolution.px2dp2pxHeightNew(16);
        txt1Lp.height = resolution.px2dp2pxHeightNew(20);
        title1.setTextSize(resolution.px2sp2pxNew(14));

        LinearLayout.LayoutParams txt2Lp = (LinearLayout.LayoutParams) title2.getLayoutParams();
        txt2Lp.topMargin = resolution.px2dp2pxHeightNew(8);
        txt2Lp.height = resolution.px2dp2pxHeightNew(17);
        title2.setTextSize(resolution.px2sp2pxNew(12));

        RelativeLayout.LayoutParams fourLevelLp = (RelativeLayout.LayoutParams) fourLevelView.getLayoutParams();
        fourLevelLp.bottomMargin = resolution.px2dp2pxHeightNew(49);
        fourLevelLp.leftMargin = fourLevelLp.rightMargin = resolution.px2dp2pxWidthNew(20);


        RelativeLayout.LayoutParams lineBottomLp = (RelativeLayout.LayoutParams) lineaBottom.getLayoutParams();
        lineBottomLp.bottomMargin = resolution.px2dp2pxHeightNew(32);


        LinearLayout.LayoutParams svLp = (LinearLayout.LayoutParams) tvAdjustPlan.getLayoutParams();
        svLp.width = resolution.px2dp2pxWidthNew(162.5f);
        svLp.height = resolution.px2dp2pxHeightNew(44);
        tvAdjustPlan.setTextSize(resolution.px2sp2pxNew(14));
        // The level decides which colour and drawable resource ids GrowthPlanUtil returns, so a
        // level it does not map changes these lookups.
        tvAdjustPlan.setTextColor(ContextCompat.getColor(context, GrowthPlanUtil.getLevelTextColor(level)));
        tvAdjustPlan.setBackground(ContextCompat.getDrawable(context, GrowthPlanUtil.getLevelAdjustBackground(level)));
        // The adjust button is styled but hidden, which leaves the OK button as the only control
        // in the bottom row.
        tvAdjustPlan.setVisibility(View.GONE);

        LinearLayout.LayoutParams tvOkLp = (LinearLayout.LayoutParams) tvOk.getLayoutParams();
        tvOkLp.width = resolution.px2dp2pxWidthNew(335);
        tvOkLp.height = resolution.px2dp2pxHeightNew(44);
        tvOkLp.leftMargin = resolution.px2dp2pxWidthNew(10);
        tvOk.setTextSize(resolution.px2sp2pxNew(14));
        tvOk.setBackground(ContextCompat.getDrawable(context, GrowthPlanUtil.getLevelButtonBackground(level)));

        tvAdjustPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Dismisses first, which also stops the audio, and only then notifies the listener if one
        // was set.
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

    }

    /**
     * Fills in fixed Chinese text plus the entity's goal and word count, drawn through
     * TextUtil.renderString, then updates the stage view and plays the hint.
     */
    private void initData() {
        if (planEntity == null) {
            return;
        }
        tvHintTitle.setText("加油！宝贝离阶段目标越来越近了哦！");
        title1.setText("阶段目标：".concat(TextUtil.renderString(planEntity.getLevelPlanGoal())));
        title2.setText("完成后听懂约".concat(TextUtil.renderString(planEntity.getLevelWord())).concat("基础词汇"));
        tvAdjustPlan.setText("");
        tvOk.setText("好的");
        // Passes the level, the current phase number and the finished flag to FourLevelView; the
        // last argument is always false here.
        fourLevelView.updatePhase(planEntity.getLevel(), planEntity.getCurrentPhaseNo(), planEntity.isLevelFinished(), false);
        playAudio("growth_audio_38-3.mp3");
    }

    /**
     * Plays a file from the app assets with the application context and no completion listener, so
     * the sound does not hold on to the dialog.
     */
    private void playAudio(String url) {
        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getAppContext(), false, url, null);
    }

    /**
     * Wraps the drawable with DrawableCompat and tints the wrapper; the caller gets back the
     * wrapped drawable, not the original.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        Drawable wrappedDrawable = drawable;
        Drawable newWrappedDrawable = DrawableCompat.wrap(wrappedDrawable);
        DrawableCompat.setTint(newWrappedDrawable, color);
        return newWrappedDrawable;
    }

    /**
     * Stops the shared player before the normal dismissal, so a sound still playing ends when the
     * dialog closes.
     */
    @Override
    public void dismiss() {
        MediaPlayerUtil2.getInstance().stop();
        super.dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view is inflated with no parent, and the custom style is applied to a plain Dialog
        // rather than a subclass.
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_growth_plan_level_no_complete, null);
        Dialog dialog = new Dialog(requireActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);//点击外部不可取消
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true for Back or Escape on key-up stops the dialog from being
                // cancelled, unless the entity is missing (a recreated fragment has no buttons
                // wired). Key-down and other keys pass through.
                if (event.getAction() == KeyEvent.ACTION_UP) {//按键松开
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                        case KeyEvent.KEYCODE_ESCAPE:
                            return planEntity != null;
                    }
                }
                return false;
            }
        });
        // Lets the window extend into the display cutout area, to go with the full-screen layout
        // set below.
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        // 重要的位置应用唯一的resolution
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        Objects.requireNonNull(dialog.getWindow()).setLayout(-1, -1);
        // Binding must come before initView and initData, which read the bound fields.
        ButterKnife.bind(this, view);

        initView();

        // On tablets the whole content is shrunk to 80% on both axes after sizing, on top of the
        // resolution-based measures.
        if (SysUtil.isPad(requireActivity())) {
            view.setScaleX(0.8f);
            view.setScaleY(0.8f);
        }
        // Runs last, so the text and the sound start only once the layout has been fully set up.
        initData();

        return dialog;
    }


    /**
     * Only onConfirm is called in this class, after the OK button dismisses the dialog.
     */
    public void setOnDialogListener(OnDialogListener listener) {
        this.listener = listener;
    }


    public interface OnDialogListener {
        void onCancel();

        void onConfirm();

    }

    /**
     * The empty public constructor lets the system recreate the fragment; in that case planEntity
     * and context stay null.
     */
    public GrowthMapPlanNoCompleteHintDialog() {
    }
}
