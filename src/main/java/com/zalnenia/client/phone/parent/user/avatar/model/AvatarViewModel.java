/*
 * Wraps the three server requests of the avatar flow and publishes each outcome through its own
 * LiveData for the activity to observe. saveAvatar2 returns the upload and visit URLs; after
 * uploading, the caller records the avatar with modifyParentInfo2 or saveChildInfo2. Each request
 * takes a LoadingOwner, used both to toggle the loading view and as the last argument to the
 * RetrofitManager call. Errors reach observers as null or false rather than as exceptions.
 */
package com.zalnenia.client.phone.parent.user.avatar.model;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.zalnenia.client.phone.parent.event.PauseEvent;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.user.UserAvatarEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import holder.ChildInfoChangeEvent;

import org.greenrobot.eventbus.EventBus;

public class AvatarViewModel extends ViewModel {

    /**
     * Extends LifecycleOwner so the same object can be handed to RetrofitManager with each call.
     */
    public interface LoadingOwner extends LifecycleOwner {
        void showViewLoading();

        void hideViewLoading();
    }

    /**
     * avatarLiveData is private and exposed read-only; the other two are public fields and are
     * also exposed as LiveData through getters.
     */
    private final MediatorLiveData<UserAvatarEntity> avatarLiveData = new MediatorLiveData<>();
    public MediatorLiveData<Boolean> updateResultLiveData = new MediatorLiveData<>();
    public MediatorLiveData<ChildInfo> childInfoLiveData = new MediatorLiveData<>();

    public LiveData<UserAvatarEntity> getAvatarEntity() {
        return avatarLiveData;
    }

    public LiveData<ChildInfo> getChildInfoLiveData() {
        return childInfoLiveData;
    }

    public LiveData<Boolean> getUpdateResultLiveData() {
        return updateResultLiveData;
    }

    /**
     * Publishes the response data, which may be null, and then posts ChildInfoChangeEvent on the
     * default EventBus; an error publishes null and posts no event.
     */
    public void saveChildInfo2(ChildInfo childInfo, LoadingOwner owner) {
        owner.showViewLoading();
        RetrofitManager.getInstance().saveChildInfo(childInfo, new ZalneniaObserver<HttpResult<ChildInfo>>() {
            @Override
            public void onNext(HttpResult<ChildInfo> value) {
                super.onNext(value);
                owner.hideViewLoading();
                childInfoLiveData.setValue(value.getData());
                EventBus.getDefault().post(new ChildInfoChangeEvent());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                owner.hideViewLoading();
                childInfoLiveData.setValue(null);
            }
        }, owner);
    }

    /**
     * Unlike the other requests, this one never calls showViewLoading, but it still hides the
     * loader when it finishes. In the activity's flow the loader is still showing from
     * saveAvatar2. Only bclogoImage is set there; the other three arguments are null. Success also
     * posts PauseEvent.
     */
    public void modifyParentInfo2(String babyName, String babyBlog, String sex,
                                  String bclogoImage, LoadingOwner owner) {
        RetrofitManager.getInstance().modifyParentInfo(babyName, babyBlog, sex, bclogoImage, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onNext(MsgInfo value) {
                super.onNext(value);
                owner.hideViewLoading();
                updateResultLiveData.setValue(true);
                EventBus.getDefault().post(new PauseEvent());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                owner.hideViewLoading();
                updateResultLiveData.setValue(false);
            }
        }, owner);
    }

    /**
     * On success the loader stays visible, so it stays up through the upload and the save that
     * follows; only the error path hides it.
     */
    public void saveAvatar2(int type, String chdId, String fileType, LoadingOwner owner) {
        owner.showViewLoading();
        RetrofitManager.getInstance().saveAvatar(type, chdId, fileType, new ZalneniaObserver<UserAvatarEntity>() {
            @Override
            public void onNext(UserAvatarEntity userAvatarEntity) {
                super.onNext(userAvatarEntity);
                avatarLiveData.setValue(userAvatarEntity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                owner.hideViewLoading();
                avatarLiveData.setValue(null);
            }
        }, owner);
    }

}
