/*
 * Shows the result of a scan. The activity receives a ScanResultEntity through ARouter injection
 * and sizes its views from fixed pixel values scaled by ResolutionUtil. It then fills in the
 * episode name, description, cover, background colour and bottom image. onCreate fixes the order:
 * content view, injection, view binding, the ResolutionUtil instance, then initView, which ends by
 * calling bindData. The back button bounces and then closes the screen, while the start button
 * passes the same entity on to the "/activity/scan_flow_read" route.
 */
package com.zalnenia.client.phone.activity.jallevel.scan;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.jallevel.ScanResultEntity;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

@Route(path = "/activity/scan_result")
public class ScanResultActivity extends BaseActivity {
    private static final String TAG = ScanResultActivity.class.getSimpleName();

    @BindView(R.id.bottom_img)
    ImageLoadView bottomImg;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.cover_img)
    ImageLoadView coverImg;
    @BindView(R.id.episode_name)
    TextView episodeName;
    @BindView(R.id.episode_desc)
    TextView episodeDesc;
    @BindView(R.id.start_btn)
    TextView startBtn;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.introduce_layout)
    LinearLayout introduceLayout;
    /**
     * Captured in initView and adjusted later by the pre-draw listener in bindData, once the
     * name's line count is known.
     */
    private LinearLayout.LayoutParams descLayoutParams;
    private ResolutionUtil resolutionUtil;
    @Autowired(name = "scanResultEntity")
    ScanResultEntity scanResultEntity;
    /**
     * Computed in initView before bindData runs, so the bottom image is requested at the same
     * height its layout params use.
     */
    private int bottomImgHeight;

    private void bindData() {
        // With no entity, the views keep only the sizes set in initView and show no content.
        if (scanResultEntity == null) {
            return;
        }
        episodeName.setText(scanResultEntity.getName());

        // Once the name's line count is known, adjust the description's top margin and fill it in
        episodeName.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed at once so the margin logic runs only on the first draw, not on every
                // frame.
                episodeName.getViewTreeObserver().removeOnPreDrawListener(this);
                LogUtil.LogI(TAG, "TextView 行数：" + episodeName.getLineCount());
                // A one-line name gets the larger gap (70, height-scaled) and a wrapped name gets
                // 40.
                if (episodeName.getLineCount() == 1) {
                    descLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(70f);
                } else {
                    descLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(40f);
                }
                episodeDesc.setText(scanResultEntity.getDescp());
                // Returning false cancels this drawing pass; setting the description text requests
                // a new layout, so the next pass draws with the new margin.
                return false;
            }
        });

        // The corner radius of 23.04 and the 833.76 by 472.32 size match the cover's layout params
        // set in initView.
        coverImg.setCommonCornersImg(ZalneNiaApplication.getAppContext(), scanResultEntity.getCoverUrl(),
                resolutionUtil.px2dp2pxWidth(23.04f), resolutionUtil.px2dp2pxWidth(833.76f), resolutionUtil.px2dp2pxHeight(472.32f));

        if (!TextUtil.isEmpty(scanResultEntity.getBackgroundColor())) {
            // The colour string passes through renderColors before parsing, and Color.parseColor
            // throws IllegalArgumentException for a string it cannot read.
            rootLayout.setBackgroundColor(Color.parseColor(TextUtil.renderColors(scanResultEntity.getBackgroundColor())));
        }
        if (!TextUtil.isEmpty(scanResultEntity.getBaseMap())) {
            bottomImg.setCommonImg(ZalneNiaApplication.getAppContext(), scanResultEntity.getBaseMap(), resolutionUtil.getWidth(), bottomImgHeight);
        }
    }

    private void initView() {
        RelativeLayout.LayoutParams backLayoutParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backLayoutParams.width = resolution.px2dp2pxWidth(92.16f);
        backLayoutParams.height = resolution.px2dp2pxWidth(92.16f);
        backLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(129.6f);
        backLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(66.240005f);
        backLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(86.4f);

        LinearLayout.LayoutParams coverLayoutParams = (LinearLayout.LayoutParams) coverImg.getLayoutParams();
        coverLayoutParams.width = resolutionUtil.px2dp2pxWidth(833.76f);
        coverLayoutParams.height = resolutionUtil.px2dp2pxHeight(472.32f);

        RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) bottomImg.getLayoutParams();
        imgParams.width = resolutionUtil.getWidth();
        // Keeps the bottom image at a fixed 126:1800 height-to-width ratio. On a 1080-wide screen
        // the argument is 1080 / 1800 * 126 = 75.6 before height scaling.
        bottomImgHeight = resolution.px2dp2pxHeight(resolution.getWidth() / 1800f * 126);
        imgParams.height = bottomImgHeight;

        LinearLayout.LayoutParams introduceParams = (LinearLayout.LayoutParams) introduceLayout.getLayoutParams();
        introduceParams.width = resolutionUtil.px2dp2pxWidth(833.76f);
        introduceParams.leftMargin = resolutionUtil.px2dp2pxWidth(72f);

        // 24.4 is only a first value; bindData replaces this margin after the name has been
        // measured.
        descLayoutParams = (LinearLayout.LayoutParams) episodeDesc.getLayoutParams();
        descLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(24.4f);

        RelativeLayout.LayoutParams startParams = (RelativeLayout.LayoutParams) startBtn.getLayoutParams();
        startParams.width = resolutionUtil.px2dp2pxWidth(432f);
        startParams.height = resolutionUtil.px2dp2pxHeight(123.84f);
        startParams.topMargin = resolutionUtil.px2dp2pxHeight(92.4f);
        startBtn.setTextSize(resolutionUtil.px2sp2px(51.840004f));

        episodeName.setTextSize(resolutionUtil.px2sp2px(51.84f));
        episodeDesc.setTextSize(resolutionUtil.px2sp2px(40.32f));
        episodeDesc.setLineSpacing(resolutionUtil.px2dp2pxHeight(20f), 1.0f);

        // Runs after all sizes are set, because bindData reads descLayoutParams and
        // bottomImgHeight, which are assigned above.
        bindData();
    }

    @OnClick({R.id.back_btn, R.id.start_btn})
    void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                // finish waits for the bounce animation to stop, so the press feedback is visible
                // before the screen closes.
                ViewAnimHelper.bounceWithStop(backBtn, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        finish();
                    }
                });
                break;
            case R.id.start_btn:
                // withObject serializes the entity through ARouter's SerializationService under
                // the "scanResultEntity" key.
                ARouter.getInstance().build("/activity/scan_flow_read")
                        .withObject("scanResultEntity", scanResultEntity)
                        .navigation(this);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_scan_result);
        // Injection must come before initView, whose bindData reads scanResultEntity.
        // ButterKnife.bind needs the content view set on the line above, and resolutionUtil is
        // assigned next because initView uses it for nearly every size.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen directly, without the bounce used by the on-screen back
        // button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

}
