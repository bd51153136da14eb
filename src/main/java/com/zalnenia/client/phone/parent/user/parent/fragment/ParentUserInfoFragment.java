/*
 * Shows and edits the parent's profile: avatar, nickname, role, signature, a child-profile
 * completeness label and whether the parent's posts are public. getViewBindingInflater creates the
 * view model, initViews registers for EventBus events, wires clicks and observes the view model,
 * and initData reads local child records and requests the family detail. Each detail that arrives
 * is cached in ugcFamDetail, which the click handlers, role picker and avatar handling all read.
 * Edits go through the view model, and their result observers show a toast, reload the detail and
 * post an ActionFlags event. Avatar changes come in as EventBus events and are redrawn on the next
 * onResume.
 */
package com.zalnenia.client.phone.parent.user.parent.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import holder.ChildInfoChangeEvent;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.parent.common.ParentVipBaseFragment;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.event.MessageEvent2;
import com.zalnenia.client.phone.parent.family.model.ActionFlags;
import com.zalnenia.client.phone.parent.user.parent.model.FamilyInfoViewModel;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.LocalDataRepository;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.user.MediaPickerHelper;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.popup.ParentRolePopupWindow;
import com.zalnenia.client.phone.widget.set.MineItemView;
import com.zalnenia.library.bean.family.UgcFamDetailVO;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.ParentUserInfoBinding2;
import app.parent.callback.BabyPageCallback;

public class ParentUserInfoFragment extends ParentVipBaseFragment<ParentUserInfoBinding2> implements View.OnClickListener, FamilyInfoViewModel.LoadingOwner {

    /**
     * Host-page callback used to open the editor page, start avatar picking and switch the host to
     * a dark style; every use checks it for null, so those actions do nothing until it is set.
     */
    private BabyPageCallback userBabyUpdateCallback;
    private FamilyInfoViewModel viewModel;
    /**
     * Latest family detail from the view model; stays null until the first load arrives, and the
     * avatar, nickname, signature and role actions do nothing while it is null.
     */
    private UgcFamDetailVO ugcFamDetail;
    /**
     * Pending nickname and signature; they are stored before the request so the success observers
     * can show them in the rows.
     */
    private String nickname;
    private String sign;
    private LoadingView loadingView;
    /**
     * Role code ("mom", "dad", "sec" or "other") picked in the role popup, written into the cached
     * detail only after the update succeeds.
     */
    private String roleStr;
    /**
     * Starts true, and initBabyInfo leaves it unchanged when no child records exist, so an empty
     * list shows the completed label.
     */
    private boolean isBabyPerfect = true;
    /**
     * Set by an avatar change event and consumed by onResume to redraw the large avatar once.
     */
    private boolean refresh = false;

    public static ParentUserInfoFragment newInstance() {
        return new ParentUserInfoFragment();
    }

    @Nullable
    @Override
    public ParentUserInfoBinding2 getViewBindingInflater() {
        // The view model is created here because initViews and initData, which use it, run only
        // after the binding is requested; it is scoped to this fragment.
        viewModel = new ViewModelProvider(this).get(FamilyInfoViewModel.class);
        return ParentUserInfoBinding2.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
        // The loading view is added over the content so the view model can show and hide it
        // through the LoadingOwner methods below.
        loadingView = new LoadingView(getActivity());
        binding.contentLayout.addView(loadingView);
        initEvent();
        observerData();
    }

    @Override
    protected void initData() {
        initBabyInfo();
        viewModel.loadFamilyDetail(TokenPrefs.getInstance(getContext()).getUid(), this);
    }

    private void initBabyInfo() {
        // Children are read from the local database by user tag rather than from the server
        // detail, so the label updates as soon as a ChildInfoChangeEvent arrives.
        List<GreenChildEntity> greenChildEntities = ChildInfoDbManager.getInstance().queryChildListByToken(getUTag());
        if (greenChildEntities != null && !greenChildEntities.isEmpty()) {
            for (int i = 0; i < greenChildEntities.size(); i++) {
                GreenChildEntity greenChildEntity = greenChildEntities.get(i);
                // The first child missing a nickname, a birthday or a non-zero gender makes the
                // whole label incomplete and stops the loop; e.g. with two children where the
                // second has no birthday, the result is false.
                if (TextUtil.isEmpty(greenChildEntity.getNickName()) || TextUtil.isEmpty(greenChildEntity.getBirthday()) || greenChildEntity.getGender() == 0) {
                    isBabyPerfect = false;
                    break;
                }
                isBabyPerfect = true;
            }
        }
        binding.babyManagementItem.setViewInfo("宝贝管理", isBabyPerfect ? "已完善" : "待完善");
    }

    private void initEvent() {
        binding.avatarImage.setOnClickListener(this);
        binding.nickNameItem.setOnClickListener(this);
        binding.roleItem.setOnClickListener(this);
        binding.signatureItem.setOnClickListener(this);
        binding.babyManagementItem.setOnClickListener(this);
        binding.publishSwitchItem.setOnClickListener(this);
        binding.toPhoneAlbumButton.setOnClickListener(this);
    }

    private void observerData() {
        // Null details are skipped, so a failed load leaves the rows and the cached detail as they
        // were.
        viewModel.getFamilyDetail().observe(this, ugcFamDetailVO -> {
            if (ugcFamDetailVO == null) {
                return;
            }
            saveLocalLog("ugcFamDetail=" + ugcFamDetailVO);
            setFamilyDataView(ugcFamDetailVO);
        });
        viewModel.getNameUpdated().observe(this, aBoolean -> {
            if (aBoolean) {
                // On success the detail is reloaded, and the row shows the local nickname straight
                // away rather than waiting for the reload.
                refreshApi();
                binding.nickNameItem.setRightText(nickname);
                ToastUtil.showLongToast(getContext(), "修改成功，审核通过后展示新昵称");
                EventBus.getDefault().post(new ActionFlags.ActionFlagsBuilder().setFlagA().build());
            }
        });

        // Success here applies roleStr, which showRolePick set, to the cached detail. The row text
        // was already set when the role was picked; a failure puts back the saved role.
        viewModel.getPhoneUpdated().observe(this, aBoolean -> {
            if (aBoolean){
                if (ugcFamDetail != null){
                    ugcFamDetail.setRole(roleStr);
                    ToastUtil.showLongToast(getContext(), "修改成功");
                    EventBus.getDefault().post(new ActionFlags.ActionFlagsBuilder().setFlagA().build());
                }
            } else if (ugcFamDetail != null) {
                String role = ugcFamDetail.getRole();
                binding.roleItem.setRightText(TextUtil.isEmpty(role) ? "待完善" : role.equals("mom") ? "妈妈"
                        : role.equals("dad") ? "爸爸" : role.equals("sec") ? "保密" : "其他");
            }
        });

        // The signature update result arrives on this stream; like the nickname, the row takes the
        // locally stored text.
        viewModel.getEmailUpdated().observe(this, aBoolean -> {
            if (aBoolean) {
                refreshApi();
                binding.signatureItem.setRightText(sign);
                ToastUtil.showLongToast(getContext(), "修改成功，审核通过后展示新签名");
                EventBus.getDefault().post(new ActionFlags.ActionFlagsBuilder().setFlagA().build());
            }
        });

        // A successful privacy change only reloads the detail; the switch row is not redrawn here.
        viewModel.getPrivacyUpdated().observe(this, aBoolean -> {
            if (aBoolean) {
                refreshApi();
                EventBus.getDefault().post(new ActionFlags.ActionFlagsBuilder().setFlagA().build());
            }
        });
    }

    private void refreshApi() {
        // Same user id as initData, but through the view model's refresh call rather than the
        // initial load.
        viewModel.refreshFamilyDetail(TokenPrefs.getInstance(getContext()).getUid(), this);
    }

    private void setFamilyDataView(UgcFamDetailVO ugcFamDetailVO) {
        // The detail is cached before the refresh-only check, so a refresh always replaces the
        // copy that clicks and the role picker read.
        ugcFamDetail = ugcFamDetailVO;

        // A refresh-only detail updates the cache without redrawing, so the rows keep the text
        // already shown.
        if (ugcFamDetailVO.getOnlyRefresh()){
            return;
        }

        String avatar = ugcFamDetailVO.getAvatar();
        // The avatar URL is also pushed to the shared local repository so other screens reading it
        // see the new value.
        LocalDataRepository.getInstance().updateAvatarUrl(avatar);

        //加载头像
        binding.avatarImage.post(() ->
                binding.avatarImage.setHeadImg(getContext(), avatar, binding.avatarImage.getWidth(), new CircleCropTransformation()));
        // The large avatar is sized from its own width, so loading waits for its first layout; the
        // listener removes itself so it loads once, and it reads ugcFamDetail at that moment to
        // pick up the newest cached avatar.
        binding.bigAvatar.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                binding.bigAvatar.removeOnLayoutChangeListener(this);
                String avatar = ugcFamDetail.getAvatar();
                binding.bigAvatar.setHeadImg(activity, avatar, binding.bigAvatar.getWidth(), new CircleCropTransformation());
            }
        });

        // In restricted mode the signature and publish rows stay hidden; hideBigAvatarImg repeats
        // the check so the switch is not shown again.
        if (ZalneNiaApplication.isRestrictedMode() ) {
            binding.signatureItem.setVisibility(View.GONE);
            binding.publishSwitchItem.setVisibility(View.GONE);
        }

        //昵称
        String nickname = ugcFamDetailVO.getNickname();
        binding.nickNameItem.setViewInfo("家长昵称", "宝贝家长");
        binding.nickNameItem.setRightText(TextUtil.isEmpty(nickname) ? "宝贝家长" : nickname);

        //角色
        binding.roleItem.setViewInfo("家长身份", "待完善");
        String role = ugcFamDetailVO.getRole();
        // Server role codes map to labels: "mom", "dad" and "sec" get their own label, an empty
        // value shows the to-be-completed text, and any other code shows the "other" label.
        role = TextUtil.isEmpty(role) ? "待完善" : role.equals("mom") ? "妈妈"
                : role.equals("dad") ? "爸爸" : role.equals("sec") ? "保密" : "其他";
        binding.roleItem.setRightText(role);

        //签名
        binding.signatureItem.setViewInfo("启蒙签名", TextUtil.isEmpty(ugcFamDetailVO.getSign()) ? "待完善" : ugcFamDetailVO.getSign());
        //开关
        boolean privacyStatus = ugcFamDetailVO.getPrivacyStatus().equals("pub");
        // Only the exact value "pub" turns the switch on; any other privacy status shows it off.
        binding.publishSwitchItem.setViewInfo(33, "公开我的发布", "包括成长瞬间、启蒙攻略和启蒙问答", privacyStatus);
    }

    public void updateNikeName(String textResult) {
        nickname = textResult;
        // Only the nickname is sent; the null arguments leave the role, signature and last field
        // unchanged, and the result comes back through getNameUpdated.
        viewModel.modifyParentInfo3(nickname, null, null, null, this);
    }

    public void updateSign(String sign) {
        this.sign = sign;
        // The signature goes in the third argument, and the result is reported on getEmailUpdated.
        viewModel.modifyParentInfo3(null,null,this.sign, null, this);
    }

    @Override
    public void showViewLoading() {
        loadingView.start();
    }

    @Override
    public void hideViewLoading() {
        loadingView.stop();
    }

    public void setUserBabyUpdateCallback(BabyPageCallback userBabyUpdateCallback) {
        this.userBabyUpdateCallback = userBabyUpdateCallback;
    }

    /**
     * Switches to a full-screen avatar view on a black background, hiding the info rows and
     * showing the header and album button. It does nothing before a detail has loaded, because the
     * large avatar reads the cached detail.
     */
    public void showBigAvatarImg() {
        if (ugcFamDetail == null) {
            return;
        }
        binding.contentLayout.setBackgroundResource(R.color.color_black);
        binding.headerImgLayout.setVisibility(View.VISIBLE);
        binding.toPhoneAlbumButton.setVisibility(View.VISIBLE);
        binding.avatarImage.setVisibility(View.GONE);
        binding.infoLayout.setVisibility(View.GONE);
        binding.babyManagementItem.setVisibility(View.GONE);
        binding.publishSwitchItem.setVisibility(View.GONE);
        if (userBabyUpdateCallback != null) {
            userBabyUpdateCallback.applyBlackStyle();
        }
    }

    /**
     * Reverses showBigAvatarImg, but unlike it does not call the host callback, so the host must
     * restore its own style.
     */
    public void hideBigAvatarImg() {
        binding.contentLayout.setBackgroundResource(R.color.color_white);
        binding.headerImgLayout.setVisibility(View.GONE);
        binding.toPhoneAlbumButton.setVisibility(View.GONE);
        binding.avatarImage.setVisibility(View.VISIBLE);
        binding.infoLayout.setVisibility(View.VISIBLE);
        binding.babyManagementItem.setVisibility(View.VISIBLE);
        binding.publishSwitchItem.setVisibility(ZalneNiaApplication.isRestrictedMode() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After an avatar change event, the large avatar is redrawn when the page returns to the
        // front; posting waits for a measured width.
        if (refresh && ugcFamDetail != null){
            binding.bigAvatar.post(() -> binding.bigAvatar.setHeadImg(getContext(), ugcFamDetail.getAvatar(), binding.bigAvatar.getWidth(), new CircleCropTransformation()));
            refresh = false;
        }
    }

    @Override
    public void onClick(View v) {
        // Every click, including opening the large avatar, is refused with a toast while the
        // network is unavailable.
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_not_data_tip));
            return;
        }

        switch (v.getId()) {
            case R.id.parentUserInfoAvatarImg:
                showBigAvatarImg();
                break;
            case R.id.toPhoneAlbum:
                if (userBabyUpdateCallback != null)
                    userBabyUpdateCallback.onAvatarClick(null);
                break;
            case R.id.parentUserInfoNickName://家长昵称
                if (userBabyUpdateCallback != null && ugcFamDetail != null) {
                    Bundle bundle = new Bundle();
                    // isType tells the nickname request (true) from the signature request (false);
                    // both open the same editor page, and each passes the edit-allowed flag, the
                    // current text and the next-time and tip values.
                    bundle.putBoolean("isType", true);
                    bundle.putBoolean("modifyFlag", ugcFamDetail.getNicknameFlag());
                    bundle.putString("content", ugcFamDetail.getNickname());
                    bundle.putString("nextMt", ugcFamDetail.getNicknameNextMt());
                    bundle.putString("nicknameTip", ugcFamDetail.getNicknameTip());
                    userBabyUpdateCallback.onPageRequested(new Pair<>(ParentUserEditorFragment.class.getSimpleName(), bundle));
                }
                break;
            case R.id.parentUserInfoRole://角色
                if (ugcFamDetail != null) {
                    showRolePick();
                }
                break;
            case R.id.parentUserInfoSignature://签名
                if (userBabyUpdateCallback != null && ugcFamDetail != null) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isType", false);
                    bundle.putBoolean("modifyFlag", ugcFamDetail.getSignFlag());
                    bundle.putString("content", ugcFamDetail.getSign());
                    bundle.putString("nextMt", ugcFamDetail.getSignNextMt());
                    bundle.putString("signTip", ugcFamDetail.getSignTip());
                    userBabyUpdateCallback.onPageRequested(new Pair<>(ParentUserEditorFragment.class.getSimpleName(), bundle));
                }
                break;
            case R.id.parentUserInfoBabyManagement://宝贝管理
                ParentRouter.openBabyInfoMain("");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAvatarChangeEvent(MessageEvent2 event) {
        // Only code 1 is handled: the picker is closed and the new avatar URL replaces the cached
        // one. With no detail loaded, the picker still closes but nothing is redrawn.
        if (event.getCode() == 1) {
            MediaPickerHelper.finishPickerActivity();
            if (ugcFamDetail != null){
                ugcFamDetail.setAvatar(event.getMessage());
                refresh = true;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeChildInfoEvent(ChildInfoChangeEvent childInfoChangeEvent) {
        initBabyInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in initViews, so events stop reaching
        // this fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPlayMessage(EventPlayMessage eventPlayMessage) {
        // Only events from the switch item view are handled: operate 34 saves "pub" and operate 35
        // saves "not_pub" after warning that posts will be visible only to the user.
        if (eventPlayMessage.getView().equals(MineItemView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 34 || eventPlayMessage.getOperate() == 35) {
                if (eventPlayMessage.getOperate() == 35) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "发布内容仅自己可见");
                }
                viewModel.savePrivacy(eventPlayMessage.getOperate() == 34 ? "pub" : "not_pub", this);
            }
        }
    }

    private void showRolePick() {
        String role = ugcFamDetail.getRole();
        // The popup starts on the current role's label; an empty role starts on the mom label,
        // although the row shows the to-be-completed text.
        ParentRolePopupWindow popupWindow = new ParentRolePopupWindow(activity,
                TextUtil.isEmpty(role) || role.equals("mom") ? "妈妈" : role.equals("dad") ? "爸爸" : role.equals("sec") ? "保密" : "其他",
                new ParentRolePopupWindow.OnDialogListener() {
                    @Override
                    public void onPicked(String result) {
                        // The row changes at once; if the update fails, the getPhoneUpdated
                        // observer restores the label from the cached role.
                        binding.roleItem.setRightText(result);
                        // Labels map back to codes, and any label besides the three named ones
                        // becomes "other"; e.g. picking the dad label sends "dad".
                        roleStr = result.equals("妈妈") ? "mom" : result.equals("爸爸") ? "dad" : result.equals("保密") ? "sec" : "other";
                        viewModel.modifyParentInfo3(null,roleStr,null, null, ParentUserInfoFragment.this);
                    }

                    @Override
                    public void dismiss() {

                    }
                });
        popupWindow.show(binding.roleItem);
    }
}
