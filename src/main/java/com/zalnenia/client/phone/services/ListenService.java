/*
 * Offers enqueueWork as the entry point that hands an Intent to JobIntentService under the fixed
 * job id 10011, for onHandleWork to receive.
 */
package com.zalnenia.client.phone.services;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

public class ListenService extends JobIntentService {

    public static void enqueueWork(Context context, Intent intent) {
        JobIntentService.enqueueWork(context,ListenService.class, Integer.parseInt("10011"),intent);

    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
    }

}
