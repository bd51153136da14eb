/*
 * A gate dialog that unlocks either with a parent password or by answering a random arithmetic
 * question. The mode is chosen once in onCreateDialog from stored preferences, and initView shows
 * the matching panel. In both modes the same keypad grid is attached with this dialog as its input
 * listener, and each callback acts only in its own mode. A correct answer or password sets
 * isUnlockSuccess and notifies PlayUnLockListener. onDismiss reports a failure to
 * PlayIsLockFailedListener whenever that flag is still false, then calls any extra dismiss
 * listener. The dialog also shows a stored top cover image and reports an analytics event for the
 * stored ad config.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.ArithmeticCheckMathGridAdapter;
import com.zalnenia.client.phone.adapter.ParentsPasswordAdapter;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.AnalyticsEvents;
import com.zalnenia.client.phone.utils.RandomUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.prefs.ParentConfirmPrefs;
import com.zalnenia.client.phone.utils.prefs.ParentsPasswordPrefs;
import com.zalnenia.client.phone.utils.prefs.PasswordConfirmPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.GridSpacingItemDecoration;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.PlayIsLockFailedListener;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.library.bean.active.ad.AdListConfigEntity;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

/**
 * 算术验证框
 */
@SuppressLint("ValidFragment")
public class ArithmeticCheckFrameDialog extends SafeDialogFragment implements ArithmeticCheckMathGridAdapter.OnInputListener, ParentsPasswordAdapter.OnPasswordFilledListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mathQuestionText)
    TextView mathQuestionText;
    @BindView(R.id.mathRvList)
    RecyclerView mathRvList;
    @BindView(R.id.mathResult)
    TextView mathResult;
    @BindView(R.id.topImg)
    ImageLoadView topImg;
    @BindView(R.id.mathLayout)
    LinearLayout mathLayout;

    /**
     * This is an optional extra dismiss callback, called by onDismiss after the failure check.
     */
    private DialogInterface.OnDismissListener OnDismissListener;
    private PlayUnLockListener mPlayUnLockListener;
    private PlayIsLockFailedListener mFailedListener;

    /**
     * It stays false until a correct answer or password arrives; onDismiss reads it to decide
     * whether to report a failed unlock.
     */
    private boolean isUnlockSuccess;
    /**
     * This is only set by the three-argument getInstance; it is passed through
     * TextUtil.renderString when the analytics event is sent.
     */
    private String mFromPage;
    private ParentsPasswordAdapter passwordAdapter;

    @BindView(R.id.passwordRvList)
    RecyclerView passwordRvList;
    @BindView(R.id.forgetPassword)
    TextView forgetPassword;
    /**
     * Both this and parentsPassword are filled in onCreateDialog before initView reads them.
     */
    private boolean isOpenParentsPassword;
    private String parentsPassword;

    /**
     * The listener is set on the instance directly rather than through arguments; the failure and
     * dismiss listeners come from the setters at the end.
     */
    public static ArithmeticCheckFrameDialog getInstance(Context context,
                                                         PlayUnLockListener mPlayUnLockListener) {
        ArithmeticCheckFrameDialog checkFrameDialog = new ArithmeticCheckFrameDialog();
        checkFrameDialog.mPlayUnLockListener = mPlayUnLockListener;
        return checkFrameDialog;
    }

    public static ArithmeticCheckFrameDialog getInstance(Context context, String fromPage,
                                                         PlayUnLockListener mPlayUnLockListener) {
        ArithmeticCheckFrameDialog checkFrameDialog = new ArithmeticCheckFrameDialog();
        checkFrameDialog.mFromPage = fromPage;
        checkFrameDialog.mPlayUnLockListener = mPlayUnLockListener;
        return checkFrameDialog;
    }

    private void initView() {
        RelativeLayout.LayoutParams mathRvListLayoutParams = (RelativeLayout.LayoutParams) mathRvList.getLayoutParams();
        // Password mode hides the math panel, shows a 4-column password grid and the forgot link,
        // and wires the password-filled callback.
        if (isOpenParentsPassword) {
            mathRvListLayoutParams.bottomMargin = 0;
            passwordRvList.setVisibility(View.VISIBLE);
            forgetPassword.setVisibility(View.VISIBLE);
            mathLayout.setVisibility(View.GONE);
            title.setText("请输入家长密码");
            passwordAdapter = new ParentsPasswordAdapter(ZalneNiaApplication.getAppContext());
            passwordRvList.setAdapter(passwordAdapter);
            passwordAdapter.setOnPasswordFilledListener(this);
            GridLayoutManager passwordMgr = new GridLayoutManager(ZalneNiaApplication.getAppContext(), 4);
            passwordRvList.setLayoutManager(passwordMgr);
            passwordRvList.setHasFixedSize(true);
            // The column count here must match the GridLayoutManager's 4, or the spacing lands on
            // the wrong items.
            passwordRvList.addItemDecoration(new GridSpacingItemDecoration(4,
                    getResources().getDimensionPixelOffset(R.dimen.sw_30dp), true));
            forgetPassword.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // isFastClick drops repeated taps so the route does not open twice.
                    if (ScreenUtils.isFastClick()) {
                        return;
                    }
                    ARouter.getInstance()
                            .build("/activity/phone_validation")
                            .withBoolean("remakes", true)
                            .withBoolean("validation", false)
                            .withInt("type", 6)
                            .navigation();
                    // Closing here leaves isUnlockSuccess false, so onDismiss reports an unlock
                    // failure.
                    ArithmeticCheckFrameDialog.this.dismiss();
                }
            });
        } else {
            mathRvListLayoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.sw_4dp);
            passwordRvList.setVisibility(View.GONE);
            forgetPassword.setVisibility(View.GONE);
            mathLayout.setVisibility(View.VISIBLE);
            // Math mode starts with a fresh random question.
            refreshQuestion();
        }
        // The 5-column keypad is set up in both modes; in password mode it feeds digits through
        // input(int).
        ArithmeticCheckMathGridAdapter mathGridAdapter = new ArithmeticCheckMathGridAdapter(ZalneNiaApplication.getAppContext());
        mathRvList.setAdapter(mathGridAdapter);
        mathGridAdapter.setOnInputListener(this);
        GridLayoutManager mathMgr = new GridLayoutManager(ZalneNiaApplication.getAppContext(), 5);
        mathRvList.setLayoutManager(mathMgr);
        mathRvList.setHasFixedSize(true);
        mathRvList.addItemDecoration(new GridSpacingItemDecoration(5,
                getResources().getDimensionPixelOffset(R.dimen.sw_15dp), true));
        String topCover = ParentConfirmPrefs.getInstance(ZalneNiaApplication.getAppContext()).getTopCover();
        if (!TextUtil.isEmpty(topCover)) {
            // Posting waits until after layout, so getWidth and getHeight give measured sizes
            // instead of 0. The getActivity check skips loading if the dialog has been detached by
            // then.
            topImg.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null) {
                        topImg.setCommonImg(getActivity(), topCover, topImg.getWidth(), topImg.getHeight());
                    }
                }
            });
        } else {
            topImg.setBackgroundResource(R.drawable.dialog_top_tip_child_lock_img);
        }
        // The event is reported each time the view is built, whatever the mode.
        onPostParentConfirm();
    }

    private void refreshQuestion() {
        mathQuestionText.setText(RandomUtil.getQuestion());
    }

    @Override
    public void input(int n) {
        // Digits count only in password mode; n + "" turns 7 into "7" before it is added to the
        // grid.
        if (isOpenParentsPassword) {
            passwordAdapter.addDigit(n + "");
        }
    }

    @Override
    public void input(String n) {
        // In math mode the typed answer text is mirrored into mathResult.
        if (!isOpenParentsPassword) {
            mathResult.setText(n);
        }
    }

    @Override
    public void inputError() {
        // On a wrong answer the question is replaced, the answer cleared and the math panel
        // shaken, so the next try is on a new question.
        if (!isOpenParentsPassword) {
            refreshQuestion();
            mathResult.setText("");
            Animation shakeAnim = AnimationUtils.loadAnimation(ZalneNiaApplication.getAppContext(), R.anim.user_name_edt_shake_anim);
            mathLayout.startAnimation(shakeAnim);
        }
    }

    @Override
    public void inputSuccess() {
        // In math mode this unlocks and closes; the flag is set before dismiss so onDismiss sees a
        // success.
        if (!isOpenParentsPassword) {
            isUnlockSuccess = true;
            if (mPlayUnLockListener != null) {
                mPlayUnLockListener.unlockSuccess();
            }
            dismiss();
        }
    }

    @Override
    public void isFill(String result) {
        // An empty input or an empty stored password leaves the dialog unchanged, with no error
        // shown.
        if (TextUtil.isEmpty(result)) {
            return;
        }
        if (TextUtil.isEmpty(parentsPassword)) {
            return;
        }
        if (result.equals(parentsPassword)) {
            dismiss();
            isUnlockSuccess = true;
            if (mPlayUnLockListener != null) {
                mPlayUnLockListener.unlockSuccess();
            }
        } else {
            // On a mismatch the digits are cleared for a retry, a toast is shown and the grid is
            // shaken; closing now would report a failure.
            isUnlockSuccess = false;
            passwordAdapter.clearDigits();
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "密码错误，请重新输入");
            Animation shakeAnim = AnimationUtils.loadAnimation(ZalneNiaApplication.getAppContext(), R.anim.user_name_edt_shake_anim);
            passwordRvList.startAnimation(shakeAnim);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View mView = getActivity().getLayoutInflater().inflate(R.layout.dialog_arithmetic_check_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.setContentView(mView);
        dialog.setCanceledOnTouchOutside(true);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        // Binding comes before initView, and the preference reads must come before it too, since
        // initView branches on isOpenParentsPassword.
        ButterKnife.bind(this, mView);
        parentsPassword = ParentsPasswordPrefs.getInstance(ZalneNiaApplication.getAppContext()).getPassword();
        // All three checks must pass; for example, with the switch on and a password saved but no
        // token, the math question is shown instead.
        isOpenParentsPassword = (PasswordConfirmPrefs.getInstance(ZalneNiaApplication.getAppContext()).isOpen()
                && !TextUtil.isEmpty(parentsPassword)
                && !TextUtil.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken()));
        initView();
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A failure is reported on every dismissal without an unlock, including an outside touch
        // or the forgot-password link.
        if (!isUnlockSuccess) {
            if (mFailedListener != null) {
                mFailedListener.unlockFailed();
            }
        }
        if (OnDismissListener != null) {
            OnDismissListener.onDismiss(dialog);
        }
    }

    /**
     * 家长确认弹窗广告事件上报
     */
    protected void onPostParentConfirm() {
        // The stored config is parsed as JSON; any parse error is caught and printed so that
        // building the dialog still finishes.
        String topConfig = ParentConfirmPrefs.getInstance(ZalneNiaApplication.getAppContext()).getTopConfig();
        if (!TextUtil.isEmpty(topConfig)) {
            try {
                AdListConfigEntity config = GsonUtils.fromJson(topConfig, AdListConfigEntity.class);
                if (config != null) {
                    AnalyticsEvents.reportSkipContentEvent(TextUtil.renderString(mFromPage), "ad",
                            String.valueOf(config.getId()), TextUtil.renderString(config.getName()), "家长确认弹窗",
                            TextUtil.renderString(config.getImgs()), TextUtil.renderString(config.getCodeName()), TextUtil.renderString(config.getLink()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This must be set before dismissal to be called; it runs after the failure listener.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        OnDismissListener = onDismissListener;
    }

    /**
     * This is called from onDismiss only when the dialog closes without a successful unlock.
     */
    public void setOnPlayIsLockFailedListener(PlayIsLockFailedListener mFailedListener) {
        this.mFailedListener = mFailedListener;
    }
}
