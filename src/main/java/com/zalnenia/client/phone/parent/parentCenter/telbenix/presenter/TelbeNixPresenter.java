/*
 * Drives a screen that lists IP entries a parent can add to or remove from a play list, either
 * from a cached custom list or from keyword search results. Both lists arrive through
 * RetrofitManager callbacks, have the ids stored in ForbidLookPrefs removed in place, and are then
 * handed to the view. A toggle sends the flipped checked type to the server and, only on success,
 * writes it back into the local entries and refreshes the affected row. Typed keywords are
 * debounced before searching, and a pending search is disposed by a newer keyword, by an explicit
 * search or by onDestroy.
 */
package com.zalnenia.client.phone.parent.parentCenter.telbenix.presenter;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.parentCenter.telbenix.TelbeNixContract;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.prefs.ForbidLookPrefs;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.AppIpESVO;
import com.zalnenia.library.bean.telbenix.CustomTelbeNixEntity;
import com.zalnenia.library.bean.telbenix.IPCustomEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TelbeNixPresenter implements TelbeNixContract.Presenter{
    private final TelbeNixContract.View2 view;
    /**
     * Cached custom list. Once it holds entries, loadIpList reuses it instead of calling the
     * server, and search results copy their checked types from it.
     */
    private List<IPCustomEntity> customIpList;
    /**
     * Shared guard for both toggle methods. While one save is in flight every further toggle is
     * dropped, and the flag clears only in onNext or onError.
     */
    private boolean requesting=false;
    private String searchKeyword;
    /**
     * Results of the last searchIps call. The positions passed to addSearchIpToPlayList index into
     * this list; the debounced search does not store its results here.
     */
    private List<AppIpESVO>ipList;
    /**
     * Holds the pending delayed search so that a newer keyword, searchIps or onDestroy can cancel
     * it.
     */
    private Disposable searchDisposable;
    /**
     * Ids to hide from both lists. They are parsed once in the constructor, so later changes to
     * the prefs are not seen by this presenter.
     */
    private List<Integer> excludedIds;

    public TelbeNixPresenter(TelbeNixContract.View2 view) {
        this.view = view;
        //禁看儿童数据剔除
        ForbidLookPrefs forbidLookPrefs = ForbidLookPrefs.getInstance(ZalneNiaApplication.getAppContext());
        String sid =  forbidLookPrefs.getSid();
        excludedIds = GsonUtils.fromJsonListDefault(sid);
    }

    @Override
    public void onKeywordChanged(String keyword) {
        scheduleSearch(keyword);
    }

    @Override
    public void searchIps(String keyword, String fromPage) {
        view.showLoading();
        // An explicit search drops any debounced search still waiting, so a keyword typed just
        // before does not fire a second request.
        cancelSearch();
        RetrofitManager.getInstance().searchIp(keyword,fromPage, new ZalneniaObserver<HttpListResult<AppIpESVO>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
            }

            @Override
            public void onNext(HttpListResult<AppIpESVO> httpResult) {
                super.onNext(httpResult);
                view.hideLoading();
                // Filtering runs before syncCheckedTypes, so the view and later toggles by
                // position both work on the same reduced list.
                ipList = filterExcludedIps(httpResult.getData());
                syncCheckedTypes(ipList);
                view.showKeywordResults(ipList);

            }
        },view);;
    }

    @Override
    public void setFromPage(String fromPage) {
        this.searchKeyword = fromPage;
    }

    @Override
    public void addIpToPlayList(int checkedType, int id, int pos) {

        if(requesting){
            log("parent-TAG-正在请求中，不处理播单请求");
            return;
        }
        if(id==0){
            log("parent-TAG-ipId is 0，不处理播单请求");
            return;
        }
        // Set before the request so that a second tap during the round trip is ignored.
        requesting = true;
        CustomTelbeNixEntity.ListBean listBean = new CustomTelbeNixEntity.ListBean();
        listBean.setId(id);
        // Flips the state: 1 or 2 becomes 0 (remove), anything else becomes 1 (add). For example,
        // a tap on an item with checkedType 2 sends 0 and ends with the cancellation toast.
        if(checkedType==1||checkedType==2) {//选中状态 点击后要取消
            listBean.setCheckedType(0);
        }else{//未选中状态  点击后要选中
            listBean.setCheckedType(1);
        }


        RetrofitManager.getInstance().saveTelbenixByIp(listBean, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                requesting = false;
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                // Local state is written only after the server accepts the change, so a failed
                // save leaves the list and its row as they were.
                updateCustomCheckedType(listBean,pos);
                requesting = false;
                showAddResult(listBean.getCheckedType()==1);
            }
        },view);
    }

    @Override
    public void loadIpList() {
        // A null cache and an empty cache both fall through to a fresh request, so an empty server
        // answer is fetched again on the next call.
        if(customIpList!=null&&customIpList.size()>0){
            view.showIpList(customIpList);
            return;
        }
        view.showLoading();
        RetrofitManager.getInstance().getIPListForCustom(String.valueOf(1), "0", new ZalneniaObserver<List<IPCustomEntity>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
            }

            @Override
            public void onNext(List<IPCustomEntity> list) {
                super.onNext(list);
                // The filter removes items from the list it is given and returns that same list,
                // which then becomes the cache.
                customIpList= filterExcludedCustomIps(list);
                view.hideLoading();
                view.showIpList(customIpList);
            }
        },view);
    }

    @Override
    public void addSearchIpToPlayList(int checkedType, int id, int pos) {
        if(requesting){
            log("parent-TAG-正在请求中，不处理播单请求");
            return;
        }
        if(id==0){
            log("parent-TAG-ipId is 0，不处理播单请求");
            return;
        }
        requesting = true;
        CustomTelbeNixEntity.ListBean listBean = new CustomTelbeNixEntity.ListBean();
        listBean.setId(id);
        if(checkedType==1||checkedType==2) {//选中状态 点击后要取消
            listBean.setCheckedType(0);
        }else{//未选中状态  点击后要选中
            listBean.setCheckedType(1);
        }

        RetrofitManager.getInstance().saveTelbenixByIp(listBean, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                requesting = false;
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                // Updates the search row by position and also the custom entry with the same id,
                // so the custom list shows the new state the next time it is shown.
                updateIpCheckedType(listBean,pos);
                requesting = false;
                showAddResult(listBean.getCheckedType()==1);
            }
        },view);
    }

    private void updateCustomCheckedType(CustomTelbeNixEntity.ListBean listBean, int pos){
        //刷新定制ip数据
        if(customIpList!=null&&customIpList.size()>pos){
            IPCustomEntity ipCustomEntity = customIpList.get(pos);
            if(ipCustomEntity!=null){
                ipCustomEntity.setCheckedType(listBean.getCheckedType());
                view.notifyIpItemChanged(pos);
            }

        }
    }
    private void updateIpCheckedType(CustomTelbeNixEntity.ListBean listBean, int pos){
        //刷新搜索出来的list的ip状态
        if(ipList!=null&&ipList.size()>pos){
            AppIpESVO appIpESVO = ipList.get(pos);
            if(appIpESVO!=null){
                appIpESVO.setCheckedType(listBean.getCheckedType());
                view.notifySearchItemChanged(pos);
            }

        }

        //同步定制ip数据状态
        if(customIpList==null){
            return;
        }
        for (IPCustomEntity ipCustomEntity: customIpList) {
            if(ipCustomEntity.getId()==listBean.getId()){
                ipCustomEntity.setCheckedType(listBean.getCheckedType());
                break;
            }
        }

    }

    /**
     * isAdd is true when the sent checked type was 1, and only adds report a click event.
     */
    private void showAddResult(boolean isAdd){
        if(isAdd){
            //添加成功
            EventLogReporter.getInstance().sendClickFields1("","play_list","button","add_cartoon");
            ToastUtil.showToast("已添加至播单");
        }else{
            ToastUtil.showToast("已取消添加");
        }
    }

    @Override
    public void onDestroy() {
        // Only the pending debounced search is disposed; requests already handed to
        // RetrofitManager keep running.
        cancelSearch();
    }

    private void cancelSearch() {
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
    }
    /**
     * Removes excluded ids from the given list in place through its iterator, so the list must
     * support removal. Null or empty input is returned as is, and the size before and after is
     * logged together with the thread name.
     */
    private List<AppIpESVO> filterExcludedIps(List<AppIpESVO> appIpESVOList) {
        if (appIpESVOList == null||appIpESVOList.size()==0) {
            return appIpESVOList;
        }
        log("移除前" + appIpESVOList.size() + "  " + Thread.currentThread().getName());
        if(excludedIds!=null&&excludedIds.size()>0){
            Iterator<AppIpESVO> appIpESVOIterator = appIpESVOList.iterator();
            while (appIpESVOIterator.hasNext()){
                AppIpESVO appIpESVO=  appIpESVOIterator.next();
                if(excludedIds.contains(appIpESVO.getId())){
                    log("移除"+appIpESVO.getTitle()+"  "+appIpESVO.getId());
                    appIpESVOIterator.remove();
                }
            }

        }
        log("移除后" + appIpESVOList.size() + "  " + Thread.currentThread().getName());
        return appIpESVOList;
    }
    //ip接口不同，数据类型也不一样
    private List<IPCustomEntity> filterExcludedCustomIps(List<IPCustomEntity> ipCustomEntityList) {
        // Same in-place filtering as filterExcludedIps, applied to IPCustomEntity, whose log label
        // comes from getName rather than getTitle.
        if (ipCustomEntityList == null||ipCustomEntityList.size()==0) {
            return ipCustomEntityList;
        }
        log("移除前" + ipCustomEntityList.size() + "  " + Thread.currentThread().getName());
        if(excludedIds!=null&&excludedIds.size()>0){
            Iterator<IPCustomEntity> ipCustomEntityIterator = ipCustomEntityList.iterator();
            while (ipCustomEntityIterator.hasNext()){
                IPCustomEntity ipCustomEntity=  ipCustomEntityIterator.next();
                if(excludedIds.contains(ipCustomEntity.getId())){
                    log("移除"+ipCustomEntity.getName()+"  "+ipCustomEntity.getId());
                    ipCustomEntityIterator.remove();
                }
            }

        }
        log("移除后" + ipCustomEntityList.size() + "  " + Thread.currentThread().getName());
        return ipCustomEntityList;
    }

    private void scheduleSearch(String keyword) {
        cancelSearch();
        log("搜索播单a : -->" + keyword);
        // Debounce: each keystroke disposes the previous pending search, so only a keyword left
        // unchanged for 600 ms reaches searchTelbeNix, on the main thread. Disposing cancels only
        // a search still waiting out its delay, not a request already sent.
        searchDisposable = Observable.just(keyword)
                .delay(600, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::searchTelbeNix);
    }

    private void syncCheckedTypes(List<AppIpESVO> list) {
        // There is nothing to copy unless both lists have entries.
        if (customIpList  == null || customIpList.size() == 0 || list == null || list.size() == 0) {
            return;
        }
        // Every search item whose id matches a custom entry takes that entry's checked type, so
        // items already in the play list show as checked. With n custom entries and m found items,
        // this compares n times m pairs.
        for (IPCustomEntity customEntity : customIpList) {
            for (AppIpESVO ipItem : list) {
                if (customEntity.getId() == ipItem.getId()) {
                    ipItem.setCheckedType(customEntity.getCheckedType());
                }
            }
        }
    }

    private void searchTelbeNix(String keyword) throws Exception {
        log("搜索播单b : -->" + keyword + "  " + Thread.currentThread().getName());
        // Passes an empty fromPage. The filtered result goes to showSearchResults rather than
        // showKeywordResults, which leaves ipList and the checked types untouched.
        RetrofitManager.getInstance().searchIp(keyword,"", new ZalneniaObserver<HttpListResult<AppIpESVO>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(HttpListResult<AppIpESVO> httpResult) {
                super.onNext(httpResult);
                //剔除掉禁看儿童不需要显示的ip内容
                view.showSearchResults(filterExcludedIps(httpResult.getData()));
            }
        },view);
    }
    /**
     * Log lines are saved through FeedBackUtil with the application context rather than printed.
     */
    protected void log(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }
}
