/*
 * Adds a child profile or edits an existing one, depending on editState: 1 edits, any other value
 * adds. The route extras fill the fields. initData creates the presenter, queries by chdId and
 * fills the name, birthday and gender inputs. onAvatarsLoaded picks the avatar to show. Clicks
 * arrive at onViewClicked. Commit validates the form, builds a ChildInfo and passes it to
 * presenter.saveChild. onChildLoaded treats a successful result as a completed save: it stores the
 * child through ChildInfoDbManager and finishes with RESULT_OK.
 */
package com.zalnenia.client.phone.activity.baby_manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.HomeDataUtil;
import com.zalnenia.client.phone.utils.MaxLengthInputFilter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.prefs.DeviceInfoPrefs;
import com.zalnenia.client.phone.utils.prefs.EditBabyPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.popup.SelectBirthdayPickerPopupWindow;
import com.zalnenia.client.phone.widget.popup.SelectChildHeaderPopupWindow;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.user.BabyAvatarListEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.binding.BabyInfoDetailsBinding;
import belvevo.SollaNiaView;
import sollania.SollaNiaPresenter;

import java.util.List;

@Route(path = "/activity/baby_info_details")
public class BabyInfoDetailsActivity extends BaseParentClientActivity<BabyInfoDetailsBinding> implements SollaNiaView {

    private static final int RESULT_UNSET = 0;
    private static final int RESULT_ADD = 1;

    private static final int RESULT_UPDATE = 2;
    private static final String PAGE_TYPE_BABY_INFO = "baby_info";
    @Autowired(name = "isFromSetting")
    boolean fromSetting;
    @Autowired(name = "isShowDelete")
    boolean showDelete;

    @Autowired(name = "originPosition")
    int originPosition = -1;

    @Autowired(name = "chdId")
    String chdId;

    @Autowired(name = "avatarUrl")
    String avatarUrl;
    @Autowired(name = "nickName")
    String nickName;
    @Autowired(name = "birthday")
    String birthday;
    @Autowired(name = "gender")
    int gender;
    @Autowired(name = "editState")
    int editState;
    @Autowired(name = "fromPage")
    String fromPage;

    /**
     * Position of the chosen avatar in avatarList. It is handed to the avatar picker and kept in
     * step with currentAvatarUrl.
     */
    private int avatarIndex;
    /**
     * The avatar sent with the saved ChildInfo. It is set by onAvatarsLoaded, by a picker choice
     * or by a gender click.
     */
    private String currentAvatarUrl = "";
    private LoadingView loadingView;
    private List<BabyAvatarListEntity> avatarList;
    /**
     * Ids of children whose avatar was picked by hand. The list is reloaded from EditBabyPrefs for
     * the current user tag before each use.
     */
    private List<String> recordedChdIds;
    private SollaNiaPresenter presenter;
    private String pageTypeName = "完整页面";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        // The binding searches the window's view tree, so it runs after super.onCreate, where that
        // tree must already exist for the required views to be found.
        ButterKnife.bind(this);
        saveLocalLog("---进入BabyInfo--isFromSetting: " + fromSetting);
        saveLocalLog("---进入BabyInfo--editState: " + editState + "---originPosition: " + originPosition);
        saveLocalLog("---isShowDelete: " + showDelete + "--originChdId: " + chdId);
        saveLocalLog("---originAvatar: " + avatarUrl + "--originNickName: " + nickName);
        saveLocalLog("---originBirthday: " + birthday + "--originGender: " + gender);
        EventLogReporter.getInstance().sendExposeFields1(fromPage, PAGE_TYPE_BABY_INFO, "page_type", pageTypeName);
    }

    @Override
    protected void initData() {
        // presenter is assigned only here, which is why onDestroy checks it for null.
        presenter = new SollaNiaPresenter(this);
        presenter.queryChildByKey(chdId, lifecycleOwner);
        // Edit mode shows the passed name, birthday and gender. Add mode starts with the default
        // baby name, an empty birthday and neither box checked, so validation fails until a gender
        // is clicked.
        if (editState == 1) {
            binding.nameEditText.setText(TextUtil.renderString(nickName));
            binding.birthdayText.setText(TextUtil.renderString(birthday));
            setGenderChecked(gender);
        } else {
            binding.nameEditText.setText(getString(R.string.baby));
            binding.birthdayText.setText("");
            setGenderChecked(0);
        }
        // Replaces the raw text with the year and month from DateUtils whenever birthday is
        // non-empty, even in add mode, so a birthday passed in with an add still shows.
        updateBirthdayText();
        // The name is limited to 10, counted however MaxLengthInputFilter counts length.
        binding.nameEditText.setFilters(new InputFilter[]{new MaxLengthInputFilter(this, 10)});
    }

    @Override
    protected void initView() {
        loadingView = new LoadingView(this);
        LinearLayout.LayoutParams headerImgLayoutLp = (LinearLayout.LayoutParams) binding.headerImgLayout.getLayoutParams();
        FrameLayout.LayoutParams headerImgLp = (FrameLayout.LayoutParams) binding.headerImg.getLayoutParams();
        LinearLayout.LayoutParams nameEditTextLp = (LinearLayout.LayoutParams) binding.nameEditText.getLayoutParams();
        LinearLayout.LayoutParams birthdayTextLp = (LinearLayout.LayoutParams) binding.birthdayText.getLayoutParams();
        // Compact layouts shrink the avatar frame, the image inside it and the heights of the name
        // and birthday inputs. The params are edited in place.
        if (ZalneNiaApplication.isCompactLayout()) {
            headerImgLayoutLp.topMargin = getResources().getDimensionPixelOffset(R.dimen.sw_10dp);
            headerImgLayoutLp.width = headerImgLayoutLp.height = getResources().getDimensionPixelOffset(R.dimen.sw_74dp);
            headerImgLp.width = headerImgLp.height = getResources().getDimensionPixelOffset(R.dimen.sw_70dp);
            nameEditTextLp.height = birthdayTextLp.height = getResources().getDimensionPixelOffset(R.dimen.sw_35dp);
        }
    }

    @Override
    protected BabyInfoDetailsBinding bindParentView() {
        return BabyInfoDetailsBinding.inflate(getLayoutInflater());
    }

    @OnClick({R.id.iv_back, R.id.headerImgLayout, R.id.birthdayText, R.id.boyCheckBox, R.id.girlCheckBox, R.id.commitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Coming from settings just closes. Otherwise the screen finishes with RESULT_OK
                // and an empty Intent.
                if (fromSetting) {
                    finish();
                } else {
                    finishActivity();
                }
                break;
            case R.id.headerImgLayout:
                showAvatarPicker();
                break;
            case R.id.birthdayText:
                hideKeyboard();
                showBirthdayPicker();
                break;
            // The two boxes act as a radio pair: each click forces its own box on and the other
            // off, so clicking an already checked box leaves it checked instead of toggling it
            // off.
            case R.id.boyCheckBox:
                binding.boyCheckBox.setChecked(true);
                binding.girlCheckBox.setChecked(false);
                selectAvatarByGender(1);
                break;
            case R.id.girlCheckBox:
                binding.boyCheckBox.setChecked(false);
                binding.girlCheckBox.setChecked(true);
                selectAvatarByGender(2);
                break;
            case R.id.commitBtn:
                saveChildInfo();
                break;
        }
    }

    private void showAvatarPicker() {
        // The picker receives the current url, index and list. avatarList stays null until
        // onAvatarsLoaded supplies a non-empty one.
        new SelectChildHeaderPopupWindow(BabyInfoDetailsActivity.this, currentAvatarUrl, avatarIndex,
                avatarList, new SelectChildHeaderPopupWindow.OnDialogListener() {
            @Override
            public void dismiss() {
                setPublicBackgroundNormal();
            }

            @Override
            public void pick(int currentIndex, String imgUrl) {
                currentAvatarUrl = imgUrl;
                avatarIndex = currentIndex;
                loadAvatarImage(currentAvatarUrl);
                // Any pick, even the avatar already shown, marks this child. With an empty chdId
                // nothing is recorded.
                recordAvatarEditAction(chdId);
            }
            }).show(binding.contentLayout);
        // The background is dimmed after show and restored in the dismiss callback.
        setPublicBackgroundAlpha();
    }

    private void showBirthdayPicker() {
        new SelectBirthdayPickerPopupWindow(BabyInfoDetailsActivity.this, birthday, new SelectBirthdayPickerPopupWindow.OnDialogListener() {
            @Override
            public void dismiss() {
                setPublicBackgroundNormal();
            }

            @Override
            public void pick(int year, int month, int day) {
                // Zero-pads month and day so birthday becomes year-month-day with two-digit parts.
                // For example, 2021, 3, 7 gives 2021-03-07, while the label shows the unpadded
                // year and month.
                String monthStr = month < 10 ? "0" + month : month + "";
                String dayStr = day < 10 ? "0" + day : day + "";
                birthday = year + "-" + monthStr + "-" + dayStr;
                binding.birthdayText.setText(year + "年 " + month + "月");
            }
        }).show(binding.contentLayout);
        setPublicBackgroundAlpha();
    }

    private void saveChildInfo() {
    saveLocalLog("---toSaveOrUpdateChildInfo---editState: " + editState);
        // The name is trimmed, so a name of only spaces counts as empty in checkInputValid.
        String tempNickName = binding.nameEditText.getText().toString().trim();
        // Gender is read from the checkbox state, not from the gender field, so clicks made since
        // load count.
        int genderValue = getGender2();
        if (checkInputValid(tempNickName, birthday, genderValue)) {
            ChildInfo childInfo = buildChildInfo(tempNickName, birthday, genderValue);
            // An edit sends the existing chdId; an add sends an empty id.
            if (editState == 1) {
                childInfo.setChdId(chdId);
                saveLocalLog("---更新宝宝信息-----childInfo:" + GsonUtils.toJson(childInfo));
            } else {
                childInfo.setChdId("");
                saveLocalLog("---添加宝宝信息-----childInfo:" + GsonUtils.toJson(childInfo));
            }
            submitChildInfo(childInfo);
        }
    }

    private void submitChildInfo(ChildInfo childInfo) {
        // When offline, the save stops here with a toast and never reaches the presenter.
        if (!NetworkUtil.isNetworkConnected(this)) {
            ToastUtil.showShortToast(application, getResources().getString(R.string.net_disconnect));
            return;
        }
        presenter.saveChild(childInfo, lifecycleOwner);
    }

    private void finishActivity() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    private void hideKeyboard() {
        ScreenUtils.hideSoftInput(this);
    }

    private void updateBirthdayText() {
        if (!TextUtils.isEmpty(birthday)) {
            binding.birthdayText.setText(DateUtils.getYear(birthday) + "年 " +
                    DateUtils.getMonth(birthday) + "月");
        }
    }

    @Override
    public void onChildListLoaded(HttpListResult<ChildInfo> httpListResult) {

    }

    @Override
    public void onChildLoaded(HttpResult<ChildInfo> callBack) {
        // A null result is ignored and the screen stays open.
        if (callBack == null) {
            return;
        }
        saveLocalLog("----saveChildrenCallBack---callBack---childInfo: " + GsonUtils.toJson(callBack));

        if (callBack.isSuccess()) {
            if (editState == 1) {
                saveLocalLog("----更新宝宝数据-----");
                // The current child stays the app's. When the edited child is the current one, its
                // age in days is copied both to the token prefs and to RetrofitManager.
                ChildInfoDbManager.getInstance().saveCurrentChild(callBack.getData(), getUTag());
                if (TextUtil.renderString(callBack.getData().getChdId()).equals(getUTag_ChdId())) {
                    TokenPrefs.getInstance((ZalneNiaApplication.getInstance())).setUTagChdAgeDays(callBack.getData().getChdAgeDays());
                    RetrofitManager.getInstance().setChdAgeDays(callBack.getData().getChdAgeDays());
                }
                finishWithResult(RESULT_UPDATE, originPosition, callBack.getData(), chdId);
            } else {
                saveLocalLog("----添加宝宝数据-----isFromSetting: " + fromSetting);
                // A child added from settings is stored with state 1, one added from anywhere else
                // with state 0, before it is inserted locally.
                callBack.getData().setState(fromSetting ? 1 : 0);
                ChildInfoDbManager.getInstance().insertChildInfo(callBack.getData(), getUTag());
                finishWithResult(RESULT_ADD, originPosition, callBack.getData(), chdId);
            }
        } else {
            // A failure without an error object shows no toast. Either way the screen stays open
            // for another try.
            if (callBack.getError() != null) {
                saveLocalLog("更新及添加宝宝信息失败-->errorCode: " + callBack.getError().getCode());
                ToastUtil.showShortToast(application, TextUtil.renderString(callBack.getError().getMsg()));
            }
        }
    }

    /**
     * Checks run in the order name, birthday, gender and stop at the first failure, so only one
     * toast appears. The gender parameter decides the result; the getGender2 call only feeds the
     * log.
     */
    private boolean checkInputValid(String tempNickName, String tempBirthday, int gender) {
        saveLocalLog("--checkValueIsValid---tempNickName: " + tempNickName);
        if (TextUtils.isEmpty(tempNickName)) {
            ToastUtil.showShortToast(application, getResources().getString(R.string.setting_baby_nick_empty_tip));
            return false;
        }

        saveLocalLog("--checkValueIsValid---tempBirthday: " + tempBirthday);
        if (TextUtil.isEmpty(tempBirthday)) {
            ToastUtil.showShortToast(application, getResources().getString(R.string.setting_baby_birthday_empty_tip));
            return false;
        }

        saveLocalLog("--getGender(): " + getGender2());
        if (gender == 0) {
            ToastUtil.showShortToast(application, getResources().getString(R.string.setting_baby_sex_empty_tip));
            return false;
        }
        return true;
    }

    // Remembers that the avatar of this child was picked by hand, so gender changes no longer replace it
    private void recordAvatarEditAction(String chdId) {
        saveLocalLog("----checkIsEditAvatarActionByChdId--chdId: " + chdId);
        if (TextUtil.isEmpty(chdId)) {
            return;
        }

        // Reloaded under the current user tag each time, and written back only when the id is not
        // already in the list, so this method never adds a duplicate.
        recordedChdIds = loadRecordedChdIds();
        boolean isContainsChdId = containsChdId(recordedChdIds, chdId);
        if (!isContainsChdId) {
            saveLocalLog("----checkIsEditAvatarActionByChdId-----record--action--- ");
            recordedChdIds.add(chdId);
            EditBabyPrefs.getInstance(ZalneNiaApplication.getInstance()).saveBabyIds(getUTag(), recordedChdIds);
        }
    }

    private List<String> loadRecordedChdIds() {
        return EditBabyPrefs.getInstance(ZalneNiaApplication.getInstance()).getBabyIds(getUTag());
    }

    private boolean containsChdId(List<String> recordedChdIds, String chdId) {
        // A null list and an empty list both count as not containing the id.
        if (recordedChdIds == null || recordedChdIds.isEmpty()) {
            return false;
        }
        return recordedChdIds.contains(chdId);
    }

    /**
     * Read fresh from prefs, so a pick recorded earlier on this same screen is seen.
     */
    private boolean isChdRecorded(String chdId) {
        if (TextUtil.isEmpty(chdId)) {
            return false;
        }
        recordedChdIds = loadRecordedChdIds();
        return containsChdId(recordedChdIds, chdId);
    }

    /**
     * Sets RESULT_OK with an empty Intent and closes, the same way finishActivity does.
     */
    private void finishWithResult(int resultAdd, int originPosition, ChildInfo dataString, String originChdId) {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    private ChildInfo buildChildInfo(String nickName, String birthday, int gender) {
        ChildInfo childInfo = new ChildInfo();
        childInfo.setNickName(nickName);
        childInfo.setBirthday(birthday);
        childInfo.setGender(gender);
        // Uses currentAvatarUrl, not the avatarUrl extra, so the last pick or gender click is what
        // gets saved.
        childInfo.setAvatarUrl(currentAvatarUrl);
        // Each saved child carries this device's id from DeviceInfoPrefs.
        childInfo.setUdid(DeviceInfoPrefs.getInstance(ZalneNiaApplication.getInstance()).getDeviceId());
        return childInfo;
    }

    /**
     * Boy is tested first. Neither box checked gives 0, which fails validation.
     */
    private int getGender2() {
        if (binding.boyCheckBox.isChecked()) {
            return 1;
        } else if (binding.girlCheckBox.isChecked()) {
            return 2;
        }
        return 0;
    }

    @Override
    public void onAvatarsLoaded(List<BabyAvatarListEntity> entities) {
        // A null or empty list leaves avatarList and the shown avatar unchanged.
        if (entities == null || entities.isEmpty()) {
            return;
        }
        avatarList = entities;
        // For example, editing a girl with no avatar url gives index 1, while adding always gives
        // 2.
        avatarIndex = resolveAvatarIndex(editState, avatarUrl, gender, entities);
        saveLocalLog("----getBabyAvatarListCallBack----locationAvatar: " + avatarIndex);
        // In edit mode the shown image is always the passed url, and avatarIndex only positions
        // the picker. In add mode the entry at the resolved index is loaded.
        if (editState == 1) {
            currentAvatarUrl = avatarUrl;
            loadAvatarImage(currentAvatarUrl);
        } else {
            currentAvatarUrl = entities.get(avatarIndex).getAvatarUrl();
            loadAvatarImage(currentAvatarUrl);
        }
    }

    private int resolveAvatarIndex(int editState, String avatarUrl, int gender, List<BabyAvatarListEntity> entities) {
        // 2 is the result for add mode and for an unknown gender. 0 and 1 are the boy and girl
        // positions.
        int index = 2;
        if (editState == 1) {
            if (TextUtil.isEmpty(avatarUrl)) {
                if (gender == 1) {
                    index = 0;
                } else if (gender == 2) {
                    index = 1;
                } else {
                    index = 2;
                }
            } else {
                index = findAvatarIndex(avatarUrl, entities, gender);
            }
        }
        return index;
    }

    private int findAvatarIndex(String avatarUrl, List<BabyAvatarListEntity> entities, int gender) {
        int index = -1;
        if (entities != null && !entities.isEmpty()) {
            // The loop does not stop at a match, so when urls repeat, the last match wins.
            for (int i = 0; i < entities.size(); i++) {
                if (avatarUrl.equals(entities.get(i).getAvatarUrl())) {
                    index = i;
                }
            }
        }
        saveLocalLog("---handlerIndexInStringArray---11---index: " + index);
        // With no match the index falls back to the gender position. For example, gender 1 gives
        // 0.
        if (index < 0) {
            if (gender == 1) {
                index = 0;
            } else if (gender == 2) {
                index = 1;
            } else {
                index = 2;
            }
        }
        saveLocalLog("---handlerIndexInStringArray---22---index: " + index);
        return index;
    }

    private void loadAvatarImage(final String avatarUrl) {
        // Posted to the view's queue so the width is read once layout has run, letting the image
        // be sized to the view.
        binding.headerImg.post(new Runnable() {
            @Override
            public void run() {
                binding.headerImg.setHeadImg(application, avatarUrl,
                        binding.headerImg.getWidth(), new CircleCropTransformation());
            }
        });
    }

    private void selectAvatarByGender(int gender) {
        if (isChdRecorded(chdId)) {
            return;
        }
        // HomeDataUtil supplies both the default url and its index for the gender, keeping
        // avatarIndex in step with the image.
        currentAvatarUrl = HomeDataUtil.getDefaultAvatarUrl(gender);
        avatarIndex = HomeDataUtil.getGenderIndex(gender);
        loadAvatarImage(currentAvatarUrl);
    }

    private void setGenderChecked(int gender) {
        // Values other than 1 and 2 clear both boxes.
        binding.boyCheckBox.setChecked(gender == 1);
        binding.girlCheckBox.setChecked(gender == 2);
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null-checked because presenter is assigned only in initData.
        if (presenter != null) {
            presenter.onLoadFinished();
        }
    }
}
