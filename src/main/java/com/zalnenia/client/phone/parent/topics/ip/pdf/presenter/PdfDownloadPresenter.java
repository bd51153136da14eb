/*
 * Fetches download details for an IP PDF and then starts the file download through the shared
 * PdfDownloadManager, passing its callbacks back to the view. onDownload shows loading and sends
 * the season id, item id and extra URL to the server. On success it hides loading and calls
 * downloadPdf, which builds a file name, registers a listener and starts the download. A fresh
 * download and an already downloaded file both end in view.share with the local path.
 */
package com.zalnenia.client.phone.parent.topics.ip.pdf.presenter;

import com.zalnenia.client.phone.parent.topics.ip.pdf.PdfContract;
import com.zalnenia.client.phone.utils.PdfDownloadManager;
import com.zalnenia.library.bean.parent.topics.pdf.AppIpPdfDownloadReq;
import com.zalnenia.library.bean.parent.topics.pdf.AppIpPdfDownloadVO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import java.io.File;

public class PdfDownloadPresenter implements PdfContract.DownloadCallback {
    private final PdfContract.PdfView view;

    public PdfDownloadPresenter(PdfContract.PdfView view) {
        this.view = view;
    }

    @Override
    public void onDownload(String addedUrl, int seasonId, int id, int downloadType) {
        view.showLoading();
        AppIpPdfDownloadReq req = new AppIpPdfDownloadReq(seasonId, id, addedUrl);
        RetrofitManager.getInstance().getPDFDownloadInfo(req, new ZalneniaObserver<AppIpPdfDownloadVO>() {
            @Override
            public void onNext(AppIpPdfDownloadVO vo) {
                super.onNext(vo);
                view.hideLoading();
                downloadPdf(vo, addedUrl, downloadType);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
                if (e instanceof NullPointerException) {
                    // 空指针异常时不弹出提示框
                } else {
                    view.showAddressError();
                }
            }
        }, view);
    }

    /**
     * downloadType 1 gives a name such as "<ipName>_全部剧集"; any other value gives
     * "<ipName>_<seasonName>".
     */
    private void downloadPdf(AppIpPdfDownloadVO vo, String addedUrl, int downloadType) {
        view.showSeasonPicker();
        // 类型 1 表示下载全部剧集
        String fileName = downloadType == 1 ? vo.getIpName() + "_全部剧集" : vo.getIpName() + "_" + vo.getSeasonName();
        // The listener is registered on the singleton before download() is called, so progress and
        // completion of this download reach this view.
        PdfDownloadManager.getInstance().setOnDownloadListener(new PdfDownloadManager.PdfDownloadListener() {
            @Override
            public void onDownLoadSuccess(File file) {
                view.share(file.getPath());
            }

            @Override
            public void onProgress(int progress) {
                // Progress values are passed to selectSeason unchanged.
                view.selectSeason(progress);
            }

            @Override
            public void onDownloadStart() {
            }

            // A file that already exists is shared the same way as a newly downloaded one.
            @Override
            public void hadDownLoad(File file) {
                view.share(file.getPath());
            }

            @Override
            public void onDownLoadFail(String message) {
                view.showError(message);
            }
        });
        // The download is keyed by the season id as a string, with the file name built above.
        PdfDownloadManager.getInstance().download(vo.getUrl(), String.valueOf(vo.getSeasonId()), fileName, addedUrl);
    }

}
