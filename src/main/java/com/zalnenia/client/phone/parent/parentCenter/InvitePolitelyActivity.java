/*
 * Runs the parent invitation screen: initView sizes every view through the resolution helpers and
 * creates the loading overlay, and initData prepares the question list and then calls refreshData.
 * When the network is up, refreshData fetches invite info and question entries. The invite info
 * fills the friend count, the MyInviteView stats, an optional popup dialog and a page-show event,
 * and is kept in inviteInfo. The invite button needs inviteInfo before it acts: it either fetches
 * share content and opens a share dialog, dimming the background until that dialog is dismissed,
 * or opens a no-invite dialog.
 */
package com.zalnenia.client.phone.parent.parentCenter;

import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.InvitePolitelyQuestionAdapter;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.parent.widget.MyInviteView;
import com.zalnenia.client.phone.parent.widget.dialog.invite.InvitePolitelyShareDialog;
import com.zalnenia.client.phone.parent.widget.dialog.invite.MyInvitePolitelyDialog;
import com.zalnenia.client.phone.parent.widget.dialog.invite.NoInvitePolitelyDialog;
import com.zalnenia.client.phone.utils.AutoHeightLinearLayoutManager;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.sp.SpUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.SpacingItemDecoration;
import com.zalnenia.library.bean.InviteInfoEntity;
import com.zalnenia.library.bean.question.InviteQuestionEntity;
import com.zalnenia.library.bean.question.InviteShareEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

@Route(path = "/activity/parent/invite_politely")
public class InvitePolitelyActivity extends BaseParentClientActivity {
    /**
     * InvitePolitelyActivity_ViewBinding fills these fields from the layout and sets them back to
     * null in unbind.
     */
    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;
    @BindView(R.id.topImg)
    ImageView topImg;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.inviteNumLayout)
    LinearLayout inviteNumLayout;
    @BindView(R.id.inviteNumText1)
    TextView inviteNumText1;
    @BindView(R.id.inviteNumText)
    TextView inviteNumText;
    @BindView(R.id.inviteNumText2)
    TextView inviteNumText2;
    @BindView(R.id.politelyImg)
    ImageView politelyImg;
    @BindView(R.id.myInvite)
    TextView myInvite;
    @BindView(R.id.myInviteView)
    MyInviteView myInviteView;
    @BindView(R.id.inviteProcessLayout)
    RelativeLayout inviteProcessLayout;
    @BindView(R.id.inviteProcess)
    ImageView inviteProcess;
    @BindView(R.id.question)
    TextView question;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.processTip)
    TextView processTip;
    @BindView(R.id.customService)
    TextView customService;
    @BindView(R.id.inviteBtn)
    TextView inviteBtn;


    /**
     * Created in initView. refreshData and handleInvite both start it, so initView must run before
     * either of them; each response path that starts it also stops it.
     */
    private LoadingView loadingView;
    /**
     * Fixed source tag passed to the share dialog and to both the click and page-show log events.
     */
    private String inviteSource = "invitation";
    private InvitePolitelyQuestionAdapter questionAdapter;
    /**
     * Null until the first non-null invite-info response, and handleInvite returns early while it
     * is null, so taps on the invite button before loading finishes do nothing.
     */
    private InviteInfoEntity inviteInfo;

    /**
     * The ARouter injector fills this from the "fromPage" intent extra; when there is no extra the
     * default null is kept. It is passed unchanged to the share dialog and to the log events.
     */
    @Autowired(name = "fromPage")
    String fromPage;

    /**
     * The list is configured and the adapter created before refreshData, because the question
     * callback writes straight into questionAdapter.
     */
    @Override
    protected void initData() {
        setupRecyclerView();
        setupAdapter();
        refreshData();
    }

    private void setupAdapter() {
        questionAdapter = new InvitePolitelyQuestionAdapter(this);
        rvList.setAdapter(questionAdapter);
    }

    /**
     * Turns off item animations, uses a vertical AutoHeightLinearLayoutManager and adds a spacing
     * decoration built from a scaled 12-unit height value.
     */
    private void setupRecyclerView() {
        rvList.setItemAnimator(null);
        rvList.setLayoutManager(new AutoHeightLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.addItemDecoration(new SpacingItemDecoration(1, 0, resolution.px2dp2pxHeightNew(12.0f), false));
        rvList.setHasFixedSize(true);
    }

    /**
     * With the invite flag set, it requests share content and shows the share dialog when the
     * response arrives; otherwise it shows the no-invite dialog at once. The click is logged in
     * both branches with status Y or N at tap time, not after the request returns.
     */
    private void handleInvite() {
        if (inviteInfo == null) {
            return;
        }
        if (inviteInfo.isInviteFlag()) {
            loadingView.start();
            RetrofitManager.getInstance().getInviteShare(new ZalneniaObserver<InviteShareEntity>() {
                @Override
                public void onNext(InviteShareEntity entity) {
                    super.onNext(entity);
                    loadingView.stop();
                    InvitePolitelyShareDialog.newInstance(InvitePolitelyActivity.this, fromPage, inviteSource, entity, new InvitePolitelyShareDialog.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            setPublicBackgroundNormal();
                        }
                    }).show(getFragmentManager(), "InvitePolitelyShareDialog");
                    // The background is dimmed only once the dialog is shown, and the dismiss
                    // listener above restores it, so these two calls stay paired.
                    setPublicBackgroundAlpha();
                }

                // On failure only the loading view stops: no dialog appears and the background
                // keeps its normal state.
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    loadingView.stop();
                }
            }, lifecycleOwner);
        } else {
            NoInvitePolitelyDialog.newInstance(this).show(getFragmentManager(), "NoInvitePolitelyDialog");
        }
        EventLogReporter.getInstance().trackClick(fromPage, inviteSource, "button", "invite", "status", inviteInfo.isInviteFlag() ? "Y" : "N");
    }

    /**
     * It is called only from the invite-info success path, so inviteInfo is non-null here. The
     * dialog opens only when the response's popup flag is set, and it gets the SVIP end value and
     * the popup text.
     */
    private void showMyInviteDialog() {
        if (inviteInfo.isPopup()) {
            MyInvitePolitelyDialog.newInstance(this, inviteInfo.getSvipEnd(), inviteInfo.getPopupToast(), lifecycleOwner).
                    show(getFragmentManager(), "MyInvitePolitelyDialog");
        }
    }

    /**
     * One handler for the three clickable views that the view binding wires up; the view id
     * selects the action.
     */
    @OnClick({R.id.back_btn, R.id.customService, R.id.inviteBtn})
    public void btnClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.customService:
                // A non-empty token from getYouZanToken routes to "/activity/you_zan_customer"; an
                // empty or null token falls back to the settings customer screen.
                if (!TextUtils.isEmpty(SpUtils.getInstance(ZalneNiaApplication.getContext()).getYouZanToken())) {
                    ARouter.getInstance().build("/activity/you_zan_customer").navigation();
                } else {
                    ARouter.getInstance().build("/activity/setting/customer").navigation();
                }
                break;
            case R.id.inviteBtn:
                handleInvite();
                break;
        }
    }

    @Override
    protected void initView() {
        // Added to the activity's content frame on top of the inflated layout, so it covers the
        // page while requests run.
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        ((FrameLayout.LayoutParams) topImg.getLayoutParams()).height = resolution.px2dp2pxWidthNew(450.0f);
        // Each cast must match the view's parent layout in the XML; moving a view into a different
        // container type makes this line throw ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) backBtn.getLayoutParams();
        // The chained assignment makes the back button square: both sides get the same
        // width-scaled 44-unit value.
        params.width = params.height = resolution.px2dp2pxWidthNew(44.0f);
        params.leftMargin = resolution.px2dp2pxWidthNew(14.0f);
        params.topMargin = resolution.px2dp2pxHeightNew(10.0f);

        LinearLayout.LayoutParams inviteNumLayoutParam = (LinearLayout.LayoutParams) inviteNumLayout.getLayoutParams();
        inviteNumLayoutParam.width = resolution.px2dp2pxWidthNew(335.0f);
        inviteNumLayoutParam.height = resolution.px2dp2pxHeightNew(56.0f);

        LinearLayout.LayoutParams politeImgParam = (LinearLayout.LayoutParams) politelyImg.getLayoutParams();
        politeImgParam.width = resolution.px2dp2pxWidthNew(335.0f);
        politeImgParam.height = resolution.px2dp2pxHeightNew(183.0f);
        politeImgParam.topMargin = resolution.px2dp2pxHeightNew(20.0f);

        ((LinearLayout.LayoutParams) myInvite.getLayoutParams()).topMargin = resolution.px2dp2pxWidthNew(30.0f);

        LinearLayout.LayoutParams myInviteViewParam = (LinearLayout.LayoutParams) myInviteView.getLayoutParams();
        myInviteViewParam.width = resolution.px2dp2pxWidthNew(335.0f);
        myInviteViewParam.height = resolution.px2dp2pxHeightNew(95.0f);
        myInviteViewParam.topMargin = resolution.px2dp2pxHeightNew(10.0f);

        ((LinearLayout.LayoutParams) inviteProcessLayout.getLayoutParams()).topMargin = resolution.px2dp2pxHeightNew(60.0f);
        RelativeLayout.LayoutParams inviteProcessParams = (RelativeLayout.LayoutParams) inviteProcess.getLayoutParams();
        inviteProcessParams.width = resolution.px2dp2pxWidthNew(342.0f);
        inviteProcessParams.height = resolution.px2dp2pxHeightNew(403.0f);
        inviteProcessParams.topMargin = resolution.px2dp2pxHeightNew(44.0f);

        RelativeLayout.LayoutParams questionParams = (RelativeLayout.LayoutParams) question.getLayoutParams();
        questionParams.topMargin = resolution.px2dp2pxHeightNew(60.0f);
        questionParams.bottomMargin = resolution.px2dp2pxHeightNew(14.0f);
        ((RelativeLayout.LayoutParams) rvList.getLayoutParams()).width = resolution.px2dp2pxWidthNew(336.0f);

        RelativeLayout.LayoutParams processTipParams = (RelativeLayout.LayoutParams) processTip.getLayoutParams();
        processTipParams.topMargin = resolution.px2dp2pxHeightNew(20.0f);
        processTipParams.bottomMargin = resolution.px2dp2pxHeightNew(29.0f);

        LinearLayout.LayoutParams customServiceParams = (LinearLayout.LayoutParams) customService.getLayoutParams();
        customServiceParams.topMargin = resolution.px2dp2pxHeightNew(20.0f);
        customServiceParams.bottomMargin = resolution.px2dp2pxHeightNew(40.0f);

        RelativeLayout.LayoutParams inviteBtnParams = (RelativeLayout.LayoutParams) inviteBtn.getLayoutParams();
        inviteBtnParams.topMargin = resolution.px2dp2pxHeightNew(5.0f);
        inviteBtnParams.bottomMargin = resolution.px2dp2pxHeightNew(5.0f);
        inviteBtnParams.width = resolution.px2dp2pxWidthNew(295.0f);
        inviteBtnParams.height = resolution.px2dp2pxHeightNew(40.0f);

        // Text sizes are scaled from design values through px2sp2pxNew, in the same way that
        // dimensions go through the width and height helpers.
        inviteNumText1.setTextSize(resolution.px2sp2pxNew(16.0f));
        inviteNumText.setTextSize(resolution.px2sp2pxNew(20.0f));
        inviteNumText2.setTextSize(resolution.px2sp2pxNew(16.0f));
        myInvite.setTextSize(resolution.px2sp2pxNew(18.0f));
        question.setTextSize(resolution.px2sp2pxNew(18.0f));
        processTip.setTextSize(resolution.px2sp2pxNew(12.0f));
        processTip.setTextSize(resolution.px2sp2pxNew(12.0f));
        customService.setTextSize(resolution.px2sp2pxNew(12.0f));
        inviteBtn.setTextSize(resolution.px2sp2pxNew(14.0f));

        // Both fonts are loaded with the application context. The bold face goes to the count, the
        // headings and the button, and the light face to the text around the count and the tip.
        Typeface boldTypeface = ResourcesCompat.getFont(ZalneNiaApplication.getContext(), R.font.fz_bold_typeface);
        Typeface lightTypeface = ResourcesCompat.getFont(ZalneNiaApplication.getContext(), R.font.fz_light_typeface);

        inviteNumText1.setTypeface(lightTypeface);
        inviteNumText.setTypeface(boldTypeface);
        myInvite.setTypeface(boldTypeface);
        question.setTypeface(boldTypeface);
        processTip.setTypeface(lightTypeface);
        inviteNumText2.setTypeface(lightTypeface);
        inviteBtn.setTypeface(boldTypeface);
        // Only the span inside the font tag is colored; the whole TextView is the click target
        // that btnClick handles.
        customService.setText(Html.fromHtml("若有其他疑问，请<font color='#ebe941'>联系客服</font>"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.parent_activity_invite_politely;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setFullScreen is called before super.onCreate, so it is already set when the base
        // class's onCreate runs; the translucent pixel format is applied to the window afterward.
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
    }

    @Override
    protected void refreshData() {
        // Offline, only a toast is shown and no request goes out. Online, both requests are sent
        // one after the other; only the invite-info request drives the loading view.
        if (NetworkUtil.isNetworkConnected(this)) {
            loadingView.start();
            RetrofitManager.getInstance().getInviteInfo(new ZalneniaObserver<InviteInfoEntity>() {
                @Override
                public void onNext(InviteInfoEntity entity) {
                    super.onNext(entity);
                    loadingView.stop();
                    // A null body stops the loading view and returns, leaving the earlier
                    // inviteInfo and views as they were.
                    if (entity == null) {
                        return;
                    }
                    inviteInfo = entity;
                    // The popup check runs right after the assignment, because showMyInviteDialog
                    // reads inviteInfo.
                    showMyInviteDialog();
                    // A count of zero hides the whole count row; any other value, e.g. 3, is
                    // written as "3" into the middle text view.
                    if (entity.getFriendNum() == 0) {
                        inviteNumLayout.setVisibility(View.GONE);
                    } else {
                        inviteNumText.setText(String.valueOf(entity.getFriendNum()));
                    }
                    // All three stats are passed as decimal strings, zero included; for example,
                    // an SVIP day count of 0 becomes "0".
                    myInviteView.setValues(String.valueOf(entity.getFriendNum()), String.valueOf(entity.getBuyVipNum()),
                            String.valueOf(entity.getSvipDay()));

                    // The page-show event fires only after a non-null response, with status Y when
                    // the invite flag is set and N otherwise.
                    EventLogReporter.getInstance().trackPageShow(fromPage, inviteSource, "status", inviteInfo.isInviteFlag() ? "Y" : "N");
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    loadingView.stop();
                }
            }, lifecycleOwner);
            // This request has no onError override, so failures get only ZalneniaObserver's default
            // handling.
            RetrofitManager.getInstance().getInviteQuestion(new ZalneniaObserver<List<InviteQuestionEntity>>() {
                @Override
                public void onNext(List<InviteQuestionEntity> questionEntities) {
                    super.onNext(questionEntities);
                    // A null or empty list leaves the adapter's current data in place.
                    if (questionEntities != null && questionEntities.size() > 0) {
                        questionAdapter.setData(questionEntities);
                    }
                }
            }, lifecycleOwner);

        } else {
            ToastUtil.showShortToast(ZalneNiaApplication.getContext(), getString(R.string.net_disconnect));
        }
    }
}
