/*
 * Shows a full-screen promotional card for a monthly plan, built from the ParentHomeCardEntity
 * given to newInstance, with a close button and a purchase button. onCreateDialog inflates the
 * layout, binds the views with ButterKnife, sizes them in initView, then fills in the texts and
 * prices in initData. Both steps read the bound fields, so binding must come first. Each button
 * dismisses the dialog, notifies the FirstPurchaseListener and sends a click event to
 * EventLogReporter tagged with popType and the card's strategy id. Outside touches, the back key
 * and the escape key do not close it.
 */
package com.zalnenia.client.phone.parent.widget.dialog;

import android.annotation.SuppressLint;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.library.bean.ParentHomeCardEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.text.DecimalFormat;

public class FirstPurchaseMonthCardDialog extends SafeDialogFragment {
    /**
     * Callbacks to the host. onGetCoupons runs after a purchase tap while online, close runs after
     * the close button, and dismiss runs every time dismiss() runs, so a close tap delivers
     * dismiss before close.
     */
    public interface FirstPurchaseListener {
        void onGetCoupons();

        void close();

        void dismiss();
    }

    /**
     * Sent as the "poptype" value in every exposure and click event from this dialog.
     */
    private static final String popType = "首页特惠弹窗";
    @BindView(R.id.couponsBg)
    public ImageView couponsBg;
    // 文字部分
    @BindView(R.id.couponsTitle)
    TextView couponsTitle;
    @BindView(R.id.couponsAmount)
    TextView couponsAmount;
    @BindView(R.id.couponsRoundBg)
    ConstraintLayout couponsRoundBg;
    // 按钮
    @BindView(R.id.dismissBtn)
    ImageView dismissBtn;
    @BindView(R.id.getCouponsBtn)
    TextView getCouponsBtn;
    @BindView(R.id.couponsPrice)
    TextView couponsPrice;
    @BindView(R.id.couponsPriceLine)
    View couponsPriceLine;

    /**
     * Obtained in onCreateDialog before initView runs; every size and text size in initView is the
     * value it returns for a design number.
     */
    private ResolutionUtil resolutionUtil;

    /**
     * Set only by newInstance. initData reads it without a null check, so it must be non-null
     * before the dialog is created.
     */
    private ParentHomeCardEntity cardEntity;

    private FirstPurchaseListener listener;

    /**
     * Fixes sizes, margins and text sizes on the bound views, then attaches the two click
     * handlers. It returns before doing anything when the host activity is gone or destroyed,
     * which leaves the views unsized and both buttons without handlers.
     */
    private void initView() {
        Activity activity = getActivity();
        if (activity == null || (Build.VERSION.SDK_INT >= 18 && activity.isDestroyed())) return;

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dismissBtn.getLayoutParams();
        // The close button is square: one width value is used for both width and height.
        layoutParams.width = layoutParams.height = resolutionUtil.px2dp2pxWidthNew(28);
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(20);

        layoutParams = (ConstraintLayout.LayoutParams) couponsBg.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidthNew(295);
        layoutParams.height = resolutionUtil.px2dp2pxHeightNew(140);

        layoutParams = (ConstraintLayout.LayoutParams) couponsTitle.getLayoutParams();
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(23);
        couponsTitle.setTextSize(resolutionUtil.px2sp2pxNew(18));

        layoutParams = (ConstraintLayout.LayoutParams) couponsAmount.getLayoutParams();
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(14);
        couponsAmount.setTextSize(resolutionUtil.px2sp2pxNew(16));

        layoutParams = (ConstraintLayout.LayoutParams) couponsRoundBg.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidthNew(295);
        layoutParams.height = resolutionUtil.px2dp2pxHeightNew(85);

        layoutParams = (ConstraintLayout.LayoutParams) getCouponsBtn.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidthNew(187);
        layoutParams.height = resolutionUtil.px2dp2pxHeightNew(40);
        getCouponsBtn.setTextSize(resolutionUtil.px2sp2pxNew(14));

        layoutParams = (ConstraintLayout.LayoutParams) couponsPrice.getLayoutParams();
        layoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(15);
        couponsPrice.setTextSize(resolutionUtil.px2sp2pxNew(14));

        layoutParams = (ConstraintLayout.LayoutParams) couponsPriceLine.getLayoutParams();
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(4);
        // Negative left and right margins of 9 scaled width units on the line under the original
        // price.
        layoutParams.leftMargin = -resolutionUtil.px2dp2pxWidthNew(9);
        layoutParams.rightMargin = -resolutionUtil.px2dp2pxWidthNew(9);
        
        // 取消
        dismissBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() here is the override below, so the listener receives dismiss before
                // close.
                dismiss();
                if (listener != null) listener.close();
                EventLogReporter.getInstance().sendClickFields3("home_parent", "home_parent_bag", "button", "shutdown", "poptype", popType, "strategy_id", cardEntity.getId());
            }
        });
        // 购买
        getCouponsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the network check, so when offline it is already
                // gone when the toast appears, and onGetCoupons is not called.
                dismiss();
                if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
                    return;
                }
                if (listener != null) listener.onGetCoupons();
                // The click event is sent only when a card entity exists; onGetCoupons has already
                // run either way.
                if (cardEntity == null) return;
                EventLogReporter.getInstance().sendClickFields3("home_parent", "home_parent_bag", "button", "click", "poptype", popType, "strategy_id", cardEntity.getId());
            }
        });
    }

    /**
     * Leaves the layout's default title and button text when the entity's name or button text is
     * empty. It also sends one exposure event each time the dialog is created.
     */
    private void initData() {
        if (!TextUtils.isEmpty(cardEntity.getDctName()))  couponsTitle.setText(cardEntity.getDctName());
        String price = formatPrice(cardEntity.getPrice());
        // Example: price 1950 formats to "19.5", giving "￥19.5/月" with 7 characters. The spans
        // below then cover index 0 (the ￥ sign), indices 1 to 4 (the amount) and index 6 (月).
        String priceText = "￥" + price + "/月";
        SpannableString ss = new SpannableString(priceText);
        // The 1f spans keep the currency sign and the last character at normal size; only the
        // amount is enlarged and bolded.
        ss.setSpan(new RelativeSizeSpan(1f), 0, 1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new RelativeSizeSpan(1f), priceText.length() - 1, priceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The amount span ends at price.length() + 1 because the amount starts after the
        // one-character currency sign.
        ss.setSpan(new RelativeSizeSpan(2.75f), 1,price.length() + 1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 1, price.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        couponsAmount.setText(ss);
        couponsPrice.setText("￥" + formatPrice(cardEntity.getPriceOrigin()));
        if (!TextUtil.isEmpty(cardEntity.getHomePopBtnTxt())) getCouponsBtn.setText(cardEntity.getHomePopBtnTxt());
        EventLogReporter.getInstance().sendExposeFields2("home_parent", "home_parent_bag", "poptype", popType, "strategy_id", cardEntity.getId());
    }

    /**
     * Turns an integer amount in hundredths into text with no more decimals than needed. 2000
     * gives 20.0, which is whole, so the pattern is "#" and the result is "20". 1950 gives 19.5,
     * and 10 × 19.5 = 195 is whole, so the pattern is "#0.#" and the result is "19.5". 1999 gives
     * 19.99, and 199.9 is not whole, so the pattern is "#0.00" and the result is "19.99".
     */
    @SuppressLint("DefaultLocale")
    private String formatPrice(int price) {
        double total = price / 100.0;
        double data;
        DecimalFormat df = new DecimalFormat();
        if (total == (int)total) df.applyPattern("#");
        else if ((data = 10 * total) == (int)data) df.applyPattern("#0.#");
        else df.applyPattern("#0.00");
        return df.format(total);
    }

    /**
     * The entity and the listener are kept only in fields, not in fragment arguments.
     */
    public static FirstPurchaseMonthCardDialog newInstance(ParentHomeCardEntity item, FirstPurchaseListener listener) {
        FirstPurchaseMonthCardDialog dialog = new FirstPurchaseMonthCardDialog();
        dialog.cardEntity = item;
        dialog.listener = listener;
        return dialog;
    }

    /**
     * Both buttons go through this method, so the host's dismiss callback follows every
     * button-driven close.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (listener != null) listener.dismiss();
    }

    @NonNull
    @SuppressLint({"InflateParams", "NewApi"})
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_parent_home_first_purchase_special, null);
        // The dialog's window is set to MATCH_PARENT in both directions further down, so it fills
        // the screen.
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // 拦截返回键和 ESC 键，弹窗不随按键关闭
                if (event.getAction() == KeyEvent.ACTION_UP && (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE)) {
                    return true;
                }
                return false;
            }
        });

        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // Must precede initView and initData, which dereference the bound view fields.
        ButterKnife.bind(FirstPurchaseMonthCardDialog.this, view);
        initView();
        // On tablets the whole content view is drawn at 80% scale after initView has set the
        // sizes.
        if (SysUtil.isPad(getActivity())) {
            view.setScaleX(0.8f);
            view.setScaleY(0.8f);
        }
        initData();
        return dialog;
    }
}
