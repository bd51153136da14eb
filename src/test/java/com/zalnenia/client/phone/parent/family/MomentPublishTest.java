package com.zalnenia.client.phone.parent.family;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.dialog.ImageConfirmDialog;
import com.zalnenia.client.phone.parent.event.FunctionRefreshChangeEvent;
import com.zalnenia.client.phone.parent.family.fans.FollowAndFansActivity;
import com.zalnenia.client.phone.parent.family.home.ParentUserFamilyHomeMainActivity;
import com.zalnenia.client.phone.parent.family.message.ParentMessageActivity;
import com.zalnenia.client.phone.parent.family.model.MomentPublisher;
import com.zalnenia.client.phone.parent.family.moment.GrowthMomentDetailsActivity;
import com.zalnenia.client.phone.parent.family.moment.GrowthMomentPublishActivity;
import com.zalnenia.client.phone.parent.family.moment.GrowthMomentShareActivity;
import com.zalnenia.client.phone.parent.family.moment.dialog.MomentHintDialog;
import com.zalnenia.client.phone.parent.family.qa.QAPreviewActivity;
import com.zalnenia.client.phone.parent.family.utils.FamilyConfigHelper;
import com.zalnenia.client.phone.parent.family.utils.GalleryPickerHelper;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.Token;
import com.zalnenia.library.http.RetrofitManager;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** A signed-in parent publishes a moment from the family home: the typed text, the chosen act and the picked picture reach the server, and the moment shows there */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class MomentPublishTest {

    /** Taps as a user does, at the middle of the view on whatever is topmost there, past the half second in which the app drops repeated taps */
    private static void tap(View view) throws ReflectiveOperationException, InterruptedException {
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // ScreenUtils keeps the last tap time in a static field that outlives the test (work left on the main looper
        // by earlier tests' screens taps too): cleared right before the tap
        Field last = ScreenUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the main looper until the condition holds, waiting for the server's answers */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        Waits.waitFor(condition, Duration.ofMillis(100), "the server's answer");
    }

    /** The family home that opened the publish page */
    private Activity home;
    private ActivityController<ParentUserFamilyHomeMainActivity> homeScreen;

    /** The publisher outlives this test's Application: leave it idle for the next test's screens */
    @After
    public void resetPublisher() {
        MomentPublisher.getInstanceIfExists().reset();
    }

    /** The family home listens on the app-wide EventBus, which outlives the test: it is closed with the test */
    @After
    public void closeFamilyHome() {
        if (homeScreen != null) {
            homeScreen.pause().stop().destroy();
        }
    }

    /** The family home opened as the parent centre opens it, on its moments tab, for a signed-in parent, once the family's children have arrived */
    private void openFamilyHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RouterContext.useThisTestsApplication();
        Token token = new Token();
        token.setToken("token-1");
        token.setRefreshToken("refresh-1");
        token.setUtag("family-1");
        TokenPrefs.getInstance(app).saveToken(token);
        TokenPrefs.getInstance(app).setUid("uid-1");
        TokenPrefs.getInstance(app).setUTagChdId("chd-1");
        RetrofitManager.getInstance().setToken(token.getToken(), token.getRefreshToken());

        ParentRouter.openUserFamilyHomeTab(0);
        Intent open = shadowOf(app).getNextStartedActivity();
        homeScreen = Robolectric.buildActivity(ParentUserFamilyHomeMainActivity.class, open).setup();
        home = homeScreen.get();
        // the record button posts for the current child, known once the family's children have arrived
        ViewPager2 children = home.findViewById(R.id.parentUserChildrenViewPager);
        waitFor(() -> children.getAdapter() != null);
    }

    /** The family home's record button opens the publish page on the acts */
    private Activity openPublishFromFamilyHome() throws Exception {
        ExampleServer.serve();
        openFamilyHome();
        Application app = RuntimeEnvironment.getApplication();
        tap(home.findViewById(R.id.recordGrowthMomentLayout));
        Intent publish = shadowOf(app).getNextStartedActivity();
        assertEquals(GrowthMomentPublishActivity.class.getName(), publish.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(GrowthMomentPublishActivity.class, publish).setup().get();

        // A new moment starts on the acts (the app's own, then the server's): chooses "reading"
        RecyclerView acts = page.findViewById(R.id.growthMomentStatusRecyclerView);
        waitFor(() -> acts.getAdapter().getItemCount() > 9);
        shadowOf(Looper.getMainLooper()).idle();
        View reading = acts.getChildAt(4);
        assertEquals("读书", ((TextView) reading.findViewById(R.id.itemTvGrowthMomentStatusDescp)).getText().toString());
        tap(reading);
        return page;
    }

    @Test
    public void publishedMomentReachesTheServer() throws Exception {
        Activity page = openPublishFromFamilyHome();
        List<String> posts = ExampleServer.record("/dcapp/moment/content/add");
        ((EditText) page.findViewById(R.id.growthMomentContentEdit)).setText("Lily built a tower");
        tap(page.findViewById(R.id.growthMomentPublishText));
        waitFor(() -> !posts.isEmpty());

        JSONObject body = new JSONObject(posts.get(0));
        assertEquals("Lily built a tower", body.getString("content"));
        assertEquals("读书", body.getString("actDescp"));
        assertEquals("[em:26]", body.getString("actIcon"));
        assertEquals("chd-1", body.getString("pubChdId"));
    }

    @Test
    public void pickedPictureIsUploadedWithTheMoment() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(GalleryPickerHelper.getStoragePermissions());
        Activity page = openPublishFromFamilyHome();
        List<String> auths = ExampleServer.record("/dcapp/moment/upload/auth");
        List<String> posts = ExampleServer.record("/dcapp/moment/content/add");
        RecyclerView photos = page.findViewById(R.id.growthMomentPhotoRecyclerView);
        tap(photos.getChildAt(0).findViewById(R.id.photoAddImage));

        // the gallery opens; the parent picks one picture
        Intent gallery = shadowOf(page).getNextStartedActivity();
        File picture = File.createTempFile("tower", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = LocalMedia.generateLocalMedia(picture.getPath(), "image/jpeg");
        media.setWidth(800);
        media.setHeight(600);
        shadowOf(page).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, photos.getAdapter().getItemCount());

        ((EditText) page.findViewById(R.id.growthMomentContentEdit)).setText("Lily built a tower");
        // the server lists the published moment from now on
        ExampleServer.answer("/dcapp/moment/content/get", "dcapp/moment/content/published.json");
        tap(page.findViewById(R.id.growthMomentPublishText));
        waitFor(() -> !posts.isEmpty());
        assertTrue(auths.get(0), auths.get(0).contains("uploadNum=1"));

        // the picture reached the storage that the upload auth named, and the moment names it
        Path kept = Paths.get(System.getProperty("zalnenia.test_server_folder"), "oss/moment/chd-1/tower-1.jpg");
        assertArrayEquals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(kept));
        JSONObject upload = new JSONObject(posts.get(0)).getJSONArray("momentUploadReqs").getJSONObject(0);
        assertEquals("img", upload.getString("type"));
        assertTrue(upload.getString("url"), upload.getString("url").endsWith("/oss/moment/chd-1/tower-1.jpg"));

        // back on the family home the moments are loaded again: the new one shows with its picture
        RecyclerView moments = home.findViewById(R.id.growthMomentRecyclerView);
        waitFor(() -> moments.getChildCount() > 0 && moments.getChildAt(0).findViewById(R.id.growthMomentItemContentText) != null
                && "Lily built a tower".contentEquals(((TextView) moments.getChildAt(0).findViewById(R.id.growthMomentItemContentText)).getText()));
        shadowOf(Looper.getMainLooper()).idle();
        View first = moments.getChildAt(0);
        assertEquals("Lily built a tower", ((TextView) first.findViewById(R.id.growthMomentItemContentText)).getText().toString());
        RecyclerView pictures = first.findViewById(R.id.growthMomentItemContentRecyclerView);
        assertEquals(View.VISIBLE, pictures.getVisibility());
        assertEquals(1, pictures.getAdapter().getItemCount());
    }

    /** A moment without likes: a tap on its picture opens the preview, whose bottom bar reads 鼓掌 once */
    @Test
    public void previewOfAMomentWithoutLikesReadsApplaudOnce() throws Exception {
        ExampleServer.serve();
        ExampleServer.answer("/dcapp/moment/content/get", "dcapp/moment/content/published.json");
        try {
            openFamilyHome();
            RecyclerView moments = home.findViewById(R.id.growthMomentRecyclerView);
            waitFor(() -> moments.getAdapter().getItemCount() >= 3);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView pictures = moments.getChildAt(0).findViewById(R.id.growthMomentItemContentRecyclerView);
            tap(pictures.getChildAt(0));
            Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(QAPreviewActivity.class.getName(), open.getComponent().getClassName());
            Activity preview = Robolectric.buildActivity(QAPreviewActivity.class, open).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            ViewGroup bar = preview.findViewById(R.id.bottomLayout);
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < bar.getChildCount(); i++) {
                View child = bar.getChildAt(i);
                if (child instanceof TextView && child.isShown() && ((TextView) child).length() > 0) {
                    shown.add(((TextView) child).getText().toString());
                }
            }
            assertEquals(List.of("评论", "鼓掌"), shown);
        } finally {
            ExampleServer.answer("/dcapp/moment/content/get", "dcapp/moment/content/get.json");
        }
    }

    /** A moment applauded on another screen that the family home does not list leaves the listed moments' applause as it was */
    @Test
    public void applauseOfAMomentNotListedLeavesTheListedOnesAlone() throws Exception {
        ExampleServer.serve();
        openFamilyHome();
        RecyclerView moments = home.findViewById(R.id.growthMomentRecyclerView);
        waitFor(() -> moments.getAdapter().getItemCount() >= 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", ((TextView) moments.getChildAt(0).findViewById(R.id.growthMomentItemClapText)).getText().toString());
        // the other screen announces its applause as it does once the server has taken it
        EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.LIKE, "m9", true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1", ((TextView) moments.getChildAt(0).findViewById(R.id.growthMomentItemClapText)).getText().toString());
    }

    /** A moment's detail left for another screen where the moment is applauded reads the applause when it comes back */
    @Test
    public void detailBehindAnApplauseElsewhereReadsItOnReturn() throws Exception {
        ExampleServer.serve();
        openFamilyHome();
        RecyclerView moments = home.findViewById(R.id.growthMomentRecyclerView);
        waitFor(() -> moments.getAdapter().getItemCount() >= 2);
        shadowOf(Looper.getMainLooper()).idle();
        tap(moments.getChildAt(0).findViewById(R.id.growthMomentItemTimeText));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GrowthMomentDetailsActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<GrowthMomentDetailsActivity> detail = Robolectric.buildActivity(GrowthMomentDetailsActivity.class, open).setup();
        TextView applause = detail.get().findViewById(R.id.applaudText);
        waitFor(() -> "5".contentEquals(applause.getText()));
        detail.pause();
        // the screen on top announces its applause of this moment as it does once the server has taken it
        EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.LIKE, "m7", true));
        detail.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("6", applause.getText().toString());
    }

    /** A moment's detail left for another screen where another moment is applauded keeps its own applause */
    @Test
    public void detailBehindAnotherMomentsApplauseKeepsItsOwn() throws Exception {
        ExampleServer.serve();
        openFamilyHome();
        RecyclerView moments = home.findViewById(R.id.growthMomentRecyclerView);
        waitFor(() -> moments.getAdapter().getItemCount() >= 2);
        shadowOf(Looper.getMainLooper()).idle();
        tap(moments.getChildAt(0).findViewById(R.id.growthMomentItemTimeText));
        ActivityController<GrowthMomentDetailsActivity> detail = Robolectric.buildActivity(GrowthMomentDetailsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        TextView applause = detail.get().findViewById(R.id.applaudText);
        waitFor(() -> "5".contentEquals(applause.getText()));
        detail.pause();
        EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.LIKE, "m9", true));
        detail.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5", applause.getText().toString());
    }

    /** The family home's fans count opens the fans list, whose count line reads the family's 2 fans */
    @Test
    public void fansCountOfTheFamilyHomeShowsOnTheFansList() throws Exception {
        ExampleServer.serve();
        openFamilyHome();
        TextView fansNum = home.findViewById(R.id.parentUserDetailFansNumText);
        waitFor(() -> "2".contentEquals(fansNum.getText()));
        tap(home.findViewById(R.id.parentUserDetailFansNumLayout));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FollowAndFansActivity.class.getName(), open.getComponent().getClassName());
        Activity fans = Robolectric.buildActivity(FollowAndFansActivity.class, open).setup().get();
        waitFor(() -> fans.findViewById(R.id.fansCount) != null && fans.findViewById(R.id.fansCount).isShown()
                && ((TextView) fans.findViewById(R.id.fansCount)).length() > 0);
        assertEquals("共2位粉丝", ((TextView) fans.findViewById(R.id.fansCount)).getText().toString());
    }

    /** The family home's message button, tapped while the server has no unread counts to give, opens the message centre on its first tab */
    @Test
    public void messageButtonWithoutUnreadCountsOpensTheMessageCentre() throws Exception {
        ExampleServer.serve();
        openFamilyHome();
        tap(home.findViewById(R.id.toolbarMessage));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ParentMessageActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(0, open.getIntExtra("entrance", -1));
    }

    /** A parent without storage permission taps 保存图片 on a moment's share page: 授权 in the explanation asks for the permission */
    @Test
    public void authorizeOnTheSaveExplanationAsksForStorage() throws Exception {
        ExampleServer.serve();
        openFamilyHome();
        RecyclerView moments = home.findViewById(R.id.growthMomentRecyclerView);
        waitFor(() -> moments.getAdapter().getItemCount() >= 2);
        shadowOf(Looper.getMainLooper()).idle();
        tap(moments.getChildAt(0).findViewById(R.id.growthMomentItemTimeText));
        Activity detail = Robolectric.buildActivity(GrowthMomentDetailsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        View share = detail.findViewById(R.id.baseFunctionToolbarShare);
        waitFor(share::isShown);
        tap(share);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GrowthMomentShareActivity.class.getName(), open.getComponent().getClassName());
        FragmentActivity page = Robolectric.buildActivity(GrowthMomentShareActivity.class, open).setup().get();
        tap(page.findViewById(R.id.shareBottomImgButton));
        ImageConfirmDialog explanation = (ImageConfirmDialog) page.getSupportFragmentManager().findFragmentByTag("权限提示-弹窗提示");
        tap("授权".contentEquals(explanation.binding.leftBtn.getText()) ? explanation.binding.leftBtn : explanation.binding.rightBtn);
        assertNotNull(shadowOf(page).getLastRequestedPermission());
    }

    /** The moment hint of a family home without moments, left on its second page while the app was in the background, shows that page with one set of dots on return */
    @Test
    public void momentHintKeepsItsPageAcrossTheBackground() throws Exception {
        ExampleServer.serve();
        ExampleServer.answer("/dcapp/moment/content/get", "dcapp/moment/content/none.json");
        // the helper outlives the test's Application: this parent has not seen the hint
        ReflectionHelpers.setStaticField(FamilyConfigHelper.class, "instance", null);
        try {
            openFamilyHome();
            MomentHintDialog hint = Waits.waitForValue(() -> (MomentHintDialog) ((FragmentActivity) home).getSupportFragmentManager()
                    .findFragmentByTag("成长瞬间提示 view 框"), Duration.ofMillis(100), "the moment hint");
            ViewPager2 pages = hint.getDialog().findViewById(R.id.dialogMomentHintViewPager);
            tap(pages);
            assertEquals(1, pages.getCurrentItem());
            homeScreen.pause().stop().restart().start().resume();
            shadowOf(Looper.getMainLooper()).idle();
            // not back on the first page (the hint's own timer, on real time, may have moved it on)
            assertNotEquals(0, pages.getCurrentItem());
            assertEquals(1, ((RecyclerView) hint.getDialog().findViewById(R.id.bannerPointRecyclerView)).getItemDecorationCount());
        } finally {
            ExampleServer.answer("/dcapp/moment/content/get", "dcapp/moment/content/get.json");
        }
    }
}
