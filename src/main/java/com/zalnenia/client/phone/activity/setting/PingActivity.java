/*
 * Pings the host stored in ZalneNiaApplication.playHost and shows the raw output. onCreate binds
 * the views, sizes the header through ResolutionUtil and then starts the ping. When Pinger calls
 * back, the text is appended to a shared StringBuffer and a message is posted to a WeakHandler,
 * which copies the buffer into the result TextView; the callback does not touch the view itself.
 * The same buffer is also saved through PingLogUtil, followed by a feedback upload.
 */
package com.zalnenia.client.phone.activity.setting;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.FeedbackLogUploader2;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.ping.Pinger;
import com.zalnenia.client.phone.utils.ping.PingEventListener;
import com.zalnenia.client.phone.widget.ChildTextView;
import com.zalnenia.library.utils.PingLogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

@Route(path = "/activity/ping")
public class PingActivity extends BaseActivity {
    /**
     * The only message what-value the handler acts on; any other value is ignored.
     */
    public static final int MSG_PING_RESULT = 0;
    /**
     * Holds the activity only weakly through WeakHandler; onDestroy purges its pending messages.
     */
    private PingHandler handler = new PingHandler(this);

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.title_name)
    ChildTextView titleName;
    @BindView(R.id.save_btn)
    TextView saveBtn;
    @BindView(R.id.ping_result)
    TextView pingResult;
    @BindView(R.id.top_controller_view)
    RelativeLayout topControllerView;

    private ResolutionUtil resolutionUtil;

    /**
     * Accumulates the host header and every result. It is never cleared, so each completed ping is
     * appended after the previous text.
     */
    private StringBuffer resultBuffer;

    /**
     * Appends each result between blank lines, e.g. a buffer of "HOST:h" becomes
     * "HOST:h\n\nout\n\n". It then asks the handler to redraw and persists the whole buffer, not
     * just the new result.
     */
    private Pinger.PingCallback pingCallback = new Pinger.PingCallback() {
        @Override
        public void complete(Pinger.PingResult result) {
            String text = result.result;
            resultBuffer.append("\n\n" + text + "\n\n");
            handler.sendEmptyMessage(MSG_PING_RESULT);

            PingLogUtil.getInstance(ZalneNiaApplication.getInstance()).save(resultBuffer.toString());
            // Runs after the save on every callback.
            FeedbackLogUploader2.getInstance().sendFeedback();
        }
    };

    /**
     * Scales header margins, button size and text sizes for the screen with ResolutionUtil, then
     * starts the ping, so one ping is started per onCreate.
     */
    private void initView(){
        LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams) topControllerView.getLayoutParams();
        topParams.topMargin = resolutionUtil.px2dp2pxHeight(72);
        topParams.leftMargin = resolutionUtil.px2dp2pxWidth(43.2f);

        RelativeLayout.LayoutParams backBtnParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backBtnParams.width = backBtnParams.height = resolutionUtil.px2dp2pxWidth(86.4f);

        RelativeLayout.LayoutParams titleNameParams = (RelativeLayout.LayoutParams) titleName.getLayoutParams();
        titleNameParams.leftMargin = resolutionUtil.px2dp2pxWidth(12.96f);
        titleName.setTextSize(resolutionUtil.px2sp2px(48.96f));

        saveBtn.setTextSize(resolutionUtil.px2sp2px(40));
        RelativeLayout.LayoutParams saveBtnParams = (RelativeLayout.LayoutParams) saveBtn.getLayoutParams();
        saveBtnParams.rightMargin = resolutionUtil.px2dp2pxWidth(60);

        startPing();
    }

    // Pings the host of the currently played video, if any
    private void startPing(){
        if(TextUtil.isEmpty(ZalneNiaApplication.getInstance().playHost)){

            // With an empty host no ping runs and the buffer stays empty. The prompt is set
            // directly because this path runs inside onCreate.
            pingResult.setText("请播放一个视频");
        }else{
            resultBuffer.append("HOST:" + ZalneNiaApplication.getInstance().playHost );
            // The host header is appended before the ping starts, so the first result lands below
            // it.
            Pinger.ping(ZalneNiaApplication.getInstance().playHost, 10, new PingEventListener(), pingCallback);
        }
    }

    /**
     * Called only from PingHandler. It replaces the whole text with the buffer each time rather
     * than appending.
     */
    private void showResult(){
        pingResult.setText(resultBuffer.toString());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_ping);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // Must be created before initView, which calls startPing and appends to this buffer.
        resultBuffer = new StringBuffer();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any result message still queued when the screen is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Only the back button has a case: it plays the press animation and finishes the activity when
     * the animation stops.
     */
    @OnClick({R.id.back_btn,R.id.save_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                ViewAnimHelper.animateView(backBtn, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                       finish();
                    }
                });
                break;
        }
    }

    // Shows the collected ping output on the UI thread
    private static class PingHandler extends WeakHandler<PingActivity> {
        public PingHandler(PingActivity reference) {
            super(reference);
        }

        @Override
        public void handleMessage(Message msg) {
            // Null once the activity has been garbage collected; the message is then dropped
            // without touching any view.
            PingActivity reference = getWeakReference();
            if (reference != null) {
                switch (msg.what) {
                    case PingActivity.MSG_PING_RESULT:
                        // Removes further queued result messages, since one showResult call
                        // already prints the whole buffer.
                        removeMessages(PingActivity.MSG_PING_RESULT);
                        reference.showResult();
                        break;
                    default:
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }
}
