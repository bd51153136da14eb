package com.zalnenia.client.phone.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.activity.login.model.LoginModelImpl;
import com.zalnenia.client.phone.activity.main_device.MainDeviceSettingActivity;
import com.zalnenia.client.phone.activity.splash.SplashPortraitActivity;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.utils.prefs.ParentsPasswordPrefs;
import com.zalnenia.client.phone.utils.prefs.PasswordConfirmPrefs;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.dialog.PhoneLoginFrameDialog;
import com.zalnenia.client.phone.widget.dialog.PhoneModifySuccessFrameDialog;
import com.zalnenia.library.bean.user.LoginUserInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** The sign-in screens show their agreement links, and phone, code and password reach the server */
@RunWith(RobolectricTestRunner.class)
public class SignInAndAccountScreensTest {

    /** Opens the route as its caller does (through ARouter) on the example data, less the files named */
    private static Activity open(Postcard route, String... removed) throws Exception {
        ExampleServer.serve(removed);
        RouterContext.useThisTestsApplication();
        Application app = RuntimeEnvironment.getApplication();
        route.navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /** Runs the main looper, 100 ms at a time, until the condition holds (the server answers on threads of its own) */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        Waits.waitFor(condition, Duration.ofMillis(100), "the screen's state");
    }

    /** Taps the keys of the on-screen number pad at their places, one digit each */
    private static void tapKeys(View pad, String digits) {
        for (char digit : digits.toCharArray()) {
            List<View> keys = new ArrayList<>();
            pad.findViewsWithText((ArrayList<View>) keys, String.valueOf(digit), View.FIND_VIEWS_WITH_TEXT);
            Finger.tap(keys.stream().filter(key -> key.getId() == R.id.num_text).findFirst().orElseThrow());
            // a frame passes before the next tap, as it does between a finger's taps
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Types the digits one by one, as the keyboard does, each shown for a while */
    private static void type(TextView input, String digits) throws InterruptedException {
        for (char digit : digits.toCharArray()) {
            input.append(String.valueOf(digit));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        }
    }

    /** The texts of the cells under the given view with the given id, in order */
    private static List<String> cells(View view, int id) {
        List<String> texts = new ArrayList<>();
        if (view.getId() == id && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(cells(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return texts;
    }

    @Test
    public void signInScreensLinkTheTwoAgreements() throws Exception {
        String[][] screens = {{"/activity/login/portrait", "privacyText"}, {"/activity/login/phone/portrait", "privacyText"},
                {"/activity/login_landscape", "privacy_title"}, {"/activity/login/phone_landscape", "privacy_title"}};
        for (String[] screen : screens) {
            Activity signIn = open(ARouter.getInstance().build(screen[0]).withString("entrance", "test"));
            int id = signIn.getResources().getIdentifier(screen[1], "id", signIn.getPackageName());
            Spanned text = (Spanned) ((TextView) signIn.findViewById(id)).getText();
            List<String> links = new ArrayList<>();
            for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
                links.add(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
            }
            assertEquals(screen[0], List.of("《用户协议》", "《儿童个人信息保护规则》"), links);
            // The first link opens the user agreement
            text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(signIn.findViewById(id));
            shadowOf(Looper.getMainLooper()).idle();
            Intent help = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("用户协议与隐私政策", help.getStringExtra("title"));
        }
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    public void phoneAndCodeSignInReachesTheServer() throws Exception {
        signInByTaps();
    }

    private void signInByTaps() throws Exception {
        Activity signIn = open(ARouter.getInstance().build("/activity/login/phone_landscape").withInt("type", 0)
                .withBoolean("isCheck", true).withString("entrance", "test").withString("fromPage", "test"));
        List<String> smsRequests = ExampleServer.record("/ucapp/sms");
        List<String> signInRequests = ExampleServer.record("/ucapp/mobileLogin");
        View pad = signIn.findViewById(R.id.phone_num_recycler_view);
        tapKeys(pad, "13800001111");
        Finger.tap(signIn.findViewById(R.id.phone_submit_btn));
        waitFor(() -> !smsRequests.isEmpty());
        assertTrue(smsRequests.toString(), smsRequests.get(0).contains("13800001111"));
        // the code step has replaced the number step
        assertFalse(signIn.findViewById(R.id.phone_submit_btn).isShown());
        tapKeys(pad, "2468");
        assertEquals(List.of("2", "4", "6", "8"), cells(signIn.findViewById(R.id.code_input_recycler_view), R.id.num_text));
        waitFor(() -> !signInRequests.isEmpty());
        assertTrue(signInRequests.toString(), signInRequests.get(0).contains("13800001111"));
        assertTrue(signInRequests.toString(), signInRequests.get(0).contains("2468"));
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    public void leavingThePhoneSignInUnsignedKeepsTheSignInScreenOpen() throws Exception {
        Activity signIn = open(ARouter.getInstance().build("/activity/login_landscape").withString("entrance", "test"));
        Finger.tap(signIn, R.id.phone_login_text);
        Intent phone = shadowOf(signIn).getNextStartedActivityForResult().intent;
        assertTrue(phone.getComponent().getClassName().endsWith("PhoneLoginLandscapeActivity"));
        // the parent backs out of the phone page without signing in
        shadowOf(signIn).receiveResult(phone, Activity.RESULT_CANCELED, null);
        assertFalse(signIn.isFinishing());
        // a signed-in phone page ends the sign-in screen with success
        shadowOf(signIn).receiveResult(phone, Activity.RESULT_OK, new Intent());
        assertTrue(signIn.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(signIn).getResultCode());
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    public void aCodeTheServerDoesNotTakeLeavesThePhoneLoginDialogOpenForAnotherTry() throws Exception {
        // the server takes no sign-in
        ExampleServer.serve("ucapp/mobileLogin.json");
        RouterContext.useThisTestsApplication();
        AtomicInteger answered = new AtomicInteger();
        // counts the sign-in's answers as the dialog has taken them
        RxJavaPlugins.setOnObservableSubscribe((observable, observer) -> !observer.getClass().getName().startsWith(LoginModelImpl.class.getName())
                ? observer : new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(Object value) {
                try {
                    observer.onNext(value);
                } finally {
                    answered.incrementAndGet();
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    observer.onError(e);
                } finally {
                    answered.incrementAndGet();
                }
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
        try {
            Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            List<LoginUserInfo> signedIn = new ArrayList<>();
            PhoneLoginFrameDialog dialog = PhoneLoginFrameDialog.getInstance(host, new PhoneLoginFrameDialog.OnDialogListener() {
                @Override
                public void onLoginSuccess(LoginUserInfo info) {
                    signedIn.add(info);
                }

                @Override
                public void onNotLogin() {
                }
            });
            dialog.show(host.getFragmentManager(), "PhoneLoginFrameDialog");
            shadowOf(Looper.getMainLooper()).idle();
            List<String> signInRequests = ExampleServer.record("/ucapp/mobileLogin");
            // the number and the code as the dialog's keypad fills them in, and its 确定 with the code's field focused
            ((TextView) dialog.getDialog().findViewById(R.id.phone_edit)).setText("13800001111");
            TextView code = dialog.getDialog().findViewById(R.id.code_edit);
            code.setText("2468");
            code.requestFocus();
            dialog.commit();
            waitFor(() -> answered.get() > 0);
            assertTrue(signInRequests.toString(), signInRequests.get(0).contains("2468"));
            assertTrue(dialog.isShowing());
            assertTrue(signedIn.isEmpty());
        } finally {
            RxJavaPlugins.setOnObservableSubscribe(null);
        }
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    public void thePhoneLoginDialogIsBuiltAgainWhenItsScreenIsRecreated() throws Exception {
        ExampleServer.serve();
        RouterContext.useThisTestsApplication();
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        PhoneLoginFrameDialog.getInstance(host.get(), new PhoneLoginFrameDialog.OnDialogListener() {
            @Override
            public void onLoginSuccess(LoginUserInfo info) {
            }

            @Override
            public void onNotLogin() {
            }
        }).show(host.get().getFragmentManager(), "PhoneLoginFrameDialog");
        shadowOf(Looper.getMainLooper()).idle();
        // a rotation: the system builds the dialog again through its no-argument constructor
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        PhoneLoginFrameDialog again = (PhoneLoginFrameDialog) host.get().getFragmentManager().findFragmentByTag("PhoneLoginFrameDialog");
        assertTrue(again.isShowing());
        assertTrue(again.getDialog().findViewById(R.id.phone_edit).isShown());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void portraitPhoneSignInRunsByTapsAndTheCodeStepReplacesTheNumberStep() throws Exception {
        Activity signIn = open(ARouter.getInstance().build("/activity/login/phone/portrait").withInt("type", 0)
                .withString("entrance", "test").withString("fromPage", "test"));
        List<String> smsRequests = ExampleServer.record("/ucapp/sms");
        List<String> signInRequests = ExampleServer.record("/ucapp/mobileLogin");
        Finger.tap(signIn.findViewById(R.id.checkbox));
        type(signIn.findViewById(R.id.phoneEdit), "13800001111");
        Finger.tap(signIn.findViewById(R.id.submitText));
        waitFor(() -> !smsRequests.isEmpty());
        assertTrue(smsRequests.toString(), smsRequests.get(0).contains("13800001111"));
        assertFalse(signIn.findViewById(R.id.submitText).isShown());
        int[] boxes = {R.id.codeEdit1, R.id.codeEdit2, R.id.codeEdit3, R.id.codeEdit4};
        for (int i = 0; i < 4; i++) {
            assertTrue(signIn.findViewById(boxes[i]).isShown());
            type(signIn.findViewById(boxes[i]), "2468".substring(i, i + 1));
        }
        waitFor(() -> !signInRequests.isEmpty());
        assertTrue(signInRequests.toString(), signInRequests.get(0).contains("13800001111"));
        assertTrue(signInRequests.toString(), signInRequests.get(0).contains("2468"));
    }

    @Test
    public void changingThePhoneFirstVerifiesTheOldNumberWithItsCode() throws Exception {
        Activity change = open(ARouter.getInstance().build("/activity/login/phone/bind_modify").withInt("type", 1)
                .withString("mobile", "13800002222").withString("fromPage", "test"));
        List<String> verifyRequests = ExampleServer.record("/ucapp/verifyOldMobile");
        change.findViewById(R.id.phoneSubmitBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) change.findViewById(R.id.codeNumberInput)).setText("1357");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(List.of("1", "3", "5", "7"), cells(change.findViewById(R.id.codeInputRV), R.id.num_text));
        change.findViewById(R.id.codeSubmitBtn).performClick();
        waitFor(() -> !verifyRequests.isEmpty());
        assertTrue(verifyRequests.toString(), verifyRequests.get(0).contains("13800002222"));
        assertTrue(verifyRequests.toString(), verifyRequests.get(0).contains("1357"));
    }

    @Test
    public void accountManagementOffersCancellingTheAccountOnItsConfiguredPage() throws Exception {
        // the cancel-account page's address, as the start's system config sets it
        AppUrls.logOffUrl = System.getProperty("zalnenia.server") + "h5/logoff.html";
        try {
            Activity manager = open(ARouter.getInstance().build("/activity/user/manager"));
            TextView cancel = manager.findViewById(R.id.rightTitle);
            assertTrue(cancel.isShown());
            assertEquals("注销", cancel.getText().toString());
            Finger.tap(cancel);
            Intent page = Waits.waitForValue(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Duration.ofMillis(100), "the cancel-account page");
            assertEquals(AppUrls.logOffUrl, page.getStringExtra("url"));
        } finally {
            AppUrls.logOffUrl = null;
        }
    }

    @Test
    public void aNewParentPasswordTypedTwiceIsSaved() throws Exception {
        Activity create = open(ARouter.getInstance().build("/activity/create_password"));
        List<String> saved = ExampleServer.record("/ucapp/setting/save");
        TextView input = create.findViewById(R.id.code_number_input);
        type(input, "432");
        assertEquals(List.of("•", "•", "•", ""), cells(create.findViewById(R.id.code_input_recycler_view), R.id.num_text));
        type(input, "1");
        assertEquals("请再次输入相同密码", ((TextView) create.findViewById(R.id.code_msg_text)).getText().toString());
        type(input, "4321");
        waitFor(() -> !saved.isEmpty());
        assertTrue(saved.toString(), saved.get(0).contains("4321"));
        waitFor(create::isFinishing);
        assertEquals("4321", ParentsPasswordPrefs.getInstance(create).getPassword());
    }

    @Test
    public void aParentPasswordTheServerDidNotSaveIsNotKeptOnThePhone() throws Exception {
        Activity create = open(ARouter.getInstance().build("/activity/create_password"));
        ExampleServer.answer("/ucapp/setting/save", "ucapp/setting/save-failed.json");
        try {
            TextView input = create.findViewById(R.id.code_number_input);
            type(input, "4321");
            type(input, "4321");
            // the screen logs each answer to the save under this tag
            waitFor(() -> !ShadowLog.getLogsForTag("保存成功").isEmpty());
            assertEquals(null, ParentsPasswordPrefs.getInstance(create).getPassword());
            assertFalse(PasswordConfirmPrefs.getInstance(create).isOpen());
            assertFalse(create.isFinishing());
        } finally {
            ExampleServer.answer("/ucapp/setting/save", "ucapp/setting/save.json");
        }
    }

    @Test
    public void customerServiceShowsItsStepsAndTheServersCode() throws Exception {
        Activity customer = open(ARouter.getInstance().build("/activity/setting/customer"));
        waitFor(() -> customer.findViewById(R.id.ll_content).isShown());
        assertEquals("第一步：扫描下方二维码，关注我们的微信公众号",
                ((TextView) customer.findViewById(R.id.tv1_customer)).getText().toString());
        assertTrue(customer.findViewById(R.id.tv2_customer).isShown());
        assertTrue(customer.findViewById(R.id.iv2_customer).isShown());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void portraitSignInChoiceOpensThePhoneAndTheWeChatSignInByTaps() throws Exception {
        Activity choice = open(ARouter.getInstance().build("/activity/login/portrait").withString("entrance", "mine"));
        Finger.tap(choice.findViewById(R.id.phoneLayout));
        Intent phone = shadowOf(choice).getNextStartedActivity();
        assertEquals(PhoneLoginPortraitActivity.class.getName(), phone.getComponent().getClassName());
        // the next tap comes after the screen's half-second guard against double taps
        Thread.sleep(600);
        Finger.tap(choice.findViewById(R.id.checkbox));
        Finger.tap(choice.findViewById(R.id.wxLayout));
        // the WeChat sign-in starts: with no WeChat on the phone it says so
        assertEquals(choice.getString(R.string.wx_client_not_install), ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void portraitDeviceCheckShowsItsStepsAndTheTypedCodeMakesTheMainDevice() throws Exception {
        Activity check = open(ARouter.getInstance().build("/activity/device_verify_portrait").withString("fromPage", "DevicesManagerActivity")
                .withBoolean("isFromDeviceManage", true).withBoolean("isFromSplash", false).withBoolean("isFromLogin", false)
                .withString("phoneNum", "13800001111").withString("deviceName", "Pad").withInt("verifyType", 8));
        List<String> modify = ExampleServer.record("/ucapp/user/pd/modify");
        View steps = check.findViewById(R.id.verifyPortraitView);
        assertEquals(((View) steps.getParent()).getHeight(), steps.getHeight());
        int[] boxes = {R.id.codeEdit1, R.id.codeEdit2, R.id.codeEdit3, R.id.codeEdit4};
        for (int i = 0; i < 4; i++) {
            type(check.findViewById(boxes[i]), "2468".substring(i, i + 1));
        }
        // the result page of the portrait steps (the hidden landscape view has one too)
        waitFor(() -> steps.findViewById(R.id.devicesStatusView).isShown());
        assertTrue(modify.toString(), modify.get(0).contains("2468"));
        assertEquals("返回设备管理", ((TextView) steps.findViewById(R.id.devicesViewStatusBottomText)).getText().toString());
        Finger.tap(steps.findViewById(R.id.devicesViewStatusBottomBtn));
        assertTrue(check.isFinishing());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void afterThePortraitStartSwitchesAFreshInstallToTheParentSideTheMainDeviceSetupIsThePortraitOne() throws Exception {
        // a fresh install starts in child mode; the portrait start page switches to the parent side
        ExampleServer.serve();
        RouterContext.useThisTestsApplication();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Robolectric.buildActivity(SplashPortraitActivity.class).setup();
        // the phone sign-in then asks to confirm the main device (BaseLoginActivity.isNeedConfirmPd); the splash's own
        // next screen may be queued first, so the page is built from the route's intent
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainDeviceSettingActivity.class).putExtra("isFromSplash", true)
                .putExtra("isFromLogin", true).putExtra("time", "").putExtra("vipState", "");
        Activity setup = Robolectric.buildActivity(MainDeviceSettingActivity.class, intent).setup().get();
        assertTrue(setup.findViewById(R.id.setUpProtraitView).isShown());
        assertFalse(setup.findViewById(R.id.setUpLandscapeView).isShown());
    }

    @Test
    public void deviceCheckAsksForTheCodeAgainAfterAFailedSend() throws Exception {
        // the code's send fails (no answer), so no countdown starts
        Activity check = open(ARouter.getInstance().build("/activity/device_verify_portrait").withString("fromPage", "DevicesManagerActivity")
                .withBoolean("isFromDeviceManage", true).withBoolean("isFromSplash", false).withBoolean("isFromLogin", false)
                .withString("phoneNum", "13800001111").withString("deviceName", "Pad").withInt("verifyType", 8), "ucapp/sms.json");
        List<String> sent = ExampleServer.record("/ucapp/sms");
        View steps = check.findViewById(R.id.verifyPortraitView);
        TextView again = steps.findViewById(R.id.send_again_btn);
        assertEquals("重新获取", again.getText().toString());
        Finger.tap(again);
        waitFor(() -> !sent.isEmpty());
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("13800001111"));
    }

    @Test
    public void helpsBackButtonLeavesIt() throws Exception {
        Activity help = open(ARouter.getInstance().build("/activity/help").withString("title", "用户协议与隐私政策")
                .withString("url", "http://127.0.0.1:18731/h5/policy.html"));
        Finger.tap(((CommonTopView) help.findViewById(R.id.commonTopView)).ivBack);
        assertTrue(help.isFinishing());
    }

    /** The changed phone's notice closing itself after 4 s while the app is in the background does so without a crash */
    @Test
    public void thePhoneChangedNoticeClosesItselfInTheBackground() {
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        PhoneModifySuccessFrameDialog notice = PhoneModifySuccessFrameDialog.getInstance(host.get());
        notice.show(host.get().getFragmentManager(), "PhoneModifySuccessFrameDialog");
        shadowOf(Looper.getMainLooper()).idle();
        host.pause().saveInstanceState(new android.os.Bundle()).stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(notice.isAdded());
        host.start().resume();
    }
}
