/*
 * Full-screen dialog fragment that offers a switch to a new growth plan map: a cover card with two
 * action buttons and a close icon. newInstance stores context and listener; onCreateDialog
 * inflates and binds the layout, falls back to the activity when no context was given, then
 * initView scales card, cover, buttons and close icon through ResolutionUtil and wires the close
 * icon. Each action dismisses first and then calls the matching ActionListener method; closing
 * also records the close in CustomHintPrefs for the current user id.
 */
package com.zalnenia.client.phone.parent.widget.growthplan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import java.util.Objects;

import prefs.CustomHintPrefs;

public class ChildSwitchNewPlanMapHintDialog extends SafeDialogFragment {
    /**
     * May be null from newInstance; onCreateDialog then sets it to the activity so initView's null
     * check passes.
     */
    private Context context;
    private ResolutionUtil resolutionUtil;
    private ActionListener listener;

    @BindView(R.id.closeBtn)
    ImageView closeBtn;
    @BindView(R.id.card_cover)
    CardView cardCover;
    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.lineaBtnParent)
    LinearLayout lineaBtnParent;
    @BindView(R.id.detailBt)
    TypefaceTextView detailBt;
    @BindView(R.id.toExperienceBt)
    TypefaceTextView toExperienceBt;

    public static ChildSwitchNewPlanMapHintDialog newInstance(Context context, ActionListener listener) {
        ChildSwitchNewPlanMapHintDialog fragment = new ChildSwitchNewPlanMapHintDialog();
        fragment.context = context;
        fragment.listener = listener;
        return fragment;
    }

    /**
     * With context filled in by onCreateDialog, only a destroyed activity stops this method, and
     * then the close icon gets no listener.
     */
    private void initView() {
        if (context == null
                || (context instanceof Activity
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                && ((Activity) context).isDestroyed())) {
            return;
        }
        // 卡片
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) cardCover.getLayoutParams();
        int width = (lp.width = resolutionUtil.px2dp2pxWidth(921.60004f));
        int height = (lp.height = resolutionUtil.px2dp2pxHeight(622.08f));
        FrameLayout.LayoutParams ivCoverLp = (FrameLayout.LayoutParams) ivCover.getLayoutParams();
        ivCoverLp.width = width;
        ivCoverLp.height = height;
        // 按钮
        ConstraintLayout.LayoutParams btnLayoutLp = (ConstraintLayout.LayoutParams) lineaBtnParent.getLayoutParams();
        btnLayoutLp.bottomMargin = resolutionUtil.px2dp2pxHeight(40.32f);
        // Both buttons get the same size and text size; only the second gets a left margin, which
        // spaces it from the first.
        LinearLayout.LayoutParams btnLp = (LinearLayout.LayoutParams) detailBt.getLayoutParams();
        btnLp.width = resolutionUtil.px2dp2pxWidth(351.36002f);
        btnLp.height = resolutionUtil.px2dp2pxHeight(115.200005f);
        detailBt.setTextSize(resolutionUtil.px2sp2px(46.08f));
        LinearLayout.LayoutParams experienceBtnLp = (LinearLayout.LayoutParams) toExperienceBt.getLayoutParams();
        experienceBtnLp.width = resolutionUtil.px2dp2pxWidth(351.36002f);
        experienceBtnLp.height = resolutionUtil.px2dp2pxHeight(115.200005f);
        experienceBtnLp.leftMargin = resolutionUtil.px2dp2pxWidth(28.800001f);
        toExperienceBt.setTextSize(resolutionUtil.px2sp2px(46.08f));
        // 关闭按钮
        ConstraintLayout.LayoutParams closeBtnLp = (ConstraintLayout.LayoutParams) closeBtn.getLayoutParams();
        closeBtnLp.width = resolutionUtil.px2dp2pxWidth(69.12f);
        closeBtnLp.height = resolutionUtil.px2dp2pxHeight(69.12f);
        closeBtnLp.leftMargin = resolutionUtil.px2dp2pxWidth(57.600002f);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close is recorded against the current user id before dismissing, whether or
                // not a listener was given.
                CustomHintPrefs.getInstance(ZalneNiaApplication.getAppContext()).recordClose(UserConfigHelper.getCurrentId());
                dismiss();
                if (listener != null) {
                    listener.close();
                }
            }
        });
    }

    private void initData() {

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        @SuppressLint("InflateParams") final View mDialog = requireActivity()
                .getLayoutInflater().inflate(R.layout.layout_child_switch_new_growth_plan_hint, null);
        Dialog dialog = new Dialog(requireActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(1);
        dialog.setContentView(mDialog);
        dialog.setCanceledOnTouchOutside(false);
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
        ButterKnife.bind(this, mDialog);
        // Placed after binding and before initView, which returns early on a null context.
        if (context == null) {
            context = requireActivity();
        }
        initView();
        // ========== End ===========
        if (SysUtil.isPad(requireActivity())) {
            mDialog.setScaleX(0.8f);
            mDialog.setScaleY(0.8f);
        }
        initData();
        return dialog;
    }

    @OnClick({R.id.detailBt, R.id.toExperienceBt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.detailBt:
                dismiss();
                if (listener != null) {
                    listener.onViewDetail();
                }
                break;
            case R.id.toExperienceBt:
                dismiss();
                if (listener != null) {
                    listener.onEnterExperience();
                }
                break;
        }
    }

    /**
     * One method is called per user action; dismissing with the back key calls none of them.
     */
    public interface ActionListener {
        void onEnterExperience();

        void onViewDetail();

        void close();
    }
}
