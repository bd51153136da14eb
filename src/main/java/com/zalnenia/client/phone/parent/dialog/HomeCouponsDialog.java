/*
 * Shows a full-screen promotion dialog on the parent home screen for one gift entity. The
 * promotion is either a trial VIP or SVIP card, optionally paired with a discounted membership
 * offer, or a cash coupon. newInstance stores the entity, lifecycle owner and listener in fields.
 * onCreateDialog then inflates and binds the layout, sizes it in initView and fills it in
 * initData, which picks the card or coupon branch and sets promoType. The get button calls
 * receivePromo and reports the outcome to the PromoListener with promoType, skuType and vipCardId,
 * and the close button dismisses and reports a cancel.
 */
package com.zalnenia.client.phone.parent.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.ParentCardGiftEntity;
import com.zalnenia.library.bean.active.ReceivePromoEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 家长模式 首页优惠券弹窗(优惠，卡券，特价)
 *
 */

public class HomeCouponsDialog extends SafeDialogFragment {

    /**
     * The card vip type that the event logs label VIP; any other vip type is logged as SVIP.
     */
    private static final String VIP_ONLY = "vip_only";
    @BindView(R.id.rootLayout)
    public ConstraintLayout rootLayout;
    @BindView(R.id.targetTop)
    View targetTop;
    @BindView(R.id.dismissBtn)
    ImageView dismissBtn;
    @BindView(R.id.couponsBg)
    public ImageView couponsBg;
    @BindView(R.id.couponsTitle)
    TextView couponsTitle;
    @BindView(R.id.couponsSubtitle)
    TextView couponsSubtitle;
    @BindView(R.id.couponsName)
    TextView couponsName;
    @BindView(R.id.targetLine)
    View targetLine;
    @BindView(R.id.couponsAmount)
    TextView couponsAmount;
    @BindView(R.id.couponsUnit)
    TextView couponsUnit;
    @BindView(R.id.couponsRoundBg)
    ConstraintLayout couponsRoundBg;
    @BindView(R.id.couponsBottomImg)
    ImageView couponsBottomImg;
    @BindView(R.id.bottomCoupons)
    Group bottomCoupons;
    @BindView(R.id.bottomCouponsTitle)
    TextView bottomCouponsTitle;
    @BindView(R.id.bottomCouponsAmount)
    ConstraintLayout bottomCouponsAmount;
    @BindView(R.id.bottomCouponsAmountText)
    TextView bottomCouponsAmountText;
    @BindView(R.id.bottomCouponsUnit)
    TextView bottomCouponsUnit;
    @BindView(R.id.targetLineRight)
    View targetLineRight;
    @BindView(R.id.getCouponsBtn)
    TextView getCouponsBtn;
    /**
     * Set only by newInstance; used for the network check, the toasts and the success-path cast to
     * BaseActivity.
     */
    private Context context;

    private ParentCardGiftEntity giftEntity;
    /**
     * Passed along with the request observer to receivePromo.
     */
    private LifecycleOwner lifecycleOwner;
    private PromoListener callback;
    private ResolutionUtil resolutionUtil;
    /**
     * Set by initData and bindPromoCard: 2 for a card offer, 3 when that card also carries a
     * discounted vip offer, 4 for a coupon, and left at 0 when the entity has neither.
     */
    private int promoType;
    /**
     * skuType and vipCardId come from the first discounted vip offer and stay 0 unless promoType
     * is 3. All three are handed to the listener on confirm and on cancel.
     */
    private int skuType;
    private int vipCardId;

    /**
     * Fields are assigned directly rather than through an arguments bundle, so the dialog depends
     * on being built here before it is shown.
     */
    public static HomeCouponsDialog newInstance(Context context, ParentCardGiftEntity giftEntity, LifecycleOwner lifecycleOwner, PromoListener callback) {
        HomeCouponsDialog dialog = new HomeCouponsDialog();
        dialog.context = context;
        dialog.giftEntity = giftEntity;
        dialog.lifecycleOwner = lifecycleOwner;
        dialog.callback = callback;
        return dialog;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent; the window is sized to MATCH_PARENT below instead.
        @SuppressLint("InflateParams") View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_parent_home_coupons, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // Back and escape are consumed on key release, so neither cancels the dialog. With
        // outside-touch cancel also off, the dialog is left to close through explicit dismiss
        // calls.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                if (event.getAction() == KeyEvent.ACTION_UP) {
                    boolean back = keyCode == KeyEvent.KEYCODE_BACK;
                    boolean escape = keyCode == KeyEvent.KEYCODE_ESCAPE;

                    if (back || escape) {
                        return true;
                    }
                }

                // Every other key, and the press half of back or escape, falls through to default
                // handling.
                return false;
            }
        });
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        // Must be set before initView, which scales every size through it.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // A full-screen window lets rootLayout lay the card out against the whole screen.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding has to come before initView and initData, because both read the bound view
        // fields.
        ButterKnife.bind(this, view);

        initView();

        // On tablets the whole content is drawn at 80 percent scale; this does not change the
        // layout sizes computed in initView.
        if (SysUtil.isPad(getActivity())) {
            view.setScaleX(0.8f);
            view.setScaleY(0.8f);
        }

        // initData adjusts couponsAmount's layout after initView's sizing and then fills in the
        // content.
        initData();
        return dialog;
    }

    /**
     * Fills the coupon variant. The entity title gives the title and subtitle, and the amount is
     * the coupon par value, which formatPrice divides by 100.
     */
    private void bindPromoCoupon(ParentCardGiftEntity.PromoCouponVODTO promoCouponDTO) {
        if (!TextUtils.isEmpty(giftEntity.getTitle())) {
            // Only the first two lines are used. For a title "A\nB\nC" the title shows A, the
            // subtitle shows B, and C is dropped; a single-line title leaves the subtitle as
            // inflated.
            String[] title = giftEntity.getTitle().split("\n");
            if (title.length >= 1) {
                couponsTitle.setText(title[0]);
            }
            if (title.length >= 2) {
                couponsSubtitle.setText(title[1]);
            }
        }
        couponsName.setText(promoCouponDTO.getTitle());
        couponsAmount.setText(formatPrice(promoCouponDTO.getCouponPar()));
    }

    /**
     * Fills the card variant and, when the entity lists discounted vip offers, the bottom offer
     * row. isSvipCard picks the SVIP or VIP prefix and the colour set. Returns early when
     * detached, because the colours and drawables need the activity.
     */
    private void bindPromoCard(boolean isSvipCard) {
        if (getActivity() == null) {
            return;
        }
        if (!TextUtils.isEmpty(giftEntity.getTitle())) {
            String[] title = giftEntity.getTitle().split("\n");
            if (title.length >= 1) {
                couponsTitle.setText(title[0]);
            }
            if (title.length >= 2) {
                couponsSubtitle.setText(title[1]);
            }
        }
        ParentCardGiftEntity.PromoCardVODTO promoCardVODTO = giftEntity.getPromoCardVO();
        if (promoCardVODTO != null) {
            // The name is the tier label above the card title, for example SVIP, a newline, then
            // the title. The amount shows the duration, and initData sets the day unit after this
            // returns.
            String name = isSvipCard ? "SVIP" + "\n" + promoCardVODTO.getTitle() : "VIP" + "\n" + promoCardVODTO.getTitle();
            couponsName.setText(name);
            couponsAmount.setText(String.valueOf(promoCardVODTO.getDuration()));
        }
        List<ParentCardGiftEntity.PromoVipCardVOSDTO> promoVipCardVOSList = giftEntity.getPromoVipCardVOS();
        //特价会员
        if (promoVipCardVOSList != null && !promoVipCardVOSList.isEmpty()) {
            // Replaces the 2 set in initData, so click logs and the listener see the combined card
            // plus offer case.
            promoType = 3;
            // Only the first offer is shown, and its id and sku type are what the listener later
            // receives.
            ParentCardGiftEntity.PromoVipCardVOSDTO promoVipCardVOSDTO = promoVipCardVOSList.get(0);
            vipCardId = promoVipCardVOSDTO.getId();
            skuType = promoVipCardVOSDTO.getSkuType();
            bottomCoupons.setVisibility(View.VISIBLE);
            bottomCouponsTitle.setText(promoVipCardVOSDTO.getTitle());
            bottomCouponsAmountText.setText(formatPrice(promoVipCardVOSDTO.getSalePrice()));

            // The SVIP and VIP branches set the same views and differ only in text colour and
            // background drawables.
            if (isSvipCard) {
                bottomCouponsTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_b6805a));
                bottomCouponsAmountText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_b6805a));
                bottomCouponsUnit.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_b6805a));
                bottomCouponsTitle.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.svip_coupon_title_bg));
                bottomCouponsAmount.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.svip_coupon_price_bg));
            } else {
                bottomCouponsTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ca984e));
                bottomCouponsAmountText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ca984e));
                bottomCouponsUnit.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ca984e));
                bottomCouponsTitle.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.vip_coupon_title_bg));
                bottomCouponsAmount.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.vip_coupon_price_bg));
            }

            // content3_type maps sku type 1 to VIP and 2 to SVIP, and logs any other value as the
            // raw number.
            EventLogReporter.getInstance().reportPromoCardAndVipShow(
                    "home_parent", "activity",
                    "content_type", "召回",
                    "content2", promoCardVODTO.getTitle(),
                    "content2_info", promoCardVODTO.getDuration(),
                    "content2_type", promoCardVODTO.getVipType().equals(VIP_ONLY) ? "VIP" : "SVIP",
                    "content3", promoVipCardVOSDTO.getTitle(),
                    "content3_info", promoVipCardVOSDTO.getSalePrice(),
                    "content3_type", promoVipCardVOSDTO.getSkuType() == 1 ? "VIP" : promoVipCardVOSDTO.getSkuType() == 2 ? "SVIP" : promoVipCardVOSDTO.getSkuType());

        } else {
            // With no discounted offer the bottom row is hidden and promoType stays 2.
            bottomCoupons.setVisibility(View.GONE);

            EventLogReporter.getInstance().reportPromoCardShow(
                    "home_parent", "activity",
                    "content_type", "召回",
                    "content2", promoCardVODTO.getTitle(),
                    "content2_info", promoCardVODTO.getDuration(),
                    "content2_type", promoCardVODTO.getVipType().equals(VIP_ONLY) ? "VIP" : "SVIP"
            );
        }
    }

    /**
     * Claims the promotion. Without a network connection it only shows a toast and logs nothing;
     * otherwise it logs the click and sends the gift id as a string to receivePromo.
     */
    private void receiveCoupon() {
        if (!NetworkUtil.isNetworkConnected(context)) {
            ToastUtil.showShortToast(context, context.getString(R.string.net_error_not_data_tip));
            return;
        }
        postAppClickLog("点击");

        RetrofitManager.getInstance().receivePromo(
                String.valueOf(giftEntity.getId()),
                new ZalneniaObserver<ReceivePromoEntity>() {
                    @Override
                    public void onNext(ReceivePromoEntity entity) {
                        super.onNext(entity);
                        // On a successful response the listener is called 500 ms later through
                        // rootLayout's handler. On an unsuccessful or null response it is called
                        // at once with that entity. Neither path dismisses the dialog here.
                        if (entity != null && entity.isSuccess()) {
                            // Requires the context given to newInstance to be a BaseActivity, or
                            // this cast throws.
                            LoginSyncHelper helper = new LoginSyncHelper((BaseActivity) context);
                            helper.setNeedFreshHomeData(false);
                            rootLayout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (callback != null) {
                                        callback.onPromoConfirm(promoType, entity, skuType, vipCardId);
                                    }
                                }
                            }, 500);
                        } else {
                            if (callback != null) {
                                callback.onPromoConfirm(promoType, entity, skuType, vipCardId);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // On a request error the listener gets a null entity, and the dialog is
                        // dismissed after the callback.
                        if (callback != null) {
                            callback.onPromoConfirm(promoType, null, skuType, vipCardId);
                        }
                        dismiss();
                    }
                }, lifecycleOwner
        );
    }

    /**
     * Chooses the variant. A promo card takes precedence over a coupon when both are present, and
     * an entity with neither leaves the views as inflated and promoType at 0.
     */
    private void initData() {
        if (getActivity() == null) {
            return;
        }
        if (giftEntity == null) {
            return;
        }
        if (giftEntity.getPromoCardVO() != null) { //限时体验VIP
            promoType = 2;
            String vipType = giftEntity.getPromoCardVO().getVipType();
            boolean isSvipCard = false;
            // Only the vip types svip and svip_vip select the SVIP look; every other value,
            // including null, uses the VIP look.
            if ("svip".equals(vipType) || "svip_vip".equals(vipType)) {
                isSvipCard = true;
            }
            if (isSvipCard) {
                couponsBg.setImageResource(R.drawable.parent_home_promo_svip_img);
                getCouponsBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.parent_coupons_bottom_button_svip_bg));
                couponsBottomImg.setImageResource(R.drawable.svip_rights_img);
                couponsName.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_b6805a));
            } else {
                couponsBg.setImageResource(R.drawable.parent_home_promo_vip_img);
                getCouponsBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.parent_coupons_bottom_button_vip_bg));
                couponsBottomImg.setImageResource(R.drawable.vip_rights_img);
                couponsName.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ca984e));
            }

            ((ConstraintLayout.LayoutParams)couponsAmount.getLayoutParams()).leftMargin = resolutionUtil.px2dp2pxWidthNew(18);
            // couponsAmount gets a fixed left margin above (18 through the width helper) instead
            // of the chain used for coupons. bindPromoCard may then raise promoType to 3.
            bindPromoCard(isSvipCard);
            couponsUnit.setText("天");
        } else if (giftEntity.getPromoCouponVO() != null) { //限时优惠券
            promoType = 4;
            // chain the amount and unit texts together
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) couponsAmount.getLayoutParams();
            params.endToStart = R.id.couponsUnit;
            // Style 2 is ConstraintLayout's packed chain, so the amount and its unit stay side by
            // side as one group that ends at targetLineRight.
            params.horizontalChainStyle = 2;
            ConstraintLayout.LayoutParams unitParams = (ConstraintLayout.LayoutParams) couponsUnit.getLayoutParams();
            unitParams.endToEnd = R.id.targetLineRight;

            couponsBg.setImageResource(R.drawable.parent_home_coupons_img);
            getCouponsBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.parent_coupons_bottom_button_vip_bg));
            couponsBottomImg.setImageResource(R.drawable.vip_rights_img);
            couponsName.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ca984e));
            // The coupon amount is money, so the currency unit replaces the day unit used for
            // cards, and the bottom offer row is not used.
            couponsUnit.setText("元");
            bottomCoupons.setVisibility(View.GONE);

            bindPromoCoupon(giftEntity.getPromoCouponVO());
            EventLogReporter.getInstance().reportCouponShow(
                    "home_parent", "activity",
                    "content_type", "召回",
                    "content1", giftEntity.getPromoCouponVO().getTitle(),
                    "content1_info", giftEntity.getPromoCouponVO().getCouponPar());
        }
    }


    /**
     * Sizes and spaces every view from fixed design values through resolutionUtil's width, height
     * and text helpers, then installs the two button listeners. If there is no activity, or it is
     * already destroyed, the method returns before any of this and both buttons are left without
     * listeners.
     */
    private void initView() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && activity.isDestroyed()) {
            return;
        }

        ConstraintLayout.LayoutParams paramsDismissBtn = (ConstraintLayout.LayoutParams) dismissBtn.getLayoutParams();
        // Width and height share one value, 38 - 10 = 28 passed to the width helper, so the close
        // button stays square.
        paramsDismissBtn.width = paramsDismissBtn.height = resolutionUtil.px2dp2pxWidthNew(38 - 10);
        paramsDismissBtn.topMargin = resolutionUtil.px2dp2pxHeightNew(20);

        ConstraintLayout.LayoutParams paramsCouponsBg = (ConstraintLayout.LayoutParams) couponsBg.getLayoutParams();
        paramsCouponsBg.width = resolutionUtil.px2dp2pxWidthNew(305);
        paramsCouponsBg.height = resolutionUtil.px2dp2pxHeightNew(150);

        ConstraintLayout.LayoutParams paramsCouponsTitle = (ConstraintLayout.LayoutParams) couponsTitle.getLayoutParams();
        paramsCouponsTitle.leftMargin = resolutionUtil.px2dp2pxWidthNew(30);
        paramsCouponsTitle.topMargin = resolutionUtil.px2dp2pxHeightNew(4);
        // Text sizes go through the separate text helper, and the numbers passed are the design
        // values.
        couponsTitle.setTextSize(resolutionUtil.px2sp2pxNew(18));

        ConstraintLayout.LayoutParams paramsCouponsSubtitle = (ConstraintLayout.LayoutParams) couponsSubtitle.getLayoutParams();
        paramsCouponsSubtitle.topMargin = resolutionUtil.px2dp2pxHeightNew(3);
        couponsSubtitle.setTextSize(resolutionUtil.px2sp2pxNew(14));

        ConstraintLayout.LayoutParams paramsCouponsName = (ConstraintLayout.LayoutParams) couponsName.getLayoutParams();
        paramsCouponsName.leftMargin = resolutionUtil.px2dp2pxWidthNew(53);
        couponsName.setTextSize(resolutionUtil.px2sp2pxNew(17));

        ConstraintLayout.LayoutParams paramsLine = (ConstraintLayout.LayoutParams) targetLine.getLayoutParams();
        paramsLine.leftMargin = resolutionUtil.px2dp2pxWidthNew(166);

        ConstraintLayout.LayoutParams paramsLineRight = (ConstraintLayout.LayoutParams) targetLineRight.getLayoutParams();
        paramsLineRight.rightMargin = resolutionUtil.px2dp2pxWidthNew(23);

        ConstraintLayout.LayoutParams paramsCouponsAmount = (ConstraintLayout.LayoutParams) couponsAmount.getLayoutParams();
        paramsCouponsAmount.bottomMargin = resolutionUtil.px2dp2pxHeightNew(18);
        couponsAmount.setTextSize(resolutionUtil.px2sp2pxNew(44));

        ConstraintLayout.LayoutParams paramsCouponsUnit = (ConstraintLayout.LayoutParams) couponsUnit.getLayoutParams();
        paramsCouponsUnit.leftMargin = resolutionUtil.px2dp2pxWidthNew(2);
        couponsUnit.setTextSize(resolutionUtil.px2sp2pxNew(14));

        ConstraintLayout.LayoutParams paramsCouponsRoundBg = (ConstraintLayout.LayoutParams) couponsRoundBg.getLayoutParams();
        paramsCouponsRoundBg.width = resolutionUtil.px2dp2pxWidthNew(305);
        couponsRoundBg.setPadding(0, resolutionUtil.px2dp2pxHeightNew(20), 0, resolutionUtil.px2dp2pxHeightNew(20));

        ConstraintLayout.LayoutParams paramsCouponsBottomImg = (ConstraintLayout.LayoutParams) couponsBottomImg.getLayoutParams();
        paramsCouponsBottomImg.width = resolutionUtil.px2dp2pxWidthNew(289);
        paramsCouponsBottomImg.height = resolutionUtil.px2dp2pxHeightNew(142);

        ConstraintLayout.LayoutParams paramGetCouponsBtn = (ConstraintLayout.LayoutParams) getCouponsBtn.getLayoutParams();
        paramGetCouponsBtn.width = resolutionUtil.px2dp2pxWidthNew(187);
        paramGetCouponsBtn.height = resolutionUtil.px2dp2pxHeightNew(40);
        paramGetCouponsBtn.topMargin = resolutionUtil.px2dp2pxHeightNew(20);
        getCouponsBtn.setTextSize(resolutionUtil.px2sp2pxNew(14));

        ConstraintLayout.LayoutParams paramsTargetTop = (ConstraintLayout.LayoutParams) targetTop.getLayoutParams();
        paramsTargetTop.bottomMargin = resolutionUtil.px2dp2pxHeightNew(94);

        ConstraintLayout.LayoutParams paramBottomCouponsTitle = (ConstraintLayout.LayoutParams) bottomCouponsTitle.getLayoutParams();
        paramBottomCouponsTitle.width = resolutionUtil.px2dp2pxWidthNew(171);
        paramBottomCouponsTitle.height = resolutionUtil.px2dp2pxHeightNew(67);
        paramBottomCouponsTitle.topMargin = resolutionUtil.px2dp2pxHeightNew(11);
        bottomCouponsTitle.setPadding(resolutionUtil.px2dp2pxWidthNew(25), 0, 0, 0);
        bottomCouponsTitle.setTextSize(resolutionUtil.px2sp2pxNew(15));

        ConstraintLayout.LayoutParams paramBottomCouponsAmount = (ConstraintLayout.LayoutParams) bottomCouponsAmount.getLayoutParams();
        paramBottomCouponsAmount.width = resolutionUtil.px2dp2pxWidthNew(91);
        paramBottomCouponsAmount.height = resolutionUtil.px2dp2pxHeightNew(67);
        bottomCouponsAmountText.setTextSize(resolutionUtil.px2sp2pxNew(25));

        ConstraintLayout.LayoutParams paramBottomCouponsUnit = (ConstraintLayout.LayoutParams) bottomCouponsUnit.getLayoutParams();
        paramBottomCouponsUnit.leftMargin = resolutionUtil.px2dp2pxWidthNew(5);
        bottomCouponsUnit.setTextSize(resolutionUtil.px2sp2pxNew(14));

        // Dismisses first, then reports a cancel with a null entity and the current promo fields,
        // then logs the close click.
        dismissBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.onPromoCancel(promoType, null, skuType, vipCardId);
                }

                postAppClickLog("关闭");
            }
        });

        getCouponsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receiveCoupon();
            }
        });
    }


    /**
     * Logs a button click with the content of the shown variant. The entity parts it reads exist,
     * because promoType 2, 3 or 4 is set only when they are present. With promoType 0 nothing is
     * logged.
     */
    private void postAppClickLog(String content) {
        if (promoType == 2) {
            EventLogReporter.getInstance().reportPromoCardClick(
                    "home_parent", "activity",
                    "content_type", "召回",
                    "button", content,
                    "content2", giftEntity.getPromoCardVO().getTitle(),
                    "content2_info", giftEntity.getPromoCardVO().getDuration(),
                    "content2_type", giftEntity.getPromoCardVO().getVipType().equals(VIP_ONLY) ? "VIP" : "SVIP"
            );
        } else if (promoType == 3) {
            EventLogReporter.getInstance().reportPromoCardAndVipClick(
                    "home_parent", "activity",
                    "content_type", "召回",
                    "button", content,
                    "content2", giftEntity.getPromoCardVO().getTitle(),
                    "content2_info", giftEntity.getPromoCardVO().getDuration(),
                    "content2_type", giftEntity.getPromoCardVO().getVipType().equals(VIP_ONLY) ? "VIP" : "SVIP",
                    "content3", giftEntity.getPromoVipCardVOS().get(0).getTitle(),
                    "content3_info", giftEntity.getPromoVipCardVOS().get(0).getSalePrice(),
                    "content3_type", giftEntity.getPromoVipCardVOS().get(0).getSkuType() == 1 ? "VIP" : giftEntity.getPromoVipCardVOS().get(0).getSkuType() == 2 ? "SVIP" : giftEntity.getPromoVipCardVOS().get(0).getSkuType());
        } else if (promoType == 4) {
            EventLogReporter.getInstance().reportCouponClick(
                    "home_parent", "activity",
                    "content_type", "召回",
                    "button", content,
                    "content1", giftEntity.getPromoCouponVO().getTitle(),
                    "content1_info", giftEntity.getPromoCouponVO().getCouponPar()
            );
        }
    }

    /**
     * Turns an amount in hundredths into text with as few decimals as needed. For example, 2000
     * gives 20.0 and pattern # for "20"; 1990 gives 19.9, whose tenfold is whole, for "19.9"; and
     * 1999 gives 19.99 and pattern #0.00 for "19.99".
     */
    private String formatPrice(int price) {
        double subPrice = price / 100.00;
        DecimalFormat decimalFormat = new DecimalFormat();
        if (subPrice == (int) subPrice) {
            decimalFormat.applyPattern("#");
        } else if (subPrice * 10 == (int) (subPrice * 10)) {
            decimalFormat.applyPattern("#0.#");
        } else {
            decimalFormat.applyPattern("#0.00");
        }
        return decimalFormat.format(subPrice);
    }
}
