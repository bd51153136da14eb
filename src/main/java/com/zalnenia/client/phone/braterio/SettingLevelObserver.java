/*
 * Handles the server reply to the request that sets the current level. Each delivered value copies
 * the phase number held by the SvipLevelObserver that sent the request into the activity, then
 * posts two EventBus events. Completion, error and subscription only pass through to the base
 * observer.
 */
package com.zalnenia.client.phone.braterio;

import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

class SettingLevelObserver extends ZalneniaObserver<MsgInfo> {
    final SvipLevelObserver observer;

    SettingLevelObserver(SvipLevelObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
    }

    @Override
    public void onNext(MsgInfo msgInfo) {
        super.onNext(msgInfo);
        // Both fields are package-visible on the activity. Making latestPhaseNo differ from
        // currentPhaseNo is what makes onAnimationEvent return a phase result instead of plainly
        // finishing. selectedPhase is read as a 1-based position in phaseList.
        observer.activity.selectedPhase = observer.phaseNo;
        observer.activity.latestPhaseNo = observer.phaseNo;
        EventBus.getDefault().post(new MessageEvent(1));
        EventBus.getDefault().post(new EventPlayMessage("phaseChange", 0));
    }
}
