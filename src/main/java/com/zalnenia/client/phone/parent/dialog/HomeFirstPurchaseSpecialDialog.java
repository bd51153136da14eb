/*
 * Shows a full-screen promotional offer built from the first promo card of a ParentCardGiftEntity
 * and reports the user's choice through a PromoListener. onCreateDialog inflates the layout, binds
 * views with ButterKnife, resizes them in initView, then fills text in initData. initView needs
 * both the binding and resolutionUtil to be ready. The click handlers it installs read promoCard,
 * which initData sets afterwards. The dismiss button closes the dialog and calls onPromoCancel,
 * while the claim button calls onPromoConfirm without closing it; both log a click event, and
 * initData logs an exposure event. Prices are integers divided by 100 for display.
 */
package com.zalnenia.client.phone.parent.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.ParentCardGiftEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.text.DecimalFormat;

public class HomeFirstPurchaseSpecialDialog extends SafeDialogFragment {

    /**
     * Set in onCreateDialog before initView, which needs it for every size and text size.
     */
    private ResolutionUtil resolutionUtil;
    /**
     * May be null; each click handler then skips its callback but still closes or logs as usual.
     */
    private PromoListener listener;
    /**
     * The gift entity and listener are assigned directly to fields of the new instance, not passed
     * through fragment arguments.
     */
    public static HomeFirstPurchaseSpecialDialog newInstance(ParentCardGiftEntity cardGift, PromoListener listener) {
        HomeFirstPurchaseSpecialDialog selectPlayGroupDialog = new HomeFirstPurchaseSpecialDialog();
        selectPlayGroupDialog.cardGift = cardGift;
        selectPlayGroupDialog.listener = listener;
        return selectPlayGroupDialog;
    }
    @BindView(R.id.couponsBg)
    public ImageView couponsBg;
    @BindView(R.id.couponsTitle)
    TextView couponsTitle;
    @BindView(R.id.couponsAmount)
    TextView couponsAmount;
    @BindView(R.id.couponsRoundBg)
    ConstraintLayout couponsRoundBg;
    @BindView(R.id.getCouponsBtn)
    TextView getCouponsBtn;
    @BindView(R.id.dismissBtn)
    ImageView dismissBtn;
    @BindView(R.id.couponsPrice)
    TextView couponsPrice;
    @BindView(R.id.couponsPriceLine)
    View couponsPriceLine;
    private ParentCardGiftEntity cardGift;
    /**
     * First entry of cardGift's promo list, set by initData. It stays null when the entity or list
     * is missing or empty, and both click handlers then skip their callbacks and logging.
     */
    private ParentCardGiftEntity.PromoVipCardVOSDTO promoCard;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View viewDialog = getActivity().getLayoutInflater().inflate(R.layout.dialog_parent_home_first_purchase_special, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(viewDialog);
        dialog.setCanceledOnTouchOutside(false);
        // Consumes Back and Escape on key release, which is when the dialog would otherwise
        // cancel. Together with setCanceledOnTouchOutside(false), neither these keys nor outside
        // taps close it; key-down events still pass through.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE)) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding must precede initView and initData, which both dereference the bound fields.
        ButterKnife.bind(this, viewDialog);
        initView();
        // On tablets the whole content is drawn at 80% of its computed size; scaling affects
        // drawing, not the layout pass.
        if (SysUtil.isPad(getActivity())) {
            viewDialog.setScaleX(0.8f);
            viewDialog.setScaleY(0.8f);
        }
        initData();
        return dialog;
    }

    private void initData() {
        // Leaves the layout's default texts when the entity or its promo list is missing or empty;
        // in that case no exposure event is sent.
        if (cardGift == null) {
            return;
        }
        if(cardGift.getPromoVipCardVOS() == null) {
            return;
        }
        if(cardGift.getPromoVipCardVOS().isEmpty()) {
            return;
        }
        promoCard = cardGift.getPromoVipCardVOS().get(0);
        // An empty title keeps whatever text the layout already holds.
        if(!TextUtils.isEmpty(promoCard.getTitle())) {
            couponsTitle.setText(promoCard.getTitle());
        }

        String amount = formatPrice(promoCard.getSalePrice());
        String amountString = "￥" + amount + "/月";
        SpannableString couponsAmountSpan = new SpannableString(amountString);
        // A relative size of 1 keeps the currency sign and the final character at base size; only
        // the digits between them are enlarged 2.75 times and bolded. For a sale price of 1950,
        // amount is "19.5" and the text is "￥19.5/月". Index 0 is the sign, indices 1 to 4 are the
        // digits (span end 5 is amount length plus 1), and index 6 is the last character.
        couponsAmountSpan.setSpan(new RelativeSizeSpan(1), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        couponsAmountSpan.setSpan(new RelativeSizeSpan(1), amountString.length() - 1, amountString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        couponsAmountSpan.setSpan(new RelativeSizeSpan(2.75f), 1, amount.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        couponsAmountSpan.setSpan(new StyleSpan(Typeface.BOLD), 1, amount.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        couponsAmount.setText(couponsAmountSpan);

        // The original price uses the same formatting with no spans. The exposure event that
        // follows reports skuType 1 as VIP, 2 as SVIP and any other value as the raw number.
        couponsPrice.setText("￥" + formatPrice(promoCard.getOriginPrice()));
        //优惠券曝光
        EventLogReporter.getInstance().sendExposeFields4("home_parent",
                "activity",
                "content_type", "召回",
                "content3", promoCard.getTitle(),
                "content3_info", promoCard.getSalePrice(),
                "content3_type", promoCard.getSkuType()==1? "VIP":(promoCard.getSkuType() == 2? "SVIP":promoCard.getSkuType()));
    }
    private void initView() {
        Activity activity = getActivity();
        // Returns without sizing anything or installing click listeners when there is no activity
        // or, on API 18 and later, when the activity is destroyed.
        if(activity == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && activity.isDestroyed()) {
            return;
        }
        //X和关闭按钮
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dismissBtn.getLayoutParams();
        // Layout params are edited in place without calling setLayoutParams. This runs before the
        // dialog is shown, so the first layout pass picks up the values. Design numbers are
        // converted through resolutionUtil, with separate calls for width and height.
        layoutParams.width = layoutParams.height = resolutionUtil.px2dp2pxWidthNew(28);
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(20);
        //优惠券背景
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) couponsBg.getLayoutParams();
        layoutParams1.width = resolutionUtil.px2dp2pxWidthNew(305);
        layoutParams1.height = resolutionUtil.px2dp2pxHeightNew(141);
        //优惠券标题
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) couponsTitle.getLayoutParams();
        layoutParams2.topMargin = resolutionUtil.px2dp2pxHeightNew(23);
        // setTextSize reads the converted value in its default unit, scaled pixels.
        couponsTitle.setTextSize(resolutionUtil.px2sp2pxNew(18));
        //优惠券金额
        ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) couponsAmount.getLayoutParams();
        layoutParams3.topMargin = resolutionUtil.px2dp2pxHeightNew(14);
        couponsAmount.setTextSize(resolutionUtil.px2sp2pxNew(16));
        //优惠券信息背景
        ConstraintLayout.LayoutParams layoutParams4 = (ConstraintLayout.LayoutParams) couponsRoundBg.getLayoutParams();
        layoutParams4.width = resolutionUtil.px2dp2pxWidthNew(305);
        layoutParams4.height = resolutionUtil.px2dp2pxHeightNew(85);
        //领取按钮
        ConstraintLayout.LayoutParams layoutParams5 = (ConstraintLayout.LayoutParams) getCouponsBtn.getLayoutParams();
        layoutParams5.width = resolutionUtil.px2dp2pxWidthNew(187);
        layoutParams5.height = resolutionUtil.px2dp2pxHeightNew(40);
        getCouponsBtn.setTextSize(resolutionUtil.px2sp2pxNew(14));
        //原价
        ConstraintLayout.LayoutParams layoutParams6 = (ConstraintLayout.LayoutParams) couponsPrice.getLayoutParams();
        layoutParams6.bottomMargin = resolutionUtil.px2dp2pxHeightNew(15);
        couponsPrice.setTextSize(resolutionUtil.px2sp2pxNew(14));
        //原价下划线
        ConstraintLayout.LayoutParams layoutParams7 = (ConstraintLayout.LayoutParams) couponsPriceLine.getLayoutParams();
        layoutParams7.topMargin = resolutionUtil.px2dp2pxHeightNew(4);
        layoutParams7.leftMargin = -resolutionUtil.px2dp2pxWidthNew(9);
        layoutParams7.rightMargin = -resolutionUtil.px2dp2pxWidthNew(9);

        dismissBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, so the listener runs while the dialog is already
                // closing. The cancel callback receives a fixed 1 and null, plus the card's
                // skuType and id.
                dismiss();
                if(listener != null && promoCard != null) {
                    listener.onPromoCancel(1,null, promoCard.getSkuType(),promoCard.getId());
                }

                if (promoCard == null){
                    return;
                }
                EventLogReporter.getInstance().sendClickFields5("home_parent",
                        "activity",
                        "content_type","召回",
                        "button","关闭",
                        "content3",promoCard.getTitle(),
                        "content3_info",promoCard.getSalePrice(),
                        "content3_type",promoCard.getSkuType() == 1?"VIP":(promoCard.getSkuType() == 2? "SVIP":promoCard.getSkuType()));
            }
        });


        getCouponsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //网络不可用
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                    // When offline, only a toast is shown; the dialog stays open and there is no
                    // callback or log.
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
                    return;
                }
                // Unlike the close button, this handler never dismisses the dialog itself.
                if(listener != null && promoCard != null) {
                    listener.onPromoConfirm(1, null, promoCard.getSkuType(), promoCard.getId());
                }
                if (promoCard == null){
                    return;
                }
                EventLogReporter.getInstance().sendClickFields5("home_parent",
                        "activity",
                        "content_type","召回",
                        "button","点击",
                        "content3",promoCard.getTitle(),
                        "content3_info",promoCard.getSalePrice(),
                        "content3_type",promoCard.getSkuType() == 1?"VIP":(promoCard.getSkuType() == 2? "SVIP":promoCard.getSkuType()));
            }
        });

    }
    //格式化金额，分转换为元
    private String formatPrice(int money) {
        // Picks the shortest pattern that still shows the value exactly. 1900 becomes 19.0 and
        // formats with "#" as "19". 1950 becomes 19.5, passes the tenths test and gives "19.5".
        // 1999 falls through to two fixed decimals, "19.99". Both tests compare the double against
        // its int truncation.
        String dfStr;
        DecimalFormat df = new DecimalFormat();
        double valuePrice = money / 100.0;
        if ((int) valuePrice == valuePrice) {
            df.applyPattern("#");
        } else if ((int) (valuePrice * 10) == (valuePrice * 10)) {
            df.applyPattern("#0.#");
        } else {
            df.applyPattern("#0.00");
        }
        dfStr = df.format(valuePrice);
        return dfStr;
    }

}
