/*
 * Shows a renewal prompt whose text inserts the given name, sizes it for the screen at runtime,
 * and reports which of its two buttons was pressed. getInstance keeps the name in a field and also
 * in the fragment arguments. onCreateDialog binds the views, gets the ResolutionUtil and rereads
 * the name from the arguments, then lays out and fills the views. Each later step depends on that
 * order. Both buttons notify the listener and then dismiss.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.zalnenia.client.phone.common.BaseDialogV2Fragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;

public class VideoVipDialog extends BaseDialogV2Fragment {
    @BindView(R.id.desc_view)
    TextView descView;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.btn_line)
    LinearLayout btnLine;
    @BindView(R.id.layout_root_view)
    RelativeLayout layoutRootView;
    @BindView(R.id.top_tip_img)
    ImageView topTipImg;
    private OnDialogListener onDialogListener;
    private String mName;
    private Context mContext;
    private ResolutionUtil resolutionUtil;

    /**
     * Putting the name in the arguments lets onCreateDialog restore mName from there; the context
     * and listener live only in fields.
     */
    public static VideoVipDialog getInstance(Context context, String name, OnDialogListener onDialogListener) {
        VideoVipDialog instance = new VideoVipDialog();
        instance.mContext = context;
        instance.mName = name;
        instance.onDialogListener = onDialogListener;
        Bundle args = new Bundle();
        args.putString("name", name);
        instance.setArguments(args);
        return instance;
    }


    private void initData() {
        descView.setText("付费星河童园会员, \n 即可播放全部" + mName + "儿歌哦！");
        confirmBtn.setText(getActivity().getString(R.string.vip_renew_btn_title));
        cancelBtn.setText("暂不续费");
    }

    /**
     * Each size below is a fixed design value converted through resolutionUtil. Each cast assumes
     * the view's parent is the matching layout type, and any other parent would throw
     * ClassCastException.
     */
    private void initView() {
        ((FrameLayout.LayoutParams) layoutRootView.getLayoutParams()).width = resolutionUtil.px2dp2pxWidth(871.2f);
        ((FrameLayout.LayoutParams) layoutRootView.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeight(175.68f);
        topTipImg.setVisibility(View.GONE);

        ((RelativeLayout.LayoutParams) descView.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeight(126.72f);
        ((RelativeLayout.LayoutParams) descView.getLayoutParams()).leftMargin = resolutionUtil.px2dp2pxWidth(80);
        ((RelativeLayout.LayoutParams) descView.getLayoutParams()).rightMargin = resolutionUtil.px2dp2pxWidth(80);
        descView.setTextSize(resolutionUtil.px2sp2px(43.2f));

        ((RelativeLayout.LayoutParams) btnLine.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeight(57.6f);
        ((RelativeLayout.LayoutParams) btnLine.getLayoutParams()).bottomMargin = resolutionUtil.px2dp2pxHeight(72f);

        ((LinearLayout.LayoutParams) confirmBtn.getLayoutParams()).width = resolutionUtil.px2dp2pxWidth(345.6f);
        ((LinearLayout.LayoutParams) confirmBtn.getLayoutParams()).height = resolutionUtil.px2dp2pxWidth(103.68f);
        confirmBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));

        ((LinearLayout.LayoutParams) cancelBtn.getLayoutParams()).width = resolutionUtil.px2dp2pxWidth(345.6f);
        ((LinearLayout.LayoutParams) cancelBtn.getLayoutParams()).height = resolutionUtil.px2dp2pxWidth(103.68f);
        ((LinearLayout.LayoutParams) cancelBtn.getLayoutParams()).rightMargin = resolutionUtil.px2dp2pxWidth(57.6f);
        cancelBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_course_hint_view, null);
        final Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Tapping outside closes the dialog without calling onCancel, so the listener hears
        // nothing in that case.
        dialog.setCanceledOnTouchOutside(true);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        ButterKnife.bind(this, view);
        // This must be set before initView, which reads resolutionUtil for every size.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Without arguments, mName keeps the value that getInstance stored.
        if (getArguments() != null) {
            mName = getArguments().getString("name");
        }
        // Layout runs before the text is set, and both need the views bound above.
        initView();
        initData();
        return dialog;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @OnClick({R.id.confirm_btn, R.id.cancel_btn})
    void onClickAction(View view) {
        switch (view.getId()) {
            case R.id.confirm_btn:
                // Both branches notify the listener before dismiss, the reverse of the privacy
                // dialog's confirm order.
                if (onDialogListener != null) {
                    onDialogListener.onConfirm();
                }
                dismiss();
                break;
            case R.id.cancel_btn:
                if (onDialogListener != null) {
                    onDialogListener.onCancel();
                }
                dismiss();
                break;
        }
    }

    /**
     * One of these is called per button press, and outside taps call neither.
     */
    public interface OnDialogListener {
        void onConfirm();

        void onCancel();
    }

}
