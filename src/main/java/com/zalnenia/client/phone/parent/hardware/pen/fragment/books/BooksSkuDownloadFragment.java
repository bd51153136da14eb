/*
 * Runs the download screen for a single pen book passed in the arguments. initData posts a
 * download request for the book to PenDataStateShare, fetches the book's file id list, then
 * reports status 1 and starts the 30-second countdown set up in initViews. Two LiveData observers
 * then watch the shared pen info and progress. A shutdown, a failure or a timeout reports status 3
 * and posts the list fragment's simple name, while a finished download reports status 2 and posts
 * the status page fragment's simple name. Each of these outcomes also calls endDownListLoop on the
 * shared state.
 */
package com.zalnenia.client.phone.parent.hardware.pen.fragment.books;

import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.parent.hardware.pen.PenDataStateShare;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.BasePenFragment;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.books.bean.DownBooksBean;
import com.zalnenia.client.phone.parent.hardware.pen.model.PenBindModel;
import com.zalnenia.client.phone.parent.hardware.utils.PenMarkerInterface;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.UserPrefsManager;
import com.zalnenia.library.bean.pen.PenBookListEntity;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import app.binding.FragmentBooksSkuDownloadBinding;

public class BooksSkuDownloadFragment extends BasePenFragment<FragmentBooksSkuDownloadBinding> implements PenMarkerInterface {

    /**
     * Book to download, read from the "penBook" argument; when that argument is absent it stays
     * null and no download request is sent.
     */
    private PenBookListEntity penBooksEntity;

    /**
     * The bundle should carry the book under the "penBook" key, as read in initData.
     */
    public static BooksSkuDownloadFragment newInstance(Bundle bundle) {
        BooksSkuDownloadFragment fragment = new BooksSkuDownloadFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            penBooksEntity = (PenBookListEntity) getArguments().getSerializable("penBook");
        }
        //开启下载传参
        if (penBooksEntity != null) {
            String mid = UserPrefsManager.getInstance().getUid();
            // The request carries the book id and title, the fixed "book" and "cycle" values and
            // the current user's uid, and is posted as JSON under the "downloadPenBooksFiles" key.
            DownBooksBean bean = new DownBooksBean(penBooksEntity.getId(), "book", penBooksEntity.getTitle(), "cycle", mid);
            PenDataStateShare.postPair(new Pair<>("downloadPenBooksFiles", GsonUtils.toJson(bean)));

            // The start report, the progress reset and the countdown wait for the file id list,
            // which is stored in PenDataStateShare first; the COMPLETE branch below only finishes
            // when those shared file ids are non-null.
            PenBindModel.getInstance(lifecycleOwner).fetchPenPackList(penBooksEntity.getId(), list -> {
                PenDataStateShare.setFileIds(list);
                setPenBookDown(penBooksEntity.getId(), 1);
                binding.bookSkuDownloadProgressBar.setProgress(0);
                startTimer();
            });
        }

        penViewModel.getPenInfo().observe(this, penStateInfo -> {
            // A total storage of 0 is handled as the pen shutting down. It only aborts when a
            // download is under way, that is, when the status is not NONE.
            if (penStateInfo != null && penBooksEntity != null && penStateInfo.getTotalStorage() == 0) {
                if (PenDataStateShare.downloadStatus != PenDataStateShare.DownloadStatus.NONE) {
                    ToastUtil.showToast( "设备关机，下载中断");
                    setPenBookDown(penBooksEntity.getId(), 3);
                    PenDataStateShare.endDownListLoop();
                    PenDataStateShare.postStringPair(BooksSkuManageListFragment.class.getSimpleName());
                }
            }
        });

        // Null progress with TIMEOUT status is what the countdown's onFinish in initViews posts,
        // so this branch handles the 30-second timeout; it returns so the null value never reaches
        // the branches below.
        penViewModel.getProgress().observe(this, dataPair -> {
            //超时机制
            if (dataPair == null && penBooksEntity != null && PenDataStateShare.downloadStatus == PenDataStateShare.DownloadStatus.TIMEOUT) {
                ToastUtil.showToast( "下载失败");
                setPenBookDown(penBooksEntity.getId(), 3);
                PenDataStateShare.endDownListLoop();
                PenDataStateShare.postStringPair(BooksSkuManageListFragment.class.getSimpleName());
                return;
            }
            if (PenDataStateShare.isDeviceOnline && dataPair != null) {
                // COMPLETE reports status 2 for the book id carried in the progress pair rather
                // than for penBooksEntity.
                if (PenDataStateShare.downloadStatus == PenDataStateShare.DownloadStatus.COMPLETE && PenDataStateShare.fileIds != null) {
                    ToastUtil.showToast( "下载完成");
                    setPenBookDown(dataPair.first, 2);
                    PenDataStateShare.endDownListLoop();
                    PenDataStateShare.postStringPair(BooksSkuStatusPageFragment.class.getSimpleName());
                }else if (PenDataStateShare.downloadStatus == PenDataStateShare.DownloadStatus.FAIL || PenDataStateShare.downloadStatus == PenDataStateShare.DownloadStatus.TIMEOUT) {
                    ToastUtil.showToast( "下载错误");
                    setPenBookDown(penBooksEntity.getId(), 3);
                    PenDataStateShare.endDownListLoop();
                    PenDataStateShare.postStringPair(BooksSkuManageListFragment.class.getSimpleName());

                } else if (PenDataStateShare.downloadStatus == PenDataStateShare.DownloadStatus.END || PenDataStateShare.downloadStatus == PenDataStateShare.DownloadStatus.EXIST) {
                    // END and EXIST carry a running count: the bar's maximum is the shared service
                    // book count and its progress the pair's second value, so a count of 20 with
                    // progress 7 shows 7 of 20, and progress 20 finishes the download the same way
                    // COMPLETE does.
                    binding.bookSkuDownloadProgressBar.setMax(PenDataStateShare.getAllServiceBookCount());
                    binding.bookSkuDownloadProgressBar.setProgress(dataPair.second);
                    if (PenDataStateShare.getAllServiceBookCount() == dataPair.second && dataPair.first != null) {
                        ToastUtil.showToast( "下载完成");
                        setPenBookDown(dataPair.first, 2);
                        PenDataStateShare.endDownListLoop();
                        PenDataStateShare.postStringPair(BooksSkuStatusPageFragment.class.getSimpleName());
                    }
                }
            }
        });
    }

    @Override
    protected void initViews() {
        // Margins, heights and text sizes here are design values passed to resolutionUtil together
        // with designWidth.
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) binding.bookSkuDownloadTitle.getLayoutParams();
        layoutParams1.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 48);
        layoutParams1.bottomMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 8);
        binding.bookSkuDownloadTitle.setTextSize(resolutionUtil.px2sp2pxNew(21));

        ConstraintLayout.LayoutParams layoutParams7 = (ConstraintLayout.LayoutParams) binding.bookSkuDownloadImg.getLayoutParams();
        layoutParams7.height = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 315);
        layoutParams7.leftMargin = layoutParams7.rightMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 30);
        layoutParams7.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 36);
        layoutParams7.bottomMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 8);

        binding.bookSkuDownloadTipsText.setTextSize(resolutionUtil.px2sp2pxNew(14));

        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) binding.bookSkuDownloadProgressBar.getLayoutParams();
        layoutParams2.width = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 250);
        layoutParams2.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 8);

        binding.penWifiLinkTextTipsText.setTextSize(resolutionUtil.px2sp2pxNew(12));

        ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) binding.bookSkuDownloadBtn.getLayoutParams();
        layoutParams3.leftMargin = layoutParams3.rightMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 20);
        layoutParams3.height = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 45);
        layoutParams3.bottomMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 46);
        // The countdown lasts 30000 ms. On finish it marks the shared status TIMEOUT and posts
        // null progress, which the progress observer in initData turns into a failure. startTimer
        // runs it once the file id list arrives.
        setTimer(new BasePenFragment.onCountDownTimerListener() {
            @Override
            public void onFinish() {
                PenDataStateShare.setdownloadStatus(PenDataStateShare.DownloadStatus.TIMEOUT);
                penViewModel.setProgress(null);
            }
        }, 30000);
    }


    /**
     * Reports the book's status through PenBindModel.reportDownload with the pen's firmware name,
     * so PenDataStateShare.penInfo must be set. This screen sends 1 at start, 2 on completion and
     * 3 on failure, and status 3 also sends an exception event.
     */
    public void setPenBookDown(String audioId, int status) {
        String firmwareName = PenDataStateShare.penInfo.getFirmwareName();
        PenBindModel.getInstance(lifecycleOwner).reportDownload(audioId, firmwareName, status);
        if (status == 3) {
            EventLogReporter.getInstance().sendExceptionEvent("operate", "OID_Pen", "104", "下载资源异常");
        }
    }

    @Nullable
    @Override
    public FragmentBooksSkuDownloadBinding getViewBindingInflater() {
        return FragmentBooksSkuDownloadBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String currentTitle() {
        return null;
    }
}
