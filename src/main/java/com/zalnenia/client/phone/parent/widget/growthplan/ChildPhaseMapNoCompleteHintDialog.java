/*
 * Full-screen dialog telling the parent that the child has not yet completed the current stage: a
 * fixed encouraging title, the four-level progress view for the plan entity, and an acknowledge
 * button tinted with the level's colour. newInstance stores context, entity and listener in plain
 * fields. onCreateDialog inflates the layout and binds views with Butter Knife; then initView
 * scales sizes through ResolutionUtil and initData fills content and starts an asset audio clip.
 * Both dismiss and onDismiss stop the shared media player, and onDismiss then notifies the
 * listener.
 */
package com.zalnenia.client.phone.parent.widget.growthplan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.bean.growth_plan.PlanPopupEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import java.util.Objects;

public class ChildPhaseMapNoCompleteHintDialog extends SafeDialogFragment {
    /**
     * Supplied by newInstance only; initView skips all sizing when it is null, and there is no
     * fallback to the hosting activity here.
     */
    private Context context;
    /**
     * Assigned in onCreateDialog just before initView, which needs it for every size conversion.
     */
    private ResolutionUtil resolutionUtil;
    private OnDismissListener dismissListener;
    /**
     * 页面的数据
     **/
    private PlanPopupEntity planEntity;

    /**
     * Copied from planEntity in initView and used only to choose the button tint.
     */
    private int level;

    @BindView(R.id.relateCenter)
    RelativeLayout relateCenter;
    @BindView(R.id.tvHintTitle)
    TypefaceTextView tvHintTitle;
    @BindView(R.id.fourLevelView)
    FourLevelView fourLevelView;
    @BindView(R.id.tvKnow)
    TextView tvKnow;

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Any argument may be null: a null entity leaves sizing and progress undone, and a null
     * listener just skips the dismiss callback.
     */
    public static ChildPhaseMapNoCompleteHintDialog newInstance(Context context, PlanPopupEntity planPopupEntity, OnDismissListener dismissListener) {
        ChildPhaseMapNoCompleteHintDialog fragment = new ChildPhaseMapNoCompleteHintDialog();
        fragment.context = context;
        fragment.planEntity = planPopupEntity;
        fragment.dismissListener = dismissListener;
        return fragment;
    }

    /**
     * Runs after initView and after binding. The progress view is updated only when an entity
     * exists, but the audio clip plays in every case.
     */
    private void initData() {
        tvHintTitle.setText("加油！宝贝离阶段目标越来越近了哦！");
        if (planEntity != null) {
            fourLevelView.updatePhase(planEntity.getLevel(), planEntity.getCurrentPhaseNo(), planEntity.isLevelFinished(), false);
        }
        //播放音频
        playGrowthAudio("growth_audio_38-3.mp3");
    }

    /**
     * The isDestroyed check runs only on API 18 and above, where that method exists. An early
     * return leaves XML sizes in place and tvKnow without its click listener.
     */
    private void initView() {
        if (context == null
                || (context instanceof Activity
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                && ((Activity) context).isDestroyed())) {
            return;
        }
        if (planEntity == null) {
            return;
        }
        level = planEntity.getLevel();
        // The casts assume each view sits in a RelativeLayout; another parent type would throw
        // ClassCastException.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) relateCenter.getLayoutParams();
        // Figures are design-pixel sizes that ResolutionUtil converts to the device's width or
        // height scale.
        lp.width = resolutionUtil.px2dp2pxWidth(1105.92f);
        lp.height = resolutionUtil.px2dp2pxHeight(662.40f);
        // 标题
        ((RelativeLayout.LayoutParams) tvHintTitle.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeight(92.16f);
        tvHintTitle.setTextSize(resolutionUtil.px2sp2px(46.08f));
        // 四级
        RelativeLayout.LayoutParams mapViewLp = (RelativeLayout.LayoutParams) fourLevelView.getLayoutParams();
        mapViewLp.bottomMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
        // Chained assignment gives equal left and right margins around the explicitly sized
        // progress view.
        mapViewLp.leftMargin = mapViewLp.rightMargin = resolutionUtil.px2dp2pxWidth(69.12f);
        fourLevelView.setWidth(resolutionUtil.px2dp2pxWidth(967.68005f));
        // 按钮
        RelativeLayout.LayoutParams btnLp = (RelativeLayout.LayoutParams) tvKnow.getLayoutParams();
        btnLp.width = resolutionUtil.px2dp2pxWidth(345.6f);
        btnLp.height = resolutionUtil.px2dp2pxHeight(103.68001f);
        btnLp.bottomMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        tvKnow.setTextSize(resolutionUtil.px2sp2px(40.32f));
        // requireNonNull throws if the drawable resource cannot be loaded; Color.parseColor throws
        // IllegalArgumentException if the level colour string cannot be parsed.
        tvKnow.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat
                .getDrawable(context, R.drawable.corners_bg_12_8ad850)), Color.parseColor(TodayRecommendUtil.getLevelColor(level))));
        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    //播放成长音频
    private void playGrowthAudio(String audioName) {
        // Uses the application context, so playback does not depend on this dialog's context; no
        // completion listener is attached.
        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getAppContext(), false, audioName, null);
    }

    /**
     * Returns the wrapped drawable, which callers must use in place of the one passed in for the
     * tint to apply.
     */
    public static Drawable tintDrawable(@NonNull Drawable dr, int tintColor) {
        dr = DrawableCompat.wrap(dr);
        DrawableCompat.setTint(dr, tintColor);
        return dr;
    }

    @Override
    public void dismiss() {
        // Stops audio on taps of the button; onDismiss stops it again, covering dismissals that
        // bypass this method, such as the back key.
        MediaPlayerUtil2.getInstance().stop();
        super.dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent, hence the lint suppression.
        @SuppressLint("InflateParams") final View mDialog = requireActivity()
                .getLayoutInflater().inflate(R.layout.dialog_child_phase_map_no_complete, null);
        Dialog dialog = new Dialog(requireActivity(), R.style.MyFrameDialogStyle);
        // Window.FEATURE_NO_TITLE; it has to be requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView(mDialog);
        dialog.setCanceledOnTouchOutside(false);
        // Returns false for every key, so default handling, including back cancelling the dialog,
        // still applies; the getAction result is discarded.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                event.getAction();
                return false;
            }
        });
        //处理刘海屏事件
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        // ========== 适配 ===========
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding must precede initView and initData, which both read the bound fields.
        ButterKnife.bind(this, mDialog);
        initView();
        // ========== End ===========
        if (SysUtil.isPad(requireActivity())) {
            // On tablets the content is shrunk to 80% around its centre, on top of the
            // ResolutionUtil sizing.
            mDialog.setScaleX(0.8f);
            mDialog.setScaleY(0.8f);
        }
        initData();
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull  DialogInterface dialog) {
        MediaPlayerUtil2.getInstance().stop();
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
