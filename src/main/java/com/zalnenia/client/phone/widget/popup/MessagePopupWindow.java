/*
 * Shows a message from a MessageEntity as a full-width popup at the top of the screen. The popup
 * closes on an upward swipe, on a tap of its button, or on its own 4000 ms after setData. The
 * constructor inflates the layout, binds the views through ButterKnife, sets focus, animation and
 * outside-touch behaviour, then runs initView to size the views and attach the swipe listener.
 * setData supplies the entity that a button tap later uses to route its link through LinkHandler
 * and to report a click event.
 */
package com.zalnenia.client.phone.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.WindowUtil;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.LinkHandler;
import com.zalnenia.library.bean.MessageEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

public class MessagePopupWindow extends PopupWindow {

    private Context mContext;
    private View mContentView;
    @BindView(R.id.rootLayout)
    ConstraintLayout rootLayout;
    @BindView(R.id.messageLogo)
    ImageView messageLogo;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.btnText)
    TextView btnText;
    /**
     * Stays null until setData runs; btnClick reads it for the link and for the click report.
     */
    private MessageEntity messageEntity;

    /**
     * Raw screen Y of the last ACTION_DOWN on rootLayout, compared at ACTION_UP to detect an
     * upward swipe.
     */
    private float previousY = 0;
    private LinkHandler linkUtils;
    private ResolutionUtil resolutionUtil;

    public MessagePopupWindow(Context context) {
        super(context);
        this.mContext = context;
        // Inflated with no parent, so the popup's own width and height set below decide its size.
        mContentView = LayoutInflater.from(context).inflate(R.layout.pop_parent_message_view, null);
        setContentView(mContentView);
        // Binding must come after inflation and before initView, which reads every bound field.
        ButterKnife.bind(this,mContentView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // 设置宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置焦点
        setFocusable(true);
        // 设置动画
        setAnimationStyle(R.style.top_in_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);
        // A non-null background drawable lets PopupWindow act on outside touches on older Android
        // versions, so a tap outside dismisses it.
        setBackgroundDrawable(new BitmapDrawable());

        initView();
    }

    private void initView(){
        // Each size is a design value converted through ResolutionUtil; pads and phones differ
        // only in two top margins, 30 vs 53 for the logo and 43 vs 66 for the button.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) messageLogo.getLayoutParams();
        params.width = resolutionUtil.px2dp2pxWidthNew(20f);
        params.height = resolutionUtil.px2dp2pxHeightNew(19f);
        params.topMargin = resolutionUtil.px2dp2pxHeightNew(SysUtil.isPad(mContext)?30:53f);
        params.leftMargin = resolutionUtil.px2dp2pxWidthNew(24f);
        params.rightMargin = resolutionUtil.px2dp2pxWidthNew(6f);
        ConstraintLayout.LayoutParams titleParams = (ConstraintLayout.LayoutParams) title.getLayoutParams();
        titleParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(6f);
        ConstraintLayout.LayoutParams subtitleParams = (ConstraintLayout.LayoutParams) subtitle.getLayoutParams();
        subtitleParams.topMargin = resolutionUtil.px2dp2pxHeightNew(8f);
        subtitleParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(25f);
        subtitleParams.width = resolutionUtil.px2dp2pxWidthNew(220f);
        ConstraintLayout.LayoutParams btnTextParams = (ConstraintLayout.LayoutParams) btnText.getLayoutParams();
        btnTextParams.width = resolutionUtil.px2dp2pxWidthNew(71f);
        btnTextParams.height = resolutionUtil.px2dp2pxHeightNew(26f);
        btnTextParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(24f);
        btnTextParams.topMargin = resolutionUtil.px2dp2pxHeightNew(SysUtil.isPad(mContext)?43:66f);
        title.setTextSize(resolutionUtil.px2sp2pxNew(14f));
        subtitle.setTextSize(resolutionUtil.px2sp2pxNew(14f));
        btnText.setTextSize(resolutionUtil.px2sp2pxNew(12f));

        // The cast requires the constructor's context to be an Activity; any other Context throws
        // ClassCastException here.
        linkUtils = new LinkHandler((Activity) mContext);
        // 上滑关闭弹窗
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    previousY = event.getRawY();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Dismisses only when the finger ends more than 5 raw pixels above where it
                    // went down: down at 300 and up at 290 gives 10 and closes, while up at 297
                    // gives 3 and keeps it open.
                    if (previousY - event.getRawY() > 5) {
                        if (isShowing()){
                            dismiss();
                        }
                    }
                }
                // Returning true consumes every event, so rootLayout keeps getting the gesture
                // through ACTION_UP.
                return true;
            }
        });
    }

    @OnClick(R.id.btnText)
    public void btnClick(View v) {
        // Quick repeat taps are dropped here as well as by the debouncing listener that the
        // binding installs.
        if (WindowUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.btnText) {
            if(isShowing()){
                dismiss();
            }
            if(messageEntity != null){
                // LinkHandler gets empty strings for its last two arguments.
                linkUtils.handleLinkType(messageEntity.getLinkType(), messageEntity.getId(), messageEntity.getLinkUrl(), "", "");
            }
            EventLogReporter.getInstance().trackEvent("home_parent", "masked_message", "button", "click", "button_name", messageEntity.getLinkBtn(),
                    "template_id", messageEntity.getId());
        }
    }

    public void setData(MessageEntity messageEntity){
        this.messageEntity = messageEntity;
        // Exposure is reported each time setData runs, whether or not show follows.
        EventLogReporter.getInstance().trackExposure("home_parent", "masked_message", "template_id", messageEntity.getId());
        subtitle.setText(messageEntity.getSubtitle());
        btnText.setText(messageEntity.getLinkBtn());
        // The timer starts at setData, not at show, so a later show leaves the popup up for less
        // than 4000 ms; each setData call queues another timer, and isShowing guards against
        // closing twice.
        btnText.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShowing()){
                    dismiss();
                }
            }
        },4000);
    }

    public void show(View view) {
        // TOP|START with offsets 0,0 places the popup at the window's top-left; the view only
        // supplies the window to attach to.
        showAtLocation(view, Gravity.TOP | Gravity.START, 0, 0);
    }
}
