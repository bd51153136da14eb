/*
 * Android guide-page view that collects a child's nickname, birthday and sex, prefills them from a
 * stored record, and hands the result to a guide listener. Each constructor calls init, which
 * inflates the layout, binds views with ButterKnife, sizes them through ResolutionUtil in
 * initView, and then runs initData to load drawables, attach the nickname watcher and prefill
 * through updateBabyInfo. Sex choice goes through showBoy and showGirl, which keep the two check
 * boxes exclusive and run a frame animation on the photo, while the birthday comes from a date
 * dialog. Submit builds a ChildInfo in getChildInfo, passes it to the listener and stores it with
 * ChildInfoDbManager. The fields currentSex and birthdayCalendar, and the submit button's enabled
 * flag, are updated from several callbacks.
 */
package com.zalnenia.client.phone.widget.guide;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.DeviceInfoPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.FrameAnimator;
import com.zalnenia.client.phone.utils.ChineseOnlyTextWatcher;
import com.zalnenia.client.phone.widget.dialog.SelectDatePickerDialog;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.text.ParseException;
import java.util.Calendar;

/**
 * The context must be an Activity that is also a BaseActivity: init casts it, and initData and
 * onViewClicked call BaseActivity methods on it.
 */
public class GuideBelveVo extends RelativeLayout implements View.OnClickListener {

    /**
     * Nickname cap in characters, enforced by truncation in afterTextChanged; twice this value
     * (16) is passed to the watcher as its own limit.
     */
    private static final int MAX_NUM = 8;
    /**
     * Gender codes held in currentSex and written unchanged into ChildInfo; SEX_NONE is rejected
     * only by getChildInfo.
     */
    private static final int SEX_GIRL = 2;
    private static final int SEX_BOY = 1;
    private static final int SEX_NONE = 0;

    private Activity mActivity;

    /**
     * Kept so that picking one sex can stop the other sex's running animation; both are null until
     * the first pick.
     */
    private FrameAnimator boyAnimation, girlAnimation;
    private Drawable defaultImg, boyImg, girlImg;

    /**
     * Start date for the picker; set by initTime and replaced only by an accepted, non-future
     * pick.
     */
    private Calendar birthdayCalendar;
    /**
     * defaultColor greys hint or filtered text; commColor is used for normal input.
     */
    private int defaultColor, commColor;
    private int currentSex;

    /**
     * Birthday string from the stored record in yyyy-MM-dd form; initTime reads it.
     */
    private String birthday;
    private Context context;
    private Resources mResources;

    @BindView(R.id.man_text)
    TextView manText;
    @BindView(R.id.woman_text)
    TextView womanText;
    @BindView(R.id.submit_view)
    LinearLayout submitView;
    @BindView(R.id.custom_center_view)
    RelativeLayout customCenterView;
    @BindView(R.id.custom_title_name)
    TextView customTitleName;
    @BindView(R.id.custom_step_name)
    TextView customStepName;
    @BindView(R.id.edit_baby_photo_iv)
    ImageView editBabyPhotoIv;
    @BindView(R.id.edit_baby_photo_view)
    FrameLayout editBabyPhotoView;
    @BindView(R.id.edit_baby_parent_view)
    RelativeLayout editBabyParentView;
    @BindView(R.id.edit_baby_nick_title)
    TextView editBabyNickTitle;
    @BindView(R.id.edit_baby_nick_edt)
    EditText editBabyNickEdt;
    @BindView(R.id.edit_baby_nick_view)
    LinearLayout editBabyNickView;
    @BindView(R.id.edit_baby_birthday_title)
    TextView editBabyBirthdayTitle;
    @BindView(R.id.edit_baby_birthday_tv)
    TextView editBabyBirthdayTv;
    @BindView(R.id.edit_baby_birthday_view)
    LinearLayout editBabyBirthdayView;
    @BindView(R.id.edit_baby_sex_title)
    TextView editBabySexTitle;
    @BindView(R.id.edit_baby_sex_boy_cb)
    CheckBox editBabySexBoyCb;
    @BindView(R.id.edit_baby_sex_boy_view)
    LinearLayout editBabySexBoyView;
    @BindView(R.id.edit_baby_sex_girl_cb)
    CheckBox editBabySexGirlCb;
    @BindView(R.id.edit_baby_sex_girl_view)
    LinearLayout editBabySexGirlView;
    @BindView(R.id.edit_baby_sex_view)
    LinearLayout editBabySexView;
    @BindView(R.id.custom_btn_submit)
    TextView customBtnSubmit;
    @BindView(R.id.custom_login_btn)
    TextView customLoginBtn;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;

    /**
     * Receives login, submit and skip events; may be null, and every call site checks for that.
     */
    private GuidePageView.GuideListener guideListener;

    private ResolutionUtil resolutionUtil;



    /**
     * Order matters: views must be bound before initView reads them, and initView runs before
     * initData fills them. The cast throws ClassCastException when the context is not an Activity.
     */
    private void init(Context context) {
        this.context = context;
        mActivity = (Activity) context;
        resolutionUtil = ResolutionUtil.getInstance(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Inflated with a null root and then added with MATCH_PARENT params, so the params come
        // from this addView call.
        View view = View.inflate(context, R.layout.guide_custom_baby_layout, null);
        addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, view);
        initView();
        initData();
    }

    /**
     * The drawables must be loaded before updateBabyInfo, because initSex puts boyImg or girlImg
     * on the photo.
     */
    private void initData() {
        mResources = context.getResources();
        if(!GuidePrefs.getInstance(context.getApplicationContext()).isFirstRun()){
            customTitleName.setText("完善宝宝信息");
        }else{
            customTitleName.setText("请填写宝宝信息");
        }
        defaultColor = Color.parseColor("#CBCBCB");
        commColor = Color.parseColor("#666666");
        initEditTextListener();
        defaultImg = mResources
                .getDrawable(R.drawable.setting_user_photo_default_img);
        boyImg = mResources.getDrawable(R.drawable.boyphoto_00039);
        girlImg = mResources
                .getDrawable(R.drawable.girlphoto_00039);
        // A null result from the query leaves the form empty with submit disabled.
        updateBabyInfo(((BaseActivity) mActivity).queryBabyInfoDb());
        updateBtn();
        // This replaces the click listener ButterKnife set on the birthday text during bind, so
        // this listener is the one that runs; both open the same picker.
        editBabyBirthdayTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showBirthdayPicker();
            }
        });
    }



    /**
     * Converts fixed design pixel values to screen units: heights and vertical margins use the
     * Height variant, widths and horizontal margins the Width one. For example, the photo frame is
     * a 318.72 square holding a 288 image.
     */
    private void initView() {
        customTitleName.setTextSize(resolutionUtil.px2sp2px(86.4f));
        int btnTextSize = resolutionUtil.px2sp2px(43.2f);
        customStepName.setTextSize(btnTextSize);
        customBtnSubmit.setTextSize(btnTextSize);
        customLoginBtn.setTextSize(btnTextSize);

        // Each cast assumes that view's parent type in the layout file; changing a parent type
        // there makes these casts throw.
        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) customTitleName.getLayoutParams();
        layoutParams.topMargin=resolutionUtil.px2dp2pxHeight(106.56f);
        layoutParams= (RelativeLayout.LayoutParams) customStepName.getLayoutParams();
        layoutParams.topMargin=resolutionUtil.px2dp2pxHeight(10f);
        layoutParams= (RelativeLayout.LayoutParams) customCenterView.getLayoutParams();
        layoutParams.topMargin=resolutionUtil.px2dp2pxHeight(112.32f);
        layoutParams= (RelativeLayout.LayoutParams) editBabyPhotoView.getLayoutParams();
        layoutParams.width = layoutParams.height = resolutionUtil.px2dp2pxWidth(318.72f);

        FrameLayout.LayoutParams childLayoutParams=(FrameLayout.LayoutParams) editBabyPhotoIv.getLayoutParams();
        childLayoutParams.width=childLayoutParams.height=resolutionUtil.px2dp2pxWidth(288f);
        layoutParams= (RelativeLayout.LayoutParams) editBabyParentView.getLayoutParams();
        layoutParams.leftMargin=resolutionUtil.px2dp2pxWidth(43.2f);

        layoutParams= (RelativeLayout.LayoutParams) editBabyNickView.getLayoutParams();
        layoutParams.width=resolutionUtil.px2dp2pxWidth(570.24f);
        layoutParams.height=resolutionUtil.px2dp2pxHeight(103.68f);
        editBabyNickView.setPadding(resolutionUtil.px2dp2pxWidth(48.96f),0,resolutionUtil.px2dp2pxWidth(48.96f),0);
        editBabyNickTitle.setTextSize(btnTextSize);
        editBabyNickEdt.setTextSize(btnTextSize);

        layoutParams= (RelativeLayout.LayoutParams) editBabyBirthdayView.getLayoutParams();
        layoutParams.width=resolutionUtil.px2dp2pxWidth(570.24f);
        layoutParams.height=resolutionUtil.px2dp2pxHeight(103.68f);
        layoutParams.topMargin=resolutionUtil.px2dp2pxHeight(28.8f);
        editBabyBirthdayView.setPadding(resolutionUtil.px2dp2pxWidth(48.96f),0,resolutionUtil.px2dp2pxWidth(48.96f),0);
        editBabyBirthdayTitle.setTextSize(btnTextSize);
        editBabyBirthdayTv.setTextSize(btnTextSize);

        layoutParams= (RelativeLayout.LayoutParams) editBabySexView.getLayoutParams();
        layoutParams.width=resolutionUtil.px2dp2pxWidth(570.24f);
        layoutParams.height=resolutionUtil.px2dp2pxHeight(103.68f);
        layoutParams.topMargin=resolutionUtil.px2dp2pxHeight(28.8f);
        editBabySexView.setPadding(resolutionUtil.px2dp2pxWidth(48.96f),0,0,0);
        editBabySexTitle.setTextSize(btnTextSize);
        manText.setTextSize(btnTextSize);
        womanText.setTextSize(btnTextSize);
        layoutParams= (RelativeLayout.LayoutParams) submitView.getLayoutParams();
        layoutParams.topMargin=resolutionUtil.px2dp2pxHeight(86.2f);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(115f);
        LinearLayout.LayoutParams btnLayoutParams = (LinearLayout.LayoutParams) customBtnSubmit.getLayoutParams();
        btnLayoutParams.width = resolutionUtil.px2dp2pxWidth(432f);

        btnLayoutParams = (LinearLayout.LayoutParams) customLoginBtn.getLayoutParams();
        btnLayoutParams.width = resolutionUtil.px2dp2pxWidth(260.6f);
        btnLayoutParams.rightMargin=resolutionUtil.px2dp2pxWidth(72f);


        // The skip button is built in code and given a fixed id so that onClick can recognise it.
        // It starts GONE, and nothing here shows it.
        skipText = new TextView(context);
        skipText.setId(R.id.guide_skip_btn_id);
        int padding = resolutionUtil.px2dp2pxWidth(14.4f);
        skipText.setPadding(padding, padding, padding, padding);
        skipText.setTextSize(resolutionUtil.px2sp2px(34.56f));
        skipText.setTextColor(Color.parseColor("#333333"));
        skipText.setGravity(Gravity.CENTER);
        skipText.setText("跳过");

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pinned to the top-right corner of the root layout.
        params.addRule(ALIGN_PARENT_RIGHT);
        params.topMargin = resolutionUtil.px2dp2pxHeight(57.6f);
        params.rightMargin = resolutionUtil.px2dp2pxWidth(45f);
        rootLayout.addView(skipText, params);
        skipText.setOnClickListener(this);
        skipText.setVisibility(View.GONE);

    }

    /**
     * Reachable only when updateBtn has left the login button visible, that is, with no stored
     * token.
     */
    @OnClick(R.id.custom_login_btn)
    public void onLoginClicked() {
        if(guideListener!=null){
            guideListener.onLogin(this);
        }
    }

    private TextView skipText;

    /**
     * getChildInfo shows its own toast and returns null on invalid input. A valid record goes to
     * the listener first and is then saved to the database whether or not a listener is set.
     */
    @OnClick(R.id.custom_btn_submit)
    public void onViewClicked() {
        ChildInfo childInfo = getChildInfo();
        if (childInfo != null && guideListener != null){
            guideListener.onSubmit(childInfo);
        }

        if(childInfo != null){
            ChildInfoDbManager.getInstance().insertChildInfo(childInfo, ((BaseActivity) mActivity).getUTag());
        }
    }

    @OnClick(R.id.edit_baby_birthday_tv)
    public void onEditBabyBirthdayTvClicked() {
        showBirthdayPicker();
    }

    /**
     * The box has already toggled itself; showBoy forces it back to checked, so tapping a checked
     * box leaves it checked.
     */
    @OnClick(R.id.edit_baby_sex_boy_cb)
    public void onEditBabySexBoyCbClicked() {
        showBoy();
    }

    @OnClick(R.id.edit_baby_sex_girl_cb)
    public void onEditBabySexGirlCbClicked() {
        showGirl();
    }

    /**
     * A tap on the row toggles the box, but showBoy then forces it checked, so the toggle result
     * never stays.
     */
    @OnClick(R.id.edit_baby_sex_boy_view)
    public void onEditBabySexBoyViewClicked() {
        editBabySexBoyCb.toggle();
        showBoy();
    }

    @OnClick(R.id.edit_baby_sex_girl_view)
    public void onEditBabySexGirlViewClicked() {
        editBabySexGirlCb.toggle();
        showGirl();
    }


    /**
     * All three constructors run the same init and never read attrs.
     */
    public GuideBelveVo(Context context) {
        super(context);
        init(context);
    }

    public GuideBelveVo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GuideBelveVo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Sets the sex and the boxes and stops a running girl animation. It returns early while a boy
     * animation is still running, so repeated taps do not restart it; otherwise it builds a new
     * animator over the boy frame array, and its end callback leaves the final boy image on the
     * photo.
     */
    private void showBoy() {
        currentSex = SEX_BOY;
        editBabySexBoyCb.setChecked(true);
        editBabySexGirlCb.setChecked(false);

        if (girlAnimation != null && !girlAnimation.isFinished()) {
            girlAnimation.stop();
        }

        if (boyAnimation != null && !boyAnimation.isFinished()) {
            return;
        }

        boyAnimation = new FrameAnimator(context, editBabyPhotoIv,
                R.array.photo_boy_anim_array, 25, false);
        boyAnimation.setAnimationListener(new FrameAnimator.FrameAnimationListener() {

            @Override
            public void onCycleStart() {

            }

            @Override
            public void onCycleEnd() {

            }

            @Override
            public void onAnimationEnd() {
                editBabyPhotoIv.setImageDrawable(boyImg);
            }
        });
    }

    /**
     * Mirror of showBoy: it stops a running boy animation, keeps a running girl animation, and
     * otherwise builds a new one that ends on girlImg.
     */
    private void showGirl() {
        currentSex = SEX_GIRL;
        editBabySexBoyCb.setChecked(false);
        editBabySexGirlCb.setChecked(true);

        if (boyAnimation != null && !boyAnimation.isFinished()) {
            boyAnimation.stop();
        }

        //正在播放女孩动画，则退出
        if (girlAnimation != null && !girlAnimation.isFinished()) {
            return;
        }

        girlAnimation = new FrameAnimator(context, editBabyPhotoIv,
                R.array.photo_girl_anim_array, 25, false);
        girlAnimation.setAnimationListener(new FrameAnimator.FrameAnimationListener() {

            @Override
            public void onCycleStart() {

            }

            @Override
            public void onCycleEnd() {

            }

            @Override
            public void onAnimationEnd() {
                editBabyPhotoIv.setImageDrawable(girlImg);
            }
        });

    }

    /**
     * The dialog opens on birthdayCalendar. A picked date is applied to a calendar holding the
     * current time, so its time of day is now; picking today therefore gives a time a little
     * before the later now, and it is accepted. Future dates show a toast and change nothing.
     */
    private void showBirthdayPicker() {
        SelectDatePickerDialog.getInstance(mActivity, birthdayCalendar, null,
                Calendar.getInstance(), new SelectDatePickerDialog.OnDialogListener() {

                    @Override
                    public void onDatePicked(int year, int monthOfYear,
                                             int dayOfMonth) {
                        // monthOfYear goes straight into Calendar.MONTH, so it is zero-based.
                        Calendar tempCalendar = Calendar.getInstance();
                        tempCalendar.set(Calendar.YEAR, year);
                        tempCalendar.set(Calendar.MONTH, monthOfYear);
                        tempCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        if (tempCalendar.after(Calendar.getInstance())) {
                            ToastUtil.showShortToast(mActivity,
                                    context.getString(R.string.edit_baby_birthday_error_tip));
                            return;
                        }

                        birthdayCalendar = tempCalendar;
                        editBabyBirthdayTv.setTextColor(commColor);
                        editBabyBirthdayTv.setText(DateUtils.calendarToString(birthdayCalendar, "yyyy-MM-dd"));
                        // A valid date enables submit only when the nickname box has text.
                        customBtnSubmit.setEnabled(!TextUtils.isEmpty(editBabyNickEdt.getText().toString()));
                    }

                }).show(mActivity.getFragmentManager(), "SelectDatePickerDialog");
    }

    /**
     * With no stored birthday, the fallback date only seeds the picker's start calendar: the text
     * is left as the layout set it, in grey. A stored value is shown in the normal colour. If
     * parsing fails, the picker starts at the current date.
     */
    private void initTime() {
        if (TextUtils.isEmpty(birthday)) {
            birthday = "2015-06-01";
            editBabyBirthdayTv.setTextColor(defaultColor);
        } else {
            editBabyBirthdayTv.setText(birthday);
            editBabyBirthdayTv.setTextColor(commColor);
        }

        try {
            birthdayCalendar = DateUtils.stringToCalendar(birthday, "yyyy-MM-dd");
        } catch (ParseException e) {
            birthdayCalendar = Calendar.getInstance();
            e.printStackTrace();
        }
    }

    /**
     * SEX_NONE is drawn as a boy but currentSex stays 0, so getChildInfo rejects it until a sex is
     * tapped. Unknown codes fall to default and leave the boxes and the image untouched.
     */
    private void initSex() {
        switch (currentSex) {
            case SEX_BOY:
            case SEX_NONE:
                editBabySexBoyCb.setChecked(true);
                editBabySexGirlCb.setChecked(false);
                editBabyPhotoIv.setImageDrawable(boyImg);
                break;
            case SEX_GIRL:
                editBabySexBoyCb.setChecked(false);
                editBabySexGirlCb.setChecked(true);
                editBabyPhotoIv.setImageDrawable(girlImg);
                break;

            default:
                break;
        }
    }

    private void initEditTextListener() {
        // The pattern matches any character other than ASCII letters, digits and the CJK range
        // given, and it is passed with a limit of 16.
        editBabyNickEdt.addTextChangedListener(new ChineseOnlyTextWatcher(editBabyNickEdt, "[^a-zA-Z0-9一-龥]", MAX_NUM * 2, new ChineseOnlyTextWatcher.FilterListener() {
            @Override
            public void onTextChanged(boolean touchFiltered) {
                // Filtered input greys the text and disables submit; otherwise submit is enabled
                // only when the birthday text no longer equals the hint string.
                if (touchFiltered) {
                    editBabyNickEdt.setTextColor(defaultColor);
                } else {
                    editBabyNickEdt.setTextColor(commColor);
                }
                if (touchFiltered) {
                    customBtnSubmit.setEnabled(false);
                } else {
                    customBtnSubmit.setEnabled(!TextUtils.equals(editBabyBirthdayTv.getText().toString(), context.getString(R.string.setting_baby_birthday_hint_tip)));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Truncation example: with 10 characters, indexes 8 to 10 are deleted, the cursor
                // moves to 8 and a toast explains the limit.
                if (s.length() > MAX_NUM) {
                    s.delete(MAX_NUM, s.length());
                    editBabyNickEdt.setSelection(MAX_NUM);
                    ToastUtil.showShortToast(mActivity.getApplicationContext(), mResources.getString(R.string.setting_baby_nick_error_tip));
                }
            }

            @Override
            public void onMisMatch(int errorCode) {
                toAlertInputError();
            }
        }));

    }

    /**
     * 输入非法字符后提示错误
     */
    private void toAlertInputError() {
        // Shows a toast and shakes the nickname row to flag the rejected input.
        ToastUtil.showShortToast(mActivity, "只可输入8字以内的中英文哦！");
        Animation errorAnim = AnimationUtils.loadAnimation(mActivity,
                R.anim.user_name_edt_shake_anim);
        editBabyNickView.startAnimation(errorAnim);
    }

    /**
     * 获取孩子信息
     */
    private ChildInfo getChildInfo() {
        // Checks run in order: a trimmed, non-empty nickname, then a sex other than SEX_NONE, then
        // birthday text that is not the hint. The first failure shows a toast and returns null.
        String nickName = editBabyNickEdt.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            ToastUtil.showShortToast(mActivity, mResources.getString(R.string.setting_baby_nick_empty_tip));
            return null;
        }

        if (currentSex == SEX_NONE) {
            ToastUtil.showShortToast(mActivity, mResources.getString(R.string.setting_baby_sex_empty_tip));
            return null;
        }

        String birthdayText = editBabyBirthdayTv.getText().toString();
        if (TextUtils.equals(birthdayText, mResources.getString(R.string.setting_baby_birthday_hint_tip))) {
            ToastUtil.showShortToast(mActivity, mResources.getString(R.string.setting_baby_birthday_hint_tip));
            return null;
        }

        ChildInfo childInfo = new ChildInfo();
        // The birthday is stored as the displayed text, in the yyyy-MM-dd form that the picker and
        // initTime write.
        childInfo.setBirthday(birthdayText);
        childInfo.setNickName(nickName);
        childInfo.setGender(currentSex);
        // Only SEX_BOY gets the boy avatar URL; any other gender that passed the checks gets the
        // girl URL.
        childInfo.setAvatarUrl(currentSex == SEX_BOY ? AppUrls.boyAvatarUrl : AppUrls.girlAvatarUrl);
        childInfo.setUdid(DeviceInfoPrefs.getInstance(context).getDeviceId());

        return childInfo;
    }


    /**
     * Replaces any earlier listener; null turns off every callback.
     */
    public void setGuideListener(GuidePageView.GuideListener guideListener) {
        this.guideListener = guideListener;
    }

    @Override
    public void onClick(View v) {
        // Only the skip button registers this view as its listener, so its id is the only case.
        switch (v.getId()) {
            case R.id.guide_skip_btn_id:
                if(guideListener != null){
                    guideListener.onSkip();
                }
                break;
        }
    }

    /**
     * Public so a caller can refill the form later. With a record, the nickname, gender and
     * birthday are copied and submit is enabled even if some fields are blank. With null, submit
     * is disabled and any earlier birthday field value stays in place.
     */
    public void updateBabyInfo(ChildInfo child){

        // Default for a null record; a record's own gender overwrites it, including 0.
        currentSex = SEX_BOY;
        if(child != null){
            String nickName = child.getNickName();
            if(!TextUtils.isEmpty(nickName)){
                // setText runs the nickname watcher, which may change the submit state before the
                // line that sets it to enabled.
                editBabyNickEdt.setText(nickName);
                editBabyNickEdt.setSelection(nickName.length());
            }
            currentSex = child.getGender();
            birthday = child.getBirthday();
            customBtnSubmit.setEnabled(true);
        }else{
            customBtnSubmit.setEnabled(false);
        }
        // initSex and initTime refresh the boxes, the photo and the birthday from the values just
        // set.
        initSex();
        initTime();
    }

    /**
     * The login button is visible only when the stored token is null or empty.
     */
    public void updateBtn(){
        customLoginBtn.setVisibility(TextUtils.isEmpty(TokenPrefs.getInstance(context).getToken())? View.VISIBLE : View.GONE);
    }

}
