/*
 * Shows the paged list of accounts the current user follows, letting the user follow or unfollow
 * each one and open their family home. Pages come from FansViewModel through a cursor string:
 * initData and the load-more listener pass the current cursor, and the LiveData observers in
 * observerData hand results to showFansList, which replaces or appends adapter rows and advances
 * the cursor. Follow and unfollow results update the row at clickedPosition and post a
 * PlaybackStateEvent with state 2. Events with state 1 are applied to matching rows, or mark the
 * list for a full reload in onResume. The view model is created in getViewBindingInflater before
 * initViews wires up the adapter and the observers.
 */
package com.zalnenia.client.phone.parent.family.fans.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.event.PlaybackStateEvent;
import com.zalnenia.client.phone.parent.family.fans.adapter.FansListAdapter;
import com.zalnenia.client.phone.parent.family.fans.model.FansViewModel;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.CloudSubjectLoadMoreView;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.library.bean.user.FansEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.MineFansFragmentBinding;

/**
 * 我的粉丝
 */
public class FansFragment extends ParentBaseFragment<MineFansFragmentBinding> implements FansViewModel.FansLoadingView {

    /**
     * Spinner added over rootLayout in initViews; the view model starts and stops it through
     * showViewLoading and hideViewLoading.
     */
    private LoadingView loadingView;
    private FansListAdapter adapter;
    /**
     * Paging cursor: while empty, the next page replaces the list; otherwise it holds the cursor
     * of the last loaded entity and the next page is appended.
     */
    private String cursor = "";
    /**
     * Total shown in the header; set from outside through setFansCount and rendered only when a
     * non-empty page arrives.
     */
    private int fansCount;
    private FansViewModel viewModel;
    /**
     * Row index saved on a follow-button click, so the follow and cancel observers know which
     * entity to update when the result returns.
     */
    private int clickedPosition;
    /**
     * Marks the list as stale; onResume consumes it by clearing the rows and reloading from the
     * first page.
     */
    private boolean needRefresh = false;

    public static FansFragment newInstance(){
        return new FansFragment();
    }

    /**
     * Handles one page from the view model. A null list counts as a failed request, so a toast is
     * shown and load-more ends. An empty page with no rows yet shows the empty state, while an
     * empty page after earlier pages only ends load-more. Example: with an empty cursor, a page
     * whose items have cursors a, b, c replaces the data and sets the cursor to c, and the next
     * load sends c and appends.
     */
    private void showFansList(List<FansEntity> datas) {
        if (datas == null) {
            ToastUtil.showShortToast(getContext(), getString(R.string.common_not_error_tip_text_two));
            adapter.loadMoreEnd(true);
            return;
        }

        if (datas.isEmpty() && adapter.getData().isEmpty()) {
            adapter.setEnableLoadMore(false);
            showEmpty();
        } else if (datas.isEmpty()) {
            adapter.loadMoreEnd(true);
        } else {
            binding.rvList.setVisibility(View.VISIBLE);
            binding.emptyDataView.setVisibility(View.GONE);
            binding.fansCount.setText(String.format(getString(R.string.mine_fans_hint), fansCount));
            if (TextUtil.isEmpty(cursor)) {
                adapter.setNewData(datas);
            } else {
                adapter.addData(datas);
            }
            // The last item's cursor becomes the start of the next request; the branches above
            // ensure the page is not empty here.
            cursor = datas.get(datas.size() - 1).getCursor();
            adapter.loadMoreComplete();
        }
    }

    private void observerData() {
        // The observers are bound to this fragment's lifecycle, so they stop delivering when it is
        // destroyed.
        viewModel.getFansList().observe(this, (List<FansEntity> item) -> {
            showFansList(item);
        });

        // A successful follow flags the clicked row and posts state 2, with the user id as title,
        // so the follow list can update its copy of the same user.
        viewModel.getFollowResult().observe(this, (Boolean result) -> {
            if (result) {
                adapter.getData().get(clickedPosition).setFollowItFlag(true);
                adapter.notifyItemChanged(clickedPosition);
                PlaybackStateEvent playbackStateEvent = new PlaybackStateEvent(2, true, adapter.getData().get(clickedPosition).getUid());
                EventBus.getDefault().post(playbackStateEvent);
            }

        });

        // Mirror of the follow case: it clears the flag and posts state 2 with enabled false.
        viewModel.getCancelResult().observe(this, (Boolean result) -> {
            if (result) {
                adapter.getData().get(clickedPosition).setFollowItFlag(false);
                adapter.notifyItemChanged(clickedPosition);
                PlaybackStateEvent playbackStateEvent = new PlaybackStateEvent(2, false, adapter.getData().get(clickedPosition).getUid());
                EventBus.getDefault().post(playbackStateEvent);
            }
        });
    }

    /**
     * Hides the list, shows the no-fans placeholder without a refresh button, and resets the
     * header count to 0.
     */
    private void showEmpty() {
        binding.rvList.setVisibility(View.GONE);
        binding.emptyDataView.setVisibility(View.VISIBLE);
        EmptyDataView.EmptyConfig emptyConfig = new EmptyDataView.EmptyConfig.Builder()
                                                 .setType(0)
                                                 .setImgRes(R.drawable.empty_data_image)
                                                 .setNeedRefresh(false)
                                                 .setTips("暂时还没有粉丝哦")
                                                 .build();
        binding.emptyDataView.show(emptyConfig);
        binding.fansCount.setText(String.format(getString(R.string.mine_fans_hint), 0));
    }

    /**
     * Confirmation before unfollowing: only the right button calls cancelFollowUser, and the left
     * button and finish callback do nothing, so dismissing the dialog leaves the follow as it was.
     */
    private void showTipDialog(String uid) {
        ParentCommonAlertFrameDialog.getInstance(getContext(), 44, false, "", new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {
                viewModel.cancelFollowUser(uid, FansFragment.this);
            }

            @Override
            public void onFinish() {

            }

        }).show(getActivity().getSupportFragmentManager(), "showTipDialog");
    }

    /**
     * Must be called before a page is shown for the header to carry the right total; this class
     * never fetches the count itself.
     */
    public void setFansCount(int count) {
        fansCount = count;
    }

    @Override
    public void hideViewLoading() {
        loadingView.stop();
    }

    /**
     * Requests a page at the current cursor when the network is up. Offline, it hides the header
     * and list and shows the type 1 empty view, whose refresh button calls initData again so the
     * user can retry.
     */
    @Override
    public void initData() {
        if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getInstance())) {
            binding.fansCount.setVisibility(View.VISIBLE);
            viewModel.loadFans(cursor, this);
        } else {
            binding.fansCount.setVisibility(View.INVISIBLE);
            binding.rvList.setVisibility(View.INVISIBLE);
            EmptyDataView.EmptyConfig emptyConfig = new EmptyDataView.EmptyConfig.Builder()
                                                     .setType(1)
                                                     .setNeedRefresh(true)
                                                     .build();
            binding.emptyDataView.show(emptyConfig);
            binding.emptyDataView.setRefreshClickListener(new EmptyDataView.OnRefreshClickListener() {
                @Override
                public void onRefreshClick() {
                    initData();
                }
            });
        }
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this, mRootView);
        loadingView = new LoadingView(getActivity());
        binding.rootLayout.addView(loadingView);
        // A one-span vertical grid lays the rows out like a plain list.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, RecyclerView.VERTICAL, false);
        binding.rvList.setLayoutManager(layoutManager);
        adapter = new FansListAdapter(R.layout.parent_fans_list_item);
        adapter.setLoadMoreView(new CloudSubjectLoadMoreView());
        adapter.setEnableLoadMore(true);
        binding.rvList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // clickedPosition is stored first because the result observers read it. A row
                // already flagged as followed asks for confirmation before unfollowing; any other
                // row is followed at once.
                if (view.getId() == R.id.btnLayout) {
                    clickedPosition = position;
                    FansEntity entity = ((List<FansEntity>) adapter.getData()).get(position);
                    if (entity.isFollowItFlag()) {
                        showTipDialog(entity.getUid());
                    } else {
                        viewModel.followUser(entity.getUid(), FansFragment.this);
                    }

                } else if (view.getId() == R.id.headerImg) {
                    // Tapping the avatar opens that user's family home.
                    ParentRouter.openUserFamilyHome(((List<FansEntity>) adapter.getData()).get(position).getUid());
                }
            }
        });

        //设置请求更多监听
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Sends the stored cursor so loading continues after the last loaded row.
                viewModel.loadFans(cursor, FansFragment.this);
            }
        },binding.rvList);

        // Observers are attached after the adapter exists, because showFansList and the result
        // handlers use it.
        observerData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts the fragment's whole lifetime, so events arrive while it is hidden;
        // onDestroy unregisters to match.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Applies follow changes made elsewhere to this list. It is ignored while isFirstLoad is set.
     * With no rows, it only schedules a reload. Otherwise the title is matched against row uids: a
     * match copies isEnabled into the follow flag and redraws that row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMineFansChangeEvent(PlaybackStateEvent playbackStateEvent) {
        // type 1 is posted by the follow list
        if (playbackStateEvent.getState() == 1) {
            if (isFirstLoad) {
                return;
            }
            List<FansEntity> list = adapter.getData();
            if (list.isEmpty()) {
                onRefresh();
                return;
            }
            // reload on resume unless the user is already in the list
            needRefresh = true;
            for (int i = 0; i < list.size(); i++) {
                if (playbackStateEvent.getTitle().equals(list.get(i).getUid())) {
                    adapter.getData().get(i).setFollowItFlag(playbackStateEvent.isEnabled());
                    adapter.notifyItemChanged(i);
                    needRefresh = false;
                    break;
                }
            }
        }
    }

    /**
     * Only raises the flag; the reload itself happens in onResume.
     */
    public void onRefresh() {
        needRefresh = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when asked to and the views exist. The cursor is reset and the adapter
        // emptied so that showFansList treats the response as a first page.
        if (needRefresh && isInitView) {
            cursor = "";
            adapter.setNewData(new ArrayList<FansEntity>());
            initData();
        }
        // Cleared on every resume, so a request raised while isInitView is false is dropped rather
        // than carried over.
        needRefresh = false;
    }

    @Override
    public void showViewLoading() {
        loadingView.start();
    }

    @Nullable
    @Override
    public MineFansFragmentBinding getViewBindingInflater() {
        // initViews, initData and the observers dereference viewModel, so it must be assigned here
        // before they run. ViewModelProvider returns the same instance for this fragment across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(FansViewModel.class);
        return MineFansFragmentBinding.inflate(getLayoutInflater());
    }

}
