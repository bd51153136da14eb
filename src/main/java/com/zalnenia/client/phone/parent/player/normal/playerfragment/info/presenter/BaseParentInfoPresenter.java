/*
 * Holds the state shared by the info presenters: the row list they rebuild and the playlist
 * manager given at construction. Subclasses fill the list and pass it to their view.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.parent.common.PlayRecordRepository;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoBean;
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseParentInfoPresenter extends PlayRecordRepository {
    private final LifecycleOwner lifecycleOwner;
    /**
     * Rows for the info panel. Subclasses clear and refill this one list in place, so the view
     * always receives the same list instance.
     */
    protected final List<ParentPlayerInfoBean> playerInfoListData = new ArrayList<>();
    protected AnimationPlayListManager mAnimationPlayListManager;

    public BaseParentInfoPresenter(AnimationPlayListManager mAnimationPlayListManager,LifecycleOwner lifecycleOwner) {
        this.mAnimationPlayListManager = mAnimationPlayListManager;
        this.lifecycleOwner = lifecycleOwner;
    }
}
