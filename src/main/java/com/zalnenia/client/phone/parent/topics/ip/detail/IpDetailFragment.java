/*
 * Shows the detail page of one IP topic as a list fed by an IpDetailViewModel scoped to the
 * activity, reports each row's first exposure, and reacts to EventBus events raised by the rows.
 * The view model is looked up in onCreate and again in initViews, and because both calls use
 * requireActivity() they get the same instance. The details LiveData replaces the adapter's data,
 * while the load-state LiveData carries a single position to redraw. The visible flag, set in
 * onResume and cleared in onPause, gates tip bubbles, and isResumed() gates the switch and task
 * events.
 */
package com.zalnenia.client.phone.parent.topics.ip.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.binding.ParentFragmentIpDetailBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.exposure.ExposureCallback;
import com.zalnenia.client.phone.exposure.RecyclerViewExposureHelper;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.common.ParentVipBaseFragment;
import com.zalnenia.client.phone.parent.event.SwitchEvent;
import com.zalnenia.client.phone.parent.event.TaskResultEvent;
import com.zalnenia.client.phone.parent.event.ViewClickEvent;
import com.zalnenia.client.phone.parent.growth.phase.widget.BubbleTipPopupWindow;
import com.zalnenia.client.phone.parent.topics.ip.IPTopicsActivity;
import com.zalnenia.client.phone.parent.topics.ip.detail.entity.DetailEntity;
import com.zalnenia.client.phone.parent.topics.ip.presenter.IpDetailViewModel;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IpDetailFragment extends ParentVipBaseFragment<ParentFragmentIpDetailBinding> {
    private IpDetailViewModel viewModel;
    /**
     * Page name sent with every exposure report.
     */
    private String pageName = "IP_detail";
    private IpDetailAdapter adapter;
    /**
     * Read from the "ipId" argument in onCreate and stays null without arguments. In that case
     * String.valueOf turns it into the text "null" in routes.
     */
    private String ipId;
    /**
     * True only between onResume and onPause, so showTipBubble never anchors a popup on a page the
     * user has left.
     */
    private boolean visible = false;

    private void refreshItem(Integer position) {
        // Only the reported row is rebound; for example, position 3 redraws the fourth row.
        adapter.notifyItemChanged(position);
    }

    public static IpDetailFragment newInstance(Bundle bundle) {
        IpDetailFragment fragment = new IpDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showTipBubble(int type, View anchor) {
        if (anchor == null) {
            return;
        }
        if (!visible) {
            return;
        }
        // Only tip types 0 and 1 have text. Any other value leaves tip empty, and no popup is
        // shown.
        String tip = "";
        switch (type) {
            case 0: {
                tip = "是晨星学堂基于动画的词汇/语法/语速/语言密度/重复读/画面可理解等多维特征，自主研发的难度量化标尺，用于科学衡量英文动画语言难度。";
                break;
            }
            case 1: {
                tip = "当前动画全英文剧集内累积词汇曝光总数。";
                break;
            }
        }
        if (!TextUtils.isEmpty(tip)) {
            new BubbleTipPopupWindow(getContext()).showAtView(anchor, tip);
        }
    }

    /**
     * Raw list from the details LiveData, passed straight to the adapter, which then refreshes the
     * whole list.
     */
    private void updateItems(List items) {
        adapter.setDatas(items);
    }

    @Override
    protected void initViews() {
        viewModel = new ViewModelProvider(requireActivity()).get(IpDetailViewModel.class);
        adapter = new IpDetailAdapter();
        binding.ipDetailList.setAdapter(adapter);
        Log.i("IPTopicsModel", "observe");
        // Both observers use the view lifecycle owner, so they stop delivering once the view is
        // destroyed.
        viewModel.getDetails().observe(getViewLifecycleOwner(), this::updateItems);
        viewModel.getLoadState().observe(getViewLifecycleOwner(), this::refreshItem);
        new RecyclerViewExposureHelper<>(binding.ipDetailList, 50, this, null, new ExposureCallback<DetailEntity>() {
            @Override
            public void onExposure(DetailEntity item, int position, boolean currentVisibilityStatus) {

                // Each row is reported at most once, because its showed flag is set after the
                // first visible callback.
                if (currentVisibilityStatus && !item.isShowed()) {
                    saveLocalLog("IP专题曝光数据 + type = " + item.getType());
                    saveLocalLog("IP专题曝光数据 + position = " + position);
                    HashMap<String, Object> statisticsMap = new HashMap<>();
                    // Types 0, 1, 3, 4 and 5 map to a content name. Type 2 and any other type send
                    // nothing but are still marked as showed. content_position is one-based, so
                    // the row at adapter position 0 is reported as 1.
                    switch (item.getType()) {
                        case 0:
                            statisticsMap.put("content_name", "detail");
                            statisticsMap.put("content_position", position + 1);
                            statisticsMap.put("IP_id", ipId);
                            EventLogReporter.getInstance().sendClickWithMap("", pageName, statisticsMap);
                            break;
                        case 1:
                            statisticsMap.put("content_name", "data");
                            statisticsMap.put("content_position", position + 1);
                            statisticsMap.put("IP_id", ipId);
                            EventLogReporter.getInstance().sendClickWithMap("", pageName, statisticsMap);
                            break;
                        case 3:
                            statisticsMap.put("content_name", "awards");
                            statisticsMap.put("content_position", position + 1);
                            statisticsMap.put("IP_id", ipId);
                            EventLogReporter.getInstance().sendClickWithMap("", pageName, statisticsMap);
                            break;
                        case 4:
                            statisticsMap.put("content_name", "comments");
                            statisticsMap.put("content_position", position + 1);
                            statisticsMap.put("IP_id", ipId);
                            EventLogReporter.getInstance().sendClickWithMap("", pageName, statisticsMap);
                            break;
                        case 5:
                            statisticsMap.put("content_name", "recommend");
                            statisticsMap.put("content_position", position + 1);
                            statisticsMap.put("IP_id", ipId);
                            EventLogReporter.getInstance().sendClickWithMap("", pageName, statisticsMap);
                            break;
                    }
                    item.setShowed(true);
                }
            }
        });
    }

    /**
     * Handles the comment buttons. It ignores the event unless the fragment is attached and
     * resumed, stops when checkNetworkAndToast reports true, and sends logged-out users to login
     * through a BaseActivity host. Otherwise state 0 opens the comment list and state 1 opens the
     * comment editor, each followed by a click report on the IPTopicsActivity host. Other states
     * do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(SwitchEvent event) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (!isResumed()) {
            return;
        }
        if (UserConfigHelper.checkNetworkAndToast()) {
            return;
        }
        if (!UserConfigHelper.isLoggedIn()) {
            FragmentActivity activity = getActivity();
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).loginProAction("");
            }
            return;
        }
        if (event.getState() == 0) {
            ParentRouter.openCommentsIp(mCurrentPage, String.valueOf(ipId), viewModel.getIpId());
            ((IPTopicsActivity) getActivity()).trackButtonClick("all_comments");
        } else if (event.getState() == 1) {
            ParentRouter.openEditCommentByContext(mCurrentPage, String.valueOf(ipId), "ip", viewModel.getIpId(), context);
            ((IPTopicsActivity) getActivity()).trackButtonClick("write");
        }
    }

    /**
     * Left empty because the list content arrives through the observers registered in initViews.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(IpDetailViewModel.class);
        Bundle bundle = getArguments();
        if (bundle != null) {
            ipId = bundle.getString("ipId");
        }
        // Registered here and unregistered in onDestroy, so events also arrive while the fragment
        // is paused. That is why the handlers check isResumed() themselves.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        visible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        visible = true;
    }

    @Nullable
    @Override
    public ParentFragmentIpDetailBinding getViewBindingInflater() {
        return ParentFragmentIpDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * Code 0 opens the video screen filtered by the first id in the comma-separated message:
     * "12,34" gives query "12", while an empty message or "," (which splits to an empty array)
     * leaves query null. Code 1 opens the IP topic for event.getProgress() and finishes the
     * current activity. Both codes stop with a toast when no network is available, and other codes
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(TaskResultEvent event) {
        if (!isResumed()) {
            return;
        }
        switch (event.getCode()) {
            case 0: {
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                    return;
                }
                String query = null;
                if (!TextUtils.isEmpty(event.getMessage())) {
                    String[] ids = event.getMessage().split(",");
                    if (ids.length > 0) {
                        query = ids[0];
                    }
                }
                ParentRouter.openVideoScreenTypeClearTop(mCurrentPage, String.valueOf(15), query, 0);
                break;
            }
            case 1: {
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                    return;
                }
                ParentRouter.openIpTopics(mCurrentPage, event.getProgress(), 0);
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
        }
    }

    /**
     * Passes the tapped view and its tip type to showTipBubble, which drops the event when the
     * view is null or the page is not visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(ViewClickEvent event) {
        showTipBubble(event.getPosition(), event.getView());
    }
}
