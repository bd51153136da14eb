/*
 * Shows a horizontal row of five shortcut entries inflated from parent_set_history_view;
 * ButterKnife fills the fields. initView scales margins, icon sizes, the dot and text sizes, then
 * sends all five clicks to onClick. History, collect, download and report open the same
 * parent-center route with entrance values 1 to 4, and purchased opens through ParentRouter.
 * Collect and purchased send logged-out users to login instead. The report entry's red dot starts
 * hidden; tapping that entry hides it again and records it as shown in RedDotSp. The Context is
 * always cast to BaseParentClientActivity.
 */
package com.zalnenia.client.phone.widget.set;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.sp.RedDotSp;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.dialog.ContentModelVipDialog;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

public class ParentHisMenuView extends LinearLayout implements View.OnClickListener {

    public static final String CLASS_NAME = ParentHisMenuView.class.getName();

    public ParentHisMenuView(Context context) {
        super(context);
        initView();
    }

    private ResolutionUtil resolutionUtil ;

    @BindView(R.id.collect_img)
    ImageView collectImg;

    @BindView(R.id.collect_layout)
    LinearLayout collectLayout;

    @BindView(R.id.collect_text)
    TextView collectText;

    @BindView(R.id.download_img)
    ImageView downloadImg;

    @BindView(R.id.download_layout)
    LinearLayout downloadLayout;

    @BindView(R.id.download_text)
    TextView downloadText;

    @BindView(R.id.history_img)
    ImageView historyImg;

    @BindView(R.id.history_layout)
    LinearLayout historyLayout;

    @BindView(R.id.history_text)
    TextView historyText;

    @BindView(R.id.purchased_img)
    ImageView purchasedImg;

    @BindView(R.id.purchased_layout)
    LinearLayout purchasedLayout;

    @BindView(R.id.purchased_text)
    TextView purchasedText;

    @BindView(R.id.report_img)
    ImageView reportImg;

    @BindView(R.id.report_layout)
    RelativeLayout reportLayout;

    @BindView(R.id.report_text)
    TextView reportText;

    @BindView(R.id.dot)
    View dot;


    /**
     * bind must come after inflate: the fields are looked up in the inflated tree and are null
     * until then, so every line below depends on this order.
     */
    private void initView(){
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.parent_set_history_view,this);

        ButterKnife.bind(this,view);
        setBackgroundResource(R.drawable.corners_bg_for_set_ad_view_btn);

        setPadding(0,resolutionUtil.px2dp2pxHeightNew(16f),0,0) ;

        // These casts assume each entry layout's parent in the XML is a LinearLayout. reportImg
        // and dot are cast to RelativeLayout params, which assumes they sit inside reportLayout.
        // historyLayout gets no left margin here.
        LinearLayout.LayoutParams collectLL = (LayoutParams) collectLayout.getLayoutParams();
        LinearLayout.LayoutParams downloadLL = (LayoutParams) downloadLayout.getLayoutParams();
        LinearLayout.LayoutParams reportLL = (LayoutParams) reportLayout.getLayoutParams();
        LinearLayout.LayoutParams purchasedLL = (LayoutParams) purchasedLayout.getLayoutParams();
        int leftMargin = resolutionUtil.px2dp2pxWidthNew(26f) ;
        purchasedLL.leftMargin = leftMargin ;
        reportLL.leftMargin = leftMargin ;
        downloadLL.leftMargin = leftMargin ;
        collectLL.leftMargin = leftMargin ;


        LinearLayout.LayoutParams historyIV = (LayoutParams) historyImg.getLayoutParams();
        LinearLayout.LayoutParams collectIV = (LayoutParams) collectImg.getLayoutParams();
        LinearLayout.LayoutParams downloadIV = (LayoutParams) downloadImg.getLayoutParams();
        RelativeLayout.LayoutParams reportIV = (RelativeLayout.LayoutParams) reportImg.getLayoutParams();
        LinearLayout.LayoutParams purchasedIV = (LayoutParams) purchasedImg.getLayoutParams();
        // One scaled value is used for both width and height, so all five icons are the same
        // square.
        int wh = resolutionUtil.px2dp2pxWidthNew(36f) ;
        purchasedIV.height = wh ;
        purchasedIV.width = wh ;
        reportIV.height = wh ;
        reportIV.width = wh ;
        downloadIV.height = wh ;
        downloadIV.width = wh ;
        collectIV.height = wh ;
        collectIV.width = wh ;
        historyIV.height = wh ;
        historyIV.width = wh ;
        int margin = resolutionUtil.px2dp2pxHeightNew(2f);
        purchasedIV.bottomMargin = margin ;
        reportIV.bottomMargin = margin ;
        downloadIV.bottomMargin = margin ;
        collectIV.bottomMargin = margin ;
        historyIV.bottomMargin = margin ;

        RelativeLayout.LayoutParams dotLayoutParams = (RelativeLayout.LayoutParams) dot.getLayoutParams();
        // The dot is a square 5 units wide, scaled by width.
        dotLayoutParams.width = dotLayoutParams.height = resolutionUtil.px2dp2pxWidthNew(5f) ;

        historyText.setTextSize(resolutionUtil.px2sp2pxNew(12f));
        collectText.setTextSize(resolutionUtil.px2sp2pxNew(12f));
        downloadText.setTextSize(resolutionUtil.px2sp2pxNew(12f));
        reportText.setTextSize(resolutionUtil.px2sp2pxNew(12f));
        purchasedText.setTextSize(resolutionUtil.px2sp2pxNew(12f));

        historyLayout.setOnClickListener(this);
        collectLayout.setOnClickListener(this);
        downloadLayout.setOnClickListener(this);
        reportLayout.setOnClickListener(this);
        purchasedLayout.setOnClickListener(this);
        // The dot starts GONE; nothing in this class makes it visible.
        dot.setVisibility(GONE);

    }



    /**
     * Confirm opens payment with two empty arguments; cancel and dismiss do nothing. The fragment
     * tag differs from the one used in ParentContentSetView.
     */
    private void showVipHintDialog(int type){
        ContentModelVipDialog.getInstance(getContext(),type, new ContentModelVipDialog.OnDialogListener() {
            @Override
            public void onConfirm(int type) {
                ((BaseParentClientActivity)getContext()).toPay((BaseParentClientActivity)getContext(),"","");
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onDismiss() {

            }
        }).show(((Activity)getContext()).getFragmentManager(), "vipExpiredDialog");
    }

    @Override
    public void onClick(View view) {
        // Entries are matched by id. History and download need no login; each branch tracks an
        // event with a fixed label after or before navigating.
        if(view.getId() == R.id.history_layout){
             ARouter.getInstance().build("/activity/parent/parent_center").withInt("entrance", 1).navigation();
             EventLogReporter.getInstance().trackEvent("", "set", "button", "history");
        }else if(view.getId() == R.id.collect_layout){
            if(((BaseParentClientActivity)getContext()).isLogin()){
                ARouter.getInstance().build("/activity/parent/parent_center").withInt("entrance", 2).navigation();
                EventLogReporter.getInstance().trackEvent("", "set", "button", "collect");
            }else {
                ((BaseParentClientActivity)getContext()).loginProAction("13","");
            }
        }else if(view.getId() == R.id.download_layout){
            ARouter.getInstance().build("/activity/parent/parent_center").withInt("entrance", 3).navigation();
            EventLogReporter.getInstance().trackEvent("", "set", "button", "download");
        }else if(view.getId() == R.id.report_layout){
            // The dot is hidden and the flag stored before the network check, so an offline tap
            // still clears the dot.
            dot.setVisibility(GONE);
            RedDotSp.getInstance(ZalneNiaApplication.getAppContext()).setDotShown(true);
            // When offline, a toast is shown and both the tracking call and the navigation are
            // skipped.
            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getContext().getString(R.string.net_error_toast_tip_text));
                return;
            }
            EventLogReporter.getInstance().trackEvent("", "set", "button", "bc");
            ARouter.getInstance().build("/activity/parent/parent_center").withInt("entrance", 4).navigation();
        }else if(view.getId() == R.id.purchased_layout){
            // Purchased tracks an event only after a logged-in open; logged-out taps go to login
            // with the same arguments as collect.
            if(((BaseParentClientActivity)getContext()).isLogin()){
                ParentRouter.openPurchasedList() ;
                EventLogReporter.getInstance().trackEvent("", "set", "button", "class");
            }else {
                ((BaseParentClientActivity)getContext()).loginProAction("13","");
            }
        }
    }

    /**
     * Every constructor runs initView, so inflating and binding happen the same way whether the
     * view is built in code or from XML.
     */
    public ParentHisMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ParentHisMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }



}
