/*
 * Shows a share dialog with two share targets and a close button, in one of two modes chosen by
 * isCommit. Commit mode gets a taller root and a two-line title; the other mode gets a shorter
 * root and a short prompt. onCreateDialog inflates and binds the layout, fetches resolutionUtil
 * and then runs initView, which needs both. Every button dismisses the dialog first and then calls
 * the matching method on the listener, if one is set.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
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
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;

public class RecordShareDialog extends BaseDialogFragment {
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
    @BindView(R.id.closeBtn)
    ImageView closeBtn;
    @BindView(R.id.layout_root_view)
    RelativeLayout layoutRootView;

    private Context mContext;
    private ResolutionUtil resolutionUtil;
    private onDialogListener listener;
    private boolean isCommit = false;

    /**
     * Stores the arguments straight into fields; with a null listener each button only dismisses
     * the dialog.
     */
    public static RecordShareDialog getInstance(Context mContext, boolean isCommit, onDialogListener listener) {
        RecordShareDialog recordShareDialog = new RecordShareDialog();
        recordShareDialog.mContext = mContext;
        recordShareDialog.isCommit = isCommit;
        recordShareDialog.listener = listener;
        return recordShareDialog;
    }

    /**
     * getDialog() is null before onCreateDialog runs, so this reports false at that point rather
     * than throwing.
     */
    @Override
    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    /**
     * The root height is the mode's base value doubled and multiplied by 1.44: commit mode gives
     * 210 << 1 = 420 and then 604.8, and the other mode gives 372 and then 535.68.
     */
    private void initView() {
        // The cast requires layoutRootView's parent to be a FrameLayout, or it throws
        // ClassCastException.
        FrameLayout.LayoutParams rootLayoutParam = (FrameLayout.LayoutParams) layoutRootView.getLayoutParams();
        rootLayoutParam.width = resolutionUtil.px2dp2pxWidth(956.16003f);
        int height = isCommit ? 210 << 1 : 186 << 1;
        rootLayoutParam.height = resolutionUtil.px2dp2pxHeight(height * 1.44f);

        RelativeLayout.LayoutParams titleTextParam = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
        titleTextParam.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
        titleTextParam.bottomMargin = resolutionUtil.px2dp2pxHeight(57.600002f);

        LinearLayout.LayoutParams wxfLayoutParam = (LinearLayout.LayoutParams) wxfLayout.getLayoutParams();
        wxfLayoutParam.leftMargin = resolutionUtil.px2dp2pxWidth(230.40001f);
        LinearLayout.LayoutParams wxShareParam = (LinearLayout.LayoutParams) wxShare.getLayoutParams();
        LinearLayout.LayoutParams wxfShareParam = (LinearLayout.LayoutParams) wxfShare.getLayoutParams();
        // One value, converted with the width method, serves as both width and height of both
        // icons, so they stay square and equal in size.
        int shareWidth = resolutionUtil.px2dp2pxWidth(161.28f);
        wxfShareParam.width = wxfShareParam.height = shareWidth;
        wxShareParam.width = wxShareParam.height = shareWidth;
        LinearLayout.LayoutParams wxShareTxParam = (LinearLayout.LayoutParams) wxShareTx.getLayoutParams();
        LinearLayout.LayoutParams wxfShareTxParam = (LinearLayout.LayoutParams) wxfShareTx.getLayoutParams();
        // The chained assignment gives both captions the same top margin.
        wxfShareTxParam.topMargin =wxShareTxParam.topMargin = resolutionUtil.px2dp2pxHeight(28.800001f);

        RelativeLayout.LayoutParams closeParam = (RelativeLayout.LayoutParams) closeBtn.getLayoutParams();
        closeParam.topMargin = resolutionUtil.px2dp2pxHeight(46.08f);
        closeParam.rightMargin = resolutionUtil.px2dp2pxWidth(46.08f);
        closeParam.width = closeParam.height = resolutionUtil.px2dp2pxWidth(92.16f);

        // Text sizes go through px2sp2pxNew, unlike the widths and margins above.
        titleText.setTextSize(resolutionUtil.px2sp2pxNew(16f));
        wxShareTx.setTextSize(resolutionUtil.px2sp2pxNew(14f));
        wxfShareTx.setTextSize(resolutionUtil.px2sp2pxNew(14f));

        // isCommit was set by getInstance and is read only here, so it must be set before the
        // dialog is created.
        if (isCommit) {
            titleText.setText("感谢投稿！\n你的作品将有机会入围展览哦！");
        } else {
            titleText.setText("分享至");
        }
    }

    /**
     * All three ids share this handler, and each branch dismisses before calling the listener. An
     * id outside the three matches no case and has no effect.
     */
    @OnClick({R.id.wxLayout, R.id.wxfLayout, R.id.closeBtn})
    void onBtnClick(View v) {
        switch (v.getId()) {
            case R.id.wxLayout:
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
            case R.id.closeBtn:
                dismiss();
                if (listener != null) {
                    listener.close();
                }
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View layout = getActivity().getLayoutInflater().inflate(R.layout.dialog_record_share_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());

        // bind must run before initView, which dereferences the bound fields and resolutionUtil.
        ButterKnife.bind(this, layout);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());

        initView();
        return dialog;
    }


    /**
     * Callbacks for the three buttons, each called after the dialog has been dismissed.
     */
    public interface onDialogListener {

        void shareWx();

        void shareWxf();

        void close();
    }
}
