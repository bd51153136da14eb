/*
 * Shows a bottom-anchored consent popup with a title, a body in which one span opens the agreement
 * page, and two buttons. Confirm calls the optional listener and then dismisses; cancel only
 * dismisses. The constructor inflates the layout, binds the views, sizes the window and then calls
 * initUI, which must come after binding because it reads the bound fields. Sizes, margins and text
 * sizes are all scaled through ResolutionUtil. show displays the popup at most once per instance.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.widget.ClickSpanTextView;
import com.zalnenia.library.utils.ResolutionUtil;

public class ShootProtocolPopupWindow extends PopupWindow {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subtitle)
    ClickSpanTextView subtitle;
    @BindView(R.id.cancelBtn)
    TextView cancelBtn;
    @BindView(R.id.confirmBtn)
    TextView confirmBtn;
    @BindView(R.id.btnLayout)
    LinearLayout btnLayout;

    /**
     * Set in show and never cleared, so later calls to show on this instance do nothing, even
     * after a dismiss.
     */
    boolean hasShownPopup = false;

    private final Context mContext;
    private final View mContentView;
    private final ResolutionUtil resolutionUtil;
    private onSelectListener listener;

    public ShootProtocolPopupWindow(Context context) {
        super(context);
        mContext = context;

        mContentView = LayoutInflater.from(context).inflate(R.layout.dialog_bbc_shoot_protocol_view, null);
        setContentView(mContentView);
        // Binding must happen before initUI: without it the view fields stay null and initUI
        // throws a NullPointerException.
        ButterKnife.bind(this, mContentView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Uses the shorter screen side, so the width stays the same in either orientation; a
        // 1080x1920 screen gives 1080 both ways.
        setWidth(Math.min(resolutionUtil.getWidth(), resolutionUtil.getHeight()));
        setHeight(resolutionUtil.px2dp2pxHeightNew(305.0F));

        setFocusable(true);
        setAnimationStyle(0);
        setTouchable(true);
        setOutsideTouchable(true);

        // On older platform versions, PopupWindow handles outside-touch and back-key dismissal
        // only when it has a background, so an empty drawable is set.
        setBackgroundDrawable(new BitmapDrawable());

        initUI();
    }

    private void initUI() {
        title.setTextSize(resolutionUtil.px2sp2pxNew(16.0F));
        subtitle.setTextSize(resolutionUtil.px2sp2pxNew(14.0F));

        ((RelativeLayout.LayoutParams) title.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeightNew(32.0F);
        ((RelativeLayout.LayoutParams) subtitle.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeightNew(20.0F);

        RelativeLayout.LayoutParams btnLayoutLayoutParams = (RelativeLayout.LayoutParams) btnLayout.getLayoutParams();
        btnLayoutLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(24.0F);
        btnLayoutLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(30.0F);

        // The "left" params belong to confirmBtn and the "right" ones to cancelBtn. Both buttons
        // get the same size, and only confirm gets a left margin, which spaces it from its
        // neighbour.
        LinearLayout.LayoutParams leftBtnLayoutParams = (LinearLayout.LayoutParams) confirmBtn.getLayoutParams();
        LinearLayout.LayoutParams rightBtnLayoutParams = (LinearLayout.LayoutParams) cancelBtn.getLayoutParams();
        leftBtnLayoutParams.width = rightBtnLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(162.0F);
        leftBtnLayoutParams.height = rightBtnLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(40.0F);
        leftBtnLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(11.0F);
        confirmBtn.setTextSize(resolutionUtil.px2sp2pxNew(14.0F));
        cancelBtn.setTextSize(resolutionUtil.px2sp2pxNew(14.0F));

        title.setText("用户形象授权");

        // characters 36..46 are the linked agreement title
        subtitle.setContent("感谢您参加星光童年配音活动，我们希望您享受活动中的愉快时光！\n" +
                "我们将依据《用户形象授权协议》来收集、使用、存储和共享您的形象信息及投稿作品等。" +
                "请您参与活动之前仔细阅读前述文件，若您同意，请点击“同意并发布作品”" +
                "继续参与活动。", Color.parseColor("#627aef"), 36, 46,
                new ClickSpanTextView.ClickListener() {
                    @Override
                    public void onClick(int position) {
                        // The position argument is ignored, so a click anywhere in the span opens
                        // the agreement URL through this route.
                        ARouter.getInstance().build("/activity/active2.0").withString("url", AppUrls.userAgreementUrl).navigation();
                    }
                });
        cancelBtn.setText("不同意");
        confirmBtn.setText("同意并发布作品");

    }

    @OnClick(R.id.cancelBtn)
    public void onCancelBtnClicked() {
        // No callback is made, so the caller cannot tell a refusal apart from an outside-touch
        // dismissal.
        this.dismiss();
    }

    @OnClick(R.id.confirmBtn)
    public void onConfirmBtnClicked() {

        // The listener is optional; with none set, confirm just closes the popup.
        if (listener != null) {
            listener.onConfirm();
        }

        // Dismissal comes after the callback, so the listener runs while the popup is still
        // showing.
        this.dismiss();
    }

    public void setListener(onSelectListener listener) {
        this.listener = listener;
    }

    public void show(View parent) {
        if (!hasShownPopup) {
            // With Gravity.BOTTOM and zero offsets, the popup sits against the bottom of the
            // parent's window.
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            hasShownPopup = true;
        }
    }

    /**
     * Only confirmation is reported; there is no callback for cancel.
     */
    public interface onSelectListener {
        void onConfirm();
    }
}
