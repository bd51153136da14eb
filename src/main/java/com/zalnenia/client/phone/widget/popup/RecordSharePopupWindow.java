/*
 * Shows a side popup with two share choices and passes the chosen one to an
 * onChooseContentListener. The constructor inflates the layout and binds the annotated views. It
 * then scales the card width, margins, icon sizes and text sizes through ResolutionUtil. A tap on
 * either choice closes the window before calling the matching listener method, and show places the
 * window at the right edge, centred vertically.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class RecordSharePopupWindow extends PopupWindow {

    /**
     * Optional and set through setOnChooseContentListener; when it is null, a choice only closes
     * the window.
     */
    private onChooseContentListener listener;

    public interface onChooseContentListener {

        void shareWx();

        void shareWxf();

    }

    @BindView(R.id.layout_root_view)
    ConstraintLayout layoutRootView;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.wxLayout)
    LinearLayout wxLayout;
    @BindView(R.id.wxfLayout)
    LinearLayout wxfLayout;
    @BindView(R.id.wx_share)
    ImageView wxShare;
    @BindView(R.id.wx_share_tx)
    TextView wxShareTx;
    @BindView(R.id.wxf_share)
    ImageView wxfShare;
    @BindView(R.id.wxf_share_tx)
    TextView wxfShareTx;
    private ResolutionUtil resolutionUtil;
    private Context mContext;
    private View mContentView;

    public RecordSharePopupWindow(Context context) {
        super(context);
        this.mContext = context;
        mContentView = LayoutInflater.from(context).inflate(R.layout.pop_record_share_view, null);
        setContentView(mContentView);
        // Fills the @BindView fields; initView reads them, so binding must run first.
        ButterKnife.bind(this, mContentView);
        // Set before initView, which uses it for every size.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        // The width wraps the card, and the height takes the full height of the window.
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.cache_episode_popwindow_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        initView();

    }

    private void initView() {
        // Each cast assumes a parent type: the root card in a FrameLayout, titleText in a
        // ConstraintLayout, and the icons and labels in LinearLayouts. Any other parent throws
        // ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layoutRootView.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(495.36002f);
        layoutParams.topMargin = layoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
        titleText.setTextSize(resolutionUtil.px2sp2px(51.840004f));
        ConstraintLayout.LayoutParams titleTextParams = (ConstraintLayout.LayoutParams) titleText.getLayoutParams();
        titleTextParams.topMargin =resolutionUtil.px2dp2pxHeight(69.12f);
        LinearLayout.LayoutParams wxfLayoutParams = (LinearLayout.LayoutParams) wxfLayout.getLayoutParams();
        wxfLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(77.76f);
        LinearLayout.LayoutParams wxShareParams = (LinearLayout.LayoutParams) wxShare.getLayoutParams();
        LinearLayout.LayoutParams wxfShareParams = (LinearLayout.LayoutParams) wxfShare.getLayoutParams();
        // One value for all four sides, so both icons are the same square.
        wxShareParams.width = wxShareParams.height = wxfShareParams.width = wxfShareParams.height = resolutionUtil.px2dp2pxWidth(161.28f);
        LinearLayout.LayoutParams wxShareTxParams = (LinearLayout.LayoutParams) wxShareTx.getLayoutParams();
        LinearLayout.LayoutParams wxfShareTxParams = (LinearLayout.LayoutParams) wxfShareTx.getLayoutParams();
        // Both labels share one top margin so the two choices line up.
        wxfShareTxParams.topMargin = wxShareTxParams.topMargin = resolutionUtil.px2dp2pxHeight(23.04f);
        wxShareTx.setTextSize(resolutionUtil.px2sp2pxNew(14));
        wxfShareTx.setTextSize(resolutionUtil.px2sp2pxNew(14));
    }


    /**
     * Both layouts share this handler and are told apart by view id.
     */
    @OnClick({R.id.wxLayout, R.id.wxfLayout})
    void onBtnClick(View v) {
        switch (v.getId()) {
            case R.id.wxLayout:
                // Dismissing first means the window is already closing when the listener runs.
                dismiss();
                if (listener != null) {
                    listener.shareWx();
                }
                break;
            case R.id.wxfLayout:
                dismiss();
                if (listener != null) {
                    listener.shareWxf();
                }
                break;
        }

    }

    /**
     * Can be called before or after show; the latest listener is the one used on the next tap.
     */
    public void setOnChooseContentListener(onChooseContentListener listener) {
        this.listener = listener;
    }

    public void show(View parent) {
        // Places the window at the right edge of the parent's window, vertically centred, with no
        // offset.
        showAtLocation(parent, Gravity.CENTER_VERTICAL | Gravity.RIGHT, 0, 0);
    }
}
