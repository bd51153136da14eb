/*
 * Shows a full-screen dialog that either asks the user to bind a wx account or lets them pick one
 * of up to two bound accounts to withdraw a prize to. onCreateDialog inflates the layout, binds
 * the views through ButterKnife, sizes them in initView and then requests the bound-account list.
 * The response to that request reaches setData, which picks one of two layouts and fills isBind,
 * bindUsers and the default wxId. BtnClicked reads that shared state: tapping an account changes
 * wxId, and btn2 either calls withDrawl with the selected id or asks the listener to start
 * binding. The dialog reports results to its caller only through OnDialogListener.
 */
package com.zalnenia.client.phone.widget.ar;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ClickUtils;
import com.zalnenia.client.phone.utils.WindowUtil;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

public class BindWxDialog extends SafeDialogFragment {
    private Context mContext;
    private OnDialogListener onDialogListener;
    @BindView(R.id.top_btn_layout)
    RelativeLayout topBtnLayout;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.customer_service)
    TextView customerService;
    @BindView(R.id.bind_content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subtitle)
    TextView subtitle;

    @BindView(R.id.wx_layout)
    LinearLayout wxLayout;
    @BindView(R.id.wx1)
    LinearLayout wx1;
    @BindView(R.id.wx2)
    LinearLayout wx2;
    @BindView(R.id.header1_bg)
    FrameLayout header1Bg;
    @BindView(R.id.header2_bg)
    FrameLayout header2Bg;
    @BindView(R.id.header1)
    ImageLoadView header1;
    @BindView(R.id.header2)
    ImageLoadView header2;

    @BindView(R.id.name1)
    TextView name1;
    @BindView(R.id.name2)
    TextView name2;
    @BindView(R.id.btn_layout)
    LinearLayout btnLayout;
    @BindView(R.id.btn1)
    TextView btn1;
    @BindView(R.id.btn2)
    TextView btn2;

    private ResolutionUtil resolutionUtil;
    /**
     * Kept as fields because setData changes these sizes and margins later, after initView has
     * fetched them.
     */
    private RelativeLayout.LayoutParams contentLayoutParams;
    private LinearLayout.LayoutParams titleParams;
    private LinearLayout.LayoutParams btnLayoutParams;
    /**
     * Set to true by setData only when at least one bound account arrives, and it decides what
     * btn2 does. It stays false before the list response and when the list is null or empty.
     */
    private boolean isBind = false;
    private String amount;
    /**
     * Id of the selected bound account, passed to withDrawl. setData defaults it to the first
     * account and taps on wx1 or wx2 replace it; it stays 0 until setData sees a non-empty list.
     */
    private int wxId;
    /**
     * Stored as text. getInstance converts the int argument, so 37 becomes "37", and withDrawl
     * passes it to takingPrize unchanged.
     */
    private String prizeId;
    /**
     * Filled only by setData. Index 0 backs wx1 and index 1 backs wx2.
     */
    private List<BindUserInfo.UserInfo> bindUsers;

    /**
     * Sets the context, amount, prize id and listener directly on the new fragment's fields rather
     * than through an arguments Bundle.
     */
    public static BindWxDialog getInstance(Context context, String amount, int prizeId, OnDialogListener onDialogListener) {
        BindWxDialog fragment = new BindWxDialog();
        fragment.mContext = context;
        fragment.amount = amount;
        fragment.prizeId = String.valueOf(prizeId);
        fragment.onDialogListener = onDialogListener;

        return fragment;
    }

    /**
     * Applies the scaled sizes, margins and fonts that are the same for both layouts. It must run
     * after ButterKnife.bind, since every view field is null before that. It must also run before
     * setData, which reuses contentLayoutParams, titleParams and btnLayoutParams fetched here.
     */
    private void initView() {
        subtitle.setTextSize(resolutionUtil.px2sp2px(40.32f));
        name1.setTextSize(resolutionUtil.px2sp2px(40.32f));
        name2.setTextSize(resolutionUtil.px2sp2px(40.32f));
        btn1.setTextSize(resolutionUtil.px2sp2px(40.32f));
        btn2.setTextSize(resolutionUtil.px2sp2px(40.32f));
        /*************************顶部控件大小和距离*************************/
        RelativeLayout.LayoutParams topBtnLayoutParams = (RelativeLayout.LayoutParams) topBtnLayout.getLayoutParams();
        // Params are changed in place without setLayoutParams; this takes effect because the
        // dialog has not been laid out yet when onCreateDialog calls initView.
        topBtnLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(92.16f);
        RelativeLayout.LayoutParams backBtnlp = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        RelativeLayout.LayoutParams cslp = (RelativeLayout.LayoutParams) customerService.getLayoutParams();
        backBtnlp.height = backBtnlp.width = resolutionUtil.px2dp2pxHeight(72f);
        cslp.width = resolutionUtil.px2dp2pxWidth(345.6f);
        cslp.height = resolutionUtil.px2dp2pxHeight(95.04f);
        backBtnlp.leftMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
        cslp.rightMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
        //---------------------顶部控件大小和距离---------------------

        /****************************提示内容大小和距离*****************************/
        titleParams = (LinearLayout.LayoutParams) title.getLayoutParams();
        LinearLayout.LayoutParams subTitleParams = (LinearLayout.LayoutParams) subtitle.getLayoutParams();
        subTitleParams.topMargin = resolutionUtil.px2dp2pxHeight(46.08f);
        LinearLayout.LayoutParams wxLineLayoutParams = (LinearLayout.LayoutParams) wxLayout.getLayoutParams();
        wxLineLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
        LinearLayout.LayoutParams tx2Params = (LinearLayout.LayoutParams) wx2.getLayoutParams();
        tx2Params.leftMargin = resolutionUtil.px2dp2pxWidth(144f);
        //-----------------------提示内容大小和距离----------------------

        contentLayoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        /****************************头像大小******************************/
        LinearLayout.LayoutParams header1BgLp = (LinearLayout.LayoutParams) header1Bg.getLayoutParams();
        LinearLayout.LayoutParams header2BgLp = (LinearLayout.LayoutParams) header2Bg.getLayoutParams();
        // The frame side d (184.32 before scaling) exceeds the avatar side s (172.8), leaving a
        // border of each frame around its avatar where the background set on header1Bg or
        // header2Bg can show.
        int d = resolutionUtil.px2dp2pxWidth(184.32f);
        header1BgLp.height = header1BgLp.width = header2BgLp.height = header2BgLp.width = d;

        FrameLayout.LayoutParams header1Lp = (FrameLayout.LayoutParams) header1.getLayoutParams();
        FrameLayout.LayoutParams header2Lp = (FrameLayout.LayoutParams) header2.getLayoutParams();
        int s = resolutionUtil.px2dp2pxWidth(172.8f);
        header2Lp.height = header2Lp.width = header1Lp.height = header1Lp.width = s;
        //--------------------头像大小---------------------------

        /*****************************按钮大小距离******************************/
        btnLayoutParams = (LinearLayout.LayoutParams) btnLayout.getLayoutParams();
        LinearLayout.LayoutParams btn1Lp = (LinearLayout.LayoutParams) btn1.getLayoutParams();
        LinearLayout.LayoutParams btn2Lp = (LinearLayout.LayoutParams) btn2.getLayoutParams();
        btn1Lp.width = btn2Lp.width = resolutionUtil.px2dp2pxWidth(276.48f);
        // Button height is scaled with the width method, like the avatar sizes, while the top-bar
        // heights above use the height method.
        btn1Lp.height = btn2Lp.height = resolutionUtil.px2dp2pxWidth(103.68001f);
        btn2Lp.leftMargin = resolutionUtil.px2dp2pxWidth(69.12f);
//-------------------------按钮大小距离------------------------------

        /***************************设置Typeface****************************/
        Typeface fzLight = ResourcesCompat.getFont(ZalneNiaApplication.getContext(), R.font.fz_light_typeface);
        Typeface fzBold = ResourcesCompat.getFont(ZalneNiaApplication.getContext(), R.font.fz_bold_typeface);
        title.setTypeface(fzBold);
        subtitle.setTypeface(fzLight);
        name1.setTypeface(fzLight);
        name2.setTypeface(fzLight);
        btn1.setTypeface(fzBold);
        btn2.setTypeface(fzBold);
        //--------------------------设置Typeface----------------------------
    }

    /**
     * One handler serves all five clickable views wired by these ids. A tap is dropped whenever
     * ClickUtils.isFastClick returns true.
     */
    @OnClick({R.id.back_btn, R.id.wx1, R.id.wx2, R.id.btn1, R.id.btn2})
    public void BtnClicked(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            // back_btn and btn1 behave the same: they dismiss first, then call back() if a
            // listener was given.
            case R.id.back_btn:
                dismiss();
                if (onDialogListener != null) {
                    onDialogListener.back();
                }
                break;
            // Marks the first account as selected by drawing the ring on header1Bg and stores its
            // id in wxId for the next btn2 tap. header2Bg is cleared only while wx2 is visible.
            // This reads bindUsers, so it relies on setData having run with a non-empty list.
            case R.id.wx1:
                header1Bg.setBackgroundResource(R.drawable.corners_bg_oval_line_46af72);
                if (wx2.getVisibility() == View.VISIBLE)
                    header2Bg.setBackgroundResource(0);
                wxId = bindUsers.get(0).getId();
                break;
            // wx2 is visible only when setData received at least two accounts, so index 1 exists
            // whenever the tap comes from the visible view.
            case R.id.wx2:
                header2Bg.setBackgroundResource(R.drawable.corners_bg_oval_line_46af72);
                header1Bg.setBackgroundResource(0);
                wxId = bindUsers.get(1).getId();
                break;
            case R.id.btn1:
                dismiss();
                if (onDialogListener != null) {
                    onDialogListener.back();
                }
                break;
            // isBind chooses the action. It is true after setData received accounts, and then btn2
            // withdraws to the selected wxId. Otherwise btn2 asks the listener to start binding,
            // and the dialog stays open.
            case R.id.btn2:
                if (isBind) {
                    withDrawl(wxId);
                } else {//绑定微信
                    if (onDialogListener != null) {
                        onDialogListener.bindWx();
                    }
                }
                break;
        }
    }

    /**
     * Calls takingPrize with the chosen account id and this dialog's prizeId. Only a result whose
     * isSuccess is true dismisses the dialog and notifies withDrawlSuccess. A failed result or an
     * error shows a short toast and leaves the dialog open, so btn2 can be tapped again.
     */
    private void withDrawl(int uid) {
        RetrofitManager.getInstance().takingPrize(uid, prizeId, new ZalneniaObserver<HttpResult<MsgInfo>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "提现失败！");
            }

            @Override
            public void onNext(HttpResult<MsgInfo> listHttpResult) {
                super.onNext(listHttpResult);
                if (listHttpResult.isSuccess()) {
                    dismiss();
                    if (onDialogListener != null) {
                        onDialogListener.withDrawlSuccess();
                    }
                } else {
                    ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "提现失败！");

                }
            }
        });
    }

    /**
     * Requests the bound accounts and passes the data list to setData. Only onNext calls setData,
     * so if the request fails the dialog keeps its initial layout and isBind stays false.
     */
    public void getBindWxList() {
        RetrofitManager.getInstance().getBindWxList(new ZalneniaObserver<HttpListResult<BindUserInfo.UserInfo>>() {
            @Override
            public void onNext(HttpListResult<BindUserInfo.UserInfo> listHttpResult) {
                super.onNext(listHttpResult);
                // This local shadows the field; setData stores it into the field.
                List<BindUserInfo.UserInfo> bindUsers = listHttpResult.getData();

                setData(bindUsers);
            }
        });
    }

    /**
     * Sets the order of setup. resolutionUtil must exist before initView, ButterKnife.bind must
     * come before any view is touched, and only then does getBindWxList run, whose later response
     * calls setData.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceStance) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with no parent because the Dialog becomes the container through setContentView
        // below.
        View view = inflater.inflate(R.layout.ar_bind_wx_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        //去除标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        //点击屏幕外，不消失
        dialog.setCanceledOnTouchOutside(false);
        WindowUtil.setImmersive(dialog.getWindow());

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        // Sets the window to MATCH_PARENT both ways; the content card is then sized and positioned
        // inside it through contentLayoutParams.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Binding happens here because the dialog's view comes from this custom inflate and not
        // from onCreateView.
        ButterKnife.bind(this, view);
        initView();
        getBindWxList();
        return dialog;
    }


    /**
     * Switches between two layouts based on the list size. A null or empty list gives the smaller
     * card that asks the user to bind: the subtitle is shown, the accounts are hidden and isBind
     * is left unchanged. Any other list gives the larger card with up to two accounts, the first
     * preselected with its ring and wxId, and isBind set to true. For example, one account fills
     * wx1 and hides wx2, while three accounts show only the first two.
     */
    public void setData(List<BindUserInfo.UserInfo> bindUsers) {
        this.bindUsers = bindUsers;
        if (bindUsers == null || bindUsers.size() <= 0) {
            //绑定微信
            contentLayoutParams.width = resolutionUtil.px2dp2pxWidth(864.00006f);
            contentLayoutParams.height = resolutionUtil.px2dp2pxHeight(489.6f);
            titleParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
            btnLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(86.4f);
            title.setTextSize(resolutionUtil.px2sp2px(51.840004f));
            wxLayout.setVisibility(View.GONE);
            subtitle.setVisibility(View.VISIBLE);

            title.setText("请绑定微信");
            subtitle.setText("提现至微信钱包，请先绑定微信哦");
            btn1.setText("取消");
            btn2.setText("立即绑定");
        } else {//选择用户
            contentLayoutParams.width = resolutionUtil.px2dp2pxWidth(1056.9601f);
            contentLayoutParams.height = resolutionUtil.px2dp2pxHeight(685.44f);
            title.setTextSize(resolutionUtil.px2sp2px(46.08f));
            titleParams.topMargin = resolutionUtil.px2dp2pxHeight(86.4f);
            btnLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
            subtitle.setVisibility(View.GONE);
            wxLayout.setVisibility(View.VISIBLE);
            title.setText("提现至微信账户");
            btn1.setText("晚点再说");
            btn2.setText("马上提现");
            isBind = true;

            if (bindUsers.size() > 0) {
                header1.setHeadImg(ZalneNiaApplication.getContext(), bindUsers.get(0).getAvatarUrl(), resolutionUtil.px2dp2pxWidth(172.8f), new CircleCropTransformation());

                name1.setText(bindUsers.get(0).getNickName());
                header1Bg.setBackgroundResource(R.drawable.corners_bg_oval_line_46af72);
                wxId = bindUsers.get(0).getId();

            }
            // A second account fills wx2. With exactly one account, wx2 is GONE, so it cannot be
            // tapped and BtnClicked never reads index 1.
            if (bindUsers.size() > 1) {
                header2.setHeadImg(ZalneNiaApplication.getContext(), bindUsers.get(1).getAvatarUrl(), resolutionUtil.px2dp2pxWidth(172.8f), new CircleCropTransformation());
                name2.setText(bindUsers.get(1).getNickName());
            } else {
                wx2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * back follows a dismiss by the back or cancel button. bindWx fires when no account is bound.
     * withDrawlSuccess follows a successful withdrawal and dismiss.
     */
    public interface OnDialogListener {
        void back();

        void bindWx();

        void withDrawlSuccess();
    }
}
