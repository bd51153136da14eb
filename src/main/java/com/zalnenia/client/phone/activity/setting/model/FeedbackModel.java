/*
 * Contract for sending user feedback (type, text and contact details, authorised by a token), with
 * the outcome reported through FeedbackCallback.
 */
package com.zalnenia.client.phone.activity.setting.model;

import com.zalnenia.client.phone.activity.setting.presenter.FeedbackCallback;

public interface FeedbackModel {

    void submitFeedback(String token,String feedType,String feedInfo,String contactInfo, FeedbackCallback callback);
}
