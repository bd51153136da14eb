/*
 * Detects playback stalls and escalates them, either by asking the listener to lower the
 * definition or by asking it to switch IP, with thresholds loaded per definition from StutterSP. A
 * caller runs initStutter for the current definition, then brackets each stall with stutterStart
 * and stutterEnd, while pause, start and stutterRelease suspend, resume or drop a stall in
 * progress. During a stall a StutterCountDown ticks each second, acts once Z0 has elapsed, and
 * calls switchIP on finishing. On stutterEnd the counted stalls are compared with the N1 and N2
 * limits. "FD", and any other definition once M alerts are used up, escalate straight to IP
 * switching.
 */
package com.zalnenia.playerkit.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import com.zalnenia.playerkit.utils.sp.StutterSP;

public class StutterUtil {
    /**
     * A stall adds to stutterCount only if stutterEnd comes more than 2000 ms after stutterStart;
     * exactly 2000 ms is not counted.
     */
    private static final int MIN_STUTTER_MS = 2000;
    /**
     * Holds the instance created by the first getInstance call; later calls return it and their
     * context is not used.
     */
    private static volatile StutterUtil stutterUtil;
    private String TAG = "StutterUtil";
    private Context context;
    /**
     * The next seven values are filled by initStutter from StutterSP for one definition; Z0, Y, Z1
     * and Z2 are multiplied by 1000, so a stored 10 becomes 10000 ms.
     */
    private int singleStutterThresholdMs;
    private int clearIntervalMs;
    /**
     * alertStutterLimit and switchIpStutterLimit hold N1 + 1 and N2 + 1; since stutterEnd tests
     * count >= limit, with N1 = 2 the alert fires on the third counted stall.
     */
    private int alertStutterLimit;
    private int switchIpStutterLimit;
    private int normalTimeoutMs;
    private int alertDownTimeoutMs;
    private int maxAlertCount;

    /**
     * Both timestamps are 0 after initStutter, so the first stutterStart measures its gap from 0
     * and clears the count unless Y exceeds that timestamp.
     */
    private long stutterStartTime;
    private long stutterEndTime;
    private int stutterCount;
    private StutterCountDown stutterCountDown;
    /**
     * Set by alert once alertCount reaches M and cleared only by initStutter; while true, other
     * definitions use the Z2 timer and the N2 limit just as FD does.
     */
    private boolean isAlertDown = false;
    private int alertCount;

    private String currentDefinition;
    private OnStutterEvent onStutterEvent;
    /**
     * True between stutterStart and stutterEnd or stutterRelease; pause leaves it set so that
     * start can resume timing.
     */
    private boolean isStuttering = false;

    public StutterUtil(Context context) {
        this.context = context;
    }

    public static StutterUtil getInstance(Context context) {
        if (stutterUtil == null) {
            synchronized (StutterUtil.class) {
                if (stutterUtil == null) {
                    stutterUtil = new StutterUtil(context);
                }
            }
        }
        return stutterUtil;
    }

    /**
     * 初始化卡顿所有数据
     */
    public void initStutter(String currentDefinition) {
        if (onStutterEvent != null)
            onStutterEvent.onStutterFeedBack("初始化卡顿组件");
        Log.i(TAG, "初始化卡顿");
        // Lookups use the argument as given, while an empty argument is stored below as "FD", so
        // such a stall follows the FD rules with whatever limits StutterSP returns for that
        // argument.
        singleStutterThresholdMs = StutterSP.getInstance(context.getApplicationContext()).getZ0(currentDefinition) * 1000;
        clearIntervalMs = StutterSP.getInstance(context.getApplicationContext()).getY(currentDefinition) * 1000;
        alertStutterLimit = StutterSP.getInstance(context.getApplicationContext()).getN1(currentDefinition) + 1;
        switchIpStutterLimit = StutterSP.getInstance(context.getApplicationContext()).getN2(currentDefinition) + 1;
        normalTimeoutMs = StutterSP.getInstance(context.getApplicationContext()).getZ1(currentDefinition) * 1000;
        alertDownTimeoutMs = StutterSP.getInstance(context.getApplicationContext()).getZ2(currentDefinition) * 1000;
        maxAlertCount = StutterSP.getInstance(context.getApplicationContext()).getM(currentDefinition);

        stutterCount = 0;
        stutterStartTime = 0L;
        stutterEndTime = 0L;

        if (onStutterEvent != null)
            onStutterEvent.onStutterFeedBack("清晰度为" + currentDefinition);

        if (TextUtils.isEmpty(currentDefinition)) {
            this.currentDefinition = "FD";
        } else {
            this.currentDefinition = currentDefinition;
        }

        isAlertDown = false;
        alertCount = 0;

        // Drops a timer left from the previous setup so its ticks cannot act on the new
        // thresholds.
        if (stutterCountDown != null) {
            stutterCountDown.cancel();
            stutterCountDown = null;
        }
        isStuttering = false;

    }

    public synchronized void pause() {
        if (stutterCountDown != null) {
            stutterCountDown.cancel();
            stutterCountDown = null;
        }
    }

    public void setOnStutterEvent(OnStutterEvent onStutterEvent) {
        this.onStutterEvent = onStutterEvent;
    }

    public synchronized void start() {
        // Resumes only a stall that was in progress when pause ran; stutterStart resets
        // stutterStartTime, so the resumed stall is measured from now with a fresh timer and
        // handled flag.
        if (isStuttering) {
            stutterStart();
        }
    }


    public synchronized void stutterRelease() {
        if (stutterCountDown != null) {
            stutterCountDown.cancel();
            stutterCountDown = null;
        }
        isStuttering = false;
    }

    /**
     * 用来控制卡顿计时的开始
     */
    public synchronized void stutterStart() {
        if (onStutterEvent != null)
            onStutterEvent.onStutterFeedBack("卡顿开始计时");
        Log.i(TAG, "卡顿开始1");
        Log.i(TAG, "卡顿开始2");

        // Taken first because both the gap check below and the duration check in stutterEnd use
        // it.
        stutterStartTime = DateUtils.getServerVerifyTimeMillis();
        // Cancelling the previous timer keeps at most one countdown alive, so a repeated start
        // cannot fire two onFinish switches.
        if (stutterCountDown != null) {
            stutterCountDown.cancel();
            stutterCountDown = null;
        }

        // Timer length is Z2 for FD or once alerts are used up, else Z1; every timer ticks each
        // 1000 ms with Z0 as its action threshold.
        if ("FD".equals(currentDefinition)) {
            Log.i(TAG, "标清使用了Z2计时");
            stutterCountDown = new StutterCountDown(alertDownTimeoutMs, 1000, singleStutterThresholdMs);
            stutterCountDown.start();
            if (onStutterEvent != null)
                onStutterEvent.onStutterFeedBack("标清使用了Z2计时：" + alertDownTimeoutMs);
        } else {
            if (isAlertDown) {
                Log.i(TAG, "其他清晰度，提示用尽，使用Z2计时");
                stutterCountDown = new StutterCountDown(alertDownTimeoutMs, 1000, singleStutterThresholdMs);
                stutterCountDown.start();
                if (onStutterEvent != null) {
                    onStutterEvent.onStutterFeedBack("其它清晰度，提示用尽，使用Z2:" + alertDownTimeoutMs);
                }
            } else {
                Log.i(TAG, "其他清晰度，提示没用尽，使用Z1计时");
                stutterCountDown = new StutterCountDown(normalTimeoutMs, 1000, singleStutterThresholdMs);
                stutterCountDown.start();
                if (onStutterEvent != null)
                    onStutterEvent.onStutterFeedBack("其它清晰度，提示未用尽使用Z1" + normalTimeoutMs);
            }

        }

        // With Y = 60000, a stall starting 70000 ms after the previous end resets the count to 0,
        // while one starting after 30000 ms keeps it.
        if (stutterStartTime - stutterEndTime >= clearIntervalMs) { //  清空count
            stutterCount = 0;
            long sinceLastEnd = stutterStartTime - stutterEndTime;
            Log.i(TAG, "间隔为" + sinceLastEnd + "清空连续卡顿");
            if (onStutterEvent != null)
                onStutterEvent.onStutterFeedBack("间隔为" + sinceLastEnd + "清空连续卡顿");
        }
        isStuttering = true;
    }

    /**
     * 用来控制卡顿计时的结束
     */
    public synchronized void stutterEnd() {
        Log.i(TAG, "卡顿结束");
        if (onStutterEvent != null)
            onStutterEvent.onStutterFeedBack("卡顿结束");
        // The end is stamped before the timer is cancelled; cancelling stops onFinish from
        // switching IP for a stall that has already ended.
        stutterEndTime = DateUtils.getServerVerifyTimeMillis();
        if (stutterCountDown != null) {
            stutterCountDown.cancel();
            stutterCountDown = null;
        }

        // A stall from 1000 to 3500 lasts 2500 ms and adds one; a shorter one still runs the
        // checks below with the unchanged count.
        if (stutterEndTime - stutterStartTime > MIN_STUTTER_MS) {  //单次卡顿超过最小值才记录
            stutterCount++;  //每次卡顿次数自增
            Log.i(TAG, "增加一次卡顿次数");
            if (onStutterEvent != null)
                onStutterEvent.onStutterFeedBack("增加一次卡顿" + stutterCount);

        }

        if (currentDefinition.equals("FD")) {  //标清用切IP的门限
            // stutterCount is not reset after switchIP, so while stalls keep coming within Y of
            // each other, each further counted stall at or above the limit switches again.
            if (stutterCount >= switchIpStutterLimit) {
                Log.i(TAG, "标清，卡顿次数到达" + switchIpStutterLimit + " 开始切换ip");
                switchIP();
                if (onStutterEvent != null)
                    onStutterEvent.onStutterFeedBack("标清，卡顿次数到达" + switchIpStutterLimit + " 开始切换ip");
            }
        } else { //其他清晰度 用提示门限或用超过N2 切IP

            if (isAlertDown) {
                if (stutterCount >= switchIpStutterLimit) {
                    Log.i(TAG, "其他清晰度，提示次数用尽，且又卡顿了" + switchIpStutterLimit + "次，切换ip");
                    switchIP();
                    if (onStutterEvent != null)
                        onStutterEvent.onStutterFeedBack("其他清晰度，提示次数用尽，且又卡顿了" + switchIpStutterLimit + "次，切换ip");
                }
            } else {
                // alert zeroes the count, so the count must reach N1 + 1 again before the next
                // alert.
                if (stutterCount >= alertStutterLimit)
                    alert();
            }
        }
        isStuttering = false;
    }

    /**
     * 提示操作
     */
    private void alert() {
        // Also reached from onTick during a stall; with M = 2 the second alert sets isAlertDown,
        // and with M = 0 the first one does.
        Log.i(TAG, "----------->提示一次");
        if (onStutterEvent != null) {
            onStutterEvent.onStutterFeedBack("提示一次 卡顿count" + stutterCount);
            onStutterEvent.onAlertDefinitionDown();
        }
        Log.i(TAG, "卡顿count = " + stutterCount);
        stutterCount = 0;
        alertCount++;
        if (alertCount >= maxAlertCount) {  //提示次数是否用尽
            isAlertDown = true;
            Log.i(TAG, "其他清晰度，提示用尽，清空卡顿次数");
            if (onStutterEvent != null)
                onStutterEvent.onStutterFeedBack("其它清晰度，提示用尽，清空卡顿次数");
        }
    }

    private void switchIP() {
        // Does nothing when no listener is set; a false result from onSwitchIP raises
        // onStutterError.
        if (onStutterEvent != null && !onStutterEvent.onSwitchIP(currentDefinition)) { //IP用尽，报错
            Log.i(TAG, "报错");
            onStutterEvent.onStutterError();
            if (onStutterEvent != null) onStutterEvent.onStutterFeedBack("卡顿报错");
        }
    }

    public interface OnStutterEvent {
        boolean onSwitchIP(String currentDefinition);

        void onStutterError();

        void onAlertDefinitionDown();

        void onStutterFeedBack(String msg);
    }

    /**
     * One timer per stall, created by stutterStart with the Z1 or Z2 length, a 1000 ms tick and
     * the Z0 threshold; it reads currentDefinition and isAlertDown from the enclosing instance at
     * each tick.
     */
    class StutterCountDown extends CountDownTimer {

        private long millisInFuture;
        private long thresholdMs;
        /**
         * Set after the first action so that each timer's ticks produce at most one switch or
         * alert; onFinish does not check it.
         */
        private boolean handled;

        public StutterCountDown(long millisInFuture, long countDownInterval, long thresholdMs) {
            super(millisInFuture, countDownInterval);
            this.millisInFuture = millisInFuture;
            this.thresholdMs = thresholdMs;
            this.handled = false;
        }

        @Override
        public void onFinish() {
            // Reaching the end of the Z1 or Z2 wait means stutterEnd never came; unlike onTick,
            // this goes through switchIP, so a false result reports an error.
            Log.i(TAG, "有ip切ip  没ip报错");
            if (onStutterEvent != null) onStutterEvent.onStutterFeedBack("onFinish");
            switchIP();
        }

        /**
         * 需要判断是否达到所需时间
         */
        @Override
        public void onTick(long millisUntilFinished) {
            Log.i(TAG, "计时器onTick ->" + millisUntilFinished);
            if (onStutterEvent != null)
                onStutterEvent.onStutterFeedBack("计时器onTick ->" + millisUntilFinished);
            // Elapsed time is millisInFuture minus millisUntilFinished. With Z2 = 30000 and Z0 =
            // 10000, this holds from the tick with 20000 ms or less remaining. handled limits the
            // action to once per timer. If Z0 is not below the wait, only onFinish acts.
            if (millisUntilFinished + thresholdMs <= millisInFuture) {
                if ("FD".equals(currentDefinition)) {
                    if (!handled) {
                        Log.i(TAG, "标清，单次卡顿超过Z0 切ip");
                        if (onStutterEvent != null) {
                            onStutterEvent.onStutterFeedBack("标清，单次卡顿超过Z0 切ip");
                            // The result of onSwitchIP is ignored here, so a failed switch during
                            // a tick raises no error; the timer keeps running and onFinish can
                            // still call switchIP.
                            onStutterEvent.onSwitchIP(currentDefinition);
                        }
                        handled = true;
                    }
                } else { //其他清晰度 用提示门限或用超过N2 切IP
                    if (isAlertDown) {
                        if (!handled) {
                            Log.i(TAG, "其他清晰度，提示用尽，单次卡顿超过Z0,切ip");
                            if (onStutterEvent != null) {
                                onStutterEvent.onStutterFeedBack("其他清晰度，提示用尽，单次卡顿超过Z0,切ip");
                                onStutterEvent.onSwitchIP(currentDefinition);
                            }
                            handled = true;
                        }
                    } else {
                        if (!handled) {
                            Log.i(TAG, "其他清晰度 单次卡顿超过Z0 提示切清晰度");
                            if (onStutterEvent != null) {
                                onStutterEvent.onStutterFeedBack("其他清晰度 单次卡顿超过Z0 提示切清晰度");
                            }
                            // alert resets stutterCount in the middle of the stall; the stall's
                            // own end can then add one back if it lasted over 2000 ms.
                            alert();
                            handled = true;
                        }
                    }
                }
            }
        }
    }

}
