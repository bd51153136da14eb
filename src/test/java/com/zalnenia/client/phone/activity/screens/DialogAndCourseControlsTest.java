package com.zalnenia.client.phone.activity.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.parent.dialog.GrowthCoinUpdateDialog;
import com.zalnenia.client.phone.parent.dialog.MessageDialog;
import com.zalnenia.client.phone.parent.hardware.widget.FirmwareUpgradeDialog;
import com.zalnenia.client.phone.parent.home.chan.dialog.ClassRoomBuyCourseHintDialog;
import com.zalnenia.client.phone.parent.widget.classroom.ClassRoomTabView;
import com.zalnenia.client.phone.widget.dialog.AnimationListPageVipDialog;
import com.zalnenia.client.phone.widget.dialog.AppUpgradeFrameDialog;
import com.zalnenia.client.phone.widget.dialog.CourseMapDialog;
import com.zalnenia.client.phone.widget.dialog.DialogLockView;
import com.zalnenia.library.bean.okido.CourseItemEntity;
import com.zalnenia.client.phone.widget.dialog.SettingServiceFrameDialog;
import com.zalnenia.client.phone.widget.dialog.TodayChangeCurrentPhaseNoDialog;
import com.zalnenia.client.phone.widget.dialog.TwistedEggDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Dialogs' and course pages' controls show a word or picture, and a finger's tap does what their code says */
@RunWith(RobolectricTestRunner.class)
public class DialogAndCourseControlsTest {

    @Test
    public void levelExplainAndCustomerServiceBackClose() throws Exception {
        Activity explain = ScreenRunner.open(ARouter.getInstance().build("/activity/parent/level_explain"));
        ScreenRunner.text(explain, "等级说明");
        Finger.tap(explain, R.id.ivBack);
        assertTrue(explain.isFinishing());

        Activity service = ScreenRunner.open(ARouter.getInstance().build("/activity/you_zan_customer"));
        // the host's web view measures but is never laid out; the page gets the room under the bar
        assertTrue(service.findViewById(R.id.webView).getMeasuredHeight() > 0);
        Finger.tap(service, R.id.iv_back);
        assertTrue(service.isFinishing());
    }

    @Test
    public void lockedLevelDialogConfirmCallsBackAndCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        int[] confirmed = {0};
        DialogLockView dialog = DialogLockView.getInstance(host, () -> confirmed[0]++);
        dialog.show(host.getFragmentManager(), "DialogLockView");
        shadowOf(Looper.getMainLooper()).idle();

        TextView confirm = dialog.getDialog().findViewById(R.id.confirm);
        assertEquals("确定", confirm.getText().toString());
        Finger.tap(confirm);
        assertEquals(1, confirmed[0]);
        assertNull(dialog.getDialog());
    }

    @Test
    public void buyCourseHintCancelClosesAndBuyReportsThePurchase() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ClassRoomBuyCourseHintDialog cancelled = ClassRoomBuyCourseHintDialog.newInstance("99", "3");
        int[] bought = {0};
        cancelled.setOnClickListen(() -> bought[0]++);
        cancelled.show(host.getSupportFragmentManager(), "classRoomBuyHintDialog");
        shadowOf(Looper.getMainLooper()).idle();
        TextView cancel = cancelled.getDialog().findViewById(R.id.cancel_btn);
        assertEquals("取消", cancel.getText().toString());
        Finger.tap(cancel);
        assertNull(cancelled.getDialog());
        assertEquals(0, bought[0]);

        ClassRoomBuyCourseHintDialog buying = ClassRoomBuyCourseHintDialog.newInstance("99", "3");
        buying.setOnClickListen(() -> bought[0]++);
        buying.show(host.getSupportFragmentManager(), "classRoomBuyHintDialog");
        shadowOf(Looper.getMainLooper()).idle();
        TextView buy = buying.getDialog().findViewById(R.id.confirm_btn);
        assertEquals("99元购买课程", buy.getText().toString());
        Finger.tap(buy);
        assertEquals(1, bought[0]);
        assertNull(buying.getDialog());
    }

    @Test
    public void growthCoinDialogButtonsReportTheirChoice() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> chosen = new ArrayList<>();
        GrowthCoinUpdateDialog.CoinUpdateListener listener = new GrowthCoinUpdateDialog.CoinUpdateListener() {
            @Override
            public void onExperience() {
                chosen.add("experience");
            }

            @Override
            public void onCancel() {
                chosen.add("cancel");
            }
        };
        for (int button : new int[]{R.id.cancelBtn, R.id.experienceBtn}) {
            GrowthCoinUpdateDialog dialog = GrowthCoinUpdateDialog.newInstance(host, listener);
            dialog.show(host.getSupportFragmentManager(), "coinUpdate");
            shadowOf(Looper.getMainLooper()).idle();
            View control = dialog.getDialog().findViewById(button);
            assertFalse(((TextView) control).getText().toString().isEmpty());
            Finger.tap(control);
            assertNull(dialog.getDialog());
        }
        assertEquals(List.of("cancel", "experience"), chosen);
    }

    /** The hint dialog still shows its message after the screen turns and the page is built again */
    @Test
    public void messageDialogKeepsItsTextWhenTheScreenTurns() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        new MessageDialog.Builder().setMessage("标题需要6-20个字哦").showDialog(controller.get().getSupportFragmentManager(), "hint");
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment hint = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("hint");
        TextView title = hint.getDialog().findViewById(R.id.dialogTitle);
        assertEquals("标题需要6-20个字哦", title.getText().toString());
    }

    /** Turned with the screen, the phase dialog still sends the phase it was opened for when 设置 is tapped */
    @Test
    public void phaseChangeDialogSendsItsPhaseAfterTheScreenTurns() throws Exception {
        ExampleServer.serve();
        List<String> sent = ExampleServer.record("/coreapp/growth/report/phase");
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        TodayChangeCurrentPhaseNoDialog.getInstance(controller.get(), 5, null)
                .show(controller.get().getFragmentManager(), "TodayChangeCurrentPhaseNoDialog");
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.DialogFragment phase = (android.app.DialogFragment) controller.get().getFragmentManager()
                .findFragmentByTag("TodayChangeCurrentPhaseNoDialog");
        Finger.tap(phase.getDialog().findViewById(R.id.tvSetItUp));
        Waits.waitFor(() -> !sent.isEmpty(), "the phase sent to the server");
        assertTrue(sent.toString(), sent.get(0).contains("\"phaseNo\":\"5\""));
    }

    /** Turned with the screen, the customer-service dialog still shows the number the server answers */
    @Test
    public void customerServiceDialogShowsTheServersNumberAfterTheScreenTurns() throws Exception {
        ExampleServer.serve();
        ExampleServer.answer("/coreapp/feedBack", "service-number/coreapp/feedBack.json");
        try {
            ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
            SettingServiceFrameDialog.getInstance(controller.get())
                    .show(controller.get().getFragmentManager(), "SettingServiceFrameDialog");
            shadowOf(Looper.getMainLooper()).idle();
            controller.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            android.app.DialogFragment service = (android.app.DialogFragment) controller.get().getFragmentManager()
                    .findFragmentByTag("SettingServiceFrameDialog");
            TextView number = service.getDialog().findViewById(R.id.contact_number);
            Waits.waitFor(() -> "zalnenia-kf".equals(number.getText().toString()), "the server's number on the turned dialog");
            assertEquals("客服微信", ((TextView) service.getDialog().findViewById(R.id.contact_title)).getText().toString());
        } finally {
            ExampleServer.record("/coreapp/feedBack");
        }
    }

    /** The back key closes the coin dialog as its button does: the host is told it closed */
    @Test
    public void coinDialogClosedByTheBackKeyTellsItsHost() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> told = new ArrayList<>();
        TwistedEggDialog egg = TwistedEggDialog.getInstance(host, TwistedEggDialog.THEME_ONE, 0, new TwistedEggDialog.OnDialogListener() {
            @Override
            public void onDismiss() {
                told.add("dismiss");
            }

            @Override
            public void onConfirm() {
                told.add("confirm");
            }
        });
        egg.show(host.getSupportFragmentManager(), "TwistedEggDialog");
        shadowOf(Looper.getMainLooper()).idle();
        egg.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        egg.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(egg.getDialog());
        assertEquals(List.of("dismiss"), told);
    }

    @Test
    public void classRoomTabsSwitchByTap() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ClassRoomTabView tabs = new ClassRoomTabView(host);
        host.setContentView(tabs);
        tabs.selectTab(ClassRoomTabView.catalogTab);
        List<Integer> switched = new ArrayList<>();
        tabs.setOnTabSwitchListener(switched::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("目录", ((TextView) tabs.findViewById(R.id.tv_Catalog)).getText().toString());
        assertEquals("简介", ((TextView) tabs.findViewById(R.id.tv_Describe)).getText().toString());

        Finger.tap(tabs.findViewById(R.id.frameTabDescribe));
        assertEquals(List.of(ClassRoomTabView.describeTab), switched);
        assertTrue(tabs.findViewById(R.id.tabBgDescribe).isShown());
        assertFalse(tabs.findViewById(R.id.tabBgCatalog).isShown());

        Finger.tap(tabs.findViewById(R.id.frameTabCatalog));
        assertEquals(List.of(ClassRoomTabView.describeTab, ClassRoomTabView.catalogTab), switched);
        assertTrue(tabs.findViewById(R.id.tabBgCatalog).isShown());
    }

    /** A forced upgrade dialog still shows its message, and no way out, after the screen turns and the page is built again */
    @Test
    public void upgradeDialogKeepsItsMessageWhenTheScreenTurns() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        AppUpgradeFrameDialog.getInstance(controller.get(), 1, "新版本修复了已知问题", "https://example.com/app.apk", "md5",
                null).show(controller.get().getFragmentManager(), "appUpgradeFrameDialog");
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        AppUpgradeFrameDialog upgrade = (AppUpgradeFrameDialog) controller.get().getFragmentManager().findFragmentByTag("appUpgradeFrameDialog");
        TextView message = upgrade.getDialog().findViewById(R.id.message_text_id);
        assertEquals("新版本修复了已知问题", message.getText().toString());
        assertFalse(upgrade.getDialog().findViewById(R.id.cancel_btn).isShown());
    }

    /** The pen's firmware upgrade dialog is built again, with its version, after the screen turns */
    @Test
    public void firmwareUpgradeDialogKeepsItsVersionWhenTheScreenTurns() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        new FirmwareUpgradeDialog("2.1.0").show(controller.get().getFragmentManager(), "firmwareUpgradeDialog");
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        FirmwareUpgradeDialog upgrade = (FirmwareUpgradeDialog) controller.get().getFragmentManager().findFragmentByTag("firmwareUpgradeDialog");
        TextView version = upgrade.getDialog().findViewById(R.id.firmwareUpgradeVersionText);
        assertEquals("升级至 v2.1.0", version.getText().toString());
    }

    /** The not-a-member dialog of the cartoon list still shows its hint after the screen turns and the page is built again */
    @Test
    public void vipHintDialogKeepsItsTextWhenTheScreenTurns() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        AnimationListPageVipDialog.getInstance(controller.get(), AnimationListPageVipDialog.TYPE_NOT_VIP, null)
                .show(controller.get().getFragmentManager(), "animationListPageVipDialog");
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        AnimationListPageVipDialog hint = (AnimationListPageVipDialog) controller.get().getFragmentManager().findFragmentByTag("animationListPageVipDialog");
        TextView desc = hint.getDialog().findViewById(R.id.desc_view);
        assertEquals(controller.get().getString(R.string.hint_not_vip_model), desc.getText().toString());
    }

    /** The course map's hint colours the count of stars still missing, whatever the numbers' lengths */
    @Test
    public void courseMapHighlightsTheMissingStars() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CourseItemEntity course = new CourseItemEntity();
        course.setWeekStarCondition(5);
        course.setStarCount(2);
        CourseMapDialog dialog = CourseMapDialog.getInstance(host, course, () -> { });
        dialog.show(host.getFragmentManager(), "courseMapDialog");
        shadowOf(Looper.getMainLooper()).idle();

        TextView message = dialog.getDialog().findViewById(R.id.message_text_id);
        Spanned text = (Spanned) message.getText();
        ForegroundColorSpan[] blue = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, blue.length);
        assertEquals("3颗", text.subSequence(text.getSpanStart(blue[0]), text.getSpanEnd(blue[0])).toString());
    }
}
