/*
 * Shows and edits one child's profile: avatar, nickname, birthday, gender and three ability
 * descriptions, either for a new child or for an existing one chosen by childId. onCreate reads
 * the arguments into userChdInfo, modifyFlag and childId. initViews wires clicks and LiveData
 * observers on ChildManageViewModel, and initData either renders the passed profile or loads the
 * child list to find it. Each picker writes into the shared userChdInfo and, when modifyFlag is
 * true, saves at once; otherwise addChildBtn validates the form and saves it. A separate avatar
 * mode swaps the form for a large avatar and a selectable avatar grid.
 */
package com.zalnenia.client.phone.parent.user.baby.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import holder.ChildInfoChangeEvent;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.BabyAvatarAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.parent.common.ParentVipBaseFragment;
import com.zalnenia.client.phone.parent.event.MessageEvent2;
import com.zalnenia.client.phone.parent.user.baby.ParentBabyMainActivity;
import com.zalnenia.client.phone.parent.user.baby.model.ChildManageViewModel;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.user.MediaPickerHelper;
import com.zalnenia.client.phone.widget.popup.SelectBirthdayPickerPopupWindow;
import com.zalnenia.client.phone.widget.popup.SelectChildInfoPopupWindow;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.user.BabyAvatarListEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.parent.callback.BabyPageCallback;

import app.binding.FragmentParentBabyInfoBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click listener for every form row, and passes itself as the ViewModel's
 * LoadingView2, whose two callbacks are left empty.
 */
public class ParentBabyInfoFragment extends ParentVipBaseFragment<FragmentParentBabyInfoBinding> implements View.OnClickListener, ChildManageViewModel.LoadingView2 {

    /**
     * True when editing an existing child, so each change is saved immediately and the add button
     * stays hidden. False means a new child whose edits stay local until addChildBtn is pressed.
     */
    private boolean modifyFlag = false;
    /**
     * Set when avatarUrl came from onAvatarChangeEvent rather than from the avatar grid. It stops
     * saveChildAvatar from drawing the small avatar and selects the review toast after saving.
     */
    private boolean localImg = false;
    /**
     * Marks that the next save result follows a nickname change, so its toast is chosen to match.
     * It is cleared once that toast shows, but localImg takes priority when both are set.
     */
    private boolean updateNikeName = false;   // 是否修改了昵称
    /**
     * Raised by onAvatarChangeEvent and consumed in onResume, which draws the new avatar and
     * clears the grid selection.
     */
    private boolean refresh = false;       // 是否更新头像

    private BabyAvatarAdapter adapter;
    private ChildManageViewModel viewModel;
    /**
     * Avatar chosen in avatar mode, either a grid item's URL or an event message. Only
     * saveChildAvatar writes it into userChdInfo.
     */
    private String avatarUrl;
    private String childId;
    /**
     * Profile being edited; every picker and save reads and writes this one object. setBabyInfo
     * replaces a null value with a blank child, and the child-list observers swap in server
     * copies.
     */
    private ChildInfo userChdInfo;
    /**
     * Host page callback used to open the nickname editor and the album, to refresh the page and
     * to switch to the black style.
     */
    private BabyPageCallback userBabyUpdateCallback;


    /**
     * Arguments are attached only when a bundle is given. With none, onCreate leaves modifyFlag
     * false and childId null, so the fragment behaves as an add-child form.
     */
    public static ParentBabyInfoFragment newInstance(Bundle bundle) {
        ParentBabyInfoFragment fragment = new ParentBabyInfoFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAvatarChangeEvent(MessageEvent2 event) {
        // Only events with code 2 count as a new avatar, and the event message is taken as its
        // URL. The picker activity is closed, and refresh is set so onResume draws the image once
        // this fragment resumes.
        if (event.getCode() == 2) {
            MediaPickerHelper.finishPickerActivity();
            localImg = true;
            avatarUrl = event.getMessage();
            refresh = true;
        }
    }


    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped so a popup or page request is not opened twice.
        if (ScreenUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.babyInfoAvatarImg:
                showBigAvatarImg();
                break;
            case R.id.babyInfoNickName:
                // When userChdInfo is null an empty bundle is still sent, so the editor opens
                // without the current name or its modify rules.
                Bundle bundle = new Bundle();
                if (null != userChdInfo) {
                    bundle.putString("childName", userChdInfo.getNickName());
                    bundle.putBoolean("modifyFlag", userChdInfo.isNicknameFlag());
                    bundle.putString("nextMt", userChdInfo.getNicknameNextMt());
                    bundle.putString("nicknameTip", userChdInfo.getNicknameTip());
                }
                userBabyUpdateCallback.onPageRequested(new Pair<>(ParentBabyEditorFragment.class.getSimpleName(), bundle));
                break;
            case R.id.babyInfoBirthday:
                showBirthdayPicker();
                break;
            case R.id.babyInfoSex:
                // The gender and ability pickers need a profile to read the current value from and
                // write the choice into, so they do nothing without one.
                if (null == userChdInfo) {
                    break;
                }
                // The gender picker gets the current gender and an empty text; the ability pickers
                // below pass their current description and 0 instead.
                showLevelPicker(SelectChildInfoPopupWindow.TYPE.GENDER, "", userChdInfo.getGender());
                break;
            case R.id.babyListenDescpText:
                if (null == userChdInfo) {
                    break;
                }
                showLevelPicker(SelectChildInfoPopupWindow.TYPE.LISTEN, userChdInfo.getListenDescp(), 0);
                break;
            case R.id.babySpokenDescpText:
                if (null == userChdInfo) {
                    break;
                }
                showLevelPicker(SelectChildInfoPopupWindow.TYPE.SPEAK, userChdInfo.getSpokenDescp(), 0);
                break;
            case R.id.babyReadDescpText:
                if (null == userChdInfo) {
                    break;
                }
                showLevelPicker(SelectChildInfoPopupWindow.TYPE.READ, userChdInfo.getReadDescp(), 0);
                break;
            case R.id.toPhoneAlbum:
                if (null != userBabyUpdateCallback) {
                    userBabyUpdateCallback.onAvatarClick(userChdInfo);
                }
                break;
            case R.id.addChildBtn:
                // Only this path saves a new child, and it validates the form first.
                checkSaveChildInfo();
                break;
            default:
                break;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so avatar events arrive during the whole
        // fragment lifetime, including while it is not resumed.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            // The profile is read as a Serializable under userChdInfo. A childId, when present,
            // makes initData reload the profile from the ViewModel's child list instead.
            userChdInfo = (ChildInfo) getArguments().getSerializable("userChdInfo");
            modifyFlag = getArguments().getBoolean("modifyFlag");
            childId = getArguments().getString("childId");
        }
    }


    @Override
    protected void initViews() {
        // The add button is shown only for a new child; when editing, each change is saved on its
        // own instead.
        if (!modifyFlag) {
            binding.addChildBtn.setVisibility(View.VISIBLE);
        }

        // Avatar grid of three columns; it stays hidden until showBigAvatarImg.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        binding.rvList.setLayoutManager(linearLayoutManager);
        adapter = new BabyAvatarAdapter(getContext(), R.layout.item_avatar_list_rv);
        binding.rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            if (ScreenUtils.isFastClick()) {
                return;
            }
            // A grid pick replaces any picked local image, so localImg is cleared and the chosen
            // URL becomes avatarUrl. The large preview is drawn through post, after layout, so the
            // view's width and height are known.
            localImg = false;
            BabyAvatarListEntity babyAvatarListEntity = adapter.getData().get(position);
            avatarUrl = babyAvatarListEntity.getAvatarUrl();
            adapter.selectItem(position);
            binding.bigAvatarImg.post(() -> binding.bigAvatarImg.setCommonCircleImg(getContext(), avatarUrl, binding.bigAvatarImg.getWidth(), binding.bigAvatarImg.getHeight()));
        });

        // initEvent and observerData need both binding and viewModel, so they run here rather than
        // in onCreate.
        initEvent();
        observerData();
    }


    @Override
    protected void initData() {
        // With no childId, the argument profile, or a blank one, is shown at once. With childId
        // set, the result of loadChildren reaches initChildrenData through the getChildren
        // observer, which renders the matching child.
        if (TextUtil.isEmpty(childId)) {
            setBabyInfo();
        } else {
            viewModel.loadChildren(this);
        }
    }


    private void setBabyInfo() {
        // Fallback nickname and birthday text, used when the profile lacks them.
        String nick = "宝贝";
        String dftBirthday = "待完善";

        if (null != userChdInfo) {
            // post defers loading until the avatar view is laid out, so getWidth returns its real
            // size rather than 0.
            binding.babyInfoAvatarImg.post(() -> binding.babyInfoAvatarImg.setHeadImg(getContext(), userChdInfo.getAvatarUrl(), binding.babyInfoAvatarImg.getWidth(), new CircleCropTransformation()));

            binding.babyInfoNickName.setViewInfo("昵称", !TextUtil.isEmpty(userChdInfo.getNickName()) ? userChdInfo.getNickName() : nick);
            binding.babyInfoBirthday.setViewInfo("生日", TextUtil.isEmpty(userChdInfo.getBirthday()) ? dftBirthday : DateUtils.convertToYearMonthDay(userChdInfo.getBirthday()));
            // Gender 0 shows the placeholder, 1 the first label and any other value the second.
            // checkSaveChildInfo later accepts only 1 or 2.
            binding.babyInfoSex.setViewInfo("性别", userChdInfo.getGender() == 0 ? "待完善" : userChdInfo.getGender() == 1 ? "男宝" : "女宝");
            binding.babyListenDescpText.setViewInfo("听力能力", TextUtil.isEmpty(userChdInfo.getListenDescp()) ? "待完善" : userChdInfo.getListenDescp());
            binding.babySpokenDescpText.setViewInfo("口语能力", TextUtil.isEmpty(userChdInfo.getSpokenDescp()) ? "待完善" : userChdInfo.getSpokenDescp());
            binding.babyReadDescpText.setViewInfo("阅读能力", !TextUtil.isEmpty(userChdInfo.getReadDescp()) ? userChdInfo.getReadDescp() : "待完善");

        } else {
            // A blank child is created so later pickers and saves have an object to fill.
            // nicknameFlag true is handed to the nickname editor as its modifyFlag, and the
            // default avatar URL is both drawn and matched in the avatar grid.
            userChdInfo = new ChildInfo();
            userChdInfo.setNicknameFlag(true);
            userChdInfo.setAvatarUrl(AppUrls.defaultAvatarUrl);

            binding.babyInfoAvatarImg.post(() -> binding.babyInfoAvatarImg.setHeadImg(getContext(), userChdInfo.getAvatarUrl(), binding.babyInfoAvatarImg.getWidth(), new CircleCropTransformation()));
            binding.babyInfoNickName.setViewInfo("昵称", nick);
            binding.babyInfoBirthday.setViewInfo("生日", dftBirthday);
            binding.babyInfoSex.setViewInfo("性别", "待完善");
            binding.babyListenDescpText.setViewInfo("听力能力", "待完善");
            binding.babySpokenDescpText.setViewInfo("口语能力", "待完善");
            binding.babyReadDescpText.setViewInfo("阅读能力", "待完善");
        }
    }


    private void initEvent() {
        binding.babyInfoAvatarImg.setOnClickListener(this);
        binding.babyInfoNickName.setOnClickListener(this);
        binding.babyInfoBirthday.setOnClickListener(this);
        binding.babyInfoSex.setOnClickListener(this);
        binding.babyListenDescpText.setOnClickListener(this);
        binding.babySpokenDescpText.setOnClickListener(this);
        binding.babyReadDescpText.setOnClickListener(this);
        binding.toPhoneAlbum.setOnClickListener(this);
        binding.addChildBtn.setOnClickListener(this);
    }


    private void observerData() {
        // Fires for each saveChildInfo3 result; a null value is skipped.
        viewModel.getSavedChildInfo().observe(this, childInfo -> {
            if (childInfo == null) {
                return;
            }

            // For a new child, the host page refreshes and listeners are told the child list
            // changed. For an edit, one toast is chosen, localImg before updateNikeName, and the
            // list is reloaded so updateChildrenData can sync the saved values.
            if (!modifyFlag) {
                if (null != userBabyUpdateCallback) {
                    userBabyUpdateCallback.onPageRefresh();
                }
                EventBus.getDefault().post(new ChildInfoChangeEvent());
            } else {
                if (localImg) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "审核通过后显示新头像");
                    localImg = false;
                } else if (updateNikeName) {
                    ToastUtil.showLongToast(getContext(), "修改成功，审核通过后展示新昵称");
                    updateNikeName = false;
                } else {
                    ToastUtil.showLongToast(getContext(), "修改成功");
                }

                // The reload feeds the getChildrenRefresh observer below, which calls
                // updateChildrenData.
                viewModel.loadChildrenRefresh(this);
            }
        });

        // 获取宝贝头像库
        viewModel.getBabyAvatars().observe(this, values -> {
            if (null == values) {
                return;
            }

            // Each entry whose URL equals the current avatar is flagged selected. The loop does
            // not stop at the first match, so with duplicates the adapter's selected index ends on
            // the last one.
            if (!TextUtil.isEmpty(userChdInfo.getAvatarUrl())) {
                for (int i = 0; i < values.size(); i++) {
                    if (userChdInfo.getAvatarUrl().equals(values.get(i).getAvatarUrl())) {
                        values.get(i).setSelected(true);
                        adapter.setSelectedIndex(i);
                    }
                }
            }

            adapter.setNewData(values);
        });

        viewModel.getChildren().observe(this, childInfos -> {
            if (childInfos == null) {
                return;
            }
            initChildrenData(childInfos);
        });

        // 获取刷新宝贝列表数据
        viewModel.getChildrenRefresh().observe(this, childInfos -> {
            if (childInfos == null) {
                return;
            }
            updateChildrenData(childInfos);
        });
    }


    /**
     * Finds the child whose id equals childId and renders it. If none matches, the rows keep their
     * layout defaults and userChdInfo stays as passed in the arguments.
     */
    private void initChildrenData(List<ChildInfo> childInfos) {
        if (null == childInfos) {
            return;
        }

        for (ChildInfo childInfo : childInfos) {
            if (childInfo.getChdId().equals(childId)) {
                userChdInfo = childInfo;
                setBabyInfo();
                break;
            }
        }
    }


    /**
     * Syncs the saved child into the local database after an edit. The active child for the
     * current user tag is looked up, and the row is stored with flag 1 when the saved child is
     * that active one, 0 otherwise. The active child's id and age are then reset as well. Only the
     * first entry whose id matches userChdInfo is used.
     */
    private void updateChildrenData(List<ChildInfo> childInfos) {
        if (null == childInfos) {
            return;
        }

        String userTag = TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag();
        GreenChildEntity greenChildEntity = ChildInfoDbManager.getInstance().findActiveChild(userTag);
        for (ChildInfo childInfo : childInfos) {
            if (!childInfo.getChdId().equals(userChdInfo.getChdId())) {
                continue;
            }

            // userChdInfo is replaced by the refreshed copy before the comparisons below, which
            // still hold because the ids are equal.
            userChdInfo = childInfo;
            ChildInfoDbManager.getInstance().updateChildDetail(childInfo.getNickName(), childInfo.getAvatarUrl(), childInfo.getGender(), childInfo.getNowMonths(), childInfo.getChdAgeDays(),
                    childInfo.getBirthday(), childInfo.getChdId(), getUTag(), greenChildEntity.getChdId().equals(userChdInfo.getChdId()) ? 1 : 0, childInfo.getListenDescp(), childInfo.getReadDescp(), childInfo.getSpokenDescp());

            if (greenChildEntity.getChdId().equals(userChdInfo.getChdId())) {
                resetCurrentChild(userChdInfo);
            }
            // Posted once, for the matching child only, so other listeners reload child data.
            EventBus.getDefault().post(new ChildInfoChangeEvent());
            break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Consumes the refresh set by onAvatarChangeEvent. The picked image replaces the large
        // preview, and every grid entry is deselected because the picked image did not come from
        // the grid.
        if (refresh) {
            binding.bigAvatarImg.post(() -> binding.bigAvatarImg.setHeadImg(getContext(), avatarUrl, binding.bigAvatarImg.getWidth(), new CircleCropTransformation()));
            refresh = false;
            for (BabyAvatarListEntity babyAvatarListEntity : adapter.getData()) {
                babyAvatarListEntity.setSelected(false);
            }
            adapter.notifyDataSetChanged();
        }
    }


    public void setUserBabyUpdateCallback(BabyPageCallback userBabyUpdateCallback) {
        this.userBabyUpdateCallback = userBabyUpdateCallback;
    }


    /**
     * Switches to avatar mode. The form rows and add button are hidden, the large avatar, album
     * button and grid are shown on a black background, and the avatar library for this child is
     * requested. Its result is handled by the getBabyAvatars observer.
     */
    public void showBigAvatarImg() {
        binding.container.setBackgroundResource(R.color.color_black);
        binding.headerImgLayout.setVisibility(View.VISIBLE);
        binding.toPhoneAlbum.setVisibility(View.VISIBLE);
        binding.rvList.setVisibility(View.VISIBLE);
        // 获取宝贝头像
        viewModel.loadBabyAvatars(userChdInfo.getChdId(), this);
        binding.babyInfoAvatarImg.setVisibility(View.GONE);
        binding.babyInfoLayout.setVisibility(View.GONE);
        binding.babyDescpLayout.setVisibility(View.GONE);
        binding.addChildBtn.setVisibility(View.GONE);

        binding.bigAvatarImg.post(() -> binding.bigAvatarImg.setHeadImg(getContext(), userChdInfo.getAvatarUrl(), binding.bigAvatarImg.getWidth(), new CircleCropTransformation()));
        if (null != userBabyUpdateCallback) {
            userBabyUpdateCallback.applyBlackStyle();
        }
    }


    /**
     * Draws the given URL into both the small and the large avatar, each after layout so its size
     * is known.
     */
    private void updateChildAvatar(String imgUrl) {
        binding.babyInfoAvatarImg.post(() -> binding.babyInfoAvatarImg.setCommonCircleImg(activity, imgUrl, binding.babyInfoAvatarImg.getWidth(), binding.babyInfoAvatarImg.getHeight()));
        binding.bigAvatarImg.post(() -> binding.bigAvatarImg.setCommonCircleImg(activity, imgUrl, binding.bigAvatarImg.getWidth(), binding.bigAvatarImg.getHeight()));
    }


    /**
     * Keeps the stored preferences and the RetrofitManager singleton in step with the active
     * child's id and age in days.
     */
    private void resetCurrentChild(ChildInfo childInfo) {
        TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).setUTagChdId(TextUtil.renderString(childInfo.getChdId()));
        RetrofitManager.getInstance().setChildId(childInfo.getChdId());
        TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).setUTagChdAgeDays(childInfo.getChdAgeDays());
        RetrofitManager.getInstance().setChdAgeDays(childInfo.getChdAgeDays());
    }


    /**
     * Reverses showBigAvatarImg; as in initViews, the add button returns only for a new child. The
     * grid selection and avatarUrl are kept.
     */
    public void hideBigAvatarImg() {
        binding.container.setBackgroundResource(R.color.color_white);
        binding.headerImgLayout.setVisibility(View.GONE);
        binding.toPhoneAlbum.setVisibility(View.GONE);
        binding.rvList.setVisibility(View.GONE);
        binding.babyInfoAvatarImg.setVisibility(View.VISIBLE);
        binding.babyInfoLayout.setVisibility(View.VISIBLE);
        binding.babyDescpLayout.setVisibility(View.VISIBLE);
        if (!modifyFlag) {
            binding.addChildBtn.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Called with the edited name. The flag set first makes the save result show the nickname
     * toast; for a new child the name is only stored locally.
     */
    public void updateNikeName(String nickName) {
        updateNikeName = true;
        binding.babyInfoNickName.setRightText(nickName);
        userChdInfo.setNickName(nickName);
        if (modifyFlag) {
            saveChildInfo();
        }
    }


    private void showBirthdayPicker() {
        if (null == userChdInfo) {
            return;
        }

        SelectBirthdayPickerPopupWindow popupWindow = new SelectBirthdayPickerPopupWindow(getContext(), userChdInfo.getBirthday(), new SelectBirthdayPickerPopupWindow.OnDialogListener() {
            @Override
            public void pick(int year, int month, int dayOfMonth) {
                // Month and day are zero-padded to two digits: pick(2020, 3, 7) gives 2020-03-07,
                // while month 11 stays 11.
                String birthday = year + "-" + (month < 10 ? "0" + month : month) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                binding.babyInfoBirthday.setRightText(birthday);
                userChdInfo.setBirthday(birthday);
                if (modifyFlag) {
                    saveChildInfo();
                }

            }

            @Override
            public void dismiss() {
                ((ParentBabyMainActivity) getActivity()).setPublicBackgroundNormal();
            }
        });
        // The activity background is dimmed while the popup shows and restored in dismiss; both
        // casts require the host to be ParentBabyMainActivity.
        popupWindow.show(binding.container);
        ((ParentBabyMainActivity) getActivity()).setPublicBackgroundAlpha();
    }


    private void showLevelPicker(SelectChildInfoPopupWindow.TYPE type, String msg, int gender) {
        SelectChildInfoPopupWindow childInfoPopupWindow = new SelectChildInfoPopupWindow(getContext(), type, msg, gender, new SelectChildInfoPopupWindow.OnDialogListener() {
            @Override
            public void pickGender(int gender) {
                userChdInfo.setGender(gender);
                // Any gender other than 1 gets the second label here.
                binding.babyInfoSex.setRightText(gender == 1 ? "男宝" : "女宝");
                if (modifyFlag) {
                    saveChildInfo();
                }
            }

            @Override
            public void pickLevel(SelectChildInfoPopupWindow.TYPE type, String str) {
                // The picker reports its type back, so one listener writes the choice into the
                // matching description field and row.
                if (type == SelectChildInfoPopupWindow.TYPE.LISTEN) {
                    userChdInfo.setListenDescp(str);
                    binding.babyListenDescpText.setRightText(str);
                } else if (type == SelectChildInfoPopupWindow.TYPE.SPEAK) {
                    userChdInfo.setSpokenDescp(str);
                    binding.babySpokenDescpText.setRightText(str);
                } else if (type == SelectChildInfoPopupWindow.TYPE.READ) {
                    userChdInfo.setReadDescp(str);
                    binding.babyReadDescpText.setRightText(str);
                }
                if (modifyFlag) {
                    saveChildInfo();
                }
            }

            @Override
            public void dismiss() {
                ((ParentBabyMainActivity) getActivity()).setPublicBackgroundNormal();
            }
        });
        childInfoPopupWindow.show(binding.container);
        ((ParentBabyMainActivity) getActivity()).setPublicBackgroundAlpha();
    }


    /**
     * Saves the whole userChdInfo, not only the changed field, and the result arrives in the
     * getSavedChildInfo observer.
     */
    private void saveChildInfo() {
        viewModel.saveChildInfo3(userChdInfo, this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * 修改动态头像
     */
    public void saveChildAvatar() {
        // Applies the chosen avatar to the profile. A grid avatar is drawn right away, while a
        // picked local image is not, and after an edit save the observer shows the review toast.
        // For a new child the avatar is saved later with the rest of the form.
        userChdInfo.setAvatarUrl(avatarUrl);
        if (!localImg) {
            updateChildAvatar(avatarUrl);
        }
        if (modifyFlag) {
            viewModel.saveChildInfo3(userChdInfo, this);
        }
    }


    /**
     * A new child must have a nickname, a birthday and gender 1 or 2. The first missing item is
     * reported by toast, and nothing is saved.
     */
    private void checkSaveChildInfo() {
        if (TextUtil.isEmpty(userChdInfo.getNickName())) {
            ToastUtil.showLongToast(getContext(), "请完善宝贝昵称");
            return;
        }
        if (TextUtil.isEmpty(userChdInfo.getBirthday())) {
            ToastUtil.showLongToast(getContext(), "请完善宝贝生日");
            return;
        }
        if (userChdInfo.getGender() != 1 && userChdInfo.getGender() != 2) {
            ToastUtil.showLongToast(getContext(), "请完善宝贝性别");
            return;
        }
        viewModel.saveChildInfo3(userChdInfo, this);
    }


    @Nullable
    @Override
    public FragmentParentBabyInfoBinding getViewBindingInflater() {
        // viewModel is created here, before the binding is returned, and initViews, initData and
        // showBigAvatarImg all use it; it is scoped to this fragment.
        viewModel = new ViewModelProvider(this).get(ChildManageViewModel.class);
        return FragmentParentBabyInfoBinding.inflate(getLayoutInflater());
    }


    /**
     * The loading callbacks from LoadingView2 show nothing in this fragment.
     */
    @Override
    public void showViewLoading() {
    }


    @Override
    public void hideViewLoading() {
    }
}
