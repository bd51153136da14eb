/*
 * Shows the parent's list of children and lets the parent edit a child, add one, or switch which
 * child is active. The view model is obtained while the binding is inflated. initViews builds the
 * adapter, registers with EventBus and subscribes to the view model's LiveData. initData asks for
 * the child list, and setChildrenData marks the active entry before giving the list to the
 * adapter. A switch updates the adapter rows, the local child database, TokenPrefs and
 * RetrofitManager, reloads query data and resyncs play records, then posts ChildSwitchEvent, while
 * a ChildInfoChangeEvent triggers a fresh load.
 */
package com.zalnenia.client.phone.parent.user.baby.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import holder.ChildInfoChangeEvent;
import holder.ChildSwitchEvent;

import app.parent.callback.BabyPageCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.parent.common.ParentVipBaseFragment;
import com.zalnenia.client.phone.parent.user.baby.adapter.ParentBabyAdapter;
import com.zalnenia.client.phone.parent.user.baby.model.ChildManageViewModel;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.prefs.ForbidLookPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.setting.QueryAllDataEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.utils.TextUtil;

import app.binding.ParentBabyManagementBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParentBabyManagementFragment extends ParentVipBaseFragment<ParentBabyManagementBinding> implements
        ChildManageViewModel.LoadingView2 {
    private ParentBabyAdapter adapter;
    /**
     * Set from outside through setUserBabyUpdateCallback; both click handlers call it directly, so
     * it has to be set before the list or the add button can be tapped.
     */
    private BabyPageCallback userBabyUpdateCallback;
    private ChildManageViewModel viewModel;

    public static ParentBabyManagementFragment newInstance() {
        return new ParentBabyManagementFragment();
    }

    /**
     * A null list or entity, which the view model posts when a request fails, is dropped here, so
     * a failed load leaves the shown list and the saved blacklist as they were.
     */
    private void observerData() {
        viewModel.getChildren().observe(this, childInfoList -> {
            if (childInfoList == null) {
                return;
            }
            setChildrenData(childInfoList);

        });

        viewModel.getQueryAllData2().observe(this, queryAllDataEntity -> {
            if (queryAllDataEntity == null) {
                return;
            }

            // Each fresh query result replaces the blacklist data, including the reload started by
            // a child switch.
            BlackListFilter2.getInstance().saveBlackListData(queryAllDataEntity);
        });
    }

    /**
     * Writes the child id and age days both to TokenPrefs and to RetrofitManager, so the stored and
     * in-memory values name the same child.
     */
    private void resetCurrentChild(ChildInfo userChildrenBean) {
        TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).setUTagChdId(TextUtil.renderString(userChildrenBean.getChdId()));
        RetrofitManager.getInstance().setChildId(userChildrenBean.getChdId());
        TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).setUTagChdAgeDays(userChildrenBean.getChdAgeDays());
        RetrofitManager.getInstance().setChdAgeDays(userChildrenBean.getChdAgeDays());
    }

    /**
     * With two or more children, state 1 goes to the entry whose chdId matches the active child
     * for the current utag and 0 to every other; if no active child is found all get 0. For
     * example, with children A and B and B active, A gets 0 and B gets 1. With zero or one child
     * the add button and tip are shown and a lone child is marked active.
     */
    private void setChildrenData(List<ChildInfo> children) {
        if (children == null) {
            return;
        }

        if (children.size() > 1) { //展示切换宝贝 隐藏添加宝贝
            GreenChildEntity currentChild = ChildInfoDbManager.getInstance().findActiveChild(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUtag());

            binding.parentAddBabyBtn.setVisibility(View.GONE);
            binding.tipTitle.setVisibility(View.GONE);

            for (ChildInfo child : children) {
                if (currentChild != null && child.getChdId().equals(currentChild.getChdId())) {
                    child.setState(1);
                } else {
                    child.setState(0);
                }
            }
        } else {
            binding.parentAddBabyBtn.setVisibility(View.VISIBLE);
            binding.tipTitle.setVisibility(View.VISIBLE);
            if (!children.isEmpty()) {
                children.get(0).setState(1);
            }
        }

        adapter.setNewData(children);
    }

    //切换当前正在使用的宝贝
    private void setCurrentChild(int position) {
        // currentChdID stays null when the database has no active child, so any tapped row then
        // counts as a switch; a tap on the already active child returns before the loading dialog
        // is shown.
        String currentChdID = null;
        GreenChildEntity currentChild = ChildInfoDbManager.getInstance().findActiveChild(getUTag());
        if (currentChild != null) {
            currentChdID = currentChild.getChdId();
            saveLocalLog("--setCurrentChild---currentChdID: " + currentChdID);
        }

        if (adapter.getData().get(position).getChdId().equals(currentChdID)) {
            return;
        }

        // The dialog opened here is closed only in the sync callback at the end of this method.
        showViewLoading();

        // Only rows 0 and 1 are swapped: the tapped row gets state 1 and the other 0, in the
        // adapter and in the database, and the tapped child's id and age days become current. With
        // a single child, or a tap on a later row, this block is skipped but the reset and sync
        // steps below still run.
        if (adapter.getData().size()>1) {
            if (position == 0) {
                adapter.getData().get(0).setState(1);
                adapter.getData().get(1).setState(0);
                adapter.notifyItemChanged(0);
                adapter.notifyItemChanged(1);

                ChildInfoDbManager.getInstance().updateChildState(adapter.getData().get(0).getChdId(), getUTag(), 1);
                ChildInfoDbManager.getInstance().updateChildState(adapter.getData().get(1).getChdId(), getUTag(), 0);

                resetCurrentChild(adapter.getData().get(0));
            } else if (position == 1) {
                adapter.getData().get(0).setState(0);
                adapter.getData().get(1).setState(1);
                adapter.notifyItemChanged(0);
                adapter.notifyItemChanged(1);

                ChildInfoDbManager.getInstance().updateChildState(adapter.getData().get(0).getChdId(), getUTag(), 0);
                ChildInfoDbManager.getInstance().updateChildState(adapter.getData().get(1).getChdId(), getUTag(), 1);

                resetCurrentChild(adapter.getData().get(1));
            }
        }

        // Clears the forbid-look prefs, reloads query data for the blacklist observer, and drops
        // this utag's stored play records before syncing them again.
        ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).clear();
        viewModel.loadQueryAllData();
        PlayRecordUtils.getInstance().clearUserRecords(getUTag());

        // Both outcomes close the dialog and post ChildSwitchEvent, so listeners learn of the
        // switch even when the sync fails.
        PlayRecordUtils.getInstance().syncAll(new PlayRecordUtils.PlayRecordCallback() {
            @Override
            public void onFinish() {
                hideViewLoading();
                EventBus.getDefault().post(new ChildSwitchEvent());
            }

            @Override
            public void onError() {
                hideViewLoading();
                EventBus.getDefault().post(new ChildSwitchEvent());
            }
        });
    }

    @Override
    public void hideViewLoading() {
        loadingDialogHide();
    }

    @Override
    protected void initData() {
        // The fragment is passed as LoadingView2, so the view model drives the loading dialog; the
        // list arrives through the children LiveData observed in observerData.
        viewModel.loadChildren(this);
    }

    @Override
    protected void initViews() {
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        adapter = new ParentBabyAdapter(getContext(), R.layout.item_parent_baby_list_layout);
        binding.rvBabyRecycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap that comes too soon after the previous one is ignored.
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                ChildInfo userChildrenBean = (ChildInfo) adapter.getData().get(position);

                // The edit icon opens the info page with the tapped child and modifyFlag true; the
                // current-child label starts a switch instead.
                if (view.getId() == R.id.itemChildrenEditImg) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("userChdInfo", userChildrenBean);
                    bundle.putBoolean("modifyFlag", true);
                    userBabyUpdateCallback.onPageRequested(new Pair(ParentBabyInfoFragment.class.getSimpleName(), bundle));
                } else if (view.getId() == R.id.itemChildrenCurrentText) {
                    setCurrentChild(position);
                }
            }
        });

        binding.parentAddBabyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No child is put in the bundle, and modifyFlag false tells the info page to add a
                // new child.
                Bundle bundle = new Bundle();
                bundle.putBoolean("modifyFlag", false);
                userBabyUpdateCallback.onPageRequested(new Pair(ParentBabyInfoFragment.class.getSimpleName(), bundle));
            }
        });

        observerData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeChildInfoEvent(ChildInfoChangeEvent event) {
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void setUserBabyUpdateCallback(BabyPageCallback userBabyUpdateCallback) {
        this.userBabyUpdateCallback = userBabyUpdateCallback;
    }

    @Override
    public void showViewLoading() {
        loadingDialogShow();
    }

    @Override
    @Nullable
    public ParentBabyManagementBinding getViewBindingInflater() {
        // viewModel is assigned only here, so observerData and initData depend on the binding
        // being inflated before they run.
        viewModel = new ViewModelProvider(this).get(ChildManageViewModel.class);
        return ParentBabyManagementBinding.inflate(getLayoutInflater());
    }
}
