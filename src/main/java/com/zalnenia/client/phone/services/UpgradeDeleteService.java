/*
 * Background cleanup that removes every video download record the DAO holds. For each record it
 * logs the name and vid, asks DownloadUtils to delete that download, then removes the record from
 * DownloadRepository.
 */
package com.zalnenia.client.phone.services;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.utils.alidownload.DownloadRepository;
import com.zalnenia.client.phone.utils.alidownload.DownloadUtils;

import java.util.List;

public class UpgradeDeleteService extends IntentService {

    public UpgradeDeleteService() {
        super("UpgradeDeleteService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent == null){
            return;
        }
        //清除数据----------视频部分-------begin----------
        List<GreenDownLoad> greenDownLoads = ZalneNiaApplication.getInstance().getDaoSession().getGreenDownLoadDao().loadAll();
        // No filtering is applied, so every loaded record is deleted; a null or empty result
        // leaves everything as it is.
        if (greenDownLoads != null && greenDownLoads.size()>0){
            for (GreenDownLoad greenDownLoad : greenDownLoads) {
                Log.d("UpgradeDeleteService", "升级4.0.0删除视频资源name=="+greenDownLoad.getIpName() +"==vid=="+greenDownLoad.getVid());
                DownloadUtils.getInstance(ZalneNiaApplication.getAppContext()).deleteDownload(greenDownLoad);
                DownloadRepository.getInstance().removeDownload(greenDownLoad);
            }

        }

    }
}
