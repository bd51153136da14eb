/*
 * Dialog that lets a signed-in user enter a new phone number, request an SMS code for it and bind
 * it to the account. Both fields are filled from an on-screen numeric keypad
 * (PhoneNumberGridAdapter), whose input, delete and commit callbacks act on whichever field has
 * focus. A code request goes through LoginPresenter, and its getCodeCallBack starts a 60-second
 * countdown on the send button. A broadcast receiver for incoming SMS can fill the code field.
 * Committing the code calls bindNewPhone, and phoneModifyCallBack then closes this dialog and
 * opens the success dialog.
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
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.receiver.SMSBroadcastReceiver;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.WindowUtils;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.GridSpacingItemDecoration;
import com.zalnenia.client.phone.widget.MyEditText;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

/***
 *  输入新的手机号，重新绑定新的手机号对话框
 */
@SuppressLint("ValidFragment")
public class BindNewPhoneFrameDialog extends BaseDialogFragment implements LoginView, PhoneNumberGridAdapter.KeyboardInputListener,
        SMSBroadcastReceiver.OnReceiveSMSListener {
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
     * Set only by getInstance; used for toasts, analytics events, the keypad adapter and
     * registering the SMS receiver.
     */
    private Context mContext;
    /**
     * Scales design pixel values to this screen; set in getInstance and read from onCreateDialog
     * onward.
     */
    private ResolutionUtil resolutionUtil;
    private PhoneNumberGridAdapter adapter;
    private LoginPresenter loginPresenter;
    private SMSBroadcastReceiver mSMSBroadcastReceiver;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Factory that stores the context and builds the resolution helper. onCreateDialog and
     * initPhoneView read resolutionUtil, so the dialog has to be made here rather than with the
     * bare constructor.
     */
    public static BindNewPhoneFrameDialog getInstance(Context mContext) {
        BindNewPhoneFrameDialog dialog = new BindNewPhoneFrameDialog();
        dialog.mContext = mContext;
        dialog.resolutionUtil = ResolutionUtil.getInstance(mContext);
        return dialog;

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_phone_login_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        //隐藏Home及Menu
        WindowUtils.hideNavigationBars(dialog.getWindow().getDecorView());
        // Views are bound before initPhoneView runs, since that method reads every bound field.
        ButterKnife.bind(this, view);
        // The window is 1000 scaled design pixels wide and the full screen height.
        dialog.getWindow().setLayout(resolutionUtil.px2dp2pxWidth(1000), resolutionUtil.getHeight());

        initPhoneView();

        // The presenter is created last; getCode and commit both call it, so they rely on
        // onCreateDialog having run.
        loginPresenter = new LoginPresenter(this);
        return dialog;
    }

    /**
     * Send-button countdown; a new one is made on each successful code request, and onDismiss
     * cancels it.
     */
    private TimeCount timeCount;


    /**
     * Sizes and pads each view from design pixel values through resolutionUtil and sets the title
     * texts. It also builds the six-column keypad and hooks touches on the two fields. The panel
     * starts 600 design pixels tall; initSelfInput enlarges it once the keypad is shown.
     */
    private void initPhoneView() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) phoneLoginViewRootView.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(1000);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(600);
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(178.56f);


        RelativeLayout.LayoutParams phoneLoginTopTitleIdParams = (RelativeLayout.LayoutParams) phoneLoginTopTitleId.getLayoutParams();
        phoneLoginTopTitleIdParams.topMargin = resolutionUtil.px2dp2pxHeight(69);


        RelativeLayout.LayoutParams phoneEditParams = (RelativeLayout.LayoutParams) phoneEdit.getLayoutParams();
        phoneEditParams.width = resolutionUtil.px2dp2pxWidth(702);
        phoneEditParams.height = resolutionUtil.px2dp2pxHeight(115);

        phoneEdit.setPadding(resolutionUtil.px2dp2pxWidth(57), resolutionUtil.px2dp2pxHeight(10), 0, resolutionUtil.px2dp2pxHeight(10));
        phoneEdit.setTextSize(resolutionUtil.px2sp2px(40));

        LinearLayout.LayoutParams sendCodeLayoutParams = (LinearLayout.LayoutParams) sendCodeLayout.getLayoutParams();
        sendCodeLayoutParams.width = resolutionUtil.px2dp2pxWidth(250);
        sendCodeLayoutParams.height = resolutionUtil.px2dp2pxHeight(115);


        LinearLayout.LayoutParams sendCodeLayoutMiddleLineParams = (LinearLayout.LayoutParams) sendCodeLayoutMiddleLine.getLayoutParams();

        sendCodeLayoutMiddleLineParams.width = resolutionUtil.px2dp2pxWidth(2);
        sendCodeLayoutMiddleLineParams.height = resolutionUtil.px2dp2pxHeight(80);


        LinearLayout.LayoutParams codeEditParams = (LinearLayout.LayoutParams) codeEdit.getLayoutParams();

        codeEditParams.width = resolutionUtil.px2dp2pxWidth(450);
        codeEditParams.height = resolutionUtil.px2dp2pxHeight(115);
        codeEdit.setPadding(resolutionUtil.px2dp2pxWidth(57), resolutionUtil.px2dp2pxHeight(10), 0, resolutionUtil.px2dp2pxHeight(10));
        codeEdit.setTextSize(resolutionUtil.px2sp2px(40));

        sendBtn.setTextSize(resolutionUtil.px2sp2px(34.6f));

        phoneLoginTopTitleId.setTextSize(resolutionUtil.px2sp2px(51.8f));
        phoneLoginTopTitleId.setText(getString(R.string.verify_old_bind_phone_top_title));

        phoneLoginTopTipTitleId.setTextSize(resolutionUtil.px2sp2px(34.5f));
        phoneLoginTopTipTitleId.setText(getString(R.string.bind_new_phone_top_tip_title));

        FrameLayout.LayoutParams phoneLoginTopViewParams = (FrameLayout.LayoutParams) phoneLoginTopView.getLayoutParams();
        phoneLoginTopViewParams.width = resolutionUtil.px2dp2pxWidth(230.4f);
        phoneLoginTopViewParams.height = resolutionUtil.px2dp2pxHeight(230.4f);

        RelativeLayout.LayoutParams dialogDismissBtnParams = (RelativeLayout.LayoutParams) dialogDismissBtn.getLayoutParams();
        dialogDismissBtnParams.width = dialogDismissBtnParams.height = resolutionUtil.px2dp2pxWidth(95);

        int padding = resolutionUtil.px2dp2pxWidth(34.5f);
        dialogDismissBtn.setPadding(padding, padding, padding, padding);

        adapter = new PhoneNumberGridAdapter(mContext);
        phoneNumRecyclerView.setAdapter(adapter);
        adapter.setKeyboardInputListener(this);
        // Six columns, with 30 scaled pixels of spacing including the outer edges, matching the
        // decoration two lines below.
        GridLayoutManager manager = new GridLayoutManager(mContext, 6);
        phoneNumRecyclerView.setLayoutManager(manager);
        phoneNumRecyclerView.setHasFixedSize(true);
        phoneNumRecyclerView.addItemDecoration(new GridSpacingItemDecoration(6, resolutionUtil.px2dp2pxWidth(30), true));
        phoneNumRecyclerView.setPadding(resolutionUtil.px2dp2pxWidth(30), resolutionUtil.px2dp2pxHeight(30), resolutionUtil.px2dp2pxWidth(30), resolutionUtil.px2dp2pxHeight(30));

        // Returning true consumes the touch, so the EditText's own touch handling does not run.
        // Focus is set by hand, and the keypad is seeded with the field's current text, because
        // input replaces the whole field with the string the adapter passes.
        phoneEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                initSelfInput();
                phoneEdit.requestFocus();
                adapter.setPhoneNumber(phoneEdit.getText().toString());
                return true;
            }
        });
        // Unlike the phone field, this one does not call initSelfInput, so the keypad is shown and
        // the panel enlarged only from a touch on the phone field.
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
     * Shows the keypad, grows the panel from 600 to 925 scaled design pixels tall, and moves the
     * root up by 50 to make room.
     */
    private void initSelfInput() {
        phoneNumRecyclerView.setVisibility(View.VISIBLE);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) phoneLoginViewRootView.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(1000);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(925);


        FrameLayout.LayoutParams rootLayoutParams = (FrameLayout.LayoutParams) rootLayout.getLayoutParams();
        rootLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(-50);
    }


    /**
     * Close button: dismisses the dialog and records a close event.
     */
    @OnClick(R.id.dialog_dismiss_btn)
    public void onViewClicked() {
        dismiss();
        UmengEventUtil.onEvent(mContext, "U11_edit_close");
    }

    /**
     * Checks run in order: first a trimmed length of exactly 11 characters, then the network.
     * Either failure shows a toast and sends nothing; for example, a 10-digit entry stops at the
     * first toast.
     */
    @OnClick(R.id.send_btn)
    void getCode() {
        if (phoneEdit.getText().toString().trim().length() != 11) {
            ToastUtil.showLongToast(mContext, getString(R.string.phone_login_correct_num_toast_title));
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            ToastUtil.showShortToast(mContext, getString(R.string.net_error_toast_tip_text));
            return;
        }

        loginPresenter.sendVerifyCode(phoneEdit.getText().toString().trim(), 3);

        // The SMS receiver is registered as soon as the request is sent, before the server
        // replies, so an arriving message can fill codeEdit.
        registerSmsReceiver();

    }



    /**
     * Keypad callback. The adapter passes the full text, so the focused field is replaced rather
     * than appended to; with neither field focused, the key is ignored.
     */
    @Override
    public void input(String num) {
        if (phoneEdit.hasFocus()) {
            phoneEdit.setText(num);
        } else if (codeEdit.hasFocus()) {
            codeEdit.setText(num);
        }
    }

    /**
     * Removes the last character of the focused field, or clears it when deleteAll is true. An
     * empty field is left as is, which keeps substring from running on a zero-length string. After
     * each removal the cursor is moved back to the end.
     */
    @Override
    public void delete(boolean deleteAll) {
        if (phoneEdit.hasFocus()) {
            if (!deleteAll) {
                if (!TextUtils.isEmpty(phoneEdit.getText().toString())) {

                    String text = phoneEdit.getText().toString();
                    text = text.substring(0, text.length() - 1);
                    phoneEdit.setText(text);
                    phoneEdit.setSelection(text.length());

                }

            } else {
                phoneEdit.setText("");
            }


        } else if (codeEdit.hasFocus()) {
            if (!deleteAll) {
                if (!TextUtils.isEmpty(codeEdit.getText().toString())) {

                    String text = codeEdit.getText().toString();
                    text = text.substring(0, text.length() - 1);
                    codeEdit.setText(text);
                    codeEdit.setSelection(text.length());
                }

            } else {
                codeEdit.setText("");
            }
        }
    }

    /**
     * Keypad confirm key. On the phone field, a valid 11-character number moves focus to the code
     * field. On the code field, a non-empty code and a live network send the stored uid, number
     * and code to bindNewPhone.
     */
    @Override
    public void commit() {
        if (phoneEdit.hasFocus()) {
            if (phoneEdit.getText().toString().trim().length() != 11) {
                ToastUtil.showLongToast(mContext, getString(R.string.phone_login_correct_num_toast_title));
            } else {
                // The keypad text is cleared before the focus change, so the code field starts
                // from an empty buffer.
                adapter.setPhoneNumber("");
                codeEdit.requestFocus();
            }

        } else if (codeEdit.hasFocus()) {
            if (codeEdit.getText().toString().trim().length() == 0) {
                ToastUtil.showLongToast(mContext, getString(R.string.phone_login_correct_code_toast_title));
                return;
            }

            if (!NetworkUtil.isNetworkAvailable(mContext)) {
                ToastUtil.showShortToast(mContext, getString(R.string.net_error_toast_tip_text));
                return;
            }

            loginPresenter.bindNewPhone(TokenPrefs.getInstance(mContext).getUid(), phoneEdit.getText().toString(), codeEdit.getText().toString());
        }
    }

    /**
     * This callback and the other empty LoginView callbacks below do nothing in this dialog.
     */
    @Override
    public void onLoginSuccess(LoginUserInfo loginBean) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }


    /**
     * Runs when the code request returns. On null nothing changes, so the send button stays
     * clickable. Otherwise focus and an empty keypad move to the code field, and the button is
     * disabled for 60 seconds, ticking once per second.
     */
    @Override
    public void getCodeCallBack(MsgInfo msgInfo) {
        if (msgInfo != null) {
            LogUtil.LogI("getCodeCallBack", msgInfo.getMsg());
            codeEdit.requestFocus();
            adapter.setPhoneNumber("");
            timeCount = new TimeCount(60*1000, 1000);
            timeCount.start();
            sendBtn.setClickable(false);
        }
    }

    @Override
    public void verifyOldMobileCallBack(MsgInfo msgInfo) {

    }

    @Override
    public void bindMobileCallBack(LoginUserInfo userInfo) {
    }

    /**
     * On a non-null result the bind has finished: this dialog closes, a success event is recorded,
     * and the success dialog is shown through the same fragment manager.
     */
    @Override
    public void phoneModifyCallBack(MsgInfo msgInfo) {
        if (msgInfo != null) {
            dismiss();
            UmengEventUtil.onEvent(mContext, "U11_edit_success");
            PhoneModifySuccessFrameDialog.getInstance(mContext).show(getFragmentManager(), "PhoneModifySuccessFrameDialog");
        }
    }

    @Override
    public void bindThirdCallBack(LoginUserInfo loginUserInfo) {

    }

    @Override
    public void wxappLoginCallBack(LoginUserInfo infoBean) {

    }


    /**
     * Countdown shown on the send button; onFinish restores the resend text and makes the button
     * clickable again.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left, truncated by integer division; for example, 42500 ms remaining
            // shows 42s.
            String str = String.valueOf(millisUntilFinished / 1000);
            sendBtn.setText(str + "s");
            sendBtn.setTextColor(Color.parseColor("#54bebe"));
        }

        @Override
        public void onFinish() {
            timeCount.cancel();
            sendBtn.setText(getString(R.string.phone_login_send_code_again_title));
            sendBtn.setTextColor(Color.parseColor("#54bebe"));
            // Re-enabling the button allows another code request after the 60 seconds.
            sendBtn.setClickable(true);
        }
    }


    /**
     * SMS listener: puts the received string into the code field, taking focus there, and places
     * the cursor after the last character.
     */
    @Override
    public void onReceived(String str) {
        codeEdit.requestFocus();
        codeEdit.setText(str);
        codeEdit.setSelection(codeEdit.getText().toString().length());
    }

    /**
     * Stopping the countdown keeps onTick from writing to sendBtn after the dialog is gone.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDismiss(dialog);
    }


    /**
     * Any earlier receiver is unregistered first, so repeated code requests leave only one
     * receiver registered. Priority Integer.MAX_VALUE asks to be first among ordered receivers of
     * SMS_RECEIVED, and the listener is attached right after registration.
     */
    private void registerSmsReceiver() {
        unRegisterSmsReceiver();
        mSMSBroadcastReceiver = new SMSBroadcastReceiver();
        // 实例化过滤器并设置要过滤的广播
        IntentFilter intentFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        intentFilter.setPriority(Integer.MAX_VALUE);
        mContext.registerReceiver(mSMSBroadcastReceiver, intentFilter);
        mSMSBroadcastReceiver.setOnReceiveSMSListener(this);
    }

    /**
     * Also clears the receiver's listener, so the receiver keeps no reference to this dialog.
     */
    private void unRegisterSmsReceiver() {
        if (mSMSBroadcastReceiver != null) {
            mContext.unregisterReceiver(mSMSBroadcastReceiver);
            mSMSBroadcastReceiver.setOnReceiveSMSListener(null);
        }
    }

    /**
     * The receiver was registered on mContext rather than tied to the fragment, so it is
     * unregistered here when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegisterSmsReceiver();
    }

}
