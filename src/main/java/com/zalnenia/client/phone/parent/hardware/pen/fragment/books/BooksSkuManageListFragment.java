/*
 * Lists the pen's books, fetched by firmware name, and drives downloads from that list. Tapping a
 * book does one of three things: it opens the buy-or-exchange dialog, it warns that the pen is
 * offline or busy, or it posts a download request. A started download fetches the book's file ids,
 * marks the row "start_down" and starts a 30-second countdown. The progress and pen info observers
 * find the downloading row through downPosition. They move it to "end_down" on completion or
 * "pause_down" on shutdown, failure or timeout, reporting status 2 or 3 with penCode. Each resume
 * refetches the list and reconciles it with the last progress value held in the view model.
 */
package com.zalnenia.client.phone.parent.hardware.pen.fragment.books;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.hardware.pen.PenDataStateShare;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.BasePenFragment;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.books.adapter.BooksSkuManageAdapter;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.books.bean.DownBooksBean;
import com.zalnenia.client.phone.parent.hardware.pen.model.PenBindModel;
import com.zalnenia.client.phone.parent.hardware.utils.PenMarkerInterface;
import com.zalnenia.client.phone.parent.home.utils.ParentHomeJumpUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.UserPrefsManager;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.widget.dialog.ExChangeHintDialog;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.pen.PenBookListEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

import app.binding.BooksSkuManageListBinding;

public class BooksSkuManageListFragment extends BasePenFragment<BooksSkuManageListBinding> implements BooksSkuManageAdapter.OnItemClickListener, PenMarkerInterface {
    private BooksSkuManageAdapter booksSkuManageAdapter;
    /**
     * Index in bookLists of the row being downloaded. It is set by onItemClick, getBookList and
     * the progress observer, and read by the shutdown and timeout handlers, which expect it to be
     * within the list.
     */
    private int downPosition;
    /**
     * Read from the "penCode" argument in initViews and sent as the second value of every download
     * report; it stays null without arguments.
     */
    private String penCode;
    /**
     * Server list for the current firmware, null until a response arrives; both observers check
     * for null before touching it.
     */
    private List<PenBookListEntity> bookLists;


    /**
     * Fetches the list for the pen's firmware name and hands it to the adapter. Because the list
     * is refetched on every resume, a row whose id matches the current progress pair and whose
     * server status is "start_down" gets its progress restored. That row is also finished and
     * reported as status 2 when its progress already equals the shared service book count.
     */
    private void getBookList() {
        String firmwareName = PenDataStateShare.penInfo.getFirmwareName();
        RetrofitManager.getInstance().getPenBookList(firmwareName, new ZalneniaObserver<HttpListResult<PenBookListEntity>>() {
            @Override
            public void onError(Throwable e) {
                // A failure replaces the list with the refresh view, whose listener calls
                // initShowBookList again.
                super.onError(e);
                loadingDialogHide();
                showErrorView();
            }

            @Override
            public void onNext(HttpListResult<PenBookListEntity> httpListResult) {
                super.onNext(httpListResult);
                loadingDialogHide();
                bookLists = httpListResult.getData();
                if (bookLists == null) {
                    showEmptyView();
                } else {
                    binding.skuManageList.setVisibility(View.VISIBLE);
                    binding.skuManageNotContent.setVisibility(View.GONE);
                }
                Pair<String, Integer> dataPair = penViewModel.getProgress().getValue();
                // Reconciliation is skipped when no progress was ever posted, when the pen is
                // offline, or when the last download failed.
                if (dataPair != null && bookLists != null && PenDataStateShare.isDeviceOnline && PenDataStateShare.downloadStatus != PenDataStateShare.DownloadStatus.FAIL) {
                    for (int i = 0; i < bookLists.size(); i++) {
                        PenBookListEntity data = bookLists.get(i);
                        if (data.getId().equals(dataPair.first) && data.getDownloadStatus().equals("start_down")) {
                            downPosition = i;
                            //对相应的内容与id都对应的上，判断是否下载完成
                            if (PenDataStateShare.fileIds != null) {
                                data.setMaxProgress(PenDataStateShare.getAllServiceBookCount());
                                if (PenDataStateShare.getAllServiceBookCount() == dataPair.second && !"end_down".equals(data.getDownloadStatus())) {
                                    data.setDownloadStatus("end_down");
                                    setPenBookDown(dataPair.first, penCode, 2);
                                    PenDataStateShare.endDownListLoop();
                                }
                            }
                            data.setProgress(dataPair.second);
                            break;
                        }
                    }
                }
                booksSkuManageAdapter.setDataList(bookLists);
                booksSkuManageAdapter.notifyDataSetChanged();
            }
        }, lifecycleOwner);
    }

    private void initShowBookList() {
        loadingDialogShow();
        getBookList();
    }

    public static BooksSkuManageListFragment newInstance(Bundle bundle) {
        BooksSkuManageListFragment fragment = new BooksSkuManageListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * bugUrl is opened by toBuy; onItemClick passes PenDataStateShare.bleDeviceName as this
     * argument. Both buttons open the web page with request code 10027.
     */
    private void showBuyOrExchangeDialog(String bugUrl) {
        ExChangeHintDialog instance = ExChangeHintDialog.getInstance();
        instance.setOnExchangeClickListener(new ExChangeHintDialog.OnExchangeClickListener() {
            @Override
            public void toBuy() {
                ParentHomeJumpUtils.openActivePageWithResult(activity, ((BaseActivity) activity).currentPage, bugUrl, false, 10027);
                infoMap.put("button", "buy");
                sendClickLogsEvent("", TALKING_PEN_PACK, infoMap);
            }

            @Override
            public void toExchange() {
                ParentHomeJumpUtils.openActivePageWithResult(activity, ((BaseActivity) activity).currentPage,
                        SettingPrefs.getInstance(ZalneNiaApplication.getInstance()).getExchangeUrl(), false, 10027);
            }
        });
        instance.show(activity.getSupportFragmentManager(), "ExChangeHintDialog");
    }

    @Override
    protected void initData() {
        penViewModel.getPenInfo().observe(this, penStateInfo -> {
            if (penStateInfo != null) {
                // A total storage of 0 during an active download is handled as the pen shutting
                // down. The item is shown paused, status 3 is reported and the shared state is
                // reset.
                if (penStateInfo.getTotalStorage() == 0 && bookLists != null && PenDataStateShare.downloadStatus != PenDataStateShare.DownloadStatus.NONE) {
                    // Relies on downPosition still pointing at the downloading row. The pause
                    // state is applied only once, but the toast, the status 3 report and
                    // endDownListLoop run whenever this condition holds.
                    PenBookListEntity data = bookLists.get(downPosition);
                    if (!"pause_down".equals(data.getDownloadStatus()))
                        booksSkuManageAdapter.updateItemButtonState(downPosition, "pause_down");
                    ToastUtil.showToast( "设备关机，下载中断");
                    setPenBookDown(data.getId(), penCode, 3);
                    PenDataStateShare.endDownListLoop();
                }
            }
        });

        penViewModel.getProgress().observe(this, dataPair -> {
            // Null progress with TIMEOUT status comes from the countdown's onFinish in initViews.
            // The "pause_down" check makes the toast, the report and endDownListLoop happen once
            // per row, and the return keeps null away from the code below.
            if (dataPair == null && bookLists != null && PenDataStateShare.downloadStatus == PenDataStateShare.DownloadStatus.TIMEOUT) {
                PenBookListEntity data = bookLists.get(downPosition);
                if (!"pause_down".equals(data.getDownloadStatus())) {
                    booksSkuManageAdapter.updateItemButtonState(downPosition, "pause_down");
                    ToastUtil.showToast( "下载错误");
                    setPenBookDown(data.getId(), penCode, 3);
                    PenDataStateShare.endDownListLoop();

                }
                return;
            }

            if (PenDataStateShare.isDeviceOnline && dataPair != null && bookLists != null) {
                // Moves downPosition to the row whose id matches the pair's book id; if none
                // matches, the previous position is kept and used below.
                for (int i = 0; i < bookLists.size(); i++) {
                    PenBookListEntity bookListEntity = bookLists.get(i);
                    if (bookListEntity.getId().equals(dataPair.first)) {
                        downPosition = i;
                        break;
                    }
                }
                PenBookListEntity data = bookLists.get(downPosition);
                // COMPLETE marks and reports the row only once, and only when file ids are loaded,
                // but it always ends the loop and stops here.
                if (PenDataStateShare.downloadStatus == PenDataStateShare.DownloadStatus.COMPLETE) {
                    if (!"end_down".equals(data.getDownloadStatus()) && PenDataStateShare.fileIds != null) {
                        booksSkuManageAdapter.updateItemButtonState(downPosition, "end_down");
                        ToastUtil.showToast( "下载完成，开始点读吧！");
                        setPenBookDown(dataPair.first, penCode, 2);
                    }
                    PenDataStateShare.endDownListLoop();
                    return;
                }
                // While a download is under way with no shared file ids, they are fetched again
                // for the pair's book id, since COMPLETE and getBookList need them non-null; a
                // null list from the fetch is ignored.
                if (PenDataStateShare.fileIds == null && PenDataStateShare.downloadStatus != PenDataStateShare.DownloadStatus.NONE) {
                    PenBindModel.getInstance(lifecycleOwner).fetchPenPackList(dataPair.first, list -> {
                        if (list != null)
                            PenDataStateShare.setFileIds(list);
                    });
                }
                if (PenDataStateShare.downloadStatus == PenDataStateShare.DownloadStatus.FAIL||PenDataStateShare.downloadStatus == PenDataStateShare.DownloadStatus.TIMEOUT) {
                    if (!"pause_down".equals(data.getDownloadStatus())) {
                        booksSkuManageAdapter.updateItemButtonState(downPosition, "pause_down");
                        ToastUtil.showToast( "下载错误");
                        setPenBookDown(data.getId(), penCode, 3);
                        PenDataStateShare.endDownListLoop();
                    }
                } else if (PenDataStateShare.downloadStatus == PenDataStateShare.DownloadStatus.END || PenDataStateShare.downloadStatus == PenDataStateShare.DownloadStatus.EXIST) {
                    // END and EXIST are running updates: the row is switched back to "start_down"
                    // if needed, and its bar shows the pair's count against the shared service
                    // book count, for example 4 of 10.
                    if (!"start_down".equals(data.getDownloadStatus()))
                        booksSkuManageAdapter.updateItemButtonState(downPosition, "start_down");
                    data.setMaxProgress(PenDataStateShare.getAllServiceBookCount());
                    data.setProgress(dataPair.second);
                    booksSkuManageAdapter.notifyDataSetChanged();

                    // Reaching the total, such as 10 of 10, finishes the row the same way COMPLETE
                    // does; the "end_down" check keeps it from being reported twice.
                    if (PenDataStateShare.getAllServiceBookCount() == dataPair.second && dataPair.first != null && !"end_down".equals(data.getDownloadStatus())) {
                        booksSkuManageAdapter.updateItemButtonState(downPosition, "end_down");
                        ToastUtil.showToast( "下载完成，开始点读吧！");
                        setPenBookDown(dataPair.first, penCode, 2);
                        PenDataStateShare.endDownListLoop();
                    }
                }
            }
        });

    }


    @Override
    protected void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        binding.skuManageList.setLayoutManager(linearLayoutManager);
        booksSkuManageAdapter = new BooksSkuManageAdapter(mContext);
        binding.skuManageList.setAdapter(booksSkuManageAdapter);
        booksSkuManageAdapter.setOnItemClickListener(this);
        if (getArguments() != null) {
            penCode = getArguments().getString("penCode");
            saveLocalLog("<--penCode--->" + penCode);
        }
        // infoMap must exist before any click, since showBuyOrExchangeDialog and onItemClick put
        // keys into it; keys from earlier clicks stay in the map.
        infoMap = new HashMap<>();
        sendClickLogsEvent("",TALKING_PEN_PACK,null);     //埋点
        // Resetting the shared status to NONE keeps a status left by an earlier screen from
        // blocking onItemClick or triggering the shutdown handler.
        PenDataStateShare.setdownloadStatus(PenDataStateShare.DownloadStatus.NONE);
        // Same 30-second countdown as the download screen: it sets TIMEOUT and posts null progress
        // for the observer's timeout branch; onItemClick starts it.
        setTimer(new BasePenFragment.onCountDownTimerListener() {
            @Override
            public void onFinish() {
                PenDataStateShare.setdownloadStatus(PenDataStateShare.DownloadStatus.TIMEOUT);
                penViewModel.setProgress(null);
            }
        },30  * 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Expects bookLists to be loaded, since positions come from the adapter filled by getBookList.
     * Unexchanged books open the buy-or-exchange dialog. Otherwise, an offline pen, a download in
     * START, END or EXIST state, or an already downloaded row stops the click with a dialog or
     * toast. Any other state, including NONE, FAIL, TIMEOUT and COMPLETE, starts a new download.
     */
    @Override
    public void onItemClick(int position) {
        downPosition = position;
        PenBookListEntity penBookListEntity = bookLists.get(position);
        infoMap.put("audio_id",penBookListEntity.getId());
        if (!penBookListEntity.isExchangeBool()) { //判断未兑换，进入兑换弹框
            showBuyOrExchangeDialog(PenDataStateShare.bleDeviceName);
        } else {
            //以设备是否在线来判断是否需要下载
            if (!PenDataStateShare.isDeviceOnline) { //设备离线弹框
                deviceOfflineDialog();
            } else {
                if (PenDataStateShare.downloadStatus == PenDataStateShare.DownloadStatus.START || PenDataStateShare.downloadStatus == PenDataStateShare.DownloadStatus.END  || PenDataStateShare.downloadStatus == PenDataStateShare.DownloadStatus.EXIST) {
                    ToastUtil.showToast( "当前有书籍正在下载中，请稍后再试！");
                } else {
                    if (penBookListEntity.getDownloadStatus().equals("end_down")) {
                        ToastUtil.showToast( "已下载，快去点读吧！");
                    } else {
                        // Any earlier download loop is ended before the new request is posted. The
                        // row is marked "start_down", reported as status 1 and the countdown
                        // started only after the file ids arrive, while the click event is logged
                        // right away.
                        PenDataStateShare.endDownListLoop();
                        String mid = UserPrefsManager.getInstance().getUid();
                        DownBooksBean bean = new DownBooksBean(penBookListEntity.getId(), "book", penBookListEntity.getTitle(), "cycle", mid);
                        PenDataStateShare.postPair(new Pair<>("downloadPenBooksFiles", GsonUtils.toJson(bean)));

                        //再进行下载准备工作
                        PenBindModel.getInstance(lifecycleOwner).fetchPenPackList(penBookListEntity.getId(), list -> {
                            saveLocalLog("点击下载书籍内容列表");
                            PenDataStateShare.setFileIds(list);
                            penBookListEntity.setMaxProgress(PenDataStateShare.getAllServiceBookCount());
                            penBookListEntity.setDownloadStatus("start_down");
                            penBookListEntity.setProgress(0);
                            setPenBookDown(penBookListEntity.getId(), penCode, 1);
                            booksSkuManageAdapter.notifyDataSetChanged();
                            startTimer();
                        });

                        infoMap.put("button","download");
                        sendClickLogsEvent("",TALKING_PEN_PACK,infoMap);
                    }
                }
            }
        }

    }

    /**
     * The list is reloaded on every resume, so each return to this screen shows current server
     * states.
     */
    @Override
    public void onResume() {
        super.onResume();
        initShowBookList();
    }

    /**
     * Sends penCode where the download screen sends the firmware name; status 3 also sends an
     * exception event.
     */
    public void setPenBookDown(String bookId, String penCode, int status) {
        PenBindModel.getInstance(lifecycleOwner).reportDownload(bookId, penCode, status);
        if (status == 3) {
            EventLogReporter.getInstance().sendExceptionEvent("operate", "OID_Pen", "104", "下载资源异常");
        }
    }
    public void showEmptyView() {
        binding.skuManageList.setVisibility(View.GONE);
        binding.skuManageNotContent.setVisibility(View.VISIBLE);
        binding.skuManageNotContent.setDescText("当前暂无书籍");
        binding.skuManageNotContent.showParentNoContentStyle();
    }

    public void showErrorView() {
        binding.skuManageList.setVisibility(View.GONE);
        binding.skuManageNotContent.setVisibility(View.VISIBLE);
        binding.skuManageNotContent.showParentRefreshStyle();
        binding.skuManageNotContent.setRefreshListener(() -> {
            initShowBookList();
        });
    }


    @Nullable
    @Override
    public BooksSkuManageListBinding getViewBindingInflater() {
        return BooksSkuManageListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String currentTitle() {
        return "点读包管理";
    }
}
