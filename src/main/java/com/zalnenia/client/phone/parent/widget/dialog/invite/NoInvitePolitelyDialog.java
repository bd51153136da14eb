/*
 * Tells the user there are no invites yet and offers two buttons. Cancel only closes the dialog;
 * the acknowledge button closes it and calls ParentRouter.openPay. onCreateDialog inflates and
 * binds the layout, sets ResolutionUtil before initView sizes the card, texts and buttons, and
 * shrinks the content on tablets. Outside taps do not close it.
 */
package com.zalnenia.client.phone.parent.widget.dialog.invite;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.WindowUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

/**
 * 没有邀请时的提示弹窗
 */
public class NoInvitePolitelyDialog extends BaseDialogFragment {
    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.btnLayout)
    LinearLayout btnLayout;
    @BindView(R.id.cancelBtn)
    TextView cancelBtn;
    @BindView(R.id.knowBtn)
    TextView knowBtn;

    private Context context;
    private ResolutionUtil resolution;

    public NoInvitePolitelyDialog() {
    }

    /**
     * Only context is stored, and only in a field; nothing goes into the arguments Bundle.
     */
    public static NoInvitePolitelyDialog newInstance(Context context) {
        NoInvitePolitelyDialog fragment = new NoInvitePolitelyDialog();
        fragment.context = context;
        return fragment;
    }


    private void initView() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        // The card is 295 by 200 scaled units, the same width as the content blocks in
        // MyInvitePolitelyDialog.
        layoutParams.width = resolution.px2dp2pxWidthNew(295f);
        layoutParams.height = resolution.px2dp2pxHeightNew(200f);
        ((RelativeLayout.LayoutParams) title.getLayoutParams()).topMargin = resolution.px2dp2pxHeightNew(24f);
        RelativeLayout.LayoutParams subLayoutParams = (RelativeLayout.LayoutParams) subtitle.getLayoutParams();
        subLayoutParams.topMargin = resolution.px2dp2pxHeightNew(10f);
        subLayoutParams.leftMargin = subLayoutParams.rightMargin = resolution.px2dp2pxWidthNew(30f);
        ((RelativeLayout.LayoutParams) btnLayout.getLayoutParams()).topMargin = resolution.px2dp2pxHeightNew(20f);
        LinearLayout.LayoutParams cancelLayoutParams = (LinearLayout.LayoutParams) cancelBtn.getLayoutParams();
        LinearLayout.LayoutParams knowLayoutParams = (LinearLayout.LayoutParams) knowBtn.getLayoutParams();
        knowLayoutParams.leftMargin = resolution.px2dp2pxWidthNew(20f);
        // Both buttons share one 98 by 36 size; the 20-unit left margin on the acknowledge button
        // separates the pair.
        knowLayoutParams.width = cancelLayoutParams.width = resolution.px2dp2pxWidthNew(98f);
        knowLayoutParams.height = cancelLayoutParams.height = resolution.px2dp2pxHeightNew(36f);

        // Title, subtitle and buttons use 16, 12 and 14 before scaling, so the title is larger
        // than the body text.
        title.setTextSize(resolution.px2sp2pxNew(16f));
        subtitle.setTextSize(resolution.px2sp2pxNew(12f));
        cancelBtn.setTextSize(resolution.px2sp2pxNew(14f));
        knowBtn.setTextSize(resolution.px2sp2pxNew(14f));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.parent_no_invite_politely_dialog, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        WindowUtil.setupDialogWindow(dialog.getWindow());
        ButterKnife.bind(this, view);

        // resolution must be assigned before initView, which reads it for every size.
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        ButterKnife.bind(this, view);

        initView();

        // Tablets show the dialog at 80% size.
        if (SysUtil.isPad(getActivity())) {
            view.setScaleX(0.8f);
            view.setScaleY(0.8f);
        }

        return dialog;
    }


    @OnClick({R.id.cancelBtn, R.id.knowBtn})
    public void onViewClicked(View view) {
        // Dismiss runs for either button, before any routing.
        dismiss();
        switch(view.getId()){
            // Only the acknowledge button navigates; cancel has no case and just closes.
            case R.id.knowBtn:
                // Calls ParentRouter.openPay with the arguments "VIP" and "0", passed as they
                // stand.
                ParentRouter.openPay("VIP", "0");
                break;
        }
    }

}
