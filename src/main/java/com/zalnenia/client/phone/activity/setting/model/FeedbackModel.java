package com.zalnenia.client.phone.activity.setting.model;

import com.zalnenia.client.phone.activity.setting.presenter.FeedbackCallback;

public interface FeedbackModel {

    /**
     * Sends feedback. The outcome comes back only through the callback.
     */
    void submitFeedback(String str,String feedback_functionality,String str2,String str3, FeedbackCallback callback);
}
