/*
 * Shows a bottom sheet of posting actions plus a banner of questions fetched from the server, and
 * reports the user's choice to a QuestionDialogListener. Every action first checks login: a
 * logged-out user triggers goLogin and the sheet closes. Actions that need VIP call
 * onVipRequired(2) and leave the sheet open. Allowed actions log a click event, pass their type (1
 * moment, 2 strategy, 3 banner question, 4 ask) to onActionSelected and dismiss. The question
 * request's subscription lives in a CompositeDisposable that dismissal clears.
 */
package com.zalnenia.client.phone.parent.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.strategy.QuestionBannerAdapter;
import com.zalnenia.client.phone.parent.family.model.MomentPublisher;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.qa_question.QuestionContentEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.ToastUtil;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.binding.PublishActionDialogBinding;

public class QuestionDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Message codes for the handler below; each one toggles the loading spinner.
     */
    private static final int MSG_SHOW_LOADING = 1;
    private static final int MSG_HIDE_LOADING = 2;

    private PublishActionDialogBinding binding;
    private QuestionDialogListener listener;
    private QuestionBannerAdapter bannerAdapter;
    /**
     * paused becomes true in onPause and false again after onResume has called refreshVipState;
     * refreshVipState only acts when both paused and needRefresh are true.
     */
    private boolean paused = false;
    private boolean needRefresh = false;
    public String source;
    public String title;
    public String subtitle;
    public String pageName;

    /**
     * Holds the question request's subscription; clearDisposables disposes it and then sets this
     * field to null.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_SHOW_LOADING:
                    // Removing further queued copies collapses a burst of identical requests into
                    // a single visibility change.
                    handler.removeMessages(MSG_SHOW_LOADING);
                    showLoading();
                    break;
                case MSG_HIDE_LOADING:
                    handler.removeMessages(MSG_HIDE_LOADING);
                    hideLoading();
                    break;
                default:
                    break;
            }
            // Returning false lets Handler.handleMessage run as well, which does nothing for a
            // plain Handler.
            return false;
        }
    });

    private void requestLogin() {
        if (listener != null) {
            listener.goLogin();
        }
    }

    private void requestVipPurchase(int source) {
        if (listener != null) {
            listener.onVipRequired(source);
        }
    }

    private void clearDisposables() {
        // The null check turns a second call, such as a repeated dismiss, into a no-op.
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
    }

    /**
     * Shows the spinner at once, then asks for questions with the fixed arguments 1 and 5. The
     * spinner is hidden via the handler on error or on any result. The banner is filled only when
     * HttpUtils accepts the result, so a rejected result leaves it empty.
     */
    private void loadQuestions() {
        showLoading();
        RetrofitManager.getInstance().getUgcQaQuestionAll(1, 5, new ZalneniaObserver<HttpListResult<QuestionContentEntity>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                handler.sendEmptyMessage(MSG_HIDE_LOADING);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registering the subscription lets onDismiss cancel a request that is still in
                // flight.
                disposables.add(d);
            }

            @Override
            public void onNext(HttpListResult<QuestionContentEntity> httpListResult) {
                super.onNext(httpListResult);
                handler.sendEmptyMessage(MSG_HIDE_LOADING);
                if (HttpUtils.isCheckHttpListResultOk(httpListResult)) {
                    setupBanner(httpListResult.getData());
                }
            }
        }, null);
    }

    public static QuestionDialog newInstance() {
        return new QuestionDialog();
    }

    /**
     * Builds five local entries whose text is numbered 1 to 5 and whose answer counts run from 11
     * to 15.
     */
    private List<QuestionContentEntity> buildSampleQuestions() {
        List<QuestionContentEntity> sampleQuestions = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            QuestionContentEntity item = new QuestionContentEntity();
            item.setContent("孩子" + (i + 1) + "如果排斥英文该怎么办？");
            item.setAnswerNum(11 + i);
            sampleQuestions.add(item);
        }
        return sampleQuestions;
    }

    private boolean isLoggedOut() {
        return !UserConfigHelper.isLoggedIn();
    }


    private void trackGuideClick(int itemType) {
        // The event's last field comes from getPostSource, for example type 3 sends post_A&Q.
        EventLogReporter.getInstance().sendClickFields1("", "guide_home", "button", getPostSource(itemType));
    }

    /**
     * Called from onResume before paused is reset, so paused is true only when resuming after a
     * pause, not on the first resume.
     */
    private void refreshVipState() {
        saveLocalLog("---refreshVipState--mIsOnPause: " + paused);
        saveLocalLog("---refreshVipState--mIsNeedFresh: " + needRefresh);
        if (!paused) {
            return;
        }
        if (!needRefresh) {
            return;
        }
        if (binding != null) {
            // The VIP badge is visible only when the VIP flag is not set.
            binding.tvVipState.setVisibility(isVipValid() ? View.GONE : View.VISIBLE);
        }
        // Redraws the banner only when the adapter holds at least one item.
        if (bannerAdapter != null && bannerAdapter.getRealCount() > 0) {
            bannerAdapter.notifyDataSetChanged();
        }
    }

    private void setupBanner(List<QuestionContentEntity> questions) {
        // Each successful load builds a new adapter that replaces the previous one.
        bannerAdapter = new QuestionBannerAdapter(questions);
        binding.qaBanner.setAdapter(bannerAdapter);
        bannerAdapter.setOnBannerListener(new OnBannerListener<QuestionContentEntity>() {
            @Override
            public void OnBannerClick(QuestionContentEntity data, int position) {
                if (isLoggedOut()) {
                    requestLogin();
                    dismiss();
                } else if (!isVipValid()) {
                    // Does not dismiss, so the sheet stays open while the listener handles the VIP
                    // request.
                    requestVipPurchase(2);
                } else {
                    onItemAction(3, data);
                }
            }
        });
    }

    /**
     * The event is logged and the listener told before dismiss, which then runs the onDismiss
     * cleanup.
     */
    private void onItemAction(int type, QuestionContentEntity data) {
        trackGuideClick(type);
        if (listener != null) {
            listener.onActionSelected(type, data);
        }
        dismiss();
    }

    private void hideLoading() {
        binding.progressLoading.setVisibility(View.GONE);
    }

    private boolean isVipValid() {
        return UserConfigHelper.isVipFlagSet();
    }


    private void showLoading() {
        binding.progressLoading.setVisibility(View.VISIBLE);
    }

    public void setListener(QuestionDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cardMoment) {
            if (isLoggedOut()) {
                requestLogin();
                dismiss();
            } else if (MomentPublisher.getInstanceIfExists().isBusy()) {
                dismiss();
                ToastUtil.showToast("当前瞬间上传中，请稍后发布");
            } else {
                onItemAction(1, null);
            }
        } else if (v.getId() == R.id.cardStrategy) {
            if (isLoggedOut()) {
                requestLogin();
                dismiss();
            } else if (!isVipValid()) {
                requestVipPurchase(2);
            } else {
                onItemAction(2, null);
            }
        } else if (v.getId() == R.id.tvAsk) {
            // Asking a question needs login but not VIP.
            if (isLoggedOut()) {
                requestLogin();
                dismiss();
            } else {
                onItemAction(4, null);
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PublishActionDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Queued handler messages are dropped first so a late hide cannot run after cleanup. Then the
     * spinner is hidden and the subscriptions cancelled before the base class finishes dismissal.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        needRefresh = false;
        handler.removeCallbacksAndMessages(null);
        hideLoading();
        clearDisposables();
        super.onDismiss(dialog);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshVipState();
        paused = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // These params override setLayout's full height, so the sheet ends up full width, as
            // tall as its content and pinned to the bottom.
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.BottomUpDialogAnimation);
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.cardMoment.setOnClickListener(this);
        binding.cardStrategy.setOnClickListener(this);
        binding.tvAsk.setOnClickListener(this);
        // Initial badge state; refreshVipState updates it later under its own conditions.
        binding.tvVipState.setVisibility(isVipValid() ? View.GONE : View.VISIBLE);

        binding.qaBanner.setIndicator(new CircleIndicator(getContext()));

        // Loading starts only after the click listeners and indicator are set; setupBanner then
        // attaches the adapter to qaBanner.
        loadQuestions();
    }


    /**
     * type in onActionSelected is 1 to 4 as mapped by getPostSource, and data is non-null only for
     * type 3. onVipRequired always receives 2 from this dialog.
     */
    public interface QuestionDialogListener {
        void onActionSelected(int type, QuestionContentEntity data);
        void onVipRequired(int type);

        void goLogin();
    }

    protected void saveLocalLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    //埋点
    private String getPostSource(int itemType) {
        // Maps an action type to the source field of the click event; any value outside 1 to 4
        // gives an empty string.
        switch (itemType) {
            case 1:
                return "post_moment";
            case 2:
                return "post_guide";
            case 3:
                return "post_A&Q";
            case 4:
                return "post_question";
        }
        return "";
    }
}
