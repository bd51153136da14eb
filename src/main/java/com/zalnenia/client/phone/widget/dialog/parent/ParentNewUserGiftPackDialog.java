/*
 * Shows a full-screen membership promotion dialog whose title, body text and buttons depend on an
 * integer type fixed when the instance is built. getInstance stores the context, type, user info
 * and tip directly on the fragment. onCreateDialog then inflates the layout, binds the views,
 * sizes them in initView and fills their text in initData, in that order. Button clicks go through
 * onViewClicked, which dismisses the dialog for every button except learn-more and then calls the
 * OnDialogListener set by the caller. A separate dismiss listener is told of every dismissal.
 */
package com.zalnenia.client.phone.widget.dialog.parent;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.Objects;

/**标题：
 * 开通SVIP畅玩成长计划
 * 免费升级成为优趣会员
 * */
public class ParentNewUserGiftPackDialog extends SafeDialogFragment {

    /**
     * Type values passed to getInstance. TYPE_NO_LOGIN shows the login button and a fixed benefits
     * line instead of the tip.
     */
    public static final int TYPE_NO_LOGIN = 1;//未登录
    /**
     * Only this type shows the receive button row, and it is the only type for which the start
     * button reports isReceive as true.
     */
    public static final int TYPE_RECEIVE_S_VIP = 2;//领取s会员 显示"免费升级成为优趣会员"
    /**
     * This type gets an empty title and shows neither the login button nor the receive row, which
     * leaves the close icon as its only button.
     */
    public static final int TYPE_GET_S_VIP = 3;//领取s会员
    private Context mContext;
    private int type;
    /**
     * When null, the membership end-time line is hidden.
     */
    private BindUserInfo userInfo;
    /**
     * HTML text used as the body for every type except TYPE_NO_LOGIN; a null or empty tip shows
     * nothing.
     */
    private String tip;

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
     * Set in onCreateDialog before initView, which relies on it for every size and text size.
     */
    private ResolutionUtil resolutionUtil;
    /**
     * Optional. Each click branch checks it for null, so without a listener the buttons only
     * dismiss the dialog.
     */
    private OnDialogListener onDialogListener;
    /**
     * Called after the base dismissal handling. Unlike onDialogListener, it also hears dismissals
     * that no button caused, such as a back-key cancel.
     */
    private DialogInterface.OnDismissListener OnDismissListener;

    /**
     * Sets the inputs as plain fields, not fragment arguments, and onCreateDialog reads type,
     * userInfo and tip from them. For example, getInstance(ctx, TYPE_RECEIVE_S_VIP, info, tip)
     * gives the free-upgrade title, the tip as the body, the receive row and the end-time line.
     */
    public static ParentNewUserGiftPackDialog getInstance(Context mContext, int type, BindUserInfo userInfo, String tip) {
        ParentNewUserGiftPackDialog dialog = new ParentNewUserGiftPackDialog();
        dialog.mContext = mContext;
        dialog.type = type;
        dialog.userInfo = userInfo;
        dialog.tip = tip;
        return dialog;
    }

    /**
     * TYPE_GET_S_VIP and any unknown value fall through to an empty title.
     */
    private String getTitleByType() {
        switch (type) {
            case TYPE_NO_LOGIN:
                return "开通SVIP畅玩成长计划";
            case TYPE_RECEIVE_S_VIP:// 免费升级成为优趣会员
                return "免费升级成为优趣会员";
            case TYPE_GET_S_VIP:
            default:
                return "";
        }
    }

    /**
     * Runs after initView and reads type, tip and userInfo as getInstance set them.
     */
    private void initData() {

        tvTitle.setText(getTitleByType());

        if (type == TYPE_NO_LOGIN) {
            tvContent.setText("开通SVIP后可尊享以下权益");
        } else {
            // Passes the rendered tip to saveLocalLog before it is displayed.
            saveLocalLog("----getTip(): " + TextUtil.renderString(tip));
            // The tip may carry HTML markup, which Html.fromHtml turns into styled text. An empty
            // tip is replaced by an empty string rather than parsed.
            tvContent.setText(TextUtil.isEmpty(tip) ? "" : Html.fromHtml(tip));
        }

        topImageHint.setImageResource(R.drawable.parent_svip_top_hint_cover);

        // The label is always written, with an empty date when userInfo is null, but initView
        // already hides this line in that case.
        sVipEndTime.setText("会员有效期至：" + (userInfo != null ? TextUtil.renderString(userInfo.getSvipEnd()) : ""));
    }

    /**
     * Sizes each view from design values through resolutionUtil, then sets visibility by type.
     * Each cast must match the view's parent container in dialog_parent_svip_hint, so moving a
     * view into a different container type throws ClassCastException here. Negative margins pull
     * the top image and the first star outward past their normal position.
     */
    private void initView() {
        //按照设计图中比例计算获得各个控件宽高
        ((RelativeLayout.LayoutParams) ivClose.getLayoutParams()).width = ((RelativeLayout.LayoutParams) ivClose.getLayoutParams()).height = resolutionUtil.px2dp2pxWidthNew(26);
        ((RelativeLayout.LayoutParams) ivClose.getLayoutParams()).bottomMargin = resolutionUtil.px2dp2pxHeightNew(37);
        ((RelativeLayout.LayoutParams) relateContent.getLayoutParams()).width = resolutionUtil.px2dp2pxWidthNew(295);
        ((RelativeLayout.LayoutParams) lineaTitle.getLayoutParams()).width = resolutionUtil.px2dp2pxWidthNew(295);
        ((RelativeLayout.LayoutParams) lineaTitle.getLayoutParams()).height = resolutionUtil.px2dp2pxHeightNew(52);
        ((LinearLayout.LayoutParams) tvTitle.getLayoutParams()).leftMargin = resolutionUtil.px2dp2pxWidthNew(29);
        tvTitle.setTextSize(resolutionUtil.px2sp2pxNew(18));
        ((RelativeLayout.LayoutParams) tvContent.getLayoutParams()).width = resolutionUtil.px2dp2pxWidthNew(250);
        ((RelativeLayout.LayoutParams) tvContent.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeightNew(25);
        tvContent.setTextSize(resolutionUtil.px2sp2pxNew(14));
        ((RelativeLayout.LayoutParams) coverHint.getLayoutParams()).width = resolutionUtil.px2dp2pxWidthNew(217);
        ((RelativeLayout.LayoutParams) coverHint.getLayoutParams()).height = resolutionUtil.px2dp2pxHeightNew(126);
        ((RelativeLayout.LayoutParams) coverHint.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeightNew(16);
        ((RelativeLayout.LayoutParams) frameEvent.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeightNew(28);
        ((RelativeLayout.LayoutParams) frameEvent.getLayoutParams()).bottomMargin = resolutionUtil.px2dp2pxHeightNew(20);
        ((LinearLayout.LayoutParams) learnMoreAbout.getLayoutParams()).width = resolutionUtil.px2dp2pxWidthNew(96);
        ((LinearLayout.LayoutParams) learnMoreAbout.getLayoutParams()).height = resolutionUtil.px2dp2pxHeightNew(36);
        learnMoreAbout.setTextSize(resolutionUtil.px2sp2pxNew(14));
        ((LinearLayout.LayoutParams) startExperience.getLayoutParams()).width = resolutionUtil.px2dp2pxWidthNew(96);
        ((LinearLayout.LayoutParams) startExperience.getLayoutParams()).height = resolutionUtil.px2dp2pxHeightNew(36);
        ((LinearLayout.LayoutParams) startExperience.getLayoutParams()).leftMargin = resolutionUtil.px2dp2pxWidthNew(24);
        startExperience.setTextSize(resolutionUtil.px2sp2pxNew(14));
        ((FrameLayout.LayoutParams) goLogin.getLayoutParams()).width = resolutionUtil.px2dp2pxWidthNew(152);
        ((FrameLayout.LayoutParams) goLogin.getLayoutParams()).height = resolutionUtil.px2dp2pxHeightNew(36);
        goLogin.setTextSize(resolutionUtil.px2sp2pxNew(14));
        ((RelativeLayout.LayoutParams) topImageHint.getLayoutParams()).width = resolutionUtil.px2dp2pxWidthNew(90);
        ((RelativeLayout.LayoutParams) topImageHint.getLayoutParams()).height = resolutionUtil.px2dp2pxHeightNew(68);
        ((RelativeLayout.LayoutParams) topImageHint.getLayoutParams()).topMargin = -resolutionUtil.px2dp2pxHeightNew(16);
        ((RelativeLayout.LayoutParams) topImageHint.getLayoutParams()).rightMargin = -resolutionUtil.px2dp2pxWidthNew(8);
        ((RelativeLayout.LayoutParams) sVipEndTime.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeightNew(10);

        ((RelativeLayout.LayoutParams) ivStarOne.getLayoutParams()).width = ((RelativeLayout.LayoutParams) ivStarOne.getLayoutParams()).height = resolutionUtil.px2dp2pxWidthNew(8);
        ((RelativeLayout.LayoutParams) ivStarOne.getLayoutParams()).leftMargin = resolutionUtil.px2dp2pxWidthNew(14);
        ((RelativeLayout.LayoutParams) ivStarOne.getLayoutParams()).topMargin = -resolutionUtil.px2dp2pxHeightNew(3);
        ((RelativeLayout.LayoutParams) ivStarTwo.getLayoutParams()).width = ((RelativeLayout.LayoutParams) ivStarTwo.getLayoutParams()).height = resolutionUtil.px2dp2pxWidthNew(5);
        ((RelativeLayout.LayoutParams) ivStarTwo.getLayoutParams()).leftMargin = resolutionUtil.px2dp2pxWidthNew(25);
        ((RelativeLayout.LayoutParams) ivStarTwo.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeightNew(8);

        // Each type shows one action area: login for TYPE_NO_LOGIN, the receive row for
        // TYPE_RECEIVE_S_VIP, and none for TYPE_GET_S_VIP.
        goLogin.setVisibility(type == TYPE_NO_LOGIN ? View.VISIBLE : View.GONE);
        ivClose.setVisibility(View.VISIBLE);
        linearReceive.setVisibility(type == TYPE_RECEIVE_S_VIP ? View.VISIBLE : View.GONE);
        // Hides the end-time line when no user info was passed, matching the empty date that
        // initData writes.
        sVipEndTime.setVisibility(userInfo != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds a title-less, full-screen dialog. The steps must stay in this order, because initView
     * and initData read the bound views and resolutionUtil.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Throws NullPointerException if the fragment is not attached to an activity. Inflating
        // with a null root ignores the root's layout params until setContentView applies the view.
        View view = Objects.requireNonNull(getActivity()).getLayoutInflater().inflate(R.layout.dialog_parent_svip_hint, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Outside taps do not close the dialog, so it closes through the buttons or through a
        // cancel such as the back key.
        dialog.setCanceledOnTouchOutside(false);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());

        ButterKnife.bind(this, view);

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        // The window fills the screen, so the layout, not the dialog frame, positions the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAlphaAnimStyle;

        ButterKnife.bind(this, view);
        initView();
        initData();
        return dialog;
    }

    /**
     * Runs for every dismissal, whether from dismiss() in onViewClicked or from a cancel, and only
     * then notifies the external listener.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (OnDismissListener != null) {
            OnDismissListener.onDismiss(dialog);
        }
    }

    /**
     * dismiss() is called before the callback for start, login and close. Example: with type
     * TYPE_RECEIVE_S_VIP, tapping start dismisses the dialog and then calls toUpgrade(true).
     */
    @OnClick({R.id.tvLearnMoreAbout, R.id.tvStartExperience, R.id.tvLoginHint, R.id.ivClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvStartExperience:
                dismiss();
                if(onDialogListener != null){
                    // isReceive is true only for TYPE_RECEIVE_S_VIP, the only type whose receive
                    // row is visible.
                    onDialogListener.toUpgrade(type == TYPE_RECEIVE_S_VIP ? true : false);
                }
                break;
            // Learn-more leaves the dialog open and only notifies the listener.
            case R.id.tvLearnMoreAbout:
                if(onDialogListener != null){
                    onDialogListener.toLearnMoreAbout();
                }
                break;
            case R.id.tvLoginHint:
                dismiss();
                if(onDialogListener != null){
                    onDialogListener.goLogin();
                }
                break;
            case R.id.ivClose:
                dismiss();
                if(onDialogListener != null){
                    onDialogListener.close();
                }
                break;
        }
    }

    /**
     * Callbacks for the four buttons. close() is sent only for the close icon, not for other
     * dismissals.
     */
    public interface OnDialogListener {
        void close();
        void goLogin();
        void toLearnMoreAbout();
        void toUpgrade(boolean isReceive);
    }

    /**
     * Only the most recent listener is kept.
     */
    public void setOnClickListen(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    /**
     * Replaces any earlier dismiss listener; null stops the notifications.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener OnDismissListener) {
        this.OnDismissListener = OnDismissListener;
    }
}
