/*
 * Shows a full-screen expiry offer dialog built from a home card entity, with a renew button and a
 * close button. newInstance stores the context, entity and listener. onCreateDialog inflates and
 * binds the layout, sizes the views in initView, then fills the texts and sends an exposure event
 * in initData. Clicks reach onViewClicked, which dismisses first and then calls the listener. The
 * overridden dismiss also notifies the listener on every dismissal, and the static popType set in
 * initData is reused in both click events.
 */
package com.zalnenia.client.phone.parent.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.library.bean.ParentHomeCardEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.Objects;

/**
 * 老用户过期弹窗
 */
public class OldUserExpiredDialog extends BaseDialogFragment {
    /**
     * Callbacks to the host. dismiss runs on every dismissal of this dialog, close only after the
     * close button, and onRenew only after the renew button when a network is available.
     */
    public interface Listener {
        void onRenew();

        void close();

        void dismiss();
    }

    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.svipExpireTitle)
    TextView svipExpireTitle;
    @BindView(R.id.svipExpireSubtitle)
    TextView svipExpireSubtitle;
    @BindView(R.id.leftStar)
    ImageView leftStar;
    @BindView(R.id.rightStar)
    ImageView rightStar;
    @BindView(R.id.redEnvelopeLayout)
    RelativeLayout redEnvelopeLayout;
    @BindView(R.id.newUserTitle)
    TextView newUserTitle;
    @BindView(R.id.redEnvelopeTitle)
    TextView redEnvelopeTitle;
    @BindView(R.id.redEnvelope)
    TextView redEnvelope;
    @BindView(R.id.renewalBtn)
    TextView renewalBtn;
    @BindView(R.id.closeBtn)
    ImageView closeBtn;

    private ParentHomeCardEntity cardEntity;
    private Context context;
    private Listener listener;
    private ResolutionUtil resolutionUtil;
    /**
     * Static, so all instances share it and it holds the value from the last initData with a
     * non-null entity; it stays empty until one runs.
     */
    private static String popType = "";

    /**
     * Leaves every field null; newInstance is the path that fills them.
     */
    public OldUserExpiredDialog() {
    }

    public static OldUserExpiredDialog newInstance(Context context, ParentHomeCardEntity cardEntity, Listener listener) {
        OldUserExpiredDialog dialog = new OldUserExpiredDialog();
        dialog.context = context;
        dialog.cardEntity = cardEntity;
        dialog.listener = listener;
        return dialog;
    }

    /**
     * The span covers only index 0 to 1 and is exclusive at both ends, so the digits appended
     * afterwards keep the full text size while the ¥ sign is drawn at 35% of it.
     */
    private void showDiscount(String discount) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("¥");
        builder.setSpan(new RelativeSizeSpan(0.35f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(discount);
        redEnvelope.setText(builder);
    }

    /**
     * Without an entity the layout's own texts stay, popType keeps its previous value and no
     * exposure event is sent.
     */
    private void initData() {
        if (cardEntity == null) {
            return;
        }

        // The stored discount is divided by 100 before it is shown.
        showDiscount(String.valueOf(cardEntity.getDiscount() / 100));
        svipExpireTitle.setText(Html.fromHtml(cardEntity.getVipInfo()));
        redEnvelopeTitle.setText(cardEntity.getDctName());
        newUserTitle.setText(cardEntity.getDctTag());

        // Home pop type 3 selects the first label and any other value selects the second; the
        // label goes into the exposure event below and into both click events.
        popType = cardEntity.getHomePopType() == 3 ? "通用临期弹窗" : "通用过期弹窗";
        // The layout's button text stays when the entity gives an empty one.
        if (!TextUtil.isEmpty(cardEntity.getHomePopBtnTxt())) {
            renewalBtn.setText(cardEntity.getHomePopBtnTxt());
        }
        EventLogReporter.getInstance().sendExposeFields2("home_parent", "home_parent_bag", "poptype", popType, "strategy_id", cardEntity.getId());
    }


    /**
     * Design sizes are converted through ResolutionUtil, so resolutionUtil must be set before this
     * runs. Each cast must match the view's parent in the layout XML, or a ClassCastException is
     * thrown.
     */
    private void initView() {
        LinearLayout.LayoutParams starParams = (LinearLayout.LayoutParams) leftStar.getLayoutParams();
        starParams.width = resolutionUtil.px2dp2pxWidthNew(11);
        starParams.height = resolutionUtil.px2dp2pxHeightNew(10);

        RelativeLayout.LayoutParams rightStarParams = (RelativeLayout.LayoutParams) rightStar.getLayoutParams();
        rightStarParams.width = resolutionUtil.px2dp2pxWidthNew(12);
        rightStarParams.height = resolutionUtil.px2dp2pxHeightNew(12);

        LinearLayout.LayoutParams redEnvelopeLayoutParams = (LinearLayout.LayoutParams) redEnvelopeLayout.getLayoutParams();
        redEnvelopeLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(249);
        redEnvelopeLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(279);
        redEnvelopeLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(12);

        RelativeLayout.LayoutParams renewalParams = (RelativeLayout.LayoutParams) renewalBtn.getLayoutParams();
        renewalParams.width = resolutionUtil.px2dp2pxWidthNew(187);
        renewalParams.height = resolutionUtil.px2dp2pxHeightNew(40);
        renewalParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(24);

        LinearLayout.LayoutParams closeParams = (LinearLayout.LayoutParams) closeBtn.getLayoutParams();
        // Width and height both use the width conversion, so the close button stays square.
        closeParams.width = closeParams.height = resolutionUtil.px2dp2pxWidthNew(28);
        closeParams.topMargin = resolutionUtil.px2dp2pxHeightNew(20);

        svipExpireTitle.setTextSize(resolutionUtil.px2sp2pxNew(21));
        svipExpireSubtitle.setTextSize(resolutionUtil.px2sp2pxNew(12));
        newUserTitle.setTextSize(resolutionUtil.px2sp2pxNew(12));
        redEnvelopeTitle.setTextSize(resolutionUtil.px2sp2pxNew(18));
        redEnvelope.setTextSize(resolutionUtil.px2sp2pxNew(52));
        renewalBtn.setTextSize(resolutionUtil.px2sp2pxNew(16));
    }

    /**
     * The listener is told after the dialog is dismissed; on the close path this means the
     * listener receives dismiss before close.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (listener != null) {
            listener.dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.parent_old_user_svip_expired_dialog, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(view);

        dialog.setCanceledOnTouchOutside(false);
        // Returning true for the back key's down event consumes it, so the dialog's own back
        // handling never starts and cannot cancel it.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                //屏蔽返回键
                return event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        ScreenUtils.enableDisplayCutout(dialog.getWindow());

        // Binding must come before initView and initData, which both use the bound fields.
        ButterKnife.bind(this, view);
        
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAlphaAnimStyle;
        ButterKnife.bind(this, view);
        initView();
        if (SysUtil.isPad(getActivity())) {
            view.setScaleX(0.8f);
            view.setScaleY(0.8f);
        }
        initData();
        return dialog;
    }

    @OnClick({R.id.closeBtn, R.id.renewalBtn})
    public void onViewClicked(View view) {
        // Both buttons dismiss first, so the dialog is gone even when the renew path stops because
        // no network is available.
        switch (view.getId()) {
            case R.id.closeBtn:
                dismiss();
                if (listener != null) {
                    listener.close();
                }
                // The strategy id falls back to an empty string when no entity was given.
                EventLogReporter.getInstance().sendClickFields3("home_parent", "home_parent_bag", "button", "shutdown", "poptype", popType, "strategy_id", cardEntity != null ? cardEntity.getId() : "");
                break;
            case R.id.renewalBtn:
                dismiss();
                // When offline, only a toast is shown, and onRenew and the click event are
                // skipped. The toast text is read from the context given to newInstance.
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), context.getString(R.string.net_error_not_data_tip));
                    return;
                }
                if (listener != null) {
                    listener.onRenew();
                }
                EventLogReporter.getInstance().sendClickFields3("home_parent", "home_parent_bag", "button", "click", "poptype", popType, "strategy_id", cardEntity != null ? cardEntity.getId() : "");
                break;
        }
    }
}
