/*
 * Builds a share card (flContext) for one question or lesson: a title, a description, a study-day
 * banner, a learner count and a share image. After 1.5 s it snapshots the card into a scaled
 * preview and reveals the share dialog. Tapping the WeChat friend or Moments controls shares that
 * snapshot through ShareHelper. A successful share reports a star with scene "share": logged-in
 * users go through the presenter, and guests go to local storage unless star 4 is already
 * recorded. onStarReceived then posts CourseStepMessage(4) on EventBus. onCreate must inject
 * fields, bind views, build the layout and fill the content before the capture is scheduled.
 */
package com.zalnenia.client.phone.activity.classroom.qa;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.classroom.presenter.ClassroomPlayPresenter;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import classroom.callback.StarCallback;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.CourseStepMessage;
import com.zalnenia.client.phone.utils.LocalDataRepository;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.classroom.GetStarBody;
import com.zalnenia.library.bean.classroom.StarEntity;
import com.zalnenia.library.bean.classroom.course.DayClassEntity;
import com.zalnenia.library.bean.question.QuestionEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分享页面 ShareActivity
 */
@Route(path = "/activity/class/share")
public class ShareActivity extends BaseActivity implements StarCallback {
    /**
     * Sent as the originScene of every star report made after a successful share.
     */
    private static final String SHARE_SCENE = "share";
    /**
     * 分享图片区域
     */
    @BindView(R.id.fl_context)
    FrameLayout flContext;
    /**
     * dialog 区域
     */
    @BindView(R.id.share_dialog) View shareDialog;
    /**
     * 预览图片区域
     */
    @BindView(R.id.iv_show) ImageView ivShow;
    /**
     * 预览图片背景
     */
    @BindView(R.id.iv_show_bg) ImageView ivShowBg;
    /**
     * 头部时间title
     */
    @BindView(R.id.tv_name_and_time) TextView tvNameAndTime;
    /**
     * 课程title
     */
    @BindView(R.id.tv_class_title) TextView tvClassTitle;
    /**
     * 内容区域
     */
    @BindView(R.id.tv_content) TextView tvContent;
    /**
     * 取消
     */
    @BindView(R.id.share_cancel) ImageView shareCancel;
    /**
     * 微信好友分享按钮
     */
    @BindView(R.id.share_img) ImageView shareImg;
    /**
     * 朋友圈分享按钮
     */
    @BindView(R.id.share_img2) ImageView shareImg2;
    /**
     * 微信好友文字
     */
    @BindView(R.id.share_text) TextView shareText;
    /**
     * 朋友圈文字
     */
    @BindView(R.id.share_text2) TextView shareText2;
    @BindView(R.id.share_desc) TextView shareDesc;
    /**
     * 学习人数
     */
    @BindView(R.id.tv_study_numbers) TextView tvStudyNumbers;

    @BindView(R.id.iv_season_img)
    ImageLoadView ivSeasonImg;
    @BindView(R.id.tv_class) TextView tvClass;

    /**
     * Injected from the extra "time". It is used both as text in the banner and, through its
     * length, to place the yellow highlight span.
     */
    @Autowired(name = "time") String studyDays;
    @Autowired(name = "classBegin") String classBegin;
    @Autowired(name = "classEnd") String classEnd;
    @Autowired(name = "questionEntity") QuestionEntity questionEntity;
    @Autowired(name="classEntity")
    DayClassEntity classEntity;
    /**
     * Drawing cache of flContext. It is set by the delayed capture, read again on every click, and
     * recycled in onDestroy.
     */
    private Bitmap shareBitmap;
    private ClassroomPlayPresenter presenter;
    /**
     * Created in fillContent. It must exist before the delayed capture runs, because that runnable
     * attaches it to both preview views.
     */
    private AnimationSet animationSet;
    private ResolutionUtil resolutionUtil;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.class_share_activity);
        // Must come before fillContent, which reads questionEntity, classEntity, studyDays,
        // classBegin and classEnd.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy. The empty onStepEvent subscriber gives EventBus a
        // method to register.
        EventBus.getDefault().register(this);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        presenter = new ClassroomPlayPresenter(this);
        initView();
        fillContent();
        // Runs after fillContent so the card already holds its text and the animation set exists
        // when the delayed runnable fires.
        showCapturedImage(flContext);
    }

    /**
     * Turns on and builds flContext's drawing cache, then waits 1500 ms on the main thread before
     * reading it. By then the layout pass has run and the card can be shown as a bitmap in ivShow.
     */
    private void showCapturedImage(final FrameLayout imgLayout) {
        imgLayout.setDrawingCacheEnabled(true);
        imgLayout.buildDrawingCache();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                shareBitmap = imgLayout.getDrawingCache();
                ivShow.setImageBitmap(shareBitmap);
                // Both preview views share one animation set, so they scale from 1.3 to 1.0
                // together around their centres.
                ivShow.setAnimation(animationSet);
                ivShowBg.setAnimation(animationSet);
                ivShow.setVisibility(View.VISIBLE);
                ivShowBg.setVisibility(View.VISIBLE);
                shareDialog.setVisibility(View.VISIBLE);
            }
        }, 1500);
    }

    private void initView() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) shareCancel.getLayoutParams();
        // Width and height get the same converted value, so the cancel button stays square, with
        // equal padding on all sides.
        params.width = params.height = resolutionUtil.px2dp2pxWidth(145.44f);
        params.rightMargin = resolutionUtil.px2dp2pxWidth(72f);
        params.topMargin = resolutionUtil.px2dp2pxHeight(30f);
        int shareCancelPadding = resolutionUtil.px2dp2pxWidth(28f);
        shareCancel.setPadding(shareCancelPadding, shareCancelPadding, shareCancelPadding, shareCancelPadding);

        RelativeLayout.LayoutParams showParams = (RelativeLayout.LayoutParams) ivShow.getLayoutParams();
        // The preview takes 70% of the screen width minus widthOffset and 70% of the height. The
        // background below gets identical params so the two overlap exactly.
        showParams.width = resolution.px2dp2pxWidth((float) (resolution.getWidth() - ZalneNiaApplication.widthOffset) * 0.7f);
        showParams.height = resolution.px2dp2pxHeight(resolution.getHeight() * 0.7f);

        RelativeLayout.LayoutParams showBgParams = (RelativeLayout.LayoutParams) ivShowBg.getLayoutParams();
        showBgParams.width = resolution.px2dp2pxWidth((float) (resolution.getWidth() - ZalneNiaApplication.widthOffset) * 0.7f);
        showBgParams.height = resolution.px2dp2pxHeight(resolution.getHeight() * 0.7f);


        RelativeLayout.LayoutParams ivSeasonLayoutParams = (RelativeLayout.LayoutParams) ivSeasonImg.getLayoutParams();
        ivSeasonLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(64f);
        ivSeasonLayoutParams.width = resolutionUtil.px2dp2pxWidth(850f);

        RelativeLayout.LayoutParams nameAndTimeLayoutParams = (RelativeLayout.LayoutParams) tvNameAndTime.getLayoutParams();
        RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams) tvContent.getLayoutParams();
        // Full-screen devices get wider banner and content text (1044 design units instead of
        // 950).
        if (!SysUtil.isAllScreenDevice(application)) {

            nameAndTimeLayoutParams.width = contentLayoutParams.width = resolutionUtil.px2dp2pxWidth(950f);
        } else {
            nameAndTimeLayoutParams.width = contentLayoutParams.width = resolutionUtil.px2dp2pxWidth(1044f);
        }
        tvContent.setTextSize(resolutionUtil.px2sp2px(40.32f));
        tvClass.setTextSize(resolutionUtil.px2sp2px(48.96f));
        tvNameAndTime.setTextSize(resolutionUtil.px2sp2px(72f));
        tvClassTitle.setTextSize(resolutionUtil.px2sp2px(48.96f));
        shareText.setTextSize(resolution.px2sp2px(34.56f));
        shareText2.setTextSize(resolution.px2sp2px(34.56f));
        shareDesc.setTextSize(resolution.px2sp2px(34.56f));
        tvStudyNumbers.setTextSize(resolutionUtil.px2sp2px(34.56f));


    }

    /**
     * If questionEntity was not injected, the activity finishes and the method returns early.
     * finish does not stop the rest of onCreate, so showCapturedImage is still called afterwards.
     */
    private void fillContent() {
        if (questionEntity == null) {
            finish();
            return;
        }
        // Loads the question's share image at a width of 633 design units and the full screen
        // height.
        ivSeasonImg.setCourseShareImg(this, questionEntity.getShareImg(), resolutionUtil.px2dp2pxWidth(633f), resolutionUtil.getHeight());

        // Star 4 is the star this screen awards (see reportStar and CourseStepMessage(4)). A
        // logged-in user whose class already has it does not see the share description.
        if (isLogin() && classEntity!=null) {
            if (classEntity.isHasStar(4)) {
                shareDesc.setVisibility(View.INVISIBLE);
            }
        }
        tvClassTitle.setText(questionEntity.getTitle());
        tvContent.setText(questionEntity.getDescp());

        // queryBabyInfoDb is called up to three times here, and each result is used separately for
        // the text and the span offsets.
        if (queryBabyInfoDb() != null) {
            tvNameAndTime.setText(queryBabyInfoDb().getNickName() + "在小小课堂已学习" + studyDays + "天");
            SpannableStringBuilder style = new SpannableStringBuilder(tvNameAndTime.getText().toString());
            // The span skips the nickname plus the 8 characters of "在小小课堂已学习", so it covers
            // exactly studyDays. For example, nickname "Amy" (3) and studyDays "12" give a span of
            // 11 to 13.
            style.setSpan(new ForegroundColorSpan(Color.YELLOW), queryBabyInfoDb().getNickName().length() + 8, studyDays.length() + 8 + queryBabyInfoDb().getNickName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvNameAndTime.setText(style);
        } else {
            tvNameAndTime.setText("我的孩子" + "在小小课堂已学习" + studyDays + "天");
            SpannableStringBuilder style = new SpannableStringBuilder(tvNameAndTime.getText().toString());
            // The fallback prefix "我的孩子" has 4 characters, plus the 8 fixed characters, gives an
            // offset of 12. With studyDays "30" the span is 12 to 14.
            style.setSpan(new ForegroundColorSpan(Color.YELLOW), 12, studyDays.length() + 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvNameAndTime.setText(style);
        }

        animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(100);
        animationSet.addAnimation(scaleAnimation);

        // Below 10000 the count is shown as is. Below 100000000 it is divided by 10000 and rounded
        // to one decimal with HALF_DOWN: 12345 → 1.2345 → "1.2万", and 12500 → 1.25 → "1.2万". Above
        // that it is divided by 100000000 with HALF_UP: 2147483647 → "21.5亿". Double.toString
        // makes BigDecimal round the printed decimal rather than the binary double.
        int playcounts = questionEntity.getPlayCount();
        String antatrainees;
        if (playcounts < 10000) {
            antatrainees = String.valueOf(playcounts);
        } else if (playcounts < 100000000) {
            double counts = playcounts / 10000.0;
            BigDecimal b = new BigDecimal(Double.toString(counts));
            antatrainees = b.setScale(1, BigDecimal.ROUND_HALF_DOWN).toPlainString() + "万";
        } else {
            double counts = playcounts / 100000000.0;
            BigDecimal b = new BigDecimal(Double.toString(counts));
            antatrainees = b.setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "亿";
        }
        tvStudyNumbers.setText(antatrainees + "人正在学习");

    }

    /**
     * Parses a millisecond timestamp string and formats it as yyyy-MM-dd in the default time zone.
     * A non-numeric input throws NumberFormatException.
     */
    public static String formatDate(String raTimeMillis) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Long timeLong = new Long(raTimeMillis);
        Date date = new Date(timeLong);
        return formatter.format(date);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycles the snapshot only if it exists and is not already recycled, then clears the
        // field.
        if (shareBitmap != null && !shareBitmap.isRecycled()) {
            shareBitmap.recycle();
            shareBitmap = null;
        }
        if (presenter != null) presenter.cancelRequests();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.share_cancel, R.id.share_img, R.id.share_text, R.id.share_img2, R.id.share_text2})
    public void onViewClicked(View view) {
        // The drawing cache is re-read on every click, including cancel, so the shared image
        // reflects the card's current state.
        shareBitmap = flContext.getDrawingCache();
        switch (view.getId()) {
            case R.id.share_cancel:
                finish();
                break;
            case R.id.share_img:
            case R.id.share_text:
                if (shareBitmap != null) {
                    final UMImage image = new UMImage(ZalneNiaApplication.getAppContext(), shareBitmap);
                    // The image is used as its own thumbnail.
                    image.setThumb(image);
                    final SHARE_MEDIA media = SHARE_MEDIA.WEIXIN;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            shareImage(image, media);
                        }
                    });
                }
                break;
            case R.id.share_img2:
            case R.id.share_text2:
                if (shareBitmap != null) {
                    final UMImage image = new UMImage(ZalneNiaApplication.getAppContext(), shareBitmap);
                    image.setThumb(image);
                    final SHARE_MEDIA media = SHARE_MEDIA.WEIXIN_CIRCLE;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            shareImage(image, media);
                        }
                    });
                }
                break;
            default:

        }
    }

    /**
     * Logged-in users send the star through the presenter with their token and type "1", and the
     * result arrives through StarCallback. Guests look up local stars for this question id and
     * wrap them in a DayClassEntity only to reuse isHasStar(4). If star 4 is already there nothing
     * happens. Otherwise the body is saved and onStarReceived(null) is called right away.
     */
    private void reportStar(GetStarBody bean) {
        if (isLogin()) {
            presenter.requestStarRecord(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken(), String.valueOf(1), bean);
        } else {
            //首先获取本地记录的该课时是是否已经获取星星
            List<DayClassEntity.StarVOSBean> starVOS = LocalDataRepository.getInstance().buildStarList(String.valueOf(questionEntity.getId()));
            DayClassEntity entity = new DayClassEntity();
            entity.setStarVOS(starVOS);
            if (entity.isHasStar(4)) return;
            LocalDataRepository.getInstance().saveStar(bean);
            //回调 和服务器回调一起（通知星星 +1）
            onStarReceived(null);
        }

    }

    private void shareImage(UMImage image, SHARE_MEDIA theWay) {
        saveLocalLog("分享图片");
        ShareHelper share = new ShareHelper();
        // Only onResult reports a star. Errors and cancellations show a toast and award nothing.
        share.shareImage(this, theWay, "分享一张图片", image, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                GetStarBody starBody = new GetStarBody();
                starBody.setOriginId(String.valueOf(questionEntity.getId()));
                starBody.setOriginScene(SHARE_SCENE);
                starBody.setClassBegin(classBegin);
                starBody.setClassEnd(classEnd);
                reportStar(starBody);
                saveLocalLog("小小课堂三星分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "分享已取消");
            }
        });
    }

    /**
     * Star request failures are ignored, so no star message is posted.
     */
    @Override
    public void onStarMessage(MsgInfo error, int inCase) {
    }

    @Override
    public void onStarReceived(StarEntity starEntity) {
        saveLocalLog("返回中文详情页，通知分享星星 +1");
        // The step value 4 matches the star kind checked by isHasStar(4).
        EventBus.getDefault().post(new CourseStepMessage(4));
    }

    /**
     * No handling is done here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStepEvent(CourseStepMessage message) {

    }

}
