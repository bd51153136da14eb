/*
 * Shows a full-screen dialog with no title bar that offers the SVIP membership in one of three
 * modes chosen by type, and reports the user's button taps to an OnDialogListener. getInstance
 * stores the context, type, user info and HTML tip on a new instance. onCreateDialog then inflates
 * the layout, binds the views with ButterKnife, sizes every view through resolutionUtil in
 * initView and fills in the texts in initData. type decides the title, which button group is
 * visible and the flag passed to toUpgrade, while userInfo decides whether the expiry line is
 * shown. A separately set dismiss listener is called after the fragment's own onDismiss.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.Objects;

public class ParentSVipHintDialog extends SafeDialogFragment {
    @BindView(R.id.relateContent)
    RelativeLayout relateContent;
    @BindView(R.id.lineaTitle)
    LinearLayout lineaTitle;
    @BindView(R.id.tvTitle)
    TypefaceTextView tvTitle;
    @BindView(R.id.tvContent)
    TypefaceTextView tvContent;
    @BindView(R.id.cover_hint_image)
    ImageView coverHint;
    @BindView(R.id.frameEvent)
    FrameLayout frameEvent;
    @BindView(R.id.lineaReceiveContainer)
    LinearLayout linearReceive;
    @BindView(R.id.tvLearnMoreAbout)
    TextView learnMoreAbout;
    @BindView(R.id.tvStartExperience)
    TextView startExperience;
    @BindView(R.id.tvLoginHint)
    TextView goLogin;
    @BindView(R.id.topImageHint)
    ImageView topImageHint;
    @BindView(R.id.tvSVipTime)
    TextView sVipEndTime;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivStarOne)
    ImageView ivStarOne;
    @BindView(R.id.ivStarTwo)
    ImageView ivStarTwo;
    /**
     * HTML text shown as the content for every type except TYPE_NO_LOGIN. A null or empty tip
     * gives an empty content line.
     */
    private String tip;

    /**
     * Values for type. 1 shows the login button and a fixed content line. 2 shows the receive
     * button group and the tip. 3 shows neither group and has an empty title, leaving only the tip
     * and the close button.
     */
    public static final int TYPE_NO_LOGIN = 1;
    public static final int TYPE_RECEIVE_S_VIP = 2;
    public static final int TYPE_GET_S_VIP = 3;

    /**
     * Any value other than 1 or 2 behaves like TYPE_GET_S_VIP in every method below.
     */
    private int type;
    private OnDialogListener onDialogListener;
    private DialogInterface.OnDismissListener OnDismissListener;
    /**
     * Assigned in onCreateDialog before initView, which reads it for every size. Calling initView
     * earlier would throw a NullPointerException.
     */
    private ResolutionUtil resolutionUtil;

    /**
     * May be null, in which case initView hides the expiry line.
     */
    private BindUserInfo userInfo;


    private Context mContext;

    /**
     * Sets the fields directly on the new instance. onCreateDialog reads them when it builds the
     * view, so they must be final before the dialog is shown.
     */
    public static ParentSVipHintDialog getInstance(Context context, int type, BindUserInfo userInfo, String tip) {
        ParentSVipHintDialog parentSVipHintDialog = new ParentSVipHintDialog();
        parentSVipHintDialog.mContext = context;
        parentSVipHintDialog.type = type;
        parentSVipHintDialog.userInfo = userInfo;
        parentSVipHintDialog.tip = tip;
        return parentSVipHintDialog;
    }

    /**
     * Example: TYPE_GET_S_VIP (3), or any unknown value, falls through to default and leaves the
     * title blank.
     */
    private String getTitleByType() {
        switch (type) {
            case TYPE_NO_LOGIN:
                return "开通SVIP畅玩成长计划";
            case TYPE_RECEIVE_S_VIP:
                return "免费升级成为星芽会员";
            default:
                return "";
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params from the XML are not applied.
        // The window size is set explicitly further down.
        View root = Objects.requireNonNull(getActivity()).getLayoutInflater().inflate(R.layout.dialog_parent_svip_hint, null);
        Dialog mInAppInstallDialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        mInAppInstallDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mInAppInstallDialog.setContentView(root);
        // Taps outside the dialog do not close it. Only the close, start-experience and login
        // buttons in onViewClicked dismiss it.
        mInAppInstallDialog.setCanceledOnTouchOutside(false);
        ScreenUtils.enableDisplayCutout(mInAppInstallDialog.getWindow());
        // Binding must come before initView and initData, because both dereference the bound
        // fields.
        ButterKnife.bind(this, root);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // The window fills the screen in both directions. The content card's own width is set
        // later in initView.
        mInAppInstallDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mInAppInstallDialog.getWindow().getAttributes().windowAnimations = R.style.dialogAlphaAnimStyle;
        ButterKnife.bind(this, root);
        // initView runs first to size the views and set their visibility, then initData fills in
        // the texts.
        initView();
        initData();
        return mInAppInstallDialog;
    }

    private void initData() {
        tvTitle.setText(getTitleByType());
        // TYPE_NO_LOGIN ignores tip and shows a fixed line. Other types render tip as HTML: for
        // example, a tip of "<b>7</b>" shows a bold 7.
        if (type == TYPE_NO_LOGIN) {
            tvContent.setText("开通SVIP后可尊享以下权益");
        } else {
            saveLocalLog("----getTip(): " + TextUtil.renderString(tip));
            tvContent.setText(TextUtil.isEmpty(tip) ? "" : Html.fromHtml(tip));
        }
        topImageHint.setImageResource(R.drawable.parent_svip_top_hint_cover);
        // The prefix is always set, so with a null userInfo only the prefix remains. initView has
        // already hidden this view in that case.
        sVipEndTime.setText("会员有效期至："+(userInfo != null ? TextUtil.renderString(userInfo.getSvipEnd()) : ""));
    }

    private void initView() {
        // Each size below is a fixed number passed through resolutionUtil. Widths and horizontal
        // margins use px2dp2pxWidthNew, heights and vertical margins use px2dp2pxHeightNew, and
        // text sizes use px2sp2pxNew. Square views take one width value for both sides. Each cast
        // assumes the view's parent type in the layout, and a mismatch throws ClassCastException.
        RelativeLayout.LayoutParams layoutParamsClose = (RelativeLayout.LayoutParams) ivClose.getLayoutParams();
        layoutParamsClose.width = layoutParamsClose.height = resolutionUtil.px2dp2pxWidthNew(26);
        layoutParamsClose.bottomMargin = resolutionUtil.px2dp2pxHeightNew(37);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relateContent.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidthNew(295);

        RelativeLayout.LayoutParams lineaTitleParams = (RelativeLayout.LayoutParams) lineaTitle.getLayoutParams();
        lineaTitleParams.width = resolutionUtil.px2dp2pxWidthNew(295);
        lineaTitleParams.height = resolutionUtil.px2dp2pxHeightNew(52);
        LinearLayout.LayoutParams tvTitleParams = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
        tvTitleParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(29);
        // setTextSize with a single argument reads the value as sp, so the number returned by
        // px2sp2pxNew is applied in sp units.
        tvTitle.setTextSize(resolutionUtil.px2sp2pxNew(18));

        RelativeLayout.LayoutParams tvContentParams = (RelativeLayout.LayoutParams) tvContent.getLayoutParams();
        tvContentParams.width = resolutionUtil.px2dp2pxWidthNew(250);
        tvContentParams.topMargin = resolutionUtil.px2dp2pxHeightNew(25);
        tvContent.setTextSize(resolutionUtil.px2sp2pxNew(14));

        RelativeLayout.LayoutParams coverHintParams = (RelativeLayout.LayoutParams) coverHint.getLayoutParams();
        coverHintParams.width = resolutionUtil.px2dp2pxWidthNew(217);
        coverHintParams.height = resolutionUtil.px2dp2pxHeightNew(126);
        coverHintParams.topMargin = resolutionUtil.px2dp2pxHeightNew(16);

        RelativeLayout.LayoutParams frameEventParams = (RelativeLayout.LayoutParams) frameEvent.getLayoutParams();
        frameEventParams.topMargin = resolutionUtil.px2dp2pxHeightNew(28);
        frameEventParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(20);

        LinearLayout.LayoutParams learnMoreAboutParams = (LinearLayout.LayoutParams) learnMoreAbout.getLayoutParams();
        learnMoreAboutParams.width = resolutionUtil.px2dp2pxWidthNew(96);
        learnMoreAboutParams.height = resolutionUtil.px2dp2pxHeightNew(36);
        learnMoreAbout.setTextSize(resolutionUtil.px2sp2pxNew(14));

        LinearLayout.LayoutParams startExperienceParams = (LinearLayout.LayoutParams) startExperience.getLayoutParams();
        startExperienceParams.width = resolutionUtil.px2dp2pxWidthNew(96);
        startExperienceParams.height = resolutionUtil.px2dp2pxHeightNew(36);
        startExperienceParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(24);
        startExperience.setTextSize(resolutionUtil.px2sp2pxNew(14));

        FrameLayout.LayoutParams goLoginParams = (FrameLayout.LayoutParams) goLogin.getLayoutParams();
        goLoginParams.width = resolutionUtil.px2dp2pxWidthNew(152);
        goLoginParams.height = resolutionUtil.px2dp2pxHeightNew(36);
        goLogin.setTextSize(resolutionUtil.px2sp2pxNew(14));

        RelativeLayout.LayoutParams topImageHintParams = (RelativeLayout.LayoutParams) topImageHint.getLayoutParams();
        topImageHintParams.width = resolutionUtil.px2dp2pxWidthNew(90);
        topImageHintParams.height = resolutionUtil.px2dp2pxHeightNew(68);
        // Negative margins shift the badge up and to the right beyond its laid-out position, by 16
        // and 8 scaled units.
        topImageHintParams.topMargin = -resolutionUtil.px2dp2pxHeightNew(16);
        topImageHintParams.rightMargin = -resolutionUtil.px2dp2pxWidthNew(8);

        RelativeLayout.LayoutParams sVipEndTimeParams = (RelativeLayout.LayoutParams) sVipEndTime.getLayoutParams();
        sVipEndTimeParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10);

        RelativeLayout.LayoutParams ivStarOneParams = (RelativeLayout.LayoutParams) ivStarOne.getLayoutParams();
        ivStarOneParams.width = ivStarOneParams.height = resolutionUtil.px2dp2pxWidthNew(8);
        ivStarOneParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(14);
        // A negative top margin lifts this star slightly above its laid-out position, while the
        // second star below is pushed down instead.
        ivStarOneParams.topMargin = -resolutionUtil.px2dp2pxHeightNew(3);

        RelativeLayout.LayoutParams ivStarTwoParams = (RelativeLayout.LayoutParams) ivStarTwo.getLayoutParams();
        ivStarTwoParams.width = ivStarTwoParams.height = resolutionUtil.px2dp2pxWidthNew(5);
        ivStarTwoParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(25);
        ivStarTwoParams.topMargin = resolutionUtil.px2dp2pxHeightNew(8);

        // Visibility is set after sizing. Type 1 shows only the login button, type 2 shows only
        // the receive group, and the close button is shown for every type.
        goLogin.setVisibility(type == TYPE_NO_LOGIN ? View.VISIBLE : View.GONE);
        ivClose.setVisibility(View.VISIBLE);
        linearReceive.setVisibility(type == TYPE_RECEIVE_S_VIP ? View.VISIBLE : View.GONE);
        sVipEndTime.setVisibility(userInfo == null ? View.GONE : View.VISIBLE);

    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // super runs first, then the external listener, so the listener is called after the
        // fragment's own dismiss handling.
        super.onDismiss(dialog);
        if (OnDismissListener != null) {
            OnDismissListener.onDismiss(dialog);
        }
    }


    @OnClick({R.id.ivClose, R.id.tvLearnMoreAbout, R.id.tvStartExperience, R.id.tvLoginHint})
    public void onViewClicked(View view) {
        // Learn-more leaves the dialog open. The other three buttons call dismiss before their
        // callback, so a listener that opens another screen does so while this dialog is closing.
        // Every callback is skipped when no listener was set.
        switch (view.getId()) {
            case R.id.tvLearnMoreAbout:
                if (onDialogListener != null) {
                    onDialogListener.toLearnMoreAbout();
                }
                break;
            case R.id.ivClose:
                dismiss();
                if (onDialogListener != null) {
                    onDialogListener.close();
                }
                break;
            case R.id.tvStartExperience:
                dismiss();
                if (onDialogListener != null) {
                    // True only for TYPE_RECEIVE_S_VIP; for example, type 1 or type 3 passes
                    // false.
                    onDialogListener.toUpgrade(type == TYPE_RECEIVE_S_VIP);
                }
                break;
            case R.id.tvLoginHint:
                dismiss();
                if (onDialogListener != null) {
                    onDialogListener.goLogin();
                }
                break;
        }
    }

    /**
     * Replaces any earlier listener. With null, no callbacks run, but the buttons that dismiss
     * still do.
     */
    public void setOnClickListen(OnDialogListener listener) {
        onDialogListener = listener;
    }

    /**
     * Kept separate from the Dialog's own dismiss listener and called only from onDismiss.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.OnDismissListener = listener;
    }

    /**
     * Callbacks for the four buttons. All of them except toLearnMoreAbout are called after
     * dismiss().
     */
    public interface OnDialogListener {
        void toLearnMoreAbout();

        void toUpgrade(boolean isForReceive);

        void close();

        void goLogin();
    }


}
