package com.zalnenia.client.phone.activity.jallevel.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.ExampleServer;
import com.zalnenia.client.phone.Finger;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.RouterContext;
import com.zalnenia.client.phone.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.List;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/** The course map's scan button: a scanned course code opens that course's page from the server's answer */
@RunWith(RobolectricTestRunner.class)
public class ScanCodeActivityTest {

    /** Opens the scan screen as the course map does, hands the decoded text to the QR view's delegate and returns the screen started next */
    private Intent scan(String code) throws Exception {
        ExampleServer.serve();
        Application app = RuntimeEnvironment.getApplication();
        RouterContext.useThisTestsApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ARouter.getInstance().build("/activity/scan").navigation();
        ScanCodeActivity activity = Robolectric.buildActivity(ScanCodeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Field delegate = QRCodeView.class.getDeclaredField("delegate");
        delegate.setAccessible(true);
        ((QRCodeView.Delegate) delegate.get(activity.findViewById(R.id.scanner_view))).onScanQRCodeSuccess(code);
        Intent[] next = {null};
        Waits.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                || ReflectionHelpers.<Boolean>getField(activity, "dialogShowing"), "the scanned code's screen or the invalid-code dialog");
        return next[0];
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xhdpi")
    public void courseCodeOpensItsCourse() throws Exception {
        ExampleServer.serve();
        List<String> asked = ExampleServer.record("/coreapp/enbox/sweepCodeV2");
        Intent next = scan("routes:jallevel:42");
        assertEquals("[id=42]", asked.toString());
        assertEquals(ScanResultActivity.class.getName(), next.getComponent().getClassName());
        ScanResultActivity course = Robolectric.buildActivity(ScanResultActivity.class, next).setup().get();
        assertEquals("The Little Seed", ((TextView) course.findViewById(R.id.episode_name)).getText().toString());
        // its start button opens the course's read-along with the same course
        Finger.tap(course.findViewById(R.id.start_btn));
        Intent read = shadowOf(course).getNextStartedActivity();
        assertEquals(ScanFlowReadActivity.class.getName(), read.getComponent().getClassName());
    }

    @Test
    public void otherCodeOpensNothing() throws Exception {
        assertNull(scan("https://example.org/42"));
    }

    @Test
    public void courseCodeWithoutANumberOpensNothing() throws Exception {
        assertNull(scan("routes:jallevel:"));
    }
}
