/*
 * Shows a bottom-anchored dialog with the current child's nickname, birthday and gender, and lets
 * the user either go on to dubbing or edit the child's details. onCreateDialog reads the current
 * child and classifies it with initDisplayType into one of three display types. It then sizes the
 * window, scales the views in initView, and fills texts and click handlers through initValue and
 * initButton. The displayType field is set first and read by each later step, so the
 * classification must come before layout and text setup. Button clicks and dismissal are reported
 * through ConfirmBabyInfoListener.
 */
package com.zalnenia.client.phone.parent.player.bbc.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * 确认宝贝信息弹窗
 * <p>
 * 三种弹窗：
 * 1、确认宝贝信息
 * 2、年龄不包含在3~12岁范围内
 * 3、年龄为空，需要完善宝贝信息
 */
public class ConfirmBabyInfoDialog extends SafeDialogFragment {

    /**
     * Display type when the age is from 3 to 12 inclusive: the child's details plus the group the
     * work will be assigned to.
     */
    private static final int DISPLAY_TYPE_DEFAULT = 0;              //只显示确认宝贝信息以及宝贝信息
    /**
     * Used when a birthday exists but the computed age is below 3 or above 12.
     */
    private static final int DISPLAY_TYPE_OUT_OF_AGE_RANGE = 1;     //超出年龄范围提示
    /**
     * Used when there is no current child or its birthday is empty; initButton also swaps the
     * roles of the two buttons for this type.
     */
    private static final int DISPLAY_TYPE_EMPTY_AGE = 2;            //完善宝贝信息提示

    @BindView(R.id.dialogRoot)
    ConstraintLayout dialogRoot;

    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;

    @BindView(R.id.tvNickNameKey)
    AppCompatTextView tvNickNameKey;

    @BindView(R.id.tvBirthDayKey)
    AppCompatTextView tvBirthDayKey;

    @BindView(R.id.tvGenderKey)
    AppCompatTextView tvGenderKey;

    @BindView(R.id.tvNickNameValue)
    AppCompatTextView tvNickNameValue;

    @BindView(R.id.tvBirthDayValue)
    AppCompatTextView tvBirthDayValue;

    @BindView(R.id.tvGenderValue)
    AppCompatTextView tvGenderValue;

    @BindView(R.id.tvBottomHint)
    AppCompatTextView tvBottomHint;

    @BindView(R.id.tvModifyBtn)
    AppCompatTextView tvModifyBtn;

    @BindView(R.id.tvConfirmBtn)
    AppCompatTextView tvConfirmBtn;

    @BindView(R.id.tvBottomHint2)
    AppCompatTextView tvBottomHint2;

    /**
     * Converts design sizes to this screen's sizes. It is assigned in onCreateDialog before
     * initView runs, and initView uses it for every size.
     */
    private ResolutionUtil resolutionUtil;

    /**
     * Optional, since every use checks for null; without it, clicks still close the dialog.
     */
    private ConfirmBabyInfoListener listener;

    /**
     * Written by initDisplayType and read by the window sizing, initView and both click handlers.
     */
    private int displayType = DISPLAY_TYPE_DEFAULT;

    public static ConfirmBabyInfoDialog newInstance() {
        return new ConfirmBabyInfoDialog();
    }

    /**
     * The order of the steps matters: initDisplayType must set displayType before the window
     * height, the initView margins and the initButton texts read it.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflated without a parent because setContentView makes the Dialog its container.
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_confirm_baby_info, null);
        Dialog dialog = new Dialog(requireActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        // ButterKnife.bind fills the @BindView fields from the inflated view; initView and
        // initData dereference them, so it must come before both.
        ButterKnife.bind(this, view);

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        Window window = dialog.getWindow();
        // The child may be null; initDisplayType and initValue both handle that case.
        GreenChildEntity currentChild = UserConfigHelper.getCurrentChild();
        //指定显示类型
        int age = initDisplayType(currentChild);
        if (window != null) {
            ScreenUtils.enableDisplayCutout(window);
            // The default layout gets height 369 in design units and the two warning layouts get
            // 360. This matches the larger top margin of the modify button in initView (21 against
            // 12).
            if (displayType == DISPLAY_TYPE_DEFAULT) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, resolutionUtil.px2dp2pxHeightNew(369));
            } else {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, resolutionUtil.px2dp2pxHeightNew(360));
            }
            // The dialog spans the full width, slides in from the bottom and stays on the bottom
            // edge.
            window.getAttributes().windowAnimations = R.style.dialogTransFromBottomAnimStyle;
            window.getAttributes().gravity = Gravity.BOTTOM;
        }
        initView();
        // age is 0 when there is no birthday; initValue then takes its empty-birthday path and
        // never reads it.
        initData(currentChild, age);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs on every dismissal, including the one each button handler triggers, so the listener
        // gets onDismiss after toModify or toDub.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public void setConfirmBabyInfoListener(ConfirmBabyInfoListener listener) {
        this.listener = listener;
    }

    /**
     * 初始化布局参数
     */
    private void initView() {
        // Without an attached context the ContextCompat colour lookups below cannot run, so all
        // scaling is skipped.
        if (getContext() == null) {
            return;
        }
        // Horizontal padding only; vertical spacing comes from the heights and margins set for
        // each view below.
        int padding = resolutionUtil.px2dp2pxWidthNew(20);

        dialogRoot.setPadding(padding, 0, padding, 0);

        ((ConstraintLayout.LayoutParams) tvTitle.getLayoutParams()).height = resolutionUtil.px2dp2pxHeightNew(70);
        tvTitle.setTextSize(resolutionUtil.px2sp2pxNew(16));


        ((ConstraintLayout.LayoutParams) tvNickNameKey.getLayoutParams()).height = resolutionUtil.px2dp2pxHeightNew(44);
        tvNickNameKey.setTextSize(resolutionUtil.px2sp2pxNew(14));

        ((ConstraintLayout.LayoutParams) tvBirthDayKey.getLayoutParams()).height = resolutionUtil.px2dp2pxHeightNew(44);
        tvBirthDayKey.setTextSize(resolutionUtil.px2sp2pxNew(14));

        ((ConstraintLayout.LayoutParams) tvGenderKey.getLayoutParams()).height = resolutionUtil.px2dp2pxHeightNew(44);
        tvGenderKey.setTextSize(resolutionUtil.px2sp2pxNew(14));


        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvNickNameValue.getLayoutParams();
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(12);
        layoutParams.height = resolutionUtil.px2dp2pxHeightNew(44);
        tvNickNameValue.setTextSize(resolutionUtil.px2sp2pxNew(14));


        layoutParams = (ConstraintLayout.LayoutParams) tvBirthDayValue.getLayoutParams();
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(12);
        layoutParams.height = resolutionUtil.px2dp2pxHeightNew(44);
        tvBirthDayValue.setTextSize(resolutionUtil.px2sp2pxNew(14));


        layoutParams = (ConstraintLayout.LayoutParams) tvGenderValue.getLayoutParams();
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(12);
        layoutParams.height = resolutionUtil.px2dp2pxHeightNew(44);
        tvGenderValue.setTextSize(resolutionUtil.px2sp2pxNew(14));

        // The text size set here is overwritten by initValue, which chooses 12 or 14 depending on
        // the case.
        ConstraintLayout.LayoutParams layoutParams01 = (ConstraintLayout.LayoutParams) tvBottomHint.getLayoutParams();
        layoutParams01.height = resolutionUtil.px2dp2pxHeightNew(44);
        layoutParams01.topMargin = resolutionUtil.px2dp2pxHeightNew(13);
        tvBottomHint.setTextSize(resolutionUtil.px2sp2pxNew(14));


        ConstraintLayout.LayoutParams layoutParams02 = (ConstraintLayout.LayoutParams) tvModifyBtn.getLayoutParams();
        layoutParams02.width = resolutionUtil.px2dp2pxWidthNew(158);
        layoutParams02.height = resolutionUtil.px2dp2pxHeightNew(44);
        // The default layout leaves more room above the buttons, which pairs with the taller
        // window height chosen in onCreateDialog.
        if (displayType == DISPLAY_TYPE_DEFAULT) {
            layoutParams02.topMargin = resolutionUtil.px2dp2pxHeightNew(21);
        } else {
            layoutParams02.topMargin = resolutionUtil.px2dp2pxHeightNew(12);
        }
        tvModifyBtn.setTextSize(resolutionUtil.px2sp2pxNew(14));
        tvModifyBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.color_7acb28));
        // The modify button is outlined: a 1-unit stroke in the accent colour, fully rounded
        // corners and no fill. The confirm button below is filled with the same colour and has
        // white text.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setStroke(resolutionUtil.px2dp2pxWidthNew(1), ContextCompat.getColor(getContext(), R.color.color_7acb28));
        gradientDrawable.setCornerRadius(resolutionUtil.px2dp2pxWidthNew(50));
        tvModifyBtn.setBackground(gradientDrawable);


        ConstraintLayout.LayoutParams layoutParams03 = (ConstraintLayout.LayoutParams) tvConfirmBtn.getLayoutParams();
        layoutParams03.width = resolutionUtil.px2dp2pxWidthNew(158);
        layoutParams03.height = resolutionUtil.px2dp2pxHeightNew(44);
        tvConfirmBtn.setTextSize(resolutionUtil.px2sp2pxNew(14));
        tvConfirmBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable2.setColor(ContextCompat.getColor(getContext(), R.color.color_7acb28));
        gradientDrawable2.setCornerRadius(resolutionUtil.px2dp2pxWidthNew(50));
        tvConfirmBtn.setBackground(gradientDrawable2);


        tvBottomHint2.setTextSize(resolutionUtil.px2sp2pxNew(10));
        ConstraintLayout.LayoutParams layoutParams04 = (ConstraintLayout.LayoutParams) tvBottomHint2.getLayoutParams();
        layoutParams04.height = resolutionUtil.px2dp2pxHeightNew(37);
    }

    /**
     * 初始化数据和按钮
     *
     * @param currentChild 当前儿童
     * @param age          年龄
     */
    private void initData(GreenChildEntity currentChild, int age) {

        // initValue runs before initButton; both rely on displayType having been fixed before this
        // call.
        initValue(currentChild, age);

        initButton(currentChild);
    }

    /**
     * 初始化按钮
     */
    private void initButton(final GreenChildEntity currentChild) {
        // Only the title and the button labels change with the type; any other value keeps the
        // texts from the layout.
        switch (displayType) {
            case DISPLAY_TYPE_EMPTY_AGE:
                tvTitle.setText("完善宝贝信息");
                tvModifyBtn.setText("继续配音");
                tvConfirmBtn.setText("完善信息");
                break;
            case DISPLAY_TYPE_OUT_OF_AGE_RANGE:
                tvTitle.setText("确认当前宝贝信息");
                tvModifyBtn.setText("修改信息");
                tvConfirmBtn.setText("继续配音");
                break;
            case DISPLAY_TYPE_DEFAULT:
                tvTitle.setText("确认当前宝贝信息");
                tvModifyBtn.setText("修改信息");
                tvConfirmBtn.setText("开始配音");
                break;
            default:
                break;
        }
        // Each handler calls the listener, if one is set, and then dismisses, which in turn
        // triggers onDismiss.
        tvModifyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // In the empty-age layout the left button means continue dubbing, so the
                    // mapping is the reverse of the other two layouts.
                    if (displayType == DISPLAY_TYPE_EMPTY_AGE) {
                        listener.toDub();
                    } else {
                        listener.toModify(currentChild);
                    }
                }
                dismiss();
            }
        });

        tvConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Mirrors the modify button: in the empty-age layout the right button opens
                    // the editor, otherwise it starts dubbing.
                    if (displayType == DISPLAY_TYPE_EMPTY_AGE) {
                        listener.toModify(currentChild);
                    } else {
                        listener.toDub();
                    }
                }
                dismiss();
            }
        });
    }


    /**
     * 初始化值
     *
     * @param currentChild 当前儿童
     * @param age          年龄
     */
    private void initValue(GreenChildEntity currentChild, int age) {
        // Returns early without a context, leaving the layout's own texts in place.
        if (getContext() == null) {
            return;
        }
        if (currentChild != null) {
            tvNickNameValue.setText(currentChild.getNickName());
            // A child with no birthday gets a placeholder and the red age warning, the same text
            // that out-of-range ages get.
            if (TextUtils.isEmpty(currentChild.getBirthday())) {
                tvBirthDayValue.setText("待完善");
                tvBottomHint.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff4334));
                tvBottomHint.setTextSize(resolutionUtil.px2sp2pxNew(12));
                tvBottomHint.setText("年龄不满足活动要求（3-12岁）无法提交作品");
                tvBottomHint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((ConstraintLayout.LayoutParams) tvBottomHint.getLayoutParams()).bottomMargin = resolutionUtil.px2dp2pxHeightNew(24);
            } else {
                tvBirthDayValue.setText(getBirthday(currentChild.getBirthday()));
                // The bands 3–5, 6–8 and 9–12 each map to one group label. For example, age 7
                // fails age <= 5, passes age <= 8 and gets the second label.
                if (age >= 3 && age <= 12) {
                    String groupSubString = "";
                    if (age <= 5) {
                        groupSubString = "幼儿组";
                    } else if (age <= 8) {
                        groupSubString = "少儿组";
                    } else {
                        groupSubString = "少年组";
                    }
                    tvBottomHint.setTextSize(resolutionUtil.px2sp2pxNew(14));
                    // The fixed prefix is 14 characters long, so the bold and size spans start at
                    // index 14 and cover only the group label; a three-character label spans 14 to
                    // 17. Changing the prefix requires changing 14.
                    SpannableString spannableString = new SpannableString("小选手的该作品将被分配至——" + groupSubString);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 14, 14 + groupSubString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    spannableString.setSpan(new AbsoluteSizeSpan(resolutionUtil.px2sp2pxNew(16), true), 14, 14 + groupSubString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    tvBottomHint.setText(spannableString);
                    ((ConstraintLayout.LayoutParams) tvBottomHint.getLayoutParams()).bottomMargin = resolutionUtil.px2dp2pxHeightNew(32);
                } else {
                    // Age outside 3–12 gives the red warning in size 12, with a smaller bottom
                    // margin (24) than the in-range case (32).
                    tvBottomHint.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff4334));
                    tvBottomHint.setTextSize(resolutionUtil.px2sp2pxNew(12));
                    tvBottomHint.setText("年龄不满足活动要求（3-12岁）无法提交作品");
                    tvBottomHint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    ((ConstraintLayout.LayoutParams) tvBottomHint.getLayoutParams()).bottomMargin = resolutionUtil.px2dp2pxHeightNew(24);
                }
            }
            // Gender code 1 gets one label; every other value, including an unset one, gets the
            // other.
            tvGenderValue.setText(currentChild.getGender() == 1 ? "男宝" : "女宝");
        } else {
            // With no current child, fixed placeholders and the same warning as for a missing
            // birthday are shown.
            tvNickNameValue.setText("宝贝");
            tvBirthDayValue.setText("待完善");
            tvGenderValue.setText("男宝");
            tvBottomHint.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff4334));
            tvBottomHint.setTextSize(resolutionUtil.px2sp2pxNew(12));
            tvBottomHint.setText("年龄不满足活动要求（3-12岁）无法提交作品");
            tvBottomHint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            ((ConstraintLayout.LayoutParams) tvBottomHint.getLayoutParams()).bottomMargin = resolutionUtil.px2dp2pxHeightNew(24);
        }
    }

    /**
     * 初始化展示类型
     *
     * @param currentChild 当前儿童
     * @return 年龄
     */
    private int initDisplayType(GreenChildEntity currentChild) {
        // Sets displayType and returns the age. A missing child or birthday returns 0 with the
        // empty-age type, without calling DateUtils.getAge.
        if (currentChild == null) {
            displayType = DISPLAY_TYPE_EMPTY_AGE;
            return 0;
        } else if (TextUtils.isEmpty(currentChild.getBirthday())) {
            displayType = DISPLAY_TYPE_EMPTY_AGE;
            return 0;
        }
        int age = DateUtils.getAge(currentChild.getBirthday());
        // Both bounds are inclusive, matching initValue's check: ages 3 and 12 give the default
        // type, while 2 and 13 give the out-of-range type.
        if (age < 3 || age > 12) {
            displayType = DISPLAY_TYPE_OUT_OF_AGE_RANGE;
        } else {
            displayType = DISPLAY_TYPE_DEFAULT;
        }
        return age;
    }

    /**
     * Rebuilds a dash-separated birthday with a unit character after each of the three parts. Any
     * value that does not split into exactly three parts is shown as an empty string.
     */
    private String getBirthday(String birthDayStr) {
        if (TextUtils.isEmpty(birthDayStr)) {
            return "";
        }
        String[] birthDayArr = getBirthdayArray(birthDayStr);
        if (birthDayArr == null || birthDayArr.length != 3) {
            return "";
        }
        return birthDayArr[0] + "年" + birthDayArr[1] + "月" + birthDayArr[2] + "日";
    }

    private String[] getBirthdayArray(String birthDayStr) {
        if (TextUtils.isEmpty(birthDayStr)) {
            return null;
        }
        // String.split drops trailing empty strings, so a value ending in a dash yields fewer
        // parts and fails the length check.
        String[] birthDayArr = birthDayStr.split("-");
        if (birthDayArr.length != 3) {
            return null;
        }
        return birthDayArr;
    }

    /**
     * Callbacks from the dialog. Each click calls one of toModify or toDub, and onDismiss follows
     * when the dialog closes.
     */
    public interface ConfirmBabyInfoListener {

        void onDismiss();

        /**
         * Receives the child as it was read when the dialog was created, which may be null.
         */
        void toModify(GreenChildEntity currentChild);

        void toDub();

    }

}
