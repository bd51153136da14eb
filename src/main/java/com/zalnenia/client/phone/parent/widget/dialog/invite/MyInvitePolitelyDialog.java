/*
 * Shows the user's invite summary: an HTML text block and a membership end date drawn by
 * VipDateEndView. newInstance keeps vipDate and contentHtml both in fields and in the arguments
 * Bundle. onCreateDialog reads them back from the Bundle, then initView sizes the views and
 * initData fills them. Tapping the acknowledge button closes the dialog and posts an invite-prompt
 * request through RetrofitManager, tied to the given LifecycleOwner. Outside taps do not close it.
 */
package com.zalnenia.client.phone.parent.widget.dialog.invite;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.widget.VipDateEndView;
import com.zalnenia.client.phone.utils.WindowUtil;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;

/**
 * 我的邀请弹窗，展示邀请内容与会员到期日期
 */
public class MyInvitePolitelyDialog extends BaseDialogFragment {
    @BindView(R.id.headerImg)
    ImageView headerImg;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;
    @BindView(R.id.dateLayout)
    RelativeLayout dateLayout;
    @BindView(R.id.vipEndText)
    TextView vipEndText;
    @BindView(R.id.vipDateEndView)
    VipDateEndView vipDateEndView;
    @BindView(R.id.knowBtn)
    TextView knowBtn;

    private Context context;
    private ResolutionUtil resolution;
    /**
     * Restored from the arguments Bundle in onCreateDialog, so these two survive a fragment
     * recreation; context and lifecycleProvider are set only in newInstance.
     */
    private String vipDate, contentHtml;
    /**
     * Handed to postInvitePrompt together with the observer.
     */
    private LifecycleOwner lifecycleProvider;

    public MyInvitePolitelyDialog() {
    }

    public static MyInvitePolitelyDialog newInstance(Context context, String vipDate, String contentHtml, LifecycleOwner lifecycleProvider) {
        MyInvitePolitelyDialog fragment = new MyInvitePolitelyDialog();
        fragment.context = context;
        fragment.vipDate = vipDate;
        fragment.contentHtml = contentHtml;
        fragment.lifecycleProvider = lifecycleProvider;
        // The same two strings go into the Bundle as into the fields, under the keys that
        // onCreateDialog reads.
        Bundle args = new Bundle();
        args.putString("vipDate", vipDate);
        args.putString("contentHtml", contentHtml);
        fragment.setArguments(args);
        return fragment;
    }

    private void initData() {
        // Html.fromHtml turns the markup into styled text, so tags in contentHtml render instead
        // of showing literally.
        content.setText(Html.fromHtml(contentHtml));
        // 日期格式：年-月-日
        if (!TextUtil.isEmpty(vipDate)) {
            String[] dates = vipDate.split("-");
            // Only a value that splits into exactly three parts reaches setDate; any other count
            // leaves the date view untouched. Each part must be a plain integer, because
            // Integer.parseInt throws NumberFormatException otherwise.
            if (dates != null && dates.length == 3) {
                vipDateEndView.setDate(Integer.parseInt(dates[0]), Integer.parseInt(dates[1]), Integer.parseInt(dates[2]));
            }
        }
    }

    private void initView() {
        RelativeLayout.LayoutParams headerLayoutParams = (RelativeLayout.LayoutParams) headerImg.getLayoutParams();
        // The header uses 295 by 54 scaled units; the same 295 width goes to the content and date
        // blocks below so all three line up.
        headerLayoutParams.width = resolution.px2dp2pxWidthNew(295f);
        headerLayoutParams.height = resolution.px2dp2pxHeightNew(54f);
        // headerLayoutParams is reused here to point at the content block's params; the header's
        // own sizes were already set above.
        RelativeLayout.LayoutParams layoutParams = headerLayoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        // The chained assignment gives contentLayout and dateLayout the same scaled width.
        layoutParams.width = ((RelativeLayout.LayoutParams) dateLayout.getLayoutParams()).width = resolution.px2dp2pxWidthNew(295f);
        layoutParams.topMargin = resolution.px2dp2pxHeightNew(27f);
        RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams) content.getLayoutParams();
        contentLayoutParams.topMargin = resolution.px2dp2pxHeightNew(42f);
        contentLayoutParams.bottomMargin = resolution.px2dp2pxHeightNew(20f);
        contentLayoutParams.leftMargin = contentLayoutParams.rightMargin = resolution.px2dp2pxWidthNew(30f);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) vipEndText.getLayoutParams();
        layoutParams1.topMargin = resolution.px2dp2pxHeightNew(20f);
        layoutParams1.bottomMargin = resolution.px2dp2pxHeightNew(15f);
        ((RelativeLayout.LayoutParams) vipDateEndView.getLayoutParams()).bottomMargin = resolution.px2dp2pxHeightNew(30f);
        RelativeLayout.LayoutParams knowLayoutParams = (RelativeLayout.LayoutParams) knowBtn.getLayoutParams();
        knowLayoutParams.topMargin = resolution.px2dp2pxHeightNew(20f);
        knowLayoutParams.width = resolution.px2dp2pxWidthNew(178f);
        knowLayoutParams.height = resolution.px2dp2pxHeightNew(40f);
        // Text sizes pass through px2sp2pxNew so they scale with the screen the way the margins
        // do.
        content.setTextSize(resolution.px2sp2pxNew(14f));
        vipEndText.setTextSize(resolution.px2sp2pxNew(14f));
        knowBtn.setTextSize(resolution.px2sp2pxNew(14f));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.parent_my_invite_politely_dialog, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // With outside taps ignored, the acknowledge button is the way the layout offers to close
        // it.
        dialog.setCanceledOnTouchOutside(false);
        WindowUtil.setupDialogWindow(dialog.getWindow());
        ButterKnife.bind(this, view);

        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        ButterKnife.bind(this, view);

        // Replaces the newInstance field values with the Bundle values; without a Bundle the
        // fields keep what newInstance set.
        if (getArguments() != null) {
            vipDate = getArguments().getString("vipDate");
            contentHtml = getArguments().getString("contentHtml");
        }
        initView();
        initData();

        // On tablets the whole dialog is shrunk to 80%.
        if (SysUtil.isPad(getActivity())) {
            view.setScaleX(0.8f);
            view.setScaleY(0.8f);
        }

        return dialog;
    }


    @OnClick(R.id.knowBtn)
    public void onViewClicked(View view) {
        // The dialog closes before the request is made.
        dismiss();
        RetrofitManager.getInstance().postInvitePrompt(new ZalneniaObserver<MsgInfo>() {
            // Adds nothing beyond the base observer's handling of the response.
            @Override
            public void onNext(MsgInfo info) {
                super.onNext(info);
            }
        }, lifecycleProvider);
    }

}
