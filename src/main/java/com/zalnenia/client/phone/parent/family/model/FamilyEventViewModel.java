/*
 * Shares UI signals between family screens through LiveData streams held in one ViewModel: update
 * events for likes, replies, follows and similar actions, publish results, per-view refresh
 * requests and the currently focused key. Update events are wrapped in SingleEvent and filtered
 * per observer, so an event reaches at most one observer whose key matches the event's extra text.
 * Methods that use setValue must run on the main thread, while postUpdate, postSimpleUpdate and
 * postViewRefresh use postValue and may be called from any thread.
 */
package com.zalnenia.client.phone.parent.family.model;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import com.zalnenia.client.phone.parent.family.home.base.BaseUserFamilyFragment;
import com.zalnenia.client.phone.utils.ViewAnimHelper;

public class FamilyEventViewModel extends ViewModel {
    private final MutableLiveData<SingleEvent<UpdateEvent>> updateEvents = new MutableLiveData<>();

    private final MutableLiveData<Pair<Boolean, Boolean>> publishResults = new MutableLiveData<>();
    private final MutableLiveData<Pair<ViewTarget,Boolean>> viewRefreshSignals = new MutableLiveData<>();
    private final MutableLiveData<String> focusedKey = new MutableLiveData<>();

    public static String currentKey;

    public LiveData<String> getFocusedKey() {
        return focusedKey;
    }

    /**
     * Exposes the mutable stream, so callers can also write to it directly instead of going
     * through postViewRefresh.
     */
    public MutableLiveData<Pair<ViewTarget, Boolean>> getViewRefreshSignals() {
        return viewRefreshSignals;
    }

    public MutableLiveData<Pair<Boolean, Boolean>> getPublishResults() {
        return publishResults;
    }

    public enum ViewTarget {
        LIKE,
        REPLY,
        FOLLOW,
        MESSAGE,
        FAMILY,
        BABY,
        MOMENT,
        MOMENT_DETAILS,
        GUIDE,
        QA,
        QA_DETAILS,
        BOTTOM_BTN,
        BOTTOM_TXT_UPDATE
    }
    public enum ActionType {
        LIKE,COLL,REPLY,FOLLOW,ANSWER_NUM,COMMENT,QUESTION_DEL
    }
    public static class UpdateEvent {
        public final ActionType type;
        public final String key;
        public final Object data;
        public final String extra;
        public final int position;
        /**
         * In postUpdate and postSimpleUpdate the key argument receives the from value, while extra
         * receives extraMsg, which is the value observers are matched on.
         */
        public UpdateEvent(ActionType type, String key, Object data,String extra,int position) {
            this.type = type;
            this.key = key;
            this.data = data;
            this.extra = extra;
            this.position = position;
        }
        public String getKey() {
            return key;
        }

        public int getPosition() {
            return position;
        }

        public ActionType getType() {
            return type;
        }

        public Object getData() {
            return data;
        }
        public String getExtra() {
            return extra;
        }
    }

    /**
     * 标记子Fragment需要刷新
     *
     * @param fragment        父Fragment
     * @param exceptClassName 跳过的Fragment类名
     */
    public static void markFragmentsNeedRefresh(Fragment fragment,String exceptClassName) {

        // Only the direct children of the given fragment's child FragmentManager are visited, and
        // only those that extend BaseUserFamilyFragment; the skip test compares the exact simple
        // class name, so a null exceptClassName skips nothing.
        if (fragment == null) return;

        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        List<Fragment> allFragments = fragmentManager.getFragments();
        if (allFragments != null && !allFragments.isEmpty()) {
            for (Fragment item : allFragments) {
                if (item instanceof BaseUserFamilyFragment) {
                    String simpleName = item.getClass().getSimpleName();
                    if(!simpleName.equals(exceptClassName)){
                        ((BaseUserFamilyFragment) item).markNeedRefresh();
                    }
                }
            }
        }
    }

    /**
     * 处理模块刷新事件
     */
    private static void dispatchEvent(String key, Observer<UpdateEvent> observer, SingleEvent<UpdateEvent> event) {
        // Peeking first leaves a non-matching event unconsumed, so another observer with the right
        // key can still take it; the first matching observer consumes it, and when LiveData later
        // redelivers the same last value to a resumed or new observer, nothing is passed on. The
        // observer's key is compared with the event's extra, not with its key field.
        if (event != null) {
            UpdateEvent currentEvent = event.peekContent(); // 注意不要直接消费
            if (currentEvent != null&&Objects.equals(key,currentEvent.getExtra())) {
                // 再消费
                UpdateEvent e = event.getContentIfNotHandled();
                if (e != null) {
                    observer.onChanged(e);
                }
            }
        }
    }

    public void postViewRefresh(ViewTarget target,Boolean refresh) {
        // postValue delivers later on the main thread, and if several signals are posted before
        // delivery only the last one reaches observers.
        viewRefreshSignals.postValue(new Pair<>(target,refresh));
    }

    public void postPublishResult(Boolean isPublish,Boolean isSuccess) {
        // Uses setValue, so this must be called on the main thread, and active observers receive
        // the pair synchronously.
        publishResults.setValue(new Pair<>(isPublish,isSuccess));
    }
    public void observeUpdates(LifecycleOwner owner, String key,Observer<UpdateEvent> observer) {
        // Each call adds a separate observer tied to the owner's lifecycle; the lambda filters by
        // key before the given observer is told anything.
        updateEvents.observe(owner, event -> dispatchEvent(key,observer,event));
    }

    public void setFocusedKey(String focusedKey) {
        this.focusedKey.setValue(focusedKey);
    }

    /**
     * 通知数据的变化
     *
     * @param type     动作类型
     * @param data     数据
     * @param from     来源
     * @param position 变化的数据位置
     * @param extraMsg 附加信息
     */
    public void postUpdate(ActionType type, Object data, String from, int position, String extraMsg) {
        // The call is logged through ViewAnimHelper.saveFeedback before posting; postSimpleUpdate
        // does the same but fixes position at 0.
        ViewAnimHelper.saveFeedback("postUpdateEvent-------> " + type + " , " + data + " , " + from + "," + extraMsg);
        updateEvents.postValue(new SingleEvent<>(new UpdateEvent(type, from, data, extraMsg, position)));
    }
    public void postSimpleUpdate(ActionType type, Object data, String from, String extraMsg) {
        ViewAnimHelper.saveFeedback("postUpdateEvent-------> " + type + " , " + data + " , " + from + "," + extraMsg);
        updateEvents.postValue(new SingleEvent<>(new UpdateEvent(type, from, data, extraMsg, 0)));
    }

    // 移除监听并清空刷新信号
    public void clearObservers(LifecycleOwner owner) {
        updateEvents.removeObservers(owner);
        // Observers still attached to viewRefreshSignals receive a null pair here, so they must
        // handle null.
        viewRefreshSignals.setValue(null);
    }
}
