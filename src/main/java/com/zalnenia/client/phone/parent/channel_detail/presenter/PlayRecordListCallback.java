/*
 * Callback interface through which a caller receives a list of local play records.
 */
package com.zalnenia.client.phone.parent.channel_detail.presenter;

import com.zalnenia.client.phone.entity.GreenPlayRecord;

import java.util.List;

public interface PlayRecordListCallback {
    
    void onPlayRecords(List<GreenPlayRecord> playRecords);
}
