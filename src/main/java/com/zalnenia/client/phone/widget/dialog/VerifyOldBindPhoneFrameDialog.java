/*
 * Shows a dialog in which the user confirms the currently bound phone number with an SMS
 * verification code, then hands over to the dialog for binding a new number. getInstance sets the
 * context, scaling helper and old number. onCreateDialog then inflates and binds the layout, sizes
 * every view and pre-fills the number. Digits come from an on-screen grid keyboard adapter that
 * calls input, delete and commit, and these write into whichever edit field has focus. Requests go
 * through LoginPresenter, whose replies come back through the LoginView callbacks: a non-null code
 * reply starts a 60-second resend countdown, and a non-null verification reply opens
 * BindNewPhoneFrameDialog.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Telephony;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.login.presenter.LoginPresenter;
import app.login.LoginView;
import com.zalnenia.client.phone.adapter.PhoneNumberGridAdapter;
import com.zalnenia.client.phone.adapter.PhoneNumberGridAdapter.KeyboardInputListener;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.receiver.SMSBroadcastReceiver;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.WindowUtils;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.GridSpacingItemDecoration;
import com.zalnenia.client.phone.widget.MyEditText;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

/**
 * Build instances with getInstance, which sets fields directly instead of using fragment
 * arguments.
 */
@SuppressLint("ValidFragment")
public class VerifyOldBindPhoneFrameDialog extends BaseDialogFragment implements LoginView, KeyboardInputListener, SMSBroadcastReceiver.OnReceiveSMSListener {
    @BindView(R.id.root_layout)
    FrameLayout rootLayout;
    @BindView(R.id.phone_login_top_view)
    ImageView phoneLoginTopView;
    @BindView(R.id.phone_login_view_root_view)
    RelativeLayout phoneLoginViewRootView;
    @BindView(R.id.send_code_layout)
    LinearLayout sendCodeLayout;
    @BindView(R.id.phone_login_top_title_id)
    TextView phoneLoginTopTitleId;
    @BindView(R.id.phone_login_top_tip_title_id)
    TextView phoneLoginTopTipTitleId;
    @BindView(R.id.send_btn)
    TextView sendBtn;
    @BindView(R.id.phone_edit)
    MyEditText phoneEdit;
    @BindView(R.id.code_edit)
    MyEditText codeEdit;
    @BindView(R.id.send_code_layout_middle_line)
    ImageView sendCodeLayoutMiddleLine;
    @BindView(R.id.phone_num_recycler_view)
    RecyclerView phoneNumRecyclerView;
    @BindView(R.id.dialog_dismiss_btn)
    ImageView dialogDismissBtn;


    /**
     * Converts design-pixel sizes into device pixels. Every size in initPhoneView and
     * initSelfInput goes through it, so it must be set before onCreateDialog runs.
     */
    private ResolutionUtil resolutionUtil;
    private PhoneNumberGridAdapter adapter;
    /**
     * Context given to getInstance. It is used for toasts, the keyboard adapter, network checks
     * and registering the SMS receiver.
     */
    private Context mContext;
    /**
     * Created at the end of initData, so getCode and commit depend on onCreateDialog having run.
     * Its results arrive through the LoginView callbacks below.
     */
    private LoginPresenter loginPresenter;
    /**
     * Resend countdown. A new one is created on each non-null code reply, and onDismiss cancels
     * it.
     */
    private TimeCount timeCount;
    private String oldMobile;
    /**
     * Receiver registered for incoming SMS. It stays null until the first code request.
     */
    private SMSBroadcastReceiver mSMSBroadcastReceiver;

    public VerifyOldBindPhoneFrameDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * With the no-argument constructor alone, mContext, resolutionUtil and oldMobile stay null,
     * and onCreateDialog needs resolutionUtil.
     */
    public static VerifyOldBindPhoneFrameDialog getInstance(Context mContext, String oldMobile) {
        VerifyOldBindPhoneFrameDialog dialog = new VerifyOldBindPhoneFrameDialog();
        dialog.mContext = mContext;
        dialog.resolutionUtil = ResolutionUtil.getInstance(mContext);
        dialog.oldMobile = oldMobile;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_phone_login_view, null);
        Dialog bottomDialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        bottomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        bottomDialog.setContentView(view);
        bottomDialog.setCanceledOnTouchOutside(false);
        WindowUtils.setupDecorView(bottomDialog.getWindow().getDecorView());
        // Binding must come before initPhoneView and initData, because both read the bound view
        // fields.
        ButterKnife.bind(this, view);
        Window window = bottomDialog.getWindow();
        // The width is the 1000 design-pixel panel width scaled to the device; the height is the
        // full height from resolutionUtil.
        window.setLayout(resolutionUtil.px2dp2pxWidth(1000.0f), resolutionUtil.getHeight());
        // Sizing runs before initData, because initSelfInput (reached from initData) raises the
        // panel height from 600 to 925 design pixels.
        initPhoneView();
        initData();
        return bottomDialog;
    }

    private void initData() {
        // With an empty old number, the grid keyboard becomes visible only when the phone field is
        // touched, since that is the only other caller of initSelfInput.
        if (!TextUtils.isEmpty(oldMobile)) {
            phoneEdit.setText(oldMobile);
            // Puts the cursor at the end; for an 11-digit number, that is position 11.
            phoneEdit.setSelection(oldMobile.length());
            initSelfInput();
            // Moves focus to the code field, so the first keyboard input fills the code.
            codeEdit.requestFocus();
        }
        loginPresenter = new LoginPresenter(this);
    }

    private void initPhoneView() {
        // Base panel size is 1000 by 600 design pixels, placed 178.56 from the top. initSelfInput
        // later makes it taller when the keyboard appears.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) phoneLoginViewRootView.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(1000.0f);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(600.0f);
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(178.56f);
        RelativeLayout.LayoutParams topMsg = (RelativeLayout.LayoutParams) phoneLoginTopTitleId.getLayoutParams();
        topMsg.topMargin = resolutionUtil.px2dp2pxHeight(69.0f);
        RelativeLayout.LayoutParams phoneEditLayoutParams = (RelativeLayout.LayoutParams) phoneEdit.getLayoutParams();
        phoneEditLayoutParams.width = resolutionUtil.px2dp2pxWidth(702.0f);
        phoneEditLayoutParams.height = resolutionUtil.px2dp2pxHeight(115.0f);
        phoneEdit.setPadding(resolutionUtil.px2dp2pxWidth(57.0f), resolutionUtil.px2dp2pxHeight(10f), 0, resolutionUtil.px2dp2pxHeight(10f));
        phoneEdit.setTextSize(resolutionUtil.px2sp2px(40.0f));
        LinearLayout.LayoutParams sendCodeLayoutParams = (LinearLayout.LayoutParams) sendCodeLayout.getLayoutParams();
        sendCodeLayoutParams.width = resolutionUtil.px2dp2pxWidth(250.0f);
        sendCodeLayoutParams.height = resolutionUtil.px2dp2pxHeight(115.0f);
        LinearLayout.LayoutParams sendCodeLayoutMiddleLineLayoutParams = (LinearLayout.LayoutParams) sendCodeLayoutMiddleLine.getLayoutParams();
        sendCodeLayoutMiddleLineLayoutParams.width = resolutionUtil.px2dp2pxWidth(2.0f);
        sendCodeLayoutMiddleLineLayoutParams.height = resolutionUtil.px2dp2pxHeight(80.0f);

        LinearLayout.LayoutParams codeEditLayoutParams = (LinearLayout.LayoutParams) codeEdit.getLayoutParams();
        codeEditLayoutParams.width = resolutionUtil.px2dp2pxWidth(450.0f);
        codeEditLayoutParams.height = resolutionUtil.px2dp2pxHeight(115.0f);
        codeEdit.setPadding(resolutionUtil.px2dp2pxWidth(57.0f), resolutionUtil.px2dp2pxHeight(10f), 0, resolutionUtil.px2dp2pxHeight(10f));
        codeEdit.setTextSize(resolutionUtil.px2sp2px(40.0f));

        sendBtn.setTextSize(resolutionUtil.px2sp2px(34.6f));
        phoneLoginTopTitleId.setTextSize(resolutionUtil.px2sp2px(51.8f));
        phoneLoginTopTitleId.setText(getString(R.string.verify_old_bind_phone_top_title));
        phoneLoginTopTipTitleId.setTextSize(resolutionUtil.px2sp2px(34.5f));
        phoneLoginTopTipTitleId.setText(getString(R.string.verify_old_bind_phone_top_tip_title));
        FrameLayout.LayoutParams phoneLoginTopViewLayoutParams = (FrameLayout.LayoutParams) phoneLoginTopView.getLayoutParams();
        phoneLoginTopViewLayoutParams.width = resolutionUtil.px2dp2pxWidth(230.4f);
        phoneLoginTopViewLayoutParams.height = resolutionUtil.px2dp2pxHeight(230.4f);

        RelativeLayout.LayoutParams phoneLoginDismissBtnLayoutParams = (RelativeLayout.LayoutParams) dialogDismissBtn.getLayoutParams();
        // The height takes the same width-scaled value, so the dismiss button stays square on any
        // screen ratio.
        phoneLoginDismissBtnLayoutParams.width = phoneLoginDismissBtnLayoutParams.height = resolutionUtil.px2dp2pxWidth(95.0f);
        int phoneLoginDismissPadding = resolutionUtil.px2dp2pxWidth(34.5f);
        dialogDismissBtn.setPadding(phoneLoginDismissPadding, phoneLoginDismissPadding, phoneLoginDismissPadding, phoneLoginDismissPadding);

        // The adapter acts as the on-screen keyboard and calls input, delete and commit on this
        // dialog.
        adapter = new PhoneNumberGridAdapter(mContext);
        phoneNumRecyclerView.setAdapter(adapter);
        adapter.setKeyboardInputListener(this);
        // Six columns. The spacing decoration gets the same count, so its gaps line up with the
        // grid.
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 6);
        phoneNumRecyclerView.setLayoutManager(mLayoutManager);
        phoneNumRecyclerView.setHasFixedSize(true);
        phoneNumRecyclerView.addItemDecoration(new GridSpacingItemDecoration(6, resolutionUtil.px2dp2pxWidth(30.0f), true));
        phoneNumRecyclerView.setPadding(resolutionUtil.px2dp2pxWidth(30.0f), resolutionUtil.px2dp2pxHeight(30.0f),
                resolutionUtil.px2dp2pxWidth(30.0f), resolutionUtil.px2dp2pxHeight(30.0f));

        // Returning true consumes the touch, so the EditText's own touch handling does not run.
        // Focus and keyboard state are set here by hand instead.
        phoneEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                initSelfInput();
                phoneEdit.requestFocus();
                // input replaces the whole field text, so the adapter is seeded with the field's
                // current content and typing continues from it.
                adapter.setPhoneNumber(phoneEdit.getText().toString());
                return true;
            }
        });
        // Same pattern for the code field, but without initSelfInput, so touching it does not
        // reveal a hidden keyboard.
        codeEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                adapter.setPhoneNumber(codeEdit.getText().toString());
                codeEdit.requestFocus();
                return true;
            }
        });
    }

    /**
     * Shows the grid keyboard and enlarges the panel to 925 design pixels tall. The negative top
     * margin of 50 shifts the whole root upward to make room.
     */
    private void initSelfInput() {
        phoneNumRecyclerView.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) phoneLoginViewRootView.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(1000.0f);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(925.0f);
        FrameLayout.LayoutParams rootLayoutParams = (FrameLayout.LayoutParams) rootLayout.getLayoutParams();
        rootLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(-50.0f);
    }


    @OnClick(R.id.dialog_dismiss_btn)
    public void onViewClicked() {
        dismiss();
        UmengEventUtil.onEvent(mContext, "U11_edit_close");

    }

    @OnClick(R.id.send_btn)
    void getCode() {
        // Exactly 11 characters after trimming are required. A 10-digit entry stops here with a
        // toast, and no request is sent.
        if (phoneEdit.getText().toString().trim().length() != 11) {
            ToastUtil.showLongToast(mContext, getString(R.string.phone_login_correct_num_toast_title));
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            ToastUtil.showShortToast(mContext, getString(R.string.net_error_toast_tip_text));
            return;
        }
        loginPresenter.sendVerifyCode(phoneEdit.getText().toString().trim(), 2);
        // The receiver is registered right after the request, so a code SMS that arrives before
        // the presenter replies is still caught. Requesting again replaces the previous receiver.
        registerSmsReceiver();
    }

    @Override
    public void input(String text) {
        // The adapter passes the full text rather than a single key, so the focused field's
        // content is replaced. If neither field has focus, the text is dropped.
        if (phoneEdit.hasFocus()) {
            phoneEdit.setText(text);
        } else if (codeEdit.hasFocus()) {
            codeEdit.setText(text);
        }
    }


    @Override
    public void delete(boolean isAllDelete) {
        if (phoneEdit.hasFocus()) {
            // A single delete drops the last character; for example, "13800" becomes "1380" with
            // the cursor at 4. An empty field is left as it is, and an all-delete clears the
            // field.
            if (!isAllDelete) {
                if (!TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    String content = phoneEdit.getText().toString();
                    content = content.substring(0, content.length() - 1);
                    phoneEdit.setText(content);
                    phoneEdit.setSelection(content.length());
                }
            } else {
                phoneEdit.setText("");
            }
        } else if (codeEdit.hasFocus()) {
            if (!isAllDelete) {
                if (!TextUtils.isEmpty(codeEdit.getText().toString())) {
                    String content = codeEdit.getText().toString();
                    content = content.substring(0, content.length() - 1);
                    codeEdit.setText(content);
                    codeEdit.setSelection(content.length());
                }
            } else {
                codeEdit.setText("");
            }
        }
    }

    @Override
    public void commit() {
        // On the phone field, commit acts as "next": after the 11-character check, it clears the
        // adapter's text and moves focus to the code field.
        if (phoneEdit.hasFocus()) {
            if (phoneEdit.getText().toString().trim().length() != 11) {
                ToastUtil.showLongToast(mContext, getString(R.string.phone_login_correct_num_toast_title));
                return;
            }
            adapter.setPhoneNumber("");
            codeEdit.requestFocus();
        } else if (codeEdit.hasFocus()) {
            // On the code field, any non-blank code is accepted. It is sent together with the
            // stored account phone from TokenPrefs and the typed number.
            if (codeEdit.getText().toString().trim().length() == 0) {
                ToastUtil.showLongToast(mContext, getString(R.string.phone_login_correct_code_toast_title));
                return;
            }
            if (!NetworkUtil.isNetworkAvailable(mContext)) {
                ToastUtil.showShortToast(mContext, getString(R.string.net_error_toast_tip_text));
                return;
            }
            loginPresenter.verifyOldMobile(TokenPrefs.getInstance(mContext).getPhone(),
                    phoneEdit.getText().toString().trim(), codeEdit.getText().toString().trim());
        }
    }

    /**
     * Drives the send button's label while a resend is blocked. Each tick shows the whole seconds
     * left; for example, 42500 ms left shows "42s".
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔  
        }

        @Override
        public void onFinish() {//计时完毕时触发  
            timeCount.cancel();
            sendBtn.setText(getString(R.string.phone_login_send_code_again_title));
            sendBtn.setTextColor(Color.parseColor("#54bebe"));
            // Clickability comes back only here, so the send button stays disabled for the full
            // countdown started in getCodeCallBack.
            sendBtn.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            String millis = String.valueOf(millisUntilFinished / 1000);
            sendBtn.setText(millis + "s");
            sendBtn.setTextColor(Color.parseColor("#54bebe"));
        }
    }

    /**
     * The loading, login and binding callbacks below are not used by this dialog and do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onLoginSuccess(LoginUserInfo loginUserInfo) {

    }

    @Override
    public void getCodeCallBack(MsgInfo msgInfo) {
        // A null reply starts no countdown, and the send button stays clickable.
        if (msgInfo != null) {
            LogUtil.LogI("getCodeCallBack", msgInfo.getMsg());
            codeEdit.requestFocus();
            adapter.setPhoneNumber("");
            // 60 seconds total, one tick per second.
            timeCount = new TimeCount(60000, 1000);//构造CountDownTimer对象  
            timeCount.start();
            sendBtn.setClickable(false);
        }
    }

    @Override
    public void wxappLoginCallBack(LoginUserInfo loginUserInfo) {

    }

    @Override
    public void bindMobileCallBack(LoginUserInfo loginUserInfo) {

    }

    @Override
    public void bindThirdCallBack(LoginUserInfo loginUserInfo) {

    }

    @Override
    public void phoneModifyCallBack(MsgInfo msgInfo) {

    }

    @Override
    public void verifyOldMobileCallBack(MsgInfo msgInfo) {
        // Only a non-null reply moves on. The next dialog uses the same fragment manager after
        // this one is dismissed.
        if (msgInfo != null) {
            dismiss();
            BindNewPhoneFrameDialog.getInstance(mContext).show(getFragmentManager(), "BindNewPhoneFrameDialog");
        }
    }

    @Override
    public void onReceived(String message) {
        // The string from the receiver replaces the code field's content, with the cursor placed
        // at its end.
        codeEdit.requestFocus();
        codeEdit.setText(message);
        codeEdit.setSelection(codeEdit.getText().toString().length());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Stops the countdown so its callbacks no longer change the send button after the dialog
        // closes.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDismiss(dialog);
    }

    private void registerSmsReceiver() {
        // Unregistering first means that requesting the code again leaves only one receiver
        // registered.
        unRegisterSmsReceiver();
        mSMSBroadcastReceiver = new SMSBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        intentFilter.setPriority(Integer.MAX_VALUE);//设置优先级最大
        mContext.registerReceiver(mSMSBroadcastReceiver, intentFilter);
        mSMSBroadcastReceiver.setOnReceiveSMSListener(this);
    }

    //删除短信广播
    private void unRegisterSmsReceiver() {
        // Does nothing until a code has been requested at least once.
        if (mSMSBroadcastReceiver != null) {
            mContext.unregisterReceiver(mSMSBroadcastReceiver);
            mSMSBroadcastReceiver.setOnReceiveSMSListener(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is released here rather than in onDismiss, so it stays registered until the
        // fragment is destroyed.
        unRegisterSmsReceiver();
    }
}
