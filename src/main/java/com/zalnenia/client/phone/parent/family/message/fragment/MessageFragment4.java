/*
 * Shows the system-notification feed ("sys") in a paged list, opens the related content on tap,
 * and gives the user a button to contact customer service. The list follows a cycle: initViews
 * wires the adapter, load-more listener and observer. initData or load-more then calls
 * loadMessages with the cursor, and results go through onResult to showResult, which manages the
 * list, the empty view, the bottom bar and the cursor. onRefresh only flags a reload, which
 * onResume carries out once the views exist. The contact button is wired through the ButterKnife
 * binding created in initViews.
 */
package com.zalnenia.client.phone.parent.family.message.fragment;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.model.Information;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.family.message.adapter.NoticeListAdapter;
import com.zalnenia.client.phone.parent.family.message.model.ParentMessageViewModel;
import com.zalnenia.client.phone.utils.FeedbackLogUploader;
import com.zalnenia.client.phone.utils.OssLogUploader;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.widget.CloudSubjectLoadMoreView;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.user.ParentMessageEntity;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;

import app.binding.ParentMessageFragmentBinding;

/*
 *  系统消息
 */
public class MessageFragment4 extends ParentBaseFragment<ParentMessageFragmentBinding> implements ParentMessageViewModel.LoadingHost {
    private NoticeListAdapter adapter;
    private LoadingView loadingView;
    /**
     * Empty asks for the first page; otherwise it holds the cursor of the last received item and
     * is sent with each following request.
     */
    private String cursor = "";
    /**
     * Assigned in getViewBindingInflater. Every load and the observer in initViews depend on it.
     */
    private ParentMessageViewModel viewModel;
    /**
     * Set by onRefresh, acted on and cleared in onResume.
     */
    private boolean refreshPending = false;

    private void observerData() {
        viewModel.getSysMessageList().observe(this, this::onResult);
    }

    private void addHistoryFooter() {
        TextView textView = new TextView(getContext());
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.sw_56dp));
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_14sp));
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        textView.setText("查看历史消息");
        adapter.setFooterView(textView);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.removeAllFooterView();
                adapter.setEnableLoadMore(true);
                initData();
            }
        });
    }

    private void onResult(HttpListResult<ParentMessageEntity> result) {
        showResult(result);
    }

    private void showEmpty() {
        binding.rvList.setVisibility(View.GONE);
        binding.emptyDataView.setVisibility(View.VISIBLE);

        EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder()
                .setType(0)
                .setImgRes(R.drawable.empty_data_image)
                .setNeedRefresh(false)
                .setTips("暂无系统通知")
                .build();

        binding.emptyDataView.show(config);
    }

    public static MessageFragment4 newInstance() {
        return new MessageFragment4();
    }


    /**
     * Null results get a toast and end paging. A first page with nothing in it hides the bottom
     * bar and shows the empty view. An empty later page ends paging. Other pages replace the data
     * (empty cursor) or are appended, and the cursor moves to the last item.
     */
    public void showResult(HttpListResult<ParentMessageEntity> result) {
        if (result == null) {
            ToastUtil.showShortToast(getContext(), getString(R.string.common_not_error_tip_text_two));
            adapter.loadMoreEnd(true);
            return;
        }
        if (result.getData().isEmpty() && adapter.getData().isEmpty()) {
            // With nothing to show, the bottom bar holding the contact button is hidden along with
            // the list.
            binding.bottomLayout.setVisibility(View.GONE);
            adapter.setEnableLoadMore(false);
            showEmpty();
        } else {
            // The bottom bar is shown as soon as any data exists, even when this page is empty and
            // paging ends.
            binding.bottomLayout.setVisibility(View.VISIBLE);
            if (result.getData().isEmpty()) {
                adapter.loadMoreEnd(true);
                return;
            }
            binding.rvList.setVisibility(View.VISIBLE);
            binding.emptyDataView.setVisibility(View.GONE);
            // Empty cursor marks the first page, including the first page after a refresh, so the
            // data is replaced instead of appended.
            if (TextUtils.isEmpty(cursor)) {
                adapter.setNewData(result.getData());
                if (result.getData().isEmpty())
                    return;

                // First page starts with unread messages: paging waits until the user asks for history
                ParentMessageEntity entity = result.getData().get(0);
                if (entity.getStatus().equals("unread") && result.getPage().isHasMore()) {
                    adapter.setEnableLoadMore(false);
                    addHistoryFooter();
                }
            } else
                adapter.addData(result.getData());

            // Example: a page whose last item has cursor c makes the next loadMessages call ask
            // for the items after c.
            cursor = result.getData().get(result.getData().size() - 1).getCursor();
            // Closes this load-more cycle so the adapter can request again at the list's end.
            adapter.loadMoreComplete();
        }
    }

    /**
     * Handles the contact button. It stops on no network, then sends the feedback and log uploads
     * before opening support.
     */
    @OnClick({R.id.contactCustomer})
    public void btnClick(View view) {
        if (view.getId() == R.id.contactCustomer) {
            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                return;
            }
            FeedbackLogUploader.getInstance().uploadFeedbackLog();
            OssLogUploader.getInstance().sendFeedback();

            // When a customer-service URL is stored, the chat SDK opens with the app key and
            // getUTag as the partner id. Otherwise the app's own customer-service page is opened
            // by route.
            if (!TextUtils.isEmpty(SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getCsUrl())) {
                Information info = new Information();
                info.setApp_key(ZalneNiaApplication.appKey);
                info.setPartnerid(getUTag());

                ZCSobotApi.openZCChat(ZalneNiaApplication.getAppContext(), info);
            }else {
                ARouter.getInstance().build("/activity/setting/customer").navigation();
            }
        }
    }


    @Override
    public void hideViewLoading() {
        loadingView.stop();
    }

    /**
     * Loads the page after the current cursor when online. Offline, it hides the list and shows a
     * placeholder whose refresh button calls initData again.
     */
    @Override
    public void initData() {
        if (NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
            viewModel.loadMessages("sys", cursor, this);
        } else {
            binding.rvList.setVisibility(View.INVISIBLE);

            EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder()
                    .setType(1)
                    .setNeedRefresh(true)
                    .build();

            binding.emptyDataView.show(config);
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
        binding.rootContainer.addView(loadingView);
        // Top padding offsets the first item, and bottom padding adds space after the last one.
        binding.rvList.setPadding(0, getResources().getDimensionPixelOffset(R.dimen.sw_13dp), 0, getResources().getDimensionPixelOffset(R.dimen.sw_60dp));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1, RecyclerView.VERTICAL, false);
        binding.rvList.setLayoutManager(gridLayoutManager);
        adapter = new NoticeListAdapter(R.layout.parent_message_notice_item);
        // Paging starts enabled. showResult turns it off for an empty feed or an unread first page
        // with more to load.
        adapter.setLoadMoreView(new CloudSubjectLoadMoreView());
        adapter.setEnableLoadMore(true);
        binding.rvList.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ParentMessageEntity entity = (ParentMessageEntity) adapter.getData().get(position);
                // Only "BIZ_DEL" blocks the tap. Other bizStatus values fall through to the
                // routing below.
                if(!TextUtils.isEmpty(entity.getBizStatus())&&entity.getBizStatus().equals("BIZ_DEL")){
                    ToastUtil.showLongToast(getContext(), "原内容已删除");
                    return;
                }
                // An answer notice opens the Q&A detail with getBid and getSid. "sys_audit"
                // notices route by biz and pass getCmtId where the target accepts it. Any other
                // scn or biz does nothing.
                if (entity.getScn().equals("ugc_answer")) {
                    ParentRouter.openQaDetailsInfo(mCurrentPage, entity.getBid(), entity.getSid(), 0,
                            entity.getCmtId(), false);
                } else if (entity.getScn().equals("sys_audit")) {
                    if (entity.getBiz().equals("ugc_guide")) {
                        ParentRouter.openStrategyGuideDetail(getActivity(), mCurrentPage,
                                entity.getBid(), true, entity.getCmtId());
                    } else if (entity.getBiz().equals("ugc_question")) {
                        ParentRouter.openUserFamilyQaHome(mCurrentPage, entity.getBid(), 0);
                    } else if (entity.getBiz().equals("ugc_answer")) {
                        ParentRouter.openQaDetailsInfo(mCurrentPage, entity.getPid(), entity.getSid(), 0,
                                entity.getCmtId(), false);
                    } else if (entity.getBiz().equals("ugc_moment")) {
                        ParentRouter.openMomentDetails(mCurrentPage, entity.getUid(), entity.getBid(), entity.getCmtId(), false);
                    } else if (entity.getBiz().equals("article")) {
                        ParentRouter.openStrategyDetail(mCurrentPage, entity.getBid(), entity.getCmtId());
                    } else if (entity.getBiz().equals("avatar_user")) {
                        ParentRouter.openUserInfoMain();
                    } else if (entity.getBiz().equals("avatar_chd")) {
                        ParentRouter.openBabyInfoMain(entity.getBid());
                    }else if(entity.getBiz().equals("recip_card")){
                        ARouter.getInstance().build("/activity/active2.0")
                                .withString("url", entity.getLink())
                                .navigation();
                    }

                }

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The avatar opens the home of the item's getUid.
                if (view.getId() == R.id.headerImg) {
                    ParentRouter.openUserFamilyHome(((ParentMessageEntity) adapter.getData().get(position)).getUid());
                }
            }
        });
        // Called by the adapter when the list is scrolled to its end. It requests the page after
        // the current cursor.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                viewModel.loadMessages("sys", cursor, MessageFragment4.this);
            }
        }, binding.rvList);

        observerData();
    }

    
    /**
     * Only records the request. The actual reload waits for onResume.
     */
    public void onRefresh() {
        refreshPending = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the cursor, footer and data, and turns paging back on, because an earlier empty
        // feed or unread first page may have switched it off. initData then loads a fresh first
        // page.
        if (refreshPending && isInitView) {
            cursor = "";
            adapter.removeAllFooterView();
            adapter.setEnableLoadMore(true);
            adapter.setNewData(new ArrayList<>());
            initData();
        }
        // Cleared on every resume, so a refresh flagged before the view was initialized is
        // dropped.
        refreshPending = false;
    }

    @Nullable
    @Override
    public ParentMessageFragmentBinding getViewBindingInflater() {
        // Creates the view model scoped to this fragment here, before inflating the binding.
        viewModel = new ViewModelProvider(this).get(ParentMessageViewModel.class);
        return ParentMessageFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showViewLoading() {
        // Called through the LoadingHost passed to loadMessages. hideViewLoading stops it.
        loadingView.start();
    }
}
