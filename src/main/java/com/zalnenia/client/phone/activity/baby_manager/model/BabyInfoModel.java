/*
 * Declares three asynchronous operations, for saving a child, loading the child list and loading
 * baby avatars. Each one reports back through a SollaNiaCallback and takes a LifecycleOwner for
 * the request.
 */
package com.zalnenia.client.phone.activity.baby_manager.model;

import androidx.lifecycle.LifecycleOwner;

import sollania.SollaNiaCallback;

import com.zalnenia.library.bean.child.ChildInfo;

public interface BabyInfoModel {

        void saveChildInfo(ChildInfo info, LifecycleOwner lifecycleOwner, SollaNiaCallback callback);
        void loadChildren(LifecycleOwner lifecycleOwner, SollaNiaCallback callback);
        void loadBabyAvatars(String uid, SollaNiaCallback callback, LifecycleOwner lifecycleOwner);

}
