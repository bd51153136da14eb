/*
 * Acts as a pass-through entry point for intents that carry a data URI. When ActivityStack tracks
 * no open activity, it starts PrivacyActivity with that URI; otherwise it hands the URI to
 * SplashSchemeDispatcher with this activity as context. It finishes itself at once, and an intent
 * without data just closes it.
 */
package com.zalnenia.client.phone.activity.entrance;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnenia.client.phone.activity.splash.PrivacyActivity;
import com.zalnenia.client.phone.activity.splash.SplashSchemeDispatcher;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FeedBackUtil;

public class EntranceActivity extends AppCompatActivity {
    private static final String TAG = "EntranceActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri entranceUri = intent.getData();
        if (entranceUri != null) {
            // A count of zero means no tracked screen is open, so the URI goes through
            // PrivacyActivity instead of being dispatched to the running screens.
            if (ActivityStack.getInstance().getActivityCount() == 0) {
                Log.i("---Shared_Reflux---","--EntranceActivity---onCreate---to--PrivacyActivity---");
                Intent splashIntent = new Intent(this, PrivacyActivity.class);
                splashIntent.setData(entranceUri);
                startActivity(splashIntent);
            } else {
                Log.i("---Shared_Reflux---","--EntranceActivity---onCreate---to--dispatchMessage---");
                SplashSchemeDispatcher.getInstance().dispatchMessageFromBR(entranceUri, this);
            }
        }
        // Runs on every path, including a missing URI, so this activity never stays on screen.
        finish();
    }
    protected void saveLocalLog(String str) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(str);
    }
}
