/*
 * Shows a tip after an item has been added to collect or cache: the type picks a looping GIF plus
 * fixed title and message text. initView scales the layout and then calls showImg, which decodes
 * the GIF into backGifDrawable. The confirm button calls dismiss(), which recycles the GIF and
 * calls the listener's onConfirm. onDismiss also recycles it and forwards to an optional dismiss
 * listener. Whichever of the two runs first frees the GIF; the null check stops the other from
 * freeing it again.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class CollectTipFrameDialog extends BaseDialogFragment {
    /**
     * Only these two values show content; any other type leaves the texts and image as the layout
     * defines them.
     */
    public static final int TYPE_COLLECT = 1;//收藏
    public static final int TYPE_CACHE = 2;//缓存

    private ResolutionUtil resolutionUtil;
    @BindView(R.id.image_parent)
    FrameLayout imageParent;
    @BindView(R.id.collect_image)
    GifImageView collectImage;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.msg_name)
    TextView msgName;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.layout_root_view)
    RelativeLayout layoutRootView;
    /**
     * Created in showImg and released in dismiss or onDismiss; holds decoded GIF frames until
     * then.
     */
    private GifDrawable backGifDrawable;
    private int type;
    private Context mContext;
    private DialogInterface.OnDismissListener OnDismissListener;

    /**
     * The confirm listener can be passed only here; no setter exists for it.
     */
    public static CollectTipFrameDialog getInstance(Context context, int type, OnDialogListener onDialogListener) {
        CollectTipFrameDialog eipDialog = new CollectTipFrameDialog();
        eipDialog.mContext = context;
        eipDialog.type = type;
        eipDialog.onDialogListener = onDialogListener;
        return eipDialog;
    }

    /**
     * The root view's width is set here, not through the window, and every other size is scaled by
     * resolutionUtil from a design value.
     */
    private void initView() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layoutRootView.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(1031.04f);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageParent.getLayoutParams();
        params.topMargin = resolutionUtil.px2dp2pxHeight(28.8f);
        params.width = resolutionUtil.px2dp2pxWidth(970.56f);
        params.height = resolutionUtil.px2dp2pxHeight(443.52f);

        params = (RelativeLayout.LayoutParams) titleName.getLayoutParams();
        params.topMargin = resolutionUtil.px2dp2pxHeight(57.6f);

        params = (RelativeLayout.LayoutParams) msgName.getLayoutParams();
        params.topMargin = resolutionUtil.px2dp2pxHeight(20.16f);

        params = (RelativeLayout.LayoutParams) confirmBtn.getLayoutParams();
        params.topMargin = resolutionUtil.px2dp2pxHeight(54.72f);
        params.bottomMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        params.width = resolutionUtil.px2dp2pxWidth(313.92f);
        params.height = resolutionUtil.px2dp2pxHeight(103.68f);

        titleName.setTextSize(resolutionUtil.px2sp2px(51.84f));
        msgName.setTextSize(resolutionUtil.px2sp2px(34.56f));
        confirmBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));

        showImg();
    }

    /**
     * An unknown type leaves id at 0 and returns before any decoding. If decoding throws
     * IOException, the trace is printed and the image stays empty while the texts already set
     * remain.
     */
    private void showImg() {
        int id = 0;
        switch (type) {
            case TYPE_COLLECT:
                id = R.drawable.guide_collect_img;
                titleName.setText("已添加至“收藏”");
                msgName.setText("点击“宝贝”-“收藏”查看");
                break;
            case TYPE_CACHE:
                id = R.drawable.guide_cache_img;
                titleName.setText("已添加至“下载”");
                msgName.setText("点击“宝贝”-“下载”查看");
                break;
        }
        if (id == 0) {
            return;
        }
        try {
            // Decoded from the application's resources, so it does not depend on this fragment
            // being attached.
            backGifDrawable = new GifDrawable(ZalneNiaApplication.getInstance().getResources(), id);
            backGifDrawable.start();
            backGifDrawable.setLoopCount(65535);
            collectImage.setImageDrawable(backGifDrawable);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.confirm_btn)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * super.dismiss() runs first, then the GIF is freed, then the listener is notified. Every call
     * notifies, including calls from code other than the confirm button.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (backGifDrawable != null) {
            backGifDrawable.recycle();
            backGifDrawable = null;
        }
        if (onDialogListener != null) {
            onDialogListener.onConfirm();
        }
    }

    /**
     * Unlike an explicit window size, the width comes from the root layout params set in initView.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_collect_tip_view, null);
        final Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        ButterKnife.bind(this, view);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        initView();
        // On Back release the listener is notified. Returning false lets the dialog still handle
        // Back itself.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            if (onDialogListener != null) {
                                onDialogListener.onConfirm();
                            }
                        }
                        break;
                }
                return false;
            }
        });
        return dialog;
    }

    /**
     * Also reached when the dialog closes without dismiss(), as on Back. Freeing the GIF here
     * covers that path.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (backGifDrawable != null) {
            backGifDrawable.recycle();
            backGifDrawable = null;
        }
        if (null != OnDismissListener) {
            OnDismissListener.onDismiss(dialog);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener l) {
        this.OnDismissListener = l;
    }

    /**
     * Assigned only in getInstance; may be null, and every use checks for that.
     */
    private OnDialogListener onDialogListener;

    public interface OnDialogListener {
        void onConfirm();
    }
}
