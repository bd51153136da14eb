/*
 * Shows the first setup page, where a child's nickname, birthday and gender are entered, and saves
 * them through CustomActivity before leaving the flow. lazyLoad binds the views, scales them,
 * attaches the nickname filter, then restores any saved child and applies gender and birthday.
 * Gender, birthdayCalendar and the submit button's enabled state are shared: the nickname watcher
 * and the date picker each recompute that state, and the gender handlers and initial setup write
 * gender. On submit, buildChildInfo validates the fields, and only a non-null result is saved
 * before exitToHome runs.
 */
package com.zalnenia.client.phone.activity.custom;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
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
import com.zalnenia.client.phone.common.BaseLazyLFragment;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.FrameAnimator;
import com.zalnenia.client.phone.utils.ChineseOnlyTextWatcher;
import com.zalnenia.client.phone.widget.dialog.SelectDatePickerDialog;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.text.ParseException;
import java.util.Calendar;

public class CustomBabyFragment extends BaseLazyLFragment {

    /**
     * Left empty; all setup happens in lazyLoad.
     */
    @Override
    protected void initView() {

    }

    /**
     * afterTextChanged cuts the text to 8 characters, while the watcher itself is given twice
     * this, 16, as its limit.
     */
    private static final int MAX_NICK_LENGTH = 8;
    /**
     * Gender codes are stored in ChildInfo. updateSexViews shows UNKNOWN as a boy, but
     * buildChildInfo refuses to submit it.
     */
    private static final int GENDER_UNKNOWN = 0;
    private static final int GENDER_BOY = 1;
    private static final int GENDER_GIRL = 2;
    @BindView(R.id.custom_btn_skip)
    TextView customBtnSkip;
    @BindView(R.id.custom_title_name)
    TextView customTitleName;
    @BindView(R.id.custom_step_name)
    TextView customStepName;
    @BindView(R.id.custom_desc_name)
    TextView customDescName;
    @BindView(R.id.custom_top_view)
    RelativeLayout customTopView;
    @BindView(R.id.edit_baby_photo_view)
    FrameLayout editBabyPhotoView;
    @BindView(R.id.edit_baby_photo_iv)
    ImageView editBabyPhotoIv;
    @BindView(R.id.edit_baby_parent_view)
    RelativeLayout editBabyParentView;
    @BindView(R.id.custom_center_view)
    RelativeLayout customCenterView;
    @BindView(R.id.custom_bottom_img)
    ImageView customBottomImg;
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
    private FragmentActivity activity;
    private Resources resources;
    private ResolutionUtil resolutionUtil;
    /**
     * Stays false when the fragment has no arguments, which happens when CustomActivity had
     * pageIndex -1.
     */
    private boolean fromSetting;//fromSetting 是否从设置界面进入
    /**
     * Date the birthday picker opens at, and the last accepted pick.
     */
    private Calendar birthdayCalendar;
    /**
     * Saved birthday string; initBirthday replaces it with a default when empty.
     */
    private String birthday;
    private int hintColor;
    private int textColor;
    private int gender;
    /**
     * Per-gender animators on the photo view; the select methods check these to stop or reuse a
     * running one.
     */
    private FrameAnimator boyAnimator;
    private FrameAnimator girlAnimator;
    private Drawable defaultAvatar;
    private Drawable boyAvatar;
    private Drawable girlAvatar;

    @Override
    protected void lazyLoad() {
        // Binding must come first, because tryLazyLoad and the steps below all touch bound views.
        ButterKnife.bind(this, rootView);
        activity = getActivity();
        resources = activity.getResources();
        resolutionUtil = ResolutionUtil.getInstance(activity);

        tryLazyLoad();
        Bundle arguments = getArguments();
        if (arguments != null) {
            fromSetting = arguments.getBoolean("isFromSetting");
        }
        hintColor = Color.parseColor("#CBCBCB");
        textColor = Color.parseColor("#666666");

        // The watcher is attached before a saved nickname is restored, so the restored text also
        // passes through it; the setEnabled calls below then set the submit state explicitly.
        initNickInput();

        defaultAvatar = resources.getDrawable(R.drawable.setting_user_photo_default_img);
        boyAvatar = resources.getDrawable(R.drawable.boyphoto_00039);
        girlAvatar = resources.getDrawable(R.drawable.girlphoto_00039);

        gender = GENDER_BOY;//默认选为男
        // With saved info, nickname, gender and birthday are restored and submit is enabled; with
        // none, gender stays BOY and submit starts disabled.
        ChildInfo info = ((CustomActivity) activity).queryBabyInfoDb();
        if (info != null) {
            String nickName = info.getNickName();
            if (!TextUtils.isEmpty(nickName)) {
                editBabyNickEdt.setText(nickName);
                editBabyNickEdt.setSelection(nickName.length());
            }
            gender = info.getGender();
            birthday = info.getBirthday();
            customBtnSubmit.setEnabled(true);//已有宝宝信息，可点击
        } else {
            customBtnSubmit.setEnabled(false);//没有宝宝信息，不可点击
        }
        //默认首次选男性
        editBabyPhotoIv.setImageDrawable(boyAvatar);
        editBabySexBoyCb.setChecked(true);
        editBabySexGirlCb.setChecked(false);
        updateSexViews();
        // Runs after the restore, so birthday holds the saved value when there is one.
        initBirthday();
        //生日
        editBabyBirthdayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBirthdayPicker();
            }
        });
    }

    private void tryLazyLoad() {
        // Sets the title and button texts, then sizes every view from fixed design values through
        // resolutionUtil; all views must already be bound.
        customTitleName.setTextColor(Color.parseColor("#333333"));
        customTitleName.setText(R.string.guide_page_title_text4);
        customStepName.setVisibility(View.GONE);
        customBtnSubmit.setText("保存");

        ((RelativeLayout.LayoutParams) customTitleName.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeight
                (123.84f);//距屏top
        customBtnSkip.setTextSize(resolutionUtil.px2sp2px(34.56f));//跳过
        int sPad = resolutionUtil.px2dp2pxWidth(14.4f);
        customBtnSkip.setPadding(sPad, sPad, sPad, sPad);
        RelativeLayout.LayoutParams tvSkipParams = (RelativeLayout.LayoutParams) customBtnSkip.getLayoutParams();
        tvSkipParams.topMargin = resolutionUtil.px2dp2pxHeight(57.6f);
        tvSkipParams.rightMargin = resolutionUtil.px2dp2pxWidth(72f);

        customTitleName.setTextSize(resolutionUtil.px2sp2px(86.4f));//title
        customStepName.setTextSize(resolutionUtil.px2sp2px(43.2f));//进度
        customDescName.setTextSize(resolutionUtil.px2sp2px(34.56f));
        ((RelativeLayout.LayoutParams) customBottomImg.getLayoutParams()).height = (int) (resolutionUtil.getWidth()
                * 150.0 / 1334.0);
        //parent
        ((RelativeLayout.LayoutParams) customCenterView.getLayoutParams()).topMargin = resolutionUtil
                .px2dp2pxHeight(43.2f);

        //照片
        RelativeLayout.LayoutParams photoViewParams = (RelativeLayout.LayoutParams) editBabyPhotoView.getLayoutParams()
                ;
        // The frame (318.72) is larger than the image inside it (288), leaving a border around the
        // photo.
        photoViewParams.width = photoViewParams.height = resolutionUtil.px2dp2pxWidth(318.72f);
        FrameLayout.LayoutParams photoIvParams = (FrameLayout.LayoutParams) editBabyPhotoIv.getLayoutParams();
        photoIvParams.width = photoIvParams.height = resolutionUtil.px2dp2pxWidth(288f);
        ((RelativeLayout.LayoutParams) editBabyParentView.getLayoutParams()).leftMargin = resolutionUtil
                .px2dp2pxWidth(51.84f);

        ((RelativeLayout.LayoutParams) editBabyNickView.getLayoutParams()).width = resolutionUtil.px2dp2pxWidth
                (578.88f);
        editBabyNickView.setPadding(resolutionUtil.px2dp2pxWidth(4.32f), resolutionUtil.px2dp2pxHeight(43.2f),
                resolutionUtil.px2dp2pxWidth(4.32f), resolutionUtil.px2dp2pxHeight(43.2f));
        editBabyNickTitle.setTextSize(resolutionUtil.px2sp2px(43.2f));
        editBabyNickEdt.setTextSize(resolutionUtil.px2sp2px(43.2f));

        ((RelativeLayout.LayoutParams) editBabyBirthdayView.getLayoutParams()).width = resolutionUtil.px2dp2pxWidth
                (578.88f);
        editBabyBirthdayView.setPadding(resolutionUtil.px2dp2pxWidth(4.32f), resolutionUtil.px2dp2pxHeight(43.2f),
                resolutionUtil.px2dp2pxWidth(4.32f), resolutionUtil.px2dp2pxHeight(43.2f));
        editBabyBirthdayTitle.setTextSize(resolutionUtil.px2sp2px(43.2f));
        editBabyBirthdayTv.setTextSize(resolutionUtil.px2sp2px(43.2f));

        ((RelativeLayout.LayoutParams) editBabySexView.getLayoutParams()).width = resolutionUtil.px2dp2pxWidth(578.88f);
        editBabySexView.setPadding(resolutionUtil.px2dp2pxWidth(4.32f), resolutionUtil.px2dp2pxHeight(43.2f),
                resolutionUtil.px2dp2pxWidth(4.32f), resolutionUtil.px2dp2pxHeight(43.2f));
        editBabySexTitle.setTextSize(resolutionUtil.px2sp2px(43.2f));
        ((RelativeLayout.LayoutParams) customDescName.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeight
                (43.2f);

        customBtnSubmit.setTextSize(resolutionUtil.px2sp2px(43.2f));
        RelativeLayout.LayoutParams btnSubmmitParams = (RelativeLayout.LayoutParams) customBtnSubmit.getLayoutParams();
        btnSubmmitParams.width = resolutionUtil.px2dp2pxWidth(432f);
        btnSubmmitParams.height = resolutionUtil.px2dp2pxHeight(108f);
        btnSubmmitParams.topMargin = resolutionUtil.px2dp2pxHeight(40.32f);
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_fragment_custom_baby;
    }

    @OnClick(R.id.custom_btn_skip)
    public void onCustomBtnSkipClicked() {
        ((CustomActivity) activity).exitToHome();
        UmengEventUtil.onEvent(activity, "U14_baby_skip");
    }


    @OnClick(R.id.custom_btn_submit)
    public void onCustomBtnSubmitClicked() {
        ChildInfo info = buildChildInfo();
        // A null result means a toast was already shown; nothing is saved and the page stays open.
        if (info != null) {
            ((CustomActivity) activity).saveChildInfo(info);

            ((CustomActivity) activity).exitToHome();
            UmengEventUtil.onEvent(activity, "U14_baby_ok");
        }
    }


    @OnClick({R.id.edit_baby_birthday_tv})
    public void onEditBabyBirthdayTvClicked() {
        showBirthdayPicker();
    }

    @OnClick({R.id.edit_baby_sex_boy_cb})
    public void onEditBabySexBoyCbClicked() {
        selectBoy();
    }

    @OnClick({R.id.edit_baby_sex_girl_cb})
    public void onEditBabySexGirlCbClicked() {
        selectGirl();
    }


    @OnClick({R.id.edit_baby_sex_boy_view})
    public void onEditBabySexBoyViewClicked() {
        // selectBoy then sets the box to checked, so the box ends checked whatever the toggle did.
        editBabySexBoyCb.toggle();
        selectBoy();
    }

    @OnClick({R.id.edit_baby_sex_girl_view})
    public void onEditBabySexGirlViewClicked() {
        editBabySexGirlCb.toggle();
        selectGirl();
    }

    /**
     * Stops a running girl animation. If a boy animation is still running it is kept; otherwise a
     * new boy FrameAnimator is created on the photo view and shows boyAvatar when it ends.
     */
    private void selectBoy() {
        gender = GENDER_BOY;
        editBabySexBoyCb.setChecked(true);
        editBabySexGirlCb.setChecked(false);
        if (girlAnimator != null && !girlAnimator.isFinished()) {
            girlAnimator.stop();
        }
        if (boyAnimator != null && !boyAnimator.isFinished()) {
            return;
        }
        boyAnimator = new FrameAnimator(activity, editBabyPhotoIv, R.array.photo_boy_anim_array, 25, false);
        boyAnimator.setAnimationListener(new FrameAnimator.FrameAnimationListener() {
            @Override
            public void onCycleStart() {

            }

            @Override
            public void onAnimationEnd() {
                editBabyPhotoIv.setImageDrawable(boyAvatar);
            }

            @Override
            public void onCycleEnd() {

            }
        });
    }

    /**
     * Mirror of selectBoy: stops a running boy animation, keeps a running girl one, otherwise
     * creates a girl animator that ends on girlAvatar.
     */
    private void selectGirl() {
        gender = GENDER_GIRL;
        editBabySexBoyCb.setChecked(false);
        editBabySexGirlCb.setChecked(true);
        if (boyAnimator != null && !boyAnimator.isFinished()) {
            boyAnimator.stop();
        }
        if (girlAnimator != null && !girlAnimator.isFinished()) {
            return;
        }

        girlAnimator = new FrameAnimator(activity, editBabyPhotoIv, R.array.photo_girl_anim_array, 25, false);
        girlAnimator.setAnimationListener(new FrameAnimator.FrameAnimationListener() {
            @Override
            public void onCycleStart() {

            }

            @Override
            public void onAnimationEnd() {
                editBabyPhotoIv.setImageDrawable(girlAvatar);
            }

            @Override
            public void onCycleEnd() {

            }
        });
    }

    private void showBirthdayPicker() {
        // The picker opens at birthdayCalendar. A picked date is kept only if it isn't in the
        // future, and the text view then shows it as yyyy-MM-dd.
        SelectDatePickerDialog.getInstance(activity, birthdayCalendar, null, Calendar.getInstance(),
                new SelectDatePickerDialog.OnDialogListener() {
                    @Override
                    public void onDatePicked(int year, int month, int day) {
                        // The new Calendar keeps the current time of day, so picking today gives a
                        // moment just before the fresh instance checked below and is accepted,
                        // while tomorrow triggers the error toast and is dropped.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, day);
                        if (calendar.after(Calendar.getInstance())) {
                            ToastUtil.showShortToast(activity, getString(R.string.edit_baby_birthday_error_tip));
                            return;
                        }
                        birthdayCalendar = calendar;
                        editBabyBirthdayTv.setTextColor(textColor);
                        editBabyBirthdayTv.setText(DateUtils.calendarToString(birthdayCalendar, "yyyy-MM-dd"));
                        // Submit becomes clickable only if the nickname field is non-empty (not
                        // trimmed here).
                        customBtnSubmit.setEnabled(!TextUtils.isEmpty(editBabyNickEdt.getText().toString()));
                    }
                }).show(activity.getFragmentManager(), "SelectDatePickerDialog");

    }

    /**
     * An empty birthday falls back to "2015-06-01" only as the picker's start date. The text view
     * keeps its layout text in the hint color. buildChildInfo refuses to submit that text.
     */
    private void initBirthday() {
        if (TextUtils.isEmpty(birthday)) {
            birthday = "2015-06-01";
            editBabyBirthdayTv.setTextColor(hintColor);
        } else {
            editBabyBirthdayTv.setText(birthday);
            editBabyBirthdayTv.setTextColor(textColor);
        }

        // If the string is not in yyyy-MM-dd form, the picker opens at the current date instead.
        try {
            birthdayCalendar = DateUtils.stringToCalendar(birthday, "yyyy-MM-dd");
        } catch (ParseException e) {
            birthdayCalendar = Calendar.getInstance();
            e.printStackTrace();
        }
    }

    private void updateSexViews() {
        // UNKNOWN falls through to the boy case; values outside 0 to 2 change nothing.
        switch (gender) {
            case GENDER_UNKNOWN:
            case GENDER_BOY:
                editBabySexBoyCb.setChecked(true);
                editBabySexGirlCb.setChecked(false);
                editBabyPhotoIv.setImageDrawable(boyAvatar);
                break;
            case GENDER_GIRL:
                editBabySexBoyCb.setChecked(false);
                editBabySexGirlCb.setChecked(true);
                editBabyPhotoIv.setImageDrawable(girlAvatar);
                break;
            default:
                break;
        }
    }


    private void initNickInput() {
        // The pattern matches any character other than ASCII letters, digits and CJK ideographs
        // from U+4E00 to U+9FA5.
        editBabyNickEdt.addTextChangedListener(new ChineseOnlyTextWatcher(editBabyNickEdt, "[^a-zA-Z0-9\u4E00-\u9FA5]", MAX_NICK_LENGTH * 2,
                new ChineseOnlyTextWatcher.FilterListener() {
                    @Override
                    public void onTextChanged(boolean result) {
                        // When the watcher reports true, the text turns hint-colored and submit is
                        // disabled; otherwise submit depends only on whether the birthday still
                        // shows the hint text.
                        editBabyNickEdt.setTextColor(result ? hintColor : textColor);
                        if (result) {
                            customBtnSubmit.setEnabled(false);
                        } else {
                            customBtnSubmit.setEnabled(!TextUtils.equals(editBabyBirthdayTv.getText().toString(),
                                    getString(R.string.setting_baby_birthday_hint_tip)));
                        }
                    }

                    @Override
                    public void onMisMatch(int errorCode) {
                        showNickError();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Example: 10 typed characters are cut to the first 8, the cursor moves to
                        // position 8 and a toast explains the limit.
                        if (s.length() > MAX_NICK_LENGTH) {
                            s.delete(MAX_NICK_LENGTH, s.length());
                            editBabyNickEdt.setSelection(MAX_NICK_LENGTH);
                            ToastUtil.showShortToast(activity.getApplicationContext(),
                                    resources.getString(R.string.setting_baby_nick_error_tip));
                        }
                    }
                }));
    }

    /**
     * Shows a toast and shakes the nickname row; the watcher's onMisMatch calls it.
     */
    private void showNickError() {
        ToastUtil.showShortToast(activity, "只可输入8字以内的中英文哦！");

        Animation shake = AnimationUtils.loadAnimation(activity, R.anim.user_name_edt_shake_anim);
        editBabyNickView.startAnimation(shake);
    }

    /**
     * Returns null after a toast when the trimmed nickname is empty, no birthday is picked or the
     * gender is unknown. The
     * birthday is taken from the text view as displayed, not from birthdayCalendar.
     */
    private ChildInfo buildChildInfo() {
        // Trimming rejects a nickname of only spaces, even though the watcher and date picker
        // enable submit for it.
        String nick = editBabyNickEdt.getText().toString().trim();
        if (TextUtils.isEmpty(nick)) {
            ToastUtil.showShortToast(activity, resources.getString(R.string.setting_baby_nick_empty_tip));
            return null;
        }
        // Checked before the birthday, so a form with both problems reports only the gender.
        if (gender == GENDER_UNKNOWN) {
            ToastUtil.showShortToast(activity, resources.getString(R.string.setting_baby_sex_empty_tip));
            return null;
        }

        String birthdayText = editBabyBirthdayTv.getText().toString();
        // Matching the hint string means no date was ever picked; the same string is shown as the
        // toast.
        if (TextUtils.equals(birthdayText, getString(R.string.setting_baby_birthday_hint_tip))) {
            ToastUtil.showShortToast(activity, getString(R.string.setting_baby_birthday_hint_tip));
            return null;
        }

        ChildInfo result = new ChildInfo();
        result.setBirthday(birthdayText);
        result.setNickName(nick);
        result.setGender(gender);
        // Any gender other than BOY gets the girl avatar URL.
        result.setAvatarUrl(gender == GENDER_BOY ? AppUrls.boyAvatarUrl : AppUrls.girlAvatarUrl);
        return result;
    }

}
