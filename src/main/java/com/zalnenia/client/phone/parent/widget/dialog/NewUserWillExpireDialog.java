/*
 * Shows a full-screen modal dialog fragment that sums up a child's learning stats and offers one
 * discounted yearly card, then reports the user's choice through a callback. A caller builds it
 * with newInstance, which stores the context, card entity and callback directly on the instance.
 * When the dialog is created, the layout is inflated and bound. initView then sizes the views
 * through ResolutionUtil and fills in the active child's name and avatar, and initData fills text
 * and prices from the card entity and logs an exposure event. Both buttons dismiss the dialog
 * before notifying the callback and logging a click.
 */
package com.zalnenia.client.phone.parent.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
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
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.parent.widget.StudyButton;
import com.zalnenia.client.phone.parent.widget.VipCardView;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.ParentCardGiftEntity;
import com.zalnenia.library.bean.ParentHomeCardEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

/**
 * @Description: 新用户临期弹窗
 */
public class NewUserWillExpireDialog extends BaseDialogFragment {
    @BindView(R.id.headerBorder)
    FrameLayout headerBorder;
    @BindView(R.id.headerImg)
    ImageLoadView headerImg;
    @BindView(R.id.studyLayout)
    RelativeLayout studyLayout;
    @BindView(R.id.childName)
    TextView childName;
    @BindView(R.id.studyTitle)
    TextView studyTitle;
    @BindView(R.id.studyContentLayout)
    LinearLayout studyContentLayout;
    @BindView(R.id.episodeView)
    StudyButton episodeView;
    @BindView(R.id.countView)
    StudyButton countView;
    @BindView(R.id.durationView)
    StudyButton durationView;
    @BindView(R.id.buyLayout)
    RelativeLayout buyLayout;
    @BindView(R.id.cardTitle)
    TextView cardTitle;
    @BindView(R.id.cardLayout)
    RelativeLayout cardLayout;
    @BindView(R.id.yearCard)
    VipCardView yearCard;
    @BindView(R.id.monthCard)
    VipCardView monthCard;
    @BindView(R.id.buyBtn)
    TextView buyBtn;
    @BindView(R.id.dateTip)
    TextView dateTip;
    @BindView(R.id.closeBtn)
    ImageView closeBtn;

    /**
     * Null until onCreateDialog assigns it, so initView, which reads it on every sizing call, must
     * run after that assignment.
     */
    private ResolutionUtil resolution;
    private Context context;
    private DialogCallback listener;
    /**
     * May be null: initData then returns early and leaves the layout's own texts, and the click
     * events send an empty strategy_id.
     */
    private ParentHomeCardEntity cardEntity;

    /**
     * Sent as the poptype value in the exposure event and in both click events.
     */
    private static final String POP_TYPE = "新用户临期弹窗";

    /**
     * Because dismiss() is overridden to notify dismiss, a buy click reaches the caller as dismiss
     * then confirm, and a close click as dismiss then close.
     */
    public interface DialogCallback {
        void confirm();

        void dismiss();

        void close();
    }

    /**
     * No arguments Bundle is used; the values go straight into fields. The entity and the callback
     * may each be null, since both are null-checked before use.
     */
    public static NewUserWillExpireDialog newInstance(Context mContext,
                                                      ParentHomeCardEntity entity,
                                                      DialogCallback callback) {
        NewUserWillExpireDialog fragment = new NewUserWillExpireDialog();
        fragment.context = mContext;
        fragment.cardEntity = entity;
        fragment.listener = callback;
        return fragment;
    }

    /**
     * Needs the bound views, so it runs only from onCreateDialog after binding and initView.
     */
    private void initData() {
        if (null == cardEntity) {
            return;
        }
        String delay = "已在星星乐园探索" + cardEntity.getDaysStr() + "，共收获";
        studyTitle.setText(delay);
        episodeView.setTexts(cardEntity.getVideoCountStr(), "播放动画");
        countView.setTexts(cardEntity.getWordCountStr(), "核心词汇");
        durationView.setTexts(cardEntity.getDurationStr(), "启蒙时长");
        // With zero words the vocabulary tile is removed with GONE, so the row shrinks to the
        // video and duration tiles.
        if (0 == cardEntity.getWordCount()) {
            countView.setVisibility(View.GONE);
        }
        // An empty popup button text keeps whatever label the layout defines.
        if (!TextUtil.isEmpty(cardEntity.getHomePopBtnTxt())) {
            buyBtn.setText(cardEntity.getHomePopBtnTxt());
        }
        // Builds a card DTO locally so VipCardView can render it. The sale price is the origin
        // price minus the discount, e.g. an origin of 298 with a discount of 100 shows 198.
        ParentCardGiftEntity.PromoVipCardVOSDTO vosdto = new ParentCardGiftEntity.PromoVipCardVOSDTO();
        vosdto.setOriginPrice(cardEntity.getPriceOrigin());
        vosdto.setSalePrice(cardEntity.getPriceOrigin() - cardEntity.getDiscount());
        vosdto.setSkuType(2);
        vosdto.setTitle("特惠年卡");
        vosdto.setEndTimeStr(cardEntity.getPopDescp());
        yearCard.setData(vosdto);
        // Only the yearly card is shown, and it is preselected, so the buy button always refers to
        // it.
        monthCard.setVisibility(View.GONE);
        yearCard.select();
        if (!TextUtil.isEmpty(cardEntity.getDctName())) {
            cardTitle.setText(cardEntity.getDctName());
        }
        // INVISIBLE rather than GONE keeps the tip's space, so the button and margins don't shift
        // when there is no end-time text.
        if (TextUtil.isEmpty(vosdto.getEndTimeStr())) {
            dateTip.setVisibility(View.INVISIBLE);
        } else {
            dateTip.setVisibility(View.VISIBLE);
            dateTip.setText(vosdto.getEndTimeStr());
        }
        // Fires each time initData gets past the null check, that is once per onCreateDialog with
        // a non-null entity.
        EventLogReporter.getInstance().sendExposeFields2("home_parent", "home_parent_bag", "poptype", POP_TYPE
                , "strategy_id", cardEntity != null ? cardEntity.getId() : "");
    }

    /**
     * The casts assume each view's parent type in the layout: changing a parent from
     * RelativeLayout or LinearLayout would throw ClassCastException here. Widths go through the
     * width-scaling helper and vertical margins through the height one.
     */
    private void initView() {
        RelativeLayout.LayoutParams boderParams = (RelativeLayout.LayoutParams) headerBorder.getLayoutParams();
        boderParams.width = boderParams.height = resolution.px2dp2pxWidthNew(62);
        FrameLayout.LayoutParams imgParams = (FrameLayout.LayoutParams) headerImg.getLayoutParams();
        imgParams.height = imgParams.width = resolution.px2dp2pxWidthNew(60);
        RelativeLayout.LayoutParams studyParams = (RelativeLayout.LayoutParams) studyLayout.getLayoutParams();
        // The chained assignment gives the study block and the buy block the same width.
        studyParams.width = ((RelativeLayout.LayoutParams) buyLayout.getLayoutParams()).width = resolution.px2dp2pxWidthNew(315);
        RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) studyContentLayout.getLayoutParams();
        RelativeLayout.LayoutParams childParam = (RelativeLayout.LayoutParams) childName.getLayoutParams();
        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) episodeView.getLayoutParams();
        LinearLayout.LayoutParams countParams = (LinearLayout.LayoutParams) countView.getLayoutParams();
        LinearLayout.LayoutParams durationParams = (LinearLayout.LayoutParams) durationView.getLayoutParams();
        contentParams.bottomMargin = resolution.px2dp2pxHeightNew(15);
        childParam.topMargin = resolution.px2dp2pxHeightNew(36);
        studyParams.topMargin = resolution.px2dp2pxHeightNew(30);
        RelativeLayout.LayoutParams studyTitleParams = (RelativeLayout.LayoutParams) studyTitle.getLayoutParams();
        studyTitleParams.topMargin = resolution.px2dp2pxHeightNew(5);
        studyTitleParams.bottomMargin = resolution.px2dp2pxHeightNew(15);
        // The three stat tiles share one size. Only the second and third get a left margin, so the
        // first sits flush and the others are spaced 10 units apart.
        titleParams.width = countParams.width = durationParams.width = resolution.px2dp2pxWidthNew(90);
        titleParams.height = countParams.height = durationParams.height = resolution.px2dp2pxHeightNew(60);
        durationParams.leftMargin = countParams.leftMargin = resolution.px2dp2pxWidthNew(10);
        RelativeLayout.LayoutParams cardTitleParams = (RelativeLayout.LayoutParams) cardTitle.getLayoutParams();
        cardTitleParams.topMargin = resolution.px2dp2pxHeightNew(20);
        RelativeLayout.LayoutParams cardParams = (RelativeLayout.LayoutParams) cardLayout.getLayoutParams();
        cardParams.topMargin = resolution.px2dp2pxHeightNew(15);
        RelativeLayout.LayoutParams yearParams = (RelativeLayout.LayoutParams) yearCard.getLayoutParams();
        RelativeLayout.LayoutParams monthParams = (RelativeLayout.LayoutParams) monthCard.getLayoutParams();
        // The month card is still sized here even though initData later hides it.
        monthParams.leftMargin = resolution.px2dp2pxWidthNew(20);
        yearParams.width = monthParams.width = resolution.px2dp2pxWidthNew(115);
        yearParams.height = monthParams.height = resolution.px2dp2pxHeightNew(140);
        RelativeLayout.LayoutParams buyParams = (RelativeLayout.LayoutParams) buyBtn.getLayoutParams();
        buyParams.width = resolution.px2dp2pxWidthNew(187);
        buyParams.height = resolution.px2dp2pxHeightNew(40);
        buyParams.topMargin = resolution.px2dp2pxHeightNew(15);
        RelativeLayout.LayoutParams dateParams = (RelativeLayout.LayoutParams) dateTip.getLayoutParams();
        dateParams.topMargin = resolution.px2dp2pxHeightNew(5);
        dateParams.bottomMargin = resolution.px2dp2pxHeightNew(20);
        RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) closeBtn.getLayoutParams();
        closeParams.width = closeParams.height = resolution.px2dp2pxWidthNew(28);
        closeParams.topMargin = resolution.px2dp2pxHeightNew(20);
        childName.setTextSize(resolution.px2sp2pxNew(16));
        studyTitle.setTextSize(resolution.px2sp2pxNew(12));
        cardTitle.setTextSize(resolution.px2sp2pxNew(14));
        buyBtn.setTextSize(resolution.px2sp2pxNew(14));
        dateTip.setTextSize(resolution.px2sp2pxNew(12));
        // Looks up the active child by the stored utag. If none is found, the layout's name text
        // stays and a default avatar is drawn instead of a loaded one.
        GreenChildEntity childEntity = ChildInfoDbManager.getInstance()
                .findActiveChild(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag());
        if (null != childEntity) {
            childName.setText(childEntity.getNickName());
            headerImg.setHeadImg(ZalneNiaApplication.getAppContext(), childEntity.getAvatarUrl(),
                    resolution.px2dp2pxWidthNew(60), new CircleCropTransformation());
        } else {
            headerImg.setDrawableImg(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getResources().getDrawable(R.drawable.icon_avtar_default));
        }
    }

    /**
     * Closes first and then tells the listener, so the listener's dismiss runs before the confirm
     * or close that the click handler sends next.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (null != listener) {
            listener.dismiss();
        }
    }

    /**
     * Order matters: binding must come before initView, the resolution must be set before
     * initView, and initData runs last so it can overwrite layout defaults and hide views.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View v = getActivity().getLayoutInflater().inflate(R.layout.parent_active_card_dialog, null);
        final Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);
        // Together with the key listener below, touches outside and the back key cannot close the
        // dialog, so within this class only the two buttons dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                // The back-key DOWN event is consumed; every other key, and the back UP event,
                // falls through unhandled.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;// 拦截返回键，弹窗不随之关闭
                }
                return false;
            }
        });
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        ButterKnife.bind(this, v);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Stretches the window to the full screen so the layout can centre its own content over a
        // dimmed background.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAlphaAnimStyle;
        ButterKnife.bind(this, v);
        initView();
        // On tablets the whole content is scaled to 80% after sizing, so the phone-based sizes
        // from initView are shrunk rather than recomputed.
        if (SysUtil.isPad(getActivity())) {
            v.setScaleX(0.8f);
            v.setScaleY(0.8f);
        }
        initData();
        return dialog;
    }

    @OnClick({R.id.buyBtn, R.id.closeBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buyBtn:
                // Dismisses before checking the network, so even offline the dialog closes and the
                // listener gets dismiss. Offline it then only shows a toast, with no confirm and
                // no click event.
                dismiss();
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
                    return;
                }
                if (null != listener) {
                    listener.confirm();
                }
                EventLogReporter.getInstance().sendClickFields3("home_parent", "home_parent_bag", "button", "click", "poptype"
                        , POP_TYPE, "strategy_id", cardEntity != null ? cardEntity.getId() : "");
                break;
            // Closing needs no network: it always dismisses, notifies close if a listener exists,
            // and logs a shutdown click.
            case R.id.closeBtn:
                dismiss();
                if (null != listener) {
                    listener.close();
                }
                EventLogReporter.getInstance().sendClickFields3("home_parent", "home_parent_bag", "button", "shutdown",
                        "poptype", POP_TYPE, "strategy_id", cardEntity != null ? cardEntity.getId() : "");
                break;
        }
    }
}
