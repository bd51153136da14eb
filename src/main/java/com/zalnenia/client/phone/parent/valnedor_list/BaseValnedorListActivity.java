/*
 * Shared logic for list fragments: it sets up RecyclerViews with a shared adapter and spacing,
 * tracks edit mode and resumed state, and holds back collection and selection changes that arrive
 * while paused. The navigate bar calls clickCallback, which updates isEditing and the adapter mode
 * before calling the subclass hooks. ValnedorHandler turns posted messages into onLoadData or
 * onLoadMore calls. The helpers convert between AppListenVO, CommonEntity and id lists, build the
 * filter summary from hintMap, and send click and exposure events tagged with typeName.
 */
package com.zalnenia.client.phone.parent.valnedor_list;

import android.os.Bundle;
import android.os.Message;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.valnedor_list.adapter.ValnedorCommonListAdapter;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.widget.CommonLineaManagerVerDecoration;
import com.zalnenia.client.phone.widget.ValnedorLatelyDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.parent.CommonPlayEditControlNavigateBar;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.parent.valnedor.CommonEntity;
import com.zalnenia.library.bean.parent.valnedor.ScreenEntity;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import androidx.viewbinding.ViewBinding;

public abstract class BaseValnedorListActivity<VB extends ViewBinding> extends ParentBaseFragment<VB> {

    /**
     * isOnResume follows onResume and onPause, and decides whether an incoming change goes to the
     * adapter now or is only recorded. positionPending records that a selection change arrived
     * while paused.
     */
    public boolean isInitialized = false, isOnResume = false, positionPending = false;

    /**
     * It is created with the instance, so it exists before any view is built. Message 2 runs
     * onLoadData and message 3 runs onLoadMore.
     */
    public final ValnedorHandler mHandler = new ValnedorHandler(this);

    public LoadingView loadingView;
    public List<ScreenEntity> screenTypeData = new ArrayList<>();
    public String typeName;
    public ValnedorCommonListAdapter adapter;
    /**
     * Both start null. ensureLinkedHintMap and ensureHashHintMap create them when first needed,
     * hintMap as a LinkedHashMap so getTopHintMsg sees the labels in insertion order.
     */
    public Map<String, String> hintMap, listDataMap;
    public boolean isEditing = false;
    public boolean mIsPlayAll = false;
    public boolean mIsLoadData = false;

    public static final int STATE_COLLECTED = 1;
    public static final int STATE_UNCOLLECTED = 2;
    public static final int STATE_ALL = 3;

    /**
     * -1 means no collection change is pending. While paused it becomes STATE_COLLECTED or
     * STATE_UNCOLLECTED, and pendingIds holds the affected ids.
     */
    public int collectionState = -1;
    public List<Integer> pendingIds = new ArrayList<>();

    /**
     * Handlers for the play/edit navigate bar. editState and editComplete keep isEditing and the
     * adapter mode in step before the subclass refresh hooks run.
     */
    public CommonPlayEditControlNavigateBar.OnClickEventCallBack clickCallback = new CommonPlayEditControlNavigateBar.OnClickEventCallBack() {

        @Override
        public void allChoice() {
            // This toggles. If every item is already selected, computeAllSelected is true and
            // everything is deselected; otherwise everything is selected.
            if (adapter != null) setAllSelected(!adapter.computeAllSelected());
        }

        @Override
        public void editComplete() {
            finishEditing();
        }

        @Override
        public void editState() {
            isEditing = true;
            if (adapter != null) adapter.setEditState();
            // The subclass hook runs only after isEditing and the adapter are already in edit
            // state.
            onEditState();
        }

        @Override
        public void playAll() {
            onPlayAll();
        }
    };

    /**
     * ValnedorHandler calls this for message 2; onLoadMore below answers message 3.
     */
    protected abstract void onLoadData();

    public abstract void onLoadMore();

    protected abstract void setAllSelected(boolean isSelected);

    public abstract void refreshEditUi();

    public abstract void onPlayAll();

    public abstract void onEditState();

    @Override
    protected void initViews() {
        loadingView = new LoadingView(mContext);
        loadingView.hindBackgroundColor();
    }

    /**
     * Sets up a list that does not scroll by itself, because its layout manager switches vertical
     * scrolling off. No adapter is attached here, so the caller must set one.
     */
    public void initNonScrollRecyclerView(RecyclerView rv) {
        rv.setFocusable(false);
        rv.setHasFixedSize(true);
        rv.addItemDecoration(new ValnedorLatelyDecoration(getResources().getDimensionPixelOffset(R.dimen.sw_8dp),
                getResources().getDimensionPixelOffset(R.dimen.sw_16dp),
                getResources().getDimensionPixelOffset(R.dimen.sw_8dp)));
        rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    /**
     * Creates the shared adapter field. Until this has run, the methods that use adapter skip that
     * step through their null checks.
     */
    public void initRecyclerView(RecyclerView rv) {
        rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new ValnedorCommonListAdapter(mContext);
        rv.setAdapter(adapter);
        rv.setFocusable(false);
        rv.setHasFixedSize(true);
        resetItemDecoration(rv);
    }

    /**
     * Replaces the decoration at index 0 instead of adding another, so repeated calls keep one
     * spacing decoration rather than stacking offsets. Only index 0 is removed, so any other
     * decorations stay.
     */
    public void resetItemDecoration(RecyclerView rv) {
        if (rv == null) return;
        if (rv.getItemDecorationCount() != 0) rv.removeItemDecorationAt(0);
        rv.addItemDecoration(new CommonLineaManagerVerDecoration(0, getResources().getDimensionPixelOffset(R.dimen.sw_20dp), getResources().getDimensionPixelOffset(R.dimen.sw_100dp)));
    }

    /**
     * Leaves edit mode: it logs, clears isEditing, puts the adapter back into normal mode, then
     * lets the subclass redraw its controls.
     */
    public void finishEditing() {
        saveLocalLog("editCompleteAction");
        isEditing = false;
        if (adapter != null) adapter.setComplete();
        refreshEditUi();
    }

    /**
     * Precondition: s is not empty. The only caller here passes a string that ends with the
     * separator.
     */
    private String removeLastChar(String s) {
        return s.substring(0, s.length() - 1);
    }

    /**
     * Builds the top hint by joining hintMap values with "·" in map iteration order. It skips null
     * or empty values and the two fixed labels checked below. Example: values "A", "时间", "B" give
     * "A·B·", which is trimmed to "A·B". With no map, an empty map, or nothing kept, the fallback
     * label is returned.
     */
    public String getTopHintMsg() {
        if (hintMap == null || hintMap.isEmpty()) {
            return "全部";
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : hintMap.entrySet()) {
            saveLocalLog("---getTopHintMsg--key: " + entry.getKey());
            String msg = entry.getValue();
            if (msg != null) {
                saveLocalLog("---setLeftHintListData--getType: " + msg);
                if (!TextUtil.isEmpty(msg)) {
                    if ("名称".equals(msg) || "时间".equals(msg)) continue;
                    sb.append(msg).append("·");
                }
            }
        }
        return TextUtil.isEmpty(sb.toString()) ? "全部" : removeLastChar(sb.toString());
    }

    public void refreshAdapter() {
        if (adapter != null) adapter.clearListenSelected();
    }

    /**
     * While resumed, this applies a collect or uncollect change to the listed ids at once;
     * otherwise it only records the change. A later call while paused replaces the earlier one
     * because pendingIds is cleared first: collect [1,2] then uncollect [3] leaves
     * STATE_UNCOLLECTED with [3].
     */
    public void notifyCollectionState(List<Integer> idList, boolean isCollection) {
        saveLocalLog("---notifyCollBoolState----mIsOnResume: " + isOnResume);
        saveLocalLog("---notifyCollBoolState----isCollBool: " + isCollection);
        if (!isOnResume) {
            pendingIds.clear();
            if (isCollection) collectionState = STATE_COLLECTED;
            else collectionState = STATE_UNCOLLECTED;
            pendingIds.addAll(idList);
        } else {
            if (adapter != null) adapter.setCollBoolByPositions(idList, isCollection);
        }
    }

    /**
     * Returns a new list: empty for a null vo, otherwise holding only its id.
     */
    public List<Integer> toIdList(AppListenVO vo) {
        List<Integer> idList = new ArrayList<>();
        if (vo == null) {
            return idList;
        }
        idList.add(vo.getId());
        return idList;
    }

    /**
     * Null or empty input gives an empty list. collectIds below, by contrast, needs a non-null
     * list.
     */
    public List<Integer> toIdList(List<CommonEntity> listenVOList) {
        List<Integer> idList = new ArrayList<>();
        if (listenVOList != null && !listenVOList.isEmpty()) {
            for (CommonEntity vo : listenVOList) {
                idList.add(vo.getId());
            }
        }
        return idList;
    }

    public List<Integer> collectIds(List<CommonEntity> entityList) {
        List<Integer> idList = new ArrayList<>();
        for (CommonEntity entity : entityList) {
            idList.add(entity.getId());
        }
        return idList;
    }

    /**
     * Copies only id, ipId, rssType and the season id, which is stored as vdId. vo must not be
     * null.
     */
    public CommonEntity toCommonEntity(AppListenVO vo) {
        CommonEntity CommonEntity = new CommonEntity();
        CommonEntity.setId(vo.getId());
        CommonEntity.setIpId(vo.getIpId());
        CommonEntity.setRssType(vo.getRssType());
        CommonEntity.setVdId(vo.getSeasonId());
        return CommonEntity;
    }

    public List<Integer> toArrayList(int integer) {
        List<Integer> idList = new ArrayList<>();
        idList.add(integer);
        return idList;
    }

    public void hideBottomBarHintArea(RelativeLayout rl) {
        if (rl == null) return;
        saveLocalLog("hideBottomBarHintArea");
        ViewAnimHelper.animateVisibilityWithCallback(ZalneNiaApplication.getAppContext(), rl, R.anim.anim_bottom_out, true, new ViewAnimHelper.AnimationEndCallback() {
            @Override
            public void onAnimationEnd() {
            }
        });
    }

    public void showBottomBarHintArea(RelativeLayout rl) {
        if (rl == null) return;
        saveLocalLog("showBottomBarHintArea");
        ViewAnimHelper.animateVisibilityWithCallback(ZalneNiaApplication.getAppContext(), rl, R.anim.anim_bottom_in, false, new ViewAnimHelper.AnimationEndCallback() {
            @Override
            public void onAnimationEnd() {
            }
        });
    }

    public void ensureHashHintMap() {
        if (listDataMap == null)
            listDataMap = new HashMap<>();
    }

    public void ensureLinkedHintMap() {
        if (hintMap == null)
            hintMap = new LinkedHashMap<>();
    }

    /**
     * Reads the paging cursor from the last item. The list must not be empty, or get throws
     * IndexOutOfBoundsException.
     */
    public String getLastCursor(List<AppListenVO> listenVOList) {
        AppListenVO vo = listenVOList.get(listenVOList.size() - 1);
        return TextUtil.renderString(vo.getCursor());
    }

    /**
     * Builds a new list of cloned elements, so flags later set on the copies, for example by
     * markSelectedById, leave the source items unchanged.
     */
    public List<AppListenVO> cloneList(List<AppListenVO> listenVOList) {
        List<AppListenVO> listDataList = new ArrayList<>();
        for (int i = 0; i < listenVOList.size(); i++) {
            try {
                listDataList.add((AppListenVO) listenVOList.get(i).clone());
            } catch (CloneNotSupportedException e) {
                // The checked exception is rethrown unchecked, so one element that cannot be
                // cloned aborts the whole copy.
                throw new RuntimeException(e);
            }
        }
        return listDataList;
    }

    /**
     * Selects exactly the items whose id equals id and clears every other item. It changes the
     * given list in place and returns that same list.
     */
    public List<AppListenVO> markSelectedById(List<AppListenVO> listenVOList, int id) {
        for (AppListenVO vo : listenVOList) {
            if (vo.getId() == id) vo.setListenSelected(true);
            else vo.setListenSelected(false);
        }
        return listenVOList;
    }

    public void resetAdapter() {
        if (adapter != null) {
            adapter.clearData();
        }
    }

    /**
     * Both report helpers tag events with typeName passed through renderString and the fixed page
     * key "relisten_home".
     */
    public void reportPlayListClick(String buttonValue, String playListValue) {
        EventLogReporter.getInstance().sendClickFields2(TextUtil.renderString(typeName),
                "relisten_home", "button", buttonValue, "play_list", playListValue);
    }

    public void reportChannelClick(String channelName) {
        EventLogReporter.getInstance().sendExposeFields1(TextUtil.renderString(typeName),
                "relisten_home", "channel_name", channelName);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after the superclass onCreate has run, so this value is the one left in place.
        mCurrentPage = "content_all";
    }

    @Override
    public void onResume() {
        super.onResume();
        // These two flags drive every deferral decision in notifyCollectionState and
        // setPositionSelected.
        isOnResume = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isOnResume = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void setPositionSelected(int position, boolean isSelected) {
        saveLocalLog("---setPositionSelected--id: " + position + "--mIsOnResume: " + isOnResume);
        // While paused, only positionPending is raised. The adapter is touched only while
        // resumed.
        if (!isOnResume) {
            positionPending = true;
        } else {
            if (adapter != null)
                adapter.setListenSelected2(position, isSelected);
        }
    }

    /**
     * A static nested class that reaches the fragment only through WeakHandler, so it holds no
     * implicit reference to the outer instance.
     */
    public static class ValnedorHandler extends WeakHandler<BaseValnedorListActivity> {

        ValnedorHandler(BaseValnedorListActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            // A null result drops the message without calling any hook.
            BaseValnedorListActivity activity = getWeakReference();
            if (activity != null) {
                switch (msg.what) {
                    case 2:
                        // Removing queued copies of the same what collapses a burst into one call:
                        // three message-2 posts queued before handling lead to a single
                        // onLoadData.
                        removeMessages(2);
                        activity.onLoadData();
                        break;
                    case 3:
                        removeMessages(3);
                        activity.onLoadMore();
                        break;
                }
            }
            // Every message, including other what values, is still passed to the base handler.
            super.handleMessage(msg);
        }
    }

}
