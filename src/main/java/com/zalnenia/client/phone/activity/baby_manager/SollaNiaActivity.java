/*
 * Shows the signed-in account's children in a list and lets the user add a child, open one for
 * editing, or make one the current child, keeping local state in step with the server. Results
 * come back through the presenter's SollaNiaView callbacks, and only onChildListLoaded acts on
 * them. isSwitchBabyInfo decides whether a result just redraws the list or completes a switch. A
 * plain refresh replaces mListChild, updates the adapter and rewrites the local child table. A
 * switch marks the chosen child in mListChild, the database, TokenPrefs and RetrofitManager, then
 * reloads blacklist data and play records. initData must run before refreshData can do anything,
 * because it creates the presenter.
 */
package com.zalnenia.client.phone.activity.baby_manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.classChildren.ClassNavigator;
import com.zalnenia.client.phone.adapter.SollaNiaContentAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.HomeDataUtil;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.prefs.ForbidLookPrefs;
import com.zalnenia.client.phone.utils.prefs.PlayListenPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.LineaVerticalSpaceItemDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.setting.QueryAllDataEntity;
import com.zalnenia.library.bean.user.BabyAvatarListEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import sollania.SollaNiaPresenter;
import belvevo.SollaNiaView;
import app.listener.blacklist.BlackListPresenter;
import holder.ChildSwitchEvent;
import app.setting.view.QueryAllDataCallback;
import app.binding.SollaNiaBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this ARouter path so other screens can open it by path; ARouter.inject in
 * onCreate fills any routed fields.
 */
@Route(path = "/activity/baby_manager")
public class SollaNiaActivity extends BaseParentClientActivity<SollaNiaBinding> implements SollaNiaView,QueryAllDataCallback{
    /**
     * The list the adapter is given on each update; it is refilled on a plain refresh and edited
     * in place during a switch.
     */
    private final List<ChildInfo> mListChild=new ArrayList<>();
    private SollaNiaContentAdapter contentAdapter;
    private SollaNiaPresenter presenter;
    private LoadingView loadingView;
    /**
     * Child id treated as current; it starts empty and is set from the local active child on
     * refresh or from the tapped row on a switch.
     */
    private String currentChdID="";

    /**
     * True from a switch request until checkCurrentBabyInfoValid resets it, so the next successful
     * child-list result takes the switch branch.
     */
    private boolean isSwitchBabyInfo=false;
    /**
     * Built in initData with this activity and used only to request all blacklist data after a
     * switch.
     */
    private BlackListPresenter childInfoHelper;


    @Override
    protected SollaNiaBinding bindParentView() {
        return SollaNiaBinding.inflate(getLayoutInflater());
    }
    @Override
    public void hideLoading() {
        loadingView.stop();
    }
    @Override
    protected void initData() {
        // Without a network the method returns before the presenter exists, so refreshData does
        // nothing in this state.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            showNetErrorView();
            return;
        }
        presenter=new SollaNiaPresenter(this);
        childInfoHelper = new BlackListPresenter(this);
        removeNetErrorView();
        refreshData();
    }
    @Override
    protected void initView() {
        loadingView=new LoadingView(this);
        ((ViewGroup)findViewById(android.R.id.content)).addView(loadingView);
        RelativeLayout.LayoutParams manageBabyRlLp=(RelativeLayout.LayoutParams)binding.addBabyButton.getLayoutParams();
        RelativeLayout.LayoutParams childsRvRlLp=(RelativeLayout.LayoutParams)binding.rvList.getLayoutParams();
        // On pads the list and the add button take bottom margins, and the button a fixed width
        // and height, from dimension resources.
        if(ZalneNiaApplication.isPad()){
            childsRvRlLp.bottomMargin=getResources().getDimensionPixelOffset(R.dimen.sw_10dp);
            manageBabyRlLp.bottomMargin=getResources().getDimensionPixelOffset(R.dimen.sw_10dp);
            manageBabyRlLp.width=getResources().getDimensionPixelOffset(R.dimen.sw_100dp);
            manageBabyRlLp.height=getResources().getDimensionPixelOffset(R.dimen.sw_30dp);
        }

        setupBabyList();

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only request code 10015 with RESULT_OK and a non-null Intent triggers a reload; any
            // other result is ignored.
            if (data != null && requestCode == 10015) {
                saveLocalLog("----onActivityResult---refreshData()-----");
                refreshData();
            }
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Full screen is requested only on pads, and before super.onCreate runs.
        setFullScreen(ZalneNiaApplication.isPad());
        super.onCreate(savedInstanceState);
        // Attaches onViewClicked to the back and add buttons through SollaNiaActivity_ViewBinding.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        saveLocalLog("----enter---Baby--Manager----");

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null when initData stopped early for lack of network, hence the guard.
        if(presenter!=null){
            presenter.onLoadFinished();
        }
    }
    @OnClick({R.id.iv_back, R.id.addBabyBtn})
    public void onViewClicked(View view) {
        // Rapid repeat clicks are dropped before any branch runs.
        if (ScreenUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.addBabyBtn:
                saveLocalLog("---AddBaby----");
                ClassNavigator.openBabyInfoEdit(false,0,false,this);
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void refreshData() {
        saveLocalLog("--refreshData----initData--fromNet---");
        // The active child is read from the local database for the current user tag; if none is
        // found, or the presenter was never created, nothing is loaded.
        GreenChildEntity activeChild=ChildInfoDbManager.getInstance().findActiveChild(getUTag());
        if (null!=activeChild && presenter!=null){
            currentChdID = activeChild.getChdId();
            saveLocalLog("--refreshData---currentChdID: " +currentChdID );
            presenter.loadAvatars(lifecycleOwner);
        }

    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    /**
     * Left empty: avatar and single-child results cause no change on this screen.
     */
    @Override
    public void onAvatarsLoaded(List<BabyAvatarListEntity> list) {


    }
    @Override
    public void onChildLoaded(HttpResult<ChildInfo> result) {

    }
    @Override
    public void onChildListLoaded(HttpListResult<ChildInfo> httpListResult) {
        // A failed result check leaves the list, the switch flag and the loading view as they are.
        if(HttpUtils.isCheckHttpListResultOk(httpListResult)){
            saveLocalLog("----renderChildren---isSwitchBabyInfo: "+ isSwitchBabyInfo);
            //切换宝宝信息
            if(isSwitchBabyInfo){
                // Stored forbid-look settings are cleared before the new current child is applied.
                ForbidLookPrefs.getInstance(ZalneNiaApplication.getInstance()).clear();
                //判断当前被选中的宝宝的信息是否有效
                checkCurrentBabyInfoValid(currentChdID,httpListResult.getData());
                // 请求所有黑名单信息
                childInfoHelper.requestAllData();
                // 同步音频播放记录
                PlayRecordUtils.getInstance().clearUserRecords(getUTag());
                // The loading view is hidden and ChildSwitchEvent is posted from both onFinish
                // and onError.
                PlayRecordUtils.getInstance().syncAll(new PlayRecordUtils.PlayRecordCallback() {
                    @Override
                    public void onFinish() {
                        hideLoading();
                        EventBus.getDefault().post(new ChildSwitchEvent());
                    }

                    @Override
                    public void onError() {
                        hideLoading();
                        EventBus.getDefault().post(new ChildSwitchEvent());
                    }
                });
            }else {
               // Plain refresh: the loading view is hidden, then the list is rebuilt from the
               // server data.
               hideLoading();
               refreshViewData(httpListResult.getData());
            }
        }

    }


    /**
     * 检查当前被选中的宝宝的信息是否有效
     */
    private void checkCurrentBabyInfoValid(String currentChdID,List<ChildInfo> list) {

        saveLocalLog("----checkCurrentBabyInfoValid---currentChdID: "+currentChdID);

        // Example: current id "b" with server ids "a" and "b" passes; if "b" is gone from the
        // server list, the else branch shows a toast and rebuilds the list from the server data
        // instead.
        if(isBabyInfoValid(currentChdID,list)){
            saveLocalLog("----checkCurrentBabyInfoValid---currentChdID--isValid==true---");
            // The loop walks mListChild, the list shown before the switch, not the fresh server
            // list; an empty mListChild means no state is written and the adapter is not updated.
            if(!mListChild.isEmpty()){
                for (int i = 0; i < mListChild.size(); i++) {
                    ChildInfo childInfo = mListChild.get(i);
                    if (currentChdID.equals(childInfo.getChdId())) {
                        // The matching row gets state 1 and all others 0, both in memory and in
                        // the local database.
                        childInfo.setState(1);
                        saveLocalLog("----checkCurrentBabyInfoValid---currentChdID--isValid==true--222--childInfo.getChdId(): "+childInfo.getChdId());
                        ChildInfoDbManager.getInstance().updateChildState(childInfo.getChdId(),getUTag(),1);
                        //记录当前选择的childId
                        TokenPrefs.getInstance(application).setUTagChdId(TextUtil.renderString(childInfo.getChdId()));
                        // The chosen id and its age in days are each persisted in TokenPrefs and
                        // also set on RetrofitManager.
                        RetrofitManager.getInstance().setChildId(childInfo.getChdId());
                        //记录当前选择的childId的年龄天数
                        TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).setUTagChdAgeDays(childInfo.getChdAgeDays());
                        RetrofitManager.getInstance().setChdAgeDays(childInfo.getChdAgeDays());
                    }else {
                        childInfo.setState(0);
                        ChildInfoDbManager.getInstance().updateChildState(childInfo.getChdId(),getUTag(),0);
                    }

                }
                contentAdapter.setData(mListChild);
            }
        }else {
            saveLocalLog("----checkCurrentBabyInfoValid---currentChdID--isValid==false---");
            ToastUtil.showShortToast(application,"宝贝信息已被清空，暂无法设置哦");
            refreshViewData(list);
        }
        // Cleared on both branches so the next child-list result is handled as a plain refresh.
        isSwitchBabyInfo=false;
        saveLocalLog("----checkCurrentBabyInfoValid---isSwitchBabyInfo: "+isSwitchBabyInfo);

    }
    private boolean hasMultipleBabies(){//是否有多个宝贝
        // A null adapter (before setupBabyList) counts as no children; two items give true, one
        // gives false.
        if(contentAdapter!=null){
            if(contentAdapter.getItemCount()>1){
                return true;
            }
        }
        return false;
    }
    private void switchCurrentBaby(int chdPosition,String currentChildId){
        // Offline, the switch is refused before any field or preference changes.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        this.currentChdID=currentChildId;
        presenter.loadAvatars(lifecycleOwner);
        // Raised so the next successful child-list result completes the switch instead of
        // redrawing the list.
        this.isSwitchBabyInfo=true;
        PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).resetAudioTiming();
    }

    private void setupBabyList(){
        // Pads lay the children out horizontally with a spacing decoration; phones use a
        // fixed-size vertical list.
        if(ZalneNiaApplication.isPad()){
            binding.rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.rvList.addItemDecoration(new LineaVerticalSpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.sw_16dp), 0));
        }else {
            binding.rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            binding.rvList.setHasFixedSize(true);
        }
        contentAdapter=new SollaNiaContentAdapter(this);
        binding.rvList.setAdapter(contentAdapter);
        contentAdapter.setListener(new SollaNiaContentAdapter.OnChildActionListener(){
            @Override
            public void onEditClick(ChildInfo child, int chdPosition) {
               openChildEditor(child,chdPosition);
            }

            @Override
            public void toSetCurrent(ChildInfo child,int chdPosition) {
                switchCurrentBaby(chdPosition,TextUtil.renderString(child.getChdId()));
            }
        });
    }
    //判断宝宝信息是否有效
    private boolean isBabyInfoValid(String currentChdID,List<ChildInfo> childInfos){
        // Linear scan by id; an empty list returns false, and currentChdID must be non-null
        // because equals is called on it.
        for(ChildInfo childInfo:childInfos){
            if(currentChdID.equals(childInfo.getChdId())){
                return true;
            }
        }
        return false;
    }

    /**
     *
     *  宝宝选择列表视图
     */
    private void refreshViewData(List<ChildInfo> list){
        saveLocalLog("----refreshViewData----- ");
        // Refilled in place because the field is final.
        mListChild.clear();
        mListChild.addAll(list);
        // HomeDataUtil processes the list with the current user-tag child id before it reaches the
        // adapter.
        HomeDataUtil.handleChildDataList(mListChild, getUTag_ChdId());
        contentAdapter.setData(mListChild);
        updateAddButtonVisibility();
        // 同步孩子信息到本地数据库
        synchronousChildInfoFromNet(mListChild);
    }
    /**
     * 添加宝宝按钮
     */
    private void updateAddButtonVisibility() {
        // Example: zero or one child shows the add button; two or more hide it.
        binding.addBabyButton.setVisibility(mListChild.size() < 2 ? View.VISIBLE : View.GONE);
    }
    /**
     * 同步孩子信息到本地
     */
    private void synchronousChildInfoFromNet(List<ChildInfo> list){
        saveLocalLog("----服务器宝宝个数："+ list.size());
        // The local list is read only for the log lines below; the table is then fully replaced.
        List<GreenChildEntity> tempList = ChildInfoDbManager.getInstance().queryChildListByToken(getUTag());
        if (tempList != null) {
            saveLocalLog("----本地宝宝个数："+ tempList.size());
        } else {
            saveLocalLog("----本地宝宝容器==tempList == null");
        }
        // 先清除数据并插入数据
        saveLocalLog("---synchronousChildInfoFromNet---同步宝宝本地数据库---");
        // deleteAll runs before insertChildList so the table afterwards holds the server list;
        // deleteAll takes no user tag.
        ChildInfoDbManager.getInstance().deleteAll();
        ChildInfoDbManager.getInstance().insertChildList(list);
        saveLocalLog("---synchronousChildInfoFromNet---请求历史数据---");


    }
    private void openChildEditor(ChildInfo childInfo,int childPosition){
        // Tells the details screen whether more than one child exists, as counted by the adapter.
        ClassNavigator.openBabyInfoDetails(childPosition,childInfo, 1,hasMultipleBabies(),this);


    }


    @Override
    public void onAllDataQueried(QueryAllDataEntity data) {
        saveLocalLog("---renderBlackListAllData---");
        //放入黑名单缓存
        BlackListFilter2.getInstance().saveBlackListData(data);
    }


}
