/*
 * Declares the callback that starts a season's PDF download and the lifecycle-owning view that the
 * download flow reports loading, progress, errors and the shared file to.
 */
package com.zalnenia.client.phone.parent.topics.ip.pdf;

import androidx.lifecycle.LifecycleOwner;

public interface PdfContract {
    interface DownloadCallback {
        void onDownload(String uid, int ipId, int seasonId, int totalEpisodes);
    }

    interface PdfView extends LifecycleOwner {
        void showSeasonPicker();
        void selectSeason(int selectedIndex);
        void showLoading();
        void showAddressError();
        void showError(String error);
        void share(String filePath);
        void hideLoading();
    }
}
