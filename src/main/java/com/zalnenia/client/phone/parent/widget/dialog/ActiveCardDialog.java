/*
 * Shows a full-screen promotional dialog that pairs the current child's study summary with one or
 * two VIP card offers and lets the parent pick one and buy it. A caller builds it through
 * newInstance, which stores the gift data and a CardActionListener. onCreateDialog then inflates
 * and binds the layout, sizes every view in initView and fills text and card state in initData.
 * The chosen offer lives in selectedCard: initData seeds it with the first card, and the card
 * click handlers replace it, each time recomputing the date tip and buy button label. Close and
 * buy taps call the listener and log a click event.
 */
package com.zalnenia.client.phone.parent.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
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
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.parent.widget.StudyButton;
import com.zalnenia.client.phone.parent.widget.VipCardView;
import com.zalnenia.client.phone.utils.WindowUtil;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.ParentCardGiftEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

public class ActiveCardDialog extends BaseDialogFragment {

    /**
     * Host callbacks: onCardClosed gets the first card in the gift list after the dialog is
     * dismissed, and onBuyClicked gets "SVIP" or "VIP" plus the selected card's id as a string.
     */
    public interface CardActionListener {
        void onCardClosed(ParentCardGiftEntity.PromoVipCardVOSDTO entity);

        void onBuyClicked(String buyType, String productId);
    }

    private ParentCardGiftEntity giftEntity;
    private Context context;

    private ResolutionUtil resolutionUtil;

    @BindView(R.id.headerBorder)
    FrameLayout headerBorder;

    @BindView(R.id.headerImg)
    ImageLoadView headerImg;

    @BindView(R.id.closeBtn)
    ImageView closeBtn;

    @BindView(R.id.monthCard)
    VipCardView monthCard;

    @BindView(R.id.yearCard)
    VipCardView yearCard;

    @BindView(R.id.buyBtn)
    TextView buyBtn;

    @BindView(R.id.dateTip)
    TextView dateTip;

    @BindView(R.id.cardLayout)
    RelativeLayout cardLayout;

    @BindView(R.id.cardTitle)
    TextView cardTitle;

    @BindView(R.id.buyLayout)
    RelativeLayout buyLayout;

    @BindView(R.id.childName)
    TextView childName;

    @BindView(R.id.studyTitle)
    TextView studyTitle;
    @BindView(R.id.studyLayout)
    RelativeLayout studyLayout;

    @BindView(R.id.episodeView)
    StudyButton episodeView;
    @BindView(R.id.countView)
    StudyButton countView;
    @BindView(R.id.durationView)
    StudyButton durationView;
    @BindView(R.id.studyContentLayout)
    LinearLayout studyContentLayout;

    private CardActionListener listener;


    /**
     * The offer the buy button acts on. It stays null when initData finds no cards, and then buy
     * taps stop after the network check.
     */
    private ParentCardGiftEntity.PromoVipCardVOSDTO selectedCard;

    private static final String VIP_ONLY_TAG = "vip_only";
    private static final String SVIP_VIP_TAG = "svip_vip";

    /**
     * Uses direct field assignment, so the gift data and listener are held only by the returned
     * instance; either may be null, which initData and the click handler tolerate.
     */
    public static ActiveCardDialog newInstance(Context context, ParentCardGiftEntity giftEntity, CardActionListener listener) {
        ActiveCardDialog instance = new ActiveCardDialog();
        instance.context = context;
        instance.giftEntity = giftEntity;
        instance.listener = listener;
        return instance;
    }

    /**
     * Fills the study summary and card area from giftEntity and does nothing when giftEntity is
     * null. It reads childName, so it must run after initView.
     */
    private void initData() {
        if (giftEntity == null) {
            return;
        }

        if (giftEntity.getUserHistoryVO() != null) {
            studyTitle.setText("在乐学星球探索" + giftEntity.getUserHistoryVO().getDaysStr() + "，共收获");
            episodeView.setTexts(giftEntity.getUserHistoryVO().getVideoCountStr(), "播放动画");
            countView.setTexts(giftEntity.getUserHistoryVO().getWordCountStr(), "核心词汇");
            durationView.setTexts(giftEntity.getUserHistoryVO().getDurationStr(), "启蒙时长");
            // A zero word count hides only the vocabulary button, leaving the other two in the
            // row.
            if (giftEntity.getUserHistoryVO().getWordCount() == 0) {
                countView.setVisibility(View.GONE);
            }
            // When video count, word count and duration are all zero, the title becomes a
            // first-day greeting built from the childName text set in initView, and the whole
            // button row is hidden.
            if (giftEntity.getUserHistoryVO().getVideoCount() == 0 && giftEntity.getUserHistoryVO().getWordCount() == 0 && giftEntity.getUserHistoryVO().getDuration() == 0) {
                studyTitle.setText("今天是" + childName.getText().toString() + "在乐学星球搜索的第" + giftEntity.getUserHistoryVO().getDaysStr() + "！");
                studyContentLayout.setVisibility(View.GONE);
            }
        } else {
            // No study history: there is nothing to list, so hide the study content
            studyContentLayout.setVisibility(View.GONE);
        }

        if (giftEntity.getPromoVipCardVOS() != null && !giftEntity.getPromoVipCardVOS().isEmpty()) {

            // With a single card, it is shown in yearCard and monthCard is hidden, which is why
            // the click handlers check monthCard's visibility.
            if (giftEntity.getPromoVipCardVOS().size() == 1) {
                selectedCard = giftEntity.getPromoVipCardVOS().get(0);
                yearCard.setData(giftEntity.getPromoVipCardVOS().get(0));
                monthCard.setVisibility(View.GONE);
                yearCard.select();

                if (!TextUtil.isEmpty(giftEntity.getTitle())) {
                    cardTitle.setText(giftEntity.getTitle());
                }

                if (TextUtil.isEmpty(selectedCard.getEndTimeStr())) {
                    dateTip.setVisibility(View.INVISIBLE);
                } else {
                    dateTip.setVisibility(View.VISIBLE);
                    dateTip.setText(selectedCard.getEndTimeStr());
                }


                // skuType 2 gives SVIP and any other value VIP; type 1, 2 and 3 pick the year,
                // quarter and month character, and any other type falls to the day character. For
                // example, skuType 2 with type 3 yields "立即购买SVIP月卡".
                buyBtn.setText("立即购买" + (selectedCard.getSkuType() == 2 ? "SVIP" : "VIP")
                        + (selectedCard.getType() == 1 ? "年" : (selectedCard.getType() == 2 ? "季" : (
                        selectedCard.getType() != 3 ? "日" : "月"))) + "卡");

                // Logs the show event for the one card; a skuType other than 1 or 2 is logged as
                // its raw number.
                EventLogReporter.getInstance().trackShow("home_parent", "activity", "content_type", "促活", "content3", giftEntity.getPromoVipCardVOS().get(0).getTitle(),
                        "content3_info", giftEntity.getPromoVipCardVOS().get(0).getSalePrice(), "content3_type",
                        giftEntity.getPromoVipCardVOS().get(0).getSkuType() == 1 ? "VIP" : (giftEntity.getPromoVipCardVOS().get(0).getSkuType() == 2 ? "SVIP" :
                                giftEntity.getPromoVipCardVOS().get(0).getSkuType()));

            } else if (giftEntity.getPromoVipCardVOS().size() >= 2) {
                // With two or more cards, the first goes in yearCard and the second in monthCard,
                // any further entries are not shown, and the first starts selected.
                selectedCard = giftEntity.getPromoVipCardVOS().get(0);
                yearCard.setData(giftEntity.getPromoVipCardVOS().get(0));
                monthCard.setData(giftEntity.getPromoVipCardVOS().get(1));
                yearCard.select();
                monthCard.deselect();


                if (!TextUtil.isEmpty(giftEntity.getTitle())) {
                    cardTitle.setText(giftEntity.getTitle());
                }

                if (TextUtil.isEmpty(selectedCard.getEndTimeStr())) {
                    dateTip.setVisibility(View.INVISIBLE);
                } else {
                    dateTip.setVisibility(View.VISIBLE);
                    dateTip.setText(selectedCard.getEndTimeStr());
                }

                buyBtn.setText("立即购买" + (selectedCard.getSkuType() == 2 ? "SVIP" : "VIP")
                        + (selectedCard.getType() == 1 ? "年" : (selectedCard.getType() == 2 ? "季" : (selectedCard.getType() != 3 ? "日" : "月"))) + "卡");

                // Titles, prices and sku labels of both cards are each joined with a comma, e.g.
                // "titleA,titleB".
                EventLogReporter.getInstance().trackShow("home_parent", "activity", "content_type", "促活",
                        "content3", giftEntity.getPromoVipCardVOS().get(0).getTitle() + "," + giftEntity.getPromoVipCardVOS().get(1).getTitle(),
                        "content3_info", giftEntity.getPromoVipCardVOS().get(0).getSalePrice() + "," +
                                giftEntity.getPromoVipCardVOS().get(1).getSalePrice(), "content3_type",
                        (giftEntity.getPromoVipCardVOS().get(0).getSkuType() == 1 ? "VIP" : (giftEntity.getPromoVipCardVOS().get(0).getSkuType() == 2 ? "SVIP" :
                                giftEntity.getPromoVipCardVOS().get(0).getSkuType())) + "," +
                                (giftEntity.getPromoVipCardVOS().get(1).getSkuType() == 1 ? "VIP" : (giftEntity.getPromoVipCardVOS().get(1).getSkuType() == 2 ? "SVIP" :
                                        giftEntity.getPromoVipCardVOS().get(1).getSkuType())));

            }

        }

    }

    /**
     * Converts fixed design sizes to pixels through ResolutionUtil, using the width helper for
     * widths and square sizes and the height helper for heights and vertical margins. The casts
     * assume each view's parent type in the layout: RelativeLayout for most views, FrameLayout for
     * headerImg and LinearLayout for the three study buttons. It also loads the child's name and
     * avatar.
     */
    private void initView() {
        RelativeLayout.LayoutParams headerBorderParams = (RelativeLayout.LayoutParams) headerBorder.getLayoutParams();
        headerBorderParams.width = headerBorderParams.height =
                resolutionUtil.px2dp2pxWidthNew(62);

        FrameLayout.LayoutParams headerParams = (FrameLayout.LayoutParams) headerImg.getLayoutParams();
        headerParams.width = headerParams.height =
                resolutionUtil.px2dp2pxWidthNew(60);

        RelativeLayout.LayoutParams studyLayoutParams = (RelativeLayout.LayoutParams) studyLayout.getLayoutParams();
        // The study block and the buy block get the same width of 315.
        studyLayoutParams.width = ((RelativeLayout.LayoutParams) buyLayout.getLayoutParams()).width =
                resolutionUtil.px2dp2pxWidthNew(315);
        studyLayoutParams.topMargin =
                resolutionUtil.px2dp2pxHeightNew(30);


        RelativeLayout.LayoutParams childNameParams = (RelativeLayout.LayoutParams) childName.getLayoutParams();
        childNameParams.topMargin =
                resolutionUtil.px2dp2pxHeightNew(36);


        RelativeLayout.LayoutParams studyTitleParams = (RelativeLayout.LayoutParams) studyTitle.getLayoutParams();
        studyTitleParams.topMargin =
                resolutionUtil.px2dp2pxHeightNew(5);

        studyTitleParams.bottomMargin =
                resolutionUtil.px2dp2pxHeightNew(15);

        RelativeLayout.LayoutParams studyContentParams = (RelativeLayout.LayoutParams) studyContentLayout.getLayoutParams();
        studyContentParams.bottomMargin =
                resolutionUtil.px2dp2pxHeightNew(15);

        LinearLayout.LayoutParams episodeViewParams = (LinearLayout.LayoutParams) episodeView.getLayoutParams();
        LinearLayout.LayoutParams countViewParams = (LinearLayout.LayoutParams) countView.getLayoutParams();
        LinearLayout.LayoutParams durationViewParams = (LinearLayout.LayoutParams) durationView.getLayoutParams();

        durationViewParams.width = countViewParams.width = episodeViewParams.width =
                resolutionUtil.px2dp2pxWidthNew(90);
        durationViewParams.height = countViewParams.height = episodeViewParams.height =
                resolutionUtil.px2dp2pxHeightNew(60);

        // Only the second and third buttons get a left margin, so the gaps fall between buttons
        // and not before the first.
        durationViewParams.leftMargin = countViewParams.leftMargin =
                resolutionUtil.px2dp2pxWidthNew(10);

        RelativeLayout.LayoutParams cardTitleParams = (RelativeLayout.LayoutParams) cardTitle.getLayoutParams();
        cardTitleParams.topMargin =
                resolutionUtil.px2dp2pxHeightNew(20);

        RelativeLayout.LayoutParams cardLayoutParams = (RelativeLayout.LayoutParams) cardLayout.getLayoutParams();
        cardLayoutParams.topMargin =
                resolutionUtil.px2dp2pxHeightNew(15);

        RelativeLayout.LayoutParams yearCardParams = (RelativeLayout.LayoutParams) yearCard.getLayoutParams();
        RelativeLayout.LayoutParams monthCardParams = (RelativeLayout.LayoutParams) monthCard.getLayoutParams();

        // Spaces monthCard from yearCard; both cards share the same 115 by 140 size below.
        monthCardParams.leftMargin =
                resolutionUtil.px2dp2pxWidthNew(20);
        yearCardParams.width = monthCardParams.width =
                resolutionUtil.px2dp2pxWidthNew(115);
        yearCardParams.height = monthCardParams.height =
                resolutionUtil.px2dp2pxHeightNew(140);

        RelativeLayout.LayoutParams buyBtnParams = (RelativeLayout.LayoutParams) buyBtn.getLayoutParams();
        buyBtnParams.width =
                resolutionUtil.px2dp2pxWidthNew(187);
        buyBtnParams.height =
                resolutionUtil.px2dp2pxHeightNew(40);
        buyBtnParams.topMargin =
                resolutionUtil.px2dp2pxHeightNew(15);

        RelativeLayout.LayoutParams dateTipParams = (RelativeLayout.LayoutParams) dateTip.getLayoutParams();
        dateTipParams.topMargin =
                resolutionUtil.px2dp2pxHeightNew(5);

        dateTipParams.bottomMargin =
                resolutionUtil.px2dp2pxHeightNew(20);

        RelativeLayout.LayoutParams closeBtnParams = (RelativeLayout.LayoutParams) closeBtn.getLayoutParams();
        closeBtnParams.width = closeBtnParams.height =
                resolutionUtil.px2dp2pxWidthNew(28);
        closeBtnParams.topMargin =
                resolutionUtil.px2dp2pxHeightNew(20);

        childName.setTextSize(resolutionUtil.px2sp2pxNew(16));
        studyTitle.setTextSize(resolutionUtil.px2sp2pxNew(12));
        cardTitle.setTextSize(resolutionUtil.px2sp2pxNew(14));
        buyBtn.setTextSize(resolutionUtil.px2sp2pxNew(14));
        dateTip.setTextSize(resolutionUtil.px2sp2pxNew(12));

        // Looks up the child by the id stored in TokenPrefs. If none is found, only the default
        // avatar is set and childName is left unchanged.
        GreenChildEntity greenChild = ChildInfoDbManager.getInstance().getChildById(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUTagChdId());
        if (greenChild != null) {
            childName.setText(greenChild.getNickName());
            headerImg.setHeadImg(ZalneNiaApplication.getInstance(),
                    greenChild.getAvatarUrl(),
                    resolutionUtil.px2dp2pxWidthNew(60), new CircleCropTransformation());
        } else {
            headerImg.setDrawableImg(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getResources().getDrawable(R.drawable.icon_avtar_default));
        }
    }

    /**
     * Fragments are recreated by the framework through a public no-argument constructor.
     */
    public ActiveCardDialog() {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.parent_active_card_dialog, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        // Window features must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        // Touches outside the dialog do not close it, so the close button is the only way out.
        dialog.setCanceledOnTouchOutside(false);

        // Swallow the back key so the dialog can only be closed with the close button
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                }
                // Other keys, and the back key's other actions, fall through to default handling.
                return false;
            }
        });

        WindowUtil.setupWindow(dialog.getWindow());

        ButterKnife.bind(this, dialogView);

        // resolutionUtil must be set here, before initView uses it to size the views.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());

        // Makes the dialog window fill the screen.
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAlphaAnimStyle;

        ButterKnife.bind(this, dialogView);
        initView();

        // On tablets the content is drawn at 80% scale; this affects only drawing, not the sizes
        // set in initView.
        if (SysUtil.isPad(getActivity())) {
            dialogView.setScaleX(0.8f);
            dialogView.setScaleY(0.8f);
        }

        // initData runs last because its fallback title reads the child name that initView filled
        // in.
        initData();
        return dialog;
    }

    /**
     * Card taps switch the selection and refresh the title, date tip and buy label; close and buy
     * taps notify the listener and log the click.
     */
    @OnClick({R.id.yearCard, R.id.monthCard, R.id.closeBtn, R.id.buyBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yearCard:
                // Tapping the already selected card does nothing.
                if (!yearCard.isCardSelected()) {
                    yearCard.select();
                    // monthCard is hidden when only one card exists, so it is deselected only
                    // while shown.
                    if (monthCard.getVisibility() == View.VISIBLE) {
                        monthCard.deselect();
                    }

                    // Takes the entity the card view holds, then refreshes the title, date tip and
                    // label the same way initData does.
                    selectedCard = yearCard.getEntity();
                    if (!TextUtil.isEmpty(giftEntity.getTitle())) {
                        cardTitle.setText(giftEntity.getTitle());
                    }

                    if (TextUtil.isEmpty(selectedCard.getEndTimeStr())) {
                        dateTip.setVisibility(View.INVISIBLE);
                    } else {
                        dateTip.setVisibility(View.VISIBLE);
                        dateTip.setText(selectedCard.getEndTimeStr());
                    }

                    buyBtn.setText("立即购买" + (selectedCard.getSkuType() == 2 ? "SVIP" : "VIP")
                            + (selectedCard.getType() == 1 ? "年" : (selectedCard.getType() == 2 ? "季" : (selectedCard.getType() != 3 ? "日" : "月"))) + "卡");
                }
                break;
            case R.id.monthCard:
                // The visibility check keeps a hidden monthCard from ever becoming selected.
                if (monthCard.getVisibility() == View.VISIBLE && !monthCard.isCardSelected()) {
                    monthCard.select();
                    yearCard.deselect();

                    selectedCard = monthCard.getEntity();

                    if (!TextUtil.isEmpty(giftEntity.getTitle())) {
                        cardTitle.setText(giftEntity.getTitle());
                    }

                    if (TextUtil.isEmpty(selectedCard.getEndTimeStr())) {
                        dateTip.setVisibility(View.INVISIBLE);
                    } else {
                        dateTip.setVisibility(View.VISIBLE);
                        dateTip.setText(selectedCard.getEndTimeStr());
                    }

                    buyBtn.setText("立即购买" + (selectedCard.getSkuType() == 2 ? "SVIP" : "VIP")
                            + (selectedCard.getType() == 1 ? "年" : (selectedCard.getType() == 2 ? "季" : (selectedCard.getType() != 3 ? "日" : "月"))) + "卡");
                }
                break;

            case R.id.closeBtn:
                // The dialog is dismissed before the callback runs, and the listener receives the
                // first card in the list, whichever card is selected.
                dismiss();
                if (listener != null && giftEntity != null && giftEntity.getPromoVipCardVOS() != null
                        && !giftEntity.getPromoVipCardVOS().isEmpty()) {
                    listener.onCardClosed(giftEntity.getPromoVipCardVOS().get(0));
                }
                // With no cards, selectedCard is null and the event fields are logged as empty
                // strings.
                EventLogReporter.getInstance().reportPromoCardClick("home_parent", "activity", "content_type", "促活",
                        "button", "关闭", "content3", selectedCard != null ? selectedCard.getTitle() : "", "content3_info", selectedCard != null ? selectedCard.getSalePrice() : "",
                        "content3_type", selectedCard != null ? (selectedCard.getSkuType() == 1 ? "VIP" : (selectedCard.getSkuType() == 2 ? "SVIP" :
                                selectedCard.getSkuType())) : "");
                break;

            case R.id.buyBtn:
                // With no network, a toast is shown and the handler returns before calling the
                // listener or logging anything.
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
                    return;
                }
                if (selectedCard == null) {
                    break;
                }
                if (listener != null) {
                    // The buy type follows the same skuType rule as the button label, and the id
                    // is passed as its decimal string.
                    listener.onBuyClicked(selectedCard.getSkuType() == 2 ? "SVIP" : "VIP",
                            String.valueOf(selectedCard.getId()));
                }

                EventLogReporter.getInstance().reportPromoCardClick("home_parent", "activity", "content_type", "促活",
                        "button", "点击", "content3", selectedCard.getTitle(), "content3_info", selectedCard.getSalePrice(),
                        "content3_type", selectedCard.getSkuType() == 1 ? "VIP" : (selectedCard.getSkuType() == 2 ? "SVIP" :
                                selectedCard.getSkuType()));
                break;
        }
    }
}
