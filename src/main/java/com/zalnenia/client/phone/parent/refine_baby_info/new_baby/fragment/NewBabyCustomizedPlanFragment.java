/*
 * Drives a two-step baby setup page inside one fragment: first an age wheel, then a four-option
 * English listening level choice, and it switches between them by flipping isType and re-running
 * initData instead of replacing the fragment. Choices are written into static fields on
 * NewRefineBabyInfoActivity (ageIndex, pageIndex, saveStatus), and the current child and the
 * presenter are read from there as well, so the activity and this page share that state directly.
 * initViews sizes every view against the activity's design height, builds the age wheel and
 * reports a page view, while initData sets the titles, progress and visibility for whichever step
 * isType selects. onClick then either saves the child's age, advances to the level step, or asks
 * the presenter for a plan preview with a phase number looked up from the chosen level.
 */
package com.zalnenia.client.phone.parent.refine_baby_info.new_baby.fragment;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import cn.qqtheme.framework.widget.WheelView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.refine_baby_info.new_baby.NewRefineBabyInfoActivity;
import com.zalnenia.client.phone.parent.util.GrowthJudgeUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import app.binding.NewBabyCustomizedPlanBinding;

/**
 * The fragment is its own click listener, so the back, next/submit and skip buttons all go through
 * one onClick that branches on the view id.
 */
public class NewBabyCustomizedPlanFragment extends ParentBaseFragment<NewBabyCustomizedPlanBinding> implements View.OnClickListener {

    private Typeface lightTypeface;
    private Typeface boldTypeface;
    /**
     * Selects the step: false is the age step and true is the level step; it starts from the
     * argument but onClick later flips it both ways.
     */
    private boolean isType = false;
    /**
     * Holds the last phase number sent to loadPlanPreview; after that call it is only read for the
     * log line.
     */
    private int phaseNo = 1;
    /**
     * Starts true, so pressing next on the age step saves the child unless onWheelItemSelected has
     * seen the already saved age picked again.
     */
    public boolean isUpdateBabyInfo = true;//是否更新儿童信息

    /**
     * 新建一个Fragment
     *
     * @param isType 是否为英文水平选择页
     * @return
     */
    public static NewBabyCustomizedPlanFragment newInstance(boolean isType) {
        // The flag travels in the arguments Bundle, so it is still there when the system
        // re-creates the fragment; initViews reads it back under the same "isType" key.
        NewBabyCustomizedPlanFragment fragment = new NewBabyCustomizedPlanFragment();
        Bundle args = new Bundle();
        args.putBoolean("isType", isType);
        fragment.setArguments(args);
        return fragment;
    }

    public static void saveLog(String logStr) {//日志
        // The class name prefix tags each entry in the shared feedback log; the method is static
        // so the static onLevelChecked can use it too.
        FeedBackUtil.getInstance(ZalneNiaApplication.getContext()).save("NewBabyCustomizedPlanFragment:" + logStr);
    }

    private void animateProgress(int startProgress, int endProgress) {//设置进度条更新动画
        // No duration is set, so the animator uses its default; each frame's value reaches the
        // progress bar through onProgressAnimationUpdate.
        ValueAnimator animator = new ValueAnimator();
        animator.setIntValues(startProgress, endProgress);
        animator.setInterpolator(new LinearInterpolator());
        animator.setEvaluator(new IntEvaluator());
        // The update listener is the only link to the view, so the animation affects nothing until
        // this listener is added before start.
        animator.addUpdateListener(animation -> onProgressAnimationUpdate(animation));
        animator.start();
    }

    private WheelView createWheelView(List<String> dataList) {//初始化Wheel item 数据
        // The wheel is built in code rather than inflated, and initViews adds it to
        // ageWheelViewContainer afterwards.
        WheelView wheelView = new WheelView(mContext);//步骤一
        // The wheel opens on the static ageIndex, so it reopens on the last chosen age.
        wheelView.setItems(dataList, NewRefineBabyInfoActivity.ageIndex);//步骤二
        wheelView.setUseWeight(true);//步骤三
        // With cycling disabled, scrolling stops at the first and last age instead of wrapping
        // around.
        wheelView.setCycleDisable(true);//步骤四（可选）
        wheelView.setTextColor(getResources().getColor(R.color.color_222222_20), getResources().getColor(R.color.color_469736));//步骤五（可选）
        // The text size is scaled from a 20-unit design value against the activity's design
        // height, the same scaling used for the rest of the layout.
        wheelView.setTextSize(resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 20));
        wheelView.setTextPadding(70);
        wheelView.setGravity(Gravity.CENTER);//步骤六（可选）
        wheelView.setOffset(4);//步骤七（可选）
        wheelView.setLineSpaceMultiplier(3.3f);//步骤八（可选）
        wheelView.setTextSkewXOffset(0);//步骤九（可选）
        // Every selection goes to onWheelItemSelected, which decides whether next must save the
        // child again.
        wheelView.setOnItemSelectListener(index -> onWheelItemSelected(index));//步骤十（可选）
        return wheelView;
    }

    /**
     * The birthday is always January 1 of the current year minus the age, so only the year carries
     * information: for a current year Y and age 5 the result is "(Y-5)-01-01", and age 0 gives the
     * current year.
     */
    public static String getBirthdayByAge(int age) {///通过年龄获取birthday
        String birthday;
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        birthday = (year - age) + "-01-01";
        return birthday;
    }

    /**
     * The update flag is cleared only when the picked index equals the stored ageIndex and the
     * child already has a birthday. Any other pick stores the index and sets the flag. For
     * example, with a saved index 3, scrolling to 5 stores 5 and sets the flag; scrolling back to
     * 3 then compares against 5, so the flag stays true.
     */
    private void onWheelItemSelected(int index) {//wheel item 选中监听
        if (NewRefineBabyInfoActivity.ageIndex == index && !TextUtil.isEmpty(NewRefineBabyInfoActivity.currentChild.getBirthday())) {//选中已经保存的item
            isUpdateBabyInfo = false;
        } else {
            // Whether or not a birthday exists, a new index is stored and the flag is set in the
            // same way; the branches differ only in their comments.
            if (TextUtil.isEmpty(NewRefineBabyInfoActivity.currentChild.getBirthday())) {
                isUpdateBabyInfo = true;
                NewRefineBabyInfoActivity.ageIndex = index;
            } else {//是二次选择item，需要保存当前儿童信息
                isUpdateBabyInfo = true;
                NewRefineBabyInfoActivity.ageIndex = index;
            }
        }
        // The log records the index, the flag and the whole current child as JSON after the
        // decision.
        saveLog("-----setOnItemSelectListener-----" + "index:" + NewRefineBabyInfoActivity.ageIndex + ",isUpdateBabyInfo:" + isUpdateBabyInfo + ",currentChild:" + GsonUtils.toJson(NewRefineBabyInfoActivity.currentChild));
    }

    /**
     * Maps each level button to a level number from 1 to 4 in the shared pageIndex; any other id
     * leaves pageIndex unchanged.
     */
    private static void onLevelChecked(RadioGroup group, int checkedId) {//保存等级信息
        switch (checkedId) {
            case R.id.radioLevelOneBtn:
                NewRefineBabyInfoActivity.pageIndex = 1;
                break;
            case R.id.radioLevelTwoBtn:
                NewRefineBabyInfoActivity.pageIndex = 2;
                break;
            case R.id.radioLevelThreeBtn:
                NewRefineBabyInfoActivity.pageIndex = 3;
                break;
            case R.id.radioLevelFourBtn:
                NewRefineBabyInfoActivity.pageIndex = 4;
                break;
            default:
                break;
        }
        saveLog("-----setOnCheckedChangeListener-----" + "level" + NewRefineBabyInfoActivity.pageIndex);
    }

    //进度条动画监听
    private void onProgressAnimationUpdate(ValueAnimator animator) {
        // The cast holds because setIntValues together with IntEvaluator makes the animated value
        // an Integer.
        int progress = (Integer) animator.getAnimatedValue();
        binding.refineBabyInfoProgressBar.setProgress(progress);
    }

    /**
     * 埋点
     *
     * @param button 按钮
     */
    public void trackClick(String button, Object option) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("button", button);
        if (option != null) {
            map.put("option", option);
        }
        if (TextUtil.isEmpty(button)) {
            EventLogReporter.getInstance().onPageShow(activity.fromPage, !isType ? "age" : "English2", map);
        } else {
            EventLogReporter.getInstance().onButtonClick(activity.fromPage, !isType ? "age" : "English2", map);
        }
    }

    @Override
    protected void initData() {
        // Skip disables itself when pressed, so re-enabling both buttons here brings them back
        // whenever a step is shown again.
        binding.refineBabyInfoSkipBtn.setEnabled(true);
        binding.refineBabyInfoNextOrSubmitBtn.setEnabled(true);
        // The back arrow is kept in the layout on the age step (INVISIBLE, not GONE), so the title
        // row does not shift between steps.
        binding.refineBabyInfoBack.setVisibility(isType ? View.VISIBLE : View.INVISIBLE);
        // The exposure step is 1 for the age step and 2 for the level step, keyed by the current
        // child's id.
        GrowthJudgeUtil.saveExposeStep(NewRefineBabyInfoActivity.currentChild.getChdId(), isType ? String.valueOf(2) : String.valueOf(1));
        // The progress animates from its current value, so returning from the level step runs it
        // from 58 back down to 8.
        animateProgress(binding.refineBabyInfoProgressBar.getProgress(), isType ? 58 : 8);
        binding.refineBabyInfoProgressText.setText(isType ? "1/2" : "0/2");
        String title = isType ? "宝贝英文听力水\n平如何？" : "宝贝几岁啦？";
        binding.refineBabyInfoMessageText.setText(title);
        binding.refineBabyInfoNextOrSubmitBtn.setText(isType ? "提交" : "下一步");
        // Exactly one of the age wheel and the level radio group is visible, chosen by isType.
        binding.ageWheelViewContainer.setVisibility(isType ? View.GONE : View.VISIBLE);
        binding.radioGroupLearningLevel.setVisibility(isType ? View.VISIBLE : View.GONE);
        if (isType) {
            // On the first call the listener is only installed below this switch, so this
            // pre-check does not write pageIndex: a value outside 1 to 4 shows level one
            // checked while pageIndex keeps its old value until the user taps. On later calls
            // the listener from the earlier call is already in place, so the pre-check does update
            // pageIndex.
            switch (NewRefineBabyInfoActivity.pageIndex) {
                case 1:
                    binding.radioLevelOneBtn.setChecked(true);
                    break;
                case 2:
                    binding.radioLevelTwoBtn.setChecked(true);
                    break;
                case 3:
                    binding.radioLevelThreeBtn.setChecked(true);
                    break;
                case 4:
                    binding.radioLevelFourBtn.setChecked(true);
                    break;
                default:
                    binding.radioLevelOneBtn.setChecked(true);
                    break;
            }
        }
        // Setting the listener again on each call replaces the previous one, so there is only ever
        // one listener on the group.
        binding.radioGroupLearningLevel.setOnCheckedChangeListener((group, checkedId) -> onLevelChecked(group, checkedId));
    }

    @Override
    protected void initViews() {
        if (getArguments() != null) {
            // getBoolean returns false when the key is missing, so a fragment built without
            // newInstance opens on the age step.
            isType = getArguments().getBoolean("isType");
        }
        // The fonts are loaded through the application context; only lightTypeface is applied
        // below.
        boldTypeface = ResourcesCompat.getFont(ZalneNiaApplication.getContext(), R.font.fz_bold_typeface);//加粗字体
        lightTypeface = ResourcesCompat.getFont(ZalneNiaApplication.getContext(), R.font.fz_light_typeface);//细的字体

        ((ConstraintLayout.LayoutParams) binding.refineBabyInfoTitleLayout.getLayoutParams()).height = resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 45);
        //返回
        ConstraintLayout.LayoutParams skipLayoutParams = (ConstraintLayout.LayoutParams) binding.refineBabyInfoBack.getLayoutParams();
        // The back button is a square of 34 design units.
        skipLayoutParams.width = skipLayoutParams.height = resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 34);
        skipLayoutParams.leftMargin = resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 15);
        skipLayoutParams.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 10);
        binding.refineBabyInfoBack.setOnClickListener(this);
        //进度条
        ConstraintLayout.LayoutParams progressLayoutParams = (ConstraintLayout.LayoutParams) binding.refineBabyInfoProgressBar.getLayoutParams();
        progressLayoutParams.height = resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 14);
        progressLayoutParams.leftMargin = progressLayoutParams.rightMargin = resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 7);
        ConstraintLayout.LayoutParams progressRateLayoutParams = (ConstraintLayout.LayoutParams) binding.refineBabyInfoProgressText.getLayoutParams();
        progressRateLayoutParams.rightMargin = resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 17);
        binding.refineBabyInfoProgressText.setTextSize(resolutionUtil.px2sp2pxNew(12));
        //跳过
        ConstraintLayout.LayoutParams saveLayoutParams = (ConstraintLayout.LayoutParams) binding.refineBabyInfoSkipBtn.getLayoutParams();
        saveLayoutParams.width = resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 60);
        saveLayoutParams.height = resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 30);
        saveLayoutParams.rightMargin = resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 20);
        binding.refineBabyInfoSkipBtn.setTextSize(resolutionUtil.px2sp2pxNew(12));
        binding.refineBabyInfoSkipBtn.setOnClickListener(this);
        //头像
        ConstraintLayout.LayoutParams headImgLayoutParams = (ConstraintLayout.LayoutParams) binding.refineBabyInfoDefaultLottie.getLayoutParams();
        headImgLayoutParams.width = headImgLayoutParams.height = resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 120);
        headImgLayoutParams.leftMargin = resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 16);
        headImgLayoutParams.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 30);
        //标题
        ConstraintLayout.LayoutParams titleLayoutParams = (ConstraintLayout.LayoutParams) binding.refineBabyInfoTitleLayout.getLayoutParams();
        titleLayoutParams.width = resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 185);
        titleLayoutParams.height = resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 70);
        titleLayoutParams.leftMargin = resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 5);
        binding.refineBabyInfoMessageText.setTypeface(lightTypeface);
        binding.refineBabyInfoMessageText.setTextSize(resolutionUtil.px2sp2pxNew(16));
        ConstraintLayout.LayoutParams ageLayoutParams = (ConstraintLayout.LayoutParams) binding.ageWheelViewContainer.getLayoutParams();
        ageLayoutParams.height = resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 350);
        ageLayoutParams.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 10);
        //年龄选择器
        FrameLayout.LayoutParams ageSelectLayoutParams = (FrameLayout.LayoutParams) binding.ageWheelView.getLayoutParams();
        ageSelectLayoutParams.width = resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 140);
        ageSelectLayoutParams.height = resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 60);
        //初始化年龄选择器  数据
        List<String> ages = new ArrayList<>(Arrays.asList(NewRefineBabyInfoActivity.ageLabels));
        WheelView ageWheel = createWheelView(ages);
        // After addView the container has given the wheel layout params of its own type, which the
        // FrameLayout cast on the next line relies on, so these two steps cannot swap.
        binding.ageWheelViewContainer.addView(ageWheel);
        FrameLayout.LayoutParams wheelLayoutParams = (FrameLayout.LayoutParams) ageWheel.getLayoutParams();
        // Centers the programmatic wheel inside the container, above or over the ageWheelView
        // sized just before.
        wheelLayoutParams.gravity = Gravity.CENTER;
        //第一个选项
        RadioGroup.LayoutParams radioOneLayoutParams = (RadioGroup.LayoutParams) binding.radioLevelOneBtn.getLayoutParams();
        // Each of the four level rows is 60 design units tall, with a 40-unit icon, 10 units of
        // icon padding and 16 units of left padding.
        radioOneLayoutParams.height = resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 60);
        Drawable radioOneDrawable = getResources().getDrawable(R.drawable.icon_new_baby_rank_one);
        // setCompoundDrawables draws using the drawable's own bounds, so the bounds must be set
        // before it or the icon has no size.
        radioOneDrawable.setBounds(0, 0, resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 40), resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 40));
        binding.radioLevelOneBtn.setCompoundDrawables(radioOneDrawable, null, null, null);
        binding.radioLevelOneBtn.setCompoundDrawablePadding(resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 10));
        // Button texts use levelLabels indices 1 to 4, the same numbering that onLevelChecked
        // stores.
        binding.radioLevelOneBtn.setText(NewRefineBabyInfoActivity.levelLabels[1]);
        binding.radioLevelOneBtn.setTextSize(resolutionUtil.px2sp2pxNew(16));
        binding.radioLevelOneBtn.setPadding(resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 16), 0, 0, 0);
        //第二个选项
        RadioGroup.LayoutParams radioTwoLayoutParams = (RadioGroup.LayoutParams) binding.radioLevelTwoBtn.getLayoutParams();
        radioTwoLayoutParams.height = resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 60);
        Drawable radioTwoDrawable = getResources().getDrawable(R.drawable.icon_new_baby_rank_two);
        radioTwoDrawable.setBounds(0, 0, resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 40), resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 40));
        binding.radioLevelTwoBtn.setCompoundDrawablePadding(resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 10));
        binding.radioLevelTwoBtn.setCompoundDrawables(radioTwoDrawable, null, null, null);
        binding.radioLevelTwoBtn.setText(NewRefineBabyInfoActivity.levelLabels[2]);
        binding.radioLevelTwoBtn.setTextSize(resolutionUtil.px2sp2pxNew(16));
        binding.radioLevelTwoBtn.setPadding(resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 16), 0, 0, 0);
        //第三个选项
        RadioGroup.LayoutParams radioThreeLayoutParams = (RadioGroup.LayoutParams) binding.radioLevelThreeBtn.getLayoutParams();
        radioThreeLayoutParams.height = resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 60);
        Drawable radioThreeDrawable = getResources().getDrawable(R.drawable.icon_new_baby_rank_three);
        radioThreeDrawable.setBounds(0, 0, resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 40), resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 40));
        binding.radioLevelThreeBtn.setCompoundDrawablePadding(resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 10));
        binding.radioLevelThreeBtn.setCompoundDrawables(radioThreeDrawable, null, null, null);
        binding.radioLevelThreeBtn.setText(NewRefineBabyInfoActivity.levelLabels[3]);
        binding.radioLevelThreeBtn.setTextSize(resolutionUtil.px2sp2pxNew(16));
        binding.radioLevelThreeBtn.setPadding(resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 16), 0, 0, 0);
        //第四个选项
        RadioGroup.LayoutParams radioFourLayoutParams = (RadioGroup.LayoutParams) binding.radioLevelFourBtn.getLayoutParams();
        radioFourLayoutParams.height = resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 60);
        Drawable radioFourDrawable = getResources().getDrawable(R.drawable.icon_new_baby_rank_four);
        radioFourDrawable.setBounds(0, 0, resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 40), resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 40));
        binding.radioLevelFourBtn.setCompoundDrawablePadding(resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 10));
        binding.radioLevelFourBtn.setCompoundDrawables(radioFourDrawable, null, null, null);
        binding.radioLevelFourBtn.setText(NewRefineBabyInfoActivity.levelLabels[4]);
        binding.radioLevelFourBtn.setTextSize(resolutionUtil.px2sp2pxNew(16));
        binding.radioLevelFourBtn.setPadding(resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 16), 0, 0, 0);
        //下一步或者提交按钮
        ConstraintLayout.LayoutParams submitLayoutParams = (ConstraintLayout.LayoutParams) binding.refineBabyInfoNextOrSubmitBtn.getLayoutParams();
        submitLayoutParams.leftMargin = submitLayoutParams.rightMargin = resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 20);
        // The next/submit button spans the width less 20 units on each side and is 45 units tall.
        submitLayoutParams.height = resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 45);
        submitLayoutParams.bottomMargin = resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 46);
        // The back and skip listeners are set above, so all three buttons route to onClick.
        binding.refineBabyInfoNextOrSubmitBtn.setOnClickListener(this);
        // Passing null as the button name makes trackClick report a page show instead of a click.
        trackClick(null, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.refineBabyInfoBack://返回上一页
                // Back acts only on the level step; it returns to the age step by flipping isType
                // and re-running initData. On the age step the arrow is invisible.
                if (isType) {//则返回年龄界面
                    isType = false;
                    initData();
                }
                saveLog("-----refineBabyInfoBack-----" + "isType:" + isType);
                break;
            case R.id.refineBabyInfoNextOrSubmitBtn://下一步或者提交
                // Next and submit both need a network connection and stop with a toast when there
                // is none; skip has no such check.
                if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getContext(), getString(R.string.net_error_toast_tip_text));
                    return;
                }
                if (!isType) {
                    //保存儿童信息
                    if (ScreenUtils.isFastClick()) {
                        return;
                    }
                    // ageIndex must be a valid index into both ageValues and ageLabels. The
                    // two arrays are read as parallel lists.
                    int age = NewRefineBabyInfoActivity.ageValues[NewRefineBabyInfoActivity.ageIndex];
                    String ageStr = NewRefineBabyInfoActivity.ageLabels[NewRefineBabyInfoActivity.ageIndex];
                    // A missing nickname is replaced by a default name so the saved record always
                    // has one.
                    String userName = TextUtil.isEmpty(NewRefineBabyInfoActivity.currentChild.getNickName()) ? "宝贝" : NewRefineBabyInfoActivity.currentChild.getNickName();
                    String birthday = getBirthdayByAge(age); //根据年龄算生日
                    // A fresh ChildInfo carries only the avatar, nickname, derived birthday and id
                    // of the current child into the save.
                    ChildInfo childInfo = new ChildInfo();
                    childInfo.setAvatarUrl(NewRefineBabyInfoActivity.currentChild.getAvatarUrl());
                    childInfo.setNickName(userName);
                    childInfo.setBirthday(birthday);
                    childInfo.setChdId(NewRefineBabyInfoActivity.currentChild.getChdId());
                    saveLog("-----refineBabyInfoNextOrSubmitBtn-----" + "isType:" + GsonUtils.toJson(childInfo) + ",isUpdateBabyInfo:" + isUpdateBabyInfo);
                    if (isUpdateBabyInfo) {//需要重新保存该儿童的信息
                        // This branch leaves isType false, so the page itself stays on the age
                        // step after asking the presenter to save.
                        NewRefineBabyInfoActivity.presenter.saveChildInfo(childInfo);
                    } else {
                        // When the saved age was simply picked again, nothing is saved: the page
                        // moves straight to the level step and records click step 1.
                        isType = true;
                        GrowthJudgeUtil.saveClickStep(NewRefineBabyInfoActivity.currentChild.getChdId(), String.valueOf(1));
                        initData();
                    }
                    // The age label is reported with the click on both branches.
                    trackClick("next", ageStr);
                } else {//提交操作
                    if (ScreenUtils.isFastClick()) {
                        return;
                    }
                    // Submitting finishes the progress bar, animating from the level step's 58 up
                    // to 100.
                    animateProgress(binding.refineBabyInfoProgressBar.getProgress(), 100);
                    binding.refineBabyInfoProgressText.setText("2/2");
                    // phaseStartIndexes and levelLabels are indexed by level number, not from zero.
                    // pageIndex is 1 to 4 once a button is tapped, so both arrays need at
                    // least five entries.
                    phaseNo = NewRefineBabyInfoActivity.phaseStartIndexes[NewRefineBabyInfoActivity.pageIndex];
                    String levelStr = NewRefineBabyInfoActivity.levelLabels[NewRefineBabyInfoActivity.pageIndex];
                    // saveStatus is 1 for submit and 0 for skip. Both paths then call
                    // loadPlanPreview with a phase number.
                    NewRefineBabyInfoActivity.saveStatus = 1;
                    // The level's phase number goes to the presenter, which loads the plan
                    // preview.
                    NewRefineBabyInfoActivity.presenter.loadPlanPreview(phaseNo);//跳转到制定界面
                    // The level label reported here comes from the same pageIndex as the phase
                    // number.
                    trackClick("enter", levelStr);
                    saveLog("-----refineBabyInfoNextOrSubmitBtn-----" + "phaseNo:" + phaseNo + ",levelStr:" + levelStr);
                }
                break;
            case R.id.refineBabyInfoSkipBtn://跳过
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                // Marks the flow as skipped before the preview request, matching the value 1 set
                // on submit.
                NewRefineBabyInfoActivity.saveStatus = 0;
                // Skip stays disabled until initData runs again, so a second press cannot send
                // another preview request.
                binding.refineBabyInfoSkipBtn.setEnabled(false);
                // Skip uses the same level-to-phase lookup as submit, with whatever pageIndex
                // currently holds, even when it is pressed on the age page.
                phaseNo = NewRefineBabyInfoActivity.phaseStartIndexes[NewRefineBabyInfoActivity.pageIndex];
                NewRefineBabyInfoActivity.presenter.loadPlanPreview(phaseNo);//跳到对应活动
                saveLog("-----refineBabyInfoSkipBtn-----" + "phaseNo:" + phaseNo);
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public NewBabyCustomizedPlanBinding getViewBindingInflater() {
        return NewBabyCustomizedPlanBinding.inflate(getLayoutInflater());
    }
}
