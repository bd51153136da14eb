/*
 * Fetches a family's detail, edits a parent's name, mobile or email, and saves a family privacy
 * setting through RetrofitManager, publishing each outcome through LiveData that screens observe.
 * Every call takes a LoadingOwner, which serves both as the lifecycle owner handed to the request
 * observer and as the target for show and hide loading calls. Full loads and silent refreshes
 * write to the same detail stream, and the onlyRefresh flag on the value tells observers which one
 * produced it. A successful parent edit also posts a PauseEvent on the default EventBus.
 */
package com.zalnenia.client.phone.parent.user.parent.model;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.zalnenia.client.phone.parent.event.PauseEvent;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.family.UgcFamDetailVO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

public class FamilyInfoViewModel extends ViewModel {

    /**
     * Written by both loadFamilyDetail and refreshFamilyDetail; a null value means a full load
     * failed.
     */
    private final MediatorLiveData<UgcFamDetailVO> familyDetail = new MediatorLiveData<>();
    /**
     * Each flag holds the outcome of the latest request for that field: true on success, false on
     * failure. The getters below hand out these fields typed as read-only LiveData.
     */
    public MediatorLiveData<Boolean> nameUpdated = new MediatorLiveData<>();
    public MediatorLiveData<Boolean> phoneUpdated = new MediatorLiveData<>();
    public MediatorLiveData<Boolean> emailUpdated = new MediatorLiveData<>();
    public MediatorLiveData<Boolean> privacyUpdated = new MediatorLiveData<>();

    public LiveData<Boolean> getNameUpdated() {
        return nameUpdated;
    }

    public LiveData<Boolean> getPrivacyUpdated() {
        return privacyUpdated;
    }

    public LiveData<Boolean> getPhoneUpdated() {
        return phoneUpdated;
    }

    public LiveData<Boolean> getEmailUpdated() {
        return emailUpdated;
    }

    public LiveData<UgcFamDetailVO> getFamilyDetail() {
        return familyDetail;
    }

    public void loadFamilyDetail(String familyId,LoadingOwner owner) {

        // The loading indicator is shown before the request and hidden on both the success and the
        // error path, so each call ends with the indicator hidden.
        owner.showViewLoading();
        RetrofitManager.getInstance().getUgcFamDetail(familyId, new ZalneniaObserver<UgcFamDetailVO>() {
            @Override
            public void onNext(UgcFamDetailVO value) {
                super.onNext(value);
                owner.hideViewLoading();
                // Marks the value as coming from a full load, so observers can tell it apart from
                // a background refresh.
                value.setOnlyRefresh(false);
                familyDetail.setValue(value);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                owner.hideViewLoading();
                // Observers must handle null here, because it is the only failure signal for a
                // full load.
                familyDetail.setValue(null);
            }
        }, owner);

    }

    /**
     * Only one flag is set per call: the first non-empty value among name, mobile and email, in
     * that order. For example, an empty name with a non-empty mobile sets phoneUpdated, even if an
     * email is also given. If all three are empty, the loading indicator is still hidden and no
     * flag changes.
     */
    public void modifyParentInfo3(String parentName,String parentMobile,String parentEmail,String uuid,LoadingOwner owner) {
        owner.showViewLoading();
        RetrofitManager.getInstance().modifyParentInfo(parentName,parentMobile, parentEmail, uuid, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                owner.hideViewLoading();
                if(!TextUtil.isEmpty(parentName)){
                    nameUpdated.setValue(false);
                } else if(!TextUtil.isEmpty(parentMobile)){
                    phoneUpdated.setValue(false);
                } else if(!TextUtil.isEmpty(parentEmail)){
                    emailUpdated.setValue(false);
                }
            }

            @Override
            public void onNext(MsgInfo value) {
                super.onNext(value);
                owner.hideViewLoading();
                if(!TextUtil.isEmpty(parentName)){
                    nameUpdated.setValue(true);
                } else if(!TextUtil.isEmpty(parentMobile)){
                    phoneUpdated.setValue(true);
                } else if(!TextUtil.isEmpty(parentEmail)){
                    emailUpdated.setValue(true);
                }
                // Posted only on success, after the matching flag has been set.
                EventBus.getDefault().post(new PauseEvent());
            }
        }, owner);
    }

    public void savePrivacy(String uuid,LoadingOwner owner) {
        owner.showViewLoading();
        RetrofitManager.getInstance().saveFamilyPrivacy(uuid, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                owner.hideViewLoading();
                privacyUpdated.setValue(false);
            }

            @Override
            public void onNext(MsgInfo value) {
                super.onNext(value);
                owner.hideViewLoading();
                privacyUpdated.setValue(true);
            }
        }, owner);

    }

    /**
     * Unlike loadFamilyDetail, this shows no loading indicator. On error nothing is written, so
     * observers keep the last detail they received.
     */
    public void refreshFamilyDetail(String familyId,LoadingOwner owner) {
        RetrofitManager.getInstance().getUgcFamDetail(familyId, new ZalneniaObserver<UgcFamDetailVO>() {
            @Override
            public void onNext(UgcFamDetailVO value) {
                super.onNext(value);
                // Marks the value as a background refresh, so observers can update in place
                // instead of treating it as a new load.
                value.setOnlyRefresh(true);
                familyDetail.setValue(value);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, owner);
    }

    /**
     * Implementations must also be lifecycle owners, because the same object is passed to the
     * request observer as its owner.
     */
    public interface LoadingOwner extends LifecycleOwner {
        void showViewLoading();

        void hideViewLoading();
    }
}
