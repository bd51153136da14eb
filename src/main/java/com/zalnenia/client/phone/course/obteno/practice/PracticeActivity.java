/*
 * Shows one practice step of a lesson part: a background and side image, a title, up to two audio
 * listen buttons, and a bottom button that moves the step on. onCreate fills the intent fields
 * through ARouter, binds the views, hands the fields to an ObtenoPartPresenter, sizes the layout
 * and asks the presenter to load. From then on the presenter drives the page through the
 * PracticeView callbacks. Leaving goes through presenter.canExit(): when it allows, the page
 * finishes at once, otherwise a keep-stay dialog asks first. The two listen buttons are kept from
 * playing together, and the shared MediaPlayerUtil2 player is stopped and released on destroy.
 */
package com.zalnenia.client.phone.course.obteno.practice;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.course.obteno.player.dialog.StepGetStarDialog;
import com.zalnenia.client.phone.course.obteno.player.dialog.StepKeepStayDialog;
import com.zalnenia.client.phone.course.obteno.player.view.StepAlertView;
import com.zalnenia.client.phone.course.obteno.practice.presenter.ObtenoPartPresenter;
import com.zalnenia.client.phone.course.obteno.practice.view.ListenButton;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.obteno.LessonPartListEntity;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.ToastUtil;

@Route(path = "/activity/course/obteno/practice")
public class PracticeActivity extends BaseActivity implements PracticeContract.PracticeView {

    /**
     * These views are assigned by PracticeActivity_ViewBinding when ButterKnife.bind runs. They
     * are package-visible so that generated class can write them, and they are null until then.
     */
    @BindView(R.id.practiceBG)
    ImageLoadView practiceBG;
    @BindView(R.id.practiceBack)
    AppCompatImageView practiceBack;
    @BindView(R.id.practiceLeftImg)
    ImageLoadView practiceLeftImg;
    @BindView(R.id.practiceLeftImgBG)
    CardView practiceLeftImgBG;
    @BindView(R.id.practiceTitle)
    AppCompatTextView practiceTitle;
    @BindView(R.id.practiceTextLayout)
    FrameLayout practiceTextLayout;
    @BindView(R.id.practiceText)
    AppCompatTextView practiceText;
    @BindView(R.id.practiceNoListen)
    AppCompatTextView practiceNoListen;
    @BindView(R.id.practiceBottomButton)
    CardView practiceBottomButton;
    @BindView(R.id.practiceButtonText)
    AppCompatTextView practiceButtonText;
    @BindView(R.id.practiceButtonArrow)
    AppCompatImageView practiceButtonArrow;
    @BindView(R.id.practiceListenLayout)
    LinearLayout practiceListenLayout;
    @BindView(R.id.practiceListen1)
    ListenButton practiceListen1;
    @BindView(R.id.practiceListen2)
    ListenButton practiceListen2;
    @BindView(R.id.stepAlertLayout)
    StepAlertView stepAlertLayout;

    /**
     * These fields are written by the generated ARouter injector, which needs package visibility.
     * A missing extra leaves a field unchanged: null for the object and strings, 0 for index.
     */
    @Autowired(name = "currentPart")
    LessonPartListEntity currentPart;
    @Autowired(name = "index")
    int index;
    @Autowired(name = "titleColor")
    String titleColor;
    @Autowired(name = "fromPage")
    String fromPage;

    /**
     * Owns the practice data and flow; every piece of page content reaches the views through the
     * PracticeView methods it calls.
     */
    private PracticeContract.PracticePresenter presenter;

    /******************************************************************
     **************************** 初始化 ******************************
     ******************************************************************/

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_obteno_practice);
        // Inject and bind must follow setContentView. They must also come before presenter.init,
        // which receives the injected fields, and before initView, which reads the bound views.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        presenter = new ObtenoPartPresenter(this);
        presenter.init(currentPart, index, fromPage);
        initView();
        bindClickListeners();
        // initData goes last, so the loading state and the data request start only after the views
        // are sized and the listeners are attached.
        initData();
    }

    /**
     * Sizes and spaces the views from fixed design numbers passed through resolution's scaling
     * helpers. Widths mostly use the width helper; heights, margins and paddings use the height
     * helper; text sizes use the sp helper. It runs inside onCreate before the first layout pass,
     * so editing the params objects in place is enough.
     */
    private void initView() {
        ConstraintLayout.LayoutParams practiceBackParams = (ConstraintLayout.LayoutParams) practiceBack.getLayoutParams();
        practiceBackParams.width = practiceBackParams.height = resolution.px2dp2pxHeightNew(30f);
        practiceBackParams.topMargin = resolution.px2dp2pxHeightNew(23f);
        practiceBackParams.leftMargin = resolution.px2dp2pxHeightNew(44f);

        ConstraintLayout.LayoutParams practiceLeftImgParams = (ConstraintLayout.LayoutParams) practiceLeftImg.getLayoutParams();
        practiceLeftImgParams.width = resolution.px2dp2pxWidthNew(207f);
        practiceLeftImgParams.height = resolution.px2dp2pxHeightNew(290f);
        practiceLeftImgParams.bottomMargin = resolution.px2dp2pxHeightNew(8f);

        ViewGroup.LayoutParams practiceLeftImgBGParams = practiceLeftImgBG.getLayoutParams();
        practiceLeftImgBGParams.width = resolution.px2dp2pxWidthNew(219f);
        practiceLeftImgBGParams.height = resolution.px2dp2pxHeightNew(302f);

        ConstraintLayout.LayoutParams practiceTitleParams = (ConstraintLayout.LayoutParams) practiceTitle.getLayoutParams();
        practiceTitleParams.topMargin = resolution.px2dp2pxHeightNew(27f);
        practiceTitle.setTextSize(resolution.px2sp2pxNew(18f));

        ConstraintLayout.LayoutParams practiceTextParams = (ConstraintLayout.LayoutParams) practiceTextLayout.getLayoutParams();
        practiceTextParams.width = resolution.px2dp2pxWidthNew(290f);
        practiceTextParams.leftMargin = resolution.px2dp2pxHeightNew(65f);
        practiceTextParams.rightMargin = resolution.px2dp2pxHeightNew(15f);
        // The padding values are kept in locals so the tablet branch can shrink them and apply
        // them again. setPadding copies the numbers, so changing the locals alone would not change
        // the view.
        int PHRasText = resolution.px2dp2pxHeightNew(18f);
        int PVRasText = resolution.px2dp2pxHeightNew(12f);
        practiceTextLayout.setPadding(PHRasText, PVRasText, PHRasText, PVRasText);
        float minTextSize = resolution.px2sp2pxNew(12f);
        practiceText.setTextSize(minTextSize);

        ConstraintLayout.LayoutParams noListenParams = (ConstraintLayout.LayoutParams) practiceNoListen.getLayoutParams();
        noListenParams.topMargin = resolution.px2dp2pxHeightNew(70f);
        float noListenTextSize = resolution.px2sp2pxNew(14f);
        practiceNoListen.setTextSize(noListenTextSize);

        ConstraintLayout.LayoutParams practiceBottomButtonParams = (ConstraintLayout.LayoutParams) practiceBottomButton.getLayoutParams();
        practiceBottomButtonParams.width = resolution.px2dp2pxWidthNew(200f);
        practiceBottomButtonParams.height = resolution.px2dp2pxHeightNew(44f);
        practiceBottomButtonParams.bottomMargin = resolution.px2dp2pxHeightNew(10f);

        LinearLayout.LayoutParams practiceButtonTextParams = (LinearLayout.LayoutParams) practiceButtonText.getLayoutParams();
        practiceButtonTextParams.leftMargin = resolution.px2dp2pxHeightNew(15f);
        float buttonTextSize = resolution.px2sp2pxNew(14f);
        practiceButtonText.setTextSize(buttonTextSize);

        ViewGroup.LayoutParams practiceButtonArrowParams = practiceButtonArrow.getLayoutParams();
        practiceButtonArrowParams.width = practiceButtonArrowParams.height = resolution.px2dp2pxHeightNew(20f);

        ConstraintLayout.LayoutParams practiceListenLayoutParams = (ConstraintLayout.LayoutParams) practiceListenLayout.getLayoutParams();
        practiceListenLayoutParams.bottomMargin = resolution.px2dp2pxHeightNew(4f);

        LinearLayout.LayoutParams practiceListen2Params = (LinearLayout.LayoutParams) practiceListen2.getLayoutParams();
        practiceListen2Params.leftMargin = resolution.px2dp2pxHeightNew(22f);

        // On tablets most sizes shrink to 80%. Compound assignment on an int casts back and
        // truncates: a width of 301 becomes (int) 240.8 = 240. Padding and text sizes are applied
        // values rather than params, so they are recomputed and set again. The back button, the
        // title and a few margins keep their phone sizes.
        if (SysUtil.isPad(this)) {
            practiceLeftImgParams.width *= 0.8F;
            practiceLeftImgParams.height *= 0.8F;

            practiceLeftImgBGParams.width *= 0.8F;
            practiceLeftImgBGParams.height *= 0.8F;

            practiceTextParams.width *= 0.8F;
            practiceTextParams.leftMargin *= 0.8F;

            PHRasText *= 0.8F;
            PVRasText *= 0.8F;
            practiceTextLayout.setPadding(PHRasText, PVRasText, PHRasText, PVRasText);
            minTextSize *= 0.8F;
            practiceText.setTextSize(minTextSize);

            practiceBottomButtonParams.width *= 0.8F;
            practiceBottomButtonParams.height *= 0.8F;
            practiceBottomButtonParams.bottomMargin *= 0.8F;

            noListenParams.topMargin *= 0.8F;
            noListenTextSize *= 0.8F;
            practiceNoListen.setTextSize(noListenTextSize);

            practiceListen2Params.leftMargin *= 0.8F;
            practiceListenLayoutParams.bottomMargin *= 0.8F;
            practiceButtonArrowParams.width *= 0.8F;
            // The height copies the already scaled width, so the arrow stays square as it does on
            // phones.
            practiceButtonArrowParams.height = practiceButtonArrowParams.width;

            buttonTextSize *= 0.8F;
            practiceButtonText.setTextSize(buttonTextSize);

        }
    }

    /**
     * Shows the step alert in its loading state before asking the presenter for data;
     * playStepAlert hides the loading indicator once content arrives.
     */
    private void initData() {
        stepAlertLayout.setVisibility(View.VISIBLE);
        stepAlertLayout.showLoading();
        presenter.loadData();
    }

    private void bindClickListeners() {
        practiceBack.setOnClickListener(view -> handleBackClick());
        // Connectivity is checked before the bounce animation, so an offline tap only shows a
        // toast and never reaches presenter.proceed().
        practiceBottomButton.setOnClickListener(view -> {
            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                return;
            }
            handleBottomButtonClick();
        });
    }

    /******************************************************************
     **************************** 点击事件 ******************************
     ******************************************************************/

    private void handleBackClick() {
        // The decision happens in the animation's stop callback, so the bounce finishes before the
        // page closes or the dialog opens. When presenter.canExit() is true the page finishes
        // directly; otherwise the keep-stay dialog asks first.
        ViewAnimHelper.bounceWithStop(practiceBack, new AnimationListener.Stop() {
            @Override
            public void onStop() {
                if (presenter != null && presenter.canExit()) {
                    exitPractice();
                } else {
                    showExitDialog();
                }
            }
        });
    }

    private void handleBottomButtonClick() {
        ViewAnimHelper.bounceWithStop(practiceBottomButton, new AnimationListener.Stop() {
            @Override
            public void onStop() {
                // The presenter decides what the button does at this point; its results come back
                // through view callbacks such as showGetStarDialog.
                presenter.proceed();
            }
        });
    }

    /******************************************************************
     **************************** 弹窗展示 ******************************
     ******************************************************************/


    private void showExitDialog() {
        // Stops whichever listen button is shown, so its audio does not keep playing behind the
        // dialog; hidden buttons are skipped.
        if (practiceListen1.getVisibility() == View.VISIBLE) {
            practiceListen1.stopPlayback();
        }
        if (practiceListen2.getVisibility() == View.VISIBLE) {
            practiceListen2.stopPlayback();
        }
        StepKeepStayDialog stepKeepStayDialog = StepKeepStayDialog.newInstance(new StepKeepStayDialog.KeepStayListener() {
            @Override
            public void onClickExit() {
                exitPractice();
            }

            // Cancel only dismisses the dialog. The practice stays open, and the audio stopped
            // above is not resumed.
            @Override
            public void onClickCancel() {
            }
        });
        stepKeepStayDialog.show(getSupportFragmentManager(), "stepKeepStayDialog");
    }

    /******************************************************************
     **************************** 页面展示 ******************************
     ******************************************************************/

    @Override
    public void setBackgroundImage(String url) {
        // The image is requested at the screen's long side by short side and center-cropped, so it
        // fills the background.
        practiceBG.setScaleType(ImageView.ScaleType.CENTER_CROP);
        practiceBG.setCommonImg(this, url, resolution.getLongSide(), resolution.getShortSide());
    }

    @Override
    public void setLeftImage(String url) {
        // The corner radius and target size use the same design numbers (10, 207, 290) as the
        // phone sizing in initView.
        practiceLeftImg.setCommonCornersImg(this, url, resolution.px2dp2pxHeightNew(10f), resolution.px2dp2pxWidthNew(207f), resolution.px2dp2pxHeightNew(290f));
    }

    @Override
    public void setPracticeTitle(String title) {
        practiceTitle.setText(title);
    }


    @Override
    public void showNoListenHint() {
        // showNoListenHint and showListenControls set the same two views to opposite states, so
        // the hint and the listen row are never shown together.
        practiceNoListen.setVisibility(View.VISIBLE);
        practiceListenLayout.setVisibility(View.GONE);
    }

    @Override
    public void showListenControls() {
        practiceNoListen.setVisibility(View.GONE);
        practiceListenLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the first listen button with its icon color and audio source, and replaces its click
     * listener. A tap needs a network connection. It stops the second button if that one is
     * showing, then stops this button if it is playing or starts it otherwise, so at most one of
     * the two plays.
     */
    @Override
    public void showListen1(String color, String res) {
        practiceListen1.setVisibility(View.VISIBLE);
        practiceListen1.setIconColor(color);
        practiceListen1.setListen1(res);
        practiceListen1.setOnClickListener(view -> {
            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                return;
            }
            if (practiceListen2.getVisibility() == View.VISIBLE) {
                practiceListen2.stopPlayback();
            }
            if (practiceListen1.isPlaying()) {
                practiceListen1.stopPlayback();
            } else {
                practiceListen1.togglePlayback();
            }
        });
    }

    /**
     * Mirrors showListen1 with the two buttons swapped. Both listeners must stop the other button
     * for the one-at-a-time rule to hold.
     */
    @Override
    public void showListen2(String color, String res) {
        practiceListen2.setVisibility(View.VISIBLE);
        practiceListen2.setIconColor(color);
        practiceListen2.setListen2(res);
        practiceListen2.setOnClickListener(view -> {
            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                return;
            }
            if (practiceListen1.getVisibility() == View.VISIBLE) {
                practiceListen1.stopPlayback();
            }
            if (practiceListen2.isPlaying()) {
                practiceListen2.stopPlayback();
            } else {
                practiceListen2.togglePlayback();
            }
        });
    }

    @Override
    public void setButtonColor(String color) {
        try {
            // The color arrives as hex digits without '#': "E25D41" becomes "#E25D41". A null or
            // malformed value makes parseColor throw IllegalArgumentException (null gives "#null",
            // which has the wrong length), and the catch falls back to the color_e25d41 resource.
            int mColor = Color.parseColor("#" + color);
            practiceBottomButton.setCardBackgroundColor(mColor);
        } catch (IllegalArgumentException e) {
            practiceBottomButton.setCardBackgroundColor(ContextCompat.getColor(this, R.color.color_e25d41));
        }
    }

    @Override
    public void playStepAlert(String title, String icon, int imgId) {
        // The alert's title color comes from the titleColor intent extra, not from the presenter.
        // The alert hides itself when its sound finishes. Until then onKeyDown leaves the back key
        // to default handling, because it skips the case where the alert is visible.
        stepAlertLayout.setPartInfo(imgId, title, titleColor);
        stepAlertLayout.setSubtitle(icon);
        stepAlertLayout.startPlaySound(() -> stepAlertLayout.setVisibility(View.GONE));
        stepAlertLayout.hideLoading();
    }


    @Override
    public void showGetStarDialog(int imgId, int starNum) {
        // Both listen buttons are stopped before the star dialog appears, in the same way as for
        // the exit dialog.
        if (practiceListen1.getVisibility() == View.VISIBLE) {
            practiceListen1.stopPlayback();
        }
        if (practiceListen2.getVisibility() == View.VISIBLE) {
            practiceListen2.stopPlayback();
        }
        StepGetStarDialog dialog = StepGetStarDialog.createFinishDialog(starNum, new StepGetStarDialog.GetStarListener() {
            @Override
            public void onClickReplay() {

            }

            // The Next button and the dialog's automatic advance both close the practice page.
            @Override
            public void onClickNext() {
                exitPractice();
            }

            @Override
            public void onAutoNext() {
                exitPractice();
            }
        });
        dialog.show(getSupportFragmentManager(), "onShowGetStarDialog");
    }

    /**
     * Also part of PracticeView, so the presenter can close the page itself. Every exit path in
     * this class ends here.
     */
    @Override
    public void exitPractice() {
        finish();
    }

    /******************************************************************
     **************************** 系统事件 ******************************
     ******************************************************************/

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // MediaPlayerUtil2 is reached through getInstance(); the shared player is stopped and then
        // released when this page is destroyed.
        MediaPlayerUtil2.getInstance().stop();
        MediaPlayerUtil2.getInstance().release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Escape presses get the same canExit check as the on-screen arrow, but without
        // the bounce animation. They return true, so the default back handling does not also run.
        // While the step alert is visible the condition fails, and the key falls through to
        // super.onKeyDown.
        if (event.getAction() == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE)
                && stepAlertLayout.getVisibility() != View.VISIBLE) {
            if (presenter != null && presenter.canExit()) {
                exitPractice();
            } else {
                showExitDialog();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
