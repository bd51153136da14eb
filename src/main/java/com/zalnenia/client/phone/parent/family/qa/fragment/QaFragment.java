/*
 * Shows one question's answers as a cursor-paged list, ranked in ALL mode (logged as "score") or
 * by time in NEW mode (logged as "time"), and lets a signed-in user like, collect, follow authors,
 * comment, open details or preview media. Taps call QaViewModel. Its LiveData results come back
 * through observerData, which fills the list or posts FunctionRefreshChangeEvent messages.
 * onFunctionRefreshChangeEvent applies those events, from this or other screens, to the matching
 * rows. The row behind the latest action is kept in vo and index so the asynchronous callbacks can
 * name it. The host activity's header is shown or hidden to match the list state.
 */
package com.zalnenia.client.phone.parent.family.qa.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.event.FunctionRefreshChangeEvent;
import com.zalnenia.client.phone.parent.family.qa.QAHomeActivity;
import com.zalnenia.client.phone.parent.family.qa.adapter.AnswerListAdapter;
import com.zalnenia.client.phone.parent.family.qa.model.QaViewModel;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.CloudSubjectLoadMoreView;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.library.bean.family.UgcBizBody;
import com.zalnenia.library.bean.family.UgcQaAnswerVO;
import com.zalnenia.library.bean.family.UploadDTOS;
import com.zalnenia.library.bean.parent.home.UgcCollectBody;
import com.zalnenia.library.bean.parent.home.UgcLikeBody;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.parent.guide.LikeCollectGuide;

import app.binding.ParentQaFragmentBinding;
import app.binding.ParentUserFamilyQaHomeBinding;

/**
 * The host must be a QAHomeActivity, since onCreate, the login prompts and every view-model call
 * cast the context or activity to it; any other host throws ClassCastException.
 */
public class QaFragment extends ParentBaseFragment<ParentQaFragmentBinding> {
    /**
     * List modes passed as the "type" argument: ALL loads with loadAggrAnswerList and also sends
     * answerId, NEW uses loadAnswerList without it.
     */
    public static final int ALL=0;
    public static final int NEW=1;
    private String fromPage;
    private String questionId;
    private String answerId;
    private String currentPage;
    private AnswerListAdapter adapter;
    /**
     * Adapter position of the row behind the latest tap, set together with vo.
     */
    private int index;
    private QaViewModel viewModel;
    /**
     * Answer behind the latest like, collect or follow tap; the observers read its id or uid when
     * the result arrives, so it must still point at that row then.
     */
    private UgcQaAnswerVO vo;
    /**
     * Paging cursor copied from the last item of the latest page; while it is empty the next page
     * replaces the list instead of appending.
     */
    private String cursor="";
    /**
     * Set by onRefresh and consumed, then cleared, in onResume.
     */
    private boolean isNeedRefresh = false;
    private int type=ALL;
    private ParentUserFamilyQaHomeBinding activityBinding;
    /**
     * Layout params of the host's collapsing toolbar; setAnswerDataView switches their scroll
     * flags so the header only collapses while answers are listed.
     */
    private AppBarLayout.LayoutParams params;

    /**
     * The argument keys written here must match the ones onCreate reads back.
     */
    public static QaFragment newInstance(String fromPage,String questionId,String answerId,int type){
        QaFragment fragment = new QaFragment();
        Bundle args = new Bundle();
        args.putString("fromPage", fromPage);
        args.putString("questionId",questionId);
        args.putString("answerId",answerId);
        args.putInt("type",type);
        fragment.setArguments(args);
        return fragment;
    }

    private void observerData(){
        // Both list sources feed the same handler, so the paging and empty-state rules are shared
        // by the two modes.
        viewModel.getAggrAnswerList().observe(this,this::setAnswerDataView);
        viewModel.getAnswerList().observe(this,this::setAnswerDataView);
        //点赞
        viewModel.getLikeSuccess().observe(this,it->{
           if (it){
               //显示新手引导
               LikeCollectGuide.showLikeCollectGuide((AppCompatActivity) getContext(), UgcBizBody.UGC_ANSWER,true);
           }
        });
        //取消点赞
        viewModel.getCancelLikeSuccess().observe(this,it->{
            // Unlike adding, cancelling a like posts its LIKE false event only after success;
            // onFunctionRefreshChangeEvent then lowers the row's count.
            if (it){
                FunctionRefreshChangeEvent event = new FunctionRefreshChangeEvent(
                        FunctionRefreshChangeEvent.FunctionType.LIKE,
                        vo.getId(),
                        false);
                EventBus.getDefault().post(event);
            }
        });
        // Collect success shows the guide with false instead of true and posts a COLL true event
        // keyed by the answer id.
        viewModel.getCollAnswerSuccess().observe(this,it->{
            if (it){
                //显示新手引导
                LikeCollectGuide.showLikeCollectGuide((AppCompatActivity) getContext(),UgcBizBody.UGC_ANSWER,false);
                FunctionRefreshChangeEvent event = new FunctionRefreshChangeEvent(
                        FunctionRefreshChangeEvent.FunctionType.COLL,
                        vo.getId(),
                        true);
                EventBus.getDefault().post(event);
            }
        });
        //取消收藏
        viewModel.getCancelCollAnswerSuccess().observe(this,it->{
            if (it){
                FunctionRefreshChangeEvent event = new FunctionRefreshChangeEvent(
                        FunctionRefreshChangeEvent.FunctionType.COLL,
                        vo.getId(),
                        false);
                EventBus.getDefault().post(event);
            }
        });
        // Follow events are keyed by the author uid rather than the answer id, so every listed
        // answer by that author is updated.
        viewModel.getFollowSuccess().observe(this,it->{
            if (it){
                FunctionRefreshChangeEvent event = new FunctionRefreshChangeEvent(
                        FunctionRefreshChangeEvent.FunctionType.FOLLOW,
                        vo.getUid(),
                        true);
                EventBus.getDefault().post(event);
            }
        });
        //取消关注
        viewModel.getCancelFollowSuccess().observe(this,it->{
            if (it){
                FunctionRefreshChangeEvent event = new FunctionRefreshChangeEvent(
                        FunctionRefreshChangeEvent.FunctionType.FOLLOW,
                        vo.getUid(),
                        false);
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * Builds the click log, for example a "comment" tap on answer a1 in NEW mode sends page_type
     * "time", id_Q questionId, id_A a1, button "comment", with fromPage and currentPage.
     */
    private void postAppClickLog(String content,String aId){
        HashMap<String,Object> extra = new HashMap<>();
        extra.put("page_type",type==ALL?"score":"time");
        extra.put("id_Q",questionId);
        extra.put("id_A",aId);
        extra.put("button", content);

        EventLogReporter.getInstance().sendClickWithMap(
                this.fromPage,
                this.currentPage,
                extra
        );
    }

    /**
     * A null list means the request failed: a toast is shown and paging ends, leaving rows already
     * shown untouched.
     */
    private void setAnswerDataView(List<UgcQaAnswerVO> data){
        if (data==null){
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.common_not_error_tip_text_two));
            adapter.loadMoreEnd(true);
            return;
        }
        // An empty page on an empty list means the question has no answers, so loading stops, the
        // empty state shows and the app bar is pinned.
        if (data.isEmpty()&&adapter.getData().isEmpty()){
            adapter.setEnableLoadMore(false);
            showEmpty();
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
        }else {
            // An empty page after earlier pages means the end of the data, so paging stops without
            // touching the rows.
            if (data.isEmpty()){
                adapter.loadMoreEnd(true);
            }else {
                params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                        |AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                        |AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
                showContentList();
                // With an empty cursor, at start or after onResume clears it, the page replaces
                // the data; otherwise it is appended.
                if (TextUtil.isEmpty(cursor))
                    adapter.setNewData(data);
                else
                    adapter.addData(data);
                // The next request starts from the last item's own cursor, so for a 20-item page
                // item 19's cursor is sent next.
                cursor = data.get(data.size()-1).getCursor();
                adapter.loadMoreComplete();
            }
        }
    }

    /**
     * Undoes showEmpty: list visible, empty view hidden, grey pager background, tabs and both
     * titles shown.
     */
    private void showContentList(){
        binding.rvList.setVisibility(View.VISIBLE);
        binding.emptyDataView.hide();
        activityBinding.viewPager.setBackgroundResource(R.color.color_f5f5f5);
        activityBinding.tabContentLayout.setVisibility(View.VISIBLE);
        activityBinding.topMiddleText.setVisibility(View.VISIBLE);
        activityBinding.topLeftText.setVisibility(View.VISIBLE);
        activityBinding.tabLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the rows, hides the tab area and left title but keeps the middle title, and sets a
     * transparent pager background before showing the no-answers image without a refresh button.
     */
    private void showEmpty(){
        adapter.setNewData(new ArrayList<>());
        activityBinding.tabContentLayout.setVisibility(View.GONE);
        activityBinding.topLeftText.setVisibility(View.GONE);
        activityBinding.topMiddleText.setVisibility(View.VISIBLE);
        activityBinding.viewPager.setBackgroundResource(R.color.transparent);
        EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder().setType(0)
                .setImgRes(R.drawable.empty_qa_data_image)
                .setNeedRefresh(false)
                .setTips("期待你的答疑解惑哦！")
                .build();
        binding.emptyDataView.show(config);
    }

    /**
     * Asks before unfollowing famUid: only the right button cancels the follow and logs it with
     * the id of vo; the left button and finish do nothing.
     */
    private void showTipDialog(String famUid){
        ParentCommonAlertFrameDialog.getInstance(getContext(),
                44,
                false,
                "",
                new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onRight() {
                        viewModel.cancelFollowUser(famUid, (QAHomeActivity) getContext());
                        postAppClickLog("cancel_follow",vo.getId());
                    }

                    @Override
                    public void onLeft() {

                    }

                    @Override
                    public void onFinish() {

                    }
                }).show(activity.getSupportFragmentManager(),"showTipDialog");



    }

    @Override
    public void initData() {
        // When online, the list is cleared and the current cursor is sent, which is empty on the
        // first call.
        if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())){
            adapter.setNewData(new ArrayList<>());
            if (type == ALL){
                viewModel.loadAggrAnswerList(cursor,questionId,answerId,(QAHomeActivity) getContext());
            }else {
                viewModel.loadAnswerList(cursor,questionId,(QAHomeActivity) getContext());
            }
        }else {
            // Offline, the list is made INVISIBLE, keeping its space, and a refreshable empty view
            // appears whose button calls initData again, so it retries until a connection exists.
            binding.rvList.setVisibility(View.INVISIBLE);
            EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder().setType(1)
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
        // The empty view is moved up by the sw_40dp dimension through a negative top margin.
        ButterKnife.bind(this, mRootView);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.emptyDataView.getLayoutParams();
        lp.topMargin = -getResources().getDimensionPixelOffset(R.dimen.sw_40dp);
        // A one-span vertical grid lays rows out like a plain vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
        binding.rvList.setLayoutManager(layoutManager);

        adapter = new AnswerListAdapter(R.layout.parent_qa_answer_item);
        adapter.setLoadMoreView(new CloudSubjectLoadMoreView());
        adapter.setEnableLoadMore(true);
        binding.rvList.setAdapter(adapter);
        // Row tap: a logged-out user gets the login prompt with code "13"; otherwise the details
        // page opens with a final false flag and the tap is logged as "banner".
        adapter.setOnItemClickListener((adapter,view,index)->{
           if (!isLogin()){
               ((QAHomeActivity) getContext()).loginProAction("13", currentPage);
           }else {
               this.index = index;
               vo = (UgcQaAnswerVO) adapter.getData().get(index);
               ParentRouter.openQaDetailsInfo(this.fromPage,vo.getQuestionId(),vo.getId(),this.index,null,false);
               saveLocalLog("点击了问答详情:"+vo);
               postAppClickLog("banner",vo.getId());
           }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every child action first needs a connection and is dropped when ScreenUtils
                // reports a fast repeat tap.
                if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                //头像
                if (view.getId() == R.id.headerImg){
                    UgcQaAnswerVO answer = (UgcQaAnswerVO) adapter.getData().get(position);
                    // Avatars of answers with the official or V flag open nothing and are not
                    // logged.
                    if (answer.getOfficialFlag())return;
                    if(answer.getVFlag())return;
                    ParentRouter.openUserFamilyHome(answer.getUid());
                    postAppClickLog("head_A",answer.getId());
                }else if (view.getId() == R.id.oneLayout || view.getId() == R.id.oneHorVideoLayout
                        || view.getId() == R.id.coverImg21 || view.getId() == R.id.coverImg22
                        || view.getId() == R.id.coverImg31 || view.getId() == R.id.coverImg32
                        || view.getId() == R.id.coverImg33) {
                    // Maps the tapped media view to an index within the answer's media: single
                    // layouts, coverImg21 and coverImg31 give 0, coverImg22 and coverImg32 give 1,
                    // coverImg33 gives 2.
                    int mPosition = 0;
                    QaFragment.this.index = position;
                    if (view.getId() == R.id.coverImg21 || view.getId() == R.id.oneLayout
                            || view.getId() == R.id.coverImg31 || view.getId() == R.id.oneHorVideoLayout) {
                        mPosition = 0;
                    } else if (view.getId() == R.id.coverImg22 || view.getId() == R.id.coverImg32) {
                        mPosition = 1;
                    } else {
                        mPosition = 2;
                    }
                    UgcQaAnswerVO answerVO = (UgcQaAnswerVO) adapter.getData().get(position);
                    ParentRouter.openUserFamilyQaPreview(currentPage, UgcBizBody.UGC_ANSWER,answerVO, position, mPosition);

                    // The log button comes from the first upload only: type "img" logs "photo",
                    // any other type "video"; nothing is logged when there are no uploads.
                    List<UploadDTOS> uploadDTOS = answerVO.getUploadDTOS();
                    if (!uploadDTOS.isEmpty()) {
                        postAppClickLog(uploadDTOS.get(0).getType().equals("img")?"photo":"video", answerVO.getId());
                    }

                }else if (view.getId() == R.id.expandText){
                    UgcQaAnswerVO answerVO = (UgcQaAnswerVO) adapter.getData().get(position);
                    // Flips the expanded state and passes the "expand" payload so RecyclerView
                    // requests a partial rebind of that row.
                    answerVO.setExpanded(!answerVO.isExpanded());
                    QaFragment.this.adapter.notifyItemChanged(position,"expand");
                }else if (view.getId() == R.id.applaudImg||view.getId() == R.id.applaudText){
                    if (isLogin()){
                        QaFragment.this.index = position;
                        vo = (UgcQaAnswerVO) adapter.getData().get(position);
                        UgcLikeBody likeBody = new UgcLikeBody(vo.getId(), "ugc_answer");
                        // The row's current like flag decides between cancelling and adding; only
                        // adding is logged, as "clap".
                        if (vo.getLikeFlag()){
                            viewModel.cancelLike(likeBody,(QAHomeActivity) getContext());
                        }else{
                            viewModel.addLike(likeBody,(QAHomeActivity) getContext());
                            //发送点赞数改变消息事件
                            FunctionRefreshChangeEvent event = new FunctionRefreshChangeEvent(
                                    FunctionRefreshChangeEvent.FunctionType.LIKE,
                                    vo.getId(),
                                    true);
                            EventBus.getDefault().post(event);
                            postAppClickLog("clap",vo.getId());
                        }
                    }else{
                        ((QAHomeActivity) getContext()).loginProAction("13", currentPage);
                    }
                } else if (view.getId() == R.id.collectImg||view.getId() == R.id.collectText){
                    if (isLogin()){
                        index = position;
                        vo = (UgcQaAnswerVO) adapter.getData().get(position);
                        UgcCollectBody collectBody = new UgcCollectBody(vo.getId(), "ugc_answer");
                        // Neither collect branch posts an event here; the COLL events come from
                        // the observers once the server call succeeds.
                        if (vo.getCollFlag()){
                            viewModel.cancelColl(collectBody,(QAHomeActivity) getActivity());
                        }else {
                            viewModel.addColl(collectBody,(QAHomeActivity) getActivity());
                            postAppClickLog("collect_A",vo.getId());
                        }
                    }else {
                        ((QAHomeActivity) getContext()).loginProAction("13", currentPage);
                    }
                }else if (view.getId() == R.id.followBtn){
                    if (!isLogin()){
                        ((QAHomeActivity)getContext()).loginProAction("13",currentPage);
                    }else {
                        QaFragment.this.index = position;
                        vo = (UgcQaAnswerVO) adapter.getData().get(position);
                        // An already followed author needs confirmation in showTipDialog;
                        // otherwise the follow request goes out and is logged directly.
                        if (vo.getFollowFlag()){
                            showTipDialog(vo.getUid());
                        }else {
                            viewModel.followUser(vo.getUid(),(QAHomeActivity) getContext());
                            postAppClickLog("follow",vo.getId());
                        }
                    }
                }else if (view.getId() == R.id.replyImg||view.getId() == R.id.replyText){
                    //评论
                    if (!isLogin()){
                        ((QAHomeActivity)getContext()).loginProAction("13",currentPage);
                    }else {
                        QaFragment.this.index = position;
                        vo = (UgcQaAnswerVO) adapter.getData().get(position);
                        // Same details route as a row tap but with a final true flag, currentPage
                        // as the source page and the fragment's questionId.
                        ParentRouter.openQaDetailsInfo(QaFragment.this.currentPage,QaFragment.this.questionId,vo.getId(),index,null,true);
                        postAppClickLog("comment",vo.getId());
                    }
                }

            }
        });
        // Asks for the next page with the stored cursor; the observers append the result through
        // setAnswerDataView.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (type == ALL){
                    viewModel.loadAggrAnswerList(cursor,questionId,answerId,(QAHomeActivity)getContext());
                }else {
                    viewModel.loadAnswerList(cursor,questionId,(QAHomeActivity)getContext());
                }
            }
        },binding.rvList);
        // Observers are attached last, after the adapter exists, because every handler uses the
        // adapter.
        observerData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the fields keep their defaults, so type stays ALL and the ids stay
        // null.
        if (args!=null){
            this.fromPage = args.getString("fromPage");
            this.questionId = args.getString("questionId");
            this.answerId = args.getString("answerId");
            this.type = args.getInt("type");
        }
        // The check avoids registering the same subscriber twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        currentPage = "QA_list";
        // The host binding and toolbar params are taken here so the show and hide methods and
        // setAnswerDataView can change the activity header.
        activityBinding = ((QAHomeActivity)requireActivity()).getBinding();
        params = (AppBarLayout.LayoutParams) activityBinding.collapsingToolbar.getLayoutParams();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters to match the registration in onCreate, so no events reach a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    //消息处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFunctionRefreshChangeEvent(@Nullable FunctionRefreshChangeEvent event) {
        // A null event is only logged and otherwise ignored.
        if (event == null) {
            saveLocalLog("EventBus 收到的 event = null");
            return;
        }
        saveLocalLog("EventBus 收到事件 -> " + event.getFunctionType() + " , 内容: " + event.toString());


        // Events arriving before initViews builds the adapter, or while the list is empty, have no
        // row to update.
        if (adapter == null) {
            saveLocalLog("EventBus adapter == null, 跳过刷新");
            return;
        }

        List<UgcQaAnswerVO> dataList = adapter.getData();
        if (dataList == null || dataList.isEmpty()) {
            saveLocalLog("EventBus adapter dataList == null or empty, 跳过刷新");
            return;
        }

        if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.COLL) {
            // A COLL event whose id is the question's own id concerns the question, not an answer,
            // so the rows are left alone.
            if (event.getContentId().equals(questionId)){
                return;
            }
            for (int i=0;i<dataList.size();i++) {
                UgcQaAnswerVO vo = dataList.get(i);
                if (vo.getId().equals(event.getContentId())) {
                    // Example: a collect count of 3 becomes 4 on a true event and 2 on a false
                    // one; 0 stays 0 on false.
                    int collNum = vo.getCollNum();
                    if (event.isStatus()) {
                        collNum++;
                    } else {
                        collNum = Math.max(0, collNum - 1);
                    }
                    vo.setCollNum(collNum);
                    vo.setCollFlag(event.isStatus());
                    // The "coll" payload requests a partial rebind of that row, and the loop stops
                    // at the first row with that id.
                    adapter.notifyItemChanged(i,"coll");
                    return;
                }
            }

        }else if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.LIKE){
            for (int i=0;i<dataList.size();i++) {
                UgcQaAnswerVO vo = dataList.get(i);
                if (vo.getId().equals(event.getContentId())) {
                    //item点赞数加一
                    int likeNum = vo.getLikeNum();
                    if (event.isStatus()){
                        likeNum++;
                    }else {
                        //防止减一之后出现负数问题
                        likeNum = Math.max(0, likeNum - 1);
                    }
                    // The flag follows the event state, so a later tap on this row chooses add or
                    // cancel from it.
                    vo.setLikeNum(likeNum);
                    vo.setLikeFlag(event.isStatus());
                    adapter.notifyItemChanged(i,"like");
                    return;
                }
            }
        }else if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.REPLY){
            //因为可能存在跳转输入框发送之后会改变评论内容的数量
            for (int i=0;i<dataList.size();i++) {
                UgcQaAnswerVO vo = dataList.get(i);
                if (vo.getId().equals(event.getContentId())) {
                    // Example: 5 replies become 7 for a true event with badge 2, and 3 for a false
                    // event with badge 2.
                    int replyNum = 0;
                    if (event.isStatus() || event.getBadge()!=-1){
                         if (event.isStatus()){
                             replyNum = vo.getReplyNum() + event.getBadge();
                         }else {
                             replyNum = Math.max(0,vo.getReplyNum()-event.getBadge());
                         }
                    }
                    vo.setReplyNum(replyNum);
                    // The "reply" payload requests a partial rebind, and only the first row with
                    // that id changes.
                    adapter.notifyItemChanged(i,"reply");
                    return;
                }
            }
        }else if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.FOLLOW){
           // No early return here, because one author may have written several listed answers and
           // each of their rows needs the new follow flag.
           for (int i=0;i<dataList.size();i++){
               UgcQaAnswerVO vo = dataList.get(i);
               if (event.getContentId().equals(vo.getUid())){
                   vo.setFollowFlag(event.isStatus());
                   adapter.notifyItemChanged(i,"follow");
               }
           }
        }
    }

    /**
     * Only marks the list stale; the reload happens in onResume when the fragment is shown again.
     */
    public void onRefresh() {
        isNeedRefresh = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isNeedRefresh){
            // Reloads only when a cursor exists, meaning a page was loaded; clearing it first
            // makes the new first page replace the rows.
            if (!TextUtil.isEmpty(cursor)){
                cursor = "";
                adapter.setNewData(new ArrayList<>());
                initData();
            }
        }
        // The flag is cleared whether or not a reload ran, so one onRefresh triggers at most one
        // reload.
        isNeedRefresh = false;
    }

    @Override
    @Nullable
    public ParentQaFragmentBinding getViewBindingInflater() {
        // The view model is scoped to this fragment and is created here because observerData and
        // every tap handler use it.
        viewModel = new ViewModelProvider(this).get(QaViewModel.class);
        return ParentQaFragmentBinding.inflate(getLayoutInflater());
    }
}
