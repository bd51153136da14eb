/*
 * Shows a dialog that gates playback behind either a parents' password keypad or a generated
 * arithmetic question, choosing the mode once in onCreateDialog from stored preferences. One
 * inflated layout holds both panels; after the views are bound and sized through ResolutionUtil,
 * only the adapter for the chosen mode is created, and it gets this dialog as its input listener.
 * The adapters report typed input, errors and success back through the callback methods here,
 * which update the shown text, shake the root layout on errors and record success in
 * isUnlockSuccess. When the dialog closes without a recorded success, a supplied
 * PlayTryseeUnLockListener hears unlockFailed from onDismiss.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.ArithmeticCheckMathGridAdapter;
import com.zalnenia.client.phone.adapter.ParentsPasswordAdapter;
import com.zalnenia.client.phone.adapter.PasswordKeyboardAdapter;
import com.zalnenia.client.phone.adapter.PasswordTryseeKeyboardAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.WindowUtil;
import com.zalnenia.client.phone.utils.MathQuestionUtil;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.ParentsPasswordPrefs;
import com.zalnenia.client.phone.utils.prefs.PasswordConfirmPrefs;
import com.zalnenia.client.phone.widget.GridSpacingItemDecoration;
import com.zalnenia.client.phone.widget.LinearSpacingItemDecoration;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

/**
 * Implements both adapters' input callbacks, but each instance wires only one adapter, so only
 * that mode's callbacks are registered.
 */
public class ArithmeticTryseeFrameDialog extends BaseDialogFragment implements ArithmeticCheckMathGridAdapter.ArithmeticInputListener, PasswordTryseeKeyboardAdapter.TryseeInputListener {

    @BindView(R.id.math_recycler_view)
    RecyclerView mathRecyclerView;
    @BindView(R.id.arithmetic_top_title_id)
    TextView arithmeticTopTitleId;
    @BindView(R.id.math_text_id)
    TextView mathTextId;
    @BindView(R.id.math_result_id)
    TextView mathResultId;
    @BindView(R.id.center_view)
    LinearLayout centerView;
    @BindView(R.id.math_result_view)
    LinearLayout mathResultView;
    @BindView(R.id.check_view_root_view)
    LinearLayout checkViewRootView;
    @BindView(R.id.root_layout)
    FrameLayout rootLayout;
    @BindView(R.id.top_tip_img)
    ImageView topTipImg;
    @BindView(R.id.password_root_view)
    LinearLayout passwordRootView;
    @BindView(R.id.password_top_title_id)
    TextView passwordTopTitleId;
    @BindView(R.id.input_recycler_view)
    RecyclerView inputRecyclerView;
    @BindView(R.id.password_recycler_view)
    RecyclerView passwordRecyclerView;
    @BindView(R.id.forget_password)
    TextView forgetPassword;

    /**
     * Set only in password mode; the arithmetic branch of initView uses a local variable of the
     * same name instead.
     */
    private PasswordTryseeKeyboardAdapter adapter;

    /**
     * Caller's unlock listener; the dialog checks it for null before calling it, and password mode
     * hands it straight to the keypad adapter.
     */
    private PlayTryseeUnLockListener mPlayUnLockListener;
    private Context mContext;
    public static final int DIALOG_DISMISS_DELY_TIME = 600;
    private ResolutionUtil resolutionUtil;
    /**
     * Decided once in onCreateDialog; true selects the password panel, false the arithmetic panel.
     */
    private boolean isOpenParentsPassword;
    /**
     * Stays false until inputSuccess or PasswordInputSuccess runs; onDismiss reads it to decide
     * whether to report a failure.
     */
    private boolean isUnlockSuccess;
    /**
     * Created by initCodeInput in password mode only; PasswordInput and PasswordInputError write
     * to it.
     */
    private ParentsPasswordAdapter codeInputAdapter;

    /**
     * Keeps the context and listener in plain fields, which initCodeInput, the error toast and the
     * unlock callbacks read later.
     */
    public static ArithmeticTryseeFrameDialog getInstance(Context context, PlayTryseeUnLockListener mPlayUnLockListener) {
        ArithmeticTryseeFrameDialog instance = new ArithmeticTryseeFrameDialog();
        instance.mContext = context;
        instance.mPlayUnLockListener = mPlayUnLockListener;
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //使用 LayoutInflater 获取布局
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_arithmetic_check_view, null);
        //使用style中的MyFrameDialogStyle来设置布局样式
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);
        // An outside tap closes the dialog, which runs onDismiss and reports unlockFailed unless a
        // success was already recorded.
        dialog.setCanceledOnTouchOutside(true);
        WindowUtil.initWindow(dialog.getWindow());
        // Assigned before initView, which sizes every view through resolutionUtil.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        dialog.getWindow().setLayout(resolutionUtil.px2dp2pxWidth(960), resolutionUtil.getHeight());

        // Binding must happen before initView, because initView reads every bound view field.
        ButterKnife.bind(this, v);
        String parentPwd = ParentsPasswordPrefs.getInstance(ZalneNiaApplication.getContext()).getPassword();
        // Password mode needs all three conditions: the confirm preference is on, a parent
        // password is stored and a user id is stored; for example, a stored password with no user
        // id falls back to the arithmetic question.
        if (PasswordConfirmPrefs.getInstance(ZalneNiaApplication.getContext()).isOpen() &&
                !TextUtil.isEmpty(parentPwd) && !TextUtil.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getContext()).getUserId()))
            isOpenParentsPassword = true;
        else
            isOpenParentsPassword = false;
        initView();
        return dialog;
    }


    /**
     * Every close, whether by outside tap, forget-password or a success dismiss, passes through
     * here, so a close is reported as failed unless a success flag was set before it.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!isUnlockSuccess && mPlayUnLockListener != null) {
            mPlayUnLockListener.unlockFailed();
        }
    }

    private void initView() {
        // Password mode shows the password panel and hides the arithmetic panel, then sizes the
        // panel and header image and builds the digit display and keypad.
        if (isOpenParentsPassword) {
            passwordRootView.setVisibility(View.VISIBLE);
            checkViewRootView.setVisibility(View.GONE);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) passwordRootView.getLayoutParams();
            params.width = resolutionUtil.px2dp2pxWidth(930);
            params.topMargin = resolutionUtil.px2dp2pxHeight(133.92f);
            passwordRootView.setPadding(resolutionUtil.px2dp2pxWidth(77), resolutionUtil.px2dp2pxHeight(177.12f),
                    resolutionUtil.px2dp2pxWidth(77), resolutionUtil.px2dp2pxHeight(37.6f));
            FrameLayout.LayoutParams topParams = (FrameLayout.LayoutParams) topTipImg.getLayoutParams();
            topParams.width = params.width;
            topParams.height = resolutionUtil.px2dp2pxHeight(267.84f);
            LinearLayout.LayoutParams pwdInputParams = (LinearLayout.LayoutParams) inputRecyclerView.getLayoutParams();
            pwdInputParams.topMargin = resolutionUtil.px2dp2pxHeight(0f);
            // Runs before the keypad is wired, so codeInputAdapter exists before any PasswordInput
            // callback can reach it.
            initCodeInput();

            LinearLayout.LayoutParams psswordParams = (LinearLayout.LayoutParams) passwordRecyclerView.getLayoutParams();
            psswordParams.topMargin = resolutionUtil.px2dp2pxHeight(0f);
            //为 RecyclerView 设置适配器
            adapter = new PasswordTryseeKeyboardAdapter(ZalneNiaApplication.getContext());
            passwordRecyclerView.setAdapter(adapter);
            // Unlike the arithmetic branch, the caller's listener is passed on unwrapped, so this
            // dialog does not dismiss itself on a password unlock.
            adapter.setUnlockListener(mPlayUnLockListener);
            adapter.setInputListener(this);
            // 创建一个 GridLayoutManager，每行显示有5个 item of Span
            GridLayoutManager gridLayoutManager = new GridLayoutManager(ZalneNiaApplication.getContext(), 5);
            passwordRecyclerView.setLayoutManager(gridLayoutManager);
            passwordRecyclerView.setHasFixedSize(true);
            //为 passwordRecyclerView 设置分隔线
            passwordRecyclerView.addItemDecoration(new GridSpacingItemDecoration(5, resolutionUtil.px2dp2pxWidth(34.5f), true));

            LinearLayout.LayoutParams tvParams = (LinearLayout.LayoutParams) forgetPassword.getLayoutParams();
            tvParams.topMargin = resolutionUtil.px2dp2pxHeight(20.16f);

            passwordTopTitleId.setTextSize(resolutionUtil.px2sp2px(46.08f));
            passwordTopTitleId.setTypeface(Typeface.DEFAULT_BOLD);
            forgetPassword.setTextSize(resolutionUtil.px2sp2px(34.56f));
            forgetPassword.setTypeface(Typeface.DEFAULT_BOLD);
            forgetPassword.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Repeated quick taps are ignored, so one tap opens the validation screen only
                    // once.
                    if (WindowUtil.isFastClick()) {
                        return;
                    }
                    ARouter.getInstance()
                            .build("/activity/phone_validation")
                            .withBoolean("remakes", true)
                            .withBoolean("validation", false)
                            .withInt("type", 6)
                            .navigation();
                    // Dismissing here with no success recorded makes onDismiss report unlockFailed
                    // to the caller.
                    dismiss();
                }
            });
        } else {
            // The arithmetic branch leaves both panels' visibility as the layout declares it and
            // only sets sizes, text and the answer grid.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) checkViewRootView.getLayoutParams();
            params.width = resolutionUtil.px2dp2pxWidth(930);
            params.topMargin = resolutionUtil.px2dp2pxHeight(133.92f);
            checkViewRootView.setPadding(resolutionUtil.px2dp2pxWidth(77), resolutionUtil.px2dp2pxHeight(177.12f),
                    resolutionUtil.px2dp2pxWidth(77), resolutionUtil.px2dp2pxHeight(57.6f));

            FrameLayout.LayoutParams topParams = (FrameLayout.LayoutParams) topTipImg.getLayoutParams();
            topParams.width = params.width;
            topParams.height = resolutionUtil.px2dp2pxHeight(267.84f);
            arithmeticTopTitleId.setTextSize(resolutionUtil.px2sp2px(51.8f));
            arithmeticTopTitleId.setTypeface(Typeface.DEFAULT_BOLD);

            mathTextId.setTextSize(resolutionUtil.px2sp2px(68f));
            mathResultId.setTextSize(resolutionUtil.px2sp2px(68f));
            // Shows the first question before any answer can be typed.
            refreshQuestion();

            LinearLayout.LayoutParams centerParams = (LinearLayout.LayoutParams) centerView.getLayoutParams();
            centerParams.topMargin = resolutionUtil.px2dp2pxHeight(28.8f);

            LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) mathResultView.getLayoutParams();
            contentParams.width = resolutionUtil.px2dp2pxWidth(188);
            contentParams.height = resolutionUtil.px2dp2pxHeight(90);
            LinearLayout.LayoutParams paramsSmallGrid = (LinearLayout.LayoutParams) mathRecyclerView.getLayoutParams();
            paramsSmallGrid.topMargin = resolutionUtil.px2dp2pxHeight(43.2f);

            //为 RecyclerView 设置适配器
            ArithmeticCheckMathGridAdapter adapter = new ArithmeticCheckMathGridAdapter(ZalneNiaApplication.getContext());
            mathRecyclerView.setAdapter(adapter);
            // Success is forwarded and the dialog dismissed only when a listener exists; with no
            // listener the dialog stays open.
            adapter.setUnlockListener(new PlayUnLockListener() {
                @Override
                public void unlockSuccess() {
                    if (mPlayUnLockListener != null) {
                        mPlayUnLockListener.unlockSuccess();
                        dismiss();
                    }
                }
            });
            adapter.setInputListener(ArithmeticTryseeFrameDialog.this);
            // 创建一个 GridLayoutManager，每行显示有5个 item of Span
            GridLayoutManager gridLayoutManager = new GridLayoutManager(ZalneNiaApplication.getContext(), 5);
            mathRecyclerView.setLayoutManager(gridLayoutManager);
            mathRecyclerView.setHasFixedSize(true);
            //为 mathRecyclerView 设置分隔线
            mathRecyclerView.addItemDecoration(new GridSpacingItemDecoration(5, resolutionUtil.px2dp2pxWidth(34.5f), true));

        }
    }

    private ParentsPasswordAdapter.CodeFillListener mCodeInputListener = new ParentsPasswordAdapter.CodeFillListener() {
        @Override
        public void isFill(boolean b) {
        }
    };

    private void initCodeInput() {

        inputRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        inputRecyclerView.addItemDecoration(new LinearSpacingItemDecoration(resolutionUtil.px2dp2pxWidth(0f), 4, false));
        inputRecyclerView.setHasFixedSize(true);
        codeInputAdapter = new ParentsPasswordAdapter(mContext);
        inputRecyclerView.setAdapter(codeInputAdapter);
        codeInputAdapter.setCodeFillListener(mCodeInputListener);
    }


    /**
     * Each call replaces the shown question with a new one from MathQuestionUtil.
     */
    private void refreshQuestion() {
        mathTextId.setText(MathQuestionUtil.createQuestion());
    }

    //算术答题正确
    @Override
    public void inputSuccess() {
        // Only records the success; the unlock listener and dismissal are driven by the adapter's
        // unlock callback.
        isUnlockSuccess = true;
    }

    //算术答题错误
    @Override
    public void inputError() {
        //刷新算术题
        refreshQuestion();
        // Clears the previous answer so the next input starts empty against the new question.
        mathResultId.setText("");
        //抖动提示错误
        Animation shake = AnimationUtils.loadAnimation(ZalneNiaApplication.getContext(), R.anim.user_name_edt_shake_anim);
        rootLayout.startAnimation(shake);
    }

    //算术答题输入结果
    @Override
    public void input(String result) {
        // Shows the adapter's current answer text as is.
        mathResultId.setText(result);
    }

    //密码答题输入结果
    @Override
    public void PasswordInput(String password) {
        Log.i("输入", "input length: " + password.length());
        // The second argument is the trimmed length minus one, so "12" gives index 1 and an empty
        // string gives -1.
        codeInputAdapter.setCode(password, password.trim().length() - 1);
    }

    //密码错误
    @Override
    public void PasswordInputError() {
        // Marks the digit display as wrong, then shows a toast and shakes the root layout, the
        // same shake used for a wrong arithmetic answer.
        codeInputAdapter.setError(true);
        ToastUtil.showShortToast(mContext,"密码错误，请重新输入");
        //抖动提示错误
        Animation shake = AnimationUtils.loadAnimation(ZalneNiaApplication.getContext(), R.anim.user_name_edt_shake_anim);
        rootLayout.startAnimation(shake);
    }

    //密码正确
    @Override
    public void PasswordInputSuccess() {
        // Like inputSuccess, this only sets the flag that stops onDismiss from reporting a
        // failure.
        isUnlockSuccess = true;
    }

    /**
     * Callback the caller supplies: unlockSuccess on a correct answer, unlockFailed when the
     * dialog closes without one.
     */
    public interface PlayTryseeUnLockListener {
        void unlockSuccess();

        void unlockFailed();
    }
}
