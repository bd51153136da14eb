/*
 * A landscape verification-code screen: the user taps digits on an on-screen numeric keypad, sees
 * them in a row of code cells, and can resend the code after a countdown; it also shows the result
 * of setting or releasing a main device. Key taps go through keyboardListener into
 * codeInputAdapter, whose completion callback enables the submit button and calls requestCode,
 * which hands the code to viewClickListener. The countdown shares countdownEndTime and
 * isCountdownActive between a self-reposting Runnable on a main-looper Handler and the public
 * start, stop, tick and query methods. init runs in every constructor, so binding exists before
 * any other method touches it.
 */
package com.zalnenia.client.phone.activity.device_verify.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.greenrobot.eventbus.EventBus;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.LoginCodeInputAdapter;
import com.zalnenia.client.phone.adapter.LoginNumKeyboardAdapter;
import app.binding.DeviceVerifyCodeLandscapeBinding;
import app.listener.player.PlayerListener;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import holder.FlagHolder;
import com.zalnenia.client.phone.utils.GridSpacingItemDecoration2;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.LinearSpacingItemDecoration;
import com.zalnenia.client.phone.widget.devices.DevicesStatusView;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.Objects;

public class VerifyCodeLandscapeView extends ConstraintLayout implements DevicesStatusView.OnActionClickListener {

    /**
     * Kept for the layout managers and adapters built in initCodeInput and initKeyboard.
     */
    private Context context;
    private DeviceVerifyCodeLandscapeBinding binding;
    //适配
    private ResolutionUtil mResolutionUtil;
    //输入验证码
    private LoginCodeInputAdapter codeInputAdapter;

    private PlayerListener viewClickListener;

    /**
     * Bound to the main looper so countdownRunnable always updates the resend button on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Absolute deadline on the elapsedRealtime clock, so the remaining time stays correct even if
     * ticks arrive late or the wall clock changes.
     */
    private long countdownEndTime = 0;

    private boolean isCountdownActive = false;

    private String phoneNumber;

    private CountdownListener countdownListener;

    public void saveLocalLog(String hint){
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(hint);
    }

    public void setBottomColor(int color) {
        binding.devicesStatusView.setBottomBtnColor(color);
    }

    public boolean isCountdownActive() {
        return isCountdownActive;
    }

    /**
     * Runs about once per second while active. It recomputes the time left from the deadline on
     * each run rather than counting down a number, so a delayed tick cannot make the display
     * drift.
     */
    private final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // A run already queued before stopCountdown ends here without re-posting, which ends
            // the loop.
            if (!isCountdownActive) {
                return;
            }
            long remainingMillis = countdownEndTime - SystemClock.elapsedRealtime();
            if (remainingMillis <= 0) {
                // The flag is cleared before onFinish, so the listener sees isCountdownActive()
                // return false and may call startCountdown again.
                isCountdownActive = false;
                handler.removeCallbacks(this);
                updateCountdownText("");
                if (countdownListener != null) {
                    countdownListener.onFinish();
                }
                return;
            }

            // Integer division truncates: 59,500 ms left shows 59, and 800 ms left shows 0 until
            // the next tick ends the countdown.
            int remainingSeconds = (int) (remainingMillis / 1000);
            updateCountdownText(String.valueOf(remainingSeconds));
            handler.postDelayed(this, 1000);
        }
    };

    public interface CountdownListener {
        void onFinish();
    }

    public void setOnCountdownListener(@Nullable CountdownListener listener) {
        this.countdownListener = listener;
    }

    public void setViewClickListener(PlayerListener listener) {
        this.viewClickListener = listener;
    }

    public void startCountdown(long durationMillis) {
        countdownEndTime = SystemClock.elapsedRealtime() + durationMillis;
        isCountdownActive = true;

        // Dropping any queued run first keeps a restart during an active countdown from leaving
        // two chains posting, which would update the text twice per tick.
        handler.removeCallbacks(countdownRunnable);
        handler.post(countdownRunnable);
        binding.codeMsgText.setText("已发送至"+phoneNumber+"，");
    }

    public void sendCode(String number){
        this.phoneNumber = number;
        // Fixed 60-second window; the first run shows 60, or 59 if a millisecond has already
        // passed.
        startCountdown(60 * 1000);
    }

    public void stopCountdown() {
        isCountdownActive = false;
        handler.removeCallbacks(countdownRunnable);
    }

    /**
     * Once the deadline passes but before the next tick clears the flag, remainingMillis is
     * negative; for -1,500 ms the division gives -1, and Math.max turns it into 0.
     */
    public int getRemainingSeconds() {
        if (!isCountdownActive) {
            return 0;
        }
        long remainingMillis = countdownEndTime - SystemClock.elapsedRealtime();
        return (int) Math.max(0, remainingMillis / 1000);
    }

    /**
     * Same check as countdownRunnable but for callers that drive the countdown themselves; it
     * never re-posts, so it does not start or double the Handler loop.
     */
    public void tickCountdown() {
        if (isCountdownActive) {
            long remainingMillis = countdownEndTime - SystemClock.elapsedRealtime();
            if (remainingMillis <= 0) {
                updateCountdownText("");
                stopCountdown();
                if (countdownListener != null) {
                    countdownListener.onFinish();
                }
            } else {
                updateCountdownText(String.valueOf((int) (remainingMillis / 1000)));
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the Handler loop so it does not keep re-posting a Runnable that holds this view
        // after it leaves the window.
        stopCountdown();
    }

    /**
     * An empty string means the countdown ended: the button then shows the resend label, coloured
     * across its full length, instead of the seconds text.
     */
    private void updateCountdownText(String secondsText) {
        if (!TextUtils.isEmpty(secondsText)) {
            binding.sendAgainBtn.setText(secondsText + "s后重新获取");
        }else {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("重新获取");
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#587cb1")),0,"重新获取".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.sendAgainBtn.setText(spannableStringBuilder);
        }
    }


    public VerifyCodeLandscapeView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public VerifyCodeLandscapeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VerifyCodeLandscapeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * result 1 means success and 2 means failure with the given desc; any other result falls
     * through to the network-error text. A type other than 8 or 9 only changes the bottom button
     * colour. Passing this as the action listener routes the status view's button to
     * onActionClick.
     */
    public void showResult(int type, String phoneNum, String desc, int result) {
        binding.devicesStatusView.setBottomBtnColor(R.color.color_ff5000);
        if (Objects.equals(type, 8)) {
            //设置
            if (Objects.equals(result, 1)) {
                binding.backBtn.setVisibility(VISIBLE);
                binding.devicesStatusView.updateStatus(DevicesStatusView.Status.SUCCESS, "设置成功", phoneNum + "已设置为主设备", "确定", this);
                EventBus.getDefault().post(new FlagHolder(false));
            }else if (Objects.equals(result, 2)) {
                binding.devicesStatusView.updateStatus(DevicesStatusView.Status.MASTER_FAILED, "设置失败", desc, "确定", this);
            }else {
                binding.devicesStatusView.updateStatus(DevicesStatusView.Status.NETWORK_ERROR, "设置失败", "网络连接异常，请检查网络后重试", "返回重试", this);
            }
        }else if (Objects.equals(type, 9)) {
            //解除
            if (Objects.equals(result, 1)) {
                binding.devicesStatusView.updateStatus(DevicesStatusView.Status.RELEASE_SUCCESS, "解除成功", desc, "返回设备管理", this);
                EventBus.getDefault().post(new FlagHolder(true));
            }else if (Objects.equals(result, 2)){
                binding.devicesStatusView.updateStatus(DevicesStatusView.Status.FAILED, "解除失败", desc, "返回重试", this);
            }else {
                binding.devicesStatusView.updateStatus(DevicesStatusView.Status.NETWORK_ERROR, "解除失败", "网络连接异常，请检查网络后重试", "返回重试", this);
            }
        }
    }

    /**
     * binding must be inflated before initViews, since every layout change there goes through it.
     */
    private void init(Context context){
        this.context = context;
        mResolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        binding = DeviceVerifyCodeLandscapeBinding.inflate(LayoutInflater.from(context), this, true);
        initViews();
    }

    @Override
    public void onActionClick(@NonNull DevicesStatusView.Status status) {
        if (status == DevicesStatusView.Status.SUCCESS) {
            if (viewClickListener != null) {
                viewClickListener.onIndexSelected(1);
            }
        }else {
            if (viewClickListener != null) {
                viewClickListener.onIndexSelected(0);
            }
        }
    }

    private final LoginCodeInputAdapter.CodeCompleteListener codeInputListener = new LoginCodeInputAdapter.CodeCompleteListener() {
        @Override
        public void onCodeComplete(boolean isComplete) {
            // 输入完成，处理验证逻辑
            binding.codeSubmitBtn.setEnabled(isComplete);
            // Runs on completion, so a full code is submitted without a separate tap.
            if (isComplete) {
                requestCode();
            }
        }
    };

    private void requestCode() {
        // The network check and the fast-click guard both return before the button changes, so a
        // rejected attempt leaves it enabled and unchanged.
        if(!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())){
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (ScreenUtils.isFastClick()) {
            return;
        }
        String phoneNum = codeInputAdapter.getCode();
        // The in-progress text and the non-clickable state are set here, and nothing in this class
        // resets them.
        binding.codeSubmitBtn.setText("正在领取中…");
        binding.codeSubmitBtn.setClickable(false);
        if (viewClickListener != null) {
            viewClickListener.onUrlResolved(phoneNum);
        }
    }

    private final LoginNumKeyboardAdapter.NumKeyboardListener keyboardListener = new LoginNumKeyboardAdapter.NumKeyboardListener() {

        @Override
        public void input(String code) {
            // Each key press adds to codeInputAdapter, which reports completion back through
            // codeInputListener.
            codeInputAdapter.addCode(code);
        }

        @Override
        public void onDeleteAction(boolean isComplete) {
            codeInputAdapter.removeCode(isComplete);
        }

        @Override
        public void commit() {
            //不做处理
        }
    };

    /**
     * Each size and margin goes through mResolutionUtil, which scales a design value to the
     * current screen.
     */
    private void initViews(){
        final LayoutParams backLayoutParams = (ConstraintLayout.LayoutParams) binding.backBtn.getLayoutParams();
        backLayoutParams.width = backLayoutParams.height = mResolutionUtil.px2dp2pxWidth(86.4f);
        backLayoutParams.leftMargin = mResolutionUtil.px2dp2pxWidth(90);
        backLayoutParams.topMargin = mResolutionUtil.px2dp2pxHeight(50);
        binding.backBtn.setVisibility(VISIBLE);
        binding.backBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewClickListener != null) {
                    viewClickListener.onIndexSelected(0);
                }
            }
        });
        final LayoutParams titleLayoutParams = (ConstraintLayout.LayoutParams) binding.titleHint.getLayoutParams();
        titleLayoutParams.topMargin = mResolutionUtil.px2dp2pxHeight(115.200005f);
        binding.titleHint.setTextSize(mResolutionUtil.px2sp2px(57.600002f));

        final LayoutParams codeMsgLayoutParams = (ConstraintLayout.LayoutParams) binding.lineaCodeMsgHint.getLayoutParams();
        codeMsgLayoutParams.topMargin = mResolutionUtil.px2dp2pxHeight(34.56f);
        binding.codeMsgText.setTextSize(mResolutionUtil.px2sp2px(34.56f));
        binding.sendAgainBtn.setTextSize(mResolutionUtil.px2sp2px(34.56f));

        //验证码输入
        final LayoutParams codeInputLayoutParams = (ConstraintLayout.LayoutParams) binding.codeInputRecyclerview.getLayoutParams();
        codeInputLayoutParams.topMargin = mResolutionUtil.px2dp2pxHeight(58.0f);
        // Called before initKeyboard, so codeInputAdapter already exists when the keypad listener
        // is attached and starts forwarding taps.
        initCodeInput();

        //提交按钮
        final LayoutParams submitLayoutParams = (ConstraintLayout.LayoutParams) binding.codeSubmitBtn.getLayoutParams();
        submitLayoutParams.topMargin = mResolutionUtil.px2dp2pxHeight(43.2f);
        submitLayoutParams.width = mResolutionUtil.px2dp2pxWidth(720);
        submitLayoutParams.height = mResolutionUtil.px2dp2pxHeight(126.72f);
        binding.codeSubmitBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //键盘
        final LayoutParams layoutParamsKeyBoard = (ConstraintLayout.LayoutParams) binding.phoneNumRecyclerView.getLayoutParams();
        // Devices for which SysUtil.isAllScreenDevice returns true get the larger keypad inset.
        layoutParamsKeyBoard.leftMargin = (int) (SysUtil.isAllScreenDevice(ZalneNiaApplication.getAppContext()) ? mResolutionUtil.px2dp2pxWidth(192) : mResolutionUtil.px2dp2pxWidth(93.6f));
        initKeyboard();
    }

    private void initCodeInput() {
        binding.codeInputRecyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.codeInputRecyclerview.addItemDecoration(new LinearSpacingItemDecoration(mResolutionUtil.px2dp2pxWidth(57.6f), 4, false));
        binding.codeInputRecyclerview.setHasFixedSize(true);
        codeInputAdapter = new LoginCodeInputAdapter(context);
        binding.codeInputRecyclerview.setAdapter(codeInputAdapter);
        codeInputAdapter.setListener(codeInputListener);
    }

    private void initKeyboard() {
        // A three-column grid; the spacing decoration below is given the same column count, so the
        // gaps line up with the columns.
        binding.phoneNumRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        binding.phoneNumRecyclerView.addItemDecoration(new GridSpacingItemDecoration2(mResolutionUtil.px2dp2pxWidth(57), mResolutionUtil.px2dp2pxHeight(43.2f),3));
        binding.phoneNumRecyclerView.setHasFixedSize(true);
        LoginNumKeyboardAdapter adapter = new LoginNumKeyboardAdapter(context);
        binding.phoneNumRecyclerView.setAdapter(adapter);
        adapter.setKeyListener(keyboardListener);
    }
}
