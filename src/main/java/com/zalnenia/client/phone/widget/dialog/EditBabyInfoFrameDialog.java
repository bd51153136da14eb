/*
 * Shows a full-height dialog where the user sets a baby's nickname, birthday and sex, plays a boy
 * or girl photo animation when the sex changes, and passes the result on. The getInstance factory
 * stores the context, child, force flag and listener on a new instance. onCreateDialog then
 * inflates and binds the layout, sizes the views, attaches the nickname filter and loads the
 * existing child, in that order. On save, the entered values are checked and built into a new
 * ChildInfo; a logged-in user goes through updateChildInfo, and an anonymous user goes through
 * saveAnonChild when online or straight to the listener when offline. The ChildInfoView callbacks
 * fade the dialog out and report the child, with a flag for whether its age bucket changed.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.child.presenter.ChildInfoPresenter;
import com.zalnenia.client.phone.activity.child.view.ChildInfoView;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.greendao.gen.DaoSession;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.FrameAnimator;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ChineseOnlyTextWatcher;
import com.zalnenia.client.phone.utils.WindowUtils;
import com.zalnenia.client.phone.utils.preference.AppSettings;
import com.zalnenia.client.phone.utils.prefs.DeviceInfoPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.text.ParseException;
import java.util.Calendar;

/**
 * <pre>
 *
 *  file: EditBabyInfoFrameDialog.java
 *  describe: 宝宝信息编辑框弹出框
 *  </pre>
 */
public class EditBabyInfoFrameDialog extends BaseDialogFragment implements ChildInfoView {
    @BindView(R.id.root_layout)
    FrameLayout rootLayout;
    @BindView(R.id.edit_baby_bottom_tip_tv)
    TextView editBabyBottomTipTv;
    @BindView(R.id.top_title_view)
    TextView topTitleView;
    @BindView(R.id.edit_baby_photo_iv)
    ImageView editBabyPhotoIv;
    @BindView(R.id.edit_baby_photo_view)
    FrameLayout editBabyPhotoView;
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
    @BindView(R.id.edit_baby_save_btn)
    TextView editBabySaveBtn;
    @BindView(R.id.edit_baby_save_complete_btn)
    TextView editBabySaveCompleteBtn;
    @BindView(R.id.edit_baby_btn_view)
    RelativeLayout editBabyBtnView;
    @BindView(R.id.dialog_dismiss_btn)
    ImageView dialogDismissBtn;
    @BindView(R.id.edit_baby_info_root_view)
    RelativeLayout editBabyInfoRootView;
    private Drawable boyImg;
    private Drawable girlImg;
    /**
     * Holds one of the SEX_* values. It starts as SEX_BOY in initData, is replaced by the child's
     * gender, and is changed by showBoy and showGirl.
     */
    private int currentSex;

    private Drawable defaultImg;

    /**
     * These values are compared with ChildInfo.getGender and written back through setGender.
     */
    private static final int SEX_NONE = 0;
    private static final int SEX_BOY = 1;
    private static final int SEX_GIRL = 2;

    private ChildInfoPresenter childInfoPresenter;
    private FrameAnimator boyAnimation;
    private FrameAnimator girlAnimation;

    private OnDialogListener onDialogListener;

    private ChildInfo mChildInfo;
    private Calendar birthdayCalendar;
    private String birthday;

    /**
     * Nickname length cap. afterTextChanged trims the text to 8 characters, and the watcher is
     * given twice this value, 16.
     */
    private static final int MAX_NUM = 8;
    /**
     * Set in onCreateDialog from whether a user id is stored. It chooses between the server update
     * and the anonymous save path.
     */
    private boolean isLogin;

    private DaoSession daoSession;

    private Context mContext;
    /**
     * When true, the back key is swallowed and the close button is hidden, so the dialog can only
     * be left through the save buttons.
     */
    private boolean isForce;

    private ResolutionUtil resolutionUtil;

    /**
     * Same as the four-argument factory with isForce false.
     */
    public static EditBabyInfoFrameDialog getInstance(Context mContext, ChildInfo childInfo, OnDialogListener onDialogListener) {
        return getInstance(mContext, childInfo, false, onDialogListener);
    }

    /**
     * The fields are assigned directly on the new instance, and onCreateDialog reads mContext and
     * resolutionUtil, so the dialog must be built through this factory.
     */
    public static EditBabyInfoFrameDialog getInstance(Context mContext, ChildInfo childInfo, boolean isForce, OnDialogListener onDialogListener) {
        EditBabyInfoFrameDialog dialog = new EditBabyInfoFrameDialog();
        dialog.mContext = mContext;
        dialog.mChildInfo = childInfo;
        dialog.isForce = isForce;
        dialog.resolutionUtil = ResolutionUtil.getInstance(mContext);
        dialog.onDialogListener = onDialogListener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_edit_baby_info_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature( Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // Hides the navigation bar on the dialog's own decor view.
        WindowUtils.hideNavigationBar(dialog.getWindow().getDecorView());
        // Binding must come before initView, initEditTextListener and initData, which all use the
        // bound views.
        ButterKnife.bind(this, view);

        // Width is the reference size 921.6 scaled by ResolutionUtil; height is the full height
        // ResolutionUtil reports.
        dialog.getWindow().setLayout(resolutionUtil.px2dp2pxWidth(921.6f), resolutionUtil.getHeight());
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.windowAnimations = R.style.dialogAlphaTransAnimStyle;

        // Only the ACTION_UP of the back key is handled. It returns true in both branches, so the
        // default cancel never runs: force mode does nothing, and normal mode fades out through
        // forceHide. Other keys return false.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (isForce){
                            //不隐藏
                            return true;
                        }
                        forceHide();
                        return true;
                    }
                }
                return false;
            }
        });
        isLogin = !TextUtils.isEmpty(TokenPrefs.getInstance(mContext).getUserId());
        // The watcher is attached before initData calls setText, so a restored nickname also goes
        // through its filtering.
        initView();
        initEditTextListener();
        initData();
        return dialog;
    }

    /**
     * Copies the stored child into the form. The birthday field keeps the starting birthday
     * string, which hideAndSave and childInfoCallBack later compare against the saved one.
     */
    private void initData() {
        daoSession = ((ZalneNiaApplication) mContext.getApplicationContext()).getDaoSession();
        childInfoPresenter = new ChildInfoPresenter(this);
        defaultImg = getResources().getDrawable(R.drawable.setting_user_photo_default_img);
        boyImg = mContext.getResources().getDrawable(R.drawable.boyphoto_00039);
        girlImg = mContext.getResources().getDrawable(R.drawable.girlphoto_00039);
        currentSex = SEX_BOY;


        if (mChildInfo != null) {
            String nickName = mChildInfo.getNickName();
            if (!TextUtils.isEmpty(nickName)) {
                editBabyNickEdt.setText(nickName);
                // Puts the cursor after the restored nickname.
                editBabyNickEdt.setSelection(nickName.length());
                editBabyNickEdt.setAlpha(1.0f);
            }
            currentSex = mChildInfo.getGender();
            birthday = mChildInfo.getBirthday();

        }
        switchSex();
        initTime();
    }

    private void initEditTextListener() {
        // The pattern matches any character that is not an ASCII letter, a digit or in the CJK
        // range U+4E00 to U+9FA5. A mismatch leads to a toast and a shake, and the field is drawn
        // at half alpha when onTextChanged reports true.
        editBabyNickEdt.addTextChangedListener(new ChineseOnlyTextWatcher(editBabyNickEdt, "[^a-zA-Z0-9\u4E00-\u9FA5]", MAX_NUM * 2, new ChineseOnlyTextWatcher.FilterListener() {
            @Override
            public void onMisMatch(int errorCode) {
                toAlertInputError();
            }

            @Override
            public void onTextChanged(boolean regex) {
                editBabyNickEdt.setAlpha(regex ? 0.5f : 1.0f);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, with 10 characters entered, characters 8 and 9 are deleted, the
                // cursor is set to 8 and a toast is shown.
                if (s.length() > MAX_NUM) {
                    s.delete(MAX_NUM, s.length());
                    editBabyNickEdt.setSelection(MAX_NUM);
                    ToastUtil.showShortToast(mContext.getApplicationContext(), mContext.getResources().getString(R.string.setting_baby_nick_error_tip));
                }

            }
        }));
    }

    /**
     * The shake plays on the whole nickname row, not only on the edit text.
     */
    private void toAlertInputError() {
        ToastUtil.showTopToast(mContext, "只可输入8字以内的中英文哦！");
        Animation out = AnimationUtils.loadAnimation(mContext, R.anim.user_name_edt_shake_anim);
        editBabyNickView.startAnimation(out);
    }

    /**
     * 初始化生日显示及日历
     */
    private void initTime() {
        // An empty birthday gets a fixed default. It only seeds the picker calendar; the text view
        // keeps its layout text, drawn at half alpha. The birthday field is overwritten, so later
        // age comparisons use this default date.
        if (TextUtils.isEmpty(birthday)) {
            birthday = "2015-06-01";
            editBabyBirthdayTv.setAlpha(0.5f);
        } else {
            editBabyBirthdayTv.setText(birthday);
            editBabyBirthdayTv.setAlpha(1.0f);
        }
        try {
            birthdayCalendar = DateUtils.stringToCalendar(birthday, "yyyy-MM-dd");
        } catch (ParseException e) {
            // An unparsable birthday falls back to the current date and time.
            birthdayCalendar = Calendar.getInstance();
            e.printStackTrace();
        }
    }

    private void showBirthdayPicker() {
        SelectDatePickerDialog.getInstance(mContext, birthdayCalendar, null,
                Calendar.getInstance(), new SelectDatePickerDialog.OnDialogListener() {
                    @Override
                    public void onDatePicked(int year, int month, int day) {
                        // The calendar starts at the current time, and only year, month and day
                        // are replaced, so the time of day stays current. Picking today gives a
                        // moment slightly before the next getInstance call, so it is accepted; any
                        // later day is rejected.
                        Calendar c = Calendar.getInstance();
                        c.set(Calendar.YEAR, year);
                        // The month from the picker is passed straight to Calendar.MONTH, which
                        // counts from 0.
                        c.set(Calendar.MONTH, month);
                        c.set(Calendar.DAY_OF_MONTH, day);
                        if (c.after(Calendar.getInstance())){
                            ToastUtil.showShortToast(mContext, getString(R.string.edit_baby_birthday_error_tip));
                            // A rejected date leaves the earlier calendar and text unchanged.
                            return;
                        }
                        birthdayCalendar = c;
                        editBabyBirthdayTv.setAlpha(1.0f);
                        // This text, not the birthday field, is what getChildInfo saves as the
                        // birthday.
                        editBabyBirthdayTv.setText(DateUtils.calendarToString(
                                birthdayCalendar,"yyyy-MM-dd"));
                    }
                }).show(getFragmentManager(), "SelectDatePickerDialog");
    }

    /**
     * Sets the check boxes and static photo from currentSex. SEX_NONE is shown as boy, but
     * currentSex stays SEX_NONE, so getChildInfo rejects the save until a sex is tapped. Any other
     * value changes nothing.
     */
    private void switchSex() {
        switch (currentSex) {
            case SEX_NONE:
            case SEX_BOY:
                editBabySexBoyCb.setChecked(true);
                editBabySexGirlCb.setChecked(false);
                editBabyPhotoIv.setImageDrawable(boyImg);
                break;
            case SEX_GIRL:
                editBabySexBoyCb.setChecked(false);
                editBabySexGirlCb.setChecked(true);
                editBabyPhotoIv.setImageDrawable(girlImg);
                break;
        }
    }


    /**
     * onSave receives the saved child and whether its age bucket differs from the starting
     * birthday's. onLogin follows the save-complete button, and exit follows the close button.
     */
    public interface OnDialogListener {
        void onSave(ChildInfo childInfo, boolean isBabyAgeChanged);

        void onLogin();

        void exit();
    }


    /**
     * Turns reference pixel sizes into device sizes through ResolutionUtil. The LayoutParams
     * objects are the ones already attached, and they are edited in place before the first layout
     * pass.
     */
    private void initView() {
        // Shared side padding for the nickname and birthday rows, also used as the left padding of
        // the sex row.
        int padding = resolutionUtil.px2dp2pxWidth(92);
        FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) editBabyPhotoView.getLayoutParams();
        // The photo frame is square and scaled by height for both sides.
        flp.width = flp.height = resolutionUtil.px2dp2pxHeight(224.6f);

        FrameLayout.LayoutParams infoParams = (FrameLayout.LayoutParams) editBabyInfoRootView.getLayoutParams();
        infoParams.width = resolutionUtil.px2dp2pxWidth(921.6f);

        editBabyInfoRootView.setPadding(0, 0, 0, resolutionUtil.px2dp2pxHeight(55f));


        RelativeLayout.LayoutParams topTitleParams = (RelativeLayout.LayoutParams) topTitleView.getLayoutParams();
        topTitleParams.topMargin = resolutionUtil.px2dp2pxHeight(169.92f);
        topTitleView.setTextSize(resolutionUtil.px2sp2px(34.56f));

        RelativeLayout.LayoutParams nickParams = (RelativeLayout.LayoutParams) editBabyNickView.getLayoutParams();
        nickParams.width = resolutionUtil.px2dp2pxWidth(737.3f);
        nickParams.height = resolutionUtil.px2dp2pxHeight(115.2f);
        nickParams.topMargin = resolutionUtil.px2dp2pxHeight(35f);

        editBabyNickView.setPadding(padding, 0, padding, 0);

        editBabyNickTitle.setTextSize(resolutionUtil.px2sp2px(40.3f));
        editBabyNickEdt.setTextSize(resolutionUtil.px2sp2px(40.3f));


        RelativeLayout.LayoutParams birthdayParams = (RelativeLayout.LayoutParams) editBabyBirthdayView.getLayoutParams();
        birthdayParams.width = resolutionUtil.px2dp2pxWidth(737.3f);
        birthdayParams.height = resolutionUtil.px2dp2pxHeight(115.2f);
        birthdayParams.topMargin = resolutionUtil.px2dp2pxHeight(40.32f);
        editBabyBirthdayView.setPadding(padding, 0, padding, 0);
        editBabyBirthdayTitle.setTextSize(resolutionUtil.px2sp2px(40.3f));
        editBabyBirthdayTv.setTextSize(resolutionUtil.px2sp2px(40.3f));

        RelativeLayout.LayoutParams sexParams = (RelativeLayout.LayoutParams) editBabySexView.getLayoutParams();
        sexParams.width = resolutionUtil.px2dp2pxWidth(737.3f);
        sexParams.height = resolutionUtil.px2dp2pxHeight(72f);
        sexParams.topMargin = resolutionUtil.px2dp2pxHeight(45f);
        editBabySexView.setPadding(padding, 0, 0, 0);
        editBabySexTitle.setTextSize(resolutionUtil.px2sp2px(40.3f));

        LinearLayout.LayoutParams sexGirlParams = (LinearLayout.LayoutParams) editBabySexGirlView.getLayoutParams();
        sexGirlParams.leftMargin = resolutionUtil.px2dp2pxWidth(135f);


        RelativeLayout.LayoutParams saveParams = (RelativeLayout.LayoutParams) editBabyBtnView.getLayoutParams();
        saveParams.width = resolutionUtil.px2dp2pxWidth(737.3f);
        saveParams.height = resolutionUtil.px2dp2pxHeight(89f);
        saveParams.topMargin = resolutionUtil.px2dp2pxHeight(55f);

        RelativeLayout.LayoutParams saveCompleteParams = (RelativeLayout.LayoutParams) editBabySaveCompleteBtn.getLayoutParams();
        saveCompleteParams.width = resolutionUtil.px2dp2pxWidth(260.6f);

        RelativeLayout.LayoutParams saveBtnParams = (RelativeLayout.LayoutParams) editBabySaveBtn.getLayoutParams();
        saveBtnParams.width = resolutionUtil.px2dp2pxWidth(414.7f);

        int size = resolutionUtil.px2sp2px(43.2f);
        editBabySaveBtn.setTextSize(size);
        editBabySaveCompleteBtn.setTextSize(size);

        RelativeLayout.LayoutParams dismissParams = (RelativeLayout.LayoutParams) dialogDismissBtn.getLayoutParams();
        int bDiameter = resolutionUtil.px2dp2pxWidth(95f);
        dismissParams.width = dismissParams.height = bDiameter;

        int bPadding = resolutionUtil.px2dp2pxWidth(34.5f);
        dialogDismissBtn.setPadding(bPadding, bPadding, bPadding, bPadding);
        if (isForce) {
            dialogDismissBtn.setVisibility(View.GONE);
        }

    }


    @OnClick(R.id.edit_baby_birthday_tv)
    public void onEditBabyBirthdayTvClicked() {
        showBirthdayPicker();
    }


    @OnClick(R.id.edit_baby_sex_boy_cb)
    public void onEditBabySexBoyCbClicked() {
        showBoy();
    }

    @OnClick(R.id.edit_baby_sex_girl_cb)
    public void onEditBabySexGirlCbClicked() {
        showGirl();
    }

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
     * Records boy, updates the boxes, stops an unfinished girl animation and, unless a boy
     * animation is still running, creates a new FrameAnimator over the boy frame array. When that
     * animator ends, the static boy image is put back.
     */
    private void showBoy() {
        currentSex = SEX_BOY;
        editBabySexBoyCb.setChecked(true);
        editBabySexGirlCb.setChecked(false);
        // A running animation of the other sex is cancelled. A finished one is left alone.
        if (girlAnimation != null && !girlAnimation.isFinished()) {
            girlAnimation.stop();
        }
        // A boy animation that is still running is left to play, and no new animator is
        // built.
        if (boyAnimation != null && !boyAnimation.isFinished()) {
            return;
        }
        boyAnimation = new FrameAnimator(mContext, editBabyPhotoIv, R.array.photo_boy_anim_array, 25, false);
        boyAnimation.setAnimationListener(new FrameAnimator.FrameAnimationListener() {
            @Override
            public void onCycleStart() {

            }

            @Override
            public void onAnimationEnd() {
                editBabyPhotoIv.setImageDrawable(boyImg);
            }

            @Override
            public void onCycleEnd() {

            }
        });
    }

    /**
     * Mirror of showBoy for girl: it stops an unfinished boy animation and restores the static
     * girl image when its own animation ends.
     */
    private void showGirl() {
        currentSex = SEX_GIRL;
        editBabySexBoyCb.setChecked(false);
        editBabySexGirlCb.setChecked(true);
        if (boyAnimation != null && !boyAnimation.isFinished()) {
            boyAnimation.stop();
        }
        if (girlAnimation != null && !girlAnimation.isFinished()) {
            return;
        }
        girlAnimation = new FrameAnimator(mContext, editBabyPhotoIv, R.array.photo_girl_anim_array, 25, false);
        girlAnimation.setAnimationListener(new FrameAnimator.FrameAnimationListener() {
            @Override
            public void onCycleStart() {

            }

            @Override
            public void onAnimationEnd() {
                editBabyPhotoIv.setImageDrawable(girlImg);
            }

            @Override
            public void onCycleEnd() {

            }
        });
    }


    @OnClick(R.id.edit_baby_save_complete_btn)
    public void onEditBabySaveCompleteBtnClicked() {
        // Dismisses at once without the fade used elsewhere, then tells the listener to go to
        // login.
        dismiss();
        if (onDialogListener != null) {
            onDialogListener.onLogin();
        }

    }

    @OnClick(R.id.edit_baby_save_btn)
    public void onEditBabySaveBtnClicked() {
        // mChildInfo is replaced by the newly built child before any network call, so the
        // callbacks and hideAndSave report the new values. A null result means a toast has already
        // been shown.
        mChildInfo = getChildInfo();
        if (mChildInfo == null) {
            return;
        }
        if (isLogin) {
            // A logged-in user with no network gets a toast, and the dialog stays open with
            // nothing saved.
            if (!NetworkUtil.isNetworkAvailable(mContext)) {
                //网络异常
                ToastUtil.showShortToast(mContext, getString(R.string.net_error_toast_tip_text));
                return;
            }
            AppSettings.getInstance(mContext).setNeedSyncBabyInfo(false);

            // The outcome comes back through childInfoCallBack.
            childInfoPresenter.updateChildInfo(TokenPrefs.getInstance(mContext).getUserId(), mChildInfo);

        } else {
            AppSettings.getInstance(mContext).setNeedSyncBabyInfo(false);
            if (NetworkUtil.isNetworkAvailable(mContext)) {
                // The outcome comes back through saveAnonChildCallBack, which ends in hideAndSave.
                childInfoPresenter.saveAnonChild(mChildInfo);
            } else {
                // Offline anonymous saves skip the presenter and report the child directly.
                hideAndSave();
            }

        }


    }

    /**
     * Fades out and reports mChildInfo. The flag compares the age bucket of the starting birthday
     * with that of the new one.
     */
    private void hideAndSave() {
        forceHide();
        if (onDialogListener != null) {
            onDialogListener.onSave(mChildInfo, getApplyAge(birthday) != getApplyAge(mChildInfo.getBirthday()));
        }
    }

    /**
     * Buckets an age: 1 when getAgeFromBirthTime returns less than 3, otherwise 2. An empty or
     * unparsable date also gives 2. For example, a starting value of 2 gives bucket 1 and a new
     * value of 4 gives bucket 2, so the flag is true.
     */
    private int getApplyAge(String birthday) {

        if (TextUtils.isEmpty(birthday))
            return 2;
        try {
            int m = DateUtils.getAgeFromBirthTime(DateUtils.stringToDate(birthday, "yyyy-MM-dd"));
            return m < 3 ? 1 : 2;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 2;
    }

    private void forceHide() {
        // dismiss runs only after the fade stops, with the root hidden first so it does not show
        // again before the dialog closes.
        ViewAnimHelper.fadeOutWithStop(rootLayout, new AnimationListener.Stop() {
            @Override
            public void onStop() {
                rootLayout.setVisibility(View.GONE);
                dismiss();
            }
        });
    }

    @Nullable
    private ChildInfo getChildInfo() {
        // Checks nickname, birthday and sex in turn, stopping at the first failure with a toast.
        String nick = editBabyNickEdt.getText().toString().trim();
        if (TextUtils.isEmpty(nick)) {
            ToastUtil.showShortToast(mContext, mContext.getResources().getString(R.string.setting_baby_nick_empty_tip));
            return null;
        }
        // The birthday counts as unchosen while the text view still shows the hint string.
        if ((mContext.getResources().getString(R.string.setting_baby_birthday_hint_tip)).equals(editBabyBirthdayTv.getText().toString())) {
            ToastUtil.showShortToast(mContext, "还没有选择宝宝生日哦");
            return null;
        }

        if (currentSex == SEX_NONE) {
            ToastUtil.showShortToast(mContext, mContext.getResources().getString(R.string.setting_baby_sex_empty_tip));
            return null;
        }
        // A new object is built, and only birthday, nickname, gender, avatar URL and device id are
        // set; nothing else is carried over from the starting child.
        ChildInfo childInfo = new ChildInfo();
        childInfo.setBirthday(editBabyBirthdayTv.getText().toString());
        childInfo.setNickName(nick);
        childInfo.setGender(currentSex);
        // Any value other than SEX_BOY gets the girl avatar URL.
        childInfo.setAvatarUrl(currentSex == SEX_BOY
                ? AppUrls.boyAvatarUrl
                : AppUrls.girlAvatarUrl);
        childInfo.setUdid(DeviceInfoPrefs.getInstance(mContext).getDeviceId());

        return childInfo;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Fades out, then notifies the listener. In force mode this button is hidden.
     */
    @OnClick(R.id.dialog_dismiss_btn)
    public void onViewClicked() {
        forceHide();
        if (onDialogListener != null) {
            onDialogListener.exit();
        }
    }

    @Override
    public void childInfoCallBack(ChildInfo childInfo) {
        // The dialog fades out even when childInfo is null. The listener is called only for a
        // non-null result, and the age flag compares the starting birthday with the returned
        // child's.
        forceHide();
        if (childInfo != null && onDialogListener != null)
            onDialogListener.onSave(childInfo, getApplyAge(birthday) != getApplyAge(childInfo.getBirthday()));
    }

    @Override
    public void saveAnonChildCallBack(MsgInfo msgInfo) {
        // msgInfo is not read; the locally built mChildInfo is what gets reported.
        hideAndSave();
    }
}
