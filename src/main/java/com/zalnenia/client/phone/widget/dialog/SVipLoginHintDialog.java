/*
 * Shows a full-window membership hint dialog in one of three styles, chosen by an int type: not
 * logged in, membership received, or membership upgraded. getInstance stores the type, user info
 * and tip. onCreateDialog inflates and binds the layout, reads type and tip back from the
 * arguments, and then runs initView and initData. initView scales every child through
 * ResolutionUtil and decides which parts are visible, and initData fills the texts and starts a
 * hint audio clip. Each button click dismisses the dialog and then reports to an optional
 * OnDialogListener, and dismissal stops the audio and forwards to an optional dismiss listener.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogV2Fragment;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

public class SVipLoginHintDialog extends BaseDialogV2Fragment {

    /**
     * These type values drive getContentByType, initData, initView and onViewClicked. A value
     * outside 1 to 3 gives an empty top title and the upgrade clip, and it hides goLogin, ivClose,
     * linearReceive and sVipEndTime.
     */
    public static final int TYPE_NO_LOGIN = 1; // 未登录
    public static final int TYPE_RECEIVE_S_VIP = 2; // 领取了会员
    public static final int TYPE_UPGRADE_S_VIP = 3; // 升级会员

    /**
     * SVipLoginHintDialog_ViewBinding assigns these fields when onCreateDialog binds the inflated
     * layout, so they must not be used before that.
     */
    @BindView(R.id.relateContent) RelativeLayout relateContent;
    @BindView(R.id.lineaContent) LinearLayout lineaContent;
    @BindView(R.id.lineaTitle) LinearLayout lineaTitle;
    @BindView(R.id.tvTitleOne) TextView tvTitleOne;
    @BindView(R.id.tvTitleTwo) TextView tvTitleTwo;
    @BindView(R.id.tvTitleThree) TextView tvTitleThree;
    @BindView(R.id.frameContent) FrameLayout frameContent;
    @BindView(R.id.cover_hint_image) ImageView coverHint;
    @BindView(R.id.frameEvent) FrameLayout frameEvent;
    @BindView(R.id.lineaReceiveContainer) LinearLayout linearReceive;
    @BindView(R.id.tvLearnMoreAbout) TextView learnMoreAbout;
    @BindView(R.id.tvStartExperience) TextView startExperience;
    @BindView(R.id.tvLoginHint) TextView goLogin;
    @BindView(R.id.topImageHint) ImageView topImageHint;
    @BindView(R.id.topTitleContent) TypefaceTextView topTitleContent;
    @BindView(R.id.tvSVipTime) TextView sVipEndTime;
    @BindView(R.id.ivClose) ImageView ivClose;

    private Context mContext;
    /**
     * Holds one of the TYPE_ constants. getInstance sets it, and onCreateDialog overwrites it from
     * the arguments, so a recreated dialog still sees the first value.
     */
    private int type;
    private ResolutionUtil resolutionUtil;
    /**
     * Both listeners are optional and are null-checked before each call. Neither is saved in the
     * arguments, so a recreated dialog has none until they are set again.
     */
    private OnDialogListener onDialogListener;
    private DialogInterface.OnDismissListener OnDismissListener;
    /**
     * userInfo is read only for the membership end date. It is not in the arguments, so after
     * recreation it is null and the date text shows the label alone.
     */
    private BindUserInfo userInfo;
    private String tip;

    /**
     * type and tip are also kept in the arguments Bundle, so they survive recreation. The other
     * values exist only on this instance.
     */
    public static SVipLoginHintDialog getInstance(Context mContext, int type, BindUserInfo userInfo, String tip) {
        SVipLoginHintDialog dialog = new SVipLoginHintDialog();
        dialog.mContext = mContext;
        dialog.type = type;
        dialog.userInfo = userInfo;
        dialog.tip = tip;
        // The keys "type" and "tip" must match the keys read back in onCreateDialog.
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("tip", tip);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so its extent comes from the window size set
        // below and not from a container.
        View inflate = getActivity().getLayoutInflater().inflate(R.layout.dialog_svip_login_hint, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(inflate);
        // A touch outside the content does not dismiss the dialog.
        dialog.setCanceledOnTouchOutside(false);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        ButterKnife.bind(this, inflate);
        // resolutionUtil must be set before initView, because initView converts every size through
        // it.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // The window is sized to ResolutionUtil's width and height instead of wrapping its
        // content.
        dialog.getWindow().setLayout(resolutionUtil.getWidth(), resolutionUtil.getHeight());
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAlphaAnimStyle;
        ButterKnife.bind(this, inflate);
        // Type and tip are read again before initView and initData because both methods branch on
        // them. The current field values act only as defaults for a missing key.
        if (getArguments() != null) {
            type = getArguments().getInt("type", type);
            tip = getArguments().getString("tip", tip);
        }
        // initView sets sizes and visibility. initData then fills the texts and starts playback,
        // so audio begins as the dialog is created.
        initView();
        initData();
        return dialog;
    }

    /**
     * Maps type to the top title text. Any other value falls out of the switch and gets an empty
     * string.
     */
    private String getContentByType() {
        switch (type){
            case TYPE_NO_LOGIN:
                return "开通SVIP畅玩成长计划";
            case TYPE_RECEIVE_S_VIP:
                return "恭喜成为星乐会员";
            case TYPE_UPGRADE_S_VIP:
                return "成为星乐会员";
        }
        return "";
    }

    private void initData() {
        topImageHint.setImageResource(R.drawable.image_top_svip_hint);
        topTitleContent.setText(getContentByType());

        // The literals 1 and 2 match TYPE_NO_LOGIN and TYPE_RECEIVE_S_VIP. Every other type,
        // out-of-range ones included, plays the upgrade clip. The name is a path inside the app's
        // assets.
        String audioName = type == 1 ?"growing_tree_not_login_hint.mp3":
                type == 2 ? "growing_tree_receive_s_vip.mp3":"growing_tree_upgrade_s_vip.mp3";
        playHintAudio(audioName);

        // The not-logged-in style shows a fixed first title line. The other styles parse tip as
        // HTML, and an empty tip clears the line.
        if(type == TYPE_NO_LOGIN){
            tvTitleOne.setText("开通SVIP后可尊享以下权益");
        }else {
            saveLocalLog("----getTip(): "+ TextUtil.renderString(tip) );
            tvTitleOne.setText(TextUtil.isEmpty(tip) ? "": Html.fromHtml(tip));
        }

        // The second and third title lines are blanked here whatever text the layout holds.
        tvTitleTwo.setText("");
        tvTitleThree.setText("");
        // The end date is written for every type except TYPE_NO_LOGIN, but initView makes it
        // visible only for types 2 and 3.
        if(type != TYPE_NO_LOGIN){
            sVipEndTime.setText("会员有效期至："+(userInfo != null ? TextUtil.renderString(userInfo.getSvipEnd()):""));
        }
    }

    /**
     * Each size, margin and text size is a fixed design value converted by resolutionUtil, so
     * proportions hold across screens. Each cast assumes the parent type the view has in the
     * layout, and it throws ClassCastException if that parent changes.
     */
    private void initView() {
        saveLocalLog("----initView--type: "+ TextUtil.renderString(tip) );
        RelativeLayout.LayoutParams ivCloseParams = (RelativeLayout.LayoutParams) ivClose.getLayoutParams();
        // The chained assignment gives the close button equal width and height.
        ivCloseParams.width = ivCloseParams.height = resolutionUtil.px2dp2pxWidth(74.880005f);
        ivCloseParams.leftMargin = resolutionUtil.px2dp2pxWidth(43.2f);

        RelativeLayout.LayoutParams relateContain = (RelativeLayout.LayoutParams) relateContent.getLayoutParams();
        relateContain.width = resolutionUtil.px2dp2pxWidth(921.60004f);

        RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) lineaContent.getLayoutParams();
        contentParams.width = resolutionUtil.px2dp2pxWidth(921.60004f);
        contentParams.height = resolutionUtil.px2dp2pxHeight(578.88f);
        contentParams.topMargin= resolutionUtil.px2dp2pxHeight(126.72f);

        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) lineaTitle.getLayoutParams();
        titleParams.topMargin = resolutionUtil.px2dp2pxHeight(100.80f);

        // TextView.setTextSize(float) treats the converted value as sp.
        tvTitleOne.setTextSize(resolutionUtil.px2sp2px(34.56f));
        tvTitleTwo.setTextSize(resolutionUtil.px2sp2px(34.56f));
        tvTitleThree.setTextSize(resolutionUtil.px2sp2px(34.56f));

        LinearLayout.LayoutParams contentFrame = (LinearLayout.LayoutParams) frameContent.getLayoutParams();
        // The frame and the cover image inside it get the same width and height, so the image
        // fills the frame.
        contentFrame.width = resolutionUtil.px2dp2pxWidth(832.32f);
        contentFrame.height = resolutionUtil.px2dp2pxHeight(192.96f);
        contentFrame.topMargin = resolutionUtil.px2dp2pxHeight(34.56f);

        FrameLayout.LayoutParams coverHintParams = (FrameLayout.LayoutParams) coverHint.getLayoutParams();
        coverHintParams.width = resolutionUtil.px2dp2pxWidth(832.32f);
        coverHintParams.height = resolutionUtil.px2dp2pxHeight(192.96f);

        LinearLayout.LayoutParams eventFrame = (LinearLayout.LayoutParams) frameEvent.getLayoutParams();
        eventFrame.topMargin = resolutionUtil.px2dp2pxHeight(48.960003f);
        // The bottom margin copies the top one, giving equal space above and below the event area.
        eventFrame.bottomMargin = eventFrame.topMargin;

        LinearLayout.LayoutParams btnParams = (LinearLayout.LayoutParams) learnMoreAbout.getLayoutParams();
        btnParams.width = resolutionUtil.px2dp2pxWidth(276.48f);
        btnParams.height = resolutionUtil.px2dp2pxHeight(103.68001f);

        learnMoreAbout.setTextSize(resolutionUtil.px2sp2px(40.32f));

        LinearLayout.LayoutParams btnParams2 = (LinearLayout.LayoutParams) startExperience.getLayoutParams();
        btnParams2.width = resolutionUtil.px2dp2pxWidth(276.48f);
        btnParams2.height = resolutionUtil.px2dp2pxHeight(103.68001f);
        // Both buttons share the same width and height, and only the second gets a left margin to
        // separate it from the first.
        btnParams2.leftMargin = resolutionUtil.px2dp2pxWidth(69.12f);
        startExperience.setTextSize(resolutionUtil.px2sp2px(40.32f));

        FrameLayout.LayoutParams btnParams3 = (FrameLayout.LayoutParams) goLogin.getLayoutParams();
        btnParams3.width = resolutionUtil.px2dp2pxWidth(437.76f);
        btnParams3.height = resolutionUtil.px2dp2pxHeight(103.68001f);
        goLogin.setTextSize(resolutionUtil.px2sp2px(40.32f));

        RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) topImageHint.getLayoutParams();
        imageParams.width = resolutionUtil.px2dp2pxWidth(740.16003f);
        imageParams.height = resolutionUtil.px2dp2pxHeight(146.88f);
        imageParams.topMargin = resolutionUtil.px2dp2pxHeight(43.20f);

        RelativeLayout.LayoutParams titleParamsNew = (RelativeLayout.LayoutParams) topTitleContent.getLayoutParams();
        titleParamsNew.topMargin = resolutionUtil.px2dp2pxHeight(43.20f);
        topTitleContent.setTextSize(resolutionUtil.px2sp2px(48.960003f));

        RelativeLayout.LayoutParams hintParams = (RelativeLayout.LayoutParams) sVipEndTime.getLayoutParams();
        hintParams.topMargin = resolutionUtil.px2dp2pxHeight(28.800001f);

        //仅未登录样式显示关闭按钮
        goLogin.setVisibility(type == TYPE_NO_LOGIN ? View.VISIBLE:View.GONE);
        // Only TYPE_NO_LOGIN shows goLogin and ivClose, and only types 2 and 3 show the receive
        // container and the end date, so the two groups never appear together.
        ivClose.setVisibility(type == TYPE_NO_LOGIN ? View.VISIBLE:View.GONE);
        linearReceive.setVisibility(type == TYPE_RECEIVE_S_VIP || type == TYPE_UPGRADE_S_VIP ? View.VISIBLE:View.GONE);
        sVipEndTime.setVisibility(type == TYPE_RECEIVE_S_VIP || type == TYPE_UPGRADE_S_VIP ? View.VISIBLE:View.GONE);
    }

    /**
     * 播放语音
     */
    private void playHintAudio(String audioPath) {
        // Playback goes through the shared MediaPlayerUtil2 instance with the application context,
        // so it outlives nothing tied to this dialog's context. onDismiss stops it.
        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getAppContext(),false,
                audioPath,null);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The shared player is stopped before the fragment's own dismiss handling so the clip ends
        // with the dialog. The outside listener is told last.
        MediaPlayerUtil2.getInstance().stop();
        super.onDismiss(dialog);
        if (OnDismissListener != null) {
            OnDismissListener.onDismiss(dialog);
        }
    }

    @OnClick({R.id.tvLearnMoreAbout, R.id.tvStartExperience, R.id.tvLoginHint, R.id.ivClose})
    public void onViewClicked(View view) {
        // Every branch calls dismiss() first and notifies the listener after, so each callback
        // runs while the dialog is already closing.
        switch (view.getId()) {
            case R.id.ivClose:{
                dismiss();
                if (onDialogListener != null){
                    onDialogListener.close();
                }
                break;
            }
            case R.id.tvLearnMoreAbout: {
                dismiss();
                if (onDialogListener != null){
                    onDialogListener.toLearnMoreAbout();
                }
                break;
            }
            case R.id.tvStartExperience: {
                dismiss();
                if (onDialogListener != null){
                    // Passes true only for TYPE_RECEIVE_S_VIP, so the upgrade style and any other
                    // type pass false.
                    onDialogListener.toStartExperience(type == TYPE_RECEIVE_S_VIP);
                }
                break;
            }
            case R.id.tvLoginHint: {
                dismiss();
                if (onDialogListener != null){
                    onDialogListener.goLogin();
                }
                break;
            }
        }
    }

    /**
     * Replaces any earlier listener, and passing null stops the callbacks.
     */
    public void setOnClickListen (OnDialogListener onDialogListener){
        this.onDialogListener = onDialogListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener){
        OnDismissListener = listener;
    }

    /**
     * onViewClicked calls these callbacks, one for each clickable view, each after dismiss().
     */
    public interface OnDialogListener{
        /**
         * close
         */
        void close();

        /**
         * learn more
         */
        void toLearnMoreAbout();

        /**
         * start experience
         */
        void toStartExperience(boolean isStartExperience);

        /**
         * to login
         */
        void goLogin();
    }

}
