/*
 * A portrait view for entering a four-character verification code, with a resend countdown and a
 * result panel. `startCountdownWithPhone` stores the phone number and starts a 60 s countdown,
 * which enables and focuses the first box and shows the keyboard. Each filled box hands focus to
 * the next, and filling the fourth passes the joined code to `viewClickListener.onUrlResolved`.
 * The host then calls `showResult`, which fills `devicesStatusView`; that view's button clicks
 * come back through `onActionClick`. The countdown runnable, `refreshCountdown` and
 * `getRemainingSeconds` all read `counting` and `countdownEndTime`, measured on
 * `SystemClock.elapsedRealtime`, so changes to the wall clock do not affect them.
 */
package com.zalnenia.client.phone.activity.device_verify.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.DeviceVerifyCodeBinding;
import app.listener.player.PlayerListener;
import holder.FlagHolder;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.devices.DevicesStatusView;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.Objects;

public class VerifyCodePortraitView extends ConstraintLayout implements DevicesStatusView.OnActionClickListener {
    private DeviceVerifyCodeBinding binding;
    private Context context;
    private String phoneNumber;
    /**
     * Chooses the back-button visibility, the button labels and the failure status in
     * `showResult`, so it must be set before `showResult` is called.
     */
    private boolean mainDeviceSuccessType = false;
    /**
     * `counting` gates every countdown path, and `countdownEndTime` is an absolute
     * `elapsedRealtime` deadline, so the remaining time is recomputed on each read instead of
     * being decremented.
     */
    private boolean counting;
    private long countdownEndTime;
    /**
     * Bound to the main looper, so countdown ticks run on the UI thread and may touch views
     * directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlayerListener viewClickListener;
    /**
     * Reuses the listener type declared on the landscape view; it gets `onFinish` once when the
     * countdown expires.
     */
    private VerifyCodeLandscapeView.CountdownListener countdownListener;

    // Ticks once per second until the end time is reached
    private final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // Guards against a tick that was already queued before `stopCountdown` cleared the
            // flag.
            if (!counting) return;
            // Example: with a 60000 ms duration, a tick 600 ms after start sees 59400 ms left and
            // shows "59"; with 400 ms left the integer division shows "0" and the following tick
            // finishes.
            long remaining = countdownEndTime - SystemClock.elapsedRealtime();
            if (remaining <= 0) {
                counting = false;
                // Drops any queued tick before restoring the resend label and notifying the
                // listener.
                handler.removeCallbacks(countdownRunnable);
                updateCountdownText("");
                if (countdownListener != null) countdownListener.onFinish();
            } else {
                int seconds = (int) (remaining / 1000);
                updateCountdownText(String.valueOf(seconds));
                // The next tick recomputes from the fixed end time, so a late tick never makes the
                // shown number drift.
                handler.postDelayed(this, 1000);
            }
        }
    };

    public VerifyCodePortraitView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public VerifyCodePortraitView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VerifyCodePortraitView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Attaching to this view makes the inflated layout its children; `initClicks` also
        // installs the text and key listeners.
        binding = DeviceVerifyCodeBinding.inflate(LayoutInflater.from(context), this, true);
        initClicks();
    }

    /**
     * Chains the four boxes so only the one being typed into is enabled: a box reaching length 1
     * enables and focuses the next and disables itself.
     */
    private void initListener() {
        // Each filled box moves focus on to the next one
        binding.codeEdit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing "7" into box 1 enables and focuses box 2, disables box 1 and
                // enlarges its text to sw_24sp; any other length, such as 0 after a backspace
                // clear, returns it to sw_18sp.
                if (s.length() == 1) {
                    binding.codeEdit2.setEnabled(true);
                    binding.codeEdit2.requestFocus();
                    binding.codeEdit1.setEnabled(false);
                    binding.codeEdit1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_24sp));
                } else {
                    binding.codeEdit1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_18sp));
                }
            }
        });
        binding.codeEdit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    binding.codeEdit3.setEnabled(true);
                    binding.codeEdit3.requestFocus();
                    binding.codeEdit2.setEnabled(false);
                    binding.codeEdit2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_24sp));
                } else {
                    binding.codeEdit2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_18sp));
                }
            }
        });
        binding.codeEdit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    binding.codeEdit4.setEnabled(true);
                    binding.codeEdit4.requestFocus();
                    binding.codeEdit3.setEnabled(false);
                    binding.codeEdit3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_24sp));
                } else {
                    binding.codeEdit3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_18sp));
                }
            }
        });
        binding.codeEdit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The last box has no successor, so it stays enabled and completing it submits the
                // code instead of moving focus.
                if (s.length() == 1) {
                    binding.codeEdit4.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_24sp));
                    sendCode();
                } else {
                    binding.codeEdit4.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_18sp));
                }
            }
        });
        // One shared key listener tells the boxes apart by view id.
        binding.codeEdit1.setOnKeyListener(codeInputListener);
        binding.codeEdit2.setOnKeyListener(codeInputListener);
        binding.codeEdit3.setOnKeyListener(codeInputListener);
        binding.codeEdit4.setOnKeyListener(codeInputListener);
    }

    private void initClicks() {
        initListener();
        // Back always reports index 0 to the host, the same index `onActionClick` uses for every
        // non-success status.
        binding.backBtn.setVisibility(View.VISIBLE);
        binding.backBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewClickListener != null)
                    viewClickListener.onIndexSelected(0);
            }
        });

        binding.textview.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reopens the keyboard on the focused box, falling back to box 4 when none of the
                // four has focus.
                EditText editText = binding.codeEdit1.hasFocus() ? binding.codeEdit1 : binding.codeEdit2.hasFocus() ? binding.codeEdit2 : binding.codeEdit3.hasFocus() ? binding.codeEdit3 : binding.codeEdit4;
                ScreenUtils.showSoftInput(context, editText);
            }
        });
        binding.sendAgainBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is logged even when it is then ignored because the countdown is still
                // running; otherwise the host is asked to resend through `onPlayPaused`.
                saveLocalLog("---sendAgainBtn--OnClick--isRunning(): " + isCounting());
                if (isCounting()) return;
                if (viewClickListener != null) viewClickListener.onPlayPaused();
            }
        });
    }

    /**
     * A non-empty value shows the seconds plus a fixed suffix; an empty value shows the resend
     * label, colored over characters 0 to 4, which is the label's full length.
     */
    private void updateCountdownText(String secondsStr) {
        if (!TextUtils.isEmpty(secondsStr)) {
            binding.sendAgainBtn.setText(secondsStr + "s后重新获取");
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder("重新获取");
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#587cb1")), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.sendAgainBtn.setText(builder);
        }
    }

    private void sendCode() {
        // The host is notified before the connectivity check, so it hears `onPlayStarted` even
        // when the send then stops for lack of a network.
        if (viewClickListener != null) viewClickListener.onPlayStarted();
        // When offline, a toast is shown and the entered digits stay in their boxes, so nothing is
        // reported.
        if (!NetworkUtil.isConnected(ZalneNiaApplication.getAppContext())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_toast_tip_text));
            return;
        }
        // Example: boxes holding "1", "2", "3" and "4" produce "1234".
        String sb = binding.codeEdit1.getText().toString() + binding.codeEdit2.getText().toString() + binding.codeEdit3.getText().toString() + binding.codeEdit4.getText().toString();
        if (viewClickListener != null) viewClickListener.onUrlResolved(sb);
    }

    /**
     * Floors to whole seconds and returns 0 when not counting. `Math.max` covers a deadline that
     * has already passed before a tick noticed it: -1500 ms gives -1, which is clamped to 0.
     */
    public int getRemainingSeconds() {
        if (!counting) return 0;
        long remaining = countdownEndTime - SystemClock.elapsedRealtime();
        return (int) Math.max(0, remaining / 1000);
    }

    @Override
    public void onActionClick(@NonNull DevicesStatusView.Status status) {
        // Only `SUCCESS` maps to index 1; every other status, including network errors, maps to 0.
        if (status == DevicesStatusView.Status.SUCCESS) {
            if (viewClickListener != null) viewClickListener.onIndexSelected(1);
        } else {
            if (viewClickListener != null) viewClickListener.onIndexSelected(0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes pending ticks so the handler does not keep posting to a detached view.
        stopCountdown();
    }

    public boolean isCounting() {
        return counting;
    }

    /**
     * Recomputes the display at once without waiting for the next tick, and it does not schedule a
     * tick itself. On expiry it resets the label and stops before calling `onFinish`; because
     * `stopCountdown` clears `counting` and the queued tick, the runnable will not fire `onFinish`
     * a second time.
     */
    public void refreshCountdown() {
        if (counting) {
            long remaining = countdownEndTime - SystemClock.elapsedRealtime();
            if (remaining <= 0) {
                updateCountdownText("");
                stopCountdown();
                if (countdownListener != null) countdownListener.onFinish();
            } else {
                int sec = (int) (remaining / 1000);
                updateCountdownText(String.valueOf(sec));
            }
        }
    }

    public void saveLocalLog(String content) {
        // Writes the line through `FeedBackUtil` using the application context, not this view's
        // context.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save( content);
    }

    public void setBottomColor(int color) {
        binding.devicesStatusView.setBottomBtnColor(color);
    }

    public void setMainDeviceSuccessType(boolean mainDeviceSuccessType) {
        this.mainDeviceSuccessType = mainDeviceSuccessType;
    }

    /**
     * Passing null removes the listener; both finish paths check for null.
     */
    public void setOnCountdownListener(@Nullable VerifyCodeLandscapeView.CountdownListener listener) {
        this.countdownListener = listener;
    }

    public void setViewClickListener(PlayerListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    /**
     * Handles only `typeCode` 8 and 9; any other code leaves the panel unchanged. For each type,
     * `stateCode` 1 is success, 2 is a failure that shows `resultStr`, and any other value shows a
     * fixed network-error message. `Objects.equals` boxes both ints, so the comparisons are by
     * value.
     */
    public void showResult(int typeCode, String eduName, String resultStr, int stateCode) {
        if (Objects.equals(typeCode, 8)) {
            if (Objects.equals(stateCode, 1)) {
                // `INVISIBLE` hides the back button while keeping its layout space; it is shown
                // only in `mainDeviceSuccessType` mode.
                binding.backBtn.setVisibility(mainDeviceSuccessType ? View.VISIBLE : View.INVISIBLE);
                binding.devicesStatusView.updateStatus(DevicesStatusView.Status.SUCCESS,
                        "设置成功",
                        eduName + "已设置为主设备",
                        mainDeviceSuccessType ? "返回设备管理" : "确定",
                        this);
                // A success for type 8 posts `FlagHolder(false)` on the default EventBus, while a
                // success for type 9 posts `FlagHolder(true)`.
                EventBus.getDefault().post(new FlagHolder(false));
            } else if (Objects.equals(stateCode, 2)) {
                // The same failure uses status `FAILED` with a retry label in
                // `mainDeviceSuccessType` mode, and status `MASTER_FAILED` with a confirm label
                // otherwise.
                if (mainDeviceSuccessType) {
                    binding.devicesStatusView.updateStatus(DevicesStatusView.Status.FAILED,
                            "设置失败",
                            resultStr,
                            "返回重试",
                            this);
                } else {
                    binding.devicesStatusView.updateStatus(DevicesStatusView.Status.MASTER_FAILED,
                            "设置失败",
                            resultStr,
                            "确定",
                            this);
                }
            } else {
                binding.devicesStatusView.updateStatus(DevicesStatusView.Status.NETWORK_ERROR,
                        "设置失败",
                        "网络连接异常，请检查网络后重试",
                        "返回重试",
                        this);
            }
        } else if (Objects.equals(typeCode, 9)) {
            if (Objects.equals(stateCode, 1)) {
                binding.devicesStatusView.updateStatus(DevicesStatusView.Status.RELEASE_SUCCESS,
                        "已解除限制",
                        resultStr,
                        "返回设备管理", this);
                EventBus.getDefault().post(new FlagHolder(true));
            } else if (Objects.equals(stateCode, 2)) {
                binding.devicesStatusView.updateStatus(DevicesStatusView.Status.FAILED,
                        "解除失败",
                        resultStr,
                        "返回重试", this);
            } else {
                binding.devicesStatusView.updateStatus(DevicesStatusView.Status.NETWORK_ERROR,
                        "解除失败",
                        "网络连接异常，请检查网络后重试",
                        "返回重试",
                        this);
            }
        }
    }

    /**
     * Removing callbacks before posting keeps repeated starts from running two tick chains at
     * once. The immediate post shows the seconds right away, and the message uses whatever
     * `phoneNumber` was last stored.
     */
    public void startCountdown(long durationMillis) {
        countdownEndTime = SystemClock.elapsedRealtime() + durationMillis;
        counting = true;
        handler.removeCallbacks(countdownRunnable);
        handler.post(countdownRunnable);
        binding.codeMsgText.setText("已发送至" + phoneNumber + "，");
        binding.codeEdit1.setEnabled(true);
        binding.codeEdit1.requestFocus();
        ScreenUtils.showSoftInput(context, binding.codeEdit1);
    }

    public void startCountdownWithPhone(String phone) {
        this.phoneNumber = phone;
        // The duration is 60 * 1000L = 60000 ms, built with a long literal.
        startCountdown(60 * 1000L);
    }

    /**
     * Leaves the button text as it is; callers that need the resend label set it themselves, as
     * `refreshCountdown` does.
     */
    public void stopCountdown() {
        counting = false;
        handler.removeCallbacks(countdownRunnable);
    }

    // Backspace on an empty box clears the previous box and moves focus back to it
    private final OnKeyListener codeInputListener = new OnKeyListener() {
        @Override
        public boolean onKey(View view, int keyCode, KeyEvent event) {
            // Acts only on the delete key's release (action 1 is `ACTION_UP`) and consumes that
            // event; every other key or action returns false and gets default handling.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == 1) {
                if (view.getId() == R.id.codeEdit4) {
                    // An empty current box moves back: the previous box is re-enabled, focused and
                    // cleared, which sends its watcher back to the small size, and the current box
                    // is disabled. A filled box is only cleared.
                    if (binding.codeEdit4.getText().toString().length() == 0) {
                        binding.codeEdit3.setEnabled(true);
                        binding.codeEdit3.requestFocus();
                        binding.codeEdit3.setText("");
                        binding.codeEdit4.setEnabled(false);
                    } else {
                        binding.codeEdit4.setText("");
                    }
                } else if (view.getId() == R.id.codeEdit3) {
                    if (binding.codeEdit3.getText().toString().length() == 0) {
                        binding.codeEdit2.setEnabled(true);
                        binding.codeEdit2.requestFocus();
                        binding.codeEdit2.setText("");
                        binding.codeEdit3.setEnabled(false);
                    } else {
                        binding.codeEdit3.setText("");
                    }
                } else if (view.getId() == R.id.codeEdit2) {
                    if (binding.codeEdit2.getText().toString().length() == 0) {
                        binding.codeEdit1.setEnabled(true);
                        binding.codeEdit1.requestFocus();
                        binding.codeEdit1.setText("");
                        binding.codeEdit2.setEnabled(false);
                    } else {
                        binding.codeEdit2.setText("");
                    }
                } else if (view.getId() == R.id.codeEdit1) {
                    // The first box has no predecessor, so delete only clears it and focus stays
                    // put.
                    if (binding.codeEdit1.getText().toString().length() != 0) {
                        binding.codeEdit1.setText("");
                    }
                }
                return true;
            }
            return false;
        }
    };

    public interface CountdownFinishListener {
        void onFinish();
    }
}
