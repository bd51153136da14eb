/*
 * Shows a finished custom learning plan for the active child: the level, lessons per day, days per
 * week, study weeks, phase progress and the earliest date the goal can be reached. All of these
 * except the child come from router extras, and the level colours them. initView scales margins,
 * sizes and text sizes through the resolution helper, while initData loads the active child record
 * and calls bindPlanViews to fill the widgets. On the start button, the app type and the modify
 * flag choose between routing to the parent home, posting a study event or posting a modify event;
 * the tap is then logged and the screen closes.
 */
package com.zalnenia.client.phone.parent.growth.custom;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.parent.common.BaseSupportLearnMachineActivity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.widget.growthplan.FourLevelView;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.SysUtil;

import org.greenrobot.eventbus.EventBus;

import com.zalnenia.client.phone.parent.event.CustomModifyEvent;
import com.zalnenia.client.phone.parent.event.GrowthCustomStudyEvent;

@Route(path = "/activity/tree_customized_finish")
public class CustomizedFinishActivity extends BaseSupportLearnMachineActivity {
    private static final String TAG = CustomizedFinishActivity.class.getSimpleName();

    @BindView(R.id.rootLayout)
    ConstraintLayout rootLayout;
    @BindView(R.id.commonTopView)
    CommonTopView commonTopView;
    @BindView(R.id.headerImg)
    ImageLoadView headerImg;
    @BindView(R.id.studyTarget)
    TypefaceTextView studyTarget;
    @BindView(R.id.levelText)
    TextView levelText;
    @BindView(R.id.dayLayout)
    LinearLayout dayLayout;
    @BindView(R.id.weekLayout)
    LinearLayout weekLayout;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.title3)
    TextView title3;
    @BindView(R.id.title4)
    TextView title4;
    @BindView(R.id.title5)
    TextView title5;
    @BindView(R.id.dayLessonText)
    TypefaceTextView dayLessonText;
    @BindView(R.id.weekDayText)
    TypefaceTextView weekDayText;
    @BindView(R.id.weekNumText)
    TypefaceTextView weekNumText;
    @BindView(R.id.fourLevelView)
    FourLevelView fourLevelView;
    @BindView(R.id.endDateText)
    TextView endDateText;
    @BindView(R.id.startBtn)
    TextView startBtn;

    /**
     * Plan values supplied by the caller as Intent extras; each int stays 0 when its key is not
     * passed.
     */
    @Autowired(name = "level")
    int level;
    @Autowired(name = "phaseNo")
    int phaseNo;
    @Autowired(name = "weekDay")
    int weekDay;
    @Autowired(name = "studyWeek")
    int studyWeek;
    @Autowired(name = "dayLimit")
    int dayLimit;
    /**
     * Inserted as-is into the HTML sentence built in bindPlanViews.
     */
    @Autowired(name = "endDate")
    String endDate;

    /**
     * Sent as the page argument of the click log when the start button is tapped.
     */
    @Autowired(name = "fromPage")
    String fromPage;
    /**
     * Chooses between the edit path and the add path: the button label, which event is posted, and
     * whether page_type is logged as "edit" or "add".
     */
    @Autowired(name = "modify")
    boolean modify = false;

    /**
     * Active child loaded in initData; bindPlanViews reads its nickname and avatar URL, so it must
     * be set before binding.
     */
    private GreenChildEntity childEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.module_activity_tree_customized_finish;
    }

    @Override
    protected void initView() {
        // Each view's ConstraintLayout params are changed in place. Widths and horizontal margins
        // use the width-based conversion of design pixel values, and vertical margins use the
        // height-based one.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) headerImg.getLayoutParams();
        params.width = resolution.px2dp2pxWidthNew(54.0F);
        params.height = resolution.px2dp2pxWidthNew(54.0F);
        params.topMargin = resolution.px2dp2pxHeightNew(50.0F);

        params = (ConstraintLayout.LayoutParams) studyTarget.getLayoutParams();
        params.topMargin = resolution.px2dp2pxHeightNew(10.0F);

        params = (ConstraintLayout.LayoutParams) levelText.getLayoutParams();
        params.topMargin = resolution.px2dp2pxHeightNew(8.0F);

        params = (ConstraintLayout.LayoutParams) dayLayout.getLayoutParams();
        params.topMargin = resolution.px2dp2pxHeightNew(60.0F);

        params = (ConstraintLayout.LayoutParams) weekLayout.getLayoutParams();
        params.topMargin = resolution.px2dp2pxHeightNew(10.0F);

        params = (ConstraintLayout.LayoutParams) endDateText.getLayoutParams();
        // On tablets and learn-machine devices the gap above the end date is 40 design px instead
        // of 60.
        params.topMargin = resolution.px2dp2pxHeightNew(SysUtil.isPad(this) || ZalneNiaApplication.isLearnMachine() ? 40.0F : 60.0F);

        params = (ConstraintLayout.LayoutParams) fourLevelView.getLayoutParams();
        params.leftMargin = params.rightMargin = resolution.px2dp2pxWidthNew(20.0F);
        // The same device check shrinks the gap above the phase view from 69 to 40 design px; both
        // side margins get 20.
        params.topMargin = resolution.px2dp2pxHeightNew(SysUtil.isPad(this) || ZalneNiaApplication.isLearnMachine() ? 40.0F : 69.0F);


        // Text sizes go through px2sp2pxNew so they scale with the screen in the same way as the
        // margins.
        studyTarget.setTextSize(resolution.px2sp2pxNew(14.0F));
        levelText.setTextSize(resolution.px2sp2pxNew(30.0F));
        title1.setTextSize(resolution.px2sp2pxNew(16.0F));
        title2.setTextSize(resolution.px2sp2pxNew(16.0F));
        title3.setTextSize(resolution.px2sp2pxNew(16.0F));
        title4.setTextSize(resolution.px2sp2pxNew(16.0F));
        title5.setTextSize(resolution.px2sp2pxNew(16.0F));
        dayLessonText.setTextSize(resolution.px2sp2pxNew(16.0F));
        weekDayText.setTextSize(resolution.px2sp2pxNew(16.0F));
        weekNumText.setTextSize(resolution.px2sp2pxNew(16.0F));
        endDateText.setTextSize(resolution.px2sp2pxNew(18.0F));

        startBtn.setTextSize(resolution.px2sp2pxNew(14.0F));
        params = (ConstraintLayout.LayoutParams) startBtn.getLayoutParams();
        params.width = resolution.px2dp2pxWidthNew(335.0F);
        params.height = resolution.px2dp2pxHeightNew(44.0F);
        params.bottomMargin = resolution.px2dp2pxHeightNew(20.0F);
        // The label reads "完成" when editing and "立即开始学习" for a new plan.
        startBtn.setText(modify ? "完成" : "立即开始学习");
    }

    @Override
    protected void initData() {
        // Looks up the active child for the tag from getUTag, then binds the views straight away
        // from that record.
        childEntity = ChildInfoDbManager.getInstance().findActiveChild(getUTag());
        bindPlanViews();
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Fills every widget from the injected plan fields and childEntity. The level picks one colour
     * resource, shared by the level text and the three numbers, and also a hex string used for the
     * end date.
     */
    private void bindPlanViews() {
        commonTopView.setTitle(childEntity.getNickName() + "的专属启蒙计划");
        headerImg.setHeadImg(this, childEntity.getAvatarUrl(), resolution.px2dp2pxWidthNew(56.0F), new CircleCropTransformation());
        studyTarget.setText(childEntity.getNickName() + "宝贝的启蒙目标");
        levelText.setText("Level " + level);
        dayLessonText.setText(String.valueOf(dayLimit));
        weekDayText.setText(String.valueOf(weekDay));
        weekNumText.setText(String.valueOf(studyWeek));
        fourLevelView.updatePhase(level, phaseNo, false, false);

        levelText.setTextColor(ContextCompat.getColor(this, TodayRecommendUtil.getLevelColorRes(level)));
        dayLessonText.setTextColor(ContextCompat.getColor(this, TodayRecommendUtil.getLevelColorRes(level)));
        weekDayText.setTextColor(ContextCompat.getColor(this, TodayRecommendUtil.getLevelColorRes(level)));
        weekNumText.setTextColor(ContextCompat.getColor(this, TodayRecommendUtil.getLevelColorRes(level)));
        String colorStr = TodayRecommendUtil.getLevelColorHex(level);
        // The hex colour is placed in a font tag, so only the end date is coloured inside the
        // sentence.
        endDateText.setText(Html.fromHtml("最快 <font color='" + colorStr + "'>" + endDate + "</font> 可达成启蒙目标！"));
        // Only levels 1 to 4 set a button background; any other level keeps the background the
        // layout gives startBtn.
        if (level == 1) {
            startBtn.setBackground(getResources().getDrawable(R.drawable.corners_bg_12_8ad850));
        } else if (level == 2) {
            startBtn.setBackground(getResources().getDrawable(R.drawable.corners_bg_180_6ed5d7));
        } else if (level == 3) {
            startBtn.setBackground(getResources().getDrawable(R.drawable.corners_bg_180_f4cd6a));
        } else if (level == 4) {
            startBtn.setBackground(getResources().getDrawable(R.drawable.corners_bg_180_512593));
        }
    }

    /**
     * Bound to both the start button and the back icon. isFastClick drops repeated taps before the
     * id switch.
     */
    @OnClick({R.id.startBtn, R.id.iv_back})
    public void onViewClicked(View v) {
        if (ScreenUtils.isFastClick())
            return;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.startBtn:
                // New plan: the parent app routes to its home with type "plan", and other app
                // types post GrowthCustomStudyEvent. Edit: CustomModifyEvent is posted instead.
                if (!modify) {
                    if (ZalneNiaApplication.appType.equals("parents")) {
                        ParentRouter.openParentHomeTypeClearTop("plan");
                    } else {
                        EventBus.getDefault().post(new GrowthCustomStudyEvent());
                    }
                } else {
                    EventBus.getDefault().post(new CustomModifyEvent());
                }
                // Logs the tap with key and value pairs: the IP and season details from
                // TreeConfigPrefs, record as Y or N from isGrowthUpgradeUser, page_type as edit or
                // add, and this plan's phase, lesson count and days per week.
                EventLogReporter.getInstance().sendClickFields10(fromPage, "goal", "IP_name", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getIpName()
                        , "IP_id", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getIpId()
                        , "season_id", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getSeasonId()
                        , "season_name", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getSeasonName()
                        , "record", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).isGrowthUpgradeUser() ? "Y" : "N"
                        , "page_type", modify ? "edit" : "add"
                        , "phase", phaseNo
                        , "lesson", dayLimit
                        , "day", weekDay
                        , "button", "OK");

                // Closes the screen after every start tap, whichever path ran above.
                finish();
                break;
        }
    }
}
