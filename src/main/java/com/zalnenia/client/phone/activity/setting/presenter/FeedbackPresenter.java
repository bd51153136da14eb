/*
 * Sits between a FeedbackView and FeedbackModelImpl. submitFeedback shows loading and passes the
 * form fields to the model with this presenter as the callback. Either callback hides loading
 * again, and only on success is the MsgInfo forwarded to the view.
 */
package com.zalnenia.client.phone.activity.setting.presenter;

import app.api.FeedbackView;
import com.zalnenia.client.phone.activity.setting.model.FeedbackModelImpl;
import com.zalnenia.library.bean.MsgInfo;

public class FeedbackPresenter implements FeedbackCallback {


    private FeedbackView view;
    private final FeedbackModelImpl model;

    public FeedbackPresenter(FeedbackView view) {
        this.view = view;
        model = new FeedbackModelImpl();
    }

    @Override
    public void feedbackCallBack(MsgInfo info) {
        view.hideLoading();
        view.feedbackCallBack(info);
    }


    /**
     * A failure only hides the loading indicator; the view receives no error details.
     */
    @Override
    public void error() {
        view.hideLoading();
    }

    public void submitFeedback(String token, String feedType, String feedInfo, String contactInfo) {
        view.showLoading();
        model.submitFeedback(token, feedType, feedInfo, contactInfo, this);
    }



}
