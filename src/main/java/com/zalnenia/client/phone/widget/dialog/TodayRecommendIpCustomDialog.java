/*
 * Shows a hint dialog that fills the window, has a transparent background, and closes when tvFour
 * is tapped. Its card, texts and images are sized through ResolutionUtil. onCreate picks a
 * no-title style, and onCreateView inflates the layout and binds the annotated fields.
 * onActivityCreated then sizes the window and each bound view, so binding must finish before that
 * sizing starts. A caller may register one dismiss listener, which onDismiss calls after the base
 * class has handled the dismissal.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.Objects;

public class TodayRecommendIpCustomDialog extends SafeDialogFragment {
    @BindView(R.id.linea_container)
    LinearLayout lineaContainer;
    @BindView(R.id.tvOne)
    TypefaceTextView tvOne;
    @BindView(R.id.tvTwo)
    TypefaceTextView tvTwo;
    @BindView(R.id.tvThree)
    TextView tvThree;
    @BindView(R.id.tvFour)
    TextView tvFour;
    @BindView(R.id.ivIpCover)
    ImageView ivIpCover;
    @BindView(R.id.ivIpFlag)
    ImageView ivIpFlag;

    /**
     * Optional listener supplied by the caller. A later set replaces the earlier one, and while it
     * is null onDismiss forwards nothing.
     */
    private DialogInterface.OnDismissListener OnDismissListener;

    /**
     * Returns a bare instance with no arguments; all setup happens in the lifecycle callbacks that
     * follow.
     */
    public static TodayRecommendIpCustomDialog getInstance() {
        return new TodayRecommendIpCustomDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the dialog is built, so the no-title flag and the custom style apply to
        // the dialog this fragment creates.
        setStyle(STYLE_NO_TITLE, R.style.MyFrameDialogStyle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated against container without attaching to it, so the fragment framework adds the
        // returned view itself.
        View view = inflater.inflate(R.layout.layout_today_recommned_newly_ip_hint_dialog, container, false);
        // Fills the @BindView fields from view. initView reads those fields later, so binding has
        // to happen here first.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // By this point onCreateView has run and the dialog exists, so getDialog() in initWinDown
        // and the bound fields in initView are both available.
        super.onActivityCreated(savedInstanceState);
        initWinDown();
        initView();
    }

    private void initView(){
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // The cast requires lineaContainer's parent in the layout to be a RelativeLayout; any
        // other parent makes it throw ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)lineaContainer.getLayoutParams();
        // Each size is a design value multiplied by 0.576f and then converted: the width gets
        // 1630*0.576f = 938.88, and the height below gets 930*0.576f = 535.68.
        layoutParams.width = resolutionUtil.px2dp2pxWidth(1630*0.576f);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(930*0.576f);
        //第一个文本
        LinearLayout.LayoutParams layoutParamsTvOne = (LinearLayout.LayoutParams)tvOne.getLayoutParams();
        layoutParamsTvOne.topMargin = resolutionUtil.px2dp2pxHeight(90*0.576f);
        // The one-argument setTextSize treats its number as sp. Here px2sp2px receives 70*0.576f =
        // 40.32.
        tvOne.setTextSize(resolutionUtil.px2sp2px(70*0.576f));
        //第二个文本
        LinearLayout.LayoutParams layoutParamsTvTwo = (LinearLayout.LayoutParams)tvTwo.getLayoutParams();
        layoutParamsTvTwo.topMargin = resolutionUtil.px2dp2pxHeight(90*0.576f);
        tvTwo.setTextSize(resolutionUtil.px2sp2px(90*0.576f));
        //第三个文本
        LinearLayout.LayoutParams layoutParamsTvThree = (LinearLayout.LayoutParams)tvThree.getLayoutParams();
        layoutParamsTvThree.topMargin = resolutionUtil.px2dp2pxHeight(65*0.576f);
        tvThree.setTextSize(resolutionUtil.px2sp2px(60*0.576f));
        //第四个文本
        LinearLayout.LayoutParams layoutParamsTvFour = (LinearLayout.LayoutParams)tvFour.getLayoutParams();
        layoutParamsTvFour.width = resolutionUtil.px2dp2pxWidth(480*0.576f);
        layoutParamsTvFour.height = resolutionUtil.px2dp2pxHeight(180*0.576f);
        layoutParamsTvFour.topMargin = resolutionUtil.px2dp2pxHeight(95*0.576f);
        tvFour.setTextSize(resolutionUtil.px2sp2px(70*0.576f));
        // dismissAllowingStateLoss lets this tap close the dialog even after the host has saved
        // its state, a case in which plain dismiss throws.
        tvFour.setOnClickListener(v -> dismissAllowingStateLoss());
        //界面左边IP封面图
        RelativeLayout.LayoutParams layoutParamsIvCover = (RelativeLayout.LayoutParams)ivIpCover.getLayoutParams();
        layoutParamsIvCover.width = resolutionUtil.px2dp2pxWidth(580*0.576f);
        layoutParamsIvCover.height = resolutionUtil.px2dp2pxHeight(810*0.576f);
        // Negated so the cover image extends past its parent's left edge, by the converted value
        // of 150*0.576f = 86.4.
        layoutParamsIvCover.leftMargin = -resolutionUtil.px2dp2pxWidth(150*0.576f);
        //界面产看IP书单
        RelativeLayout.LayoutParams layoutParamsIvFlag = (RelativeLayout.LayoutParams)ivIpFlag.getLayoutParams();
        layoutParamsIvFlag.width = resolutionUtil.px2dp2pxWidth(325*0.576f);
        layoutParamsIvFlag.height = resolutionUtil.px2dp2pxHeight(445*0.576f);
        layoutParamsIvFlag.rightMargin = resolutionUtil.px2dp2pxWidth(60*0.576f);
    }
    private void initWinDown() {
        // requireNonNull fails right here if the fragment has no dialog, instead of with a less
        // clear error on getWindow().
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        //使window内部内容居中
        window.setGravity(Gravity.CENTER);
        //背景设为透明,这样就看不见系统给Dialog添加的默认矩形边框
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams layoutparams = window.getAttributes();
        // MATCH_PARENT in both directions makes the window fill the screen, so lineaContainer's
        // own size is what the user sees as the card.
        layoutparams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutparams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutparams);
        ScreenUtils.enableDisplayCutout(window);
    }
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after super.onDismiss, so the caller's listener hears of the dismissal only after
        // the fragment has processed it.
        if(OnDismissListener != null){
            OnDismissListener.onDismiss(dialog);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener OnDismissListener) {
        this.OnDismissListener = OnDismissListener;
    }
}
