/*
 * Builds and runs a feedback form dialog where the user picks a question type, writes a
 * description of at most 300 characters and, when not logged in, must give a contact.
 * onCreateDialog inflates the layout and binds the views, then scales sizes through
 * resolutionUtil, fills the type grid, installs input filters and reads login state. These steps
 * must run in that order, because each one touches bound views. On submit the form is checked
 * field by field and handed to FeedbackPresenter, which was built with this dialog as its
 * FeedbackView. feedbackCallBack then shows a toast and closes the dialog.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.api.FeedbackView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.setting.presenter.FeedbackPresenter;
import com.zalnenia.client.phone.adapter.FeedbackQuestionTypeAdapter;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.FeedbackTypeEntity;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.StoragePaths;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * mContext is set by getInstance, or from the host activity in onCreateDialog when the dialog was
 * recreated without it. Nearly every method below uses it for prefs, resources and toasts.
 */
@SuppressLint("ValidFragment")
public class SettingFeedbackFrameDialog extends BaseDialogFragment implements FeedbackView {

    @BindView(R.id.question_type_title)
    TextView questionTypeTitle;
    @BindView(R.id.question_type_recycler_view)
    RecyclerView questionTypeRecyclerView;
    @BindView(R.id.question_type_view)
    LinearLayout questionTypeView;
    @BindView(R.id.question_describe_title)
    TextView questionDescribeTitle;
    @BindView(R.id.question_describe_title_tag)
    TextView questionDescribeTitleTag;
    @BindView(R.id.question_describe_edt)
    EditText questionDescribeEdt;
    @BindView(R.id.question_contact_title)
    TextView questionContactTitle;
    @BindView(R.id.question_contact_title_tag)
    TextView questionContactTitleTag;
    @BindView(R.id.question_contact_edt)
    EditText questionContactEdt;
    @BindView(R.id.question_qr_code_btn)
    ImageView questionQrCodeBtn;
    @BindView(R.id.question_qr_code_tip)
    TextView questionQrCodeTip;
    @BindView(R.id.feedback_submit_btn)
    TextView feedbackSubmitBtn;
    @BindView(R.id.feedback_root_view)
    RelativeLayout feedbackRootView;
    @BindView(R.id.question_describe_title_view)
    LinearLayout questionDescribeTitleView;
    @BindView(R.id.question_contact_title_view)
    LinearLayout questionContactTitleView;
    @BindView(R.id.question_contact_view)
    LinearLayout questionContactView;
    @BindView(R.id.qr_code_big_image)
    ImageLoadView qrCodeBigImage;
    @BindView(R.id.qr_code_big_view)
    FrameLayout qrCodeBigView;
    @BindView(R.id.question_qr_code_view)
    LinearLayout questionQrCodeView;
    @BindView(R.id.question_type_title_tag)
    TextView questionTypeTitleTag;
    @BindView(R.id.question_type_title_view)
    LinearLayout questionTypeTitleView;
    @BindView(R.id.dialog_dismiss_btn)
    ImageView dialogDismissBtn;

    private Context mContext;
    /**
     * Set when views are bound in onCreateDialog and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Fetched in onCreateDialog before initView, which needs it for every size it sets.
     */
    private ResolutionUtil resolutionUtil;
    private boolean isShowBigQrCode;
    private MyLongClickListener mLongClickListener;
    private FeedbackQuestionTypeAdapter questionTypeAdapter;
    /**
     * True when the token read at open time is non-empty; it decides whether a contact is required
     * at submit.
     */
    private boolean isLogin;
    private String token;
    private FeedbackPresenter feedbackPresenter;
    private OnDialogListener onDialogListener;
    /**
     * Assigns mContext up front. Create the dialog through this factory.
     */
    public static SettingFeedbackFrameDialog getInstance(Context mContext){
        SettingFeedbackFrameDialog dialogFragment = new SettingFeedbackFrameDialog();
        dialogFragment.mContext = mContext;
        return dialogFragment;
    }

    /**
     * Needs bound views, so it runs last in onCreateDialog.
     */
    private void initData() {
        token = TokenPrefs.getInstance(mContext).getToken();
        // A null or empty token both count as logged out.
        isLogin = !TextUtils.isEmpty(token);
        feedbackPresenter = new FeedbackPresenter(this);
        if (isLogin){
            // Logged-in users lose the required tag and get the stored phone prefilled, which they
            // can still edit or clear.
            questionContactTitleTag.setVisibility(View.GONE);
            questionContactEdt.setText(TokenPrefs.getInstance(mContext).getPhone());
        } else {
            questionContactTitleTag.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sizes the large QR container and its image through resolutionUtil, so it needs
     * resolutionUtil and the bound views to be set first.
     */
    private void initQrCodeBigView() {
        // The cast assumes qrCodeBigView sits in a RelativeLayout; any other parent would throw
        // ClassCastException.
        RelativeLayout.LayoutParams bigViewParams = (RelativeLayout.LayoutParams) qrCodeBigView.getLayoutParams();
        bigViewParams.width = resolutionUtil.px2dp2pxWidth(348.5f);
        bigViewParams.height = resolutionUtil.px2dp2pxHeight(362.9f);
        bigViewParams.bottomMargin = resolutionUtil.px2dp2pxHeight(11.5f);

        FrameLayout.LayoutParams bigImageParams = (FrameLayout.LayoutParams) qrCodeBigImage.getLayoutParams();
        bigImageParams.width = resolutionUtil.px2dp2pxWidth(296.6f);
        bigImageParams.height = resolutionUtil.px2dp2pxHeight(296.6f);
        bigImageParams.bottomMargin = resolutionUtil.px2dp2pxHeight(37.4f);


    }

    /**
     * The adapter holds the selection that onFeedbackSubmitBtnClicked later reads through
     * getSelectedType.
     */
    private void initQuestionTypeRecycler() {
        // Lays out the types three per row; for example, six strings in the array give two rows.
        questionTypeRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        String[] typeNames = mContext.getResources().getStringArray(R.array.feedback_question_type);
        List<FeedbackTypeEntity> typeEntities = new ArrayList<>();
        for (String type: typeNames){
            // One entity per array string, each built with false as its second argument.
            FeedbackTypeEntity typeEntity = new FeedbackTypeEntity(type, false);
            typeEntities.add(typeEntity);
        }
        questionTypeAdapter = new FeedbackQuestionTypeAdapter(mContext, typeEntities);
        questionTypeRecyclerView.setAdapter(questionTypeAdapter);
    }

    /**
     * Sets padding, margins, sizes and text sizes, each computed by resolutionUtil from a fixed
     * value.
     */
    private void initView() {
        int padding = resolutionUtil.px2dp2pxWidth(92.2f);
        int qrCodeSize = resolutionUtil.px2dp2pxHeight(92.2f);
        int titleSize = resolutionUtil.px2sp2px(40.3f);
        int tipSize = resolutionUtil.px2sp2px(34.5f);
        int titleHorPadding = resolutionUtil.px2dp2pxWidth(34.5f);
        int btnMargin = resolutionUtil.px2dp2pxHeight(34.5f);
        int describeMargin = resolutionUtil.px2dp2pxHeight(46.1f);
        int itemMargin = resolutionUtil.px2dp2pxHeight(57.6f);
        int titleVerPadding = resolutionUtil.px2dp2pxHeight(23.0f);

        // The root width, 1195.2 before scaling, matches the window width set in onCreateDialog.
        feedbackRootView.setPadding(padding, describeMargin, padding, describeMargin);
        ((RelativeLayout.LayoutParams)feedbackRootView.getLayoutParams()).width = resolutionUtil.px2dp2pxWidth(1195.2f);

        ((LinearLayout.LayoutParams)questionTypeRecyclerView.getLayoutParams()).topMargin = titleVerPadding;

        ((RelativeLayout.LayoutParams)questionDescribeTitleView.getLayoutParams()).topMargin = titleVerPadding;

        // Each LayoutParams cast below must match the parent type in the layout file, or it throws
        // ClassCastException.
        questionDescribeEdt.setPadding(titleHorPadding, titleVerPadding, titleHorPadding, titleVerPadding);
        ((RelativeLayout.LayoutParams)questionDescribeEdt.getLayoutParams()).topMargin = titleVerPadding;
        ((RelativeLayout.LayoutParams)questionDescribeEdt.getLayoutParams()).height = resolutionUtil.px2dp2pxHeight(144);

        ((RelativeLayout.LayoutParams)questionContactTitleView.getLayoutParams()).topMargin = titleVerPadding;
        ((RelativeLayout.LayoutParams)questionContactTitleView.getLayoutParams()).bottomMargin = titleVerPadding;

        ((LinearLayout.LayoutParams)questionContactEdt.getLayoutParams()).height = resolutionUtil.px2dp2pxHeight(86.4f);

        ((RelativeLayout.LayoutParams)feedbackSubmitBtn.getLayoutParams()).topMargin = btnMargin;
        ((RelativeLayout.LayoutParams)feedbackSubmitBtn.getLayoutParams()).width = resolutionUtil.px2dp2pxWidth(340f);
        ((RelativeLayout.LayoutParams)feedbackSubmitBtn.getLayoutParams()).height = resolutionUtil.px2dp2pxHeight(89.3f);
        feedbackSubmitBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dialogDismissBtn.getLayoutParams();
        dialogDismissBtn.setPadding(resolutionUtil.px2dp2pxWidth(34.5f), resolutionUtil.px2dp2pxWidth(34.5f),
                resolutionUtil.px2dp2pxWidth(34.5f), resolutionUtil.px2dp2pxWidth(34.5f));
        // The dismiss button is square, with the same value used for width and height.
        layoutParams.width = layoutParams.height = resolutionUtil.px2dp2pxWidth(95f);
        questionTypeTitle.setTextSize(titleSize);
        questionDescribeTitle.setTextSize(titleSize);
        questionContactTitle.setTextSize(titleSize);
        questionTypeTitleTag.setTextSize(titleSize);
        questionDescribeTitleTag.setTextSize(titleSize);
        questionContactTitleTag.setTextSize(titleSize);

        questionDescribeEdt.setTextSize(tipSize);
        questionContactEdt.setTextSize(tipSize);
        questionQrCodeTip.setTextSize(tipSize);
    }

    /**
     * The emoji filter is placed before the length filter, so rejected input never counts toward
     * the 300 limit.
     */
    private void setInputFilter() {
        // 过滤输入emo表情
        InputFilter emojiFilter = new InputFilter() {

            /**
             * 是否含有表情
             */
            Pattern emoji = Pattern
                    .compile(
                            "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            // Android passes the text about to be inserted as source, and a null return accepts it
            // unchanged.
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // Scans all of source, not only the start to end range.
                Matcher emojiMatcher = emoji.matcher(source);

                // One match anywhere drops the whole insertion, so a pasted sentence holding one
                // such character inserts nothing.
                if (emojiMatcher.find()) {
                    return "";
                }
                return null;
            }
        };
        //反馈内容只允许输入300字，多了无法输入
        InputFilter lengthFilter = new InputFilter.LengthFilter(300);
        // LengthFilter keeps only what fits: with 295 characters present, pasting 10 keeps the
        // first 5.
        questionDescribeEdt.setFilters(new InputFilter[]{emojiFilter, lengthFilter});
    }

    @Override
    public void feedbackCallBack(MsgInfo msgInfo) {
        ToastUtil.showShortToast(mContext, "提交成功");
        SettingFeedbackFrameDialog.this.dismiss();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Covers an instance that was not created through getInstance, such as one the system
        // recreated.
        if (mContext == null) {
            mContext = getActivity();
        }
        // Inflated without a parent, since the Dialog becomes its container through
        // setContentView.
        View root = getActivity().getLayoutInflater()
                .inflate(R.layout.dialog_setting_feedback_view, null);
        final Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        // Touching outside does not close the form; the dismiss button and a successful submit
        // both close it.
        dialog.setCanceledOnTouchOutside(false);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // Width matches the root width from initView, and height is resolutionUtil's full height.
        dialog.getWindow().setLayout(resolutionUtil.px2dp2pxWidth(1195.2f), resolutionUtil.getHeight());
        // Must come before initView and the other init steps, because they dereference the bound
        // fields.
        unbinder = ButterKnife.bind(this, root);
        initView();
        initQuestionTypeRecycler();
        // The large QR view always starts hidden.
        isShowBigQrCode = false;
        qrCodeBigView.setVisibility(View.GONE);
        mLongClickListener = new MyLongClickListener();
        questionQrCodeView.setOnLongClickListener(mLongClickListener);

        setInputFilter();
        // Runs after setInputFilter so the prefilled phone goes into the contact field, which has
        // no filters.
        initData();
        return dialog;
    }

    /**
     * On long press it logs an event, asks StoragePaths for the code file and discards the result.
     */
    class MyLongClickListener implements View.OnLongClickListener {

        @Override
        public boolean onLongClick(View v) {
            UmengEventUtil.onEvent(mContext, "U5_feedback_code");
            StoragePaths.getWechatCodeFile(mContext);
            // Returning false leaves the long click unconsumed, so other handling of it may still
            // run.
            return false;
        }
    }

    @Override
    public void onDestroyView() {
        // After unbind, every bound field is null, so view access past this point throws
        // NullPointerException.
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.dialog_dismiss_btn)
    public void onViewClicked() {
        SettingFeedbackFrameDialog.this.dismiss();
    }

    /**
     * Checks in a fixed order, type, then description, then contact, and stops at the first
     * failure with a toast.
     */
    @OnClick(R.id.feedback_submit_btn)
    public void onFeedbackSubmitBtnClicked() {
        String feedbackType = "";
        // The adapter is null before onCreateDialog has run, which counts as no type chosen.
        if (questionTypeAdapter != null){
            feedbackType = questionTypeAdapter.getSelectedType();
        } else {
            feedbackType = "";
        }
        if (TextUtils.isEmpty(feedbackType)) {
            ToastUtil.showShortToast(mContext.getApplicationContext(), mContext.getString(R.string.setting_feedback_question_type_empty_tip));
            return;
        }
        // Trimmed, so a description of only spaces is rejected as empty.
        String describe = questionDescribeEdt.getText().toString().trim();
        if (TextUtils.isEmpty(describe)){
            ToastUtil.showShortToast(mContext.getApplicationContext(), mContext.getString(R.string.setting_feedback_question_describe_empty_tip));
            return;
        }
        String contact = questionContactEdt.getText().toString().trim();
        // Contact is optional only when isLogin was true at open time; a logged-out user who types
        // only spaces is stopped here.
        if (!isLogin && TextUtils.isEmpty(contact)) {
            ToastUtil.showShortToast(mContext.getApplicationContext(), mContext.getString(R.string.setting_feedback_question_contact_empty_tip));
            return;
        }
        // The token is re-read from prefs here, while isLogin still reflects the state when the
        // dialog opened.
        feedbackPresenter.submitFeedback(TokenPrefs.getInstance(mContext).getToken(), feedbackType, describe, contact);
    }

    /**
     * Callback contract with a single onSubmitSuccess method.
     */
    public interface OnDialogListener{
        public void onSubmitSuccess();
    }
}
